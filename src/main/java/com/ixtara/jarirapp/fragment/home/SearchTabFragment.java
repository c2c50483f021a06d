/*
 * Runs a product search screen: typed text asks SearchManager for suggestions, which come back as
 * UpdateSearchSuggestionsEvent on the event bus and fill a suggestion list. A submitted query is
 * fetched in two steps. productViewModel.filterSearch returns SKUs, a total count and facet
 * filters, then sendElasticSkusRequest fetches product details for those SKUs and appends them to
 * mResponseArrayList for elatiscAdapter. Filter, price and sort choices live in mOptionsKlevu,
 * mSelectedFilters, quikcFilters and sortOrderOption, and callGetKlevueSearchOption re-sends them.
 * Paging moves mPageNumber forward by 20 per load-more and stops once the adapter holds
 * totalNumOfResult items. The flags stopSearch, isLoadMore and mIsFilter carry state between the
 * text watcher, search() and the asynchronous callbacks.
 */
package com.ixtara.jarirapp.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.QRScanActivity;
import com.ixtara.jarirapp.activities.product.CompareProductsActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.home.SearchSuggestionsAdapter;
import com.ixtara.jarirapp.adapters.product.ElasticProductsAdapter;
import com.ixtara.jarirapp.adapters.product.FilterAdapter;
import com.ixtara.jarirapp.adapters.product.QuickFiltersAdpater;
import com.ixtara.jarirapp.customview.FontCache;
import com.ixtara.jarirapp.databinding.FragmentSearchTabBinding;
import com.ixtara.jarirapp.dialogs.DialogFilter;
import com.ixtara.jarirapp.dialogs.DialogSort;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.OnSortDialogListener;
import com.ixtara.jarirapp.events.UpdateSearchSuggestionsEvent;
import com.ixtara.jarirapp.fragment.product.ElasticProductListingFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.api.search.SearchManager;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.helpers.views.EventBusHelper;
import com.ixtara.jarirapp.helpers.views.RecyclerItemView;
import com.ixtara.jarirapp.models.KlevuPopular;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.SearchRecent;
import com.ixtara.jarirapp.models.elastic.ElasticFilterOption;
import com.ixtara.jarirapp.models.elastic.ElasticFilterParentModel;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.FilterModel;
import com.ixtara.jarirapp.models.filter.FilterValue;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.CategoryViewModel;
import com.ixtara.jarirapp.viewmodel.CompareViewModel;
import com.ixtara.jarirapp.viewmodel.MainViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own click listener and its own text watcher for the search box. It also
 * receives search() calls from the suggestion adapter, selection and clear-section callbacks from
 * the filter adapter, and the login sheet callback, whose body is empty.
 */
public class SearchTabFragment extends Fragment implements View.OnClickListener, TextWatcher, SearchSuggestionsAdapter.EventsListener, FilterAdapter.OnFilterSelected, LoginBottomSheetDialog.BottomSheetListener {


    /**
     * Data binding for fragment_search_tab, assigned in onCreateView; any method reached before
     * that finds it null.
     */
    FragmentSearchTabBinding bind;
    /**
     * Passed to each ElasticProductsAdapter built in initAdapter; sendElasticSkusRequest appends
     * each page here and then notifies the adapter.
     */
    private List<MainResponse> mResponseArrayList = new ArrayList<>();
    private SearchManager mSearchManager;
    private ElasticProductsAdapter elatiscAdapter;
    /**
     * The last submitted query, set only in search(). Load-more and filter requests reuse it, and
     * the text watcher compares the box against it to decide whether the results still match.
     */
    private String query;
    private GridLayoutManager managerProduct;
    /**
     * Empty for default order, or "lth" or "htl" from the sort dialog; sendElasticSkusRequest
     * turns "lth" into sort-price asc and any other non-empty value into desc.
     */
    private String sortOrderOption;
    /**
     * stopSearch is true while search() runs, so the text it sets does not start a suggestion
     * request. isLoadMore decides whether the next product response appends to or replaces the
     * list.
     */
    private boolean stopSearch, isEnterSearch, isLoadMore;
    /**
     * The latest suggestion event received while the box had text; input_finish_checker reads it
     * to decide whether to show the no-result state.
     */
    private UpdateSearchSuggestionsEvent mCurrentEvent;
    private ProductViewModel productViewModel;
    private CompareViewModel compareViewModel;
    private FilterAdapter filterAdapter;
    private List<FilterValue> mSearchFilterValues = new ArrayList<>();
    /**
     * Popular search terms from getKlevuPopular. An empty list means they are fetched again
     * instead of shown from memory.
     */
    private List<String> popularList = new ArrayList<>();
    /**
     * Collects every query searched in this fragment; it is written to preferences only when no
     * recent-search record is stored yet.
     */
    private List<String> recent = new ArrayList<>();
    /**
     * Selected filter buckets shown as removable chips in rvQuickFilters, deduplicated by
     * filter_option_name.
     */
    private ArrayList<ElasticProductsResponse.Bucket> quikcFilters = new ArrayList<>();
    /**
     * Sort label shown in tvSort and passed to DialogSort as the current choice.
     */
    private String selectedSort = "";
    private DialogFilter dialogFilter;
    /**
     * Filter options sent with option searches, joined by ";;", with an optional price term made
     * of the price key, ":" and min-max. For example, "red;;blue;;klevu_price:10.0-50.0". search()
     * resets it to "".
     */
    private String mOptionsKlevu = " ";
    private DialogSort dialogSort;
    private CategoryViewModel categoryViewModel;
    /**
     * When true, the back icon is hidden while the box is empty, and tapping it with an empty box
     * does not finish the activity.
     */
    private boolean isHideBack;
    /**
     * When non-null, suggestions are requested through getCategorySuggestions for this category
     * instead of the general getSuggestions.
     */
    private String mCategoryName;

    /**
     * Returns this so it can be chained; initViews reads the flag for the first icon state, so it
     * must be set before the view is created.
     */
    public SearchTabFragment setIsHideBack(boolean isHideBack) {
        this.isHideBack = isHideBack;
        return this;
    }
    /**
     * A search term from a link, still URL-encoded. While it holds a valid value,
     * setUserVisibleHint leaves focus alone. onDestroy clears it.
     */
    private String searchDeepLink = "";
    /**
     * When true, every unfiltered search response fires a barcode-scan success event with the
     * first product's SKU, or logs an error when there are no results.
     */
    public void setisNeedSendingEvent(boolean needSendingEvent) {
        isNeedSendingQrSucceededEvent = needSendingEvent;
    }
    private boolean isNeedSendingQrSucceededEvent = false;

    /**
     * Stores the link term, URL-decodes it as UTF-8, puts it in the box and runs search(). For
     * example, "phone%20case" becomes "phone case". If bind is not yet assigned or the escape is
     * malformed, the exception is printed and only the stored term remains.
     */
    public void setSearchDeepLink(String searchDeepLink) {
        try {
            this.searchDeepLink = searchDeepLink;
            if (AppConfigHelper.isValid(searchDeepLink)) {
                bind.lyHeader.edSearch.setText(URLDecoder.decode(this.searchDeepLink,"UTF-8"));
                isEnterSearch = true;
                search(URLDecoder.decode(this.searchDeepLink,"UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private QuickFiltersAdpater quickFiltersAdpater;
    /**
     * Prefix of the price term inside mOptionsKlevu; removePreviousPriceSearch locates the term by
     * this text.
     */
    static final String KLEVU_PRCIE_PARAM = "klevu_price";
    /**
     * Language label, "Arabic" or "English", passed to the tracking helpers.
     */
    private String languageCD = "English";

    /**
     * Inflates the binding, gets the view models and builds the views. The category, product and
     * compare view models are scoped to the activity, so other fragments of the same activity
     * share them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_search_tab, container, false);
        bind.executePendingBindings();
        View view = bind.getRoot();

        categoryViewModel = ViewModelProviders.of(getActivity()).get(CategoryViewModel.class);
        productViewModel = ViewModelProviders.of(getActivity()).get(ProductViewModel.class);
        // The product view model is handed the activity before any of its requests run in
        // initViews.
        productViewModel.setActivity(getActivity());
        compareViewModel = ViewModelProviders.of(getActivity()).get(CompareViewModel.class);
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        initViews();

        return view;
    }

    /**
     * Runs each time the tab is shown. It focuses the box unless a link search is set, shows
     * popular terms (fetching them first when none are cached) once the suggestion adapter exists,
     * refreshes categories and refreshes the shopping preference text. It reads bind directly, so
     * it needs the view to exist.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!AppConfigHelper.isValid(searchDeepLink))
                bind.lyHeader.edSearch.requestFocus();

            // mAdapter is null until initViews has run, so popular terms are only touched after
            // the view was built.
            if (mAdapter != null) {
                if (popularList.isEmpty()) {
                    bind.progress.setVisibility(View.VISIBLE);
                    getKlevuPopular();
                } else
                    showPopularSearch();
            }
            callGetAllCategories();
                // Hides the preference banner but refreshes its title, text and dialog.
                initShoppingPreference(false, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard so it does not stay open after the search view is gone.
        hideSoftInputMethod();
    }

    /**
     * Sets up the search box, the suggestion list, the product list, the click listeners and the
     * compare bar. Any exception is printed and the remaining setup steps are skipped.
     */
    private void initViews() {
        try {
            // NO_SUGGESTIONS together with the VISIBLE_PASSWORD variation keeps keyboards from
            // offering word suggestions or autocorrect, while the text stays visible.
            bind.lyHeader.edSearch.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_FLAG_NO_SUGGESTIONS | EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            bind.lyHeader.edSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            bind.lyHeader.edSearch.addTextChangedListener(this);
            bind.lyHeader.edSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // A whitespace-only entry is stripped to "", so afterTextChanged treats it as
                    // a cleared box instead of a query; for example, "   " becomes "". Returning
                    // false leaves the default editor action handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (bind.lyHeader.edSearch.getText().toString().matches("^\\s*$"))
                            bind.lyHeader.edSearch.setText(bind.lyHeader.edSearch.getText().toString().replaceAll("\\s+", ""));
                        else if (AppConfigHelper.isValid(bind.lyHeader.edSearch.getText().toString().trim())) {
                            isEnterSearch = true;
                            search(bind.lyHeader.edSearch.getText().toString());
                        }
                    }
                    return false;
                }
            });

            Typeface mTypface = FontCache.getTypeface("tajwal_regular.ttf", getActivity());
            bind.lyHeader.edSearch.setTypeface(mTypface);

            // With isHideBack the icon starts hidden but already shows the clear-text image, so it
            // reads as "clear" once text makes it visible.
            if (isHideBack) {
                bind.lyHeader.ivBack.setVisibility(View.GONE);
                bind.lyHeader.ivBack.setImageResource(R.drawable.ic_remove_text);
            } else
                bind.lyHeader.ivBack.setVisibility(View.VISIBLE);

            // One SearchManager for the fragment's life, quit in onDestroy. Its suggestion results
            // arrive through onEvent, not as return values.
            mSearchManager = new SearchManager();
            mSearchManager.getSuggestions(getActivity(), "");

            // The filter badge starts at 0 and hidden; onFilterSelected shows it.
            bind.lySetting.tvFilterCount.setText(String.valueOf(filterCount));
            bind.lySetting.cardFilterCount.setVisibility(View.GONE);

            getKlevuPopular();

            // The suggestion list is vertical; later it may get the CMS adapter from noSearchData,
            // and other paths switch it back to mAdapter.
            bind.recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            mAdapter = new SearchSuggestionsAdapter(getActivity(), this);
            mAdapter.setCategoryViewModel(categoryViewModel);
            mAdapter.setPageType("search");
            bind.recycler.setAdapter(mAdapter);

            // Starts in suggestion mode: suggestions visible, products and the no-result panel
            // hidden.
            bind.rlSearch.setVisibility(View.VISIBLE);
            bind.lyProducts.setVisibility(View.GONE);
            bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);

            initAdapter();

            bind.lySetting.lyFilter.setOnClickListener(this);
                bind.lySetting.lyListView.setOnClickListener(this);
            bind.lySetting.lySort.setOnClickListener(this);
            bind.lyHeader.qrIcon.setOnClickListener(this);
            bind.lyHeader.ivBack.setOnClickListener(this);
            // Focus on the box opens the keyboard, so each requestFocus here and in other methods
            // also brings it up.
            bind.lyHeader.edSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        showSoftInputMethod(v);
                }
            });
                bind.lyHeader.edSearch.requestFocus();
            bind.lyHeader.edSearch.setFocusable(true);

            // Syncs the sticky compare bar once now. The observer below repeats this whenever the
            // compare view model posts "showOrHideCompareView".
            CompareProductsActivity.toggleStickyCompareView(
                    getActivity(),
                    bind.lyStickyCompare.lyCompare,
                    bind.lyStickyCompare.tvCompare,
                    bind.lyStickyCompare.btnClear,
                    bind.lyStickyCompare.btnShowCompare);
            // Observed with the view lifecycle owner, so updates stop when the view is destroyed;
            // every other posted string is ignored.
            compareViewModel.getData().observe(getViewLifecycleOwner(), (String result) -> {
                try {
                    switch (result) {
                        case "showOrHideCompareView":
                            CompareProductsActivity.toggleStickyCompareView(
                                    getActivity(),
                                    bind.lyStickyCompare.lyCompare,
                                    bind.lyStickyCompare.tvCompare,
                                    bind.lyStickyCompare.btnClear,
                                    bind.lyStickyCompare.btnShowCompare);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            initShoppingPreference(false, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showView shows or hides the preference banner in the header. showDialog also reloads its
     * title and text and calls showShoppingPreferenceDialog. Only sendElasticSkusRequest passes
     * showView true, once a product response arrives.
     */
    private void initShoppingPreference(boolean showView, boolean showDialog) {
        if (showView)
            bind.lyHeader.shoppingPreferenceView.getRoot().setVisibility(View.VISIBLE);
        else
            bind.lyHeader.shoppingPreferenceView.getRoot().setVisibility(View.GONE);

        if (showDialog) {
            ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(), bind.lyHeader.shoppingPreferenceView.shoppingPreferenceTitle, bind.lyHeader.shoppingPreferenceView.shoppingPreferenceText);
            ShoppingPreferenceHelper.showShoppingPreferenceDialog(getContext(), bind.lyHeader.shoppingPreferenceView.cardChoosePreference, bind.lyHeader.shoppingPreferenceView.shoppingPreferenceTitle, bind.lyHeader.shoppingPreferenceView.shoppingPreferenceText);
        }
    }


    /**
     * After initAdapter or changeRecyclerItemView this holds the layout the next toggle tap
     * switches to, not the one on screen. The cycle is GRID, then LIST, then CARD, then GRID
     * again.
     */
    private RecyclerItemView mRecyclerItemView;


    /**
     * Picks the first product layout from the stored preference, which changeRecyclerItemView
     * writes as 0, 1 or 2. On big screens 1 gives LIST, 2 gives CARD and anything else a
     * two-column GRID. On other screens 2 gives CARD and anything else one-column LIST. For
     * example, a phone with pref 0 shows LIST and sets CARD as next. It also installs the
     * load-more listener.
     */
    private void initAdapter() {
        try {
            int pref = SharedPreferencesManger.getInstance(getActivity()).getRecyclerItemView();
            // This layout manager catches IndexOutOfBoundsException raised during child layout and
            // logs it, so a layout pass that fails on a stale index does not crash the screen.
            managerProduct = new GridLayoutManager(getActivity(), 2) {
                @Override
                public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                    try {
                        super.onLayoutChildren(recycler, state);
                    } catch (IndexOutOfBoundsException e) {
                        Log.e("TAG", "meet a IOOBE in RecyclerView");
                    }
                }
            };
            managerProduct.supportsPredictiveItemAnimations();

            if (getResources().getBoolean(R.bool.is_big_screen)) {

                switch (pref) {

                    default:
                        mRecyclerItemView = RecyclerItemView.GRID;
                        managerProduct.setSpanCount(2);
                        elatiscAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.LIST;
                        bind.lySetting.tvListView.setText(getResources().getString(R.string.lblgridview));
                        ProductHelper.changeListViewIcon(0, bind.lySetting.ivListView);
                        break;
                    case 1:
                        mRecyclerItemView = RecyclerItemView.LIST;
                        managerProduct.setSpanCount(1);
                        elatiscAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.CARD;
                        bind.lySetting.tvListView.setText(getResources().getString(R.string.lbllistview));
                        ProductHelper.changeListViewIcon(1, bind.lySetting.ivListView);
                        break;
                    case 2:
                        mRecyclerItemView = RecyclerItemView.CARD;
                        managerProduct.setSpanCount(1);
                        elatiscAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.GRID;
                        bind.lySetting.tvListView.setText(getResources().getString(R.string.lblphotoview));
                        ProductHelper.changeListViewIcon(2, bind.lySetting.ivListView);
                        break;
                }
            } else {
                switch (pref) {

                    default:
                        mRecyclerItemView = RecyclerItemView.LIST;
                        managerProduct.setSpanCount(1);
                        elatiscAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.CARD;
                        bind.lySetting.tvListView.setText(getResources().getString(R.string.lbllistview));
                        ProductHelper.changeListViewIcon(1, bind.lySetting.ivListView);
                        break;
                    case 1:
                        mRecyclerItemView = RecyclerItemView.LIST;
                        managerProduct.setSpanCount(1);
                        elatiscAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.CARD;
                        bind.lySetting.tvListView.setText(getResources().getString(R.string.lbllistview));
                        ProductHelper.changeListViewIcon(1, bind.lySetting.ivListView);
                        break;
                    case 2:
                        mRecyclerItemView = RecyclerItemView.CARD;
                        managerProduct.setSpanCount(1);
                        elatiscAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                        mRecyclerItemView = RecyclerItemView.LIST;
                        bind.lySetting.tvListView.setText(getResources().getString(R.string.lblphotoview));
                        ProductHelper.changeListViewIcon(2, bind.lySetting.ivListView);
                        break;
                }
            }

            if (mRecyclerItemView == null) {
                mRecyclerItemView = RecyclerItemView.GRID;
                managerProduct.setSpanCount(2);
                elatiscAdapter = new ElasticProductsAdapter(getActivity(), mResponseArrayList, mRecyclerItemView);
                mRecyclerItemView = RecyclerItemView.LIST;
                bind.lySetting.tvListView.setText(getResources().getString(R.string.lblgridview));
                ProductHelper.changeListViewIcon(0, bind.lySetting.ivListView);
            }
            bind.rvProducts.setLayoutManager(managerProduct);
            bind.rvProducts.setAdapter(elatiscAdapter);
            // Without an item animator, notifies redraw rows directly with no change animation.
            bind.rvProducts.setItemAnimator(null);

            // Called when the list nears its end. It advances the offset by 20 (0, 20, 40, and so
            // on), then either stops paging or fetches the next page. The unfiltered request is
            // used unless the last request carried filters (mIsFilter).
            elatiscAdapter.setLoadMoreItemListener(new ElasticProductsAdapter.OnLoadMoreItemListener() {
                @Override
                public void onOnLoadMore() {
                    if (elatiscAdapter.isCanLoadMore())
                        bind.pgLoadMore.setVisibility(View.VISIBLE);
                    else
                        bind.pgLoadMore.setVisibility(View.GONE);

                    mPageNumber += 20;
                    // Puts the query back in the box. Because the text then equals query,
                    // afterTextChanged does not request suggestions.
                    bind.lyHeader.edSearch.setText(query);

                    // Paging stops once the adapter holds at least as many items as the last
                    // search reported. For example, 40 of 40 ends load-more, while 20 of 40 fetches
                    // the next page.
                    if (totalNumOfResult <= elatiscAdapter.getItemCount()) {
                        elatiscAdapter.setCanLoadMore(false);
                        isLoadMore = elatiscAdapter.isCanLoadMore();
                        if (elatiscAdapter.isCanLoadMore())
                            bind.pgLoadMore.setVisibility(View.VISIBLE);
                        else
                            bind.pgLoadMore.setVisibility(View.GONE);
                        ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                    } else {
                        // Picks the same request type as the page before, so filtered results keep
                        // their filters and sort when paging.
                        if (!mIsFilter)
                            callGetKlevueSearch(query, true);
                        else
                            callGetKlevueSearchOption(query, false);
                    }

                }
            });
        } catch (Exception e) {
            // On failure the load-more spinner is hidden so it does not spin forever.
            bind.pgLoadMore.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Applies the mode held in mRecyclerItemView, stores its index (GRID 0, LIST 1, CARD 2) and
     * then moves the field on to the next mode. Tracking reports the mode being applied. Setting
     * the layout manager and adapter again makes the rows rebind with the new item layout. GRID
     * always uses two columns; LIST and CARD take the enum's column count.
     */
    private void changeRecyclerItemView() {
        //GTM Event
        GtmHelper.trackingViewChange(getActivity(), mRecyclerItemView.getName());
        FirebaseEventHelper.FirebaseTrackingEventWithLang("click", mRecyclerItemView.getName().toLowerCase(), languageCD,
                FirebaseEventHelper.Plp_View_Change
        );
        switch (mRecyclerItemView) {
            case GRID:
                SharedPreferencesManger.getInstance(getActivity()).setRecyclerItem(0);
                mRecyclerItemView = RecyclerItemView.GRID;
                managerProduct.setSpanCount(2);
                bind.rvProducts.setLayoutManager(managerProduct);
                elatiscAdapter.setRecyclerItemView(mRecyclerItemView);
                bind.rvProducts.setAdapter(elatiscAdapter);
                mRecyclerItemView = RecyclerItemView.LIST;
                bind.lySetting.tvListView.setText(getResources().getString(R.string.lblgridview));
                ProductHelper.changeListViewIcon(0, bind.lySetting.ivListView);
                break;
            case LIST:
                SharedPreferencesManger.getInstance(getActivity()).setRecyclerItem(1);
                managerProduct.setSpanCount(mRecyclerItemView.getColumnCount());
                bind.rvProducts.setLayoutManager(managerProduct);
                elatiscAdapter.setRecyclerItemView(mRecyclerItemView);
                bind.rvProducts.setAdapter(elatiscAdapter);
                mRecyclerItemView = RecyclerItemView.CARD;
                bind.lySetting.tvListView.setText(getResources().getString(R.string.lbllistview));
                ProductHelper.changeListViewIcon(1, bind.lySetting.ivListView);
                break;
            case CARD:
                SharedPreferencesManger.getInstance(getActivity()).setRecyclerItem(2);
                managerProduct.setSpanCount(mRecyclerItemView.getColumnCount());
                bind.rvProducts.setLayoutManager(managerProduct);
                elatiscAdapter.setRecyclerItemView(mRecyclerItemView);
                bind.rvProducts.setAdapter(elatiscAdapter);
                mRecyclerItemView = RecyclerItemView.GRID;
                bind.lySetting.tvListView.setText(getResources().getString(R.string.lblphotoview));
                ProductHelper.changeListViewIcon(2, bind.lySetting.ivListView);
                break;
        }

        ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);

        bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);

    }

    /**
     * With text present it removes a pending input_finish_checker, so only the timer posted by the
     * latest keystroke can show the no-result state. An empty box clears the selected filters and
     * price range.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (AppConfigHelper.isValid(bind.lyHeader.edSearch.getText().toString())) {
            bind.lyHeader.ivBack.setImageResource(R.drawable.ic_remove_text);
            handler.removeCallbacks(input_finish_checker);
        } else {
            filterCount = 0;
            mSelectedFilters.clear();
            minPriceFilter = 0;
            maxPriceFilter = 0;
            if (isHideBack)
                bind.lyHeader.ivBack.setImageResource(R.drawable.ic_remove_text);
            else
                bind.lyHeader.ivBack.setImageResource(R.drawable.pdp_back_arrow);
        }
        bind.lyHeader.qrIcon.setVisibility(View.VISIBLE);
        // Hides the results once the box no longer contains the last query. For example, with
        // query "phone", typing "pho" returns to suggestions, while "phone case" keeps the
        // products shown.
        if (AppConfigHelper.isValid(query) && !bind.lyHeader.edSearch.getText().toString().contains(query)) {
            initShoppingPreference(false, false);
            bind.lyProducts.setVisibility(View.GONE);
            bind.rlSearch.setVisibility(View.VISIBLE);
            bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after every edit, including setText calls made by this class.
     */
    @Override
    public void afterTextChanged(Editable s) {


        try {
            // The back icon stays visible with an empty box unless isHideBack.
            if (AppConfigHelper.isValid(s.toString()) || !isHideBack)
                bind.lyHeader.ivBack.setVisibility(View.VISIBLE);
            else
                bind.lyHeader.ivBack.setVisibility(View.GONE);

            // An empty box returns to the popular-terms view, clears the sort label and stops
            // there, so none of the checks below run.
            if (s.toString().isEmpty()) {
                initShoppingPreference(false, false);
                isEnterSearch = false;
                bind.lySetting.tvSort.setText("");
                bind.lyProducts.setVisibility(View.GONE);
                bind.rlSearch.setVisibility(View.VISIBLE);
                bind.lyHeader.progress.setVisibility(View.GONE);
                if (popularList.isEmpty())
                    getKlevuPopular();
                else
                    mAdapter.setPopular(popularList);
                return;
            }
            if (!stopSearch) {
                // Suggestions are requested only for more than 3 trimmed characters that differ
                // from the last query. "lapt" triggers a request while "lap" does not.
                // input_finish_checker is then posted 1500 ms later.
                if (!s.toString().trim().equals(query) && s.toString().trim().length() > 3) {
                    bind.recycler.setVisibility(View.VISIBLE);

                    if (mCategoryName == null)
                        mSearchManager.getSuggestions(getContext(), s.toString().trim());
                    else
                        mSearchManager.getCategorySuggestions(getContext(), s.toString().trim(), mCategoryName);

                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                }

                if (!AppConfigHelper.isValid(bind.lyHeader.edSearch.getText().toString())) {
                    bind.lySetting.tvSort.setText("");
                    bind.lyProducts.setVisibility(View.GONE);
                    bind.rlSearch.setVisibility(View.VISIBLE);
                    initShoppingPreference(false, false);
                    if (popularList.isEmpty())
                        getKlevuPopular();
                    else
                        mAdapter.setPopular(popularList);
                }
            }

            // Resets filters and sort whenever the product list is hidden or the box no longer
            // equals the last query. For example, after searching "tv", typing "tvs" clears the
            // filter badge and sort label.
            if (bind.rvProducts.getVisibility() != View.VISIBLE || !bind.lyHeader.edSearch.getText().toString().equals(query) || !AppConfigHelper.isValid(bind.lyHeader.edSearch.getText().toString())) {
                bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
                filterCount = 0;
                mSelectedFilters.clear();
                minPriceFilter = 0;
                maxPriceFilter = 0;
                sortOrderOption = "";
                bind.lySetting.cardFilterCount.setVisibility(View.GONE);
                bind.lySetting.tvFilterCount.setText("");
                bind.lySetting.tvSort.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration happens on every start and is undone only in onDestroy.
        EventBusHelper.checkRegistration(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here, and quitting the search manager, stops suggestion events from
        // reaching a destroyed fragment.
        EventBusHelper.unRegisterObject(this);
        if (mSearchManager != null)
            mSearchManager.quit();
        searchDeepLink = "";
    }

    /**
     * The suggestion list adapter; it shows popular terms, suggestions and categories, and calls
     * search() when an entry is picked.
     */
    private SearchSuggestionsAdapter mAdapter;

    /**
     * Delivered on the main thread. While the box has text, the event is kept for
     * input_finish_checker, and a non-empty autoComplete list replaces the list content with
     * suggestions. When the box was cleared before the event arrived, the suggestions are dropped
     * and popular terms are shown. Any exception falls back to fetching popular terms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateSearchSuggestionsEvent event) {
        try {
            mAdapter.setCategoryName(mCategoryName);
            if (event.suggestions != null)
                mAdapter.setQuery(event.suggestions.query);

            if (AppConfigHelper.isValid(bind.lyHeader.edSearch.getText().toString())) {
                mCurrentEvent = event;
                if (event.suggestions != null && event.suggestions.autoComplete.length > 0) {
                    bind.recycler.setAdapter(mAdapter);
                    mAdapter.setKlevuSuggestions(event.suggestions);
                    initShoppingPreference(false, false);
                    bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
                    bind.rlSearch.setVisibility(View.VISIBLE);
                    bind.progress.setVisibility(View.GONE);
                }
                bind.lyHeader.progress.setVisibility(View.GONE);
            } else {
                if (popularList.isEmpty())
                    getKlevuPopular();
                else
                    mAdapter.setPopular(popularList);
                bind.lyHeader.progress.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            getKlevuPopular();
            bind.lyHeader.progress.setVisibility(View.GONE);
        }

    }

    /**
     * Runs a fresh query from the box, a suggestion or a link. It clears results, sort, options,
     * chips and totals, switches to the product area and, for a valid query, fetches page 0. It
     * then records the query in the stored recent searches and sends the tracking events.
     */
    @Override
    public void search(String queryString) {

        try {

            FirebaseEventHelper.FirebaseTrackingEventWithLang("click", queryString, languageCD,
                    FirebaseEventHelper.Internal_Site_Search
            );

            // Held true until the end of this method, so the setText below does not start
            // suggestions or timers.
            stopSearch = true;

            AppConfigHelper.hideKeyboard(getActivity());
            elatiscAdapter.getMainResponse().clear();
            ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
            mResponseArrayList.clear();
            selectedSort = "";
            sortOrderOption = "";
            mOptionsKlevu = "";
            quikcFilters.clear();
            bind.rvQuickFilters.setVisibility(View.GONE);
            bind.lySetting.tvSort.setText("");
            bind.lySetting.tvSort.setText("");
            isLoadMore = false;
            bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
            totalNumOfResult = 0;
            bind.lyHeader.progress.setVisibility(View.VISIBLE);
            bind.recycler.setVisibility(View.GONE);
            bind.lyProducts.setVisibility(View.VISIBLE);
            bind.rvProducts.setVisibility(View.VISIBLE);
            bind.lyHeader.edSearch.setText(queryString);
            bind.rvProducts.scrollToPosition(0);
            // Dropping the adapter blocks the filter dialog until the new unfiltered response
            // rebuilds it.
            filterAdapter = null;

            if (elatiscAdapter != null) {
                elatiscAdapter.setCanLoadMore(false);
                bind.rvProducts.scrollToPosition(0);
            }
            if (AppConfigHelper.isValid(queryString)) {
                mPageNumber = 0;
                query = queryString;
                callGetKlevueSearch(query, true);
            }

            int length = bind.lyHeader.edSearch.getText().length();
            bind.lyHeader.edSearch.setSelection(length);

            // Stored recent searches keep the newest first with no duplicates. For example,
            // ["tv","phone"] becomes ["phone","tv"] after searching "phone", and
            // ["cable","phone","tv"] after "cable".
            recent.add(queryString);
            List<String> arrRecent;
            if (SharedPreferencesManger.getInstance(getActivity()).getSharedRecentSearch() == null)
                SharedPreferencesManger.getInstance(getActivity()).setSharedRecentSearch(new SearchRecent(recent));
            else {
                arrRecent = ((SearchRecent) SharedPreferencesManger.getInstance(getActivity()).getSharedRecentSearch()).getArrRecent();
                if (!arrRecent.contains(queryString)) {
                    arrRecent.add(0, queryString);
                    SharedPreferencesManger.getInstance(getActivity()).setSharedRecentSearch(new SearchRecent(arrRecent));
                } else {
                    arrRecent.remove(queryString);
                    arrRecent.add(0, queryString);
                    SharedPreferencesManger.getInstance(getActivity()).setSharedRecentSearch(new SearchRecent(arrRecent));
                }
            }
            stopSearch = false;
            isEnterSearch = false;
            //Insider Tracking
            InsiderHelper.sendEvent("search_used");
            InsiderHelper.sendUserAttribute("last_searched_keyword", queryString);
            //GTM Event
            GtmHelper.trackingSearch(getActivity(), queryString);

            AdjustHelper.trackSearch();

        } catch (Exception e) {
            // Resets the flags on failure so later typing is not blocked by a stuck stopSearch.
            isEnterSearch = false;
            stopSearch = false;
            e.printStackTrace();
        }
    }

    /**
     * Opens the scanner when the camera is already allowed; otherwise it asks with request code 1,
     * which onRequestPermissionsResult matches. When the system says a rationale is due, an error
     * message is shown before the request.
     */
    private void getPermissionToReadCamera() {
        try {
            if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)) != PackageManager.PERMISSION_GRANTED) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA))
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_camera_service));
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            } else {

                startActivity(new Intent(getActivity(), QRScanActivity.class));
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Syncs the compare bar on each resume, as compare items may have changed on another
        // screen.
        CompareProductsActivity.toggleStickyCompareView(
                getActivity(),
                bind.lyStickyCompare.lyCompare,
                bind.lyStickyCompare.tvCompare,
                bind.lyStickyCompare.btnClear,
                bind.lyStickyCompare.btnShowCompare);
    }

    /**
     * For request code 1 a grant opens the scanner. A denial, or an empty result array from a
     * cancelled dialog, shows the camera message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    startActivity(new Intent(getActivity(), QRScanActivity.class));
                else
                    ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.activate_camera_service));
            }
        }
    }

    /**
     * Passed to DialogFilter.setRangePrice when the filter dialog opens.
     */
    private float priceRange;
    private float rateFilter = 0;
    /**
     * Overall price bounds parsed from the last unfiltered response; they set the limits of the
     * dialog's price slider.
     */
    private float maxPrice = 0;
    private float minPrice = 0;
    /**
     * The selected price range. Both above 0 makes the dialog restore that selection, and
     * showFilterResults turns a non-zero pair into the price term.
     */
    private float minPriceFilter = 0;
    private float maxPriceFilter = 0;
    /**
     * Number of selected filter options; it drives the badge and, when above 0, whether the dialog
     * shows a product total.
     */
    private int filterCount = 0;
    /**
     * Offset of the first result requested, not a page index; it steps by 20 and returns to 0 on
     * each new search, sort or filter.
     */
    private int mPageNumber = 0;
    /**
     * True after an option search, false after a plain one; load-more uses it to pick the request.
     */
    private boolean mIsFilter;
    /**
     * Total hits reported by the last response; paging stops once the adapter holds this many.
     */
    private int totalNumOfResult = 0;

    /**
     * Finds the entry in the configured priority list whose filter_code equals parentCode and
     * copies its label, code, priority and type. If several match, the last one wins. It returns
     * null for an empty list, no match, or any exception.
     */
    private ElasticFilterOption getParentData(List<FilterModel.InternalFilter> filterModels, String parentCode, String parentLabel) {
        ElasticFilterOption elasticFilterOption = null;
        try {
            if (!filterModels.isEmpty()) {
                ElasticFilterOption filterOption = new ElasticFilterOption();
                for (FilterModel.InternalFilter elasticParentTag : filterModels) {
                    if (elasticParentTag.getFilter_code().equals(parentCode)) {
                        filterOption.setCode(parentCode);
                        filterOption.setName(elasticParentTag.getFilter_label());
                        filterOption.setFilter_code(elasticParentTag.getFilter_code());
                        filterOption.setFilter_priority(elasticParentTag.getFilter_priority());
                        filterOption.setFilter_type(elasticParentTag.getFilter_type());
                    }
                }
                if (AppConfigHelper.isValid(filterOption.getCode()))
                    elasticFilterOption = filterOption;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return elasticFilterOption;
    }

    /**
     * Cleans one facet's option buckets in place and returns the same list, minus removals, for a
     * non-empty input. Each bucket is compared against every meta entry. Entries whose code is
     * this facet's key drop buckets with an empty or "n/a" style name or value, drop buckets when
     * the entry lacks code, meta value or option name, and copy the entry's name and meta value
     * onto buckets whose cleaned names match. Entries for other filters only tag buckets with the
     * key and drop placeholder ones.
     */
    private List<ElasticProductsResponse.Bucket> getChildrenData(List<ElasticProductsResponse.Bucket> elasticChildTags, List<FilterModel.InternalFilter> filterChildren, String key) {
        try {
            if (!elasticChildTags.isEmpty()) {
                List<ElasticProductsResponse.Bucket> removeList = new ArrayList<>();
                for (ElasticProductsResponse.Bucket elasticChildTag : elasticChildTags) {
                    for (FilterModel.InternalFilter filterChild : filterChildren) {
                        if (filterChild.getFilter_code().toLowerCase().equalsIgnoreCase(key)) {
                            if (elasticChildTag.getName() != null && elasticChildTag.getValue() != null)
                                if (!elasticChildTag.getName().equals("n/a") && !elasticChildTag.getName().equals("لا ينطبق") && AppConfigHelper.isValid(elasticChildTag.getName()) && !elasticChildTag.getValue().equals("n/a") && !elasticChildTag.getValue().equals("لا ينطبق") && AppConfigHelper.isValid(elasticChildTag.getValue())) {

                                    if (!AppConfigHelper.isValid(filterChild.getFilter_code()) || !AppConfigHelper.isValid(filterChild.getMeta_value()) || !AppConfigHelper.isValid(filterChild.getFilter_option_name()))
                                        removeList.add(elasticChildTag);
                                    else {
                                        // Both names keep only Latin letters, a range of Arabic
                                        // code points, digits and spaces before comparing. For
                                        // example, "Black, 128GB!" becomes "Black 128GB".
                                        String elasticName = elasticChildTag.getName().replaceAll("[^A-Za-z\u0623-\u06520-9 ]", "").trim();
                                        String filterName = filterChild.getFilter_option_name().replaceAll("[^A-Za-z\u0623-\u06520-9 ]", "").trim();

                                        if (!AppConfigHelper.isValid(elasticName) || !AppConfigHelper.isValid(filterName)) {
                                            continue;
                                        } else if (!filterName.equalsIgnoreCase(elasticName) && !elasticName.equalsIgnoreCase(filterName)) {
                                            elasticChildTag.setFilterCode(key);
                                            elasticChildTag.setName(elasticChildTag.getName());
                                            elasticChildTag.setFilter_code(key);
                                            elasticChildTag.setFilter_option_name(elasticChildTag.getName());
                                        } else {
                                            elasticChildTag.setFilterCode(key);
                                            elasticChildTag.setName(filterChild.getFilter_option_name());
                                            elasticChildTag.setFilter_code(filterChild.getFilter_code());
                                            elasticChildTag.setFilter_option_name(filterChild.getFilter_option_name());
                                            elasticChildTag.setMeta_value(filterChild.getMeta_value());
                                        }
                                    }
                                } else {
                                    removeList.add(elasticChildTag);
                                }
                        } else {
                            String elasticName = elasticChildTag.getName().replaceAll(",", "").replaceAll("[^A-Za-z\u0623-\u0652-9 ]", "");
                            String elasticValue = elasticChildTag.getValue();
                            if (AppConfigHelper.isValid(elasticName) && AppConfigHelper.isValid(elasticValue))
                                if (elasticName.contains("n/a") || elasticName.contains("لا ينطبق") || elasticName.isEmpty() || elasticValue.contains("n/a") || elasticValue.contains("لا ينطبق") || elasticValue.isEmpty()) {
                                    removeList.add(elasticChildTag);
                                } else {
                                    elasticChildTag.setFilterCode(key);
                                    elasticChildTag.setName(elasticChildTag.getName());
                                    elasticChildTag.setFilter_code(key);
                                    elasticChildTag.setFilter_option_name(elasticChildTag.getName());

                                }
                            else
                                removeList.add(elasticChildTag);
                        }


                    }
                }
                // Removals are collected and applied after the loops, since removing during the
                // for-each would throw ConcurrentModificationException.
                elasticChildTags.removeAll(removeList);
                if (elasticChildTags.isEmpty()) {
                    elasticChildTags = new ArrayList<>();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return elasticChildTags;
    }

    /**
     * Parent models merged into every new filter list; an entry here replaces a parsed filter with
     * the same filter_code.
     */
    private List<ElasticFilterParentModel> mCachedSelectedFilter = new ArrayList<>();

    /**
     * Requests 20 results from mPageNumber with no options. A non-null response rebuilds the
     * filter adapter from its facets and the price bounds, then, when isLoadProduct, passes the
     * SKUs to sendElasticSkusRequest. A null response or a thrown exception shows the timeout
     * state. Each call adds a new observer owned by the activity.
     */
    private void callGetKlevueSearch(String query, boolean isLoadProduct) {
        try {
            mIsFilter = false;
            bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
            productViewModel.filterSearch(mPageNumber, 20, query, "").observe(getActivity(), new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponseBaseResponse) {
                    if (elasticProductsResponseBaseResponse != null) {

                        if (isNeedSendingQrSucceededEvent) {
                            List<ElasticProduct> elasticProducts = elasticProductsResponseBaseResponse.getResult();

                            if (elasticProducts != null && !elasticProducts.isEmpty()) {

                                ElasticProduct elasticProduct = elasticProducts.get(0);
                                String productSku = elasticProduct.getSku();
                                FirebaseEventHelper.FirebaseTrackingEventWithLang("Track Barcode Scanning success", productSku, languageCD,
                                        FirebaseEventHelper.Track_Barcode_Scanning_Success
                                );
                                AdjustHelper.trackBarCodeScanningSuccess(getContext(), elasticProducts.get(0).toString(), productSku);

                                Log.d("SearchTabFragment", "Track Barcode Scanning success: sku = [" + productSku + "]");
                            } else
                                Log.e("SearchTabFragment", "No results found for barcode scanning.");
                        }

                        // Facets, totals and price bounds are only read when the response has
                        // filters; otherwise the earlier totalNumOfResult stays.
                        if (!elasticProductsResponseBaseResponse.getFilters().isEmpty()) {
                            totalNumOfResult = elasticProductsResponseBaseResponse.getMeta().getTotalResultsFound();

                            List<ElasticFilterParentModel> sortingList = new ArrayList<>();

                            List<FilterModel.InternalFilter> mainFilterModels = new ArrayList<>();
                            List<FilterModel.InternalFilter> mainFilterOptions = new ArrayList<>();

                            FilterModel filterModel = SharedPreferencesManger.getInstance(getActivity()).getProductFilters();
                            // Without a stored filter configuration the callback ends here, so the
                            // products of this response are not loaded either.
                            if (filterModel == null)
                                return;
                            for (int i = 0; i < elasticProductsResponseBaseResponse.getFilters().size(); i++) {

                                boolean isSkip = false;
                                // Facets whose key appears in the hidden-filters config are
                                // skipped.
                                if (!filterModel.getFilters_hide().isEmpty()) {
                                    for (int j = 0; j < filterModel.getFilters_hide().size(); j++) {
                                        if (elasticProductsResponseBaseResponse.getFilters().get(i).getKey().equals(filterModel.getFilters_hide().get(j).getFilter_code())) {
                                            isSkip = true;
                                        }
                                    }
                                    if (isSkip)
                                        continue;
                                }

                                mainFilterModels = filterModel.getFilters_priority();
                                mainFilterOptions = filterModel.getFilter_options_meta();
                                // Facets with an empty key or label, or one that equals the "n/a"
                                // placeholder or the Arabic placeholder string, are left out.
                                if (AppConfigHelper.isValid(elasticProductsResponseBaseResponse.getFilters().get(i).getKey())
                                        && AppConfigHelper.isValid(elasticProductsResponseBaseResponse.getFilters().get(i).getLabel())
                                        && !elasticProductsResponseBaseResponse.getFilters().get(i).getKey().toLowerCase().equals("n/a")
                                        && !elasticProductsResponseBaseResponse.getFilters().get(i).getLabel().toLowerCase().equals("n/a")
                                        && !elasticProductsResponseBaseResponse.getFilters().get(i).getKey().toLowerCase().equals("لا ينطبق")
                                        && !elasticProductsResponseBaseResponse.getFilters().get(i).getLabel().toLowerCase().equals("لا ينطبق")) {

                                    List<ElasticProductsResponse.Bucket> childrenElastic = getChildrenData(
                                            elasticProductsResponseBaseResponse.getFilters().get(i).getOptions(),
                                            mainFilterOptions,
                                            elasticProductsResponseBaseResponse.getFilters().get(i).getKey().toLowerCase());

                                    ElasticFilterOption parentElastic = getParentData(
                                            mainFilterModels,
                                            elasticProductsResponseBaseResponse.getFilters().get(i).getKey().toLowerCase(),
                                            elasticProductsResponseBaseResponse.getFilters().get(i).getLabel());

                                    // A facet is offered only with more than one option and a
                                    // matching priority entry, so a single-choice filter never
                                    // appears.
                                    if (childrenElastic.size() > 1 && parentElastic != null) {
                                        ElasticFilterParentModel parentModel = new ElasticFilterParentModel(parentElastic, childrenElastic, false);
                                        if (!parentModel.getChildItemList().isEmpty()) {

                                            List<ElasticProductsResponse.Bucket> childItemList = parentModel.getChildItemList();
                                            if (!childItemList.isEmpty()) {
                                                for (int j = 0; j < childItemList.size(); j++) {
                                                    if (!AppConfigHelper.isValid(childItemList.get(j).getName()) || !AppConfigHelper.isValid(childItemList.get(j).getValue())
                                                            || childItemList.get(j).getName().toLowerCase().equals("n/a")
                                                            || childItemList.get(j).getValue().toLowerCase().equals("n/a")
                                                            || childItemList.get(j).getName().toLowerCase().equals("لا ينطبق")
                                                            || childItemList.get(j).getValue().toLowerCase().equals("لا ينطبق")) {
                                                        // Decrementing j after a removal keeps the loop on
                                                        // the element that moved into the freed slot.
                                                        childItemList.remove(childItemList.get(j));
                                                        j--;
                                                    }
                                                }

                                            }

                                            if (!parentModel.getChildItemList().isEmpty()) {
                                                sortingList.add(parentModel);
                                            } else {
                                                sortingList.remove(parentModel);
                                            }

                                        }
                                    }
                                }
                            }

                            if (!mCachedSelectedFilter.isEmpty()) {

                                for (ElasticFilterParentModel parentModel : mCachedSelectedFilter) {
                                    for (int i = 0; i < sortingList.size(); i++) {
                                        if (parentModel.getOption().getFilter_code().equals(sortingList.get(i).getOption().getFilter_code()))
                                            sortingList.remove(sortingList.get(i));
                                    }
                                }

                                sortingList.addAll(mCachedSelectedFilter);
                            }

                            // Bubble sort by numeric filter_priority, ascending. For example,
                            // priorities "3","1","2" end as 1, 2, 3. The priority strings must
                            // parse as integers.
                            if (!sortingList.isEmpty()) {
                                int n = sortingList.size();
                                for (int i = 0; i < n; i++) {
                                    for (int j = 1; j < (n - i); j++) {
                                        if (Integer.parseInt(sortingList.get(j - 1).getOption().getFilter_priority()) > Integer.parseInt(sortingList.get(j).getOption().getFilter_priority())) {
                                            //swap elements
                                            ElasticFilterParentModel temp = sortingList.get(j - 1);
                                            sortingList.set(j - 1, sortingList.get(j));
                                            sortingList.set(j, temp);
                                        }
                                    }

                                }
                                filterAdapter = new FilterAdapter(SearchTabFragment.this, getActivity(), sortingList, true);
                            }


                            // Min and max are parsed as floats only when present; otherwise the
                            // previous bounds stay.
                            if (elasticProductsResponseBaseResponse.getPrice() != null) {
                                if (AppConfigHelper.isValid(elasticProductsResponseBaseResponse.getPrice().getMin()))
                                    minPrice = Float.parseFloat(elasticProductsResponseBaseResponse.getPrice().getMin());
                                if (AppConfigHelper.isValid(elasticProductsResponseBaseResponse.getPrice().getMax()))
                                    maxPrice = Float.parseFloat(elasticProductsResponseBaseResponse.getPrice().getMax());
                            }


                        }

                        // SKUs are joined with a trailing comma. For example, two products give
                        // "A1,B2,". An empty page turns off paging and shows the no-result state
                        // when nothing is loaded.
                        if (isLoadProduct) {
                            if (!elasticProductsResponseBaseResponse.getResult().isEmpty()) {
                                StringBuilder skus = new StringBuilder();
                                for (ElasticProduct elasticRecycler : elasticProductsResponseBaseResponse.getResult()) {
                                    if (!AppConfigHelper.isValid(elasticRecycler.getSku()))
                                        continue;
                                    skus.append(elasticRecycler.getSku());
                                    skus.append(",");
                                }
                                sendElasticSkusRequest(skus.toString(), false, query);
                            }
                            //Check no search data
                            else {
                                elatiscAdapter.setCanLoadMore(false);
                                isLoadMore = elatiscAdapter.isCanLoadMore();
                                ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                                if (elatiscAdapter.getItemCount() <= 0)
                                    noSearchData();
                            }
                        }
                    } else
                        timeoutError();
                }

            });

        } catch (Exception e) {
            timeoutError();
            e.printStackTrace();
        }
    }


    /**
     * Like callGetKlevueSearch, but it also sends mOptionsKlevu and sortOrderOption and does not
     * rebuild filters. With isUpdateTotalNumber it only pushes the new total to an open filter
     * dialog, and that total is 0 while no filter is selected. Otherwise it loads the returned
     * SKUs with isLoadData true.
     */
    private void callGetKlevueSearchOption(String query, boolean isUpdateTotalNumber) {
        try {
            mIsFilter = true;

            productViewModel.filterSearchWithOptions(mPageNumber, 20, query, "", mOptionsKlevu, sortOrderOption).observe(getActivity(), new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponseBaseResponse) {
                    //Check no search data
                    if (elasticProductsResponseBaseResponse != null
                            && !elasticProductsResponseBaseResponse.getFilters().isEmpty()) {
                        totalNumOfResult = elasticProductsResponseBaseResponse.getMeta().getTotalResultsFound();
                        if (!isUpdateTotalNumber) {
                            if (!elasticProductsResponseBaseResponse.getResult().isEmpty()) {
                                StringBuilder skus = new StringBuilder();
                                for (ElasticProduct elasticRecycler : elasticProductsResponseBaseResponse.getResult()) {
                                    if (!AppConfigHelper.isValid(elasticRecycler.getSku()))
                                        continue;
                                    skus.append(elasticRecycler.getSku());
                                    skus.append(",");
                                }
                                // isLoadData true makes sendElasticSkusRequest skip its own
                                // empty-result handling and impression tracking.
                                sendElasticSkusRequest(skus.toString(), true, query);
                            } else {
                                elatiscAdapter.setCanLoadMore(false);
                                isLoadMore = elatiscAdapter.isCanLoadMore();
                                ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                                // The no-result state is used only when nothing was loaded before;
                                // an empty later page just ends paging.
                                if (mResponseArrayList.isEmpty())
                                    noSearchDataResult();

                            }
                        } else {
                            if (dialogFilter != null) {
                                if (filterCount <= 0)
                                    totalNumOfResult = 0;
                                dialogFilter.setResultsProducts(totalNumOfResult);
                            }
                        }

                    } else {

                        if (!isAdded())
                            return;
                        noSearchDataResult();
                    }
                }
            });
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Shows the no-result panel only for the first page (offset 0). With filters selected, the
     * product area and filter bar stay visible so the user can change them, while the list itself
     * is hidden.
     */
    private void noSearchDataResult() {
        if (mPageNumber <= 0) {
            bind.progress.setVisibility(View.GONE);
            bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.VISIBLE);
            initShoppingPreference(false, false);
            bind.lyProducts.setVisibility(View.GONE);
            bind.rlSearch.setVisibility(View.GONE);
            bind.lyNoSearch.tvNoSearchTitle.setText(getResources().getString(R.string.no_results_found));
            bind.lyNoSearch.tvNoSearchDesc.setText(getResources().getString(R.string.we_couldn_t_find_what_are_you_looking_for));
            bind.lyHeader.progress.setVisibility(View.GONE);
            if (filterCount > 0) {
                bind.lySetting.lyFilter.setVisibility(View.VISIBLE);
                bind.lyProducts.setVisibility(View.VISIBLE);
                bind.rvProducts.setVisibility(View.GONE);
            } else
                bind.lySetting.lyFilter.setVisibility(View.GONE);

            if (!quikcFilters.isEmpty())
                bind.rvQuickFilters.setVisibility(View.VISIBLE);
            else
                bind.rvQuickFilters.setVisibility(View.GONE);
        }
    }

    /**
     * Called when a filter option is checked or unchecked. It updates filterCount and its badge,
     * adds the value to mOptionsKlevu or removes it, syncs mSelectedFilters and the chips, then
     * reruns the option search from offset 0 with the dialog's price range.
     */
    @Override
    public void onFilterSelected(ElasticProductsResponse.Bucket bucket, boolean isFilterSelect) {

        try {
            if (isFilterSelect) {
                // The tracked name falls back to the bucket key when the option name is empty.
                String trackFilterOptionName = AppConfigHelper.isValid(bucket.getFilter_option_name()) ? bucket.getFilter_option_name() : bucket.getKey();
                FirebaseEventHelper.FirebaseTrackingEventWithLang(bucket.getFilter_code(), trackFilterOptionName, languageCD,
                        FirebaseEventHelper.Filters
                );
            }
            if (dialogFilter != null)
                dialogFilter.setShowLoader(true);
            if (dialogFilter != null) {
                dialogFilter.setResultsProducts(filterCount);
                if (isFilterSelect)
                    dialogFilter.setShowClearAll(true);
            }
            bind.lySetting.cardFilterCount.setVisibility(View.VISIBLE);

            if (isFilterSelect) {
                filterCount++;
                bind.lySetting.tvFilterCount.setText(String.valueOf(filterCount));
            } else {
                filterCount--;
                bind.lySetting.tvFilterCount.setText(String.valueOf(filterCount));

                // At zero selections the option string and the dialog's total are cleared as well.
                if (filterCount <= 0) {
                    mOptionsKlevu = "";
                    bind.lySetting.cardFilterCount.setVisibility(View.GONE);
                    filterCount = 0;
                    if (dialogFilter != null)
                        dialogFilter.setResultsProducts(0);
                } else
                    bind.lySetting.cardFilterCount.setVisibility(View.VISIBLE);
            }

            if (!isFilterSelect) {
                String value = bucket.getValue();
                // Rebuilds the string without the removed value. For example, removing "red" from
                // "red;;blue;;klevu_price:10.0-50.0" leaves "blue;;klevu_price:10.0-50.0".
                String[] options = mOptionsKlevu.split(";;");
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < options.length; i++) {
                    if (options[i].equals(value))
                        continue;
                    if (!AppConfigHelper.isValid(sb.toString()))
                        sb.append(options[i]);
                    else
                        sb.append(";;").append(options[i]);
                }
                mOptionsKlevu = sb.toString();
                if (filterCount == 0)
                    mOptionsKlevu = "";

            } else {
                if (AppConfigHelper.isValid(mOptionsKlevu)) {
                    // A value is added only once. For example, "red" plus "blue" gives
                    // "red;;blue", and adding "red" again leaves it unchanged.
                    if (!Arrays.asList(mOptionsKlevu.split(";;")).contains(bucket.getValue()))
                        mOptionsKlevu = mOptionsKlevu + ";;" + bucket.getValue();
                } else
                    mOptionsKlevu = bucket.getValue();
            }

            removeOrAddSelectedFilters(bucket, isFilterSelect);
            addQuickFilterItem(bucket, isFilterSelect);
            float minRange = dialogFilter != null ? dialogFilter.getMinPrice2() : 0;
            float maxRange = dialogFilter != null ? dialogFilter.getMaxPrice2() : 0;
            showFilterResults(minRange, maxRange, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears every selected option of one filter section, drops its chips, empties the options
     * when no selection is left, and reruns the option search.
     */
    @Override
    public void onFilterClearSection(ElasticProductsResponse.Bucket bucketParent) {
        try {
            removeParentFromFilters(bucketParent);
            removeParentFromQuickFilter(bucketParent);
            if (filterCount <= 0)
                mOptionsKlevu = "";
            float minRange = dialogFilter != null ? dialogFilter.getMinPrice2() : 0;
            float maxRange = dialogFilter != null ? dialogFilter.getMaxPrice2() : 0;
            showFilterResults(minRange, maxRange, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Dispatches clicks by view id: QR icon, back or clear, filter, sort and layout toggle.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.qr_icon:
                    getPermissionToReadCamera();
                    break;
                // With text in the box the back icon acts as "clear": results are emptied and
                // popular terms return. With an empty box it hides the keyboard and, unless
                // isHideBack, finishes the activity. In both cases filters and sort are reset.
                case R.id.ivBack:

                    initShoppingPreference(false, false);
                    if (AppConfigHelper.isValid(bind.lyHeader.edSearch.getText().toString())) {
                        stopSearch = false;
                        isEnterSearch = false;
                        // Clearing the text runs the empty branch of afterTextChanged as well.
                        bind.lyHeader.edSearch.setText("");
                        elatiscAdapter.getMainResponse().clear();
                        ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                        mResponseArrayList.clear();
                        bind.lyHeader.edSearch.requestFocus();
                        if (isHideBack)
                            bind.lyHeader.ivBack.setImageResource(R.drawable.ic_remove_text);
                        else
                            bind.lyHeader.ivBack.setImageResource(R.drawable.pdp_back_arrow);


                        bind.lySetting.tvSort.setText("");
                        bind.lyProducts.setVisibility(View.GONE);
                        bind.lyHeader.progress.setVisibility(View.GONE);
                        bind.rlSearch.setVisibility(View.VISIBLE);
                        bind.pgLoadMore.setVisibility(View.GONE);
                        bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
                        if (popularList.isEmpty())
                            getKlevuPopular();
                        else
                            mAdapter.setPopular(popularList);
                        bind.recycler.setAdapter(mAdapter);
                        bind.rvQuickFilters.setVisibility(View.GONE);
                    } else {
                        hideSoftInputMethod();
                        if (!isHideBack) {
                            closeSearchView();
                            getActivity().finish();
                        }

                    }
                    filterCount = 0;
                    minPriceFilter = 0;
                    maxPriceFilter = 0;
                    sortOrderOption = "";
                    filterAdapter = null;
                    mOptionsKlevu = "";
                    bind.lySetting.cardFilterCount.setVisibility(View.GONE);
                    bind.lySetting.tvFilterCount.setText("");
                    bind.lySetting.tvSort.setText("");
                    bind.recycler.setVisibility(View.VISIBLE);
                    break;
                case R.id.lyFilter:
                    try {
                        // The dialog opens only once at a time, and only after an unfiltered
                        // response has built filterAdapter. The total is shown only when filters
                        // are selected.
                        if (!isShowingFilterDialog && filterAdapter != null) {
                        int productCount = filterCount > 0 ? totalNumOfResult : 0;

                        filterAdapter.setSelectedFilters(mSelectedFilters);

                        dialogFilter = DialogFilter.newInstance(productCount, filterAdapter, new DialogFilter.OnFilterItemsListeners() {
                                @Override
                                public void OnShowResult(float minRange, float maxRange, float rate) {
                                    float minRange2 = dialogFilter != null ? dialogFilter.getMinPrice2() : 0;
                                    float maxRange2 = dialogFilter != null ? dialogFilter.getMaxPrice2() : 0;
                                    showFilterResults(minRange2, maxRange2, 0);
                                }

                                @Override
                                public void OnClearItems() {
                                    filterCount = 0;
                                    minPriceFilter = 0;
                                    maxPriceFilter = 0;
                                    totalNumOfResult = 0;
                                    bind.lySetting.cardFilterCount.setVisibility(View.GONE);
                                    mOptionsKlevu = "";
                                    quikcFilters.clear();
                                    if (quickFiltersAdpater != null)
                                        quickFiltersAdpater.notifyDataSetChanged();

                                    mSelectedFilters.clear();
                                    if (filterAdapter != null)
                                        filterAdapter.setSelectedFilters(mSelectedFilters);

                                    float minRange = dialogFilter != null ? dialogFilter.getMinPrice2() : 0;
                                    float maxRange = dialogFilter != null ? dialogFilter.getMaxPrice2() : 0;
                                    showFilterResults(minRange, maxRange, 0);
                                }

                                @Override
                                public void onDismiss() {
                                    // Resetting the flag on dismiss lets the filter dialog open
                                    // again.
                                    isShowingFilterDialog = false;
                                }

                            });
                        // A stored price range is restored only when both bounds are above 0. For
                        // example, 100 and 500 reopen the slider at that range.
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
                        if (rateFilter > 0)
                            dialogFilter.setRate(rateFilter);
                        dialogFilter.show(getChildFragmentManager(), "filterDialog");
                        isShowingFilterDialog = true;
                    }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                // Type 0 sorts by default (""), 1 by "lth" and 2 by "htl". Any choice reloads from
                // offset 0 through the option request, even when no filters are set.
                case R.id.lySort:
                    bind.lyProducts.setVisibility(View.VISIBLE);
                    bind.rlSearch.setVisibility(View.GONE);
                    dialogSort = DialogSort.newInstance(new OnSortDialogListener() {
                        @Override
                        public void getSortType(int type) {
                            switch (type) {
                                case 0: {
                                    sortOrderOption = "";
                                    selectedSort = getResources().getString(R.string.default_sort);
                                    break;
                                }
                                case 1: {
                                    sortOrderOption = "lth";
                                    selectedSort = getResources().getString(R.string.lblpricelth);
                                    break;
                                }
                                case 2: {
                                    sortOrderOption = "htl";
                                    selectedSort = getResources().getString(R.string.lblpricehtl);
                                    break;
                                }
                                default:
                                    break;
                            }
                            bind.lySetting.tvSort.setText(selectedSort);
                            mPageNumber = 0;
                            isLoadMore = true;
                            bind.rlSearch.setVisibility(View.GONE);
                            bind.lyProducts.setVisibility(View.VISIBLE);
                            bind.rvProducts.scrollToPosition(0);
                            mResponseArrayList.clear();
                            elatiscAdapter.getMainResponse().clear();
                            ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                            callGetKlevueSearchOption(query, false);
                        }
                    }, selectedSort, true);

                    // Shows the current sort label while the dialog is open.
                    bind.lySetting.tvSort.setText(selectedSort);

                    dialogSort.show(getChildFragmentManager(), "sortDialog");
                    break;
                case R.id.lyListView:
                    bind.lyProducts.setVisibility(View.VISIBLE);
                    bind.rlSearch.setVisibility(View.GONE);
                    changeRecyclerItemView();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the rate and price range, swaps the price term in mOptionsKlevu, then clears the
     * results and searches from offset 0. For example, "red" with 10 and 50 becomes
     * "red;;klevu_price:10.0-50.0", since floats print with ".0". If both bounds are 0, the price
     * term is removed. The chip adapter is rebuilt on each call.
     */
    private void showFilterResults(float minRange, float maxRange, float rate) {
        rateFilter = rate;
        mPageNumber = 0;
        mIsFilter = true;
        minPriceFilter = minRange;
        maxPriceFilter = maxRange;
        if (minPriceFilter == 0 && maxPriceFilter == 0) {
            removePreviousPriceSearch();
        } else {
            if (AppConfigHelper.isValid(mOptionsKlevu)) {
                removePreviousPriceSearch();
                mOptionsKlevu = mOptionsKlevu + ";;" + KLEVU_PRCIE_PARAM + ":" + minPriceFilter + "-" + maxPriceFilter;
            } else {
                removePreviousPriceSearch();
                mOptionsKlevu = KLEVU_PRCIE_PARAM + ":" + minPriceFilter + "-" + maxPriceFilter;
            }
        }

        mResponseArrayList.clear();
        elatiscAdapter.getMainResponse().clear();
        ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
        callGetKlevueSearchOption(query, false);

        if (!quikcFilters.isEmpty()) {
            bind.rvQuickFilters.setVisibility(View.VISIBLE);
            quickFiltersAdpater = new QuickFiltersAdpater(getActivity(), quikcFilters, new QuickFiltersAdpater.OnQuickFiltersListener() {
                @Override
                public void onQuickFilterRemoved(ElasticProductsResponse.Bucket bucket) {
                    // Removing a chip mirrors an unchecked option. It updates the count, drops the
                    // value from the option string, removes the chip and the selection, re-adds
                    // the price term from the range captured when this adapter was built, and
                    // reloads.
                    filterCount--;
                    bind.lySetting.tvFilterCount.setText(String.valueOf(filterCount));

                    if (filterCount <= 0) {
                        bind.lySetting.cardFilterCount.setVisibility(View.GONE);
                        filterCount = 0;
                    } else
                        bind.lySetting.cardFilterCount.setVisibility(View.VISIBLE);

                    String value = bucket.getValue();
                    String[] options = mOptionsKlevu.split(";;");
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < options.length; i++) {
                        if (options[i].equals(value))
                            continue;
                        if (!AppConfigHelper.isValid(sb.toString()))
                            sb.append(options[i]);
                        else
                            sb.append(";;").append(options[i]);
                    }
                    mOptionsKlevu = sb.toString();
                    if (filterCount == 0)
                        mOptionsKlevu = "";

                    if (filterCount <= 0)
                        mOptionsKlevu = "";
                    removeQuickFilterItem(bucket);
                    rateFilter = rate;
                    mPageNumber = 0;
                    mIsFilter = true;
                    minPriceFilter = minRange;
                    maxPriceFilter = maxRange;
                    if (minPriceFilter != 0 || maxPriceFilter != 0) {
                        if (AppConfigHelper.isValid(mOptionsKlevu)) {
                            removePreviousPriceSearch();
                            mOptionsKlevu = mOptionsKlevu + ";;" + KLEVU_PRCIE_PARAM + ":" + minPriceFilter + "-" + maxPriceFilter;
                        } else {
                            removePreviousPriceSearch();
                            mOptionsKlevu = KLEVU_PRCIE_PARAM + ":" + minPriceFilter + "-" + maxPriceFilter;
                        }
                    }
                    mResponseArrayList.clear();
                    elatiscAdapter.getMainResponse().clear();
                    ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                    callGetKlevueSearchOption(query, false);
                }
            });
            bind.rvQuickFilters.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            bind.rvQuickFilters.setAdapter(quickFiltersAdpater);
        } else
            bind.rvQuickFilters.setVisibility(View.GONE);
    }

    /**
     * Removes the price term. The term runs from the price key to the last ";;" after it, or to
     * the end of the string. For example, "red;;klevu_price:10.0-50.0" becomes "red", and
     * "klevu_price:10.0-50.0;;red" also becomes "red".
     */
    private void removePreviousPriceSearch() {
        if (mOptionsKlevu.contains(KLEVU_PRCIE_PARAM)) {
            String prices;
            if (mOptionsKlevu.lastIndexOf(";;") <= mOptionsKlevu.indexOf(KLEVU_PRCIE_PARAM))
                prices = mOptionsKlevu.substring(mOptionsKlevu.indexOf(KLEVU_PRCIE_PARAM));
            else
                prices = mOptionsKlevu.substring(mOptionsKlevu.indexOf(KLEVU_PRCIE_PARAM), mOptionsKlevu.lastIndexOf(";;"));

            mOptionsKlevu = mOptionsKlevu.replace(";;" + prices, "").replace(prices + ";;", "").replace(prices, "");
        }
    }

    /**
     * True while the filter dialog is showing; it blocks a second dialog.
     */
    boolean isShowingFilterDialog = false;

    /**
     * Hides the QR icon, clears the box (running the empty-text path of the watcher) and closes
     * the keyboard before the activity finishes.
     */
    private void closeSearchView() {
        bind.lyHeader.qrIcon.setVisibility(View.GONE);
        bind.lyHeader.edSearch.setText("");
        hideSoftInputMethod();
    }

    /**
     * Uses the header container's window token; failures such as a missing activity are printed.
     */
    private void hideSoftInputMethod() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(bind.lyHeader.lyContainer.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * SHOW_IMPLICIT asks for the keyboard without forcing it; the focus listener calls this.
     */
    private void showSoftInputMethod(View view) {
        try {

            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty body required by TextWatcher; onTextChanged and afterTextChanged do the work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }


    /**
     * Debounce delay in ms for the no-result check; last_text_edit holds the time of the last
     * suggestion request.
     */
    long delay = 1500;
    long last_text_edit = 0;
    /**
     * The no-argument Handler posts to the looper of the thread that creates the fragment.
     */
    Handler handler = new Handler();

    // Shows the no-result state when typing stopped and no suggestions arrived
    private Runnable input_finish_checker = new Runnable() {
        // Runs 1500 ms after being posted. It continues only if now is later than last_text_edit +
        // 1000. For example, a request stamped at t=0 passes at t=1500, while a newer stamp at
        // t=800 would fail at t=1500. It then shows the no-result state when no event has come,
        // the event has no suggestions, or the autoComplete list is empty.
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                if (mCurrentEvent == null || mCurrentEvent != null && mCurrentEvent.suggestions == null || (mCurrentEvent.suggestions.autoComplete.length == 0)) {
                    noSearchData();
                }
            }

        }
    };


    /**
     * Acts only when the product adapter is empty. Without filter options it fills the suggestion
     * list with the "no-result-page" CMS content. It shows the no-result panel and keeps the
     * filter bar when earlier results exist. When no chips are active the panel is hidden again,
     * leaving the CMS content shown.
     */
    private void noSearchData() {

        try {
            if (elatiscAdapter.getItemCount() <= 0) {
                if (!AppConfigHelper.isValid(mOptionsKlevu)) {

                    // Set the no-result CMS content
                    new CmsHelper(getActivity(), "no-result-page", new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                        @Override
                        public void onCmsContent(CmsAdapter adapter) {
                            bind.recycler.setAdapter(adapter);
                        }

                        @Override
                        public void onCmsContentPos(CmsAdapter adapter, int pos) {

                        }
                    });

                }

                bind.progress.setVisibility(View.GONE);
                bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.VISIBLE);
                initShoppingPreference(false, false);
                bind.lyProducts.setVisibility(View.GONE);
                bind.recycler.setVisibility(View.VISIBLE);
                bind.rlSearch.setVisibility(View.VISIBLE);
                bind.lyNoSearch.tvNoSearchTitle.setText(getResources().getString(R.string.no_results_found));
                bind.lyNoSearch.tvNoSearchDesc.setText(getResources().getString(R.string.we_couldn_t_find_what_are_you_looking_for));
                bind.lyHeader.progress.setVisibility(View.GONE);
                bind.pgLoadMore.setVisibility(View.GONE);
                if (!mResponseArrayList.isEmpty()) {
                    bind.lyProducts.setVisibility(View.VISIBLE);
                    bind.rvProducts.setVisibility(View.GONE);
                    bind.lySetting.lyFilter.setVisibility(View.VISIBLE);
                }
            }

            if (!quikcFilters.isEmpty())
                bind.rvQuickFilters.setVisibility(View.VISIBLE);
            else {
                bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
                bind.rvQuickFilters.setVisibility(View.GONE);
            }

            bind.lyHeader.edSearch.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Like noSearchData but with timeout texts and no CMS content, and only while no products are
     * loaded. Active filter options keep the filter bar visible.
     */
    private void timeoutError() {

        try {
            if (elatiscAdapter.getItemCount() <= 0) {
                bind.progress.setVisibility(View.GONE);
                bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.VISIBLE);
                initShoppingPreference(false, false);
                bind.lyProducts.setVisibility(View.GONE);
                bind.rlSearch.setVisibility(View.GONE);
                bind.lyNoSearch.tvNoSearchTitle.setText(getResources().getString(R.string.timeout_error));
                bind.lyNoSearch.tvNoSearchDesc.setText(getResources().getString(R.string.timeout_desc_error));
                bind.lyHeader.progress.setVisibility(View.GONE);
                bind.pgLoadMore.setVisibility(View.GONE);
                if (AppConfigHelper.isValid(mOptionsKlevu)) {
                    bind.lyProducts.setVisibility(View.VISIBLE);
                    bind.rvProducts.setVisibility(View.GONE);
                    bind.lySetting.lyFilter.setVisibility(View.VISIBLE);
                }
            }

            if (!quikcFilters.isEmpty())
                bind.rvQuickFilters.setVisibility(View.VISIBLE);
            else
                bind.rvQuickFilters.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clears the cached terms and asks for 5 popular searches in JSON. The terms are added in
     * response order, then shown. A null response leaves the list empty, so the next caller
     * fetches again.
     */
    private void getKlevuPopular() {

        try {
            popularList.clear();
            productViewModel.getPopularKlevu(5, "json").observe(getActivity(), new Observer<KlevuPopular>() {
                @Override
                public void onChanged(@Nullable KlevuPopular list) {
                    if (list != null) {
                        for (int i = 0; i < list.getPopularSearches().size(); i++) {
                            popularList.add(i, list.getPopularSearches().get(i).getTerm());
                        }

                        showPopularSearch();
                    }
                }
            });

        } catch (Exception e) {
            bind.progress.setVisibility(View.GONE);
            bind.pgLoadMore.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Pushes the cached terms and category into the suggestion adapter and hides both spinners.
     */
    private void showPopularSearch() {
        mAdapter.setPopular(popularList);
        mAdapter.setCategoryName(mCategoryName);
        mAdapter.notifyDataSetChanged();

        bind.rlSearch.setVisibility(View.VISIBLE);
        bind.progress.setVisibility(View.GONE);
        bind.pgLoadMore.setVisibility(View.GONE);
    }

    /**
     * Fetches product details for a comma-joined SKU list. It sends size 20, a sort direction when
     * set, an aggregation flag and a store code. The store code is the lowercased country code
     * plus "-ar" for an Arabic-looking query, otherwise "-en", so "SA" with an Arabic query gives
     * "sa-ar". Results are wrapped as MainResponse rows and either replace or extend
     * mResponseArrayList.
     */
    private void sendElasticSkusRequest(String skus, boolean isLoadData, String query) {
        try {
            bind.lyHeader.progress.setVisibility(View.VISIBLE);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("sku", skus);
            params.put("size", String.valueOf(20));
            if (AppConfigHelper.isValid(sortOrderOption)) {
                if (sortOrderOption.equals("lth"))
                    params.put("sort-price", "asc");
                else
                    params.put("sort-price", "desc");
            }
            params.put(ProductViewModel.AGGREGATION, "true");

            String lang = SharedPreferencesManger.getInstance(getContext()).getCountryCode().toLowerCase();

            if (AppConfigHelper.isProbablyArabic(query)) {
                lang += "-ar";
            } else {
                lang += "-en";
            }
            params.put("store", lang);


            productViewModel.getProducts(params).observe(getActivity(), new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse elasticProductsResponseBaseResponse) {
                    if (elasticProductsResponseBaseResponse != null && elasticProductsResponseBaseResponse.getOuterHits() != null) {
                        // Only plain searches (isLoadData false) track impressions and handle an
                        // empty hit list here; option searches rely on their own checks.
                        if (!isLoadData) {
                            if (!elasticProductsResponseBaseResponse.getOuterHits().getInnerHits().isEmpty()) {
                                languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
                                EventTrackHelper.getSkuDetailsFromElasticProductsResponseList(getContext(),
                                        EventTrackHelper.Product_List_Impressions,
                                        elasticProductsResponseBaseResponse.getOuterHits().getInnerHits(),
                                        EventTrackHelper.Search_Product_List,
                                        query,
                                        languageCD);
                            }

                            //Check no search data
                            if (elasticProductsResponseBaseResponse.getOuterHits().getInnerHits().isEmpty()) {
                                // An empty page during load-more only ends paging; on a first load
                                // it returns to suggestion mode, and the no-result state appears
                                // when nothing is loaded.
                                if (SearchTabFragment.this.isLoadMore) {
                                    elatiscAdapter.setCanLoadMore(false);
                                    ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                                    SearchTabFragment.this.isLoadMore = false;
                                } else {
                                    bind.rlSearch.setVisibility(View.VISIBLE);
                                    initShoppingPreference(false, false);
                                    bind.lyProducts.setVisibility(View.GONE);
                                }
                                if (mResponseArrayList.isEmpty())
                                    noSearchData();
                                return;
                            }
                        }

                        // If the box was cleared while the request ran, the results are dropped
                        // and popular terms are shown.
                        if (!AppConfigHelper.isValid(bind.lyHeader.edSearch.getText().toString())) {
                            if (popularList.isEmpty())
                                getKlevuPopular();
                            else
                                mAdapter.setPopular(popularList);
                            return;
                        }

                        List<MainResponse> newLists = new ArrayList<>();
                        for (ElasticProductsResponse.InnerHits innerHits : elasticProductsResponseBaseResponse.getOuterHits().getInnerHits()) {
                            MainResponse mainResponse = new MainResponse();
                            mainResponse.setViewType(0);
                            mainResponse.setModel(innerHits.getProduct());
                            newLists.add(mainResponse);
                        }

                        // A first page replaces the list and scrolls to the top; load-more pages
                        // are appended.
                        if (!SearchTabFragment.this.isLoadMore) {
                            mResponseArrayList.clear();
                            bind.rvProducts.scrollToPosition(0);
                        }
                        if (!newLists.isEmpty()) {
                            mResponseArrayList.addAll(newLists);
                            ElasticProductListingFragment.handleRecyclerviewScrollNotify(bind.rvProducts, elatiscAdapter);
                            bind.rlSearch.setVisibility(View.GONE);
                            bind.lyNoSearch.noSearchResultFoundContainer.setVisibility(View.GONE);
                            bind.lyProducts.setVisibility(View.VISIBLE);
                            bind.lySetting.card.setVisibility(View.VISIBLE);
                            bind.rvProducts.setVisibility(View.VISIBLE);
                            bind.pgLoadMore.setVisibility(View.GONE);
                            // Any non-empty page re-enables load-more; the listener then checks
                            // the total before fetching.
                            elatiscAdapter.setCanLoadMore(true);
                            SearchTabFragment.this.isLoadMore = elatiscAdapter.isCanLoadMore();
                        }
                        bind.progress.setVisibility(View.GONE);
                    }
                    bind.lyHeader.progress.setVisibility(View.GONE);
                    // The preference banner is shown after every response, including a null one.
                    initShoppingPreference(true, false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes every chip with the section's filter_code; the i-- keeps the index on the element
     * that shifted into place. It assumes the chip adapter was already built.
     */
    private void removeParentFromQuickFilter(ElasticProductsResponse.Bucket bucketParent) {
        if (bucketParent != null) {
            for (int i = 0; i < quikcFilters.size(); i++) {
                if (quikcFilters.get(i).getFilter_code().equalsIgnoreCase(bucketParent.getFilter_code())) {
                    quikcFilters.remove(i--);
                }
            }
            quickFiltersAdpater.notifyDataSetChanged();
        }
    }

    /**
     * Subtracts the number of options stored under the section's code. For example, 5 selected
     * with 2 under "color" leaves 3. It then updates the badge, hiding it at 0 or below.
     */
    private void removeParentFromFilters(ElasticProductsResponse.Bucket bucketParent) {
        int removedFilters = 0;
        if (!mSelectedFilters.isEmpty() && AppConfigHelper.isValid(bucketParent.getFilter_code()) && (mSelectedFilters.get(bucketParent.getFilter_code()) != null && !mSelectedFilters.get(bucketParent.getFilter_code()).isEmpty())) {
            removedFilters = mSelectedFilters.get(bucketParent.getFilter_code()).size();
            mSelectedFilters.remove(bucketParent.getFilter_code());
        }

        filterCount = filterCount - removedFilters;
        if (filterCount <= 0) {
            bind.lySetting.cardFilterCount.setVisibility(View.GONE);
            filterCount = 0;
        } else {
            bind.lySetting.tvFilterCount.setText(String.valueOf(filterCount));
            bind.lySetting.cardFilterCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adding puts the bucket first, followed by the options already stored for that code. For
     * example, "color" holding [red] becomes [blue, red] after adding blue. Removing takes the
     * bucket out and drops the code once its list is empty, then refreshes the badge.
     */
    private void removeOrAddSelectedFilters(ElasticProductsResponse.Bucket bucket, boolean shouldAddItem) {
        if (shouldAddItem) {
            List<ElasticProductsResponse.Bucket> buckets = new ArrayList<>();
            buckets.add(bucket);
            if (!mSelectedFilters.isEmpty() && (mSelectedFilters.get(bucket.getFilter_code()) != null && !mSelectedFilters.get(bucket.getFilter_code()).contains(bucket)))
                buckets.addAll(mSelectedFilters.get(bucket.getFilter_code()));
            mSelectedFilters.put(bucket.getFilter_code(), buckets);
        } else {
            if (!mSelectedFilters.isEmpty() && AppConfigHelper.isValid(bucket.getFilter_code()) && mSelectedFilters.get(bucket.getFilter_code()) != null && (mSelectedFilters.get(bucket.getFilter_code()) != null && !mSelectedFilters.get(bucket.getFilter_code()).isEmpty())) {
                List<ElasticProductsResponse.Bucket> list = mSelectedFilters.get(bucket.getFilter_code());
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getFilter_code().equalsIgnoreCase(bucket.getFilter_code())) {
                        list.remove(bucket);
                        if (list.isEmpty())
                            mSelectedFilters.remove(bucket.getFilter_code());
                    }
                }
            }

            if (filterCount <= 0) {
                bind.lySetting.cardFilterCount.setVisibility(View.GONE);
                filterCount = 0;
            } else {
                bind.lySetting.tvFilterCount.setText(String.valueOf(filterCount));
                bind.lySetting.cardFilterCount.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Chips are matched by filter_option_name ignoring case. A new one is added only if absent,
     * and unchecking delegates to removeQuickFilterItem.
     */
    private void addQuickFilterItem(ElasticProductsResponse.Bucket bucketChild, boolean isAdd) {
        boolean isFound = false;
        for (int i = 0; i < quikcFilters.size(); i++) {
            if (quikcFilters.get(i).getFilter_option_name().equalsIgnoreCase(bucketChild.getFilter_option_name())) {
                isFound = true;
                break;
            }
        }
        if (!isFound && isAdd)
            quikcFilters.add(bucketChild);
        else if (!isAdd)
            removeQuickFilterItem(bucketChild);
    }

    /**
     * Removes the chip and the matching selection. The chip list removal matches by bucket
     * equality, while the search loop matches by option name.
     */
    private void removeQuickFilterItem(ElasticProductsResponse.Bucket bucketChild) {
        if (bucketChild != null) {
            for (int i = 0; i < quikcFilters.size(); i++) {
                if (quikcFilters.get(i).getFilter_option_name().equalsIgnoreCase(bucketChild.getFilter_option_name())) {
                    quikcFilters.remove(bucketChild);
                    quickFiltersAdpater.notifyDataSetChanged();
                    break;
                }
            }

            removeOrAddSelectedFilters(bucketChild, false);
        }
    }

    /**
     * Selected options grouped by filter_code. It is passed to the filter adapter so the dialog
     * shows them checked.
     */
    private Map<String, List<ElasticProductsResponse.Bucket>> mSelectedFilters = new HashMap<>();

    /**
     * Empty implementation of the login sheet callback.
     */
    @Override
    public void loginOnClicked(boolean dismiss) {

    }


    /**
     * Uses a MainViewModel scoped to this fragment, not the activity. Non-empty categories and
     * config are stored in preferences, and the categories are passed to the suggestion adapter
     * once it exists.
     */
    private void callGetAllCategories() {
        MainViewModel mainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mainViewModel.setActivity(getActivity());
        mainViewModel.getAllCategories().observe(getActivity(), new Observer<ArrayBaseResponse<CategoryModel>>() {
            @Override
            public void onChanged(@Nullable ArrayBaseResponse<CategoryModel> categoryModelArrayBaseResponse) {
                if (categoryModelArrayBaseResponse != null) {
                    if (!categoryModelArrayBaseResponse.getResponse().isEmpty())
                        SharedPreferencesManger.getInstance(getActivity()).setAllCategories(categoryModelArrayBaseResponse.getResponse());
                    if (!categoryModelArrayBaseResponse.getConfig().isEmpty())
                        SharedPreferencesManger.getInstance(getActivity()).setAllConfigCategories(categoryModelArrayBaseResponse.getConfig());
                    if (mAdapter != null) {
                        mAdapter.setmMainCategory(categoryModelArrayBaseResponse.getResponse());
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

}
