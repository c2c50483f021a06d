/*
 * The outer class has no fields and only groups two Gson models. PaymentMethod is one payment
 * option with its code, title, type, group, sort order, charges and messages, and AdditionalData
 * hangs off a method under "additional_data". Every value is a string, including sort order,
 * charges and prices, so ordering or arithmetic needs parsing first.
 */
package com.ixtara.jarirapp.models.Payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Payment methods offered for the cart (payment/payment-methods-v5).
 */
public class PaymentMethodsModel implements Serializable {

    public static class PaymentMethod implements Serializable {

        @SerializedName("code")
        @Expose
        private String code;

        @SerializedName("title")
        @Expose
        private String title;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("payment_group")
        @Expose
        private String payment_group;

        /**
         * Kept as text, so string comparison puts "10" before "9"; numeric order needs the values
         * parsed first.
         */
        @SerializedName("sort_order")
        @Expose
        private String sort_order;

        /**
         * Kept as text, and a missing key gives null rather than 0.
         */
        @SerializedName("charges")
        @Expose
        private String charges;

        /**
         * Null when the method has no "additional_data" object, and there is no setter for it.
         */
        @SerializedName("additional_data")
        @Expose
        private AdditionalData additional_data;

        /**
         * installment_message, like payment_group and charges, has only a getter and comes only
         * from JSON.
         */
        @SerializedName("installment_message")
        @Expose
        private String installment_message;

        @SerializedName("payment_deadline")
        @Expose
        private String payment_deadline;

        /**
         * The protection service price stays a string with no setter, while its SKU below can be
         * replaced.
         */
        @SerializedName("protection_service_price")
        @Expose
        private String protection_service_price;

        @SerializedName("protection_service_sku")
        @Expose
        private String protection_service_sku;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPayment_group() {
            return payment_group;
        }

        public String getSort_order() {
            return sort_order;
        }

        public void setSort_order(String sort_order) {
            this.sort_order = sort_order;
        }

        public String getCharges() {
            return charges;
        }

        public AdditionalData getAdditional_data() {
            return additional_data;
        }

        public String getInstallment_message() {
            return installment_message;
        }

        public String getPayment_deadline() {
            return payment_deadline;
        }

        public void setPayment_deadline(String payment_deadline) {
            this.payment_deadline = payment_deadline;
        }

        public String getProtection_service_price() {
            return protection_service_price;
        }

        public String getProtection_service_sku() {
            return protection_service_sku;
        }

        public void setProtection_service_sku(String protection_service_sku) {
            this.protection_service_sku = protection_service_sku;
        }
    }

    /**
     * Saved-card data of a saved-card method.
     */
    public static class AdditionalData implements Serializable {

        @SerializedName("jarir_saved_card_id")
        @Expose
        private String jarir_saved_card_id;

        @SerializedName("card_holder_name")
        @Expose
        private String card_holder_name;

        /**
         * A string, so digits such as "0123" keep their leading zero.
         */
        @SerializedName("last4digits")
        @Expose
        private String last4digits;

        /**
         * Month and year are separate strings with no two- or four-digit format enforced, so
         * checking expiry against a date needs parsing.
         */
        @SerializedName("expiry_month")
        @Expose
        private String expiry_month;

        @SerializedName("expiry_year")
        @Expose
        private String expiry_year;

        public String getJarir_saved_card_id() {
            return jarir_saved_card_id;
        }

        public void setJarir_saved_card_id(String jarir_saved_card_id) {
            this.jarir_saved_card_id = jarir_saved_card_id;
        }

        public String getCard_holder_name() {
            return card_holder_name;
        }

        public void setCard_holder_name(String card_holder_name) {
            this.card_holder_name = card_holder_name;
        }

        public String getLast4digits() {
            return last4digits;
        }

        public void setLast4digits(String last4digits) {
            this.last4digits = last4digits;
        }

        public String getExpiry_month() {
            return expiry_month;
        }

        public void setExpiry_month(String expiry_month) {
            this.expiry_month = expiry_month;
        }

        public String getExpiry_year() {
            return expiry_year;
        }

        public void setExpiry_year(String expiry_year) {
            this.expiry_year = expiry_year;
        }
    }
}
