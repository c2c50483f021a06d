/*
 * Binds the reviews layout, whose views carry no binding expressions, so the work here is wiring
 * the views together. A static table maps ten view ids and one included rating bar layout to array
 * slots, and the constructor casts those slots into the parent's fields. A dirty-bit word records
 * pending work. invalidateAll sets 0x2, and a rating bar change notice sets 0x1. executeBindings
 * clears both bits and runs the rating bar's pending bindings.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentReviewsBindingImpl extends FragmentReviewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root FrameLayout, 1 is the LinearLayout holding the
        // include, 2 is the rating bar binding, and 3 to 12 are the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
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
        // Example: add_review_layout takes slot 9, so rating_layout, reviews_recycler and
        // review_progress sit at 10, 11 and 12, one higher than in the pro reviews table.
        sViewsWithIds.put(R.id.add_review_layout, 9);
        sViewsWithIds.put(R.id.rating_layout, 10);
        sViewsWithIds.put(R.id.reviews_recycler, 11);
        sViewsWithIds.put(R.id.review_progress, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set, so the binding counts as dirty until invalidateAll narrows it to
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentReviewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentReviewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, the rating bar include, handled as local field 0
        // below. The casts follow parameter order, so slot 9 comes first as addReviewLayout.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            );
        // Makes this binding the include's container, so the include's change notices arrive in
        // onFieldChange.
        setContainedBinding(this.lyRatingBar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root, so binding the same root again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty as well, so both are refreshed in the next pass.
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
        // A pending rebind in the include counts as pending here, even when this binding's own
        // bits are clear.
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
        // Gives the include the same owner, so anything it observes follows the same lifecycle.
        lyRatingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; any other id falls through and returns
                // false.
                return onChangeLyRatingBar((com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Example: a notice with field id 0 sets bit 0x1 and returns true, asking for a rebind; any
     * other id returns false and changes nothing.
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
            // The bits are cleared under the lock before the include is bound, so a change
            // arriving mid-pass sets new bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(lyRatingBar);
    }
}
