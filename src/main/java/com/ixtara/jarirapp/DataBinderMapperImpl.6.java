package com.ixtara.jarirapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtara.jarirapp.databinding.MapSelectedCollectionLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.MapSelectedDeliveryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.MasterTagItemListBindingImpl;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogBindingImpl;
import com.ixtara.jarirapp.databinding.MobileVerificationDialogNewBindingImpl;
import com.ixtara.jarirapp.databinding.MokafaDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.NationalAddressOtpDialog2BindingImpl;
import com.ixtara.jarirapp.databinding.NationalAddressOtpDialogBindingImpl;
import com.ixtara.jarirapp.databinding.NationalAddressPhoneDialogBindingImpl;
import com.ixtara.jarirapp.databinding.NavigationItemsMoreBindingImpl;
import com.ixtara.jarirapp.databinding.NewMobileVerificationDialogBindingImpl;
import com.ixtara.jarirapp.databinding.OnboardingViewLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.OrderConfirmationFragmentBindingImpl;
import com.ixtara.jarirapp.databinding.OrderDetailsProductItemBindingImpl;
import com.ixtara.jarirapp.databinding.OrderStatusLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.OtpDialogBindingImpl;
import com.ixtara.jarirapp.databinding.PasswordDialogBindingImpl;
import com.ixtara.jarirapp.databinding.PayfortDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PayfortInstallmentItemBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentCardLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentGroupItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentIconItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentInformationCreditCardBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentInformationFragmentBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentMethodsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentMethodsSelectedLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PaymentSavedCardsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PaypalDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpAccessoryItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpAddToCartStickyLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpAddToWishlistTitleLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpAdditionalInformationLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpAvailabilityLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpBenefitsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpBottomLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpBoughtAlsoLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpBuyTogetherLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpCmsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpCompareLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpCustomerReviewItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpCustomerReviewsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpEmkanLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpFeaturesLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpFromManufactureLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpGiftsCrossItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpGiftsCrossOfferItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpInstallmentTagLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpOffersInfoLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.PdpProReviewItemBindingImpl;
import com.ixtara.jarirapp.databinding.PdpProReviewsLayoutBindingImpl;

/**
 * Binding lookup for layout IDs 201 to 250. Each ID is tied to exactly one tag string and one
 * binding class, so a layout's ID, its tag and its binding class must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout IDs 201 through 250 to the generated binding implementations,
   * checking the view's layout tag first; returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch on the ID runs before any tag is read. An ID outside 201..250 returns null
    // without looking at the tag. An ID inside the range never returns null: it either builds a
    // binding or throws. So null from this method means only "unknown ID", never "bad tag".
    switch(internalId) {
      case 201: {
        // The constant is on the left of equals(), so a null tag fails the check and reaches the
        // throw instead of raising a NullPointerException. The match is exact, not a prefix test.
        // Every accepted tag ends in "_0", and the same layout name with any other suffix is
        // rejected.
        if ("layout/map_selected_collection_layout_0".equals(tag)) {
          // Every successful call builds a new binding from the caller's component and view. Each
          // of the 50 cases follows this same check-then-construct pattern.
          return new MapSelectedCollectionLayoutBindingImpl(component, view);
        }
        // The throw ends the case, so control never falls through into case 202. The message
        // appends the received tag, which prints as "null" when the view carries none.
        throw new IllegalArgumentException("The tag for map_selected_collection_layout is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/map_selected_delivery_layout_0".equals(tag)) {
          return new MapSelectedDeliveryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_selected_delivery_layout is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/master_tag_item_list_0".equals(tag)) {
          return new MasterTagItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for master_tag_item_list is invalid. Received: " + tag);
      }
      // Cases 204, 205 and 211 have near-identical names: mobile_verification_dialog,
      // mobile_verification_dialog_new and new_mobile_verification_dialog. They are separate IDs
      // with separate binding classes. Because matching is exact, none of these tags is accepted
      // by another of the three cases.
      case 204: {
        if ("layout/mobile_verification_dialog_0".equals(tag)) {
          return new MobileVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_verification_dialog is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/mobile_verification_dialog_new_0".equals(tag)) {
          return new MobileVerificationDialogNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_verification_dialog_new is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/mokafa_details_item_layout_0".equals(tag)) {
          return new MokafaDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mokafa_details_item_layout is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/national_address_otp_dialog_0".equals(tag)) {
          return new NationalAddressOtpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for national_address_otp_dialog is invalid. Received: " + tag);
      }
      // The tag "layout/national_address_otp_dialog_0" from case 207 differs from this one only by
      // the "2". Exact equality keeps the two dialogs from being bound to each other's class.
      case 208: {
        if ("layout/national_address_otp_dialog2_0".equals(tag)) {
          return new NationalAddressOtpDialog2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for national_address_otp_dialog2 is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/national_address_phone_dialog_0".equals(tag)) {
          return new NationalAddressPhoneDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for national_address_phone_dialog is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/navigation_items_more_0".equals(tag)) {
          return new NavigationItemsMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for navigation_items_more is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/new_mobile_verification_dialog_0".equals(tag)) {
          return new NewMobileVerificationDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_mobile_verification_dialog is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/onboarding_view_layout_0".equals(tag)) {
          return new OnboardingViewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for onboarding_view_layout is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/order_confirmation_fragment_0".equals(tag)) {
          return new OrderConfirmationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_fragment is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/order_details_product_item_0".equals(tag)) {
          return new OrderDetailsProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_details_product_item is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/order_status_layout_0".equals(tag)) {
          return new OrderStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_layout is invalid. Received: " + tag);
      }
      // The otp_dialog tag is a substring of the national address OTP tags in 207 and 208. Exact
      // matching is what keeps it from accepting them.
      case 216: {
        if ("layout/otp_dialog_0".equals(tag)) {
          return new OtpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_dialog is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/password_dialog_0".equals(tag)) {
          return new PasswordDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_dialog is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/payfort_details_item_layout_0".equals(tag)) {
          return new PayfortDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payfort_details_item_layout is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/payfort_installment_item_0".equals(tag)) {
          return new PayfortInstallmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payfort_installment_item is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/payment_card_layout_0".equals(tag)) {
          return new PaymentCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_card_layout is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/payment_group_item_layout_0".equals(tag)) {
          return new PaymentGroupItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_group_item_layout is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/payment_icon_item_layout_0".equals(tag)) {
          return new PaymentIconItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_icon_item_layout is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/payment_information_credit_card_0".equals(tag)) {
          return new PaymentInformationCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_information_credit_card is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/payment_information_fragment_0".equals(tag)) {
          return new PaymentInformationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_information_fragment is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/payment_methods_layout_0".equals(tag)) {
          return new PaymentMethodsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_methods_layout is invalid. Received: " + tag);
      }
      // The two payfort layouts (218, 219) and the payment layouts (220 to 227) each need their
      // own tag. A view inflated from one of them but passed with another's ID throws here rather
      // than being bound to the wrong class.
      case 226: {
        if ("layout/payment_methods_selected_layout_0".equals(tag)) {
          return new PaymentMethodsSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_methods_selected_layout is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/payment_saved_cards_layout_0".equals(tag)) {
          return new PaymentSavedCardsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_saved_cards_layout is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/paypal_details_item_layout_0".equals(tag)) {
          return new PaypalDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paypal_details_item_layout is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/pdp_accessory_item_0".equals(tag)) {
          return new PdpAccessoryItemBindingImpl(component, view);
        }
        // This tag and the one in case 241 share the prefix "pdp_customer_review". They are told
        // apart only by exact equality, so both tags must stay distinct if either layout is
        // renamed.
        throw new IllegalArgumentException("The tag for pdp_accessory_item is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/pdp_add_to_cart_sticky_layout_0".equals(tag)) {
          return new PdpAddToCartStickyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_add_to_cart_sticky_layout is invalid. Received: " + tag);
      }
      case 231: {
        // Cases 249 and 250 pair pdp_pro_review_item with pdp_pro_reviews_layout. The same
        // exact-match rule as 240/241 applies.
        if ("layout/pdp_add_to_wishlist_title_layout_0".equals(tag)) {
          return new PdpAddToWishlistTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_add_to_wishlist_title_layout is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/pdp_additional_information_layout_0".equals(tag)) {
          return new PdpAdditionalInformationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_additional_information_layout is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/pdp_availability_layout_0".equals(tag)) {
          return new PdpAvailabilityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_availability_layout is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/pdp_benefits_layout_0".equals(tag)) {
          return new PdpBenefitsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_benefits_layout is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/pdp_bottom_layout_0".equals(tag)) {
          return new PdpBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_bottom_layout is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/pdp_bought_also_layout_0".equals(tag)) {
          return new PdpBoughtAlsoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_bought_also_layout is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/pdp_buy_together_layout_0".equals(tag)) {
          return new PdpBuyTogetherLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_buy_together_layout is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/pdp_cms_layout_0".equals(tag)) {
          return new PdpCmsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_cms_layout is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/pdp_compare_layout_0".equals(tag)) {
          return new PdpCompareLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_compare_layout is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/pdp_customer_review_item_0".equals(tag)) {
          return new PdpCustomerReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_customer_review_item is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/pdp_customer_reviews_layout_0".equals(tag)) {
          return new PdpCustomerReviewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_customer_reviews_layout is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/pdp_emkan_layout_0".equals(tag)) {
          return new PdpEmkanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_emkan_layout is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/pdp_features_layout_0".equals(tag)) {
          return new PdpFeaturesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_features_layout is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/pdp_from_manufacture_layout_0".equals(tag)) {
          return new PdpFromManufactureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_from_manufacture_layout is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/pdp_gifts_cross_item_0".equals(tag)) {
          return new PdpGiftsCrossItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_gifts_cross_item is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/pdp_gifts_cross_offer_item_0".equals(tag)) {
          return new PdpGiftsCrossOfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_gifts_cross_offer_item is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/pdp_installment_tag_layout_0".equals(tag)) {
          return new PdpInstallmentTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_installment_tag_layout is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/pdp_offers_info_layout_0".equals(tag)) {
          return new PdpOffersInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_offers_info_layout is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/pdp_pro_review_item_0".equals(tag)) {
          return new PdpProReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_pro_review_item is invalid. Received: " + tag);
      }
      // 250 is the top of the range handled by this method. An ID above it is not a case here and
      // falls through to the null return below.
      case 250: {
        if ("layout/pdp_pro_reviews_layout_0".equals(tag)) {
          return new PdpProReviewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_pro_reviews_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, that is below 201 or above 250. Every handled
    // ID has already returned a binding or thrown inside its own case.
    return null;
  }

}
