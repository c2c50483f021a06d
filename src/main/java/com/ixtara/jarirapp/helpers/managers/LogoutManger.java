/*
 * Wipes local session state on logout: the cart list, cached SKUs, the stored user, saved cookies,
 * the Facebook login and the checkout cache.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;

import com.ixtara.jarirapp.cookie.PersistentCookieStore;
import com.ixtara.jarirapp.fragment.user.SocialLoginFragment;

public class LogoutManger {

    public static void clear(Context context) {
        AddToCartManger.getInstance().clearProductList();
        CacheManger.getInstance().clearSku(context);
        SharedPreferencesManger.getInstance(context).clearUser();
        PersistentCookieStore persistentCookieStore = new PersistentCookieStore(context);
        persistentCookieStore.removeAll();
        SocialLoginFragment.logoutFacebook();
        CheckoutCacheManger.getInstance().clearCache();
    }

    /**
     * Performs the same clearing steps, but the local cart list is emptied only when the flag is
     * true, so a cart can outlive the logout.
     */
    public static void clear(Context context,boolean isDeleteCartLocaly) {
        if (isDeleteCartLocaly){
            AddToCartManger.getInstance().clearProductList();

        }
        CacheManger.getInstance().clearSku(context);
        SharedPreferencesManger.getInstance(context).clearUser();
        PersistentCookieStore persistentCookieStore = new PersistentCookieStore(context);
        persistentCookieStore.removeAll();
        SocialLoginFragment.logoutFacebook();
        CheckoutCacheManger.getInstance().clearCache();
    }
}
