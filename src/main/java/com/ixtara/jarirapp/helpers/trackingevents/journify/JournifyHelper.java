/*
 * Sends analytics calls to a single Journify client kept in a static field: an identify call
 * carrying the user's email and phone, screen calls tagged with store and language, and many named
 * track events. Most public methods read the saved user id and login state from
 * SharedPreferencesManger, put them with event-specific values into a HashMap of strings, and hand
 * that map to trackEvent(String, HashMap), which converts it with
 * GeneralFunctionsToUseKt.convertMapToJsonObject and calls journify.track. The varargs trackEvent
 * first pairs alternating keys and values into such a map. The checkout and purchase helpers also
 * flatten a product list into a Gson JSON string and into brace-wrapped comma lists. Error
 * handling differs per method: some catch every Exception, and the lowest-level calls catch only
 * NoClassDefFoundError.
 */
package com.ixtara.jarirapp.helpers.trackingevents.journify;

import android.content.Context;
import android.util.Log;

import com.google.gson.JsonArray;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.AnalysisProductModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import io.journify.analytics.kotlin.core.Journify;
import io.journify.analytics.kotlin.core.compat.Builders;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlinx.serialization.json.JsonObject;

/**
 * All members are static, so callers use the class directly and every method shares the one client
 * field below. No instance is ever created or needed.
 */
public class JournifyHelper {


    /**
     * Read once, when the class is first initialized, from App.getJournify(). Any later change to
     * what that method returns is not seen here. Every identify, screen and track call in the
     * class goes through this field.
     */
    static Journify journify = App.getJournify();

    private static String TAG = JournifyHelper.class.getSimpleName();

    /**
     * Sends an identify call that links userId to email and phone traits. A null email or phone is
     * replaced by the literal text "empty", so both trait keys are always present. For example,
     * email null and phone "555" gives the traits email=empty and phone=555.
     */
    public static void sendLoginUserAttribute(String email, String phone, String userId){
        try {
            journify.identify(userId, Builders.buildJsonObject(jsonObjectBuilder -> jsonObjectBuilder
                    .put("email", (email == null) ? "empty" : email)
                    .put("phone", (phone == null) ? "empty" : phone)));
        }catch ( NoClassDefFoundError e){
            // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch. It is
            // logged under the tag JournifyError, and the identify call is dropped instead of
            // crashing the caller.
            Log.e("JournifyError", "Journify SDK is not compatible with this device", e);

        }catch (Exception e){
            // Any other Exception thrown while building the traits or calling identify is printed
            // and swallowed, so it does not reach the login flow that called this method.
            e.printStackTrace();
        }
    }

    /**
     * Sends a screen call named screenName with two properties. store is the lowercased code of
     * the country saved in preferences, and language is "ar" when the saved UI is Arabic and "en"
     * otherwise. Only NoClassDefFoundError is caught, so an exception thrown while reading the
     * saved country or its code reaches the caller.
     */
    public static void trackScreen(Context context , String screenName){
        try{
            journify.screen(screenName, Builders.buildJsonObject(jsonObjectBuilder -> jsonObjectBuilder
                    .put("store",SharedPreferencesManger.getInstance(context).getCountry().getCode().toLowerCase())
                    .put("language",SharedPreferencesManger.getInstance(context).isArabic()?"ar":"en")));
        }catch (NoClassDefFoundError e){
            Log.e("JournifyError", "Journify SDK is not compatible with this device", e);
        }

    }

    /**
     * Every map-based event ends up here. The map is converted to a kotlinx JsonObject and sent
     * with journify.track under eventName. Only NoClassDefFoundError is caught. Callers that wrap
     * their own body in try/catch absorb other errors from conversion or tracking; the callers
     * without such a wrapper pass those errors on to their own callers.
     */
    public static void trackEvent(String eventName, HashMap<String,String> propertiesList){
        try {
            // journify.track takes a kotlinx JsonObject here, not a Java map, so the plain string
            // map has to be converted before the call.
            JsonObject jsonObject = GeneralFunctionsToUseKt.convertMapToJsonObject(propertiesList);
            journify.track(eventName,jsonObject);
        }catch (NoClassDefFoundError e){
            Log.e("JournifyError", "Journify SDK is not compatible with this device", e);
        }
    }

    /**
     * Sends a "Login" event carrying event_name, user_id and login_status, the three keys that
     * most helpers below also send. The whole body is inside try/catch, so a failure while reading
     * preferences only prints a stack trace.
     */
    public static void trackLogin(Context context){
        try {
            // The user id defaults to "0" and is replaced only by a saved id that is neither null
            // nor empty. A guest and a user with a blank id therefore both report "0".
            String loginUserId = "0";

            // getUser() is called up to three times in this check. A null user makes the first
            // call throw, and in this method the catch below absorbs that.
            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }

            // login_status comes from isLogin() and is derived separately from the id. A saved id
            // combined with isLogin() false gives a real user_id but the status "guest".
            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Login";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);


            // Here the track name and the event_name property are the same string.
            trackEvent(events,eventsObject);
        }catch (Exception e){
            // Any Exception from preferences or from trackEvent is printed here, and no event is
            // sent.
            e.printStackTrace();
        }


    }

    /**
     * Sends the same three-key payload as trackLogin under "registration success". There is no
     * try/catch in this method, so an exception from the preferences lookup or from trackEvent
     * reaches the caller.
     */
    public static void trackRegistrationSuccess(Context context){

            // The same defaults as in trackLogin apply: user id "0" unless a non-empty id is
            // saved, and status "guest" unless isLogin() is true.
            String loginUserId = "0";

            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }

            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


        String events = "registration success";
        String loginedUserId = loginUserId;
        String loginStatus = loginBehavior;

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);


        trackEvent(events,eventsObject);

    }

    /**
     * Sends the three shared keys under "Trade-in Submission". Like trackRegistrationSuccess, it
     * has no catch of its own, so exceptions go back to the caller.
     */
    public static void trackTrade_inSubmission(Context context){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Trade-in Submission";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);


            trackEvent(events,eventsObject);

    }

    /**
     * Sends the three shared keys under "Installment Enquiry Submission", with the same id and
     * status defaults and no local exception handling.
     */
    public static void trackInstallmentEnquirySubmission(Context context){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Installment Enquiry Submission";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);


            trackEvent(events,eventsObject);

    }

    /**
     * Adds five product fields to the shared keys: the sku, name, category and final price from
     * the ElasticProduct GTM getters, plus the product's discount getter. The values are stored
     * exactly as returned, with no null substitution. How a null value is serialized depends on
     * convertMapToJsonObject.
     */
    public static void trackStoreAvailability(Context context, ElasticProduct product){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Check Availability";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
            // product_id is taken from the sku getter, so the sku is the identifier reported for
            // this event.
            String productId = product.getGTM_sku();
            String productName = product.getGTM_name();
            String productCategory = product.getGTM_category();
            String productPrice = product.getGTM_final_price();
            String productDiscount = product.getJarirMegaDiscount();

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);
            eventsObject.put("product_id", productId);
            eventsObject.put("product_name", productName);
            eventsObject.put("product_category", productCategory);
            eventsObject.put("product_price", productPrice);
            eventsObject.put("product_discount", productDiscount);


            trackEvent(events,eventsObject);

    }

    /**
     * Adds file_name and file_id, taken from the arguments unchanged, to the three shared keys,
     * and sends them under "File Download".
     */
    public static void trackFileDownload(Context context, String fileName,String fileId){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "File Download";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
            String FileName = fileName;
            String FileId = fileId;

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);
            eventsObject.put("file_name", FileName);
            eventsObject.put("file_id", FileId);


            trackEvent(events,eventsObject);

    }

    /**
     * Sends the shared keys plus five product fields from an AnalysisProductModel bean under "Add
     * product to wishlist". No catch is present here.
     */
    public static void trackAddingToWishList(Context context, AnalysisProductModel.DataBean productBean){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Add product to wishlist";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
            String productId = productBean.getSku();
            String productName = productBean.getName();
            String productCategory = productBean.getCategory();
            // getPrice().toString() needs a non-null price. A null price throws before any event
            // is sent, and that exception reaches the caller.
            String productPrice = productBean.getPrice().toString();
            String productDiscount = productBean.getProduct_discount();

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);
            eventsObject.put("product_id", productId);
            eventsObject.put("product_name", productName);
            eventsObject.put("product_category", productCategory);
            eventsObject.put("product_price", productPrice);
            eventsObject.put("product_discount", productDiscount);


            trackEvent(events,eventsObject);

    }

    /**
     * Sends the same product fields as trackAddingToWishList. The event_name property is "Product
     * Click", but the track call at the end uses the name "Product View", so the property and the
     * track name differ for this event.
     */
    public static void trackProductViewClick(Context context,AnalysisProductModel.DataBean productBean){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Product Click";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
            String productId = productBean.getSku();
            String productName = productBean.getName();
            String productCategory = productBean.getCategory();
            // As in the other bean-based helpers, the price is converted with toString(), so a
            // null price throws here.
            String productPrice = productBean.getPrice().toString();
            String productDiscount = productBean.getProduct_discount();

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);
            eventsObject.put("product_id", productId);
            eventsObject.put("product_name", productName);
            eventsObject.put("product_category", productCategory);
            eventsObject.put("product_price", productPrice);
            eventsObject.put("product_discount", productDiscount);


            trackEvent("Product View",eventsObject);

    }

    /**
     * Sends the shared keys plus sku, name, category, price text and discount under "Add To Cart",
     * using the same bean getters as the wishlist helper.
     */
    public static void trackAddToCart(Context context,AnalysisProductModel.DataBean productBean){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Add To Cart";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
            String productId = productBean.getSku();
            String productName = productBean.getName();
            String productCategory = productBean.getCategory();
            String productPrice = productBean.getPrice().toString();
            String productDiscount = productBean.getProduct_discount();

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);
        eventsObject.put("product_id", productId);
        eventsObject.put("product_name", productName);
        eventsObject.put("product_category", productCategory);
        eventsObject.put("product_price", productPrice);
        eventsObject.put("product_discount", productDiscount);


        trackEvent(events,eventsObject);

    }

    /**
     * Builds a cart summary for a track call named "Checkout" whose event_name property is
     * "Payment". Each product is added to a Gson array and appended to five brace-wrapped text
     * lists. The whole body is inside try/catch, so a null list or a failing product getter only
     * prints a stack trace, and nothing is sent.
     */
    public static void trackCheckout(Context context,ArrayList<AnalysisProductModel.DataBean> products , String paymentMethod, int coupon){
        try {
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Payment";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);
            // The payment method is stored as given; a null value goes into the map as null.
            eventsObject.put("payment_method", paymentMethod);

            // Each list starts as "{", gets one value plus "," for each product, and is closed
            // with "}" after the loop. Skus A and B give "{A,B,}", with a comma before the closing
            // brace, and an empty product list gives "{}".
            String productIdObj = "{";
            String productNameObj = "{";
            String productCategoryObj = "{";
            String productPriceObj = "{";
            String productDiscountObj = "{";

            // The array becomes the value of the single key "items" in mItems. mItems is later
            // sent as JSON text rather than as a nested object, because the event map holds only
            // strings.
            JsonArray mProduct_grp = new JsonArray();
            com.google.gson.JsonObject mItems = new com.google.gson.JsonObject();

            for (int i = 0; i < products.size(); i++) {

                AnalysisProductModel.DataBean product = products.get(i);

                // the items array holds each product's sku followed by its details object
                mProduct_grp.add(product.getSku());

                // The properties are added one by one. Gson's addProperty stores a null argument
                // as JSON null, so a missing field stays in the object as null.
                com.google.gson.JsonObject productObject = new com.google.gson.JsonObject();
                productObject.addProperty("sku", product.getSku());
                productObject.addProperty("name", product.getName());
                productObject.addProperty("brand", product.getBrand());
                productObject.addProperty("category", product.getCategory());
                // The key Variant is capitalized, unlike the other keys, and anything that reads
                // it must match that spelling exactly.
                productObject.addProperty("Variant", product.getVariant());
                productObject.addProperty("image", product.getImage());
                productObject.addProperty("itemOrigin", product.getItemOrigin());
                productObject.addProperty("price", product.getPrice());
                productObject.addProperty("product_discount", product.getProduct_discount());
                productObject.addProperty("quantity", product.getQuantity());
                productObject.addProperty("quantityChanged", product.getQuantityChanged());
                productObject.addProperty("currency", product.getCurrency());
                productObject.addProperty("productLink", product.getProductLink());
                productObject.addProperty("product_list_name", product.getProduct_list_name());
                productObject.addProperty("is_in_stock", product.isIs_in_stock());
                // The details object is added right after the sku string, so the array alternates
                // between text and object entries.
                mProduct_grp.add(productObject);

                // products.get(i) returns the same element as product above; the text lists and
                // the JSON array describe the same items in the same order.
                productIdObj+=products.get(i).getSku();
                productIdObj+=",";

                productNameObj+=products.get(i).getName();
                productNameObj+=",";

                productCategoryObj+=products.get(i).getCategory();
                productCategoryObj+=",";

                // The price is joined by string concatenation, so a null price appears as the text
                // null here. trackAddToCart calls toString() on the price instead and throws for
                // null.
                productPriceObj+=products.get(i).getPrice();
                productPriceObj+=",";

                productDiscountObj+=products.get(i).getProduct_discount();
                productDiscountObj+=",";

            }

            // Added after the loop so that it holds every entry. An empty product list gives the
            // text {"items":[]}.
            mItems.add("items", mProduct_grp);

            productIdObj+="}";

            productNameObj+="}";

            productCategoryObj+="}";

            productPriceObj+="}";

            productDiscountObj+="}";


            // For one product with sku A, this value reads {"items":["A",{"sku":"A",...}]}.
            eventsObject.put("items", mItems.toString());
            eventsObject.put("product_id", productIdObj);
            eventsObject.put("product_name", productNameObj);
            eventsObject.put("product_category", productCategoryObj);
            eventsObject.put("product_price", productPriceObj);
            eventsObject.put("product_discount", productDiscountObj);


            // The track name "Checkout" differs from the event_name value "Payment" put into the
            // map above.
            trackEvent("Checkout",eventsObject);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the same product flattening as trackCheckout, adds the order's grand total and
     * Order_id, and sends the result as "Purchase". The whole body is inside try/catch.
     */
    public static void trackTransaction(Context context, OrderModelResponse orderModelResponse , ArrayList<AnalysisProductModel.DataBean> products, String paymentMethod){

        try {
            // An empty list returns at once and sends nothing. A null list throws at size() inside
            // the try, and the catch only prints it.
            if (products.size() <= 0){
            return;
        }

            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Purchase";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;

            // Read before the loop, so a failure while getting the order totals ends the method
            // through the catch before any JSON is built. String.valueOf turns the grand total
            // into text whatever its type.
            String revenue = String.valueOf(orderModelResponse.getTotals().getGrand_total());
            String productIdObj = "{";
            String productNameObj = "{";
            String productCategoryObj = "{";
            String productPriceObj = "{";
            String productDiscountObj = "{";

            // The array, the items object and the five lists are built exactly as in
            // trackCheckout, including the trailing comma before each closing brace.
            JsonArray mProduct_grp = new JsonArray();
            com.google.gson.JsonObject mItems = new com.google.gson.JsonObject();

            for (int i = 0; i < products.size(); i++) {

                AnalysisProductModel.DataBean product = products.get(i);

                // the items array holds each product's sku followed by its details object
                mProduct_grp.add(product.getSku());

                com.google.gson.JsonObject productObject = new com.google.gson.JsonObject();
                productObject.addProperty("sku", product.getSku());
                productObject.addProperty("name", product.getName());
                productObject.addProperty("brand", product.getBrand());
                productObject.addProperty("category", product.getCategory());
                productObject.addProperty("Variant", product.getVariant());
                productObject.addProperty("image", product.getImage());
                productObject.addProperty("itemOrigin", product.getItemOrigin());
                // As in trackCheckout, a null price becomes JSON null in the object below and the
                // text null in the price list.
                productObject.addProperty("price", product.getPrice());
                productObject.addProperty("product_discount", product.getProduct_discount());
                productObject.addProperty("quantity", product.getQuantity());
                productObject.addProperty("quantityChanged", product.getQuantityChanged());
                productObject.addProperty("currency", product.getCurrency());
                productObject.addProperty("productLink", product.getProductLink());
                productObject.addProperty("product_list_name", product.getProduct_list_name());
                productObject.addProperty("is_in_stock", product.isIs_in_stock());
                mProduct_grp.add(productObject);

                productIdObj+=products.get(i).getSku();
                productIdObj+=",";

                productNameObj+=products.get(i).getName();
                productNameObj+=",";

                productCategoryObj+=products.get(i).getCategory();
                productCategoryObj+=",";

                productPriceObj+=products.get(i).getPrice();
                productPriceObj+=",";

                productDiscountObj+=products.get(i).getProduct_discount();
                productDiscountObj+=",";

            }

            mItems.add("items", mProduct_grp);

            productIdObj+="}";

            productNameObj+="}";

            productCategoryObj+="}";

            productPriceObj+="}";

            productDiscountObj+="}";

            // Unlike in trackCheckout, the map is created after the loop, so every key is added in
            // this one block.
            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("user_id", loginedUserId);
            eventsObject.put("login_status", loginStatus);
            eventsObject.put("payment_method", paymentMethod);
            eventsObject.put("items",mItems.toString());
            eventsObject.put("product_id", productIdObj);
            eventsObject.put("product_name", productNameObj);
            eventsObject.put("product_category", productCategoryObj);
            eventsObject.put("product_price", productPriceObj);
            eventsObject.put("product_discount", productDiscountObj);
            // grandTotal holds the text computed before the loop.
            eventsObject.put("grandTotal", revenue);
            // The map holds only Strings, so getOrder_id() must return a String for this put to
            // compile.
            eventsObject.put("Order_id", orderModelResponse.getOrder_id());


            trackEvent(events,eventsObject);
        }catch (Exception e){
            e.printStackTrace();
        }






    }

    /**
     * Sends the three shared keys plus selected_language, the argument as passed, under "Change UI
     * language". There is no local catch.
     */
    public static void trackLanguageChange(Context context,String language){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Change UI language";
        String loginedUserId = loginUserId;
        String loginStatus = loginBehavior;
        String changedLanguage = language;

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);
        eventsObject.put("selected_language", changedLanguage);


        trackEvent(events,eventsObject);

    }

    /**
     * Arguments alternate key, value, key, value. For example ("e","eventCat","Promotion") gives
     * {eventCat=Promotion}. With an odd count such as ("e","a","1","b"), the pair a=1 is stored,
     * then reading index 3 throws, the catch prints it, and {a=1} is still sent. With no pairs at
     * all, an empty map is sent.
     */
    public static void trackEvent(String eventName, String... keyValues) {
        HashMap<String, String> map = new HashMap<>();

        try {
            // The loop steps by two, so i always points at a key and i + 1 at its value. Only an
            // odd-length array makes i + 1 go past the end.
            for (int i = 0; i < keyValues.length; i = i + 2) {
                map.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call is outside the try, so the event is sent even when pairing stopped early. A
        // repeated key keeps only its last value, because HashMap.put replaces it.
        trackEvent(eventName,map);
    }

    /**
     * The fixed string is the track name, and eventCat is the only property sent. The helpers down
     * to trackPLPViewChange follow the same pattern with different values.
     */
    public static void trackPromoView(){
        trackEvent("o41g27","eventCat", "Promotion");
    }

    public static void trackPromoClick(){
        trackEvent("wl3oqs","eventCat", "Promotion");
    }

    /**
     * The property eventCat is "Internal Search" and there are no other properties, so no search
     * term is sent with this event.
     */
    public static void trackSearch(){
        trackEvent("wmhkkc","eventCat", "Internal Search");
    }

    public static void trackPLPFilter(){
        trackEvent("iq0h1u","eventCat", "Filters");
    }

    public static void trackPLPSorting(){
        trackEvent("ge1c9w","eventCat", "Sorting");
    }

    public static void trackPLPViewChange(){
        trackEvent("76wqou","eventCat", "View Change");
    }

    /**
     * Sends only event_name and login_status, with no user_id, under the fixed track name
     * "qkm8rj". The readable name is carried only in the event_name property.
     */
    public static void trackRegistrationButtonClick(Context context){

            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "register click (Start)";
            String loginStatus = loginBehavior;

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("login_status", loginStatus);


            trackEvent("qkm8rj", eventsObject);
    }

    /**
     * A single-pair event with eventCat "Registration", sent through the varargs trackEvent.
     */
    public static void trackRegistrationValidationPassed(){
        trackEvent("o7wlhx","eventCat", "Registration");
    }

    /**
     * Sends event_name and login_status under a fixed track name. The body is inside try/catch, so
     * any exception is printed and no event is sent.
     */
    public static void trackRegistrationFailure(Context context,String failureMessage){
        try {

            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }

        // This name goes only into the event_name property. The track call below uses its own
        // fixed string.
        String events = "register failure";

            HashMap<String,String> eventsObject = new HashMap<>();
            eventsObject.put("event_name", events);
            eventsObject.put("login_status", loginBehavior);


            trackEvent("w97hb6",eventsObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Single-pair events: this one and trackContactUs each send one eventCat value under their own
     * fixed track name.
     */
    public static void trackNavigationMenu(){
        trackEvent("ohgny3","eventCat", "Navigation Menu");
    }

    public static void trackContactUs(){
        trackEvent("pvmkjo","eventCat", "Contact Us Webview");
    }

    /**
     * Sends the three shared keys plus selected_country, the argument unchanged, under the fixed
     * name "1o7prp". There is no local catch.
     */
    public static void trackCountryChange(Context context,String country){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "App Settings (Change Country)";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
        String changedCountry = country;

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);
        eventsObject.put("selected_country", changedCountry);


        trackEvent("1o7prp", eventsObject);
    }

    /**
     * Sends the shared keys plus selected_category, the name as given, under the fixed name
     * "z1kjv1". As with the country change, exceptions reach the caller.
     */
    public static void trackCategoryNavigation(Context context,String categoryName){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Category Navigation";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
        String selectedCategory = categoryName;

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);
        eventsObject.put("selected_category", selectedCategory);

        trackEvent("z1kjv1",eventsObject);
    }


    /**
     * trackProductImpression and trackProductDetails both send eventCat "Ecommerce". Only their
     * track names tell them apart.
     */
    public static void trackProductImpression(){
        trackEvent("c3k289","eventCat", "Ecommerce");
    }

    public static void trackProductDetails(){
        trackEvent("peajgl","eventCat", "Ecommerce");
    }


    /**
     * Sends the shared keys and the five bean fields under the fixed name "fttqkv", while the
     * event_name property reads "Remove From Cart".
     */
    public static void trackRemoveFromCart(Context context, AnalysisProductModel.DataBean productBean){
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Remove From Cart";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;
            String productId = productBean.getSku();
            String productName = productBean.getName();
            String productCategory = productBean.getCategory();
            // toString() on the price means a null price throws here. With no catch in this
            // method, the exception reaches the caller.
            String productPrice = productBean.getPrice().toString();
            String productDiscount = productBean.getProduct_discount();

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);
        eventsObject.put("product_id", productId);
        eventsObject.put("product_name", productName);
        eventsObject.put("product_category", productCategory);
        eventsObject.put("product_price", productPrice);
        eventsObject.put("product_discount", productDiscount);


        trackEvent("fttqkv",eventsObject);

    }

    /**
     * Sends one event per banner, not one combined event. An empty list sends nothing. The catch
     * wraps the whole loop, so an exception on one banner stops that banner and every banner after
     * it, while the banners already sent stay sent.
     */
    public static void trackPromoImpression(Context context,List<CategoryModel> bannerBeansList) {
        try {
            for (int i = 0; i < bannerBeansList.size(); i++) {
                CategoryModel bannerBean = bannerBeansList.get(i);

                String eventsCat = "Promotion";
                String eventsAct = "Promo View";
                // eventLbl is always the literal text "empty" for promo views.
                String eventsLbl = "empty";
                // The language comes from GtmHelper.getLanguage(), not from the preferences as in
                // trackScreen. It is read again for each banner.
                String language = GtmHelper.getLanguage();
                String promoViewsPromotionId = String.valueOf(bannerBean.getId());
                // The promotion name comes from GtmHelper.getBannerFileName, which is given the
                // context and the banner's icon path.
                String promotionName = GtmHelper.getBannerFileName(context, bannerBean.getCategory_icon_png());
                String promotionCreative = bannerBean.getDisplay_mode();
                // The position is 1-based: the first banner reports "1" and the third reports "3".
                String promotionPosition = String.valueOf(i + 1);

                HashMap<String, String> map = new HashMap<>();
                map.put("eventCat", eventsCat);
                map.put("eventAct", eventsAct);
                map.put("eventLbl", eventsLbl);
                map.put("languageCD", language);
                map.put("ecommerce_promoView_promotions_id", promoViewsPromotionId);
                map.put("ecommerce_promoView_promotions_name", promotionName);
                map.put("ecommerce_promoView_promotions_creative", promotionCreative);
                map.put("ecommerce_promoView_promotions_position", promotionPosition);

                trackEvent("8a70e9", map);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Reports a single promotion click. The body is inside try/catch, so a failure only prints a
     * stack trace.
     */
    public static void trackPromoImpressionClick(Context context,CategoryModel bannerBean, int position,String screenName) {
        try {
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String eventsCat = "Ecommerce";
            String eventsAct = "Promotion Impressions";
            String eventsLbl = "empty";
            String eventsVal = "0";
            // eventVal and eventNonInteraction are sent as the texts "0" and "false", because the
            // map holds only strings.
            String eventNonInteraction = "false";
            String CustId2_UserId = loginUserId;
            String language = GtmHelper.getLanguage();


            String promotionId = String.valueOf(bannerBean.getId());
            String promotionName = GtmHelper.getBannerFileName( context, bannerBean.getCategory_icon_png());
            String promotionCreative = bannerBean.getDisplay_mode();

            // The position is sent as the caller gave it, without the +1 that trackPromoImpression
            // adds. A caller passing index 0 reports "0".
            String promotionPosition = String.valueOf(position);

            HashMap<String, String> map = new HashMap<>();
            map.put("eventCat", eventsCat);
            map.put("eventAct", eventsAct);
            map.put("eventLbl", eventsLbl);
            map.put("eventVal", eventsVal);
            map.put("eventNonInteraction", eventNonInteraction);
            // screenName comes from the argument here, while trackLoginFailure and the wishlist
            // and review helpers use fixed screen names.
            map.put("screenName", screenName);
            map.put("CustId2_UserId", CustId2_UserId);
            map.put("languageCD", language);


            map.put("ecommerce_promoClick_promotions_id", promotionId);
            map.put("ecommerce_promoClick_promotions_name", promotionName);
            map.put("ecommerce_promoClick_promotions_creative", promotionCreative);
            map.put("ecommerce_promoClick_promotions_position", promotionPosition);


            trackEvent("emptyToken", map);

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Sends the payment method name as eventLbl, together with user id and language, under a fixed
     * track name. It carries no login_status. Failures are printed and swallowed.
     */
    public static void trackWebCheckoutAbandonment(Context context,String paymentMethodName) {
        try {
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }


            String eventsCat = "Payment";
            String eventsAct = "3rd Secure Abandonment";
            String eventsLbl = paymentMethodName;
            String eventsVal = "0";
            String CustId2_UserId = loginUserId;
            String language = GtmHelper.getLanguage();

            HashMap<String, String> map = new HashMap<>();
            map.put("eventCat", eventsCat);
            map.put("eventAct", eventsAct);
            map.put("eventLbl", eventsLbl);
            map.put("eventVal", eventsVal);
            map.put("CustId2_UserId", CustId2_UserId);
            map.put("languageCD", language);
            trackEvent("virujp", map);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Sends only the three shared keys, with the event_name shown below, under the fixed name
     * "6saq8b". The body is inside try/catch.
     */
    public static void trackJarirDC(Context context) {
        try {
            HashMap<String, String> map = new HashMap<>();
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }

            String loginBehavior = "guest";

            if (SharedPreferencesManger.getInstance(context).isLogin()){
                loginBehavior = "logged in";
            }


            String events = "Apply Jarir DC";
            String loginedUserId = loginUserId;
            String loginStatus = loginBehavior;


            map.put("event_name", events);
            map.put("user_id", loginedUserId);
            map.put("login_status", loginStatus);


            trackEvent("6saq8b" , map);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Reports a login failure with the reason as eventLbl and the fixed screen name "Login
     * Screen". It sends CustId2_UserId, which is "0" for a guest, but no login_status.
     */
    public static void trackLoginFailure(Context context,String reason) {
        try {
            String loginUserId = "0";


            if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
                loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
            }

            String eventsCat = "Account";
            String eventsAct = "Login Failure";
            String eventsLbl = reason;
            String eventsVal = "0";
            String CustId2_UserId = loginUserId;
            String language = GtmHelper.getLanguage();
            String screenName = "Login Screen";

            HashMap<String, String> map = new HashMap<>();
            map.put("eventCat", eventsCat);
            map.put("eventAct", eventsAct);
            map.put("eventLbl", eventsLbl);
            map.put("eventVal", eventsVal);
            map.put("screenName", screenName);
            map.put("CustId2_UserId", CustId2_UserId);
            map.put("languageCD", language);


            trackEvent("emptyToken", map);

        } catch (Exception ignored) {
            ignored.printStackTrace();

        }
    }

    /**
     * Builds the action from the store and city names and the label from the phone number. Store
     * "A", city "B" and phone "123" give eventAct "A-B" and eventLbl "Call-123". A null part shows
     * up as the text null inside those strings.
     */
    public static  void  trackStoreCall(String phone_no, String store_name, String city_name ){
        HashMap<String, String> eventTracker = new HashMap<>();
        eventTracker.put("eventCat","Store Locator");
        eventTracker.put("eventAct",store_name + "-"+city_name);
        eventTracker.put("eventLbl","Call-"+phone_no);
        eventTracker.put("languageCD",GtmHelper.getLanguage());
        trackEvent("64610p",eventTracker);
    }

    /**
     * Sends the three shared keys under the fixed name "8e5kh4", with event_name set to
     * "Newsletter Subscription". There is no local catch.
     */
    public static void trackNewsLetterSubscription(Context context) {
        String loginUserId = "0";


        if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
            loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
        }



        String loginBehavior = "guest";

        if (SharedPreferencesManger.getInstance(context).isLogin()){
            loginBehavior = "logged in";
        }


        String event_name ="Newsletter Subscription";
        String user_id = loginUserId;
        String login_status = loginBehavior;

        HashMap<String, String> eventTracker = new HashMap<>();
        eventTracker.put("event_name",event_name);
        eventTracker.put("user_id",user_id);
        eventTracker.put("login_status",login_status);

        trackEvent("8e5kh4",eventTracker);
    }

    /**
     * The three pairs give {eventCat=On Logout, eventAct=Account, eventLbl=Logout}. No user id is
     * read, so this call does not depend on the preferences.
     */
    public static void trackLogout() {
        trackEvent("w67w0l", "eventCat", "On Logout", "eventAct", "Account", "eventLbl", "Logout");

    }

    /**
     * Sends the shared keys, the rating and five product fields under the fixed name "tl77fj".
     * There is no local catch.
     */
    public static void trackReviewSubmission(Context context,ElasticProduct productBean, float rating) {
        String loginUserId = "0";


        if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
            loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
        }

        String loginBehavior = "guest";

        if (SharedPreferencesManger.getInstance(context).isLogin()){
            loginBehavior = "logged in";
        }


        String events = "Rating & Reviews";
        String loginedUserId = loginUserId;
        String loginStatus = loginBehavior;
        // String.valueOf on a float always keeps a decimal point, so a rating of 4 is sent as
        // "4.0" and 4.5 as "4.5".
        String ratingValue = String.valueOf(rating);


        String productName = productBean.getGTM_name();
        String productCategory = productBean.getGTM_category();
        // product_id is the GTM sku, the same identifier that trackStoreAvailability and
        // trackWishListRemove report.
        String productSKU = productBean.getGTM_sku();
        String productPrice = productBean.getGTM_final_price();
        String productDiscount = productBean.getJarirMegaDiscount();

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);
        eventsObject.put("rating_value",ratingValue);
        eventsObject.put("product_id",productSKU);
        eventsObject.put("product_name",productName);
        eventsObject.put("product_category",productCategory);
        eventsObject.put("product_price",productPrice);
        eventsObject.put("product_discount",productDiscount);


        trackEvent("tl77fj" , eventsObject);

    }

    /**
     * Puts the caller's action and label into one Payment event through the varargs overload. A
     * null argument is stored as a null value rather than being treated as a missing pair.
     */
    public static  void  trackPaymentError(String eventsAct, String eventsLbl) {
        trackEvent("86z45h", "eventCat", "Payment", "eventAct", eventsAct, "eventLbl", eventsLbl);

    }


    /**
     * Sends only the three shared keys under the fixed name "nubzbz", with event_name "Track
     * Barcode Scanning (Success)".
     */
    public static void trackBarCodeScanningSuccess(Context context,String value,String format) {
        String loginUserId = "0";


        if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
            loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
        }


        String loginBehavior = "guest";

        if (SharedPreferencesManger.getInstance(context).isLogin()){
            loginBehavior = "logged in";
        }


        String events = "Track Barcode Scanning (Success)";
        String loginedUserId = loginUserId;
        String loginStatus = loginBehavior;

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);


        trackEvent("nubzbz" , eventsObject);

    }


    /**
     * The wishlist size arrives already as text and is sent as eventLbl, for example "3" for three
     * items. The screen name is fixed to "Wishlist Screen". It sends a user id but no
     * login_status.
     */
    public static void trackWishListView(Context context,String wishListSize) {
        String loginUserId = "0";


        if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
            loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
        }


        String eventsCat = "Wishlist";
        String eventsAct = "View";
        String eventsLbl = wishListSize;
        String eventsVal = "0";

        String screenName="Wishlist Screen";

        String languageCD = GtmHelper.getLanguage();
        String CustId2_UserId = loginUserId;

        HashMap<String, String> map = new HashMap<>();
        map.put("eventCat", eventsCat);
        map.put("eventAct", eventsAct);
        map.put("eventLbl", eventsLbl);
        map.put("eventVal", eventsVal);
        map.put("screenName", screenName);
        map.put("languageCD", languageCD);
        map.put("CustId2_UserId", CustId2_UserId);
        trackEvent("2wmx1d", map);
    }

    /**
     * Reads the same ElasticProduct getters as trackStoreAvailability and stores their values
     * unchanged, then sends the result under the fixed name "wqkkza" with event_name "Remove From
     * Wishlist".
     */
    public static void trackWishListRemove(Context context,ElasticProduct bean) {
        String loginUserId = "0";


        if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
            loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
        }


        String loginBehavior = "guest";

        if (SharedPreferencesManger.getInstance(context).isLogin()){
            loginBehavior = "logged in";
        }


        String events = "Remove From Wishlist";
        String loginedUserId = loginUserId;
        String loginStatus = loginBehavior;
        String productId = bean.getGTM_sku();
        String productName = bean.getGTM_name();
        String productCategory = bean.getGTM_category();
        String productPrice = bean.getGTM_final_price();
        String productDiscount = bean.getJarirMegaDiscount();

        HashMap<String,String> eventsObject = new HashMap<>();
        eventsObject.put("event_name", events);
        eventsObject.put("user_id", loginedUserId);
        eventsObject.put("login_status", loginStatus);
        eventsObject.put("product_id", productId);
        eventsObject.put("product_name", productName);
        eventsObject.put("product_category", productCategory);
        eventsObject.put("product_price", productPrice);
        eventsObject.put("product_discount", productDiscount);


        trackEvent("wqkkza",eventsObject);
    }

    /**
     * The review count is sent as eventAct and the fixed text "view" as eventLbl, with screenName
     * "PDP" and the shared user id. Nothing in this method catches exceptions.
     */
    public static void trackReviewsShowMore(Context context,String reviewsCount) {
        String loginUserId = "0";


        if (SharedPreferencesManger.getInstance(context).getUser().getUserId()!=null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty()){
            loginUserId = SharedPreferencesManger.getInstance(context).getUser().getUserId();
        }


        String eventsCat = "Rating & Reviews";
        String eventsAct = reviewsCount;
        String eventsLbl = "view";
        String eventsVal = "0";

        String screenName="PDP";

        String languageCD = GtmHelper.getLanguage();
        String CustId2_UserId = loginUserId;

        HashMap<String, String> map = new HashMap<>();
        map.put("eventCat", eventsCat);
        map.put("eventAct", eventsAct);
        map.put("eventLbl", eventsLbl);
        map.put("eventVal", eventsVal);
        map.put("screenName", screenName);
        map.put("languageCD", languageCD);
        map.put("CustId2_UserId", CustId2_UserId);
        trackEvent("emptyToken", map);
    }
}
