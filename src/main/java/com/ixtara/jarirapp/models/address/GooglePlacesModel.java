/*
 * Holds a place autocomplete response as Gson binds it: the predictions list and the status
 * string, with each Prediction carrying a description and a place_id. The predictions list starts
 * empty, so it stays empty rather than null when the JSON has no predictions key.
 */
package com.ixtara.jarirapp.models.address;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Place autocomplete result: the predicted places.
 */
public class GooglePlacesModel implements Serializable {

    @SerializedName("predictions")
    @Expose
    private List<Prediction> predictions = new ArrayList<>();

    @SerializedName("status")
    @Expose
    private String status;

    public List<Prediction> getPredictions() {
        return predictions;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Prints the count of predictions rather than each one, so the text has the same shape
        // however long the list is.
        return "GooglePlacesModel{status='" + status + "', predictions=" + predictions.size() + "}";
    }

    public static class Prediction implements Serializable {

        @SerializedName("description")
        @Expose
        private String description;

        @SerializedName("place_id")
        @Expose
        private String place_id;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }
}
