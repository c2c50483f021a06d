/*
 * Runs as an AsyncTask. onPreExecute tells the listener the lookup starts, doInBackground checks
 * the input and asks Geocoder for at most MAX_RESULTS matches, and onPostExecute turns the outcome
 * into one success or failure callback on the main thread. mErrorMessage is written on the worker
 * thread and read in onPostExecute, carrying the reason a null list came back.
 */
package com.ixtara.jarirapp.helpers.views;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up a place name (a city) with the platform Geocoder off the main thread and reports the
 * matching addresses, or a failure message when there is none.
 */
public class ReverseGeoCoderTask extends AsyncTask<Void, Void, List<Address>> {

    private static final int MAX_RESULTS = 5;

    private final Context mContext;
    private final String mLocationName;
    private final CodingListener mListener;
    private String mErrorMessage;

    public ReverseGeoCoderTask(Context context, String locationName, CodingListener listener) {
        mContext = context;
        mLocationName = locationName;
        mListener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (mListener != null) mListener.preCoding();
    }

    @Override
    protected List<Address> doInBackground(Void... voids) {
        // A null context or a blank or null name fails here before any Geocoder is created.
        if (mContext == null || mLocationName == null || mLocationName.trim().isEmpty()) {
            mErrorMessage = "No location name";
            return null;
        }
        if (!Geocoder.isPresent()) {
            mErrorMessage = "Geocoder is not available";
            return null;
        }
        try {
            Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
            // May return an empty list when nothing matches; onPostExecute handles that the same
            // way as null.
            return geocoder.getFromLocationName(mLocationName, MAX_RESULTS);
        } catch (IOException | IllegalArgumentException e) {
            mErrorMessage = e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(List<Address> addresses) {
        if (mListener == null) return;
        if (addresses == null || addresses.isEmpty()) {
            // A stored reason takes priority; an empty result with no exception gives, for
            // example, "No address found for Paris".
            mListener.onCodingFailed(mErrorMessage != null ? mErrorMessage : "No address found for " + mLocationName);
        } else {
            mListener.onCodingSuccess(addresses);
        }
    }

    public interface CodingListener {
        void preCoding();

        void onCodingFailed(String message);

        void onCodingSuccess(List<Address> addressList);
    }
}
