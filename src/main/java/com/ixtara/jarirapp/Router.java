/*
 * Turns a target type string and a target id into a screen launch. Category targets go to a link
 * helper and a tracking call. External and update targets fire a view intent and return at once.
 * Every other type builds an intent in a switch, falls back to a plain MainActivity intent when
 * none was built, and then starts it either alone or stacked above MainActivity. The logged-in
 * user and the from-insider flag are read from SharedPreferencesManger, and the product case
 * clears that flag after one use.
 */
package com.ixtara.jarirapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.ixtara.jarirapp.activities.cart.CheckoutWebViewActivity;
import com.ixtara.jarirapp.activities.cart.MyOrderActivity;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.home.ShoppingGuideActivity;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.activities.product.ProductListingActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.managers.AppConfigManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

public class Router {

    private static final String TAG = "Router";
    /**
     * Type values are matched with equals and a string switch, so they are case-sensitive.
     */
    private static final String TARGET_TYPE_EXTERNAL = "external";
    private static final String TARGET_TYPE_PRODUCT = "product";
    private static final String TARGET_TYPE_PRODUCTS = "products";
    private static final String TARGET_TYPE_CATEGORY = "category";
    private static final String TARGET_TYPE_ORDER_DETAILS = "order";
    private static final String TARGET_TYPE_UPDATE = "update";
    private static final String TARGET_TYPE_STORES = "stores";
    private static final String TARGET_TYPE_SETTINGS = "settings";
    private static final String TARGET_TYPE_ORDERS = "orders";
    private static final String TARGET_TYPE_BRAND = "brand";
    private static final String TARGET_TYPE_WISHLIST = "wishlist";
    private static final String TARGET_TYPE_CMS = "cms";
    /**
     * These id values are compared with equalsIgnoreCase, so "Cart" or "CART" under the cms type
     * also match.
     */
    private static final String TARGET_ID_WISHLIST = "wishlist";
    private static final String TARGET_ID_CART = "cart";
    private static final String TARGET_TYPE_CART = "cart";
    /**
     * Public so callers can pass it; routing with this type returns without launching anything.
     */
    public static final String TARGET_TYPE_FROM_BACKGROUND = "fromBackground";
    private static final String TARGET_TYPE_REDIRECT_WEB_VIEW = "redirectwebview";
    private static final String TARGET_TYPE_SHOPPING_GUIDE = "shopping_guide";
    private static final String TARGET_TYPE_SEARCH = "search";


    /**
     * Does nothing when targetType is null, and has no return value. Launch failures in the
     * external, product and final launch steps are caught and printed rather than thrown.
     */
    public static void route(Context context, String targetType, String targetId) {
        if (targetType != null) {
            // Category is handled before the switch, so it never reaches the fallback or launch
            // block below.
            if (targetType.equals(TARGET_TYPE_CATEGORY)) {
                LinkTypeHelper.showCategoryLinkTypeWithIntent(context, targetId);
                AdjustHelper.trackCategoryNavigation(context, targetId);
            } else {
                // Stays null when no case builds an intent: an unknown type, a logged-out user, or
                // a product id that fails to parse. It is then replaced by a plain MainActivity
                // intent.
                Intent intent = null;
                switch (targetType) {
                    case TARGET_TYPE_EXTERNAL:
                        try {
                            // targetId is used as a URI. Any failure to start is printed and
                            // swallowed, and the return skips the MainActivity fallback.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetId)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    case TARGET_TYPE_UPDATE:
                        String appPackageName = context.getPackageName();
                        try {
                            // Tries the market scheme first; if no app handles it, the
                            // ActivityNotFoundException falls through to the https store page for
                            // the same package name.
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        return;
                    case TARGET_TYPE_FROM_BACKGROUND:
                        return;

                    case TARGET_TYPE_CMS:
                        // The ids cart and wishlist reuse the same screens as the cart and
                        // wishlist types; any other id is passed on as a CMS page id.
                        if (targetId.equalsIgnoreCase(TARGET_ID_CART)) {
                            intent = MainActivity.getShowCartIntent(context);
                        } else if (targetId.equalsIgnoreCase(TARGET_ID_WISHLIST)) {
                            // Favorites open only for a logged-in user; otherwise the intent stays
                            // null and MainActivity opens instead.
                            if (SharedPreferencesManger.getInstance(context).getUser().isLoggedIn()) {
                                intent = UserAccountActivity.getMyFavoritesIntent(context);
                            }
                        } else {
                            intent = ElasticCmsActivity.getCmsIntent(context, targetId);
                        }
                        break;

                    case TARGET_TYPE_CART:
                        intent = MainActivity.getShowCartIntent(context);
                        break;

                    case TARGET_TYPE_WISHLIST:
                        if (SharedPreferencesManger.getInstance(context).getUser().isLoggedIn()) {
                            intent = UserAccountActivity.getMyFavoritesIntent(context);
                        }
                        break;

                    case TARGET_TYPE_PRODUCT:
                    case TARGET_TYPE_PRODUCTS:
                        try {
                            ElasticProduct product = new ElasticProduct();
                            // When the from-insider flag is set, targetId is taken as a SKU and
                            // the flag is cleared, so only this one route uses SKU mode. Otherwise
                            // it is parsed as a numeric id: "123" gives 123, while "abc" throws,
                            // the catch prints the error, the intent stays null, and MainActivity
                            // opens.
                            if (SharedPreferencesManger.getInstance(context).isFromInsider()) {
                                product.setSku(targetId);
                                SharedPreferencesManger.getInstance(context).setFromInsider(false);
                            } else {
                                product.setProductId(Integer.parseInt(targetId));
                            }
                            intent = ProductDetailsPageActivity.getMainDetailsIntent(context, product, ContextCompat.getColor(context, R.color.textPrimary), "PDP-banner");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case TARGET_TYPE_BRAND:
                        intent = ProductListingActivity.goToProductListingPage(context, AppConfigManger.getColor(context), targetId, true);
                        break;

                    case TARGET_TYPE_ORDERS:
                        // Orders and order details both require a logged-in user, with the same
                        // MainActivity fallback.
                        if (SharedPreferencesManger.getInstance(context).getUser().isLoggedIn()) {
                            intent = MyOrderActivity.getOrderIntent(context);
                        }
                        break;

                    case TARGET_TYPE_SETTINGS:
                        intent = UserAccountActivity.getSettingsIntent(context);
                        break;

                    case TARGET_TYPE_ORDER_DETAILS:
                        if (SharedPreferencesManger.getInstance(context).getUser().isLoggedIn()) {
                            intent = OrderDetailActivity.getOrderDetailByIdIntent(context, targetId);
                        }
                        break;

                    case TARGET_TYPE_STORES:
                        intent = MainActivity.getShowBranchLocatorIntent(context);
                        break;
                    case TARGET_TYPE_SHOPPING_GUIDE:
                        intent = ShoppingGuideActivity.getShoppingGuideIntent(context);
                        break;
                    case TARGET_TYPE_SEARCH:
                        intent = MainActivity.getSearchDeepLinkIntent(context, targetId);
                        break;
                    case TARGET_TYPE_REDIRECT_WEB_VIEW:
                        intent = CheckoutWebViewActivity.getUrlIntent(context, null, targetId, "",false);
                        break;

                }
                try {
                    // The fallback makes every path that reaches this block launch something.
                    if (intent == null)
                        intent = new Intent(context, MainActivity.class);

                    // Intents aimed at MainActivity, such as cart, stores, search or the fallback,
                    // start alone. NEW_TASK is needed when context is not an Activity, and
                    // CLEAR_TOP drops any activities above an existing MainActivity.
                    if (intent.getComponent() != null && intent.getComponent().getClassName().equals(MainActivity.class.getName())) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    } else {
                        // Other targets are started together with the MainActivity restart intent
                        // first. startActivities places the target on top, so pressing back from
                        // it lands on MainActivity.
                        Intent mainIntent = MainActivity.getRestartIntent(context);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        if (context != null)
                            context.startActivities(new Intent[]{mainIntent, intent});

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }
}
