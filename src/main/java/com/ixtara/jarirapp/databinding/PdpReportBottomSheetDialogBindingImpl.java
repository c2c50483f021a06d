/*
 * Concrete binding for the report bottom-sheet layout. A static table maps 13 view ids to slots 1
 * to 13, and mapBindings fills a 14-slot array from the inflated tree. The constructor passes
 * those views to the parent in its parameter order and keeps the root frame privately. There are
 * no variables or observed fields, so the dirty flag is set by invalidateAll and cleared by
 * executeBindings, and nothing else happens on a bind pass.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class PdpReportBottomSheetDialogBindingImpl extends PdpReportBottomSheetDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 13 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.report_issue_container, 4);
        sViewsWithIds.put(R.id.ly_option_dropdown, 5);
        sViewsWithIds.put(R.id.option_dropdown_text, 6);
        sViewsWithIds.put(R.id.arrow_button, 7);
        sViewsWithIds.put(R.id.rvOptions, 8);
        sViewsWithIds.put(R.id.comment_text, 9);
        sViewsWithIds.put(R.id.submit, 10);
        sViewsWithIds.put(R.id.lyThanks, 11);
        sViewsWithIds.put(R.id.thanks_text, 12);
        sViewsWithIds.put(R.id.register_business_button, 13);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public PdpReportBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 13 ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PdpReportBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to match the parent's alphabetical parameter order. For example,
        // bindings[7] (arrow_button) comes first and bindings[1] (title) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            );
        // The root frame has no id entry and no public field, so it is kept only here.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings relied on. setRootTag then stores this binding on the
        // root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Queues the first bind pass, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag covers the whole binding, and it is set under the lock shared with
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules the bind pass for a later frame rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored. The call still returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so clearing the flags is the entire bind pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
