/*
 * Binds the purchases-needed layout, whose views carry no binding expressions. A static table maps
 * ten view ids and one included separator layout to array slots. The constructor casts those slots
 * into the parent's fields and keeps the separator binding privately. No field is observed, so
 * only invalidateAll sets the dirty flag. executeBindings clears the flag and runs the separator's
 * pending work.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentPurchasesNeededBindingImpl extends FragmentPurchasesNeededBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: 0 is the root FrameLayout, 1 is the LinearLayoutCompat holding
        // the include, 2 is the separator binding, and 3 to 12 are the ten id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"benefits_separator"},
            new int[] {2},
            new int[] {R.layout.benefits_separator});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spend_text, 3);
        sViewsWithIds.put(R.id.amount_progress, 4);
        sViewsWithIds.put(R.id.spent_text, 5);
        sViewsWithIds.put(R.id.progress_max, 6);
        sViewsWithIds.put(R.id.check_image, 7);
        sViewsWithIds.put(R.id.add_invoice_label, 8);
        sViewsWithIds.put(R.id.invoices_card, 9);
        sViewsWithIds.put(R.id.invoices_recycler, 10);
        sViewsWithIds.put(R.id.link_card, 11);
        sViewsWithIds.put(R.id.progress_bar, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * The parent class has no field for the separator include, so its binding is held here, and
     * every lifecycle and rebind call below forwards to it.
     */
    @NonNull
    private final com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding mboundView11;

    /**
     * Every bit is set at first, so the binding counts as dirty until invalidateAll sets it to
     * 0x1, the only bit this class uses.
     */
    private long mDirtyFlags = -1L;

    public FragmentPurchasesNeededBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPurchasesNeededBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means nothing is observed, which matches onFieldChange returning false. Example:
        // slot 8 is passed first because addInvoiceLabel is the parent's first parameter.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[6]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) bindings[2];
        // Makes this binding the separator's container, so rebinds the separator requests are
        // routed through this binding.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the separator dirty as well, so the next pass refreshes both.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the separator counts as pending here, even after this binding's own
        // flag has been cleared.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No field here holds a variable; any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the separator the same owner, so anything it observes follows the same lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is reported as not handled, and no bit is
        // set.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the separator is bound, so a change during the pass
            // leaves a fresh pending bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
    }
}
