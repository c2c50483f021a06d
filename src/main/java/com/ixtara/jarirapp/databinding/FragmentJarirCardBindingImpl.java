/*
 * Binds the Jarir card fragment layout. Static tables map view ids and one included card layout to
 * slots of a 19-entry array, and the constructor hands those slots to the superclass as typed
 * views. No variables are bound, so a rebind only clears this binding's dirty bits and runs the
 * nested card binding. Change reports from that binding set a bit here, and hasPendingBindings and
 * executeBindings act on it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentJarirCardBindingImpl extends FragmentJarirCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the view that holds the one included discount_benefits_card layout, and that
        // layout's binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, 
            new String[] {"discount_benefits_card"},
            new int[] {2},
            new int[] {R.layout.discount_benefits_card});
        // Slots 3 to 18 are views found by id. For example, R.id.edit_card maps to slot 12, which
        // is read back below as bindings[12] and cast to TajwalBold.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_view, 3);
        sViewsWithIds.put(R.id.main_card, 4);
        sViewsWithIds.put(R.id.card_template_image, 5);
        sViewsWithIds.put(R.id.card_info_layout, 6);
        sViewsWithIds.put(R.id.card_number_text, 7);
        sViewsWithIds.put(R.id.card_name_text, 8);
        sViewsWithIds.put(R.id.card_date_text, 9);
        sViewsWithIds.put(R.id.discount_percent, 10);
        sViewsWithIds.put(R.id.inactive_message_text, 11);
        sViewsWithIds.put(R.id.edit_card, 12);
        sViewsWithIds.put(R.id.delete_card, 13);
        sViewsWithIds.put(R.id.bar_code_image, 14);
        sViewsWithIds.put(R.id.switch_code_label, 15);
        sViewsWithIds.put(R.id.link_card_layout, 16);
        sViewsWithIds.put(R.id.link_card, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentJarirCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentJarirCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single case in onFieldChange.
        // Each cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.ixtara.jarirapp.databinding.DiscountBenefitsCardBinding) bindings[2]
            , (com.ixtara.jarirapp.customview.OCRATextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixtara.jarirapp.customview.OCRATextView) bindings[8]
            , (com.ixtara.jarirapp.customview.OCRATextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[15]
            );
        setContainedBinding(this.benefitsCard);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find slot 0; slot 1 is cleared the same way
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 marks the whole layout dirty. The nested binding is invalidated as well,
                // so both rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        benefitsCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested card binding counts as pending here too.
        if (benefitsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        benefitsCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBenefitsCard((com.ixtara.jarirapp.databinding.DiscountBenefitsCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBenefitsCard(com.ixtara.jarirapp.databinding.DiscountBenefitsCardBinding BenefitsCard, int fieldId) {
        // Field id 0 sets flag 0 and returns true; any other field id changes nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the nested bindings run, so a change reported during that run
            // marks this binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(benefitsCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): benefitsCard
        flag 1 (0x2L): null
    flag mapping end*/
}
