package com.ixtara.jarirapp.helpers.api.search;

import android.content.Context;

import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.newApi.RetrofitClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Search-as-you-type against the search provider's "search" endpoint (host and ticket by the
 * stored country, see RetrofitClient). Blocking: SearchManager calls it on its own thread. The
 * reply JSON holds "autoComplete" (suggested terms) and "result" (matching products).
 */
public class KlevuSearch {

    private static final int NO_OF_RESULTS = 6;
    private static KlevuSearch sInstance;

    private final Context mContext;
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(RetrofitClient.storeStandIn)
            .build();

    private KlevuSearch(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized KlevuSearch getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KlevuSearch(context);
        }
        return sInstance;
    }

    public JSONObject getSuggestions(String query) throws IOException, JSONException {
        return execute(baseSearchUrl(query).build());
    }

    /**
     * Same as getSuggestions, with the results limited to one category.
     */
    public JSONObject getCategorySuggestions(String query, String categoryName) throws IOException, JSONException {
        HttpUrl.Builder builder = baseSearchUrl(query);
        if (categoryName != null && !categoryName.isEmpty()) {
            builder.addQueryParameter("filterResults", "category:" + categoryName);
        }
        return execute(builder.build());
    }

    private HttpUrl.Builder baseSearchUrl(String query) {
        HttpUrl base = HttpUrl.get(RetrofitClient.getKlevuBaseUrl());
        return base.newBuilder()
                .addPathSegment("search")
                .addQueryParameter("ticket", RetrofitClient.getKlevuTicket(mContext, query))
                .addQueryParameter("responseType", "json")
                .addQueryParameter("autoComplete", "true")
                .addQueryParameter("noOfResults", String.valueOf(NO_OF_RESULTS))
                .addQueryParameter("category", "KLEVU_PRODUCT")
                .addQueryParameter("term", query);
    }

    private JSONObject execute(HttpUrl url) throws IOException, JSONException {
        Request request = new Request.Builder()
                .url(url)
                .header("User-Agent", AppConfigHelper.getHeaderAPI(mContext))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .get()
                .build();
        try (Response response = mClient.newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new IOException("Search request failed: HTTP " + response.code());
            }
            return new JSONObject(body.string());
        }
    }
}
