/*
 * Sends order requests through MainRepository and hands each result to a view layer as LiveData.
 * Each public method builds or forwards a JSON body, subscribes to the repository's Single, and
 * adds the subscription to the composite disposable from BaseViewModel. It returns the LiveData at
 * once, and the result is posted to it later. The Activity must be set first, because the network
 * check, preferences, message helpers and ApiErrorHandel all take it as context. When the network
 * check fails, no request is made and the returned LiveData gets no new value.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.model.GeneralResponse;
import com.ixtara.jarirapp.models.model.request.OrderHistoryRequest;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class OrderViewModel extends BaseViewModel {

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Used as the context for every network check, preference read, system message and error
     * handler call, so setActivity must run before any request method.
     */
    Activity activity;
    MutableLiveData<OrderList.OrderItem> orderDetailsMutableLiveData = new MutableLiveData<>();
    /**
     * Replaced only on an online call, so when offline the previous instance is returned, still
     * holding whatever value it last received.
     */
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> orderConfirmationDetailsMutableLiveData = new MutableLiveData<>();
    /**
     * Never replaced, so every cancelOrder call returns the same instance and a newly attached
     * observer receives the last posted result straight away.
     */
    MutableLiveData<ArrayBaseResponse> cancelOrderMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse> canceGuestlOrderMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the latest order list. Callbacks read this field when they fire, so a getOrderHistory
     * result lands in whichever instance the field holds at that moment.
     */
    MutableLiveData<OrderList> ordersListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderList>> ordersItemMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by cancelConsignment and editOrderShipping, and each of them replaces it on entry.
     */
    MutableLiveData<ObjectBaseResponse> cancelConsignmentListMutableLiveData = new MutableLiveData<>();
    /**
     * Replaced only on an online reOrder call, in the same way as the checkout field.
     */
    MutableLiveData<ObjectBaseResponse<GeneralResponse>> reOrderMutableLiveData = new MutableLiveData<>();
    /**
     * One repository per view model, used by every request method below.
     */
    MainRepository mainRepository = new MainRepository();

    /**
     * Forwards the caller's JSON unchanged. A true status posts the whole response, a false status
     * goes only to ApiErrorHandel with nothing posted, and a transport error posts null.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> getOrderCheckoutDetails(JsonObject jsonObject) {

        // When offline, the instance from the previous call, or the initial one, is returned
        // untouched.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            orderConfirmationDetailsMutableLiveData = new MutableLiveData<>();
            // The same tag is used for setApiResponse below, so the request body and the response
            // can be matched by name.
            setApiBody("getOrderCheckoutDetails", jsonObject.toString());
            getmCompositeDisposable().add(mainRepository.getOrderCheckoutDetails(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<OrderModelResponse> response) {
                    if (response.getStatus()) {
                        // The anonymous observer reads the field when the callback fires, so if a
                        // second online call has already replaced it, this result goes into the
                        // newer LiveData.
                        orderConfirmationDetailsMutableLiveData.setValue(response);

                    } else {
                        ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                    }
                    // Runs after either branch, so both successful and rejected responses are
                    // logged.
                    setApiResponse("getOrderCheckoutDetails", response.toString());
                }

                @Override
                public void onError(Throwable e) {
                    // Null tells observers the request failed in transport rather than being
                    // rejected by the server.
                    orderConfirmationDetailsMutableLiveData.setValue(null);

                    setErrorMessageObjectResponse(e, "getOrderCheckoutDetails", getActivity());
                }
            }));
        }
        return orderConfirmationDetailsMutableLiveData;
    }

    /**
     * Sends the order id, the reason and the stored IP. Both status values post the response, so
     * the observer must check getStatus itself; a true status also shows the server message as
     * info first.
     */
    public LiveData<ArrayBaseResponse> cancelOrder(String orderId,String reason) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("commerce_order_id", orderId);
            jsonObject.addProperty("cancel_reason", reason);

            // This body uses the camel-case key customerIp, while the guest cancel body below uses
            // customer_ip; each key is sent as written.
            jsonObject.addProperty("customerIp", SharedPreferencesManger.getInstance(getActivity()).getIpAddress());

            setApiBody("cancelOrder", jsonObject.toString());

            getmCompositeDisposable().add(mainRepository.cancelOrder(jsonObject).subscribeWith(new DisposableSingleObserver<ArrayBaseResponse>() {
                @Override
                public void onSuccess(ArrayBaseResponse response) {
                    if (response.getStatus()) {
                        // The info message is shown before the value is posted, so observers react
                        // after the user has seen it.
                        ErrorMessagesManger.getInstance()
                                .sendSystemMessage(getActivity(), "info", response.getMessage());
                        cancelOrderMutableLiveData.setValue(response);
                    } else {
                        // Posted before ApiErrorHandel runs, so observers see the rejected
                        // response even if the handler changes the screen.
                        cancelOrderMutableLiveData.setValue(response);
                        ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    // The error message is produced first, then null marks the failure for
                    // observers.
                    setErrorMessageArrayResponse(e, "cancelOrder", getActivity());
                    cancelOrderMutableLiveData.setValue(null);
                }
            }));
        }
        return cancelOrderMutableLiveData;
    }

    /**
     * Resets the LiveData before the network check, so an offline call returns a fresh instance
     * that never receives a value.
     */
    public LiveData<ArrayBaseResponse> cancelGuestOrder(String orderNumber, String otpID, String reason) {
        canceGuestlOrderMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject jsonObject = new JsonObject();
            // The order number goes under increment_id, and the verification id from the guest
            // flow goes under otp_id.
            jsonObject.addProperty("increment_id", orderNumber);
            jsonObject.addProperty("cancel_reason", reason);
            // Reads the activity field directly, which is the same object getActivity returns.
            jsonObject.addProperty("customer_ip", SharedPreferencesManger.getInstance(activity).getIpAddress());
            jsonObject.addProperty("otp_id", otpID);
            setApiBody("cancelGuestOrder", jsonObject.toString());

            getmCompositeDisposable().add(mainRepository.cancelGuestOrder(jsonObject).subscribeWith(new DisposableSingleObserver<ArrayBaseResponse>() {
                @Override
                public void onSuccess(ArrayBaseResponse response) {
                    // A null response is posted as null, the same value used for transport errors,
                    // so observers handle both alike.
                    if (response==null){
                        canceGuestlOrderMutableLiveData.setValue(response);
                    }
                    else {
                        setApiResponse("cancelGuestOrder", response.toString());
                        // The status only decides whether the server message is shown as info or
                        // as error; the response is posted in both cases.
                        if (response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "info", response.getMessage());
                            canceGuestlOrderMutableLiveData.setValue(response);
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            canceGuestlOrderMutableLiveData.setValue(response);
                        }
                        // Runs for both status values, after the message has been shown.
                        ApiErrorHandel.getInstance().CheckType(activity, response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Null is posted first, then the error message is built from the throwable.
                    canceGuestlOrderMutableLiveData.setValue(null);
                    setErrorMessageObjectResponse(e, "cancelGuestOrder",  getActivity());
                }
            }));

        }
        return canceGuestlOrderMutableLiveData;
    }

    /**
     * itemIds must not be null because its length is read directly. Both status values post the
     * response, and a false status also passes it to ApiErrorHandel. Unlike the other calls, no
     * request body is logged.
     */
    public LiveData<ObjectBaseResponse> cancelConsignment(String orderId, String[] itemIds, String reason) {
        cancelConsignmentListMutableLiveData = new MutableLiveData<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commerce_order_id", orderId);
        // Both branches send an array, for example {"A","B"} becomes ["A","B"] and an empty input
        // becomes [], so the key is always present.
        if(itemIds.length > 0) {
            JsonArray itemIdsArray = new JsonArray();
            for (String itemId : itemIds) {
                itemIdsArray.add(itemId);
            }
            jsonObject.add("commerce_item_ids", itemIdsArray);
        } else {
            jsonObject.add("commerce_item_ids", new JsonArray());
        }
        jsonObject.addProperty("cancel_reason", reason);

        // The body is built before the network check, so offline calls still do that work but
        // return a LiveData that never receives a value.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.cancelConsignment(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse response) {
                    if (response.getStatus()) {
                        cancelConsignmentListMutableLiveData.setValue(response);
                    } else {
                        ApiErrorHandel.getInstance().CheckType(getActivity(),response);
                        cancelConsignmentListMutableLiveData.setValue(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessageObjectResponse(e, "cancelConsignment", getActivity());
                    cancelConsignmentListMutableLiveData.setValue(null);
                }
            }));

        }
        return cancelConsignmentListMutableLiveData;
    }

    /**
     * A null item returns a fresh empty LiveData without a request. Otherwise it collects every
     * package number and copies one address into the body, and only a true status posts the
     * response.
     */
    public LiveData<ObjectBaseResponse> editOrderShipping(OrderList.OrderItem orderItem) {
        cancelConsignmentListMutableLiveData = new MutableLiveData<>();
        if (orderItem == null) {
            return cancelConsignmentListMutableLiveData;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commerce_order_id", orderItem.getIncrement_id());
        // With packages P1 and P2 the body carries ["P1","P2"]; with none it carries an empty
        // array.
        if (orderItem.getPackages().isEmpty()) {
            jsonObject.add("consignment_ids", new JsonArray());
        } else {
            JsonArray consignmentIds = new JsonArray();
            for (OrderList.Packages packageItem : orderItem.getPackages()) {

                consignmentIds.add(packageItem.getPackage_no());
            }
            jsonObject.add("consignment_ids",consignmentIds);
        }
        // The shipping address is taken from the first package
        JsonObject addressJson = new JsonObject();
        // Every address field comes from the first package, so the order needs at least one
        // package to reach this point without get(0) failing.
        addressJson.addProperty("address_type", orderItem.getPackages().get(0).getAddress().getAddress_type());
        addressJson.addProperty("city", orderItem.getPackages().get(0).getAddress().getCity_label());
        addressJson.addProperty("country_id", orderItem.getPackages().get(0).getAddress().getCountry_id());
        addressJson.addProperty("email", orderItem.getPackages().get(0).getAddress().getEmail());
        addressJson.addProperty("firstname", orderItem.getPackages().get(0).getAddress().getFirstname());
        addressJson.addProperty("lastname", orderItem.getPackages().get(0).getAddress().getLastname());
        addressJson.addProperty("postcode", orderItem.getPackages().get(0).getAddress().getPostcode());
        addressJson.addProperty("prefix", orderItem.getPackages().get(0).getAddress().getPrefix());
        addressJson.addProperty("region", orderItem.getPackages().get(0).getAddress().getRegion());
        addressJson.addProperty("region_code", orderItem.getPackages().get(0).getAddress().getRegion_id());

        // The street key is added only for a non-empty list; otherwise the address JSON has no
        // street entry at all.
        if (orderItem.getPackages().get(0).getAddress().getStreet() != null
                && orderItem.getPackages().get(0).getAddress().getStreet().size() > 0) {
            List<String> stringList = orderItem.getPackages().get(0).getAddress().getStreet();

            if (stringList != null && stringList.size() > 0) {
                JsonArray jsonArray = new JsonArray();
                for (String stringItem : stringList) {
                    jsonArray.add(stringItem);
                }

                addressJson.add("street", jsonArray);
            }
        }
        addressJson.addProperty("telephone", orderItem.getPackages().get(0).getAddress().getTelephone());
        addressJson.addProperty("company", orderItem.getPackages().get(0).getAddress().getCompany());

        // The extra fields are nested as extension_attributes.jarir_address inside the address
        // object.
        JsonObject extensionAttributes = new JsonObject();
        JsonObject extraAddressFields = new JsonObject();
        extraAddressFields.addProperty("landmark", orderItem.getPackages().get(0).getAddress().getLandmark());
        extraAddressFields.addProperty("district_code", orderItem.getPackages().get(0).getAddress().getDistrict_code());
        extraAddressFields.addProperty("location", orderItem.getPackages().get(0).getAddress().getLocation());
        extraAddressFields.addProperty("isd_code", orderItem.getPackages().get(0).getAddress().getIsd_code());
        extraAddressFields.addProperty("unit_no", orderItem.getPackages().get(0).getAddress().getUnit_no());
        // The pickup type is always sent as Showroom, whatever the stored address holds.
        extraAddressFields.addProperty("pickup_type", "Showroom");
        extraAddressFields.addProperty("address_class", orderItem.getPackages().get(0).getAddress().getAddress_class());
        extraAddressFields.addProperty("building_no", orderItem.getPackages().get(0).getAddress().getBuilding_no());
        extraAddressFields.addProperty("gps_coordinates", orderItem.getPackages().get(0).getAddress().getGps_coordinates());
        extraAddressFields.addProperty("receiver_firstname", orderItem.getPackages().get(0).getAddress().getReceiver_firstname());
        extraAddressFields.addProperty("receiver_lastname", orderItem.getPackages().get(0).getAddress().getReceiver_lastname());
        extraAddressFields.addProperty("receiver_type", orderItem.getPackages().get(0).getAddress().getReceiver_type());

        extraAddressFields.addProperty("receiver_mobile_code", orderItem.getPackages().get(0).getAddress().getReceiver_mobile_code());
        extraAddressFields.addProperty("receiver_mobile_number", orderItem.getPackages().get(0).getAddress().getReceiver_mobile_number());
        extraAddressFields.addProperty("mobile_number", orderItem.getPackages().get(0).getAddress().getMobile_number());
        extraAddressFields.addProperty("receiver_national_id", orderItem.getPackages().get(0).getAddress().getReceiver_national_id());
        extraAddressFields.addProperty("national_address_id", orderItem.getPackages().get(0).getAddress().getNational_address_id());

        extensionAttributes.add("jarir_address", extraAddressFields);

        addressJson.add("extension_attributes", extensionAttributes);

        jsonObject.add("address", addressJson);
        cancelConsignmentListMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.editOrderShipping(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse response) {
                    // A false status goes only to ApiErrorHandel here, so observers get no value,
                    // whereas cancelConsignment posts the rejected response.
                    if (response.getStatus()) {
                        cancelConsignmentListMutableLiveData.setValue(response);
                    } else {
                        ApiErrorHandel.getInstance().CheckType(getActivity(),response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessageObjectResponse(e, "editOrderShipping", getActivity());
                    cancelConsignmentListMutableLiveData.setValue(null);
                }
            }));
        }
        return cancelConsignmentListMutableLiveData;
    }

    /**
     * Requires a stored user, because getUserId() is read without a null check. Shares
     * ordersListMutableLiveData with getGuestOrderItem, which replaces it with a fresh one per lookup.
     */
    public LiveData<OrderList> getOrderHistory(OrderHistoryRequest request) {

        UserResponse user = SharedPreferencesManger.getInstance(getActivity())
                .getUser();

        JsonObject object = new JsonObject();
        object.addProperty("userId", user.getUserId());
        object.addProperty("fieldName", "customer_order_status");
        object.addProperty("value", request.getOrderType());
        // The page size is sent as the string "10" and currPage is the request's offset as given,
        // so paging is under the caller's control.
        object.addProperty("pageSize", "10");
        object.addProperty("currPage", request.getOffset());

        setApiBody("getOrderHistory", object.toString());
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.getOrderHistory(object).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderList>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<OrderList> response) {
                    // A null response posts and logs nothing, so observers keep their previous
                    // value.
                    if (response != null) {
                        setApiResponse("getOrderHistory", response.toString());
                        if (response.getStatus()) {
                            // Posts the unwrapped OrderList, while getOrderItem posts the whole
                            // wrapper together with its status.
                            ordersListMutableLiveData.setValue(response.getResponse());
                        } else  {
                            ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessageObjectResponse(e, "getOrderHistory", getActivity());
                    ordersListMutableLiveData.setValue(null);
                }
            }));
        }

        return ordersListMutableLiveData;
    }

    /**
     * Looks up one order of the stored user by order number, so a stored user is required here as
     * well. The LiveData is never replaced, so every call shares one instance.
     */
    public LiveData<ObjectBaseResponse<OrderList>> getOrderItem(String orderNumber) {

        UserResponse user = SharedPreferencesManger.getInstance(getActivity())
                .getUser();

        JsonObject object = new JsonObject();
        object.addProperty("userId", user.getUserId());
        object.addProperty("fieldName", "order_number");
        object.addProperty("value", orderNumber);

        setApiBody("getOrderItem", object.toString());
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.getOrderDetails(object).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderList>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<OrderList> response) {
                    if (response != null) {
                        setApiResponse("getOrderItem", response.toString());
                        if (response.getStatus()) {
                            // The full wrapper is posted so observers can read more than the order
                            // list.
                            ordersItemMutableLiveData.setValue(response);
                        } else {
                            ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessageObjectResponse(e, "getOrderItem", getActivity());
                    ordersItemMutableLiveData.setValue(null);
                }
            }));
        }

        return ordersItemMutableLiveData;
    }

    /**
     * Looks up a guest order by order number, OTP id and text, and mobile number, without reading
     * any stored user.
     */
    public LiveData<OrderList> getGuestOrderItem(String orderNumber, String codeID, String captcha, String countryCode, String mobile) {

        // A fresh LiveData per lookup, so a new observer does not get the previous lookup's order.
        final MutableLiveData<OrderList> guestOrderLiveData = new MutableLiveData<>();
        ordersListMutableLiveData = guestOrderLiveData;
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("order_number", orderNumber);
        jsonObject.addProperty("otp_id", codeID);
        jsonObject.addProperty("otp_text", captcha);
        jsonObject.addProperty("mobile_code", countryCode);
        jsonObject.addProperty("mobile_number", mobile);

        setApiBody("getGuestOrderDetails", jsonObject.toString());
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.getGuestOrderDetails(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderList>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<OrderList> response) {
                    if (response != null) {
                        setApiResponse("getGuestOrderDetails", response.toString());
                        if (response.getStatus()) {

                            // Posts into the local instance captured for this lookup, so a later
                            // lookup that replaces the field never receives this result.
                            guestOrderLiveData.setValue(response.getResponse());
                        } else {
                            // Null is posted on a false status so an observer waiting on this
                            // lookup is not left without a value.
                            guestOrderLiveData.setValue(null);
                            ApiErrorHandel.getInstance().CheckType(getActivity(),response);

                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessageObjectResponse(e, "getGuestOrderDetails", getActivity());
                    guestOrderLiveData.setValue(null);

                }
            }));
        }

        // At this point the field is the same instance as guestOrderLiveData.
        return ordersListMutableLiveData;
    }

    /**
     * Forwards the caller's JSON. The response is posted whatever its status, and ApiErrorHandel
     * also runs when the status is false.
     */
    public LiveData<ObjectBaseResponse<GeneralResponse>> reOrder(JsonObject jsonObject) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            reOrderMutableLiveData = new MutableLiveData<>();
            setApiBody("reOrder", jsonObject.toString());
            getmCompositeDisposable().add(mainRepository.reOrder(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<GeneralResponse>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<GeneralResponse> response) {

                    // Posted before logging and error handling, so observers get the response
                    // first.
                    reOrderMutableLiveData.setValue(response);
                    setApiResponse("reOrder", response.toString());
                    if (response != null && !response.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                    }
                }

                @Override
                public void onError(Throwable e) {

                    setErrorMessageObjectResponse(e, "reOrder", getActivity());
                    // Null marks a transport failure, after the error message has been built.
                    reOrderMutableLiveData.setValue(null);
                }
            }));
        }
        return reOrderMutableLiveData;
    }


}
