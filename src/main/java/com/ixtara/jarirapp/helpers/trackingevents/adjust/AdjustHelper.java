/*
 * Turns app events into Adjust SDK events through static methods that share no state. Most methods
 * build a HashMap of strings, often with a user id read from SharedPreferencesManger that defaults
 * to "0" and a "logged in"/"guest" status from isLogin(). They then pass the map with a fixed
 * token to trackEvent, which copies every pair onto an AdjustEvent and sends it. The purchase path
 * goes through trackRevenueEvent instead, which also attaches revenue, currency and order id. The
 * tokens "emptyToken" and "screenToken" make the senders return early, so calls using them build a
 * map but send nothing. Some methods catch and print every exception; the rest let failures reach
 * their caller.
 */
package com.ixtara.jarirapp.helpers.trackingevents.adjust;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.AnalysisProductModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Has no fields, and all members are static, so each call stands alone and reads any user data
 * fresh at call time.
 */
public class AdjustHelper {
  /**
   * Every method here except trackTransaction ends in this sender, directly or through the varargs
   * overload. A null token or null map throws NullPointerException here, and it is caught only
   * when the calling method wraps its body in try/catch.
   */
  public static void trackEvent(String event_tokem, HashMap<String, String> properties) {

    // The sentinels are compared ignoring case, so "EMPTYTOKEN" is skipped too. The return comes
    // before any AdjustEvent is created, so the SDK never sees these calls.
    if (event_tokem.equalsIgnoreCase("emptyToken") || event_tokem.equalsIgnoreCase("screenToken"))
      return;

    AdjustEvent adjustEvent = new AdjustEvent(event_tokem);

    // Each pair is added twice, as a partner parameter and as a callback parameter, so both carry
    // identical data. HashMap iteration order is not insertion order, so the order in which
    // parameters are added is unspecified.
    for (Map.Entry<String, String> entry : properties.entrySet()) {

      adjustEvent.addPartnerParameter(entry.getKey(), entry.getValue());
      adjustEvent.addCallbackParameter(entry.getKey(), entry.getValue());
    }
    com.adjust.sdk.Adjust.trackEvent(adjustEvent);
  }


  /**
   * Filters sentinels and copies parameters the same way as trackEvent, then adds revenue data
   * before sending. In this class only trackTransaction calls it.
   */
  public static void trackRevenueEvent(String tokem, HashMap<String, String> properties, double revenue, String currency, String transactionId) {

    if (tokem.equalsIgnoreCase("emptyToken") || tokem.equalsIgnoreCase("screenToken"))
      return;

    AdjustEvent adjustEvent = new AdjustEvent(tokem);

    for (Map.Entry<String, String> entry : properties.entrySet()) {

      adjustEvent.addPartnerParameter(entry.getKey(), entry.getValue());
      adjustEvent.addCallbackParameter(entry.getKey(), entry.getValue());

    }

    // Amount and currency are set together. The currency string is used exactly as the caller
    // passes it; trackTransaction supplies it from AppConfigHelper.getEnglishCurrencyForTracking.
    adjustEvent.setRevenue(revenue, currency);
    // The order id links this event to a single transaction; whatever the caller passes, including
    // null, goes to the SDK unchanged.
    adjustEvent.setOrderId(transactionId);

    com.adjust.sdk.Adjust.trackEvent(adjustEvent);
  }

  /**
   * Passes the screenToken sentinel, so trackEvent returns at its first check and the one-entry
   * map is discarded.
   */
  public static void trackScreen(String screenName) {
    HashMap<String, String> map = new HashMap<>();
    map.put("screenName", screenName);
    trackEvent("screenToken", map);
  }

  // values are key/value pairs
  public static void trackEvent(String tokem, String... values) {
    // Reads values as alternating key and value. For example, ("eventCat", "Promotion",
    // "eventAct", "Account") gives {eventCat=Promotion, eventAct=Account}. A repeated key keeps
    // its later value, because HashMap.put replaces the earlier one.
    HashMap<String, String> map = new HashMap<>();
    try {
      int i = 0;
      // With an odd count, such as three values, the loop reaches i = 2 and values[3] throws
      // ArrayIndexOutOfBoundsException. The catch prints it, and the first pair stays in the map.
      // A null values array throws on values.length and is caught the same way.
      while (i < values.length) {
        map.put(values[i], values[i + 1]);
        i += 2;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }


    // Runs even when the loop stopped early. An empty or null values array sends the event with no
    // parameters at all.
    trackEvent(tokem, map);
  }

  // Promo View trackEvent
  public static void trackPromoView() {
    // Sends one fixed eventCat pair through the varargs overload; no user id or login status is
    // attached.
    trackEvent("o41g27", "eventCat", "Promotion");
  }

  // Promo Click
  public static void trackPromoClick() {
    trackEvent("wl3oqs", "eventCat", "Promotion");
  }

  // Search
  public static void trackSearch() {
    // Carries no search term, only the category pair, so every search produces an identical event.
    trackEvent("wmhkkc", "eventCat", "Internal Search");
  }


  // Check Store Avalibility
  public static void trackStoreAvailability(Context context, ElasticProduct product) {

    // user_id falls back to "0" when the stored id is null or empty, so the value put in the map
    // is never null. Each read goes back through getInstance(context).getUser().
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Check Availability");
    map.put("user_id", id);
    // login_status comes from isLogin(), separately from the user id above, so the two fields
    // reflect two different reads of stored state.
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    // The product fields come from ElasticProduct's string getters, and product_price uses the
    // final-price getter directly. The DataBean-based methods below call toString() on getPrice()
    // instead.
    map.put("product_id", product.getGTM_sku());
    map.put("product_name", product.getGTM_name());
    map.put("product_category", product.getGTM_category());
    map.put("product_price", product.getGTM_final_price());
    map.put("product_discount", product.getJarirMegaDiscount());

    // There is no try/catch, so an exception from SharedPreferencesManger or a null product
    // propagates to the caller.
    trackEvent("lmdxa9", map);
  }

  // PLP Filters
  public static void trackPLPFilter() {
    // Filters, sorting and view change (three methods) each send only a category pair; the chosen
    // filter, sort or view is not included.
    trackEvent("iq0h1u", "eventCat", "Filters");
  }

  // PLP Sorting
  public static void trackPLPSorting() {
    trackEvent("ge1c9w", "eventCat", "Sorting");
  }

  // PLP View Change
  public static void trackPLPViewChange() {
    trackEvent("76wqou", "eventCat", "View Change");
  }

  // Registration click action tracker
  public static void trackRegistrationButtonClick(Context context) {
    // Sends only event_name and login status, with no user_id field, unlike the
    // registration-success event below.
    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "register click (Start)");
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

    trackEvent("qkm8rj", map);
  }

  public static void trackRegistrationValidationPassed() {
    trackEvent("o7wlhx", "eventCat", "Registration");
  }

  /**
   * The id is read at call time, so it is non-"0" only if a user with an id is already stored in
   * SharedPreferencesManger when this runs.
   */
  public static void trackRegistrationSuccess(Context context) {
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "registration success");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

    trackEvent("to8nba", map);
  }


  /**
   * Wraps the whole body, so a failure reading preferences or sending the event is printed and
   * never reaches the caller.
   */
  public static void trackRegistrationFailure(Context context, String error) {

    try {
      HashMap<String, String> map = new HashMap<>();
      map.put("event_name", "register failure");
      map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

      trackEvent("w97hb6", map);
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  /**
   * Sends the same three account fields as the other user events, with no enquiry details.
   */
  public static void trackInstallmentEnquirySubmission(Context context) {

    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Installment Enquiry Submission");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

    trackEvent("kg4nue", map);
  }

  /**
   * Same three fields as the installment enquiry, with a different event_name and token.
   */
  public static void trackTrade_inSubmission(Context context) {
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Trade-in Submission");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

    trackEvent("hwm5mz", map);
  }

  // Navigation Menu
  public static void trackNavigationMenu() {
    // Category-only event; which menu entry was used is not sent.
    trackEvent("ohgny3", "eventCat", "Navigation Menu");
  }

  // File download
  public static void trackFileDownload(Context context, String name, String extension) {
    // Adds file_name, the caller's name unchanged, on top of the usual user fields.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "File Download");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("file_name", name);
    map.put("file_id", extension);

    trackEvent("gltgg8", map);
  }

  // Contact Us
  public static void trackContactUs() {
    trackEvent("pvmkjo", "eventCat", "Contact Us Webview");
  }

  // Change Country
  public static void trackCountryChange(Context context, String name) {
    // selected_country holds the caller's name as given; a null name is stored as a null map
    // value.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "App Settings (Change Country)");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("selected_country", name);

    trackEvent("1o7prp", map);
  }

  // Change Language
  public static void trackLanguageChange(Context context, String name) {
    // The user id is read from preferences here, not from the new language, so the switch itself
    // does not affect user_id.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Change UI language");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("selected_language", name);

    trackEvent("5q5wu4", map);
  }

  //  Category Navigation
  public static void trackCategoryNavigation(Context context, String category) {
    // The category string is sent exactly as passed, with no trimming or case change.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Category Navigation");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("selected_category", category);

    trackEvent("z1kjv1", map);
  }

  // Product Impression
  public static void trackProductImpression() {
    // Product impression and product details both send eventCat "Ecommerce", so only their tokens
    // tell the two events apart.
    trackEvent("c3k289", "eventCat", "Ecommerce");

  }


  // Product Click
  public static void trackProductClick(Context context, AnalysisProductModel.DataBean model) {
    // getPrice().toString() throws NullPointerException when the price is null. With no try/catch
    // here, that exception reaches the caller and no event is sent.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Product Click");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("product_id", model.getSku());
    map.put("product_name", model.getName());
    map.put("product_category", model.getCategory());
    map.put("product_price", model.getPrice().toString());
    map.put("product_discount", model.getProduct_discount());

    trackEvent("z9uehe", map);
  }

  // Product Details
  public static void trackProductDetails() {
    trackEvent("peajgl", "eventCat", "Ecommerce");

  }

  // Add To Cart
  public static void trackAddToCart(Context context, AnalysisProductModel.DataBean model) {
    // Same field set as trackProductClick, built from the same DataBean getters; only event_name
    // and token differ.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Add To Cart");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("product_id", model.getSku());
    map.put("product_name", model.getName());
    map.put("product_category", model.getCategory());
    map.put("product_price", model.getPrice().toString());
    map.put("product_discount", model.getProduct_discount());

    trackEvent("jhawbo", map);
  }

  // Remove From Cart
  public static void trackRemoveFromCart(Context context, AnalysisProductModel.DataBean model) {
    // Mirrors trackAddToCart field for field, so one DataBean can be passed to both methods.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Remove From Cart");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("product_id", model.getSku());
    map.put("product_name", model.getName());
    map.put("product_category", model.getCategory());
    map.put("product_price", model.getPrice().toString());
    map.put("product_discount", model.getProduct_discount());

    trackEvent("fttqkv", map);
  }

  // Track Transaction
  public static void trackTransaction(Context context, OrderModelResponse modelResponse, ArrayList<AnalysisProductModel.DataBean> models, String payment) {

    // The whole body is guarded, so any failure, from a null list to unparseable total text, is
    // printed and no purchase event goes out.
    try {

      // An empty list returns before preferences or the order response are read. A null list
      // throws here and is caught below.
      if (models.size() <= 0)
        return;

      String id = "0";
      if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
        id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

      HashMap<String, String> map = new HashMap<>();
      map.put("event_name", "Purchase");
      map.put("user_id", id);
      map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

      // Whatever getGrand_total returns is turned into text and later parsed with
      // Double.parseDouble. For example, 149.5 becomes "149.5" and then 149.5; text that is not a
      // number throws NumberFormatException and is caught.
      String price = String.valueOf(modelResponse.getTotals().getGrand_total());

      // Each builder starts with "{", gains each item's value followed by ",", and closes with
      // "}". Skus A and B give "{A,B,}", and a null sku is appended as "null".
      StringBuilder ids = new StringBuilder("{");
      StringBuilder names = new StringBuilder("{");
      StringBuilder categories = new StringBuilder("{");
      StringBuilder prices = new StringBuilder("{");
      StringBuilder discounts = new StringBuilder("{");

      JsonArray jsonarray = new JsonArray();
      JsonObject jo = new JsonObject();
      // For each model, the bare sku is added to the array first and its full object second, so
      // two models put four entries in the array in that order.
      for (AnalysisProductModel.DataBean model : models) {

        jsonarray.add(model.getSku());
        JsonObject jsonObjectMain = new JsonObject();
        // Gson addProperty stores a null getter result as JSON null, and keys are written exactly
        // as given, including the capitalised "Variant".
        jsonObjectMain.addProperty("sku", model.getSku());
        jsonObjectMain.addProperty("name", model.getName());
        jsonObjectMain.addProperty("brand", model.getBrand());
        jsonObjectMain.addProperty("category", model.getCategory());
        jsonObjectMain.addProperty("Variant", model.getVariant());
        jsonObjectMain.addProperty("image", model.getImage());
        jsonObjectMain.addProperty("itemOrigin", model.getItemOrigin());
        jsonObjectMain.addProperty("price", model.getPrice());
        jsonObjectMain.addProperty("product_discount", model.getProduct_discount());
        jsonObjectMain.addProperty("quantity", model.getQuantity());
        jsonObjectMain.addProperty("quantityChanged", model.getQuantityChanged());
        jsonObjectMain.addProperty("currency", model.getCurrency());
        jsonObjectMain.addProperty("productLink", model.getProductLink());
        jsonObjectMain.addProperty("product_list_name", model.getProduct_list_name());
        jsonObjectMain.addProperty("is_in_stock", model.isIs_in_stock());
        jsonarray.add(jsonObjectMain);

        ids.append(model.getSku());
        ids.append(",");
        names.append(model.getName());
        names.append(",");
        categories.append(model.getCategory());
        categories.append(",");
        prices.append(model.getPrice());
        prices.append(",");
        discounts.append(model.getProduct_discount());
        discounts.append(",");

      }

      // Wraps the array so that jo's text has the shape {"items":[...]}; that whole string is sent
      // as a single parameter value.
      jo.add("items", jsonarray);

      ids.append("}");
      names.append("}");
      categories.append("}");
      prices.append("}");
      discounts.append("}");

      // payment_method is the caller's string, used as is.
      map.put("payment_method", payment);
      map.put("items", jo.toString());
      map.put("product_id", ids.toString());
      map.put("product_name", names.toString());
      map.put("product_category", categories.toString());
      map.put("product_price", prices.toString());
      map.put("product_discount", discounts.toString());

      // Revenue is the order's grand total, not the sum of item prices, and the order id comes
      // from the same response object.
      trackRevenueEvent("d9dhdw", map, Double.parseDouble(price), AppConfigHelper.getEnglishCurrencyForTracking(context), modelResponse.getOrder_id());

    } catch (Exception e) {
      e.printStackTrace();
    }

  }


  // Checkout Step
  public static void trackCheckout(Context context, ArrayList<AnalysisProductModel.DataBean> models, String paymentMethod, int totalItemsCount) {
    // Builds the same item JSON and joined lists as trackTransaction, but sends a plain event
    // without revenue. With an empty list it still sends, with each joined field as "{}" and items
    // as {"items":[]}.
    try {
      String id = "0";
      if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
        id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

      HashMap<String, String> map = new HashMap<>();
      map.put("event_name", "Payment");
      map.put("user_id", id);
      map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
      map.put("payment_method", paymentMethod);

      StringBuilder ids = new StringBuilder("{");
      StringBuilder names = new StringBuilder("{");
      StringBuilder categories = new StringBuilder("{");
      StringBuilder prices = new StringBuilder("{");
      StringBuilder discounts = new StringBuilder("{");

      JsonArray jsonarray = new JsonArray();
      JsonObject jo = new JsonObject();
      for (AnalysisProductModel.DataBean model : models) {
        // Like the purchase path, the array receives the sku and then the item object for each
        // model.
        jsonarray.add(model.getSku());

        JsonObject jsonObjectMain = new JsonObject();
        jsonObjectMain.addProperty("sku", model.getSku());
        jsonObjectMain.addProperty("name", model.getName());
        jsonObjectMain.addProperty("brand", model.getBrand());
        jsonObjectMain.addProperty("category", model.getCategory());
        jsonObjectMain.addProperty("Variant", model.getVariant());
        jsonObjectMain.addProperty("image", model.getImage());
        jsonObjectMain.addProperty("itemOrigin", model.getItemOrigin());
        jsonObjectMain.addProperty("price", model.getPrice());
        jsonObjectMain.addProperty("product_discount", model.getProduct_discount());
        jsonObjectMain.addProperty("quantity", model.getQuantity());
        jsonObjectMain.addProperty("quantityChanged", model.getQuantityChanged());
        jsonObjectMain.addProperty("currency", model.getCurrency());
        jsonObjectMain.addProperty("productLink", model.getProductLink());
        jsonObjectMain.addProperty("product_list_name", model.getProduct_list_name());
        jsonObjectMain.addProperty("is_in_stock", model.isIs_in_stock());


        jsonarray.add(jsonObjectMain);

        ids.append(model.getSku());
        ids.append(",");
        names.append(model.getName());
        names.append(",");
        categories.append(model.getCategory());
        categories.append(",");
        prices.append(model.getPrice());
        prices.append(",");
        discounts.append(model.getProduct_discount());
        discounts.append(",");
      }

      jo.add("items", jsonarray);

      ids.append("}");
      names.append("}");
      categories.append("}");
      prices.append("}");
      discounts.append("}");


      map.put("items", jo.toString());
      map.put("product_id", ids.toString());
      map.put("product_name", names.toString());
      map.put("product_category", categories.toString());
      map.put("product_price", prices.toString());
      map.put("product_discount", discounts.toString());

      // Failures anywhere above are caught by the surrounding try, so the caller never sees an
      // exception from this method.
      trackEvent("86aekx", map);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  // Track Promo Impression
  public static void trackPromoImpression(Context context, List<CategoryModel> list) {

    // Sends one event per list entry, so n banners mean n SDK calls, and an empty list sends none.
    // An exception on any entry ends the loop inside the try, so later banners are not reported.
    try {
      for (int i = 0; i < list.size(); i++) {
        CategoryModel model = list.get(i);

        HashMap<String, String> map = new HashMap<>();
        map.put("eventCat", "Promotion");
        map.put("eventAct", "Promo View");
        map.put("eventLbl", "empty");
        // The language code comes from GtmHelper, and the banner name is derived by GtmHelper from
        // the category's png icon.
        map.put("languageCD", GtmHelper.getLanguage());
        map.put("ecommerce_promoView_promotions_id", String.valueOf(model.getId()));
        map.put("ecommerce_promoView_promotions_name", GtmHelper.getBannerFileName(context, model.getCategory_icon_png()));
        map.put("ecommerce_promoView_promotions_creative", model.getDisplay_mode());
        // Position is one-based: the first entry is reported as "1" and the third as "3".
        map.put("ecommerce_promoView_promotions_position", String.valueOf(i + 1));

        trackEvent("8a70e9", map);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  // Promo impression Click
  public static void trackPromoImpressionClick(Context context, CategoryModel model, int position, String screenName) {

    // Passes the emptyToken sentinel, so trackEvent drops the map. The position is stored exactly
    // as passed in, unlike trackPromoImpression's index plus one.
    try {
      String id = "0";
      if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
        id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

      HashMap<String, String> map = new HashMap<>();
      map.put("eventCat", "Ecommerce");
      map.put("eventAct", "Promotion Impressions");
      map.put("eventLbl", "empty");
      map.put("eventVal", "0");
      map.put("eventNonInteraction", "false");
      map.put("screenName", screenName);
      map.put("CustId2_UserId", id);
      map.put("languageCD", GtmHelper.getLanguage());
      map.put("ecommerce_promoClick_promotions_id", String.valueOf(model.getId()));
      map.put("ecommerce_promoClick_promotions_name", GtmHelper.getBannerFileName(context, model.getCategory_icon_png()));
      map.put("ecommerce_promoClick_promotions_creative", model.getDisplay_mode());
      map.put("ecommerce_promoClick_promotions_position", String.valueOf(position));

      trackEvent("emptyToken", map);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  // Web Checkout Abandonment
  public static void trackWebCheckoutAbandonment(Context context, String methodName) {
    // methodName becomes eventLbl. In this eventCat-style map the user id goes under
    // CustId2_UserId rather than user_id.
    try {

      String id = "0";
      if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
        id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

      HashMap<String, String> map = new HashMap<>();
      map.put("eventCat", "Payment");
      map.put("eventAct", "3rd Secure Abandonment");
      map.put("eventLbl", methodName);
      map.put("eventVal", "0");
      map.put("CustId2_UserId", id);
      map.put("languageCD", GtmHelper.getLanguage());

      trackEvent("virujp", map);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  // Track Jarir DC application
  public static void trackJarirDC(Context context) {
    // The map is created before the user id is read; the order has no effect because nothing is
    // put until the id is known.
    try {
      HashMap<String, String> map = new HashMap<>();

      String id = "0";
      if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
        id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

      map.put("event_name", "Apply Jarir DC");
      map.put("user_id", id);
      map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

      trackEvent("6saq8b", map);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  // Track Login
  public static void trackLogin(Context context) {
    // When called after the user is stored, user_id carries the real id and status reads "logged
    // in"; called before that, they read "0" and "guest".
    try {
      String id = "0";
      if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
        id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

      HashMap<String, String> map = new HashMap<>();
      map.put("event_name", "Login");
      map.put("user_id", id);
      map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

      trackEvent("9afbn5", map);
    } catch (Exception e) {
      e.printStackTrace();
    }

  }

  // Track Login Failure
  public static void trackLoginFailure(Context context, String error) {

    // Passes the emptyToken sentinel, so the error text placed in eventLbl is never sent.
    try {
      String id = "0";
      if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
        id = SharedPreferencesManger.getInstance(context).getUser().getUserId();


      HashMap<String, String> map = new HashMap<>();
      map.put("eventCat", "Account");
      map.put("eventAct", "Login Failure");
      map.put("eventLbl", error);
      map.put("eventVal", "0");
      map.put("screenName", "Login Screen");
      map.put("CustId2_UserId", id);
      map.put("languageCD", GtmHelper.getLanguage());

      trackEvent("emptyToken", map);
    } catch (Exception e) {
      e.printStackTrace();
    }


  }

  // Store Locator
  public static void trackStoreCall(String phoneNumber, String city, String storeName) {

    // No context is taken, so no user fields are added. For example, city "X", store "Y" and phone
    // "123" give eventAct "X-Y" and eventLbl "Call-123"; a null part shows up as "null" through
    // string concatenation.
    HashMap<String, String> map = new HashMap<>();

    map.put("eventCat", "Store Locator");
    map.put("eventAct", city + "-" + storeName);
    map.put("eventLbl", "Call-" + phoneNumber);
    map.put("languageCD", GtmHelper.getLanguage());

    trackEvent("64610p", map);
  }

  // newsletter subscription
  public static void trackNewsLetterSubscription(Context context) {
    // Sends the three standard account fields with its own token; no try/catch surrounds it.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Newsletter Subscription");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

    trackEvent("8e5kh4", map);
  }

  // adding to wishList
  public static void trackAddingToWishList(Context context, AnalysisProductModel.DataBean model) {
    // Takes product fields from the DataBean, so a null price throws here as in trackProductClick.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Add product wishlist");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("product_id", model.getSku());
    map.put("product_name", model.getName());
    map.put("product_category", model.getCategory());
    map.put("product_price", model.getPrice().toString());
    map.put("product_discount", model.getProduct_discount());

    trackEvent("7vgdhr", map);
  }

  // On Logout
  public static void trackLogout() {

    // Three pairs go through the varargs overload. No user id is attached, so the event does not
    // depend on stored user state, whether it runs before or after the session is cleared.
    trackEvent("w67w0l", "eventCat", "On Logout", "eventAct", "Account", "eventLbl", "Logout");
  }

  // Review Submission
  public static void trackReviewSubmission(Context context, ElasticProduct model, float value) {
    // rating_value is the float rendered by String.valueOf, so 4 becomes "4.0" and 3.5f becomes
    // "3.5".
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Rating & Reviews");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("rating_value", String.valueOf(value));

    map.put("product_id", model.getGTM_sku());
    map.put("product_name", model.getGTM_name());
    map.put("product_category", model.getGTM_category());
    map.put("product_price", model.getGTM_final_price());
    map.put("product_discount", model.getJarirMegaDiscount());

    trackEvent("tl77fj", map);
  }

  // Payment Error Screen
  public static void trackPaymentError(String action, String payment) {
    // action fills eventAct and payment fills eventLbl; null arguments stay null in the map.
    trackEvent("86z45h", "eventCat", "Payment", "eventAct", action, "eventLbl", payment);
  }

  // Bar Code Scanning
  public static void trackBarCodeScanningSuccess(Context context, String barCode, String name) {

    // Without a try/catch, an exception from SharedPreferencesManger propagates to the caller.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Track Barcode Scanning (Success)");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");

    trackEvent("nubzbz", map);
  }

  // WishList View
  public static void trackWishListView(Context context, String title) {
    // Sent with a real token, although its map has the same eventCat/eventAct style as the
    // emptyToken calls. title becomes eventLbl.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("eventCat", "Wishlist");
    map.put("eventAct", "View");
    map.put("eventLbl", title);
    map.put("eventVal", "0");
    map.put("screenName", "Wishlist Screen");
    map.put("languageCD", GtmHelper.getLanguage());
    map.put("CustId2_UserId", id);

    trackEvent("2wmx1d", map);
  }

  // Remove From WishList
  public static void trackWishListRemove(Context context, ElasticProduct model) {
    // Reads product fields from ElasticProduct, while the add-to-wishlist method reads them from
    // AnalysisProductModel.DataBean, so the same product's values come from different models.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("event_name", "Remove From Wishlist");
    map.put("user_id", id);
    map.put("login_status", SharedPreferencesManger.getInstance(context).isLogin() ? "logged in" : "guest");
    map.put("product_id", model.getGTM_sku());
    map.put("product_name", model.getGTM_name());
    map.put("product_category", model.getGTM_category());
    map.put("product_price", model.getGTM_final_price());
    map.put("product_discount", model.getJarirMegaDiscount());

    trackEvent("wqkkza", map);
  }


  // Review see more
  public static void trackReviewsShowMore(Context context, String view) {
    // The view argument becomes eventAct, and eventLbl is the fixed "view". The emptyToken
    // sentinel means trackEvent discards the map.
    String id = "0";
    if (SharedPreferencesManger.getInstance(context).getUser().getUserId() != null && !SharedPreferencesManger.getInstance(context).getUser().getUserId().isEmpty())
      id = SharedPreferencesManger.getInstance(context).getUser().getUserId();

    HashMap<String, String> map = new HashMap<>();
    map.put("eventCat", "Rating & Reviews");
    map.put("eventAct", view);
    map.put("eventLbl", "view");
    map.put("eventVal", "0");
    map.put("screenName", "PDP");
    map.put("languageCD", GtmHelper.getLanguage());
    map.put("CustId2_UserId", id);

    trackEvent("emptyToken", map);
  }

}
