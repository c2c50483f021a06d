/*
 * Shows a CMS page of product rows for the id passed in the launching Intent. onCreate reads the
 * id and calls initCms, which clears the shared id arrays, the slot counter mPosition and
 * mMapOfProducts, then loads the page through MainViewModel. setCmsContent builds one adapter row
 * per CMS item and, for each product-bearing item, stores its ids in the matching array and sends
 * them to getProducts, which splits them into batches for sendElasticSkusRequest. Each response
 * with hits goes through processGetProductForAdapter into the adapter slot at mPosition. The
 * sticky compare bar is refreshed on create, on resume and when CompareViewModel emits its
 * show-or-hide action.
 */
package com.ixtara.jarirapp.activities.product;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.BaseActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.databinding.ActivityCmsBinding;
import com.ixtara.jarirapp.dialogs.ForgetPasswordBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.dialogs.RegisterBottomSheetDialog;
import com.ixtara.jarirapp.events.UpdateCartNotificationEvent;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.cms.Cms;
import com.ixtara.jarirapp.models.cms.CmsCollection;
import com.ixtara.jarirapp.models.cms.CmsCollectionList;
import com.ixtara.jarirapp.models.cms.CmsCollectionV2;
import com.ixtara.jarirapp.models.cms.CmsCollectionV3;
import com.ixtara.jarirapp.models.cms.CmsItem;
import com.ixtara.jarirapp.models.cms.CmsProductList;
import com.ixtara.jarirapp.models.cms.CmsProductV3;
import com.ixtara.jarirapp.models.cms.CmsProducts;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.models.model.request.AddElasticProductToCartRequest;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CompareViewModel;
import com.ixtara.jarirapp.viewmodel.MainViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the login sheet's listener, opening the register or forgot-password sheet, and as a
 * click listener whose every click goes back.
 */
public class ElasticCmsActivity extends BaseActivity implements View.OnClickListener, LoginBottomSheetDialog.BottomSheetListener {

    /**
     * A single instance, created with the activity and shown again on each forgot-password request
     * from loginOnClicked.
     */
    ForgetPasswordBottomSheetDialog forgetPasswordBottomSheetDialog = new ForgetPasswordBottomSheetDialog();
    private static final String TAG = "ElasticCmsActivity";
    /**
     * Key that getCmsIntent writes the page id under and onCreate reads it back from.
     */
    private static final String EXTRA_CMS_ID = "EXTRA_CMS_ID";
    private String totalStrSkus = "";
    /**
     * Holds "English" until onCreate reads the language preference; later sent with product
     * impression events.
     */
    String languageCD = "English";
    // Needed VMs
    private CompareViewModel compareViewModel;
    private MainViewModel mainViewModel;
    private ProductViewModel productViewModel;
    private CartViewModel cartViewModel;

    /**
     * The adapter slot filled by the next product response. It advances once per response, so
     * slots are filled in the order responses arrive.
     */
    private int mPosition = 0;

    /**
     * Read once in onCreate; a null id finishes the activity. Shopping preference reloads reuse
     * this same id.
     */
    private String mCmsId;
    /**
     * Each of these arrays holds the entity ids of the latest CMS item of its type seen since the
     * last initCms, or null if there was none. Which of them are null decides the branch taken in
     * processGetProductForRequest, processGetProductForAdapter and splitCollectionFromProducts.
     */
    private String[] mCollectionIds;
    private String[] mProductIds;
    private String[] mProductV3Ids;
    private String[] mCollectionV2Ids;
    private String[] mCollectionV3Ids;
    private String[] mCollectionListIds;
    private String[] mProductListIds;

    private ActivityCmsBinding bind;
    private CmsAdapter mCmsAdapter;
    /**
     * Replaced by each initCms call. getProductDetails and sendElasticSkusRequest dismiss it, so
     * initCms has to run before any product request.
     */
    private ProgressDialog mProgressDialog;
    /**
     * When true, every product fetched by getProductDetails or sendElasticSkusRequest is also
     * added to the cart.
     */
    private boolean isAddTocart = false;
    private List<ElasticProductsResponse.InnerHits> totalProducts = new ArrayList<>();
    private List<String> totalSkus = new ArrayList<>();
    /**
     * Hidden by the first call to sendElasticSkusRequest.
     */
    private ProgressBar progress;

    /**
     * Maps the key string returned with each batch response to that batch's products. It gathers
     * every batch since the last initCms, and the adapter gets the whole map after the last batch
     * of an item.
     */
    private HashMap<String, List<ElasticProductsResponse.InnerHits>> mMapOfProducts = new HashMap<>();

    /**
     * Builds the Intent that opens this screen for one CMS page id.
     */
    public static Intent getCmsIntent(Context context, String cmsId) {
        Intent intent = new Intent(context, ElasticCmsActivity.class);
        intent.putExtra(EXTRA_CMS_ID, cmsId);
        return intent;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_cms;
    }

    @Override
    protected String getToolBarTitle() {
        return "";
    }

    /**
     * A single instance, shown again each time loginOnClicked receives true.
     */
    RegisterBottomSheetDialog registerBottomSheet = new RegisterBottomSheetDialog();

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before initView and the toolbar code, because both read their
        // views from it.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_cms);
        bind.executePendingBindings();

        ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "CMS Screen");

        // Runs before initCms, because getCmsPage needs mainViewModel and the response handlers
        // need the adapter and the progress bar.
        initView();
        mCmsId = getIntent().getStringExtra(EXTRA_CMS_ID);
        // finish() does not return from onCreate, so the toolbar and compare-bar setup below still
        // runs for a screen that is closing.
        if (mCmsId == null) {
            finish();
        } else {
            initCms();
        }

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        setSupportActionBar(bind.lyHeader.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.pdp_back_arrow);

        // Shows or hides the sticky compare bar according to the stored compare list.
        CompareProductsActivity.toggleStickyCompareView(this, bind.lyStickyCompare.lyCompare,
                bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear, bind.lyStickyCompare.btnShowCompare);

        initShoppingPreferences();
    }

    /**
     * A change of city, state or country reloads the page through initCms. District, showroom and
     * plain preference changes do not. initCms clears mPosition, the id arrays and
     * mMapOfProducts, so a reload starts from an empty state.
     */
    private void initShoppingPreferences() {
        // The preference card is shown and its title and text are filled before the selection
        // dialog is wired to it.
        bind.lyHeader.shoppingPreferenceView.getRoot().setVisibility(View.VISIBLE);
        ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(),
                bind.lyHeader.shoppingPreferenceView.shoppingPreferenceTitle, bind.lyHeader.shoppingPreferenceView.shoppingPreferenceText);
        ShoppingPreferenceHelper.showShoppingPreferenceDialog(getContext(),
                bind.lyHeader.shoppingPreferenceView.cardChoosePreference, bind.lyHeader.shoppingPreferenceView.shoppingPreferenceTitle,
                bind.lyHeader.shoppingPreferenceView.shoppingPreferenceText, new OnShoppingPreferenceListener() {
                    @Override
                    public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {

                    }

                    @Override
                    public void onEmptyDistrictShoppingPreference() {

                    }

                    @Override
                    public void onSelectCityShoppingPreference(City city) {
                        initCms();
                    }

                    @Override
                    public void onSelectStateShoppingPreference(State state) {
                        initCms();
                    }

                    @Override
                    public void OnSelectCountryShoppingPreference(Country country) {
                        initCms();
                    }

                    @Override
                    public void OnSelectDistrictShoppingPreference(District district) {

                    }

                    @Override
                    public void OnSelectShowRoomShoppingPreference(ShowRooms showRoom) {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The compare list can change on other screens, so the bar is refreshed each time this
        // screen comes back.
        CompareProductsActivity.toggleStickyCompareView(this, bind.lyStickyCompare.lyCompare,
                bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear, bind.lyStickyCompare.btnShowCompare);
    }

    private void initView() {
        try {
            // The view models are scoped to this activity, and each one is given the activity
            // through setActivity before use.
            mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
            mainViewModel.setActivity(this);

            // Product ViewModel
            productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
            productViewModel.setActivity(this);

            cartViewModel = ViewModelProviders.of(this).get(CartViewModel.class);
            cartViewModel.setActivity(this);

            compareViewModel = ViewModelProviders.of(this).get(CompareViewModel.class);
            // Only the "showOrHideCompareView" action has an effect; any other action string is
            // ignored.
            compareViewModel.getData().observe(this, action -> {
                try {
                    switch (action) {
                        case "showOrHideCompareView":
                            CompareProductsActivity.toggleStickyCompareView(this, bind.lyStickyCompare.lyCompare,
                                    bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear, bind.lyStickyCompare.btnShowCompare);
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });

            progress = bind.progress;
            // Both category callbacks are left empty, and the page type is set to "cms" before the
            // adapter is attached.
            mCmsAdapter = new CmsAdapter(this, new CmsAdapter.OnCategoryListener() {
                @Override
                public void OnCancelCategoryPage() {

                }

                @Override
                public void OnShowCategory() {
                }
            });
            mCmsAdapter.setPageType("cms");

            RecyclerView cmsRecycler = bind.cmsRecycler;
            cmsRecycler.setLayoutManager(new LinearLayoutManager(this));
            cmsRecycler.setAdapter(mCmsAdapter);

            // Adds a 100 px bottom margin under the list when at least one compare product is
            // stored. This is checked only here, so the margin stays after the compare list is
            // cleared.
            if (!SharedPreferencesManger.getInstance(this).getCompareProducts().isEmpty()) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 100);
                cmsRecycler.setLayoutParams(layoutParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Fetches the products for one SKU string, adds them to the cart when isAddTocart is set, then
     * sends them to the current adapter slot through processGetProductForAdapter.
     */
    private void getProductDetails(String sku) {
        try {
            if (!isFinishing() && !isDestroyed()) {
                mProgressDialog.dismiss();
            }
            productViewModel.getProductsBySku(sku).observe(this, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                    // A null response or one with no hits returns without advancing mPosition,
                    // unlike the empty case in sendElasticSkusRequest.
                    if (elasticProductsResponse == null || elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                        return;
                    }
                    String requestLink = RetrofitClient.getElasticStoreParam() + "/sku/" + sku;
                    ArrayList<ElasticProductsResponse.InnerHits> products = elasticProductsResponse.getOuterHits().getInnerHits();

                    if (isAddTocart) {
                        addProductsToCart(products);
                    }

                    // Takes the text after "sku/" up to the next slash, or to the end, and turns
                    // semicolons into commas. For the SKU "A;B" the link ends in "/sku/A;B", so
                    // skus becomes "A,B".
                    int start = requestLink.indexOf("sku/") + "sku/".length();
                    int end = requestLink.indexOf("/", start);
                    final String skus;
                    if (end < 0) {
                        skus = requestLink.substring(start, requestLink.length()).replaceAll(";", ",");
                    } else {
                        skus = requestLink.substring(start, end).replaceAll(";", ",");
                    }
                    processGetProductForAdapter(products, skus);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a full page load. It also runs again when the city, state or country preference
     * changes.
     */
    private void initCms() {
        mProgressDialog = new ProgressDialog(this, 0);
        mProgressDialog.setMessage(getString(R.string.loading));
        // The reset happens before the page request, so slot numbering starts again at row 0 and
        // ids from the earlier page cannot steer branch choice.
        mPosition = 0;
        mCollectionIds = null;
        mProductIds = null;
        mProductV3Ids = null;
        mCollectionV2Ids = null;
        mCollectionV3Ids = null;
        mCollectionListIds = null;
        mProductListIds = null;
        mMapOfProducts.clear();
        getCmsPage(mCmsId);
    }


    /**
     * Closes the screen when the model, its CMS item holder, or the item list is null or empty.
     * Otherwise it fills the rows before setting the title.
     */
    private void getCmsPage(String mCmsId) {
        mainViewModel.getCmsPage(mCmsId).observe(this, new Observer<HomeModel>() {
            @Override
            public void onChanged(HomeModel homeModel) {
                if (homeModel != null) {
                    if (homeModel.getCms_items() != null) {
                        if (homeModel.getCms_items().getItems().isEmpty()) {
                            finish();
                        } else {
                            final String title = homeModel.getCms_items().getTitle();
                            final Cms cms = homeModel.getCms_items();
                            setCmsContent(cms);
                            setTitle(title);
                        }
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every view using this listener acts as a back button.
        onBackPressed();
    }

    /**
     * For each product, posts a sticky UpdateCartNotificationEvent and then adds the product with
     * its minimum sale quantity as the amount.
     */
    private void addProductsToCart(List<ElasticProductsResponse.InnerHits> products) {
        for (ElasticProductsResponse.InnerHits product : products) {

            ElasticProduct item = product.getProduct();
            final AddElasticProductToCartRequest addToCartRequest = new AddElasticProductToCartRequest(String.valueOf(item.getProductId()), 1, "");

            // Posted once per product, before its add-to-cart request, whatever that request later
            // returns.
            EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());

            addProductToCart(item.getSku(), item, String.valueOf(item.getMinSaleQty()));
        }
    }

    /**
     * The request is sent only when the network is available; otherwise nothing happens and no
     * message is shown.
     */
    private void addProductToCart(String sku
            , ElasticProduct product
            , String qty) {
        try {
            if (ResourceUtil.isNetworkAvailable(this)) {
                cartViewModel.addToCart(this, sku, product, null, qty, "plp")
                        .observe(this, addToCartResponseResponse -> {
                            // Only the type "COMMERCE_QUOTE_ITEM_ADD_SUCCESS" counts as success.
                            // Every other type shows the server message as an error.
                            if (addToCartResponseResponse.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                ErrorMessagesManger.getInstance().sendSystemMessage(ElasticCmsActivity.this, "success"
                                        , addToCartResponseResponse.getMessage());
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(ElasticCmsActivity.this, "error"
                                        , addToCartResponseResponse.getMessage());
                            }
                        });
            }
        } catch (Exception e) {
            // An exception thrown while starting the request is shown to the user as an error
            // message with its text.
            ErrorMessagesManger.getInstance().sendSystemMessage(ElasticCmsActivity.this, "error"
                    , e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds one adapter row per non-null CMS item. Product requests are fired in item order while
     * the loop runs, and the rows replace the adapter's earlier ones only after the loop.
     */
    private void setCmsContent(Cms cms) {


        List<CmsItem> cmsItems = new LinkedList<>();
        CmsItem cmsItem;

        if (cms.getItems() != null && !cms.getItems().isEmpty() && cms.getItems().size() == 1
                && cms.getItems().get(0) != null && cms.getItems().get(0).getItem().isEmpty()) {
        }

        // Each item's ids are stored in their field before its request starts, because the
        // processing methods choose their branch from those fields.
        for (Cms.CMSItem item : cms.getItems()) {
            if (item != null) {

                // A null instance adds no row, and with cmsItem null none of the instanceof checks
                // below match, so no request is sent for it.
                cmsItem = CmsItem.createInstance(item.getItem());
                if (cmsItem != null) {
                    cmsItems.add(cmsItem);
                }
            } else {
                continue;
            }


            // Collection and product items go through processGetProductForRequest. Every other
            // item type calls getProducts directly with its chosen ids.
            if (cmsItem instanceof CmsCollection) {
                mCollectionIds = ((CmsCollection) cmsItem).entityIds;
                processGetProductForRequest(true);
                continue;
            }

            if (cmsItem instanceof CmsProducts) {
                mProductIds = ((CmsProducts) cmsItem).entityIds;
                processGetProductForRequest(false);
                continue;
            }

            if (cmsItem instanceof CmsProductV3) {
                mProductV3Ids = ((CmsProductV3) cmsItem).entityIds;
                getProducts(mProductV3Ids);
                continue;
            }
            String[] finalProducts = null;
            if (cmsItem instanceof CmsCollectionV3) {
                mCollectionV3Ids = ((CmsCollectionV3) cmsItem).entityIds;
                // When all seven arrays are set, the request is the V3 ids followed by the product
                // ids; for V3 [a,b] and products [c] it is [a,b,c]. Otherwise only the V3 ids are
                // used, and null ids send no request.
                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null & mProductListIds != null & mCollectionListIds != null) {
                    finalProducts = ArrayUtils.addAll(mCollectionV3Ids, mProductIds);
                    if (mCollectionV3Ids.length > 0) {
                        System.arraycopy(mCollectionV3Ids, 0, finalProducts, 0, mCollectionV3Ids.length);
                    }
                } else if (mCollectionV3Ids != null) {
                    finalProducts = mCollectionV3Ids;
                }

                getProducts(finalProducts);
                continue;
            }

            if (cmsItem instanceof CmsCollectionV2) {
                mCollectionV2Ids = ((CmsCollectionV2) cmsItem).entityIds;
                // Same rule for V2 collection ids: with all seven arrays set, the V2 ids come
                // first and the product ids follow them; otherwise only the V2 ids are sent.
                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null & mProductListIds != null & mCollectionListIds != null) {
                    finalProducts = ArrayUtils.addAll(mCollectionV2Ids, mProductIds);
                    if (mCollectionV2Ids.length > 0) {
                        System.arraycopy(mCollectionV2Ids, 0, finalProducts, 0, mCollectionV2Ids.length);
                    }
                } else if (mCollectionV2Ids != null) {
                    finalProducts = mCollectionV2Ids;
                }

                getProducts(finalProducts);
                continue;
            }

            if (cmsItem instanceof CmsProductList) {
                mProductListIds = ((CmsProductList) cmsItem).entityIds;
                // Same rule for product list ids: they are joined with the product ids only when
                // all seven arrays are set.
                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null & mProductListIds != null & mCollectionListIds != null) {
                    finalProducts = ArrayUtils.addAll(mProductListIds, mProductIds);
                    if (mProductListIds.length > 0) {
                        System.arraycopy(mProductListIds, 0, finalProducts, 0, mProductListIds.length);
                    }
                } else if (mProductListIds != null) {
                    finalProducts = mProductListIds;
                }

                getProducts(finalProducts);
                continue;
            }

            if (cmsItem instanceof CmsCollectionList) {
                mCollectionListIds = ((CmsCollectionList) cmsItem).entityIds;
                // Same rule for collection list ids. This is the final type check, so no continue
                // is needed after it.
                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null & mProductListIds != null & mCollectionListIds != null) {
                    finalProducts = ArrayUtils.addAll(mCollectionListIds, mProductIds);
                    if (mCollectionListIds.length > 0) {
                        System.arraycopy(mCollectionListIds, 0, finalProducts, 0, mCollectionListIds.length);
                    }
                } else if (mCollectionListIds != null) {
                    finalProducts = mCollectionListIds;
                }
                getProducts(finalProducts);

            }


        }
        // The adapter's rows are replaced in one step and then fully redrawn, after every product
        // request for this page has been started.
        mCmsAdapter.getmCmsItemList().clear();
        mCmsAdapter.addCmsItemList(cmsItems);
        mCmsAdapter.notifyDataSetChanged();
    }

    /**
     * With all seven arrays set, the ids are collection + product + V2 + V3; for collection [a],
     * product [b], V2 [c], V3 [] that gives [a,b,c]. Otherwise the flag sets the order: false
     * tries product ids, then V3 product ids; true tries collection ids. After that come V2, V3,
     * collection list and product list. If the array just stored is null, an array kept from an
     * earlier item can be requested again.
     */
    private void processGetProductForRequest(boolean fromCollection) {
        String[] idsArg = null;
        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null & mProductListIds != null & mCollectionListIds != null) {
            idsArg = ArrayUtils.addAll(mCollectionIds, mProductIds);
            if (mCollectionV2Ids.length > 0) {
                idsArg = ArrayUtils.addAll(idsArg, mCollectionV2Ids);
            }
            if (mCollectionV3Ids.length > 0) {
                idsArg = ArrayUtils.addAll(idsArg, mCollectionV3Ids);
            }
        } else if (mProductIds != null && !fromCollection) {
            idsArg = mProductIds;
        } else if (mProductV3Ids != null && !fromCollection) {
            idsArg = mProductV3Ids;
        } else if (mCollectionIds != null && fromCollection) {
            idsArg = mCollectionIds;
        } else if (mCollectionV2Ids != null) {
            idsArg = mCollectionV2Ids;
        } else if (mCollectionV3Ids != null) {
            idsArg = mCollectionV3Ids;
        } else if (mCollectionListIds != null) {
            idsArg = mCollectionListIds;
        } else if (mProductListIds != null) {
            idsArg = mProductListIds;
        }

        // With no id array set there is no request, so mPosition does not move.
        if (idsArg == null)
            return;

        getProducts(idsArg);
    }

    /**
     * When the five arrays named here are all set, the response is filtered, written to the
     * current slot, and mPosition advances by one. Every other branch writes the whole list to
     * mPosition and advances by one.
     */
    private void processGetProductForAdapter(List<ElasticProductsResponse.InnerHits> list, String skus) {

        // Only this branch filters the response. Once collection ids are set, every later response
        // with fewer than five arrays set lands in the next branch.
        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null) {
            splitCollectionFromProducts(list, skus);
            mPosition++;
        } else if (mCollectionIds != null) {
            mCmsAdapter.notifyProducts(list, mPosition, skus);
            mPosition++;
        } else if (mCollectionV2Ids != null) {
            mCmsAdapter.notifyProducts(list, mPosition, skus);
            mPosition++;
        } else if (mCollectionV3Ids != null) {
            mCmsAdapter.notifyProducts(list, mPosition, skus);
            mPosition++;
        } else if (mProductIds != null) {
            mCmsAdapter.notifyProducts(list, mPosition, skus);
            mPosition++;
        } else if (mProductV3Ids != null) {
            mCmsAdapter.notifyProducts(list, mPosition, skus);
            mPosition++;
        } else if (mCollectionListIds != null) {
            mCmsAdapter.notifyProducts(list, mPosition, skus);
            mPosition++;
        } else if (mProductListIds != null) {
            mCmsAdapter.notifyProducts(list, mPosition, skus);
            mPosition++;
        }
    }

    /**
     * Keeps each response product whose SKU equals an id in any non-null array, in response order.
     * A product is added once per match. For collection ids [A], product ids [A,B] and a response
     * [A,B,C], the result is [A,A,B].
     */
    private void splitCollectionFromProducts(List<ElasticProductsResponse.InnerHits> objects, String skus) {
        // Product List
        List<ElasticProductsResponse.InnerHits> mProducts = new ArrayList<>();

        for (ElasticProductsResponse.InnerHits stringObjectPair : objects) {

            if (mCollectionIds != null) {
                for (String id : mCollectionIds) {
                    if (stringObjectPair.getProduct().getSku().equals(id)) {
                        mProducts.add(stringObjectPair);
                    }
                }
            }
            if (mProductIds != null) {
                for (String id : mProductIds) {
                    if (stringObjectPair.getProduct().getSku().equals(id)) {
                        mProducts.add(stringObjectPair);
                    }
                }
            }
            if (mProductV3Ids != null) {
                for (String id : mProductV3Ids) {
                    if (stringObjectPair.getProduct().getSku().equals(id)) {
                        mProducts.add(stringObjectPair);
                    }
                }
            }
            if (mCollectionV2Ids != null) {
                for (String id : mCollectionV2Ids) {
                    if (stringObjectPair.getProduct().getSku().equals(id)) {
                        mProducts.add(stringObjectPair);
                    }
                }
            }
            if (mCollectionV3Ids != null) {
                for (String id : mCollectionV3Ids) {
                    if (stringObjectPair.getProduct().getSku().equals(id)) {
                        mProducts.add(stringObjectPair);
                    }
                }
            }
            if (mCollectionListIds != null) {
                for (String id : mCollectionListIds) {
                    if (stringObjectPair.getProduct().getSku().equals(id)) {
                        mProducts.add(stringObjectPair);
                    }
                }
            }
            if (mProductListIds != null) {
                for (String id : mProductListIds) {
                    if (stringObjectPair.getProduct().getSku().equals(id)) {
                        mProducts.add(stringObjectPair);
                    }
                }
            }
        }

        mCmsAdapter.notifyProducts(mProducts, mPosition, skus);
    }

    /**
     * Joins the ids with a trailing comma each, so [a,b] becomes "a,b,". String.split drops the
     * trailing empty piece, so the count is 2. A null or empty array sends nothing.
     */
    private void getProducts(String[] cmsIds) {
        StringBuilder skus = new StringBuilder();
        if (cmsIds != null) {
            if (cmsIds.length > 0) {

                for (String sku : cmsIds)
                    skus.append(sku + ",");

                // With PaginationProductNum n and 2n+1 ids, three batches of n, n and 1 are sent,
                // and only the third has last=true. Every response with an outer hits object
                // advances mPosition, so an item split into k batches moves the slot k times.
                if (skus.toString().split(",").length > CmsHelper.PaginationProductNum) {
                    List<List<String>> data = divideProductsInotLists(skus.toString());
                    for (int i = 0; i < data.size(); i++) {
                        if (i == data.size() - 1)
                            sendElasticSkusRequest(TextUtils.join(",", data.get(i)), true);
                        else
                            sendElasticSkusRequest(TextUtils.join(",", data.get(i)), false);
                    }
                } else
                    sendElasticSkusRequest(skus.toString(), true);
            }
        }
    }

    // divide product ids into lists
    public static List<List<String>> divideProductsInotLists(String data) {
        // The split trims spaces around commas and drops trailing empty pieces, so "a, b,c,"
        // becomes [a,b,c]. Lists.partition then cuts this into consecutive sublists of
        // PaginationProductNum items, with a shorter last sublist when the count does not divide
        // evenly.
        final List<String> productList = Arrays.asList(data.split("\\s*,\\s*"));
        final List<List<String>> subSets = Lists.partition(productList, CmsHelper.PaginationProductNum);
        return subSets;
    }


    // Get multiple products (sku) in one request
    private void sendElasticSkusRequest(String skus, boolean last) {
        // The page loader and the progress bar are hidden as soon as the first batch is sent,
        // before any response comes back.
        if (!isFinishing() && !isDestroyed()) {
            mProgressDialog.dismiss();
        }
        progress.setVisibility(View.GONE);
        // SKU strings that AppConfigHelper rejects send no request, so no slot is filled or
        // skipped for them.
        if (AppConfigHelper.isValid(skus)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sku", skus);
            StringBuilder url = new StringBuilder("https://www.store.example/api/catalogv1/product/" + RetrofitClient.getElasticStoreParam() + "/sku/" + skus);
            productViewModel.getMultipleProducts(params, url.toString(), 0).
                    observe(this, new Observer<List<Object>>() {
                        @Override
                        public void onChanged(List<Object> data) {
                            // The response list holds the product response at index 0, the request
                            // link at index 1 and the key string at index 3.
                            if (data != null) {
                                final String requestLink = (String) data.get(1);
                                ElasticProductsResponse productResponse = (ElasticProductsResponse) data.get(0);
                                // A response without an outer hits object writes nothing and
                                // leaves mPosition unchanged.
                                if (productResponse.getOuterHits() != null) {

                                    // An empty hit list still uses up one slot, so the next
                                    // response goes to the following row.
                                    if (productResponse.getOuterHits().getInnerHits().isEmpty()) {
                                        mPosition++;
                                        return;
                                    }

                                    ArrayList<ElasticProductsResponse.InnerHits> products = productResponse.getOuterHits().getInnerHits();

                                    // A list impression event is logged for the products, tagged
                                    // with the current language.
                                    EventTrackHelper.getSkuDetailsFromElasticProductsResponseList(getContext(),
                                            EventTrackHelper.Product_List_Impressions, products,
                                            EventTrackHelper.CMS_Product_List, EventTrackHelper.List_Static_Id, languageCD);

                                    if (isAddTocart) {
                                        addProductsToCart(products);
                                    }

                                    // The same key string names the batch in mMapOfProducts and is
                                    // passed to the adapter as the SKU label for this slot.
                                    final String productsKey = data.get(3).toString();
                                    mMapOfProducts.put(productsKey, products);
                                    processGetProductForAdapter(products, productsKey);
                                    // Only the last batch of an item sends the whole map, which
                                    // then holds every batch received since the last initCms.
                                    if (last)
                                        mCmsAdapter.notifyProducts(mMapOfProducts);
                                }

                            }
                            // The loader is dismissed again after each response, as long as the
                            // activity is still alive.
                            if (!isFinishing() && !isDestroyed()) {
                                mProgressDialog.dismiss();
                            }
                        }
                    });
        }
    }

    @Override
    public void loginOnClicked(boolean isRegister) {
        if (isRegister) {
            registerBottomSheet.show(getSupportFragmentManager(), "RegisterBottomSheet");
        } else {
            forgetPasswordBottomSheetDialog.show(getSupportFragmentManager(), "ForgetPasswordSheet");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception ex) {
            return true;
        }
    }
}
