/*
 * Resolves the views of fragment_shipping_speed and its included shipping_notes_layout into array
 * slots, hands them to the base class, and keeps the nested notes binding in step with this one.
 * There are no variables; the included binding, at local field 0, is the only thing watched.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * lyShippingNotes, so the two bindings are invalidated, checked and rebound together. Bit 0 of the
 * dirty flags records a change reported by the notes binding, and bit 1 a full invalidation.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentShippingSpeedBindingImpl extends FragmentShippingSpeedBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 18 to match the bindings array; setIncludes(1, ...) says the view in slot 1 holds
        // the shipping_notes_layout include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"shipping_notes_layout"},
            new int[] {2},
            new int[] {com.ixtara.jarirapp.R.layout.shipping_notes_layout});
        // The ids take slots 3 to 17, because slots 0, 1 and 2 are already taken by the root, the
        // include's parent and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipping_speed_layout, 3);
        sViewsWithIds.put(R.id.shipping_speed_recycler, 4);
        sViewsWithIds.put(R.id.shipping_speed_progressBar, 5);
        sViewsWithIds.put(R.id.pick_myself_card, 6);
        sViewsWithIds.put(R.id.pick_myself, 7);
        sViewsWithIds.put(R.id.pick_other_card, 8);
        sViewsWithIds.put(R.id.pick_other, 9);
        sViewsWithIds.put(R.id.some_one_else_fields_layout, 10);
        sViewsWithIds.put(R.id.some_one_else_first_name, 11);
        sViewsWithIds.put(R.id.some_one_else_last_name, 12);
        sViewsWithIds.put(R.id.else_phone_number_layout, 13);
        sViewsWithIds.put(R.id.else_country_code, 14);
        sViewsWithIds.put(R.id.else_phone_number, 15);
        sViewsWithIds.put(R.id.some_one_else_iqama, 16);
        sViewsWithIds.put(R.id.next_button, 17);
    }
    /**
     * The root and the include's parent have no id in the table and no field in the base class, so
     * they are kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentShippingSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShippingSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the notes binding, which arrives in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[14]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) bindings[2]
            , (com.ixtara.jarirapp.customview.StateMaterialDesignButton) bindings[17]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[11]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[16]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[12]
            );
        // Registers the included binding as a child so its changes reach onFieldChange; this must
        // run after super has assigned lyShippingNotes.
        setContainedBinding(this.lyShippingNotes);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags read during mapping on both unnamed layouts.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (full rebind); bit 0 is left clear because the child is
                // invalidated on the next line.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are redrawn along with this binding's.
        lyShippingNotes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, work that is still pending in the notes
        // binding counts as pending here.
        if (lyShippingNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same owner, so any lifecycle-aware data it observes
        // follows the same lifecycle.
        lyShippingNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only field registered.
        switch (localFieldId) {
            case 0 :
                return onChangeLyShippingNotes((com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLyShippingNotes(com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding LyShippingNotes, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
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
            // Clearing before the child runs means that a change the child reports during its run
            // sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs whatever bindings are pending in the notes layout.
        executeBindingsOn(lyShippingNotes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lyShippingNotes
        flag 1 (0x2L): null
    flag mapping end*/
}
