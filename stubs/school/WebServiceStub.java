/*
 * Stand-in for the school's web service (Glob.Base_url, an ASMX service), which can't be had here.
 * A plain JDK HTTP server on 127.0.0.1 that keeps the leave requests in memory. The app reaches it
 * as its HTTP proxy (the tests hand it the app's https requests as http), so every request comes with
 * its full address; it answers by the address's last path segment, and 404 for anything else.
 * Run on its own: java stubs/school/WebServiceStub.java 8080
 */
package school;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebServiceStub implements HttpHandler {
    /** The leave requests received, oldest first: FromDate, ToDate and Reason each. */
    public final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private final HttpServer server;

    public WebServiceStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        int status = 200;
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "LeaveRequest_Form":
                requests.add(form(body));
                reply = "Leave request saved";
                break;
            case "GetLeave_Result":
                StringBuilder json = new StringBuilder("[");
                synchronized (requests) {
                    for (Map<String, String> request : requests) {
                        json.append(json.length() > 1 ? ",{" : "{");
                        String comma = "";
                        for (Map.Entry<String, String> field : request.entrySet()) {
                            json.append(comma).append(quote(field.getKey())).append(':').append(quote(field.getValue()));
                            comma = ",";
                        }
                        json.append('}');
                    }
                }
                reply = json.append(']').toString();
                break;
            default:
                status = 404;
                reply = "Not found";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        for (String name : new String[]{"FromDate", "ToDate", "Reason"}) {
            fields.put(name, "");
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && fields.containsKey(pair.substring(0, eq))) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    public static void main(String[] args) throws IOException {
        WebServiceStub stub = new WebServiceStub(Integer.parseInt(args[0]));
        System.out.println("School web service stand-in on 127.0.0.1:" + stub.port());
    }
}
