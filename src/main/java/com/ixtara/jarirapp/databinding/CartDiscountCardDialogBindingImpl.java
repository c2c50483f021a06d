/*
 * Supplies the concrete binding for cart_discount_card_dialog by finding fifteen views by id plus
 * the FrameLayout root in one walk, then passing them to the abstract parent. The layout declares
 * no variables or observable fields, so binding reduces to a dirty-flag cycle. invalidateAll sets
 * the flag and asks for a rebind, hasPendingBindings reports it, and executeBindings only clears
 * it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class CartDiscountCardDialogBindingImpl extends CartDiscountCardDialogBinding  {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // take slots 1 to 15 and the array needs 16 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.first_view_layout, 3);
        sViewsWithIds.put(R.id.description_text, 4);
        sViewsWithIds.put(R.id.jarir_discount_card_et, 5);
        sViewsWithIds.put(R.id.phone_number_layout, 6);
        sViewsWithIds.put(R.id.country_code, 7);
        sViewsWithIds.put(R.id.phone_number, 8);
        sViewsWithIds.put(R.id.second_view_layout, 9);
        sViewsWithIds.put(R.id.description_text_otp, 10);
        sViewsWithIds.put(R.id.txtPinEntry, 11);
        sViewsWithIds.put(R.id.otp_timer_layout, 12);
        sViewsWithIds.put(R.id.otp_timer_label, 13);
        sViewsWithIds.put(R.id.send_again_label, 14);
        sViewsWithIds.put(R.id.send_button, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Collects the views into a 16-entry array in one pass over the root using the id-to-slot
     * table, then delegates to the private constructor.
     */
    public CartDiscountCardDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CartDiscountCardDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are declared. Each slot is cast to the type the parent expects,
        // in the parent's parameter order rather than slot order; for example closeButton comes
        // from slot 2 and titleText from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            , (com.alimuzaffar.lib.pin.PinEntryEditText) bindings[11]
            );
        // Slot 0 is the layout root, and this cast requires it to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the single flag this layout uses, under the lock so a
                // concurrent executeBindings cannot race with it before the rebind is requested.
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

    /**
     * This layout has no variables; every id is accepted, the value is dropped and true is
     * returned.
     */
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
            // There is nothing to copy into views, so the pass just clears all flags, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
