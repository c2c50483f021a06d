/*
 * Holds the views of a shipping-speed item layout that binds no variables, so its rebind cycle
 * only sets and clears a dirty flag. The public constructor has mapBindings walk the inflated tree
 * into an eight-slot array, with the root at slot 0 and the seven ids from sViewsWithIds at slots
 * 1 to 7. The private constructor then hands those slots to the superclass. invalidateAll marks
 * the binding dirty and schedules a rebind, executeBindings clears the flag, and
 * hasPendingBindings reads it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class ShippingSpeedItemBindingImpl extends ShippingSpeedItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
     * which is why the numbers start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shipping_speed_card, 1);
        sViewsWithIds.put(R.id.shipping_speed, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.delivery_title, 4);
        sViewsWithIds.put(R.id.delivery_estimate_text, 5);
        sViewsWithIds.put(R.id.delivery_date, 6);
        sViewsWithIds.put(R.id.delivery_cost, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ShippingSpeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must be the highest slot number in sViewsWithIds, 7, plus one for the root
        // at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShippingSpeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in descending order because each position must match the superclass
        // constructor's parameter order. If a slot number in sViewsWithIds changes without the
        // matching change here, the wrong view reaches a cast.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (TajwalRegular) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The dirty-flag field starts with every bit set. This narrows it to the single bit 0x1, and
     * requestRebind then schedules executeBindings, which resets it to 0.
     */
    @Override
    public void invalidateAll() {
        // The flag is written and read under the lock on this, so invalidateAll,
        // hasPendingBindings and executeBindings see a consistent value across threads.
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
     * Stores nothing and reports every variable id as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No values are applied here. Clearing the flag makes hasPendingBindings return false until
     * the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
