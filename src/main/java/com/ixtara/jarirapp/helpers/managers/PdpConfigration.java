/*
 * Fixed product counts kept as int constants for use by other classes.
 */
package com.ixtara.jarirapp.helpers.managers;

public class PdpConfigration {
    public static final int PRODUCT_COUNT =20;
    public static final int HOME_PRODUCT_COUNT =5;
    public static final int PLP_KLEVU_PRODUCT_COUNT =200;

}
