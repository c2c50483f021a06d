/*
 * Keeps the showroom list for the current country in a process-wide singleton, both in memory and
 * as a Java-serialized file in the app's files directory. init posts a country lookup to the main
 * thread. When the countries LiveData emits, the stored country code selects a country id, and
 * refreshBranches then observes the branches LiveData; each emission replaces the in-memory list
 * and rewrites the file. getBranches reads the disk copy only when the in-memory field is null.
 * The Context passed in must be an Activity that is a FragmentActivity and a LifecycleOwner,
 * because the view models and observers are bound to it.
 */
package com.ixtara.jarirapp.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class BranchesHelper {

    private static final String TAG = "BranchesHelper";

    /**
     * Set only by getInstance. init reads it directly.
     */
    private static BranchesHelper sInstance;
    private ArrayList<ShowRooms> mBranches;

    private static final String CACHE_FILE = "branches.cache";

    public static BranchesHelper getInstance() {
        if (sInstance == null) {
            sInstance = new BranchesHelper();
        }
        return sInstance;
    }

    /**
     * Starts with an empty, non-null list, so getBranches returns that list as it is until an
     * observer replaces it.
     */
    public BranchesHelper() {

        mBranches = new ArrayList<>();
    }

    public synchronized ArrayList<ShowRooms> getBranches(Context context) {

        // The disk fallback runs only when the field is null, for example after a null emission
        // from refreshBranches.
        if (mBranches == null) {
            mBranches = loadBranches(context);
        }
        return mBranches;
    }

    /**
     * run() calls getCountries on sInstance rather than on this, so getInstance must have created
     * the singleton before the posted task runs.
     */
    public void init(Context context) {

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sInstance.getCountries(context);
            }
        });
    }

    private void getCountries(Context context) {
        try {

            MasterDataViewModel model = ViewModelProviders.of((FragmentActivity) context).get(MasterDataViewModel.class);
            model.setActivity((Activity) context);
            model.getCountries().observe((LifecycleOwner) context, new Observer<ArrayBaseResponse<Country>>() {
                @Override
                public void onChanged(ArrayBaseResponse<Country> countryArrayBaseResponse) {
                    // The stored country code must be non-null here. The first country whose code
                    // matches it (ignoring case) and has a valid id triggers the branch refresh,
                    // and the loop stops there.
                    String cCode = SharedPreferencesManger.getInstance(context).getCountryCode();

                    if (!countryArrayBaseResponse.getResponse().isEmpty()) {
                        for (Country country : countryArrayBaseResponse.getResponse()) {
                            if (cCode.equalsIgnoreCase(country.getCountryCode()) && AppConfigHelper.isValid(country.getCountryId())) {
                                // parseInt needs a numeric id. This callback runs later, outside
                                // the try in getCountries, so an exception thrown here is not
                                // caught by it.
                                BranchesHelper.this.refreshBranches(context, Integer.parseInt(country.getCountryId()));
                                break;
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call registers one more observer tied to the activity's lifecycle. Every emission
     * overwrites mBranches, possibly with null, and writes the same list to disk.
     */
    public synchronized void refreshBranches(Context context, int countryID) {

        try {

            GeneralViewModel model = ViewModelProviders.of((FragmentActivity) context).get(GeneralViewModel.class);
            model.setActivity((Activity) context);
            model.getBranches(countryID, "").observe((LifecycleOwner) context, new Observer<ArrayList<ShowRooms>>() {
                @Override
                public void onChanged(ArrayList<ShowRooms> branches) {
                    mBranches = branches;
                    writeBranchesToDisk(context, branches);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The disk copy is returned when it is non-null. Otherwise
     * this starts a country lookup and returns the current in-memory list, which may be null.
     */
    private ArrayList<ShowRooms> loadBranches(Context context) {
        ArrayList<ShowRooms> branches = loadBranchesFromDisk(context);
        if (branches == null) {
            getCountries(context);
            return mBranches;
        } else {
            return branches;
        }

    }

    /**
     * Returns null when the file is missing or when reading or casting fails for any reason, such
     * as a damaged file. loadBranches then falls back to a country lookup.
     */
    private ArrayList<ShowRooms> loadBranchesFromDisk(Context context) {
        try {
            File file = new File(context.getFilesDir(), CACHE_FILE);

            if(!file.exists()) {
                return null;
            }
            try (FileInputStream fis = new FileInputStream(file);
                 ObjectInputStream ois = new ObjectInputStream(fis)) {
                ArrayList<ShowRooms> data = (ArrayList<ShowRooms>) ois.readObject();
                return data;
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Opening the stream truncates any previous file before writing. The list and its elements
     * must be Serializable for writeObject to succeed, and any failure is ignored while the
     * in-memory list keeps the new value.
     */
    private void writeBranchesToDisk(Context context, ArrayList<ShowRooms> branches) {
        try {
            File file = new File(context.getFilesDir(), CACHE_FILE);

            try (FileOutputStream fos = new FileOutputStream(file);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                oos.writeObject(branches);
            }
        } catch (Exception e) {
            // fail silently
        }
    }

}
