/*
 * Wraps a tokenization reply: the token from "id", the order id from "merchantTransactionId", a
 * nested status and card summary, and a message. One constructor parses the JSON object, and the
 * other builds a failure value from a message alone.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import org.json.JSONObject;

public class MadaTokenResult {

    public final String token;
    public final String orderId;
    public final MadaTokenStatusResult result;
    public final MadaTokenCardResult card;
    public final String message;

    /**
     * Here result and card are never null, because their constructors accept a missing nested
     * object. Missing ids become empty strings, and message stays empty.
     */
    public MadaTokenResult(JSONObject jsonObject) {
        token = jsonObject.optString("id");
        orderId = jsonObject.optString("merchantTransactionId");
        result = new MadaTokenStatusResult(jsonObject.optJSONObject("result"));
        card = new MadaTokenCardResult(jsonObject.optJSONObject("card"));
        message = "";
    }

    /**
     * Failure form: token is "-1" and result and card are null, so check them before reading
     * nested fields. message is reachable only through its public field, and toString leaves it
     * out.
     */
    public MadaTokenResult(String message) {
        token = "-1";
        orderId = "";
        result = null;
        card = null;
        this.message = message;
    }

    public String getToken() {
        return token;
    }

    public String getOrderId() {
        return orderId;
    }

    public MadaTokenStatusResult getResult() {
        return result;
    }

    public MadaTokenCardResult getCard() {
        return card;
    }

    @Override
    public String toString() {
        return "MadaTokenResult{" +
                "token='" + token + '\'' +
                ", orderId='" + orderId + '\'' +
                ", result=" + result +
                ", card=" + card +
                '}';
    }
}
