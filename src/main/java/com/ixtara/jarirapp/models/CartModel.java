/*
 * Gson model of a cart in which products sit under products.item and single string values such as
 * the quote id and coupon code are wrapped in ValueBean objects under a "value" key. getQuoteId
 * and getCouponCode unwrap those two values. The cash-on-collection fields have only getters,
 * while cod_status, cod_need_verification and cod_charges have only setters.
 */
package com.ixtara.jarirapp.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.shop.Price;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart part of the legacy checkout cart payload: products, quote id, coupon, cash-on-delivery/collection settings and the digital flag.
 */
public class CartModel implements Serializable {

    /**
     * The wrappers are created up front, so getQuoteId and getCouponCode on a new object return
     * null rather than throwing; JSON that sets a key to null replaces the wrapper with null.
     */
    @SerializedName("products")
    @Expose
    private ProductsBean productsBean = new ProductsBean();

    @SerializedName("quote_id")
    @Expose
    private ValueBean quote_id = new ValueBean();

    @SerializedName("coupon_code")
    @Expose
    private ValueBean coupon_code = new ValueBean();

    @SerializedName("cashoncollection_charges")
    @Expose
    private ValueBean cashoncollection_charges = new ValueBean();

    /**
     * Getter only, so cash-on-collection values come from JSON and cannot be set from Java.
     */
    @SerializedName("cashoncollection_status")
    @Expose
    private ValueBean cashoncollection_status = new ValueBean();

    @SerializedName("is_digital")
    @Expose
    private boolean digital;

    /**
     * Setter only, like cod_need_verification and cod_charges, so these can be set and serialized
     * but not read back through this class.
     */
    @SerializedName("cod_status")
    @Expose
    private boolean hasCod;

    @SerializedName("cod_need_verification")
    @Expose
    private boolean isCodNeedsVar;

    @SerializedName("cod_charges")
    @Expose
    private Price cod_charges;

    public ProductsBean getProductsBean() {
        return productsBean;
    }

    public void setProductsBean(ProductsBean productsBean) {
        this.productsBean = productsBean;
    }

    public ValueBean getQuote_id() {
        return quote_id;
    }

    public void setQuote_id(ValueBean quote_id) {
        this.quote_id = quote_id;
    }

    public ValueBean getCoupon_code() {
        return coupon_code;
    }

    public void setCoupon_code(ValueBean coupon_code) {
        this.coupon_code = coupon_code;
    }

    public ValueBean getCashoncollection_charges() {
        return cashoncollection_charges;
    }

    public ValueBean getCashoncollection_status() {
        return cashoncollection_status;
    }

    public boolean isDigital() {
        return digital;
    }

    public void setDigital(boolean digital) {
        this.digital = digital;
    }

    public void sethasCod(boolean hasCod) {
        this.hasCod = hasCod;
    }

    public void setIsCodNeedsVar(boolean isCodNeedsVar) {
        this.isCodNeedsVar = isCodNeedsVar;
    }

    public void setCod_charges(Price cod_charges) {
        this.cod_charges = cod_charges;
    }

    /**
     * Throws NullPointerException if setQuote_id(null) was called or the JSON had "quote_id":
     * null; otherwise it returns null until a value arrives.
     */
    public String getQuoteId() {
        return quote_id.getValue();
    }

    public String getCouponCode() {
        return coupon_code.getValue();
    }

    /**
     * Extra level that matches JSON of the form {"item": [...]}; the list starts empty rather than
     * null.
     */
    public static class ProductsBean implements Serializable {

        @SerializedName("item")
        @Expose
        private List<CartProduct> item = new ArrayList<>();

        public List<CartProduct> getItem() {
            return item;
        }

        public void setItem(List<CartProduct> item) {
            this.item = item;
        }
    }

    public static class ValueBean implements Serializable {

        @SerializedName("value")
        @Expose
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
