/*
 * Connects the availability layout's views and its three included layouts to the abstract binding,
 * and keeps their dirty state in step. During construction, mapBindings fills 13 slots: sIncludes
 * tells it where to create the child bindings, and sViewsWithIds places the views that have ids.
 * The slots are then cast into the superclass fields. Each child is a local field, and a
 * whole-object change in a child sets its bit in mDirtyFlags. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each forward to all three children after handling this
 * binding.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

 public class PdpAvailabilityLayoutBindingImpl extends PdpAvailabilityLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized to the 13 slots. setIncludes(0, ...) says the view in slot 0,
        // the root, contains pdp_add_to_wishlist_title_layout, whose binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"pdp_add_to_wishlist_title_layout"},
            new int[] {4},
            new int[] {R.layout.pdp_add_to_wishlist_title_layout});
        // The inner LinearLayout in slot 1 holds two includes, and their bindings go into slots 2
        // and 3. Slots 5 to 12 below are plain views found by id.
        sIncludes.setIncludes(1, 
            new String[] {"shopping_preference_layout", "estimate_time_text_layout"},
            new int[] {2, 3},
            new int[] {R.layout.shopping_preference_layout,
                R.layout.estimate_time_text_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdp_availability_city_layout, 5);
        sViewsWithIds.put(R.id.pdp_add_to_cart_layout, 6);
        sViewsWithIds.put(R.id.cardQauntity, 7);
        sViewsWithIds.put(R.id.spQuantity, 8);
        sViewsWithIds.put(R.id.ivDownArrow, 9);
        sViewsWithIds.put(R.id.pdp_quantity_selected_value, 10);
        sViewsWithIds.put(R.id.pdp_quantity_add_to_cart_action, 11);
        sViewsWithIds.put(R.id.btnNotifyMe, 12);
    }
    /**
     * The inner LinearLayout from slot 1 contains the shopping preference and ETA includes; in
     * this class it is used only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PdpAvailabilityLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PdpAvailabilityLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching ids 0 to 2 in
        // onFieldChange. The casts must match the slots set up in the static block, for example
        // slot 12 holds btnNotifyMe.
        super(bindingComponent, root, 3
            , (com.ixtara.jarirapp.databinding.PdpAddToWishlistTitleLayoutBinding) bindings[4]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.ixtara.jarirapp.databinding.EstimateTimeTextLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.PDPAddToCartButton) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) bindings[2]
            , (android.widget.Spinner) bindings[8]
            );
        // Marks each included binding as contained in this one, so it is handled as part of this
        // binding rather than as a standalone binding.
        setContainedBinding(this.addToWishlistTitle);
        setContainedBinding(this.lyETADetails);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pdpAvailabilityMainLayout.setTag(null);
        setContainedBinding(this.shoppingPreferenceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for the binding itself and has no source field. The children are
                // invalidated next so that their own flags are set as well.
                mDirtyFlags = 0x8L;
        }
        shoppingPreferenceView.invalidateAll();
        lyETADetails.invalidateAll();
        addToWishlistTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here; the children are checked
        // only when this binding's own flags are zero.
        if (shoppingPreferenceView.hasPendingBindings()) {
            return true;
        }
        if (lyETADetails.hasPendingBindings()) {
            return true;
        }
        if (addToWishlistTitle.hasPendingBindings()) {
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
        // Passes the owner on to each include so that all of them observe with the same lifecycle
        // as this binding.
        shoppingPreferenceView.setLifecycleOwner(lifecycleOwner);
        lyETADetails.setLifecycleOwner(lifecycleOwner);
        addToWishlistTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits: 0 is the shopping preference (0x1), 1 is the wishlist title
        // (0x2), and 2 is the ETA details (0x4). Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingPreferenceView((com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAddToWishlistTitle((com.ixtara.jarirapp.databinding.PdpAddToWishlistTitleLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyETADetails((com.ixtara.jarirapp.databinding.EstimateTimeTextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingPreferenceView(com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding ShoppingPreferenceView, int fieldId) {
        // Only BR._all, a change to the whole object, marks this include dirty, and a change to a
        // single property returns false. Example: with flags at 0, a BR._all change sets them to
        // 0x1 and returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddToWishlistTitle(com.ixtara.jarirapp.databinding.PdpAddToWishlistTitleLayoutBinding AddToWishlistTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyETADetails(com.ixtara.jarirapp.databinding.EstimateTimeTextLayoutBinding LyETADetails, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are cleared under the lock before the children run. A change that arrives
            // while the children are binding therefore sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work in a fixed order: shopping
        // preference, then ETA details, then wishlist title.
        executeBindingsOn(shoppingPreferenceView);
        executeBindingsOn(lyETADetails);
        executeBindingsOn(addToWishlistTitle);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingPreferenceView
        flag 1 (0x2L): addToWishlistTitle
        flag 2 (0x4L): lyETADetails
        flag 3 (0x8L): null
    flag mapping end*/
}
