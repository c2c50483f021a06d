/*
 * Parses a server reply into status fields plus an array of Result objects, picking the Result
 * class from a type string. The JSONObject constructor chooses a parsing path by the caller's
 * type: single-result types wrap the whole object, the normal path reads status fields and a
 * "data" array or object, and the review-list path reads "reviews" and a next-page URL. Every path
 * ends in getResult, which maps the type to a Result class. The JSONArray constructor applies
 * getResult to each element directly.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * it's the model for a json response from server
 * */
public class ServerResponse {

    /**types of responses*/
    public static final String CODE_SUCCESS = "200";
    public static final String TYPE_NORMAL = "normal";
    public static final String TYPE_PRODUCTS_PROPERTIES = "products_properties";
    public static final String TYPE_ADMIN_TOKEN = "admin_token";
    public static final String TYPE_SEND_OTP = "send_otp";
    public static final String TYPE_VARIFY_OTP = "varify_otp";
    public static final String TYPE_QUESTIONER = "type_questioner";
    public static final String TYPE_SHIPPING_ADDRESS = "type_shipping_address";
    public static final String TYPE_COLLECTION_LOCATION = "type_collection_location";
    public static final String TYPE_EXPRESS_DELIVERY = "type_express_delivery";
    public static final String TYPE_PRO_REVIEWS ="pro_reviews";
    public static final String TYPE_PRO_REVIEWS_LIST ="pro_reviews_list";

    /**
     * These types have no case in the JSONObject constructor. They are matched only in getResult,
     * reached through a normal reply's own "type" field or through the JSONArray constructor.
     */
    private static final String TYPE_RENEWAL = "translation labels";
    private static final String TYPE_SHOPPING_GUIDE = "shopping_guide";
    private static final String TYPE_ESTIMATED_DELIVERY = "estimated delivery";
    private static final String TYPE_ITEM_AVAILABILITY = "itemavailability";

    public  String status_code;
    public String status_message;
    /**an array of result will be represented in this variable*/
    public Result[] data;
    /** type: represent the type of the data**/
    public /* nullable */ String type;

    /**
     * Set only on the pro-reviews-list path, to "" when the reply has no next page URL; otherwise
     * it stays null.
     */
    public /* nullable */ String next_url; //paging for reviews

    /**
     * A type with no case here, such as products_properties, leaves every field null. A null type
     * makes the switch throw, and the catch only prints the exception, so the object stays empty
     * in that case too.
     */
    public ServerResponse(JSONObject jsonObject, String type) {

        try {
            switch (type) {
                // type is still null here, so the reply's own "type" field picks the Result class.
                // For example, "type":"shopping_guide" with a three-element "data" array gives
                // three ResultShoppingGuide objects.
                case TYPE_NORMAL:
                    setNormalServerResponse(jsonObject);
                    break;
                case TYPE_PRO_REVIEWS:
                case TYPE_ADMIN_TOKEN:
                case TYPE_SEND_OTP:
                case TYPE_VARIFY_OTP:
                case TYPE_QUESTIONER:
                    // The whole object becomes one result, and status_code, status_message and
                    // this.type stay null.
                    data = new Result[]{getResult(jsonObject,type)};
                    break;
                case TYPE_PRO_REVIEWS_LIST:
                    setProReviewsListServerResponse(jsonObject);
                    break;
                case TYPE_COLLECTION_LOCATION:
                case TYPE_SHIPPING_ADDRESS:
                    // Setting type first stops the normal parse from replacing it with the reply's
                    // "type" field, so results follow the caller's type.
                    this.type = type;
                    setNormalServerResponse(jsonObject);
                    break;
                case TYPE_EXPRESS_DELIVERY:
                    setNormalServerResponse(jsonObject);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ServerResponse(JSONArray jsonArray, String type) {
        // A null array leaves data null rather than empty. type must be non-null, because
        // getResult lowercases it.
        if (jsonArray == null)
            return;
        int len = jsonArray.length();
        data = new Result[len];
        for (int i = 0; i < len; i++) {
            JSONObject itemJsonObj = jsonArray.optJSONObject(i);
                data[i] = getResult(itemJsonObj,type);
        }
    }

    private void setNormalServerResponse(JSONObject jsonObject) {
        status_code = jsonObject.optString("status_code");
        status_message = jsonObject.optString("status_message");
        // An absent "type" key gives "", which matches no case in getResult and so fills data with
        // nulls.
        if(type == null || type.isEmpty())
        type = jsonObject.optString("type");
        JSONArray jsonArrayData = jsonObject.optJSONArray("data");
        JSONObject jsonObjectData = jsonObject.optJSONObject("data");
        int len;
        // The array form is checked first. If "data" is neither an array nor an object, data
        // becomes an empty array, so data is never null after this method.
        if (jsonArrayData != null) {
            len = jsonArrayData.length();
            data = new Result[len];
            for (int i = 0; i < len; i++) {
                JSONObject itemJsonObj = jsonArrayData.optJSONObject(i);
                data[i] = getResult(itemJsonObj, type);
            }
        }else if( jsonObjectData != null){
            data = new Result[]{getResult(jsonObjectData,type)};
        }else{
            data = new Result[]{};
        }
    }

    private void setProReviewsListServerResponse(JSONObject jsonObject) {
        type = TYPE_PRO_REVIEWS_LIST;
        next_url = jsonObject.optString("next_page_url", "");

        JSONArray jsonArrayReviews = jsonObject.optJSONArray("reviews");

        int len;
        if (jsonArrayReviews != null) {
            len = jsonArrayReviews.length();
            data = new Result[len];
            for (int i = 0; i < len; i++) {
                JSONObject itemJsonObj = jsonArrayReviews.optJSONObject(i);
                data[i] = getResult(itemJsonObj, type);
            }
        } else {
            data = new Result[]{};
        }
    }

    private Result getResult(JSONObject jsonObjectData, String type) {
      // All type constants are lowercase, so lowercasing makes the match case-insensitive;
      // "Shopping_Guide" still builds a ResultShoppingGuide. normal, express delivery and any
      // unknown type give null.
      switch (type.toLowerCase()){
          case TYPE_NORMAL: // Nothing
              break;
          case TYPE_PRODUCTS_PROPERTIES:
              return new ResultProductProperties(jsonObjectData);
          case TYPE_ADMIN_TOKEN:
              return new ResultTokenOtp(jsonObjectData);
          case TYPE_SEND_OTP:
              return new ResultOtp(jsonObjectData);
          case TYPE_VARIFY_OTP:
              return new ResultOtp(jsonObjectData);
          case TYPE_QUESTIONER:
              return new ResultQuestionerMainObject(jsonObjectData);
          case TYPE_COLLECTION_LOCATION:
              return new ResultCollectionLocation(jsonObjectData);
          case TYPE_SHIPPING_ADDRESS:
              return new ResultShippingAddress(jsonObjectData);
          case TYPE_EXPRESS_DELIVERY://Nothing
              break;
          case TYPE_PRO_REVIEWS:
              return new ResultProReview(jsonObjectData);
          case TYPE_PRO_REVIEWS_LIST:
              return new ResultProReviewsList(jsonObjectData);
          case TYPE_RENEWAL:
              return new ResultTranslationLabels(jsonObjectData);
          case TYPE_SHOPPING_GUIDE:
              return new ResultShoppingGuide(jsonObjectData);
          case TYPE_ESTIMATED_DELIVERY:
              return new ResultDeliveryEstimate(jsonObjectData);
          case TYPE_ITEM_AVAILABILITY:
              return new ResultItemAvailability(jsonObjectData);
      }

      return null;
    }
}
