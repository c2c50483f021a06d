/*
 * Holds one saved payment card's details as plain fields, created with only its saved-card id and
 * filled through setters. Six getters (getId, getLast4digits, getExpiry_month, getExpiry_year,
 * getType, getCard_holder_name) turn a null field into an empty string, so their callers never
 * receive null. The other getters return the stored value, null included. is_default is stored as
 * an int and read both raw and as a boolean.
 */
package com.ixtara.jarirapp.models;

public class SavedCardModel {
    private String jarir_saved_card_id;
    private String client_id;
    private String type;
    private String customer_email;
    private int is_default;
    private int status;
    private String last4digits;
    private String bin_number;
    private String card_holder_name;
    private String card_token;
    private String public_hash;
    private String expiry_month;
    private String payment_method;
    private String mobile_no;
    private String expiry_year;
    private String customer_id;
    private boolean is_deleted;
    private String cvv;

    /**
     * Only the id is set here; every other string stays null, both ints stay 0 and the boolean
     * stays false until a setter runs.
     */
    public SavedCardModel(String jarir_saved_card_id) {
        this.jarir_saved_card_id = jarir_saved_card_id;
    }

    /**
     * Null-safe form of the id: a null id gives an empty string, whereas getJarir_saved_card_id
     * further down returns the raw field.
     */
    public String getId() {
        if(jarir_saved_card_id!=null){
            return jarir_saved_card_id;
        }else {return "";}
    }

    public void setJarir_saved_card_id(String jarir_saved_card_id) {
        this.jarir_saved_card_id = jarir_saved_card_id;
    }

    public String getCard_token() {
        return card_token;
    }

    public void setCard_token(String card_token) {
        this.card_token = card_token;
    }

    public String getBin_number() {
        return bin_number;
    }

    public void setBin_number(String bin_number) {
        this.bin_number = bin_number;
    }

    /**
     * Returns the stored digits, or an empty string when the field is null or empty.
     */
    public String getLast4digits() {
        if(last4digits!=null&&!last4digits.isEmpty()){
        return last4digits;}else {
            return "";
        }
    }

    public void setLast4digits(String last4digits) {
        this.last4digits = last4digits;
    }

    public String getExpiry_month() {
        if(expiry_month!=null){
        return expiry_month;}else {
            return "";
        }
    }

    public void setExpiry_month(String expiry_month) {
        this.expiry_month = expiry_month;
    }

    public String getExpiry_year() {
        if(expiry_year!=null){
        return expiry_year;}else {
            return "";
        }
    }

    public void setExpiry_year(String expiry_year) {
        this.expiry_year = expiry_year;
    }

    public String getType() {
        if(type!=null){
        return type;}
        return "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    /**
     * Any nonzero value counts as default: 1 or 2 give true, and only 0 gives false. getIs_default
     * returns the raw int instead.
     */
    public boolean is_default() {
        return is_default == 0 ? false : true;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getCard_holder_name() {
        if(card_holder_name!=null){
        return card_holder_name;}else {
            return "";
        }
    }

    public void setCard_holder_name(String card_holder_name) {
        this.card_holder_name = card_holder_name;
    }

    public String getClient_id() {
        return client_id;
    }

    public void setClient_id(String client_id) {
        this.client_id = client_id;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    /**
     * Unlike getId, returns the field unchanged, so a card built with a null id yields null here.
     */
    public String getJarir_saved_card_id() {
        return jarir_saved_card_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIs_default() {
        return is_default;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getPublic_hash() {
        return public_hash;
    }

    public void setPublic_hash(String public_hash) {
        this.public_hash = public_hash;
    }

    /**
     * Plain boolean, so it starts false and changes only through the setter below.
     */
    public boolean isIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(boolean is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }
}
