/*
 * Parses footer social image tokens into a parent whose collections list holds one child per
 * token. All of them use type code 44, and isViewed starts false until setViewed changes it.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;

public class CmsFooterSocialImages extends CmsItem {
    public boolean isViewed = false;
    public ArrayList<CmsFooterSocialImages> collections = new ArrayList();
    public String imageUrl;
    public HashMap<String, String> mapFilters = new HashMap();
    public String pageType;
    public String pageValue;

    /**
     * The parameter order is pageValue, then pageType, then image, which is the reverse of the
     * token field order.
     */
    public CmsFooterSocialImages(int type, String pageValue, String pageType, String imageUrl) {
        super(type);
        this.pageValue = pageValue;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
    }

    public CmsFooterSocialImages(int type, String pageValue, String pageType, String imageUrl, HashMap<String, String> mapFilters) {
        super(type);
        this.pageValue = pageValue;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
        // Replaces the empty default filter map with the caller's map.
        this.mapFilters = mapFilters;
    }

    // Each token is "image[,pageType[,pageValue[,filters...]]]".
    public CmsFooterSocialImages(String[] tokens) {
        super(44);
        for (int index = 1; index < tokens.length; index++) {
            String[] details = tokens[index].split(",");
            // Missing fields become empty strings. One field gives only an image, and two fields
            // add a pageType.
            if (details.length == 1) {
                this.collections.add(new CmsFooterSocialImages(44, "", "", details[0]));
            } else if (details.length == 2) {
                this.collections.add(new CmsFooterSocialImages(44, "", details[1], details[0]));
            } else if (details.length < 5 && details.length > 2) {
                this.collections.add(new CmsFooterSocialImages(44, details[2], details[1], details[0]));
            } else {
                // Five or more fields also pass the whole details array to the inherited
                // getFilters.
                this.collections.add(new CmsFooterSocialImages(44, details[2], details[1], details[0], getFilters(details)));
            }
        }
    }

    public boolean isViewed() {
        return this.isViewed;
    }

    public void setViewed(boolean viewed) {
        this.isViewed = viewed;
    }
}
