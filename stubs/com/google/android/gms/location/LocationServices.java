// Stand-in for Google Play services location, which Maven Central does not serve. There is no
// device: the fused provider answers from the location that the system property "stub.location"
// gives as "latitude,longitude" (e.g. -Dstub.location=24.7136,46.6753, or System.setProperty in a
// test), and has no location when it is unset.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public final class LocationServices {
    public static final String LOCATION_PROPERTY = "stub.location";

    public static final Api<Void> API = new Api<>("LocationServices.API");

    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();

    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
    }

    /** The location that the setting gives, or null. */
    static Location currentLocation() {
        String value = System.getProperty(LOCATION_PROPERTY);
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) return null;
        try {
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setAccuracy(10f);
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static final class FusedLocationProviderApi {
        private FusedLocationProviderApi() {
        }

        public Location getLastLocation(GoogleApiClient client) {
            return currentLocation();
        }

        /** Delivers the given location once, on the main thread, when there is one. */
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request,
                                                            final LocationListener listener) {
            final Location location = currentLocation();
            if (location != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (client == null || client.isConnected()) listener.onLocationChanged(location);
                });
            }
            return new PendingResult<>(new Status(CommonStatusCodes.SUCCESS));
        }
    }

    public static final class SettingsApi {
        private SettingsApi() {
        }

        /** Settings are met when a location is given; otherwise they can't be changed here. */
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client,
                                                                           LocationSettingsRequest request) {
            int code = currentLocation() != null ? CommonStatusCodes.SUCCESS
                    : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE;
            return new PendingResult<>(new LocationSettingsResult(new Status(code)));
        }
    }
}
