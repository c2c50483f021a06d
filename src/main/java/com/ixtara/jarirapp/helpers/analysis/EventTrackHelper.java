/*
 * Turns product data from order confirmations, cart items, search hits, search products and CMS
 * products into AnalysisProductModel.DataBean records, then sends them by event-type string to the
 * Firebase, Insider, Facebook, Adjust and Journify helpers. Each public getSkuDetails method picks
 * a fill mapper, builds one bean or a list of beans, and hands them to switchEvent,
 * switchEventList or switchEventListWithPayment. The mappers read the currency code and the image
 * base URL from the SharedPreferencesManger singleton through App.getContext(). The
 * shipping-information event also reads the cart held by AddToCartManger. Each public method
 * catches every exception and only prints it, so a failed mapping or tracker call drops the rest
 * of that event.
 */
package com.ixtara.jarirapp.helpers.analysis;

import android.content.Context;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.helpers.trackingevents.journify.JournifyHelper;
import com.ixtara.jarirapp.models.AnalysisProductModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Static-only helper with no instance state besides the shared name constants; callers pass one of
 * the event-name constants as the type argument.
 */
public class EventTrackHelper {
    

    /**
     * The public static String variables below are the list names
     * and event names passed to the analytics trackers.
     * The fillProductModelFromX functions below
     * prepare the DataBean objects.
     **/


    //region public static String (variables-list_name & event_name)
    public static String CMS_Product_List                       = "cms product list" ;
    /**
     * List-name values end up in each bean's product list name, or are passed as the list id to
     * the impression event, depending on the caller.
     */
    public static String Home_Product_List                      = "home product list" ;
    public static String Gift_List                              = "gift list" ;
    public static String Elastic_Products_List                  = "elastic products list" ;
    public static String Search_Product_List                    = "search product list" ;
    public static String PLP_Product_List                       = "plp product list" ;
    public static String Product_List                           = "product list" ;
    public static String Cart_List                              = "cart list" ;
    public static String Checkout_List                          = "checkout list" ;
    public static String Payment_List                           = "payment list" ;
    public static String Order_Confirmation_List                = "order confirmation list" ;
    public static String Products_Cart_Confirmation_List        = "products cart confirmation list" ;

    /**
     * The dispatchers compare the type argument with string literals equal to these values, so
     * changing a value here without changing the matching case label means that event is silently
     * never sent; types with no case label do nothing.
     */
    public static String Product_List_Impressions               = "Product_List_Impressions" ;
    public static String Product_Clicks                         = "Product_Clicks" ;
    public static String Product_Detail_Views                   = "Product_Detail_Views" ;
    public static String ProtectionServices_Impressions         = "ProtectionServices_Impressions" ;
    public static String ProtectionService_Detail_Views         = "ProtectionService_Detail_Views" ;
    public static String Add_To_Cart                            = "Add_To_Cart" ;
    public static String Remove_From_Cart                       = "Remove_From_Cart" ;
    public static String Add_To_WishList                        = "Add_To_WishList" ;
    public static String Remove_From_WishList                   = "Remove_From_WishList" ;
    public static String View_Cart                              = "View_Cart" ;
    public static String Checkout_Begin                         = "Checkout_Begin" ;
    public static String Checkout_Shipping_Information          = "Checkout_Shipping_Information" ;
    public static String Checkout_Payment_Options               = "Checkout_Payment_Options" ;
    public static String Purchases_Complete                     = "Purchases_Complete" ;
    public static String Wishlist_Products_List                 = "wishlist products list" ;
    public static String MyReviews_Products_list                = "my reviews products list" ;
    public static String Order_Details_Products_List            = "order details products list" ;
    //endregion



    //region public static String (variables - ListStaticId )
    public static String List_Static_Id                     = "L001";
    //endregion


    //region Public functions (callable from activity or fragment )


    //region Public functions (callable from activity or fragment ) (getSkuDetails-GetSkuDetails)
    public static void getSkuDetailsFromOrderConfirmation(Context context ,String type, OrderModelResponse orderModel, String checkoutSource,String pageName, String listName) {
        // A null orderModel or null totals throws here, and the catch below swallows it, so no
        // purchase event is sent.
        try {

            // prepare the ordered items as order_confirmation_list
            ArrayList<CartResponse.LastAddedItems> lastAddedItems = orderModel.getTotals().getItems();
            // A new, empty list makes the list mapper take its append branch and create one bean
            // per ordered item.
            ArrayList<AnalysisProductModel.DataBean> productModels = new ArrayList<>();
            // Every bean is tagged with Order_Confirmation_List whatever listName says; listName
            // reaches the dispatcher as sourcePart, while checkoutSource fills the item_list_name
            // slot used by Adjust and Journify.
            productModels = fillAnalysisProductsListFromCartProductList(productModels, lastAddedItems, Order_Confirmation_List);

            // send to event callback //
            switchEventList(context, type, productModels, orderModel, Order_Confirmation_List, List_Static_Id, checkoutSource,pageName,listName);

        } catch (Exception e) {
            // Errors are only printed; the caller gets no signal that tracking failed.
            e.printStackTrace();
        }
    }

    // will get DataBean list
    public static void getSkuDetailsFromCartProductList(Context context ,String type, CartResponse cartResponse, String checkoutSource, String paymentOption, String listName ,String sourcePart, String pageName) {
        // The type decides the event in switchEventListWithPayment, which handles Add_To_Cart,
        // View_Cart, Checkout_Begin, Checkout_Shipping_Information and Checkout_Payment_Options; a
        // null cartResponse throws on the next line and is swallowed.
        try {

            // prepare the cart items
            ArrayList<CartResponse.LastAddedItems> lastAddedItems = cartResponse.getItems();
            ArrayList<AnalysisProductModel.DataBean> productModels = new ArrayList<>();
            // listName is used only to tag the beans here; sourcePart and pageName go on to the
            // dispatcher.
            productModels = fillAnalysisProductsListFromCartProductList(productModels, lastAddedItems, listName);

            // send to event callback //
            switchEventListWithPayment(context ,type, productModels, cartResponse, checkoutSource , paymentOption , sourcePart,pageName);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // will get one DataBean object
    public static void getSkuDetailsFromCartProduct(Context context, String type, CartResponse.LastAddedItems lastAddedItems , String listName ,String pageName ,String screenName) {
        // A single cart item is wrapped in a one-element list so it can reuse the list mapper.
        try {

            // prepare productModel
            ArrayList<CartResponse.LastAddedItems> cartResponses  = new ArrayList<>();
            // When the item is null the list stays empty, the mapper returns no beans, and the
            // blank DataBean created below is sent as it is.
            if (lastAddedItems != null ) { cartResponses.add(lastAddedItems);}

            ArrayList<AnalysisProductModel.DataBean> productModels = new ArrayList<>();
            productModels = fillAnalysisProductsListFromCartProductList(productModels, cartResponses, listName);
            // The arguments to switchEvent are swapped by position: pageName fills its clickEv
            // slot and screenName fills its pageName slot.
            AnalysisProductModel.DataBean productModel = new AnalysisProductModel.DataBean();
            if (productModels.size() > 0 ) {
                productModel = productModels.get(0);
            }

            // send to event callback //
            switchEvent(context ,type , productModel ,pageName,screenName);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // will get DataBean list
    public static void getSkuDetailsFromElasticProductsResponseList(Context context,String type, ArrayList<ElasticProductsResponse.InnerHits> innerHitsList ,String listName ,String listStaticId ,String sourcePart){
        // Sent through switchEventList with no order, an empty item list name and the page name
        // "plp"; with orderModel null, only Product_List_Impressions produces an event.
        try {

            // prepare productModels
            ArrayList<AnalysisProductModel.DataBean> productModels = new ArrayList<>();
            // The beans get no product list name from this mapper; listName and listStaticId
            // travel only as the list id arguments of the impression event.
            productModels = fillAnalysisProductsListFromElasticProductsResponseList(productModels, innerHitsList);

            // send to event callback //
            switchEventList(context,type, productModels, null, listName,listStaticId,"","plp",sourcePart);


        } catch (Exception e) {
            // A parse failure on any hit's final price lands here and drops the impression event
            // for the whole list.
            e.printStackTrace();
        }
    }

    // will get one DataBean object
    public static void getSkuDetailsFromElastic(Context context, String type, ElasticProduct elasticProduct ,int quantity, String clickEv ,String pageName) {
        // The quantity is passed through unchanged, and this overload leaves the product list name
        // unset.
        try {

            // prepare productModel
            AnalysisProductModel.DataBean productModel = new AnalysisProductModel.DataBean();
            // Images are prefixed with the stored image base URL in this mapper, unlike the
            // search-hit mapper.
            productModel = fillProductModelFromElasticProduct(productModel,elasticProduct, quantity);

            // send to event callback //
            switchEvent(context, type,productModel,clickEv,pageName);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // will get one DataBean object
    public static void getSkuDetailsFromElastic(Context context, String type, ElasticProduct elasticProduct ,String listName, String clickEv ,String pageName) {
        // Variant that sets a list name and always uses quantity 1.
        try {

            // prepare productModel
            ArrayList<AnalysisProductModel.DataBean> productModels = new ArrayList<>();
            AnalysisProductModel.DataBean dataBean = new AnalysisProductModel.DataBean();
            // The list name is preset before mapping and stays as it is, because the elastic
            // mapper never writes the list name.
            dataBean.setProduct_list_name(listName);
            productModels.add(dataBean);
            AnalysisProductModel.DataBean productModel = new AnalysisProductModel.DataBean();
            if (productModels.size() > 0 ) {
                productModel = productModels.get(0);
            }
            // Any field the mapper only fills when invalid stays empty on this fresh bean, so the
            // values come from elasticProduct.
            productModel = fillProductModelFromElasticProduct(productModel,elasticProduct,1 );

            // send to event callback //
            switchEvent(context,type,productModel,clickEv,pageName);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // will get one DataBean object
    public static void getSkuDetailsFromProduct(Context context ,String type, Product product, int quantity , String clickEv ,String pageName) {
        // Variant for CMS products with a caller-supplied quantity and no list name.
        try {

            // prepare productModel
            ArrayList<AnalysisProductModel.DataBean> productModels = new ArrayList<>();
            AnalysisProductModel.DataBean productModel = new AnalysisProductModel.DataBean();
            if (productModels.size() > 0 ) {
                productModel = productModels.get(0);
            }
            // The bean handed to the mapper is the new, empty one, so name, brand, variant,
            // category and discount all come from the product.
            productModel = fillProductModelFromProduct(productModel,product,quantity);

            // send to event callback //
            switchEvent(context, type ,productModel,clickEv,pageName);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // will get one DataBean object
    public static void getSkuDetailsFromProduct(Context context ,String type, Product product, String listName, String screenName ,String pageName) {
        // Variant for CMS products that sets the list name and always uses quantity 1.
        try {

            // prepare productModel
            ArrayList<AnalysisProductModel.DataBean> productModels = new ArrayList<>();
            AnalysisProductModel.DataBean productModel = new AnalysisProductModel.DataBean();
            productModel.setProduct_list_name(listName);
            productModels.add(productModel);
            // screenName is passed on in switchEvent's clickEv slot, and pageName in its pageName
            // slot.
            productModel = fillProductModelFromProduct(productModels.get(0),product,1);

            // send to event callback //
            switchEvent(context,type,productModel,screenName,pageName);

        } catch (Exception e) {
            // A missing "sub_total" price entry that yields null throws in the mapper and ends up
            // here.
            e.printStackTrace();
        }
    }

    //endregion



    //endregion




    //region private functions (not callable from activity or fragment )


    //region fillAnalysisProductsListFromModels
    private static ArrayList<AnalysisProductModel.DataBean> fillAnalysisProductsListFromCartProductList(ArrayList<AnalysisProductModel.DataBean> productModels, List<CartResponse.LastAddedItems> lastAddedItems, String listName){
        // productModels sized before (from Calling functions) (can be in/dis-complete)
        if (productModels.size() > 0){
            // Pre-filled beans are paired by index with the cart items, so there must be at least
            // as many items as beans or get(i) throws; ArrayList.set does not change the list's
            // structure, so replacing during the for-each loop does not trigger a
            // concurrent-modification error.
            int i = 0 ;
            for(AnalysisProductModel.DataBean productModel : productModels){
                // productModel exist in productModels (in-complete)
                productModel= fillProductModelFromCartList(productModel, lastAddedItems.get(i),listName);
                productModels.set(i,productModel);
                i++;
            }
        }else{
            // productModels not sized before (from Calling functions) (empty)
            for (CartResponse.LastAddedItems lastAddedItem : lastAddedItems){
                // productModel not exist in productModels (empty)
                AnalysisProductModel.DataBean productModel = new AnalysisProductModel.DataBean();
                // Every public caller in this class passes an empty list, so this append branch is
                // the one that runs, with one bean per item kept in item order; a null item list
                // throws at the loop.
                productModel= fillProductModelFromCartList(productModel, lastAddedItem,listName);
                productModels.add(productModel);
            }
        }
        // The same list object that was passed in is returned, now filled; callers reassign it
        // only for readability.
        return productModels;
    }

    private static ArrayList<AnalysisProductModel.DataBean> fillAnalysisProductsListFromElasticProductsResponseList(ArrayList<AnalysisProductModel.DataBean> productModels, ArrayList<ElasticProductsResponse.InnerHits> elasticProducts){
        // productModels sized before (from Calling functions) (can be in/dis-complete)
        if (productModels.size() > 0){
            // Same index pairing and in-place replacement as the cart-list mapper; the only caller
            // passes an empty list, so the append branch runs.
            int i = 0 ;
            for(AnalysisProductModel.DataBean productModel : productModels){
                // productModel exist in productModels (in-complete)
                productModel= fillProductModelFromElasticProductsResponseList(productModel, elasticProducts.get(i));
                productModels.set(i,productModel);
                i++;
            }
        }else{
            // productModels not sized before (from Calling functions) (empty)
            for (ElasticProductsResponse.InnerHits elasticProduct : elasticProducts){
                // productModel not exist in productModels (empty)
                AnalysisProductModel.DataBean productModel = new AnalysisProductModel.DataBean();
                // Each hit is mapped on its own; a hit whose final price cannot be parsed throws
                // and stops the whole loop.
                productModel= fillProductModelFromElasticProductsResponseList(productModel, elasticProduct);
                productModels.add(productModel);
            }
        }
        return productModels;
    }
    //endregion





    //region fillProductModelFromResponse

    private static AnalysisProductModel.DataBean fillProductModelFromCartList(AnalysisProductModel.DataBean productModel,CartResponse.LastAddedItems lastAddedItem, String listName){
        // The list name is always overwritten, unlike name, brand, variant and discount, which are
        // kept when already valid.
        productModel.setProduct_list_name(listName);

        // With product information present, the image is the stored base URL plus the relative
        // path, or the literal "http" when no path exists; without it, the item's own image is
        // used with no prefix.
        productModel.setImage(
                (lastAddedItem.getProductInformation() != null) ?
                        ((lastAddedItem.getProductInformation().getImage() != null) ?
                                SharedPreferencesManger.getInstance(App.getContext()).getImageBaseUrl() + lastAddedItem.getProductInformation().getImage():
                                "http" // no image found
                        ) :
                        lastAddedItem.getImage()
        );

        // The final price from product information wins; the item's own price is used only when
        // product information is absent.
        productModel.setPrice(
                (lastAddedItem.getProductInformation() != null) ?
                        lastAddedItem.getProductInformation().getFinalPrice() :
                        lastAddedItem.getPrice()
        );
        productModel.setSku(lastAddedItem.getSku());
        // The currency code is lowercased, so "USD" becomes "usd"; a null code throws and the
        // caller drops the event.
        productModel.setCurrency(SharedPreferencesManger.getInstance(App.getContext()).
                getCurrencyCode().toLowerCase());
        // Product information, when present, is the richer source and is used for link, name,
        // brand, categories, variant and discount.
        if (lastAddedItem.getProductInformation() != null) {
            productModel.setProductLink(
                    (lastAddedItem.getProductInformation().getProductDescriptionUrl() != null) ?
                            lastAddedItem.getProductInformation().getProductDescriptionUrl() :
                            ""
            );
            // Name is filled only when the bean's current name fails AppConfigHelper.isValid, so a
            // pre-filled name survives, and an invalid source name becomes "".
            if (!AppConfigHelper.isValid(productModel.getName())){
                if (AppConfigHelper.isValid(lastAddedItem.getProductInformation().getName())) {
                    productModel.setName(lastAddedItem.getProductInformation().getName());
                }else{
                    productModel.setName("");
                }
            }
            if (!AppConfigHelper.isValid(productModel.getBrand())){
                if (AppConfigHelper.isValid(lastAddedItem.getProductInformation().getBrand())) {
                    productModel.setBrand(lastAddedItem.getProductInformation().getBrand());
                }else{
                    productModel.setBrand("");
                }
            }
            // Category entries of levels 1, 2 and 3 map to category, category2 and category3, and
            // other levels are ignored. These fields are overwritten with no validity check on the
            // bean, so if two entries share a level the later one wins: levels [1 "A", 2 "B", 1
            // "C"] give category "C" and category2 "B".
            if (lastAddedItem.getProductInformation().getCategory() != null
                    && lastAddedItem.getProductInformation().getCategory().size() > 0) {
                for (ElasticProduct.Category category : lastAddedItem.getProductInformation().getCategory()) {
                    if (category.getLevel() == 1) {
                        if (AppConfigHelper.isValid(category.getName())) {
                            productModel.setCategory(category.getName());
                        } else {
                            productModel.setCategory("");
                        }
                    } else if (category.getLevel() == 2) {
                        if (AppConfigHelper.isValid(category.getName())) {
                            productModel.setCategory2(category.getName());
                        } else {
                            productModel.setCategory2("");
                        }
                    } else if (category.getLevel() == 3) {
                        if (AppConfigHelper.isValid(category.getName())) {
                            productModel.setCategory3(category.getName());
                        } else {
                            productModel.setCategory3("");
                        }
                    }
                }
            }
            // The short description is used as the variant.
            if (!AppConfigHelper.isValid(productModel.getVariant())) {
                if (AppConfigHelper.isValid(lastAddedItem.getProductInformation().getShortDescription())) {
                    productModel.setVariant(lastAddedItem.getProductInformation().getShortDescription());
                }else{
                    productModel.setVariant("");
                }
            }
            // The discount text comes from product information, and "" stands in when it is
            // invalid.
            if (!AppConfigHelper.isValid(productModel.getProduct_discount())){
                if (AppConfigHelper.isValid(lastAddedItem.getProductInformation().getJarirMegaDiscount())) {
                    productModel.setProduct_discount(lastAddedItem.getProductInformation().getJarirMegaDiscount());
                }else{
                    productModel.setProduct_discount("");
                }
            }

        }else{

            // Fallback branch using the cart item's own fields; no category is assigned here, so
            // the default below is the only category this path sets.
            if (!AppConfigHelper.isValid(productModel.getName())){
                if (AppConfigHelper.isValid(lastAddedItem.getName())) {
                    productModel.setName(lastAddedItem.getName());
                }else{
                    productModel.setName("");
                }
            }
            if (!AppConfigHelper.isValid(productModel.getBrand())){
                if (AppConfigHelper.isValid(lastAddedItem.getBrand())) {
                    productModel.setBrand(lastAddedItem.getBrand());
                }else{
                    productModel.setBrand("");
                }
            }
            if (!AppConfigHelper.isValid(productModel.getVariant())) {
                if (AppConfigHelper.isValid(lastAddedItem.getShortDescription())) {
                    productModel.setVariant(lastAddedItem.getShortDescription());
                }else{
                    productModel.setVariant("");
                }
            }
            if (!AppConfigHelper.isValid(productModel.getProduct_discount())){
                // The discount amount becomes text by concatenation, so an amount of 15.5 is
                // checked and stored as "15.5".
                if (AppConfigHelper.isValid(lastAddedItem.getDiscount_amount() + "")) {
                    productModel.setProduct_discount(lastAddedItem.getDiscount_amount() + "");
                }else{
                    productModel.setProduct_discount("");
                }
            }
        }
        // Quantity and the quantity change are set from the item on both branches.
        productModel.setQuantity(lastAddedItem.getQty());
        productModel.setQuantityChanged(lastAddedItem.getQtyChanged());
        // Makes sure category is at least "", for example when no level-1 category was found;
        // category2 and category3 get no such default.
        if (!AppConfigHelper.isValid(productModel.getCategory())) {
            productModel.setCategory("");
        }
        return productModel;
    }

    /**
     * Maps a search hit; the product fields sit under getProduct(), but the categories come from
     * the hit itself.
     */
    private static AnalysisProductModel.DataBean fillProductModelFromElasticProductsResponseList(AnalysisProductModel.DataBean productModel, ElasticProductsResponse.InnerHits elasticProduct){

        // The hit's image is used as given, with no base URL prefix, and "http" stands in when it
        // is missing.
        productModel.setImage(
                (elasticProduct.getProduct().getImage() != null) ?
                        elasticProduct.getProduct().getImage() :
                        "http") // no image found
        ;
        // The final price is a string parsed as a float: "0" falls back to the regular price,
        // "149.5" gives 149.5, and a null or non-numeric string throws out of this mapper.
        productModel.setPrice(
                (Float.parseFloat(elasticProduct.getProduct().getGTM_final_price()) == 0) ?
                        elasticProduct.getProduct().getPrice() :
                        Float.parseFloat(elasticProduct.getProduct().getGTM_final_price())
        );
        // The SKU, name and brand are read from the GTM-prefixed fields of the product.
        productModel.setSku(elasticProduct.getProduct().getGTM_sku());
        productModel.setCurrency(SharedPreferencesManger.getInstance(App.getContext()).
                getCurrencyCode().toLowerCase());
        // The product link is left empty and the quantity is fixed at 1 for list impressions.
        productModel.setProductLink("");
        productModel.setQuantity(1);

        // As in the cart mapper, the name, brand, variant and discount fields are written only
        // when the bean's current value fails isValid.
        if (!AppConfigHelper.isValid(productModel.getName())){
            if (AppConfigHelper.isValid(elasticProduct.getProduct().getGTM_name())) {
                productModel.setName(elasticProduct.getProduct().getGTM_name());
            }else{
                productModel.setName("");
            }
        }
        if (!AppConfigHelper.isValid(productModel.getBrand())){
            if (AppConfigHelper.isValid(elasticProduct.getProduct().getGTM_brand())) {
                productModel.setBrand(elasticProduct.getProduct().getGTM_brand());
            }else{
                productModel.setBrand("");
            }
        }
        if (!AppConfigHelper.isValid(productModel.getVariant())) {
            if (AppConfigHelper.isValid(elasticProduct.getProduct().getVariant())) {
                productModel.setVariant(elasticProduct.getProduct().getVariant());
            }else{
                productModel.setVariant("");
            }
        }
        // Same level 1/2/3 category mapping as the cart mapper, with the last entry per level
        // winning.
        if (elasticProduct.getCategory() != null && elasticProduct.getCategory().size() > 0){
            for (ElasticProductsResponse.Category category : elasticProduct.getCategory()) {
                if (category.getLevel() == 1) {
                    if (AppConfigHelper.isValid(category.getName())) {
                        productModel.setCategory(category.getName());
                    } else {
                        productModel.setCategory("");
                    }
                } else if (category.getLevel() == 2) {
                    if (AppConfigHelper.isValid(category.getName())) {
                        productModel.setCategory2(category.getName());
                    } else {
                        productModel.setCategory2("");
                    }
                } else if (category.getLevel() == 3) {
                    if (AppConfigHelper.isValid(category.getName())) {
                        productModel.setCategory3(category.getName());
                    } else {
                        productModel.setCategory3("");
                    }
                }
            }
        }
        // The discount text falls back to "" when the product's value is invalid.
        if (!AppConfigHelper.isValid(productModel.getProduct_discount())){
            if (AppConfigHelper.isValid(elasticProduct.getProduct().getJarirMegaDiscount())) {
                productModel.setProduct_discount(elasticProduct.getProduct().getJarirMegaDiscount());
            }else{
                productModel.setProduct_discount("");
            }
        }
        return productModel;
    }


    /**
     * Maps a full search product with a caller-chosen quantity; it follows the search-hit mapper
     * except for the image prefix and the product-level categories.
     */
    private static AnalysisProductModel.DataBean fillProductModelFromElasticProduct(AnalysisProductModel.DataBean productModel, ElasticProduct elasticProduct, int quantity){

        // The image path is prefixed with the stored image base URL, or "http" is used when
        // absent.
        productModel.setImage(
                (elasticProduct.getImage() != null) ?
                        SharedPreferencesManger.getInstance(App.getContext()).getImageBaseUrl() +elasticProduct.getImage():
                        "http") // no image found
        ;
        // Same zero-means-fallback rule for the GTM final price; a parse failure throws to the
        // public caller.
        productModel.setPrice(
                (Float.parseFloat(elasticProduct.getGTM_final_price()) == 0) ?
                        elasticProduct.getPrice() :
                        Float.parseFloat(elasticProduct.getGTM_final_price())
        );
        productModel.setSku(elasticProduct.getGTM_sku());
        productModel.setCurrency(SharedPreferencesManger.getInstance(App.getContext()).
                getCurrencyCode().toLowerCase());
        // No link is available from this source, so an empty string is stored.
        productModel.setProductLink("");
        productModel.setQuantity(quantity);

        if (!AppConfigHelper.isValid(productModel.getName())){
            if (AppConfigHelper.isValid(elasticProduct.getGTM_name())) {
                productModel.setName(elasticProduct.getGTM_name());
            }else{
                productModel.setName("");
            }
        }
        if (!AppConfigHelper.isValid(productModel.getBrand())){
            if (AppConfigHelper.isValid(elasticProduct.getGTM_brand())) {
                productModel.setBrand(elasticProduct.getGTM_brand());
            }else{
                productModel.setBrand("");
            }
        }
        if (!AppConfigHelper.isValid(productModel.getVariant())) {
            if (AppConfigHelper.isValid(elasticProduct.getVariant())) {
                productModel.setVariant(elasticProduct.getVariant());
            }else{
                productModel.setVariant("");
            }
        }
        // The categories come from the product's own list; levels other than 1 to 3 are skipped.
        if (elasticProduct.getCategory() != null && elasticProduct.getCategory().size() > 0){
            for (ElasticProduct.Category category : elasticProduct.getCategory()) {
                if (category.getLevel() == 1) {
                    if (AppConfigHelper.isValid(category.getName())) {
                        productModel.setCategory(category.getName());
                    } else {
                        productModel.setCategory("");
                    }
                } else if (category.getLevel() == 2) {
                    if (AppConfigHelper.isValid(category.getName())) {
                        productModel.setCategory2(category.getName());
                    } else {
                        productModel.setCategory2("");
                    }
                } else if (category.getLevel() == 3) {
                    if (AppConfigHelper.isValid(category.getName())) {
                        productModel.setCategory3(category.getName());
                    } else {
                        productModel.setCategory3("");
                    }
                }
            }
        }
        if (!AppConfigHelper.isValid(productModel.getProduct_discount())){
            if (AppConfigHelper.isValid(elasticProduct.getJarirMegaDiscount())) {
                productModel.setProduct_discount(elasticProduct.getJarirMegaDiscount());
            }else{
                productModel.setProduct_discount("");
            }
        }
        return productModel;
    }


    /**
     * Maps a CMS product, taking the image, link and a single category string instead of levelled
     * categories.
     */
    private static AnalysisProductModel.DataBean fillProductModelFromProduct(AnalysisProductModel.DataBean productModel, Product product, int quantity){
        // DensityHelper builds the image URL from the product's image set; "http" stands in when
        // the set is null.
        productModel.setImage(
                (product.getImages() != null) ?
                        DensityHelper.getInstance(App.getContext()).getHomeProductImgUrl(product.getImages()) :
                        "http"
        ); // no image found

        // The price is the value of the price entry whose id is "sub_total"; if the lookup yields
        // null, getValue throws and the caller's catch drops the event.
        productModel.setPrice(
                PriceHelper.getProductPriceById(product.getPrices(),"sub_total").getValue()
        );
        productModel.setSku(product.getSku());
        productModel.setCurrency(SharedPreferencesManger.getInstance(App.getContext()).
                getCurrencyCode().toLowerCase());
        // A null link is stored as "" so later consumers always get a string.
        productModel.setProductLink(
                (product.getLink() != null) ?
                        product.getLink() :
                        ""
        );
        // The quantity comes from the caller; the single-item overload passes 1.
        productModel.setQuantity(quantity);
        if (!AppConfigHelper.isValid(productModel.getName())){
            if (AppConfigHelper.isValid(product.getName())) {
                productModel.setName(product.getName());
            }else{
                productModel.setName("");
            }
        }
        if (!AppConfigHelper.isValid(productModel.getBrand())){
            if (AppConfigHelper.isValid(product.getBrand())) {
                productModel.setBrand(product.getBrand());
            }else{
                productModel.setBrand("");
            }
        }
        if (!AppConfigHelper.isValid(productModel.getVariant())) {
            if (AppConfigHelper.isValid(product.getVariant())) {
                productModel.setVariant(product.getVariant());
            }else{
                productModel.setVariant("");
            }
        }
        // Category takes the product's single category string only when the bean has no valid one;
        // category2 and category3 are never set by this mapper.
        if (!AppConfigHelper.isValid(productModel.getCategory())){
            if (AppConfigHelper.isValid(product.getCategory())) {
                productModel.setCategory(product.getCategory());
            }else{
                productModel.setCategory("");
            }
        }
        // The discount follows the same keep-if-valid, else source, else "" rule as the other
        // fields.
        if (!AppConfigHelper.isValid(productModel.getProduct_discount())){
            if (AppConfigHelper.isValid(product.getJarirMegaDiscount())) {
                productModel.setProduct_discount(product.getJarirMegaDiscount());
            }else{
                productModel.setProduct_discount("");
            }
        }
        return productModel;
    }
    //endregion



    //region switchEventList

    private static void switchEventList(Context context, String type, ArrayList<AnalysisProductModel.DataBean> productModels, OrderModelResponse orderModel ,String listId, String L001, String item_list_name,String pageName,String sourcePart){
        // The L001 parameter carries the list static id. Only Product_List_Impressions and
        // Purchases_Complete are handled, and a null type throws NullPointerException because
        // switch on a null String does, which the public caller then swallows.
        switch (type) {
            // Impressions go only to Firebase, with the list id, static id, page and source part
            // passed through.
            case "Product_List_Impressions":
                // track product list impressions event for GA4 with above parameters as it is.
                FirebaseEventHelper.ItemListView(productModels, listId, L001, pageName, sourcePart);
                break;

            case "Purchases_Complete":
                // Trackers are called in sequence, and an exception in one skips the rest,
                // including the reset below. After all five succeed, the order id on the caller's
                // orderModel is set to "0", which changes that object for any later use. The
                // Facebook call gets App.getContext() rather than the passed context, and the
                // grand total as a string.
                if(orderModel != null) {
                    // track order confirmation event for GA4
                    FirebaseEventHelper.PurchasesComplete(context, orderModel, productModels, sourcePart);
                    // track order confirmation event for Insider
                    InsiderHelper.sendTrackingRevenue(orderModel, productModels);
                    // track order confirmation event for Facebook
                    FacebookEventsHelper.logPurchaseEvent(App.getContext() , String.valueOf(orderModel.getTotals().getGrand_total()));
                    // track order confirmation event for Adjust
                    AdjustHelper.trackTransaction(context,orderModel,productModels,item_list_name);
                    // track order confirmation event for Journify
                    JournifyHelper.trackTransaction(context ,orderModel,productModels,item_list_name);

                    // reset order_id
                    orderModel.setOrder_id("0");
                }
                // An order confirmation with a null orderModel reaches this break without sending
                // anything.
                break;
        }
    }
    //endregion



    //region switchEvent
    private static void switchEvent(Context context, String type,AnalysisProductModel.DataBean productModel, String clickEv, String pageName ){
        // Single-product events. Only the five type strings below produce output; any other type
        // does nothing, and a null type throws.
        switch (type) {
            // A product click goes to Firebase with the click source and page, and to Adjust and
            // Journify with the bean alone.
            case "Product_Clicks":
                // track product clicks event for GA4 with above parameters as it is.
                FirebaseEventHelper.SelectItem(productModel, clickEv, pageName);
                // track product clicks event for Adjust
                AdjustHelper.trackProductClick(context,productModel);
                // track product clicks event for Journify
                JournifyHelper.trackProductViewClick(context,productModel);

                break;

            // Insider gets both an item-level cart update and a separate named
            // "item_added_to_cart" event.
            case "Add_To_Cart":
                // track respectively event for GA4 with above parameters as it is.
                FirebaseEventHelper.AddToCart(context, productModel,clickEv,pageName);
                // track add to cart event for Insider
                InsiderHelper.itemAddedToCart(productModel);
                InsiderHelper.sendEvent("item_added_to_cart");
                // track add to cart event for Adjust
                AdjustHelper.trackAddToCart(context,productModel);
                // track add to cart event for Journify
                JournifyHelper.trackAddToCart(context,productModel);

                break;

            // Insider gets only the SKU for a removal, while Firebase and Adjust get the full
            // bean.
            case "Remove_From_Cart":
                // track respectively event for GA4 with above parameters as it is.
                FirebaseEventHelper.RemoveFromCart(context,productModel,pageName);
                // track remove from cart event for Insider
                InsiderHelper.itemRemovedFromCart(productModel.getSku());
                // track remove from cart event for Adjust
                AdjustHelper.trackRemoveFromCart(context,productModel);
                break;


            // Detail views go only to Firebase.
            case "Product_Detail_Views":
                // track respectively event for GA4 with above parameters as it is.
                FirebaseEventHelper.ProductDetailViews(productModel, clickEv, pageName);
                break;

            // Wishlist adds go to Firebase with source and page, and to Adjust and Journify with
            // the bean.
            case "Add_To_WishList":
                // track respectively event for GA4 with above parameters as it is.
                FirebaseEventHelper.AddToWishlist(productModel, clickEv, pageName);
                // track add to wishlist event for Adjust
                AdjustHelper.trackAddingToWishList(context,productModel);
                // track add to wishlist event for Journify
                JournifyHelper.trackAddingToWishList(context,productModel);
                break;

        }
    }
    //endregion



    //region switchEventListWithPayment

    private static void switchEventListWithPayment(Context context, String type, ArrayList<AnalysisProductModel.DataBean> productModels, CartResponse cartResponse, String checkoutSource, String paymentOption,String sourcePart ,String pageName){
        // Cart and checkout events for a list of beans; type strings that match no case send
        // nothing.
        switch (type) {
            // This uses Firebase's list overload of AddToCart, with sourcePart in the slot where
            // the single-item variant takes clickEv.
            case "Add_To_Cart":
                    // track respectively event for GA4 with above parameters as it is.
                    FirebaseEventHelper.AddToCart(context, productModels, sourcePart, pageName);
                break;
            // View_Cart and Checkout_Begin are skipped when cartResponse is null.
            case "View_Cart":
                    if(cartResponse != null){
                        // track respectively event for GA4 with above parameters as it is.
                        Double total = 0.0;
                        // The cart's grand total is cast to double for the Firebase call.
                        FirebaseEventHelper.ViewCart(context ,productModels, (double) cartResponse.getGrand_total(), pageName);
                    }
                    break;
            // Checkout_Begin hands Firebase the whole cart response along with the beans.
            case "Checkout_Begin":
                    if(cartResponse != null){
                        // track respectively event for GA4 with above parameters as it is.
                        FirebaseEventHelper.CheckoutBeginProcess(context , productModels, cartResponse, pageName);
                    }
                break;

            // The shipping step reads the cart held by the AddToCartManger singleton, not the
            // cartResponse passed in, so that cart must already be loaded when this runs.
            case "Checkout_Shipping_Information":
                    // track respectively event for GA4 with above parameters as it is.
                    FirebaseEventHelper.CheckoutShippingInformation(context , productModels, AddToCartManger.getInstance().getCart(),checkoutSource,pageName);
                break;

            // The payment step has no null check on cartResponse and passes the chosen payment
            // option to Firebase, Adjust and Journify.
            case "Checkout_Payment_Options":
                    // track respectively event for GA4 with above parameters as it is.
                    FirebaseEventHelper.CheckoutPaymentOptions(context , productModels, cartResponse, paymentOption, pageName);
                    // track checkout event for Adjust
                    AdjustHelper.trackCheckout(context,productModels,paymentOption,1);
                    // track checkout event for Journify
                    JournifyHelper.trackCheckout(context,productModels,paymentOption,1);
                break;


        }
    }
    //endregion

    //endregion


}
