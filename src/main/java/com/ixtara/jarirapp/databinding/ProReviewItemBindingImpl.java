/*
 * Concrete binding for the review card layout, which has no variables or expressions. Its
 * constructor maps the view tree once into a thirteen-slot array, casts each slot to its view type
 * and hands the twelve named views to the parent, keeping the root CardView privately. After
 * construction only mDirtyFlags changes: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports true in between.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class ProReviewItemBindingImpl extends ProReviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here differ from the parent constructor's argument order, so the private
        // constructor reorders them: advantages_layout is slot 7 and bindings[7] becomes the first
        // view argument, while main_layout, slot 1, becomes the sixth.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.logo_image, 2);
        sViewsWithIds.put(R.id.rating_bar, 3);
        sViewsWithIds.put(R.id.time_text, 4);
        sViewsWithIds.put(R.id.review_title_frame, 5);
        sViewsWithIds.put(R.id.review_title, 6);
        sViewsWithIds.put(R.id.advantages_layout, 7);
        sViewsWithIds.put(R.id.advantages_recycler, 8);
        sViewsWithIds.put(R.id.disadvantages_layout, 9);
        sViewsWithIds.put(R.id.disadvantages_recycler, 10);
        sViewsWithIds.put(R.id.review_text, 11);
        sViewsWithIds.put(R.id.reportProReviewTxt, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ProReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root at index 0 plus the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            );
        // Slot 0 holds the root, a CardView here, which is not one of the named views.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to root after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            // Accepts any id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
