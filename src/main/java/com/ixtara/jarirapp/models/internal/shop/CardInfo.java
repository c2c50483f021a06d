/*
 * Describes one saved card or payment entry read from a card_info element. Every bound element is
 * optional and the root is non-strict, so unknown elements are skipped and missing ones leave
 * their fields null or false. The CVV is held only in memory and is never bound to XML. Public
 * string constants spell out values for the card type and payment type.
 */
package com.ixtara.jarirapp.models.internal.shop;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the XML carry elements that have no field here without causing a read error.
 */
@Root(name = "card_info", strict = false)
public class CardInfo implements Serializable {

    public static final String TYPE_MADA = "MADA";

    @Element(name = "sadad_username", required = false)
    private String sadadUsername;

    @Element(name = "bin_number", required = false)
    private String bin_number;

    @Element(name = "cc_card_number", required = false)
    private String cardNumber;

    @Element(name = "id", required = false)
    private String id;

    @Element(name = "cc_expiry_date", required = false)
    private String expiryDate;

    @Element(name = "cc_name_on_card", required = false)
    private String nameOnCard;

    @Element(name = "type", required = false)
    private String type;

    @Element(name = "message", required = false)
    private String message;

    @Element(name = "payment_type", required = false)
    private String payment_type;

    /**
     * An absent element leaves this false, so a card is treated as non-default unless the XML says
     * otherwise.
     */
    @Element(name = "default_card", required = false)
    private boolean defaultCard;

    /**
     * This field has no annotation, so it is never read from or written to XML; only setCvv fills
     * it.
     */
    private String cvv;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * This field is bound like the fields above, even though it is declared between the accessors.
     */
    @Element(name = "cc_payfort_token", required = false)
    private String payfortToken;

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

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getSadadUsername() {
        return sadadUsername;
    }

    public void setSadadUsername(String sadadUsername) {
        this.sadadUsername = sadadUsername;
    }

    public String getPayfortToken() {
        return payfortToken;
    }

    public void setPayfortToken(String payfortToken) {
        this.payfortToken = payfortToken;
    }

    public String getExpiryDate() {
       // A missing expiry date comes back as an empty string, unlike the other getters, which
       // return null as stored.
       if (expiryDate == null) {
            return "";
        }

       return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * These constants are not used inside this class, and type is stored exactly as received, so
     * any match against them depends on the XML using the same upper-case spelling.
     */
    public static final String TYPE_VISA = "VISA";
    public static final String TYPE_MASTER_CARD = "MASTERCARD";
    public static final String TYPE_AMERICAN_EXPRESS = "AMEX";
    public static final String TYPE_DISCOVER = "DISCOVER";

    /**
     * These payment_type values are lower case, and related variants have separate strings, such
     * as "checkoutcom" and "checkoutcomv2".
     */
    public static final String PAYMENT_TYPE_SADAD = "sadad";
    public static final String PAYMENT_TYPE_PAYFORT = "payfort";
    public static final String PAYMENT_TYPE_HYPER_PAY = "hyperpay";
    public static final String PAYMENT_TYPE_HYPER_PAY_1 = "hyperpay_mobile";
    public static final String PAYMENT_TYPE_CHECKOUT = "checkoutcom";
    public static final String PAYMENT_TYPE_CHECKOUTV2 = "checkoutcomv2";
    public static final String PAYMENT_INSTALLMENT_TYPE_PAYFORT = "payfort_installment";
    public static final String PAYMENT_TYPE_TAP = "tap";

    /**
     * There is no matching setter, so bin_number can be filled only by the XML binding.
     */
    public String getBinNumber() {
        return bin_number;
    }

    public boolean isDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(boolean defaultCard) {
        this.defaultCard = defaultCard;
    }
}
