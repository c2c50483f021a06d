/*
 * Maps the inflated payment fragment layout into its views and five included layout bindings, and
 * keeps them in step. The constructor fills a 23-slot array through mapBindings and the two static
 * tables, hands the typed slots to the superclass, and registers each included binding. Each
 * included binding is an observed local field. When one reports a change, onFieldChange routes it
 * by field index to a handler that sets that binding's bit in mDirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all five included
 * bindings; this binding has no expressions of its own.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root frame, 1 and 2 are two linear containers, 3 to 7 hold the
        // included bindings, and 8 to 22 the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The totals layout is included inside the container at slot 1, and its binding is stored
        // in slot 7.
        sIncludes.setIncludes(1
                , new String[] {"checkout_totals_layout"}
                , new int[] {7}
                , new int[] {R.layout.checkout_totals_layout});
        // Four layouts are included inside the container at slot 2 and take slots 3 to 6 in the
        // listed order; for example payment_methods_selected_layout lands in slot 5.
        sIncludes.setIncludes(2
                , new String[] {"shipping_notes_layout", "payment_methods_layout", "payment_methods_selected_layout", "payment_saved_cards_layout"}
                , new int[] {3, 4, 5, 6}
                , new int[] {R.layout.shipping_notes_layout, R.layout.payment_methods_layout, R.layout.payment_methods_selected_layout, R.layout.payment_saved_cards_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must agree with the casts in the constructor: scroll_layout at 8 becomes
        // scrollLayout, and progress_bar at 22 becomes progressBar.
        sViewsWithIds.put(R.id.scroll_layout, 8);
        sViewsWithIds.put(R.id.shipping_head_title, 9);
        sViewsWithIds.put(R.id.shipping_card_view, 10);
        sViewsWithIds.put(R.id.shipping_address_title, 11);
        sViewsWithIds.put(R.id.shipping_address_text, 12);
        sViewsWithIds.put(R.id.edit_shipping, 13);
        sViewsWithIds.put(R.id.partial_payment_success_message_card, 14);
        sViewsWithIds.put(R.id.qitaf_success_image, 15);
        sViewsWithIds.put(R.id.qitaf_added_amount, 16);
        sViewsWithIds.put(R.id.qitaf_remaining_amount, 17);
        sViewsWithIds.put(R.id.details_layout_title, 18);
        sViewsWithIds.put(R.id.details_title, 19);
        sViewsWithIds.put(R.id.sub_total_arrow, 20);
        sViewsWithIds.put(R.id.products_recycler, 21);
        sViewsWithIds.put(R.id.progress_bar, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, ids 0 to 4 in onFieldChange, one per included
        // binding. Arguments follow the superclass parameter order, not slot order; for example
        // detailsLayoutTitle comes from slot 18 and frame from slot 0.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[18]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (com.ixtara.jarirapp.databinding.PaymentMethodsLayoutBinding) bindings[4]
            , (com.ixtara.jarirapp.databinding.PaymentMethodsSelectedLayoutBinding) bindings[5]
            , (com.ixtara.jarirapp.databinding.PaymentSavedCardsLayoutBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[16]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[12]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding) bindings[7]
            );
        // The root frame in slot 0 is reached through the inherited frame field, so there is no
        // separate field for slot 0 here.
        this.frame.setTag(null);
        // Each of the five included bindings is registered as contained by this one; the other
        // four follow below.
        setContainedBinding(this.lyShippingNotes);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.paymentMethodsLayout);
        setContainedBinding(this.paymentMethodsSelectedLayout);
        setContainedBinding(this.paymentSavedCardsLayout);
        setContainedBinding(this.totalsLayout);
        setRootTag(root);
        // Sets the invalidate bit, pushes invalidation into every included binding and requests
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set, so the binding is pending from creation.
                // 0x20 is the full-invalidation bit; it replaces the five per-include bits because
                // the next execution runs all the includes anyway.
                mDirtyFlags = 0x20L;
        }
        lyShippingNotes.invalidateAll();
        paymentMethodsLayout.invalidateAll();
        paymentMethodsSelectedLayout.invalidateAll();
        paymentSavedCardsLayout.invalidateAll();
        totalsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in a fixed order: the first included binding with pending work returns true, and
        // false comes only when all five are idle.
        if (lyShippingNotes.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodsLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentMethodsSelectedLayout.hasPendingBindings()) {
            return true;
        }
        if (paymentSavedCardsLayout.hasPendingBindings()) {
            return true;
        }
        if (totalsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each included binding, so they all observe under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lyShippingNotes.setLifecycleOwner(lifecycleOwner);
        paymentMethodsLayout.setLifecycleOwner(lifecycleOwner);
        paymentMethodsSelectedLayout.setLifecycleOwner(lifecycleOwner);
        paymentSavedCardsLayout.setLifecycleOwner(lifecycleOwner);
        totalsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the included binding: 0 totals, 1 saved cards, 2 shipping notes, 3
        // payment methods, 4 selected methods. An unknown id returns false, so nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeTotalsLayout((com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding) object, fieldId);
            case 1 :
                return onChangePaymentSavedCardsLayout((com.ixtara.jarirapp.databinding.PaymentSavedCardsLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLyShippingNotes((com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding) object, fieldId);
            case 3 :
                return onChangePaymentMethodsLayout((com.ixtara.jarirapp.databinding.PaymentMethodsLayoutBinding) object, fieldId);
            case 4 :
                return onChangePaymentMethodsSelectedLayout((com.ixtara.jarirapp.databinding.PaymentMethodsSelectedLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTotalsLayout(com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBinding TotalsLayout, int fieldId) {
        // Only field id 0 sets the totals bit 0x1 and returns true; any other field id leaves the
        // flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the totals handler but with bit 0x2; the shipping notes, payment methods and
     * selected methods handlers below use 0x4, 0x8 and 0x10.
     */
    private boolean onChangePaymentSavedCardsLayout(com.ixtara.jarirapp.databinding.PaymentSavedCardsLayoutBinding PaymentSavedCardsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLyShippingNotes(com.ixtara.jarirapp.databinding.ShippingNotesLayoutBinding LyShippingNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodsLayout(com.ixtara.jarirapp.databinding.PaymentMethodsLayoutBinding PaymentMethodsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentMethodsSelectedLayout(com.ixtara.jarirapp.databinding.PaymentMethodsSelectedLayoutBinding PaymentMethodsSelectedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared under the lock before the includes run, so a change reported
            // while they execute sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        // The included bindings execute one after another in this order; none of this binding's
        // own views are set here.
        executeBindingsOn(lyShippingNotes);
        executeBindingsOn(paymentMethodsLayout);
        executeBindingsOn(paymentMethodsSelectedLayout);
        executeBindingsOn(paymentSavedCardsLayout);
        executeBindingsOn(totalsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): totalsLayout
        flag 1 (0x2L): paymentSavedCardsLayout
        flag 2 (0x4L): lyShippingNotes
        flag 3 (0x8L): paymentMethodsLayout
        flag 4 (0x10L): paymentMethodsSelectedLayout
        flag 5 (0x20L): null
    flag mapping end*/
}
