// Stand-in for the bot-protection SDK's collector backend (the service com/dalvitro reports its
// sessions to and gets its tokens from). A plain com.sun.net.httpserver server, in memory:
//   POST /api/v1/mobile/session   {appId, uuid, sessionId, vid?, userId?, ...}
//        -> {sid, vid, token}: the visitor id is kept when the SDK sends a known one, else a new
//           one is issued; every check issues a fresh token for the session.
//   POST /api/v1/mobile/activity  {appId, sessionId, reason, url?, blockUuid?, ...}
//        -> {count}: the activity is recorded under its session; count is how many it has.
// The SDK finds it through the system property "dalvitro.collector.url" (see url()).
package collector;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CollectorServer {

    private static class Session {
        final String sid = UUID.randomUUID().toString();
        String vid;
        String token;
        final List<JsonObject> activities = new ArrayList<>();
    }

    private final HttpServer server;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> visitors = new HashMap<>();

    private CollectorServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api/v1/mobile/session", exchange -> handle(exchange, this::checkSession));
        server.createContext("/api/v1/mobile/activity", exchange -> handle(exchange, this::recordActivity));
    }

    /** Starts the collector on the port (0 picks a free one). */
    public static CollectorServer start(int port) throws IOException {
        CollectorServer collector = new CollectorServer(port);
        collector.server.start();
        return collector;
    }

    /** The base URL to give the SDK as "dalvitro.collector.url". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private interface Handler {
        JsonObject answer(JsonObject request);
    }

    private void handle(HttpExchange exchange, Handler handler) throws IOException {
        int status;
        String body;
        if (!"POST".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "{}";
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                JsonObject request = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                synchronized (this) {
                    body = handler.answer(request).toString();
                }
                status = 200;
            } catch (RuntimeException e) {
                status = 400;
                body = "{}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private Session session(JsonObject request) {
        String key = text(request, "appId") + "/" + text(request, "sessionId");
        return sessions.computeIfAbsent(key, k -> new Session());
    }

    private JsonObject checkSession(JsonObject request) {
        Session session = session(request);
        String vid = text(request, "vid");
        if (vid == null || !visitors.containsKey(vid)) {
            vid = session.vid != null ? session.vid : UUID.randomUUID().toString();
        }
        visitors.put(vid, text(request, "appId"));
        session.vid = vid;
        session.token = UUID.randomUUID().toString().replace("-", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("sid", session.sid);
        answer.addProperty("vid", session.vid);
        answer.addProperty("token", session.token);
        return answer;
    }

    private JsonObject recordActivity(JsonObject request) {
        Session session = session(request);
        session.activities.add(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", session.activities.size());
        return answer;
    }

    public static void main(String[] args) throws IOException {
        CollectorServer collector = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(collector.url());
    }
}
