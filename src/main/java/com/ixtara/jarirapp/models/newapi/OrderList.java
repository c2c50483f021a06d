/*
 * Models an order list response for Gson as a list of OrderItem. Each item carries totals, status
 * text and a step map, contact and address data, shipping and payment details, a flat product
 * list, and packages. Each Packages entry repeats the status, dates, address and shipping for its
 * own part of the order, and adds its line items and tracking shipments. The nested Address,
 * Shipping and OrderStatus types are used at both the order and the package level. All values are
 * plain fields behind accessors, and nothing here computes or reconciles them.
 */
package com.ixtara.jarirapp.models.newapi;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.model.cart.VatModel;
import com.ixtara.jarirapp.models.model.user.OrderProduct;
import java.util.ArrayList;
import java.util.List;

/**
 * The customer's orders (orderext/getCustomerOrders, guestOrdersById), each split into packages (shipments). Parsed through OrderDeserializer.
 */
public class OrderList implements Serializable {

    /**
     * Filled from the JSON key "orders". It starts empty, so an OrderList made without orders
     * yields an empty list, and getOrders returns the live list for in-place edits.
     */
    @SerializedName("orders")
    @Expose
    private ArrayList<OrderItem> orders = new ArrayList<>();

    public ArrayList<OrderItem> getOrders() {
        return orders;
    }

    /**
     * Stores the given list itself, so passing null here makes getOrders return null.
     */
    public void setOrders(ArrayList<OrderItem> orders) {
        this.orders = orders;
    }

    public static class OrderItem implements Serializable {

        /**
         * increment_id and real_order_id are two separate identifiers held side by side; nothing
         * here relates one to the other.
         */
        @SerializedName("increment_id")
        @Expose
        private String increment_id;

        @SerializedName("real_order_id")
        @Expose
        private String realOrderId;

        /**
         * Dates are kept as received strings, never as parsed date objects, so any ordering or
         * conversion for display needs parsing first.
         */
        @SerializedName("created_at")
        @Expose
        private String created_at;

        /**
         * delivery_date and delivery_date_format come from separate keys and are stored side by
         * side. This class never converts one into the other, and either can be set without the
         * other.
         */
        @SerializedName("delivery_date")
        @Expose
        private String deliveryDate;

        @SerializedName("delivery_date_format")
        @Expose
        private String deliveryDateFormat;

        @SerializedName("shipping_date_format")
        @Expose
        private String shippingDateFormat;

        /**
         * Every amount is a String, so adding subtotal and shipping_amount needs parsing first,
         * and an unset amount is null rather than 0. Nothing here checks that grand_total agrees
         * with its parts.
         */
        @SerializedName("grand_total")
        @Expose
        private String grand_total;

        @SerializedName("subtotal")
        @Expose
        private String subtotal;

        @SerializedName("shipping_amount")
        @Expose
        private String shipping_amount;

        @SerializedName("discount_amount")
        @Expose
        private String discount_amount;

        @SerializedName("customer_balance_amount")
        @Expose
        private String customer_balance_amount;

        @SerializedName("payment_charges")
        @Expose
        private String payment_charges;

        @SerializedName("custom_duty")
        @Expose
        private String customDuty;

        /**
         * Three status forms are kept: status, frontend_status and frontend_status_code, each a
         * separate string from its own key, with no mapping between them here.
         */
        @SerializedName("status")
        @Expose
        private String status;

        @SerializedName("frontend_status")
        @Expose
        private String frontend_status;

        @SerializedName("frontend_status_code")
        @Expose
        private String frontend_status_code;

        /**
         * The order-level step map; null when unset, in which case no step numbers can be read for
         * the order.
         */
        @SerializedName("status_mapping")
        @Expose
        private OrderStatus status_mapping;

        /**
         * is_virtual is a string, not a boolean, so it has to be compared as text; its values are
         * whatever the JSON sends.
         */
        @SerializedName("is_virtual")
        @Expose
        private String is_virtual;

        /**
         * can_cancel and can_modify are primitive booleans, so an unset value reads false and
         * cannot be told apart from an explicit false.
         */
        @SerializedName("can_cancel")
        @Expose
        private boolean can_cancel;

        @SerializedName("can_modify")
        @Expose
        private boolean can_modify;

        /**
         * The order's mobile number and ISD code are separate strings; no method joins them into
         * one number.
         */
        @SerializedName("mobile_number")
        @Expose
        private String mobileNumber;

        @SerializedName("isd_code")
        @Expose
        private String isdCode;

        /**
         * Two addresses per order, from the keys address and shipping_address, both of the nested
         * Address type below. Either may be null, and they are not linked.
         */
        @SerializedName("address")
        @Expose
        private Address address;

        @SerializedName("shipping_address")
        @Expose
        private Address shipping_address;

        /**
         * Order-level Shipping and Payment objects, each null when unset, so code reading
         * shipping_method or the payment method needs a null check first.
         */
        @SerializedName("shipping")
        @Expose
        private Shipping shipping;

        @SerializedName("payment")
        @Expose
        private Payment payment;

        /**
         * Products of the whole order as one list, separate from the per-package items; it starts
         * empty and getProducts returns it live.
         */
        @SerializedName("products")
        @Expose
        private ArrayList<ElasticProduct> products = new ArrayList<>();

        /**
         * Starts empty and is read through getPackages, which returns the live list, so callers
         * can add or remove packages in place.
         */
        @SerializedName("packages")
        @Expose
        private ArrayList<Packages> packages = new ArrayList<>();

        /**
         * The VAT summary for the order as one VatModel object; null when unset.
         */
        @SerializedName("vat_summary")
        @Expose
        private VatModel vat_summary;

        /**
         * Two document paths stored as strings; nothing here turns them into full URLs or checks
         * that they exist.
         */
        @SerializedName("order_summary_pdf_path")
        @Expose
        private String order_summary_pdf_path;

        @SerializedName("zatca_invoice_pdf_path")
        @Expose
        private String zatca_invoice_pdf_path;

        public String getIncrement_id() {
            return increment_id;
        }

        public String getRealOrderId() {
            return realOrderId;
        }

        public void setRealOrderId(String realOrderId) {
            this.realOrderId = realOrderId;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getDeliveryDate() {
            return deliveryDate;
        }

        public void setDeliveryDate(String deliveryDate) {
            this.deliveryDate = deliveryDate;
        }

        public String getDeliveryDateFormat() {
            return deliveryDateFormat;
        }

        public void setDeliveryDateFormat(String deliveryDateFormat) {
            this.deliveryDateFormat = deliveryDateFormat;
        }

        public String getShippingDateFormat() {
            return shippingDateFormat;
        }

        public void setShippingDateFormat(String shippingDateFormat) {
            this.shippingDateFormat = shippingDateFormat;
        }

        public String getGrand_total() {
            return grand_total;
        }

        public void setGrand_total(String grand_total) {
            this.grand_total = grand_total;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getShipping_amount() {
            return shipping_amount;
        }

        public void setShipping_amount(String shipping_amount) {
            this.shipping_amount = shipping_amount;
        }

        public String getDiscount_amount() {
            return discount_amount;
        }

        public void setDiscount_amount(String discount_amount) {
            this.discount_amount = discount_amount;
        }

        public String getCustomer_balance_amount() {
            return customer_balance_amount;
        }

        public String getPayment_charges() {
            return payment_charges;
        }

        public void setPayment_charges(String payment_charges) {
            this.payment_charges = payment_charges;
        }

        public String getCustomDuty() {
            return customDuty;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getFrontend_status() {
            return frontend_status;
        }

        /**
         * Returns the same field as getFrontend_status under a second name, so both always give
         * identical values.
         */
        public String getFrontendStatus() {
            return frontend_status;
        }

        public String getFrontend_status_code() {
            return frontend_status_code;
        }

        public OrderStatus getStatus_mapping() {
            return status_mapping;
        }

        public void setStatus_mapping(OrderStatus status_mapping) {
            this.status_mapping = status_mapping;
        }

        public String getIs_virtual() {
            return is_virtual;
        }

        public void setIs_virtual(String is_virtual) {
            this.is_virtual = is_virtual;
        }

        public boolean isCan_cancel() {
            return can_cancel;
        }

        public boolean isCan_modify() {
            return can_modify;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getIsdCode() {
            return isdCode;
        }

        public void setIsdCode(String isdCode) {
            this.isdCode = isdCode;
        }

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public Address getShipping_address() {
            return shipping_address;
        }

        public void setShipping_address(Address shipping_address) {
            this.shipping_address = shipping_address;
        }

        public Shipping getShipping() {
            return shipping;
        }

        public void setShipping(Shipping shipping) {
            this.shipping = shipping;
        }

        public Payment getPayment() {
            return payment;
        }

        public void setPayment(Payment payment) {
            this.payment = payment;
        }

        public ArrayList<ElasticProduct> getProducts() {
            return products;
        }

        public void setProducts(ArrayList<ElasticProduct> products) {
            this.products = products;
        }

        public ArrayList<Packages> getPackages() {
            return packages;
        }

        public VatModel getVat_summary() {
            return vat_summary;
        }

        public void setVat_summary(VatModel vat_summary) {
            this.vat_summary = vat_summary;
        }

        public String getOrder_summary_pdf_path() {
            return order_summary_pdf_path;
        }

        public String getZatca_invoice_pdf_path() {
            return zatca_invoice_pdf_path;
        }
    }

    /**
     * One package of an order, with its own status, step map, dates, address and shipping, plus
     * its line items and tracking shipments, read from the JSON keys below.
     */
    public static class Packages implements Serializable {

        /**
         * package_no is a string identifier; nothing here checks that it is unique within an
         * order, so two packages with the same number are both kept.
         */
        @SerializedName("package_no")
        @Expose
        private String package_no;

        /**
         * Package status text is separate from the order's status, and this class does not keep
         * the two in sync.
         */
        @SerializedName("status")
        @Expose
        private String status;

        /**
         * Each package has its own status_mapping, so a package's step numbers may differ from the
         * order's; nothing copies one into the other.
         */
        @SerializedName("status_mapping")
        @Expose
        private OrderStatus status_mapping;

        @SerializedName("created_at")
        @Expose
        private String created_at;

        /**
         * The raw dates and their _format counterparts are separate strings from separate keys,
         * and no method here converts between them.
         */
        @SerializedName("shipping_date")
        @Expose
        private String shipping_date;

        @SerializedName("delivery_date")
        @Expose
        private String delivery_date;

        @SerializedName("shipping_date_format")
        @Expose
        private String shippingDateFormat;

        @SerializedName("delivery_date_format")
        @Expose
        private String deliveryDateFormat;

        /**
         * The package's address and shipping use the same nested types as the order's. They may
         * differ from the order's values or be null beside them.
         */
        @SerializedName("address")
        @Expose
        private Address address;

        @SerializedName("shipping")
        @Expose
        private Shipping shipping;

        /**
         * Line items of this package only. The list starts empty, and setItems stores the given
         * list itself, so passing null makes getItems return null.
         */
        @SerializedName("items")
        @Expose
        private ArrayList<OrderProduct> items = new ArrayList<>();

        /**
         * Tracking entries for this package. A package may hold none, one or several, each with
         * its own number and summary.
         */
        @SerializedName("shipments")
        @Expose
        private ArrayList<Shipment> shipments = new ArrayList<>();

        public String getPackage_no() {
            return package_no;
        }

        public void setPackage_no(String package_no) {
            this.package_no = package_no;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public OrderStatus getStatus_mapping() {
            return status_mapping;
        }

        public void setStatus_mapping(OrderStatus status_mapping) {
            this.status_mapping = status_mapping;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getShipping_date() {
            return shipping_date;
        }

        public String getDelivery_date() {
            return delivery_date;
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

        public Address getAddress() {
            return address;
        }

        public void setAddress(Address address) {
            this.address = address;
        }

        public Shipping getShipping() {
            return shipping;
        }

        public void setShipping(Shipping shipping) {
            this.shipping = shipping;
        }

        public ArrayList<OrderProduct> getItems() {
            return items;
        }

        public void setItems(ArrayList<OrderProduct> items) {
            this.items = items;
        }

        public ArrayList<Shipment> getShipments() {
            return shipments;
        }

        public void setShipments(ArrayList<Shipment> shipments) {
            this.shipments = shipments;
        }
    }

    /**
     * Step number of each status on the order progress bar.
     */
    public static class OrderStatus implements Serializable {

        /**
         * The field names keep the JSON capitalisation and underscores. Each value is a primitive
         * int that stays 0 unless set.
         */
        @SerializedName("Order_Placed")
        @Expose
        private int Order_Placed;

        @SerializedName("Paid")
        @Expose
        private int Paid;

        @SerializedName("Pending_Payment")
        @Expose
        private int Pending_Payment;

        @SerializedName("Processing")
        @Expose
        private int Processing;

        @SerializedName("Preparing")
        @Expose
        private int Preparing;

        @SerializedName("Shipped")
        @Expose
        private int Shipped;

        @SerializedName("Delivered")
        @Expose
        private int Delivered;

        @SerializedName("Ready_For_Collection")
        @Expose
        private int Ready_For_Collection;

        @SerializedName("Collected")
        @Expose
        private int Collected;

        @SerializedName("Cancelled")
        @Expose
        private int Cancelled;

        @SerializedName("Returned")
        @Expose
        private int Returned;

        @SerializedName("Partially_Returned")
        @Expose
        private int Partially_Returned;

        @SerializedName("Unsuccessful_Delivery")
        @Expose
        private int Unsuccessful_Delivery;

        /**
         * Each getter returns its raw step number; no method here orders the statuses or works out
         * which one is current.
         */
        public int getOrder_Placed() {
            return Order_Placed;
        }

        public int getPaid() {
            return Paid;
        }

        public int getPending_Payment() {
            return Pending_Payment;
        }

        public int getProcessing() {
            return Processing;
        }

        public int getPreparing() {
            return Preparing;
        }

        public int getShipped() {
            return Shipped;
        }

        public int getDelivered() {
            return Delivered;
        }

        public int getReady_For_Collection() {
            return Ready_For_Collection;
        }

        public int getCollected() {
            return Collected;
        }

        public int getCancelled() {
            return Cancelled;
        }

        public int getReturned() {
            return Returned;
        }

        public int getPartially_Returned() {
            return Partially_Returned;
        }

        public int getUnsuccessful_Delivery() {
            return Unsuccessful_Delivery;
        }
    }

    /**
     * Order address as sent in the order JSON. Inside OrderList the simple name Address refers to
     * this nested class, not to the account address type in the user model package.
     */
    public static class Address implements Serializable {

        /**
         * Name of the addressee. The separate mobile_number and isd_code strings below mirror the
         * pair on OrderItem.
         */
        @SerializedName("firstname")
        @Expose
        private String firstname;

        @SerializedName("lastname")
        @Expose
        private String lastname;

        /**
         * email and telephone sit alongside the mobile fields; all of them are plain strings with
         * no format check.
         */
        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("telephone")
        @Expose
        private String telephone;

        @SerializedName("mobile_number")
        @Expose
        private String mobile_number;

        @SerializedName("isd_code")
        @Expose
        private String isd_code;

        @SerializedName("prefix")
        @Expose
        private String prefix;

        @SerializedName("company")
        @Expose
        private String company;

        /**
         * address_type and address_class are two separate strings, and this class gives neither a
         * fixed set of values.
         */
        @SerializedName("address_type")
        @Expose
        private String address_type;

        @SerializedName("address_class")
        @Expose
        private String address_class;

        /**
         * Labels and codes are stored apart: city_label, country_label with country_id, district
         * with district_code, region with region_id. No setter keeps a label in step with its
         * code.
         */
        @SerializedName("city_label")
        @Expose
        private String city_label;

        @SerializedName("country_label")
        @Expose
        private String country_label;

        @SerializedName("country_id")
        @Expose
        private String country_id;

        @SerializedName("district")
        @Expose
        private String district;

        @SerializedName("district_code")
        @Expose
        private String district_code;

        @SerializedName("region")
        @Expose
        private String region;

        @SerializedName("region_id")
        @Expose
        private String region_id;

        @SerializedName("postcode")
        @Expose
        private String postcode;

        /**
         * building_no, unit_no, landmark, location, gps_coordinates and national_address_id are
         * free strings; gps_coordinates is not split into parts here.
         */
        @SerializedName("building_no")
        @Expose
        private String building_no;

        @SerializedName("unit_no")
        @Expose
        private String unit_no;

        @SerializedName("landmark")
        @Expose
        private String landmark;

        @SerializedName("location")
        @Expose
        private String location;

        @SerializedName("gps_coordinates")
        @Expose
        private String gps_coordinates;

        @SerializedName("national_address_id")
        @Expose
        private String national_address_id;

        /**
         * The receiver_* fields are set separately from firstname and lastname, so they can name
         * someone else or stay null.
         */
        @SerializedName("receiver_firstname")
        @Expose
        private String receiver_firstname;

        @SerializedName("receiver_lastname")
        @Expose
        private String receiver_lastname;

        @SerializedName("receiver_mobile_code")
        @Expose
        private String receiver_mobile_code;

        @SerializedName("receiver_mobile_number")
        @Expose
        private String receiver_mobile_number;

        @SerializedName("receiver_national_id")
        @Expose
        private String receiver_national_id;

        @SerializedName("receiver_type")
        @Expose
        private String receiver_type;

        /**
         * Street lines come as a JSON array. The list starts empty, getStreet returns it live, and
         * setStreet stores the given reference, including null.
         */
        @SerializedName("street")
        @Expose
        private List<String> street = new ArrayList<>();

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

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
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

        public String getIsd_code() {
            return isd_code;
        }

        public void setIsd_code(String isd_code) {
            this.isd_code = isd_code;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getAddress_class() {
            return address_class;
        }

        public void setAddress_class(String address_class) {
            this.address_class = address_class;
        }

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

        public String getCountry_id() {
            return country_id;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getDistrict_code() {
            return district_code;
        }

        public void setDistrict_code(String district_code) {
            this.district_code = district_code;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion_id() {
            return region_id;
        }

        public void setRegion_id(String region_id) {
            this.region_id = region_id;
        }

        public String getPostcode() {
            return postcode;
        }

        public void setPostcode(String postcode) {
            this.postcode = postcode;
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

        public String getReceiver_type() {
            return receiver_type;
        }

        public void setReceiver_type(String receiver_type) {
            this.receiver_type = receiver_type;
        }

        public List<String> getStreet() {
            return street;
        }

        public void setStreet(List<String> street) {
            this.street = street;
        }
    }

    /**
     * Shipping method and description from the shipping_method and shipping_description keys, used
     * both for a whole order and for each package.
     */
    public static class Shipping implements Serializable {

        @SerializedName("shipping_description")
        @Expose
        private String shipping_description;

        @SerializedName("shipping_method")
        @Expose
        private String shipping_method;

        public String getShipping_description() {
            return shipping_description;
        }

        public String getShipping_method() {
            return shipping_method;
        }

        public void setShipping_method(String shipping_method) {
            this.shipping_method = shipping_method;
        }
    }

    /**
     * Payment data of an order: method, cc_type, and cc_last_4 kept as a string so leading zeros
     * stay, plus a deadline in two forms.
     */
    public static class Payment implements Serializable {

        @SerializedName("method")
        @Expose
        private String method;

        @SerializedName("cc_type")
        @Expose
        private String cc_type;

        @SerializedName("cc_last_4")
        @Expose
        private String cc_last_4;

        /**
         * payment_deadline and payment_deadline_format come from separate keys and are stored
         * apart; nothing here converts one into the other or compares the deadline with the
         * current time.
         */
        @SerializedName("payment_deadline")
        @Expose
        private String payment_deadline;

        @SerializedName("payment_deadline_format")
        @Expose
        private String payment_deadline_format;

        public String getMethod() {
            return method;
        }

        public void setMethod(String method) {
            this.method = method;
        }

        public String getCc_type() {
            return cc_type;
        }

        public void setCc_type(String cc_type) {
            this.cc_type = cc_type;
        }

        public String getCc_last_4() {
            return cc_last_4;
        }

        public void setCc_last_4(String cc_last_4) {
            this.cc_last_4 = cc_last_4;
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
     * One tracking entry of a package: a track number and a track summary, both strings set from
     * track_number and track_summary.
     */
    public static class Shipment implements Serializable {

        @SerializedName("track_number")
        @Expose
        private String track_number;

        @SerializedName("track_summary")
        @Expose
        private String track_summary;

        public String getTrack_number() {
            return track_number;
        }

        public void setTrack_number(String track_number) {
            this.track_number = track_number;
        }

        public String getTrack_summary() {
            return track_summary;
        }

        public void setTrack_summary(String track_summary) {
            this.track_summary = track_summary;
        }
    }
}
