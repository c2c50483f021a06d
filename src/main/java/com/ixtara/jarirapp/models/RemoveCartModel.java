/*
 * Holds an int named remove and a coupon code string. The coupon accessors are named
 * getCode_coupon and setCode_coupon, although the field is coupon_code.
 */
package com.ixtara.jarirapp.models;

public class RemoveCartModel {
    int remove;
    String coupon_code;

    public int getRemove() {
        return remove;
    }

    public void setRemove(int remove) {
        this.remove = remove;
    }

    public String getCode_coupon() {
        return coupon_code;
    }

    public void setCode_coupon(String coupon_code) {
        this.coupon_code = coupon_code;
    }
}
