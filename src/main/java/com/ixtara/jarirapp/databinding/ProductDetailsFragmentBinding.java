/*
 * Declares the binding for the product_details_fragment layout as an abstract ViewDataBinding, so
 * the data binding library builds a concrete subclass that fills every field through the protected
 * constructor. Each field is either a plain view from the layout or a nested binding for an
 * included section. One of these is ProductDetailsImagePriceBinding, so the image and price
 * section is reached as pdpImagePriceLayout and then through that class's own fields. All inflate
 * and bind overloads funnel into ViewDataBinding with R.layout.product_details_fragment, using the
 * default binding component unless a component is passed in.
 */
package com.ixtara.jarirapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.TajwalBold;

/**
 * Because the class is abstract, callers cannot construct it; instances come from the static
 * inflate and bind methods.
 */
public abstract class ProductDetailsFragmentBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout: its views are reached through this object's own
   * fields, not found directly in this layout.
   */
  @NonNull
  public final PdpAddToCartStickyLayoutBinding addToCartContainer;

  /**
   * LinearLayout-typed fields like this one are single views in this layout, unlike the fields
   * typed with a Binding class.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout lyConfig;

  @NonNull
  public final LinearLayout lyContainer;

  @NonNull
  public final LinearLayout lyDetails;

  @NonNull
  public final LinearLayout lyFull;

  @NonNull
  public final CompareStickyLayoutBinding lyStickyCompare;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final PdpAdditionalInformationLayoutBinding pdpAdditionalInformationLayout;

  @NonNull
  public final PdpAvailabilityLayoutBinding pdpAvailabilityLayout;

  @NonNull
  public final PdpBenefitsLayoutBinding pdpBenefitsLayout;

  @NonNull
  public final BenefitsSeparatorBinding pdpBenefitsSeparator;

  @NonNull
  public final PdpBoughtAlsoLayoutBinding pdpBoughtAlsoLayout;

  @NonNull
  public final PdpBuyTogetherLayoutBinding pdpBuyTogetherLayout;

  @NonNull
  public final PdpCmsLayoutBinding pdpCmsLayout;

  @NonNull
  public final PdpCompareLayoutBinding pdpCompareLayout;

  @NonNull
  public final PdpCustomerReviewsLayoutBinding pdpCustomersReviewsLayout;

  @NonNull
  public final PdpEmkanLayoutBinding pdpEmkanLayout;

  @NonNull
  public final PdpFeaturesLayoutBinding pdpFeaturesLayout;

  @NonNull
  public final PdpFromManufactureLayoutBinding pdpFromManufactureLayout;

  /**
   * Typed as ProductDetailsImagePriceBinding, the class defined below, so that section sits one
   * level deeper; for example, its title view is pdpImagePriceLayout.headerTitle.
   */
  @NonNull
  public final ProductDetailsImagePriceBinding pdpImagePriceLayout;

  @NonNull
  public final PdpOffersInfoLayoutBinding pdpOffersInfoLayout;

  @NonNull
  public final PdpProReviewsLayoutBinding pdpProReviewsLayout;

  @NonNull
  public final PdpReportIssueProductLayoutBinding pdpReportIssueProductLayout;

  @NonNull
  public final PdpShareWishCompareLayoutBinding pdpShareWishCompareLayout;

  @NonNull
  public final PdpShowroomsLayoutBinding pdpShowroomsLayout;

  @NonNull
  public final PdpSimilarLayoutBinding pdpSimilarLayout;

  @NonNull
  public final PdpSpecificationLayoutBinding pdpSpecificationsLayout;

  @NonNull
  public final PdpSuggestedLayoutBinding pdpSuggestedLayout;

  @NonNull
  public final PdpTabbyLayoutBinding pdpTabbyLayout;

  @NonNull
  public final PdpWarrantyLayoutBinding pdpWarrantyLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarLayout;

  /**
   * As a RecyclerView, rvConfig shows nothing until an adapter and a layout manager are set on it,
   * and this class sets neither.
   */
  @NonNull
  public final RecyclerView rvConfig;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TagNotShippableLayoutBinding shippingTagViewLayout;

  @NonNull
  public final LinearLayout showroomDetailsLayout;

  @NonNull
  public final TajwalBold showroomDetailsTitle;

  @NonNull
  public final ImageView subTotalArrow;

  @NonNull
  public final TagContentLayoutBinding tagContentLayout;

  /**
   * The parameters after the first three arrive in field order and are stored as given; the first
   * three go straight to ViewDataBinding, with _localFieldCount chosen by the subclass.
   */
  protected ProductDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PdpAddToCartStickyLayoutBinding addToCartContainer, LinearLayout emptyLayout,
      LinearLayout lyConfig, LinearLayout lyContainer, LinearLayout lyDetails, LinearLayout lyFull,
      CompareStickyLayoutBinding lyStickyCompare, LinearLayout lyTop,
      PdpAdditionalInformationLayoutBinding pdpAdditionalInformationLayout,
      PdpAvailabilityLayoutBinding pdpAvailabilityLayout, PdpBenefitsLayoutBinding pdpBenefitsLayout,
      BenefitsSeparatorBinding pdpBenefitsSeparator,
      PdpBoughtAlsoLayoutBinding pdpBoughtAlsoLayout,
      PdpBuyTogetherLayoutBinding pdpBuyTogetherLayout, PdpCmsLayoutBinding pdpCmsLayout,
      PdpCompareLayoutBinding pdpCompareLayout,
      PdpCustomerReviewsLayoutBinding pdpCustomersReviewsLayout, PdpEmkanLayoutBinding pdpEmkanLayout,
      PdpFeaturesLayoutBinding pdpFeaturesLayout,
      PdpFromManufactureLayoutBinding pdpFromManufactureLayout,
      ProductDetailsImagePriceBinding pdpImagePriceLayout,
      PdpOffersInfoLayoutBinding pdpOffersInfoLayout,
      PdpProReviewsLayoutBinding pdpProReviewsLayout,
      PdpReportIssueProductLayoutBinding pdpReportIssueProductLayout,
      PdpShareWishCompareLayoutBinding pdpShareWishCompareLayout,
      PdpShowroomsLayoutBinding pdpShowroomsLayout, PdpSimilarLayoutBinding pdpSimilarLayout,
      PdpSpecificationLayoutBinding pdpSpecificationsLayout,
      PdpSuggestedLayoutBinding pdpSuggestedLayout, PdpTabbyLayoutBinding pdpTabbyLayout,
      PdpWarrantyLayoutBinding pdpWarrantyLayout, ProgressBar progressBar,
      LinearLayout progressBarLayout, RecyclerView rvConfig, NestedScrollView scrollView,
      TagNotShippableLayoutBinding shippingTagViewLayout, LinearLayout showroomDetailsLayout,
      TajwalBold showroomDetailsTitle, ImageView subTotalArrow,
      TagContentLayoutBinding tagContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartContainer = addToCartContainer;
    this.emptyLayout = emptyLayout;
    this.lyConfig = lyConfig;
    this.lyContainer = lyContainer;
    this.lyDetails = lyDetails;
    this.lyFull = lyFull;
    this.lyStickyCompare = lyStickyCompare;
    this.lyTop = lyTop;
    this.pdpAdditionalInformationLayout = pdpAdditionalInformationLayout;
    this.pdpAvailabilityLayout = pdpAvailabilityLayout;
    this.pdpBenefitsLayout = pdpBenefitsLayout;
    this.pdpBenefitsSeparator = pdpBenefitsSeparator;
    this.pdpBoughtAlsoLayout = pdpBoughtAlsoLayout;
    this.pdpBuyTogetherLayout = pdpBuyTogetherLayout;
    this.pdpCmsLayout = pdpCmsLayout;
    this.pdpCompareLayout = pdpCompareLayout;
    this.pdpCustomersReviewsLayout = pdpCustomersReviewsLayout;
    this.pdpEmkanLayout = pdpEmkanLayout;
    this.pdpFeaturesLayout = pdpFeaturesLayout;
    this.pdpFromManufactureLayout = pdpFromManufactureLayout;
    this.pdpImagePriceLayout = pdpImagePriceLayout;
    this.pdpOffersInfoLayout = pdpOffersInfoLayout;
    this.pdpProReviewsLayout = pdpProReviewsLayout;
    this.pdpReportIssueProductLayout = pdpReportIssueProductLayout;
    this.pdpShareWishCompareLayout = pdpShareWishCompareLayout;
    this.pdpShowroomsLayout = pdpShowroomsLayout;
    this.pdpSimilarLayout = pdpSimilarLayout;
    this.pdpSpecificationsLayout = pdpSpecificationsLayout;
    this.pdpSuggestedLayout = pdpSuggestedLayout;
    this.pdpTabbyLayout = pdpTabbyLayout;
    this.pdpWarrantyLayout = pdpWarrantyLayout;
    this.progressBar = progressBar;
    this.progressBarLayout = progressBarLayout;
    this.rvConfig = rvConfig;
    this.scrollView = scrollView;
    this.shippingTagViewLayout = shippingTagViewLayout;
    this.showroomDetailsLayout = showroomDetailsLayout;
    this.showroomDetailsTitle = showroomDetailsTitle;
    this.subTotalArrow = subTotalArrow;
    this.tagContentLayout = tagContentLayout;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload, so
   * both paths inflate the same layout.
   */
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null, as its annotation allows, and is forwarded unchanged to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.product_details_fragment, adds it to root when
    // attachToRoot is true, and returns the binding for the new views.
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, this chain always inflates detached, because the two-argument overload
    // passes null and false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductDetailsFragmentBinding>inflateInternal(inflater, R.layout.product_details_fragment, null, false, component);
  }

  @NonNull
  public static ProductDetailsFragmentBinding bind(@NonNull View view) {
    // Binds views that already exist, such as a hierarchy inflated elsewhere from the same layout,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ProductDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind resolves the binding for view against
    // R.layout.product_details_fragment, and the result is cast to this abstract type.
    return (ProductDetailsFragmentBinding)bind(component, view, R.layout.product_details_fragment);
  }
}
