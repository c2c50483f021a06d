/*
 * Holds a review id and writes it into a form-style multi-value map under the review_id key when a
 * caller asks it to serialize itself.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class RemoveUserRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;
    private String reviewId;

    public RemoveUserRequest(String reviewId) {
        this.reviewId = reviewId;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {
        // Spring's Assert rejects a null map with IllegalArgumentException before anything is
        // added.
        Assert.notNull(map);
        map.add("review_id", reviewId);
    }

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }
}
