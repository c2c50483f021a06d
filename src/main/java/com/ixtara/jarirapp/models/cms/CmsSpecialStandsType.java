/*
 * A special-stands block whose entries are also CmsSpecialStandsType objects with the same item
 * code and empty banners lists. The array constructor reads fields from index 2, after the key and
 * action, and splits each on commas into image URL, page type, page value and title.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;

public class CmsSpecialStandsType extends CmsItem {

    public String imageUrl, pageType, pageValue, title;
    public ArrayList<CmsSpecialStandsType> banners = new ArrayList<>();

    public CmsSpecialStandsType(int itemType, String imageUrl, String pageType, String pageValue, String title) {
        super(itemType);
        this.imageUrl = imageUrl;
        this.pageType = pageType;
        this.pageValue = pageValue;
        this.title = title;
    }

    CmsSpecialStandsType(int itemType, String[] url) {
        super(itemType);
        for (int i = 2; i < url.length; i++) {
            String[] split = url[i].split(",");
            // Missing trailing pieces become "", so "a.jpg,category" gives an empty page value and
            // title; an entry with more than four pieces is skipped, and the outer item's own
            // fields stay null.
            if (split.length == 1) {
                banners.add(new CmsSpecialStandsType(itemType, split[0], "", "", ""));
            } else if (split.length == 2) {
                banners.add(new CmsSpecialStandsType(itemType, split[0], split[1], "", ""));
            } else if (split.length == 3) {
                banners.add(new CmsSpecialStandsType(itemType, split[0], split[1], split[2], ""));
            } else if (split.length == 4) {
                banners.add(new CmsSpecialStandsType(itemType, split[0], split[1], split[2], split[3]));
            }
        }
    }
}
