/*
 * Describes one collection location parsed from JSON, including its cost, expected collection
 * date, working times and a "lat,lng" coordinates string that is turned into a LatLng. Instances
 * can pass through a Parcel, sort in ascending order of the public distance field (which is not
 * read from the JSON) and carry an isSelected flag. Cost, expected collection date and fulfillment
 * source can be overwritten after parsing through setters.
 */
package com.ixtara.jarirapp.helpers.payment.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONObject;

public class ResultCollectionLocation implements Result, Parcelable, Comparable<ResultCollectionLocation> {
    public static final String CATEGORY_PARTNER = "Partner";
    public static final String CATEGORY_SHOWROOM = "Showroom";
    private String location_id, category, name, partner_name, logo, expected_collection_date, city, coordinates, working_times, fulFillFrom;
    /**
     * Boxed Double that is NaN when the JSON key is missing or not numeric, because optDouble
     * defaults to NaN.
     */
    private Double cost;
    /**
     * Not read from JSON, so it stays 0 until assigned; it is the only value compareTo looks at.
     */
    public float distance;
    /**
     * Stays null when coordinates cannot be read as two numbers.
     */
    public LatLng latLng;
    /**
     * Not written to the Parcel, so a copy rebuilt from a Parcel starts unselected.
     */
    public boolean isSelected = false;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public ResultCollectionLocation(JSONObject jsonObject) {
        this.location_id = jsonObject.optString("location_id");
        this.category = jsonObject.optString("category");
        this.name = jsonObject.optString("name");
        this.partner_name = jsonObject.optString("partner_name");
        this.logo = jsonObject.optString("logo");
        this.cost = jsonObject.optDouble("cost");
        this.expected_collection_date = jsonObject.optString("expected_collection_date");
        this.city = jsonObject.optString("city");
        this.coordinates = jsonObject.optString("coordinates");
        this.working_times = jsonObject.optString("working_times");
        this.fulFillFrom = jsonObject.optString("fulfill_from");
        // Expects "latitude,longitude": "24.71,46.67" gives LatLng(24.71, 46.67), and any parts
        // after the second are ignored. A value with no comma throws
        // ArrayIndexOutOfBoundsException, and an empty or non-numeric part throws
        // NumberFormatException. Both are caught and only printed, so the object is still built,
        // with latLng null.
        try {
            String[] latLong = coordinates.split(",");
            double latitude = Double.valueOf(latLong[0]);
            double longitude = Double.valueOf(latLong[1]);
            latLng = new LatLng(latitude, longitude);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later field. A failure part-way is caught and printed, leaving the
     * remaining fields at their defaults.
     */
    protected ResultCollectionLocation(Parcel in) {
        try {
            location_id = in.readString();
            category = in.readString();
            name = in.readString();
            partner_name = in.readString();
            logo = in.readString();
            cost = in.readDouble();
            expected_collection_date = in.readString();
            city = in.readString();
            coordinates = in.readString();
            working_times = in.readString();
            fulFillFrom = in.readString();
            distance = in.readFloat();
            latLng = in.readParcelable(LatLng.class.getClassLoader());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets Android rebuild single instances and arrays of them from a Parcel.
     */
    public static final Creator<ResultCollectionLocation> CREATOR = new Creator<ResultCollectionLocation>() {
        @Override
        public ResultCollectionLocation createFromParcel(Parcel in) {
            return new ResultCollectionLocation(in);
        }

        @Override
        public ResultCollectionLocation[] newArray(int size) {
            return new ResultCollectionLocation[size];
        }
    };

    public String getLocation_id() {
        return location_id;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getPartner_name() {
        return partner_name;
    }

    public String getLogo() {
        return logo;
    }

    public Double getCost() {
        return cost;
    }

    public String getExpected_collection_date() {
        return expected_collection_date;
    }

    public String getCity() {
        return city;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getWorking_times() {
        return working_times;
    }

    public float getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return name;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setExpected_collection_date(String expected_collection_date) {
        this.expected_collection_date = expected_collection_date;
    }

    public String getFulFillFrom() {
        return fulFillFrom;
    }

    public void setFulFillFrom(String fulFillFrom) {
        this.fulFillFrom = fulFillFrom;
    }


    @Override
    public int compareTo(ResultCollectionLocation resultCollectionLocation) {
        if (this.distance == resultCollectionLocation.distance) {
            return 0;
        } else {
            return this.distance > resultCollectionLocation.distance ? 1 : -1;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(location_id);
            dest.writeString(category);
            dest.writeString(name);
            dest.writeString(partner_name);
            dest.writeString(logo);
            dest.writeDouble(cost);
            dest.writeString(expected_collection_date);
            dest.writeString(city);
            dest.writeString(coordinates);
            dest.writeString(working_times);
            dest.writeString(fulFillFrom);
            dest.writeFloat(distance);
            dest.writeParcelable(latLng, flags);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
