/*
 * Holds one review from a paged professional-review list: score, text extract, source icon with
 * its size, author, date, and pros and cons. ServerResponse creates one for each element of the
 * "reviews" array when the type is "pro_reviews_list".
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultProReviewsList implements Result, Serializable {
    public double getScore() {
        return score;
    }

    public String getExtract() {
        return extract;
    }

    public String getLogo() {
        return logo;
    }

    public String getAuthor() {
        return author;
    }

    public final double score;
    public final String extract;
    public final String logo;
    public final String author;

    public final String date;
    public final double logoWidth;
    public final double logoHeight;
    /**
     * These comma-split lists are not final. An absent "pros" or "cons" key yields a one-element
     * array holding an empty string, because splitting "" gives [""].
     */
    public String[] pros;
    public String[] cons;

    public ResultProReviewsList(JSONObject resultObject) {
        this.score = resultObject.optDouble("score" , 0);
        String snippet = resultObject.optString("extract");
        this.extract = (snippet == null ? "" : snippet);
        String imageLogo = resultObject.optString("icon");
        this.logo = (imageLogo == null ? "" : imageLogo);
        // author and date fall back to "Unknown" when their keys are absent, while extract and
        // logo fall back to empty strings.
        String auth = resultObject.optString("source", "Unknown");
        this.author = (auth == null ? "Unknown" : auth);
        String dat = resultObject.optString("date", "Unknown");
        this.date = (dat == null ? "Unknown" : dat);
        String proS = resultObject.optString("pros");
        // For example, "fast,quiet" becomes {"fast", "quiet"}; spaces after commas stay in the
        // items.
        this.pros = proS == null ? null : proS.split(",");
        String conS = resultObject.optString("cons");
        this.cons = conS == null ? null : conS.split(",");
        // No fallback is given, so optDouble returns NaN when icon_width or icon_height is missing
        // or not numeric; a missing size shows up as NaN, not 0.
        this.logoWidth = resultObject.optDouble("icon_width");
        this.logoHeight = resultObject.optDouble("icon_height");
    }

    @Override
    public String toString() {
        // Prints only score, extract, logo and author; date, icon size, pros and cons are left
        // out.
        return "ResultProReviewsList{" +
                "score=" + score +
                ", extract='" + extract + '\'' +
                ", logo='" + logo + '\'' +
                ", author='" + author + '\'' +
                '}';
    }
}
