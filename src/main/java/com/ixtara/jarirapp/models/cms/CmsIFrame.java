/*
 * Reads the iframe width, height and URL from tokens 1 to 3. The width token is required, and a
 * missing height or URL becomes an empty string. The type code is 17.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsIFrame extends CmsItem {
    public final String iFrameHeight;
    public final String iFrameUrl;
    public final String iFrameWidth;

    CmsIFrame(String[] tokens) {
        super(17);
        this.iFrameWidth = tokens[1];
        this.iFrameHeight = tokens.length > 2 ? tokens[2] : "";
        this.iFrameUrl = tokens.length > 3 ? tokens[3] : "";
    }
}
