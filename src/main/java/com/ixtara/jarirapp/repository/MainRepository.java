/*
 * Turns the app's remote endpoints into reactive calls for view models and other callers. Each
 * public method passes its arguments to one of many RetroService proxies. Each proxy is created
 * once, when its field initializes, by a RetrofitClient factory for a given host or path. The
 * method returns a cold Single or Observable that does the network work on a background scheduler
 * and delivers its result on the Android main thread. Several catalog and wishlist methods run a
 * product request and a stock availability request in parallel and merge them through
 * ProductViewModel.handlingProductsWithDisplayButton. The proxy fields are the shared state, and
 * initConfiguration replaces clientM2ServiceWEBV2, the proxy most methods use.
 */
package com.ixtara.jarirapp.repository;

import android.util.Log;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.AppLinkModel;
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
import com.ixtara.jarirapp.models.discount.ApplicationDataResponse;
import com.ixtara.jarirapp.models.discount.DiscountCardErrorModel;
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
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.RetroService;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;

public class MainRepository {

    /**
     * Built by RetrofitClient.getClient(false). Used by the discount card application calls,
     * checkApplicationData and verifyEmailCode, which send flat parameters rather than a JSON
     * body.
     */
    RetroService retroService = RetrofitClient.getClient(false).create(RetroService.class);
    RetroService clientM2Service = RetrofitClient.getClient(true).create(RetroService.class);
    /**
     * Used by getAppLinkPrams, checkEmailExist and createJobOrder. Each of these passes
     * RetrofitClient.getBaseStoreParamWeb() as an explicit argument.
     */
    RetroService clientM2ServiceWEB = RetrofitClient.getClient("https://www.store.example/").create(RetroService.class);
    /**
     * The proxy behind most methods in this class. It is not final, because initConfiguration
     * assigns a freshly built client to it. A Single already returned from an earlier call keeps
     * the proxy it was created from, and only calls made after the swap use the new one.
     */
    RetroService clientM2ServiceWEBV2 = RetrofitClient.getWebClient("https://www.store.example/").create(RetroService.class);
    /**
     * Used only by the three order history and details lookups. initConfiguration does not rebuild
     * it, so it keeps the client it was created with.
     */
    RetroService clientM2ServiceWEBV2Order = RetrofitClient.getWebClientOrder("https://www.store.example/").create(RetroService.class);
    /**
     * Used only to fetch the wishlist in getWishlist. Adding, removing, sharing and noting
     * wishlist items go through clientM2ServiceWEBV2 instead.
     */
    RetroService clientM2ServiceWEBV2Wishlist = RetrofitClient.getWishlistClient("https://www.store.example/").create(RetroService.class);
    /**
     * Built by getWebClientWithoutHeaders and used only by createToken.
     */
    RetroService clientM2ServiceWEBV2CreateToken = RetrofitClient.getWebClientWithoutHeaders("https://www.store.example/").create(RetroService.class);
    /**
     * Built by getClientSubscribe(true) and used only by getSubscribe.
     */
    RetroService clientM2APIService = RetrofitClient.getClientSubscribe(true).create(RetroService.class);

    RetroService appLinkClient;

    /**
     * getClientElasticM2 receives a different path segment for each of the proxies that follow.
     * getProducts and getProductsCategoryCode call the same RetroService getProducts method, and
     * the proxy they choose is what tells the two apart.
     */
    RetroService elasticM2ProductApiService = RetrofitClient.getClientElasticM2("product/").
            create(RetroService.class);

    RetroService elasticM2SearchApiService = RetrofitClient.getClientElasticM2("search").
            create(RetroService.class);
    RetroService elasticM2CategoryApiService = RetrofitClient.getClientElasticM2("category/").
            create(RetroService.class);
    RetroService elasticM2AttributeApiService = RetrofitClient.getClientElasticM2("attribute/").
            create(RetroService.class);
    RetroService elasticObjectApiService = RetrofitClient.getClientElasticM2("product_object").
            create(RetroService.class);

    RetroService warrantyElasticApiService = RetrofitClient.getClientElasticM2("warranty/").
            create(RetroService.class);

    RetroService elasticM2SpecificationsApiService = RetrofitClient.getClientElasticM2("specification/").
            create(RetroService.class);
    RetroService brandElasticApiService = RetrofitClient.getClientElasticM2("brand/").
            create(RetroService.class);

    RetroService ratingElasticApiService = RetrofitClient.getClientElasticM2("ratings/").
            create(RetroService.class);

    RetroService wishlistClient;

    /**
     * Built by RetrofitClient.getClientFilter and used only by getFilters.
     */
    RetroService filterElasticApiService = RetrofitClient.getClientFilter().create(RetroService.class);

    /**
     * Shared by getKlevuPopular and the two filter search methods.
     */
    RetroService klevuApiService = RetrofitClient.getKelvuClient().create(RetroService.class);

    /**
     * Used only by getShoppingGuide, which sends no parameters.
     */
    RetroService shoppingGuideSevice = RetrofitClient
            .getClient("https://cdn.store.example/")
            .create(RetroService.class);

    RetroService branchService = RetrofitClient
            .getClient("https://www.store.example/tools/storeservices/")
            .create(RetroService.class);

    RetroService oldDeliveryDatesService = RetrofitClient
            .getClient("https://www.store.example/tools/store/")
            .create(RetroService.class);

    RetroService estimateDeliverSKUService = RetrofitClient
            .getClient("https://www.store.example/tools/store/")
            .create(RetroService.class);

    RetroService translationLabelsService = RetrofitClient
            .getClient("https://www.store.example/tools/storeservices/")
            .create(RetroService.class);

    /**
     * Used only by getItemAvailability, which returns the raw JSON without mapping it to a model.
     */
    RetroService itemAvailablityService = RetrofitClient
            .getClient("https://www.store.example/tools/store/")
            .create(RetroService.class);

    /**
     * getProReviews and getProListReviews each have their own proxy, although both are built from
     * the same base URL.
     */
    RetroService proReviewService = RetrofitClient.getClient("https://js.testfreaks.com/onpage/")
            .create(RetroService.class);

    RetroService proReviewsList = RetrofitClient.getClient("https://js.testfreaks.com/onpage/")
            .create(RetroService.class);

    RetroService estimateDeliverService =
            RetrofitClient.getClient("https://www.store.example/tools/store/")
                    .create(RetroService.class);

    /**
     * The three proxies built on this base URL are used by getAdminToken, sendOTP and verifyOTP
     * respectively. All three send a RequestBody and return a raw JsonObject.
     */
    RetroService adminTokenservice =
            RetrofitClient.getClient("https://www.store.example/rest/mobile/post/")
                    .create(RetroService.class);

    RetroService sendOtpService =
            RetrofitClient.getClient("https://www.store.example/rest/mobile/post/")
                    .create(RetroService.class);

    RetroService verifyOtpService =
            RetrofitClient.getClient("https://www.store.example/rest/mobile/post/")
                    .create(RetroService.class);

    /**
     * Used only by getCollectionLocations.
     */
    RetroService collectionLocationService = RetrofitClient
            .getClient("https://www.store.example/tools/storeservices/")
            .create(RetroService.class);

    RetroService questionsService = RetrofitClient
            .getClient("https://www.store.example/tools/storeservices/")
            .create(RetroService.class);

    RetroService expressDelivery = RetrofitClient
            .getClient("https://www.store.example/tools/storeservices/")
            .create(RetroService.class);

    /**
     * Used only by getIpAddress.
     */
    RetroService ipAddressService = RetrofitClient
            .getClient("https://api.myip.com/")
            .create(RetroService.class);

    /**
     * Built by RetrofitClient.getGoogleClient and used for geocoding and place autocomplete.
     */
    RetroService clientGoogleMapService = RetrofitClient.getGoogleClient().create(RetroService.class);

    /**
     * Home CMS
     */
    public Single<ObjectBaseResponse<HomeModel>> getCms(String url) {
        // The country code is read when getCms is called, not when the Single is subscribed. If
        // ShoppingPreferenceHelper has no used country, an empty string is sent. getUsedCountry is
        // read twice: once for the null test and once for the code.
        return clientM2ServiceWEBV2.getCms(url,
                ShoppingPreferenceHelper.getUsedCountry(App.getContext()) != null ?
                        ShoppingPreferenceHelper.getUsedCountry(App.getContext()).getCountryCode() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Cms page
     */
    public Single<JsonObject> getCmsPage(String url) {
        // Uses the same country code rule as getCms but returns an untyped JsonObject, so callers
        // must parse the page fields themselves.
        return clientM2ServiceWEBV2.getCmsPage(url,
                ShoppingPreferenceHelper.getUsedCountry(App.getContext()) != null ?
                        ShoppingPreferenceHelper.getUsedCountry(App.getContext()).getCountryCode() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Single<ArrayBaseResponse<CategoryModel>> getAllCategories() {
        // Category tree for the stored country. If no country is stored, the code falls back to an
        // empty string, as in getCms.
        return clientM2ServiceWEBV2.getAllCategories(ShoppingPreferenceHelper.getUsedCountry(App.getContext()) != null ?
                ShoppingPreferenceHelper.getUsedCountry(App.getContext()).getCountryCode() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Single<ArrayBaseResponse<CmsFooter>> getCmsFooter() {
        // Footer blocks for the stored country. The code is read at call time with the same
        // empty-string fallback.
        return clientM2ServiceWEBV2.getCmsFooter(ShoppingPreferenceHelper.getUsedCountry(App.getContext()) != null ?
                ShoppingPreferenceHelper.getUsedCountry(App.getContext()).getCountryCode() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Single<ObjectBaseResponse> getSubscribe(JsonObject model, String lang) {
        // The language goes first and the body second, matching the positional order of
        // RetroService.getSubscribe. Swapping them would not compile, because one is a String and
        // the other a JsonObject.
        return clientM2APIService.getSubscribe(lang, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /***OrderHistory startUP***************************************************/

    /**
     * Order checkout details
     */
    public Single<ObjectBaseResponse<OrderModelResponse>> getOrderCheckoutDetails(JsonObject model) {
        // Order checkout details, with the request body built by the caller.
        return clientM2ServiceWEBV2.getOrderCheckoutDetails(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Cancel order History
     */

    public Single<ArrayBaseResponse> cancelOrder(JsonObject model) {
        // Logged-in and guest cancellation use separate endpoint methods with the same body type.
        // Both return a raw ArrayBaseResponse, so no typed payload reaches the caller.
        return clientM2ServiceWEBV2.cancelOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse> cancelGuestOrder(JsonObject model) {
        return clientM2ServiceWEBV2.cancelGuestOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> cancelConsignment(JsonObject model) {
        // Cancels a single consignment and returns an untyped ObjectBaseResponse.
        return clientM2ServiceWEBV2.cancelConsignment(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> editOrderShipping(JsonObject model) {
        // Sends changed shipping details for an existing order and returns an untyped
        // ObjectBaseResponse.
        return clientM2ServiceWEBV2.editOrderShipping(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get Order Histories List
     */
    public Single<ObjectBaseResponse<OrderList>> getOrderHistory(JsonObject model) {
        // Goes through the dedicated order proxy rather than clientM2ServiceWEBV2, so the client
        // swap in initConfiguration has no effect here.
        return clientM2ServiceWEBV2Order.getOrderHistory(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get Order Details Order History
     */
    public Single<ObjectBaseResponse<OrderList>> getOrderDetails(JsonObject model) {
        // Single order details for a logged-in user, also through the order proxy.
        return clientM2ServiceWEBV2Order.getOrderDetails(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get Guest Order Details Order History
     */
    public Single<ObjectBaseResponse<OrderList>> getGuestOrderDetails(JsonObject model) {
        // The guest variant of order details. It differs only in the RetroService method called.
        return clientM2ServiceWEBV2Order.getGuestOrderDetails(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Re-Order
     */
    public Single<ObjectBaseResponse<GeneralResponse>> reOrder(JsonObject model) {
        // Asks the server to rebuild a cart from a past order, as described by the JSON body.
        return clientM2ServiceWEBV2.reOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***OrderHistory endUP*************************************************/


    /***CONFIGURATION startUP**********************************************/

    /**
     * App configuration; recreates the web client before the call
     */
    public Single<ArrayBaseResponse<AppConfigurationModel>> initConfiguration() {
        // The field is rebuilt before the request is made, so the init call and every later call
        // that reads this field use the new client. Other web proxies such as the order, wishlist
        // and token proxies are not rebuilt.
        clientM2ServiceWEBV2 = RetrofitClient.getWebClient("https://www.store.example/").create(RetroService.class);
        return clientM2ServiceWEBV2.init()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * IP Address
     */
    public Single<IPModel> getIpAddress() {
        // Public IP lookup, mapped to IPModel. Like every call here, nothing is sent until the
        // Single is subscribed.
        return ipAddressService.getIpAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***CONFIGURATION endUP***********************************************/


    /***Deep Link Params *************************************************/

    /**
     * LINK PARAMS
     */
    public Single<ObjectBaseResponse<AppLinkModel>> getAppLinkPrams(String deepLinkJson) {
        // Passes the deep link JSON string and the web store parameter together to the deep link
        // endpoint.
        return clientM2ServiceWEB.getAppLinkPrams(deepLinkJson, RetrofitClient.getBaseStoreParamWeb())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * User Profile
     */
    public Single<ObjectBaseResponse<UserResponse>> getUserProfile() {
        // Takes no arguments, unlike logout, which passes a token explicitly.
        return clientM2ServiceWEBV2.getUserProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * User Balance Info
     */
    public Single<ArrayBaseResponse<BalanceTransaction>> getBalanceInfo(@Body JsonObject model) {
        // @Body is read by Retrofit only on the RetroService interface. On this plain repository
        // method it has no effect, and the JsonObject is simply passed on.
        return clientM2ServiceWEBV2.getBalanceInfo(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Single<ObjectBaseResponse> createRefundRequest(JsonObject model) {
        // Creates a refund request from a caller-built JSON body. The response is untyped.
        return clientM2ServiceWEBV2.createRefundRequest(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * User Address
     */
    public Single<ArrayBaseResponse<AddressResponse>> getUserAddress() {
        // Lists the saved addresses as AddressResponse items.
        return clientM2ServiceWEBV2.getUserAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<AddressIdModel>> addNewUserAddress(AddressRequest.AddressModel model, JsonObject... addressModel) {
        // A JsonObject given as the first vararg takes priority, and the typed model is then
        // ignored. For example, addNewUserAddress(model, json) posts json, and
        // addNewUserAddress(model) posts model. Any varargs after the first are ignored.
        if (addressModel != null && addressModel.length > 0) {
            return clientM2ServiceWEBV2.addNewAddress(addressModel[0])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return clientM2ServiceWEBV2.addNewAddress(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse> editUserAddress(AddressRequest.AddressModel model) {
        // Sends the typed address model as it is. Unlike addNewUserAddress, there is no raw JSON
        // alternative.
        return clientM2ServiceWEBV2.editAddress(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> deleteUserAddress(JsonObject model) {
        // The body identifies the address to delete. The response is untyped.
        return clientM2ServiceWEBV2.deleteAddress(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * User saved cards
     */
    public Single<ArrayBaseResponse<SavedCardModel>> getSavedPaymentCards() {
        // Saved payment cards for the current user.
        return clientM2ServiceWEBV2.getSavedPaymentCards()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * User Delete Cards
     */

    public Single<ObjectBaseResponse> deletePaymentCard(JsonObject model) {
        // Removes a saved card named in the JSON body.
        return clientM2ServiceWEBV2.deletePaymentCard(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Make a saved card the default one
     */

    public Single<ObjectBaseResponse> makeDefaultPaymentCard(JsonObject model) {
        // Marks the card named in the body as the default. The result carries no typed payload.
        return clientM2ServiceWEBV2.makeDefaultPaymentCard(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Manual Link Discount Card
     */
    public Single<NewCardResponse> manualLinkDiscountCard(String store, String first_name, String last_name, String birtdate, String email, String address,
                                                          String pobox, String city, String fromAlfa, String phone, String special_comm,
                                                          String magnat, String sex, String postalCode, String customerId, String autosubs
            , String newsletter, String apikey, String apisignature, String application_datetime, String application_location, String affiliate_id
            , String branch, String treated_by) {

        // All 24 arguments are Strings and are passed by position, so a swapped pair still
        // compiles. The order here must match RetroService.manualLinkDiscountCard exactly. In this
        // call customerId comes after postalCode, while in addNewDiscountCard it comes after city.
        return retroService.manualLinkDiscountCard(store, first_name, last_name, birtdate, email, address
                , pobox, city, fromAlfa, phone, special_comm, magnat, sex, postalCode, customerId,
                autosubs, newsletter, apikey, apisignature, application_datetime, application_location, affiliate_id, branch,
                treated_by)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ADD  NEW Discount Card
     */
    public Single<NewCardResponse> addNewDiscountCard(String store, String first_name, String last_name, String birtdate, String email, String address,
                                                      String pobox, String city, String customerId, String fromAlfa, String phone, String special_comm,
                                                      String magnat, String sex, String postalCode, String objective
            , String reference, String autosubs, String newsletter, String apikey, String apisignature, String application_datetime,
                                                      String application_location) {
        // Also purely positional, with 23 Strings. Only this call sends objective and reference.
        // Only manualLinkDiscountCard sends affiliate_id, branch and treated_by. The two methods
        // therefore cannot share an argument list.
        return retroService.addNewDiscountCard(store, first_name, last_name, birtdate, email, address
                , pobox, city, customerId, fromAlfa, phone, special_comm, magnat, sex, postalCode, objective,
                reference, autosubs, newsletter, apikey, apisignature, application_datetime, application_location).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Verify Discount Card
     */
    public Single<ObjectBaseResponse> verifyDiscountCard(JsonObject model) {
        // Sends verification data for a discount card as JSON through the main web proxy. The
        // response is untyped.
        return clientM2ServiceWEBV2.verifyDiscountCard(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ApplicationDataResponse> checkApplicationData(String applicationId) {
        // Looks up a discount card application by its id through the flat-parameter proxy.
        return retroService.checkApplicationData(applicationId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<DiscountInvoices>> fetchInvoices() {
        // Invoices linked to the user's discount card.
        return clientM2ServiceWEBV2.fetchInvoices()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse> addInvoice(JsonObject model) {
        // Adds an invoice described by the JSON body.
        return clientM2ServiceWEBV2.addInvoice(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> deleteInvoice(JsonObject model) {
        // Deletes the invoice named in the body.
        return clientM2ServiceWEBV2.deleteInvoice(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<RefundRequestModel>> getRefundRequests() {
        // Lists the user's earlier refund requests as RefundRequestModel items.
        return clientM2ServiceWEBV2.getRefundRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    /***Login startUp ******************************************************/

    public Single<ObjectBaseResponse<UserResponse>> login(JsonObject jsonObject) {
        // Sends credentials in the JSON body and returns the user as UserResponse.
        return clientM2ServiceWEBV2.login(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }



    public Single<ObjectBaseResponse<UserResponse>> register(JsonObject model) {
        // Registration returns the same UserResponse wrapper as login.
        return clientM2ServiceWEBV2.register(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Single<ObjectBaseResponse<ObjectBaseResponse>> logout() {
        // The session token is read from SharedPreferencesManger when logout is called, not when
        // the Single is subscribed. The token in effect at that moment is the one sent.
        return clientM2ServiceWEBV2.logout(SharedPreferencesManger.getInstance(App.getContext()).getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse> forgetPassword(JsonObject model) {
        // Starts password recovery. The result is an untyped ArrayBaseResponse.
        return clientM2ServiceWEBV2.forgetPassword(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> deleteAccount(JsonObject model) {
        // Account deletion request, with details in the body.
        return clientM2ServiceWEBV2.deleteAccount(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> convertAccountToBusiness(JsonObject model) {
        // Converts the account type using the caller's JSON body.
        return clientM2ServiceWEBV2.convertAccountToBusiness(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<ValidationStatus>> validateVatCRNumber(String commercialRegisterNumber, String vatRegisterNumber) {
        // The commercial register number is passed first and the VAT number second. Both are
        // Strings, so swapping them still compiles.
        return clientM2ServiceWEBV2.validateVatCRNumber(commercialRegisterNumber, vatRegisterNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<DynamicValidationOuter>> dynamicValidation() {
        // Fetches server-side validation rules. It takes no arguments.
        return clientM2ServiceWEBV2.dynamicValidation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***Login end up ******************************************************/



    public Single<ObjectBaseResponse<UserResponse>> editProfile(JsonObject jsonObject) {
        // Profile update. It returns the updated user in the same wrapper as login.
        return clientM2ServiceWEBV2.editProfile(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> checkEmailExist(String eMail) {
        // Checks whether the address is already registered, sending it together with the web store
        // parameter.
        return clientM2ServiceWEB.checkEmailExist(eMail, RetrofitClient.getBaseStoreParamWeb())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<VerificationCodeResponse>> requestMobileVerificationCode(JsonObject model) {
        // Posts through RetroService.generateOtpPhoneRegister, the same endpoint method that
        // generateOtpPhoneRegister below uses. The two public methods therefore send identical
        // requests for the same body.
        return clientM2ServiceWEBV2.generateOtpPhoneRegister(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<VerificationCodeResponse>> validateMobile(JsonObject model) {
        // Despite its name, this method posts through RetroService.requestMobileVerificationCode.
        return clientM2ServiceWEBV2.requestMobileVerificationCode(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<VerificationCodeResponse>> generateOtpPhoneRegister(JsonObject model) {
        // Asks for an OTP for the phone number in the body.
        return clientM2ServiceWEBV2.generateOtpPhoneRegister(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCode(JsonObject model) {
        // Submits the phone OTP the user entered.
        return clientM2ServiceWEBV2.verifyMobileCode(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCode(String email, String code) {
        // Email and code go as two separate arguments through the flat-parameter proxy, not as a
        // JSON body.
        return retroService.verifyEmailCode(email, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    public Single<ElasticProductAttribute> getAttributes() {
        // Schedulers.newThread starts a new thread for each subscription instead of reusing the IO
        // pool that the other methods use.
        return elasticM2AttributeApiService.getAttributes()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<FilterModel> getFilters(String param) {
        // Also subscribes on a new thread. The filter parameter string is passed through
        // unchanged.
        return filterElasticApiService.getFilters(param)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ElasticProductsResponse> getProductsWithAvailability(String queryString, HashMap<String, Object> availabilityMap) {
        // Each source subscribes on the IO pool, so when zip subscribes, the product and
        // availability requests run at the same time rather than one after the other.
        Observable<ElasticProductsResponse> productsCall = elasticM2ProductApiService.getMultipleProducts(queryString)
                .subscribeOn(Schedulers.io());

        Observable<ObjectBaseResponse<Stock>> availabilityCall = clientM2ServiceWEBV2.getProductAvailability(availabilityMap)
                .subscribeOn(Schedulers.io());

        // zip waits for one item from each source before calling the combiner. If either request
        // fails, the combined stream fails and the other result is dropped.
        return Observable.zip(
                productsCall,
                availabilityCall,
                new BiFunction<ElasticProductsResponse, ObjectBaseResponse<Stock>, ElasticProductsResponse>() {
                    @Override
                    public ElasticProductsResponse apply(ElasticProductsResponse productsResponse, ObjectBaseResponse<Stock> availabilityResponse) throws Exception {
                        // The availability result is taken from getResponse().getResult() and
                        // merged into the products by
                        // ProductViewModel.handlingProductsWithDisplayButton. The helper's return
                        // value is what reaches the main thread.
                        productsResponse =  ProductViewModel.handlingProductsWithDisplayButton(productsResponse, availabilityResponse.getResponse().getResult());
                        return productsResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ElasticProductsResponse> getProducts(String queryString, HashMap<String, Object> availabilityMap, boolean live_search) {
        RetroService apiService;
        // live_search selects the search proxy, and any other value selects the product proxy.
        // Both are then called with the same getProducts endpoint method and query string.
        if (live_search) {
            apiService = elasticM2SearchApiService;
        } else {
            apiService = elasticM2ProductApiService;
        }

        // An availability request is made only when the map has entries. For example, a null map
        // or an empty map leads to a single catalog request with no merge.
        if (availabilityMap != null && !availabilityMap.isEmpty()) {
            Observable<ElasticProductsResponse> productsCall = apiService.getProducts(queryString)
                    .subscribeOn(Schedulers.io());

            Observable<ObjectBaseResponse<Stock>> availabilityCall = clientM2ServiceWEBV2.getProductAvailability(availabilityMap)
                    .subscribeOn(Schedulers.io());

            // Pairs the two parallel requests in the same way as getProductsWithAvailability. A
            // failure in either request fails the whole result.
            return Observable.zip(
                    productsCall,
                    availabilityCall,
                    new BiFunction<ElasticProductsResponse, ObjectBaseResponse<Stock>, ElasticProductsResponse>() {
                        @Override
                        public ElasticProductsResponse apply(ElasticProductsResponse productsResponse, ObjectBaseResponse<Stock> availabilityResponse) throws Exception {
                            // Runs the availability result through the shared merge helper before
                            // the response reaches the main thread.
                            productsResponse =  ProductViewModel.handlingProductsWithDisplayButton(productsResponse, availabilityResponse.getResponse().getResult());
                            return productsResponse;
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread());

        } else {
            // Without availability data, the response skips handlingProductsWithDisplayButton and
            // reaches the caller exactly as the catalog returned it.
            return apiService.getProducts(queryString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }


    public Observable<ElasticProductsResponse> getProductsCategoryCode(String code) {
        // Sends the category code through the category proxy using the same getProducts endpoint
        // method as a product search.
        return elasticM2CategoryApiService.getProducts(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Observable<ElasticProductsResponse> getProductsBySku(String sku, boolean isWithDetails, HashMap<String, Object> availabilityMap) {
        // Unlike getProducts, this method does not check availabilityMap. The availability request
        // is always made in parallel with the SKU lookup.
        Observable<ElasticProductsResponse> productsCall = elasticM2ProductApiService.getProductsBySku(sku, isWithDetails)
                .subscribeOn(Schedulers.io());


        Observable<ObjectBaseResponse<Stock>> availabilityCall = clientM2ServiceWEBV2.getProductAvailability(availabilityMap)
                .subscribeOn(Schedulers.io());
        // Combines the SKU lookup with availability data. An error from either side fails the
        // stream.
        return Observable.zip(
                productsCall,
                availabilityCall,
                new BiFunction<ElasticProductsResponse, ObjectBaseResponse<Stock>, ElasticProductsResponse>() {
                    @Override
                    public ElasticProductsResponse apply(ElasticProductsResponse productsResponse, ObjectBaseResponse<Stock> availabilityResponse) throws Exception {
                        // The availability result is taken from getResponse().getResult() and
                        // merged into the SKU results by the shared helper.
                        productsResponse =  ProductViewModel.handlingProductsWithDisplayButton(productsResponse, availabilityResponse.getResponse().getResult());
                        return productsResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ElasticProductsResponse> getProtectionDetails(String sku, boolean isWithDetails) {
        // Uses the same SKU lookup as getProductsBySku but makes no availability request and does
        // no merge.
        return elasticM2ProductApiService.getProductsBySku(sku, isWithDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<JsonElement> getProductSpecificationsObject(String sku) {
        // Returns the specification object as a raw JsonElement through the proxy built for the
        // product_object segment.
        return elasticObjectApiService.getProductSpecificationsObject(sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ElasticProductsResponse> getProductsById(String sku, boolean isWithDetails) {
        // Looks a product up by id on the product proxy. isWithDetails is passed through.
        return elasticM2ProductApiService.getProductsById(sku, isWithDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<Warranty> getWarrantyProduct(String sku) {
        // Warranty data for a SKU through the warranty proxy.
        return warrantyElasticApiService.getWarranty(sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ElasticProductsResponse> getSpecificationsProduct(String sku) {
        // Specification data comes back in the same ElasticProductsResponse shape as product
        // searches.
        return elasticM2SpecificationsApiService.getSpecificationsProduct(sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Rate> getRatingProduct(String sku) {
        // Rating summary for a SKU.
        return ratingElasticApiService.getRatingProduct(sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Brand> getBrandProduct(String sku) {
        // Brand data for a SKU.
        return brandElasticApiService.getBrandProduct(sku)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ObjectBaseResponse<Stock>> getProductAvailability(HashMap<String, Object> map) {
        // Returned as an Observable, the same type the zip methods above combine with product
        // streams.
        return clientM2ServiceWEBV2.getProductAvailability(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> addToWishlist(JsonObject model) {
        // Adds an item through the main web proxy, not the wishlist proxy that getWishlist reads
        // from.
        return clientM2ServiceWEBV2.addToWishList(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<ObjectBaseResponse<WishListData>> getWishlist(JsonObject model, HashMap<String, Object> map) {
        // Only null skips the availability request. A non-null empty map still triggers the
        // parallel availability call, unlike getProducts.
        if (map == null)
            return clientM2ServiceWEBV2Wishlist.getWishlist(model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

        // The wishlist fetch goes through the wishlist proxy, and availability goes through
        // clientM2ServiceWEBV2. Both run on the IO pool.
        Observable<ObjectBaseResponse<WishListData>> productsCall = clientM2ServiceWEBV2Wishlist.getWishlist(model)
                .subscribeOn(Schedulers.io());

        Observable<ObjectBaseResponse<Stock>> availabilityCall = clientM2ServiceWEBV2.getProductAvailability(map)
                .subscribeOn(Schedulers.io());

        // Pairs the wishlist with availability data. If either request fails, the caller receives
        // the error and no wishlist.
        return Observable.zip(
                productsCall,
                availabilityCall,
                new BiFunction<ObjectBaseResponse<WishListData>, ObjectBaseResponse<Stock>, ObjectBaseResponse<WishListData>>() {
                    @Override
                    public ObjectBaseResponse<WishListData> apply(ObjectBaseResponse<WishListData> wishlistResponse, ObjectBaseResponse<Stock> availabilityResponse) throws Exception {
                        // Uses a handlingProductsWithDisplayButton overload that takes the
                        // wishlist wrapper instead of a product response.
                        wishlistResponse = ProductViewModel.handlingProductsWithDisplayButton(wishlistResponse, availabilityResponse.getResponse().getResult());
                        return wishlistResponse;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> removeFromWishlist(JsonObject model) {
        // Removes the item named in the body. The response is untyped.
        return clientM2ServiceWEBV2.removeFromWishlist(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> shareWishlist(JsonObject model) {
        // Shares the wishlist as described in the JSON body.
        return clientM2ServiceWEBV2.shareWishlist(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> addNotesWishlist(JsonObject model) {
        // Attaches notes to wishlist entries using the body's contents.
        return clientM2ServiceWEBV2.addNotesWishlist(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<ReviewsData>> getProductReviews(String bvClientName, String productID, String pageSize) {
        // The client name, product id and page size are all Strings passed by position, so their
        // order must match RetroService.getProductReviews.
        return clientM2ServiceWEBV2.getProductReviews(bvClientName, productID, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse> addReviewProduct(JsonObject model) {
        // Submits a review. The result is an untyped ArrayBaseResponse.
        return clientM2ServiceWEBV2.addReviewProduct(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<UserReview>> getUserReviewsList(JsonObject model) {
        // Reviews written by the user.
        return clientM2ServiceWEBV2.getUserReviewsList(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***CART OPERATION ***************************************************************/

    /**
     * Get Cart Details
     */


    public Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> getCart(JsonObject model) {
        // The cart comes back wrapped twice: an outer ObjectBaseResponse whose payload is another
        // ObjectBaseResponse holding the CartResponse. Callers must unwrap both layers.
        return clientM2ServiceWEBV2.getCart(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * add to Cart
     */


    public Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> addToCart(JsonObject model) {
        // Returns the same doubly wrapped cart as getCart, so the caller gets the updated cart in
        // one response.
        return clientM2ServiceWEBV2.addToCart(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * update product
     */
    public Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> updateProduct(JsonObject model) {
        // Quantity or option changes also return the doubly wrapped cart.
        return clientM2ServiceWEBV2.updateProduct(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * add protection
     */


    public Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> addProtectionToCart(JsonObject model) {
        // Adds a protection item to the cart and returns the doubly wrapped cart.
        return clientM2ServiceWEBV2.addProtectionToCart(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * remove from Cart
     */
    public Single<ObjectBaseResponse<ObjectBaseResponse<CartResponse>>> removeFromCart(JsonObject model) {
        // Removal returns the same doubly wrapped cart as the other cart changes.
        return clientM2ServiceWEBV2.removeFromCart(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * create token
     */

    public Single<ObjectBaseResponse<String>> createToken() {
        // Goes through the client built without headers and sends no body. The payload is a plain
        // String.
        return clientM2ServiceWEBV2CreateToken.createToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get Cart vat summary
     */


    public Single<ObjectBaseResponse<VatModel>> getVatSummary(JsonObject model) {
        // VAT breakdown for the cart in the body.
        return clientM2ServiceWEBV2.getVatSummary(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * add Discount Card to cart
     */


    public Single<ObjectBaseResponse<CartResponse>> addShoppingCartDiscountCard(JsonObject model) {
        // Unlike the item operations above, discount card and coupon changes return a
        // single-wrapped CartResponse.
        return clientM2ServiceWEBV2.addShoppingCartDiscountCard(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * remove Coupon from cart
     */

    public Single<ObjectBaseResponse<CartResponse>> removeCartCoupon(JsonObject model) {
        // Single-wrapped CartResponse after the coupon is removed.
        return clientM2ServiceWEBV2.removeCartCoupon(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * unlink Discount Card from cart
     */

    public Single<ObjectBaseResponse<CartResponse>> unlinkCartDiscountCard(JsonObject model) {
        // Single-wrapped CartResponse after the card is unlinked.
        return clientM2ServiceWEBV2.unlinkCartDiscountCard(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> applyCoupon(JsonObject model) {
        // Although this method is named applyCoupon, it forwards to RetroService.redeemCoupon.
        // applyCouponCart below is the one that calls RetroService.applyCoupon.
        return clientM2ServiceWEBV2.redeemCoupon(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> applyCouponCart(JsonObject model) {
        // Forwards to RetroService.applyCoupon. The response is untyped.
        return clientM2ServiceWEBV2.applyCoupon(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> unlinkDiscountCard(JsonObject model) {
        // A different endpoint method from unlinkCartDiscountCard. It returns an untyped response
        // rather than a cart.
        return clientM2ServiceWEBV2.unlinkDiscountCard(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse> checkCardStatus() {
        // Card status check. It takes no arguments and returns an untyped result.
        return clientM2ServiceWEBV2.checkCardStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * GET DISCOUNT CARD DETAILS
     */
    public Single<ObjectBaseResponse<DiscountCardDetailsResponse>> getdiscountCardDetails() {
        // Discount card details for the current user.
        return clientM2ServiceWEBV2.getdiscountCardDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<DiscountCardErrorModel>> applyDiscountCard(JsonObject model) {
        // Any error details come back typed as DiscountCardErrorModel.
        return clientM2ServiceWEBV2.applyDiscountCard(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<ConsentStatus>> getConsentStatus(JsonObject model) {
        // Reads consent status through RetroService.newsletterUnification.
        return clientM2ServiceWEBV2.newsletterUnification(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> updateCmp(JsonObject model) {
        // Writes consent changes through RetroService.newsletterUnificationUpsert.
        return clientM2ServiceWEBV2.newsletterUnificationUpsert(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<KlevuPopular> getKlevuPopular(String ticket,int topN,String responseType) {
        // Popular search terms. The ticket, count and response type are passed by position.
        return klevuApiService.getKlevuPopular(ticket,topN,responseType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * filterResults is forwarded unchanged. The options variant below builds its filter value from
     * a category name instead.
     */
    public Single<ElasticProductsResponse> callKlevuFilterSearch(String klevuApiKey, String responseType, int offset, int limit, String term, String filterResults) {
            // The content type, the "sku" and "KLEVU_PRODUCT" strings and the four boolean flags
            // are fixed for every call. Only the key, response type, offset, limit, term and
            // filterResults vary. Arguments are positional and must follow the order declared on
            // RetroService.filterSearch.
            return klevuApiService.filterSearch("application/x-www-form-urlencoded",
                    klevuApiKey,
                    responseType,
                    "sku",
                    true,
                    true,
                    limit,
                    term,
                    true,
                    true,
                    "KLEVU_PRODUCT",
                    filterResults,
                    offset
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }




    public Single<ElasticProductsResponse> callKlevuFilterSearchWithOptions(String klevuApiKey, String responseType, int offset, int limit, String term, String category
            ,String applyFilters, String sortOrder) {
        // Fixed values match callKlevuFilterSearch. The category is prefixed before sending: for
        // example, "laptops" becomes "category:laptops", and by Java string concatenation a null
        // category becomes "category:null". applyFilters and sortOrder follow offset in the
        // positional list.
        return klevuApiService.filterSearchWithOptions("application/x-www-form-urlencoded",
                klevuApiKey,
                responseType,
                "sku",
                true,
                true,
                limit,
                term,
                true,
                true,
                "KLEVU_PRODUCT",
                "category:"+category,
                offset,
                applyFilters,
                sortOrder
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<ObjectBaseResponse>> notifyMe(JsonObject jsonObject) {
        // Registers a stock notification request described by the JSON body.
        return clientM2ServiceWEBV2.notifyMe(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Single<JsonObject> getShoppingGuide() {
        // Raw shopping guide JSON from a separate host. It sends no parameters.
        return shoppingGuideSevice.getShoppingGuide()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ArrayBaseResponse<ShowRooms>> getBranches(HashMap<String, String> branchesRequest) {
        // Branch search goes through clientM2ServiceWEBV2 with a String-to-String map, unlike the
        // Object-valued maps used elsewhere.
        return clientM2ServiceWEBV2.getBranches(branchesRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<TransitionLabel>> getTranslationLabels() {
        // Translation labels through the main web proxy. They are not cached here, so each
        // subscription requests them again.
        return clientM2ServiceWEBV2.getTranslationLabels()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<JsonObject> getItemAvailability(String itemAvailableJson) {
        // The availability query is already serialized to a JSON string by the caller and passed
        // as a single argument.
        return itemAvailablityService.getItemAvailability(itemAvailableJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<JsonObject> getProReviews(String url) {
        // The caller supplies the full request value in url. The result is raw JSON.
        return proReviewService.getProReviews(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<JsonObject> getProListReviews(String url) {
        // The same pattern as getProReviews, through its own proxy.
        return proReviewsList.getProListReviews(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<JsonObject> getAdminToken(RequestBody model) {
        // Sends an OkHttp RequestBody built by the caller. The response is raw JSON.
        return adminTokenservice.getAdminToken(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<JsonObject> sendOTP(String token, RequestBody model) {
        // The token comes before the body, matching the positional order of RetroService.sendOtp.
        return sendOtpService.sendOtp(token, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<JsonObject> verifyOTP(String token, RequestBody model) {
        // Same argument order as sendOTP: the token first, then the body.
        return verifyOtpService.verifyOtp(token, model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<JsonObject> getCollectionLocations(String token, String locale) {
        // The token and locale are both Strings passed by position.
        return collectionLocationService.getCollectionLocations(token, locale)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<Country>> getShippingCountry(String websiteCode) {
        // Shipping countries for the given website code.
        return clientM2ServiceWEBV2.getShippingCountry(websiteCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ArrayBaseResponse<AddressFieldsModel>> getAddressFiled(String countryId) {
        // Address form field definitions for one country id.
        return clientM2ServiceWEBV2.getAddressFiled(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<MasterModel>> getIndustryList() {
        // Industry list as MasterModel items, used as a lookup list.
        return clientM2ServiceWEBV2.getIndustryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<MasterModel>> getEmployeesNo() {
        // Employee count ranges as MasterModel items.
        return clientM2ServiceWEBV2.getEmployeesNo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<EstimateTime>> getEstimationTimeAvailability(JsonObject model) {
        // Delivery estimate from a JSON body. The PDP variant below sends a query map instead.
        return clientM2ServiceWEBV2.getEstimationTimeAvailability(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<EstimateTime>> getEstimationTimeAvailabilityPDP(HashMap<String, Object> model) {
        // Delivery estimate for the product page, built from a caller-supplied map.
        return clientM2ServiceWEBV2.getEstimationTimeAvailabilityPDP(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<ShowRooms>> getAvailableShowrooms(HashMap<String, Object> model) {
        // Showrooms that can serve the request described by the map.
        return clientM2ServiceWEBV2.getAvailableShowrooms(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<EstimateTimeCost>> getEtACost(JsonObject model) {
        // Estimated delivery time with costs as EstimateTimeCost items.
        return clientM2ServiceWEBV2.getEtACost(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<ShippingMethodCost>> getShippingMethodsCost(JsonObject model) {
        // Shipping method costs for the request in the body.
        return clientM2ServiceWEBV2.getShippingMethodsCost(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<ShippingMethodCost.ShippingMethod>> getShippingPreferences() {
        // The user's stored shipping preferences.
        return clientM2ServiceWEBV2.getShippingPreferences()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> saveShippingPreferences(JsonObject jsonObject) {
        // Saves shipping preferences from the JSON body.
        return clientM2ServiceWEBV2.saveShippingPreferences(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /***Checkout** start up  *************************************************/

    public Single<ObjectBaseResponse<OrderModelResponse>> createOrderGust(CreateOrderModel model) {
        // Two overloads share this name. Java picks one by the argument's static type: a
        // CreateOrderModel goes here, and a JsonObject goes to the next method.
        return clientM2ServiceWEBV2.createOrderGust(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<OrderModelResponse>> createOrderGust(JsonObject orderBody) {
        // The raw JSON overload of guest order creation. It uses the same endpoint method with a
        // different body type.
        return clientM2ServiceWEBV2.createOrderGust(orderBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<OrderModelResponse>> createJobOrder(CreateJobOrderModel model) {
        // Unlike most calls, the token and the web store parameter are passed explicitly. The
        // token is read when createJobOrder is called.
        return clientM2ServiceWEB.createJobOrder(SharedPreferencesManger.getInstance(App.getContext()).getToken(),
                RetrofitClient.getBaseStoreParamWeb(),
                model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<OrderModelResponse>> setOnlinePlaceOrder(SetOnlinePlaceOrder model) {
        // Places the online order described by SetOnlinePlaceOrder.
        return clientM2ServiceWEBV2.setOnlinePlaceOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ArrayBaseResponse<PaymentMethodsModel.PaymentMethod>> getPaymentMethods(HashMap<String, Object> model) {
        // Available payment methods for the query map.
        return clientM2ServiceWEBV2.getPaymentMethods(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<PaymentConfigurationModel>> getPaymentConfiguration(JsonObject model) {
        // Payment configuration for the request in the body.
        return clientM2ServiceWEBV2.getPaymentConfiguration(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<DSRedirectModel>> setPayment3DS(SetPaymentMethodModel model) {
        // Returns a DSRedirectModel rather than an order. setPayment below returns the order
        // response directly.
        return clientM2ServiceWEBV2.setPayment3DS(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<OrderModelResponse>> setPayment(SetPaymentMethodModel model) {
        // Sets the payment method and returns the resulting order response.
        return clientM2ServiceWEBV2.setPayment(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse> requestQitafOtp(JsonObject model) {
        // The two OTP requests that follow return untyped responses. Submitting the code is done
        // separately through the SetPaymentMethodModel calls.
        return clientM2ServiceWEBV2.requestQitafOtp(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse> requestMokafaOtp(JsonObject model) {
        return clientM2ServiceWEBV2.requestMokafaOtp(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<OrderModelResponse>> sendQitafOtp(SetPaymentMethodModel model) {
        // Submits the OTP inside a SetPaymentMethodModel and returns the order response.
        return clientM2ServiceWEBV2.sendQitafOtp(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<OrderModelResponse>> setPaymentMokafa(SetPaymentMethodModel model) {
        // Submits this payment through SetPaymentMethodModel and returns the order response.
        return clientM2ServiceWEBV2.setPaymentMokafa(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<InstallmentEligibilityModel>> checkTamaraEligibility(InstallmentEligibilityBody model) {
        // The two eligibility checks take the same InstallmentEligibilityBody and return the same
        // model. Only the endpoint method differs.
        return clientM2ServiceWEBV2.checkTamaraEligibility(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<InstallmentEligibilityModel>> checkTabbyEligibility(InstallmentEligibilityBody model) {
        // The second eligibility check, with the same body and result types.
        return clientM2ServiceWEBV2.checkTabbyEligibility(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<EmkanOtpModel>> requestEmkanOtp(JsonObject model) {
        // Unlike the other OTP requests, this one returns a typed EmkanOtpModel.
        return clientM2ServiceWEBV2.requestEmkanOtp(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<OrderModelResponse>> setPaymentEmkan(SetPaymentMethodModel model) {
        // Completes this payment with SetPaymentMethodModel and returns the order response.
        return clientM2ServiceWEBV2.setPaymentEmkan(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ArrayBaseResponse<PaymentCharges>> paymentCharges() {
        // Extra charges per payment method. It takes no arguments.
        return clientM2ServiceWEBV2.paymentCharges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<PayfortInstallment>> getPayfortInstallment(JsonObject model) {
        // Installment plans for the request in the body.
        return clientM2ServiceWEBV2.getPayfortInstallment(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<Country>> getAllCountries(HashMap<String, Object> map) {
        // Countries filtered by the query map.
        return clientM2ServiceWEBV2.getAllCountries(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<CountryIsdCodeItem>> getAllPhoneCodes() {
        // Phone dialing codes as CountryIsdCodeItem entries.
        return clientM2ServiceWEBV2.getAllPhoneCodes()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<CentreCountriesModel>> getCentreCountries() {
        // Centre countries in a single typed wrapper.
        return clientM2ServiceWEBV2.getCentreCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<Country>> getCountriesList(String type,
                                                               String countryId,
                                                               String status)
    {
        // The type, country id and status Strings are passed by position.
        return clientM2ServiceWEBV2.getCountriesList(type,countryId,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ArrayBaseResponse<City>> getCitiesList(String type,
                                                         String countryId,
                                                         String status,
                                                         int... stateId
    )
    {
        // A state filter is used only when the first vararg is positive. For example,
        // getCitiesList(t, c, s, 5) asks for cities in state 5, while getCitiesList(t, c, s, 0)
        // and getCitiesList(t, c, s) both request the full list for the country.
        if(stateId!=null && stateId.length>0 && stateId[0]>0)
        {
            return clientM2ServiceWEBV2.getCitiesListWithState(type,countryId,status,stateId[0])
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        else
        {
            return clientM2ServiceWEBV2.getCitiesList(type,countryId,status)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public Single<ArrayBaseResponse<City>> getCitiesList(HashMap<String, Object> map)
    {
        // A HashMap argument selects this overload, and three Strings select the varargs one
        // above.
        return clientM2ServiceWEBV2.getCitiesList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ArrayBaseResponse<District>> getDistrictsList(String type,
                                                                String cityId,
                                                                String status)
    {
        // District list for a city. The three String arguments are positional.
        return clientM2ServiceWEBV2.getDistrictsList(type,cityId,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ArrayBaseResponse<State>> getStatesList(String type,
                                                          String countryId,
                                                          String status
    )
    {
        // State list for a country, with the same positional String arguments as the other
        // location lists.
        return clientM2ServiceWEBV2.getStatesList(type,countryId,status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    public Single<ObjectBaseResponse<JobOrderDetails>> getServiceOrderDetails(JsonObject model) {
        // Service order details from the JSON body.
        return clientM2ServiceWEBV2.getServiceOrderDetails(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<JobOrderData>> getServiceOrderList(JsonObject model) {
        // Service order list from the JSON body.
        return clientM2ServiceWEBV2.getServiceOrderList(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ArrayBaseResponse<TpsInfoModel>> getTpsInfo(String orderId) {
        // TPS info for a single order id.
        return clientM2ServiceWEBV2.getTpsInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<ObjectBaseResponse<OrderModelResponse>> createTpsOrder(JsonObject model) {
        // Creates a TPS order from the JSON body and returns the order response.
        return clientM2ServiceWEBV2.createTpsOrder(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void checkErrorCodeAndSetMessage(String TAG, Throwable t) {
        // Only the HttpException type imported from the rxjava2 adapter package is examined. Any
        // other Throwable, such as a network failure, produces no output.
        if (t instanceof HttpException) {
            HttpException error = (HttpException) t;
            // Only 400, 401, 403, 404, 429, 500 and 502 are logged. Any other status, for example
            // 503, falls through silently. The method writes only to the debug log under the
            // caller's TAG, returns nothing and shows nothing to the user.
            if (error.code() == 400) {
                Log.d(TAG, "onError:Login BAD REQUEST");
            } else if (error.code() == 401) {
                Log.d(TAG, "onError:Login NOT AUTHORIZED");
            } else if (error.code() == 403) {
                Log.d(TAG, "onError:Login FORBIDDEN");
            } else if (error.code() == 404) {
                Log.d(TAG, "onError:Login NOT FOUND");
            } else if (error.code() == 500) {
                Log.d(TAG, "onError:Login INTERNAL SERVER ERROR");
            } else if (error.code() == 502) {
                Log.d(TAG, "onError:Login BAD GATEWAY");
            } else if (error.code() == 429) {
                Log.d(TAG, "onError:Too Many Requests" +
                        " The user has sent too many requests in a given amount of time. Intended for use with rate limiting schemes. Proposed in an Internet-Draft.\n ");
            }


        }

    }

    public Single<GoogleMapModel> getGoogleMapDetails(String location, String language) {
        // Sends the location and language together with the key constant from GoogleMapModel. The
        // result is the model the geocoding call returns.
        return clientGoogleMapService.getGoogleMapDetails(location, GoogleMapModel.GOOGLE_MAP_KEY, language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GooglePlacesModel> getAutocompleteGooglePlaces(String input, String requestLang) {
        // Autocomplete uses the same key constant. The input text and request language are passed
        // by position.
        return clientGoogleMapService.getAutocompleteGooglePlaces(input, GoogleMapModel.GOOGLE_MAP_KEY, requestLang)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse<MainFields>> getProductReasons() {
        // Reasons the user can pick when reporting a product.
        return clientM2ServiceWEBV2.getProductReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ObjectBaseResponse> reportProduct(JsonObject jsonObject) {
        // Sends a product report built from the JSON body. The response is untyped.
        return clientM2ServiceWEBV2.reportProduct(jsonObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
