/*
 * Holds one order record that Gson builds from a JSON response, with nested types for addresses,
 * shipping, payment, address-error lists and money totals split into consignments. Gson fills each
 * field from a JSON key. The key is the field's own name unless a @SerializedName gives another.
 * Keys missing from the JSON leave the field at its initializer or constructor value. The
 * constructors create the main sub-objects and lists ahead of time, and several getters turn null
 * into "" or an empty list, so screens can read them without null checks. Every nested type
 * implements Serializable so the whole graph can go through Java serialization, which also needs
 * each referenced type to be Serializable.
 */
package com.ixtara.jarirapp.models.newapi.checkout;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.model.cart.VatModel;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.user.AddressIdModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Gson calls this class's no-argument constructor and then writes over fields that appear in the
 * JSON. Any default set in that constructor lasts only while the matching key is absent. An
 * explicit JSON null replaces the default with null.
 */
public class OrderModelResponse implements Serializable {

    private String order_id;
    /**
     * This is a primitive int, so a missing or null customer_id key leaves it at 0. Callers cannot
     * tell an absent id from a real 0.
     */
    @SerializedName("customer_id")
    private int customer_id;
    @SerializedName("customer_email")
    private String customer_email;
    private String checkout_type;
    private String real_order_id;
    private String job_order_number;
    private String masked_order_id;
    /**
     * The constructor gives this a fresh Totals, so totals with empty item and segment lists exist
     * even when the key is missing. A JSON "totals": null still sets it to null.
     */
    private Totals totals;

    /**
     * The JSON key is "address" because the field carries no annotation, while the getter is named
     * getAddressList. Renaming either one does not affect the mapping, which only tracks this
     * field name.
     */
    private ArrayList<Address> address;

    private Shipping shipping;

    /**
     * Both address fields hold only an error list, not address data: Gson reads the "errors" array
     * of each object and ignores every other key. Neither field is set in the constructor, so each
     * is null unless the response includes it.
     */
    private AddressErrors billing_address;

    private AddressErrors shipping_address;

    private Payment payment;

    private String created_at;
    /**
     * Here the annotation matters because the Java name differs from the key. It maps
     * customer_name onto customerName, and the customer first and last name fields below follow
     * the same pattern.
     */
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_firstname")
    private String customerFirstname;
    @SerializedName("customer_lastname")
    private String customerLastname;

    @SerializedName("customer_mobile_number")
    private String customerMobileNumber;

    @SerializedName("last_order_date")
    private String lastOrderDate;

    @SerializedName("account_creation_date")
    private String accountCreationDate;

    private String receiver_name;
    private String receiver_mobile_number;
    private String status;
    @SerializedName("delivery_type")
    private String deliveryType;
    private String status_label;
    @SerializedName("shipping_method")
    private String shippingMethod;
    private String ship_date;
    private String eta;
    /**
     * The type comes from OrderList, so any change to OrderList.OrderStatus alters how this key is
     * parsed and serialized here too.
     */
    private OrderList.OrderStatus status_mapping;
    /**
     * Boxed Boolean defaulting to null keeps three states: true, false, or not sent. A caller that
     * assigns getIsDcExists() to a boolean throws NullPointerException on unboxing when the key
     * was absent.
     */
    @SerializedName("is_dc_exists")
    private Boolean isDcExists = null;
    @SerializedName("is_guest")
    private Boolean isGuest = null;

    /**
     * Integer rather than int, so a missing total_item_count stays null instead of 0. Callers must
     * null-check before unboxing.
     */
    @SerializedName("total_item_count")
    private Integer totalItemCount;
    @SerializedName("delivery_message")
    private String delivery_message;
    @SerializedName("otp_id")
    private String otp_id;
    @SerializedName("customer_token")
    private String customer_token;

    /**
     * These four customer history values arrive as strings, counts and amounts included. Callers
     * that need numbers must parse them and handle null when a key is absent.
     */
    @SerializedName("last_three_months_order_count")
    private String lastThreeMonthsOrderCount;
    @SerializedName("last_three_months_order_total")
    private String lastThreeMonthsOrderTotal;
    @SerializedName("total_order_count")
    private String totalOrderCount;
    @SerializedName("first_transaction_date")
    private String firstTransactionDate;
    /**
     * Both flags are primitive ints, so an absent key reads as 0. Gson also rejects a JSON true or
     * false here, since it cannot turn a boolean into an int.
     */
    @SerializedName("customer_email_verified")
    private int customerEmailVerified;
    @SerializedName("has_delivered_order")
    private int hasDeliveredOrder;


    @SerializedName("created_at_format")
    private String createdAtFormat;
    @SerializedName("shipping_date_format")
    private String shippingDateFormat;
    @SerializedName("delivery_date_format")
    private String deliveryDateFormat;
    /**
     * The target class declares no fields, so only its presence carries through. The field is
     * non-null when the response holds an afs_showroom_data object and null when the key is
     * missing or null.
     */
    @SerializedName("afs_showroom_data")
    private AfsShowroomDataDTO afsShowroomData;


    public static class AfsShowroomDataDTO implements Serializable {

    }

    /**
     * One entry of the order's address list. Explicit null and 0 initializers equal the Java
     * defaults, so absent keys read as null strings, a null street list and zero ids.
     */
    public static class Address implements Serializable {

        @SerializedName("address_type")
        private String address_type = null;
        @SerializedName("city")
        private String city = null;
        @SerializedName("company")
        private String company = null;
        @SerializedName("country_id")
        private String country_id = null;
        @SerializedName("email")
        private String email = null;
        /**
         * entity_id and parent_id are primitive ints, so a missing key gives 0 rather than null.
         */
        @SerializedName("entity_id")
        private int entity_id = 0;
        @SerializedName("firstname")
        private String firstname = null;
        @SerializedName("lastname")
        private String lastname = null;
        @SerializedName("parent_id")
        private int parent_id = 0;
        @SerializedName("postcode")
        private String postcode = null;
        @SerializedName("region")
        private String region = null;
        @SerializedName("region_code")
        private String region_code = null;

        @SerializedName("city_label")
        private String city_label = null;

        @SerializedName("country_label")
        private String country_label = null;

        @SerializedName("telephone")
        private String telephone = null;
        /**
         * Resolves to Address.ExtensionAttributes, the nested type below. It is a different class
         * from Totals.ExtensionAttributes despite the same simple name, so imports and qualified
         * references must name the right one.
         */
        @SerializedName("extension_attributes")
        private ExtensionAttributes extension_attributes = null;
        /**
         * Street lines arrive as a JSON array of strings. The list is null, not empty, when the
         * key is missing, so iterating getStreet() needs a null check.
         */
        @SerializedName("street")
        private List<String> street = null;

        public String getCity_label() {
            return city_label;
        }

        public void setCity_label(String city_label) {
            this.city_label = city_label;
        }

        public String getCountry_label() {
            return country_label;
        }

        public void setCountry_label(String country_label) {
            this.country_label = country_label;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getCountry_id() {
            return country_id;
        }

        public void setCountry_id(String country_id) {
            this.country_id = country_id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getEntity_id() {
            return entity_id;
        }

        public void setEntity_id(int entity_id) {
            this.entity_id = entity_id;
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

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
        }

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

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public ExtensionAttributes getExtension_attributes() {
            return extension_attributes;
        }

        public void setExtension_attributes(ExtensionAttributes extension_attributes) {
            this.extension_attributes = extension_attributes;
        }

        public List<String> getStreet() {
            return street;
        }

        public void setStreet(List<String> street) {
            this.street = street;
        }

        /**
         * Wraps the single jarir_address object nested inside an address's extension_attributes.
         * Gson ignores any other keys at this level.
         */
        public static class ExtensionAttributes implements Serializable {
            private JarirAddress jarir_address;

            public JarirAddress getJarir_address() {
                return jarir_address;
            }

            public void setJarir_address(JarirAddress jarir_address) {
                this.jarir_address = jarir_address;
            }

            /**
             * Every field is a String and none is annotated, so each JSON key is the field name
             * exactly as written. Some fields are declared between their accessors rather than at
             * the top, and Gson maps all of them the same way regardless of position.
             */
            public static class JarirAddress implements Serializable {
                /**
                 * One declaration creates three separate String fields, each mapped from its own
                 * key: location, address_class and landmark.
                 */
                private String location, address_class, landmark;

                public String getLandmark() {
                    return landmark;
                }

                public void setLandmark(String landmark) {
                    this.landmark = landmark;
                }

                public String getIsd_code() {
                    return isd_code;
                }

                public void setIsd_code(String isd_code) {
                    this.isd_code = isd_code;
                }

                /**
                 * Declared after its getter and setter, which is legal Java. Field order in the
                 * class body has no effect on Gson mapping or on the accessors.
                 */
                private String isd_code;

                public String getUnit_no() {
                    return unit_no;
                }

                public void setUnit_no(String unit_no) {
                    this.unit_no = unit_no;
                }

                private String unit_no;

                public String getBuilding_no() {
                    return building_no;
                }

                public void setBuilding_no(String building_no) {
                    this.building_no = building_no;
                }

                private String building_no;

                public String getGps_coordinates() {
                    return gps_coordinates;
                }

                public void setGps_coordinates(String gps_coordinates) {
                    this.gps_coordinates = gps_coordinates;
                }

                /**
                 * Coordinates stay a single string as sent. Any split into latitude and longitude
                 * is left to the caller.
                 */
                private String gps_coordinates;
                private String receiver_firstname;
                private String receiver_lastname;
                private String receiver_type;
                private String receiver_mobile_code;
                private String receiver_mobile_number;
                private String mobile_number;
                private String receiver_national_id;
                private String national_address_id;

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

                public String getMobile_number() {
                    return mobile_number;
                }

                public void setMobile_number(String mobile_number) {
                    this.mobile_number = mobile_number;
                }

                public String getReceiver_national_id() {
                    return receiver_national_id;
                }

                public void setReceiver_national_id(String receiver_national_id) {
                    this.receiver_national_id = receiver_national_id;
                }

                public String getNational_address_id() {
                    return national_address_id;
                }

                public void setNational_address_id(String national_address_id) {
                    this.national_address_id = national_address_id;
                }

                public String getLocation() {
                    return location;
                }

                public void setLocation(String location) {
                    this.location = location;
                }

                public String getAddress_class() {
                    return address_class;
                }

                public void setAddress_class(String address_class) {
                    this.address_class = address_class;
                }
            }
        }
    }

    /**
     * Gson builds this through its implicit no-argument constructor, so a "shipping": {} object
     * yields a non-null Shipping whose label is still null.
     */
    public static class Shipping implements Serializable {
        private String shipping_label = null;

        /**
         * Turns a null label into "". With JSON "shipping": {}, getShipping().getShipping_label()
         * returns "". This guard only covers the label, though: with "shipping": null the outer
         * getShipping() returns null, and calling this method on it throws.
         */
        public String getShipping_label() {
            if (shipping_label != null)
                return shipping_label;
            else
                return "";
        }

        public void setShipping_label(String shipping_label) {
            this.shipping_label = shipping_label;
        }
    }


    /**
     * The constructor of the outer class pre-creates one of these, so getPayment() is non-null
     * unless the JSON sets payment to null. Every value here, including the card expiry parts and
     * last four digits, stays a raw string.
     */
    public static class Payment implements Serializable {
        private String method;
        private String cc_exp_month;
        private String cc_exp_year;
        private String cc_last4;
        private String cc_type;
        private String payment_deadline;
        private String payment_deadline_format;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getCc_exp_month() {
            return cc_exp_month;
        }

        public void setCc_exp_month(String cc_exp_month) {
            this.cc_exp_month = cc_exp_month;
        }

        public String getCc_exp_year() {
            return cc_exp_year;
        }

        public void setCc_exp_year(String cc_exp_year) {
            this.cc_exp_year = cc_exp_year;
        }

        public String getCc_last4() {
            return cc_last4;
        }

        public void setCc_last4(String cc_last4) {
            this.cc_last4 = cc_last4;
        }

        public String getCc_type() {
            return cc_type;
        }

        public void setCc_type(String cc_type) {
            this.cc_type = cc_type;
        }

        public String getPayment_deadline() {
            return payment_deadline;
        }

        public void setPayment_deadline(String payment_deadline) {
            this.payment_deadline = payment_deadline;
        }

        public String getPayment_deadline_format() {
            return payment_deadline_format;
        }

        public void setPayment_deadline_format(String payment_deadline_format) {
            this.payment_deadline_format = payment_deadline_format;
        }
    }

    /**
     * Holds the error list returned for an address. Only the "errors" key is read into it.
     */
    public static class AddressErrors implements Serializable {
        /**
         * Starts as an empty list, so an object without "errors" still gives a list that can be
         * looped over. An explicit "errors": null replaces it with null.
         */
        private ArrayList<AddressIdModel.Errors> errors = new ArrayList<>();

        public ArrayList<AddressIdModel.Errors> getErrors() {
            return errors;
        }

        /**
         * Stores the caller's list reference directly, so later changes to that list show up here.
         * Passing null undoes the empty-list default.
         */
        public void setErrors(ArrayList<AddressIdModel.Errors> errors) {
            this.errors = errors;
        }
    }

    /**
     * Money totals for the order. Each base_ amount sits beside its non-base counterpart, and
     * base_currency_code names the currency of the base_ values. Amounts are boxed, so any missing
     * key reads as null rather than 0.0.
     */
    public static class Totals implements Serializable {

        private boolean is_active;
        private boolean is_virtual;
        private ArrayList<CartResponse.LastAddedItems> items;
        private String quote_id;
        private String masked_quote_id;
        private String old_customer_address_id;
        private String customer_address_id;
        /**
         * Unlike the other amounts, this one is a Float, so getGrand_total() returns Float. Code
         * that compares or adds it with the Double amounts has to convert one side.
         */
        private Float grand_total;
        private Double base_grand_total;
        private Double subtotal;
        private Double base_subtotal;
        private Double discount_amount;
        private Double base_discount_amount;
        private Double shipping_amount;
        private Double base_shipping_amount;
        private Double shipping_discount_amount;
        private Double base_shipping_discount_amount;
        private Double tax_amount;
        private Double base_tax_amount;
        /**
         * Declared as Object, so Gson picks the Java type from the JSON value itself: a number
         * becomes Double, a string String, an array a List, an object a Map, and null stays null.
         * Readers must check the runtime type before casting.
         */
        private Object weee_tax_applied_amount;
        private Double shipping_tax_amount;
        private Double base_shipping_tax_amount;
        private Double subtotal_incl_tax;
        private Double base_subtotal_incl_tax;
        private Double shipping_incl_tax;
        private Double base_shipping_incl_tax;
        private String base_currency_code;
        /**
         * This refers to Totals.ExtensionAttributes, declared below, not the Address version with
         * the same simple name.
         */
        private ExtensionAttributes extension_attributes;
        private ArrayList<CartResponse.TotalSegments> total_segments;

        /**
         * Pre-creates both lists so a totals object without items or total_segments still gives
         * empty lists. Any scalar amount not sent stays null.
         */
        public Totals() {
            items = new ArrayList<>();
            total_segments = new ArrayList<>();
        }

        public boolean isIs_active() {
            return is_active;
        }

        public void setIs_active(boolean is_active) {
            this.is_active = is_active;
        }

        public boolean isIs_virtual() {
            return is_virtual;
        }

        public void setIs_virtual(boolean is_virtual) {
            this.is_virtual = is_virtual;
        }

        public String getQuote_id() {
            return quote_id;
        }

        public void setQuote_id(String quote_id) {
            this.quote_id = quote_id;
        }

        public String getMasked_quote_id() {
            return masked_quote_id;
        }

        public void setMasked_quote_id(String masked_quote_id) {
            this.masked_quote_id = masked_quote_id;
        }

        public String getOld_customer_address_id() {
            return old_customer_address_id;
        }

        public void setOld_customer_address_id(String old_customer_address_id) {
            this.old_customer_address_id = old_customer_address_id;
        }

        public String getCustomer_address_id() {
            return customer_address_id;
        }

        public void setCustomer_address_id(String customer_address_id) {
            this.customer_address_id = customer_address_id;
        }

        public Float getGrand_total() {
            return grand_total;
        }

        public void setGrand_total(Float grand_total) {
            this.grand_total = grand_total;
        }

        public Double getBase_grand_total() {
            return base_grand_total;
        }

        public void setBase_grand_total(Double base_grand_total) {
            this.base_grand_total = base_grand_total;
        }

        public Double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(Double subtotal) {
            this.subtotal = subtotal;
        }

        public Double getBase_subtotal() {
            return base_subtotal;
        }

        public void setBase_subtotal(Double base_subtotal) {
            this.base_subtotal = base_subtotal;
        }

        public Double getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(Double discount_amount) {
            this.discount_amount = discount_amount;
        }

        public Double getBase_discount_amount() {
            return base_discount_amount;
        }

        public void setBase_discount_amount(Double base_discount_amount) {
            this.base_discount_amount = base_discount_amount;
        }

        public Double getShipping_amount() {
            return shipping_amount;
        }

        public void setShipping_amount(Double shipping_amount) {
            this.shipping_amount = shipping_amount;
        }

        public Double getBase_shipping_amount() {
            return base_shipping_amount;
        }

        public void setBase_shipping_amount(Double base_shipping_amount) {
            this.base_shipping_amount = base_shipping_amount;
        }

        public Double getShipping_discount_amount() {
            return shipping_discount_amount;
        }

        public void setShipping_discount_amount(Double shipping_discount_amount) {
            this.shipping_discount_amount = shipping_discount_amount;
        }

        public Double getBase_shipping_discount_amount() {
            return base_shipping_discount_amount;
        }

        public void setBase_shipping_discount_amount(Double base_shipping_discount_amount) {
            this.base_shipping_discount_amount = base_shipping_discount_amount;
        }

        public Double getTax_amount() {
            return tax_amount;
        }

        public void setTax_amount(Double tax_amount) {
            this.tax_amount = tax_amount;
        }

        public Double getBase_tax_amount() {
            return base_tax_amount;
        }

        public void setBase_tax_amount(Double base_tax_amount) {
            this.base_tax_amount = base_tax_amount;
        }

        /**
         * Returns whatever Java type Gson chose for the JSON value. For example, 0 in the JSON
         * comes back as a Double 0.0 rather than an Integer.
         */
        public Object getWeee_tax_applied_amount() {
            return weee_tax_applied_amount;
        }

        public void setWeee_tax_applied_amount(Object weee_tax_applied_amount) {
            this.weee_tax_applied_amount = weee_tax_applied_amount;
        }

        public Double getShipping_tax_amount() {
            return shipping_tax_amount;
        }

        public void setShipping_tax_amount(Double shipping_tax_amount) {
            this.shipping_tax_amount = shipping_tax_amount;
        }

        public Double getBase_shipping_tax_amount() {
            return base_shipping_tax_amount;
        }

        public void setBase_shipping_tax_amount(Double base_shipping_tax_amount) {
            this.base_shipping_tax_amount = base_shipping_tax_amount;
        }

        public Double getSubtotal_incl_tax() {
            return subtotal_incl_tax;
        }

        public void setSubtotal_incl_tax(Double subtotal_incl_tax) {
            this.subtotal_incl_tax = subtotal_incl_tax;
        }

        public Double getBase_subtotal_incl_tax() {
            return base_subtotal_incl_tax;
        }

        public void setBase_subtotal_incl_tax(Double base_subtotal_incl_tax) {
            this.base_subtotal_incl_tax = base_subtotal_incl_tax;
        }

        public Double getShipping_incl_tax() {
            return shipping_incl_tax;
        }

        public void setShipping_incl_tax(Double shipping_incl_tax) {
            this.shipping_incl_tax = shipping_incl_tax;
        }

        public Double getBase_shipping_incl_tax() {
            return base_shipping_incl_tax;
        }

        public void setBase_shipping_incl_tax(Double base_shipping_incl_tax) {
            this.base_shipping_incl_tax = base_shipping_incl_tax;
        }

        public String getBase_currency_code() {
            return base_currency_code;
        }

        public void setBase_currency_code(String base_currency_code) {
            this.base_currency_code = base_currency_code;
        }

        public ExtensionAttributes getExtension_attributes() {
            return extension_attributes;
        }

        public void setExtension_attributes(ExtensionAttributes extension_attributes) {
            this.extension_attributes = extension_attributes;
        }

        public ArrayList<CartResponse.LastAddedItems> getItems() {
            return items;
        }

        /**
         * Replaces the list reference outright. Passing null makes getItems() return null and
         * removes the empty-list guarantee set up in the constructor.
         */
        public void setItems(ArrayList<CartResponse.LastAddedItems> items) {
            this.items = items;
        }

        public ArrayList<CartResponse.TotalSegments> getTotal_segments() {
            return total_segments;
        }

        public void setTotal_segments(ArrayList<CartResponse.TotalSegments> total_segments) {
            this.total_segments = total_segments;
        }

        /**
         * Extra totals data: a VAT summary, per-shipment consignments and applied discounts. Both
         * lists are created in the constructor. vat_summary is not, so it stays null unless sent.
         */
        public static class ExtensionAttributes implements Serializable {

            private VatModel vat_summary;
            private ArrayList<Consignments> consignments;
            private ArrayList<CartResponse.AppliedDiscounts> applied_discounts;

            public ExtensionAttributes() {
                consignments = new ArrayList<>();
                applied_discounts = new ArrayList<>();
            }

            public VatModel getVat_summary() {
                return vat_summary;
            }

            public void setVat_summary(VatModel vat_summary) {
                this.vat_summary = vat_summary;
            }

            public ArrayList<Consignments> getConsignments() {
                return consignments;
            }

            public void setConsignments(ArrayList<Consignments> consignments) {
                this.consignments = consignments;
            }

            public ArrayList<CartResponse.AppliedDiscounts> getApplied_discounts() {
                return applied_discounts;
            }

            public void setApplied_discounts(ArrayList<CartResponse.AppliedDiscounts> applied_discounts) {
                this.applied_discounts = applied_discounts;
            }

            /**
             * One shipment group inside the totals, with its own item list. The date and label
             * fields are kept as strings just as the JSON sends them.
             */
            public static class Consignments implements Serializable {

                private String centre_code;
                /**
                 * Primitive int, so a consignment sent without package_no reads as 0.
                 */
                private int package_no;
                private String eta;
                private String eta_label;
                private String ship_date;
                private String seller_name;
                /**
                 * Duty and shipping charges are strings rather than numbers. Arithmetic on them
                 * needs parsing, with a check for null when a key is absent.
                 */
                private String custom_duty;
                private String shipping_cost;
                private String shipping_fees;

                private ArrayList<CartResponse.LastAddedItems> items;

                /**
                 * Starts with an empty item list, so a consignment without "items" can still be
                 * looped over safely.
                 */
                public Consignments() {
                    items = new ArrayList<>();
                }

                public String getCentre_code() {
                    return centre_code;
                }

                public void setCentre_code(String centre_code) {
                    this.centre_code = centre_code;
                }

                public int getPackage_no() {
                    return package_no;
                }

                public void setPackage_no(int package_no) {
                    this.package_no = package_no;
                }

                public String getEta() {
                    return eta;
                }

                public void setEta(String eta) {
                    this.eta = eta;
                }

                public String getEta_label() {
                    return eta_label;
                }

                public void setEta_label(String eta_label) {
                    this.eta_label = eta_label;
                }

                public String getShip_date() {
                    return ship_date;
                }

                public void setShip_date(String ship_date) {
                    this.ship_date = ship_date;
                }

                public ArrayList<CartResponse.LastAddedItems> getItems() {
                    return items;
                }

                public void setItems(ArrayList<CartResponse.LastAddedItems> items) {
                    this.items = items;
                }

                public String getSeller_name() {
                    return seller_name;
                }

                public void setSeller_name(String seller_name) {
                    this.seller_name = seller_name;
                }

                public String getCustom_duty() {
                    return custom_duty;
                }

                public void setCustom_duty(String custom_duty) {
                    this.custom_duty = custom_duty;
                }

                public String getShipping_cost() {
                    return shipping_cost;
                }

                public void setShipping_cost(String shipping_cost) {
                    this.shipping_cost = shipping_cost;
                }

                public String getShipping_fees() {
                    return shipping_fees;
                }

                public void setShipping_fees(String shipping_fees) {
                    this.shipping_fees = shipping_fees;
                }

            }
        }
    }

    /**
     * Pre-creates totals, the address list, shipping and payment so a freshly built or partly
     * filled response has these sub-objects. billing_address, shipping_address, status_mapping and
     * afsShowroomData are left null.
     */
    public OrderModelResponse() {
        totals = new Totals();
        address = new ArrayList<>();
        shipping = new Shipping();
        payment = new Payment();
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(int customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    /**
     * Returns the stored value only when AppConfigHelper.isValid accepts it and "" otherwise.
     * Callers therefore see "" for any value that check rejects, not the raw text.
     */
    public String getCheckout_type() {
        if (AppConfigHelper.isValid(checkout_type)) {
            return checkout_type;
        } else {
            return "";
        }
    }

    public void setCheckout_type(String checkout_type) {
        this.checkout_type = checkout_type;
    }

    public String getReal_order_id() {
        return real_order_id;
    }

    public void setReal_order_id(String real_order_id) {
        this.real_order_id = real_order_id;
    }

    public String getJob_order_number() {
        return job_order_number;
    }

    public void setJob_order_number(String job_order_number) {
        this.job_order_number = job_order_number;
    }

    public String getMasked_order_id() {
        return masked_order_id;
    }

    public void setMasked_order_id(String masked_order_id) {
        this.masked_order_id = masked_order_id;
    }

    public Totals getTotals() {
        return totals;
    }

    /**
     * Passing null here bypasses the constructor's default, and later getTotals().getItems() calls
     * will throw.
     */
    public void setTotals(Totals totals) {
        this.totals = totals;
    }

    /**
     * When address is null, returns a new empty list that is not stored. getAddressList().add(a)
     * followed by getAddressList().size() then yields 0, so entries must go through setAddress.
     * When address is non-null, the live list is returned and changes to it affect this object.
     */
    public ArrayList<Address> getAddressList() {
        if (address != null)
            return address;
        else
            return new ArrayList<>();
    }

    /**
     * Stores the reference as given. A null is accepted, and getAddressList then covers it with a
     * fresh empty list on each read.
     */
    public void setAddress(ArrayList<Address> address) {
        this.address = address;
    }

    public Shipping getShipping() {
        return shipping;
    }

    /**
     * A null stored here makes getShipping() return null. The "" fallback in Shipping only guards
     * the label, not this reference.
     */
    public void setShipping(Shipping shipping) {
        this.shipping = shipping;
    }

    /**
     * Hands back "" instead of null, so string calls on the result need no null check. The
     * formatted variant from getCreatedAtFormat() has no such fallback.
     */
    public String getCreated_at() {
        if (created_at != null)
            return created_at;
        else
            return "";
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_mobile_number() {
        return receiver_mobile_number;
    }

    public void setReceiver_mobile_number(String receiver_mobile_number) {
        this.receiver_mobile_number = receiver_mobile_number;
    }

    public String getEta() {
        return eta;
    }

    public void setEta(String eta) {
        this.eta = eta;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like getCreated_at, this replaces a missing label with "". The raw status from getStatus()
     * can still be null.
     */
    public String getStatus_label() {
        if (status_label != null)
            return status_label;
        else
            return "";
    }

    public void setStatus_label(String status_label) {
        this.status_label = status_label;
    }

    public String getShip_date() {
        return ship_date;
    }

    public void setShip_date(String ship_date) {
        this.ship_date = ship_date;
    }

    public OrderList.OrderStatus getStatus_mapping() {
        return status_mapping;
    }

    public void setStatus_mapping(OrderList.OrderStatus status_mapping) {
        this.status_mapping = status_mapping;
    }

    public Payment getPayment() {
        return payment;
    }

    /**
     * Replacing the constructor-made Payment with null makes getPayment() return null for later
     * readers.
     */
    public void setPayment(Payment payment) {
        this.payment = payment;
    }


    /**
     * Returns an error holder, not address fields, and is null when the response carried no
     * shipping_address object.
     */
    public AddressErrors getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(AddressErrors shipping_address) {
        this.shipping_address = shipping_address;
    }

    public AddressErrors getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(AddressErrors billing_address) {
        this.billing_address = billing_address;
    }

    public String getCreatedAtFormat() {
        return createdAtFormat;
    }

    public void setCreatedAtFormat(String createdAtFormat) {
        this.createdAtFormat = createdAtFormat;
    }

    public String getShippingDateFormat() {
        return shippingDateFormat;
    }

    public void setShippingDateFormat(String shippingDateFormat) {
        this.shippingDateFormat = shippingDateFormat;
    }

    public String getDeliveryDateFormat() {
        return deliveryDateFormat;
    }

    public void setDeliveryDateFormat(String deliveryDateFormat) {
        this.deliveryDateFormat = deliveryDateFormat;
    }

    public AfsShowroomDataDTO getAfsShowroomData() {
        return afsShowroomData;
    }

    public void setAfsShowroomData(AfsShowroomDataDTO afsShowroomData) {
        this.afsShowroomData = afsShowroomData;
    }

    /**
     * May return null when is_dc_exists was not sent. Compare with Boolean.TRUE.equals(...) rather
     * than unboxing.
     */
    public Boolean getIsDcExists() {
        return isDcExists;
    }

    public void setIsDcExists(Boolean dcExists) {
        isDcExists = dcExists;
    }

    /**
     * Same three-state rule as getIsDcExists: null means the key was absent, so unboxing without a
     * check can throw.
     */
    public Boolean getIsGuest() {
        return isGuest;
    }

    public void setIsGuest(Boolean guest) {
        isGuest = guest;
    }

    public String getAccountCreationDate() {
        return accountCreationDate;
    }

    public void setAccountCreationDate(String accountCreationDate) {
        this.accountCreationDate = accountCreationDate;
    }

    public String getLastOrderDate() {
        return lastOrderDate;
    }

    public void setLastOrderDate(String lastOrderDate) {
        this.lastOrderDate = lastOrderDate;
    }

    public String getCustomerMobileNumber() {
        return customerMobileNumber;
    }

    public void setCustomerMobileNumber(String customerMobileNumber) {
        this.customerMobileNumber = customerMobileNumber;
    }

    public String getCustomerFirstname() {
        return customerFirstname;
    }

    public void setCustomerFirstname(String customerFirstname) {
        this.customerFirstname = customerFirstname;
    }

    public String getCustomerLastname() {
        return customerLastname;
    }

    public void setCustomerLastname(String customerLastname) {
        this.customerLastname = customerLastname;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Returns null when total_item_count was absent. Assigning the result to an int without a
     * check throws NullPointerException.
     */
    public Integer getTotalItemCount() {
        return totalItemCount;
    }

    public void setTotalItemCount(Integer totalItemCount) {
        this.totalItemCount = totalItemCount;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getDelivery_message() {
        return delivery_message;
    }

    public void setDelivery_message(String delivery_message) {
        this.delivery_message = delivery_message;
    }

    public String getOtp_id() {
        return otp_id;
    }

    public void setOtp_id(String otp_id) {
        this.otp_id = otp_id;
    }

    /**
     * Returned exactly as received. This class never reads or changes it.
     */
    public String getCustomer_token() {
        return customer_token;
    }

    public void setCustomer_token(String customer_token) {
        this.customer_token = customer_token;
    }

    public String getLastThreeMonthsOrderCount() {
        return lastThreeMonthsOrderCount;
    }

    public void setLastThreeMonthsOrderCount(String lastThreeMonthsOrderCount) {
        this.lastThreeMonthsOrderCount = lastThreeMonthsOrderCount;
    }

    public String getLastThreeMonthsOrderTotal() {
        return lastThreeMonthsOrderTotal;
    }

    public void setLastThreeMonthsOrderTotal(String lastThreeMonthsOrderTotal) {
        this.lastThreeMonthsOrderTotal = lastThreeMonthsOrderTotal;
    }

    public String getTotalOrderCount() {
        return totalOrderCount;
    }

    public void setTotalOrderCount(String totalOrderCount) {
        this.totalOrderCount = totalOrderCount;
    }

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public void setFirstTransactionDate(String firstTransactionDate) {
        this.firstTransactionDate = firstTransactionDate;
    }

    /**
     * A value of 0 covers both an explicit 0 and a missing key, since the field is a primitive
     * int.
     */
    public int getCustomerEmailVerified() {
        return customerEmailVerified;
    }

    public void setCustomerEmailVerified(int customerEmailVerified) {
        this.customerEmailVerified = customerEmailVerified;
    }

    /**
     * Like getCustomerEmailVerified, 0 is also what a missing has_delivered_order key produces.
     */
    public int getHasDeliveredOrder() {
        return hasDeliveredOrder;
    }

    public void setHasDeliveredOrder(int hasDeliveredOrder) {
        this.hasDeliveredOrder = hasDeliveredOrder;
    }
}
