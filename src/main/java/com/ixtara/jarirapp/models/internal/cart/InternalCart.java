/*
 * Simple XML binding for a cart response. It maps a summary map, product and cross-sell lists,
 * totals and many optional elements nested under wrapper paths such as discount, visa_discounts,
 * storecredit_info and vat_summary. convertToPublicModel is the single output: it builds a
 * CartModelResponse, parses the summary strings, converts products and InternalPrice entries
 * through their own conversions, turns 1 or "1" flags into booleans and copies the rest across. It
 * writes into nested objects returned by getShowroom_payment() and getCart(), so CartModelResponse
 * must create them itself.
 */
package com.ixtara.jarirapp.models.internal.cart;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.CartModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.shop.InternalPrice;
import com.ixtara.jarirapp.models.internal.shop.InternalProduct;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.model.user.JarirDiscountCard;
import com.ixtara.jarirapp.models.newapi.checkout.CartModelResponse;
import com.ixtara.jarirapp.models.shop.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "cart")
public class InternalCart implements Serializable, ConvertibleModel {

    private static final long serialVersionUID = 1L;
    /**
     * Each item under summary becomes one entry keyed by its label attribute; conversion reads
     * only the "virtual" and "total_qty" keys.
     */
    @ElementMap(name = "summary", key = "label", entry = "item", attribute = true)
    private Map<String, String> summary = new HashMap<>();
    @ElementList(name = "messages", required = false, entry = "message")
    private List<Message> messages = new ArrayList<>();
    /**
     * Required element: unlike most members here, a missing products list makes deserialization
     * fail.
     */
    @ElementList(name = "products", entry = "item")
    private List<InternalProduct> products = new ArrayList<>();
    /**
     * Handed to the response as the same object, without conversion.
     */
    @ElementList(name = "totals", entry = "totals")
    private CartModelResponse.TotalsBean totals = new CartModelResponse.TotalsBean();

    @ElementList(name = "crosssell", entry = "item", required = false)
    private List<InternalProduct> crossSellProducts = new ArrayList<>();

    @Element(name = "item", required = false)
    @Path("discount")
    private InternalPrice discount;

    @Element(required = false)
    private int is_digital;

    @Element(required = false)
    private String coupon_code;

    @Element(name = "jarir_discount_card", required = false)
    private JarirDiscountCard jarir_discount_card;

    @Element(name = "item", required = false)
    @Path("customerbalance")
    private InternalPrice customerBalance;

    @Element(name = "expected_shipping_date", required = false)
    private String expected_shipping_date;

    @Element(name = "order_mode", required = false)
    private String order_mode;

    /**
     * Both showroom fields sit under one showroom_payment wrapper; the int flag becomes true only
     * when it equals 1.
     */
    @Element(name = "showroom_payment_allowed", required = false)
    @Path("showroom_payment")
    private int showroom_payment_allowed;

    @Element(name = "showroom_payment_deadline", required = false)
    @Path("showroom_payment")
    private String showroom_payment_deadline;

    @Element(name = "expedite_delivery", required = false)
    private String expedite_delivery;

    /**
     * Message and link share the cart_message wrapper; either may be missing and stay null.
     */
    @Element(name = "message", required = false)
    @Path("cart_message")
    private String promotionMessage;

    @Element(name = "link", required = false)
    @Path("cart_message")
    private String promotionLink;

    @Element(name = "visa_discount_message", required = false)
    @Path("visa_discounts")
    private String visa_discount_message;

    @Element(name = "visa_discount_percentage", required = false)
    @Path("visa_discounts")
    private String visa_discount_percentage;

    @Element(name = "status", required = false)
    @Path("visa_discounts")
    private int visa_discount_status;

    /**
     * The Visa message, percentage, status and price list all sit under one visa_discounts
     * wrapper; the list stays empty when no prices are given.
     */
    @ElementList(name = "visa_discount_prices", entry = "visa_discount_price", required = false)
    @Path("visa_discounts")
    private List<VisaDiscountPrice> visaDiscountPrices = new ArrayList<>();

    @Element(name = "cod_status", required = false)
    private String cod_status;

    @Element(name = "cod_need_verification", required = false)
    private String cod_need_verification;

    @Element(name = "cod_charges", required = false)
    private Price cod_charges;

    /**
     * The three store-credit prices share the storecredit_info wrapper and are converted only when
     * present.
     */
    @Element(name = "grand_total_after_storecredit", required = false)
    @Path("storecredit_info")
    private InternalPrice grand_total_after_storecredit;

    @Element(name = "voucher_specific_payment", required = false)
    @Path("storecredit_info")
    private InternalPrice voucher_specific_payment;

    @Element(name = "store_credit_used", required = false)
    @Path("storecredit_info")
    private InternalPrice store_credit_used;

    @Element(name = "jb_discount_info", required = false)
    @Path("jb_promotion_discounts")
    private JBDiscountInfo jb_discount_info;

    /**
     * The three VAT summaries share the vat_summary wrapper and reach the response unconverted.
     */
    @Element(name = "taxable_info", required = false)
    @Path("vat_summary")
    private VatSummary taxable_info;

    @Element(name = "non_taxable_info", required = false)
    @Path("vat_summary")
    private VatSummary non_taxable_info;

    @Element(name = "total_taxable_info", required = false)
    @Path("vat_summary")
    private VatSummary total_taxable_info;


    @Element(name = "cashoncollection_status", required = false)
    private int cashoncollection_status;

    @Element(required = false)
    private String cashoncollection_charges;

    @Override
    public Object convertToPublicModel() {
        CartModelResponse cartModelResponse = new CartModelResponse();

        //Extract the isVirtual flag and set it in CartModelResponse
        String virtualStr = summary.get("virtual");
        // Only the exact string "1" marks the cart virtual; a missing key, "0" or "true" give
        // false.
        cartModelResponse.setVirtual((virtualStr != null && virtualStr.equals("1")));

        //Extract the cart item count and set it in CartModelResponse
        String totalProductQuantityStr = summary.get("total_qty");
        // A missing count skips the setter. A non-numeric one such as "2.0" throws
        // NumberFormatException, which is printed and swallowed. In both cases the response keeps
        // its default quantity.
        if (totalProductQuantityStr != null) {
            try {
                cartModelResponse.setTotalProductQty(Integer.parseInt(totalProductQuantityStr));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        //convert and set the products in CartModelResponse
        List<CartProduct> convertedCartProducts = Utils.convertModelsList(products);
        // Converted products are wrapped in a ProductsBean because the response stores them as
        // that bean's item list.
        CartModel.ProductsBean productsBean = new CartModel.ProductsBean();
        productsBean.setItem(convertedCartProducts);
        cartModelResponse.setProducts(productsBean);
        cartModelResponse.setTotals(totals);

        //convert and set the cross-sell products in CartModelResponse
        List<CartProduct> convertedCrossSellProducts = Utils.convertModelsList(crossSellProducts);
        cartModelResponse.setCrossSellProducts(convertedCrossSellProducts);

        //convert and set the discount in CartModelResponse
        if (discount != null) {
            // Each optional price is converted only when present; otherwise the response's own
            // value is left untouched.
            Price convertedDiscountPrice = (Price) discount.convertToPublicModel();
            cartModelResponse.setDiscount(convertedDiscountPrice);
        }

        //convert and set the customer balance in CartModelResponse
        if (customerBalance != null) {
            Price convertedCustomerBalancePrice = (Price) customerBalance.convertToPublicModel();
            cartModelResponse.setCustomerBalance(convertedCustomerBalancePrice);
        }

        //convert and set the gift cards in CartModelResponse
        cartModelResponse.setGiftCards(Utils.convertModelsList(giftCardAccounts));

        //set the status messages in CartModelResponse
        cartModelResponse.setStatusMessages(messages);

        //set the promotion message and link in CartModelResponse
        cartModelResponse.setPromotionLink(promotionLink);
        cartModelResponse.setPromotionMessage(promotionMessage);

        // The discount info and Jarir card are passed through as their XML-bound objects.
        cartModelResponse.setJBDiscountInfo(jb_discount_info);

        //set the Jarir Discount Card in CartModelResponse
        cartModelResponse.setJarirDiscountCard(jarir_discount_card);


        cartModelResponse.setExpected_shipping_date(expected_shipping_date);
        cartModelResponse.setOrder_mode(order_mode);
        // getShowroom_payment() is dereferenced directly, so the response must already hold that
        // object; an allowed flag of 1 gives true and anything else gives false.
        cartModelResponse.getShowroom_payment().setShowroom_payment_allowed(showroom_payment_allowed == 1);
        cartModelResponse.getShowroom_payment().setShowroom_payment_deadline(showroom_payment_deadline);
        cartModelResponse.setExpedite_delivery(expedite_delivery);
        cartModelResponse.setVisaDiscountMessage(visa_discount_message);
        cartModelResponse.setVisaDiscountPercentage(visa_discount_percentage);
        // Status 1 means the discount applies; 0, the default when the element is missing, gives
        // false.
        cartModelResponse.setVisaDiscountStatus(visa_discount_status == 1);
        cartModelResponse.setVisaDiscountPrices(visaDiscountPrices);

        // Store-credit prices follow the same null-guarded conversion as the discount above.
        if (grand_total_after_storecredit != null) {
            Price convertedPrice = (Price) grand_total_after_storecredit.convertToPublicModel();
            cartModelResponse.setGrand_total_after_storecredit(convertedPrice);
        }
        if (store_credit_used != null) {
            Price convertedPrice = (Price) store_credit_used.convertToPublicModel();
            cartModelResponse.setStore_credit_used(convertedPrice);
        }
        if (voucher_specific_payment != null) {
            Price convertedPrice = (Price) voucher_specific_payment.convertToPublicModel();
            cartModelResponse.setVoucherSpecificPayment(convertedPrice);
        }
        cartModelResponse.setTaxableInfo(taxable_info);
        cartModelResponse.setNonTaxableInfo(non_taxable_info);
        cartModelResponse.setTotalTaxInfo(total_taxable_info);


        // Both flags are strings, and only "1" turns each on; null or "0" leave it off.
        cartModelResponse.getCart().sethasCod(cod_status != null && cod_status.equals("1"));
        cartModelResponse.getCart().setIsCodNeedsVar(cod_need_verification != null && cod_need_verification.equals("1"));
        cartModelResponse.getCart().setCod_charges(cod_charges);

        // coupon_code may be null and is stored as the value of the response's coupon object.
        cartModelResponse.getCart().getCoupon_code().setValue(coupon_code);
        cartModelResponse.setDigital(is_digital == 1);
        cartModelResponse.setQuoteId(quote_id);

        cartModelResponse.getCart().getCashoncollection_charges().setValue(cashoncollection_charges);
        // The integer status is stored as text, so a missing element becomes "0".
        cartModelResponse.getCart().getCashoncollection_status().setValue(String.valueOf(cashoncollection_status));
        return cartModelResponse;
    }

    /**
     * Declared after the method but bound by Simple XML like the fields above; a missing element
     * leaves it null.
     */
    @Element(name = "quote_id", required = false)
    private String quote_id;

    /**
     * Each InternalPrice here is converted one by one by Utils.convertModelsList into the
     * response's gift cards.
     */
    @ElementList(name = "giftcardaccount", entry = "item", required = false)
    private List<InternalPrice> giftCardAccounts = new ArrayList<>();

}
