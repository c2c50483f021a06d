/*
 * Gson model with one flat string field per applicant and address key, named after those keys.
 * Firstname, lastname, gender, nationality, address type, region and landmark have setters. Card
 * full name, date of birth, preferred language and the country, street, building number and both
 * zip codes have only getters, so they are filled from JSON and cannot be changed in Java.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Applicant data of a discount card application (discountcard/discountCardDetails).
 */
public class DiscointCardApplicationData implements Serializable {

    @SerializedName("firstname")
    @Expose
    private String firstname;

    @SerializedName("lastname")
    @Expose
    private String lastname;

    /**
     * The English full name for the card is a separate key from firstname and lastname, and
     * nothing here builds it from them.
     */
    @SerializedName("card_fullname_en")
    @Expose
    private String card_fullname_en;

    /**
     * Free string, with no allowed values enforced here.
     */
    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * Kept as the raw string from the JSON; no date format is parsed or checked here.
     */
    @SerializedName("date_of_birth")
    @Expose
    private String date_of_birth;

    @SerializedName("nationality")
    @Expose
    private String nationality;

    @SerializedName("preferred_language")
    @Expose
    private String preferred_language;

    @SerializedName("address_country")
    @Expose
    private String address_country;

    @SerializedName("address_street")
    @Expose
    private String address_street;

    @SerializedName("address_building_number")
    @Expose
    private String address_building_number;

    /**
     * Both zip codes are strings, so values with leading zeros such as "01234" keep them.
     */
    @SerializedName("address_zip_code")
    @Expose
    private String address_zip_code;

    @SerializedName("address_additional_zip_code")
    @Expose
    private String address_additional_zip_code;

    /**
     * The address type is a plain string and can be changed through its setter.
     */
    @SerializedName("address_type")
    @Expose
    private String address_type;

    /**
     * region and landmark are the only address parts besides the address type that have setters.
     */
    @SerializedName("region")
    @Expose
    private String region;

    @SerializedName("landmark")
    @Expose
    private String landmark;

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getCard_fullname_en() {
        return card_fullname_en;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getPreferred_language() {
        return preferred_language;
    }

    public String getAddress_country() {
        return address_country;
    }

    public String getAddress_street() {
        return address_street;
    }

    public String getAddress_building_number() {
        return address_building_number;
    }

    public String getAddress_zip_code() {
        return address_zip_code;
    }

    public String getAddress_additional_zip_code() {
        return address_additional_zip_code;
    }

    public String getAddress_type() {
        return address_type;
    }

    public void setAddress_type(String address_type) {
        this.address_type = address_type;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }
}
