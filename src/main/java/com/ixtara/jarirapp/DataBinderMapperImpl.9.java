package com.ixtara.jarirapp;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Holds two private lookup tables, each in its own static nested class, so neither is built until
 * first referenced. Being private, they are reachable only from code inside DataBinderMapperImpl.
 * A change to the key format or the values here changes every lookup made through them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class. The JVM runs its static initializer once, on first use of InnerLayoutIdLookup,
   * under the class-initialization lock. The table is built lazily, and every thread that reads
   * sKeys afterward sees all 326 entries. That guarantee covers only what the initializer writes,
   * and the map itself is a plain HashMap. It is written nowhere else in this class and has to
   * stay read-only after initialization, because a later put racing with a read has no such
   * guarantee.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 326 equals the number of put calls below. HashMap rounds it up to a 512-slot
     * table with a resize threshold of 384 at the default 0.75 load factor. All 326 entries
     * therefore fit without a rehash, with room for 58 more before the first resize. Going past
     * that still works and only costs one resize. Keeping this number in step with the entry count
     * keeps the no-rehash property.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(326);

    static {
      // Keys must match exactly, including the directory prefix and the trailing "_0". HashMap.get
      // returns null for any other string, and unboxing that null into an int throws
      // NullPointerException. A repeated key would silently replace the earlier value, so each
      // string here must stay unique. Each value names a field of R.layout, so removing or
      // renaming a layout resource without updating its line here stops this file from compiling.
      // The alphabetical order is for reading only. HashMap keeps no insertion order, so nothing
      // may rely on the order in which these entries are iterated.
      sKeys.put("layout/account_fragment_0", com.ixtara.jarirapp.R.layout.account_fragment);
      sKeys.put("layout/activity_address_map_0", com.ixtara.jarirapp.R.layout.activity_address_map);
      // The "2" belongs to the resource name. The key is still built as "layout/", then the name,
      // then "_0", like every other entry.
      sKeys.put("layout/activity_checkout2_0", com.ixtara.jarirapp.R.layout.activity_checkout2);
      sKeys.put("layout/activity_cms_0", com.ixtara.jarirapp.R.layout.activity_cms);
      sKeys.put("layout/activity_compare_products_0", com.ixtara.jarirapp.R.layout.activity_compare_products);
      sKeys.put("layout/activity_details_drawer_0", com.ixtara.jarirapp.R.layout.activity_details_drawer);
      sKeys.put("layout/activity_help_0", com.ixtara.jarirapp.R.layout.activity_help);
      sKeys.put("layout/activity_jarir_services_0", com.ixtara.jarirapp.R.layout.activity_jarir_services);
      sKeys.put("layout/activity_main_0", com.ixtara.jarirapp.R.layout.activity_main);
      sKeys.put("layout/activity_main_drawer_0", com.ixtara.jarirapp.R.layout.activity_main_drawer);
      sKeys.put("layout/activity_my_order_0", com.ixtara.jarirapp.R.layout.activity_my_order);
      sKeys.put("layout/activity_new_checkout_0", com.ixtara.jarirapp.R.layout.activity_new_checkout);
      sKeys.put("layout/activity_order_detail_0", com.ixtara.jarirapp.R.layout.activity_order_detail);
      sKeys.put("layout/activity_product_details_page_0", com.ixtara.jarirapp.R.layout.activity_product_details_page);
      sKeys.put("layout/activity_splash_screen_0", com.ixtara.jarirapp.R.layout.activity_splash_screen);
      sKeys.put("layout/add_invoice_dialog_0", com.ixtara.jarirapp.R.layout.add_invoice_dialog);
      sKeys.put("layout/add_or_remove_cart_button_0", com.ixtara.jarirapp.R.layout.add_or_remove_cart_button);
      sKeys.put("layout/address_book_fragment_0", com.ixtara.jarirapp.R.layout.address_book_fragment);
      sKeys.put("layout/address_map_dialog_0", com.ixtara.jarirapp.R.layout.address_map_dialog);
      sKeys.put("layout/addresses_dialog_recycler_item_0", com.ixtara.jarirapp.R.layout.addresses_dialog_recycler_item);
      sKeys.put("layout/afs_description_item_0", com.ixtara.jarirapp.R.layout.afs_description_item);
      sKeys.put("layout/app_bar_login_0", com.ixtara.jarirapp.R.layout.app_bar_login);
      sKeys.put("layout/applied_discount_item_0", com.ixtara.jarirapp.R.layout.applied_discount_item);
      sKeys.put("layout/back_shopping_preference_layout_0", com.ixtara.jarirapp.R.layout.back_shopping_preference_layout);
      sKeys.put("layout/badge_item_layout_0", com.ixtara.jarirapp.R.layout.badge_item_layout);
      sKeys.put("layout/benefit_details_item_layout_0", com.ixtara.jarirapp.R.layout.benefit_details_item_layout);
      sKeys.put("layout/benefits_separator_0", com.ixtara.jarirapp.R.layout.benefits_separator);
      sKeys.put("layout/building_number_dialog_0", com.ixtara.jarirapp.R.layout.building_number_dialog);
      // This key and "layout/building_number_dialog_0" on the line above are different strings
      // pointing at two different layout ids. Each must be spelled exactly as its resource is
      // named. Merging or renaming either one changes what that key resolves to.
      sKeys.put("layout/buliding_number_dialog_0", com.ixtara.jarirapp.R.layout.buliding_number_dialog);
      sKeys.put("layout/buttons_product_layout_0", com.ixtara.jarirapp.R.layout.buttons_product_layout);
      sKeys.put("layout/cart_added_protection_item_0", com.ixtara.jarirapp.R.layout.cart_added_protection_item);
      sKeys.put("layout/cart_bottom_layout_0", com.ixtara.jarirapp.R.layout.cart_bottom_layout);
      sKeys.put("layout/cart_checkout_layout_0", com.ixtara.jarirapp.R.layout.cart_checkout_layout);
      // A separate resource from cart_checkout_layout on the line above, with its own id. The "2"
      // is part of the resource name, and the key ends in "_0" like every other key.
      sKeys.put("layout/cart_checkout_layout2_0", com.ixtara.jarirapp.R.layout.cart_checkout_layout2);
      sKeys.put("layout/cart_confirmation_products_item_0", com.ixtara.jarirapp.R.layout.cart_confirmation_products_item);
      sKeys.put("layout/cart_coupon_card_dialog_0", com.ixtara.jarirapp.R.layout.cart_coupon_card_dialog);
      sKeys.put("layout/cart_delivery_layout_0", com.ixtara.jarirapp.R.layout.cart_delivery_layout);
      sKeys.put("layout/cart_discount_card_dialog_0", com.ixtara.jarirapp.R.layout.cart_discount_card_dialog);
      sKeys.put("layout/cart_free_shiping_layout_0", com.ixtara.jarirapp.R.layout.cart_free_shiping_layout);
      sKeys.put("layout/cart_gift_item_0", com.ixtara.jarirapp.R.layout.cart_gift_item);
      sKeys.put("layout/cart_product_only_item_0", com.ixtara.jarirapp.R.layout.cart_product_only_item);
      sKeys.put("layout/cart_product_with_extras_item_0", com.ixtara.jarirapp.R.layout.cart_product_with_extras_item);
      sKeys.put("layout/cart_protection_not_added_item_0", com.ixtara.jarirapp.R.layout.cart_protection_not_added_item);
      sKeys.put("layout/cart_vat_layout_0", com.ixtara.jarirapp.R.layout.cart_vat_layout);
      sKeys.put("layout/cash_collection_details_item_layout_0", com.ixtara.jarirapp.R.layout.cash_collection_details_item_layout);
      sKeys.put("layout/cash_delivery_details_item_layout_0", com.ixtara.jarirapp.R.layout.cash_delivery_details_item_layout);
      sKeys.put("layout/charge_table_item_0", com.ixtara.jarirapp.R.layout.charge_table_item);
      sKeys.put("layout/checkout_choose_address_0", com.ixtara.jarirapp.R.layout.checkout_choose_address);
      sKeys.put("layout/checkout_delivery_layout_0", com.ixtara.jarirapp.R.layout.checkout_delivery_layout);
      sKeys.put("layout/checkout_input_field_0", com.ixtara.jarirapp.R.layout.checkout_input_field);
      sKeys.put("layout/checkout_my_addresses_item_0", com.ixtara.jarirapp.R.layout.checkout_my_addresses_item);
      sKeys.put("layout/checkout_not_signed_layout_0", com.ixtara.jarirapp.R.layout.checkout_not_signed_layout);
      sKeys.put("layout/checkout_saved_addresses_item_0", com.ixtara.jarirapp.R.layout.checkout_saved_addresses_item);
      sKeys.put("layout/checkout_saved_cards_item_0", com.ixtara.jarirapp.R.layout.checkout_saved_cards_item);
      sKeys.put("layout/checkout_totals_layout_0", com.ixtara.jarirapp.R.layout.checkout_totals_layout);
      sKeys.put("layout/chekout_logged_in_layout_0", com.ixtara.jarirapp.R.layout.chekout_logged_in_layout);
      sKeys.put("layout/choose_address_dialog_0", com.ixtara.jarirapp.R.layout.choose_address_dialog);
      sKeys.put("layout/choose_country_item_layout_0", com.ixtara.jarirapp.R.layout.choose_country_item_layout);
      sKeys.put("layout/cities_list_item_0", com.ixtara.jarirapp.R.layout.cities_list_item);
      sKeys.put("layout/cms_add_all_to_cart_layout_0", com.ixtara.jarirapp.R.layout.cms_add_all_to_cart_layout);
      sKeys.put("layout/cms_item_plp_layout_0", com.ixtara.jarirapp.R.layout.cms_item_plp_layout);
      sKeys.put("layout/cms_new_collection_layout_0", com.ixtara.jarirapp.R.layout.cms_new_collection_layout);
      sKeys.put("layout/cms_product_v3_item_0", com.ixtara.jarirapp.R.layout.cms_product_v3_item);
      sKeys.put("layout/collection_layout_0", com.ixtara.jarirapp.R.layout.collection_layout);
      sKeys.put("layout/collection_store_item_0", com.ixtara.jarirapp.R.layout.collection_store_item);
      sKeys.put("layout/compare_addtocart_type_layout_0", com.ixtara.jarirapp.R.layout.compare_addtocart_type_layout);
      sKeys.put("layout/compare_attribute_type_layout_0", com.ixtara.jarirapp.R.layout.compare_attribute_type_layout);
      sKeys.put("layout/compare_price_type_layout_0", com.ixtara.jarirapp.R.layout.compare_price_type_layout);
      sKeys.put("layout/compare_product_item_type_layout_0", com.ixtara.jarirapp.R.layout.compare_product_item_type_layout);
      sKeys.put("layout/compare_product_type_layout_0", com.ixtara.jarirapp.R.layout.compare_product_type_layout);
      sKeys.put("layout/compare_rate_type_layout_0", com.ixtara.jarirapp.R.layout.compare_rate_type_layout);
      sKeys.put("layout/compare_sticky_layout_0", com.ixtara.jarirapp.R.layout.compare_sticky_layout);
      sKeys.put("layout/compare_title_attribute_type_layout_0", com.ixtara.jarirapp.R.layout.compare_title_attribute_type_layout);
      sKeys.put("layout/compare_title_product_type_layout_0", com.ixtara.jarirapp.R.layout.compare_title_product_type_layout);
      sKeys.put("layout/confirm_main_gift_item_0", com.ixtara.jarirapp.R.layout.confirm_main_gift_item);
      sKeys.put("layout/confirm_main_product_item_0", com.ixtara.jarirapp.R.layout.confirm_main_product_item);
      sKeys.put("layout/confirm_main_tps_item_0", com.ixtara.jarirapp.R.layout.confirm_main_tps_item);
      sKeys.put("layout/convert_business_account_bottomsheet_0", com.ixtara.jarirapp.R.layout.convert_business_account_bottomsheet);
      sKeys.put("layout/create_business_account_bottom_sheet_layout_0", com.ixtara.jarirapp.R.layout.create_business_account_bottom_sheet_layout);
      sKeys.put("layout/credit_card_details_item_layout_0", com.ixtara.jarirapp.R.layout.credit_card_details_item_layout);
      sKeys.put("layout/credit_card_item_container_layout_0", com.ixtara.jarirapp.R.layout.credit_card_item_container_layout);
      sKeys.put("layout/current_location_button_layout_0", com.ixtara.jarirapp.R.layout.current_location_button_layout);
      sKeys.put("layout/custom_order_status_item_0", com.ixtara.jarirapp.R.layout.custom_order_status_item);
      sKeys.put("layout/custom_toast_layout_0", com.ixtara.jarirapp.R.layout.custom_toast_layout);
      sKeys.put("layout/customer_review_item_0", com.ixtara.jarirapp.R.layout.customer_review_item);
      sKeys.put("layout/cvv_info_dialog_0", com.ixtara.jarirapp.R.layout.cvv_info_dialog);
      sKeys.put("layout/dialog_add_note_wishlist_0", com.ixtara.jarirapp.R.layout.dialog_add_note_wishlist);
      sKeys.put("layout/dialog_choose_country_layout_0", com.ixtara.jarirapp.R.layout.dialog_choose_country_layout);
      sKeys.put("layout/dialog_city_layout_0", com.ixtara.jarirapp.R.layout.dialog_city_layout);
      sKeys.put("layout/dialog_compare_clear_0", com.ixtara.jarirapp.R.layout.dialog_compare_clear);
      sKeys.put("layout/dialog_filter_layout_0", com.ixtara.jarirapp.R.layout.dialog_filter_layout);
      sKeys.put("layout/dialog_info_filter_attribute_layout_0", com.ixtara.jarirapp.R.layout.dialog_info_filter_attribute_layout);
      sKeys.put("layout/dialog_installment_popup_layout_0", com.ixtara.jarirapp.R.layout.dialog_installment_popup_layout);
      sKeys.put("layout/dialog_internet_connection_0", com.ixtara.jarirapp.R.layout.dialog_internet_connection);
      sKeys.put("layout/dialog_manual_address_0", com.ixtara.jarirapp.R.layout.dialog_manual_address);
      sKeys.put("layout/dialog_map_layout_0", com.ixtara.jarirapp.R.layout.dialog_map_layout);
      sKeys.put("layout/dialog_notify_me_layout_0", com.ixtara.jarirapp.R.layout.dialog_notify_me_layout);
      sKeys.put("layout/dialog_protection_service_0", com.ixtara.jarirapp.R.layout.dialog_protection_service);
      sKeys.put("layout/dialog_share_wishlist_0", com.ixtara.jarirapp.R.layout.dialog_share_wishlist);
      sKeys.put("layout/dialog_sort_layout_0", com.ixtara.jarirapp.R.layout.dialog_sort_layout);
      sKeys.put("layout/digital_item_layout_0", com.ixtara.jarirapp.R.layout.digital_item_layout);
      sKeys.put("layout/discount_benefits_card_0", com.ixtara.jarirapp.R.layout.discount_benefits_card);
      sKeys.put("layout/edit_my_addresses_item_0", com.ixtara.jarirapp.R.layout.edit_my_addresses_item);
      sKeys.put("layout/email_verification_bottomsheet_0", com.ixtara.jarirapp.R.layout.email_verification_bottomsheet);
      sKeys.put("layout/email_verification_dialog_0", com.ixtara.jarirapp.R.layout.email_verification_dialog);
      // A separate resource from email_verification_dialog on the line above. Both keys stay in
      // the table and resolve to different ids.
      sKeys.put("layout/email_verification_dialog_new_0", com.ixtara.jarirapp.R.layout.email_verification_dialog_new);
      sKeys.put("layout/emkan_details_item_layout_0", com.ixtara.jarirapp.R.layout.emkan_details_item_layout);
      sKeys.put("layout/emkan_otp_verification_dialog_0", com.ixtara.jarirapp.R.layout.emkan_otp_verification_dialog);
      sKeys.put("layout/empty_view_0", com.ixtara.jarirapp.R.layout.empty_view);
      sKeys.put("layout/estimate_time_text_layout_0", com.ixtara.jarirapp.R.layout.estimate_time_text_layout);
      sKeys.put("layout/filter_child_values_view_list_item_0", com.ixtara.jarirapp.R.layout.filter_child_values_view_list_item);
      sKeys.put("layout/filter_layout_0", com.ixtara.jarirapp.R.layout.filter_layout);
      sKeys.put("layout/forgot_password_dialog_0", com.ixtara.jarirapp.R.layout.forgot_password_dialog);
      sKeys.put("layout/fragment_add_new_address_0", com.ixtara.jarirapp.R.layout.fragment_add_new_address);
      sKeys.put("layout/fragment_cart_0", com.ixtara.jarirapp.R.layout.fragment_cart);
      sKeys.put("layout/fragment_checkout_0", com.ixtara.jarirapp.R.layout.fragment_checkout);
      sKeys.put("layout/fragment_choose_address_0", com.ixtara.jarirapp.R.layout.fragment_choose_address);
      sKeys.put("layout/fragment_choose_address_on_map_0", com.ixtara.jarirapp.R.layout.fragment_choose_address_on_map);
      sKeys.put("layout/fragment_choose_pickup_on_map_0", com.ixtara.jarirapp.R.layout.fragment_choose_pickup_on_map);
      sKeys.put("layout/fragment_cities_0", com.ixtara.jarirapp.R.layout.fragment_cities);
      sKeys.put("layout/fragment_delete_acoount_0", com.ixtara.jarirapp.R.layout.fragment_delete_acoount);
      sKeys.put("layout/fragment_discount_success_0", com.ixtara.jarirapp.R.layout.fragment_discount_success);
      sKeys.put("layout/fragment_edit_account_information2_0", com.ixtara.jarirapp.R.layout.fragment_edit_account_information2);
      sKeys.put("layout/fragment_elastic_confirmation_page_0", com.ixtara.jarirapp.R.layout.fragment_elastic_confirmation_page);
      sKeys.put("layout/fragment_home_new_0", com.ixtara.jarirapp.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_info_checkout_0", com.ixtara.jarirapp.R.layout.fragment_info_checkout);
      sKeys.put("layout/fragment_jarir_card_0", com.ixtara.jarirapp.R.layout.fragment_jarir_card);
      sKeys.put("layout/fragment_job_details_0", com.ixtara.jarirapp.R.layout.fragment_job_details);
      sKeys.put("layout/fragment_jobs_list_0", com.ixtara.jarirapp.R.layout.fragment_jobs_list);
      sKeys.put("layout/fragment_link_card_0", com.ixtara.jarirapp.R.layout.fragment_link_card);
      sKeys.put("layout/fragment_link_card_popup_0", com.ixtara.jarirapp.R.layout.fragment_link_card_popup);
      sKeys.put("layout/fragment_loading_0", com.ixtara.jarirapp.R.layout.fragment_loading);
      sKeys.put("layout/fragment_login_success_0", com.ixtara.jarirapp.R.layout.fragment_login_success);
      sKeys.put("layout/fragment_menu_0", com.ixtara.jarirapp.R.layout.fragment_menu);
      sKeys.put("layout/fragment_new_discount_card_0", com.ixtara.jarirapp.R.layout.fragment_new_discount_card);
      sKeys.put("layout/fragment_new_gust_checkout_0", com.ixtara.jarirapp.R.layout.fragment_new_gust_checkout);
      sKeys.put("layout/fragment_no_discount_card_0", com.ixtara.jarirapp.R.layout.fragment_no_discount_card);
      sKeys.put("layout/fragment_payment_0", com.ixtara.jarirapp.R.layout.fragment_payment);
      sKeys.put("layout/fragment_pdp_benefit_0", com.ixtara.jarirapp.R.layout.fragment_pdp_benefit);
      sKeys.put("layout/fragment_pdp_image_zoom_0", com.ixtara.jarirapp.R.layout.fragment_pdp_image_zoom);
      sKeys.put("layout/fragment_pdp_offers_0", com.ixtara.jarirapp.R.layout.fragment_pdp_offers);
      sKeys.put("layout/fragment_pdp_share_0", com.ixtara.jarirapp.R.layout.fragment_pdp_share);
      sKeys.put("layout/fragment_pickup_locations_0", com.ixtara.jarirapp.R.layout.fragment_pickup_locations);
      sKeys.put("layout/fragment_pro_reviews_0", com.ixtara.jarirapp.R.layout.fragment_pro_reviews);
      sKeys.put("layout/fragment_purchases_needed_0", com.ixtara.jarirapp.R.layout.fragment_purchases_needed);
      sKeys.put("layout/fragment_refund_requests_0", com.ixtara.jarirapp.R.layout.fragment_refund_requests);
      sKeys.put("layout/fragment_reviews_0", com.ixtara.jarirapp.R.layout.fragment_reviews);
      sKeys.put("layout/fragment_search_tab_0", com.ixtara.jarirapp.R.layout.fragment_search_tab);
      sKeys.put("layout/fragment_service_order_0", com.ixtara.jarirapp.R.layout.fragment_service_order);
      sKeys.put("layout/fragment_shipments_0", com.ixtara.jarirapp.R.layout.fragment_shipments);
      sKeys.put("layout/fragment_shipping_method_0", com.ixtara.jarirapp.R.layout.fragment_shipping_method);
      sKeys.put("layout/fragment_shipping_speed_0", com.ixtara.jarirapp.R.layout.fragment_shipping_speed);
      sKeys.put("layout/fragment_shopping_cart2_0", com.ixtara.jarirapp.R.layout.fragment_shopping_cart2);
      sKeys.put("layout/fragment_showrooms_0", com.ixtara.jarirapp.R.layout.fragment_showrooms);
      sKeys.put("layout/fragment_sort_dialog_0", com.ixtara.jarirapp.R.layout.fragment_sort_dialog);
      sKeys.put("layout/fragment_tps_sell_0", com.ixtara.jarirapp.R.layout.fragment_tps_sell);
      sKeys.put("layout/fragment_track_order_guest_0", com.ixtara.jarirapp.R.layout.fragment_track_order_guest);
      sKeys.put("layout/fragment_vertifiy_checkout_0", com.ixtara.jarirapp.R.layout.fragment_vertifiy_checkout);
      sKeys.put("layout/fragment_write_review_0", com.ixtara.jarirapp.R.layout.fragment_write_review);
      sKeys.put("layout/guest_info_checkout_layout_0", com.ixtara.jarirapp.R.layout.guest_info_checkout_layout);
      sKeys.put("layout/header_cms_category_layout_0", com.ixtara.jarirapp.R.layout.header_cms_category_layout);
      sKeys.put("layout/header_cms_home_layout_0", com.ixtara.jarirapp.R.layout.header_cms_home_layout);
      sKeys.put("layout/header_listing_layout_0", com.ixtara.jarirapp.R.layout.header_listing_layout);
      sKeys.put("layout/info_dialog_layout_0", com.ixtara.jarirapp.R.layout.info_dialog_layout);
      sKeys.put("layout/instalment_package_plan_layout_0", com.ixtara.jarirapp.R.layout.instalment_package_plan_layout);
      sKeys.put("layout/instalment_plan_layout_0", com.ixtara.jarirapp.R.layout.instalment_plan_layout);
      sKeys.put("layout/invoices_list_item_0", com.ixtara.jarirapp.R.layout.invoices_list_item);
      sKeys.put("layout/item_additional_info_pdp_layout_0", com.ixtara.jarirapp.R.layout.item_additional_info_pdp_layout);
      sKeys.put("layout/item_city_layout_0", com.ixtara.jarirapp.R.layout.item_city_layout);
      sKeys.put("layout/item_configurable_list_layout_0", com.ixtara.jarirapp.R.layout.item_configurable_list_layout);
      sKeys.put("layout/item_configurable_product_layout_0", com.ixtara.jarirapp.R.layout.item_configurable_product_layout);
      sKeys.put("layout/item_content_cms_footer_layout_0", com.ixtara.jarirapp.R.layout.item_content_cms_footer_layout);
      sKeys.put("layout/item_filter_0", com.ixtara.jarirapp.R.layout.item_filter);
      sKeys.put("layout/item_footer_benefits_layout_0", com.ixtara.jarirapp.R.layout.item_footer_benefits_layout);
      sKeys.put("layout/item_footer_payment_layout_0", com.ixtara.jarirapp.R.layout.item_footer_payment_layout);
      sKeys.put("layout/item_jarir_services_cms_footer_layout_0", com.ixtara.jarirapp.R.layout.item_jarir_services_cms_footer_layout);
      sKeys.put("layout/item_option_layout_0", com.ixtara.jarirapp.R.layout.item_option_layout);
      sKeys.put("layout/item_place_autocomplete_layout_0", com.ixtara.jarirapp.R.layout.item_place_autocomplete_layout);
      sKeys.put("layout/item_refund_request_0", com.ixtara.jarirapp.R.layout.item_refund_request);
      sKeys.put("layout/item_shipment_0", com.ixtara.jarirapp.R.layout.item_shipment);
      sKeys.put("layout/item_shopping_preference_showroom_layout_0", com.ixtara.jarirapp.R.layout.item_shopping_preference_showroom_layout);
      sKeys.put("layout/item_shopping_reference_layout_0", com.ixtara.jarirapp.R.layout.item_shopping_reference_layout);
      sKeys.put("layout/item_sort_layout_0", com.ixtara.jarirapp.R.layout.item_sort_layout);
      sKeys.put("layout/item_special_stands_cms_layout_0", com.ixtara.jarirapp.R.layout.item_special_stands_cms_layout);
      sKeys.put("layout/item_sub_content_cms_footer_layout_0", com.ixtara.jarirapp.R.layout.item_sub_content_cms_footer_layout);
      sKeys.put("layout/jb_showroom_details_item_layout_0", com.ixtara.jarirapp.R.layout.jb_showroom_details_item_layout);
      sKeys.put("layout/job_list_item_0", com.ixtara.jarirapp.R.layout.job_list_item);
      sKeys.put("layout/knet_details_item_layout_0", com.ixtara.jarirapp.R.layout.knet_details_item_layout);
      sKeys.put("layout/knetv2_details_item_layout_0", com.ixtara.jarirapp.R.layout.knetv2_details_item_layout);
      sKeys.put("layout/list_layout_home_0", com.ixtara.jarirapp.R.layout.list_layout_home);
      sKeys.put("layout/list_special_home_layout_0", com.ixtara.jarirapp.R.layout.list_special_home_layout);
      sKeys.put("layout/login_dialog_0", com.ixtara.jarirapp.R.layout.login_dialog);
      sKeys.put("layout/login_sheet_0", com.ixtara.jarirapp.R.layout.login_sheet);
      sKeys.put("layout/mada_details_item_layout_0", com.ixtara.jarirapp.R.layout.mada_details_item_layout);
      sKeys.put("layout/main_fragment_0", com.ixtara.jarirapp.R.layout.main_fragment);
      sKeys.put("layout/manual_address_layout_0", com.ixtara.jarirapp.R.layout.manual_address_layout);
      sKeys.put("layout/map_availability_selected_collection_delivery_layout_0", com.ixtara.jarirapp.R.layout.map_availability_selected_collection_delivery_layout);
      sKeys.put("layout/map_checkout_dialog_layout_0", com.ixtara.jarirapp.R.layout.map_checkout_dialog_layout);
      sKeys.put("layout/map_collection_checkout_layout_0", com.ixtara.jarirapp.R.layout.map_collection_checkout_layout);
      sKeys.put("layout/map_delivery_checkout_layout_0", com.ixtara.jarirapp.R.layout.map_delivery_checkout_layout);
      sKeys.put("layout/map_selected_collection_layout_0", com.ixtara.jarirapp.R.layout.map_selected_collection_layout);
      sKeys.put("layout/map_selected_delivery_layout_0", com.ixtara.jarirapp.R.layout.map_selected_delivery_layout);
      sKeys.put("layout/master_tag_item_list_0", com.ixtara.jarirapp.R.layout.master_tag_item_list);
      sKeys.put("layout/mobile_verification_dialog_0", com.ixtara.jarirapp.R.layout.mobile_verification_dialog);
      sKeys.put("layout/mobile_verification_dialog_new_0", com.ixtara.jarirapp.R.layout.mobile_verification_dialog_new);
      sKeys.put("layout/mokafa_details_item_layout_0", com.ixtara.jarirapp.R.layout.mokafa_details_item_layout);
      sKeys.put("layout/national_address_otp_dialog_0", com.ixtara.jarirapp.R.layout.national_address_otp_dialog);
      sKeys.put("layout/national_address_otp_dialog2_0", com.ixtara.jarirapp.R.layout.national_address_otp_dialog2);
      sKeys.put("layout/national_address_phone_dialog_0", com.ixtara.jarirapp.R.layout.national_address_phone_dialog);
      sKeys.put("layout/navigation_items_more_0", com.ixtara.jarirapp.R.layout.navigation_items_more);
      sKeys.put("layout/new_mobile_verification_dialog_0", com.ixtara.jarirapp.R.layout.new_mobile_verification_dialog);
      sKeys.put("layout/onboarding_view_layout_0", com.ixtara.jarirapp.R.layout.onboarding_view_layout);
      sKeys.put("layout/order_confirmation_fragment_0", com.ixtara.jarirapp.R.layout.order_confirmation_fragment);
      sKeys.put("layout/order_details_product_item_0", com.ixtara.jarirapp.R.layout.order_details_product_item);
      sKeys.put("layout/order_status_layout_0", com.ixtara.jarirapp.R.layout.order_status_layout);
      sKeys.put("layout/otp_dialog_0", com.ixtara.jarirapp.R.layout.otp_dialog);
      sKeys.put("layout/password_dialog_0", com.ixtara.jarirapp.R.layout.password_dialog);
      sKeys.put("layout/payfort_details_item_layout_0", com.ixtara.jarirapp.R.layout.payfort_details_item_layout);
      sKeys.put("layout/payfort_installment_item_0", com.ixtara.jarirapp.R.layout.payfort_installment_item);
      sKeys.put("layout/payment_card_layout_0", com.ixtara.jarirapp.R.layout.payment_card_layout);
      sKeys.put("layout/payment_group_item_layout_0", com.ixtara.jarirapp.R.layout.payment_group_item_layout);
      sKeys.put("layout/payment_icon_item_layout_0", com.ixtara.jarirapp.R.layout.payment_icon_item_layout);
      sKeys.put("layout/payment_information_credit_card_0", com.ixtara.jarirapp.R.layout.payment_information_credit_card);
      sKeys.put("layout/payment_information_fragment_0", com.ixtara.jarirapp.R.layout.payment_information_fragment);
      sKeys.put("layout/payment_methods_layout_0", com.ixtara.jarirapp.R.layout.payment_methods_layout);
      sKeys.put("layout/payment_methods_selected_layout_0", com.ixtara.jarirapp.R.layout.payment_methods_selected_layout);
      sKeys.put("layout/payment_saved_cards_layout_0", com.ixtara.jarirapp.R.layout.payment_saved_cards_layout);
      sKeys.put("layout/paypal_details_item_layout_0", com.ixtara.jarirapp.R.layout.paypal_details_item_layout);
      sKeys.put("layout/pdp_accessory_item_0", com.ixtara.jarirapp.R.layout.pdp_accessory_item);
      sKeys.put("layout/pdp_add_to_cart_sticky_layout_0", com.ixtara.jarirapp.R.layout.pdp_add_to_cart_sticky_layout);
      sKeys.put("layout/pdp_add_to_wishlist_title_layout_0", com.ixtara.jarirapp.R.layout.pdp_add_to_wishlist_title_layout);
      sKeys.put("layout/pdp_additional_information_layout_0", com.ixtara.jarirapp.R.layout.pdp_additional_information_layout);
      sKeys.put("layout/pdp_availability_layout_0", com.ixtara.jarirapp.R.layout.pdp_availability_layout);
      sKeys.put("layout/pdp_benefits_layout_0", com.ixtara.jarirapp.R.layout.pdp_benefits_layout);
      sKeys.put("layout/pdp_bottom_layout_0", com.ixtara.jarirapp.R.layout.pdp_bottom_layout);
      sKeys.put("layout/pdp_bought_also_layout_0", com.ixtara.jarirapp.R.layout.pdp_bought_also_layout);
      sKeys.put("layout/pdp_buy_together_layout_0", com.ixtara.jarirapp.R.layout.pdp_buy_together_layout);
      sKeys.put("layout/pdp_cms_layout_0", com.ixtara.jarirapp.R.layout.pdp_cms_layout);
      sKeys.put("layout/pdp_compare_layout_0", com.ixtara.jarirapp.R.layout.pdp_compare_layout);
      sKeys.put("layout/pdp_customer_review_item_0", com.ixtara.jarirapp.R.layout.pdp_customer_review_item);
      sKeys.put("layout/pdp_customer_reviews_layout_0", com.ixtara.jarirapp.R.layout.pdp_customer_reviews_layout);
      sKeys.put("layout/pdp_emkan_layout_0", com.ixtara.jarirapp.R.layout.pdp_emkan_layout);
      sKeys.put("layout/pdp_features_layout_0", com.ixtara.jarirapp.R.layout.pdp_features_layout);
      sKeys.put("layout/pdp_from_manufacture_layout_0", com.ixtara.jarirapp.R.layout.pdp_from_manufacture_layout);
      sKeys.put("layout/pdp_gifts_cross_item_0", com.ixtara.jarirapp.R.layout.pdp_gifts_cross_item);
      sKeys.put("layout/pdp_gifts_cross_offer_item_0", com.ixtara.jarirapp.R.layout.pdp_gifts_cross_offer_item);
      sKeys.put("layout/pdp_installment_tag_layout_0", com.ixtara.jarirapp.R.layout.pdp_installment_tag_layout);
      sKeys.put("layout/pdp_offers_info_layout_0", com.ixtara.jarirapp.R.layout.pdp_offers_info_layout);
      sKeys.put("layout/pdp_pro_review_item_0", com.ixtara.jarirapp.R.layout.pdp_pro_review_item);
      sKeys.put("layout/pdp_pro_reviews_layout_0", com.ixtara.jarirapp.R.layout.pdp_pro_reviews_layout);
      sKeys.put("layout/pdp_report_bottom_sheet_dialog_0", com.ixtara.jarirapp.R.layout.pdp_report_bottom_sheet_dialog);
      sKeys.put("layout/pdp_report_issue_product_layout_0", com.ixtara.jarirapp.R.layout.pdp_report_issue_product_layout);
      sKeys.put("layout/pdp_reviews_tags_item_0", com.ixtara.jarirapp.R.layout.pdp_reviews_tags_item);
      sKeys.put("layout/pdp_share_wish_compare_layout_0", com.ixtara.jarirapp.R.layout.pdp_share_wish_compare_layout);
      sKeys.put("layout/pdp_showrooms_item_0", com.ixtara.jarirapp.R.layout.pdp_showrooms_item);
      sKeys.put("layout/pdp_showrooms_layout_0", com.ixtara.jarirapp.R.layout.pdp_showrooms_layout);
      // This is the only key with the "layout-ar" prefix. It maps to the same
      // R.layout.pdp_showrooms_layout id as the "layout/pdp_showrooms_layout_0" key just above it.
      // So the table holds 326 keys but only 325 distinct ids. A lookup by this exact string
      // returns the shared id, and without this line the same lookup would return null. Because
      // two keys share one value, the map cannot be inverted from id back to key without one of
      // the two keys overwriting the other.
      sKeys.put("layout-ar/pdp_showrooms_layout_0", com.ixtara.jarirapp.R.layout.pdp_showrooms_layout);
      sKeys.put("layout/pdp_similar_layout_0", com.ixtara.jarirapp.R.layout.pdp_similar_layout);
      sKeys.put("layout/pdp_specification_layout_0", com.ixtara.jarirapp.R.layout.pdp_specification_layout);
      sKeys.put("layout/pdp_suggested_layout_0", com.ixtara.jarirapp.R.layout.pdp_suggested_layout);
      sKeys.put("layout/pdp_tabby_layout_0", com.ixtara.jarirapp.R.layout.pdp_tabby_layout);
      sKeys.put("layout/pdp_tamara_layout_0", com.ixtara.jarirapp.R.layout.pdp_tamara_layout);
      sKeys.put("layout/pdp_vertical_showrooms_item_0", com.ixtara.jarirapp.R.layout.pdp_vertical_showrooms_item);
      sKeys.put("layout/pdp_warranty_layout_0", com.ixtara.jarirapp.R.layout.pdp_warranty_layout);
      sKeys.put("layout/pdp_zoom_recycler_item_0", com.ixtara.jarirapp.R.layout.pdp_zoom_recycler_item);
      sKeys.put("layout/pickup_locations_dialog_item_0", com.ixtara.jarirapp.R.layout.pickup_locations_dialog_item);
      sKeys.put("layout/price_histogram_layout_0", com.ixtara.jarirapp.R.layout.price_histogram_layout);
      sKeys.put("layout/pro_review_item_0", com.ixtara.jarirapp.R.layout.pro_review_item);
      sKeys.put("layout/product_card_item_0", com.ixtara.jarirapp.R.layout.product_card_item);
      sKeys.put("layout/product_details_fragment_0", com.ixtara.jarirapp.R.layout.product_details_fragment);
      sKeys.put("layout/product_details_image_price_0", com.ixtara.jarirapp.R.layout.product_details_image_price);
      sKeys.put("layout/product_grid_list_item_0", com.ixtara.jarirapp.R.layout.product_grid_list_item);
      sKeys.put("layout/product_grid_list_item_main_layout_0", com.ixtara.jarirapp.R.layout.product_grid_list_item_main_layout);
      sKeys.put("layout/product_list_item_0", com.ixtara.jarirapp.R.layout.product_list_item);
      sKeys.put("layout/product_tag_item_0", com.ixtara.jarirapp.R.layout.product_tag_item);
      sKeys.put("layout/protection_package_layout_0", com.ixtara.jarirapp.R.layout.protection_package_layout);
      sKeys.put("layout/protection_product_item_0", com.ixtara.jarirapp.R.layout.protection_product_item);
      sKeys.put("layout/qitaf_details_item_layout_0", com.ixtara.jarirapp.R.layout.qitaf_details_item_layout);
      sKeys.put("layout/quara99_details_item_layout_0", com.ixtara.jarirapp.R.layout.quara99_details_item_layout);
      sKeys.put("layout/quara_details_item_layout_0", com.ixtara.jarirapp.R.layout.quara_details_item_layout);
      sKeys.put("layout/quick_filters_item_0", com.ixtara.jarirapp.R.layout.quick_filters_item);
      sKeys.put("layout/rating_bar_layout_0", com.ixtara.jarirapp.R.layout.rating_bar_layout);
      sKeys.put("layout/register_bottom_sheet_layout_0", com.ixtara.jarirapp.R.layout.register_bottom_sheet_layout);
      sKeys.put("layout/register_verification_layout_0", com.ixtara.jarirapp.R.layout.register_verification_layout);
      sKeys.put("layout/registration_fragment2_0", com.ixtara.jarirapp.R.layout.registration_fragment2);
      sKeys.put("layout/round_instalment_item_0", com.ixtara.jarirapp.R.layout.round_instalment_item);
      sKeys.put("layout/round_instalment_package_item_0", com.ixtara.jarirapp.R.layout.round_instalment_package_item);
      sKeys.put("layout/sadad_details_item_layout_0", com.ixtara.jarirapp.R.layout.sadad_details_item_layout);
      sKeys.put("layout/search_map_layout_0", com.ixtara.jarirapp.R.layout.search_map_layout);
      sKeys.put("layout/search_view_0", com.ixtara.jarirapp.R.layout.search_view);
      sKeys.put("layout/shipping_checkout_0", com.ixtara.jarirapp.R.layout.shipping_checkout);
      sKeys.put("layout/shipping_notes_layout_0", com.ixtara.jarirapp.R.layout.shipping_notes_layout);
      sKeys.put("layout/shipping_speed_item_0", com.ixtara.jarirapp.R.layout.shipping_speed_item);
      sKeys.put("layout/shopping_preference_city_layout_0", com.ixtara.jarirapp.R.layout.shopping_preference_city_layout);
      sKeys.put("layout/shopping_preference_country_layout_0", com.ixtara.jarirapp.R.layout.shopping_preference_country_layout);
      sKeys.put("layout/shopping_preference_delivery_layout_0", com.ixtara.jarirapp.R.layout.shopping_preference_delivery_layout);
      sKeys.put("layout/shopping_preference_dialog_0", com.ixtara.jarirapp.R.layout.shopping_preference_dialog);
      sKeys.put("layout/shopping_preference_district_layout_0", com.ixtara.jarirapp.R.layout.shopping_preference_district_layout);
      sKeys.put("layout/shopping_preference_layout_0", com.ixtara.jarirapp.R.layout.shopping_preference_layout);
      sKeys.put("layout/shopping_preference_showroom_layout_0", com.ixtara.jarirapp.R.layout.shopping_preference_showroom_layout);
      sKeys.put("layout/shopping_preference_state_layout_0", com.ixtara.jarirapp.R.layout.shopping_preference_state_layout);
      sKeys.put("layout/showrooms_item_0", com.ixtara.jarirapp.R.layout.showrooms_item);
      sKeys.put("layout/social_login_buttons_0", com.ixtara.jarirapp.R.layout.social_login_buttons);
      sKeys.put("layout/spare_table_item_0", com.ixtara.jarirapp.R.layout.spare_table_item);
      sKeys.put("layout/specifications_item_0", com.ixtara.jarirapp.R.layout.specifications_item);
      sKeys.put("layout/sticky_bottom_checkout_layout_0", com.ixtara.jarirapp.R.layout.sticky_bottom_checkout_layout);
      sKeys.put("layout/store_custom_duties_0", com.ixtara.jarirapp.R.layout.store_custom_duties);
      sKeys.put("layout/success_dialog_0", com.ixtara.jarirapp.R.layout.success_dialog);
      sKeys.put("layout/tabby_details_item_layout_0", com.ixtara.jarirapp.R.layout.tabby_details_item_layout);
      sKeys.put("layout/tabby_package_details_item_layout_0", com.ixtara.jarirapp.R.layout.tabby_package_details_item_layout);
      sKeys.put("layout/tabby_six_details_item_layout_0", com.ixtara.jarirapp.R.layout.tabby_six_details_item_layout);
      sKeys.put("layout/tabby_six_package_details_item_layout_0", com.ixtara.jarirapp.R.layout.tabby_six_package_details_item_layout);
      sKeys.put("layout/tag_content_layout_0", com.ixtara.jarirapp.R.layout.tag_content_layout);
      sKeys.put("layout/tamara_details_item_layout_0", com.ixtara.jarirapp.R.layout.tamara_details_item_layout);
      sKeys.put("layout/tamara_package_details_item_layout_0", com.ixtara.jarirapp.R.layout.tamara_package_details_item_layout);
      sKeys.put("layout/tamara_six_details_item_layout_0", com.ixtara.jarirapp.R.layout.tamara_six_details_item_layout);
      sKeys.put("layout/tamara_six_package_details_item_layout_0", com.ixtara.jarirapp.R.layout.tamara_six_package_details_item_layout);
      sKeys.put("layout/total_installment_package_payment_layout_0", com.ixtara.jarirapp.R.layout.total_installment_package_payment_layout);
      sKeys.put("layout/total_installment_payment_layout_0", com.ixtara.jarirapp.R.layout.total_installment_payment_layout);
      sKeys.put("layout/total_segment_item_0", com.ixtara.jarirapp.R.layout.total_segment_item);
      sKeys.put("layout/tps_layout_item_0", com.ixtara.jarirapp.R.layout.tps_layout_item);
      sKeys.put("layout/vat_no_dialog_0", com.ixtara.jarirapp.R.layout.vat_no_dialog);
      sKeys.put("layout/vat_table_item_0", com.ixtara.jarirapp.R.layout.vat_table_item);
      sKeys.put("layout/verification_failed_dialog_0", com.ixtara.jarirapp.R.layout.verification_failed_dialog);
      sKeys.put("layout/wishlist_list_item_0", com.ixtara.jarirapp.R.layout.wishlist_list_item);
      // Last of the 326 entries counted for the constructor capacity above. Adding entries after
      // this line means revisiting that number.
      sKeys.put("layout/zoom_button_layout_0", com.ixtara.jarirapp.R.layout.zoom_button_layout);
    }
  }

  /**
   * Second holder class with the same one-time, lazy initialization as InnerLayoutIdLookup, but
   * mapping int to String. Each nested class is initialized on its own, so first use of one table
   * does not build the other.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 holds exactly the single entry below. SparseArray keeps its int keys in a sorted
     * array and finds them by binary search, without boxing them into Integer. A get on any key
     * other than 0 returns null, and adding keys grows the backing arrays.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so this table resolves 0 to "_all" and every other int to null.
      sKeys.put(0, "_all");
    }
  }
}
