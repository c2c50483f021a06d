/*
 * Holds a product id, an optional sku and an optional comment for a wishlist add, and writes them
 * as form fields through serializeToMap. The three-argument constructor delegates to the
 * two-argument one, so the product id check runs on both paths.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class AddElasticProductToWishlistRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String productSku;
    private String productId;
    private String userComment;

    public AddElasticProductToWishlistRequest(String productId, String userComment, String productSku) {
        this(productId, productSku);

        this.userComment = userComment;
    }
    public AddElasticProductToWishlistRequest(String productId, String productSku) {
        // Only productId is required; productSku may be null and is still added under "sku".
        Assert.notNull(productId);

        this.productSku = productSku;
        this.productId = productId;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // String.valueOf on the non-null id returns the same text. The comment goes out under the
        // "description" key, and only when it is set.
        dataMap.add("product", String.valueOf(productId));
        dataMap.add("sku", productSku);
        if (userComment != null) {
            dataMap.add("description", userComment);
        }
    }

    public String getProductId() {
        return productId;
    }
    public String getProductSku() {
        return productSku;
    }

    public String getUserComment() {
        return userComment;
    }
}
