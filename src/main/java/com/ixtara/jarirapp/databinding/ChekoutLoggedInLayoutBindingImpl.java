/*
 * Concrete binding for the logged-in checkout layout: the constructor has mapBindings collect the
 * root and seven id-tagged views into an eight-slot array and passes them to the parent by
 * position. With no variables or observed fields, its dirty flag only records whether a rebind is
 * pending.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class ChekoutLoggedInLayoutBindingImpl extends ChekoutLoggedInLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers per id; for example logout_button is slot 7, cast to TajwalBold and passed
        // as logoutButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.user_name_text, 2);
        sViewsWithIds.put(R.id.address_text, 3);
        sViewsWithIds.put(R.id.phone_text, 4);
        sViewsWithIds.put(R.id.email_text, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.logout_button, 7);
    }

    public ChekoutLoggedInLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChekoutLoggedInLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TajwalRegular) bindings[3]
            , (TajwalRegular) bindings[5]
            , (LinearLayout) bindings[6]
            , (TajwalBold) bindings[7]
            , (LinearLayout) bindings[0]
            , (TajwalRegular) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (TajwalBold) bindings[2]
            );
        // Slot 0 is the root, bound as mainLayout; its tag is cleared before setRootTag associates
        // this binding with the root.
        this.mainLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to bit 0 and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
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
        // There are no variables to store; every id is reported as set.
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
    /**
     * All bits set at construction; invalidateAll replaces this with bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
