/*
 * Abstract base that passes the type code to CmsItem and reads a trimmed color from index 1 and,
 * when there are more than three elements, a trimmed title from index 2.
 */
package com.ixtara.jarirapp.models.cms;

public abstract class CmsColorAndTitleItem extends CmsItem {

    public final String color;
    public final String title;

    public CmsColorAndTitleItem(String[] source, int cmsColorAndTitleType) {
        super(cmsColorAndTitleType);
        this.color = source[1].trim();

        if (source.length > 3) {
            this.title = source[2].trim();
        } else {
            this.title = "";
        }
    }
}
