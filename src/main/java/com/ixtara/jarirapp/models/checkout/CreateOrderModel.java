/*
 * Gathers a cart id, an address-validation flag, optional guest details and a nested address tree
 * into one object, which toString writes out as JSON. The tree runs from CreateOrderModel to
 * AddressInformation, which holds separate shipping and billing AddressBean objects. Each
 * AddressBean holds ExtensionAttributes, which in turn holds JarirAddress. Field initializers
 * build every level of that tree up front, so a fresh instance can be filled through chained
 * getters without null checks. Gson takes every JSON key straight from a field name, since nothing
 * here carries @SerializedName.
 */
package com.ixtara.jarirapp.models.checkout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class CreateOrderModel implements Serializable
{


    /**
     * Created eagerly, so getAddressInformation() returns null only after
     * setAddressInformation(null); the nested addresses and extension attributes below follow the
     * same pattern.
     */
    private AddressInformation addressInformation = new AddressInformation();
    private String cartId;
    /**
     * The JSON key is data, taken from the field name, even though the accessors are named
     * getGuest_data and setGuest_data, because Gson reads fields, not accessors; while this is
     * null the key is left out of the output.
     */
    private CreateGustUserModel data;
    /**
     * A primitive, so it is always written, as false unless set.
     */
    private boolean skip_address_validation;

    public CreateGustUserModel getGuest_data() {
        return data;
    }

    public void setGuest_data(CreateGustUserModel data) {
        this.data = data;
    }

    public AddressInformation getAddressInformation()
    {
        return addressInformation;
    }

    public void setAddressInformation(AddressInformation addressInformation)
    {
        this.addressInformation = addressInformation;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public boolean isSkip_address_validation() {
        return skip_address_validation;
    }

    public void setSkip_address_validation(boolean skipAddressValidation) {
        skip_address_validation = skipAddressValidation;
    }

    /**
     * Uses the same two-step conversion as CreateGustUserModel: Gson writes the object, org.json
     * reparses and prints it, and a JSONException yields an empty string. Traced for a new
     * instance with only cartId set to c1, the output has addressInformation with its full default
     * tree, cartId c1 and skip_address_validation false. The data key is dropped because that
     * field is null.
     */
    @Override
    public String toString()
    {
        String json = "";

        try
        {
            Gson gson = new GsonBuilder()
                    .create();
            json = gson.toJson(this);


            JSONObject jsonObject = new JSONObject(json);
            json = jsonObject.toString();



        } catch (JSONException e)
        {
            e.printStackTrace();
            json = "";
        }

        return json;
    }

    /**
     * Static nested, so it can be created and serialized without an outer CreateOrderModel
     * instance; Gson writes it under the key addressInformation.
     */
    public static class AddressInformation implements Serializable
    {
        private AddressBean shipping_address = new AddressBean();
        private AddressBean billing_address = new AddressBean();
        private String shipping_method;

        private String receiver_firstname;
        private String receiver_lastname;
        private String receiver_type;
        /**
         * These four start as empty strings rather than null, so they always appear in the JSON as
         * "" even if never set. In contrast, shipping_method, receiver_firstname,
         * receiver_lastname, receiver_type and both otp fields are omitted until given a value.
         */
        private String receiver_mobile_code = "";
        private String receiver_mobile_number = "";
        private String receiver_national_id = "";
        private String showroom_code = "";
        private String otp_id;
        private String otp_number;


        /**
         * Returns the live object, so callers fill the shipping address in place; no copy is made.
         */
        public AddressBean getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(AddressBean shipping_address) {
            this.shipping_address = shipping_address;
        }

        public AddressBean getBilling_address() {
            return billing_address;
        }

        /**
         * Shipping and billing start as two separate instances, but passing the same AddressBean
         * to both setters makes them share one object, and a change through either getter then
         * shows in both.
         */
        public void setBilling_address(AddressBean billing_address) {
            this.billing_address = billing_address;
        }

        public String getShipping_method() {
            return shipping_method;
        }

        public void setShipping_method(String shipping_method) {
            this.shipping_method = shipping_method;
        }

        public String getReceiver_firstname() {
            return receiver_firstname;
        }

        public void setReceiver_firstname(String receiver_firstname) {
            this.receiver_firstname = receiver_firstname;
        }

        public String getReceiver_lastname() {
            return receiver_lastname;
        }

        public void setReceiver_lastname(String receiver_lastname) {
            this.receiver_lastname = receiver_lastname;
        }

        public String getReceiver_type() {
            return receiver_type;
        }

        public void setReceiver_type(String receiver_type) {
            this.receiver_type = receiver_type;
        }

        public String getReceiver_mobile_code() {
            return receiver_mobile_code;
        }

        public void setReceiver_mobile_code(String receiver_mobile_code) {
            this.receiver_mobile_code = receiver_mobile_code;
        }

        public String getReceiver_mobile_number() {
            return receiver_mobile_number;
        }

        public void setReceiver_mobile_number(String receiver_mobile_number) {
            this.receiver_mobile_number = receiver_mobile_number;
        }

        public String getReceiver_national_id() {
            return receiver_national_id;
        }

        public void setReceiver_national_id(String receiver_national_id) {
            this.receiver_national_id = receiver_national_id;
        }

        public String getShowroom_code() {
            return showroom_code;
        }

        public void setShowroom_code(String showroom_code) {
            this.showroom_code = showroom_code;
        }

        public String getOtp_id() {
            return otp_id;
        }

        public void setOtp_id(String otp_id) {
            this.otp_id = otp_id;
        }

        public String getOtp_number() {
            return otp_number;
        }

        public void setOtp_number(String otp_number) {
            this.otp_number = otp_number;
        }


        /**
         * One address entry. Its two int fields, its pre-built street list and its extension
         * attributes always appear in the JSON, while string fields drop out until set.
         */
        public static class AddressBean implements Serializable
        {
            private String firstname;
            private String lastname;
            private String company;
            /**
             * Both ints default to 0 and 0 is written out, so the JSON cannot tell an unset value
             * from an explicit 0.
             */
            private int customer_address_id;
            private int save_in_address_book;
            private String telephone;
            private ExtensionAttributes extension_attributes = new ExtensionAttributes();
            private String region;
            private String country_id;
            private String postcode;
            private String city;
            /**
             * Starts as an empty list, so an untouched address writes street as [] rather than
             * leaving the key out; lines can be appended through getStreet().
             */
            private ArrayList<String> street = new ArrayList<>();

            /**
             * Package-private unlike its neighbours, but Gson still writes it under state_id
             * because it serializes every non-static, non-transient field regardless of access
             * modifier.
             */
            String state_id;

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

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public int getCustomer_address_id()
            {
                return customer_address_id;
            }

            public void setCustomer_address_id(int customer_address_id)
            {
                this.customer_address_id = customer_address_id;
            }

            public int getSave_in_address_book()
            {
                return save_in_address_book;
            }

            public void setSave_in_address_book(int save_in_address_book)
            {
                this.save_in_address_book = save_in_address_book;
            }


            public String getTelephone()
            {
                return telephone;
            }

            public void setTelephone(String telephone)
            {
                this.telephone = telephone;
            }

            public ExtensionAttributes getExtension_attributes() {
                return extension_attributes;
            }

            public void setExtension_attributes(ExtensionAttributes extension_attributes) {
                this.extension_attributes = extension_attributes;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public String getCountry_id() {
                return country_id;
            }

            public void setCountry_id(String country_id) {
                this.country_id = country_id;
            }

            public String getPostcode() {
                return postcode;
            }

            public void setPostcode(String postcode) {
                this.postcode = postcode;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public ArrayList<String> getStreet() {
                return street;
            }

            /**
             * Replaces the list reference; passing null makes the street key disappear from the
             * JSON.
             */
            public void setStreet(ArrayList<String> street) {
                this.street = street;
            }

            public String getState_id() {
                return state_id;
            }

            public void setState_id(String state_id) {
                this.state_id = state_id;
            }

            /**
             * Only nests JarirAddress under the key jarir_address inside extension_attributes.
             */
            public static class ExtensionAttributes implements Serializable
            {
                private JarirAddress jarir_address = new JarirAddress();

                /**
                 * Returns the pre-built JarirAddress so its fields can be set in place.
                 */
                public JarirAddress getJarir_address() {
                    return jarir_address;
                }

                public void setJarir_address(JarirAddress jarir_address) {
                    this.jarir_address = jarir_address;
                }

                /**
                 * Every field starts as an empty string, so this object always writes all fifteen
                 * keys, each as "" until set; a setter given null removes that key from the
                 * output.
                 */
                public static class JarirAddress implements Serializable
                {
                    private String mobile_number = "";
                    private String location  = "";
                    private String landmark  = "";
                    private String  additional_postcode = "";
                    private String  unit_no  = "";
                    private String unit_name = "";
                    private String  building_no  = "";
                    /**
                     * Coordinates are a single free-form string; no format is checked here.
                     */
                    private String  gps_coordinates  = "";
                    private String  vat_number  = "";
                    private String  isd_code  = "";
                    private String  address_class  = "";
                    private String national_address_id = "";
                    private String national_id = "";
                    private String  po_box_no  = "";
                    private String  short_addr  = "";

                    public String getMobile_number() {
                        return mobile_number;
                    }

                    public void setMobile_number(String mobile_number) {
                        this.mobile_number = mobile_number;
                    }

                    public String getLocation() {
                        return location;
                    }

                    public void setLocation(String location) {
                        this.location = location;
                    }

                    public String getLandmark() {
                        return landmark;
                    }

                    public void setLandmark(String landmark) {
                        this.landmark = landmark;
                    }

                    public String getAdditional_postcode() {
                        return additional_postcode;
                    }

                    public void setAdditional_postcode(String additional_postcode) {
                        this.additional_postcode = additional_postcode;
                    }

                    public String getUnit_no() {
                        return unit_no;
                    }

                    public void setUnit_no(String unit_no) {
                        this.unit_no = unit_no;
                    }

                    public String getBuilding_no() {
                        return building_no;
                    }

                    public void setBuilding_no(String building_no) {
                        this.building_no = building_no;
                    }

                    public String getGps_coordinates() {
                        return gps_coordinates;
                    }

                    public void setGps_coordinates(String gps_coordinates) {
                        this.gps_coordinates = gps_coordinates;
                    }

                    public String getVat_number() {
                        return vat_number;
                    }

                    public void setVat_number(String vat_number) {
                        this.vat_number = vat_number;
                    }

                    public String getIsd_code() {
                        return isd_code;
                    }

                    public void setIsd_code(String isd_code) {
                        this.isd_code = isd_code;
                    }

                    public String getAddress_class() {
                        return address_class;
                    }

                    public void setAddress_class(String address_class) {
                        this.address_class = address_class;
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

                    public String getNational_address_id() {
                        return national_address_id;
                    }

                    public void setNational_address_id(String national_address_id) {
                        this.national_address_id = national_address_id;
                    }

                    public String getPo_box_no() {
                        return po_box_no;
                    }

                    public void setPo_box_no(String po_box_no) {
                        this.po_box_no = po_box_no;
                    }

                    public String getNational_id() {
                        return national_id;
                    }

                    public void setNational_id(String national_id) {
                        this.national_id = national_id;
                    }
                }
            }
        }
    }
}
