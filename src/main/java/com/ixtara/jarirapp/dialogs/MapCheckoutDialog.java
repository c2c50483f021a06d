/*
 * Shows a bottom-sheet dialog where the shopper either picks a showroom for collection, on a map
 * or in a list, or sets a delivery address, by dropping a map pin or filling a manual form. The
 * caller builds it through newInstance or showMapCheckoutDialog, which write the inputs straight
 * into fields; onCreateView then loads the saved shopping preference and init picks the collection
 * or delivery view. The manual form fills in a chain of country, then state, then city, then
 * district. Each list arrives through a MasterDataViewModel LiveData observer, and each choice is
 * written back through ShoppingPreferenceHelper. Confirming validates the form, copies it into
 * selectedAddress, saves the preference, notifies OnMapCheckoutListener and dismisses.
 */
package com.ixtara.jarirapp.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.ShowRoomShoppingPreferenceAdapter;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.fragment.checkout.CheckoutFragment;
import com.ixtara.jarirapp.fragment.checkout.ChooseAddressOnMapFragment;
import com.ixtara.jarirapp.fragment.checkout.ChoosePickupOnMapFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.CityDisplayHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.address.AddressFieldsModel;
import com.ixtara.jarirapp.models.genral.MLocales;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.ui.AddressViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the showroom-list callback and the city-display search callback, so adapters and
 * CityDisplayHelper can report back into this dialog's selection fields.
 */
public class MapCheckoutDialog extends BottomSheetDialogFragment implements OnShoppingPreferenceListener, CityDisplayHelper.OnSearchCityDisplayListener {
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Most callbacks (confirm, city, district, state and the map fragments) call this listener
     * without a null check, so newInstance needs a non-null listener; only initManualAddress
     * checks it first.
     */
    private OnMapCheckoutListener mListener;
    /**
     * Set in onCreateView to 85% of the screen height and handed to both map fragments through
     * setHeight.
     */
    private int height;
    /**
     * Created once, lazily, by showDeliveryMapView; the null check there keeps later calls from
     * adding a second map fragment.
     */
    private ChooseAddressOnMapFragment chooseAddressOnMapFragment;
    /**
     * Local copy of the saved preference. It is reloaded after each helper save and set to null
     * when the user switches to an empty manual form; several branches test it for null to decide
     * whether to prefill fields.
     */
    private ShoppingPreference mShoppingPref;
    private City mSelectedCity;
    private Country mSelectedCountry;
    private District mSelectedDistrict;
    private State mSelectedState;
    /**
     * The full showroom list from the caller; filterCollectionLocation derives the per-city subset
     * shown on the map and in the list.
     */
    private ArrayList<ShowRooms> mShowRooms = new ArrayList<>();
    private ShowRooms selectedShowroom;
    /**
     * The address under edit; it may be null. initManualAddress, updateAddressField and the
     * country match in checkSelectAddress create or replace it, and it is what the listener
     * receives on confirm.
     */
    private AddressResponse.AddressModel selectedAddress;
    /**
     * Built only by showCollectionListView, so the list view must have been shown before a
     * list-row callback arrives here.
     */
    private ShowRoomShoppingPreferenceAdapter showRoomAdapter;


    /**
     * Reset to null, together with the GPS text field, whenever the country, state or city
     * changes.
     */
    private String gpsCoordinates;
    /**
     * Chosen by the caller; init shows the collection views when true and the delivery views when
     * false.
     */
    private boolean isCollection;
    /**
     * Starts as the caller's value, but initManualAddress replaces it with the stored user before
     * the phone and business-account logic reads it.
     */
    private UserResponse user;
    private UserResponse guest;
    /**
     * Cities available for collection. The collection city title, the city popup and
     * searchCityData search only this list, never mCities.
     */
    private ArrayList<City> cityListCollection = new ArrayList<>();
    private Country mSelectedSecondCountry;
    private ArrayAdapter<City> cityArrayAdapter;
    /**
     * Shipping countries from getShippingCountry. While it is empty, the country matchers fetch it
     * first rather than match against it.
     */
    private ArrayList<Country> mCountries = new ArrayList<>();
    /**
     * Replaced, not refilled, by each city response and by onSearchCityDisplay, so code that
     * caches the old list object does not see new cities.
     */
    private ArrayList<City> mCities = new ArrayList<>();
    /**
     * Cleared and refilled in place by the district observers; an empty list makes the district
     * field fall back to free typing.
     */
    private ArrayList<District> mDistrictsList = new ArrayList<>();
    private ArrayList<State> mStates = new ArrayList<>();
    /**
     * Every country from callAllCountriesAPI, used only to build the allowed phone-code list; it
     * stays empty until that response arrives.
     */
    private ArrayList<Country> allCountries = new ArrayList<>();
    MapCheckoutDialogLayoutBinding bind;
    AddressViewModel addressViewModel;
    MasterDataViewModel masterDataViewModel;
    AuthenticationViewModel authenticationViewModel;
    UserViewModel userViewModel;
    CheckoutViewModel checkoutViewModel;
    CartViewModel cartViewModel;
    /**
     * Address-field configuration for the current country. It is null until the first
     * getAddressFiled response and is passed to validateAddressField.
     */
    private ArrayBaseResponse<AddressFieldsModel> addressFieldModel;

    public UserResponse getUser() {
        return user;
    }

    /**
     * Callers may set the user, but in delivery mode initManualAddress overwrites it with the user
     * read from SharedPreferencesManger.
     */
    public void setUser(UserResponse user) {
        this.user = user;
    }

    public UserResponse getGuest() {
        return guest;
    }

    public void setGuest(UserResponse guest) {
        this.guest = guest;
    }

    /**
     * Every method has an empty default body, so an implementer overrides only the events it
     * needs. The dialog also uses anonymous instances of it to receive choices from its own map
     * fragments.
     */
    public interface OnMapCheckoutListener {
        default void onSelectShowRoomOnMap(ShowRooms showRoom) {

        }

        default void onChooseDelivery(AddressResponse.AddressModel address) {

        }

        default void onChooseCollection(ShowRooms showRoom) {

        }

        /**
         * Called just before dismiss, after onChooseDelivery, with the binding and the dialog, so
         * the receiver can still read the form views.
         */
        default void onConfirmSaveAddress(AddressResponse.AddressModel selectedAddress, MapCheckoutDialogLayoutBinding bind, MapCheckoutDialog mapCheckoutDialog) {

        }

        default void OnSelectCountryDialog(Country selectedCountry) {

        }

        default void OnSelectStateDialog(State state) {

        }

        default void OnSelectDistrictDialog(District selectedDistrict) {

        }
        /**
         * Fired from initManualAddress only when both the country and the city pass their validity
         * checks.
         */
        default void onLoadManualAddress(Country country, City city) {

        }
        /**
         * Fired after each district list response in getDistricts and getDistrictsAPIAndCallETA.
         */
        default void onLoadDistrictDialog() {

        }

        default void OnSelectCityDialog(City selectedCity) {

        }

    }

    /**
     * Called by the showroom list adapter when a row is tapped. The selection is stored for the
     * confirm button, and the adapter is told about it and redrawn so the highlight moves to the
     * new row.
     */
    @Override
    public void OnSelectShowRoomShoppingPreference(ShowRooms selectedShowroom) {
        this.selectedShowroom = selectedShowroom;
        showRoomAdapter.setSelectedShowroom(selectedShowroom);
        showRoomAdapter.notifyDataSetChanged();
    }

    /**
     * The activity must be a FragmentActivity because of the cast. Any dialog already shown under
     * the same tag is removed in the same transaction that show commits, so at most one copy is
     * shown under this tag.
     */
    public static void showMapCheckoutDialog(Activity activity, ArrayList<ShowRooms> showRooms, ShowRooms selectedShowroom, AddressResponse.AddressModel selectedAddress, boolean isCollection, UserResponse user, UserResponse guest, ArrayList<City> cityListCollection, OnMapCheckoutListener mListener) {
        FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        String tagDlg = "lyMapCheckout";
        Fragment prevDlg = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tagDlg);

        if (prevDlg != null) {
            fragmentTransaction.remove(prevDlg);
        }

        MapCheckoutDialog fragmentDialog = newInstance(showRooms, selectedShowroom, selectedAddress, isCollection, user, guest, cityListCollection, mListener);
        fragmentDialog.show(fragmentTransaction, tagDlg);
    }

    /**
     * Inputs go into fields rather than an arguments Bundle, so they exist only on this instance.
     * onCreateView may replace selectedShowroom from the saved preference.
     */
    public static MapCheckoutDialog newInstance(ArrayList<ShowRooms> showRooms, ShowRooms selectedShowroom, AddressResponse.AddressModel selectedAddress, boolean isCollection, UserResponse user, UserResponse guest, ArrayList<City> cityListCollection, OnMapCheckoutListener mListener) {
        MapCheckoutDialog dialogFragment = new MapCheckoutDialog();
        dialogFragment.mShowRooms = showRooms;
        dialogFragment.selectedShowroom = selectedShowroom;
        dialogFragment.selectedAddress = selectedAddress;
        dialogFragment.mListener = mListener;
        dialogFragment.isCollection = isCollection;
        dialogFragment.user = user;
        dialogFragment.guest = guest;
        dialogFragment.cityListCollection = cityListCollection;
        return dialogFragment;
    }

    /**
     * Not cancelable, so back presses and outside taps do not close it; only the done button, a
     * confirm, or a map callback calls dismiss.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle3);
        setCancelable(false);
    }

    /**
     * The sheet's container view, found by Material's standard id, exists only once the dialog is
     * shown. That is why the expand call sits in the show listener: it opens the sheet fully
     * instead of at its peek height.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;
            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        });

        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        bind = DataBindingUtil.inflate(inflater, R.layout.map_checkout_dialog_layout, container, false);
        bind.executePendingBindings();
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());
        checkoutViewModel = new ViewModelProvider(this).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        addressViewModel = new ViewModelProvider(
                this, new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication()))
                .get(AddressViewModel.class);
        // Example: a screen 2000 pixels tall gives 2000 × 0.85 = 1700; the cast to int drops any
        // fraction.
        height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.85);
        mShoppingPref = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        // When a preference exists, its showroom replaces the one passed to newInstance, even if
        // the preference has no showroom stored.
        if (mShoppingPref != null) {
            mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
            mSelectedSecondCountry = mShoppingPref.getSecondCountry();
            mSelectedState = mShoppingPref.getState();
            mSelectedCity = mShoppingPref.getCity();
            mSelectedDistrict = mShoppingPref.getDistrict();
            selectedShowroom = mShoppingPref.getShowRoom();
        }
        init();
        buttonsListeners();
        return bind.getRoot();
    }

    /**
     * In delivery mode the map is shown first while the hidden manual form is prepared behind it.
     * A preselected address that has a city is then matched against the countries with isShow
     * false, so the map stays in front.
     */
    private void init() {
        if (isCollection) {
            showCollectionMapView();
        } else {
            showDeliveryMapView();
            initManualAddress();
            if (selectedAddress != null && AppConfigHelper.isValid(selectedAddress.getCity())) {
                checkSelectAddress(selectedAddress, false);
            }
        }
    }

    /**
     * Wires the done button, the map/list toggle, the collection confirm button and the map/manual
     * toggle; the delivery confirm button is wired by initManualAddress instead.
     */
    private void buttonsListeners() {

        bind.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The map frame's visibility tells which collection view is current, so each tap switches
        // to the other one.
        bind.lyMapCollection.cardMapView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bind.lyMapCollection.frame.getVisibility() == View.VISIBLE) {
                    showCollectionListView();
                } else {
                    showCollectionMapView();
                }
            }
        });

        // With no showroom chosen the tap does nothing. Otherwise the preference is saved before
        // the listener is told, so the listener can read the stored choice.
        bind.lyMapCollection.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedShowroom != null) {
                    updatePreferences();
                    mListener.onChooseCollection(selectedShowroom);
                    dismiss();
                }
            }
        });
        // The same card toggles between the map and the manual form. Its labels are swapped by
        // showDeliveryMapView and showDeliveryManualAddressView.
        bind.lyMapDelivery.cardEnterManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bind.lyMapDelivery.frameDelivery.getVisibility() != View.VISIBLE) {
                    // The map fragment already exists by now, so this call only changes which
                    // views are visible.
                    showDeliveryMapView();
                }else{
                    // Clears every selection and the stored preference before initManualAddress
                    // runs. That method then takes its no-preference branches and empties city,
                    // state and district, and the remaining fields are blanked below.
                    mSelectedDistrict=null;
                    mSelectedState=null;
                    mSelectedCity=null;
                    mSelectedCountry=null;
                    SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
                    mShoppingPref=null;

                    showDeliveryManualAddressView();
                    initManualAddress();

                    bind.lyMapDelivery.manualAddressLayout.streetText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.postcodeText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.additionalPostcodeText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.buildingNumberText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.buildingNameText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.apartmentNoText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.landMarkText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.shortAddressText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.nationalIdText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.nationalAddressIdText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
                    bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
                    bind.lyMapDelivery.manualAddressLayout.stateField.setText("");
                    bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setText("");
                    bind.lyMapDelivery.manualAddressLayout.countryField.setText("");
                    bind.lyMapDelivery.manualAddressLayout.countryCode.setText("");
                    bind.lyMapDelivery.manualAddressLayout.phoneNumber.setText("");
                }
            }
        });
    }

    /**
     * Each call builds a new pickup-map fragment and replaces whatever the frame holds, so the map
     * always shows showrooms filtered by the current mSelectedCity. The confirm button is hidden
     * because the map reports a final choice itself through onChooseCollection.
     */
    private void showCollectionMapView() {
        bind.lyMapDelivery.getRoot().setVisibility(View.GONE);
        bind.lyMapCollection.getRoot().setVisibility(View.VISIBLE);
        bind.lyMapCollection.rvShowRoom.setVisibility(View.GONE);
        bind.lyMapCollection.frame.setVisibility(View.VISIBLE);
        bind.lyMapCollection.mapViewTitle.setText(getResources().getString(R.string.lbllistview));

        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        ChoosePickupOnMapFragment chooseAddressOnMapFragment =
                new ChoosePickupOnMapFragment();
        // Example: with six showrooms of which two are in the selected city, the map receives
        // those two; with a city that has none, it receives all six.
        chooseAddressOnMapFragment.setCollectionLocations(filterCollectionLocation(mShowRooms));
        chooseAddressOnMapFragment.setSelectedCollectionLocation(selectedShowroom);
        chooseAddressOnMapFragment.setCityListPickup(cityListCollection);
        chooseAddressOnMapFragment.setMapCheckoutListener(new OnMapCheckoutListener() {
            @Override
            public void onChooseDelivery(AddressResponse.AddressModel address) {
                // Lets a delivery choice reported by the pickup map pass straight through to the
                // caller and close the dialog.
                selectedAddress = address;
                mListener.onChooseDelivery(selectedAddress);
                dismiss();
            }

            @Override
            public void onChooseCollection(ShowRooms showRoom) {
                selectedShowroom = showRoom;
                // The city is looked up from the showroom before updatePreferences, so the saved
                // preference pairs the showroom with its own city. searchCityData returns null
                // when no collection city matches.
                mSelectedCity = searchCityData(selectedShowroom.getCity_id());
                updatePreferences();
                mListener.onChooseCollection(showRoom);
                dismiss();
            }

            // Only showrooms that pass checkValidShowroom change anything. The first collection
            // city whose id equals the showroom's city id becomes the title, and both city and
            // showroom are saved at once without closing the dialog.
            @Override
            public void onSelectShowRoomOnMap(ShowRooms showRoom) {
                if (ShoppingPreferenceHelper.checkValidShowroom(showRoom)) {
                    for (int i = 0; i < cityListCollection.size(); i++) {
                        if (showRoom.getCity_id().equals(cityListCollection.get(i).getCityId())) {
                            bind.lyMapCollection.cityTitle.setText(cityListCollection.get(i).toString());
                            mSelectedCity = cityListCollection.get(i);
                            ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
                            ShoppingPreferenceHelper.saveShowRoom(getContext(), showRoom);
                            break;
                        }
                    }
                }
            }
        });
        chooseAddressOnMapFragment.setHeight(height);
        fragmentTransaction.replace(bind.lyMapCollection.frame.getId(), chooseAddressOnMapFragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        bind.lyMapCollection.btnConfirm.setVisibility(View.GONE);
        setCityAdapter();
    }

    /**
     * The title is set only when the saved city is found in cityListCollection by id. The click
     * listener is set on every call, which replaces the previous one.
     */
    private void setCityAdapter() {
        if (mShoppingPref!=null && ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity())) {
            for (int i = 0; i < cityListCollection.size(); i++) {
                if (mShoppingPref.getCity().getCityId().equals(cityListCollection.get(i).getCityId())) {
                    bind.lyMapCollection.cityTitle.setText(cityListCollection.get(i).toString());
                    break;
                }
            }
        }
        bind.lyMapCollection.cityTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupCity();
            }
        });
    }

    /**
     * Opens the shared spinner dialog with type 5 and the collection city list. Only the city
     * callback does anything here; the country, state and district callbacks are empty.
     */
    private void showPopupCity() {
        DialogSpinnerAddress dialogSpinnerFragment = DialogSpinnerAddress.newInstance(new OnAddressSpinnerDialogListener() {
            @Override
            public void OnSelectCountry(Country mSelectedCountry) {

            }

            @Override
            public void OnSelectState(State mSelectedState) {

            }

            @Override
            public void OnSelectCity(City mSelectedCity) {
                MapCheckoutDialog.this.mSelectedCity = mSelectedCity;
                bind.lyMapCollection.cityTitle.setText(MapCheckoutDialog.this.mSelectedCity.toString());
                // The country comes from the city's country id via searchCountryData, which
                // returns null while mCountries is empty, for example when the manual form has not
                // loaded countries yet.
                mSelectedCountry = searchCountryData(MapCheckoutDialog.this.mSelectedCity.getCountryId());
                ShoppingPreferenceHelper.saveCountry(getContext(), mSelectedCountry);
                ShoppingPreferenceHelper.saveCity(getContext(), MapCheckoutDialog.this.mSelectedCity);

                mShoppingPref = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                // The previous showroom may belong to the old city, so it is dropped. The current
                // view is then rebuilt in the same mode so its list is filtered by the new city.
                selectedShowroom = null;
                if (bind.lyMapCollection.frame.getVisibility() == View.VISIBLE) {
                    showCollectionMapView();
                } else {
                    showCollectionListView();
                }

            }

            @Override
            public void OnSelectDistrict(District mSelectedDistrict) {

            }


            @Override
            public void SelectedPosition(int position) {

            }
        }, mCountries, mSelectedCountry, cityListCollection, mSelectedCity, mDistrictsList, mSelectedDistrict, mStates, mSelectedState, 5);
        dialogSpinnerFragment.show(getChildFragmentManager(), "cityDialog");
    }

    /**
     * Returns a new list and leaves the input alone. A showroom is kept only when the selected
     * city is valid and both city ids are valid and equal. If nothing is kept, the whole input is
     * returned, so the result is empty only when the input is.
     */
    private ArrayList<ShowRooms> filterCollectionLocation(ArrayList<ShowRooms> mShowRooms) {
        ArrayList<ShowRooms> showRoomsArrayList = new ArrayList<>();
        for (ShowRooms showRooms : mShowRooms) {
            if (ShoppingPreferenceHelper.checkValidCity(mSelectedCity) &&AppConfigHelper.isValid(showRooms.getCity_id()) && AppConfigHelper.isValid(mSelectedCity.getCityId()) && showRooms.getCity_id().equals(mSelectedCity.getCityId())) {
                showRoomsArrayList.add(showRooms);
            }
        }
        if (showRoomsArrayList.isEmpty()) {
            showRoomsArrayList.addAll(mShowRooms);
        }
        return showRoomsArrayList;
    }

    /**
     * Compares the id, ignoring case, with each collection city's code, id and display text in
     * turn and returns the first city that matches any of them, or null. city_id must not be null.
     */
    private City searchCityData(String city_id) {
        for (int i = 0; i < cityListCollection.size(); i++) {
            if (city_id.equalsIgnoreCase(cityListCollection.get(i).getCityCode()) || city_id.equalsIgnoreCase(cityListCollection.get(i).getCityId()) || city_id.equalsIgnoreCase(String.valueOf(cityListCollection.get(i).toString()))) {
                return cityListCollection.get(i);
            }
        }
        return null;
    }

    /**
     * Matches the argument, ignoring case, against each country's code or id and returns the first
     * hit. It returns null while mCountries is empty or when the argument fails isValid.
     */
    private Country searchCountryData(String country_id) {
        if (!mCountries.isEmpty() && AppConfigHelper.isValid(country_id)) {
            for (int i = 0; i < mCountries.size(); i++) {
                if (country_id.equalsIgnoreCase(mCountries.get(i).getCountryCode()) || country_id.equalsIgnoreCase(mCountries.get(i).getCountryId())) {
                    return mCountries.get(i);
                }
            }
        }
        return null;
    }

    private void showCollectionListView() {
        // Asks the parent not to intercept touches that start on the list, so a vertical swipe
        // scrolls the showrooms instead of dragging the bottom sheet. Returning false leaves the
        // events with the list itself.
        bind.lyMapCollection.rvShowRoom.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                rv.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        bind.lyMapDelivery.getRoot().setVisibility(View.GONE);
        bind.lyMapCollection.getRoot().setVisibility(View.VISIBLE);
        bind.lyMapCollection.rvShowRoom.setVisibility(View.VISIBLE);
        bind.lyMapCollection.frame.setVisibility(View.GONE);
        bind.lyMapCollection.mapViewTitle.setText(getResources().getString(R.string.map_view));
        bind.lyMapCollection.rvShowRoom.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A new adapter is built each time from the filtered list and the current selection, and
        // this dialog receives its row callbacks.
        showRoomAdapter = new ShowRoomShoppingPreferenceAdapter(getContext(), filterCollectionLocation(mShowRooms), selectedShowroom, MapCheckoutDialog.this);
        bind.lyMapCollection.rvShowRoom.setAdapter(showRoomAdapter);
        // In list mode a row tap only highlights a showroom, so this confirm button is what
        // completes the collection choice.
        bind.lyMapCollection.btnConfirm.setVisibility(View.VISIBLE);

    }

    /**
     * Makes the map the front view and changes the card label to offer manual entry. The fragment
     * transaction runs only the first time; later calls just switch visibility back to the
     * existing map.
     */
    private void showDeliveryMapView() {
        bind.lyMapDelivery.getRoot().setVisibility(View.VISIBLE);
        bind.lyMapCollection.getRoot().setVisibility(View.GONE);
        bind.lyMapDelivery.lyContainer.setVisibility(View.VISIBLE);
        bind.lyMapDelivery.frameDelivery.setVisibility(View.VISIBLE);
        bind.lyMapDelivery.manualAddressLayout.getRoot().setVisibility(View.GONE);

        bind.lyMapDelivery.btnConfirm.setVisibility(View.GONE);
        bind.lyMapDelivery.enterManualTitle.setText(getResources().getString(R.string.enter_manually));
        bind.lyMapDelivery.showroomTitle.setText(getResources().getString(R.string.would_you_like_to_type_your_address));
        if (chooseAddressOnMapFragment == null) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            chooseAddressOnMapFragment = new ChooseAddressOnMapFragment(true, null);
            if (selectedAddress != null) {
                // Hands the map the preselected address, when there is one, before the fragment is
                // committed.
                chooseAddressOnMapFragment.setSelectedMapAddress(selectedAddress);
            }
            chooseAddressOnMapFragment.setMapCheckoutListener(new OnMapCheckoutListener() {

                @Override
                public void onChooseDelivery(AddressResponse.AddressModel address) {
                    // A map pick does not confirm on its own. It opens the manual form prefilled
                    // through checkSelectAddress, and the user confirms from there.
                    checkSelectAddress(address, true);
                }

                @Override
                public void onChooseCollection(ShowRooms showRoom) {
                    selectedShowroom = showRoom;
                    mListener.onChooseCollection(selectedShowroom);
                    dismiss();
                }
            });
            chooseAddressOnMapFragment.setHeight(height);
            fragmentTransaction.replace(bind.lyMapDelivery.frameDelivery.getId(), chooseAddressOnMapFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }

    }

    /**
     * Puts the manual form in front with its confirm button and changes the card label to offer
     * going back to the map, the reverse of showDeliveryMapView.
     */
    private void showDeliveryManualAddressView() {
        bind.lyMapDelivery.getRoot().setVisibility(View.VISIBLE);
        bind.lyMapCollection.getRoot().setVisibility(View.GONE);
        bind.lyMapDelivery.lyContainer.setVisibility(View.VISIBLE);
        bind.lyMapDelivery.frameDelivery.setVisibility(View.GONE);
        bind.lyMapDelivery.manualAddressLayout.getRoot().setVisibility(View.VISIBLE);
        bind.lyMapDelivery.btnConfirm.setVisibility(View.VISIBLE);
        bind.lyMapDelivery.enterManualTitle.setText(getResources().getString(R.string.choose_from_map));
        bind.lyMapDelivery.showroomTitle.setText(getResources().getString(R.string.would_you_like_to_pickup_your_address_on_map));

    }

    /**
     * Builds the manual form and starts its loads. It runs from init in delivery mode and again
     * when the user switches to a blank manual form. The API calls are asynchronous, so the fields
     * filled here can later be replaced by the matched country, city and district names.
     */
    private void initManualAddress() {
        bind.lyMapDelivery.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAddressField();
            }
        });

        if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry)) {
            // Countries are fetched with the current country's name and id, plus the city name
            // when the city is valid, so checkCountry can match them once the list arrives.
            getShippingCountry(true, mSelectedCountry.toString(), mSelectedCountry.getCountryId(), ShoppingPreferenceHelper.checkValidCity(mSelectedCity) ? mSelectedCity.toString() : "");
        } else {
            getShippingCountry(true, "", "", "");
        }
        customSpanCompanyName();
        bind.lyMapDelivery.manualAddressLayout.countryField.setText(ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry) ? mSelectedCountry.toString() : "");
        bind.lyMapDelivery.manualAddressLayout.countryField.setFocus();

        bind.lyMapDelivery.manualAddressLayout.cityField.setFocus();
        bind.lyMapDelivery.manualAddressLayout.stateField.setFocus();
        bind.lyMapDelivery.manualAddressLayout.districtText.setFocus();

        // When the saved preference has a city or district, a blank selectedAddress is created if
        // needed and given that city code and district code. This non-null address then sends
        // getAddressListsAPIS down its address-matching branch.
        if (mShoppingPref != null) {
            if (ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity())) {
                if (selectedAddress == null) {
                    selectedAddress = new AddressResponse.AddressModel();
                }
                if (ShoppingPreferenceHelper.checkValidCity(mSelectedCity)) {
                    selectedAddress.setCity(mSelectedCity.getCityCode());
                }
                bind.lyMapDelivery.manualAddressLayout.cityField.setText(mShoppingPref.getCity().toString());
            }
            if (ShoppingPreferenceHelper.checkValidDistrict(mShoppingPref.getDistrict())) {
                mSelectedDistrict = mShoppingPref.getDistrict();
                if (selectedAddress == null) {
                    selectedAddress = new AddressResponse.AddressModel();
                }
                if (ShoppingPreferenceHelper.checkValidDistrict(mSelectedDistrict)) {
                    selectedAddress.setDistrict(mSelectedDistrict.getDistrictCode());
                    selectedAddress.getCustom_attributes().setLocation(mSelectedDistrict.getDistrictCode());
                }
                bind.lyMapDelivery.manualAddressLayout.districtText.setText(mShoppingPref.getDistrict().toString());

            }
            if (ShoppingPreferenceHelper.checkValidState(mShoppingPref.getState())) {
                mSelectedState = mShoppingPref.getState();
                bind.lyMapDelivery.manualAddressLayout.stateField.setText(mSelectedState.toString());
            }

        }
        // From here on user is the stored user, and the business-link check below calls a method
        // on it, so a user must be stored at this point.
        user = SharedPreferencesManger.getInstance(getContext()).getUser();
        // initListener also refills country, state, city and district from the preference. The
        // country is then reset here and the block below runs again, so these later assignments
        // are the ones that remain.
        initListener();
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        bind.lyMapDelivery.manualAddressLayout.countryField.setText(ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry) ? mSelectedCountry.toString() : "");
        bind.lyMapDelivery.manualAddressLayout.shortAddressText.setVisibility(View.GONE);
        bind.lyMapDelivery.manualAddressLayout.countryField.setError(null);
        bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setError(null);
        // The buy-for-company link shows only for accounts that are not business accounts, and
        // only when the website config enables business registration; the same rule is applied
        // again after a successful conversion.
        if (!user.isIs_business_account() && SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration()) {
            bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.VISIBLE);
        } else {
            bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.GONE);
        }
        if (mShoppingPref != null) {
            if (ShoppingPreferenceHelper.checkValidDistrict(mShoppingPref.getDistrict())) {
                mSelectedDistrict = mShoppingPref.getDistrict();
                bind.lyMapDelivery.manualAddressLayout.districtText.setText(mSelectedDistrict.toString());
            } else {
                mSelectedDistrict = null;
                bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
            }
            if (ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity())) {
                mSelectedCity = mShoppingPref.getCity();
                bind.lyMapDelivery.manualAddressLayout.cityField.setText(mSelectedCity.toString());
            } else {
                mSelectedCity = null;
                bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
            }
            if (ShoppingPreferenceHelper.checkValidState(mShoppingPref.getState())) {
                mSelectedState = mShoppingPref.getState();
                bind.lyMapDelivery.manualAddressLayout.stateField.setText(mSelectedState.toString());
            } else {
                mSelectedState = null;
                bind.lyMapDelivery.manualAddressLayout.stateField.setText("");
            }
        } else {
            mSelectedDistrict = null;
            mSelectedCity = null;
            mSelectedState = null;
            bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
            bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
            bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setText("");
            bind.lyMapDelivery.manualAddressLayout.stateField.setText("");
        }


        // Cities and districts are cleared so lists from an earlier country cannot appear. Address
        // fields and states are then requested for the country now selected.
        mCities.clear();
        mDistrictsList.clear();
        if (mSelectedCountry != null) {
            getAddressFiled(mSelectedCountry.getCountryCode());
            getStatesAPI(mSelectedCountry.getCountryId(), "");
        }
        if (mListener != null) {
            if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry) &&ShoppingPreferenceHelper.checkValidCity(mSelectedCity)) {
                mListener.onLoadManualAddress(mSelectedCountry, mSelectedCity);
            }
        }
        // Starts the country, city, district matching chain for selectedAddress, or a plain
        // country load when there is none.
        getAddressListsAPIS();


    }

    /**
     * isShow is true only when the call comes from a map pick, which brings the manual form to the
     * front; init passes false so the map stays visible.
     */
    private void checkSelectAddress(AddressResponse.AddressModel address, boolean isShow) {
        selectedAddress = address;
        if (isShow) {
            showDeliveryManualAddressView();
        }
        Country findCountry = null;
        // The address's country_id is compared with each country's code, not its id. With no
        // match in a loaded mCountries, the address is dropped and a new one is built from the
        // current form fields; while the list is still empty, the address is kept.
        if (selectedAddress != null && AppConfigHelper.isValid(selectedAddress.getCountry_id())) {

            for (Country country : mCountries) {
                if (selectedAddress.getCountry_id().equalsIgnoreCase(country.getCountryCode())) {
                    findCountry = country;
                    // onUserChangeCountry runs first because it empties the city, state and
                    // district data. The city lookup that follows then fills them from the
                    // address's own city and district.
                    onUserChangeCountry(country);
                    getCitiesAPIAndCallETA(selectedAddress.getCountry_id(), selectedAddress.getCity());
                    getAddressListsAPIS();
                    break;
                }
            }
            if (findCountry == null && !mCountries.isEmpty()) {
                selectedAddress = null;
                updateAddressField();
            }
        }

    }

    /**
     * Appends a clickable span to the buy-for-company text. The contains check compares text, so a
     * second run of initManualAddress does not add the link twice.
     */
    private void customSpanCompanyName() {
        SpannableString ss = new SpannableString(getString(R.string.clickhere));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {

                // The conversion sheet gets the user's email. Its success callback applies the
                // same visibility rule as initManualAddress to the user object held by this
                // dialog.
                ConvertBusinessAccountBottomSheet bottomSheetFragment = new ConvertBusinessAccountBottomSheet(
                        user.getEmail(),
                        new ConvertBusinessAccountBottomSheet.ConvertBusinessInterface() {
                            @Override
                            public void onSuccess() {
                                if (!user.isIs_business_account() && SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration()) {
                                    bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.VISIBLE);
                                } else {
                                    bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.GONE);
                                }
                            }
                        }
                );
                if (!bottomSheetFragment.isVisible() && !bottomSheetFragment.isAdded()) {
                    // Flushes pending transactions on the activity's fragment manager before the
                    // new sheet is shown on it.
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    bottomSheetFragment.show(getActivity().getSupportFragmentManager(), "convertBusinessAccountBottomSheet");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed colour with no underline, after the default link
                // styling has been applied.
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        };

        // The span covers the whole link text, so a tap anywhere on it opens the conversion sheet;
        // LinkMovementMethod is what makes the span react to taps.
        ss.setSpan(clickableSpan, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setMovementMethod(LinkMovementMethod.getInstance());
        if (!bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.getText().toString().contains(ss)) {
            bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.append(" ");
            bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.append(ss);
        }
    }

    TextWatcher addressTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (selectedAddress != null) {
                selectedAddress.getId();
            }
        }
    };

    /**
     * Attaches the text watcher to each address field, the info popups, and the taps that open the
     * spinner dialog. The type codes passed are 1 for country, 2 for city, 3 for district and 4
     * for state. The method ends by refilling the location fields from the saved preference.
     */
    private void initListener() {
        bind.lyMapDelivery.manualAddressLayout.countryField.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.cityField.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.districtText.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.stateField.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.streetText.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.buildingNumberText.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.buildingNameText.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.postcodeText.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.additionalPostcodeText.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.apartmentNoText.addTextChangedListener(addressTextWatcher);

        bind.lyMapDelivery.manualAddressLayout.landMarkText.addTextChangedListener(addressTextWatcher);


        // Inflates the help layout against the activity's content view without attaching it, so it
        // gets proper layout parameters; the builder then hosts it, and its close button dismisses
        // the alert.
        bind.lyMapDelivery.manualAddressLayout.buildingNumberText.setInfoListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);

                ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);

                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.buliding_number_dialog, viewGroup, false);

                ImageView closeBtn = dialogView.findViewById(R.id.close_button);

                builder.setView(dialogView);

                AlertDialog alertDialog = builder.create();

                alertDialog.show();

                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });


            }
        });

        bind.lyMapDelivery.manualAddressLayout.vatNoText.setInfoListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
                ViewGroup viewGroup = getActivity().findViewById(android.R.id.content);
                View dialogView = LayoutInflater.from(view.getContext()).inflate(R.layout.vat_no_dialog, viewGroup, false);
                ImageView closeBtn = dialogView.findViewById(R.id.close_button);

                builder.setView(dialogView);
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                closeBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Several inner views of the custom country field get the same handler, so a tap anywhere
        // on the field opens the country picker.
        bind.lyMapDelivery.manualAddressLayout.countryField.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(1);

            }
        });
        bind.lyMapDelivery.manualAddressLayout.countryField.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(1);
            }
        });

        // The city picker opens only when the field is in dropdown mode, which the city observers
        // turn on when they receive a non-empty list; otherwise the field takes typed text.
        bind.lyMapDelivery.manualAddressLayout.cityField.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bind.lyMapDelivery.manualAddressLayout.cityField.isDropDown())
                    showSpinnerDialog(2);

            }
        });
        bind.lyMapDelivery.manualAddressLayout.cityField.findViewById(R.id.lyHint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bind.lyMapDelivery.manualAddressLayout.cityField.isDropDown())
                    showSpinnerDialog(2);
            }
        });

        bind.lyMapDelivery.manualAddressLayout.cityField.findViewById(R.id.lyContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bind.lyMapDelivery.manualAddressLayout.cityField.isDropDown())
                    showSpinnerDialog(2);
            }
        });

        bind.lyMapDelivery.manualAddressLayout.cityField.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bind.lyMapDelivery.manualAddressLayout.cityField.isDropDown())
                    showSpinnerDialog(2);
            }
        });


        // With districts loaded, a tap opens the district picker. With none, the inner edit text
        // is made focusable so the district can be typed by hand.
        bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDistrictsList != null && mDistrictsList.size() > 0) {
                    showSpinnerDialog(3);
                } else {
                    bind.lyMapDelivery.manualAddressLayout.districtText.requestFocus();

                    bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.edit_text).setFocusableInTouchMode(true);


                }

            }
        });

        bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.lyContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDistrictsList != null && mDistrictsList.size() > 0) {
                    showSpinnerDialog(3);
                } else {
                    bind.lyMapDelivery.manualAddressLayout.districtText.requestFocus();
                    bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.edit_text).setFocusableInTouchMode(true);

                }

            }
        });

        bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.lyHint).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDistrictsList != null && mDistrictsList.size() > 0) {
                    showSpinnerDialog(3);
                } else {
                    bind.lyMapDelivery.manualAddressLayout.districtText.requestFocus();
                    bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.edit_text).setFocusableInTouchMode(true);

                }
            }
        });

        bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDistrictsList != null && mDistrictsList.size() > 0) {
                    showSpinnerDialog(3);
                } else {
                    bind.lyMapDelivery.manualAddressLayout.districtText.requestFocus();
                    bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.edit_text).setFocusableInTouchMode(true);


                }
            }
        });

        bind.lyMapDelivery.manualAddressLayout.stateField.findViewById(R.id.edit_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(4);

            }
        });

        bind.lyMapDelivery.manualAddressLayout.stateField.findViewById(R.id.rlContainer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerDialog(4);

            }
        });
        // With a preference, each of country, district, city and state is taken from it when valid
        // and cleared otherwise. With no preference, all four selections and their fields are
        // cleared.
        bind.lyMapDelivery.manualAddressLayout.countryField.setText(ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry) ? mSelectedCountry.toString() : "");
        bind.lyMapDelivery.manualAddressLayout.shortAddressText.setVisibility(View.GONE);
        bind.lyMapDelivery.manualAddressLayout.countryField.setError(null);
        bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setError(null);
        if (!user.isIs_business_account() && SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isEnableBusinessRegistration()) {
            bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.VISIBLE);
        } else {
            bind.lyMapDelivery.manualAddressLayout.buyingForCompanyText.setVisibility(View.GONE);
        }
        if (mShoppingPref != null) {
            if (ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(getContext()))) {
                mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
                bind.lyMapDelivery.manualAddressLayout.countryField.setText(mSelectedCountry.toString());
            } else {
                mSelectedCountry = null;
                bind.lyMapDelivery.manualAddressLayout.countryField.setText("");
            }
            if (ShoppingPreferenceHelper.checkValidDistrict(mShoppingPref.getDistrict())) {
                mSelectedDistrict = mShoppingPref.getDistrict();
                bind.lyMapDelivery.manualAddressLayout.districtText.setText(mSelectedDistrict.toString());
            } else {
                mSelectedDistrict = null;
                bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
            }
            if (ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity())) {
                mSelectedCity = mShoppingPref.getCity();
                bind.lyMapDelivery.manualAddressLayout.cityField.setText(mSelectedCity.toString());
            } else {
                mSelectedCity = null;
                bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
            }
            if (ShoppingPreferenceHelper.checkValidState(mShoppingPref.getState())) {
                mSelectedState = mShoppingPref.getState();
                bind.lyMapDelivery.manualAddressLayout.stateField.setText(mSelectedState.toString());
            } else {
                mSelectedState = null;
                bind.lyMapDelivery.manualAddressLayout.stateField.setText("");
            }

        } else {
            mSelectedCountry = null;
            mSelectedDistrict = null;
            mSelectedCity = null;
            mSelectedState = null;
            bind.lyMapDelivery.manualAddressLayout.countryField.setText("");
            bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
            bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
            bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setText("");
            bind.lyMapDelivery.manualAddressLayout.stateField.setText("");
        }
    }

    /**
     * Nothing happens without a network connection. The response configures the form for the
     * country through AddressViewModel. CityDisplayHelper then decides whether the free-text city
     * display field or the city dropdown is used, and ShoppingPreferenceHelper adjusts the city
     * and district fields to match.
     */
    private void getAddressFiled(String countryCode) {


        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getAddressFiled(countryCode).observe(MapCheckoutDialog.this, new Observer<ArrayBaseResponse<AddressFieldsModel>>() {
                @Override
                public void onChanged(ArrayBaseResponse<AddressFieldsModel> addressFieldsModelArrayBaseResponse) {
                    addressFieldModel = addressFieldsModelArrayBaseResponse;
                    addressViewModel.setAddressFields(
                            addressFieldsModelArrayBaseResponse,
                            bind.lyMapDelivery.manualAddressLayout.cityField,
                            bind.lyMapDelivery.manualAddressLayout.districtText,
                            bind.lyMapDelivery.manualAddressLayout.stateField,
                            null,
                            bind.lyMapDelivery.manualAddressLayout.streetText,
                            bind.lyMapDelivery.manualAddressLayout.postcodeText,
                            bind.lyMapDelivery.manualAddressLayout.additionalPostcodeText,
                            bind.lyMapDelivery.manualAddressLayout.buildingNumberText,
                            bind.lyMapDelivery.manualAddressLayout.buildingNameText,
                            bind.lyMapDelivery.manualAddressLayout.apartmentNoText,
                            bind.lyMapDelivery.manualAddressLayout.landMarkText,
                            bind.lyMapDelivery.manualAddressLayout.vatNoText,
                            bind.lyMapDelivery.manualAddressLayout.countryCode,
                            bind.lyMapDelivery.manualAddressLayout.phoneNumber,
                            bind.lyMapDelivery.manualAddressLayout.nationalAddressIdText,
                            bind.lyMapDelivery.manualAddressLayout.nationalIdText,
                            null, null,
                            null);
                    CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, bind.lyMapDelivery.manualAddressLayout.cityDisplayField, bind.lyMapDelivery.manualAddressLayout.cityField, false, mCities, MapCheckoutDialog.this);
                    // Uses an empty list in place of a missing response so the helper always gets
                    // a list.
                    ShoppingPreferenceHelper.getAddressTextFields(getContext(), addressFieldModel != null ? addressFieldModel.getResponse() : new ArrayList<>(), bind.lyMapDelivery.manualAddressLayout.cityField, bind.lyMapDelivery.manualAddressLayout.districtText);

                }


            });

        }
    }

    /**
     * Picks the next step from what is already loaded. With countries, cities and districts all
     * present, each is matched against the address; the first missing list is fetched instead, and
     * its observer continues the chain. fillAddressGeoCoder then writes the raw address text at
     * once, before any async match replaces it.
     */
    private void getAddressListsAPIS() {
        mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
        // When no country is stored, a fixed default Country built from these literals is used. It
        // is only assigned to the field, not saved to preferences.
        if (mSelectedCountry == null) {
            ArrayList<MLocales> locales = new ArrayList<>();
            locales.add(new MLocales("en_US", "Saudi Arabia", "Saudi Arabia", "1"));
            locales.add(new MLocales("ar_SA", "السعودية", "السعودية", "2"));

            mSelectedCountry = new Country("181", "SA", "966", "Saudi Arabia", locales);
        }
        if (selectedAddress != null) {

            if (mCountries != null && !mCountries.isEmpty()) {
                checkCountry(selectedAddress.getCountry_label(), selectedAddress.getCountry_id(), selectedAddress.getCity());
                if (mCities != null && !mCities.isEmpty()) {
                    checkCity(selectedAddress.getCity(), null, selectedAddress.getCountry_id(), false);
                    if (mDistrictsList != null && !mDistrictsList.isEmpty()) {
                        checkDistrict(selectedAddress.getDistrict(), null);
                    } else {
                        getDistricts(true, selectedAddress.getCity(), selectedAddress.getDistrict());
                    }
                } else {
                    getCitiesAPI(true, selectedAddress.getCountry_id(), selectedAddress.getCity());
                }

            } else {
                getShippingCountry(true, selectedAddress.getCountry_label(), selectedAddress.getCountry_id(), selectedAddress.getCity());
            }

        } else {
            getShippingCountry(true, "", "", "");
        }

        fillAddressGeoCoder();
    }


    /**
     * addressType tells the spinner dialog which list to show. The current lists and selections
     * are passed with it, and any exception while creating or showing the dialog is only logged.
     */
    private void showSpinnerDialog(int addressType) {
        try {

            DialogSpinnerAddress dialogSpinnerFragment = DialogSpinnerAddress.newInstance(new OnAddressSpinnerDialogListener() {
                @Override
                public void OnSelectCountry(Country mSelectedCountry) {
                    // A null country pick is ignored; otherwise onUserChangeCountry resets
                    // everything that depends on the country.
                    if (mSelectedCountry == null) return;
                    try {
                        onUserChangeCountry(mSelectedCountry);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void OnSelectState(State mSelectedState) {
                    if (mSelectedState != null) {
                        onUserChangeState(mSelectedState);
                        mListener.OnSelectStateDialog(mSelectedState);
                    }
                }

                @Override
                public void OnSelectCity(City mSelectedCity) {
                    if (mSelectedCity != null) {
                        try {
                            // Cities are compared by code. Only a different city, or the first
                            // pick, clears the district and street and loads that city's
                            // districts, so picking the same city again keeps the district.
                            if (MapCheckoutDialog.this.mSelectedCity == null || !MapCheckoutDialog.this.mSelectedCity.getCityCode().equalsIgnoreCase(mSelectedCity.getCityCode())) {
                                mDistrictsList.clear();
                                mSelectedDistrict = null;
                                bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
                                bind.lyMapDelivery.manualAddressLayout.streetText.setText("");
                                MapCheckoutDialog.this.mSelectedCity = mSelectedCity;
                                getDistricts(false, MapCheckoutDialog.this.mSelectedCity.getCityId(), "");
                            }
                            MapCheckoutDialog.this.mSelectedCity = mSelectedCity;
                            ShoppingPreferenceHelper.saveCity(getContext(), MapCheckoutDialog.this.mSelectedCity);

                            // For countries that use the city display field, the name goes there;
                            // otherwise it goes into the city dropdown field.
                            if (CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, bind.lyMapDelivery.manualAddressLayout.cityDisplayField, bind.lyMapDelivery.manualAddressLayout.cityField, false, mCities, MapCheckoutDialog.this)) {
                                CityDisplayHelper.setTextDisplay(mSelectedCity, bind.lyMapDelivery.manualAddressLayout.cityDisplayField);
                            } else {
                                bind.lyMapDelivery.manualAddressLayout.cityField.setText(mSelectedCity.toString());
                            }

                            // Stores the city in the checkout cache and saves its shipping notes,
                            // then shows those notes in the form before telling the listener.
                            CheckoutCacheManger.getInstance().setCity(MapCheckoutDialog.this.mSelectedCity);
                            CheckoutFragment.saveShippingNotes(getActivity(), mSelectedCity);
                            CheckoutFragment.showShippingNotes(bind.lyMapDelivery.manualAddressLayout.lyShippingNotes.lyShippingNotes, bind.lyMapDelivery.manualAddressLayout.lyShippingNotes.shippingNotes);

                            mListener.OnSelectCityDialog(mSelectedCity);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }


                }

                @Override
                public void OnSelectDistrict(District mSelectedDistrict) {
                    // A real district is saved and shown. A null pick focuses the district edit
                    // text and opens the keyboard for manual entry, and the listener is notified
                    // in both cases.
                    if (mSelectedDistrict != null) {
                        MapCheckoutDialog.this.mSelectedDistrict = mSelectedDistrict;
                        ShoppingPreferenceHelper.saveDistrict(getContext(), MapCheckoutDialog.this.mSelectedDistrict);
                        bind.lyMapDelivery.manualAddressLayout.districtText.setText(MapCheckoutDialog.this.mSelectedDistrict.toString());

                    } else {
                        bind.lyMapDelivery.manualAddressLayout.districtText.findViewById(R.id.edit_text).requestFocus();

                        AppConfigHelper.showSoftKeyboard(getActivity());
                    }
                    mListener.OnSelectDistrictDialog(mSelectedDistrict);


                }

                @Override
                public void SelectedPosition(int position) {

                }
            }, mCountries, mSelectedCountry, mCities, mSelectedCity, mDistrictsList, mSelectedDistrict, mStates, mSelectedState, addressType);
            dialogSpinnerFragment.show(getChildFragmentManager(), "cityDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Country change. The stored preference is cleared first, then saveCountryCache writes the new
     * country back. All dependent selections, lists and fields are emptied before the address
     * fields, states, cities and phone codes are requested, so the responses fill a clean form.
     */
    private void onUserChangeCountry(Country mSelectedCountry) {
        this.mSelectedCountry = mSelectedCountry;

        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
        saveCountryCache();
        this.mSelectedState = null;
        this.mSelectedCity = null;
        mStates.clear();
        mCities.clear();
        bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
        bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setText("");
        bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setError(null);
        bind.lyMapDelivery.manualAddressLayout.stateField.setText("");
        mDistrictsList.clear();
        this.mSelectedDistrict = null;
        bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
        bind.lyMapDelivery.manualAddressLayout.streetText.setText("");
        bind.lyMapDelivery.manualAddressLayout.countryField.setText(mSelectedCountry.toString());

        gpsCoordinates = null;
        bind.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.setText("");

        getAddressFiled(this.mSelectedCountry.getCountryCode());

        mListener.OnSelectCountryDialog(mSelectedCountry);

        getStatesAPI(mSelectedCountry.getCountryId(), "");
        getCitiesAPI(false, mSelectedCountry.getCountryId(), selectedAddress != null ? selectedAddress.getCity() : null);
        showAllowedIsdCodes(true);
    }

    /**
     * Example: if the current country is A and the user picks B, which is not a main country, A
     * stays saved as the country and B is saved as the second country. Picking a main country
     * saves it and clears the second country.
     */
    private void saveCountryCache() {
        if (ShoppingPreferenceHelper.isMainCountry(getContext(), mSelectedCountry)) {
            ShoppingPreferenceHelper.saveCountry(getContext(), mSelectedCountry);
            ShoppingPreferenceHelper.saveSecondCountry(getContext(), null);
        } else {
            ShoppingPreferenceHelper.saveCountry(getContext(), SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry());
            ShoppingPreferenceHelper.saveSecondCountry(getContext(), mSelectedCountry);
        }
    }

    /**
     * CityDisplayHelper hands back the cities that match a typed keyword. They replace mCities and
     * the city picker opens on them.
     */
    @Override
    public void onSearchCityDisplay(String keyword, @Nullable Country country, State state, ArrayList<City> citiesListByKeyword) {
        mCities = citiesListByKeyword;
        showSpinnerDialog(2);
    }

    /**
     * Only stores the city; unlike the spinner pick, it saves nothing and loads no districts.
     */
    @Override
    public void onSelectCity(City selectedCity) {
        mSelectedCity = selectedCity;
    }

    /**
     * Returns early when the country id fails isValid or when the country uses the city display
     * field; in that case no city list is fetched. isCallCityAPI also holds back the fetch for
     * state-dropdown countries until a state is chosen.
     */
    private void getCitiesAPI(boolean isShow, String countryId, String cname) {
        try {
            if (!AppConfigHelper.isValid(countryId)) {
                return;
            }
            if (CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, bind.lyMapDelivery.manualAddressLayout.cityDisplayField, bind.lyMapDelivery.manualAddressLayout.cityField, true, mCities, MapCheckoutDialog.this)) {
                return;
            }

            if (isCallCityAPI()) {
                masterDataViewModel.getCitiesList(getCityAPIBodyRequest())
                        .observe(MapCheckoutDialog.this, new Observer<ArrayBaseResponse<City>>() {
                            @Override
                            public void onChanged(ArrayBaseResponse<City> cities) {
                                // The isAdded check keeps a late response from touching the
                                // views.
                                if (!isAdded()) {
                                    return;
                                }
                                if (cities != null && cities.getResponse() != null) {
                                    mCities = cities.getResponse();
                                    bind.lyMapDelivery.manualAddressLayout.cityField.showDropDown(!mCities.isEmpty());

                                } else {
                                    bind.lyMapDelivery.manualAddressLayout.cityField.showDropDown(false);

                                }
                                // The received list is also stored in shared preferences before
                                // any matching is done.
                                SharedPreferencesManger.getInstance(getActivity()).setSharedCities(mCities);
                                String cityName = cname;
                                // Example: with no city name passed and a valid saved city, the
                                // saved city is selected and its name is used for matching below.
                                if(mShoppingPref!=null && !AppConfigHelper.isValid(cityName) && ShoppingPreferenceHelper.checkValidCity(mShoppingPref.getCity()) ){
                                    mSelectedCity=mShoppingPref.getCity();
                                    cityName=mShoppingPref.getCity().toString();
                                }


                                // isShow matches the name against the new list, and checkCity
                                // loads districts on a match. Otherwise districts load only for
                                // the city already selected.
                                if (isShow) {
                                    checkCity(cityName, null, countryId, true);
                                } else {
                                    if (mSelectedCity != null) {
                                        getDistricts(false, mSelectedCity.getCityId(), "");

                                    }
                                }
                                // With exactly one city and a city selected, the current
                                // selection is stored as the shared city and its districts load.
                                // Otherwise the item-click listener is installed.
                                if (mCities != null && mCities.size() == 1 && mSelectedCity != null) {
                                    SharedPreferencesManger.getInstance(getActivity()).setSharedCity(mSelectedCity);
                                    getDistricts(false, mSelectedCity.getCityId(), "");

                                    CheckoutFragment.saveShippingNotes(getActivity(), mSelectedCity);


                                } else {
                                    CheckoutFragment.saveShippingNotes(getActivity(), mSelectedCity);

                                    // Handles a pick from the city dropdown. The same reset as the
                                    // spinner path runs: districts, GPS text, district and street
                                    // are cleared before the new city is saved and its districts
                                    // requested.
                                    bind.lyMapDelivery.manualAddressLayout.cityField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                            try {
                                                City mSelectedCity = (City) parent.getItemAtPosition(position);
                                                if (mSelectedCity != null) {
                                                    mDistrictsList.clear();
                                                    gpsCoordinates = null;
                                                    bind.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.setText("");
                                                    mSelectedDistrict = null;
                                                    bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
                                                    bind.lyMapDelivery.manualAddressLayout.streetText.setText("");
                                                    MapCheckoutDialog.this.mSelectedCity = mSelectedCity;
                                                    ShoppingPreferenceHelper.saveCity(getContext(), MapCheckoutDialog.this.mSelectedCity);
                                                    getDistricts(false, MapCheckoutDialog.this.mSelectedCity.getCityId(), "");

                                                    CheckoutCacheManger.getInstance().setCity(MapCheckoutDialog.this.mSelectedCity);
                                                    CheckoutFragment.saveShippingNotes(getActivity(), MapCheckoutDialog.this.mSelectedCity);
                                                }
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                            }
                                        }
                                    });
                                }
                                // Finally the city and district fields show whatever is selected
                                // now, or empty text.
                                bind.lyMapDelivery.manualAddressLayout.cityField.setText(mSelectedCity != null ? mSelectedCity.toString() : "");
                                bind.lyMapDelivery.manualAddressLayout.districtText.setText(mSelectedDistrict != null ? mSelectedDistrict.toString() : "");


                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refills mDistrictsList in place. The dropdown is enabled only for a non-empty result, and
     * with isShow the name is matched once there is at least one district. A null response turns
     * the dropdown off.
     */
    private void getDistricts(boolean isShow, String cityId, String districtName) {
        masterDataViewModel.getDistrictsList(cityId)
                .observe(MapCheckoutDialog.this, new Observer<ArrayBaseResponse<District>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<District> districts) {
                        if (!isAdded()) {
                            return;
                        }
                        if (districts != null) {
                            try {
                                mDistrictsList.clear();
                                mDistrictsList.addAll(districts.getResponse());
                                if (isShow && !mDistrictsList.isEmpty())
                                    checkDistrict(districtName, cityId);
                                bind.lyMapDelivery.manualAddressLayout.districtText.showDropDown(!districts.getResponse().isEmpty());
                                mListener.onLoadDistrictDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            bind.lyMapDelivery.manualAddressLayout.districtText.showDropDown(false);
                        }

                    }
                });
    }

    /**
     * Stores the state list for the country. A state can be preselected by comparing statedId with
     * the text form of each state's id; for example "12" matches a state whose id is 12. Every
     * shown caller passes an empty statedId.
     */
    private void getStatesAPI(String countryId, String statedId) {
        try {
            if (!AppConfigHelper.isValid(countryId)) {
                return;
            }

            masterDataViewModel.getStatesList(countryId)
                    .observe(MapCheckoutDialog.this, new Observer<ArrayBaseResponse<State>>() {
                        @Override
                        public void onChanged(ArrayBaseResponse<State> stateArrayBaseResponse) {
                            if (!isAdded()) {
                                return;
                            }
                            if (stateArrayBaseResponse != null && stateArrayBaseResponse.getResponse() != null) {
                                mStates = stateArrayBaseResponse.getResponse();
                            }
                            if (AppConfigHelper.isValid(statedId)) {
                                for (State state : mStates) {
                                    // On a match the state is saved, the preference reloaded, and
                                    // cities fetched using the selected address's city label, so
                                    // this branch needs selectedAddress to be set.
                                    if (statedId.equals(String.valueOf(state.getState_id()))) {
                                        mSelectedState = state;
                                        ShoppingPreferenceHelper.saveState(getContext(), state);
                                        mShoppingPref = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                                        getCitiesAPIAndCallETA(mSelectedCountry.getCountryId(), selectedAddress.getCity_label());
                                        break;
                                    }
                                }

                            }

                            // A dropdown pick of a different state clears mStates and selects the
                            // new state. This path saves nothing and does not reload cities.
                            bind.lyMapDelivery.manualAddressLayout.stateField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    try {
                                        State mSelectedState = (State) parent.getItemAtPosition(position);

                                        if (mSelectedState != null) {
                                            if (MapCheckoutDialog.this.mSelectedState == null || MapCheckoutDialog.this.mSelectedState.getState_id() != mSelectedState.getState_id()) {


                                                mStates.clear();
                                                MapCheckoutDialog.this.mSelectedState = mSelectedState;

                                            }


                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            // Shows the selected state's name, or empty text when none is
                            // selected.
                            bind.lyMapDelivery.manualAddressLayout.stateField.setText(mSelectedState != null ? mSelectedState.toString() : "");

                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same gates as getCitiesAPI, but always matches cityName in the new list and then
     * loads districts through getDistrictsAPIAndCallETA, which also saves the matched city and
     * district.
     */
    private void getCitiesAPIAndCallETA(String country_id, String cityName) {
        try {
            if (!AppConfigHelper.isValid(country_id)) {
                return;
            }

            if (CityDisplayHelper.showORHideCityDisplayTextField(getActivity(), mSelectedCountry, mSelectedState, bind.lyMapDelivery.manualAddressLayout.cityDisplayField, bind.lyMapDelivery.manualAddressLayout.cityField, true, mCities, MapCheckoutDialog.this)) {
                return;
            }
            if (isCallCityAPI()) {
                masterDataViewModel.getCitiesList(getCityAPIBodyRequest())
                        .observe(MapCheckoutDialog.this, new Observer<ArrayBaseResponse<City>>() {
                            @Override
                            public void onChanged(ArrayBaseResponse<City> cities) {
                                if (!isAdded()) {
                                    return;
                                }
                                if (cities != null && cities.getResponse() != null) {
                                    mCities = cities.getResponse();

                                    if (mCities.isEmpty()) {
                                        bind.lyMapDelivery.manualAddressLayout.cityField.showDropDown(false);

                                    } else {
                                        bind.lyMapDelivery.manualAddressLayout.cityField.showDropDown(true);
                                        checkCity(cityName, null, country_id, true);
                                        // When an address exists, its district code is the name to
                                        // match in the district list.
                                        if (mSelectedCity != null && selectedAddress != null) {
                                            getDistrictsAPIAndCallETA(mSelectedCity.getCityId(), selectedAddress.getDistrict());
                                        } else if (mSelectedCity != null) {
                                            getDistrictsAPIAndCallETA(mSelectedCity.getCityId(), selectedAddress.getLocation_label());
                                        }

                                    }


                                } else {
                                    bind.lyMapDelivery.manualAddressLayout.cityField.showDropDown(false);

                                }


                            }
                        });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * mSelectedDistrict is cleared before matching so an old district cannot remain selected.
     * After matching, the city and district (possibly null) are saved, and country and city are
     * read back from the helper, so the fields end up equal to what was stored.
     */
    private void getDistrictsAPIAndCallETA(String cityId, String districtName) {
        masterDataViewModel.getDistrictsList(cityId)
                .observe(MapCheckoutDialog.this, new Observer<ArrayBaseResponse<District>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<District> districts) {
                        if (!isAdded()) {
                            return;
                        }
                        if (districts != null) {
                            try {
                                mDistrictsList.clear();
                                mDistrictsList.addAll(districts.getResponse());
                                mSelectedDistrict = null;
                                bind.lyMapDelivery.manualAddressLayout.districtText.showDropDown(!districts.getResponse().isEmpty());
                                checkDistrict(districtName, cityId);
                                ShoppingPreferenceHelper.saveCity(getContext(), mSelectedCity);
                                ShoppingPreferenceHelper.saveDistrict(getContext(), mSelectedDistrict);
                                mShoppingPref = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                                mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
                                mSelectedCity = ShoppingPreferenceHelper.getUsedCity(getContext());
                                mListener.onLoadDistrictDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else {
                            bind.lyMapDelivery.manualAddressLayout.districtText.showDropDown(false);
                        }

                    }
                });

    }

    /**
     * Country codes are compared with country_id ignoring case, so callers pass a country code
     * there. A match loads address fields, cities (matched against cityName) and states; with no
     * match and nothing selected, the raw name is shown. getShippingCountry calls back here only
     * with a non-empty list, so the two cannot loop.
     */
    private void checkCountry(String Cname, String country_id, String cityName) {
        if (mCountries != null && mCountries.size() > 0) {

            for (Country country : mCountries) {
                if (country.getCountryCode().equalsIgnoreCase(country_id)) {
                    mSelectedCountry = country;
                    getAddressFiled(mSelectedCountry.getCountryCode());
                    bind.lyMapDelivery.manualAddressLayout.countryField.setText(country.toString());
                    getCitiesAPI(true, mSelectedCountry.getCountryId(), cityName);
                    getStatesAPI(mSelectedCountry.getCountryId(), "");

                    return;

                }
            }
            if (mSelectedCountry == null) {
                bind.lyMapDelivery.manualAddressLayout.countryField.setText(Cname);

            }

        } else {
            getShippingCountry(true, Cname, country_id, cityName);

        }
    }

    /**
     * Tries to select the city named cname, looking only at locales that match the app locale. The
     * first city whose locale name equals cname (ignoring case) or is contained in cname wins.
     * Otherwise the comma-separated map_name entries are compared for equality. Example: with name
     * "Alpha" and map_name "Alpha,Alfa", both "Alfa" and "Greater Alpha" select that city.
     */
    private void checkCity(String cname, String city_id, String country_id, boolean isCheck) {
        if (mCities != null && mCities.size() > 0) {
            try {
                String local = SharedPreferencesManger.getInstance(getActivity()).getLocal();
                // Cleared first so a failed search leaves no city selected; a match loads the
                // city's districts using the address's district, if any.
                mSelectedCity = null;
                for (City city : mCities) {
                    if (city.getLocales().size() > 0) {
                        for (int i = 0; i < city.getLocales().size(); i++) {
                            if (city.getLocales().get(i).getLocale().equalsIgnoreCase(local)) {
                                if (city.getLocales().get(i).getName().equalsIgnoreCase(cname) || cname.contains(city.getLocales().get(i).getName())) {
                                    mSelectedCity = city;
                                    bind.lyMapDelivery.manualAddressLayout.cityField.setText(city.toString());
                                    getDistricts(true, mSelectedCity.getCityId(), selectedAddress != null ? selectedAddress.getDistrict() : "");
                                    return;
                                } else {
                                    String cities_name = city.getLocales().get(i).getMap_name();
                                    String[] city_names = cities_name.split(",");
                                    for (String name : city_names) {
                                        if (name.equalsIgnoreCase(cname)) {
                                            mSelectedCity = city;
                                            bind.lyMapDelivery.manualAddressLayout.cityField.setText(city.toString());
                                            getDistricts(true, mSelectedCity.getCityId(), selectedAddress != null ? selectedAddress.getDistrict() : "");
                                            return;
                                        }
                                    }
                                    if (mSelectedCity == null) {
                                        bind.lyMapDelivery.manualAddressLayout.cityField.setText("");

                                    }

                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // With no cities loaded, isCheck false fetches cities and states for the country,
            // passing city_id as the name to match. isCheck true, used by the city observers, only
            // clears the field.
            if (!isCheck) {
                getCitiesAPI(true, country_id, city_id);
                getStatesAPI(country_id, "");
            } else {
                bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
            }

        }

    }

    /**
     * Tries to select the district named districtName in the app's locale. The tests, in order:
     * the locale name equals it or contains it; its code equals the address's district; a blank
     * name, which ends the search only if a district is already selected; or an exact map_name
     * entry. A null name returns at once.
     */
    private void checkDistrict(String districtName, String cityId) {
        if (districtName == null) return;
        // The watcher clears the GPS coordinates whenever the district text changes later. It is
        // attached after the match sets the text, so the match itself does not clear them.
        TextWatcher mGPSWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                bind.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.setText("");

            }
        };
        if (mDistrictsList != null && mDistrictsList.size() > 0) {
            String local = SharedPreferencesManger.getInstance(getActivity()).getLocal();
            for (District district : mDistrictsList) {
                if (district.getLocales().size() > 0) {
                    for (int i = 0; i < district.getLocales().size(); i++) {
                        if (district.getLocales().get(i).getLocale().equalsIgnoreCase(local)) {
                            // The contains test runs the opposite way to checkCity. Example:
                            // "North" selects a district named "North Hills", because the district
                            // name contains the given text.
                            if (district.getLocales().get(i).getName().equalsIgnoreCase(districtName) || district.getLocales().get(i).getName().contains(districtName)) {
                                mSelectedDistrict = district;
                                bind.lyMapDelivery.manualAddressLayout.districtText.setText(district.toString());
                                bind.lyMapDelivery.manualAddressLayout.districtText.addTextChangedListener(mGPSWatcher);
                                return;
                            } else if (selectedAddress != null && AppConfigHelper.isValid(districtName) && district.getDistrictCode().equalsIgnoreCase(selectedAddress.getDistrict())) {
                                mSelectedDistrict = district;
                                bind.lyMapDelivery.manualAddressLayout.districtText.setText(district.toString());
                                bind.lyMapDelivery.manualAddressLayout.districtText.addTextChangedListener(mGPSWatcher);
                                return;
                            } else if (!AppConfigHelper.isValid(districtName)) {
                                if (mSelectedDistrict != null) {
                                    bind.lyMapDelivery.manualAddressLayout.districtText.setText(district.toString());
                                    bind.lyMapDelivery.manualAddressLayout.districtText.addTextChangedListener(mGPSWatcher);
                                    return;
                                }

                            } else {
                                String districted_name = district.getLocales().get(i).getMap_name();
                                String[] district_names = districted_name.split(",");
                                for (String name : district_names) {
                                    if (name.equalsIgnoreCase(districtName)) {
                                        mSelectedDistrict = district;
                                        bind.lyMapDelivery.manualAddressLayout.districtText.setText(district.toString());
                                        bind.lyMapDelivery.manualAddressLayout.districtText.addTextChangedListener(mGPSWatcher);
                                        return;
                                    } else {
                                        mSelectedDistrict = null;
                                    }
                                }

                            }
                        }

                    }
                }

            }
            // With no match the field is emptied, and the watcher is attached in this case too.
            if (mSelectedDistrict == null) {
                bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
            }

            bind.lyMapDelivery.manualAddressLayout.districtText.addTextChangedListener(mGPSWatcher);
        } else {
            // With no districts loaded, they are fetched with isShow true, and the observer calls
            // back here only when the list is non-empty.
            getDistricts(true, cityId, districtName);

        }

    }


    /**
     * Copies the address's raw strings into the form immediately; null parts leave their fields
     * untouched. Whenever custom attributes exist, the short-address field is shown read-only,
     * with its value or with empty text.
     */
    private void fillAddressGeoCoder() {
        if (selectedAddress != null) {
            if (selectedAddress.getCountry() != null) {
                bind.lyMapDelivery.manualAddressLayout.countryField.setText(selectedAddress.getCountry());
            }
            if (selectedAddress.getCity() != null) {
                bind.lyMapDelivery.manualAddressLayout.cityField.setText(selectedAddress.getCity());
            }

            if (selectedAddress.getDistrict() != null) {
                bind.lyMapDelivery.manualAddressLayout.districtText.setText(selectedAddress.getDistrict());
            }
            if (selectedAddress.getStreet1() != null) {
                bind.lyMapDelivery.manualAddressLayout.streetText.setText(selectedAddress.getStreet1());
            }
            if (selectedAddress.getPostcode() != null) {
                bind.lyMapDelivery.manualAddressLayout.postcodeText.setText(selectedAddress.getPostcode());
            }

            if (selectedAddress.getCustom_attributes() != null) {
                if (selectedAddress.getCustom_attributes().getBuilding_no() != null) {
                    bind.lyMapDelivery.manualAddressLayout.buildingNumberText.setText(selectedAddress.getCustom_attributes().getBuilding_no());
                }
                if (selectedAddress.getCustom_attributes().getShort_addr() != null) {
                    bind.lyMapDelivery.manualAddressLayout.shortAddressText.setVisibility(View.VISIBLE);
                    bind.lyMapDelivery.manualAddressLayout.shortAddressText.setFocusable(false);
                    bind.lyMapDelivery.manualAddressLayout.shortAddressText.setEnable(false);
                    bind.lyMapDelivery.manualAddressLayout.shortAddressText.setText(selectedAddress.getCustom_attributes().getShort_addr());

                } else {
                    if (!AppConfigHelper.isValid(selectedAddress.getCustom_attributes().getShort_addr())) {
                        bind.lyMapDelivery.manualAddressLayout.shortAddressText.setVisibility(View.VISIBLE);
                        bind.lyMapDelivery.manualAddressLayout.shortAddressText.setFocusable(false);
                        bind.lyMapDelivery.manualAddressLayout.shortAddressText.setEnable(false);
                        bind.lyMapDelivery.manualAddressLayout.shortAddressText.setText("");
                    }
                }
            }
        }
    }

    /**
     * Nothing happens without a network connection. The response must be an ArrayList because of
     * the cast, and an empty or null list is ignored. isShow matches the given name, id and city;
     * otherwise cities and states load for the current country. Phone codes are refreshed in both
     * cases.
     */
    private void getShippingCountry(boolean isShow, String name, String country_id, String cityName) {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getShippingCountry().observe(MapCheckoutDialog.this, new Observer<List<Country>>() {
                @Override
                public void onChanged(List<Country> countries) {
                    if (!isAdded()) {
                        return;
                    }
                    mCountries = (ArrayList<Country>) countries;
                    if (mCountries != null && mCountries.size() > 0) {
                        CheckoutCacheManger.getInstance().setShippingCountries(mCountries);

                        if (isShow) {
                            checkCountry(name, country_id, cityName);
                        } else {
                            if (mSelectedCountry != null) {
                                getCitiesAPI(mSelectedCity != null, mSelectedCountry.getCountryId(), mSelectedCity != null ? mSelectedCity.toString() : "");
                                getStatesAPI(mSelectedCountry.getCountryId(), "");
                            }
                        }

                        getAllowedPhonesCodes(mCountries, mSelectedCountry, false);
                    }


                }
            });
        }
    }

    /**
     * Builds the phone codes from the cached list of all countries when it is loaded; otherwise it
     * fetches the list, and the response builds them.
     */
    private void showAllowedIsdCodes(boolean fromChanged) {
        bind.lyMapDelivery.manualAddressLayout.countryCode.setFocus();
        if (!allCountries.isEmpty()) {
            getAllowedPhonesCodes(allCountries, mSelectedCountry, fromChanged);
            return;
        }
        callAllCountriesAPI("");
    }


    /**
     * allowed_isd_codes is read as comma-separated country codes with spaces removed; for example
     * "AA, BB" yields AA and BB. Items follow the order of the countries list, not the order in
     * the string. With no matches the phone fields are left as they are.
     */
    private void getAllowedPhonesCodes(ArrayList<Country> countries, Country mSelectedCountry, boolean isFromChange) {
        ArrayList<CountryIsdCodeItem> allowed_isd_phones_codes = new ArrayList<>();
        boolean isSelected = false;
        if (ShoppingPreferenceHelper.checkValidCountry(mSelectedCountry) && AppConfigHelper.isValid(mSelectedCountry.getAllowed_isd_codes())) {
            String[] allowed_isd_codes = mSelectedCountry.getAllowed_isd_codes().split(",");
            if (countries != null && !countries.isEmpty()) {
                for (Country country : countries) {
                    for (String code : allowed_isd_codes) {
                        if (country.getCountryCode().equalsIgnoreCase(code.replace(" ", ""))) {
                            allowed_isd_phones_codes.add(new CountryIsdCodeItem(country.getCountryCode(), country.getPhoneCode(), country.toString()));
                        }
                    }
                }
            }

        }

        if (!allowed_isd_phones_codes.isEmpty()) {
            ArrayAdapter<CountryIsdCodeItem> itemArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, allowed_isd_phones_codes);
            bind.lyMapDelivery.manualAddressLayout.countryCode.setAdapter(itemArrayAdapter);

            bind.lyMapDelivery.manualAddressLayout.countryCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        CountryIsdCodeItem isdCodeItem = (CountryIsdCodeItem) parent.getItemAtPosition(position);
                        if (isdCodeItem != null) {
                            bind.lyMapDelivery.manualAddressLayout.countryCode.setText(isdCodeItem.getIsdCode());
                            bind.lyMapDelivery.manualAddressLayout.phoneNumber.setText("");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
            // For an initial fill, the first code equal to the user's country code is chosen, else
            // one containing the guest's code, testing each item for both in turn. After a country
            // change, the selected country's own entry is chosen, and it counts as selected only
            // when its phone code equals the user's country code.
            for (int i = 0; i < allowed_isd_phones_codes.size(); i++) {
                if (!isFromChange) {
                    if (user != null && allowed_isd_phones_codes.get(i).getIsdCode().equalsIgnoreCase(user.getCountryCode())) {
                        isSelected = true;
                        bind.lyMapDelivery.manualAddressLayout.countryCode.setText(allowed_isd_phones_codes.get(i).getIsdCode());
                        break;
                    } else if (guest != null && allowed_isd_phones_codes.get(i).getIsdCode().contains(guest.getCountryCode())) {
                        isSelected = true;
                        bind.lyMapDelivery.manualAddressLayout.countryCode.setText(allowed_isd_phones_codes.get(i).getIsdCode());
                        break;
                    }
                } else {
                    if (allowed_isd_phones_codes.get(i).getCountryCode().equalsIgnoreCase(mSelectedCountry.getCountryCode())) {
                        if (user != null && mSelectedCountry.getPhoneCode().equalsIgnoreCase(user.getCountryCode())) {
                            isSelected = true;
                        }
                        bind.lyMapDelivery.manualAddressLayout.countryCode.setText(allowed_isd_phones_codes.get(i).getIsdCode());
                        break;
                    }
                }
            }
            // With a selected code, a user's mobile number is filled in. Otherwise both fields are
            // cleared, but a logged-in user with a valid mobile still gets their own number and
            // country code.
            if (isSelected) {
                if (user != null) {
                    bind.lyMapDelivery.manualAddressLayout.phoneNumber.setText(user.getMobile_number());

                }
            } else {

                bind.lyMapDelivery.manualAddressLayout.countryCode.setText("");
                bind.lyMapDelivery.manualAddressLayout.phoneNumber.setText("");

                if (SharedPreferencesManger.getInstance(getContext()).isLogin() && user != null && AppConfigHelper.isValid(user.getMobile_number()) ) {
                    bind.lyMapDelivery.manualAddressLayout.phoneNumber.setText(user.getMobile_number());
                    bind.lyMapDelivery.manualAddressLayout.countryCode.setText(user.getCountryCode());
                }
            }
            // When nobody is logged in, a selected code takes the cached guest mobile, as long as
            // a guest was given; otherwise both phone fields are cleared.
            if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                if (isSelected) {
                    if (guest != null) {
                        bind.lyMapDelivery.manualAddressLayout.phoneNumber.setText(CheckoutCacheManger.getInstance().getGustMobile());
                    }
                } else {

                    bind.lyMapDelivery.manualAddressLayout.countryCode.setText("");
                    bind.lyMapDelivery.manualAddressLayout.phoneNumber.setText("");
                }

            }

        }


    }

    /**
     * State change. Like a country change, but the country stays: city and district data are
     * cleared and cities reload for the new state. mSelectedCountry must be set because its code
     * and id are read here.
     */
    private void onUserChangeState(State mSelectedState) {
        this.mSelectedState = mSelectedState;
        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(null);
        saveCountryCache();
        ShoppingPreferenceHelper.saveState(getContext(), this.mSelectedState);
        mCities.clear();
        this.mSelectedCity = null;
        bind.lyMapDelivery.manualAddressLayout.cityField.setText("");
        bind.lyMapDelivery.manualAddressLayout.cityDisplayField.setText("");
        bind.lyMapDelivery.manualAddressLayout.stateField.setText("");
        mDistrictsList.clear();
        this.mSelectedDistrict = null;
        bind.lyMapDelivery.manualAddressLayout.districtText.setText("");
        bind.lyMapDelivery.manualAddressLayout.streetText.setText("");
        bind.lyMapDelivery.manualAddressLayout.stateField.setText(mSelectedState.toString());

        gpsCoordinates = null;
        bind.lyMapDelivery.manualAddressLayout.gpsCoordinatesText.setText("");

        getAddressFiled(mSelectedCountry.getCountryCode());
        getCitiesAPI(false, mSelectedCountry.getCountryId(), null);

        mListener.OnSelectStateDialog(mSelectedState);
    }

    /**
     * With a country_code that passes isValid, the matching country becomes the stored current
     * country and the selected country, and its address fields load. The phone codes are then
     * rebuilt, treated as a change only when such a code was given.
     */
    private void callAllCountriesAPI(String country_code) {
        masterDataViewModel.getCountries().observe(MapCheckoutDialog.this, new Observer<ArrayBaseResponse<Country>>() {
            @Override
            public void onChanged(ArrayBaseResponse<Country> countryArrayBaseResponse) {
                if (countryArrayBaseResponse != null && !countryArrayBaseResponse.getResponse().isEmpty()) {
                    allCountries = countryArrayBaseResponse.getResponse();
                    if (AppConfigHelper.isValid(country_code)) {
                        for (Country allCountry : countryArrayBaseResponse.getResponse()) {
                            if (allCountry.getCountryCode().equalsIgnoreCase(country_code)) {
                                SharedPreferencesManger.getInstance(getActivity()).setCurrentCountry(allCountry);
                                mSelectedCountry = allCountry;
                                getAddressFiled(mSelectedCountry.getCountryCode());
                                break;
                            }
                        }
                    }

                    getAllowedPhonesCodes(allCountries, mSelectedCountry, AppConfigHelper.isValid(country_code));
                }
            }
        });
    }

    /**
     * The city list is fetched unless the country uses the "state-dropdown" display (ignoring
     * case) and no valid state is chosen. Example: such a country with no state gives false; a
     * null country or any other display value gives true.
     */
    private boolean isCallCityAPI() {
        return mSelectedCountry == null || !AppConfigHelper.isValid(mSelectedCountry.getCity_display()) || !mSelectedCountry.getCity_display().equalsIgnoreCase("state-dropdown")  || ShoppingPreferenceHelper.checkValidState(mSelectedState);

    }

    private HashMap<String, Object> getCityAPIBodyRequest() {
        // The state goes into the request only for a "state-dropdown" country with a valid state;
        // otherwise null is passed in its place. mSelectedCountry must be set; a missing
        // city_display counts as not "state-dropdown". Both callers run it inside a try block.
        return MasterDataViewModel.getAllCitiesBodyRequest(mSelectedCountry, "state-dropdown".equalsIgnoreCase(mSelectedCountry.getCity_display()) && ShoppingPreferenceHelper.checkValidState(mSelectedState)   ? mSelectedState : null, null);

    }

    /**
     * mSelectedCountry must be set because its code is passed. The city display field is passed
     * only while visible and null otherwise. On success with the form showing, the preference is
     * saved before the address is built, so updateAddressField reads the country just saved; the
     * listener then gets the address and the dialog closes.
     */
    private void validateAddressField() {
        boolean isValidAddressField = addressViewModel.checkAddressFields(
                addressFieldModel,
                mCountries,
                mCities,
                mDistrictsList,
                mStates,
                mSelectedCountry.getCountryCode(),
                bind.lyMapDelivery.scroll,
                bind.lyMapDelivery.manualAddressLayout.countryField,
                bind.lyMapDelivery.manualAddressLayout.cityField,
                bind.lyMapDelivery.manualAddressLayout.districtText,
                bind.lyMapDelivery.manualAddressLayout.stateField,
                null,
                bind.lyMapDelivery.manualAddressLayout.streetText,
                bind.lyMapDelivery.manualAddressLayout.postcodeText,
                bind.lyMapDelivery.manualAddressLayout.additionalPostcodeText,
                bind.lyMapDelivery.manualAddressLayout.buildingNumberText,
                bind.lyMapDelivery.manualAddressLayout.buildingNameText,
                bind.lyMapDelivery.manualAddressLayout.apartmentNoText,
                bind.lyMapDelivery.manualAddressLayout.landMarkText,
                bind.lyMapDelivery.manualAddressLayout.vatNoText,
                bind.lyMapDelivery.manualAddressLayout.countryCode,
                bind.lyMapDelivery.manualAddressLayout.phoneNumber,
                bind.lyMapDelivery.manualAddressLayout.nationalAddressIdText,
                bind.lyMapDelivery.manualAddressLayout.nationalIdText,
                null, null,
                bind.lyMapDelivery.manualAddressLayout.cityDisplayField.getVisibility() == View.VISIBLE ? bind.lyMapDelivery.manualAddressLayout.cityDisplayField : null,
                getActivity()
        );
        if (isValidAddressField && bind.lyMapDelivery.lyContainer.getVisibility() == View.VISIBLE) {
            updatePreferences();
            updateAddressField();
            mListener.onChooseDelivery(selectedAddress);
            mListener.onConfirmSaveAddress(selectedAddress, bind, MapCheckoutDialog.this);
            dismiss();
        }


    }

    /**
     * Copies the form into selectedAddress, creating it if needed. Nothing is written when the
     * fragment is detached or the binding is gone. The street and the building, unit, landmark,
     * VAT, national-id and ISD values are written only when custom attributes exist.
     */
    private void updateAddressField() {
        if (selectedAddress == null) {
            selectedAddress = new AddressResponse.AddressModel();
        }
        if (isAdded() && bind != null) {
            selectedAddress.setPostcode(bind.lyMapDelivery.manualAddressLayout.postcodeText.getText());
            selectedAddress.setAdditional_postcode(bind.lyMapDelivery.manualAddressLayout.additionalPostcodeText.getText());
            if (selectedAddress.getCustom_attributes() != null) {
                selectedAddress.getCustom_attributes().setVat_no(bind.lyMapDelivery.manualAddressLayout.vatNoText.getText());
                selectedAddress.getCustom_attributes().setNational_id(bind.lyMapDelivery.manualAddressLayout.nationalIdText.getText());
                selectedAddress.getCustom_attributes().setNational_address_id(bind.lyMapDelivery.manualAddressLayout.nationalAddressIdText.getText());
                selectedAddress.getCustom_attributes().setBuilding_no(bind.lyMapDelivery.manualAddressLayout.buildingNumberText.getText());
                selectedAddress.setStreet1(bind.lyMapDelivery.manualAddressLayout.streetText.getText());
                selectedAddress.getCustom_attributes().setUnit_name(bind.lyMapDelivery.manualAddressLayout.buildingNameText.getText());
                selectedAddress.getCustom_attributes().setLandmark(bind.lyMapDelivery.manualAddressLayout.landMarkText.getText());
                selectedAddress.getCustom_attributes().setUnit_no(bind.lyMapDelivery.manualAddressLayout.apartmentNoText.getText());
                selectedAddress.getCustom_attributes().setIsd_code(bind.lyMapDelivery.manualAddressLayout.countryCode.getText());
            }
            selectedAddress.setLocation_label(bind.lyMapDelivery.manualAddressLayout.districtText.getText());
            // City is stored as the selected city's display text or the typed text, and district
            // as the selected district's code or the typed text, so typed entries still reach the
            // address.
            selectedAddress.setCity(mSelectedCity != null ? mSelectedCity.toString() : (bind.lyMapDelivery.manualAddressLayout.cityField.getText()));
            selectedAddress.setCity_label(bind.lyMapDelivery.manualAddressLayout.cityField.getText());
            selectedAddress.setDistrict(mSelectedDistrict != null ? mSelectedDistrict.getDistrictCode() : (bind.lyMapDelivery.manualAddressLayout.districtText.getText()));
            // Every call resets the id to 0 and the selected flag to false, whatever the address
            // held before.
            selectedAddress.setId(0);
            selectedAddress.setTelephone(bind.lyMapDelivery.manualAddressLayout.phoneNumber.getText());
            selectedAddress.setSelected(false);
            selectedAddress.setCountry(bind.lyMapDelivery.manualAddressLayout.countryField.getText());
            selectedAddress.setCountry_label(bind.lyMapDelivery.manualAddressLayout.countryField.getText());
            // country_id comes from the helper's stored country, not from the country field, and
            // is left as it was when that country fails the validity check.
            if (ShoppingPreferenceHelper.checkValidCountry(ShoppingPreferenceHelper.getUsedCountry(getContext()))) {
                mSelectedCountry = ShoppingPreferenceHelper.getUsedCountry(getContext());
                selectedAddress.setCountry_id(mSelectedCountry.getCountryId());
            }
            if (mSelectedState != null) {
                selectedAddress.setState_id(String.valueOf(mSelectedState.getState_id()));
            }

        }

    }


    /**
     * saveCountryCache runs first so the reloaded preference contains the country entries. City,
     * state, district and showroom are then overwritten with the current fields, nulls included,
     * and the result is stored.
     */
    private void updatePreferences() {
        saveCountryCache();
        mShoppingPref= ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        if(mShoppingPref==null) {
            mShoppingPref = new ShoppingPreference();
        }
        mShoppingPref.setCity(mSelectedCity);
        mShoppingPref.setState(mSelectedState);
        mShoppingPref.setDistrict(mSelectedDistrict);
        mShoppingPref.setShowRoom(selectedShowroom);
        SharedPreferencesManger.getInstance(getContext()).setShoppingPreference(mShoppingPref);

    }

    /**
     * These OnShoppingPreferenceListener callbacks have empty bodies, so those events change
     * nothing in this dialog.
     */
    @Override
    public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {

    }

    @Override
    public void onEmptyDistrictShoppingPreference() {

    }

    @Override
    public void OnSelectCountryShoppingPreference(Country country) {

    }

    @Override
    public void onCityList(ArrayList<City> cities) {

    }

    @Override
    public void OnSelectDistrictShoppingPreference(District district) {

    }

    @Override
    public void onSelectCityShoppingPreference(City city) {

    }

    @Override
    public void onSelectStateShoppingPreference(State state) {

    }
}
