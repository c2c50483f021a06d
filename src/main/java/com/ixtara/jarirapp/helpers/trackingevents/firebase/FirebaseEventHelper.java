/*
 * Sends analytics events to Firebase Analytics through static helpers. Each public helper builds a
 * parameter Bundle, logs it, and catches any exception with a printed stack trace, so a failure
 * stops only that call at the failing step. Generic events take an action, a label, a status and a
 * language. Screen, promotion and e-commerce events use Firebase's standard event and parameter
 * names. Product data passes through fillBundle, which turns an AnalysisProductModel.DataBean into
 * an item bundle and records the item origin on the model. Cart additions and removals keep a
 * per-SKU list in SharedPreferencesManger; cart view, checkout and purchase events read that list
 * to recover each item's origin, and a logged purchase clears it.
 */
package com.ixtara.jarirapp.helpers.trackingevents.firebase;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.AnalysisProductModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.util.ArrayList;

/**
 * Holds only static members. Every public method gets the analytics instance from
 * App.getContext(); a Context argument, where one is taken, is used only for
 * SharedPreferencesManger.
 */
public class FirebaseEventHelper {
    /**
     * Event-name strings that callers pass as EventName to the generic tracking methods. They are
     * public static but not final, so any code can reassign them. New names follow the same
     * lowercase-with-underscores form.
     */
    public static String Social_Share_Click = "social_share_click";
    public static String Coupon_Add = "coupon_add";
    public static String Coupon_Apply = "coupon_apply";
    public static String Coupon_Remove = "coupon_remove";
    public static String Select_payment_method = "select_payment_method";

    public static String Registration_Click = "registration_click";
    public static String Registration_Form_Start = "registration_form_start";
    public static String Registration_Form_Submit = "registration_form_submit";
    public static String Registration_Form_Complete = "registration_form_complete";
    public static String Registration_Form_Abandonment = "registration_form_abandonment";
    public static String Registration_Submission = "registration_submission";
    public static String Registration_Failure = "registration_failure";

    public static String Account_Login_Failure = "account_login_failure";
    public static String Account_Login_Success = "account_login_success";
    public static String Account_EditProfile_Save = "account_editprofile_save";
    public static String Forgot_Password = "forgot_password";
    public static String Logout_Account = "logout_account";

    public static String Filters = "filters";

    public static String Sorting = "sorting";

    public static String Rating_And_Reviews_ViewMore= "rating_and_reviews_viewmore";
    public static String Rating_And_Reviews_Submit= "rating_and_reviews_submit";
    public static String Rating_And_Reviews_Write= "rating_and_reviews_write";

    public static String Choose_installment_service_provider = "choose_installment_service_provider";
    public static String Apply_for_installment = "apply_for_installment";

    public static String Payment_Error = "payment_error";

    public static String Plp_View_Change = "plp_view_change";

    public static String Check_Availability_Showroom_All = "check_availability_showroom_all";

    public static String Product_Compare_Add = "product_compare_add";
    public static String Product_Compare_Remove = "product_compare_remove";
    public static String Product_Compare_Remove_All = "product_compare_remove_all";
    public static String Product_Compare = "product_compare";

    public static String Internal_Site_Search = "internal_site_search";

    public static String File_Download = "file_download";
    public static String Out_Of_Stock_Item = "out_of_stock_item";
    public static String City_Update_Popup = "city_update_popup";
    public static String Navigation_BrandOpen = "navigation_brandopen";
    public static String Navigation_Country = "navigation_country";
    public static String Navigation_Language = "navigation_language";
    public static String Navigation_TopLinks = "navigation_toplinks";
    public static String Navigation_Header = "navigation_header";
    public static String Navigation_Category = "navigation_category";

    public static String Newsletter_Subscription = "newsletter_subscription";
    public static String Newsletter_Subscription_Subscribe = "newsletter_subscription_subscribe";
    public static String Newsletter_Subscription_Unsubscribe = "newsletter_subscription_unsubscribe";

    public static String Wishlist_View = "wishlist_view";
    public static String Wishlist_Comment = "wishlist_comment";
    public static String Wishlist_Move_To_Wishlist = "wishlist_move_to_wishlist";
    public static String Wishlist_Add_Item = "wishlist_add_item";
    public static String Wishlist_Remove_Item = "wishlist_remove_item";
    public static String Wishlist_Share = "wishlist_share";

    public static String Jarir_Dc_Benefits = "jarir_dc_benefits";
    public static String Jarir_Dc_Link = "jarir_dc_link";
    public static String Jarir_Dc_Link_Submit = "jarir_dc_link_submit";
    public static String Jarir_Dc_Apply = "jarir_dc_apply";
    public static String Jarir_Dc_Apply_Form_Start = "jarir_dc_apply_form_start";
    public static String Jarir_Dc_Apply_Form_Submit = "jarir_dc_apply_form_submit";
    public static String Jarir_Dc_Apply_Form_Complete = "jarir_dc_apply_form_complete";
    public static String Jarir_Dc_Apply_Form_Abandonment = "jarir_dc_apply_form_abandonment";
    public static String Jarir_Dc_Cart_Add = "jarir_dc_cart_add";
    public static String Jarir_Dc_Cart_Remove = "jarir_dc_cart_remove";
    public static String Jarir_Dc_Cart_Submit = "jarir_dc_cart_submit";

    public static String Track_Barcode_Scanning = "track_barcode_scanning";
    public static String Track_Barcode_Scanning_Success = "track_barcode_scanning_success";

    public static String Navigation_QuickLinks = "navigation_quicklinks";

    public static String Navigation_My_Account = "navigation_my_account";

    public static String Popup_Attached_Product_Continue = "popup_attached_product_continue";
    public static String Popup_Attached_Product_Add = "popup_attached_product_add";
    public static String Popup_Attached_Product_Remove = "popup_attached_product_remove";
    public static String Popup_Attached_Product_View = "popup_attached_product_view";
    public static String Popup_Attached_Product_Close = "popup_attached_product_close";
    public static String Popup_Attached_Product_Expand = "popup_attached_product_expand";
    public static String Popup_Attached_Product_Collapse = "popup_attached_product_collapse";



    /**
     * Logs EventName with up to three string parameters, each added only when its argument is
     * non-null. eventAct and eventLbl are cut to their first 100 characters, so a 150-character
     * action is sent as characters 0 to 99.
     */
    public static void FirebaseTrackingEventWithLang(String EventAct, String EventLbl, String LangCd, String EventName){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundleEnglish = new Bundle();
            if(EventAct != null) {
                // A string of exactly 100 characters also goes through substring(0, 100), which
                // returns the same text, so the >= test changes nothing at that length.
                bundleEnglish.putString("eventAct", EventAct.length() >= 100 ? EventAct.substring(0, 100) : EventAct);
            }
            if(EventLbl != null) {
                // move the text in parentheses to the front as a "text:" prefix
                if(EventLbl.contains("(") && EventLbl.contains(")"))
                {
                    // Trace of the rebuild, which runs before truncation. "Login (Email)" gives
                    // temp "Email"; stripping the parentheses gives "Login Email"; every
                    // occurrence of temp is then removed, leaving "Login "; the result is
                    // "Email:Login ". If the first ")" comes before the first "(", substring
                    // throws and the catch drops the event.
                    String temp = EventLbl.substring(EventLbl.indexOf("(") + 1, EventLbl.indexOf(")"));
                    EventLbl = temp + ":" +EventLbl.replace("(","").replace(")","").replace(temp,"");
                }
                // Truncation runs after the rebuild, so the added "text:" prefix counts toward the
                // 100 characters.
                bundleEnglish.putString("eventLbl", EventLbl.length() >= 100 ? EventLbl.substring(0, 100) : EventLbl);
            }
            if(LangCd != null) {
                // The language code is sent as given, with no length cap.
                bundleEnglish.putString("languageCD", LangCd);
            }
            mFirebaseAnalytics.logEvent(EventName, bundleEnglish);
        }
        catch (Exception exception)
        {
            // Any exception ends the call here, including one from a label with parentheses in the
            // wrong order. Nothing is logged for that event and nothing is rethrown.
            exception.printStackTrace();
        }
    }

    /**
     * Works like FirebaseTrackingEventWithLang plus an optional status parameter. The argument
     * order differs: EventName is third here but last there, so swapped arguments still compile
     * and log under the wrong name.
     */
    public static void FirebaseTrackingEvent(String EventAct, String EventLbl, String EventName, String Status, String lang){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundleEnglish = new Bundle();
            if(EventAct != null) {
                bundleEnglish.putString("eventAct", EventAct.length() >= 100 ? EventAct.substring(0, 100) : EventAct);
            }
            if(EventLbl != null) {
                // move the text in parentheses to the front as a "text:" prefix
                if(EventLbl.contains("(") && EventLbl.contains(")"))
                {
                    // Same rebuild as in FirebaseTrackingEventWithLang: "Pay (Card)" becomes "Pay
                    // Card", then "Pay ", and is sent as "Card:Pay ".
                    String temp = EventLbl.substring(EventLbl.indexOf("(") + 1, EventLbl.indexOf(")"));
                    EventLbl = temp + ":" +EventLbl.replace("(","").replace(")","").replace(temp,"");
                }
                bundleEnglish.putString("eventLbl", EventLbl.length() >= 100 ? EventLbl.substring(0, 100) : EventLbl);
            }

            // status and languageCD are sent as given, with no length cap, unlike eventAct and
            // eventLbl.
            if(Status != null)
                bundleEnglish.putString("status", Status);

            if(lang != null)
                bundleEnglish.putString("languageCD", lang);
            mFirebaseAnalytics.logEvent(EventName, bundleEnglish);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs the standard screen_view event with the screen name lowercased. A null ScreenName
     * throws in toLowerCase and the catch drops the event. prevScreenName is put even when it is
     * null.
     */
    public static void FirebaseTrackingScreen(String ScreenName, String prevScreenName, String lang){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("screen_name",ScreenName.toLowerCase());
            if(lang!=null)
                bundle.putString("languageCD", lang);
            bundle.putString("previous_screen_name",prevScreenName);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW,bundle);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs view_promotion. promotion_id is derived from the last path segment of promoId, up to
     * its first dot: "media/home/sale.jpg" splits on "/" to "sale.jpg" and becomes "sale".
     */
    public static void PromotionView(String promoId, String promoName, int mPosition, String language){
        try
        {
            // A null promoId throws here. A last segment with no dot makes indexOf return -1
            // below, substring(0, -1) throws, and in both cases the event is dropped.
            String[] strArray = promoId.split("/");
            promoId = strArray[strArray.length-1];
            promoId= promoId.substring(0,promoId.indexOf("."));

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("promotion_id",promoId);
            bundle.putString("promotion_name", promoName);
            bundle.putString("creative_name", "banner");
            // creative_slot is 1-based: a banner at position 0 is reported as "1", position 4 as
            // "5".
            bundle.putString("creative_slot", String.valueOf(mPosition+1));
            // location_id is sent as an empty string and items as an empty array, whatever the
            // promotion.
            bundle.putString("location_id", "");
            if(language!=null)
                bundle.putString("languageCD", language);
            bundle.putParcelableArray("items", new Parcelable[0]);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_PROMOTION,bundle);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Builds the same parameters as PromotionView, including the promoId trimming, but logs
     * select_promotion. A change to either parameter set usually belongs in both methods.
     */
    public static void PromotionSelect(String promoId, String promoName, int mPosition, String language){
        try
        {
            String[] strArray = promoId.split("/");
            promoId = strArray[strArray.length-1];
            promoId= promoId.substring(0,promoId.indexOf("."));

            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("promotion_id",promoId);
            bundle.putString("promotion_name", promoName);
            bundle.putString("creative_name", "banner");
            bundle.putString("creative_slot", String.valueOf(mPosition+1));
            bundle.putString("location_id", "");
            if(language != null)
                bundle.putString("languageCD", language);
            bundle.putParcelableArray("items", new Parcelable[0]);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_PROMOTION,bundle);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Builds one item bundle with Firebase's item parameter names from a product model. It has no
     * try block of its own, so its exceptions surface in the calling method's catch. It also
     * writes the resolved origin back into the model with setItemOrigin, so a null itemOrgin
     * leaves the model marked "plp".
     */
    private static Bundle fillBundle(AnalysisProductModel.DataBean dataBean, String itemOrgin, boolean ispurchase)
    {
        Bundle bundle = new Bundle();
        if(itemOrgin == null)
            itemOrgin = "plp";
        bundle.putString("item_id", dataBean.getSku());
        // Name and variant are cut to 100 characters only when longer than 100. A null stays null
        // and is put as a null string value.
        bundle.putString("item_name", dataBean.getName() != null ? (dataBean.getName().length() > 100 ? dataBean.getName().substring(0, 100) : dataBean.getName()) : dataBean.getName());
        bundle.putString("item_category", dataBean.getCategory());
        bundle.putString("item_category2", dataBean.getCategory2());
        bundle.putString("item_category3", dataBean.getCategory3());
        bundle.putString("item_variant", dataBean.getVariant() != null ? (dataBean.getVariant().length() > 100 ? dataBean.getVariant().substring(0, 100) : dataBean.getVariant()) :  dataBean.getVariant());
        bundle.putString("item_brand", dataBean.getBrand());
        bundle.putFloat("price", dataBean.getPrice());
        bundle.putString("currency", dataBean.getCurrency());
        bundle.putString("item_origin", itemOrgin);
        dataBean.setItemOrigin(itemOrgin);
        // ispurchase picks the quantity source: true reads getQuantityChanged, false reads
        // getQuantity. Either value is turned into text and parsed as a long, so it must print as
        // a plain whole number such as "3". Text such as "3.0" makes parseLong throw
        // NumberFormatException.
        if(ispurchase)
        {
            bundle.putLong("quantity", Long.parseLong(String.valueOf(dataBean.getQuantityChanged())));
        }
        else
        {
            bundle.putLong("quantity", Long.parseLong(String.valueOf(dataBean.getQuantity())));
        }
        return bundle;
    }

    /**
     * Logs view_item_list with one item bundle per product, each carrying a 1-based index. As a
     * side effect it rewrites the variant and item origin of each product in the caller's list.
     */
    public static void ItemListView(ArrayList<AnalysisProductModel.DataBean> productList,String listName, String listID, String itemOrgin, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("item_list_id", listID);
            bundle.putString("item_list_name", listName);
            if(language != null)
                bundle.putString("languageCD", language);

            // An empty productList yields an empty items array and the event is still logged. A
            // null list throws here and nothing is logged.
            Parcelable[] mParameters = new Parcelable[productList.size()];
            for(int i=0; i<productList.size(); i++) {

                // The variant is the name's second comma-separated segment, leading space kept:
                // "Phone X, 128GB, Black" gives " 128GB". A name with no comma, or one that
                // AppConfigHelper.isValid rejects, gives an empty variant, which replaces whatever
                // the model held.
                String variant="";
                if(AppConfigHelper.isValid(productList.get(i).getName())) {
                    String[] nameSplit = productList.get(i).getName().split(",");
                    if (nameSplit.length > 1)
                        variant = nameSplit[1];
                }
                productList.get(i).setVariant(variant);

                Bundle mParameter = fillBundle(productList.get(i), itemOrgin, false);

                Bundle parameters = new Bundle(mParameter);
                // index is a string counted from 1, so three products carry "1", "2" and "3".
                parameters.putString("index", String.valueOf(i + 1));
                mParameters[i] = parameters;
            }

            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mParameters);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST,bundle);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs select_item for one product under the fixed list id "L001". The list name comes from
     * the product itself, not from an argument.
     */
    public static void SelectItem(AnalysisProductModel.DataBean dataBean, String itemOrgin, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            // fillBundle runs with ispurchase false, so the item's quantity comes from
            // getQuantity.
            Bundle bundleMain = new Bundle(), bundle = fillBundle(dataBean, itemOrgin,false);
            bundleMain.putString("item_list_id", "L001");
            bundleMain.putString("item_list_name", dataBean.getProduct_list_name());
            if(language != null)
                bundleMain.putString("languageCD", language);

            bundleMain.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{bundle});
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_ITEM, bundleMain);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs view_item with value equal to one unit's price, whatever quantity the model holds. The
     * quantity is still reported inside the item bundle.
     */
    public static void ProductDetailViews(AnalysisProductModel.DataBean dataBean, String itemOrigin, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = fillBundle(dataBean, itemOrigin, false);
            Bundle bundleMain= new Bundle();
            bundleMain.putString("currency", dataBean.getCurrency());
            if(language != null)
                bundleMain.putString("languageCD", language);
            bundleMain.putFloat(FirebaseAnalytics.Param.VALUE, dataBean.getPrice());
            bundleMain.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{bundle});
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundleMain);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs add_to_cart for one product, then saves the product, tagged with its origin, through
     * SharedPreferencesManger. Later cart and checkout events look that origin up by SKU. If
     * building or logging the event throws, the catch skips the save as well.
     */
    public static void AddToCart(Context context, AnalysisProductModel.DataBean dataBean, String itemOrgin, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundleMain = new Bundle(), bundle = fillBundle(dataBean, itemOrgin, true);
            // fillBundle was called with ispurchase true and put getQuantityChanged as the
            // quantity. This line overwrites it with getQuantity, so the item reports the full
            // quantity. getQuantityChanged must still parse, or the call fails before reaching
            // here.
            bundle.putLong("quantity", Long.parseLong(String.valueOf(dataBean.getQuantity())));
            bundleMain.putString("currency", dataBean.getCurrency());
            if(language != null)
                bundleMain.putString("languageCD", language);

            // value is quantity times unit price: 2 units at 49.5 give 99.0.
            bundleMain.putFloat(FirebaseAnalytics.Param.VALUE, dataBean.getQuantity() * dataBean.getPrice());
            bundleMain.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[]{bundle});
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART,bundleMain);
            dataBean.setItemOrigin(itemOrgin);
            // The save runs only after logEvent returns, so the stored list holds only products
            // whose add_to_cart event was sent.
            SharedPreferencesManger.getInstance(context).addAnalyticsProduct(dataBean);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs one add_to_cart event for several products at once. Each product is stored in
     * SharedPreferencesManger inside the loop, before the event is sent.
     */
    public static void AddToCart(Context context, ArrayList<AnalysisProductModel.DataBean> dataBeanList, String itemOrgin, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Parcelable[] mParameters = new Parcelable[dataBeanList.size()];
            Float totalPrice=0.0f;
            for(int i=0; i<dataBeanList.size(); i++) {
                Bundle mParameter = fillBundle(dataBeanList.get(i), itemOrgin, true);
                // value sums quantity times price over the list: 2 x 10.0 plus 1 x 5.0 gives 25.0.
                // Unlike the single-product overload, nothing overwrites the quantity from
                // fillBundle, so each item bundle keeps getQuantityChanged.
                totalPrice = totalPrice+ dataBeanList.get(i).getQuantity() * dataBeanList.get(i).getPrice();
                Bundle parameters = new Bundle(mParameter);
                parameters.putString("index", String.valueOf(i + 1));
                mParameters[i] = parameters;
                dataBeanList.get(i).setItemOrigin(itemOrgin);
                // If a later product throws, the products before it stay stored and no event is
                // logged.
                SharedPreferencesManger.getInstance(context).addAnalyticsProduct(dataBeanList.get(i));
            }
            Bundle bundleMain = new Bundle();
            // An empty list throws at get(0) after the loop, so no event is logged, even though
            // nothing was stored.
            bundleMain.putString("currency", dataBeanList.get(0).getCurrency());
            if(language != null)
                bundleMain.putString("languageCD", language);
            bundleMain.putFloat(FirebaseAnalytics.Param.VALUE, totalPrice);
            bundleMain.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mParameters);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART,bundleMain);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs remove_from_cart with the origin fixed to "cart screen" and the value based on the
     * changed quantity: 1 unit removed at 30.0 gives 30.0. It then drops the product from the
     * stored list.
     */
    public static void RemoveFromCart(Context context, AnalysisProductModel.DataBean dataBean, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundleMain = new Bundle(), bundle = fillBundle(dataBean, "cart screen", true);
            bundleMain.putString("currency", dataBean.getCurrency());
            if(language != null)
                bundleMain.putString("languageCD", language);
            bundleMain.putFloat( FirebaseAnalytics.Param.VALUE, dataBean.getQuantityChanged() * dataBean.getPrice());
            bundleMain.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[] {bundle} );
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART,bundleMain);
            // Removal follows a successful log. If anything earlier throws, the product stays
            // stored and its origin stays available to later lookups.
            SharedPreferencesManger.getInstance(context).removeAnalyticsProduct(dataBean);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs add_to_wishlist as a single unit: quantity is overwritten with 1 and value is the unit
     * price. getQuantityChanged must still parse inside fillBundle. The stored cart-analytics list
     * is not touched.
     */
    public static void AddToWishlist(AnalysisProductModel.DataBean dataBean, String itemOrgin, String language)
    {
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundleMain = new Bundle(), bundle = fillBundle(dataBean, itemOrgin, true);
            bundle.putLong("quantity", Long.parseLong(String.valueOf( 1)));
            bundleMain.putString("currency", dataBean.getCurrency());
            if(language != null)
                bundleMain.putString("languageCD", language);

            bundleMain.putFloat( FirebaseAnalytics.Param.VALUE, 1 * dataBean.getPrice());
            bundleMain.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Parcelable[] {bundle} );
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_WISHLIST,bundleMain);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs view_cart using cartValue exactly as given, as a double, instead of summing item
     * prices. Each item's origin is recovered from the stored list by SKU.
     */
    public static void ViewCart(Context context, ArrayList<AnalysisProductModel.DataBean> dataBeanList,Double cartValue, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Parcelable[] mParameters = new Parcelable[dataBeanList.size()];
            String itemOrigin;
            ArrayList<AnalysisProductModel.DataBean> itemOriginList = SharedPreferencesManger.getInstance(context).getAnalyticsProductList();
            for(int i=0; i<dataBeanList.size(); i++) {
                // The origin defaults to "plp", and the first stored entry whose SKU matches wins.
                // Null entries are skipped, and TextUtils.equals treats two null SKUs as equal.
                itemOrigin = "plp";
                if(itemOriginList!=null) {
                    for (int j = 0; j < itemOriginList.size(); j++) {
                        if (itemOriginList.get(j) != null &&
                                TextUtils.equals(itemOriginList.get(j).getSku(), dataBeanList.get(i).getSku())) {
                            itemOrigin = itemOriginList.get(j).getItemOrigin();
                            break;
                        }
                    }
                }else
                {
                    // When nothing is stored yet, the current cart list is saved as the stored
                    // list. The local itemOriginList stays null, so this save repeats for every
                    // item and every item falls back to "plp".
                    SharedPreferencesManger.getInstance(context).setAnalyticsProductList(dataBeanList);
                }
                Bundle mParameter = fillBundle(dataBeanList.get(i), itemOrigin, false);
                Bundle parameters = new Bundle(mParameter);
                parameters.putString("index", String.valueOf(i + 1));
                mParameters[i] = parameters;
            }
            Bundle bundleMain= new Bundle();
            // currency comes from the first item. An empty cart throws here, after the loop, so no
            // event is logged.
            bundleMain.putString("currency", dataBeanList.get(0).getCurrency());
            if(language != null)
                bundleMain.putString("languageCD", language);
            bundleMain.putDouble( FirebaseAnalytics.Param.VALUE, cartValue);
            bundleMain.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mParameters);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_CART,bundleMain);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs begin_checkout with items rebuilt from the cart list and origins looked up as in
     * ViewCart. Nothing is saved when the stored list is missing. value is the cart's grand total.
     */
    public static void CheckoutBeginProcess(Context context, ArrayList<AnalysisProductModel.DataBean> dataBeanList, CartResponse cartProducts, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();

            Parcelable[] mParameters = new Parcelable[dataBeanList.size()];
            String itemOrigin;
            ArrayList<AnalysisProductModel.DataBean> itemOriginList = SharedPreferencesManger.getInstance(context).getAnalyticsProductList();
            for(int i=0; i<dataBeanList.size(); i++) {
                itemOrigin = "plp";
                if(itemOriginList!=null) {
                    for (int j = 0; j < itemOriginList.size(); j++) {
                        if (itemOriginList.get(j) != null &&
                                TextUtils.equals(itemOriginList.get(j).getSku(), dataBeanList.get(i).getSku())) {
                            itemOrigin = itemOriginList.get(j).getItemOrigin();
                            break;
                        }
                    }
                }
                Bundle mParameter = fillBundle(dataBeanList.get(i), itemOrigin, false);
                Bundle parameters = new Bundle(mParameter);
                parameters.putString("index", String.valueOf(i + 1));
                mParameters[i] = parameters;
            }
            // currency is taken from the first item only. An empty list throws here and the event
            // is dropped.
            bundle.putString("currency", dataBeanList.get(0).getCurrency());
            if(language != null)
                bundle.putString("languageCD", language);
            bundle.putFloat(FirebaseAnalytics.Param.VALUE, cartProducts.getGrand_total());
            // Each discount with a non-null code overwrites the coupon parameter, so the last such
            // code wins: codes null, "A", "B" send "B". A null extension-attributes object or
            // discount list throws and drops the event.
            if(cartProducts.getExtension_attributes().getApplied_discounts().size()>0) {
                for (CartResponse.AppliedDiscounts discount : cartProducts.getExtension_attributes().getApplied_discounts()) {
                    if (discount.getCoupon_code() != null) {
                        bundle.putString(FirebaseAnalytics.Param.COUPON, discount.getCoupon_code());
                    }
                }
            }
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mParameters);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT,bundle);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Same item, currency, value and coupon steps as CheckoutBeginProcess, plus shipping_tier. The
     * event is logged under the literal name "add_shipping_info" rather than a
     * FirebaseAnalytics.Event constant.
     */
    public static void CheckoutShippingInformation(Context context, ArrayList<AnalysisProductModel.DataBean> dataBeanList, CartResponse cartProducts, String Shipping_Amount, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();

            Parcelable[] mParameters = new Parcelable[dataBeanList.size()];
            String itemOrigin;
            ArrayList<AnalysisProductModel.DataBean> itemOriginList = SharedPreferencesManger.getInstance(context).getAnalyticsProductList();
            for(int i=0; i<dataBeanList.size(); i++) {
                itemOrigin = "plp";
                if(itemOriginList!=null) {
                    for (int j = 0; j < itemOriginList.size(); j++) {
                        if (itemOriginList.get(j) != null &&
                                TextUtils.equals(itemOriginList.get(j).getSku(), dataBeanList.get(i).getSku())) {
                            itemOrigin = itemOriginList.get(j).getItemOrigin();
                            break;
                        }
                    }
                }
                Bundle mParameter = fillBundle(dataBeanList.get(i), itemOrigin, false);
                Bundle parameters = new Bundle(mParameter);
                parameters.putString("index", String.valueOf(i + 1));
                mParameters[i] = parameters;
            }
            bundle.putString("currency", dataBeanList.get(0).getCurrency());
            if(language != null)
                bundle.putString("languageCD", language);
            bundle.putFloat(FirebaseAnalytics.Param.VALUE, cartProducts.getGrand_total());
            if(cartProducts.getExtension_attributes().getApplied_discounts().size()>0) {
                for (CartResponse.AppliedDiscounts discount : cartProducts.getExtension_attributes().getApplied_discounts()) {
                    if (discount.getCoupon_code() != null) {
                        bundle.putString(FirebaseAnalytics.Param.COUPON, discount.getCoupon_code());
                    }
                }
            }
            // shipping_tier receives the Shipping_Amount argument exactly as passed, null
            // included.
            bundle.putString("shipping_tier",Shipping_Amount);
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mParameters);
            mFirebaseAnalytics.logEvent("add_shipping_info",bundle);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Same item, currency, value and coupon steps as CheckoutBeginProcess, adding payment_type and
     * logging add_payment_info.
     */
    public static void CheckoutPaymentOptions(Context context, ArrayList<AnalysisProductModel.DataBean> dataBeanList, CartResponse cartProducts, String paymentType, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();

            Parcelable[] mParameters = new Parcelable[dataBeanList.size()];
            String itemOrigin;
            ArrayList<AnalysisProductModel.DataBean> itemOriginList = SharedPreferencesManger.getInstance(context).getAnalyticsProductList();
            for(int i=0; i<dataBeanList.size(); i++) {
                itemOrigin = "plp";
                if(itemOriginList!=null) {
                    for (int j = 0; j < itemOriginList.size(); j++) {
                        if (itemOriginList.get(j) != null &&
                                TextUtils.equals(itemOriginList.get(j).getSku(), dataBeanList.get(i).getSku())) {
                            itemOrigin = itemOriginList.get(j).getItemOrigin();
                            break;
                        }
                    }
                }
                Bundle mParameter = fillBundle(dataBeanList.get(i), itemOrigin, false);
                Bundle parameters = new Bundle(mParameter);
                parameters.putString("index", String.valueOf(i + 1));
                mParameters[i] = parameters;
            }
            bundle.putString("currency", dataBeanList.get(0).getCurrency());
            if(language != null)
                bundle.putString("languageCD", language);
            bundle.putFloat(FirebaseAnalytics.Param.VALUE, cartProducts.getGrand_total());
            if(cartProducts.getExtension_attributes().getApplied_discounts().size()>0) {
                for (CartResponse.AppliedDiscounts discount : cartProducts.getExtension_attributes().getApplied_discounts()) {
                    if (discount.getCoupon_code() != null) {
                        bundle.putString(FirebaseAnalytics.Param.COUPON, discount.getCoupon_code());
                    }
                }
            }
            // payment_type is the caller's string as given.
            bundle.putString("payment_type", paymentType);
            bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mParameters);
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO,bundle);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }

    /**
     * Logs purchase only when the order id is not "0". Items are built first either way, so a
     * product that fails in fillBundle aborts the call even for a "0" order. After a logged
     * purchase the stored product list is cleared, so later origin lookups fall back to "plp".
     */
    public static void PurchasesComplete(Context context, OrderModelResponse order, ArrayList<AnalysisProductModel.DataBean> dataBeanList, String language){
        try
        {
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(App.getContext());
            Bundle bundle = new Bundle();

            Parcelable[] mParameters = new Parcelable[dataBeanList.size()];
            String itemOrigin;
            ArrayList<AnalysisProductModel.DataBean> itemOriginList = SharedPreferencesManger.getInstance(context).getAnalyticsProductList();
            for(int i=0; i<dataBeanList.size(); i++) {
                itemOrigin = "plp";
                if(itemOriginList!=null) {
                    for (int j = 0; j < itemOriginList.size(); j++) {
                        if (itemOriginList.get(j) != null &&
                                TextUtils.equals(itemOriginList.get(j).getSku(), dataBeanList.get(i).getSku())) {
                            itemOrigin = itemOriginList.get(j).getItemOrigin();
                            break;
                        }
                    }
                }
                Bundle mParameter = fillBundle(dataBeanList.get(i), itemOrigin, false);
                Bundle parameters = new Bundle(mParameter);
                parameters.putString("index", String.valueOf(i + 1));
                mParameters[i] = parameters;
            }
            // A null order id passes this test, since "0".equals(null) is false, and is sent as a
            // null transaction id.
            if(!"0".equals(order.getOrder_id()))
            {
                bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, order.getOrder_id());
                bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "online store");
                bundle.putString("currency", dataBeanList.get(0).getCurrency());
                if (language != null)
                    bundle.putString("languageCD", language);
                bundle.putFloat(FirebaseAnalytics.Param.VALUE, order.getTotals().getGrand_total());
                // tax is sent as whatever string the VAT summary returns, without parsing it to a
                // number.
                bundle.putString(FirebaseAnalytics.Param.TAX, order.getTotals().getExtension_attributes().getVat_summary().getTotal_tax_amount());
                // Shipping goes through its string form: an amount of 15 becomes "15" and then
                // 15.0f. If the amount prints as something that is not a number, such as "null",
                // parseFloat throws and neither the event nor the clearing happens.
                bundle.putFloat(FirebaseAnalytics.Param.SHIPPING, Float.parseFloat(String.valueOf(order.getTotals().getShipping_amount())));
                bundle.putParcelableArray(FirebaseAnalytics.Param.ITEMS, mParameters);
                mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
                Log.d("FirebaseEventHelper", "PurchasesComplete: online store"+order.getOrder_id());
                // Clearing runs only after logEvent returns, so a purchase that fails to log keeps
                // the stored origins.
                SharedPreferencesManger.getInstance(context).clearAnalyticsProduct();
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
