/*
 * Concrete binding for convert_business_account_bottomsheet. mapBindings collects the root and 13
 * id-mapped views into a 14-slot array. The private constructor hands the 13 id-mapped views to
 * the parent and keeps the root FrameLayout in a private field. There are no variables or
 * observables, so binding only cycles a dirty flag: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, each under synchronized(this).
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ConvertBusinessAccountBottomsheetBindingImpl extends ConvertBusinessAccountBottomsheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow this map, and slot 0 is the root, found by its layout tag. For
        // example, R.id.cancel_button maps to 13, which the constructor passes first, as
        // cancelButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.learn_more_text, 4);
        sViewsWithIds.put(R.id.cr_number, 5);
        sViewsWithIds.put(R.id.vat_number, 6);
        sViewsWithIds.put(R.id.company_name, 7);
        sViewsWithIds.put(R.id.industry_field, 8);
        sViewsWithIds.put(R.id.number_of_employees_field, 9);
        sViewsWithIds.put(R.id.email_field, 10);
        sViewsWithIds.put(R.id.terms_text, 11);
        sViewsWithIds.put(R.id.convert_button, 12);
        sViewsWithIds.put(R.id.cancel_button, 13);
    }
    /**
     * Slot 0 of the array. It is kept so the constructor can clear its tag; no public field
     * exposes it.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public ConvertBusinessAccountBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConvertBusinessAccountBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, so the indices jump around. Each cast
        // must match the view type at that id, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[12]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (android.widget.ScrollView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings read, before setRootTag stores this binding on
        // the root for DataBindingUtil.getBinding to find.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Leaves one pending rebind, which executeBindings resolves by only clearing the flag.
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
