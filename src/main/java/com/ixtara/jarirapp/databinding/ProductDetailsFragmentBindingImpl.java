/*
 * Binds a product-details screen whose content is split into 26 nested layout bindings plus one
 * shipping tag view, and keeps them refreshed as a single tree. The static tables tell the base
 * class which slots of a 42-entry view array hold nested layouts and which hold plain views with
 * ids. The constructors fill that array, hand the slots to the parent constructor, link each
 * nested binding to this one and then mark everything dirty. Changes reported by any nested
 * binding set one bit in a shared dirty-flag word. Invalidation, pending checks, lifecycle
 * propagation and execution then walk the same nested bindings in a fixed order.
 */
package com.ixtara.jarirapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtara.jarirapp.R;

/**
 * Holds no binding expressions of its own. Its work is forwarding invalidation, pending checks,
 * lifecycle owners and execution to the nested bindings, and recording which of them changed.
 */
public class ProductDetailsFragmentBindingImpl extends ProductDetailsFragmentBinding  {

    /**
     * Maps each container slot to the layouts it includes and to the slots where their bindings
     * land. It is built once in the static block and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of plain views that need a field to their slot in the bindings array. These
     * views are found by id rather than by include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 42 so that every slot index used below, from 0 up to 41, has a place in the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Slot 1 is the container for the image and price section, and its included binding is
        // stored in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"product_details_image_price"},
            new int[] {7},
            new int[] {com.ixtara.jarirapp.R.layout.product_details_image_price});
        // The thirteen names, slot numbers and layout ids are parallel arrays and must stay the
        // same length and order. For example, the fourth name goes to slot 21 with the
        // specification layout id.
        sIncludes.setIncludes(2, 
            new String[] {"pdp_additional_information_layout", "pdp_warranty_layout", "pdp_cms_layout", "pdp_specification_layout", "pdp_report_issue_product_layout", "pdp_features_layout", "pdp_from_manufacture_layout", "pdp_customer_reviews_layout", "pdp_pro_reviews_layout", "pdp_bought_also_layout", "pdp_suggested_layout", "pdp_similar_layout", "pdp_compare_layout"},
            new int[] {18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30},
            new int[] {com.ixtara.jarirapp.R.layout.pdp_additional_information_layout, com.ixtara.jarirapp.R.layout.pdp_warranty_layout,
                com.ixtara.jarirapp.R.layout.pdp_cms_layout, com.ixtara.jarirapp.R.layout.pdp_specification_layout,
                com.ixtara.jarirapp.R.layout.pdp_report_issue_product_layout, com.ixtara.jarirapp.R.layout.pdp_features_layout,
                com.ixtara.jarirapp.R.layout.pdp_from_manufacture_layout, com.ixtara.jarirapp.R.layout.pdp_customer_reviews_layout,
                com.ixtara.jarirapp.R.layout.pdp_pro_reviews_layout, com.ixtara.jarirapp.R.layout.pdp_bought_also_layout,
                com.ixtara.jarirapp.R.layout.pdp_suggested_layout, com.ixtara.jarirapp.R.layout.pdp_similar_layout,
                com.ixtara.jarirapp.R.layout.pdp_compare_layout});
        // Slots 14 and 15 are skipped here because the container in slot 4 claims them. This is
        // why the numbers jump from 13 to 16.
        sIncludes.setIncludes(3, 
            new String[] {"pdp_emkan_layout", "pdp_tabby_layout", "pdp_offers_info_layout", "tag_content_layout", "pdp_availability_layout", "pdp_benefits_layout", "pdp_share_wish_compare_layout", "pdp_buy_together_layout"},
            new int[] {8, 9, 10, 11, 12, 13, 16, 17},
            new int[] {com.ixtara.jarirapp.R.layout.pdp_emkan_layout, com.ixtara.jarirapp.R.layout.pdp_tabby_layout,
                com.ixtara.jarirapp.R.layout.pdp_offers_info_layout, com.ixtara.jarirapp.R.layout.tag_content_layout,
                com.ixtara.jarirapp.R.layout.pdp_availability_layout, com.ixtara.jarirapp.R.layout.pdp_benefits_layout,
                com.ixtara.jarirapp.R.layout.pdp_share_wish_compare_layout, com.ixtara.jarirapp.R.layout.pdp_buy_together_layout});
        // Slot 4 is the container that becomes boundView4. It holds the benefits separator (14)
        // and the showrooms section (15).
        sIncludes.setIncludes(4, 
            new String[] {"benefits_separator", "pdp_showrooms_layout"},
            new int[] {14, 15},
            new int[] {com.ixtara.jarirapp.R.layout.benefits_separator, com.ixtara.jarirapp.R.layout.pdp_showrooms_layout});
        // Slot 5 is the container that becomes boundView5. It holds the two sticky bars at slots
        // 31 and 32, the last slots used for includes.
        sIncludes.setIncludes(5, 
            new String[] {"compare_sticky_layout", "pdp_add_to_cart_sticky_layout"},
            new int[] {31, 32},
            new int[] {com.ixtara.jarirapp.R.layout.compare_sticky_layout, com.ixtara.jarirapp.R.layout.pdp_add_to_cart_sticky_layout});
        // Slots 33 to 41 and slot 6 hold ordinary views located by id. Slot 0 and slots 1 to 5 are
        // tagged views that have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 is not an include entry. The private constructor wraps it itself by calling bind
        // on the shipping tag binding.
        sViewsWithIds.put(R.id.shipping_tag_view_layout, 6);
        sViewsWithIds.put(R.id.scroll_view, 33);
        sViewsWithIds.put(R.id.lyConfig, 34);
        sViewsWithIds.put(R.id.rvConfig, 35);
        sViewsWithIds.put(R.id.showroom_details_layout, 36);
        sViewsWithIds.put(R.id.showroom_details_title, 37);
        sViewsWithIds.put(R.id.sub_total_arrow, 38);
        sViewsWithIds.put(R.id.empty_layout, 39);
        sViewsWithIds.put(R.id.progress_bar_layout, 40);
        sViewsWithIds.put(R.id.progress_bar, 41);
    }
    /**
     * Holds the slot-4 container of the benefits separator and showrooms. It is kept as a private
     * field because the parent constructor does not receive it.
     */
    @NonNull
    private final android.widget.LinearLayout boundView4;
    /**
     * Holds the slot-5 container of the two sticky bars, kept private for the same reason as
     * boundView4.
     */
    @NonNull
    private final android.widget.LinearLayout boundView5;

    /**
     * Entry point used when inflating. It fills a 42-entry array from the root view using both
     * static tables, then passes that array to the private constructor.
     */
    public ProductDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects. The argument 26 equals the
     * number of nested bindings, and each one gets a local field id from 0 to 25 in onFieldChange.
     */
    private ProductDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 26
            , (com.ixtara.jarirapp.databinding.PdpAddToCartStickyLayoutBinding) bindings[32]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) bindings[31]
            , (android.widget.LinearLayout) bindings[3]
            , (com.ixtara.jarirapp.databinding.PdpAdditionalInformationLayoutBinding) bindings[18]
            , (com.ixtara.jarirapp.databinding.PdpAvailabilityLayoutBinding) bindings[12]
            , (com.ixtara.jarirapp.databinding.PdpBenefitsLayoutBinding) bindings[13]
            , (com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) bindings[14]
            , (com.ixtara.jarirapp.databinding.PdpBoughtAlsoLayoutBinding) bindings[27]
            , (com.ixtara.jarirapp.databinding.PdpBuyTogetherLayoutBinding) bindings[17]
            , (com.ixtara.jarirapp.databinding.PdpCmsLayoutBinding) bindings[20]
            , (com.ixtara.jarirapp.databinding.PdpCompareLayoutBinding) bindings[30]
            , (com.ixtara.jarirapp.databinding.PdpCustomerReviewsLayoutBinding) bindings[25]
            , (com.ixtara.jarirapp.databinding.PdpEmkanLayoutBinding) bindings[8]
            , (com.ixtara.jarirapp.databinding.PdpFeaturesLayoutBinding) bindings[23]
            , (com.ixtara.jarirapp.databinding.PdpFromManufactureLayoutBinding) bindings[24]
            , (com.ixtara.jarirapp.databinding.ProductDetailsImagePriceBinding) bindings[7]
            , (com.ixtara.jarirapp.databinding.PdpOffersInfoLayoutBinding) bindings[10]
            , (com.ixtara.jarirapp.databinding.PdpProReviewsLayoutBinding) bindings[26]
            , (com.ixtara.jarirapp.databinding.PdpReportIssueProductLayoutBinding) bindings[22]
            , (com.ixtara.jarirapp.databinding.PdpShareWishCompareLayoutBinding) bindings[16]
            , (com.ixtara.jarirapp.databinding.PdpShowroomsLayoutBinding) bindings[15]
            , (com.ixtara.jarirapp.databinding.PdpSimilarLayoutBinding) bindings[29]
            , (com.ixtara.jarirapp.databinding.PdpSpecificationLayoutBinding) bindings[21]
            , (com.ixtara.jarirapp.databinding.PdpSuggestedLayoutBinding) bindings[28]
            , (com.ixtara.jarirapp.databinding.PdpTabbyLayoutBinding) bindings[9]
            , (com.ixtara.jarirapp.databinding.PdpWarrantyLayoutBinding) bindings[19]
            , (android.widget.ProgressBar) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , bindings[6] != null ? com.ixtara.jarirapp.databinding.TagNotShippableLayoutBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[36]
            , (com.ixtara.jarirapp.customview.TajwalBold) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (com.ixtara.jarirapp.databinding.TagContentLayoutBinding) bindings[11]
            );
        // Linking each nested binding to this one lets its changes and rebinds reach onFieldChange
        // and the dirty flags here. Leaving a child out would mean that child's updates no longer
        // mark this binding dirty.
        setContainedBinding(this.addToCartContainer);
        // Clears the layout tags that were used to locate these containers while the array was
        // being filled, so those tags are not read again as binding markers.
        this.lyContainer.setTag(null);
        this.lyDetails.setTag(null);
        this.lyFull.setTag(null);
        setContainedBinding(this.lyStickyCompare);
        this.lyTop.setTag(null);
        // The slot 4 and slot 5 containers are assigned only after super returns, because the
        // parent constructor has no parameters for them.
        this.boundView4 = (android.widget.LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (android.widget.LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        setContainedBinding(this.pdpAdditionalInformationLayout);
        setContainedBinding(this.pdpAvailabilityLayout);
        setContainedBinding(this.pdpBenefitsLayout);
        setContainedBinding(this.pdpBenefitsSeparator);
        setContainedBinding(this.pdpBoughtAlsoLayout);
        setContainedBinding(this.pdpBuyTogetherLayout);
        setContainedBinding(this.pdpCmsLayout);
        setContainedBinding(this.pdpCompareLayout);
        setContainedBinding(this.pdpCustomersReviewsLayout);
        setContainedBinding(this.pdpEmkanLayout);
        setContainedBinding(this.pdpFeaturesLayout);
        setContainedBinding(this.pdpFromManufactureLayout);
        setContainedBinding(this.pdpImagePriceLayout);
        setContainedBinding(this.pdpOffersInfoLayout);
        setContainedBinding(this.pdpProReviewsLayout);
        setContainedBinding(this.pdpReportIssueProductLayout);
        setContainedBinding(this.pdpShareWishCompareLayout);
        setContainedBinding(this.pdpShowroomsLayout);
        setContainedBinding(this.pdpSimilarLayout);
        setContainedBinding(this.pdpSpecificationsLayout);
        setContainedBinding(this.pdpSuggestedLayout);
        setContainedBinding(this.pdpTabbyLayout);
        setContainedBinding(this.pdpWarrantyLayout);
        setContainedBinding(this.tagContentLayout);
        // Attaches this binding to the root view so that the binding can later be looked up from
        // the view.
        setRootTag(root);
        // Runs last so that every field it touches, including all nested bindings, is already
        // assigned. It also replaces the all-ones starting value of mDirtyFlags with the single
        // full-rebind bit.
        invalidateAll();
    }

    /**
     * Requests a complete refresh of this binding and of every nested binding, then schedules one
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4000000L is bit 26, one place past bits 0 to 25 used by the per-child change
                // handlers. It therefore marks a full rebind without matching any single child.
                mDirtyFlags = 0x4000000L;
        }
        // The children are invalidated in the order of their slots, 7 through 32, and each one
        // only marks itself dirty. Actual view updates wait for the rebind requested at the end.
        pdpImagePriceLayout.invalidateAll();
        pdpEmkanLayout.invalidateAll();
        pdpTabbyLayout.invalidateAll();
        pdpOffersInfoLayout.invalidateAll();
        tagContentLayout.invalidateAll();
        pdpAvailabilityLayout.invalidateAll();
        pdpBenefitsLayout.invalidateAll();
        pdpBenefitsSeparator.invalidateAll();
        pdpShowroomsLayout.invalidateAll();
        pdpShareWishCompareLayout.invalidateAll();
        pdpBuyTogetherLayout.invalidateAll();
        pdpAdditionalInformationLayout.invalidateAll();
        pdpWarrantyLayout.invalidateAll();
        pdpCmsLayout.invalidateAll();
        pdpSpecificationsLayout.invalidateAll();
        pdpReportIssueProductLayout.invalidateAll();
        pdpFeaturesLayout.invalidateAll();
        pdpFromManufactureLayout.invalidateAll();
        pdpCustomersReviewsLayout.invalidateAll();
        pdpProReviewsLayout.invalidateAll();
        pdpBoughtAlsoLayout.invalidateAll();
        pdpSuggestedLayout.invalidateAll();
        pdpSimilarLayout.invalidateAll();
        pdpCompareLayout.invalidateAll();
        lyStickyCompare.invalidateAll();
        addToCartContainer.invalidateAll();
        // Called once after all children are marked dirty, so that they are refreshed in a single
        // pass rather than one pass per child.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any nested binding has work waiting. It stops at the
     * first child that reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag word is read under the lock. The children are queried
            // afterwards, outside it, each through its own check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same slot order used by invalidateAll and
        // executeBindings.
        if (pdpImagePriceLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpEmkanLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpTabbyLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpOffersInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (tagContentLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpAvailabilityLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpBenefitsLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpBenefitsSeparator.hasPendingBindings()) {
            return true;
        }
        if (pdpShowroomsLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpShareWishCompareLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpBuyTogetherLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpAdditionalInformationLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpWarrantyLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpCmsLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpSpecificationsLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpReportIssueProductLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpFeaturesLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpFromManufactureLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpCustomersReviewsLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpProReviewsLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpBoughtAlsoLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpSuggestedLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpSimilarLayout.hasPendingBindings()) {
            return true;
        }
        if (pdpCompareLayout.hasPendingBindings()) {
            return true;
        }
        if (lyStickyCompare.hasPendingBindings()) {
            return true;
        }
        if (addToCartContainer.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flag word is zero and none of the 26 nested bindings has pending
        // work.
        return false;
    }

    /**
     * Stores nothing and reports every variable id as handled, whatever variable is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Passes the same owner, which may be null, to the base class and then to each of the 26
     * nested bindings, so their observation follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, before any nested binding receives it.
        super.setLifecycleOwner(lifecycleOwner);
        pdpImagePriceLayout.setLifecycleOwner(lifecycleOwner);
        pdpEmkanLayout.setLifecycleOwner(lifecycleOwner);
        pdpTabbyLayout.setLifecycleOwner(lifecycleOwner);
        pdpOffersInfoLayout.setLifecycleOwner(lifecycleOwner);
        tagContentLayout.setLifecycleOwner(lifecycleOwner);
        pdpAvailabilityLayout.setLifecycleOwner(lifecycleOwner);
        pdpBenefitsLayout.setLifecycleOwner(lifecycleOwner);
        pdpBenefitsSeparator.setLifecycleOwner(lifecycleOwner);
        pdpShowroomsLayout.setLifecycleOwner(lifecycleOwner);
        pdpShareWishCompareLayout.setLifecycleOwner(lifecycleOwner);
        pdpBuyTogetherLayout.setLifecycleOwner(lifecycleOwner);
        pdpAdditionalInformationLayout.setLifecycleOwner(lifecycleOwner);
        pdpWarrantyLayout.setLifecycleOwner(lifecycleOwner);
        pdpCmsLayout.setLifecycleOwner(lifecycleOwner);
        pdpSpecificationsLayout.setLifecycleOwner(lifecycleOwner);
        pdpReportIssueProductLayout.setLifecycleOwner(lifecycleOwner);
        pdpFeaturesLayout.setLifecycleOwner(lifecycleOwner);
        pdpFromManufactureLayout.setLifecycleOwner(lifecycleOwner);
        pdpCustomersReviewsLayout.setLifecycleOwner(lifecycleOwner);
        pdpProReviewsLayout.setLifecycleOwner(lifecycleOwner);
        pdpBoughtAlsoLayout.setLifecycleOwner(lifecycleOwner);
        pdpSuggestedLayout.setLifecycleOwner(lifecycleOwner);
        pdpSimilarLayout.setLifecycleOwner(lifecycleOwner);
        pdpCompareLayout.setLifecycleOwner(lifecycleOwner);
        lyStickyCompare.setLifecycleOwner(lifecycleOwner);
        addToCartContainer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from a linked child to its handler by local field id. These ids follow a
     * different order from the slot numbers, for example id 0 is the image-price binding at slot 7
     * and id 1 is the compare binding at slot 30.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the one binding type registered under that id. Swapping
        // ids between cases would cast the wrong type.
        switch (localFieldId) {
            case 0 :
                return onChangePdpImagePriceLayout((com.ixtara.jarirapp.databinding.ProductDetailsImagePriceBinding) object, fieldId);
            case 1 :
                return onChangePdpCompareLayout((com.ixtara.jarirapp.databinding.PdpCompareLayoutBinding) object, fieldId);
            case 2 :
                return onChangePdpAdditionalInformationLayout((com.ixtara.jarirapp.databinding.PdpAdditionalInformationLayoutBinding) object, fieldId);
            case 3 :
                return onChangePdpShowroomsLayout((com.ixtara.jarirapp.databinding.PdpShowroomsLayoutBinding) object, fieldId);
            case 4 :
                return onChangePdpOffersInfoLayout((com.ixtara.jarirapp.databinding.PdpOffersInfoLayoutBinding) object, fieldId);
            case 5 :
                return onChangePdpWarrantyLayout((com.ixtara.jarirapp.databinding.PdpWarrantyLayoutBinding) object, fieldId);
            case 6 :
                return onChangeTagContentLayout((com.ixtara.jarirapp.databinding.TagContentLayoutBinding) object, fieldId);
            case 7 :
                return onChangePdpAvailabilityLayout((com.ixtara.jarirapp.databinding.PdpAvailabilityLayoutBinding) object, fieldId);
            case 8 :
                return onChangePdpFromManufactureLayout((com.ixtara.jarirapp.databinding.PdpFromManufactureLayoutBinding) object, fieldId);
            case 9 :
                return onChangePdpEmkanLayout((com.ixtara.jarirapp.databinding.PdpEmkanLayoutBinding) object, fieldId);
            case 10 :
                return onChangePdpReportIssueProductLayout((com.ixtara.jarirapp.databinding.PdpReportIssueProductLayoutBinding) object, fieldId);
            case 11 :
                return onChangePdpTabbyLayout((com.ixtara.jarirapp.databinding.PdpTabbyLayoutBinding) object, fieldId);
            case 12 :
                return onChangePdpSuggestedLayout((com.ixtara.jarirapp.databinding.PdpSuggestedLayoutBinding) object, fieldId);
            case 13 :
                return onChangePdpShareWishCompareLayout((com.ixtara.jarirapp.databinding.PdpShareWishCompareLayoutBinding) object, fieldId);
            case 14 :
                return onChangePdpCustomersReviewsLayout((com.ixtara.jarirapp.databinding.PdpCustomerReviewsLayoutBinding) object, fieldId);
            case 15 :
                return onChangeAddToCartContainer((com.ixtara.jarirapp.databinding.PdpAddToCartStickyLayoutBinding) object, fieldId);
            case 16 :
                return onChangePdpSpecificationsLayout((com.ixtara.jarirapp.databinding.PdpSpecificationLayoutBinding) object, fieldId);
            case 17 :
                return onChangeLyStickyCompare((com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding) object, fieldId);
            case 18 :
                return onChangePdpBuyTogetherLayout((com.ixtara.jarirapp.databinding.PdpBuyTogetherLayoutBinding) object, fieldId);
            case 19 :
                return onChangePdpSimilarLayout((com.ixtara.jarirapp.databinding.PdpSimilarLayoutBinding) object, fieldId);
            case 20 :
                return onChangePdpBenefitsSeparator((com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding) object, fieldId);
            case 21 :
                return onChangePdpBenefitsLayout((com.ixtara.jarirapp.databinding.PdpBenefitsLayoutBinding) object, fieldId);
            case 22 :
                return onChangePdpCmsLayout((com.ixtara.jarirapp.databinding.PdpCmsLayoutBinding) object, fieldId);
            case 23 :
                return onChangePdpBoughtAlsoLayout((com.ixtara.jarirapp.databinding.PdpBoughtAlsoLayoutBinding) object, fieldId);
            case 24 :
                return onChangePdpFeaturesLayout((com.ixtara.jarirapp.databinding.PdpFeaturesLayoutBinding) object, fieldId);
            case 25 :
                return onChangePdpProReviewsLayout((com.ixtara.jarirapp.databinding.PdpProReviewsLayoutBinding) object, fieldId);
        }
        // Ids outside 0 to 25 are not tracked here, so they are reported as not handled and set no
        // flag.
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangePdpImagePriceLayout(com.ixtara.jarirapp.databinding.ProductDetailsImagePriceBinding pdpImagePriceLayout, int fieldId) {
        // A nonzero field id means a single property inside the child changed, which the child
        // handles itself. Only a whole-binding change marks this one dirty.
        if (fieldId != 0) {
            return false;
        }
        // The handler for local field id n sets bit 1 << n. Here id 0 sets bit 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the caller the change was recorded and a rebind is needed.
        return true;
    }
    /**
     * Local field id 1, so it sets bit 1 << 1, which is 0x2.
     */
    private boolean onChangePdpCompareLayout(com.ixtara.jarirapp.databinding.PdpCompareLayoutBinding pdpCompareLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Local field id 2, which sets 0x4.
     */
    private boolean onChangePdpAdditionalInformationLayout(com.ixtara.jarirapp.databinding.PdpAdditionalInformationLayoutBinding pdpAdditionalInformationLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Local field id 3, which sets 0x8.
     */
    private boolean onChangePdpShowroomsLayout(com.ixtara.jarirapp.databinding.PdpShowroomsLayoutBinding pdpShowroomsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Local field id 4, which sets 0x10, that is 16.
     */
    private boolean onChangePdpOffersInfoLayout(com.ixtara.jarirapp.databinding.PdpOffersInfoLayoutBinding pdpOffersInfoLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Local field id 5, which sets 0x20, that is 1 << 5 or 32.
     */
    private boolean onChangePdpWarrantyLayout(com.ixtara.jarirapp.databinding.PdpWarrantyLayoutBinding pdpWarrantyLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Local field id 6, which sets 0x40.
     */
    private boolean onChangeTagContentLayout(com.ixtara.jarirapp.databinding.TagContentLayoutBinding tagContentLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Local field id 7, which sets 0x80.
     */
    private boolean onChangePdpAvailabilityLayout(com.ixtara.jarirapp.databinding.PdpAvailabilityLayoutBinding pdpAvailabilityLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    /**
     * Local field id 8, which sets 0x100.
     */
    private boolean onChangePdpFromManufactureLayout(com.ixtara.jarirapp.databinding.PdpFromManufactureLayoutBinding pdpFromManufactureLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Local field id 9, which sets 0x200.
     */
    private boolean onChangePdpEmkanLayout(com.ixtara.jarirapp.databinding.PdpEmkanLayoutBinding pdpEmkanLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Local field id 10, which sets 0x400.
     */
    private boolean onChangePdpReportIssueProductLayout(com.ixtara.jarirapp.databinding.PdpReportIssueProductLayoutBinding pdpReportIssueProductLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Local field id 11, which sets 0x800.
     */
    private boolean onChangePdpTabbyLayout(com.ixtara.jarirapp.databinding.PdpTabbyLayoutBinding pdpTabbyLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Local field id 12, which sets 0x1000.
     */
    private boolean onChangePdpSuggestedLayout(com.ixtara.jarirapp.databinding.PdpSuggestedLayoutBinding pdpSuggestedLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Local field id 13, which sets 0x2000.
     */
    private boolean onChangePdpShareWishCompareLayout(com.ixtara.jarirapp.databinding.PdpShareWishCompareLayoutBinding pdpShareWishCompareLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Local field id 14, which sets 0x4000.
     */
    private boolean onChangePdpCustomersReviewsLayout(com.ixtara.jarirapp.databinding.PdpCustomerReviewsLayoutBinding pdpCustomersReviewsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Local field id 15, which sets 0x8000, that is 1 << 15 or 32768.
     */
    private boolean onChangeAddToCartContainer(com.ixtara.jarirapp.databinding.PdpAddToCartStickyLayoutBinding addToCartContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Local field id 16, which sets 0x10000.
     */
    private boolean onChangePdpSpecificationsLayout(com.ixtara.jarirapp.databinding.PdpSpecificationLayoutBinding pdpSpecificationsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    /**
     * Local field id 17, which sets 0x20000.
     */
    private boolean onChangeLyStickyCompare(com.ixtara.jarirapp.databinding.CompareStickyLayoutBinding lyStickyCompare, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    /**
     * Local field id 18, which sets 0x40000.
     */
    private boolean onChangePdpBuyTogetherLayout(com.ixtara.jarirapp.databinding.PdpBuyTogetherLayoutBinding pdpBuyTogetherLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    /**
     * Local field id 19, which sets 0x80000.
     */
    private boolean onChangePdpSimilarLayout(com.ixtara.jarirapp.databinding.PdpSimilarLayoutBinding pdpSimilarLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    /**
     * Local field id 20, which sets 0x100000.
     */
    private boolean onChangePdpBenefitsSeparator(com.ixtara.jarirapp.databinding.BenefitsSeparatorBinding pdpBenefitsSeparator, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    /**
     * Local field id 21, which sets 0x200000.
     */
    private boolean onChangePdpBenefitsLayout(com.ixtara.jarirapp.databinding.PdpBenefitsLayoutBinding pdpBenefitsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    /**
     * Local field id 22, which sets 0x400000.
     */
    private boolean onChangePdpCmsLayout(com.ixtara.jarirapp.databinding.PdpCmsLayoutBinding pdpCmsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }
    /**
     * Local field id 23, which sets 0x800000.
     */
    private boolean onChangePdpBoughtAlsoLayout(com.ixtara.jarirapp.databinding.PdpBoughtAlsoLayoutBinding pdpBoughtAlsoLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        return true;
    }
    /**
     * Local field id 24, which sets 0x1000000.
     */
    private boolean onChangePdpFeaturesLayout(com.ixtara.jarirapp.databinding.PdpFeaturesLayoutBinding pdpFeaturesLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        return true;
    }
    /**
     * Local field id 25, the last one, which sets 0x2000000, that is 1 << 25. The next bit up,
     * 0x4000000, is the full-rebind bit used by invalidateAll.
     */
    private boolean onChangePdpProReviewsLayout(com.ixtara.jarirapp.databinding.PdpProReviewsLayoutBinding pdpProReviewsLayout, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        return true;
    }

    /**
     * Runs the pending update by clearing this binding's flags and then executing each nested
     * binding in slot order.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared before the children run. A child change recorded during their
        // execution therefore sets a fresh bit rather than being wiped out.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own to evaluate, so its whole update consists of
        // executing the children.
        executeBindingsOn(pdpImagePriceLayout);
        executeBindingsOn(pdpEmkanLayout);
        executeBindingsOn(pdpTabbyLayout);
        executeBindingsOn(pdpOffersInfoLayout);
        executeBindingsOn(tagContentLayout);
        executeBindingsOn(pdpAvailabilityLayout);
        executeBindingsOn(pdpBenefitsLayout);
        executeBindingsOn(pdpBenefitsSeparator);
        executeBindingsOn(pdpShowroomsLayout);
        executeBindingsOn(pdpShareWishCompareLayout);
        executeBindingsOn(pdpBuyTogetherLayout);
        executeBindingsOn(pdpAdditionalInformationLayout);
        executeBindingsOn(pdpWarrantyLayout);
        executeBindingsOn(pdpCmsLayout);
        executeBindingsOn(pdpSpecificationsLayout);
        executeBindingsOn(pdpReportIssueProductLayout);
        executeBindingsOn(pdpFeaturesLayout);
        executeBindingsOn(pdpFromManufactureLayout);
        executeBindingsOn(pdpCustomersReviewsLayout);
        executeBindingsOn(pdpProReviewsLayout);
        executeBindingsOn(pdpBoughtAlsoLayout);
        executeBindingsOn(pdpSuggestedLayout);
        executeBindingsOn(pdpSimilarLayout);
        executeBindingsOn(pdpCompareLayout);
        // The two sticky bars in slots 31 and 32 run last, matching their position in the slot
        // order.
        executeBindingsOn(lyStickyCompare);
        executeBindingsOn(addToCartContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
