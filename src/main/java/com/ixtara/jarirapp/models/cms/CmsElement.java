/*
 * Holds a slug name taken from the second token, under type code 20.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsElement extends CmsItem {
    public String mCmsSlugName;

    CmsElement(String[] tokens) {
        super(20);
        this.mCmsSlugName = tokens[1];
    }
}
