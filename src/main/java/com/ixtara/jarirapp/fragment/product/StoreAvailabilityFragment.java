/*
 * Shows which showrooms hold a given SKU, filtered by a city the user picks. Creating the view
 * shows a progress dialog and fetches shipping countries. The stored current country then starts
 * two parallel loads: its cities and its available showrooms. The showroom response fills
 * mBranches, refreshes the city cache and filters the branches into the RecyclerView. City and
 * country choices are kept in SharedPreferencesManger; the city dialog re-filters locally for a
 * new city and reloads everything for a new country. setSku must be called before the view is
 * created, or no showrooms are requested and the dialog is simply dismissed.
 */
package com.ixtara.jarirapp.fragment.product;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.PDPShowroomsAdapter;
import com.ixtara.jarirapp.adapters.product.PDPShowroomsVerticalAdapter;
import com.ixtara.jarirapp.dialogs.DialogCity;
import com.ixtara.jarirapp.dialogs.DialogMapView;
import com.ixtara.jarirapp.dialogs.OnCityDialogListener;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Takes the Play services connection callbacks, but only onConnected has a body, and it does no
 * more than check the location permissions.
 */
public class StoreAvailabilityFragment extends GtmTrackableFragment implements View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{
    private static final String TAG = StoreAvailabilityFragment.class.getSimpleName();
    /**
     * Request code passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST = 1;
    /**
     * Created and shown in onCreateView; dismissed once the showroom response arrives, or wherever
     * loading stops early.
     */
    private ProgressDialog mProgressDialog;
    private Location mLastLocation;
    private GeneralViewModel generalViewModel;
    public static final String PREORDER = "PREORDER";
    public static final String BACKORDER = "BACKORDER";
    public static final String AVAILABLE = "AVAILABLE";
    public static final String LIMITED = "LIMITED";
    public static final String OUTOFSTOCK = "OUTOFSTOCK";
    /**
     * Set through setSku; getAvailableShowrooms needs it to be valid, and it is also sent to the
     * estimate request.
     */
    private String mSku ;
    private MasterDataViewModel masterDataViewModel;

    private PDPShowroomsVerticalAdapter mAdapter;
    RecyclerView recyclerView;
    private CardView city_button;
    /**
     * Country and city chosen so far, first read from preferences in onCreateView and replaced by
     * the dialog or by the country response.
     */
    private Country mSelectedCountry;
    private City mSelectedCity;
    /**
     * Starts empty, so until a country is applied setCitiesSpinner refetches countries instead of
     * cities.
     */
    private String countryId="";
    private CartViewModel cartViewModel;
    /**
     * Full showroom list for the current country, replaced only by a successful showroom response;
     * detectBranch never changes it, it builds a filtered copy.
     */
    private List<ShowRooms> mBranches = new ArrayList<>();
    /**
     * detectBranch runs on every city change, and each addItemDecoration call would add another
     * divider, so this flag limits it to one.
     */
    private boolean isItemDivider = false;
    /**
     * Cities and countries handed to the city dialog; mCountries being empty hides the city
     * button.
     */
    private ArrayList<City> mCities = new ArrayList<>();
    private ArrayList<Country> mCountries = new ArrayList<>();
    private TextView city ;


    /**
     * Returns this so the SKU can be set while building the fragment, e.g. new
     * StoreAvailabilityFragment().setSku(sku).
     */
    public StoreAvailabilityFragment setSku(String sku) {
        this.mSku = sku;
        return this;
    }

    /**
     * Accepted to satisfy the parent type; the value is ignored here.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Store Availability Screen");
        View rootView = inflater.inflate(R.layout.store_availability_fragment, container, false);
        if(getActivity() != null) {
                getActivity().setTitle(getString(R.string.showroom_availability));
        }

        // The view models come from the activity's scope, so they are shared with other fragments
        // of the same activity.
        generalViewModel = ViewModelProviders.of(getActivity()).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());
        masterDataViewModel = ViewModelProviders.of(getActivity()).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());
        recyclerView =  rootView.findViewById(R.id.store_availability_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        city = rootView.findViewById(R.id.city_value);
        city_button = rootView.findViewById(R.id.city_button);
        // The label shows the stored city's text, or the "all cities" string when none is stored.
        city.setText(SharedPreferencesManger.getInstance(getContext()).getSharedCity()==null?getString(R.string.all_cities):SharedPreferencesManger.getInstance(getContext()).getSharedCity().toString());
        mSelectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();
        mSelectedCountry = SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry();
        // Replaces the title set a few lines above.
        getActivity().setTitle(getString(R.string.branches));
        getActivity().findViewById(R.id.share_icon).setVisibility(View.GONE);// hide menu share icon

        rootView.findViewById(R.id.cityContainer).setOnClickListener(this);
        rootView.findViewById(R.id.back).setOnClickListener(this);
        // The dialog stays up until the showroom response arrives or loading cannot proceed.
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getString(R.string.lodaing));
        mProgressDialog.show();
        // Starts the load chain: countries, then cities and showrooms for the stored country.
        getShippingCountry();
        mLastLocation = SharedPreferencesManger.getInstance(getContext()).getLastLocation();
        // Asking for location permission does not block the loading started above.
        getPermissionToReadGps();
        InsiderHelper.sendEvent("item_checked_in_store");
        return rootView;
    }

    /**
     * Runs after a successful showroom response: refreshes the city list, then filters branches by
     * the stored city. Any exception is only printed, so the list may stay as it was.
     */
    private void setAvailabilitySpinner() {
        try {
            setCitiesSpinner();

            // Only the "all cities" label means no filter; any other text makes detectBranch match
            // by mSelectedCity's id, not by this name.
            detectBranch(SharedPreferencesManger.getInstance(getContext()).getSharedCity() != null ?
                    SharedPreferencesManger.getInstance(getContext()).getSharedCity().toString() : getContext().getString(R.string.all_cities));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Dismissing before the fragment goes away keeps the dialog from outliving its window.
        dismissProgressDialog();
        super.onDestroy();
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Every view registered here except back opens the city dialog; in this layout that is
        // cityContainer.
        switch (v.getId()) {
            case R.id.back:
                getActivity().finish();
                break;
            default:
                showDialogList();
                break;

        }
    }

    /**
     * Passes the cached lists to the dialog. Picking a city filters the loaded branches locally.
     * Picking a different country clears the stored city and reloads cities and showrooms.
     */
    private void showDialogList() {
        DialogCity.newInstance(new OnCityDialogListener() {
            @Override
            public void OnSelectCity(City city) {
                mSelectedCity = city;
                SharedPreferencesManger.getInstance(getActivity()).setSharedCity(mSelectedCity);
                StoreAvailabilityFragment.this.city.setText(city.getDefaultCityName());
                detectBranch(city.getDefaultCityName());
            }

            @Override
            public void OnSelectCountry(Country country) {
                // Countries are compared by code, ignoring case, so picking the current country
                // again does nothing.
                if(!country.getCountryCode().equalsIgnoreCase(mSelectedCountry.getCountryCode())) {
                    mSelectedCity = null;
                    SharedPreferencesManger.getInstance(getActivity()).setSharedCity(null);
                    StoreAvailabilityFragment.this.city.setText(getString(R.string.all_cities));
                    changeCurrentCountry(country);
                }

            }
        }, mCountries, mSelectedCountry, mCities, mSelectedCity).show(getChildFragmentManager(), "cityDialog");
    }

    /**
     * Builds a new adapter from the subset of mBranches that matches cityName and the selected
     * city.
     */
    private void detectBranch(String cityName) {
        // With no branches loaded, the list is cleared.
        if(mBranches.isEmpty()) {
            recyclerView.setAdapter(null);
            return;
        }
        List<ShowRooms> temp = new ArrayList<>();
        for (ShowRooms branche : mBranches) {
            // A branch is kept when the "all cities" label is passed, or when it is in the chosen
            // city.
            if (cityName.equals(getContext().getString(R.string.all_cities)) || (mSelectedCity != null && mSelectedCity.getCityId().equals(branche.getCity_id()))) {
                temp.add(branche);
            }
        }

        // A fresh adapter is made on every call; tapping a branch's map opens DialogMapView for
        // that branch.
        mAdapter = new PDPShowroomsVerticalAdapter(getActivity(), temp, new PDPShowroomsAdapter.OnMapViewListeners() {
            @Override
            public void onMapShow(ShowRooms showRooms) {
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                // Any map dialog already showing under the same tag is removed in the same
                // transaction, so only one stays open.
                Fragment prev = getFragmentManager().findFragmentByTag("OpenMap");
                if (prev != null) {
                    transaction.remove(prev);
                }
                DialogMapView.newInstance(showRooms).show(transaction, "OpenMap");
            }
        });

        LinearLayoutManager ll = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        DividerItemDecoration verticalDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        Drawable verticalDivider = getResources().getDrawable(R.drawable.transparent_view_16x1);
        verticalDecoration.setDrawable(verticalDivider);

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(ll);
        if (!isItemDivider) {
            isItemDivider = true;
            recyclerView.addItemDecoration(verticalDecoration);
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Offline, nothing is requested and the dialog is dismissed so loading does not hang.
     */
    private void getShippingCountry() {
        if(ResourceUtil.isNetworkAvailable(getActivity())) {
            masterDataViewModel
                    .getShippingCountry()
                    .observe(getViewLifecycleOwner(), new Observer<List<Country>>() {
                        @Override
                        public void onChanged(@Nullable List<Country> countries) {
                            // The cast needs the LiveData to deliver an ArrayList. Each call
                            // observes with the fragment's view as owner, so its observers are
                            // removed when the view is destroyed.
                            mCountries = (ArrayList<Country>) countries;
                            // Each response applies the country stored in preferences, not an
                            // entry from the received list.
                            mSelectedCountry = SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry();
                            changeCurrentCountry(mSelectedCountry);
                        }

                    });
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Stores the country and starts both the city and the showroom requests for its id; an invalid
     * id only dismisses the dialog. It also sets up the city button, which refetches countries
     * while the list is empty.
     */
    private void changeCurrentCountry(Country country) {
        try {
            if (country != null) {
                mSelectedCountry = country;
                countryId = country.getCountryId();
                SharedPreferencesManger.getInstance(getActivity()).setCurrentCountry(mSelectedCountry);
                if (AppConfigHelper.isValid(countryId)) {
                    getCitiesList(countryId);
                    // A non-numeric id makes parseInt throw; the outer catch then dismisses the
                    // dialog.
                    getAvailableShowrooms(Integer.parseInt(countryId));
                } else {
                    dismissProgressDialog();
                }
            }
            // This runs even for a null country, so the button still matches the country list.
            if (!mCountries.isEmpty()) {
                city_button.setVisibility(View.VISIBLE);
            } else {
                city_button.setVisibility(View.GONE);
            }
            city_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if (mCountries != null) {
                            if (mCountries.size() > 0) {
                                showDialogList();
                            } else {
                                getShippingCountry();
                            }
                        } else {
                            getShippingCountry();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Observes with the activity as owner, so each call adds an observer that lasts as long as the
     * activity, not the view.
     */
    private void getCitiesList(String countryId){
        try{
            masterDataViewModel
                    .getCitiesList(countryId)
                    .observe(getActivity(), new Observer<ArrayBaseResponse<City>>(){

                        @Override
                        public void onChanged(@Nullable ArrayBaseResponse<City> cities) {
                            // An empty city list clears the stored city and stops here, so the
                            // estimate request is never made.
                            mCities = cities.getResponse();
                            if(mCities.isEmpty()){
                                SharedPreferencesManger.getInstance(getContext()).setSharedCity(null);
                                return;
                            }
                            // The fetched cities fill the cache setCitiesSpinner reads, else the
                            // estimate's callback would fetch them again without end.
                            SharedPreferencesManger.getInstance(getContext()).setSharedCities(mCities);
                            if(!mCities.isEmpty())
                                getEstimationTimeAvailability(mSku,new int[]{1},mCities.get(0).getDefaultCityName());
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills mCities from the preference cache; if the cache is empty it fetches cities when a
     * country id is known, else it fetches countries.
     */
    private void setCitiesSpinner(){
        if(SharedPreferencesManger.getInstance(getActivity()).getSharedCities().isEmpty()){
            if(AppConfigHelper.isValid(countryId)){
                getCitiesList(countryId);
            }else{
                getShippingCountry();
            }
        }else{
            mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
        }
    }

    /**
     * The estimate result is not read; its callback only reruns setCitiesSpinner. Offline, nothing
     * happens and the dialog is left alone.
     */
    private void getEstimationTimeAvailability(String sku,int[] qty,String shippingCode) {
        if(ResourceUtil.isNetworkAvailable(getActivity())){
            // An empty params map and an empty string are sent with the request.
            final HashMap<String, com.ixtara.jarirapp.models.elastic.CartResponse.LastAddedItems> params = new HashMap<>();
            String countryCode = SharedPreferencesManger.getInstance(getActivity()).getCountryCode();
            cartViewModel
                    .getEstimationTimeAvailability(sku,qty,shippingCode,countryCode,"",params)
                    .observe(getActivity(), new Observer<EstimateTime>() {
                        @Override
                        public void onChanged(EstimateTime estimateTime) {
                            setCitiesSpinner();
                        }
                    });
        }
    }

    /**
     * An invalid SKU stops here and dismisses the dialog, since no request could be made.
     */
    private void getAvailableShowrooms(int countryId) {
        if(!AppConfigHelper.isValid(mSku)) {
            dismissProgressDialog();
            return;
        }
        if(ResourceUtil.isNetworkAvailable(getActivity())){
            generalViewModel
                    .getAvailableShowrooms(countryId,mSku)
                    .observe(getActivity(), new Observer<ArrayBaseResponse<ShowRooms>>() {
                @Override
                public void onChanged(@Nullable ArrayBaseResponse<ShowRooms> limitedShowrooms) {
                    try {
                        // A false status keeps the earlier mBranches and skips filtering, but the
                        // dialog is still dismissed below.
                        if(limitedShowrooms.getStatus()){
                            mBranches = limitedShowrooms.getResponse();
                            setAvailabilitySpinner();
                        }
                        // The dialog is dismissed only while the fragment is attached and the
                        // activity is not finishing.
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            mProgressDialog.dismiss();
                    } catch (Exception e) {
                        if (isAdded() && getActivity() != null && !getActivity().isFinishing())
                            mProgressDialog.dismiss();
                        e.printStackTrace();
                    }
                }
            });
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Asks only when fine location is not yet granted; the answer comes back in
     * onRequestPermissionsResult.
     */
    public void getPermissionToReadGps() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
            requestPermissions(
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSIONS_REQUEST);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty grant array from a cancelled request, shows an info message asking
        // to turn location on.
        if (requestCode == PERMISSIONS_REQUEST) {
            // Request for location permission.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted.
            } else {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "info", getString(R.string.activate_location_service));
            }
        }
    }

    /**
     * Returns early when neither fine nor coarse location is granted; with either granted, it also
     * does nothing more.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
