/*
 * Finds showrooms and branches relative to the user's last stored location, looks up the user's
 * city by reverse geocoding, and computes latitude and longitude extremes over branch lists. The
 * distance and city methods read the location from SharedPreferencesManger, so a location must
 * already be saved there. ShowRooms coordinates arrive as strings and are parsed with
 * Double.parseDouble, so a non-numeric value throws NumberFormatException. The nearest and name
 * lookups fall back to the first list element, so their lists must be non-empty.
 */
package com.ixtara.jarirapp.helpers.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.genral.Branch;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class NearestLocationHelper {
    private static final String TAG = "NearestLocationHelper";

    /**
     * Uses three loops. The first finds the smallest distance from the stored location to any
     * showroom, and the second marks every showroom at exactly that distance. The third returns
     * the first marked one, so ties go to the earliest entry. Example: distances of 5000, 1200 and
     * 1200 metres mark indices 1 and 2, and index 1 is returned.
     */
    public static ShowRooms getNearestLocation(Context mContext, List<ShowRooms> locations) {
        Location myLocation = SharedPreferencesManger.getInstance(mContext).getLastLocation();
        boolean[] isLeastDistance = new boolean[locations.size()];
        double smallerNo = Double.MAX_VALUE;
        for (ShowRooms showRooms : locations) {
            // LatLng clamps latitude to -90..90 and wraps longitude into -180..180. The String
            // round trip that follows leaves the numbers unchanged.
            LatLng location = new LatLng(Double.parseDouble(showRooms.getLatitude()), Double.parseDouble(showRooms.getLongitude()));
            double lat = Double.parseDouble(String.valueOf(location.latitude));
            double lng = Double.parseDouble(String.valueOf(location.longitude));

            Location destinationLocation = new Location("branch");
            destinationLocation.setLatitude(lat);
            destinationLocation.setLongitude(lng);

            // distanceTo gives a float in metres, widened to double. The second loop recomputes it
            // from the same coordinates so the equality test can find the minimum again.
            double distance = myLocation.distanceTo(destinationLocation);

            if (distance < smallerNo) {
                smallerNo = distance;
            }
        }

        for (int i = 0; i < locations.size(); i++) {

            Location loc = new Location("branch");
            LatLng location = new LatLng(Double.parseDouble(locations.get(i).getLatitude()), Double.parseDouble(locations.get(i).getLongitude()));

            loc.setLatitude(location.latitude);
            loc.setLongitude(location.longitude);

            // Marks each showroom whose recomputed distance equals the minimum, so a tie marks
            // several entries.
            if (smallerNo == myLocation.distanceTo(loc)) {
                isLeastDistance[i] = true;
            }
        }
        for (int i = 0; i < isLeastDistance.length; i++) {
            if (isLeastDistance[i]) {
                return locations.get(i);
            }
        }
        // Reached only when nothing was marked; an empty list throws IndexOutOfBoundsException
        // here.
        return locations.get(0);
    }

    /**
     * Runs the same three-loop nearest search as getNearestLocation on an ArrayList, and ties also
     * go to the earliest entry.
     */
    public static ShowRooms getNearestBranch(Context mContext, ArrayList<ShowRooms> locations) {
        Location myLocation = SharedPreferencesManger.getInstance(mContext).getLastLocation();
        boolean[] isLeastDistance = new boolean[locations.size()];
        double smallerNo = Double.MAX_VALUE;
        for (ShowRooms showRooms : locations) {
            LatLng location = new LatLng(Double.parseDouble(showRooms.getLatitude()), Double.parseDouble(showRooms.getLongitude()));
            double lat = Double.parseDouble(String.valueOf(location.latitude));
            double lng = Double.parseDouble(String.valueOf(location.longitude));

            Location destinationLocation = new Location("branch");
            destinationLocation.setLatitude(lat);
            destinationLocation.setLongitude(lng);

            double distance = myLocation.distanceTo(destinationLocation);

            if (distance < smallerNo) {
                smallerNo = distance;
            }
        }

        for (int i = 0; i < locations.size(); i++) {

            Location loc = new Location("branch");
            LatLng location = new LatLng(Double.parseDouble(locations.get(i).getLatitude()), Double.parseDouble(locations.get(i).getLongitude()));

            loc.setLatitude(location.latitude);
            loc.setLongitude(location.longitude);

            if (smallerNo == myLocation.distanceTo(loc)) {
                isLeastDistance[i] = true;
            }
        }
        for (int i = 0; i < isLeastDistance.length; i++) {
            if (isLeastDistance[i]) {
                return locations.get(i);
            }
        }
        return locations.get(0);
    }

    /**
     * Asks Geocoder for at most one address at the stored location and returns its locality, which
     * is null when the address has none.
     */
    public static String getUserCity(Context mContext) {
        Location myLocation = SharedPreferencesManger.getInstance(mContext).getLastLocation();
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(myLocation.getLatitude(), myLocation.getLongitude(), 1);
            if (addresses.size() > 0) {
                return addresses.get(0).getLocality();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // return default city
        return mContext.getString(R.string.riyadh);
    }

    /**
     * Compares each branch's toString() with city using case-sensitive equals. The first match
     * wins, and otherwise the first branch is returned.
     */
    public static ShowRooms getBranchByName(String city, ArrayList<ShowRooms> branches) {
        for (ShowRooms branch : branches
        ) {
            if (branch.toString().equals(city)) {
                return branch;
            }
        }
        return branches.get(0);
    }

    /**
     * Returns the largest branch latitude. With the three methods below it gives the edges of a
     * box around all branches.
     */
    public static double getMaxLat(ArrayList<Branch> branches) {
        Double max = Double.MIN_NORMAL;
        for (Branch branch : branches
        ) {
            LatLng location = new LatLng(branch.getLatitude(), branch.getLongitude());
            double lat = Double.parseDouble(String.valueOf(location.latitude));
            if (lat > max) {
                max = lat;
            }
        }
        return max;
    }

    /**
     * Returns the smallest branch latitude; an empty list leaves Double.MAX_VALUE.
     */
    public static double getMinLat(ArrayList<Branch> branches) {
        Double min = Double.MAX_VALUE;
        for (Branch branch : branches
        ) {
            LatLng location = new LatLng(branch.getLatitude(), branch.getLongitude());
            double lat = Double.parseDouble(String.valueOf(location.latitude));
            if (lat < min) {
                min = lat;
            }
        }
        return min;
    }

    /**
     * Returns the largest branch longitude.
     */
    public static double getMaxLng(ArrayList<Branch> branches) {
        Double max = Double.MIN_NORMAL;
        for (Branch branch : branches
        ) {
            LatLng location = new LatLng(branch.getLatitude(), branch.getLongitude());
            double lng = Double.parseDouble(String.valueOf(location.longitude));
            if (lng > max) {
                max = lng;
            }
        }
        return max;
    }

    /**
     * Returns the smallest branch longitude; an empty list leaves Double.MAX_VALUE.
     */
    public static double getMinLng(ArrayList<Branch> branches) {
        Double min = Double.MAX_VALUE;
        for (Branch branch : branches
        ) {
            LatLng location = new LatLng(branch.getLatitude(), branch.getLongitude());
            double lng = Double.parseDouble(String.valueOf(location.longitude));
            if (lng < min) {
                min = lng;
            }
        }
        return min;
    }

    /**
     * The ShowRooms overloads of the four extreme finders parse the string coordinates first. Java
     * selects them when the argument is typed as a List of ShowRooms.
     */
    public static double getMaxLat(List<ShowRooms> branches) {
        Double max = Double.MIN_NORMAL;
        for (ShowRooms branch : branches
        ) {
            LatLng location = new LatLng(Double.parseDouble(branch.getLatitude()), Double.parseDouble(branch.getLongitude()));
            double lat = Double.parseDouble(String.valueOf(location.latitude));
            if (lat > max) {
                max = lat;
            }
        }
        return max;
    }

    /**
     * Smallest showroom latitude.
     */
    public static double getMinLat(List<ShowRooms> branches) {
        Double min = Double.MAX_VALUE;
        for (ShowRooms branch : branches
        ) {
            LatLng location = new LatLng(Double.parseDouble(branch.getLatitude()), Double.parseDouble(branch.getLongitude()));
            double lat = Double.parseDouble(String.valueOf(location.latitude));
            if (lat < min) {
                min = lat;
            }
        }
        return min;
    }

    /**
     * Largest showroom longitude.
     */
    public static double getMaxLng(List<ShowRooms> branches) {
        Double max = Double.MIN_NORMAL;
        for (ShowRooms branch : branches
        ) {
            LatLng location = new LatLng(Double.parseDouble(branch.getLatitude()), Double.parseDouble(branch.getLongitude()));
            double lng = Double.parseDouble(String.valueOf(location.longitude));
            if (lng > max) {
                max = lng;
            }
        }
        return max;
    }

    /**
     * Smallest showroom longitude.
     */
    public static double getMinLng(List<ShowRooms> branches) {
        Double min = Double.MAX_VALUE;
        for (ShowRooms branch : branches
        ) {
            LatLng location = new LatLng(Double.parseDouble(branch.getLatitude()), Double.parseDouble(branch.getLongitude()));
            double lng = Double.parseDouble(String.valueOf(location.longitude));
            if (lng < min) {
                min = lng;
            }
        }
        return min;
    }

    /**
     * Like getBranchByName but compares getName() with city: the first exact match, otherwise the
     * first entry.
     */
    public static ShowRooms getLocationByName(String city, List<ShowRooms> branches) {
        for (ShowRooms branch : branches
        ) {
            if (branch.getName().equals(city)) {
                return branch;
            }
        }
        return branches.get(0);
    }
}
