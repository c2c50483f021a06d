// Stand-in for the monitoring SDK's backend (the hosts ai/belmetor reaches through
// IBGDomainProvider, set in res/raw/belmetor_config). A plain com.sun.net.httpserver server:
//   GET  /api/sdk/v3/features             -> the features configuration, read from the data file
//                                            stubs/monitor/features.json (system property
//                                            "monitor.features" names another file)
//   POST /api/sdk/v3/network_logs         {network_logs: [...]}   -> {count}: the logs are stored
//   GET  /api/sdk/v3/network_logs         -> {network_logs: [...]}: every log stored so far
//   POST /api/sdk/v3/apm/network_traces   {network_traces: [...]} -> {count}: the traces are stored
//   GET  /api/sdk/v3/apm/network_traces   -> {network_traces: [...]}
//   POST/GET /api/sdk/v3/apm/ui_traces, /api/sdk/v3/apm/app_flows
//                                          the same way, under the keys ui_traces (each with its
//                                          screen_loading and screen_rendering), app_flows
//   POST /api/sdk/v3/bugs                 {bug: {...}} -> {id}: the bug report is stored under a new id
//   POST /api/sdk/v3/bugs/<id>/attachments {attachment: {name, type, file (base64)}} -> {count}:
//                                          the file is added to the bug's "attachments"
//   GET  /api/sdk/v3/bugs                 -> {bugs: [...]}: every bug stored so far, with attachments
//   POST /api/sdk/v3/crashes              {...a crash...} -> {id}: the crash is stored under a new id
//   GET  /api/sdk/v3/crashes              -> {crashes: [...]}: every crash stored so far
//   POST /api/sdk/v3/anrs                 {...an ANR...} -> {id}; GET -> {anrs: [...]}, the same way
//   POST /api/sdk/v3/terminations         {...a termination...} -> {id}; GET -> {terminations: [...]}, the same way
//   POST /api/sdk/v3/sessions/<id>/logs   multipart/form-data, one file part: a session replay's
//                                          logs (gzip of one JSON log per line) -> {count}
//   POST /api/sdk/v3/sessions/<id>/screenshots  the same, a zip of its screenshots -> {count}
//   GET  /api/sdk/v3/sessions             -> {sessions: [{session_id, kind, file_name, logs | entries}]}
// Every call must carry "Authorization: Token <app token>"; stored items keep the token they came
// with. Logs, traces, bugs, crashes, ANRs and terminations live in memory.
package monitor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class MonitorServer {

    private final HttpServer server;
    private final JsonArray networkLogs = new JsonArray();
    private final JsonArray networkTraces = new JsonArray();
    private final JsonArray uiTraces = new JsonArray();
    private final JsonArray appFlows = new JsonArray();
    private final JsonArray bugs = new JsonArray();
    private final JsonArray crashes = new JsonArray();
    private final JsonArray anrs = new JsonArray();
    private final JsonArray terminations = new JsonArray();
    private final JsonArray sessions = new JsonArray();

    private MonitorServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/sdk/v3/features", this::features);
        server.createContext("/api/sdk/v3/network_logs", exchange -> store(exchange, networkLogs, "network_logs"));
        server.createContext("/api/sdk/v3/apm/network_traces", exchange -> store(exchange, networkTraces, "network_traces"));
        server.createContext("/api/sdk/v3/apm/ui_traces", exchange -> store(exchange, uiTraces, "ui_traces"));
        server.createContext("/api/sdk/v3/apm/app_flows", exchange -> store(exchange, appFlows, "app_flows"));
        server.createContext("/api/sdk/v3/bugs", this::bugs);
        server.createContext("/api/sdk/v3/crashes", exchange -> single(exchange, crashes, "crashes"));
        server.createContext("/api/sdk/v3/anrs", exchange -> single(exchange, anrs, "anrs"));
        server.createContext("/api/sdk/v3/terminations", exchange -> single(exchange, terminations, "terminations"));
        server.createContext("/api/sdk/v3/sessions", this::sessionFiles);
    }

    /** Starts the backend on the port (0 picks a free one). */
    public static MonitorServer start(int port) throws IOException {
        MonitorServer monitor = new MonitorServer(port);
        monitor.server.start();
        return monitor;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MonitorServer monitor = start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("Monitoring backend stand-in on http://127.0.0.1:" + monitor.port());
    }

    private static String token(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Token ")) return null;
        String token = authorization.substring("Token ".length()).trim();
        return token.isEmpty() ? null : token;
    }

    private void features(HttpExchange exchange) throws IOException {
        if (token(exchange) == null) {
            reply(exchange, 401, error("missing app token"));
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed"));
            return;
        }
        String file = System.getProperty("monitor.features", "stubs/monitor/features.json");
        reply(exchange, 200, new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }

    private void store(HttpExchange exchange, JsonArray items, String key) throws IOException {
        String token = token(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing app token"));
            return;
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            JsonObject list = new JsonObject();
            synchronized (items) {
                list.add(key, items.deepCopy());
            }
            reply(exchange, 200, list.toString());
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed"));
            return;
        }
        JsonArray received;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            received = body.isJsonObject() && body.getAsJsonObject().has(key) && body.getAsJsonObject().get(key).isJsonArray()
                    ? body.getAsJsonObject().getAsJsonArray(key) : null;
        } catch (RuntimeException e) {
            received = null;
        }
        if (received == null) {
            reply(exchange, 400, error("expected {\"" + key + "\": [...]}"));
            return;
        }
        int count;
        synchronized (items) {
            for (JsonElement item : received) {
                if (item.isJsonObject()) {
                    JsonObject stored = item.getAsJsonObject().deepCopy();
                    stored.addProperty("app_token", token);
                    items.add(stored);
                }
            }
            count = items.size();
        }
        JsonObject result = new JsonObject();
        result.addProperty("count", count);
        reply(exchange, 200, result.toString());
    }

    private void bugs(HttpExchange exchange) throws IOException {
        String token = token(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing app token"));
            return;
        }
        String[] path = exchange.getRequestURI().getPath().replaceAll("/+$", "").split("/");
        // path: "", api, sdk, v3, bugs[, id, attachments]
        if ("GET".equals(exchange.getRequestMethod()) && path.length == 5) {
            JsonObject list = new JsonObject();
            synchronized (bugs) {
                list.add("bugs", bugs.deepCopy());
            }
            reply(exchange, 200, list.toString());
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed"));
            return;
        }
        boolean attachment = path.length == 7 && "attachments".equals(path[6]);
        if (path.length != 5 && !attachment) {
            reply(exchange, 404, error("not found"));
            return;
        }
        String key = attachment ? "attachment" : "bug";
        JsonObject received;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            received = body.isJsonObject() && body.getAsJsonObject().has(key) && body.getAsJsonObject().get(key).isJsonObject()
                    ? body.getAsJsonObject().getAsJsonObject(key) : null;
        } catch (RuntimeException e) {
            received = null;
        }
        if (received == null) {
            reply(exchange, 400, error("expected {\"" + key + "\": {...}}"));
            return;
        }
        JsonObject result = new JsonObject();
        synchronized (bugs) {
            if (!attachment) {
                JsonObject bug = received.deepCopy();
                String id = String.valueOf(bugs.size() + 1);
                bug.addProperty("server_id", id);
                bug.addProperty("app_token", token);
                bug.add("attachments", new JsonArray());
                bugs.add(bug);
                result.addProperty("id", id);
            } else {
                JsonObject bug = null;
                for (JsonElement stored : bugs) {
                    JsonObject candidate = stored.getAsJsonObject();
                    if (candidate.get("server_id").getAsString().equals(path[5]) && candidate.get("app_token").getAsString().equals(token)) {
                        bug = candidate;
                    }
                }
                if (bug == null || !received.has("name") || !received.has("file")) {
                    reply(exchange, bug == null ? 404 : 400, error(bug == null ? "no such bug" : "expected name and file"));
                    return;
                }
                JsonArray attachments = bug.getAsJsonArray("attachments");
                attachments.add(received.deepCopy());
                result.addProperty("count", attachments.size());
            }
        }
        reply(exchange, 200, result.toString());
    }

    /** One item (a crash, an ANR) per POST, kept under a new id; GET lists them under the key. */
    private void single(HttpExchange exchange, JsonArray items, String key) throws IOException {
        String token = token(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing app token"));
            return;
        }
        if ("GET".equals(exchange.getRequestMethod())) {
            JsonObject list = new JsonObject();
            synchronized (items) {
                list.add(key, items.deepCopy());
            }
            reply(exchange, 200, list.toString());
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed"));
            return;
        }
        JsonObject received;
        try (InputStream in = exchange.getRequestBody()) {
            JsonElement body = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            received = body.isJsonObject() ? body.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            received = null;
        }
        if (received == null) {
            reply(exchange, 400, error("expected an object"));
            return;
        }
        JsonObject result = new JsonObject();
        synchronized (items) {
            JsonObject item = received.deepCopy();
            String id = String.valueOf(items.size() + 1);
            item.addProperty("server_id", id);
            item.addProperty("app_token", token);
            items.add(item);
            result.addProperty("id", id);
        }
        reply(exchange, 200, result.toString());
    }

    /** A session replay's logs or screenshots, uploaded as the file part of a multipart body. */
    private void sessionFiles(HttpExchange exchange) throws IOException {
        String token = token(exchange);
        if (token == null) {
            reply(exchange, 401, error("missing app token"));
            return;
        }
        String[] path = exchange.getRequestURI().getPath().replaceAll("/+$", "").split("/");
        // path: "", api, sdk, v3, sessions[, id, logs|screenshots]
        if ("GET".equals(exchange.getRequestMethod()) && path.length == 5) {
            JsonObject list = new JsonObject();
            synchronized (sessions) {
                list.add("sessions", sessions.deepCopy());
            }
            reply(exchange, 200, list.toString());
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed"));
            return;
        }
        if (path.length != 7 || !("logs".equals(path[6]) || "screenshots".equals(path[6]))) {
            reply(exchange, 404, error("not found"));
            return;
        }
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        JsonObject item = new JsonObject();
        try {
            if (at < 0) throw new IOException("no multipart boundary");
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            String boundary = "--" + contentType.substring(at + "boundary=".length()).trim();
            int partStart = raw.indexOf(boundary);
            int headersEnd = raw.indexOf("\r\n\r\n", partStart);
            int partEnd = raw.indexOf("\r\n" + boundary, headersEnd);
            if (partStart < 0 || headersEnd < 0 || partEnd < 0) throw new IOException("no file part");
            String headers = raw.substring(partStart, headersEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            byte[] file = java.util.Arrays.copyOfRange(body, headersEnd + 4, partEnd);
            item.addProperty("session_id", path[5]);
            item.addProperty("kind", path[6]);
            item.addProperty("file_name", name.find() ? name.group(1) : "");
            if ("logs".equals(path[6])) {
                JsonArray logs = new JsonArray();
                try (java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.InputStreamReader(
                        new java.util.zip.GZIPInputStream(new java.io.ByteArrayInputStream(file)), StandardCharsets.UTF_8))) {
                    for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                        if (!line.isEmpty()) logs.add(JsonParser.parseString(line));
                    }
                }
                item.add("logs", logs);
            } else {
                JsonArray entries = new JsonArray();
                try (java.util.zip.ZipInputStream zip = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(file))) {
                    for (java.util.zip.ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                        entries.add(entry.getName());
                    }
                }
                item.add("entries", entries);
            }
        } catch (IOException | RuntimeException e) {
            reply(exchange, 400, error("expected a multipart body with the session's file: " + e.getMessage()));
            return;
        }
        item.addProperty("app_token", token);
        JsonObject result = new JsonObject();
        synchronized (sessions) {
            sessions.add(item);
            result.addProperty("count", sessions.size());
        }
        reply(exchange, 200, result.toString());
    }

    private static String error(String message) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        return error.toString();
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
