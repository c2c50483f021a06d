/*
 * Wraps the inflated login-success screen, whose root is a FrameLayout, and exposes its 30
 * id-bearing child views through the parent binding's fields. The static table maps each view id
 * to a slot in the array that mapBindings fills. The private constructor casts each slot to its
 * view type and passes them to the superclass in a fixed order. The layout has no variables and no
 * observed fields, so binding state is one dirty flag: the constructor sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

public class FragmentLoginSuccessBindingImpl extends FragmentLoginSuccessBinding {

    /**
     * Null because this layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 through 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root FrameLayout, taken from slot 0. The parent type has no field for it, so it is held
     * here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so a new binding reads as pending. The constructor then narrows
     * it to the single bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edit_profile, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.email_text, 3);
        sViewsWithIds.put(R.id.mobile_text, 4);
        sViewsWithIds.put(R.id.discount_card, 5);
        sViewsWithIds.put(R.id.no_card_layout, 6);
        sViewsWithIds.put(R.id.retrieving_card_layout, 7);
        sViewsWithIds.put(R.id.discount_card_layout, 8);
        sViewsWithIds.put(R.id.inactive_bg_image, 9);
        sViewsWithIds.put(R.id.main_card, 10);
        sViewsWithIds.put(R.id.card_template_image, 11);
        sViewsWithIds.put(R.id.card_info_layout, 12);
        sViewsWithIds.put(R.id.card_number_text, 13);
        sViewsWithIds.put(R.id.card_name_text, 14);
        sViewsWithIds.put(R.id.card_date_text, 15);
        sViewsWithIds.put(R.id.in_active_card, 16);
        sViewsWithIds.put(R.id.inactive_message_text, 17);
        sViewsWithIds.put(R.id.view_card_details, 18);
        sViewsWithIds.put(R.id.browse_card, 19);
        sViewsWithIds.put(R.id.account_button, 20);
        sViewsWithIds.put(R.id.orders_button, 21);
        sViewsWithIds.put(R.id.wishlist_button, 22);
        sViewsWithIds.put(R.id.service_order_button, 23);
        sViewsWithIds.put(R.id.catalogs_button, 24);
        sViewsWithIds.put(R.id.showrooms_button, 25);
        sViewsWithIds.put(R.id.faqs_button, 26);
        sViewsWithIds.put(R.id.contact_button, 27);
        sViewsWithIds.put(R.id.about_button, 28);
        sViewsWithIds.put(R.id.logout_button, 29);
        sViewsWithIds.put(R.id.progress_bar, 30);
    }

    public FragmentLoginSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 31 is one root slot plus the 30 mapped ids, so the highest index, 30 for
        // progress_bar, fits. Adding an id to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private FragmentLoginSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and there are none. Arguments follow the
        // parent constructor's parameter order, not slot order; for example, slot 1, filled from
        // R.id.edit_profile, becomes editProfile.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[28] // aboutButton
                , (androidx.cardview.widget.CardView) bindings[20] // accountButton
                , (androidx.cardview.widget.CardView) bindings[19] // browseCard
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[15] // cardDateText
                , (android.widget.LinearLayout) bindings[12] // cardInfoLayout
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[14] // cardNameText
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[13] // cardNumberText
                , (android.widget.ImageView) bindings[11] // cardTemplateImage
                , (androidx.cardview.widget.CardView) bindings[24] // catalogsButton
                , (androidx.cardview.widget.CardView) bindings[27] // contactButton
                , (androidx.cardview.widget.CardView) bindings[5] // discountCard
                , (android.widget.FrameLayout) bindings[8] // discountCardLayout
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[1] // editProfile
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[3] // emailText
                , (androidx.cardview.widget.CardView) bindings[26] // faqsButton
                , (androidx.cardview.widget.CardView) bindings[16] // inActiveCard
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9] // inactiveBgImage
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[17] // inactiveMessageText
                , (androidx.cardview.widget.CardView) bindings[29] // logoutButton
                , (android.widget.FrameLayout) bindings[10] // mainCard
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[4] // mobileText
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[2] // nameText
                , (android.widget.LinearLayout) bindings[6] // noCardLayout
                , (androidx.cardview.widget.CardView) bindings[21] // ordersButton
                , (android.widget.ProgressBar) bindings[30] // progressBar
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7] // retrievingCardLayout
                , (androidx.cardview.widget.CardView) bindings[23] // serviceOrderButton
                , (androidx.cardview.widget.CardView) bindings[25] // showroomsButton
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[18] // viewCardDetails
                , (androidx.cardview.widget.CardView) bindings[22] // wishlistButton
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups on that view find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is guarded by this lock, so the set here and the
        // clear in executeBindings cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a pass is still owed. Only 0x1 is used, so this is true from
            // invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
