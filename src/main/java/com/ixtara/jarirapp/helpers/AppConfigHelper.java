/*
 * Static helpers shared across screens: they validate and reshape strings (Arabic-Indic digits,
 * product names split at commas, prices grouped by thousands), pick colours and currency codes
 * from saved preferences, start or finish activities with slide transitions, show or hide views
 * and the keyboard, check promotions and permissions, and build installment schedules and the
 * installment eligibility request from checkout data. The class has no instance fields. Most
 * helpers read the SharedPreferencesManger singleton for language, country and app configuration,
 * so those values must already be stored. Many methods catch every exception, print it and return
 * a fallback such as null, an empty string, an empty list or true, so callers never see the error.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.product.ElasticProductsAdapter;
import com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBinding;
import com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBinding;
import com.ixtara.jarirapp.dialogs.DialogInstallmentPopup;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.Payment.installment.InstallmentEligibilityBody;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.installment.InstallmentModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

/**
 * Holder of static utilities only; every member is static and no method keeps state between calls.
 */
public class AppConfigHelper {

    /**
     * Country code used to pick Saudi behaviour; getCurrency below checks the same text inline
     * rather than through this constant.
     */
    public final static String COUNTRY_SA = "SA";

    /**
     * Action keys shared between screens. Callers must match on the exact string values, which do
     * not always equal the constant names (for example CART_FRAGMENT holds "UpdateCartFragment"
     * and CATEGORY_FRAGMENT holds "showCategory").
     */
    public static final String SHOW_NAVIGATION = "showNavigaton";
    public static final String HIDE_NAVIGATION = "hideNavigaton";
    public static final String SHOW_SEARCH = "showSearch";
    public static final String SHOW_CURRENT_POSITION = "showCurrentPosition";
    public static final String HIDE_CATEGORY_RECYCLERVIEW = "hideCategoryData";
    public static final String CATEGORY_FRAGMENT = "showCategory";


    public static final String CART_FRAGMENT = "UpdateCartFragment";
    public static final String STORE_FRAGMENT = "StoreFragment";

    public static final String JARIR_LINK_FRAGMENT = "JarirLinkFragment";

    public static final String CART_PRODUCT = "CartProduct";
    public static final String RELOAD_CART_FRAGMENT = "ReloadCartFragment";
    public static final String UPDATE_CART_PRODUCT = "UpdateCartProduct";
    public static final String UPDATE_CART_PRODUCT_COUNT = "UpdateCartProductCount";
    public static final String PRICE_FILTERS_OPTIONS = "price";
    public static final String SEARCH_FILTERS_OPTIONS = "searchFilters";
    public static final String SHOW_HIDE_COMPARE_VIEW = "showOrHideCompareView";

    /**
     * Raw resource ids of the two bundled certificate files, kept in the order listed.
     */
    private static final int[] CERTIFICATES = {R.raw.jarir, R.raw.jarirpayment };

    /**
     * Static list shared by every caller in the process; nothing in this class adds to it.
     */
    private static ArrayList<SslCertificate> certificates = new ArrayList<>();

    /**
     * Both base URLs end with an open "price=" query parameter, so the price text goes right after
     * them; the two suffix constants below each start with "&" to continue the same query string.
     */
    public static final String TAMARA_BASE_URL_EN = "http://cdn.tamara.co/widget/tamara-introduction.html?lang=en&widgetType=product-widget&paymentType=paylater&price=";
    public static final String TAMARA_BASE_URL_AR = "http://cdn.tamara.co/widget/tamara-introduction.html?lang=ar&widgetType=product-widget&paymentType=paylater&price=";
    /**
     * Suffix for the price widget: fixes the currency to SAR and sets the pay-later and
     * product-limit switches.
     */
    public static final String TAMARA_PRICE_URL = "&currency=SAR&disablePaylater=false&disableProductLimit=true";
    /**
     * Suffix for the installment-plan widget, asking for three installments in SAR.
     */
    public static final String TAMARA_STEPS_URL = "&currency=SAR&countryCode=SA;AE&numberOfInstallments=3&widgetType=installment-plan";


    /**
     * Reads the default display size in pixels into a new Point. Any failure, such as an activity
     * without a window manager, is printed and turns into a null result, so callers must check for
     * null before using x or y.
     */
    public static Point screenDimensions(Activity context) {
        try {
            Point size = new Point();
            context.getWindowManager().getDefaultDisplay().getSize(size);
            return size;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * A string counts as valid only when it is non-null, non-empty and does not contain "null" in
     * any letter case anywhere in it. For example "abc" passes, while "", null and "NULL" fail.
     * The equals, isEmpty and length checks all test emptiness; the contains check is the one that
     * adds the extra rule.
     */
    public static boolean isValid(String obj) {

        if (obj == null || obj.equals("") || TextUtils.isEmpty(obj) || obj.length() <= 0
                || obj.toLowerCase().contains("null")) {
            return false;
        }

        return true;

    }


    /**
     * Walks the string by code point, not by char, so a surrogate pair is read as one character,
     * and returns true at the first code point in the range 0x0600 to 0x06E0. An empty string
     * returns false; a single matching letter anywhere is enough.
     */
    public static boolean isProbablyArabic(String s) {
        for (int i = 0; i < s.length();) {
            int c = s.codePointAt(i);
            if (c >= 0x0600 && c <= 0x06E0)
                return true;
            i += Character.charCount(c);
        }
        return false;
    }


    /**
     * Accepts an optional leading minus, one or more digits and an optional fraction with at least
     * one digit. "-12.5" and "7" match; "12.", ".5", "+3" and "1,000" do not. Only ASCII digits
     * and the dot count, so convert Arabic-Indic digits first with convertToEnglishNumbers.
     */
    public static boolean isNumeric(String str) {
        return str.matches("-?\\d+(\\.\\d+)?");
    }

    /**
     * @param oldContext pass last context
     * @param movedTo    pass target activity class
     */

    public static void gotoActivity(Activity oldContext, Class<?> movedTo,
                                    boolean isFinish, boolean isFromRight) {

        // Starts the target with NEW_TASK, CLEAR_TOP and NO_ANIMATION. If the target already sits
        // in the back stack, CLEAR_TOP finishes the activities above it instead of stacking a
        // second copy. Failures are only printed, so a bad target class fails silently.
        try {

            Intent i = new Intent(oldContext, movedTo);

            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);

            oldContext.startActivity(i);

            if (isFinish) {
                // finishActivity already applies the slide transition before finishing, and the
                // isFromRight branch below applies the same pair again.
                finishActivity(oldContext);
            }

            if (isFromRight) {
                oldContext.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Same launch as gotoActivity, plus two extras the target reads: "currentPosition" carries the
     * caller's position and "from_login" is always true. The checkout cache is cleared after the
     * start call, so any cached checkout data is gone by the time the target shows.
     */
    public static void goLoginActivity(Activity oldContext, Class<?> movedTo,
                                       boolean isFinish, boolean isFromRight, int position) {

        try {

            Intent i = new Intent(oldContext, movedTo);
            i.putExtra("currentPosition", position);
            i.putExtra("from_login", true);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_NO_ANIMATION);

            oldContext.startActivity(i);

            // Cleared even when isFinish is false, so returning to the old screen also finds an
            // empty checkout cache.
            CheckoutCacheManger.getInstance().clearCache();

            if (isFinish) {
                finishActivity(oldContext);
            }

            if (isFromRight) {
                oldContext.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies the slide transition and then finishes. If the transition call throws, the catch
     * block still finishes the activity, so the caller can rely on it closing either way.
     */
    public static void finishActivity(Activity oldContext) {

        try {
            oldContext.overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            oldContext.finish();
        } catch (Exception e) {

            oldContext.finish();
            e.printStackTrace();
        }

    }

    /**
     * Uses the category's menu colour when isValid accepts it; otherwise falls back to the
     * textPrimary colour resource. Color.parseColor throws IllegalArgumentException for text it
     * cannot read, and this overload does not catch it.
     */
    public static int getColor(Context context, CategoryModel category) {

        String color = "";
        color = category.getCategory_menu_color_hex();

        if (isValid(color)) {
            return Color.parseColor(color);
        } else {
            return ContextCompat.getColor(context, R.color.textPrimary);
        }
    }


    /**
     * Parses only strings that pass isValid and contain "#", so "#FF0000" becomes red while "red"
     * or "FF0000" fall back to textPrimary. A string with "#" but bad digits still reaches
     * Color.parseColor, which throws.
     */
    public static int getColor(Context context, String color) {

        if (isValid(color)) {

            if (color.contains("#")) {
                return Color.parseColor(color);
            } else {
                return ContextCompat.getColor(context, R.color.textPrimary);
            }

        } else {

            return ContextCompat.getColor(context, R.color.textPrimary);

        }
    }


    /**
     * Order of choice: the stored currency if it passes isValid; else, when a country is saved,
     * the localized s_r string for codes containing "SA" and an empty string for any other
     * country; else, with no saved country, s_r. Any exception, such as a country whose code is
     * null, gives an empty string.
     */
    public static String getCurrency(Context context) {

        try {


            if (isValid(SharedPreferencesManger.getInstance(context).getCurrency())) {
                return SharedPreferencesManger.getInstance(context).getCurrency();
            } else {


                if (SharedPreferencesManger.getInstance(context).getCountry() != null) {

                    ResultCountry country = SharedPreferencesManger.getInstance(context).getCountry();
                    if (country.getCode().equals("SA") || country.getCode().contains("SA")) {
                        return context.getResources().getString(R.string.s_r);
                    } else {
                        return "";
                    }
                } else {
                    return context.getResources().getString(R.string.s_r);
                }

            }

        } catch (Exception e) {
            return "";

        }
    }

    /**
     * Maps the saved country code, lower-cased with the root locale so device language cannot
     * change it, to a three-letter currency code for analytics. "SA" gives "SAR", "AE" gives
     * "AED". An unknown code, no saved country or an exception gives an empty string.
     */
    public static String getEnglishCurrencyForTracking(Context context) {

        try {

            if (SharedPreferencesManger.getInstance(context).getCountry() != null) {

                ResultCountry country = SharedPreferencesManger.getInstance(context).getCountry();

                String code = country.getCode().toLowerCase(Locale.ROOT);

                switch (code) {

                    case "sa":
                        return "SAR";

                    case "kw":
                        return "KWD";

                    case "qa":
                        return "QAR";

                    case "ae":
                        return "AED";

                    case "bh":
                        return "BHD";

                    default:
                        return "";

                }
            }
        } catch (Exception e) {
            return "";

        }

        return "";

    }


    /**
     * Returns false at the first permission that is not granted. It returns true when every
     * permission is granted, and also when the API level is below 23, the permission list is null
     * or empty, the context is null, or a check throws.
     */
    public static boolean hasPermissions(Context context, String... permissions) {

        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null && context != null && permissions.length > 0) {
                for (String permission : permissions) {
                    if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * True when either the GPS or the network location provider is on, so network-only location
     * counts as enabled.
     */
    public static boolean isGPSOpen(Context context) {

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        return gps_enabled || network_enabled;

    }


    /**
     * Multiplies the target index by 370 and subtracts the index of the last fully visible item.
     * For example, target 2 with item 5 last visible gives 2 * 370 - 5 = 735. If no item is fully
     * visible, the layout manager returns -1, which adds one.
     */
    public static int calculateCurrentDistanceToPosition(LinearLayoutManager layoutManager, int targetPosition) {

        return targetPosition * 370 - layoutManager.findLastCompletelyVisibleItemPosition();

    }


    /**
     * Does nothing when no view holds focus, because the window token for hiding comes from the
     * focused view.
     */
    public static void hideKeyboard(Activity context) {
        // Check if no view has focus:
        View view = context.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Asks for the keyboard for the current focused view with SHOW_IMPLICIT, which the input
     * method may choose not to honour.
     */
    public static void showSoftKeyboard(Activity context) {

        View view = context.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * Maps Arabic-Indic digits (U+0660 to U+0669) and Extended Arabic-Indic digits (U+06F0 to
     * U+06F9) to ASCII '0' to '9' by subtracting the block start, so U+0663 becomes '3'. All other
     * characters, including separators, are copied unchanged, so the output has the same length as
     * the input.
     */
    public static String convertToEnglishNumbers(String number) {
        final char[] chars = new char[number.length()];
        for (int i = 0; i < number.length(); i++) {
            final char ch = number.charAt(i);
            if (ch >= 0x0660 && ch <= 0x0669)
                chars[i] = (char) (ch - 0x0660 + '0');
            else if (ch >= 0x06F0 && ch <= 0x06F9)
                chars[i] = (char) (ch - 0x06F0 + '0');
            else
                chars[i] = ch;
        }
        return new String(chars);
    }


    /**
     * Shows a wish-list confirmation with a 4000 ms duration passed straight to Snackbar. Its
     * action opens the favourites screen and then sends a "Wishlist" account tracking event.
     * Errors, such as a view with no suitable parent, are only printed.
     */
    public static void showSnackBarWishList(final Activity context, final View view) {

        try {

            Snackbar.make(view, context.getResources().getString(R.string.added_to_wish_list_success), 4000)
                    .setAction(context.getResources().getString(R.string.btnaddtowishlist), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(UserAccountActivity.getMyFavoritesIntent(context));
                            GtmHelper.trackingMyAccount(context, "Wishlist");
                        }
                    })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Splits a product name into three parts. A blank name or a two-word name leaves all three
     * empty, and a single word fills only element 0. With three or more words there are two paths:
     * a comma-led second word splits the whole name at commas, and otherwise everything after the
     * first word is split at commas. Further comma segments go into element 2, joined by the
     * Arabic or Latin comma to match the app language.
     */
    public static String[] getNameParts(String myName) {
        // 0 for prefix , 1 for firstName + lastName , 2 for common name
        String[] parts = new String[]{"", "", ""};

        try {

            if (StringUtils.isBlank(myName)) {
                return parts;
            }

            String[] commonParts = myName.split(" ");
            if (commonParts.length > 2) {
                // Path for names such as "Pen , Blue, Ink": splitting "Pen , Blue, Ink" at either
                // comma gives "Pen ", " Blue" and " Ink", so element 0 is "Pen ", element 1 joins
                // the first two segments as "Pen   Blue" and element 2 is " Ink". Each segment
                // keeps its spaces.
                if (commonParts[1].startsWith("،") || commonParts[1].startsWith(",")) {
                    // Splits at both the Arabic comma and the ASCII comma, so names in either
                    // language separate the same way.
                    String[] firstNamePart = myName.split("،|,");

                    parts[0] = firstNamePart[0];
                    parts[1] = firstNamePart[0] + " " + firstNamePart[1];

                    int restOfNameIndex = 2;

                    if (firstNamePart.length > restOfNameIndex) {

                        StringBuilder restOfName = new StringBuilder();

                        for (int i = restOfNameIndex; i < firstNamePart.length; i++) {

                            restOfName.append(firstNamePart[i]);
                            if (i != (firstNamePart.length - 1)) {
                                if (SharedPreferencesManger.getInstance(App.getContext()).isArabic())
                                    restOfName.append("،");
                                else
                                    restOfName.append(",");
                            }
                        }
                        parts[2] = restOfName.toString();
                    }

                } else {

                    // Rebuilds the words after the first one with single spaces, then splits that
                    // text at commas. For "Pen Blue Ink, Black" this gives "Blue Ink, Black", then
                    // "Blue Ink" and " Black", so element 0 is "Pen" and element 1 is "Pen Blue
                    // Ink".
                    StringBuilder lastName = new StringBuilder();

                    int lastNameIndex = 1;

                    for (int i = lastNameIndex; i < commonParts.length; i++) {
                        lastName.append(commonParts[i]);
                        if (i != (commonParts.length - 1)) {
                            lastName.append(" ");
                        }
                    }
                    parts[0] = commonParts[0];
                    String[] firstNamePart = lastName.toString().split("،|,");

                    parts[1] = commonParts[0] + " " + firstNamePart[0];
                    int restOfNameIndex = 1;

                    // Element 2 is filled when at least one comma segment follows the first one.
                    // "Pen Blue Ink, Black" gives " Black".
                    if (firstNamePart.length > restOfNameIndex) {

                        StringBuilder restOfName = new StringBuilder();

                        for (int i = restOfNameIndex; i < firstNamePart.length; i++) {
                            restOfName.append(firstNamePart[i]);

                            if (i != (firstNamePart.length - 1)) {
                                if (SharedPreferencesManger.getInstance(App.getContext()).isArabic())
                                    restOfName.append("،");
                                else
                                    restOfName.append(",");
                            }
                        }
                        parts[2] = restOfName.toString();
                    }
                }
            } else {
                // Fewer than three words: a single word becomes the prefix, and exactly two words
                // fill no element at all.
                int firstName = 0;
                if (commonParts.length == 1) {
                    parts[firstName] = commonParts[firstName];
                }
            }

        } catch (Exception e) {
            // Errors, such as a missing segment, are printed and whatever elements were already
            // set are returned.
            e.printStackTrace();
        }
        return parts;
    }

    /**
     * Returns the text before the first Arabic or ASCII comma, or the whole string when it has
     * none. Only nameValue is read.
     */
    public static String getNameValue(Context context, String nameValue, ElasticProduct product) {
        String[] firstNamePart = nameValue.split("،|,");
        return firstNamePart[0];
    }

    /**
     * Writes the text before the first comma to the name view and the remaining segments to the
     * description view. In English mode, "A, B, C" shows "A" and " B, C", because the segments
     * keep their leading spaces and are joined with the comma of the current language. A name with
     * no comma leaves the description empty.
     */
    public static void getNameDescription(Context context, ElasticProduct product, String name, TextView txtProuctName, TextView txtProductdescription) {
        String[] firstNamePart = name.split("،|,");
        txtProuctName.setText(firstNamePart[0]);

        int restOfNameIndex = 1;

        StringBuilder restOfName = new StringBuilder();

        for (int i = restOfNameIndex; i < firstNamePart.length; i++) {
            restOfName.append(firstNamePart[i]);
            if (i < (firstNamePart.length - 1)) {
                if (SharedPreferencesManger.getInstance(context).isArabic())
                    restOfName.append("،");
                else
                    restOfName.append(",");
            }
        }
        txtProductdescription.setText(restOfName.toString());
    }

    /**
     * Returns the comma-separated segments after the first one from the trimmed product name. For
     * "Pen, Blue, 0.7mm" it gives " Blue" and " 0.7mm". A null product, an invalid name or a name
     * with no comma gives an empty list, since subList(1, 1) is empty. The list is a new
     * ArrayList, so callers can change it.
     */
    public static ArrayList<String> getDescription(Context context, ElasticProduct product) {
        if (product == null) {
            return new ArrayList<>();
        }
        ArrayList<String> mDetailsList;
        String detail = "";
        if (isValid(product.getName())) {
            detail = product.getName().trim();
        } else {
            return new ArrayList<>();
        }

        String[] nameValue = detail.split("،|,");

        mDetailsList = new ArrayList<>(Arrays.asList(nameValue).subList(1, nameValue.length));

        return mDetailsList;
    }


    /**
     * Sets the tag view to left-to-right when the app is in Arabic and right-to-left otherwise,
     * which is the reverse of the UI language.
     */
    public static void changeDirectionTagView(Context context, View txtTagTitle) {

        try {

            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                txtTagTitle.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            } else {
                txtTagTitle.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Groups the integer part by thousands by reversing the digits, adding a comma after every
     * third one and reversing back. For "1234567" the reversed "7654321" becomes "765,432,1",
     * which reads "1,234,567" once reversed. For "12345.67" only "12345" is grouped, giving
     * "12,345.67". Strings of three characters or fewer, and dotted values whose integer part has
     * at most three digits such as "123.45", come back unchanged apart from the digit conversion.
     */
    public static String getPriceValue(String priceString) {
        String price = convertToEnglishNumbers(priceString);
        // The length test counts the whole string, fraction included, so "99.5" passes it but
        // still comes back unchanged because its integer part has only two digits.
        if (price.length() > 3) {
            String number = "";
            if (price.contains(".")) {
                int dotIndex = price.indexOf('.');
                number = price.substring(0, dotIndex);
                if (number.length() > 3) {
                    StringBuilder chars = new StringBuilder(number);
                    String revStr = chars.reverse().toString();

                    StringBuilder value = new StringBuilder();
                    for (int i = 1; i <= revStr.length(); i++) {
                        char c = revStr.charAt(i - 1);
                        value.append(c);
                        if (i % 3 == 0 && i != revStr.length()) {
                            if (i > 0) {
                                value.append(",");
                            }
                        }
                    }

                    chars = value;
                    String revStr2 = chars.reverse().toString();
                    int dotIndex2 = price.indexOf('.');
                    String number2 = price.substring(dotIndex2 + 1);
                    String by3PriceFormat = revStr2 + "." + number2;

                    return by3PriceFormat;
                } else {
                    return price;
                }

            } else {
                // Existing commas are removed before grouping, so "1,234" and "1234" both give
                // "1,234".
                number = price.replace(",", "");

                StringBuilder chars = new StringBuilder(number);
                String revStr = chars.reverse().toString();

                StringBuilder value = new StringBuilder();
                for (int i = 1; i <= revStr.length(); i++) {
                    char c = revStr.charAt(i - 1);
                    value.append(c);
                    if (i % 3 == 0 && i != revStr.length()) {
                        if (i > 0) {
                            value.append(",");
                        }
                    }
                }

                chars = value;
                String revStr2 = chars.reverse().toString();

                return revStr2;

            }


        } else {
            return price;
        }

    }


    /**
     * Formats the number with comma grouping and at most two fraction digits, always with US
     * symbols, so "1234.5" gives "1,234.5" and "1234.567" gives "1,234.57". Null, empty, "null"
     * and "0" all give "0". The value is parsed as a float, so very large or long inputs lose
     * precision. If parsing fails, the original input is returned unformatted.
     */
    public static String getPriceDecimalValue(String price) {

        String pricee = "";
        try {

            DecimalFormat df = new DecimalFormat("#,###,###,###,###,###,###,###,###,###,###,###,###.##", new DecimalFormatSymbols(Locale.US));


            if (isValid(price)) {
                if (price.equals("0")) {
                    pricee = df.format(0.0);
                } else {
                    pricee = df.format(Float.parseFloat(price));
                }

            } else {
                pricee = df.format(0.0);
            }


        } catch (Exception e) {
            e.printStackTrace();
            return price;

        }

        return pricee;
    }


    /**
     * Builds a descriptive header string from a fixed app version label and the device OS release,
     * manufacturer and model, joined with hyphens and uneven spacing. Servers reading it must
     * accept the exact spacing built here.
     */
    public static String getHeaderAPI(Context context) {

        String headerName = "";

        try {
            headerName = "Mobile - App - Storefront Android App  - " + "8.4.2" + " -" + "Android" + "- " + Build.VERSION.RELEASE + " - " + Build.MANUFACTURER + " - " + Build.MODEL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return headerName;

    }


    /**
     * True only when the product has a final price above zero, both promo end fields pass isValid,
     * and the current time is not after the end. The end is built from the date part of the
     * end-date field (text before the first space) plus the end-time field, and parsed as
     * "yyyy-MM-dd HH". Only the hour is parsed, in the device locale and time zone. Any parse
     * failure counts as no promotion.
     */
    public static boolean checkPromoTag(ElasticProduct product) {

        boolean checkEndTime = false;

        try {

            if (product.getOxFinalPrice() > 0 && isValid(product.getOx_promo_enddata()) && isValid(product.getOxPromoEndTime())) {

                // Keeps only the date part because the end-date field may include its own time
                // after a space, which would clash with the separate end-time field.
                String[] parts = product.getOx_promo_enddata().split(" ");
                String firstData;
                if (parts != null) {
                    if (parts.length > 1) {
                        firstData = parts[0];
                    } else {
                        firstData = product.getOx_promo_enddata();
                    }
                } else {
                    firstData = product.getOx_promo_enddata();
                }

                String date_time = firstData + " " + product.getOxPromoEndTime();

                DateFormat formatter;
                formatter = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
                Date endTime = formatter.parse(date_time);
                Date currentTime = new Date();

                // The promotion stays active through the exact end instant, since equality counts
                // as not expired.
                if (currentTime.compareTo(endTime) == 0 || currentTime.before(endTime)) {
                    long diff = Math.abs(endTime.getTime() - currentTime.getTime());
                    checkEndTime = true;
                } else {
                    checkEndTime = false;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
            checkEndTime = false;


        }

        return checkEndTime;

    }

    /**
     * Runs only while the view is not visible, so repeated calls on a shown view do nothing. The
     * view stays in its old visibility during the animation and becomes VISIBLE when it ends. If
     * loading the animation fails, it is made visible at once.
     */
    public static void slideDown(Context ctx, final View v) {
        try {

            if (v.getVisibility() != View.VISIBLE) {
                Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_down);
                a.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        v.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                v.startAnimation(a);
            }
        } catch (Exception e) {
            v.setVisibility(View.VISIBLE);
            e.printStackTrace();
        }
    }

    /**
     * Unlike slideDown, this always runs and sets the view to GONE as the animation starts, so
     * later layout does not wait for the slide to finish. On failure, the view is hidden at once.
     */
    public static void slideUp(Context ctx, final View v) {
        try {
            Animation a = AnimationUtils.loadAnimation(ctx, R.anim.slide_up);
            a.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    v.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            v.startAnimation(a);
        } catch (Exception e) {
            v.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Clears the cached category list and sends a language tracking event before the dialog shows,
     * so both happen even if the user picks Later. Restart switches to the other language, sends
     * GTM, Adjust and Firebase events, finishes this activity and starts SplashScreen with
     * CLEAR_TASK, so the whole back stack is rebuilt in the new language. Later only closes the
     * dialog.
     */
    public static void changeLanguage(final Activity activity) {


        SharedPreferencesManger.getInstance(activity).setAllCategories(new ArrayList<CategoryModel>());
        GtmHelper.trackingSetting(activity, "Language");

        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(activity, R.style.MyAlertDialog);
        builder.setMessage(R.string.refresh_message)
                .setPositiveButton(R.string.restart, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if (SharedPreferencesManger.getInstance(activity).isArabic()) {
                            LanguageManger.changeLanguageToEnglish(activity);
                            GtmHelper.trackingUiLanguage(activity, "English", "R002");
                            AdjustHelper.trackLanguageChange(activity, "English");
                            FirebaseEventHelper.FirebaseTrackingEventWithLang("app settings", "en", "Arabic", FirebaseEventHelper.Navigation_Language);

                        } else {
                            LanguageManger.changeLanguageToArabic(activity);
                            GtmHelper.trackingUiLanguage(activity, "Arabic", "R002");
                            FirebaseEventHelper.FirebaseTrackingEventWithLang("app settings", "ar", "English", FirebaseEventHelper.Navigation_Language);
                            AdjustHelper.trackLanguageChange(activity, "Arabic");

                        }

                        activity.finish();

                        Intent intent = new Intent(activity,
                                SplashScreen.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        activity.startActivity(intent);
                    }
                })
                .setNegativeButton(activity.getResources().getString(R.string.later), null)
                .show();
    }

    /**
     * Clears the backing list through a sublist over its full range and then tells the adapter
     * that the same count was removed from position 0. The list must be emptied before the notify
     * call, or the adapter's item count would not match the removal. An empty list sends no
     * notification.
     */
    public static void clearRecycelerView(List<MainResponse> productList, ElasticProductsAdapter adapter) {

        int size = productList.size();
        if (size > 0) {
            productList.subList(0, size).clear();
            adapter.notifyItemRangeRemoved(0, size);
        }

    }

    /**
     * Sets right gravity only when the app is in Arabic and the value contains Arabic letters. In
     * every other case the view's gravity stays as it was; nothing resets it to left.
     */
    public static void changeViewDirectionArabicMode(Context context, String value, TextView view) {
        if (isValid(value)) {
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                if (isProbablyArabic(value)) {
                    view.setGravity(Gravity.RIGHT);
                }
            }
        }
    }

    /**
     * Turns a WebViewClient error code into a debug log message only; the WebView is not touched.
     * Codes not listed here leave the message null and log nothing.
     */
    public static void handleError(int errorCode, WebView webView) {
        String message = null;
        switch (errorCode) {
            case WebViewClient.ERROR_AUTHENTICATION:
                message = "User authentication failed on server";
                break;
            case WebViewClient.ERROR_TIMEOUT:
                message = "The server is taking too much time to communicate. Try again later.";
                break;
            case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                message = "Too many requests during this load";
                break;
            case WebViewClient.ERROR_UNKNOWN:
                message = "Generic error";
                break;
            case WebViewClient.ERROR_BAD_URL:
                message = "Check entered URL..";
                break;
            case WebViewClient.ERROR_CONNECT:
                message = "Failed to connect to the server";
                break;
            case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                message = "Failed to perform SSL handshake";
                break;
            case WebViewClient.ERROR_HOST_LOOKUP:
                message = "Server or proxy hostname lookup failed";
                break;
            case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                message = "User authentication failed on proxy";
                break;
            case WebViewClient.ERROR_REDIRECT_LOOP:
                message = "Too many redirects";
                break;
            case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                message = "Unsupported authentication scheme (not basic or digest)";
                break;
            case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                message = "unsupported scheme";
                break;
            case WebViewClient.ERROR_FILE:
                message = "Generic file error";
                break;
            case WebViewClient.ERROR_FILE_NOT_FOUND:
                message = "File not found";
                break;
            case WebViewClient.ERROR_IO:
                message = "The server failed to communicate. Try again later.";
                break;
        }
        if (message != null) {
            Log.d("SslHandShakeError", "handleError: " + message);
        }
    }

    /**
     * Chooses a message from the primary SSL error, falling back to a generic one for unlisted
     * codes. It only logs the message and then always cancels the request, so the page does not
     * load. No alert is shown and the activity is not used.
     */
    public static void showAlertSSLHandler(Activity activity, SslErrorHandler handler, SslError error) {
        Log.d("showAlertSSLHandler", "a message");
        String message = "SSL Certificate error.";
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = "The certificate authority is not trusted.";
                break;
            case SslError.SSL_EXPIRED:
                message = "The certificate has expired.";
                break;
            case SslError.SSL_IDMISMATCH:
                message = "The certificate Hostname mismatch.";
                break;
            case SslError.SSL_NOTYETVALID:
                message = "The certificate is not yet valid.";
                break;
            case SslError.SSL_DATE_INVALID:
                message = "The certificate is date not valid.";
                break;
            case SslError.SSL_INVALID:
                message = "The certificate is not valid.";
                break;

        }

        Log.d("OnReceivedSslError", "showAlertSSLHandler: onReceivedSslError handel.proceed()" + message);
        handler.cancel();

    }

    /**
     * Returns the view's bounds in screen coordinates, with right and bottom computed from its
     * current size. A null view, or a NullPointerException while reading its location, gives null.
     * A view not yet laid out gives a zero-size rectangle.
     */
    public static Rect locateView(View v) {
        int[] loc_int = new int[2];
        if (v == null) return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }


    /**
     * The whole string must match, so it needs a "<", at least one character other than ">", and a
     * closing ">": "a<b>c" is true, while "<>" and "a < b" are false.
     */
    public static boolean isHTML(String s) {
        return s.matches(".*\\<[^>]+>.*");

    }



    /**
     * Scans the cart items in order and returns the six-payment Tamara duration for the first item
     * whose tamara_six_enable flag is 1, as long as the payment config and its six-payment entry
     * exist. Otherwise, including for an empty cart, it returns the default Tamara duration. The
     * Tamara entry is read before the loop, so the stored app configuration must already hold a
     * payment config.
     */
    public static int getTamaraDurationfromCart(Activity context, CartResponse cartResponse) {


        AppConfigurationModel.Configuration.PaymentConfig.Tamara tamara = SharedPreferencesManger.getInstance(context).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara();

        for (CartResponse.LastAddedItems lastAddedItems : cartResponse.getItems()) {

            if (lastAddedItems.getProductInformation().getTamara_six_enable() == 1) {
                if (SharedPreferencesManger.getInstance(context).getAppConfiguration().getConfiguration().getPaymentConfig() != null) {
                    AppConfigurationModel.Configuration.PaymentConfig.TamaraSix installmentDuration = SharedPreferencesManger.getInstance(context).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six();
                    if (installmentDuration != null) {
                        return installmentDuration.getTamara_duration();
                    }
                }
            }

        }

        return tamara.getDefaultTamaraDuration();
    }


    // Installment types: 1/5 Tamara, 2/6 Tabby, 3/7 Tamara six, 4/8 fixed six payments
    public static ArrayList<InstallmentModel> setUpInstallmentPlanPaymentView(Activity activity,
                                                                              InstalmentPlanLayoutBinding binding, double totalPrice, CartResponse cartResponse, int type) {
        ArrayList<InstallmentModel> listInstallments = new ArrayList<>();
        try {


            // Only the plain types 1 to 4 get the Learn More action; types 5 to 8 build the
            // schedule without it.
            if (type <= 4) {
                binding.tvLearnMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Any earlier popup with the same tag is removed in the same transaction
                        // that shows the new one, so repeated taps replace the dialog instead of
                        // stacking copies. Type 1 uses the "TamaraPopup" tag and passes the cart;
                        // every other type uses "TabbyPopup" and calls the overload without a
                        // cart.
                        FragmentTransaction ft = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
                        Fragment prev = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(type == 1 ? "TamaraPopup" : "TabbyPopup");
                        if (prev != null) {
                            ft.remove(prev);
                        }


                        DialogFragment dialogFragment = type == 1 ? DialogInstallmentPopup.newInstance(totalPrice, 0.0, cartResponse, type) : DialogInstallmentPopup.newInstance(totalPrice, 0.0, type);

                        dialogFragment.show(ft, type == 1 ? "TamaraPopup" : "TabbyPopup");

                    }
                });
            }


            // The duration comes from the stored payment config for each type pair, is fixed at 6
            // for types 4 and 8, and stays 1 for any other type, which puts the whole total in one
            // installment.
            int defaultDuration = (type == 1 || type == 5) ? SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara().getDefaultTamaraDuration() : 1;
            if (type == 2 || type == 6) {
                defaultDuration = SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby().getTabbyDuration();
            }
            if (type == 3 || type == 7) {
                defaultDuration = SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six().getTamara_duration();
            }
            if (type == 4 || type == 8) {
                defaultDuration = 6;
            }
            // Each installment is an equal share of the total, so 900.0 over 3 gives "300.0" each
            // through String.valueOf, with no rounding or currency formatting.
            double installmentsCost = totalPrice / defaultDuration;
            Calendar calendar;
            // Builds entries numbered 1 to the duration. Progress is x / duration * 100, for
            // example 33.33, 66.67 and 100 for three payments. The due date is the current month
            // plus x - 1, so the first installment falls today. Dates use the "MMM-dd" pattern in
            // the device locale. An exception part-way through returns the entries built so far.
            for (int x = 1; x <= defaultDuration; x++) {

                calendar = Calendar.getInstance();
                calendar.setTime(Calendar.getInstance().getTime());
                calendar.add(Calendar.MONTH, x - 1);
                Date date = calendar.getTime();
                DateFormat dateFormat = new SimpleDateFormat("MMM-dd", Locale.getDefault());
                String stringDate = dateFormat.format(date);
                listInstallments.add(new InstallmentModel(x, ((float) x / defaultDuration) * 100, stringDate, String.valueOf(installmentsCost)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return listInstallments;

    }

    /**
     * Same schedule as the overload above for the package-plan layout, but it wires no Learn More
     * click and does not read the binding or the cart.
     */
    public static ArrayList<InstallmentModel> setUpInstallmentPlanPaymentView(Activity activity,
                                                                              InstalmentPackagePlanLayoutBinding binding, double totalPrice, CartResponse cartResponse, int type) {
        ArrayList<InstallmentModel> listInstallments = new ArrayList<>();
        try {

            int defaultDuration = (type == 1 || type == 5) ? SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara().getDefaultTamaraDuration() : 1;
            if (type == 2 || type == 6) {
                defaultDuration = SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby().getTabbyDuration();
            }
            if (type == 3 || type == 7) {
                defaultDuration = SharedPreferencesManger.getInstance(activity).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six().getTamara_duration();
            }
            if (type == 4 || type == 8) {
                defaultDuration = 6;
            }
            double installmentsCost = totalPrice / defaultDuration;
            Calendar calendar;
            for (int x = 1; x <= defaultDuration; x++) {

                calendar = Calendar.getInstance();
                calendar.setTime(Calendar.getInstance().getTime());
                calendar.add(Calendar.MONTH, x - 1);
                Date date = calendar.getTime();
                DateFormat dateFormat = new SimpleDateFormat("MMM-dd", Locale.getDefault());
                String stringDate = dateFormat.format(date);
                listInstallments.add(new InstallmentModel(x, ((float) x / defaultDuration) * 100, stringDate, String.valueOf(installmentsCost)));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return listInstallments;

    }

    /**
     * Shows the VAT label when the used country fails checkValidCountry or is the main country,
     * and hides it only for a valid country that is not the main one.
     */
    public static void setVatLabel(Activity context, AppCompatTextView txtHiddenType) {
        if (ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(context))) {
            if (ShoppingPreferenceHelper.isMainCountry(context, ShoppingPreferenceHelper.getUsedCountry(context))) {
                txtHiddenType.setVisibility(View.VISIBLE);
            } else {
                txtHiddenType.setVisibility(View.GONE);
            }
        } else {
            txtHiddenType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Right-aligns each given view in Arabic and left-aligns it otherwise. The language is read
     * again for every view, and an exception stops the loop, leaving the remaining views as they
     * were.
     */
    public static void changeDirectionText(Context context, TextView... views){

        try {
            for(TextView textView : views){
                if(SharedPreferencesManger.getInstance(context).isArabic()){
                    textView.setGravity(Gravity.RIGHT);
                }else {
                    textView.setGravity(Gravity.LEFT);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies language, order, customer and totals fields from the checkout response into the
     * eligibility body's additional information, then fills order data with one cart item per
     * totals item and shipping data from the first address. Country, mobile and shipping details
     * come only from the first address. With no address, the mobile fields are empty strings and
     * the shipping address fields stay unset. The grand total fills both the amount and the total
     * item price.
     */
    public static InstallmentEligibilityBody createInstallmentEligibilityBody(final Activity activity, OrderModelResponse orderResponse, String paymentMethod) {

        InstallmentEligibilityBody installmentEligibilityBody = new InstallmentEligibilityBody();

        InstallmentEligibilityBody.Payment.AdditionalInformation additionalInformation = installmentEligibilityBody.getPayment().getAdditional_information();
        additionalInformation.setLanguage(SharedPreferencesManger.getInstance(activity).getLocal());
        additionalInformation.setPlatform("mobile");
        if (orderResponse.getAddressList().size() > 0) {
            additionalInformation.setCountryCode(orderResponse.getAddressList().get(0).getCountry_id());
        }
        additionalInformation.setCurrency(orderResponse.getTotals().getBase_currency_code());
        additionalInformation.setReference(orderResponse.getOrder_id());
        additionalInformation.setIsDcExist(orderResponse.getIsDcExists());
        // The two checkout-type flags come from exact text: "login_in" marks an existing customer
        // and "guest" marks a guest user. Any other value leaves both false.
        additionalInformation.setIsExistingCustomer(orderResponse.getCheckout_type().equals("login_in"));
        additionalInformation.setIsGuest(orderResponse.getIsGuest());
        additionalInformation.setIsGuestUser(orderResponse.getCheckout_type().equals("guest"));
        additionalInformation.setAccountCreationDate(orderResponse.getAccountCreationDate());
        additionalInformation.setLastOrderDate(orderResponse.getLastOrderDate());
        additionalInformation.setCustomerEmail(orderResponse.getCustomer_email());
        additionalInformation.setCustomerMobile(orderResponse.getAddressList().size() > 0 ? orderResponse.getAddressList().get(0).getExtension_attributes().getJarir_address().getMobile_number() : "");
        additionalInformation.setCustomerMobileNumber(orderResponse.getAddressList().size() > 0 ? orderResponse.getAddressList().get(0).getExtension_attributes().getJarir_address().getMobile_number() : "");
        additionalInformation.setCustomerFirstname(orderResponse.getCustomerFirstname());
        additionalInformation.setCustomerLastname(orderResponse.getCustomerLastname());
        additionalInformation.setCustomerName(orderResponse.getCustomerName());
        additionalInformation.setCustomerId(orderResponse.getCustomer_id());
        additionalInformation.setAmount(orderResponse.getTotals().getGrand_total());
        additionalInformation.setPaymentMethod(paymentMethod);
        additionalInformation.setLastThreeMonthsOrderCount(orderResponse.getLastThreeMonthsOrderCount());
        additionalInformation.setLastThreeMonthsOrderTotal(orderResponse.getLastThreeMonthsOrderTotal());
        additionalInformation.setTotalOrderCount(orderResponse.getTotalOrderCount());
        additionalInformation.setFirstTransactionDate(orderResponse.getFirstTransactionDate());
        additionalInformation.setCustomerEmailVerified(orderResponse.getCustomerEmailVerified());
        additionalInformation.setHasDeliveredOrder(orderResponse.getHasDeliveredOrder());
        additionalInformation.getOrderData().setTotalItemPrice(orderResponse.getTotals().getGrand_total());
        additionalInformation.getOrderData().setTotalItemCount(orderResponse.getTotalItemCount());
        additionalInformation.getOrderData().setDeliveryType(orderResponse.getDeliveryType());

        ArrayList<InstallmentEligibilityBody.Payment.AdditionalInformation.OrderData.CartItems> cart_items = new ArrayList<>();
        InstallmentEligibilityBody.Payment.AdditionalInformation.OrderData.CartItems item;
        for (int x = 0; x < orderResponse.getTotals().getItems().size(); x++) {

            // When product information is present, the item gets its Tamara category and an image
            // URL made of the stored image base URL followed by the product's image path. When it
            // is missing, both are empty strings.
            item = new InstallmentEligibilityBody.Payment.AdditionalInformation.OrderData.CartItems(orderResponse.getTotals().getItems().get(x).getItem_id(), orderResponse.getTotals().getItems().get(x).getQty(), orderResponse.getTotals().getItems().get(x).getName(), orderResponse.getTotals().getItems().get(x).getSku(), orderResponse.getTotals().getItems().get(x).getProductInformation() != null ? orderResponse.getTotals().getItems().get(x).getProductInformation().getTamara_category() : "", orderResponse.getTotals().getItems().get(x).getProductInformation() != null ? SharedPreferencesManger.getInstance(activity).getImageBaseUrl() + orderResponse.getTotals().getItems().get(x).getProductInformation().getImage() : "");
            cart_items.add(item);
        }
        additionalInformation.getOrderData().setCart_items(cart_items);
        additionalInformation.getOrderData().getShippingData().setTaxAmount(orderResponse.getTotals().getTax_amount());
        additionalInformation.getOrderData().getShippingData().setShippingAmount(orderResponse.getTotals().getShipping_amount());
        additionalInformation.getOrderData().getShippingData().setShippingMethod(orderResponse.getShippingMethod());
        if (orderResponse.getAddressList() != null && orderResponse.getAddressList().size() > 0) {
            additionalInformation.getOrderData().getShippingData().setCity(orderResponse.getAddressList().get(0).getCity());
            additionalInformation.getOrderData().getShippingData().setCountryId(orderResponse.getAddressList().get(0).getCountry_id());
            additionalInformation.getOrderData().getShippingData().setFirstName(orderResponse.getAddressList().get(0).getFirstname());
            additionalInformation.getOrderData().getShippingData().setLastName(orderResponse.getAddressList().get(0).getLastname());
            // The phone is the ISD code joined directly to the mobile number with no separator or
            // plus sign added.
            additionalInformation.getOrderData().getShippingData().setPhone(orderResponse.getAddressList().get(0).getExtension_attributes().getJarir_address().getIsd_code() + orderResponse.getAddressList().get(0).getExtension_attributes().getJarir_address().getMobile_number());
            additionalInformation.getOrderData().getShippingData().setPostalCode(orderResponse.getAddressList().get(0).getPostcode());
            additionalInformation.getOrderData().getShippingData().setShippingPostcode(orderResponse.getAddressList().get(0).getPostcode());
            if (orderResponse.getAddressList().get(0).getStreet() != null) {
                if (orderResponse.getAddressList().get(0).getStreet().size() > 0) {
                    additionalInformation.getOrderData().getShippingData().setLine1(orderResponse.getAddressList().get(0).getStreet().get(0));
                }
                if (orderResponse.getAddressList().get(0).getStreet().size() > 1) {
                    additionalInformation.getOrderData().getShippingData().setLine2(orderResponse.getAddressList().get(0).getStreet().get(1));
                }
            }
        }

        return installmentEligibilityBody;
    }


    /**
     * Uses the spherical law of cosines to get the central angle in degrees, then multiplies by 60
     * nautical miles per degree and by 1.1515 to get statute miles. "K" converts to kilometres and
     * "N" to nautical miles; any other unit returns miles. For example, (0, 0) to (0, 1) gives 1
     * degree, about 69.09 miles or 111.19 km.
     */
    public static double getDistance(double lat1, double lon1, double lat2, double lon2, String unit) {

        // if lat1 and lon1 are equals to lat2 and lon2, otherwise you
        if ((lat1 == lat2) && (lon1 == lon2)) { // will get NAN (not-a-number)
            return 0;
        } else {
            double theta = lon1 - lon2;
            double dist = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2)) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(theta));
            dist = Math.acos(dist);
            dist = Math.toDegrees(dist);
            dist = dist * 60 * 1.1515;
            if (unit.equals("K")) {
                dist = dist * 1.609344;
            } else if (unit.equals("N")) {
                dist = dist * 0.8684;
            }
            return (dist);
        }

    }

}
