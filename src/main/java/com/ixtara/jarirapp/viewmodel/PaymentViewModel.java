/*
 * Wraps the payment and checkout API calls in LiveData, so a screen can start a request and
 * observe its result. Each request method checks connectivity against the held Activity, builds a
 * request and passes it to a MainRepository Single. It adds the subscription to the base class's
 * composite disposable, then posts the outcome to a MutableLiveData that it returns. A success
 * posts the response; an error posts null and records the message under the same tag that logged
 * the request body. setActivity must run first, because the network check, the login lookup and
 * the error handlers read that Activity.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.Payment.PaymentCharges;
import com.ixtara.jarirapp.models.Payment.PaymentConfigurationModel;
import com.ixtara.jarirapp.models.Payment.PaymentMethodsModel;
import com.ixtara.jarirapp.models.Payment.SetPaymentMethodModel;
import com.ixtara.jarirapp.models.Payment.emkan.EmkanOtpModel;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityBody;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityModel;
import com.ixtara.jarirapp.models.Payment.installment.PayfortInstallment;
import com.ixtara.jarirapp.models.Payment.installment.PayfortInstallmentModel;
import com.ixtara.jarirapp.models.model.checkout.HyperpayRegisterModel;
import com.ixtara.jarirapp.models.newapi.checkout.DSRedirectModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.HashMap;

public class PaymentViewModel extends BaseViewModel {
    /**
     * The returned Activity is the context for the connectivity check, the login lookup and
     * ApiErrorHandel; it is null until setActivity runs.
     */
    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * The callbacks below share this one reference, some reading the field directly and some
     * through getActivity(); both yield the same object.
     */
    Activity activity;
    /**
     * Each request has its own LiveData, swapped for a new instance when the request starts (in
     * three methods only when the network is up), so an observer on an earlier returned instance
     * never receives later results.
     */
    MutableLiveData<ObjectBaseResponse<PaymentConfigurationModel>> paymentConfigurationMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<PaymentMethodsModel.PaymentMethod>> paymentMethodsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<DSRedirectModel>> setPayment3DSMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> savePaymentMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<HyperpayRegisterModel>> hyperpayRegistrationMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> requestQitafOtpMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> requestMokafaOtpMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> sendQitafOtpMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> setPaymentMokafaMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<InstallmentEligibilityModel>> checkTamaraEligibilityMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<InstallmentEligibilityModel>> checkTabbyEligibilityMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<EmkanOtpModel>> requestEmkanOtpMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<OrderModelResponse>> setPaymentEmkanMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<PaymentCharges>> paymentChargesMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<PayfortInstallment>> payfortInstallmentMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<PayfortInstallmentModel>> payfortSubmitMutableLiveData = new MutableLiveData<>();
    /**
     * All requests go through this single repository; its Singles must deliver on the main thread,
     * since every callback uses setValue, which LiveData allows only there.
     */
    MainRepository mainRepository = new MainRepository();

    /**
     * Sends the order id and returns the list of payment methods. The LiveData is replaced only
     * when the network is available; offline, no request is made and the previous call's instance
     * comes back still holding whatever it last held.
     */
    public LiveData<ArrayBaseResponse<PaymentMethodsModel.PaymentMethod>> getPaymentMethods(String orderId) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            paymentMethodsMutableLiveData = new MutableLiveData<>();
            HashMap<String, Object> request = new HashMap<>();
            request.put("orderId", orderId);
            // request.toString() is HashMap's form, not JSON: an orderId of 123 is logged as
            // {orderId=123}.
            setApiBody("getPaymentMethods", request.toString());
            // The subscription joins the shared composite, so disposing the composite stops these
            // callbacks from firing.
            getmCompositeDisposable().add(mainRepository.getPaymentMethods(request).subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<PaymentMethodsModel.PaymentMethod>>() {
                @Override
                public void onSuccess(ArrayBaseResponse<PaymentMethodsModel.PaymentMethod> response) {
                    setApiResponse("getPaymentMethods", response.toString());
                    // setValue notifies active observers at once, so they see the response before
                    // ApiErrorHandel inspects it on the next line; it is posted whatever its
                    // status.
                    paymentMethodsMutableLiveData.setValue(response);
                    ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                }

                @Override
                public void onError(Throwable e) {
                    // Null is the failure signal; both error recorders get the same tag as the
                    // body, and the loading flag is cleared.
                    paymentMethodsMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(), "getPaymentMethods");
                    setErrorMessageObjectResponse(e, "getPaymentMethods", activity);
                    setIsLoading(false);
                }
            }));
        }
        return paymentMethodsMutableLiveData;
    }

    /**
     * Builds a JSON body from the order's totals and ids plus the device fingerprint, then
     * requests the payment configuration. As in getPaymentMethods, an offline call makes no
     * request and returns the previous LiveData.
     */
    public LiveData<ObjectBaseResponse<PaymentConfigurationModel>> getPaymentConfiguration(OrderModelResponse orderModelResponse, String deviceID) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject request = new JsonObject();
            // getTotals() must be non-null, since both amount and currency are read from it.
            request.addProperty("amount", orderModelResponse.getTotals().getGrand_total());
            request.addProperty("currency", orderModelResponse.getTotals().getBase_currency_code());
            request.addProperty("order_id", orderModelResponse.getOrder_id());
            // A logged-in user sends the order's real id and a guest sends the masked id, both
            // under real_order_id; login state comes from SharedPreferencesManger for the held
            // Activity.
            if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                request.addProperty("real_order_id", orderModelResponse.getReal_order_id());
            } else
                request.addProperty("real_order_id", orderModelResponse.getMasked_order_id());

            // Integer.valueOf makes customerid a JSON number rather than a string.
            request.addProperty("customerid", Integer.valueOf(orderModelResponse.getCustomer_id()));
            request.addProperty("browser_fingerprint", deviceID);
            setApiBody("getPaymentConfiguration", request.toString());
            paymentConfigurationMutableLiveData = new MutableLiveData<>();

            getmCompositeDisposable().add(mainRepository.getPaymentConfiguration(request).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<PaymentConfigurationModel>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<PaymentConfigurationModel> paymentConfigurationModel) {
                    // The response is logged before its status is checked, so failed responses are
                    // recorded too.
                    setApiResponse("getPaymentConfiguration", paymentConfigurationModel.toString());
                    // A response with a false status is posted as null and clears loading. The
                    // error handler also reacts to it.
                    if (paymentConfigurationModel.getStatus())
                        paymentConfigurationMutableLiveData.setValue(paymentConfigurationModel);
                    else {
                        paymentConfigurationMutableLiveData.setValue(null);
                        setIsLoading(false);
                        ApiErrorHandel.getInstance().CheckType(getActivity(), paymentConfigurationModel);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A transport failure posts null. Observers must treat null as failure,
                    // as in the false-status case above.
                    paymentConfigurationMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(), "getPaymentConfiguration");
                    setErrorMessageObjectResponse(e, "getPaymentConfiguration", activity);
                    setIsLoading(false);
                }
            }));
        }
        return paymentConfigurationMutableLiveData;
    }

    /**
     * Posts the chosen payment method and returns the 3DS redirect data. The LiveData is replaced
     * before the network check, so offline the caller gets a new instance that never receives a
     * value.
     */
    public LiveData<ObjectBaseResponse<DSRedirectModel>> setPayment3DS(SetPaymentMethodModel setPaymentMethodModel) {
        setPayment3DSMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("setPayment3DS", setPaymentMethodModel.toString());
            getmCompositeDisposable().add(mainRepository.setPayment3DS(setPaymentMethodModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<DSRedirectModel>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<DSRedirectModel> DSRedirectModelResponse) {
                            // Only a non-null response is logged; a null one is posted as null.
                            if (DSRedirectModelResponse != null) {
                                setPayment3DSMutableLiveData.setValue(DSRedirectModelResponse);
                                setApiResponse("setPayment3DS", DSRedirectModelResponse.toString());
                            } else
                                setPayment3DSMutableLiveData.setValue(null);
                            // ApiErrorHandel is called on both branches, including with a null
                            // response.
                            ApiErrorHandel.getInstance().CheckType(getActivity(), DSRedirectModelResponse);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Null is posted and the error recorded, but this path leaves the
                            // loading flag as it is.
                            setPayment3DSMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "setPayment3DS");
                            setErrorMessageObjectResponse(e, "setPayment3DS", activity);
                        }
                    }));
        }
        return setPayment3DSMutableLiveData;
    }

    /**
     * Saves the payment method and returns the updated order; like setPayment3DS, an offline call
     * returns a new LiveData that stays empty.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> setPayment(SetPaymentMethodModel setPaymentMethodModel) {
        savePaymentMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("setPayment", setPaymentMethodModel.toString());
            getmCompositeDisposable().add(mainRepository.setPayment(setPaymentMethodModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> OrderModelResponse) {
                            // Only a non-null response is logged and handed to ApiErrorHandel;
                            // null is posted as null and nothing else happens.
                            if (OrderModelResponse != null) {
                                setApiResponse("setPayment", OrderModelResponse.toString());
                                savePaymentMutableLiveData.setValue(OrderModelResponse);
                                ApiErrorHandel.getInstance().CheckType(getActivity(), OrderModelResponse);
                            } else
                                savePaymentMutableLiveData.setValue(null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Loading is not cleared on this error path; the observer receives
                            // null.
                            savePaymentMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "setPayment");
                            setErrorMessageObjectResponse(e, "setPayment", activity);
                        }
                    }));
        }
        return savePaymentMutableLiveData;
    }

    /**
     * Requests an OTP for the given phone number; the response type is raw, so observers get it
     * without a payload type.
     */
    public LiveData<ObjectBaseResponse> requestQitafOtp(String phone_number) {
        requestQitafOtpMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject request = new JsonObject();
            request.addProperty("mobile_number", phone_number);

            // The JSON body is logged under requestQitafOtp, the tag that the response log and
            // both error calls also use.
            setApiBody("requestQitafOtp", request.toString());
            getmCompositeDisposable().add(mainRepository.requestQitafOtp(request).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse requestQitafOtpModel) {
                    // The value is posted before the null check, so a null response reaches
                    // observers as null, like an error, but is neither logged nor passed to
                    // ApiErrorHandel.
                    requestQitafOtpMutableLiveData.setValue(requestQitafOtpModel);
                    if (requestQitafOtpModel != null) {
                        setApiResponse("requestQitafOtp", requestQitafOtpModel.toString());
                        ApiErrorHandel.getInstance().CheckType(activity, requestQitafOtpModel);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    requestQitafOtpMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(), "requestQitafOtp");
                    setErrorMessageObjectResponse(e, "requestQitafOtp", activity);
                }
            }));
        }
        return requestQitafOtpMutableLiveData;
    }

    /**
     * Requests an OTP using the order number, reference and mobile number. Neither path here calls
     * ApiErrorHandel or setErrorMessageObjectResponse, so this code hands a failed status only to
     * the observer.
     */
    public LiveData<ObjectBaseResponse> requestMokafaOtp(String order_number, String reference, String mobileNumber) {
        requestMokafaOtpMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject request = new JsonObject();
            request.addProperty("reference", reference);
            request.addProperty("order_number", order_number);
            request.addProperty("mobile_number", mobileNumber);

            setApiBody("requestMokafaOtp", request.toString());
            getmCompositeDisposable().add(mainRepository.requestMokafaOtp(request).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse requestMokafaOtpModel) {
                    // Posted first, then logged only when non-null, as in requestQitafOtp.
                    requestMokafaOtpMutableLiveData.setValue(requestMokafaOtpModel);
                    if (requestMokafaOtpModel != null) {
                        setApiResponse("requestMokafaOtp", requestMokafaOtpModel.toString());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Only the message is recorded; the loading flag is not touched.
                    requestMokafaOtpMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(), "requestMokafaOtp");
                }
            }));
        }
        return requestMokafaOtpMutableLiveData;
    }

    /**
     * Submits the OTP held in the payment model and returns the updated order; offline it returns
     * a new LiveData that stays empty.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> sendQitafOtp(SetPaymentMethodModel setPaymentMethodModel) {
        sendQitafOtpMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("sendQitafOtp", setPaymentMethodModel.toString());
            getmCompositeDisposable().add(mainRepository.sendQitafOtp(setPaymentMethodModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> sendQitafOtpModel) {
                            setApiResponse("sendQitafOtp", sendQitafOtpModel.toString());
                            sendQitafOtpMutableLiveData.setValue(sendQitafOtpModel);
                            ApiErrorHandel.getInstance().CheckType(activity, sendQitafOtpModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            sendQitafOtpMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "sendQitafOtp");
                            setErrorMessageObjectResponse(e, "sendQitafOtp", activity);
                            // Loading is cleared on this error path; the success path leaves it to
                            // whoever observes the result.
                            setIsLoading(false);
                        }
                    }));
        }
        return sendQitafOtpMutableLiveData;
    }

    /**
     * Sets the payment and returns the updated order. The success path logs and posts without
     * calling ApiErrorHandel, and the error path records only the message and clears loading.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> setPaymentMokafa(SetPaymentMethodModel setPaymentMethodModel) {
        setPaymentMokafaMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("setPaymentMokafa", setPaymentMethodModel.toString());
            getmCompositeDisposable().add(mainRepository.setPaymentMokafa(setPaymentMethodModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> OrderModelResponse) {
                            setApiResponse("setPaymentMokafa", OrderModelResponse.toString());
                            setPaymentMokafaMutableLiveData.setValue(OrderModelResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setPaymentMokafaMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "setPaymentMokafa");
                            setIsLoading(false);
                        }
                    }));
        }
        return setPaymentMokafaMutableLiveData;
    }

    /**
     * Checks installment eligibility for the given body. checkTabbyEligibility below has the same
     * structure, differing only in its repository call, LiveData and tag.
     */
    public LiveData<ObjectBaseResponse<InstallmentEligibilityModel>> checkTamaraEligibility(InstallmentEligibilityBody installmentEligibilityBody) {
        checkTamaraEligibilityMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("checkTamaraEligibility", installmentEligibilityBody.toString());
            getmCompositeDisposable().add(mainRepository.checkTamaraEligibility(installmentEligibilityBody)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<InstallmentEligibilityModel> response) {
                            // The response is logged, posted whatever its status, and only then
                            // passed to ApiErrorHandel.
                            setApiResponse("checkTamaraEligibility", response.toString());

                            checkTamaraEligibilityMutableLiveData.setValue(response);
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            checkTamaraEligibilityMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "checkTamaraEligibility");
                            setErrorMessageObjectResponse(e, "checkTamaraEligibility", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return checkTamaraEligibilityMutableLiveData;
    }

    /**
     * Counterpart of checkTamaraEligibility with the same logging, posting, error handling and
     * offline behaviour.
     */
    public LiveData<ObjectBaseResponse<InstallmentEligibilityModel>> checkTabbyEligibility(InstallmentEligibilityBody installmentEligibilityBody) {
        checkTabbyEligibilityMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("checkTabbyEligibility", installmentEligibilityBody.toString());
            getmCompositeDisposable().add(mainRepository.checkTabbyEligibility(installmentEligibilityBody)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<InstallmentEligibilityModel>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<InstallmentEligibilityModel> response) {
                            setApiResponse("checkTabbyEligibility", response.toString());

                            checkTabbyEligibilityMutableLiveData.setValue(response);
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            checkTabbyEligibilityMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "checkTabbyEligibility");
                            setErrorMessageObjectResponse(e, "checkTabbyEligibility", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return checkTabbyEligibilityMutableLiveData;
    }

    /**
     * Sends the national id, wallet id, wallet ref id, reference and customer id to request an
     * OTP, and returns its model.
     */
    public LiveData<ObjectBaseResponse<EmkanOtpModel>> requestEmkanOtp(String nationId, String emkanWalletId, String emkanWalletRefId, String reference, String customerId) {
        requestEmkanOtpMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject request = new JsonObject();
            request.addProperty("nation_id", nationId);
            // The wallet id goes under app_id and its ref id under ref_no; only the parameter
            // names differ from these keys.
            request.addProperty("app_id", emkanWalletId);
            request.addProperty("ref_no", emkanWalletRefId);
            request.addProperty("reference", reference);
            request.addProperty("customer_id", customerId);

            setApiBody("requestEmkanOtp", request.toString());
            getmCompositeDisposable().add(mainRepository.requestEmkanOtp(request).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<EmkanOtpModel>>() {
                // The parameter below is the raw ObjectBaseResponse, so posting it into the typed
                // LiveData is unchecked and the payload type is not verified.
                @Override
                public void onSuccess(ObjectBaseResponse response) {
                    setApiResponse("requestEmkanOtp", response.toString());
                    requestEmkanOtpMutableLiveData.setValue(response);
                    ApiErrorHandel.getInstance().CheckType(activity, response);
                }

                @Override
                public void onError(Throwable e) {
                    requestEmkanOtpMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(), "requestEmkanOtp");
                    // Unlike setPaymentEmkan below, this error path does not clear loading.
                    setErrorMessageObjectResponse(e, "requestEmkanOtp", activity);
                }
            }));
        }
        return requestEmkanOtpMutableLiveData;
    }

    /**
     * Sets the payment and returns the updated order, following sendQitafOtp: logged, posted,
     * passed to ApiErrorHandel, with loading cleared only on error.
     */
    public LiveData<ObjectBaseResponse<OrderModelResponse>> setPaymentEmkan(SetPaymentMethodModel setPaymentMethodModel) {
        setPaymentEmkanMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("setPaymentEmkan", setPaymentMethodModel.toString());
            getmCompositeDisposable().add(mainRepository.setPaymentEmkan(setPaymentMethodModel)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<OrderModelResponse> OrderModelResponse) {
                            setApiResponse("setPaymentEmkan", OrderModelResponse.toString());
                            setPaymentEmkanMutableLiveData.setValue(OrderModelResponse);
                            ApiErrorHandel.getInstance().CheckType(activity, OrderModelResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setPaymentEmkanMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "setPaymentEmkan");
                            setErrorMessageObjectResponse(e, "setPaymentEmkan", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return setPaymentEmkanMutableLiveData;
    }

    /**
     * Fetches the payment charges with no request body, so neither setApiBody nor setApiResponse
     * is called. As in getPaymentMethods, the LiveData is replaced only when online.
     */
    public LiveData<ArrayBaseResponse<PaymentCharges>> getPaymentCharges() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            paymentChargesMutableLiveData = new MutableLiveData<>();
            getmCompositeDisposable().add(mainRepository.paymentCharges().subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<PaymentCharges>>() {
                @Override
                public void onSuccess(ArrayBaseResponse<PaymentCharges> paymentChargesModelArrayBaseResponse) {
                    paymentChargesMutableLiveData.setValue(paymentChargesModelArrayBaseResponse);
                    ApiErrorHandel.getInstance().CheckType(getActivity(), paymentChargesModelArrayBaseResponse);
                }

                @Override
                public void onError(Throwable e) {
                    paymentChargesMutableLiveData.setValue(null);
                    // Errors use the tag callPaymentChrages rather than the method name; search
                    // for that tag when tracing this call.
                    setErrorMessage(e.getMessage(), "callPaymentChrages");
                    setErrorMessageObjectResponse(e, "callPaymentChrages", activity);
                    setIsLoading(false);
                }
            }));
        }
        return paymentChargesMutableLiveData;
    }

    /**
     * Asks for installment plans for a card number prefix, amount, currency and language. The body
     * is built before the network check, so bin must be non-null even when offline.
     */
    public LiveData<ArrayBaseResponse<PayfortInstallment>> getPayfortInstallment(String currency, float amount, String bin, String language) {
        payfortInstallmentMutableLiveData = new MutableLiveData<>();
        JsonObject request = new JsonObject();
        request.addProperty("currency", currency);
        // The float amount goes into the body as a JSON number, with float precision.
        request.addProperty("amount", amount);
        // replaceAll(" ", "") removes only space characters: "1234 56" becomes "123456", while
        // tabs or other whitespace stay.
        request.addProperty("bin", bin.replaceAll(" ", ""));
        request.addProperty("language", language);

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // The body, the response and the error share the tag get-installment, not the method
            // name.
            setApiBody("get-installment", request.toString());
            getmCompositeDisposable().add(mainRepository.getPayfortInstallment(request)
                    .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<PayfortInstallment>>() {
                        @Override
                        public void onSuccess(ArrayBaseResponse<PayfortInstallment> payfortInstallmentArrayBaseResponse) {
                            setApiResponse("get-installment", payfortInstallmentArrayBaseResponse.toString());
                            payfortInstallmentMutableLiveData.setValue(payfortInstallmentArrayBaseResponse);
                            ApiErrorHandel.getInstance().CheckType(getActivity(), payfortInstallmentArrayBaseResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only the message is recorded; there is no object-response handling
                            // and loading is not touched.
                            payfortInstallmentMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "get-installment");
                        }
                    }));
        }
        // Offline, this is the new instance from the top of the method, which never receives a
        // value.
        return payfortInstallmentMutableLiveData;
    }

}
