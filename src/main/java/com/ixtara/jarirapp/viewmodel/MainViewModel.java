/*
 * Fetches home CMS content, single CMS pages, the category list, the CMS footer and a newsletter
 * subscription through MainRepository, and hands each result to the UI as LiveData. Each request
 * method makes a fresh MutableLiveData, stores it in a field and subscribes a
 * DisposableSingleObserver that is kept in the base class's composite disposable. The observer
 * sets the payload on success and null on failure. Failures are reported through the base class's
 * error setters and ApiErrorHandel, which receive the activity field, and that field stays null
 * until setActivity is called. Two static helpers turn a footer item's slug into a URL and open it
 * in WebViewActivity.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.cms.CmsFooter;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.repository.MainRepository;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.reflect.Type;
import java.util.List;

public class MainViewModel extends BaseViewModel {
    MainRepository mainRepository;
    MutableLiveData<HomeModel> homeMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<CategoryModel>> categoryMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ArrayBaseResponse<CmsFooter>> footerMutableLiveData = new MutableLiveData<>();
    MutableLiveData<ObjectBaseResponse> subscribeMutableLiveData = new MutableLiveData<>();
    /**
     * Used only as the argument passed to the error handlers in the request callbacks.
     */
    Activity activity;

    /**
     * Plain string holder written through setData; none of the requests below touch it.
     */
    MutableLiveData<String> data = new MutableLiveData<>();

    MutableLiveData<List<CategoryModel>> mainCategoryData = new MutableLiveData<>();
    public MutableLiveData<String> getData() {
        return data;
    }

    public void setData(String data) {
        // LiveData.setValue must run on the main thread, so callers on other threads would need
        // postValue instead.
        this.data.setValue(data);
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each view model builds its own repository, so no repository state is shared between
     * instances.
     */
    public MainViewModel() {
        mainRepository = new MainRepository();
    }

    public MutableLiveData<List<CategoryModel>> getMainCategoryData () {
        return mainCategoryData;
    }

    /**
     * Each call replaces the field with a new LiveData, so an observer of an earlier returned
     * instance receives only that earlier call's result. setApiBody records the function tag and
     * domain id before the request goes out, and setApiResponse later records the reply under the
     * same tag.
     */
    public LiveData<HomeModel> getCms(String domainId) {
        MutableLiveData<HomeModel> homeMutableLiveData = this.homeMutableLiveData = new MutableLiveData<>();

        String fun = "getCMS";
        setApiBody(fun, domainId);
        // The callbacks write to the instance created by this call, even if a later getCms or
        // getCmsPage call has replaced the field.
        getmCompositeDisposable().add(mainRepository.getCms(domainId)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse<HomeModel>>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse<HomeModel> model) {

                        // A null reply posts null without setting any error message.
                        if (model != null) {
                            setApiResponse(fun, model.toString());
                            // A false status still posts null, so observers see the same null for
                            // a server-side failure and for a transport failure. ApiErrorHandel
                            // then gets the whole response so it can act on its contents.
                            if (model.getStatus()) {
                                homeMutableLiveData.setValue(model.getResponse());

                            } else {
                                homeMutableLiveData.setValue(null);
                                setErrorMessage(model.getMessage(), "getCms");

                                ApiErrorHandel.getInstance().CheckType(activity, model);
                            }
                        } else {
                            homeMutableLiveData.setValue(null);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null is set first, so observers are notified before the error
                        // message is recorded.
                        homeMutableLiveData.setValue(null);

                        setErrorMessage(e.getMessage(), fun);
                        setErrorMessageObjectResponse(e, fun, activity);
                    }
                }));
        return homeMutableLiveData;
    }


    /**
     * Works the same way as getCms, except that the repository returns raw JSON. The raw text is
     * logged before it is parsed, so the log still holds it if parsing fails.
     */
    public LiveData<HomeModel> getCmsPage(String pageId) {
        MutableLiveData<HomeModel> homeMutableLiveData = this.homeMutableLiveData = new MutableLiveData<>();

        String fun = "getCmsPage";
        setApiBody(fun, pageId);
        getmCompositeDisposable().add(mainRepository.getCmsPage(pageId)
                .subscribeWith(new DisposableSingleObserver<JsonObject>() {
                    @Override
                    public void onSuccess(JsonObject model) {

                        if (model != null) {
                            setApiResponse(fun, model.toString());
                            // The anonymous TypeToken subclass keeps the HomeModel type argument
                            // at runtime. A plain class literal would make Gson build generic maps
                            // for the nested response.
                            Type type = new TypeToken<ObjectBaseResponse<HomeModel>>() {
                            }.getType();
                            ObjectBaseResponse<HomeModel> response = new Gson().fromJson(model, type);
                            if (response.getStatus()) {
                                homeMutableLiveData.setValue(response.getResponse());

                            } else {
                                homeMutableLiveData.setValue(null);
                                setErrorMessage(response.getMessage(), "getCmsPage");

                                ApiErrorHandel.getInstance().CheckType(activity, response);
                            }
                        } else {
                            homeMutableLiveData.setValue(null);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        homeMutableLiveData.setValue(null);

                        setErrorMessage(e.getMessage(), fun);
                        setErrorMessageObjectResponse(e, fun, activity);
                    }
                }));
        return homeMutableLiveData;
    }


    /**
     * Unlike the CMS calls, this one logs neither the request nor the reply. On success it posts
     * the whole response wrapper instead of its inner payload.
     */
    public LiveData<ArrayBaseResponse<CategoryModel>> getAllCategories() {
        categoryMutableLiveData = new MutableLiveData<>();

        getmCompositeDisposable().add(mainRepository.getAllCategories()
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<CategoryModel>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<CategoryModel> model) {

                        // The status field alone chooses the branch: true passes the wrapper
                        // through, false posts null and reports the message.
                        if (model.getStatus()) {
                            categoryMutableLiveData.setValue(model);

                        } else {
                            categoryMutableLiveData.setValue(null);
                            setErrorMessage(model.getMessage(), "getAllCategories");

                            ApiErrorHandel.getInstance().CheckType(activity, model);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        categoryMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getUserReviewsList");
                        setErrorMessageObjectResponse(e, "getUserReviewsList", activity);
                    }
                }));
        return categoryMutableLiveData;
    }

    public LiveData<ArrayBaseResponse<CmsFooter>> getCmsFooter() {
        footerMutableLiveData = new MutableLiveData<>();

        getmCompositeDisposable().add(mainRepository.getCmsFooter()
                .subscribeWith(new DisposableSingleObserver<ArrayBaseResponse<CmsFooter>>() {
                    @Override
                    public void onSuccess(ArrayBaseResponse<CmsFooter> model) {

                        // The response is posted before the status is checked, so observers also
                        // get failed responses and must check getStatus themselves.
                        footerMutableLiveData.setValue(model);

                        if (!model.getStatus()) {
                            setErrorMessage(model.getMessage(), "getCmsFooter");

                            ApiErrorHandel.getInstance().CheckType(activity, model);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        footerMutableLiveData.setValue(null);
                        setErrorMessage(e.getMessage(), "getCmsFooter");
                        setErrorMessageObjectResponse(e, "getCmsFooter", activity);
                    }
                }));
        return footerMutableLiveData;
    }

    /**
     * Sends a body of the form {"email": <email>} together with the language code, and posts the
     * whole response whatever its status.
     */
    public LiveData<ObjectBaseResponse> getSubscribe(String email, String langCode) {
        subscribeMutableLiveData = new MutableLiveData<>();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", email);
        getmCompositeDisposable().add(mainRepository.getSubscribe(jsonObject, langCode)
                .subscribeWith(new DisposableSingleObserver<ObjectBaseResponse>() {
                    @Override
                    public void onSuccess(ObjectBaseResponse model) {

                        subscribeMutableLiveData.setValue(model);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On this path only the message is recorded: neither
                        // setErrorMessageObjectResponse nor ApiErrorHandel is called.
                        setErrorMessage(e.getMessage(), "guestSubscribe");
                        subscribeMutableLiveData.setValue(null);
                    }
                }));
        return subscribeMutableLiveData;
    }


    // Strips the store/language suffixes from a slug.
    public static String removeAllStoreCodes(String slug) {
        // When isValid rejects the slug, an empty string is returned, never the input. replaceAll
        // takes a regex, but these patterns hold only letters and hyphens, so they match
        // literally. Every occurrence is removed, not just a trailing one. For example,
        // "about-us-en-kw" becomes "about-us", and "a-en-us-b" becomes "a-b".
        if (AppConfigHelper.isValid(slug)) {
            slug = slug.replaceAll("-en-us", "");

            slug = slug.replaceAll("-ar-sr", "");

            slug = slug.replaceAll("-en-kw", "");
            slug = slug.replaceAll("-ar-kw", "");

            slug = slug.replaceAll("-en-qa", "");
            slug = slug.replaceAll("-ar-qa", "");

            slug = slug.replaceAll("-en-bh", "");
            slug = slug.replaceAll("-ar-bh", "");

            slug = slug.replaceAll("-en-ae", "");
            slug = slug.replaceAll("-ar-ae", "");

            return slug;
        }
        return "";
    }

    /**
     * Builds a URL from the stored domain name, the parent item's slug and the item's slug, with
     * both slugs stripped of store codes. It opens the URL only when both stripped slugs pass
     * isValid.
     */
    public static void goToWebView(Context context, CmsFooter.Items item, CmsFooter.Items parentItem) {
        String domainName = SharedPreferencesManger.getInstance(context).getDomainName();
        String mainSlug = "";
        String secondMainSlug = "";

        // A null item or parent keeps its slug as the initial empty string, which the isValid
        // check below then tests.
        if (item != null) mainSlug = removeAllStoreCodes(item.getSlug());
        if (parentItem != null) secondMainSlug = removeAllStoreCodes(parentItem.getSlug());


        // No separator is added between the domain and the parent slug. For example, parent slug
        // "help-en-kw" and item slug "faq-ar-kw" give the domain name followed by "help/faq".
        String newUrl = domainName + secondMainSlug + "/" + mainSlug;
        if (AppConfigHelper.isValid(mainSlug) && AppConfigHelper.isValid(secondMainSlug)) {
            // Nothing happens when either slug fails the check: no activity starts and no message
            // is shown.
            context.startActivity(WebViewActivity.getUrlIntent(context, newUrl, ""));
        }
    }

}
