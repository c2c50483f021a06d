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

/**
 * Exposes order calls as LiveData. Each request is sent through mainRepository, and its
 * subscription is added to the composite disposable from BaseViewModel. When offline, no request
 * is made and the current LiveData is returned without a new value.
 */
public class OrderViewModel extends BaseViewModel {

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Must be set before any call, since it is used for the network check, shared preferences and
     * error display.
     */
    Activity activity;
    MutableLiveData<OrderList.OrderItem> orderDetailsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> orderConfirmationDetailsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse> cancelOrderMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse> canceGuestlOrderMutableLiveData = new MutableLiveData<>();
    MutableLiveData<OrderList> ordersListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderList>> ordersItemMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> cancelConsignmentListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<GeneralResponse>> reOrderMutableLiveData = new MutableLiveData<>();
    MainRepository mainRepository = new MainRepository();

    public LiveData<ObjectBaseResponse<OrderModelResponse>> getOrderCheckoutDetails(JsonObject jsonObject) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // A fresh LiveData per online call means a new observer does not get the previous
            // checkout result replayed. Offline, the last instance is returned and may still hold
            // an older value.
            orderConfirmationDetailsMutableLiveData = new MutableLiveData<>();
            setApiBody("getOrderCheckoutDetails", jsonObject.toString());
            getmCompositeDisposable().add(mainRepository.getOrderCheckoutDetails(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<OrderModelResponse> response) {
                    // A false status is handed to ApiErrorHandel and nothing is posted, so the
                    // observer sees no value. Only a transport error posts null.
                    if (response.getStatus()) {
                        orderConfirmationDetailsMutableLiveData.setValue(response);

                    } else {
                        ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                    }
                    setApiResponse("getOrderCheckoutDetails", response.toString());
                }

                @Override
                public void onError(Throwable e) {
                    orderConfirmationDetailsMutableLiveData.setValue(null);

                    setErrorMessageObjectResponse(e, "getOrderCheckoutDetails", getActivity());
                }
            }));
        }
        return orderConfirmationDetailsMutableLiveData;
    }

    /**
     * The field is reused across calls, so a new observer immediately receives the previous
     * cancellation result. The response is posted for both status values, and null on error.
     */
    public LiveData<ArrayBaseResponse> cancelOrder(String orderId,String reason) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("commerce_order_id", orderId);
            jsonObject.addProperty("cancel_reason", reason);

            // This endpoint takes the key "customerIp", while the guest cancel sends
            // "customer_ip". Keep each spelling with its own call.
            jsonObject.addProperty("customerIp", SharedPreferencesManger.getInstance(getActivity()).getIpAddress());

            setApiBody("cancelOrder", jsonObject.toString());

            getmCompositeDisposable().add(mainRepository.cancelOrder(jsonObject).subscribeWith(new DisposableSingleObserver<ArrayBaseResponse>() {
                @Override
                public void onSuccess(ArrayBaseResponse response) {
                    if (response.getStatus()) {
                        ErrorMessagesManger.getInstance()
                                .sendSystemMessage(getActivity(), "info", response.getMessage());
                        cancelOrderMutableLiveData.setValue(response);
                    } else {
                        cancelOrderMutableLiveData.setValue(response);
                        ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                    }

                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessageArrayResponse(e, "cancelOrder", getActivity());
                    cancelOrderMutableLiveData.setValue(null);
                }
            }));
        }
        return cancelOrderMutableLiveData;
    }

    public LiveData<ArrayBaseResponse> cancelGuestOrder(String orderNumber, String otpID, String reason) {
        // Created before the network check, so offline callers get a LiveData that never emits.
        canceGuestlOrderMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("increment_id", orderNumber);
            jsonObject.addProperty("cancel_reason", reason);
            jsonObject.addProperty("customer_ip", SharedPreferencesManger.getInstance(activity).getIpAddress());
            jsonObject.addProperty("otp_id", otpID);
            setApiBody("cancelGuestOrder", jsonObject.toString());

            getmCompositeDisposable().add(mainRepository.cancelGuestOrder(jsonObject).subscribeWith(new DisposableSingleObserver<ArrayBaseResponse>() {
                @Override
                public void onSuccess(ArrayBaseResponse response) {
                    if (response==null){
                        canceGuestlOrderMutableLiveData.setValue(response);
                    }
                    else {
                        setApiResponse("cancelGuestOrder", response.toString());
                        if (response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "info", response.getMessage());
                            canceGuestlOrderMutableLiveData.setValue(response);
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            canceGuestlOrderMutableLiveData.setValue(response);
                        }
                        // Runs for every non-null response, after the info or error message has
                        // already been shown.
                        ApiErrorHandel.getInstance().CheckType(activity, response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    canceGuestlOrderMutableLiveData.setValue(null);
                    setErrorMessageObjectResponse(e, "cancelGuestOrder",  getActivity());
                }
            }));

        }
        return canceGuestlOrderMutableLiveData;
    }

    /**
     * The body is built before the network check. itemIds must not be null, because its length is
     * read directly.
     */
    public LiveData<ObjectBaseResponse> cancelConsignment(String orderId, String[] itemIds, String reason) {
        cancelConsignmentListMutableLiveData = new MutableLiveData<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commerce_order_id", orderId);
        // Both branches send an array, so "commerce_item_ids" is always present. An empty input
        // gives [].
        if(itemIds.length > 0) {
            JsonArray jsonArray1 = new JsonArray();
            for (String itemId : itemIds) {
                jsonArray1.add(itemId);
            }
            jsonObject.add("commerce_item_ids", jsonArray1);
        } else {
            jsonObject.add("commerce_item_ids", new JsonArray());
        }
        jsonObject.addProperty("cancel_reason", reason);

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.cancelConsignment(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse response) {
                    // Both status values post the response, so observers must check getStatus()
                    // themselves. Null is posted only on error.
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
     * Shares cancelConsignmentListMutableLiveData with cancelConsignment, and each call replaces
     * that field, so an observer of an earlier call's LiveData gets nothing from later calls. A
     * null orderItem returns an empty LiveData that never emits.
     */
    public LiveData<ObjectBaseResponse> editOrderShipping(OrderList.OrderItem orderItem) {
        cancelConsignmentListMutableLiveData = new MutableLiveData<>();
        if (orderItem == null) {
            return cancelConsignmentListMutableLiveData;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commerce_order_id", orderItem.getIncrement_id());
        // Precondition: getPackages() must hold at least one package, because every address field
        // below is read from index 0 even when this branch sends an empty consignment list.
        if (orderItem.getPackages().isEmpty()) {
            jsonObject.add("consignment_ids", new JsonArray());
        } else {
            JsonArray jsonArray1 = new JsonArray();
            for (OrderList.Packages packageItem : orderItem.getPackages()) {

                // Consignment ids are the package numbers, in package order.
                jsonArray1.add(packageItem.getPackage_no());
            }
            jsonObject.add("consignment_ids",jsonArray1);
        }
        // The shipping address is taken from the first package
        JsonObject jsonObject1 = new JsonObject();
        jsonObject1.addProperty("address_type", orderItem.getPackages().get(0).getAddress().getAddress_type());
        jsonObject1.addProperty("city", orderItem.getPackages().get(0).getAddress().getCity_label());
        jsonObject1.addProperty("country_id", orderItem.getPackages().get(0).getAddress().getCity_label());
        jsonObject1.addProperty("email", orderItem.getPackages().get(0).getAddress().getEmail());
        jsonObject1.addProperty("firstname", orderItem.getPackages().get(0).getAddress().getFirstname());
        jsonObject1.addProperty("lastname", orderItem.getPackages().get(0).getAddress().getLastname());
        jsonObject1.addProperty("postcode", orderItem.getPackages().get(0).getAddress().getPostcode());
        jsonObject1.addProperty("prefix", orderItem.getPackages().get(0).getAddress().getPrefix());
        jsonObject1.addProperty("region", orderItem.getPackages().get(0).getAddress().getRegion());
        jsonObject1.addProperty("region_code", orderItem.getPackages().get(0).getAddress().getRegion_id());

        // The "street" key is left out entirely when the list is null or empty, unlike
        // consignment_ids, which is sent as an empty array.
        if (orderItem.getPackages().get(0).getAddress().getStreet() != null
                && orderItem.getPackages().get(0).getAddress().getStreet().size() > 0) {
            List<String> stringList = orderItem.getPackages().get(0).getAddress().getStreet();

            if (stringList != null && stringList.size() > 0) {
                JsonArray jsonArray = new JsonArray();
                for (String stringItem : stringList) {
                    jsonArray.add(stringItem);
                }

                jsonObject1.add("street", jsonArray);
            }
        }
        jsonObject1.addProperty("telephone", orderItem.getPackages().get(0).getAddress().getTelephone());
        jsonObject1.addProperty("company", orderItem.getPackages().get(0).getAddress().getCompany());

        // Extra address fields go nested as address.extension_attributes.jarir_address, apart from
        // the flat top-level address fields.
        JsonObject jsonObject2 = new JsonObject();
        JsonObject jsonObject3 = new JsonObject();
        jsonObject3.addProperty("landmark", orderItem.getPackages().get(0).getAddress().getLandmark());
        jsonObject3.addProperty("district_code", orderItem.getPackages().get(0).getAddress().getDistrict_code());
        jsonObject3.addProperty("location", orderItem.getPackages().get(0).getAddress().getLocation());
        jsonObject3.addProperty("isd_code", orderItem.getPackages().get(0).getAddress().getIsd_code());
        jsonObject3.addProperty("unit_no", orderItem.getPackages().get(0).getAddress().getUnit_no());
        // pickup_type is always sent as "Showroom", whatever the package address holds.
        jsonObject3.addProperty("pickup_type", "Showroom");
        jsonObject3.addProperty("address_class", orderItem.getPackages().get(0).getAddress().getAddress_class());
        jsonObject3.addProperty("building_no", orderItem.getPackages().get(0).getAddress().getBuilding_no());
        jsonObject3.addProperty("gps_coordinates", orderItem.getPackages().get(0).getAddress().getGps_coordinates());
        jsonObject3.addProperty("receiver_firstname", orderItem.getPackages().get(0).getAddress().getReceiver_firstname());
        jsonObject3.addProperty("receiver_lastname", orderItem.getPackages().get(0).getAddress().getReceiver_lastname());
        jsonObject3.addProperty("receiver_type", orderItem.getPackages().get(0).getAddress().getReceiver_type());

        jsonObject3.addProperty("receiver_mobile_code", orderItem.getPackages().get(0).getAddress().getReceiver_mobile_code());
        jsonObject3.addProperty("receiver_mobile_number", orderItem.getPackages().get(0).getAddress().getReceiver_mobile_number());
        jsonObject3.addProperty("mobile_number", orderItem.getPackages().get(0).getAddress().getMobile_number());
        jsonObject3.addProperty("receiver_national_id", orderItem.getPackages().get(0).getAddress().getReceiver_national_id());
        jsonObject3.addProperty("national_address_id", orderItem.getPackages().get(0).getAddress().getNational_address_id());

        jsonObject2.add("jarir_address", jsonObject3);

        jsonObject1.add("extension_attributes", jsonObject2);

        jsonObject.add("address", jsonObject1);
        // Callers that get past the null check receive this instance, not the one created at the
        // top of the method.
        cancelConsignmentListMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.editOrderShipping(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse response) {
                    // Only a true status is posted. A false status goes to ApiErrorHandel with no
                    // emission, whereas cancelConsignment posts the response in both cases.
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
        // The page size is fixed at 10 and sent as a string. currPage comes straight from
        // request.getOffset().
        object.addProperty("pageSize", "10");
        object.addProperty("currPage", request.getOffset());

        setApiBody("getOrderHistory", object.toString());
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.getOrderHistory(object).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderList>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<OrderList> response) {
                    if (response != null) {
                        setApiResponse("getOrderHistory", response.toString());
                        if (response.getStatus()) {
                            // Only the inner OrderList is posted, not the wrapper. A false status
                            // leaves the current value unchanged.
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
     * Same lookup shape as getOrderHistory, but keyed on "order_number", and it posts the whole
     * response wrapper. It also requires a stored user.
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
     * The guest is identified by the OTP id and text plus the mobile code and number. No stored
     * user is needed.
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

                            guestOrderLiveData.setValue(response.getResponse());
                        } else {
                            // Unlike getOrderHistory, a false status here posts null, so observers
                            // can tell a failed guest lookup from a pending one.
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

        return ordersListMutableLiveData;
    }

    public LiveData<ObjectBaseResponse<GeneralResponse>> reOrder(JsonObject jsonObject) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // A fresh LiveData is created only when online. Offline, the previous instance is
            // returned as is.
            reOrderMutableLiveData = new MutableLiveData<>();
            setApiBody("reOrder", jsonObject.toString());
            getmCompositeDisposable().add(mainRepository.reOrder(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<GeneralResponse>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<GeneralResponse> response) {

                    // The response is posted whatever its status. ApiErrorHandel is called only
                    // when the status is false.
                    reOrderMutableLiveData.setValue(response);
                    setApiResponse("reOrder", response.toString());
                    if (response != null && !response.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                    }
                }

                @Override
                public void onError(Throwable e) {

                    setErrorMessageObjectResponse(e, "reOrder", getActivity());
                    reOrderMutableLiveData.setValue(null);
                }
            }));
        }
        return reOrderMutableLiveData;
    }


}
