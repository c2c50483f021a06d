package com.ixtara.jarirapp.models.model.user;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of wishlist products. The flag says whether more items exist beyond this page.
 */
public class Wishlist implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty and never becomes null.
	 */
	private List<WishlistProduct> products = new ArrayList<WishlistProduct>();
	private boolean isMoreItemsAvailable;

	/**
	 * Is more products available
	 */
	public boolean isMoreItemsAvailable() {
		return isMoreItemsAvailable;
	}

	public void setMoreItemsAvailable(boolean isMoreItemsAvailable) {
		this.isMoreItemsAvailable = isMoreItemsAvailable;
	}

	/**
	 * A list of products for the shopping list
	 */
	public List<WishlistProduct> getProducts() {
		return products;
	}

	/**
	 * A list of products for the shopping list
	 */
	public void setProducts(List<WishlistProduct> products) {
		// Null empties the currently held list in place, which may be a caller's earlier list. Any
		// other value is kept by reference, not copied.
		if (products == null) {
			this.products.clear();
		}
		else {
			this.products = products;
		}
	}

}
