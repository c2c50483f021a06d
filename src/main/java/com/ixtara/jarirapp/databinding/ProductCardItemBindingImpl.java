/*
 * Builds the concrete product card binding. Two static tables tell the library which views to
 * collect into a 47-slot array, and the constructor casts each slot into the parent's fields. The
 * layout binds no variables, so its dirty-flag state only tracks the included buttons binding.
 * invalidateAll sets a flag and schedules a rebind. executeBindings clears the flags and forwards
 * the work to lyButtons. mDirtyFlags is read and written only while holding the instance lock.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProductCardItemBindingImpl extends ProductCardItemBinding {

    /**
     * Slot 1 (lyContainer) holds one include of buttons_product_layout, whose binding lands in
     * slot 3; 47 is the total slot count and must equal the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot its view lands in; for example, R.id.ivImg goes to 7,
     * and the constructor reads bindings[7] as ivImg.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(1, 
            new String[] {"buttons_product_layout"},
            new int[] {3},
            new int[] {com.ixtara.jarirapp.R.layout.buttons_product_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is captured as a plain view, not an include, so the constructor binds it itself
        // with TagShippableBlueLayoutBinding.bind.
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.shipping_tag_view_layout, 2);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rlContainer, 4);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.progress, 5);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rlImgae, 6);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivImg, 7);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.master_tag, 8);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.cardOptions, 9);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvOptions, 10);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivDigital, 11);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivPlane, 12);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivBookType, 13);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rlRate, 14);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyRate, 15);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivRate, 16);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvRate, 17);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivGift, 18);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyBrand, 19);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvBrand, 20);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.ivBrand, 21);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvTitle, 22);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.rvDescription, 23);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyNewPrice, 24);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvCurrency, 25);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvNewPrice, 26);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyOldPrice, 27);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvCurrencyOld, 28);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvOldPrice, 29);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyQuantity, 30);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvTitleQuantity, 31);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvQuantity, 32);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvEncludeVat, 33);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyOnlineExclusive, 34);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.online_exclusive, 35);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pdp_save_layout, 36);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pdp_save_title, 37);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pdp_save_text, 38);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyOfferEnds, 39);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvOfferEnd, 40);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyDisplayUnit, 41);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvDisplayUnit, 42);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyPeopleView, 43);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvPeopleView, 44);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.lyExtra, 45);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.tvExtraTitle, 46);
    }

    /**
     * mapBindings walks the view tree under root once and fills the 47-slot array; slots 0 and 1
     * (card and lyContainer) are found by their layout tags rather than by id.
     */
    public ProductCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the local field count: lyButtons is the only watched object, at local field id 0.
     * Argument order must match the parent constructor exactly; a shifted index casts the wrong
     * slot and throws ClassCastException or puts the wrong view in a field.
     */
    private ProductCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (com.ixtara.jarirapp.customview.ImageGalleryView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ixtara.jarirapp.databinding.ButtonsProductLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[37]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , bindings[2] != null ? com.ixtara.jarirapp.databinding.TagShippableBlueLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[42]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[33]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[46]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[40]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[29]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[44]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[32]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[31]
            );
        // Clears the tags that mapBindings used to find card and lyContainer, so those views no
        // longer carry the mapping tags.
        this.card.setTag(null);
        // Registers lyButtons as a child, so rebind requests raised by the buttons binding are
        // routed through this binding.
        setContainedBinding(this.lyButtons);
        this.lyContainer.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) returns it
        // later.
        setRootTag(root);
        // Marks everything dirty at construction, so the first frame runs executeBindings for both
        // this binding and the buttons binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, which has no variable behind it; executeBindings never reads
                // which bits are set, so any nonzero value triggers the same work.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding as well, so its views are refreshed in the same pass.
        lyButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when either this binding or the included buttons binding has
            // flags set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id even though the layout declares no variables, so the call
        // reports success and changes nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the included binding observes with the same lifecycle as this
        // one.
        lyButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is lyButtons, the only watched object; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLyButtons(((com.ixtara.jarirapp.databinding.ButtonsProductLayoutBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLyButtons(com.ixtara.jarirapp.databinding.ButtonsProductLayoutBinding LyButtons, int fieldId) {
        // fieldId 0 is the library's all-fields id, so only a whole-object change sets flag 0 and
        // returns true to request a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work runs, so a change arriving during the pass sets a
            // fresh flag and leads to another pass.
            mDirtyFlags = 0;
        }
        // This layout has no bindings of its own, so the only work is running the buttons
        // binding's pending bindings.
        executeBindingsOn(lyButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyButtons
        flag 1 (0x2L): null
    flag mapping end*/
}
