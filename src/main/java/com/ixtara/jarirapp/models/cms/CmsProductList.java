/*
 * Holds the trimmed entity ids from the comma-separated list in the second field.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsProductList extends CmsItem {
    public final String[] entityIds;

    CmsProductList(String[] parts) {
        super(ITEM_PRODUCT_LIST);
        this.entityIds = getCommaSeparatedArray(parts[1]);
    }
}
