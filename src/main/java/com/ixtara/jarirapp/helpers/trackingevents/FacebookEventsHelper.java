/*
 * Sends shopping and account analytics events to the Facebook App Events SDK, one static method
 * per event, with no state kept between calls. Each method fills a Bundle with standard
 * AppEventsConstants parameters, creates a fresh AppEventsLogger from the given Context and logs a
 * single event. Product events tag the content type as product and the currency as Saudi riyals.
 * Product lists become two strings: a JSON-style array of sku objects and a comma-separated sku
 * list. Purchases go through logPurchase with a BigDecimal amount and a Currency instead of a
 * Bundle.
 */
package com.ixtara.jarirapp.helpers.trackingevents;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.shop.Product;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;

public class FacebookEventsHelper {

    private static final String TAG = "FacebookEventsHelper";
    private static final String CONTENT_TYPE_PRODUCT = "product";
    /**
     * ISO 4217 code used in two ways: as the currency parameter string, and in logPurchaseEvent to
     * look up a java.util.Currency.
     */
    public static final String CURRENCY_CODE_SAR = "SAR";
    /**
     * Values callers can pass as registrationMethod; logCompleteRegistrationEvent forwards any
     * string it receives, so nothing limits callers to these.
     */
    public static final String REGISTRATION_METHOD_JARIR = "jarir";
    public static final String REGISTRATION_METHOD_FACEBOOK = "facebook";
    public static final String REGISTRATION_METHOD_GOOGLE = "google";
    public static final String REGISTRATION_METHOD_TWITTER = "twitter";

    // Log search event.
    public static void logSearchEvent(Context context, List<Product> products,
                                                 String query, boolean success) {
        // only the first 5 products are included
        int sizeForLoop = 0;
        // Caps the loop at five: 7 products give 5, 3 products give 3. An empty list gives 0,
        // which leaves both strings empty rather than "[]". A null list throws on size().
        if (products.size() <= 5) {
            sizeForLoop = products.size();
        } else {
            sizeForLoop = 5;
        }
        StringBuilder content = new StringBuilder();
        StringBuilder contentId = new StringBuilder();
        for (int i = 0; i < sizeForLoop; i += 1) {
            // The brackets are attached to the first and last items rather than placed around the
            // loop, which is why zero items produce no brackets at all.
            if (i == 0) {
                content.append("[");
            }

            // The last item gets no trailing comma. With skus A, B and C, content becomes
            // [{"sku":"A"},{"sku":"B"},{"sku":"C"}] and contentId becomes A,B,C.
            if (i == sizeForLoop - 1) {
                content.append("{\"sku\":").append("\"").append(products.get(i).getSku()).append("\"}]");
                contentId.append(products.get(i).getSku());
            } else {
                content.append("{\"sku\":").append("\"").append(products.get(i).getSku()).append("\"},");
                contentId.append(products.get(i).getSku()).append(",");
            }
        }
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content.toString());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,contentId.toString());
        bundle.putString(AppEventsConstants.EVENT_PARAM_SEARCH_STRING, query);
        // The success parameter is an int, so the flag is sent as 1 or 0.
        bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, bundle);
    }
    public static void logCompleteRegistrationEvent(Context context, String registrationMethod) {
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, registrationMethod);
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, bundle);
    }
    // Log view product details event.
    public static void logViewedContentEvent(Context context, String sku,
                                                    double price) {
        // Single-item form of the content array built in logSearchEvent, so every product event
        // shares one format.
        String content = "[{\"sku\":\"" + sku + "\"}]";
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CURRENCY_CODE_SAR);
        // The price is passed as the event's valueToSum, so the SDK can total it, while the
        // currency travels in the Bundle.
        logger.logEvent(AppEventsConstants.EVENT_NAME_VIEWED_CONTENT, price, bundle);
    }
    /**
     * Sends the same parameters as logViewedContentEvent under a different event name; keep the
     * two methods in step if the content format changes.
     */
    public static void logAddedToCartEvent(Context context, String sku, double price) {
        String content = "[{\"sku\":\"" + sku + "\"}]";
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CURRENCY_CODE_SAR);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, bundle);
    }
    /**
     * Identical to logAddedToCartEvent apart from the event name.
     */
    public static void logAddedToWishlistEvent(Context context, String sku, double price) {
        String content = "[{\"sku\":\"" + sku + "\"}]";
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CURRENCY_CODE_SAR);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price, bundle);
    }


    public static void logInitiatedCheckoutEvent(Context context, List<CartProduct> products,
                                                        double totalPrice) {
        StringBuilder contentIds = new StringBuilder();
        StringBuilder content = new StringBuilder();
        int numItems = 0;
        // Unlike search, every cart line is included with no cap. The same bracket and comma rules
        // apply, so an empty cart yields empty strings and zero items.
        for (int i = 0; i < products.size(); i += 1) {

            if (i == 0) {
                content.append("[");
            }

            if (i == products.size() - 1) {
                content.append("{\"sku\":").append("\"").append(products.get(i).getSku()).append("\"}]");
                contentIds.append(products.get(i).getSku());
            } else {
                content.append("{\"sku\":").append("\"").append(products.get(i).getSku()).append("\"},");
                contentIds.append(products.get(i).getSku()).append(",");
            }

            // Counts units, not lines: lines with quantities 2 and 3 give numItems 5, while the
            // sku list has two entries.
            numItems += products.get(i).getQty();
        }
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT, content.toString());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentIds.toString());
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS, numItems);
        // Payment info is always reported as available, whatever the cart holds.
        bundle.putInt(AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE, 1);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, CURRENCY_CODE_SAR);
        // totalPrice is taken as given and is not computed from the products here.
        logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, totalPrice, bundle);
    }
    public static void logRatedEvent(Context context, String sku, double rateValue) {
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, CONTENT_TYPE_PRODUCT);
        bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, sku);
        // Declares 5 as the top of the rating scale; rateValue is sent as the event value with no
        // range check.
        bundle.putInt(AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE, 5);
        logger.logEvent(AppEventsConstants.EVENT_NAME_RATED, rateValue, bundle);
    }
    public static void logPurchaseEvent(Context context, String amount) {
        Currency currencySAR = Currency.getInstance(CURRENCY_CODE_SAR);
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        // amount must be a decimal string that Double.valueOf can parse, or it throws
        // NumberFormatException. Because the string passes through a double, "149.50" reaches the
        // BigDecimal as 149.5.
        logger.logPurchase(BigDecimal.valueOf(Double.valueOf(amount)), currencySAR);
    }
    public static void productClicks(Context context, boolean success) {
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        // Uses a custom event name instead of an SDK constant, so the event is recorded under this
        // exact string, space included.
        logger.logEvent("Product Click", bundle);
    }
    public static void logAddedPaymentInfoEvent(Context context, boolean success) {
        Bundle bundle = new Bundle();
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, success ? 1 : 0);
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, bundle);
    }
}
