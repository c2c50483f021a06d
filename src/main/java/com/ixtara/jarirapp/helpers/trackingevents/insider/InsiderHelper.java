/*
 * Wraps the Insider SDK for event tagging, user login identifiers, custom user attributes, and
 * cart and purchase product events. Callers pass one of the EVENT_ or ATTRIBUTE_ names defined
 * here. Every method goes through Insider.Instance and catches any Exception, printing its stack
 * trace, so an exception from the SDK or from a bad argument does not reach the caller.
 */
package com.ixtara.jarirapp.helpers.trackingevents.insider;

import com.useinsider.insider.Insider;
import com.useinsider.insider.InsiderIdentifiers;
import com.useinsider.insider.InsiderProduct;
import com.ixtara.jarirapp.models.AnalysisProductModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InsiderHelper {

    private static final String TAG = "InsiderHelper";
    /**
     * Event names are passed to tagEvent exactly as written, and their casing varies from name to
     * name.
     */
    public static final String EVENT_CHECKOUT_TRIGGERED = "checkout_triggered";
    public static final String EVENT_PAYMENT_TRIGGERED = "payment_triggered";
    public static final String EVENT_SEARCH_USED = "search_used";
    public static final String EVENT_DISCOUNT_USED = "discount_used";
    public static final String EVENT_SIGNUP_VIEWED = "signup_viewed";
    public static final String EVENT_SIGNUP_SUCCESS = "signup_success";
    public static final String EVENT_USER_LOGS_IN = "user_logs_in";
    public static final String EVENT_USER_LOGS_OUT = "user_logs_out";
    public static final String EVENT_ACCOUNT_CHECKED = "account_checked";
    public static final String EVENT_MY_ORDER_CHECKED = "my_order_checked";

    public static final String EVENT_ACCOUNT_INFORMATION_CHANGED = "account_information_changed";
    public static final String EVENT_CART_VISITED = "cart_visited";
    public static final String EVENT_WISHLIST_VISITED = "wishlist_visited";
    public static final String EVENT_NEW_ARRIVALS_VISITED = "new_arrivals_visited";
    public static final String EVENT_CLEARANCE_ITEMS_VISITED = "clearance_items_visited";
    public static final String EVENT_WEEKLY_OFFERS_VISITED = "weekly_offers_visited";
    public static final String EVENT_BRAND_MENU_VISITED = "brand_menu_visited";
    public static final String EVENT_STORES_VISITED = "stores_visited";
    public static final String EVENT_KIDS_DEVELOPMENT_VISITED = "kids_development_visited";
    public static final String EVENT_BEST_SELLERS_VISITED = "Best_Sellers_visited";
    public static final String EVENT_SCHOOL_SUPPLIES_VISITED = "school_supplies_visited";
    public static final String EVENT_OFFICE_SUPPLIES_VISITED = "office_supplies_visited";
    public static final String EVENT_TRENDING_NOW_VISITED = "Trending_Now_visited";
    public static final String EVENT_ENGLISH_BOOKS_VISITED = "english_books_visited";
    public static final String EVENT_ARABIC_BOOKS_VISITED = "arabic_books_visited";
    public static final String EVENT_ARTS_CRAFTS_VISITED = "arts_crafts_visited";
    public static final String EVENT_RENEWED_ITEM_VISITED = "Renewed_Items_visited";
    public static final String EVENT_ONLINE_EXCLUSIVE_VISITED = "Online_Exclusive_visited";
    public static final String EVENT_COMPUTERS_PERIPHERALS_VISITED = "computers_peripherals_visited";
    public static final String EVENT_COMPUTER_SUPPLIES_VISITED = "computer_supplies_visited";
    public static final String EVENT_VIDEO_GAMES_VISITED = "video_games_visited";
    public static final String EVENT_CAMERAS_ELECTRONICS_VISITED = "cameras_electronics_visited";
    public static final String EVENT_SMARTPHONES_ACCESSORIES_VISITED = "smartphones_accessories_visited";
    public static final String EVENT_ITEM_ADDED_TO_CART = "item_added_to_cart";
    public static final String EVENT_ITEM_ADDED_TO_WISHLIST = "item_added_to_wishlist";
    public static final String EVENT_ITEM_CHECKED_IN_STORE = "item_checked_in_store";
    public static final String EVENT_STORES_LIST_VISITED = "stores_list_visited";
    public static final String EVENT_CONTACT_QUERY_SUBMITTED = "contact_query_submitted";
    public static final String EVENT_USER_RATE_APP = "user_rate_app";
    public static final String EVENT_Sell_tps = "sell_tps";
    public static final String EVENT_CLEAR_CART="clear_cart";
    public static final String EVENT_SERVICE_ORDER_CHECKED = "service_order_checked";
    public static final String EVENT_SPLASH = "Android_Application_Started";


    /**
     * Attribute keys for sendUserAttribute and sendUserAttributeWithBoolean. Some values differ
     * from their constant names, such as product_status and currentpdpsku.
     */
    public static final String ATTRIBUTE_FULL_NAME = "full_name";
    public static final String ATTRIBUTE_FIRST_NAME = "first_name";
    public static final String ATTRIBUTE_LAST_NAME = "last_name";
    public static final String ATTRIBUTE_EMAIL = "email";
    public static final String ATTRIBUTE_IS_USER_LOGGED_IN = "is_user_logged_in";
    public static final String ATTRIBUTE_TOTAL_CART_AMOUNT = "total_cart_amount";
    public static final String ATTRIBUTE_LAST_PURCHASE_AMOUNT = "last_purchase_amount";
    public static final String ATTRIBUTE_PAYMENT_TYPE = "payment_type";
    public static final String ATTRIBUTE_LAST_SEARCHED_KEYWORD = "last_searched_keyword";
    public static final String ATTRIBUTE_APP_LANGUAGE = "app_language";
    public static final String ATTRIBUTE_STORE_COUNTRY = "store_country";
    public static final String ATTRIBUTE_STORE_CITY = "store_city";
    public static final String ATTRIBUTE_LAST_PURCHASED_ITEM = "last_purchased_item";
    public static final String ATTRIBUTE_TOTAL_CART_COUNT = "total_cart_count";
    public static final String ATTRIBUTE_PRODUCT_PDP_STATUS = "product_status";
    public static final String ATTRIBUTE_CURRENT_PDP_SKU = "currentpdpsku";
    public static final String ATTRIBUTE_Personalized_AND_Marketing_Communications = "personalized_mc_optin";
    public static final String ATTRIBUTE_TARGETING_AND_ADVERTISING = "adv_3p_optin";


    /**
     * The tagged event is sent by build(); tagEvent alone only creates it.
     */
    public static void sendEvent(String event) {
        try {
            Insider.Instance.tagEvent(event).build();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Tags the event with a single boolean parameter, whose name is the type argument.
     */
    public static void sendEventWithParam(String event, String type, Boolean status) {
        try {
            Insider.Instance.tagEvent(event)
                    .addParameterWithBoolean(type, status)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the current Insider user in with email and phone number, adding useId as the custom
     * identifier ecom_customer_id.
     */
    public static void sendLoginUserAttribute(String email, String phoneNumber, String useId) {
        try {
            InsiderIdentifiers insiderIdentifiers = new InsiderIdentifiers();
            insiderIdentifiers.addEmail(email);
            insiderIdentifiers.addPhoneNumber(phoneNumber);
            insiderIdentifiers.addCustomIdentifier("ecom_customer_id",useId);
            Insider.Instance.getCurrentUser().login(insiderIdentifiers);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores any value as a string through toString. A null value throws NullPointerException,
     * which the catch prints, and no attribute is set.
     */
    public static void sendUserAttribute(String key, Object value) {
        try {
            Map<String, Object> attributes = new HashMap<>();
            attributes.put(key, value);
            Insider.Instance.getCurrentUser().setCustomAttributeWithString(key, value.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the attribute as a boolean rather than a string, for keys such as is_user_logged_in.
     */
    public static void sendUserAttributeWithBoolean(String key, boolean value) {
        try {
            Map<String, Object> attributes = new HashMap<>();
            attributes.put(key, value);
            Insider.Instance.getCurrentUser().setCustomAttributeWithBoolean(key, value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports each cart item as a separate purchase under the same order id, so two items give two
     * itemPurchased calls sharing order.getOrder_id(). Missing fields are replaced with
     * placeholders, such as SKU "0", price 0.0 and "no name", so createNewProduct always receives
     * non-null values. An exception on one item still ends the loop, and later items are not
     * reported.
     */
    public static void sendTrackingRevenue(OrderModelResponse order, ArrayList<AnalysisProductModel.DataBean> products) {
        try {
            for (AnalysisProductModel.DataBean cartItem : products) {
                // The single category is wrapped in a one-element array.
                String[] strings = {cartItem.getCategory() != null ? cartItem.getCategory() : "no category"};
                InsiderProduct customProduct = Insider.Instance.createNewProduct(cartItem.getSku() != null ? cartItem.getSku() : "0"
                        , cartItem.getName() != null ? cartItem.getName() : "no name"
                        , strings
                        , cartItem.getImage() != null ? cartItem.getImage() : "no image"
                        , cartItem.getPrice() != null ? cartItem.getPrice().doubleValue() : 0.0
                        , cartItem.getCurrency() != null ? cartItem.getCurrency() : "no currency");
                Insider.Instance.itemPurchased(order.getOrder_id(), customProduct);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No placeholders are used here, unlike sendTrackingRevenue. A null price makes doubleValue
     * throw, the exception is printed, and the item is not reported.
     */
    public static void itemAddedToCart(AnalysisProductModel.DataBean cartItem) {
        try {
            String[] strings = {cartItem.getCategory()};
            InsiderProduct customProduct = Insider.Instance.createNewProduct(cartItem.getSku()
                    , cartItem.getName()
                    , strings
                    , cartItem.getImage()
                    , cartItem.getPrice().doubleValue()
                    , cartItem.getCurrency());

            // This call is reached only after all six product fields have been read, so any
            // failure while building the product skips it.
            Insider.Instance.itemAddedToCart(customProduct);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removal is keyed by the product code alone, not by a full product object.
     */
    public static void itemRemovedFromCart(String productCode) {
        try {
            Insider.Instance.itemRemovedFromCart(productCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
