/*
 * Serializable model of one banner: an image plus an action kind that says which of three stored
 * targets applies, a content page, a category or a product. The setters store each field on its
 * own, so keeping the action and its target consistent is up to the caller.
 */
package com.ixtara.jarirapp.models.model.config;

import com.ixtara.jarirapp.models.shop.Image;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.shop.SimpleCategory;

import java.io.Serializable;

public class Banner implements Serializable {

    public enum BANNER_ACTION {
        CATEGORY, PRODUCT, CONTENT_PAGE, NO_ACTION
    }

    private static final long serialVersionUID = 1L;

    /**
     * Defaults to NO_ACTION, so a banner built without setAction carries no target.
     */
    private BANNER_ACTION action = BANNER_ACTION.NO_ACTION;
    private Image image;

    private ContentPage page;
    private SimpleCategory category;
    private Product product;

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public BANNER_ACTION getAction() {
        return action;
    }

    public void setAction(BANNER_ACTION action) {
        this.action = action;
    }

    public ContentPage getContentPage() {
        return page;
    }

    public void setContentPage(ContentPage page) {
        this.page = page;
    }

    public SimpleCategory getCategory() {
        return category;
    }

    public void setCategory(SimpleCategory category) {
        this.category = category;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

}
