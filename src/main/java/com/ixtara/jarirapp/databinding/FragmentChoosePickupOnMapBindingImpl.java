/*
 * Connects the choose-pickup-on-map layout's views to the inherited fields and keeps the bindings
 * of its three included layouts up to date. mapBindings uses two static tables to place each id'd
 * view and each included binding in a slot of a 22-entry array; the private constructor casts
 * those slots into the parent's fields. The layout has no variables or expressions, so executing
 * bindings only clears the dirty flags and runs the includes. mDirtyFlags is read and written by
 * invalidateAll, the change handlers and executeBindings, always while holding the lock on this.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentChoosePickupOnMapBindingImpl extends FragmentChoosePickupOnMapBinding {

    /**
     * Lists the included layouts held by the views in slots 1 and 2, and the slot each included
     * binding takes: 3 for search, 4 for zoom, 5 for current location.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots, numbered 0 to 21; this layout has two fewer than the address screen's binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // Slot 1 is the inner RelativeLayout stored in rootRelativeLayout.
        sIncludes.setIncludes(1, 
            new String[] {"search_map_layout"},
            new int[] {3},
            new int[] {com.ixtara.jarirapp.R.layout.search_map_layout});
        // Slot 2 is lySetting; the zoom include comes before the current-location include.
        sIncludes.setIncludes(2, 
            new String[] {"zoom_button_layout", "current_location_button_layout"},
            new int[] {4, 5},
            new int[] {com.ixtara.jarirapp.R.layout.zoom_button_layout,
                com.ixtara.jarirapp.R.layout.current_location_button_layout});
        // Ids map to slots 6 to 21; slots 0 to 2 are the tagged views, whose tags are cleared in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_linear, 6);
        sViewsWithIds.put(R.id.l_map, 7);
        sViewsWithIds.put(R.id.linear_google_map, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.city_list, 10);
        sViewsWithIds.put(R.id.expand_map, 11);
        sViewsWithIds.put(R.id.lyContent, 12);
        sViewsWithIds.put(R.id.cardCurrentShowroom, 13);
        sViewsWithIds.put(R.id.lyContainer, 14);
        sViewsWithIds.put(R.id.current_ShowRoom_title, 15);
        sViewsWithIds.put(R.id.showRoom_name, 16);
        sViewsWithIds.put(R.id.btnConfirm, 17);
        sViewsWithIds.put(R.id.recycler_layout, 18);
        sViewsWithIds.put(R.id.addressesRecycler, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.progress_bar, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * mapBindings scans root's tree and fills the 22-slot array that the private constructor
     * reads.
     */
    public FragmentChoosePickupOnMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts read fixed slots, for example bindings[10] is cityList and bindings[16] is
     * showRoomName; the slot numbers here must match the static tables, or a cast fails or a field
     * gets the wrong view.
     */
    private FragmentChoosePickupOnMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 zoom, 1 current location, 2 search, the same ids
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.ixtara.jarirapp.databinding.CurrentLocationButtonLayoutBinding) bindings[5]
            , (com.ixtara.jarirapp.databinding.SearchMapLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.databinding.ZoomButtonLayoutBinding) bindings[4]
            , (com.ixtara.jarirapp.customview.GoogleMapView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            );
        // Drops the tags that were used only to find these views during mapping.
        this.frame.setTag(null);
        // Each included binding is recorded as contained in this one, so this binding drives its
        // rebinds.
        setContainedBinding(this.lyMyLocation);
        setContainedBinding(this.lySearchMap);
        this.lySetting.setTag(null);
        setContainedBinding(this.lyZoom);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootRelativeLayout.setTag(null);
        // Saves this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Queues the first binding pass; before it runs, the views exist but nothing has been
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        lySearchMap.invalidateAll();
        lyZoom.invalidateAll();
        lyMyLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lySearchMap.hasPendingBindings()) {
            return true;
        }
        if (lyZoom.hasPendingBindings()) {
            return true;
        }
        if (lyMyLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lySearchMap.setLifecycleOwner(lifecycleOwner);
        lyZoom.setLifecycleOwner(lifecycleOwner);
        lyMyLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyZoom((com.ixtara.jarirapp.databinding.ZoomButtonLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLyMyLocation((com.ixtara.jarirapp.databinding.CurrentLocationButtonLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLySearchMap((com.ixtara.jarirapp.databinding.SearchMapLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, the change that covers the whole included binding. For example,
     * with flags at 0x4, a zoom change gives 0x4 | 0x1 = 0x5.
     */
    private boolean onChangeLyZoom(com.ixtara.jarirapp.databinding.ZoomButtonLayoutBinding LyZoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyMyLocation(com.ixtara.jarirapp.databinding.CurrentLocationButtonLayoutBinding LyMyLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLySearchMap(com.ixtara.jarirapp.databinding.SearchMapLayoutBinding LySearchMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(lySearchMap);
        executeBindingsOn(lyZoom);
        executeBindingsOn(lyMyLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyZoom
        flag 1 (0x2L): lyMyLocation
        flag 2 (0x4L): lySearchMap
        flag 3 (0x8L): null
    flag mapping end*/
}
