/*
 * Stores an image URL under type code 4 along with a viewed flag that starts false.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsImage extends CmsItem {
    public final String imageUrl;
    public boolean isViewed = false;

    public CmsImage(String[] tokens) {
        super(4);
        // Any token count other than exactly two leaves the URL empty.
        if (tokens.length == 2) {
            this.imageUrl = tokens[1];
        } else {
            this.imageUrl = "";
        }
    }

    public boolean isViewed() {
        return this.isViewed;
    }

    public void setViewed(boolean viewed) {
        this.isViewed = viewed;
    }
}
