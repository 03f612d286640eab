package com.library;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The analytics and key-event report server stand-in (stubs/stubserver/StubServer.java), run with `java` for a
 * test at the port of a strings_ads.xml setting; what it got is read from the line it prints for each request.
 */
public class ReportServer implements AutoCloseable {

    public static final String THINKING_DATA = "/logbu";
    public static final String DATA_EYE = "/v1/sdk/report";
    public static final String KEY_EVENTS = "/api/report/key/events";

    private final Process process;
    private final List<JSONObject> requests = new ArrayList<>();

    public ReportServer(int port) throws IOException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/stubserver/StubServer.java", String.valueOf(port))
                .redirectErrorStream(true).start();
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        String first = out.readLine();
        if (first == null || !first.startsWith("StubServer listening")) {
            process.destroyForcibly();
            throw new IOException("StubServer did not start: " + first);
        }
        Thread reader = new Thread(() -> {
            try {
                for (String line = out.readLine(); line != null; line = out.readLine()) {
                    synchronized (requests) {
                        requests.add(new JSONObject(line));
                        requests.notifyAll();
                    }
                }
            } catch (IOException | JSONException ignored) {
                // the server was stopped, or printed a line that is not a request: nothing more is read
            }
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** Each request made to path, as its query and its body. */
    private List<String[]> requests(String path) {
        List<String[]> found = new ArrayList<>();
        synchronized (requests) {
            for (JSONObject request : requests) {
                String[] target = request.optString("path").split("\\?", 2);
                if (target[0].equals(path)) {
                    found.add(new String[]{target.length > 1 ? target[1] : null, request.optString("body")});
                }
            }
        }
        return found;
    }

    /** Queries of the requests made to path. */
    public List<String> queries(String path) {
        List<String> queries = new ArrayList<>();
        for (String[] request : requests(path)) {
            queries.add(request[0]);
        }
        return queries;
    }

    /** Every event POSTed to path (ThinkingData or DataEye), each as sent: the items of the bodies' "data". */
    public List<JSONObject> events(String path) {
        List<JSONObject> events = new ArrayList<>();
        for (String[] request : requests(path)) {
            String body = request[1];
            try {
                JSONArray data = new JSONObject(body).getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject event = data.getJSONObject(i);
                    event.put("body", new JSONObject(body));
                    events.add(event);
                }
            } catch (JSONException e) {
                throw new AssertionError("not JSON: " + body, e);
            }
        }
        return events;
    }

    /** Names of the events POSTed to path (ThinkingData's "#event_name", DataEye's "event_name"). */
    public List<String> names(String path) {
        List<String> names = new ArrayList<>();
        for (JSONObject event : events(path)) {
            names.add(event.optString("#event_name", event.optString("event_name")));
        }
        return names;
    }

    /** Waits up to 10 s for what the server got to satisfy the condition; returns whether it did. */
    public boolean await(Predicate<ReportServer> condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        synchronized (requests) {
            while (!condition.test(this)) {
                long left = end - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                requests.wait(left);
            }
        }
        return true;
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}
