/*
 * Holds an item's sku and a map from store id to availability code, read from the
 * store_availability array of a JSON object. The codes stay strings while AVAILABLE,
 * LIMITED_QUANTITY and NOT_AVAILABLE are ints, so comparing them needs a parse.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultItemAvailability implements Result {
    public static final int AVAILABLE = 1;
    public static final int LIMITED_QUANTITY = 2;
    public static final int NOT_AVAILABLE = 3;

    public final String sku;
    public final HashMap<String, String> availability;

    public ResultItemAvailability(JSONObject jsonObject) {
        sku = jsonObject.optString("sku");
        JSONArray jsonArray = jsonObject.optJSONArray("store_availability");
        final int size = jsonArray.length();
        // Sized to the array length; a store id that appears twice keeps the later entry's code.
        availability = new HashMap<>(size);
        for (int i = 0; i < size; ++i) {
            JSONObject object = jsonArray.optJSONObject(i);
            availability.put(object.optString("store_id"),
                    object.optString("availability_code"));
        }
    }
}
