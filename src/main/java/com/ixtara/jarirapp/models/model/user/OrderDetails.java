/*
 * Holds the full details of one order: addresses, shipping and payment method, product lines,
 * totals rows, tracking and delivery data, VAT summaries, and flags for cancelling or editing the
 * address. Nearly every member is a plain field with a getter and setter, and most accessors keep
 * the snake-case field name. The three list fields are the exception. They start as empty lists,
 * and their setters turn a null argument into clearing the list already held, so through the
 * setters those getters never return null. Other reference fields, including the store-credit list
 * and the VAT summaries, stay null until set.
 */
package com.ixtara.jarirapp.models.model.user;

import com.ixtara.jarirapp.models.internal.cart.VatSummary;
import com.ixtara.jarirapp.models.internal.checkout.DeliverAddressInfo;
import com.ixtara.jarirapp.models.internal.checkout.RecipientInfo;
import com.ixtara.jarirapp.models.shop.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetails implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Public constants kept as literal strings; nothing in this class converts or validates them.
     */
    public static final String
            LIVE = "Live",
            ID_REAMINING_BALANCE = "reamining_balance",
            ID_STORECREDIT_PAID = "storecredit_paid",
            ID_STORE_CREDIT_TRANSACTION_ID = "store_credit_transaction_id",
            ID_VOUCHER_SPECIFIC_PAYMENT = "voucher_specific_payment",
            PRE_ORDER = "preorder";

    private String billingAddress;
    private String shippingAddress;
    private String shippingMethod;
    private String paymentMethodTitle;
    private String paymentMethodType;
    /**
     * Starts empty so callers can iterate or add without a null check; the setters below keep that
     * true.
     */
    private List<OrderDetailsPaymentMethodItem> paymentMethodExtraInfo = new ArrayList<>();
    private List<OrderProduct> products = new ArrayList<>();
    private List<OrderDetailsTotalsItem> totals = new ArrayList<>();
    /**
     * A primitive flag, false until set; allowed_edit_address below behaves the same way.
     */
    private boolean allowedToCancel;
    private String label;
    /**
     * Dates here are stored as raw strings; this class does no parsing or format check on them.
     */
    private String date;
    private String order_date;
    private String order_status;
    private String order_number;
    private String tracking_url;
    private String carrier_code;
    private String awb_number;
    private String estimated_delivery;
    private DeliverAddressInfo delivery_address_info;
    private RecipientInfo recipient_info;
    private String showroomDeadline;
    /**
     * Read through getOrderMode but written through setOrder_mode; both names refer to this one
     * field.
     */
    private String mOrderMode;

    private boolean allowed_edit_address;

    private String expected_shipping_date;

    /**
     * Has no initialiser, so unlike the three lists above it stays null until setStore_credit_nfo
     * is called.
     */
    private List<Price> store_credit_nfo;
    /**
     * The three VAT summaries are set independently, and each may be null.
     */
    private VatSummary mTaxableInfo;
    private VatSummary mNonTaxableInfo;
    private VatSummary mTotalTaxInfo;

    private String order_state;

    public boolean isAllowed_edit_address() {
        return allowed_edit_address;
    }

    public void setAllowed_edit_address(boolean allowed_edit_address) {
        this.allowed_edit_address = allowed_edit_address;
    }

    public String getExpected_shipping_date() {
        return expected_shipping_date;
    }

    public void setExpected_shipping_date(String expected_shipping_date) {
        this.expected_shipping_date = expected_shipping_date;
    }

    public List<Price> getStore_credit_nfo() {
        return store_credit_nfo;
    }

    public void setStore_credit_nfo(List<Price> store_credit_nfo) {
        this.store_credit_nfo = store_credit_nfo;
    }

    public String getShowroomDeadline() {
        return showroomDeadline;
    }

    public void setShowroomDeadline(String showroomDeadline) {
        this.showroomDeadline = showroomDeadline;
    }

    public String getAwb_number() {
        return awb_number;
    }

    public void setAwb_number(String awb_number) {
        this.awb_number = awb_number;
    }

    public String getCarrier_code() {
        return carrier_code;
    }

    public void setCarrier_code(String carrier_code) {
        this.carrier_code = carrier_code;
    }

    public String getTracking_url() {
        return tracking_url;
    }

    public void setTracking_url(String tracking_url) {
        this.tracking_url = tracking_url;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getEstimated_delivery() {
        return estimated_delivery;
    }

    public void setEstimated_delivery(String estimated_delivery) {
        this.estimated_delivery = estimated_delivery;
    }

    public DeliverAddressInfo getDelivery_address_info() {
        return delivery_address_info;
    }

    public void setDelivery_address_info(DeliverAddressInfo delivery_address_info) {
        this.delivery_address_info = delivery_address_info;
    }

    public RecipientInfo getRecipient_info() {
        return recipient_info;
    }

    public void setRecipient_info(RecipientInfo recipient_info) {
        this.recipient_info = recipient_info;
    }

    public boolean isAllowedToCancel() {
        return allowedToCancel;
    }

    public void setAllowedToCancel(boolean allowedToCancel) {
        this.allowedToCancel = allowedToCancel;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(String shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getPaymentMethodTitle() {
        return paymentMethodTitle;
    }

    public void setPaymentMethodTitle(String paymentMethodTitle) {
        this.paymentMethodTitle = paymentMethodTitle;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes show up in this order.
     */
    public List<OrderDetailsPaymentMethodItem> getPaymentMethodExtraInfo() {
        return paymentMethodExtraInfo;
    }

    /**
     * A null argument clears the list already held instead of storing null. Because the non-null
     * branch keeps the caller's own list, a later null call empties that caller's list as well.
     */
    public void setPaymentMethodExtraInfo(List<OrderDetailsPaymentMethodItem> paymentMethodExtraInfo) {
        if (paymentMethodExtraInfo == null) {
            this.paymentMethodExtraInfo.clear();
        } else {
            this.paymentMethodExtraInfo = paymentMethodExtraInfo;
        }
    }

    public List<OrderProduct> getProducts() {
        return products;
    }

    /**
     * Follows the same null rule. Example: after setProducts(list) then setProducts(null),
     * getProducts() returns that same list object, now empty.
     */
    public void setProducts(List<OrderProduct> products) {
        if (products == null) {
            this.products.clear();
        } else {
            this.products = products;
        }
    }

    public List<OrderDetailsTotalsItem> getTotals() {
        return totals;
    }

    /**
     * Follows the same null rule; an empty list passed in is stored as given, so both null and
     * empty end with an empty totals list.
     */
    public void setTotals(List<OrderDetailsTotalsItem> totals) {
        if (totals == null) {
            this.totals.clear();
        } else {
            this.totals = totals;
        }
    }

    /**
     * These accessor names drop the m prefix; the VatSummary returned is the stored object.
     */
    public VatSummary getTaxableInfo() {
        return mTaxableInfo;
    }

    public void setTaxableInfo(VatSummary mTaxableInfo) {
        this.mTaxableInfo = mTaxableInfo;
    }

    public VatSummary getNonTaxableInfo() {
        return mNonTaxableInfo;
    }

    public void setNonTaxableInfo(VatSummary mNonTaxableInfo) {
        this.mNonTaxableInfo = mNonTaxableInfo;
    }

    public VatSummary getTotalTaxInfo() {
        return mTotalTaxInfo;
    }

    public void setTotalTaxInfo(VatSummary mTotalTaxInfo) {
        this.mTotalTaxInfo = mTotalTaxInfo;
    }

    /**
     * Stores the mode as given; nothing here checks it against LIVE or PRE_ORDER.
     */
    public void setOrder_mode(String mOrderMode) {
        this.mOrderMode = mOrderMode;
    }
    public String getOrderMode() {
        return mOrderMode;
    }


    public String getOrder_state() {
        return order_state;
    }

    public void setOrder_state(String order_state) {
        this.order_state = order_state;
    }

    /**
     * Static accessor for the serialization version constant.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
