/*
 * Concrete binding for confirm_main_tps_item. The public constructor walks the inflated tree once
 * and collects the views into a 34-slot array; the private constructor then hands each slot to the
 * parent's fields. The layout has no variables or observable fields, so a rebind only clears a
 * dirty flag. invalidateAll sets the flag and schedules a rebind, executeBindings resets it, and
 * hasPendingBindings reports whether it is still set, each under synchronized(this).
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ConfirmMainTpsItemBindingImpl extends ConfirmMainTpsItemBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 33; slot 0
        // holds the root, which mapBindings places by its layout tag rather than by id. For
        // example, R.id.qty_inc_img maps to 33, and the constructor passes that slot on as
        // qtyIncImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.lyName, 2);
        sViewsWithIds.put(R.id.lyBrand, 3);
        sViewsWithIds.put(R.id.tvBrand, 4);
        sViewsWithIds.put(R.id.ivBrand, 5);
        sViewsWithIds.put(R.id.product_name, 6);
        sViewsWithIds.put(R.id.product_description, 7);
        sViewsWithIds.put(R.id.product_unAvailable, 8);
        sViewsWithIds.put(R.id.product_tag, 9);
        sViewsWithIds.put(R.id.global_shipping_label, 10);
        sViewsWithIds.put(R.id.protection_tag_layout, 11);
        sViewsWithIds.put(R.id.pdp_protection, 12);
        sViewsWithIds.put(R.id.pdp_digital_text, 13);
        sViewsWithIds.put(R.id.price_qty_layout, 14);
        sViewsWithIds.put(R.id.new_price_layout, 15);
        sViewsWithIds.put(R.id.special_currency_text, 16);
        sViewsWithIds.put(R.id.new_price, 17);
        sViewsWithIds.put(R.id.lyOldPrice, 18);
        sViewsWithIds.put(R.id.tvCurrencyOld, 19);
        sViewsWithIds.put(R.id.tvOldPrice, 20);
        sViewsWithIds.put(R.id.progress, 21);
        sViewsWithIds.put(R.id.quantity_linear, 22);
        sViewsWithIds.put(R.id.quantity, 23);
        sViewsWithIds.put(R.id.buttons_view, 24);
        sViewsWithIds.put(R.id.wishlist_text, 25);
        sViewsWithIds.put(R.id.vat_code, 26);
        sViewsWithIds.put(R.id.qty_layout, 27);
        sViewsWithIds.put(R.id.remove_button, 28);
        sViewsWithIds.put(R.id.qty_dec_button, 29);
        sViewsWithIds.put(R.id.qty_dec_img, 30);
        sViewsWithIds.put(R.id.quantity_selected_value, 31);
        sViewsWithIds.put(R.id.qty_inc_button, 32);
        sViewsWithIds.put(R.id.qty_inc_img, 33);
    }

    public ConfirmMainTpsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 covers the root plus the 33 id-mapped views. An id in the map that is absent from the
        // tree leaves its slot null, and the matching field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. If an index does
     * not match its cast type, construction throws ClassCastException. The third argument, 0,
     * means there are no observable fields to watch.
     */
    private ConfirmMainTpsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[24]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[27]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            );
        // mainCard is the root, so this clears the marker tag that mapBindings read. setRootTag
        // then stores this binding on the root, so DataBindingUtil.getBinding on that view can
        // return it.
        this.mainCard.setTag(null);
        setRootTag(root);
        // Leaves exactly one pending rebind, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in, because bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock and only schedules executeBindings; it does not run it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings run. There are no child
            // bindings to check as well.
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
        // Returns false for every field, since none are registered, so no rebind is ever triggered
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all there is to do: no expressions exist, so views keep whatever
        // the caller set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
