/*
 * Prepares a wishlist response for typed parsing: each element of data.data whose "brands_data" is
 * an empty array gets JSON null in its place. The edited tree is then parsed into
 * ObjectBaseResponse<WishListData>. The edits change the incoming tree in place, so the final
 * parse of the json argument sees them. A missing data.data array or a failed parse is printed and
 * yields null.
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
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;

import java.lang.reflect.Type;

public class WishlistDeserializer implements JsonDeserializer<ObjectBaseResponse<WishListData>> {


    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public ObjectBaseResponse<WishListData> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            // A plain Gson without this adapter, so the parse below does not recurse into it.
            Gson gson = new Gson();
            JsonObject jsonObject = json.getAsJsonObject();
            JsonArray dataHitsJsonArray = jsonObject.get("data").getAsJsonObject().get("data").getAsJsonArray();

            for (JsonElement hitEl : dataHitsJsonArray) {
                // Per-element try: an element that is not an object is printed and skipped here,
                // and the loop goes on to the rest.
                try {
                    JsonObject wishlistObj = hitEl.getAsJsonObject();
                    // an empty "brands_data" array is replaced by null so it maps to an object
                    if (wishlistObj.has("brands_data")) {
                        if (wishlistObj.get("brands_data").isJsonArray()) {
                            if (wishlistObj.get("brands_data").getAsJsonArray().isEmpty()) {
                                // For example "brands_data": [] becomes "brands_data": null, while
                                // a non-empty array or an object is left as it is.
                                wishlistObj.add("brands_data", null);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            Type responseType = new TypeToken<ObjectBaseResponse<WishListData>>(){}.getType();
            ObjectBaseResponse<WishListData> wishlistResponse = gson.fromJson(json, responseType);
            return wishlistResponse;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
}
