/*
 * Runs the launch screen. It sets the locale, on first run requests notification permission and
 * shows a country chooser, fills a missing country from the SIM, and starts background loads (user
 * profile, IP address, cart token, product attributes and filters) whose results go to
 * SharedPreferencesManger. It then works out where to open: a custom-scheme deep link is split
 * into a target type and id, a store web link is resolved into them by the server, and onStart can
 * take them from path segments, extras or Branch referral params. mTargetType and mTargetId are
 * the state that init, splitAppLink, onStart and goToHome share. Routing happens either from init,
 * once a target is known, or from the configuration result, which can instead block on a forced
 * update or divert to a web view.
 */
package com.ixtara.jarirapp.activities.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.Router;
import com.ixtara.jarirapp.activities.home.SuperBaseActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.home.ChooseCountryAdapter;
import com.ixtara.jarirapp.databinding.ActivitySplashScreenBinding;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.dialogs.DialogInternetConnection;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.NetworkHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.AppLinkModel;
import com.ixtara.jarirapp.models.elastic.ElasticProductAttribute;
import com.ixtara.jarirapp.models.elastic.FilterModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import com.ixtara.jarirapp.viewmodel.SplashViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SplashScreen extends SuperBaseActivity {

    private static final String TAG = "Splash Screen";
    public static final String EXTRA_TARGET_TYPE = "extra_target_type";
    private static final String EXTRA_TARGET_ID = "extra_target_id";
    public static final String TARGET_TYPE = "target_type";
    public static final String TARGET_ID = "target_id";

    /**
     * Only notification posting is requested, and only on first run when hasPermissions reports it
     * missing.
     */
    private static final String[] RUNTIME_PERMISSIONS = {
            "android.permission.POST_NOTIFICATIONS",
    };
    /**
     * These start empty, not null, so onStart's isEmpty test treats them as unset until some
     * source fills them.
     */
    private String mTargetType = "";
    private String mTargetId = "";
    /**
     * Keeps the deep link exactly as received, with its case intact, for the redirectwebview case
     * in splitAppLink, which otherwise sees only the lowercased path.
     */
    private String mOriginalDeepLink = "";
    private UserViewModel userViewModel;
    private ProductViewModel productViewModel;
    private SplashViewModel splashViewModel;
    private ActivitySplashScreenBinding bind;
    /**
     * True once the first-run country dialog is shown. While it is true, onCreate leaves
     * initConfiguration to the dialog's choice callback, so configuration is fetched only after a
     * country has been stored.
     */
    private boolean isChooseCountryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            // The title feature and fullscreen flag are set before super.onCreate and before the
            // content view, because requestWindowFeature must be called before content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            super.onCreate(savedInstanceState);
            LanguageManger.setLocale(this);
            splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
            userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
            productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
            productViewModel.setActivity(this);
            // Data binding installs the layout, and executePendingBindings applies the bindings
            // right away instead of on the next frame.
            bind = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
            bind.executePendingBindings();

            // On first run the permission request and the country dialog start together. The
            // dialog's callback stores the chosen country and only then calls initConfiguration.
            if (SharedPreferencesManger.getInstance(this).isRunFirstTime()) {
                if (!AppConfigHelper.hasPermissions(this, RUNTIME_PERMISSIONS)) {
                    ActivityCompat.requestPermissions(this, RUNTIME_PERMISSIONS, 49374);
                }
                isChooseCountryDialog = true;
                DialogChooseCountry.showChooseCountryDialog(this, new ChooseCountryAdapter.OnChooseCountryListener() {
                    @Override
                    public void onChooseCountry(ResultCountry resultCountry) {
                        SharedPreferencesManger.getInstance(getApplicationContext()).setCountry(resultCountry);
                        initConfiguration();
                    }
                });

            }
            ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Splash Screen");

            try {
                // installDefaultEventBus throws when a default bus already exists, as on a second
                // launch in the same process, so that failure is caught and only logged.
                EventBus.builder().installDefaultEventBus();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // With no stored country code, the SIM country is used only on GSM phones; a SIM code
            // such as "ae" matches the cached list regardless of case. An empty SIM code falls
            // back to SA, and other phone types keep the empty country.
            if (SharedPreferencesManger.getInstance(this).getCountry().getCode().isEmpty()) {
                TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null && tm.getPhoneType() == TelephonyManager.PHONE_TYPE_GSM) {
                    String countryCodeValue = tm.getSimCountryIso();
                    if (countryCodeValue != null && !countryCodeValue.isEmpty())
                        SharedPreferencesManger.getInstance(SplashScreen.this).setCountry(getCountryByIso(countryCodeValue));
                    else
                        SharedPreferencesManger.getInstance(SplashScreen.this).setCountry(getCountryByIso("SA"));
                }
            }


            if (SharedPreferencesManger.getInstance(this).isLogin()) {
                userViewModel.getUserProfile();
            }

            SharedPreferencesManger.getInstance(App.getContext()).setIpAddress("");
            splashViewModel.getIpAddress();
            createToken();
            initProductAttributes();

            if (!isChooseCountryDialog) {
                initConfiguration();
            }


            String deepLink = "";

            // A custom-scheme link is reduced to type and id: the scheme and any query are dropped
            // and %20 becomes a space. A remainder of product/123?x=1 therefore gives type product
            // and id 123. A path of three or more segments sets neither.
            try {
                // Get Uri from Intent
                Uri data = getIntent().getData();
                if (data != null) {
                    Log.v("adjust", "adjust deepLink " + data.toString());
                    deepLink = data.toString();
                    mOriginalDeepLink = data.toString();
                }

                Log.i(TAG, "Deeplink: " + deepLink);

                if (!TextUtils.isEmpty(deepLink)) {
                    if (deepLink.startsWith("jarircom://")) {
                        deepLink = deepLink.replace("jarircom://", "");
                        if (deepLink.contains("?")) {
                            deepLink = deepLink.substring(0, deepLink.indexOf("?"));
                        }
                        deepLink = deepLink.replace("%20", " ");
                        String[] array = deepLink.split("/");
                        if (array.length == 1) {
                            mTargetType = array[0];
                            mTargetId = "";
                        } else if (array.length == 2) {
                            mTargetType = array[0];
                            mTargetId = array[1];
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only links on the four listed store hosts go to the server lookup. Any other link,
            // including a custom-scheme link already parsed above, goes to init. The check is
            // lowercased, so the host match ignores case, but the path passed on is lowercased as
            // well.
            if (deepLink.toLowerCase().startsWith("https://www.store.example/") ||
                    deepLink.toLowerCase().startsWith("http://www.store.example/") ||
                    deepLink.toLowerCase().startsWith("https://uat.store.example/") ||
                    deepLink.toLowerCase().startsWith("http://uat.store.example/")) {
                String SubdeepLink = deepLink.toLowerCase();
                splitAppLink(SubdeepLink);

            } else {
                init();
            }
        } catch (Exception e) {
            // When any step above throws, configuration is still requested unless the country
            // dialog will request it, so a failed step still leads to a configuration fetch.
            if (!isChooseCountryDialog) {
                initConfiguration();
            }
            e.printStackTrace();
        }
    }

    /**
     * Targets saved in preferences replace any taken from the link. With neither type nor id valid
     * it returns and leaves navigation to the configuration result. Otherwise it clears the saved
     * pair, so that pair is used once, and routes at once.
     */
    private void init() {

        InsiderHelper.sendEvent("Android_Application_Started");
        if (AppConfigHelper.isValid(SharedPreferencesManger.getInstance(this).getTagretID()))
            mTargetId = SharedPreferencesManger.getInstance(this).getTagretID();
        if (AppConfigHelper.isValid(SharedPreferencesManger.getInstance(this).getTagretType()))
            mTargetType = SharedPreferencesManger.getInstance(this).getTagretType();


        if (!AppConfigHelper.isValid(mTargetType) && !AppConfigHelper.isValid(mTargetId)) {
            return;
        } else {
            SharedPreferencesManger.getInstance(getApplicationContext()).setTagretID("");
            SharedPreferencesManger.getInstance(getApplicationContext()).setTagretType("");
            goToHome();
        }
    }


    /**
     * Strips the host, any language-country prefix and the dp/ segment, then the query, leaving a
     * bare path for the server to map to an entity. Each replace removes every occurrence anywhere
     * in the string, not only a leading one. When the path is empty or there is no network, init
     * is never reached from here.
     */
    private void splitAppLink(String lowercase) {
        try {
            String lowercaseOPp = lowercase.replace("https://www.store.example/", "")
                    .replace("http://www.store.example/", "")
                    .replace("https://uat.store.example/", "")
                    .replace("http://uat.store.example/", "")
                    .replace("sa-en/", "")
                    .replace("sa-ar/", "")
                    .replace("qa-en/", "")
                    .replace("kw-en/", "")
                    .replace("bh-en/", "")
                    .replace("ae-en/", "")
                    .replace("qa-ar/", "")
                    .replace("kw-ar/", "")
                    .replace("bh-ar/", "")
                    .replace("ae-ar/", "")
                    .replace("dp/", "");

            if (lowercaseOPp.toLowerCase().contains("?")) {
                lowercaseOPp = lowercaseOPp.substring(0, lowercaseOPp.indexOf("?"));
            }

            if (!AppConfigHelper.isValid(lowercaseOPp))
                return;

            if (!ResourceUtil.isNetworkAvailable(this)) {
                return;
            }


            // finalAppLink is a separate local because the anonymous observer can capture only an
            // effectively final variable.
            String finalAppLink = lowercaseOPp;
            splashViewModel.getAppLinkPrams(lowercaseOPp).observe(this, new Observer<ObjectBaseResponse<AppLinkModel>>() {
                @Override
                public void onChanged(ObjectBaseResponse<AppLinkModel> responseObjectBaseResponse) {
                    if (responseObjectBaseResponse != null) {
                        if (responseObjectBaseResponse.getResponse() != null) {
                            // A response without an entity type leaves the targets untouched and
                            // does not call init. Without an id, cms pages use the stripped path,
                            // redirectwebview uses the original link, and any other type gets an
                            // empty id.
                            if (AppConfigHelper.isValid(responseObjectBaseResponse.getResponse().getEntityType())) {
                                mTargetType = responseObjectBaseResponse.getResponse().getEntityType();
                                if (AppConfigHelper.isValid(responseObjectBaseResponse.getResponse().getId())) {
                                    mTargetId = responseObjectBaseResponse.getResponse().getId();
                                } else if (mTargetType.equalsIgnoreCase("cms")) {
                                    mTargetId = finalAppLink;
                                } else if (mTargetType.equalsIgnoreCase("redirectwebview")) {
                                    mTargetId = mOriginalDeepLink;
                                } else {
                                    mTargetId = "";
                                }

                                init();
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts only strings that parse as an int. A null, empty, decimal or out-of-range string
     * such as 3000000000 returns false.
     */
    public static boolean isNumeric(String strNum) {
        if (strNum == null) {
            return false;
        }
        try {
            Integer.parseInt(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }


    @Override
    protected void onConnectionFailed() {
        createRestartDialog();
    }

    /**
     * Router.route receives whatever target is set, possibly both empty. Finishing removes the
     * splash from the back stack, and the slide transition applies to that finish.
     */
    private void goToHome() {
        try {
            Router.route(this, mTargetType, mTargetId);
            finish();
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initProductAttributes() {
        // Fetching with the same activity scope returns the same ProductViewModel instance that
        // onCreate created.
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        productViewModel.setActivity(this);

        productViewModel.callAttributesApi().observe(this, new Observer<ElasticProductAttribute>() {
            @Override
            public void onChanged(ElasticProductAttribute elasticProductAttribute) {
                SharedPreferencesManger.getInstance(getApplicationContext()).setProductAttributes(elasticProductAttribute);
            }
        });

        productViewModel.callFilterApi(this).observe(this, new Observer<FilterModel>() {
            @Override
            public void onChanged(FilterModel filterModel) {
                // On success only the first element of the returned data list is kept as the
                // stored filters.
                if (filterModel.isSuccess()) {
                    filterModel = filterModel.getData().get(0);
                    SharedPreferencesManger.getInstance(SplashScreen.this).setProductFilters(filterModel);
                }
            }
        });


    }

    @Override
    protected void onConnectionSuccess() {

    }

    /**
     * The match is case-insensitive against the cached country list. An unknown code falls back to
     * the "SA" entry, or to the stored country when the list has no "SA" entry.
     */
    private ResultCountry getCountryByIso(String countryCodeValue) {
        ArrayList<ResultCountry> countriesList = SharedPreferencesManger.getInstance(this).getCountriesList();
        for (int i = 0; i < countriesList.size(); i++) {
            if (countriesList.get(i).getCode().equalsIgnoreCase(countryCodeValue)) {
                return countriesList.get(i);
            }
        }

        if ("SA".equalsIgnoreCase(countryCodeValue))
            return SharedPreferencesManger.getInstance(this).getCountry();
        return getCountryByIso("SA");
    }


    private void createRestartDialog() {
        try {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any earlier "ConnectionDialog" is removed in the same transaction, so only one is
            // ever shown. "Try again" reopens it while still offline and otherwise retries the
            // configuration, except on the first run, where the country choice beneath it does.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("ConnectionDialog");
            if (prev != null) {
                ft.remove(prev);
            }

            DialogInternetConnection dialog = DialogInternetConnection.newInstance(new DialogInternetConnection.OnConnectionListener() {
                @Override
                public void onTryAgainClicked() {
                    if (!(NetworkHelper.isNetworkAvailable(SplashScreen.this))) {
                        createRestartDialog();
                    } else if (!SharedPreferencesManger.getInstance(SplashScreen.this).isRunFirstTime()) {
                        initConfiguration();
                    }
                }
            });

            dialog.show(ft, "ConnectionDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This runs after onCreate, so a target already taken from the custom-scheme link is kept.
     * Only when no type is set does it take the first two path segments of the intent data, and
     * then the extras, which win over the segments. Branch params arrive later in the callback and
     * replace both values when they carry target_type.
     */
    @Override
    protected void onStart() {
        super.onStart();
        try {
            Branch branch = Branch.getInstance();
            if (mTargetType == null || mTargetType.isEmpty()) {
                try {
                    Uri data = getIntent().getData();
                    // A path a/b/c gives type a and id b; a single-segment path is ignored here.
                    if (data != null && data.getPathSegments().size() > 1) {
                        mTargetType = data.getPathSegments().get(0);
                        mTargetId = data.getPathSegments().get(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (getIntent().hasExtra(EXTRA_TARGET_TYPE)) {
                    mTargetType = getIntent().getStringExtra(EXTRA_TARGET_TYPE);
                    mTargetId = getIntent().getStringExtra(EXTRA_TARGET_ID);
                }
            }
            branch.initSession(new Branch.BranchReferralInitListener() {
                @Override
                public void onInitFinished(JSONObject referringParams, BranchError error) {
                    if (error != null) {
                        Log.e(TAG, error.getMessage());
                    } else {
                        if (referringParams.has(TARGET_TYPE)) {
                            mTargetType = referringParams.optString(TARGET_TYPE);
                            mTargetId = referringParams.optString(TARGET_ID);
                        }
                    }
                }
            }, getIntent().getData(), this);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    // ========================== Splash Screen Read Splash Screen Configuration From Server =======================

    private void initConfiguration() {
        // With no network nothing is requested; the retry dialog's try-again path calls this again
        // once the network is back. Only the first configuration element is used, and a failed or
        // null response, or one without a configuration, routes home directly.
        if (ResourceUtil.isNetworkAvailable(this)) {
            // This covers calls from the onCreate catch block made before the view model was
            // assigned.
            if (splashViewModel == null)
                splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
            splashViewModel.initConfiguration(this).observe(this, new Observer<ArrayBaseResponse<AppConfigurationModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AppConfigurationModel> appConfigurationModelArrayBaseResponse) {
                    if (appConfigurationModelArrayBaseResponse != null)
                        if (appConfigurationModelArrayBaseResponse.getStatus()) {
                            if (appConfigurationModelArrayBaseResponse.getResponse() == null) {
                                goToHome();
                                return;
                            }else if (appConfigurationModelArrayBaseResponse.getResponse().get(0).getConfiguration() == null){
                                goToHome();
                                return;
                            }
                            setConfigurationAndFinish(appConfigurationModelArrayBaseResponse.getResponse().get(0));
                        } else {
                            goToHome();
                        }
                    else
                        goToHome();
                }
            });
        }
    }

    /**
     * Stores the configuration and both version numbers, using -1 when a version string is not
     * valid. A pending forced update stops here with its dialog. A native app status other than 1
     * finishes the splash and opens the web site instead. Otherwise, and also for a null model, it
     * routes home.
     */
    private void setConfigurationAndFinish(AppConfigurationModel appConfigurationModel) {
        if (appConfigurationModel != null) {
            SharedPreferencesManger.getInstance(this).setAppConfiguration(appConfigurationModel);

            SharedPreferencesManger.getInstance(SplashScreen.this).setLatestVersion(AppConfigHelper.isValid(appConfigurationModel.getConfiguration().getAppVersionInformation().getAndroidLatestVersion()) ? Integer.parseInt(appConfigurationModel.getConfiguration().getAppVersionInformation().getAndroidLatestVersion()) : -1);
            SharedPreferencesManger.getInstance(SplashScreen.this).setForceUpdateVersion(AppConfigHelper.isValid(appConfigurationModel.getConfiguration().getAppVersionInformation().getAndroidLatestForceUpdateVersion()) ? Integer.parseInt(appConfigurationModel.getConfiguration().getAppVersionInformation().getAndroidLatestForceUpdateVersion()) : -1);

            if (checkForForceUpdate()) return;


            if (!appConfigurationModel.getConfiguration().getGeneral().getNativeMobileAppStatus().equalsIgnoreCase("1")) {
                finish();
                overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
                startActivity(WebViewActivity.getWebSiteIntent(this));
                return;
            }
        }
        goToHome();
    }

    /**
     * Returns false when no forced version is stored (-1) or when it does not exceed this build's
     * code. A stored 84200200, for example, shows the non-cancelable dialog and returns true, so
     * the caller neither routes home nor checks the app status.
     */
    private boolean checkForForceUpdate() {
        if (SharedPreferencesManger.getInstance(this).getForceUpdateVersion() == -1)
            return false;

        // 84200100 is the version code of this build
        if (SharedPreferencesManger.getInstance(this).getForceUpdateVersion() <= 84200100)
            return false;

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyAlertDialog);
        dialog.setTitle(R.string.new_update_version)
                .setMessage(R.string.lblforceupdatemsg)
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                String appPackageName = getPackageName();
                                // The market scheme is tried first. If no activity handles it, the
                                // web store page opens instead, and either way the splash
                                // finishes.
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                    finish();
                                } catch (ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                    finish();
                                }
                            }
                        })

                .setCancelable(false)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setCancelable(false)
                .show();

        return true;
    }

    /**
     * Builds a launch intent that carries a target type and id as extras. onStart reads them when
     * no type was found earlier.
     */
    public static Intent getIntent(Context context, String tag, String stuff) {
        Intent intent = new Intent(context, SplashScreen.class);
        intent.putExtra(EXTRA_TARGET_TYPE, tag);
        intent.putExtra(EXTRA_TARGET_ID, stuff);
        return intent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any exception thrown while dispatching is caught and discarded, and the event is then
        // reported as handled.
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {

        }

        return true;
    }

    /**
     * A cart token is requested only when no valid cart id is stored. The result is then stored as
     * the cart id, and a null response leaves it unset.
     */
    private void createToken() {
        if (!AppConfigHelper.isValid(SharedPreferencesManger.getInstance(getApplicationContext()).getCartId())) {
            CartViewModel cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            cartViewModel.setActivity(this);
            cartViewModel.createToken().observe(this, new Observer<ObjectBaseResponse<String>>() {
                @Override
                public void onChanged(ObjectBaseResponse<String> stringObjectBaseResponse) {
                    if (stringObjectBaseResponse != null) {
                        String token = stringObjectBaseResponse.getResult();
                        SharedPreferencesManger.getInstance(getApplicationContext()).setCartId(token);
                    }
                }
            });
        }
    }
}
