/*
 * Locates the views of the saved-cards layout and keeps the included separator layout in step with
 * it. mapBindings fills 15 slots, one of which holds the separator's own binding. The constructor
 * registers that binding as a child, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the same request on to it. Bit 0x1 of mDirtyFlags records a change
 * reported by the separator, and bit 0x2 records a full invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PaymentSavedCardsLayoutBindingImpl extends PaymentSavedCardsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count given to mapBindings; setIncludes(1, ...) says the view
        // in slot 1, rootLayout, contains one benefits_separator include whose binding goes into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"benefits_separator"},
            new int[] {2},
            new int[] {R.layout.benefits_separator});
        // Slots 0, 1 and 2 are absent from this table: 0 is the CardView read as mainLayout, 1 the
        // LinearLayout holding the include, and 2 the included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selected_credit_card_button, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.cards_recycler, 5);
        sViewsWithIds.put(R.id.selected_card_layout, 6);
        sViewsWithIds.put(R.id.change_card_layout, 7);
        sViewsWithIds.put(R.id.card_image, 8);
        sViewsWithIds.put(R.id.exp_date_text, 9);
        sViewsWithIds.put(R.id.card_number_text, 10);
        sViewsWithIds.put(R.id.card_holder_name_text, 11);
        sViewsWithIds.put(R.id.cvv_field, 12);
        sViewsWithIds.put(R.id.saved_buy_now_button, 13);
        sViewsWithIds.put(R.id.choose_different_label, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PaymentSavedCardsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PaymentSavedCardsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            );
        // Registers lySeparate as a child so its rebind requests go through this binding.
        setContainedBinding(this.lySeparate);
        this.mainLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, kept apart from 0x1, which onChangeLySeparate
                // sets.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one call refreshes both trees.
        lySeparate.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the separator counts as pending here, since executeBindings runs it.
        if (lySeparate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lySeparate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the separator binding, is observed; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeLySeparate((com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true after setting bit 0x1 marks this binding dirty so the next pass runs; other
     * field ids leave the flags alone.
     */
    private boolean onChangeLySeparate(com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding LySeparate, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the child runs, so a change raised during that run sets a bit
        // again and gets its own pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the separator's pending bindings inside this pass; this layout has no expressions
        // of its own.
        executeBindingsOn(lySeparate);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
