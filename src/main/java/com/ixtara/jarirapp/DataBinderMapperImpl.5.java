package com.ixtara.jarirapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtara.jarirapp.databinding.FragmentShippingMethodBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentShippingSpeedBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentShoppingCart2BindingImpl;
import com.ixtara.jarirapp.databinding.FragmentShowroomsBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentSortDialogBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentTpsSellBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentTrackOrderGuestBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentVertifiyCheckoutBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentWriteReviewBindingImpl;
import com.ixtara.jarirapp.databinding.GuestInfoCheckoutLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.HeaderCmsCategoryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.HeaderCmsHomeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.HeaderListingLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.InfoDialogLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.InstalmentPackagePlanLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.InstalmentPlanLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.InvoicesListItemBindingImpl;
import com.ixtara.jarirapp.databinding.ItemAdditionalInfoPdpLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemCityLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemConfigurableListLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemConfigurableProductLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemContentCmsFooterLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemFilterBindingImpl;
import com.ixtara.jarirapp.databinding.ItemFooterBenefitsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemFooterPaymentLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemJarirServicesCmsFooterLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemOptionLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemPlaceAutocompleteLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemRefundRequestBindingImpl;
import com.ixtara.jarirapp.databinding.ItemShipmentBindingImpl;
import com.ixtara.jarirapp.databinding.ItemShoppingPreferenceShowroomLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemShoppingReferenceLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemSortLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemSpecialStandsCmsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ItemSubContentCmsFooterLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.JbShowroomDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.JobListItemBindingImpl;
import com.ixtara.jarirapp.databinding.KnetDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.Knetv2DetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ListLayoutHomeBindingImpl;
import com.ixtara.jarirapp.databinding.ListSpecialHomeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.LoginDialogBindingImpl;
import com.ixtara.jarirapp.databinding.LoginSheetBindingImpl;
import com.ixtara.jarirapp.databinding.MadaDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.MainFragmentBindingImpl;
import com.ixtara.jarirapp.databinding.ManualAddressLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.MapAvailabilitySelectedCollectionDeliveryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.MapCollectionCheckoutLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.MapDeliveryCheckoutLayoutBindingImpl;

/**
 * Maps a layout id and a root view tag to the binding class for that layout. Each call either
 * builds a new binding, throws on a tag mismatch, or returns null for an id this switch does not
 * list.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Turns a layout id (151 to 200) into its matching binding implementation,
   * after checking the tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The ids run from 151 through 200 with one case each. An id outside that range matches no
    // case and reaches the null return at the end instead of throwing.
    switch(internalId) {
      // Each case ties together one id, one exact tag string and one binding class. If only one of
      // the three changes, views of that layout reach the exception below or get the wrong
      // binding.
      case  151: {
        // The literal is the receiver of equals, so a null tag yields false rather than a
        // NullPointerException and ends in the throw. The match is exact: the tag must be layout/
        // followed by the layout name and _0, and any other form is rejected.
        if ("layout/fragment_shipping_method_0".equals(tag)) {
          // The tag is checked before construction, so a root view from a different layout never
          // reaches a constructor written for this one. A new binding object is created on every
          // call, and nothing is cached here.
          return new FragmentShippingMethodBindingImpl(component, view);
        }
        // String concatenation prints a null tag as null, so the message always shows what was
        // received, even when the view had no tag.
        throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_shipping_speed_0".equals(tag)) {
          return new FragmentShippingSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_speed is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_shopping_cart2_0".equals(tag)) {
          return new FragmentShoppingCart2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart2 is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_showrooms_0".equals(tag)) {
          return new FragmentShowroomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_showrooms is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_sort_dialog_0".equals(tag)) {
          return new FragmentSortDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sort_dialog is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_tps_sell_0".equals(tag)) {
          return new FragmentTpsSellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tps_sell is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_track_order_guest_0".equals(tag)) {
          return new FragmentTrackOrderGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order_guest is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_vertifiy_checkout_0".equals(tag)) {
          return new FragmentVertifiyCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vertifiy_checkout is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_write_review_0".equals(tag)) {
          return new FragmentWriteReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_review is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/guest_info_checkout_layout_0".equals(tag)) {
          return new GuestInfoCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_info_checkout_layout is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/header_cms_category_layout_0".equals(tag)) {
          return new HeaderCmsCategoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_cms_category_layout is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/header_cms_home_layout_0".equals(tag)) {
          return new HeaderCmsHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_cms_home_layout is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/header_listing_layout_0".equals(tag)) {
          return new HeaderListingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_listing_layout is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/info_dialog_layout_0".equals(tag)) {
          return new InfoDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_dialog_layout is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/instalment_package_plan_layout_0".equals(tag)) {
          return new InstalmentPackagePlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instalment_package_plan_layout is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/instalment_plan_layout_0".equals(tag)) {
          return new InstalmentPlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instalment_plan_layout is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/invoices_list_item_0".equals(tag)) {
          return new InvoicesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invoices_list_item is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_additional_info_pdp_layout_0".equals(tag)) {
          return new ItemAdditionalInfoPdpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_info_pdp_layout is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_city_layout_0".equals(tag)) {
          return new ItemCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_layout is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_configurable_list_layout_0".equals(tag)) {
          return new ItemConfigurableListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_configurable_list_layout is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/item_configurable_product_layout_0".equals(tag)) {
          return new ItemConfigurableProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_configurable_product_layout is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_content_cms_footer_layout_0".equals(tag)) {
          return new ItemContentCmsFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content_cms_footer_layout is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_footer_benefits_layout_0".equals(tag)) {
          return new ItemFooterBenefitsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_benefits_layout is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_footer_payment_layout_0".equals(tag)) {
          return new ItemFooterPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_footer_payment_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_jarir_services_cms_footer_layout_0".equals(tag)) {
          return new ItemJarirServicesCmsFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_jarir_services_cms_footer_layout is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_option_layout_0".equals(tag)) {
          return new ItemOptionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_option_layout is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_place_autocomplete_layout_0".equals(tag)) {
          return new ItemPlaceAutocompleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place_autocomplete_layout is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_refund_request_0".equals(tag)) {
          return new ItemRefundRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_request is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_shipment_0".equals(tag)) {
          return new ItemShipmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_shopping_preference_showroom_layout_0".equals(tag)) {
          return new ItemShoppingPreferenceShowroomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_preference_showroom_layout is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_shopping_reference_layout_0".equals(tag)) {
          return new ItemShoppingReferenceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_reference_layout is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_sort_layout_0".equals(tag)) {
          return new ItemSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_layout is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_special_stands_cms_layout_0".equals(tag)) {
          return new ItemSpecialStandsCmsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_stands_cms_layout is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_sub_content_cms_footer_layout_0".equals(tag)) {
          return new ItemSubContentCmsFooterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_content_cms_footer_layout is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/jb_showroom_details_item_layout_0".equals(tag)) {
          return new JbShowroomDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for jb_showroom_details_item_layout is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/job_list_item_0".equals(tag)) {
          return new JobListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for job_list_item is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/knet_details_item_layout_0".equals(tag)) {
          return new KnetDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for knet_details_item_layout is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/knetv2_details_item_layout_0".equals(tag)) {
          return new Knetv2DetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for knetv2_details_item_layout is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/list_layout_home_0".equals(tag)) {
          return new ListLayoutHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout_home is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/list_special_home_layout_0".equals(tag)) {
          return new ListSpecialHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_special_home_layout is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/login_dialog_0".equals(tag)) {
          return new LoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/login_sheet_0".equals(tag)) {
          return new LoginSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_sheet is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/mada_details_item_layout_0".equals(tag)) {
          return new MadaDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mada_details_item_layout is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/manual_address_layout_0".equals(tag)) {
          return new ManualAddressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_address_layout is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/map_availability_selected_collection_delivery_layout_0".equals(tag)) {
          return new MapAvailabilitySelectedCollectionDeliveryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_availability_selected_collection_delivery_layout is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/map_checkout_dialog_layout_0".equals(tag)) {
          return new MapCheckoutDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_checkout_dialog_layout is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/map_collection_checkout_layout_0".equals(tag)) {
          return new MapCollectionCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_collection_checkout_layout is invalid. Received: " + tag);
      }
      case  200: {
        if ("layout/map_delivery_checkout_layout_0".equals(tag)) {
          return new MapDeliveryCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_delivery_checkout_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 151 to 200, because every case above either returns
    // or throws. Callers get null here, not an exception, so they must check the result before
    // using it.
    return null;
  }

}
