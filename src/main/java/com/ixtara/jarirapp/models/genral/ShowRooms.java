/*
 * Gson fills this showroom record: identity codes, location, address lines, a contact number,
 * localized entries, pickup availability, cost and estimated dates, plus a selected flag that
 * callers toggle. Most members are plain accessors. getShowroomAddress builds one line of text
 * from the address list by skipping blank entries and trimming the rest. toString returns only the
 * name, so any widget that renders an object by its string form shows the showroom name.
 */
package com.ixtara.jarirapp.models.genral;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * A showroom (store) of the store locator and of the pickup options: identity, place, contact, opening hours and, for pickup, availability, cost and estimated date. "selected" is set by the app.
 */
public class ShowRooms implements Serializable {

    @SerializedName("centre_id")
    @Expose
    private String centre_id;

    @SerializedName("centre_code")
    @Expose
    private String centre_code;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Starts empty, so a JSON object without this key still gives a list that getShowroomAddress
     * can loop over. If the JSON sets it to null, that loop throws NullPointerException.
     */
    @SerializedName("address")
    @Expose
    private ArrayList<String> address = new ArrayList<>();

    @SerializedName("city_id")
    @Expose
    private String city_id;

    @SerializedName("city_code")
    @Expose
    private String city_code;

    @SerializedName("country_id")
    @Expose
    private String country_id;

    @SerializedName("country_code")
    @Expose
    private String country_code;

    @SerializedName("district_code")
    @Expose
    private String district_code;

    /**
     * Coordinates are kept as the strings sent, so any numeric use needs parsing first. Both stay
     * null when their keys are absent.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;

    @SerializedName("longitude")
    @Expose
    private String longitude;

    /**
     * Starts empty, so an absent key gives an empty list rather than null.
     */
    @SerializedName("locales")
    @Expose
    private ArrayList<Branch.Locals> locales = new ArrayList<>();

    @SerializedName("availability_status")
    @Expose
    private String availability_status;

    /**
     * A primitive float, so an absent or null cost reads as 0 and cannot be told apart from a real
     * zero.
     */
    @SerializedName("cost")
    @Expose
    private float cost;

    @SerializedName("eta_date")
    @Expose
    private String eta_date;

    @SerializedName("eta_datetime")
    @Expose
    private String eta_datetime;

    @SerializedName("postal_code")
    @Expose
    private String postal_code;

    @SerializedName("timing_info")
    @Expose
    private String timing_info;

    @SerializedName("mobile_code")
    @Expose
    private String mobile_code;

    @SerializedName("mobile_number")
    @Expose
    private String mobile_number;

    /**
     * Also mapped from JSON, so a reply that carries selected sets it. Otherwise it starts false
     * and only setSelected changes it.
     */
    @SerializedName("selected")
    @Expose
    private boolean selected;

    public String getCentre_id() {
        return centre_id;
    }

    public void setCentre_id(String centre_id) {
        this.centre_id = centre_id;
    }

    public String getCentre_code() {
        return centre_code;
    }

    public void setCentre_code(String centre_code) {
        this.centre_code = centre_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<String> getAddress() {
        return address;
    }

    public void setAddress(ArrayList<String> address) {
        this.address = address;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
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

    public ArrayList<Branch.Locals> getLocales() {
        return locales;
    }

    public void setLocales(ArrayList<Branch.Locals> locales) {
        this.locales = locales;
    }

    public String getAvailability_status() {
        return availability_status;
    }

    public float getCost() {
        return cost;
    }

    public void setCost(float cost) {
        this.cost = cost;
    }

    public String getEta_date() {
        return eta_date;
    }

    public void setEta_date(String eta_date) {
        this.eta_date = eta_date;
    }

    public String getEta_datetime() {
        return eta_datetime;
    }

    public void setEta_datetime(String eta_datetime) {
        this.eta_datetime = eta_datetime;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getTiming_info() {
        return timing_info;
    }

    public void setTiming_info(String timing_info) {
        this.timing_info = timing_info;
    }

    public String getMobile_code() {
        return mobile_code;
    }

    public void setMobile_code(String mobile_code) {
        this.mobile_code = mobile_code;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The address lines joined by spaces.
     */
    public String getShowroomAddress() {
        // Builds one line of address text. For example, the lines [" Block 4 ", "", null, "North
        // Gate"] give "Block 4 North Gate".
        StringBuilder builder = new StringBuilder();
        for (String line : address) {
            // Null and whitespace-only lines are skipped, so they add no stray spaces.
            if (line == null || line.trim().isEmpty())
                continue;
            // A separator goes in only after something has been written. The result therefore
            // never starts or ends with a space, and a list of only blank lines gives the empty
            // string.
            if (builder.length() > 0)
                builder.append(" ");
            // Each line is trimmed before it is added, so padding at the edges of a source line
            // never doubles the separator.
            builder.append(line.trim());
        }
        return builder.toString();
    }

    @Override
    public String toString() {
        // Returns just the name, which may be null, so string-based displays of this object show
        // the name alone.
        return name;
    }
}
