/*
 * Shows pickup locations both as clustered map markers and as a horizontal snapping strip, and
 * keeps the two in step around one selected location. The caller sets the list with
 * setCollectionLocations before the view is created, because onCreateView hands that list to the
 * adapter and the map setup reads it for markers and bounds. Once the map is ready, setupMapUi
 * centres on the nearest location when location permission is held, then fits the camera to the
 * box around every location. Choosing a location rebuilds the clusters through fillUp so the
 * renderer redraws the selected icon, scrolls the strip to it and posts a sticky
 * LocationSelectEvent. The MapView gets the fragment's lifecycle callbacks forwarded by hand.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.cart.HoldAtLocationMapAdapter;
import com.ixtara.jarirapp.events.LocationSelectEvent;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.location.NearestLocationHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.views.CustomCluster;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own cluster and cluster-item click listener; fillUp registers it again on every
 * new ClusterManager it builds.
 */
public class HoldAtLocationMapFragment extends GtmTrackableFragment implements ClusterManager.OnClusterClickListener<CustomCluster>, ClusterManager.OnClusterItemClickListener{
    private static final String TAG = HoldAtLocationMapFragment.class.getSimpleName();
    /**
     * Notified only when a location is picked from the strip; marker taps update the selection and
     * post the event but do not call it.
     */
    private PickupLocationsFragment.OnLocationSelectedListener mListener;
    private GoogleMap mMap;
    private List<ShowRooms> mCollectionLocations;
    /**
     * mNearestLocation is worked out once in setCollectionLocations; mSelectedLocation starts
     * there, changes on strip or marker selection, and the renderer compares marker titles against
     * its name.
     */
    private ShowRooms mNearestLocation,mSelectedLocation;
    private RecyclerView mLocationsRecyclerView;
    /**
     * Replaced on every fillUp call, after the map has been cleared, so markers from the previous
     * selection do not remain.
     */
    private ClusterManager<CustomCluster> mClusterManager;
    private MapView mMapView;

    public HoldAtLocationMapFragment setOnLocationSelectedListener(PickupLocationsFragment.OnLocationSelectedListener listener){
        this.mListener = listener;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hal_map_layout, container, false);
        MapView mapView = view.findViewById(R.id.map);
        mMapView = mapView;
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(),"Hold at Location Map Screen");

        mLocationsRecyclerView = view.findViewById(R.id.recycler);
        HoldAtLocationMapAdapter adapter = new HoldAtLocationMapAdapter(getContext());
        // The list is passed as it is, so if setCollectionLocations has not been called yet the
        // adapter receives null.
        adapter.setList(mCollectionLocations);
        mLocationsRecyclerView.setAdapter(adapter);
        mLocationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        SnapHelper mSnapHelper = new LinearSnapHelper();
        // Makes the strip settle with one card snapped into place after a fling instead of
        // stopping between cards.
        mSnapHelper.attachToRecyclerView(mLocationsRecyclerView);

        // A MapView outside a MapFragment needs onCreate forwarded by hand; onResume is called
        // right away so the map renders, and the overrides below forward later lifecycle calls.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        try {
            // Prepares the Maps SDK so marker icons and camera updates can be created; a failure
            // is only printed.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e){
            e.printStackTrace();
        }

        // mMap stays null until this callback runs, which is why fillUp and showStoreLocation
        // return early when it is missing.
        mapView.getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap map) {
                setupMapUi(map);
            }
        });
        // Runs alongside map loading; the result callback below only reports a denial and does not
        // redraw the map.
        getPermissionToReadGps();


        //Set listener
        adapter.setOnSelectLocationListener(new HoldAtLocationMapAdapter.OnSelectLocation() {
            @Override
            public void onSelect(ShowRooms selectedLocation) {
                mSelectedLocation = selectedLocation;
                // A selection made before the map is ready skips the clear, and fillUp and
                // showStoreLocation then return without drawing.
                if (mMap != null)
                    mMap.clear();
                fillUp();

                // false keeps the camera where the user left it and only scrolls the strip.
                showStoreLocation(false);
                // Sticky, so a subscriber that registers later still receives the latest
                // selection.
                EventBus.getDefault().postSticky(new LocationSelectEvent(selectedLocation));
                if(mListener != null)
                    mListener.onLocationSelected(selectedLocation);
            }
        });


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMapView != null)
            mMapView.onResume();
    }

    @Override
    public void onPause() {
        if (mMapView != null)
            mMapView.onPause();
        // The map is paused before the fragment so it stops drawing before the fragment's own
        // pause runs.
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mMapView != null) {
            // The map is destroyed with the view and the reference dropped so later lifecycle
            // callbacks skip it.
            mMapView.onDestroy();
            mMapView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null)
            mMapView.onLowMemory();
    }

    public HoldAtLocationMapFragment setCollectionLocations(List<ShowRooms> collectionLocations){
        this.mCollectionLocations = collectionLocations;

        // A null or empty list leaves the earlier nearest and selected locations as they were.
        if(this.mCollectionLocations != null && !this.mCollectionLocations.isEmpty()){
            mNearestLocation = NearestLocationHelper.getNearestLocation(getContext(),this.mCollectionLocations);
            mSelectedLocation = mNearestLocation;
        }

        return this;
    }

    @Override
    public boolean onClusterClick(Cluster<CustomCluster> cluster) {
        // Centres on the cluster without changing zoom; returning false leaves the click
        // unconsumed so the map's default marker handling still runs.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(cluster.getPosition()));
        return false;
    }

    @Override
    public boolean onClusterItemClick(ClusterItem item) {
        // The title is the ShowRooms toString() set in addItems, and getLocationByName maps it
        // back to a location; a null or empty title leaves the selection unchanged.
        if(item.getTitle() != null && !item.getTitle().isEmpty()){
            mSelectedLocation = NearestLocationHelper.getLocationByName(item.getTitle(),mCollectionLocations);
            mMap.clear();
            fillUp();

            showStoreLocation(false);
            EventBus.getDefault().postSticky(new LocationSelectEvent(mSelectedLocation));
        }
        // Returning true consumes the tap, so the map does not run its own marker click handling.
        return true;
    }


    // ------------------------------- //
    // basic controls methods
    private void setupMapUi(GoogleMap mMap) {
        this.mMap  = mMap;

        this.mMap.getUiSettings().setMapToolbarEnabled(false);

        this.mMap.getUiSettings().setZoomControlsEnabled(true);

        // Clears anything drawn before the map was handed over. Markers are built in this method
        // only inside the valid-location branch; otherwise they first appear when a location is
        // chosen from the strip.
        this.mMap.clear();
        // checkPermission also turns on the my-location layer when either location permission is
        // granted.
        if(this.checkPermission()){
            Location lastLocation = SharedPreferencesManger.getInstance(getContext()).getLastLocation();
            if(lastLocation != null) {

                // A zero latitude or longitude is treated as no fix, so the user is asked to turn
                // on location services instead.
                if(lastLocation.getLatitude() != 0 && lastLocation.getLongitude() != 0) {

                    mSelectedLocation = mNearestLocation;
                    fillUp();
                    showStoreLocation(true);
                }else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_location_service));
                }
            }else
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_location_service));
        }


        try {
            // Two opposite corners from the extremes span every location, e.g. latitudes 21.4 to
            // 26.4 and longitudes 39.8 to 50.1 give corners (26.4, 50.1) and (21.4, 39.8), fitted
            // with 20 px padding. Any exception, such as a null list, is logged and leaves the
            // camera unchanged.
            double maxLat = NearestLocationHelper.getMaxLat(mCollectionLocations);
            double minLat = NearestLocationHelper.getMinLat(mCollectionLocations);
            double maxLng = NearestLocationHelper.getMaxLng(mCollectionLocations);
            double minLng = NearestLocationHelper.getMinLng(mCollectionLocations);

            LatLngBounds bounds = LatLngBounds.builder()
                    .include(new LatLng(maxLat, maxLng))
                    .include(new LatLng(minLat, minLng))
                    .build();
            this.mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));

        } catch (Exception e){
            Log.i(TAG, "fillUp: Exception " + e.getLocalizedMessage());
        }

        // Scrolls the strip to the nearest location and sets it as the selection again.
        if (isAdded())
            fillHeaderData(mNearestLocation);
    }

    private void addItems(List<ShowRooms> list) {
        double lat;
        double lng;

        // Double.parseDouble throws on a null or malformed coordinate, which stops the loop and
        // leaves the remaining locations without markers.
        for(ShowRooms item : list){
            lat = Double.parseDouble(item.getLatitude());
            lng = Double.parseDouble(item.getLongitude());

            LatLng latLng = new LatLng(lat, lng);
            // The renderer matches this title against the selected location's name to decide which
            // icon is highlighted.
            String title = item.toString();

            CustomCluster clusterItem = new CustomCluster(latLng, title,item.getCity_id());

            mClusterManager.addItem(clusterItem);
        }
    }



    //fill header
    private void fillHeaderData(ShowRooms selectedLocation){
        this.mSelectedLocation = selectedLocation;
        if (!isAdded()) return;
        // indexOf relies on ShowRooms equality; a location not in the list gives -1.
        mLocationsRecyclerView.scrollToPosition(mCollectionLocations.indexOf(selectedLocation));
    }


    // ------------------------------- //
    //map check permissions.
    private boolean checkPermission() {
        if(!this.isAdded() || getContext() == null){
            return false;
        }
        // Either fine or coarse location permission is enough; only when both are missing does it
        // return false.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
           return false;
        }
        // The my-location layer may only be enabled once permission is confirmed, and mMap must
        // already be set, which holds because only setupMapUi calls this.
        this.mMap.setMyLocationEnabled(true);
        return true;
    }

    private void showStoreLocation(boolean isInit){
        if(this.mMap == null) return;
        if(mSelectedLocation != null){
            // Both coordinates must pass AppConfigHelper.isValid before they are parsed, so a
            // location with bad coordinates never moves the camera or the strip.
            if(AppConfigHelper.isValid(mSelectedLocation.getLatitude())
                    && AppConfigHelper.isValid(mSelectedLocation.getLongitude())){

                // Only the first display centres on the location and animates to zoom level 10
                // over 2000 ms; later selections keep the user's camera.
                if(isInit){
                    this.mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(Double.parseDouble(mSelectedLocation.getLatitude()), Double.parseDouble(mSelectedLocation.getLongitude()))));
                    this.mMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
                }

                fillHeaderData(mSelectedLocation);
            }
        }
    }

    private void fillUp(){
        if(this.mMap == null) return;

        mClusterManager = new ClusterManager<CustomCluster>(getActivity(), mMap);
        // The cluster manager recomputes clusters when the camera stops moving and receives marker
        // and info-window clicks, which it routes to the two listeners below.
        mMap.setOnCameraIdleListener(mClusterManager);
        // Point the map's listeners at the listeners implemented by the cluster manager.
        mMap.setOnInfoWindowClickListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setRenderer(new MarkerClusterRenderer(getActivity(), mMap, mClusterManager));

        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);

        // Add cluster items (markers) to the cluster manager.
        addItems(mCollectionLocations);

        // Clusters the added items and hands them to MarkerClusterRenderer to draw.
        mClusterManager.cluster();

    }

    // ---------------------------------------------
    // ask for permission
    public void getPermissionToReadGps(){
        if(    ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // When the platform says a rationale is due, a message is shown first, but the
            // permission is requested either way.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)){
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_location_service));
            }

            // Request code 1 is the code handled in onRequestPermissionsResult.
            this.requestPermissions(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists, for example inside a pager, so the
        // permission request waits until there is a view.
        if(getView() == null){
            return;
        }
        if (isVisibleToUser)
            this.getPermissionToReadGps();
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 1:
            {
                // A grant needs nothing here; an empty or denied result shows the location-service
                // message.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_location_service));
                }
                return;
            }
        }
    }



    public class MarkerClusterRenderer extends DefaultClusterRenderer<CustomCluster> {

        MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<CustomCluster> clusterManager) {
            super(context, map, clusterManager);
        }



        @Override
        protected void onBeforeClusterItemRendered(CustomCluster item, MarkerOptions markerOptions) {
            // Picks the own-store or partner icon by category and the highlighted variant when the
            // marker title equals the selected location's name; any other category keeps the
            // default marker.
            switch (item.getCategory()){
                case "Showroom":
                    if(markerOptions.getTitle().equals(mSelectedLocation.getName()))
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_tag_jarir_selected));
                    else
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_tag_jarir));

                    break;
                case "Partner":
                    if(markerOptions.getTitle().equals(mSelectedLocation.getName()))
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_tag_partner_selected));
                    else
                        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.map_tag_partner));

                    break;
            }
        }

    }
}
