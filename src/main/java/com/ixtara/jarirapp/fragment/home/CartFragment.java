/*
 * Hosts the cart screen: it inflates the bound layout, places a ShoppingCartFragment in the
 * cart_fragment container with the stored error message when one was given, sets up the checkout
 * stage view and the image margin, and sends a cart_visited event. initViews runs from
 * onCreateView and again each time the fragment becomes visible while the cart has items, so each
 * of those runs swaps in a fresh child fragment and sends the event again.
 */
package com.ixtara.jarirapp.fragment.home;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentCartBinding;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;

import java.util.HashMap;
import java.util.Map;

public class CartFragment extends Fragment {
    private String EXTRA_ERROR_MESSAGE;
    FragmentCartBinding bind;
    private static final Map<String, String> assetFolders = new HashMap<String, String>() {{
        put("empty_cart_x.json", "Images/Loader");
    }};

    private boolean isHideBack;

    public CartFragment() {
    }

    /**
     * Sets isHideBack to true whatever argument is passed.
     */
    public CartFragment(boolean isShown) {
        isHideBack = true;
    }

    /**
     * The stored message is handed to the ShoppingCartFragment on every run of initViews.
     */
    public CartFragment(String errorMessage) {
        EXTRA_ERROR_MESSAGE = errorMessage;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebuilds only when the cart count is above zero; with an empty cart, becoming visible
        // leaves the current content as it is.
        if (isVisibleToUser) {
            if (AddToCartManger.getInstance().getCartCount() > 0) {
                initViews();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Shopping Cart Screen");
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);
        View view = bind.getRoot();
        initViews();
        return view;
    }

    private void initViews() {
        try {
            if (EXTRA_ERROR_MESSAGE == null) {
                // replace swaps out any fragment already in the container, so repeated runs do not
                // stack them; the transaction goes through getFragmentManager rather than the
                // child manager.
                getFragmentManager().beginTransaction()
                        .replace(R.id.cart_fragment, new ShoppingCartFragment())
                        .commit();
            } else {
                getFragmentManager().beginTransaction()
                        .replace(R.id.cart_fragment, new ShoppingCartFragment().setErrorMessage(EXTRA_ERROR_MESSAGE))
                        .commit();
            }
            bind.checkoutStageView.renderCart(null);
            bind.checkoutStageView.setHideBackArrow(true);


            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Screen height in dp; for example, 1920 px at density 3.0 gives 640, and the int cast
            // below uses that as the image's top margin in pixels.
            float dpHeight = displayMetrics.heightPixels / displayMetrics.density;

            ((RelativeLayout.LayoutParams) bind.imageView.getLayoutParams()).setMargins(0, (int) dpHeight, 0, 0);
            InsiderHelper.sendEvent("cart_visited");

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
