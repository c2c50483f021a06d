/*
 * Holds a reverse-geocoding reply: a status string and a list of Result entries, each with a
 * formatted address and its AddressComponent parts. Each part carries a long name, a short name
 * and a list of type tags. On instances built by their no-arg constructors, every list starts
 * empty, so a reply without results or components gives empty lists rather than null. The getters
 * return the held lists themselves, so changes to them change this object.
 */
package com.ixtara.jarirapp.models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Geocoding result (reverse geocode of a map point): the formatted addresses with their components.
 */
public class GoogleMapModel implements Serializable {

    @SerializedName("results")
    @Expose
    private List<Result> results = new ArrayList<>();

    @SerializedName("status")
    @Expose
    private String status;

    public List<Result> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Key of the maps web services; none ships with the build.
     */
    public static final String GOOGLE_MAP_KEY = "";

    @Override
    public String toString() {
        // Prints only the number of results, not their contents, so the text stays short even for
        // long replies.
        return "GoogleMapModel{status='" + status + "', results=" + results.size() + "}";
    }

    public static class Result implements Serializable {

        @SerializedName("formatted_address")
        @Expose
        private String formatted_address;

        @SerializedName("address_components")
        @Expose
        private List<AddressComponent> address_components = new ArrayList<>();

        public String getFormatted_address() {
            return formatted_address;
        }

        public List<AddressComponent> getAddress_components() {
            return address_components;
        }
    }

    public static class AddressComponent implements Serializable {

        @SerializedName("long_name")
        @Expose
        private String long_name;

        @SerializedName("short_name")
        @Expose
        private String short_name;

        /**
         * One component can carry several type tags, so matching checks whether this list contains
         * a tag rather than comparing a single value.
         */
        @SerializedName("types")
        @Expose
        private List<String> types = new ArrayList<>();

        public String getLong_name() {
            return long_name;
        }

        public String getShort_name() {
            return short_name;
        }

        public List<String> getTypes() {
            return types;
        }
    }
}
