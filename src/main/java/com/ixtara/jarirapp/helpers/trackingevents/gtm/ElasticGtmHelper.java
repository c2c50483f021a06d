/*
 * Loads a Tag Manager container and pushes e-commerce tracking events into the Tag Manager data
 * layer. The events cover product list impressions, product clicks, detail views, add-to-cart and
 * store-availability checks. Each event method first clears the previous ecommerce object with
 * flushEcommerce. It then builds nested maps with DataLayer.mapOf and listOf and tags the event
 * with the app language from getLanguage. All pushes go through the data layer returned by
 * TagManager.getInstance, so every method writes to the same shared data layer. init sets up the
 * container, which custom macro and tag callbacks need before they can fire.
 */
package com.ixtara.jarirapp.helpers.trackingevents.gtm;

import static com.google.android.gms.tagmanager.DataLayer.listOf;
import static com.google.android.gms.tagmanager.DataLayer.mapOf;

import android.content.Context;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.TagManager;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ElasticGtmHelper {

    private static final String CONTAINER_ID = "GTM-M45BGZL";
    /**
     * If the container is not ready within this time, the result callback still fires, with a
     * non-success status.
     */
    private static final long TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS = 2000;
    private static final String TAG = "ElasticGtmHelper";

    private static final String EVENT_TRACKER = "eventTracker";
    /**
     * Data-layer keys shared by the event builders below; changing a value renames that field in
     * every event that uses it.
     */
    private static final String KEY_ECOMMERCE = "ecommerce";
    private static final String KEY_NAME = "name";
    private static final String KEY_EVENT_CAT = "eventCat";
    private static final String KEY_EVENT_ACT = "eventAct";
    private static final String KEY_EVENT_LBL = "eventLbl";
    private static final String KEY_ACTION_FIELD = "actionField";
    private static final String KEY_PRODUCTS = "products";
    private static final String KEY_ID = "id";
    private static final String KEY_PRICE = "price";
    private static final String KEY_BRAND = "brand";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_VARIANT = "variant";
    private static final String KEY_QUANTITY = "quantity";
    private static final String KEY_LANGUAGE_CD = "languageCD";
    private static final String KEY_POSITION = "position";

    public static void init(Context context) {

        // The bundled raw resource serves as the default container; a saved or fetched container
        // is preferred over it when one exists.
        PendingResult<ContainerHolder> pendingResult =
                TagManager.getInstance(context).loadContainerPreferNonDefault(CONTAINER_ID,
                        R.raw.gtm_m45bgzl);

        ResultCallback<ContainerHolder> callback = new ResultCallback<ContainerHolder>() {
            @Override
            public void onResult(ContainerHolder containerHolder) {

                // The holder is stored before the status check, so it is kept even when loading
                // failed or timed out.
                ContainerHolderSingleton.setContainerHolder(containerHolder);
                Container container = containerHolder.getContainer();
                // On failure nothing is registered, so the custom macro and tag functions are
                // unavailable for this container.
                if (!containerHolder.getStatus().isSuccess()) {
                    return;
                }

                // Callbacks are bound to one Container object, so they are registered on the
                // current one now. The listener repeats the registration for each newer container
                // the holder makes available.
                ContainerLoadedCallback.registerCallbacksForContainer(container);
                containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
            }
        };
        pendingResult.setResultCallback(callback, TIMEOUT_FOR_CONTAINER_OPEN_MILLISECONDS, TimeUnit.MILLISECONDS);
    }

    public static void productsImpression(Context context, List<ElasticProductsResponse.InnerHits> productsList,
                                          int page, String categoryName, String listName) {
        flushEcommerce(context);
        // One map per hit, in list order; an empty list pushes an empty impressions list.
        Map[] products = new Map[productsList.size()];
        // Position continues across pages. For example, page 3 with index 4 gives (2 * 20) + 4 + 1
        // = 45.
        for (int i = 0; i < productsList.size(); i++) {
            ElasticProduct product = productsList.get(i).getProduct();
            // Impressions, clicks and add-to-cart report the regular price, while detail views
            // report the special price.
            Float price = product.getRegularPrice();

            // The product's own properties category takes precedence over the caller's
            // categoryName, and a missing brand or variant becomes an empty string.
            Map<String, Object> p = mapOf(
                    KEY_NAME, product.getPropertiesName() == null ? product.getName() : product.getPropertiesName(),
                    KEY_ID, product.getSku(),
                    KEY_PRICE, String.valueOf(price),
                    KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                    KEY_CATEGORY, product.getPropertiesCategory() == null ? categoryName : product.getPropertiesCategory(),
                    KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant(),
                    "list", listName,
                    // 1-based position across pages of 20 items
                    KEY_POSITION, (((page - 1) * 20) + i + 1)
            );

            products[i] = p;

        }
        // The Object[] cast passes the maps as separate list elements. The event is marked
        // non-interaction with value 0, so it records the impression without counting as a user
        // action.
        TagManager.getInstance(context)
                .getDataLayer()
                .pushEvent("Product Impression",
                        mapOf(
                                KEY_EVENT_CAT, "Ecommerce",
                                KEY_EVENT_ACT, "Product Impression",
                                KEY_EVENT_LBL, "",
                                "eventNonInteraction", true,
                                "eventVal", 0,
                                KEY_LANGUAGE_CD, getLanguage(),
                                KEY_ECOMMERCE, mapOf(
                                        "currencyCode", "SAR",
                                        "impressions", listOf((Object[]) products)
                                )

                        ));
    }

    /**
     * The list name goes into actionField. The event label falls back to the plain name, but the
     * product entry's name comes from getPropertiesName alone.
     */
    public static void measuringProductsClick(Context context, String listName, ElasticProduct product, String categoryName) {
        flushEcommerce(context);
        Float price = product.getRegularPrice();

        TagManager.getInstance(context)
                .getDataLayer()
                .pushEvent("Product Click",
                        mapOf(
                                KEY_EVENT_CAT, "Ecommerce",
                                KEY_EVENT_ACT, "Product Clicks",
                                KEY_EVENT_LBL, product.getPropertiesName() == null ? product.getName() : product.getPropertiesName(),
                                KEY_LANGUAGE_CD, getLanguage(),
                                KEY_ECOMMERCE, mapOf(
                                        "click",
                                        mapOf(
                                                KEY_ACTION_FIELD, mapOf("list", listName),
                                                KEY_PRODUCTS, listOf(mapOf(
                                                                KEY_NAME, product.getPropertiesName(),
                                                                KEY_ID, product.getSku(),
                                                                KEY_PRICE, String.valueOf(price),
                                                                KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                                                                KEY_CATEGORY, product.getPropertiesCategory() == null ? categoryName : product.getPropertiesCategory(),
                                                                KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant()
                                                        )
                                                )
                                        )
                                )

                        ));
    }

    /**
     * Detail views include currencyCode, which the click event does not send, and take the special
     * price rather than the regular one.
     */
    public static void measuringViewsOfProductDetails(Context context, ElasticProduct product, String categoryName, String listName) {
        flushEcommerce(context);
        float price = product.getSpecialPrice();

        TagManager.getInstance(context)
                .getDataLayer()
                .pushEvent("Product Details",
                        mapOf(
                                KEY_EVENT_CAT, "Ecommerce",
                                KEY_EVENT_ACT, "View Product Details",
                                KEY_EVENT_LBL, product.getPropertiesName() == null ? product.getName() : product.getPropertiesName(),
                                KEY_LANGUAGE_CD, getLanguage(),
                                KEY_ECOMMERCE, mapOf(
                                        "currencyCode", "SAR",
                                        "detail",
                                        mapOf(
                                                KEY_ACTION_FIELD, mapOf("list", listName),
                                                KEY_PRODUCTS, listOf(mapOf(
                                                                KEY_NAME, product.getPropertiesName(),
                                                                KEY_ID, product.getSku(),
                                                                KEY_PRICE, String.valueOf(price),
                                                                KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                                                                KEY_CATEGORY, product.getPropertiesCategory() == null ? categoryName : product.getPropertiesCategory(),
                                                                KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant()
                                                        )
                                                )
                                        )
                                )
                        ));
    }

    public static void measuringAddToCart(Context context, ElasticProduct product) {
        flushEcommerce(context);
        // No category name is passed in, so category falls back to an empty string. Quantity is
        // the minimum sale quantity, with 0 treated as 1: a minimum of 0 sends 1, a minimum of 3
        // sends 3.
        Map<String, Object> p = mapOf(
                KEY_NAME, product.getPropertiesName() == null ? product.getName() : product.getPropertiesName(),
                KEY_ID, product.getSku(),
                KEY_PRICE, String.valueOf(product.getRegularPrice()),
                KEY_BRAND, product.getBrand() == null ? "" : product.getBrand(),
                KEY_CATEGORY, product.getPropertiesCategory() == null ? "" : product.getPropertiesCategory(),
                KEY_VARIANT, product.getVariant() == null ? "" : product.getVariant(),
                KEY_QUANTITY, product.getMinSaleQty() == 0 ? 1 :  product.getMinSaleQty()

        );
        TagManager.getInstance(context)
                .getDataLayer()
                .pushEvent("Add To Cart",
                        mapOf(
                                KEY_EVENT_CAT, "Ecommerce",
                                KEY_EVENT_ACT, "Add To Cart",
                                KEY_EVENT_LBL, product.getPropertiesName() == null ? product.getName() : product.getPropertiesName(),
                                KEY_LANGUAGE_CD, getLanguage(),
                                KEY_ECOMMERCE, mapOf(
                                        "currencyCode", "SAR",
                                        "add", mapOf(KEY_PRODUCTS, listOf(p))
                                )

                        ));
    }


    /**
     * Pushes a null ecommerce value so that product data from the previous event is dropped from
     * the data layer's merged model before the next push. Any exception is printed and swallowed,
     * so a failure here does not stop the event push that follows.
     */
    private static void flushEcommerce(Context context) {
        try {
            TagManager tagManager = TagManager.getInstance(context);
            tagManager.getDataLayer().push(KEY_ECOMMERCE, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any language value other than "ar", including null, yields "English".
     */
    private static String getLanguage() {
        String language = "";
        if ("ar".equals(App.sLanguage)) {
            language = "Arabic";
        } else
            language = "English";
        return language;
    }

    /**
     * A null context returns before anything is pushed. Otherwise the event carries the product's
     * properties name and SKU as action and label, with no ecommerce object.
     */
    public static void trackingStoreAvailability(Context context, ElasticProduct product) {
        if (context == null) {
            return;
        }
        flushEcommerce(context);

        TagManager tagManager = TagManager.getInstance(context);
        tagManager.getDataLayer().pushEvent("Check Availability",
                mapOf(
                        KEY_EVENT_CAT, "Check Availability",
                        KEY_EVENT_ACT, product.getPropertiesName(),
                        KEY_EVENT_LBL, product.getSku(),
                        KEY_LANGUAGE_CD, getLanguage()
                ));
    }

}
