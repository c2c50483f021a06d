package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Result of submitting a product review.
 */
public class ProductReviewForm implements Serializable {

    @SerializedName("review_id")
    @Expose
    private String review_id;
    @SerializedName("message")
    @Expose
    private String message;

    public String getReview_id() {
        return review_id;
    }

    public void setReview_id(String review_id) {
        this.review_id = review_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
