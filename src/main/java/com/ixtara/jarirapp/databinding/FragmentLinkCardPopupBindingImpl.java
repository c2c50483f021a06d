/*
 * Fills the popup binding's view fields: mapBindings walks the inflated tree once, placing the
 * twelve ids from the static table in slots 1 to 12 and the root FrameLayout in slot 0, and the
 * constructor casts each slot into the parent's fields. A single dirty-flag word records whether a
 * rebind is pending; with no variables bound, invalidateAll sets it and executeBindings clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentLinkCardPopupBindingImpl extends FragmentLinkCardPopupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.description_text, 1);
        sViewsWithIds.put(R.id.inactive_bg_image, 2);
        sViewsWithIds.put(R.id.main_card, 3);
        sViewsWithIds.put(R.id.card_template_image, 4);
        sViewsWithIds.put(R.id.card_info_layout, 5);
        sViewsWithIds.put(R.id.card_number_text, 6);
        sViewsWithIds.put(R.id.card_name_text, 7);
        sViewsWithIds.put(R.id.card_date_text, 8);
        sViewsWithIds.put(R.id.in_active_card, 9);
        sViewsWithIds.put(R.id.inactive_message_text, 10);
        sViewsWithIds.put(R.id.link_card, 11);
        sViewsWithIds.put(R.id.unlink_card, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentLinkCardPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers twelve mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLinkCardPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Name order differs from slot order: cardDateText, the first argument, is slot 8, and
        // mainCard is slot 3.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the root view's plain tag after mapping; setRootTag then records this binding on
        // that root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind; because flag 1 is nonzero, hasPendingBindings returns true until
        // executeBindings runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts any id and value, stores nothing, and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag without touching any view, since nothing is bound here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
