/*
 * Takes the header text from the second token only when exactly two tokens are given. Otherwise
 * the header is empty. The type code is 3.
 */
package com.ixtara.jarirapp.models.cms;

public class CmsHeader extends CmsItem {
    public final String header;

    public CmsHeader(String[] tokens) {
        super(3);
        if (tokens.length == 2) {
            this.header = tokens[1];
        } else {
            this.header = "";
        }
    }
}
