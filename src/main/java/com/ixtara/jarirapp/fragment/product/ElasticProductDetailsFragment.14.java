package com.ixtara.jarirapp.fragment.product;

import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.dialogs.DialogInstallmentPopup;
import com.ixtara.jarirapp.dialogs.PdpReportBottomSheetDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.StoreCustomDutyHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {
    public interface OnDataListener {
        void OnGetProduct(ElasticProduct elasticProduct);

        void OnNotifyShoppingPreference();

        void OnScroll(boolean isScrolling);
    }

    enum RequestType {
        REQUEST_TYPE_SUGGESTED,
        REQUEST_TYPE_GIFTS,
        REQUEST_TYPE_SIMILAR,
        REQUEST_TYPE_CROSS,
        REQUEST_TYPE_MAIN,
        REQUEST_TYPE_BOUGHT_ALSO
    }

    private ArrayList<ElasticProduct.ConfigurableProduct> configurableOptions;
    private ElasticProduct selectedChildProduct;
    private CartViewModel cartViewModel;
    private ShoppingPreference shoppingPreference;
    private GeneralViewModel generalViewModel;
    private City selectedCity;
    private Country selectedCountry;
    private List<ShowRooms> mBranches = new ArrayList<>();
    private String showroomSelectedCity = "";
    private ArrayList<Country> mCountries = new ArrayList<>();
    private ElasticProduct mProduct;

    private ConfigurableProductAdpater mAdapter;
    private double paymentChargesTabby;
    double productFinalPrice;
    boolean isPaymentChargeCalculated;
    private ProductDetailsFragmentBinding binding;

    /**
     * The city progress bar is hidden first so that every early return leaves it off. A null
     * product or invalid SKU leaves the rest of the layout as it was.
     */
    private void getAvailableShowrooms(ElasticProduct product, int countryId, boolean isGoToShowrooms) {
        binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
        if (product == null)return;
        if (!AppConfigHelper.isValid(product.getSku()))return;
        // A check_availability_status of zero or below hides the whole showroom block without a
        // network call.
        if(product.getCheck_availability_status() <= 0){
            binding.pdpShowroomsLayout.pdpShowroomsRecycler.setVisibility(View.GONE);
            binding.pdpShowroomsLayout.tvNoData.setVisibility(View.VISIBLE);
            binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
            binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.GONE);
            binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
            binding.showroomDetailsLayout.setVisibility(View.GONE);
            return;
        }
        // Offline, nothing is requested and the showroom views keep their current state.
        if (ResourceUtil.isNetworkAvailable(getActivity()))
            generalViewModel.getAvailableShowrooms(countryId, product.getSku()).observe(getActivity(), new Observer<ArrayBaseResponse<ShowRooms>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<ShowRooms> response) {
                        if (response == null) {
                            binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                            binding.showroomDetailsLayout.setVisibility(View.GONE);
                            return;
                        }
                        // An empty list hides the showroom sections and shows the server's message
                        // as an error.
                        if (response.getResponse().isEmpty()) {
                            binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                            binding.showroomDetailsLayout.setVisibility(View.GONE);
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        } else {
                            mBranches = response.getResponse();
                            selectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();

                            if (isGoToShowrooms) {
                                // The list is copied into an ArrayList for the intent.
                                // startActivityForResult is called on the activity, so the result
                                // with request code 4 arrives in the activity's onActivityResult.
                                ArrayList<ShowRooms> showroomsList = new ArrayList<>(mBranches);
                                requireActivity().startActivityForResult(PDPSubActivity.getShowroomsIntent(getActivity(), showroomsList, showroomSelectedCity, selectedCity, String.valueOf(countryId)), 4);
                            } else {
                                // With a saved city, only showrooms whose city id equals it are
                                // shown. Without one, all showrooms are shown.
                                if (selectedCity != null) {
                                    List<ShowRooms> availableShowrooms = new ArrayList<>();
                                    for (ShowRooms showRooms : mBranches) {
                                        if (showRooms.getCity_id().equals(selectedCity.getCityId())) {
                                            availableShowrooms.add(showRooms);
                                        }
                                    }
                                    setShowrooms(product, availableShowrooms);
                                    bindShowRooms(product, availableShowrooms);
                                } else {
                                    setShowrooms(product, mBranches);
                                    bindShowRooms(product, mBranches);
                                }
                            }
                        }
                    }
                }
            );
    }

    private void getShippingCountry(ElasticProduct productData, boolean isCountryChanged) {
        // mCountries is rebuilt to hold just the current country on every call.
        mCountries.clear();
        selectedCountry = SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry();
        mCountries.add(selectedCountry);

        // Cities are loaded only for a country that passes checkValidCountry.
        if (ShoppingPreferenceHelper.checkValidCountry(selectedCountry)) {
            getCitiesList(productData, selectedCountry.getCountryId());
        }
    }
    private void setDeliveryDateMessage(EstimateTime eta) {

    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }


    private void getEstimationTimeAvailability(ElasticProduct productData, String product_id, int[] qty, String shipping_price) {
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());

        // The ETA request needs both a network and a saved shopping preference. Otherwise the ETA
        // texts are left untouched.
        if (ResourceUtil.isNetworkAvailable(getActivity()) && shoppingPreference != null) {
            String country = ShoppingPreferenceHelper.getUsedCountry(getActivity()).getCountryCode();
            ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom());
            cartViewModel.getEstimationTimeAvailabilityPDP(product_id, qty, shipping_price, country, productData, productData.getWeight()).observe(getActivity(), new Observer<EstimateTime>() {
                @Override
                public void onChanged(EstimateTime eta) {
                    ShoppingPreferenceHelper.showETA(getActivity(), eta, binding.pdpAvailabilityLayout.lyETADetails.ETAText1, binding.pdpAvailabilityLayout.lyETADetails.ETAText2, binding.pdpAvailabilityLayout.lyETADetails.ETAText3, binding.pdpAvailabilityLayout.lyETADetails.ETAText4);
                }
            });
        }
    }

    private void bindCmsBelowImageBlock(ElasticProduct productData) {
        if (productData == null) return;
        try {
            if (!AppConfigHelper.isValid(productData.getBelow_pdp_image_block())) return;
            // The CMS section becomes visible before the adapter arrives through onCmsContent.
            // Exceptions from building the helper are caught below.
            binding.pdpCmsLayout.mainLayout.setVisibility(View.VISIBLE);
            binding.pdpCmsLayout.cmsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            String belowPDPImagesBlock = productData.getBelow_pdp_image_block();
            new CmsHelper(getActivity(),belowPDPImagesBlock, new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                @Override
                public void onCmsContent(CmsAdapter cmsAdapter) {
                    binding.pdpCmsLayout.cmsRecycler.setAdapter(cmsAdapter);
                }

                @Override
                public void onCmsContentPos(CmsAdapter cmsAdapter, int position) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindPaymentByInstallmentConfig() {
        try {

            // Any exception from this chain or below lands in the catch, so nothing after it runs
            // for this call.
            AppConfigurationModel.Configuration.InstallmentConfig installmentConfigPayment = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getTheLeastSortOrderInstallmentConfig();
            if (installmentConfigPayment != null) {
                binding.pdpEmkanLayout.pdpInstallmentMainLayout.setVisibility(View.VISIBLE);
            } else {
                binding.pdpEmkanLayout.pdpInstallmentMainLayout.setVisibility(View.GONE);
            }
            if (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration() != null && SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration() != null) {
                List<AppConfigurationModel.Configuration.InstallmentConfig> installmentConfigsList = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getInstallmentConfigPaymentTypes();
                List<AppConfigurationModel.Configuration.InstallmentConfig> toBeDeletedList = new ArrayList<>();
                if (!installmentConfigsList.isEmpty())
                    for (int i = 0; i < installmentConfigsList.size(); i++) {
                        AppConfigurationModel.Configuration.InstallmentConfig installmentConfig = installmentConfigsList.get(i);
                        // Keeps only installment plans whose range includes the final price,
                        // bounds inclusive. For example, with min 500 and max 10000, a price of
                        // 499.99 removes the plan and a price of 500 keeps it.
                        if (installmentConfig.getMin_amount() > productFinalPrice || (installmentConfig.getMax_amount() < productFinalPrice))
                            toBeDeletedList.add(installmentConfig);
                    }
                installmentConfigsList.removeAll(toBeDeletedList);
                if (installmentConfigsList.isEmpty()) {
                    binding.pdpEmkanLayout.pdpInstallmentMainLayout.setVisibility(View.GONE);
                } else {
                    // The comparator returns 1 when both entries have a valid sort_order and the
                    // first one's is not smaller than the second's. In every other case it returns
                    // 0, and it never returns a negative value. A non-numeric sort_order makes
                    // Integer.parseInt throw, which skips to the catch below, so
                    // showInstallmentTag is not called.
                    installmentConfigsList.sort(new Comparator<AppConfigurationModel.Configuration.InstallmentConfig>() {
                        @Override
                        public int compare(AppConfigurationModel.Configuration.InstallmentConfig firsr, AppConfigurationModel.Configuration.InstallmentConfig second) {
                            boolean isSorted = false;
                            if (firsr != null && second != null)
                                if (AppConfigHelper.isValid(firsr.getSort_order()) && AppConfigHelper.isValid(second.getSort_order()))
                                    isSorted = Integer.parseInt(firsr.getSort_order()) >= Integer.parseInt(second.getSort_order());
                            return isSorted ? 1 : 0;
                        }
                    });

                    // The first entry left after filtering and sorting replaces the
                    // least-sort-order config from the top. If no entry is left, the layout is
                    // hidden but the earlier config is still passed to showInstallmentTag.
                    installmentConfigPayment = installmentConfigsList.get(0);
                }
            }

            showInstallmentTag(installmentConfigPayment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindTabbyPayment(ElasticProduct productData) {
        try {
            AppConfigurationModel.Configuration.PaymentConfig.Tabby tabbyConfig =
                    SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby();

            // Tabby is shown only when the product allows it, the duration is positive, and the
            // first price value lies between the configured min and max, both inclusive.
            if (productData.isTabbyEnable() && tabbyConfig.getTabbyDuration() > 0 && AppConfigHelper.isValid(String.valueOf(tabbyConfig.getTabbyMaxAmount())) && AppConfigHelper.isValid(String.valueOf(tabbyConfig.getTabbyMinAmount())))
                if (PriceHelper.getPriceValues(productData).size() > 0 && (double) PriceHelper.getPriceValues(productData).get(0) >= tabbyConfig.getTabbyMinAmount() && (double) PriceHelper.getPriceValues(productData).get(0) <= tabbyConfig.getTabbyMaxAmount())
                    binding.pdpTabbyLayout.pdpTabbyMainLayout.setVisibility(View.VISIBLE);
                else
                    binding.pdpTabbyLayout.pdpTabbyMainLayout.setVisibility(View.GONE);
            else
                binding.pdpTabbyLayout.pdpTabbyMainLayout.setVisibility(View.GONE);

            binding.pdpTabbyLayout.pdpTabbyMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first tap fetches payment charges instead of opening the dialog. The
                    // dialog opens only once isPaymentChargeCalculated is true.
                    if (isPaymentChargeCalculated) {
                        showTabbyDialog();
                    } else {
                        if (AppConfigHelper.isValid(String.valueOf(productFinalPrice)))
                            getPaymentCharges(2, productData);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showTabbyDialog() {
        // Any earlier "TabbyPopup" is removed in the same transaction that shows the new one, so
        // only one copy is on screen. When there is no price value, the transaction is never
        // committed and the earlier dialog stays.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("TabbyPopup");
        if (prev != null) {
            ft.remove(prev);
        }
        if (PriceHelper.getPriceValues(mProduct).size() > 0)
            DialogInstallmentPopup.newInstance((double) PriceHelper.getPriceValues(mProduct).get(0), paymentChargesTabby, 2).show(ft, "TabbyPopup");
    }

    private void bindConfigurableProducts(ElasticProduct productData) {
        if (productData == null) return;
        try {
            if (!AppConfigHelper.isValid(productData.getEntityType())) return;
            // The entity type is compared with "configurable" ignoring case. Other types, or an
            // empty options list, hide the configuration section.
            if (productData.getEntityType().equalsIgnoreCase("configurable")
                    && !productData.getConfigurable_options().isEmpty()) {
                binding.lyConfig.setVisibility(View.VISIBLE);
                configurableOptions = productData.getConfigurable_options();
                if (!configurableOptions.isEmpty()) {
                    ArrayList<ElasticProduct.ConfigurableProductValues> values = new ArrayList<>();
                    binding.rvConfig.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    mAdapter = new ConfigurableProductAdpater(getActivity(), configurableOptions, this);
                    // Each option starts with its first value selected. An option with an empty
                    // values list throws here, and the catch then leaves lyConfig visible.
                    for (int i = 0; i < configurableOptions.size(); i++)
                        values.add(configurableOptions.get(i).getValues().get(0));
                    mAdapter.setValueSelected(values);
                    binding.rvConfig.setAdapter(mAdapter);

                    // Picks the child product for the default selection straight away, using the
                    // first option's first value.
                    getConfigurableSelectedItem(configurableOptions.get(0).getValues().get(0), configurableOptions.get(0), true);
                } else binding.lyConfig.setVisibility(View.GONE);
            } else binding.lyConfig.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void callConfigurableProductAPI(ElasticProduct data) {
        if (data != null)
            initChildProduct();
    }

    @Override
    public void onConfigurableSelected(ElasticProduct.ConfigurableProductValues values, ElasticProduct.ConfigurableProduct product) {
        try {
            getConfigurableSelectedItem(values, product, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getConfigurableSelectedItem(ElasticProduct.ConfigurableProductValues value, ElasticProduct.ConfigurableProduct configurableProduct, boolean withImageSliderInit) {
        ArrayList<String> indexes = new ArrayList<>();
        ArrayList<String> attribute = new ArrayList<>();
        ArrayList<ElasticProduct.ConfigurableProductValues> mValues = new ArrayList<>();

        configurableProduct.setSelectedValue(value);

        // Options without a selection get their first value. An option with no values adds "" to
        // indexes and null to mValues, which keeps indexes, attribute and mValues aligned by
        // position for the matching loop.
        for (int i = 0; i < configurableOptions.size(); i++) {

            if (configurableOptions.get(i).getSelectedValue() == null) {
                if (!configurableOptions.get(i).getValues().isEmpty()) {
                    configurableOptions.get(i).setSelectedValue(configurableOptions.get(i).getValues().get(0));
                    indexes.add(configurableOptions.get(i).getValues().get(0).getValue_index());
                } else indexes.add("");
            } else {
                indexes.add(configurableOptions.get(i).getSelectedValue().getValue_index());
            }
            attribute.add(configurableOptions.get(i).getAttribute_code());
            mValues.add(configurableOptions.get(i).getSelectedValue());
        }
        mAdapter.setValueSelected(mValues);
        mAdapter.notifyDataSetChanged();
        // indexes and attribute always grow together, so both are empty only when
        // configurableOptions is empty.
        if (!attribute.isEmpty() && !indexes.isEmpty())
            getChildProductData(indexes, attribute, withImageSliderInit);
    }

    /**
     * @param selectdAttributes   .. Contains value index
     * @param attribute           .. The attribute codes matched against the selected values
     * @param withImageSliderInit .. true to look for the child product matching the selected values, false to take the first child
     */
    private void getChildProductData(ArrayList<String> selectdAttributes, ArrayList<String> attribute, boolean withImageSliderInit) {
        // When false, the first child is taken without looking at the selected values. get(0)
        // throws on an empty children list.
        if (!withImageSliderInit)

            callConfigurableProductAPI(selectedChildProduct = mProduct.getConfigurable_children().get(0));

        else if (withImageSliderInit) {
            boolean isValueFound = false;
            for (ElasticProduct product : mProduct.getConfigurable_children()) {
                int sameSelectedAttributes = 0;//counts the attributes of this child that match the selection
                for (int j = 0; j < attribute.size(); j++) {
                    // A child matches only if every attribute code maps to the selected value
                    // index, ignoring case. A child whose attribute map lacks a code throws here,
                    // and the exception reaches the caller's catch.
                    if (product.getAttributesAsMap().get(attribute.get(j)).equalsIgnoreCase(selectdAttributes.get(j))) {
                        sameSelectedAttributes = sameSelectedAttributes + 1;
                        // The count reaches attribute.size() only on the last code, because any
                        // mismatch breaks out of the loop first.
                        if (sameSelectedAttributes == attribute.size()) {

                            selectedChildProduct = product;
                            callConfigurableProductAPI(product);
                            isValueFound = true;
                        }
                    } else
                        break;//stop checking this child and try the next one
                    if (isValueFound)
                        break;
                    else
                        continue;
                }
                if (isValueFound)
                    break;
            }
            // When no child matches every selected value, the first child is used so
            // selectedChildProduct is always set.
            if (withImageSliderInit && !isValueFound)
                //fall back to the first child when no child matches the selection
                callConfigurableProductAPI(selectedChildProduct = mProduct.getConfigurable_children().get(0));
        }
    }


    private void bindCustomDuties(ElasticProduct elasticProduct, String fulfilment_type) {
        StoreCustomDutyHelper.showStoreSellerCustomDuty(getActivity(), binding.pdpImagePriceLayout.storeCustomDuties, StoreCustomDutyHelper.CUSTOM_DUTY_PAGE.PDP,fulfilment_type);
    }

    private void bindReportIssue(ElasticProduct selectedProduct) {

        if(selectedProduct != null) {
            if(AppConfigHelper.isValid(selectedProduct.getFulfilment_type())) {
                // The report-issue entry appears only for POD, Dropshipping and Dropship
                // fulfilment types, ignoring case. The click listener keeps the product passed to
                // this call.
                if (selectedProduct.getFulfilment_type().equalsIgnoreCase("POD") ||
                        selectedProduct.getFulfilment_type().equalsIgnoreCase("Dropshipping") ||
                        selectedProduct.getFulfilment_type().equalsIgnoreCase("Dropship")) {
                    binding.pdpReportIssueProductLayout.mainLayout.setVisibility(View.VISIBLE);
                    binding.pdpReportIssueProductLayout.mainLayout.setOnClickListener(view -> {
                        PdpReportBottomSheetDialog.newInstance(selectedProduct).show(getActivity().getSupportFragmentManager(), "PdpReportBottomSheetDialog");
                    });
                }
                else
                {
                    binding.pdpReportIssueProductLayout.getRoot().setVisibility(View.GONE);
                }
            }
            else
                binding.pdpReportIssueProductLayout.getRoot().setVisibility(View.GONE);
        }
        else
            binding.pdpReportIssueProductLayout.getRoot().setVisibility(View.GONE);


    }
}
