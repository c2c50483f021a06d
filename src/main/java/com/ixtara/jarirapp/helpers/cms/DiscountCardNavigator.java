/*
 * Callbacks that card logic uses to switch the discount-card screen between its views and to
 * reload user info.
 */
package com.ixtara.jarirapp.helpers.cms;

public interface DiscountCardNavigator {
    void showLinkCardView();

    void showMainCardView(boolean showLoader);

    void showNewCardView(boolean showToast, String cardNumber);

    void showInvoicesView(boolean showLoader);

    void showNoCardView(boolean isNetworkFailure);

    void loadUserInfo();
}
