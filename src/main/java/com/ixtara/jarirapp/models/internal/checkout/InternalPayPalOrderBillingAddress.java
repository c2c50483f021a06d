/*
 * Holds a billing_address element whose text content is the address and whose required label and
 * payer_email attributes InternalPayPalOrder copies into CheckoutOrder.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Text;

public class InternalPayPalOrderBillingAddress implements Serializable {
    private static final long serialVersionUID = 1L;
    @Text
    private String address;

    @Attribute(name = "label")
    private String label;

    @Attribute(name = "payer_email")
    private String payerEmail;

    public String getLabel() {
        return label;
    }

    public String getPayerEmail() {
        return payerEmail;
    }

    public String getAddress() {
        return address;
    }
}
