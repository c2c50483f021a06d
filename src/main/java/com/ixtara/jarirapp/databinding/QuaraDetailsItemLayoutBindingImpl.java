/*
 * Attaches an inflated quara details layout to the five views its base binding exposes. A static
 * table maps four view IDs to slots 1 to 4 of the array that mapBindings fills, with slot 0 being
 * the root LinearLayout, and the private constructor casts each slot into the matching base-class
 * field. The layout declares no variables or expressions, so the dirty flag only records whether a
 * binding pass is pending. invalidateAll sets the flag, requestRebind asks for executeBindings to
 * run, and executeBindings simply clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class QuaraDetailsItemLayoutBindingImpl extends QuaraDetailsItemLayoutBinding {

  
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number stored for each ID is its slot in the bindings array, and the 5 passed to
        // mapBindings below is that array's size: four slots plus the root at 0.
        sViewsWithIds = new SparseIntArray();        sViewsWithIds.put(R.id.quara_finance_cms_payment_content, 1);
        sViewsWithIds.put(R.id.quara_finance_iqama_number, 2);
        sViewsWithIds.put(R.id.quara_finance_reference_no, 3);
        sViewsWithIds.put(R.id.send_quara_finance_otp_button, 4);
    }
  
    // variables
    private long mDirtyFlags = -1;

    public QuaraDetailsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QuaraDetailsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[4]
            );
        // Clears the tag left on the container view once its slot is mapped, leaving that tag free
        // for other use.
        this.quaraDetailsLayoutContainer.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
}
