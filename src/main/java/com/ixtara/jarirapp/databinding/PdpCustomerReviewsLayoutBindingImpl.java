/*
 * Builds the concrete customer-reviews binding. A static table tells mapBindings where each view
 * lands in a 12-slot array, and the private constructor passes those slots to the parent's typed
 * fields. The layout includes rating_bar_layout, so the child binding lyRatingBar is registered as
 * local field 0. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to that child. mDirtyFlags, guarded by synchronized(this), records what must be rebound: 0x2 for
 * a full invalidation of this binding and 0x1 for a change reported by the child.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class PdpCustomerReviewsLayoutBindingImpl extends PdpCustomerReviewsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root mainLayout, 1 is the LinearLayout that hosts the include, 2
        // holds the included binding, and 3 to 11 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include lives inside the view in slot 1; its binding is inflated from
        // rating_bar_layout and stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"rating_bar_layout"},
            new int[] {2},
            new int[] {R.layout.rating_bar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.write_review_button, 3);
        sViewsWithIds.put(R.id.no_reviews_layout, 4);
        sViewsWithIds.put(R.id.write_first_review_button, 5);
        sViewsWithIds.put(R.id.main_card, 6);
        sViewsWithIds.put(R.id.lyReviews, 7);
        sViewsWithIds.put(R.id.recycler_layout, 8);
        sViewsWithIds.put(R.id.reviews_recycler, 9);
        sViewsWithIds.put(R.id.progressReviews, 10);
        sViewsWithIds.put(R.id.show_all_reviews, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public PdpCustomerReviewsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an Object[12] from both tables, so
        // these slot numbers must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PdpCustomerReviewsLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Local field count 1 reserves id 0 for the included binding; each cast picks a slot by
        // number, e.g. writeReviewButton comes from slot 3 because R.id.write_review_button maps
        // to 3.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Makes lyRatingBar a child, so its changes are reported through onFieldChange and its
        // bindings run within this binding's pass.
        setContainedBinding(this.lyRatingBar);
        // Clears the tags mapBindings read to place the root and slot 1, so they do not stay on
        // those views.
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later bind on that root returns this
        // instance instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending child bit 0x1 is dropped here; the child
                // is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        lyRatingBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if the child has work of its
        // own even while this binding's flags are 0.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as the
        // parent.
        lyRatingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered observable, namely the included rating bar
                // binding; any other id returns false.
                return onChangeLyRatingBar((com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyRatingBar(com.ixtara.jarirapp.databinding.RatingBarLayoutBinding lyRatingBar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which requests a
            // rebind; any other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work starts, so a change that arrives
            // during the pass sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now, keeping both bindings in step.
        executeBindingsOn(lyRatingBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyRatingBar
        flag 1 (0x2L): null
    flag mapping end*/
}
