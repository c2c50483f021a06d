/*
 * Builds a collection of type 42 with the same element-count layouts as the type-12 version: four,
 * six, or more than six. Here the page-name element can also carry an image after a comma, and in
 * the longest layout the last element is a background color.
 */
package com.ixtara.jarirapp.models.cms;

import com.ixtara.jarirapp.helpers.AppConfigHelper;

public class CmsCollectionV3 extends CmsItem {

    public String[] entityIds;
    public String color;
    public String pageType;
    public String pageName;
    public String categoryId;
    public boolean withViewAll = false;
    public boolean isViewed = false;
    public String colorBgCollection;
    public String imgCollection;


    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    CmsCollectionV3(String[] source) {
        super(42);


        //to handle 6 item length without image and more than 6 including colorBgCollection item
        if (source.length == 4) {
            // imgCollection and colorBgCollection stay null in this layout, and colorBgCollection
            // also stays null in the six-element one.
            this.entityIds = getCommaSeparatedArray(source[3]);
            this.color = source[1];
            this.withViewAll = false;
            this.categoryId = "";
            this.pageType = "";
            this.pageName = source[2];

        } else if (source.length == 6) {
            this.entityIds = getCommaSeparatedArray(source[5]);
            this.color = source[1];

            // Both the page type and the category id must pass AppConfigHelper.isValid for the
            // view-all flag to be set.
            this.withViewAll = AppConfigHelper.isValid(source[3]) && AppConfigHelper.isValid(source[4]);
            this.categoryId = source[4];
            this.pageType = source[3];

            //should here cut the source[2] by element of ","
            this.pageName = source[2].split(",")[0];
            // pageName takes the text before the first comma. E.g. "Deals,d.png" gives
            // imgCollection d.png, while no comma or three or more parts leave imgCollection
            // empty.
            if(source[2].split(",").length==2) {
                this.imgCollection = source[2].split(",")[1];
            }else{
                this.imgCollection = "";
            }
            //to handle more than 6 items including colorBgCollection
        } else if (source.length > 6) {
            this.color = source[1];
            this.pageName = source[2].split(",")[0];
            this.pageType = source[3];
            this.categoryId = source[4];
            this.entityIds = getCommaSeparatedArray(source[5]);
            this.withViewAll = AppConfigHelper.isValid(source[3]) && AppConfigHelper.isValid(source[4]);
            // Takes the last element whatever the count, so elements between index 5 and the last
            // are not read.
            this.colorBgCollection = source[source.length - 1];
            //should here cut the source[2] by element of ","
            if(source[2].split(",").length==2) {
                this.imgCollection = source[2].split(",")[1];
            }else{
                this.imgCollection = "";
            }
        } else {
            this.entityIds = new String[0];
            this.color = "";
            this.withViewAll = false;
            this.pageType = "";
            this.pageName = "";
            this.categoryId = "";
            this.colorBgCollection = "";
            this.imgCollection = "";
        }


    }
}
