/*
 * Turns one professional-review summary JSON object into immutable fields: a review count, an
 * average score, a link, and five score-distribution entries kept as strings. ServerResponse
 * builds it for the "pro_reviews" type by wrapping the single object it receives. The getters and
 * the public final fields expose the same values, and toString prints all of them.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultProReview implements Result, Serializable {
    public final int mProReviewCount;
    public final double mReviewScore;
    public final String mProUrl;
    /**
     * Five slots filled from positions 0 to 4 of the "pro_score_dist_all" array, as strings rather
     * than numbers.
     */
    public final String first, second, third, forth, fifth;

    public int getProReviewCount() {
        return mProReviewCount;
    }

    public double getReviewScore() {
        return mReviewScore;
    }

    public String getProUrl() {
        return mProUrl;
    }
    public ResultProReview(JSONObject resultObject) {
        // A missing count or score falls back to 0, and optString with no fallback gives an empty
        // string for a missing URL.
        this.mProReviewCount = resultObject.optInt("pro_review_count" , 0);
        this.mReviewScore = resultObject.optDouble("score" , 0);
        String url = resultObject.optString("pro_review_url");
        this.mProUrl = (url == null ? "" : url);
        JSONArray jsonArray = resultObject.optJSONArray("pro_score_dist_all");

        // optString returns "" for an index past the end, so a short array leaves the later slots
        // empty. For example, three entries fill first to third and leave forth and fifth as "".
        // Entries after index 4 are ignored.
        if (jsonArray != null) {
            String fir = jsonArray.optString(0);
            first = (fir == null ? "0" : fir);
            String sec = jsonArray.optString(1);
            second = (sec == null ? "0" : sec);
            String thir = jsonArray.optString(2);
            third = (thir == null ? "0" : thir);
            String fort = jsonArray.optString(3);
            forth = (fort == null ? "0" : fort);
            String fift = jsonArray.optString(4);
            fifth = (fift == null ? "0" : fift);

        } else {
            // With no distribution array at all, all five slots become "0".
            first = second = third = forth = fifth = "0";
        }
    }

    @Override
    public String toString() {
        return "ResultProReview{" +
                "mProReviewCount=" + mProReviewCount +
                ", mReviewScore=" + mReviewScore +
                ", mProUrl='" + mProUrl + '\'' +
                ", first='" + first + '\'' +
                ", second='" + second + '\'' +
                ", third='" + third + '\'' +
                ", forth='" + forth + '\'' +
                ", fifth='" + fifth + '\'' +
                '}';
    }
}
