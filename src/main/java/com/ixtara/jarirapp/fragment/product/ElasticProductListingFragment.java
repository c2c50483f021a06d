package com.ixtara.jarirapp.fragment.product;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.CompareProductsActivity;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.activities.product.ProductListingActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.home.MainCategoryAdapter;
import com.ixtara.jarirapp.adapters.home.SubCategoryAdapter;
import com.ixtara.jarirapp.adapters.product.ElasticProductsAdapter;
import com.ixtara.jarirapp.adapters.product.FilterAdapter;
import com.ixtara.jarirapp.adapters.product.OnAddToWishListListener;
import com.ixtara.jarirapp.adapters.product.QuickFiltersAdpater;
import com.ixtara.jarirapp.databinding.MainFragmentBinding;
import com.ixtara.jarirapp.dialogs.DialogFilter;
import com.ixtara.jarirapp.dialogs.DialogSort;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.dialogs.OnSortDialogListener;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.api.search.KlevuSuggestions;
import com.ixtara.jarirapp.helpers.assets.ColorUtil;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.helpers.views.RecyclerItemView;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.MainResponse;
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
import com.ixtara.jarirapp.models.cms.CmsTopHeader;
import com.ixtara.jarirapp.models.cms.CmsViewAllProducts;
import com.ixtara.jarirapp.models.elastic.ElasticFilterOption;
import com.ixtara.jarirapp.models.elastic.ElasticFilterParentModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductAttribute;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.FilterModel;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.models.home.QuickLink;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.CompareViewModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.MainViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Hosts the listing and serves as the click handler for its buttons, the pull-to-refresh listener,
 * the listener of the sub-category panel and the callback of the filter adapter. All mutable state
 * lives in the fields below, and every callback runs on the main thread, so the fields are read
 * and written without locking.
 */
public class ElasticProductListingFragment extends GtmTrackableFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, OnCategorySelectedListener, FilterAdapter.OnFilterSelected {

    /**
     * Binding for main_fragment, set in onCreateView. Every method that touches a view goes
     * through it, so none of them may run before the view is created.
     */
    private MainFragmentBinding bind;
    private HomeViewModel homeViewModel;
    private CompareViewModel compareViewModel;
    /**
     * Last response of the stock-validated product request. It is set to null before each fresh
     * load, and showRecycler and prepareFilter read its hits and aggregations.
     */
    private ElasticProductsResponse mMainResponse;
    /**
     * Renders mResponseArrayList. It is built once in initAdapter with the saved view mode and
     * kept across reloads; only its mode and its list contents change.
     */
    private ElasticProductsAdapter mAdapter;
    private MainViewModel mainViewModel;
    /**
     * Adapter for the CMS category page, built in getCategoryCms. sendElasticSkusRequest pushes
     * the fetched products into it through notifyProducts.
     */
    private CmsAdapter cmsAdapter;
    /**
     * Header adapter for the product list. When it is set, a row of view type 1 that holds it is
     * placed first in mResponseArrayList.
     */
    private CmsAdapter mCmsPLPAdapter;
    private ProductViewModel productViewModel;
    /**
     * Vertical layout manager used while the CMS adapter or header is shown; the scroll listeners
     * read its first visible position next to that of mLayoutManager.
     */
    private LinearLayoutManager mProductCategoryManager;
    private FilterAdapter filterAdapter;
    private GridLayoutManager mLayoutManager;
    /**
     * Holds the mode the view toggle switches to next, not the mode on screen. Right after the
     * adapter is given one mode this field is moved on, which gives the cycle GRID, LIST, CARD,
     * GRID.
     */
    private RecyclerItemView mRecyclerItemView;
    private DialogFilter dialogFilter;
    private DialogSort dialogSort;
    private QuickFiltersAdpater quickFiltersAdpater;
    /**
     * Language label passed with the tracking events; onCreateView sets it from the stored
     * language preference.
     */
    private String languageCD = "English";
    /**
     * Id sent as category_ids, or as brand when mIsShopByBrand is set. detectRequestMethod may
     * replace it with the category model's code or numeric id.
     */
    private String mCategoryId;
    private String mParentId;
    /**
     * Numeric id of categoryModel as text, set in detectRequestMethod; the view-all link and the
     * CMS adapter use it.
     */
    private String mId;
    private String mCategoryName = "";
    /**
     * When valid, sendElasticCategoryRequest loads CMS header content for it. getCategoryCode can
     * fill it from the first product returned for mCategoryId.
     */
    private String mCategoryCode;
    /**
     * Page type of categoryModel; getCategoryCms reads it to decide whether a category without CMS
     * content still lists products.
     */
    private String mCategoryType = "";
    private String mSearchCategoryName = "";
    /**
     * Label of the chosen sort. It is set both in the sort dialog callback and again from
     * sortTypeValue in sendElasticCategoryRequest, and an empty label counts as no sort when an
     * empty page arrives.
     */
    private String selectedSort = "";
    /**
     * Attribute code under which a chosen rating is sent; it stays empty until
     * getRateAttributeCode finds the entry labelled Rating.
     */
    private String rate_attribute_code = "";
    /**
     * Offset of the first product asked for, sent as from. It moves on by 20, the page size, on
     * each load more, and 0 means the first page, for which from is left out.
     */
    private int mPageNumber = 0;
    /**
     * Counts the chosen filter values and is shown on the filter badge, despite its name. It is
     * held at 0 or above, and the badge hides whenever it reaches 0.
     */
    private int totalNumOfResult = 0;
    private int mCategoryColor = 0;
    /**
     * Sort index: -1 means none chosen, and 0 to 5 match the cases in the sort dialog callback and
     * in sendElasticCategoryRequest.
     */
    private int sortTypeValue = -1;
    /**
     * Lowest and highest price read from the min_price and max_price aggregations in
     * prepareFilter; they are handed to the filter dialog as its bounds.
     */
    private float maxPrice = 0.0f, minPrice = 0.0f;
    /**
     * Price range and rating the user chose. The range is sent only when both ends are above 0 and
     * the minimum is below the maximum, and the rating only when above 0.
     */
    private float minPriceFilter = 0.0f, maxPriceFilter = 0.0f,rateFilter = 0.0f;
    private boolean mIsInitValue = true;
    /**
     * True while a next-page request is out, so its response is appended instead of replacing the
     * list; every handled response sets it back to false.
     */
    private boolean isLoadMore;
    /**
     * Set when a header page is shown; scrollRecycler attaches its listeners only when this is
     * true.
     */
    private boolean isScroll = false;
    /**
     * When true, detectRequestMethod goes straight to the product request even if a category model
     * is set; showFilterResults turns it on.
     */
    private boolean mWithFilter;
    /**
     * Makes mCategoryId the brand parameter instead of category_ids, and skips the category code
     * lookup.
     */
    private boolean mIsShopByBrand;
    /**
     * Read by setHeaderTitle when choosing which title view to show.
     */
    private boolean mSetColoredMAinCategory;
    private boolean mChangeLabel;
    /**
     * Chooses what back does when no sub-category panel is open: post showCurrentPosition to the
     * host, or finish the activity.
     */
    private boolean isFragment;
    private boolean isCategrory;
    /**
     * Together with a category model, makes detectRequestMethod resize the view-all card and the
     * list.
     */
    private boolean mwithViewAll;
    /**
     * True while the sub-category panel or a header page is open, so back closes that first
     * instead of leaving.
     */
    private boolean toggleShowCatgeory;
    /**
     * Chosen filter values keyed by filter code. Each key becomes one query parameter whose value
     * is its bucket keys joined with commas.
     */
    private Map<String, List<ElasticProductsResponse.Bucket>> mSelectedFilters = new HashMap<>();
    /**
     * Extra query parameters from a CMS link. A sort entry is turned into sortTypeValue and
     * removed, the rest are sent as they are, and the map itself may be cleared after an empty
     * result.
     */
    private HashMap<String, String> cmsFilter;
    private CategoryModel categoryModel;
    private SubCategoryAdapter subCategoryAdapter;
    /**
     * Rows shown by mAdapter, shared with it by reference: view type 0 carries a product and view
     * type 1 carries mCmsPLPAdapter.
     */
    private List<MainResponse> mResponseArrayList = new ArrayList<>();
    private ArrayList<KlevuSuggestions.SearchProduct> searchProducts = new ArrayList<>();
    private List<QuickLink> mQuickLinks = new ArrayList<>();
    /**
     * Children of categoryModel, refilled before each use; the CMS adapters, the header strip and
     * the sub-category panel all show this same list.
     */
    private List<CategoryModel> mainCategory = new ArrayList<>();
    private List<String> totalSkus = new ArrayList<>();
    private List<ElasticProductsResponse.InnerHits> totalProducts = new ArrayList<>();
    /**
     * Chosen filter buckets shown as removable chips in rvQuickFilters, at most one per key
     * compared without case.
     */
    private ArrayList<ElasticProductsResponse.Bucket> quikcFilters = new ArrayList<>();
    private int mPosition = 0;
    /**
     * SKU arrays read from each CMS block in setCmsContent. A later block of the same kind
     * replaces the earlier array, and the combined branches need all seven to be set.
     */
    private String[] mCollectionIds, mProductIds, mCollectionV2Ids, mCollectionV3Ids, mProductListIds, mCollectionListIds, mProductV3Ids;
    private String totalStrSkus = "";
    /**
     * Products fetched for CMS blocks, keyed by the value the SKU response carries at index 3; the
     * whole map is passed to cmsAdapter.notifyProducts.
     */
    private HashMap<String, List<ElasticProductsResponse.InnerHits>> mMapOfProducts = new HashMap<>();
    /**
     * Becomes true once the last chunk of a SKU request is handled, so chunks that come later also
     * notify the CMS adapter.
     */
    private boolean mHasNotifiedProducts = false;
    /**
     * Kept so scrollRecycler can remove the earlier listener before adding a new one; repeated
     * calls then leave a single listener attached.
     */
    private RecyclerView.OnScrollListener mHeaderScrollListener;
    private RecyclerView.OnItemTouchListener mHeaderTouchListener;
    /**
     * Category id for which getCategoryCode already ran. It stops sendElasticCategoryRequest from
     * looking up the same id again, which would loop, since the lookup calls that method back.
     */
    private String mCodeLookupCategoryId;
    private float priceRange;
    private onCatgeoryListener catgeoryListener;

    /**
     * Each setter stores one option and returns this so calls can be chained. onCreateView starts
     * the first load with these values, so they take effect only when set before the view is
     * created.
     */
    public ElasticProductListingFragment setCategoryListener(onCatgeoryListener catgeoryListener) {
        this.catgeoryListener = catgeoryListener;
        return this;
    }

    public ElasticProductListingFragment setCategoryModel(CategoryModel categoryModel) {
        this.categoryModel = categoryModel;
        return this;
    }

    public ElasticProductListingFragment setWithFilter(boolean mWithFilter) {
        this.mWithFilter = mWithFilter;
        return this;
    }

    public ElasticProductListingFragment setWithViewAll(boolean mwithViewAll) {
        this.mwithViewAll = mwithViewAll;
        return this;
    }

    public ElasticProductListingFragment setColoredMainCagehory(boolean mSetColoredMAinCategory) {
        this.mSetColoredMAinCategory = mSetColoredMAinCategory;
        return this;
    }

    public ElasticProductListingFragment setIsFragment(boolean isFragment) {
        this.isFragment = isFragment;
        return this;
    }

    /**
     * The map is kept by reference and changed later: its sort entry is removed on the first
     * request, and it may be cleared when that request returns no SKUs.
     */
    public ElasticProductListingFragment setCmsFilterString(HashMap<String, String> cmsFilter) {
        this.cmsFilter = cmsFilter;
        return this;
    }

    public ElasticProductListingFragment setCategoryColor(int mCategoryColor) {
        this.mCategoryColor = mCategoryColor;
        return this;
    }

    public ElasticProductListingFragment setChangeLabel(boolean mChangeLabel) {
        this.mChangeLabel = mChangeLabel;
        return this;
    }

    /**
     * With this set, mCategoryId is sent as the brand parameter, stands in as the title when no
     * name is set, and the category code lookup is skipped.
     */
    public ElasticProductListingFragment setShopByBrand(boolean mIsShopByBrand) {
        this.mIsShopByBrand = mIsShopByBrand;
        return this;
    }

    public ElasticProductListingFragment setCategoryId(String mCategoryId) {
        this.mCategoryId = mCategoryId;
        return this;
    }


    public ElasticProductListingFragment setParentCategoryId(String mParentCategoryId) {
        this.mParentId = mParentCategoryId;
        return this;
    }


    public ElasticProductListingFragment setCategoryName(String mCategoryName) {
        this.mCategoryName = mCategoryName;
        return this;
    }

    public ElasticProductListingFragment setSearchCategoryName(String mSearchCategoryName) {
        this.mSearchCategoryName = mSearchCategoryName;
        return this;
    }

    /**
     * A valid code makes each product request also load CMS header content for it.
     */
    public ElasticProductListingFragment setCategoryCode(String mCategoryCode) {
        this.mCategoryCode = mCategoryCode;
        return this;
    }

    /**
     * Builds the view and starts the first load. The view models are scoped to the activity, so
     * data posted by other screens of the same activity reaches the observers set here. The steps
     * run in order: placeholder, adapter, hidden filter bar, refresh and click listeners, bottom
     * margin, then the load.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(
                getActivity(), "Product Listing Screen");
        bind = DataBindingUtil.inflate(inflater, R.layout.main_fragment, container,
                false);

        bind.executePendingBindings();
        View view = bind.getRoot();
        // Activity-scoped view models; productViewModel and mainViewModel also receive the
        // activity because they need it for their requests.
        homeViewModel = ViewModelProviders.of(getActivity()).get(HomeViewModel.class);
        compareViewModel = ViewModelProviders.of(getActivity()).get(CompareViewModel.class);
        productViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
        productViewModel.setActivity(getActivity());
        mainViewModel = ViewModelProviders.of(getActivity()).get(MainViewModel.class);
        mainViewModel.setActivity(getActivity());
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        // Shows the shimmer placeholder and hides the list and empty view before any data exists.
        setFragmentView();
        initAdapter();
        // The filter bar stays hidden until prepareFilter finds aggregations to offer.
        hideFilterViews();
        initRefresh();
        setViewListener();
        addPaddingBottom();
        // First load, behind the shimmer. The setters must already have run, since
        // detectRequestMethod reads their values here.
        initCategory(true);
        if (mCategoryColor != 0) {
            ShapeDrawable badge = new ShapeDrawable();
            badge.setShape(new OvalShape());
            badge.getPaint().setColor(mCategoryColor);
        }
        // Finds the attribute code for rating filters; until it is found rate_attribute_code stays
        // empty and no rating is sent.
        getRateAttributeCode();
        // Observed with the fragment's view as lifecycle owner, so this stops receiving when the
        // view is destroyed. The "hideCategoryData" message closes the subcategory panel and
        // returns to the list.
        homeViewModel.getData().observe(getViewLifecycleOwner(), data -> {
            try {
                if ("hideCategoryData".equals(data)) {
                    bind.refresh.setVisibility(View.VISIBLE);
                    bind.rvSubCategory.setVisibility(View.GONE);
                    bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
                    bind.lyHeader.toolbarCategory.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    bind.lyHeader.cardHeader.setVisibility(View.GONE);
                    bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                    bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                    bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                    bind.recyclerView.scrollToPosition(0);
                    subCategoryAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Redraws the sticky compare bar when another screen posts showOrHideCompareView; other
        // messages are ignored.
        compareViewModel.getData().observe(getViewLifecycleOwner(), data -> {
            try {
                switch (data) {
                    case "showOrHideCompareView":
                        CompareProductsActivity.toggleStickyCompareView(getActivity(), bind.lyStickyCompare.lyCompare
                                , bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear, bind.lyStickyCompare.btnShowCompare);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Draws the compare bar once now, so it matches the compare list already held.
        CompareProductsActivity.toggleStickyCompareView(getActivity(), bind.lyStickyCompare.lyCompare,
                bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear, bind.lyStickyCompare.btnShowCompare);
        return view;
    }


    /**
     * Scans the stored product attributes for the one whose front-end label is exactly Rating and
     * keeps its attribute code; if several match, the last one wins. Missing stored attributes
     * throw, and the catch leaves the code empty.
     */
    private void getRateAttributeCode() {
        try {
            ElasticProductAttribute productAttributesModel = SharedPreferencesManger.getInstance(getActivity()).getProductAttributes();
            if (productAttributesModel.getOuterHits() != null) {
                for (int i = 0; i < productAttributesModel.getOuterHits().getInnerHits().size(); i++) {
                    if (productAttributesModel.getOuterHits().getInnerHits().get(i).getSource().getFrontEndLabel().equals("Rating")) {
                        rate_attribute_code = productAttributesModel.getOuterHits().getInnerHits().get(i).getSource().getAttributeCode();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Routes the sort, view-mode, filter, back and view-all buttons to onClick, then fills and
     * hooks up the shopping preference card.
     */
    private void setViewListener() {
        bind.lyContainerFilter.lySort.setOnClickListener(this);
        bind.lyContainerFilter.lyListView.setOnClickListener(this);
        bind.lyContainerFilter.lyFilter.setOnClickListener(this);
        bind.lyHeader.ivBack.setOnClickListener(this);
        bind.lyHeader.lyBack.setOnClickListener(this);
        bind.lyHeader.viewBack.setOnClickListener(this);
        bind.viewAllBtn.setOnClickListener(this);
        // Fills the card's title and text from the stored shopping preference before the dialog
        // hook is attached.
        ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(),bind.lyHeader.shoppingPreferenceView.shoppingPreferenceTitle,
                bind.lyHeader.shoppingPreferenceView.shoppingPreferenceText);
        ShoppingPreferenceHelper.showShoppingPreferenceDialog(getContext(),bind.lyHeader.shoppingPreferenceView.cardChoosePreference,
                bind.lyHeader.shoppingPreferenceView.shoppingPreferenceTitle,bind.lyHeader.shoppingPreferenceView.shoppingPreferenceText,
                new OnShoppingPreferenceListener() {
                    @Override
                    public void onSelectShoppingPreference(ShoppingPreference cityModel) {

                    }

                    // A new country, state or city changes what is in stock, so the list goes
                    // behind the shimmer and reloads; paging, filters and sort are kept. District,
                    // showroom and plain preference choices change nothing here.
                    @Override
                    public void onSelectCityShoppingPreference(City cityModel) {
                        hideRecycler();
                        initCategory(false);
                    }

                    @Override
                    public void onSelectStateShoppingPreference(State stateModel) {
                        hideRecycler();
                        initCategory(false);
                    }

                    @Override
                    public void OnSelectDistrictShoppingPreference(District districtModel) {

                    }

                    @Override
                    public void OnSelectShowRoomShoppingPreference(ShowRooms showRoomModel) {

                    }

                    @Override
                    public void OnSelectCountryShoppingPreference(Country countryModel) {
                        hideRecycler();
                        initCategory(false);
                    }

                    @Override
                    public void onEmptyDistrictShoppingPreference() {

                    }
                });
    }

    /**
     * Starts with the empty view and list hidden and the filter badge reset to the current count;
     * any failure only prints, leaving the default layout.
     */
    private void setFragmentView() {
        try {
            bind.lyEmpty.noSearchResultFoundContainer.setVisibility(View.GONE);
            bind.recyclerView.setVisibility(View.GONE);
            bind.lyContainerFilter.tvFilterCount.setText(String.valueOf(totalNumOfResult));
            bind.lyContainerFilter.cardFilterCount.setVisibility(View.GONE);

            initShimmerEffect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a hex string into a colour, adding the leading # when it is missing, e.g. FF0000
     * becomes #FF0000. An invalid string gives textPrimary, and Color.parseColor throws on a
     * malformed value, which callers catch.
     */
    private int getColor(String color) {
        if (!AppConfigHelper.isValid(color))
            return ContextCompat.getColor(getActivity(), R.color.textPrimary);
        if (!color.contains("#")) {
            return Color.parseColor("#" + color);
        } else {
            return Color.parseColor(color);
        }
    }

    /**
     * Sets the header title and colours. A category model overrides the name and colour when it
     * has valid ones. With no colour the header is white with black text and icons; otherwise it
     * takes mCategoryColor with white text, and the status bar follows. The name is URL-decoded
     * before being read as HTML, so Pens+%26+Paper shows as Pens & Paper; a malformed percent
     * sequence throws and the catch leaves the header as it was.
     */
    private void setHeaderTitle() {
        try {

            if (categoryModel != null) {

                if (AppConfigHelper.isValid(categoryModel.getName()))
                    mCategoryName = categoryModel.getName();
                if (AppConfigHelper.isValid(categoryModel.getCategory_menu_color_hex()))
                    mCategoryColor = getColor(categoryModel.getCategory_menu_color_hex());
            }

            if (AppConfigHelper.isValid(mCategoryName)) {
                // A colour of 0 means none was found, as the field starts at 0 and getColor never
                // returns it for a valid hex with an alpha part.
                if (mCategoryColor == 0) {
                    bind.lyHeader.cardHeader.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    // With no category colour the status bar gets colorPrimary passed twice
                    // through ColorUtil.get700.
                    init700Color(ColorUtil.get700(ColorUtil.get700(ContextCompat.getColor(getActivity(), R.color.colorPrimary))));
                    bind.lyHeader.toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    bind.lyHeader.toolbarTitleCenter.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
                    bind.lyHeader.ivBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                } else {
                    bind.lyHeader.cardHeader.setCardBackgroundColor(mCategoryColor);
                    init700Color(mCategoryColor);
                    bind.lyHeader.toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    bind.lyHeader.toolbarTitleCenter.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                    bind.lyHeader.ivBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_IN);

                }
                bind.lyHeader.toolbarTitleCenter.setText(Html.fromHtml(URLDecoder.decode(mCategoryName, "UTF-8")));
                bind.lyHeader.toolbarTitle.setText(Html.fromHtml(URLDecoder.decode(mCategoryName, "UTF-8")));
                bind.lyHeader.tvBack.setVisibility(View.GONE);
                if (!mSetColoredMAinCategory)
                {
                    bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                    bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                }

                bind.lyHeader.toolbarTitle.setVisibility(View.VISIBLE);

            } else {

                init700Color(ColorUtil.get700(ColorUtil.get700(ContextCompat.getColor(getActivity(), R.color.colorPrimary))));
                bind.lyHeader.toolbarTitleCenter.setText("");
                bind.lyHeader.toolbarTitle.setText("");
                bind.lyHeader.tvBack.setVisibility(View.GONE);
                bind.lyHeader.ivBack.setVisibility(View.VISIBLE);
                bind.lyHeader.ivBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.black), PorterDuff.Mode.SRC_IN);
                bind.lyHeader.toolbarTitle.setVisibility(View.GONE);

            }

            // Both branches end with the centred title hidden.
            bind.lyHeader.toolbarTitleCenter.setVisibility(View.GONE);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the placeholder from the saved view mode: 2 gives card placeholders, 1 list
     * placeholders, and any other value, grid included, the CMS collection placeholder.
     */
    private void initShimmerEffect() {
        try {
            bind.shimmerContainer.setVisibility(View.VISIBLE);
            if (SharedPreferencesManger.getInstance(getActivity()).getRecyclerItemView() == 2) {
                bind.shimmerContainer.setDemoLayoutReference(R.layout.shimmer_card_product_layout);
            } else if (SharedPreferencesManger.getInstance(getActivity()).getRecyclerItemView() == 1) {
                bind.shimmerContainer.setDemoLayoutReference(R.layout.shimmer_list_product_layout);
            } else {
                bind.shimmerContainer.setDemoLayoutReference(R.layout.shimmer_cms_collection_layout);
            }
            bind.shimmerContainer.showShimmerAdapter();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The refresh spinner uses the accent colour; this fragment handles the pull itself in
     * onRefresh.
     */
    private void initRefresh() {
        bind.refresh.setOnRefreshListener(this);
        bind.refresh.setColorSchemeColors(ContextCompat.getColor(getActivity(), R.color.colorAccent));

    }

    /**
     * Handles the header and filter bar buttons; unknown ids do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back:
            case R.id.viewBack:
            case R.id.lyBack:
                // Back first closes an open sub-category panel through homeViewModel. Otherwise,
                // when embedded it asks the host to show its current position, and when standalone
                // it finishes the activity.
                if (toggleShowCatgeory) {
                    homeViewModel.setData("hideCategoryData");
                    toggleShowCatgeory = false;
                } else {
                    if (isFragment)
                        homeViewModel.setData("showCurrentPosition");
                    else
                        getActivity().finish();
                }
                break;
            case R.id.view_all_Btn:
                // Opens a full listing for mId with the current colour and name.
                ElasticProductListingFragment.this.startActivity(ProductListingActivity.goToProductListingPageWithViewAll(getActivity()
                        .getApplicationContext(), mCategoryColor, mCategoryName, mId));

                break;
            case R.id.lyFilter:
                try {
                    // isShowingFilterDialog stops a second dialog from opening on quick taps;
                    // onDismiss clears it.
                    if (!isShowingFilterDialog) {
                        isShowingFilterDialog = true;
                        // Pushes the current selections into the adapter so the dialog opens with
                        // them ticked.
                        if (filterAdapter != null)
                            filterAdapter.setSelectedFilters(mSelectedFilters);

                        // The dialog gets the selection count and the filter adapter; its
                        // callbacks reload through showFilterResults.
                        dialogFilter = DialogFilter.newInstance(totalNumOfResult, filterAdapter, new DialogFilter.OnFilterItemsListeners() {
                            @Override
                            public void OnShowResult(float minPrice2, float maxPrice2, float rate) {
                                // Reloads when a price range with an upper bound or a rating was
                                // chosen. The range itself is read back from the dialog, and the
                                // rating is passed as chosen.
                                if (minPrice2 >= 0 && maxPrice2 > 0 || rate > 0) {
                                    showFilterResults(dialogFilter != null ? dialogFilter.getMinPrice2() : 0, dialogFilter != null ? dialogFilter.getMaxPrice2() : 0, rate);
                                }

                            }

                            @Override
                            public void OnClearItems() {

                                totalNumOfResult = 0;
                                bind.lyContainerFilter.cardFilterCount.setVisibility(View.GONE);
                                quikcFilters.clear();
                                if (quickFiltersAdpater != null)
                                    quickFiltersAdpater.notifyDataSetChanged();

                                mSelectedFilters.clear();
                                if (filterAdapter != null)
                                    filterAdapter.setSelectedFilters(mSelectedFilters);

                                showFilterResults(dialogFilter != null ? dialogFilter.getMinPrice2() : 0, dialogFilter != null ? dialogFilter.getMaxPrice2() : 0, 0);

                            }

                            @Override
                            public void onDismiss() {
                                isShowingFilterDialog = false;
                            }
                        });

                        // A range the user already chose is restored in the dialog together with
                        // its bounds; otherwise only the bounds from the aggregations are given.
                        // Both ends must be above 0, so a chosen minimum of 0 is not restored.
                        if (minPriceFilter > 0 && maxPriceFilter > 0) {
                            dialogFilter.setRangePrice(priceRange);
                            dialogFilter.setMinPrice(minPrice);
                            dialogFilter.setMaxPrice(maxPrice);
                            dialogFilter.setMinPrice2(minPriceFilter);
                            dialogFilter.setMaxPrice2(maxPriceFilter);
                        } else {
                            dialogFilter.setMinPrice(minPrice);
                            dialogFilter.setRangePrice(priceRange);
                            dialogFilter.setMaxPrice(maxPrice);
                        }

                        // A rating is restored only when one was chosen.
                        if (rateFilter > 0)
                            dialogFilter.setRate(rateFilter);
                        dialogFilter.show(getChildFragmentManager(), "filterDialog");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.lyListView:
                changeRecyclerItemView();
                break;
            case R.id.lySort:
                try {
                    // Choosing a sort stores its index, updates the label and reloads from the
                    // first page with the list emptied; the chosen index is sent in
                    // sendElasticCategoryRequest.
                    dialogSort = DialogSort.newInstance(new OnSortDialogListener() {
                        @Override
                        public void getSortType(int sortType) {
                            sortTypeValue = sortType;
                            switch (sortType) {
                                case 0:
                                    selectedSort = getResources().getString(R.string.default_sort);
                                    break;
                                case 1:
                                    selectedSort = getResources().getString(R.string.lblnamea_z);
                                    break;
                                case 2:
                                    selectedSort = getResources().getString(R.string.lblnamez_a);
                                    break;
                                case 3:
                                    selectedSort = getResources().getString(R.string.lblpricelth);
                                    break;
                                case 4:
                                    selectedSort = getResources().getString(R.string.lblpricehtl);
                                    break;
                                case 5:
                                    selectedSort = getResources().getString(R.string.lbllatest);
                                    break;
                            }
                            // The list and response are emptied before the request so the new
                            // order is not mixed with rows from the old one.
                            bind.lyContainerFilter.tvSort.setText(selectedSort);
                            mResponseArrayList.clear();
                            mMainResponse = null;
                            AppConfigHelper.clearRecycelerView(mAdapter.getMainResponse(), mAdapter);
                            // Back to offset 0 so the new order starts at the first product;
                            // isLoadMore false makes the response replace the list.
                            mPageNumber = 0;
                            hideRecycler();
                            isLoadMore = false;
                            initCategory(false);
                        }

                    }, selectedSort, false);
                    dialogSort.show(getChildFragmentManager(), "sortDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }


    /**
     * Stores the chosen range and rating, resets paging and the list, and reloads behind the
     * shimmer. mWithFilter makes detectRequestMethod take the direct product request even for a
     * category model. It then rebuilds the chip strip; each chip's remove callback keeps the range
     * and rating given to this call and reloads with them.
     */
    private void showFilterResults(float minPrice2, float maxPrice2, float rate) {
        mPageNumber = 0;
        minPriceFilter = minPrice2;
        maxPriceFilter = maxPrice2;
        rateFilter = rate;
        isLoadMore = false;
        mWithFilter = true;
        mResponseArrayList.clear();
        mMainResponse = null;
        AppConfigHelper.clearRecycelerView(mAdapter.getMainResponse(), mAdapter);
        initCategory(true);
        if (!quikcFilters.isEmpty()) {
            bind.rvQuickFilters.setVisibility(View.VISIBLE);
            quickFiltersAdpater = new QuickFiltersAdpater(getActivity(), quikcFilters, new QuickFiltersAdpater.OnQuickFiltersListener() {
                @Override
                public void onQuickFilterRemoved(ElasticProductsResponse.Bucket bucket) {
                    // Removing a chip lowers the count by one and keeps it at 0 or above, e.g.
                    // with 2 chosen the badge shows 1, and removing the last one hides it.
                    totalNumOfResult -= 1;
                    if (dialogFilter != null)
                        dialogFilter.setResultsProducts(totalNumOfResult);
                    bind.lyContainerFilter.tvFilterCount.setText(String.valueOf(totalNumOfResult));
                    if (totalNumOfResult <= 0) {
                        bind.lyContainerFilter.cardFilterCount.setVisibility(View.GONE);
                        totalNumOfResult = 0;
                        if (dialogFilter != null)
                            dialogFilter.setResultsProducts(totalNumOfResult);
                    } else {
                        bind.lyContainerFilter.cardFilterCount.setVisibility(View.VISIBLE);
                    }

                    // Also drops the value from mSelectedFilters, so the reload below no longer
                    // sends it.
                    removeQuickFilterItem(bucket);
                    mPageNumber = 0;
                    minPriceFilter = minPrice2;
                    maxPriceFilter = maxPrice2;
                    rateFilter = rate;
                    isLoadMore = false;
                    mWithFilter = true;
                    mResponseArrayList.clear();
                    mMainResponse = null;
                    AppConfigHelper.clearRecycelerView(mAdapter.getMainResponse(), mAdapter);
                    initCategory(true);
                }
            });

            bind.rvQuickFilters.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            bind.rvQuickFilters.setAdapter(quickFiltersAdpater);
        } else {
            bind.rvQuickFilters.setVisibility(View.GONE);

        }
    }


    /**
     * Sets up mAdapter and the grid layout from the saved view mode, where 0 is grid, 1 list and 2
     * card. The adapter is built with the mode to show, then mRecyclerItemView moves on to the
     * next mode for the toggle. Large screens honour all three modes; other screens choose only
     * between card for 2 and list for any other value, so a saved grid shows as a list there.
     */
    private void initAdapter() {
        try {
            int itemsNum = SharedPreferencesManger.getInstance(getActivity()).getRecyclerItemView();
            mLayoutManager = new GridLayoutManager(getActivity(), 2);
            if (getResources().getBoolean(R.bool.is_big_screen)) {
                switch (itemsNum) {
                    default:
                        mLayoutManager.setSpanCount(2);
                        mRecyclerItemView = RecyclerItemView.GRID;
                        // In a two-column grid a row of view type 1, the header row, spans both
                        // columns and each product takes one.
                        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                            @Override
                            public int getSpanSize(int position) {
                                if (mAdapter.getItemViewType(position) == 1 && mLayoutManager.getSpanCount() == 2) {
                                    return 2;
                                }
                                return 1;
                            }
                        });
                        // Reached for 0 and any value other than 1 or 2.
                        mAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.LIST;
                        bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lblgridview));
                        ProductHelper.changeListViewIcon(0, bind.lyContainerFilter.ivListView);
                        break;
                    case 1:
                        mLayoutManager.setSpanCount(1);
                        mRecyclerItemView = RecyclerItemView.LIST;
                        mAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.CARD;
                        bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lblphotoview));
                        ProductHelper.changeListViewIcon(1, bind.lyContainerFilter.ivListView);
                        break;
                    case 2:
                        mLayoutManager.setSpanCount(1);
                        mRecyclerItemView = RecyclerItemView.CARD;
                        mAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.GRID;
                        bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lblgridview));
                        ProductHelper.changeListViewIcon(2, bind.lyContainerFilter.ivListView);
                        break;
                }
            } else {
                if (itemsNum == 2) {
                    mLayoutManager.setSpanCount(1);
                    mRecyclerItemView = RecyclerItemView.CARD;
                    mAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                    mRecyclerItemView = RecyclerItemView.LIST;
                    bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lblphotoview));
                    ProductHelper.changeListViewIcon(2, bind.lyContainerFilter.ivListView);
                } else {
                    mLayoutManager.setSpanCount(1);
                    mRecyclerItemView = RecyclerItemView.LIST;
                    mAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                    mRecyclerItemView = RecyclerItemView.CARD;
                    bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lbllistview));
                    ProductHelper.changeListViewIcon(1, bind.lyContainerFilter.ivListView);
                }
            }

            bind.recyclerView.setLayoutManager(mLayoutManager);
            bind.recyclerView.setAdapter(mAdapter);
            // No item animator, so the full-list notifies used here redraw rows without change
            // animations.
            bind.recyclerView.setItemAnimator(null);
            // Adding to the wish list shows a snackbar; removal is handled elsewhere.
            mAdapter.setOnAddToWishListListener(new OnAddToWishListListener() {
                @Override
                public void onClick(ElasticProduct product) {
                    AppConfigHelper.showSnackBarWishList(getActivity(),bind.lyContainer);
                }

                @Override
                public void onRemove(Product product) {

                }
            });
            mAdapter.setLoadMoreItemListener(new ElasticProductsAdapter.OnLoadMoreItemListener() {
                @Override
                public void onOnLoadMore() {
                    // When the adapter reaches the end and more pages remain, the offset moves on
                    // by one page of 20 and is requested, e.g. 0, 20, 40; isLoadMore makes the
                    // response append.
                    if (mAdapter.isCanLoadMore()) {
                        bind.progress.setVisibility(View.VISIBLE);
                        isLoadMore = true;
                        mPageNumber = mPageNumber + 20;
                        sendElasticCategoryRequest();
                    } else {
                        bind.progress.setVisibility(View.GONE);
                    }


                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the pending mode in mRecyclerItemView, saves it, sets the adapter again so rows are
     * rebound with the new layout, and moves the field on to the next mode. The tracking events
     * report the mode being applied.
     */
    public void changeRecyclerItemView() {

        GtmHelper.trackingViewChange(getActivity(), mRecyclerItemView.getName());
        FirebaseEventHelper.FirebaseTrackingEventWithLang("click", mRecyclerItemView.getName().toLowerCase(), languageCD, FirebaseEventHelper.Plp_View_Change);
        switch (mRecyclerItemView) {
            case GRID:
                SharedPreferencesManger.getInstance(getActivity()).setRecyclerItem(0);
                mRecyclerItemView = RecyclerItemView.GRID;
                // Grid uses two columns, and the span lookup again lets the header row span both.
                mLayoutManager.setSpanCount(2);

                mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if (mAdapter.getItemViewType(position) == 1 && mLayoutManager.getSpanCount() == 2) {
                            return 2;
                        }
                        return 1;
                    }
                });

                bind.recyclerView.setLayoutManager(mLayoutManager);
                mAdapter.setRecyclerItemView(mRecyclerItemView);
                bind.recyclerView.setAdapter(mAdapter);
                mRecyclerItemView = RecyclerItemView.LIST;
                bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lblgridview));
                ProductHelper.changeListViewIcon(0, bind.lyContainerFilter.ivListView);
                break;
            case LIST:
                SharedPreferencesManger.getInstance(getActivity()).setRecyclerItem(1);
                // List and card take their column count from the enum.
                mLayoutManager.setSpanCount(mRecyclerItemView.getColumnCount());
                bind.recyclerView.setLayoutManager(mLayoutManager);
                mAdapter.setRecyclerItemView(mRecyclerItemView);
                bind.recyclerView.setAdapter(mAdapter);
                mRecyclerItemView = RecyclerItemView.CARD;
                bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lbllistview));
                ProductHelper.changeListViewIcon(1, bind.lyContainerFilter.ivListView);
                break;
            case CARD:
                SharedPreferencesManger.getInstance(getActivity()).setRecyclerItem(2);
                mLayoutManager.setSpanCount(mRecyclerItemView.getColumnCount());
                bind.recyclerView.setLayoutManager(mLayoutManager);
                mAdapter.setRecyclerItemView(mRecyclerItemView);
                bind.recyclerView.setAdapter(mAdapter);
                mRecyclerItemView = RecyclerItemView.GRID;
                bind.lyContainerFilter.tvListView.setText(getResources().getString(R.string.lblphotoview));
                ProductHelper.changeListViewIcon(2, bind.lyContainerFilter.ivListView);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns off event handling on the refresh layout once the fragment is destroyed.
        if (bind.refresh != null) {
            bind.refresh.setAcceptEvents(false);
        }
    }

    /**
     * Hides the filter bar until data arrives; INVISIBLE keeps its space so the layout does not
     * jump when it appears.
     */
    private void hideFilterViews() {
        bind.lyContainerFilter.lyFilter.setVisibility(View.INVISIBLE);
        bind.lyContainerFilter.lyListView.setVisibility(View.INVISIBLE);
        bind.lyContainerFilter.lySort.setVisibility(View.INVISIBLE);
        bind.lyContainerFilter.card.setVisibility(View.GONE);
    }

    /**
     * True while the filter dialog is open; onDismiss sets it back.
     */
    boolean isShowingFilterDialog = false;

    /**
     * This only acts when the category has a category code. On first use it creates the PLP CMS
     * adapter holding just the top header (type 16). On later calls that header is inserted when
     * the first item is not one.
     */
    private void showCategoryHeaderPLP() {
        if (categoryModel != null) {
            // The header card and the view-all card are hidden; the header shows through the CMS
            // adapter row instead.
            bind.lyHeader.cardHeader.setVisibility(View.GONE);
            bind.cardConfigViewAll.setVisibility(View.GONE);
            if (AppConfigHelper.isValid(categoryModel.getCategory_code())) {

                if (mCmsPLPAdapter == null) {

                    List<CmsItem> cmsItemList = new ArrayList<>();
                    cmsItemList.add(0, new CmsTopHeader(16, "top_category_header"));
                    mCmsPLPAdapter = new CmsAdapter(getActivity(), new CmsAdapter.OnCategoryListener() {
                        @Override
                        public void OnShowCategory() {
                        }

                        @Override
                        public void OnCancelCategoryPage() {
                        }
                    });

                    mCmsPLPAdapter.addCmsItemList(cmsItemList);
                    mCmsPLPAdapter.setPageType("plp");
                } else {
                    if (!mCmsPLPAdapter.getmCmsItemList().isEmpty()) {
                        if (mCmsPLPAdapter.getmCmsItemList().get(0).type != 16) {
                            mCmsPLPAdapter.getmCmsItemList().add(0, new CmsTopHeader(16, "top_category_header"));
                        }
                    } else {
                        mCmsPLPAdapter.getmCmsItemList().add(0, new CmsTopHeader(16, "top_category_header"));
                    }

                }

                // The header is given a Cms carrying the category name and colour as its title and
                // colour.
                Cms cms = new Cms();
                cms.setTitle(categoryModel.getName());
                cms.setColor(categoryModel.getCategory_menu_color_hex());

                HomeModel homeModel = new HomeModel();
                homeModel.setCms_items(cms);
                mCmsPLPAdapter.setHomeModel(homeModel);

                // Refilled from the category's children so the header and the sub-category strip
                // show the same list.
                mainCategory.clear();
                mainCategory.addAll(categoryModel.getChildren_data());
                mCmsPLPAdapter.setCategoryListHeader(mainCategory);
                mCmsPLPAdapter.setHomeViewModel(homeViewModel);
                mCmsPLPAdapter.setHomeModel(homeModel);
                mCmsPLPAdapter.setChildModel(categoryModel);
                mCmsPLPAdapter.setFragment(true);

                mProductCategoryManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                subCategoryAdapter = new SubCategoryAdapter(getActivity(), mainCategory);
                bind.lyHeader.rvHeaderCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                bind.lyHeader.rvHeaderCategory.setAdapter(subCategoryAdapter);

                // Without a category name the header adapter is not in fragment mode.
                if (!AppConfigHelper.isValid(mCategoryName))
                    mCmsPLPAdapter.setFragment(false);

                setHeaderTitleSpecialCategory();
                removerPaddingBottom();
                // Marks the header page as open, so back closes it first and scrollRecycler
                // attaches its listeners.
                isScroll = true;
                toggleShowCatgeory = true;
                scrollRecycler();
                mCmsPLPAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Builds the product query and loads one page. With no category code and a stored category id
     * other than mCategoryId, it first runs getCategoryCode, which calls back here. The query
     * carries size 20, from when paging, category_ids or brand, each chosen filter, CMS link
     * params, the price range, the sort, the rating, aggregations and a priority sort. The first
     * response only supplies SKUs; a second, stock-validated request for those SKUs yields the
     * rows that are shown.
     */
    private void sendElasticCategoryRequest() {
        try {
             bind.lyHeader.shoppingPreferenceView.cardChoosePreference.setVisibility(View.VISIBLE) ;
             bind.cardConfigViewAll.setVisibility(View.GONE);
            // With a category code, the id is stored and CMS header content is loaded once; the
            // callback keeps the adapter only when one is returned, so it may arrive after this
            // page is built.
            if (AppConfigHelper.isValid(mCategoryCode)) {
                SharedPreferencesManger.getInstance(getContext()).setCategoryID(mCategoryId);
                if (mCmsPLPAdapter == null)
                    new CmsHelper(getActivity(), mCategoryCode, new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter cmsPLPAdapter) {
                            if (cmsPLPAdapter != null)
                                mCmsPLPAdapter = cmsPLPAdapter;
                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter cmsPLPAdapter, int pos) {

                        }
                    });
            } else if(!mIsShopByBrand && AppConfigHelper.isValid(SharedPreferencesManger.getInstance(getContext()).getCategoryID())&&!SharedPreferencesManger
                    .getInstance(getContext()).getCategoryID().equalsIgnoreCase(mCategoryId) && !TextUtils.equals(mCodeLookupCategoryId, mCategoryId)){
                // Only for categories, not brands, when a stored id exists and differs from
                // mCategoryId and this id has not been looked up yet; the lookup reruns this
                // method afterwards.
                getCategoryCode();
                return;
            }
            // The header is prepared before the query so its row can lead the list built from the
            // response.
            showCategoryHeaderPLP();

            isCategrory = true;
            HashMap<String, String> parms = new HashMap<>();
            // Page size is fixed at 20, matching the offset step in the load-more listener and the
            // more-pages check.
            parms.put("size", String.valueOf(20));
            // from is left out on the first page.
            if (mPageNumber != 0)
                parms.put("from", String.valueOf(mPageNumber));
            if (mIsShopByBrand) {
                // A brand without a name uses the brand id as its title.
                if (!AppConfigHelper.isValid(mCategoryName))
                    mCategoryName = mCategoryId;
                parms.put("brand", mCategoryId);
            } else {
                parms.put("category_ids", mCategoryId);
            }

            // Each chosen filter becomes one parameter with its bucket keys trimmed and joined by
            // commas, e.g. colour with Red and Blue gives colour=Red,Blue. Only the price value is
            // URL-encoded, and any %2F or %2f in a value is then written as *slash*.
            if (!mSelectedFilters.isEmpty()) {
                for (String name : mSelectedFilters.keySet()) {
                    if (AppConfigHelper.isValid(name)) {
                        List<ElasticProductsResponse.Bucket> buckets = mSelectedFilters.get(name);
                        if (buckets != null && !buckets.isEmpty()) {
                            StringBuilder selectedItem = new StringBuilder();
                            for (int i = 0; i < buckets.size(); i++) {
                                selectedItem.append(buckets.get(i).getKey().trim());
                                if (i != buckets.size() - 1) {
                                    selectedItem.append(",");
                                }
                            }

                            if (AppConfigHelper.isValid(selectedItem.toString())) {
                                String finalText = null;
                                try {
                                    finalText = !name.equalsIgnoreCase("price") ? selectedItem.toString() :
                                            URLEncoder.encode(selectedItem.toString(), "utf-8");
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }

                                if (finalText.contains("%2F") || finalText.contains("%2f")) {
                                    finalText = finalText.replaceAll("%2F", "*slash*").replaceAll("%2f", "*slash*");
                                }

                                parms.put(name, finalText);

                            }
                        }
                    }
                }
            }

            // A CMS sort value sets sortTypeValue: exactly price gives 3, one containing
            // price%3Adesc 4, name 1, name%3Adesc 2, created_at 0 and created_at%3Adesc 5; other
            // values keep the current sort. The key is removed, so it applies only to the first
            // request and later sorts by the user stand.
            if (cmsFilter != null) {
                if (cmsFilter.containsKey("sort") && AppConfigHelper.isValid(cmsFilter.get("sort"))) {
                    if (cmsFilter.get("sort").equalsIgnoreCase("price")) {
                        sortTypeValue = 3;
                    } else if (cmsFilter.get("sort").contains("price%3Adesc")) {
                        sortTypeValue = 4;
                    }

                    if (cmsFilter.get("sort").equalsIgnoreCase("name")) {
                        sortTypeValue = 1;
                    } else if (cmsFilter.get("sort").contains("name%3Adesc")) {
                        sortTypeValue = 2;
                    }

                    if (cmsFilter.get("sort").equalsIgnoreCase("created_at")) {
                        sortTypeValue = 0;
                    } else if (cmsFilter.get("sort").contains("created_at%3Adesc")) {
                        sortTypeValue = 5;
                    }

                    cmsFilter.remove("sort");
                }

                // The remaining CMS params are added after the user's filters, so a key with the
                // same name from the CMS link replaces the user's value.
                parms.putAll(cmsFilter);
            }


            // A chosen range replaces any price param set above and is sent as min,max
            // URL-encoded, e.g. 100.0 and 500.0 become 100.0%2C500.0.
            if (minPriceFilter > 0 && maxPriceFilter > 0 && minPriceFilter < maxPriceFilter) {
                String range = minPriceFilter + "," + maxPriceFilter;
                try {
                    range = URLEncoder.encode(minPriceFilter + "," + maxPriceFilter, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                parms.put("price", range);
            }

            // A price value holding a dash, under price or Price, is rewritten as a comma range,
            // encoded and put under lower-case price, e.g. 100-500 becomes 100%2C500. When both
            // keys hold one, the Price value wins.
            if (parms.containsKey("price") || parms.containsKey("Price")) {

                String dashPrice = "";

                if (parms.get("price") != null && parms.get("price").contains("-")) {
                    dashPrice = parms.get("price");
                    parms.remove("price");
                }

                if (parms.get("Price") != null && parms.get("Price").contains("-")) {
                    dashPrice = parms.get("Price");
                    parms.remove("Price");
                }

                if (AppConfigHelper.isValid(dashPrice)) {

                    dashPrice = dashPrice.replaceAll("-", ",");
                    try {
                        dashPrice = URLEncoder.encode(dashPrice, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    parms.put("price", dashPrice);
                }
            }

            // Each sort case sets its label and, except 0, a sort field; -1 sends no sort and
            // leaves the label alone.
            switch (sortTypeValue) {
                case 0:
                    selectedSort = getResources().getString(R.string.default_sort);

                    break;
                case 1:
                    selectedSort = getResources().getString(R.string.lblnamea_z);
                    parms.put("sort-name", "asc");

                    break;
                case 2:
                    selectedSort = getResources().getString(R.string.lblnamez_a);
                    parms.put("sort-name", "desc");

                    break;
                case 3:
                    selectedSort = getResources().getString(R.string.lblpricelth);
                    parms.put("sort-price", "asc");
                    break;
                case 4:
                    selectedSort = getResources().getString(R.string.lblpricehtl);
                    parms.put("sort-price", "desc");
                    break;
                case 5:
                    selectedSort = getResources().getString(R.string.lbllatest);
                    parms.put("sort-created_at", "desc");
                    break;
            }

            // The rating goes under the attribute code found by getRateAttributeCode, as float
            // text, e.g. a rating of 4 is sent as 4.0; with no code found nothing is sent.
            if (rateFilter > 0) {
                if (AppConfigHelper.isValid(rate_attribute_code))
                    parms.put(rate_attribute_code, String.valueOf(rateFilter));
            }
            // Asks for aggregations so prepareFilter has filter values to build from.
            parms.put(ProductViewModel.AGGREGATION, "true");
            parms.put("sort-priority", "asc");

            productViewModel.getProducts(parms).observe(getActivity(), new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponse) {

                    // Collects this page's SKUs, each followed by a comma, e.g. A1,B2, and skips
                    // products without one.
                    StringBuilder strSkus = new StringBuilder();
                    if (elasticProductsResponse != null && elasticProductsResponse.getOuterHits() != null) {

                        for (int i = 0; i < elasticProductsResponse.getOuterHits().getInnerHits().size(); i++) {
                            String sku = elasticProductsResponse.getOuterHits().getInnerHits().get(i).getProduct().getSku();
                            if (AppConfigHelper.isValid(sku))
                                strSkus.append(sku).append(",");

                        }
                    }

                    // The stock-validated request gets the same params plus the SKU list, and its
                    // response is what fills the list.
                    if (AppConfigHelper.isValid(strSkus.toString()))
                        productViewModel.getProductsAndStockValidation(parms, strSkus.toString()).observe(getActivity(), new Observer<ElasticProductsResponse>() {
                            @Override
                            public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponse) {
                                // Stops the pull-to-refresh spinner whatever the outcome.
                                bind.refresh.setRefreshing(false);
                                if (elasticProductsResponse != null) {
                                    mMainResponse = elasticProductsResponse;
                                    // A response without hits leaves the screen as it is.
                                    if (mMainResponse.getOuterHits() == null) {

                                    } else {

                                        // An empty page while paging ends load more. On a fresh
                                        // load, no results shows when the list is empty, or when
                                        // no sort is chosen and no filter is set; otherwise the
                                        // steps below run with no products, so the list is cleared
                                        // down to the header row, if any.
                                        if (mMainResponse.getOuterHits().getInnerHits().isEmpty()) {
                                            if (isLoadMore) {
                                                mAdapter.setCanLoadMore(false);
                                                handleRecyclerviewScrollNotify(bind.recyclerView, mAdapter);
                                                isLoadMore = false;
                                            } else {
                                                if (mResponseArrayList.isEmpty() || (!AppConfigHelper.isValid(selectedSort) && (filterAdapter == null || filterAdapter.getSelectedFilters().isEmpty()))) {
                                                    showNoSearchFoundView();
                                                    return;
                                                }
                                                showRecycler();
                                                // Each product becomes a row of view type 0.
                                                List<MainResponse> arrayList = new ArrayList<>();
                                                for (ElasticProductsResponse.InnerHits item : mMainResponse.getOuterHits().getInnerHits()) {
                                                    MainResponse mainResponse = new MainResponse();
                                                    mainResponse.setViewType(0);
                                                    mainResponse.setModel(item.getProduct());
                                                    arrayList.add(mainResponse);
                                                }
                                                // A fresh load replaces the rows and scrolls to the
                                                // top; a load more appends.
                                                if (!isLoadMore) {
                                                    mResponseArrayList.clear();
                                                    bind.recyclerView.scrollToPosition(0);
                                                }
                                                // The header row leads this batch only when the list
                                                // holds none yet, which after a clear means the
                                                // first page.
                                                if (mCmsPLPAdapter != null) {
                                                    MainResponse mainResponse = new MainResponse();
                                                    mainResponse.setViewType(1);
                                                    mainResponse.setModel(mCmsPLPAdapter);

                                                    if (!isFoundedCms())
                                                        arrayList.add(0, mainResponse);
                                                }

                                                mResponseArrayList.addAll(arrayList);
                                                handleRecyclerviewScrollNotify(bind.recyclerView, mAdapter);

                                                // More pages remain while the total exceeds the
                                                // offset plus one page, e.g. a total of 45 at offset
                                                // 20 gives 45 > 40, so one more page; at offset 40,
                                                // 45 > 60 is false.
                                                mAdapter.setCanLoadMore(mMainResponse.getOuterHits().getTotal() > mPageNumber + 20);
                                                isLoadMore = false;
                                                // Filter groups are built once, from the first
                                                // response that gets here.
                                                if (filterAdapter == null)
                                                    prepareFilter();
                                            }

                                        } else {
                                            // Same handling as an empty fresh load with rows, now
                                            // with products to add.
                                            showRecycler();
                                            List<MainResponse> arrayList = new ArrayList<>();
                                            for (ElasticProductsResponse.InnerHits item : mMainResponse.getOuterHits().getInnerHits()) {
                                                MainResponse mainResponse = new MainResponse();
                                                mainResponse.setViewType(0);
                                                mainResponse.setModel(item.getProduct());
                                                arrayList.add(mainResponse);
                                            }
                                            if (!isLoadMore) {
                                                mResponseArrayList.clear();
                                                bind.recyclerView.scrollToPosition(0);
                                            }
                                            if (mCmsPLPAdapter != null) {
                                                MainResponse mainResponse = new MainResponse();
                                                mainResponse.setViewType(1);
                                                mainResponse.setModel(mCmsPLPAdapter);

                                                if (!isFoundedCms())
                                                    arrayList.add(0, mainResponse);
                                            }
                                            mResponseArrayList.addAll(arrayList);
                                            handleRecyclerviewScrollNotify(bind.recyclerView, mAdapter);

                                            mAdapter.setCanLoadMore(mMainResponse.getOuterHits().getTotal() > mPageNumber + 20);
                                            isLoadMore = false;
                                            if (filterAdapter == null)
                                                prepareFilter();
                                        }
                                    }
                                } else {
                                    // A failed validation request shows no results on the first
                                    // page; on later pages rows already shown stay.
                                    if (mPageNumber == 0)
                                        showNoSearchFoundView();
                                    else {
                                        if (!mResponseArrayList.isEmpty())
                                            showRecycler();
                                        else
                                            showNoSearchFoundView();
                                    }

                                }

                            }
                        });
                    else {
                        // No SKUs came back. With CMS link params still present they are cleared
                        // and the request is retried once without them; otherwise no results shows
                        // when the adapter is empty, or load more stops.
                        if (cmsFilter != null) {
                            if (!cmsFilter.isEmpty()) {
                                cmsFilter.clear();
                                sendElasticCategoryRequest();
                            } else if (mAdapter.getItemCount() <= 0)
                                showNoSearchFoundView();
                            else {
                                mAdapter.setCanLoadMore(false);
                                handleRecyclerviewScrollNotify(bind.recyclerView, mAdapter);
                            }
                        } else {

                            if (mAdapter.getItemCount() <= 0)
                                showNoSearchFoundView();
                            else {
                                mAdapter.setCanLoadMore(false);
                                handleRecyclerviewScrollNotify(bind.recyclerView, mAdapter);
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
     * Starts a load; with isWithLoader the list is first hidden behind the shimmer.
     */
    private void initCategory(boolean isWithLoader) {
        if (isWithLoader)
            hideRecycler();
        detectRequestMethod();
    }

    /**
     * Chooses how to load. A filter, a brand or no category model goes straight to
     * sendElasticCategoryRequest. A category model with a category code loads the CMS page;
     * without a code its numeric id is used for the product request.
     */
    private void detectRequestMethod() {
        // For a view-all or category page, the view-all card takes only its own height and the
        // list fills the rest through weight 1.
        if (mwithViewAll || categoryModel != null) {
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0f);
            bind.cardConfigViewAll.setLayoutParams(params3);
            LinearLayout.LayoutParams param4 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            bind.recyclerView.setLayoutParams(param4);
        }

        if (mWithFilter) {
            sendElasticCategoryRequest();
            setHeaderTitle();
        } else if (mIsShopByBrand) {
            sendElasticCategoryRequest();
            setHeaderTitle();
        } else if (categoryModel != null) {
            // The shopping preference card is hidden for category pages;
            // sendElasticCategoryRequest shows it again when products are requested.
            bind.lyHeader.shoppingPreferenceView.cardChoosePreference.setVisibility(View.GONE) ;

            // The category code is used as the id for the CMS request; the numeric id goes to mId.
            mCategoryId = categoryModel.getCategory_code();
            mId = String.valueOf(categoryModel.getId());
            mCategoryName = categoryModel.getName();
            mCategoryType = categoryModel.getPageType();


            if (AppConfigHelper.isValid(mCategoryId))
                getCategoryCms();
            else {
                mCategoryId = String.valueOf(categoryModel.getId());
                setHeaderTitle();
                sendElasticCategoryRequest();
            }
        } else {
            setHeaderTitle();
            sendElasticCategoryRequest();
        }
    }

    /**
     * Loads CMS content for the category code in mCategoryId and, if any arrives, shows it as a
     * vertical CMS page in place of the product grid. Without CMS content, products are listed by
     * numeric id only when the page type contains PLP/CLP/BOTH or CLP/PLP/BOTH; otherwise no
     * results shows.
     */
    private void getCategoryCms() {

        mainCategory.clear();
        mainCategory.addAll(categoryModel.getChildren_data());
        cmsAdapter = new CmsAdapter(getActivity(), new CmsAdapter.OnCategoryListener() {
            @Override
            public void OnShowCategory() {
                try {
                    bind.lyHeader.cardHeader.setVisibility(View.VISIBLE);
                    bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                    bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                    bind.lyHeader.tvBack.setVisibility(View.VISIBLE);

                    bind.refresh.setVisibility(View.GONE);
                    subCategoryAdapter.notifyDataSetChanged();
                    toggleShowCatgeory = true;
                    bind.lyHeader.toolbarCategory.setVisibility(View.VISIBLE);
                    bind.lyHeader.toolbarCategory.setCardBackgroundColor(mCategoryColor);
                    bind.rvSubCategory.setVisibility(View.VISIBLE);
                    bind.rvSubCategory.scrollToPosition(0);


                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void OnCancelCategoryPage() {
                bind.refresh.setVisibility(View.VISIBLE);
                bind.rvSubCategory.setVisibility(View.GONE);
                bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
                bind.lyHeader.toolbarCategory.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                bind.lyHeader.cardHeader.setVisibility(View.GONE);
                bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                bind.recyclerView.scrollToPosition(0);
                subCategoryAdapter.notifyDataSetChanged();
                toggleShowCatgeory = false;
            }
        });

        cmsAdapter.setPageType("category");
        mainViewModel.getCms(mCategoryId).observe(getActivity(), new Observer<HomeModel>() {
            @Override
            public void onChanged(@Nullable HomeModel homeModel) {
                if (homeModel != null && homeModel.getCms_items() != null) {

                    // Quick links, when present, are shown beside the sub-category header.
                    if (homeModel.getQuick_links() != null && !homeModel.getQuick_links().isEmpty()) {
                        mQuickLinks.clear();
                        cmsAdapter.setCategoryListHeader(mainCategory);
                        mQuickLinks.addAll(homeModel.getQuick_links());
                        cmsAdapter.setSpecialCategoryListHeader(mQuickLinks);
                    }

                    // The category's own menu colour wins; otherwise the CMS colour is used.
                    if (homeModel.getCms_items() != null) {
                        if (AppConfigHelper.isValid(categoryModel.getCategory_menu_color_hex()))
                            mCategoryColor = AppConfigHelper.getColor(getActivity(), categoryModel.getCategory_menu_color_hex());
                        else
                            mCategoryColor = AppConfigHelper.getColor(getActivity(), homeModel.getCms_items().getColor());

                    } else {
                        mCategoryColor = AppConfigHelper.getColor(getActivity(), categoryModel.getCategory_menu_color_hex());
                    }

                    subCategoryAdapter = new SubCategoryAdapter(getActivity(), mainCategory);
                    bind.lyHeader.rvHeaderCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                    bind.lyHeader.rvHeaderCategory.setAdapter(subCategoryAdapter);

                    bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
                    // With a background image the category bar stays white; otherwise it takes the
                    // category colour.
                    if (AppConfigHelper.isValid(homeModel.getCms_items().getBackground_image()))
                        bind.lyHeader.toolbarCategory.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                    else
                        bind.lyHeader.toolbarCategory.setCardBackgroundColor(mCategoryColor);
                    // Product state from an earlier CMS load is reset.
                    totalProducts.clear();
                    totalSkus.clear();
                    totalStrSkus = "";
                    cmsAdapter.setCategoryListHeader(mainCategory);
                    cmsAdapter.setSpecialCategoryListHeader(mQuickLinks);
                    cmsAdapter.setHomeViewModel(homeViewModel);
                    cmsAdapter.setHomeModel(homeModel);
                    cmsAdapter.setChildModel(categoryModel);
                    cmsAdapter.setFragment(true);
                    cmsAdapter.setCategoryId(mId);
                    cmsAdapter.setCategoryColor(mCategoryColor);
                    cmsAdapter.setCategoryName(mCategoryName);
                    // Saving a shopping preference on the CMS page reloads behind the shimmer.
                    cmsAdapter.setSaveShoppingPreferenceListener(new CmsAdapter.OnSaveShoppingPreferenceListener() {
                        @Override
                        public void onSavePreference() {
                            hideRecycler();
                            initCategory(false);
                        }
                    });
                    mProductCategoryManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    // The list now uses a vertical layout and the CMS adapter; mAdapter and
                    // mLayoutManager stay set up but are not attached.
                    bind.recyclerView.setLayoutManager(mProductCategoryManager);
                    bind.recyclerView.setAdapter(cmsAdapter);

                    bind.rvSubCategory.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    // The sub-category panel reports taps and closing back to this fragment.
                    bind.rvSubCategory.setAdapter(new MainCategoryAdapter(getActivity(), mainCategory, ElasticProductListingFragment.this));

                    if (!AppConfigHelper.isValid(mCategoryName))
                        cmsAdapter.setFragment(false);

                    // A CMS title replaces the category name for the header.
                    if (homeModel.getCms_items() != null && AppConfigHelper.isValid(homeModel.getCms_items().getTitle())) {
                        mCategoryName = homeModel.getCms_items().getTitle();
                    }
                    setCmsContent(homeModel.getCms_items());
                    bind.refresh.setRefreshing(false);
                    setHeaderTitleSpecialCategory();
                    removerPaddingBottom();
                    isScroll = true;
                    toggleShowCatgeory = true;
                    showRecycler();
                    scrollRecycler();

                } else {
                    setHeaderTitle();
                    if (mCategoryType.contains("PLP/CLP/BOTH") || mCategoryType.contains("CLP/PLP/BOTH")) {
                        mCategoryId = String.valueOf(categoryModel.getId());
                        sendElasticCategoryRequest();
                    } else
                        showNoSearchFoundView();
                }
            }
        });
    }

    /**
     * Turns each CMS entry into a CmsItem, skipping empty or unrecognised ones, and starts product
     * requests for the SKU lists of product and collection blocks. The list always gets the top
     * header first and one view-all entry (type 52) the first time. The combined id branches run
     * only once all seven id arrays are set; until then each block requests only its own ids.
     */
    private void setCmsContent(Cms cms) {

        List<CmsItem> cmsItemList = new LinkedList<>();
        if (!cms.getItems().isEmpty()) {
            for (Cms.CMSItem cmsItem : cms.getItems()) {
                if (cmsItem != null && AppConfigHelper.isValid(cmsItem.getItem())) {

                    CmsItem item = CmsItem.createInstance(cmsItem.getItem());

                    if (item != null) {
                        cmsItemList.add(item);
                    }
                    // An item that is null fails every instanceof check and starts no request.
                    if (item instanceof CmsCollection) {
                        CmsCollection collection = (CmsCollection) item;
                        mCollectionIds = collection.entityIds;
                        // Collection blocks use the collection branch of
                        // processGetProductForRequest, product blocks the product branch.
                        processGetProductForRequest(true);
                    } else if (item instanceof CmsProducts) {
                        CmsProducts products = (CmsProducts) item;
                        mProductIds = products.entityIds;
                        processGetProductForRequest(false);
                    } else if (item instanceof CmsProductV3) {
                        CmsProductV3 cmsProductV3 = (CmsProductV3) item;
                        mProductV3Ids = cmsProductV3.entityIds;
                        getProducts(mProductV3Ids);

                    } else if (item instanceof CmsCollectionV3) {
                        CmsCollectionV3 cmsCollectionV3 = (CmsCollectionV3) item;
                        mCollectionV3Ids = cmsCollectionV3.entityIds;
                        String[] ids = null;
                        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null && mProductListIds != null && mCollectionListIds != null) {
                            // ids are the V3 ids followed by the product ids, e.g. [c1] and
                            // [p1,p2] give [c1,p1,p2].
                            ids = ArrayUtils.addAll(mCollectionV3Ids, mProductIds);
                            if (mCollectionV3Ids.length > 0) {
                                System.arraycopy(mCollectionV3Ids, 0, ids, 0, mCollectionV3Ids.length);
                            }
                        } else if (mCollectionV3Ids != null) {
                            ids = mCollectionV3Ids;
                        }
                        getProducts(ids);
                    } else if (item instanceof CmsCollectionV2) {
                        CmsCollectionV2 cmsCollectionV2 = (CmsCollectionV2) item;
                        mCollectionV2Ids = cmsCollectionV2.entityIds;
                        String[] ids = null;
                        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null && mProductListIds != null && mCollectionListIds != null) {
                            // Combined order: collection ids, product ids, then V2 ids.
                            ids = ArrayUtils.addAll(mCollectionIds, mProductIds);
                            if (mCollectionV2Ids.length > 0) {
                                ids = ArrayUtils.addAll(ids, mCollectionV2Ids);
                            }
                        } else if (mCollectionV2Ids != null) {
                            ids = mCollectionV2Ids;
                        }
                        getProducts(ids);
                    } else if (item instanceof CmsProductList) {
                        CmsProductList cmsProductList = (CmsProductList) item;
                        mProductListIds = cmsProductList.entityIds;
                        String[] ids = null;
                        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null && mProductListIds != null && mCollectionListIds != null) {
                            ids = ArrayUtils.addAll(mProductListIds, mProductIds);
                            if (mProductListIds.length > 0) {
                                System.arraycopy(mProductListIds, 0, ids, 0, mProductListIds.length);
                            }
                        } else if (mProductListIds != null) {
                            ids = mProductListIds;
                        }

                        getProducts(ids);
                    } else if (item instanceof CmsCollectionList) {
                        CmsCollectionList cmsCollectionList = (CmsCollectionList) item;
                        mCollectionListIds = cmsCollectionList.entityIds;
                        String[] ids = null;
                        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null && mProductListIds != null && mCollectionListIds != null) {
                            ids = ArrayUtils.addAll(mCollectionListIds, mProductIds);
                            if (mCollectionListIds.length > 0) {
                                System.arraycopy(mCollectionListIds, 0, ids, 0, mCollectionListIds.length);
                            }
                        } else if (mCollectionListIds != null) {
                            ids = mCollectionListIds;
                        }
                        getProducts(ids);
                    }

                }
            }
        }

        cmsItemList.add(0, new CmsTopHeader(16, "top_category_header"));
        if (!cmsAdapter.isHasViewAllProducts()) {
            // The view-all entry goes last and is added only once per adapter.
            cmsItemList.add(cmsItemList.size(), new CmsViewAllProducts(52));
            cmsAdapter.setHasViewAllProducts(true);
        }
        cmsAdapter.addCmsItemList(cmsItemList);

        // Keeps every CMS row's view in the cache so scrolling does not rebind them.
        bind.recyclerView.setItemViewCacheSize(cmsItemList.size());
        cmsAdapter.notifyDataSetChanged();
    }

    /**
     * Picks which SKUs to request. With all seven arrays set it sends collection, product, V2 and
     * V3 ids together; otherwise it takes the first set array in a fixed order, using the product
     * arrays only when isCollection is false and mCollectionIds only when it is true. With nothing
     * set no request is sent.
     */
    private void processGetProductForRequest(boolean isCollection) {


        String[] skus = null;
        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null && mCollectionListIds != null && mProductListIds != null) {
            skus = ArrayUtils.addAll(mCollectionIds, mProductIds);
            if (mCollectionV2Ids.length > 0) {
                skus = ArrayUtils.addAll(skus, mCollectionV2Ids);
            }
            if (mCollectionV3Ids.length > 0) {
                skus = ArrayUtils.addAll(skus, mCollectionV3Ids);
            }
        } else if (mProductIds != null && !isCollection) {
            skus = mProductIds;
        } else if (mProductV3Ids != null && !isCollection) {
            skus = mProductV3Ids;
        } else if (mCollectionIds != null && isCollection) {
            skus = mCollectionIds;
        } else if (mCollectionV2Ids != null) {
            skus = mCollectionV2Ids;
        } else if (mCollectionV3Ids != null) {
            skus = mCollectionV3Ids;
        } else if (mCollectionListIds != null) {
            skus = mCollectionListIds;
        } else if (mProductListIds != null) {
            skus = mProductListIds;
        } else {
            return;
        }
        getProducts(skus);
    }

    /**
     * With the first five arrays set, the batch goes to splitCollectionFromProducts; otherwise
     * mPosition just counts one more batch.
     */
    private void processGetProductForAdapter(List<ElasticProductsResponse.InnerHits> mResults, String skus) {

        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null && mCollectionV2Ids != null && mCollectionV3Ids != null) {
            splitCollectionFromProducts(mResults, skus);
            return;
        } else if (mCollectionIds != null) {
            mPosition++;
        } else if (mCollectionV2Ids != null) {
            mPosition++;
        } else if (mCollectionV3Ids != null) {
            mPosition++;
        } else if (mProductIds != null) {
            mPosition++;
        } else if (mProductV3Ids != null) {
            mPosition++;
        } else if (mCollectionListIds != null) {
            mPosition++;
        } else if (mProductListIds != null) {
            mPosition++;
        }

    }

    /**
     * Gathers the products whose SKU appears in any of the id arrays, comparing exactly and with
     * case; a product listed in two arrays is added twice.
     */
    private void splitCollectionFromProducts(List<ElasticProductsResponse.InnerHits> mResults, String skus) {

        List<ElasticProductsResponse.InnerHits> collectionList = new ArrayList<>();
        for (ElasticProductsResponse.InnerHits product : mResults) {

            if (mCollectionIds != null) {
                for (String sku : mCollectionIds) {
                    if (product.getProduct().getSku().equals(sku)) {
                        collectionList.add(product);
                    }
                }
            }

            if (mProductIds != null) {
                for (String sku : mProductIds) {
                    if (product.getProduct().getSku().equals(sku)) {
                        collectionList.add(product);
                    }
                }
            }

            if (mProductV3Ids != null) {
                for (String sku : mProductV3Ids) {
                    if (product.getProduct().getSku().equals(sku)) {
                        collectionList.add(product);
                    }
                }
            }

            if (mCollectionV2Ids != null) {
                for (String sku : mCollectionV2Ids) {
                    if (product.getProduct().getSku().equals(sku)) {
                        collectionList.add(product);
                    }
                }
            }
            if (mCollectionV3Ids != null) {
                for (String sku : mCollectionV3Ids) {
                    if (product.getProduct().getSku().equals(sku)) {
                        collectionList.add(product);
                    }
                }
            }

            if (mCollectionListIds != null) {
                for (String sku : mCollectionListIds) {
                    if (product.getProduct().getSku().equals(sku)) {
                        collectionList.add(product);
                    }
                }
            }


            if (mProductListIds != null) {
                for (String sku : mProductListIds) {
                    if (product.getProduct().getSku().equals(sku)) {
                        collectionList.add(product);
                    }
                }
            }

        }

    }

    /**
     * Ids are joined with a trailing comma, and split(",") drops the trailing empty piece, so
     * "a,b,c," counts as 3. Above CmsHelper.PaginationProductNum ids, the list is split and sent
     * in several requests. The last request is flagged to notify the adapter, and chunks that
     * arrive after it notify again.
     */
    private void getProducts(String[] mResults) {
        StringBuilder builder = new StringBuilder();
        // Null or empty input sends nothing.
        if (mResults != null && mResults.length > 0) {
            for (String id : mResults) {
                builder.append(id).append(",");
            }

            if (builder.toString().split(",").length > CmsHelper.PaginationProductNum) {
                List<List<String>> divideSkus = ElasticCmsActivity.divideProductsInotLists(builder.toString());
                for (int i = 0; i < divideSkus.size(); i++) {
                    sendElasticSkusRequest(TextUtils.join(",", divideSkus.get(i)), i == divideSkus.size() - 1);
                }
            } else
                sendElasticSkusRequest(builder.toString(), true);

        }

    }

    /**
     * Requests product data for a comma-separated SKU list through a catalog address built from a
     * fixed base, the store param and the list, and stores each non-empty result in
     * mMapOfProducts. The result list is read by position: 0 holds the response, 1 a view type
     * string and 3 the map key. An empty value sends nothing.
     */
    private void sendElasticSkusRequest(String value, boolean isLastRequest) {
        if (!AppConfigHelper.isValid(value))
            return;
        HashMap<String, String> map = new HashMap<>();
        map.put("sku", value);

        StringBuilder finalUrl = new StringBuilder();
        String BASE_API_CATALOG = "https://www.shop.example/api/";
        String CMS_ELASTIC_PRODUCT = "catalogv1/product/" + RetrofitClient.getElasticStoreParam() + "/sku/";

        finalUrl.append(BASE_API_CATALOG).append(CMS_ELASTIC_PRODUCT).append(value);

        productViewModel.getMultipleProducts(map, finalUrl.toString(), 0).observe(getActivity(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> mResult) {
                if (mResult != null) {
                    String viewtype = (String) mResult.get(1);
                    ElasticProductsResponse data = (ElasticProductsResponse) mResult.get(0);
                    // A response without hits, or with no products, changes nothing.
                    if (data.getOuterHits() != null) {
                        if (data.getOuterHits().getInnerHits().isEmpty()) {
                            return;
                        }
                        ArrayList<ElasticProductsResponse.InnerHits> mResults = data.getOuterHits().getInnerHits();
                        // Keyed by the value at index 3, so a later response with the same key
                        // replaces the earlier one.
                        mMapOfProducts.put(mResult.get(3).toString(), mResults);
                        processGetProductForAdapter(mResults, mResult.get(3).toString());
                        if (isLastRequest || mHasNotifiedProducts) {
                            mHasNotifiedProducts = true;
                            cmsAdapter.notifyProducts(mMapOfProducts);
                        }
                    }
                }
            }
        });

    }

    /**
     * Shows the shimmer and hides the list, empty view, sub-category panel and paging spinner;
     * INVISIBLE keeps the list's layout size.
     */
    private void hideRecycler() {
        bind.shimmerContainer.setVisibility(View.VISIBLE);
        bind.shimmerContainer.showShimmerAdapter();
        bind.lyEmpty.noSearchResultFoundContainer.setVisibility(View.INVISIBLE);
        bind.recyclerView.setVisibility(View.INVISIBLE);
        bind.rvSubCategory.setVisibility(View.GONE);
        bind.progress.setVisibility(View.GONE);
    }

    /**
     * Shows the list and hides the placeholders. It also turns load more off, so callers that want
     * more pages set it again afterwards. The filter bar shows only once filter groups exist, and
     * the badge only when at least one value is chosen.
     */
    private void showRecycler() {
        try {
            bind.refresh.setVisibility(View.VISIBLE);
            bind.lyEmpty.noSearchResultFoundContainer.setVisibility(View.GONE);
            bind.recyclerView.setVisibility(View.VISIBLE);
            bind.shimmerContainer.setVisibility(View.GONE);
            bind.shimmerContainer.hideShimmerAdapter();
            bind.progress.setVisibility(View.GONE);
            bind.lyReferesh.setVisibility(View.VISIBLE);
            bind.rvSubCategory.setVisibility(View.GONE);

            mAdapter.setCanLoadMore(false);


            if (filterAdapter != null) {
                bind.lyContainerFilter.card.setVisibility(View.VISIBLE);
                bind.lyContainerFilter.lyListView.setVisibility(View.VISIBLE);
                bind.lyContainerFilter.lySort.setVisibility(View.VISIBLE);
                bind.lyContainerFilter.lyFilter.setVisibility(View.VISIBLE);
                if (AppConfigHelper.isValid(bind.lyContainerFilter.tvFilterCount.getText().toString())) {
                    if (totalNumOfResult > 0) {
                        bind.lyContainerFilter.cardFilterCount.setVisibility(View.VISIBLE);
                    }

                }
            }
            // Without a name, the name comes from the first product's category entry whose id
            // equals mCategoryId, and the header is redrawn. parseInt throws for a non-numeric id,
            // and the catch then skips the chip strip step below.
            if (!AppConfigHelper.isValid(mCategoryName)) {
                if (!mMainResponse.getOuterHits().getInnerHits().isEmpty() && !mMainResponse.getOuterHits().getInnerHits().get(0).getProduct().getCategory().isEmpty())
                    for (ElasticProduct.Category category : mMainResponse.getOuterHits().getInnerHits().get(0).getProduct().getCategory())
                        if (category.getCategory_id() == Integer.parseInt(mCategoryId)) {
                            mCategoryName = category.getName();
                            setHeaderTitle();
                            break;
                        }
            }
            // The chip strip shows only while chips exist.
            if (!quikcFilters.isEmpty()) {
                bind.rvQuickFilters.setVisibility(View.VISIBLE);
            } else {
                bind.rvQuickFilters.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds filterAdapter from the aggregations of mMainResponse on the UI thread. min_price and
     * max_price set the price bounds and other price keys are skipped. Any other aggregation is
     * dropped if the stored filter config hides it for all categories or for this one, and kept
     * only when the config has an entry for it and it has more than one usable value. The groups
     * are then ordered by filter priority, smallest first.
     */
    private void prepareFilter() {
        try {
            getActivity().runOnUiThread(() -> {
                try {
                    if (mMainResponse == null)
                        return;

                    // Without aggregations there is nothing to filter or sort by, so those buttons
                    // stay hidden.
                    if (mMainResponse.getAggregations() == null || mMainResponse.getAggregations().isEmpty()) {
                        bind.lyContainerFilter.lyFilter.setVisibility(View.INVISIBLE);
                        bind.lyContainerFilter.lySort.setVisibility(View.INVISIBLE);
                    } else {
                        bind.lyContainerFilter.lyFilter.setVisibility(View.VISIBLE);
                        bind.lyContainerFilter.lyListView.setVisibility(View.VISIBLE);
                        bind.lyContainerFilter.lySort.setVisibility(View.VISIBLE);
                        bind.lyContainerFilter.card.setVisibility(View.VISIBLE);

                        List<ElasticFilterParentModel> mParentItemList = new ArrayList<>();
                        List<ElasticProductsResponse.Bucket> mPriceList = new ArrayList<>();
                        List<FilterModel.InternalFilter> mParentPrice = new ArrayList<>();
                        List<FilterModel.InternalFilter> mParentList = new ArrayList<>();
                        FilterModel filterModel = SharedPreferencesManger.getInstance(getActivity()).getProductFilters();
                        // Without stored filter config no groups are built.
                        if (filterModel == null)
                            return;
                        for (String filterName : mMainResponse.getAggregations().keySet()) {
                            //Price
                            if (filterName.toLowerCase().contains("min_price")) {
                                if (AppConfigHelper.isValid(mMainResponse.getAggregations().get(filterName).getValue()))
                                    minPrice = Float.parseFloat(mMainResponse.getAggregations().get(filterName).getValue());
                            } else if (filterName.toLowerCase().contains("max_price")) {
                                if (AppConfigHelper.isValid(mMainResponse.getAggregations().get(filterName).getValue()))
                                    maxPrice = Float.parseFloat(mMainResponse.getAggregations().get(filterName).getValue());
                            } else if (filterName.toLowerCase().contains("price")) {
                                continue;
                            } else {
                                //Check if has hide filter
                                if (!filterModel.getFilters_hide().isEmpty()) {
                                    boolean isHide = false;
                                    for (int i = 0; i < filterModel.getFilters_hide().size(); i++) {
                                        if (filterName.equals(filterModel.getFilters_hide().get(i).getFilter_code())) {
                                            isHide = true;
                                        }
                                    }
                                    if (isHide)
                                        continue;
                                }
                                //Check category hide filter
                                if (!filterModel.getFilters_priority().isEmpty()) {
                                    // A filter is also left out when its priority entry lists
                                    // mCategoryId among its hidden categories (a brand id lists
                                    // under none).
                                    FilterModel.InternalFilter resultObj = null;
                                    for (int i = 0; i < filterModel.getFilters_priority().size(); i++) {
                                        if (filterName.equals(filterModel.getFilters_priority().get(i).getFilter_code())) {
                                            resultObj = filterModel.getFilters_priority().get(i);
                                            break;
                                        }
                                    }
                                    boolean isHide = false;
                                    if (resultObj != null && !resultObj.getHide_filter_categories().isEmpty()){
                                        for (int i1 = 0; i1 < resultObj.getHide_filter_categories().size(); i1++) {
                                            if (String.valueOf(resultObj.getHide_filter_categories().get(i1)).equals(mCategoryId)) {
                                                isHide = true;
                                            }
                                        }
                                    }

                                    if (isHide)
                                        continue;
                                }

                                List<FilterModel.InternalFilter> filterExpandsHide = filterModel.getFilters_priority();
                                // Usable values of this aggregation, labelled from the option
                                // metadata, and the config entry that names the group.
                                ArrayList<ElasticProductsResponse.Bucket> mChildItemList = getChildrenFilters(filterModel.getFilter_options_meta(), filterName.toLowerCase());
                                ElasticFilterOption mParentBucket = getParentFilters(filterExpandsHide, filterName.toLowerCase());
                                // A group needs at least two values to be worth offering, e.g. an
                                // aggregation holding a single brand is left out.
                                if (mParentBucket != null && mChildItemList.size() > 1) {
                                    ElasticFilterParentModel filterParentModel = new ElasticFilterParentModel(mParentBucket, mChildItemList, false);
                                    if (!filterParentModel.getChildItemList().isEmpty()) {
                                        List<ElasticProductsResponse.Bucket> buckets = filterParentModel.getChildItemList();
                                        for (int z = 0; z < buckets.size(); z++) {
                                            if (!AppConfigHelper.isValid(buckets.get(z).getKey()))
                                                buckets.remove(buckets.get(z));
                                        }

                                        mParentItemList.add(filterParentModel);
                                    }
                                }
                                // The adapter is rebuilt after each aggregation that is not
                                // hidden, so the last one holds every group gathered.
                                filterAdapter = new FilterAdapter(this, getActivity(), mParentItemList, false);
                            }
                        }
                        if (filterAdapter != null) {

                            List<ElasticFilterParentModel> filters = filterAdapter.getParentItemList();
                            // Bubble sort on filter_priority parsed as an integer, smallest first,
                            // e.g. priorities 3, 1, 2 end as 1, 2, 3. A non-numeric priority
                            // throws, and the catch prints it before the sorted adapter is built.
                            if (filters.size() > 0) {
                                int n = filters.size();
                                for (int i = 0; i < n; i++)
                                    for (int j = 1; j < (n - i); j++) {
                                        if (Integer.parseInt(filters.get(j - 1).getOption().getFilter_priority()) >
                                                Integer.parseInt(filters.get(j).getOption().getFilter_priority())) {
                                            ElasticFilterParentModel temp = filters.get(j - 1);
                                            filters.set(j - 1, filters.get(j));
                                            filters.set(j, temp);
                                        }
                                    }
                                filterAdapter = new FilterAdapter(this, getActivity(), filters, false);
                            }

                        }

                        // An open filter dialog gets the new adapter.
                        if (dialogFilter != null && this.filterAdapter != null)
                            dialogFilter.setFilterAdapter(this.filterAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    /**
     * Builds the parent entry for the price filter from the config entry whose code is price in
     * any case; the last match wins, and null comes back when none exists or on error.
     */
    private ElasticFilterOption getParentPrice(List<FilterModel.InternalFilter> mPrice) {

        try {
            if (!mPrice.isEmpty()) {
                ElasticFilterOption bucket = new ElasticFilterOption();
                for (FilterModel.InternalFilter entrySet : mPrice) {
                    if (entrySet.getFilter_code().equalsIgnoreCase("price")) {
                        bucket.setCode(entrySet.getFilter_code());
                        bucket.setName(entrySet.getFilter_label());
                        bucket.setFilter_code(entrySet.getFilter_code());
                        bucket.setFilter_priority(entrySet.getFilter_priority());
                        bucket.setFilter_type(entrySet.getFilter_type());
                    }
                }
                if (AppConfigHelper.isValid(bucket.getCode()))
                    return bucket;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finds the config entry matching filterName without case and copies its label, priority and
     * type; the code keeps the lower-cased name given. Null comes back when nothing matches, so
     * that aggregation gets no group, and when several match the last wins.
     */
    private ElasticFilterOption getParentFilters(List<FilterModel.InternalFilter> filterModel, String filterName) {
        try {
            if (!filterModel.isEmpty()) {
                ElasticFilterOption bucket = new ElasticFilterOption();
                for (FilterModel.InternalFilter entrySet : filterModel) {
                    if (entrySet.getFilter_code().equalsIgnoreCase(filterName)) {
                        bucket.setCode(filterName);
                        bucket.setName(entrySet.getFilter_label());
                        bucket.setFilter_code(entrySet.getFilter_code());
                        bucket.setFilter_priority(entrySet.getFilter_priority());
                        bucket.setFilter_type(entrySet.getFilter_type());
                    }
                }
                if (AppConfigHelper.isValid(bucket.getCode()))
                    return bucket;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the aggregation's buckets with unusable ones removed, each labelled with its filter
     * code and, when matched, an option name and meta value from the option metadata. The buckets
     * are changed in place inside mMainResponse, so a later call sees the already trimmed list.
     */
    private ArrayList<ElasticProductsResponse.Bucket> getChildrenFilters(List<FilterModel.InternalFilter> filterModel, String filterName) {
        try {
            ElasticProductsResponse.Aggregation mSize = mMainResponse.getAggregations().get(filterName);
            if (mSize != null) {
                if (mSize.getBuckets().isEmpty())
                    return new ArrayList<>();
                for (FilterModel.InternalFilter entrySet : filterModel) {
                    // Each metadata entry is checked against every bucket; only entries whose code
                    // equals the aggregation name label them.
                    if (entrySet.getFilter_code().toLowerCase().equals(filterName)) {
                        if (mSize.getBuckets() != null && !mSize.getBuckets().isEmpty()) {
                            List<ElasticProductsResponse.Bucket> mNotApplicableBucket = new ArrayList<>();
                            for (ElasticProductsResponse.Bucket bucket2 : mSize.getBuckets()) {
                                // A bucket is dropped when its key is empty or contains n/a or its
                                // Arabic counterpart.
                                if (bucket2.getKey().contains("n/a") || bucket2.getKey().contains("لا ينطبق") || !AppConfigHelper.isValid(bucket2.getKey())) {
                                    mNotApplicableBucket.add(bucket2);
                                } else {
                                    // With a metadata entry that lacks a code, meta value or
                                    // option name, or whose name is not applicable, every bucket
                                    // it is checked against is dropped.
                                    if (AppConfigHelper.isValid(entrySet.getFilter_code()) && AppConfigHelper.isValid(entrySet.getMeta_value()) && AppConfigHelper.isValid(entrySet.getFilter_option_name()) && !entrySet.getFilter_option_name().contains("n/a") && !entrySet.getFilter_option_name().contains("لا ينطبق")) {
                                        if (!AppConfigHelper.isProbablyArabic(entrySet.getFilter_option_name())) {
                                            // Latin option names match when the name with
                                            // non-alphanumerics removed equals the key without
                                            // case, e.g. Wi-Fi matches the key WiFi.
                                            if (bucket2.getKey().equalsIgnoreCase(entrySet.getFilter_option_name().replaceAll("[^a-zA-Z0-9]", "").trim()) && !bucket2.getKey().contains("n/a") && !bucket2.getKey().contains("لا ينطبق")) {
                                                bucket2.setFilterCode(filterName);
                                                bucket2.setFilter_code(entrySet.getFilter_code());
                                                bucket2.setFilter_option_name(entrySet.getFilter_option_name());
                                                bucket2.setMeta_value(entrySet.getMeta_value());
                                            } else if (bucket2.getMeta_value() == null) {
                                                // A bucket that another option matched keeps that option's name.
                                                bucket2.setFilterCode(filterName);
                                                bucket2.setFilter_code(filterName);
                                                bucket2.setFilter_option_name(bucket2.getKey());
                                            }
                                        } else {
                                            // Arabic option names keep only Latin letters, digits,
                                            // spaces and Arabic-range characters on both sides,
                                            // and match when the option contains the key;
                                            // otherwise the key itself is used as the name.
                                            String optionKey = bucket2.getKey().replaceAll("[^A-Za-z\u0623-\u06520-9 ]", "").trim();
                                            String filterOptionKey = entrySet.getFilter_option_name().replaceAll("[^A-Za-z\u0623-\u06520-9 ]", "").trim();
                                            if (!filterOptionKey.contains(optionKey) || bucket2.getKey().contains("n/a") || bucket2.getKey().contains("لا ينطبق")) {
                                                bucket2.setFilterCode(filterName);
                                                bucket2.setFilter_code(filterName);
                                                bucket2.setFilter_option_name(bucket2.getKey());
                                            } else {
                                                bucket2.setFilterCode(filterName);
                                                bucket2.setFilter_code(entrySet.getFilter_code());
                                                bucket2.setFilter_option_name(entrySet.getFilter_option_name());
                                                bucket2.setMeta_value(entrySet.getMeta_value());
                                            }
                                        }
                                    } else {
                                        mNotApplicableBucket.add(bucket2);
                                    }
                                }
                            }
                            mSize.getBuckets().removeAll(mNotApplicableBucket);
                        }

                    } else {
                        // An entry for another filter only drops unusable buckets and stamps the
                        // aggregation name as their code.
                        List<ElasticProductsResponse.Bucket> mNotApplicableBucket = new ArrayList<>();
                        for (ElasticProductsResponse.Bucket bucket2 : mSize.getBuckets()) {
                            if (bucket2.getKey().contains("n/a") || bucket2.getKey().contains("لا ينطبق") || !AppConfigHelper.isValid(bucket2.getKey())) {
                                mNotApplicableBucket.add(bucket2);
                            } else {
                                bucket2.setFilterCode(filterName);
                                bucket2.setFilter_code(filterName);
                            }
                        }
                        mSize.getBuckets().removeAll(mNotApplicableBucket);

                    }

                }

                // An emptied aggregation gives a new empty list.
                return !mSize.getBuckets().isEmpty() ? mSize.getBuckets() : new ArrayList<>();
            } else
                return new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }


    /**
     * Leaves a 170-pixel bottom margin under the refresh layout; removerPaddingBottom sets it back
     * to 0 when a header page is shown.
     */
    private void addPaddingBottom() {
        try {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 170);
            bind.refresh.setLayoutParams(params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void removerPaddingBottom() {
        try {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            bind.refresh.setLayoutParams(params);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pull to refresh reloads behind the shimmer with filters, sort and mPageNumber as they are,
     * and stops the pull spinner at once since the shimmer shows the wait.
     */
    @Override
    public void onRefresh() {

        try {
            hideRecycler();
            initCategory(false);
            bind.refresh.setRefreshing(false);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Called by the filter adapter when a value is ticked or unticked. It logs ticks, updates the
     * badge count, mSelectedFilters and the chips, then reloads with the dialog's current range
     * and a rating of 0, which clears rateFilter.
     */
    @Override
    public void onFilterSelected(ElasticProductsResponse.Bucket bucket, boolean isSelected) {

        try {
            if (isSelected) {
                // The logged value is the option name, or the raw key when the option has none.
                String colorFirebase = AppConfigHelper.isValid(bucket.getFilter_option_name()) ? bucket.getFilter_option_name() : bucket.getKey();
                FirebaseEventHelper.FirebaseTrackingEventWithLang(bucket.getFilter_code(), colorFirebase, languageCD, FirebaseEventHelper.Filters);

            }

            // The dialog shows its loader and the current count before the reload starts.
            if (dialogFilter != null)
                dialogFilter.setShowLoader(true);

            if (dialogFilter != null) {
                dialogFilter.setResultsProducts(totalNumOfResult);
                if (isSelected)
                    dialogFilter.setShowClearAll(true);
            }

            bind.lyContainerFilter.cardFilterCount.setVisibility(View.VISIBLE);
            if (isSelected) {

                // The count rises by one per tick, e.g. 2 becomes 3; an untick lowers it and hides
                // the badge at 0.
                totalNumOfResult = totalNumOfResult + 1;
                bind.lyContainerFilter.tvFilterCount.setText(String.valueOf(totalNumOfResult));
            } else {
                totalNumOfResult = totalNumOfResult - 1;
                bind.lyContainerFilter.tvFilterCount.setText(String.valueOf(totalNumOfResult));
                if (totalNumOfResult <= 0) {
                    bind.lyContainerFilter.cardFilterCount.setVisibility(View.GONE);
                    totalNumOfResult = 0;
                    if (dialogFilter != null)
                        dialogFilter.setResultsProducts(totalNumOfResult);
                } else {
                    bind.lyContainerFilter.cardFilterCount.setVisibility(View.VISIBLE);
                }

            }
            removeOrAddSelectedFilters(bucket, isSelected);
            addQuickFilterItem(bucket, isSelected);
            showFilterResults(dialogFilter != null ? dialogFilter.getMinPrice2() : 0, dialogFilter != null ? dialogFilter.getMaxPrice2() : 0, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears every value of one filter group: its entry goes, the count drops by that many, its
     * chips are removed, and the list reloads.
     */
    @Override
    public void onFilterClearSection(ElasticProductsResponse.Bucket bucket) {

        try {
            removeParentFromFilters(bucket);
            removeParentFromQuickFilter(bucket);
            showFilterResults(dialogFilter != null ? dialogFilter.getMinPrice2() : 0, dialogFilter != null ? dialogFilter.getMaxPrice2() : 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a chip for a ticked value unless one with the same key, ignoring case, exists; an
     * unticked value is removed as a chip and from the selections.
     */
    private void addQuickFilterItem(ElasticProductsResponse.Bucket bucket, boolean isSelected) {
        boolean isExist = false;

        for (int i = 0; i < quikcFilters.size(); i++) {
            if (quikcFilters.get(i).getKey().equalsIgnoreCase(bucket.getKey())) {
                isExist = true;
                break;
            }
        }

        if (!isExist && isSelected) {
            quikcFilters.add(bucket);
        } else if (!isSelected) {
            removeQuickFilterItem(bucket);
        }


    }

    /**
     * Finds the chip by key without case, removes the given bucket and refreshes the strip, then
     * also drops the value from mSelectedFilters.
     */
    private void removeQuickFilterItem(ElasticProductsResponse.Bucket bucket) {
        if (bucket != null) {
            for (int i = 0; i < quikcFilters.size(); i++) {
                if (quikcFilters.get(i).getKey().equalsIgnoreCase(bucket.getKey())) {
                    quikcFilters.remove(bucket);
                    quickFiltersAdpater.notifyDataSetChanged();
                    break;
                }
            }

            removeOrAddSelectedFilters(bucket, false);
        }
    }

    /**
     * Removes every chip with the group's filter code; i-- keeps the index on the element that
     * slid into the removed slot.
     */
    private void removeParentFromQuickFilter(ElasticProductsResponse.Bucket bucket) {
        if (bucket != null) {
            for (int i = 0; i < quikcFilters.size(); i++) {
                if (quikcFilters.get(i).getFilter_code().equalsIgnoreCase(bucket.getFilter_code())) {
                    quikcFilters.remove(i--);
                }
            }

            quickFiltersAdpater.notifyDataSetChanged();
        }
    }

    /**
     * Drops a whole group from mSelectedFilters and lowers the count by its size, e.g. 3 chosen
     * with a group of 2 cleared leaves 1 on the badge.
     */
    private void removeParentFromFilters(ElasticProductsResponse.Bucket bucket) {
        //By Parent Code
        int sizeOfSelected = 0;
        if (!mSelectedFilters.isEmpty() && AppConfigHelper.isValid(bucket.getFilter_code())) {
            if (mSelectedFilters.get(bucket.getFilter_code()) != null && !mSelectedFilters.get(bucket.getFilter_code()).isEmpty()) {
                List<ElasticProductsResponse.Bucket> mBuckets = mSelectedFilters.get(bucket.getFilter_code());
                sizeOfSelected = mBuckets.size();

                mSelectedFilters.remove(bucket.getFilter_code());
            }
        }
        totalNumOfResult = totalNumOfResult - sizeOfSelected;
        if (totalNumOfResult <= 0) {
            bind.lyContainerFilter.cardFilterCount.setVisibility(View.GONE);
            totalNumOfResult = 0;
        } else {
            bind.lyContainerFilter.tvFilterCount.setText(String.valueOf(totalNumOfResult));
            bind.lyContainerFilter.cardFilterCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ticking puts the new value first and keeps the group's earlier values; if the group already
     * holds this value, the group is replaced by the value alone. Unticking removes the value from
     * its group, drops the group when it empties, and syncs the badge to totalNumOfResult.
     */
    private void removeOrAddSelectedFilters(ElasticProductsResponse.Bucket bucket, boolean isSelected) {

        if (isSelected) {

            List<ElasticProductsResponse.Bucket> mBuckets = new ArrayList<>();
            mBuckets.add(bucket);
            if (!mSelectedFilters.isEmpty() && mSelectedFilters.get(bucket.getFilter_code()) != null && !mSelectedFilters.get(bucket.getFilter_code()).contains(bucket)) {
                mBuckets.addAll(mSelectedFilters.get(bucket.getFilter_code()));
            }
            // The key is the bucket's filter code, which sendElasticCategoryRequest sends as the
            // parameter name.
            mSelectedFilters.put(bucket.getFilter_code(), mBuckets);
        } else {
            if (!mSelectedFilters.isEmpty() && AppConfigHelper.isValid(bucket.getFilter_code())) {
                if (mSelectedFilters.get(bucket.getFilter_code()) != null && mSelectedFilters.get(bucket.getFilter_code()) != null && !mSelectedFilters.get(bucket.getFilter_code()).isEmpty()) {
                    List<ElasticProductsResponse.Bucket> mBuckets = mSelectedFilters.get(bucket.getFilter_code());
                    for (int i = 0; i < mBuckets.size(); i++) {
                        if (mBuckets.get(i).getFilter_code().equalsIgnoreCase(bucket.getFilter_code())) {
                            mBuckets.remove(bucket);
                            if (mBuckets.isEmpty()) {
                                mSelectedFilters.remove(bucket.getFilter_code());
                            }
                        }
                    }

                }
            }
            if (totalNumOfResult <= 0) {
                bind.lyContainerFilter.cardFilterCount.setVisibility(View.GONE);
                totalNumOfResult = 0;
            } else {
                bind.lyContainerFilter.tvFilterCount.setText(String.valueOf(totalNumOfResult));
                bind.lyContainerFilter.cardFilterCount.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * On return, an existing sub-category strip means the panel is closed and the list shown from
     * the top; the compare bar is then redrawn in any case.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {

            if (subCategoryAdapter != null && subCategoryAdapter.getItemCount() > 0) {
                bind.rvSubCategory.setVisibility(View.GONE);
                bind.recyclerView.setVisibility(View.VISIBLE);
                bind.recyclerView.scrollToPosition(0);
                bind.refresh.setVisibility(View.VISIBLE);
                bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
                bind.lyHeader.cardHeader.setVisibility(View.GONE);
                bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                subCategoryAdapter.notifyDataSetChanged();
                toggleShowCatgeory = false;
            }
            CompareProductsActivity.toggleStickyCompareView(getActivity(), bind.lyStickyCompare.lyCompare,
                    bind.lyStickyCompare.tvCompare, bind.lyStickyCompare.btnClear, bind.lyStickyCompare.btnShowCompare);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Header for a CMS or header page: decoded name, category colour with white text and icons,
     * and the status bar in that colour. The card stays hidden until the scroll listener shows it,
     * and nothing happens without a name.
     */
    private void setHeaderTitleSpecialCategory() {
        try {
            if (AppConfigHelper.isValid(mCategoryName)) {
                bind.lyHeader.toolbarTitleCenter.setText(Html.fromHtml(URLDecoder.decode(mCategoryName, "UTF-8")));
                bind.lyHeader.toolbarTitle.setText(Html.fromHtml(URLDecoder.decode(mCategoryName, "UTF-8")));
                bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                bind.lyHeader.cardHeader.setCardBackgroundColor(mCategoryColor);
                init700Color(mCategoryColor);
                bind.lyHeader.toolbarTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                bind.lyHeader.toolbarTitleCenter.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                bind.lyHeader.ivBack.setColorFilter(ContextCompat.getColor(getActivity(), R.color.white), PorterDuff.Mode.SRC_IN);

                bind.lyHeader.toolbarTitle.setVisibility(View.VISIBLE);
                bind.lyHeader.toolbarTitleCenter.setVisibility(View.GONE);
                bind.lyHeader.cardHeader.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Attaches one listener that shows the coloured header, title and category bar once the list
     * is scrolled past its first row and hides them at the top. From Android M on it uses a scroll
     * listener; below, a touch listener checks on move and lift. The earlier listener is removed
     * first so repeated calls keep one.
     */
    private void scrollRecycler() {
        try {


            if (isScroll) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (mHeaderScrollListener != null)
                        bind.recyclerView.removeOnScrollListener(mHeaderScrollListener);
                    bind.recyclerView.addOnScrollListener(mHeaderScrollListener = new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                            // Both layout managers are checked because only one of them is
                            // attached to the list at a time.
                            if (mLayoutManager.findFirstVisibleItemPosition() > 0 || mProductCategoryManager.findFirstVisibleItemPosition() > 0) {
                                bind.lyHeader.cardHeader.setVisibility(View.VISIBLE);
                                bind.lyHeader.toolbarTitle.setVisibility(View.VISIBLE);
                                bind.lyHeader.toolbarTitleCenter.setVisibility(View.GONE);
                                bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                                bind.lyHeader.toolbarCategory.setVisibility(View.VISIBLE);
                                bind.lyHeader.toolbarCategory.setCardBackgroundColor(mCategoryColor);
                                AppConfigHelper.slideDown(getActivity(), bind.lyHeader.cardContainer);
                            } else {

                                bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
                                bind.lyHeader.toolbarCategory.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                                bind.lyHeader.cardHeader.setVisibility(View.GONE);
                                bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                                bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                                bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                                bind.lyHeader.cardContainer.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    if (mHeaderTouchListener != null)
                        bind.recyclerView.removeOnItemTouchListener(mHeaderTouchListener);
                    bind.recyclerView.addOnItemTouchListener(mHeaderTouchListener = new RecyclerView.OnItemTouchListener() {
                        @Override
                        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                            int action = e.getAction();
                            switch (action) {
                                case MotionEvent.ACTION_MOVE:
                                case MotionEvent.ACTION_UP:
                                    // Stops parents from taking over the gesture; returning false
                                    // below lets the list still handle it.
                                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                                    try {
                                        if (mLayoutManager.findFirstVisibleItemPosition() > 0 || mProductCategoryManager.findFirstVisibleItemPosition() > 0) {
                                            bind.lyHeader.cardHeader.setVisibility(View.VISIBLE);
                                            bind.lyHeader.toolbarTitle.setVisibility(View.VISIBLE);
                                            bind.lyHeader.toolbarTitleCenter.setVisibility(View.GONE);
                                            bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                                            bind.lyHeader.toolbarCategory.setVisibility(View.VISIBLE);
                                            bind.lyHeader.toolbarCategory.setCardBackgroundColor(mCategoryColor);
                                            AppConfigHelper.slideDown(getActivity(), bind.lyHeader.cardContainer);
                                        } else {

                                            bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
                                            bind.lyHeader.toolbarCategory.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                                            bind.lyHeader.cardHeader.setVisibility(View.GONE);
                                            bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                                            bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                                            bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                                            bind.lyHeader.cardContainer.setVisibility(View.GONE);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                            }

                            return false;
                        }

                        @Override
                        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                        }

                        @Override
                        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the empty view. The filter bar stays usable when filter groups exist, so a filter that
     * leaves no results can be changed, and an open filter dialog is closed only while the
     * fragment is attached and the activity not finishing.
     */
    private void showNoSearchFoundView() {
        try {
            bind.lyEmpty.noSearchResultFoundContainer.setVisibility(View.VISIBLE);
            bind.recyclerView.setVisibility(View.GONE);
            bind.lyReferesh.setVisibility(View.GONE);
            bind.lyContainerFilter.lyListView.setVisibility(View.INVISIBLE);
            bind.lyContainerFilter.lySort.setVisibility(View.INVISIBLE);
            bind.lyContainerFilter.lyFilter.setVisibility(View.INVISIBLE);
            bind.shimmerContainer.setVisibility(View.GONE);
            bind.shimmerContainer.hideShimmerAdapter();
            bind.lyContainerFilter.card.setVisibility(View.GONE);
            bind.progress.setVisibility(View.GONE);
            if (filterAdapter != null) {
                bind.lyContainerFilter.card.setVisibility(View.VISIBLE);
                bind.lyContainerFilter.lyListView.setVisibility(View.VISIBLE);
                bind.lyContainerFilter.lySort.setVisibility(View.VISIBLE);
                bind.lyContainerFilter.lyFilter.setVisibility(View.VISIBLE);
                if (AppConfigHelper.isValid(bind.lyContainerFilter.tvFilterCount.getText().toString())) {
                    if (totalNumOfResult > 0) {
                        bind.lyContainerFilter.cardFilterCount.setVisibility(View.VISIBLE);
                    }

                }
            }
            if (!quikcFilters.isEmpty()) {
                bind.rvQuickFilters.setVisibility(View.VISIBLE);
            } else {
                bind.rvQuickFilters.setVisibility(View.GONE);
            }

            if (dialogFilter != null) {
                if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    dialogFilter.dismiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a fixed visit event for each listed category code; any other code sends nothing.
     */
    private void sendInsiderEvent(String categoryCode) {

        switch (categoryCode) {
            case "3":
                InsiderHelper.sendEvent("office_supplies_visited");
                break;
            case "4":
                InsiderHelper.sendEvent("school_supplies_visited");
                break;
            case "5":
                InsiderHelper.sendEvent("kids_development_visited");
                break;
            case "6":
                InsiderHelper.sendEvent("arts_crafts_visited");
                break;
            case "7":
                InsiderHelper.sendEvent("arabic_books_visited");
                break;
            case "9":
                InsiderHelper.sendEvent("english_books_visited");
                break;
            case "10":
                InsiderHelper.sendEvent("computers_peripherals_visited");
                break;
            case "11":
                InsiderHelper.sendEvent("computer_supplies_visited");
                break;
            case "12":
                InsiderHelper.sendEvent("smartphones_accessories_visited");
                break;
            case "14":
                InsiderHelper.sendEvent("cameras_electronics_visited");
                break;
            case "15":
                InsiderHelper.sendEvent("video_games_visited");
                break;
            case "1145":
                InsiderHelper.sendEvent("weekly_offers_visited");
                break;
            case "1146":
                InsiderHelper.sendEvent("new_arrivals_visited");
                break;
            case "1272":
                InsiderHelper.sendEvent("clearance_items_visited");
                break;
            case "1273":
                InsiderHelper.sendEvent("Online_Exclusive_visited");
                break;
            case "1274":
                InsiderHelper.sendEvent("Trending_Now_visited");
                break;
            case "1282":
                InsiderHelper.sendEvent("Best_Sellers_visited");
                break;
            case "1293":
                InsiderHelper.sendEvent("Renewed_Items_visited");
                break;

        }
    }

    /**
     * Colours the status bar from Lollipop on; the system-bar-backgrounds flag is needed for
     * setStatusBarColor to take effect.
     */
    private void init700Color(int mColor700) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(mColor700);
        }
    }


    /**
     * A sub-category tap opens the screen that LinkTypeHelper picks from its page type, name, id
     * and code.
     */
    @Override
    public void OnItemSelected(CategoryModel category_code) {
        try {
            LinkTypeHelper.configureBestActivity(getActivity(), category_code.getPageType(), category_code.getName(), String.valueOf(category_code.getId()), category_code.getCategory_code());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the sub-category panel, then sets the header for where the list is: scrolled past the
     * first row keeps the coloured bars, and at the top hides them.
     */
    @Override
    public void OnCancelPage() {
        try {
            bind.refresh.setVisibility(View.VISIBLE);
            bind.rvSubCategory.setVisibility(View.GONE);
            bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
            bind.lyHeader.toolbarCategory.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
            bind.lyHeader.cardHeader.setVisibility(View.GONE);
            bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
            bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
            bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
            subCategoryAdapter.notifyDataSetChanged();
            toggleShowCatgeory = false;
            if (mProductCategoryManager.findFirstVisibleItemPosition() > 0 || mLayoutManager.findFirstVisibleItemPosition() > 0) {
                bind.lyHeader.cardHeader.setVisibility(View.VISIBLE);
                bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
                bind.lyHeader.toolbarCategory.setVisibility(View.VISIBLE);
                bind.lyHeader.toolbarCategory.setCardBackgroundColor(mCategoryColor);
            } else {
                bind.lyHeader.toolbarCategory.setVisibility(View.GONE);
                bind.lyHeader.toolbarCategory.setCardBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                bind.lyHeader.cardHeader.setVisibility(View.GONE);
                bind.lyHeader.toolbarTitle.setVisibility(View.GONE);
                bind.lyHeader.toolbarTitleCenter.setVisibility(View.VISIBLE);
                bind.lyHeader.tvBack.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Opens the sub-category panel over the list, in the category colour, scrolled to its first
     * entry.
     */
    @Override
    public void OnShow() {
        try {
            bind.lyHeader.toolbarCategory.setVisibility(View.VISIBLE);
            bind.lyHeader.toolbarCategory.setCardBackgroundColor(mCategoryColor);
            bind.refresh.setVisibility(View.GONE);
            bind.rvSubCategory.setVisibility(View.VISIBLE);
            bind.rvSubCategory.scrollToPosition(0);
            subCategoryAdapter.notifyDataSetChanged();
            toggleShowCatgeory = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void setIsAvailable(Boolean isAvailable) {
    }

    /**
     * True when the list already holds a header row of view type 1.
     */
    private boolean isFoundedCms() {
        for (MainResponse response : mResponseArrayList) {
            if (response.getViewType() == 1)
                return true;
        }
        return false;
    }

    /**
     * Clearing the recycled view pool before a full notify means no view built for an older mode
     * or data is reused.
     */
    public static void handleRecyclerviewScrollNotify(RecyclerView recyclerView, ElasticProductsAdapter adapter) {
        try {
            recyclerView.getRecycledViewPool().clear();
            adapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface onCatgeoryListener {
        void onShowCategory(boolean isAvailable);
    }

    /**
     * Looks up the category code from the first product returned for mCategoryId, records the id
     * as looked up even when no code is found, and calls sendElasticCategoryRequest again, which
     * then skips the lookup for this id.
     */
    private void getCategoryCode() {

        productViewModel.getCategoryCode(mCategoryId).observe(getActivity(), new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponse) {
                if (elasticProductsResponse != null&&elasticProductsResponse.getOuterHits()!=null && elasticProductsResponse.getOuterHits().getInnerHits() != null && !elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                    if(elasticProductsResponse.getOuterHits().getInnerHits().get(0).getProduct()!=null)
                    mCategoryCode = elasticProductsResponse.getOuterHits().getInnerHits().get(0).getProduct().getCategory_code();
                }
                mCodeLookupCategoryId = mCategoryId;
                sendElasticCategoryRequest();
            }
        });
    }
}
