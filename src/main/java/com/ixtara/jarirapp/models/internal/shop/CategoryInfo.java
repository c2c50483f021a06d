/*
 * Holds one category's display data bound from XML: ids, label, colour, parent title and id, a
 * more-items flag, a product count, a description and images. Every scalar element is optional,
 * but the images list is not marked optional. setProductCount returns the instance so that calls
 * can be chained.
 */
package com.ixtara.jarirapp.models.internal.shop;

import com.ixtara.jarirapp.models.CategoryData;
import com.ixtara.jarirapp.models.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class CategoryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    @Element(name = "entity_id", required = false)
    private String entityId;

    @Element(name = "label", required = false)
    private String label;

    @Element(name = "color", required = false)
    String color;

    @Element(name = "highlight_subcategory_home", required = false)
    String highlight_subcategory_home;

    @Element(name = "parent_title", required = false)
    private String parentTitle;

    @Element(name = "parent_id", required = false)
    private String parentId;

    /**
     * Read as an int flag; isMoreItemsAvailable treats only the value 1 as true.
     */
    @Element(name = "has_more_items", required = false)
    private int hasMoreItems;

    /**
     * There is no required=false here, so under Simple's default an images element must be present
     * for binding to succeed. The constructor's empty list covers instances built in code.
     */
    @ElementList(name = "images", entry = "image")
    private List<CategoryData.InternalImage> images;

    @Element(name = "product_count", required = false)
    private int productCount;

    @Element(name = "description", required = false)
    String description;

    public String getHighlight_subcategory_home() {
        return highlight_subcategory_home;
    }

    public void setHighlight_subcategory_home(String highlight_subcategory_home) {
        this.highlight_subcategory_home = highlight_subcategory_home;
    }

    public CategoryInfo() {
        images = new ArrayList<>();
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getParentCategoryTitle() {
        return parentTitle;
    }

    public void setParentCategoryTitle(String parentCategory) {
        this.parentTitle = parentCategory;
    }

    public String getParentCategoryId() {
        return parentId;
    }

    public void setParentCategoryId(String parentId) {
        this.parentId = parentId;
    }
    /**
     * Only exactly 1 counts as true; 0, 2 or a missing element (left at 0) all give false.
     */
    public boolean isMoreItemsAvailable() {
        return hasMoreItems == 1;
    }

    public List<CategoryData.InternalImage> getImages() {
        // The stored images are passed through Utils.convertModelsList on each call instead of
        // being returned as they are.
        return Utils.convertModelsList(images);
    }

    public int getProductCount() {
        return productCount;
    }

    /**
     * Unlike the other setters, this one returns this so that calls can be chained.
     */
    public CategoryInfo setProductCount(int productCount) {
        this.productCount = productCount;
        return this;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
