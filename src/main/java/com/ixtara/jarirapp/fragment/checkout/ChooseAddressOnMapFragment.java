/*
 * Lets the user pick a delivery point on a map, by tapping, by their device location or by a text
 * search, and turns that point into an address model for checkout. A tap or search result goes to
 * showResultOnGoogleMap and verifyAddress. getCountryName then reverse-geocodes the point on a
 * worker thread, fills selectedMapAddress, enables confirm and starts a formatted-address request
 * through the master-data view model. Confirm runs callWebAPIShortAddress, which merges that
 * response into the model and either hands it to a listener or opens a manual-address bottom
 * sheet. Device location goes through a permission request, a Play services check, a
 * GoogleApiClient and a settings-resolution dialog whose result comes back under request code 100.
 * The shared fields latitude, longitude, mMap, selectedMapAddress and googleMapModel carry state
 * between these steps.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.adapters.Address.PlaceAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.FragmentChooseAddressOnMapBinding;
import com.ixtara.jarirapp.dialogs.ManualAddressBottomSheet;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.address.GoogleMapModel;
import com.ixtara.jarirapp.models.address.GooglePlacesModel;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.verification.NationalAddressDistrict;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own Play services connection callback, failure listener and fused-location listener,
 * and as the click target of the autocomplete list's PlaceAdapter.
 */
public class ChooseAddressOnMapFragment extends Fragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener,
        PlaceAdapter.OnSelectPlaceListener {

    /**
     * Stays null until the MapView's getMapAsync callback reaches setMapGoogle; goTo returns early
     * while it is null.
     */
    private GoogleMap mMap;
    LatLng mBounds;
    GoogleApiClient mGoogleApiClient;
    Marker mMarker;

    private List<City> collectionCities = new ArrayList<City>();
    ArrayList<ResultDeliveryEstimate> estimatesList = new ArrayList<>();
    String cityId = null;
    String country_code = "";
    /**
     * Refreshed from the used shopping country on every onResume; getCountryName falls back to it
     * when the geocoder's country code fails AppConfigHelper.isValid.
     */
    String storeCode = "";
    /**
     * Replaced by createLocationRequest once permission is granted; startLocationUpdate passes
     * whichever instance is current.
     */
    private LocationRequest mLocationRequest = new LocationRequest();


    /**
     * Request code used on SDK P and below; newer SDKs use the literal 2. Both codes get the same
     * handling in onRequestPermissionsResult.
     */
    private static final int MY_PERMISSION_REQUEST_CODE = 1;
    /**
     * Passed to the Play services error dialog as its request code; onActivityResult handles only
     * code 100, so this code takes no action there.
     */
    private static final int PLAY_SERVICE_RES_REQUEST = 7001;


    /**
     * Intervals are in milliseconds and DISPLACEMENT is in metres, so updates come at most once a
     * second and only after about 10 m of movement.
     */
    private static int UPDATE_INTERVAL = 1000;
    private static int FATEST_INTERVAL = 1000;
    private static int DISPLACEMENT = 10;

    /**
     * Static, so a fix stored by one instance of this fragment is still seen by the next instance
     * in the same process.
     */
    public static Location mLastLocation;
    /**
     * 0.0 means no point is known yet. The my-location button and onConnected treat a point as
     * known only when both values are positive, while verifyAddress rejects a point only when a
     * value is exactly 0.
     */
    Double latitude = 0.0;
    Double longitude = 0.0;
    private boolean isLoadedCurrentLocation;
    float zoomLevel = 16.0f;
    protected ResultDeliveryEstimate[] deliveryEstimates;


    boolean isExpanded = false;
    ManualAddressBottomSheet manualAddressBottomSheet = new ManualAddressBottomSheet();
    /**
     * Last values written by getCountryName from the first geocoder result; they keep the previous
     * pick's value when the new result lacks that part.
     */
    String city = "";
    String street = "";
    String district = "";
    String postCode = "";
    String country = "";
    String language = "";
    int buildingNumber = 0;
    UserViewModel userViewModel;
    FragmentChooseAddressOnMapBinding binding;
    MasterDataViewModel masterDataViewModel;
    NationalAddressDistrict nationalAddressDistrict;

    /**
     * Filled by getShippingCountry when the network is available; until then it is empty, and
     * isHasCountryCode returns false for any code.
     */
    ArrayList<Country> mShippingCountries = new ArrayList<>();

    /**
     * Chooses the confirm path in callWebAPIShortAddress: when true, the result goes straight to a
     * listener; when false, the manual-address bottom sheet opens.
     */
    private boolean isFromAddressMapActivity;
    OnMapAddressSelected mapAddressSelectedListener;
    /**
     * Rebuilt by each successful reverse geocode and then completed by callWebAPIShortAddress.
     * That method dereferences it, so confirm works only after a geocode has produced it.
     */
    AddressResponse.AddressModel selectedMapAddress;

    /**
     * If this is set before onCreateView, the confirm button starts disabled. In the address-map
     * flow it takes priority over mapAddressSelectedListener.
     */
    private MapCheckoutDialog.OnMapCheckoutListener mMapCheckoutListener;
    GeneralViewModel generalViewModel;
    FirebaseAnalytics firebaseAnalytics;

    public ChooseAddressOnMapFragment(boolean isFromAddressMapActivity, OnMapAddressSelected mapAddressSelectedListener) {
        this.isFromAddressMapActivity = isFromAddressMapActivity;
        this.mapAddressSelectedListener = mapAddressSelectedListener;
    }

    /**
     * The no-argument form is what the fragment framework uses when it recreates the fragment. In
     * that case isFromAddressMapActivity is false and no selection listener is set.
     */
    public ChooseAddressOnMapFragment() {

    }

    public AddressResponse.AddressModel getSelectedMapAddress() {
        return selectedMapAddress;
    }

    public void setSelectedMapAddress(AddressResponse.AddressModel selectedMapAddress) {
        this.selectedMapAddress = selectedMapAddress;
    }

    public MapCheckoutDialog.OnMapCheckoutListener getMapCheckoutListener() {
        return mMapCheckoutListener;
    }

    public void setMapCheckoutListener(MapCheckoutDialog.OnMapCheckoutListener mMapCheckoutListener) {
        this.mMapCheckoutListener = mMapCheckoutListener;
    }

    /**
     * Read only in onCreateView and applied to the map frame only when positive, so it must be set
     * before the view is created.
     */
    private int height;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Runs init before super.onStart, so every start requests the map again. Each map-ready
     * callback clears the map and re-runs defaultLocation.
     */
    @Override
    public void onStart() {
        init();
        super.onStart();

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Choose Address On Map Screen");

        binding = FragmentChooseAddressOnMapBinding.inflate(inflater, container, false);
        // These view models are scoped to this fragment, so they survive configuration changes of
        // the fragment but not its removal.
        generalViewModel = new ViewModelProvider(this).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());

        masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        if (height > 0)
            binding.frame.getLayoutParams().height = height;


        // This language code is sent with the formatted-address and autocomplete requests, so
        // their text matches the app's language.
        language = SharedPreferencesManger.getInstance(getActivity()).isArabic() ? "ar" : "en";

        // Click listeners need the inflated binding, so they are set here. setUpLocation only asks
        // for permissions when neither location permission is held.
        init_click_listener();
        setUpLocation();

        binding.linearGoogleMap.setVisibility(View.VISIBLE);
        // MapView does not follow the fragment lifecycle by itself; onCreate is forwarded here and
        // onResume, onPause and onDestroyView forward the rest.
        binding.map.onCreate(savedInstanceState);

        // If map initialisation fails, the error is only logged and the view is still returned.
        try {
            MapsInitializer.initialize(getActivity().getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        getShippingCountry();
        return binding.getRoot();
    }

    /**
     * Forwards onResume to the MapView. Inside checkout it casts the host to NewCheckoutActivity
     * to set title and progress step 4 of 5; a different host throws ClassCastException, which is
     * caught and logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        try {
            if (!isFromAddressMapActivity) {
                ((NewCheckoutActivity) getActivity()).changeTitleAndProgress(4, 5);
            }
            storeCode = ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryCode();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wires the search box, zoom buttons and my-location card. The map-backed buttons use mMap
     * directly, so they rely on the map being ready by the time they are tapped.
     */
    private void init_click_listener() {
        if (mMapCheckoutListener != null)
            disableConfirmBtn();
        binding.lySearchMap.getRoot().setVisibility(View.VISIBLE);
        binding.lySearchMap.lySearch.setVisibility(View.VISIBLE);
        binding.lySearchMap.searchView.setHint(getResources().getString(R.string.search_for_city_shost_address));
        binding.lySearchMap.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A search starts only for valid text longer than two characters: "Riy" (3)
                // searches, "Ri" (2) does not. Each keystroke past that starts a new autocomplete
                // request.
                if (AppConfigHelper.isValid(editable.toString())) {
                    if (editable.toString().length() > 2)
                        searchLocation(editable.toString());
                }
            }
        });
        binding.lyZoom.minusZoom.setOnClickListener(view -> mMap.animateCamera(CameraUpdateFactory.zoomOut()));
        binding.lyZoom.plusZoom.setOnClickListener(view -> mMap.animateCamera(CameraUpdateFactory.zoomIn()));
        // Hides the address card and disables confirm before trying to locate the user.
        // checkLocationEnabled reports only the GPS provider, and either location permission is
        // enough here.
        binding.lyMyLocation.carMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.cardCurrentAddress.setVisibility(View.GONE);
                disableConfirmBtn();
                if (checkLocationEnabled()
                        && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED ||
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                                == PackageManager.PERMISSION_GRANTED)) {
                    // A cached fix is reused only when both current coordinates are already
                    // positive. Otherwise, reconnecting the client makes onConnected locate the
                    // user, or a new client is built and the location-settings check runs.
                    if (mLastLocation != null && latitude > 0 && longitude > 0) {
                        latitude = mLastLocation.getLatitude();
                        longitude = mLastLocation.getLongitude();
                        goTo(latitude, longitude, "", true, zoomLevel);
                    } else {
                        if (mGoogleApiClient != null) {
                            mGoogleApiClient.connect();
                        } else {
                            buildGoogleApiClint();
                            enableLoc();
                        }
                    }
                } else {
                    // Without GPS or permission, the settings prompt is shown and permission is
                    // asked for again; setUpLocation asks only if neither permission is held.
                    showAlertPermission();
                    setUpLocation();
                }
            }
        });
    }


    private void init() {
        binding.linearGoogleMap.setVisibility(View.VISIBLE);
        // The GoogleMap arrives asynchronously; nothing map-related runs until setMapGoogle
        // receives it.
        binding.map.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap mMap) {
                setMapGoogle(mMap);
            }
        });
    }

    /**
     * When add_marker is false, it clears the map, drops one marker and shows subText in the
     * address card. When it is true, it only moves the camera. Every call in this file passes
     * true, so they are camera-only.
     */
    public void goTo(double latitude, double longitude, String subText, boolean add_marker, float zoom_level) {
        LatLng bounds = new LatLng(latitude, longitude);
        if (mMap == null) {
            return;
        }
        if (!add_marker) {
            mMap.clear();
            mMap.addMarker(new MarkerOptions().position(bounds));
            binding.cardCurrentAddress.setVisibility(View.VISIBLE);
            binding.addressTextSub.setText(subText);
        }
        // The camera jumps to the target first and then animates to the same target and zoom, so
        // the final view is the same either way.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                bounds, zoom_level));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(latitude, longitude), zoom_level));
    }


    /**
     * Code 100 is the location-settings resolution started by enableLoc. Once GPS is on, it
     * reconnects the existing client or builds one and rechecks settings. Any failure here is
     * logged and swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                case 100:
                    if (AppConfigHelper.isGPSOpen(getContext())) {
                        if (mGoogleApiClient != null) {
                            mGoogleApiClient.connect();
                        } else {
                            buildGoogleApiClint();
                            enableLoc();
                        }

                    }
                    break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The map is cleared on every map-ready callback, so markers from an earlier start do not
     * survive.
     */
    public void setMapGoogle(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.clear();

        // latitude is a boxed Double, hence the null check. The stored point is used only when
        // longitude is non-zero.
        if (latitude != null && longitude != 0) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude, longitude), zoomLevel));
            mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(latitude, longitude), zoomLevel));
        }

        // This runs on every map-ready callback. Its camera move is issued after the one above,
        // and it also builds or connects the client and checks location settings.
        defaultLocation();
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                showResultOnGoogleMap(latLng);
            }
        });
        // Both permissions are needed here to show the blue location dot, while other paths accept
        // either one. The built-in button is hidden; the layout's own my-location card drives
        // locating instead.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(false);

        }
    }

    /**
     * With no marker held, it clears the map, stores the tapped point as the current coordinates
     * and adds a marker. In every case the button enters the loading state and the point is
     * reverse-geocoded.
     */
    private void showResultOnGoogleMap(LatLng latLng) {
        if (mMarker != null) {
            mMarker.setPosition(latLng);
        } else {
            mMap.clear();
            latitude = latLng.latitude;
            longitude = latLng.longitude;
            mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
        }
        binding.confirmButton.setState(StateMaterialDesignButton.STATE_LOADING);
        binding.confirmButton.setEnabled(true);
        verifyAddress(latLng.latitude, latLng.longitude);
    }

    /**
     * Reverse-geocodes one result in the app language, off the main thread, and rebuilds
     * selectedMapAddress from it. Fields from a previous pick are not carried over. The confirm
     * button is enabled only when a non-null first result exists.
     */
    public void getCountryName(final double latitude, final double longitude) {
        StringBuilder street = new StringBuilder();
        StringBuilder lyLocationName = new StringBuilder();
        Geocoder geocoder;
        // The geocoder locale follows the app language, so street, district and city come back in
        // the same language as the formatted-address request.
        if (SharedPreferencesManger
                .getInstance(getActivity()).isArabic()) {
            Locale locale = new Locale("ar");
            geocoder = new Geocoder(getActivity(), locale);
        } else
            geocoder = new Geocoder(getActivity(), Locale.ENGLISH);

        // The lookup can go out to the network, so it runs off the main thread. What it found,
        // or its failure, is then handled on the main thread while the fragment is still added.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // The thread is not tied to the fragment's lifecycle; the guard in the posted block is
        // what stops work after the view is gone.
        new Thread(() -> {
            List<Address> found = null;
            Exception lookupFailure = null;
            try {
                found = geocoder.getFromLocation(
                        latitude,
                        longitude, 1);
            } catch (Exception e) {
                lookupFailure = e;
            }
            // found and lookupFailure are reassigned above, so Java does not let the lambda
            // capture them; these final copies carry their values to the main thread.
            List<Address> addresses = found;
            Exception failure = lookupFailure;
            mainHandler.post(() -> {
                // Skips the result once the view binding is gone or the fragment is detached, so
                // no stale view is touched.
                if (binding == null || !isAdded()) {
                    return;
                }
                try {
                    // Rethrowing sends a lookup failure to the same catch block as any later
                    // failure, which shows the address-error text.
                    if (failure != null) {
                        throw failure;
                    }
                    selectedMapAddress = new AddressResponse.AddressModel();
                    selectedMapAddress.setCustom_attributes(new AddressResponse.CustomAttributes());
                    // Confirm stays disabled unless a usable first result follows. With an empty
                    // list it stays disabled, keeps the loading state set by verifyAddress, and
                    // the card is not updated.
                    disableConfirmBtn();

                    if (addresses != null && !addresses.isEmpty()) {

                        if (addresses.get(0) != null) {
                            // A numeric feature name becomes the building number: "7421" gives
                            // building_no "7421". A name such as "Tower A" throws
                            // NumberFormatException, which is only logged, so building_no stays
                            // unset and buildingNumber keeps its previous value.
                            if (addresses.get(0).getFeatureName() != null) {
                                street.append(addresses.get(0).getFeatureName());
                                try {
                                    buildingNumber = Integer.parseInt(addresses.get(0).getFeatureName());
                                    selectedMapAddress.getCustom_attributes().setBuilding_no(String.valueOf(buildingNumber));
                                } catch (Exception e) {
                                    Log.d("exc", e.toString());
                                }
                            } else {
                                selectedMapAddress.getCustom_attributes().setBuilding_no("");
                            }

                            if (addresses.get(0).getThoroughfare() != null) {
                                street.append(", " + addresses.get(0).getThoroughfare());
                                // Inside a lambda, this is the fragment, so this.street is the
                                // field; the bare name street is the local StringBuilder declared
                                // above.
                                this.street = addresses.get(0).getThoroughfare();
                                selectedMapAddress.setStreet1(this.street);

                            }
                            if (addresses.get(0).getSubLocality() != null) {
                                street.append(" , " + addresses.get(0).getSubLocality());
                                this.district = addresses.get(0).getSubLocality();
                                selectedMapAddress.setDistrict(this.district);

                            }
                            // The city comes from the locality, or from the sub-admin area when
                            // there is no locality; with neither, the city stays unset on the new
                            // model.
                            if (addresses.get(0).getLocality() != null) {
                                lyLocationName.append(addresses.get(0).getLocality());
                                this.city = addresses.get(0).getLocality();
                                selectedMapAddress.setCity(this.city);
                            } else if (addresses.get(0).getSubAdminArea() != null) {
                                lyLocationName.append(addresses.get(0).getSubAdminArea());
                                this.city = addresses.get(0).getSubAdminArea();
                                selectedMapAddress.setCity(this.city);
                            }
                            if (addresses.get(0).getPostalCode() != null) {
                                lyLocationName.append(" " + addresses.get(0).getPostalCode());
                                this.postCode = addresses.get(0).getPostalCode();
                                selectedMapAddress.setPostcode(this.postCode);
                            }
                            if (addresses.get(0).getCountryName() != null) {
                                lyLocationName.append(" , " + addresses.get(0).getCountryName());
                                this.country = addresses.get(0).getCountryName();
                                selectedMapAddress.setCountry_label(this.country);
                            }
                            // For example, a result code "SA" is used as the country id as is. A
                            // code that fails AppConfigHelper.isValid is replaced by storeCode.
                            if (addresses.get(0).getCountryCode() != null) {

                                if (AppConfigHelper.isValid(addresses.get(0).getCountryCode())) {
                                    country_code = addresses.get(0).getCountryCode();
                                } else {
                                    country_code = storeCode;
                                }
                                selectedMapAddress.setCountry_id(country_code);

                            }
                            if (addresses.get(0).getCountryCode() != null) {
                                // Coordinates are stored only when the result has a country code;
                                // callWebAPIShortAddress overwrites them with the confirm
                                // coordinates anyway.
                                selectedMapAddress.getCustom_attributes().setGps_coordinates(latitude + "," + longitude);
                            }

                            binding.cardCurrentAddress.setVisibility(View.VISIBLE);
                            binding.addressTextSub.setTextColor(Color.parseColor("#273444"));
                            binding.confirmButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                            enableConfirmBtn();
                            // Fetches the formatted address asynchronously and stores the response that
                            // confirm later reads. Confirming before it returns proceeds without
                            // those details.
                            callWebAPIFormattedAddress(latitude, longitude, binding.addressTextSub);

                            // The listener is replaced on each successful geocode and captures
                            // that point, so confirm always acts on the most recently geocoded
                            // location.
                            binding.confirmButton.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    callWebAPIShortAddress(latitude, longitude, binding.addressTextSub);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Shows the address-error text in red and returns the button to its normal
                    // state and colour.
                    e.printStackTrace();
                    binding.cardCurrentAddress.setVisibility(View.VISIBLE);
                    binding.addressTextSub.setText(R.string.address_error);
                    binding.addressTextSub.setTextColor(Color.RED);
                    binding.confirmButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                    binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                }
            });
        }).start();
    }

    /**
     * Holds the latest formatted-address response. It is reset to null when a new request starts,
     * so confirming before the reply arrives sees null.
     */
    private GoogleMapModel googleMapModel;

    /**
     * Walks every component of every result, so a later match overwrites an earlier one; with two
     * "locality" components, the last one becomes the city. Each "premise" match prepends its
     * short name and a tab to the shown text, for example "12" with "King Fahd Rd" gives "12\tKing
     * Fahd Rd".
     */
    private void callWebAPIShortAddress(double latitude, double longitude, TextView textView) {

        // ViewModelProvider returns the instance already stored for this fragment and class when
        // one exists, so the factory matters only if none does.
        masterDataViewModel = new ViewModelProvider(this, new ViewModelProvider.AndroidViewModelFactory(this.getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        String gpsCoordinates = latitude + "," + longitude;
        // With no response or an empty result list, the short address is stored as an empty
        // string.
        if (googleMapModel != null) {
            if (googleMapModel.getResults() != null && !googleMapModel.getResults().isEmpty())
                for (GoogleMapModel.Result result : googleMapModel.getResults()) {
                    if (result.getAddress_components() != null && !result.getAddress_components().isEmpty()) {
                        for (GoogleMapModel.AddressComponent addressComponent : result.getAddress_components()) {
                            if (addressComponent.getTypes() != null && !addressComponent.getTypes().isEmpty()) {
                                for (String type : addressComponent.getTypes()) {
                                    if (type.equalsIgnoreCase("premise")) {
                                        String premise_short_name = addressComponent.getShort_name();
                                        if (AppConfigHelper.isValid(premise_short_name)) {
                                            textView.setText(premise_short_name + "\t" + textView.getText().toString());
                                            selectedMapAddress.getCustom_attributes().setShort_addr(premise_short_name);
                                        }

                                    } else if (type.equalsIgnoreCase("sublocality")) {
                                        String city = addressComponent.getLong_name();
                                        if (AppConfigHelper.isValid(city)) {
                                            selectedMapAddress.setDistrict(city);
                                            selectedMapAddress.setLocation_label(city);
                                        }

                                    } else if (type.equalsIgnoreCase("locality")) {
                                        String city = addressComponent.getLong_name();
                                        if (AppConfigHelper.isValid(city)) {
                                            selectedMapAddress.setCity(city);
                                            selectedMapAddress.setCity_label(city);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            else
                selectedMapAddress.getCustom_attributes().setShort_addr("");
        } else {
            selectedMapAddress.getCustom_attributes().setShort_addr("");
        }
        // The coordinates of the confirmed point always replace any set during geocoding.
        selectedMapAddress.getCustom_attributes().setGps_coordinates(gpsCoordinates);

        // In the address-map flow, the checkout listener receives the address when set; otherwise
        // OnMapAddressSelected receives it and the host activity finishes. Outside that flow, the
        // manual-address bottom sheet opens with this model.
        if (isFromAddressMapActivity) {
            if (mMapCheckoutListener != null)
                mMapCheckoutListener.onChooseDelivery(selectedMapAddress);
            else {
                mapAddressSelectedListener.OnMapAddressSelected(selectedMapAddress);
                getActivity().finish();
            }
        } else {

            binding.confirmButton.setState(StateMaterialDesignButton.STATE_LOADING);
            onMapDialogConfirmButtonClicked(latitude, longitude);

        }
    }

    /**
     * The spinner stays visible until a response arrives. The observer is owned by this
     * fragment's view.
     */
    private void callWebAPIFormattedAddress(double latitude, double longitude, TextView textView) {
        binding.progressAddress.setVisibility(View.VISIBLE);
        masterDataViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(this.getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        String gpsCoordinates = latitude + "," + longitude;
        // Clearing the old response first keeps confirm from merging a previous point's details
        // with this one.
        googleMapModel = null;
        // Each call observes a new LiveData under the view's lifecycle owner, so observers are
        // removed when the view is destroyed.
        masterDataViewModel.getGoogleMapDetails(gpsCoordinates, language).observe(getViewLifecycleOwner(), new Observer<GoogleMapModel>() {
            @Override
            public void onChanged(GoogleMapModel response) {
                googleMapModel = response;
                if (googleMapModel != null && !googleMapModel.getResults().isEmpty())
                    textView.setText(googleMapModel.getResults().get(0).getFormatted_address());
                binding.progressAddress.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Geocodes synchronously in English on the calling thread and returns the first result's
     * country code, or null when there is no result or the lookup throws.
     */
    public String getlocationcode(final double latitude, final double longitude) {
        Geocoder geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
        List<Address> addresses;
        try {
            addresses = geocoder.getFromLocation(
                    latitude,
                    longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                return address.getCountryCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * A point is rejected only when a coordinate is exactly 0, as with the (0,0) default. The red
     * message then replaces the address and confirm is disabled.
     */
    private void verifyAddress(double latitude, double longitude) {
        try {
            if (latitude != 0 && longitude != 0) {
                binding.confirmButton.setState(StateMaterialDesignButton.STATE_LOADING);
                getCountryName(latitude, longitude);
            } else {
                binding.confirmButton.setState(StateMaterialDesignButton.STATE_NORMAL);
                binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                binding.cardCurrentAddress.setVisibility(View.VISIBLE);
                binding.addressTextSub.setText(R.string.lblunabletofindaddress);
                binding.addressTextSub.setTextColor(Color.RED);
                disableConfirmBtn();
            }

        } catch (Exception ex) {
            binding.confirmButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
            ex.printStackTrace();
        }
    }

    /**
     * The bottom sheet gets the current model and the coordinates as strings, and is hosted by
     * this fragment's child fragment manager. The button is reset whether or not it shows;
     * failures are only logged.
     */
    protected void onMapDialogConfirmButtonClicked(double latitude, double longitude) {
        try {
            manualAddressBottomSheet = new ManualAddressBottomSheet(selectedMapAddress, String.valueOf(latitude), String.valueOf(longitude), true);
            manualAddressBottomSheet.show(getChildFragmentManager(), "ManualAddressBottomSheet");
            binding.confirmButton.setState(StateMaterialDesignButton.STATE_NORMAL);
            binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both branches ask for the same two permissions and differ only in request code, 1 or 2.
     * Nothing is asked when either permission is already held.
     */
    private void setUpLocation() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermissions(permissions, MY_PERMISSION_REQUEST_CODE);

            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION};
                requestPermissions(permissions, 2);

            }
        }
    }






    /**
     * Left empty; this listener is also passed to enableAutoManage.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * 1000 ms interval, 1000 ms fastest interval, high accuracy and a 10 m minimum displacement.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FATEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(DISPLACEMENT);
    }

    /**
     * The client is built once and connected on every call. enableAutoManage ties it to the host
     * activity under client id 0; onPause and onStop release that id with stopAutoManage.
     * Exceptions here are caught and logged.
     */
    private void buildGoogleApiClint() {
        try {
            if (mGoogleApiClient == null) {
                mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .enableAutoManage(getActivity(), 0, this)
                        .addApi(LocationServices.API).build();
            }
            mGoogleApiClient.connect();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Returns false when Play services is missing or unusable. A recoverable error shows Google's
     * error dialog and any other error shows a toast.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(),
                        PLAY_SERVICE_RES_REQUEST).show();
            } else {

                Toast.makeText(getActivity(), "This device is not supported", Toast.LENGTH_SHORT).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Returns at once when both permissions are granted. With one or none, it releases the
     * auto-managed client, which must not be null here; onStop checks this before calling.
     */
    private void stopLocationUpdate() {
        if (ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
            return;
        mGoogleApiClient.stopAutoManage(getActivity());
    }

    /**
     * Reads the last known fix right after building or connecting the client. If the client is not
     * connected yet, the call can throw, and the catch below only logs it. A found fix replaces
     * the map contents, gets a marker and is reverse-geocoded.
     */
    private void displayLocation(boolean isGoToCurrentLocation) {
        try {
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
                if (mGoogleApiClient == null)
                    buildGoogleApiClint();
                mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
                if (mLastLocation != null) {
                    mMap.clear();
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                    binding.confirmButton.setState(StateMaterialDesignButton.STATE_LOADING);
                    binding.confirmButton.setEnabled(true);
                    if (latitude != null && longitude != 0) {
                        verifyAddress(latitude, longitude);
                        mMap.setMyLocationEnabled(true);

                        mMap.addMarker(new MarkerOptions().position(new LatLng(latitude, longitude)));
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(latitude, longitude), zoomLevel));
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(latitude, longitude), zoomLevel));
                    }
                } else {
                    Log.d("ERROR", "Cannot get your location");
                }
            } else
                showAlertPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs either permission and a connected client; otherwise it does nothing. Updates arrive in
     * onLocationChanged.
     */
    private void startLocationUpdate() {
        try {
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
                return;
            if (mGoogleApiClient != null && mLocationRequest != null && mGoogleApiClient.isConnected())
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient,
                        mLocationRequest, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each update replaces the stored coordinates and the static last fix. The camera follows only
     * while GPS is on; no marker is added and no geocode runs.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        latitude = location.getLatitude();
        longitude = location.getLongitude();
        if (AppConfigHelper.isGPSOpen(getContext()))
            goTo(latitude, longitude, "", true, zoomLevel);
    }

    /**
     * Acts only while GPS is on. It uses known positive coordinates first, then the cached fix,
     * and otherwise starts updates and reads the last fix for later use. Without any permission,
     * it stops before starting updates.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (AppConfigHelper.isGPSOpen(getContext())) {
            if (longitude > 0 && latitude > 0) {
                goTo(latitude, longitude, "", true, zoomLevel);
            } else {

                if (mLastLocation != null) {
                    latitude = mLastLocation.getLatitude();
                    longitude = mLastLocation.getLongitude();
                    goTo(latitude, longitude, "", true, zoomLevel);
                } else {
                    if ((ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED))
                        return;

                    startLocationUpdate();
                    if (mGoogleApiClient != null)
                        mLastLocation = LocationServices.FusedLocationApi.getLastLocation(
                                mGoogleApiClient);
                }
            }
        }
    }

    /**
     * Reconnects the same client after a suspension, but only while GPS is on.
     */
    @Override
    public void onConnectionSuspended(int i) {
        if (AppConfigHelper.isGPSOpen(getContext()))
            mGoogleApiClient.connect();
    }

    /**
     * A request counts as granted when either result is granted, so coarse only is enough. A
     * refusal of both falls through to defaultLocation.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each switch handles one of the two request codes with the same body. More than one
        // result is required because two permissions are requested; a cancelled request gives an
        // empty array and falls to defaultLocation.
        switch (requestCode) {
            case MY_PERMISSION_REQUEST_CODE:
                if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (checkPlayServices()) {
                        buildGoogleApiClint();
                        createLocationRequest();

                        displayLocation(true);
                    }
                } else
                    defaultLocation();
                break;
        }
        switch (requestCode) {
            case 2:
                if (grantResults.length > 1 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    if (checkPlayServices()) {
                        buildGoogleApiClint();
                        createLocationRequest();

                        displayLocation(true);
                    }
                } else
                    defaultLocation();
                break;
        }
    }

    /**
     * Moves the camera to the country default, then builds or connects the client and checks
     * location settings, which may show the resolution dialog.
     */
    private void defaultLocation() {
        defaultAddressLocation();
        buildGoogleApiClint();
        enableLoc();
    }

    /**
     * Reads the saved current country and matches its code case-insensitively, so "SA" and "sa"
     * pick the same fixed coordinates. An unlisted code, or no saved country, centres the camera
     * at (0,0).
     */
    private void defaultAddressLocation() {

        double lat = 0, lng = 0;
        Country country = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry();
        if (country != null) {
            switch (country.getCountryCode().toLowerCase()) {
                case "sa":
                    lat = 24.7009928635;
                    lng = 46.6824922447;
                    break;
                case "ua":
                    lat = 24.2765509;
                    lng = 48.9325159;
                    break;
                case "bh":
                    lat = 25.9411945;
                    lng = 50.2579277;
                    break;
                case "kw":
                    lat = 29.3075874;
                    lng = 46.360825;
                    break;
                case "qa":
                    lat = 25.3438791;
                    lng = 50.9245812;
                    break;
                default:
                    goTo(0, 0, "", true, zoomLevel);
                    return;

            }
            goTo(lat, lng, "", true, zoomLevel);
        } else goTo(0, 0, "", true, zoomLevel);
    }


    /**
     * The Yes button opens the system location settings only on API 26 and above; on older
     * versions it does nothing. Failures are logged with the exception message.
     */
    public void showAlertPermission() {
        try {
            AlertDialog alert = new AlertDialog.Builder(getActivity())
                    .setTitle("")
                    .setMessage(getString(R.string.enable_location_service_checkout))
                    .setIcon(R.drawable.ic_warning_yellow)
                    .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.O)
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                                        .putExtra(Settings.EXTRA_APP_PACKAGE, getActivity().getPackageName());
                                startActivity(intent);

                            }
                        }
                    }).setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).show();


        } catch (Exception ex) {
            Log.v("ERROR", ex.getMessage());
        }
    }

    /**
     * Runs only with either permission and an existing client. It releases the auto-manage id and
     * disconnects the client.
     */
    @Override
    public void onStop() {
        try {
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED) {
                if (mGoogleApiClient != null) {
                    stopLocationUpdate();
                    mGoogleApiClient.stopAutoManage(getActivity());
                    mGoogleApiClient.disconnect();
                }
            }
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the settings API whether high-accuracy location (30 s interval, 5 s fastest) is
     * possible. Only RESOLUTION_REQUIRED is acted on: it shows the system dialog, whose answer
     * returns to onActivityResult as code 100. When no client exists yet, this call only builds
     * one and skips the check.
     */
    private void enableLoc() {
        try {
            if (mGoogleApiClient != null) {
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                locationRequest.setInterval(30 * 1000);
                locationRequest.setFastestInterval(5 * 1000);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                builder.setAlwaysShow(true);
                PendingResult<LocationSettingsResult> result =
                        LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
                result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult result) {
                        final Status status = result.getStatus();
                        switch (status.getStatusCode()) {

                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                try {
                                    // Show the resolution dialog; the result arrives in onActivityResult().
                                    if (isAdded())
                                        startIntentSenderForResult(status.getResolution().getIntentSender(), 100, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException e) {
                                    // Ignore the error.
                                }
                                break;
                        }
                    }
                });

            } else {
                buildGoogleApiClint();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result is the GPS provider state alone, so a device with only network location counts as
     * disabled. A provider query that throws leaves false.
     */
    private boolean checkLocationEnabled() {
        LocationManager lm = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        boolean gps_enabled = false;
        boolean network_enabled = false;

        try {
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception ex) {
        }

        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        } catch (Exception ex) {
        }
        return gps_enabled;
    }


    /**
     * Forwards onPause to the MapView and disconnects the client each time. Later calls to
     * buildGoogleApiClint or the my-location button reconnect the same client instance.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
        try {
            if (mGoogleApiClient != null) {
                mGoogleApiClient.stopAutoManage(getActivity());
                mGoogleApiClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The MapView is destroyed before super.onDestroyView, while the binding still refers to it.
     */
    @Override
    public void onDestroyView() {
        binding.map.onDestroy();
        super.onDestroyView();
    }

    /**
     * Observed with the activity as owner, so the observer can outlive this fragment's view; the
     * isAdded check ignores results after detach. The cast requires the LiveData to deliver an
     * ArrayList, or it throws ClassCastException.
     */
    private void getShippingCountry() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel.getShippingCountry().observe(getActivity(), new Observer<List<Country>>() {
                @Override
                public void onChanged(List<Country> countries) {
                    if (!isAdded())
                        return;
                    if (countries != null)
                        mShippingCountries = (ArrayList<Country>) countries;
                }
            });
        }
    }

    /**
     * Case-insensitive linear search of the shipping countries; for example, "sa" matches a stored
     * "SA".
     */
    private boolean isHasCountryCode(String ccode) {
        boolean isCountry = false;
        for (Country country : mShippingCountries) {
            if (country.getCountryCode().equalsIgnoreCase(ccode)) {
                isCountry = true;
                break;
            }
        }
        return isCountry;
    }


    /**
     * Receives the finished address in the address-map flow when no checkout listener is set.
     */
    public interface OnMapAddressSelected {
        void OnMapAddressSelected(AddressResponse.AddressModel addressModel);
    }

    /**
     * Enabled state: visible, clickable, white text on the marker blue.
     */
    private void enableConfirmBtn() {
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.confirmButton.setEnabled(true);
        binding.confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));
    }

    /**
     * Disabled state: still visible but not clickable, grey text on white.
     */
    private void disableConfirmBtn() {
        binding.confirmButton.setVisibility(View.VISIBLE);
        binding.confirmButton.setEnabled(false);
        binding.confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_icon));
        binding.confirmButton.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * Runs the name lookup synchronously on the calling thread and takes only the first match. The
     * camera keeps its current zoom, and showResultOnGoogleMap then marks the match and geocodes
     * it. With no match, nothing moves.
     */
    private void searchLocationWithGeocoder(String search_txt) {
        if (AppConfigHelper.isValid(search_txt)) {
            binding.lySearchMap.progress.setVisibility(View.VISIBLE);
            Geocoder geocoder = null;
            if (SharedPreferencesManger
                    .getInstance(getActivity()).isArabic()) {
                Locale locale = new Locale("ar");
                geocoder = new Geocoder(getActivity(), locale);
            } else
                geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
            try {
                List<Address> addressList = geocoder.getFromLocationName(search_txt, 1);
                if (addressList.size() > 0) {
                    LatLng location = new LatLng(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, mMap.getCameraPosition().zoom));
                    showResultOnGoogleMap(location);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.lySearchMap.progress.setVisibility(View.GONE);
        }
    }

    /**
     * Each call observes a new autocomplete LiveData. Non-empty predictions fill the list; a null
     * or empty reply falls back to a geocoder name search. The progress indicator is hidden after
     * either branch.
     */
    private void searchLocation(String search_txt) {

        binding.rvAutoComplete.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        if (AppConfigHelper.isValid(search_txt)) {
            binding.lySearchMap.progress.setVisibility(View.VISIBLE);
            binding.rvAutoComplete.setVisibility(View.VISIBLE);
            masterDataViewModel.getAutocompleteGooglePlaces(search_txt, language).observe(getViewLifecycleOwner(), new Observer<GooglePlacesModel>() {
                @Override
                public void onChanged(GooglePlacesModel predictions) {
                    if (predictions != null) {
                        if (!predictions.getPredictions().isEmpty()) {
                            PlaceAdapter defaultAdapter = new PlaceAdapter(getContext(), predictions.getPredictions(), search_txt, ChooseAddressOnMapFragment.this);
                            binding.rvAutoComplete.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                            binding.rvAutoComplete.setAdapter(defaultAdapter);
                        } else {
                            searchLocationWithGeocoder(search_txt);
                        }

                    } else {
                        searchLocationWithGeocoder(search_txt);
                    }
                    binding.lySearchMap.progress.setVisibility(View.GONE);
                }
            });


        }
    }

    /**
     * Geocodes the chosen prediction's description. Clearing the text then fires the TextWatcher
     * with a zero-length string, which is under the three-character minimum, so no new search
     * starts.
     */
    @Override
    public void onSelectPlace(GooglePlacesModel.Prediction prediction) {
        binding.rvAutoComplete.setVisibility(View.GONE);
        searchLocationWithGeocoder(prediction.getDescription());
        binding.lySearchMap.searchView.setText("");
    }
}
