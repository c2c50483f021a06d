/*
 * Maps the views of the product list item layout into the fields of ProductListItemBinding, and
 * keeps one nested binding, the included buttons layout, in step with this one. The static tables
 * assign each view ID and the include a slot in a 48-entry array. mapBindings fills that array
 * from the inflated tree, and the private constructor casts each slot to its field's type. The
 * only dirty state is a two-bit mask: 0x2 means a full invalidate and 0x1 means the included
 * binding reported a change. A rebind clears the mask and then runs the included binding's pending
 * work.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ixtara.jarirapp.R;

public class ProductListItemBindingImpl extends ProductListItemBinding {

    /**
     * Describes the single include: the buttons_product_layout placed inside the view in slot 1
     * goes to slot 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID that has no binding role to its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 48 is the slot count (indices 0 to 47), and it must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(1, new String[]{"buttons_product_layout"},
                new int[]{4}, new int[]{R.layout.buttons_product_layout});
        // Slots 0, 1, 2 and 4 are not listed here: slot 0 is the root, slot 4 is filled by the
        // include, and the views in slots 0 to 2 have their tags cleared after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is not cast like the others; the constructor wraps it with
        // TagShippableBlueLayoutBinding.bind, and the result is null when the view is absent.
        sViewsWithIds.put(R.id.shipping_tag_view_layout, 3);
        sViewsWithIds.put(R.id.rlContainer, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.lyContainer, 7);
        sViewsWithIds.put(R.id.ivImg, 8);
        sViewsWithIds.put(R.id.ivDigital, 9);
        sViewsWithIds.put(R.id.ivPlane, 10);
        sViewsWithIds.put(R.id.ivBookType, 11);
        sViewsWithIds.put(R.id.cardOptions, 12);
        sViewsWithIds.put(R.id.tvOptions, 13);
        sViewsWithIds.put(R.id.lyRate, 14);
        sViewsWithIds.put(R.id.ivRate, 15);
        sViewsWithIds.put(R.id.tvRate, 16);
        sViewsWithIds.put(R.id.ivGift, 17);
        sViewsWithIds.put(R.id.master_tag, 18);
        sViewsWithIds.put(R.id.lyBrand, 19);
        sViewsWithIds.put(R.id.tvBrand, 20);
        sViewsWithIds.put(R.id.ivBrand, 21);
        sViewsWithIds.put(R.id.tvTitle, 22);
        sViewsWithIds.put(R.id.rvDescription, 23);
        sViewsWithIds.put(R.id.rlPrice, 24);
        sViewsWithIds.put(R.id.lyNewPrice, 25);
        sViewsWithIds.put(R.id.tvCurrency, 26);
        sViewsWithIds.put(R.id.tvNewPrice, 27);
        sViewsWithIds.put(R.id.lyOldPrice, 28);
        sViewsWithIds.put(R.id.tvCurrencyOld, 29);
        sViewsWithIds.put(R.id.tvOldPrice, 30);
        sViewsWithIds.put(R.id.lyQuantity, 31);
        sViewsWithIds.put(R.id.tvTitleQuantity, 32);
        sViewsWithIds.put(R.id.tvQuantity, 33);
        sViewsWithIds.put(R.id.tvEncludeVat, 34);
        sViewsWithIds.put(R.id.lyOnlineExclusive, 35);
        sViewsWithIds.put(R.id.online_exclusive, 36);
        sViewsWithIds.put(R.id.pdp_save_layout, 37);
        sViewsWithIds.put(R.id.pdp_save_title, 38);
        sViewsWithIds.put(R.id.pdp_save_text, 39);
        sViewsWithIds.put(R.id.lyOfferEnds, 40);
        sViewsWithIds.put(R.id.tvOfferEnd, 41);
        sViewsWithIds.put(R.id.lyDisplayUnit, 42);
        sViewsWithIds.put(R.id.tvDisplayUnit, 43);
        sViewsWithIds.put(R.id.lyPeopleView, 44);
        sViewsWithIds.put(R.id.tvPeopleView, 45);
        sViewsWithIds.put(R.id.lyExtra, 46);
        sViewsWithIds.put(R.id.tvExtraTitle, 47);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public ProductListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private ProductListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which covers only the included buttons binding;
        // onFieldChange knows it as local field 0. The slot casts must follow the parameter order
        // of the ProductListItemBinding constructor, and a slot whose view has another type throws
        // ClassCastException here.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[17]
                , (com.ixtara.jarirapp.customview.ImageGalleryView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[19]
                , (com.ixtara.jarirapp.databinding.ButtonsProductLayoutBinding) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[39]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[38]
                , (android.widget.ProgressBar) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[24]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , bindings[3] != null ? com.ixtara.jarirapp.databinding.TagShippableBlueLayoutBinding.bind((android.view.View) bindings[3]) : null
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[26]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[29]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[43]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[34]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[47]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[41]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[30]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[45]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[33]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[32]
        );
        // Tags on the views used for mapping are cleared, and setRootTag then ties the root to
        // this binding.
        this.card.setTag(null);
        // Registers the included buttons binding as a child of this binding, which lets its
        // changes reach onFieldChange.
        setContainedBinding(this.lyButtons);
        this.lyDetails.setTag(null);
        this.rlMainDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR drops the 0x1 bit, because a full rebind already
            // covers the included binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, because executeBindings only forwards to it and
        // would not refresh it otherwise.
        lyButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this mask is non-zero or if the included binding still has work
        // of its own.
        synchronized (this) {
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
        // Returns true for every variableId without storing anything, so no value passed here
        // changes the bound views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so that the included binding observes the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        lyButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included buttons binding; any other id returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLyButtons((com.ixtara.jarirapp.databinding.ButtonsProductLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true after setting bit 0x1 asks for a rebind; any other field id returns false and
     * leaves the mask unchanged.
     */
    private boolean onChangeLyButtons(com.ixtara.jarirapp.databinding.ButtonsProductLayoutBinding LyButtons, int fieldId) {
        // field id 0 signals that the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before delegating, so a change that arrives during the nested bind
        // sets its bit again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so binding means running the included
        // binding's pending work.
        executeBindingsOn(lyButtons);
    }

}
