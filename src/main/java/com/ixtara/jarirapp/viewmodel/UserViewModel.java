/*
 * Exposes the account screens' server calls (profile, addresses, saved payment cards, discount
 * cards and invoices, balance, refund requests, service orders and TPS lookups) as LiveData that a
 * UI observes. Each request method builds its arguments, often a Gson JsonObject, passes them to
 * MainRepository, and subscribes with a DisposableSingleObserver that is added to the base class's
 * composite disposable, so the base class can dispose pending calls together. The callback writes
 * the response into the method's MutableLiveData, and that same LiveData is returned so the caller
 * can observe whenever the result arrives; most methods set it to null when the call fails with an
 * exception. Most methods also pass responses to ApiErrorHandel, and a few successes refresh
 * SharedPreferencesManger and CheckoutCacheManger. The Activity given through setActivity is the
 * context these callbacks use, while loading, error and logging state comes from BaseViewModel.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.DiscountInvoices;
import com.ixtara.jarirapp.models.SavedCardModel;
import com.ixtara.jarirapp.models.SavedPaymentCardsModel;
import com.ixtara.jarirapp.models.afs.JobOrderData;
import com.ixtara.jarirapp.models.afs.JobOrderDetails;
import com.ixtara.jarirapp.models.discount.ApplicationDataResponse;
import com.ixtara.jarirapp.models.discount.DiscountCardErrorModel;
import com.ixtara.jarirapp.models.discount.NewCardResponse;
import com.ixtara.jarirapp.models.model.user.BalanceTransaction;
import com.ixtara.jarirapp.models.model.user.ConsentStatus;
import com.ixtara.jarirapp.models.newapi.user.AddressRequest;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.tps.TpsInfoModel;
import com.ixtara.jarirapp.models.user.AddressIdModel;
import com.ixtara.jarirapp.models.user.RefundRequestModel;
import com.ixtara.jarirapp.models.user.SessionModel;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds one MutableLiveData per request kind; some methods replace theirs on every call while
 * others reuse one instance, and that choice decides what a newly attached observer sees.
 */
public class UserViewModel extends BaseViewModel {

    MutableLiveData<ObjectBaseResponse<SessionModel>> mMutableLiveData = new MutableLiveData<>();
    /**
     * Replaced on each getUserProfile call; the callbacks read this field when they fire, so even
     * an older request's result lands in the instance returned most recently.
     */
    MutableLiveData<ObjectBaseResponse<UserResponse>> userProfileMutableLiveData = new MutableLiveData<>();
    /**
     * Never replaced, so an observer attached after a later call first receives the previous
     * edit's result, as LiveData replays its last value to new observers.
     */
    MutableLiveData<ObjectBaseResponse<UserResponse>> editUserInfoMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> updateCmpMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<ConsentStatus>> getConsentStatusMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<BalanceTransaction>> balanceTransactionMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> createRefundRequestMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by every getUserAddress call and filled before the address cache is updated, so an
     * observer runs before CheckoutCacheManger holds the new list.
     */
    MutableLiveData<ArrayBaseResponse<AddressResponse>> userAddressMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<AddressIdModel>> addUserAddressMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> editUserAddressMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> deleteUserAddressMutableLiveData = new MutableLiveData<>();


    //Cards
    MutableLiveData<ObjectBaseResponse<SavedPaymentCardsModel>> userSavedPaymentCardMutableLiveData2 = new MutableLiveData<>();

    /**
     * Shared across getSavedPaymentCards calls; the same response is also cached for checkout when
     * its status is true.
     */
    MutableLiveData<ArrayBaseResponse<SavedCardModel>> userSavedPaymentCardMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> deleteUserSavedPaymentCardMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> defaultUserSavedPaymentCardMutableLiveData = new MutableLiveData<>();

    //Discount card
    MutableLiveData<NewCardResponse> manualLinkDiscountCardMutableLiveData = new MutableLiveData<>();
    /**
     * Shared, so a screen observing it after an earlier add sees that earlier NewCardResponse
     * until the new one arrives.
     */
    MutableLiveData<NewCardResponse> addNewDiscountCardMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ApplicationDataResponse> checkApplicationDataDiscountCardMutableLiveData = new MutableLiveData<>();

    MutableLiveData<ObjectBaseResponse> verifyDiscountCardMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> deleteInvoiceMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<DiscountInvoices>> InvoicesMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> addInvoicesMutableLiveData = new MutableLiveData<>();
    /**
     * Replaced on each checkCardStatus call, following the same rule as the profile field: the
     * latest instance receives every result that arrives after the swap.
     */
    MutableLiveData<ObjectBaseResponse> checkCardStatus = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<DiscountCardErrorModel>> applyDiscountCard = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<DiscountCardErrorModel>> editDiscountCard = new MutableLiveData<>();



    MutableLiveData<ArrayBaseResponse<RefundRequestModel>> refundRequestsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<JobOrderDetails>> serviceOderDetailsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<JobOrderData>> serviceOderListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<TpsInfoModel>> tpsInfoMutableLiveData = new MutableLiveData<>();


    /**
     * Each view model builds its own repository, and every request in this class goes through it.
     */
    MainRepository mainRepository = new MainRepository();

    public Activity getActivity() {
        return activity;
    }

    /**
     * Context for the network checks, preference writes and ApiErrorHandel calls in the callbacks;
     * set it through setActivity before issuing requests that rely on it.
     */
    Activity activity;
    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    /*User Profile*/
    public LiveData<ObjectBaseResponse<UserResponse>> getUserProfile() {
        // The loading flag is set before the request and cleared when it completes.
        setIsLoading(true);
        // A new instance per call means an observer of an earlier return value does not see this
        // request's result.
        userProfileMutableLiveData = new MutableLiveData<>();

        getmCompositeDisposable().add(mainRepository.getUserProfile().subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<UserResponse>>() {
            @Override
            public void onSuccess(ObjectBaseResponse<UserResponse> response) {
                setIsLoading(false);
                // Logs the raw response under the method name; the success path reads the response
                // without a null check.
                setApiResponse("getUserProfile", response.toString());

                // A false status means the server answered but rejected the call: ApiErrorHandel
                // gets the whole response and the message goes to the base error state, yet the
                // response is still delivered below.
                if (!response.getStatus()) {
                    ApiErrorHandel.getInstance().CheckType(activity,response);
                    setErrorMessage(response.getMessage(),"getUserProfile");
                }else{
                    // The user is marked logged in before it is stored, so the saved copy carries
                    // the flag; profile addresses replace the checkout cache only when the list is
                    // non-empty, otherwise the earlier cache stays.
                    response.getResponse().setLogin(true);

                    SharedPreferencesManger.getInstance(activity).setUser(response.getResponse());
                    if (!response.getResponse().getAddresses().isEmpty()) {
                        CheckoutCacheManger.getInstance().setCachedAddresses(response.getResponse().getAddresses());
                    }
                }
                // Observers receive the response in both status cases and must check getStatus
                // themselves.
                userProfileMutableLiveData.setValue(response);
            }

            @Override
            public void onError(Throwable e) {
                setIsLoading(false);
                // Null marks a thrown failure (network or parsing), which observers can tell apart
                // from a response with a false status.
                userProfileMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"getUserProfile");
                setErrorMessageObjectResponse(e,"getUserProfile",activity);
            }
        }));
        return userProfileMutableLiveData;
    }

    /*Edit User Info*/
    public LiveData<ObjectBaseResponse<UserResponse>> sendAccountEditForm(
            String firstName,
            String lastName,
            String email,
            String isd_code,
            String mobile_number,
            String otpId,
            String currentPassword,
            String newPassword,
            boolean subscribe,
            boolean isEditMobile,
            boolean isEditMail
    ) {
        // Building the body and subscribing both sit inside the try, so an exception while
        // preparing, such as a missing stored country, is printed and the LiveData is returned
        // with no request sent.
        try {
            // Without a network nothing is sent and no value is set; because this LiveData is
            // shared, observers may still see the previous edit's result.
            if (ResourceUtil.isNetworkAvailable(activity)) {
                // Removes every plus sign, so "+966" becomes "966"; the trim applies only to the
                // test, and a value like " +966" is sent as " 966".
                if (isd_code != null && isd_code.trim().startsWith("+")) {
                    isd_code = isd_code.replace("+", "");
                }

                // preferredLanguage joins a country part and a language suffix: "sa" when the
                // stored country code equals sa ignoring case, otherwise "kw", followed by "-ar"
                // or "-en"; an Arabic UI with code "SA" gives "sa-ar", and an English UI with any
                // other code gives "kw-en".
                String defaultLanguage = SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? "-ar" : "-en";
                String country = SharedPreferencesManger.getInstance(App.getContext()).getCountry().getCode().equalsIgnoreCase("sa") ? "sa" : "kw";

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("isd_code", isd_code);
                jsonObject.addProperty("mobile_number", mobile_number);

                // The otpId key is included only when AppConfigHelper.isValid accepts the value,
                // so it is absent otherwise.
                if(AppConfigHelper.isValid(otpId))
                    jsonObject.addProperty("otpId",otpId);

                jsonObject.addProperty("firstname", firstName);
                jsonObject.addProperty("lastname", lastName);
                jsonObject.addProperty("email", email);
                jsonObject.addProperty("subscribe", subscribe);

                // A null currentPassword sends both password keys as empty strings so they are
                // always present; a non-null one is sent together with newPassword exactly as
                // given.
                if(currentPassword!=null){
                    jsonObject.addProperty("currentPassword", currentPassword);
                    jsonObject.addProperty("newPassword", newPassword);

                }else {
                    jsonObject.addProperty("currentPassword", "");
                    jsonObject.addProperty("newPassword", "");
                }

               jsonObject.addProperty("preferredLanguage", country+defaultLanguage);
               jsonObject.addProperty("isEditMobile", isEditMobile);
                jsonObject.addProperty("isEditEmail", isEditMail);

                // Records the outgoing body under this method's name through the base class.
                setApiBody("sendAccountEditForm", jsonObject.toString());

                getmCompositeDisposable().add(mainRepository.editProfile(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<UserResponse>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<UserResponse> response) {
                        // A null response is forwarded as null, the same value the error path
                        // uses.
                        if (response != null) {
                            if (response.getStatus()) {
                                // The analytics event is sent only on a true status and carries
                                // the UI language as "Arabic" or "English".
                                FirebaseEventHelper.FirebaseTrackingEventWithLang("edit profile", "save", SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English", FirebaseEventHelper.Account_EditProfile_Save);

                                // The stored user is refreshed only when the success carries a
                                // payload, and the address cache is replaced only by a non-empty
                                // list.
                                if (response.getResponse() != null) {
                                    response.getResponse().setLogin(true);

                                    SharedPreferencesManger.getInstance(activity).setUser(response.getResponse());
                                    if (!response.getResponse().getAddresses().isEmpty()) {
                                        CheckoutCacheManger.getInstance().setCachedAddresses(response.getResponse().getAddresses());
                                    }
                                }
                            } else {
                                // A false status with no payload skips ApiErrorHandel and the
                                // error message but still reaches observers through the value set
                                // below.
                                if (response.getResponse() != null) {
                                    ApiErrorHandel.getInstance().CheckType(activity, response);
                                    setErrorMessage(response.getMessage(), "sendAccountEditForm");
                                }
                            }

                            editUserInfoMutableLiveData.setValue(response);
                        } else {
                            editUserInfoMutableLiveData.setValue(null);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Unlike the success path, the error path also clears the loading flag.
                        editUserInfoMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(),"sendAccountEditForm");
                        setErrorMessageObjectResponse(e,"sendAccountEditForm",activity);
                        setIsLoading(false);
                    }
                }));

            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return editUserInfoMutableLiveData;
    }

    /*User Address*/
    public LiveData<ArrayBaseResponse<AddressResponse>> getUserAddress() {
        // The loading flag is cleared in both callbacks, so a spinner bound to it stops whichever
        // way the call ends.
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.getUserAddress().subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<AddressResponse>>() {
            @Override
            public void onSuccess(ArrayBaseResponse<AddressResponse> arrayBaseResponse) {
                setIsLoading(false);
                // The value is published before caching and error handling, so observers see the
                // response first.
                userAddressMutableLiveData.setValue(arrayBaseResponse);

                if(arrayBaseResponse!=null) {

                    // Only the first element's addresses are cached, and this happens even when
                    // the status is false, provided the list is non-empty.
                    if (arrayBaseResponse.getResponse() != null && !arrayBaseResponse.getResponse().isEmpty()) {
                        CheckoutCacheManger.getInstance().setCachedAddresses(arrayBaseResponse.getResponse().get(0).getAddresses());
                    }
                    // Status is checked only after the cache step, so a rejected response can
                    // still have refreshed the cache.
                    if (!arrayBaseResponse.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(activity,arrayBaseResponse);
                        setErrorMessage(arrayBaseResponse.getMessage(),"getUserAddress");
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                setIsLoading(false);
                userAddressMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"getUserAddress");
                setErrorMessageObjectResponse(e,"getUserAddress",activity);
            }
        }));
        return userAddressMutableLiveData;
    }

    public LiveData<ObjectBaseResponse<AddressIdModel>> addNewUserAddress(AddressRequest.AddressModel request, JsonObject... extraPrams) {
        // Replaced per call; the callbacks read the field when they fire, so results go to the
        // most recently returned instance.
        addUserAddressMutableLiveData = new MutableLiveData<>();
        // With no network the fresh, empty LiveData is returned and never receives a value.
        if (ResourceUtil.isNetworkAvailable(activity)) {
            // Overwrites any customer_id already on the caller's request object with the stored
            // user's id before sending.
            request.setCustomer_id(SharedPreferencesManger.getInstance(activity).getUser().getUserId());

            // The logged body is the model's toString followed by the extras list, which reads
            // "[]" when no extra objects are passed.
            setApiBody("addNewUserAddress", request.toString() + Arrays.toString(extraPrams));

            // The extra JSON objects are passed to the repository unchanged and in the order
            // given.
            getmCompositeDisposable().add(mainRepository.addNewUserAddress(request,extraPrams).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<AddressIdModel>>() {
                @Override
                public void onSuccess(ObjectBaseResponse<AddressIdModel> objectBaseResponse) {
                    addUserAddressMutableLiveData.setValue(objectBaseResponse);
                    // The response is logged after observers have already received it.
                    setApiResponse("addNewUserAddress", objectBaseResponse.toString());

                    // A false status goes to ApiErrorHandel and the error message, yet observers
                    // still got the response above.
                    if (!objectBaseResponse.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(activity,objectBaseResponse);
                        setErrorMessage(objectBaseResponse.getMessage(),"addNewUserAddress");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    addUserAddressMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(),"addNewUserAddress");
                }
            }));
        }
        return addUserAddressMutableLiveData;
    }

    /**
     * Sends the updated address through the shared editUserAddress LiveData, so observers attached
     * later first see the previous edit's result.
     */
    public LiveData<ObjectBaseResponse> editUserAddress(int addressId, AddressRequest.AddressModel addressModel) {

        if (ResourceUtil.isNetworkAvailable(activity)) {

            if(addressModel!=null){
                // The id and customer_id are written onto the caller's own model, which is also
                // what gets logged and sent.
                addressModel.setId(addressId);
                addressModel.setCustomer_id(SharedPreferencesManger.getInstance(getActivity()).getUser().getUserId());

                setApiBody("editUserAddress",addressModel.toString());
            }


            getmCompositeDisposable().add(mainRepository.editUserAddress( addressModel).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse objectBaseResponse) {
                    setIsLoading(false);

                    // The response reaches observers before its status is checked, so they must
                    // read getStatus themselves.
                    editUserAddressMutableLiveData.setValue(objectBaseResponse);
                    setApiResponse("editUserAddress", objectBaseResponse.toString());

                    if (!objectBaseResponse.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(activity,objectBaseResponse);
                        setErrorMessage(objectBaseResponse.getMessage(),"editUserAddress");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessage(e.getMessage(),"editUserAddress");
                    setIsLoading(false);
                }
            }));
        }
        return editUserAddressMutableLiveData;
    }

    /**
     * The address id is the only input; the id of the stored user is not added here.
     */
    public LiveData<ObjectBaseResponse> deleteUserAddress(int addressId) {
        setIsLoading(true);

        JsonObject body = new JsonObject();
        // The id travels as a JSON string, so 42 is sent as "42", not as the number 42.
        body.addProperty("address_id",String.valueOf(addressId));

        getmCompositeDisposable().add(mainRepository.deleteUserAddress(body).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
            @Override
            public void onSuccess(ObjectBaseResponse objectBaseResponse) {
                setIsLoading(false);
                // A null response is forwarded as null, while a non-null one is published before
                // its status is checked.
                if(objectBaseResponse!=null) {
                    deleteUserAddressMutableLiveData.setValue(objectBaseResponse);
                    if (!objectBaseResponse.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(activity,objectBaseResponse);
                        setErrorMessage(objectBaseResponse.getMessage(),"deleteUserAddress");
                    }
                }else{
                    deleteUserAddressMutableLiveData.setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                setErrorMessage(e.getMessage(),"deleteUserAddress");
                setIsLoading(false);
            }
        }));
        return deleteUserAddressMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<SavedCardModel>> getSavedPaymentCards() {
        setIsLoading(true);

        // The cache below changes only on a true status, so a rejected call keeps the cards cached
        // from the last good response.
        getmCompositeDisposable().add(mainRepository.getSavedPaymentCards().subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<SavedCardModel>>() {
            @Override
            public void onSuccess(ArrayBaseResponse<SavedCardModel> arrayBaseResponse) {
                setIsLoading(false);

                if (!arrayBaseResponse.getStatus()) {
                    ApiErrorHandel.getInstance().CheckType(activity,arrayBaseResponse);
                    setErrorMessage(arrayBaseResponse.getMessage(),"getSavedPaymentCards");
                }else{
                    // Both the whole response and its card list are cached so checkout can use
                    // either form.
                    CheckoutCacheManger.getInstance().setCachedSavedCardsModel(arrayBaseResponse);
                    CheckoutCacheManger.getInstance().setCachedSavedCardsList(arrayBaseResponse.getResponse());
                }
                // Observers receive the response in every status case.
                userSavedPaymentCardMutableLiveData.setValue(arrayBaseResponse);
            }

            @Override
            public void onError(Throwable e) {
                userSavedPaymentCardMutableLiveData.setValue(null);
                // The array variant of the base error handler matches this method's
                // ArrayBaseResponse type.
                setErrorMessageArrayResponse(e,"getSavedPaymentCards",activity);
                setErrorMessage(e.getMessage(),"getSavedPaymentCards");
                setIsLoading(false);
            }
        }));

        return userSavedPaymentCardMutableLiveData;
    }

    public LiveData<ObjectBaseResponse> deletePaymentCard(String paymentId) {
        // A new instance per call; with no network it is returned without ever receiving a value.
        deleteUserSavedPaymentCardMutableLiveData = new MutableLiveData<>();

        // The network check uses the application context, so it works before setActivity is
        // called, although the callbacks still pass activity to the error handlers.
        if (ResourceUtil.isNetworkAvailable(App.getContext())) {

            // The id is nested under an object with the same key: paymentId "abc" gives
            // {"paymentId":{"paymentId":"abc"}}.
            JsonObject jsonObject = new JsonObject();
            JsonObject object = new JsonObject();
            object.addProperty("paymentId",paymentId);
            jsonObject.add("paymentId", object);
            setApiBody("deletePaymentCard", jsonObject.toString());

            getmCompositeDisposable().add(mainRepository.deletePaymentCard(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse response) {
                    setIsLoading(false);

                    // Observers receive the response before it is logged and its status checked.
                    deleteUserSavedPaymentCardMutableLiveData.setValue(response);
                    setApiResponse("deletePaymentCard", response.toString());

                    if (!response.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(activity,response);
                        setErrorMessage(response.getMessage(),"deletePaymentCard");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessage(e.getMessage(),"deletePaymentCard");
                    setErrorMessageObjectResponse(e,"deletePaymentCard",activity);
                    setIsLoading(false);
                }
            }));
        }
        return deleteUserSavedPaymentCardMutableLiveData;
    }


    public LiveData<ObjectBaseResponse> makeDefaultPaymentCard(String payment_id){
        if (ResourceUtil.isNetworkAvailable(App.getContext())) {
            JsonObject jsonObject = new JsonObject();
            JsonObject object = new JsonObject();
            // Uses the same nested shape as deletePaymentCard, the id wrapped in an object under
            // "paymentId".
            object.addProperty("paymentId", payment_id);
            jsonObject.add("paymentId", object);
            setApiBody("makeDefaultPaymentCard", jsonObject.toString());

            getmCompositeDisposable().add(mainRepository.makeDefaultPaymentCard(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse response) {
                    // This LiveData is shared, so observers attached later first see the previous
                    // call's result.
                    defaultUserSavedPaymentCardMutableLiveData.setValue(response);
                    setApiResponse("makeDefaultPaymentCard", response.toString());

                    if (!response.getStatus()) {
                        ApiErrorHandel.getInstance().CheckType(activity,response);
                        setErrorMessage(response.getMessage(),"makeDefaultPaymentCard");
                    }else{
                        // The local default card id changes only after the server confirms, so a
                        // rejected call leaves the stored default as it was.
                        SharedPreferencesManger.getInstance(getActivity()).setDefaultPaymentCardID(payment_id);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    setErrorMessage(e.getMessage(),"makeDefaultPaymentCard");
                    setErrorMessageObjectResponse(e,"makeDefaultPaymentCard",activity);
                    setIsLoading(false);
                }
            }));
        }
        return defaultUserSavedPaymentCardMutableLiveData;
    }


    public LiveData<NewCardResponse> manualLinkDiscountCard(String cart_url, String card_number, String national_id, String email, String mobile_number,
                                                            String app_id, String issuing_date, String expiry_date,
                                                            String first_name, String last_name, String middle_name, String gender, String nationality,
                                                            String birth_date, String region, String city, String home_no, String street, String isd_code,
                                                            String address_type, String zip_code, String allow_web_hash, String receive_email, String receive_sms) {
        setIsLoading(true);
        // All 24 strings are passed to the repository by position, so their order must match its
        // parameter list; since every value is a String, a swapped pair still compiles.
        getmCompositeDisposable().add(mainRepository.manualLinkDiscountCard(cart_url, card_number, national_id, email, mobile_number,
                app_id, issuing_date, expiry_date, first_name, last_name, middle_name, gender, nationality, birth_date,
                region, city, home_no, street, isd_code, address_type, zip_code, allow_web_hash, receive_email, receive_sms).subscribeWith(new DisposableSingleObserver<NewCardResponse>() {
            @Override
            public void onSuccess(NewCardResponse response) {
                setIsLoading(false);

                // postValue hands the value to the main thread, so it works whichever thread the
                // callback runs on; the response is delivered with no status check and no
                // ApiErrorHandel call.
                manualLinkDiscountCardMutableLiveData.postValue(response);
            }
            @Override
            public void onError(Throwable e) {
                // Null signals the failure, and the error message names this method.
                manualLinkDiscountCardMutableLiveData.postValue(null);
                setErrorMessage(e.getMessage(),"manualLinkDiscountCard");
                setIsLoading(false);
            }
        }));

        return manualLinkDiscountCardMutableLiveData;
    }

    public LiveData<NewCardResponse> addNewDiscountCard(String cart_url,
    String nationalId,
    String email,
    String birthDate,
    String firstName,
    String middleName,
    String lastName,
    String fullName,
    String nationality,
    String gender,
    String zipCode,
    String region,
    String city,
    String street,
    String homeNo,
    String countryCode,
    String phone,
    String addressType,
    String cardNumber,
    String setWebHash,
    String textMessage,
    String email2,
    String language

    ) {
        setIsLoading(true);
        // The 23 strings go to the repository by position, in the same order as this method's
        // parameters, so adding or moving one means changing both lists.
        getmCompositeDisposable().add(mainRepository.addNewDiscountCard(cart_url,
        nationalId,
        email,
        birthDate,
        firstName,
        middleName,
        lastName,
        fullName,
        nationality,
        gender,
        zipCode,
        region,
        city,
        street,
        homeNo,
        countryCode,
        phone,
        addressType,
        cardNumber,
        setWebHash,
        textMessage,
        email2,
        language).subscribeWith(new DisposableSingleObserver<NewCardResponse>() {
            @Override
            public void onSuccess(NewCardResponse response) {
                setIsLoading(false);
                // Unlike manualLinkDiscountCard this uses setValue, so it expects to be called on
                // the main thread; observers get the raw NewCardResponse with no status check.
                addNewDiscountCardMutableLiveData.setValue(response);
            }
            @Override
            public void onError(Throwable e) {
                addNewDiscountCardMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"addNewDiscountCard");
                setIsLoading(false);
            }
        }));

        return addNewDiscountCardMutableLiveData;
    }

    public LiveData<ObjectBaseResponse> checkCardStatus() {
        checkCardStatus = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.checkCardStatus().subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
            @Override
            public void onSuccess(ObjectBaseResponse response) {
                // A null response is forwarded as null; a non-null one is published first and then
                // passed to ApiErrorHandel.
                if(response!=null){
                    if (response.getStatus() != null)
                        response.setStatus(response.getStatus());
                    if (response.getType() != null)
                        response.setType(response.getType());
                    checkCardStatus.setValue(response);

                    // Every non-null response reaches ApiErrorHandel.CheckType whatever its
                    // status, so CheckType decides what to do with it.
                    ApiErrorHandel.getInstance().CheckType(activity,response);
                }else {

                    checkCardStatus.setValue(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                checkCardStatus.setValue(null);
                // Both error helpers receive the throwable; the LiveData was already set to null
                // above.
                setErrorMessageObjectResponse(e,"checkCardStatus",activity);
                setErrorMessage(e.getMessage(),"checkCardStatus");
            }
        }));
        return checkCardStatus;
    }

    public LiveData<ObjectBaseResponse<DiscountCardErrorModel>> applyDiscountCard(String first_name, String last_name, String cardFullName, String national_id, String nationality, String preferredLanguage, String gender, String dob, String addressCountryISDcode, String address_mobile_number, String addressCountry, String address_city, String address_district, String address_street, String building_number, String other_area, String address_zip, String addressAdditionalZipCode, String uniqueIdentifyIdentityNumber, String identity_number, String spouseNationality, String identity_type, String country, String buildingCityName, String landmark, String v_number, String workName, String compare_birthday) {
        // Only the arguments written below go into the body, and each JSON key is set once.
        JsonObject requestBody = new JsonObject();
        requestBody.addProperty("firstname",first_name);
        requestBody.addProperty("lastname",last_name);
        requestBody.addProperty("vat_number",v_number);
        requestBody.addProperty("card_fullname_en",cardFullName);
        // national_id is sent as typed in the iqama field.
        requestBody.addProperty("national_id",national_id);
        requestBody.addProperty("nationality",nationality);
        requestBody.addProperty("preferred_language", preferredLanguage);
        requestBody.addProperty("gender",gender);
        requestBody.addProperty("date_of_birth",dob);
        requestBody.addProperty("address_isd_code",addressCountryISDcode);
        requestBody.addProperty("address_mobile_number",address_mobile_number);
        requestBody.addProperty("address_country",addressCountry);
        requestBody.addProperty("address_city",address_city);
        requestBody.addProperty("address_district",address_district);
        requestBody.addProperty("address_street",address_street);
        requestBody.addProperty("address_building_number",building_number);
        requestBody.addProperty("address_zip_code",address_zip);
        requestBody.addProperty("address_additional_zip_code",addressAdditionalZipCode);
        // The address_saudi_national_id key takes uniqueIdentifyIdentityNumber, which is a
        // separate value from national_id above.
        requestBody.addProperty("address_saudi_national_id",uniqueIdentifyIdentityNumber);
        // The address_type key is filled from the identity_type argument.
        requestBody.addProperty("address_type",identity_type);
        // address_short_addr is always sent as an empty string.
        requestBody.addProperty("address_short_addr", "");
        requestBody.addProperty("building_name", buildingCityName);
        requestBody.addProperty("landmark", landmark);
        requestBody.addProperty("company", workName);

        // The field is replaced only after the body is built, then the body is logged and sent.
        applyDiscountCard = new MutableLiveData<>();
        setApiBody("applyDiscountCard", requestBody.toString());

        getmCompositeDisposable().add(mainRepository.applyDiscountCard(requestBody).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<DiscountCardErrorModel>>() {
            @Override
            public void onSuccess(ObjectBaseResponse<DiscountCardErrorModel> response) {
                // The response goes to observers with no status check or ApiErrorHandel call, so
                // they must inspect it themselves.
                applyDiscountCard.setValue(response);
                setApiResponse("applyDiscountCard", response.toString());
            }
            @Override
            public void onError(Throwable e) {
                applyDiscountCard.setValue(null);
                setErrorMessage(e.getMessage(),"applyDiscountCard");
                setErrorMessageObjectResponse(e,"applyDiscountCard",activity);
            }
        }));

        return applyDiscountCard;
    }


    public LiveData<ObjectBaseResponse> verifyDiscountCard(String discount_card_number, String card_isd_code, String card_mobile_number, String card_email_id, String card_national_id) {
        // With no network nothing is sent; the shared LiveData keeps whatever value it had before.
        if (ResourceUtil.isNetworkAvailable(activity)) {

            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("discount_card_number", discount_card_number);
            jsonObject.addProperty("card_mobile_number", card_mobile_number);
            jsonObject.addProperty("card_national_id", card_national_id);
            jsonObject.addProperty("card_email_id", card_email_id);
            jsonObject.addProperty("card_isd_code", card_isd_code);
            // s_id is produced by RetrofitClient from its web base store parameter instead of
            // being supplied by the caller.
            jsonObject.addProperty("s_id", RetrofitClient.getS_ID(RetrofitClient.getBaseStoreParamWeb()));

            setApiBody("verifyDiscountCard", jsonObject.toString());

            getmCompositeDisposable().add(mainRepository.verifyDiscountCard(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                @Override
                public void onSuccess(ObjectBaseResponse response) {

                    if(response!=null){
                        if (response.getStatus() != null)
                            response.setStatus(response.getStatus());
                        if (response.getType() != null)
                            response.setType(response.getType());
                        // Observers get the response first; ApiErrorHandel then sees it whatever
                        // its status.
                        verifyDiscountCardMutableLiveData.setValue(response);
                        ApiErrorHandel.getInstance().CheckType(activity,response);
                    }else {
                        verifyDiscountCardMutableLiveData.setValue(null);
                    }
                }
                @Override
                public void onError(Throwable e) {
                    verifyDiscountCardMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(),"verifyDiscountCard");
                    setErrorMessageObjectResponse(e,"verifyDiscountCard",activity);
                }
            }));
        }
        return verifyDiscountCardMutableLiveData;
    }


    /**
     * Passes the application id straight to the repository with no body of its own.
     */
    public LiveData<ApplicationDataResponse> checkApplicationData(String applicationId) {
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.checkApplicationData(applicationId).subscribeWith(new DisposableSingleObserver<ApplicationDataResponse>() {
            @Override
            public void onSuccess(ApplicationDataResponse response) {
                setIsLoading(false);
                // Shared and not status-checked, so observers must interpret the
                // ApplicationDataResponse themselves.
                checkApplicationDataDiscountCardMutableLiveData.setValue(response);
            }
            @Override
            public void onError(Throwable e) {
                checkApplicationDataDiscountCardMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"checkApplicationData");
                setIsLoading(false);
            }
        }));

        return checkApplicationDataDiscountCardMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<BalanceTransaction>> getBalanceInfo() {
        // Replaced per call, with the same callback rule as the other replaced fields.
        balanceTransactionMutableLiveData = new MutableLiveData<>();
        HashMap<String,Object> queryParam = new HashMap<>();
        queryParam.put("page",1);
        queryParam.put("limit",10);

        // The body always asks for page 1 with a limit of 10, so only the first ten transactions
        // are requested.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("page",1);
        jsonObject.addProperty("limit",10);

        getmCompositeDisposable().add(mainRepository.getBalanceInfo(jsonObject).subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<BalanceTransaction>>() {
            @Override
            public void onSuccess(ArrayBaseResponse<BalanceTransaction> response) {
                setApiResponse("getBalanceInfo", response.toString());

                balanceTransactionMutableLiveData.setValue(response);
                // ApiErrorHandel sees every response after observers, whatever its status.
                ApiErrorHandel.getInstance().CheckType(activity,response);
            }

            @Override
            public void onError(Throwable e) {
                setErrorMessage(e.getMessage(),"getBalanceInfo");
                setErrorMessageObjectResponse(e,"getBalanceInfo",activity);
                setIsLoading(false);
            }
        }));

        return balanceTransactionMutableLiveData;
    }

    public LiveData<ObjectBaseResponse> deleteInvoice(String invoice_num) {
        // The invoice number is sent as given under the key invoiceNumber.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invoiceNumber", invoice_num);
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.deleteInvoice(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
            @Override
            public void onSuccess(ObjectBaseResponse response) {
                setIsLoading(false);
                // The shared LiveData receives the response before ApiErrorHandel checks it.
                deleteInvoiceMutableLiveData.setValue(response);
                ApiErrorHandel.getInstance().CheckType(activity,response);
            }
            @Override
            public void onError(Throwable e) {
                deleteInvoiceMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"deleteInvoice");
                setErrorMessageObjectResponse(e,"deleteInvoice",activity);
                setIsLoading(false);
            }
        }));

        return deleteInvoiceMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<DiscountInvoices>> fetchInvoices() {
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.fetchInvoices().subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<DiscountInvoices>>() {
            @Override
            public void onSuccess(ArrayBaseResponse<DiscountInvoices> response) {
                setIsLoading(false);
                // Shared across calls; the whole list response is published and then passed to
                // ApiErrorHandel.
                InvoicesMutableLiveData.setValue(response);
                ApiErrorHandel.getInstance().CheckType(activity,response);
            }
            @Override
            public void onError(Throwable e) {
                InvoicesMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"fetchInvoices");
                setErrorMessageObjectResponse(e,"fetchInvoices",activity);
                setIsLoading(false);
            }
        }));
        return InvoicesMutableLiveData;
    }

    public LiveData<ObjectBaseResponse> addInvoice(String invoiceNumber,String amount) {
        // Replaced per call, so the returned instance carries this request's result unless another
        // addInvoice call replaces it first.
        addInvoicesMutableLiveData = new MutableLiveData<>();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("invoiceNumber", invoiceNumber);
        // The amount is sent as the string the caller gives, not converted to a number.
        jsonObject.addProperty("amount", amount);

        setApiBody("addInvoice",jsonObject.toString());
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.addInvoice(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
            @Override
            public void onSuccess(ObjectBaseResponse response) {
                setIsLoading(false);
                setApiResponse("addInvoice", response.toString());

                addInvoicesMutableLiveData.setValue(response);
                ApiErrorHandel.getInstance().CheckType(activity,response);
            }

            @Override
            public void onError(Throwable e) {
                addInvoicesMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"addInvoice");
                setErrorMessageObjectResponse(e,"addInvoice",activity);
                setIsLoading(false);
            }
        }));

        return addInvoicesMutableLiveData;
    }


    public LiveData<ObjectBaseResponse> createRefundRequest(String historyId) {
        // Replaced per call; the history id is the only input the server receives.
        createRefundRequestMutableLiveData = new MutableLiveData<>();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("historyId", historyId);

        setApiBody("createRefundRequest",jsonObject.toString());

        getmCompositeDisposable().add(mainRepository.createRefundRequest(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
            @Override
            public void onSuccess(ObjectBaseResponse response) {
                setApiResponse("createRefundRequest", response.toString());

                // Observers receive the response after it is logged and before ApiErrorHandel sees
                // it.
                createRefundRequestMutableLiveData.setValue(response);
                ApiErrorHandel.getInstance().CheckType(activity,response);
            }
            @Override
            public void onError(Throwable e) {
                setErrorMessage(e.getMessage(),"createRefundRequest");
                setErrorMessageObjectResponse(e,"createRefundRequest",activity);
                createRefundRequestMutableLiveData.setValue(null);
            }
        }));

        return createRefundRequestMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<RefundRequestModel>> getRefundRequests() {
        // Replaced per call and filled in the callback, which reads the field when it fires.
        refundRequestsMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getRefundRequests().subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<RefundRequestModel>>() {
            @Override
            public void onSuccess(ArrayBaseResponse<RefundRequestModel> response) {
                refundRequestsMutableLiveData.setValue(response);
                setApiResponse("getRefundRequests", response.toString());

                ApiErrorHandel.getInstance().CheckType(activity,response);
            }
            @Override
            public void onError(Throwable e) {
                refundRequestsMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"getRefundRequests");
                setErrorMessageObjectResponse(e,"getRefundRequests",activity);
            }
        }));

        return refundRequestsMutableLiveData;
    }

    public LiveData<ObjectBaseResponse<JobOrderDetails>> getServiceOrderDetails(String orderNumber){
        // The order number is wrapped in a JSON body and logged before sending.
        serviceOderDetailsMutableLiveData = new MutableLiveData<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderNumber",orderNumber);
        setApiBody("getServiceOrderDetails",jsonObject.toString());

        getmCompositeDisposable().add(mainRepository.getServiceOrderDetails(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<JobOrderDetails>>() {
            @Override
            public void onSuccess(ObjectBaseResponse<JobOrderDetails> response) {
                // Observers receive the response first; the log and ApiErrorHandel follow,
                // whatever the status.
                serviceOderDetailsMutableLiveData.setValue(response);
                setApiResponse("getServiceOrderDetails", response.toString());
                ApiErrorHandel.getInstance().CheckType(activity,response);

            }
            @Override
            public void onError(Throwable e) {
                serviceOderDetailsMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"getServiceOrderDetails");
                setErrorMessageObjectResponse(e,"getServiceOrderDetails",activity);
            }
        }));

        return serviceOderDetailsMutableLiveData;
    }

    public LiveData<ObjectBaseResponse<JobOrderData>> getServiceOrderList(String mobileCode, String mobile) {
        serviceOderListMutableLiveData = new MutableLiveData<>();
        // Same plus stripping as sendAccountEditForm: "+965" becomes "965", and surrounding spaces
        // stay because trim is only used for the test.
        if (mobileCode != null && mobileCode.trim().startsWith("+")) {
            mobileCode = mobileCode.replace("+", "");
        }
        JsonObject jsonObject = new JsonObject();
        // The code and the number go in separate keys, mobile_code and mobile.
        jsonObject.addProperty("mobile_code",mobileCode);
        jsonObject.addProperty("mobile",mobile);

        setApiBody("getServiceOrderList",jsonObject.toString());

        getmCompositeDisposable().add(mainRepository.getServiceOrderList(jsonObject).subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<JobOrderData>>() {
            @Override
            public void onSuccess(ObjectBaseResponse<JobOrderData> response) {
                serviceOderListMutableLiveData.setValue(response);
                setApiResponse("getServiceOrderList", response.toString());

                ApiErrorHandel.getInstance().CheckType(activity,response);
            }
            @Override
            public void onError(Throwable e) {
                serviceOderListMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"getServiceOrderList");
                setErrorMessageObjectResponse(e,"getServiceOrderList",activity);
            }
        }));

        return serviceOderListMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<TpsInfoModel>> getTpsInfo(String tpsNumber) {
        // Replaced per call; the TPS number goes to the repository unchanged.
        tpsInfoMutableLiveData= new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getTpsInfo(tpsNumber).subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<TpsInfoModel>>() {
            @Override
            public void onSuccess(ArrayBaseResponse<TpsInfoModel> response) {
                // Observers receive the list response before it is logged and passed to
                // ApiErrorHandel.
                tpsInfoMutableLiveData.setValue(response);
                setApiResponse("getTpsInfo", response.toString());

                ApiErrorHandel.getInstance().CheckType(activity,response);
            }
            @Override
            public void onError(Throwable e) {
                tpsInfoMutableLiveData.setValue(null);
                setErrorMessage(e.getMessage(),"getTpsInfo");
                setErrorMessageObjectResponse(e,"getTpsInfo",activity);
            }
        }));

        return tpsInfoMutableLiveData;
    }

    /**
     * Builds an address body without touching any view-model state, which is why it is static;
     * callers pass every value, including customer_id, themselves.
     */
    public static JsonObject createAddressModel(String firstName, String lastName, String isd_code, String mobileNo, String countryID, String city, String countryName, String districts, String houseNo, boolean isDfault, String street, String zipCode, String addZipcode, String flatName, String flatNo, String locale, String landmarkName, String buildingName, String otherInfo, String gpsCoordinates, String nationalAddressId, String saudiNationalId, String customer_id, String shortAddr, String regionName, String extraInfo) {

        JsonObject bodyJson = new JsonObject();

        bodyJson.addProperty("customer_id", customer_id);
        bodyJson.addProperty("additional_postcode", addZipcode);
        // The flag picks the class: true gives "home" and false gives "office".
        bodyJson.addProperty("address_class", isDfault ? "home" : "office");
        bodyJson.addProperty("building_no", houseNo);
        bodyJson.addProperty("city", city);
        bodyJson.addProperty("country_id", countryID);
        // Both default flags are always sent as false, whatever the caller wants.
        bodyJson.addProperty("default_billing", false);
        bodyJson.addProperty("default_shipping", false);
        bodyJson.addProperty("firstname", firstName);
        // The first name fills both firstname and receiver_firstname.
        bodyJson.addProperty("receiver_firstname", firstName);
        bodyJson.addProperty("lastname", lastName);
        bodyJson.addProperty("gps_coordinates", gpsCoordinates);
        bodyJson.addProperty("landmark", landmarkName);
        bodyJson.addProperty("locale", locale);
        bodyJson.addProperty("location", countryName);
        // region first takes the districts argument; a valid regionName replaces it below.
        bodyJson.addProperty("region", districts);
        bodyJson.addProperty("postcode", zipCode);
        bodyJson.addProperty("street1", street);
        bodyJson.addProperty("street2", "");
        bodyJson.addProperty("isd_code", isd_code);
        // The same mobile number fills mobile_number, telephone and shipping_mobile.
        bodyJson.addProperty("mobile_number", mobileNo);
        bodyJson.addProperty("telephone", mobileNo);
        bodyJson.addProperty("shipping_mobile", mobileNo);
        bodyJson.addProperty("national_address_id", nationalAddressId);
        bodyJson.addProperty("national_id", saudiNationalId);
        bodyJson.addProperty("unit_name", flatName);
        bodyJson.addProperty("unit_no", flatNo);
        bodyJson.addProperty("landmark", landmarkName);


        // short_addr is added only when AppConfigHelper.isValid accepts it, so the key is absent
        // otherwise.
        if (AppConfigHelper.isValid(shortAddr)) {
            bodyJson.addProperty("short_addr", shortAddr);
        }


        // a valid region name overrides the district set above
        if (AppConfigHelper.isValid(regionName)) {
            bodyJson.addProperty("region", regionName);
        }
        return bodyJson;
    }



}
