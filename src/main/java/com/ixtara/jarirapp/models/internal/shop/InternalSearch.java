/*
 * Gson model for a search response: a has-more flag, the product list, and a nested search object
 * of this same type. Responses that wrap their data under a search key are read through that
 * nested object.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixtara.jarirapp.models.ProductSearchBarcode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InternalSearch implements Serializable {
    /**
     * Kept as the raw integer; nothing here turns it into a boolean.
     */
    @Expose
    @SerializedName("has_more_items")
    private int hasMoreItems;

    /**
     * Starts as an empty list, so a missing products key leaves it empty; an explicit null in the
     * JSON would replace it.
     */
    @Expose
    @SerializedName("products")
    private List<ProductSearchBarcode> products = new ArrayList<>();

    /**
     * Points to another InternalSearch, so the outer object can be a plain holder whose real
     * fields live in this nested one.
     */
    @Expose
    @SerializedName("search")
    private InternalSearch search;


    public InternalSearch() {

    }

    public int getHasMoreItems() {
        return hasMoreItems;
    }

    public void setHasMoreItems(int hasMoreItems) {
        this.hasMoreItems = hasMoreItems;
    }

    public List<ProductSearchBarcode> getProducts() {
        return products;
    }

    public void setProducts(List<ProductSearchBarcode> products) {
        this.products = products;
    }

    public InternalSearch getSearch() {
        return search;
    }

    public void setSearch(InternalSearch search) {
        this.search = search;
    }
}
