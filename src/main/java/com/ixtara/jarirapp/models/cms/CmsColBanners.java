/*
 * Parses a banners-column row of type 21 into a column count and child banners of the same type.
 * There is one child per element from index 2 on, and each element is a comma list of image URL,
 * page type, category id and optional filters.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;

public class CmsColBanners extends CmsItem {

    public int colCount;
    public String imageUrl;
    public String pageType;
    public String categoryID;
    public HashMap<String, String> mapFilters = new HashMap<>();
    public ArrayList<CmsColBanners> cmsColBanners = new ArrayList<>();
    public boolean isViewed = false;

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public CmsColBanners(int CMS_COL_BANNER, String categoryID, String pageType, String imageUrl) {
        super(CMS_COL_BANNER);
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
    }

    public CmsColBanners(int CMS_COL_BANNER, String categoryID, String pageType, String imageUrl, HashMap<String, String> mapFilters) {
        super(CMS_COL_BANNER);
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
        this.mapFilters = mapFilters;
    }

    public CmsColBanners(String[] source) {
        super(21);

        String[] split;

        // E.g. "2_banners_col" splits to ["2"], so colCount is 2. A non-numeric prefix makes
        // parseInt throw NumberFormatException.
        String[] colBanners = source[1].split("_banners_col");

        if (colBanners.length > 0) {
            this.colCount = Integer.parseInt(colBanners[0]);
        } else {
            this.colCount = 1;
        }

        for (int i = 2; i < source.length; i++) {
            split = source[i].split(",");
            //HINT : IMPORTANT NOTE : the format is {url,pageType,categoryId,filter}
            if (split.length < 5) {
                // Both branches read split[2], so each entry needs at least three fields; entries
                // with five or more pass the whole array through getFilters.
                this.cmsColBanners.add(new CmsColBanners(21, split[2], split[1], split[0]));
            } else {
                this.cmsColBanners.add(new CmsColBanners(21, split[2], split[1], split[0], getFilters(split)));
            }
        }
    }
}
