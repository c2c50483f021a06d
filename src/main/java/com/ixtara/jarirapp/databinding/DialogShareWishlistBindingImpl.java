/*
 * Builds the dialog_share_wishlist binding. mapBindings walks the inflated tree into a 6-slot
 * array, and sViewsWithIds assigns each id its slot. The root CardView sits in slot 0, so the card
 * field is the root view itself. No variables or observables exist, so the only state is the
 * mDirtyFlags bit. It is set by invalidateAll, cleared by executeBindings, and read by
 * hasPendingBindings under a lock on this.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;

public class DialogShareWishlistBindingImpl extends DialogShareWishlistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts with bindings of their own.
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root. For example, R.id.btnShare maps to 5, so
        // bindings[5] is cast to StateMaterialDesignButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyContainer, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.edEmails, 3);
        sViewsWithIds.put(R.id.edMessages, 4);
        sViewsWithIds.put(R.id.btnShare, 5);
    }

    public DialogShareWishlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus five id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogShareWishlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot map. bindings[0] is the root, passed as the card.
        super(bindingComponent, root, 0
            , (StateMaterialDesignButton) bindings[5]
            , (CardView) bindings[0]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            );
        // card is the root view, so clearing its tag precedes setRootTag, which stores this
        // binding on root.
        this.card.setTag(null);
        setRootTag(root);
        // Requests the first binding pass.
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
            // Checked under the same lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without keeping the value, since the layout declares none.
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
            // With nothing to bind, a pass only clears the dirty bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
