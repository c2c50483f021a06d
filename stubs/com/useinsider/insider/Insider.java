// Stand-in for the Insider marketing SDK, which Maven Central does not serve:
// events and cart/purchase calls are written to the debug log; nothing is sent.
package com.useinsider.insider;

import android.util.Log;

public enum Insider {
    Instance;

    private final InsiderUser currentUser = new InsiderUser();

    public InsiderEvent tagEvent(String eventName) {
        return new InsiderEvent(eventName);
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderProduct createNewProduct(String productID, String name, String[] taxonomy, String imageURL,
                                           double price, String currency) {
        return new InsiderProduct(productID, name, taxonomy, imageURL, price, currency);
    }

    public void itemAddedToCart(InsiderProduct product) {
        Log.d("Insider", "added to cart " + product);
    }

    public void itemRemovedFromCart(String productID) {
        Log.d("Insider", "removed from cart " + productID);
    }

    public void itemPurchased(String saleID, InsiderProduct product) {
        Log.d("Insider", "purchased " + saleID + " " + product);
    }
}
