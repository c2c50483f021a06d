/*
 * Carries a VAT breakdown for a cart: non-VAT amounts, overall excluded, tax and included totals,
 * and a list of per-code VAT rows. Every amount and percentage is kept as a String exactly as set,
 * and nothing here parses, sums or checks them. Any numeric work or consistency check between the
 * rows and the totals falls to the caller. Both this class and its nested row type are
 * Serializable, so instances can be passed whole wherever Java serialization is used.
 */
package com.ixtara.jarirapp.models.model.cart;

import java.io.Serializable;
import java.util.List;

public class VatModel implements Serializable {

    /**
     * None of these String fields has a default, so each getter returns null until its setter has
     * been called.
     */
    private String non_vat_code;
    private String nonvat_excl_amount;
    private String nonvat_tax_amount;
    private String nonvat_incl_amount;
    private String total_excl_amount;
    private String total_tax_amount;
    private String total_incl_amount;
    private String vat_id;

    /**
     * Unlike the String fields, this list also has no initializer. getVat_amount returns null, not
     * an empty list, until setVat_amount is called, so callers that iterate it must check for null
     * first.
     */
    private List<VatAmountList> vat_amount;

    public String getNon_vat_code() {
        return non_vat_code;
    }

    public void setNon_vat_code(String non_vat_code) {
        this.non_vat_code = non_vat_code;
    }

    public String getNonvat_excl_amount() {
        return nonvat_excl_amount;
    }

    public void setNonvat_excl_amount(String nonvat_excl_amount) {
        this.nonvat_excl_amount = nonvat_excl_amount;
    }

    public String getNonvat_tax_amount() {
        return nonvat_tax_amount;
    }

    public void setNonvat_tax_amount(String nonvat_tax_amount) {
        this.nonvat_tax_amount = nonvat_tax_amount;
    }

    public String getNonvat_incl_amount() {
        return nonvat_incl_amount;
    }

    public void setNonvat_incl_amount(String nonvat_incl_amount) {
        this.nonvat_incl_amount = nonvat_incl_amount;
    }

    public String getTotal_excl_amount() {
        return total_excl_amount;
    }

    public void setTotal_excl_amount(String total_excl_amount) {
        this.total_excl_amount = total_excl_amount;
    }

    public String getTotal_tax_amount() {
        return total_tax_amount;
    }

    public void setTotal_tax_amount(String total_tax_amount) {
        this.total_tax_amount = total_tax_amount;
    }

    public String getTotal_incl_amount() {
        return total_incl_amount;
    }

    public void setTotal_incl_amount(String total_incl_amount) {
        this.total_incl_amount = total_incl_amount;
    }

    public String getVat_id() {
        return vat_id;
    }

    public void setVat_id(String vat_id) {
        this.vat_id = vat_id;
    }

    public List<VatAmountList> getVat_amount() {
        return vat_amount;
    }

    /**
     * The list reference is stored as given. Later changes made through the caller's list show up
     * here.
     */
    public void setVat_amount(List<VatAmountList> vat_amount) {
        this.vat_amount = vat_amount;
    }

    /**
     * One row of the breakdown, holding a code, a frontend code, excluded, tax and included
     * amounts, and a percentage. All of them are Strings with no validation.
     */
    public static class VatAmountList implements Serializable {
        private String vat_code;
        private String frontend_vat_code;
        private String vat_excl_amount;
        private String vat_tax_amount;
        private String vat_incl_amount;
        /**
         * Kept as text like the amounts. Whether it carries a percent sign or decimals depends on
         * whoever sets it.
         */
        private String vat_percentage;

        public String getVat_code() {
            return vat_code;
        }

        public void setVat_code(String vat_code) {
            this.vat_code = vat_code;
        }

        public String getFrontend_vat_code() {
            return frontend_vat_code;
        }

        public void setFrontend_vat_code(String frontend_vat_code) {
            this.frontend_vat_code = frontend_vat_code;
        }

        public String getVat_excl_amount() {
            return vat_excl_amount;
        }

        public void setVat_excl_amount(String vat_excl_amount) {
            this.vat_excl_amount = vat_excl_amount;
        }

        public String getVat_tax_amount() {
            return vat_tax_amount;
        }

        public void setVat_tax_amount(String vat_tax_amount) {
            this.vat_tax_amount = vat_tax_amount;
        }

        public String getVat_incl_amount() {
            return vat_incl_amount;
        }

        public void setVat_incl_amount(String vat_incl_amount) {
            this.vat_incl_amount = vat_incl_amount;
        }

        public String getVat_percentage() {
            return vat_percentage;
        }

        public void setVat_percentage(String vat_percentage) {
            this.vat_percentage = vat_percentage;
        }
    }
}
