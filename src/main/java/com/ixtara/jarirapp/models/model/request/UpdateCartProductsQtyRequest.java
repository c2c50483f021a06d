/*
 * Writes cart product quantities into a multi-value map keyed by cart id.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;
import com.ixtara.jarirapp.models.model.cart.CartProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class UpdateCartProductsQtyRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;
    /**
     * The constructor replaces this empty list with the caller's own list, so later changes to
     * that list show up here.
     */
    private List<CartProduct> products = new ArrayList<CartProduct>();

    public UpdateCartProductsQtyRequest(List<CartProduct> products) {
        Assert.notNull(products);
        this.products = products;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {

        for (CartProduct product : products) {

            // Null entries are skipped. For example, cart id 17 with quantity 2 adds key 17 with
            // value 2, and a repeated cart id adds a second value under that key.
            if (product != null)
                map.add(product.getCartId(), String.valueOf(product.getQty()));
        }

    }

    public List<CartProduct> getCartProducts() {
        return products;
    }

}
