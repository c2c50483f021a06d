/*
 * Builds the data binding for the checkout fragment layout. A static table maps view ids and
 * included layouts to slots in a 61-entry view array, and the constructor casts those slots into
 * the base class's fields and the eight included child bindings. A long bitmask records pending
 * work: each child binding owns one bit and full invalidation owns a ninth. Changes reported by a
 * child set its bit, invalidateAll and executeBindings pass the work on to every child, and
 * setVariable stores nothing, so this binding's own pass only clears the mask and runs the
 * children.
 */
package com.ixtara.jarirapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.customview.TajwalBold;
import com.ixtara.jarirapp.customview.TajwalRegular;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding
{
    /**
     * For each parent slot, lists the included layout names, the array slots their bindings go
     * into and their layout resources; 61 is the total size of the array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the array slot that mapBindings stores the view in; the slots used are
     * 6 and 15 to 60.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slots 0, 1, 2, 4 and 5 hold the root frame and the containers for the included layouts; slot
     * 3 goes to the base class as savedAddressesLayout instead.
     */
    private final FrameLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    private final LinearLayout mboundView5;
    /**
     * Bits 0x1 to 0x80 belong to the eight included bindings, one each, and 256 marks a full
     * invalidation; zero means nothing is pending.
     */
    private long mDirtyFlags;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(61)).setIncludes(1, new String[] { "checkout_totals_layout" }, new int[] { 14 }, new int[] { R.layout.checkout_totals_layout });
        // Slot 2 holds four included layouts whose bindings go to slots 7 to 10 in the listed
        // order, so array[8] must be the guest info binding that the constructor casts it to.
        FragmentCheckoutBindingImpl.sIncludes.setIncludes(2, new String[] { "chekout_logged_in_layout", "guest_info_checkout_layout", "map_availability_selected_collection_delivery_layout", "map_selected_collection_layout" }, new int[] { 7, 8, 9, 10 }, new int[] { R.layout.chekout_logged_in_layout, R.layout.guest_info_checkout_layout, R.layout.map_availability_selected_collection_delivery_layout, R.layout.map_selected_collection_layout });
        FragmentCheckoutBindingImpl.sIncludes.setIncludes(4, new String[] { "map_selected_delivery_layout" }, new int[] { 11 }, new int[] { R.layout.map_selected_delivery_layout });
        FragmentCheckoutBindingImpl.sIncludes.setIncludes(5, new String[] { "shopping_preference_layout", "estimate_time_text_layout" }, new int[] { 12, 13 }, new int[] { R.layout.shopping_preference_layout, R.layout.estimate_time_text_layout });
        (sViewsWithIds = new SparseIntArray()).put(R.id.internation_tag, 6);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.scroll, 15);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.shipping_card_view, 16);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.pickup_card, 17);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.pickup_button, 18);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.ivCollection, 19);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.pickup_title, 20);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.delivery_card, 21);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.delivery_button, 22);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.ivDelivery, 23);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.delivery_title, 24);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.choose_preference_checkout_proceed, 25);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.delivery_layout, 26);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.choose_from_saved_address_title, 27);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.address_scroll, 28);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.saved_addresses_recycler, 29);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.add_addresse_cardview_btn, 30);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.add_addresse_cardview_btn_container, 31);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.saved_address_container, 32);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.address_title_text, 33);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.new_address_container, 34);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.shipping_speed_layout, 35);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.shipping_speed_recycler, 36);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.accept_jarir_offers_layout, 37);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.accept_jarir_offers_check_box, 38);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.accept_jarir_offers_text, 39);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_layout, 40);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_check_box, 41);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_details_layout, 42);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_first_name, 43);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_last_name, 44);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.else_phone_number_layout, 45);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_country_code, 46);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_phone_number, 47);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.some_one_else_iqama, 48);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.lyShippingSpeedCollection, 49);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.shipping_collection_title, 50);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.shipping_collection_value, 51);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.shipping_collection_date_title, 52);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.shipping_collection_date_value, 53);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.accept_terms_check_layout, 54);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.accept_terms_check_box, 55);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.terms_text, 56);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.continue_to_payment_button, 57);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.cardETA, 58);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.products_recycler, 59);
        FragmentCheckoutBindingImpl.sViewsWithIds.put(R.id.progress_bar, 60);
    }
    
    /**
     * mapBindings walks the inflated root and returns the 61-entry array described by the two
     * static tables.
     */
    public FragmentCheckoutBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, FragmentCheckoutBindingImpl.sIncludes, FragmentCheckoutBindingImpl.sViewsWithIds));
    }
    
    /**
     * Each cast index must match the static tables, or the wrong view type reaches a field and the
     * cast fails at runtime.
     */
    private FragmentCheckoutBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 8 is the number of locally observed fields, matching the eight cases of
        // onFieldChange. Slot 6 is a plain view, and its binding is built with bind only when that
        // view exists, otherwise the field is null.
        super(dataBindingComponent, view, 8, (CheckBox)array[38], (LinearLayout)array[37], (TajwalRegular)array[39], (CheckBox)array[55], (LinearLayout)array[54], (CardView)array[30], (FrameLayout)array[31], (ScrollView)array[28], (TajwalBold)array[33], (CardView)array[58], (TajwalBold)array[27], (TajwalBold)array[25], (StateMaterialDesignButton)array[57], (LinearLayout)array[22], (CardView)array[21], (LinearLayout)array[26], (TajwalBold)array[24], (LinearLayout)array[45], (GuestInfoCheckoutLayoutBinding)array[8], (array[6] != null) ? InternationalTagCheckoutLayoutBinding.bind((View)array[6]) : null, (AppCompatImageView)array[19], (AppCompatImageView)array[23], (EstimateTimeTextLayoutBinding)array[13], (MapAvailabilitySelectedCollectionDeliveryLayoutBinding)array[9], (MapSelectedDeliveryLayoutBinding)array[11], (MapSelectedCollectionLayoutBinding)array[10], (LinearLayout)array[49], (LinearLayout)array[34], (LinearLayout)array[18], (CardView)array[17], (TajwalBold)array[20], (RecyclerView)array[59], (ProgressBar)array[60], (LinearLayout)array[32], (LinearLayout)array[3], (RecyclerView)array[29], (NestedScrollView)array[15], (CardView)array[16], (TajwalRegular)array[52], (TajwalBold)array[53], (TajwalRegular)array[50], (TajwalBold)array[51], (LinearLayout)array[35], (RecyclerView)array[36], (ShoppingPreferenceLayoutBinding)array[12], (ChekoutLoggedInLayoutBinding)array[7], (CheckBox)array[41], (CheckoutInputField)array[46], (LinearLayout)array[42], (CheckoutInputField)array[43], (CheckoutInputField)array[48], (CheckoutInputField)array[44], (LinearLayout)array[40], (CheckoutInputField)array[47], (TajwalRegular)array[56], (CheckoutTotalsLayoutBinding)array[14]);
        // Sets every bit until invalidateAll at the end of the constructor replaces the mask with
        // 256.
        this.mDirtyFlags = -1L;
        // Attaches each included binding to this one as its container; the same is done for the
        // other child bindings further down.
        this.setContainedBinding(this.guestInfoLayout);
        this.setContainedBinding(this.lyETADetails);
        this.setContainedBinding(this.lyMapAvailability);
        this.setContainedBinding(this.lySelectedDeliveryShippingDetails);
        this.setContainedBinding(this.lySelectedShippingDetails);
        (this.mboundView0 = (FrameLayout)array[0]).setTag(null);
        (this.mboundView1 = (LinearLayout)array[1]).setTag(null);
        (this.mboundView2 = (LinearLayout)array[2]).setTag(null);
        (this.mboundView4 = (LinearLayout)array[4]).setTag(null);
        (this.mboundView5 = (LinearLayout)array[5]).setTag(null);
        // Clears the tags on the bound containers, including slot 3, so they are not taken for
        // views that still need binding.
        this.savedAddressesLayout.setTag(null);
        this.setContainedBinding(this.shoppingPreferenceView);
        this.setContainedBinding(this.signedLayout);
        this.setContainedBinding(this.totalsLayout);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Marks everything dirty and schedules the first binding pass.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 8, above the eight per-child bits, so a full invalidation is told apart
            // from any single child change.
            this.mDirtyFlags = 256L;
        }
        // Each child is invalidated too, so a full rebind reaches the included layouts before
        // requestRebind schedules executeBindings.
        this.signedLayout.invalidateAll();
        this.guestInfoLayout.invalidateAll();
        this.lyMapAvailability.invalidateAll();
        this.lySelectedShippingDetails.invalidateAll();
        this.lySelectedDeliveryShippingDetails.invalidateAll();
        this.shoppingPreferenceView.invalidateAll();
        this.lyETADetails.invalidateAll();
        this.totalsLayout.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this mask is non-zero; otherwise it asks each child in turn
        // and returns true at the first one with pending bindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.signedLayout.hasPendingBindings() || this.guestInfoLayout.hasPendingBindings() || this.lyMapAvailability.hasPendingBindings() || this.lySelectedShippingDetails.hasPendingBindings() || this.lySelectedDeliveryShippingDetails.hasPendingBindings() || this.shoppingPreferenceView.hasPendingBindings() || this.lyETADetails.hasPendingBindings() || this.totalsLayout.hasPendingBindings();
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every included binding, so their lifecycle-aware data follows
        // the fragment's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.signedLayout.setLifecycleOwner(lifecycleOwner);
        this.guestInfoLayout.setLifecycleOwner(lifecycleOwner);
        this.lyMapAvailability.setLifecycleOwner(lifecycleOwner);
        this.lySelectedShippingDetails.setLifecycleOwner(lifecycleOwner);
        this.lySelectedDeliveryShippingDetails.setLifecycleOwner(lifecycleOwner);
        this.shoppingPreferenceView.setLifecycleOwner(lifecycleOwner);
        this.lyETADetails.setLifecycleOwner(lifecycleOwner);
        this.totalsLayout.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // The first argument is the local field id, 0 to 7, and each case sets bit 1 << id. For
        // example, id 5, the guest info binding, sets 32.
        switch (n) {
            default: {
                // Ignores unknown field ids and requests no rebind.
                return false;
            }
            case 0: {
                return this.onChangeLyMapAvailability((MapAvailabilitySelectedCollectionDeliveryLayoutBinding)o, n2);
            }
            case 1: {
                return this.onChangeLySelectedDeliveryShippingDetails((MapSelectedDeliveryLayoutBinding)o, n2);
            }
            case 2: {
                return this.onChangeLyETADetails((EstimateTimeTextLayoutBinding)o, n2);
            }
            case 3: {
                return this.onChangeShoppingPreferenceView((ShoppingPreferenceLayoutBinding)o, n2);
            }
            case 4: {
                return this.onChangeTotalsLayout((CheckoutTotalsLayoutBinding)o, n2);
            }
            case 5: {
                return this.onChangeGuestInfoLayout((GuestInfoCheckoutLayoutBinding)o, n2);
            }
            case 6: {
                return this.onChangeSignedLayout((ChekoutLoggedInLayoutBinding)o, n2);
            }
            case 7: {
                return this.onChangeLySelectedShippingDetails((MapSelectedCollectionLayoutBinding)o, n2);
            }
        }
    }
    
    /**
     * Only property id 0, which the library uses for a change of all properties, marks the child
     * dirty. Any other id returns false and schedules nothing.
     */
    private boolean onChangeLyMapAvailability(final MapAvailabilitySelectedCollectionDeliveryLayoutBinding mapAvailabilitySelectedCollectionDeliveryLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeLySelectedDeliveryShippingDetails(final MapSelectedDeliveryLayoutBinding mapSelectedDeliveryLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeLyETADetails(final EstimateTimeTextLayoutBinding estimateTimeTextLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeShoppingPreferenceView(final ShoppingPreferenceLayoutBinding shoppingPreferenceLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeTotalsLayout(final CheckoutTotalsLayoutBinding checkoutTotalsLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeGuestInfoLayout(final GuestInfoCheckoutLayoutBinding guestInfoCheckoutLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                // 32 is 0x20, bit 5, which matches field id 5 in onFieldChange.
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeSignedLayout(final ChekoutLoggedInLayoutBinding chekoutLoggedInLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                // 64 is 0x40, bit 6, which matches field id 6.
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }
    
    private boolean onChangeLySelectedShippingDetails(final MapSelectedCollectionLayoutBinding mapSelectedCollectionLayoutBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run, so a change that arrives during the pass
        // sets its bit again and is not lost.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the pending bindings of each included layout in a fixed order; this binding has no
        // expressions of its own.
        this.executeBindingsOn(this.signedLayout);
        this.executeBindingsOn(this.guestInfoLayout);
        this.executeBindingsOn(this.lyMapAvailability);
        this.executeBindingsOn(this.lySelectedShippingDetails);
        this.executeBindingsOn(this.lySelectedDeliveryShippingDetails);
        this.executeBindingsOn(this.shoppingPreferenceView);
        this.executeBindingsOn(this.lyETADetails);
        this.executeBindingsOn(this.totalsLayout);
    }
    
    @Override
    public boolean setVariable(final int n, final Object o) {
        // Accepts any variable id and stores nothing, because no variable feeds the views.
        return true;
    }
}
