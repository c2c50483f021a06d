/*
 * Immutable message that carries a cart response together with lists of added and removed items,
 * all fixed at construction. Construction also runs bindCart. bindCart parses the subtotal, grand
 * total and shipping strings as floats. A NumberFormatException from that parsing is caught and
 * printed, so building the event still completes.
 */
package com.ixtara.jarirapp.events;

import com.ixtara.jarirapp.models.elastic.CartResponse;

import java.util.List;

public class CachedCartEvent {

    // Cart Response data
    public final CartResponse mCart;
    public final List<CartResponse.LastAddedItems> mAddedProducts;
    public final List<CartResponse.LastAddedItems> mRemovedProducts;

    public CachedCartEvent(CartResponse cart, List<CartResponse.LastAddedItems> added, List<CartResponse.LastAddedItems> removed) {
        mCart = cart;
        mAddedProducts = added;
        mRemovedProducts = removed;

        bindCart();
    }

    private void bindCart() {
            try {
                Float.valueOf(mCart.getSubtotal());
                Float.valueOf(mCart.getGrand_total());
                Float.valueOf(mCart.getShipping_amount());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

    }
}
