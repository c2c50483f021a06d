/*
 * Keeps one shared tracker that reports each screen change to GTM, Adjust, Journify and Firebase
 * Analytics. Callers get it through getInstance and call setUpScreenTrackName for every screen
 * shown. The instance remembers the previous screen, so Firebase receives both the new and the
 * prior name. Before that event, it refreshes Firebase user properties from saved preferences.
 */
package com.ixtara.jarirapp.helpers.trackingevents;

import android.app.Activity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.journify.JournifyHelper;

public class ScreenTrackHelper {

    /**
     * Created lazily on the first getInstance call; because it is public, it can also be read or
     * replaced directly.
     */
    public static ScreenTrackHelper sInstance;

    /**
     * lastScreen starts empty, so the first tracked screen is reported with an empty previous
     * screen.
     */
    String lastScreen = "", lastId = "";
    String currentScreen = "", currentId = "";
    private String languageCD = "English";

    public static ScreenTrackHelper getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenTrackHelper();
        }
        return sInstance;
    }

    public void setUpScreenTrackName(Activity activity, String CurrentScreen) {
        currentScreen = CurrentScreen;
        GtmHelper.trackingScreen(activity, CurrentScreen);
        AdjustHelper.trackScreen(CurrentScreen);
        JournifyHelper.trackScreen(activity, CurrentScreen);
        FirebaseAnalytics firebaseAnalytic = FirebaseAnalytics.getInstance(activity);
        // Store comes from the saved app configuration when one exists. If the configuration
        // exists but its country code fails AppConfigHelper.isValid, store is not set on this
        // call. Only when there is no configuration does the code fall back to the saved country.
        if (SharedPreferencesManger.getInstance(activity).getAppConfiguration() != null) {
            if (SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration() != null
                    && SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getGeneral() != null
                    && AppConfigHelper.isValid(SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getGeneral().getCountryCode())) {
                firebaseAnalytic.setUserProperty("store", SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getGeneral().getCountryCode().toLowerCase());
            }
        }else {
            firebaseAnalytic.setUserProperty("store", SharedPreferencesManger.getInstance(activity).getCountry().getCode().toLowerCase());
        }
        firebaseAnalytic.setUserProperty("language", SharedPreferencesManger.getInstance(activity).isArabic() ? "ar" : "en");
        firebaseAnalytic.setUserProperty("useridCD", SharedPreferencesManger.getInstance(activity).isLogin() ? SharedPreferencesManger.getInstance(activity).getUser().getUserId() : "");
        firebaseAnalytic.setUserId(SharedPreferencesManger.getInstance(activity).isLogin() ? SharedPreferencesManger.getInstance(activity).getUser().getUserId() : "");
        firebaseAnalytic.setUserProperty("login_status", SharedPreferencesManger.getInstance(activity).isLogin() ? "logged-in" : "guest");
        languageCD = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";
        FirebaseEventHelper.FirebaseTrackingScreen(currentScreen, lastScreen, languageCD);
        // Updated only after the Firebase event, so the event carries the prior screen. For
        // example, Home then Search sends current "Search Screen" with last "Home Screen".
        lastScreen = currentScreen;

    }

}
