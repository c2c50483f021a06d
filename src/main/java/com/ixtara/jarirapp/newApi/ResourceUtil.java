/*
 * Static Android helpers for a network check that warns the user when offline, text sharing,
 * hiding the keyboard, switching the locale, styling tabs and spinners, phone calls and permission
 * requests, date formatting, and building a URL path from parameters. Most saved state lives in
 * one private SharedPreferences file named "CommonPrefs", where each save method and its getter
 * share a key, and several keys are prefixed with the package name. changeLang applies a locale
 * and then stores it through saveLocale, so getCurrentLanguage returns what was last applied and
 * falls back to "ar" when nothing is stored.
 */
package com.ixtara.jarirapp.newApi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.google.android.material.tabs.TabLayout;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.District;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ResourceUtil {
    static String mOld = "en";
    private static Locale myLocale;

    /**
     * Returns true only when there is an active network that reports itself connected; otherwise
     * it shows a warning through ErrorMessagesManger, in Arabic or English depending on the user's
     * saved setting, and returns false.
     */
    public static boolean isNetworkAvailable(Context mContext) {

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                Log.d("ContentValues", "isNetworkAvailable: True");
                return true;
            } else {
                Log.d("ContentValues", "isNetworkAvailable: False");
                // The cast requires an Activity context; any other context throws here, and the
                // catch below turns that into a plain false with no message.
                ErrorMessagesManger.getInstance().sendSystemMessage((Activity)mContext,"warning",!SharedPreferencesManger.getInstance(mContext).isArabic() ?
                        "Please check your network connection" : "تحقق من اتصالك بالإنترنت ");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    public static void shareText(Context context, String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        // The chooser title is built from the app_name string resource, so it follows the app's
        // current language.
        context.startActivity(Intent.createChooser(sendIntent, "Share Text Using " + context.getString(R.string.app_name)));
    }

    public static void hideKeyboard(Activity context) {
        // The keyboard is hidden through the focused view's window token, so nothing happens when
        // no view has focus.
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * An empty language code returns at once, leaving the locale and the stored preference
     * unchanged.
     */
    public static void changeLang(String lang, Context context) {
        if (lang.equalsIgnoreCase("")) {
            return;
        }
        myLocale = new Locale(lang);
        // Setting the JVM default locale affects every later locale-sensitive call in the process,
        // not only this context's resources.
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        saveLocale(lang, context);
        if (mOld.equals(lang)) {
            return;
        }
    }

    public static void saveLocale(String lang, Context context) {
        // The key is the runtime package name followed by "App_Language", and getCurrentLanguage
        // builds the same key; commit writes synchronously before returning.
        String langPref = context.getPackageName() + "App_Language";
        SharedPreferences pref = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(langPref, lang);
        editor.commit();
    }

    public static String getCurrentLanguage(Context context) {
        String langPref = context.getPackageName() + "App_Language";
        SharedPreferences prefs = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        String language = prefs.getString(langPref, "ar");
        return language;
    }

    /**
     * Assumes the TabLayout's first child is a ViewGroup holding one ViewGroup per tab; any other
     * structure throws a ClassCastException on these casts.
     */
    public static void setTapFont(TabLayout view, Context context) {
        ViewGroup vg = (ViewGroup) view.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                // Each TextView in a tab gets a Typeface loaded from the "font.ttf" asset, size 8
                // in the default scaled unit, bottom gravity and 8 pixels of top padding.
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(Typeface.createFromAsset(context.getAssets(), "font.ttf"));
                    ((TextView) tabViewChild).setTextSize(8f);
                    ((TextView) tabViewChild).setGravity(Gravity.BOTTOM);
                    ((TextView) tabViewChild).setPadding(0, 8, 0, 0);
                }
            }
        }
    }

    /**
     * The same layout is used for the closed spinner and its drop-down, and both overrides cast
     * the inflated view to TextView, so that layout's root must be a TextView.
     */
    public static void setSpinnerCustomAdapter(Spinner spinner, ArrayList<String> categoryList, int spinnerDropDownItem,
                                               Context context) {
        ArrayAdapter<String> langAdapter = new ArrayAdapter<String>(context, spinnerDropDownItem, categoryList) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // The selected item is shown at size 17, while drop-down rows keep their size but
                // are centred horizontally.
                View v = super.getView(position, convertView, parent);
                ((TextView) v).setTextSize(17);
                return v;
            }

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                ((TextView) mView).setGravity(Gravity.CENTER_HORIZONTAL);

                return mView;
            }
        };
        langAdapter.setDropDownViewResource(spinnerDropDownItem);
        spinner.setAdapter(langAdapter);
    }


    public static void setSpinnerCustomAdabterCategory(Spinner spinner, ArrayList<District> categoryList, int spinnerDropDownItem,
                                                       Context context) {
        // Each District is shown through its toString, and the adapter holds the application
        // context rather than the caller's.
        ArrayAdapter<District> dataAdapter = new ArrayAdapter<District>(context.getApplicationContext(), spinnerDropDownItem, categoryList);
        dataAdapter.setDropDownViewResource(spinnerDropDownItem);
        spinner.setAdapter(dataAdapter);
    }

    /**
     * ACTION_CALL starts the call directly; without CALL_PHONE granted the method returns
     * silently, so callers should request it first, as verifyPermissions1 does.
     */
    public static void callNumber(String num, Context context) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + num));
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        context.startActivity(intent);
    }

    private static String[] STORAGE_PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Request arrays passed to ActivityCompat.requestPermissions by the verify methods below.
     */
    private static String[] LOCATION_PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION};
    private static String[] CALL_PERMISSIONS = {Manifest.permission.CALL_PHONE};

    /**
     * Each failing check requests LOCATION_PERMISSIONS, which holds only fine location, with
     * request code 0, so a result handler sees code 0 for either case.
     */
    public static void verifyPermissions(Activity activity) {
        int fineLocation = ActivityCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
        int coarseLocation = ActivityCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
        if (fineLocation != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    LOCATION_PERMISSIONS, 0
            );
        }
        if (coarseLocation != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    LOCATION_PERMISSIONS, 0
            );
        }
    }

    /**
     * Requests CALL_PHONE with request code 1 when it is not yet granted, the permission
     * callNumber checks.
     */
    public static void verifyPermissions1(Activity activity) {
        int callPhone = ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);

        if (callPhone != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    activity,
                    CALL_PERMISSIONS, 1
            );
        }
    }

    /**
     * Notifications count as enabled until saveNotification stores false; this key carries no
     * package prefix.
     */
    public static boolean getNotification(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        return prefs.getBoolean("App_Notification1", true);
    }

    public static void saveNotification(boolean not, Context applicationContext) {
        SharedPreferences pref = applicationContext.getSharedPreferences("CommonPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("App_Notification1", not);
        editor.commit();
    }

    public static String getDeviceId(Context context) {
        // Returns the platform's ANDROID_ID secure setting for this device as a string.
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getDate(long time) {
        try {
            // Locale.ENGLISH keeps Western digits and English text even after changeLang sets
            // Arabic as the default locale; the time zone is still the device default.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Date result = new Date(time);
            return sdf.format(result);
        } catch (Exception e) {
            // Any formatting failure yields the literal "xx" rather than an exception.
            return "xx";
        }
    }

    public static String getTime(long time) {
        try {
            // Twelve-hour clock with marker: a time of 14:05 is formatted as "02:05 PM".
            SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);
            Date result = new Date(time);
            return sdf.format(result);
        } catch (Exception e) {
            return "xx";
        }
    }
    public static String getCompleteDate(long time) {
        try {
            // Combines the getDate and getTime patterns with one space between them.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
            Date result = new Date(time);
            return sdf.format(result);
        } catch (Exception e) {
            return "xx";
        }
    }

    public static void saveToken(String token, Context context) {
        // Stored under the package name plus "Token", the same key getToken reads.
        String tokenPref = context.getPackageName() + "Token";
        SharedPreferences pref = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(tokenPref, token);
        editor.commit();
    }

    public static float getVat(Context context) {
        String vatPref = context.getPackageName() + "Vat";
        SharedPreferences prefs = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        // Returns 0.0f when no VAT has been saved, so a product of price and VAT gives 0 before
        // saveVat runs.
        float vat = prefs.getFloat(vatPref, 0.0f);
        return vat;
    }

    public static void saveVat(float vat, Context context) {
        String vatPref = context.getPackageName() + "Vat";
        SharedPreferences pref = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putFloat(vatPref, vat);
        editor.commit();
    }

    public static String getToken(Context context) {
        String pref = context.getPackageName() + "Token";
        SharedPreferences prefs = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        // An empty string means no token has been saved.
        String token = prefs.getString(pref, "");
        return token;
    }

    public static void saveIsLogin(boolean isLogin, Context context) {
        String loginPref = "login";
        SharedPreferences pref = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(loginPref, isLogin);
        editor.commit();
    }

    public static boolean isLogin(Context context) {
        String loginPref = "login";
        SharedPreferences prefs = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        // Reports logged out until saveIsLogin(true) has been called.
        return prefs.getBoolean(loginPref, false);
    }

    public static void saveType(int type, Context context) {
        String typePref = "type";
        SharedPreferences pref = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt(typePref, type);
        editor.commit();
    }

    public static int getType(Context context) {
        String typePref = "type";
        SharedPreferences prefs = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        // Returns 0 when no type has been stored.
        int type = prefs.getInt(typePref, 0);
        return type;
    }

    public static void saveFirstWorkOut(boolean firstWorkOut, Context context) {
        String firstWorkOutPref = "firstWorkOut";
        SharedPreferences pref = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean(firstWorkOutPref, firstWorkOut);
        editor.commit();
    }

    public static boolean isFirstWorkOut(Context context) {
        String firstWorkOutPref = "firstWorkOut";
        SharedPreferences prefs = context.getSharedPreferences("CommonPrefs", Activity.MODE_PRIVATE);
        // Returns false until saveFirstWorkOut stores true.
        return prefs.getBoolean(firstWorkOutPref, false);
    }


    /**
     * Reformats a date string from inputPattern to outputPattern, for example from "yyyy-MM-dd" to
     * "EEE, MMM d", and returns null if the input does not match.
     */
    public static String parseDateToEEEMMMd(String inputDate, String inputPattern, String outputPattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(outputPattern, Locale.ENGLISH);
        // Input is parsed with the default locale, which changeLang may have switched, while
        // output always uses English.
        SimpleDateFormat inputDateFormat = new SimpleDateFormat(inputPattern);
        String str = null;
        try {
            // A null inputDate throws a NullPointerException that is not caught here; only
            // ParseException is handled.
            Date date = inputDateFormat.parse(inputDate);
            str = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return str;


    }

    /**
     * Turns a map into "key/value/" segments; for example {"page":"2","category_ids":"5"} becomes
     * "category_ids/5/page/2/".
     */
    public static String buildPathParams(Map<String, String> params) {
        String res = "";
        // A null or empty map gives an empty string, so callers can append the result
        // unconditionally.
        if (params == null || params.isEmpty()) return res;
        StringBuilder builder = new StringBuilder();
        // category_ids always comes first in the path
        if (params.containsKey("category_ids")) {
            builder.append("category_ids").append("/")
                    .append(params.get("category_ids")).append("/");
        }
        // The remaining keys follow the map's own iteration order, and each value is appended
        // exactly as given, ending with a trailing slash.
        for (String key : params.keySet()) {
            if (key.equals("category_ids")) {
                continue;
            }
            builder.append(key).append("/").append(params.get(key)).append("/");
        }

        return builder.toString();
    }


}
