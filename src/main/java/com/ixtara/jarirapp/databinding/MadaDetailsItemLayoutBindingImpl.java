/*
 * Concrete binding for the mada details layout, built over an already inflated root view. The
 * static sViewsWithIds table gives each id'd view a slot in an array that mapBindings fills in one
 * walk of the tree, and the private constructor casts those slots to the parent's typed fields.
 * The binding keeps no variables and observes nothing, so the dirty-flag cycle (invalidateAll sets
 * a bit, executeBindings clears it) carries no data and only drives hasPendingBindings.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class MadaDetailsItemLayoutBindingImpl extends MadaDetailsItemLayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root container, so the id'd views take slots 1 to 9 and the
        // array size passed to mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mada_card_number, 1);
        sViewsWithIds.put(R.id.mada_type_image, 2);
        sViewsWithIds.put(R.id.mada_exp_date, 3);
        sViewsWithIds.put(R.id.mada_holder_name, 4);
        sViewsWithIds.put(R.id.mada_cvv, 5);
        sViewsWithIds.put(R.id.save_mada_card_layout, 6);
        sViewsWithIds.put(R.id.save_mada_check, 7);
        sViewsWithIds.put(R.id.mada_buy_now_button, 8);
        sViewsWithIds.put(R.id.mada_buy_now_text, 9);
    }

    public MadaDetailsItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, since that constructor needs the
        // filled array to hand views to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MadaDetailsItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is registered for change tracking; each cast must match
        // the view type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[1]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[3]
            , (com.ixtara.jarirapp.customview.CheckoutInputField) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            );
        // Clears the binding tag the tooling left on the root container, leaving that tag free for
        // app code.
        this.madaDetailsLayoutContainer.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value of mDirtyFlags, set
                // before this constructor body runs, is replaced by the single flag 0x1.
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
        // Stores nothing and returns true for any variableId.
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
            // Clearing the bit is the whole binding pass; hasPendingBindings then returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
