// Stand-in for the Journify analytics SDK's Java helpers, which Maven Central does not serve:
// builds a JSON object from Java.
package io.journify.analytics.kotlin.core.compat;

import java.util.function.Consumer;

import kotlinx.serialization.json.JsonObject;

public final class Builders {
    private Builders() {
    }

    public static JsonObject buildJsonObject(Consumer<? super JsonObjectBuilder> action) {
        JsonObjectBuilder builder = new JsonObjectBuilder();
        action.accept(builder);
        return builder.build();
    }
}
