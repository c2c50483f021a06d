/*
 * Prepares an order-list response for typed parsing by walking every order in data.orders and
 * every entry in that order's packages array. Any empty "shipping" array is replaced with JSON
 * null, and the edited tree is then parsed into ObjectBaseResponse<OrderList>. The edits are made
 * in place on the incoming tree, which is why the final parse reads the original json argument.
 * Any exception, whether from a missing key or a wrong element type, is printed and null is
 * returned instead of throwing.
 */
package com.ixtara.jarirapp.models.elastic.deserializers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;

import java.lang.reflect.Type;

public class OrderDeserializer implements JsonDeserializer<ObjectBaseResponse<OrderList>> {

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ObjectBaseResponse<OrderList> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A plain Gson without this adapter registered, so parsing the same response type
            // below does not call back into this method.
            Gson gson = new Gson();
            JsonObject jsonObject = json.getAsJsonObject();
            JsonArray dataHitsJsonArray = jsonObject.get("data").getAsJsonObject().get("orders").getAsJsonArray();
            JsonObject orderJsonObject = null;
            for (JsonElement hitEl : dataHitsJsonArray) {
                orderJsonObject = hitEl.getAsJsonObject();
                // an empty "shipping" array is replaced by null so it maps to an object
                if (orderJsonObject.has("shipping")) {
                    if (orderJsonObject.get("shipping").isJsonArray()) {
                        if (orderJsonObject.get("shipping").getAsJsonArray().isEmpty()) {
                            // JsonObject.add with null stores JSON null, so "shipping": [] becomes
                            // "shipping": null, while a non-empty array or an object is left
                            // alone.
                            orderJsonObject.add("shipping", null);
                        }
                    }
                }
                // Every order must have a packages array; an order without one throws, and the
                // whole response comes back null.
                JsonArray packages = hitEl.getAsJsonObject().get("packages").getAsJsonArray();
                for (JsonElement packEl : packages) {
                    JsonObject packObj = packEl.getAsJsonObject();
                    if (packObj.has("shipping")) {
                        if (packObj.get("shipping").isJsonArray()) {
                            if (packObj.get("shipping").getAsJsonArray().isEmpty()) {
                                packObj.add("shipping", null);
                            }
                        }
                    }
                }
            }
            Type responseType = new TypeToken<ObjectBaseResponse<OrderList>>() {
            }.getType();
            ObjectBaseResponse<OrderList> ordersResponse = gson.fromJson(json, responseType);
            return ordersResponse;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
