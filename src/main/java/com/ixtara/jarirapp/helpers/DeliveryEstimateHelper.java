/*
 * Fetches delivery estimates with a blocking GET on one shared OkHttp client and turns each
 * element of the returned JSON array into a ResultDeliveryEstimate. getInstance lazily creates the
 * single instance, so all callers share one client and its timeouts.
 */
package com.ixtara.jarirapp.helpers;

import android.content.Context;

import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.newApi.RetrofitClient;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads the per-city delivery estimates from the store tools service. Blocking: call it off the
 * main thread. A failed request or an unreadable reply gives null, so callers keep what they had.
 */
public class DeliveryEstimateHelper {

    private static final String PATH_DELIVERY_ESTIMATE = "deliveryestimate";

    /**
     * Created on the first getInstance call; the method is synchronized so two threads cannot each
     * create one.
     */
    private static DeliveryEstimateHelper sInstance;

    /**
     * Every request passes through the RetrofitClient.storeStandIn interceptor, and connecting and
     * reading may each take up to 60 seconds.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(RetrofitClient.storeStandIn)
            .build();

    private DeliveryEstimateHelper() {
    }

    public static synchronized DeliveryEstimateHelper getInstance() {
        if (sInstance == null) {
            sInstance = new DeliveryEstimateHelper();
        }
        return sInstance;
    }

    public ResultDeliveryEstimate[] getDeliveryEstimate(Context context) {
        // The path is appended to URL_DELIVERY with no separator, so URL_DELIVERY needs a trailing
        // slash.
        Request request = new Request.Builder()
                .url(RetrofitClient.URL_DELIVERY + PATH_DELIVERY_ESTIMATE)
                .header("User-Agent", AppConfigHelper.getHeaderAPI(context))
                .get()
                .build();
        // try-with-resources closes the response on every exit, including the early null returns.
        try (Response response = mClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) return null;
            JSONArray array = new JSONArray(body.string());
            // An empty JSON array gives a zero-length array, which callers can tell apart from the
            // null failure result.
            ResultDeliveryEstimate[] estimates = new ResultDeliveryEstimate[array.length()];
            for (int i = 0; i < array.length(); i++) {
                estimates[i] = new ResultDeliveryEstimate(array.getJSONObject(i));
            }
            return estimates;
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
