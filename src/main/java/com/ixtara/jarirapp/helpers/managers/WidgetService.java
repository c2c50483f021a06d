/*
 * Background service that collects the SKUs of recently viewed products, requests those products
 * through ProductViewModel and broadcasts the results to WidgetReceiver as ACTION_DATA_FETCHED
 * with the recently viewed type. SKUs come from the in-memory CacheManger list; when that list is
 * empty, GetCashedRecently reads the stored list off the main thread, copies it into memory and
 * reruns the load. WidgetReceiver.onUpdate starts it.
 */
package com.ixtara.jarirapp.helpers.managers;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.IBinder;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.views.EventBusHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WidgetService extends Service {
    private static final String TAG = "WidgetService";
    /**
     * Type flags carried in the TYPE extra; WidgetReceiver picks the title and the click behavior
     * from them.
     */
    public static final int FLAG_ERROR = -1;
    public static final int FLAG_RECENTLY_VIEW = 0;
    public static final int FLAG_WISHLIST = 1;
    /**
     * Language label passed to impression tracking; it is overwritten from the Arabic preference
     * on each response.
     */
    String languageCD = "English";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        EventBusHelper.checkRegistration(this);
        loadProductsFromServer();
        return super.onStartCommand(intent, flags, startId);
    }

    private void loadProductsFromServer() {
        // Check if data available from recently view history
        List<String> skus = CacheManger.getInstance().getSku();
        // When the memory cache is empty, the stored list is loaded asynchronously. On a non-empty
        // result the task fills the memory cache and calls back in, so the second pass takes the
        // branch below. If the stored list is empty too, nothing is broadcast and the widget keeps
        // its current views.
        if (skus.isEmpty()) {
            new GetCashedRecently(this).execute();
            return;
        }

        // Joins the SKUs with commas and no trailing comma, so A1, B2 and C3 become A1,B2,C3.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < skus.size(); i++) {
            sb.append(skus.get(i));
            if (i != skus.size() - 1) {
                sb.append(",");
            }
        }


        sendElasticSkusRequest(sb.toString());
    }

    private void populateWidget(List<ElasticProductsResponse.InnerHits> products, int type) {
        Intent intent = new Intent(this, WidgetReceiver.class);
        intent.setAction(WidgetReceiver.ACTION_DATA_FETCHED);
        // The list is sent as a Serializable extra, which WidgetReceiver casts back to a List of
        // InnerHits under the PRODUCTS key.
        intent.putExtra(WidgetReceiver.PRODUCTS, (Serializable) products);
        intent.putExtra(WidgetReceiver.TYPE, type);
        sendBroadcast(intent);
    }

    private static class GetCashedRecently extends AsyncTask<Void, Void, List<String>> {

        /**
         * Held weakly so the pending task does not keep the service alive; both callbacks stop
         * early once the service is gone.
         */
        private final WeakReference<WidgetService> mWidgetServiceReference;

        GetCashedRecently(WidgetService activity) {
            mWidgetServiceReference = new WeakReference<>(activity);
        }


        @Override
        protected List<String> doInBackground(Void... voids) {
            if (mWidgetServiceReference.get() == null) {
                return null;
            }
            return CacheManger.SkuCache.getCachedValue(mWidgetServiceReference.get());
        }

        @Override
        protected void onPostExecute(List<String> strings) {
            if (mWidgetServiceReference.get() == null) {
                return;
            }

            if (strings != null && !strings.isEmpty()) {
                CacheManger.getInstance().setSku(strings);
                mWidgetServiceReference.get().loadProductsFromServer();
            }
        }
    }

    private void sendElasticSkusRequest(String skus) {
        ProductViewModel viewModel = new ProductViewModel();

        // Only a response with at least one product is tracked and broadcast. Any count from one
        // up is sent, and WidgetReceiver shows its error state when fewer than three arrive.
        viewModel.getProductsBySku(skus).observeForever(new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                if
                (elasticProductsResponse != null && elasticProductsResponse.getOuterHits() != null && !elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                    ArrayList<ElasticProductsResponse.InnerHits> accountProductList = elasticProductsResponse.getOuterHits().getInnerHits();
                    languageCD = SharedPreferencesManger.getInstance(getApplicationContext()).isArabic() ? "Arabic" : "English";
                    EventTrackHelper.getSkuDetailsFromElasticProductsResponseList(getApplicationContext(), EventTrackHelper.Product_List_Impressions, accountProductList, EventTrackHelper.Product_List, EventTrackHelper.List_Static_Id, languageCD);
                    populateWidget(elasticProductsResponse.getOuterHits().getInnerHits(), FLAG_RECENTLY_VIEW);
                }
            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
