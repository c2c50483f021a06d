/*
 * Holds the view references for a review-item layout and manages its rebind state. The static id
 * table tells mapBindings which of 13 slots each view fills, and the constructor hands those views
 * to the parent binding's fields before marking itself dirty. The binding has no variables or
 * observed fields, so a bind pass only clears the dirty flag. The views serve as plain references
 * and nothing fills them from expressions.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PdpProReviewItemBindingImpl extends PdpProReviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is kept for the
        // layout root, so ids use slots 1 to 12 and mapBindings is asked for 13 slots.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.shadow_view, 12);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public PdpProReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the 13-slot array. sIncludes is null
        // because this layout nests no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PdpProReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: nothing is observed. Each cast takes the slot given
        // in sViewsWithIds; for example, bindings[7] is the view with R.id.advantages_layout, and
        // bindings[12] is shadow_view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RatingBar) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4]
            );
        // Slot 0 is the layout root, which has no entry in the id table and is kept only in this
        // private field.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag frees the root's tag once mapBindings has used it to find views;
        // setRootTag then stores this binding on the root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Starts the first bind pass, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag for the whole binding. It is written under the same lock
                // that executeBindings uses to clear it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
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
        // No variables are declared, so nothing is stored. The call still returns true for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is all a bind pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
