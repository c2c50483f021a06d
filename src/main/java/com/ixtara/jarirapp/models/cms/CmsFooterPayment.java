/*
 * Turns each token after the first into a payment child item that holds only an image URL. The
 * parent and its children use type code 47.
 */
package com.ixtara.jarirapp.models.cms;

import java.util.ArrayList;

public class CmsFooterPayment extends CmsItem {
    public ArrayList<CmsFooterPayment> paymentList = new ArrayList();
    public String imageUrl;

    public CmsFooterPayment(int type, String imageUrl) {
        super(type);
        this.imageUrl = imageUrl;
    }

    public CmsFooterPayment(String[] tokens) {
        super(47);
        for (int index = 1; index < tokens.length; index++) {
            this.paymentList.add(new CmsFooterPayment(47, tokens[index]));
        }
    }
}
