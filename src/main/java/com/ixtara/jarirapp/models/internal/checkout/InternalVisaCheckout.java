/*
 * Binds the optional children of a card_info XML element, read through Simple XML, to six string
 * fields and turns them into the public VisaCheckout model. convertToPublicModel builds a fresh
 * VisaCheckout on every call and copies a field only when it is non-null, so an element missing
 * from the XML leaves that property at whatever VisaCheckout starts with.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.model.checkout.VisaCheckout;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "card_info")
public class InternalVisaCheckout implements Serializable, ConvertibleModel {

    /**
     * The XML tag card_number binds to card_digits; the parser matches the tag name in the
     * annotation, not the field name.
     */
    @Element(name = "card_number", required = false)
    private String card_digits;

    @Element(name = "card_fname", required = false)
    private String card_fname;

    @Element(name = "card_lname", required = false)
    private String card_lname;

    @Element(name = "card_expiry_month", required = false)
    private String card_expiry_month;

    @Element(name = "card_expiry_year", required = false)
    private String card_expiry_year;

    @Element(name = "card_imageurl", required = false)
    private String card_imageurl;

    @Override
    public Object convertToPublicModel() {
        VisaCheckout visaCheckout = new VisaCheckout();
        if (card_digits != null) {
            visaCheckout.setCardDigits(card_digits);
        }
        if (card_fname != null) {
            visaCheckout.setCardFirstName(card_fname);
        }
        if (card_lname != null) {
            visaCheckout.setCardLastName(card_lname);
        }
        if (card_expiry_month != null) {
            visaCheckout.setCardExpiryMonth(card_expiry_month);
        }
        if (card_expiry_year != null) {
            visaCheckout.setCardExpiryYear(card_expiry_year);
        }
        if (card_imageurl != null) {
            visaCheckout.setCardImageUrl(card_imageurl);
        }
        return visaCheckout;
    }
}
