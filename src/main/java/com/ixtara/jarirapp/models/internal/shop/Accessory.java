/*
 * Pairs an accessory group name and its SKU text, both read from XML, with a product list that
 * other code supplies through setProducts. The products are not part of the XML binding.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.models.shop.Product;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;

public class Accessory implements Serializable {


    @Element(name = "group_name", required = false)
    String group_name;

    /**
     * Kept as one raw string; nothing in this class splits it into separate SKUs.
     */
    @Element(name = "accessory_skus", required = false)
    String accessory_skus;

    /**
     * This field has no annotation, so Simple neither reads nor writes it; it stays null until
     * setProducts is called.
     */
    List<Product> mProducts;

    public String getGroup_name() {
        return group_name;
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    public void setProducts(List<Product> products) {
        mProducts = products;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getAccessory_skus() {
        return accessory_skus;
    }

    public void setAccessory_skus(String accessory_skus) {
        this.accessory_skus = accessory_skus;
    }

}
