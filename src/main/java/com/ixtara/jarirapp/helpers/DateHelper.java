/*
 * Converts date strings between fixed patterns for display: API dates to a weekday plus
 * day-month-year, card expiry dates to month/year, and any pattern pair on request. The
 * fixed-pattern methods parse and print numbers with an English locale, so the digits stay Latin.
 * Only the weekday name follows the app's Arabic setting.
 */
package com.ixtara.jarirapp.helpers;

import android.text.TextUtils;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper {

    /**
     * Returns null for null input and returns a digits-only string unchanged.
     */
    public static String parseDate(String dateString) {
        if (dateString == null) {
            return null;
        }
        if (TextUtils.isDigitsOnly(dateString)) {
            return dateString;
        }
        DateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en"));
        getCurrentDate("dd-MM-yyyy");
        DateFormat dayFormat = SharedPreferencesManger.getInstance(App.getContext()).isArabic() ? new SimpleDateFormat("EE ", new Locale("ar")) : new SimpleDateFormat("EE ", new Locale("en"));
        // A slash in the text selects month/day/year input; anything else is read as
        // year-month-day. Text that cannot be parsed is returned unchanged.
        DateFormat inputFormat = (dateString.contains("/")) ? new SimpleDateFormat("MM/dd/yyyy", new Locale("en")) : new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
        Date date = null;

        try {
            date = inputFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return dateString;
        }
        // The weekday pattern already ends in a space and another is added here, so two spaces
        // separate the weekday from the dd-MM-yyyy part.
        return dayFormat.format(date) + " " + outputFormat.format(date);
    }

    public static String parseCardExpDate(String dateString) {
        if (dateString == null) {
            return null;
        }


        // Reads year-month-day input and outputs month/year, dropping the day.
        DateFormat outputFormat = new SimpleDateFormat("MM/yyyy", new Locale("en"));
        getCurrentDate("dd-MM-yyyy");

        if (SharedPreferencesManger.getInstance(App.getContext()).isArabic()) {
            new SimpleDateFormat("EE ", new Locale("ar"));
        } else {
            new SimpleDateFormat("EE ", new Locale("en"));
        }

        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));

        Date date = null;

        try {
            date = inputFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return outputFormat.format(date);

    }

    /**
     * The arguments are the output pattern, then the input pattern, then the text. Both patterns
     * use the device's default locale, and a parse failure returns null.
     */
    public static String changeDateFormat(String output, String input, String date) {
        Date date_ = null;
        String str = null;

        try {
            SimpleDateFormat inputFormat = new SimpleDateFormat(input);
            date_ = inputFormat.parse(date);
            SimpleDateFormat outputFormat = new SimpleDateFormat(output);
            str = outputFormat.format(date_);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getCurrentDate(String pattern) {
        // The English locale keeps the digits Latin whatever the device language.
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.ENGLISH);
        return dateFormat.format(new Date());
    }
}
