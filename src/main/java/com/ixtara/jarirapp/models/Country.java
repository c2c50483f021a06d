/*
 * Represents a country that Gson reads and that Android passes between components as a Parcelable.
 * It carries a phone code, allowed ISD codes, verification method, city display value and
 * per-locale names. writeToParcel and the Parcel constructor must keep the same field order, and
 * the framework rebuilds instances through CREATOR. toString finds a localized name in locales
 * using getLang, which reads the stored app locale and falls back to LOCAL_ENGLISH. Unlike City,
 * it does not fall back to the default name.
 */
package com.ixtara.jarirapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.MLocales;

import java.util.ArrayList;

public class Country implements Comparable<Country>, Parcelable {
    /**
     * These are public and not final, so any code can reassign the locale tags. getLang uses
     * LOCAL_ENGLISH as its fallback.
     */
    public static String LOCAL_ARABIC = "ar_SA";
    public static String LOCAL_ENGLISH = "en_US";
    @SerializedName("country_id")
    private String countryId;
    /**
     * The Parcelable static field the framework uses to rebuild instances. createFromParcel hands
     * off to the Parcel constructor, so it reads in writeToParcel's order.
     */
    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel in) {
            return new Country(in);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };
    /**
     * Plain string constants; no method in this class reads them.
     */
    public static String EMAIL_OTP = "email_otp";
    public static String SMS_OTP = "sms_otp";

    public String getName_en() {
        return name_en;
    }

    public void setName_en(String name_en) {
        this.name_en = name_en;
    }

    @SerializedName("name_en")
    private String name_en;

    public String getName_ar() {
        return name_ar;
    }

    public void setName_ar(String name_ar) {
        this.name_ar = name_ar;
    }

    @SerializedName("name_ar")
    private String name_ar;
    @SerializedName("country_code")
    private String countryCode;
    @SerializedName("status")
    private String status;
    @SerializedName("phone_code")
    private String phoneCode;
    @SerializedName("default_country_name")
    private String defaultCountryName;
    @SerializedName("tsk")
    private String tsk;
    @SerializedName("allowed_isd_codes")
    private String allowed_isd_codes;
    @SerializedName("verification_method")
    private String verification_method;
    @SerializedName("city_display")
    private String city_display;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Has no SerializedName; it is set through setFlag or read from the parcel, where it is the
     * last value written.
     */
    private int flag;

    @SerializedName("locales")
    private ArrayList<MLocales> locales = new ArrayList<>();

    /**
     * A no-argument constructor that leaves every field null, except locales, which is an empty
     * list, and flag, which is 0.
     */
    public Country(){

    }

    /**
     * Reads in exactly the order writeToParcel writes: id, code, status, phone code, default name,
     * locales, tsk, English name, Arabic name, allowed ISD codes, verification method, city display,
     * flag. Any change to one side must be mirrored in the other.
     */
    protected Country(Parcel in) {
        countryId = in.readString();
        countryCode = in.readString();
        status = in.readString();
        phoneCode = in.readString();
        defaultCountryName = in.readString();
        locales = in.readArrayList(null);
        tsk = in.readString();
        name_en = in.readString();
        name_ar = in.readString();
        allowed_isd_codes = in.readString();
        verification_method = in.readString();
        city_display = in.readString();
        flag = in.readInt();
    }

    /**
     * Leaves status, tsk, both names, allowed ISD codes, verification method and city display
     * null. It stores the passed locales list itself, so later changes to that list show up in
     * this object.
     */
    public Country(String countryId, String countryCode, String phoneCode, String dafaultName, ArrayList<MLocales> locales) {
        this.countryId = countryId;
        this.countryCode = countryCode;
        this.phoneCode = phoneCode;
        this.defaultCountryName = dafaultName;
        this.locales = locales;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryId);
        dest.writeString(countryCode);
        dest.writeString(status);
        dest.writeString(phoneCode);
        dest.writeString(defaultCountryName);
        // writeList writes each element by its runtime type, so every MLocales entry must be a
        // type Parcel can write, for example Parcelable or Serializable.
        dest.writeList(locales);
        dest.writeString(tsk);
        dest.writeString(name_en);
        dest.writeString(name_ar);
        dest.writeString(allowed_isd_codes);
        dest.writeString(verification_method);
        dest.writeString(city_display);
        dest.writeInt(flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getDefaultCountryName() {
        return defaultCountryName;
    }

    public void setDefaultCountryName(String defaultCountryName) {
        this.defaultCountryName = defaultCountryName;
    }

    public ArrayList<MLocales> getLocales() {
        return locales;
    }

    public void setLocales(ArrayList<MLocales> locales) {
        this.locales = locales;
    }

    public String getTsk() {
        return tsk;
    }

    public void setTsk(String tsk) {
        this.tsk = tsk;
    }

    @Override
    public int compareTo(Country country) {

        return 0;
    }

    /**
     * Returns an empty string when locales is null or empty, or when no entry matches getLang().
     * When several entries match, the last one wins. Example: with the stored locale ar_SA and
     * entries for en_US and ar_SA, the result is the ar_SA entry's name.
     */
    public String toString() {
        String name = "";
        if (locales != null && locales.size() > 0) {
            String lang = getLang();

            for (int i = 0; i < locales.size(); i++) {
                if (locales.get(i).getLocale().equalsIgnoreCase(lang)) {
                    name = locales.get(i).getName();
                }
            }
        }
        return name;
    }

    /**
     * Reads the stored locale from SharedPreferencesManger twice, once to check it and once to use
     * it. If AppConfigHelper.isValid rejects it, en_US is used, so toString always compares
     * against some locale tag.
     */
    private String getLang() {
        String lang = LOCAL_ENGLISH;
        if (AppConfigHelper.isValid(SharedPreferencesManger.getInstance(App.getContext()).getLocal())) {
            lang = SharedPreferencesManger.getInstance(App.getContext()).getLocal();
        }
        return lang;
    }

    public String getCity_display() {
        return city_display;
    }

    public void setCity_display(String city_display) {
        this.city_display = city_display;
    }

    public String getAllowed_isd_codes() {
        return allowed_isd_codes;
    }

    public void setAllowed_isd_codes(String allowed_isd_codes) {
        this.allowed_isd_codes = allowed_isd_codes;
    }

    public String getVerification_method() {
        return verification_method;
    }

    public void setVerification_method(String verification_method) {
        this.verification_method = verification_method;
    }

}
