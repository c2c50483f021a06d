/*
 * Collects a delivery address in a full-screen dialog. Subclasses bind the input fields in
 * setFields, and the code here fills them from three sources: a national-address record (from a
 * picker list or the district callback), an Android geocoder Address, or a pin dropped on a map
 * dialog. A TextWatcher on city, district and building number runs verifyNationalAddress whenever
 * isNationalAddressFieldsValid passes. The city and district drop-downs read deliveryEstimates and
 * districtsMap, which must be assigned before setCityFieldAdapter or a city pick. Side dialogs
 * cover phone entry, a four-box code with a resend countdown, and a one-shot GPS fix.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.user.DistrictAdapter;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.databinding.AddressMapDialogBinding;
import com.ixtara.jarirapp.databinding.AddressesDialogRecyclerItemBinding;
import com.ixtara.jarirapp.databinding.BuildingNumberDialogBinding;
import com.ixtara.jarirapp.databinding.ChooseAddressDialogBinding;
import com.ixtara.jarirapp.databinding.NationalAddressOtpDialogBinding;
import com.ixtara.jarirapp.databinding.NationalAddressPhoneDialogBinding;
import com.ixtara.jarirapp.databinding.VatNoDialogBinding;
import com.ixtara.jarirapp.helpers.location.NearestLocationHelper;
import com.ixtara.jarirapp.helpers.managers.BranchesManager;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultDeliveryEstimate;
import com.ixtara.jarirapp.helpers.views.ReverseGeoCoderTask;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.verification.NationalAddress;
import com.ixtara.jarirapp.models.verification.NationalAddressDistrict;
import com.ixtara.jarirapp.models.verification.NationalAddressDistrictResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Abstract because setFields must come from a subclass. Every other method assumes the protected
 * view fields have been bound by that call, and most of them dereference the fields without
 * checking for null.
 */
public abstract class NationalAddressFragment extends GtmTrackableDialogFragment {
    protected static final String TAG = "NationalAddressFragment";
    /**
     * All three branch references get the same nearest branch in setPickupLocationsMapUI. Nothing
     * here reassigns them separately.
     */
    private ShowRooms mCurrentBranch;
    private ShowRooms mSelectedBranch, mNearestBranch;
    private MarkerOptions options = new MarkerOptions();
    private ArrayList<LatLng> latlngs = new ArrayList<>();
    private ArrayList<MarkerOptions> markersOptions = new ArrayList<>();
    private ArrayList<Marker> markersList = new ArrayList<>();
    private LatLng location;
    /**
     * Set in setPickupLocationsMapUI to 5% of the display width, for example 54 px on a 1080 px
     * wide screen. ICON_HEIGHT copies it, so the icon is square.
     */
    private int ICON_WIDTH;
    private int ICON_HEIGHT;
    /**
     * Null until a map dialog's getMapAsync callback runs setupMapUi. checkPermission and
     * mLocationListener test it for null before use.
     */
    protected GoogleMap mMap;
    protected LocationManager mLocationManager;
    /**
     * The single tapped pin. setupMapUi resets it to null after clearing the map, and the map
     * Confirm button reads its position.
     */
    protected Marker mMarker;
    private SettingsClient settingsClient;
    private LocationRequest mLocationRequest;
    private LocationCallback mLocationCallback;
    private FusedLocationProviderClient fusedLocationProviderClient;
    protected DistrictAdapter adapter;
    /**
     * When non-null, confirming the map dialog writes the pin's coordinates onto this record and
     * refills the fields from it. When null, only latitude and longitude are stored.
     */
    protected NationalAddressDistrict selectedMapAddress;
    /**
     * Source for the city drop-down. When it is null or empty, setCityFieldAdapter leaves the
     * field without a new adapter.
     */
    protected ResultDeliveryEstimate[] deliveryEstimates;
    protected City selectedGeneralCity;
    /**
     * Either this or selectedGeneralCity being non-null satisfies the city check in
     * verifyNationalAddress.
     */
    protected ResultDeliveryEstimate selectedCity;
    /**
     * Cleared whenever a city's district list is loaded and set by a drop-down pick.
     * isNationalAddressFieldsValid requires it to be non-null, or resolvable through
     * getDistrictByName.
     */
    protected District selectedDistrict;
    /**
     * Kept as strings, for example String.valueOf(24.71) gives "24.71". The fillAddress overloads
     * for national addresses and the map Confirm button write them.
     */
    protected String latitude, longitude;
    protected String unitNumber;
    protected LinearLayout fullShippingAddressLayout;
    private FrameLayout frame;
    protected ProgressBar progressBar;
    /**
     * Assigned by the subclass in setFields. postCodeField and additionalPostCodeField are
     * null-checked before use, while street, city, district and building number are used directly.
     */
    protected CheckoutInputField streetField, cityField, districtField, buildingNumberField, postCodeField, additionalPostCodeField;
    protected TextView fullShippingAddressText;
    protected CardView submitButton, verifyAddressButton;
    /**
     * One shared instance is added to the city, district and building number fields. Keeping the
     * reference lets it be removed before programmatic writes and replaced without stacking
     * copies.
     */
    private TextWatcher nationalAddressFieldsWatcher;
    protected FrameLayout selectedAddressContainer;
    /**
     * Created in onCreate, so it posts to the main thread. NationalOtpTimerTask uses it to reach
     * the views from the Timer's background thread.
     */
    protected Handler handler;
    /**
     * Cancelled in onDestroy so a countdown cannot post after the fragment is gone.
     */
    protected Timer nationalOtpTimer;
    /**
     * Only getResponse() is read. The whole list feeds the district drop-down, whichever city was
     * picked.
     */
    protected ArrayBaseResponse<District> districtsMap;
    protected NestedScrollView scrollView;
    /**
     * Kept so the map dialog can pass it to MapView.onCreate later.
     */
    protected Bundle savedInstanceState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
        // new Handler() binds to the looper of the calling thread, which is the main thread here.
        handler = new Handler();
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The subclass must bind the fields before the watcher is attached below. Otherwise the
        // null checks in setNationalAddressFieldsWatcher would skip them.
        setFields();

        if (verifyAddressButton != null)
            verifyAddressButton.setVisibility(View.GONE);
        // Runs on every onStart. The setter removes the previous watcher first, so each field
        // keeps exactly one copy.
        setNationalAddressFieldsWatcher();

    }

    @Override
    public void onDestroy() {
        // The timer may never have been created if the code dialog was not shown.
        if (nationalOtpTimer != null)
            nationalOtpTimer.cancel();
        super.onDestroy();
    }

    /**
     * Must assign the view fields used in this class. removeNationalAddressFieldsWatcher and the
     * fillAddress overloads call methods on street, city, district, building number and submit
     * without null checks.
     */
    protected abstract void setFields();

    /**
     * Changes the passed record in place: the pin's latitude and longitude replace its own. The
     * record's static type selects the NationalAddressDistrict overload of fillAddress.
     */
    protected void onMapDialogConfirmButtonClicked(LatLng mapMarker, NationalAddressDistrict selectedMapAddress) {
        this.selectedMapAddress = selectedMapAddress;
        selectedMapAddress.setLatitude(String.valueOf(mapMarker.latitude));
        selectedMapAddress.setLongitude(String.valueOf(mapMarker.longitude));
        fillAddress(this.selectedMapAddress);
    }

    protected void setCityFieldAdapter() {

        // Returning early keeps whatever adapter the field already had.
        if (deliveryEstimates == null || deliveryEstimates.length == 0)
            return;

        // The drop-down shows each ResultDeliveryEstimate's toString().
        ArrayAdapter<ResultDeliveryEstimate> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, deliveryEstimates);

        cityField.setAdapter(adapter);

        cityField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Reading the item through parent, instead of indexing deliveryEstimates, ties
                // position to the list the adapter is actually showing.
                ResultDeliveryEstimate deliveryEstimate = (ResultDeliveryEstimate) parent.getItemAtPosition(position);
                // Set here and again inside onCityItemSelected, so a subclass override that skips
                // super still leaves selectedCity updated.
                selectedCity = deliveryEstimate;
                onCityItemSelected(deliveryEstimate);
            }
        });

    }

    /**
     * Only turns the button on. Nothing in this class turns it off again.
     */
    protected void enableSubmitButton() {
        submitButton.setCardBackgroundColor(Color.parseColor("#d4070e"));
        submitButton.setEnabled(true);
    }

    protected void onCityItemSelected(ResultDeliveryEstimate deliveryEstimate) {
        selectedCity = deliveryEstimate;
        initDistrictsAdapter(deliveryEstimate);
    }

    /**
     * The city argument only gates the call. The district list is always the full districtsMap
     * response.
     */
    protected void initDistrictsAdapter(ResultDeliveryEstimate deliveryEstimate) {
        if (deliveryEstimate == null || districtsMap == null)
            return;

        // Cleared before the text is emptied. If the watcher is attached, the next line fires it
        // while selectedDistrict is null, so validation fails and no verification runs for a
        // district belonging to the old city.
        selectedDistrict = null;
        districtField.setText("");

        ArrayList<District> districts = districtsMap.getResponse();

        if (districts == null || districts.isEmpty())
            return;

        setDistrictsAdapter(districts);
    }

    /**
     * Called by every fillAddress overload with a city name. The body is empty here, so it has an
     * effect only where a subclass overrides it.
     */
    protected void bindDeliveryEstimates(String city) {

    }

    /**
     * Overload for the general City model. It stores selectedGeneralCity and otherwise reloads
     * districts exactly as the ResultDeliveryEstimate version does.
     */
    protected void onCityItemSelected(City generalCity) {
        selectedGeneralCity = generalCity;
        initDistrictsAdapter(generalCity);
    }

    protected void initDistrictsAdapter(City generalCity) {
        if (generalCity == null || districtsMap == null)
            return;

        selectedDistrict = null;
        districtField.setText("");

        ArrayList<District> districts = districtsMap.getResponse();

        if (districts == null || districts.isEmpty())
            return;

        setDistrictsAdapter(districts);
    }

    /**
     * Each call replaces both the adapter and the click listener on the district field.
     */
    protected void setDistrictsAdapter(ArrayList<District> districts) {
        ArrayAdapter<District> adapter = new ArrayAdapter<>(
                getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                districts);

        districtField.setAdapter(adapter);

        districtField.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                District district = (District) parent.getItemAtPosition(position);
                selectedDistrict = district;
            }
        });
    }

    /**
     * Returns null in this class. isNationalAddressFieldsValid and verifyNationalAddress both
     * treat null as no matching district.
     */
    protected District getDistrictByName(String name) {
        return null;
    }

    /**
     * An information dialog whose only control is a close button.
     */
    protected void showBuildingNumberDialog() {
        BuildingNumberDialogBinding binding = BuildingNumberDialogBinding.inflate(LayoutInflater.from(getActivity()));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(binding.getRoot());

        // show() creates and displays the dialog. The close listener needs the resulting instance,
        // so it is attached afterwards.
        AlertDialog dialog = builder.show();

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Same pattern as the building number dialog, with the VAT layout.
     */
    protected void showVatNumberDialog() {
        VatNoDialogBinding binding = VatNoDialogBinding.inflate(LayoutInflater.from(getActivity()));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(binding.getRoot());

        AlertDialog dialog = builder.show();

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Hosts a MapView inside an AlertDialog. The view gets no lifecycle from the fragment, so
     * onCreate and onResume are called here and onPause and onDestroy on dismiss.
     */
    protected void showِAddressMapDialog(Bundle savedInstanceState) {

        AddressMapDialogBinding dialogBinding = AddressMapDialogBinding.inflate(LayoutInflater.from(getActivity()));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());

        dialogBinding.map.setVisibility(View.VISIBLE);
        // Passing the fragment's saved state lets the MapView restore its own state, if any was
        // saved.
        dialogBinding.map.onCreate(savedInstanceState);
        dialogBinding.map.onResume();

        try {
            // Initialises the Maps SDK before CameraUpdateFactory is used in setupMapUi. A failure
            // is only printed, and the dialog still opens.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Confirm starts disabled; a tap that places the pin on the map enables it.
        dialogBinding.confirmButton.setEnabled(false);

        AlertDialog dialog = builder.show();
        // Pauses and destroys the MapView on every dismissal path, whether from the close button,
        // Confirm, or cancelling.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dialogBinding.map.onPause();
                dialogBinding.map.onDestroy();
            }
        });

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // The map arrives asynchronously. Until then, mMap may still refer to a map from an
        // earlier dialog.
        dialogBinding.map.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                setupMapUi(googleMap, dialogBinding, dialog, false);
            }
        });

        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pin's coordinates go onto the picked address, which then fills the fields;
                // with no address picked they are kept as the chosen location.
                if (selectedMapAddress != null)
                    onMapDialogConfirmButtonClicked(mMarker.getPosition(), selectedMapAddress);
                else {
                    // Reached only after a tap, because Confirm stays disabled until the tap
                    // listener creates mMarker.
                    latitude = String.valueOf(mMarker.getPosition().latitude);
                    longitude = String.valueOf(mMarker.getPosition().longitude);
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Sizes the pin icon and picks the nearest branch from BranchesManager's list for all three
     * branch fields. Any exception is printed, and the fields keep their earlier values.
     */
    protected void setPickupLocationsMapUI(AddressMapDialogBinding mBinding, AlertDialog dialog) {

        try {

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            ICON_WIDTH = (int) (size.x * 0.05);
            ICON_HEIGHT = ICON_WIDTH;

            ArrayList<ShowRooms> selectedBranches = BranchesManager.getInstance().getResultBranches();

            // NearestLocationHelper receives the context and the branch list and returns one
            // branch. That branch becomes the current, selected and nearest branch at once.
            ShowRooms nearestBranch = NearestLocationHelper.getNearestBranch(getContext(), selectedBranches);

            mNearestBranch = nearestBranch;
            mSelectedBranch = nearestBranch;
            mCurrentBranch = nearestBranch;


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap. Bitmap.createBitmap
     * rejects a width or height of zero or less, so the drawable must report a positive intrinsic
     * size.
     */
    private Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

            // Only below Lollipop is the drawable wrapped and mutated before drawing.
            drawable = (DrawableCompat.wrap(drawable)).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, or draw() paints nothing, since a freshly loaded
        // drawable's bounds can be empty.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Resets the map and either hands off to the pickup-branch setup or positions the camera for
     * address picking. Only the address path installs the tap-to-pin listener.
     */
    protected void setupMapUi(GoogleMap googleMap, AddressMapDialogBinding dialogBinding, AlertDialog dialog, boolean showPickupLocations) {
        mMap = googleMap;

        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // clear() removes any marker from an earlier session. mMarker is nulled with it, so the
        // next tap creates a new pin instead of moving a removed one.
        mMap.clear();
        mMarker = null;

        if (showPickupLocations) {
            if (mMap == null)
                return;

            // Returns before the tap listener is set, so no pin can be placed in pickup mode.
            setPickupLocationsMapUI(dialogBinding, dialog);
            return;
        }

        /*
         * Move camera to city/ district/ building number if the city is filled,
         * otherwise, when location permission is granted, move to the user's last known location,
         * or to Kingdom of Saudi Arabia if that location isn't available
         * */
        if (cityField.getText() != null && !cityField.getText().isEmpty()) {
            // Builds the geocoding query. For example, city "Riyadh", district "Olaya" and
            // building "1234" give "Riyadh Olaya 1234". The building number is added only when a
            // district is present.
            StringBuilder address = new StringBuilder(cityField.getText());

            if (districtField.getText() != null && !districtField.getText().isEmpty()) {
                address.append(" ").append(districtField.getText());

                if (buildingNumberField.getText() != null && !buildingNumberField.getText().isEmpty())
                    address.append(" ").append(buildingNumberField.getText());
            }

            moveToCity(address.toString().trim());
        } else if (checkPermission()) {

            // Reached only when the city is empty and a location permission is held. With neither,
            // the camera stays where the map starts. checkPermission has also just enabled the
            // my-location layer, since mMap is set.
            SharedPreferencesManger sharedPreferencesHelper = SharedPreferencesManger.getInstance(getActivity());
            // The stored location is whatever mLocationListener last saved. It may be null if no
            // fix has ever been taken.
            Location currentLocation = sharedPreferencesHelper.getLastLocation();

            LatLng currentLocationLatLng = null;
            if (currentLocation != null) {
                // A zero longitude counts as no usable fix. The user is asked to turn on location,
                // and the camera falls back to the country view below.
                if (currentLocation.getLongitude() == 00.0 || currentLocation.getLongitude() == 0.0) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_location_service));
                } else {
                    currentLocationLatLng = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                }
            } else {

                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_location_service));
            }

            try {
                // Zoom 14 centres on the user's street area, while the fallback uses zoom 4.5 to
                // show the whole country. Camera errors are only logged.
                if (currentLocationLatLng != null)
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocationLatLng, 14));
                else {
                    LatLng chouseCityLatLng = new LatLng(23.799498194705475, 44.69608224928378);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(chouseCityLatLng, 4.5f));
                }

            } catch (Exception e) {

                Log.i(TAG, "fillUp: " + "Exception " + e.getLocalizedMessage());
            }

        }

        // Only one pin exists at a time: a tap moves it or creates it, and enables Confirm.
        mMap.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

            @Override
            public void onMapClick(LatLng point) {
                // Moving the existing Marker keeps one object, so Confirm always reads the latest
                // tap.
                if (mMarker != null) {
                    mMarker.setPosition(point);
                } else
                    mMarker = mMap.addMarker(new MarkerOptions().position(point));
                dialogBinding.confirmButton.setEnabled(true);
            }
        });

    }

    /**
     * Sends the address text to ReverseGeoCoderTask and moves the camera to the first result at
     * zoom 10. A failure callback leaves the camera where it is.
     */
    protected void moveToCity(String cityName) {
        new ReverseGeoCoderTask(getContext(), cityName, new ReverseGeoCoderTask.CodingListener() {
            @Override
            public void preCoding() {

            }

            @Override
            public void onCodingFailed(String message) {

            }

            @Override
            public void onCodingSuccess(List<Address> addressList) {

                // Only the first match is used, even when the geocoder returns several.
                Address address = addressList.get(0);
                LatLng location = null;

                try {
                    location = new LatLng(address.getLatitude(), address.getLongitude());
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 10));

                } catch (Exception e) {

                    e.printStackTrace();
                    // If building the LatLng or animating fails, the camera goes to the fixed
                    // country point at zoom 4.5, the same one used by setupMapUi.
                    location = new LatLng(23.799498194705475, 44.69608224928378);
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(location, 4.5f));

                }
            }
        }).execute();
    }

    /**
     * The OK button has no listener, so tapping it just closes the dialog.
     */
    protected void showErrorDialog(final String errorMsg) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.MyAlertDialog);
        builder.setMessage(errorMsg)
                .setIcon(R.drawable.ic_warning_yellow)
                .setPositiveButton(R.string.ok, null);

        builder.show();

    }

    /**
     * Fills the fields from a NationalAddress record. The watcher is removed first so each setText
     * below does not trigger verifyNationalAddress. This method does not re-add it; within this
     * class only onStart does.
     */
    protected void fillAddress(NationalAddress nationaDistrict) {

        removeNationalAddressFieldsWatcher();

        if (verifyAddressButton != null)
            verifyAddressButton.setVisibility(View.GONE);
        if (fullShippingAddressLayout != null)
            fullShippingAddressLayout.setVisibility(View.VISIBLE);

        // LocationX goes into the building number, LocationZ into the post code and LocationY into
        // the additional number. The summary text below uses the same mapping.
        buildingNumberField.setText(nationaDistrict.getLocationX());

        // The post code is written only when fullShippingAddressLayout exists.
        if (fullShippingAddressLayout != null)
            postCodeField.setText(nationaDistrict.getLocationZ());

        if (additionalPostCodeField != null)
            additionalPostCodeField.setText(nationaDistrict.getLocationY());

        latitude = nationaDistrict.getLatitude();
        longitude = nationaDistrict.getLongitude();
        StringBuilder fullShippingAddress = new StringBuilder();
        // Arabic UI reads the plain name getters and any other language reads the En getters. In
        // both branches an empty street name falls back to the district name.
        if ("ar".equals(App.sLanguage)) {
            if (nationaDistrict.getStreetName() == null || nationaDistrict.getStreetName().isEmpty())
                streetField.setText(nationaDistrict.getDistrictName());
            else
                streetField.setText(nationaDistrict.getStreetName());

            districtField.setText(nationaDistrict.getDistrictName());
            cityField.setText(nationaDistrict.getCityName());
            // For example, building "1234", street "King Fahd", district "Olaya", city "Riyadh",
            // post code "12345" and additional "6789" give "1234 King Fahd-Olaya\nRiyadh
            // 12345-6789". StringBuilder appends a null part as the text null.
            fullShippingAddress.append(nationaDistrict.getLocationX()).append(" ").append(nationaDistrict.getStreetName()).append("-").append(nationaDistrict.getDistrictName()).append("\n").append(nationaDistrict.getCityName()).append(" ").append(nationaDistrict.getLocationZ()).append("-").append(nationaDistrict.getLocationY());

        } else {

            if (nationaDistrict.getStreetNameEn() == null || nationaDistrict.getStreetNameEn().isEmpty())
                streetField.setText(nationaDistrict.getDistrictNameEn());
            else
                streetField.setText(nationaDistrict.getStreetNameEn());

            districtField.setText(nationaDistrict.getDistrictNameEn());
            cityField.setText(nationaDistrict.getCityNameEn());

            fullShippingAddress.append(nationaDistrict.getLocationX()).append(" ").append(nationaDistrict.getStreetNameEn()).append("-").append(nationaDistrict.getDistrictNameEn()).append("\n").append(nationaDistrict.getCityNameEn()).append(" ").append(nationaDistrict.getLocationZ()).append("-").append(nationaDistrict.getLocationY());
        }

        if (fullShippingAddressText != null)
            fullShippingAddressText.setText(fullShippingAddress.toString());

        // Receives getCityName() whatever the UI language, not the En name shown in English.
        bindDeliveryEstimates(nationaDistrict.getCityName());

        enableSubmitButton();
        // Moving focus off the city field and onto the submit button leaves the form ready to
        // submit.
        cityField.clearFocus();

        unitNumber = nationaDistrict.getUnitNo();
        submitButton.requestFocus();

    }

    /**
     * Fills the fields from a NationalAddressDistrict. The raw district, city and street read
     * above the try remain as fallbacks if splitting fails.
     */
    protected void fillAddress(NationalAddressDistrict nationalDistrict) {

        removeNationalAddressFieldsWatcher();

        String district = nationalDistrict.getDistrict();
        String city = nationalDistrict.getCity();
        String street = nationalDistrict.getStreet();

        try {
            if ("ar".equals(App.sLanguage)) {
                // When the L2 value is null, the name holds two comma-separated parts: index 0 for
                // Arabic and index 1 otherwise. For example, "X,Y" shows "X" in Arabic and "Y" in
                // English. A name without a comma makes [1] throw; the catch keeps the raw value,
                // and city stays raw too if the district split throws first.
                district = nationalDistrict.getDistrictL2() == null ? nationalDistrict.getDistrict().split(",")[0] : nationalDistrict.getDistrict();
                city = nationalDistrict.getCityL2() == null ? nationalDistrict.getCity().split(",")[0] : nationalDistrict.getCity();
            } else {
                district = nationalDistrict.getDistrictL2() == null ? nationalDistrict.getDistrict().split(",")[1] : nationalDistrict.getDistrict();
                city = nationalDistrict.getCityL2() == null ? nationalDistrict.getCity().split(",")[1] : nationalDistrict.getCity();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // An empty street falls back to the resolved district, both in the field and in the
        // summary below.
        if (street == null || street.isEmpty())
            street = district;

        if (fullShippingAddressLayout != null)
            fullShippingAddressLayout.setVisibility(View.VISIBLE);

        if (verifyAddressButton != null)
            verifyAddressButton.setVisibility(View.GONE);

        // The building, post code and additional number come straight from the record without a
        // language choice.
        buildingNumberField.setText(nationalDistrict.getBuildingNumber());
        districtField.setText(district);
        cityField.setText(city);

        if (postCodeField != null)
            postCodeField.setText(nationalDistrict.getPostCode());
        if (additionalPostCodeField != null)
            additionalPostCodeField.setText(nationalDistrict.getAdditionalNumber());
        streetField.setText(street);

        latitude = nationalDistrict.getLatitude();
        longitude = nationalDistrict.getLongitude();

        // Stored for the caller to read after the fields are filled. This class does not show
        // unitNumber on screen.
        unitNumber = nationalDistrict.getUnitNumber();

        StringBuilder fullShippingAddress = new StringBuilder();
        // Uses the resolved street, district and city, for example "1234 Olaya St-Olaya\nRiyadh
        // 12345-6789". Null parts appear as the text null.
        fullShippingAddress.append(nationalDistrict.getBuildingNumber()).append(" ").append(street).append("-").append(district).append("\n").append(city).append(" ").append(nationalDistrict.getPostCode()).append("-").append(nationalDistrict.getAdditionalNumber());
        if (fullShippingAddressText != null)
            fullShippingAddressText.setText(fullShippingAddress.toString());

        // Receives the raw getCity() value, which may still contain both comma-separated names.
        bindDeliveryEstimates(nationalDistrict.getCity());

        enableSubmitButton();

        submitButton.requestFocus();
        cityField.clearFocus();

    }

    /**
     * Fills the form from an Android geocoder Address. It writes only the building number and
     * district fields and the summary text. City, street, coordinates and unitNumber keep their
     * earlier values, and the fields watcher stays attached while these writes happen.
     */
    protected void fillAddress(Address address) {

        if (fullShippingAddressLayout != null)
            fullShippingAddressLayout.setVisibility(View.VISIBLE);
        if (verifyAddressButton != null)
            verifyAddressButton.setVisibility(View.GONE);

        String featureName = address.getFeatureName();

        // The pattern allows digits only, or an empty string. "1234" is kept, while "King Fahd Rd"
        // clears the building number.
        if (featureName != null && featureName.matches("^[0-9]*$"))
            buildingNumberField.setText((address.getFeatureName()));
        else
            buildingNumberField.setText("");
        districtField.setText(address.getSubAdminArea() == null ? "" : address.getSubAdminArea());


        StringBuilder stringBuilder = new StringBuilder();
        // getAddressLine(0) returns null when the address has no lines. In that case feature name,
        // thoroughfare and sub-admin area are joined instead.
        String fullShippingAddress = address.getAddressLine(0);

        if (fullShippingAddress == null)
            stringBuilder.append(address.getFeatureName())
                    .append(" ")
                    .append(address.getThoroughfare())
                    .append(" ")
                    .append(address.getSubAdminArea() == null ? "" : address.getSubAdminArea());
        else
            stringBuilder.append(fullShippingAddress);

        // The admin area, then the phone (empty when null) and the country name are added after
        // the line or the joined parts.
        stringBuilder.append(address.getAdminArea())
                .append(" ")
                .append(address.getPhone() != null ? address.getPhone() : "")
                .append(" ")
                .append(address.getCountryName());

        if (fullShippingAddressText != null)
            fullShippingAddressText.setText(stringBuilder.toString());

        // The admin area stands in for the city name passed to the delivery-estimate hook.
        bindDeliveryEstimates(address.getAdminArea());
        enableSubmitButton();

    }

    /**
     * Returns false when the fragment is detached or neither fine nor coarse location is granted;
     * either one is enough. When granted, it also turns on the map's my-location layer, which
     * needs one of these permissions.
     */
    protected boolean checkPermission() {
        if (!isAdded() || getActivity() == null) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            if (mMap != null) {
                mMap.setMyLocationEnabled(true);
            }
            return true;
        }
    }

    /**
     * Send stays disabled below 6 characters, so "12345" is rejected and "123456" allowed.
     * Pressing it passes the text to requestNationalAddressVerificationCode as a new request and
     * closes the dialog.
     */
    protected void showNationalAddressPhoneDialog() {

        NationalAddressPhoneDialogBinding dialogBinding = NationalAddressPhoneDialogBinding.inflate(LayoutInflater.from(getActivity()));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());

        dialogBinding.phoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tint and enabled state are updated together on every edit, including
                // deletions below 6.
                if (s.length() < 6) {
                    dialogBinding.sendButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#e5e9f2")));
                    dialogBinding.sendButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    dialogBinding.sendButton.setEnabled(false);
                } else {
                    dialogBinding.sendButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0052cc")));
                    dialogBinding.sendButton.setBackgroundTintMode(PorterDuff.Mode.SRC_ATOP);
                    dialogBinding.sendButton.setEnabled(true);
                }
            }
        });

        AlertDialog dialog = builder.show();

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestNationalAddressVerificationCode(dialogBinding.phoneNumber.getText(), true);
                dialog.dismiss();
            }
        });

    }

    /**
     * Shows the progress bar and prefixes "0" to a number that lacks it, so "5551" becomes "05551"
     * while "05551" is left as is.
     */
    protected void requestNationalAddressVerificationCode(String phone, boolean isNewNationalAddressRequest) {

        progressBar.setVisibility(View.VISIBLE);

        String phoneString = phone;
        if (!phoneString.startsWith("0")) {
            phoneString = "0" + phoneString;
        }
    }

    /**
     * Four one-character boxes make up the code. The MyTextWatcher chain moves focus box to box,
     * and the last box toggles the send button.
     */
    protected void showNationalAddressOTPDialog(String nationalVerificationPhone) {
        NationalAddressOtpDialogBinding dialogBinding = NationalAddressOtpDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(dialogBinding.getRoot());

        // Send and resend start disabled. Send is enabled by the last box's watcher and resend by
        // the countdown reaching zero.
        dialogBinding.sendButton.setEnabled(false);

        dialogBinding.sendAgainLabel.setEnabled(false);

        CardView follower = dialogBinding.sendButton;
        dialogBinding.firstNum.addTextChangedListener(new MyTextWatcher(dialogBinding.secondNum));
        dialogBinding.secondNum.addTextChangedListener(new MyTextWatcher(dialogBinding.thirdNum));
        dialogBinding.thirdNum.addTextChangedListener(new MyTextWatcher(dialogBinding.fourthNum));
        dialogBinding.fourthNum.addTextChangedListener(new MyTextWatcher(follower));
        AlertDialog dialog = builder.show();

        // A second watcher on the fourth box. Once the four boxes together hold four characters,
        // the dialog closes, provided the fragment is still attached and its activity is not
        // finishing.
        dialogBinding.fourthNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                String otpCode = dialogBinding.firstNum.getText().toString() + dialogBinding.secondNum.getText().toString() + dialogBinding.thirdNum.getText().toString() + dialogBinding.fourthNum.getText().toString();

                if (otpCode.length() == 4) {


                    if (!isAdded() || getActivity() == null || getActivity().isFinishing())
                        return;
                    dialog.dismiss();

                }
            }
        });

        dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String otpCode = dialogBinding.firstNum.getText().toString() + dialogBinding.secondNum.getText().toString() + dialogBinding.thirdNum.getText().toString() + dialogBinding.fourthNum.getText().toString();

                dialog.dismiss();
            }
        });

        // Hides the countdown and asks for a fresh code for the same phone. Passing false marks it
        // as a resend rather than a new request.
        dialogBinding.sendAgainLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialogBinding.otpTimerLayout.setVisibility(View.GONE);
                requestNationalAddressVerificationCode(nationalVerificationPhone, false);

            }
        });

        // Opens the keyboard straight away so the first box can be typed into.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        nationalOtpTimer = new Timer();
        // A local copy, so this dialog's dismiss listener cancels its own timer even if
        // nationalOtpTimer is later replaced by another dialog.
        final Timer otpTimer = nationalOtpTimer;
        NationalOtpTimerTask otpTimerTask = new NationalOtpTimerTask(dialogBinding.otpTimerLabel, dialogBinding.sendAgainLabel, 60);
        // The first tick comes after 1 s and then one every second. With 60 seconds the label
        // counts 59 down to 0, and the 61st tick enables resend.
        nationalOtpTimer.scheduleAtFixedRate(otpTimerTask, 1000, 1000);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                otpTimer.cancel();
            }
        });

    }

    /**
     * Valid means a city of at least 3 characters, a resolved district and a building number of at
     * least 4 characters. For example, "Abha" with a district picked and "1234" passes, while
     * "123" fails.
     */
    protected boolean isNationalAddressFieldsValid() {

        String city = cityField.getText();
        String district = districtField.getText();
        // A missing building number field counts as empty, so validation fails.
        String buildingNumber = buildingNumberField != null ? buildingNumberField.getText() : "";

        // Has a side effect: a successful name lookup is stored as the selected district.
        if (selectedDistrict == null)
            selectedDistrict = getDistrictByName(district);
        return (!city.isEmpty() &&
                city.length() >= 3) &&
                (selectedDistrict != null) &&
                (!buildingNumber.isEmpty() &&
                        buildingNumber.length() >= 4);

    }

    /**
     * Removes any earlier watcher before creating a new one, so repeated calls from onStart leave
     * exactly one copy on each field.
     */
    protected void setNationalAddressFieldsWatcher() {

        if (districtField != null)
            districtField.removeTextChangedListener(nationalAddressFieldsWatcher);
        if (cityField != null)
            cityField.removeTextChangedListener(nationalAddressFieldsWatcher);
        if (buildingNumberField != null)
            buildingNumberField.removeTextChangedListener(nationalAddressFieldsWatcher);

        nationalAddressFieldsWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every valid edit to any of the three fields calls verifyNationalAddress(false),
                // with no progress bar, and enables submit. An invalid edit changes nothing.
                if (isNationalAddressFieldsValid()) {
                    verifyNationalAddress(false);
                    enableSubmitButton();
                } else
                    return;
            }
        };

        if (districtField != null)
            districtField.addTextChangedListener(nationalAddressFieldsWatcher);
        if (cityField != null)
            cityField.addTextChangedListener(nationalAddressFieldsWatcher);
        if (buildingNumberField != null)
            buildingNumberField.addTextChangedListener(nationalAddressFieldsWatcher);

    }

    /**
     * No null checks here, so the three fields must already be bound by setFields.
     */
    protected void removeNationalAddressFieldsWatcher() {

        districtField.removeTextChangedListener(nationalAddressFieldsWatcher);
        cityField.removeTextChangedListener(nationalAddressFieldsWatcher);
        buildingNumberField.removeTextChangedListener(nationalAddressFieldsWatcher);

    }

    /**
     * When nextFocus has the send_button or verify_button id, it must be a CardView because it is
     * cast. Text enables it with the active colour, and empty text disables it with the inactive
     * one. For any other view, non-empty text moves focus to it.
     */
    class MyTextWatcher implements TextWatcher {
        View nextFocus;

        MyTextWatcher(View nextFocus) {
            this.nextFocus = nextFocus;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (nextFocus.getId() != R.id.send_button && nextFocus.getId() != R.id.verify_button) {
                if (s.length() > 0 && nextFocus != null)
                    nextFocus.requestFocus();
            } else {
                if (s.length() > 0) {
                    ((CardView) nextFocus).setCardBackgroundColor(Color.parseColor("#0065ff"));
                    nextFocus.setEnabled(true);
                } else {
                    ((CardView) nextFocus).setCardBackgroundColor(Color.parseColor("#e5e9f2"));
                    nextFocus.setEnabled(false);
                }
            }
        }
    }

    /**
     * Counts down once per Timer tick. The tick runs on the Timer thread, so all view and counter
     * work is posted to the main-thread handler.
     */
    class NationalOtpTimerTask extends TimerTask {
        private TextView label;
        private TextView button;
        private int seconds;

        NationalOtpTimerTask(TextView label, TextView button, int seconds) {
            this.label = label;
            this.button = button;
            this.seconds = seconds;
        }

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // getString needs an attached fragment, so ticks that arrive after detach are
                    // dropped.
                    if (!isAdded())
                        return;
                    if (seconds <= 0) {
                        // cancel() stops further runs of this TimerTask only. The Timer itself is
                        // cancelled on dismiss or in onDestroy.
                        cancel();
                        button.setEnabled(true);
                        button.setTextColor(Color.parseColor("#0052cc"));
                        label.setText(R.string.lblnotrecieve);
                    } else {
                        seconds--;
                        label.setText(getString(R.string.timer_text, seconds));
                    }
                }
            });
        }
    }

    /**
     * Lists picker rows from a raw list that may mix NationalAddress and NationalAddressDistrict
     * items. Any other element type fails the cast in onBindViewHolder.
     */
    class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.ViewHolder> {
        private ArrayList addresses;
        private AlertDialog dialog;

        AddressesAdapter(ArrayList _addresses, AlertDialog _dialog) {
            addresses = _addresses;
            dialog = _dialog;
        }

        @NonNull
        @Override
        public AddressesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            return new AddressesAdapter.ViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.addresses_dialog_recycler_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AddressesAdapter.ViewHolder holder, int position) {
            Object object = addresses.get(position);

            if (object instanceof NationalAddress)
                holder.bind(((NationalAddress) object));
            else
                holder.bind(((NationalAddressDistrict) object));
        }

        @Override
        public int getItemCount() {
            // A null list shows an empty picker instead of failing.
            return addresses == null ? 0 : addresses.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AddressesDialogRecyclerItemBinding itemBinding;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemBinding = AddressesDialogRecyclerItemBinding.bind(itemView);
            }

            /**
             * Unlike fillAddress, null parts are skipped here rather than printed as null. For
             * example "1234 King Fahd-Olaya\nRiyadh 12345 - 6789".
             */
            void bind(NationalAddress address) {
                StringBuilder fullAddress = new StringBuilder();

                String streetName, districtName, cityName;

                if ("ar".equals(App.sLanguage)) {
                    streetName = address.getStreetName();
                    districtName = address.getDistrictName();
                    cityName = address.getCityName();
                } else {
                    streetName = address.getStreetNameEn();
                    districtName = address.getDistrictNameEn();
                    cityName = address.getCityNameEn();
                }

                if (address.getLocationX() != null)
                    fullAddress.append(address.getLocationX()).append(" ");

                if (streetName != null)
                    fullAddress.append(streetName).append("-");

                if (districtName != null)
                    fullAddress.append(districtName);

                fullAddress.append("\n");

                if (cityName != null)
                    fullAddress.append(cityName).append(" ");

                if (address.getLocationZ() != null)
                    fullAddress.append(address.getLocationZ());

                if (address.getLocationY() != null)
                    fullAddress.append(" - ").append(address.getLocationY());

                itemBinding.addressText.setText(fullAddress.toString());

                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fills the form before checking that the fragment is attached. The
                        // dismissal that follows is skipped once the activity is finishing.
                        fillAddress(address);
                        if (!isAdded() || getActivity() == null || getActivity().isFinishing())
                            return;
                        dialog.dismiss();
                    }
                });
            }

            /**
             * Resolves district and city with the same comma-split rule as fillAddress. A failed
             * split keeps the raw values. Street and district are separated by " - " here.
             */
            void bind(NationalAddressDistrict address) {
                String district = address.getDistrict();
                String city = address.getCity();
                String street = address.getStreet();

                try {
                    if ("ar".equals(App.sLanguage)) {
                        district = address.getDistrictL2() == null ? address.getDistrict().split(",")[0] : address.getDistrict();
                        city = address.getCityL2() == null ? address.getCity().split(",")[0] : address.getCity();
                    } else {
                        district = address.getDistrictL2() == null ? address.getDistrict().split(",")[1] : address.getDistrict();
                        city = address.getCityL2() == null ? address.getCity().split(",")[1] : address.getCity();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                StringBuilder fullAddress = new StringBuilder();

                if (address.getBuildingNumber() != null)
                    fullAddress.append(address.getBuildingNumber()).append(" ");

                if (street != null)
                    fullAddress.append(street).append(" - ");

                if (district != null)
                    fullAddress.append(district);

                fullAddress.append("\n");

                if (city != null)
                    fullAddress.append(city).append(" ");

                if (address.getPostCode() != null)
                    fullAddress.append(address.getPostCode());

                if (address.getAdditionalNumber() != null)
                    fullAddress.append(" - ").append(address.getAdditionalNumber());

                itemBinding.addressText.setText(fullAddress.toString());
                itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fillAddress(address);
                        if (!isAdded() || getActivity() == null || getActivity().isFinishing())
                            return;
                        dialog.dismiss();
                    }
                });
            }
        }

    }

    /**
     * create() rather than show(), because the adapter needs the dialog instance to dismiss it
     * after a pick. The dialog is shown only once the recycler is set up.
     */
    protected void showAddressesDialog(boolean isDistrictCallback, ArrayList addresses) {
        ChooseAddressDialogBinding binding = ChooseAddressDialogBinding.inflate(LayoutInflater.from(getActivity()));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog);
        builder.setView(binding.getRoot());
        AlertDialog dialog = builder.create();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), layoutManager.getOrientation());
        // The drawable is used as the divider, which spaces the rows apart.
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_1x16));


        AddressesAdapter adapter = new AddressesAdapter(addresses, dialog);
        binding.addressesRecycler.setLayoutManager(layoutManager);
        binding.addressesRecycler.addItemDecoration(itemDecoration);
        binding.addressesRecycler.setAdapter(adapter);

        // The district callback passes true, which hides the description text.
        if (isDistrictCallback)
            binding.descriptionText.setVisibility(View.GONE);

        dialog.show();

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Handles the district lookup reply. More than one address opens the picker, exactly one fills
     * the form directly, and none shows an error.
     */
    protected final Callback<NationalAddressDistrictResponse> nationalAddressDistrictCallback = new Callback<NationalAddressDistrictResponse>() {
        @Override
        public void onResponse(@NonNull Call<NationalAddressDistrictResponse> call, @NonNull Response<NationalAddressDistrictResponse> response) {
            // Replies that arrive after the fragment is detached are ignored before any view or
            // resource is touched.
            if (!isAdded()) {
                return;
            }
            progressBar.setVisibility(View.GONE);

            // An HTTP error or empty body is treated as a connection problem: a system message
            // plus a generic error dialog.
            if (response == null || response.body() == null || !response.isSuccessful()) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_in_internet_connection));
                showErrorDialog(getString(R.string.error_try));
                return;
            }

            // A success flag with a null address list falls through to the else branch, so the
            // status description is shown as the error.
            if (response.body().isSuccess() && response.body().getStatusMessage().getAddresses() != null) {
                ArrayList<NationalAddressDistrict> addresses = response.body().getStatusMessage().getAddresses();

                if (addresses.size() > 1)
                    showAddressesDialog(true, addresses);
                else if (addresses.size() == 1)
                    fillAddress(addresses.get(0));
                else
                    showErrorDialog(getString(R.string.error_try));

            } else {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.body().getStatusMessage().getStatusDescription());
                showErrorDialog(response.body().getStatusMessage().getStatusDescription());
            }
        }

        @Override
        public void onFailure(@NonNull Call<NationalAddressDistrictResponse> call, @NonNull Throwable t) {
            if (!isAdded()) {
                return;
            }
            // The progress bar shown for the request is not touched on this path.
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
            showErrorDialog(getString(R.string.error_try));
        }
    };

    /**
     * Checks city, then district, then building number, stopping at the first failure with a field
     * error. With showProgress true, a passing form shows the progress bar.
     */
    protected void verifyNationalAddress(boolean showProgress) {

        if (selectedCity == null && selectedGeneralCity == null) {
            cityField.setError(getString(R.string.field_required));
            // Scrolls so the city field with the error comes into view.
            scrollView.smoothScrollTo(0, cityField.getTop());
            return;
        }

        cityField.setError(null);

        if (selectedDistrict == null) {

            if (districtField.getText().isEmpty())
                districtField.setError(getString(R.string.field_required));
            else {
                // This call returns after the lookup whether or not a name matched. A match leaves
                // selectedDistrict set, so the next call gets past this check.
                selectedDistrict = getDistrictByName(districtField.getText());

                if (selectedDistrict == null)
                    districtField.setError(getString(R.string.incorrect_district));
            }

            return;
        } else
            districtField.setError(null);

        if (buildingNumberField.getText().isEmpty()) {
            buildingNumberField.setError(getString(R.string.field_required));
            return;
        }

        buildingNumberField.setError(null);

        if (showProgress)
            progressBar.setVisibility(View.VISIBLE);

        if (selectedCity != null) {
            String nationalCityId = selectedCity.nationalCityId;
        }

    }

    // region Current Location
    protected void setCurrentLocation() {

        // Listens only on the GPS provider for a single update, delivered to mLocationListener on
        // the calling thread's looper because null is passed. With GPS off, the user is asked to
        // turn on location. With no permission, the permission is requested.
        if (checkPermission()) {
            mLocationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                progressBar.setVisibility(View.VISIBLE);
                mLocationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, mLocationListener, null);
            } else {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "info", getString(R.string.activate_location_service));
            }
        } else {
            getPermissionToReadGps();
        }
    }

    /**
     * Only fine location is requested, with request code 1 to match onRequestPermissionsResult. If
     * it is already granted, nothing happens.
     */
    public void getPermissionToReadGps() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    /**
     * When code 1 is granted, setCurrentLocation runs again to take the fix. A denial or an empty
     * result shows the turn-on-location message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setCurrentLocation();
                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "info", getString(R.string.activate_location_service));
                }
                return;
        }
    }

    /**
     * Saves each fix to preferences, which is the source setupMapUi reads later. It then hides the
     * progress bar and, when a map exists, centres it at zoom 14.
     */
    protected final LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(final Location location) {
            LatLng currentLocation = new LatLng(location.getLatitude(), location.getLongitude());
            SharedPreferencesManger.getInstance(getActivity()).setLastLocation(location);
            progressBar.setVisibility(View.GONE);
            if (mMap != null)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 14));

        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    // endregion
}
