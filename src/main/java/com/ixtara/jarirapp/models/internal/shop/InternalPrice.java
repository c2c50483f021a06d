package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.model.cart.AppliedGiftCard;
import com.ixtara.jarirapp.models.shop.Price;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * This class holds the Price model data.
 * It is read from XML through InternalPriceConverter.
 *
 */
@Root
@Convert(InternalPriceConverter.class)
public class InternalPrice implements Serializable,ConvertibleModel {
	private static final long serialVersionUID = 1L;

	private String id;
	private String label;
	private String formattedValue;
	private String code;
	private String value;
	private List<InternalPrice> prices = new ArrayList<InternalPrice>();

	/**
	 * Constructor for an empty price
	 */
	public InternalPrice() {}

	/**
	 * Constructor that takes the Price data as input
	 *
	 * @param id
	 * @param label
	 * @param formattedValue
	 * @param code
	 * @param value
	 * @param prices
	 */
	public InternalPrice(String id, String label, String formattedValue, String code, String value, List<InternalPrice> prices) {
		this.id = id;
		this.label = label;
		this.formattedValue = formattedValue;
		this.code = code;
		this.value = value;
		// A null list keeps the default empty list, so prices is never null and sub price
		// conversion always gets a list. A non-null list is kept by reference.
		if (prices == null){
			this.prices.clear();
		}else{
			this.prices = prices;
		}
	}

	@Override
	public Object convertToPublicModel () {
		Price price;

		// A code marks the price as an applied gift card; without one a plain Price is built.
		if (code == null) {
			price = new Price();
		} else {
			price = new AppliedGiftCard();
			((AppliedGiftCard) price).setCode(code);
		}

		price.setId(id);
		price.setLabel(label);
		price.setFormattedValue(formattedValue);

		// The value is parsed as a float, e.g. "12.50" gives 12.5. A null or non-numeric value
		// skips setValue.
		if (value != null) {
			try {
				price.setValue(Float.valueOf(value));
			} catch (NumberFormatException e) {
			}
		}

		price.setSubPrices(Utils.convertModelsList(prices));


		return price;
	}
}
