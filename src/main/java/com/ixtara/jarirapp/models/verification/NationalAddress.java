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
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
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

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityNameEn() {
        return cityNameEn;
    }

    public void setCityNameEn(String cityNameEn) {
        this.cityNameEn = cityNameEn;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictNameEn() {
        return districtNameEn;
    }

    public void setDistrictNameEn(String districtNameEn) {
        this.districtNameEn = districtNameEn;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetNameEn() {
        return streetNameEn;
    }

    public void setStreetNameEn(String streetNameEn) {
        this.streetNameEn = streetNameEn;
    }

    public String getUnitNo() {
        return unitNo;
    }

    public void setUnitNo(String unitNo) {
        this.unitNo = unitNo;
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

    public void setLocationX(String locationX) {
        this.locationX = locationX;
    }

    public String getLocationY() {
        return locationY;
    }

    public void setLocationY(String locationY) {
        this.locationY = locationY;
    }

    public String getLocationZ() {
        return locationZ;
    }

    public void setLocationZ(String locationZ) {
        this.locationZ = locationZ;
    }
}
