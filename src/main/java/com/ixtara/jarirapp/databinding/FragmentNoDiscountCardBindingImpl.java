/*
 * Holds the views of the no-discount-card fragment layout and links in the binding of an included
 * separator layout. The public constructor runs mapBindings over the root with the two static
 * tables to fill a ten-slot array. The private constructor then casts each slot to its view type
 * and passes seven of them to the superclass. This binding has no variables or expressions of its
 * own, so invalidation, pending checks, lifecycle ownership and execution are each forwarded to
 * the included separator binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentNoDiscountCardBindingImpl extends FragmentNoDiscountCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root frame, 1 the linear container, 2 the included separator
        // binding, and 3 to 9 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The separator layout is included inside the view at slot 1, and its binding is stored in
        // slot 2.
        sIncludes.setIncludes(1
                , new String[] {"benefits_separator"}
                , new int[] {2}
                , new int[] {R.layout.benefits_separator});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot; for example apply_card goes to slot 6, which the constructor
        // casts to CardView and passes as the first view argument.
        sViewsWithIds.put(R.id.header_image, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.link_card, 5);
        sViewsWithIds.put(R.id.apply_card, 6);
        sViewsWithIds.put(R.id.apply_text, 7);
        sViewsWithIds.put(R.id.benefits_card, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding mboundView11;

    public FragmentNoDiscountCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNoDiscountCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) bindings[2];
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so the included separator gets
        // bound without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is this binding's only flag. The field starts with all bits set, so the
                // binding is pending from creation; this narrows it to the one bit that
                // executeBindings later clears.
                mDirtyFlags = 0x1L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the included separator has any, even if this binding's own
        // flags are already clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the separator runs, so an invalidation that
            // arrives during executeBindingsOn sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
