/*
 * Builds a product collection of type 7 whose layout depends on the element count. Four elements
 * give color, title and entity ids; five add a category id between the title and the ids.
 */
package com.ixtara.jarirapp.models.cms;

import com.ixtara.jarirapp.helpers.AppConfigHelper;

public class CmsCollection extends CmsColorAndTitleItem {

    public String[] entityIds;
    public String categoryId;
    /**
     * These fields hide the inherited final color and title, so code reading through a
     * CmsColorAndTitleItem reference sees the trimmed parent values instead.
     */
    public String color;
    public String title;
    public boolean withViewAll = false;
    public boolean isViewed = false;

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }

    public CmsCollection(String[] source) {
        super(source, 7);

        if (source.length == 4) {
            this.entityIds = getCommaSeparatedArray(source[3]);
            this.color = source[1];
            this.withViewAll = false;
            this.categoryId = "";
            this.title = source[2];

        } else if (source.length == 5) {
            this.entityIds = getCommaSeparatedArray(source[4]);
            this.color = source[1];

            // withViewAll is true exactly when AppConfigHelper.isValid accepts the category id.
            this.withViewAll = AppConfigHelper.isValid(source[3]);
            this.categoryId = source[3];

            this.title = source[2];
        } else {
            this.entityIds = new String[0];
            this.color = "";
            this.withViewAll = false;
            this.categoryId = "";
            this.title = source[2];
        }
    }

}
