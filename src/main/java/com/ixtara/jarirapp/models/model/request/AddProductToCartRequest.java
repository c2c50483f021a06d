/*
 * Wraps a shop Product and a positive quantity for a cart add. serializeToMap lets the product
 * write its own fields into the map first and then appends qty.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;
import com.ixtara.jarirapp.models.model.user.WishlistProduct;
import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class AddProductToCartRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private Product product;
    private WishlistProduct wishlistProduct;
    private int qty;

    public AddProductToCartRequest(Product product, WishlistProduct wishlistProduct, int qty) {
        Assert.notNull(product);
        // Both the product and its id must be non-null, so serialization can rely on an identified
        // product.
        Assert.notNull(product.getId());
        Assert.isTrue(qty > 0);

        this.product = product;
        this.wishlistProduct = wishlistProduct;
        this.qty = qty;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // Product fields go in first, and the later remove then drops any "whishlist_id" entries
        // the product wrote, so that key never leaves this request.
        product.serializeToMap(dataMap);

        dataMap.add("qty", String.valueOf(qty));
        dataMap.remove("whishlist_id");
    }

    public Product getProduct() {
        return product;
    }

    public int getQty() {
        return qty;
    }

}
