/*
 * Models a customer's saved payment cards as a small tree. The root holds one SavedcardBean, and
 * that bean holds the primary-card and display flags in PrimaryPaymentInfoBean plus one card list
 * in each of SadadBean, PayfortBean, HyperpayBean and CheckoutcomBean. Each gateway getter and
 * each getCard_info getter returns an empty object or an empty list in place of null, so callers
 * can chain calls such as getPayfort().getCard_info() and loop over the result without null
 * checks. These fallback objects are built anew on each call and are never stored back into the
 * tree.
 */
package com.ixtara.jarirapp.models;

import java.util.ArrayList;
import java.util.List;

public class SavedPaymentCardsModel {

    /**
     * Null until setSavedcard is called. Unlike the gateway getters below, getSavedcard returns
     * the field as it is, so callers must check it for null before chaining.
     */
    private SavedcardBean savedcard;

    public SavedcardBean getSavedcard() {
        return savedcard;
    }

    public void setSavedcard(SavedcardBean savedcard) {
        this.savedcard = savedcard;
    }

    public static class SavedcardBean {

        /**
         * Its getter returns the field as it is, so this value can be null, unlike the four
         * gateway beans.
         */
        private PrimaryPaymentInfoBean primary_payment_info;
        private SadadBean sadad;
        private PayfortBean payfort;
        private HyperpayBean hyperpay;
        private CheckoutcomBean checkoutcom;

        public PrimaryPaymentInfoBean getPrimary_payment_info() {
            return primary_payment_info;
        }

        public void setPrimary_payment_info(PrimaryPaymentInfoBean primary_payment_info) {
            this.primary_payment_info = primary_payment_info;
        }

        /**
         * When no bean is set, returns a new empty SadadBean without assigning it to the field.
         * Each such call therefore yields a different object, and a card list set on that fallback
         * never reaches this SavedcardBean.
         */
        public SadadBean getSadad() {
            if(sadad != null)
                return sadad;
            else
                return new SadadBean();
        }

        public void setSadad(SadadBean sadad) {
            this.sadad = sadad;
        }

        /**
         * Same fallback as getSadad: a fresh, unstored PayfortBean when the field is null.
         */
        public PayfortBean getPayfort() {
            if(payfort != null)
                return payfort;
            else
                return new PayfortBean();
        }

        public void setPayfort(PayfortBean payfort) {
            this.payfort = payfort;
        }

        /**
         * Same fallback as getSadad: a fresh, unstored HyperpayBean when the field is null.
         */
        public HyperpayBean getHyperpay() {
            if(hyperpay != null)
                return hyperpay;
            else
                return new HyperpayBean();
        }

        public void setHyperpay(HyperpayBean hyperpay) {
            this.hyperpay = hyperpay;
        }

        /**
         * Same fallback as getSadad: a fresh, unstored CheckoutcomBean when the field is null.
         */
        public CheckoutcomBean getCheckoutcom() {
            if(checkoutcom != null)
                return checkoutcom;
            else
                return new CheckoutcomBean();
        }

        public void setCheckoutcom(CheckoutcomBean checkoutcom) {
            this.checkoutcom = checkoutcom;
        }

        /**
         * Every flag and key here is a String, not a boolean. Nothing in this class parses or
         * checks the values, so callers decide which strings count as on or off.
         */
        public static class PrimaryPaymentInfoBean {

            private String credit_card_primary;
            private String mada_card_primary;
            private String checkout_ps_key;
            private String hyperpay_savedcard_display;
            private String payfort_savedcard_display;
            private String checkout_savedcard_display;
            private String show_sadad;
            private String show_qitaf;
            private String show_payatstore;

            public String getCredit_card_primary() {
                return credit_card_primary;
            }

            public void setCredit_card_primary(String credit_card_primary) {
                this.credit_card_primary = credit_card_primary;
            }

            public String getMada_card_primary() {
                return mada_card_primary;
            }

            public void setMada_card_primary(String mada_card_primary) {
                this.mada_card_primary = mada_card_primary;
            }


            public String getCheckout_ps_key() {
                return checkout_ps_key;
            }

            public void setCheckout_ps_key(String checkout_ps_key) {
                this.checkout_ps_key = checkout_ps_key;
            }

            public String getHyperpay_savedcard_display() {
                return hyperpay_savedcard_display;
            }

            public void setHyperpay_savedcard_display(String hyperpay_savedcard_display) {
                this.hyperpay_savedcard_display = hyperpay_savedcard_display;
            }

            public String getPayfort_savedcard_display() {
                return payfort_savedcard_display;
            }

            public void setPayfort_savedcard_display(String payfort_savedcard_display) {
                this.payfort_savedcard_display = payfort_savedcard_display;
            }

            public String getCheckout_savedcard_display() {
                return checkout_savedcard_display;
            }

            public void setCheckout_savedcard_display(String checkout_savedcard_display) {
                this.checkout_savedcard_display = checkout_savedcard_display;
            }

            public String getShow_sadad() {
                return show_sadad;
            }

            public void setShow_sadad(String show_sadad) {
                this.show_sadad = show_sadad;
            }

            public String getShow_qitaf() {
                return show_qitaf;
            }

            public void setShow_qitaf(String show_qitaf) {
                this.show_qitaf = show_qitaf;
            }

            public String getShow_payatstore() {
                return show_payatstore;
            }

            public void setShow_payatstore(String show_payatstore) {
                this.show_payatstore = show_payatstore;
            }
        }

        public static class SadadBean {
            private List<NewCardInfo> card_info;

            /**
             * Falls back to a new empty ArrayList when card_info is null, and that list is not
             * stored, so adding to it leaves card_info null. A list that has been set is returned
             * by reference, so edits to it do change this bean.
             */
            public List<NewCardInfo> getCard_info() {
                if (this.card_info != null)
                    return card_info;
                else
                    return new ArrayList<>();
            }

            /**
             * Accepts null, which getCard_info then reports as an empty list.
             */
            public void setCard_info(List<NewCardInfo> card_info) {
                this.card_info = card_info;
            }
        }

        public static class PayfortBean {
            private List<NewCardInfo> card_info;

            /**
             * Same null-to-empty-list rule as SadadBean.getCard_info.
             */
            public List<NewCardInfo> getCard_info() {
                if (this.card_info != null)
                    return card_info;
                else
                    return new ArrayList<>();
            }

            public void setCard_info(List<NewCardInfo> card_info) {
                this.card_info = card_info;
            }
        }

        public static class HyperpayBean {

            private List<NewCardInfo> card_info;

            /**
             * Same null-to-empty-list rule as SadadBean.getCard_info.
             */
            public List<NewCardInfo> getCard_info() {
                if (this.card_info != null)
                    return card_info;
                else
                    return new ArrayList<>();
            }

            public void setCard_info(List<NewCardInfo> card_info) {
                this.card_info = card_info;
            }
        }

        public static class CheckoutcomBean {

            private List<NewCardInfo> card_info;


            /**
             * Same null-to-empty-list rule as SadadBean.getCard_info.
             */
            public List<NewCardInfo> getCard_info() {
                if (this.card_info != null)
                    return card_info;
                else
                    return new ArrayList<>();
            }

            public void setCard_info(List<NewCardInfo> card_info) {
                this.card_info = card_info;
            }
        }
    }
}
