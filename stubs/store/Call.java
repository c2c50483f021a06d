/*
 * Part of the store stand-in (see StoreServer): one incoming request, with the host it was meant
 * for (X-Store-Host, else Host), its path, query parameters, headers and body.
 */
package store;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Call {
    public final String method;
    public final String host;
    /** Path without the leading "/", still percent-encoded. */
    public final String rawPath;
    public final Map<String, List<String>> query = new LinkedHashMap<>();
    public final String body;
    public final String remoteIp;
    /** Address of this server as the client used it, for links back to it. */
    public final String selfBase;
    private final HttpExchange exchange;

    Call(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod().toUpperCase();
        String h = exchange.getRequestHeaders().getFirst("X-Store-Host");
        String own = exchange.getRequestHeaders().getFirst("Host");
        if (h == null || h.isEmpty()) h = own == null ? "" : own;
        host = h.replaceAll(":\\d+$", "").toLowerCase();
        selfBase = "http://" + (own == null ? "127.0.0.1" : own);
        String p = exchange.getRequestURI().getRawPath();
        rawPath = p.startsWith("/") ? p.substring(1) : p;
        String q = exchange.getRequestURI().getRawQuery();
        if (q != null) {
            for (String pair : q.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = decode(eq < 0 ? pair : pair.substring(0, eq));
                String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        remoteIp = exchange.getRemoteAddress().getAddress().getHostAddress();
    }

    /** Paths and queries as OkHttp writes them: "+" is a plus sign, not a space. */
    static String decode(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Form bodies write a space as "+". */
    static String decodeForm(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    /** Last value of a query parameter, or "" when absent. */
    public String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? "" : v.get(v.size() - 1);
    }

    public String header(String name) {
        String v = exchange.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** The body as a JSON object; an empty or non-object body gives an empty object. */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }

    /** Form fields of an application/x-www-form-urlencoded body. */
    public Map<String, String> form() {
        Map<String, String> m = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            m.put(decodeForm(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decodeForm(pair.substring(eq + 1)));
        }
        return m;
    }

    @Override
    public String toString() {
        return method + " " + host + "/" + rawPath;
    }
}
