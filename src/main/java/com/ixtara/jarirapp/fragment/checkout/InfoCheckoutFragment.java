/*
 * Collects guest checkout details (first and last name, email, shipping country and city) and
 * passes them on to the checkout flow. Country and city lists come from MasterDataViewModel and
 * fill dropdown fields. Picking a country starts a city fetch and clears the old city, and each
 * pick is written to the saved shopping preference and to CheckoutCacheManger. Fields such as
 * mCountries, mSelectedCountry and email live on the fragment rather than the view, so
 * onCreateView and onResume rebuild the screen from them. On the next button, validateGuestFields
 * and then validEmail must both pass before setGustData stores the data and asks
 * NewCheckoutActivity to switch screens.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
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
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentInfoCheckoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.ValidationManager;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class InfoCheckoutFragment extends Fragment {
    /**
     * Backs the country dropdown and is replaced by the shipping-country response; whether it is
     * empty decides if init fetches again.
     */
    private ArrayList<Country> mCountries = new ArrayList<>();
    /**
     * Holds the cities of the selected country. It is cleared when the country code changes and
     * replaced by each cities response.
     */
    private ArrayList<City> mCities = new ArrayList<>();
    FragmentInfoCheckoutBinding binding;
    private MasterDataViewModel masterDataViewModel;
    private AuthenticationViewModel authenticationViewModel;
    /**
     * Last accepted guest values. They stay empty until setGustData copies them from the fields or
     * init loads a cached guest email, and onResume writes them back into the view.
     */
    private String email = "", confirmEmail = "", firstName = "", lastName = "";
    ArrayAdapter<City> cityArrayAdapter;
    ArrayAdapter<Country> countryArrayAdapter;
    private Country mSelectedCountry;
    private City mSelectedCity;
    /**
     * Language label sent with the newsletter tracking event. onCreateView sets it from
     * SharedPreferencesManger.
     */
    private String languageCD = "English" ;
    private ShoppingPreference shoppingPreference;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts from the saved preference and the country and city already in use, so prior
        // choices appear preselected.
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        mSelectedCity = ShoppingPreferenceHelper.getUsedCity(getContext());

    }

    @Override
    public void onResume() {
        super.onResume();
        ((NewCheckoutActivity)getActivity()).changeTitleAndProgress(2,3);
        // Text is refilled from the fragment's fields because the view can be recreated while
        // these values are kept.
        binding.emailField.setText(email);
        binding.confirmEmailField.setText(confirmEmail);
        binding.firstNameField.setText(firstName);
        binding.lastNameField.setText(lastName);
        binding.countryField.setText(mSelectedCountry != null ? mSelectedCountry.toString() : "");
        binding.cityField.setText(mSelectedCity != null ? mSelectedCity.toString() : "");
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Gust Information Screen");
        binding = FragmentInfoCheckoutBinding.inflate(inflater, container, false);
        // Both view models are scoped to this fragment and built with the application from the
        // host activity.
        authenticationViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory
                        (getActivity().getApplication()))
                .get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        masterDataViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory
                        (getActivity().getApplication()))
                .get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        languageCD = SharedPreferencesManger.getInstance( getContext()).isArabic() ? "Arabic" : "English";
        // init touches binding, so it must run after inflation.
        init();
        return binding.getRoot();
    }

    private void init() {
        init_click_listener();
        binding.countryField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The item is a Country because the adapter is built on mCountries.
                    Country country = (Country) parent.getItemAtPosition(position);
                    if (country != null){
                        // Cities are fetched on every pick, even of the same country, but the
                        // current city is cleared only when the code differs. For example,
                        // switching from code A to B empties mCities and the city field, while
                        // picking A again keeps the city.
                        getCitiesAPI(country);
                        CheckoutCacheManger.getInstance().setCountry(country);
                        if (mSelectedCountry != null) {
                            if (!mSelectedCountry.getCountryCode().equalsIgnoreCase(country.getCountryCode())) {
                                mCities.clear();
                                mSelectedCity = null;
                                binding.cityField.setText("");
                                if (cityArrayAdapter != null) {
                                    cityArrayAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                        mSelectedCountry = country;
                        // A main country becomes the primary country and the second country is
                        // cleared. Otherwise the current country stays primary and the pick is
                        // stored as the second country.
                        if (ShoppingPreferenceHelper.isMainCountry(getContext(), mSelectedCountry)) {
                            shoppingPreference.setCountry(mSelectedCountry);
                            shoppingPreference.setSecondCountry(null);
                        } else {
                            shoppingPreference.setCountry(SharedPreferencesManger.getInstance(getContext()).getCurrentCountry());
                            shoppingPreference.setSecondCountry(mSelectedCountry);
                        }
                        // City, showroom and district belong to the previous country, so they are
                        // cleared before the preference is saved.
                        shoppingPreference.setCity(null);
                        shoppingPreference.setShowRoom(null);
                        shoppingPreference.setDistrict(null);
                        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // On view recreation, lists that are already loaded are reused with a new adapter on the
        // fresh view. A fetch happens only while the country list is still empty.
        if (mCountries.isEmpty()) {
            getShippingCountry();
        } else {
            countryArrayAdapter = new ArrayAdapter<>(getActivity(),
                    android.R.layout.simple_dropdown_item_1line, mCountries);
            binding.countryField.setAdapter(countryArrayAdapter);
        }
        // When cities are already loaded, only a new adapter is attached. With exactly one city no
        // item listener is set, matching getCitiesAPI, which auto-selects a single city.
        if (mCities == null || mCities.size() == 0) {
            if (mSelectedCountry != null) {
                getCitiesAPI(mSelectedCountry);
            }
        } else {
            cityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, mCities);
            binding.cityField.setAdapter(cityArrayAdapter);
            if (mCities.size() != 1) {
                setCityItemListener();
            }
        }
        // A cached guest email fills both email fields, which are then made unfocusable, so it is
        // not edited here.
        if (AppConfigHelper.isValid(CheckoutCacheManger.getInstance().getGust_email())) {
            email = CheckoutCacheManger.getInstance().getGust_email();
            confirmEmail = CheckoutCacheManger.getInstance().getGust_email();
            binding.emailField.setText(email);
            binding.confirmEmailField.setText(confirmEmail);
            binding.emailField.setFocusable(false);
            binding.confirmEmailField.setFocusable(false);
        }
    }

    private void getShippingCountry() {
        // Without a network no request is made, and the country field gets no adapter from this
        // call.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // The observer is tied to the activity's lifecycle, so it can fire after this fragment
            // is detached. The isAdded check stops it from touching a missing view then.
            masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<List<Country>>() {
                @Override
                public void onChanged(List<Country> response) {
                    if(!isAdded()) return;
                    mCountries = (ArrayList<Country>) response;
                    if (mCountries != null) {
                        countryArrayAdapter = new ArrayAdapter<>(getActivity(),
                                android.R.layout.simple_dropdown_item_1line, mCountries);
                        binding.countryField.setAdapter(countryArrayAdapter);
                        // The stored country is matched by code, ignoring case, only when nothing
                        // was preselected; the match is shown and its cities loaded.
                        if (mSelectedCountry == null) {
                            for (Country co : mCountries) {
                                if (co.getCountryCode().equalsIgnoreCase(SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode())) {
                                    mSelectedCountry = co;
                                    binding.countryField.setText(mSelectedCountry.toString());
                                    getCitiesAPI(mSelectedCountry);
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    private void getCitiesAPI(Country country) {
        try {
            if (country != null) {
                // No request is sent for a country without a valid id.
                if (AppConfigHelper.isValid(country.getCountryId())) {
                    final LiveData<ArrayBaseResponse<City>> citiesData = masterDataViewModel.getCitiesList(country.getCountryId());
                    citiesData.observe(getActivity(),  new Observer<ArrayBaseResponse<City>>() {
                        @Override
                        public void onChanged(ArrayBaseResponse<City> response) {
                            // Removing the observer at once means each call handles a single
                            // response, so repeated country picks don't stack observers.
                            citiesData.removeObserver(this);
                            if(!isAdded()) return;
                            mCities = response.getResponse();
                            // The fresh list is also saved through SharedPreferencesManger.
                            SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);
                            cityArrayAdapter = new ArrayAdapter<>(getActivity(),
                                    android.R.layout.simple_dropdown_item_1line, mCities);
                            binding.cityField.setAdapter(cityArrayAdapter);
                            // A single city is selected and saved automatically, with no item
                            // listener. With more cities the user has to pick one from the list.
                            if ( mCities !=null && mCities.size() == 1) {
                                mSelectedCity = mCities.get(0);
                                SharedPreferencesManger.getInstance(getActivity()).setSharedCity(mSelectedCity);
                            } else {
                                setCityItemListener();
                            }
                            // After a country change mSelectedCity is null, so the field is
                            // blanked unless one city was auto-selected.
                            binding.cityField.setText(mSelectedCity != null ? mSelectedCity.toString() : "");
                        }
                    });
                }
            }
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }

    private void setCityItemListener() {
        binding.cityField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    City city = (City) parent.getItemAtPosition(position);
                    // The pick goes to the shopping preference, which drops showroom and district,
                    // and to the checkout cache when it is not null.
                    mSelectedCity = city;
                    shoppingPreference.setCity(mSelectedCity);
                    shoppingPreference.setShowRoom(null);
                    shoppingPreference.setDistrict(null);
                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(shoppingPreference);
                    if (mSelectedCity != null) {
                        CheckoutCacheManger.getInstance().setCity(mSelectedCity);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void init_click_listener() {
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current field texts are validated first. validEmail runs its own email check
                // only when all fields pass.
                if (validateGuestFields(binding.firstNameField.getText(), binding.lastNameField.getText(),binding.emailField.getText(),binding.confirmEmailField.getText(),binding.countryField.getText(),binding.cityField.getText())) {
                    validEmail();
                }
            }
        });
    }

    // Marks invalid fields with an error; both the country and the city list matches must pass
    private boolean validateGuestFields(String firstName, String lastName, String email, String confirmEmail,String country,String city) {
        // Each non-matching entry sets the error and false until a match clears the error and
        // breaks. So the result is true only if the typed text equals some entry's toString, and
        // an empty list leaves it true.
        boolean valid = true;
        if(mCountries!= null){
            for (int i = 0; i < mCountries.size(); i++)
                if (binding.countryField.getText().equals(mCountries.get(i).toString())) {
                    binding.countryField.setError(null);
                    valid = true;
                    break;
                } else {
                    binding.countryField.setError(getString(R.string.incorrect_city));
                    valid = false;
                }
        }

        // The country result is kept because the city loop overwrites valid. For example, a failed
        // country with a matching city still gives false at 282.
        boolean countryValid = valid;
        if(mCities!= null){
            for (int i = 0; i < mCities.size(); i++)
                if (binding.cityField.getText().equals(mCities.get(i).toString())) {
                    binding.cityField.setError(null);
                    valid = true;
                    break;
                } else {
                    binding.cityField.setError(getString(R.string.incorrect_city));
                    valid = false;
                }
        }
        valid = valid && countryValid;


        
        // A name must be non-blank and contain only letters and spaces, as judged by isAlphaSpace.
        // "Anna Marie" passes, while "Anna2" gets the invalid-name error.
        if (firstName != null) {
            if (firstName.trim().isEmpty()) {
                binding.firstNameField.setError(getString(R.string.field_required));
                valid = false;
            } else {
                if (StringUtils.isAlphaSpace(firstName)) {
                    binding.firstNameField.setError(null);
                } else {
                    binding.firstNameField.setError(getString(R.string.invalid_name));
                    valid = false;
                }
            }
        }

        //lastName
        if (lastName!=null) {
            // Uses the same rules as the first name.
            if (lastName.trim().isEmpty()) {
                binding.lastNameField.setError(getString(R.string.field_required));
                valid = false;
            } else {
                if (StringUtils.isAlphaSpace(lastName)) {
                    binding.lastNameField.setError(null);
                } else {
                    binding.lastNameField.setError(getString(R.string.invalid_name));
                    valid = false;
                }
            }
        }
        // Only emptiness is checked here. The format check below depends on the confirmation
        // field.
        if (email.isEmpty()) {
            binding.emailField.setError(getString(R.string.field_required));
            valid = false;
        } else {
            binding.emailField.setError(null);
        }

        // The email format is checked only when the confirmation is not empty, and any format
        // error is shown on the email field.
        if (confirmEmail.isEmpty()) {
            binding.confirmEmailField.setError(getString(R.string.field_required));
            valid = false;
        } else {
            if (ValidationManager.getInstance().validEmail(getContext(), email)) {
                binding.emailField.setError(null);
            } else {
                binding.emailField.setError(getString(R.string.incorrect_email));
                valid = false;
            }
        }
        if (!confirmEmail.equals(email)) {
            binding.confirmEmailField.setError(getString(R.string.confirm_email_error));
            valid = false;
        }else {
            binding.confirmEmailField.setError(null);
        }

        // Empty city text always gives false, whatever valid holds. Otherwise the accumulated
        // result is returned.
        if (city.isEmpty()) {
            binding.cityField.setError(getString(R.string.field_required));
        } else {
            binding.cityField.setError(null);
            return valid;
        }
        return false;
    }
    private void validEmail() {
        // The button shows loading during the check. On failure it goes back to normal with its
        // label restored.
        binding.nextButton.setState(StateMaterialDesignButton.STATE_LOADING);

        if (ValidationManager.getInstance().validEmail(getContext(), binding.emailField.getText())) {
            setGustData();
        } else {
            binding.nextButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            binding.nextButton.setText(getString(R.string.checkout_btnnext));
            binding.emailField.setError(getString(R.string.incorrect_email));
        }

    }

    private void setGustData() {
        // The entered values are copied to fields so onResume can refill them if the user returns
        // to this screen.
        boolean subscribe = binding.offersCheckBox.isChecked();
        email = binding.emailField.getText();
        confirmEmail = binding.confirmEmailField.getText();
        firstName = binding.firstNameField.getText();
        lastName = binding.lastNameField.getText();
        // The typed country and city text is cached, not the selected objects.
        CheckoutCacheManger.getInstance().setGustData(email,firstName,lastName,binding.countryField.getText(),binding.cityField.getText(),subscribe);

        // The newsletter event records either subscribe or unsubscribe, together with the language
        // label.
        if (subscribe) {
            FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation",
                    "success", languageCD,
                    FirebaseEventHelper.Newsletter_Subscription_Subscribe
            );
        } else {
            FirebaseEventHelper.FirebaseTrackingEventWithLang("newsletter confirmation",
                    "unsubscribe", languageCD,
                    FirebaseEventHelper.Newsletter_Subscription_Unsubscribe
            );
        }
        // The guest flag is set before switching screens.
        CheckoutCacheManger.getInstance().setGust(true);
        // A virtual cart leads to a different next screen index than a non-virtual one.
        if(AddToCartManger.getInstance().getCart().isIs_virtual()){
            ((NewCheckoutActivity)requireActivity()).switchFragment(8);
        }else{
            ((NewCheckoutActivity)requireActivity()).switchFragment(11);
        }
    }
}
