/*
 * Every factory goes through getUrlIntent, which packs the URL and the title into intent extras.
 * The help-page factories add a path to the result of getWebSiteUrl. onCreate reads the extras
 * back, sets the screen title only when the title passes AppConfigHelper.isValid, and finishes at
 * once if the URL does not. The back key moves through the page history before it leaves the
 * screen.
 */
package com.ixtara.jarirapp.activities.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.ShoppingGuideActivity;
import com.ixtara.jarirapp.databinding.ActivityWebViewBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.newApi.RetrofitClient;

/**
 * Shows a page of the store web site (or any URL) inside the app. The intent factories build the
 * page URLs from the store domain of the current country and language.
 */
public class WebViewActivity extends AppCompatActivity {
    /**
     * getUrlIntent writes these extra keys and onCreate reads them, so the two must use the same
     * keys.
     */
    private static final String EXTRA_URL = "extra_url";
    private static final String EXTRA_TITLE = "extra_title";

    /**
     * Paths relative to the store domain. getWebSiteUrl ends with "/", so a domain D gives the
     * page D/help/faqs.
     */
    private static final String PAGE_CONTACT_US = "help/contact-us";
    private static final String PAGE_FAQ = "help/faqs";
    private static final String PAGE_WARRANTY_POLICY = "help/warranty-policy";
    private static final String PAGE_RETURN_EXCHANGE = "help/returns";
    private static final String PAGE_COMPLAINTS = "help/complaints-and-suggestions";
    private static final String PAGE_SME = "help/business-account";
    private static final String PAGE_DELETE_ACCOUNT = "help/delete-account";

    private ActivityWebViewBinding binding;

    public static Intent getUrlIntent(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // A context that is not an Activity, such as the application context, has no task to start
        // in. Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * The store web site of the current country and language, opened instead of the native app
     * when the configuration turns the native app off.
     */
    public static Intent getWebSiteIntent(Context context) {
        return getUrlIntent(context, getWebSiteUrl(context), "");
    }

    public static Intent getContactUsIntent(Context context) {
        return getUrlIntent(context, getWebSiteUrl(context) + PAGE_CONTACT_US, "");
    }

    public static Intent getFaqIntent(Context context) {
        return getUrlIntent(context, getWebSiteUrl(context) + PAGE_FAQ, "");
    }

    public static Intent getPolicyIntent(Context context) {
        return getUrlIntent(context, getWebSiteUrl(context) + PAGE_WARRANTY_POLICY, "");
    }

    public static Intent getReturnExchange(Context context) {
        return getUrlIntent(context, getWebSiteUrl(context) + PAGE_RETURN_EXCHANGE, "");
    }

    public static Intent getComplaintsIntent(Context context) {
        return getUrlIntent(context, getWebSiteUrl(context) + PAGE_COMPLAINTS, "");
    }

    public static Intent goToPrivacyPolicy(Context context) {
        // The privacy and terms pages come from string resources, not from the store domain, and
        // they carry a screen title.
        return getUrlIntent(context, context.getString(R.string.privacy_policy_url), context.getString(R.string.privacy_policy));
    }

    public static Intent goToTermOfUse(Context context) {
        return getUrlIntent(context, context.getString(R.string.terms_and_conditions_url), context.getString(R.string.lbltermsandconditions2));
    }

    /**
     * The shipment tracking page of the carrier, as given by the order.
     */
    public static Intent getTrackShipmentIntent(Context context, String trackLink) {
        // The link is passed on unchanged. onCreate closes the screen if the link fails
        // AppConfigHelper.isValid.
        return getUrlIntent(context, trackLink, "");
    }

    /**
     * Opens the shopping guide (the catalogues screen).
     */
    public static void goToShoppingGuide(Context context) {
        // Unlike the URL factories, this starts the shopping guide screen itself. It adds the
        // new-task flag for the same reason getUrlIntent does.
        Intent intent = ShoppingGuideActivity.getShoppingGuideIntent(context);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void goLearnMoreSME(Context context) {
        // Starts the page at once instead of returning an intent. The same holds for
        // goToDeleteAccountURL.
        context.startActivity(getUrlIntent(context, getWebSiteUrl(context) + PAGE_SME, ""));
    }

    public static void goToDeleteAccountURL(Context context) {
        context.startActivity(getUrlIntent(context, getWebSiteUrl(context) + PAGE_DELETE_ACCOUNT, context.getString(R.string.delete_account_title)));
    }

    /**
     * The store domain from the sales configuration, else the base URL with the store code
     * (English "sa-en/", Arabic at the root). Always ends with "/".
     */
    private static String getWebSiteUrl(Context context) {
        String domain = SharedPreferencesManger.getInstance(context).getDomainName();
        // When the stored domain is not valid, the URL is built from the base URL and the store
        // path that RetrofitClient.getBaseStoreParam(false) returns.
        if (!AppConfigHelper.isValid(domain)) {
            domain = RetrofitClient.BASE_URL + RetrofitClient.getBaseStoreParam(false);
        }
        // A slash is added only when it is missing. A domain with or without a trailing "/"
        // therefore gives the same prefix, with a single slash before the help path.
        return domain.endsWith("/") ? domain : domain + "/";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is set before the layout is shown. onBackPressed relies on it to reach the
        // WebView.
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (AppConfigHelper.isValid(title)) {
            setTitle(title);
        }

        WebView webView = binding.webview;
        // Script and DOM storage are turned on for whatever URL the intent carries.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Setting a WebViewClient keeps link navigation inside this WebView. The progress bar
        // shows when each page starts and hides when it finishes.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        String url = getIntent().getStringExtra(EXTRA_URL);
        // A URL that is not valid leaves nothing to show, so the screen finishes instead of
        // staying blank.
        if (AppConfigHelper.isValid(url)) {
            webView.loadUrl(url);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history. Only when there is no earlier page does
        // it leave the screen. The null check guards against an unset binding.
        if (binding != null && binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
