/*
 * Implements the choose-address binding with no variables and no included layouts. A static table
 * maps seven view ids to slots 1 to 7 of an 8-entry array, and the constructor casts those slots
 * into the base class fields. A single dirty bit records whether a binding pass is pending, and
 * executeBindings only clears it, because nothing is bound to the views.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class FragmentChooseAddressBindingImpl extends FragmentChooseAddressBinding
{
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags;
    
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.saved_addresses_layout, 1);
        FragmentChooseAddressBindingImpl.sViewsWithIds.put(R.id.add_address_button, 2);
        FragmentChooseAddressBindingImpl.sViewsWithIds.put(R.id.empty_addresses_layout, 3);
        FragmentChooseAddressBindingImpl.sViewsWithIds.put(R.id.empty_addresses_img, 4);
        FragmentChooseAddressBindingImpl.sViewsWithIds.put(R.id.noAddress, 5);
        FragmentChooseAddressBindingImpl.sViewsWithIds.put(R.id.saved_addresses_recycler, 6);
        FragmentChooseAddressBindingImpl.sViewsWithIds.put(R.id.progressBar, 7);
    }
    
    public FragmentChooseAddressBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, FragmentChooseAddressBindingImpl.sIncludes, FragmentChooseAddressBindingImpl.sViewsWithIds));
    }
    
    private FragmentChooseAddressBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Passes 0 observed fields, so onFieldChange has nothing to handle. The cast indexes must
        // match the id table above.
        super(dataBindingComponent, view, 0, (MaterialButton)array[2], (ImageView)array[4], (LinearLayout)array[3], (TajwalRegular)array[5], (ProgressBar)array[7], (LinearLayout)array[1], (RecyclerView)array[6]);
        // All bits are set until invalidateAll at the end of the constructor replaces the mask
        // with 1.
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (FrameLayout)array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; setting it and requesting a rebind schedules one pass of
            // executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and stores nothing.
        return true;
    }
}
