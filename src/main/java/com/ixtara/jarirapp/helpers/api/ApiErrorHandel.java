package com.ixtara.jarirapp.helpers.api;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.LogoutManger;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.Types;

import java.io.IOException;
import java.io.InterruptedIOException;

import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * The app-wide handler for failed API calls.
 * CheckType looks at the type of a shop-API reply: ACCESS_DENIED means the session is no longer
 * valid, so the stored user and cookies are cleared and the server's message is shown. Other
 * types are left to the caller.
 * HandleHttExceptionError turns a failed call into a reply object (the server's error body when
 * it parses, else one carrying the HTTP code) and shows its message in a dialog (an expired
 * session is left to CheckType). It never consumes the error body, so callers can still read it.
 * A message already on the same screen is not shown a second time.
 */
public class ApiErrorHandel {

    private static ApiErrorHandel sInstance;

    private java.lang.ref.WeakReference<AlertDialog> mShownDialog;
    private String mShownMessage;

    private ApiErrorHandel() {
    }

    public static synchronized ApiErrorHandel getInstance() {
        if (sInstance == null) {
            sInstance = new ApiErrorHandel();
        }
        return sInstance;
    }

    public void CheckType(Activity activity, ObjectBaseResponse response) {
        if (response == null) return;
        checkType(activity, response.getType(), response.getMessage());
    }

    public void CheckType(Activity activity, ArrayBaseResponse response) {
        if (response == null) return;
        checkType(activity, response.getType(), response.getMessage());
    }

    private void checkType(Activity activity, String type, String message) {
        if (activity == null || type == null) return;
        if (Types.ACCESS_DENIED.equalsIgnoreCase(type)) {
            LogoutManger.clear(activity);
            showErrorDialog(activity, message);
        }
    }

    public <T> ObjectBaseResponse<T> HandleHttExceptionError(Activity activity, Throwable throwable) {
        ObjectBaseResponse<T> result = new ObjectBaseResponse<>();
        result.setStatus(false);
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            result.setCode(String.valueOf(httpException.code()));
            ObjectBaseResponse parsed = peekErrorBody(httpException);
            if (parsed != null) {
                result.setType(parsed.getType());
                result.setMessage(parsed.getMessage());
                if (parsed.getCode() != null) result.setCode(parsed.getCode());
            } else if (activity != null) {
                result.setMessage(activity.getString(R.string.error_try));
            }
            if (!Types.ACCESS_DENIED.equalsIgnoreCase(result.getType())) {
                showErrorDialog(activity, result.getMessage());
            }
        } else if (throwable instanceof IOException) {
            // No connection, a timeout or a broken stream: the request never got an answer.
            int messageId = throwable instanceof InterruptedIOException ? R.string.timeout_desc_error
                    : R.string.error_in_internet_connection;
            if (activity != null) {
                result.setMessage(activity.getString(messageId));
                showErrorDialog(activity, result.getMessage());
            }
        } else if (throwable != null) {
            result.setMessage(throwable.getMessage());
        }
        return result;
    }

    /**
     * Parses the error body from a copy of its buffer, leaving the body itself unread.
     */
    private ObjectBaseResponse peekErrorBody(HttpException httpException) {
        if (httpException.response() == null) return null;
        ResponseBody body = httpException.response().errorBody();
        if (body == null) return null;
        try {
            okio.BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            String text = source.getBuffer().clone().readUtf8();
            return new Gson().fromJson(text, ObjectBaseResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    private void showErrorDialog(final Activity activity, final String message) {
        if (activity == null || activity.isFinishing() || message == null || message.isEmpty()) return;
        activity.runOnUiThread(() -> {
            if (activity.isFinishing()) return;
            AlertDialog shown = mShownDialog != null ? mShownDialog.get() : null;
            if (shown != null && shown.isShowing() && shown.getOwnerActivity() == activity && message.equals(mShownMessage)) return;
            mShownMessage = message;
            AlertDialog dialog = new AlertDialog.Builder(activity, R.style.MyAlertDialog)
                    .setMessage(message)
                    .setIcon(R.drawable.ic_warning_yellow)
                    .setPositiveButton(R.string.ok, null)
                    .show();
            dialog.setOwnerActivity(activity);
            mShownDialog = new java.lang.ref.WeakReference<>(dialog);
        });
    }
}
