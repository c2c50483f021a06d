/*
 * Builds a collection list of type 19 from a five-element row of color, title, category id and
 * comma-separated entity ids; any other length leaves every field empty.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsCollectionList extends CmsColorAndTitleItem {

    public String[] entityIds;
    /**
     * These hide the inherited final color and title; this class sets its own copies without
     * trimming.
     */
    public String title;
    public String color;
    public boolean isViewed = false;
    public String categoryId;

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    CmsCollectionList(String[] source) {
        super(source, 19);

        if (source.length == 5) {
            this.entityIds = getCommaSeparatedArray(source[4]);
            this.color = source[1];
            this.title = source[2];
            this.categoryId = source[3];
        } else {
            this.entityIds = new String[0];
            this.color = "";
            this.title = "";
            this.categoryId = "";
        }

    }

}
