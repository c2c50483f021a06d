package com.ixtara.jarirapp.models.model.checkout;

import com.ixtara.jarirapp.models.model.cart.AppliedGiftCard;
import com.ixtara.jarirapp.models.shop.Price;
import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contains the details of an order before its completion by the user.
 *
 */
public class CheckoutOrder implements Serializable {
	
	/**
	 * All field types must be serializable at runtime, or writing this object throws
	 * NotSerializableException. Keep this id unless the stored form changes incompatibly.
	 */
	private static final long serialVersionUID = 1L;
	
	// The products that should be bought
	private List<? extends Product> products = new ArrayList<>();
	// The gift cards applied by the user
	private List<AppliedGiftCard> giftCards = new ArrayList<>();
	// The discount that the user will receive
	private Price discount;
	// The balance that the user has
	private Price customerBalance;
	// The totals such as Grandtotal, Subtotal etc.
	private List<Price> totals = new ArrayList<>();
	// Agreements that the user must accept in order to place the order
	private List<UserAgreement> agreements = new ArrayList<>();
	// Label for the billing address
	private String billingAddressLabel;
	// The email used during the purchase
	private String billingAddressPayerEmail;
	// Billing address
	private String billingAddress;
	// Label for the shipping address
	private String shippingAddressLabel;
	// Shipping address
	private String shippingAddress;
	// Label for the payment method
	private String paymentMethodLabel;
	// The payment method code
	private String paymentMethod;
	// Label for the shipping method
	private String shippingMethodLabel;
	// The shipping rate for the shipping
	private String shippingMethodRate;

	/**
	 * Because of the wildcard, callers cannot add products through this list; replace it with
	 * setProducts instead.
	 */
	public List<? extends Product> getProducts() {
		return products;
	}

	/**
	 * The given list is stored as is, not copied. Passing null replaces the empty default, so
	 * getProducts can then return null.
	 */
	public void setProducts(List<? extends Product> products) {
		this.products = products;
	}

	public List<AppliedGiftCard> getGiftCards() {
		return giftCards;
	}

	public void setGiftCards(List<AppliedGiftCard> giftCards) {
		this.giftCards = giftCards;
	}

	/**
	 * No default, so discount and customer balance may be null.
	 */
	public Price getDiscount() {
		return discount;
	}

	public void setDiscount(Price discount) {
		this.discount = discount;
	}

	public Price getCustomerBalance() {
		return customerBalance;
	}

	public void setCustomerBalance(Price customerBalance) {
		this.customerBalance = customerBalance;
	}

	public List<Price> getTotals() {
		return totals;
	}

	/**
	 * Like the other list setters here, this keeps the caller's reference and accepts null.
	 */
	public void setTotals(List<Price> totals) {
		this.totals = totals;
	}

	public List<UserAgreement> getAgreements() {
		return agreements;
	}

	public void setAgreements(List<UserAgreement> agreements) {
		this.agreements = agreements;
	}

	public String getBillingAddressLabel() {
		return billingAddressLabel;
	}

	public void setBillingAddressLabel(String billingAddressLabel) {
		this.billingAddressLabel = billingAddressLabel;
	}

	public String getBillingAddressPayerEmail() {
		return billingAddressPayerEmail;
	}

	public void setBillingAddressPayerEmail(String billingAddressPayerEmail) {
		this.billingAddressPayerEmail = billingAddressPayerEmail;
	}

	public String getBillingAddress() {
		return billingAddress;
	}

	public void setBillingAddress(String billingAddress) {
		this.billingAddress = billingAddress;
	}

	public String getShippingAddressLabel() {
		return shippingAddressLabel;
	}

	public void setShippingAddressLabel(String shippingAddressLabel) {
		this.shippingAddressLabel = shippingAddressLabel;
	}

	public String getShippingAddress() {
		return shippingAddress;
	}

	public void setShippingAddress(String shippingAddress) {
		this.shippingAddress = shippingAddress;
	}

	public String getPaymentMethodLabel() {
		return paymentMethodLabel;
	}

	public void setPaymentMethodLabel(String paymentMethodLabel) {
		this.paymentMethodLabel = paymentMethodLabel;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getShippingMethodLabel() {
		return shippingMethodLabel;
	}

	public void setShippingMethodLabel(String shippingMethodLabel) {
		this.shippingMethodLabel = shippingMethodLabel;
	}

	/**
	 * Kept as text, as are the addresses and payment method, so they are shown rather than
	 * computed with.
	 */
	public String getShippingMethodRate() {
		return shippingMethodRate;
	}

	public void setShippingMethodRate(String shippingMethodRate) {
		this.shippingMethodRate = shippingMethodRate;
	}
}
