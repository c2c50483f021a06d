/*
 * Builds Android data-binding objects for this app's layouts. Given a layout resource id and an
 * inflated root view, it constructs the matching ViewDataBinding implementation. A request to
 * getDataBinder goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns the R.layout value into a
 * compact internal number from 1 to 327. That number then reaches one of seven switch methods,
 * chosen by (id - 1) / 50, where the view's tag must exactly equal the expected "layout/<name>_0"
 * string before a binding is built. In the other direction, InnerLayoutIdLookup maps tag strings
 * back to R.layout values and InnerBrLookup maps binding-resource ids to names. Every table is
 * static, filled once in a static initializer and only read afterwards.
 */
package com.ixtara.jarirapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.ixtara.jarirapp.databinding.DialogCmsPopupBindingImpl;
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
import com.ixtara.jarirapp.databinding.DialogTamaraLayoutBindingImpl;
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
import com.ixtara.jarirapp.databinding.ShowroomsItemBindingImpl;
import com.ixtara.jarirapp.databinding.SocialLoginButtonsBindingImpl;
import com.ixtara.jarirapp.databinding.SpareTableItemBindingImpl;
import com.ixtara.jarirapp.databinding.SpecificationsItemBindingImpl;
import com.ixtara.jarirapp.databinding.StickyBottomCheckoutLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.StoreCustomDutiesBindingImpl;
import com.ixtara.jarirapp.databinding.SuccessDialogBindingImpl;
import com.ixtara.jarirapp.databinding.TabbyDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TabbyPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TabbySixDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TabbySixPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TagContentLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraSixDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TamaraSixPackageDetailsItemLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TotalInstallmentPackagePaymentLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TotalInstallmentPaymentLayoutBindingImpl;
import com.ixtara.jarirapp.databinding.TotalSegmentItemBindingImpl;
import com.ixtara.jarirapp.databinding.TpsLayoutItemBindingImpl;
import com.ixtara.jarirapp.databinding.VatNoDialogBindingImpl;
import com.ixtara.jarirapp.databinding.VatTableItemBindingImpl;
import com.ixtara.jarirapp.databinding.VerificationFailedDialogBindingImpl;
import com.ixtara.jarirapp.databinding.WishlistListItemBindingImpl;
import com.ixtara.jarirapp.databinding.ZoomButtonLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class holds no instance fields, so any two instances answer every call the same way. Callers
 * reach it only through the four overridden DataBinderMapper methods. The seven
 * internalGetViewDataBinding methods are private helpers of getDataBinder and rely on it to have
 * already confirmed a non-null tag and an internal id of at least 1.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as "layout not handled here". No real layout can ever be given id 0
   * without becoming unreachable.
   */
  private static final int LAYOUT_ACCOUNTFRAGMENT = 1;

  /**
   * Each constant's value equals the case label for the same layout in the
   * internalGetViewDataBinding switches and the value stored for it in INTERNAL_LAYOUT_ID_LOOKUP.
   * If one of the three changes without the other two, a view is routed to the wrong case, where
   * its tag fails, or to a group's null fallthrough.
   */
  private static final int LAYOUT_ACTIVITYADDRESSMAP = 2;

  /**
   * Up to 325 the numbering follows the alphabetical order of the layout names. That is why
   * activity_checkout2 gets 3, between activity_address_map (2) and activity_cms (4). Giving a new
   * layout an id in the middle of the run means shifting every later constant, case label and
   * lookup value together.
   */
  private static final int LAYOUT_ACTIVITYCHECKOUT2 = 3;

  private static final int LAYOUT_ACTIVITYCMS = 4;

  private static final int LAYOUT_ACTIVITYCOMPAREPRODUCTS = 5;

  private static final int LAYOUT_ACTIVITYDETAILSDRAWER = 6;

  private static final int LAYOUT_ACTIVITYHELP = 7;

  private static final int LAYOUT_ACTIVITYJARIRSERVICES = 8;

  /**
   * activity_main (9) and activity_main_drawer (10) share a prefix, but the tag check compares
   * whole strings with equals. Passing activity_main's resource id with a view inflated from
   * activity_main_drawer therefore makes case 9 throw rather than bind the wrong class.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 10;

  private static final int LAYOUT_ACTIVITYMYORDER = 11;

  private static final int LAYOUT_ACTIVITYNEWCHECKOUT = 12;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 13;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILSPAGE = 14;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 15;

  private static final int LAYOUT_ADDINVOICEDIALOG = 16;

  private static final int LAYOUT_ADDORREMOVECARTBUTTON = 17;

  private static final int LAYOUT_ADDRESSBOOKFRAGMENT = 18;

  private static final int LAYOUT_ADDRESSMAPDIALOG = 19;

  private static final int LAYOUT_ADDRESSESDIALOGRECYCLERITEM = 20;

  private static final int LAYOUT_AFSDESCRIPTIONITEM = 21;

  private static final int LAYOUT_APPBARLOGIN = 22;

  private static final int LAYOUT_APPLIEDDISCOUNTITEM = 23;

  private static final int LAYOUT_BACKSHOPPINGPREFERENCELAYOUT = 24;

  private static final int LAYOUT_BADGEITEMLAYOUT = 25;

  private static final int LAYOUT_BENEFITDETAILSITEMLAYOUT = 26;

  private static final int LAYOUT_BENEFITSSEPARATOR = 27;

  private static final int LAYOUT_BUILDINGNUMBERDIALOG = 28;

  /**
   * buliding_number_dialog (29) is a separate layout from building_number_dialog (28), with its
   * own tag string and binding class. A rename of either one has to be carried into its constant,
   * case label, tag literal, INTERNAL_LAYOUT_ID_LOOKUP entry and sKeys key together.
   */
  private static final int LAYOUT_BULIDINGNUMBERDIALOG = 29;

  private static final int LAYOUT_BUTTONSPRODUCTLAYOUT = 30;

  private static final int LAYOUT_CARTADDEDPROTECTIONITEM = 31;

  private static final int LAYOUT_CARTBOTTOMLAYOUT = 32;

  private static final int LAYOUT_CARTCHECKOUTLAYOUT = 33;

  /**
   * cart_checkout_layout (33) comes before cart_checkout_layout2 (34) because a name that is a
   * prefix of another sorts first. Their tags differ just before the "_0" suffix, so neither can
   * equal the other.
   */
  private static final int LAYOUT_CARTCHECKOUTLAYOUT2 = 34;

  private static final int LAYOUT_CARTCONFIRMATIONPRODUCTSITEM = 35;

  private static final int LAYOUT_CARTCOUPONCARDDIALOG = 36;

  private static final int LAYOUT_CARTDELIVERYLAYOUT = 37;

  private static final int LAYOUT_CARTDISCOUNTCARDDIALOG = 38;

  private static final int LAYOUT_CARTFREESHIPINGLAYOUT = 39;

  private static final int LAYOUT_CARTGIFTITEM = 40;

  private static final int LAYOUT_CARTPRODUCTONLYITEM = 41;

  private static final int LAYOUT_CARTPRODUCTWITHEXTRASITEM = 42;

  private static final int LAYOUT_CARTPROTECTIONNOTADDEDITEM = 43;

  private static final int LAYOUT_CARTVATLAYOUT = 44;

  private static final int LAYOUT_CASHCOLLECTIONDETAILSITEMLAYOUT = 45;

  private static final int LAYOUT_CASHDELIVERYDETAILSITEMLAYOUT = 46;

  private static final int LAYOUT_CHARGETABLEITEM = 47;

  private static final int LAYOUT_CHECKOUTCHOOSEADDRESS = 48;

  private static final int LAYOUT_CHECKOUTDELIVERYLAYOUT = 49;

  private static final int LAYOUT_CHECKOUTINPUTFIELD = 50;

  private static final int LAYOUT_CHECKOUTMYADDRESSESITEM = 51;

  private static final int LAYOUT_CHECKOUTNOTSIGNEDLAYOUT = 52;

  private static final int LAYOUT_CHECKOUTSAVEDADDRESSESITEM = 53;

  private static final int LAYOUT_CHECKOUTSAVEDCARDSITEM = 54;

  private static final int LAYOUT_CHECKOUTTOTALSLAYOUT = 55;

  /**
   * The spelling "chekout" is part of the layout name and appears identically in the tag literal
   * and the sKeys key. It sorts after checkout_totals_layout (55) because "chek" follows "chec".
   */
  private static final int LAYOUT_CHEKOUTLOGGEDINLAYOUT = 56;

  private static final int LAYOUT_CHOOSEADDRESSDIALOG = 57;

  private static final int LAYOUT_CHOOSECOUNTRYITEMLAYOUT = 58;

  private static final int LAYOUT_CITIESLISTITEM = 59;

  private static final int LAYOUT_CMSADDALLTOCARTLAYOUT = 60;

  private static final int LAYOUT_CMSITEMPLPLAYOUT = 61;

  private static final int LAYOUT_CMSNEWCOLLECTIONLAYOUT = 62;

  private static final int LAYOUT_CMSPRODUCTV3ITEM = 63;

  private static final int LAYOUT_COLLECTIONLAYOUT = 64;

  private static final int LAYOUT_COLLECTIONSTOREITEM = 65;

  private static final int LAYOUT_COMPAREADDTOCARTTYPELAYOUT = 66;

  private static final int LAYOUT_COMPAREATTRIBUTETYPELAYOUT = 67;

  private static final int LAYOUT_COMPAREPRICETYPELAYOUT = 68;

  private static final int LAYOUT_COMPAREPRODUCTITEMTYPELAYOUT = 69;

  private static final int LAYOUT_COMPAREPRODUCTTYPELAYOUT = 70;

  private static final int LAYOUT_COMPARERATETYPELAYOUT = 71;

  private static final int LAYOUT_COMPARESTICKYLAYOUT = 72;

  private static final int LAYOUT_COMPARETITLEATTRIBUTETYPELAYOUT = 73;

  private static final int LAYOUT_COMPARETITLEPRODUCTTYPELAYOUT = 74;

  private static final int LAYOUT_CONFIRMMAINGIFTITEM = 75;

  private static final int LAYOUT_CONFIRMMAINPRODUCTITEM = 76;

  private static final int LAYOUT_CONFIRMMAINTPSITEM = 77;

  private static final int LAYOUT_CONVERTBUSINESSACCOUNTBOTTOMSHEET = 78;

  private static final int LAYOUT_CREATEBUSINESSACCOUNTBOTTOMSHEETLAYOUT = 79;

  private static final int LAYOUT_CREDITCARDDETAILSITEMLAYOUT = 80;

  private static final int LAYOUT_CREDITCARDITEMCONTAINERLAYOUT = 81;

  private static final int LAYOUT_CURRENTLOCATIONBUTTONLAYOUT = 82;

  private static final int LAYOUT_CUSTOMORDERSTATUSITEM = 83;

  private static final int LAYOUT_CUSTOMTOASTLAYOUT = 84;

  private static final int LAYOUT_CUSTOMERREVIEWITEM = 85;

  private static final int LAYOUT_CVVINFODIALOG = 86;

  private static final int LAYOUT_DIALOGADDNOTEWISHLIST = 87;

  private static final int LAYOUT_DIALOGCHOOSECOUNTRYLAYOUT = 88;

  private static final int LAYOUT_DIALOGCITYLAYOUT = 89;

  private static final int LAYOUT_DIALOGCOMPARECLEAR = 90;

  private static final int LAYOUT_DIALOGFILTERLAYOUT = 91;

  private static final int LAYOUT_DIALOGINFOFILTERATTRIBUTELAYOUT = 92;

  private static final int LAYOUT_DIALOGINSTALLMENTPOPUPLAYOUT = 93;

  private static final int LAYOUT_DIALOGINTERNETCONNECTION = 94;

  private static final int LAYOUT_DIALOGMANUALADDRESS = 95;

  private static final int LAYOUT_DIALOGMAPLAYOUT = 96;

  private static final int LAYOUT_DIALOGNOTIFYMELAYOUT = 97;

  private static final int LAYOUT_DIALOGPROTECTIONSERVICE = 98;

  private static final int LAYOUT_DIALOGSHAREWISHLIST = 99;

  /**
   * dialog_sort_layout closes the second block of fifty. The next name in the numbering,
   * digital_item_layout, opens the third block at 101 and is handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_DIALOGSORTLAYOUT = 100;

  private static final int LAYOUT_DIGITALITEMLAYOUT = 101;

  private static final int LAYOUT_DISCOUNTBENEFITSCARD = 102;

  private static final int LAYOUT_EDITMYADDRESSESITEM = 103;

  private static final int LAYOUT_EMAILVERIFICATIONBOTTOMSHEET = 104;

  private static final int LAYOUT_EMAILVERIFICATIONDIALOG = 105;

  private static final int LAYOUT_EMAILVERIFICATIONDIALOGNEW = 106;

  private static final int LAYOUT_EMKANDETAILSITEMLAYOUT = 107;

  private static final int LAYOUT_EMKANOTPVERIFICATIONDIALOG = 108;

  private static final int LAYOUT_EMPTYVIEW = 109;

  private static final int LAYOUT_ESTIMATETIMETEXTLAYOUT = 110;

  private static final int LAYOUT_FILTERCHILDVALUESVIEWLISTITEM = 111;

  private static final int LAYOUT_FILTERLAYOUT = 112;

  private static final int LAYOUT_FORGOTPASSWORDDIALOG = 113;

  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 114;

  private static final int LAYOUT_FRAGMENTCART = 115;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 116;

  private static final int LAYOUT_FRAGMENTCHOOSEADDRESS = 117;

  private static final int LAYOUT_FRAGMENTCHOOSEADDRESSONMAP = 118;

  private static final int LAYOUT_FRAGMENTCHOOSEPICKUPONMAP = 119;

  private static final int LAYOUT_FRAGMENTCITIES = 120;

  private static final int LAYOUT_FRAGMENTDELETEACOOUNT = 121;

  private static final int LAYOUT_FRAGMENTDISCOUNTSUCCESS = 122;

  private static final int LAYOUT_FRAGMENTEDITACCOUNTINFORMATION2 = 123;

  private static final int LAYOUT_FRAGMENTELASTICCONFIRMATIONPAGE = 124;

  private static final int LAYOUT_FRAGMENTHOMENEW = 125;

  private static final int LAYOUT_FRAGMENTINFOCHECKOUT = 126;

  private static final int LAYOUT_FRAGMENTJARIRCARD = 127;

  private static final int LAYOUT_FRAGMENTJOBDETAILS = 128;

  private static final int LAYOUT_FRAGMENTJOBSLIST = 129;

  private static final int LAYOUT_FRAGMENTLINKCARD = 130;

  private static final int LAYOUT_FRAGMENTLINKCARDPOPUP = 131;

  private static final int LAYOUT_FRAGMENTLOADING = 132;

  private static final int LAYOUT_FRAGMENTLOGINSUCCESS = 133;

  private static final int LAYOUT_FRAGMENTMENU = 134;

  private static final int LAYOUT_FRAGMENTNEWDISCOUNTCARD = 135;

  private static final int LAYOUT_FRAGMENTNEWGUSTCHECKOUT = 136;

  private static final int LAYOUT_FRAGMENTNODISCOUNTCARD = 137;

  private static final int LAYOUT_FRAGMENTPAYMENT = 138;

  private static final int LAYOUT_FRAGMENTPDPBENEFIT = 139;

  private static final int LAYOUT_FRAGMENTPDPIMAGEZOOM = 140;

  private static final int LAYOUT_FRAGMENTPDPOFFERS = 141;

  private static final int LAYOUT_FRAGMENTPDPSHARE = 142;

  private static final int LAYOUT_FRAGMENTPICKUPLOCATIONS = 143;

  private static final int LAYOUT_FRAGMENTPROREVIEWS = 144;

  private static final int LAYOUT_FRAGMENTPURCHASESNEEDED = 145;

  private static final int LAYOUT_FRAGMENTREFUNDREQUESTS = 146;

  private static final int LAYOUT_FRAGMENTREVIEWS = 147;

  private static final int LAYOUT_FRAGMENTSEARCHTAB = 148;

  private static final int LAYOUT_FRAGMENTSERVICEORDER = 149;

  private static final int LAYOUT_FRAGMENTSHIPMENTS = 150;

  private static final int LAYOUT_FRAGMENTSHIPPINGMETHOD = 151;

  private static final int LAYOUT_FRAGMENTSHIPPINGSPEED = 152;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART2 = 153;

  private static final int LAYOUT_FRAGMENTSHOWROOMS = 154;

  private static final int LAYOUT_FRAGMENTSORTDIALOG = 155;

  private static final int LAYOUT_FRAGMENTTPSSELL = 156;

  private static final int LAYOUT_FRAGMENTTRACKORDERGUEST = 157;

  private static final int LAYOUT_FRAGMENTVERTIFIYCHECKOUT = 158;

  private static final int LAYOUT_FRAGMENTWRITEREVIEW = 159;

  private static final int LAYOUT_GUESTINFOCHECKOUTLAYOUT = 160;

  private static final int LAYOUT_HEADERCMSCATEGORYLAYOUT = 161;

  private static final int LAYOUT_HEADERCMSHOMELAYOUT = 162;

  private static final int LAYOUT_HEADERLISTINGLAYOUT = 163;

  private static final int LAYOUT_INFODIALOGLAYOUT = 164;

  /**
   * This is the highest id with a named constant. The cases and lookup values for 166 to 327 use
   * bare numbers, so renumbering one of those means searching for the number itself rather than a
   * constant name.
   */
  private static final int LAYOUT_INSTALMENTPACKAGEPLANLAYOUT = 165;

  /**
   * Builds the binding for internal ids 1 to 50, the ids for which (id - 1) / 50 is 0. Each case
   * accepts one tag string, the layout name wrapped as "layout/<name>_0", and otherwise throws
   * IllegalArgumentException naming the layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the compact number from INTERNAL_LAYOUT_ID_LOOKUP, not an R.layout value,
    // which is why the labels are small consecutive integers.
    switch(internalId) {
      // Worked path: getDataBinder receives R.layout.account_fragment, the lookup yields 1, (1 -
      // 1) / 50 = 0 selects this method, and this case runs.
      case  1: {
        // The literal sits on the left of equals, so this is plain string equality on whatever
        // object getTag returned. A tag that is not a String, or a String for any other layout,
        // fails the test and falls to the throw.
        if ("layout/account_fragment_0".equals(tag)) {
          // Each call runs the constructor again; this method keeps no cache, so two calls with
          // the same view yield two separate binding objects.
          return new AccountFragmentBindingImpl(component, view);
        }
        // Reached when the tag names another layout, for instance a view inflated from
        // activity_cms passed together with account_fragment's resource id. The message appends
        // the received tag through string concatenation, which calls its toString.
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
      case  28: {
        if ("layout/building_number_dialog_0".equals(tag)) {
          return new BuildingNumberDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for building_number_dialog is invalid. Received: " + tag);
      }
      case  29: {
        // The literal here spells "buliding" to match layout 29. Copying the tag from case 28 into
        // this case would make every view of this layout throw.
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
          // cart_added_protection_item (31) and cart_protection_not_added_item (43) are separate
          // layouts in different positions. An adapter switching between them must pass the
          // matching resource id, because each case accepts only its own tag.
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
          // cart_product_only_item (41) and cart_product_with_extras_item (42) are adjacent ids
          // with distinct binding classes. Choosing the wrong resource id for a view makes the tag
          // check fail instead of silently binding mismatched fields.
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
      // Last case of the first group: (50 - 1) / 50 = 0, while 51 computes to 1 and lands in
      // internalGetViewDataBinding1. A layout renumbered across that boundary needs its case block
      // moved to the other method as well.
      case  50: {
        if ("layout/checkout_input_field_0".equals(tag)) {
          return new CheckoutInputFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_input_field is invalid. Received: " + tag);
      }
    }
    // Returns null only for an id in this group's range that has no case. getDataBinder sends only
    // ids 1 to 50 here and each has a case, so the current tables do not reach this line.
    return null;
  }


  // Maps layout ids 51 to 100 to their binding implementations, checking the
  // layout tag of each view before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first id of the second group, because (51 - 1) / 50 = 1. checkout_my_addresses_item
      // (51), checkout_saved_addresses_item (53) and edit_my_addresses_item (103) are three
      // separate layouts with separate tags.
      case  51: {
        if ("layout/checkout_my_addresses_item_0".equals(tag)) {
          return new CheckoutMyAddressesItemBindingImpl(component, view);
        }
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
      case  56: {
        // The tag literal keeps the "chekout" spelling of the layout file name. The tag read from
        // the view is compared character for character, so a corrected spelling here alone would
        // make every such view throw.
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
          // cities_list_item (59) is one of several city layouts, alongside dialog_city_layout
          // (89), fragment_cities (120) and item_city_layout (169). They are spread over three
          // group methods, so a change to that family touches internalGetViewDataBinding1, 2 and
          // 3.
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
      case  65: {
        if ("layout/collection_store_item_0".equals(tag)) {
          return new CollectionStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_store_item is invalid. Received: " + tag);
      }
      case  66: {
        // The nine compare_*_type_layout and compare_sticky_layout entries run consecutively from
        // 66 to 74, all within this group. Their tags differ only in the middle word, so each
        // literal has to match its own case exactly.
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
        // dialog_choose_country_layout (88) and choose_country_item_layout (58) are different
        // layouts that happen to share words. Each tag literal includes the full name, so the two
        // never match each other.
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
      case  100: {
        if ("layout/dialog_sort_layout_0".equals(tag)) {
          return new DialogSortLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sort_layout is invalid. Received: " + tag);
      }
    }
    // Same fallback as the first group. Ids 51 to 100 each have a case, so null here would need an
    // id from this range with no case label.
    return null;
  }

  /**
   * Maps a layout id to the matching binding implementation, checking the
   * supplied tag before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Third group: (101 - 1) / 50 = 2, so ids 101 to 150 arrive here.
      case  101: {
        if ("layout/digital_item_layout_0".equals(tag)) {
          return new DigitalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for digital_item_layout is invalid. Received: " + tag);
      }
      case  102: {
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
        // email_verification_dialog (105) and email_verification_dialog_new (106) are distinct
        // layouts. Because "_0" follows the name directly, the shorter tag
        // "layout/email_verification_dialog_0" can never equal this longer one.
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
        // fragment_link_card (130) and fragment_link_card_popup (131) use separate binding
        // classes. The popup's tag adds "_popup" before the suffix, so a view from one layout
        // always fails the other's check.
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
        // fragment_new_discount_card (135) and fragment_no_discount_card (137) differ by a few
        // letters. They are separated by fragment_new_gust_checkout (136) because "new_g" sorts
        // after "new_d" and "new" before "no_".
        if ("layout/fragment_new_discount_card_0".equals(tag)) {
          return new FragmentNewDiscountCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_discount_card is invalid. Received: " + tag);
      }
      case  136: {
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
        // fragment_pdp_benefit, fragment_pdp_image_zoom, fragment_pdp_offers and
        // fragment_pdp_share hold 139 to 142. The pdp_* layouts without the fragment_ prefix start
        // much later, at 229.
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
      // fragment_shipments ends the third group. fragment_shipping_method, the next name ("shipm"
      // before "shipp"), is 151 and is handled by internalGetViewDataBinding3.
      case  150: {
        if ("layout/fragment_shipments_0".equals(tag)) {
          return new FragmentShipmentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
      }
    }
    // Unreached with the current tables, since 101 to 150 all have cases.
    return null;
  }


  /**
   * Turns a layout id (151 to 200) into its matching binding implementation,
   * after checking the tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (151 - 1) / 50 = 3, so fragment_shipping_method opens the fourth group, which covers 151
      // to 200.
      case  151: {
        if ("layout/fragment_shipping_method_0".equals(tag)) {
          return new FragmentShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_shipping_speed_0".equals(tag)) {
          return new FragmentShippingSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_speed is invalid. Received: " + tag);
      }
      case  153: {
        // fragment_shopping_cart2 (153) is a different layout from fragment_cart (115) and from
        // cart_checkout_layout2 (34). The trailing digit is part of the name and appears before
        // the "_0" suffix.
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
        // header_cms_category_layout (161) and header_cms_home_layout (162) are consecutive and
        // share a prefix. The check is exact equality, so only the full tag selects the class.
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
        // Spelled "instalment" with one l, like instalment_package_plan_layout (165), unlike
        // dialog_installment_popup_layout (93). Tags are matched literally, so each keeps its
        // file's spelling.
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
        // item_footer_benefits_layout (174) and item_footer_payment_layout (175) sit between
        // item_filter (173) and item_jarir_services_cms_footer_layout (176). Names containing
        // "footer" elsewhere, such as item_content_cms_footer_layout (172) and
        // item_sub_content_cms_footer_layout (185), are not contiguous with them.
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
        // item_shopping_reference_layout (182) and item_shopping_preference_showroom_layout (181)
        // differ by one letter early in a word. Each tag literal matches only its own layout.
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
        // login_dialog (192) and login_sheet (193) share a prefix but have separate tags and
        // classes. The same root view cannot satisfy both checks.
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
        // The longest layout name in this group; its tag must be reproduced in full, including the
        // "_0" suffix, for the match to succeed.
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
      // Last case of the fourth group: (200 - 1) / 50 = 3, while 201 gives 4.
      case  200: {
        if ("layout/map_delivery_checkout_layout_0".equals(tag)) {
          return new MapDeliveryCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_delivery_checkout_layout is invalid. Received: " + tag);
      }
    }
    // Unreached with the current tables, as every id from 151 to 200 has a case above.
    return null;
  }

  /**
   * Maps layout IDs 201 through 250 to the generated binding implementations,
   * checking the view's layout tag first; returns null for any other ID.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // (201 - 1) / 50 = 4. map_selected_collection_layout and map_selected_delivery_layout
      // continue the map_* run that began at 197 in the previous group.
      case 201: {
        if ("layout/map_selected_collection_layout_0".equals(tag)) {
          return new MapSelectedCollectionLayoutBindingImpl(component, view);
        }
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
      case 204: {
        // mobile_verification_dialog (204), mobile_verification_dialog_new (205) and
        // new_mobile_verification_dialog (211) are three distinct layouts. The last one's prefix
        // places it seven ids later, after navigation_items_more (210).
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
        // national_address_otp_dialog (207), national_address_otp_dialog2 (208) and
        // national_address_phone_dialog (209) are consecutive. The digit in 208 sits before the
        // "_0" suffix, so the 207 and 208 tags differ in length and never compare equal.
        if ("layout/national_address_otp_dialog_0".equals(tag)) {
          return new NationalAddressOtpDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for national_address_otp_dialog is invalid. Received: " + tag);
      }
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
        // The payment_* layouts run from 220 to 227 in this group, and
        // payment_information_credit_card (223) is distinct from credit_card_details_item_layout
        // (80) and credit_card_item_container_layout (81).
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
        throw new IllegalArgumentException("The tag for pdp_accessory_item is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/pdp_add_to_cart_sticky_layout_0".equals(tag)) {
          return new PdpAddToCartStickyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_add_to_cart_sticky_layout is invalid. Received: " + tag);
      }
      case 231: {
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
          // pdp_customer_review_item (240) is separate from customer_review_item (85). Only the
          // "pdp_" prefix in the tag tells them apart, so the prefix must be present for this case
          // to match.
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
        // pdp_pro_review_item (249) is separate from pro_review_item (267) in the next group, and
        // pdp_pro_reviews_layout (250) is another layout again.
        if ("layout/pdp_pro_review_item_0".equals(tag)) {
          return new PdpProReviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_pro_review_item is invalid. Received: " + tag);
      }
      // Last case of the fifth group: (250 - 1) / 50 = 4, while 251 gives 5.
      case 250: {
        if ("layout/pdp_pro_reviews_layout_0".equals(tag)) {
          return new PdpProReviewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_pro_reviews_layout is invalid. Received: " + tag);
      }
    }
    // Unreached with the current tables, since 201 to 250 all have cases.
    return null;
  }


  /**
   * Builds bindings for internal ids 251 to 300, the ids for which (id - 1) / 50 is 5. This group
   * holds the only case that accepts two tags, 256 for pdp_showrooms_layout, which picks between
   * two binding classes by the tag's resource-directory prefix.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      // (251 - 1) / 50 = 5, so pdp_report_bottom_sheet_dialog opens this group.
      case  251: {
        if ("layout/pdp_report_bottom_sheet_dialog_0".equals(tag)) {
          return new PdpReportBottomSheetDialogBindingImpl(component, view);
        }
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
        // pdp_showrooms_item (255), pdp_vertical_showrooms_item (262) and showrooms_item (301) are
        // three separate layouts; the last one falls in group 6. Unlike pdp_showrooms_layout, each
        // of these accepts a single tag.
        if ("layout/pdp_showrooms_item_0".equals(tag)) {
          return new PdpShowroomsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_showrooms_item is invalid. Received: " + tag);
      }
      // R.layout.pdp_showrooms_layout maps to one internal id, 256, but views of it can come from
      // two layout directories. The tag is the only thing that tells them apart, so this case
      // tests both strings before giving up.
      case  256: {
        // Checked first, but the order does not change the outcome: the two strings differ in
        // their prefix, so at most one can equal the tag.
        if ("layout/pdp_showrooms_layout_0".equals(tag)) {
          return new PdpShowroomsLayoutBindingImpl(component, view);
        }
        // Tag of the variant inflated from the layout-ar resource directory, which Android's
        // resource system selects for an Arabic locale.
        if ("layout-ar/pdp_showrooms_layout_0".equals(tag)) {
          // The layout-ar variant is bound by its own class rather than by
          // PdpShowroomsLayoutBindingImpl, so both classes must stay in step with their respective
          // layout files.
          return new PdpShowroomsLayoutBindingArImpl(component, view);
        }
        // The message names only the base layout although two tags are accepted here. It fires
        // when the tag matches neither the "layout/" nor the "layout-ar/" form.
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
        // product_grid_list_item (271), product_grid_list_item_main_layout (272) and
        // product_list_item (273) are distinct. The first two share a prefix, but the "_0" suffix
        // comes right after each full name, so their tags cannot collide.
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
        // quara99_details_item_layout (278) precedes quara_details_item_layout (279) because '9'
        // comes before '_' in character order. Both tags are matched exactly.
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
        // round_instalment_item (285) and round_instalment_package_item (286) follow the same
        // one-l spelling as the other instalment layouts. A tag with "installment" would not
        // match.
        if ("layout/round_instalment_item_0".equals(tag)) {
          return new RoundInstalmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for round_instalment_item is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/round_instalment_package_item_0".equals(tag)) {
          return new RoundInstalmentPackageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for round_instalment_package_item is invalid. Received: " + tag);
      }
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
        // shopping_preference_* layouts occupy 293 to 300, all in this group. The related
        // back_shopping_preference_layout (24) and item_shopping_preference_showroom_layout (181)
        // live in groups 0 and 3, so changes to that family reach three methods.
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
      // Last case of this group: (300 - 1) / 50 = 5, and 301 opens group 6.
      case  300: {
        if ("layout/shopping_preference_state_layout_0".equals(tag)) {
          return new ShoppingPreferenceStateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shopping_preference_state_layout is invalid. Received: " + tag);
      }
    }
    // Unreached with the current tables, since 251 to 300 all have cases.
    return null;
  }

  /**
   * Maps each R.layout value handled here to its internal id. SparseIntArray keeps its keys sorted
   * and finds them by binary search, and get returns 0 for an absent key, which getDataBinder
   * treats as "not handled". The constructor argument is only a starting capacity; the array grows
   * as needed, so the puts for 326 and 327 are stored like the rest.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(325);

  static {
    // These puts run in the outer class's static initializer, which completes before any method of
    // this class can read the table. A lookup therefore never sees a partly filled array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.account_fragment, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_address_map, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_checkout2, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_cms, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_compare_products, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_details_drawer, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_help, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_jarir_services, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_main, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_main_drawer, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_my_order, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_new_checkout, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_order_detail, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_product_details_page, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.activity_splash_screen, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.add_invoice_dialog, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.add_or_remove_cart_button, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.address_book_fragment, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.address_map_dialog, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.addresses_dialog_recycler_item, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.afs_description_item, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.app_bar_login, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.applied_discount_item, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.back_shopping_preference_layout, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.badge_item_layout, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.benefit_details_item_layout, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.benefits_separator, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.building_number_dialog, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.buliding_number_dialog, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.buttons_product_layout, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_added_protection_item, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_bottom_layout, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_checkout_layout, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_checkout_layout2, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_confirmation_products_item, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_coupon_card_dialog, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_delivery_layout, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_discount_card_dialog, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_free_shiping_layout, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_gift_item, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_product_only_item, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_product_with_extras_item, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_protection_not_added_item, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cart_vat_layout, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cash_collection_details_item_layout, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cash_delivery_details_item_layout, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.charge_table_item, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_choose_address, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_delivery_layout, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_input_field, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_my_addresses_item, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_not_signed_layout, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_saved_addresses_item, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_saved_cards_item, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.checkout_totals_layout, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.chekout_logged_in_layout, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.choose_address_dialog, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.choose_country_item_layout, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cities_list_item, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cms_add_all_to_cart_layout, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cms_item_plp_layout, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cms_new_collection_layout, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cms_product_v3_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.collection_layout, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.collection_store_item, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_addtocart_type_layout, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_attribute_type_layout, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_price_type_layout, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_product_item_type_layout, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_product_type_layout, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_rate_type_layout, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_sticky_layout, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_title_attribute_type_layout, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.compare_title_product_type_layout, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.confirm_main_gift_item, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.confirm_main_product_item, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.confirm_main_tps_item, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.convert_business_account_bottomsheet, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.create_business_account_bottom_sheet_layout, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.credit_card_details_item_layout, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.credit_card_item_container_layout, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.current_location_button_layout, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.custom_order_status_item, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.custom_toast_layout, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.customer_review_item, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.cvv_info_dialog, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_add_note_wishlist, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_choose_country_layout, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_city_layout, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_compare_clear, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_filter_layout, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_info_filter_attribute_layout, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_installment_popup_layout, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_internet_connection, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_manual_address, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_map_layout, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_notify_me_layout, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_protection_service, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_share_wishlist, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_sort_layout, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.digital_item_layout, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.discount_benefits_card, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.edit_my_addresses_item, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.email_verification_bottomsheet, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.email_verification_dialog, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.email_verification_dialog_new, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.emkan_details_item_layout, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.emkan_otp_verification_dialog, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.empty_view, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.estimate_time_text_layout, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.filter_child_values_view_list_item, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.filter_layout, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.forgot_password_dialog, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_add_new_address, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_cart, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_checkout, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_choose_address, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_choose_address_on_map, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_choose_pickup_on_map, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_cities, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_delete_acoount, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_discount_success, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_edit_account_information2, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_elastic_confirmation_page, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_home_new, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_info_checkout, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_jarir_card, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_job_details, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_jobs_list, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_link_card, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_link_card_popup, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_loading, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_login_success, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_menu, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_new_discount_card, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_new_gust_checkout, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_no_discount_card, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_payment, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_pdp_benefit, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_pdp_image_zoom, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_pdp_offers, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_pdp_share, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_pickup_locations, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_pro_reviews, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_purchases_needed, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_refund_requests, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_reviews, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_search_tab, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_service_order, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_shipments, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_shipping_method, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_shipping_speed, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_shopping_cart2, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_showrooms, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_sort_dialog, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_tps_sell, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_track_order_guest, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_vertifiy_checkout, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.fragment_write_review, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.guest_info_checkout_layout, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.header_cms_category_layout, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.header_cms_home_layout, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.header_listing_layout, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.info_dialog_layout, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.instalment_package_plan_layout, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.instalment_plan_layout, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.invoices_list_item, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_additional_info_pdp_layout, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_city_layout, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_configurable_list_layout, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_configurable_product_layout, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_content_cms_footer_layout, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_filter, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_footer_benefits_layout, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_footer_payment_layout, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_jarir_services_cms_footer_layout, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_option_layout, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_place_autocomplete_layout, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_refund_request, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_shipment, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_shopping_preference_showroom_layout, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_shopping_reference_layout, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_sort_layout, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_special_stands_cms_layout, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.item_sub_content_cms_footer_layout, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.jb_showroom_details_item_layout, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.job_list_item, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.knet_details_item_layout, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.knetv2_details_item_layout, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.list_layout_home, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.list_special_home_layout, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.login_dialog, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.login_sheet, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.mada_details_item_layout, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.main_fragment, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.manual_address_layout, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.map_availability_selected_collection_delivery_layout, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.map_checkout_dialog_layout, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.map_collection_checkout_layout, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.map_delivery_checkout_layout, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.map_selected_collection_layout, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.map_selected_delivery_layout, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.master_tag_item_list, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.mobile_verification_dialog, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.mobile_verification_dialog_new, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.mokafa_details_item_layout, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.national_address_otp_dialog, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.national_address_otp_dialog2, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.national_address_phone_dialog, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.navigation_items_more, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.new_mobile_verification_dialog, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.onboarding_view_layout, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.order_confirmation_fragment, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.order_details_product_item, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.order_status_layout, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.otp_dialog, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.password_dialog, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payfort_details_item_layout, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payfort_installment_item, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_card_layout, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_group_item_layout, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_icon_item_layout, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_information_credit_card, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_information_fragment, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_methods_layout, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_methods_selected_layout, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.payment_saved_cards_layout, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.paypal_details_item_layout, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_accessory_item, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_add_to_cart_sticky_layout, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_add_to_wishlist_title_layout, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_additional_information_layout, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_availability_layout, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_benefits_layout, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_bottom_layout, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_bought_also_layout, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_buy_together_layout, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_cms_layout, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_compare_layout, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_customer_review_item, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_customer_reviews_layout, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_emkan_layout, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_features_layout, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_from_manufacture_layout, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_gifts_cross_item, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_gifts_cross_offer_item, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_installment_tag_layout, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_offers_info_layout, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_pro_review_item, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_pro_reviews_layout, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_report_bottom_sheet_dialog, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_report_issue_product_layout, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_reviews_tags_item, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_share_wish_compare_layout, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_showrooms_item, 255);
    // There is a single entry for pdp_showrooms_layout. The default and layout-ar variants share
    // one R.layout value, so both reach internal id 256 and are told apart only by their tags in
    // case 256.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_showrooms_layout, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_similar_layout, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_specification_layout, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_suggested_layout, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_tabby_layout, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_tamara_layout, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_vertical_showrooms_item, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_warranty_layout, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pdp_zoom_recycler_item, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pickup_locations_dialog_item, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.price_histogram_layout, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.pro_review_item, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.product_card_item, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.product_details_fragment, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.product_details_image_price, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.product_grid_list_item, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.product_grid_list_item_main_layout, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.product_list_item, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.product_tag_item, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.protection_package_layout, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.protection_product_item, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.qitaf_details_item_layout, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.quara99_details_item_layout, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.quara_details_item_layout, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.quick_filters_item, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.rating_bar_layout, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.register_bottom_sheet_layout, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.register_verification_layout, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.registration_fragment2, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.round_instalment_item, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.round_instalment_package_item, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.sadad_details_item_layout, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.search_map_layout, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.search_view, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shipping_checkout, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shipping_notes_layout, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shipping_speed_item, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_city_layout, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_country_layout, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_delivery_layout, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_dialog, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_district_layout, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_layout, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_showroom_layout, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.shopping_preference_state_layout, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.showrooms_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.social_login_buttons, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.spare_table_item, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.specifications_item, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.sticky_bottom_checkout_layout, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.store_custom_duties, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.success_dialog, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tabby_details_item_layout, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tabby_package_details_item_layout, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tabby_six_details_item_layout, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tabby_six_package_details_item_layout, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tag_content_layout, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tamara_details_item_layout, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tamara_package_details_item_layout, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tamara_six_details_item_layout, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tamara_six_package_details_item_layout, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.total_installment_package_payment_layout, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.total_installment_payment_layout, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.total_segment_item, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.tps_layout_item, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.vat_no_dialog, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.vat_table_item, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.verification_failed_dialog, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.wishlist_list_item, 324);
    // Last entry in alphabetical order of name; the two entries after it are numbered 326 and 327
    // although their names sort earlier.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.zoom_button_layout, 325);
    // dialog_cms_popup gets 326 although by name it would sit between dialog_city_layout (89) and
    // dialog_compare_clear (90). Lookups are keyed by resource value, so the order of puts has no
    // effect; only the chosen number matters, and it must match case 326 in
    // internalGetViewDataBinding6.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_cms_popup, 326);
    // dialog_tamara_layout takes 327, and (327 - 1) / 50 = 6 sends it to
    // internalGetViewDataBinding6, even though its dialog_ neighbours by name sit in the second
    // group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixtara.jarirapp.R.layout.dialog_tamara_layout, 327);
  }

  /**
   * Handles internal ids 301–327, all of which fall in group 6. Each id accepts exactly one tag
   * string; any other tag throws, so a view inflated from a different layout is never bound to the
   * wrong binding class.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // (301 - 1) / 50 = 6, so showrooms_item opens the last group. It is distinct from
      // pdp_showrooms_item (255) and pdp_vertical_showrooms_item (262).
      case  301: {
        if ("layout/showrooms_item_0".equals(tag)) {
          return new ShowroomsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showrooms_item is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/social_login_buttons_0".equals(tag)) {
          return new SocialLoginButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for social_login_buttons is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/spare_table_item_0".equals(tag)) {
          return new SpareTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spare_table_item is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/specifications_item_0".equals(tag)) {
          return new SpecificationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for specifications_item is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/sticky_bottom_checkout_layout_0".equals(tag)) {
          return new StickyBottomCheckoutLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_bottom_checkout_layout is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/store_custom_duties_0".equals(tag)) {
          return new StoreCustomDutiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_custom_duties is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/success_dialog_0".equals(tag)) {
          return new SuccessDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for success_dialog is invalid. Received: " + tag);
      }
      case  308: {
        // tabby_details_item_layout, tabby_package_details_item_layout,
        // tabby_six_details_item_layout and tabby_six_package_details_item_layout run from 308 to
        // 311. Their tags differ only in the middle words, so each literal has to match its own
        // layout name exactly.
        if ("layout/tabby_details_item_layout_0".equals(tag)) {
          return new TabbyDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_details_item_layout is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/tabby_package_details_item_layout_0".equals(tag)) {
          return new TabbyPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_package_details_item_layout is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/tabby_six_details_item_layout_0".equals(tag)) {
          return new TabbySixDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_six_details_item_layout is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/tabby_six_package_details_item_layout_0".equals(tag)) {
          return new TabbySixPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tabby_six_package_details_item_layout is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/tag_content_layout_0".equals(tag)) {
          return new TagContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_content_layout is invalid. Received: " + tag);
      }
      case  313: {
        // The four tamara_* detail layouts at 313 to 316 follow the same pattern as the tabby ones
        // above. dialog_tamara_layout (327) and pdp_tamara_layout (261) are separate layouts with
        // their own cases.
        if ("layout/tamara_details_item_layout_0".equals(tag)) {
          return new TamaraDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_details_item_layout is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/tamara_package_details_item_layout_0".equals(tag)) {
          return new TamaraPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_package_details_item_layout is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/tamara_six_details_item_layout_0".equals(tag)) {
          return new TamaraSixDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_six_details_item_layout is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/tamara_six_package_details_item_layout_0".equals(tag)) {
          return new TamaraSixPackageDetailsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tamara_six_package_details_item_layout is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/total_installment_package_payment_layout_0".equals(tag)) {
          return new TotalInstallmentPackagePaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_installment_package_payment_layout is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/total_installment_payment_layout_0".equals(tag)) {
          return new TotalInstallmentPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_installment_payment_layout is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/total_segment_item_0".equals(tag)) {
          return new TotalSegmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for total_segment_item is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/tps_layout_item_0".equals(tag)) {
          return new TpsLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tps_layout_item is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/vat_no_dialog_0".equals(tag)) {
          return new VatNoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vat_no_dialog is invalid. Received: " + tag);
      }
      case  322: {
        // vat_table_item (322), charge_table_item (47) and spare_table_item (303) share the
        // "_table_item" ending but are unrelated cases in three different groups.
        if ("layout/vat_table_item_0".equals(tag)) {
          return new VatTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vat_table_item is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/verification_failed_dialog_0".equals(tag)) {
          return new VerificationFailedDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verification_failed_dialog is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/wishlist_list_item_0".equals(tag)) {
          return new WishlistListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wishlist_list_item is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/zoom_button_layout_0".equals(tag)) {
          return new ZoomButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zoom_button_layout is invalid. Received: " + tag);
      }
      // dialog_cms_popup is handled here, far from the other dialog_ layouts in the second group,
      // because its internal id is 326. Moving it would mean changing this label, the value in
      // INTERNAL_LAYOUT_ID_LOOKUP and the group it belongs to.
      case  326: {
        if ("layout/dialog_cms_popup_0".equals(tag)) {
          return new DialogCmsPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_cms_popup is invalid. Received: " + tag);
      }
      // Highest internal id in use. Any new layout numbered 328 to 350 would also land in this
      // method and would need a case here to avoid the null return.
      case  327: {
        if ("layout/dialog_tamara_layout_0".equals(tag)) {
          return new DialogTamaraLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tamara_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids in 328–350, which belong to this group but have no layout assigned.
    return null;
  }

  /**
   * Entry point for building a binding for one inflated root view. It turns the resource id into
   * an internal id, insists on a non-null tag, and hands off to the group method. An unknown
   * resource id returns null rather than throwing, so the caller can try another mapper, while a
   * known id with a missing or mismatched tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.cart_gift_item yields 40. A resource id that was never put in the
    // static block yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A strict > 0 test is enough because the stored values run from 1 to 327 and nothing negative
    // is ever put.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every comparison in the group method uses the
      // same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A plain RuntimeException, thrown only for layouts this mapper knows. A tagless view
        // whose layout id is unknown still gets null at the end of the method instead.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into groups of 50, each handled by its own method
      switch((localizedLayoutId - 1) / 50) {
        // Worked dispatch: internal id 50 gives 49 / 50 = 0 here and id 51 gives 50 / 50 = 1.
        // Integer division truncates, so each run of 50 consecutive ids shares one case.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
        // Group 6 covers 301 to 350. With 327 as the highest id in use, this is the last group; an
        // id of 351 or more would compute 7, match no case and fall through to the null return.
        case 6: {
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id. Ids 1 to 327 each match a group case above, so for them
    // the result or exception comes from a group method instead.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. Every path returns null; the only other
   * outcome is the RuntimeException when the layout is one of this class's and the first view has
   * no tag. Only views[0] is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before views[0] is read, which keeps the index below from
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same test as the single-view method: a 0 from the lookup means the layout is not handled
    // here, and the tag is then not checked at all.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      // Only the first view's tag is tested; a missing tag on views[1] or later does not throw.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout value. getLayoutId("layout/cart_gift_item_0")
   * returns R.layout.cart_gift_item, and both "layout/pdp_showrooms_layout_0" and
   * "layout-ar/pdp_showrooms_layout_0" return R.layout.pdp_showrooms_layout. Any other string
   * returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before InnerLayoutIdLookup is touched, so a null tag does not trigger that class's
    // initialization. 0 is the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The value is kept as a boxed Integer so that a missing key shows up as null instead of being
    // confused with a stored layout value.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Unboxing a null Integer directly would throw
    // NullPointerException, so the ternary is what lets unknown tags come back as 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-resource id into its name. The table has a single entry, so 0 returns "_all"
   * and every other id returns null, which is SparseArray.get's result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Lists other mappers the data-binding library should consult alongside this one. A new list is
   * built on each call, so a caller may modify it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add that follows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the base-adapters mapper from androidx.databinding.library, a different class from
    // this one despite sharing its simple name, as the fully qualified reference shows.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  /**
   * Holder class. The JVM runs its static initializer once, on first use of InnerLayoutIdLookup,
   * under the class-initialization lock. The table is built lazily, and every thread that reads
   * sKeys afterward sees all 328 entries. That guarantee covers only what the initializer writes,
   * and the map itself is a plain HashMap. It is written nowhere else in this class and has to
   * stay read-only after initialization, because a later put racing with a read has no such
   * guarantee.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity 328 equals the number of put calls below. HashMap rounds it up to a 512-slot
     * table with a resize threshold of 384 at the default 0.75 load factor. All 328 entries
     * therefore fit without a rehash, with room for 56 more before the first resize. Going past
     * that still works and only costs one resize. Keeping this number in step with the entry count
     * keeps the no-rehash property.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(328);

    static {
      // Keys are the exact tag strings the group methods test against, and values are R.layout
      // constants, the reverse direction of INTERNAL_LAYOUT_ID_LOOKUP. A tag accepted in a case
      // block needs a twin key here, or getLayoutId returns 0 for it.
      sKeys.put("layout/account_fragment_0", com.ixtara.jarirapp.R.layout.account_fragment);
      sKeys.put("layout/activity_address_map_0", com.ixtara.jarirapp.R.layout.activity_address_map);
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
      sKeys.put("layout/buliding_number_dialog_0", com.ixtara.jarirapp.R.layout.buliding_number_dialog);
      sKeys.put("layout/buttons_product_layout_0", com.ixtara.jarirapp.R.layout.buttons_product_layout);
      sKeys.put("layout/cart_added_protection_item_0", com.ixtara.jarirapp.R.layout.cart_added_protection_item);
      sKeys.put("layout/cart_bottom_layout_0", com.ixtara.jarirapp.R.layout.cart_bottom_layout);
      sKeys.put("layout/cart_checkout_layout_0", com.ixtara.jarirapp.R.layout.cart_checkout_layout);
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
      // dialog_cms_popup appears here in alphabetical position, whereas INTERNAL_LAYOUT_ID_LOOKUP
      // numbers it 326. Insertion order has no effect on HashMap lookups, so the two tables have
      // to agree only on content, not on order.
      sKeys.put("layout/dialog_cms_popup_0", com.ixtara.jarirapp.R.layout.dialog_cms_popup);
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
      // Same situation as dialog_cms_popup: alphabetical here, internal id 327 in the other table.
      sKeys.put("layout/dialog_tamara_layout_0", com.ixtara.jarirapp.R.layout.dialog_tamara_layout);
      sKeys.put("layout/digital_item_layout_0", com.ixtara.jarirapp.R.layout.digital_item_layout);
      sKeys.put("layout/discount_benefits_card_0", com.ixtara.jarirapp.R.layout.discount_benefits_card);
      sKeys.put("layout/edit_my_addresses_item_0", com.ixtara.jarirapp.R.layout.edit_my_addresses_item);
      sKeys.put("layout/email_verification_bottomsheet_0", com.ixtara.jarirapp.R.layout.email_verification_bottomsheet);
      sKeys.put("layout/email_verification_dialog_0", com.ixtara.jarirapp.R.layout.email_verification_dialog);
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
      // Key for the default variant. The layout-ar key below yields the same value, so getLayoutId
      // cannot tell the two variants apart; only case 256 in internalGetViewDataBinding5 can.
      sKeys.put("layout/pdp_showrooms_layout_0", com.ixtara.jarirapp.R.layout.pdp_showrooms_layout);
      // This is the only key with the "layout-ar" prefix. It maps to the same
      // R.layout.pdp_showrooms_layout id as the "layout/pdp_showrooms_layout_0" key just above it.
      // So the table holds 328 keys but only 327 distinct ids. A lookup by this exact string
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
      // Last of the 328 entries counted for the constructor capacity above. Adding entries after
      // this line means revisiting that number.
      sKeys.put("layout/zoom_button_layout_0", com.ixtara.jarirapp.R.layout.zoom_button_layout);
    }
  }

  /**
   * Table for convertBrIdToString. It is initialized together with its enclosing holder class on
   * first use, and the starting capacity of 1 fits its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only binding-resource id this mapper can turn into a name.
      sKeys.put(0, "_all");
    }
  }
}
