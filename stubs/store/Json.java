/*
 * Part of the store stand-in (see StoreServer): JSON helpers and the shop API's envelope
 * {"status", "type", "code", "message", "data", "result"} that the app's ObjectBaseResponse and
 * ArrayBaseResponse read.
 */
package store;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;

public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** Builds an object from name/value pairs; values are converted by el(). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) a.add(el(o));
        return a;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Successful envelope with the payload under "data". */
    public static JsonObject ok(JsonElement data) {
        return envelope(true, "SUCCESS", "200", "", data, null);
    }

    /** Successful envelope with the payload under "result". */
    public static JsonObject okResult(JsonElement result) {
        return envelope(true, "SUCCESS", "200", "", null, result);
    }

    public static JsonObject fail(String type, String message) {
        return envelope(false, type, "400", message, null, null);
    }

    public static JsonObject envelope(boolean status, String type, String code, String message, JsonElement data, JsonElement result) {
        JsonObject o = obj("status", status, "type", type, "code", code, "message", message);
        if (data != null) o.add("data", data);
        if (result != null) o.add("result", result);
        return o;
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static double num(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (Exception ex) {
            return 0;
        }
    }

    public static boolean bool(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        try {
            return e != null && !e.isJsonNull() && e.getAsBoolean();
        } catch (Exception ex) {
            return false;
        }
    }

    public static JsonArray array(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public static JsonObject object(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** Whether a list of country codes (absent = all) holds the country. */
    public static boolean allows(JsonObject o, String key, String country) {
        JsonArray a = array(o, key);
        if (!o.has(key)) return true;
        for (JsonElement e : a) if (e.getAsString().equalsIgnoreCase(country)) return true;
        return false;
    }
}
