/*
 * Sends a product to the wishlist by id, with an optional comment, as form fields. The
 * one-argument constructor does the null checks, and the two-argument one calls it first and then
 * stores the comment.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;
import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class AddProductToWishlistRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private Product product;
    private String userComment;

    public AddProductToWishlistRequest(Product product, String userComment) {
        this(product);

        this.userComment = userComment;
    }

    public AddProductToWishlistRequest(Product product) {
        Assert.notNull(product);
        Assert.notNull(product.getId());

        this.product = product;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // Only the product id is sent, not the product's other fields. The comment follows under
        // "description" only when it is non-null.
        dataMap.add("product", product.getId());
        if (userComment != null) {
            dataMap.add("description", userComment);
        }
    }

    public Product getProduct() {
        return product;
    }

    public String getUserComment() {
        return userComment;
    }
}
