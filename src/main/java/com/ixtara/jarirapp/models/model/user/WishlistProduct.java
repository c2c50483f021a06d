/*
 * Extends the shop Product with wishlist item data (an id, an added date and a user comment), and
 * adds the id to the request parameters the parent builds.
 */
package com.ixtara.jarirapp.models.model.user;

import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;

import org.springframework.util.MultiValueMap;

public class WishlistProduct extends Product implements Serializable {

	private static final long serialVersionUID = 1L;

	private String wishlistId;
	private String addedOnDate;
	private String userComment;

	public WishlistProduct() {
		super();
	}

	public WishlistProduct(String wishlistId) {
		super();
		this.wishlistId = wishlistId;
	}

	/**
	 * super.serializeToMap runs first, so the parent's parameters are added before this one. The
	 * key is spelled "whishlist_id" exactly, and after the no-argument constructor with no setter
	 * call, the value added is null.
	 */
	@Override
	public void serializeToMap(MultiValueMap<String, String> paramsMap) {
		super.serializeToMap(paramsMap);
		paramsMap.add("whishlist_id", wishlistId);
	}

	/**
	 * Wishlist item unique ID
	 */
	public String getWishlistId() {
		return wishlistId;
	}

	/**
	 * Wishlist item unique ID
	 */
	public void setWishlistId(String wishlistId) {
		this.wishlistId = wishlistId;
	}

	/**
	 * Date the item was added on
	 */
	public String getAddedOnDate() {
		return addedOnDate;
	}

	/**
	 * Date the item was added on
	 */
	public void setAddedOnDate(String addedOnDate) {
		this.addedOnDate = addedOnDate;
	}

	/**
	 * User comment
	 */
	public String getUserComment() {
		return userComment;
	}

	/**
	 * User comment
	 */
	public void setUserComment(String userComment) {
		this.userComment = userComment;
	}

}
