package com.library;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The analytics and key-event servers Bi talks to, for a test: listens on 127.0.0.1 at the port of
 * the strings_ads.xml setting, answers {"code":0} and keeps each request.
 */
public class LocalServer implements AutoCloseable {

    public static final String THINKING_DATA = "/logbu";
    public static final String DATA_EYE = "/v1/sdk/report";
    public static final String KEY_EVENTS = "/api/report/key/events";

    private final HttpServer server;
    private final List<String[]> requests = new ArrayList<>();

    public LocalServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            synchronized (requests) {
                requests.add(new String[]{exchange.getRequestURI().getPath(), exchange.getRequestURI().getQuery(), body});
                requests.notifyAll();
            }
            byte[] answer = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
    }

    /** Queries of the GET requests made to path. */
    public List<String> queries(String path) {
        List<String> queries = new ArrayList<>();
        synchronized (requests) {
            for (String[] request : requests) {
                if (request[0].equals(path)) {
                    queries.add(request[1]);
                }
            }
        }
        return queries;
    }

    /** Every event POSTed to path (ThinkingData or DataEye), each as sent: the items of the bodies' "data". */
    public List<JSONObject> events(String path) {
        List<JSONObject> events = new ArrayList<>();
        synchronized (requests) {
            for (String[] request : requests) {
                if (request[0].equals(path)) {
                    try {
                        JSONArray data = new JSONObject(request[2]).getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            JSONObject event = data.getJSONObject(i);
                            event.put("body", new JSONObject(request[2]));
                            events.add(event);
                        }
                    } catch (JSONException e) {
                        throw new AssertionError("not JSON: " + request[2], e);
                    }
                }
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
    public boolean await(Predicate<LocalServer> condition) throws InterruptedException {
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
    public void close() {
        server.stop(0);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int count;
        while ((count = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, count);
        }
        return bytes.toByteArray();
    }
}
