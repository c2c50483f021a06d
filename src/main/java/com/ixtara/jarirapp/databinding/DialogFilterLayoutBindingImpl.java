/*
 * Concrete binding for the filter layout. mapBindings walks the view tree into a 31-slot array,
 * and the private constructor casts each slot to its field's type. The root's mapping tag is then
 * replaced by this binding. The layout has no variables or observable fields, so a rebind only
 * clears the dirty flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class DialogFilterLayoutBindingImpl extends DialogFilterLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 1 to 30 are
        // used here, and slot 0 is the root. For example, R.id.btnResult goes to slot 30, which
        // the constructor casts to StateMaterialDesignButton for btnResult.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pgLoad, 1);
        sViewsWithIds.put(R.id.topContainer, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.lyBack, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.tvListView, 6);
        sViewsWithIds.put(R.id.tvClearAll, 7);
        sViewsWithIds.put(R.id.nested, 8);
        sViewsWithIds.put(R.id.lyContainer, 9);
        sViewsWithIds.put(R.id.lyRangePrice, 10);
        sViewsWithIds.put(R.id.lyPriceContainer, 11);
        sViewsWithIds.put(R.id.tvPriceRange, 12);
        sViewsWithIds.put(R.id.tvClearRange, 13);
        sViewsWithIds.put(R.id.ivArrowPrice, 14);
        sViewsWithIds.put(R.id.lyPriceRangeContainer, 15);
        sViewsWithIds.put(R.id.tvHighPrice, 16);
        sViewsWithIds.put(R.id.tvLowPrice, 17);
        sViewsWithIds.put(R.id.range, 18);
        sViewsWithIds.put(R.id.line1, 19);
        sViewsWithIds.put(R.id.lyRate, 20);
        sViewsWithIds.put(R.id.rlRate, 21);
        sViewsWithIds.put(R.id.tvRate, 22);
        sViewsWithIds.put(R.id.tvClearRating, 23);
        sViewsWithIds.put(R.id.ivArrowRate, 24);
        sViewsWithIds.put(R.id.rateBar, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(R.id.recyclerFilterSearch, 27);
        sViewsWithIds.put(R.id.space, 28);
        sViewsWithIds.put(R.id.rlResul, 29);
        sViewsWithIds.put(R.id.btnResult, 30);
    }

    public DialogFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: the root plus the 30 ids above. sIncludes is null because no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private DialogFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The slots follow the parent constructor's
        // alphabetical parameter order, not slot order, so bindings[0], the ConstraintLayout root,
        // goes first as bottomSheet.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ProgressBar) bindings[1]
            , (com.jaygoo.widget.RangeSeekBar) bindings[18]
            , (android.widget.RatingBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.Space) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
            );
        // Removes the tag the root held for mapping before setRootTag stores this binding on it,
        // which is what DataBindingUtil.getBinding later reads.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough with no variables. requestRebind schedules the binding
                // pass rather than running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // flag is seen consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, and every id is reported as handled.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, because _localFieldCount is 0 and no fields are
        // observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the super call, so this all-ones value lasts only until the
     * constructor's invalidateAll sets it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
