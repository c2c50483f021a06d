/*
 * Holds a page name under whatever item code the caller passes; createInstance never builds it.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsTopHeader extends CmsItem {
    public String pageName;

    public CmsTopHeader(int itemType, String pageName) {
        super(itemType);
        this.pageName = pageName;
    }
}
