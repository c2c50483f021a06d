/*
 * Holds one shipping address read from a JSON object: name parts, street, city, district,
 * postcodes, phone numbers, villa and apartment numbers, address type, and the address and order
 * ids. ServerResponse builds it for the "type_shipping_address" type, one for each element when
 * the reply's "data" is an array. Values are set once in the constructor and read through getters,
 * and toString prints every field.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultShippingAddress implements Result, Serializable {

    /**
     * Ids and postcodes are kept as text exactly as sent, not as numbers, so comparisons on them
     * are string comparisons.
     */
    private String address_id;
    private String order_id;
    private String prefix;
    private String first_name;
    private String last_name;
    private String city;
    private String country_id;
    private String postcode;
    private String street;
    private String landmark_additional_info;
    private String telephone;
    private String villa;
    private String aptnum;
    private String mobile;
    private String district;
    private String additionalpostcode;
    private String address_type;

    /**
     * Every key falls back to an empty string when absent, so no field is null after construction.
     * prefix uses optString without a fallback, which also yields an empty string.
     */
    public ResultShippingAddress(JSONObject jsonObject) {
        this.address_id = jsonObject.optString("address_id", "");
        this.order_id = jsonObject.optString("order_id", "");
        this.prefix = jsonObject.optString("prefix");
        // JSON keys differ from field names here: "firstname" and "lastname" fill first_name and
        // last_name.
        this.first_name = jsonObject.optString("firstname", "");
        this.last_name = jsonObject.optString("lastname", "");
        this.city = jsonObject.optString("city", "");
        this.country_id = jsonObject.optString("country_id", "");
        this.postcode = jsonObject.optString("postcode", "");
        this.street = jsonObject.optString("street", "");
        this.landmark_additional_info = jsonObject.optString("landmark_additional_info", "");
        this.telephone = jsonObject.optString("telephone", "");
        this.villa = jsonObject.optString("villa", "");
        this.aptnum = jsonObject.optString("aptnum", "");
        this.mobile = jsonObject.optString("mobile", "");
        this.district = jsonObject.optString("district", "");
        this.additionalpostcode = jsonObject.optString("additionalpostcode", "");
        // "custom_address_type" is stored as address_type, returned by getCustom_address_type, and
        // labelled address_type in toString.
        this.address_type = jsonObject.optString("custom_address_type", "");
    }

    public String getAddress_id() {
        return address_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getCity() {
        return city;
    }

    public String getCountry_id() {
        return country_id;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getStreet() {
        return street;
    }

    public String getLandmark_additional_info() {
        return landmark_additional_info;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getVilla() {
        return villa;
    }

    public String getAptnum() {
        return aptnum;
    }

    public String getMobile() {
        return mobile;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdditionalpostcode() {
        return additionalpostcode;
    }

    public String getCustom_address_type() {
        return address_type;
    }


    @Override
    public String toString() {
        // Lists all seventeen fields in declaration order. The result carries personal contact
        // details such as names, phone numbers and street.
        return "ResultShippingAddress{" +
                "address_id='" + address_id + '\'' +
                ", order_id='" + order_id + '\'' +
                ", prefix='" + prefix + '\'' +
                ", first_name='" + first_name + '\'' +
                ", last_name='" + last_name + '\'' +
                ", city='" + city + '\'' +
                ", country_id='" + country_id + '\'' +
                ", postcode='" + postcode + '\'' +
                ", street='" + street + '\'' +
                ", landmark_additional_info='" + landmark_additional_info + '\'' +
                ", telephone='" + telephone + '\'' +
                ", villa='" + villa + '\'' +
                ", aptnum='" + aptnum + '\'' +
                ", mobile='" + mobile + '\'' +
                ", district='" + district + '\'' +
                ", additionalpostcode='" + additionalpostcode + '\'' +
                ", address_type='" + address_type + '\'' +
                '}';
    }
}
