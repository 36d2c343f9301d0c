/*
 * Stand-in for the exit-list server, which is not here: a small HTTP server on a free loopback
 * port that answers the exit screen's POST (form field "packagename") with the app list of
 * exit-apps.json beside it, or with the list it was given.
 */
package photo.editor.womenphotoeditor.video.maker.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class ExitListServer {
    public final HttpServer server;
    public final String data;
    public volatile String packageName;

    public ExitListServer() throws IOException {
        this(readDataFile());
    }

    public ExitListServer(String data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String field : form.split("&")) {
                if (field.startsWith("packagename=")) {
                    packageName = URLDecoder.decode(field.substring(12), StandardCharsets.UTF_8);
                }
            }
            byte[] body = data.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public static String readDataFile() throws IOException {
        try (InputStream in = ExitListServer.class.getResourceAsStream("/exit-apps.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }
}
