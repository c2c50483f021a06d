/*
 * Concrete coupon dialog binding. A static table gives the five views with ids slots 1 to 5, the
 * base class fills a six-slot array from the tree with the root in slot 0, and the constructor
 * casts each slot into the parent's fields. The root LinearLayout has no public field, so this
 * class holds it privately. With no variables or observed fields, rebinding only sets and clears
 * one dirty flag under the binding's lock.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CartCouponCardDialogBindingImpl extends CartCouponCardDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.description_text, 3);
        sViewsWithIds.put(R.id.jarir_coupon_et, 4);
        sViewsWithIds.put(R.id.apply_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CartCouponCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once. The slot count 6 is one more than the highest table value,
        // 5, which leaves slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CartCouponCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            );
        // Held here because the abstract parent declares no field for the root, and the next line
        // needs the root to clear its tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value set by the field initializer with 0x1 and schedules the
        // first bind pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and binds nothing, because no view here carries a bound expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
