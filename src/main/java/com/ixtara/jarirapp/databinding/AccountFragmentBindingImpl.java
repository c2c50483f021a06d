/*
 * Concrete binding for account_fragment. At construction it walks the inflated view tree once,
 * fills an array of views indexed by slot, and hands each slot to the matching field of the
 * abstract parent. The layout declares no variables or expressions, so the rebinding cycle only
 * sets and clears one dirty flag. The constructor's invalidateAll marks it dirty and schedules a
 * rebind, and executeBindings later resets it without touching any view. Every read and write of
 * the flag is synchronized on the binding instance.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.R;

public class AccountFragmentBindingImpl extends AccountFragmentBinding  {

    /**
     * Stays null, which tells mapBindings there are no included-layout bindings to record.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array, with slot 0 left for the root. The
        // ids therefore occupy 1 through 54, which is why the array size passed to mapBindings is
        // 55. For example, R.id.welcome maps to slot 1, and the constructor passes that slot as
        // the welcome field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcome, 1);
        sViewsWithIds.put(R.id.lyEditProfile, 2);
        sViewsWithIds.put(R.id.tvEditProfile, 3);
        sViewsWithIds.put(R.id.ivEditArrow, 4);
        sViewsWithIds.put(R.id.account_name, 5);
        sViewsWithIds.put(R.id.account_email, 6);
        sViewsWithIds.put(R.id.account_phone, 7);
        sViewsWithIds.put(R.id.add_link_card, 8);
        sViewsWithIds.put(R.id.frameJarirCard, 9);
        sViewsWithIds.put(R.id.inactive_bg_image, 10);
        sViewsWithIds.put(R.id.main_card, 11);
        sViewsWithIds.put(R.id.lyHeaderCard, 12);
        sViewsWithIds.put(R.id.ivGroupJarir, 13);
        sViewsWithIds.put(R.id.card_template_image, 14);
        sViewsWithIds.put(R.id.card_info_layout, 15);
        sViewsWithIds.put(R.id.card_number_text, 16);
        sViewsWithIds.put(R.id.card_name_text, 17);
        sViewsWithIds.put(R.id.card_date_text, 18);
        sViewsWithIds.put(R.id.discount_card, 19);
        sViewsWithIds.put(R.id.discount_percent, 20);
        sViewsWithIds.put(R.id.in_active_card, 21);
        sViewsWithIds.put(R.id.inactive_message_text, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
        sViewsWithIds.put(R.id.lyStoreCredit, 24);
        sViewsWithIds.put(R.id.tvStoreCreditTitle, 25);
        sViewsWithIds.put(R.id.lyTransaction, 26);
        sViewsWithIds.put(R.id.tvTransaction, 27);
        sViewsWithIds.put(R.id.tvCurrency, 28);
        sViewsWithIds.put(R.id.tvStoreValue, 29);
        sViewsWithIds.put(R.id.lyOrders, 30);
        sViewsWithIds.put(R.id.lyViewOrder, 31);
        sViewsWithIds.put(R.id.shimmerOrder, 32);
        sViewsWithIds.put(R.id.rvOrder, 33);
        sViewsWithIds.put(R.id.lyWishList, 34);
        sViewsWithIds.put(R.id.lyViewWishList, 35);
        sViewsWithIds.put(R.id.shimmerWish, 36);
        sViewsWithIds.put(R.id.rvWishList, 37);
        sViewsWithIds.put(R.id.account_information, 38);
        sViewsWithIds.put(R.id.my_orders, 39);
        sViewsWithIds.put(R.id.wishlist, 40);
        sViewsWithIds.put(R.id.service_order, 41);
        sViewsWithIds.put(R.id.refund_requests, 42);
        sViewsWithIds.put(R.id.tps, 43);
        sViewsWithIds.put(R.id.addresses_book, 44);
        sViewsWithIds.put(R.id.payment_information, 45);
        sViewsWithIds.put(R.id.store_credit, 46);
        sViewsWithIds.put(R.id.jarir_discount_card, 47);
        sViewsWithIds.put(R.id.students_teachers_promotion, 48);
        sViewsWithIds.put(R.id.my_reviews, 49);
        sViewsWithIds.put(R.id.cardComplaints, 50);
        sViewsWithIds.put(R.id.logout_button, 51);
        sViewsWithIds.put(R.id.delete_button, 52);
        sViewsWithIds.put(R.id.twitter_connection, 53);
        sViewsWithIds.put(R.id.google_connection, 54);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public AccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings visits the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index. The size 55 must exceed the highest index, 54, to
        // hold every slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private AccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters exactly, and each cast
        // reads the slot sViewsWithIds assigned to that view's id. Reordering either list wires
        // fields to the wrong views or throws ClassCastException. The 0 before the views is the
        // local field count, so no observables are tracked.
        super(bindingComponent, root, 0
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[38]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[5]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (com.ixtara.jarirapp.customview.OCRATextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ixtara.jarirapp.customview.OCRATextView) bindings[17]
            , (com.ixtara.jarirapp.customview.OCRATextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[52]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[19]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[20]
            , (android.widget.FrameLayout) bindings[9]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[47]
            , (androidx.cardview.widget.CardView) bindings[51]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[49]
            , (androidx.cardview.widget.CardView) bindings[45]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[41]
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[32]
            , (com.mikelau.views.shimmer.ShimmerRecyclerViewX) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (androidx.cardview.widget.CardView) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[28]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[25]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[29]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[27]
            , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[53]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            );
        // Slot 0 is the root, a NestedScrollView. Its layout marker tag is cleared, and setRootTag
        // then stores this binding on the root so the binding can be found again from the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and bit 0x1L is the only bit this binding
                // sets.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers keeps this check consistent with
            // invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is neither stored nor used, and the result is
        // true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind; with a local field
        // count of 0, none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so executing bindings only clears the pending flag;
            // after that, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
