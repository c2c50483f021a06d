/*
 * Binds a products XML element with Simple XML, collecting inline product children and handing
 * them out as Product models through Utils.convertModelsList.
 */
package com.ixtara.jarirapp.models.model.user;

import com.ixtara.jarirapp.models.Utils;
import com.ixtara.jarirapp.models.internal.shop.InternalProduct;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "products", strict = false)
public class ProductSkus {

    private String accessoryTitle;

    /**
     * required=false lets a response without any product element load, leaving mProducts null;
     * getProducts turns that case into a new empty list.
     */
    @ElementList(inline = true, name = "product", required = false)
    List<InternalProduct> mProducts;

    public String getAccessoryTitle() {
        return accessoryTitle;
    }

    public void setAccessoryTitle(String accessoryTitle) {
        this.accessoryTitle = accessoryTitle;
    }

    public List<Product> getProducts() {
        if (mProducts == null)
            return new ArrayList<>();
        return Utils.convertModelsList(mProducts);
    }

    public void setProducts(List<InternalProduct> mProducts) {
        this.mProducts = mProducts;
    }
}
