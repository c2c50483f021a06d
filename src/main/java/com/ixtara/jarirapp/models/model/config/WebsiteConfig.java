/*
 * Holds website display settings passed in whole through the constructor: a browsing flag, a
 * display-price string, an availability int and an allowed-websites string. The browsing flag has
 * no setter, so it is fixed at construction, while the other three can be changed later.
 */
package com.ixtara.jarirapp.models.model.config;

public class WebsiteConfig {

    private boolean mIsBrowsingSel;

    private String mDisplayPrice;

    private int mDisplayCheckAvailability;

    public WebsiteConfig(boolean isBrowsingSel, String displayPrice, int displayCheckAvailability, String allowedWebsites) {
        this.mIsBrowsingSel = isBrowsingSel;
        this.mDisplayPrice = displayPrice;
        this.mDisplayCheckAvailability = displayCheckAvailability;
        this.allowedWebsites = allowedWebsites;
    }


    public boolean isBrowsingMode() {
        return this.mIsBrowsingSel;
    }

    public String getDisplayPrice() {
        return this.mDisplayPrice;
    }

    public void setDisplayPrice(String mDisplayPrice) {
        this.mDisplayPrice = mDisplayPrice;
    }

    public int getDisplayCheckAvailability() {
        return this.mDisplayCheckAvailability;
    }

    public void setDisplayCheckAvailability(int mDisplayCheckAvailability) {
        this.mDisplayCheckAvailability = mDisplayCheckAvailability;
    }

    public String getAllowedWebsites() {
        return allowedWebsites;
    }

    public void setAllowedWebsites(String allowedWebsites) {
        this.allowedWebsites = allowedWebsites;
    }

    /**
     * Declared after its accessors but assigned in the constructor like the other three fields.
     */
    private String allowedWebsites;


    @Override
    public String toString() {
        // Lists only the first three fields, each wrapped in single quotes, and leaves
        // allowedWebsites out.
        return "WebsiteConfig{" +
                "mIsBrowsingSel='" + mIsBrowsingSel + '\'' +
                ", mDisplayPrice='" + mDisplayPrice + '\'' +
                ", mDisplayCheckAvailability='" + mDisplayCheckAvailability + '\'' +
                '}';
    }
}
