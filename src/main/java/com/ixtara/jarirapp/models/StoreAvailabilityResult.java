/*
 * Holds one showroom row: its name, address, city, coordinates, status code and text, and its
 * distance. Rows sort by distance, so a sorted list runs from nearest to farthest.
 */
package com.ixtara.jarirapp.models;

public class StoreAvailabilityResult implements Comparable<StoreAvailabilityResult> {

    public String mShowRoomName;
    public String mShowRoomAddress;
    public String mStatusText;
    public int mStatus;
    public String mCity;
    public String mCoordinates;
    public int distance;

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getCoordinates() {
        return mCoordinates;
    }

    public void setCoordinates(String mCoordinates) {
        this.mCoordinates = mCoordinates;
    }

    public String getCity() {
        return mCity;
    }

    public void setCity(String mCity) {
        this.mCity = mCity;
    }

    public String getShowRoomName() {
        return mShowRoomName;
    }

    public void setShowRoomName(String mShowRoomName) {
        this.mShowRoomName = mShowRoomName;
    }

    public String getShowRoomAddress() {
        return mShowRoomAddress;
    }

    public void setShowRoomAddress(String mShowRoomAddress) {
        this.mShowRoomAddress = mShowRoomAddress;
    }

    public String getStatusText() {
        return mStatusText;
    }

    public void setStatusText(String mStatusText) {
        this.mStatusText = mStatusText;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int mStatus) {
        this.mStatus = mStatus;
    }

    /**
     * Orders rows by distance, ascending: 3 against 10 gives -1, and 10 against 3 gives 1. It
     * compares instead of subtracting, so large values cannot overflow. Equal distances give 0
     * whatever the other fields hold, so a stable sort such as Collections.sort keeps such rows in
     * their earlier order.
     */
    @Override
    public int compareTo(StoreAvailabilityResult storeAvailabilityResult) {
        if (this.distance == storeAvailabilityResult.distance) {
            return 0;
        } else if (this.distance > storeAvailabilityResult.distance) {
            return 1;
        } else {
            return -1;
        }
    }
}
