/*
 * Sends checkout requests through MainRepository and exposes each result as LiveData for the
 * screen to observe: order creation, job and TPS orders, online place-order, delivery ETA and
 * cost, shipping method cost, and reading and saving shopping preferences. Most request methods
 * follow one pattern. They check connectivity with the stored activity and log the request body.
 * They then subscribe a DisposableSingleObserver that the base class's composite disposable keeps.
 * Each response, or null on an error, goes into a LiveData field, and responses whose status is
 * false are passed to ApiErrorHandel. Static builders turn cart, address and saved preference data
 * into Gson request bodies. The order paths also store the real order id in CheckoutCacheManger
 * and fire tracking events.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.afs.CreateJobOrderModel;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.checkout.SetOnlinePlaceOrder;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

public class CheckoutViewModel extends BaseViewModel {

    /**
     * Every request method reads this through getActivity() for the network check, preference
     * lookups and error handling, so setActivity should be called before any request is made.
     */
    Activity activity;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Holds either "Arabic" or "English" and is passed to the checkout tracking event. The
     * createOrder success paths re-read it from preferences just before tracking, so the current
     * language setting is what gets used.
     */
    private String languageCD = "English";

    MutableLiveData<ObjectBaseResponse> CreateGustUserMutableLiveData = new MutableLiveData<>();
    /**
     * createOrder (both overloads) and createTpsOrder all write to this one field. A screen that
     * uses more than one of them shares a single result stream.
     */
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> createOrderMutableLiveData = new MutableLiveData<>();
    /**
     * setOnlinePlaceOrder never replaces this LiveData, so every call returns the same instance. A
     * new observer first receives whatever value the previous call left in it.
     */
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> RePlaceOrderMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<EstimateTimeCost>> EstimateTimeCostMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<ShippingMethodCost>> ShippingMethodCostMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<ShippingMethodCost.ShippingMethod>> ShoppingPreferenceMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> createJobOrderMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> saveShoppingPreferenceMutableLiveData = new MutableLiveData<>();

    /**
     * Every request method goes through this repository instance, and the resulting subscriptions
     * are added to the base class's composite disposable.
     */
    MainRepository mainRepository = new MainRepository();

    public CheckoutViewModel() {
        // The constructor gives only a starting value for the language code, taken from the saved
        // Arabic setting.
        languageCD = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";
    }

    /**
     * Places an order from a typed model. The result is null after a network or parsing error, and
     * otherwise is the server response, whatever its status. When no network is available the call
     * sends nothing and returns the current field unchanged, so an observer may see an earlier
     * order's result.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> createOrder(CreateOrderModel createOrderModel) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // A fresh LiveData is created for each online attempt. The callback below writes
            // through the field, not a local, so a response lands in whichever LiveData the field
            // holds when that response arrives.
            createOrderMutableLiveData = new MutableLiveData<>();
            setApiBody("createOrder", createOrderModel.toString());
            getmCompositeDisposable().add(mainRepository.createOrderGust(createOrderModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> objectBaseResponse) {
                            setApiResponse("createOrder", objectBaseResponse.toString());

                            // The value is published before the status is checked, so observers
                            // receive failed responses too and must test getStatus() themselves.
                            createOrderMutableLiveData.setValue(objectBaseResponse);
                            if (!objectBaseResponse.getStatus()) {
                                ApiErrorHandel.getInstance().CheckType(getActivity(), objectBaseResponse);
                            } else {
                                languageCD = SharedPreferencesManger.getInstance(getActivity()).isArabic() ? "Arabic" : "English";
                                // Only this response type triggers the shipping-information
                                // tracking event. It reports the current cart and the shipping
                                // method taken from the request model.
                                if (objectBaseResponse.getType().equals("COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS")) {
                                    CheckoutCacheManger.getInstance().getCachedOrderModel().setReal_order_id(objectBaseResponse.getResponse().getReal_order_id());
                                    EventTrackHelper.getSkuDetailsFromCartProductList(activity, EventTrackHelper.Checkout_Shipping_Information, AddToCartManger.getInstance().getCart(), createOrderModel.getAddressInformation().getShipping_method(), "", EventTrackHelper.Checkout_List, "cart screen", languageCD);

                                }
                                // Every successful response, whatever its type, has its real order
                                // id stored in the cached order model, which later checkout steps
                                // can read.
                                CheckoutCacheManger.getInstance().getCachedOrderModel().setReal_order_id(objectBaseResponse.getResponse().getReal_order_id());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setErrorMessageObjectResponse(e, "createOrder", getActivity());
                            createOrderMutableLiveData.setValue(null);
                        }
                    }));
        }

        return createOrderMutableLiveData;
    }

    /**
     * Does the same as the typed overload but takes a prebuilt JSON body, such as one from
     * getDeliveryOrderLoggedInModel, plus the shipping method. The shipping method is needed
     * because tracking can no longer read it from a model. This path does not update the cached
     * order model.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> createOrder(JsonObject createOrderModel,String shippingmethod) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            createOrderMutableLiveData = new MutableLiveData<>();
            setApiBody("createOrder", createOrderModel.toString());
            getmCompositeDisposable().add(mainRepository.createOrderGust(createOrderModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> objectBaseResponse) {
                            setApiResponse("createOrder", objectBaseResponse.toString());

                            createOrderMutableLiveData.setValue(objectBaseResponse);
                            if (!objectBaseResponse.getStatus()) {
                                ApiErrorHandel.getInstance().CheckType(getActivity(), objectBaseResponse);
                            } else {
                                languageCD = SharedPreferencesManger.getInstance(getActivity()).isArabic() ? "Arabic" : "English";
                                if (objectBaseResponse.getType().equals("COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS")) {
                                    EventTrackHelper.getSkuDetailsFromCartProductList(activity, EventTrackHelper.Checkout_Shipping_Information, AddToCartManger.getInstance().getCart(), shippingmethod, "", EventTrackHelper.Checkout_List, "cart screen", languageCD);
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setErrorMessageObjectResponse(e, "createOrder", getActivity());
                            createOrderMutableLiveData.setValue(null);
                        }
                    }));
        }

        return createOrderMutableLiveData;
    }

    /**
     * Builds a logged-in delivery order body in the form {cartId, otp_id?, otp_number?,
     * addressInformation:{shipping_method, billing_address:{customer_address_id},
     * shipping_address:{customer_address_id}}}. The billing and shipping addresses both point to
     * the same saved address id.
     */
    public static JsonObject getDeliveryOrderLoggedInModel(String cartId, String shipping_method, int customer_address_id, String otp_id, String otp_number) {
        JsonObject request = new JsonObject();

        JsonObject addressInformation = new JsonObject();
        addressInformation.addProperty("shipping_method", shipping_method);

        JsonObject billingAddressJson = new JsonObject();
        JsonObject shippingAddressJson = new JsonObject();

        billingAddressJson.addProperty("customer_address_id", customer_address_id);
        shippingAddressJson.addProperty("customer_address_id", customer_address_id);

        addressInformation.add("billing_address", billingAddressJson);
        addressInformation.add("shipping_address", shippingAddressJson);
        request.addProperty("cartId", cartId);
        // OTP data is only sent when both parts are present
        if (AppConfigHelper.isValid(otp_id) && AppConfigHelper.isValid(otp_number)) {
            request.addProperty("otp_id", otp_id);
            request.addProperty("otp_number", otp_number);
        }
        request.add("addressInformation", addressInformation);
        return request;
    }

    /**
     * Sends a job order and publishes the server response, or null on error. Failed statuses are
     * also routed to the error handler. As with createOrder, going offline leaves the field
     * unchanged and returns it without a request.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> createJobOrder(CreateJobOrderModel createJobOrderModel) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            createJobOrderMutableLiveData = new MutableLiveData<>();
            setApiBody("createJobOrder", createJobOrderModel.toString());
            getmCompositeDisposable().add(mainRepository.createJobOrder(createJobOrderModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> objectBaseResponse) {
                            setApiResponse("createJobOrder", objectBaseResponse.toString());
                            createJobOrderMutableLiveData.setValue(objectBaseResponse);
                            if (!objectBaseResponse.getStatus()) {
                                ApiErrorHandel.getInstance().CheckType(getActivity(), objectBaseResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setErrorMessageObjectResponse(e, "createJobOrder", getActivity());
                            createJobOrderMutableLiveData.setValue(null);
                        }
                    }));
        }

        return createJobOrderMutableLiveData;
    }

    /**
     * Places an order for online payment. A null response is still published, but it is neither
     * logged nor status-checked.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> setOnlinePlaceOrder(SetOnlinePlaceOrder setOnlinePlaceOrderRequest) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("setOnlinePlaceOrder", setOnlinePlaceOrderRequest.toString());
            getmCompositeDisposable().add(mainRepository.setOnlinePlaceOrder(setOnlinePlaceOrderRequest)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> objectBaseResponse) {

                            if (objectBaseResponse != null) {
                                setApiResponse("setOnlinePlaceOrder", objectBaseResponse.toString());
                                if (!objectBaseResponse.getStatus()) {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), objectBaseResponse);
                                }
                            }
                            RePlaceOrderMutableLiveData.setValue(objectBaseResponse);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Clears the screen's loading state here as well, because no success
                            // callback will arrive to end it.
                            RePlaceOrderMutableLiveData.setValue(null);
                            setErrorMessageObjectResponse(e, "setOnlinePlaceOrder", getActivity());
                            setIsLoading(false);
                        }
                    }));
        }
        return RePlaceOrderMutableLiveData;
    }

    /**
     * Fetches delivery time and cost estimates for a location and cart. The LiveData is replaced
     * before the network check, so an offline call returns a new LiveData that never receives a
     * value.
     */
    public LiveData<ArrayBaseResponse<EstimateTimeCost>> getEtaAndCost(String country, String city, String district, String showroom, CartResponse cart) {
        JsonObject request = getETACostJson(country, city, district, cart, showroom);
        EstimateTimeCostMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("getEtaAndCost", request.toString());
            getmCompositeDisposable().add(mainRepository.getEtACost(request)
                    .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<EstimateTimeCost>>() {
                        @Override
                        public void onSuccess(ArrayBaseResponse<EstimateTimeCost> estimateTimeCostApiResponse) {
                            setApiResponse("getEtaAndCost", estimateTimeCostApiResponse.toString());
                            if (!estimateTimeCostApiResponse.getStatus()) {
                                ApiErrorHandel.getInstance().CheckType(getActivity(), estimateTimeCostApiResponse);
                            }
                            // Published after the error handler has run, whatever the status, so
                            // observers see failed estimates too.
                            EstimateTimeCostMutableLiveData.setValue(estimateTimeCostApiResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            EstimateTimeCostMutableLiveData.setValue(null);
                            setErrorMessageArrayResponse(e, "getEtaAndCost", getActivity());
                        }
                    }));
        }
        return EstimateTimeCostMutableLiveData;
    }

    /**
     * Builds {data:{country, city, district?, showroom_code?, sku:[...], totals:{weight,
     * sub_total}, customer_group}}. District and showroom code are left out unless AppConfigHelper
     * accepts them. An empty cart produces neither sku nor totals.
     */
    public static JsonObject getETACostJson(String country, String city, String district, CartResponse cart, String showroom) {
        JsonObject request = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("country", country);
        data.addProperty("city", city);
        if (AppConfigHelper.isValid(district)) data.addProperty("district", district);
        if (AppConfigHelper.isValid(showroom)) data.addProperty("showroom_code", showroom);

        JsonArray skuJson = new JsonArray();
        if (!cart.getItems().isEmpty()) {
            double total_weight = 0;
            for (CartResponse.LastAddedItems itrator : cart.getItems()) {
                // Lines without product information add no weight. For example, quantity 2 at
                // weight 1.5 plus quantity 3 with no product information totals 3.0.
                total_weight += itrator.getProductInformation() != null ? (itrator.getQty() * itrator.getProductInformation().getWeight()) : 0;
                JsonObject skuObject = new JsonObject();
                skuObject.addProperty("sku_code", itrator.getSku());
                skuObject.addProperty("qty", itrator.getQty());
                // Without product information the fulfilment type is sent as an empty string, and
                // delivery_days, hs_code and row_weight are left out.
                skuObject.addProperty("type", itrator.getProductInformation() != null ? itrator.getProductInformation().getFulfilment_type() : "");
                skuObject.addProperty("row_total_with_discount", itrator.getRow_total_with_discount());
                if (itrator.getProductInformation() != null) {

                    if (AppConfigHelper.isValid(itrator.getProductInformation().getDelivery_days())) {
                        skuObject.addProperty("delivery_days", itrator.getProductInformation().getDelivery_days());
                    }
                    if (AppConfigHelper.isValid(itrator.getProductInformation().getHs_code())) {
                        skuObject.addProperty("hs_code", itrator.getProductInformation().getHs_code());
                    }
                    skuObject.addProperty("row_weight", itrator.getProductInformation().getWeight());
                }

                skuJson.add(skuObject);
            }
            data.add("sku", skuJson);

            // a zero total weight is sent as 0.1
            JsonObject totals = new JsonObject();
            // If every line lacks product information or has zero weight, the total stays 0 and is
            // replaced here.
            totals.addProperty("weight", total_weight == 0 ? 0.1 : total_weight);
            totals.addProperty("sub_total", cart.getSubtotal());
            data.add("totals", totals);
        }
        UserResponse user = SharedPreferencesManger.getInstance(App.getContext()).getUser();
        // Logged-in users with a stored profile send their group id as text. Guests, and logged-in
        // sessions with no stored user, send an empty string.
        data.addProperty("customer_group", SharedPreferencesManger.getInstance(App.getContext()).isLogin() && user != null ? String.valueOf(user.getGroup_id()) : "");
        request.add("data", data);
        return request;
    }

    /**
     * Fetches shipping method costs for the cart. The request body is logged even when offline.
     * The LiveData receives a value only when the status is true, or null on a thrown error. A
     * failed status or a null response leaves it without any value.
     */
    public LiveData<ObjectBaseResponse<ShippingMethodCost>> getShippingMethodsCost(CartResponse cartResponse) {

        JsonObject request = getShippingMethodCostJson(cartResponse);
        setApiBody("getShippingMethodsCost", request.toString());
        ShippingMethodCostMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.getShippingMethodsCost(request)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ShippingMethodCost>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<ShippingMethodCost> shippingMethodCostApiResponse) {
                            if (shippingMethodCostApiResponse != null) {
                                setApiResponse("getShippingMethodsCost", shippingMethodCostApiResponse.toString());
                                if (shippingMethodCostApiResponse.getStatus()) {
                                    ShippingMethodCostMutableLiveData.setValue(shippingMethodCostApiResponse);
                                } else {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), shippingMethodCostApiResponse);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            ShippingMethodCostMutableLiveData.setValue(null);
                            setErrorMessageObjectResponse(e, "getShippingMethodsCost", getActivity());
                        }
                    }));
        }

        return ShippingMethodCostMutableLiveData;
    }

    /**
     * Loads the list of available shipping preferences. The response is published before its
     * status is checked, and a null response is published as null without logging.
     */
    public LiveData<ArrayBaseResponse<ShippingMethodCost.ShippingMethod>> getShippingPreferences() {

        ShoppingPreferenceMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.getShippingPreferences()
                    .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<ShippingMethodCost.ShippingMethod>>() {
                        @Override
                        public void onSuccess(ArrayBaseResponse<ShippingMethodCost.ShippingMethod> genericResponse) {
                            ShoppingPreferenceMutableLiveData.setValue(genericResponse);
                            if (genericResponse != null) {
                                setApiResponse("all-preferences", genericResponse.toString());
                                if (!genericResponse.getStatus()) {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), genericResponse);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            ShoppingPreferenceMutableLiveData.setValue(null);
                            setErrorMessageObjectResponse(e, "all-preferences", getActivity());
                        }

                    }));
        }

        return ShoppingPreferenceMutableLiveData;

    }

    /**
     * Builds a shopping-preference body from the locally saved preference and sends it. If nothing
     * is saved, the body is an empty object and is still sent.
     */
    public LiveData<ObjectBaseResponse> saveShippingPreferences() {

        saveShoppingPreferenceMutableLiveData = new MutableLiveData<>();

        ShoppingPreference sp = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        JsonObject body = new JsonObject();
        JsonObject subObject = new JsonObject();
        if (sp != null) {
            // The state block is added only when the helper accepts the saved state. Its name_en
            // and name_ar come from the first and second locale entries.
            if (ShoppingPreferenceHelper.checkValidState(sp.getState())) {
                State state = sp.getState();
                JsonObject stateJson = new JsonObject();
                stateJson.addProperty("value", state.getState_code());
                stateJson.addProperty("label", state.toString());
                stateJson.addProperty("code", state.getState_id());
                stateJson.addProperty("name_en", state.getLocales().get(0).getName());
                stateJson.addProperty("name_ar", state.getLocales().get(1).getName());
                subObject.add("state", stateJson);
            }

            // With a valid city, the body carries the used country and the city. The delivery
            // method is then picked by what else is saved.
            if (ShoppingPreferenceHelper.checkValidCity(sp.getCity())) {
                Country country = ShoppingPreferenceHelper.getUsedCountry(getActivity());
                City city = sp.getCity();

                JsonObject cnt = new JsonObject();
                cnt.addProperty("country_code", country.getCountryCode());
                cnt.addProperty("country_id", country.getCountryId());
                cnt.addProperty("name", country.toString());
                // Locale names are added only when at least two locales exist. Index 0 is written
                // as name_en and index 1 as name_ar.
                if (!country.getLocales().isEmpty() && country.getLocales().size() > 1) {
                    cnt.addProperty("name_en", country.getLocales().get(0).getName());
                    cnt.addProperty("name_ar", country.getLocales().get(1).getName());
                }
                subObject.add("country", cnt);

                JsonObject ct = new JsonObject();
                ct.addProperty("country_id", country.getCountryId());
                ct.addProperty("label", city.toString());
                ct.addProperty("city_id", city.getCityId());
                if (!city.getLocales().isEmpty() && city.getLocales().size() > 1) {
                    ct.addProperty("name_en", city.getLocales().get(0).getName());
                    ct.addProperty("name_ar", city.getLocales().get(1).getName());
                }
                subObject.add("city", ct);
                // A valid showroom takes precedence over a district. It produces COLLECTION with
                // an empty district object. If neither is valid, delivery_method, district and
                // showroom are all left out.
                if (ShoppingPreferenceHelper.checkValidShowroom(sp.getShowRoom())) {
                    ShowRooms showRoom = sp.getShowRoom();

                    subObject.addProperty("delivery_method", "COLLECTION");
                    subObject.add("district", new JsonObject());
                    JsonObject showroom = new JsonObject();
                    showroom.addProperty("name", showRoom.getName());
                    showroom.addProperty("centre_code", showRoom.getCentre_code());
                    // The showroom's centre id is sent under the district_code key.
                    showroom.addProperty("district_code", showRoom.getCentre_id());
                    // A showroom carries only one name, so it fills the field for the current
                    // language and the other language field is sent empty.
                    if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                        showroom.addProperty("name_en", "");
                        showroom.addProperty("name_ar", showRoom.getName());
                    } else {
                        showroom.addProperty("name_en", showRoom.getName());
                        showroom.addProperty("name_ar", "");
                    }
                    subObject.add("showroom", showroom);
                } else if (ShoppingPreferenceHelper.checkValidDistrict(sp.getDistrict())) {
                    District district = sp.getDistrict();

                    subObject.addProperty("delivery_method", "DELIVERY");
                    subObject.add("showroom", new JsonObject());
                    JsonObject dst = new JsonObject();
                    dst.addProperty("value", district.getDistrictCode());
                    dst.addProperty("label", district.toString());
                    dst.addProperty("district_id", district.getDistrictId());
                    dst.addProperty("city_id", city.getCityId());
                    dst.addProperty("country_id", country.getCountryId());
                    if (!district.getLocales().isEmpty() && district.getLocales().size() > 1) {
                        dst.addProperty("name_en", district.getLocales().get(0).getName());
                        dst.addProperty("name_ar", district.getLocales().get(1).getName());
                    }
                    subObject.add("district", dst);
                }
                // The preference counts as international whenever the saved second country passes
                // the helper's check.
                subObject.addProperty("is_international_preference", ShoppingPreferenceHelper.checkValidCountry(sp.getSecondCountry()));
                body.add("shoppingPreference", subObject);
            } else {
                // With no valid city, only the used country is sent and the city is an empty
                // object. The delivery method then depends on the second country alone.
                Country country = ShoppingPreferenceHelper.getUsedCountry(getActivity());

                JsonObject cnt = new JsonObject();
                cnt.addProperty("country_code", country.getCountryCode());
                cnt.addProperty("country_id", country.getCountryId());
                cnt.addProperty("name", country.toString());
                if (!country.getLocales().isEmpty() && country.getLocales().size() > 1) {
                    cnt.addProperty("name_en", country.getLocales().get(0).getName());
                    cnt.addProperty("name_ar", country.getLocales().get(1).getName());
                }
                subObject.add("country", cnt);

                subObject.add("city", new JsonObject());
                // A valid second country means DELIVERY: district is an empty object and showroom
                // is null. Otherwise it is COLLECTION with a null district and an empty showroom.
                // Gson stores a null added value as JSON null, so the key is sent as null rather
                // than left out.
                if (ShoppingPreferenceHelper.checkValidCountry(sp.getSecondCountry())) {
                    subObject.addProperty("delivery_method", "DELIVERY");
                    subObject.add("district", new JsonObject());
                    subObject.add("showroom", null);
                } else {
                    subObject.addProperty("delivery_method", "COLLECTION");
                    subObject.add("district", null);
                    subObject.add("showroom", new JsonObject());
                }
                subObject.addProperty("is_international_preference", ShoppingPreferenceHelper.checkValidCountry(sp.getSecondCountry()));
                body.add("shoppingPreference", subObject);
            }
        }
        setApiBody("shopping-preference", body.toString());
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.saveShippingPreferences(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse shippingPreferenceResponse) {
                            if (shippingPreferenceResponse != null) {
                                setApiResponse("shopping-preference", shippingPreferenceResponse.toString());
                                if (!shippingPreferenceResponse.getStatus()) {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), shippingPreferenceResponse);
                                }
                                // When the response carries no usable message, its type is
                                // overwritten with its code.
                                if (!AppConfigHelper.isValid(shippingPreferenceResponse.getMessage())) {
                                    if (shippingPreferenceResponse != null) {
                                        shippingPreferenceResponse.setMessage(shippingPreferenceResponse.getMessage());
                                        shippingPreferenceResponse.setType(shippingPreferenceResponse.getCode());
                                    }
                                }
                            }

                            // Published even when null, so observers must handle a null response
                            // as well as a null from onError.
                            saveShoppingPreferenceMutableLiveData.setValue(shippingPreferenceResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            saveShoppingPreferenceMutableLiveData.setValue(null);
                            setErrorMessageObjectResponse(e, "shopping-preference", getActivity());
                        }
                    }));
        }
        return saveShoppingPreferenceMutableLiveData;
    }


    /**
     * Builds {data:{is_rates_only:false, totals:{weight, sub_total, base_sub_total},
     * items:[...]}}. The items key is added only when the cart has lines.
     */
    public static JsonObject getShippingMethodCostJson(CartResponse cartResponse) {
        JsonObject request = new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("is_rates_only", false);

        // the item count is sent as the total weight
        JsonObject totals = new JsonObject();
        // This counts cart lines, not units. For example, three lines with quantities 1, 2 and 5
        // give a weight of 3.
        totals.addProperty("weight", cartResponse.getItems().size());
        totals.addProperty("sub_total", cartResponse.getSubtotal());
        totals.addProperty("base_sub_total", cartResponse.getBase_subtotal());
        data.add("totals", totals);

        JsonArray itemsArray = new JsonArray();
        if (!cartResponse.getItems().isEmpty()) {

            for (int i = 0; i < cartResponse.getItems().size(); i++) {
                JsonObject itemObj = new JsonObject();
                itemObj.addProperty("sku", cartResponse.getItems().get(i).getSku());
                itemObj.addProperty("qty", cartResponse.getItems().get(i).getQty());
                // When extension attributes are present, their order mode is used as the product
                // type. Otherwise the item's own product type is used.
                if (cartResponse.getItems().get(i).getExtension_attributes() != null) {
                    itemObj.addProperty("product_type", cartResponse.getItems().get(i).getExtension_attributes().getOrder_mode());
                } else {
                    itemObj.addProperty("product_type", cartResponse.getItems().get(i).getProduct_type());
                }
                // Collection and delivery flags and the weight are sent only when product
                // information exists. Without it, only sku, qty, product_type and the raw price
                // are sent.
                if (cartResponse.getItems().get(i).getProductInformation() != null) {
                    itemObj.addProperty("is_showroom_collect", cartResponse.getItems().get(i).getProductInformation().getShowroomCollectionAllowed());
                    itemObj.addProperty("is_home_delivery", cartResponse.getItems().get(i).getProductInformation().getHomeDeliveryEnable());
                    // Gift items are priced at 0. For example, a gift with price 49.0 is sent as
                    // 0.0.
                    itemObj.addProperty("price", cartResponse.getItems().get(i).getProductInformation().isGiftItem() ? 0.0f : cartResponse.getItems().get(i).getPrice());
                    itemObj.addProperty("weight", cartResponse.getItems().get(i).getProductInformation().getWeight());
                } else {
                    itemObj.addProperty("price", cartResponse.getItems().get(i).getPrice());
                }

                itemsArray.add(itemObj);
            }
            data.add("items", itemsArray);
        }

        request.add("data", data);
        return request;
    }
    /**
     * Sends a TPS order body and publishes the response, or null on error, into the same LiveData
     * field used by createOrder. Failed statuses are also passed to the error handler.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> createTpsOrder(JsonObject body) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            createOrderMutableLiveData = new MutableLiveData<>();
            setApiBody("createTpsOrder", body.toString());
            getmCompositeDisposable().add(mainRepository.createTpsOrder(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> objectBaseResponse) {
                            setApiResponse("createTpsOrder", objectBaseResponse.toString());
                            createOrderMutableLiveData.setValue(objectBaseResponse);
                            if (!objectBaseResponse.getStatus()) {
                                ApiErrorHandel.getInstance().CheckType(getActivity(), objectBaseResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            setErrorMessageObjectResponse(e, "createTpsOrder", getActivity());
                            createOrderMutableLiveData.setValue(null);
                        }
                    }));
        }
        return createOrderMutableLiveData;
    }
}
