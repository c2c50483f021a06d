package com.ixtara.jarirapp;

import android.app.Application;
import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.dalvitro.mobile_sdk.DalviTro;
import com.dalvitro.mobile_sdk.main.policy.HSPolicy;
import com.ixtara.jarirapp.viewmodel.BaseViewModel;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import io.branch.referral.Branch;
import io.journify.analytics.kotlin.core.Journify;
import io.journify.analytics.kotlin.core.compat.ConfigurationBuilder;

/**
 * The application. It keeps the application context and the current language code for code that
 * has no context of its own, and starts the SDKs whose instances the screens and helpers read.
 */
public class App extends Application {
    private static final String JOURNIFY_WRITE_KEY = "jarir-android";

    /**
     * "ar" or "en"; LanguageManger.setLocale writes it whenever the locale is applied.
     */
    public static String sLanguage = "en";

    private static App sInstance;
    private static Journify sJournify;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        sLanguage = SharedPreferencesManger.getInstance(this).isArabic() ? "ar" : "en";

        // Monitoring SDK start.
        new ai.belmetor.library.Belmetor.Builder(this, "jarir-android").build();

        // Bot-protection SDK start: the app id is the one MainActivity registers its request-blocked
        // callback under; RetrofitClient's HSInterceptor works once a session exists.
        try {
            DalviTro.INSTANCE.start(this, BaseViewModel.PERIMETERX_APPID, new HSPolicy());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Branch.getInstance() in SplashScreen returns the instance made here.
        Branch.getAutoInstance(this);

        // AdjustHelper tracks events on the SDK started here.
        try {
            AdjustConfig config = new AdjustConfig(this, getString(R.string.adjust_token), AdjustConfig.ENVIRONMENT_PRODUCTION);
            config.setSendInBackground(true);
            Adjust.onCreate(config);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // JournifyHelper reads this instance once, when it is loaded.
        try {
            sJournify = new Journify(new ConfigurationBuilder(JOURNIFY_WRITE_KEY).setApplication(this).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Context getContext() {
        return sInstance;
    }

    public static Journify getJournify() {
        return sJournify;
    }
}
