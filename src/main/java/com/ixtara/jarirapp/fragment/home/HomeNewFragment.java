/*
 * Builds the home screen. It loads the category list, from the SharedPreferences copy when one
 * exists and otherwise from the network, then loads the "home" CMS model and turns its items into
 * rows for CmsAdapter. For product-bearing rows it records each row's SKU ids in per-type fields
 * and joins them into comma lists. It then requests the products in chunks, stores each response
 * in mMapOfProducts and hands the map to the adapter after the last chunk. Pull to refresh and
 * setUpdateProduct clear the rows and run the same chain again. OnShow and OnCancelPage swap
 * between the CMS list and the main category list and report the change to onCatgeoryListener.
 */
package com.ixtara.jarirapp.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.CompareProductsActivity;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.home.MainCategoryAdapter;
import com.ixtara.jarirapp.databinding.FragmentHomeNewBinding;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.cms.Cms;
import com.ixtara.jarirapp.models.cms.CmsCollection;
import com.ixtara.jarirapp.models.cms.CmsCollectionList;
import com.ixtara.jarirapp.models.cms.CmsCollectionV2;
import com.ixtara.jarirapp.models.cms.CmsCollectionV3;
import com.ixtara.jarirapp.models.cms.CmsItem;
import com.ixtara.jarirapp.models.cms.CmsProductList;
import com.ixtara.jarirapp.models.cms.CmsProductV3;
import com.ixtara.jarirapp.models.cms.CmsProducts;
import com.ixtara.jarirapp.models.cms.CmsTopHeader;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.models.home.QuickLink;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CategoryViewModel;
import com.ixtara.jarirapp.viewmodel.CompareViewModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.MainViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Serves as the refresh listener of its own SwipeRefreshLayout, the category listener of the
 * MainCategoryAdapter it creates in OnShow, and the category listener of its CmsAdapter.
 */
public class HomeNewFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, OnCategorySelectedListener, CmsAdapter.OnCategoryListener {
    private LinearLayoutManager layoutManager;
    private MainViewModel mainViewModel;
    private HomeViewModel homeViewModel;
    private CategoryViewModel categoryViewModel;
    /**
     * Null until onCreateView inflates it, and almost every method reads it, so those methods
     * depend on the view having been created.
     */
    FragmentHomeNewBinding bind;
    private CmsAdapter mAdapter;
    private CompareViewModel compareViewModel;
    /**
     * Set only through setCategoryListener. If it is never set, OnShow and OnCancelPage throw at
     * the call, and their catch blocks log the exception after the views have already been
     * switched.
     */
    private onCatgeoryListener listener;
    /**
     * Holds the last value passed to setUpdateProduct until a reload succeeds and clears it.
     */
    private boolean isUpdateProduct;

    private ProductViewModel productViewModel;
    private CartViewModel cartViewModel;

    /**
     * Quick links of the last home model; setCategoryListHeader and setSpecialCategoryListHeader
     * hand it to the adapter.
     */
    private List<QuickLink> listCategory = new ArrayList<>();
    /**
     * Replaced rather than mutated when categories load, so the adapter only sees the new list
     * after getHome passes it in again.
     */
    private List<CategoryModel> mainCategory = new ArrayList<>();

    // Cms items

    private String[] mCollectionIds;
    /**
     * Each of these arrays is assigned only in setCmsContent, from the row of the matching type.
     * None is reset on refresh, so a value stays until a later row of the same type replaces it.
     */
    private String[] mProductIds;
    private String[] mProductV3Ids;
    private String[] mCollectionV2Ids;
    private String[] mCollectionV3Ids;
    private String[] mProductListIds;
    private String[] mCollectionListIds;
    /**
     * Read and cleared by the first product response that arrives after the collection add-to-cart
     * callback sets it; that response's products are then sent to the cart.
     */
    private boolean isAddTocart;

    private List<String> totalSkus = new ArrayList<>();
    private List<ElasticProductsResponse.InnerHits> totalProducts = new ArrayList<>();
    private int mPosition = 0;
    private String totalStrSkus = "";

    /**
     * Last non-null home model received in getHome.
     */
    private HomeModel mHomeModel;
    /**
     * Product hits keyed by the id found at index 3 of each product response. A later response
     * with the same id replaces the earlier entry, and the whole map is handed to the adapter when
     * a last-chunk response arrives.
     */
    private HashMap<String, List<ElasticProductsResponse.InnerHits>> mMapOfProducts = new HashMap<>();

    /**
     * Returns this so it can be chained, for example newInstance().setCategoryListener(l).
     */
    public HomeNewFragment setCategoryListener(onCatgeoryListener listener) {
        this.listener = listener;
        return this;
    }


    public static HomeNewFragment newInstance() {
        HomeNewFragment fragment = new HomeNewFragment();
        return fragment;
    }

    /**
     * A reload happens only if the home list already holds entries. Otherwise the flag simply
     * stays set.
     */
    public void setUpdateProduct(boolean updateProduct) {
        // Stored before the check, so a call made before the adapter has rows leaves the flag set.
        isUpdateProduct = updateProduct;
        if (isUpdateProduct) {
            try {
                // Before onCreateView mAdapter is null; the exception this throws is caught below
                // and no reload happens.
                if (!mAdapter.getmCmsItemList().isEmpty()) {
                    refreshHomePage();
                    // The recursive call with false only clears the flag, because the false branch
                    // does nothing else.
                    setUpdateProduct(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_home_new, container, false);
        // Forces the pending binding work to run now, so the views read by the setup calls below
        // are ready.
        bind.executePendingBindings();
        View v = bind.getRoot();


        // Order matters here: initViews creates the view models and mAdapter, and the API chain,
        // the listeners and the scroll hook all dereference them.
        initViews();
        getCategoryAndHomeAPIs();
        initListeners();
        enableScrolling();
        // Sets the sticky compare bar to its initial state; later changes arrive through the
        // CompareViewModel observer.
        CompareProductsActivity.toggleStickyCompareView(getActivity(), bind.lyStickyCompare.lyCompare,
                bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear,
                bind.lyStickyCompare.btnShowCompare);
        return v;
    }


    /**
     * All view models come from the activity's scope, so this fragment shares their instances and
     * LiveData with anything else in the same activity. Any failure here is only logged, which
     * leaves mAdapter null for the calls that follow in onCreateView.
     */
    private void initViews() {
        try {
            mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
            mainViewModel.setActivity(getActivity());

            homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
            categoryViewModel = ViewModelProviders.of(getActivity()).get(CategoryViewModel.class);

            productViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
            productViewModel.setActivity(getActivity());

            cartViewModel = ViewModelProviders.of(getActivity()).get(CartViewModel.class);
            cartViewModel.setActivity(getActivity());
            compareViewModel = ViewModelProviders.of(getActivity()).get(CompareViewModel.class);

            layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            bind.recycler.setLayoutManager(layoutManager);


            mAdapter = new CmsAdapter(getActivity(), this);
            mAdapter.setPageType("home");
            // Shows the spinner at once; the getHome observer stops it once the home model answer
            // arrives.
            bind.refresh.setRefreshing(true);
            bind.recycler.setAdapter(mAdapter);
            bind.recycler.setHasFixedSize(true);
            // Nested scrolling is turned off on both lists so they do not take part in a nested
            // scrolling parent's scroll.
            ViewCompat.setNestedScrollingEnabled(bind.recycler, false);
            ViewCompat.setNestedScrollingEnabled(bind.rvMainCategory, false);
            initRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers the adapter's collection add-to-cart callback and two observers. Both observers
     * use the activity as lifecycle owner, so they follow the activity's lifecycle rather than
     * this fragment's view.
     */
    private void initListeners() {
        try {
            // on Collection add to cart items
            mAdapter.setOnCollectionAddToCart(new CmsAdapter.OnCollectionAddToCart() {
                @Override
                public void onClick(String[] sku) {
                    // Joins the SKUs with commas and no trailing comma, for example {"A","B","C"}
                    // becomes "A,B,C".
                    StringBuilder stringBuilder = new StringBuilder("");
                    for (int i = 0; i < sku.length; i++) {

                        stringBuilder.append(sku[i]);

                        if (i != sku.length - 1) {
                            stringBuilder.append(",");
                        }
                    }
                    sendElasticSkusRequest(stringBuilder.toString(), true);
                    // Set after the request call; the product response observer checks it and
                    // clears it.
                    isAddTocart = true;
                }
            });

            // Hide menu callback
            homeViewModel.getData().observe(getActivity(), action -> {
                try {

                    // Only the "hideCategoryData" action is handled; any other string does
                    // nothing.
                    switch (action) {
                        case "hideCategoryData":
                            // Same view switch as OnCancelPage, except that the category listener
                            // is not notified.
                            bind.refresh.setVisibility(View.VISIBLE);
                            bind.rvMainCategory.setVisibility(View.GONE);
                            mAdapter.setCloseArrow(true);
                            mAdapter.notifyDataSetChanged();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });


            // compare products
            compareViewModel.getData().observe(getActivity(), action -> {
                try {
                    switch (action) {
                        // Re-reads the compare state and shows or hides the sticky compare bar to
                        // match.
                        case "showOrHideCompareView":
                            CompareProductsActivity.toggleStickyCompareView(getActivity(), bind.lyStickyCompare.lyCompare,
                                    bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear,
                                    bind.lyStickyCompare.btnShowCompare);
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // to enable scrolling at the top when scroll view
    private void enableScrolling() {
        try {
            // The adapter reports a boolean through onScroll, and the swipe-to-refresh gesture is
            // enabled only while that value is true.
            mAdapter.setScrollTopBanner(new CmsAdapter.OnScrollTopBanner() {
                @Override
                public void onScroll(boolean scroll) {
                    bind.refresh.setEnabled(scroll);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests product data for a comma-separated SKU string, putting the SKUs both in the params
     * map and in the path after the store parameter. isLastItem marks the final chunk of a batch,
     * and only that response pushes mMapOfProducts to the adapter.
     */
    private void sendElasticSkusRequest(String stringSkus, boolean isLastItem) {
        // Invalid SKU strings send no request, so no entry is added for them.
        if (!AppConfigHelper.isValid(stringSkus))
            return;

        HashMap<String, String> mParams = new HashMap<>();
        mParams.put("sku", stringSkus);
        StringBuilder builder = new StringBuilder("https://www.shop.example/api/catalogv1/product/" +
                RetrofitClient.getElasticStoreParam() + "/sku/" + stringSkus);
        productViewModel.getMultipleProducts(mParams, builder.toString(), 0).observe(getActivity(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {
                // The result list carries the product response at index 0, a sort string at index
                // 1 and the map key at index 3.
                if (objects != null) {


                    String sortBy = (String) objects.get(1);
                    ElasticProductsResponse bodyData = (ElasticProductsResponse) objects.get(0);
                    if (bodyData.getOuterHits() != null) {
                        // An empty hit list adds no map entry and, for a last chunk, also skips
                        // notifyProducts.
                        if (bodyData.getOuterHits().getInnerHits().isEmpty())
                            return;

                        ArrayList<ElasticProductsResponse.InnerHits> mProducts = bodyData.getOuterHits().getInnerHits();

                        if (isAddTocart) {
                            // Starts the one-by-one cart chain at the first product of this
                            // response.
                            AddProductToCart(mProducts, 0);
                            isAddTocart = false;
                        }

                        String uniqueId = objects.get(3).toString();

                        // The key comes from the response rather than from the SKUs sent, so each
                        // distinct key keeps its own entry.
                        mMapOfProducts.put(uniqueId, mProducts);

                        processGetProductForAdapter(mProducts, uniqueId);
                        if (isLastItem) {
                            mAdapter.notifyProducts(mMapOfProducts);
                        }


                    }
                }
            }
        });
    }

    /**
     * requireActivity throws if the fragment is not attached; this runs inside initViews' try
     * block.
     */
    private void initRefresh() {
        bind.refresh.setOnRefreshListener(this);
        bind.refresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorAccent));
    }

    @Override
    public void onRefresh() {
        refreshHomePage();
    }

    /**
     * Clears the adapter's rows before fetching, so the reload begins from an empty list. If
     * anything throws, the spinner is stopped, since getHome will not stop it.
     */
    private void refreshHomePage() {
        try {
            if (mAdapter != null) {
                mAdapter.getmCmsItemList().clear();
                mAdapter.notifyDataSetChanged();
            }
            getCategoryAndHomeAPIs();
        } catch (Exception e) {
            bind.refresh.setRefreshing(false);
            e.printStackTrace();
        }
    }


    /**
     * Only delegates to the superclass and adds no behaviour of its own.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * Each resume returns to the CMS list, hides the main category list, refreshes the compare bar
     * and stores a null category id in SharedPreferences.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            bind.refresh.setVisibility(View.VISIBLE);
            bind.rvMainCategory.setVisibility(View.GONE);

            CompareProductsActivity.toggleStickyCompareView(getActivity(), bind.lyStickyCompare.lyCompare,
                    bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear,
                    bind.lyStickyCompare.btnShowCompare);
            SharedPreferencesManger.getInstance(getContext()).setCategoryID(null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by OnCategorySelectedListener; cancelling the category page needs no action here.
     */
    @Override
    public void OnCancelCategoryPage() {

    }

    /**
     * Publishes the chosen category through the activity-scoped CategoryViewModel, so its
     * observers handle the selection.
     */
    @Override
    public void OnItemSelected(CategoryModel categoryModel) {
        categoryViewModel.setData(categoryModel);
    }

    /**
     * Returns from the main category list to the CMS list, resets the adapter's arrow state and
     * tells the listener the categories are hidden.
     */
    @Override
    public void OnCancelPage() {
        try {
            bind.refresh.setVisibility(View.VISIBLE);
            bind.rvMainCategory.setVisibility(View.GONE);
            mAdapter.setCloseArrow(true);
            mAdapter.notifyDataSetChanged();
            listener.onShowCategory(false);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Does nothing until categories are loaded. Otherwise it builds a new MainCategoryAdapter on
     * each call, hides the refresh layout that holds the CMS list, and tells the listener the
     * categories are shown.
     */
    @Override
    public void OnShow() {
        try {
            if (!mainCategory.isEmpty()) {
                bind.rvMainCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                bind.rvMainCategory.setAdapter(new MainCategoryAdapter(getActivity(), mainCategory,
                        HomeNewFragment.this));
                bind.refresh.setVisibility(View.GONE);
                bind.rvMainCategory.setVisibility(View.VISIBLE);

                listener.onShowCategory(true);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by the adapter's listener interface; no action is taken here.
     */
    @Override
    public void OnShowCategory() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setAcceptEvents(false) is called on the refresh layout as the fragment is destroyed.
        if (bind.refresh != null) {
            bind.refresh.setAcceptEvents(false);
        }
    }


    /**
     * Implemented by the owner set through setCategoryListener; it receives true when the main
     * category list is shown and false when it is hidden.
     */
    public interface onCatgeoryListener {
        void onShowCategory(boolean b);
    }


    /**
     * Loads the "home" CMS model. The adapter is configured with categories, quick links, the view
     * models and the preference callback before setCmsContent adds the rows, so the rows are built
     * against a ready adapter.
     */
    private void getHome() {

        mainViewModel.getCms("home").observe(getActivity(), new Observer<HomeModel>() {
            @Override
            public void onChanged(HomeModel homeModel) {
                // A null model still reaches the spinner stop below, so a failed load leaves the
                // list empty but not stuck refreshing.
                if (homeModel != null) {
                    mHomeModel = homeModel;

                    // Quick links are replaced only when the new model has some; otherwise the
                    // previous links are kept.
                    if (homeModel.getQuick_links() != null && !homeModel.getQuick_links().isEmpty()) {
                        listCategory.clear();
                        mAdapter.setCategoryListHeader(mainCategory);
                        listCategory.addAll(homeModel.getQuick_links());
                        mAdapter.setSpecialCategoryListHeader(listCategory);
                    }
                    // Publishes the current categories through the shared MainViewModel so other
                    // screens read the same list.
                    mainViewModel.getMainCategoryData().setValue(mainCategory);

                    mAdapter.setCategoryListHeader(mainCategory);
                    mAdapter.setSpecialCategoryListHeader(listCategory);

                    // Stores the model asynchronously in the home-screen cache.
                    CacheManger.HomeScreenCache.setCachedValueAsync(getContext(), homeModel);

                    mAdapter.setHomeViewModel(homeViewModel);
                    mAdapter.setHomeModel(homeModel);
                    mAdapter.setSaveShoppingPreferenceListener(new CmsAdapter.OnSaveShoppingPreferenceListener() {
                        @Override
                        public void onSavePreference() {
                            // Saving a shopping preference reloads the whole page so the rows
                            // reflect the new preference.
                            refreshHomePage();
                        }
                    });
                    setCmsContent(homeModel.getCms_items());
                }

                bind.refresh.setRefreshing(false);
            }
        });

    }

    /**
     * With cached categories the home page loads at once and categories refresh in the background
     * without a second home load. Example: on first launch the cache is empty, so categories load
     * first and their observer then calls getHome.
     */
    private void getCategoryAndHomeAPIs() {
        if (SharedPreferencesManger.getInstance(getActivity()).getAllCategories().isEmpty()) {
            callGetAllCategories(true);
        } else {
            mainCategory = SharedPreferencesManger.getInstance(getActivity()).getAllCategories();
            getHome();
            callGetAllCategories(false);
        }
    }


    /**
     * isGetHome decides whether this response also triggers the home load.
     */
    private void callGetAllCategories(boolean isGetHome) {

        mainViewModel.getAllCategories().observe(getActivity(), new Observer<ArrayBaseResponse<CategoryModel>>() {
            @Override
            public void onChanged(ArrayBaseResponse<CategoryModel> categoryModelArrayBaseResponse) {
                if (categoryModelArrayBaseResponse != null) {
                    // An empty category response keeps both the stored copy and mainCategory
                    // unchanged.
                    if (!categoryModelArrayBaseResponse.getResponse().isEmpty()) {
                        SharedPreferencesManger.getInstance(getContext()).setAllCategories(categoryModelArrayBaseResponse.getResponse());
                        mainCategory = categoryModelArrayBaseResponse.getResponse();
                    }
                    // Config entries are stored separately, and only when present.
                    if (!categoryModelArrayBaseResponse.getConfig().isEmpty()) {
                        SharedPreferencesManger.getInstance(getContext()).setAllConfigCategories(categoryModelArrayBaseResponse.getConfig());
                    }
                }
                // Runs even when the response is null, so the home page still loads if the
                // category call fails.
                if (isGetHome) {
                    getHome();
                }
            }
        });

    }


    /**
     * Converts each CMS entry into an adapter row and records the SKU ids of product-bearing rows.
     * It starts product requests while it loops, then puts a header row first and hands all rows
     * to the adapter.
     */
    private void setCmsContent(Cms cms) {
        try {
            List<CmsItem> mConvertedCmsItem = new LinkedList<>();

            // With no items the adapter receives only the header row.
            if (!cms.getItems().isEmpty()) {

                for (Cms.CMSItem item : cms.getItems()) {
                    if (item != null) {
                        // Entries whose payload fails the validity check are skipped and produce
                        // no row.
                        if (AppConfigHelper.isValid(item.getItem())) {

                            CmsItem cmsItem = CmsItem.createInstance(item.getItem());
                            if (cmsItem != null)
                                mConvertedCmsItem.add(cmsItem);

                            // instanceof is false for null, so an entry that createInstance could
                            // not convert starts no product request.
                            if (cmsItem instanceof CmsCollection) {
                                //Get it as CmsCollection type as I create it.
                                mCollectionIds = ((CmsCollection) cmsItem).entityIds;
                                // true marks this as the collection case, which changes the
                                // fallback order in processGetProductForRequest.
                                processGetProductForRequest(true);

                            } else if (cmsItem instanceof CmsProducts) {
                                //Get it as CmsProducts type as I create it and so on
                                mProductIds = ((CmsProducts) cmsItem).entityIds;
                                processGetProductForRequest(false);
                            } else if (cmsItem instanceof CmsProductV3) {
                                mProductV3Ids = ((CmsProductV3) cmsItem).entityIds;
                                // Product V3 rows request their own ids directly, without any
                                // merging.
                                getProducts(mProductV3Ids);


                            } else if (cmsItem instanceof CmsCollectionV3) {
                                mCollectionV3Ids = ((CmsCollectionV3) cmsItem).entityIds;

                                String[] arr;

                                // Merging happens only when all seven id arrays are set; otherwise
                                // this row requests just its own ids. Example: V3 ids {"a","b"}
                                // and product ids {"p"} give addAll {"a","b","p"}.
                                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null &&
                                        mCollectionV2Ids != null && mCollectionV3Ids != null &&
                                        mProductListIds != null && mCollectionListIds != null) {
                                    arr = ArrayUtils.addAll(mCollectionV3Ids, mProductIds);

                                    if (mCollectionV3Ids.length > 0) {
                                        System.arraycopy(mCollectionV3Ids, 0, arr, 0, mCollectionV3Ids.length);
                                    }

                                } else if (mCollectionV3Ids != null) {
                                    arr = mCollectionV3Ids;
                                } else {
                                    arr = null;
                                }
                                getProducts(arr);
                            } else if (cmsItem instanceof CmsCollectionV2) {

                                mCollectionV2Ids = ((CmsCollectionV2) cmsItem).entityIds;
                                String[] arr;

                                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null &&
                                        mCollectionV2Ids != null && mCollectionV3Ids != null &&
                                        mProductListIds != null && mCollectionListIds != null) {
                                    // When all arrays are set this sends collection, product and
                                    // V2 ids together, for example {"c"} + {"p"} + {"v"} =
                                    // {"c","p","v"}.
                                    arr = ArrayUtils.addAll(mCollectionIds, mProductIds);

                                    if (mCollectionV2Ids.length > 0) {
                                        arr = ArrayUtils.addAll(arr, mCollectionV2Ids);
                                    }

                                } else if (mCollectionV2Ids != null) {
                                    arr = mCollectionV2Ids;
                                } else
                                    arr = null;
                                getProducts(arr);
                            } else if (cmsItem instanceof CmsProductList) {
                                mProductListIds = ((CmsProductList) cmsItem).entityIds;

                                String[] arr;
                                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null &&
                                        mCollectionV2Ids != null && mCollectionV3Ids != null && mProductListIds != null && mCollectionListIds != null) {
                                    // When all arrays are set the row's ids come first, followed
                                    // by the product ids.
                                    arr = ArrayUtils.addAll(mProductListIds, mProductIds);

                                    if (mProductListIds.length > 0) {
                                        System.arraycopy(mProductListIds, 0, arr, 0, mProductListIds.length);
                                    }

                                } else if (mProductListIds != null) {
                                    arr = mProductListIds;
                                } else
                                    arr = null;
                                getProducts(arr);
                            } else if (cmsItem instanceof CmsCollectionList) {
                                mCollectionListIds = ((CmsCollectionList) cmsItem).entityIds;
                                String[] arr;
                                if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null &&
                                        mCollectionV2Ids != null && mCollectionV3Ids != null && mProductListIds != null && mCollectionListIds != null) {
                                    // When all arrays are set the row's ids come first, followed
                                    // by the product ids.
                                    arr = ArrayUtils.addAll(mCollectionListIds, mProductIds);

                                    if (mCollectionListIds.length > 0) {
                                        System.arraycopy(mCollectionListIds, 0, arr, 0, mCollectionListIds.length);
                                    }

                                } else if (mCollectionListIds != null) {
                                    arr = mCollectionListIds;
                                } else
                                    arr = null;
                                getProducts(arr);
                            }


                        }

                    }
                }

            }

            // The header is inserted at index 0 after the loop, so it sits above all CMS rows.
            mConvertedCmsItem.add(0, new CmsTopHeader(0, "top_main_header"));

            mAdapter.addCmsItemList(mConvertedCmsItem);

            // Sets the RecyclerView's cache of offscreen views to the row count, header included.
            bind.recycler.setItemViewCacheSize(mConvertedCmsItem.size());
            mAdapter.notifyDataSetChanged();


        } catch (Exception e) {
            e.printStackTrace();
            // On any failure while building the list, the error is only logged; pull to refresh
            // loads the page again.
        }
    }


    /**
     * Chooses the SKU ids to request for a collection or product row. When all seven arrays are
     * set it merges the collection, product, V2 and V3 ids in that order. Otherwise it picks one
     * array by priority. Example: isCollection false, product ids null, V3 product ids set gives
     * the V3 product ids. isCollection true with collection ids set gives the collection ids. When
     * nothing matches it returns without a request.
     */
    private void processGetProductForRequest(boolean isCollection) {
        String[] mMainArray;

        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null &&
                mCollectionV2Ids != null && mCollectionV3Ids != null && mCollectionListIds != null && mProductListIds != null) {
            mMainArray = ArrayUtils.addAll(mCollectionIds, mProductIds);

            if (mCollectionV2Ids.length > 0) {
                mMainArray = ArrayUtils.addAll(mMainArray, mCollectionV2Ids);
            }
            if (mCollectionV3Ids.length > 0) {
                mMainArray = ArrayUtils.addAll(mMainArray, mCollectionV3Ids);
            }
        } else {
            if (mProductIds != null && !isCollection) {
                mMainArray = mProductIds;
            } else if (mProductV3Ids != null && !isCollection) {
                mMainArray = mProductV3Ids;
            } else {
                if (mCollectionIds != null && isCollection) {
                    mMainArray = mCollectionIds;
                } else if (mCollectionV2Ids != null) {
                    mMainArray = mCollectionV2Ids;
                } else if (mCollectionV3Ids != null) {
                    mMainArray = mCollectionV3Ids;
                } else if (mCollectionListIds != null) {
                    mMainArray = mCollectionListIds;
                } else if (mProductListIds != null) {
                    mMainArray = mProductListIds;
                } else {
                    return;
                }
            }
        }


        getProducts(mMainArray);
    }

    /**
     * Runs the SKU matching only when the five collection and product arrays are set, whether or
     * not the two list arrays are. Otherwise it advances mPosition by one.
     */
    private void processGetProductForAdapter(List<ElasticProductsResponse.InnerHits> mainProducts, String id) {
        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null &&
                mCollectionV2Ids != null && mCollectionV3Ids != null) {
            splitCollectionFromProducts(mainProducts, id);
        } else if (mCollectionIds != null) {
            mPosition += 1;
        } else if (mCollectionV2Ids != null) {
            mPosition += 1;
        } else if (mCollectionV3Ids != null) {
            mPosition += 1;
        } else if (mProductIds != null) {
            mPosition += 1;
        } else if (mProductV3Ids != null) {
            mPosition += 1;
        } else if (mCollectionListIds != null) {
            mPosition += 1;
        } else if (mProductListIds != null) {
            mPosition += 1;
        }
    }

    /**
     * Compares each returned product's SKU with every id in all seven arrays and adds the product
     * once per match. Example: a SKU listed in both the collection ids and the product ids is
     * added twice.
     */
    private void splitCollectionFromProducts(List<ElasticProductsResponse.InnerHits> list, String id) {

        List<ElasticProductsResponse.InnerHits> mFinalArray = new ArrayList<>();

        for (ElasticProductsResponse.InnerHits item : list) {
            if (mCollectionIds != null) {
                for (String cID : mCollectionIds) {
                    if (item.getProduct().getSku().equals(cID)) {
                        mFinalArray.add(item);
                    }
                }
            }

            if (mProductIds != null) {
                for (String pID : mProductIds) {

                    if (item.getProduct().getSku().equals(pID)) {
                        mFinalArray.add(item);
                    }
                }
            }

            if (mProductV3Ids != null) {
                for (String pID : mProductV3Ids) {

                    if (item.getProduct().getSku().equals(pID)) {
                        mFinalArray.add(item);
                    }
                }
            }

            if (mCollectionV2Ids != null) {
                for (String cID : mCollectionV2Ids) {
                    if (item.getProduct().getSku().equals(cID)) {
                        mFinalArray.add(item);
                    }
                }
            }

            if (mCollectionV3Ids != null) {
                for (String cID : mCollectionV3Ids) {
                    if (item.getProduct().getSku().equals(cID)) {
                        mFinalArray.add(item);
                    }
                }
            }

            if (mCollectionListIds != null) {
                for (String cID : mCollectionListIds) {
                    if (item.getProduct().getSku().equals(cID)) {
                        mFinalArray.add(item);
                    }
                }
            }

            if (mProductListIds != null) {
                for (String pID : mProductListIds) {

                    if (item.getProduct().getSku().equals(pID)) {
                        mFinalArray.add(item);
                    }
                }
            }


        }


    }

    /**
     * Joins the ids and sends them in one request or in several chunks. Example: {"A","B"} becomes
     * "A,B," with a trailing comma, and a single id becomes "A". String.split drops trailing empty
     * parts, so "A,B," counts as 2. A null or empty array sends nothing.
     */
    private void getProducts(String[] array) {
        StringBuilder builder = new StringBuilder();
        if (array != null && array.length > 0) {
            if (array.length == 1) {
                builder.append(array[0]);
            } else {
                for (String content : array) {
                    builder.append(content).append(",");
                }
            }

            String allItems = builder.toString();
            int totalLength = allItems.split(",").length;

            // Above CmsHelper.PaginationProductNum ids, the string is divided into lists and each
            // list is sent as its own request.
            if (totalLength > CmsHelper.PaginationProductNum) {
                List<List<String>> cuttedRequest = ElasticCmsActivity.divideProductsInotLists(builder.toString());
                for (int j = 0; j < cuttedRequest.size(); j++) {
                    // Only the final chunk is flagged, so the adapter is notified only after that
                    // chunk's response arrives.
                    sendElasticSkusRequest(TextUtils.join(",", cuttedRequest.get(j)), j == cuttedRequest.size() - 1);
                }
            } else {
                sendElasticSkusRequest(builder.toString(), true);
            }

        }
    }


    /**
     * Adds products to the cart one at a time, starting the next only after the previous one
     * succeeds. Each is added with its minimum sale quantity and the source "plp". Example with 3
     * products: 0 succeeds, then 1, then 2, and the chain stops because 2 equals size - 1. A
     * non-success type shows the server message and ends the chain. With no network nothing is
     * sent and no message is shown.
     */
    private void AddProductToCart(ArrayList<ElasticProductsResponse.InnerHits> products, int position) {
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                cartViewModel.addToCart(getActivity(), String.valueOf(products.get(position).getProduct().getSku()),
                        products.get(position).getProduct(), null, String.valueOf(products.get(position).getProduct().getMinSaleQty()), "plp").observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<CartResponse> cartResponse) {
                        // Only this response type counts as success and is recorded in
                        // AddToCartManger.
                        if (cartResponse.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                            AddToCartManger.getInstance().addProduct(String.valueOf(products.get(position).getProduct().getProductId()),
                                    products.get(position).getProduct().getSku());
                            if (position < products.size() - 1) {
                                AddProductToCart(products, position + 1);
                            }

                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", cartResponse.getMessage());
                        }

                    }
                });
            }
        } catch (Exception e) {
            // Any exception while starting the add shows a generic error message instead.
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
            e.printStackTrace();
        }
    }

}
