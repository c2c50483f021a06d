/*
 * Keeps the user's profile as one process-wide instance built from a server form description.
 * setData parses the form and replaces the instance, getInstance returns it, and clear drops it.
 * So getInstance returns null until setData runs, and again after clear. Parsing reads only the
 * account_info fieldset and maps each field id to a member, turning the raw values into a gender
 * letter, a day/month/year birth date and booleans.
 */
package com.ixtara.jarirapp.models;

import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.models.newapi.user.UserFrom;

import java.util.ArrayList;

public class UserInfo {

    /**
     * Stays false unless the form sends email_verified as exactly "1".
     */
    private boolean isEmailVerified = false;

    private String firstName;
    private String lastName;
    private String email;
    private String mobileNumber;
    private String birthDate;
    private String gender;
    private String facebookUserId;
    private String countryId;
    private String city;
    private String countryCode;
    private String iqamaId;
    private String customerId;
    private String fullName;
    private String nationality;
    private String preferredLanguage;

    /**
     * These are booleans, not timestamps: each is true only when the form value is exactly "true".
     */
    private boolean isEmailVerifiedDateTime = false;
    private boolean isMobileVerifiedDateTime = false;


    /**
     * Null until setData runs and after clear; getInstance never creates it on demand.
     */
    private static UserInfo INSTANCE;

    private UserInfo() {
    }

    /**
     * Fields the form does not contain stay null. If a field id appears more than once, the last
     * value read wins.
     */
    private UserInfo(UserFrom.FormBean data) {
        for (UserFrom.FormBean.FieldsetBean fieldset : data.getFieldset()) {
            // Every fieldset other than account_info is skipped entirely.
            if (!fieldset.getId().equals("account_info"))
                continue;
            for (UserFrom.FormBean.FieldsetBean.FieldBean field : fieldset.getField()) {
                String fieldId = field.getId();
                if (fieldId.equals("firstname")) {
                    firstName = field.getValue();
                } else if (fieldId.equals("lastname")) {
                    lastName = field.getValue();
                } else if (fieldId.equals("email")) {
                    email = field.getValue();
                } else if (fieldId.equals("mobile")) {
                    mobileNumber = field.getValue();
                } else if (fieldId.equals("prefix")) {
                    // A null or empty prefix gives "M", and "Mr." in any letter case gives "M".
                    // Any other text, such as "Mrs.", gives "F".
                    String genderLoc = field.getValue();
                    if (genderLoc == null || genderLoc.isEmpty()) {
                        gender = "M";
                    } else if (genderLoc != null)
                        if (genderLoc.equalsIgnoreCase("Mr."))
                            gender = "M";
                        else
                            gender = "F";
                } else if (fieldId.equals("customer_id")) {
                    customerId = field.getValue();
                } else if (fieldId.equals("dob")) {
                    // Takes the items of the first values entry and picks day, month and year by
                    // their ids. For example, "05", "11" and "1990" become "05/11/1990", with no
                    // padding or range check. If any of the three parts is missing or empty,
                    // birthDate becomes "".
                    try {
                        String day = null, month = null, year = null;
                        ArrayList<UserFrom.FormBean.FieldsetBean.FieldBean.ValuesBean.ItemBean> birth = (ArrayList<UserFrom.FormBean.FieldsetBean.FieldBean.ValuesBean.ItemBean>) field.getValues().get(0).getItem();
                        for (int i = 0; i < birth.size(); i++) {

                            if (birth.get(i).getId().equals("dob_day")) {
                                day = birth.get(i).getValue();
                            } else if (birth.get(i).getId().equals("dob_month")) {
                                month = birth.get(i).getValue();
                            } else if (birth.get(i).getId().equals("dob_year")) {
                                year = birth.get(i).getValue();
                            }
                        }
                        if (day != null && month != null && year != null && !day.isEmpty() && !month.isEmpty() && !year.isEmpty()) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(day).append("/").append(month).append("/").append(year);
                            birthDate = builder.toString();
                        } else
                            birthDate = "";

                    } catch (Exception err) {
                        // If reading the parts throws, for example on an empty values list, the
                        // error is only printed. birthDate then keeps its earlier value, which is
                        // null on a newly built instance.
                        err.printStackTrace();
                    }
                } else if (fieldId.equals("facebook_uid")) {
                    facebookUserId = field.getValue();
                } else if (fieldId.equals("country_id")) {
                    countryId = field.getValue();
                } else if (fieldId.equals("city")) {
                    city = field.getValue();
                } else if (fieldId.equals("country_code")) {
                    countryCode = field.getValue();
                } else if (fieldId.equals("iqama_id")) {
                    iqamaId = field.getValue();
                } else if (fieldId.equals("full_name")) {
                    fullName = field.getValue();
                } else if (fieldId.equals("pref_lang")) {
                    preferredLanguage = field.getValue();
                } else if (fieldId.equals("nationality")) {
                    nationality = field.getValue();
                } else if (fieldId.equals("email_verified")) {
                    // Only the exact string "1" counts as verified; any other value, including
                    // "true", leaves the flag false.
                    isEmailVerified = field.getValue() != null && (field.getValue().equals("1"));
                } else if (fieldId.equals("email_verified_datetime")) {
                    isEmailVerifiedDateTime = field.getValue() != null && (field.getValue().equals("true"));
                } else if (fieldId.equals("mobile_verified_datetime")) {
                    isMobileVerifiedDateTime = field.getValue() != null && (field.getValue().equals("true"));
                }

            }
        }
        StringUtils.splitMobileNumber(mobileNumber);
    }

    public static UserInfo getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the instance, so getInstance returns null until the next setData.
     */
    public static void clear() {
        INSTANCE = null;
    }

    /**
     * Builds a fresh instance from the form and swaps it in. Values changed through setters on the
     * old instance are not carried over.
     */
    public static void setData(UserFrom.FormBean data) {
        INSTANCE = new UserInfo(data);
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFacebookUserId() {
        return facebookUserId;
    }

    public void setFacebookUserId(String facebookUserId) {
        this.facebookUserId = facebookUserId;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIqamaId() {
        return iqamaId;
    }

    public void setIqamaId(String iqamaId) {
        this.iqamaId = iqamaId;
    }

    public boolean isEmailVerified() {
        return isEmailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPreferredLanguage() {
        return preferredLanguage;
    }

    public void setPreferredLanguage(String preferredLanguage) {
        this.preferredLanguage = preferredLanguage;
    }

    public boolean isEmailVerifiedDateTime() {
        return isEmailVerifiedDateTime;
    }

    public void setEmailVerifiedDateTime(boolean emailVerifiedDateTime) {
        isEmailVerifiedDateTime = emailVerifiedDateTime;
    }

    public boolean isMobileVerifiedDateTime() {
        return isMobileVerifiedDateTime;
    }

    public void setMobileVerifiedDateTime(boolean mobileVerifiedDateTime) {
        isMobileVerifiedDateTime = mobileVerifiedDateTime;
    }
}
