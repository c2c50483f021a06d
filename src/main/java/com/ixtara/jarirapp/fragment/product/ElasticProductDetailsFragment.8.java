package com.ixtara.jarirapp.fragment.product;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.NotifyMeDialog;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.fragment.cart.NumberPicker;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.Warranty;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import java.util.HashMap;

public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    private ShoppingPreference shoppingPreference;
    private OnDataListener dataListener;
    private ElasticProduct mProduct;
    private ProductViewModel productViewModel;
    private ProductDetailsFragmentBinding binding;
    double productFinalPrice;

    /**
     * The city and ETA block is shown only when the display button value is none of SOLD_OUT,
     * OX_SOLD_OUT, NO_BUTTON and NOT_ONLINE, compared exactly. Choosing a city, state, district or
     * showroom re-runs this method to refresh the text and ETA. Choosing a country refetches the
     * whole product instead.
     */
    private void initShoppingPreferences(ElasticProduct selectedProduct) {

        if (!selectedProduct.getDisplayButtonValue().equals("SOLD_OUT") && !selectedProduct.getDisplayButtonValue().equals("OX_SOLD_OUT") && !selectedProduct.getDisplayButtonValue().equals("NO_BUTTON")
                && !selectedProduct.getDisplayButtonValue().equals("NOT_ONLINE")) {

            binding.pdpAvailabilityLayout.pdpAvailabilityCityLayout.setVisibility(View.VISIBLE);
            ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(), binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceTitle, binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceText);
            ShoppingPreferenceHelper.showShoppingPreferenceDialog(getContext(), binding.pdpAvailabilityLayout.shoppingPreferenceView.cardChoosePreference, binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceTitle, binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceText, new OnShoppingPreferenceListener() {
                @Override
                public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {

                }

                @Override
                public void onSelectCityShoppingPreference(City selectedCity) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void onSelectStateShoppingPreference(State selectedState) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void OnSelectCountryShoppingPreference(Country selectedCountry) {

                    dataListener.OnNotifyShoppingPreference();

                    getCurrentProduct(selectedProduct);
                }

                @Override
                public void OnSelectDistrictShoppingPreference(District selectedDistrict) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void OnSelectShowRoomShoppingPreference(ShowRooms selectedShowrooms) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void onEmptyDistrictShoppingPreference() {

                }
            });

            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
            if (shoppingPreference != null) {
                // The quantity comes from the spinner's selection and defaults to 1 when nothing
                // is selected. An empty city code is passed when the saved city fails the validity
                // check.
                getEstimationTimeAvailability(selectedProduct, selectedProduct.getSku(), binding.pdpAvailabilityLayout.spQuantity.getSelectedItem() != null ? new int[]{Integer.parseInt(binding.pdpAvailabilityLayout.spQuantity.getSelectedItem().toString())} : new int[]{1}, ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()) ? shoppingPreference.getCity().getCityCode() : "");

            } else {
                // With no saved preference, showETA receives null to fill the four ETA texts.
                ShoppingPreferenceHelper.showETA(getActivity(), null, binding.pdpAvailabilityLayout.lyETADetails.ETAText1, binding.pdpAvailabilityLayout.lyETADetails.ETAText2, binding.pdpAvailabilityLayout.lyETADetails.ETAText3, binding.pdpAvailabilityLayout.lyETADetails.ETAText4);
            }

        } else {
            binding.pdpAvailabilityLayout.pdpAvailabilityCityLayout.setVisibility(View.GONE);
        }
    }

    private void getCurrentProduct(ElasticProduct currentProduct) {
        if (currentProduct == null) return;
        String productSku = currentProduct.getSku();
        // Results are observed with the activity as lifecycle owner, so they can arrive after this
        // fragment is detached. The isAdded check drops them before any binding is touched.
        if (AppConfigHelper.isValid(productSku))
            productViewModel.getProductsBySku(productSku, true).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                // Only the first inner hit is used.
                notifyProductData(response.getOuterHits().getInnerHits().get(0).getProduct());
            });
    }

    /**
     * This replaces the current product and rebinds the whole screen from it.
     */
    private void notifyProductData(ElasticProduct product) {
        mProduct = product;
        bind();
    }

    /**
     * Returns true for the four statuses that show no purchase button, compared ignoring case.
     */
    private boolean checkDisplayButtonNotShown(ElasticProduct productData) {
        return productData.getDisplayButtonValue().equalsIgnoreCase("NOT_ONLINE") || productData.getDisplayButtonValue().equalsIgnoreCase("SOLD_OUT") ||
                productData.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT") ||
                productData.getDisplayButtonValue().equalsIgnoreCase("NO_BUTTON") ;
    }
    /**
     * Only the sold-out and not-online values change these views. Any other value leaves them as
     * they were.
     */
    private void showAddToWishlistTitleView(ElasticProduct product) {

        switch (product.getDisplayButtonValue()) {
            case ("SOLD_OUT"):
            case ("OX_SOLD_OUT"):
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpProductAvailabilityText.setText(getResources().getString(R.string.pdp_lblsoldout));
                binding.pdpAvailabilityLayout.addToWishlistTitle.lyWishList.setVisibility(View.VISIBLE);
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpNotifyText.setVisibility(View.VISIBLE);
                break;

            case ("NOT_ONLINE"):
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpProductAvailabilityText.setText(getResources().getString(R.string.pdp_lblnotavilableonline));
                binding.pdpAvailabilityLayout.addToWishlistTitle.lyWishList.setVisibility(View.VISIBLE);
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpNotifyText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Logged-in users get the notify dialog. A null response shows the timeout message, otherwise
     * the response's own status and message are shown. Guests get the login sheet carrying this
     * product.
     */
    private void notifyMe(ElasticProduct product) {
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            NotifyMeDialog.showNotifyMeDialog(getActivity(), product, new NotifyMeDialog.OnNotifyMeListener() {
                @Override
                public void onNotify(ObjectBaseResponse response) {

                    if (response != null) {
                        if (response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());

                        } else {

                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }

                    } else {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.timeout_desc_error));

                    }


                }
            });
        }
        else {
            LoginBottomSheetDialog loginBottomSheetDialog = new LoginBottomSheetDialog();
            if (!loginBottomSheetDialog.isVisible()&&!loginBottomSheetDialog.isAdded()){
                loginBottomSheetDialog.setPDPdata(true,product);
                // Pending fragment transactions are flushed before the sheet is shown.
                getActivity().getSupportFragmentManager().executePendingTransactions();
                loginBottomSheetDialog.show(getActivity().getSupportFragmentManager(),"loginBottomSheet");
                InsiderHelper.sendEvent("user_logs_in");

            }
        }
    }

    private void showQuantityPicker(ElasticProduct selectedProduct) {
        NumberPicker numberPicker = new NumberPicker();

        // The upper bound is the larger of max and min sale quantity, so the picker range is never
        // inverted. For example, min 3 and max 0 give a range of 3 to 3. Each value goes through
        // String.valueOf and parseInt, so any numeric getter type works.
        int userMaxQuantity = Integer.parseInt(String.valueOf(selectedProduct.getMaxSaleQty())) < Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())) ? Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())) : Integer.parseInt(String.valueOf(selectedProduct.getMaxSaleQty()));
        // setValues takes the minimum, the maximum, the current value and the step. The current
        // value is the quantity text on screen, or the min sale quantity while that text is empty.
        numberPicker.setOnSelectListener(new NumberPicker.SelectListener() {
            @Override
            public void onSelect(String selectedQuantity) {
                binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.setText(selectedQuantity);
                binding.addToCartContainer.pdpStickyQuantitySelectedValue.setText(selectedQuantity);
                // The chosen quantity is written back into the product's min sale quantity. Later
                // reads, including this picker's lower bound the next time it opens, see that
                // value.
                selectedProduct.setMinSaleQty(Integer.valueOf(selectedQuantity));
            }
        }).setOnDismissListener(new NumberPicker.DismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the lift applied after the picker is shown.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.addToCartContainer.getRoot().getLayoutParams();
                params.bottomMargin = 0;
                binding.addToCartContainer.getRoot().setLayoutParams(params);
            }
        }).setValues(Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())), userMaxQuantity, binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.getText().toString().isEmpty() ? Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())) : Integer.parseInt(binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.getText().toString()), Integer.parseInt(String.valueOf(selectedProduct.getQtyIncrements()))).show((((AppCompatActivity) getContext())).getSupportFragmentManager(), "number picker");
        // Lift the sticky add-to-cart bar above the picker once it has been laid out
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.addToCartContainer.getRoot().getLayoutParams();
                // The margin matches the picker's height, which is only known after layout. The
                // dismiss listener sets it back to 0.
                params.bottomMargin = numberPicker.getHeight();
                binding.addToCartContainer.getRoot().setLayoutParams(params);
            }
        }, 100);
    }

    /**
     * Hides the warranty section when the product has no valid warranty code. Otherwise the
     * warranty is fetched and bound.
     */
    private void initWarranty(ElasticProduct product) {
        if (product == null) return;
        String warrantyCode = product.getItemWarrantyCode();
        if (!AppConfigHelper.isValid(warrantyCode))
            binding.pdpWarrantyLayout.mainLayout.setVisibility(View.GONE);
        else {
            productViewModel.getWarrantyProducts(warrantyCode).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                bindWarranty(response);
            });
        }
    }

    /**
     * The family code yields a comma-separated attribute list, which is then resolved against this
     * SKU. An empty or missing result still binds an empty map.
     */
    private void getSpecifications(ElasticProduct currentProduct) {
        if (currentProduct == null) return;
        String productFamilyCodeCode = currentProduct.getFamily_code();
        if (!AppConfigHelper.isValid(productFamilyCodeCode))
            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.GONE);
        else {
            productViewModel.getProductSpecifications(productFamilyCodeCode).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                if (response != null && response.getOuterHits() != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                    // For example, "color,size" becomes ["color", "size"].
                    String[] configArray = response.getOuterHits().getInnerHits().get(0).getProduct().getAttributes().split(",");
                    getProductObject(currentProduct, configArray);
                } else {
                    bindSpecifications(new HashMap<>());
                }
            });
        }

    }

    private void getProductObject(ElasticProduct currentProduct, String[] configArray) {
        if (currentProduct == null) return;
        String productSku = currentProduct.getSku();
        if (AppConfigHelper.isValid(productSku)) {

            productViewModel.getProductSpecificationsObject(getActivity(), productSku, configArray).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                bindSpecifications(response);
            });

        }

    }

    /**
     * Without a valid brand code the brand text is left as it is.
     */
    private void getBrand(ElasticProduct product) {
        if (product == null) return;
        if (!AppConfigHelper.isValid(product.getBrand())) {
            return;
        } else {
            String brandCode = product.getBrand();
            productViewModel.getProductBrand(brandCode).observe(getActivity(), brand -> {
                if(!isAdded()){return;}
                if(brand!=null) {
                    if (AppConfigHelper.isValid(brand.getLabel())) {
                        binding.pdpImagePriceLayout.brandNameText.setText(brand.getLabel());
                        binding.pdpImagePriceLayout.brandNameText.setVisibility(View.VISIBLE);
                    } else {
                        binding.pdpImagePriceLayout.brandNameText.setVisibility(View.GONE);
                    }
                }
                else {
                    binding.pdpImagePriceLayout.brandNameText.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The section is hidden for a null warranty or one without a valid code.
     */
    private void bindWarranty(Warranty warranty) {
        if (warranty == null) {
            binding.pdpWarrantyLayout.mainLayout.setVisibility(View.GONE);
            return;
        } else {
            if (!AppConfigHelper.isValid(warranty.getCode())) {
                binding.pdpWarrantyLayout.mainLayout.setVisibility(View.GONE);
                return;
            } else {

                binding.pdpWarrantyLayout.mainLayout.setVisibility(View.VISIBLE);

                binding.pdpWarrantyLayout.pdpWarrantyPeriodText.setText(warranty.getDevice_prd());


                binding.pdpWarrantyLayout.pdpWarrantyProviderText.setText(warranty.getProviderInfos().get(0).getLabel());

                if (AppConfigHelper.isValid(warranty.getWarranty_dtls_url())) {
                    Uri uri = Uri.parse(warranty.getWarranty_dtls_url());
                    String oldPhoneCode = ShoppingPreferenceHelper.getUsedCountry(getContext()).getPhoneCode();
                    // A value holding the country phone code is a phone number: mask its last segment
                    if (warranty.getWarranty_dtls_url().contains(oldPhoneCode.replaceAll("\\+", ""))) {

                        // A missing last path segment becomes "", so the value is shown unmasked.
                        // The segment is used as a regex by replaceAll and every match in the
                        // whole value is masked. For example, "help/12345" becomes
                        // "help/96X-XXX-XXX-XXX".
                        String hiddenNumber = uri.getLastPathSegment()!=null?uri.getLastPathSegment():"";
                        if (AppConfigHelper.isValid(hiddenNumber)) {
                            binding.pdpWarrantyLayout.pdpWarrantyUrlText.setText(warranty.getWarranty_dtls_url().replaceAll(hiddenNumber, "96X-XXX-XXX-XXX"));

                        } else {
                            binding.pdpWarrantyLayout.pdpWarrantyUrlText.setText(warranty.getWarranty_dtls_url());
                        }

                    } else {
                        binding.pdpWarrantyLayout.pdpWarrantyUrlText.setText(warranty.getWarranty_dtls_url());
                    }
                    binding.pdpWarrantyLayout.pdpWarrantyUrlText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (warranty.getWarranty_dtls_url().contains("http") || warranty.getWarranty_dtls_url().contains("https")) {
                                Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
                                requireActivity().startActivity(urlIntent);

                            } else {
                                Uri newUri = Uri.parse("https://" + warranty.getWarranty_dtls_url());
                                Intent urlIntent = new Intent(Intent.ACTION_VIEW, newUri);
                                requireActivity().startActivity(urlIntent);
                            }
                        }
                    });
                }


                if (!warranty.getProviderInfos().isEmpty()) {
                    binding.pdpWarrantyLayout.pdpProviderNameText.setText(warranty.getProviderInfos().get(0).getServ_prov_name());
                    binding.pdpWarrantyLayout.pdpProviderContacts.setText(warranty.getProviderInfos().get(0).getServ_prv_url());

                } else {
                    binding.pdpWarrantyLayout.providerFrame.setVisibility(View.GONE);


                }

                // The droptop icon goes with the expanded state and the "show less" label, and the
                // dropdown icon with the collapsed state. Both drawables are loaded once and
                // captured by the listener.
                Drawable showMore = getResources().getDrawable(R.drawable.ic_pdp_droptop_blue);
                Drawable showLess = getResources().getDrawable(R.drawable.ic_pdp_dropdown_blue);


                binding.pdpWarrantyLayout.pdpWarrantyShowMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.pdpWarrantyLayout.expandedLayout.getVisibility() == View.GONE) {

                            binding.pdpWarrantyLayout.expandedLayout.setVisibility(View.VISIBLE);
                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setText(getResources().getString(R.string.pdp_show_less));

                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showMore, null);
                        } else {

                            binding.pdpWarrantyLayout.expandedLayout.setVisibility(View.GONE);
                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setText(getResources().getString(R.string.pdp_show_more));

                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showLess, null);

                        }

                    }
                });
                binding.pdpImagePriceLayout.lyWarrantyTitle.setVisibility(View.VISIBLE);
                // For example, a device period of "12" shows as "12 " followed by the months
                // label.
                binding.pdpImagePriceLayout.tvWarrantyDate.setText(warranty.getDevice_prd() + " " + getResources().getString(R.string.pdp_months));
                binding.pdpImagePriceLayout.tvWarrantyName.setText(warranty.getWarranted_by());

            }
        }

    }

    /**
     * The final price is the first of the product's price values. Prices and the offer tag are
     * bound only when the display button value is valid.
     */
    private void bindOnlineOffer(ElasticProduct product) {

        productFinalPrice = (double) PriceHelper.getPriceValues(product).get(0);

        if (product == null || !AppConfigHelper.isValid(product.getDisplayButtonValue())) return;

                PriceHelper.setPriceValues(getContext(), binding.pdpImagePriceLayout.lyOldPrice,binding.pdpImagePriceLayout.headerOldPriceCurrency, binding.pdpImagePriceLayout.headerNewPriceCurrency,binding.pdpImagePriceLayout.headerOldPrice, binding.pdpImagePriceLayout.headerNewPrice, product);

                if (product.isOxOffer())
             binding.pdpImagePriceLayout.onlineExclusiveOfferTag.setVisibility(View.VISIBLE);
        else
            binding.pdpImagePriceLayout.onlineExclusiveOfferTag.setVisibility(View.GONE);

        getPaymentCharges(0, product);

    }

}
