package com.ixtara.jarirapp.models.validation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A country with its ISD code (master/isd_codes).
 */
public class CountryIsdCodeItem implements Serializable, Comparable<CountryIsdCodeItem> {

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("isd_code")
    @Expose
    private String isdCode;

    @SerializedName("country_name")
    @Expose
    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getIsdCode() {
        return isdCode;
    }

    public void setIsdCode(String isdCode) {
        this.isdCode = isdCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public CountryIsdCodeItem(String countryCode, String isdCode, String countryName) {
        this.countryCode = countryCode;
        this.isdCode = isdCode;
        this.countryName = countryName;
    }

    /**
     * Orders by country name, then by ISD code.
     */
    @Override
    public int compareTo(CountryIsdCodeItem other) {
        String a = countryName != null ? countryName : "";
        String b = other.countryName != null ? other.countryName : "";
        int result = a.compareToIgnoreCase(b);
        if (result != 0)
            return result;
        return (isdCode != null ? isdCode : "").compareTo(other.isdCode != null ? other.isdCode : "");
    }

    /**
     * The code as a pick writes it into a phone code field, e.g. "+966": the code lists show each
     * row by it and filter by it.
     */
    @Override
    public String toString() {
        return "+" + isdCode;
    }

    /**
     * Matches an ISD code, with or without its leading "+".
     */
    public boolean equalsIgnoreCase(String isdCode) {
        return isdCode != null && this.isdCode != null && this.isdCode.replace("+", "").equalsIgnoreCase(isdCode.replace("+", ""));
    }
}
