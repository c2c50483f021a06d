/*
 * Groups a main cart item with a list of further cart items attached to it. The fields are
 * package-private and mutable. The constructor and setAttachedProducts store the list reference
 * the caller passes, so later changes the caller makes to that list are seen through
 * getAttachedProducts.
 */
package com.ixtara.jarirapp.models;

import com.ixtara.jarirapp.models.elastic.CartResponse;

import java.util.ArrayList;

public class CartAdapterModel {

    CartResponse.LastAddedItems mainProduct;
    ArrayList<CartResponse.LastAddedItems> attachedProducts;

    public CartAdapterModel(CartResponse.LastAddedItems mainProduct, ArrayList<CartResponse.LastAddedItems> attachedProducts) {
        this.mainProduct = mainProduct;
        this.attachedProducts = attachedProducts;
    }

    public CartResponse.LastAddedItems getMainProduct() {
        return mainProduct;
    }

    public void setMainProduct(CartResponse.LastAddedItems mainProduct) {
        this.mainProduct = mainProduct;
    }

    public ArrayList<CartResponse.LastAddedItems> getAttachedProducts() {
        return attachedProducts;
    }

    public void setAttachedProducts(ArrayList<CartResponse.LastAddedItems> attachedProducts) {
        this.attachedProducts = attachedProducts;
    }
}
