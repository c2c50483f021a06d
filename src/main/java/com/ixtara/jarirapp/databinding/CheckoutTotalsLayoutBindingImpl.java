/*
 * Supplies the concrete view lookup for the checkout totals layout. The constructor asks
 * mapBindings to walk the inflated tree once into a fifteen-slot array, slot 0 being the root and
 * slots 1 to 14 taken from the id table, then hands the slots to the parent constructor by
 * position. The layout has no variables or observed fields, so the dirty-flag methods only track
 * whether a rebind is pending and executeBindings sets no view values.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class CheckoutTotalsLayoutBindingImpl extends CheckoutTotalsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example applied_discounts goes
        // to slot 2, which the constructor casts to RecyclerView and passes as appliedDiscounts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.total_segments_recycler, 1);
        sViewsWithIds.put(R.id.applied_discounts, 2);
        sViewsWithIds.put(R.id.coupon_card_layout, 3);
        sViewsWithIds.put(R.id.frameAddJarirCard, 4);
        sViewsWithIds.put(R.id.lyRemoveJarirCard, 5);
        sViewsWithIds.put(R.id.remove_icon, 6);
        sViewsWithIds.put(R.id.jarir_card_text, 7);
        sViewsWithIds.put(R.id.lySeparator, 8);
        sViewsWithIds.put(R.id.coupon_text, 9);
        sViewsWithIds.put(R.id.promo_layout, 10);
        sViewsWithIds.put(R.id.visa_total_layout, 11);
        sViewsWithIds.put(R.id.promo_total_currency, 12);
        sViewsWithIds.put(R.id.promo_total_text, 13);
        sViewsWithIds.put(R.id.promo_message_text, 14);
    }

    public CheckoutTotalsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CheckoutTotalsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TajwalRegular) bindings[9]
            , (FrameLayout) bindings[4]
            , (TajwalRegular) bindings[7]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayoutCompat) bindings[0]
            , (LinearLayout) bindings[10]
            , (TajwalRegular) bindings[14]
            , (TajwalRegular) bindings[12]
            , (TajwalBold) bindings[13]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (LinearLayoutCompat) bindings[11]
            );
        // mainLayout is slot 0, the root itself; its tag is cleared and setRootTag then ties this
        // binding to the root so it can be found from the view.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so the value is never stored; the method still reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0 and
     * executeBindings clears it, which is what hasPendingBindings reads.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
