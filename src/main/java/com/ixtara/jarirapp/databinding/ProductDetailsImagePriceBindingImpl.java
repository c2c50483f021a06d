/*
 * Binds the product detail header layout by mapping view ids to slots in an array that mapBindings
 * fills from the inflated tree, then handing those slots to the superclass constructor as typed
 * fields. Slot 1 hosts an included store_custom_duties layout. Its binding sits in slot 2 and is
 * watched as local field 0, so invalidation, pending checks, the lifecycle owner and rebinding are
 * all passed on to it. mDirtyFlags, guarded by synchronizing on this, records what needs
 * rebinding: bit 0 for a change in the included binding and bit 1 for a full invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ProductDetailsImagePriceBindingImpl extends ProductDetailsImagePriceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity of 41 matches the slot count passed to mapBindings in the public
        // constructor. Slots run from 0 to 40: slot 0 is the root, slot 1 the include host, slot 2
        // the included binding, and slots 3 to 40 the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Registers the include hosted by the view in slot 1, giving the layout tag string, the
        // slot (2) where the child binding is stored, and the layout resource used to create it.
        sIncludes.setIncludes(1, 
            new String[] {"store_custom_duties"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.store_custom_duties});
        // Each key is a view resource id and each value is the slot it fills. For example,
        // product_images_recycler lands in bindings[3], which the constructor passes on cast to
        // RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.product_images_recycler, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.one_image_view, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivImg, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.zoom_image, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyMasterTag, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.master_tag, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivDigital, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivPlane, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivBookType, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.sku_text, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.item_number_text, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.brand_name_text, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.header_title, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvDescription, 16);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.product_short_desc_text, 17);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.online_exclusive_offer_tag, 18);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.online_exclusive, 19);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.price_texts_layout, 20);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.header_new_price_currency, 21);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.header_new_price, 22);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.vat_text, 23);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.discount_percentage_frame, 24);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.discount_percentage_text, 25);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyOldPrice, 26);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.header_old_price_currency, 27);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.header_old_price, 28);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ly_custom_duties, 29);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.custom_duties, 30);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pdp_header_ratingbar_layout, 31);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.header_rating_bar, 32);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.header_reviews, 33);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyWarrantyTitle, 34);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvWarrantyDate, 35);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvWarrantyTitle, 36);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvWarrantyName, 37);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyEligible, 38);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvEligible, 39);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvLearnMore, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the inflated tree once to collect all 41 slots, then delegates to the private
     * constructor. The static block has already filled sIncludes and sViewsWithIds by the time any
     * instance is built.
     */
    public ProductDetailsImagePriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type in the order the superclass constructor declares its
     * parameters. If a slot held a different view class, the cast would throw ClassCastException
     * here. The 1 is the number of observed local fields, which is the included binding watched as
     * local field 0.
     */
    private ProductDetailsImagePriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[30]
            , (android.widget.FrameLayout) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[21]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[27]
            , (android.widget.RatingBar) bindings[32]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[33]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (StoreCustomDutiesBinding) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[39]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[40]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[35]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[37]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[36]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[23]
            , (android.widget.ImageView) bindings[6]
            );
        // The include host and root have their tags cleared once their slots are filled.
        // setRootTag then stores this binding on the root view so it can be found again from that
        // view.
        this.lyName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding as a child of this one. It has to come after super has
        // assigned storeCustomDuties, which it reads.
        setContainedBinding(this.storeCustomDuties);
        setRootTag(root);
        // Starts with a full rebind: this sets bit 1, invalidates the child and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier bit 0 is dropped. Nothing is lost,
                // because executeBindings rebinds the child whichever bit is set.
                mDirtyFlags = 0x2L;
        }
        // Runs after the synchronized block has ended, so this object's monitor is not held while
        // the child is invalidated and the rebind is requested.
        storeCustomDuties.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any bit is set here; otherwise the answer comes from the included
            // binding. For example, flags of 0 with a dirty child still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (storeCustomDuties.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the included binding, so both bindings observe one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        storeCustomDuties.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed here. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreCustomDuties((StoreCustomDutiesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStoreCustomDuties(StoreCustomDutiesBinding StoreCustomDuties, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in, so a pending full invalidation in bit 1 survives. Returning true
                    // signals that a rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before binding starts. A change that arrives during the pass sets them
        // again and leads to another pass rather than being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The included layout is rebound whatever bits were set. No values are written to this
        // layout's own views.
        executeBindingsOn(storeCustomDuties);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeCustomDuties
        flag 1 (0x2L): null
    flag mapping end*/
}
