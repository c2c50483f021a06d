/*
 * Binds a reviews screen whose views carry no binding expressions, so the work here is wiring the
 * views together. A static table maps nine view ids and one included rating bar layout to slots in
 * an array. The constructor casts those slots into the parent's fields, and a dirty-bit word
 * records whether a rebind is pending. invalidateAll and rating bar change notices set bits.
 * executeBindings clears the bits and lets the included binding run its own pending work.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentProReviewsBindingImpl extends FragmentProReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root FrameLayout, 1 is the LinearLayout holding the
        // include, 2 is the included rating bar binding, and 3 to 11 are the nine id-mapped views
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at slot 1, and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"rating_bar_layout"},
            new int[] {2},
            new int[] {R.layout.rating_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_layout, 3);
        sViewsWithIds.put(R.id.header_layout, 4);
        sViewsWithIds.put(R.id.back_button, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.reviews_header_count_text, 7);
        sViewsWithIds.put(R.id.header_separator_image, 8);
        sViewsWithIds.put(R.id.rating_layout, 9);
        sViewsWithIds.put(R.id.reviews_recycler, 10);
        sViewsWithIds.put(R.id.review_progress, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so the object counts as dirty until the constructor's
     * invalidateAll narrows it to 0x2; bit 0x1 marks a rating bar change.
     */
    private long mDirtyFlags = -1L;

    public FragmentProReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the rating bar include, which onFieldChange handles
        // as local field 0. The casts follow the parent constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            );
        // Makes this binding the include's container, so the include's change notices reach
        // onFieldChange.
        setContainedBinding(this.lyRatingBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so a later bind of the same root returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty as well, so the next pass refreshes both.
        lyRatingBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lyRatingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field here holds a variable; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lyRatingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLyRatingBar((com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a notice with field id 0 sets bit 0x1 and returns true, which asks for a rebind;
     * any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangeLyRatingBar(com.ixtara.jarirapp.databinding.RatingBarLayoutBinding LyRatingBar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock before binding means a change that arrives during
            // the pass sets fresh bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyRatingBar);
    }
}
