/*
 * Concrete binding for the showroom item layout that only resolves views and keeps a dirty flag,
 * since there are no variables or observed fields. mapBindings walks the root CardView's tree into
 * an eleven-slot array. The private constructor casts slots 1 to 10 into the parent's ten fields
 * and keeps slot 0 as the root, and invalidateAll then schedules a first rebind. Because
 * executeBindings only resets the flag, view content is left entirely to code that uses the public
 * fields.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpShowroomsItemBindingImpl extends PdpShowroomsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The IDs get slots 1 to 10; slot 0 is reserved for the root card.
        sViewsWithIds.put(R.id.indicator_image, 1);
        sViewsWithIds.put(R.id.texts_layout, 2);
        sViewsWithIds.put(R.id.ivAvailable, 3);
        sViewsWithIds.put(R.id.availability_label, 4);
        sViewsWithIds.put(R.id.name_availability_label, 5);
        sViewsWithIds.put(R.id.location_text, 6);
        sViewsWithIds.put(R.id.time_text, 7);
        sViewsWithIds.put(R.id.lyMapLink, 8);
        sViewsWithIds.put(R.id.show_map_image, 9);
        sViewsWithIds.put(R.id.map_text, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public PdpShowroomsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten IDs registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PdpShowroomsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order; for example, availabilityLabel takes
        // slot 4 and indicatorImage takes slot 1.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is reset before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the flag from all bits set to the single bit 0, which hasPendingBindings
                // tests against zero.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
