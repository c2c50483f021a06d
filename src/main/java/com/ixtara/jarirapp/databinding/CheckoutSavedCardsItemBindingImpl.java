/*
 * Creates the concrete checkout_saved_cards_item binding. mapBindings walks the inflated tree into
 * an 8-slot array using a static id-to-slot table. The private constructor passes seven slots to
 * the parent and keeps slot 0, the root CardView, in mboundView0. No variables or observed fields
 * exist, so the dirty flag, guarded by this object's lock, only moves between 1 after invalidation
 * and 0 after executeBindings.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CheckoutSavedCardsItemBindingImpl extends CheckoutSavedCardsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7 and slot 0 is kept for the root, so the array size is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.saved_card_container, 2);
        sViewsWithIds.put(R.id.card_image, 3);
        sViewsWithIds.put(R.id.exp_date_text, 4);
        sViewsWithIds.put(R.id.card_number_text, 5);
        sViewsWithIds.put(R.id.card_holder_name_text, 6);
        sViewsWithIds.put(R.id.new_card_container, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public CheckoutSavedCardsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this object's own fields are set, so it relies on the static
        // block having already filled the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckoutSavedCardsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cardHolderNameText gets bindings[6] because R.id.card_holder_name_text maps to 6, and
        // savedCardContainer gets bindings[2], cast to RelativeLayout.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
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
            // Returns true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and nothing is stored, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never trigger a rebind.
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
