/*
 * Parses a banner-collection row of type 15 into a list of children of the same type, one per
 * element from index 2 on. Each element is a comma list of image URL, page type, category id and
 * optional filters. Fields missing at the end become empty strings. isViewed is a per-instance
 * flag set through setViewed.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;

public class CmsBannersCollection extends CmsItem {

    public String imageUrl;
    public String pageType;
    public String categoryID;
    public HashMap<String, String> mapFilters = new HashMap<>();
    public ArrayList<CmsBannersCollection> collections = new ArrayList<>();
    public boolean isViewed = false;

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public CmsBannersCollection(int CMS_BANNERS_COLLECTION, String categoryID, String pageType, String imageUrl) {
        super(CMS_BANNERS_COLLECTION);
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
    }

    public CmsBannersCollection(int CMS_BANNERS_COLLECTION, String categoryID, String pageType, String imageUrl, HashMap<String, String> mapFilters) {
        super(CMS_BANNERS_COLLECTION);
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
        this.mapFilters = mapFilters;
    }


    public CmsBannersCollection(String[] source) {
        super(15);

        String[] split;
        for (int i = 2; i < source.length; i++) {
            split = source[i].split(",");
            //HINT : IMPORTANT NOTE : the format is {url,pageType,categoryId,filter}
            if (split.length == 1) {
                // The arguments run categoryID, pageType, imageUrl, the reverse of the row, so a
                // lone field is the image URL.
                this.collections.add(new CmsBannersCollection(15, "", "", split[0]));
            } else if (split.length == 2) {
                this.collections.add(new CmsBannersCollection(15, "", split[1], split[0]));
            } else if (split.length < 5 && split.length > 2) {
                this.collections.add(new CmsBannersCollection(15, split[2], split[1], split[0]));
            } else {
                // Five or more fields end up here, and the whole split array goes to getFilters.
                this.collections.add(new CmsBannersCollection(15, split[2], split[1], split[0], getFilters(split)));
            }
        }
    }

}
