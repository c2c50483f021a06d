// Stand-in for Google Analytics (legacy, Google Play services), which Maven Central does not
// serve: a product's fields as hit parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
    private final Map<String, String> params = new HashMap<>();

    private Product put(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public Product setId(String value) { return put("id", value); }

    public Product setName(String value) { return put("nm", value); }

    public Product setCategory(String value) { return put("ca", value); }

    public Product setBrand(String value) { return put("br", value); }

    public Product setVariant(String value) { return put("va", value); }

    public Product setPosition(int value) { return put("ps", value); }

    public Product setCustomDimension(int index, String value) { return put("cd" + index, value); }

    public Product setPrice(double value) { return put("pr", value); }

    public Product setCouponCode(String value) { return put("cc", value); }

    public Product setQuantity(int value) { return put("qt", value); }

    /** The fields, each key prefixed as given (e.g. "&pr1"). */
    public Map<String, String> build(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) out.put(prefix + e.getKey(), e.getValue());
        return out;
    }
}
