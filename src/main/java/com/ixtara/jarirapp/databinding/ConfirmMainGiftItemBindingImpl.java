/*
 * Fills the gift item's view fields from the inflated tree and tracks whether a rebind is pending.
 * Construction walks the tree once with mapBindings, using a table from view ids to slots in a
 * bindings array, then passes each slot to the base constructor, cast to the type of its field.
 * The layout has no variables or observed fields, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class ConfirmMainGiftItemBindingImpl extends ConfirmMainGiftItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root card, so the ids use slots 1 to 15. For example, R.id.gift_icon
        // goes to slot 4, which the constructor casts to AppCompatImageView for giftIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyDetails, 1);
        sViewsWithIds.put(R.id.lyImage, 2);
        sViewsWithIds.put(R.id.product_image, 3);
        sViewsWithIds.put(R.id.gift_icon, 4);
        sViewsWithIds.put(R.id.lyName, 5);
        sViewsWithIds.put(R.id.brand_name, 6);
        sViewsWithIds.put(R.id.product_name, 7);
        sViewsWithIds.put(R.id.product_description, 8);
        sViewsWithIds.put(R.id.price_layout, 9);
        sViewsWithIds.put(R.id.tvFree, 10);
        sViewsWithIds.put(R.id.new_price_layout, 11);
        sViewsWithIds.put(R.id.new_currency_text, 12);
        sViewsWithIds.put(R.id.new_price, 13);
        sViewsWithIds.put(R.id.quantity_linear, 14);
        sViewsWithIds.put(R.id.quantity, 15);
    }
    /**
     * Root view of the item, read from slot 0. It has no entry in sViewsWithIds.
     */
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ConfirmMainGiftItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count and must stay one above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConfirmMainGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (TajwalBold) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TajwalRegular) bindings[12]
            , (TajwalBold) bindings[13]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (RecyclerView) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (TajwalBold) bindings[7]
            , (TajwalBold) bindings[15]
            , (RelativeLayout) bindings[14]
            , (TajwalBold) bindings[10]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // The root card's tag is cleared before setRootTag records this binding on root.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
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
        // This layout has no variables, so any id and value are accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and updates no view, so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
