/*
 * Concrete data-binding class for the customer review item: eight view IDs are assigned slots 1 to
 * 8, mapBindings fills a nine-slot array with the CardView root at slot 0, and the private
 * constructor casts those slots into the parent's fields in the parent's parameter order. The
 * dirty flag only marks a pending rebind; executeBindings clears it without setting any view
 * values.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class CustomerReviewItemBindingImpl extends CustomerReviewItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not parameter order: reportReviewTxt is slot 8 but the third
        // constructor argument, and review_title at slot 5 goes fifth.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.rating_bar, 2);
        sViewsWithIds.put(R.id.time_text, 3);
        sViewsWithIds.put(R.id.review_title_frame, 4);
        sViewsWithIds.put(R.id.review_title, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.review_text, 7);
        sViewsWithIds.put(R.id.reportReviewTxt, 8);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CustomerReviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CustomerReviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RatingBar) bindings[2]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag before setRootTag registers this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
