/*
 * Lists the user's saved addresses during checkout and moves on once one is tapped. On start the
 * list is filled from the checkout cache, and the addresses are fetched from the user view model
 * only when that gives nothing. On resume the list is refilled from the cache and the recycler is
 * rebound. A tap resolves the address's country through master data, then its city, saves shipping
 * notes for a matching city, and asks the host activity to switch to fragment 6. The host must be
 * a NewCheckoutActivity, because it is cast for the title, progress and navigation.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.adapters.Checkout.UserAddressCheckoutAdapter;
import com.ixtara.jarirapp.databinding.FragmentChooseAddressBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.model.form.Form;
import com.ixtara.jarirapp.models.newapi.user.AddressRequest;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Iterator;

public class ChooseAddressFragment extends Fragment {

    FragmentChooseAddressBinding binding;
    UserViewModel userViewModel;
    DividerItemDecoration divider;
    LinearLayoutManager manager;
    MasterDataViewModel masterDataViewModel;
    /**
     * Shared by onStart, onResume and the network callback, and handed to each new adapter, so
     * those paths clear and refill it in place.
     */
    private ArrayList<AddressResponse.AddressModel> addressList;
    public UserAddressCheckoutAdapter savedAddressesAdapter;
    private Form mForm;
    /**
     * Assigned only in onStart from a non-empty cached list; the network path never sets it.
     */
    public AddressResponse.AddressModel selectedAddress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Address List Screen");

        binding = FragmentChooseAddressBinding.inflate(inflater, container, false);
        // Must run after inflation, since the listener is attached to a view of the binding.
        init_click_listener();


        // Both view models are scoped to this fragment but given the hosting activity.
        userViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        return binding.getRoot();

    }

    @Override
    public void onStart() {
        // A fresh list on every start, so addresses from an earlier start are dropped.
        addressList = new ArrayList<>();
        // When the cache returns null, the list stays empty and the empty-state layout is left as
        // it was, which leads to the network fetch below.
        if (CheckoutCacheManger.getInstance().getCachedAddresses() != null) {
            addressList.addAll(CheckoutCacheManger.getInstance().getCachedAddresses());
            if (addressList.size() > 0) {
                binding.emptyAddressesLayout.setVisibility(View.GONE);
            } else {
                binding.emptyAddressesLayout.setVisibility(View.VISIBLE);
            }
        }
        // The list was just created, so only the empty case reaches the fetch.
        if (addressList == null || addressList.size() <= 0) {
            getUserAddress();
        } else {
            // Prefer the default shipping address, otherwise fall back to the first one
            for (int i = 0; i < addressList.size(); i++) {
                // The else branch re-picks the first item on each non-default pass, and the break
                // keeps a default. For example, with [A, B default], i=0 picks A and i=1 picks B
                // and stops; with no default, A stays.
                if (addressList.get(i).isDefault_shipping()) {
                    selectedAddress = addressList.get(i);
                    break;
                } else {
                    selectedAddress = addressList.get(0);
                }
            }
        }

        super.onStart();
    }

    @Override
    public void onResume() {
        ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(4, 4);
        // Runs after onStart, so with a cached list the same addresses are cleared and reloaded
        // before binding; without a cache the recycler is bound only by the fetch callback.
        if (CheckoutCacheManger.getInstance().getCachedAddresses() != null) {
            if (addressList != null && addressList.size() > 0)
                addressList.clear();
            addressList.addAll(CheckoutCacheManger.getInstance().getCachedAddresses());
            if (addressList.size() > 0) {
                binding.emptyAddressesLayout.setVisibility(View.GONE);
            } else {
                binding.emptyAddressesLayout.setVisibility(View.VISIBLE);
            }
            bindAddressRecycler();
        }
        super.onResume();
    }


    private void init_click_listener() {
        binding.addAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((NewCheckoutActivity) getActivity()).switchFragment(4);
            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Builds a new layout manager, divider and adapter on every call; the old divider is removed
     * first, or each rebind would stack one more spacing decoration.
     */
    private void bindAddressRecycler() {
        try {
            if (divider != null)
                binding.savedAddressesRecycler.removeItemDecoration(divider);
            manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            divider = new DividerItemDecoration(getActivity(), manager.getOrientation());
            divider.setDrawable(getResources().getDrawable(R.drawable.transparent_view_8x1));
            // A non-null tapped address starts the country and city lookup that ends in
            // navigation; a null one clears the cached shipping notes and stays here.
            savedAddressesAdapter = new UserAddressCheckoutAdapter(getContext(), addressList, new UserAddressCheckoutAdapter.onSelectAddressListener() {
                @Override
                public void onSelectedAddress(AddressResponse.AddressModel model) {
                    if(model!=null){
                    getCountries(model.getCountry_id(),model.getCity());
                    }else{
                        CheckoutCacheManger.getInstance().setShippingNotes(null);
                    }
                }
            });
            binding.savedAddressesRecycler.setLayoutManager(manager);
            binding.savedAddressesRecycler.addItemDecoration(divider);
            binding.savedAddressesRecycler.setAdapter(savedAddressesAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setDefault(AddressResponse.AddressModel model) {
    }

    private void getCountries(String countryID,String cityId) {
        LiveData<ArrayBaseResponse<Country>> countries = masterDataViewModel.getCountries();
        // The observer removes itself on the first emission, so later emissions of the same data
        // cannot trigger a second city lookup.
        countries.observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<Country>>() {
            @Override
            public void onChanged(ArrayBaseResponse<Country> countryArrayBaseResponse) {
                countries.removeObserver(this);
                if (!countryArrayBaseResponse.getResponse().isEmpty()) {
                    boolean exsist = false;
                    for (Country country : countryArrayBaseResponse.getResponse()) {
                        // The address's country field is matched against each country code; on a
                        // match the country's own id is passed on. For example, an address holding
                        // a code equal to one country's code sends that country's id to getCities.
                        if (country.getCountryCode().equals(countryID)) {
                            exsist = true;
                            getCities(country.getCountryId(),cityId);
                            break;
                        }
                    }
                    // Unknown country code: fall back to the tapped address's own values
                    if(!exsist){
                        // With no matching code, the address's raw country value is passed as the
                        // id instead.
                        getCities(countryID, cityId);



                    }
                }else{
                    // An empty country list takes the same fallback.
                    getCities(countryID, cityId);

                }
            }
        });
    }

    private void getCities(String countryId, String cityCode) {
        // An invalid id stops here, so no shipping notes are saved and no navigation happens.
        if (!AppConfigHelper.isValid(countryId))
            return;
        LiveData<ArrayBaseResponse<City>> cities = masterDataViewModel.getCitiesList(countryId);
        cities.observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<City>>() {
            @Override
            public void onChanged(ArrayBaseResponse<City> cityArrayBaseResponse) {
                // Removed at once, as with countries, so one tap switches fragments once.
                cities.removeObserver(this);
                // A null response skips the city search but still reaches the fragment switch.
                if(cityArrayBaseResponse!=null)
                if (!cityArrayBaseResponse.getResponse().isEmpty()) {
                    for (City city : cityArrayBaseResponse.getResponse()) {
                        // Only the first city whose code matches gets its shipping notes saved;
                        // with no match nothing is saved and navigation still proceeds.
                        if (city.getCityCode().equals(cityCode)) {
                            CheckoutFragment.saveShippingNotes(getActivity(), city);
                            break;
                        }
                    }
                }
                ((NewCheckoutActivity) getActivity()).switchFragment(6);
            }
        });

    }

    /**
     * The spinner is hidden by the callback, or right away when offline.
     */
    private void getUserAddress() {
        // The spinner is shown before the network check, and is hidden by the observer or when offline.
        binding.progressBar.setVisibility(View.VISIBLE);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // Observed with the activity as lifecycle owner, so the callback can arrive after this
            // fragment is detached; the isAdded check below drops it then.
            userViewModel.getUserAddress().observe(getActivity(), new Observer<ArrayBaseResponse<AddressResponse>>() {

                @Override
                public void onChanged(ArrayBaseResponse<AddressResponse> addressArrayBaseResponse) {
                    if (!isAdded()) return;

                    binding.progressBar.setVisibility(View.GONE);
                    // A false status hides the spinner but leaves the list, the empty-state layout
                    // and the recycler as they were.
                    if (addressArrayBaseResponse.getStatus()) {
                        if (addressList != null && addressList.size() > 0)
                            addressList.clear();
                        else
                            addressList = new ArrayList<>();
                        // Only the addresses of the first response element are used.
                        if (!addressArrayBaseResponse.getResponse().isEmpty())
                            addressList.addAll(addressArrayBaseResponse.getResponse().get(0).getAddresses());
                        if (addressList.size() > 0) {
                            binding.emptyAddressesLayout.setVisibility(View.GONE);
                        } else {
                            binding.emptyAddressesLayout.setVisibility(View.VISIBLE);
                        }
                        bindAddressRecycler();
                    }

                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            // Offline is shown as an empty list, whatever is already in the list.
            binding.emptyAddressesLayout.setVisibility(View.VISIBLE);
        }
    }


    private void editAddress(AddressRequest.AddressModel address) {
        binding.progressBar.setVisibility(View.VISIBLE);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            // The request is keyed by the address's own id and carries the whole model.
            userViewModel.editUserAddress(address.getId(), address).observe(getActivity(), new Observer<ObjectBaseResponse>() {
                @Override
                public void onChanged(ObjectBaseResponse objectBaseResponse) {
                    if (!isAdded()) return;
                    binding.progressBar.setVisibility(View.GONE);
                    // Only a true status moves on to fragment 6; otherwise the user stays on this
                    // screen with the spinner hidden.
                    if (objectBaseResponse.getStatus()) {
                        ((NewCheckoutActivity) getActivity()).switchFragment(6);

                    }
                }
            });
        }
    }


}
