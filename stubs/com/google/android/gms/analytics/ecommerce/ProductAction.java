// Stand-in for Google Analytics (legacy, Google Play services), which Maven Central does not
// serve: a product action's fields as hit parameters.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    /**
     * Only the detail and checkout actions are defined here; the library's ProductAction also has
     * others, such as ACTION_PURCHASE and ACTION_ADD.
     */
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_CHECKOUT = "checkout";

    private final Map<String, String> params = new HashMap<>();

    public ProductAction(String action) {
        params.put("&pa", action);
    }

    private ProductAction put(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public ProductAction setTransactionId(String value) { return put("&ti", value); }

    public ProductAction setTransactionAffiliation(String value) { return put("&ta", value); }

    public ProductAction setTransactionRevenue(double value) { return put("&tr", value); }

    public ProductAction setTransactionTax(double value) { return put("&tt", value); }

    public ProductAction setTransactionShipping(double value) { return put("&ts", value); }

    public ProductAction setTransactionCouponCode(String value) { return put("&tcc", value); }

    public ProductAction setCheckoutStep(int value) { return put("&cos", value); }

    public ProductAction setCheckoutOptions(String value) { return put("&col", value); }

    public Map<String, String> build() {
        return new HashMap<>(params);
    }
}
