/*
 * Carries one product id, a quantity and an optional description for adding an item to the cart.
 * The values are checked once in the constructor and later written as form fields by
 * serializeToMap, and they cannot be changed afterwards.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.interfaces.SerializableModel;

import java.io.Serializable;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class AddElasticProductToCartRequest implements Serializable, SerializableModel {

    private static final long serialVersionUID = 1L;

    private String productId;
    private String description;
    private int qty;

    public AddElasticProductToCartRequest(String productId, int qty, String description) {
        Assert.notNull(productId);
        // Zero and negative quantities fail here, because Spring's Assert throws
        // IllegalArgumentException, so a qty of 0 never reaches the map.
        Assert.isTrue(qty > 0);

        this.productId = productId;
        this.description = description;
        this.qty = qty;
    }

    @Override
    public void serializeToMap(MultiValueMap<String, String> dataMap) {
        dataMap.add("qty", String.valueOf(qty));
        dataMap.add("product", productId);
        // A null description leaves the key out entirely, so the map gets two entries instead of
        // three.
        if (description != null) {
            dataMap.add("description", description);
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getDescription() {
        return description;
    }

    public int getQty() {
        return qty;
    }
}
