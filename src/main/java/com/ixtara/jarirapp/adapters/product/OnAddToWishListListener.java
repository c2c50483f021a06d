package com.ixtara.jarirapp.adapters.product;

import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.shop.Product;

/**
 * Wishlist callbacks: onClick receives an ElasticProduct, while onRemove receives a shop Product.
 */
public interface OnAddToWishListListener {
    void onClick(ElasticProduct product);

    void onRemove(Product product);
}
