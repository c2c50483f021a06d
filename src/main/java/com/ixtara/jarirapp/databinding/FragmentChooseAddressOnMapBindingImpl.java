/*
 * Wires the choose-address-on-map layout's views into the inherited fields and keeps the three
 * included layouts' bindings in step with this one. Two static tables tell mapBindings which slot
 * of a 24-entry array each id'd view and each included binding lands in; the private constructor
 * then casts those slots into the parent's fields. The layout has no variables or expressions, so
 * a rebind only clears mDirtyFlags and runs the included bindings. invalidateAll, the three change
 * handlers and executeBindings all share mDirtyFlags, and each of them locks on this before
 * touching it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentChooseAddressOnMapBindingImpl extends FragmentChooseAddressOnMapBinding {

    /**
     * For the views in slots 1 and 2, records which layouts they include and which array slot each
     * included binding receives: 3 for search, 4 for zoom, 5 for current location.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 is the length of the bindings array, so valid slots run from 0 to 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Slot 1 is the inner RelativeLayout kept in rootRelativeLayout; it holds the search
        // include.
        sIncludes.setIncludes(1, 
            new String[] {"search_map_layout"},
            new int[] {3},
            new int[] {com.ixtara.jarirapp.R.layout.search_map_layout});
        // Slot 2 is lySetting, which holds both the zoom and the current-location includes, in
        // that order.
        sIncludes.setIncludes(2, 
            new String[] {"zoom_button_layout", "current_location_button_layout"},
            new int[] {4, 5},
            new int[] {com.ixtara.jarirapp.R.layout.zoom_button_layout,
                com.ixtara.jarirapp.R.layout.current_location_button_layout});
        // Maps view ids to slots 6 to 23. Slots 0 to 2 are absent here; they are the tagged views
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map_linear, 6);
        sViewsWithIds.put(R.id.l_map, 7);
        sViewsWithIds.put(R.id.linear_google_map, 8);
        sViewsWithIds.put(R.id.map, 9);
        sViewsWithIds.put(R.id.rvAutoComplete, 10);
        sViewsWithIds.put(R.id.expand_map, 11);
        sViewsWithIds.put(R.id.lyContent, 12);
        sViewsWithIds.put(R.id.cardCurrentAddress, 13);
        sViewsWithIds.put(R.id.lyContainer, 14);
        sViewsWithIds.put(R.id.current_ShowRoom_title, 15);
        sViewsWithIds.put(R.id.addressTextSub, 16);
        sViewsWithIds.put(R.id.progressAddress, 17);
        sViewsWithIds.put(R.id.confirmButton, 18);
        sViewsWithIds.put(R.id.recycler_layout, 19);
        sViewsWithIds.put(R.id.city_list, 20);
        sViewsWithIds.put(R.id.addressesRecycler, 21);
        sViewsWithIds.put(R.id.progress, 22);
        sViewsWithIds.put(R.id.progress_bar, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * mapBindings walks the view tree under root and fills a 24-slot array from sIncludes and
     * sViewsWithIds before the private constructor reads it.
     */
    public FragmentChooseAddressOnMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot: for example bindings[0] is the outer FrameLayout root and
     * bindings[21] is addressesRecycler. Editing the layout changes these indices, so the tables
     * and the casts must always agree.
     */
    private FragmentChooseAddressOnMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: ids 0, 1 and 2 are the zoom, current-location and search bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[20]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[18]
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
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Clears tags that were only needed to locate these views while the array was being built.
        this.frame.setTag(null);
        // Marks each included binding as contained in this one, so its rebinds are driven from
        // this binding.
        setContainedBinding(this.lyMyLocation);
        setContainedBinding(this.lySearchMap);
        this.lySetting.setTag(null);
        setContainedBinding(this.lyZoom);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootRelativeLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup by the root finds it instead of
        // building a new one.
        setRootTag(root);
        // Schedules the first binding pass; until it runs, the fields are set but nothing has been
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
     * Only fieldId 0, the change covering the whole included binding, counts. For example, a zoom
     * change with fieldId 0 turns mDirtyFlags 0 into 0x1; any other fieldId leaves the flags alone
     * and returns false.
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
