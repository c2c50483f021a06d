/*
 * Combines in-memory holders (SKUs and country lists) with file caches that use Java serialization
 * in the app's files directory. Each cache file name is a language prefix, "jarir.cache_", and an
 * identifier, so switching language reads and writes separate files. Reads run on the calling
 * thread and return null when the file is missing or any exception occurs. Writes run on
 * AsyncTask's thread pool through setCachedValue, which swallows errors, so a read made right
 * after a write may not see the new value yet.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.content.Context;
import android.os.AsyncTask;

import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.models.shop.Category;
import com.ixtara.jarirapp.models.validation.CountryIsdCodeItem;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CacheManger {

    private static CacheManger sInstance;
    private static final String HOME_ID = "home";
    private static final String SKU_ID = "sku";
    /**
     * Kept free of duplicates by addSku. setSku replaces it as given, without de-duplicating or
     * saving to file.
     */
    private List<String> mSku;
    private ArrayBaseResponse<CountryIsdCodeItem> countryPhoneCodeItemList;
    private ArrayList<Country> countriesItemList;

    private CacheManger() {
        mSku = new ArrayList<>();
    }

    public static CacheManger getInstance() {
        if (sInstance == null)
            sInstance = new CacheManger();
        return sInstance;
    }

    public List<String> getSku() {
        return mSku;
    }

    public void setSku(List<String> mSku) {
        this.mSku = mSku;
    }

    public void addSku(String sku,Context mContext) {
        // A SKU that is already held is ignored, so nothing is written to file for it.
        if (mSku.contains(sku))
            return;
        this.mSku.add(sku);
        // A copy is handed to the background write, so later changes to mSku on this thread cannot
        // change what gets written.
        CacheManger.SkuCache.setCachedValueAsync(mContext,new ArrayList<>(mSku));
    }

    public boolean clearSku(Context mContext) {
        this.mSku.clear();
        // Only the SKU file for the current language is deleted. The method returns false if that
        // file did not exist or could not be deleted, although memory is cleared either way.
        return CacheManger.SkuCache.deleteCache(mContext);
    }

    private final static String TAG = CacheManger.class.getSimpleName();
    private final static String CACHE_FILE = "jarir.cache_";
    private static final String ARABIC_FOLDER = "arabic_";
    private static final String ENGLISH_FOLDER = "english_";

    private static String getFilePrefix(Context context) {
        // Example: in Arabic mode, the home cache file is named "arabic_jarir.cache_home".
        return SharedPreferencesManger.getInstance(context).isArabic() ? ARABIC_FOLDER : ENGLISH_FOLDER;
    }


    public static class HomeScreenCache {
        private final static String TAG = HomeScreenCache.class.getSimpleName();

        public static HomeModel getCachedValue(Context context) {
            try {
                // The home identifier is used as is. It is already in the form that
                // adjustIdToAndroidFileNameStandard produces when setCachedValue writes the file.
                File file = new File(context.getFilesDir(), getFilePrefix(context) + CACHE_FILE + HOME_ID);

                if (!file.exists()) {
                    return null;
                }

                FileInputStream fis = new FileInputStream(file);
                try {
                    ObjectInputStream is = new ObjectInputStream(fis);
                    // Any failure, such as a corrupt file or a class that no longer matches the
                    // stored data, ends in the catch block and yields null.
                    HomeModel cachedSettings = (HomeModel) is.readObject();
                    is.close();

                    return cachedSettings;
                } finally {
                    fis.close();
                }
            } catch (Exception e) {
                return null;
            }
        }

        public static void setCachedValueAsync(final Context context, final HomeModel model) {
            // Runs as fire-and-forget on the shared thread pool, so two writes for the same key
            // may run at the same time.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    CacheManger.setCachedValue(context, model, HOME_ID);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public static class CategoryCache {

        public static Category getCachedValue(Context context, String identifier) {
            try {
                // The identifier is normalized the same way the writer normalizes it, so keys line
                // up. Example: "Mobile Phones" becomes "mobile_phones".
                identifier = adjustIdToAndroidFileNameStandard(identifier);
                File file = new File(context.getFilesDir(), getFilePrefix(context) + CACHE_FILE + identifier);

                if (!file.exists()) {
                    return null;
                }

                FileInputStream fis = new FileInputStream(file);
                try {
                    ObjectInputStream is = new ObjectInputStream(fis);
                    Category cachedSettings = (Category) is.readObject();
                    is.close();

                    return cachedSettings;
                } finally {
                    fis.close();
                }
            } catch (Exception e) {
                return null;
            }
        }

        public static void setCachedValueAsync(final Context context, final Category model, final String identifier) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    CacheManger.setCachedValue(context, model, identifier);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public static class ElasticProductsCache {
        public static ElasticProductsResponse getCachedValue(Context context, String identifier) {

            try {
                // Same file naming and null-on-failure rules as CategoryCache, but the stored data
                // is an ElasticProductsResponse.
                identifier = adjustIdToAndroidFileNameStandard(identifier);
                File file = new File(context.getFilesDir(), getFilePrefix(context) + CACHE_FILE + identifier);

                if (!file.exists()) {
                    return null;
                }

                FileInputStream fis = new FileInputStream(file);
                try {
                    ObjectInputStream is = new ObjectInputStream(fis);
                    ElasticProductsResponse cachedSettings = (ElasticProductsResponse) is.readObject();
                    is.close();

                    return cachedSettings;
                } finally {
                    fis.close();
                }
            } catch (Exception e) {
                return null;
            }
        }

        public static void setCachedValueAsync(final Context context, final ElasticProductsResponse model, final String identifier) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    CacheManger.setCachedValue(context, model, identifier);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public static class SkuCache {
        private final static String TAG = HomeScreenCache.class.getSimpleName();


        public static List<String> getCachedValue(Context context) {
            try {
                File file = new File(context.getFilesDir(), getFilePrefix(context) + CACHE_FILE + SKU_ID);
                if (!file.exists()) {
                    return null;
                }

                FileInputStream fis = new FileInputStream(file);
                try {
                    ObjectInputStream is = new ObjectInputStream(fis);
                    // The cast is unchecked, so the element types of the stored list are not
                    // verified here.
                    List<String> cachedSettings = (List<String>) is.readObject();
                    is.close();

                    return cachedSettings;
                } finally {
                    fis.close();
                }
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * Private, so it can only be reached through addSku, which passes a copy of the list.
         */
        private static void setCachedValueAsync(final Context context, final List<String> model) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    // A snapshot copy of the mSku list is serialized.
                    CacheManger.setCachedValue(context, model, SKU_ID);
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        private static boolean deleteCache(Context context) {
            try {
                // Returns false without a files directory, when the file does not exist or when
                // the deletion fails.
                if (context.getFilesDir() == null) {
                    return false;
                }

                File file = new File(context.getFilesDir(), getFilePrefix(context) + CACHE_FILE + SKU_ID);

                if (!file.delete()) {
                    return false;
                }

                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }


    private static void setCachedValue(Context context, Object value, String identifier) {
        try {
            identifier = adjustIdToAndroidFileNameStandard(identifier);
            File file = new File(context.getFilesDir(), getFilePrefix(context) + CACHE_FILE + identifier);

            FileOutputStream fos = new FileOutputStream(file);
            // The flag stays false if serialization fails. The finally block then deletes the
            // partly written file, so later reads find no file instead of truncated data.
            boolean written = false;
            try {
                ObjectOutputStream os = new ObjectOutputStream(fos);
                os.writeObject(value);
                os.close();
                written = true;
            } finally {
                fos.close();
                if (!written) {
                    file.delete();
                }
            }

        } catch (Exception e) {
        }
    }

    private static String adjustIdToAndroidFileNameStandard(String id) {
        // Lowercases using the default locale and then replaces spaces with underscores. The trim
        // afterwards only strips other leading or trailing whitespace. Example: " Top Deals"
        // becomes "_top_deals".
        return id.toLowerCase().replaceAll(" ", "_").trim();
    }

    public ArrayBaseResponse<CountryIsdCodeItem> getCountryPhoneCodeItemList() {
        // Held only in memory and never written to a cache file.
        return countryPhoneCodeItemList;
    }

    public void setCountryPhoneCodeItemList(ArrayBaseResponse<CountryIsdCodeItem> countryPhoneCodeItemList) {
        this.countryPhoneCodeItemList = countryPhoneCodeItemList;
    }

    public ArrayList<Country> getCountriesItemList() {
        // Held only in memory and set through setCountriesItemList.
        return countriesItemList;
    }

    public void setCountriesItemList(ArrayList<Country> countries) {
        this.countriesItemList = countries;
    }

    public void loadCountryList(Context context) {
    }

}
