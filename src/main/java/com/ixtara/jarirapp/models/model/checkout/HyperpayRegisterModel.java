/*
 * Gson fills this reply to a card registration request with an id, a checkout id and a result
 * string. The id and result have getters and setters.
 */
package com.ixtara.jarirapp.models.model.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Card registration checkout of the card gateway.
 */
public class HyperpayRegisterModel implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("checkout_id")
    @Expose
    private String checkout_id;

    /**
     * Kept as the raw string sent, so callers interpret it themselves. It is null when the key is
     * absent.
     */
    @SerializedName("result")
    @Expose
    private String result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
