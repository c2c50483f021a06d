/*
 * Runs the checkout step where the shopper picks a shipping speed and chooses whether they or
 * someone else will collect the order. On view creation it sets up the view models, fills the
 * country code dropdown and wires the listeners. Each resume re-requests ETA and cost options for
 * the cached address and cart, then rebuilds the list adapter. The adapter reports the picked
 * option back through setShippingMethod, and Next needs that choice before it moves on. In
 * someone-else mode Next also validates the recipient fields, including phone rules loaded for the
 * picked country, and saves them to preferences.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.adapters.Checkout.ShippingSpeedAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentShippingSpeedBinding;
import com.ixtara.jarirapp.helpers.assets.StringUtils;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.EstimateTimeCost;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements the adapter's callback interface so that tapping a shipping option in the list calls
 * back into setShippingMethod on this fragment.
 */
public class ShippingSpeedFragment extends Fragment
        implements ShippingSpeedAdapter.ShippingMethodsInterface {
    FragmentShippingSpeedBinding binding;
    ShippingSpeedAdapter shippingSpeedAdapter;
    /**
     * Method code of the chosen shipping option, or null when nothing is chosen. Next refuses to
     * continue while it is null, and a fresh ETA response clears it when the new list no longer
     * offers that code.
     */
    String Shipping_methods;
    /**
     * Seeded from preferences in init and flipped by the two pick cards. It decides whether Next
     * validates and saves the recipient fields.
     */
    boolean isSomeOneElse;
    MasterDataViewModel masterDataViewModel;
    /**
     * Address field rules for the last country picked in the dropdown. It stays null until a
     * country is picked and its response arrives, and it is passed into every phone check.
     */
    ArrayBaseResponse<AddressFieldsModel> addressFieldModel;
    private AddressViewModel addressViewModel;
    /**
     * These recipient values are captured when Next is pressed in someone-else mode and written
     * back into the fields in onResume. They survive as long as this fragment instance does.
     */
    String SomeOneElseFirstName = "";
    String SomeOneElseLastName = "";
    String SomeOneElseCountryCode = "";
    String SomeOneElsePhone = "";
    String SomeOneElseIqama = "";
    private CreateOrderModel.AddressInformation.AddressBean selectedAddress = null;

    /**
     * Replaced by each non-empty successful ETA response. The same list object is handed to the
     * adapter and to the checkout cache, so selection flags set here are what the adapter shows.
     */
    ArrayList<EstimateTimeCost> listEstimateTimeCost = new ArrayList<>();
    /**
     * Both LiveData references are kept so the previous request's observers can be removed before
     * a new request is observed. Otherwise repeated resumes or country picks would stack
     * observers.
     */
    private LiveData<ArrayBaseResponse<EstimateTimeCost>> etaLiveData;
    private LiveData<ArrayBaseResponse<AddressFieldsModel>> addressFieldLiveData;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance()
                .setUpScreenTrackName(getActivity(), "Checkout Shipping Option Screen");
        binding = FragmentShippingSpeedBinding.inflate(inflater, container, false);
        // init must run after inflation because it touches binding views. It also creates the
        // MasterDataViewModel that bindCountryCodeAdapter fetches again from the same store.
        init();
        bindCountryCodeAdapter();
        init_click_listener();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(6, 5);
        // The request is asynchronous, so the selection loop below works on the list from the
        // previous response while the new one is pending.
        getEstimateTimeCost();
        binding.someOneElseFirstName.setText(SomeOneElseFirstName);
        binding.someOneElseLastName.setText(SomeOneElseLastName);
        binding.elseCountryCode.setText(SomeOneElseCountryCode);
        binding.elsePhoneNumber.setText(SomeOneElsePhone);
        binding.someOneElseIqama.setText(SomeOneElseIqama);
        // Re-marks the previously chosen option so the list highlights it again on return. The
        // size check skips this before the first successful response, when the list is still
        // empty. For example, with Shipping_methods "a", only the entry whose method code is "a"
        // is selected and all others are cleared.
        if (Shipping_methods != null && listEstimateTimeCost.size() > 0) {
            for (EstimateTimeCost estimateTimeCost : listEstimateTimeCost) {
                if (estimateTimeCost.getCost().getMethod_code().equals(Shipping_methods))
                    estimateTimeCost.setSelected(true);
                else estimateTimeCost.setSelected(false);
            }
        }
        // The adapter is null until the first non-empty successful ETA response has built it.
        if (shippingSpeedAdapter != null) shippingSpeedAdapter.notifyDataSetChanged();
    }
    private void init() {
        // The stored preference decides which pick card starts highlighted and whether the
        // recipient fields are shown.
        isSomeOneElse = SharedPreferencesManger.getInstance(getActivity()).isSomeoneElse();
        // Scoped to this fragment with the Android view model factory, so later lookups of the
        // same class from this fragment return this instance.
        masterDataViewModel =
                new ViewModelProvider(
                                this,
                                new ViewModelProvider.AndroidViewModelFactory(
                                        getActivity().getApplication()))
                        .get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        addressViewModel = new ViewModelProvider(this).get(AddressViewModel.class);

        if (!isSomeOneElse) {
            binding.someOneElseFieldsLayout.setVisibility(View.GONE);
            binding.pickMyself.setBackgroundResource(R.drawable.blue_border_bg);
            binding.pickOther.setBackground(null);
        } else {
            binding.someOneElseFieldsLayout.setVisibility(View.VISIBLE);
            binding.pickOther.setBackgroundResource(R.drawable.blue_border_bg);
            binding.pickMyself.setBackground(null);
        }
        // A static helper on CheckoutFragment fills the included shipping notes layout.
        CheckoutFragment.showShippingNotes(
                binding.lyShippingNotes.lyShippingNotes, binding.lyShippingNotes.shippingNotes);

        // Picking a country loads that country's address field rules, shows the ISD code with a
        // plus sign and clears the phone field, since the old number was typed for the previous
        // code. For example, an ISD code of "44" is shown as "+44".
        binding.elseCountryCode.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            CountryIsdCodeItem countryCodeItem =
                                    (CountryIsdCodeItem) parent.getItemAtPosition(position);
                            // A null item is ignored and leaves the code, the phone field and the
                            // rules unchanged.
                            if (countryCodeItem == null) {
                                return;
                            }
                            getIsdCodeAndMobileFiled(countryCodeItem.getCountryCode());
                            binding.elseCountryCode.setText("+" + countryCodeItem.getIsdCode());
                            binding.elsePhoneNumber.setText("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // Re-runs the ISD code and mobile check after every edit so its feedback tracks the typed
        // number. addressFieldModel may still be null or belong to an earlier country if its
        // response has not arrived.
        binding.elsePhoneNumber.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {}

                    @Override
                    public void afterTextChanged(Editable s) {
                        try {
                            addressViewModel.checkIsdCodeAndMobileFields(
                                    addressFieldModel,
                                    binding.elseCountryCode,
                                    binding.elsePhoneNumber,
                                    getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
    private void init_click_listener() {
        // Choosing myself hides the recipient fields and writes false to preferences immediately,
        // without waiting for Next.
        binding.pickMyselfCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        binding.someOneElseFieldsLayout.setVisibility(View.GONE);
                        binding.pickMyself.setBackgroundResource(R.drawable.blue_border_bg);
                        binding.pickOther.setBackground(null);
                        isSomeOneElse = false;
                        SharedPreferencesManger.getInstance(getActivity()).setSomeoneElseEnabled(false);
                    }
                });
        // Choosing someone else only changes the view and the flag. The preference is set to true
        // only after a successful Next in this mode.
        binding.pickOtherCard.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.someOneElseFieldsLayout.setVisibility(View.VISIBLE);
                        binding.pickOther.setBackgroundResource(R.drawable.blue_border_bg);
                        binding.pickMyself.setBackground(null);
                        isSomeOneElse = true;
                    }
                });
        binding.nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button shows loading while Next is handled, and every exit path
                        // below puts it back to normal.
                        binding.nextButton.setState(StateMaterialDesignButton.STATE_LOADING);

                        // Without a chosen shipping option an error message is sent and the step
                        // stays on this screen.
                        if (Shipping_methods == null) {
                            ErrorMessagesManger.getInstance()
                                    .sendSystemMessage(
                                            getActivity(),
                                            "error",
                                            getString(R.string.lblpleaseselectshippingspeed));
                            binding.nextButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                            return;
                        } else {
                            // When the shopper collects the order themselves, no recipient fields
                            // are checked and control falls through to the fragment switch.
                            if (isSomeOneElse) {
                                // The typed values are captured before validation, so onResume
                                // restores them even when validation fails.
                                SomeOneElseFirstName = binding.someOneElseFirstName.getText();
                                SomeOneElseLastName = binding.someOneElseLastName.getText();
                                SomeOneElseCountryCode = binding.elseCountryCode.getText();
                                SomeOneElsePhone = binding.elsePhoneNumber.getText();
                                SomeOneElseIqama = binding.someOneElseIqama.getText();
                                StringUtils.getFormattedMobileNumber(
                                        binding.elseCountryCode.getText(),
                                        binding.elsePhoneNumber.getText(),
                                        false);

                                // On failure the validator has already set errors on the offending
                                // fields, so returning here only resets the button.
                                if (!validateSomeoneElseFields(
                                        binding.someOneElseFirstName.getText(),
                                        binding.someOneElseLastName.getText(),
                                        binding.someOneElseIqama.getText(),
                                        binding.elseCountryCode.getText(),
                                        binding.elsePhoneNumber.getText())) {
                                    binding.nextButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                                    return;
                                }

                                // Recipient details are persisted only after every check passes,
                                // and the enabled flag is written last.
                                SharedPreferencesManger.getInstance(getActivity())
                                        .setSomeoneElseFirstName(binding.someOneElseFirstName.getText());
                                SharedPreferencesManger.getInstance(getActivity())
                                        .setSomeoneElseLastName(binding.someOneElseLastName.getText());
                                SharedPreferencesManger.getInstance(getActivity())
                                        .setSomeoneID(binding.someOneElseIqama.getText());
                                SharedPreferencesManger.getInstance(getActivity())
                                        .setSomeoneElseCountryCode(binding.elseCountryCode.getText());
                                SharedPreferencesManger.getInstance(getActivity())
                                        .setSomeonePhone(binding.elsePhoneNumber.getText());
                                SharedPreferencesManger.getInstance(getActivity())
                                        .setSomeoneElseEnabled(true);
                            }
                        }

                        ((NewCheckoutActivity) getActivity()).switchFragment(8);
                        binding.nextButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    }
                });
    }
    /**
     * Each check sets or clears the error on its own field and none of them stops early, so every
     * failing field shows its error at once. For example, an empty first name together with an
     * invalid iqama yields two errors and a false result.
     */
    private boolean validateSomeoneElseFields(
            String firstName, String lastName, String iqama, String countryCode, String phone) {
        boolean valid = true;
        if (firstName.isEmpty()) {
            binding.someOneElseFirstName.setError(getString(R.string.field_required));
            valid = false;
        } else binding.someOneElseFirstName.setError(null);
        if (lastName.isEmpty()) {
            binding.someOneElseLastName.setError(getString(R.string.field_required));
            valid = false;
        } else binding.someOneElseLastName.setError(null);
        // An empty value gets the required error. Otherwise ValidationManager.validResidencyId
        // checks the text read back from the field, which is the same value the caller passed in
        // as iqama.
        if (iqama.isEmpty()) {
            binding.someOneElseIqama.setError(getString(R.string.field_required));
            valid = false;
        } else if (!ValidationManager.getInstance()
                .validResidencyId(binding.someOneElseIqama.getText())) {
            binding.someOneElseIqama.setError(getString(R.string.invalid_iqama_number));
            valid = false;
        } else binding.someOneElseIqama.setError(null);
        // Empty country code or phone sets a required error here, but these errors are not cleared
        // in this method. The same two views are then handed to checkIsdCodeAndMobileFields below.
        if (countryCode.isEmpty()) {
            binding.elseCountryCode.setError(getString(R.string.field_required));
            valid = false;
        }
        if (phone.isEmpty()) {
            binding.elsePhoneNumber.setError(getString(R.string.field_required));
            valid = false;
        }
        // The ISD code / mobile check always runs so its errors are shown too
        valid =
                addressViewModel.checkIsdCodeAndMobileFields(
                        addressFieldModel,
                        binding.elseCountryCode,
                        binding.elsePhoneNumber,
                        getActivity())
                        && valid;
        return valid;
    }
    /**
     * ViewModelProvider(this) returns the MasterDataViewModel instance already created in init,
     * because both use the fragment's store and the same class. The list is observed against the
     * fragment view lifecycle.
     */
    private void bindCountryCodeAdapter() {
        MasterDataViewModel masterDataViewModel =
                new ViewModelProvider(this).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        masterDataViewModel
                .getAllPhoneCodes()
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<ArrayBaseResponse<CountryIsdCodeItem>>() {
                            @Override
                            public void onChanged(ArrayBaseResponse<CountryIsdCodeItem> response) {
                                if (response != null) {
                                    try {
                                        // Sorts the phone codes in place by CountryIsdCodeItem's
                                        // natural order and caches the response in CacheManger. It
                                        // then backs the dropdown with that same list. Any
                                        // exception is printed and leaves the dropdown without a
                                        // new adapter.
                                        Collections.sort(response.getResponse());
                                        CacheManger.getInstance().setCountryPhoneCodeItemList(response);
                                        ArrayAdapter<CountryIsdCodeItem> adapter =
                                                new ArrayAdapter<CountryIsdCodeItem>(
                                                        getActivity(),
                                                        android.R.layout.simple_dropdown_item_1line,
                                                        response.getResponse());
                                        binding.elseCountryCode.setAdapter(adapter);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
    }
    private void getEstimateTimeCost() {
        // Reads the selected address and the cart from the checkout cache. If either is missing,
        // the method returns without a request, and the progress bar and current list stay as they
        // were.
        selectedAddress = CheckoutCacheManger.getInstance().getSelectedAddress();
        CartResponse cartResponse = CheckoutCacheManger.getInstance().getCachedCart();

        if (selectedAddress == null) return;
        if (cartResponse == null) return;
        CheckoutViewModel checkoutViewModel =
                new ViewModelProvider(
                                this,
                                new ViewModelProvider.AndroidViewModelFactory(
                                        getActivity().getApplication()))
                        .get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());
        // The progress bar stays visible until the observer receives a response.
        binding.shippingSpeedProgressBar.setVisibility(View.VISIBLE);
        // Drops the observer from the previous request so that only the newest ETA response drives
        // the list.
        if (etaLiveData != null) etaLiveData.removeObservers(getViewLifecycleOwner());
        // The request takes the address country, city and the location from the address extension
        // attributes, along with an empty string and the cached cart.
        etaLiveData =
                checkoutViewModel
                .getEtaAndCost(
                        selectedAddress.getCountry_id(),
                        selectedAddress.getCity(),
                        selectedAddress.getExtension_attributes().getJarir_address().getLocation(),
                        "",
                        cartResponse);
        etaLiveData
                .observe(
                        getViewLifecycleOwner(),
                        new Observer<ArrayBaseResponse<EstimateTimeCost>>() {
                            @Override
                            public void onChanged(ArrayBaseResponse<EstimateTimeCost> response) {
                                // Guards against a callback after this fragment is detached,
                                // when touching the binding or calling getString would fail.
                                if (!isAdded()) return;
                                // Any response hides the progress bar, including a null one.
                                binding.shippingSpeedProgressBar.setVisibility(View.GONE);
                                if (response != null) {
                                    // The response type picks the outcome. Either
                                    // SKU-not-available type opens the main activity's cart with
                                    // the server message, SUCCESS updates the options, and any
                                    // other type shows the message, or an empty string when it is
                                    // null.
                                    switch (response.getType()) {
                                        case "CENT_SKU_NOT_AVAILABLE":
                                        case "CAT_SKU_NOT_AVAILABLE":
                                            startActivity(
                                                    MainActivity.getShowCartWithErrorIntent(
                                                            getActivity(), response.getMessage()));
                                            break;
                                        case "SUCCESS":
                                            // A SUCCESS response with a null or empty list leaves
                                            // the previous list and adapter in place.
                                            if (response.getResponse() != null
                                                    && !response.getResponse().isEmpty()) {
                                                listEstimateTimeCost = response.getResponse();
                                                // Keeps the earlier choice only if the new options
                                                // still offer it. For example, with "a" chosen and a
                                                // new list of "b" and "c", nothing matches, so
                                                // offered stays false and Shipping_methods becomes
                                                // null, which makes Next ask for a speed again.
                                                if (Shipping_methods != null) {
                                                    boolean offered = false;
                                                    for (EstimateTimeCost estimateTimeCost : listEstimateTimeCost) {
                                                        boolean match = estimateTimeCost.getCost().getMethod_code().equals(Shipping_methods);
                                                        estimateTimeCost.setSelected(match);
                                                        offered |= match;
                                                    }
                                                    if (!offered) Shipping_methods = null;
                                                }
                                                // The refreshed list, with its selection flags, is
                                                // also shared through CheckoutCacheManger.
                                                CheckoutCacheManger.getInstance()
                                                        .setTimeCostArrayList(listEstimateTimeCost);
                                                setShippingAdapter(listEstimateTimeCost);
                                            }
                                            break;
                                        default:
                                            ErrorMessagesManger.getInstance()
                                                    .sendSystemMessage(
                                                            getActivity(),
                                                            "error",
                                                            response.getMessage() != null ? response.getMessage() : "");
                                            break;
                                    }
                                }
                            }
                        });
    }
    /**
     * A new adapter is built on every successful response, with this fragment as its selection
     * callback.
     */
    private void setShippingAdapter(ArrayList<EstimateTimeCost> list) {
        shippingSpeedAdapter = new ShippingSpeedAdapter(getActivity(), list, this);
        binding.shippingSpeedRecycler.setAdapter(shippingSpeedAdapter);
    }

    /**
     * Only stores the code. Selection flags on the list items are left to the adapter and to the
     * sync in onResume and in the ETA observer.
     */
    @Override
    public void setShippingMethod(String shipping_methods_code) {
        this.Shipping_methods = shipping_methods_code;
    }

    /**
     * Fetches address field rules only when a network is available. Otherwise addressFieldModel
     * keeps its earlier value, which may be null or belong to another country.
     */
    private void getIsdCodeAndMobileFiled(String countryCode) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            if (addressFieldLiveData != null) addressFieldLiveData.removeObservers(getViewLifecycleOwner());
            addressFieldLiveData = masterDataViewModel.getAddressFiled(countryCode);
            addressFieldLiveData
                    .observe(
                            getViewLifecycleOwner(),
                            new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                                @Override
                                public void onChanged(
                                        ArrayBaseResponse<AddressFieldsModel> addressFieldsModelResponse) {
                                    // Stores the response, which may be null, for the phone checks
                                    // in the text watcher and in validateSomeoneElseFields.
                                    addressFieldModel = addressFieldsModelResponse;
                                }
                            });
        }
    }
}
