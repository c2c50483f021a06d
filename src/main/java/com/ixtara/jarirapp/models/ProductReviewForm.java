/*
 * Holds the server's reply to a submitted review: Gson fills the single message field from the
 * JSON key "message", and it stays null if the key is absent.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of submitting a product review.
 */
public class ProductReviewForm implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
