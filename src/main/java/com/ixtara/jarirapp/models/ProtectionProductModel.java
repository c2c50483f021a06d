/*
 * Pairs one search hit, an ElasticProductsResponse.InnerHits, with per-item display state: a
 * CmsAdapter reference, flags for details present, details shown and added to cart, and a text of
 * added SKUs. The constructor sets only the hit. Every flag starts false and the other references
 * start null until a setter runs.
 */
package com.ixtara.jarirapp.models;

import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;

import java.io.Serializable;

public class ProtectionProductModel implements Serializable {

    ElasticProductsResponse.InnerHits productModel;
    CmsAdapter cmsAdapter;
    boolean isDetailsShown;
    boolean hasDetails;
    boolean isAddedToCart;
    String added_skus;

    public ProtectionProductModel(ElasticProductsResponse.InnerHits productModel) {
        this.productModel = productModel;
    }


    public ElasticProductsResponse.InnerHits getProductModel() {
        return productModel;
    }

    public void setProductModel(ElasticProductsResponse.InnerHits productModel) {
        this.productModel = productModel;
    }

    public CmsAdapter getCmsAdapter() {
        return cmsAdapter;
    }

    public void setCmsAdapter(CmsAdapter cmsAdapter) {
        this.cmsAdapter = cmsAdapter;
    }

    public boolean isDetailsShown() {
        return isDetailsShown;
    }

    public void setDetailsShown(boolean detailsShown) {
        isDetailsShown = detailsShown;
    }

    public boolean isHasDetails() {
        return hasDetails;
    }

    public void setHasDetails(boolean hasDetails) {
        this.hasDetails = hasDetails;
    }

    public boolean isAddedToCart() {
        return isAddedToCart;
    }

    public void setAddedToCart(boolean addedToCart) {
        isAddedToCart = addedToCart;
    }

    /**
     * Turns a null into an empty string, so callers never receive null here; an empty string
     * stored through the setter comes back unchanged.
     */
    public String getAdded_skus() {
        return added_skus == null ? "" : added_skus;
    }

    public void setAdded_skus(String added_skus) {
        this.added_skus = added_skus;
    }
}
