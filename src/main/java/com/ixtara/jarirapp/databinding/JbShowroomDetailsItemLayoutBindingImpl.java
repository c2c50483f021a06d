/*
 * Concrete binding for the showroom details layout. It collects the root and its four ID-bearing
 * children into an array in one pass with mapBindings and passes them to the base constructor. The
 * layout declares no variables, so the binding tracks one dirty bit and has nothing to write to
 * the views.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class JbShowroomDetailsItemLayoutBindingImpl extends JbShowroomDetailsItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is a slot in the bindings array, and it must match the index the constructor
        // casts. For example, showroom_deadline_text lands in slot 1, which is passed as
        // showroomDeadlineText.
        sViewsWithIds.put(R.id.showroom_deadline_text, 1);
        sViewsWithIds.put(R.id.showroom_description, 2);
        sViewsWithIds.put(R.id.showroom_buy_now_button, 3);
        sViewsWithIds.put(R.id.showroom_buy_now_text, 4);
    }

    public JbShowroomDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: slot 0 for the root and slots 1 to 4 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private JbShowroomDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag the layout placed on the container. setRootTag then records this binding
        // on the root so a later bind of the same view can find it.
        this.showroomDetailsLayoutContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, a single bit, 0x1, is enough to mark the whole binding as
                // pending.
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
        // There are no variables to set, yet every ID is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all that executeBindings does; afterward hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
