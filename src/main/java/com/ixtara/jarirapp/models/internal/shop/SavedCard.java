/*
 * Reads a savedcard element into saved card entries plus the payment display settings under
 * primary_payment_info. Every mapped element is optional, and strict=false lets unknown elements
 * through. The getters turn the string flags into booleans by exact comparison with YES. The two
 * primary route getters fall back to fixed default routes when their element is missing.
 */
package com.ixtara.jarirapp.models.internal.shop;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "savedcard",strict = false)
public class SavedCard implements Serializable {

    public static final String SHOW_PAYMENT_YES = "YES";
    public static final String SHOW_PAYMENT_NO = "NO";
    /**
     * Stays null when no card_info entries are present, since this field has no initializer.
     */
    @ElementList(name = "card_info", inline = true, required = false)
    private List<CardInfo> cardInfo;

    @Path(value = "primary_payment_info")
    @Element(name = "credit_card_primary", required = false)
    private String mCreditCardRout;

    @Path(value = "primary_payment_info")
    @Element(name = "mada_card_primary", required = false)
    private String mMadaCardRout;

    @Path(value = "primary_payment_info")
    @Element(name = "hyperpay_savedcard_display", required = false)
    private String mShowHyperPay;

    @Path(value = "primary_payment_info")
    @Element(name = "payfort_savedcard_display", required = false)
    private String mShowPayfort;

    @Path(value = "primary_payment_info")
    @Element(name = "show_sadad", required = false)
    private String mShowSadad;

    @Path(value = "primary_payment_info")
    @Element(name = "show_qitaf", required = false)
    private String mShowQitaf;

    @Path(value = "primary_payment_info")
    @Element(name = "show_payatstore", required = false)
    private String mShowPayAtStore;


    @Path(value = "primary_payment_info")
    @Element(name = "checkout_ps_key", required = false)
    private String mCheckoutPsKey;

    /**
     * Simple XML parses this one directly as a boolean, unlike the YES/NO string flags; when
     * absent it stays false.
     */
    @Path(value = "primary_payment_info")
    @Element(name = "checkout_savedcard_display", required = false)
    private boolean mShowCheckout;


    public List<CardInfo> getCardInfo() {
        return cardInfo;
    }

    /**
     * Returns the element text as given, or the fixed default route when the element was absent.
     */
    public String getCreditCardPrimary() {
        // Payfort Rout
        return mCreditCardRout == null ? "payfort" : mCreditCardRout;
    }

    public String getMadaCardPrimary() {
        // CheckOut Rout
        return mMadaCardRout == null ? "checkoutcom" : mMadaCardRout;
    }

    /**
     * The comparison is exact and case-sensitive: "YES" gives true, while "yes", "NO" or a missing
     * element give false. The other show getters follow the same rule.
     */
    public boolean getShowHyperPay() {
        return mShowHyperPay != null && mShowHyperPay.equals(SHOW_PAYMENT_YES);
    }

    public boolean getShowPayfort() {
        return mShowPayfort != null && mShowPayfort.equals(SHOW_PAYMENT_YES);
    }

    public boolean getShowSadad() {
        return mShowSadad != null && mShowSadad.equals(SHOW_PAYMENT_YES);
    }

    public boolean getShowQitaf() {
        return mShowQitaf != null && mShowQitaf.equals(SHOW_PAYMENT_YES);
    }

    public boolean getShowPayAtStore() {
        return mShowPayAtStore != null && mShowPayAtStore.equals(SHOW_PAYMENT_YES);
    }

    /**
     * May be null when the element is missing; no default applies.
     */
    public String getCheckoutPsKey() {
        return mCheckoutPsKey;
    }

    public boolean getShowCheckout() {
        return mShowCheckout;
    }
}
