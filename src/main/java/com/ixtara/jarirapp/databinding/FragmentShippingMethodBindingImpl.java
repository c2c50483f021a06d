/*
 * Binds the fragment_shipping_method layout's views to the typed fields of its base class, with no
 * variables or expressions to evaluate. The static id table gives each view a slot in the array
 * that mapBindings fills, and the private constructor casts each slot to the field type the
 * superclass expects. A single dirty bit stands for "rebind everything", so a rebind here only
 * clears that bit.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentShippingMethodBindingImpl extends FragmentShippingMethodBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is taken by the root view,
        // which is why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_method_layout, 1);
        sViewsWithIds.put(R.id.delivery_card, 2);
        sViewsWithIds.put(R.id.delivery_button, 3);
        sViewsWithIds.put(R.id.delivery_title, 4);
        sViewsWithIds.put(R.id.estimated_layout, 5);
        sViewsWithIds.put(R.id.estimated_delivery_label, 6);
        sViewsWithIds.put(R.id.estimated_delivery_tex, 7);
        sViewsWithIds.put(R.id.delivery_not_available_label, 8);
        sViewsWithIds.put(R.id.pickup_card, 9);
        sViewsWithIds.put(R.id.pickup_button, 10);
        sViewsWithIds.put(R.id.pickup_title, 11);
        sViewsWithIds.put(R.id.estimated_pickup_layout, 12);
        sViewsWithIds.put(R.id.estimated_collection_label, 13);
        sViewsWithIds.put(R.id.estimated_pickup_tex, 14);
        sViewsWithIds.put(R.id.locations_not_available_label, 15);
        sViewsWithIds.put(R.id.progress_bar, 16);
    }

    public FragmentShippingMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slot 0 for the root plus the sixteen ids in slots 1 to 16; adding
        // an id to the table means raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentShippingMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched; the casts follow the
        // superclass parameter order, not slot order, so for example bindings[3] (delivery_button)
        // is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            );
        // mainLayout is slot 0, the root FrameLayout; clearing its tag removes the layout tag that
        // was read while mapping the views.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and reset under this same lock in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                // 0x1L is the only flag defined; the mapping below names it null, meaning the
                // whole layout.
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
        // Any id is accepted and reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, a rebind only clears the flags so hasPendingBindings
            // turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
