/*
 * Carries the two strings Gson reads from the redirect reply; redirect_url has no setter, so
 * within this class only deserialization fills it, while callers can also set order_id.
 */
package com.ixtara.jarirapp.models.newapi.checkout;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * 3-D Secure redirect of payment/set-payment-method.
 */
public class DSRedirectModel implements Serializable {

    @SerializedName("redirect_url")
    @Expose
    private String redirect_url;

    @SerializedName("order_id")
    @Expose
    private String order_id;

    public String getRedirect_url() {
        return redirect_url;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
