/*
 * Models the store configuration JSON that Gson reads, using one class for the root and for nested
 * sections such as general, defaultCheckout, localization, paypalMec, app_version_information and
 * configuration, so at any one level most fields stay null or 0. The website_config and
 * vat_label_config sections get the dedicated types WebsiteConfig and VatLabelConfigDTO. Most
 * getters return raw values, but getConfiguration and getVatLabelConfig substitute a fresh empty
 * object for null, and some WebsiteConfig getters turn null into an empty string. Everything is
 * Serializable, so a whole tree, nested types included, can go through Java serialization.
 */
package com.ixtara.jarirapp.models.internal.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InternalConfiguration implements Serializable {

    @SerializedName("updateTimeUTC")
    private long updateTimeUtc;

    /**
     * Self-typed section: Gson parses the nested JSON object into another InternalConfiguration,
     * and the getter returns null when the key is absent.
     */
    @Expose
    @SerializedName("defaultCheckout")
    private InternalConfiguration defaultCheckout;

    @Expose
    @SerializedName("mediaBaseUrl")
    private String mediaBaseUrl;

    /**
     * Kept as a string, so its meaning depends on the value the JSON sends; this class does no
     * conversion.
     */
    @Expose
    @SerializedName("isActive")
    private String isActive;

    @Expose
    @SerializedName("general")
    private InternalConfiguration general;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("domainName")
    private String domainName;

    /**
     * Filled only at whichever level of the tree the JSON carries a value key.
     */
    @Expose
    @SerializedName("value")
    private String value;

    /**
     * option_sell, display_price, display_apple_pay and display_checkavailability exist both at
     * this level and inside WebsiteConfig; each is bound independently from wherever its key
     * appears, and nothing here reconciles them.
     */
    @Expose
    @SerializedName("option_sell")
    private String option_sell;

    @Expose
    @SerializedName("display_price")
    private String display_price;

    @Expose
    @SerializedName("display_apple_pay")
    private String display_apple_pay;

    @Expose
    @SerializedName("nativeMobileAppStatus")
    private String nativeMobileAppStatus;

    @Expose
    @SerializedName("show_special_home_page")
    private String show_special_home_page;

    @Expose
    @SerializedName("app_version_information")
    private InternalConfiguration app_version_information;

    @Expose
    @SerializedName("android_latest_version")
    private String android_latest_version;

    @Expose
    @SerializedName("android_latest_force_update_version")
    private String android_latest_force_update_version;

    @Expose
    @SerializedName("countryCode")
    private String countryCode;

    @Expose
    @SerializedName("localization")
    private InternalConfiguration localization;

    /**
     * Numeric flag held as an int, so an absent key reads 0, while many other flags here are kept
     * as raw strings and left for callers to interpret.
     */
    @Expose
    @SerializedName("isStoreCreditHistoryEnabled")
    private int isStoreCreditHistoryEnabled;

    @Expose
    @SerializedName("isAllowedGuestCheckout")
    private String isAllowedGuestCheckout;

    @Expose
    @SerializedName("isGiftcardEnabled")
    private int isGiftcardEnabled;

    @Expose
    @SerializedName("magentoEdition")
    private String magentoEdition;

    @Expose
    @SerializedName("brandLogoBaseUrl")
    private String brandLogoBaseUrl;

    @Expose
    @SerializedName("secureBaseUrl")
    private String secureBaseUrl;

    @Expose
    @SerializedName("isAllowedGuestReview")
    private String isAllowedGuestReview;

    @Expose
    @SerializedName("merchantCapabilities")
    private String merchantCapabilities;

    @Expose
    @SerializedName("wishlistEnable")
    private String wishlistEnable;

    @Expose
    @SerializedName("currencySymbol")
    private String currencySymbol;

    @Expose
    @SerializedName("copyright")
    private String copyright;

    /**
     * supportedShippingCountries, supportedCountries and supportedNetworks are single strings, not
     * lists; any splitting is left to callers.
     */
    @Expose
    @SerializedName("supportedShippingCountries")
    private String supportedShippingCountries;

    /**
     * Bound from the apibasetVersion key exactly as written; any other key in the annotation would
     * leave the field null.
     */
    @Expose
    @SerializedName("apibasetVersion")
    private String apibasetVersion;

    @Expose
    @SerializedName("magentoVersion")
    private String magentoVersion;

    @Expose
    @SerializedName("currencyCode")
    private String currencyCode;

    @Expose
    @SerializedName("isAllowedGuestCheckoutForDownloadableProducts")
    private String isAllowedGuestCheckoutForDownloadableProducts;

    @Expose
    @SerializedName("isStoreCreditEnabled")
    private String isStoreCreditEnabled;

    @Expose
    @SerializedName("paypalMec")
    private InternalConfiguration paypalMec;

    // Left unset here; getConfiguration() supplies an empty instance when null
    @Expose
    @SerializedName("configuration")
    private InternalConfiguration configuration;

    @Expose
    @SerializedName("supportedNetworks")
    private String supportedNetworks;

    @Expose
    @SerializedName("supportedCountries")
    private String supportedCountries;

    @Expose
    @SerializedName("primaryStoreLang")
    private String primaryStoreLang;

    @Expose
    @SerializedName("display_checkavailability")
    private int display_checkavailability;

    @SerializedName("website_config")
    private WebsiteConfig websiteConfig ;

    @SerializedName("vat_label_config")
    private VatLabelConfigDTO vatLabelConfig;

    public static class WebsiteConfig implements Serializable {

        /**
         * Read from a JSON array of strings; a non-array value under this key makes Gson fail to
         * parse the object.
         */
        @SerializedName("allowed_websites")
        private ArrayList<String> allowedWebsites;
        @SerializedName("display_apple_pay")
        private String displayApplePay;
        @SerializedName("option_sell")
        private String optionSell;
        @SerializedName("display_price")
        private String displayPrice;
        @SerializedName("display_checkavailability")
        private int displayCheckAvailability;
        @SerializedName("afs_payment_allowed_status")
        private String afsPaymentAllowedStatus;
        @SerializedName("eta_end_point")
        private String etaEndPoint;
        @SerializedName("delivery_information")
        private String deliveryInformation;

        /**
         * Flattens the list into one string by appending each entry followed by a comma, so ["a",
         * "b"] yields "a,b," with a trailing comma, an empty list yields "", and a null list also
         * yields ""; a null entry would appear as "null,". The getter returns this String while
         * the setter takes the list, so its result cannot be passed back to the setter.
         */
        public String getAllowedWebsites() {
            if(allowedWebsites == null){
                return "";
            }
            StringBuilder builder = new StringBuilder();
            // Output keeps list order, and duplicates are kept.
            for(String allowedWebsite : allowedWebsites ){
               builder.append(allowedWebsite+",");
            }
            return builder.toString();
        }

        public void setAllowedWebsites(ArrayList<String> allowedWebsites){
            this.allowedWebsites = allowedWebsites;
        }

        public String getDisplayApplePay() {
            return displayApplePay;
        }

        public void setDisplayApplePay(String displayApplePay) {
            this.displayApplePay = displayApplePay;
        }

        public String getOptionSell() {
            return optionSell;
        }

        public void setOptionSell(String optionSell) {
            this.optionSell = optionSell;
        }

        public String getDisplayPrice() {
            return displayPrice;
        }

        public void setDisplayPrice(String displayPrice) {
            this.displayPrice = displayPrice;
        }

        /**
         * An int, so a missing key reads 0 rather than null, unlike the string fields beside it.
         */
        public int getDisplayCheckAvailability() {
            return displayCheckAvailability;
        }

        public void setDisplayCheckAvailability(int displayCheckAvailability) {
            this.displayCheckAvailability = displayCheckAvailability;
        }

        public String getAfsPaymentAllowedStatus() {
           return afsPaymentAllowedStatus;
        }

        public void setAfsPaymentAllowedStatus(String afsPaymentAllowedStatus) {
            this.afsPaymentAllowedStatus = afsPaymentAllowedStatus;
        }

        public String getEtaEndPoint() {
            // Returns "" instead of null when the key was absent, so callers can use the result
            // without a null check; getDeliveryInformation follows the same rule.
            if(etaEndPoint!= null){
                return etaEndPoint;
            }else {
                return "";
            }
        }

        public void setEtaEndPoint(String etaEndPoint) {
            this.etaEndPoint = etaEndPoint;
        }

        public String getDeliveryInformation() {
            if(deliveryInformation != null){
                return deliveryInformation;
            }else {
                return "";
            }
        }

        public void setDeliveryInformation(String deliveryInformation) {
            this.deliveryInformation = deliveryInformation;
        }
    }

    /**
     * Holds the tax-label strings from vat_label_config; each getter returns the raw value, or
     * null when the key was absent.
     */
    public static class VatLabelConfigDTO implements Serializable {
        @SerializedName("show_price_tax_label")
        private String showPriceTaxLabel;
        @SerializedName("inclusive_tax_label")
        private String inclusiveTaxLabel;
        /**
         * The key must match the JSON exactly as spelled here, execlusive_tag_label; a different
         * spelling would leave the field null.
         */
        @SerializedName("execlusive_tag_label")
        private String execlusiveTagLabel;

        public String getShowPriceTaxLabel() {
            return showPriceTaxLabel;
        }

        public void setShowPriceTaxLabel(String showPriceTaxLabel) {
            this.showPriceTaxLabel = showPriceTaxLabel;
        }

        public String getInclusiveTaxLabel() {
            return inclusiveTaxLabel;
        }

        public void setInclusiveTaxLabel(String inclusiveTaxLabel) {
            this.inclusiveTaxLabel = inclusiveTaxLabel;
        }

        public String getExeclusiveTagLabel() {
            return execlusiveTagLabel;
        }

        public void setExeclusiveTagLabel(String execlusiveTagLabel) {
            this.execlusiveTagLabel = execlusiveTagLabel;
        }
    }

    /**
     * Gson can construct instances through this no-argument constructor, and getConfiguration
     * relies on it for its fallback.
     */
    public InternalConfiguration(){}

    /**
     * The fallback is built anew on each call and never stored back, so setters called on it are
     * lost and two calls return different objects; every getter on it gives null or 0, except
     * those with their own fallbacks.
     */
    public InternalConfiguration getConfiguration() {
        return this.configuration != null ? configuration : new InternalConfiguration();
    }

    /**
     * Storing an object here is the only way to make later getConfiguration calls return the same
     * instance.
     */
    public void setConfiguration(InternalConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Unlike getConfiguration, this and the other self-typed getters for general, localization,
     * paypalMec and app_version_information return null when their section was absent, so callers
     * must check before chaining.
     */
    public InternalConfiguration getDefaultCheckout() {
        return this.defaultCheckout;
    }

    public void setDefaultCheckout(InternalConfiguration defaultCheckout) {
        this.defaultCheckout = defaultCheckout;
    }

    public  String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * Besides the updateTimeUTC key, this is the only way the timestamp gets set; nothing in this
     * class reads the clock.
     */
    public void setUpdateTimeUtc(long updateTime){
        this.updateTimeUtc = updateTime;
    }

    public long getUpdateTimeUtc(){
        return updateTimeUtc;
    }

    public InternalConfiguration getGeneral() {
        return this.general;
    }

    public void setGeneral(InternalConfiguration general) {
        this.general = general;
    }

    public  String getCurrencyCode(){
        return this.currencyCode;
    }

    public void  setCurrencyCode(String currencyCode){
        this.currencyCode = currencyCode;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setSecureBaseUrl(String secureBaseUrl) {
        this.secureBaseUrl = secureBaseUrl;
    }

    public String getPrimaryStoreLang() {
        return this.primaryStoreLang;
    }

    public void setPrimaryStoreLang(String primaryStoreLang) {
        this.primaryStoreLang = primaryStoreLang;
    }

    public String getMagentoVersion() {
        return this.magentoVersion;
    }

    public void setMagentoVersion(String magentoVersion) {
        this.magentoVersion = magentoVersion;
    }

    public String getMagentoEdition() {
        return this.magentoEdition;
    }

    public void setMagentoEdition(String magentoEdition) {
        this.magentoEdition = magentoEdition;
    }

    public String getDomainName() {
        return this.domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getMerchantCapabilities() {
        return this.merchantCapabilities;
    }

    public void setMerchantCapabilities(String merchantCapabilities) {
        this.merchantCapabilities = merchantCapabilities;
    }

    public String getSupportedCountries(){
        return this.supportedCountries;
    }

    public void setSupportedCountries(String supportedCountries){
        this.supportedCountries = supportedCountries;
    }

    public String getSupportedShippingCountries(){
        return this.supportedShippingCountries;
    }

    public void setSupportedShippingCountries(String supportedShippingCountries){
        this.supportedShippingCountries = supportedShippingCountries;
    }

    public String getSupportedNetworks(){
        return this.supportedNetworks;
    }

    public void setSupportedNetworks(String supportedNetworks){
        this.supportedNetworks = supportedNetworks;
    }

    public String getNativeMobileAppStatus(){
        return this.nativeMobileAppStatus;
    }

    public void setNativeMobileAppStatus(String nativeMobileAppStatus){
        this.nativeMobileAppStatus = nativeMobileAppStatus;
    }

    public String getShow_special_home_page(){
        return this.show_special_home_page;
    }

    public void setShow_special_home_page(String show_special_home_page){
        this.show_special_home_page = show_special_home_page;
    }

    public String getCopyright(){
        return this.copyright;
    }

    public void setCopyright(String copyright){
        this.copyright = copyright;
    }

    public String getApibasetVersion(){
        return this.apibasetVersion;
    }

    public void setApibasetVersion(String apibasetVersion){
        this.apibasetVersion = apibasetVersion;
    }

    public String getIsAllowedGuestCheckout(){
        return this.isAllowedGuestCheckout;
    }

    public void setIsAllowedGuestCheckout(String isAllowedGuestCheckout){
        this.isAllowedGuestCheckout = isAllowedGuestCheckout;
    }

    public String getIsAllowedGuestReview(){
        return this.isAllowedGuestReview;
    }

    public void setIsAllowedGuestReview(String isAllowedGuestReview){
        this.isAllowedGuestReview = isAllowedGuestReview;
    }

    public  String getWishlistEnable(){
        return this.wishlistEnable;
    }

    public void setWishlistEnable(String wishlistEnable){
        this.wishlistEnable = wishlistEnable;
    }

    public String getIsAllowedGuestCheckoutForDownloadableProducts(){
        return this.isAllowedGuestCheckoutForDownloadableProducts;
    }

    public void setIsAllowedGuestCheckoutForDownloadableProducts(String isAllowedGuestCheckoutForDownloadableProducts){
        this.isAllowedGuestCheckoutForDownloadableProducts = isAllowedGuestCheckoutForDownloadableProducts;
    }

    public String getIsStoreCreditEnabled(){
        return this.isStoreCreditEnabled;
    }

    public void setIsStoreCreditEnabled(String isStoreCreditEnabled) {
        this.isStoreCreditEnabled = isStoreCreditEnabled;
    }

    /**
     * Returns the int flag, 0 when isStoreCreditHistoryEnabled was absent, while the related
     * isStoreCreditEnabled is held as a string.
     */
    public int getIsStoreCreditHistoryEnabled() {
        return this.isStoreCreditHistoryEnabled;
    }

    public void setIsStoreCreditHistoryEnabled(int isStoreCreditHistoryEnabled) {
        this.isStoreCreditHistoryEnabled = isStoreCreditHistoryEnabled;
    }

    public int getIsGiftcardEnabled(){
        return this.isGiftcardEnabled;
    }

    public void setIsGiftcardEnabled(int isGiftcardEnabled){
        this.isGiftcardEnabled = isGiftcardEnabled;
    }

    public InternalConfiguration getPaypalMec(){
        return this.paypalMec;
    }

    public void setPaypalMec(InternalConfiguration paypalMec){
        this.paypalMec = paypalMec;
    }

    public InternalConfiguration getLocalization() {
        return this.localization;
    }

    public void setLocalization(InternalConfiguration localization) {
        this.localization = localization;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getOption_sell() {
        return this.option_sell;
    }

    public void setOption_sell(String option_sell) {
        this.option_sell = option_sell;
    }

    public String getDisplay_price() {
        return this.display_price;
    }

    public void setDisplay_price(String display_price) {
        this.display_price = display_price;
    }

    public int getDisplay_checkavailability() {
        return this.display_checkavailability;
    }

    public void setDisplay_checkavailability(int display_checkavailability) {
        this.display_checkavailability = display_checkavailability;
    }

    public String getDisplay_apple_pay() {
        return this.display_apple_pay;
    }

    public void setDisplay_apple_pay(String display_apple_pay) {
        this.display_apple_pay = display_apple_pay;
    }

    public InternalConfiguration getApp_version_information() {
        return this.app_version_information;
    }

    public void setApp_version_information(InternalConfiguration app_version_information) {
        this.app_version_information = app_version_information;
    }

    /**
     * The version strings are returned as given; no parsing or comparison happens in this class.
     */
    public String getAndroid_latest_version() {
        return this.android_latest_version;
    }

    public void setAndroid_latest_version(String android_latest_version) {
        this.android_latest_version = android_latest_version;
    }

    public String getAndroid_latest_force_update_version() {
        return this.android_latest_force_update_version;
    }

    public void setAndroid_latest_force_update_version(String android_latest_force_update_version) {
        this.android_latest_force_update_version = android_latest_force_update_version;
    }

    public String getSecureBaseUrl() {
        return this.secureBaseUrl;
    }

    public String getMediaBaseUrl(){
        return this.mediaBaseUrl;
    }
    public void setMediaBaseUrl(String mediaBaseUrl){
        this.mediaBaseUrl = mediaBaseUrl;
    }

    public String getBrandLogoBaseUrl(){
        return this.brandLogoBaseUrl;
    }

    public void setBrandLogoBaseUrl(String brandLogoBaseUrl){
        this.brandLogoBaseUrl = brandLogoBaseUrl;
    }

    /**
     * May return null when website_config was absent, so the empty-string fallbacks in
     * WebsiteConfig only help once this is non-null.
     */
    public WebsiteConfig getWebsiteConfig() {
        return websiteConfig;
    }

    public void setWebsiteConfig(WebsiteConfig websiteConfig) {
        this.websiteConfig = websiteConfig;
    }

    /**
     * Same pattern as getConfiguration: a fresh VatLabelConfigDTO, never stored, whose getters all
     * return null, is handed out when the field is null.
     */
    public VatLabelConfigDTO getVatLabelConfig() {
        return vatLabelConfig != null ? vatLabelConfig : new VatLabelConfigDTO();
    }

    public void setVatLabelConfig(VatLabelConfigDTO vatLabelConfig) {
        this.vatLabelConfig = vatLabelConfig;
    }
}
