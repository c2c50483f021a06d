/*
 * Collects a guest's contact and address details for checkout, plus an optional shipping method
 * and optional pickup preferences that are set after construction. The constructor requires all
 * seven contact fields to be non-null. setShippingMethod and setDeliveryPreference must be called
 * before serializeToMap to take effect. serializeToMap writes the contact fields, then the
 * shipping method, then the pickup fields if they were set.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class GuestCheckoutRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String shippingMethod;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private String email;
    private String city;
    private String address;
    private String district;

    /**
     * Stays null until setDeliveryPreference runs. The LinkedHashMap keeps the five pickup keys in
     * insertion order.
     */
    private Map<String, String> mDeliveryPreference ;

    public GuestCheckoutRequest(String firstName, String lastName, String phoneNumber, String email, String city, String address, String district) {
        Assert.notNull(firstName);
        Assert.notNull(lastName);
        Assert.notNull(phoneNumber);
        Assert.notNull(email);
        Assert.notNull(city);
        Assert.notNull(address);
        Assert.notNull(district);

        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.city = city;
        this.address = address;
        this.district = district;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    /**
     * Each call builds a fresh map, so a second call replaces all five earlier values rather than
     * merging with them.
     */
    public void setDeliveryPreference(String pickup_person, String pickup_name,String pickup_mobile, String pickup_iqamaid, String pickup_date_time) {
        mDeliveryPreference = new LinkedHashMap<>();
        mDeliveryPreference.put("pickup_person", pickup_person);
        mDeliveryPreference.put("pickup_name", pickup_name);
        mDeliveryPreference.put("pickup_mobile", pickup_mobile);
        mDeliveryPreference.put("pickup_iqamaid", pickup_iqamaid);
        mDeliveryPreference.put("pickup_date_time", pickup_date_time);
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        Assert.notNull(dataMap);

        dataMap.add("guest_firstname", firstName);
        dataMap.add("guest_lastname", lastName);
        dataMap.add("guest_email", email);
        dataMap.add("guest_mobile", phoneNumber);
        dataMap.add("guest_city", city);
        dataMap.add("guest_district", district);
        dataMap.add("guest_address", address);
        // A missing shipping method is sent as an empty string, so the "shipping_method" key is
        // always present.
        dataMap.add("shipping_method", (shippingMethod == null) ? "" : shippingMethod);

        if (mDeliveryPreference != null) {
            // setAll puts a single value under each pickup key, so any entries the caller already
            // had under those keys are overwritten rather than added to.
            dataMap.setAll(mDeliveryPreference);
        }
    }
}
