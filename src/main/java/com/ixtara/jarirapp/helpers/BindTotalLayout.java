/*
 * Binds a cart's total segments and applied discounts into the two RecyclerViews of a totals
 * layout binding, hiding each list when it has nothing to show. An instance holds the activity and
 * an optional listener, and BindTotal may replace that listener before it builds adapters, so both
 * adapters from one call get the same listener. Each call makes new layout managers and adapters
 * instead of updating existing ones.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.adapters.cart.AppliedDiscountsAdapter;
import com.ixtara.jarirapp.adapters.cart.TotalSegmentsAdapter;
import com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.elastic.CartResponse;

import java.util.ArrayList;

/**
 * Fills the totals block shared by the cart and checkout screens: one row per total segment and
 * the list of applied discounts. The grand-total row reports back through the listener.
 */
public class BindTotalLayout {

    private final Activity mActivity;
    /**
     * Not final: set by the two-argument constructor or replaced by a non-null listener passed to
     * BindTotal, and null when neither supplies one.
     */
    private CartInterface mListener;

    public BindTotalLayout(Activity activity) {
        mActivity = activity;
    }

    public BindTotalLayout(Activity activity, CartInterface listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void BindTotal(CartResponse cart, CheckoutTotalsLayoutBinding totalsLayout, CartInterface listener) {
        // A null argument keeps the listener already held, so callers of the two-argument
        // constructor can pass null here.
        if (listener != null) {
            mListener = listener;
        }
        // The listener update runs before this guard, so it sticks even when nothing gets bound.
        if (cart == null || totalsLayout == null || mActivity == null) return;

        if (cart.getTotal_segments() != null && !cart.getTotal_segments().isEmpty()) {
            totalsLayout.totalSegmentsRecycler.setVisibility(View.VISIBLE);
            totalsLayout.totalSegmentsRecycler.setLayoutManager(new LinearLayoutManager(mActivity));
            totalsLayout.totalSegmentsRecycler.setNestedScrollingEnabled(false);
            totalsLayout.totalSegmentsRecycler.setAdapter(new TotalSegmentsAdapter(mActivity, cart, mListener));
        } else {
            totalsLayout.totalSegmentsRecycler.setVisibility(View.GONE);
        }

        // Discounts live under extension attributes, which may be absent; a missing block, a null
        // list and an empty list all hide the discounts view.
        ArrayList<CartResponse.AppliedDiscounts> discounts = null;
        if (cart.getExtension_attributes() != null) {
            discounts = cart.getExtension_attributes().getApplied_discounts();
        }
        if (discounts != null && !discounts.isEmpty()) {
            totalsLayout.appliedDiscounts.setVisibility(View.VISIBLE);
            totalsLayout.appliedDiscounts.setLayoutManager(new LinearLayoutManager(mActivity));
            totalsLayout.appliedDiscounts.setNestedScrollingEnabled(false);
            totalsLayout.appliedDiscounts.setAdapter(new AppliedDiscountsAdapter(mActivity, discounts, mListener));
        } else {
            totalsLayout.appliedDiscounts.setVisibility(View.GONE);
        }
    }
}
