/*
 * Part of the store stand-in (see StoreServer): a response (status, content type, body, headers).
 */
package store;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final List<String[]> headers = new ArrayList<>();

    Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply json(JsonElement e) {
        return json(200, e);
    }

    public static Reply json(int status, JsonElement e) {
        return new Reply(status, "application/json; charset=utf-8", Json.GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    public static Reply notFound(Call call) {
        return json(404, Json.envelope(false, "NOT_FOUND", "404", "No route for " + call, null, null));
    }

    public Reply header(String name, String value) {
        headers.add(new String[]{name, value});
        return this;
    }
}
