/*
 * Concrete binding for filter_child_values_view_list_item that resolves all its views once, at
 * construction, and binds no data afterwards. mapBindings walks the tree into a fourteen-slot
 * array, placing each id-bearing view at the slot sViewsWithIds gives it and the root at slot 0.
 * The constructor then casts each slot to the type the parent expects. After that, the only
 * mutable state is the dirty flag: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, all under this object's monitor.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FilterChildValuesViewListItemBindingImpl extends FilterChildValuesViewListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen ids take slots 1 to 13 and the root takes slot 0, hence the array size of 14
        // passed to mapBindings. Adding a view id means adding an entry here, raising that size
        // and passing the new slot to the parent in its parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyPrice, 1);
        sViewsWithIds.put(R.id.lyPriceRangeContainer, 2);
        sViewsWithIds.put(R.id.tvHighPrice, 3);
        sViewsWithIds.put(R.id.tvLowPrice, 4);
        sViewsWithIds.put(R.id.range, 5);
        sViewsWithIds.put(R.id.checkbox, 6);
        sViewsWithIds.put(R.id.rlColor, 7);
        sViewsWithIds.put(R.id.lyColor, 8);
        sViewsWithIds.put(R.id.tvColor, 9);
        sViewsWithIds.put(R.id.lyBrand, 10);
        sViewsWithIds.put(R.id.tvBrand, 11);
        sViewsWithIds.put(R.id.ivBrand, 12);
        sViewsWithIds.put(R.id.block_view, 13);
    }

    public FilterChildValuesViewListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FilterChildValuesViewListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in the parent's parameter order, not numerically: blockView is slot 13
        // but comes first, and mainLayout, the root, is slot 0 in eighth position. For example,
        // ivBrand is registered as slot 12, so bindings[12] is cast to ImageView as the third
        // argument.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (com.innovattic.rangeseekbar.RangeSeekBar) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            );
        // Clears the root's tag so that setRootTag can store this binding on it.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This lowers the all-ones starting value to 1; the field initializer runs right after
            // super(), so it runs before this call in the constructor.
            mDirtyFlags = 0x1L;
        }
        // requestRebind arranges for executeBindings to run later rather than running it inline.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without keeping the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is reset; no view is changed, so the views keep whatever callers have set
        // on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
