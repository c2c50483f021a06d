package com.ixtara.jarirapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtara.jarirapp.databinding.AccountFragmentBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityAddressMapBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityCheckout2BindingImpl;
import com.ixtara.jarirapp.databinding.ActivityCmsBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityCompareProductsBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityDetailsDrawerBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityHelpBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityJarirServicesBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityMainBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityMainDrawerBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityMyOrderBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityNewCheckoutBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityOrderDetailBindingImpl;
import com.ixtara.jarirapp.databinding.ActivityProductDetailsPageBindingImpl;
import com.ixtara.jarirapp.databinding.ActivitySplashScreenBindingImpl;
import com.ixtara.jarirapp.databinding.AddInvoiceDialogBindingImpl;
import com.ixtara.jarirapp.databinding.AddOrRemoveCartButtonBindingImpl;
import com.ixtara.jarirapp.databinding.AddressBookFragmentBindingImpl;
import com.ixtara.jarirapp.databinding.AddressMapDialogBindingImpl;
import com.ixtara.jarirapp.databinding.AddressesDialogRecyclerItemBindingImpl;
import com.ixtara.jarirapp.databinding.AfsDescriptionItemBindingImpl;
import com.ixtara.jarirapp.databinding.AppBarLoginBindingImpl;
import com.ixtara.jarirapp.databinding.AppliedDiscountItemBindingImpl;
import com.ixtara.jarirapp.databinding.BackShoppingPreferenceLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.BadgeItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.BenefitDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.BenefitsSeparatorBindingImpl;
import com.ixtara.jarirapp.databinding.BuildingNumberDialogBindingImpl;
import com.ixtara.jarirapp.databinding.BulidingNumberDialogBindingImpl;
import com.ixtara.jarirapp.databinding.ButtonsProductLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CartAddedProtectionItemBindingImpl;
import com.ixtara.jarirapp.databinding.CartBottomLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CartCheckoutLayout2BindingImpl;
import com.ixtara.jarirapp.databinding.CartCheckoutLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CartConfirmationProductsItemBindingImpl;
import com.ixtara.jarirapp.databinding.CartCouponCardDialogBindingImpl;
import com.ixtara.jarirapp.databinding.CartDeliveryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CartDiscountCardDialogBindingImpl;
import com.ixtara.jarirapp.databinding.CartFreeShipingLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CartGiftItemBindingImpl;
import com.ixtara.jarirapp.databinding.CartProductOnlyItemBindingImpl;
import com.ixtara.jarirapp.databinding.CartProductWithExtrasItemBindingImpl;
import com.ixtara.jarirapp.databinding.CartProtectionNotAddedItemBindingImpl;
import com.ixtara.jarirapp.databinding.CartVatLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CashCollectionDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CashDeliveryDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.ChargeTableItemBindingImpl;
import com.ixtara.jarirapp.databinding.CheckoutChooseAddressBindingImpl;
import com.ixtara.jarirapp.databinding.CheckoutDeliveryLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.CheckoutInputFieldBindingImpl;

/**
 * Maps a layout id, together with the tag on the inflated root view, to the binding implementation
 * for that layout. Each id is paired with exactly one tag string and one binding class. When a
 * layout is added or renamed, all three must change together, or lookups for that layout will
 * throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for internalId from the given component and root view. The tag is checked
   * against the expected layout tag before any binding object is created, so no binding is
   * constructed for a view whose tag does not match. The result is either a new binding, null for
   * an id outside 1 through 50, or an IllegalArgumentException for a tag mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The case ids run in alphabetical order of layout name. For example, account_fragment is 1,
    // activity_address_map is 2, and activity_checkout2 comes before activity_cms as 3 and 4. Each
    // case block ends in either a return or a throw, so no case ever falls through into the next
    // one.
    switch(internalId) {
      case  1: {
        // Calling equals on the literal rather than on tag means a null tag compares false and
        // reaches the exception below instead of throwing a NullPointerException here. The match
        // is exact and case-sensitive, so the "layout/" prefix and the "_0" suffix must both be
        // present.
        if ("layout/account_fragment_0".equals(tag)) {
          return new AccountFragmentBindingImpl(component, view);
        }
        // A known id with the wrong tag throws instead of returning null. This keeps a mismatch
        // between the layout id and the view's root tag distinct from an unknown id. The message
        // includes the received tag, which may be null, so the offending value shows up in the
        // stack trace.
        throw new IllegalArgumentException("The tag for account_fragment is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_address_map_0".equals(tag)) {
          return new ActivityAddressMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_map is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_checkout2_0".equals(tag)) {
          return new ActivityCheckout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout2 is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_cms_0".equals(tag)) {
          return new ActivityCmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cms is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_compare_products_0".equals(tag)) {
          return new ActivityCompareProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compare_products is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_details_drawer_0".equals(tag)) {
          return new ActivityDetailsDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_details_drawer is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_help_0".equals(tag)) {
          return new ActivityHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_jarir_services_0".equals(tag)) {
          return new ActivityJarirServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jarir_services is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_main_drawer_0".equals(tag)) {
          return new ActivityMainDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_new_checkout_0".equals(tag)) {
          return new ActivityNewCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_checkout is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_product_details_page_0".equals(tag)) {
          return new ActivityProductDetailsPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details_page is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/add_invoice_dialog_0".equals(tag)) {
          return new AddInvoiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_invoice_dialog is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/add_or_remove_cart_button_0".equals(tag)) {
          return new AddOrRemoveCartButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_or_remove_cart_button is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/address_book_fragment_0".equals(tag)) {
          return new AddressBookFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_book_fragment is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/address_map_dialog_0".equals(tag)) {
          return new AddressMapDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_map_dialog is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/addresses_dialog_recycler_item_0".equals(tag)) {
          return new AddressesDialogRecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for addresses_dialog_recycler_item is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/afs_description_item_0".equals(tag)) {
          return new AfsDescriptionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for afs_description_item is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/app_bar_login_0".equals(tag)) {
          return new AppBarLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_login is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/applied_discount_item_0".equals(tag)) {
          return new AppliedDiscountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for applied_discount_item is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/back_shopping_preference_layout_0".equals(tag)) {
          return new BackShoppingPreferenceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for back_shopping_preference_layout is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/badge_item_layout_0".equals(tag)) {
          return new BadgeItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for badge_item_layout is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/benefit_details_item_layout_0".equals(tag)) {
          return new BenefitDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefit_details_item_layout is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/benefits_separator_0".equals(tag)) {
          return new BenefitsSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for benefits_separator is invalid. Received: " + tag);
      }
      // This entry and the next are two separate layouts whose names differ only in spelling, each
      // with its own tag and binding class. Both must stay. Changing the spelling in one tag or in
      // one class name breaks only that entry and leaves the other still resolving.
      case  28: {
        if ("layout/building_number_dialog_0".equals(tag)) {
          return new BuildingNumberDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for building_number_dialog is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/buliding_number_dialog_0".equals(tag)) {
          return new BulidingNumberDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buliding_number_dialog is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/buttons_product_layout_0".equals(tag)) {
          return new ButtonsProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buttons_product_layout is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/cart_added_protection_item_0".equals(tag)) {
          return new CartAddedProtectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_added_protection_item is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/cart_bottom_layout_0".equals(tag)) {
          return new CartBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_bottom_layout is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/cart_checkout_layout_0".equals(tag)) {
          return new CartCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_checkout_layout is invalid. Received: " + tag);
      }
      // The "_0" suffix goes after the full layout name, so cart_checkout_layout2 expects
      // "layout/cart_checkout_layout2_0", not "layout/cart_checkout_layout_02". The previous case
      // is the shorter name cart_checkout_layout, which expects "layout/cart_checkout_layout_0".
      // The two tags differ only by that "2", and each maps to its own binding class.
      case  34: {
        if ("layout/cart_checkout_layout2_0".equals(tag)) {
          return new CartCheckoutLayout2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_checkout_layout2 is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/cart_confirmation_products_item_0".equals(tag)) {
          return new CartConfirmationProductsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_confirmation_products_item is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/cart_coupon_card_dialog_0".equals(tag)) {
          return new CartCouponCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_coupon_card_dialog is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/cart_delivery_layout_0".equals(tag)) {
          return new CartDeliveryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_delivery_layout is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/cart_discount_card_dialog_0".equals(tag)) {
          return new CartDiscountCardDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_discount_card_dialog is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/cart_free_shiping_layout_0".equals(tag)) {
          return new CartFreeShipingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_free_shiping_layout is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/cart_gift_item_0".equals(tag)) {
          return new CartGiftItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_gift_item is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/cart_product_only_item_0".equals(tag)) {
          return new CartProductOnlyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_product_only_item is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/cart_product_with_extras_item_0".equals(tag)) {
          return new CartProductWithExtrasItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_product_with_extras_item is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/cart_protection_not_added_item_0".equals(tag)) {
          return new CartProtectionNotAddedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_protection_not_added_item is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/cart_vat_layout_0".equals(tag)) {
          return new CartVatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_vat_layout is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/cash_collection_details_item_layout_0".equals(tag)) {
          return new CashCollectionDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_collection_details_item_layout is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/cash_delivery_details_item_layout_0".equals(tag)) {
          return new CashDeliveryDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_delivery_details_item_layout is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/charge_table_item_0".equals(tag)) {
          return new ChargeTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for charge_table_item is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/checkout_choose_address_0".equals(tag)) {
          return new CheckoutChooseAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_choose_address is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/checkout_delivery_layout_0".equals(tag)) {
          return new CheckoutDeliveryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_delivery_layout is invalid. Received: " + tag);
      }
      case  50: {
        if ("layout/checkout_input_field_0".equals(tag)) {
          return new CheckoutInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_input_field is invalid. Received: " + tag);
      }
    }
    // Only ids 1 through 50 are handled here. Any other id returns null rather than throwing, so a
    // caller must treat null as "no binding for this id" and not as a tag failure. A tag failure
    // always ends in an IllegalArgumentException.
    return null;
  }
}
