/*
 * Extends the shared product model with cart-line data: identifiers for the line and its cart, two
 * codes, an editable flag and a nested price list. Prices sit three levels deep (price_list, then
 * prices, then price, then five Price values). The five convenience getters at the end walk that
 * path and return a new empty Price when the final value is missing. Those getters expect
 * price_list, its prices and price all to be set, since only the last value is checked for null.
 */
package com.ixtara.jarirapp.models.model.cart;

import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;

/**
 * This class represents the specific product in Cart information taken from server.
 * <p>
 * It extends the base {@link Product} class and has some extra attributes.
 */
public class CartProduct extends Product implements Serializable {

    /**
     * Fixed version id, as in Cart, so serialized instances stay readable after compatible edits.
     */
    private static final long serialVersionUID = 1L;

    private boolean isEditable;
    private String entity_id;
    /**
     * The cart_id field is exposed as getCartId and setCartId, not through underscore-named
     * accessors.
     */
    private String cart_id;

    /**
     * cartCode and code are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private String cartCode;
    private String code;

    private PriceListBean price_list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getCartId() {
        return cart_id;
    }

    public void setCartId(String id) {
        this.cart_id = id;
    }

    public String getCartCode() {
        return cartCode;
    }

    public void setCartCode(String cartCode) {
        this.cartCode = cartCode;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public static class PriceListBean implements Serializable {
        /**
         * With Gson, the JSON key "prices" fills pricesX; renaming the field does not change which
         * key it reads while this annotation stays.
         */
        @SerializedName("prices")
        private PricesBean pricesX;

        public PricesBean getPricesX() {
            return pricesX;
        }

        public void setPricesX(PricesBean pricesX) {
            this.pricesX = pricesX;
        }

        public static class PricesBean implements Serializable {
            /**
             * Kept as a String here, unlike the Object-typed value in Cart's nested PricesBean.
             */
            private String value;
            private String id;
            private PriceBean price;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public PriceBean getPrice() {
                return price;
            }

            public void setPrice(PriceBean price) {
                this.price = price;
            }

            public static class PriceBean implements Serializable {

                private Price unit_price;
                private Price discounted_unit_price;
                private Price unit_saving;
                private Price sub_total;
                private Price tax_excluded_price;


                public Price getUnit_price() {
                    return unit_price;
                }

                public void setUnit_price(Price unit_price) {
                    this.unit_price = unit_price;
                }

                public Price getDiscounted_unit_price() {
                    return discounted_unit_price;
                }

                public void setDiscounted_unit_price(Price discounted_unit_price) {
                    this.discounted_unit_price = discounted_unit_price;
                }

                public Price getUnit_saving() {
                    return unit_saving;
                }

                public void setUnit_saving(Price unit_saving) {
                    this.unit_saving = unit_saving;
                }

                public Price getSub_total() {
                    return sub_total;
                }

                public void setSub_total(Price sub_total) {
                    this.sub_total = sub_total;
                }

                public Price getTax_excluded_price() {
                    return tax_excluded_price;
                }

                public void setTax_excluded_price(Price tax_excluded_price) {
                    this.tax_excluded_price = tax_excluded_price;
                }
            }
        }

    }

    public PriceListBean getPrice_list() {
        return price_list;
    }

    public void setPrice_list(PriceListBean price_list) {
        this.price_list = price_list;
    }



    /**
     * Walks the path twice. If unit_price is set, that same object is returned, so edits to it
     * change the cart line. If it is null, a new Price is created on every call, and edits to that
     * Price are not stored. A null price_list, prices or price throws NullPointerException before
     * the check is reached.
     */
    public Price getUnitPrice() {
        if ((getPrice_list().getPricesX().getPrice().getUnit_price()) != null) {
            return getPrice_list().getPricesX().getPrice().getUnit_price();
        }
        return new Price();
    }


    /**
     * Same walk and fallback as getUnitPrice, applied to the discounted unit price.
     */
    public Price getDiscountedUnitPrice() {
        if ((getPrice_list().getPricesX().getPrice().getDiscounted_unit_price()) != null) {
            return getPrice_list().getPricesX().getPrice().getDiscounted_unit_price();
        }
        return new Price();
    }

    /**
     * Same walk and fallback as getUnitPrice, applied to the unit saving.
     */
    public Price getUnitSaving() {
        if ((getPrice_list().getPricesX().getPrice().getUnit_saving()) != null) {
            return getPrice_list().getPricesX().getPrice().getUnit_saving();
        }
        return new Price();
    }

    /**
     * Same walk and fallback as getUnitPrice, applied to the line sub-total.
     */
    public Price getSubTotal() {
        if ((getPrice_list().getPricesX().getPrice().getSub_total()) != null) {
            return getPrice_list().getPricesX().getPrice().getSub_total();
        }
        return new Price();
    }

    /**
     * Same walk and fallback as getUnitPrice, applied to the tax-excluded price.
     */
    public Price getTaxExcludedPrice() {
        if ((getPrice_list().getPricesX().getPrice().getTax_excluded_price()) != null) {
            return getPrice_list().getPricesX().getPrice().getTax_excluded_price();
        }
        return new Price();
    }

}
