// Stand-in for Google Analytics (legacy, Google Play services), which Maven Central does not
// serve: a promotion's fields as hit parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class Promotion {
    private final Map<String, String> params = new HashMap<>();

    public Promotion setId(String value) { params.put("id", value); return this; }

    public Promotion setName(String value) { params.put("nm", value); return this; }

    public Promotion setCreative(String value) { params.put("cr", value); return this; }

    public Promotion setPosition(String value) { params.put("ps", value); return this; }

    public Map<String, String> build(String prefix) {
        Map<String, String> out = new HashMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) out.put(prefix + e.getKey(), e.getValue());
        return out;
    }
}
