package com.ixtara.jarirapp.models.cms;

/**
 * Ignores its tokens and only sets type code 45.
 */
public class CmsFooterSubscribe extends CmsItem {
    CmsFooterSubscribe(String[] tokens) {
        super(45);
    }
}
