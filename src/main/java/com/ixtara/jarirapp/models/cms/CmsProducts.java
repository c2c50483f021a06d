/*
 * Holds the entity ids split from the second field's comma list, each one trimmed.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsProducts extends CmsItem {
    public final String[] entityIds;

    public CmsProducts(String[] parts) {
        super(ITEM_TYPE_PRODUCTS);
        this.entityIds = getCommaSeparatedArray(parts[1]);
    }
}
