/*
 * Builds a button item of type 8: the target type comes from index 3, the target id from index 4,
 * and any later elements are passed to getFilters.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.HashMap;

public class CmsButton extends CmsColorAndTitleItem {

    public final String targetType;
    public final String targetId;
    public HashMap<String, String> mapFilters = new HashMap<>();

    public CmsButton(String[] source) {
        super(source, 8);

        // With exactly four elements, source[3] is not read and targetType stays empty.
        if (source.length > 4) {
            this.targetType = source[3].trim().toLowerCase();
        } else {
            this.targetType = "";
        }

        if (source.length >= 5) {
            this.targetId = source[4].trim();
        } else {
            this.targetId = "";
        }

        if (source.length > 5) {
            String code[] = new String[source.length];
            for (int i = 5, j = 0; i < source.length; i++, j++) {
                code[j] = source[i];
            }
            this.mapFilters = getFilters(code);
        }
    }


}
