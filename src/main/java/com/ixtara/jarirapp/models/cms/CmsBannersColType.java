/*
 * Parses a multi-column banner row into a list of child banners, each taking the type code passed
 * in by the caller. Elements from index 2 on are comma lists of image URL, page type, page value
 * and optional filters. Missing fields are filled with empty strings.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;

public class CmsBannersColType extends CmsItem {

    public String imageUrl;
    public String pageType;
    public String pageValue;
    public HashMap<String, String> mapFilters = new HashMap<>();
    public ArrayList<CmsBannersColType> banners = new ArrayList<>();

    public CmsBannersColType(int CMS_BANNERS_COL_3, String imageUrl, String pageType, String pageValue) {
        super(CMS_BANNERS_COL_3);
        this.imageUrl = imageUrl;
        this.pageType = pageType;
        this.pageValue = pageValue;
    }

    public CmsBannersColType(int CMS_BANNERS_COL_3, String imageUrl, String pageType, String pageValue, HashMap<String, String> mapFilters) {
        super(CMS_BANNERS_COL_3);
        this.imageUrl = imageUrl;
        this.pageType = pageType;
        this.pageValue = pageValue;
        this.mapFilters = mapFilters;
    }

    CmsBannersColType(int CMS_BANNERS_COL, String[] source) {
        super(CMS_BANNERS_COL);

        String[] split;
        for (int i = 2; i < source.length; i++) {
            // E.g. "c.jpg,product,55" gives pageType product and pageValue 55.
            split = source[i].split(",");
            //HINT : IMPORTANT NOTE : the format is {url,pageType,categoryId,filter}
            if (split.length == 1) {
                // Unlike the collection classes, the arguments follow the row order: imageUrl,
                // pageType, pageValue.
                this.banners.add(new CmsBannersColType(CMS_BANNERS_COL, split[0], "", ""));
            } else if (split.length == 2) {
                this.banners.add(new CmsBannersColType(CMS_BANNERS_COL, split[0], split[1], ""));
            } else if (split.length < 5 && split.length > 2) {
                this.banners.add(new CmsBannersColType(CMS_BANNERS_COL, split[0], split[1], split[2]));
            } else {
                // Reached with five or more fields; the full split array goes to getFilters.
                this.banners.add(new CmsBannersColType(CMS_BANNERS_COL, split[0], split[1], split[2], getFilters(split)));
            }
        }
    }
}
