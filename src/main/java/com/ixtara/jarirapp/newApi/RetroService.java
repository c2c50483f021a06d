/*
 * Declares the app's HTTP calls as a Retrofit interface whose methods have no bodies: Retrofit
 * generates the implementation, and each call returns an RxJava Single or Observable that sends
 * its request only when subscribed. Relative paths resolve against the base URL the Retrofit
 * instance was built with, while methods taking @Url reach whatever address the caller builds.
 * Between them the calls cover addresses, cart, checkout and payment, orders, account, discount
 * cards, catalogue search, reviews and map lookups. Requests carry Gson JsonObjects, typed models,
 * raw RequestBody or form fields, and many replies are read into ObjectBaseResponse or
 * ArrayBaseResponse wrappers. Several methods share one endpoint and differ only in argument or
 * reply type.
 */
package com.ixtara.jarirapp.newApi;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.AppLinkModel;
import com.ixtara.jarirapp.models.CategoryData;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.DiscountCardDetailsResponse;
import com.ixtara.jarirapp.models.DiscountInvoices;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.KlevuPopular;
import com.ixtara.jarirapp.models.MainFields;
import com.ixtara.jarirapp.models.Payment.PaymentCharges;
import com.ixtara.jarirapp.models.Payment.PaymentConfigurationModel;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.Payment.SetPaymentMethodModel;
import com.ixtara.jarirapp.models.Payment.emkan.EmkanOtpModel;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityBody;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityModel;
import com.ixtara.jarirapp.models.Payment.installment.PayfortInstallment;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.SavedCardModel;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.address.GoogleMapModel;
import com.ixtara.jarirapp.models.address.GooglePlacesModel;
import com.ixtara.jarirapp.models.afs.CreateJobOrderModel;
import com.ixtara.jarirapp.models.afs.JobOrderData;
import com.ixtara.jarirapp.models.afs.JobOrderDetails;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.checkout.SetOnlinePlaceOrder;
import com.ixtara.jarirapp.models.cms.CmsFooter;
import com.ixtara.jarirapp.models.discount.AddInvoiceResponse;
import com.ixtara.jarirapp.models.discount.ApplicationDataResponse;
import com.ixtara.jarirapp.models.discount.DeleteInvoiceResponse;
import com.ixtara.jarirapp.models.discount.DiscountCardErrorModel;
import com.ixtara.jarirapp.models.discount.InvoicesResponse;
import com.ixtara.jarirapp.models.discount.NewCardResponse;
import com.ixtara.jarirapp.models.elastic.Brand;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProductAttribute;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.FilterModel;
import com.ixtara.jarirapp.models.elastic.Rate;
import com.ixtara.jarirapp.models.elastic.Stock;
import com.ixtara.jarirapp.models.elastic.Warranty;
import com.ixtara.jarirapp.models.genral.CentreCountriesModel;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.genral.IPModel;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.models.master.MasterModel;
import com.ixtara.jarirapp.models.model.GeneralResponse;
import com.ixtara.jarirapp.models.model.cart.VatModel;
import com.ixtara.jarirapp.models.model.user.BalanceTransaction;
import com.ixtara.jarirapp.models.model.user.ConsentStatus;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.newapi.checkout.DSRedirectModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressRequest;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.tps.TpsInfoModel;
import com.ixtara.jarirapp.models.user.AddressIdModel;
import com.ixtara.jarirapp.models.user.DynamicValidationOuter;
import com.ixtara.jarirapp.models.user.RefundRequestModel;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.models.validation.ValidationStatus;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The interface holds no state. A method call only builds a deferred request, and every new
 * subscription to the returned Single or Observable sends that request again.
 */
public interface RetroService {

    @POST("?view=post")
    @Headers({"Cache-Control:no-cache", "Accept:application/json", "Content-Type:application/octet-stream"})
    Single<JsonObject> getAdminToken(@Body RequestBody jsonPostBody);

    /**
     * Each map entry becomes one query parameter, with its value turned to text by toString.
     * Retrofit throws when building the request if the map has a null key or value, so absent
     * filters must be left out of the map rather than set to null.
     */
    @GET("master/master-data")
    Single<ArrayBaseResponse<Country>> getAllCountries(@QueryMap HashMap<String, Object> options);

    // Save address
    @POST("address/saveAddress-v2")
    Single<ObjectBaseResponse<AddressIdModel>> addNewAddress(@Body JsonObject body);


    /**
     * This overload posts to the same endpoint as the JsonObject overload above but lets the
     * configured converter serialize the typed model. editAddress posts the same model type to
     * this same path, so the URL alone does not distinguish adding from updating; only the body
     * content differs.
     */
    @POST("address/saveAddress-v2")
    Single<ObjectBaseResponse<AddressIdModel>> addNewAddress(@Body AddressRequest.AddressModel body);

    // Update selected address
    @POST("address/saveAddress-v2")
    Single<ObjectBaseResponse> editAddress(@Body AddressRequest.AddressModel body);


    @GET("stock/getShippingCountry")
    Single<ArrayBaseResponse<Country>> getShippingCountry(@Query("type") String type);

    /*this query will fetch the cities list for specific country*/
    /*Ex: type=CITY&countryId=99*/
    @GET("master/master-data")
    Single<ArrayBaseResponse<City>> getCitiesList(@Query("type") String type,
                                                  @Query("countryId") String countryId,
                                                  @Query("status") String status);

    /**
     * Map form of getCitiesList, for callers that need parameters beyond the fixed three. The same
     * no-null-entries rule as getAllCountries applies.
     */
    @GET("master/master-data")
    Single<ArrayBaseResponse<City>> getCitiesList(@QueryMap HashMap<String, Object> options);

    /**
     * Same endpoint as getCitiesList plus stateId. As a primitive int, stateId is always sent and
     * cannot be omitted here; the other overloads leave it out.
     */
    @GET("master/master-data")
    Single<ArrayBaseResponse<City>> getCitiesListWithState(@Query("type") String type,
                                                           @Query("countryId") String countryId,
                                                           @Query("status") String status,
                                                           @Query("stateId") int stateId);

    /**
     * master/master-data serves cities, districts, states and countries, and the server chooses
     * the list from the type parameter. The Java element type comes only from this declaration, so
     * the type value passed must name the list whose shape matches District.
     */
    @GET("master/master-data")
    Single<ArrayBaseResponse<District>> getDistrictsList(@Query("type") String type,
                                                         @Query("cityId") String cityId,
                                                         @Query("status") String status);


    /*this query will fetch the states list for specific country*/
    /*Ex: type=STATE&countryId=97*/
    @GET("master/master-data")
    Single<ArrayBaseResponse<State>> getStatesList(@Query("type") String type,
                                                   @Query("countryId") String countryId,
                                                   @Query("status") String status);

    /*this query will fetch the countries list*/
    /*Ex: type=COUNTRY*/
    @GET("master/master-data")
    Single<ArrayBaseResponse<Country>> getCountriesList(@Query("type") String type,
                                                        @Query("countryId") String countryId,
                                                        @Query("status") String status);

    /*this query will fetch the store locator branches*/
    @GET("master/store-locator-data")
    Single<ArrayBaseResponse<ShowRooms>> getBranches(@QueryMap(encoded = true) Map<String, String> options);

    /**
     * Returns the same ShowRooms element type as getBranches, but from the stock route. Here
     * Retrofit escapes the values itself, whereas getBranches' encoded map passes existing
     * percent-escapes through unchanged.
     */
    @GET("stock/getAvailableShowrooms")
    Single<ArrayBaseResponse<ShowRooms>> getAvailableShowrooms(@QueryMap HashMap<String, Object> options);

    // Get user addresses
    @POST("address/fetchAddress-v2-post")
    Single<ArrayBaseResponse<AddressResponse>> getUserAddress();


    // Delete address
    @HTTP(method = "DELETE", path = "address/deleteAddress", hasBody = true)
    Single<ObjectBaseResponse> deleteAddress(@Body JsonObject body);

    /*this will create a new cart token*/
    @POST("cart/create")
    Single<ObjectBaseResponse<String>> createToken();

    // Get Estimation Time Availability ETA
    @POST("stock/getETA")
    Single<ObjectBaseResponse<EstimateTime>> getEstimationTimeAvailability(@Body JsonObject body);

    /**
     * GET form of the ETA lookup. The parameters travel in the query string, whereas
     * getEstimationTimeAvailability posts a JSON body.
     */
    @GET("stock/getETAPDPV2")
    Single<ObjectBaseResponse<EstimateTime>> getEstimationTimeAvailabilityPDP(@QueryMap HashMap<String, Object> options);

    /**
     * The payload inside the outer ObjectBaseResponse is itself a raw ObjectBaseResponse, so
     * callers unwrap two levels.
     */
    @POST("stock/notifyme")
    Single<ObjectBaseResponse<ObjectBaseResponse>> notifyMe(@Body JsonObject body);

    // Get Shipping Methods and Cost
    @POST("checkout/shippingMethodsAndCost")
    Single<ObjectBaseResponse<ShippingMethodCost>> getShippingMethodsCost(@Body JsonObject body);

    /**
     * The element type is the nested ShippingMethod class of ShippingMethodCost, not
     * ShippingMethodCost itself.
     */
    @GET("checkout/all-preferences")
    Single<ArrayBaseResponse<ShippingMethodCost.ShippingMethod>> getShippingPreferences();

    // Get cost and estimation
    @POST("checkout/getEtaAndCost")
    Single<ArrayBaseResponse<EstimateTimeCost>> getEtACost(@Body JsonObject body);

    // Get payment methods
    @GET("payment/payment-methods-v5")
    Single<ArrayBaseResponse<PaymentMethodsModel.PaymentMethod>> getPaymentMethods(@QueryMap HashMap<String, Object> options);

    /**
     * The Authorization value is supplied per call. If it is null, Retrofit omits the header and
     * the request goes without it.
     */
    @Headers({"Cache-Control:no-cache", "Accept:application/json", "Content-Type:application/octet-stream"})
    @POST("?view=post")
    Single<JsonObject> sendOtp(@Header("Authorization") String authorization, @Body RequestBody jsonPostBody);

    ////////////pay online
    @POST("payment/set-payment-method")
    Single<ObjectBaseResponse<OrderModelResponse>> setPayment(@Body SetPaymentMethodModel body);

    /**
     * setPaymentMokafa, setPaymentEmkan and sendQitafOtp take the same SetPaymentMethodModel body
     * and return the same OrderModelResponse payload as setPayment; only the endpoint differs.
     */
    @POST("payment/set-payment-method-mokafa")
    Single<ObjectBaseResponse<OrderModelResponse>> setPaymentMokafa(@Body SetPaymentMethodModel body);

    @POST("payment/set-payment-method-emkan")
    Single<ObjectBaseResponse<OrderModelResponse>> setPaymentEmkan(@Body SetPaymentMethodModel body);

    /**
     * This posts to a set-payment-method route like the two above, not to the qitaf-otp route that
     * requestQitafOtp uses.
     */
    @POST("payment/set-payment-method-qitaf")
    Single<ObjectBaseResponse<OrderModelResponse>> sendQitafOtp(@Body SetPaymentMethodModel body);

    // 3DS redirect
    @POST("payment/set-payment-method")
    Single<ObjectBaseResponse<DSRedirectModel>> setPayment3DS(@Body SetPaymentMethodModel body);

    /**
     * Takes the typed SetOnlinePlaceOrder body and reads the same OrderModelResponse payload as
     * the set-payment calls.
     */
    @POST("payment/online-place-order")
    Single<ObjectBaseResponse<OrderModelResponse>> setOnlinePlaceOrder(@Body SetOnlinePlaceOrder body);

    /**
     * Order details are fetched with a POST so the lookup keys travel in a JSON body rather than
     * in the URL.
     */
    @POST("payment/order-details")
    Single<ObjectBaseResponse<OrderModelResponse>> getOrderCheckoutDetails(@Body JsonObject body);

    /**
     * Both eligibility checks take one InstallmentEligibilityBody and return one
     * InstallmentEligibilityModel, so a caller can handle either provider's answer with the same
     * code and pick only the method.
     */
    @POST("payment/tabby-pre-score")
    Single<ObjectBaseResponse<InstallmentEligibilityModel>> checkTabbyEligibility(@Body InstallmentEligibilityBody body);

    @POST("payment/tamara-credit-check")
    Single<ObjectBaseResponse<InstallmentEligibilityModel>> checkTamaraEligibility(@Body InstallmentEligibilityBody body);

    /**
     * Unlike the other payment calls, the reply is a list of PayfortInstallment entries rather
     * than a single object.
     */
    @POST("payment/get-installment")
    Single<ArrayBaseResponse<PayfortInstallment>> getPayfortInstallment(@Body JsonObject body);

    /**
     * Both createOrderGust overloads post to the consignment endpoint. This one sends a hand-built
     * JsonObject; the next sends a CreateOrderModel that the converter serializes.
     */
    @POST("payment/place-order-consignment")
    Single<ObjectBaseResponse<OrderModelResponse>> createOrderGust(@Body JsonObject body);

    @POST("payment/place-order-consignment")
    Single<ObjectBaseResponse<OrderModelResponse>> createOrderGust(@Body CreateOrderModel body);

    /**
     * Configuration is requested with a POST so its selection criteria go in the JSON body.
     */
    @POST("payment/payment-config")
    Single<ObjectBaseResponse<PaymentConfigurationModel>> getPaymentConfiguration(@Body JsonObject json);

    /**
     * Takes no arguments and reads a list of PaymentCharges.
     */
    @GET("payment/payment-charges")
    Single<ArrayBaseResponse<PaymentCharges>> paymentCharges();

    /**
     * Reads the same OrderModelResponse payload as the checkout place-order calls.
     */
    @POST("tps/tpsOrderCreate")
    Single<ObjectBaseResponse<OrderModelResponse>> createTpsOrder(@Body JsonObject body);

    /**
     * The reply is a raw ObjectBaseResponse with no declared payload type.
     */
    @POST("cart/apply-couponv2")
    Single<ObjectBaseResponse> applyCoupon(@Body JsonObject body);

    /**
     * makeDefaultPaymentCard and deletePaymentCard each identify the card through the posted
     * JsonObject and read a raw wrapper.
     */
    @POST("myaccount/makeDefaultPayment")
    Single<ObjectBaseResponse> makeDefaultPaymentCard(@Body JsonObject body);

    @POST("myaccount/deleteSavedPayment")
    Single<ObjectBaseResponse> deletePaymentCard(@Body JsonObject body);

    /**
     * Returns the full list of dialling-code items with no filter parameter.
     */
    @GET("master/isd_codes")
    Single<ArrayBaseResponse<CountryIsdCodeItem>> getAllPhoneCodes();

    /**
     * The cart payload sits inside two wrappers, so callers unwrap twice to reach CartResponse.
     */
    @POST("cart/updatev2")
    Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> updateProduct(@Body JsonObject body);

    /**
     * Removal returns the same double-wrapped cart as updateProduct.
     */
    @POST("cart/deletev2")
    Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> removeFromCart(@Body JsonObject body);

    /**
     * Unlike updateProduct and removeFromCart, this reply holds CartResponse directly in the first
     * wrapper, so it is unwrapped once.
     */
    @POST("cart/delete-one-couponv2")
    Single<ObjectBaseResponse<CartResponse>> removeCartCoupon(@Body JsonObject body);

    /**
     * Same endpoint and types as addToCart. Only the method name differs; what gets added depends
     * on the JsonObject content.
     */
    @POST("cart/updateMultiple")
    Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> addProtectionToCart(@Body JsonObject body);

    /**
     * Returns an Observable rather than a Single. Retrofit's RxJava adapter emits the one parsed
     * body and then completes, so downstream code sees a single item.
     */
    @POST("wishlist/list-post")
    Observable<ObjectBaseResponse<WishListData>> getWishlist(@Body JsonObject body);

    @POST("wishlist/share-wishlist")
    Single<ObjectBaseResponse> shareWishlist(@Body JsonObject body);

    /**
     * The whole value goes in one tpsData query parameter, escaped by Retrofit.
     */
    @GET("tps/getTPSInfo")
    Single<ArrayBaseResponse<TpsInfoModel>> getTpsInfo(@Query("tpsData") String tspData);

    /**
     * OTP generation and verification share the VerificationCodeResponse payload, so one model
     * reads both steps.
     */
    @POST("sms/generateOTP")
    Single<ObjectBaseResponse<VerificationCodeResponse>> generateOtpPhoneRegister(@Body JsonObject body);

    @POST("sms/verifyOTP")
    Single<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCode(@Body JsonObject body);

    /**
     * The cart is read with a POST to the shipping-information route. It comes back double-wrapped
     * like the cart mutation calls.
     */
    @POST("cart/shipping-information")
    Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> getCart(@Body JsonObject body);

    /**
     * getOrderHistory and getOrderDetails post to the same endpoint with the same types; only the
     * body decides whether a list or a single order's details come back.
     */
    @POST("orderext/getCustomerOrders")
    Single<ObjectBaseResponse<OrderList>> getOrderHistory(@Body JsonObject body);

    @POST("orderext/getCustomerOrders")
    Single<ObjectBaseResponse<OrderList>> getOrderDetails(@Body JsonObject body);

    /**
     * Guest orders use their own route, but the reply is read into the same OrderList as customer
     * orders.
     */
    @POST("orderext/guestOrdersById")
    Single<ObjectBaseResponse<OrderList>> getGuestOrderDetails(@Body JsonObject body);

    /**
     * The cancellation reply is a raw ArrayBaseResponse, while cancelConsignment reads an
     * ObjectBaseResponse.
     */
    @POST("orderext/guestCancelOrder")
    Single<ArrayBaseResponse> cancelGuestOrder(@Body JsonObject body);

    /**
     * The reply payload is a GeneralResponse rather than a cart.
     */
    @POST("orderext/reOrder")
    Single<ObjectBaseResponse<GeneralResponse>> reOrder(@Body JsonObject body);

    /**
     * The trailing slash is kept in the resolved URL, so the sku is added as a query after
     * availability/. A null sku drops the parameter.
     */
    @GET("availability/")
    Single<JsonObject> getItemAvailability(@Query("sku") String sku);

    /**
     * Login and getUserProfile both read UserResponse, so one model holds the account whether it
     * comes from credentials or a session.
     */
    @POST("user/login-v2")
    Single<ObjectBaseResponse<UserResponse>> login(@Body JsonObject body);

    /**
     * A POST with no parameters, so Retrofit sends an empty body. The user can be identified only
     * by headers added outside this interface. getUserAddress, getSavedPaymentCards and
     * getRefundRequests work the same way.
     */
    @POST("user/me-v2-post")
    Single<ObjectBaseResponse<UserResponse>> getUserProfile();

    /**
     * The reply is a raw ArrayBaseResponse with no element type.
     */
    @POST("user/reset-user-password")
    Single<ArrayBaseResponse> forgetPassword(@Body JsonObject body);

    /**
     * Logout is a GET, so it sends no body. It carries the token it ends, read when the call is
     * made: the caller clears the stored one before the request is built.
     */
    @GET("user/logout")
    Single<ObjectBaseResponse<ObjectBaseResponse>> logout(@Header("currenttoken") String token);

    /**
     * Fetches the sales configuration list with a bodiless GET.
     */
    @GET("master/getSalesConfigurations")
    Single<ArrayBaseResponse<AppConfigurationModel>> init();

    /**
     * cancelOrder reads a raw ArrayBaseResponse, while the consignment and shipping-edit calls
     * below read ObjectBaseResponse.
     */
    @POST("orderext/cancelOrder")
    Single<ArrayBaseResponse> cancelOrder(@Body JsonObject body);

    @POST("orderext/cancelConsignment")
    Single<ObjectBaseResponse> cancelConsignment(@Body JsonObject body);

    @POST("orderext/editOrderShipping")
    Single<ObjectBaseResponse> editOrderShipping(@Body JsonObject body);

    /**
     * Posting a review reads a raw ArrayBaseResponse, while reportProduct reads an
     * ObjectBaseResponse.
     */
    @POST("review/postReview")
    Single<ArrayBaseResponse> addReviewProduct(@Body JsonObject body);

    @POST("review/reportProduct")
    Single<ObjectBaseResponse> reportProduct(@Body JsonObject body);

    /**
     * Returns the reviews matching the posted criteria as UserReview items.
     */
    @POST("review/getCustomerReviews")
    Single<ArrayBaseResponse<UserReview>> getUserReviewsList(@Body JsonObject body);

    /**
     * Notes, additions and removals all identify the wishlist entry through the JsonObject body.
     */
    @POST("wishlist/add-comment")
    Single<ObjectBaseResponse> addNotesWishlist(@Body JsonObject body);

    @POST("wishlist/add-to-wishlist")
    Single<ObjectBaseResponse> addToWishList(@Body JsonObject body);

    @HTTP(method = "DELETE", path = "wishlist/remove-from-wishlist", hasBody = true)
    Single<ObjectBaseResponse> removeFromWishlist(@Body JsonObject body);

    //>>>>>>>>>>>>>>>>>> CMS api
    @GET("cmspage/page-v2/{id}")
    Single<ObjectBaseResponse<HomeModel>> getCms(@Path("id") String id, @Query("country") String country); // HomeModel


    /**
     * The country is the only parameter. A null value drops it from the query.
     */
    @GET("cmspage/cmsfooter")
    Single<ArrayBaseResponse<CmsFooter>> getCmsFooter(@Query("country") String country);

    /**
     * The caller passes the whole target. An absolute URL replaces the base URL, and a relative
     * one resolves against it.
     */
    @GET
    Single<ObjectBaseResponse<CategoryData>> getCategoryInfo(@Url String url);

    /**
     * Registration returns the same UserResponse payload as login.
     */
    @POST("user/create-v2")
    Single<ObjectBaseResponse<UserResponse>> register(@Body JsonObject body);

    /**
     * Account deletion, refund requests, business conversion and coupon redemption each post a
     * JsonObject and read a raw ObjectBaseResponse.
     */
    @POST("user/deleteaccount")
    Single<ObjectBaseResponse> deleteAccount(@Body JsonObject body);

    @POST("storecredit/createRefundRequest")
    Single<ObjectBaseResponse> createRefundRequest(@Body JsonObject body);

    @POST("user/convertCustomerAccount-v2")
    Single<ObjectBaseResponse> convertAccountToBusiness(@Body JsonObject body);

    @POST("storecredit/redeemCoupon")
    Single<ObjectBaseResponse> redeemCoupon(@Body JsonObject body);

    //Klevu
    @GET
    Single<JsonObject> getProListReviews(@Url String url);

    /**
     * Third call sent to ?view=post with the same static headers. It differs from sendOtp only in
     * the method name and in what the RequestBody holds.
     */
    @Headers({"Cache-Control:no-cache", "Accept:application/json", "Content-Type:application/octet-stream"})
    @POST("?view=post")
    Single<JsonObject> verifyOtp(@Header("Authorization") String authorization, @Body RequestBody back);


    /**
     * Coordinates, key and language go as query parameters, and the reply is parsed straight into
     * GoogleMapModel with no wrapper. The relative path reaches the geocoding service only if the
     * instance's base URL points at that host.
     */
    @GET("maps/api/geocode/json")
    Single<GoogleMapModel> getGoogleMapDetails(@Query("latlng") String langLon, @Query("key") String key, @Query("language") String language);

    /**
     * Works like getGoogleMapDetails, with the typed text sent as the input parameter and the
     * reply read into GooglePlacesModel.
     */
    @GET("maps/api/place/autocomplete/json")
    Single<GooglePlacesModel> getAutocompleteGooglePlaces(@Query("input") String query, @Query("key") String key, @Query("language") String language);

    @POST("forms/guestSubscribe?storeCode=")
    Single<ObjectBaseResponse> getSubscribe(@Query("storeCode") String storeCode, @Body JsonObject body);

    /**
     * requestMokafaOtp and requestQitafOtp read raw wrappers. requestEmkanOtp declares an
     * EmkanOtpModel payload.
     */
    @POST("payment/mokafa-otp")
    Single<ObjectBaseResponse> requestMokafaOtp(@Body JsonObject body);

    @POST("payment/qitaf-otp")
    Single<ObjectBaseResponse> requestQitafOtp(@Body JsonObject body);

    @POST("payment/emkan-otp-v2")
    Single<ObjectBaseResponse<EmkanOtpModel>> requestEmkanOtp(@Body JsonObject body);

    /**
     * Reads the same VerificationCodeResponse payload as the SMS OTP calls.
     */
    @POST("user/validate-mobile")
    Single<ObjectBaseResponse<VerificationCodeResponse>> requestMobileVerificationCode(@Body JsonObject body);

    /**
     * The three values go as email, source_ref and verification_source fields in an
     * application/x-www-form-urlencoded body. A null argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("customer/account/verifyCustomerEmail")
    Single<ObjectBaseResponse<VerificationCodeResponse>> requestEmailVerificationCode(@Field("email") String email, @Field("source_ref")String SourceRef, @Field("verification_source")String source);

    /**
     * Completes the email check started by requestEmailVerificationCode and reads the same payload
     * type.
     */
    @FormUrlEncoded
    @POST("customer/account/emailOtpVerification")
    Single<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCode(@Field("verification_email") String verificationEmail,@Field("verification_code") String verificationCode);

    /**
     * The preference values travel only in the JsonObject body.
     */
    @POST("user/shopping-preference")
    Single<ObjectBaseResponse> saveShippingPreferences(@Body JsonObject body);

    /**
     * Each application value is its own form field. A null argument is omitted from the body
     * rather than sent empty. The reply is a bare NewCardResponse, not a wrapper.
     */
    @FormUrlEncoded
    @POST("jarirdiscountcard/index/save")
    Single<NewCardResponse> addNewDiscountCard(
            @Field("customer_entity_id") String customer_entity_id,
            @Field("mobile") String mobile,
            @Field("email") String email,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("card_fullname_en") String card_fullname_en,
            @Field("national_id") String national_id,
            @Field("nationality") String nationality,
            @Field("preferred_language") String preferred_language,
            @Field("gender") String gender,
            @Field("date_of_birth") String date_of_birth,
            @Field("address_country") String address_country,
            @Field("address_city") String address_city,
            @Field("address_district") String address_district,
            @Field("address_street") String address_street,
            @Field("address_building_number") String address_building_number,
            @Field("address_unit_no") String address_unit_no,
            @Field("address_zip_code") String address_zip_code,
            @Field("address_additional_zip_code") String address_additional_zip_code,
            @Field("address_saudi_national_id") String address_saudi_national_id,
            @Field("address_geo_lat") String address_geo_lat,
            @Field("address_geo_long") String address_geo_long,
            @Field("residential_work") String residential_work
    );

    /**
     * The profile update returns the refreshed account as UserResponse, the same type login reads.
     */
    @POST("myaccount/updateProfile-v2")
    Single<ObjectBaseResponse<UserResponse>> editProfile(@Body JsonObject body);

    /**
     * Same endpoint as addShoppingCartDiscountCard, but this declaration reads a raw wrapper
     * instead of a CartResponse payload.
     */
    @POST("discountcard/linkDiscountCard")
    Single<ObjectBaseResponse> verifyDiscountCard(@Body JsonObject body);

    /**
     * getProducts and getMultipleProducts have identical signatures. The URL the caller builds,
     * not the method, decides which products are fetched.
     */
    @GET
    Observable<ElasticProductsResponse> getProducts(@Url String url);

    @GET
    Observable<ElasticProductsResponse> getMultipleProducts(@Url String url);

    /**
     * The filter set comes from a caller-built URL and is read directly into FilterModel.
     */
    @GET
    Single<FilterModel> getFilters(@Url String url);

    /**
     * A static JSON file resolved against the base URL and returned unparsed.
     */
    @GET("shopping_guide.json")
    Single<JsonObject> getShoppingGuide();

    /**
     * Returns an Observable, which emits one parsed body and completes. The query map must not
     * contain null keys or values.
     */
    @GET("stock/getavailability")
    Observable<ObjectBaseResponse<Stock>> getProductAvailability(@QueryMap HashMap<String, Object> options);

    /**
     * The argument is sent under the query name country.
     */
    @GET("cmspage/getAllCategories")
    Single<ArrayBaseResponse<CategoryModel>> getAllCategories(@Query("country") String countryId);

    /**
     * The reasons come back as a single MainFields object rather than a list.
     */
    @GET("cmspage/productReportReasons")
    Single<ObjectBaseResponse<MainFields>> getProductReasons();

    @POST("myaccount/savedPayments-post")
    Single<ArrayBaseResponse<SavedCardModel>> getSavedPaymentCards();

    /**
     * The history filters go in the posted JsonObject.
     */
    @POST("storecredit/storeCreditHistory-post")
    Single<ArrayBaseResponse<BalanceTransaction>> getBalanceInfo(@Body JsonObject body);

    @POST("storecredit/refundRequests-post")
    Single<ArrayBaseResponse<RefundRequestModel>> getRefundRequests();

    /**
     * This path starts with api/ and is resolved against the base URL like the others, so it lands
     * under an api segment of that base.
     */
    @GET("api/user/checkEmailExist")
    Single<ObjectBaseResponse> checkEmailExist(@Query("email") String email, @Query("storeCode") String storeCode);

    @GET
    Single<ObjectBaseResponse<ReviewsData>> getProductReviews(@Url String url, @Query("review_type") String review_type, @Query("type") String type);

    /**
     * Same shape as getProListReviews: the URL is built by the caller and the reply is left as a
     * raw JsonObject.
     */
    @GET
    Single<JsonObject> getProReviews(@Url String url);

    /**
     * Uses the same endpoint as getCms, but the reply stays a raw JsonObject instead of being
     * mapped to HomeModel.
     */
    @GET("cmspage/page-v2/{cms_block}")
    Single<JsonObject> getCmsPage(@Path("cms_block") String id, @Query("country") String countryId);

    /**
     * Shares cart/updateMultiple with addProtectionToCart.
     */
    @POST("cart/updateMultiple")
    Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> addToCart(@Body JsonObject body);

    /**
     * The country id is placed in the path, and Retrofit escapes it as a path segment.
     */
    @GET("cmspage/addressFieldsByCountryId/{Id}")
    Single<ArrayBaseResponse<AddressFieldsModel>> getAddressFiled(@Path("Id") String Id);

    /**
     * getSkuDetails requests this same sku path. This one keeps the reply as an untyped
     * JsonElement, while that one maps it to ElasticProductsResponse.
     */
    @GET("sku/{sku}")
    Single<JsonElement> getProductSpecificationsObject(@Path("sku") String sku);

    /**
     * Takes no arguments and returns every translation label item the route sends.
     */
    @GET("master/jbs-translation_labels")
    Single<ArrayBaseResponse<TransitionLabel>> getTranslationLabels();

    /**
     * The reply is a single CentreCountriesModel object rather than a list.
     */
    @GET("master/getCentreCountries")
    Single<ObjectBaseResponse<CentreCountriesModel>> getCentreCountries();

    @GET("sku/{sku}")
    Single<ElasticProductsResponse> getSkuDetails(@Path("sku") String sku);


    // Jarir Discount Card API - Start

    @FormUrlEncoded
    @POST("jarirdiscountcard/index/returninvoice")
    Single<InvoicesResponse> getInvoices(@Field("customer_id") String customer_id);

    /**
     * The amount travels as a String form field, so the caller formats the number before the call.
     */
    @FormUrlEncoded
    @POST("jarirdiscountcard/index/manuallinkinvoice")
    Single<AddInvoiceResponse> addInvoice(@Field("customer_id") String customer_id, @Field("invoice_id") String invoice_id, @Field("amount") String amount);

    /**
     * Takes the same form fields as addNewDiscountCard plus the discountcard number, and reads the
     * same NewCardResponse.
     */
    @FormUrlEncoded
    @POST("jarirdiscountcard/index/manuallinkdcsave")
    Single<NewCardResponse> manualLinkDiscountCard(@Field("discountcard") String discount_card, @Field("customer_entity_id") String customer_entity_id, @Field("mobile") String mobile, @Field("email") String email, @Field("firstname") String firstname, @Field("lastname") String lastname, @Field("card_fullname_en") String card_fullname_en, @Field("national_id") String national_id, @Field("nationality") String nationality, @Field("preferred_language") String preferred_language, @Field("gender") String gender, @Field("date_of_birth") String date_of_birth, @Field("address_country") String address_country, @Field("address_city") String address_city, @Field("address_district") String address_district, @Field("address_street") String address_street, @Field("address_building_number") String address_building_number, @Field("address_unit_no") String address_unit_no, @Field("address_zip_code") String address_zip_code, @Field("address_additional_zip_code") String address_additional_zip_code, @Field("address_saudi_national_id") String address_saudi_national_id, @Field("address_geo_lat") String address_geo_lat, @Field("address_geo_long") String address_geo_long, @Field("residential_work") String residential_work);

    /**
     * The form-encoded delete takes only the invoice id.
     */
    @FormUrlEncoded
    @POST("jarirdiscountcard/index/deleteinvoice")
    Single<DeleteInvoiceResponse> deleteInvoice(@Field("invoice_id") String invoiceId);

    /**
     * The form carries only the customer id. The reply is a bare ApplicationDataResponse.
     */
    @FormUrlEncoded
    @POST("index.php/jarirdiscountcard/index/checkapplicationdata")
    Single<ApplicationDataResponse> checkApplicationData(@Field("customer_entity_id") String customerId);
    //  Jarir Discount Card API - End
    @POST("discountcard/applyDiscountCard")
    Single<ObjectBaseResponse<DiscountCardErrorModel>> applyDiscountCard(@Body JsonObject body);

    /**
     * A POST with no body, like getUserProfile. The card is identified only by headers added
     * outside this interface.
     */
    @POST("discountcard/discountCardDetails")
    Single<ObjectBaseResponse<DiscountCardDetailsResponse>> getdiscountCardDetails();

    /**
     * A bodiless GET returning DiscountInvoices items.
     */
    @GET("discountcard/fetchInvoices")
    Single<ArrayBaseResponse<DiscountInvoices>> fetchInvoices();

    /**
     * The reply carries the updated CartResponse in a single wrapper.
     */
    @POST("discountcard/unlinkCartDiscountCard")
    Single<ObjectBaseResponse<CartResponse>> unlinkCartDiscountCard(@Body JsonObject body);

    /**
     * Takes no arguments and reads a raw wrapper.
     */
    @POST("discountcard/checkCardStatus-post")
    Single<ObjectBaseResponse> checkCardStatus();

    /**
     * Overloads the form-encoded deleteInvoice above. A JsonObject argument selects this
     * discountcard route and a String selects the other, so the argument type alone picks the
     * endpoint.
     */
    @POST("discountcard/deleteInvoice")
    Single<ObjectBaseResponse> deleteInvoice(@Body JsonObject body);

    /**
     * Same overload rule as deleteInvoice: a JsonObject picks this route, and three Strings pick
     * the form-encoded one.
     */
    @POST("discountcard/addInvoice")
    Single<ObjectBaseResponse> addInvoice(@Body JsonObject body);

    /**
     * Posts to the same link endpoint as verifyDiscountCard but reads the cart payload.
     */
    @POST("discountcard/linkDiscountCard")
    Single<ObjectBaseResponse<CartResponse>> addShoppingCartDiscountCard(@Body JsonObject body);

    @POST("discountcard/unlinkDiscountCard")
    Single<ObjectBaseResponse> unlinkDiscountCard(@Body JsonObject body);

    /**
     * The employee-count and industry lists share the MasterModel element type.
     */
    @GET("master/getEmployeesCount")
    Single<ArrayBaseResponse<MasterModel>> getEmployeesNo();

    @GET("master/getIndustrySector")
    Single<ArrayBaseResponse<MasterModel>> getIndustryList();

    /**
     * Fetches the field rules as a DynamicValidationOuter with no parameters.
     */
    @GET("cmspage/companyRegistration")
    Single<ObjectBaseResponse<DynamicValidationOuter>> dynamicValidation();

    /**
     * Both type and id go in the query string. A null value drops its parameter.
     */
    @GET("user/validateVatCRNumber")
    Single<ObjectBaseResponse<ValidationStatus>> validateVatCRNumber(@Query("type") String type, @Query("id") String id);

    /**
     * topN is a primitive int and is always sent.
     */
    @GET("webstorePopularSearches")
    Single<KlevuPopular> getKlevuPopular(@Query("ticket") String ticket, @Query("topN") int topN, @Query("responseType") String responseType);

    /**
     * term is marked encoded, so percent-escapes already in it are kept. For example, 50%25 is
     * sent as written, while in filterSearchWithOptions Retrofit escapes the % again. The int and
     * boolean parameters are primitives and are always sent, while a null String such as category
     * is dropped. Content-Type is sent as a header even though this GET has no body.
     */
    @GET("search")
    Single<ElasticProductsResponse> filterSearch(@Header("Content-Type") String Content_Type,@Query("ticket") String ticket, @Query("responseType") String responseType, @Query("fl") String fl, @Query("autoComplete") boolean autoComplete, @Query("enableMultiSelectFilters") boolean enableMultiSelectFilters, @Query("noOfResults") int noOfResults, @Query(value = "term", encoded = true) String term, @Query("enableFilters") boolean enableFilters, @Query("fetchMinMaxPrice") boolean fetchMinMaxPrice, @Query("category") String category, @Query("filterResults") String filterResults, @Query("paginationStartsFrom") int paginationStartsFrom);

    /**
     * Same query as filterSearch plus applyFilters and sortOrder. Here term is escaped by
     * Retrofit.
     */
    @GET("search")
    Single<ElasticProductsResponse> filterSearchWithOptions(@Header("Content-Type") String Content_Type, @Query("ticket") String ticket, @Query("responseType") String responseType, @Query("fl") String fl, @Query("autoComplete") boolean autoComplete, @Query("enableMultiSelectFilters") boolean enableMultiSelectFilters, @Query("noOfResults") int noOfResults, @Query("term") String term, @Query("enableFilters") boolean enableFilters, @Query("fetchMinMaxPrice") boolean fetchMinMaxPrice, @Query("category") String category, @Query("filterResults") String filterResults, @Query("paginationStartsFrom") int paginationStartsFrom, @Query("applyFilters") String options, @Query("sortOrder") String order);

    /**
     * Both ids go as query parameters, and the reply stays a raw JsonObject.
     */
    @GET("collection_locations.php")
    Single<JsonObject> getCollectionLocations(@Query("quote_id") String quote_id, @Query("store_id") String store_id);

    /**
     * The url argument is escaped as a query value, so a full link can be passed without preparing
     * it first.
     */
    @GET("api/urlmanagement/getRedirectPath")
    Single<ObjectBaseResponse<AppLinkModel>> getAppLinkPrams(@Query("url") String url, @Query("storeCode") String store_id);

    /**
     * The code is escaped into the path, and the reply is a product response, not a specification
     * model.
     */
    @GET("get-specification/{family_code}")
    Single<ElasticProductsResponse> getSpecificationsProduct(@Path("family_code") String family_code);

    @GET("get-brand/{brand_label}")
    Single<Brand> getBrandProduct(@Path("brand_label") String family_code);

    /**
     * Warranty and rating lookups put their code or sku in the path and read bare models with no
     * wrapper.
     */
    @GET("get-warranty/{warranty_code}")
    Single<Warranty> getWarranty(@Path("warranty_code") String warranty_code);

    @GET("get-ratings/{sku}")
    Single<Rate> getRatingProduct(@Path("sku") String sku);

    /**
     * The boolean goes into the path as the text true or false. For example, id 42 with true
     * requests id/42/visibilityAll/true.
     */
    @GET("id/{id}/visibilityAll/{visibility}")
    Single<ElasticProductsResponse> getProductsById(@Path("id") String id, @Path("visibility") boolean visibility);

    /**
     * Same path scheme as getProductsById, keyed by sku, and returns an Observable that emits one
     * body.
     */
    @GET("sku/{sku}/visibilityAll/{visibility}")
    Observable<ElasticProductsResponse> getProductsBySku(@Path("sku") String sku, @Path("visibility") boolean visibility);

    /**
     * token and storeCode go in the query string and the job order goes in the typed body. A null
     * token drops its parameter.
     */
    @POST("api/serviceorder/serviceOrderCreate")
    Single<ObjectBaseResponse<OrderModelResponse>> createJobOrder(@Query("token") String token,@Query("storeCode") String storeCode,@Body CreateJobOrderModel body);

    /**
     * The list and detail calls each post a JsonObject that selects the service orders.
     */
    @POST("serviceorder/afsOrderList")
    Single<ObjectBaseResponse<JobOrderData>> getServiceOrderList(@Body JsonObject body);

    @POST("serviceorder/afsOrderDetail")
    Single<ObjectBaseResponse<JobOrderDetails>> getServiceOrderDetails(@Body JsonObject body);

    /**
     * The true segment is fixed in the path, so callers cannot change it.
     */
    @GET("get-attributes/true")
    Single<ElasticProductAttribute> getAttributes();

    /**
     * The upsert reads a raw wrapper, while newsletterUnification reads a ConsentStatus payload.
     */
    @POST("myaccount/newsletterUnificationUpsert")
    Single<ObjectBaseResponse> newsletterUnificationUpsert(@Body JsonObject body);

    @POST("myaccount/newsletterUnification")
    Single<ObjectBaseResponse<ConsentStatus>> newsletterUnification(@Body JsonObject body);

    /**
     * The cart or order to summarise is named in the posted JsonObject.
     */
    @POST("vatSummary/vatSummary")
    Single<ObjectBaseResponse<VatModel>> getVatSummary(@Body JsonObject jsonObject);

    /**
     * The path "." resolves to the base URL's own directory, so the request goes to that address
     * itself and the reply is read into IPModel.
     */
    @GET(".")
    Single<IPModel> getIpAddress();
}
