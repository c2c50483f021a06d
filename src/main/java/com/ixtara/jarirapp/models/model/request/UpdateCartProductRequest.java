/*
 * Pairs a product with its cart product entry, checking at construction that both are present and
 * carry identifiers; it has no serialization logic.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;

import org.springframework.util.Assert;

public class UpdateCartProductRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    private Product product;
    private CartProduct cartProduct;

    public UpdateCartProductRequest(Product product, CartProduct cartProduct) {
        // The product, its id, the cart product and its cart id must all be non-null, otherwise
        // IllegalArgumentException is thrown before any field is set.
        Assert.notNull(product);
        Assert.notNull(product.getId());
        Assert.notNull(cartProduct);
        Assert.notNull(cartProduct.getCartId());

        this.product = product;
        this.cartProduct = cartProduct;
    }

    public Product getProduct() {
        return product;
    }

    public CartProduct getCartProduct() {
        return cartProduct;
    }
}
