/*
 * Gives typed access to the views of the payment-methods layout through the data-binding library.
 * A static table maps each view id to a slot, and the public constructor has mapBindings fill an
 * 80-slot array from the inflated tree. The private constructor then casts each slot to its view
 * type and passes it up as a field, keeping the slot 0 scroll view locally. The layout declares no
 * variables, so binding state is one dirty-flag word that invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, each under this object's lock.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

/**
 * Holds no bound data of its own: it only locates views and tracks whether a rebind is pending.
 */
public class PaymentMethodsLayoutBindingImpl extends PaymentMethodsLayoutBinding  {

    /**
     * Null tells mapBindings that this layout pulls in no other layouts through include tags, so
     * every slot holds a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; it is filled once in the static
     * block below and only read afterwards by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 79 are each used once; slot 0 has no entry here and is read by the private
        // constructor as the scroll view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must stay below the 80 passed to mapBindings and agree with the cast in
        // the private constructor: credit_card_button goes to slot 1, which is read back as
        // bindings[1] and cast to CardView.
        sViewsWithIds.put(R.id.credit_card_button, 1);
        sViewsWithIds.put(R.id.mada_card_button, 2);
        sViewsWithIds.put(R.id.mada_images, 3);
        sViewsWithIds.put(R.id.cod_button, 4);
        sViewsWithIds.put(R.id.cod_image, 5);
        sViewsWithIds.put(R.id.tap_button, 6);
        sViewsWithIds.put(R.id.tap_image, 7);
        sViewsWithIds.put(R.id.coc_button, 8);
        sViewsWithIds.put(R.id.coc_images, 9);
        sViewsWithIds.put(R.id.showroom_button, 10);
        sViewsWithIds.put(R.id.showroom_image, 11);
        sViewsWithIds.put(R.id.loyalty_program_button, 12);
        sViewsWithIds.put(R.id.loyalty_program_recycler, 13);
        sViewsWithIds.put(R.id.loyalty_program_title_text, 14);
        sViewsWithIds.put(R.id.qitaf_button, 15);
        sViewsWithIds.put(R.id.qitaf_image, 16);
        sViewsWithIds.put(R.id.mokafa_button, 17);
        sViewsWithIds.put(R.id.mokafa_image, 18);
        sViewsWithIds.put(R.id.quara_finance_button, 19);
        sViewsWithIds.put(R.id.quara_finance_image, 20);
        sViewsWithIds.put(R.id.tamara_button, 21);
        sViewsWithIds.put(R.id.tamara_image, 22);
        sViewsWithIds.put(R.id.tamara_title_text, 23);
        sViewsWithIds.put(R.id.tamara_payment_charge_text, 24);
        sViewsWithIds.put(R.id.tamara_package_button, 25);
        sViewsWithIds.put(R.id.tamara_package_image, 26);
        sViewsWithIds.put(R.id.tamara_package_title_text, 27);
        sViewsWithIds.put(R.id.tamara_package_payment_charge_text, 28);
        sViewsWithIds.put(R.id.buy_now_pay_later_button, 29);
        sViewsWithIds.put(R.id.buy_now_pay_later_recycler, 30);
        sViewsWithIds.put(R.id.buy_now_pay_later_title_text, 31);
        sViewsWithIds.put(R.id.tamara_six_button, 32);
        sViewsWithIds.put(R.id.tamara_six_image, 33);
        sViewsWithIds.put(R.id.tamara_six_title_text, 34);
        sViewsWithIds.put(R.id.tamara_six_payment_charge_text, 35);
        sViewsWithIds.put(R.id.tamara_six_package_button, 36);
        sViewsWithIds.put(R.id.tamara_six_package_image, 37);
        sViewsWithIds.put(R.id.tamara_six_package_title_text, 38);
        sViewsWithIds.put(R.id.tamara_six_package_payment_charge_text, 39);
        sViewsWithIds.put(R.id.payfort_button, 40);
        sViewsWithIds.put(R.id.payfort_image, 41);
        sViewsWithIds.put(R.id.payfort_title_text, 42);
        sViewsWithIds.put(R.id.tabby_button, 43);
        sViewsWithIds.put(R.id.tabby_image, 44);
        sViewsWithIds.put(R.id.tabby_title_text, 45);
        sViewsWithIds.put(R.id.tabby_payment_charge_text, 46);
        sViewsWithIds.put(R.id.tabby_package_button, 47);
        sViewsWithIds.put(R.id.tabby_package_image, 48);
        sViewsWithIds.put(R.id.tabby_package_title_text, 49);
        sViewsWithIds.put(R.id.tabby_package_payment_charge_text, 50);
        sViewsWithIds.put(R.id.tabby_six_button, 51);
        sViewsWithIds.put(R.id.tabby_six_image, 52);
        sViewsWithIds.put(R.id.tabby_six_title_text, 53);
        sViewsWithIds.put(R.id.tabby_six_payment_charge_text, 54);
        sViewsWithIds.put(R.id.tabby_six_package_button, 55);
        sViewsWithIds.put(R.id.tabby_six_package_image, 56);
        sViewsWithIds.put(R.id.tabby_six_package_title_text, 57);
        sViewsWithIds.put(R.id.tabby_six_package_payment_charge_text, 58);
        sViewsWithIds.put(R.id.knet_button, 59);
        sViewsWithIds.put(R.id.knet_image, 60);
        sViewsWithIds.put(R.id.knetv2_button, 61);
        sViewsWithIds.put(R.id.knetv2_image, 62);
        sViewsWithIds.put(R.id.benefit_button, 63);
        sViewsWithIds.put(R.id.benefit_image, 64);
        sViewsWithIds.put(R.id.tap_knet_button, 65);
        sViewsWithIds.put(R.id.tap_knet_image, 66);
        sViewsWithIds.put(R.id.tap_benefit_button, 67);
        sViewsWithIds.put(R.id.tap_benefit_image, 68);
        sViewsWithIds.put(R.id.paypal_button, 69);
        sViewsWithIds.put(R.id.paypal_image, 70);
        sViewsWithIds.put(R.id.installment_button, 71);
        sViewsWithIds.put(R.id.installment_recycler, 72);
        sViewsWithIds.put(R.id.installment_title_text, 73);
        sViewsWithIds.put(R.id.quara_button, 74);
        sViewsWithIds.put(R.id.quara_image, 75);
        sViewsWithIds.put(R.id.emkan_button, 76);
        sViewsWithIds.put(R.id.emkan_image, 77);
        sViewsWithIds.put(R.id.sadad_button, 78);
        sViewsWithIds.put(R.id.sadad_image, 79);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * mapBindings walks the inflated tree once and drops each view it recognises into an
     * Object[80], sized as the 79 id slots plus slot 0; a view the layout lacks leaves its slot
     * null, and that null is what the matching public field receives.
     */
    public PaymentMethodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 80, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed first is the count of observed local fields, none here, so no observable is
     * registered. The remaining arguments follow the superclass parameter order, not slot order:
     * the list opens with slots 63, 64 and 29. Adding a view therefore means inserting its slot at
     * the matching parameter position, with a cast that fits the view's real class, or
     * construction fails with ClassCastException.
     */
    private PaymentMethodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[63]
            , (android.widget.ImageView) bindings[64]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (androidx.cardview.widget.CardView) bindings[71]
            , (androidx.recyclerview.widget.RecyclerView) bindings[72]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[73]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.ImageView) bindings[60]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (android.widget.ImageView) bindings[62]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[50]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[49]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[58]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[57]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[54]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[53]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[39]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[35]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[34]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[65]
            , (android.widget.ImageView) bindings[66]
            );
        // Slot 0 gets no public field, only this private handle.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the inflated view carried so mapBindings could find it, leaving the
        // view's tag unset.
        this.scrollView.setTag(null);
        // Ties this binding to the root view so later lookups on that view find this instance
        // instead of building another.
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings reports true until executeBindings has
        // run.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag this layout needs, replacing the all-ones initial value. It then
     * asks requestRebind to schedule executeBindings rather than running it on the caller's stack.
     */
    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings, and again after each
     * invalidateAll; with nothing else bound, the flag word is the whole answer.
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
     * No variables are declared, so nothing is stored for any id; the method still returns true
     * for whatever variableId is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields there is nothing to mark dirty, so changes never request a rebind
     * from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no binding expressions to evaluate, so a pass only resets the flags to 0, which
     * keeps hasPendingBindings false until the next invalidateAll.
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
