/*
 * Callers chain the three setters before the fragment is shown. onViewCreated takes the given
 * order details, or else the order cached by CheckoutCacheManger, and hands it to bindOrder.
 * bindOrder fills the customer, shipping, payment and first-address rows and hides any row whose
 * data is missing. One button returns to the main screen; the other opens the order details by
 * getOrderId, which prefers the real order id set by the caller. The binding lives from
 * onCreateView to onDestroyView.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.databinding.OrderConfirmationFragmentBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.checkout.SetOnlinePlaceOrder;

/**
 * Last checkout step (step 10): thanks the user and shows the placed order: the order it was
 * given, else the checkout's. After a web payment the payment screen has already placed the order
 * with the gateway result (SetOnlinePlaceOrder) before coming here. The cart is emptied, as the
 * order now holds its items.
 */
public class OrderConfirmationFragment extends Fragment {
    private OrderConfirmationFragmentBinding binding;
    private String mRealOrderId;
    private SetOnlinePlaceOrder mOnlinePlaceOrder;
    private OrderModelResponse mOrderDetails;

    /**
     * Setters must run before onViewCreated, which reads these fields once.
     */
    public OrderConfirmationFragment setRealOrderId(String realOrderId) {
        this.mRealOrderId = realOrderId;
        return this;
    }

    public OrderConfirmationFragment setOnlinePlaceOrder(SetOnlinePlaceOrder onlinePlaceOrder) {
        this.mOnlinePlaceOrder = onlinePlaceOrder;
        return this;
    }

    public OrderConfirmationFragment setOrderDetails(OrderModelResponse orderDetails) {
        this.mOrderDetails = orderDetails;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Order Confirmation Screen");
        binding = OrderConfirmationFragmentBinding.inflate(inflater, container, false);
        // The service order card is hidden, and nothing here shows it again.
        binding.serviceOrderDetailsCard.setVisibility(View.GONE);

        binding.continueButton.setOnClickListener(v -> {
            // The main screen opens from MainActivity's intent and the hosting activity finishes,
            // so back does not return to checkout.
            startActivity(MainActivity.getMainIntentClearTask(getActivity()));
            getActivity().finish();
        });
        binding.viewOrderDetailsButton.setOnClickListener(v -> {
            String orderId = getOrderId();
            // Without a usable order id the tap does nothing.
            if (AppConfigHelper.isValid(orderId)) {
                startActivity(OrderDetailActivity.getOrderDetailByIdIntent(getActivity(), orderId));
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindOrder(mOrderDetails != null ? mOrderDetails : CheckoutCacheManger.getInstance().getCachedOrderModel());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a NewCheckoutActivity host gets its title and progress updated.
        if (getActivity() instanceof NewCheckoutActivity) {
            ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(9, 8);
        }
    }

    private String getOrderId() {
        if (AppConfigHelper.isValid(mRealOrderId)) {
            return mRealOrderId;
        }
        // Falls back to the real id of the order kept at bind time; null when there is none.
        return mOrderDetails != null ? mOrderDetails.getReal_order_id() : null;
    }

    private void bindOrder(OrderModelResponse order) {
        binding.progressBar.setVisibility(View.GONE);
        // No order: the details card is hidden and the cart is left untouched.
        if (order == null) {
            binding.orderDetailsCard.setVisibility(View.GONE);
            return;
        }
        // Kept so getOrderId can fall back to it when the order came from the cache.
        mOrderDetails = order;
        // A real id passed by setRealOrderId wins over the order's own.
        if (!AppConfigHelper.isValid(mRealOrderId)) {
            mRealOrderId = order.getReal_order_id();
        }
        // The order holds the items now.
        AddToCartManger.getInstance().clearProductList();
        SharedPreferencesManger.getInstance(getActivity()).setCartId("");

        binding.barcodeOrderNumber.setText(getString(R.string.order_number) + " " + mRealOrderId);
        binding.userName.setText(order.getCustomerName());
        binding.userEmail.setText(order.getCustomer_email());
        binding.userPhone.setText(order.getCustomerMobileNumber());
        if (order.getShipping() != null) {
            binding.shippingMethodText.setText(order.getShipping().getShipping_label());
            binding.shippingMethodLayout.setVisibility(View.VISIBLE);
        } else {
            binding.shippingMethodLayout.setVisibility(View.GONE);
        }
        if (order.getPayment() != null && AppConfigHelper.isValid(order.getPayment().getMethod())) {
            binding.textPayWith.setText(order.getPayment().getMethod());
            binding.payWithLinear.setVisibility(View.VISIBLE);
        } else {
            binding.payWithLinear.setVisibility(View.GONE);
        }
        // Only the first address is shown: each street line followed by ", ", then the city, so
        // ["12 Main St", "Apt 4"] with "Town" gives "12 Main St, Apt 4, Town"; a null street
        // leaves just the city.
        if (order.getAddressList() != null && !order.getAddressList().isEmpty()) {
            OrderModelResponse.Address address = order.getAddressList().get(0);
            StringBuilder text = new StringBuilder();
            if (address.getStreet() != null) {
                for (String line : address.getStreet()) {
                    text.append(line).append(", ");
                }
            }
            text.append(address.getCity());
            binding.billingNameText.setText(address.getFirstname() + " " + address.getLastname());
            binding.billingAddressText.setText(text.toString());
            binding.lyAddress.setVisibility(View.VISIBLE);
        } else {
            binding.lyAddress.setVisibility(View.GONE);
        }
        binding.orderStatusLabel.setText(order.getStatus_label());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment keeps no views after they are destroyed.
        binding = null;
    }
}
