package com.ixtara.jarirapp;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixtara.jarirapp.databinding.CheckoutMyAddressesItemBindingImpl;
import com.ixtara.jarirapp.databinding.CheckoutNotSignedLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CheckoutSavedAddressesItemBindingImpl;
import com.ixtara.jarirapp.databinding.CheckoutSavedCardsItemBindingImpl;
import com.ixtara.jarirapp.databinding.CheckoutTotalsLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ChekoutLoggedInLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ChooseAddressDialogBindingImpl;
import com.ixtara.jarirapp.databinding.ChooseCountryItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CitiesListItemBindingImpl;
import com.ixtara.jarirapp.databinding.CmsAddAllToCartLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CmsItemPlpLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CmsNewCollectionLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CmsProductV3ItemBindingImpl;
import com.ixtara.jarirapp.databinding.CollectionLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CollectionStoreItemBindingImpl;
import com.ixtara.jarirapp.databinding.CompareAddtocartTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CompareAttributeTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ComparePriceTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CompareProductItemTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CompareProductTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CompareRateTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CompareStickyLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CompareTitleAttributeTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CompareTitleProductTypeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ConfirmMainGiftItemBindingImpl;
import com.ixtara.jarirapp.databinding.ConfirmMainProductItemBindingImpl;
import com.ixtara.jarirapp.databinding.ConfirmMainTpsItemBindingImpl;
import com.ixtara.jarirapp.databinding.ConvertBusinessAccountBottomsheetBindingImpl;
import com.ixtara.jarirapp.databinding.CreateBusinessAccountBottomSheetLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CreditCardDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CreditCardItemContainerLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CurrentLocationButtonLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CustomOrderStatusItemBindingImpl;
import com.ixtara.jarirapp.databinding.CustomToastLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CustomerReviewItemBindingImpl;
import com.ixtara.jarirapp.databinding.CvvInfoDialogBindingImpl;
import com.ixtara.jarirapp.databinding.DialogAddNoteWishlistBindingImpl;
import com.ixtara.jarirapp.databinding.DialogChooseCountryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DialogCityLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DialogCompareClearBindingImpl;
import com.ixtara.jarirapp.databinding.DialogFilterLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DialogInfoFilterAttributeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DialogInstallmentPopupLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DialogInternetConnectionBindingImpl;
import com.ixtara.jarirapp.databinding.DialogManualAddressBindingImpl;
import com.ixtara.jarirapp.databinding.DialogMapLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DialogNotifyMeLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.DialogProtectionServiceBindingImpl;
import com.ixtara.jarirapp.databinding.DialogShareWishlistBindingImpl;
import com.ixtara.jarirapp.databinding.DialogSortLayoutBindingImpl;

/**
 * Resolves view bindings for this mapper. The block shown covers layout ids 51 to 100. Each id
 * accepts exactly one tag string and builds exactly one binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 51 to 100 to their binding implementations, checking the
  // layout tag of each view before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The id only selects the case; the view's tag must also match. A view that reaches an id with
    // another layout's tag fails instead of being bound by the wrong class.
    switch(internalId) {
      // The ids here rise in alphabetical order of layout name, from checkout_my_addresses_item at
      // 51 to dialog_sort_layout at 100. Keep each id paired with its own tag and class when
      // editing a case.
      case  51: {
        // The literal is the receiver of equals, so a null tag does not throw
        // NullPointerException. It fails the test and reaches the IllegalArgumentException below,
        // with "Received: null" in the message. Only the "_0" form of the tag is accepted, so a
        // view tagged with any other suffix also fails.
        if ("layout/checkout_my_addresses_item_0".equals(tag)) {
          return new CheckoutMyAddressesItemBindingImpl(component, view);
        }
        // Throwing here, rather than falling through to the null return, separates a known id with
        // a wrong tag from an id this block does not handle. The message names the expected layout
        // and the tag actually received.
        throw new IllegalArgumentException("The tag for checkout_my_addresses_item is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/checkout_not_signed_layout_0".equals(tag)) {
          return new CheckoutNotSignedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_not_signed_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/checkout_saved_addresses_item_0".equals(tag)) {
          return new CheckoutSavedAddressesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_saved_addresses_item is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/checkout_saved_cards_item_0".equals(tag)) {
          return new CheckoutSavedCardsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_saved_cards_item is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/checkout_totals_layout_0".equals(tag)) {
          return new CheckoutTotalsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_totals_layout is invalid. Received: " + tag);
      }
      // The tag and the class name keep the spelling "chekout" exactly as written. Correcting the
      // spelling in only one of the two would make every view of this layout fail the check and
      // throw.
      case  56: {
        // The tag must equal the layout name with the "layout/" prefix and "_0" suffix. A layout
        // renamed without updating this string throws for every view.
        if ("layout/chekout_logged_in_layout_0".equals(tag)) {
          return new ChekoutLoggedInLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chekout_logged_in_layout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/choose_address_dialog_0".equals(tag)) {
          return new ChooseAddressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_address_dialog is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/choose_country_item_layout_0".equals(tag)) {
          return new ChooseCountryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_country_item_layout is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/cities_list_item_0".equals(tag)) {
          return new CitiesListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cities_list_item is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/cms_add_all_to_cart_layout_0".equals(tag)) {
          return new CmsAddAllToCartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cms_add_all_to_cart_layout is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/cms_item_plp_layout_0".equals(tag)) {
          return new CmsItemPlpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cms_item_plp_layout is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/cms_new_collection_layout_0".equals(tag)) {
          return new CmsNewCollectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cms_new_collection_layout is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/cms_product_v3_item_0".equals(tag)) {
          return new CmsProductV3ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cms_product_v3_item is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/collection_layout_0".equals(tag)) {
          return new CollectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_layout is invalid. Received: " + tag);
      }
      // Each case body ends in either a return or a throw, so no case falls through into the next.
      // A new case needs the same shape, or it would silently run the following id's check.
      case  65: {
        if ("layout/collection_store_item_0".equals(tag)) {
          return new CollectionStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_store_item is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/compare_addtocart_type_layout_0".equals(tag)) {
          return new CompareAddtocartTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_addtocart_type_layout is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/compare_attribute_type_layout_0".equals(tag)) {
          return new CompareAttributeTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_attribute_type_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/compare_price_type_layout_0".equals(tag)) {
          return new ComparePriceTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_price_type_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/compare_product_item_type_layout_0".equals(tag)) {
          return new CompareProductItemTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_product_item_type_layout is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/compare_product_type_layout_0".equals(tag)) {
          return new CompareProductTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_product_type_layout is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/compare_rate_type_layout_0".equals(tag)) {
          return new CompareRateTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_rate_type_layout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/compare_sticky_layout_0".equals(tag)) {
          return new CompareStickyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_sticky_layout is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/compare_title_attribute_type_layout_0".equals(tag)) {
          return new CompareTitleAttributeTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_title_attribute_type_layout is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/compare_title_product_type_layout_0".equals(tag)) {
          return new CompareTitleProductTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compare_title_product_type_layout is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/confirm_main_gift_item_0".equals(tag)) {
          return new ConfirmMainGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_main_gift_item is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/confirm_main_product_item_0".equals(tag)) {
          return new ConfirmMainProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_main_product_item is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/confirm_main_tps_item_0".equals(tag)) {
          return new ConfirmMainTpsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_main_tps_item is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/convert_business_account_bottomsheet_0".equals(tag)) {
          return new ConvertBusinessAccountBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for convert_business_account_bottomsheet is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/create_business_account_bottom_sheet_layout_0".equals(tag)) {
          return new CreateBusinessAccountBottomSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_business_account_bottom_sheet_layout is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/credit_card_details_item_layout_0".equals(tag)) {
          return new CreditCardDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_details_item_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/credit_card_item_container_layout_0".equals(tag)) {
          return new CreditCardItemContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_item_container_layout is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/current_location_button_layout_0".equals(tag)) {
          return new CurrentLocationButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for current_location_button_layout is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/custom_order_status_item_0".equals(tag)) {
          return new CustomOrderStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_order_status_item is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/custom_toast_layout_0".equals(tag)) {
          return new CustomToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toast_layout is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/customer_review_item_0".equals(tag)) {
          return new CustomerReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_review_item is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/cvv_info_dialog_0".equals(tag)) {
          return new CvvInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cvv_info_dialog is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/dialog_add_note_wishlist_0".equals(tag)) {
          return new DialogAddNoteWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_note_wishlist is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/dialog_choose_country_layout_0".equals(tag)) {
          return new DialogChooseCountryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_country_layout is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/dialog_city_layout_0".equals(tag)) {
          return new DialogCityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_city_layout is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/dialog_compare_clear_0".equals(tag)) {
          return new DialogCompareClearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_compare_clear is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/dialog_filter_layout_0".equals(tag)) {
          return new DialogFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_layout is invalid. Received: " + tag);
      }
      case  92: {
        if ("layout/dialog_info_filter_attribute_layout_0".equals(tag)) {
          return new DialogInfoFilterAttributeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_filter_attribute_layout is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/dialog_installment_popup_layout_0".equals(tag)) {
          return new DialogInstallmentPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_installment_popup_layout is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/dialog_internet_connection_0".equals(tag)) {
          return new DialogInternetConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_internet_connection is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/dialog_manual_address_0".equals(tag)) {
          return new DialogManualAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_manual_address is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/dialog_map_layout_0".equals(tag)) {
          return new DialogMapLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_map_layout is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/dialog_notify_me_layout_0".equals(tag)) {
          return new DialogNotifyMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notify_me_layout is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/dialog_protection_service_0".equals(tag)) {
          return new DialogProtectionServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protection_service is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/dialog_share_wishlist_0".equals(tag)) {
          return new DialogShareWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_wishlist is invalid. Received: " + tag);
      }
      // Case 100 is the upper bound of this block. Ids above it, and ids below 51, reach the null
      // return rather than any check.
      case  100: {
        if ("layout/dialog_sort_layout_0".equals(tag)) {
          return new DialogSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_layout is invalid. Received: " + tag);
      }
    }
    // This return is reached only for ids outside 51 to 100, since every case above returns or
    // throws. Callers must treat null as "not handled here", not as a failed tag check.
    return null;
  }

}
