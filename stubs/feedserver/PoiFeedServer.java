/*
 * Stand-in for the POI feed server (the app's all-map-POI feed). GET /feeds/allmappoi?msid=<msid>
 * answers with the JSON array of that city's POIs, read from <msid>.json shipped beside this class
 * (on the class path); an unknown msid gets an empty body (200). It listens on loopback only.
 * Run: java -cp target/classes feedserver.PoiFeedServer [port]   (default DEFAULT_PORT)
 */
package feedserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class PoiFeedServer {

    /** The port the app's setting R.string.feed_server names; keep the two equal. */
    public static final int DEFAULT_PORT = 8642;

    private final HttpServer server;

    private PoiFeedServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/feeds/allmappoi", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = cityPois(queryValue(exchange.getRequestURI().getQuery(), "msid"));
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
    }

    public static PoiFeedServer start(int port) throws IOException {
        PoiFeedServer feedServer = new PoiFeedServer(port);
        feedServer.server.start();
        return feedServer;
    }

    public void stop() {
        server.stop(0);
    }

    private static String queryValue(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    /** The city's data file as bytes, or none for an unknown msid. */
    private static byte[] cityPois(String msid) throws IOException {
        InputStream in = msid == null ? null : PoiFeedServer.class.getResourceAsStream(msid + ".json");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        start(port);
        System.out.println("POI feed stand-in on http://127.0.0.1:" + port + "/feeds/allmappoi?msid=<msid>");
    }
}
