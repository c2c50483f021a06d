/*
 * Models the reply listing a customer's saved addresses. Gson fills addresses with AddressModel
 * entries, and each entry may hold a nested Region and a CustomAttributes object. The address
 * list, each entry's street list and custom_attributes are initialized in their declarations, and
 * Gson builds these classes through their no-argument constructors, so a reply that lacks those
 * keys leaves them empty instead of null. AddressModel equality and hashing look only at id, so
 * list lookups and hash sets treat two entries with the same id as one address whatever their
 * other fields hold. The flags selected, save_in_address_book and skip_address_validation are
 * mapped like server fields: they are read from the reply when present and written whenever the
 * object is serialized.
 */
package com.ixtara.jarirapp.models.newapi.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The customer's saved addresses (address/fetchAddress-v2-post). "selected" is set by the app.
 */
public class AddressResponse implements Serializable {

    /**
     * getAddresses returns this same list, so adding, removing or reordering through it changes
     * the response; setAddresses may replace it with null, which the getter then returns.
     */
    @SerializedName("addresses")
    @Expose
    private ArrayList<AddressModel> addresses = new ArrayList<>();

    public ArrayList<AddressModel> getAddresses() {
        return addresses;
    }

    public void setAddresses(ArrayList<AddressModel> addresses) {
        this.addresses = addresses;
    }

    /**
     * Unlike AddressRequest.AddressModel, this class keeps several address details in
     * custom_attributes, and its region is a Region object rather than a String.
     */
    public static class AddressModel implements Serializable {

        @SerializedName("id")
        @Expose
        private int id;

        @SerializedName("firstname")
        @Expose
        private String firstname;

        @SerializedName("lastname")
        @Expose
        private String lastname;

        @SerializedName("telephone")
        @Expose
        private String telephone;

        /**
         * The street list and the separate street1 and street2 Strings are independent fields.
         * Nothing here keeps them in step, so a reply may fill one form and leave the other empty
         * or null.
         */
        @SerializedName("street")
        @Expose
        private ArrayList<String> street = new ArrayList<>();

        @SerializedName("street1")
        @Expose
        private String street1;

        /**
         * Has a getter but no setter, so within this class only deserialization fills street2.
         */
        @SerializedName("street2")
        @Expose
        private String street2;

        @SerializedName("city")
        @Expose
        private String city;

        @SerializedName("city_label")
        @Expose
        private String city_label;

        @SerializedName("country")
        @Expose
        private String country;

        @SerializedName("country_id")
        @Expose
        private String country_id;

        @SerializedName("country_label")
        @Expose
        private String country_label;

        @SerializedName("state_id")
        @Expose
        private String state_id;

        /**
         * Has no initializer, so it is null when the reply lacks a region key; check it before
         * reading its strings.
         */
        @SerializedName("region")
        @Expose
        private Region region;

        @SerializedName("district")
        @Expose
        private String district;

        @SerializedName("postcode")
        @Expose
        private String postcode;

        @SerializedName("additional_postcode")
        @Expose
        private String additional_postcode;

        @SerializedName("location")
        @Expose
        private String location;

        @SerializedName("location_label")
        @Expose
        private String location_label;

        @SerializedName("default_shipping")
        @Expose
        private boolean default_shipping;

        @SerializedName("default_billing")
        @Expose
        private boolean default_billing;

        // A new address (one the user types in) starts with empty custom attributes, which the
        // address forms and the order fill in; a response that sends none keeps them empty too.
        @SerializedName("custom_attributes")
        @Expose
        private CustomAttributes custom_attributes = new CustomAttributes();

        /**
         * Defaults to false when the reply omits it; as a primitive it is always written, so
         * serializing an address sends its current selection state.
         */
        @SerializedName("selected")
        @Expose
        private boolean selected;

        /**
         * Setter only: code can mark the address to be saved but cannot read the flag back from
         * this class; the value still goes out when the object is serialized.
         */
        @SerializedName("save_in_address_book")
        @Expose
        private boolean save_in_address_book;

        /**
         * Read from the reply when present and settable by callers; like the other flags, it is
         * written as false when never set.
         */
        @SerializedName("skip_address_validation")
        @Expose
        private boolean skip_address_validation;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public ArrayList<String> getStreet() {
            return street;
        }

        /**
         * Replaces the list outright; passing null makes getStreet return null instead of the
         * empty default.
         */
        public void setStreet(ArrayList<String> street) {
            this.street = street;
        }

        public String getStreet1() {
            return street1;
        }

        public void setStreet1(String street1) {
            this.street1 = street1;
        }

        public String getStreet2() {
            return street2;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCity_label() {
            return city_label;
        }

        public void setCity_label(String city_label) {
            this.city_label = city_label;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getCountry_label() {
            return country_label;
        }

        public void setCountry_label(String country_label) {
            this.country_label = country_label;
        }

        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public Region getRegion() {
            return region;
        }

        public void setRegion(Region region) {
            this.region = region;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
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

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getLocation_label() {
            return location_label;
        }

        public void setLocation_label(String location_label) {
            this.location_label = location_label;
        }

        public boolean isDefault_shipping() {
            return default_shipping;
        }

        public void setDefault_shipping(boolean default_shipping) {
            this.default_shipping = default_shipping;
        }

        public boolean isDefault_billing() {
            return default_billing;
        }

        public void setDefault_billing(boolean default_billing) {
            this.default_billing = default_billing;
        }

        public CustomAttributes getCustom_attributes() {
            return custom_attributes;
        }

        /**
         * Passing null here undoes the empty default set at the declaration, and
         * getCustom_attributes then returns null.
         */
        public void setCustom_attributes(CustomAttributes custom_attributes) {
            this.custom_attributes = custom_attributes;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes only this entry. Nothing in the class clears selected on the other entries in
         * the list, so keeping a single selection is up to the caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setSave_in_address_book(boolean save_in_address_book) {
            this.save_in_address_book = save_in_address_book;
        }

        public boolean isSkip_address_validation() {
            return skip_address_validation;
        }

        public void setSkip_address_validation(boolean skip_address_validation) {
            this.skip_address_validation = skip_address_validation;
        }

        /**
         * Two AddressModel objects are equal when their ids match: id 12 with city A and id 12
         * with city B compare equal, so addresses.contains or indexOf finds an entry by id alone.
         * An AddressRequest.AddressModel fails the instanceof test and never equals one of these.
         * Unsaved addresses left at id 0 all equal one another.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof AddressModel)) return false;
            return id == ((AddressModel) o).id;
        }

        /**
         * The hash comes from id alone, which matches equals. Objects.hash(12) is 31 * 1 + 12 =
         * 43, and every model with id 12 gets 43, so in a HashSet they collide and count as a
         * single entry.
         */
        @Override
        public int hashCode() {
            return Objects.hash(id);
        }
    }

    /**
     * Three strings for one region; region_id is kept as a String, not a number, so any numeric
     * comparison needs a parse by the caller.
     */
    public static class Region implements Serializable {

        @SerializedName("region")
        @Expose
        private String region;

        @SerializedName("region_code")
        @Expose
        private String region_code;

        @SerializedName("region_id")
        @Expose
        private String region_id;

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion_code() {
            return region_code;
        }

        public void setRegion_code(String region_code) {
            this.region_code = region_code;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }
    }

    /**
     * Extra address details sent in a nested object. Most names match flat fields of
     * AddressRequest.AddressModel, but the phone is mobile here instead of mobile_number or
     * shipping_mobile, and short_addr has no counterpart in the request.
     */
    public static class CustomAttributes implements Serializable {

        @SerializedName("address_class")
        @Expose
        private String address_class;

        @SerializedName("building_no")
        @Expose
        private String building_no;

        @SerializedName("company")
        @Expose
        private String company;

        @SerializedName("gps_coordinates")
        @Expose
        private String gps_coordinates;

        @SerializedName("isd_code")
        @Expose
        private String isd_code;

        @SerializedName("landmark")
        @Expose
        private String landmark;

        /**
         * A second location beside AddressModel's own location field; the two are separate values,
         * and nothing in this code copies one to the other.
         */
        @SerializedName("location")
        @Expose
        private String location;

        @SerializedName("mobile")
        @Expose
        private String mobile;

        @SerializedName("national_address_id")
        @Expose
        private String national_address_id;

        @SerializedName("national_id")
        @Expose
        private String national_id;

        @SerializedName("po_box_no")
        @Expose
        private String po_box_no;

        @SerializedName("short_addr")
        @Expose
        private String short_addr;

        @SerializedName("unit_name")
        @Expose
        private String unit_name;

        @SerializedName("unit_no")
        @Expose
        private String unit_no;

        /**
         * Here vat_no, national_id and company sit under custom_attributes, while the request
         * sends them at the top level of its model.
         */
        @SerializedName("vat_no")
        @Expose
        private String vat_no;

        public String getAddress_class() {
            return address_class;
        }

        public void setAddress_class(String address_class) {
            this.address_class = address_class;
        }

        public String getBuilding_no() {
            return building_no;
        }

        public void setBuilding_no(String building_no) {
            this.building_no = building_no;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getGps_coordinates() {
            return gps_coordinates;
        }

        public void setGps_coordinates(String gps_coordinates) {
            this.gps_coordinates = gps_coordinates;
        }

        public String getIsd_code() {
            return isd_code;
        }

        public void setIsd_code(String isd_code) {
            this.isd_code = isd_code;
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

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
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

        public String getPo_box_no() {
            return po_box_no;
        }

        public void setPo_box_no(String po_box_no) {
            this.po_box_no = po_box_no;
        }

        public String getShort_addr() {
            return short_addr;
        }

        public void setShort_addr(String short_addr) {
            this.short_addr = short_addr;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        public String getUnit_no() {
            return unit_no;
        }

        public void setUnit_no(String unit_no) {
            this.unit_no = unit_no;
        }

        public String getVat_no() {
            return vat_no;
        }

        public void setVat_no(String vat_no) {
            this.vat_no = vat_no;
        }
    }
}
