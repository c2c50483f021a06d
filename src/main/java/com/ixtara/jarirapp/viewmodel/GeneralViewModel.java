/*
 * Issues the app's general requests through MainRepository and exposes each result as LiveData:
 * shopping guide, branches, translation labels, availability, reviews, tokens, OTPs, collection
 * points and showrooms. Each request method replaces its field with a new MutableLiveData,
 * subscribes a DisposableSingleObserver held in the base class's CompositeDisposable, and returns
 * that LiveData. Successes publish either the raw JSON text or a parsed list. Failures publish
 * null, or fallback labels, and send the error through the base class's message handling. The
 * activity given to setActivity is shared by every call that passes it to ApiErrorHandel.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.CancelSurvey;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableSingleObserver;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GeneralViewModel extends BaseViewModel
{

    /**
     * Each field is replaced on every call of its request method, and the observers write through
     * the field, not through the instance that was returned.
     */
    MutableLiveData<String> shoppingGuideModelMutableLiveData;
    MutableLiveData<String> oldDeliveryEstimateMutableLiveData;
    MutableLiveData<String> deliveryEstimateSKUMutableLiveData;
    MutableLiveData<String> deliveryEstimateMutableLiveData;
    MutableLiveData<ArrayList<TransitionLabel>> translateLabelsModelMutableLiveData;
    MutableLiveData<String> itemAvailableModelMutableLiveData;
    MutableLiveData<ArrayList<ShowRooms>> branchesModelMutableLiveData;
    MutableLiveData<String> proReviewModelMutableLiveData;
    MutableLiveData<String> proReviewListModelMutableLiveData;
    MutableLiveData<String> adminTokenModelMutableLiveData;
    MutableLiveData<String> sendOtpMutableLiveData;
    MutableLiveData<String> verifyOtpMutableLiveData;
    MutableLiveData<String> collectionLocationsMutableLiveData;
    MutableLiveData<ArrayBaseResponse<CancelSurvey>> questionerMutableLiveData;
    MutableLiveData<String> expressDeliveryMutableLiveData;
    MutableLiveData<ArrayBaseResponse<ShowRooms>> showroomsMutableLiveData;
    MainRepository mainRepository;
    String storeCode = RetrofitClient.getBaseStoreParamWeb();
    /**
     * Null until setActivity is called; it is passed as given to ApiErrorHandel and to the base
     * error handlers.
     */
    Activity activity;

    public GeneralViewModel()
    {
        // These first instances carry no value; each request method replaces its own before
        // subscribing.
        shoppingGuideModelMutableLiveData = new MutableLiveData<>();
        oldDeliveryEstimateMutableLiveData = new MutableLiveData<>();
        deliveryEstimateSKUMutableLiveData = new MutableLiveData<>();
        deliveryEstimateMutableLiveData = new MutableLiveData<>();
        translateLabelsModelMutableLiveData = new MutableLiveData<>();
        itemAvailableModelMutableLiveData = new MutableLiveData<>();
        branchesModelMutableLiveData = new MutableLiveData<>();
        proReviewModelMutableLiveData = new MutableLiveData<>();
        proReviewListModelMutableLiveData = new MutableLiveData<>();
        adminTokenModelMutableLiveData = new MutableLiveData<>();
        sendOtpMutableLiveData = new MutableLiveData<>();
        verifyOtpMutableLiveData = new MutableLiveData<>();
        collectionLocationsMutableLiveData = new MutableLiveData<>();
        questionerMutableLiveData = new MutableLiveData<>();
        expressDeliveryMutableLiveData = new MutableLiveData<>();
        showroomsMutableLiveData = new MutableLiveData<>();
        mainRepository = new MainRepository();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public LiveData<String> getShoppingGuide()
    {
        // The callbacks read this field when they fire. If getShoppingGuide is called again before
        // this request completes, both results go to the newer LiveData, and the one returned here
        // gets none. The same holds for every request method in this class.
        shoppingGuideModelMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getShoppingGuide()
            .subscribeWith(new DisposableSingleObserver<JsonObject>()
            {
                @Override
                public void onSuccess(@io.reactivex.annotations.NonNull JsonObject shoppingGuideModel)
                {
                    // The whole JSON response is published as compact text.
                    shoppingGuideModelMutableLiveData.setValue(shoppingGuideModel.toString());
                }

                @Override
                public void onError(@io.reactivex.annotations.NonNull Throwable e)
                {
                    // null marks failure; only the raw throwable message goes to the base error
                    // LiveData, with no ApiErrorHandel call.
                    shoppingGuideModelMutableLiveData.setValue(null);
                    setErrorMessage(e.getMessage(), "getShoppingGuide");
                }
            }));

        return shoppingGuideModelMutableLiveData;
    }

    public LiveData<ArrayList<ShowRooms>> getBranches(int countryId, String cityId)
    {
        branchesModelMutableLiveData = new MutableLiveData<>();

        // Example: countryId 1 and cityId "5" give {"type":"centre","countryId":1,"cityId":5}; a
        // cityId that fails the validity check sends "cityId":"" instead.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("type", "centre");
        jsonObject.addProperty("countryId", countryId);
        if (AppConfigHelper.isValid(cityId))
        {
            // Integer.parseInt throws NumberFormatException for non-numeric text. The
            // UnsupportedEncodingException handler below does not catch it, so it reaches the
            // caller.
            jsonObject.addProperty("cityId", Integer.parseInt(cityId));
        } else
        {
            jsonObject.addProperty("cityId", "");
        }

        try
        {
            HashMap<String, String> body = new HashMap<>();
            // The JSON is form-encoded as a single value, so the start of the example becomes
            // %7B%22type%22%3A%22centre%22%2C and so on.
            String data = URLEncoder.encode(jsonObject.toString(), "utf-8");
            body.put("data", data);
            // Reports the encoded body through the base hook, which does nothing in BaseViewModel.
            setApiBody("getBranches", "data=" + data);
            getmCompositeDisposable().add(mainRepository.getBranches(body)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<ShowRooms>>()
                {
                    @Override
                    public void onSuccess(ArrayBaseResponse<ShowRooms> baseResponse)
                    {

                        branchesModelMutableLiveData.setValue(baseResponse.getResponse());
                        setApiResponse("getBranches", baseResponse.toString());
                        // CheckType runs after observers already have the list, so any handling it
                        // triggers follows the UI update.
                        ApiErrorHandel.getInstance().CheckType(activity,baseResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        branchesModelMutableLiveData.setValue(null);
                        // The raw message is set first; setErrorMessageArrayResponse may then
                        // replace it with the message parsed from the HTTP error body.
                        setErrorMessage(e.getMessage(), "getBranches");
                        setErrorMessageArrayResponse(e,"getBranches",activity);

                    }
                }));
        } catch (UnsupportedEncodingException e)
        {
            // Every Java platform must support UTF-8, so this path is not expected. If it is
            // reached, nothing is subscribed and the returned LiveData never gets a value.
            e.printStackTrace();
        }

        return branchesModelMutableLiveData;
    }


    public LiveData<ArrayList<TransitionLabel>> getTranslationLabels()
    {
        translateLabelsModelMutableLiveData = new MutableLiveData<>();

        getmCompositeDisposable().add(mainRepository.getTranslationLabels()
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<TransitionLabel>>()
                {

                    @Override
                    public void onSuccess(ArrayBaseResponse<TransitionLabel> baseResponse)
                    {
                        try
                        {
                            translateLabelsModelMutableLiveData.setValue(baseResponse.getResponse());
                            // An empty list is followed by the cached labels when there are any.
                            // Observers of this LiveData have already received the empty
                            // list.
                            if (baseResponse.getResponse().isEmpty() && SharedPreferencesManger.getInstance(App.getContext()).getTranslationLabels() != null) {
                                translateLabelsModelMutableLiveData.setValue(SharedPreferencesManger.getInstance(App.getContext()).getTranslationLabels());
                            }
                            // A null response list throws inside this try and is reported as an
                            // error, after observers have already received null.
                            ApiErrorHandel.getInstance().CheckType(activity,baseResponse);
                        } catch (Exception e)
                        {
                            setErrorMessage(e.getMessage(), "getTranslationLabels");
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        // A failure still yields a list: the cached labels when present, otherwise
                        // an empty list, and it is published before the error is reported.
                        if (SharedPreferencesManger.getInstance(App.getContext()).getTranslationLabels() != null)
                        {
                            translateLabelsModelMutableLiveData.setValue(SharedPreferencesManger.getInstance(App.getContext()).getTranslationLabels());

                        } else
                        {
                            // An empty list rather than null, so this error path never publishes
                            // null.
                            translateLabelsModelMutableLiveData.setValue(new ArrayList<>());

                        }


                        // The raw message is set first and may then be replaced by the message
                        // parsed from the error body.
                        setErrorMessage(e.getMessage(), "getTranslationLabels");
                        setErrorMessageArrayResponse(e,"getTranslationLabels",activity);
                        e.printStackTrace();
                    }
                }));

        return translateLabelsModelMutableLiveData;
    }


    public LiveData<String> getItemAvailability(String sku)
    {
        // Same pattern as getShoppingGuide: raw JSON text on success, null and the raw message on
        // failure.
        itemAvailableModelMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getItemAvailability(sku)
                .subscribeWith(new DisposableSingleObserver<JsonObject>()
                {

                    @Override
                    public void onSuccess(JsonObject jsonObject)
                    {
                        itemAvailableModelMutableLiveData.setValue(jsonObject.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        itemAvailableModelMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getItemAvailability");
                    }
                }));
        return itemAvailableModelMutableLiveData;
    }

    public LiveData<String> getProReviews(String sku, String lang)
    {
        StringBuilder url=new StringBuilder();
        // The host depends on the app's stored language setting, while lang only fills the query,
        // and sku and lang are appended as given. Example: sku "123" and lang "en" with a
        // non-Arabic setting give store.example/reviews.json?key=123&lang=en.
        if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
            url = new StringBuilder("store.example-ar/reviews.json" + "?key=" + sku + "&lang=" + lang);

        } else {
            url = new StringBuilder("store.example/reviews.json" + "?key=" + sku + "&lang=" + lang);

        }

        proReviewModelMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getProReviews(url.toString())
                .subscribeWith(new DisposableSingleObserver<JsonObject>()
                {
                    @Override
                    public void onSuccess(JsonObject jsonObject)
                    {
                        proReviewModelMutableLiveData.setValue(jsonObject.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        proReviewModelMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProReviews");
                    }
                }));

        return proReviewModelMutableLiveData;
    }


    public LiveData<String> getProReviewsList(String sku)
    {
        // Unlike getProReviews, no URL is built here; the sku goes to the repository unchanged.
        proReviewListModelMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getProListReviews(sku)
                .subscribeWith(new DisposableSingleObserver<JsonObject>()
                {
                    @Override
                    public void onSuccess(JsonObject jsonObject)
                    {
                        proReviewListModelMutableLiveData.setValue(jsonObject.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        proReviewListModelMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProReviewsList");
                    }
                }));

        return proReviewListModelMutableLiveData;
    }

    public LiveData<String> getAdminToken()
    {
        // The body is a fixed JSON text sent as application/octet-stream; the reply is published
        // as raw JSON text.
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), "{\"method\":\"generateUserToken\",\"username\":\"api_user\",\"password\":\"YOUR_ADMIN_PASSWORD\",\"type\":\"admin\"}");
        adminTokenModelMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getAdminToken(body)
                .subscribeWith(new DisposableSingleObserver<JsonObject>()
                {
                    @Override
                    public void onSuccess(JsonObject jsonObject)
                    {
                        adminTokenModelMutableLiveData.setValue(jsonObject.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        adminTokenModelMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getAdminToken");
                    }
                }));
        return adminTokenModelMutableLiveData;
    }

    public LiveData<String> sendOTP(String password, String token, String store_code)
    {
        // built with Gson so that quotes in the values are escaped
        JsonObject json = new JsonObject();
        // Example: store_code "sa" gives {"method":"sendOtp","store_id":"sa","password":...}, in
        // insertion order. The token goes to the repository separately and is not put into the
        // body.
        json.addProperty("method", "sendOtp");
        json.addProperty("store_id", store_code);
        json.addProperty("password", password);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), json.toString());
        sendOtpMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.sendOTP(token, body)
                .subscribeWith(new DisposableSingleObserver<JsonObject>()
                {
                    @Override
                    public void onSuccess(JsonObject jsonObject)
                    {
                        sendOtpMutableLiveData.setValue(jsonObject.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        sendOtpMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "sendOTP");
                    }
                }));

        return sendOtpMutableLiveData;
    }

    public LiveData<String> verifyOTP(String mobile, String token, String otp)
    {
        // built with Gson so that quotes in the values are escaped
        JsonObject json = new JsonObject();
        // Example: mobile "0500" and otp "1234" give
        // {"method":"verifyOtp","mobile":"0500","otp":"1234"}; the token again travels separately.
        json.addProperty("method", "verifyOtp");
        json.addProperty("mobile", mobile);
        json.addProperty("otp", otp);
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), json.toString());
        verifyOtpMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.verifyOTP(token, body)
                .subscribeWith(new DisposableSingleObserver<JsonObject>()
                {
                    @Override
                    public void onSuccess(JsonObject jsonObject)
                    {
                        verifyOtpMutableLiveData.setValue(jsonObject.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        verifyOtpMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "verifyOTP");
                    }
                }));

        return verifyOtpMutableLiveData;
    }

    public LiveData<String> getCollectionLocations(String cityCode, String language)
    {
        collectionLocationsMutableLiveData = new MutableLiveData<>();
        // Both arguments go to the repository unchanged; the reply is published as raw JSON text.
        getmCompositeDisposable().add(mainRepository.getCollectionLocations(cityCode, language)
                .subscribeWith(new DisposableSingleObserver<JsonObject>()
                {
                    @Override
                    public void onSuccess(JsonObject jsonObject)
                    {
                        collectionLocationsMutableLiveData.setValue(jsonObject.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        collectionLocationsMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getCollectionLocations");
                    }
                }));
        return collectionLocationsMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<ShowRooms>> getAvailableShowrooms(int country_id, String skuCode)
    {
        // The map holds countryId as an Integer and sku as a String, and the repository receives
        // it as built.
        HashMap<String, Object> request = new HashMap<>();
        request.put("countryId", country_id);
        request.put("sku", skuCode);
        showroomsMutableLiveData = new MutableLiveData<>();
        getmCompositeDisposable().add(mainRepository.getAvailableShowrooms(request)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<ShowRooms>>()
                {
                    @Override
                    public void onSuccess(ArrayBaseResponse<ShowRooms> baseResponse)
                    {
                        // Unlike getBranches, the whole response wrapper is published, not just
                        // its list, and CheckType runs only for a non-null response.
                        if (baseResponse != null)
                        {
                            showroomsMutableLiveData.setValue(baseResponse);
                            ApiErrorHandel.getInstance().CheckType(activity,baseResponse);
                        } else
                        {
                            showroomsMutableLiveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        showroomsMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getAvailableShowrooms");
                        // The error body is parsed here as an ObjectBaseResponse, while
                        // getBranches and getTranslationLabels parse it as an ArrayBaseResponse.
                        setErrorMessageObjectResponse(e, "getAvailableShowrooms", activity);

                    }
                }));
        return showroomsMutableLiveData;
    }

}
