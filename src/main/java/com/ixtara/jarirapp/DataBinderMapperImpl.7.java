package com.ixtara.jarirapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtara.jarirapp.databinding.PdpReportBottomSheetDialogBindingImpl;
import com.ixtara.jarirapp.databinding.PdpReportIssueProductLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpReviewsTagsItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpShareWishCompareLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpShowroomsItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpShowroomsLayoutBindingArImpl;
import com.ixtara.jarirapp.databinding.PdpShowroomsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpSimilarLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpSpecificationLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpSuggestedLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpTabbyLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpTamaraLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpVerticalShowroomsItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpWarrantyLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpZoomRecyclerItemBindingImpl;
import com.ixtara.jarirapp.databinding.PickupLocationsDialogItemBindingImpl;
import com.ixtara.jarirapp.databinding.PriceHistogramLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ProReviewItemBindingImpl;
import com.ixtara.jarirapp.databinding.ProductCardItemBindingImpl;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBindingImpl;
import com.ixtara.jarirapp.databinding.ProductDetailsImagePriceBindingImpl;
import com.ixtara.jarirapp.databinding.ProductGridListItemBindingImpl;
import com.ixtara.jarirapp.databinding.ProductGridListItemMainLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ProductListItemBindingImpl;
import com.ixtara.jarirapp.databinding.ProductTagItemBindingImpl;
import com.ixtara.jarirapp.databinding.ProtectionPackageLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ProtectionProductItemBindingImpl;
import com.ixtara.jarirapp.databinding.QitafDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.Quara99DetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.QuaraDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.QuickFiltersItemBindingImpl;
import com.ixtara.jarirapp.databinding.RatingBarLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.RegisterBottomSheetLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.RegisterVerificationLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.RegistrationFragment2BindingImpl;
import com.ixtara.jarirapp.databinding.RoundInstalmentItemBindingImpl;
import com.ixtara.jarirapp.databinding.RoundInstalmentPackageItemBindingImpl;
import com.ixtara.jarirapp.databinding.SadadDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.SearchMapLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.SearchViewBindingImpl;
import com.ixtara.jarirapp.databinding.ShippingCheckoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShippingNotesLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShippingSpeedItemBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceCityLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceCountryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceDeliveryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceDialogBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceDistrictLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceShowroomLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceStateLayoutBindingImpl;

/**
 * Maps an internal layout id plus the root view's tag to the generated binding class for that
 * layout. The ids handled here run in the alphabetical order of the layout names (quara99 sorts
 * before quara_ because '9' precedes '_'), so each case number, tag string and binding class must
 * stay matched as a set.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Covers only internal ids 251 to 300. Any other id falls through the switch and returns null
   * instead of throwing, so callers can tell an id this method does not handle from a known id
   * with a bad tag.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
        View view, int internalId, Object tag) {
    // Each case builds a new binding on every call. Nothing is cached, so calling twice for the
    // same view gives two separate binding objects.
    switch(internalId) {
      case  251: {
        // The tag read from the root view has the form "layout/<layout name>_0". Calling equals on
        // the string literal keeps a null tag from raising NullPointerException: it just fails the
        // match and reaches the throw below with "Received: null".
        if ("layout/pdp_report_bottom_sheet_dialog_0".equals(tag)) {
          return new PdpReportBottomSheetDialogBindingImpl(component, view);
        }
        // A known id whose view carries an unexpected tag is an error, not a miss. Returning null
        // here would make it look the same as an id outside this range.
        throw new IllegalArgumentException("The tag for pdp_report_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/pdp_report_issue_product_layout_0".equals(tag)) {
          return new PdpReportIssueProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_report_issue_product_layout is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/pdp_reviews_tags_item_0".equals(tag)) {
          return new PdpReviewsTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_reviews_tags_item is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/pdp_share_wish_compare_layout_0".equals(tag)) {
          return new PdpShareWishCompareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_share_wish_compare_layout is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/pdp_showrooms_item_0".equals(tag)) {
          return new PdpShowroomsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_showrooms_item is invalid. Received: " + tag);
      }
      // This is the only layout in this range with two resource variants. The tag prefix names the
      // resource folder the view was inflated from, so the same id 256 gives a different binding
      // class depending on the tag.
      case  256: {
        if ("layout/pdp_showrooms_layout_0".equals(tag)) {
          return new PdpShowroomsLayoutBindingImpl(component, view);
        }
        // A view inflated from the layout-ar folder carries the prefix "layout-ar/" and gets the
        // Ar binding class. The two tags can never both match, so the order of these two checks
        // does not change the result.
        if ("layout-ar/pdp_showrooms_layout_0".equals(tag)) {
          return new PdpShowroomsLayoutBindingArImpl(component, view);
        }
        // Reached for any tag other than the two variants above, including null. The message names
        // the layout without a folder prefix.
        throw new IllegalArgumentException("The tag for pdp_showrooms_layout is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/pdp_similar_layout_0".equals(tag)) {
          return new PdpSimilarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_similar_layout is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/pdp_specification_layout_0".equals(tag)) {
          return new PdpSpecificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_specification_layout is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/pdp_suggested_layout_0".equals(tag)) {
          return new PdpSuggestedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_suggested_layout is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/pdp_tabby_layout_0".equals(tag)) {
          return new PdpTabbyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_tabby_layout is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/pdp_tamara_layout_0".equals(tag)) {
          return new PdpTamaraLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_tamara_layout is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/pdp_vertical_showrooms_item_0".equals(tag)) {
          return new PdpVerticalShowroomsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_vertical_showrooms_item is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/pdp_warranty_layout_0".equals(tag)) {
          return new PdpWarrantyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_warranty_layout is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/pdp_zoom_recycler_item_0".equals(tag)) {
          return new PdpZoomRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_zoom_recycler_item is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/pickup_locations_dialog_item_0".equals(tag)) {
          return new PickupLocationsDialogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pickup_locations_dialog_item is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/price_histogram_layout_0".equals(tag)) {
          return new PriceHistogramLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for price_histogram_layout is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/pro_review_item_0".equals(tag)) {
          return new ProReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pro_review_item is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/product_card_item_0".equals(tag)) {
          return new ProductCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_item is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/product_details_fragment_0".equals(tag)) {
          return new ProductDetailsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_fragment is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/product_details_image_price_0".equals(tag)) {
          return new ProductDetailsImagePriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_details_image_price is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/product_grid_list_item_0".equals(tag)) {
          return new ProductGridListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_grid_list_item is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/product_grid_list_item_main_layout_0".equals(tag)) {
          return new ProductGridListItemMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_grid_list_item_main_layout is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/product_list_item_0".equals(tag)) {
          return new ProductListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_list_item is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/product_tag_item_0".equals(tag)) {
          return new ProductTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_tag_item is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/protection_package_layout_0".equals(tag)) {
          return new ProtectionPackageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for protection_package_layout is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/protection_product_item_0".equals(tag)) {
          return new ProtectionProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for protection_product_item is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/qitaf_details_item_layout_0".equals(tag)) {
          return new QitafDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qitaf_details_item_layout is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/quara99_details_item_layout_0".equals(tag)) {
          return new Quara99DetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quara99_details_item_layout is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/quara_details_item_layout_0".equals(tag)) {
          return new QuaraDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quara_details_item_layout is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/quick_filters_item_0".equals(tag)) {
          return new QuickFiltersItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quick_filters_item is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/rating_bar_layout_0".equals(tag)) {
          return new RatingBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_bar_layout is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/register_bottom_sheet_layout_0".equals(tag)) {
          // Keeps the same pattern as every other case: one expected tag, one binding class, and
          // an exception for anything else.
          return new RegisterBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/register_verification_layout_0".equals(tag)) {
          return new RegisterVerificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_verification_layout is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/registration_fragment2_0".equals(tag)) {
          return new RegistrationFragment2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_fragment2 is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/round_instalment_item_0".equals(tag)) {
          return new RoundInstalmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for round_instalment_item is invalid. Received: " + tag);
      }
      // The "99" in the layout name is part of the resource name. Its tag and binding class name
      // must match it exactly, or this case will throw for every view.
      case  286: {
        if ("layout/round_instalment_package_item_0".equals(tag)) {
          return new RoundInstalmentPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for round_instalment_package_item is invalid. Received: " + tag);
      }
      // The trailing "2" belongs to the layout name "registration_fragment2". The "_0" after it is
      // the tag suffix and is not part of the name.
      case  287: {
        if ("layout/sadad_details_item_layout_0".equals(tag)) {
          return new SadadDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sadad_details_item_layout is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/search_map_layout_0".equals(tag)) {
          return new SearchMapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_map_layout is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/search_view_0".equals(tag)) {
          return new SearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/shipping_checkout_0".equals(tag)) {
          return new ShippingCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_checkout is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/shipping_notes_layout_0".equals(tag)) {
          return new ShippingNotesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_notes_layout is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/shipping_speed_item_0".equals(tag)) {
          return new ShippingSpeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shipping_speed_item is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/shopping_preference_city_layout_0".equals(tag)) {
          return new ShoppingPreferenceCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_city_layout is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/shopping_preference_country_layout_0".equals(tag)) {
          return new ShoppingPreferenceCountryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_country_layout is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/shopping_preference_delivery_layout_0".equals(tag)) {
          return new ShoppingPreferenceDeliveryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_delivery_layout is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/shopping_preference_dialog_0".equals(tag)) {
          return new ShoppingPreferenceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_dialog is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/shopping_preference_district_layout_0".equals(tag)) {
          return new ShoppingPreferenceDistrictLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_district_layout is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/shopping_preference_layout_0".equals(tag)) {
          return new ShoppingPreferenceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_layout is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/shopping_preference_showroom_layout_0".equals(tag)) {
          return new ShoppingPreferenceShowroomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_showroom_layout is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/shopping_preference_state_layout_0".equals(tag)) {
          return new ShoppingPreferenceStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_state_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 251 to 300. Every id inside that range either
    // returns a binding or throws.
    return null;
  }

}
