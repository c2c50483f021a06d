/*
 * Gson target for a response that pairs discount card data with application data. discount_card
 * maps to DiscountcardData, application maps to DiscointCardApplicationData, and dc_link maps to a
 * plain string. A key missing from the JSON leaves its field null, so callers check each part
 * separately.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;

public class DiscountCardDetailsResponse {
    @SerializedName("discount_card")
    DiscountcardData discountcard;

    @SerializedName("application")
    DiscointCardApplicationData discointCardApplicationData;

    public DiscountcardData getDiscountcard() {
        return discountcard;
    }

    public void setDiscountcard(DiscountcardData discountcard) {
        this.discountcard = discountcard;
    }

    public DiscointCardApplicationData getDiscointCardApplicationData() {
        return discointCardApplicationData;
    }

    public void setDiscointCardApplicationData(DiscointCardApplicationData discointCardApplicationData) {
        this.discointCardApplicationData = discointCardApplicationData;
    }
    @SerializedName("dc_link")
    String dc_link;

    public String getDc_link() {
        return dc_link;
    }

    public void setDc_link(String dc_link) {
        this.dc_link = dc_link;
    }
}
