/*
 * Binds the shopping cart screen's view tree. The static tables tell mapBindings which slots hold
 * the ten included sub-layouts and which hold plain views found by id. The constructor passes
 * those slots to the parent class and adopts each included binding as a child. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this), with one bit per child plus bit 10 for a
 * full refresh. A child's change reaches onFieldChange, which sets that child's bit, and
 * executeBindings clears the bits and runs each child's pending bindings; invalidateAll,
 * hasPendingBindings and setLifecycleOwner forward to all ten children.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class FragmentShoppingCart2BindingImpl extends FragmentShoppingCart2Binding  {

    /**
     * Tells mapBindings, for each parent slot, which layouts are included under it and which array
     * slot receives each included binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the array slots where mapBindings stores the matching views; these are
     * views that are not bound as includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 21 slots, matching the count passed to mapBindings, so every slot index used
        // below must stay below 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Slot 0 is the root FrameLayout; its single include lands in slot 14, which the
        // constructor casts to the sticky bottom checkout binding.
        sIncludes.setIncludes(0, 
            new String[] {"sticky_bottom_checkout_layout"},
            new int[] {14},
            new int[] { R.layout.sticky_bottom_checkout_layout});
        // Slot 1 is the main LinearLayout; the six names pair by position with slots, so the first
        // name goes to slot 6 and the last to slot 13, which the constructor casts to
        // CartVatLayoutBinding.
        sIncludes.setIncludes(1, 
            new String[] {"cart_delivery_layout", "checkout_totals_layout", "pdp_emkan_layout", "cart_checkout_layout2", "cart_checkout_layout", "cart_vat_layout"},
            new int[] {6, 7, 8, 11, 12, 13},
            new int[] { R.layout.cart_delivery_layout, R.layout.checkout_totals_layout,
                        R.layout.pdp_emkan_layout, R.layout.cart_checkout_layout2,
                        R.layout.cart_checkout_layout, R.layout.cart_vat_layout});
        // Slot 2 is mboundView2, and its one include fills slot 5.
        sIncludes.setIncludes(2, 
            new String[] {"shopping_preference_layout"},
            new int[] {5},
            new int[] { R.layout.shopping_preference_layout});
        // Slot 3 is mboundView3, and its includes fill slots 9 and 10; slot 10 is cast to
        // EstimateTimeTextLayoutBinding.
        sIncludes.setIncludes(3, 
            new String[] {"shopping_preference_layout", "estimate_time_text_layout"},
            new int[] {9, 10},
            new int[] { R.layout.shopping_preference_layout, R.layout.estimate_time_text_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 holds a plain view; the constructor wraps it with
        // InternationalTagCartLayoutBinding.bind instead of treating it as an include.
        sViewsWithIds.put(R.id.internation_tag, 4);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.shopping_cart_layout, 16);
        sViewsWithIds.put(R.id.products_recycler, 17);
        sViewsWithIds.put(R.id.cardETA, 18);
        sViewsWithIds.put(R.id.extras_recycler, 19);
        sViewsWithIds.put(R.id.progress_bar, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root once and fills a 21-element array using the two static tables,
     * then the private constructor reads from that array.
     */
    public FragmentShoppingCart2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentShoppingCart2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local fields, one per included child; their order must match the
        // cases in onFieldChange and the flag bits. Slot 4 is optional: if the view is absent, the
        // international tag binding is null rather than a failed cast.
        super(bindingComponent, root, 10
            , (com.ixtara.jarirapp.databinding.CartCheckoutLayoutBinding) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.ixtara.jarirapp.databinding.StickyBottomCheckoutLayoutBinding) bindings[14]
            , (com.ixtara.jarirapp.databinding.CartDeliveryLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , bindings[4] != null ? com.ixtara.jarirapp.databinding.InternationalTagCartLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (com.ixtara.jarirapp.databinding.EstimateTimeTextLayoutBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.databinding.PdpEmkanLayoutBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (com.ixtara.jarirapp.customview.CrashFreeSwipeToRefresh) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) bindings[9]
            , (com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) bindings[5]
            , (com.ixtara.jarirapp.databinding.CartCheckoutLayout2Binding) bindings[11]
            , (com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding) bindings[7]
            , (com.ixtara.jarirapp.databinding.CartVatLayoutBinding) bindings[13]
            );
        // Each included binding is registered as a child of this one, so a change inside it is
        // reported back through onFieldChange.
        setContainedBinding(this.bottomCheckoutLayout);
        setContainedBinding(this.checkoutStickLayout);
        setContainedBinding(this.deliveryLayout);
        setContainedBinding(this.lyETADetails);
        // Clears the tag that mapBindings used to find the view, leaving the tag free for other
        // use.
        this.mainFrame.setTag(null);
        this.mainLayout.setTag(null);
        // mboundView2 and mboundView3 are the containers for the preference includes; they are
        // kept only so their tags can be cleared here.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.pdpInstallmentLayout);
        setContainedBinding(this.shoppingPreferenceView);
        setContainedBinding(this.shoppingPreferenceViewTop);
        setContainedBinding(this.topCheckoutLayout);
        setContainedBinding(this.totalsLayout);
        setContainedBinding(this.vatLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Runs last, after every child is registered, so the first pass has all children to
        // forward to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 10, the full-refresh bit, which replaces any per-child bits; each
                // child is then invalidated on its own.
                mDirtyFlags = 0x400L;
        }
        shoppingPreferenceViewTop.invalidateAll();
        deliveryLayout.invalidateAll();
        totalsLayout.invalidateAll();
        pdpInstallmentLayout.invalidateAll();
        shoppingPreferenceView.invalidateAll();
        lyETADetails.invalidateAll();
        topCheckoutLayout.invalidateAll();
        bottomCheckoutLayout.invalidateAll();
        vatLayout.invalidateAll();
        checkoutStickLayout.invalidateAll();
        // Schedules executeBindings rather than running it at once, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are read under the lock, but the children are checked after it is
            // released, so the lock is never held while calling into a child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.shoppingPreferenceViewTop.hasPendingBindings()) {
            return true;
        }
        if (this.deliveryLayout.hasPendingBindings()) {
            return true;
        }
        if (this.totalsLayout.hasPendingBindings()) {
            return true;
        }
        if (this.pdpInstallmentLayout.hasPendingBindings()) {
            return true;
        }
        if (this.shoppingPreferenceView.hasPendingBindings()) {
            return true;
        }
        if (this.lyETADetails.hasPendingBindings()) {
            return true;
        }
        if (this.topCheckoutLayout.hasPendingBindings()) {
            return true;
        }
        if (this.bottomCheckoutLayout.hasPendingBindings()) {
            return true;
        }
        if (this.vatLayout.hasPendingBindings()) {
            return true;
        }
        if (this.checkoutStickLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent is updated first, then each child gets the same owner so LiveData-driven
        // updates in the children follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.shoppingPreferenceViewTop.setLifecycleOwner(lifecycleOwner);
        this.deliveryLayout.setLifecycleOwner(lifecycleOwner);
        this.totalsLayout.setLifecycleOwner(lifecycleOwner);
        this.pdpInstallmentLayout.setLifecycleOwner(lifecycleOwner);
        this.shoppingPreferenceView.setLifecycleOwner(lifecycleOwner);
        this.lyETADetails.setLifecycleOwner(lifecycleOwner);
        this.topCheckoutLayout.setLifecycleOwner(lifecycleOwner);
        this.bottomCheckoutLayout.setLifecycleOwner(lifecycleOwner);
        this.vatLayout.setLifecycleOwner(lifecycleOwner);
        this.checkoutStickLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the child's position given at construction, 0 to 9; for example 4 with
        // BR._all sets bit 0x10 for vatLayout and returns true. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShoppingPreferenceView((com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeCheckoutStickLayout((com.ixtara.jarirapp.databinding.StickyBottomCheckoutLayoutBinding) object, fieldId);
            case 2 :
                return onChangeTotalsLayout((com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBottomCheckoutLayout((com.ixtara.jarirapp.databinding.CartCheckoutLayoutBinding) object, fieldId);
            case 4 :
                return onChangeVatLayout((com.ixtara.jarirapp.databinding.CartVatLayoutBinding) object, fieldId);
            case 5 :
                return onChangeLyETADetails((com.ixtara.jarirapp.databinding.EstimateTimeTextLayoutBinding) object, fieldId);
            case 6 :
                return onChangeTopCheckoutLayout((com.ixtara.jarirapp.databinding.CartCheckoutLayout2Binding) object, fieldId);
            case 7 :
                return onChangePdpInstallmentLayout((com.ixtara.jarirapp.databinding.PdpEmkanLayoutBinding) object, fieldId);
            case 8 :
                return onChangeShoppingPreferenceViewTop((com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding) object, fieldId);
            case 9 :
                return onChangeDeliveryLayout((com.ixtara.jarirapp.databinding.CartDeliveryLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShoppingPreferenceView(com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding ShoppingPreferenceView, int fieldId) {
        // Only a whole-binding change marks this child dirty; any other fieldId is ignored and
        // returns false, so no rebind is scheduled for it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutStickLayout(com.ixtara.jarirapp.databinding.StickyBottomCheckoutLayoutBinding CheckoutStickLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTotalsLayout(com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding TotalsLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomCheckoutLayout(com.ixtara.jarirapp.databinding.CartCheckoutLayoutBinding BottomCheckoutLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVatLayout(com.ixtara.jarirapp.databinding.CartVatLayoutBinding VatLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyETADetails(com.ixtara.jarirapp.databinding.EstimateTimeTextLayoutBinding LyETADetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopCheckoutLayout(com.ixtara.jarirapp.databinding.CartCheckoutLayout2Binding TopCheckoutLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePdpInstallmentLayout(com.ixtara.jarirapp.databinding.PdpEmkanLayoutBinding PdpInstallmentLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShoppingPreferenceViewTop(com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding ShoppingPreferenceViewTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryLayout(com.ixtara.jarirapp.databinding.CartDeliveryLayoutBinding DeliveryLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised during this pass sets
            // its bit again and is picked up by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // This class has no expressions of its own, so a pass consists only of flushing each
        // child's pending bindings in this order.
        executeBindingsOn(shoppingPreferenceViewTop);
        executeBindingsOn(deliveryLayout);
        executeBindingsOn(totalsLayout);
        executeBindingsOn(pdpInstallmentLayout);
        executeBindingsOn(shoppingPreferenceView);
        executeBindingsOn(lyETADetails);
        executeBindingsOn(topCheckoutLayout);
        executeBindingsOn(bottomCheckoutLayout);
        executeBindingsOn(vatLayout);
        executeBindingsOn(checkoutStickLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shoppingPreferenceView
        flag 1 (0x2L): checkoutStickLayout
        flag 2 (0x4L): totalsLayout
        flag 3 (0x8L): bottomCheckoutLayout
        flag 4 (0x10L): vatLayout
        flag 5 (0x20L): lyETADetails
        flag 6 (0x40L): topCheckoutLayout
        flag 7 (0x80L): pdpInstallmentLayout
        flag 8 (0x100L): shoppingPreferenceViewTop
        flag 9 (0x200L): deliveryLayout
        flag 10 (0x400L): null
    flag mapping end*/
}
