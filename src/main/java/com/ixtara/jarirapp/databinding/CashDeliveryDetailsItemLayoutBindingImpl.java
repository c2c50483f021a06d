/*
 * Concrete binding for cash_delivery_details_item_layout. It has no variables, includes or
 * observed fields, so it only resolves nine views and tracks one dirty bit. The constructor maps
 * the views into slots, clears the root container's tag, tags the root with this binding and calls
 * invalidateAll. executeBindings just resets the flag, because no view is bound to data.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class CashDeliveryDetailsItemLayoutBindingImpl extends CashDeliveryDetailsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. The root is slot 0 and these eight ids take slots 1 to 8, the
        // indexes the private constructor casts from.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cod_iqama_number, 1);
        sViewsWithIds.put(R.id.cod_otp_layout, 2);
        sViewsWithIds.put(R.id.sms_sent_label, 3);
        sViewsWithIds.put(R.id.cod_otp_number, 4);
        sViewsWithIds.put(R.id.cod_description, 5);
        sViewsWithIds.put(R.id.agreement_checkbox, 6);
        sViewsWithIds.put(R.id.cod_buy_now_button, 7);
        sViewsWithIds.put(R.id.cod_buy_now_text, 8);
    }

    private long mDirtyFlags = -1L;

    public CashDeliveryDetailsItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus eight id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CashDeliveryDetailsItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot in the layout, or construction fails
        // with a ClassCastException. 0 means no observed local fields.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[6]
                , (CardView) bindings[7]
                , (TajwalBold) bindings[8]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[0]
                , (CheckoutInputField) bindings[1]
                , (LinearLayout) bindings[2]
                , (CheckoutInputField) bindings[4]
                , (TajwalRegular) bindings[3]
        );
        // Clears the tag that mapBindings used to locate the root container.
        this.codDetailsLayoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and schedules a rebind. The rebind only clears the bit
            // again.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, ignored and reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notice is ignored and reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
