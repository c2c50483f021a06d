/*
 * Builds the delivery binding by walking the inflated tree once with mapBindings. Two static
 * tables place each view into a 27-slot array, which the private constructor then unpacks into the
 * parent's fields. The layout binds no expressions of its own, so the rebind cycle only forwards
 * work to the nested lyBackShoppingPreference binding. invalidateAll marks both dirty,
 * hasPendingBindings checks both, and executeBindings clears the local flags and then runs the
 * child's pending bindings. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class ShoppingPreferenceDeliveryLayoutBindingImpl extends ShoppingPreferenceDeliveryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. setIncludes declares that the root holds one included
        // back_shopping_preference_layout whose binding goes to slot 1, which leaves slots 2 to 26
        // for the id table below. The 27 here must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"back_shopping_preference_layout"},
            new int[] {1},
            new int[] {com.ixtara.jarirapp.R.layout.back_shopping_preference_layout});
        // Maps each view id to its slot; for example, R.id.delivery_title goes to slot 2, which
        // the constructor passes as deliveryTitle. Adding a view means adding an entry here,
        // raising both counts of 27, and placing the new slot in the constructor call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delivery_title, 2);
        sViewsWithIds.put(R.id.lyCollectionType, 3);
        sViewsWithIds.put(R.id.cardShowroom, 4);
        sViewsWithIds.put(R.id.lyShowroom, 5);
        sViewsWithIds.put(R.id.ShowRoom_title, 6);
        sViewsWithIds.put(R.id.ivShowroom, 7);
        sViewsWithIds.put(R.id.fastest_cheapest_option, 8);
        sViewsWithIds.put(R.id.carDistrict, 9);
        sViewsWithIds.put(R.id.lyDistrict, 10);
        sViewsWithIds.put(R.id.MyLocation_title, 11);
        sViewsWithIds.put(R.id.ivMyLocation, 12);
        sViewsWithIds.put(R.id.fastest_convenient, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
        sViewsWithIds.put(R.id.showroom_available, 15);
        sViewsWithIds.put(R.id.location_available, 16);
        sViewsWithIds.put(R.id.cardCurrentShowroom, 17);
        sViewsWithIds.put(R.id.current_ShowRoom_title, 18);
        sViewsWithIds.put(R.id.current_ShowRoom_name, 19);
        sViewsWithIds.put(R.id.cardChangeShowroom, 20);
        sViewsWithIds.put(R.id.change_Showroom, 21);
        sViewsWithIds.put(R.id.cardCurrentDistrict, 22);
        sViewsWithIds.put(R.id.current_District_title, 23);
        sViewsWithIds.put(R.id.current_District_name, 24);
        sViewsWithIds.put(R.id.cardChangeDistrict, 25);
        sViewsWithIds.put(R.id.change_District, 26);
    }

    /**
     * mapBindings returns the 27-slot array that the private constructor unpacks.
     */
    public ShoppingPreferenceDeliveryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the observable-slot count, which matches the single case in onFieldChange. Each
     * slot is then cast to the parent's parameter type in the parent's order; a slot holding a
     * different view type fails here with a ClassCastException.
     */
    private ShoppingPreferenceDeliveryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[21]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            );
        // Links the child binding to this one as its container, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.lyBackShoppingPreference);
        // Clears the plain tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view so it can be recovered from that view later.
        this.lyContainer.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first rebind runs the child's bindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assignment replaces the flags rather than ORing into them. Right after
        // construction, mDirtyFlags goes from all ones to 0x2, so hasPendingBindings returns true
        // until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated outside this lock because it keeps its own flags and lock.
        lyBackShoppingPreference.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first and then the child's, so pending work in
        // either one makes the whole binding report pending.
        if (lyBackShoppingPreference.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored: any id and value are ignored, and true is returned.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner as this binding.
        lyBackShoppingPreference.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLyBackShoppingPreference((com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyBackShoppingPreference(com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBinding LyBackShoppingPreference, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1. A change to a single property
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because the only work is to forward to the
            // child, which decides from its own flags what to rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyBackShoppingPreference);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyBackShoppingPreference
        flag 1 (0x2L): null
    flag mapping end*/
}
