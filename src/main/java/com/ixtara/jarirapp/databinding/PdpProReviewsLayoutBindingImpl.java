/*
 * Concrete binding for the reviews layout that owns a nested rating-bar binding and keeps it in
 * step with itself. sIncludes makes mapBindings bind the included layout into slot 2, inside the
 * container at slot 1, and the constructor registers it as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to the child, so one
 * rebind covers both. A whole-object change reported by the child sets flag 0x1 through
 * onFieldChange.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PdpProReviewsLayoutBindingImpl extends PdpProReviewsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 for the root, 1 for the container of the include, 2 for the included
        // binding, 3 for the recycler and 4 for the show-all text.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 1. The arrays give its tag name, its slot (2)
        // and its layout resource, in matching order.
        sIncludes.setIncludes(1, 
            new String[] {"rating_bar_layout"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.rating_bar_layout});
        // Only views with ids that are not already covered by the include or the root need entries
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.pro_reviews_recycler, 3);
        sViewsWithIds.put(com.ixtara.jarirapp.R.id.show_all_reviews, 4);
    }
    @NonNull
    private final android.widget.LinearLayout includeContainer;

    public PdpProReviewsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PdpProReviewsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested binding is observed as field 0, which
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            );
        // Ties the child to this binding, so it is rebound as part of this binding's passes.
        setContainedBinding(this.lyRatingBar);
        // mainLayout is slot 0, the layout root.
        this.mainLayout.setTag(null);
        // The wrapper at slot 1 has no public field and is kept only here.
        this.includeContainer = (android.widget.LinearLayout) bindings[1];
        this.includeContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag, per the mapping below. The child is invalidated
                // separately on the next line.
                mDirtyFlags = 0x2L;
        }
        // Without this, the child's views would not be refreshed when the whole layout is
        // invalidated.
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
        // Work pending in the child counts as pending for the parent too.
        if (lyRatingBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so anything it observes follows the same lifecycle as the
        // parent.
        lyRatingBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is lyRatingBar, the only observed field. Any other id falls through to
            // false.
            case 0 :
                return onChangeLyRatingBar((com.ixtara.jarirapp.databinding.RatingBarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyRatingBar(com.ixtara.jarirapp.databinding.RatingBarLayoutBinding LyRatingBar, int fieldId) {
        // Only the whole-object change is handled. Any other property id returns false, so no
        // rebind follows.
        switch (fieldId) {
            // 0 is the id for "all properties changed"
            case 0: {
                synchronized(this) {
                        // Marks the rating-bar slot dirty and keeps any bits already set.
                        // Returning true asks for a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets fresh bits.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass, so both update together.
        executeBindingsOn(lyRatingBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ly_rating_bar
        flag 1 (0x2L): null
    flag mapping end*/
}
