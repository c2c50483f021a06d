// Stand-in for the Adjust attribution SDK (adjust-android), which Maven Central does not serve:
// an event token with its parameters, revenue and order id.
package com.adjust.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdjustEvent {
    final String eventToken;
    final Map<String, String> callbackParameters = new LinkedHashMap<>();
    final Map<String, String> partnerParameters = new LinkedHashMap<>();
    Double revenue;
    String currency;
    String orderId;

    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }

    /**
     * Any pair is stored here; Adjust rejects null or empty keys and values and warns on
     * overwriting a key.
     */
    public void addCallbackParameter(String key, String value) {
        callbackParameters.put(key, value);
    }

    public void addPartnerParameter(String key, String value) {
        partnerParameters.put(key, value);
    }

    public void setRevenue(double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String toString() {
        return "AdjustEvent{" + eventToken + ", callback=" + callbackParameters + ", partner=" + partnerParameters
                + ", revenue=" + revenue + " " + currency + ", orderId=" + orderId + "}";
    }
}
