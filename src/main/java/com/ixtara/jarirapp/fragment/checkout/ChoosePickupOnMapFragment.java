/*
 * Lets the user pick a pickup showroom from a map and a list. onCreateView checks the saved city
 * against the pickup city list, asks for location permission, wires the controls, starts the map
 * view and the location client, and builds the list adapter. onResume fills collectionLocations
 * from the checkout cache, or from a shipping-cost request for the cart, fetching the cart first
 * when it is unknown. setPickupLocationsMapUI then preselects the showroom nearest to
 * latitude/longitude and draws one cluster marker per showroom. Marker clicks, list taps and
 * searches all end in onUserSelectLocation, which either arms the confirm button for the checkout
 * listener or saves the choice through the shopping-preference listener. The public setters must
 * run before onCreateView, because that method reads the height, city list, showrooms, selection
 * and checkout listener they set.
 */
package com.ixtara.jarirapp.fragment.checkout;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.ShowroomsCheckoutAdapter;
import com.ixtara.jarirapp.databinding.FragmentChoosePickupOnMapBinding;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.events.LocationSelectEvent;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.views.CustomCluster;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.genral.ShippingMethodCost;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Only onMarkerClick, onConnected and onConnectionSuspended among the implemented callbacks carry
 * logic. The map actually used comes from the anonymous callback registered in setMap, not from
 * this class's onMapReady.
 */
public class ChoosePickupOnMapFragment extends Fragment implements GoogleMap.OnMarkerClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener, OnMapReadyCallback {

    /**
     * Created in onCreateView. Every view access goes through it, so any method that touches views
     * needs the view to exist.
     */
    FragmentChoosePickupOnMapBinding binding;

    /**
     * Shows filteredCollectionLocations. Code that changes that list, or the selected flags on its
     * showrooms, calls notifyDataSetChanged afterwards.
     */
    public ShowroomsCheckoutAdapter showroomsCheckoutAdapter;
    public LinearLayoutManager manager;
    /**
     * The current choice. It can come from a caller, from the saved preference in the map
     * callback, from the nearest-distance search in setPickupLocationsMapUI, or from refreshList.
     * The marker renderer reads it to decide which marker gets the large icon.
     */
    public ShowRooms selectedCollectionLocation;
    /**
     * Non-null means checkout flow: the confirm button is shown and reports the choice here. Null
     * means a choice is saved immediately through shoppingPreferenceListener.
     */
    private MapCheckoutDialog.OnMapCheckoutListener mMapCheckoutListener;
    protected Bundle savedInstanceState;
    /**
     * Distinct city ids gathered by setCollectionsLocations. A city id is added only if it is not
     * already present.
     */
    private ArrayList<String> collectionCities = new ArrayList<>();
    /**
     * Together with longitude, the reference point for the nearest-showroom search in
     * setPickupLocationsMapUI. It is set from the saved showroom in the map callback or from the
     * last device location in displayLocation. A value of 0.0 disables the search.
     */
    double latitude;
    double longitude;
    /**
     * Request code passed to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICE_RES_REQUEST = 7001;
    //  Location update intervals in milliseconds
    private static int UPDATE_INTERVAL = 1000;
    private static int FATEST_INTERVAL = 1000;
    /**
     * Smallest movement, in metres, before a new location update is delivered, applied in
     * createLocationRequest.
     */
    private static int DISPLACEMENT = 10;
    /**
     * Overwritten by checkCityFounded whenever a saved shopping preference exists, and by
     * getCityAndCheckToSelect after reverse geocoding.
     */
    private City mSelectedCity;

    /**
     * Built by buildGoogleApiClint. onResume rebuilds it when it is neither connected nor
     * connecting.
     */
    GoogleApiClient mGoogleApiClient;
    /**
     * Static, so the last fix read in displayLocation is shared by every instance of this
     * fragment.
     */
    public static Location mLastLocation;
    /**
     * Starts as the default request from the constructor. createLocationRequest replaces it only
     * after a permission grant.
     */
    private LocationRequest mLocationRequest;
    /**
     * Replaced on every refreshList and setPickupLocationsMapUI call. The newest manager is the
     * one registered as the map's camera-idle and info-window listener.
     */
    ClusterManager<CustomCluster> mClusterManager;
    private final float ICON_SELECTED_SCALE_FACTOR = 2.0f;
    /**
     * Null until the map callback in setMap runs. goTo checks for null, but the zoom buttons and
     * several other paths dereference it directly.
     */
    private GoogleMap mMap;
    /**
     * The full showroom list, shared by reference with whatever list setCollectionLocations
     * received. onResume and getCollectionLocations clear and refill it in place, and refreshList
     * reorders it.
     */
    private ArrayList<ShowRooms> collectionLocations = new ArrayList<>();
    /**
     * The adapter's backing list. setCollectionAdapter refills it in place, while
     * setCollectionsLocations swaps in a new list object.
     */
    private ArrayList<ShowRooms> filteredCollectionLocations = new ArrayList<>();
    ArrayAdapter<City> cityArrayAdapter;
    /**
     * Cities that offer pickup. checkCityFounded and checkCity match against it, and a
     * shipping-cost response replaces it.
     */
    private ArrayList<City> cityListPickup = new ArrayList<>();
    /**
     * Null until getCartInfo delivers a cart. onResume uses it to choose between requesting
     * showrooms directly and fetching the cart first.
     */
    private CartResponse mCart;
    FirebaseAnalytics firebaseAnalytics;
    private OnShoppingPreferenceListener shoppingPreferenceListener;
    /**
     * True while the showroom list is hidden and the map fills the screen. It is flipped after
     * every tap on the expand button.
     */
    boolean isExpanded = false;
    /**
     * Height in pixels for the map frame. It is applied in onCreateView only when positive.
     */
    private int height;
    private ValueAnimator animator;
    private double lat, lng;
    private int ICON_WIDTH, ICON_HEIGHT;

    ArrayList<Marker> mMarkers = new ArrayList<>();

    /**
     * The location request is created here so startLocationUpdate always has one, even when
     * createLocationRequest never runs.
     */
    public ChoosePickupOnMapFragment() {
        mLocationRequest = new LocationRequest();
    }

    public MapCheckoutDialog.OnMapCheckoutListener getMapCheckoutListener() {
        return mMapCheckoutListener;
    }

    public void setMapCheckoutListener(MapCheckoutDialog.OnMapCheckoutListener mMapCheckoutListener) {
        this.mMapCheckoutListener = mMapCheckoutListener;
    }

    public ShowRooms getSelectedCollectionLocation() {
        return selectedCollectionLocation;
    }

    public void setSelectedCollectionLocation(ShowRooms selectedCollectionLocation) {
        this.selectedCollectionLocation = selectedCollectionLocation;
    }

    /**
     * Stores the caller's list itself, not a copy. Later clearing, refilling and reordering inside
     * this fragment therefore change the caller's list too.
     */
    public void setCollectionLocations(ArrayList<ShowRooms> collectionLocations) {
        this.collectionLocations = collectionLocations;
    }

    /**
     * Has no effect when a saved shopping preference exists, because checkCityFounded then
     * replaces the city during onCreateView.
     */
    public void setSelectedCity(City selectedCity) {
        mSelectedCity = selectedCity;
    }

    public void setShoppingPreferencListener(OnShoppingPreferenceListener listener) {
        shoppingPreferenceListener = listener;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Must be set before onCreateView, since checkCityFounded matches the saved city against this
     * list there.
     */
    public void setCityListPickup(ArrayList<City> pickup) {
        cityListPickup = pickup;
    }

    @Override
    public void onStop() {
        // When a location permission is held, location updates are stopped first. The
        // auto-managed client is then released before disconnecting. Any failure here is
        // swallowed, super.onStop included.
        try {
            // Updates are stopped and the client released only when a client was built. A null
            // client skips straight to super.onStop.
            if (mGoogleApiClient != null) {
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    stopLocationUpdate();
                mGoogleApiClient.stopAutoManage(getActivity());
                mGoogleApiClient.disconnect();
            }
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The order matters. checkCityFounded runs first because init_click_listener reads the city
     * and showroom it may clear. The adapter is built last, yet setPickupLocationsMapUI, reached
     * from the map callback, dereferences it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Checkout Choose Pickup Showroom Screen");
        binding = FragmentChoosePickupOnMapBinding.inflate(inflater, container, false);
        // A zero or negative height keeps the layout's own frame height.
        if (height > 0) {
            binding.frame.getLayoutParams().height = height;
        }
        // May null both mSelectedCity and selectedCollectionLocation before the controls are set
        // up.
        checkCityFounded();
        setUpLocation();
        init_click_listener();
        // Passes this call's saved state to the map view, whose lifecycle this fragment forwards
        // by hand.
        setMap(savedInstanceState);
        buildGoogleApiClint();
        // Copies the current showrooms into filteredCollectionLocations and attaches a fresh
        // adapter.
        setCollectionAdapter(collectionLocations);
        return binding.getRoot();
    }

    /**
     * Registers this fragment for connection callbacks and failures. enableAutoManage ties the
     * client to the activity under id 0. The library rejects a second auto-managed client under an
     * id already in use; any exception here is caught and printed, and mGoogleApiClient keeps its
     * previous value.
     */
    private void buildGoogleApiClint() {
        try {
            mGoogleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).enableAutoManage(getActivity(), 0, this)
                    .addApi(LocationServices.API).build();
            // A successful connection calls onConnected, which starts location updates when a
            // permission is held.
            mGoogleApiClient.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Sets the confirm button's first state from the flow and the current selection, then wires
     * search, zoom, my-location and expand controls.
     */
    private void init_click_listener() {

        // In the checkout flow the button starts disabled and is enabled again only once a valid
        // showroom is known.
        if (mMapCheckoutListener != null) {
            //when check out flow
            disableConfirmBtn();
        }

        // A valid prior showroom is shown in the card and can be confirmed at once. Otherwise,
        // with no valid city, the map is aimed at the user's country by name.
        if (ShoppingPreferenceHelper.checkValidShowroom(selectedCollectionLocation)) {
            showSelectedShowroomView(selectedCollectionLocation);
            enableConfirmBtn();
        } else if (!ShoppingPreferenceHelper.checkValidCity(mSelectedCity)) {
            // mMap is assigned only in the map callback, which setMap registers after this method.
            // On a fresh view goTo inside showSelectedLocation therefore returns early, and the
            // visible effect is the disabled confirm button.
            showSelectedLocation(ShoppingPreferenceHelper.getUsedCountry(getContext()).toString());
        }

        binding.lySearchMap.getRoot().setVisibility(View.VISIBLE);
        binding.lySearchMap.lySearch.setVisibility(View.VISIBLE);
        binding.lySearchMap.searchView.setHint(getResources().getString(R.string.search_for_city_shost_address));
        // Only the keyboard's search action is handled. It is consumed even when the text is
        // invalid, so the keyboard does not act on it further.
        binding.lySearchMap.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (AppConfigHelper.isValid(binding.lySearchMap.searchView.getText().toString()))
                        searchLocation(binding.lySearchMap.searchView.getText().toString());
                    return true;
                }

                return false;

            }
        });

        // The icon passes the raw text; searchLocation ignores invalid text itself.
        binding.lySearchMap.ivImageSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLocation(binding.lySearchMap.searchView.getText().toString());
            }
        });

        // Each tap zooms the camera out by one level with animation; the plus button below zooms
        // in the same way.
        binding.lyZoom.minusZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMap.animateCamera(CameraUpdateFactory.zoomOut());
            }
        });

        binding.lyZoom.plusZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mMap.animateCamera(CameraUpdateFactory.zoomIn());
            }
        });

        // Passes true, so after centring on the device, the city is reverse-geocoded and the
        // nearest showroom in it is selected.
        binding.lyMyLocation.carMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayLocation(true);
            }
        });


        // Slides the list out downwards and the map upwards in one delayed transition on
        // mapLinear, then toggles the list's visibility and the icon.
        binding.expandMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Transition transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(200);
                transition.addTarget(binding.recyclerLayout);

                TransitionManager.beginDelayedTransition(binding.mapLinear, transition);
                
                Transition transition1 = new Slide(Gravity.TOP);
                transition1.setDuration(200);
                transition1.addTarget(binding.lMap);

                TransitionManager.beginDelayedTransition(binding.mapLinear, transition1);



                // isExpanded true means the list is currently hidden, so this branch brings it
                // back and shows the expand icon.
                if (isExpanded) {
                    binding.recyclerLayout.setVisibility(View.VISIBLE);
                    binding.expandMap.setImageDrawable(getActivity().getDrawable(R.drawable.ic_expand));

                } else {
                    binding.recyclerLayout.setVisibility(View.GONE);
                    binding.expandMap.setImageDrawable(getActivity().getDrawable(R.drawable.ic_collaps));

                }
                isExpanded = !isExpanded;
            }
        });
    }

    /**
     * Showrooms come from the first available source: a non-empty checkout cache, a showroom
     * request for the known cart, or a cart fetch that then requests showrooms. Failures are
     * printed and skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // The cached showrooms are copied into the shared list in place. Neither the adapter
            // nor the markers are rebuilt on this path.
            if (CheckoutCacheManger.getInstance().getCollectionLocation() != null && CheckoutCacheManger.getInstance().getCollectionLocation().size() > 0) {
                collectionLocations.clear();
                collectionLocations.addAll(CheckoutCacheManger.getInstance().getCollectionLocation());
            } else if (mCart != null) {
                getCollectionLocations();
            } else {
                getCartInfo();
            }
            // Rebuilds the client after onStop disconnected it; a connecting client is left alone.
            if (mGoogleApiClient != null && !mGoogleApiClient.isConnected() && !mGoogleApiClient.isConnecting()) {
                buildGoogleApiClint();
            }
            // Forwards the resume to the map view. setMap already resumed it once during view
            // creation.
            binding.map.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With a saved preference, its city is kept only if its id matches, ignoring case, one of
     * cityListPickup. Otherwise both the city and the showroom selection are cleared. Without a
     * saved preference nothing changes. An empty pickup list therefore always clears them when a
     * preference exists.
     */
    private void checkCityFounded() {
        if (ShoppingPreferenceHelper.getSavedShoppingPreference(getContext()) != null) {
            boolean isFound = false;
            // The assignment inside the condition replaces mSelectedCity before validation, so an
            // invalid saved city also ends in the clearing branch below.
            if (ShoppingPreferenceHelper.checkValidCity(mSelectedCity = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext()).getCity())) {
                for (int i = 0; i < cityListPickup.size(); i++) {
                    if (cityListPickup.get(i).getCityId().equalsIgnoreCase(mSelectedCity.getCityId())) {
                        isFound = true;
                        break;
                    }
                }
            }

            // isFound stays false both for an invalid city and for a valid one absent from the
            // pickup list.
            if (!isFound) {
                selectedCollectionLocation = null;
                mSelectedCity = null;
            }
        }
    }

    /**
     * Asks for fine and coarse location only when neither is granted. Request code 1 is used up to
     * API 28 and code 2 above it, and onRequestPermissionsResult treats both alike.
     */
    private void setUpLocation() {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                // The fragment's own requestPermissions routes the answer back to this fragment's
                // onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        1);
            }
        } else {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        2);
            }
        }
    }

    private void setMap(Bundle savedInstanceState) {

        binding.map.setVisibility(View.VISIBLE);
        // MapView requires its host to forward onCreate before any other lifecycle call or
        // getMapAsync.
        binding.map.onCreate(savedInstanceState);
        binding.map.onResume();

        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callback stores the map, restores a saved showroom as the reference point, and draws
        // the markers twice: once now and once after the map has loaded.
        binding.map.getMapAsync(new OnMapReadyCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onMapReady(GoogleMap googleMap) {
                mMap = googleMap;

                // The saved showroom's coordinate strings are parsed, so a non-numeric value
                // throws out of this callback.
                if (ShoppingPreferenceHelper.getSavedShoppingPreference(getContext()) != null && ShoppingPreferenceHelper.checkValidShowroom(ShoppingPreferenceHelper.getSavedShoppingPreference(getContext()).getShowRoom())) {
                    selectedCollectionLocation = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext()).getShowRoom();
                    latitude = Double.parseDouble(selectedCollectionLocation.getLatitude());
                    longitude = Double.parseDouble(selectedCollectionLocation.getLongitude());
                    LatLng latLng = new LatLng(latitude, longitude);
                    // Marks the saved showroom selected, moves it to the front of the list and
                    // aims the camera at it.
                    refreshList(latLng);

                }


                // With the reference point set from a saved showroom, the nearest-showroom search
                // finds that showroom itself at distance 0.
                setPickupLocationsMapUI();
                // Runs once tiles are drawn. newLatLngBounds with padding needs a laid-out map, so
                // the camera is fitted here rather than straight away.
                mMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                    @Override
                    public void onMapLoaded() {
                        // The filtered list is used when it has entries; otherwise every showroom
                        // is.
                        centerIncidentRouteOnMap(mMap, filteredCollectionLocations.isEmpty() ? collectionLocations : filteredCollectionLocations);
                        setPickupLocationsMapUI();
                    }
                });
            }
        });

    }


    /**
     * Fits the camera to the bounding box of the given showrooms with 50 pixels of padding.
     * Example: showrooms at (24.7, 46.7) and (21.5, 39.2) give corners (24.7, 46.7) and (21.5,
     * 39.2). Parse or camera errors are caught and printed, and the camera stays where it was.
     */
    public static void centerIncidentRouteOnMap(GoogleMap mMap, List<ShowRooms> locations) {
        try {

            // Integer extremes seed the running max and min, so any real latitude or longitude
            // replaces them on the first showroom.
            double maxLat = Integer.MIN_VALUE;
            double minLat = Integer.MAX_VALUE;
            double maxLong = Integer.MIN_VALUE;
            double minLong = Integer.MAX_VALUE;

            for (ShowRooms incidentLocation : locations) {
                maxLat = Math.max(Double.parseDouble(incidentLocation.getLatitude()), maxLat);
                minLat = Math.min(Double.parseDouble(incidentLocation.getLatitude()), minLat);
                maxLong = Math.max(Double.parseDouble(incidentLocation.getLongitude()), maxLong);
                minLong = Math.min(Double.parseDouble(incidentLocation.getLongitude()), minLong);
            }

            LatLngBounds mapBounds = new LatLngBounds.Builder()
                    .include(new LatLng(maxLat, maxLong))
                    .include(new LatLng(minLat, minLong))
                    .build();
            // Animates rather than jumps to the fitted view.
            mMap.animateCamera(CameraUpdateFactory.newLatLngBounds(mapBounds, 50));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Finds the showroom whose parsed coordinates exactly equal the marker's position. Markers are
     * built from the same parsed values, so exact double equality holds for them.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        LatLng position = marker.getPosition();
        for (int i = 0; i < collectionLocations.size(); i++) {
            // An entry qualifies when either coordinate string is valid and both parsed values
            // equal the marker's.
            if ((AppConfigHelper.isValid(collectionLocations.get(i).getLatitude()) || AppConfigHelper.isValid(collectionLocations.get(i).getLongitude())) && position.latitude == (Double.parseDouble(collectionLocations.get(i).getLatitude())) && position.longitude == (Double.parseDouble(collectionLocations.get(i).getLongitude()))) {

                binding.addressesRecycler.scrollToPosition(i);
                onUserSelectLocation(collectionLocations.get(i));
                // refreshList reorders collectionLocations. The loop breaks right after, so the
                // reorder does not disturb the iteration.
                checkRefreshList(collectionLocations.get(i));
                // Jumps to the showroom at zoom 12; goTo then animates to the same target.
                mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(position.latitude, position.longitude), 12));
                goTo(position.latitude, position.longitude, 12);

                break;
            }
        }
        // Returning false lets the map also run its default marker-click handling.
        return false;

    }

    /**
     * Routes every selection, whether from a marker, a list tap or a search. The checkout flow
     * arms the confirm button and tells the listener straight away; otherwise the choice is saved
     * at once.
     */
    private void onUserSelectLocation(final ShowRooms showRooms) {
        if (mMapCheckoutListener != null) {
            binding.btnConfirm.setVisibility(View.VISIBLE);
            enableConfirmBtn();
            showSelectedShowroomView(showRooms);
            // Replaces any earlier click handler, so confirm always reports the most recently
            // chosen showroom.
            binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMapCheckoutListener.onChooseCollection(showRooms);
                }
            });
        } else {
            // Outside checkout no confirmation is needed, so the button is hidden and the choice
            // saved.
            binding.btnConfirm.setVisibility(View.GONE);
            saveShowRoomSelected(showRooms);
        }
        // Reported on every valid selection in the checkout flow, independently of the later
        // confirm tap.
        if (mMapCheckoutListener != null && ShoppingPreferenceHelper.checkValidShowroom(showRooms)) {

            mMapCheckoutListener.onSelectShowRoomOnMap(showRooms);
        }
    }
    
    /**
     * Returns silently when the fragment is detached or has no context; any other error is
     * printed.
     */
    private void enableConfirmBtn() {

        try {
            if (!isAdded()) {
                return;
            }
            if (getContext() == null) {
                return;
            }

            binding.btnConfirm.setVisibility(View.VISIBLE);
            binding.btnConfirm.setEnabled(true);
            binding.btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            binding.btnConfirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blue_text_marker));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Has no attachment guard, so getContext must be non-null when it is called.
     */
    private void disableConfirmBtn() {

        binding.btnConfirm.setVisibility(View.VISIBLE);
        binding.btnConfirm.setEnabled(false);
        binding.btnConfirm.setTextColor(ContextCompat.getColor(getContext(), R.color.gray_icon));
        binding.btnConfirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
    }


    /**
     * Rebuilds all markers and selects the showroom at exactly this point. That showroom is moved
     * to the front of collectionLocations and the list scrolls to it. A null point does nothing,
     * and errors are printed and stop the rebuild.
     */
    public void refreshList(LatLng mCurrentLocation) {
        if (mCurrentLocation != null) {
            try {
                // A new manager is created on each call. mMap.clear below removes the markers
                // drawn by earlier managers.
                mClusterManager = new ClusterManager<CustomCluster>(getActivity(), mMap);
                mMap.clear();
                int position = -1;
                for (int i = 0; i < collectionLocations.size(); i++) {
                    ShowRooms showRooms = collectionLocations.get(i);
                    LatLng latLng = new LatLng(Double.parseDouble(showRooms.getLatitude()), Double.parseDouble(showRooms.getLongitude()));
                    // LatLng.equals compares exact doubles. The matching showroom gets the
                    // selected flag, every other one has it cleared, and the camera animates to
                    // zoom 14.
                    if (mCurrentLocation.equals(latLng)) {
                        goTo(latLng.latitude, latLng.longitude, 14);
                        selectedCollectionLocation = showRooms;
                        showRooms.setSelected((true));
                        position = i;
                    } else {
                        showRooms.setSelected((false));
                    }
                   
                    String customCluster;
                     customCluster = showRooms.getName();
                    // The showroom name becomes the item title, which the renderer compares with
                    // the selection. The category "Showroom" selects the renderer's showroom
                    // branch.
                    CustomCluster offsetItem = new CustomCluster(latLng, customCluster, "Showroom");
                    mClusterManager.addItem(offsetItem);

                }
                // Moves the match to the end, then reverses the whole list. Example: [A, B, C, D]
                // with C matched becomes [A, B, D, C], then [C, D, B, A].
                if (position != -1) {
                    ShowRooms showRooms = collectionLocations.get(position);
                    collectionLocations.remove(position);
                    collectionLocations.add(showRooms);
                    Collections.reverse(collectionLocations);
                }

                // Items are clustered, then the manager is hooked to camera-idle and info-window
                // events and given the custom renderer.
                mClusterManager.cluster();
                mMap.setOnCameraIdleListener(mClusterManager);
                mMap.setOnInfoWindowClickListener(mClusterManager);
                mClusterManager.setRenderer(new ChoosePickupOnMapFragment.MarkerClusterRenderer(getActivity(), mMap, mClusterManager));

                // After the reorder the matched showroom sits at index 0, so this scan normally
                // scrolls to the top.
                if (!collectionLocations.isEmpty()) {
                    for (int i = 0; i < collectionLocations.size(); i++) {
                        if ((AppConfigHelper.isValid(collectionLocations.get(i).getLatitude()) || AppConfigHelper.isValid(collectionLocations.get(i).getLongitude())) && (mCurrentLocation.latitude == (Double.parseDouble(collectionLocations.get(i).getLatitude())) && mCurrentLocation.longitude == (Double.parseDouble(collectionLocations.get(i).getLongitude())))) {
                            binding.addressesRecycler.scrollToPosition(i);
                            break;
                        }
                    }
                }
                // The adapter shows filteredCollectionLocations, a separate list, but it shares
                // the ShowRooms objects, so the new selected flags appear.
                showroomsCheckoutAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Parses the showroom's coordinate strings and delegates to refreshList; parse failures are
     * printed and nothing changes.
     */
    public void checkRefreshList(ShowRooms showRooms) {

        try {
            LatLng latLng = new LatLng(Double.parseDouble(showRooms.getLatitude()), Double.parseDouble(showRooms.getLongitude()));
            refreshList(latLng);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the showroom in the card first, so the card updates even when the listener call then
     * fails. A null listener throws, and the error is printed.
     */
    public void saveShowRoomSelected(ShowRooms showRooms) {
        try {
            showSelectedShowroomView(showRooms);
            shoppingPreferenceListener.OnSelectShowRoomShoppingPreference(showRooms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showSelectedShowroomView(ShowRooms showRooms){
        binding.cardCurrentShowroom.setVisibility(View.VISIBLE);
        binding.showRoomName.setText(showRooms.getName());
    }

    /**
     * Does nothing until the map is ready; otherwise it animates to the point at the given zoom.
     */
    private void goTo(double lat, double lng, float zoom) {
        LatLng to = new LatLng(lat, lng);
        if (mMap == null) return;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(to, zoom);
        mMap.animateCamera(cameraUpdate);
    }

    /**
     * Location updates can start only once the client is connected.
     */
    @Override
    public void onConnected(Bundle bundle) {
        startLocationUpdate();
    }

    /**
     * Needs at least one location permission. Updates use mLocationRequest and are delivered to
     * this fragment's onLocationChanged.
     */
    private void startLocationUpdate() {
        try {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (mGoogleApiClient != null && mLocationRequest != null)
                LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reconnects immediately after any suspension, whatever the cause code.
     */
    @Override
    public void onConnectionSuspended(int i) {
        mGoogleApiClient.connect();
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

    }

    /**
     * Selects the showroom nearest to latitude/longitude among those on show, centres and zooms on
     * it, and rebuilds the cluster markers and their click handling. An empty or null list
     * triggers a cart fetch instead. All errors are printed.
     */
    protected void setPickupLocationsMapUI() {
        try {
            // The showrooms the list shows, or all of them while the filtered list is empty.
            ArrayList<ShowRooms> collectionLocations = filteredCollectionLocations.isEmpty() ? this.collectionLocations : filteredCollectionLocations;
            // This is null only when the filtered list is empty and setCollectionLocations stored
            // null.
            if (collectionLocations != null) {
                // An empty list starts the cart and showroom fetch. Its callback calls back here
                // only once showrooms exist.
                if (collectionLocations.size() == 0) {
                    getCartInfo();
                    return;
                }
                int position = -1;
                double distance = -1;
                for (int i = 0; i < collectionLocations.size(); i++) {
                    // The search runs only with a non-zero reference point and valid coordinate
                    // strings on the showroom; distances are in kilometres.
                    if (latitude != 0.0 && longitude != 0.0 && AppConfigHelper.isValid(String.valueOf(latitude)) && AppConfigHelper.isValid(String.valueOf(longitude)) && (AppConfigHelper.isValid(collectionLocations.get(i).getLatitude()) && AppConfigHelper.isValid(collectionLocations.get(i).getLongitude()))) {
                        try {
                            double tempDistance = getDistance(latitude,
                                    longitude, Double.parseDouble(collectionLocations.get(i).getLatitude()), Double.parseDouble(collectionLocations.get(i).getLongitude()), "K");
                            // The running minimum is seeded from the first entry with valid
                            // coordinates. The <= comparison gives a tie to the later entry.
                            if (distance == -1)
                                distance = tempDistance;

                            if (tempDistance <= distance) {
                                position = i;
                                distance = tempDistance;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                }
                // Without a reference point, or with no showroom having valid coordinates, the
                // selection is cleared.
                if (position != -1 && distance != -1) {
                    selectedCollectionLocation = collectionLocations.get(position);
                    if (selectedCollectionLocation != null)
                        if (selectedCollectionLocation == collectionLocations.get(position)) {

                            binding.addressesRecycler.scrollToPosition(position);
                            collectionLocations.get(position).setSelected(true);
                            showroomsCheckoutAdapter.notifyDataSetChanged();
                            mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(selectedCollectionLocation.getLatitude()), Double.parseDouble(selectedCollectionLocation.getLongitude()))));
                            // The camera jumps to the showroom first, then zooms to level 16 over
                            // 2000 ms.
                            mMap.animateCamera(CameraUpdateFactory.zoomTo(16.0f), 2000, null);

                        }
                } else {
                    selectedCollectionLocation = null;
                }
                // A fresh manager is used on each call. Markers from earlier managers are not
                // cleared here.
                mClusterManager = new ClusterManager<CustomCluster>(getActivity(), mMap);
                mMap.setOnCameraIdleListener(mClusterManager);
                mMap.setOnInfoWindowClickListener(mClusterManager);
                // Marker taps go to this fragment's onMarkerClick, which matches them back to
                // showrooms by position.
                mMap.setOnMarkerClickListener(this);
                mClusterManager.setRenderer(new ChoosePickupOnMapFragment.MarkerClusterRenderer(getActivity(), mMap, mClusterManager));
                // A cluster tap re-centres on the cluster and returns false, reporting the click
                // as not consumed.
                mClusterManager.setOnClusterClickListener(cluster -> {
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(cluster.getPosition()));
                    return false;
                });
                // The flags follow selectedCollectionLocation, matched by name, not the tapped
                // item. Returning true marks the click as consumed.
                mClusterManager.setOnClusterItemClickListener(cluster -> {
                    if ((cluster.getTitle() != null && !cluster.getTitle().isEmpty() && selectedCollectionLocation != null)) {
                         for (ShowRooms showRooms : collectionLocations) {
                            showRooms.setSelected(showRooms.getName().equals(selectedCollectionLocation.getName()));
                        }
                        // Sticky posting keeps the event in EventBus, so subscribers registering
                        // later still receive the latest selection.
                        EventBus.getDefault().postSticky(new LocationSelectEvent(selectedCollectionLocation));
                    }
                    return true;
                });

                // One item per showroom on show. A bad coordinate string aborts the rest through
                // the outer catch, and the progress indicator then stays visible.
                for (ShowRooms showRooms1 : collectionLocations) {
                    LatLng offsetItem = new LatLng(Double.parseDouble(showRooms1.getLatitude()), Double.parseDouble(showRooms1.getLongitude()));
                    String customCluster;
                    customCluster = showRooms1.getName();
                    CustomCluster offsetItem1 = new CustomCluster(offsetItem, customCluster, "Showroom");
                    mClusterManager.addItem(offsetItem1);
                }

                mClusterManager.cluster();
                binding.progress.setVisibility(View.GONE);

            } else {
                getCartInfo();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a map, it only syncs the list's selected flags with selectedCollectionLocation by
     * object identity. An empty or null list triggers a cart fetch instead.
     */
    protected void setPickupLocationsHuaweiMapUI() {
        try {
            if (collectionLocations != null) {
                if (collectionLocations.size() == 0) {
                    getCartInfo();
                    return;
                }

                for (int i = 0; i < collectionLocations.size(); i++) {
                    // Flags before the match are cleared, the match is set and the loop stops, so
                    // flags after it keep their old values.
                    if (selectedCollectionLocation == collectionLocations.get(i)) {
                        binding.addressesRecycler.scrollToPosition(i);
                        collectionLocations.get(i).setSelected(true);
                        showroomsCheckoutAdapter.notifyDataSetChanged();
                        break;
                    } else {
                        collectionLocations.get(i).setSelected(false);
                        showroomsCheckoutAdapter.notifyDataSetChanged();
                    }
                }

                binding.progress.setVisibility(View.GONE);

            } else {
                getCartInfo();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Decodes the resource and scales it to exactly width by height pixels without filtering. A
     * resource that does not decode to a bitmap makes decodeResource return null, and the scaling
     * call then throws.
     */
    private BitmapDescriptor createMarkerBitmap(int id, int width, int height) {

        Bitmap bm = BitmapFactory.decodeResource(getResources(), id);
        Bitmap resizeBitmap = Bitmap.createScaledBitmap(bm, width, height, false);
        return BitmapDescriptorFactory.fromBitmap(resizeBitmap);
    }

    /**
     * Replaces filteredCollectionLocations with a new list of the given showrooms and records
     * their city ids. Null or empty input changes nothing. An adapter built earlier keeps the list
     * object it was given.
     */
    public void setCollectionsLocations(ArrayList<ShowRooms> collectionLocations) {
        if (collectionLocations != null && !collectionLocations.isEmpty()) {
            filteredCollectionLocations = new ArrayList<>();
            for (ShowRooms deliveryLocation : collectionLocations) {
                // instanceof is false only for null elements, so nulls are skipped.
                if (deliveryLocation instanceof ShowRooms) {
                    filteredCollectionLocations.add(deliveryLocation);

                    if (!collectionCities.contains(deliveryLocation.getCity_id())) {
                        collectionCities.add(deliveryLocation.getCity_id());
                    }
                }
            }
        }
    }

    /**
     * Returns true when either location permission is granted, turning on the my-location layer if
     * the map is ready. It returns false when detached or when neither permission is granted.
     */
    protected boolean checkPermission() {
        if (isAdded() && getActivity() != null)
            if (ContextCompat.checkSelfPermission(getActivity(),
                    android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(getActivity(),
                    android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else {
                if (mMap != null)
                    mMap.setMyLocationEnabled(true);
                return true;
            }
        return false;
    }

    /**
     * Refills the existing filtered list in place, then creates a new adapter over it. A tapped
     * row goes through onUserSelectLocation like a marker click.
     */
    private void setCollectionAdapter(ArrayList<ShowRooms> collectionLocations) {
        manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        filteredCollectionLocations.clear();
        filteredCollectionLocations.addAll(collectionLocations);
        showroomsCheckoutAdapter = new ShowroomsCheckoutAdapter(filteredCollectionLocations, getContext(), new ShowroomsCheckoutAdapter.CollectionListener() {
            @Override
            public void onSelectShowroom(ShowRooms showRooms) {
                onUserSelectLocation(showRooms);
            }
        });
        binding.addressesRecycler.setLayoutManager(manager);
        binding.addressesRecycler.setAdapter(showroomsCheckoutAdapter);
    }

    private void setCityAdapter(ArrayList<City> showRooms) {
        cityArrayAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, showRooms);
        binding.cityList.setAdapter(cityArrayAdapter);
        binding.cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                mSelectedCity = (City) parent.getItemAtPosition(position);
                binding.cityList.setText(mSelectedCity.toString());
                filterCollectionLocation();

            }
        });
        binding.cityList.setFocusable(false);
        binding.cityList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.cityList.showDropDown();
            }
        });
    }

    private void filterCollectionLocation() {
        filteredCollectionLocations.clear();
        for (ShowRooms showRooms : collectionLocations) {
            if (showRooms.getCity_code().equals(mSelectedCity.getCityCode())) {
                filteredCollectionLocations.add(showRooms);
            }
        }
        if (filteredCollectionLocations.size() > 0) {
            binding.cityList.setText(mSelectedCity.toString());
        } else {
            filteredCollectionLocations.addAll(collectionLocations);
            binding.cityList.setText(getString(R.string.newaddbook_txtcity));
        }

        showroomsCheckoutAdapter.notifyDataSetChanged();
    }

    /**
     * Reverse-geocodes the point to a city name and matches it against the pickup cities. On a
     * match it lists that city's showrooms and selects the nearest showroom overall. It returns
     * when either coordinate is 0.0, and any failure or non-match resets the list to all showrooms
     * unselected.
     */
    private void getCityAndCheckToSelect(double lat, double lng) {
        if (lat == 0.0 || lng == 0.0) return;
        try {
            Geocoder geocoder;
            // The geocoder returns place names in the app's language, Arabic or English, to match
            // the locale names checkCity compares.
            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                Locale locale = new Locale("ar");
                geocoder = new Geocoder(getActivity(), locale);
            } else {
                geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
            }
            String city = "";
            List<Address> addressList = geocoder.getFromLocation(lat, lng, 1);
            // Locality is preferred; the sub-administrative area is used when locality is missing.
            if (addressList != null && !addressList.isEmpty()) {
                if (addressList.get(0).getLocality() != null)
                    city = addressList.get(0).getLocality();
                else if (addressList.get(0).getSubAdminArea() != null)
                    city = addressList.get(0).getSubAdminArea();

            }

            if (AppConfigHelper.isValid(city)) {
                mSelectedCity = checkCity(city, cityListPickup);

                if (mSelectedCity != null) {
                    binding.cityList.setText(mSelectedCity.toString());
                    filteredCollectionLocations.clear();
                    // The distance scan covers every showroom, not only those in the matched city.
                    // The filter below applies the city.
                    int distancePosition = -1;
                    double distance = -1;
                    for (int i = 0; i < collectionLocations.size(); i++) {
                        if (AppConfigHelper.isValid(collectionLocations.get(i).getLatitude()) && AppConfigHelper.isValid(collectionLocations.get(i).getLongitude())) {
                            try {
                                double tempDistance = getDistance(lat,
                                        lng, Double.parseDouble(collectionLocations.get(i).getLatitude()), Double.parseDouble(collectionLocations.get(i).getLongitude()), "K");
                                // The running minimum is seeded from index 0's distance, and with
                                // <= a tie goes to the later index.
                                if (i == 0)
                                    distance = tempDistance;
                                if (tempDistance <= distance) {
                                    distancePosition = i;
                                    distance = tempDistance;
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                        }
                        // Showrooms in the city are collected with their selected flags cleared,
                        // before the nearest one is flagged below.
                        if (collectionLocations.get(i).getCity_code().equals(mSelectedCity.getCityCode())) {
                            collectionLocations.get(i).setSelected(false);
                            filteredCollectionLocations.add(collectionLocations.get(i));
                        }
                    }
                    // When the city has showrooms the nearest is flagged and refreshList centres
                    // on it. Otherwise all showrooms are listed and the city field shows its
                    // placeholder.
                    if (filteredCollectionLocations.size() > 0) {
                        binding.cityList.setText(mSelectedCity.toString());
                        if (distancePosition != -1) {
                            collectionLocations.get(distancePosition).setSelected(true);
                            refreshList(new LatLng(Double.parseDouble(collectionLocations.get(distancePosition).getLatitude()), Double.parseDouble(collectionLocations.get(distancePosition).getLongitude())));
                        }
                    } else {
                        filteredCollectionLocations.addAll(collectionLocations);
                        binding.cityList.setText(getString(R.string.newaddbook_txtcity));
                    }
                    showroomsCheckoutAdapter.notifyDataSetChanged();
                } else {
                    clearShowroomSelect();
                }
            } else {
                clearShowroomSelect();
            }
        } catch (Exception e) {
            clearShowroomSelect();
            e.printStackTrace();
        }
    }

    /**
     * Lists every showroom and clears every selected flag, in the order of collectionLocations.
     */
    private void clearShowroomSelect() {
        filteredCollectionLocations.clear();
        for (ShowRooms showRooms : collectionLocations) {
            showRooms.setSelected(false);
            filteredCollectionLocations.add(showRooms);
        }
        showroomsCheckoutAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the first pickup city having a locale entry for the app's locale whose name, or one
     * of its comma-separated map names, equals the given name, ignoring case. Example: map names
     * "A,B" match "b"; with "A, B" the second part is " B", which does not match "B". Errors
     * return null.
     */
    private City checkCity(String city, ArrayList<City> cityList) {
        if (cityList != null && cityList.size() > 0) {
            try {
                String local = SharedPreferencesManger.getInstance(getActivity()).getLocal();
                // Clears the field as a side effect; callers assign the result to it anyway.
                mSelectedCity = null;
                for (City cityModel : cityList) {

                    if (cityModel.getLocales().size() > 0)
                        for (int i = 0; i < cityModel.getLocales().size(); i++) {
                            if (cityModel.getLocales().get(i).getLocale().equalsIgnoreCase(local)) {

                                if (cityModel.getLocales().get(i).getName().equalsIgnoreCase(city))
                                    return cityModel;
                                else {
                                    String[] array = cityModel.getLocales().get(i).getMap_name().split(",");
                                    for (int k = 0; k < array.length; k++) {
                                        if (array[k].equalsIgnoreCase(city)) {
                                            return cityModel;
                                        }
                                    }
                                }
                            }
                        }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * This class is inner class to implementation an action to render your customize marker
     */
    public class MarkerClusterRenderer extends DefaultClusterRenderer<CustomCluster> {
        MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<CustomCluster> clusterManager) {
            super(context, map, clusterManager);
        }

        /**
         * Picks each showroom marker's icon when the marker is first drawn. Later changes to the
         * selection affect only markers drawn afterwards, which is why refreshList and
         * setPickupLocationsMapUI rebuild them. Errors, such as a null title, are printed and the
         * marker keeps its default icon.
         */
        @Override
        protected void onBeforeClusterItemRendered(CustomCluster clusterItem, MarkerOptions markerOptions) {
            try {

                switch (clusterItem.getCategory()) {
                    case "Showroom":
                        // The selected showroom, matched by name against the marker title, gets
                        // the large 90 by 120 pixel icon.
                        if (selectedCollectionLocation != null && markerOptions.getTitle().equals(selectedCollectionLocation.getName()))
                            markerOptions.icon(createMarkerBitmap(R.drawable.map_tag_jarir, 90, 120));
                        else {
                            // Every other showroom gets the small 50 by 70 pixel icon.
                            markerOptions.icon(createMarkerBitmap(R.drawable.map_tag_jarir_selected, 50, 70));

                        }
                        break;
                    // Items built in this fragment all carry "Showroom", so this branch applies
                    // only to items with another origin.
                    case "Partner":
                        if (selectedCollectionLocation != null && markerOptions.getTitle().equals(selectedCollectionLocation.getName())) {
                            markerOptions.icon(createMarkerBitmap(R.drawable.map_tag_jarir, 90, 120));
                        } else {
                            markerOptions.icon(createMarkerBitmap(R.drawable.map_tag_partner, 50,70));
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Great-circle distance by the spherical law of cosines. Example: points one degree of
     * latitude apart on one meridian give a central angle of 1 degree, 1 × 60 × 1.1515 = 69.09
     * miles, then × 1.609344 ≈ 111.2 km.
     */
    private static double getDistance(double lat1, double lon1, double lat2, double lon2, String unit) {
        // Identical points return 0 directly, avoiding acos on a value rounding has pushed just
        // above 1.
        if (lat1 == lat2 && lon1 == lon2) {
            return 0;
        } else {
            double theta = lon1 - lon2;
            double dist = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2)) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.cos(Math.toRadians(theta));
            dist = Math.acos(dist);
            dist = Math.toDegrees(dist);
            // Sixty nautical miles per degree times 1.1515 gives statute miles, the result for any
            // unit other than "K" or "N".
            dist = dist * 60 * 1.1515;
            if (unit.equals("K")) {
                dist = dist * 1.609344;
            } else if (unit.equals("N")) {
                dist = dist * 0.8684;
            }

            return (dist);
        }
    }

    /**
     * Centres the map on the last known device location at zoom 16, stores it as the reference
     * point and, if asked, selects a city and showroom from it. A disabled GPS provider or missing
     * permission shows an alert instead.
     */
    @SuppressLint("MissingPermission")
    private void displayLocation(boolean updateCity) {
        try {
            if (checkLocationEnabled()
                    && (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    || ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                // With no client yet, one is built and this call ends without a location; a later
                // tap can read it.
                if (mGoogleApiClient == null) {
                    buildGoogleApiClint();
                } else {

                    // The fused provider's cached last fix can be null, for example before any fix
                    // exists; that case only logs.
                    mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);

                    if (mLastLocation != null) {
                        latitude = mLastLocation.getLatitude();
                        longitude = mLastLocation.getLongitude();
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16f));
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 16f));
                        mMap.setMyLocationEnabled(true);
                        // The coordinates stored above also steer later nearest-showroom searches
                        // in setPickupLocationsMapUI.
                        if (updateCity) getCityAndCheckToSelect(latitude, longitude);
                    } else {
                        Log.d("ERROR", "Cannot get your location");
                    }
                }
            } else {
                showAlertPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every request code and result is treated the same: the location is read again without
     * updating the city.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        displayLocation(false);
    }

    /**
     * Only the GPS provider decides the result. A device with only network location on counts as
     * disabled, and displayLocation then shows the alert. Provider query errors count as disabled.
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
     * Asks for high-accuracy updates every 1000 ms, at most every 1000 ms, and only after at least
     * 10 m of movement.
     */
    private void createLocationRequest() {
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FATEST_INTERVAL);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setSmallestDisplacement(DISPLACEMENT);
    }

    /**
     * Shows a one-button warning about enabling location; OK only dismisses it. Failures are
     * logged.
     */
    public void showAlertPermission() {
        try {
            new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog)
                    .setTitle("")
                    .setMessage(getString(R.string.enable_location_service_checkout))
                    .setIcon(R.drawable.ic_warning_yellow)
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    })

                    .show();
        } catch (Exception e) {
            Log.v("ERROR", e.getMessage());
        }
    }

    /**
     * Both request codes from setUpLocation are handled identically. An empty result array, as
     * from a cancelled prompt, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Granted when either of the two requested permissions was granted.
            case 1:
                //Location Permission already(or just) granted
                if (grantResults.length > 1
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                    // With Play services available, the client, the location request and the
                    // markers are rebuilt; otherwise nothing more happens.
                    if (checkPlayServices()) {
                        buildGoogleApiClint();
                        createLocationRequest();
                        setPickupLocationsMapUI();
                    }
                } else {

                    // On denial the camera goes to a fixed point at zoom 12, a no-op while the map
                    // is not ready.
                    goTo(24.7009928635, 46.6824922447, 12);
                    // Permission denied, Can't get user current location
                }
                break;
            case 2:
                //Location Permission already(or just) granted
                if (grantResults.length > 1
                        && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                        || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {

                    if (checkPlayServices()) {
                        buildGoogleApiClint();
                        createLocationRequest();
                        setPickupLocationsMapUI();

                    }
                } else {

                    goTo(24.7009928635, 46.6824922447, 12);
                    // Permission denied, Can't get user current location
                }
                break;
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. A recoverable problem shows the
     * services error dialog and an unrecoverable one a toast; both return false.
     */
    private boolean checkPlayServices() {
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
                GooglePlayServicesUtil.getErrorDialog(resultCode, getActivity(), PLAY_SERVICE_RES_REQUEST).show();
            else {
                Toast.makeText(getActivity(), "This device is not supported", Toast.LENGTH_SHORT).show();
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Returns at once when both permissions are granted. Otherwise it releases the activity's
     * auto-management of the client.
     */
    private void stopLocationUpdate() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        mGoogleApiClient.stopAutoManage(getActivity());
    }

    /**
     * Requests shipping costs for the cart and takes the showrooms of the pickup method from the
     * reply. A null cart returns early with the progress indicator still visible.
     */
    private void getCollectionLocations() {
        binding.progress.setVisibility(View.VISIBLE);
        try {
            if (mCart == null) {
                return;
            }

            // The checkout view model is scoped to this fragment, and the observer follows the
            // fragment's view lifecycle. Each call adds a new observer.
            CheckoutViewModel viewModel = new ViewModelProvider(ChoosePickupOnMapFragment.this).get(CheckoutViewModel.class);
            viewModel.setActivity(getActivity());
            viewModel.getShippingMethodsCost(mCart).observe(getViewLifecycleOwner(), new Observer<ObjectBaseResponse<ShippingMethodCost>>() {
                @Override
                public void onChanged(ObjectBaseResponse<ShippingMethodCost> response) {
                    // Hidden on every emission, including null or empty replies.
                    binding.progress.setVisibility(View.GONE);

                    if (response != null && response.getResponse() != null) {
                        // An empty method list ends handling; the cached city list is not updated
                        // in that case.
                        if (response.getResponse().getResult().isEmpty()) {
                            return;
                        }

                        // The pickup city list is both cached for checkout and kept locally for
                        // city matching.
                        if (response.getResponse().getPickup() != null && response.getResponse().getPickup().getCitylist() != null){
                            CheckoutCacheManger.getInstance().setCityListPickup(response.getResponse().getPickup().getCitylist());
                            cityListPickup = response.getResponse().getPickup().getCitylist();
                        }

                        for (ShippingMethodCost.ShippingMethod method : response.getResponse().getResult()) {
                            // Only the method with this code, compared ignoring case, supplies
                            // pickup showrooms.
                            if (method.getMethod_code().equalsIgnoreCase("COLSDR")) {
                                if (!method.getShowrooms().isEmpty()) {
                                    // Copies the method's shipping cost onto its showrooms before
                                    // they replace the shared list.
                                    ShippingMethodCost.ShippingMethod.setCost(method.getShowrooms(), method.getShipping_cost());
                                    collectionLocations.clear();
                                    collectionLocations.addAll(method.getShowrooms());
                                    CheckoutCacheManger.getInstance().setCollectionLocation(collectionLocations);
                                    setCollectionAdapter(collectionLocations);
                                    setPickupLocationsMapUI();
                                } else {
                                    // A pickup method with no showrooms closes this screen through
                                    // the activity's back handling.
                                    getActivity().onBackPressed();
                                }
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the cart, then the showrooms for it. The view model and observer are scoped to the
     * activity, so they outlive this fragment's view, and each call adds another observer.
     * Offline, it only hides the progress indicator.
     */
    private void getCartInfo() {
        binding.progress.setVisibility(View.VISIBLE);

        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            CartViewModel viewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
            viewModel.setActivity(getActivity());

            // Each delivered cart is stored, triggers a showroom request and refreshes the cart
            // manager's product list.
            viewModel.getCart().observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(@Nullable ObjectBaseResponse<CartResponse> response) {

                    if (response != null && response.getResponse() != null) {
                        mCart = response.getResponse();
                        getCollectionLocations();
                        AddToCartManger.getInstance().setProductList(response.getResponse().getItems());

                    }
                }
            });
        } else {
            binding.progress.setVisibility(View.GONE);

        }
    }

    /**
     * Geocodes a place name and moves the camera to the first result at zoom 16. The confirm
     * button is disabled whether or not the name is valid or found.
     */
    private void showSelectedLocation(String name) {
        if (AppConfigHelper.isValid(name)) {
            Geocoder geocoder;
            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                Locale locale = new Locale("ar");
                geocoder = new Geocoder(getActivity(), locale);
            } else {
                geocoder = new Geocoder(getActivity(), Locale.ENGLISH);
            }
            try {
                // Network or lookup failures are caught below and leave the camera unchanged.
                List<Address> addressList = geocoder.getFromLocationName(name, 1);

                if (addressList.size() > 0) {
                    LatLng latLng = new LatLng(addressList.get(0).getLatitude(), addressList.get(0).getLongitude());
                    goTo(latLng.latitude, latLng.longitude, 16);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            disableConfirmBtn();
        } else
            disableConfirmBtn();

    }

    /**
     * Selects the first showroom, in the current list order, whose name contains the query
     * ignoring case; the equality test is a subset of that. Example: "mall" matches "City Mall
     * Branch". No match or invalid text changes nothing.
     */
    private void searchLocation(String location) {
        binding.lySearchMap.progress.setVisibility(View.VISIBLE);
        if (AppConfigHelper.isValid(location)) {
            if (!collectionLocations.isEmpty()) {
                for (int i = 0; i < collectionLocations.size(); i++) {
                    ShowRooms showRooms = collectionLocations.get(i);
                    if (showRooms.getName().equalsIgnoreCase(location) || showRooms.getName().toLowerCase().contains(location.toLowerCase())) {
                        double lat = Double.parseDouble(showRooms.getLatitude());
                        double lng = Double.parseDouble(showRooms.getLongitude());
                        onUserSelectLocation(collectionLocations.get(i));
                        // Rebuilds the markers and reorders the list; the loop breaks right after,
                        // so the reorder does not affect the search.
                        checkRefreshList(collectionLocations.get(i));
                        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 12));
                        goTo(lat, lng, 12);
                        break;
                    }
                }
            }
        }
        binding.lySearchMap.progress.setVisibility(View.GONE);

    }

}
