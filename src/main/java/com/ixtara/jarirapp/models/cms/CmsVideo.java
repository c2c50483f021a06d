/*
 * Keeps the second field, untrimmed, as the video URL.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsVideo extends CmsItem {
    public final String videoUrl;

    public CmsVideo(String[] parts) {
        super(ITEM_TYPE_VIDEO);
        this.videoUrl = parts[1];
    }
}
