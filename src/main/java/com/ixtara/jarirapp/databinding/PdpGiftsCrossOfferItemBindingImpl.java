/*
 * Concrete binding for pdp_gifts_cross_offer_item. It collects the layout's 20 views into an array
 * once, passes 19 of them to the abstract parent's fields, and keeps the root card in a private
 * field of its own. The dirty-flag cycle matches PdpGiftsCrossItemBindingImpl: invalidateAll sets
 * the flag and requests a rebind, hasPendingBindings reports it, and executeBindings only clears
 * it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class PdpGiftsCrossOfferItemBindingImpl extends PdpGiftsCrossOfferItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids take slots 1 to 19, and slot 0 holds the root, which has no entry here.
        // That gives the count of 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.lyBrand, 2);
        sViewsWithIds.put(R.id.tvBrand, 3);
        sViewsWithIds.put(R.id.ivBrand, 4);
        sViewsWithIds.put(R.id.lyRate, 5);
        sViewsWithIds.put(R.id.ivRate, 6);
        sViewsWithIds.put(R.id.tvRate, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.rvDescription, 9);
        sViewsWithIds.put(R.id.tvCurrency, 10);
        sViewsWithIds.put(R.id.tvNewPrice, 11);
        sViewsWithIds.put(R.id.lyOldPrice, 12);
        sViewsWithIds.put(R.id.tvCurrencyOld, 13);
        sViewsWithIds.put(R.id.tvOldPrice, 14);
        sViewsWithIds.put(R.id.add_to_cart_button, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.lyView, 17);
        sViewsWithIds.put(R.id.ivIcon, 18);
        sViewsWithIds.put(R.id.tvAddTitle, 19);
    }
    /**
     * The root CardView from bindings[0]. It has no id mapping, so the parent exposes no field for
     * it and only this class holds a typed reference.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    public PdpGiftsCrossOfferItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PdpGiftsCrossOfferItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes lyRate as a CardView and slot 1 becomes productImage as an
        // ImageGalleryView. Each cast must match the view class placed at that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (com.ixtara.jarirapp.customview.ImageGalleryView) bindings[1]
            , (android.widget.ProgressBar) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag mapBindings read from the root, after which setRootTag links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending pass so the first scheduled frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Rebind requests made before the next frame merge into one executeBindings call.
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
            // Ignores both arguments and returns true for any id.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the count passed up is 0, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flag is the whole pass, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
