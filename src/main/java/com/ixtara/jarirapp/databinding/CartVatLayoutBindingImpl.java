/*
 * Concrete binding for cart_vat_layout: it resolves the views into an eleven-slot array once,
 * passes them to the base constructor, and keeps the two included VatTableItemBinding rows in step
 * with itself. It declares no variables, so its rebind work is only to clear its own dirty bits
 * and run the pending bindings of the two rows. mDirtyFlags is the shared state: invalidateAll and
 * the change handlers set bits under the object's lock, hasPendingBindings reads them, and
 * executeBindings clears them before forwarding to the rows.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class CartVatLayoutBindingImpl extends CartVatLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the container that holds both includes. The two vat_table_item rows land in
        // slots 2 and 3 of the bindings array as bindings rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1,
                new String[]{"vat_table_item", "vat_table_item"},
                new int[]{2, 3},
                new int[]{R.layout.vat_table_item, R.layout.vat_table_item});
        // Views that have ids but no expressions are mapped to fixed slots 4 to 10. The private
        // constructor reads each slot by these exact numbers, so a change here must be matched
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vat_title, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.lyVatSubTitle, 6);
        sViewsWithIds.put(R.id.var_subtitle1, 7);
        sViewsWithIds.put(R.id.var_subtitle2, 8);
        sViewsWithIds.put(R.id.lyVatTable, 9);
        sViewsWithIds.put(R.id.vat_table, 10);
    }

    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Starts with every bit set, so a rebind counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public CartVatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slots 0 to 10, which covers the root, the include container, two
        // includes and seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CartVatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, one per included row. The two cases in onFieldChange handle
        // them: 0 is totalVatItem and 1 is nonVatItem.
        super(bindingComponent, root, 2
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[0]
                , (VatTableItemBinding) bindings[2]
                , (VatTableItemBinding) bindings[3]
                , (TajwalRegular) bindings[7]
                , (TajwalBold) bindings[8]
                , (RecyclerView) bindings[10]
                , (TajwalBold) bindings[4]
        );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.mainLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks each included row as contained in this binding, so its rebinds run through this
        // parent's executeBindings.
        setContainedBinding(this.nonVatItem);
        setContainedBinding(this.totalVatItem);
        // Tags the root with this binding so a later lookup of the binding on the same view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 replaces any earlier value instead of being OR-ed in. The rows are then
            // invalidated too, so their own views rebind on the same pass.
            mDirtyFlags = 0x4L;
        }
        nonVatItem.invalidateAll();
        totalVatItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The local flags are checked first, under the lock. Either included row with pending work
        // also makes the whole binding report true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nonVatItem.hasPendingBindings()) {
            return true;
        }
        if (totalVatItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables: any id is accepted, ignored and reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included rows so they observe the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        nonVatItem.setLifecycleOwner(lifecycleOwner);
        totalVatItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 goes to the total-row handler and 1 to the non-VAT handler. Any other id
        // is ignored and returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeTotalVatItem((VatTableItemBinding) object, fieldId);
            case 1:
                return onChangeNonVatItem((VatTableItemBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Sets bit 0x1 and returns true so the change leads to a rebind. Any other field id of the row
     * is not tracked here and returns false.
     */
    private boolean onChangeTotalVatItem(VatTableItemBinding totalVatItem, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as the total-row handler, but using bit 0x2.
     */
    private boolean onChangeNonVatItem(VatTableItemBinding nonVatItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the rows run, so a change raised while they rebind sets
            // fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each included row's pending bindings now, non-VAT first and total second.
        executeBindingsOn(nonVatItem);
        executeBindingsOn(totalVatItem);
    }
}
