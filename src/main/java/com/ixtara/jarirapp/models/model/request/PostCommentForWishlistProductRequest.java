/*
 * Posts the user's comment for one wishlist entry, keyed by that entry's wishlist id. The product,
 * its id and its comment must all be non-null when the request is built.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;
import com.ixtara.jarirapp.models.model.user.WishlistProduct;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class PostCommentForWishlistProductRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private WishlistProduct product;

    public PostCommentForWishlistProductRequest(WishlistProduct product) {
        Assert.notNull(product);
        Assert.notNull(product.getWishlistId());
        Assert.notNull(product.getUserComment());

        this.product = product;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        // The id goes inside the key: wishlist id 42 with comment "gift" gives
        // description[42]=gift.
        dataMap.add(String.format("description[%s]", product.getWishlistId()), product.getUserComment());
    }

    public WishlistProduct getProduct() {
        return product;
    }

}
