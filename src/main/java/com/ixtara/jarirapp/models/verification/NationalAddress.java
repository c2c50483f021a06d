/*
 * Gson-mapped record of one national address whose JSON keys match its field names. The city,
 * district and street names each come in two fields, a plain one and an En one. With no
 * constructor declared, Gson builds it, and being Serializable it can be put into a Bundle or
 * Intent extra. Only latitude and longitude can be changed after parsing.
 */
package com.ixtara.jarirapp.models.verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A national address as looked up by its short address.
 */
public class NationalAddress implements Serializable {

    @SerializedName("cityName")
    @Expose
    private String cityName;

    @SerializedName("cityNameEn")
    @Expose
    private String cityNameEn;

    @SerializedName("districtName")
    @Expose
    private String districtName;

    @SerializedName("districtNameEn")
    @Expose
    private String districtNameEn;

    @SerializedName("streetName")
    @Expose
    private String streetName;

    @SerializedName("streetNameEn")
    @Expose
    private String streetNameEn;

    @SerializedName("unitNo")
    @Expose
    private String unitNo;

    /**
     * Kept as the string the service sent, so callers must parse it into a number themselves; it
     * is null when the key is missing.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * locationX, locationY and locationZ are parsed like latitude and longitude but have no
     * setters, so they keep the values Gson read.
     */
    @SerializedName("locationX")
    @Expose
    private String locationX;

    @SerializedName("locationY")
    @Expose
    private String locationY;

    @SerializedName("locationZ")
    @Expose
    private String locationZ;

    public String getCityName() {
        return cityName;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDistrictNameEn() {
        return districtNameEn;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getStreetNameEn() {
        return streetNameEn;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocationX() {
        return locationX;
    }

    public String getLocationY() {
        return locationY;
    }

    public String getLocationZ() {
        return locationZ;
    }
}
