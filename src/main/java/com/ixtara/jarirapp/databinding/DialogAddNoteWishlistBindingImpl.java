/*
 * Binds the add-note wishlist dialog layout to its view fields: the constructor maps the inflated
 * tree into a nine-slot array, hands each slot to the matching base-class field, and then marks
 * the binding dirty. No variables or observed fields are handled here, so a rebind only clears the
 * dirty flag and sets no view values.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class DialogAddNoteWishlistBindingImpl extends DialogAddNoteWishlistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is not
     * listed because it holds the root card. Changing a slot number here without changing the
     * matching cast in the private constructor would hand a view to the wrong field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyContainer, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.brand_name_text, 4);
        sViewsWithIds.put(R.id.product_name_text, 5);
        sViewsWithIds.put(R.id.product_short_desc_text, 6);
        sViewsWithIds.put(R.id.edMessages, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
    }

    public DialogAddNoteWishlistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAddNoteWishlistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            );
        // Clears the root card's tag after mapBindings has run, before this binding is stored on
        // the root.
        this.card.setTag(null);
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

    /**
     * Reports every variable id as set without storing anything, because no variables are handled.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
