/*
 * Part of the store stand-in (see StoreServer): the data files of stubs/store/data, read once,
 * with lookups by key.
 */
package store;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Data {
    private final Map<String, JsonElement> files = new HashMap<>();
    private final Map<String, JsonObject> productsBySku = new LinkedHashMap<>();
    private final Map<String, JsonObject> productsById = new HashMap<>();
    private final Map<Integer, JsonObject> categoriesById = new LinkedHashMap<>();

    Data(File dir) throws IOException {
        File[] list = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (list == null || list.length == 0) throw new IOException("no data files in " + dir);
        for (File f : list) {
            files.put(f.getName().replace(".json", ""), JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        }
        for (JsonElement e : array("products")) {
            JsonObject p = e.getAsJsonObject();
            productsBySku.put(Json.str(p, "sku"), p);
            productsById.put(Json.str(p, "id"), p);
        }
        for (JsonElement e : array("categories")) {
            categoriesById.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
    }

    /** The data folder: the store.data property, else stubs/store/data under the working directory or a parent. */
    static File locate() {
        String prop = System.getProperty("store.data");
        if (prop != null) return new File(prop);
        File dir = new File("").getAbsoluteFile();
        while (dir != null) {
            File d = new File(dir, "stubs/store/data");
            if (d.isDirectory()) return d;
            dir = dir.getParentFile();
        }
        return new File("stubs/store/data");
    }

    public JsonArray array(String file) {
        JsonElement e = files.get(file);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    public JsonObject object(String file) {
        JsonElement e = files.get(file);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    public List<JsonObject> list(String file) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(file)) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> products() {
        return new ArrayList<>(productsBySku.values());
    }

    public JsonObject product(String sku) {
        return productsBySku.get(sku);
    }

    public JsonObject productById(String id) {
        return productsById.get(id);
    }

    public List<JsonObject> categories() {
        return new ArrayList<>(categoriesById.values());
    }

    public JsonObject category(int id) {
        return categoriesById.get(id);
    }

    /** An entry of a list file whose field equals the value (ignoring case), or null. */
    public JsonObject find(String file, String field, String value) {
        for (JsonObject o : list(file)) if (Json.str(o, field).equalsIgnoreCase(value)) return o;
        return null;
    }
}
