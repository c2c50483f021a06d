/*
 * Reads a product's name, brand, category and variant strings from one JSON object. ServerResponse
 * builds it for the "products_properties" type, and the values are read back through the getters.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultProductProperties implements Result, Serializable {
    private String name;
    private String brand;
    private String category;
    private  String variant;

    public ResultProductProperties(JSONObject resultJsonObject) {
        this.name = resultJsonObject.optString("name");
        this.brand = resultJsonObject.optString("brand");
        this.category = resultJsonObject.optString("category");
        // The key is "Variant" with a capital V. JSON keys are case-sensitive, so a lowercase key
        // leaves this empty.
        this.variant = resultJsonObject.optString("Variant");
    }

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public String getVariant() {
        return variant;
    }
}
