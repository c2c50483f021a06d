/*
 * Binds the checkout info form layout, a ScrollView root holding input fields, texts, a check box
 * and a next button, with no bound expressions. The constructor fills a 13-slot array, hands the
 * views to the parent, tags the root and marks itself dirty; executeBindings then only clears the
 * flag.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentInfoCheckoutBindingImpl extends FragmentInfoCheckoutBinding {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Twelve view ids map to slots 1 to 12; slot 0 is the root ScrollView, which has no entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guest_form_layout, 1);
        sViewsWithIds.put(R.id.cities_text, 2);
        sViewsWithIds.put(R.id.email_field, 3);
        sViewsWithIds.put(R.id.confirm_email_field, 4);
        sViewsWithIds.put(R.id.skip_description_layout, 5);
        sViewsWithIds.put(R.id.skip_description_text, 6);
        sViewsWithIds.put(R.id.first_name_field, 7);
        sViewsWithIds.put(R.id.last_name_field, 8);
        sViewsWithIds.put(R.id.country_field, 9);
        sViewsWithIds.put(R.id.cityField, 10);
        sViewsWithIds.put(R.id.offers_check_box, 11);
        sViewsWithIds.put(R.id.next_button, 12);
    }

    /**
     * 13 slots: the 12 id-mapped views plus the root.
     */
    public FragmentInfoCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInfoCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are listed in the parent's field order, so slot numbers jump: citiesText comes
        // from slot 2, cityField from slot 10, and scroll from the root slot 0. The 0 means no
        // observed fields are tracked.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[10]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[8]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            );
        // Clears the root's own tag before setRootTag ties this binding to the root view.
        this.scroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag; it stays set from here until executeBindings resets it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true only while mDirtyFlags is nonzero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared: nothing is stored and true is returned for any variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

        return variableSet;
    }

    /**
     * Nothing to apply; clearing the flag under the lock ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
