/*
 * Mutable holder for store settings: feature flags, version and currency strings, a restriction
 * mode, content pages, banners, localization data and an attached WebsiteConfig. Nearly every
 * member is a plain getter or setter. The exceptions are setBanners, which turns null into an
 * emptied list, and the update setters, which parse text into ints and use -1 for anything
 * unparsable. Lists are returned and stored by reference, so changes a caller makes to a returned
 * list change this configuration.
 */
package com.ixtara.jarirapp.models.model.config;

import java.util.ArrayList;
import java.util.List;

public class Configuration {

    /**
     * 'catalog' option
     */
    public static final String OPTION_SELL_CATALOG = "catalog";

    /**
     * 'selling' option
     */
    public static final String OPTION_SELL_SELLING = "selling";


    private String countryCode;

    /**
     * Null until setWebsiteConfig is called, so callers of getWebsiteConfig must handle null.
     */
    private WebsiteConfig mWebsiteConfig;

    /** A list of Content Pages */
    private List<ContentPage> contentPages = new ArrayList<>();

    /** Website restriction mode */
    private WEBSITE_RESTRICTION_MODE websiteRestrictionsMode = WEBSITE_RESTRICTION_MODE.NO_RESTRICTION;
    /**
     * Each string setting starts as null until set, and no setter checks or trims its input.
     */
    private String magentoVersion;
    private String magentoEdition;
    private String mobileConnectVersion;
    private String copyright;
    private String secureBaseUrl;
    private boolean usingSecureURLInFrontend;
    private String currencyCode;
    private String primaryStoreLang;
    /**
     * Each boolean flag defaults to false, so a configuration that never had a setter applied
     * reports false for every flag.
     */
    private boolean isAllowedGuestCheckout;
    private boolean isAllowedGuestReview;
    private boolean isWishlistEnabled;
    private boolean isAllowedGuestCheckoutForDownloadableProducts;
    private boolean isStoreCreditEnabled;
    private boolean isStoreCreditHistoryEnabled;
    private boolean isGiftcardEnabled;
    /**
     * Read and written through isBrowsingModeOnly and setBrowsingModeOnly. It is a separate flag
     * from the one WebsiteConfig holds, and nothing here keeps the two in step.
     */
    private boolean isBrowsingMode;
    // Paypal MEC
    private boolean isPayPalMecEnabled;
    // Check whether checkout processor is default Magento checkout processor or custom checkout processor
    private boolean isDefaultCheckoutEnabled;

    /**
     * Kept as a single unparsed string.
     */
    private String supportedNetworks;

    public String getSupportedNetworks() {
        return supportedNetworks;
    }

    public void setSupportedNetworks(String supportedNetworks) {
        this.supportedNetworks = supportedNetworks;
    }

    /**
     * Four access levels. The field defaults to NO_RESTRICTION until setWebsiteRestrictionsMode is
     * called, and that setter stores null as given.
     */
    public enum WEBSITE_RESTRICTION_MODE {
        WEBSITE_CLOSED, LOGIN_ONLY, LOGIN_AND_REGISTER_ONLY, NO_RESTRICTION,
    }


    /**
     * Starts as an empty list, and setBanners never replaces it with null, so getBanners never
     * returns null.
     */
    private List<Banner> banners = new ArrayList<>();
    private Localization localization;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private String currencySymbol;




    public String getMagentoVersion() {
        return magentoVersion;
    }

    public void setMagentoVersion(String magentoVersion) {
        this.magentoVersion = magentoVersion;
    }

    public boolean isBrowsingModeOnly() {
        return isBrowsingMode;
    }

    public void setBrowsingModeOnly(boolean browsingMode) {
        this.isBrowsingMode = browsingMode;
    }
    public String getMagentoEdition() {
        return magentoEdition;
    }

    public void setMagentoEdition(String magentoEdition) {
        this.magentoEdition = magentoEdition;
    }

    public String getMobileConnectVersion() {
        return mobileConnectVersion;
    }

    public void setMobileConnectVersion(String mobileConnectVersion) {
        this.mobileConnectVersion = mobileConnectVersion;
    }

    public String getCopyrightString() {
        return copyright;
    }

    public void setCopyrightString(String copyright) {
        this.copyright = copyright;
    }


    public String getSecureBaseUrl() {
        return secureBaseUrl;
    }

    public void setSecureBaseUrl(String secureBaseUrl) {
        this.secureBaseUrl = secureBaseUrl;
    }

    public boolean isUsingSecureURLInFrontend() {
        return usingSecureURLInFrontend;
    }

    public void setUsingSecureURLInFrontend(boolean usingSecureURLInFrontend) {
        this.usingSecureURLInFrontend = usingSecureURLInFrontend;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }


    public String getPrimaryStoreLang() {
        return primaryStoreLang;
    }


    public void setPrimaryStoreLang(String primaryStoreLang) {
        this.primaryStoreLang = primaryStoreLang;
    }


    public boolean isAllowedGuestCheckout() {
        return isAllowedGuestCheckout;
    }


    public void setAllowedGuestCheckout(boolean allowedGuestCheckout) {
        this.isAllowedGuestCheckout = allowedGuestCheckout;
    }


    public boolean isAllowedGuestReview() {
        return isAllowedGuestReview;
    }


    public void setAllowedGuestReview(boolean allowedGuestReview) {
        this.isAllowedGuestReview = allowedGuestReview;
    }

    public boolean isWishlistEnabled() {
        return isWishlistEnabled;
    }

    public void setWishlistEnabled(boolean wishlistEnabled) {
        this.isWishlistEnabled = wishlistEnabled;
    }

    public boolean isAllowedGuestCheckoutForDownloadableProducts() {
        return isAllowedGuestCheckoutForDownloadableProducts;
    }


    public void setAllowedGuestCheckoutForDownloadableProducts(boolean allowedGuestCheckoutForDownloadableProducts) {
        this.isAllowedGuestCheckoutForDownloadableProducts = allowedGuestCheckoutForDownloadableProducts;
    }


    public boolean isStoreCreditEnabled() {
        return isStoreCreditEnabled;
    }


    public void setStoreCreditEnabled(boolean storeCreditEnabled) {
        this.isStoreCreditEnabled = storeCreditEnabled;
    }


    public boolean isStoreCreditHistoryEnabled() {
        return isStoreCreditHistoryEnabled;
    }


    public void setStoreCreditHistoryEnabled(boolean storeCreditHistoryEnabled) {
        this.isStoreCreditHistoryEnabled = storeCreditHistoryEnabled;
    }


    public boolean isGiftcardEnabled() {
        return isGiftcardEnabled;
    }


    public void setGiftcardEnabled(boolean giftcardEnabled) {
        this.isGiftcardEnabled = giftcardEnabled;
    }

    public Localization getLocalization() {
        return localization;
    }

    public void setLocalization(Localization localization) {
        this.localization = localization;
    }


    /**
     * Returns the stored list itself. Unlike setBanners, setContentPages stores null as given, so
     * this can return null after such a call.
     */
    public List<ContentPage> getContentPages() {
        return contentPages;
    }


    public void setContentPages(List<ContentPage> contentPages) {
        this.contentPages = contentPages;
    }


    public WEBSITE_RESTRICTION_MODE getWebsiteRestrictionsMode() {
        return websiteRestrictionsMode;
    }


    public void setWebsiteRestrictionsMode(WEBSITE_RESTRICTION_MODE websiteRestrictionsMode) {
        this.websiteRestrictionsMode = websiteRestrictionsMode;
    }


    public boolean isPayPalMecEnabled() {
        return isPayPalMecEnabled;
    }


    public void setPayPalMecEnabled(boolean payPalMecEnabled) {
        this.isPayPalMecEnabled = payPalMecEnabled;
    }

    public boolean isDefaultCheckoutEnabled() {
        return isDefaultCheckoutEnabled;
    }


    public void setDefaultCheckoutEnabled(boolean defaultCheckoutEnabled) {
        this.isDefaultCheckoutEnabled = defaultCheckoutEnabled;
    }


    public List<Banner> getBanners() {
        return banners;
    }


    /**
     * Null empties the current list in place instead of storing null. Because a non-null argument
     * is kept by reference, a later null call also empties the list the caller passed earlier.
     */
    public void setBanners(List<Banner> banners) {
        if (banners == null) {
            this.banners.clear();
        } else {
            this.banners = banners;
        }
    }


    public String getCurrencySymbol() {
        return currencySymbol;
    }


    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }


    public WebsiteConfig getWebsiteConfig() {
        return mWebsiteConfig;
    }

    public void setWebsiteConfig(WebsiteConfig websiteConfig) {
        this.mWebsiteConfig = websiteConfig;
    }


    /**
     * Both stay 0 until their setters run and become -1 when the given text cannot be parsed.
     * Parsing "0" also gives 0, so 0 alone does not show whether a setter ran.
     */
    private int mForceUpdate;
    private int mLatestVersion;

    /**
     * @param forceUpdate the force update value; -1 if it is not a number
     */
    public void setForceUpdate(String forceUpdate) {
        // Integer.valueOf throws NumberFormatException for null, empty or non-numeric text, and
        // the catch maps every such failure to -1. For example, "12" gives 12, while " 12" with a
        // leading space or "1.5" gives -1.
        try {
            this.mForceUpdate = Integer.valueOf(forceUpdate);
        } catch (Exception e) {
            this.mForceUpdate = -1;
        }
    }

    public void setLatestVersion(String latestVersion) {
        // Same parsing rule as setForceUpdate: "7" gives 7, while null or "v7" gives -1.
        try {
            this.mLatestVersion = Integer.valueOf(latestVersion);
        } catch (Exception e) {
            this.mLatestVersion = -1;
        }
    }

    public int getForceUpdate() {
        return this.mForceUpdate;
    }

    public int getLatestVersion() {
        return this.mLatestVersion;
    }

    /**
     * Returns the raw int last passed to setNativeMobileAppStatus, or 0 if it was never called; no
     * value is interpreted here.
     */
    public int getNativeMobileAppStatus() {
        return nativeMobileAppStatus;
    }

    private  int nativeMobileAppStatus;

    public void setNativeMobileAppStatus(int nativeMobileAppStatus) {
        this.nativeMobileAppStatus = nativeMobileAppStatus;
    }
}
