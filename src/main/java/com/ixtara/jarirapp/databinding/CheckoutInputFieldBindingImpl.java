/*
 * Concrete binding for the checkout input field layout. In one mapBindings pass it finds sixteen
 * views by ID and the root by its tag, then passes them to the superclass. The layout has no
 * variables, includes or observed fields. Its one dirty bit is set by invalidateAll and cleared by
 * executeBindings, with no binding work in between.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CheckoutInputFieldBindingImpl extends CheckoutInputFieldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 16 are filled from these IDs. Slot 0 is the root, which is found through its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rlContainer, 1);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyContainer, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyHint, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.hint_text, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.mandatory_text, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.edit_text, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.drop_down_image, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.correct_image, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.info_image, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progress, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.error_line, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.error_message, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.error_message1, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.error_message2, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.error_message3, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.error_message4, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CheckoutInputFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the sixteen ID slots plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CheckoutInputFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange ignoring every id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.ixtara.jarirapp.customview.SpinnerEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is a LinearLayoutCompat with no ID entry, so it is reachable only through slot
        // 0 and kept private.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a first pass, which has nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. Assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the mask.
     */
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, and afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
