/*
 * Holds a shopper's location and fulfilment choices: country, state, city, district, showroom,
 * delivery method, a second country and a saved address. Gson maps the annotated fields to JSON
 * keys, and the class implements Serializable so the whole object can be written with Java
 * serialization.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;

import java.io.Serializable;

public class ShoppingPreference implements Serializable {

    /**
     * Plain String values for delivery method and stock status. This class stores deliveryMethod
     * as a free String and never checks it against these values.
     */
    public static final String DELIVERY_METHOD = "DELIVERY";
    public static final String COLLECTION_METHOD = "COLLECTION";
    public static final String AVAILABLE = "AVAILABLE";
    public static final String OUTOFSTOCK = "OUTOFSTOCK";

    @SerializedName("country")
    Country country;

    /**
     * This accessor pair and isIs_international_preference/setIs_international_preference read and
     * write the same field, so the two pairs can be used interchangeably.
     */
    public boolean is_international_preference() {
        return is_international_preference;
    }

    public void set_international_preference(boolean is_international_preference) {
        this.is_international_preference = is_international_preference;
    }

    boolean is_international_preference;
    Country secondCountry;

    public Country getSecondCountry() {
        return secondCountry;
    }

    public void setSecondCountry(Country secondCountry) {
        this.secondCountry = secondCountry;
    }

    @SerializedName("city")
    City city;
    @SerializedName("state")
    State state;

    @SerializedName("district")
    District district;

    @SerializedName("showroom")
    ShowRooms showRoom;

    @SerializedName("delivery_method")

    String deliveryMethod;

    private AddressResponse.AddressModel savedAddress;

    public ShoppingPreference() {
    }


    /**
     * Sets only four fields. State, deliveryMethod, secondCountry and savedAddress stay null, and
     * the international flag stays false.
     */
    public ShoppingPreference(Country country, City city, District district, ShowRooms showRoom) {
        this.city = city;
        this.country = country;
        this.showRoom = showRoom;
        this.district = district;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public ShowRooms getShowRoom() {
        return showRoom;
    }

    public void setShowRoom(ShowRooms showRoom) {
        this.showRoom = showRoom;
    }

    public District getDistrict() {
        return district;
    }

    public void setDistrict(District district) {
        this.district = district;
    }


    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public boolean isIs_international_preference() {
        return is_international_preference;
    }

    public void setIs_international_preference(boolean is_international_preference) {
        this.is_international_preference = is_international_preference;
    }

    public AddressResponse.AddressModel getSavedAddress() {
        return savedAddress;
    }

    public void setSavedAddress(AddressResponse.AddressModel savedAddress) {
        this.savedAddress = savedAddress;
    }
}
