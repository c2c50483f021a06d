/*
 * Combines a showroom pickup with guest contact details for a showroom collection by someone who
 * is not signed in. The constructor stores all twelve strings without checks, and serializeToMap
 * writes thirteen form fields: the twelve values plus a fixed pickup time. The pickup keys match
 * those of CollectShowroomRequest and the guest keys match those of GuestCheckoutRequest, so the
 * server sees the same names for both parts.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class CollectShowroomGuestRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String showroom_address_id;
    private String pickup_name;
    private String pickup_mobile;
    private String pickup_iqamaid;
    private String fulFillFrom;
    private String guestFirstName;
    private String guestLastName;
    private String guestPhoneNumber;
    private String guestEmail;
    private String guestCity;
    private String guestAddress;
    private String guestDistrict;

    public CollectShowroomGuestRequest(String showroom_address_id, String pickup_name, String pickup_mobile, String pickup_iqamaid, String fulFillFrom,String guestFirstName, String guestLastName, String guestPhoneNumber, String guestEmail, String guestCity,String guestAddress,String guestDistrict) {
        this.showroom_address_id = showroom_address_id;
        this.pickup_name = pickup_name;
        this.pickup_mobile = pickup_mobile;
        this.pickup_iqamaid = pickup_iqamaid;
        this.fulFillFrom = fulFillFrom;
        this.guestFirstName= guestFirstName;
        this.guestLastName = guestLastName ;
        this.guestPhoneNumber= guestPhoneNumber;
        this.guestEmail= guestEmail;
        this.guestCity= guestCity;
        this.guestAddress = guestAddress;
        this.guestDistrict = guestDistrict;

    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {

        // An empty showroom id is replaced by "96", and a non-empty one is sent unchanged. isEmpty
        // is called directly, so showroom_address_id must not be null here.
        dataMap.add("showroom_address_id", showroom_address_id.isEmpty()?"96":showroom_address_id);
        dataMap.add("pickup_name",pickup_name);
        dataMap.add("pickup_mobile", pickup_mobile);
        dataMap.add("pickup_iqamaid", pickup_iqamaid);
        // The pickup time is not taken from the caller; every request sends the literal "Anytime".
        dataMap.add("pickup_date_time", "Anytime");
        dataMap.add("fulfill_from", fulFillFrom);
        dataMap.add("guest_firstname",guestFirstName);
        dataMap.add("guest_lastname",guestLastName);
        dataMap.add("guest_email",guestEmail);
        // The phone number goes under "guest_mobile". Keys are written in a set order that differs
        // from the constructor's argument order.
        dataMap.add("guest_mobile",guestPhoneNumber);
        dataMap.add("guest_city",guestCity);
        dataMap.add("guest_district",guestDistrict);
        dataMap.add("guest_address",guestAddress);
    }

}
