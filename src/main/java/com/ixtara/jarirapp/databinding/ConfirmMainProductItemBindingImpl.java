/*
 * Fills the product item's view fields from the inflated tree and passes binding work on to the
 * included store_custom_duties layout. Construction walks the tree once with mapBindings into 38
 * slots. Slot 2, when filled, is wrapped in a TagNotShippableLayoutBinding, and slot 3 holds the
 * included binding. That included binding is registered as the only observed field, so
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, and
 * a change it reports sets a dirty bit here. Two bits are used: 0x2 from invalidateAll and 0x1
 * from a change in the included binding.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class ConfirmMainProductItemBindingImpl extends ConfirmMainProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 38 slots that are passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The included layout sits inside the view in slot 1, which the constructor casts to
        // LinearLayout for lyName, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"store_custom_duties"},
            new int[] {3},
            new int[] {R.layout.store_custom_duties});
        // Slots 0, 1 and 3 go to the root card, the view holding the include and the included
        // binding. The ids therefore take slot 2 and slots 4 to 37.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyNoShippable, 2);
        sViewsWithIds.put(R.id.lyContainer, 4);
        sViewsWithIds.put(R.id.product_image, 5);
        sViewsWithIds.put(R.id.lyBrand, 6);
        sViewsWithIds.put(R.id.tvBrand, 7);
        sViewsWithIds.put(R.id.ivBrand, 8);
        sViewsWithIds.put(R.id.product_name, 9);
        sViewsWithIds.put(R.id.product_description, 10);
        sViewsWithIds.put(R.id.product_unAvailable, 11);
        sViewsWithIds.put(R.id.product_tag, 12);
        sViewsWithIds.put(R.id.global_shipping_label, 13);
        sViewsWithIds.put(R.id.protection_tag_layout, 14);
        sViewsWithIds.put(R.id.pdp_protection, 15);
        sViewsWithIds.put(R.id.pdp_digital_text, 16);
        sViewsWithIds.put(R.id.price_qty_layout, 17);
        sViewsWithIds.put(R.id.new_price_layout, 18);
        sViewsWithIds.put(R.id.special_currency_text, 19);
        sViewsWithIds.put(R.id.new_price, 20);
        sViewsWithIds.put(R.id.lyOldPrice, 21);
        sViewsWithIds.put(R.id.tvCurrencyOld, 22);
        sViewsWithIds.put(R.id.tvOldPrice, 23);
        sViewsWithIds.put(R.id.tvIncludeVat, 24);
        sViewsWithIds.put(R.id.progress, 25);
        sViewsWithIds.put(R.id.quantity_linear, 26);
        sViewsWithIds.put(R.id.quantity, 27);
        sViewsWithIds.put(R.id.buttons_view, 28);
        sViewsWithIds.put(R.id.wishlist_text, 29);
        sViewsWithIds.put(R.id.vat_code, 30);
        sViewsWithIds.put(R.id.qty_layout, 31);
        sViewsWithIds.put(R.id.remove_button, 32);
        sViewsWithIds.put(R.id.qty_dec_button, 33);
        sViewsWithIds.put(R.id.qty_dec_img, 34);
        sViewsWithIds.put(R.id.quantity_selected_value, 35);
        sViewsWithIds.put(R.id.qty_inc_button, 36);
        sViewsWithIds.put(R.id.qty_inc_img, 37);
    }

    public ConfirmMainProductItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ConfirmMainProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the included binding, at id 0. lyNoShippable is built with
        // TagNotShippableLayoutBinding.bind only when slot 2 holds a view, and stays null
        // otherwise.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[28]
            , (TajwalRegular) bindings[13]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , null != bindings[2] ? TagNotShippableLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (LinearLayout) bindings[21]
            , (CardView) bindings[0]
            , (TajwalBold) bindings[20]
            , (LinearLayout) bindings[18]
            , (TajwalRegular) bindings[16]
            , (TajwalRegular) bindings[15]
            , (LinearLayout) bindings[17]
            , (RecyclerView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (TajwalBold) bindings[9]
            , (TajwalRegular) bindings[12]
            , (TajwalRegular) bindings[11]
            , (ProgressBar) bindings[25]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[33]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[36]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[31]
            , (TajwalBold) bindings[27]
            , (RelativeLayout) bindings[26]
            , (TajwalBold) bindings[35]
            , (LinearLayout) bindings[32]
            , (TajwalRegular) bindings[19]
            , (StoreCustomDutiesBinding) bindings[3]
            , (TajwalBold) bindings[7]
            , (TajwalRegular) bindings[22]
            , (TajwalRegular) bindings[24]
            , (TajwalBold) bindings[23]
            , (TajwalBold) bindings[30]
            , (LinearLayout) bindings[29]
            );
        // lyName and mainCard are the two mapped views with no id in sViewsWithIds, and their tags
        // are cleared once mapping is done.
        this.lyName.setTag(null);
        this.mainCard.setTag(null);
        // Links storeCustomDuties to this binding as its container, so its rebinds are run through
        // this one.
        setContainedBinding(this.storeCustomDuties);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, which drops any pending 0x1. It then invalidates
                // the included binding so that both rebind together.
                mDirtyFlags = 0x2L;
        }
        storeCustomDuties.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding also counts, even when this binding's own flags
        // are clear.
        if (storeCustomDuties.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so any id and value are accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included binding observes with the same lifecycle.
        storeCustomDuties.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding registered at construction. Any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreCustomDuties(((com.ixtara.jarirapp.databinding.StoreCustomDutiesBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeStoreCustomDuties(com.ixtara.jarirapp.databinding.StoreCustomDutiesBinding storeCustomDutiesBinding, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in the included-change bit. If 0x2 is already pending, this gives 0x3,
                    // and returning true requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids from the included binding are ignored here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. None of this binding's own views are updated, only the
            // included binding's views.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work now, within this same pass.
        executeBindingsOn(storeCustomDuties);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
