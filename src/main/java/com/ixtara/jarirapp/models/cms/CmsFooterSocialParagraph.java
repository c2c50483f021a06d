/*
 * Stores the trimmed second token as the social paragraph, under type code 43.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsFooterSocialParagraph extends CmsItem {
    public final String paragraph;

    public CmsFooterSocialParagraph(String[] tokens) {
        super(43);
        this.paragraph = tokens[1].trim();
    }
}
