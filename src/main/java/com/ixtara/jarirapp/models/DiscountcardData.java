/*
 * Gson target for one discount card record. It holds the card id and number, the name on the card
 * in two language variants, the holder's national id, nationality and contact fields, and the
 * card's type, colour, discount percent and expiry. It also has audit fields for creation, update
 * and deletion. Every value except ext arrives as a raw String, so numbers, flags and dates must
 * be parsed by the caller. The fields are package-private, so other classes in the models package
 * can read or write them without the accessors.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.SerializedName;

public class DiscountcardData {

    /**
     * Gson also accepts a JSON number for these String fields and stores its text form.
     */
    @SerializedName("discount_card_id")
    String discount_card_id;

    @SerializedName("discount_card_number")
    String discount_card_number;

    public String getDiscount_card_id() {
        return discount_card_id;
    }

    public void setDiscount_card_id(String discount_card_id) {
        this.discount_card_id = discount_card_id;
    }

    public String getDiscount_card_number() {
        return discount_card_number;
    }

    public void setDiscount_card_number(String discount_card_number) {
        this.discount_card_number = discount_card_number;
    }

    /**
     * name_on_card and name_on_card_ar are separate fields, and nothing here picks one by the app
     * locale, unlike City and Country.
     */
    @SerializedName("name_on_card")
    String name_on_card;

    public String getName_on_card() {
        return name_on_card;
    }

    public void setName_on_card(String name_on_card) {
        this.name_on_card = name_on_card;
    }

    @SerializedName("name_on_card_ar")
    String name_on_card_ar;

    public String getName_on_card_ar() {
        return name_on_card_ar;
    }

    public void setName_on_card_ar(String name_on_card_ar) {
        this.name_on_card_ar = name_on_card_ar;
    }

    /**
     * Stored exactly as received, with no format check.
     */
    @SerializedName("national_id")
    String national_id;

    public String getNational_id() {
        return national_id;
    }

    public void setNational_id(String national_id) {
        this.national_id = national_id;
    }

    @SerializedName("status")
    String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The address and contact fields are independent strings. card_isd_code is kept apart from
     * card_mobile, so joining them into a full number is the caller's job.
     */
    @SerializedName("card_zipcode")
    String card_zipcode;

    public String getCard_zipcode() {
        return card_zipcode;
    }

    public void setCard_zipcode(String card_zipcode) {
        this.card_zipcode = card_zipcode;
    }

    @SerializedName("card_country")
    String card_country;

    public String getCard_country() {
        return card_country;
    }

    public void setCard_country(String card_country) {
        this.card_country = card_country;
    }

    @SerializedName("card_city")
    String card_city;

    public String getCard_city() {
        return card_city;
    }

    public void setCard_city(String card_city) {
        this.card_city = card_city;
    }

    @SerializedName("card_email")
    String card_email;

    public String getCard_email() {
        return card_email;
    }

    public void setCard_email(String card_email) {
        this.card_email = card_email;
    }

    @SerializedName("card_mobile")
    String card_mobile;

    public String getCard_mobile() {
        return card_mobile;
    }

    public void setCard_mobile(String card_mobile) {
        this.card_mobile = card_mobile;
    }

    @SerializedName("card_isd_code")
    String card_isd_code;

    public String getCard_isd_code() {
        return card_isd_code;
    }

    public void setCard_isd_code(String card_isd_code) {
        this.card_isd_code = card_isd_code;
    }

    @SerializedName("nationality")
    String nationality;

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    @SerializedName("card_type")
    String card_type;

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    @SerializedName("card_colour")
    String card_colour;

    public String getCard_colour() {
        return card_colour;
    }

    public void setCard_colour(String card_colour) {
        this.card_colour = card_colour;
    }

    /**
     * A String, so a value such as "10" must be parsed before any arithmetic. A missing key gives
     * null, not 0.
     */
    @SerializedName("discount_percent")
    String discount_percent;

    public String getDiscount_percent() {
        return discount_percent;
    }

    public void setDiscount_percent(String discount_percent) {
        this.discount_percent = discount_percent;
    }

    /**
     * card_expiry and the created_at and updated_at stamps are kept as text in whatever format the
     * server sends.
     */
    @SerializedName("card_expiry")
    String card_expiry;

    public String getCard_expiry() {
        return card_expiry;
    }

    public void setCard_expiry(String card_expiry) {
        this.card_expiry = card_expiry;
    }

    @SerializedName("customer_id")
    String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * customer_verify and is_deleted are flags carried as Strings, so callers compare their text
     * rather than treat them as booleans.
     */
    @SerializedName("customer_verify")
    String customer_verify;

    public String getCustomer_verify() {
        return customer_verify;
    }

    public void setCustomer_verify(String customer_verify) {
        this.customer_verify = customer_verify;
    }

    @SerializedName("is_deleted")
    String is_deleted;

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    @SerializedName("created_at")
    String created_at;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @SerializedName("updated_at")
    String updated_at;

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @SerializedName("created_by")
    String created_by;

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    @SerializedName("updated_by")
    String updated_by;

    public String getUpdated_by() {
        return updated_by;
    }

    public void setUpdated_by(String updated_by) {
        this.updated_by = updated_by;
    }

    /**
     * The only int field. A missing key leaves 0, and a non-numeric JSON value makes Gson fail the
     * whole parse.
     */
    @SerializedName("ext")
    int ext;

    public int getExt() {
        return ext;
    }

    public void setExt(int ext) {
        this.ext = ext;
    }

    @SerializedName("created_from")
    String created_from;

    public String getCreated_from() {
        return created_from;
    }

    public void setCreated_from(String created_from) {
        this.created_from = created_from;
    }
}
