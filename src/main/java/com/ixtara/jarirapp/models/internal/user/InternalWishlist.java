/*
 * Parses a "wishlist" root with count attributes and an optional inline list of products.
 * Conversion produces a Wishlist holding the converted products and a more-items flag.
 */
package com.ixtara.jarirapp.models.internal.user;

import com.ixtara.jarirapp.interfaces.ConvertibleModel;
import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.shop.InternalProduct;
import com.ixtara.jarirapp.models.model.user.Wishlist;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "wishlist")
public class InternalWishlist implements Serializable, ConvertibleModel {
	private static final long serialVersionUID = 1L;
	@Attribute(name = "items_count")
	private int itemsCount;
	/**
	 * A required int attribute, so a missing or non-numeric value makes parsing fail.
	 */
	@Attribute(name = "has_more_items")

	private int hasMoreItems;
	@ElementList(entry = "item", inline = true, required = false)
	private List<InternalProduct> products = new ArrayList<InternalProduct>();

	@Override
	public Object convertToPublicModel() {
		Wishlist result = new Wishlist();
		// Only the value 1 means more items exist; 0, 2 or any other number all give false.
		result.setMoreItemsAvailable(hasMoreItems == 1);
		result.setProducts(Utils.convertModelsList(products));
		return result;
	}

}
