/*
 * Parses the mecl_cart_details response and maps it into the same CheckoutOrder model that
 * InternalOrder builds. Products come from ordered_items, while gift cards, totals, agreements,
 * discount and customer balance are converted as for a regular order. It also copies the billing
 * address, the payment method and the optional shipping address and method as plain strings taken
 * from each wrapper's text and attributes.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.shop.InternalPrice;
import com.ixtara.jarirapp.models.internal.shop.InternalProduct;
import com.ixtara.jarirapp.models.model.checkout.CheckoutOrder;
import com.ixtara.jarirapp.models.shop.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "mecl_cart_details")
public class InternalPayPalOrder implements Serializable, ConvertibleModel {
    private static final long serialVersionUID = 1L;

    /**
     * Required element, so an instance that parsed successfully has a billing address, and
     * convertToPublicModel reads it without a null check.
     */
    @Element(name = "billing_address")
    private InternalPayPalOrderBillingAddress billingAddress;


    /**
     * Optional; when it is missing, the order's shipping address and label are left unset.
     */
    @Element(name = "shipping_address", required = false)
    private InternalPayPalOrderShippingAddress shippingAddress;


    /**
     * Required like billingAddress, so its code and label are copied without a null check.
     */
    @Element(name = "payment_method")
    private InternalPayPalOrderPaymentMethod paymentMethod;

    @Element(name = "shipping_method", required = false)
    private InternalPayPalOrderShippingMethod shippingMethod;

    @ElementList(entry = "item", name = "ordered_items")
    private List<InternalProduct> products = new ArrayList<InternalProduct>();

    @ElementList(entry = "item", name = "giftcardaccount", required = false)
    private List<InternalPrice> giftCardAccounts = new ArrayList<InternalPrice>();

    @ElementList(entry = "total", name = "totals")
    private List<InternalPrice> totals = new ArrayList<InternalPrice>();

    @ElementList(entry = "item", name = "agreements")
    private List<InternalAgreement> agreements = new ArrayList<InternalAgreement>();


    /**
     * Read from an item element inside a discount element; null when the cart has no discount.
     */
    @Element(name = "item", required = false)
    @Path("discount")
    private InternalPrice discount;

    @Element(name = "item", required = false)
    @Path("customerbalance")
    private InternalPrice customerBalance;

    @Override
    public Object convertToPublicModel() {
        final CheckoutOrder checkoutOrder = new CheckoutOrder();

        checkoutOrder.setProducts(Utils.convertModelsList(products));
        checkoutOrder.setGiftCards(Utils.convertModelsList(giftCardAccounts));
        if (discount != null) {
            checkoutOrder.setDiscount((Price) discount.convertToPublicModel());
        }

        if (customerBalance != null) {
            checkoutOrder.setCustomerBalance((Price) customerBalance.convertToPublicModel());
        }

        checkoutOrder.setTotals(Utils.convertModelsList(totals));
        checkoutOrder.setAgreements(Utils.convertModelsList(agreements));

        // The address text, label and payer email come straight from the element's text content
        // and attributes rather than from a converted model.
        checkoutOrder.setBillingAddress(billingAddress.getAddress());
        checkoutOrder.setBillingAddressLabel(billingAddress.getLabel());
        checkoutOrder.setBillingAddressPayerEmail(billingAddress.getPayerEmail());

        if (shippingAddress != null) {
            checkoutOrder.setShippingAddress(shippingAddress.getAddress());
            checkoutOrder.setShippingAddressLabel(shippingAddress.getLabel());
        }

        checkoutOrder.setPaymentMethod(paymentMethod.getPaymentMethod());
        checkoutOrder.setPaymentMethodLabel(paymentMethod.getLabel());

        // Label and rate both come from shipping_method attributes; rate is optional there, so it
        // can be null even when a method is present.
        if (shippingMethod!=null) {
            checkoutOrder.setShippingMethodLabel(shippingMethod.getLabel());
            checkoutOrder.setShippingMethodRate(shippingMethod.getRate());
        }
        return checkoutOrder;
    }
}
