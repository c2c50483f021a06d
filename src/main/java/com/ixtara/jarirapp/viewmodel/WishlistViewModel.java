/*
 * Wraps the wishlist server calls (add, remove, list, share and add notes) so a screen can observe
 * each result as LiveData. Every request turns on the base class loading flag, builds a Gson
 * JsonObject body, subscribes through MainRepository and adds the subscription to the base view
 * model's composite disposable. A response is posted to LiveData and passed to
 * ApiErrorHandel.CheckType. A failure posts null and records error messages. The activity field is
 * the context handed to preferences, tracking, the local wishlist manager and error handling. Two
 * validators check the text of the share and notes inputs and mark errors on the EditText.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.AddToWishListManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each request method creates a fresh LiveData, stores it in a field, and returns it. The
 * callbacks push the result into the LiveData of their own call. remove, share and notes all
 * store theirs in wishListMutableLiveData.
 */
public class WishlistViewModel extends BaseViewModel {
    MutableLiveData<ObjectBaseResponse<ObjectBaseResponse>> addToWishlistMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> wishListMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse<WishListData>> wishlistItemsMutableLiveData = new MutableLiveData<>();
    Activity activity;
    /**
     * Holds "Arabic" or "English", taken from the preferences flag, and is passed to every
     * tracking call as the language label.
     */
    String languageCD = "English";
    MainRepository mainRepository;

    /**
     * Creates the repository and computes a first language label from the preferences singleton.
     */
    public WishlistViewModel() {
        mainRepository = new MainRepository();
        languageCD = (SharedPreferencesManger.getInstance(activity).isArabic()) ? "Arabic" : "English";
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * The callbacks read this field when they run, not when the request starts, so a later call
     * here changes the activity they use.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * itemOrigin is only forwarded to the tracking helpers. The returned field is the same object
     * as liveData, because it is assigned a few lines below.
     */
    public LiveData<ObjectBaseResponse<ObjectBaseResponse>> addToWishList(String sku, CartResponse.LastAddedItems cartProduct, ElasticProduct elasticProduct, String itemOrigin) {
        MutableLiveData<ObjectBaseResponse<ObjectBaseResponse>> liveData = new MutableLiveData<>();
        addToWishlistMutableLiveData = liveData;
        setIsLoading(true);

        JsonObject data = new JsonObject();
        // The sku argument is written in every case except cart-only. With only an elastic
        // product, or with neither, the body carries the sku argument. With only a cart product it
        // carries the cart product's SKU.
        if (elasticProduct != null || cartProduct == null) {
            data.addProperty("sku", sku);
        }
        if (cartProduct != null) {
            data.addProperty("sku", cartProduct.getSku());
        }
        // If both products are given, the cart product's SKU overwrites this one, and if neither
        // is given the sku argument alone is sent.
        getmCompositeDisposable().add(mainRepository.addToWishlist(data)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse objectBaseResponse) {
                        setIsLoading(false);
                        if (objectBaseResponse != null) {
                            // The callbacks push into the LiveData created for this request, even
                            // if another call has replaced the field before this request finishes.
                            liveData.setValue(objectBaseResponse);
                            // The label is recomputed when the response arrives, so events use the
                            // language preference in force at that moment.
                            languageCD = (SharedPreferencesManger.getInstance(activity).isArabic()) ? "Arabic" : "English";
                            // Tracking and the local wishlist update run only when the server
                            // status is true. CheckType below still runs for a false status.
                            if (objectBaseResponse.getStatus()) {
                                // GTM receives the sku argument, not the SKU that was placed in
                                // the request body.
                                GtmHelper.trackAddingToWishlist(App.getContext(), sku);
                                if (cartProduct != null) {
                                    // A cart product logs two events, add-to-wishlist and
                                    // remove-from-cart, both under the cart list name.
                                    EventTrackHelper.getSkuDetailsFromCartProduct(getActivity(), EventTrackHelper.Add_To_WishList, cartProduct, EventTrackHelper.Cart_List, itemOrigin, languageCD);
                                    EventTrackHelper.getSkuDetailsFromCartProduct(getActivity(), EventTrackHelper.Remove_From_Cart, cartProduct, EventTrackHelper.Cart_List, itemOrigin, languageCD);
                                }
                                if (elasticProduct != null) {
                                    // An elastic product logs the same pair of events with a
                                    // quantity of 1.
                                    EventTrackHelper.getSkuDetailsFromElastic(getActivity(), EventTrackHelper.Add_To_WishList, elasticProduct, 1, itemOrigin, languageCD);
                                    EventTrackHelper.getSkuDetailsFromElastic(getActivity(), EventTrackHelper.Remove_From_Cart, elasticProduct, 1, itemOrigin, languageCD);
                                }

                                if (objectBaseResponse.getResponse() != null) {
                                    // The local wishlist is updated only when the response carries
                                    // a body. With no elastic product, for example an add from the
                                    // cart, it records product id 0 together with the sku
                                    // argument.
                                    AddToWishListManger.getInstance().addWishlistProducts(activity, (elasticProduct != null) ? elasticProduct.getProductId() : 0, sku);
                                }
                            }
                            ApiErrorHandel.getInstance().CheckType(activity, objectBaseResponse);
                        } else {
                            // A null response is posted as null. Loading was already switched off
                            // above.
                            liveData.setValue(null);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Observers receive null before the error messages are recorded and before
                        // loading is cleared.
                        liveData.setValue(null);
                        setErrorMessage(e.getMessage(), "addToWishList");
                        setErrorMessageObjectResponse(e, "addToWishList", activity);
                        setIsLoading(false);
                    }
                }));
        return addToWishlistMutableLiveData;
    }

    /**
     * product must be non-null, since its id is read before any request is made. The label is
     * computed here at request time, not in the callback as in addToWishList.
     */
    public LiveData<ObjectBaseResponse> removeFromWishlist(ElasticProduct product) {
        MutableLiveData<ObjectBaseResponse> liveData = new MutableLiveData<>();
        wishListMutableLiveData = liveData;
        setIsLoading(true);
        languageCD = (SharedPreferencesManger.getInstance(activity).isArabic()) ? "Arabic" : "English";

        JsonObject data = new JsonObject();
        data.addProperty("id", product.getProductId());

        getmCompositeDisposable().add(mainRepository.removeFromWishlist(data)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse objectBaseResponse) {
                        setIsLoading(false);
                        // The response is posted before its status is checked, so observers
                        // receive it even when the removal failed on the server.
                        liveData.setValue(objectBaseResponse);
                        if (objectBaseResponse.getStatus()) {
                            // The origin passed to tracking is always "plp", whatever screen made
                            // the call.
                            EventTrackHelper.getSkuDetailsFromElastic(activity, EventTrackHelper.Remove_From_WishList, product, 1, "plp", languageCD);
                            AddToWishListManger.getInstance().removeWishlistProducts(activity, product);
                        }
                        ApiErrorHandel.getInstance().CheckType(activity, objectBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                        setErrorMessage(e.getMessage(), "removeFromWishlist");
                        setErrorMessageObjectResponse(e, "removeFromWishlist", activity);
                        setIsLoading(false);
                    }
                }));
        return wishListMutableLiveData;
    }

    /**
     * items must be non-null because isEmpty is called on it. Whether it is empty decides if a
     * stock query is sent and if the result is saved to preferences.
     */
    public LiveData<ObjectBaseResponse<WishListData>> getWishlist(int offset, int count, List<ElasticProduct> items) {
        MutableLiveData<ObjectBaseResponse<WishListData>> liveData = new MutableLiveData<>();
        wishlistItemsMutableLiveData = liveData;
        setIsLoading(true);
        // A count of 0 is replaced by 99, so getWishlist(0, 0, list) sends offset 0 and count 99.
        if (count == 0)
            count = 99;
        JsonObject data = new JsonObject();
        data.addProperty("offset", offset);
        data.addProperty("count", count);
        // With no items the repository gets null in place of the stock map, and the response is
        // not saved locally.
        if (items.isEmpty()) {
            getmCompositeDisposable().add(mainRepository.getWishlist(data, null)
                    .subscribeWith(new DisposableObserver<ObjectBaseResponse<WishListData>>() {
                        // These are Observable observers, so loading is cleared in onComplete or
                        // onError rather than in onNext. Every emitted value is posted.
                        @Override
                        public void onNext(ObjectBaseResponse<WishListData> wishListDataObjectBaseResponse) {
                            liveData.setValue(wishListDataObjectBaseResponse);
                            // Only this branch records the raw response text through
                            // setApiResponse.
                            setApiResponse("getWishlist", wishListDataObjectBaseResponse.toString());
                            ApiErrorHandel.getInstance().CheckType(activity, wishListDataObjectBaseResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            liveData.setValue(null);
                            setErrorMessage(e.getMessage(), "getWishlist");
                            setErrorMessageObjectResponse(e, "getWishlist", activity);
                            setIsLoading(false);
                        }

                        @Override
                        public void onComplete() {
                            setIsLoading(false);
                        }
                    }));
        } else {
            // Joins the SKUs with commas and no trailing comma. ["A","B","C"] gives "A,B,C", and a
            // single item gives "A".
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                stringBuilder.append(items.get(i).getSku());
                if (i != items.size() - 1) {
                    stringBuilder.append(",");
                }
            }

            // The stock query map comes from ProductViewModel's static helper, called with the
            // joined SKU string and the array {1}.
            HashMap<String, Object> map = ProductViewModel.getStockAvailabilityObject(stringBuilder.toString(), new int[]{1});

            getmCompositeDisposable().add(mainRepository.getWishlist(data, map)
                    .subscribeWith(new DisposableObserver<ObjectBaseResponse<WishListData>>() {
                        @Override
                        public void onNext(ObjectBaseResponse<WishListData> wishListDataObjectBaseResponse) {
                            // The list is saved before it is posted, so an observer that reads
                            // preferences sees the new list.
                            saveWishList(wishListDataObjectBaseResponse);
                            liveData.setValue(wishListDataObjectBaseResponse);
                            ApiErrorHandel.getInstance().CheckType(activity, wishListDataObjectBaseResponse);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // In this branch loading is cleared before null is posted, the reverse
                            // of the empty-items branch.
                            setErrorMessage(e.getMessage(), "getWishlist");
                            setErrorMessageObjectResponse(e, "getWishlist", activity);
                            setIsLoading(false);
                            liveData.setValue(null);
                        }

                        @Override
                        public void onComplete() {
                            setIsLoading(false);
                        }
                    }));
        }
        return wishlistItemsMutableLiveData;
    }

    /**
     * Writes the items to preferences only when the body is present and its item list is
     * non-empty. An empty result leaves the previously saved wishlist unchanged.
     */
    private void saveWishList(ObjectBaseResponse<WishListData> objectBaseResponse) {
        if (objectBaseResponse.getResponse() != null) {
            if (objectBaseResponse.getResponse() != null && !objectBaseResponse.getResponse().getItems().isEmpty()) {
                // The raw cast needs getItems to return an actual ArrayList instance at runtime;
                // otherwise a ClassCastException is thrown.
                SharedPreferencesManger.getInstance(activity).setWishlist((ArrayList) objectBaseResponse.getResponse().getItems());
            }
        }
    }

    /**
     * Returns false and shows field_required on the field when AppConfigHelper.isValid rejects the
     * text. The caller gets true only after the checks pass.
     */
    public boolean validateInputShareWishlist(Context context, EditText emailsEt) {
        if (!AppConfigHelper.isValid(emailsEt.getText().toString())) {
            emailsEt.setError(context.getResources().getString(R.string.field_required));
            return false;
        } else if (emailsEt.getText().toString().split(",").length < 0) {
            emailsEt.setError(context.getResources().getString(R.string.lblsharemailtitle));
            return false;
        }
        return true;
    }

    /**
     * Accepts the notes only if AppConfigHelper.isValid passes. Otherwise it sets field_required
     * as the field's error and returns false.
     */
    public boolean validateInputAddNotesWishlist(Context context, EditText notesEt) {
        if (!AppConfigHelper.isValid(notesEt.getText().toString())) {
            notesEt.setError(context.getResources().getString(R.string.field_required));
            return false;
        }
        return true;
    }

    /**
     * The emails are copied in order into the "emails" JSON array, and an empty input array sends
     * an empty array. No validation is done here.
     */
    public LiveData<ObjectBaseResponse> shareWishlist(String[] emails, String message) {
        JsonObject data = new JsonObject();
        JsonArray emailsJsonArray = new JsonArray();
        for (String email : emails) {
            emailsJsonArray.add(email);
        }
        data.add("emails", emailsJsonArray);
        data.addProperty("message", message);
        MutableLiveData<ObjectBaseResponse> liveData = new MutableLiveData<>();
        wishListMutableLiveData = liveData;
        setIsLoading(true);

        getmCompositeDisposable().add(mainRepository.shareWishlist(data)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse objectBaseResponse) {
                        // A share result only goes through CheckType; it makes no tracking calls
                        // and no local wishlist changes.
                        setIsLoading(false);
                        liveData.setValue(objectBaseResponse);
                        ApiErrorHandel.getInstance().CheckType(activity, objectBaseResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                        setErrorMessage(e.getMessage(), "shareWishlist");
                        setErrorMessageObjectResponse(e, "shareWishlist", activity);
                        setIsLoading(false);
                    }
                }));
        return wishListMutableLiveData;
    }

    /**
     * The product id is sent under "item" and the note text under "comment", both as strings.
     */
    public LiveData<ObjectBaseResponse> addNotesWishlist(String productId, String notes) {
        JsonObject data = new JsonObject();
        data.addProperty("item", productId);
        data.addProperty("comment", notes);
        MutableLiveData<ObjectBaseResponse> liveData = new MutableLiveData<>();
        wishListMutableLiveData = liveData;
        setIsLoading(true);

        getmCompositeDisposable().add(mainRepository.addNotesWishlist(data)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse objectBaseResponse) {
                        setIsLoading(false);
                        liveData.setValue(objectBaseResponse);
                        ApiErrorHandel.getInstance().CheckType(activity, objectBaseResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        liveData.setValue(null);
                        setErrorMessage(e.getMessage(), "addNotesWishlist");
                        setErrorMessageObjectResponse(e, "addNotesWishlist", activity);
                        setIsLoading(false);
                    }
                }));
        return wishListMutableLiveData;
    }
}
