/*
 * Gson data holder for one product review: title, text, the author's nickname, rating and date,
 * all kept as received.
 */
package com.ixtara.jarirapp.models.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A product review (review/getreview).
 */
public class Review implements Serializable {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("detail")
    @Expose
    private String detail;

    @SerializedName("nickname")
    @Expose
    private String nickname;

    /**
     * Kept as the string from the JSON; callers that need a number must parse it themselves.
     */
    @SerializedName("rating")
    @Expose
    private String rating;

    /**
     * Also a raw string; no date format is applied or checked here.
     */
    @SerializedName("date")
    @Expose
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
