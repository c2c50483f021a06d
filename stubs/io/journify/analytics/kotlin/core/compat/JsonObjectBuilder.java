// Stand-in for the Journify analytics SDK's Java helpers, which Maven Central does not serve:
// collects string values for a JSON object.
package io.journify.analytics.kotlin.core.compat;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public class JsonObjectBuilder {
    private final Map<String, JsonElement> content = new LinkedHashMap<>();

    public JsonObjectBuilder put(String key, String value) {
        content.put(key, JsonElementKt.JsonPrimitive(value));
        return this;
    }

    public JsonObject build() {
        return new JsonObject(content);
    }
}
