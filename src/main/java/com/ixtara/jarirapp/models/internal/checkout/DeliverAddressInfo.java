/*
 * Holds one delivery address parsed by Simple XML from a delivery_address_info element and exposes
 * it through read-only getters. Only the address type getter replaces a missing value, with an
 * empty string.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "delivery_address_info")
public class DeliverAddressInfo implements Serializable {

    /**
     * Every element here is declared not required, so a response that omits one leaves that field
     * null instead of failing the parse.
     */
    @Element(name = "name", required = false)
    private String name;

    @Element(name = "company", required = false)
    private String company;

    @Element(name = "street", required = false)
    private String street;

    @Element(name = "city", required = false)
    private String city;

    @Element(name = "country", required = false)
    private String country;

    @Element(name = "postcode", required = false)
    private String postcode;

    @Element(name = "telephone", required = false)
    private String telephone;

    @Element(name = "villa_number", required = false)
    private String villa_number;

    @Element(name = "apartment_number", required = false)
    private String apartment_number;

    @Element(name = "district", required = false)
    private String district;

    @Element(name = "mobile", required = false)
    private String mobile;

    @Element(name = "address_type", required = false)
     private String address_type;

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getVilla_number() {
        return villa_number;
    }

    public String getApartment_number() {
        return apartment_number;
    }

    public String getDistrict() {
        return district;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Returns an empty string instead of null, so callers can compare or show the type without a
     * null check; a missing address_type element gives "".
     */
    public String getAddress_type() {
        return address_type==null?"":address_type;
    }

}
