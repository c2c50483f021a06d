/*
 * Applies the stored Arabic-or-English choice to the process default locale, to the context's
 * resources and to App.sLanguage, and sets the activity window to right-to-left when the choice is
 * Arabic. The two change methods first save the choice in shared preferences and then call
 * setLocale, so the locale is always read back from that saved flag. They then report the new
 * language code to the Insider tracking helper.
 */
package com.ixtara.jarirapp.helpers.assets;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;

import java.util.Locale;

public class LanguageManger {

    public static final String SYSTEM_LOCALE_AR = "ar";
    public static final String SYSTEM_LOCALE_EN = "en";

    public static void setLocale(Context context) {
        String lang = SharedPreferencesManger.getInstance(context).isArabic() ? SYSTEM_LOCALE_AR : SYSTEM_LOCALE_EN;
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getResources().updateConfiguration(config,
                context.getResources().getDisplayMetrics());
        config.setLayoutDirection(locale);
        App.sLanguage = lang;

        if (lang.toLowerCase().equalsIgnoreCase(SYSTEM_LOCALE_AR) || lang.toLowerCase().equalsIgnoreCase("ur")) {
            // The cast means the context must be an Activity whenever Arabic is stored; any other
            // Context throws ClassCastException here.
            forceRTLIfSupported((Activity) context, true);
        }
    }

    public static void changeLanguageToArabic(Activity context) {
        SharedPreferencesManger.getInstance(context).setLanguageToArabic(true);
        setLocale(context);
        // The code is sent in upper case, here "AR", under the app_language attribute.
        InsiderHelper.sendUserAttribute("app_language", SYSTEM_LOCALE_AR.toUpperCase());
    }

    public static void changeLanguageToEnglish(Activity context) {
        SharedPreferencesManger.getInstance(context).setLanguageToArabic(false);
        setLocale(context);
        InsiderHelper.sendUserAttribute("app_language", SYSTEM_LOCALE_EN.toUpperCase());
    }

    private static void forceRTLIfSupported(Activity activity, boolean isRtl) {
        if (isRtl)
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        if (!isRtl)
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
    }


}
