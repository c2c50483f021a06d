/*
 * Keeps one shared list of countries read from a JSON array asset. loadCountries reads the whole
 * asset into a UTF-8 string, wraps each array element in a ResultCountry and appends it to the
 * list. getCountries hands out that list directly. The list is empty until loadCountries runs, and
 * each further call appends the entries again.
 */
package com.ixtara.jarirapp.helpers.assets;

import android.content.Context;

import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountriesManager {
    private static final String TAG = "CountriesManager";
    private static final String FILE_NAME = "countries.json";

    private List<ResultCountry> mCountries = new ArrayList<>();

    private static final CountriesManager mInstance = new CountriesManager();

    public static CountriesManager getInstance()
    {
        return mInstance;
    }

    private String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open(FILE_NAME);

            // The buffer is sized from available() and filled by one read call.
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

    public void loadCountries(Context context)
    {
        String json = loadJSONFromAsset(context);
        try {
            JSONArray jsonArray = new JSONArray(json);
            for(int i = 0; i < jsonArray.length(); i++)
            {
                JSONObject object = jsonArray.getJSONObject(i);
                ResultCountry resultCountry = new ResultCountry(object);
                mCountries.add(resultCountry);
            }
        } catch (JSONException e) {
            // A malformed element stops the loop, but countries added before it stay in the list.
            e.printStackTrace();
        }
    }

    public List<ResultCountry> getCountries() {
        return mCountries;
    }
}
