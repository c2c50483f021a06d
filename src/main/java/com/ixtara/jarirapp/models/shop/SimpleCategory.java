/*
 * Holds one category entry for menus and sub-category lists, filled through setters: id, title,
 * color, content type, product count, images and products, with the image and product types taken
 * from CategoryData.
 */
package com.ixtara.jarirapp.models.shop;

import java.io.Serializable;
import com.ixtara.jarirapp.models.CategoryData;
import java.util.ArrayList;
import java.util.List;

/**
 * A category as listed in menus and sub-category lists.
 */
public class SimpleCategory implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is a string, so compare it with equals, not as a number.
     */
    private String id;
    private String title;
    private String color;
    private String contentType;
    /**
     * Stays 0 until it is set, so an unset count looks the same as an empty category.
     */
    private int productCount;
    /**
     * Both lists start empty, so the getters return a usable list before any setter runs; the
     * setters replace the list outright and may store null.
     */
    private List<CategoryData.InternalImage> images = new ArrayList<CategoryData.InternalImage>();
    private List<CategoryData.Product> product = new ArrayList<CategoryData.Product>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public List<CategoryData.InternalImage> getImages() {
        return images;
    }

    public void setImages(List<CategoryData.InternalImage> images) {
        this.images = images;
    }

    /**
     * Returns the stored list, so a caller that adds to it changes this category.
     */
    public List<CategoryData.Product> getProduct() {
        return product;
    }

    public void setProduct(List<CategoryData.Product> product) {
        this.product = product;
    }
}
