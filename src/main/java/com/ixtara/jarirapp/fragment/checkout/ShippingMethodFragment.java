/*
 * Shows the checkout step where the user picks home delivery or store pickup. On each resume it
 * fills the estimated delivery and pickup text from CheckoutCacheManger. It then takes the cart
 * from that cache, or fetches it first through CartViewModel, and passes it to CheckoutViewModel
 * for shipping costs. The reply caches pickup cities and showrooms, and sets two flags that enable
 * the delivery and pickup options. Taps on the two cards read those flags, store the chosen method
 * code in the cache and ask NewCheckoutActivity to switch to the next screen.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.databinding.FragmentShippingMethodBinding;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;

public class ShippingMethodFragment extends Fragment {
    FragmentShippingMethodBinding binding;
    boolean isHasLocations = false;
    /**
     * Translation labels, replaced by the list the labels callback in init() delivers.
     */
    ArrayList<TransitionLabel> renewals = new ArrayList<>();
    /**
     * Holds the method code of the last tapped card, either "DLVSDR" for delivery or "COLSDR" for
     * pickup.
     */
    private String selectedShippingMethod;
    private CartResponse mCart;
    /**
     * Both flags start false, so taps on either card show the not-available message until a
     * shipping-cost reply switches a mode on.
     */
    private boolean isDeliveryEnabled = false, isCollectionEnabled = false;

    public void isHasLocations(boolean hasLocations) {
        this.isHasLocations = hasLocations;
    }

    /**
     * Runs on every return to this screen, so the estimates and the shipping options are rebuilt
     * each time from the current cache state.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(3, 4);
        // In collection-only mode the delivery estimate row shows the delivery failure message in
        // red instead of a date, and a null message shows as empty text.
        if (CheckoutCacheManger.getInstance().isForCollectionOnly()) {
            binding.estimatedLayout.setVisibility(View.VISIBLE);
            binding.estimatedDeliveryLabel.setVisibility(View.GONE);
            binding.estimatedDeliveryTex.setText(CheckoutCacheManger.getInstance().getDeliveryFailedMessage() != null ? CheckoutCacheManger.getInstance().getDeliveryFailedMessage() : "");
            binding.estimatedDeliveryTex.setTextColor(getResources().getColor(R.color.red));
        } else {

        // The delivery estimate row is shown only when a non-empty delivery date is cached, so
        // both null and "" hide it.
        if(CheckoutCacheManger.getInstance().getDeliveryDate() != null
                && !CheckoutCacheManger.getInstance().getDeliveryDate().isEmpty()){
            binding.estimatedLayout.setVisibility(View.VISIBLE);
            binding.estimatedDeliveryTex.setText(CheckoutCacheManger.getInstance().getDeliveryDate());
        }else{
            binding.estimatedLayout.setVisibility(View.GONE);
        }
        }
            // The pickup estimate is set apart from the collection-only branch, so it can appear
            // in both modes.
            if (CheckoutCacheManger.getInstance().getCollectionDate() != null
                    && !CheckoutCacheManger.getInstance().getCollectionDate().isEmpty()) {
                binding.estimatedPickupLayout.setVisibility(View.VISIBLE);
                binding.estimatedPickupTex.setText(CheckoutCacheManger.getInstance().getCollectionDate());
            } else {
                binding.estimatedPickupLayout.setVisibility(View.GONE);
            }
        // A cached cart skips the network call; otherwise getCartInfo() fetches the cart and calls
        // getCollectionLocations() when it arrives.
        try {
            if (CheckoutCacheManger.getInstance().getCachedCart() != null) {
                mCart = CheckoutCacheManger.getInstance().getCachedCart();
                getCollectionLocations();
            } else
                getCartInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Shipping Method Screen");
        binding = FragmentShippingMethodBinding.inflate(inflater, container, false);
        // The binding is inflated first because init() and the click listeners both write to its
        // views.
        init();
        init_click_listener();
        return binding.getRoot();
    }

    private void init() {
        // The labels arrive in a callback, and a title is replaced only when its label is non-null
        // and non-empty, so the layout's default text stays otherwise.
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> list) {
                renewals = list;
                try {
                    if (WebServiceManger.getLabelsText(renewals, "delivery_option_label_checkout") != null &&
                            !WebServiceManger.getLabelsText(renewals, "delivery_option_label_checkout").isEmpty())
                        binding.deliveryTitle.setText(WebServiceManger.getLabelsText(renewals, "delivery_option_label_checkout"));
                    if (WebServiceManger.getLabelsText(renewals, "collection_option_label_checkout") != null &&
                            !WebServiceManger.getLabelsText(renewals, "collection_option_label_checkout").isEmpty())
                        binding.pickupTitle.setText(WebServiceManger.getLabelsText(renewals, "collection_option_label_checkout"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void init_click_listener() {
        binding.deliveryCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delivery flow: a logged-in user with at least one cached address goes to screen
                // 5, while guests and users with no cached addresses go to screen 4.
                if (isDeliveryEnabled) {
                    selectedShippingMethod = "DLVSDR";
                    CheckoutCacheManger.getInstance().setShippingMethod(selectedShippingMethod);

                    UserResponse userResponse = SharedPreferencesManger.getInstance(getActivity()).getUser();
                    if (userResponse != null && userResponse.isLoggedIn()) {
                        if (CheckoutCacheManger.getInstance().getCachedAddresses() != null) {
                            // The cached collection is copied into a list only so its size can be
                            // checked.
                            ArrayList<?> addressArrayList = new ArrayList<>(CheckoutCacheManger.getInstance().getCachedAddresses());
                            try {
                                if (addressArrayList.size() > 0)
                                    ((NewCheckoutActivity) getActivity()).switchFragment(5);
                                else
                                    ((NewCheckoutActivity) getActivity()).switchFragment(4);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ((NewCheckoutActivity) getActivity()).switchFragment(4);
                        }
                    } else {
                        ((NewCheckoutActivity) getActivity()).switchFragment(4);
                    }
                } else {
                    // Shown when the last shipping reply did not list DELIVERY, or before any
                    // reply has arrived.
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.sorry_not_available));
                }
            }
        });
        binding.pickupCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCollectionEnabled) {
                    // Pickup always goes to screen 7, with no check on the user or on cached
                    // addresses.
                    selectedShippingMethod = "COLSDR";
                    CheckoutCacheManger.getInstance().setShippingMethod(selectedShippingMethod);
                    ((NewCheckoutActivity) getActivity()).switchFragment(7);
                } else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.sorry_not_available));

            }
        });
    }

    private void getCollectionLocations() {
        // The spinner is shown before the cart check and is hidden by the observer or by the catch
        // block.
        binding.progressBar.setVisibility(View.VISIBLE);
        try {
            if (mCart == null) {
                return;
            }
            // The ViewModel is scoped to this fragment, so the same CheckoutViewModel instance
            // serves each resume while the fragment is alive.
            CheckoutViewModel viewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
            viewModel.setActivity(getActivity());
            viewModel.getShippingMethodsCost(mCart).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<ShippingMethodCost>>() {
                @Override
                public void onChanged(ObjectBaseResponse<ShippingMethodCost> response) {
                    // The observer is bound to the fragment's view lifecycle. Touching resources
                    // or the binding while detached would fail.
                    if (!isAdded())// fragment not attached to an activity
                        return;
                    // An empty or missing result hides the spinner and returns early, so both
                    // enabled flags and the not-available labels keep their earlier values.
                    if (response == null || response.getResponse() == null
                            || response.getResponse().getResult().isEmpty()) {
                        binding.progressBar.setVisibility(View.GONE);
                        return;
                    }
                    // The pickup city list is cached only when the reply has a pickup section with
                    // a non-null list.
                    if (response.getResponse().getPickup() != null && response.getResponse().getPickup().getCitylist() != null)
                        CheckoutCacheManger.getInstance().setCityListPickup(response.getResponse().getPickup().getCitylist());
                    // Each COLSDR entry with showrooms passes its shipping cost and showroom list
                    // to setCost, then caches the showrooms; if several COLSDR entries qualify,
                    // the last one's showrooms stay cached.
                    for (ShippingMethodCost.ShippingMethod shippingMethod : response.getResponse().getResult()) {
                        if (shippingMethod.getMethod_code().equalsIgnoreCase("COLSDR")) {
                            if (!shippingMethod.getShowrooms().isEmpty()) {
                                ShippingMethodCost.ShippingMethod.setCost(shippingMethod.getShowrooms(), shippingMethod.getShipping_cost());
                                CheckoutCacheManger.getInstance().setCollectionLocation(shippingMethod.getShowrooms());
                            }
                        }
                    }
                    // An empty mode list switches both options off. Otherwise only the listed
                    // modes are switched on, and modes missing from this response are cleared.
                    if (response.getResponse().getDelivery_methods().size() > 0) {
                        // For example, delivery_methods ["DELIVERY"] leaves delivery on and pickup
                        // off, and a reply with only unknown strings turns both off, since the
                        // switch has no default case.
                        isCollectionEnabled = false;
                        isDeliveryEnabled = false;
                        for (String deliveryMethod : response.getResponse().getDelivery_methods()) {
                            switch (deliveryMethod) {
                                case "COLLECTION":
                                    isCollectionEnabled = true;
                                    break;
                                case "DELIVERY":
                                    isDeliveryEnabled = true;
                                    break;
                            }
                        }
                    } else {
                        isCollectionEnabled = false;
                        isDeliveryEnabled = false;
                    }

                    // Each not-available label is the inverse of its enabled flag, so the cards
                    // and their labels agree after every reply.
                    if (isDeliveryEnabled) {
                        binding.deliveryNotAvailableLabel.setVisibility(View.GONE);
                    } else {
                        binding.deliveryNotAvailableLabel.setVisibility(View.VISIBLE);
                    }
                    if (isCollectionEnabled) {
                        binding.locationsNotAvailableLabel.setVisibility(View.GONE);
                    } else {
                        binding.locationsNotAvailableLabel.setVisibility(View.VISIBLE);
                    }
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // A failure while setting up the request still hides the spinner so the screen does
            // not stay busy.
            e.printStackTrace();
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    private void getCartInfo() {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // This CartViewModel is scoped to the host activity, so the fragment reads the same
            // instance as other screens that get it through that activity.
            CartViewModel cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
            cartViewModel.setActivity(getActivity());
            // Bound to the view lifecycle, so the observer stops receiving cart updates once this
            // fragment's view is destroyed.
            cartViewModel.getCart().observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<CartResponse> response) {
                    if (!isAdded())// fragment not attached to an activity
                        return;
                    if (response != null) {
                        if (response.getResponse() != null) {
                            // On success the cart is kept for later resumes, the shipping-cost
                            // request starts, and the cart items go to AddToCartManger. The early
                            // return leaves the spinner for getCollectionLocations() to hide.
                            mCart = response.getResponse();
                            getCollectionLocations();
                            AddToCartManger.getInstance().setProductList((response.getResponse().getItems()));
                            return;
                        } else {
                            // A reply with no cart shows the server message, then falls through to
                            // hide the spinner.
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }
                    }
                    // Reached for a null reply or a reply with no cart, both of which leave the
                    // shipping options unchanged.
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // With no network no request is made, and the enabled flags keep their last values.
            binding.progressBar.setVisibility(View.GONE);
        }
    }
}
