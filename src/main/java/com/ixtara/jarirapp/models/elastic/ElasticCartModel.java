/*
 * Row model for a cart list that gathers, in one Serializable object, the data that different
 * kinds of rows can carry. viewType tells the list which kind of row this is, and label carries
 * that row's text. The rest of the fields hold a list of product hits, a single product, an
 * accessory, a cross offer, or the last-added items taken from a cart response. Java serialization
 * of this object succeeds only if each referenced object is Serializable as well.
 */
package com.ixtara.jarirapp.models.elastic;

import com.ixtara.jarirapp.models.internal.shop.Accessory;

import java.io.Serializable;
import java.util.List;

public class ElasticCartModel implements Serializable {
    /**
     * The fields have package access, so code in the same package can read and write them without
     * going through the getters and setters.
     */
    int mProductInCartCount;
    int viewType;
    String label;

    /**
     * The hit type is nested in ElasticProductsResponse, so this list stores the search hits
     * themselves rather than copies of their products.
     */
    List<ElasticProductsResponse.InnerHits> mProducts;
    ElasticProduct mProduct;
    Accessory mAccessory;
    ElasticProduct mCrossOffer;
    CartResponse.LastAddedItems mLastAddedItems;

    public int getProductInCartCount() {
        return mProductInCartCount;
    }

    public void setProductInCartCount(int mProductInCartCount) {
        this.mProductInCartCount = mProductInCartCount;
    }

    public List<ElasticProductsResponse.InnerHits> getProducts() {
        return mProducts;
    }

    public void setProducts(List<ElasticProductsResponse.InnerHits> mProducts) {
        this.mProducts = mProducts;
    }

    public ElasticProduct getProduct() {
        return mProduct;
    }

    public void setProduct(ElasticProduct mProduct) {
        this.mProduct = mProduct;
    }

    public Accessory getAccessory() {
        return mAccessory;
    }

    public void setAccessory(Accessory mAccessory) {
        this.mAccessory = mAccessory;
    }

    public ElasticProduct getCrossOffer() {
        return mCrossOffer;
    }

    public void setCrossOffer(ElasticProduct mCrossOffer) {
        this.mCrossOffer = mCrossOffer;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CartResponse.LastAddedItems getLastAddedItems() {
        return mLastAddedItems;
    }

    public void setLastAddedItems(CartResponse.LastAddedItems mLastAddedItems) {
        this.mLastAddedItems = mLastAddedItems;
    }
}
