/*
 * An item with no data of its own; createInstance gives it ITEM_VIEW_ALL_PRODUCTS.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsViewAllProducts extends CmsItem {
    public CmsViewAllProducts(int type) {
        super(type);
    }
}
