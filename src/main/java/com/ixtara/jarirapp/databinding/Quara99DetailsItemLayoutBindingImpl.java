/*
 * Concrete binding for quara99_details_item_layout that locates its three views once and binds no
 * data. mapBindings fills a three-slot array, with the root in slot 0 and the two mapped ids in
 * slots 1 and 2. The private constructor casts these slots into the superclass fields.
 * invalidateAll and executeBindings only set and clear a single dirty bit.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class Quara99DetailsItemLayoutBindingImpl extends Quara99DetailsItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.quara_buy_now_button takes slot 1 and is passed on as quaraBuyNowButton; slot 2
        // becomes quaraBuyNowText.
        sViewsWithIds.put(R.id.quara_buy_now_button, 1);
        sViewsWithIds.put(R.id.quara_buy_now_text, 2);
    }

    public Quara99DetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private Quara99DetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The root is also quaraDetailsLayoutContainer, so its tag is cleared through that field.
        this.quaraDetailsLayoutContainer.setTag(null);
        setRootTag(root);
        // Starts the binding dirty so that one binding pass is scheduled.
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
        // Accepts any id and ignores the value; the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A binding pass has no views to update and only clears the flag.
            mDirtyFlags = 0;
        }
    }
}
