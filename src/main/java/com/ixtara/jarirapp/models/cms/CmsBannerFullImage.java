/*
 * Models a full-image banner of type 11, parsed from a CMS row whose third element is a comma list
 * of image URL, target type, target id and optional filters. The row constructor copies those
 * values into its own fields and also wraps them in one child kept in fullImages. isViewed is a
 * per-instance flag set through setViewed.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmsBannerFullImage extends CmsItem {

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public String imageUrl;
    public String targetType;
    public String targetId;
    public HashMap<String, String> mapFilters = new HashMap<>();
    public List<CmsBannerFullImage> fullImages = new ArrayList<>();
    public boolean isViewed = false;

    public CmsBannerFullImage(int bannerFullImages, String imageUrl, String targetType, String targetId, HashMap<String, String> mapFilters) {
        super(bannerFullImages);
        this.targetType = targetType;
        this.targetId = targetId;
        this.imageUrl = imageUrl;
        this.mapFilters = mapFilters;
    }

    public CmsBannerFullImage(int bannerFullImages, String imageUrl, String targetType, String targetId) {
        super(bannerFullImages);
        this.targetType = targetType;
        this.targetId = targetId;
        this.imageUrl = imageUrl;
    }

    /**
     * Rows with fewer than three elements leave every field empty and fullImages empty.
     */
    CmsBannerFullImage(String[] source) {
        super(11);

        if (source.length >= 3) {


            // E.g. "a.jpg,category,42" gives three fields, which set imageUrl, targetType and
            // targetId in that order.
            String[] split = source[2].split(",");

            if (split.length > 3) {

                this.imageUrl = split[0];
                this.targetType = split[1];
                this.targetId = split[2];

                // With four or more fields, the whole split array, including the first three, goes
                // to getFilters for the child.
                fullImages.add(new CmsBannerFullImage(11, split[0], split[1], split[2], getFilters(split)));
            } else if (split.length == 3) {

                this.imageUrl = split[0];
                this.targetType = split[1];
                this.targetId = split[2];

                fullImages.add(new CmsBannerFullImage(11, split[0], split[1], split[2]));

            } else if (split.length == 2) {

                this.imageUrl = split[0];
                this.targetType = split[1];
                this.targetId = "";

                fullImages.add(new CmsBannerFullImage(11, split[0], split[1], ""));

            } else if (split.length == 1) {

                this.imageUrl = split[0];
                this.targetType = "";
                this.targetId = "";

                fullImages.add(new CmsBannerFullImage(11, split[0], "", ""));

            } else {

                // String.split drops trailing empty strings, so a value made only of commas yields
                // zero fields and ends up here.
                this.imageUrl = "";
                this.targetType = "";
                this.targetId = "";

            }

        } else {

            this.imageUrl = "";
            this.targetType = "";
            this.targetId = "";

        }
    }
}
