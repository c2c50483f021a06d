package com.ixtara.jarirapp.activities.cart;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.checkout.SetOnlinePlaceOrder;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;

import im.delight.android.webview.AdvancedWebView;

import java.net.URLDecoder;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class CheckoutWebViewActivity extends BaseActivity implements AdvancedWebView.Listener {

    /**
     * Extra keys shared by the intent builders and onCreate; a builder and the reader must use the
     * same key, or onCreate reads the default (null, false or -1).
     */
    private static final String EXTRA_CVV = "extra_cvv";
    private static final String TAG = CheckoutWebViewActivity.class.getSimpleName();
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TOKEN = "extra_token";
    private static final String EXTRA_SADAD_ID = "extra_sadad_id";
    private static final String EXTRA_BIN_NUMBER = "extra_bin_number";
    private static final String EXTRA_REMEMBER_ME = "extra_remember_me";
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_CALL_ID = "extra_call_id";
    private static final String EXTRA_FROM_COLLECTION = "extra_from_collection";
    private static final String EXTRA_ONLINE_PLACE_Order = "extra_online_place_order";
    private static final String EXTRA_PAYMENT_TYPE = "extra_payment_type";
    private static final String EXTRA_IS_FROM_PAYMENT = "EXTRA_IS_FROM_PAYMENT";
    private static final String EXTRA_TITLE = "EXTRA_TITLE";

    /**
     * Values stored under EXTRA_TYPE. onCreate maps them to mTypeStr, the label sent with
     * GtmHelper events. Of the builders here only getSadadIntent sets a type; the URL builders set
     * none, so mType stays -1.
     */
    private static final int TYPE_PAYFORT = 1;
    private static final int TYPE_PAYFORT_TOKEN = 2;
    private static final int TYPE_SADAD = 3;
    private static final int TYPE_VISA_CHECKOUT = 4;
    private static final int TYPE_MADA = 5;
    private static final int TYPE_MADA_CVV = 6;
    private static final int TYPE_CHECKOUT_KIT = 7;
    private static final String EXTRA_ORDER_DETAILS = "extra_order_details";
    private static final String EXTRA_ORDER_ID = "extra_order_id";
    private static final String EXTRA_GUEST_EMAIL = "extra_guest_email";
    private static final String EXTRA_GUEST_MOBILE = "extra_guest_mobile";
    private AdvancedWebView mWebView;
    private String mToken;
    private String mBinNumber;
    /**
     * Taken from EXTRA_ORDER_ID, or from the order details when that extra is absent. It is handed
     * to the payment screen on every error and stamped onto the cached order on success.
     */
    private String mOrderId;
    private boolean mRememberMe;
    private int mType;
    private boolean isFromCollection;
    /**
     * Analytics label for the payment type; stays null when mType matches no case in onCreate.
     */
    private String mTypeStr;
    private String mCallId;
    private String paymentUrl;
    private String pms_txn_id;
    private View mProgressBar;
    private boolean isGetOrderIdCalled = false;
    private String mCvv;
    /**
     * Place-order request passed in by the URL builders. A success redirect fills its ds_response
     * and resubmits it, and onSuccess passes it on to the confirmation screen.
     */
    private SetOnlinePlaceOrder onlinePlaceOrder;
    private OrderModelResponse mOrderDetails;
    /**
     * Decides whether the progress bar is shown while pages load and whether back returns to the
     * payment screen or just closes.
     */
    private boolean isFromPayment = false;
    private String guestEmail, guestMobile;
    private String mSadadId;
    private String mPaymentType;
    Toolbar toolbar;
    /**
     * Created by timeStart on the first blank-page result; null until then, which is why every use
     * checks it.
     */
    private Handler handler;
    CheckoutViewModel checkoutViewModel;
    /**
     * Blank-page timeout: when it fires, the user is sent back to payment with the generic retry
     * message. It is removed when a later page has content and in onDestroy.
     */
    private Runnable runnable = new Runnable() {
        public void run() {
            goToPayment(getResources().getString(R.string.error_try));
        }
    };

    @Override
    protected int getContentView() {
        // Layout supplying the toolbar, the web view and the progress bar looked up in onCreate.
        return R.layout.activity_payfort_web_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locale is applied before any view is set up, so strings read afterwards use the chosen
        // language.
        LanguageManger.setLocale(this);
        ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Checkout Web View Screen");
        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(this);
        if (getIntent().hasExtra(EXTRA_IS_FROM_PAYMENT))
            isFromPayment = getIntent().getBooleanExtra(EXTRA_IS_FROM_PAYMENT, false);
        mOrderDetails = (OrderModelResponse) getIntent().getSerializableExtra(EXTRA_ORDER_DETAILS);
        guestEmail = getIntent().getStringExtra(EXTRA_GUEST_EMAIL);
        guestMobile = getIntent().getStringExtra(EXTRA_GUEST_MOBILE);
        // An explicit order id extra wins; the id from the order details is only a fallback.
        mOrderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        if (mOrderId == null) {
            if (mOrderDetails != null)
                mOrderId = mOrderDetails.getOrder_id();
        }
        mToken = getIntent().getStringExtra(EXTRA_TOKEN);
        mSadadId = getIntent().getStringExtra(EXTRA_SADAD_ID);
        mBinNumber = getIntent().getStringExtra(EXTRA_BIN_NUMBER);
        mRememberMe = getIntent().getBooleanExtra(EXTRA_REMEMBER_ME, false);
        mCvv = getIntent().getStringExtra(EXTRA_CVV);
        mType = getIntent().getIntExtra(EXTRA_TYPE, -1);
        paymentUrl = getIntent().getStringExtra(EXTRA_URL);
        onlinePlaceOrder = (SetOnlinePlaceOrder) getIntent().getSerializableExtra(EXTRA_ONLINE_PLACE_Order);
        // Example: getSadadIntent stores TYPE_SADAD (3), so mTypeStr becomes "sadad". The -1
        // default, TYPE_CHECKOUT_KIT and any other value match no case and leave mTypeStr null.
        switch (mType) {
            case TYPE_PAYFORT:
            case TYPE_PAYFORT_TOKEN:
                mTypeStr = "credit card";
                break;
            case TYPE_SADAD:
                mTypeStr = "sadad";
                break;
            case TYPE_MADA:
            case TYPE_MADA_CVV:
                mTypeStr = "mada";
                break;
            case TYPE_VISA_CHECKOUT:
                mTypeStr = "visa checkout";
                break;
        }
        mCallId = getIntent().getStringExtra(EXTRA_CALL_ID);
        mPaymentType = getIntent().getStringExtra(EXTRA_PAYMENT_TYPE);
        if (mOrderId == null) {
            if (mOrderDetails != null)
                mOrderId = mOrderDetails.getOrder_id();
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull throws NullPointerException if there is no support action bar;
        // setSupportActionBar just above is what provides one.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("");
        if (SharedPreferencesManger.getInstance(this).isArabic())
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.pdp_back_arrow);
        else
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.pdp_back_arrow);

        mWebView = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progress_bar);
        // Registers this activity for the AdvancedWebView.Listener callbacks further down.
        mWebView.setListener(this, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is turned on only when the FLAG_DEBUGGABLE bit is
            // set in the application flags.
            AdvancedWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Passing true clears disk-cached files as well, so the payment page is fetched fresh
        // instead of from an earlier session.
        mWebView.clearCache(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                if (url == null)
                    return false;

                if (url.toLowerCase().contains("jbapp://success")) {
                    newParseUrl(url, "hyperpay_mobile");
                    return true;
                } else if (url.toLowerCase().startsWith("jbapp://")) {
                    newParseUrl(url);
                    return true;
                }

                return false;

            }


            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                if (request.isForMainFrame())
                    goToPayment(getResources().getString(R.string.error)+" "+errorResponse.getStatusCode()+" "+errorResponse.getReasonPhrase());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                checkIfBlankPage(view);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
                AppConfigHelper.showAlertSSLHandler(CheckoutWebViewActivity.this, handler, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppConfigHelper.handleError(errorCode, view);
                goToPayment(getResources().getString(R.string.error)+" "+ errorCode+" "+description);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request.isForMainFrame()) {
                    AppConfigHelper.handleError(error.getErrorCode(), view);
                    goToPayment(getResources().getString(R.string.error)+" "+error.getErrorCode() +" "+error.getDescription().toString());
                }
            }
        });
        // Loaded after the client is set, so the very first navigation already passes through the
        // overrides above.
        loadPage();

    }

    /**
     * Launch intent for SADAD payment. It sets the type constant, order details, guest contact and
     * a fixed payment type "sadad", but no EXTRA_URL.
     */
    public static Intent getSadadIntent(Context context, String sadadId, boolean rememberMe, OrderModelResponse orderDetails, String guestEmail, String guestMobile) {
        Intent intent = new Intent(context, CheckoutWebViewActivity.class);
        intent.putExtra(EXTRA_SADAD_ID, sadadId);
        intent.putExtra(EXTRA_REMEMBER_ME, rememberMe);
        intent.putExtra(EXTRA_TYPE, TYPE_SADAD);
        intent.putExtra(EXTRA_ORDER_DETAILS, orderDetails);
        intent.putExtra(EXTRA_GUEST_EMAIL, guestEmail);
        intent.putExtra(EXTRA_GUEST_MOBILE, guestMobile);
        intent.putExtra(EXTRA_PAYMENT_TYPE, "sadad");
        return intent;
    }

    /**
     * Carries the place-order request, the page URL, the toolbar title read by getToolBarTitle and
     * the flag that decides how back behaves. No EXTRA_TYPE is set, so mType is -1.
     */
    public static Intent getUrlIntent(Context context, SetOnlinePlaceOrder setOnlinePlaceOrder, String url, String title,boolean isFromPayment) {
        Intent intent = new Intent(context, CheckoutWebViewActivity.class);
        intent.putExtra(EXTRA_ONLINE_PLACE_Order, setOnlinePlaceOrder);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_IS_FROM_PAYMENT, isFromPayment);
        return intent;
    }
    /**
     * Puts the same four extras as getUrlIntent, so both build identical intents. Which redirect
     * handler runs depends on the URL the page redirects to, not on the builder used.
     */
    public static Intent getHyperPayUrlIntent(Context context, SetOnlinePlaceOrder setOnlinePlaceOrder, String url, String title,boolean isFromPayment) {
        Intent intent = new Intent(context, CheckoutWebViewActivity.class);
        intent.putExtra(EXTRA_ONLINE_PLACE_Order, setOnlinePlaceOrder);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_IS_FROM_PAYMENT, isFromPayment);
        return intent;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                goToPayment(getString(R.string.payment_cancelled));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {

    }

    private void onError(String orderNumber, String errorCode, String userErrorMsg, String errorMsg, String errorUrl) {
        // Reports the user-facing message to GtmHelper under the current payment-type label, which
        // may be null.
        GtmHelper.trackPaymentError(this, mTypeStr, userErrorMsg);
        Date currentTime = Calendar.getInstance().getTime();
        Bundle params = new Bundle();
        params.putString("date", currentTime.toString());
        params.putString("error_code", errorCode);
        params.putString("order_number", orderNumber);
        params.putString("user_error_msg", userErrorMsg);
        params.putString("error_msg", errorMsg);
        params.putString("platform", "android");
        params.putString("payment_method", mPaymentType);
        params.putString("error_url", errorUrl);
        FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    protected String getToolBarTitle() {

        // Uses EXTRA_TITLE when AppConfigHelper.isValid accepts it, otherwise an empty title.
        return AppConfigHelper.isValid(getIntent().getStringExtra(EXTRA_TITLE))
                ? getIntent().getStringExtra(EXTRA_TITLE)
                : "";
    }

    private void getOrderId() {

        if (isFromPayment)
            mProgressBar.setVisibility(View.VISIBLE);
    }

    private void loadPage() {
        // Loads paymentUrl as passed in the intent.
        mWebView.loadUrl(paymentUrl);

    }

    private void newParseUrl(String url) {
        if (url != null && !url.isEmpty()) {
            // the query carries Code and message, which decide where the user goes next
            int index = url.indexOf("?");
            // Without a '?', indexOf returns -1 and substring starts at 0, so the whole URL is
            // parsed as the query.
            String query = url.substring(index + 1, url.length());
            String decodedUrl = query;
            String[] subStr = decodedUrl.split("&");
            String message = "";
            String code = null;

            if (subStr != null && subStr.length > 0) {
                for (String item : subStr) {
                    String[] s = item.split("=");
                    // A pair whose value contains '=' splits into three parts, and "message="
                    // splits into one part; either is skipped. Unknown keys are ignored.
                    if (s != null && s.length == 2) {
                        switch (s[0]) {
                            case "orderId":
                                String orderId = s[1];
                                break;
                            case "Code":
                                // The one-argument URLDecoder.decode turns %XX escapes and '+'
                                // into characters using the platform default charset.
                                code = URLDecoder.decode(s[1]);
                                break;
                            case "payment_method":
                                String paymentMethod = s[1];
                                break;
                            case "message":
                                message = URLDecoder.decode(s[1]);
                                break;
                        }
                    }
                }
            }
            // Redirect codes reopen checkout, passing 0 for guests and 11 for logged-in users.
            // Failure codes open the cart with the message. Any other code returns to payment with
            // the message, or the cancelled text when the message is empty. A URL with no Code
            // counts as cancelled.
            if (code != null) {
                switch (code) {
                    case "COMMERCE_SET_PAYMENT_REDIRECT":
                    case "COMMERCE_SET_PAYMENT_REDIRECT_V4":
                    case "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING":
                        if (!SharedPreferencesManger.getInstance(getContext()).isLogin())
                            startActivity(NewCheckoutActivity.getSwitchIntent(getApplicationContext(), 0));
                        else {
                            startActivity(NewCheckoutActivity.getSwitchIntent(getApplicationContext(), 11));
                        }
                        break;
                    case "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS":
                        onSuccess();
                        break;
                    case "COMMERCE_SET_PAYMENT_FAILURE":
                    case "COMMERCE_SET_PAYMENT_FAILURE_V4":
                    case "COMMERCE_SET_PAYMENT_REDIRECT_CART":
                        startActivity(MainActivity.getShowCartWithErrorIntent(getApplicationContext(), message));
                        break;
                    default:
                        goToPayment(message == null || message.isEmpty() ? getResources().getString(R.string.payment_cancelled) : message);
                        break;

                }
            } else {
                goToPayment(getResources().getString(R.string.payment_cancelled));
            }
        } else {
            // An empty URL is logged to Firebase Analytics as PAYMENT_RESPONSE_ERROR_NOT_DEFINED,
            // and the activity closes without navigating anywhere.
            Bundle params = new Bundle();
            params.putString("error_url", "null");
            FirebaseAnalytics.getInstance(getContext()).logEvent("PAYMENT_RESPONSE_ERROR_NOT_DEFINED", params);
            finish();
        }
    }

    private void newParseUrl(String url, String paymentMethod) {
        if (url != null && !url.isEmpty()) {
            // the HyperPay result is nested in the query; id and resourcePath are read from it
            int index = url.indexOf("?");
            String query = url.substring(index + 1, url.length());
            // Looks for a second '?' inside the query; when there is none, indexOf gives -1 and
            // the whole query is decoded.
            int indexOfandsymbol = query.indexOf("?");
            // Decoding happens before splitting, so an encoded '&' or '=' inside a value acts as a
            // separator.
            String decodedUrl = URLDecoder.decode(query.substring(indexOfandsymbol + 1, query.length()));
            String[] subStr = decodedUrl.split("&");
            String resourcePath = null;
            String id = null;

            if (subStr != null && subStr.length > 0) {
                for (String item : subStr) {
                    String[] s = item.split("=");
                    if (s != null && s.length == 2)
                        switch (s[0]) {
                            case "resourcePath":
                                resourcePath = s[1];
                                break;
                            case "id":
                                id = s[1];
                        }
                }
            }

            // With no request to fill, the result is treated as cancelled. When the request exists
            // but id or resourcePath is missing, nothing is submitted and the user stays on the
            // current page.
            if (onlinePlaceOrder != null) {
                if (id != null && resourcePath != null) {
                    // Both values go into the request's ds_response before it is resubmitted
                    // through setOnlinePlaceOrder.
                    onlinePlaceOrder.getAuthorize().getPayment()
                            .getAdditional_information()
                            .getDs_response()
                            .setId(id);
                    onlinePlaceOrder.getAuthorize().getPayment()
                            .getAdditional_information()
                            .getDs_response()
                            .setResourcePath(resourcePath);
                    setOnlinePlaceOrder(onlinePlaceOrder);
                }
            } else {
                goToPayment(getResources().getString(R.string.payment_cancelled));
            }
        } else {
            Bundle params = new Bundle();
            params.putString("error_url", "null");
            FirebaseAnalytics.getInstance(getContext()).logEvent("PAYMENT_RESPONSE_ERROR_NOT_DEFINED", params);
            finish();
        }
    }

    /**
     * Submits the filled request and routes on the reply's type. With no network it returns to
     * payment without calling. The observer is bound to this activity's lifecycle, so no replies
     * are delivered after it is destroyed.
     */
    private void setOnlinePlaceOrder(SetOnlinePlaceOrder onlinePlaceOrder) {
        if (ResourceUtil.isNetworkAvailable(this)) {
            checkoutViewModel.setOnlinePlaceOrder(onlinePlaceOrder)
                    .observe(this, new Observer<ObjectBaseResponse<OrderModelResponse>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<OrderModelResponse> res) {
                            // A null reply gives the retry message, a reply without a type counts
                            // as cancelled, and the other cases mirror newParseUrl but take the
                            // message from the reply.
                            if (res != null) {
                                if (res.getType() != null) {
                                    switch (res.getType()) {
                                        case "COMMERCE_SET_PAYMENT_REDIRECT":
                                        case "COMMERCE_SET_PAYMENT_REDIRECT_V4":
                                        case "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING":
                                            if (!SharedPreferencesManger.getInstance(getContext()).isLogin())
                                                startActivity(NewCheckoutActivity.getSwitchIntent(getApplicationContext(), 0));
                                            else {
                                                startActivity(NewCheckoutActivity.getSwitchIntent(getApplicationContext(), 11));
                                            }
                                            break;
                                        case "COMMERCE_SET_PAYMENT_FAILURE":
                                        case "COMMERCE_SET_PAYMENT_FAILURE_V4":
                                        case "COMMERCE_SET_PAYMENT_REDIRECT_CART":
                                            startActivity(MainActivity.getShowCartWithErrorIntent(getApplicationContext(), res.getMessage()));
                                            break;
                                        case "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS":
                                            // The paid order is the one the confirmation shows.
                                            if (res.getResponse() != null) CheckoutCacheManger.getInstance().setCachedOrderModel(res.getResponse());
                                            // onSuccess then stamps mOrderId onto the model just
                                            // cached.
                                            onSuccess();
                                            break;
                                        default:
                                            goToPayment(res.getMessage() != null ? res.getMessage() : getResources().getString(R.string.payment_cancelled));
                                            break;

                                    }
                                } else {
                                    goToPayment(getResources().getString(R.string.payment_cancelled));
                                }
                            } else {
                                goToPayment(getResources().getString(R.string.error_try));
                            }
                        }
                    });
        } else {
            goToPayment(getResources().getString(R.string.error_try));
        }
    }

    /**
     * Empties the in-memory cart and sets the stored cart count to 0 before opening the
     * confirmation screen. The order id is stamped only when both it and a cached order exist.
     * finish removes this page from the back stack.
     */
    private void onSuccess() {
        AddToCartManger.getInstance().clearProductList();
        SharedPreferencesManger.getInstance(this).setCartCount(0);
        if (mOrderId != null && CheckoutCacheManger.getInstance().getCachedOrderModel() != null)
            CheckoutCacheManger.getInstance().getCachedOrderModel().setReal_order_id(mOrderId);
        startActivity(NewCheckoutActivity.getOrderConfirmationIntent(this, onlinePlaceOrder));
        finish();
    }

    /**
     * Single exit for errors and cancellation. It passes the message, order id, guest contact and
     * collection flag to NewCheckoutActivity. setFlags replaces any flags the builder had set, and
     * finish closes this page.
     */
    private void goToPayment(String message) {
        Log.d("API : payment error","API : payment error  "+message);
        Intent intent = NewCheckoutActivity.getPaymentIntentWithError(this, message, mOrderId, guestEmail, guestMobile, isFromCollection);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // The progress bar shows only when launched from payment; onPageFinished hides it under
        // the same condition.
        if (isFromPayment)
            mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(String url) {
        if (isFromPayment)
            mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Takes the same route as the WebViewClient errors: AppConfigHelper.handleError, then back
        // to payment with code and description.
        Log.d(TAG, "onPageError: " + errorCode + ": " + description);
        AppConfigHelper.handleError(errorCode, mWebView);
        goToPayment(getResources().getString(R.string.error)+" "+errorCode+" "+description);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
        // Downloads are only logged; nothing is saved.
        Log.d(TAG, "onDownloadRequested: " + url + ": " + contentDisposition);
    }

    @Override
    public void onExternalPageRequest(String url) {

        // External pages open inside this web view instead of being handed to another app.
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Abandonment is tracked only when the web view has no history. Either way back leaves
        // this screen and never navigates back inside the web view.
        if (!mWebView.canGoBack()) {
            GtmHelper.trackWebCheckoutAbandonment(this, mTypeStr);
        }
        if (isFromPayment)
            goToPayment(getResources().getString(R.string.payment_cancelled));
        else
            finish();
    }

    private void checkIfBlankPage(WebView view) {
        // The callback gets the script's result as a JSON string. A null result, the text null, or
        // a blank string starts the five-second timer; any other value cancels a timer already
        // pending.
        String script = "(function() { return document.body.innerHTML.trim(); })();";
        view.evaluateJavascript(script, html -> {
            if (html == null || html.equals("null") || html.trim().isEmpty()) {
                timeStart();
            } else if (handler != null) {
                handler.removeCallbacks(runnable);
            }
        });
    }

    private void timeStart() {

        // An earlier pending timeout is removed first, so at most one runnable is queued. The new
        // Handler uses the current thread's looper, and 5000 ms is five seconds.
        if (handler != null)
            handler.removeCallbacks(runnable);
        handler = new Handler();
        handler.postDelayed(runnable, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A pending timeout is removed here so it cannot call goToPayment after the activity is
        // gone.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);

    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any exception thrown while dispatching a touch is swallowed and the event is reported as
        // handled, so a throwing view does not crash this screen.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

}
