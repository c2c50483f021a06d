package com.ixtara.jarirapp.fragment.checkout;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.Checkout.UserAddressCheckoutAdapter;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.MobileMask;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.model.user.ConsentStatus;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import java.util.Collections;
import java.util.List;

/**
 * Checkout screen that shows either the signed-in user's details and saved addresses or the guest
 * contact form. It also reacts to login, city search and map address callbacks.
 */
public class CheckoutFragment extends GtmTrackableFragment implements LoginBottomSheetDialog.LoginListener , CityDisplayHelper.OnSearchCityDisplayListener, MapCheckoutDialog.OnMapCheckoutListener {
    private FragmentCheckoutBinding binding;
    UserResponse user, guest;
    UserViewModel userViewModel;
    private ShoppingPreference shoppingPreference;
    /**
     * Current saved address. Null until one is picked or defaulted.
     */
    private AddressResponse.AddressModel selectedAddress = null;
    private Country mSelectedCountry;
    boolean isForCollection = false;
    AuthenticationViewModel authenticationViewModel;
    List<AddressResponse.AddressModel> addressesSavedList;
    UserAddressCheckoutAdapter savedAddressesAdapter;
    /**
     * Set once the divider decoration is added and never cleared.
     */
    boolean isHasDivider = false;

    AddressResponse.AddressModel mapAddress;


    /**
     * Fills the contact section from stored data. A signed-in user gets the signed layout and a
     * profile refresh, while a guest gets the form prefilled from the checkout cache.
     */
    private void bindSavedUserInfo() {
        user = SharedPreferencesManger.getInstance(getActivity()).getUser();
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            //if user login get saved address
            binding.signedLayout.mainLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                binding.signedLayout.emailText.setText(user.getEmail());
                binding.signedLayout.phoneText.setText(user.getMobile_number());
                binding.signedLayout.userNameText.setText(user.getFullName());
                MobileMask.applyMask(binding.signedLayout.phoneText);
                // Consent rule: a failed status shows the offers layout. Null attributes change
                // nothing. Otherwise the layout is hidden only when isC_personalized_mc_optin is
                // true, and both Pmc and A3p statuses are stored either way.
                authenticationViewModel.getConsentStatus(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId()).observe(getActivity(), new Observer<ObjectBaseResponse<ConsentStatus>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<ConsentStatus> consentStatusObjectBaseResponse) {
                        if (!consentStatusObjectBaseResponse.getStatus())
                            binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                        else if (consentStatusObjectBaseResponse.getResponse().getAttributes() != null) {
                            if (consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin()) {
                                binding.acceptJarirOffersLayout.setVisibility(View.GONE);
                                SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                            } else {
                                binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                                SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                            }
                        }
                    }
                });
                // Seeds the address cache from the stored user so bindAddressList has data before
                // the profile refresh returns.
                CheckoutCacheManger.getInstance().setCachedAddresses(user.getAddresses());
            }
            binding.guestInfoLayout.lyGuestInfo.setVisibility(View.GONE);
            // On a successful refresh, replaces the user, repeats the consent check, persists the
            // user, reseeds the address cache and rebinds the list. A failed or empty response
            // leaves the stored values on screen.
            userViewModel.getUserProfile().observe(getActivity(), new Observer<ObjectBaseResponse<UserResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<UserResponse> userResponseObjectBaseResponse) {
                    if (userResponseObjectBaseResponse != null && userResponseObjectBaseResponse.getStatus() && userResponseObjectBaseResponse.getResponse() != null) {
                        user = userResponseObjectBaseResponse.getResponse();
                        binding.signedLayout.emailText.setText(user.getEmail());
                        binding.signedLayout.phoneText.setText(user.getMobile_number());
                        binding.signedLayout.userNameText.setText(user.getFullName());
                        MobileMask.applyMask(binding.signedLayout.phoneText);
                        authenticationViewModel.getConsentStatus(user.getEmail(), user.getMobileNumberWithCountryCode(true), user.getUserId()).observe(getActivity(), new Observer<ObjectBaseResponse<ConsentStatus>>() {
                            @Override
                            public void onChanged(ObjectBaseResponse<ConsentStatus> consentStatusObjectBaseResponse) {
                                if (!consentStatusObjectBaseResponse.getStatus())
                                    binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                                else if (consentStatusObjectBaseResponse.getResponse().getAttributes() != null) {
                                    if (consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin()) {
                                        binding.acceptJarirOffersLayout.setVisibility(View.GONE);
                                        SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                        SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());

                                    } else {
                                        binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                                        SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                                        SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                                    }
                                }
                            }
                        });
                        SharedPreferencesManger.getInstance(getActivity()).setUser(userResponseObjectBaseResponse.getResponse());
                        CheckoutCacheManger.getInstance().setCachedAddresses(userResponseObjectBaseResponse.getResponse().getAddresses());
                        bindAddressList();
                    }

                }

            });
            // Uses the Pmc status stored at this moment. The consent callbacks above update it
            // only when they deliver.
            if (!SharedPreferencesManger.getInstance(getActivity()).getPmc_status()){
                if (SharedPreferencesManger.getInstance(getActivity()).isLogin())
                    binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.VISIBLE);
                else
                    binding.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
            }else {
                binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.GONE);
                binding.acceptJarirOffersLayout.setVisibility(View.GONE);
            }

        } else {
            binding.signedLayout.mainLayout.setVisibility(View.GONE);
            guest = new UserResponse();
            guest.setFirstName(CheckoutCacheManger.getInstance().getGust_first_name());
            guest.setLastName(CheckoutCacheManger.getInstance().getGust_last_name());
            guest.setCountryCode(CheckoutCacheManger.getInstance().getGustCountryCodeMobile());
            guest.setMobile_number(CheckoutCacheManger.getInstance().getGustMobile());
            guest.setEmail(CheckoutCacheManger.getInstance().getGust_email());
            authenticationViewModel.getConsentStatus(CheckoutCacheManger.getInstance().getGust_email(), CheckoutCacheManger.getInstance().getGustCountryCodeMobile() + CheckoutCacheManger.getInstance().getGustMobile(), "").observe(getActivity(), new Observer<ObjectBaseResponse<ConsentStatus>>() {
                @Override
                public void onChanged(ObjectBaseResponse<ConsentStatus> consentStatusObjectBaseResponse) {
                    // Guests toggle the offers layout inside guestInfoLayout, not the top-level
                    // one used for signed-in users.
                    if (!consentStatusObjectBaseResponse.getStatus())
                        binding.guestInfoLayout.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                    else if (consentStatusObjectBaseResponse.getResponse().getAttributes() != null) {
                        if (consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin()) {
                            binding.guestInfoLayout.acceptJarirOffersLayout.setVisibility(View.GONE);
                            SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                            SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                        } else {
                            binding.guestInfoLayout.acceptJarirOffersLayout.setVisibility(View.VISIBLE);
                            SharedPreferencesManger.getInstance(getActivity()).setPmc_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_personalized_mc_optin());
                            SharedPreferencesManger.getInstance(getActivity()).setA3p_status(consentStatusObjectBaseResponse.getResponse().getAttributes().isC_adv_3p_optin());
                        }
                    }
                }
            });

            binding.guestInfoLayout.lyGuestInfo.setVisibility(View.VISIBLE);
            if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getGustCountryCodeMobile())) {
                binding.guestInfoLayout.countryCode.setText(new StringBuilder().append("+").append(CheckoutCacheManger.getInstance().getGustCountryCodeMobile()).toString());
            }
            if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getGustMobile()))
                binding.guestInfoLayout.phoneNumber.setText(CheckoutCacheManger.getInstance().getGustMobile());
            else {
                binding.guestInfoLayout.phoneNumber.setCorrect(false);
            }
            // Cached guest values fill only empty fields, so text already typed survives a rebind.
            if (!AppConfigHelper.isValid(binding.guestInfoLayout.emailField.getText()))
                binding.guestInfoLayout.emailField.setText(CheckoutCacheManger.getInstance().getGust_email());
            if (!AppConfigHelper.isValid(binding.guestInfoLayout.firstnameField.getText()))
                binding.guestInfoLayout.firstnameField.setText(CheckoutCacheManger.getInstance().getGust_first_name());
            if (!AppConfigHelper.isValid(binding.guestInfoLayout.lastnameField.getText()))
                binding.guestInfoLayout.lastnameField.setText(CheckoutCacheManger.getInstance().getGust_last_name());
            // Verified mobile locks the phone field as correct and leaves email editable.
            if (CheckoutCacheManger.getInstance().getCreateGustUserModel().isMobile_verified()) {
                binding.guestInfoLayout.emailField.setCorrect(false);
                binding.guestInfoLayout.emailField.setEnable(true);
                binding.guestInfoLayout.phoneNumber.setEnable(false);
                binding.guestInfoLayout.phoneNumber.setCorrect(true);
                // The second setCorrectDirection argument follows isArabic.
                if (!SharedPreferencesManger.getInstance(getContext()).isArabic()) {
                    binding.guestInfoLayout.phoneNumber.setCorrectDirection(true, false);
                } else {
                    binding.guestInfoLayout.phoneNumber.setCorrectDirection(true, true);
                }
            }
            // Runs after the mobile check. When both are verified, this block wins and the phone
            // field ends up enabled and not marked correct.
            if (CheckoutCacheManger.getInstance().getCreateGustUserModel().isEmail_verified()) {
                binding.guestInfoLayout.emailField.setCorrect(true);
                if (!SharedPreferencesManger.getInstance(getContext()).isArabic()) {
                    binding.guestInfoLayout.emailField.setCorrectDirection(true, false);
                } else {
                    binding.guestInfoLayout.emailField.setCorrectDirection(true, true);
                }
                if (!SharedPreferencesManger.getInstance(getActivity()).getPmc_status())
                    binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.VISIBLE);
                else binding.guestInfoLayout.acceptJarirOffersCheckBox.setVisibility(View.GONE);


                binding.guestInfoLayout.emailField.setEnable(false);
                binding.guestInfoLayout.phoneNumber.setEnable(true);
                binding.guestInfoLayout.phoneNumber.setCorrect(false);
            }
        }
    }

    /**
     * Shows the recipient section. Each call clears the recipient phone and iqama and resets the
     * code prefix from mSelectedCountry, or to empty when none is chosen.
     */
    private void showReceiverFields() {
        binding.someOneElseLayout.setVisibility(View.VISIBLE);
        if (binding.someOneElseCheckBox.isChecked()) {
            binding.someOneElseDetailsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.someOneElseDetailsLayout.setVisibility(View.GONE);
        }

        binding.someOneElsePhoneNumber.setText("");
        binding.someOneElseIqama.setText("");
        if (mSelectedCountry != null) {
            binding.someOneElseCountryCode.setText(new StringBuilder().append("+").append(mSelectedCountry.getPhoneCode()).toString());
        } else {
            binding.someOneElseCountryCode.setText("");
        }
        // For guests, a valid cached email overwrites all three name and email fields from the
        // cache. Otherwise the typed values are set back onto their fields.
        if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
            if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getGust_email())) {
                binding.guestInfoLayout.emailField.setText(CheckoutCacheManger.getInstance().getGust_email());
                binding.guestInfoLayout.firstnameField.setText(CheckoutCacheManger.getInstance().getGust_first_name());
                binding.guestInfoLayout.lastnameField.setText(CheckoutCacheManger.getInstance().getGust_last_name());

            } else if (AppConfigHelper.isValid(binding.guestInfoLayout.emailField.getText())) {
                binding.guestInfoLayout.emailField.setText(binding.guestInfoLayout.emailField.getText());
                binding.guestInfoLayout.firstnameField.setText(binding.guestInfoLayout.firstnameField.getText());
                binding.guestInfoLayout.lastnameField.setText(binding.guestInfoLayout.lastnameField.getText());
            }
        }
    }

    /**
     * Runs only for signed-in users and reads addresses from the checkout cache.
     */
    private void bindAddressList() {
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            addressesSavedList = CheckoutCacheManger.getInstance().getCachedAddresses();
            if (addressesSavedList != null && addressesSavedList.size() > 0) {
                binding.savedAddressesLayout.setVisibility(View.VISIBLE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                DividerItemDecoration divider = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
                divider.setDrawable(getResources().getDrawable(R.drawable.transparent_view_8x1));
                // Reverses the list in place, so the adapter and both index scans below see the
                // reversed order. With [A, B, C] the adapter shows C, B, A, and the fallback in
                // getDefaultAddress becomes C.
                Collections.reverse(addressesSavedList);
                savedAddressesAdapter = new UserAddressCheckoutAdapter(getContext(), addressesSavedList, new UserAddressCheckoutAdapter.onSelectAddressListener() {
                    @Override
                    public void onSelectedAddress(AddressResponse.AddressModel addressModel) {
                        selectedAddress = addressModel;
                        // Clears the stored preference before reading it back, so
                        // shoppingPreference reflects the state after this reset rather than the
                        // earlier choice.
                        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);

                        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                        bindSavedAddress(addressModel);

                        // Marked selected after bindSavedAddress has set the country and started
                        // the lookups.
                        selectedAddress.setSelected(true);
                        savedAddressesAdapter.setSelectedAddress(addressModel);
                        savedAddressesAdapter.notifyDataSetChanged();
                        binding.cardETA.setVisibility(View.VISIBLE);
                        enableOrDisableContinueButton(true);
                    }
                });
                binding.savedAddressesRecycler.setLayoutManager(layoutManager);
                // addItemDecoration stacks decorations, and this method runs again after every
                // profile refresh, so the flag keeps the spacing from doubling.
                if (!isHasDivider) {
                    isHasDivider = true;
                    binding.savedAddressesRecycler.addItemDecoration(divider);
                }
                binding.savedAddressesRecycler.setAdapter(savedAddressesAdapter);
                // Must run after the adapter is attached, because it selects, binds and scrolls
                // within the list just set.
                setDefaultAddress();
                if (shoppingPreference != null && shoppingPreference.getSavedAddress() != null) {
                    for (int i = 0; i < addressesSavedList.size(); i++) {
                        if (shoppingPreference.getSavedAddress().getId() == addressesSavedList.get(i).getId()) {
                            binding.savedAddressesRecycler.scrollToPosition(i);
                            break;
                        }
                    }
                }
            }else if (!isForCollection&& SharedPreferencesManger.getInstance(getContext()).isLogin()){
                //for user login and have not address
                enableOrDisableContinueButton(false);

            }
            // The scroll above used the preference held before this read. From here on the field
            // holds the freshly stored one.
            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
            // The section is hidden when there is no stored preference or its city fails
            // checkValidCity, even if addresses were listed above.
            if (shoppingPreference == null) {
                binding.savedAddressesLayout.setVisibility(View.GONE);
            } else {
                if (!ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                    binding.savedAddressesLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    private void bindSavedAddress(AddressResponse.AddressModel addressModel) {
        onUserSelectDelivery(addressModel);
        // A saved address replaces any map-picked address. Hiding the shipping details here is
        // what lets setDefaultAddress pick a saved address on later runs.
        mapAddress=null;
        binding.lySelectedDeliveryShippingDetails.getRoot().setVisibility(View.GONE);
        binding.addAddresseCardviewBtnContainer.setBackgroundResource(0);
        // If the country is not found, no state or city lookup happens and the ETA is not
        // requested.
        mSelectedCountry = searchCountryData(selectedAddress.getCountry_id());
        if (mSelectedCountry != null) {
            saveCountryCache();
            // A state id selects the states lookup. Otherwise cities are looked up by the city
            // label.
            if (AppConfigHelper.isValid(selectedAddress.getState_id())) {
                getStatesAPI(mSelectedCountry.getCountryId(), selectedAddress.getState_id());
            } else {
                getCitiesAPIAndCallETA(mSelectedCountry.getCountryId(), selectedAddress.getCity_label());
            }
        }
    }


    private void setDefaultAddress() {
        if (!isForCollection) {
            if (savedAddressesAdapter != null) {
                // While map-picked shipping details are showing, no saved address is preselected
                // and continue stays disabled.
                if (binding.lySelectedDeliveryShippingDetails.getRoot().getVisibility() != View.VISIBLE) {
                    savedAddressesAdapter.setSelectedAddress(getDefaultAddress());
                } else {
                    savedAddressesAdapter.setSelectedAddress(null);
                    enableOrDisableContinueButton(false);

                }
                // Reached from either branch above. Only the first branch can yield a non-null
                // selection.
                if (savedAddressesAdapter.getSelectedAddress() != null) {
                    enableOrDisableContinueButton(true);
                    selectedAddress = savedAddressesAdapter.getSelectedAddress();
                    bindSavedAddress(savedAddressesAdapter.getSelectedAddress());
                    selectedAddress.setSelected(true);
                    savedAddressesAdapter.setSelectedAddress(savedAddressesAdapter.getSelectedAddress());
                } else
                    enableOrDisableContinueButton(false);

                savedAddressesAdapter.notifyDataSetChanged();

                // The ETA card is shown even when nothing ended up selected.
                binding.cardETA.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Precondition: addressesSavedList is non-empty, or get(0) throws. Returns the first default
     * shipping address, scrolling to it, or else the item at index 0 without scrolling.
     */
    private AddressResponse.AddressModel getDefaultAddress() {
        for (int i = 0; i < addressesSavedList.size(); i++) {
            if (addressesSavedList.get(i).isDefault_shipping()) {
                binding.savedAddressesRecycler.scrollToPosition(i);
                return addressesSavedList.get(i);
            }
        }
        return addressesSavedList.get(0);
    }

}
