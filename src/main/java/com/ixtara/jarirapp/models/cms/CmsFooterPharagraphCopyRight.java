package com.ixtara.jarirapp.models.cms;

public class CmsFooterPharagraphCopyRight extends CmsItem {
    public final String paragraph;

    public CmsFooterPharagraphCopyRight(String[] tokens) {
        super(48);
        // Token 1 must exist; the paragraph is stored with surrounding whitespace trimmed.
        this.paragraph = tokens[1].trim();
    }
}
