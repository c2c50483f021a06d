/*
 * onCreateViewHolder builds one view holder per block type, and onBindViewHolder binds it through
 * BindableViewHolder.bind, which catches any failure for that row only. Page screens set flags,
 * header data and listeners through the setters, and the header and block rows read them at bind
 * time. notifyProducts merges fetched products into one map keyed by SKU and redraws every row.
 * Each product row then looks up its ids in that map again. Binding the last row asks the page for
 * more blocks, through the load-more listener.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.adapters.product.ElasticProductAdapterMain;
import com.ixtara.jarirapp.databinding.CmsAddAllToCartLayoutBinding;
import com.ixtara.jarirapp.databinding.CmsBannerImageLayoutBinding;
import com.ixtara.jarirapp.databinding.CmsButtonItemBinding;
import com.ixtara.jarirapp.databinding.CmsFooterBenefitsLayoutBinding;
import com.ixtara.jarirapp.databinding.CmsFooterCopyrightParagraphItemBinding;
import com.ixtara.jarirapp.databinding.CmsFooterPaymentLayoutBinding;
import com.ixtara.jarirapp.databinding.CmsFooterSocialParagraphItemBinding;
import com.ixtara.jarirapp.databinding.CmsHeaderItemBinding;
import com.ixtara.jarirapp.databinding.CmsIframeLayoutBinding;
import com.ixtara.jarirapp.databinding.CmsImageItemBinding;
import com.ixtara.jarirapp.databinding.CmsItemPlpLayoutBinding;
import com.ixtara.jarirapp.databinding.CmsNewCollectionLayoutBinding;
import com.ixtara.jarirapp.databinding.CmsParagraphItemBinding;
import com.ixtara.jarirapp.databinding.CmsProductItemBinding;
import com.ixtara.jarirapp.databinding.CmsProductV3ItemBinding;
import com.ixtara.jarirapp.databinding.CmsVideoItemBinding;
import com.ixtara.jarirapp.databinding.HeaderCmsCategoryLayoutBinding;
import com.ixtara.jarirapp.databinding.HeaderCmsHomeLayoutBinding;
import com.ixtara.jarirapp.databinding.ShoppingPreferenceLayoutBinding;
import com.ixtara.jarirapp.dialogs.DialogCmsPopup;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.cms.CmsAddAllToCart;
import com.ixtara.jarirapp.models.cms.CmsAddToCart;
import com.ixtara.jarirapp.models.cms.CmsBannerFullImage;
import com.ixtara.jarirapp.models.cms.CmsBannersBackgroundCollection;
import com.ixtara.jarirapp.models.cms.CmsBannersColType;
import com.ixtara.jarirapp.models.cms.CmsBannersCollection;
import com.ixtara.jarirapp.models.cms.CmsButton;
import com.ixtara.jarirapp.models.cms.CmsColBanner;
import com.ixtara.jarirapp.models.cms.CmsColBanners;
import com.ixtara.jarirapp.models.cms.CmsCollection;
import com.ixtara.jarirapp.models.cms.CmsCollectionList;
import com.ixtara.jarirapp.models.cms.CmsCollectionV2;
import com.ixtara.jarirapp.models.cms.CmsCollectionV3;
import com.ixtara.jarirapp.models.cms.CmsCoursel;
import com.ixtara.jarirapp.models.cms.CmsElement;
import com.ixtara.jarirapp.models.cms.CmsFooterBenefits;
import com.ixtara.jarirapp.models.cms.CmsFooterPayment;
import com.ixtara.jarirapp.models.cms.CmsFooterPharagraphCopyRight;
import com.ixtara.jarirapp.models.cms.CmsFooterSocialImages;
import com.ixtara.jarirapp.models.cms.CmsFooterSocialParagraph;
import com.ixtara.jarirapp.models.cms.CmsHeader;
import com.ixtara.jarirapp.models.cms.CmsHtml;
import com.ixtara.jarirapp.models.cms.CmsIFrame;
import com.ixtara.jarirapp.models.cms.CmsImage;
import com.ixtara.jarirapp.models.cms.CmsItem;
import com.ixtara.jarirapp.models.cms.CmsLinkableImage;
import com.ixtara.jarirapp.models.cms.CmsParagraph;
import com.ixtara.jarirapp.models.cms.CmsProductList;
import com.ixtara.jarirapp.models.cms.CmsProductV3;
import com.ixtara.jarirapp.models.cms.CmsProducts;
import com.ixtara.jarirapp.models.cms.CmsSpecialStandsType;
import com.ixtara.jarirapp.models.cms.CmsVideo;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.models.home.QuickLink;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The adapter of every CMS page (home, category, search, CMS pages, footers, popups): one row per
 * CMS block, the row type being the block's type code. Product blocks (collections, product lists)
 * show the products that the page fetched and handed over through notifyProducts; products are
 * matched to a block by SKU, in the order of the block's ids.
 */
public class CmsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type for a null block. It gets a zero-height empty row. addCmsItemList skips nulls, so
     * this type appears only when nulls reach the list through the live list that getmCmsItemList
     * returns.
     */
    private static final int ITEM_TYPE_EMPTY = -1;

    /**
     * The constructor casts the given Context to Activity, so a context that is not an Activity
     * throws ClassCastException at construction. This activity launches links, popups and category
     * screens.
     */
    private final Activity mContext;
    /**
     * Row order is block order. getmCmsItemList returns this same list, so callers that hold it
     * see and change the adapter's rows directly.
     */
    private final ArrayList<CmsItem> mCmsItemList = new ArrayList<>();
    /**
     * Every product received so far, by SKU.
     */
    private final HashMap<String, ElasticProductsResponse.InnerHits> mProductsBySku = new HashMap<>();

    /**
     * Every listener is optional. Each call site checks it for null first.
     */
    private OnCategoryListener mOnCategoryListener;
    private OnCollectionAddToCart mOnCollectionAddToCart;
    private OnLoadMoreItemListener mLoadMoreItemListener;
    private OnSaveShoppingPreferenceListener mSaveShoppingPreferenceListener;
    private OnScrollTopBanner mScrollTopBanner;

    /**
     * The header lists are never null: the setters replace null with an empty list, and the header
     * holders test these lists with isEmpty.
     */
    private List<CategoryModel> mCategoryListHeader = new ArrayList<>();
    private List<QuickLink> mSpecialCategoryListHeader = new ArrayList<>();
    private HomeModel mHomeModel;
    private HomeViewModel mHomeViewModel;
    private CategoryModel mChildModel;
    /**
     * Stored only for the page to read back through getPageType. Binding does not use it.
     */
    private String mPageType = "";
    private String mCategoryId;
    private String mCategoryName = "";
    /**
     * 0 means no colour was set. CategoryHeaderViewHolder then falls back to the child model's hex
     * colour. A colour whose int value is 0 therefore counts as unset.
     */
    private int mCategoryColor = 0;
    /**
     * Applied once: HomeHeaderViewHolder clears it after closing the category list.
     */
    private boolean mCloseArrow;
    private boolean mIsFragment;
    private boolean mFromPopup;
    private boolean mFromTamara;
    /**
     * Stored only for the page to read back. No row uses it.
     */
    private boolean mHasViewAllProducts;
    /**
     * The popup content that openPopup passes to DialogCmsPopup.
     */
    private String mCmsPopup;
    /**
     * A country picked in the preference sheet restarts the app with the sheet set to open again:
     * an adapter made then opens it once from its card (the one before the restart does not).
     */
    private boolean mOpenPreference = ShoppingPreferenceHelper.checkPreferenceDialogAutomatic(App.getContext());

    /**
     * The constructor for pages without category events. Category picks then open the category
     * link directly, as categorySelectedListener shows.
     */
    public CmsAdapter(Context context) {
        mContext = (Activity) context;
    }

    /**
     * If the given listener also implements OnCategorySelectedListener, categorySelectedListener
     * hands it to the quick-link adapters as it is.
     */
    public CmsAdapter(Context context, OnCategoryListener onCategoryListener) {
        mContext = (Activity) context;
        mOnCategoryListener = onCategoryListener;
    }

    // ---------------------------------------------------------------- listeners

    public interface OnCategoryListener {
        /**
         * OnShowCategory is called from the OnShow of the default selection listener.
         * OnCancelCategoryPage is called from its OnCancelPage and from the category header's back
         * action.
         */
        void OnShowCategory();

        void OnCancelCategoryPage();
    }

    public interface OnCollectionAddToCart {
        /**
         * Receives the SKUs of an add-to-cart block. It is called only when there is at least one
         * SKU.
         */
        void onClick(String[] sku);
    }

    public interface OnLoadMoreItemListener {
        /**
         * Called each time the last row is bound. A full redraw rebinds that row, so the call
         * repeats after every notifyProducts.
         */
        void onOnLoadMore();
    }

    public interface OnSaveShoppingPreferenceListener {
        /**
         * Called after the user picks a country, a state or a city in the shopping preference
         * sheet.
         */
        void onSavePreference();
    }

    public interface OnScrollTopBanner {
        /**
         * Receives true while row 0 is visible with its top at or below the list's top edge. It
         * receives false once that row scrolls up or is recycled.
         */
        void onScroll(boolean scroll);
    }

    public void setOnCollectionAddToCart(OnCollectionAddToCart onCollectionAddToCart) {
        mOnCollectionAddToCart = onCollectionAddToCart;
    }

    public void setLoadMoreItemListener(OnLoadMoreItemListener loadMoreItemListener) {
        mLoadMoreItemListener = loadMoreItemListener;
    }

    public void setSaveShoppingPreferenceListener(OnSaveShoppingPreferenceListener listener) {
        mSaveShoppingPreferenceListener = listener;
    }

    public void setScrollTopBanner(OnScrollTopBanner scrollTopBanner) {
        mScrollTopBanner = scrollTopBanner;
    }

    // ---------------------------------------------------------------- data

    public ArrayList<CmsItem> getmCmsItemList() {
        // Returns the live list itself, not a copy.
        return mCmsItemList;
    }

    /**
     * Appends the blocks; a null list or null entries add nothing.
     */
    public void addCmsItemList(List<CmsItem> cmsItems) {
        // No notify call is made here. New rows appear only after the caller notifies the adapter
        // or attaches it again.
        if (cmsItems == null) return;
        for (CmsItem item : cmsItems) {
            if (item != null) mCmsItemList.add(item);
        }
    }

    /**
     * Products fetched for the blocks at and after the given position (strSkus are the SKUs the
     * request asked for). Every block showing one of them is redrawn.
     */
    public void notifyProducts(List<ElasticProductsResponse.InnerHits> products, int position, String strSkus) {
        // position and strSkus are not used. The products go into the shared SKU map and every row
        // is redrawn, so one call serves blocks anywhere on the page.
        addProducts(products);
        // A full redraw makes each product block read the SKU map again. It also rebinds the last
        // row, which fires the load-more listener again.
        notifyDataSetChanged();
    }

    /**
     * Products fetched in several requests, keyed by request.
     */
    public void notifyProducts(Map<String, ? extends List<ElasticProductsResponse.InnerHits>> mapOfProducts) {
        // The map's keys are ignored; only its lists of products count. A null map still causes a
        // redraw.
        if (mapOfProducts != null) {
            for (List<ElasticProductsResponse.InnerHits> products : mapOfProducts.values()) {
                addProducts(products);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The map only grows. Products are never removed, even when the blocks that asked for them are
     * gone.
     */
    private void addProducts(List<ElasticProductsResponse.InnerHits> products) {
        if (products == null) return;
        for (ElasticProductsResponse.InnerHits hit : products) {
            // Hits without a product or without a SKU are dropped. A later hit with the same SKU
            // replaces the earlier one.
            if (hit != null && hit.getProduct() != null && hit.getProduct().getSku() != null) {
                mProductsBySku.put(hit.getProduct().getSku(), hit);
            }
        }
    }

    /**
     * The received products for the given ids, in the ids' order; ids not (yet) received are
     * skipped.
     */
    private ArrayList<ElasticProductsResponse.InnerHits> productsFor(List<String> ids) {
        // Example: ids ["A", " B", "C"], with only A and B received, give [A, B]. " B" is trimmed
        // before the lookup, and C is skipped until it arrives. A repeated id adds the same
        // product twice.
        ArrayList<ElasticProductsResponse.InnerHits> result = new ArrayList<>();
        if (ids == null) return result;
        for (String id : ids) {
            ElasticProductsResponse.InnerHits hit = mProductsBySku.get(id == null ? null : id.trim());
            if (hit != null) result.add(hit);
        }
        return result;
    }

    private static List<String> idsOf(String[] ids) {
        // Arrays.asList gives a fixed-size view over the array without copying it. productsFor
        // only reads it.
        return ids == null ? new ArrayList<>() : Arrays.asList(ids);
    }

    // ---------------------------------------------------------------- page settings

    public void setCategoryListHeader(List<CategoryModel> categoryListHeader) {
        // A null list is stored as empty so the header holders can call isEmpty safely.
        mCategoryListHeader = categoryListHeader != null ? categoryListHeader : new ArrayList<>();
    }

    public void setSpecialCategoryListHeader(List<QuickLink> specialCategoryListHeader) {
        mSpecialCategoryListHeader = specialCategoryListHeader != null ? specialCategoryListHeader : new ArrayList<>();
    }

    public void setHomeModel(HomeModel homeModel) {
        mHomeModel = homeModel;
    }

    public void setHomeViewModel(HomeViewModel homeViewModel) {
        mHomeViewModel = homeViewModel;
    }

    public void setChildModel(CategoryModel childModel) {
        mChildModel = childModel;
    }

    public void setPageType(String pageType) {
        mPageType = pageType;
    }

    public String getPageType() {
        return mPageType;
    }

    public void setCategoryId(String categoryId) {
        mCategoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        mCategoryName = categoryName;
    }

    public void setCategoryColor(int categoryColor) {
        mCategoryColor = categoryColor;
    }

    /**
     * Closes the main-category list of the home header on the next bind.
     */
    public void setCloseArrow(boolean closeArrow) {
        mCloseArrow = closeArrow;
    }

    /**
     * True while the category page is shown inside the product listing screen (its back action
     * closes the category page there).
     */
    public void setFragment(boolean fragment) {
        mIsFragment = fragment;
    }

    /**
     * Blocks shown inside a popup; a click on a text block opens the popup block set with
     * setCmsPopup.
     */
    public void setFromPopup(boolean fromPopup) {
        mFromPopup = fromPopup;
    }

    public void setCmsPopup(String cmsPopup) {
        mCmsPopup = cmsPopup;
    }

    /**
     * Blocks shown inside an instalment-provider page: links in paragraphs are clickable there.
     */
    public void setFromTamara(boolean fromTamara) {
        mFromTamara = fromTamara;
    }

    public boolean isHasViewAllProducts() {
        return mHasViewAllProducts;
    }

    public void setHasViewAllProducts(boolean hasViewAllProducts) {
        mHasViewAllProducts = hasViewAllProducts;
    }

    // ---------------------------------------------------------------- adapter

    @Override
    public int getItemCount() {
        // One row per stored block, including header blocks that the page adds as items.
        return mCmsItemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        CmsItem item = mCmsItemList.get(position);
        // The block's own type code is the row type. Every code the CMS sends must have a case in
        // onCreateViewHolder or fall through to the banner default.
        return item == null ? ITEM_TYPE_EMPTY : item.type;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The listener reads mScrollTopBanner when the list scrolls, so setScrollTopBanner works
        // whether it is called before or after attaching.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only linear layout managers report scroll state. A null layout manager also
                // fails the instanceof test.
                if (mScrollTopBanner == null || !(rv.getLayoutManager() instanceof LinearLayoutManager)) return;
                LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
                View first = manager.findViewByPosition(0);
                // findViewByPosition(0) returns null once row 0 has been recycled off screen. In
                // that case false is reported.
                mScrollTopBanner.onScroll(manager.findFirstVisibleItemPosition() == 0 && first != null && first.getTop() >= 0);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Several block types share a holder. Each holder's bind tells them apart by the block's
        // class or by its type.
        switch (viewType) {
            case CmsItem.ITEM_TOP_HEADER:
                return new HomeHeaderViewHolder(HeaderCmsHomeLayoutBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TOP_HEADER_CATEGORY:
                return new CategoryHeaderViewHolder(HeaderCmsCategoryLayoutBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_HEADER:
                return new HeaderViewHolder(CmsHeaderItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_PARAGRAPH:
            // HTML blocks and paragraph blocks share one layout. ParagraphViewHolder picks content
            // or paragraph by the block's class.
            case CmsItem.ITEM_TYPE_HTML:
                return new ParagraphViewHolder(CmsParagraphItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_FOOTER_SOCIAL_PHARAGRAPH:
                return new SocialParagraphViewHolder(CmsFooterSocialParagraphItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_FOOTER_COPYRIGHT_PARAGRAPH:
                return new CopyRightViewHolder(CmsFooterCopyrightParagraphItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_IMAGE:
            case CmsItem.ITEM_TYPE_LINKABALE_IMAGE:
                return new ImageViewHolder(CmsImageItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_VIDEO:
                return new VideoViewHolder(CmsVideoItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_BUTTON:
                return new ButtonViewHolder(CmsButtonItemBinding.inflate(inflater, parent, false));
            // Both add-to-cart kinds share one layout. bind reads the ids from whichever class the
            // block is.
            case CmsItem.ITEM_TYPE_ADD_TO_CART:
            case CmsItem.ITEM_ADD_ALL_TO_CART:
                return new AddALLProductsToCartViewHolder(CmsAddAllToCartLayoutBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_COLLECTION:
            case CmsItem.ITEM_TYPE_COLLECTION_V2:
            case CmsItem.ITEM_TYPE_COLLECTION_V3:
            case CmsItem.ITEM_COLLECTION_LIST:
                // Four collection classes share one layout. CollectionViewHolder maps each class's
                // fields onto the same views.
                return new CollectionViewHolder(CmsNewCollectionLayoutBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_PRODUCTS:
            case CmsItem.ITEM_PRODUCT_LIST:
                return new ProductsViewHolder(CmsProductItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_PRODUCT_V3:
                return new ProductsV3ViewHolder(CmsProductV3ItemBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_IFRAME:
                return new IFrameViewHolder(CmsIframeLayoutBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_FOOTER_BENEFITS:
                return new BenefitsViewHolder(CmsFooterBenefitsLayoutBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_TYPE_FOOTER_PAYMENT:
                return new PaymentViewHolder(CmsFooterPaymentLayoutBinding.inflate(inflater, parent, false));
            case CmsItem.ITEM_CMS_ELEMENT:
            case CmsItem.ITEM_VIEW_ALL_PRODUCTS:
                return new PlpViewHolder(CmsItemPlpLayoutBinding.inflate(inflater, parent, false));
            // Subscribe blocks and null rows get a plain zero-height View. Its holder is not a
            // BindableViewHolder, so it is never bound.
            case CmsItem.ITEM_TYPE_SUBSCRIBE:
            case ITEM_TYPE_EMPTY:
                return new EmptyViewHolder(new View(parent.getContext()));
            default:
                // Every banner kind: a list of banners laid out by the block's type.
                return new BannerViewHolder(CmsBannerImageLayoutBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CmsItem item = mCmsItemList.get(position);
        try {
            // EmptyViewHolder rows are skipped. Every other holder binds the block at this
            // position.
            if (holder instanceof BindableViewHolder) {
                ((BindableViewHolder) holder).bind(item);
            }
        } catch (Exception e) {
            // A malformed block keeps its row but shows nothing rather than breaking the page.
            e.printStackTrace();
        }
        // This check sits outside the try, so the page is asked for more blocks even when the last
        // block failed to bind.
        if (position == mCmsItemList.size() - 1 && mLoadMoreItemListener != null) {
            mLoadMoreItemListener.onOnLoadMore();
        }
    }

    /**
     * Blocks with filters open the filtered listing screen. A null or empty filter map opens the
     * plain link target.
     */
    private void openLink(String linkType, String title, String link, HashMap<String, String> filters) {
        if (filters != null && !filters.isEmpty()) {
            LinkTypeHelper.configureFilterTypeActivity(mContext, linkType, title, link, filters);
        } else {
            LinkTypeHelper.configureBestActivity(mContext, linkType, title, link);
        }
    }

    /**
     * Does nothing outside a popup, or when no valid popup content was set. Each tap constructs a
     * new DialogCmsPopup.
     */
    private void openPopup() {
        if (mFromPopup && AppConfigHelper.isValid(mCmsPopup)) {
            new DialogCmsPopup(mContext, mCmsPopup);
        }
    }

    /**
     * Accepts colours with or without a leading "#". For example, " ff0000 " is trimmed, becomes
     * "#ff0000" and parses to 0xFFFF0000. Null, blank or unparsable text returns the fallback. The
     * callers pass 0 and treat 0 as "no colour".
     */
    private static int parseColor(String color, int fallback) {
        if (color == null || color.trim().isEmpty()) return fallback;
        try {
            String value = color.trim();
            return Color.parseColor(value.startsWith("#") ? value : "#" + value);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * A listener that already implements OnCategorySelectedListener is used as it is. Otherwise a
     * picked category opens its category link by id, and show and cancel events go to the category
     * listener when one is set. A new wrapper is built on every call.
     */
    private OnCategorySelectedListener categorySelectedListener() {
        if (mOnCategoryListener instanceof OnCategorySelectedListener) {
            return (OnCategorySelectedListener) mOnCategoryListener;
        }
        return new OnCategorySelectedListener() {
            @Override
            public void OnItemSelected(CategoryModel model) {
                if (model != null) {
                    // The id is turned into text with String.valueOf before it is used as the
                    // link.
                    LinkTypeHelper.showCategoryLinkType(mContext, String.valueOf(model.getId()));
                }
            }

            @Override
            public void OnShow() {
                if (mOnCategoryListener != null) mOnCategoryListener.OnShowCategory();
            }

            @Override
            public void OnCancelPage() {
                if (mOnCategoryListener != null) mOnCategoryListener.OnCancelCategoryPage();
            }
        };
    }

    /**
     * Shared by the home header and the category header. It makes the preference view visible,
     * fills its title and text, and wires the card to the preference sheet. Country, state and
     * city picks go to preferenceSaved. Picks of a preference, a district, an empty district or a
     * showroom do nothing here.
     */
    private void bindShoppingPreference(ShoppingPreferenceLayoutBinding view) {
        view.getRoot().setVisibility(View.VISIBLE);
        ShoppingPreferenceHelper.getShoppingPreferenceText(mContext, view.shoppingPreferenceTitle, view.shoppingPreferenceText);
        ShoppingPreferenceHelper.showShoppingPreferenceDialog(mContext, view.cardChoosePreference,
                view.shoppingPreferenceTitle, view.shoppingPreferenceText, new OnShoppingPreferenceListener() {
                    @Override
                    public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {
                    }

                    @Override
                    public void OnSelectCountryShoppingPreference(Country country) {
                        preferenceSaved();
                    }

                    @Override
                    public void onSelectStateShoppingPreference(State state) {
                        preferenceSaved();
                    }

                    @Override
                    public void onSelectCityShoppingPreference(City city) {
                        preferenceSaved();
                    }

                    @Override
                    public void OnSelectDistrictShoppingPreference(District district) {
                    }

                    @Override
                    public void onEmptyDistrictShoppingPreference() {
                    }

                    @Override
                    public void OnSelectShowRoomShoppingPreference(ShowRooms showRoom) {
                    }
                });
        // One-shot: the flag drops on the first header bind, so later rebinds, such as those from
        // notifyProducts, don't open the sheet again. callOnClick runs the card's click listener
        // as if the user had tapped it.
        if (mOpenPreference) {
            mOpenPreference = false;
            view.cardChoosePreference.callOnClick();
        }
    }

    private void preferenceSaved() {
        if (mSaveShoppingPreferenceListener != null) mSaveShoppingPreferenceListener.onSavePreference();
    }

    /**
     * With no products (none received yet, or no ids), the list is hidden and the shimmer stays in
     * view. After notifyProducts fills the map, the next bind swaps them. Each bind creates a new
     * horizontal layout manager and a new ElasticProductAdapterMain.
     */
    private void showProducts(RecyclerView recycler, View shimmer, List<ElasticProductsResponse.InnerHits> products) {
        if (products.isEmpty()) {
            recycler.setVisibility(View.GONE);
            if (shimmer != null) shimmer.setVisibility(View.VISIBLE);
            return;
        }
        if (shimmer != null) shimmer.setVisibility(View.GONE);
        recycler.setVisibility(View.VISIBLE);
        recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recycler.setAdapter(new ElasticProductAdapterMain(mContext, products, false));
    }

    // ---------------------------------------------------------------- view holders

    private abstract static class BindableViewHolder extends RecyclerView.ViewHolder {
        /**
         * bind receives the block at the holder's position. Each subclass casts it to the class
         * its row types use, so a block of another class throws. onBindViewHolder catches that,
         * and the row stays blank.
         */
        BindableViewHolder(View itemView) {
            super(itemView);
        }

        abstract void bind(CmsItem item);
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);
            // Full width and zero height, so the row takes no space in the list.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        }
    }

    /**
     * Home page header: search box, shopping preference and the main categories with quick links.
     */
    private class HomeHeaderViewHolder extends BindableViewHolder {
        final HeaderCmsHomeLayoutBinding binding;

        HomeHeaderViewHolder(HeaderCmsHomeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            // Tapping the box, its text or its icon each posts "showSearch" to the home view
            // model, when one is set.
            View.OnClickListener search = v -> {
                if (mHomeViewModel != null) mHomeViewModel.setData("showSearch");
            };
            binding.lySearch.setOnClickListener(search);
            binding.tvSearch.setOnClickListener(search);
            binding.ivSearch.setOnClickListener(search);
            bindShoppingPreference(binding.shoppingPreferenceView);

            // A new quick-link adapter is built on every bind, so its state starts fresh each
            // time. mCloseArrow closes it for one bind and is then cleared.
            HomeQuickLinkAdapter adapter = new HomeQuickLinkAdapter(mContext, mSpecialCategoryListHeader,
                    mCategoryListHeader, categorySelectedListener());
            if (mCloseArrow) {
                adapter.setOpened(false);
                mCloseArrow = false;
            }
            binding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.rvCategory.setAdapter(adapter);
            // The category strip is hidden only when both the quick links and the main categories
            // are empty.
            binding.rvCategory.setVisibility(mSpecialCategoryListHeader.isEmpty() && mCategoryListHeader.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Category page header: the category's name and colour, a back action and its quick links and
     * sub-categories.
     */
    private class CategoryHeaderViewHolder extends BindableViewHolder {
        final HeaderCmsCategoryLayoutBinding binding;

        CategoryHeaderViewHolder(HeaderCmsCategoryLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            // The name is the explicit category name if it is valid. Otherwise it is the child
            // model's name, or empty text when there is no child model.
            String name = AppConfigHelper.isValid(mCategoryName) ? mCategoryName
                    : (mChildModel != null ? mChildModel.getName() : "");
            binding.tvMainTitle.setText(name);
            // The colour is mCategoryColor when it is not 0. Otherwise it is the child model's hex
            // colour read by parseColor, where 0 means none. With no colour, the header keeps its
            // layout background. The same value is passed to the quick-link adapter.
            int color = mCategoryColor != 0 ? mCategoryColor
                    : parseColor(mChildModel != null ? mChildModel.getCategory_menu_color_hex() : null, 0);
            if (color != 0) {
                binding.lyHeader.setBackgroundColor(color);
            }
            // The back action shows only when the category page is shown inside the product
            // listing screen, as setFragment marks.
            binding.lyBack.setVisibility(mIsFragment ? View.VISIBLE : View.GONE);
            binding.lyBack.setOnClickListener(v -> {
                if (mOnCategoryListener != null) mOnCategoryListener.OnCancelCategoryPage();
            });
            bindShoppingPreference(binding.shoppingPreferenceView);

            // The sub-categories are the child model's children. With no child model, or no
            // children, the list is empty.
            List<CategoryModel> subCategories = mChildModel != null && mChildModel.getChildren_data() != null
                    ? mChildModel.getChildren_data() : new ArrayList<>();
            // The strip is hidden only when there are neither quick links nor sub-categories.
            if (mSpecialCategoryListHeader.isEmpty() && subCategories.isEmpty()) {
                binding.lyRecyclerCategory.setVisibility(View.GONE);
            } else {
                binding.lyRecyclerCategory.setVisibility(View.VISIBLE);
                binding.rvCategory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                binding.rvCategory.setAdapter(new CategoryQuickLinkAdapter(mContext, mSpecialCategoryListHeader, subCategories,
                        categorySelectedListener(), color));
            }
        }
    }

    private class HeaderViewHolder extends BindableViewHolder {
        final CmsHeaderItemBinding binding;

        HeaderViewHolder(CmsHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            binding.cmsHeader.setText(Html.fromHtml(((CmsHeader) item).header));
            // When the row is not in a popup, the listener is set to null. This clears a popup
            // listener a reused holder may still carry.
            binding.cmsHeader.setOnClickListener(mFromPopup ? v -> openPopup() : null);
        }
    }

    private class ParagraphViewHolder extends BindableViewHolder {
        final CmsParagraphItemBinding binding;

        ParagraphViewHolder(CmsParagraphItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            // HTML blocks read content and paragraph blocks read paragraph. Null text shows as
            // empty.
            String text = item instanceof CmsHtml ? ((CmsHtml) item).content : ((CmsParagraph) item).paragraph;
            binding.cmsParagraph.setText(Html.fromHtml(text == null ? "" : text));
            // LinkMovementMethod makes the links in the text tappable. It is set only while
            // mFromTamara is true.
            if (mFromTamara) {
                binding.cmsParagraph.setMovementMethod(LinkMovementMethod.getInstance());
            }
            binding.cmsParagraph.setOnClickListener(mFromPopup ? v -> openPopup() : null);
        }
    }

    private class SocialParagraphViewHolder extends BindableViewHolder {
        final CmsFooterSocialParagraphItemBinding binding;

        SocialParagraphViewHolder(CmsFooterSocialParagraphItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            binding.cmsParagraph.setText(Html.fromHtml(((CmsFooterSocialParagraph) item).paragraph));
            // Links in the social footer text are always tappable.
            binding.cmsParagraph.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private class CopyRightViewHolder extends BindableViewHolder {
        final CmsFooterCopyrightParagraphItemBinding binding;

        CopyRightViewHolder(CmsFooterCopyrightParagraphItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            binding.cmsParagraph.setText(Html.fromHtml(((CmsFooterPharagraphCopyRight) item).paragraph));
            try {
                String version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
                binding.versionName.setText(version);
            } catch (Exception e) {
                binding.versionName.setText("");
            }
        }
    }

    private class ImageViewHolder extends BindableViewHolder {
        final CmsImageItemBinding binding;

        ImageViewHolder(CmsImageItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            // The shimmer is hidden at once, and the image loads through Glide into the view.
            binding.shimmerContainer.setVisibility(View.GONE);
            // A linkable image opens its target on tap, using targetId as both the page title and
            // the link, plus its filters. A plain image clears any listener a reused holder had.
            if (item instanceof CmsLinkableImage) {
                CmsLinkableImage image = (CmsLinkableImage) item;
                GlideHelper.provideGlideSettingsDefault(mContext, image.imageUrl).into(binding.cmsImg);
                binding.cmsImg.setOnClickListener(v -> openLink(image.targetType, image.targetId, image.targetId, image.mapFilters));
            } else {
                GlideHelper.provideGlideSettingsDefault(mContext, ((CmsImage) item).imageUrl).into(binding.cmsImg);
                binding.cmsImg.setOnClickListener(null);
            }
        }
    }

    private class VideoViewHolder extends BindableViewHolder {
        final CmsVideoItemBinding binding;

        VideoViewHolder(CmsVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            String url = ((CmsVideo) item).videoUrl;
            binding.lyLoading.setVisibility(View.GONE);
            // The URL is loaded only when it differs from the one the view already shows. Rebinds,
            // such as those after notifyProducts, therefore don't reload the video.
            if (AppConfigHelper.isValid(url) && !url.equals(binding.cmsVideo.getUrl())) {
                binding.cmsVideo.loadUrl(url);
            }
        }
    }

    private class ButtonViewHolder extends BindableViewHolder {
        final CmsButtonItemBinding binding;

        ButtonViewHolder(CmsButtonItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            CmsButton button = (CmsButton) item;
            binding.cmsButton.setText(button.title);
            // A missing or unparsable colour parses to 0, and the button keeps its layout
            // background.
            int color = parseColor(button.color, 0);
            if (color != 0) binding.cmsButton.setBackgroundColor(color);
            // A tap opens the target, with the button title as the page title and no filters.
            binding.cmsButton.setOnClickListener(v -> openLink(button.targetType, button.title, button.targetId, null));
        }
    }

    /**
     * Adds a block's products to the cart: the ids go to the page, which fetches and adds them.
     */
    class AddALLProductsToCartViewHolder extends BindableViewHolder {
        final CmsAddAllToCartLayoutBinding binding;

        AddALLProductsToCartViewHolder(CmsAddAllToCartLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            final String[] skus;
            String title;
            String color;
            if (item instanceof CmsAddAllToCart) {
                CmsAddAllToCart addAll = (CmsAddAllToCart) item;
                // CmsAddAllToCart holds its ids as a list and CmsAddToCart holds them as an array.
                // Both end up as one String[] that the click listener captures.
                skus = addAll.entityIds.toArray(new String[0]);
                title = addAll.title;
                color = addAll.color;
            } else {
                CmsAddToCart addToCart = (CmsAddToCart) item;
                skus = addToCart.entityIds;
                title = addToCart.title;
                color = addToCart.color;
            }
            binding.mText.setText(title);
            int parsed = parseColor(color, 0);
            if (parsed != 0) binding.addAllToCartButton.setCardBackgroundColor(parsed);
            // The progress indicator is hidden on bind, so a reused row starts without a spinner.
            binding.progressAddCart.setVisibility(View.GONE);
            binding.addAllToCartButton.setOnClickListener(v -> {
                // With no listener, or with a missing or empty id array, a tap does nothing.
                if (mOnCollectionAddToCart != null && skus != null && skus.length > 0) {
                    mOnCollectionAddToCart.onClick(skus);
                }
            });
        }
    }

    private class CollectionViewHolder extends BindableViewHolder {
        final CmsNewCollectionLayoutBinding binding;

        CollectionViewHolder(CmsNewCollectionLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            String title;
            String color;
            String categoryId;
            String[] ids;
            String image = null;
            boolean withViewAll;
            // The classes differ only in field names. V2 and V3 use pageName as the title and may
            // carry an image. V3 takes its colour from colorBgCollection. CmsCollectionList never
            // shows "View all".
            if (item instanceof CmsCollection) {
                CmsCollection c = (CmsCollection) item;
                title = c.title; color = c.color; categoryId = c.categoryId; ids = c.entityIds; withViewAll = c.withViewAll;
            } else if (item instanceof CmsCollectionV2) {
                CmsCollectionV2 c = (CmsCollectionV2) item;
                title = c.pageName; color = c.color; categoryId = c.categoryId; ids = c.entityIds; withViewAll = c.withViewAll;
                image = c.imageBgCollection;
            } else if (item instanceof CmsCollectionV3) {
                CmsCollectionV3 c = (CmsCollectionV3) item;
                title = c.pageName; color = c.colorBgCollection; categoryId = c.categoryId; ids = c.entityIds; withViewAll = c.withViewAll;
                image = c.imgCollection;
            } else {
                CmsCollectionList c = (CmsCollectionList) item;
                title = c.title; color = c.color; categoryId = c.categoryId; ids = c.entityIds; withViewAll = false;
            }
            binding.recentlyTitle.setText(title);
            // The title row is hidden when the title is not valid.
            binding.lyTitle.setVisibility(AppConfigHelper.isValid(title) ? View.VISIBLE : View.GONE);
            int parsed = parseColor(color, 0);
            if (parsed != 0) binding.lyContainer.setBackgroundColor(parsed);
            // The collection image shows only when the block has a valid image URL. Otherwise a
            // reused holder hides any earlier image.
            if (AppConfigHelper.isValid(image)) {
                binding.ivCollection.setVisibility(View.VISIBLE);
                GlideHelper.provideGlideSettingsDefault(mContext, image).into(binding.ivCollection);
            } else {
                binding.ivCollection.setVisibility(View.GONE);
            }
            // "View all" needs both the block's flag and a valid category id. A tap opens that
            // category.
            binding.lyViewAll.setVisibility(withViewAll && AppConfigHelper.isValid(categoryId) ? View.VISIBLE : View.GONE);
            final String category = categoryId;
            binding.lyViewAll.setOnClickListener(v -> LinkTypeHelper.showCategoryLinkType(mContext, category));
            binding.progress.setVisibility(View.GONE);
            // The products are read from the SKU map on every bind, so the row fills in when
            // notifyProducts redraws.
            showProducts(binding.recycler, binding.shimmerContainer, productsFor(idsOf(ids)));
        }
    }

    private class ProductsViewHolder extends BindableViewHolder {
        final CmsProductItemBinding binding;

        ProductsViewHolder(CmsProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            // CmsProducts and CmsProductList both provide entity ids. A block of any other class
            // throws here, and the row stays blank.
            String[] ids = item instanceof CmsProducts ? ((CmsProducts) item).entityIds : ((CmsProductList) item).entityIds;
            binding.progress.setVisibility(View.GONE);
            showProducts(binding.recycler, binding.shimmerContainer, productsFor(idsOf(ids)));
        }
    }

    private class ProductsV3ViewHolder extends BindableViewHolder {
        final CmsProductV3ItemBinding binding;

        ProductsV3ViewHolder(CmsProductV3ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            CmsProductV3 products = (CmsProductV3) item;
            // Like a collection, but with a fixed title and a colour from the V3 product block.
            // Its products are filled in from the same SKU map.
            binding.recentlyTitle.setText(products.title);
            int parsed = parseColor(products.color, 0);
            if (parsed != 0) binding.lyContainer.setBackgroundColor(parsed);
            binding.progress.setVisibility(View.GONE);
            showProducts(binding.recycler, binding.shimmerContainer, productsFor(idsOf(products.entityIds)));
        }
    }

    private class IFrameViewHolder extends BindableViewHolder {
        final CmsIframeLayoutBinding binding;

        IFrameViewHolder(CmsIframeLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            CmsIFrame frame = (CmsIFrame) item;
            binding.progressBar.setVisibility(View.GONE);
            // The height text is stripped to its digits and scaled by screen density. For example,
            // "300px" at density 2.0 gives 600 pixels. Text with no digits, or with more digits
            // than an int holds, fails Integer.parseInt, and the height is left as it is.
            if (AppConfigHelper.isValid(frame.iFrameHeight)) {
                try {
                    float density = mContext.getResources().getDisplayMetrics().density;
                    ViewGroup.LayoutParams params = binding.frame.getLayoutParams();
                    params.height = (int) (Integer.parseInt(frame.iFrameHeight.replaceAll("[^0-9]", "")) * density);
                    binding.frame.setLayoutParams(params);
                } catch (NumberFormatException ignored) {
                }
            }
            // The URL is loaded only when it differs from the current one, so rebinds don't reload
            // the frame. JavaScript is turned on just before that load.
            if (AppConfigHelper.isValid(frame.iFrameUrl) && !frame.iFrameUrl.equals(binding.webview.getUrl())) {
                binding.webview.getSettings().setJavaScriptEnabled(true);
                binding.webview.loadUrl(frame.iFrameUrl);
            }
        }
    }

    private class BenefitsViewHolder extends BindableViewHolder {
        final CmsFooterBenefitsLayoutBinding binding;

        BenefitsViewHolder(CmsFooterBenefitsLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            binding.progress.setVisibility(View.GONE);
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
            // The benefits list is shown vertically. A new adapter is set on every bind.
            binding.recycler.setAdapter(new CmsFooterBenefitAdapter(mContext, ((CmsFooterBenefits) item).benefits));
        }
    }

    private class PaymentViewHolder extends BindableViewHolder {
        final CmsFooterPaymentLayoutBinding binding;

        PaymentViewHolder(CmsFooterPaymentLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            binding.progress.setVisibility(View.GONE);
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            // The payment methods are shown as a horizontal strip. A new adapter is set on every
            // bind.
            binding.recycler.setAdapter(new CmsFooterPaymentAdapter(mContext, ((CmsFooterPayment) item).paymentList));
        }
    }

    /**
     * An embedded CMS page (its blocks are loaded by slug into the inner list), or the "all
     * products" title that ends a category page.
     */
    private class PlpViewHolder extends BindableViewHolder {
        final CmsItemPlpLayoutBinding binding;
        /**
         * The slug this holder last loaded. It stops a rebind from reloading the same page, and it
         * lets a late response for an old slug be ignored.
         */
        private String mSlug;

        PlpViewHolder(CmsItemPlpLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        void bind(CmsItem item) {
            if (item instanceof CmsElement) {
                binding.tvAllProductTittle.setVisibility(View.GONE);
                String slug = ((CmsElement) item).mCmsSlugName;
                // With the same slug as the last bind, the inner list already loaded is kept.
                if (slug != null && slug.equals(mSlug)) return;
                mSlug = slug;
                // The old content is cleared before the new slug loads, so a reused holder does
                // not show another page's blocks.
                binding.rvCms.setAdapter(null);
                if (!AppConfigHelper.isValid(slug)) return;
                binding.rvCms.setLayoutManager(new LinearLayoutManager(mContext));
                // CmsHelper loads the blocks for the slug into a new nested CmsAdapter and returns
                // it through either callback.
                new CmsHelper(mContext, slug, new CmsAdapter(mContext), new CmsHelper.OnCmsListener() {
                    @Override
                    public void onCmsContent(CmsAdapter adapter) {
                        // The slug is checked again when the result arrives. If the holder has
                        // since been rebound to another slug, this result is dropped.
                        if (slug.equals(mSlug)) binding.rvCms.setAdapter(adapter);
                    }

                    @Override
                    public void onCmsContentPos(CmsAdapter adapter, int position) {
                        if (slug.equals(mSlug)) binding.rvCms.setAdapter(adapter);
                    }
                });
            } else {
                // The "all products" row hides the inner list. It shows the category name as its
                // title when the name is valid.
                binding.rvCms.setVisibility(View.GONE);
                binding.tvAllProductTittle.setVisibility(AppConfigHelper.isValid(mCategoryName) ? View.VISIBLE : View.GONE);
                binding.tvAllProductTittle.setText(mCategoryName);
            }
        }
    }

    /**
     * Every banner block: carousels scroll sideways one banner at a time, column blocks are grids
     * with as many columns as the block's name says, collections and footers are strips.
     */
    private class BannerViewHolder extends BindableViewHolder {
        final CmsBannerImageLayoutBinding binding;

        BannerViewHolder(CmsBannerImageLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * snap attaches a PagerSnapHelper so the list moves one banner per fling. The check for an
         * existing fling listener stops a rebind from attaching a second helper, which
         * PagerSnapHelper rejects with IllegalStateException.
         */
        private void horizontal(RecyclerView.Adapter<?> adapter, boolean snap) {
            binding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.recycler.setAdapter(adapter);
            if (snap && binding.recycler.getOnFlingListener() == null) {
                new PagerSnapHelper().attachToRecyclerView(binding.recycler);
            }
        }

        private void grid(RecyclerView.Adapter<?> adapter, int columns) {
            // The column count is at least 1, because GridLayoutManager rejects a span count below
            // 1.
            binding.recycler.setLayoutManager(new GridLayoutManager(mContext, Math.max(1, columns)));
            binding.recycler.setAdapter(adapter);
        }

        @Override
        void bind(CmsItem item) {
            // The shimmer is hidden and the list shown at once. Nested scrolling is turned off so
            // the inner list does not scroll on its own inside the page.
            binding.shimmerContainer.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            binding.recycler.setNestedScrollingEnabled(false);
            switch (item.type) {
                case CmsItem.ITEM_TYPE_BANNER_IMAGE:
                    binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
                    binding.recycler.setAdapter(new FullBannerHomeAdapter(mContext, ((CmsBannerFullImage) item).fullImages));
                    break;
                case CmsItem.ITEM_BANNER_COURSEL:
                    horizontal(new HomeCourselBannerAdapter(mContext, ((CmsCoursel) item).cmsCoursels), true);
                    break;
                case CmsItem.ITEM_BANNER_COL:
                    CmsColBanner colBanner = (CmsColBanner) item;
                    // One row with a column for each banner. For example, 3 banners give 3
                    // columns, and 0 banners still give 1.
                    grid(new BannerGridAdapter(mContext, colBanner.cmsColBanners, new ArrayList<>()), Math.max(1, colBanner.cmsColBanners.size()));
                    break;
                case CmsItem.ITEM_BANNERS_COL:
                    // Here the banners go in the adapter's second list, and they are laid out as a
                    // horizontal strip instead of a grid.
                    horizontal(new BannerGridAdapter(mContext, new ArrayList<>(), ((CmsColBanners) item).cmsColBanners), false);
                    break;
                case CmsItem.ITEM_BANNER_COLLECTIONS:
                    horizontal(new BannerCollectionAdpater(mContext, ((CmsBannersCollection) item).collections), false);
                    break;
                case CmsItem.ITEM_BANNER_BACKGROUND_COLLECTIONS:
                    horizontal(new BannerBackgroundCollectionAdapter(mContext, ((CmsBannersBackgroundCollection) item).collections), false);
                    break;
                case CmsItem.ITEM_TYPE_SPECIAL_STANDS:
                    horizontal(new CmsSpecialStandsAdapter(mContext, ((CmsSpecialStandsType) item).banners), false);
                    break;
                case CmsItem.ITEM_TYPE_FOOTER_SOCIAL_IMAGES:
                    horizontal(new CmsFooterSocialImageAdapter(mContext, ((CmsFooterSocialImages) item).collections), false);
                    break;
                // The 1-1 and 3-1 carousels snap one banner per fling.
                case CmsItem.ITEM_BANNER_1_1_CAROUSEL:
                case CmsItem.ITEM_BANNER_1_1_CAROUSEL_THUMBS:
                case CmsItem.ITEM_BANNER_3_1_CAROUSEL:
                    horizontal(new CourselBannerTypeAdapter(mContext, ((CmsBannersColType) item).banners), true);
                    break;
                // The 4-2, 5-2 and 6-3 carousels scroll freely, without snapping.
                case CmsItem.ITEM_BANNER_4_2_CAROUSEL:
                case CmsItem.ITEM_BANNER_5_2_CAROUSEL:
                case CmsItem.ITEM_BANNER_6_3_CAROUSEL:
                    horizontal(new ColBannerTypeCollectionAdapter(mContext, ((CmsBannersColType) item).banners), false);
                    break;
                case CmsItem.ITEM_BANNER_1_1_COL:
                case CmsItem.ITEM_BANNER_2_1_COL:
                case CmsItem.ITEM_BANNER_2_2_COL:
                case CmsItem.ITEM_BANNER_3_1_COL:
                case CmsItem.ITEM_BANNER_3_3_COL:
                case CmsItem.ITEM_BANNER_4_2_COL:
                case CmsItem.ITEM_BANNER_6_2_COL:
                case CmsItem.ITEM_BANNER_6_3_COL:
                case CmsItem.ITEM_BANNER_7_COL:
                case CmsItem.ITEM_BANNER_8_COL:
                case CmsItem.ITEM_BANNER_9_COL:
                case CmsItem.ITEM_BANNER_10_COL:
                    CmsBannersColType banners = (CmsBannersColType) item;
                    // columnsOf takes the column count from the block type. The banner count
                    // matters only for the 7 to 10 banner types.
                    grid(new ColBannerTypeAdapter(mContext, banners.banners), columnsOf(item.type, banners.banners.size()));
                    break;
                default:
                    // For an unknown type, any adapter left by a reused holder is dropped and the
                    // list is hidden.
                    binding.recycler.setAdapter(null);
                    binding.recycler.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Columns of a column banner block: "banner-N-Mcol" has N banners in M columns; the
     * 7 to 10 banner blocks show all banners in one row.
     */
    private static int columnsOf(int type, int count) {
        // Example: ITEM_BANNER_4_2_COL gives 2 columns, so its 4 banners fill 2 rows.
        // ITEM_BANNER_8_COL with 8 banners gives 8 columns in one row, and with 0 banners it gives
        // 1 column.
        switch (type) {
            case CmsItem.ITEM_BANNER_1_1_COL:
                return 1;
            case CmsItem.ITEM_BANNER_2_1_COL:
            case CmsItem.ITEM_BANNER_3_1_COL:
                return 1;
            case CmsItem.ITEM_BANNER_2_2_COL:
            case CmsItem.ITEM_BANNER_4_2_COL:
            case CmsItem.ITEM_BANNER_6_2_COL:
                return 2;
            case CmsItem.ITEM_BANNER_3_3_COL:
            case CmsItem.ITEM_BANNER_6_3_COL:
                return 3;
            default:
                return Math.max(1, count);
        }
    }
}
