/*
 * Supplies the concrete vat_table_item binding: it collects the layout's views into an array and
 * hands them to the parent's typed fields. The layout declares no variables or observable fields.
 * setVariable ignores its input, onFieldChange reports no change, and executeBindings has nothing
 * to write into views. mDirtyFlags is the only mutable state. invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it, each under the object's
 * lock.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class VatTableItemBindingImpl extends VatTableItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids fill slots 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.vat_code_label, 2);
        sViewsWithIds.put(R.id.code_label, 3);
        sViewsWithIds.put(R.id.code_desc_label, 4);
        sViewsWithIds.put(R.id.before_tax_currency, 5);
        sViewsWithIds.put(R.id.before_tax_value, 6);
        sViewsWithIds.put(R.id.tax_amount_currrency, 7);
        sViewsWithIds.put(R.id.tax_amount_value, 8);
        sViewsWithIds.put(R.id.with_tax_currency, 9);
        sViewsWithIds.put(R.id.with_tax_value, 10);
    }

    public VatTableItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree and fills an 11-slot array. For example, the view with id
        // code_label lands in slot 3, which the next constructor casts to TajwalBold and passes as
        // codeLabel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VatTableItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order; slot 0, the root
        // CardView, becomes mainLayout, and 0 declares no observable local fields.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            );
        // Clears whatever tag the root card carried, then setRootTag tags the root with this
        // binding.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind at construction, so the first pass is
        // scheduled before the caller touches the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there are no variables whose changes need separate
                // flags.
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
            // No variables are stored: the arguments are ignored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views; clearing the flag is all this does, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
