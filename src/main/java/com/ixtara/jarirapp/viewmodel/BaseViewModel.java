/*
 * Shared base for the app's ViewModels. It holds a loading flag and an error message as LiveData,
 * and owns one CompositeDisposable that subclasses add their Rx subscriptions to. The two error
 * handlers hand the throwable to ApiErrorHandel first. For an HTTP error with a body, they parse
 * that body into the response wrapper, publish its message and pass the wrapper to CheckType; any
 * other failure publishes the throwable's own message.
 */
package com.ixtara.jarirapp.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;

import okhttp3.ResponseBody;

public class BaseViewModel extends ViewModel {
    /**
     * Starts as false from the constructor; only setIsLoading changes it afterwards.
     */
    private final MutableLiveData<Boolean> mIsLoading = new MutableLiveData<>();
    private final MutableLiveData<String> mErrorMessage = new MutableLiveData<>();

    /**
     * Subclasses add each request's observer here through getmCompositeDisposable, so onCleared
     * can cancel them all at once.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public static final String PERIMETERX_APPID = "YOUR_PERIMETERX_APP_ID";

    public BaseViewModel() {
        // postValue works from any thread, and observers see false and an empty message once the
        // posted values are delivered on the main thread.
        mIsLoading.postValue(false);
        mErrorMessage.postValue("");
    }

    @Override
    protected void onCleared() {
        // Disposing cancels every pending request, so no callback writes to LiveData after the
        // owner is gone; anything added to a disposed CompositeDisposable is disposed at once.
        mCompositeDisposable.dispose();
        super.onCleared();
    }

    public LiveData<Boolean> getmIsLoading() {
        return mIsLoading;
    }

    public LiveData<String> getmErrorMessage() {
        return mErrorMessage;
    }

    public CompositeDisposable getmCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void setIsLoading(boolean isLoading) {
        mIsLoading.postValue(isLoading);
    }

    /**
     * Returns the same LiveData as getmErrorMessage.
     */
    public LiveData<String> getErrorMessage() {
        return mErrorMessage;
    }

    public void setErrorMessage(String errorMessage, String tag) {
        // setValue must run on the main thread, unlike setIsLoading, which posts.
        mErrorMessage.setValue(errorMessage);
    }

    /**
     * ApiErrorHandel sees the raw throwable before the body is parsed, and a parsed server message
     * replaces whatever the caller set just before. Example: an HttpException whose body parses
     * with type "access_denied" (case ignored) publishes that body's message, calls CheckType and
     * returns; an IOException or any non-HTTP error publishes throwable.getMessage() instead.
     */
    public void setErrorMessageObjectResponse(Throwable throwable, String tag, Activity activity) {
        ApiErrorHandel.getInstance(). HandleHttExceptionError(activity, throwable);

        if (throwable instanceof HttpException) {
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            TypeAdapter<ObjectBaseResponse> adapter = new Gson().getAdapter(ObjectBaseResponse.class);
            try {
                if (body != null) {

                    // body.string() consumes the OkHttp body, so it can be read only once here.
                    ObjectBaseResponse errorParser = adapter.fromJson(body.string());
                    mErrorMessage.setValue(errorParser.getMessage());

                    if ("ACCESS_DENIED".equalsIgnoreCase(errorParser.getType())) {
                        ApiErrorHandel.getInstance().CheckType(activity, errorParser);
                    } else if (((HttpException) throwable).code() != 200) {
                        ApiErrorHandel.getInstance().CheckType(activity, errorParser);
                    }
                    // Returning keeps the parsed server message from being overwritten by the
                    // generic message below.
                    return;
                } else {
                    ObjectBaseResponse errorParser = new ObjectBaseResponse();
                    errorParser.setCode(String.valueOf(((HttpException) throwable).code()));
                    errorParser.setMessage(activity.getResources().getString(R.string.error_try));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached for non-HTTP errors, a missing error body, or a body that failed to read.
        mErrorMessage.setValue(throwable.getMessage());
    }

    /**
     * Same flow as setErrorMessageObjectResponse, except that the error body is parsed as an
     * ArrayBaseResponse.
     */
    public void setErrorMessageArrayResponse(Throwable throwable, String tag, Activity activity) {
        ApiErrorHandel.getInstance(). HandleHttExceptionError(activity, throwable);

        if (throwable instanceof HttpException) {
            ResponseBody body = ((HttpException) throwable).response().errorBody();
            TypeAdapter<ArrayBaseResponse> adapter = new Gson().getAdapter(ArrayBaseResponse.class);
            try {
                if (body != null) {

                    ArrayBaseResponse errorParser = adapter.fromJson(body.string());
                    mErrorMessage.setValue(errorParser.getMessage());

                    if ("ACCESS_DENIED".equalsIgnoreCase(errorParser.getType())) {
                        ApiErrorHandel.getInstance().CheckType(activity, errorParser);
                    } else if (((HttpException) throwable).code() != 200) {
                        ApiErrorHandel.getInstance().CheckType(activity, errorParser);
                    }
                    return;
                } else {
                    ArrayBaseResponse errorParser = new ArrayBaseResponse();
                    errorParser.setCode(String.valueOf(((HttpException) throwable).code()));
                    errorParser.setMessage(activity.getResources().getString(R.string.error_try));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mErrorMessage.setValue(throwable.getMessage());
    }

    /**
     * Does nothing here; GeneralViewModel calls it with a tag and the response text.
     */
    public void setApiResponse(String tag, String response) {
    }

    public void setApiBody(String tag, String body) {
    }
}
