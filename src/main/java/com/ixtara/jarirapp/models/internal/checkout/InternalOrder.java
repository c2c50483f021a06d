/*
 * Parses an order response into products, gift card accounts, totals, agreements and optional
 * discount and customer balance prices, then builds a public CheckoutOrder from them. Each list is
 * passed through Utils.convertModelsList, and the two single prices are converted only when
 * present. InternalPayPalOrder repeats this mapping and adds address, payment and shipping
 * details.
 */
package com.ixtara.jarirapp.models.internal.checkout;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.shop.InternalPrice;
import com.ixtara.jarirapp.models.internal.shop.InternalProduct;
import com.ixtara.jarirapp.models.model.checkout.CheckoutOrder;
import com.ixtara.jarirapp.models.model.user.JarirDiscountCard;
import com.ixtara.jarirapp.models.shop.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "order")
public class InternalOrder implements Serializable, ConvertibleModel
{
	private static final long serialVersionUID = 1L;

	@ElementList(entry = "item", name = "products")
	private List<InternalProduct> products = new ArrayList<InternalProduct>();

	@ElementList(entry = "item", name = "giftcardaccount", required = false)
	private List<InternalPrice> giftCardAccounts = new ArrayList<InternalPrice>();

	@ElementList(entry = "total", name = "totals")
	private List<InternalPrice> totals = new ArrayList<InternalPrice>();

	@ElementList(entry = "item", name = "agreements")
	private List<InternalAgreement> agreements = new ArrayList<InternalAgreement>();


	/**
	 * Path means the price is read from an item element nested inside a discount element; because
	 * it is not required, the field stays null when the order has no discount.
	 */
	@Element(name = "item", required = false)
	@Path("discount")
	private InternalPrice discount;


	@Element(name = "item", required = false)
	@Path("customerbalance")
	private InternalPrice customerBalance;

	@Element(name = "jarir_discount_card", required = false)
	private JarirDiscountCard jarir_discount_card;

	@Override
	public Object convertToPublicModel()
	{
		final CheckoutOrder checkoutOrder = new CheckoutOrder();

		checkoutOrder.setProducts(Utils.convertModelsList(products));
		checkoutOrder.setGiftCards(Utils.convertModelsList(giftCardAccounts));
		// Needed because discount is optional; without a discount, the order's discount is left
		// unset and convert is never called on null.
		if (discount != null)
		{
			checkoutOrder.setDiscount((Price) discount.convertToPublicModel());
		}

		if (customerBalance != null)
		{
			checkoutOrder.setCustomerBalance((Price) customerBalance.convertToPublicModel());
		}

		checkoutOrder.setTotals(Utils.convertModelsList(totals));
		checkoutOrder.setAgreements(Utils.convertModelsList(agreements));
		return checkoutOrder;
	}
}
