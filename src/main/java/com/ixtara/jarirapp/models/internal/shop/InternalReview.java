/*
 * Simple XML maps an item element to this review, ignoring unknown elements and leaving absent
 * ones null. convertToPublicModel then copies it into a new Review, decoding HTML entities in the
 * title and detail only.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.shop.Review;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A product review of the legacy XML reviews list.
 */
@Root(name = "item", strict = false)
public class InternalReview implements Serializable, ConvertibleModel {

    /**
     * A fixed version id, so serialized instances stay readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    @Element(name = "title", required = false)
    private String title;

    @Element(name = "detail", required = false)
    private String detail;

    @Element(name = "nickname", required = false)
    private String nickname;

    /**
     * Filled from the rating_votes element, not from an element named rating.
     */
    @Element(name = "rating_votes", required = false)
    private String rating;

    @Element(name = "created_at", required = false)
    private String date;

    @Override
    public Object convertToPublicModel() {
        Review review = new Review();
        review.setTitle(Utils.unencodeHtmlEntities(title));
        review.setDetail(Utils.unencodeHtmlEntities(detail));
        // Nickname, rating and date pass through unchanged.
        review.setNickname(nickname);
        review.setRating(rating);
        review.setDate(date);
        return review;
    }
}
