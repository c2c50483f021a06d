/*
 * Sends app analytics to the Google Tag Manager data layer through static methods; the class holds
 * no state of its own beyond constants. init loads the container once in the background and hands
 * the resulting holder to ContainerHolderSingleton and ContainerLoadedCallback. Each tracking
 * method fetches the shared data layer from TagManager.getInstance(context) and pushes one map of
 * eventCat, eventAct, eventLbl and usually languageCD. Most methods that carry an ecommerce
 * payload first call flushEcommerce and then nest product or promotion maps under the ecommerce
 * key. PriceHelper supplies prices, and getLanguage and getBannerFileName supply derived labels.
 */
package com.ixtara.jarirapp.helpers.trackingevents.gtm;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.cookie.PersistentCookieStore;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.models.internal.shop.BannerInfo;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.model.user.OrderProduct;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static, so callers never create an instance. The data layer itself lives in the
 * TagManager singleton, which is why any context that reaches the same application sees the same
 * pushed state.
 */
public class GtmHelper {

    private static final String TAG = "GtmHelper";
    /**
     * Passed to loadContainerPreferNonDefault together with the bundled raw resource, which serves
     * as the default container when no saved or fetched version is available.
     */
    private static final String CONTAINER_ID = "GTM-XXXXXXX";
    /**
     * Upper bound for the container load; when it elapses, the callback still runs, but with a
     * holder whose status is not successful.
     */
    private static final long TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS = 2000;
    private static final String EVENT_ACTION_CLICK = "Click";
    /**
     * Holds the same string as KEY_EVENT_CAT, and EVENT_ACTION and EVENT_LABEL likewise match
     * KEY_EVENT_ACT and KEY_EVENT_LBL, so the methods that use either set write identical keys.
     */
    private static final String EVENT_CATEGORY = "eventCat";
    private static final String EVENT_ACTION = "eventAct";
    private static final String EVENT_LABEL = "eventLbl";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_PRICE = "price";
    private static final String KEY_NAME = "name";
    private static final String KEY_PRODUCTS = "products";
    private static final String KEY_ID = "id";
    private static final String KEY_VARIANT = "variant";
    private static final String KEY_LANGUAGE_CD = "languageCD";
    private static final String KEY_USER_ID = "userIdCD";
    private static final String KEY_SESSION_TYPE = "sessionTypeCD";
    /**
     * Used as the event name in trackingSetting; pushEvent stores it under the data layer's
     * "event" key.
     */
    private static final String EVENT_TRACKER = "eventTracker";
    private static final String KEY_ACTION_FIELD = "actionField";
    private static final String KEY_QUANTITY = "quantity";
    /**
     * Top-level key for every nested ecommerce payload; flushEcommerce sets it to null so that one
     * event's products or promotions do not merge into the next push.
     */
    private static final String KEY_ECOMMERCE = "ecommerce";
    private final static String KEY_CREATIVE = "creative";
    private final static String KEY_POSITION = "position";
    private static final String KEY_EVENT_CAT = "eventCat";
    private static final String KEY_EVENT_ACT = "eventAct";
    private static final String KEY_EVENT_LBL = "eventLbl";
    private static final String KEY_PROMOTIONS = "promotions";
    private static final String KEY_SCREEN_NAME = "screenName";
    /**
     * Nests clicked promotions inside the ecommerce map; the three promotion-click methods all
     * place their promotions list under it.
     */
    private static final String KEY_PROMO_CLICK = "promoClick";

    public static final String EVENT_CATEGORY_INTERNAL_SEARCH = "Internal Search";
    public static final String EVENT_CATEGORY_PRICE = "Price";


    /**
     * Starts an asynchronous container load and returns at once, doing nothing for a null context.
     * The work happens later in the result callback, so no container is ready when this method
     * returns.
     */
    public static void init(final Context context) {
        if (context == null) {
            return;
        }
        TagManager tagManager = TagManager.getInstance(context);
        // loadContainerPreferNonDefault prefers a saved or network copy of the container and falls
        // back to the bundled resource, so tags can fire even before the first fetch succeeds.
        PendingResult<ContainerHolder> pendingResult = tagManager.loadContainerPreferNonDefault(CONTAINER_ID, R.raw.gtm_m45bgzl);
        pendingResult.setResultCallback(new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {
                // The holder is stored before the status check, so ContainerHolderSingleton
                // receives it even when the load failed or timed out.
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                Container container = containerHolder.getContainer();
                // A failed or timed-out load stops here, so neither the container callbacks nor
                // the availability listener are registered for that holder.
                if (!containerHolder.getStatus().isSuccess()) {
                    return;
                }
                // Registers callbacks on the container that is current now; the listener set on
                // the next line covers containers that become available later.
                ContainerLoadedCallback.registerCallbacksForContainer(container);
                containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
            }
        }, TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS, TimeUnit.MILLISECONDS);
    }


    /**
     * Pushes a fixed navigation-menu language event. Its label comes from getLanguage, so it
     * reflects App.sLanguage at the moment of the call, for example "Arabic" once the language is
     * set to "ar".
     */
    public static void trackingUiLanguage(Context context, String language, String uiLanguage) {
        if (context == null) {
            return;
        }
        // Clears any ecommerce object left by an earlier push, so tags that fire on this plain
        // event do not also see stale product data. Most of the event methods below begin the same
        // way.
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // pushEvent adds the given name under the "event" key of the map before pushing it, which
        // is what makes event-triggered tags fire.
        dataLayer.pushEvent("Change UI language", DataLayer.mapOf(
                KEY_EVENT_CAT, "Navigation Menu",
                KEY_EVENT_ACT, "Language Change",
                KEY_EVENT_LBL, getLanguage()
        ));
    }
    /**
     * Records a category open under the navigation-menu category, with the category name as the
     * label. A null name is passed through as it is.
     */
    public static void trackingCategory(Context context, String categoryName) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Category Navigation", DataLayer.mapOf(
                KEY_EVENT_CAT, "Navigation Menu",
                KEY_EVENT_ACT,"Category Open",
                KEY_EVENT_LBL, categoryName,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * The search term goes unchanged into eventLbl, and the category and the event name are both
     * the literal "Internal Search".
     */
    public static void trackingSearch(Context context, String searchValue) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Internal Search", DataLayer.mapOf(
                KEY_EVENT_CAT, "Internal Search",
                KEY_EVENT_ACT,"Search",
                KEY_EVENT_LBL, searchValue,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    public static final String EVENT_CATEGORY_CHECK_AVAILABILITY = "Check Availability";

    /**
     * The product's properties name becomes the action and its SKU the label, so product must be
     * non-null because both getters are called without a check.
     */
    public static void trackingStoreAvailability(Context context, Product product) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Check Availability", DataLayer.mapOf(
                KEY_EVENT_CAT, EVENT_CATEGORY_CHECK_AVAILABILITY,
                KEY_EVENT_ACT, product.getProperties_name(),
                KEY_EVENT_LBL, product.getSku(),
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Pushes a fixed credit-card application event; every field except languageCD is constant.
     */
    public static void trackingCreditCardApplication(Context context) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Apply Jarir CC", DataLayer.mapOf(
                KEY_EVENT_CAT, "Apply Jarir CC",
                KEY_EVENT_ACT, "Apply",
                KEY_EVENT_LBL, "Samba Jarir Credit Card",
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * The sort key chosen by the user becomes the label under a fixed "Sorting" category and a
     * "Click" action.
     */
    public static void trackingSorting(Context context, String sortBy) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Sorting", DataLayer.mapOf(
                KEY_EVENT_CAT, "Sorting",
                KEY_EVENT_ACT, "Click",
                KEY_EVENT_LBL, sortBy,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    public static final String EVENT_CATEGORY_FILTER = "Filters";
    /**
     * The brand argument is reported as the action and the filter value as the label, under the
     * category held by EVENT_CATEGORY_FILTER.
     */
    public static void trackingFilter(Context context, String brand, String filter) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Filters", DataLayer.mapOf(
                KEY_EVENT_CAT,EVENT_CATEGORY_FILTER,
                KEY_EVENT_ACT, brand,
                KEY_EVENT_LBL, filter,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Records a switch of listing view, with the chosen view name as the label.
     */
    public static void trackingViewChange(Context context, String viewChange) {

        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("View Change", DataLayer.mapOf(
                KEY_EVENT_CAT, "View Change",
                KEY_EVENT_ACT, "Click",
                KEY_EVENT_LBL, viewChange,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Adds the stored user id and a fixed session type to the usual event fields. Unlike most
     * methods here, it has no null check on context before the context is used.
     */
    public static void trackingUserRegistration(Context context) {
        flushEcommerce(context);
        // A new PersistentCookieStore is built on each call to read the current user id, and the
        // same pattern recurs in the user-aware methods below.
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        // A missing id becomes an empty string, so the userIdCD key always has a string value and
        // anonymous users report "".
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Registration", DataLayer.mapOf(
                KEY_EVENT_CAT, "Registration",
                KEY_EVENT_ACT, "Click",
                KEY_EVENT_LBL, "Submit",
                KEY_LANGUAGE_CD, getLanguage(),
                KEY_USER_ID, userId,
                KEY_SESSION_TYPE, "Custom Dimension"


        ));
    }

    /**
     * Reports a completed registration, with the stored user id used as the event label rather
     * than as a custom dimension.
     */
    public static void trackingUserRegistrationSuccess(Context context) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("registration success", DataLayer.mapOf(
                KEY_EVENT_CAT, "Registration",
                KEY_EVENT_ACT, "Success",
                KEY_EVENT_LBL, userId,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }
    /**
     * Two identifiers are sent: the userId argument goes into eventLbl, while userIdCD takes the
     * id read from the cookie store, which may differ if the store has not yet been updated.
     */
    public static void trackingUserLogin(Context context, String userId) {

        if (context == null) {
            return;
        }
        flushEcommerce(context);
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userIdEmail = cookieStoreGetUserId.getUserId();
        if (userIdEmail == null) {
            userIdEmail = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Login", DataLayer.mapOf(

                KEY_EVENT_CAT, "Account",
                KEY_EVENT_ACT, "Login Success",
                KEY_EVENT_LBL, userId,
                KEY_LANGUAGE_CD, getLanguage(),
                KEY_USER_ID, userIdEmail,
                KEY_SESSION_TYPE, "Logged In"


        ));
    }

    /**
     * Prefixes the label with the fixed text "More menue " and a space, so an eventLabel of
     * "Offers" is reported as "More menue Offers".
     */
    public static void trackingAppNavigationDrawer(Context context, String eventLabel) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Navigation Menu", DataLayer.mapOf(
                KEY_EVENT_CAT, "Navigation Menu",
                KEY_EVENT_ACT, "Click",
                KEY_EVENT_LBL, "More menue " + eventLabel,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Prefixes the label with "My account sub screen ", so a label of "Orders" becomes "My account
     * sub screen Orders".
     */
    public static void trackingMyAccount(Context context, String label) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Navigation Menu", DataLayer.mapOf(
                KEY_EVENT_CAT, "Navigation Menu",
                KEY_EVENT_ACT, "Click",
                KEY_EVENT_LBL, "My account sub screen " + label,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Reports a shopping-guide file download, with the caller's label naming the file.
     */
    public static void trackingFileDownload(Context context, String label) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("File Download", DataLayer.mapOf(
                KEY_EVENT_CAT, "File Downloads",
                KEY_EVENT_ACT, "Shopping Guide",
                KEY_EVENT_LBL, label,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Builds the action as storeName, a hyphen and then label, and the label as "Call-" followed
     * by the number. For example, storeName "Main" with label "Open" gives the action "Main-Open".
     */
    public static void trackingStoreCall(Context context, String mobileNumber, String storeName, String label) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Store Locator", DataLayer.mapOf(
                KEY_EVENT_CAT, "Store Locator",
                KEY_EVENT_ACT, storeName + "-" + label,
                KEY_EVENT_LBL, "Call-" + mobileNumber,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Reports a contact-form submission with an empty label; only the language varies between
     * calls.
     */
    public static void trackingContactUs(Context context) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Contact Us", DataLayer.mapOf(
                KEY_EVENT_CAT, "Contact Us Webview",
                KEY_EVENT_ACT, "Form Submission",
                KEY_EVENT_LBL, "",
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Reports a newsletter subscribe click with fixed category, action and label.
     */
    public static void trackingSubscription(Context context) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Newsletter Subscription", DataLayer.mapOf(
                KEY_EVENT_CAT, "Newsletter Subscription",
                KEY_EVENT_ACT, "Click",
                KEY_EVENT_LBL, "Subscribe",
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Uses the generic "eventTracker" event name and adds screenName, the user id under
     * CustId2_UserId, and eventVal as the integer 0. languageCD here is the raw App.sLanguage code
     * rather than the word from getLanguage.
     */
    public static void trackingSetting(Context context, String label) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent(EVENT_TRACKER, DataLayer.mapOf(
                KEY_EVENT_CAT, "App Settings",
                KEY_EVENT_ACT, "Notifications",
                KEY_EVENT_LBL, label,
                KEY_SCREEN_NAME, "Settings Screen",
                "CustId2_UserId", userId,
                "eventVal", 0,
                KEY_LANGUAGE_CD, App.sLanguage
        ));
    }

    /**
     * Pushes a barcode-scanning event with the caller's action and label, eventVal as the string
     * "0" and the raw App.sLanguage code. The context is used without a null check.
     */
    public static void trackingBarCodeScanningSuccess(Context context, String eventAction, String eventLabel, String eventValue) {

        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("BarcodeScanning", DataLayer.mapOf(
                KEY_EVENT_CAT, "BarcodeScanning",
                KEY_EVENT_ACT, eventAction,
                KEY_EVENT_LBL, eventLabel,
                "eventVal", "0",
                KEY_LANGUAGE_CD, App.sLanguage
        ));
    }

    /**
     * Builds the map with an explicit "event" entry and uses push, which has the same effect as
     * pushEvent. There is no flushEcommerce call and no null check on context.
     */
    public static void trackLoginFailure(Context context, String label) {


        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // Carries the login screen name and the stored user id, so failures can be grouped by
        // screen and, when known, by user.
        dataLayer.push(DataLayer.mapOf(
                "event", "Login",
                EVENT_CATEGORY, "Account",
                EVENT_ACTION, "Login Failure",
                EVENT_LABEL, label,
                "eventVal", "0",
                "screenName", "Login Screen",
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Follows the same explicit-"event" pattern as trackLoginFailure and adds a nonInteraction
     * entry set to the registration screen name.
     */
    public static void trackRegisterFailure(Context context, String label) {

        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "register Failure",
                EVENT_CATEGORY, "Registration",
                EVENT_ACTION, "Failure",
                EVENT_LABEL, label,
                "eventVal", "0",
                "screenName", "Registration Screen",
                "CustId2_UserId", userId,
                "nonInteraction", "Registration Screen",
                "languageCD", GtmHelper.getLanguage()
        ));
    }


    /**
     * Reports a "show more" on reviews, with the caller's action, the fixed label "view" and the
     * product-detail screen name.
     */
    public static void trackReviewsShowMore(Context context, String eventAction) {
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "Rating & Reviews",
                "eventCat", "Rating & Reviews",
                "eventAct", eventAction,
                "eventLbl", "view",
                "eventVal", "0",
                "screenName", "PDP",
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Reports leaving the secure payment step, with the caller's label describing where the user
     * left. It does not clear the ecommerce data first.
     */
    public static void trackWebCheckoutAbandonment(Context context, String label) {
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "3rd Secure Abandonment",
                "eventCat", "Payment",
                "eventAct", "3rd Secure Abandonment",
                "eventLbl", label,
                "eventVal", "0",
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, GtmHelper.getLanguage()

        ));
    }

    /**
     * Adds a product to the wishlist with the caller's label. It needs no user id and has no null
     * check on context.
     */
    public static void trackAddingToWishlist(Context context, String label) {

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "Add product wishlist",
                EVENT_CATEGORY, "Wishlist",
                EVENT_ACTION, "Add item",
                EVENT_LABEL, label,
                KEY_LANGUAGE_CD, getLanguage()

        ));
    }

    /**
     * Pushes a fixed logout event; only languageCD varies.
     */
    public static void trackLogout(Context context) {
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "logout",
                EVENT_CATEGORY, "On Logout",
                EVENT_ACTION, "Account",
                EVENT_LABEL, "Logout",
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * The rating is turned into text with String.valueOf, so 4.5f becomes "4.5" and 4f becomes
     * "4.0".
     */
    public static void trackRatingAndReview(Context context, String eventAction, float rate) {
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "Rating & Reviews",
                EVENT_CATEGORY, "Rating & Reviews",
                EVENT_ACTION, eventAction,
                EVENT_LABEL, String.valueOf(rate),
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Pushes a card-payment error event with the two caller strings in the action and label
     * positions, without clearing ecommerce first.
     */
    public static void trackPaymentError(Context context, String label, String eventAction) {
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "credit card error",
                EVENT_CATEGORY, "payment",
                EVENT_ACTION, label,
                EVENT_LABEL, eventAction,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Reports a wishlist view together with the wishlist screen name and the stored user id.
     */
    public static void trackWishlistView(Context context, String eventAction) {
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "View Wishlist",
                EVENT_CATEGORY, "Wishlist",
                EVENT_ACTION, "View",
                EVENT_LABEL, eventAction,
                "eventVal", "0",
                KEY_SCREEN_NAME, "Wishlist Screen",
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, getLanguage()
        ));

    }

    /**
     * Reports removal of a wishlist item; the screen name here is the lower-case "wishlist
     * screen".
     */
    public static void trackWishlistRemove(Context context, String eventAction) {
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "Remove From Wishlist",
                EVENT_CATEGORY, "Wishlist",
                EVENT_ACTION, "Remove item",
                EVENT_LABEL, eventAction,
                "eventVal", "0",
                KEY_SCREEN_NAME, "wishlist screen",
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, getLanguage()
        ));

    }

    /**
     * Builds one impression map per product and sends them all in one ecommerce.impressions list.
     * The position argument works as a page number with 20 items per page, so list order and
     * paging decide the reported positions.
     */
    public static void productsImpression(Context context, List<Product> products, int position, String catName, String list, String nonInteraction) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        // The array is sized to the list, so an empty list still pushes an event, just with an
        // empty impressions list.
        Map<String, Object>[] productsMapArray = new Map[products.size()];
        for (int index = 0; index < productsMapArray.length; index++) {
            final Product product = products.get(index);
            // Impressions report the price that PriceHelper returns for the regular-price id, and
            // String.valueOf turns 199.0f into "199.0".
            Float price = PriceHelper.getProductPriceById(product.getPrices(), Price.PRODUCT_PRICE_REGULAR).getValue();
            // Missing values fall back as follows: name uses getName when properties_name is null,
            // category uses catName, and brand and variant use "". The position is ((position - 1)
            // * 20) + index + 1, so page 3, index 4 gives 40 + 5 = 45, and page 1, index 0 gives
            // 1.
            productsMapArray[index] = DataLayer.mapOf(
                    KEY_NAME, product.getProperties_name() == null ? product.getName() : product.getProperties_name(),
                    KEY_ID, product.getSku(),
                    KEY_PRICE, String.valueOf(price),
                    KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                    KEY_CATEGORY, product.getCategory() == null ? catName : product.getCategory(),
                    KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant(),
                    "list", list,
                    KEY_POSITION, ((position - 1) * 20) + index + 1
            );
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // eventNonInteraction is the boolean true, so this push is marked as not user-driven, and
        // the impressions sit beside a fixed currency code.
        dataLayer.pushEvent("Product Impression",DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Product Impression",
                KEY_EVENT_LBL, "",
                "eventNonInteraction", true,
                "eventVal", 0,
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "currencyCode", "SAR",
                        "impressions", DataLayer.listOf((Object[]) productsMapArray)
                )
        ));
    }

    /**
     * Sends one clicked product under ecommerce.click, with the caller's list name in actionField
     * so the click can be matched with the impression list it came from.
     */
    public static void measuringProductsClick(Context context, String list, Product product, String catName, String productName) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        // Uses the same regular-price id as productsImpression, so a product's clicked price
        // matches its impression price.
        Float price = PriceHelper.getProductPriceById(product.getPrices(), Price.PRODUCT_PRICE_REGULAR).getValue();
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Product Click",DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Product Clicks",
                KEY_EVENT_LBL, product.getProperties_name(),
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "click", DataLayer.mapOf(
                                KEY_ACTION_FIELD, DataLayer.mapOf(
                                        "list", list
                                ),
                                KEY_PRODUCTS, DataLayer.listOf(
                                        DataLayer.mapOf(
                                                KEY_NAME, product.getProperties_name(),
                                                KEY_ID, product.getSku(),
                                                KEY_PRICE, String.valueOf(price),
                                                KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                                                KEY_CATEGORY, product.getCategory() == null ? catName : product.getCategory(),
                                                KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant()
                                        )
                                )
                        )
                )
        ));
    }

    public static final String PRODUCT_DETAILS = "product Details page";
    /**
     * Sends a product-detail view under ecommerce.detail with the list name in actionField.
     */
    public static void measuringViewsOfProductDetails(Context context, Product product, String catName, String list, String productName) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        // Unlike the impression, click and add methods, the detail view reports the price for the
        // special-price id.
        float price = PriceHelper.getProductPriceById(product.getPrices(), Price.PRODUCT_PRICE_SPECIAL).getValue();
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Product Details", DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "View Product Details",
                KEY_EVENT_LBL, product.getProperties_name(),
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "currencyCode", "SAR",
                        "detail", DataLayer.mapOf(
                                KEY_ACTION_FIELD, DataLayer.mapOf(
                                        "list", list
                                ),
                                KEY_PRODUCTS, DataLayer.listOf(
                                        DataLayer.mapOf(
                                                KEY_NAME, product.getProperties_name(),
                                                KEY_ID, product.getSku(),
                                                KEY_PRICE, String.valueOf(price),
                                                KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                                                KEY_CATEGORY, product.getCategory() == null ? catName : product.getCategory(),
                                                KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant()
                                        )
                                )
                        )
                )
        ));

    }

    /**
     * Sends ecommerce.add for one product. The nested name uses getName while the event label uses
     * properties_name, and a missing category becomes "" rather than a caller-supplied name.
     */
    public static void measuringAddToCart(Context context, Product product, String productName) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        Float price = PriceHelper.getProductPriceById(product.getPrices(), Price.PRODUCT_PRICE_REGULAR).getValue();
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Add To Cart",DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Add To Cart",
                KEY_EVENT_LBL, product.getProperties_name(),
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "currencyCode", "SAR",
                        "add", DataLayer.mapOf(
                                KEY_PRODUCTS, DataLayer.listOf(
                                        DataLayer.mapOf(
                                                KEY_NAME, product.getName(),
                                                KEY_ID, product.getSku(),
                                                KEY_PRICE, String.valueOf(price),
                                                KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                                                KEY_CATEGORY, product.getCategory() == null ? "" : product.getCategory(),
                                                KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant(),
                                                KEY_QUANTITY, product.getQty() == 0 ? 1 : product.getQty()
                                        )
                                )
                        )
                )
        ));
    }

    /**
     * Sends ecommerce.remove for one product, with the event label from getName and the nested
     * name from properties_name.
     */
    public static void measuringRemoveCart(Context context, Product product, String productName) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        // Removal reports the price for the unit-price id, the same id checkOut uses, instead of
        // the regular price used on add.
        final Float price = PriceHelper.getProductPriceById(product.getPrices(), Price.PRICE_UNIT_PRICE).getValue();
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Remove From Cart", DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Remove From Cart",
                KEY_EVENT_LBL, product.getName(),
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "remove", DataLayer.mapOf(
                                KEY_PRODUCTS, DataLayer.listOf(
                                        DataLayer.mapOf(
                                                KEY_NAME, product.getProperties_name(),
                                                KEY_ID, product.getSku(),
                                                KEY_PRICE, String.valueOf(price),
                                                KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                                                KEY_CATEGORY, product.getCategory() == null ? "" : product.getCategory(),
                                                KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant(),
                                                KEY_QUANTITY, product.getQty() == 0 ? 1 : product.getQty()
                                        )
                                )
                        )
                )
        ));
    }

    /**
     * Sends one purchase event with order-level fields in actionField and one product map per
     * ordered line. The revenue, tax and shipping strings are passed through unchanged.
     */
    public static void measuringTransaction(Context context, OrderList.OrderItem order, List<OrderProduct> orderProductList, String orderId, String revenue, String tax, String shipping, String orderType) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        // Each OrderProduct becomes one product map in list order; category and variant are always
        // empty strings because order lines supply neither.
        Map<String, Object>[] productsMapArray = new Map[orderProductList.size()];
        for (int index = 0; index < productsMapArray.length; index++) {
            final OrderProduct orderProduct = orderProductList.get(index);
            // The ordered quantity is parsed only when AppConfigHelper.isValid accepts the string;
            // otherwise it is 0, and the map below reports 0 as 1. For example, "3" gives 3, and
            // an empty value gives 1.
            int productQuantity = AppConfigHelper.isValid(orderProduct.getQty_ordered()) ? Integer.parseInt(orderProduct.getQty_ordered()) : 0;
            productsMapArray[index] = DataLayer.mapOf(
                    KEY_NAME, orderProduct.getName(),
                    KEY_ID, orderProduct.getSku(),
                    KEY_PRICE, orderProduct.getPrice(),
                    KEY_BRAND, orderProduct.getBrand(),
                    KEY_CATEGORY, "",
                    KEY_VARIANT, "",
                    KEY_QUANTITY, productQuantity != 0 ? productQuantity : 1

            );
        }
        AddToCartManger.getInstance().getCart();
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // Adds payment method, order status and city beside the ecommerce data. The city falls
        // back to "" when there is no shipping address.
        dataLayer.pushEvent("Purchase", DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Purchase",
                KEY_EVENT_LBL, "Completed",
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                "paymentMethod1", order.getPayment().getMethod(),
                "discountCard", "",
                "orderMode", order.getFrontendStatus(),
                "orderCity", (order != null &&  order.getShipping_address() != null ?  order.getShipping_address().getCity_label() : ""),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "purchase", DataLayer.mapOf(
                                KEY_ACTION_FIELD, DataLayer.mapOf(
                                        KEY_ID, orderId,
                                        "revenue", revenue,
                                        "shipping", shipping,
                                        "tax", tax,
                                        "affliation", "Mobile App",
                                        "coupon", ""
                                ),
                                KEY_PRODUCTS, DataLayer.listOf((Object[]) productsMapArray)
                        )
                )
        ));
    }

    /**
     * Pushes ecommerce = null so that the data layer's merged model no longer holds the previous
     * payload. Any exception is caught and printed, so a failure here never stops the caller's own
     * push.
     */
    private static void flushEcommerce(Context context) {
        try {
            DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
            dataLayer.push(KEY_ECOMMERCE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Readable names for checkout steps, suited to checkOut's checkoutStepName argument, which
     * becomes the event label.
     */
    public static final String CHECKOUT_STEP_NAME_CART_PAGE = "Checkout - Cart Page";
    public static final String CHECKOUT_STEP_NAME_REGESTRATION = "Checkout - Registeration";
    public static final String CHECKOUT_STEP_NAME_ADDRESS = "Checkout - Address";
    public static final String CHECKOUT_STEP_NAME_PAYMENT = "Checkout - Payment";
    public static final String CHECKOUT_STEP_NAME_ORDER = "Checkout - Order";

    /**
     * Step numbers from 1 to 5; checkOut writes its step argument into
     * ecommerce.checkout.actionField.step.
     */
    public static final int STEP_CART_PAGE = 1;
    public static final int STEP_CHECKOUT_REGISTRATION = 2;
    public static final int STEP_CHECKOUT_ADDRESS = 3;
    public static final int STEP_CHECKOUT_PAYMENT = 4;
    public static final int STEP_CHECKOUT_CONFIRMATION = 5;


    /**
     * Sends every cart line with one checkout-step event. The step goes into actionField and
     * checkoutStepName into the label, so each step is reported with the full cart.
     */
    public static void checkOut(Context context, List<CartProduct> products, String catName, int step, String option, String checkoutStepName) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        Map<String, Object>[] productsMapArray = new Map[products.size()];
        for (int index = 0; index < productsMapArray.length; index++) {
            // Each CartProduct is used as a Product, because the getters below come from that
            // type.
            final Product product = products.get(index);
            // Uses the unit-price id for every cart line. A quantity of 0 is reported as 1, and a
            // missing category falls back to catName.
            float price = PriceHelper.getProductPriceById(product.getPrices(), Price.PRICE_UNIT_PRICE).getValue();
            productsMapArray[index] = DataLayer.mapOf(
                    KEY_NAME, product.getProperties_name(),
                    KEY_ID, product.getSku(),
                    KEY_PRICE, String.valueOf(price),
                    KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                    KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant(),
                    KEY_CATEGORY, product.getCategory() == null ? catName : product.getCategory(),
                    KEY_QUANTITY, product.getQty() == 0 ? 1 : product.getQty()
            );
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Checkout",DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Checkout steps",
                KEY_EVENT_LBL, checkoutStepName,
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "checkout", DataLayer.mapOf(
                                KEY_ACTION_FIELD, DataLayer.mapOf(
                                        "step", step
                                ),
                                KEY_PRODUCTS, DataLayer.listOf((Object[]) productsMapArray)
                        )
                )
        ));

    }

    /**
     * Sends one promoView event listing every home model as a promotion; positions are 1-based
     * strings taken from list order.
     */
    public static void measuringPromotionImpression(Context context, List<HomeModel> models) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);
        Map<String, Object>[] promotionsMapArray = new Map[models.size()];
        for (int index = 0; index < promotionsMapArray.length; index++) {
            final HomeModel model = models.get(index);
            // The promotion id comes from the CMS category code, and the name is the last path
            // segment of the background image. For example, "/media/banners/promo.png" gives
            // "promo.png".
            promotionsMapArray[index] = DataLayer.mapOf(
                    KEY_ID, model.getCms_items().getCategory_code(),
                    KEY_NAME, getBannerFileName(context, model.getCms_items().getBackground_image()),
                    KEY_CREATIVE, "",
                    KEY_POSITION, String.valueOf(index + 1)
            );
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Promotion Impressions", DataLayer.mapOf(
                KEY_EVENT_CAT, "Promotion",
                KEY_EVENT_ACT, "Promo View",
                KEY_EVENT_LBL, "",
                KEY_LANGUAGE_CD, GtmHelper.getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        "promoView", DataLayer.mapOf(
                                KEY_PROMOTIONS, DataLayer.listOf((Object[]) promotionsMapArray)
                        )
                )
        ));
    }
    /**
     * Pushes one promotion view for a single home model without clearing ecommerce. The label is
     * the banner file name and the screen name comes from the caller.
     */
    public static void trackingPromotionView(Context context, HomeModel model, String screenType) {
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "Promo View",
                EVENT_CATEGORY, "Promotion",
                EVENT_ACTION, "Promo View",
                EVENT_LABEL, getBannerFileName(context, model.getCms_items().getBackground_image()),
                "eventVal", 0,
                KEY_SCREEN_NAME, screenType,
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Reports one clicked home promotion under ecommerce.promoClick. The zero-based position
     * argument is shifted by one, so 0 is sent as "1".
     */
    public static void measuringPromotionClick(Context context, HomeModel model, int position, String screenType) {
        flushEcommerce(context);

        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Promotion Impressions", DataLayer.mapOf(
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Promotion Impressions",
                KEY_EVENT_LBL, "",
                "eventVal", "0",
                "eventNonInteraction", "false",
                KEY_SCREEN_NAME, screenType,
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        KEY_PROMO_CLICK, DataLayer.mapOf(
                                KEY_PROMOTIONS, DataLayer.listOf(
                                        DataLayer.mapOf(
                                                KEY_ID, model.getCms_items().getCategory_code(),
                                                KEY_NAME, getBannerFileName(context, model.getCms_items().getBackground_image()),
                                                KEY_CREATIVE, "",
                                                KEY_POSITION, String.valueOf(position + 1)
                                        )
                                )
                        )
                )
        ));
    }

    /**
     * Reports one clicked category tile under promoClick, using the category id, the icon file
     * name as the name and the category name as the creative. Position is shifted by one, so 2
     * becomes "3".
     */
    public static void trackingPromotionClick(Context context, CategoryModel model, int position) {
        flushEcommerce(context);
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("Promo Click", DataLayer.mapOf(
                KEY_EVENT_CAT, "Promotion",
                KEY_EVENT_ACT, "Promo Click",
                KEY_EVENT_LBL, model.getName(),
                KEY_LANGUAGE_CD, getLanguage(),
                KEY_ECOMMERCE, DataLayer.mapOf(
                        KEY_PROMO_CLICK, DataLayer.mapOf(
                                KEY_PROMOTIONS, DataLayer.listOf(
                                        DataLayer.mapOf(
                                                KEY_ID, model.getId(),
                                                KEY_NAME, getBannerFileName(context, model.getCategory_icon_png()),
                                                KEY_CREATIVE, model.getName(),
                                                KEY_POSITION, String.valueOf(position + 1)
                                        )
                                )
                        )
                )
        ));
    }


    /**
     * A generic event with only category, action and label: no language, user id or ecommerce
     * clearing, and no null check on context.
     */
    public static void eventTracker(Context context, String eventCategory, String eventAction, String eventLabel) {
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.pushEvent("eventTracker", DataLayer.mapOf(
                KEY_EVENT_CAT, eventCategory,
                KEY_EVENT_ACT, eventAction,
                KEY_EVENT_LBL, eventLabel
        ));
    }

    /**
     * Pushes a screenView event with the caller's screen name and the stored user id; it does not
     * touch the ecommerce key.
     */
    public static void trackingScreen(Context context, String eventLabel){
        if (context == null) {
            return;
        }
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        dataLayer.push(DataLayer.mapOf(
                "event", "screenView",
                "screenName", eventLabel,
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, getLanguage()
        ));
    }

    /**
     * Returns without pushing when the context is null. Builds one tracker map per model, using
     * the CMS title as the label, and pushes each as its own event.
     */
    public static void trackingPromotionView(Context context, List<HomeModel> models, String screenName) {
        if (context == null) {
            return;
        }
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        Map<String, Object>[] promotionsMapArray = new Map[models.size()];
        for (int index = 0; index < promotionsMapArray.length; index++) {
            final HomeModel model = models.get(index);
            // Each map carries its own "event" entry, so pushing the maps one by one fires the
            // tags once per model. languageCD is the raw App.sLanguage code.
            promotionsMapArray[index] = DataLayer.mapOf(
                    "event", "eventTracker",
                    EVENT_CATEGORY, "Promotion",
                    EVENT_ACTION, "Promo View",
                    EVENT_LABEL, model.getCms_items().getTitle(),
                    "eventVal", 0,
                    KEY_SCREEN_NAME, screenName,
                    "CustId2_UserId", userId,
                    KEY_LANGUAGE_CD, App.sLanguage
            );
        }
        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // The pushes happen in list order, after every map has been built, so the user id read
        // above is shared by all of them.
        for (Map<String, Object> promotionMap : promotionsMapArray) {
            dataLayer.push(promotionMap);
        }


    }

    /**
     * Reports every banner in the list under ecommerce.promoClick in one push. Positions run from
     * "1" in list order, and this method does not clear ecommerce or check context first.
     */
    public static void measuringPromotionClick(Context context, String screenName, List<BannerInfo> bannerInfoList) {
        PersistentCookieStore cookieStoreGetUserId = new PersistentCookieStore(context);
        String userId = cookieStoreGetUserId.getUserId();
        if (userId == null) {
            userId = "";
        }
        Map<String, Object>[] promotionsMapArray = new Map[bannerInfoList.size()];
        for (int index = 0; index < promotionsMapArray.length; index++) {
            final BannerInfo bannerInfo = bannerInfoList.get(index);
            // The banner title becomes the promotion name, the banner id its id and the banner
            // type its creative.
            promotionsMapArray[index] = DataLayer.mapOf(
                    KEY_NAME, bannerInfo.getBanner_title(),
                    KEY_ID, bannerInfo.getBanner_id(),
                    KEY_CREATIVE, bannerInfo.getBanner_type(),
                    KEY_POSITION, String.valueOf(index + 1)
            );
        }

        DataLayer dataLayer = TagManager.getInstance(context).getDataLayer();
        // The map repeats "event" = "eventTracker", the same value pushEvent writes under that
        // key.
        dataLayer.pushEvent("eventTracker", DataLayer.mapOf(
                "event", "eventTracker",
                KEY_EVENT_CAT, "Ecommerce",
                KEY_EVENT_ACT, "Promotion Impressions",
                KEY_EVENT_LBL, "",
                "eventVal", 0,
                "eventNonInteraction", "false",
                KEY_SCREEN_NAME, screenName,
                "CustId2_UserId", userId,
                KEY_LANGUAGE_CD, App.sLanguage,
                KEY_ECOMMERCE, DataLayer.mapOf(
                        KEY_PROMO_CLICK, DataLayer.mapOf(
                                KEY_PROMOTIONS, DataLayer.listOf(
                                        (Object[]) promotionsMapArray
                                )
                        )
                )
        ));
    }

    /**
     * Maps App.sLanguage to a word: "ar" gives "Arabic", and anything else, including null, gives
     * "English". Because equals is called on the literal, a null language is safe here.
     */
    public static String getLanguage() {
        if ("ar".equals(App.sLanguage)) {
            return "Arabic";
        }
        return "English";
    }

    /**
     * Returns the last path segment of the parsed link, or "" for a null or empty link. For
     * example, "/media/banners/promo.png" gives "promo.png", and a link ending in a slash yields
     * the segment before it.
     */
    public static String getBannerFileName(Context context, String bannerLink) {
        if (bannerLink != null && !bannerLink.isEmpty()) {
            Uri uri = Uri.parse(bannerLink);
            return uri.getLastPathSegment();
        }

        return "";
    }

    //list types
    public static final String LIST_TYPE_PDP_SUGGESTED = "PDP-suggested";
    /**
     * Each string is a plain list label that callers can pass as the list argument the product
     * methods write into their payloads.
     */
    public static final String LIST_TYPE_PDP_SIMILAR = "PDP-similar";
    public static final String LIST_TYPE_PDP_CROSS_OFFER = "PDP-cross-offer";
    public static final String LIST_TYPE_PLP_LISTING = "PLP-listing";
    public static final String LIST_TYPE_PLP_FEATURED = "PLP-featured";
    public static final String LIST_TYPE_SEARCH_RESULT = "Search-Result";
    public static final String LIST_TYPE_CMS = "CMS-Product";
    public static final String LIST_TYPE_RECENTLY_VIEWED = "Recently-Viewed";
    public static final String LIST_TYPE_CART_CONFIRMATION = "Cart-Confirmation";
    public static final String LIST_TYPE_BANNER = "PDP-banner";
    public static final String LIST_TYPE_GIFT = "PDP-gift";
    public static final String LIST_TYPE_VIEW_ACTIVITY = "view_activity";



}
