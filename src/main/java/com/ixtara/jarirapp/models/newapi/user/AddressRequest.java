/*
 * Builds the JSON body for saving an address. Callers fill an AddressModel through its setters and
 * pass it to setAddress, and Gson then writes the wrapper as one object whose only key, "address",
 * holds the model. Each field goes out under the key in its @SerializedName, and with Gson's
 * default settings any String field still null is dropped from the output. The int id and the two
 * default flags are primitives, so they are always written, as 0 and false when never set. Both
 * classes implement Serializable, and Java serialization of the wrapper works only because the
 * nested model is Serializable as well.
 */
package com.ixtara.jarirapp.models.newapi.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Body of address/saveAddress-v2: the address to create or edit.
 */
public class AddressRequest implements Serializable {

    /**
     * Stays null until setAddress is called; because Gson skips nulls by default, a wrapper with
     * no model serializes to {}.
     */
    @SerializedName("address")
    @Expose
    private AddressModel address;

    /**
     * Returns the held model itself, not a copy, so setter calls made through it change what the
     * wrapper will serialize.
     */
    public AddressModel getAddress() {
        return address;
    }

    public void setAddress(AddressModel address) {
        this.address = address;
    }

    /**
     * Flat shape of an address: building_no, vat_no, national_id and similar fields sit beside the
     * names here, whereas AddressResponse.AddressModel nests them under custom_attributes. This
     * class has no constructor or method that takes the other one, so each field has to be copied
     * across by hand.
     */
    public static class AddressModel implements Serializable {

        /**
         * Primitive, so it defaults to 0 and is always written; a model whose id was never set
         * goes out with "id":0.
         */
        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("customer_id")
        @Expose
        private String customer_id;

        @SerializedName("firstname")
        @Expose
        private String firstname;

        @SerializedName("lastname")
        @Expose
        private String lastname;

        @SerializedName("telephone")
        @Expose
        private String telephone;

        @SerializedName("mobile_number")
        @Expose
        private String mobile_number;

        /**
         * Has a setter but no getter, so code can fill it but cannot read it back from this class;
         * it is still serialized whenever it is non-null.
         */
        @SerializedName("shipping_mobile")
        @Expose
        private String shipping_mobile;

        /**
         * Stored apart from telephone, mobile_number and shipping_mobile; nothing in this class
         * joins the code to any of those numbers.
         */
        @SerializedName("isd_code")
        @Expose
        private String isd_code;

        @SerializedName("country_id")
        @Expose
        private String country_id;

        /**
         * A plain String here, whereas the response's region is a Region object holding region,
         * region_code and region_id, so filling it from a fetched address means choosing one of
         * those three strings.
         */
        @SerializedName("region")
        @Expose
        private String region;

        @SerializedName("city")
        @Expose
        private String city;

        /**
         * Only one street line is sent. The response model carries a street list plus street1 and
         * street2, but this class has no field for a second line.
         */
        @SerializedName("street1")
        @Expose
        private String street1;

        @SerializedName("postcode")
        @Expose
        private String postcode;

        @SerializedName("additional_postcode")
        @Expose
        private String additional_postcode;

        @SerializedName("building_no")
        @Expose
        private String building_no;

        @SerializedName("unit_no")
        @Expose
        private String unit_no;

        @SerializedName("unit_name")
        @Expose
        private String unit_name;

        @SerializedName("po_box_no")
        @Expose
        private String po_box_no;

        @SerializedName("landmark")
        @Expose
        private String landmark;

        @SerializedName("location")
        @Expose
        private String location;

        /**
         * Kept as one String, so a coordinate pair has to be packed into that single value before
         * it is set.
         */
        @SerializedName("gps_coordinates")
        @Expose
        private String gps_coordinates;

        @SerializedName("national_address_id")
        @Expose
        private String national_address_id;

        @SerializedName("national_id")
        @Expose
        private String national_id;

        @SerializedName("vat_no")
        @Expose
        private String vat_no;

        @SerializedName("company")
        @Expose
        private String company;

        @SerializedName("address_class")
        @Expose
        private String address_class;

        /**
         * Both flags are primitives, so leaving one unset sends false explicitly instead of
         * omitting the key; in the output, an unset flag cannot be told apart from one set to
         * false.
         */
        @SerializedName("default_billing")
        @Expose
        private boolean default_billing;

        @SerializedName("default_shipping")
        @Expose
        private boolean default_shipping;

        @SerializedName("locale")
        @Expose
        private String locale;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCustomer_id() {
            return customer_id;
        }

        public void setCustomer_id(String customer_id) {
            this.customer_id = customer_id;
        }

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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }

        public void setShipping_mobile(String shipping_mobile) {
            this.shipping_mobile = shipping_mobile;
        }

        public String getIsd_code() {
            return isd_code;
        }

        public void setIsd_code(String isd_code) {
            this.isd_code = isd_code;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getStreet1() {
            return street1;
        }

        public void setStreet1(String street1) {
            this.street1 = street1;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

        public String getAdditional_postcode() {
            return additional_postcode;
        }

        public void setAdditional_postcode(String additional_postcode) {
            this.additional_postcode = additional_postcode;
        }

        public String getBuilding_no() {
            return building_no;
        }

        public void setBuilding_no(String building_no) {
            this.building_no = building_no;
        }

        public String getUnit_no() {
            return unit_no;
        }

        public void setUnit_no(String unit_no) {
            this.unit_no = unit_no;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getPo_box_no() {
            return po_box_no;
        }

        public void setPo_box_no(String po_box_no) {
            this.po_box_no = po_box_no;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getGps_coordinates() {
            return gps_coordinates;
        }

        public void setGps_coordinates(String gps_coordinates) {
            this.gps_coordinates = gps_coordinates;
        }

        public String getNational_address_id() {
            return national_address_id;
        }

        public void setNational_address_id(String national_address_id) {
            this.national_address_id = national_address_id;
        }

        public String getNational_id() {
            return national_id;
        }

        public void setNational_id(String national_id) {
            this.national_id = national_id;
        }

        public String getVat_no() {
            return vat_no;
        }

        public void setVat_no(String vat_no) {
            this.vat_no = vat_no;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAddress_class() {
            return address_class;
        }

        public void setAddress_class(String address_class) {
            this.address_class = address_class;
        }

        public boolean isDefault_billing() {
            return default_billing;
        }

        public void setDefault_billing(boolean default_billing) {
            this.default_billing = default_billing;
        }

        public boolean isDefault_shipping() {
            return default_shipping;
        }

        public void setDefault_shipping(boolean default_shipping) {
            this.default_shipping = default_shipping;
        }

        public String getLocale() {
            return locale;
        }

        public void setLocale(String locale) {
            this.locale = locale;
        }

        /**
         * Builds a short description from id, firstname, lastname, city and street1 only, so
         * logging a model leaves out the phones, national_id, vat_no and the other fields. Null
         * Strings print as null: for example, id 7 with only city "X" set gives AddressModel{id=7,
         * firstname='null', lastname='null', city='X', street1='null'}.
         */
        @Override
        public String toString() {
            return "AddressModel{id=" + id + ", firstname='" + firstname + "', lastname='" + lastname + "', city='" + city + "', street1='" + street1 + "'}";
        }
    }
}
