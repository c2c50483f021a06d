/*
 * Builds an add-to-cart item of type 9 whose entity ids come from source[3].
 */
package com.ixtara.jarirapp.models.cms;

public class CmsAddToCart extends CmsColorAndTitleItem {

    public final String[] entityIds;

    public CmsAddToCart(String[] source) {
        super(source, 9);

        this.entityIds = getCommaSeparatedArray(source[3]);
    }
}
