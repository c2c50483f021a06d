/*
 * Supplies the concrete collection screen binding. A static table assigns eight view ids to slots
 * 1 to 8, mapBindings fills a nine-slot array from the root with the root LinearLayout in slot 0,
 * and the private constructor casts each slot to its parent field. A long dirty flag tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, and executeBindings
 * just resets it to zero without touching any view.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class CollectionLayoutBindingImpl extends CollectionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers decide the casts below; for example, city_list is slot 5, so bindings[5]
        // becomes the CheckoutInputField.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_ayout, 1);
        sViewsWithIds.put(R.id.map, 2);
        sViewsWithIds.put(R.id.my_location, 3);
        sViewsWithIds.put(R.id.recycler_layout, 4);
        sViewsWithIds.put(R.id.city_list, 5);
        sViewsWithIds.put(R.id.discount_container, 6);
        sViewsWithIds.put(R.id.collection_recycler, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public CollectionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CollectionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.GoogleMapView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Removes the lookup tag from the root before setRootTag records this binding on it.
        this.collectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 under the lock and then requesting a rebind keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Returns false for every field change, so no observed change ever triggers a rebind.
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
