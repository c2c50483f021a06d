package com.ixtara.jarirapp.models.elastic.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ixtara.jarirapp.models.elastic.Warranty;

import java.lang.reflect.Type;

/**
 * Binds the _source of the first hit of a get-warranty response to a Warranty. A response without
 * hits gives an empty Warranty (no code), so the product page hides the warranty section.
 */
public class WarrantyDeserializer implements JsonDeserializer<Warranty> {

    @Override
    public Warranty deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Gson gson = new Gson();
        JsonObject source = firstSource(json);
        if (source == null)
            return new Warranty();
        // An empty provider list may come as an object or null; only an array is kept.
        if (source.has("provider_infos") && !source.get("provider_infos").isJsonArray())
            source.remove("provider_infos");
        return gson.fromJson(source, Warranty.class);
    }

    /**
     * The _source object of the first hit, or null when the response has none.
     */
    private static JsonObject firstSource(JsonElement json) {
        if (json == null || !json.isJsonObject())
            return null;
        JsonElement hits = json.getAsJsonObject().get("hits");
        if (hits == null || !hits.isJsonObject())
            return null;
        JsonElement list = hits.getAsJsonObject().get("hits");
        if (list == null || !list.isJsonArray())
            return null;
        JsonArray array = list.getAsJsonArray();
        for (JsonElement hit : array) {
            if (hit.isJsonObject()) {
                JsonElement source = hit.getAsJsonObject().get("_source");
                if (source != null && source.isJsonObject())
                    return source.getAsJsonObject();
            }
        }
        return null;
    }
}
