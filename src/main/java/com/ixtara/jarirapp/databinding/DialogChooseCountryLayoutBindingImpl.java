/*
 * Binds the choose-country dialog layout to its view fields: the constructor maps the inflated
 * tree into a five-slot array, passes slots 1 to 4 to the base fields, keeps the root LinearLayout
 * from slot 0 in a private field, and then marks the binding dirty. Nothing is bound from data
 * here, so a rebind just clears the dirty flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class DialogChooseCountryLayoutBindingImpl extends DialogChooseCountryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child view id its slot in the mapped array. For example, btContinue goes to slot
     * 4, which the private constructor casts to StateMaterialDesignButton for the btContinue
     * field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_country_ar, 1);
        sViewsWithIds.put(R.id.choose_country_en, 2);
        sViewsWithIds.put(R.id.rvCountry, 3);
        sViewsWithIds.put(R.id.btContinue, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChooseCountryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is one slot for the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogChooseCountryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // True while mDirtyFlags is non-zero, that is, after invalidateAll and before
        // executeBindings has cleared it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
