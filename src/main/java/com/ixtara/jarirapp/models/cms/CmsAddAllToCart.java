/*
 * Builds an add-all-to-cart item from split CMS fields: the color is at index 1, the title at 2,
 * and a comma list of entity ids at 3.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CmsAddAllToCart extends CmsItem {

    public String color;
    public String title;
    public List<String> entityIds = new ArrayList<>();

    public CmsAddAllToCart(String[] split, int CMS_ADD_ALL_TO_CART) {
        super(CMS_ADD_ALL_TO_CART);
        this.color = split[1];
        this.title = split[2];
        this.entityIds = Arrays.asList(split[3].replaceAll(" ", "").split("\\s*,\\s*"));
    }
}
