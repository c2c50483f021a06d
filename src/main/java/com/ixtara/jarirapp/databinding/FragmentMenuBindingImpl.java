/*
 * Concrete binding for the fragment_menu layout, whose root is a CoordinatorLayout. Static tables
 * tell mapBindings where each id-bearing view and each of three included layouts (a login sheet
 * and two badge items) lands in a 34-slot array. The constructor passes those slots to the parent
 * fields and registers the included bindings as children. State is a three-bit dirty mask under
 * the instance lock. Invalidation, pending checks, lifecycle owner and execution each act on this
 * binding and then on the children: cart badge, wish-list badge, login sheet.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.BR;
import com.ixtara.jarirapp.R;

public class FragmentMenuBindingImpl extends FragmentMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Root CoordinatorLayout from slot 0. The parent has no field for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Binding for the included login_sheet layout, from slot 5. It has no parent field, so only
     * this class reaches it.
     */
    @NonNull
    private final com.ixtara.jarirapp.databinding.LoginSheetBinding mboundView01;
    /**
     * Container in slot 1 that holds the cart badge include. It is kept here so its tag can be
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Bit 0x1 marks a wish-list badge change, 0x2 a cart badge change, and 0x4 a full
     * invalidation. The initial -1 sets every bit until the constructor's invalidateAll narrows it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized 34 to match the bindings array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // For the view in slot 0, the root, an include tagged "login_sheet" goes into slot 5 as a
        // login_sheet binding. The three arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0
                , new String[]{"login_sheet"}
                , new int[]{5}
                , new int[]{R.layout.login_sheet});
        // The container in slot 1 includes a badge layout bound into slot 3, which the constructor
        // casts to lyCartBadge. Slot 2 below does the same into slot 4 for lyBadgeWishList.
        sIncludes.setIncludes(1
                , new String[]{"badge_item_layout"}
                , new int[]{3}
                , new int[]{R.layout.badge_item_layout});
        sIncludes.setIncludes(2
                , new String[]{"badge_item_layout"}
                , new int[]{4}
                , new int[]{R.layout.badge_item_layout});
        // Plain views start at slot 6, after the root, the two containers and the three include
        // slots, and run through slot 33.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nested, 6);
        sViewsWithIds.put(R.id.rlLogin, 7);
        sViewsWithIds.put(R.id.login_continer, 8);
        sViewsWithIds.put(R.id.rlAccount, 9);
        sViewsWithIds.put(R.id.account_container, 10);
        sViewsWithIds.put(R.id.user_name, 11);
        sViewsWithIds.put(R.id.rlCart, 12);
        sViewsWithIds.put(R.id.cart_container, 13);
        sViewsWithIds.put(R.id.rlWishList, 14);
        sViewsWithIds.put(R.id.favorite_list_container, 15);
        sViewsWithIds.put(R.id.wishlist_sperator, 16);
        sViewsWithIds.put(R.id.trackOrder_continer, 17);
        sViewsWithIds.put(R.id.serviceOrder_continer, 18);
        sViewsWithIds.put(R.id.jarir_services, 19);
        sViewsWithIds.put(R.id.catalogues_container, 20);
        sViewsWithIds.put(R.id.help_continer, 21);
        sViewsWithIds.put(R.id.location_continer, 22);
        sViewsWithIds.put(R.id.language_continer, 23);
        sViewsWithIds.put(R.id.textLanguage, 24);
        sViewsWithIds.put(R.id.country_container, 25);
        sViewsWithIds.put(R.id.ivFlag, 26);
        sViewsWithIds.put(R.id.textCountry, 27);
        sViewsWithIds.put(R.id.progress, 28);
        sViewsWithIds.put(R.id.rec_category, 29);
        sViewsWithIds.put(R.id.lyFooter, 30);
        sViewsWithIds.put(R.id.rvFooterContent, 31);
        sViewsWithIds.put(R.id.rvFooterLinks, 32);
        sViewsWithIds.put(R.id.rvFooterCopyRight, 33);
    }

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indices 0 to 33, as laid out in the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 declares two observed local fields, numbered 0 and 1 in onFieldChange for the
        // wish-list and cart badges. Arguments follow the parent's parameter order, not slot
        // order. For example, R.id.rvFooterLinks maps to slot 32, and bindings[32] becomes
        // rvFooterLinks even though it comes after rvFooterCopyRight (slot 33) in the list.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[10] // accountContainer
                , (android.view.View) bindings[13] // cartContainer
                , (android.view.View) bindings[20] // cataloguesContainer
                , (android.view.View) bindings[25] // countryContainer
                , (android.view.View) bindings[15] // favoriteListContainer
                , (android.view.View) bindings[21] // helpContiner
                , (android.widget.ImageView) bindings[26] // ivFlag
                , (android.view.View) bindings[19] // jarirServices
                , (android.view.View) bindings[23] // languageContiner
                , (android.view.View) bindings[22] // locationContiner
                , (android.view.View) bindings[8] // loginContiner
                , (com.ixtara.jarirapp.databinding.BadgeItemLayoutBinding) bindings[4] //lyBadgeWishList
                , (com.ixtara.jarirapp.databinding.BadgeItemLayoutBinding) bindings[3] //lyCartBadge
                , (android.widget.LinearLayout) bindings[30] // lyFooter
                , (androidx.core.widget.NestedScrollView) bindings[6] // nested
                , (android.widget.ProgressBar) bindings[28] // progress
                , (androidx.recyclerview.widget.RecyclerView) bindings[29] // recCategory
                , (android.widget.RelativeLayout) bindings[9] // rlAccount
                , (android.widget.RelativeLayout) bindings[12] // rlCart
                , (android.widget.RelativeLayout) bindings[7] // rlLogin
                , (android.widget.RelativeLayout) bindings[14] // rlWishList
                , (androidx.recyclerview.widget.RecyclerView) bindings[31] // rvFooterContent
                , (androidx.recyclerview.widget.RecyclerView) bindings[33] // rvFooterCopyRight
                , (androidx.recyclerview.widget.RecyclerView) bindings[32] // rvFooterLinks
                , (android.view.View) bindings[18] // serviceOrderContiner
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[27] // textCountry
                , (com.ixtara.jarirapp.customview.TajwalRegular) bindings[24] // textLanguage
                , (android.view.View) bindings[17] // trackOrderContiner
                , (com.ixtara.jarirapp.customview.TajwalBold) bindings[11] // userName
                , (android.widget.LinearLayout) bindings[16] // wishlistSperator
        );
        // Makes the two badge bindings children of this one, so their rebind requests are routed
        // through it.
        setContainedBinding(this.lyBadgeWishList);
        setContainedBinding(this.lyCartBadge);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The login sheet from slot 5 is cast and registered as a child in the same way.
        this.mboundView01 = (com.ixtara.jarirapp.databinding.LoginSheetBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit and invalidates all three children, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending badge bits; a full pass covers them
            // anyway.
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so a full rebind reaches the views inside the included
        // layouts, not only this layout's own.
        lyCartBadge.invalidateAll();
        lyBadgeWishList.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. After that, one pending child is enough to make the whole
        // binding report pending.
        if (lyCartBadge.hasPendingBindings()) {
            return true;
        }
        if (lyBadgeWishList.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child keeps its own lifecycle owner, so without passing this one on, the included
        // layouts would keep whatever owner they had before.
        super.setLifecycleOwner(lifecycleOwner);
        lyCartBadge.setLifecycleOwner(lifecycleOwner);
        lyBadgeWishList.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field ids are the two observed local fields. Any other id falls through to false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLyBadgeWishList((com.ixtara.jarirapp.databinding.BadgeItemLayoutBinding) object, fieldId);
            case 1:
                return onChangeLyCartBadge((com.ixtara.jarirapp.databinding.BadgeItemLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLyBadgeWishList(com.ixtara.jarirapp.databinding.BadgeItemLayoutBinding LyBadgeWishList, int fieldId) {
        // Only a change reported for all properties (BR._all) marks the badge dirty. A change to
        // one named property returns false here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLyCartBadge(com.ixtara.jarirapp.databinding.BadgeItemLayoutBinding LyCartBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Example: after a pass clears the mask to 0, a cart badge change sets it to 0x2,
                // and hasPendingBindings returns true.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change that arrives during their passes sets a
            // bit again instead of being wiped afterward.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only runs each child's pending
        // bindings.
        executeBindingsOn(lyCartBadge);
        executeBindingsOn(lyBadgeWishList);
        executeBindingsOn(mboundView01);
    }
}
