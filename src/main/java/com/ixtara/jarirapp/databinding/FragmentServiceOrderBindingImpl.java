/*
 * Finds the views of fragment_service_order and passes them into the fields of
 * FragmentServiceOrderBinding. A static table gives eight ids slots 1-8, and slot 0 is the
 * ScrollView root. mapBindings fills a nine-slot array, and the private constructor casts each
 * slot into its field. The layout has no includes, variables or observed fields, so the dirty-flag
 * methods only track whether the first, empty binding pass is still due.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentServiceOrderBindingImpl extends FragmentServiceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only resolves ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.afsTopRecycler, 1);
        sViewsWithIds.put(R.id.phone_number_layout, 2);
        sViewsWithIds.put(R.id.country_code, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
        sViewsWithIds.put(R.id.order_number, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
        sViewsWithIds.put(R.id.job_requirement_button, 7);
        sViewsWithIds.put(R.id.Malfunction_details_button, 8);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentServiceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentServiceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast takes its
        // index from the table; for example submitButton is slot 6 and countryCode is slot 3.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[7]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[6]
            );
        // The root ScrollView has no public field; it is held here only so its tag can be cleared.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists, so invalidation sets just that bit.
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
        // Any variable id is accepted and ignored.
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
            // Clearing the flag is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
