/*
 * Ties one product to the offset and count of a reviews page. The only constructor takes the
 * product, so every request starts with one, even if it is null.
 */
package com.ixtara.jarirapp.models.model.request;

import java.io.Serializable;
import com.ixtara.jarirapp.models.shop.Product;

/**
 * Paging of the product reviews request.
 */
public class ReviewsRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    private Product product;
    private int offset;
    /**
     * Both start at 0 because the constructor sets only the product, so a caller that wants a
     * nonzero count must call setCount.
     */
    private int count;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public ReviewsRequest(Product product) {
        this.product = product;
    }
}
