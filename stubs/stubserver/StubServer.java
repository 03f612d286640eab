// Stand-in for the analytics and key-event report servers that Bi talks to (ThinkingData's server URL, the
// DataEye URL, the key-event report URL). Run it with the JDK alone:
//     java stubs/stubserver/StubServer.java <port> [requests-file]
// It listens on 127.0.0.1:<port>, answers every request 200 with the body {"code":0}, prints one line per
// request and, when a file is named, appends the same line to it. A line is JSON:
//     {"method":"POST","path":"/logbu?x=1","body":"..."}   (path includes the query)
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class StubServer {

    private static final byte[] ANSWER = "{\"code\":0}".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/stubserver/StubServer.java <port> [requests-file]");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        String requestsFile = args.length > 1 ? args[1] : null;

        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> handle(exchange, requestsFile));
        server.start();
        System.out.println("StubServer listening on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private static void handle(HttpExchange exchange, String requestsFile) throws IOException {
        try {
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String line = "{\"method\":" + quote(exchange.getRequestMethod())
                    + ",\"path\":" + quote(exchange.getRequestURI().toString())
                    + ",\"body\":" + quote(body) + "}";
            keep(line, requestsFile);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, ANSWER.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(ANSWER);
            }
        } finally {
            exchange.close();
        }
    }

    private static synchronized void keep(String line, String requestsFile) throws IOException {
        System.out.println(line);
        if (requestsFile != null) {
            try (PrintStream out = new PrintStream(new FileOutputStream(requestsFile, true), true, "UTF-8")) {
                out.println(line);
            }
        }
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

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    quoted.append("\\\"");
                    break;
                case '\\':
                    quoted.append("\\\\");
                    break;
                case '\n':
                    quoted.append("\\n");
                    break;
                case '\r':
                    quoted.append("\\r");
                    break;
                case '\t':
                    quoted.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        quoted.append(String.format("\\u%04x", (int) c));
                    } else {
                        quoted.append(c);
                    }
            }
        }
        return quoted.append('"').toString();
    }
}
