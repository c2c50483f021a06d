/*
 * Builds the concrete binding for navigation_items_more. mapBindings walks the inflated tree and
 * stores each identified view in the array slot that sViewsWithIds assigns to its id. The
 * constructor then passes those slots to the parent as typed fields. There are no variables and no
 * observed fields, so the rebind cycle only sets one dirty bit in invalidateAll and clears it in
 * executeBindings, with hasPendingBindings reporting whether that bit is set.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class NavigationItemsMoreBindingImpl extends NavigationItemsMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so the twenty-three ids take slots 1 to 23.
        // Slot numbers are positions in the array, not an order the parent relies on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_continer, 1);
        sViewsWithIds.put(R.id.account_container, 2);
        sViewsWithIds.put(R.id.sanFransiscoRegular2, 3);
        sViewsWithIds.put(R.id.account_saperator, 4);
        sViewsWithIds.put(R.id.myOrderContainer, 5);
        sViewsWithIds.put(R.id.my_order_saperator, 6);
        sViewsWithIds.put(R.id.favorite_list_container, 7);
        sViewsWithIds.put(R.id.category_container, 8);
        sViewsWithIds.put(R.id.service_order_container, 9);
        sViewsWithIds.put(R.id.shopping_guide_container, 10);
        sViewsWithIds.put(R.id.jarir_store_container, 11);
        sViewsWithIds.put(R.id.faq_container, 12);
        sViewsWithIds.put(R.id.contact_us_container, 13);
        sViewsWithIds.put(R.id.about_jarir_container, 14);
        sViewsWithIds.put(R.id.country_container, 15);
        sViewsWithIds.put(R.id.country_string, 16);
        sViewsWithIds.put(R.id.language_container, 17);
        sViewsWithIds.put(R.id.sanFransiscoRegular, 18);
        sViewsWithIds.put(R.id.setting_container, 19);
        sViewsWithIds.put(R.id.settings_seperator, 20);
        sViewsWithIds.put(R.id.logout_container, 21);
        sViewsWithIds.put(R.id.tou, 22);
        sViewsWithIds.put(R.id.privacy_policy, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavigationItemsMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the array length: the root in slot 0 plus one slot for each of the
        // twenty-three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private NavigationItemsMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. For example,
        // aboutJarirContainer comes first but is bindings[14] because about_jarir_container maps
        // to 14, and loginContiner, the twelfth argument, is bindings[1]. Adding a view requires a
        // new id entry, a larger array size and a matching argument. The 0 means no fields are
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[23]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[22]
            );
        // The root has no public field. Its tag is cleared after mapping, and setRootTag then tags
        // the root with this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because nothing else is tracked. The lock keeps this
                // write from interleaving with the clear in executeBindings.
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
        // No variables are declared, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered with a local field count of 0, so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions. Clearing the flags is the only effect, after which
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
