/*
 * Needs at least four fields: trimmed ids from parts[1], then title and color taken as they are
 * from parts[2] and parts[3].
 */
package com.ixtara.jarirapp.models.cms;

public class CmsProductV3 extends CmsItem {
    public final String[] entityIds;
    public final String title;
    public String color;

    public CmsProductV3(String[] parts) {
        super(ITEM_PRODUCT_V3);
        this.entityIds = getCommaSeparatedArray(parts[1]);
        this.title = parts[2];
        this.color = parts[3];
    }
}
