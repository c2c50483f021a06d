/*
 * Keeps one shared, in-memory copy of the shopping cart: the last CartResponse and its list of
 * item lines. Most changes to that list post an UpdateCartNotificationEvent on the default
 * EventBus, usually as a sticky event, so a subscriber that registers later still receives the
 * latest one. Lines added here are also passed to AddToWishListManger, which drops matching promo
 * wishlist entries. Removing a line from the server cart and moving a line to the wishlist go
 * through the activity's CartViewModel or WishlistViewModel, and the results come back through
 * CartInterface callbacks.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.events.UpdateCartNotificationEvent;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddToCartManger {

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static AddToCartManger sInstance;
    private CartResponse mCart;
    /**
     * Callers of getProductList receive this same list object. setProductList refills it in place,
     * while clearProductList swaps in a new object.
     */
    private List<CartResponse.LastAddedItems> mProductList;
    /**
     * Set through setListener and used only by setCart to request callETA.
     */
    private CartInterface mListener;

    private AddToCartManger() {
        mProductList = new ArrayList<>();
    }

    public static AddToCartManger getInstance() {
        if (sInstance == null)
            sInstance = new AddToCartManger();
        return sInstance;
    }

    /**
     * Counts every cart line once plus any quantity above one.
     */
    public int getCartCount() {
        // Each line counts once, and any quantity above one adds the extra units. Example: lines
        // with quantities 1 and 3 give 2 + (3 − 1) = 4.
        int count = mProductList.size();
        for (int index = 0; index < mProductList.size(); index++) {
            count += mProductList.get(index).getQty() > 1 ? mProductList.get(index).getQty() - 1 : 0;
        }
        return count;
    }

    /**
     * Removes the given line by equals. Unlike removeProduct, it posts no event.
     */
    public void setCartCount(CartResponse.LastAddedItems item) {
        this.mProductList.remove(item);
    }

    public List<CartResponse.LastAddedItems> getProductList() {
        return mProductList;
    }

    /**
     * Copies the items into the held list, keeping the same list object. Empty input clears the
     * list, posts the event and returns.
     */
    public void setProductList(List<CartResponse.LastAddedItems> mProductList) {
        // The parameter shadows the field, so the held list is reached through this. and the plain
        // name refers to the input.
        this.mProductList.clear();
        if (mProductList.isEmpty()) {
            EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
            return;
        }
        for (int index = 0; index < mProductList.size(); index++) {
            this.mProductList.add(mProductList.get(index));
            // Each copied line is checked against the wishlist promo list, and entries whose
            // product id equals the line's item id are removed there.
            AddToWishListManger.getInstance().checkIfCartProductHasPromo(mProductList.get(index));
        }
        EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());

    }

    public CartResponse getCart() {
        return mCart;
    }

    public void setListener(CartInterface listener) {
        this.mListener = listener;
    }

    public void setCart(CartResponse cart) {
        // callETA runs only when a previous cart exists, a listener is set and the item quantity
        // changed. Example: old items_qty 2 and new 3 trigger it with the new items; the very
        // first setCart never does. The cart must be non-null.
        if (mCart != null && mListener != null && mCart.getItems_qty() != cart.getItems_qty()) {
            mListener.callETA(cart.getItems());
        }
        mCart = cart;

        // The cart's items must be non-null, because setProductList calls isEmpty on them.
        setProductList(cart.getItems());

    }

    public void addProduct(CartResponse.LastAddedItems productList) {
        // Appends without checking for an existing line with the same item or SKU.
        this.mProductList.add(productList);
        EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
        AddToWishListManger.getInstance().checkIfCartProductHasPromo(productList);
    }

    public void addProduct(String productId,String sku) {
        // The line holds only the item id and SKU. All other fields keep the defaults of
        // LastAddedItems.
        CartResponse.LastAddedItems cartItem = new CartResponse.LastAddedItems();
        cartItem.setItem_id(productId);
        cartItem.setSku(sku);

        this.mProductList.add(cartItem);
        EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
        AddToWishListManger.getInstance().checkIfCartProductHasPromo(cartItem);
    }

    public void removeProduct(CartResponse.LastAddedItems productList) {
        this.mProductList.remove(productList);
        EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
    }

    public void removeProduct(ElasticProduct llastAddedItems) {
        for (CartResponse.LastAddedItems product : mProductList) {
            // Lines match when both SKUs pass AppConfigHelper.isValid and are equal ignoring case.
            // Only the first match is removed.
            if (AppConfigHelper.isValid(product.getSku()) && AppConfigHelper.isValid(llastAddedItems.getSku())
                    && product.getSku().equalsIgnoreCase(llastAddedItems.getSku())) {
                this.mProductList.remove(product);
                // The loop must stop right after the removal. Continuing a for-each loop over a
                // list that was just changed would throw ConcurrentModificationException.
                break;
            }
        }

        // The event is posted even when no line matched.
        EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
    }

    public void clearProductList() {

        // References obtained earlier from getProductList keep the old items. The event below is
        // posted as a plain, non-sticky event.
        mProductList = new ArrayList<>();

        EventBus.getDefault().post(new UpdateCartNotificationEvent());

    }


    /**
     * this method is used for removing a product from the cart
     */
    public void removeProductFromCart(final Context context, final CartResponse.LastAddedItems product, final CartInterface mListener) {
        // The context is cast to FragmentActivity, Activity and LifecycleOwner, so it must be all
        // three or a ClassCastException is thrown.
        CartViewModel cartViewModel = ViewModelProviders.of((FragmentActivity) context).get(CartViewModel.class);
        cartViewModel.setActivity((Activity) context);
        // When there is no network, no request is made and the listener is never called.
        if (ResourceUtil.isNetworkAvailable(context)) {
            cartViewModel.removeFromCart(product.getItem_id(), product, null, "cart screen").observe((LifecycleOwner) context, new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(@Nullable ObjectBaseResponse<CartResponse> cartResponseObjectBaseResponse) {
                    if (cartResponseObjectBaseResponse != null) {
                        // Uses the listener passed to this method, not the mListener field.
                        mListener.onRemoveFromCart(cartResponseObjectBaseResponse);
                    }
                }
            });
        }
    }

    /**
     * this method is used for adding a cart product to the wish list
     */
    public void addToWishList(final Context context, final CartResponse.LastAddedItems product,
                              String screenName, final CartInterface mListener) {
        // As in removeProductFromCart, the context must be a FragmentActivity that is also an
        // Activity and a LifecycleOwner.
        WishlistViewModel wishlistViewModel = ViewModelProviders.of((FragmentActivity) context).get(WishlistViewModel.class);
        wishlistViewModel.setActivity((Activity) context);
        if (ResourceUtil.isNetworkAvailable(context)) {
            // The product's SKU is the key sent to the view model. Without network, nothing
            // happens and no callback fires.
            wishlistViewModel.addToWishList(product.getSku(), product, null, screenName).observe((LifecycleOwner) context, new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(@Nullable ObjectBaseResponse objectBaseResponse) {
                    if (objectBaseResponse != null) {
                        mListener.onAddToWishList(objectBaseResponse, product, product.getSku());
                    }
                }
            });
        }
    }


}
