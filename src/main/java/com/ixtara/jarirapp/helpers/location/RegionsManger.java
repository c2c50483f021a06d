/*
 * Loads the bundled sa_regions.json asset into a list of Regions held by one eagerly created
 * instance. loadRegions must run before getRegions returns anything. Because it appends, calling
 * it twice duplicates every entry. getRegions hands out the live list itself.
 */
package com.ixtara.jarirapp.helpers.location;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class RegionsManger {

    private static final String TAG = "RegionsManger";
    private static final RegionsManger ourInstance = new RegionsManger();
    private static final String FILE_NAME = "sa_regions.json";
    private List<Regions> mRegions = new ArrayList<>();

    public static RegionsManger getInstance() {
        return ourInstance;
    }

    private RegionsManger() {
    }

    public List<Regions> getRegions() {
        return mRegions;
    }

    /**
     * Reads the asset into a byte array sized by available() and decodes it as UTF-8; an
     * IOException yields null.
     */
    private String loadJSONFromAsset(Context mContext) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(FILE_NAME);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    public void loadRegions(Context context) {
        try {
            // Each array element becomes a Regions. A JSONException stops the loop and keeps the
            // entries added so far.
            JSONArray jsonArray = new JSONArray(loadJSONFromAsset(context));// array of all regions, convert it to list of city ( json object )
            for (int i = 0; i < jsonArray.length(); i++) {
                Regions region = new Regions(jsonArray.getJSONObject(i));
                mRegions.add(region);// fill mRegions list from json Array
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
