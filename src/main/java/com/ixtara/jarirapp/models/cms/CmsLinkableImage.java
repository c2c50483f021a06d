/*
 * An image with a link target: parts[1] is the image URL, parts[2] and parts[3] the target type
 * and id, which default to "", and any later fields feed getFilters.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.HashMap;

public class CmsLinkableImage extends CmsItem {
    public final String imageUrl;
    public final String targetType;
    public final String targetId;
    public boolean isViewed = false;
    public HashMap<String,String> mapFilters;

    CmsLinkableImage(String[] parts) {
        super(ITEM_TYPE_LINKABALE_IMAGE);
        mapFilters = new HashMap<>();
        this.imageUrl = parts[1];
        this.targetType = parts.length > 2 ? parts[2] : "";
        this.targetId = parts.length > 3 ? parts[3] : "";
        if (parts.length > 4) {
            int index = 0;
            // Copies the fields from index 4 to the front of an array the same length as parts;
            // getFilters then starts reading at its own index 3.
            String[] split = new String[parts.length];
            for (int i = 4; i < split.length; i++) {
                split[index] = parts[i];
                index++;
            }
            mapFilters = getFilters(split);
        }
    }

    public boolean isViewed() {
        return isViewed;
    }

    public void setViewed(boolean viewed) {
        isViewed = viewed;
    }
}
