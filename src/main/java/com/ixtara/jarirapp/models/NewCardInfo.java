/*
 * Carries payment card fields in one Serializable bean: the name on card, number, expiry, CVV,
 * token and BIN, plus sadad_username, type, id and payment type. Being Serializable lets it travel
 * in a Bundle or Intent extra. All fields start null, and only the expiry getter substitutes a
 * value for null.
 */
package com.ixtara.jarirapp.models;

import java.io.Serializable;

public class NewCardInfo implements Serializable {
    /**
     * None of these fields is transient, so every field, cvv and cc_card_number included, is
     * written out in full when the object is serialized.
     */
    private String cvv;
    private String id;
    private String type;
    private String payment_type;
    private String cc_name_on_card;
    private String cc_card_number;
    private String sadad_username;
    private String cc_payfort_token;
    private String cc_expiry_date;
    private String bin_number;

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getCc_name_on_card() {
        return cc_name_on_card;
    }

    public void setCc_name_on_card(String cc_name_on_card) {
        this.cc_name_on_card = cc_name_on_card;
    }

    public String getCc_card_number() {
        return cc_card_number;
    }

    public void setCc_card_number(String cc_card_number) {
        this.cc_card_number = cc_card_number;
    }

    public String getSadad_username() {
        return sadad_username;
    }

    public void setSadad_username(String sadad_username) {
        this.sadad_username = sadad_username;
    }

    public String getCc_payfort_token() {
        return cc_payfort_token;
    }

    public void setCc_payfort_token(String cc_payfort_token) {
        this.cc_payfort_token = cc_payfort_token;
    }

    public String getCc_expiry_date() {
        // Returns an empty string instead of null, so callers can use length() or split on the
        // result without a null check. The setter still stores null.
        return cc_expiry_date != null ? cc_expiry_date : "";
    }

    public void setCc_expiry_date(String cc_expiry_date) {
        this.cc_expiry_date = cc_expiry_date;
    }

    public String getBin_number() {
        return bin_number;
    }

    public void setBin_number(String bin_number) {
        this.bin_number = bin_number;
    }
}
