/*
 * Binds the views of one wishlist list row without any data variables. The constructor resolves
 * thirty id-carrying views plus the root into a 31-slot array, hands them to the parent binding,
 * and marks the binding dirty. The dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings only clears it, because
 * there are no expressions to evaluate. The variable and field-change callbacks accept or ignore
 * everything, so nothing set on this binding changes the views.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class WishlistListItemBindingImpl extends WishlistListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_foreground, 1);
        sViewsWithIds.put(R.id.progress, 2);
        sViewsWithIds.put(R.id.ivImg, 3);
        sViewsWithIds.put(R.id.image_2, 4);
        sViewsWithIds.put(R.id.lyBrand, 5);
        sViewsWithIds.put(R.id.tvBrand, 6);
        sViewsWithIds.put(R.id.ivBrand, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.rvDescription, 9);
        sViewsWithIds.put(R.id.product_unAvailable, 10);
        sViewsWithIds.put(R.id.lyNewPrice, 11);
        sViewsWithIds.put(R.id.tvCurrency, 12);
        sViewsWithIds.put(R.id.new_price, 13);
        sViewsWithIds.put(R.id.lyOldPrice, 14);
        sViewsWithIds.put(R.id.tvCurrencyOld, 15);
        sViewsWithIds.put(R.id.old_price, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.remove_button, 18);
        sViewsWithIds.put(R.id.ly_note, 19);
        sViewsWithIds.put(R.id.note_button, 20);
        sViewsWithIds.put(R.id.ivNote, 21);
        sViewsWithIds.put(R.id.tvNote, 22);
        sViewsWithIds.put(R.id.lyAddtoCart, 23);
        sViewsWithIds.put(R.id.add_to_cart, 24);
        sViewsWithIds.put(R.id.cardNote, 25);
        sViewsWithIds.put(R.id.tvNoteDesc, 26);
        sViewsWithIds.put(R.id.line2, 27);
        sViewsWithIds.put(R.id.progressRemove, 28);
        sViewsWithIds.put(R.id.remove_note_button, 29);
        sViewsWithIds.put(R.id.edit_note_button, 30);
    }

    public WishlistListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 31 is the size of the bindings array: the root at index 0 plus the thirty ids above
        // at 1 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private WishlistListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
        // Each cast must match the view type in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.PDPRectAddToCartButton) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // Clears cardMain's tag before setRootTag attaches this binding to the root view.
        // invalidateAll then schedules the first binding pass.
        this.cardMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses. Any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It schedules executeBindings rather than running it at once.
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
        // The layout has no variables, so the value is discarded and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions and so no view
            // updates.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
