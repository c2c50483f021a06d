/*
 * Concrete binding for address_map_dialog that finds the layout's views once and passes them to
 * the abstract parent. A static table maps each view id to a slot index. mapBindings walks the
 * inflated tree into 14 slots, with slot 0 holding the root CardView. The private constructor then
 * casts each slot into the parent's typed fields. No variables or expressions are bound, so each
 * rebind only clears the dirty flags.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class AddressMapDialogBindingImpl extends AddressMapDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor. For example,
        // R.id.map maps to 3 and bindings[3] is cast to MapView. Changing one side without the
        // other hands a view of the wrong type to a field, which fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.map, 3);
        sViewsWithIds.put(R.id.please_select_label, 4);
        sViewsWithIds.put(R.id.selected_location_card, 5);
        sViewsWithIds.put(R.id.location_name, 6);
        sViewsWithIds.put(R.id.location_details, 7);
        sViewsWithIds.put(R.id.location_time, 8);
        sViewsWithIds.put(R.id.address_text_main, 9);
        sViewsWithIds.put(R.id.address_text_sub, 10);
        sViewsWithIds.put(R.id.confirm_button, 11);
        sViewsWithIds.put(R.id.confirm_button_text, 12);
        sViewsWithIds.put(R.id.progress_bar, 13);
    }
    /**
     * The root CardView sits in slot 0. It gets no public field because getRoot() already returns
     * the root.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AddressMapDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root plus the 13 views with ids. It must exceed the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AddressMapDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag so that setRootTag can then record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class sets. Any nonzero value makes
                // hasPendingBindings report true.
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
        // Accepts any id, stores nothing, and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
