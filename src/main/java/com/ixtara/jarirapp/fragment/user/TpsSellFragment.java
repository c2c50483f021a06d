/*
 * Runs a two-step screen for selling a TPS item for a device serial number. The first view shows
 * CMS content and a serial field; a valid serial starts a lookup through the user view model. On
 * success the second view shows other CMS content and the returned options, whose SKUs are
 * searched through the product view model to fill in name, description and image. Picking an
 * option in the adapter stores it in selectedTps and relabels the pay button. That button sends an
 * order built from the option and the stored serial through the checkout view model, and the
 * response type picks confirmation, payment or an error message.
 */
package com.ixtara.jarirapp.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.user.TpsAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentTpsSellBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.tps.TpsInfoModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;

public class TpsSellFragment extends Fragment {

    FragmentTpsSellBinding binding;
    private UserViewModel userViewModel;
    private ProductViewModel productViewModel;
    private CheckoutViewModel checkoutViewModel;

    /**
     * Captured from the field when the lookup starts, not when the order is sent, so the order
     * carries the serial that was looked up even if the field was edited later; empty until the
     * first lookup.
     */
    private String deviceSerialNumber = "";
    /**
     * Null until the adapter's selection callback sets it; while null the continue button does
     * nothing.
     */
    TpsInfoModel selectedTps;

    public static TpsSellFragment newInstance(String param1, String param2) {
        TpsSellFragment fragment = new TpsSellFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentTpsSellBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has inflated the binding, which both methods use.
        init();
        initListener();
    }

    private void init() {
        if(getActivity() != null)
            getActivity().setTitle(R.string.lbltps);

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Sell Tps Screen");

        // Each view model is scoped to this fragment, built with the attached activity's
        // application, and also handed the activity.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        productViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(ProductViewModel.class);
        productViewModel.setActivity(getActivity());

        checkoutViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());

        // When the "tps_first_page" content is ready, the callback marks the adapter with
        // setFromTamara, refreshes it and attaches it to the shared CMS recycler.
        new CmsHelper(getActivity(), "tps_first_page", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter adapter) {
                adapter.setFromTamara(true);
                adapter.notifyDataSetChanged();
                binding.cmsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                binding.cmsRecycler.setAdapter(adapter);

            }

            @Override
            public void onCmsContentPos(CmsAdapter adapter, int position) {

            }
        });

    }

    private void initListener() {
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lookup only starts when AppConfigHelper.isValid accepts the field text;
                // otherwise the field shows the required-field error and nothing is sent.
                if(AppConfigHelper.isValid(binding.deviceSerialNumber.getText())){
                    getTpsInfo();
                } else {
                    binding.deviceSerialNumber.setError(getActivity().getString(R.string.field_required));
                }
            }
        });

        binding.continueToPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(selectedTps != null){
                    createTpsOrder(selectedTps);
                }
            }
        });
    }

    private void getTpsInfo() {
        // Without a network nothing happens and the button stays in its normal state.
        if(ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.nextButton.setState(StateMaterialDesignButton.STATE_LOADING);
            deviceSerialNumber = binding.deviceSerialNumber.getText();
            // Observed with the activity as lifecycle owner, so the callback can arrive after this
            // fragment is removed; the isAdded check returns early then, before binding or
            // getActivity are touched.
            userViewModel.getTpsInfo(deviceSerialNumber).observe(getActivity(), new Observer<ArrayBaseResponse<TpsInfoModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<TpsInfoModel> response) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.nextButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    if (response == null) {
                        return;
                    }
                    // The type is compared case-insensitively; any other type shows the server's
                    // message and keeps the first view.
                    if (response.getType().equalsIgnoreCase("SUCCESS")) {
                        // The same CMS recycler is reused, so the second-page content replaces the
                        // first-page content.
                        new CmsHelper(getActivity(), "tps_second_page", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                            @Override
                            public void onCmsContent(CmsAdapter adapter) {
                                binding.cmsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                binding.cmsRecycler.setAdapter(adapter);
                            }

                            @Override
                            public void onCmsContentPos(CmsAdapter adapter, int position) {

                            }
                        });
                        // The views switch on any success, even with an empty list, in which case
                        // no SKU search runs and the option list stays empty.
                        binding.firstView.setVisibility(View.GONE);
                        binding.secondView.setVisibility(View.VISIBLE);

                        if (response.getResponse() != null && response.getResponse().size() > 0) {
                            getSkusData(response.getResponse());
                        }

                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                    }
                }

            });
        }
    }

    private void getSkusData(ArrayList<TpsInfoModel> response) {
        // Joins the SKUs with commas and no trailing comma, since the separator is skipped after
        // the last index; SKUs A1, B2 and C3 give "A1,B2,C3".
        StringBuilder skuString = new StringBuilder("");
        for(int i = 0; i < response.size(); i++){
            skuString.append(response.get(i).getSku());
            if(i != response.size() -1){
                skuString.append(",");
            }
        }
        // Unlike the other requests, this one is observed with the fragment itself as lifecycle
        // owner.
        productViewModel.getProductsBySku(String.valueOf(skuString)).observe(this, new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(ElasticProductsResponse response1) {
                if(response1 != null){
                        // No hits means no option can be shown, so an error is reported and the
                        // screen returns to the first view.
                        if (!response1.getOuterHits().getInnerHits().isEmpty()) {
                            ArrayList<ElasticProductsResponse.InnerHits> data = response1.getOuterHits().getInnerHits();
                            if (data != null) {
                                // Matches each search hit to every option with an equal SKU and
                                // copies the product's name, short description and image into it;
                                // the image is the stored base URL with the product's image path
                                // appended.
                                for (int i = 0; i < data.size(); i++) {
                                    for (int j = 0; j < response.size(); j++) {
                                        if((response.get(j).getSku()).equals(data.get(i).getProduct().getSku())){
                                            response.get(j).setName(data.get(i).getProduct().getName());
                                            response.get(j).setDescription(data.get(i).getProduct().getShortDescription());
                                            response.get(j).setImage(SharedPreferencesManger.getInstance(getActivity()).getImageBaseUrl() + data.get(i).getProduct().getImage());

                                            // A new adapter over the whole option list is built
                                            // and attached on every match, so the list appears
                                            // after the first match and each later match replaces
                                            // it; options with no matching hit keep their original
                                            // fields.
                                            binding.tpsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                                            TpsAdapter adapter = new TpsAdapter(getActivity(), response, new TpsAdapter.TpsSelectionInterface() {
                                                @Override
                                                public void selectTps(TpsInfoModel tpsInfoModel) {
                                                    // The label is the payment text, a space, the
                                                    // currency string and the price with no space
                                                    // between them, so a price of 100 ends the text with
                                                    // the currency followed directly by "100".
                                                    binding.continueToPaymentButton.setText(getActivity().getString(R.string.checkout_paywithstepstamara1) + " " +  SharedPreferencesManger.getInstance(getActivity()).getCurrency() + tpsInfoModel.getPrice());
                                                    selectedTps = tpsInfoModel;
                                                }
                                            });
                                            binding.tpsRecycler.setAdapter(adapter);

                                        }
                                    }
                                }
                            }
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                            binding.firstView.setVisibility(View.VISIBLE);
                            binding.secondView.setVisibility(View.GONE);
                        }
                    }
            }
        });
    }

    private void createTpsOrder(TpsInfoModel tpsInfoModel) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_LOADING);
            // The request body has the shape {"data":{"price","serialNumber","sku","type":"tps"}}.
            JsonObject result = new JsonObject();
            JsonObject data = new JsonObject();
            data.addProperty("price", tpsInfoModel.getPrice());
            data.addProperty("serialNumber", deviceSerialNumber);
            data.addProperty("sku", tpsInfoModel.getSku());
            data.addProperty("type", "tps");
            result.add("data", data);
            checkoutViewModel.createTpsOrder(result).observe(getActivity(), new Observer<ObjectBaseResponse<OrderModelResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<OrderModelResponse> placeOrderResponse1) {
                    if (!isAdded()) {
                        return;
                    }
                    binding.continueToPaymentButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    // A null response gets a generic error; any other response is routed by its
                    // type.
                    if (placeOrderResponse1 != null) {
                        handelSuccessPlaceOrder(placeOrderResponse1);
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                    }
                }

            });
        }
    }

    private void handelSuccessPlaceOrder(ObjectBaseResponse<OrderModelResponse> response) {
        switch (response.getType()) {
            // An update-order success opens order confirmation with both order ids and the full
            // response, then finishes the host activity so going back does not return to this
            // screen.
            case "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS":
                Intent intent = NewCheckoutActivity.getOrderConfirmationIntent(getActivity(), response.getResponse().getOrder_id(), response.getResponse().getReal_order_id(), response.getResponse());
                startActivity(intent);
                getActivity().finish();
                break;
            case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS":
                // A place-order success without an order body cannot continue to payment, so a
                // generic error is shown instead.
                if (response.getResponse() == null) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
                    break;
                }
                // The order model is cached before any checkout screen is opened.
                CheckoutCacheManger.getInstance().setCachedOrderModel(response.getResponse());
                // More than one consignment in the order totals leads to the switch intent with
                // 12; a missing totals, extension attributes or consignment list, or a single
                // consignment, goes to the payment screen.
                if(response.getResponse().getTotals() !=null
                        && response.getResponse().getTotals().getExtension_attributes() !=null
                        && response.getResponse().getTotals().getExtension_attributes().getConsignments() !=null
                        && response.getResponse().getTotals().getExtension_attributes().getConsignments().size() > 1){
                    startActivity(NewCheckoutActivity.getSwitchIntent(getActivity(), 12));
                }else{
                    startActivity(NewCheckoutActivity.getPaymentIntentFromCart(getActivity(),false));
                }
                break;
            // Any other type shows the message returned by the server.
            default:
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
        }
    }

}
