/*
 * Collects a leave request's from date, to date and reason, and posts them as a URL-encoded form
 * to Glob.LeaveRequest_Form on a background thread. It then shows the service's reply text as a
 * toast on the UI thread. onClick checks that no field is blank and that the device is online
 * before any network work, and it clears the fields only after a reply arrives. The static post
 * method does the whole HTTP exchange and is shared with FragmentOldLeaveReq, which calls it to
 * fetch past requests.
 */
package com.pelsator.shreeharitution.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.pelsator.shreeharitution.Glob;
import com.pelsator.shreeharitution.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class FragmentNewLeaveReq extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; onClick reads all three, so clicks can only be handled once the
     * view has been inflated.
     */
    EditText edFromDate, edToDate, edReason;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_leave_req, container, false);
        edFromDate = (EditText) view.findViewById(R.id.from_date);
        edToDate = (EditText) view.findViewById(R.id.to_date);
        edReason = (EditText) view.findViewById(R.id.reason);
        view.findViewById(R.id.submit).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Checks the fields in order and stops at the first blank one, naming it by its hint; a
        // value of only spaces counts as blank after trim, so a reason of " " gives "Please enter
        // Reason".
        for (EditText field : new EditText[]{edFromDate, edToDate, edReason}) {
            if (field.getText().toString().trim().length() == 0) {
                Toast.makeText(getActivity(), getString(R.string.enter, field.getHint()), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Captured once so the worker and its UI callback don't call getActivity() later, which
        // returns null once the fragment is detached.
        final Activity activity = getActivity();
        if (!Glob.isOnline(activity)) {
            Glob.netNotAvail(activity);
            return;
        }
        // Read on the UI thread before the worker starts, and sent untrimmed; the trim above
        // serves only the blank check.
        final String fromDate = edFromDate.getText().toString();
        final String toDate = edToDate.getText().toString();
        final String reason = edReason.getText().toString();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String reply;
                try {
                    // Each value is URL-encoded as UTF-8, so characters like & and spaces survive
                    // the form body; "Fever & cold" reaches the service intact.
                    reply = post(Glob.LeaveRequest_Form, "FromDate=" + URLEncoder.encode(fromDate, "UTF-8")
                            + "&ToDate=" + URLEncoder.encode(toDate, "UTF-8") + "&Reason=" + URLEncoder.encode(reason, "UTF-8"));
                } catch (IOException e) {
                    // Any IOException, including the one post throws for a non-200 status, becomes
                    // null, which the UI callback turns into the failed toast while leaving the
                    // fields as typed.
                    reply = null;
                }
                final String message = reply;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            Toast.makeText(activity, R.string.failed, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The reply text is shown as it is, and the fields are cleared only on
                        // this success path.
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                        edFromDate.setText("");
                        edToDate.setText("");
                        edReason.setText("");
                    }
                });
            }
        }).start();
    }

    /** Posts a form to one of Glob's web-service addresses and returns the reply's text. */
    public static String post(String url, String form) throws IOException {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        try {
            // setDoOutput must be set before getOutputStream is called, and the content type
            // matches the key=value&key=value body the callers build.
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = con.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            // Only 200 counts as success and any other code becomes an IOException;
            // getResponseCode itself throws when no connection can be made, such as when nothing
            // listens on the proxy port.
            if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + con.getResponseCode());
            }
            InputStream in = con.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the reply in 4096-byte chunks and decodes the whole at the end, so a UTF-8
            // character split across two chunks is still decoded correctly.
            for (int n; (n = in.read(buffer)) > 0; ) {
                reply.write(buffer, 0, n);
            }
            in.close();
            return reply.toString("UTF-8");
        } finally {
            // Runs after both a normal return and a throw, so the connection is released either
            // way.
            con.disconnect();
        }
    }
}
