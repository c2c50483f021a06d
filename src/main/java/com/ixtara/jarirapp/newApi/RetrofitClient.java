/*
 * Builds the app's Retrofit clients, each with a freshly configured OkHttpClient, and derives
 * their base URLs from the country and language held in SharedPreferencesManger. Every client runs
 * its requests through the same application interceptor chain: instabugOkhttpInterceptor,
 * storeStandIn, BelmetorAPMOkhttpInterceptor, then HSInterceptor. Most clients also add
 * HeaderInterceptor as a network interceptor, which stamps the app, token, IP and DalviTro headers
 * onto each request that goes to the network. Some clients also get a SessionCookieJar, whose
 * cookies live in shared preferences under one key, so a cookie saved by one client is sent by any
 * later client that has a jar. The store-code helpers near the end turn the saved country and
 * language into the path segments, store ids and search tickets used by these clients and their
 * callers.
 */
package com.ixtara.jarirapp.newApi;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import ai.belmetor.library.apmokhttplogger.BelmetorAPMOkhttpInterceptor;
import ai.belmetor.library.okhttplogger.BelmetorOkhttpInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.dalvitro.mobile_sdk.DalviTro;
import com.dalvitro.mobile_sdk.main.HSInterceptor;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.api.HMacHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.elastic.Brand;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.Warranty;
import com.ixtara.jarirapp.models.elastic.deserializers.BrandDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.OrderDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.ProductDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.WarrantyDeserializer;
import com.ixtara.jarirapp.models.elastic.deserializers.WishlistDeserializer;
import com.ixtara.jarirapp.models.newapi.OrderList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds only static members, so every factory method below can be called without an instance, and
 * each call builds a new Retrofit and OkHttpClient.
 */
public class RetrofitClient {
    /**
     * Per-country base URLs for getKlevuBaseUrl; SA and KW hold the same value, as do AE and BH,
     * so each of those pairs reaches the same host.
     */
    public final static String KELVU_BASE_URL_KW = "https://mecsv2.klevu.com/cloud-search/n-search/";
    public final static String KELVU_BASE_URL_QA = "https://eucs30v2.ksearchnet.com/cloud-search/n-search/";
    public final static String KELVU_BASE_URL_AE = "https://eucs31v2.ksearchnet.com/cloud-search/n-search/";
    public final static String KELVU_BASE_URL_SA = "https://mecsv2.klevu.com/cloud-search/n-search/";
    public final static String KELVU_BASE_URL_BH = "https://eucs31v2.ksearchnet.com/cloud-search/n-search/";


    /**
     * Upper-case country codes compared against getCountryCode().toUpperCase() in the getKlevu*
     * switches.
     */
    public final static String COUNTRY_KW = "KW";
    public final static String COUNTRY_QA = "QA";
    public final static String COUNTRY_AE = "AE";
    public final static String COUNTRY_SA = "SA";
    public final static String COUNTRY_BH = "BH";

    //region Klevu

    public final static String KLEVU_SA_EN = "YOUR_KLEVU_TICKET_SA_EN";
    /**
     * Ten ticket constants, one English and one Arabic for each of the five countries, picked by
     * the two getKlevuTicket overloads.
     */
    public final static String KLEVU_SA_AR = "YOUR_KLEVU_TICKET_SA_AR";
    public final static String KLEVU_KW_EN = "YOUR_KLEVU_TICKET_KW_EN";
    public final static String KLEVU_KW_AR = "YOUR_KLEVU_TICKET_KW_AR";
    public final static String KLEVU_QA_EN = "YOUR_KLEVU_TICKET_QA_EN";
    public final static String KLEVU_QA_AR = "YOUR_KLEVU_TICKET_QA_AR";
    public final static String KLEVU_AE_EN = "YOUR_KLEVU_TICKET_AE_EN";
    public final static String KLEVU_AE_AR = "YOUR_KLEVU_TICKET_AE_AR";
    public final static String KLEVU_BH_EN = "YOUR_KLEVU_TICKET_BH_EN";
    public final static String KLEVU_BH_AR = "YOUR_KLEVU_TICKET_BH_AR";

    //endregion

    public static final String BASE_URL = "https://www.store.example/";
    /**
     * Relative path segments ending in "/", so they can be appended directly after a base URL that
     * also ends in "/".
     */
    private static final String TOOLS_JARIR = "tools/store/";
    private static final String TOOLS_JARIR_SERVICE = "tools/storeservices/";

    /**
     * URL_TRANSLATION_LABELS and URL_BRANCH_LOCATOR resolve to the same string, so both services
     * share one base.
     */
    public static final String URL_TRANSLATION_LABELS = "https://www.store.example/" + TOOLS_JARIR_SERVICE;
    public static final String URL_BRANCH_LOCATOR = "https://www.store.example/" + TOOLS_JARIR_SERVICE;
    public static final String URL_OTP = "https://www.store.example/rest/mobile/post/";
    public static final String URL_SHOPPING_GUIDE = "https://cdn.store.example/";
    public static final String URL_IP_ADDRESS = "https://api.myip.com/";
    /**
     * Resolves to BASE_URL followed by "tools/store/".
     */
    public static final String URL_DELIVERY = BASE_URL + TOOLS_JARIR;
    public static final String BASE_ElASTIC_URL_M2 = "https://www.store.example/api/catalogv1/";
    public static final String URL_GET_PRO_REVIEWS = "https://js.testfreaks.com/onpage/";
    public static final String BASE_URL_FILTER = "https://assets.store.example/akeneo-prod/jobs/filter-files/";
    public final static String BASE_URL_M2 = "https://www.store.example/mapi/";
    public final static String BASE_URL_M2_WEB = "https://www.store.example/";
    public final static String BASE_URL_API_M2 = "https://www.store.example/api/";
    public static final String BASE_GOOGLE_URL = "https://maps.googleapis.com/";
    /**
     * Path segments for the catalog API, also used as case labels in getClientElasticM2; they are
     * compile-time constants, which a string switch requires. SEARCH_TYPE, PRODUCT_OBJECT_TYPE and
     * REVIEW_TYPE have no trailing "/" and only pick a case rather than forming a path.
     */
    public final static String PRODUCT_TYPE = "product/";
    public final static String ATTRIBUTE_TYPE = "attribute/";
    public final static String SPECIFICATIONS_TYPE = "specification/";
    public final static String RATING_TYPE = "ratings/";
    public final static String CATEGORY_TYPE = "category/";
    public final static String WARRANTY_TYPE = "warranty/";
    public final static String BRAND_TYPE = "brand/";
    public final static String SEARCH_TYPE = "search";
    public final static String PRODUCT_OBJECT_TYPE = "product_object";
    public final static String REVIEW_TYPE = "reviews";
    public static final String MASTER_DATA_WEB_URL = "master/master-data";


    /**
     * Reassigned by every factory method, so it always holds the client built by the most recent
     * call, whichever method that was.
     */
    private static Retrofit retrofit;
    /**
     * One logging interceptor shared by getKelvuClient, getClientElasticM2 and getClientFilter;
     * each of them sets its level to BASIC before use, which changes it for every client that
     * holds it.
     */
    private static HttpLoggingInterceptor timeInterceptor = new HttpLoggingInterceptor();
    /**
     * A single instance reused by every client built here, unlike the APM and HS interceptors,
     * which are created anew per client.
     */
    static BelmetorOkhttpInterceptor instabugOkhttpInterceptor = new BelmetorOkhttpInterceptor();

    /**
     * Run/test setting: with the system property store.url (e.g. http://127.0.0.1:8080) set, every
     * request of the clients built here goes to that store stand-in instead. Scheme, host and port
     * are replaced, path and query kept, and the original host is sent in X-Store-Host. Added after
     * the network-log interceptor, so the logs keep the original request.
     */
    public static final Interceptor storeStandIn = chain -> {
        Request original = chain.request();
        // The property is read on each request, so setting or clearing it at runtime affects the
        // next request. A malformed value makes HttpUrl.get throw IllegalArgumentException, which
        // fails that request.
        HttpUrl standIn = System.getProperty("store.url") == null ? null : HttpUrl.get(System.getProperty("store.url"));
        return chain.proceed(standIn == null ? original : original.newBuilder().header("X-Store-Host", original.url().host())
                .url(original.url().newBuilder().scheme(standIn.scheme()).host(standIn.host()).port(standIn.port()).build()).build());
    };

    public static Retrofit getClient(boolean mapi) {
        StringBuilder baseUrl = new StringBuilder(mapi ? BASE_URL_M2 : BASE_URL).append(getBaseStoreParam(mapi));

        if (mapi) {
            // HeaderInterceptor is a network interceptor, so it runs after all application
            // interceptors, including storeStandIn, and again on every redirect hop. Its headers
            // are therefore not visible to the application-level interceptors added before it.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.toString())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient().newBuilder()
                            .addNetworkInterceptor(new HeaderInterceptor())
                            .addInterceptor(instabugOkhttpInterceptor)
                            .addInterceptor(storeStandIn)
                            .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                           .addInterceptor(new HSInterceptor())
                            .cookieJar(new SessionCookieJar())
                              .readTimeout(60,TimeUnit.SECONDS)
                            .connectTimeout(60,TimeUnit.SECONDS)
                            .cache(null
                            ).build()).build();
        } else {


            // This branch sets no cookieJar, so OkHttp's default jar applies, and session cookies
            // are neither sent nor stored for non-mapi calls.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.toString())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient().newBuilder()
                            .addNetworkInterceptor(new HeaderInterceptor())
                            .addInterceptor(instabugOkhttpInterceptor)
                            .addInterceptor(storeStandIn)
                            .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                            .addInterceptor(new HSInterceptor())
                            .readTimeout(60, TimeUnit.SECONDS)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .cache(null
                     ).build()).build();
        }


        return retrofit;
    }



    public static Retrofit getWebClient(String url) {
        StringBuilder baseUrl = new StringBuilder(url).append("api/v2/").append(getBaseStoreParamWeb()).append("/");

        // Lenient parsing lets the converter accept JSON that strict Gson would reject, such as
        // unquoted names or single-quoted strings.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient().newBuilder()
                        .addNetworkInterceptor(new HeaderInterceptor())
                        .addInterceptor(instabugOkhttpInterceptor)
                        .addInterceptor(storeStandIn)
                        .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                        .addInterceptor(new HSInterceptor())
                        .cookieJar(new SessionCookieJar())
                         .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .cache(null
                        ).build()).build();


        return retrofit;
    }

    /**
     * Same base URL and client setup as getWebClient, plus a Gson that routes order list responses
     * to OrderDeserializer.
     */
    public static Retrofit getWebClientOrder(String url) {
        StringBuilder baseUrl = new StringBuilder(url).append("api/v2/").append(getBaseStoreParamWeb()).append("/");


        // The deserializer is given the application context before Gson is built, so it has the
        // context for every response it parses.
        OrderDeserializer ordersDeserializer = new OrderDeserializer();
        ordersDeserializer.setContext(App.getContext());

        // The anonymous subclass keeps the full generic type. Gson matches adapters by exact type,
        // so OrderDeserializer handles only ObjectBaseResponse<OrderList>, and every other type is
        // parsed reflectively.
        TypeToken<ObjectBaseResponse<OrderList>> orderListResponse = new TypeToken<ObjectBaseResponse<OrderList>>() {
        };
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(orderListResponse.getType(), ordersDeserializer)
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient().newBuilder()
                        .addNetworkInterceptor(new HeaderInterceptor())
                        .addInterceptor(instabugOkhttpInterceptor)
                        .addInterceptor(storeStandIn)
                        .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                        .addInterceptor(new HSInterceptor())
                        .cookieJar(new SessionCookieJar())
                         .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .cache(null
                        ).build()).build();


        return retrofit;
    }


    /**
     * Builds the same URL and client as getWebClient, including HeaderInterceptor and the session
     * cookie jar.
     */
    public static Retrofit getWebClientWithoutHeaders(String url) {
        StringBuilder baseUrl = new StringBuilder(url).append("api/v2/").append(getBaseStoreParamWeb()).append("/");

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient().newBuilder()
                        .addNetworkInterceptor(new HeaderInterceptor())
                        .addInterceptor(instabugOkhttpInterceptor)
                        .addInterceptor(storeStandIn)
                        .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                        .addInterceptor(new HSInterceptor())
                        .cookieJar(new SessionCookieJar())
                       .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .cache(null
                        ).build()).build();


        return retrofit;
    }

    /**
     * No store segment is appended here. mapi selects BASE_URL_API_M2 with a session cookie jar;
     * otherwise BASE_URL is used with OkHttp's default jar, which keeps no cookies.
     */
    public static Retrofit getClientSubscribe(boolean mapi) {
        StringBuilder baseUrl = new StringBuilder(mapi ? BASE_URL_API_M2 : BASE_URL);

        if (mapi) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.toString())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient().newBuilder()
                            .addNetworkInterceptor(new HeaderInterceptor())
                            .addInterceptor(instabugOkhttpInterceptor)
                            .addInterceptor(storeStandIn)
                            .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                            .addInterceptor(new HSInterceptor())
                            .cookieJar(new SessionCookieJar())
                             .readTimeout(60, TimeUnit.SECONDS)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .cache(null
                            ).build()).build();
        } else {


            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl.toString())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(new OkHttpClient().newBuilder()
                            .addNetworkInterceptor(new HeaderInterceptor())
                            .addInterceptor(instabugOkhttpInterceptor)
                            .addInterceptor(storeStandIn)
                            .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                            .addInterceptor(new HSInterceptor())
                            .readTimeout(60, TimeUnit.SECONDS)
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .cache(null
                            ).build()).build();
        }


        return retrofit;
    }

    /**
     * Same setup as getWebClient, except that ObjectBaseResponse<WishListData> is parsed by
     * WishlistDeserializer, which receives the application context first.
     */
    public static Retrofit getWishlistClient(String url) {
        StringBuilder baseUrl = new StringBuilder(url).append("api/v2/").append(getBaseStoreParamWeb()).append("/");

        WishlistDeserializer wishlistDeserializer = new WishlistDeserializer();
        wishlistDeserializer.setContext(App.getContext());

        TypeToken<ObjectBaseResponse<WishListData>> wishlistResponse = new TypeToken<ObjectBaseResponse<WishListData>>() {
        };
        Gson gson = new GsonBuilder()
                .setLenient()
                .registerTypeAdapter(wishlistResponse.getType(), wishlistDeserializer)
                .create();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient().newBuilder()
                        .addNetworkInterceptor(new HeaderInterceptor())
                        .addInterceptor(instabugOkhttpInterceptor)
                        .addInterceptor(storeStandIn)
                        .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                        .addInterceptor(new HSInterceptor())
                        .cookieJar(new SessionCookieJar())
                         .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .cache(null
                        ).build()).build();


        return retrofit;
    }

    /**
     * The url is used unchanged as the base, so the caller must supply a complete base URL ending
     * in "/".
     */
    public static Retrofit getClient(String url) {
        StringBuilder baseUrl = new StringBuilder(url);


        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient().newBuilder()
                        .addNetworkInterceptor(new HeaderInterceptor())
                        .addInterceptor(instabugOkhttpInterceptor)
                        .addInterceptor(storeStandIn)
                        .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                        .addInterceptor(new HSInterceptor())
                        .cookieJar(new SessionCookieJar())
                         .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .cache(null
                        ).build()).build();


        return retrofit;
    }

    /**
     * Unlike the store clients, this one has no HeaderInterceptor, so its requests carry no app
     * headers, token or cookies. The base URL comes from the saved country code.
     */
    public static Retrofit getKelvuClient() {

        // Sets the shared logger to BASIC, which logs request and response lines with timing but
        // no headers or bodies.
        timeInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Ten-minute call, connect, read and write timeouts are much longer than the 60-second
        // connect and read timeouts of the store clients, so a slow search waits far longer before
        // failing.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(timeInterceptor)
                .addInterceptor(instabugOkhttpInterceptor)
                .addInterceptor(storeStandIn)
                .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                .addInterceptor(new HSInterceptor())
                .followRedirects(true)
                .followSslRedirects(true)
                .callTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .cache(null);

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .baseUrl(getKlevuBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();


        return retrofit;
    }

    /**
     * Picks a base URL and Gson setup by method; the catalog paths end with the elastic store
     * segment and "/". A null method throws NullPointerException from the string switch.
     */
    public static Retrofit getClientElasticM2(String method) {

        Gson gson;
        StringBuilder baseUrl;
        switch (method) {
            case SEARCH_TYPE:

                //For elastic sub response
                ProductDeserializer productDeserializerNoListing = new ProductDeserializer();
                productDeserializerNoListing.setContext(App.getContext());

                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(ElasticProductsResponse.class, productDeserializerNoListing)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(PRODUCT_TYPE);

                break;
            case CATEGORY_TYPE:


                //For elastic sub response
                ProductDeserializer productDeserializer = new ProductDeserializer();
                productDeserializer.setContext(App.getContext());

                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(ElasticProductsResponse.class, productDeserializer)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(CATEGORY_TYPE).append(getElasticStoreParam()).append("/");

                break;
            case PRODUCT_TYPE:


                //For elastic sub response
                ProductDeserializer productSubResponseDeserializer = new ProductDeserializer();
                productSubResponseDeserializer.setContext(App.getContext());

                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(ElasticProductsResponse.class, productSubResponseDeserializer)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(PRODUCT_TYPE).append(getElasticStoreParam()).append("/");

                break;
            case ATTRIBUTE_TYPE:


                //For elastic sub response
                ProductDeserializer attrDeserializer = new ProductDeserializer();
                attrDeserializer.setContext(App.getContext());
                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(ElasticProductsResponse.class, attrDeserializer)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(ATTRIBUTE_TYPE).append(getElasticStoreParam()).append("/");

                break;

            case SPECIFICATIONS_TYPE:

                ProductDeserializer specificationDeserializer = new ProductDeserializer();
                specificationDeserializer.setContext(App.getContext());
                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(ElasticProductsResponse.class, specificationDeserializer)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(SPECIFICATIONS_TYPE).append(getElasticStoreParam()).append("/");

                break;
            case RATING_TYPE:
                gson = new GsonBuilder()
                        .setLenient()
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(RATING_TYPE).append(getElasticStoreParam()).append("/");

                break;
            // Same URL as PRODUCT_TYPE, but ElasticProductsResponse has no custom adapter here, so
            // it is parsed reflectively.
            case PRODUCT_OBJECT_TYPE:
                gson = new GsonBuilder()
                        .setLenient()
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(PRODUCT_TYPE).append(getElasticStoreParam()).append("/");

                break;


            case BRAND_TYPE:

                // Brand and warranty deserializers get no context, unlike the ProductDeserializer
                // cases.
                BrandDeserializer brandDeserializer = new BrandDeserializer();
                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(Brand.class, brandDeserializer)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(BRAND_TYPE).append(getElasticStoreParam()).append("/");

                break;

            case WARRANTY_TYPE:

                WarrantyDeserializer warrantyDeserializer = new WarrantyDeserializer();
                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(Warranty.class, warrantyDeserializer)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(WARRANTY_TYPE).append(getElasticStoreParam()).append("/");

                break;


            // Any unlisted method, REVIEW_TYPE included, falls back to the PRODUCT_TYPE setup.
            default:

                //For elastic sub response
                ProductDeserializer productDefaultDeserializer = new ProductDeserializer();
                productDefaultDeserializer.setContext(App.getContext());

                gson = new GsonBuilder()
                        .setLenient()
                        .registerTypeAdapter(ElasticProductsResponse.class, productDefaultDeserializer)
                        .create();
                baseUrl = new StringBuilder(BASE_ElASTIC_URL_M2).append(PRODUCT_TYPE).append(getElasticStoreParam()).append("/");

                break;
        }


        timeInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The network interceptors run in the order added, so timeInterceptor logs the request
        // after HeaderInterceptor has added its headers and the storeStandIn rewrite has already
        // happened.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(timeInterceptor)
                .addInterceptor(instabugOkhttpInterceptor)
                .addInterceptor(storeStandIn)
                .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                .addInterceptor(new HSInterceptor())
                .followRedirects(true)
                .followSslRedirects(true)
                .callTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .cache(null);


        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();


        return retrofit;
    }

    /**
     * Fixed base BASE_URL_FILTER with no store segment; the app headers are still added by
     * HeaderInterceptor.
     */
    public static Retrofit getClientFilter() {


        timeInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(timeInterceptor)
                .addInterceptor(instabugOkhttpInterceptor)
                .addInterceptor(storeStandIn)
                .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                .addInterceptor(new HSInterceptor())
                .followRedirects(true)
                .followSslRedirects(true)
                .callTimeout(10, TimeUnit.MINUTES)
                .writeTimeout(10, TimeUnit.MINUTES)
                .connectTimeout(10, TimeUnit.MINUTES)
                .readTimeout(10, TimeUnit.MINUTES)
                .cache(null);


        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .baseUrl(BASE_URL_FILTER)
                .build();

        return retrofit;
    }

    /**
     * Google client on BASE_GOOGLE_URL, without the app headers of HeaderInterceptor.
     */
    public static Retrofit getGoogleClient() {
        StringBuilder baseUrl = new StringBuilder(BASE_GOOGLE_URL);

        // Keeps a SessionCookieJar, but loadForRequest sends only stored cookies whose domain
        // matches the Google host.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(new OkHttpClient().newBuilder()
                        .addInterceptor(instabugOkhttpInterceptor)
                        .addInterceptor(storeStandIn)
                        .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                        .addInterceptor(new HSInterceptor())
                        .cookieJar(new SessionCookieJar())
                         .readTimeout(60, TimeUnit.SECONDS)
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .cache(null
                        ).build()).build();


        return retrofit;
    }

    /**
     * Rebuilds each outgoing request with the app headers. The HMAC is computed and the token and
     * IP read for every request, so changes take effect on the next call.
     */
    public static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // getIpAddress must return non-null here, since OkHttp's Request.Builder.header
            // rejects null values.
            String userAgent = AppConfigHelper.getHeaderAPI(App.getContext());
            //Perimeter X
            HashMap<String, String> headers = DalviTro.INSTANCE.getBD().headersForURLRequest(null);

            Request.Builder requestBuilder;
            // The currenttoken header is sent only when a token is stored. Without one, the
            // request carries the same headers minus currenttoken.
            // Read once: a logout on another thread may clear it while this request is built.
            String token = SharedPreferencesManger.getInstance(App.getContext()).getToken();
            if (token != null) {
                // header() replaces any value the request already had under the same name, so
                // annotations on a Retrofit method cannot override these names. currentIP and
                // http_x_forwarded_for carry the same value.
                requestBuilder = original.newBuilder()
                        .header("User-Agent", userAgent)
                        .header("Accept", "*/*")
                        .header("jb_auth", HMacHelper.encryptHMac())
                        .header("currenttoken", token)
                        .header("currentIP", SharedPreferencesManger.getInstance(App.getContext()).getIpAddress())
                        .header("http_x_forwarded_for", SharedPreferencesManger.getInstance(App.getContext()).getIpAddress());
                // The DalviTro headers are applied last, so any name they share with the headers
                // above overrides them.
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    requestBuilder.header(entry.getKey(), entry.getValue());
                }
            } else {
                requestBuilder = original.newBuilder()
                        .header("User-Agent", userAgent)
                        .header("Accept", "*/*")
                        .header("jb_auth", HMacHelper.encryptHMac())
                        .header("currentIP", SharedPreferencesManger.getInstance(App.getContext()).getIpAddress())
                        .header("http_x_forwarded_for", SharedPreferencesManger.getInstance(App.getContext()).getIpAddress());
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    requestBuilder.header(entry.getKey(), entry.getValue());
                }
            }


            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }

    /**
     * replaceAll switches the separator to underscores. Without it, Arabic yields "" and English
     * yields "<code>-en/". Examples: true with QA in Arabic gives "qa_ar/"; false with QA in
     * English gives "qa-en/".
     */
    public static String getBaseStoreParam(boolean replaceAll) {
        String webStoreKey = SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? "-ar" : "-en";
        String key = getStoreCode() + webStoreKey + "/";

        return replaceAll ? key.replaceAll("-", "_") : (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) ? "" : key;
    }

    /**
     * Gives the "<code>_en" or "<code>_ar" form, for example "bh_ar", used as the version-2 store
     * segment and as the key format getS_ID expects.
     */
    public static String getBaseStoreParamWeb() {
        String webStoreKey = SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? "_ar" : "_en";
        String key = getStoreCode() + webStoreKey;
        return key;
    }

    /**
     * Maps a store key in getBaseStoreParamWeb's form to an id string; kw_en and kw_ar share one
     * id. Any other key returns "", and a null key throws NullPointerException from the switch.
     */
    public static String getS_ID(String storeKey) {
        String storeId = "";
        switch (storeKey) {
            case "sa_en":
                storeId = "81";
                break;
            case "sa_ar":
                storeId = "82";
                break;
            case "kw_en":
            case "kw_ar":
                storeId = "4";
                break;
            case "qa_en":
                storeId = "7";
                break;
            case "qa_ar":
                storeId = "6";
                break;
            case "ae_en":
                storeId = "8";
                break;
            case "ae_ar":
                storeId = "9";
                break;
            case "bh_en":
                storeId = "10";
                break;
            case "bh_ar":
                storeId = "11";
                break;
        }
        return storeId;
    }

    /**
     * Hyphenated form with no trailing slash, for example "sa-en".
     */
    public static String getBaseStoreParam() {
        String webStoreKey = SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? "-ar" : "-en";
        return getStoreCode() + webStoreKey;
    }

    /**
     * Catalog store segment, for example "store/kw-ar"; getClientElasticM2 appends the trailing
     * "/".
     */
    public static String getElasticStoreParam() {
        String webStoreKey = SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? "-ar" : "-en";
        return "store/" + getStoreCode() + webStoreKey;
    }

    /**
     * The comparisons are exact and case-sensitive, and any code other than KW, QA, BH or AE,
     * including SA, yields "sa". getCountry() must not return null here.
     */
    private static String getStoreCode() {
        return SharedPreferencesManger.getInstance(App.getContext()).getCountry().getCode().equals("KW") ?
                "kw" :
                SharedPreferencesManger.getInstance(App.getContext()).getCountry().getCode().equals("QA") ?
                        "qa" :
                        SharedPreferencesManger.getInstance(App.getContext()).getCountry().getCode().equals("BH") ?
                                "bh" :
                                SharedPreferencesManger.getInstance(App.getContext()).getCountry().getCode().equals("AE") ?
                                        "ae" :
                                        "sa";
    }

    /**
     * Turns the parameters into a key/value path. Example: {category_ids=12, sort=price} gives
     * "category_ids/12/sort/price". A null or empty map returns "".
     */
    public static String buildPathParams(Map<String, String> params) {
        String query = "";

        if (params == null || params.isEmpty()) {
            return query;
        }

        StringBuilder string = new StringBuilder();
        // category_ids is placed first, or id when category_ids is absent. When both are present,
        // id is skipped, because the loop below excludes both keys.
        if (params.containsKey("category_ids")) {
            string.append("category_ids");
            string.append("/");
            string.append(params.get("category_ids"));
            string.append("/");
        } else if (params.containsKey("id")) {
            string.append("id");
            string.append("/");
            string.append(params.get("id"));
            string.append("/");
        }
        // The remaining keys follow the map's own iteration order, so a HashMap gives no fixed
        // order. Values are appended without encoding, and a null value appears as the text
        // "null".
        for (String key : params.keySet()) {
            if (!key.equals("category_ids") && !key.equals("id")) {
                string.append(key);
                string.append("/");
                string.append(params.get(key));
                string.append("/");
            }
        }

        query = string.toString();

        // Removes the final "/", then at most one trailing comma. For example, a last value of
        // "1,2," ends the path as "1,2".
        if (query.charAt(query.length() - 1) == '/') {
            query = query.substring(0, query.length() - 1);
        }

        if (query.charAt(query.length() - 1) == ',') {
            query = query.substring(0, query.length() - 1);
        }

        return query;
    }

    /**
     * The language comes from the query text rather than the app setting, so Arabic typed in the
     * English UI still gets the Arabic ticket. An unknown country returns "".
     */
    public static String getKlevuTicket(Context context, String queryText) {
        String ticket = "";
        switch (SharedPreferencesManger.getInstance(context).getCountryCode().toUpperCase()) {
            case COUNTRY_SA:
                ticket = AppConfigHelper.isProbablyArabic(queryText) ? KLEVU_SA_AR : KLEVU_SA_EN;
                break;
            case COUNTRY_KW:
                ticket = AppConfigHelper.isProbablyArabic(queryText) ? KLEVU_KW_AR : KLEVU_KW_EN;
                break;
            case COUNTRY_QA:
                ticket = AppConfigHelper.isProbablyArabic(queryText) ? KLEVU_QA_AR : KLEVU_QA_EN;
                break;
            case COUNTRY_AE:
                ticket = AppConfigHelper.isProbablyArabic(queryText) ? KLEVU_AE_AR : KLEVU_AE_EN;
                break;

            case COUNTRY_BH:
                ticket = AppConfigHelper.isProbablyArabic(queryText) ? KLEVU_BH_AR : KLEVU_BH_EN;
                break;
        }
        return ticket;
    }

    /**
     * Same country lookup, with the language taken from the saved app setting instead of the
     * query.
     */
    public static String getKlevuTicket(Context context) {
        String ticket = "";
        switch (SharedPreferencesManger.getInstance(context).getCountryCode().toUpperCase()) {
            case COUNTRY_SA:
                ticket = SharedPreferencesManger.getInstance(context).isArabic() ? KLEVU_SA_AR : KLEVU_SA_EN;
                break;
            case COUNTRY_KW:
                ticket = SharedPreferencesManger.getInstance(context).isArabic() ? KLEVU_KW_AR : KLEVU_KW_EN;
                break;
            case COUNTRY_QA:
                ticket = SharedPreferencesManger.getInstance(context).isArabic() ? KLEVU_QA_AR : KLEVU_QA_EN;
                break;
            case COUNTRY_AE:
                ticket = SharedPreferencesManger.getInstance(context).isArabic() ? KLEVU_AE_AR : KLEVU_AE_EN;
                break;

            case COUNTRY_BH:
                ticket = SharedPreferencesManger.getInstance(context).isArabic() ? KLEVU_BH_AR : KLEVU_BH_EN;
                break;
        }
        return ticket;
    }


    public static String getKlevuBaseUrl() {
        String klevuBaseUrl = "";
        switch (SharedPreferencesManger.getInstance(App.getContext()).getCountryCode().toUpperCase()) {
            // SA shares the default label, so any unlisted or unexpected country code gets the SA
            // URL; it is never left empty.
            case COUNTRY_SA:
            default:
                klevuBaseUrl = KELVU_BASE_URL_SA;
                break;
            case COUNTRY_KW:
                klevuBaseUrl = KELVU_BASE_URL_KW;
                break;
            case COUNTRY_QA:
                klevuBaseUrl = KELVU_BASE_URL_QA;
                break;

            case COUNTRY_AE:
                klevuBaseUrl = KELVU_BASE_URL_AE;
                break;

            case COUNTRY_BH:
                klevuBaseUrl = KELVU_BASE_URL_BH;
                break;
        }
        return klevuBaseUrl;
    }

    /**
     * Each client builds its own jar, but all of them read and write the same preferences key, so
     * the cookie state is shared across clients and survives app restarts.
     */
    private static class SessionCookieJar implements CookieJar {

        private List<Cookie> cookies;

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookingList) {
            cookies = new ArrayList<>(cookingList);


            Log.d("RetrofitClient", "cookies " + " from response of " + url + " count " + cookingList.size());

            for (int index = 0; index < cookingList.size(); index++) {
                // The whole response list is stored, replacing what was saved before, only when
                // some cookie's text contains "frontend" and the URL does not contain "logout".
                // Other responses leave the stored cookies unchanged.
                if (cookingList.get(index).toString().contains("frontend") && !url.toString().contains("logout")) {
                    SharedPreferencesManger.getInstance(App.getContext()).setSharedCookie("key_cookies", cookingList);
                }
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            // With nothing stored, or an empty list, requests go out with no cookies.
            // Read once, like the token in HeaderInterceptor.
            List<Cookie> stored = SharedPreferencesManger.getInstance(App.getContext()).getSharedCookie("key_cookies");
            if (stored != null && !stored.isEmpty()) {
                List<Cookie> matching = new ArrayList<>();
                for (Cookie cookie : stored) {
                    // Cookie.matches keeps only cookies whose domain, path and secure flag fit
                    // this URL, so session cookies are not sent to other hosts.
                    if (cookie.matches(url)) {
                        matching.add(cookie);
                    }
                }
                return matching;
            } else {
                return Collections.emptyList();
            }
        }
    }
}
