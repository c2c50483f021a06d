/*
 * National-address record that Gson maps from PascalCase keys, with base-language fields and _L2
 * variants for several names. Most getters return the stored string unchanged. getDistrict and
 * getCity instead split a comma-joined pair and pick one half by the app language in
 * App.sLanguage, and they return an empty string for null. Coordinates, ids and building numbers
 * all stay as strings, exactly as received.
 */
package com.ixtara.jarirapp.models.verification;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.App;

public class NationalAddressDistrict {
    @SerializedName("Title")
    private String title;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    /**
     * Combined coordinate text kept raw; nothing in this class parses it.
     */
    @SerializedName("ObjLatLng")
    private String objLatLng;
    @SerializedName("AdditionalNumber")
    private String additionalNumber;
    @SerializedName("BuildingNumber")
    private String buildingNumber;
    @SerializedName("Street")
    private String street;
    /**
     * May hold two comma-separated names, so read it through getDistrict rather than the raw
     * field. The setter stores the value unchanged.
     */
    @SerializedName("District")
    private String district;
    /**
     * Same comma-pair format as district; getCity resolves it.
     */
    @SerializedName("City")
    private String city;
    @SerializedName("PostCode")
    private String postCode;
    @SerializedName("RegionName")
    private String regionName;
    @SerializedName("PolygonString")
    private String polygonString;
    /**
     * Primitive boolean, so it stays false when "IsPrimaryAddress" is missing from the JSON.
     */
    @SerializedName("IsPrimaryAddress")
    private boolean isPrimaryAddress;
    @SerializedName("UnitNumber")
    private String unitNumber;
    /**
     * Latitude and Longitude are kept as text, so callers must parse them before doing any
     * arithmetic or map work.
     */
    @SerializedName("Latitude")
    private String latitude;
    @SerializedName("Longitude")
    private String longitude;
    /**
     * Ids and codes are strings as sent, so leading zeros survive and no numeric check happens
     * here.
     */
    @SerializedName("CityId")
    private String cityId;
    @SerializedName("RegionId")
    private String regionId;
    @SerializedName("Restriction")
    private String restriction;
    @SerializedName("PKAddressID")
    private String pKAddressID;
    @SerializedName("DistrictID")
    private String districtID;
    /**
     * The _L2 fields hold second-language values alongside the unsuffixed ones; unlike getDistrict
     * and getCity, their getters choose nothing by language.
     */
    @SerializedName("Title_L2")
    private String titleL2;
    @SerializedName("RegionName_L2")
    private String regionNameL2;
    @SerializedName("City_L2")
    private String cityL2;
    @SerializedName("Street_L2")
    private String streetL2;
    @SerializedName("District_L2")
    private String districtL2;
    @SerializedName("CompanyName_L2")
    private String companyNameL2;
    @SerializedName("GovernorateID")
    private String governorateID;
    @SerializedName("Governorate")
    private String governorate;
    @SerializedName("Governorate_L2")
    private String governorateL2;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getObjLatLng() {
        return objLatLng;
    }

    public void setObjLatLng(String objLatLng) {
        this.objLatLng = objLatLng;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getDistrict() {
        // Null becomes an empty string, so callers can display the result without a null check.
        if (this.district == null) return "";

        // "english,arabic" pair: pick the part matching the app language
        String[] districtSplited = this.district.split(",");
        // Anything but exactly two parts comes back whole: "North" and "A,B,C" are unchanged. So
        // is "North,", because split drops the empty trailing part and leaves one element.
        if (districtSplited.length != 2) {
            return this.district;
        }

        // Exact match on "ar"; any other language, or null, falls back to the first part. Parts
        // are not trimmed, so "North, Shamal" under "ar" gives " Shamal" with a leading space.
        if ("ar".equals(App.sLanguage)){
            return  districtSplited[1];
        }
        return districtSplited[0];
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getCity() {
        // Null becomes an empty string, the same as in getDistrict.
        if (this.city == null) return "";

        // "english,arabic" pair: pick the part matching the app language
        String[] cityArray = city.split(",");
        if(cityArray != null){
            // Only a value with exactly one comma is treated as a pair. "Riyadh" comes back
            // unchanged, and so does "Riyadh,".
            if(cityArray.length != 2) return this.city;

                // With "Riyadh,Alriyadh", "ar" gives "Alriyadh" and every other language gives
                // "Riyadh". Neither half is trimmed.
                if("ar".equals(App.sLanguage)){
                    return cityArray[1];
                }

            return cityArray[0];
        } else {
            return "";
        }

    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getAdditionalNumber() {
        return additionalNumber;
    }

    public void setAdditionalNumber(String additionalNumber) {
        this.additionalNumber = additionalNumber;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getPolygonString() {
        return polygonString;
    }

    public void setPolygonString(String polygonString) {
        this.polygonString = polygonString;
    }

    /**
     * Returns the primitive flag, which is false when the key was absent.
     */
    public boolean getIsPrimaryAddress() {
        return isPrimaryAddress;
    }

    public void setIsPrimaryAddress(boolean primaryAddress) {
        isPrimaryAddress = primaryAddress;
    }

    public String getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(String unitNumber) {
        this.unitNumber = unitNumber;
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

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRestriction() {
        return restriction;
    }

    public void setRestriction(String restriction) {
        this.restriction = restriction;
    }

    public String getPKAddressID() {
        return pKAddressID;
    }

    public void setPKAddressID(String pKAddressID) {
        this.pKAddressID = pKAddressID;
    }

    public String getDistrictID() {
        return districtID;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public String getTitleL2() {
        return titleL2;
    }

    public void setTitleL2(String titleL2) {
        this.titleL2 = titleL2;
    }

    public String getRegionNameL2() {
        return regionNameL2;
    }

    public void setRegionNameL2(String regionNameL2) {
        this.regionNameL2 = regionNameL2;
    }

    public String getCityL2() {
        return cityL2;
    }

    public void setCityL2(String cityL2) {
        this.cityL2 = cityL2;
    }

    public String getStreetL2() {
        return streetL2;
    }

    public void setStreetL2(String streetL2) {
        this.streetL2 = streetL2;
    }

    public String getDistrictL2() {
        return districtL2;
    }

    public void setDistrictL2(String districtL2) {
        this.districtL2 = districtL2;
    }

    public String getCompanyNameL2() {
        return companyNameL2;
    }

    public void setCompanyNameL2(String companyNameL2) {
        this.companyNameL2 = companyNameL2;
    }

    public String getGovernorateID() {
        return governorateID;
    }

    public void setGovernorateID(String governorateID) {
        this.governorateID = governorateID;
    }

    public String getGovernorate() {
        return governorate;
    }

    public void setGovernorate(String governorate) {
        this.governorate = governorate;
    }

    public String getGovernorateL2() {
        return governorateL2;
    }

    public void setGovernorateL2(String governorateL2) {
        this.governorateL2 = governorateL2;
    }
}
