/*
 * Runs the app under Robolectric against a local WebServiceStub server and checks tab switching,
 * the online check, display size, sending and listing leave requests, and the blank-field, offline
 * and failure paths. A URL handler installed once per JVM reroutes every https URL, as http,
 * through the service's port used as a proxy, so the app's network code runs as written.
 * pointAtService resets the port and the recorded requests before each test. Replies from worker
 * threads reach the UI only when waitFor idles the main looper.
 */
package com.pelsator.shreeharitution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.widget.EditText;
import android.widget.ListView;

import com.pelsator.shreeharitution.fragments.FragmentNewLeaveReq;
import com.pelsator.shreeharitution.fragments.FragmentOldLeaveReq;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import school.WebServiceStub;

/** The app launched in Robolectric, its web service being the stand-in in stubs/, reached as the HTTP proxy.
 *  The stand-in speaks no TLS: only the app's https requests are handed to it, as http. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Shared by all tests; its requests list records each POSTed form and is also what
     * GetLeave_Result returns, so tests can fill it to get rows listed.
     */
    static WebServiceStub service;
    /**
     * Read on the app's worker threads each time a connection opens, hence volatile; a test may
     * point it at a closed port to force a failure.
     */
    static volatile int port;

    @BeforeClass
    public static void startService() throws Exception {
        // Port 0 lets the system pick a free port, which port() reads back.
        service = new WebServiceStub(0);
        // URL.setURLStreamHandlerFactory can be set only once per JVM, so this runs in
        // @BeforeClass; returning null for other protocols keeps the default handlers, which is
        // how the http URL built below opens normally.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL url) throws IOException {
                // Keeps the host and path but drops any port; the proxy receives the full http
                // address, and the service picks its reply by the last path segment.
                return new URL("http", url.getHost(), url.getFile())
                        .openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", port)));
            }
        });
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    @Before
    public void pointAtService() {
        // Restored before each test because aFailedRequestSaysSoAndKeepsTheFields swaps in a
        // closed port.
        port = service.port();
        // Clearing stops request counts and listed rows from carrying over between tests.
        service.requests.clear();
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 s, idling the main looper each round so callbacks
     * posted with runOnUiThread run; the final assert fails the test if the condition never held.
     */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    /**
     * With a null active network, Glob.isOnline reports false, which is how every offline test is
     * set up.
     */
    static void goOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * The map holds keys in the same order as the maps the service records; that order only
     * affects the JSON the service writes, since map equality ignores it.
     */
    static Map<String, String> leave(String from, String to, String reason) {
        Map<String, String> leave = new LinkedHashMap<String, String>();
        leave.put("FromDate", from);
        leave.put("ToDate", to);
        leave.put("Reason", reason);
        return leave;
    }

    /**
     * The form fields can be found through the activity because page 0's fragment view is
     * attached; the click runs FragmentNewLeaveReq.onClick at once, and only the network part runs
     * on its own thread.
     */
    static void request(MainActivity activity, String from, String to, String reason) {
        ((EditText) activity.findViewById(R.id.from_date)).setText(from);
        ((EditText) activity.findViewById(R.id.to_date)).setText(to);
        ((EditText) activity.findViewById(R.id.reason)).setText(reason);
        activity.findViewById(R.id.submit).performClick();
    }

    @Test
    public void startOpensBothPagesAndTabsSwitchThem() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        PagerAdapter adapter = (PagerAdapter) pager.getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof FragmentNewLeaveReq);
        assertTrue(adapter.getItem(1) instanceof FragmentOldLeaveReq);
        // Both pages' views exist at once because ViewPager also creates the page next to the
        // current one.
        assertTrue(activity.findViewById(R.id.submit) != null && activity.findViewById(R.id.list) != null);

        activity.findViewById(R.id.tab_old).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.tab_new).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void isOnlineFollowsTheNetworkAndNetNotAvailSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(Glob.isOnline(context));
        goOffline();
        assertTrue(!Glob.isOnline(context));
        Glob.netNotAvail(context);
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void displaySizeIsTheActivitysMetrics() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, Glob.getDisplayWidth(activity));
        assertEquals(metrics.heightPixels, Glob.getDisplayHeight(activity));
        // Ensures width and height differ, so a swapped width and height could not pass the two
        // checks above.
        assertTrue(metrics.widthPixels != metrics.heightPixels);
    }

    @Test
    public void newRequestsReachTheWebService() throws Exception {
        final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        request(activity, "1/1/2027", "2/1/2027", "Fever & cold");
        // Waits for both the recorded request and the reply toast, because the toast appears only
        // after the UI callback runs.
        waitFor(() -> service.requests.size() == 1 && "Leave request saved".equals(ShadowToast.getTextOfLatestToast()));
        // The fields are cleared in the same callback as the toast; waiting for an empty reason
        // confirms the success path finished before the second request.
        waitFor(() -> ((EditText) activity.findViewById(R.id.reason)).getText().length() == 0);

        request(activity, "5/1/2027", "5/1/2027", "Wedding");
        waitFor(() -> service.requests.size() == 2);
        // "Fever & cold" arriving whole shows that the app's URL-encoding and the service's
        // decoding agree.
        assertEquals(Arrays.asList(leave("1/1/2027", "2/1/2027", "Fever & cold"), leave("5/1/2027", "5/1/2027", "Wedding")),
                service.requests);
    }

    @Test
    public void anEmptyFieldIsRefused() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A reason of one space is blank after trim, so no thread starts and the empty request
        // list can be checked without waiting.
        request(activity, "1/1/2027", "2/1/2027", " ");
        assertEquals("Please enter Reason", ShadowToast.getTextOfLatestToast());
        assertTrue(service.requests.isEmpty());
    }

    @Test
    public void offlineNoRequestIsSent() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        goOffline();
        request(activity, "1/1/2027", "2/1/2027", "Fever");
        // The offline check runs before any thread starts, so checking the request list right away
        // is enough.
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
        assertTrue(service.requests.isEmpty());
    }

    @Test
    public void aFailedRequestSaysSoAndKeepsTheFields() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Binding and then closing a socket leaves a port with nothing listening, so reaching the
        // proxy fails and post throws.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        request(activity, "1/1/2027", "2/1/2027", "Fever");
        waitFor(() -> "Request failed".equals(ShadowToast.getTextOfLatestToast()));
        // The failure path leaves the fields as the user typed them.
        assertEquals("Fever", ((EditText) activity.findViewById(R.id.reason)).getText().toString());
    }

    @Test
    public void oldRequestsAreListedInOrder() throws Exception {
        // Filled before the activity starts because FragmentOldLeaveReq fetches only once, in
        // onCreateView.
        service.requests.add(leave("1/1/2027", "2/1/2027", "Fever"));
        // The quotes check that the service escapes them in its JSON and that the app's parser
        // restores them.
        service.requests.add(leave("5/1/2027", "5/1/2027", "Wedding \"Ravi\""));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        final ListView list = (ListView) activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("1/1/2027 - 2/1/2027: Fever", list.getAdapter().getItem(0));
        assertEquals("5/1/2027 - 5/1/2027: Wedding \"Ravi\"", list.getAdapter().getItem(1));
    }

    @Test
    public void offlineOldRequestsAreNotFetched() throws Exception {
        service.requests.add(leave("1/1/2027", "2/1/2027", "Fever"));
        goOffline();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Netwot not available", ShadowToast.getTextOfLatestToast());
        // Gives any worker that had started time to post its result; an adapter that is still null
        // shows that no fetch was made.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((ListView) activity.findViewById(R.id.list)).getAdapter());
    }
}
