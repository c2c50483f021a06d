/*
 * Concrete binding for pdp_offers_info_layout, with no variables and no observable fields. The
 * constructor has mapBindings collect the root and 51 id-tagged views into a 52-slot array. It
 * casts each slot to its widget type and hands them to the base constructor in the base class's
 * parameter order. It keeps the root privately, then marks the binding dirty. mDirtyFlags is the
 * only mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * resets it, each inside a lock on this instance.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class PdpOffersInfoLayoutBindingImpl extends PdpOffersInfoLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot index. The indices run 1 to 51 without gaps, and slot 0 is taken
     * by the root. A new id needs the next free index, the array size in the constructor raised to
     * match, and a cast added in the super call.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gifts_header_layout, 1);
        sViewsWithIds.put(R.id.pdp_gift_currency_text, 2);
        sViewsWithIds.put(R.id.pdp_gift_value_text, 3);
        sViewsWithIds.put(R.id.pdp_gifts_expanded_layout, 4);
        sViewsWithIds.put(R.id.pdp_gifts_expanded_header, 5);
        sViewsWithIds.put(R.id.pdp_gift_expanded_currency_text, 6);
        sViewsWithIds.put(R.id.pdp_gift_expanded_value_text, 7);
        sViewsWithIds.put(R.id.pdp_gifts_recycler, 8);
        sViewsWithIds.put(R.id.pdp_offer_deadline_layout, 9);
        sViewsWithIds.put(R.id.pdp_offer_deadline_text, 10);
        sViewsWithIds.put(R.id.pdp_people_bought_layout, 11);
        sViewsWithIds.put(R.id.pdp_people_bought_count_text, 12);
        sViewsWithIds.put(R.id.pdp_discounts_layout, 13);
        sViewsWithIds.put(R.id.pdp_discount_text, 14);
        sViewsWithIds.put(R.id.pdp_save_layout, 15);
        sViewsWithIds.put(R.id.pdp_title_text, 16);
        sViewsWithIds.put(R.id.pdp_save_text, 17);
        sViewsWithIds.put(R.id.pdp_terms_layout, 18);
        sViewsWithIds.put(R.id.lyFormat, 19);
        sViewsWithIds.put(R.id.cardEbook, 20);
        sViewsWithIds.put(R.id.lyEbook, 21);
        sViewsWithIds.put(R.id.progressEbook, 22);
        sViewsWithIds.put(R.id.ivEbook, 23);
        sViewsWithIds.put(R.id.lyTitleEbook, 24);
        sViewsWithIds.put(R.id.tvEbookTitle, 25);
        sViewsWithIds.put(R.id.tvEbookNote, 26);
        sViewsWithIds.put(R.id.lyPriceEbook, 27);
        sViewsWithIds.put(R.id.tvPriceEbookTitle, 28);
        sViewsWithIds.put(R.id.tvPriceEbook, 29);
        sViewsWithIds.put(R.id.tvVatEbook, 30);
        sViewsWithIds.put(R.id.cardPrinted, 31);
        sViewsWithIds.put(R.id.lyPrinted, 32);
        sViewsWithIds.put(R.id.progressPrinted, 33);
        sViewsWithIds.put(R.id.ivPrinted, 34);
        sViewsWithIds.put(R.id.lyTitlePrinted, 35);
        sViewsWithIds.put(R.id.tvPrintedTitle, 36);
        sViewsWithIds.put(R.id.lyPricePrinted, 37);
        sViewsWithIds.put(R.id.tvPricePrintedTitle, 38);
        sViewsWithIds.put(R.id.tvPricePrinted, 39);
        sViewsWithIds.put(R.id.tvVatPrinted, 40);
        sViewsWithIds.put(R.id.cardAudio, 41);
        sViewsWithIds.put(R.id.lyAudio, 42);
        sViewsWithIds.put(R.id.progressAudio, 43);
        sViewsWithIds.put(R.id.ivAudio, 44);
        sViewsWithIds.put(R.id.lyTitleAudio, 45);
        sViewsWithIds.put(R.id.tvAudioTitle, 46);
        sViewsWithIds.put(R.id.tvAudioNote, 47);
        sViewsWithIds.put(R.id.lyPriceAudio, 48);
        sViewsWithIds.put(R.id.tvPriceAudioTitle, 49);
        sViewsWithIds.put(R.id.tvPriceAudio, 50);
        sViewsWithIds.put(R.id.tvVatAudio, 51);
    }
    /**
     * Starts as all ones, so a pending bind is reported even before the constructor's
     * invalidateAll sets it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Holds the root view from slot 0. The root is not in sViewsWithIds, so the base class has no
     * public field for it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public PdpOffersInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 is one root slot plus the 51 mapped ids. If the size were smaller than the highest
        // index plus one, mapBindings could not store the views with higher indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private PdpOffersInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order. For example, cardAudio's id maps
        // to slot 41, so bindings[41] is cast to CardView and passed first. The root-level
        // LinearLayout in slot 0 does not appear here at all.
        super(bindingComponent, root, 0
            , (CardView) bindings[41]
            , (CardView) bindings[20]
            , (CardView) bindings[31]
            , (CardView) bindings[1]
            , (ImageView) bindings[44]
            , (ImageView) bindings[23]
            , (ImageView) bindings[34]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[21]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[37]
            , (RelativeLayout) bindings[32]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[35]
            , (TajwalRegular) bindings[14]
            , (LinearLayout) bindings[13]
            , (TajwalRegular) bindings[2]
            , (TajwalRegular) bindings[6]
            , (TajwalBold) bindings[7]
            , (TajwalBold) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TajwalBold) bindings[10]
            , (TajwalBold) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[15]
            , (TajwalRegular) bindings[17]
            , (LinearLayout) bindings[18]
            , (TajwalBold) bindings[16]
            , (ProgressBar) bindings[43]
            , (ProgressBar) bindings[22]
            , (ProgressBar) bindings[33]
            , (TajwalRegular) bindings[47]
            , (TajwalBold) bindings[46]
            , (TajwalRegular) bindings[26]
            , (TajwalBold) bindings[25]
            , (TajwalBold) bindings[50]
            , (TajwalRegular) bindings[49]
            , (TajwalBold) bindings[29]
            , (TajwalRegular) bindings[28]
            , (TajwalBold) bindings[39]
            , (TajwalRegular) bindings[38]
            , (TajwalBold) bindings[36]
            , (TajwalRegular) bindings[51]
            , (TajwalRegular) bindings[30]
            , (TajwalRegular) bindings[40]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the inflated layout carried on its root for mapBindings to find.
        // setRootTag then stores this binding on the root, so later lookups from the view return
        // this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests never sees unassigned
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag is
        // written.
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
        // No variables are declared for this layout, so the passed value is not stored, whatever
        // variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so every change
        // callback reports that nothing was handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the only work is resetting the flags to 0, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
