/*
 * Parses a column-banner row of type 14. Index 1 names the column count, and each element from
 * index 2 on becomes a child banner of the same type. The elements are comma lists of image URL,
 * page type, category id and optional filters.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;

public class CmsColBanner extends CmsItem {

    public int colCount;
    public String imageUrl;
    public String pageType;
    public String categoryID;
    public HashMap<String, String> mapFilters = new HashMap<>();
    public ArrayList<CmsColBanner> cmsColBanners = new ArrayList<>();
    public boolean isViewed = false;

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public CmsColBanner(int CMS_COL_BANNER, String categoryID, String pageType, String imageUrl) {
        super(CMS_COL_BANNER);
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
    }

    public CmsColBanner(int CMS_COL_BANNER, String categoryID, String pageType, String imageUrl, HashMap<String, String> mapFilters) {
        super(CMS_COL_BANNER);
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
        this.mapFilters = mapFilters;
    }

    public CmsColBanner(String[] source) {
        super(14);

        String[] split;

        // E.g. "3_col" splits to ["3"], so colCount becomes 3. A prefix that is not a number makes
        // parseInt throw NumberFormatException. When the split leaves no parts, the count is 1.
        String[] colBanners = source[1].split("_col");

        if (colBanners.length > 0) {
            this.colCount = Integer.parseInt(colBanners[0]);
        } else {
            this.colCount = 1;
        }

        for (int i = 2; i < source.length; i++) {
            split = source[i].split(",");
            //HINT : IMPORTANT NOTE : the format is {url,pageType,categoryId,filter}
            if (split.length < 5) {
                // The ternaries fill page type and category id with empty strings when the entry
                // has fewer fields.
                this.cmsColBanners.add(new CmsColBanner(14, split.length > 2 ? split[2] : "", split.length > 1 ? split[1] : "", split[0]));
            } else {
                this.cmsColBanners.add(new CmsColBanner(14, split.length > 2 ? split[2] : "", split.length > 1 ? split[1] : "", split[0], getFilters(split)));
            }
        }
    }

}
