/*
 * Builds carousel items from a split CMS row. The token constructor creates a parent whose
 * cmsCoursels list gets one child per slide token. Each child has an image URL, link type, page
 * and, for long tokens, a filter map. Parent and children all use type code 13, and isViewed
 * starts false until setViewed changes it.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;

public class CmsCoursel extends CmsItem {
    public String linkType;
    public String page;
    public String imageUrl;
    public boolean isViewed = false;
    public HashMap<String, String> mapFilters = new HashMap();
    public ArrayList<CmsCoursel> cmsCoursels = new ArrayList();

    public CmsCoursel(int type, String linkType, String page, String imageUrl) {
        super(type);
        this.linkType = linkType;
        this.page = page;
        this.imageUrl = imageUrl;
    }

    public CmsCoursel(int type, String linkType, String page, String imageUrl, HashMap<String, String> mapFilters) {
        super(type);
        HashMap<String, String> hashMap = new HashMap();
        this.linkType = linkType;
        this.page = page;
        this.imageUrl = imageUrl;
        // Replaces the empty default filter map with the caller's map.
        this.mapFilters = mapFilters;
    }

    // Each token from index 2 on is either a bare image URL or "image,linkType,page[,filters...]".
    CmsCoursel(String[] tokens) {
        super(13);
        this.mapFilters = new HashMap();
        for (int index = 2; index < tokens.length; index++) {
            if (tokens[index].contains(",")) {
                String[] details = tokens[index].split(",");
                // A token with commas needs at least three fields, or indexing details[2] throws.
                // Three or four fields give a slide without filters. Five or more pass the whole
                // details array to the inherited getFilters. For example, "a.png,cat,7" yields
                // image a.png, link type cat and page 7.
                if (details.length < 5) {
                    this.cmsCoursels.add(new CmsCoursel(13, details[1], details[2], details[0]));
                } else {
                    this.cmsCoursels.add(new CmsCoursel(13, details[1], details[2], details[0], getFilters(details)));
                }
            } else {
                this.cmsCoursels.add(new CmsCoursel(13, "", "", tokens[index]));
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
