/*
 * Runs the app's account network calls for its screens: login, registration, consent, password
 * reset, logout, one-time codes, account deletion or conversion, and company data checks. Each
 * call checks connectivity, builds a Gson JSON body and records it with setApiBody. It then
 * subscribes to a MainRepository Single inside the base class's composite disposable and pushes
 * the reply, or an error value, into a MutableLiveData that it returns. Login and registration
 * also refresh cart caches, shared preferences and tracking helpers on success. setActivity must
 * be called before any request, because the stored Activity feeds the network check, preferences
 * and error handling.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.LogoutManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.helpers.trackingevents.journify.JournifyHelper;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.model.user.ConsentStatus;
import com.ixtara.jarirapp.models.user.DynamicValidation;
import com.ixtara.jarirapp.models.user.DynamicValidationOuter;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.ValidationStatus;
import com.ixtara.jarirapp.models.verification.VerificationCodeResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;

public class AuthenticationViewModel extends BaseViewModel {
    public static final String TYPE_VATACCOUNT = "VATAccountNumber",
            TYPE_CRNUMBER = "CRNumber";
    private static final String PERIMETERX_APPID = "PERIMETERX_APP_ID_PLACEHOLDER";
    private static final String TAG = "AuthenticationViewModel";
    /**
     * Set only through setActivity and null until then. Login also casts it to LifecycleOwner to
     * observe the consent request, so it must be a lifecycle-aware activity.
     */
    Activity activity;
    MainRepository mainRepository;
    /**
     * Result holders. The login, OTP, delete, convert and validation calls swap in a fresh
     * instance per call, so each caller observes only its own answer. Register, consent, CMP,
     * forgot-password and logout reuse one instance, so any earlier observer also receives later
     * results, and a new observer is handed the last stored value.
     */
    MutableLiveData<ObjectBaseResponse<UserResponse>> loginMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<UserResponse>> registerMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<ConsentStatus>> getConsentStatusMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> updateCmpMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse> forgetPasswordMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> changePasswordMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> logoutMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> checkEmailExistMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<VerificationCodeResponse>> requestOtpMobileMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCodeMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<VerificationCodeResponse>> requestOtpEmailMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCodeMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> deleteAccountMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> convertAccountToBusinessMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<ValidationStatus>> validationMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<DynamicValidationOuter>> companyValidationMutableLiveData = new MutableLiveData<>();
    /**
     * The holder that checkEmailExist replaces on each call.
     */
    MutableLiveData<ObjectBaseResponse> checkEmailExistMutableLive = new MutableLiveData<>();
    /**
     * Language label passed to every Firebase event helper call in this class. It is fixed at
     * construction from the Arabic flag, so a later language switch is not seen by this instance.
     */
    private String languageCD = "English";

    /**
     * Creates its own MainRepository. No request can run until setActivity supplies the Activity
     * used by the network checks.
     */
    public AuthenticationViewModel() {
        mainRepository = new MainRepository();
        languageCD = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";

    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns a fresh LiveData that stays empty when there is no network.
     */
    public LiveData<ObjectBaseResponse<UserResponse>> login(String username, String password, String otpId) {
        loginMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            body.addProperty("password", password);
            // otp_id is added only when non-null, so a plain password login sends just username
            // and password.
            if (otpId != null)
                body.addProperty("otp_id", otpId);
            // The body is recorded under the "login" key before subscribing, and the reply is
            // logged under the same key in onSuccess.
            setApiBody("login", body.toString());
            getmCompositeDisposable().add(mainRepository.login(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<UserResponse> response) {
                            if (response != null) {
                                setApiResponse("login", response.toString());
                                if (response.getStatus()) {

                                    // The cart id is first taken from quote_id, or an empty string
                                    // when that is absent. It is then overwritten below if the
                                    // reply carries a merged cart, so the merged cart's quote id
                                    // wins.
                                    SharedPreferencesManger.getInstance(activity).setCartId((response.getResponse().getQuote_id() != null ? response.getResponse().getQuote_id() : ""));
                                    // A merged cart is written to the checkout cache, the
                                    // add-to-cart manager and the stored cart id together, so all
                                    // three agree.
                                    if (response.getResponse() != null && response.getResponse().getCartMergeResult() != null) {
                                        CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getCartMergeResult());
                                        AddToCartManger.getInstance().setCart(response.getResponse().getCartMergeResult());
                                        SharedPreferencesManger.getInstance(activity).setCartId(response.getResponse().getCartMergeResult().getQuote_id());

                                    }

                                    // Marks the user object as logged in before the LiveData hands
                                    // it to the screen.
                                    response.getResponse().setLogin(true);
                                    // Tracking attributes and the consent lookup run only for a
                                    // real user id; an id of "0" or an empty id skips them.
                                    if (response.getResponse() != null && !response.getResponse().getUserId().equals("0") && !response.getResponse().getUserId().isEmpty()) {
                                        InsiderHelper.sendLoginUserAttribute(response.getResponse().getEmail(), response.getResponse().getMobileNumberWithCountryCode(false), response.getResponse().getUserId());
                                        JournifyHelper.sendLoginUserAttribute(response.getResponse().getEmail(), response.getResponse().getMobileNumberWithCountryCode(false), response.getResponse().getUserId());
                                        // The consent reply is observed with the activity as
                                        // lifecycle owner, so the observer stops when the activity
                                        // is destroyed. getConsentStatus already stores the same
                                        // two flags, and this observer writes them again only when
                                        // the attributes are present.
                                        getConsentStatus(response.getResponse().getEmail(), response.getResponse().getMobileNumberWithCountryCode(true), response.getResponse().getUserId())
                                                .observe((LifecycleOwner) getActivity(), new Observer<ObjectBaseResponse<ConsentStatus>>() {
                                                    @Override
                                                    public void onChanged(ObjectBaseResponse<ConsentStatus> consentStatusObjectBaseResponse) {
                                                        if (consentStatusObjectBaseResponse != null && consentStatusObjectBaseResponse.getStatus() && consentStatusObjectBaseResponse.getResponse().getAttributes() != null) {
                                                            SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                                            SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                                                        }
                                                    }
                                                });
                                    }
                                    InsiderHelper.sendEvent("user_logs_in");

                                    // The login method is reported as Email when ValidationManager
                                    // accepts the username as an email, and as Mobile otherwise.
                                    // The same test picks the lowercase label for the Firebase
                                    // event below.
                                    GtmHelper.trackingUserLogin(activity, ValidationManager.getInstance().validEmail(getActivity(), username) ? "Email" : "Mobile");
                                    FirebaseEventHelper.FirebaseTrackingEventWithLang("login success", ValidationManager.getInstance().validEmail(getActivity(), username) ? "email" : "mobile", languageCD, FirebaseEventHelper.Account_Login_Success);

                                    // Firebase Analytics gets the server user id and a logged-in
                                    // user property, so later events are tied to this account.
                                    FirebaseAnalytics firebaseInstance = FirebaseAnalytics.getInstance(activity);
                                    firebaseInstance.setUserId(response.getResponse().getUserId());
                                    firebaseInstance.setUserProperty("login_status", "logged-in");

                                    SharedPreferencesManger.getInstance(activity).setAddresses(response.getResponse().getAddresses());


                                    //save ShoppingPreference
                                    if (response.getResponse().getShopping_preference() != null) {
                                        ShoppingPreference shoppingPreference = response.getResponse().getShopping_preference();
                                        ShoppingPreferenceHelper.saveShowRoom(activity, shoppingPreference.getShowRoom());
                                    }

                                    // The locally saved preference is kept only if at least one of
                                    // its two countries passes checkValidCountry. If both fail, or
                                    // nothing is saved, the stored preference is cleared.
                                    ShoppingPreference savedShoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(activity);
                                    if (savedShoppingPreference != null) {
                                        if (!ShoppingPreferenceHelper.checkValidCountry(savedShoppingPreference.getCountry()) &&
                                                !ShoppingPreferenceHelper.checkValidCountry(savedShoppingPreference.getSecondCountry())) {
                                            SharedPreferencesManger.getInstance(activity).setShoppingPreference(null);
                                        }
                                    } else {
                                        SharedPreferencesManger.getInstance(activity).setShoppingPreference(null);
                                    }


                                    // Login attribution tracking runs last, after preferences and
                                    // caches are updated.
                                    AdjustHelper.trackLogin(activity);
                                    JournifyHelper.trackLogin(activity);

                                } else {
                                    // A false status is logged as a login failure with the server
                                    // message, and ApiErrorHandel.CheckType receives the reply to
                                    // act on it.
                                    FirebaseEventHelper.FirebaseTrackingEventWithLang("login failure", response.getMessage(), languageCD, FirebaseEventHelper.Account_Login_Failure);

                                    ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                                }
                                // The reply is published for both true and false statuses, after
                                // all the side effects above, so observers see caches already
                                // updated.
                                loginMutableLiveData.setValue(response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On a transport or HTTP error, observers receive the object built by
                            // HandleHttExceptionError instead of null, the error is reported twice
                            // through the base class, and the loading flag is cleared.
                            mainRepository.checkErrorCodeAndSetMessage(TAG, e);
                            loginMutableLiveData.setValue(ApiErrorHandel.getInstance().HandleHttExceptionError(activity, e));
                            setErrorMessage(e.getMessage(), "login");
                            setErrorMessageObjectResponse(e, "login", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return loginMutableLiveData;

    }

    /**
     * Fetches consent flags for whichever of email, mobile or customer id is non-empty; empty or
     * null ones are left out of the body. It reuses one LiveData, so every call also notifies
     * observers of earlier calls, such as the one login registers.
     */
    public LiveData<ObjectBaseResponse<ConsentStatus>> getConsentStatus(String email, String mobile, String customerid) {
        try {
            if (ResourceUtil.isNetworkAvailable(activity)) {
                JsonObject body = new JsonObject();
                if (mobile != null && !mobile.isEmpty())
                    body.addProperty("mobile", mobile);
                if (email != null && !email.isEmpty())
                    body.addProperty("email", email);
                if (customerid != null && !customerid.isEmpty())
                    body.addProperty("customerid", customerid);
                setApiBody("getConsentStatus", body.toString());
                getmCompositeDisposable().add(mainRepository.getConsentStatus(body)
                        .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ConsentStatus>>() {
                            @Override
                            public void onSuccess(ObjectBaseResponse<ConsentStatus> response) {
                                setApiResponse("getConsentStatus", response.toString());
                                // A false status resets both consent flags to false, while a true
                                // status without attributes leaves the stored flags as they were.
                                if (response.getStatus()) {
                                    if (response.getResponse() != null && response.getResponse().getAttributes() != null) {
                                        SharedPreferencesManger.getInstance(getActivity()).setPmc_status(response.getResponse().getAttributes().isC_personalized_mc_optin());
                                        SharedPreferencesManger.getInstance(getActivity()).setA3p_status(response.getResponse().getAttributes().isC_adv_3p_optin());
                                    }
                                } else {
                                    SharedPreferencesManger.getInstance(getActivity()).setPmc_status(false);
                                    SharedPreferencesManger.getInstance(getActivity()).setA3p_status(false);
                                }
                                getConsentStatusMutableLiveData.setValue(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors publish null, so observers must null-check before reading
                                // the reply.
                                getConsentStatusMutableLiveData.setValue(null);
                                setErrorMessage(e.getMessage(), "getConsentStatus");
                                setErrorMessageObjectResponse(e, "getConsentStatus", activity);
                                setIsLoading(false);
                            }
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getConsentStatusMutableLiveData;

    }

    /**
     * Registers a personal account. The returned LiveData is shared with businessRegister, so an
     * observer of either receives replies from both.
     */
    public LiveData<ObjectBaseResponse<UserResponse>> register(String email, String firstname, String lastname, String isd_code,
                                                               String mobile, String passwrod, String otpId, boolean subscribe) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // Removes the plus sign from the dialling code, so "+966" becomes "966". trim is used
            // only for the test, so surrounding spaces stay, and replace removes every plus sign
            // in the string.
            if (isd_code != null && isd_code.trim().startsWith("+"))
                isd_code = isd_code.replace("+", "");

            JsonObject body = new JsonObject();
            body.addProperty("email", email);
            body.addProperty("firstname", firstname);
            body.addProperty("lastname", lastname);
            body.addProperty("isd_code", isd_code);
            body.addProperty("mobile", mobile);
            body.addProperty("password", passwrod);
            // Unlike login, otp_id is added even when it is null.
            body.addProperty("otp_id", otpId);
            body.addProperty("subscribe", subscribe);
            // The stored cart id goes with the request when it is present. A cartMergeResult in
            // the reply then replaces the cached cart and the cart id, as in login.
            if (SharedPreferencesManger.getInstance(activity).getCartId() != null) {
                body.addProperty("cartId", SharedPreferencesManger.getInstance(activity).getCartId());
            }
            setApiBody("register", body.toString());
            getmCompositeDisposable().add(mainRepository.register(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<UserResponse> response) {
                            if (response != null) {
                                setApiResponse("register", response.toString());
                                if (response.getStatus()) {
                                    response.getResponse().setLogin(true);
                                    FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "submit", languageCD, FirebaseEventHelper.Registration_Submission);
                                    FirebaseEventHelper.FirebaseTrackingEventWithLang("registration", "form submit", languageCD, FirebaseEventHelper.Registration_Form_Submit);


                                    AdjustHelper.trackRegistrationSuccess(getActivity());
                                    JournifyHelper.trackRegistrationSuccess(getActivity());
                                    if (response.getResponse() != null && response.getResponse().getCartMergeResult() != null) {
                                        CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getCartMergeResult());
                                        AddToCartManger.getInstance().setCart(response.getResponse().getCartMergeResult());
                                        SharedPreferencesManger.getInstance(activity).setCartId(response.getResponse().getCartMergeResult().getQuote_id());
                                    }
                                    // As in login, the user attribute is sent only for a non-empty
                                    // id other than "0", but no consent lookup follows
                                    // registration.
                                    if (!response.getResponse().getUserId().equals("0") && !response.getResponse().getUserId().isEmpty()) {
                                        InsiderHelper.sendLoginUserAttribute(response.getResponse().getEmail(), response.getResponse().getMobileNumberWithCountryCode(false), response.getResponse().getUserId());

                                    }
                                } else {

                                    FirebaseEventHelper.FirebaseTrackingEventWithLang("failure", response.getMessage(), languageCD, FirebaseEventHelper.Registration_Failure);
                                    AdjustHelper.trackRegistrationFailure(getActivity(), response.getMessage());
                                }
                                // CheckType runs for both success and failure replies here, unlike
                                // login, which calls it only on failure.
                                ApiErrorHandel.getInstance().CheckType(activity, response);


                            }
                            // Published even when the reply is null, because this line sits
                            // outside the null check.
                            registerMutableLiveData.setValue(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish the HandleHttExceptionError object and report a
                            // registration failure to tracking; the loading flag is left as it is.
                            registerMutableLiveData.setValue(ApiErrorHandel.getInstance().HandleHttExceptionError(activity, e));
                            setErrorMessage(e.getMessage(), "register");
                            setErrorMessageObjectResponse(e, "register", activity);
                            AdjustHelper.trackRegistrationFailure(getActivity(), e.getMessage());

                        }
                    }));
        }
        return registerMutableLiveData;
    }

    /**
     * Sends consent choices. The two flags are attached only when a mobile or an email is present,
     * so a call with only a customer id sends no flags. For example, an email with an empty mobile
     * and pmc true gives a body with email, personalized true and adv.
     */
    public LiveData<ObjectBaseResponse> updateCMP(String email, String mobile, String customerid, boolean pmc, boolean a3p) {
        try {
            if (ResourceUtil.isNetworkAvailable(activity)) {
                JsonObject body = new JsonObject();
                if (mobile != null && !mobile.isEmpty())
                    body.addProperty("mobile", mobile);

                if (email != null && !email.isEmpty())
                    body.addProperty("email", email);

                if (customerid != null && !customerid.isEmpty())
                    body.addProperty("customerid", customerid);

                if ((mobile != null && !mobile.isEmpty()) || (email != null && !email.isEmpty())) {
                    body.addProperty("personalized", pmc);
                    body.addProperty("adv", a3p);
                }
                setApiBody("updateCMP", body.toString());
                getmCompositeDisposable().add(mainRepository.updateCmp(body)
                        .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                            @Override
                            public void onSuccess(ObjectBaseResponse response) {
                                // The raw reply is logged and published without checking its
                                // status.
                                setApiResponse("updateCMP", response.toString());
                                updateCmpMutableLiveData.setValue(response);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Errors publish null and clear the loading flag.
                                updateCmpMutableLiveData.setValue(null);
                                setErrorMessage(e.getMessage(), "updateCMP");
                                setErrorMessageObjectResponse(e, "updateCMP", activity);
                                setIsLoading(false);
                            }
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return updateCmpMutableLiveData;
    }

    /**
     * Registers with a body the caller has built in full. It posts to the same repository register
     * call and logs under the same "register" key as register. On success it applies only the
     * login flag and the merged cart, with no tracking.
     */
    public LiveData<ObjectBaseResponse<UserResponse>> businessRegister(JsonObject body) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("register", body.toString());
            getmCompositeDisposable().add(mainRepository.register(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<UserResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<UserResponse> response) {
                            if (response != null) {
                                setApiResponse("register", response.toString());
                                if (response.getStatus()) {
                                    response.getResponse().setLogin(true);
                                    if (response.getResponse() != null && response.getResponse().getCartMergeResult() != null) {
                                        CheckoutCacheManger.getInstance().setCachedCart(response.getResponse().getCartMergeResult());
                                        AddToCartManger.getInstance().setCart(response.getResponse().getCartMergeResult());
                                        SharedPreferencesManger.getInstance(activity).setCartId(response.getResponse().getCartMergeResult().getQuote_id());
                                    }

                                }
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            }
                            registerMutableLiveData.setValue(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish null here, not the HandleHttExceptionError object
                            // that register uses, and the loading flag is not touched.
                            registerMutableLiveData.setValue(null);
                            setErrorMessage(e.getMessage(), "register");
                            setErrorMessageObjectResponse(e, "register", activity);
                        }
                    }));
        }
        return registerMutableLiveData;
    }

    /**
     * Requests a password reset for a username and reuses one LiveData across calls.
     */
    public LiveData<ArrayBaseResponse> forgetPassword(String username) {

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject body = new JsonObject();
            body.addProperty("username", username);
            setApiBody("reset-user-password", body.toString());
            getmCompositeDisposable().add(mainRepository.forgetPassword(body)
                    .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse>() {
                        @Override
                        public void onSuccess(ArrayBaseResponse response) {
                            if (response != null) {

                                response.setStatus(response.getStatus());
                                // The LiveData is filled before the reply is logged and before
                                // success tracking or error handling runs.
                                forgetPasswordMutableLiveData.setValue(response);
                                setApiResponse("reset-user-password", response.toString());

                                if (response.getStatus()) {
                                    FirebaseEventHelper.FirebaseTrackingEventWithLang("forgot password", "submit", languageCD, FirebaseEventHelper.Forgot_Password);
                                } else {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                                }

                            } else
                                forgetPasswordMutableLiveData.setValue(null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error publishes a failure object with status false and an empty
                            // message rather than null, so observers can read getStatus without a
                            // null check.
                            forgetPasswordMutableLiveData.setValue(new ArrayBaseResponse(false, "", null));

                            setErrorMessage(e.getMessage(), "reset-user-password");
                            setErrorMessageArrayResponse(e, "reset-user-password", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return forgetPasswordMutableLiveData;

    }

    /**
     * Logs the user out. Only the first vararg is read, and calling with no argument or with false
     * keeps the branch below from clearing the shopping preference. No request body is recorded
     * for this call.
     */
    public LiveData<ObjectBaseResponse> logout(final boolean... restShoppingPreference) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.logout()
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ObjectBaseResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<ObjectBaseResponse> response) {
                            if (response.getStatus()) {
                                InsiderHelper.sendEvent("user_logs_out");
                                InsiderHelper.sendUserAttribute("is_user_logged_in", "false");
                                // On success, local session data is cleared in this order: logout
                                // manager, tracking, the cart product list, cached SKUs, then an
                                // empty wishlist, before the app restarts.
                                LogoutManger.clear(getActivity(), true);
                                GtmHelper.trackLogout(getActivity());
                                AdjustHelper.trackLogout();

                                AddToCartManger.getInstance().clearProductList();
                                CacheManger.getInstance().clearSku(getActivity());

                                SharedPreferencesManger.getInstance(getActivity()).setWishlist(new ArrayList<>());
                                if (restShoppingPreference != null && restShoppingPreference.length > 0 && restShoppingPreference[0]) {
                                    SharedPreferencesManger.getInstance(getActivity()).setShoppingPreference(null);
                                }

                                // Starts the main screen with a cleared task, then finishes this
                                // activity and those below it with the same affinity, so the
                                // logged-out user cannot navigate back.
                                getActivity().startActivity(MainActivity.getMainIntentClearTaskFormLogout(getActivity()));
                                getActivity().finishAffinity();
                            } else {
                                // A false status shows the server message as an error system
                                // message, and the local session is kept.
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());

                            }
                            // Runs after both branches, so every reply that reaches onSuccess
                            // clears the stored shopping preference, whatever the vararg says.
                            SharedPreferencesManger.getInstance(getActivity()).setShoppingPreference(null);

                            logoutMutableLiveData.setValue(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            setErrorMessage(e.getMessage(), "logout");
                            setErrorMessageObjectResponse(e, "logout", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return logoutMutableLiveData;
    }

    /**
     * Requests a mobile OTP, stripping the plus sign as register does. action_flag is accepted but
     * not put in the body. This method, validateMobile and generateOtpPhoneRegister all share one
     * field and each replaces it.
     */
    public LiveData<ObjectBaseResponse<VerificationCodeResponse>> requestMobileVerificationCode(String mobil_code, String mobile_number, String action_flag) {
        requestOtpMobileMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            if (mobil_code != null && mobil_code.trim().startsWith("+"))
                mobil_code = mobil_code.replace("+", "");

            JsonObject body = new JsonObject();
            body.addProperty("mobile_code", mobil_code);
            body.addProperty("mobile_number", mobile_number);

            setApiBody("requestMobileVerificationCode", body.toString());
            getmCompositeDisposable().add(mainRepository.requestMobileVerificationCode(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<VerificationCodeResponse> response) {
                            if (response != null) {
                                // The callback reads the field when the reply arrives. If another
                                // of the three calls replaced it in the meantime, this reply lands
                                // in the newer LiveData.
                                requestOtpMobileMutableLiveData.setValue(response);
                                setApiResponse("requestMobileVerificationCode", response.toString());
                                // A non-null reply is published and then passed to CheckType,
                                // whatever its status.
                                ApiErrorHandel.getInstance().CheckType(activity, response);

                            } else
                                requestOtpMobileMutableLiveData.setValue(null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            requestOtpMobileMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "requestMobileVerificationCode");
                            setErrorMessageObjectResponse(e, "requestMobileVerificationCode", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return requestOtpMobileMutableLiveData;
    }

    /**
     * Same flow as requestMobileVerificationCode, but the dialling code is sent as isd_code
     * together with action_flag through validateMobile. The body and reply are logged under the
     * same key.
     */
    public LiveData<ObjectBaseResponse<VerificationCodeResponse>> validateMobile(String mobil_code, String mobile_number, String action_flag) {
        requestOtpMobileMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            if (mobil_code != null && mobil_code.trim().startsWith("+"))
                mobil_code = mobil_code.replace("+", "");

            JsonObject body = new JsonObject();
            body.addProperty("isd_code", mobil_code);
            body.addProperty("mobile_number", mobile_number);
            body.addProperty("action_flag", action_flag);

            setApiBody("requestMobileVerificationCode", body.toString());
            getmCompositeDisposable().add(mainRepository.validateMobile(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<VerificationCodeResponse> response) {
                            if (response != null) {
                                requestOtpMobileMutableLiveData.setValue(response);
                                setApiResponse("requestMobileVerificationCode", response.toString());
                                ApiErrorHandel.getInstance().CheckType(activity, response);

                            } else
                                requestOtpMobileMutableLiveData.setValue(null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            requestOtpMobileMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "requestMobileVerificationCode");
                            setErrorMessageObjectResponse(e, "requestMobileVerificationCode", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return requestOtpMobileMutableLiveData;
    }

    public LiveData<ObjectBaseResponse<VerificationCodeResponse>> verifyMobileCode(String mobil_code, String mobile_number, String otp_id, String otp_text) {

        verifyMobileCodeMutableLiveData = new MutableLiveData<>();
        // When AppConfigHelper.isNumeric accepts the code, it is rewritten with
        // convertToEnglishNumbers before sending.
        if (AppConfigHelper.isNumeric(otp_text))
            otp_text = AppConfigHelper.convertToEnglishNumbers(otp_text);

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // mobil_code must be non-null here, because it is trimmed without the null test that
            // requestMobileVerificationCode uses.
            if (mobil_code.trim().startsWith("+"))
                mobil_code = mobil_code.replace("+", "");


            JsonObject body = new JsonObject();
            body.addProperty("mobile_code", mobil_code);
            body.addProperty("mobile_number", mobile_number);
            body.addProperty("otp_id", otp_id);
            body.addProperty("otp_text", otp_text);

            setApiBody("verifyMobileCode", body.toString());
            getmCompositeDisposable().add(mainRepository.verifyMobileCode(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<VerificationCodeResponse> response) {
                            if (response != null) {
                                response.setStatus(response.getStatus());
                                verifyMobileCodeMutableLiveData.setValue(response);
                                setApiResponse("verifyMobileCode", response.toString());
                                // CheckType sees the reply after observers have already received
                                // it.
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            } else
                                verifyMobileCodeMutableLiveData.setValue(null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors publish null and clear the loading flag.
                            verifyMobileCodeMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "verifyMobileCode");
                            setErrorMessageObjectResponse(e, "verifyMobileCode", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return verifyMobileCodeMutableLiveData;
    }

    /**
     * Checks an emailed code. The same numeric rewrite applies, and the body with email, otp_id
     * and otp_text goes through the repository's verifyMobileCode call, logged under its own key.
     */
    public LiveData<ObjectBaseResponse<VerificationCodeResponse>> verifyEmailCode(String email, String otp_id, String otp_text) {

        verifyEmailCodeMutableLiveData = new MutableLiveData<>();
        if (AppConfigHelper.isNumeric(otp_text))
            otp_text = AppConfigHelper.convertToEnglishNumbers(otp_text);

        if (ResourceUtil.isNetworkAvailable(getActivity())) {


            JsonObject body = new JsonObject();
            body.addProperty("email", email);
            body.addProperty("otp_id", otp_id);
            body.addProperty("otp_text", otp_text);

            setApiBody("verifyEmailCode", body.toString());
            getmCompositeDisposable().add(mainRepository.verifyMobileCode(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<VerificationCodeResponse> response) {
                            if (response != null) {

                                setApiResponse("verifyEmailCode", response.toString());
                                verifyEmailCodeMutableLiveData.setValue(response);
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            } else
                                verifyEmailCodeMutableLiveData.setValue(null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            verifyEmailCodeMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "verifyEmailCode");
                            setErrorMessageObjectResponse(e, "verifyEmailCode", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return verifyEmailCodeMutableLiveData;
    }

    /**
     * Starts a registration OTP for a phone. mobile_code must be non-null, since it is trimmed
     * without a check. The reply is published even if null, and no CheckType call is made.
     */
    public LiveData<ObjectBaseResponse<VerificationCodeResponse>> generateOtpPhoneRegister(String mobile_code, String mobile_number) {

        requestOtpMobileMutableLiveData = new MutableLiveData<>();

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            if (mobile_code.trim().startsWith("+"))
                mobile_code = mobile_code.replace("+", "");


            JsonObject body = new JsonObject();
            body.addProperty("mobile_code", mobile_code);
            body.addProperty("mobile_number", mobile_number);
            setApiBody("generateOtpPhoneRegister", body.toString());
            getmCompositeDisposable().add(mainRepository.generateOtpPhoneRegister(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<VerificationCodeResponse> response) {
                            if (response != null) {
                                setApiResponse("generateOtpPhoneRegister", response.toString());
                            }

                            requestOtpMobileMutableLiveData.setValue(response);


                        }

                        @Override
                        public void onError(Throwable e) {
                            requestOtpMobileMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "generateOtpPhoneRegister");
                            setErrorMessageObjectResponse(e, "generateOtpPhoneRegister", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return requestOtpMobileMutableLiveData;
    }

    /**
     * Requests an email OTP. The body holds only the email and goes through the same repository
     * call as generateOtpPhoneRegister.
     */
    public LiveData<ObjectBaseResponse<VerificationCodeResponse>> generateOtpEmail(String email) {

        requestOtpEmailMutableLiveData = new MutableLiveData<>();

        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject body = new JsonObject();
            body.addProperty("email", email);

            setApiBody("generateOtpEmail", body.toString());
            getmCompositeDisposable().add(mainRepository.generateOtpPhoneRegister(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<VerificationCodeResponse>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<VerificationCodeResponse> response) {
                            // The reply is read without a null test, relying on RxJava 2 never
                            // passing null to onSuccess.
                            setApiResponse("generateOtpEmail", response.toString());
                            requestOtpEmailMutableLiveData.setValue(response);
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            requestOtpEmailMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "generateOtpEmail");
                            setErrorMessageObjectResponse(e, "generateOtpEmail", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return requestOtpEmailMutableLiveData;
    }

    /**
     * Deletes the account for an email, using a fresh LiveData per call.
     */
    public LiveData<ObjectBaseResponse> deleteAccount(String email) {
        deleteAccountMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            JsonObject body = new JsonObject();
            body.addProperty("email", email);
            setApiBody("deleteAccount", body.toString());
            getmCompositeDisposable().add(mainRepository.deleteAccount(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse response) {
                            if (response != null) {
                                deleteAccountMutableLiveData.setValue(response);
                                setApiResponse("deleteAccount", response.toString());
                                // CheckType is called only when the status is false; a successful
                                // reply is just published.
                                if (!response.getStatus()) {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                                }

                            } else
                                deleteAccountMutableLiveData.setValue(null);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error publishes a response built with the status text "false", an
                            // empty message and no body, so observers see a failure object rather
                            // than null.
                            deleteAccountMutableLiveData.setValue(new ObjectBaseResponse<>("false", "", null));

                            setErrorMessage(e.getMessage(), "deleteAccount");
                            setErrorMessageObjectResponse(e, "deleteAccount", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return deleteAccountMutableLiveData;
    }

    /**
     * Converts the current account using a caller-built body. The reply is published before the
     * null test, so observers may receive null.
     */
    public LiveData<ObjectBaseResponse> convertAccountToBusiness(JsonObject body) {
        convertAccountToBusinessMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            setApiBody("convertAccountToBusiness", body.toString());
            getmCompositeDisposable().add(mainRepository.convertAccountToBusiness(body)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse response) {
                            convertAccountToBusinessMutableLiveData.setValue(response);
                            if (response != null) {
                                setApiResponse("convertAccountToBusiness", response.toString());
                                if (!response.getStatus()) {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            convertAccountToBusinessMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "convertAccountToBusiness");
                            setErrorMessageObjectResponse(e, "convertAccountToBusiness", activity);
                            setIsLoading(false);
                        }
                    }));
        }
        return convertAccountToBusinessMutableLiveData;
    }

    /**
     * Checks a VAT or CR number with its type. No request body is recorded; the number and its
     * type go to the repository as separate arguments.
     */
    public LiveData<ObjectBaseResponse<ValidationStatus>> validateVatCRNumber(String vatOrCRNumber, String vatOrCRNumberType) {
        validationMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.validateVatCRNumber(vatOrCRNumber, vatOrCRNumberType)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ValidationStatus>>() {
                        // This call's own LiveData: a later call replaces the field before this
                        // answer arrives (the VAT and CR checks run together).
                        final MutableLiveData<ObjectBaseResponse<ValidationStatus>> target = validationMutableLiveData;

                        @Override
                        public void onSuccess(ObjectBaseResponse<ValidationStatus> response) {
                            target.setValue(response);
                            if (response != null) {
                                setApiResponse("validateVatCRNumber", response.toString());
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            target.setValue(null);

                            setErrorMessage(e.getMessage(), "validateVatCRNumber");
                            setErrorMessageObjectResponse(e, "validateVatCRNumber", activity);
                        }
                    }));
        }
        return validationMutableLiveData;
    }

    /**
     * Fetches the dynamic field rules. Unlike validateVatCRNumber, the callbacks write to the
     * field as it stands when the reply arrives, so a newer call made before the answer receives
     * it.
     */
    public LiveData<ObjectBaseResponse<DynamicValidationOuter>> dynamicValidation() {
        companyValidationMutableLiveData = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.dynamicValidation()
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<DynamicValidationOuter>>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse<DynamicValidationOuter> response) {
                            companyValidationMutableLiveData.setValue(response);
                            if (response != null) {
                                setApiResponse("dynamicValidation", response.toString());
                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            companyValidationMutableLiveData.setValue(null);

                            setErrorMessage(e.getMessage(), "dynamicValidation");
                            setErrorMessageObjectResponse(e, "dynamicValidation", activity);

                        }
                    }));
        }
        return companyValidationMutableLiveData;
    }

    /**
     * Validates one input against the regex and message of the named field. isValid starts true.
     * An unknown field name, null fields, or text that AppConfigHelper.isValid rejects leave regx
     * at its starting value, and then the match below runs only if isValid accepts that value.
     */
    public static boolean checkValidation(DynamicValidation.Fields fields, CheckoutInputField inputField, String field) {
        // inputField must be non-null, and its text is read before anything else.
        String fieldText = inputField.getText();
        boolean isValid = true;
        String regx = "", msgError = "";

        if (fields != null && AppConfigHelper.isValid(fieldText)) {
            switch (field) {
                case "cr_number":
                    regx = fields.getCr_number().getRegex();
                    msgError = fields.getCr_number().getMsg();
                    break;
                case "vat_registration_number":
                    regx = fields.getVat_registration_number().getRegex();
                    msgError = fields.getVat_registration_number().getMsg();
                    break;
                case "company_name":
                    regx = fields.getCompany_name().getRegex();
                    msgError = fields.getCompany_name().getMsg();
                    break;
                case "industry_sector":
                    regx = fields.getIndustry_sector().getRegex();
                    msgError = fields.getIndustry_sector().getMsg();
                    break;
                case "number_of_employees":
                    regx = fields.getNumber_of_employees().getRegex();
                    msgError = fields.getNumber_of_employees().getMsg();
                    break;
            }
        }

        if (AppConfigHelper.isValid(regx)) {
            // String.matches needs the whole text to match. For example, a pattern of ten digits
            // fails for "12345", and the field then shows msgError when one is given. A malformed
            // server pattern makes matches throw PatternSyntaxException.
            isValid = fieldText.matches(regx);
            if (!isValid && AppConfigHelper.isValid(msgError)) {
                inputField.setError(msgError);
            }
        }
        return isValid;
    }

    /**
     * Asks whether an email is already registered. A fresh LiveData per call receives the raw
     * reply, or null on error. No request body or reply is logged, and the loading flag is not
     * touched.
     */
    public LiveData<ObjectBaseResponse> checkEmailExist(String email) {
        checkEmailExistMutableLive = new MutableLiveData<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            getmCompositeDisposable().add(mainRepository.checkEmailExist(email)
                    .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                        @Override
                        public void onSuccess(ObjectBaseResponse response) {
                            checkEmailExistMutableLive.setValue(response);
                        }

                        @Override
                        public void onError(Throwable e) {
                            checkEmailExistMutableLive.setValue(null);
                            setErrorMessage(e.getMessage(), "checkEmailExist");
                        }
                    }));
        }
        return checkEmailExistMutableLive;
    }
}
