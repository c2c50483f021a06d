/*
 * Concrete binding for qitaf_details_item_layout that finds its nine views once and binds no data
 * afterwards. mapBindings fills a nine-slot array using sViewsWithIds, with the root in slot 0,
 * and the private constructor casts each slot to the superclass field it belongs to. invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings only clears that bit.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class QitafDetailsItemLayoutBindingImpl extends QitafDetailsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. R.id.qitaf_phone_field lands in slot 1
        // and becomes qitafPhoneField, the eighth constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qitaf_phone_field, 1);
        sViewsWithIds.put(R.id.qitaf_otp_field, 2);
        sViewsWithIds.put(R.id.qitaf_amount_field, 3);
        sViewsWithIds.put(R.id.otp_timer_layout, 4);
        sViewsWithIds.put(R.id.otp_timer_label, 5);
        sViewsWithIds.put(R.id.send_again_label, 6);
        sViewsWithIds.put(R.id.qitaf_buy_now_button, 7);
        sViewsWithIds.put(R.id.qitaf_buy_now_text, 8);
    }

    public QitafDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QitafDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            );
        // The root LinearLayout is also qitafDetailsContainerLayout, so its tag is cleared through
        // that field rather than through a separate root field.
        this.qitafDetailsContainerLayout.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that one executeBindings pass runs.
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
        // Accepts any variable id without storing the value; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change can dirty the
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
