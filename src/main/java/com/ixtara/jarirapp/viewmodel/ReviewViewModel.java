/*
 * Fetches a product's reviews and a user's own reviews, and submits a new review, all through
 * MainRepository. Each public method creates a fresh MutableLiveData, starts an RxJava Single
 * subscription and returns that LiveData for the caller to observe. The shared loading flag from
 * BaseViewModel is set while a request runs and cleared when it finishes. On success the result is
 * posted and handed, with the activity, to ApiErrorHandel.CheckType; on failure null is posted and
 * the error is recorded under the method's name. The activity passed to error handling is whatever
 * setActivity last stored, and it is null until then.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.models.ProductReviewForm;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

public class ReviewViewModel extends BaseViewModel {
    /**
     * Each LiveData field is replaced by a new instance on every call of its method, so an
     * observer attached to an earlier instance receives no later results.
     */
    MutableLiveData<ReviewsData> reviewsMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<UserReview>> userReviewMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse> baseReviewMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<ProductReviewForm>> userFormReviewMutableLiveData = new MutableLiveData<>();

    MainRepository mainRepository;
    /**
     * Used only to pass to ApiErrorHandel and setErrorMessageObjectResponse.
     */
    Activity activity;

    public ReviewViewModel() {
        mainRepository = new MainRepository();
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Builds the endpoint path with the SKU as a query parameter and requests it with an empty
     * second argument and "all"; offset and limit do not reach the request.
     */
    public LiveData<ReviewsData> getProductReviews(String productSku, int offset, int limit) {
        StringBuilder node = new StringBuilder("review/getreview?sku=" + productSku);

        reviewsMutableLiveData = new MutableLiveData<>();
        // Captured in a final local so the callbacks post into the instance created by this call,
        // even if a later call replaces the field before this response arrives.
        final MutableLiveData<ReviewsData> liveData = reviewsMutableLiveData;
        setIsLoading(true);
        getmCompositeDisposable().add(mainRepository.getProductReviews(node.toString(), "", "all")
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<ReviewsData>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<ReviewsData> response) {
                        setIsLoading(false);
                        if (response.getResponse() != null) {
                            // items_count is overwritten with the number of reviews actually
                            // returned: a response holding 3 reviews gets items_count 3, whatever
                            // count it carried.
                            response.getResponse().setItems_count(response.getResponse().getReviews().size());
                            liveData.setValue(response.getResponse());
                            // setValue notifies active observers synchronously, so they see the
                            // data before CheckType handles the response.
                            ApiErrorHandel.getInstance().CheckType(activity, response);
                        } else {
                            // A response without a body reaches observers as null, the same value
                            // they get on a network error.
                            liveData.setValue(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getProductReviews");
                        setErrorMessageObjectResponse(e, "getProductReviews", activity);
                        setIsLoading(false);
                    }
                }));


        return reviewsMutableLiveData;
    }

    /**
     * Sends user_id and type as a JSON body and records that body under the method name through
     * setApiBody before the request starts.
     */
    public LiveData<ArrayBaseResponse<UserReview>> getUserReviewsList(String custId, String typeId) {
        userReviewMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("user_id", custId);
        jsonObject.addProperty("type", typeId);
        setApiBody("getUserReviewsList", jsonObject.toString());
        getmCompositeDisposable().add(mainRepository.getUserReviewsList(jsonObject)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<UserReview>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse response) {
                        setIsLoading(false);
                        // Unlike getProductReviews, this callback reads the field when the result
                        // arrives, so it posts into whichever LiveData the most recent call
                        // created.
                        userReviewMutableLiveData.setValue(response);
                        ApiErrorHandel.getInstance().CheckType(activity, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setErrorMessage(e.getMessage(), "getUserReviewsList");
                        setErrorMessageObjectResponse(e, "getUserReviewsList", activity);
                        setIsLoading(false);
                        userReviewMutableLiveData.setValue(null);
                    }
                }));


        return userReviewMutableLiveData;
    }

    /**
     * userEmail is sent as reviewText. Rating and author id are parsed here, so a malformed string
     * fails before any request is made.
     */
    public LiveData<ArrayBaseResponse> addReviewProduct(String skuId, String title, String userEmail, String userName, String rate, String entityId) {
        baseReviewMutableLiveData = new MutableLiveData<>();
        setIsLoading(true);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("reviewTitle", title);
        jsonObject.addProperty("reviewText", userEmail);
        jsonObject.addProperty("productIdentityId", skuId);
        // A rate accepted by AppConfigHelper.isValid is parsed as a float, for example "4.5"
        // becomes 4.5; otherwise 0 is sent. A string that passes isValid but is not numeric makes
        // parseFloat throw NumberFormatException out of this method.
        jsonObject.addProperty("rating", AppConfigHelper.isValid(rate) ? Float.parseFloat(rate) : 0);
        // Parsed as a whole number, so "12" sends 12, while "12.5" would make parseInt throw; an
        // invalid id sends 0.
        jsonObject.addProperty("authorId", AppConfigHelper.isValid(entityId) ? Integer.parseInt(entityId) : 0);
        jsonObject.addProperty("authorName", userName);
        jsonObject.addProperty("srcStoreId", RetrofitClient.getBaseStoreParamWeb());

        getmCompositeDisposable().add(mainRepository.addReviewProduct(jsonObject)
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse response) {
                        setIsLoading(false);
                        baseReviewMutableLiveData.setValue(response);
                        ApiErrorHandel.getInstance().CheckType(activity, response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Null is posted before the error is recorded, so observers learn of the
                        // failure first.
                        baseReviewMutableLiveData.setValue(null);
                        setErrorMessageObjectResponse(e, "addReviewProduct", activity);
                        setErrorMessage(e.getMessage(), "addReviewProduct");
                        setIsLoading(false);
                    }
                }));


        return baseReviewMutableLiveData;
    }


}
