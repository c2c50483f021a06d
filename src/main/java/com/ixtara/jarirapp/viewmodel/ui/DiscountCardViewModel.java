/*
 * Validates the inputs of two discount-card forms and marks each input field with an error message
 * or clears it, returning whether the form can be submitted. It also formats slash-separated dates
 * with month names from resources, matches a localized city string against a list of cities, and
 * cancels a batch of timers. The validation methods share one pattern: a valid field clears its
 * error even when showErrors is false, and an invalid field shows an error only when showErrors is
 * true. Any exception during validation, such as a null input string, makes the form count as
 * invalid.
 */
package com.ixtara.jarirapp.viewmodel.ui;

import android.content.Context;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Timer;

import org.apache.commons.lang3.StringUtils;

public class DiscountCardViewModel extends BaseViewModel{

    /**
     * An empty card number returns false at once, so the other fields are neither checked nor have
     * their errors updated. Every later field is checked in turn, so one call can flag several
     * fields at once.
     */
    public boolean validateLinkDiscountCardFields(
            boolean showErrors,
            Context context,
            String cardNumber, CheckoutInputField cardNumberField,
            String cardCode, CheckoutInputField cardCodeField,
            String zipcode, CheckoutInputField zipCodeField,
            String email, CheckoutInputField emailField,
            String msisdn, CheckoutInputField msisdnField
    ) {
        try {
            // card number
            if (cardNumber.isEmpty()) {
                if (showErrors && cardNumberField != null)
                    cardNumberField.setError(context.getResources().getString(R.string.field_required));
                return false;
            } else if (cardNumberField != null) cardNumberField.setError(null);

            boolean valid = true;

            // card code
            if (cardCode.isEmpty()) {
                if (showErrors && cardCodeField != null)
                    cardCodeField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (cardCodeField != null) cardCodeField.setError(null);

            // zip code
            if (zipcode.isEmpty() || zipcode.length() < 5) {
                if (showErrors && zipCodeField != null)
                    zipCodeField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (zipCodeField != null) zipCodeField.setError(null);

            // email
            if (email.isEmpty()) {
                if (showErrors && emailField != null) emailField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (ValidationManager.getInstance().validEmail(context, email)) {
                if (emailField != null) emailField.setError(null);
            } else {
                if (showErrors && emailField != null) emailField.setError(context.getResources().getString(R.string.invalid_email));
                valid = false;
            }

            return valid;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Reads the input as three slash-separated parts and rebuilds it as first part, month name and
     * third part, joined by dashes.
     */
    public String convertDateFormat(Context context, String currentDate){
        try {
            String[] dateArr = currentDate.split("/");
            int mMonthIndex = Integer.parseInt(dateArr[1]);
            StringBuilder newDateStr = new StringBuilder();
            newDateStr.append(dateArr[0]).append("-");
            // The middle part is 1-based: "3" selects index 2 of the months array. A non-numeric
            // part, fewer than three parts or a month outside the array's range throws, and the
            // catch returns the input unchanged.
            newDateStr.append(context.getResources().getStringArray(R.array.months)[mMonthIndex - 1]).append("-");
            newDateStr.append(dateArr[2]);
            return newDateStr.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return currentDate;
        }
    }

    /**
     * Returns the text of the first city, in list order, whose toString appears anywhere inside
     * the localized string, ignoring case. A longer localized label can therefore resolve to the
     * shorter city name it contains.
     */
    public String getCityByName(List<City> cities, String localizedCityString) {
        // With no list, or with no city matching, the caller gets its own string back rather than
        // null.
        if (cities == null) return localizedCityString;
        for (int i = 0; i < cities.size(); i++) {
            if (StringUtils.containsIgnoreCase(localizedCityString, cities.get(i).toString())) return cities.get(i).toString();
        }
        return localizedCityString;
    }

    /**
     * Unlike the link form, this method never returns early, so every checked field gets its error
     * set or cleared in a single pass.
     */
    public boolean validateNewDiscountCard(
            boolean showErrors,
            Context context,
            String cardNumber, CheckoutInputField cardNumberField,
            String firstName, CheckoutInputField firstNameField,
            String lastName, CheckoutInputField lastNameField,
            String email, CheckoutInputField emailField,
            String city, CheckoutInputField cityField,
            String address, CheckoutInputField addressField,
            String msisdn, CheckoutInputField msisdnField,
            String dob, CheckoutInputField dobField,
            String gender, CheckoutInputField genderField,
            String zipcode, CheckoutInputField zipCodeField,
            String nationalId, CheckoutInputField nationalIdField,
            String nationality, CheckoutInputField nationalityField,
            String maritalStatus, CheckoutInputField maritalStatusField,
            String kidsCount, CheckoutInputField kidsCountField
    ) {
        try {
            boolean valid = true;

            // first name
            if (firstName.isEmpty()) {
                if (showErrors && firstNameField != null) firstNameField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (firstNameField != null) firstNameField.setError(null);

            // last name
            if (lastName.isEmpty()) {
                if (showErrors && lastNameField != null) lastNameField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (lastNameField != null) lastNameField.setError(null);

            // email
            if (email.isEmpty()) {
                if (showErrors && emailField != null) emailField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (emailField != null) emailField.setError(null);

            // city
            if (city.isEmpty()) {
                if (showErrors && cityField != null) cityField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (cityField != null) cityField.setError(null);

            // address
            if (address.isEmpty()) {
                if (showErrors && addressField != null) addressField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (addressField != null) addressField.setError(null);

            // msisdn
            if (msisdn.isEmpty()) {
                if (showErrors && msisdnField != null) msisdnField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (msisdnField != null) msisdnField.setError(null);

            // zip code
            if (zipcode != null && !zipcode.isEmpty()) {
                if (zipCodeField != null) zipCodeField.setError(null);
            } else {
                if (showErrors && zipCodeField != null) zipCodeField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            }

            // dob
            if (dob.isEmpty()) {
                if (showErrors && dobField != null) dobField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (dobField != null) dobField.setError(null);

            // gender
            if (gender.isEmpty()) {
                if (showErrors && genderField != null) genderField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (genderField != null) genderField.setError(null);

            // marital status
            if (maritalStatus.isEmpty()) {
                if (showErrors && maritalStatusField != null) maritalStatusField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (maritalStatusField != null) maritalStatusField.setError(null);

            // kids count
            if (kidsCount.isEmpty()) {
                if (showErrors && kidsCountField != null) kidsCountField.setError(context.getResources().getString(R.string.field_required));
                valid = false;
            } else if (kidsCountField != null) kidsCountField.setError(null);

            return valid;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Null entries are skipped, and calling the method with no arguments does nothing.
     */
    public void cancelTimers(Timer... timers) {
        if (timers != null && timers.length > 0) {
            for (int i = 0; i < timers.length; i++) {
                if (timers[i] != null) {
                    // Purge removes already-cancelled tasks from the timer's queue. Cancel then
                    // stops the timer from running further tasks, and after that the timer cannot
                    // schedule new ones.
                    timers[i].purge();
                    timers[i].cancel();
                }
            }
        }
    }
}
