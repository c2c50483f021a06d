/*
 * Parses a background-collection row of type 41 into a header and a list of banner children of
 * type 15. Index 1 carries a colon-separated header that supplies color and title. Every element
 * from index 2 on is one comma-separated banner. Each child copies the header's color and title,
 * so the header must be read before the loop.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;

public class CmsBannersBackgroundCollection extends CmsItem {

    public String imageUrl;
    public String colorCollection;
    public String titleCollection;
    public String categoryID;
    public String pageType;
    public HashMap<String, String> mapFilters = new HashMap<>();
    public ArrayList<CmsBannersBackgroundCollection> collections = new ArrayList<>();

    public CmsBannersBackgroundCollection(int CMS_BANNERS_COLLECTION, String colorCollection, String titleCollection, String categoryID, String pageType, String imageUrl) {
        super(CMS_BANNERS_COLLECTION);
        this.colorCollection = colorCollection;
        this.titleCollection = titleCollection;
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
    }

    public CmsBannersBackgroundCollection(int CMS_BANNERS_COLLECTION, String colorCollection, String titleCollection, String categoryID, String pageType, String imageUrl, HashMap<String, String> mapFilters) {
        super(CMS_BANNERS_COLLECTION);
        this.colorCollection = colorCollection;
        this.titleCollection = titleCollection;
        this.categoryID = categoryID;
        this.pageType = pageType;
        this.imageUrl = imageUrl;
        this.mapFilters = mapFilters;
    }

    public CmsBannersBackgroundCollection(String[] source) {
        super(41);

        String[] split, banners;
        // E.g. "x:#000000:Deals" splits into three parts, giving color #000000 and title Deals.
        // Any other part count leaves both null, and the children inherit that null.
        banners = source[1].split(":");
        if (banners.length == 3) {
            this.colorCollection = banners[1];
            this.titleCollection = banners[2];
        }
        for (int i = 2; i < source.length; i++) {
            split = source[i].split(",");
            //HINT : IMPORTANT NOTE : the format is {url,pageType,categoryId,filter}
            if (split.length == 1) {
                // The constructor takes categoryID, pageType and imageUrl in that order, the
                // reverse of the row. E.g. "b.jpg,brand,7" gives imageUrl b.jpg, pageType brand
                // and categoryID 7.
                this.collections.add(new CmsBannersBackgroundCollection(15, this.colorCollection, this.titleCollection, "", "", split[0]));
            } else if (split.length == 2) {
                this.collections.add(new CmsBannersBackgroundCollection(15, this.colorCollection, this.titleCollection, "", split[1], split[0]));
            } else if (split.length < 5 && split.length > 2) {
                this.collections.add(new CmsBannersBackgroundCollection(15, this.colorCollection, this.titleCollection, split[2], split[1], split[0]));
            } else {
                // Five or more fields end up here, and the whole split array, including the URL
                // and ids, goes to getFilters.
                this.collections.add(new CmsBannersBackgroundCollection(15, this.colorCollection, this.titleCollection, split[2], split[1], split[0], getFilters(split)));
            }
        }
    }

}
