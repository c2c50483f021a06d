/*
 * Gson model of a card verification reply: a verified flag and a message. Being a primitive
 * boolean, verified reads false whenever its key is absent, so an incomplete reply counts as
 * unverified.
 */
package com.ixtara.jarirapp.models.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Verification state of a discount card.
 */
public class CardVerificationStatus implements Serializable {

    @SerializedName("verified")
    @Expose
    private boolean verified;

    @SerializedName("message")
    @Expose
    private String message;

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
