package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.models.internal.shop.BannerInfo;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.List;

/**
 * Wraps one Universal Analytics tracker. init must run before any send method, because mTracker
 * stays null until then.
 */
public class GoogleAnalyticsManger {

    private static final String TAG = "GoogleAnalyticsManger";
    private static final String TRACKING_ID = "UA-00000000-0";
    private static GoogleAnalyticsManger ourInstance;
    private Context mContext;
    private Tracker mTracker;

    /**
     * Only the first call's context is kept; later contexts are ignored.
     */
    public static GoogleAnalyticsManger getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new GoogleAnalyticsManger(context);
        }
        return ourInstance;
    }

    /**
     * Throws until getInstance(Context) has created the instance; calling init alone does not
     * create it.
     */
    public static GoogleAnalyticsManger getInstance() {
        if (ourInstance == null) {
            throw new NullPointerException("call init(context) first ");
        }
        return ourInstance;
    }


    private GoogleAnalyticsManger(Context context) {
        mContext = context;
    }

    /**
     * Synchronized so the tracker is built only once; later calls return the same tracker whatever
     * context they pass.
     */
    public synchronized Tracker init(Context context) {
        if (mTracker == null) {
            GoogleAnalytics googleAnalytics = GoogleAnalytics.getInstance(context);
            mTracker = googleAnalytics.newTracker(TRACKING_ID);
            mTracker.enableExceptionReporting(true);
            mTracker.enableAdvertisingIdCollection(true);
            mTracker.enableAutoActivityTracking(true);

        }
        return mTracker;
    }

    /**
     * Sends one screen-view hit with every product as an impression. An empty list still sends a
     * hit with no impressions.
     */
    public void productsImpression( List<Product> products, int categoryProductOffset , String category, String screen_name) {

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

        for (int i = 0, size = products.size(); i < size; i++) {

            Product product = products.get(i);
            // Positions are 1-based and continue across pages, e.g. offset 20 with i = 0 gives
            // position 21.
            builder.addImpression(
                    new com.google.android.gms.analytics.ecommerce.Product()
                            .setId(product.getSku())
                            .setName(product.getName())
                            .setCategory(category)
                            .setBrand("")
                            .setVariant("")
                            .setPosition(i +categoryProductOffset+1)
                            .setCustomDimension(1, ""),
                    screen_name);

        }

        mTracker.setScreenName(screen_name);
        mTracker.send(builder.build());

    }


    /**
     * Reports a product detail view priced at the product's regular price entry. The transaction
     * fields are left blank or zero because no purchase happens.
     */
    public void productView(Product product, String category, String screen_name) {

        com.google.android.gms.analytics.ecommerce.Product mproduct = new com.google.android.gms.analytics.ecommerce.Product()
                .setId(product.getSku())                    // (Product details) Id or SKU associated with the product. String.
                .setName(product.getName())                  // (Product details) The name of the product. String.
                .setCategory(category)                      // (Product details) The category to which the product belongs. String.
                .setBrand("")                       // (Product details) The brand associated with the product. String.
                .setVariant("")
                .setPrice(PriceHelper.getProductPriceById(product.getPrices(), Price.PRODUCT_PRICE_REGULAR).getValue().floatValue())                     // (Product details) The price for a single product in the local currency. Float.
                .setCouponCode("")           // (Product details) Coupon associated with a product. String.
                .setQuantity(product.getQty());


        // The Product Action object for a product detail view.
        ProductAction productAction = new ProductAction(ProductAction.ACTION_DETAIL)
                                                    .setTransactionId("")                      // (Transaction specific) Id of the transaction. String.
                                                    .setTransactionAffiliation("")             // (Transaction specific) Affiliation of the transaction. String.
                                                    .setTransactionRevenue(0.0)                // (Transaction specific) The total revenue associated with the transaction. Float.
                                                    .setTransactionTax(0.0)                    // (Transaction specific) The total tax associated with the transaction. Float.
                                                    .setTransactionShipping(0.0)               // (Transaction specific) The total shipping cost associated with the transaction. Float.
                                                    .setTransactionCouponCode("");               // (Transaction specific) The coupon code redeemed with the transaction. String.



        // Build the screen view hit.
        HitBuilders.ScreenViewBuilder builder = (new HitBuilders.ScreenViewBuilder()).addProduct(mproduct).setProductAction(productAction);



        mTracker.setScreenName(screen_name);
        mTracker.send(builder.build());


    }


    /**
     * Each cart product is priced at its grand-total price entry. All products and the checkout
     * step go into one hit.
     */
    public void checkOut(List<CartProduct> products, String shopping_bag, int step) {

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

        for (int i = 0, size = products.size(); i < size; i++) {

            Product cartProduct = products.get(i);

            com.google.android.gms.analytics.ecommerce.Product product= new com.google.android.gms.analytics.ecommerce.Product()
                    .setId(cartProduct.getSku())
                    .setName(cartProduct.getName())
                    .setCategory(shopping_bag)
                    .setBrand("")
                    .setVariant("")
                    .setPrice(PriceHelper.getProductPriceById(cartProduct.getPrices(), Price.TOTALS_GRAND_TOTAL_ID).getValue().floatValue())
                    .setQuantity(cartProduct.getQty());


            // A checkout step action.
            ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                                                            .setCheckoutStep(step).setCheckoutOptions("");

            // Add the product and the checkout action to the hit.
            builder.addProduct(product).setProductAction(productAction);

        }

        // For example, step 2 gives screen name "checkoutStep2".
        mTracker.setScreenName("checkoutStep"+step);
        mTracker.send(builder.build());

    }


    public void measuringPromotionImpressions(List<BannerInfo> bannerInfos) {

        HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();

        for (int i = 0, size = bannerInfos.size(); i < size; i++) {

            BannerInfo banner = bannerInfos.get(i);

            // Positions are 1-based strings in list order, e.g. "1", "2".
            Promotion promotion = new Promotion()
                    .setId(banner.getBanner_id())       // ID or SKU for the promotion impression. String.
                    .setName(banner.getBanner_title())     // Name for the promotion impression. String.
                    .setCreative("")    // The creative appeared. String.
                    .setPosition(String.valueOf(i+1));                        // The position in a list or promotion zone. String.

            builder.addPromotion(promotion);

        }

        mTracker.setScreenName("promotions");
        mTracker.send(builder.build());

    }


    /**
     * Sends a plain event hit that is not tied to a screen.
     */
    public void eventTracker(String category, String action , String label)
    {
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build());
    }




}
