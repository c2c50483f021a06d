/*
 * Builds a side-by-side product comparison from the compare list kept in preferences, fetching one
 * product at a time. For each index, getSpecifications asks for the product family's attribute
 * list and getProductObject asks for that SKU's values. bindSpecifications then adds title rows, a
 * product column and an attribute entry before showCompareRecyclerViews moves to the next index.
 * After the last index it builds a vertical title list and a horizontal item list from the shared
 * lists and map; removing a product clears them and restarts at index 0. The static helpers wire
 * the sticky compare bar shown on other screens.
 */
package com.ixtara.jarirapp.activities.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.adapters.product.CompareItemAdapter;
import com.ixtara.jarirapp.adapters.product.CompareTitleAdapter;
import com.ixtara.jarirapp.customview.StateMaterialDesignButton;
import com.ixtara.jarirapp.databinding.ActivityCompareProductsBinding;
import com.ixtara.jarirapp.dialogs.DialogClearCompare;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductAttribute;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.shop.ProductAttribute;
import com.ixtara.jarirapp.viewmodel.CompareViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CompareProductsActivity extends BaseActivity {
    private LinearLayoutManager managerTitle;
    private CompareTitleAdapter compareTitleAdapter;
    private LinearLayoutManager managerItem;
    private CompareItemAdapter compareItemAdapter;
    private ProductViewModel productViewModel;
    /**
     * Compare list loaded from preferences in onCreate. Positions in this list are the indices
     * passed along the fetch chain.
     */
    private List<ElasticProduct> elasticProducts = new ArrayList<>();
    /**
     * Holds one entry per product whose filtered attributes were non-empty, each wrapping that
     * product, in list order. This is the data for the horizontal item adapter.
     */
    private List<MainResponse> mainResponsesItems = new ArrayList<>();
    /**
     * Row labels for the vertical title list: three fixed rows first, then each distinct attribute
     * label, matched case-insensitively.
     */
    private List<MainResponse> mainResponsesTitles = new ArrayList<>();
    /**
     * Filtered attributes keyed by SKU, passed to the item adapter together with the items.
     */
    private HashMap<String, List<ProductAttribute>> mapAttribute = new HashMap<>();
    /**
     * Static, so it is shared by every instance and by the static sticky-bar helpers. Holds
     * "Arabic" or "English" for tracking events.
     */
    private static String languageCD = "English";
    private static CompareViewModel compareViewModel;
    
    ActivityCompareProductsBinding bind;

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_compare_products;
    }

    @Override
    protected String getToolBarTitle() {
        return "";
    }

    /**
     * Fills a sticky compare bar hosted by another activity: the count text, a clear button that
     * opens the clear dialog, and a compare button that logs the stored SKUs and opens this
     * screen. Each call replaces both buttons' click listeners.
     */
    public static void setCompareStickyViews(final Activity activity, TextView txtCountCompare, StateMaterialDesignButton btnClearCompare, StateMaterialDesignButton btnCompareProduct) {

        List<ElasticProduct> elasticProducts = SharedPreferencesManger.getInstance(activity).getCompareProducts();
        // The count is written only for a non-empty list; for example, three stored products give
        // the compare label, 3 and the products label joined by spaces. Otherwise the text keeps
        // its previous value.
        if (elasticProducts != null && !elasticProducts.isEmpty())
            txtCountCompare.setText(activity.getResources().getString(R.string.compare) + " " + elasticProducts.size() + " " + activity.getResources().getString(R.string.products));
        btnClearCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogClearCompare.showClearCompareDialog(activity);
            }
        });
        btnCompareProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder skus = new StringBuilder();

                List<ElasticProduct> elasticProducts = new ArrayList<>();
                // The list is reread at click time, so products added or removed after the bar was
                // set up are still counted.
                elasticProducts = SharedPreferencesManger.getInstance(activity).getCompareProducts();
                // Joins the SKUs with colons and no trailing separator: [A, B, C] gives "A:B:C".
                for (int i = 0; i < elasticProducts.size(); i++) {
                    if (i == (elasticProducts.size() - 1)) {
                        skus.append(elasticProducts.get(i).getSku());
                    } else {
                        skus.append(elasticProducts.get(i).getSku()).append(":");
                    }
                }
                languageCD = SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English";
                FirebaseEventHelper.FirebaseTrackingEventWithLang("product compare", "" + skus, languageCD + "", FirebaseEventHelper.Product_Compare);
                Intent intent = new Intent(activity, CompareProductsActivity.class);
                activity.startActivity(intent);
            }
        });
        btnCompareProduct.setIcon(ContextCompat.getDrawable(activity, R.drawable.ic_compare));
    }

    /**
     * Shows and refreshes the bar only when preferences hold at least one compare product. A null
     * or empty list hides the bar and leaves its buttons unwired.
     */
    public static void toggleStickyCompareView(final Activity activity, View CompareView, TextView txtCountCompare, StateMaterialDesignButton btnClearCompare, StateMaterialDesignButton btnCompareProduct) {
        List<ElasticProduct> elasticProducts = SharedPreferencesManger.getInstance(activity).getCompareProducts();
        if (elasticProducts != null) {
            if (!elasticProducts.isEmpty()) {
                CompareView.setVisibility(View.VISIBLE);
                setCompareStickyViews(activity, txtCountCompare, btnClearCompare, btnCompareProduct);
            } else {
                CompareView.setVisibility(View.GONE);
            }
        } else {
            CompareView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageManger.setLocale(this);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_compare_products);
        bind.executePendingBindings();


        setSupportActionBar(bind.lyHeader.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.pdp_back_arrow);
        productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
        productViewModel.setActivity(this);
        compareViewModel = ViewModelProviders.of(this).get(CompareViewModel.class);

        elasticProducts = SharedPreferencesManger.getInstance(this).getCompareProducts();
        // The chain starts at index 0, so the stored compare list must hold at least one product
        // here. Each later index is requested from showCompareRecyclerViews.
        getSpecifications(elasticProducts.get(0), 0);
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
    }


    /**
     * With a null product nothing is bound, so the chain stops at this index. An invalid family
     * code binds an empty map, which moves on.
     */
    private void getSpecifications(ElasticProduct elasticProduct, final int posCompare) {
        if (elasticProduct == null)
            return;

        String family_code = elasticProduct.getFamily_code();
        if (AppConfigHelper.isValid(family_code)) {
            // The callback runs for every emission of the returned LiveData while this activity is
            // active, each time for the same index.
            productViewModel.getProductSpecifications(family_code).observe(this, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                    // A missing response, missing outer hits or no inner hits all bind an empty
                    // map. The chain then skips this product's column and continues.
                    if (elasticProductsResponse != null) {
                        if (elasticProductsResponse.getOuterHits() != null) {
                            if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                // Only the first hit is used. Its attributes string is
                                // comma-separated, so "a,b,c" becomes the array [a, b, c], which
                                // is used to fetch this product's values.
                                String attributes = elasticProductsResponse.getOuterHits().getInnerHits().get(0).getProduct().getAttributes();
                                String[] array = attributes.split(",");
                                getProductObject(elasticProduct, array, posCompare);
                            } else {
                                bindSpecifications(new HashMap<>(), posCompare);

                            }
                        } else {
                            bindSpecifications(new HashMap<>(), posCompare);

                        }
                    } else {
                        bindSpecifications(new HashMap<>(), posCompare);

                    }
                }
            });
        } else {
            bindSpecifications(new HashMap<>(), posCompare);
        }
    }

    /**
     * Second step of each product's fetch: asks for this SKU's values of the given attributes and
     * binds whatever map arrives. Unlike getSpecifications, an invalid SKU binds nothing, so the
     * chain stops at this index and the compare lists are not built.
     */
    private void getProductObject(ElasticProduct elasticProduct, String[] attributes, final int posCompare) {
        if (elasticProduct == null)
            return;

        String sku = elasticProduct.getSku();
        if (AppConfigHelper.isValid(sku)) {
            productViewModel.getProductSpecificationsObject(this, sku, attributes).observe(this, new Observer<HashMap<String, String>>() {
                @Override
                public void onChanged(HashMap<String, String> stringHashMap) {
                    bindSpecifications(stringHashMap, posCompare);
                }
            });
        }

    }

    /**
     * A non-empty map adds title rows and a product column, records the attributes under the SKU,
     * then moves on. An empty or null map just moves on.
     */
    private void bindSpecifications(HashMap<String, String> hashMap, int posCompare) {
        if (hashMap != null && !hashMap.isEmpty()) {

            String title;
            String focusAttributeValue;
            List<ProductAttribute> productAttributeList = new ArrayList<>();
            ProductAttribute productAttribute;
            for (String key : hashMap.keySet()) {
                title = key;
                focusAttributeValue = hashMap.get(title);
                // strip left-to-right marks
                focusAttributeValue = focusAttributeValue.replaceAll("\u200e", "");

                // Values rejected by AppConfigHelper.isValid after stripping produce no attribute,
                // so no row or cell for them.
                if (AppConfigHelper.isValid(focusAttributeValue)) {
                    productAttribute = new ProductAttribute();
                    productAttribute.setLabel(title);
                    productAttribute.setValue(focusAttributeValue);
                    productAttributeList.add(productAttribute);
                }
            }

            if (!productAttributeList.isEmpty()) {

                // Cached attribute definitions decide which attributes are comparable. Without the
                // cache, or with no hits in it, every attribute is kept.
                ElasticProductAttribute productAttribute2 = SharedPreferencesManger.getInstance(getApplicationContext()).getProductAttributes();
                if (productAttribute2 != null && productAttribute2.getOuterHits() != null && !productAttribute2.getOuterHits().getInnerHits().isEmpty()) {
                    ArrayList<ElasticProductAttribute.InnerHits> innerHits = productAttribute2.getOuterHits().getInnerHits();
                    for (int i = 0; i < productAttributeList.size(); i++) {
                        for (int k = 0; k < innerHits.size(); k++) {
                            if (innerHits.get(k).getSource() != null && AppConfigHelper.isValid(innerHits.get(k).getSource().getAttributeCode())) {
                                // Matches each label against an attribute code, ignoring case. A
                                // label with no matching definition is kept.
                                if (productAttributeList.get(i).getLabel().equalsIgnoreCase(innerHits.get(k).getSource().getAttributeCode())) {
                                    if (!innerHits.get(k).getSource().isComparable()) {
                                        // Removal shifts the next attribute into index i, so i is
                                        // stepped back to recheck that slot. With [color, weight]
                                        // and color not comparable, color is removed, i drops to
                                        // -1, and the loop resumes at 0 with weight.
                                        productAttributeList.remove(i);
                                        i--;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // The fixed title rows are added once, on the first product with attributes, in this order:
                // product (VIEW_TYPE_PRODUCT), rating, price (VIEW_TYPE_ATTRIBUTE). Title rows are shared by all
                // products, while each product gets its own item column.
                if (mainResponsesTitles.isEmpty()) {
                    MainResponse mainResponse_title = new MainResponse();
                    mainResponse_title.setViewType(CompareTitleAdapter.VIEW_TYPE_PRODUCT);
                    mainResponse_title.setCategoryId(getResources().getString(R.string.product));
                    mainResponsesTitles.add(mainResponse_title);

                    MainResponse mainResponse_overallRate = new MainResponse();
                    mainResponse_overallRate.setViewType(CompareTitleAdapter.VIEW_TYPE_ATTRIBUTE);
                    mainResponse_overallRate.setCategoryId(getResources().getString(R.string.lblrating));
                    mainResponsesTitles.add(mainResponse_overallRate);

                    MainResponse mainResponse_price = new MainResponse();
                    mainResponse_price.setViewType(CompareTitleAdapter.VIEW_TYPE_ATTRIBUTE);
                    mainResponse_price.setCategoryId(getResources().getString(R.string.price));
                    mainResponsesTitles.add(mainResponse_price);
                }
                boolean isAvailable;
                for (int i = 0; i < productAttributeList.size(); i++) {
                    isAvailable = false;
                    // A label already present, including one equal to a fixed row label ignoring
                    // case, adds no new row. This is how rows are shared across products.
                    for (int k = 0; k < mainResponsesTitles.size(); k++) {
                        if (mainResponsesTitles.get(k).getCategoryId().equalsIgnoreCase(productAttributeList.get(i).getLabel())) {
                            isAvailable = true;
                            break;
                        }
                    }
                    if (!isAvailable) {
                        MainResponse mainResponse = new MainResponse();
                        mainResponse.setViewType(CompareTitleAdapter.VIEW_TYPE_ATTRIBUTE);
                        mainResponse.setCategoryId(productAttributeList.get(i).getLabel());
                        mainResponsesTitles.add(mainResponse);
                    }
                }

                // The column is added only when some attribute survived filtering. A product whose
                // attributes were all filtered out gets no column, but still gets an entry in
                // mapAttribute below.
                MainResponse mainResponse = new MainResponse();
                mainResponse.setModel(elasticProducts.get(posCompare));
                mainResponsesItems.add(mainResponse);
            }


            // Keyed by SKU, so two compare entries with the same SKU share one map entry, with the
            // later one overwriting the earlier.
            mapAttribute.put(elasticProducts.get(posCompare).getSku(), productAttributeList);

            // Both branches advance the chain to the next index through the same call.
            showCompareRecyclerViews(posCompare);

        } else {
            showCompareRecyclerViews(posCompare);

        }

    }

    private void showCompareRecyclerViews(int posCompareProduct) {
        int nextProductId = posCompareProduct + 1;
        // The chain ends after the last index. With three products, index 2 gives next 3, which
        // exceeds 2, so the lists are built here.
        if (nextProductId <= elasticProducts.size() - 1) {
            getSpecifications(elasticProducts.get(nextProductId), nextProductId);
        } else {
            // The container is revealed only once every product has been processed; until then the
            // progress view stays visible.
            bind.lyContainer.setVisibility(View.VISIBLE);
            bind.progress.setVisibility(View.GONE);

            managerTitle = new LinearLayoutManager(CompareProductsActivity.this, LinearLayoutManager.VERTICAL, false);
            // New adapters are created each time the chain finishes, including after a removal
            // restarts it.
            compareTitleAdapter = new CompareTitleAdapter(this, mainResponsesTitles);
            bind.rvCompareTitle.setLayoutManager(managerTitle);
            bind.rvCompareTitle.setAdapter(compareTitleAdapter);

            managerItem = new LinearLayoutManager(CompareProductsActivity.this, LinearLayoutManager.HORIZONTAL, false);
            compareItemAdapter = new CompareItemAdapter(this, mainResponsesItems, mapAttribute, new CompareItemAdapter.OnCompareListener() {
                @Override
                public void onRemovedCompareProduct(ElasticProduct removedCompareProduct) {
                    bind.progress.setVisibility(View.VISIBLE);
                    // Titles and items are rebuilt from scratch: the chain restarts at index 0
                    // with the compare list reread from preferences.
                    mainResponsesItems.clear();
                    mainResponsesTitles.clear();
                    elasticProducts.clear();
                    elasticProducts = SharedPreferencesManger.getInstance(CompareProductsActivity.this).getCompareProducts();
                    // A null removed product, or a list left empty after removal, closes the
                    // screen.
                    if (removedCompareProduct != null) {
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("remove product compare", removedCompareProduct.getSku(), languageCD + "", FirebaseEventHelper.Product_Compare_Remove);
                        if (!elasticProducts.isEmpty()) {
                            getSpecifications(elasticProducts.get(0), 0);
                        } else {
                            finish();
                        }
                    } else {
                        finish();
                    }
                }
            });
            bind.rvCompareItem.setLayoutManager(managerItem);
            bind.rvCompareItem.setAdapter(compareItemAdapter);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Any exception from touch dispatch is swallowed, and the event is treated as
            // consumed.
            return super.dispatchTouchEvent(event);
        } catch (Exception exception) {
            return true;
        }
    }

}
