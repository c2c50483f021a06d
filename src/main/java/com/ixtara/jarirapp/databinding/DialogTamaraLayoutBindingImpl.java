/*
 * Concrete binding for the Tamara dialog layout, which links the layout's views to the base
 * binding's fields and has no expressions to evaluate. A static table gives each view id a slot,
 * and mapBindings fills seven slots from the inflated tree. The private constructor then casts
 * each slot into the base constructor's order. The dirty flag only shows whether a rebind is
 * pending.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class DialogTamaraLayoutBindingImpl extends DialogTamaraLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 6 and the root CardView takes slot 0, hence the count of 7
        // passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lyContainer, 1);
        sViewsWithIds.put(R.id.rvTitle, 2);
        sViewsWithIds.put(R.id.tvTamara, 3);
        sViewsWithIds.put(R.id.rvTamara, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }

    public DialogTamaraLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogTamaraLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical order, not slot order. For
        // example, slot 0 goes to card and slot 5 goes to ivClose.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            );
        // card is the root here, so its tag is cleared and setRootTag links the root view to this
        // binding.
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks the binding stale before requestRebind schedules a pass.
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
        // The layout declares no variables, yet every id is reported as accepted.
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
            // There are no expressions to run, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * The constructor's call to invalidateAll overwrites this start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
