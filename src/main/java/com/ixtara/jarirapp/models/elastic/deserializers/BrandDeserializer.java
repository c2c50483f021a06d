package com.ixtara.jarirapp.models.elastic.deserializers;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ixtara.jarirapp.models.elastic.Brand;

import java.lang.reflect.Type;

/**
 * Binds the _source of the first hit of a get-brand response to a Brand. A response without hits
 * gives an empty Brand (no label), so the product page hides the brand name.
 */
public class BrandDeserializer implements JsonDeserializer<Brand> {

    @Override
    public Brand deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A fresh Gson has no adapters registered, so it does not re-enter this deserializer.
        Gson gson = new Gson();
        JsonObject source = firstSource(json);
        if (source == null)
            return new Brand();
        return gson.fromJson(source, Brand.class);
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
