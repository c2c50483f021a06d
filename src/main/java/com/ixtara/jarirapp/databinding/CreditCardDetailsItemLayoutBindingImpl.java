/*
 * Concrete binding for the credit card details item. Its constructor maps views by id into slots
 * and passes them to the base constructor. It then marks one rebind pending, which executeBindings
 * clears, since there are no expressions to evaluate.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CreditCardDetailsItemLayoutBindingImpl extends CreditCardDetailsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root takes slot 0 and the other views take slots 1 to 10; R.id.buy_now_button goes
        // to slot 9, which becomes buyNowButton.
        sViewsWithIds.put(R.id.choose_from_saved_cards, 1);
        sViewsWithIds.put(R.id.credit_card_number, 2);
        sViewsWithIds.put(R.id.card_type_image, 3);
        sViewsWithIds.put(R.id.credit_exp_date, 4);
        sViewsWithIds.put(R.id.credit_holder_name, 5);
        sViewsWithIds.put(R.id.credit_cvv, 6);
        sViewsWithIds.put(R.id.save_credit_card_layout, 7);
        sViewsWithIds.put(R.id.save_credit_check, 8);
        sViewsWithIds.put(R.id.buy_now_button, 9);
        sViewsWithIds.put(R.id.buy_now_text, 10);
    }

    public CreditCardDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CreditCardDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so slots appear out of
        // sequence; slot 0, the root, goes to creditDetailsLayoutContainer, and 0 observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            );
        // The root is reached through creditDetailsLayoutContainer because this class keeps no
        // separate root field.
        this.creditDetailsLayoutContainer.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending until executeBindings clears the flag.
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
        // Every variableId is accepted and its value ignored; no variables are held.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a rebind only clears the pending bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
