/*
 * Shows the store branches on a Google map as clustered markers, with a header card that gives the
 * selected branch's name and address plus call and directions actions. setBranches must supply the
 * list first: it computes the nearest branch and makes it the selected one. When the map is ready,
 * setupMapUi reads the stored last user location, rebuilds the markers through fillUp and
 * showStoreLocation, and fits the camera to all branches. Clicking a marker or the nearest-store
 * button changes mSelectedBranch, clears the map and rebuilds the cluster manager, so the renderer
 * draws the big icon for the new selection. The header card is filled from whichever branch was
 * last shown.
 */
package com.ixtara.jarirapp.fragment.home;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.location.NearestLocationHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.map.MapHelper;
import com.ixtara.jarirapp.helpers.views.CustomCluster;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.ArrayList;

/**
 * Serves as both the cluster and cluster-item click listener, and fillUp registers it on each new
 * ClusterManager.
 */
public class StoreMapFragment extends GtmTrackableFragment implements
        ClusterManager
                .OnClusterClickListener<CustomCluster>, ClusterManager.OnClusterItemClickListener {


    private static final String TAG = StoreMapFragment.class.getSimpleName();
    /**
     * Requested at activity level with code 49374 from onStart and the first onResume; the
     * fine-location request that this fragment handles itself uses code 1.
     */
    private static final String[] RUNTIME_PERMISSIONS = {

            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.INTERNET,
    };
    /**
     * Upper end of the scale animation in resizeMarkers, where the icon grows from 1x to 2x its
     * base size.
     */
    private final float ICON_SELECTED_SCALE_FACTOR = 2.0f;
    private MapView mapView;
    private GoogleMap mMap;
    private View root;
    private ArrayList<ShowRooms> mBranches;
    /**
     * Replaced in setupMapUi by the last location stored in preferences, which can be null.
     */
    private Location mUserLocation = new Location("user_location");
    /**
     * mNearestBranch is set once in setBranches; mSelectedBranch is the branch to highlight and
     * show; mClickedBranch is set by fillHeaderData and is the target of the directions button.
     */
    private ShowRooms mNearestBranch, mClickedBranch, mSelectedBranch;
    /**
     * Updated only in showStoreLocation, after the coordinate check passes; onClusterItemClick
     * uses it to ignore clicks on the branch already shown.
     */
    private ShowRooms mCurrentBranch;
    private TextView mBranchNameTv, mBranchIsNearestTv, mBranchAddressTv, mBranchDistanceTv,
            mCallBranch;
    private ArrayList<Marker> markersList = new ArrayList<>();
    private View mDirection;
    private FrameLayout frameMap;
    private ValueAnimator animator;
    private int ICON_WIDTH;
    private int ICON_HEIGHT;
    /**
     * Rebuilt by every fillUp call, because mMap.clear() removes the markers that the previous
     * manager drew.
     */
    private ClusterManager<CustomCluster> mClusterManager;
    private double lat, lng;
    /**
     * Limits the permission request in onResume to the fragment's first resume.
     */
    private boolean mPermissionAsked;

    @Override
    public void onStop() {
        super.onStop();
        // MapView needs every host lifecycle event forwarded to it; the same applies to the other
        // lifecycle overrides below.
        mapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!mPermissionAsked) {
            mPermissionAsked = true;
            if (!AppConfigHelper.hasPermissions(getActivity(), RUNTIME_PERMISSIONS)) {
                ActivityCompat.requestPermissions(getActivity(), RUNTIME_PERMISSIONS, 49374);
            }
        }
        mapView.onResume();
        // Restores the map container, which setUserVisibleHint may have set to GONE.
        frameMap.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Checked on every start, then getPermissionToReadGps may send the separate code-1
            // request; any exception, for example from a missing activity, is only printed.
            if (!AppConfigHelper.hasPermissions(getActivity(), RUNTIME_PERMISSIONS)) {
                ActivityCompat.requestPermissions(getActivity(), RUNTIME_PERMISSIONS, 49374);
            }
            getPermissionToReadGps();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns this so it can be chained when the fragment is created. Nearest, selected and
     * current all start as the same branch, so the first render highlights the nearest one.
     */
    public StoreMapFragment setBranches(ArrayList<ShowRooms> branches) {
        mBranches = branches;
        mNearestBranch = NearestLocationHelper.getNearestBranch(getContext(), mBranches);
        mSelectedBranch = mNearestBranch;
        mCurrentBranch = mSelectedBranch;
        return this;
    }


    @Override
    public boolean onClusterClick(Cluster<CustomCluster> cluster) {

        // Jumps to the cluster centre at zoom 10; returning false leaves the map's default
        // marker-click handling in place.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(cluster.getPosition(), 10.0f));

        return false;

    }

    @Override
    public boolean onClusterItemClick(ClusterItem item) {


        // Items without a title are swallowed; addItems uses each branch's toString as the title.
        if (item.getTitle() == null || item.getTitle().isEmpty()) return true;

        // Clicking the branch already shown does nothing, which avoids a needless rebuild.
        if (item.getTitle().equals(mCurrentBranch.toString())) {
            return true;
        }
        mSelectedBranch = NearestLocationHelper.getBranchByName(item.getTitle(), mBranches);

        // Clearing the map drops every marker, so fillUp builds a new cluster manager and re-adds
        // all items; the renderer then draws the big icon for the new selection, and
        // showStoreLocation(false) updates the header without moving the camera.
        mMap.clear();
        fillUp();
        showStoreLocation(false);

        return true;

    }

    private void resizeMarkers(Marker marker, int index) {

        try {
            if (mBranches == null || mBranches.isEmpty()) return;
            mBranches.get(index).getLatitude();
            mBranches.get(index).getLongitude();
            final Bitmap bitmap = getBitmapFromVectorDrawable(getActivity(),
                    R.drawable.ic_store_small_red);

            // Each frame creates a scaled copy of the small icon and stores it as the marker tag.
            // For example, an animated value of 1.5 with ICON_WIDTH 40 gives a width of 60.
            // AnticipateOvershoot briefly goes below 1 and above 2 during the 600 ms.
            ValueAnimator va = ValueAnimator.ofFloat(1.0f, ICON_SELECTED_SCALE_FACTOR);
            int duration = 600;
            va.setDuration(duration);
            va.setInterpolator(new AnticipateOvershootInterpolator());
            va.addUpdateListener(valueAnimator -> {
                Float value = (Float) valueAnimator.getAnimatedValue();
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                        (int) (ICON_WIDTH * value),
                        (int) (ICON_HEIGHT * value),
                        false);
                marker.setTag(scaledBitmap);
            });
            va.start();
            animator = va;
            marker.showInfoWindow();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Initializes the Maps SDK before any map or bitmap-descriptor use; a failure is only
            // printed.
            MapsInitializer.initialize(getActivity().getBaseContext());
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        try {
            // Sets the screen name on the inherited field for the base class's tracking.
            screenName = "Stores Map Screen";
            root = inflater.inflate(R.layout.store_map_fragment, container, false);
            mapView = root.findViewById(R.id.map);
            // MapView must receive onCreate with the saved state before getMapAsync is called.
            mapView.onCreate(savedInstanceState);
            frameMap = root.findViewById(R.id.frameMap);
            TextView button = root.findViewById(R.id.nearest_store_button);
            mBranchNameTv = root.findViewById(R.id.branch_name);
            mBranchIsNearestTv = root.findViewById(R.id.branch_is_nearest_store);
            mBranchAddressTv = root.findViewById(R.id.branch_address);
            mBranchDistanceTv = root.findViewById(R.id.branch_nearest_store_distance);
            mCallBranch = root.findViewById(R.id.branch_call_us);
            mDirection = root.findViewById(R.id.getDirection);
            // The map arrives asynchronously, and all map drawing starts from setupMapUi.
            mapView.getMapAsync(new OnMapReadyCallback() {

                @Override
                public void onMapReady(GoogleMap googleMap) {
                    setupMapUi(googleMap);
                }
            });

            mDirection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A branch at 0,0 counts as having no location, so no directions intent is
                    // sent for it.
                    if (Double.parseDouble(mClickedBranch.getLatitude()) == 0 && Double
                            .parseDouble(mClickedBranch.getLongitude()) == 0) return;
                    MapHelper.openMapDirectionIntent(getActivity(), mUserLocation.getLatitude(),
                            mUserLocation.getLongitude(),
                            Double.parseDouble(mClickedBranch.getLatitude()),
                            Double.parseDouble(mClickedBranch.getLongitude()));
                }
            });

            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resets the selection to the nearest branch, rebuilds the markers and zooms
                    // to it.
                    mSelectedBranch = mNearestBranch;
                    if (mMap != null) {
                        mMap.clear();
                    }
                    fillUp();
                    showStoreLocation(true);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return root;
    }

    /**
     * Runs when the map first becomes ready and again after the code-1 permission result, so it
     * must tolerate repeated calls. Each call rebuilds the markers and refits the camera.
     */
    private void setupMapUi(GoogleMap googleMap) {

        mMap = googleMap;
        mMap.getUiSettings().setMapToolbarEnabled(false);
        mMap.getUiSettings().setZoomControlsEnabled(true);

        // A null result means no location is known, so the markers are not drawn here and an error
        // message is shown instead.
        mUserLocation = SharedPreferencesManger.getInstance(getContext()).getLastLocation();


        if (mUserLocation != null) {
            // When a location is known but the fragment is detached, only the error message is
            // sent and the map is not drawn.
            if (!isAdded()) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error",
                        getString(R.string.activate_location_service));
            } else {
                mSelectedBranch = mNearestBranch;
                mMap.clear();
                fillUp();
                showStoreLocation(true);
                mDirection.setVisibility(View.VISIBLE);
            }
        } else {
            if (isAdded()) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error",
                        getString(R.string.activate_location_service));
            }
        }
        try {
            // The box spans the corners (maxLat, maxLng) and (minLat, minLng). For example,
            // latitudes 21.5 and 26.4 with longitudes 39.1 and 50.1 cover every branch, with 20 px
            // padding. Before the map view is laid out, newLatLngBounds throws, and that exception
            // is logged here.
            double lat1 = NearestLocationHelper.getMaxLat(mBranches);
            double lat2 = NearestLocationHelper.getMinLat(mBranches);
            double lng1 = NearestLocationHelper.getMaxLng(mBranches);
            double lng2 = NearestLocationHelper.getMinLng(mBranches);

            LatLngBounds bounds = LatLngBounds
                    .builder()
                    .include(new LatLng(lat1, lng1))
                    .include(new LatLng(lat2, lng2))
                    .build();
            mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 20));
        } catch (Exception e) {
            Log.i(TAG, "fillUp: Exception " + e.getLocalizedMessage());
        }


        if (isAdded()) {
            // Fills the header with the nearest branch, which also makes it the directions target.
            fillHeaderData(mNearestBranch, true);
        }

    }

    /**
     * Each branch becomes one CustomCluster titled with its toString and given an empty snippet.
     * The coordinates are parsed from strings, so a non-numeric value throws NumberFormatException
     * out of fillUp.
     */
    private void addItems(ArrayList<ShowRooms> mBranches) {
        for (ShowRooms branch : mBranches) {
            LatLng latLng = new LatLng(Double.parseDouble(branch.getLatitude()),
                    Double.parseDouble(branch.getLongitude()));
            String name=branch.toString();
            double lat = latLng.latitude;
            double lng = latLng.longitude;
            CustomCluster offsetItem = new CustomCluster(lat, lng, name,"");
            mClusterManager.addItem(offsetItem);
        }
    }

    private void fillHeaderData(ShowRooms branch, boolean isNearest) {

        // Set before the isAdded check, so the directions target updates even when no views are
        // touched.
        mClickedBranch = branch;
        if (!isAdded()) return;
        mBranchNameTv.setText(getResources().getString(R.string.branch) + " " + branch.toString());

        if(!mClickedBranch.getLocales().isEmpty()){
            String language= SharedPreferencesManger.getInstance(App.getContext()).getLocal();

            // Shows the address for the locale that matches the app language; if several match,
            // the last one wins, and if none match, the previous address text stays.
            for (int y=0; y <mClickedBranch.getLocales().size(); y++){
                if(mClickedBranch.getLocales().get(y).getLocale().equalsIgnoreCase(language)){
                    mBranchAddressTv.setText(mClickedBranch.getLocales().get(y).getCentre_address());
                }
            }
        }

        mBranchIsNearestTv.setVisibility(View.GONE);
        mCallBranch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent callIntent;
                try {
                    // Builds the number as "tel:+" followed by the code and the number, so code
                    // 966 and number 123 give tel:+966123. ACTION_DIAL opens the dialer without
                    // placing the call, and when no app can handle it a warning is shown instead.
                    callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+" + branch.getMobile_code() +
                            "" + branch.getMobile_number()));
                    startActivity(callIntent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "warning",
                            getString(R.string.no_app_found));
                }

            }
        });
    }

    /**
     * Does nothing until the map is ready or when the selected branch sits at 0,0; in that case
     * mCurrentBranch keeps its old value.
     */
    private void showStoreLocation(boolean zoomToBranch) {

        if (mMap == null) return;
        if (Double.parseDouble(mSelectedBranch.getLatitude()) == 0 && Double.parseDouble(mSelectedBranch.getLongitude()) == 0)
            return;
        mCurrentBranch = this.mSelectedBranch;
        if (zoomToBranch) {
            // Jumps to zoom 12 on the branch, then animates out to zoom 10 over 2000 ms.
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double
                            .parseDouble(mSelectedBranch.getLatitude()),
                    Double.parseDouble(mSelectedBranch.getLongitude())), 12));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(10), 2000, null);
        }
        fillHeaderData(mSelectedBranch, mSelectedBranch.toString().equals(mNearestBranch.toString
                ()));

    }

    /**
     * Registers the new manager as the map's camera-idle, info-window-click and marker-click
     * listener, so it re-clusters when the camera stops and routes clicks back to this fragment.
     * Callers clear the map before calling it.
     */
    private void fillUp() {

        if (mMap == null) return;

        mClusterManager = new ClusterManager<CustomCluster>(getActivity(), mMap);
        mMap.setOnCameraIdleListener(mClusterManager);
        mMap.setOnInfoWindowClickListener(mClusterManager);
        mMap.setOnMarkerClickListener(mClusterManager);
        mClusterManager.setRenderer(new MarkerClusterRenderer(getActivity(), mMap, mClusterManager));
        mClusterManager.setOnClusterClickListener(this);
        mClusterManager.setOnClusterItemClickListener(this);
        addItems(mBranches);
        mClusterManager.cluster();
    }


    public void getPermissionToReadGps() {

        // If Read gps permission is denied
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Shows the location-service message when Android says a rationale should be given,
            // then always sends the fine-location request with code 1, whose result arrives in
            // onRequestPermissionsResult.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {

                if (isAdded()) {
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error",
                            getString(R.string.activate_location_service));
                }
            }

            // Requesting gps location permission
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            // frameMap exists only after onCreateView, so calls made before the view exists are
            // ignored.
            if (getView() == null) return;
            // Hides the map container while the page is not visible and shows it again, with a
            // permission check, when it becomes visible.
            if (isVisibleToUser) {
                frameMap.setVisibility(View.VISIBLE);
            } else {
                frameMap.setVisibility(View.GONE);
            }
            if (isVisibleToUser) getPermissionToReadGps();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult()");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 1, the fragment-level request from getPermissionToReadGps, is handled here.
        switch (requestCode) {

            // If request is cancelled, the result arrays are empty.
            case 1: {

                // When the permission is granted the SDK is initialized again; the map setup below
                // runs whatever the outcome, so the markers and header are rebuilt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    MapsInitializer.initialize(getActivity().getBaseContext());
                }

                mapView.getMapAsync(new OnMapReadyCallback() {

                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        setupMapUi(googleMap);
                    }
                });
            }
        }
    }

    /**
     * Gives the big red icon to the marker whose title equals the selected branch's name and the
     * small icon to all others, so changing the selection needs a re-render through fillUp.
     */
    public class MarkerClusterRenderer extends DefaultClusterRenderer<CustomCluster> {

        MarkerClusterRenderer(Context context, GoogleMap map,
                              ClusterManager<CustomCluster> clusterManager) {
            super(context, map, clusterManager);
        }



        @Override
        protected void onBeforeClusterItemRendered(CustomCluster item, MarkerOptions markerOptions) {

            if(markerOptions.getTitle().equals(mSelectedBranch.toString())) {
                final Bitmap bitmap = getBitmapFromVectorDrawable(getActivity(),
                        R.drawable.ic_store_big_red);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }else{
                final Bitmap bitmap = getBitmapFromVectorDrawable(getActivity(),
                        R.drawable.ic_store_small_red);
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
            }
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto a new ARGB_8888 bitmap, so vector icons can be
     * used as marker icons. Before Lollipop, it is wrapped and mutated through DrawableCompat
     * first, so drawing does not change the shared drawable state.
     */
    private Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable
                .getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }
}
