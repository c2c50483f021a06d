/*
 * Builds a collection of type 12 whose layout depends on the element count. Four elements carry
 * color, page name and entity ids, and six add page type and category id before the ids. More than
 * six also take the last element as the background image. Any other count leaves the fields empty.
 */
package com.ixtara.jarirapp.models.cms;

import com.ixtara.jarirapp.helpers.AppConfigHelper;

public class CmsCollectionV2 extends CmsItem {

    public String[] entityIds;
    public String color;
    public String pageType;
    public String pageName;
    public String categoryId;
    public boolean withViewAll = false;
    public boolean isViewed = false;
    public String imageBgCollection;

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    CmsCollectionV2(String[] source) {
        super(12);

        //to handle 6 item length without image and more than 6 including imageBgCollection item
        if (source.length == 4) {
            // imageBgCollection stays null in the four- and six-element layouts.
            this.entityIds = getCommaSeparatedArray(source[3]);
            this.color = source[1];
            this.withViewAll = false;
            this.categoryId = "";
            this.pageType = "";
            this.pageName = source[2];

        } else if (source.length == 6) {
            this.entityIds = getCommaSeparatedArray(source[5]);
            this.color = source[1];

            // The view-all flag needs both the page type and the category id to pass
            // AppConfigHelper.isValid.
            this.withViewAll = AppConfigHelper.isValid(source[3]) && AppConfigHelper.isValid(source[4]);
            this.categoryId = source[4];
            this.pageType = source[3];

            this.pageName = source[2];
        //to handle more than 6 items including imageBgCollection
        } else if (source.length > 6) {
            this.color = source[1];
            this.pageName = source[2];
            this.pageType = source[3];
            this.categoryId = source[4];
            this.entityIds = getCommaSeparatedArray(source[5]);
            this.withViewAll = AppConfigHelper.isValid(source[3]) && AppConfigHelper.isValid(source[4]);
            // Reads the last element whatever the count, so elements between index 5 and the last
            // are not read.
            this.imageBgCollection = source[source.length - 1];
        } else {
            this.entityIds = new String[0];
            this.color = "";
            this.withViewAll = false;
            this.pageType = "";
            this.pageName = "";
            this.categoryId = "";
            this.imageBgCollection = "";
        }


    }
}
