/*
 * Wraps a raw content string unchanged under type code 22.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsHtml extends CmsItem {
    public final String content;

    public CmsHtml(String content) {
        super(22);
        this.content = content;
    }
}
