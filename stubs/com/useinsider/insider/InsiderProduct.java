// Stand-in for the Insider marketing SDK, which Maven Central does not serve:
// a product as the SDK's cart and purchase events carry it.
package com.useinsider.insider;

import java.util.Arrays;

public class InsiderProduct {
    final String productId;
    final String name;
    final String[] taxonomy;
    final String imageUrl;
    final double price;
    final String currency;

    InsiderProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        this.productId = productId;
        this.name = name;
        this.taxonomy = taxonomy;
        this.imageUrl = imageUrl;
        this.price = price;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "InsiderProduct{" + productId + ", " + name + ", " + Arrays.toString(taxonomy) + ", " + price + " " + currency + "}";
    }
}
