/*
 * Shows the order's items grouped by consignment before the user moves on, using the order model
 * that LoadingFragment cached. On each resume while visible, it collects every item SKU across
 * consignments into a comma-separated string and asks the activity-scoped CartViewModel for
 * product data. The order model returned by that call replaces the cached one and is bound into a
 * ShipmentsAdapter, and with no usable SKU string the cached model is bound directly. The continue
 * button asks NewCheckoutActivity to switch fragments.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.adapters.Checkout.ShipmentsAdapter;
import com.ixtara.jarirapp.databinding.FragmentShipmentsBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.CartViewModel;

import java.util.ArrayList;

public class ShipmentsFragment extends Fragment implements CartInterface {

    private FragmentShipmentsBinding binding;
    private OrderModelResponse orderModelResponse;
    /**
     * Reused across resumes and cleared at the start of init, so SKUs from an earlier run are not
     * appended twice.
     */
    private StringBuilder skus = new StringBuilder();

    private CartViewModel cartViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentShipmentsBinding.inflate(inflater, container, false);

        // Scoped to the activity, so this CartViewModel is shared with other fragments of the same
        // activity and outlives this fragment.
        cartViewModel = new ViewModelProvider(getActivity(), new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());

        return binding.getRoot();
    }


    private void init() {
         // The progress bar stays visible until bindShipments hides it, either right away or after
         // the product call answers.
         binding.progressBar.setVisibility(View.VISIBLE);

        orderModelResponse = CheckoutCacheManger.getInstance().getCachedOrderModel();
        // Without a cached order there is nothing to show, so the activity steps back and the rest
        // of init is skipped.
        if (orderModelResponse == null) {
            ((NewCheckoutActivity)getActivity()).switchBackFragment();
            return;
        }

        skus.setLength(0);
        if (orderModelResponse != null && orderModelResponse.getTotals() != null && orderModelResponse.getTotals().getExtension_attributes() != null && !orderModelResponse.getTotals().getExtension_attributes().getConsignments().isEmpty()) {
            for (OrderModelResponse.Totals.ExtensionAttributes.Consignments consignments : orderModelResponse.getTotals().getExtension_attributes().getConsignments()) {
                for (CartResponse.LastAddedItems lastAddedItems : consignments.getItems()) {
                    // Each SKU gets a trailing comma: items A and B give "A,B,".
                    skus.append(lastAddedItems.getSku()).append(",");
                }
            }
        }


        // The product call is made only when isValid accepts the SKU string; otherwise the cached
        // model is shown as is.
        if (AppConfigHelper.isValid(skus.toString())) {
            // The observer's lifecycle owner is the activity, so it stays registered for the
            // activity's lifetime rather than this fragment's view.
            cartViewModel.callProductAPIOrder(skus.toString(), orderModelResponse).observe(getActivity(), new Observer<OrderModelResponse>() {
                @Override
                public void onChanged(OrderModelResponse orderModelResponse) {
                    // The model returned by the product call replaces the field, so the adapter
                    // shows the enriched order instead of the cached one.
                    ShipmentsFragment.this.orderModelResponse = orderModelResponse;
                    bindShipments();
                }
            });

        } else {
            bindShipments();
        }

        // The click listener is set again on each init and replaces the earlier one.
        binding.continueToPaymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callpayment();
            }
        });
    }


    private void bindShipments() {
        // Each bind creates a fresh layout manager and adapter, so the list is fully rebuilt from
        // the current orderModelResponse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.recycler.setLayoutManager(linearLayoutManager);


        ShipmentsAdapter adapter = new ShipmentsAdapter(getActivity(), orderModelResponse, this);
        binding.recycler.setAdapter(adapter);

        binding.progressBar.setVisibility(View.GONE);
    }

    private void callpayment() {
        ((NewCheckoutActivity) requireActivity()).switchFragment(9);
    }

    @Override
    public void onResume() {
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(12, 8);
        // init runs only when the fragment is visible at resume time; otherwise the list is not
        // loaded on that resume.
        if (isVisible()) {
            init();
        }
        super.onResume();
    }

    /**
     * The fragment passes itself to ShipmentsAdapter as its CartInterface; this and the following
     * callbacks have empty bodies, so adapter events cause no action on this screen.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {


    }

    @Override
    public void setIsAvailableForShipping(Boolean isAvailable) {

    }

    @Override
    public void removeProduct(CartResponse.LastAddedItems item) {

    }

    @Override
    public void onAddToWishList(ObjectBaseResponse<CartResponse> response, CartResponse.LastAddedItems item, String type) {

    }

    @Override
    public void onDiscountAdded(ObjectBaseResponse<CartResponse> response) {

    }

    @Override
    public void bindGrandTotal(String currencyCode, Double grandTotal) {

    }

    @Override
    public void onCouponAdded(ObjectBaseResponse<CartResponse> response) {

    }

    @Override
    public void removeCoupon(String couponCode) {

    }

    @Override
    public void addProtectionService(CartResponse.LastAddedItems item) {

    }

    @Override
    public void onQuantityClicked(CartResponse.LastAddedItems item, int quantity, boolean isIncrease) {

    }

    @Override
    public void onRemoveFromCart(ObjectBaseResponse<CartResponse> response) {

    }

    @Override
    public void allowTabbyView(boolean allow) {

    }

    @Override
    public void allowTamaraView(boolean allow) {

    }

    @Override
    public void allowTamaraSixView(boolean allow) {

    }

    @Override
    public void onAddToCart() {

    }

    @Override
    public void onAddMulipleProductToCart() {

    }

    @Override
    public void callETA(ArrayList<CartResponse.LastAddedItems> lastAddedItems) {

    }

    @Override
    public void moveProductToWishlist(CartResponse.LastAddedItems item) {

    }

    @Override
    public void onAddProductWithPs(boolean isAddWithWPs, String updatePSWithSKU, String newPSSKU) {

    }
}
