package com.ixtara.jarirapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtara.jarirapp.databinding.DigitalItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DiscountBenefitsCardBindingImpl;
import com.ixtara.jarirapp.databinding.EditMyAddressesItemBindingImpl;
import com.ixtara.jarirapp.databinding.EmailVerificationBottomsheetBindingImpl;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogBindingImpl;
import com.ixtara.jarirapp.databinding.EmailVerificationDialogNewBindingImpl;
import com.ixtara.jarirapp.databinding.EmkanDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.EmkanOtpVerificationDialogBindingImpl;
import com.ixtara.jarirapp.databinding.EmptyViewBindingImpl;
import com.ixtara.jarirapp.databinding.EstimateTimeTextLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.FilterChildValuesViewListItemBindingImpl;
import com.ixtara.jarirapp.databinding.FilterLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ForgotPasswordDialogBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentAddNewAddressBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentCartBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentChooseAddressBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentChooseAddressOnMapBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentChoosePickupOnMapBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentCitiesBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentDeleteAcoountBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentDiscountSuccessBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentEditAccountInformation2BindingImpl;
import com.ixtara.jarirapp.databinding.FragmentElasticConfirmationPageBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentHomeNewBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentInfoCheckoutBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentJarirCardBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentJobDetailsBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentJobsListBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentLinkCardBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentLinkCardPopupBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentLoadingBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentLoginSuccessBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentMenuBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentNewDiscountCardBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentNewGustCheckoutBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentNoDiscountCardBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentPaymentBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentPdpBenefitBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentPdpImageZoomBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentPdpOffersBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentPdpShareBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentPickupLocationsBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentProReviewsBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentPurchasesNeededBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentRefundRequestsBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentReviewsBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentSearchTabBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentServiceOrderBindingImpl;
import com.ixtara.jarirapp.databinding.FragmentShipmentsBindingImpl;

/**
 * Resolves bindings for internal ids 101 through 150 only. Each id stands for exactly one layout
 * name and one binding class, so the id, the tag string and the class in a case must always move
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to the matching binding implementation, checking the
   * supplied tag before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Case labels must be unique ints, and Java rejects duplicates at compile time. A new layout
    // needs a free id in this block plus a matching tag check and binding class. The cases are
    // ordered by layout name, which keeps the ids contiguous.
    switch(internalId) {
      // Worked example: id 101 with tag "layout/digital_item_layout_0" returns a
      // DigitalItemLayoutBindingImpl. The same id with "layout/empty_view_0" throws, because the
      // tag belongs to id 109.
      case  101: {
        // The constant comes first in equals so that a null tag gives false instead of a
        // NullPointerException. A view without a tag therefore takes the IllegalArgumentException
        // path with "Received: null".
        if ("layout/digital_item_layout_0".equals(tag)) {
          return new DigitalItemLayoutBindingImpl(component, view);
        }
        // The throw is kept separate from the null return below so that a known id paired with the
        // wrong tag is reported loudly. Returning null here would make a mismatched view look like
        // an unknown layout. String concatenation prints a null tag as "null", so the message
        // still shows what arrived.
        throw new IllegalArgumentException("The tag for digital_item_layout is invalid. Received: " + tag);
      }
      case  102: {
        // The tag match is exact and case-sensitive, with no prefix or suffix tolerance. A view
        // whose tag differs only in the trailing "_0" part is rejected just like an unrelated tag.
        if ("layout/discount_benefits_card_0".equals(tag)) {
          return new DiscountBenefitsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discount_benefits_card is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/edit_my_addresses_item_0".equals(tag)) {
          return new EditMyAddressesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_my_addresses_item is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/email_verification_bottomsheet_0".equals(tag)) {
          return new EmailVerificationBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_verification_bottomsheet is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/email_verification_dialog_0".equals(tag)) {
          return new EmailVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_verification_dialog is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/email_verification_dialog_new_0".equals(tag)) {
          return new EmailVerificationDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for email_verification_dialog_new is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/emkan_details_item_layout_0".equals(tag)) {
          return new EmkanDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emkan_details_item_layout is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/emkan_otp_verification_dialog_0".equals(tag)) {
          return new EmkanOtpVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emkan_otp_verification_dialog is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/estimate_time_text_layout_0".equals(tag)) {
          // The "2" is part of the layout name itself, so the tag must keep it:
          // "layout/fragment_edit_account_information2_0". Dropping it makes this case throw.
          return new EstimateTimeTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for estimate_time_text_layout is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/filter_child_values_view_list_item_0".equals(tag)) {
          return new FilterChildValuesViewListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_child_values_view_list_item is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/filter_layout_0".equals(tag)) {
          return new FilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_layout is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/forgot_password_dialog_0".equals(tag)) {
          return new ForgotPasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_dialog is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/fragment_add_new_address_0".equals(tag)) {
          return new FragmentAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_new_address is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/fragment_cart_0".equals(tag)) {
          return new FragmentCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new FragmentCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/fragment_choose_address_0".equals(tag)) {
          return new FragmentChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_address is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/fragment_choose_address_on_map_0".equals(tag)) {
          return new FragmentChooseAddressOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_address_on_map is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/fragment_choose_pickup_on_map_0".equals(tag)) {
          return new FragmentChoosePickupOnMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_pickup_on_map is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/fragment_cities_0".equals(tag)) {
          return new FragmentCitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cities is invalid. Received: " + tag);
      }
      case  121: {
        // The string must equal the layout name exactly as it is spelled here, and the binding
        // class name follows the same spelling. If the layout is renamed, the string, the message
        // and the class name must all change together, or every inflation of it throws.
        if ("layout/fragment_delete_acoount_0".equals(tag)) {
          return new FragmentDeleteAcoountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_acoount is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/fragment_discount_success_0".equals(tag)) {
          return new FragmentDiscountSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discount_success is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/fragment_edit_account_information2_0".equals(tag)) {
          return new FragmentEditAccountInformation2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_account_information2 is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/fragment_elastic_confirmation_page_0".equals(tag)) {
          return new FragmentElasticConfirmationPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_elastic_confirmation_page is invalid. Received: " + tag);
      }
      case  125: {
        // Worked example: id 125 with tag "layout/fragment_home_new_0" returns a
        // FragmentHomeNewBindingImpl. Id 125 with "layout/fragment_cart_0" throws, since that tag
        // belongs to id 115.
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/fragment_info_checkout_0".equals(tag)) {
          return new FragmentInfoCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_checkout is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/fragment_jarir_card_0".equals(tag)) {
          return new FragmentJarirCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jarir_card is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/fragment_job_details_0".equals(tag)) {
          return new FragmentJobDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_details is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/fragment_jobs_list_0".equals(tag)) {
          return new FragmentJobsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jobs_list is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/fragment_link_card_0".equals(tag)) {
          return new FragmentLinkCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_card is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/fragment_link_card_popup_0".equals(tag)) {
          return new FragmentLinkCardPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_card_popup is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/fragment_loading_0".equals(tag)) {
          return new FragmentLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_loading is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/fragment_login_success_0".equals(tag)) {
          return new FragmentLoginSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_success is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/fragment_menu_0".equals(tag)) {
          return new FragmentMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/fragment_new_discount_card_0".equals(tag)) {
          return new FragmentNewDiscountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_discount_card is invalid. Received: " + tag);
      }
      case  136: {
        // The tag, the message and the class all use the same spelling of the layout name.
        // Matching depends only on the tag string, not on the class name.
        if ("layout/fragment_new_gust_checkout_0".equals(tag)) {
          return new FragmentNewGustCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_gust_checkout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/fragment_no_discount_card_0".equals(tag)) {
          return new FragmentNoDiscountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_discount_card is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/fragment_pdp_benefit_0".equals(tag)) {
          return new FragmentPdpBenefitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_benefit is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/fragment_pdp_image_zoom_0".equals(tag)) {
          return new FragmentPdpImageZoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_image_zoom is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/fragment_pdp_offers_0".equals(tag)) {
          return new FragmentPdpOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_offers is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/fragment_pdp_share_0".equals(tag)) {
          return new FragmentPdpShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pdp_share is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/fragment_pickup_locations_0".equals(tag)) {
          return new FragmentPickupLocationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pickup_locations is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/fragment_pro_reviews_0".equals(tag)) {
          return new FragmentProReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pro_reviews is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/fragment_purchases_needed_0".equals(tag)) {
          return new FragmentPurchasesNeededBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchases_needed is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/fragment_refund_requests_0".equals(tag)) {
          return new FragmentRefundRequestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_requests is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new FragmentReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/fragment_search_tab_0".equals(tag)) {
          return new FragmentSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_tab is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/fragment_service_order_0".equals(tag)) {
          return new FragmentServiceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_order is invalid. Received: " + tag);
      }
      case  150: {
        // This is the highest id handled here. Nothing in this switch covers ids above 150, so
        // they fall through to the null return.
        if ("layout/fragment_shipments_0".equals(tag)) {
          return new FragmentShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
      }
    }
    // Any id outside 101..150 lands here and yields null rather than an exception. Callers must
    // treat null as "not handled by this mapping", not as a failed inflation. For example, id 151
    // returns null, while id 125 with a wrong tag throws.
    return null;
  }
}
