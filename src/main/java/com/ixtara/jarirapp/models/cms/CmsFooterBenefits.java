/*
 * Parses a footer benefits string into a parent item whose benefits list holds one child per
 * entry. Each child holds a title, an image and a description. All of them use type code 46.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;

public class CmsFooterBenefits extends CmsItem {
    public String description;
    public String image;
    public ArrayList<CmsFooterBenefits> benefits = new ArrayList();
    public String title;

    public CmsFooterBenefits(int type, String title, String image, String description) {
        super(type);
        this.image = image;
        this.title = title;
        this.description = description;
    }

    // Entries are separated by ";;", their fields by "||".
    CmsFooterBenefits(String url) {
        super(46);
        String[] urls = url.split(";;");
        for (String u : urls) {
            // The pipes are escaped because split takes a regex, where a bare "|" means
            // alternation.
            String[] parts = u.split("\\|\\|");
            if (parts.length > 3) {
                // With four fields, the leading field is dropped and fields 1 to 3 are used. An
                // entry with five or more fields adds nothing.
                if (parts.length == 4) {
                    this.benefits.add(new CmsFooterBenefits(46, parts[1], parts[2], parts[3]));
                }
            } else if (parts.length == 3) {
                this.benefits.add(new CmsFooterBenefits(46, parts[0], parts[1], parts[2]));
            } else if (parts.length == 2) {
                // With one or two fields, the missing image and description become empty strings.
                this.benefits.add(new CmsFooterBenefits(46, parts[0], parts[1], ""));
            } else {
                this.benefits.add(new CmsFooterBenefits(46, parts[0], "", ""));
            }
        }
    }
}
