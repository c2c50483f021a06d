/*
 * Gives typed access to the views of the write-review screen, which declares no data variables, so
 * a binding pass only resets state. A static table maps twelve view ids to slots 1 to 12 of a
 * 13-slot array, and slot 0 holds the root frame. mapBindings fills that array, the private
 * constructor passes each slot to the superclass, and then invalidateAll schedules one rebind.
 * mDirtyFlags is the only mutable state, and it is read and written under the object's lock.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentWriteReviewBindingImpl extends FragmentWriteReviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes the private constructor reads. For example,
        // rating_bar is slot 8 and bindings[8] is cast to LabeledRatingBar, so renumbering one
        // side alone breaks the casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.product_image, 4);
        sViewsWithIds.put(R.id.brand_name_text, 5);
        sViewsWithIds.put(R.id.product_name_text, 6);
        sViewsWithIds.put(R.id.product_short_desc_text, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.review_title_edit, 9);
        sViewsWithIds.put(R.id.review_body_edit, 10);
        sViewsWithIds.put(R.id.review_name_edit, 11);
        sViewsWithIds.put(R.id.submit_button, 12);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public FragmentWriteReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWriteReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ixtara.jarirapp.customview.LabeledRatingBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root frame's tag is cleared before setRootTag records this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is set here, and requestRebind runs after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag starts as all ones, so a new binding reports pending work until its first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
