/*
 * Checks user input: email, mobile number and password rules from regex string resources,
 * residency ID digits by a checksum, and mobile numbers against country-specific length rules.
 * Resource-based checks go through validate, which needs the whole text to match. The mobile form
 * check also restyles the continue button and may clear or flag the input field.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.helpers.AppConfigHelper;

import java.util.regex.Pattern;

public class ValidationManager {

    /**
     * Lazily created shared instance.
     */
    public static ValidationManager sInstance;

    public static ValidationManager getInstance() {
        if (sInstance == null) {
            sInstance = new ValidationManager();
        }
        return sInstance;
    }

    /**
     * A null context gives false and no pattern is looked up.
     */
    public boolean validEmail(Context context, String email) {
        if (context != null) {
            String pattern = context.getString(R.string.email_pattern);
            return validate(pattern, email);
        }

        return false;
    }

    public boolean validMobile(Context context, String email) {
        if (context != null) {
            String pattern = context.getString(R.string.mobile_pattern);
            return validate(pattern, email);
        }

        return false;
    }

    /**
     * Needs exactly ten ASCII digits, starting with 1 or 2, that pass a Luhn-style digit sum.
     */
    public boolean validResidencyId(String id) {

        String iqamaId = id.trim();

        //1- should contain only digits
        if (!iqamaId.matches("[0-9]+"))
            return false;


        //2.1 should only have ten digits
        if (iqamaId.length() != 10)
            return false;

        //2.2 the first digit must be 1 or 2
        int checker = Integer.parseInt(iqamaId.substring(0, 1));
        if (checker != 2 && checker != 1)
            return false;


        //3 Apply Luhns formula to validate the iqama number
        int sum = 0;

        /*
                   step A => Double the value of alternate digits
                   step B => If product of any  digit is a two digit number, add both digits to get a single digit
                   step C=> Add the digits of odd positions as well the single digit from step 2
                */
        for (int i = 0; i < 10; ++i) {

            // Even indices (0, 2, 4, 6, 8) are doubled and their digits added; odd indices are
            // added as they are. For "1000000008": index 0 gives 2, index 9 adds 8, sum 10, so it
            // is valid.
            if ((i % 2) == 0) {
                String singleDigitOddPosition = iqamaId.substring(i, i + 1);
                int doubleValue = Integer.parseInt(singleDigitOddPosition) * 2;

                // Zero padding keeps two characters; 4 doubles to 8, formatted "08", adding 0+8,
                // and 7 doubles to 14, adding 1+4=5.
                String doubleValueInString = String.format("%02d", doubleValue);
                int firstDigitInDoubled = Integer.parseInt(doubleValueInString.substring(0, 1));
                int secondDigitInDoubled = Integer.parseInt(doubleValueInString.substring(1, 2));

                sum = sum + firstDigitInDoubled + secondDigitInDoubled;
            } else {
                sum = sum + Integer.parseInt(iqamaId.substring(i, i + 1));
            }
        }

        // Valid only when the total is a multiple of ten.
        if (sum % 10 == 0)
            return true;

        return false;
    }

    /**
     * Unlike the email and mobile checks, the password checks do not test the context for null
     * before using it.
     */
    public boolean validPasswordlength(Context context, String email) {
        String pattern = context.getString(R.string.password_length_pattern);
        return validate(pattern, email);
    }

    public boolean validPasswordOneUpperCase(Context context, String email) {
        String pattern = context.getString(R.string.password_upper_case_pattern);
        return validate(pattern, email);
    }

    public boolean validPasswordOneLowerCase(Context context, String email) {
        String pattern = context.getString(R.string.password_lower_case_pattern);
        return validate(pattern, email);
    }

    public boolean validPasswordOneSpecialChar(Context context, String email) {
        String pattern = context.getString(R.string.password_special_char_pattern);
        return validate(pattern, email);
    }

    public boolean validPasswordOneNumber(Context context, String email) {
        String pattern = context.getString(R.string.password_one_number_pattern);
        return validate(pattern, email);
    }

    /**
     * All five checks run every time, and the password passes only if each one does.
     */
    public boolean validPasswordFullCheck(Context context, String password) {
        boolean numberValidation = validPasswordOneNumber(context, password);
        boolean specialCharValidation = validPasswordOneSpecialChar(context, password);
        boolean lowerCaseValidation = validPasswordOneLowerCase(context, password);
        boolean upperCaseValidation = validPasswordOneUpperCase(context, password);
        boolean lengthValidation = validPasswordlength(context, password);
        if (numberValidation && specialCharValidation
                && lowerCaseValidation && upperCaseValidation
                && lengthValidation) {
            return true;
        }
        return false;
    }

    public boolean validSadadUserName(Context context, String username) {
        String pattern = context.getString(R.string.sadad_username_pattern);
        return validate(pattern, username);
    }

    private boolean validate(String pattern, String text) {
        // Uses matches(), so the pattern must cover the entire text, not only a part of it.
        return Pattern.compile(pattern).matcher(text).matches();
    }

    /**
     * Puts the fixed "+966" prefix before the number without checking or trimming it.
     */
    public static String getFormattedMobileNumber(String mobileNumber) {

        StringBuilder fullMobileNumber = new StringBuilder();
        fullMobileNumber.append("+966").append(mobileNumber);
        return fullMobileNumber.toString();
    }

    public boolean validateMobileNumber(Context context, String countryCode,
                                        String mobile, CheckoutInputField fieldLayout, StateMaterialDesignButton btnContinue) {
        // The button is restyled and enabled before any check, whatever the result turns out to
        // be.
        btnContinue.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
        btnContinue.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
        btnContinue.setEnabled(true);
        if (!AppConfigHelper.isValid(mobile)) {
            return false;
        } else if (countryCode.contains("966")) {
            if (mobile.length() == 9 && mobile.startsWith("5")) {
                return true;
            } else if (mobile.startsWith("5")) {
                // Too long: the field is cleared and shows a length error.
                if (mobile.length() > 9) {
                    if (fieldLayout != null) {
                        fieldLayout.setText("");
                        fieldLayout.setError(context.getResources().getString(R.string.validate_phone_lentgh));
                    }
                    return false;
                } else if (mobile.length() < 9) {

                    return false;
                }

            } else {
                // A wrong leading digit clears the field without showing an error.
                if (fieldLayout != null) {
                    fieldLayout.setText("");
                }
                return false;
            }
        } else {
            // For other country codes it needs at least five characters and no leading "0".
            return !mobile.isEmpty() && mobile.length() >= 5 && !mobile.startsWith("0");
        }
        return false;
    }
}
