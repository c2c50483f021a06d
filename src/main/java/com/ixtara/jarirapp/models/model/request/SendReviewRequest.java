/*
 * Bundles a product with the review form for it, checking at construction that both exist and that
 * the product has an id; no map serialization is done here.
 */
package com.ixtara.jarirapp.models.model.request;

import com.ixtara.jarirapp.models.model.form.Form;
import com.ixtara.jarirapp.models.shop.Product;

import org.springframework.util.Assert;

public class SendReviewRequest {
    private Product product;
    private Form reviewForm;

    public SendReviewRequest(Product product, Form reviewForm) {

        Assert.notNull(product);
        Assert.notNull(product.getId());
        Assert.notNull(reviewForm);

        this.product = product;
        this.reviewForm = reviewForm;
    }

    public Product getProduct() {
        return product;
    }

    public Form getReviewForm() {
        return reviewForm;
    }
}
