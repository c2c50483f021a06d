/*
 * Holds a checkout cart reply as a serializable bean, keeping most sections in small nested beans.
 * Some getters return a new empty Price, list or DiscountBean when a value is missing, so callers
 * can read without null checks. Those placeholders are not stored, so changes made to them are
 * lost. Flat convenience accessors reach through cart, storecredit_info and vat_summary, which
 * must therefore be set before those accessors are called. The three list fields start empty, and
 * passing null to their setters clears the current list instead of storing null.
 */
package com.ixtara.jarirapp.models.newapi.checkout;

import com.ixtara.jarirapp.models.CartModel;
import com.ixtara.jarirapp.models.internal.cart.JBDiscountInfo;
import com.ixtara.jarirapp.models.internal.cart.VatSummary;
import com.ixtara.jarirapp.models.internal.cart.VisaDiscount;
import com.ixtara.jarirapp.models.internal.cart.VisaDiscountPrice;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.models.model.cart.AppliedGiftCard;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.model.user.JarirDiscountCard;
import com.ixtara.jarirapp.models.shop.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartModelResponse implements Serializable {

    /**
     * Products, the digital flag, coupon code and quote id are read or written through this
     * object, so it must be present before those accessors run.
     */
    private CartModel cart;
    private JarirDiscountCard jarir_discount_card;
    private CartMessageBean cart_message;
    private DiscountBean discount;
    private StorecreditInfoBean storecredit_info;
    private TotalsBean totals;
    private ShowroomPaymentBean showroom_payment;
    /**
     * Kept as a plain Object, so nothing here checks its shape and callers must cast it
     * themselves.
     */
    private Object jb_promotion_discounts;
    private VatSummaryBean vat_summary;
    private VisaDiscount visa_discounts;
    /**
     * Starts as an empty list, and the setter below never stores null, so the getter keeps
     * returning a list after setter calls.
     */
    private List<CartProduct> crossSellProducts = new ArrayList<>();
    private List<AppliedGiftCard> giftCards = new ArrayList<>();
    private List<Message> statusMessages = new ArrayList<>();
    private JBDiscountInfo mJBDiscountInfo;
    /**
     * Message and percentage are kept as strings; their getters replace a missing value with the
     * text "null" rather than returning null.
     */
    private String mVisaDiscountMessage;
    private String mVisaDiscountPercentage;
    private boolean mVisaDiscountStatus;
    private List<VisaDiscountPrice> mVisaDiscountPrices;
    private int totalProductQty;

    private Price customerBalance;
    private String promotionLink;
    private String promotionMessage;
    private boolean isVirtual;

    public CartModel getCart() {
        return cart;
    }

    public void setCart(CartModel cart) {
        this.cart = cart;
    }

    public JarirDiscountCard getJarirDiscountCard() {
        return jarir_discount_card;
    }

    public void setJarirDiscountCard(JarirDiscountCard jarir_discount_card) {
        this.jarir_discount_card = jarir_discount_card;
    }

    public CartMessageBean getCart_message() {
        return cart_message;
    }

    public void setCart_message(CartMessageBean cart_message) {
        this.cart_message = cart_message;
    }

    public StorecreditInfoBean getStorecredit_info() {
        return storecredit_info;
    }

    public void setStorecredit_info(StorecreditInfoBean storecredit_info) {
        this.storecredit_info = storecredit_info;
    }


    /**
     * All three stay null until set; getExpedite_delivery returns the raw string, while
     * isExpedite_delivery interprets it as a flag.
     */
    private String order_mode, expedite_delivery, expected_shipping_date;

    public String getOrder_mode() {
        return order_mode;
    }

    public void setOrder_mode(String order_mode) {
        this.order_mode = order_mode;
    }

    public String getExpedite_delivery() {
        return expedite_delivery;
    }

    public boolean isExpedite_delivery() {
        // Only the exact string "1" counts as true. A missing expedite_delivery yields false.
        if ("1".equals(expedite_delivery))
            return true;
        return false;
    }

    public void setExpedite_delivery(String expedite_delivery) {
        this.expedite_delivery = expedite_delivery;
    }

    public String getExpected_shipping_date() {
        return expected_shipping_date;
    }

    public void setExpected_shipping_date(String expected_shipping_date) {
        this.expected_shipping_date = expected_shipping_date;
    }

    public ShowroomPaymentBean getShowroom_payment() {
        return showroom_payment;
    }

    public void setShowroom_payment(ShowroomPaymentBean showroom_payment) {
        this.showroom_payment = showroom_payment;
    }

    public Object getJb_promotion_discounts() {
        return jb_promotion_discounts;
    }

    public void setJb_promotion_discounts(Object jb_promotion_discounts) {
        this.jb_promotion_discounts = jb_promotion_discounts;
    }

    public VatSummaryBean getVat_summary() {
        return vat_summary;
    }

    public void setVat_summary(VatSummaryBean vat_summary) {
        this.vat_summary = vat_summary;
    }

    public VisaDiscount getVisa_discounts() {
        return visa_discounts;
    }

    public void setVisa_discounts(VisaDiscount visa_discounts) {
        this.visa_discounts = visa_discounts;
    }

    /**
     * A missing discount yields a new empty DiscountBean that is not stored, so anything added to
     * it is lost; setDiscount, by contrast, creates and stores the bean.
     */
    public DiscountBean getDiscount() {
        if (discount != null) {
            return discount;
        } else {
            return new DiscountBean();
        }
    }

    public TotalsBean getTotals() {
        return totals;
    }

    public void setTotals(TotalsBean totals) {
        this.totals = totals;
    }

    /**
     * Groups the taxable, non-taxable and total VAT summaries; the flat getTaxableInfo-style
     * accessors on the outer class read and write through this bean.
     */
    public static class VatSummaryBean {

        private VatSummary taxable_info;
        private VatSummary non_taxable_info;
        private VatSummary total_taxable_info;

        public VatSummary getTaxable_info() {
            return taxable_info;
        }

        public void setTaxable_info(VatSummary taxable_info) {
            this.taxable_info = taxable_info;
        }

        public VatSummary getNon_taxable_info() {
            return non_taxable_info;
        }

        public void setNon_taxable_info(VatSummary non_taxable_info) {
            this.non_taxable_info = non_taxable_info;
        }

        public VatSummary getTotal_taxable_info() {
            return total_taxable_info;
        }

        public void setTotal_taxable_info(VatSummary total_taxable_info) {
            this.total_taxable_info = total_taxable_info;
        }
    }

    /**
     * Each getter returns a new empty Price when its field is missing; the placeholder is not
     * stored, so two reads of a missing total give two separate objects.
     */
    public static class TotalsBean {

        private Price subtotal;
        private Price shipping;
        private Price grand_total;
        private Price giftwrapping;

        public Price getSubtotal() {
            if (subtotal != null) {
                return subtotal;
            } else {
                return new Price();
            }
        }

        public void setSubtotal(Price subtotal) {
            this.subtotal = subtotal;
        }

        public Price getShipping() {
            if (shipping != null) {
                return shipping;
            } else {
                return new Price();
            }
        }

        public void setShipping(Price shipping) {
            this.shipping = shipping;
        }

        public Price getGrand_total() {
            if (grand_total != null) {
                return grand_total;
            } else {
                return new Price();
            }
        }

        public void setGrand_total(Price grand_total) {
            this.grand_total = grand_total;
        }

        public Price getGiftwrapping() {
            if (giftwrapping != null) {
                return giftwrapping;
            } else {
                return new Price();
            }
        }

        public void setGiftwrapping(Price giftwrapping) {
            this.giftwrapping = giftwrapping;
        }
    }

    /**
     * getItem returns a new, unstored empty list when item is null, so adding to that list leaves
     * the bean unchanged.
     */
    public static class DiscountBean {

        private List<Price> item;

        public List<Price> getItem() {
            if (item != null) {
                return item;
            } else {
                return new ArrayList<>();
            }
        }

        public void setItem(List<Price> item) {
            this.item = item;
        }
    }

    /**
     * Both fields may be null; unlike TotalsBean, no empty defaults are supplied.
     */
    public static class CartMessageBean {

        private String message;
        private String link;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }

    /**
     * These getters return the raw fields, so any unset amount comes back as null rather than an
     * empty Price.
     */
    public static class StorecreditInfoBean {

        private Price store_credit_used;
        private Price voucher_specific_payment;
        private Price grand_total_after_storecredit;


        public Price get_store_credit_used() {
            return store_credit_used;
        }

        public void setStore_credit_used(Price store_credit_used) {
            this.store_credit_used = store_credit_used;
        }

        public Price get_voucher_specific_payment() {
            return voucher_specific_payment;
        }

        public void setVoucher_specific_payment(Price voucher_specific_payment) {
            this.voucher_specific_payment = voucher_specific_payment;
        }

        public Price get_grand_total_after_storecredit() {
            return grand_total_after_storecredit;
        }

        public void setGrand_total_after_storecredit(Price grand_total_after_storecredit) {
            this.grand_total_after_storecredit = grand_total_after_storecredit;
        }
    }

    /**
     * showroom_payment_allowed is false until set; the deadline is kept as a raw string with no
     * parsing.
     */
    public static class ShowroomPaymentBean {

        private boolean showroom_payment_allowed;
        private String showroom_payment_deadline;

        public boolean isShowroom_payment_allowed() {
            return showroom_payment_allowed;
        }

        public void setShowroom_payment_allowed(boolean showroom_payment_allowed) {
            this.showroom_payment_allowed = showroom_payment_allowed;
        }

        public String getShowroom_payment_deadline() {
            return showroom_payment_deadline;
        }

        public void setShowroom_payment_deadline(String showroom_payment_deadline) {
            this.showroom_payment_deadline = showroom_payment_deadline;
        }
    }

    public void setDiscount(Price discount) {
        // Replaces the first entry of the discount list, or adds it when the list is empty. A
        // missing discount bean or list is created and stored first.
        if (this.discount == null) {
            this.discount = new DiscountBean();
        }
        if (this.discount.item == null) {
            this.discount.item = new ArrayList<>();
        }
        if (this.discount.item.isEmpty()) {
            this.discount.item.add(discount);
        } else {
            // Only the first entry changes: a list holding [A, C] becomes [B, C] after
            // setDiscount(B), and the later entries are left as they were.
            this.discount.item.set(0, discount);
        }
    }

    public void setQuoteId(String value) {
        // Needs cart and its quote id object to be present; the value is written into that nested
        // object, not stored on this class.
        getCart().getQuote_id().setValue(value);
    }

    public String getPromotionLink() {
        return promotionLink;
    }

    public void setPromotionLink(String promotionLink) {
        this.promotionLink = promotionLink;
    }

    public String getPromotionMessage() {
        return promotionMessage;
    }

    public void setPromotionMessage(String promotionMessage) {
        this.promotionMessage = promotionMessage;
    }

    /**
     * The store credit accessors delegate to storecredit_info and need it set first; unset amounts
     * come back as null.
     */
    public Price getStore_credit_used() {
        return storecredit_info.get_store_credit_used();
    }

    public void setStore_credit_used(Price store_credit_used) {
        storecredit_info.setStore_credit_used(store_credit_used);
    }

    public Price getVoucherSpecificPayment() {
        return storecredit_info.get_voucher_specific_payment();
    }

    public void setVoucherSpecificPayment(Price voucher_specific_payment) {
        storecredit_info.setVoucher_specific_payment(voucher_specific_payment);
    }

    public Price getGrand_total_after_storecredit() {
        return storecredit_info.get_grand_total_after_storecredit();
    }

    public void setGrand_total_after_storecredit(Price grand_total_after_storecredit) {
        storecredit_info.setGrand_total_after_storecredit(grand_total_after_storecredit);
    }

    /**
     * The VAT accessors go through getVat_summary, which does no null substitution, so vat_summary
     * must be set before any of them is called.
     */
    public VatSummary getTaxableInfo() {
        return getVat_summary().getTaxable_info();
    }

    public void setTaxableInfo(VatSummary vatSummary) {
        getVat_summary().setTaxable_info(vatSummary);
    }

    public VatSummary getNonTaxableInfo() {
        return getVat_summary().getNon_taxable_info();
    }

    public void setNonTaxableInfo(VatSummary vatSummary) {
        getVat_summary().setNon_taxable_info(vatSummary);
    }

    public VatSummary getTotalTaxInfo() {
        return getVat_summary().getTotal_taxable_info();
    }

    public void setTotalTaxInfo(VatSummary vatSummary) {
        getVat_summary().setTotal_taxable_info(vatSummary);
    }

    public List<CartProduct> getProducts() {
        // Reads the item list from the cart's ProductsBean, so both cart and its products bean
        // must be present.
        return cart.getProductsBean().getItem();
    }

    public void setProducts(CartModel.ProductsBean products) {
        cart.setProductsBean(products);
    }

    public JBDiscountInfo getJBDiscountInfo() {
        return mJBDiscountInfo;
    }

    public void setJBDiscountInfo(JBDiscountInfo JBDiscountInfo) {
        mJBDiscountInfo = JBDiscountInfo;
    }

    public boolean isDigital() {
        // The digital flag lives on the nested cart, while isVirtual below is kept on this object
        // itself.
        return cart.isDigital();
    }

    public void setDigital(boolean value) {
        cart.setDigital(value);
    }

    public String getCouponCode() {
        return cart.getCouponCode();
    }

    public String getQuoteId() {
        return cart.getQuoteId();
    }

    public String getVisaDiscountMessage() {
        // A missing message comes back as the four-letter text "null", so callers must test for
        // that text rather than for null.
        return mVisaDiscountMessage == null ? "null" : mVisaDiscountMessage;
    }

    public void setVisaDiscountMessage(String visaDiscountMessage) {
        mVisaDiscountMessage = visaDiscountMessage;
    }

    public String getVisaDiscountPercentage() {
        // Same rule as the message: a missing percentage returns the text "null".
        return mVisaDiscountPercentage == null ? "null" : mVisaDiscountPercentage;
    }

    public void setVisaDiscountPercentage(String visaDiscountPercentage) {
        mVisaDiscountPercentage = visaDiscountPercentage;
    }

    public boolean isVisaDiscountStatus() {
        return mVisaDiscountStatus;
    }

    public void setVisaDiscountStatus(boolean visaDiscountStatus) {
        this.mVisaDiscountStatus = visaDiscountStatus;
    }

    public void setCustomerBalance(Price customerBalance) {
        this.customerBalance = customerBalance;
    }

    public List<VisaDiscountPrice> getVisaDiscountPrices() {
        // A missing list yields a new empty list that is not stored.
        return mVisaDiscountPrices == null ? new ArrayList<>() : mVisaDiscountPrices;
    }

    public void setVisaDiscountPrices(List<VisaDiscountPrice> visaDiscountPrice) {
        mVisaDiscountPrices = visaDiscountPrice;
    }

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public int getTotalProductQty() {
        return totalProductQty;
    }

    public void setTotalProductQty(int totalProductQty) {
        this.totalProductQty = totalProductQty;
    }

    public List<CartProduct> getCrossSellProducts() {
        return crossSellProducts;
    }

    public void setCrossSellProducts(List<CartProduct> crossSellProducts) {
        // Null empties the list already held instead of storing null; that list may be one a
        // caller passed in earlier, which is then emptied too. A non-null argument is kept by
        // reference, so the caller's later changes to it show here.
        if (crossSellProducts == null) {
            this.crossSellProducts.clear();
        } else {
            this.crossSellProducts = crossSellProducts;
        }
    }

    public List<AppliedGiftCard> getGiftCards() {
        return giftCards;
    }

    public void setGiftCards(List<AppliedGiftCard> giftCards) {
        // Same null rule as setCrossSellProducts: null clears the held list, and anything else
        // replaces it by reference.
        if (giftCards == null) {
            this.giftCards.clear();
        } else {
            this.giftCards = giftCards;
        }
    }

    public List<Message> getStatusMessages() {
        return statusMessages;
    }

    public void setStatusMessages(List<Message> statusMessages) {
        // Same null rule as the other list setters, so getStatusMessages keeps returning a list
        // after setter calls.
        if (statusMessages == null) {
            this.statusMessages.clear();
        } else {
            this.statusMessages = statusMessages;
        }
    }
}
