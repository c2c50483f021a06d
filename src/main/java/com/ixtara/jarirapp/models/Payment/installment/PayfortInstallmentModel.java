/*
 * Carries the string fields of a payment exchange as Gson maps them: merchant and access
 * identifiers, language, signature, service command, token name, merchant reference, card details,
 * and the status, response code and response message sent back. Every field is a String that stays
 * null when its key is absent, and each getter and setter passes the value through unchanged.
 */
package com.ixtara.jarirapp.models.Payment.installment;

import com.google.gson.annotations.SerializedName;

public class PayfortInstallmentModel {
    /**
     * Each annotation fixes the JSON key, so Java fields can be renamed freely, but the key
     * strings must match the keys in the JSON exactly.
     */
    @SerializedName("merchant_identifier")
    private String merchant_identifier;
    /**
     * The expiry date is a raw string; no date format is parsed or enforced here.
     */
    @SerializedName("expiry_date")
    private String expiry_date;
    @SerializedName("access_code")
    private String access_code;
    @SerializedName("language")
    private String language;
    /**
     * The signature is only stored here; nothing in this class computes it or checks it against
     * the other fields.
     */
    @SerializedName("signature")
    private String signature;
    @SerializedName("service_command")
    private String service_command;
    /**
     * Status and response code are both plain strings, so callers compare them as text, and a
     * numeric-looking code keeps any leading zeros.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("token_name")
    private String token_name;
    @SerializedName("response_message")
    private String response_message;
    @SerializedName("merchant_reference")
    private String merchant_reference;

    /**
     * The card number and holder name are held as given, with no formatting or length checks.
     */
    @SerializedName("card_number")
    private String card_number;
    @SerializedName("card_holder_name")
    private String card_holder_name;
    @SerializedName("response_code")
    private String response_code;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_holder_name() {
        return card_holder_name;
    }

    public void setCard_holder_name(String card_holder_name) {
        this.card_holder_name = card_holder_name;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getMerchant_identifier() {
        return merchant_identifier;
    }

    public void setMerchant_identifier(String merchant_identifier) {
        this.merchant_identifier = merchant_identifier;
    }

    public String getExpiry_date() {
        return expiry_date;
    }

    public void setExpiry_date(String expiry_date) {
        this.expiry_date = expiry_date;
    }

    public String getAccess_code() {
        return access_code;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getService_command() {
        return service_command;
    }

    public void setService_command(String service_command) {
        this.service_command = service_command;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public String getMerchant_reference() {
        return merchant_reference;
    }

    public void setMerchant_reference(String merchant_reference) {
        this.merchant_reference = merchant_reference;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getToken_name() {
        return token_name;
    }

    public void setToken_name(String token_name) {
        this.token_name = token_name;
    }
}
