/*
 * Holds the views of the payment-information fragment layout and binds no variables. The static
 * table maps fourteen view ids to slots 1 to 14. The public constructor has mapBindings fill a
 * 15-slot array, and the private one passes those slots to the superclass and keeps slot 0, the
 * root NestedScrollView. mDirtyFlags, guarded by synchronized(this), is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PaymentInformationFragmentBindingImpl extends PaymentInformationFragmentBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are indexes into the bindings array; index 0 is absent
        // because it holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_layout, 1);
        sViewsWithIds.put(R.id.default_card_layout, 2);
        sViewsWithIds.put(R.id.default_card, 3);
        sViewsWithIds.put(R.id.name_on_card, 4);
        sViewsWithIds.put(R.id.card_image, 5);
        sViewsWithIds.put(R.id.credit_card_number, 6);
        sViewsWithIds.put(R.id.expiry_date, 7);
        sViewsWithIds.put(R.id.lyDelete, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.empty_payment_layout, 10);
        sViewsWithIds.put(R.id.empty_payment_img, 11);
        sViewsWithIds.put(R.id.existed_layout, 12);
        sViewsWithIds.put(R.id.separator_line, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PaymentInformationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one slot for the root plus the fourteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentInformationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each index must agree with the table above,
        // e.g. bindings[5] is card_image, and the order of casts must follow the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the inflated root carries, before setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned.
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
            // Returns true for any id and value and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no variable or expression drives any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
