/*
 * Keeps the second field, trimmed of surrounding spaces, as the paragraph text.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsParagraph extends CmsItem {
    public final String paragraph;

    public CmsParagraph(String[] parts) {
        super(ITEM_TYPE_PARAGRAPH);
        this.paragraph = parts[1].trim();
    }
}
