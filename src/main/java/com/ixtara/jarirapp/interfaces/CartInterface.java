/*
 * Declares the callbacks a cart implementer receives. They cover user actions on a cart line item
 * (quantity, removal, wishlist, protection service), coupon and discount results that arrive as
 * ObjectBaseResponse<CartResponse> wrappers, availability flags, and switches that show or hide
 * payment-option views.
 */
package com.ixtara.jarirapp.interfaces;

import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;

import java.util.ArrayList;

public interface CartInterface {

    void onAddToCart();

    void onQuantityClicked(CartResponse.LastAddedItems lastAddedItems, int quantity, boolean isPlus);

    void onAddToWishList(ObjectBaseResponse<CartResponse> obj, CartResponse.LastAddedItems lastAddedItems, String wishList);

    void removeCoupon(String couponCode);

    /**
     * grand_total comes as a String, while subtotal is a boxed Double that may be null, so an
     * implementer must not unbox it blindly.
     */
    void bindGrandTotal(String grand_total, Double subtotal);

    void allowTamaraView(boolean allow);

    void allowTamaraSixView(boolean allow);

    void allowTabbyView(boolean allow);

    void onAddProductWithPs(boolean checked, String s, String productSku);

    void callETA(ArrayList<CartResponse.LastAddedItems> listItems);

    void moveProductToWishlist(CartResponse.LastAddedItems lastAddedItems);

    void onRemoveFromCart(ObjectBaseResponse<CartResponse> obj);

    void onDiscountAdded(ObjectBaseResponse<CartResponse> obj);

    void onCouponAdded(ObjectBaseResponse<CartResponse> obj);

    void setIsAvailable(Boolean cartAvailability);

    void setIsAvailableForShipping(Boolean checked);

    void removeProduct(CartResponse.LastAddedItems lastAddedItems);

    void addProtectionService(CartResponse.LastAddedItems lastAddedItems);

    void onAddMulipleProductToCart();
}
