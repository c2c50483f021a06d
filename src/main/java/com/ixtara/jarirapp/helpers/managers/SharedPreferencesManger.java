/*
 * Caches and persists app-wide settings, session state, update flags and Gson-serialized models in
 * Android SharedPreferences, behind one lazily created instance. The constructor reads each scalar
 * setting once into a field. Scalar getters return that cached field, and their setters update the
 * field and write the new value back with apply(). Three stores are involved: the default
 * preferences hold the scalars plus the user and app-configuration JSON, the PREF_NAME file holds
 * only the language, and a file named after the package holds the lists and objects that Gson
 * serializes. Model getters reparse their JSON on every call, and the country-list builders
 * combine fixed country data with the stored website configuration.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.models.AnalysisProductModel;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.SearchRecent;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductAttribute;
import com.ixtara.jarirapp.models.elastic.FilterModel;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import okhttp3.Cookie;

/**
 * Class For Shared Preference Methods
 */
public class SharedPreferencesManger {
    /**
     * A constant does not fix which store its entry lands in; the method that uses it does. The
     * static helpers, setUser and setAppConfiguration go to the default preferences, while the
     * Gson list and object methods go to the package-named file.
     */
    public static final String KEY_CITIES_LIST = "cities";
    public static final String KEY_USER_MODEL = "key_user_model";
    public static final String KEY_ALL_CATEGORIES_LIST = "all_categories";
    public static final String KEY_ALL_CONFIG_CATEGORIES_LIST = "all_config_categories";
    public static final String KEY_CITY_SELECTED = "selectedCity";
    public static final String KEY_COUNTRY_SELECT = "currentCountry";
    public static final String KEY_CATEGORY_DATA = "special_category";
    /**
     * These are the only two values setLanguageToArabic writes into mLanguage, and isArabic
     * compares only against the first.
     */
    public static final String LANGUAGE_ARABIC = "ara";
    public static final String LANGUAGE_ENGLISH = "eng";
    public static final String COUNTRY_SA = "SA";
    public static final String COUNTRY_QA = "QA";
    public static final String COUNTRY_AE = "AE";
    public static final String COUNTRY_BH = "BH";
    public static final String COUNTRY_KW = "KW";
    public static final String KEY_COUNTRY_SELECTED = "selectedCountry";
    public static final String KEY_ANALYSIS_PRODUCT_LIST = "key_analysis_product_list";
    /**
     * These coordinates are the fallback for mLastLocation when none has been saved. They are
     * stored and read as float, so a saved or default coordinate comes back rounded to float
     * precision rather than as the exact double.
     */
    public static final double RIYADH_LATITUDE = 24.774265;
    public static final double RIYADH_LONGITUDE = 46.738586;
    /**
     * mRecyclerItemView defaults to 0 when nothing is stored, which is RECYCLER_TYPE_GRID.
     * setRecyclerItem does not check that a value is one of these three.
     */
    public static final int RECYCLER_TYPE_GRID = 0;
    public static final int RECYCLER_TYPE_LIST = 1;
    public static final int RECYCLER_TYPE_CARD = 2;
    public static final String KEY_APP_Configuration = "key_app_configuration";
    public static final String KEY_COMPARE_PRODCUTS = "compare_products";
    public static final String KEY_OPEN_PREFERENCES_DIALOG = "open_preferences_dialog";
    public static final String KEY_Checkout_Additional_Info = "Checkout_Additional_Info";
    public static final String KEY_Checkout_Building_Number = "Checkout_Building_Number";
    public static final String KEY_Checkout_Address_Text = "Checkout_Address_Text";
    public static final String KEY_Checkout_City = "Checkout_City";
    public static final String KEY_Checkout_Country = "Checkout_Country";
    public static final String KEY_Checkout_District = "Checkout_District";
    public static final String KEY_Checkout_Is_Allow_News = "Checkout_Is_Allow_News";
    public static final String KEY_Checkout_Is_For_Collection_Only = "Checkout_Is_For_Collection_Only";
    public static final String KEY_Checkout_OrderAmount = "KEY_Checkout_OrderAmount";
    public static final String KEY_Checkout_orderId = "KEY_Checkout_orderId";
    public static final String KEY_Checkout_Street = "Checkout_Street";
    public static final String KEY_Checkout_PostCode = "Checkout_PostCode";
    public static final String KEY_Checkout_Delivery_Failed_Message = "Checkout_Delivery_Failed_Message";
    public static final String KEY_Checkout_Latitude = "Checkout_Latitude";
    public static final String KEY_Checkout_Longitude = "Checkout_Longitude";
    public static final String KEY_Delivery_Date = "Delivery_Date";
    public static final String KEY_Collection_Date = "Standard_Collection_Date";
    public static final String KEY_Express_Delivery_Date = "Standard_Express_Delivery_Date";
    public static final String KEY_Standard_Delivery_Date = "Standard_Delivery_Date";
    public static final String KEY_Gust_Mobile = "Standard_Gust_Mobile";
    public static final String KEY_Gust_Country_Code_Mobile = "Standard_Gust_Country_Code_Mobile";
    public static final String KEY_Gust_Email = "Standard_Gust_Email";
    public static final String KEY_Gust_First_Name = "Standard_Gust_First_Name";
    public static final String KEY_Gust_Last_Name = "Standard_Gust_Last_Name";
    public static final String KEY_Shipping_Method = "Standard_Shipping_Method";
    public static final String KEY_Shipping_Type = "Standard_Shipping_Type";
    public static final String KEY_Shipping_value = "Standard_Shipping_value";
    public static final String KEY_RECENT_SEARCH = "recentSearch";
    public static final String KEY_SHOW_CART = "showCart";
    public static final String KEY_Checkout_Is_From_Pay_Now = "Checkout_Is_From_Pay_Now";
    public static final String KEY_Checkout_CustomerId = "KEY_Checkout_CustomerId";
    public static final String KEY_Checkout_RealOrderId = "KEY_Checkout_RealOrderId";
    public static final String KEY_ORDER_MODEL = "order_model";
    public static final String KEY_Checkout_Is_Gust = "Checkout_Is_Gust";
    /**
     * This key backs two fields: mCountryCode, which defaults to "SA", and the code inside
     * mCountry, which defaults to "". Both setCountry and setCountryCode write it.
     */
    private static final String KEY_COUNTRY_CODE = "country_code";
    private static final String KEY_COUNTRY_NAME_AR = "country_name_ar";
    private static final String KEY_COUNTRY_NAME_EN = "country_name_en";
    private static final String KEY_CURRENCY_SYMBOL = "currency_symbol";
    private static final String KEY_CURRENCY_CODE = "currency_code";
    private static final String KEY_ALLOWED_WEBSITES_ARRAY = "allowed_websites_array";
    private static final String KEY_Default_Payment_ID = "Default_Payment_ID";
    public static final String KEY_Option_Sell = "option_sell";
    public static final String KEY_Image_Base_Url = "image_base_url";
    public static final String KEY_Brand_Base_Url = "brand_base_url";
    public static final String KEY_Cart_Id = "cart_id";
    public static final String KEY_Domain_Name_Url = "domain_name_url";
    private static final String KEY_Someone_FirstName = "Someone_FirstName";
    private static final String KEY_Someone_LastName = "Someone_LastName";
    private static final String KEY_Someone_Phone = "Someone_Phone";
    private static final String KEY_Someone_Country_Code = "Someone_Country_Code";
    private static final String KEY_Someone_ID = "Someone_ID";
    private static final String KEY_FB_USER_SOCIAL_ID = "facebook_social_id";
    private static final String KEY_TWITTER_USER_SOCIAL_ID = "twitter_social_id";
    private static final String KEY_TARGET_ID = "Target_ID";
    private static final String KEY_TARGET_TYPE = "Target_Type";
    private static final String KEY_IS_FROM_INSIDER = "is_from_insider";
    private static final String KEY_IS_APP_IN_BACKGROUND = "is_app_in_background";
    private static final String KEY_CATEGORY_ID = "Category_ID";
    public static final String KEY_COOKIES = "key_cookies";
    private static final String KEY_LOCATION_LAT = "LATITUDE";
    private static final String KEY_LOCATION_LONG = "LONGITUDE";
    private static final String KEY_PHONE_COUNTRY_CODE = "PHONE_COUNTRY_CODE";
    private static final String PAYMENT_CARD_PREF = "payment_card_pref";
    private static final String FINGER_PRINT_USERNAME = "finger_print_username";
    private static final String KEY_RECYCLER_TYPE = "key_recycler";
    /**
     * The file with this name is opened as mPreferences and holds only the LANGUAGE entry; every
     * other scalar uses the default preferences.
     */
    private static final String PREF_NAME = "jarir";
    private static final String SKU_PREF = "sku_pref";
    private static final String KEY_USER_ID = "USER_ID";
    private static final String KEY_TOKEN = "TOKEN";
    private static final String KEY_IP_ADDRESS = "IP_ADDRESS";
    private static final String KEY_PRODUCT_ATTRIBUTES = "key_product_attributes";
    private static final String KEY_PRODUCT_FILTERS = "product_filters";
    private static final String KEY_LOGGED_IN = "LOGGED_IN";
    private static final String KEY_EMAIL = "NAME";
    private static final String KEY_FIRST_NAME = "FIRST_NAME";
    private static final String KEY_LAST_NAME = "LAST_NAME";
    private static final String KEY_PHONE = "PHONE";
    private static final String KEY_NOTIFICATION_ENABLED = "key_notification_enabled";
    private static final String KEY_NOTIFICATION_NEW_ARRIVAL = "key_notification_new_arrival";
    private static final String KEY_NOTIFICATION_SUGGESTIONS_ITEMS = "key_notification_suggestions_items";
    private static final String KEY_NOTIFICATION_ORDER_STATUS = "key_notification_order_status";
    private static final String KEY_Translation_Labels = "key_Translation_Labels";
    private static final String KEY_IS_FIRST_TIME = "is_first_time";
    private static final String KEY_REMEMBER_ME_EMAIL = "remember_me";
    private static final String KEY_URL_LINK_PRODUCT = "linkProduct";
    private static final String KEY_IS_DEFAULT_LOCATION = "is_default_location";
    private static final String KEY_SHOW_SPECIAL_HOME = "specialHOME";
    private static final String KEY_SHOPPINT_CART = "shoppingCart";
    private static final String KEY_Wishlist_Items = "key_Wishlist_Items";
    private static final String KEY_Addresses = "key_Addresses";
    private static final String KEY_IS_FACEBOOK = "is_facebook";
    private static final String KEY_IS_TWITTER = "is_twitter";
    private static final String KEY_IS_GOOGLE = "is_google";
    private static final String KEY_LATEST_UPDATE = "key_latest_update";
    private static final String KEY_FORCE_UPDATE = "key_force_update";
    private static final String KEY_DONT_SHOW_UPDATE = "dont_show_update";
    private static final String KEY_LAST_ASKED_UPDATE = "key_last_asked_update";
    private static final String LANGUAGE = "language";
    private static final String KEY_SHOPPING_PREFERENCE_MODEL = "Shopping_Preference_model";
    private static final String KEY_PACKAGECHILD = "KEY_PACKAGECHILD";
    private static final String ADDRESS_PREF = "address_pref";
    private static final String KEY_SUPPORTED_NETWORKS = "supported_networks";
    private static final String KEY_DISPLAY_PRICE = "display_price";
    private static final String KEY_DISPLAY_CHECK_AVAILABILITY = "display_check_availability";
    private static final String KEY_Local = "local";
    private static final String KEY_PMC_STATUS = "pmc_status";
    private static final String KEY_A3P_STATUS = "a3p_status";
    private static final String KEY_IS_BROWSING_MODE = "browsing_mode";
    private static final String KEY_Stander_ENABLED = "key_stander_enabled";
    private static final String KEY_Morning_ENABLED = "KEY_Morning_ENABLED";
    private static final String KEY_SomeoneElse_ENABLED = "KEY_SomeoneElse_ENABLED";
    /**
     * Created by the first getInstance call and kept for the life of the process.
     */
    private static SharedPreferencesManger sInstance;
    /**
     * Opened with the context passed to the constructor and used only to read and write the
     * language.
     */
    private final SharedPreferences mPreferences;
    /**
     * Holds the application context rather than the caller's, so the long-lived singleton does not
     * keep a screen-level context alive. Every store lookup in this class goes through it.
     */
    private final Context mContext;
    /**
     * Kept only in memory and never persisted, so it starts empty in each process until
     * setOtherCountries is called; getCountriesList looks only at its size.
     */
    private ArrayList<Country> mCountries = new ArrayList<>();
    private String mPaymentCards;
    private String mFingerPrintUserName;
    private int mRecyclerItemView;
    /**
     * Sorted, mutable copy of the stored SKU set. In this class only setSku changes it, and only
     * by adding entries.
     */
    private SortedSet<String> mSkuSet;
    private int cartCount;
    private int showSpecialHome;
    private boolean mIsLogin;
    private boolean mIsPackageChild;
    private boolean mIsOpenPreferenceDialog;
    private String mToken;
    private String mIpAddress;
    private UserResponse mUser;
    private AppConfigurationModel mInternalConfiguration;
    private boolean mIsRunFirstTime;
    private boolean mIsSomeoneElse;
    private String mSomeoneElseFirstName;
    private String mSomeoneElseLastName;
    private String mSomeoneElseMobile;
    private String mSomeoneElseCountryCode;
    private String mSomeoneElseID;
    private boolean mIsNotificationEnabled;
    private boolean mIsNotificationNewArrival;
    private boolean mIsNotificationSuggested;
    private boolean mIsNotificationOrderStatus;
    private String mLanguage;
    /**
     * Built at construction from three default-store strings, and replaced by getCountry whenever
     * a selected-country JSON entry exists in the package-named file.
     */
    private ResultCountry mCountry;
    /**
     * A single Location instance that is reused: setLastLocation copies coordinates into it
     * instead of replacing it, so a reference returned earlier by getLastLocation sees later
     * updates. Its provider name is empty.
     */
    private Location mLastLocation;
    private boolean mIsDefaultLocation;
    private boolean isShowCart;
    private boolean mIsFacebook;
    private boolean mIsTwitter;
    private boolean mIsGoogle;
    private boolean mIsDontShowUpdateChecked;
    private int mLatestVersion;
    private int mForceUpdateVersion;
    /**
     * -1 means no value has ever been stored; isDontShowUpdateChecked treats that as the signal to
     * reset the flag.
     */
    private int mLastAskedUpdate;
    private String mRememberMe;
    private String urlLinkProduct;
    private String mCurrency;
    private String mCurrencyCode;
    private String mImageBaseUrl;
    private String mBrandBaseUrl;
    private String mDomainName;
    private String mSelling;
    private String mCartId;
    private String mCountryCode;
    private String mLocal;
    private String mSupportedNetworks;
    /**
     * Rebuilt at construction from four separate keys rather than from JSON, and written back as
     * those same four keys by setWebsiteConfig and, for browsing mode only, by setSellingOption.
     */
    private AppConfigurationModel.Configuration.WebsiteConfig mWebsiteConfig;

    private String mDefaultPaymentCardID;
    private String targetID;
    private String targetType;
    private ResultDeliveryEstimate[] mDeliveryEstimates;
    private ResultDeliveryEstimate resultDeliveryEstimate;
    /**
     * Declared as boxed Boolean but loaded from primitive booleans, so both start non-null.
     */
    Boolean pmc_status;
    Boolean a3p_status;
    private boolean isFromInsider;
    private boolean is_app_in_background = false;
    private String mCategoryID;

    /**
     * Loads every cached field once. Values written later to the same keys without going through
     * these setters are not reflected in the fields until the next process creates a new instance.
     */
    private SharedPreferencesManger(Context context) {
        mPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // mContext must be assigned before the reads below, because the static getters, getUser
        // and getAppConfiguration all reach the stores through it.
        mContext = context.getApplicationContext();
        mPaymentCards = getSharedPreferencesString(mContext, PAYMENT_CARD_PREF, null);
        mFingerPrintUserName = getSharedPreferencesString(mContext, FINGER_PRINT_USERNAME, null);
        mRecyclerItemView = getSharedPreferencesInt(mContext, KEY_RECYCLER_TYPE, 0);
        // Copies the result into a new TreeSet because the set returned by getStringSet must not
        // be modified. The copy is sorted, mutable, and independent of the store.
        mSkuSet = new TreeSet<>(getSharedPreferencesStringSet(mContext, SKU_PREF, new HashSet<String>()));
        cartCount = getSharedPreferencesInt(mContext, KEY_SHOPPINT_CART, 0);
        showSpecialHome = getSharedPreferencesInt(mContext, KEY_SHOW_SPECIAL_HOME, 0);
        mIsLogin = getSharedPreferencesBoolean(context, KEY_LOGGED_IN, false);
        mIsPackageChild = getSharedPreferencesBoolean(context, KEY_PACKAGECHILD, false);
        mIsOpenPreferenceDialog = getSharedPreferencesBoolean(context, KEY_OPEN_PREFERENCES_DIALOG, false);
        mToken = getSharedPreferencesString(context, KEY_TOKEN, null);
        mIpAddress = getSharedPreferencesString(context, KEY_IP_ADDRESS, "");
        // getUser never returns null, so the setAccess_token call two lines down always has an
        // object. The access token is then overwritten from KEY_TOKEN, so any token saved inside
        // the user JSON does not win.
        mUser = getUser();
        // Is null when no configuration has been saved, because Gson returns null for an empty
        // string. Malformed saved JSON throws here, which fails construction of the instance.
        mInternalConfiguration = getAppConfiguration();
        mUser.setAccess_token(getSharedPreferencesString(context, KEY_TOKEN, null));
        mIsRunFirstTime = getSharedPreferencesBoolean(context, KEY_IS_FIRST_TIME, true);
        mIsSomeoneElse = getSharedPreferencesBoolean(context, KEY_SomeoneElse_ENABLED, false);
        mSomeoneElseFirstName = getSharedPreferencesString(mContext, KEY_Someone_FirstName, null);
        mSomeoneElseLastName = getSharedPreferencesString(mContext, KEY_Someone_LastName, null);
        mSomeoneElseMobile = getSharedPreferencesString(mContext, KEY_Someone_Phone, null);
        mSomeoneElseCountryCode = getSharedPreferencesString(mContext, KEY_Someone_Country_Code, null);
        mSomeoneElseID = getSharedPreferencesString(mContext, KEY_Someone_ID, null);
        // All four notification flags default to true until the user changes them.
        mIsNotificationEnabled = getSharedPreferencesBoolean(context, KEY_NOTIFICATION_ENABLED, true);// default is true
        mIsNotificationNewArrival = getSharedPreferencesBoolean(context, KEY_NOTIFICATION_NEW_ARRIVAL, true);
        mIsNotificationSuggested = getSharedPreferencesBoolean(context, KEY_NOTIFICATION_SUGGESTIONS_ITEMS, true);
        mIsNotificationOrderStatus = getSharedPreferencesBoolean(context, KEY_NOTIFICATION_ORDER_STATUS, true);
        // A stored language takes priority. Without one, a device locale of "ar" gives
        // LANGUAGE_ARABIC and any other locale gives LANGUAGE_ENGLISH; for example, a device in
        // "fr" starts in English.
        mLanguage = mPreferences.getString(LANGUAGE, context.getResources().getConfiguration().locale.getLanguage().equals("ar") ? LANGUAGE_ARABIC : LANGUAGE_ENGLISH);
        // Arguments are English name, Arabic name and code, each defaulting to "", so a fresh
        // install starts with a country whose fields are all empty.
        mCountry = new ResultCountry(getSharedPreferencesString(context, KEY_COUNTRY_NAME_EN, ""), getSharedPreferencesString(context, KEY_COUNTRY_NAME_AR, "")
                , getSharedPreferencesString(context, KEY_COUNTRY_CODE, ""));
        mLastLocation = new Location("");
        mLastLocation.setLongitude(getSharedPreferencesFloat(context, KEY_LOCATION_LONG, (float) RIYADH_LONGITUDE));
        mLastLocation.setLatitude(getSharedPreferencesFloat(context, KEY_LOCATION_LAT, (float) RIYADH_LATITUDE));
        mIsDefaultLocation = getSharedPreferencesBoolean(context, KEY_IS_DEFAULT_LOCATION, false);
        isShowCart = getSharedPreferencesBoolean(context, KEY_SHOW_CART, false);
        mIsFacebook = getSharedPreferencesBoolean(context, KEY_IS_FACEBOOK, false);
        mIsTwitter = getSharedPreferencesBoolean(context, KEY_IS_TWITTER, false);
        mIsGoogle = getSharedPreferencesBoolean(context, KEY_IS_GOOGLE, false);
        mIsDontShowUpdateChecked = getSharedPreferencesBoolean(context, KEY_DONT_SHOW_UPDATE, false);
        // -1 means no version has been stored yet, for the latest, forced and last-asked update
        // values alike.
        mLatestVersion = getSharedPreferencesInt(context, KEY_LATEST_UPDATE, -1);
        mForceUpdateVersion = getSharedPreferencesInt(context, KEY_FORCE_UPDATE, -1);
        mLastAskedUpdate = getSharedPreferencesInt(context, KEY_LAST_ASKED_UPDATE, -1);
        mRememberMe = getSharedPreferencesString(context, KEY_REMEMBER_ME_EMAIL, "");
        urlLinkProduct = getSharedPreferencesString(context, KEY_URL_LINK_PRODUCT, "");
        // The currency symbol falls back to a string resource and the code falls back to "SAR"
        // until setCurrency or setCurrencyCode store real values.
        mCurrency = getSharedPreferencesString(context, KEY_CURRENCY_SYMBOL,
                mContext.getResources().getString(R.string.s_r));
        mCurrencyCode = getSharedPreferencesString(context, KEY_CURRENCY_CODE, "SAR");
        mImageBaseUrl = getSharedPreferencesString(context, KEY_Image_Base_Url, "");
        mBrandBaseUrl = getSharedPreferencesString(context, KEY_Brand_Base_Url, "");
        mDomainName = getSharedPreferencesString(context, KEY_Domain_Name_Url, "");
        mSelling = getSharedPreferencesString(context, KEY_Option_Sell, "");
        mCartId = getSharedPreferencesString(context, KEY_Cart_Id, "");
        mCountryCode = getSharedPreferencesString(context, KEY_COUNTRY_CODE, "SA");
        // Locale falls back to Country.LOCAL_ARABIC, which is independent of the language fallback
        // above.
        mLocal = getSharedPreferencesString(context, KEY_Local, Country.LOCAL_ARABIC);
        mSupportedNetworks = getSharedPreferencesString(context, KEY_SUPPORTED_NETWORKS, "");
        // Defaults are: browsing mode off, empty display price, -1 for check availability, and an
        // empty allowed-websites string. The empty string makes getCountriesList offer all five
        // countries.
        mWebsiteConfig = new AppConfigurationModel.Configuration.WebsiteConfig(
                getSharedPreferencesBoolean(context, KEY_IS_BROWSING_MODE, false),
                getSharedPreferencesString(context, KEY_DISPLAY_PRICE, ""),
                getSharedPreferencesInt(context, KEY_DISPLAY_CHECK_AVAILABILITY, -1),
                getSharedPreferencesString(context, KEY_ALLOWED_WEBSITES_ARRAY, ""));

        mDefaultPaymentCardID = getSharedPreferencesString(context, KEY_Default_Payment_ID, null);
        mSomeoneElseID = getSharedPreferencesString(mContext, KEY_Someone_ID, null);
        targetID = getSharedPreferencesString(mContext, KEY_TARGET_ID, null);
        targetType = getSharedPreferencesString(mContext, KEY_TARGET_TYPE, null);
        // Autoboxes the primitive result, so pmc_status and a3p_status are never null right after
        // construction.
        pmc_status = getSharedPreferencesBoolean(mContext, KEY_PMC_STATUS, false);
        a3p_status = getSharedPreferencesBoolean(mContext, KEY_A3P_STATUS, false);
        isFromInsider = getSharedPreferencesBoolean(mContext, KEY_IS_FROM_INSIDER, false);
        is_app_in_background = getSharedPreferencesBoolean(mContext, KEY_IS_APP_IN_BACKGROUND, false);
        mCategoryID = getSharedPreferencesString(mContext, KEY_CATEGORY_ID, null);
    }


    /**
     * Creates the instance on the first call and returns that same instance afterwards. Only the
     * first caller's context is used; contexts passed on later calls are ignored.
     */
    public static SharedPreferencesManger getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesManger(context);
        }
        return sInstance;
    }

    /**
     * Each notification getter returns the cached flag loaded at construction or set since then.
     */
    public boolean isNotificationEnabled() {
        return mIsNotificationEnabled;
    }

    public boolean isNotificationNewArrival() {
        return mIsNotificationNewArrival;
    }

    public boolean isNotificationSuggested() {
        return mIsNotificationSuggested;
    }

    public boolean isNotificationOrderStatus() {
        return mIsNotificationOrderStatus;
    }

    /**
     * Updates the cached flag before persisting it. apply() writes to disk in the background, but
     * reads through the same store see the new value at once.
     */
    public void setNotificationEnabled(boolean pNotificationEnabled) {
        this.mIsNotificationEnabled = pNotificationEnabled;
        putSharedPreferencesBoolean(mContext, KEY_NOTIFICATION_ENABLED, pNotificationEnabled);
    }

    public void setNotificationNewArrival(boolean pNotificationNewArrival) {
        this.mIsNotificationNewArrival = pNotificationNewArrival;
        putSharedPreferencesBoolean(mContext, KEY_NOTIFICATION_NEW_ARRIVAL, pNotificationNewArrival);
    }

    public void setNotificationSuggested(boolean pNotificationSuggested) {
        this.mIsNotificationSuggested = pNotificationSuggested;
        putSharedPreferencesBoolean(mContext, KEY_NOTIFICATION_SUGGESTIONS_ITEMS, pNotificationSuggested);
    }

    public void setNotificationOrderStatus(boolean pNotificationOrderStatus) {
        this.mIsNotificationOrderStatus = pNotificationOrderStatus;
        putSharedPreferencesBoolean(mContext, KEY_NOTIFICATION_ORDER_STATUS, pNotificationOrderStatus);
    }

    /**
     * Returns the live field, not a copy, so a caller that modifies the list changes what
     * getCountriesList sees.
     */
    public ArrayList<Country> getOtherCountries() {
        return mCountries;
    }

    /**
     * Stores the given reference as it is, and null is accepted; getCountriesList checks for null
     * before using it.
     */
    public void setOtherCountries(ArrayList<Country> mCountries) {
        this.mCountries = mCountries;
    }

    /**
     * Defaults to true when the key has never been stored, so a new install reports a first run
     * until setRunFirstTime(false) is called.
     */
    public boolean isRunFirstTime() {
        return mIsRunFirstTime;
    }

    public void setRunFirstTime(boolean isRunFirstTime) {
        this.mIsRunFirstTime = isRunFirstTime;
        putSharedPreferencesBoolean(mContext, KEY_IS_FIRST_TIME, isRunFirstTime);
    }

    /**
     * Returns true only when the language is exactly LANGUAGE_ARABIC.
     */
    public boolean isArabic() {
        return mLanguage.equals(LANGUAGE_ARABIC);
    }

    /**
     * Unlike the other setters, this one writes to the PREF_NAME file through mPreferences, which
     * is the only file the constructor reads the language from.
     */
    public void setLanguageToArabic(boolean pIsArabic) {
        if (pIsArabic) {
            mLanguage = LANGUAGE_ARABIC;
        } else {
            mLanguage = LANGUAGE_ENGLISH;
        }
        mPreferences.edit().putString(LANGUAGE, mLanguage).apply();
    }

    /**
     * Both the card ID and the card list below are stored as opaque strings. A null argument
     * removes the key, so the next process reads the null default.
     */
    public void setDefaultPaymentCardID(String cardID) {
        putSharedPreferencesString(mContext, KEY_Default_Payment_ID, cardID);
        mDefaultPaymentCardID = cardID;
    }

    public void setPaymentCardList(String cardList) {
        putSharedPreferencesString(mContext, PAYMENT_CARD_PREF, cardList);
        mPaymentCards = cardList;
    }

    public void setFingerPrintUserName(String pFingerPrintUserName) {
        putSharedPreferencesString(mContext, FINGER_PRINT_USERNAME, pFingerPrintUserName);
        mFingerPrintUserName = pFingerPrintUserName;
    }

    public int getRecyclerItemView() {
        return mRecyclerItemView;
    }

    /**
     * The value is cached and persisted without checking it against the RECYCLER_TYPE constants.
     */
    public void setRecyclerItem(int mRecyclerItem) {
        putSharedPreferencesInt(mContext, KEY_RECYCLER_TYPE, mRecyclerItem);
        mRecyclerItemView = mRecyclerItem;
    }

    /**
     * Adds the SKU to the cached set, then persists a brand-new TreeSet holding all SKUs. Passing
     * a fresh set keeps mSkuSet from being shared with the store. Example: cached {A, C} plus
     * setSku("B") stores {A, B, C}; repeating setSku("B") leaves the contents unchanged.
     */
    public void setSku(String sku) {
        Set<String> set = new TreeSet<>();
        set.add(sku);
        mSkuSet.add(sku);
        set.addAll(mSkuSet);
        putSharedPreferencesStringSet(mContext, SKU_PREF, set);
    }

    /**
     * Serializes the user to the default store under KEY_USER_MODEL, without touching the cached
     * mUser. A null user is written as the JSON text "null", which getUser turns back into an
     * empty UserResponse. Any exception is logged and swallowed.
     */
    public void setUser(UserResponse pUser) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
            Gson gson = new Gson();
            String user = gson.toJson(pUser);
            editor.putString(KEY_USER_MODEL, user);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("SharedPreferencesManager", "setUser: " + ex.getMessage(), ex);
        }
    }

    /**
     * Parses the stored JSON again on every call, and never returns null. A missing entry reads as
     * "", which Gson turns into null and which becomes a new empty user. Malformed JSON throws
     * inside the try, leaving the empty user created before it as the result.
     */
    public UserResponse getUser() {
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(mContext);
        //get string from sharedpreferences and create a UserResponse object via Gson.
        UserResponse user = new UserResponse();
        try {

            String jsonUser = setting.getString(KEY_USER_MODEL, "");
            Gson gson = new Gson();
            user = gson.fromJson(jsonUser, UserResponse.class);

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("SharedPreferencesManager", "getUser: " + ex.getMessage(), ex);
        }
        if (user == null) {
            return new UserResponse();
        } else {
            return user;
        }
    }

    /**
     * Replaces the whole stored list with its JSON form in the package-named file and logs the
     * full JSON at debug level. The type parameter T plays no part.
     */
    public <T> void setAnalyticsProductList(ArrayList<AnalysisProductModel.DataBean> list) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String jsonCat = gson.toJson(list);
            Log.d("SharedPreferencesManag", "setAnalyticsProductList: " + jsonCat);
            editor.putString(KEY_ANALYSIS_PRODUCT_LIST, jsonCat);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns an empty list, never null, when the entry is missing, holds "null", or cannot be
     * parsed.
     */
    public ArrayList<AnalysisProductModel.DataBean> getAnalyticsProductList() {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            String jsonAnalysisProductList = sharedPreferences.getString(KEY_ANALYSIS_PRODUCT_LIST, "");
            Gson gson = new Gson();
            Type listType = new TypeToken<List<AnalysisProductModel.DataBean>>() {
            }.getType();
            ArrayList<AnalysisProductModel.DataBean> list = gson.fromJson(jsonAnalysisProductList, listType);
            Log.d("SharedPreferencesManag", "getAnalyticsProductList: " + jsonAnalysisProductList);
            return list == null ? new ArrayList<AnalysisProductModel.DataBean>() : list;

        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * Works as read-modify-write over the whole stored list. Duplicates are not checked, so adding
     * the same SKU twice stores it twice; for example, [A] plus A becomes [A, A].
     */
    public void addAnalyticsProduct(AnalysisProductModel.DataBean product) {
        ArrayList<AnalysisProductModel.DataBean> products = getAnalyticsProductList();
        if (products == null) {
            products = new ArrayList<>();
        }
        products.add(product);
        setAnalyticsProductList(products);
        Log.d("SharedPreferencesManag", "addAnalyticsProduct: sku = " + product.getSku());
    }

    /**
     * Removes only the first entry whose SKU equals the given one, comparing with Objects.equals
     * so two null SKUs also match. Example: [A, B, A] minus A gives [B, A]. The list is rewritten
     * even when nothing matched.
     */
    public void removeAnalyticsProduct(AnalysisProductModel.DataBean product) {
        ArrayList<AnalysisProductModel.DataBean> products = getAnalyticsProductList();
        Iterator<AnalysisProductModel.DataBean> i = products.iterator();
        while (i.hasNext()) {
            AnalysisProductModel.DataBean o = i.next();
            if (Objects.equals(o.getSku(), product.getSku())) {
                i.remove();
                break;
            }
        }

        if (products != null) {
            setAnalyticsProductList(products);
            Log.d("SharedPreferencesManag", "removeAnalyticsProduct: sku = " + product.getSku());
        }
    }

    /**
     * Stores an empty JSON array, so the next getAnalyticsProductList returns an empty list.
     */
    public void clearAnalyticsProduct() {
        setAnalyticsProductList(new ArrayList<AnalysisProductModel.DataBean>());
    }

    /**
     * Stores the configuration as JSON in the default store; a serialization failure is printed
     * and the previous value stays. The cached mInternalConfiguration is not updated.
     */
    public void setAppConfiguration(AppConfigurationModel pModel) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
            Gson gson = new Gson();
            String appConfig = gson.toJson(pModel);
            editor.putString(KEY_APP_Configuration, appConfig);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Has no try block: it returns null when nothing is stored and throws on malformed JSON.
     */
    public AppConfigurationModel getAppConfiguration() {
        SharedPreferences setting = PreferenceManager.getDefaultSharedPreferences(mContext);
        //get string from sharedpreferences and create an AppConfigurationModel object via Gson.
        String appConfig = setting.getString(KEY_APP_Configuration, "");
        Gson gson = new Gson();
        return gson.fromJson(appConfig, AppConfigurationModel.class);
    }


    public String getToken() {
        return mToken;
    }

    /**
     * Updates only the cached token and the stored key, not the token inside the cached user.
     * Passing null removes the key, so the next process starts with a null token.
     */
    public void setToken(String pToken) {
        mToken = pToken;
        putSharedPreferencesString(mContext, KEY_TOKEN, pToken);
    }

    public String getIpAddress() {
        return mIpAddress;
    }

    /**
     * Defaults to "" when nothing is stored, unlike the token, which defaults to null.
     */
    public void setIpAddress(String pIpAddress) {
        mIpAddress = pIpAddress;
        putSharedPreferencesString(mContext, KEY_IP_ADDRESS, pIpAddress);
    }

    public boolean isLogin() {
        return mIsLogin;
    }

    public void setIsLogin(boolean pIsLogin) {
        mIsLogin = pIsLogin;
        putSharedPreferencesBoolean(mContext, KEY_LOGGED_IN, pIsLogin);
    }

    public boolean ismIsPackageChild() {
        return mIsPackageChild;
    }

    public void setmIsPackageChild(boolean mIsPackageChild) {
        this.mIsPackageChild = mIsPackageChild;
        putSharedPreferencesBoolean(mContext, KEY_PACKAGECHILD, mIsPackageChild);
    }

    public boolean isOpenPreferenceDialog() {
        return mIsOpenPreferenceDialog;
    }

    public void setOpenPreferenceDialog(boolean pIsOpenPreferenceDialog) {
        this.mIsOpenPreferenceDialog = pIsOpenPreferenceDialog;
        putSharedPreferencesBoolean(mContext, KEY_OPEN_PREFERENCES_DIALOG, pIsOpenPreferenceDialog);
    }

    /**
     * Resets the cached user to an empty object, then uses the setters to store the user as
     * "null", remove the token and store logged-in as false, all in the default store.
     */
    public void clearUser() {
        SharedPreferences pref = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        mUser = new UserResponse();
        setUser(null);
        setToken(null);
        setIsLogin(false);

        editor.remove(KEY_USER_MODEL);
        editor.remove(KEY_TOKEN);
        editor.remove(KEY_LOGGED_IN);
        editor.apply();
    }

    /**
     * Copies only latitude and longitude into the shared Location, ignoring every other field of
     * the argument, which must be non-null. Both values are then persisted as floats.
     */
    public void setLastLocation(Location pLastLocation) {
        mLastLocation.setLatitude(pLastLocation.getLatitude());
        mLastLocation.setLongitude(pLastLocation.getLongitude());
        putSharedPreferencesFloat(mContext, KEY_LOCATION_LONG, (float) pLastLocation.getLongitude());
        putSharedPreferencesFloat(mContext, KEY_LOCATION_LAT, (float) pLastLocation.getLatitude());
    }

    /**
     * Returns the shared instance itself. Changing it changes the cached location, but not the
     * stored coordinates.
     */
    public Location getLastLocation() {
        return mLastLocation;
    }

    public String getDefaultPaymentCardID() {
        return mDefaultPaymentCardID;
    }

    public String getPaymentCardList() {
        return mPaymentCards;
    }

    public String getFingerPrintUserName() {
        return mFingerPrintUserName;
    }

    /**
     * Each static put helper writes one typed value to the default store with apply(); the context
     * only selects that store.
     */
    public static void putSharedPreferencesInt(Context pContext, String pKey, int pVal) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(pContext).edit();
        editor.putInt(pKey, pVal);
        editor.apply();
    }

    public static void putSharedPreferencesBoolean(Context pContext, String pKey, boolean pVal) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(pContext).edit();
        editor.putBoolean(pKey, pVal);
        editor.apply();
    }

    /**
     * A null value is treated by SharedPreferences as removing the key, so the next read returns
     * the caller's default.
     */
    public static void putSharedPreferencesString(Context pContext, String pKey, String pVal) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(pContext).edit();
        editor.putString(pKey, pVal);
        editor.apply();
    }

    /**
     * Unlike the other put helpers, this one catches and prints any exception instead of throwing
     * it.
     */
    public static void putSharedPreferencesStringSet(Context pContext, String pKey, Set<String> pSet) {
        try {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(pContext).edit();
            editor.putStringSet(pKey, pSet);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void putSharedPreferencesFloat(Context pContext, String pKey, float pVal) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(pContext).edit();
        editor.putFloat(pKey, pVal);
        editor.apply();
    }

    /**
     * Each static get helper returns the caller's default when the key is absent. Reading a key
     * that was stored with a different type throws ClassCastException.
     */
    public static float getSharedPreferencesFloat(Context pContext, String pKey, float pVal) {
        return PreferenceManager.getDefaultSharedPreferences(pContext).getFloat(pKey, pVal);
    }

    public static String getSharedPreferencesString(Context pContext, String pKey, String pVal) {
        return PreferenceManager.getDefaultSharedPreferences(pContext).getString(pKey, pVal);
    }

    /**
     * The returned set belongs to the store and must not be modified, which is why the constructor
     * copies it.
     */
    public static Set<String> getSharedPreferencesStringSet(Context pContext, String pKey,
                                                            Set<String> pVal) {
        return PreferenceManager.getDefaultSharedPreferences(pContext).getStringSet(pKey, pVal);
    }

    public static int getSharedPreferencesInt(Context pContext, String pKey, int pVal) {
        return PreferenceManager.getDefaultSharedPreferences(pContext).getInt(pKey, pVal);
    }

    public static boolean getSharedPreferencesBoolean(Context pContext, String pKey, boolean pVal) {
        return PreferenceManager.getDefaultSharedPreferences(pContext).getBoolean(pKey, pVal);
    }

    /**
     * Caches and persists all three provider flags on every call, so callers pass the full
     * combination each time.
     */
    public void setSocialLoginInfo(boolean pIsFacebook, boolean pIsTwitter, boolean pIsGoogle) {
        mIsFacebook = pIsFacebook;
        mIsTwitter = pIsTwitter;
        mIsGoogle = pIsGoogle;

        putSharedPreferencesBoolean(mContext, KEY_IS_FACEBOOK, pIsFacebook);
        putSharedPreferencesBoolean(mContext, KEY_IS_TWITTER, pIsTwitter);
        putSharedPreferencesBoolean(mContext, KEY_IS_GOOGLE, pIsGoogle);
    }

    public boolean isFacebook() {
        return mIsFacebook;
    }

    public boolean isTwitter() {
        return mIsTwitter;
    }

    public boolean isGoogle() {
        return mIsGoogle;
    }

    /**
     * Defaults to "" at construction. A null argument removes the key, so the next process reads
     * "" again.
     */
    public void setRememberMe(String pRemember) {
        mRememberMe = pRemember;
        putSharedPreferencesString(mContext, KEY_REMEMBER_ME_EMAIL, pRemember);
    }

    public String getRememberMe() {
        return mRememberMe;
    }

    public void setUrlLinkProduct(String linkProduct) {
        urlLinkProduct = linkProduct;
        putSharedPreferencesString(mContext, KEY_URL_LINK_PRODUCT, linkProduct);
    }

    public String getUrlLinkProduct() {
        return urlLinkProduct;
    }


    /**
     * Prefers the selected-country JSON in the package-named file, reading it twice through this
     * singleton. When that entry is missing or malformed, getSharedCountry returns null and the
     * mCountry from construction or setCountry is returned. Any other exception yields null.
     */
    public ResultCountry getCountry() {
        try {
            if (SharedPreferencesManger.getInstance(mContext).getSharedCountry() != null) {
                mCountry = (ResultCountry) SharedPreferencesManger.getInstance(mContext).getSharedCountry();

            }
            return mCountry;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Caches the country, writes its JSON to the package-named file, then writes code and both
     * names to the default store. mCountryCode is not updated, so getCountryCode keeps its old
     * value. A null argument writes "null" as JSON, then fails at getCode, which is caught, so the
     * three strings are left unchanged.
     */
    public void setCountry(ResultCountry pCountry) {
        try {
            mCountry = pCountry;
            //add to shared country
            SharedPreferencesManger.getInstance(mContext).setSharedCountry(this.mCountry);
            putSharedPreferencesString(mContext, KEY_COUNTRY_CODE, pCountry.getCode());
            putSharedPreferencesString(mContext, KEY_COUNTRY_NAME_AR, pCountry.getName_ar());
            putSharedPreferencesString(mContext, KEY_COUNTRY_NAME_EN, pCountry.getName_en());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public String getCurrency() {
        return mCurrency;
    }

    /**
     * Ignores null and the literal text "null" in any letter case, keeping the previous symbol;
     * for example, "NULL" changes nothing. The code setter below follows the same rule.
     */
    public void setCurrency(String pCurrency) {
        if (pCurrency != null && !pCurrency.equalsIgnoreCase("null")) {
            mCurrency = pCurrency;
            putSharedPreferencesString(mContext, KEY_CURRENCY_SYMBOL, pCurrency);
        }
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public void setCurrencyCode(String pCurrencyCode) {
        if (pCurrencyCode != null && !pCurrencyCode.equalsIgnoreCase("null")) {
            mCurrencyCode = pCurrencyCode;
            putSharedPreferencesString(mContext, KEY_CURRENCY_CODE, pCurrencyCode);
        }
    }

    /**
     * Maps a null cart ID to "", which can happen after setCartId(null). That call also removes
     * the stored key, so the next process reads "" as well.
     */
    public String getCartId() {
        if (mCartId != null) {
            return mCartId;
        } else {
            return "";
        }
    }

    public void setCartId(String pCartId) {
        mCartId = pCartId;
        putSharedPreferencesString(mContext, KEY_Cart_Id, pCartId);
    }

    public String getImageBaseUrl() {
        return mImageBaseUrl;
    }

    public void setImageBaseUrl(String pBaseUrl) {
        mImageBaseUrl = pBaseUrl;
        putSharedPreferencesString(mContext, KEY_Image_Base_Url, pBaseUrl);
    }

    public String getBrandBaseUrl() {
        return mBrandBaseUrl;
    }

    public void setBrandBaseUrl(String pBaseUrl) {
        mBrandBaseUrl = pBaseUrl;
        putSharedPreferencesString(mContext, KEY_Brand_Base_Url, pBaseUrl);
    }

    public String getDomainName() {
        return mDomainName;
    }

    public void setDomainName(String pDomainName) {
        mDomainName = pDomainName;
        putSharedPreferencesString(mContext, KEY_Domain_Name_Url, pDomainName);
    }

    public String getSellingOption() {
        return mSelling;
    }

    /**
     * Also derives browsing mode from the option: "Browsing" in any letter case turns it on, and
     * any other value, null included, turns it off. For example, "browsing" gives true and "Sell"
     * gives false. This relies on mWebsiteConfig being non-null.
     */
    public void setSellingOption(String pSelling) {
        mSelling = pSelling;
        putSharedPreferencesString(mContext, KEY_Option_Sell, pSelling);
        mWebsiteConfig.setmIsBrowsingSel("Browsing".equalsIgnoreCase(pSelling));
        putSharedPreferencesBoolean(mContext, KEY_IS_BROWSING_MODE, mWebsiteConfig.isBrowsingMode());
    }

    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * Changes only the code field and key; the code inside mCountry stays as it was.
     */
    public void setCountryCode(String pCountryCode) {
        mCountryCode = pCountryCode;
        putSharedPreferencesString(mContext, KEY_COUNTRY_CODE, pCountryCode);
    }


    public String getLocal() {
        return mLocal;
    }

    public void setLocal(String pLocal) {
        mLocal = pLocal;
        putSharedPreferencesString(mContext, KEY_Local, pLocal);
    }

    public String getSupportedNetworks() {
        return mSupportedNetworks;
    }

    public void setSupportedNetworks(String pSupportedNetworks) {
        mSupportedNetworks = pSupportedNetworks;
        putSharedPreferencesString(mContext, KEY_SUPPORTED_NETWORKS, pSupportedNetworks);
    }

    public AppConfigurationModel.Configuration.WebsiteConfig getWebsiteConfig() {
        return mWebsiteConfig;
    }

    /**
     * Stores the reference and persists its four values under separate keys; the argument must be
     * non-null. Later changes to the object show up in the cached config, but are not persisted.
     */
    public void setWebsiteConfig(AppConfigurationModel.Configuration.WebsiteConfig pWebsiteConfig) {
        mWebsiteConfig = pWebsiteConfig;

        putSharedPreferencesBoolean(mContext, KEY_IS_BROWSING_MODE, pWebsiteConfig.isBrowsingMode());
        putSharedPreferencesString(mContext, KEY_DISPLAY_PRICE, pWebsiteConfig.getDisplayPrice());
        putSharedPreferencesInt(mContext, KEY_DISPLAY_CHECK_AVAILABILITY, pWebsiteConfig.getDisplayCheckAvailability());
        putSharedPreferencesString(mContext, KEY_ALLOWED_WEBSITES_ARRAY, pWebsiteConfig.getAllowedWebsites());
    }

    /**
     * Builds a new list on every call, filtering the five countries by the allowed-websites
     * setting, optionally adding "Other", and sorting by index.
     */
    public ArrayList<ResultCountry> getCountriesList() {
        ArrayList<ResultCountry> countryArray = new ArrayList<>();

        // MAPPING
        // 1 = KSA, 2 = Kuwait, 3 = Qatar, 4 = Bahrain, 5 = UAE, 6 = Other

        if (getWebsiteConfig() != null) {
            // An empty allowed-websites string means no restriction, so all five countries are
            // listed.
            if (getWebsiteConfig().getAllowedWebsites().equalsIgnoreCase("")) {
                // ALL COUNTRIES
                countryArray.add(new ResultCountry("Saudi Arabia", "المملكة العربية السعودية", "SA", 1));
                countryArray.add(new ResultCountry("Kuwait", "الكويت", "KW", 2));
                countryArray.add(new ResultCountry("Qatar", "قطر", "QA", 3));
                countryArray.add(new ResultCountry("Bahrain", "البحرين", "BH", 4));
                countryArray.add(new ResultCountry("United Arab Emirates", "الإمارات العربية المتحدة", "AE", 5));
            } else {
                String allowedCountries = getWebsiteConfig().getAllowedWebsites();
                countryArray = new ArrayList<>();
                // Splits on commas without trimming, so " kw" with a space matches nothing.
                // Unknown codes are skipped and a repeated code is added twice. Example:
                // "sa,qa,xx" gives Saudi Arabia and Qatar.
                for (String allowedCountry : allowedCountries.split(",")) {
                    if (allowedCountry.equalsIgnoreCase("sa")) {
                        countryArray.add(new ResultCountry("Saudi Arabia", "المملكة العربية السعودية", "SA", 1));
                    } else if (allowedCountry.equalsIgnoreCase("kw")) {
                        countryArray.add(new ResultCountry("Kuwait", "الكويت", "KW", 2));
                    } else if (allowedCountry.equalsIgnoreCase("qa")) {
                        countryArray.add(new ResultCountry("Qatar", "قطر", "QA", 3));
                    } else if (allowedCountry.equalsIgnoreCase("bh")) {
                        countryArray.add(new ResultCountry("Bahrain", "البحرين", "BH", 4));
                    } else if (allowedCountry.equalsIgnoreCase("ae")) {
                        countryArray.add(new ResultCountry("United Arab Emirates", "الإمارات العربية المتحدة", "AE", 5));
                    }
                }
            }
        } else {
            // ALL COUNTRIES
            countryArray.add(new ResultCountry("Saudi Arabia", "المملكة العربية السعودية", "SA", 1));
            countryArray.add(new ResultCountry("Kuwait", "الكويت", "KW", 2));
            countryArray.add(new ResultCountry("Qatar", "قطر", "QA", 3));
            countryArray.add(new ResultCountry("Bahrain", "البحرين", "BH", 4));
            countryArray.add(new ResultCountry("United Arab Emirates", "الإمارات العربية المتحدة", "AE", 5));
        }

        // "Other Countries" is added only when more than one country is loaded into mCountries; a
        // list of exactly one does not qualify.
        if (getOtherCountries() != null && getOtherCountries().size() > 1) {
            countryArray.add(new ResultCountry("Other Countries", " دول أخرى", "OTHER", 6));
        }


        // Sorting by index makes the order independent of the configured order: "qa,sa" comes out
        // as SA (1) before QA (3), with OTHER (6) always last.
        Collections.sort(countryArray, new Comparator<ResultCountry>() {
            @Override
            public int compare(ResultCountry o, ResultCountry o2) {
                return Integer.compare(o.getIndex(), o2.getIndex());
            }
        });

        return countryArray;
    }


    // FOR COUNTRIES LIST WITH FLAGS AND LANGUAGES
    public ArrayList<ResultCountry> getCountriesListWithFlagsAndLanguages() {
        // Returns twelve fixed entries, each country once per language with its flag drawable,
        // English first. "Other Countries" is always included and the website configuration is
        // ignored.
        ArrayList<ResultCountry> countryArray = new ArrayList<>();
        countryArray.add(new ResultCountry("Saudi Arabia", "السعودية", "SA", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_flag_sa));
        countryArray.add(new ResultCountry("Saudi Arabia", "السعودية", "SA", SharedPreferencesManger.LANGUAGE_ARABIC, R.drawable.ic_flag_sa));
        countryArray.add(new ResultCountry("Kuwait", "الكويت", "KW", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_kuwait));
        countryArray.add(new ResultCountry("Kuwait", "الكويت", "KW", SharedPreferencesManger.LANGUAGE_ARABIC, R.drawable.ic_kuwait));
        countryArray.add(new ResultCountry("Qatar", "قطر", "QA", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_qatar_flag));
        countryArray.add(new ResultCountry("Qatar", "قطر", "QA", SharedPreferencesManger.LANGUAGE_ARABIC, R.drawable.ic_qatar_flag));
        countryArray.add(new ResultCountry("Bahrain", "البحرين", "BH", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_bahrain_flag));
        countryArray.add(new ResultCountry("Bahrain", "البحرين", "BH", SharedPreferencesManger.LANGUAGE_ARABIC, R.drawable.ic_bahrain_flag));
        countryArray.add(new ResultCountry("UAE", "الإمارات", "AE", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_uae_flag));
        countryArray.add(new ResultCountry("UAE", "الإمارات", "AE", SharedPreferencesManger.LANGUAGE_ARABIC, R.drawable.ic_uae_flag));
        countryArray.add(new ResultCountry("Other Countries", " دول أخرى", "OTHER", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_globel_flag));
        countryArray.add(new ResultCountry("Other Countries", " دول أخرى", "OTHER", SharedPreferencesManger.LANGUAGE_ARABIC, R.drawable.ic_globel_flag));
        return countryArray;
    }

    /**
     * Returns the five countries in English only, in the fixed order they are added, with no
     * sorting and no "Other" entry. The website configuration is ignored.
     */
    public ArrayList<ResultCountry> getCountriesListSorted() {
        ArrayList<ResultCountry> countryArray = new ArrayList<>();
        countryArray.add(new ResultCountry("Saudi Arabia", "السعودية", "SA", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_flag_sa));
        countryArray.add(new ResultCountry("Kuwait", "الكويت", "KW", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_kuwait));
        countryArray.add(new ResultCountry("Qatar", "قطر", "QA", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_qatar_flag));
        countryArray.add(new ResultCountry("Bahrain", "البحرين", "BH", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_bahrain_flag));
        countryArray.add(new ResultCountry("UAE", "الإمارات", "AE", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_uae_flag));
        return countryArray;
    }

    /**
     * Has side effects before returning the flag. If no last-asked version has ever been stored,
     * the flag is reset to false. If the stored value differs from the constant 84200100, the flag
     * is set to true. If it equals that constant, the stored flag is returned unchanged.
     */
    public boolean isDontShowUpdateChecked() {
        if (mLastAskedUpdate == -1) {
            //the user was never asked about an update before, so we show a new update
            showUpdate();
        } else if (84200100 != mLastAskedUpdate) {
            dontShowUpdate();
        }
        return mIsDontShowUpdateChecked;
    }

    /**
     * Both this method and showUpdate below cache and persist the same dont-show flag, with
     * opposite values.
     */
    public void dontShowUpdate() {
        mIsDontShowUpdateChecked = true;
        putSharedPreferencesBoolean(mContext, KEY_DONT_SHOW_UPDATE, mIsDontShowUpdateChecked);
    }

    public void showUpdate() {
        mIsDontShowUpdateChecked = false;
        putSharedPreferencesBoolean(mContext, KEY_DONT_SHOW_UPDATE, mIsDontShowUpdateChecked);
    }

    /**
     * The latest, forced and last-asked version setters each store a plain int, and nothing here
     * compares them with one another.
     */
    public void setLatestVersion(int pLatestVersion) {
        mLatestVersion = pLatestVersion;
        putSharedPreferencesInt(mContext, KEY_LATEST_UPDATE, pLatestVersion);
    }

    public void setForceUpdateVersion(int pForceUpdateVersion) {
        mForceUpdateVersion = pForceUpdateVersion;
        putSharedPreferencesInt(mContext, KEY_FORCE_UPDATE, pForceUpdateVersion);
    }

    public int getCartCount() {
        return cartCount;
    }

    /**
     * Caches and persists the count as given; nothing here adds to it or keeps it from going
     * negative.
     */
    public void setCartCount(int pCartCount) {
        cartCount = pCartCount;
        putSharedPreferencesInt(mContext, KEY_SHOPPINT_CART, pCartCount);
    }
    public int getShowSpecialHome() {
        return showSpecialHome;
    }

    public void setShowSpecialHome(int pHome) {
        showSpecialHome = pHome;
        putSharedPreferencesInt(mContext, KEY_SHOW_SPECIAL_HOME, pHome);
    }
    public int getLatestVersion() {
        return mLatestVersion;
    }

    public int getForceUpdateVersion() {
        return mForceUpdateVersion;
    }

    public int getLastAskedUpdate() {
        return mLastAskedUpdate;
    }

    public void setLastAskedUpdate(int pLastAskedUpdate) {
        mLastAskedUpdate = pLastAskedUpdate;
        putSharedPreferencesInt(mContext, KEY_LAST_ASKED_UPDATE, pLastAskedUpdate);
    }

    public void setIsDefaultLocation(boolean pIsDefaultLocation) {
        mIsDefaultLocation = pIsDefaultLocation;
        putSharedPreferencesBoolean(mContext, KEY_IS_DEFAULT_LOCATION, pIsDefaultLocation);
    }

    public void setIsIsShowCart(boolean pIsShowCart) {
        isShowCart = pIsShowCart;
        putSharedPreferencesBoolean(mContext, KEY_SHOW_CART, pIsShowCart);
    }

    public boolean isDefaultLocation() {
        return mIsDefaultLocation;
    }

    public boolean isShowCart() {
        return isShowCart;
    }

    /**
     * A null argument is stored as the JSON text "null", which getProductAttributes also reads
     * back as null.
     */
    public void setProductAttributes(ElasticProductAttribute elasticProductAttribute) {
        Gson gson = new Gson();
        String json = gson.toJson(elasticProductAttribute);
        putSharedPreferencesString(mContext, KEY_PRODUCT_ATTRIBUTES, json);
    }

    /**
     * Returns null without calling Gson when nothing is stored. Otherwise it parses a new object
     * on each call, and malformed JSON is not caught.
     */
    public ElasticProductAttribute getProductAttributes() {
        String json = getSharedPreferencesString(mContext, KEY_PRODUCT_ATTRIBUTES, "");
        if (json.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, ElasticProductAttribute.class);
    }


    //get and set translations in preferences as array
    public <T> void setTranslationLabels(ArrayList<TransitionLabel> translations) {
        // Replaces the whole stored label list with its JSON form in the package-named file;
        // failures are printed and the old value stays.
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String list = gson.toJson(translations);
            editor.putString(KEY_Translation_Labels, list);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when the entry is missing or cannot be parsed, so callers
     * must check for null.
     */
    public ArrayList<TransitionLabel> getTranslationLabels() {

        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            String listJson = sharedPreferences.getString(KEY_Translation_Labels, "");
            Gson gson = new Gson();
            Type listType = new TypeToken<List<TransitionLabel>>() {
            }.getType();
            return gson.fromJson(listJson, listType);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    //get and set addresses in preferences as array
    public <T> void setAddresses(ArrayList<AddressResponse.AddressModel> addresses) {
        // Replaces the whole address list in the package-named file; a null list is stored as
        // "null".
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String list = gson.toJson(addresses);
            editor.putString(KEY_Addresses, list);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Has no try block: it returns null when nothing or "null" is stored, and malformed JSON
     * throws.
     */
    public ArrayList<AddressResponse.AddressModel> getAddresses() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                Context.MODE_PRIVATE);
        String listJson = sharedPreferences.getString(KEY_Addresses, "");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AddressResponse.AddressModel>>() {
        }.getType();
        return gson.fromJson(listJson, listType);
    }

    //get and set wishlist items in preferences as array
    public <T> void setWishlist(ArrayList<ElasticProduct> wishlist) {
        // Replaces the whole wishlist in the package-named file; the type parameter T plays no
        // part.
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String list = gson.toJson(wishlist);
            editor.putString(KEY_Wishlist_Items, list);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    /**
     * Returns null when no wishlist is stored, and malformed JSON throws, just as with
     * getAddresses.
     */
    public ArrayList<ElasticProduct> getWishlist() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                Context.MODE_PRIVATE);
        String listJson = sharedPreferences.getString(KEY_Wishlist_Items, "");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ElasticProduct>>() {
        }.getType();
        return gson.fromJson(listJson, listType);

    }

    /**
     * Follows the same JSON round trip as the product attributes, with the same null handling.
     */
    public void setProductFilters(FilterModel filters) {
        Gson gson = new Gson();
        String json = gson.toJson(filters);
        putSharedPreferencesString(mContext, KEY_PRODUCT_FILTERS, json);
    }

    public FilterModel getProductFilters() {
        String json = getSharedPreferencesString(mContext, KEY_PRODUCT_FILTERS, "");
        if (json.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        return gson.fromJson(json, FilterModel.class);
    }

    /**
     * Accepts any object, but getSharedRecentSearch always parses the entry as SearchRecent, so
     * anything else stored here is read back in that shape.
     */
    public void setSharedRecentSearch(Object object) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String searchRecent = new Gson().toJson(object);
            editor.putString(KEY_RECENT_SEARCH, searchRecent);
            editor.apply();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a SearchRecent typed as Object, so callers must cast it. It returns null when
     * nothing is stored, and malformed JSON is not caught.
     */
    public Object getSharedRecentSearch() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        String searchRecentJson = sharedPreferences.getString(KEY_RECENT_SEARCH, "");
        return new Gson().fromJson(searchRecentJson, SearchRecent.class);
    }

    /**
     * Writes under KEY_COUNTRY_SELECTED, which is separate from the KEY_COUNTRY_SELECT entry
     * written by setCurrentCountry; the two country records are never synchronized here.
     */
    public void setSharedCountry(Object object) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String countryJson = new Gson().toJson(object);
            editor.putString(KEY_COUNTRY_SELECTED, countryJson);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the entry is missing or malformed; getCountry uses that null to fall back
     * to its cached country.
     */
    public Object getSharedCountry() {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
            String countryJson = sharedPreferences.getString(KEY_COUNTRY_SELECTED, "");
            return new Gson().fromJson(countryJson, ResultCountry.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Accepts any object, but the getter parses it as OrderModelResponse.
     */
    public void setSharedOrderModel(Object object) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            String orderModel = new Gson().toJson(object);
            editor.putString(KEY_ORDER_MODEL, orderModel);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is stored, and malformed JSON throws.
     */
    public Object getSharedOrderModel() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        String orderModelJson = sharedPreferences.getString(KEY_ORDER_MODEL, "");
        return new Gson().fromJson(orderModelJson, OrderModelResponse.class);
    }

    /**
     * Serializes a list of any element type, but getSharedCities always parses it as City
     * elements.
     */
    public <T> void setSharedCities(ArrayList<T> city) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String jsonCat = gson.toJson(city);
            editor.putString(KEY_CITIES_LIST, jsonCat);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns an empty list when the entry is missing or holds "null".
     */
    public ArrayList<City> getSharedCities() {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            String jsonCities = sharedPreferences.getString(KEY_CITIES_LIST, "");
            Gson gson = new Gson();
            Type listType = new TypeToken<List<City>>() {
            }.getType();
            ArrayList<City> citiesList = gson.fromJson(jsonCities, listType);
            return citiesList == null ? new ArrayList<City>() : citiesList;
        } catch (Exception ex) {
            ex.printStackTrace();
            // Overwrites an unreadable entry with an empty array, so later calls parse cleanly
            // instead of failing again.
            getInstance(mContext).setSharedCities(new ArrayList<City>());
            return new ArrayList<>();
        }
    }


    // Set and get all categories Methods

    public <T> void setAllCategories(ArrayList<CategoryModel> categories) {
        // Stores the full category list under KEY_ALL_CATEGORIES_LIST, which is separate from the
        // KEY_CATEGORY_DATA list kept by setSharedCategories.
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String jsonCat = gson.toJson(categories);
            editor.putString(KEY_ALL_CATEGORIES_LIST, jsonCat);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns an empty list, never null, when the entry is missing, holds "null", or is malformed.
     */
    public ArrayList<CategoryModel> getAllCategories() {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            String jsonCat = sharedPreferences.getString(KEY_ALL_CATEGORIES_LIST, "");
            Gson gson = new Gson();
            Type catListType = new TypeToken<List<CategoryModel>>() {
            }.getType();
            ArrayList<CategoryModel> catsList = gson.fromJson(jsonCat, catListType);
            return catsList == null ? new ArrayList<CategoryModel>() : catsList;
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList<>();
        }
    }


    public <T> void setAllConfigCategories(ArrayList<CategoryModel.Config> categories) {
        // Stores the config list under its own key, apart from the full category list.
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String jsonCat = gson.toJson(categories);
            editor.putString(KEY_ALL_CONFIG_CATEGORIES_LIST, jsonCat);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns an empty list when nothing is stored, but unlike getAllCategories it does not catch
     * malformed JSON.
     */
    public ArrayList<CategoryModel.Config> getAllConfigCategories() {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                Context.MODE_PRIVATE);
        String jsonCat = sharedPreferences.getString(KEY_ALL_CONFIG_CATEGORIES_LIST, "");
        Gson gson = new Gson();
        Type catListType = new TypeToken<List<CategoryModel.Config>>() {
        }.getType();
        ArrayList<CategoryModel.Config> catsList = gson.fromJson(jsonCat, catListType);
        return catsList == null ? new ArrayList<CategoryModel.Config>() : catsList;

    }


    /**
     * Has no try block, so a serialization error propagates to the caller.
     */
    public void setSharedCity(Object city) {

        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String cityJson = new Gson().toJson(city);
        editor.putString(KEY_CITY_SELECTED, cityJson);
        editor.apply();
    }

    /**
     * Returns null when no city is stored or its JSON is malformed.
     */
    public City getSharedCity() {
        try {

            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
            String cityJson = sharedPreferences.getString(KEY_CITY_SELECTED, "");
            return new Gson().fromJson(cityJson, City.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Writes under KEY_COUNTRY_SELECT and is read back as Country, a different model from the
     * ResultCountry stored by setSharedCountry.
     */
    public void setCurrentCountry(Object object) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String countryJson = new Gson().toJson(object);
        editor.putString(KEY_COUNTRY_SELECT, countryJson);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored or the JSON is malformed.
     */
    public Country getCurrentCountry() {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
            String countryJson = sharedPreferences.getString(KEY_COUNTRY_SELECT, "");
            return new Gson().fromJson(countryJson, Country.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }

    }

    /**
     * Accepts any object, but it is read back as ShoppingPreference.
     */
    public void setShoppingPreference(Object object) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String shoppingPref = new Gson().toJson(object);
        editor.putString(KEY_SHOPPING_PREFERENCE_MODEL, shoppingPref);
        editor.apply();
    }

    /**
     * Returns null when nothing is stored or the JSON is malformed.
     */
    public ShoppingPreference getShoppingPreference() {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
            String shoppingPref = sharedPreferences.getString(KEY_SHOPPING_PREFERENCE_MODEL, "");
            return new Gson().fromJson(shoppingPref, ShoppingPreference.class);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Stores a list of any element type under KEY_CATEGORY_DATA, but it is read back as
     * CategoryModel elements.
     */
    public <T> void setSharedCategories(List<T> categories) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String list = gson.toJson(categories);
            editor.putString(KEY_CATEGORY_DATA, list);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null, not an empty list, when nothing is stored, and malformed JSON throws.
     */
    public List<CategoryModel> getSharedCategories() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                Context.MODE_PRIVATE);
        String listJson = sharedPreferences.getString(KEY_CATEGORY_DATA, "");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CategoryModel>>() {
        }.getType();
        return gson.fromJson(listJson, listType);
    }

    /**
     * The caller supplies the preference key, such as KEY_COOKIES, so several cookie lists can
     * coexist. Each call replaces the whole list stored under that key.
     */
    public void setSharedCookie(String sharedCookie, List<Cookie> cookies) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String cookie = gson.toJson(cookies);
            editor.putString(sharedCookie, cookie);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Parses the list stored under the given key, returning null when the key has never been
     * written.
     */
    public List<Cookie> getSharedCookie(String cookies) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                Context.MODE_PRIVATE);
        String cookie = sharedPreferences.getString(cookies, "");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Cookie>>() {
        }.getType();
        return gson.fromJson(cookie, listType);
    }

    /**
     * Replaces the whole comparison list, but it is read back as ElasticProduct elements.
     */
    public <T> void setCompareProducts(List<T> products) {
        try {
            SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            Gson gson = new Gson();
            String list = gson.toJson(products);
            editor.putString(KEY_COMPARE_PRODCUTS, list);
            editor.apply();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Returns an empty list when nothing is stored, but malformed JSON is not caught.
     */
    public List<ElasticProduct> getCompareProducts() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(mContext.getPackageName(),
                Context.MODE_PRIVATE);
        String listJson = sharedPreferences.getString(KEY_COMPARE_PRODCUTS, "");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<ElasticProduct>>() {
        }.getType();
        List<ElasticProduct> list = gson.fromJson(listJson, listType);
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isSomeoneElse() {
        return mIsSomeoneElse;
    }

    /**
     * Changes only the enabled flag; the stored names, phone, country code and ID are kept.
     */
    public void setSomeoneElseEnabled(boolean pSomeoneElse) {
        this.mIsSomeoneElse = pSomeoneElse;
        putSharedPreferencesBoolean(mContext, KEY_SomeoneElse_ENABLED, pSomeoneElse);
    }

    public String getSomeone_FirstName() {
        return mSomeoneElseFirstName;
    }

    public String getSomeone_LastName() {
        return mSomeoneElseLastName;
    }

    /**
     * The first-name setter and the last-name setter below each cache and persist one string;
     * passing null removes its key.
     */
    public void setSomeoneElseFirstName(String pSomeoneElseFirstName) {
        mSomeoneElseFirstName = pSomeoneElseFirstName;
        putSharedPreferencesString(mContext, KEY_Someone_FirstName, pSomeoneElseFirstName);
    }

    public void setSomeoneElseLastName(String pSomeoneElseLastName) {
        mSomeoneElseLastName = pSomeoneElseLastName;
        putSharedPreferencesString(mContext, KEY_Someone_LastName, pSomeoneElseLastName);
    }

    public String getSomeonePhone() {
        return mSomeoneElseMobile;
    }

    /**
     * Persists before caching, unlike most setters; since apply() updates the store in memory at
     * once, the order makes no visible difference.
     */
    public void setSomeonePhone(String pSomeoneMobile) {
        putSharedPreferencesString(mContext, KEY_Someone_Phone, pSomeoneMobile);
        mSomeoneElseMobile = pSomeoneMobile;
    }

    public String getSomeoneElseCountryCode() {
        return mSomeoneElseCountryCode;
    }

    public void setSomeoneElseCountryCode(String pSomeoneCountryCode) {
        this.mSomeoneElseCountryCode = pSomeoneCountryCode;
        putSharedPreferencesString(mContext, KEY_Someone_Country_Code, pSomeoneCountryCode);
    }

    public String getSomeoneID() {
        return mSomeoneElseID;
    }

    /**
     * Also persists before caching. The constructor reads this key twice, and both reads give the
     * same value.
     */
    public void setSomeoneID(String someoneID) {
        putSharedPreferencesString(mContext, KEY_Someone_ID, someoneID);
        mSomeoneElseID = someoneID;
    }

    public String getTagretID() {
        return targetID;
    }

    /**
     * Caches and persists the ID as given; a null value removes the key.
     */
    public void setTagretID(String tagretID) {
        this.targetID = tagretID;
        putSharedPreferencesString(mContext, KEY_TARGET_ID, tagretID);
    }

    public String getTagretType() {
        return targetType;
    }

    /**
     * Caches and persists the type as given; a null value removes the key.
     */
    public void setTagretType(String tagretType) {
        this.targetType = tagretType;
        putSharedPreferencesString(mContext, KEY_TARGET_TYPE, tagretType);
    }

    public Boolean getPmc_status() {
        return pmc_status;
    }

    /**
     * Must be non-null: a null is stored in the field, then unboxing it for the boolean helper
     * throws NullPointerException before anything is persisted. The same holds for setA3p_status.
     */
    public void setPmc_status(Boolean pmc_status) {
        this.pmc_status = pmc_status;
        putSharedPreferencesBoolean(mContext, KEY_PMC_STATUS, pmc_status);
    }

    public Boolean getA3p_status() {
        return a3p_status;
    }

    public void setA3p_status(Boolean a3p_status) {
        this.a3p_status = a3p_status;
        putSharedPreferencesBoolean(mContext, KEY_A3P_STATUS, a3p_status);
    }

    public boolean isFromInsider() {
        return isFromInsider;
    }

    /**
     * Caches the flag and persists it, so the value survives into the next process.
     */
    public void setFromInsider(boolean fromInsider) {
        isFromInsider = fromInsider;
        putSharedPreferencesBoolean(mContext, KEY_IS_FROM_INSIDER, fromInsider);
    }

    public boolean is_app_in_background() {
        return is_app_in_background;
    }

    /**
     * Persisted like every other flag, so a value set in one process is what the next process
     * starts with.
     */
    public void setIs_app_in_background(boolean is_app_in_background) {
        this.is_app_in_background = is_app_in_background;
        putSharedPreferencesBoolean(mContext, KEY_IS_APP_IN_BACKGROUND, is_app_in_background);
    }

    public String getCategoryID() {
        return mCategoryID;
    }

    /**
     * Caches and persists the ID; a null value removes the key, and the constructor's default is
     * null too.
     */
    public void setCategoryID(String mCategoryID) {
        this.mCategoryID = mCategoryID;
        putSharedPreferencesString(mContext, KEY_CATEGORY_ID, mCategoryID);
    }

}
