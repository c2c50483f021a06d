/*
 * Loads a CMS block by id through a MainViewModel, turns each returned entry into an adapter item,
 * and for entries that carry SKU lists fetches the matching products through ProductViewModel,
 * pushing them into the same CmsAdapter as each response arrives. Work starts inside the
 * constructors: a valid id triggers getCms or getCmsPage, whose LiveData observer calls
 * setCmsContent, which fills the adapter and then notifies OnCmsListener. The SKU arrays for each
 * entry kind are fields shared across calls, and which of them are non-null decides both which
 * SKUs are requested and how the returned products are routed. mPosition picks the adapter slot
 * for each product batch and advances after most batches. Static helpers bind a product's content
 * blocks into a RecyclerView or open a popup dialog.
 */
package com.ixtara.jarirapp.helpers.cms;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.dialogs.DialogCmsPopup;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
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
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.home.HomeModel;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.MainViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;

/**
 * Each instance serves one CMS id. Its fields are filled as entries and product responses arrive,
 * so an instance should not be reused for a second id.
 */
public class CmsHelper {

    /**
     * Cast to FragmentActivity and LifecycleOwner for every view model lookup and LiveData
     * observation, so the activity passed in must be both.
     */
    private Activity mContext;
    /**
     * Told once the item list is in the adapter. It is not told when product batches arrive later.
     */
    private OnCmsListener listener;

    /**
     * Receives the item list in setCmsContent and every later product batch through
     * notifyProducts. It must be non-null by the time CMS data arrives.
     */
    private CmsAdapter mCmsAdapter;

    private String mCmsId;

    /**
     * Public CMS block identifiers that other screens pass in as ids.
     */
    public static String FAST_FREE_SHIPPING_MOBILE = "fast-free-shipping-mobile";
    public static String INTERNATIONAL_SHIPPING_FEE = "international-shipping-delivery-fees";

    public static String CUSTOM_DUTIES = "custom-duties";
    public static String Seller_Information_ReadMore = "jarir-uae";
    public static String Seller_Information_Popup = "seller-popup-pdp";
    /**
     * getProducts sends one request for up to this many SKUs. Above it, the SKUs are divided into
     * several requests.
     */
    public static int PaginationProductNum = 20;

    /**
     * Each of these seven arrays holds the entityIds of the most recent entry of one kind. Each
     * stays null until such an entry is seen. Null checks on them pick the request and the routing
     * path in processGetProductForRequest, setCmsContent and processGetProductForAdapter.
     */
    private String[] mCollectionIds; // Products IDs
    private String[] mProductIds; // Products IDs
    private String[] mProductV3Ids; // Products IDs
    private String[] mCollectionV2Ids; // Products IDs
    private String[] mCollectionV3Ids; // Products IDs
    private String[] mProductListIds; // Products IDs
    private String[] mCollectionListIds; // Products IDs

    private List<ElasticProductsResponse.InnerHits> totalProducts = new ArrayList<>();
    private List<String> totalSkus = new ArrayList<>();
    /**
     * Adapter slot for the next product batch. It starts at 0 and is raised by
     * processGetProductForAdapter after each batch except on the split path.
     */
    private int mPosition = 0;
    private String totalStrSkus = "";

    /**
     * Language label passed to impression tracking. It is read from preferences here, in the
     * constructors and again in each product response.
     */
    String languageCD = "English";

    /**
     * Positional entry point: a valid id loads the page through getCmsPage. The result reaches
     * onCmsContentPos with this same position. An invalid id calls onCmsContentPos at once with a
     * null adapter, so listeners must accept null.
     */
    public CmsHelper(Activity activity, String id, CmsAdapter cmsAdapter,
                     int position, OnCmsListener listener, MainViewModel... mainViewModels) {
        mContext = activity;

        mCmsAdapter = cmsAdapter;

        this.listener = listener;
        mCmsId = id;

        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
        if (AppConfigHelper.isValid(id)) {
            getCmsPage(id, position, mainViewModels);
        }
        else {
            this.listener.onCmsContentPos(null, position);
        }

    }
    /**
     * Same as the positional constructor, but isGetCms picks the view model's getCms call instead
     * of getCmsPage. Both paths end in onCmsContentPos with the given position.
     */
    public CmsHelper(Activity activity, String id, CmsAdapter cmsAdapter,
                     int position, OnCmsListener listener,boolean isGetCms, MainViewModel... mainViewModels) {
        mContext = activity;

        mCmsAdapter = cmsAdapter;

        this.listener = listener;
        mCmsId = id;

        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
        if (AppConfigHelper.isValid(id)) {
            if(isGetCms) {
                getCms(id, position, mainViewModels);
            }else {
                getCmsPage(id, position, mainViewModels);
            }
        }
        else {
            this.listener.onCmsContentPos(null, position);
        }

    }

    /**
     * Non-positional entry point used by the static bind helpers. Its result reaches onCmsContent.
     * An invalid id notifies nothing.
     */
    public CmsHelper(Activity activity, String id, CmsAdapter cmsAdapter, OnCmsListener listener, MainViewModel... mainViewModels) {
        mContext = activity;

        mCmsAdapter = cmsAdapter;
        this.listener = listener;
        mCmsId = id;

        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";

        // A non-null adapter passed in is replaced by a fresh CmsAdapter with no-op category and
        // load-more listeners. That fresh adapter is the one filled and handed to onCmsContent.
        if (mCmsAdapter != null) {
            mCmsAdapter = new CmsAdapter(mContext, new CmsAdapter.OnCategoryListener() {
                @Override
                public void OnShowCategory() {

                }

                @Override
                public void OnCancelCategoryPage() {

                }
            });

            this.mCmsAdapter.setLoadMoreItemListener(new CmsAdapter.OnLoadMoreItemListener() {
                @Override
                public void onOnLoadMore() {

                }
            });
        }
        if (AppConfigHelper.isValid(id)) {
            getCmsPage(id, mainViewModels);
        }
    }

    /**
     * The first view model in the varargs, if given, replaces the one taken from the activity's
     * provider; only the provider one gets setActivity here. The observer returns without
     * notifying the listener when the response, its Cms or its item list is null or empty.
     */
    private void getCms(String cmsId,int position, MainViewModel... viewModels) {
        MainViewModel mGetCms = ViewModelProviders.of((FragmentActivity) mContext).get(MainViewModel.class);
        mGetCms.setActivity(mContext);
        if (viewModels != null && viewModels.length > 0) {
            mGetCms = viewModels[0];
        }
        mGetCms.getCms(cmsId)
                .observe((LifecycleOwner) mContext, new Observer<HomeModel>() {
                    @Override
                    public void onChanged(HomeModel homeModel) {
                        if (homeModel != null) {
                            if (homeModel.getCms_items() == null || homeModel.getCms_items().getItems().isEmpty()) {
                                return;
                            }
                            Cms cms = homeModel.getCms_items();
                            setCmsContent(cms, position);
                        }
                    }
                });
    }

    /**
     * Non-positional page load: a non-empty item list goes to setCmsContent(Cms), which reports
     * through onCmsContent. Null, missing or empty content is dropped silently.
     */
    private void getCmsPage(String cmsId, MainViewModel... viewModels) {

        MainViewModel mCmsPage = ViewModelProviders.of((FragmentActivity) mContext).get(MainViewModel.class);
        mCmsPage.setActivity(mContext);
        if (viewModels != null && viewModels.length > 0) {
            mCmsPage = viewModels[0];
        }
        mCmsPage.getCmsPage(cmsId)
                .observe((LifecycleOwner) mContext, new Observer<HomeModel>() {
                    @Override
                    public void onChanged(HomeModel homeModel) {
                        if (homeModel != null && homeModel.getCms_items()!=null) {
                            if (homeModel.getCms_items() == null || homeModel.getCms_items().getItems().isEmpty()) {
                                return;
                            }
                            Cms cms = homeModel.getCms_items();
                            setCmsContent(cms);
                        }
                    }
                });
    }
    /**
     * Positional page load, the same as the version above except it reports through
     * onCmsContentPos with the captured position.
     */
    private void getCmsPage(String cmsId, int position, MainViewModel... viewModels) {
        MainViewModel mCmsPage = ViewModelProviders.of((FragmentActivity) mContext).get(MainViewModel.class);
        mCmsPage.setActivity(mContext);
        if (viewModels != null && viewModels.length > 0) {
            mCmsPage = viewModels[0];
        }
        mCmsPage.getCmsPage(cmsId)
                .observe((LifecycleOwner) mContext, new Observer<HomeModel>() {
                    @Override
                    public void onChanged(HomeModel homeModel) {
                        if (homeModel != null && homeModel.getCms_items()!=null) {
                            if (homeModel.getCms_items() == null || homeModel.getCms_items().getItems().isEmpty()) {
                                return;
                            }
                            Cms cms = homeModel.getCms_items();
                            setCmsContent(cms, position);
                        }
                    }
                });
    }
    /**
     * Builds the adapter item list in CMS order and starts a product request for every entry that
     * carries SKUs. For example, a collection entry {A,B} followed by a products entry {C} issues
     * one request for A,B and a second for C. Those requests are asynchronous, so products reach
     * the adapter through their own observers after or independently of the listener call below.
     */
    private void setCmsContent(final Cms cms) {
        List<CmsItem> data = new LinkedList<>();
        for (Cms.CMSItem cmsItem : cms.getItems()) {
            if (cmsItem == null) continue;
            // createInstance may return null for an entry it cannot map. That entry is left out of
            // the list, and because null fails every instanceof check, no request is made for it.
            CmsItem item = CmsItem.createInstance(cmsItem.getItem());
            if (item != null) {
                data.add(item);
            }
            // Plain collection, products and V3 product entries go through
            // processGetProductForRequest. The other four kinds build their SKU set inline.
            if (item instanceof CmsCollection) {
                mCollectionIds = ((CmsCollection) item).entityIds;
                processGetProductForRequest(true);
            } else if (item instanceof CmsProducts) {
                mProductIds = ((CmsProducts) item).entityIds;
                processGetProductForRequest(false);
            }
            else if (item instanceof CmsProductV3) {
                mProductV3Ids = ((CmsProductV3) item).entityIds;
                processGetProductForRequest(false);
            }
            else if (item instanceof CmsCollectionV3) {
                mCollectionV3Ids = ((CmsCollectionV3) item).entityIds;
                String[] mCmsIds = null;

                // When all seven arrays are set, this entry's SKUs are joined with mProductIds.
                // Otherwise only this entry's SKUs are requested. getProducts ignores a null or
                // empty result.
                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null && mCollectionV3Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {

                    mCmsIds = ArrayUtils.addAll(mCollectionV3Ids,mProductIds);
                    if(mCollectionV3Ids.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionV3Ids);
                    }
                }
                else if(mCollectionV3Ids != null){
                    mCmsIds = mCollectionV3Ids;
                }
                getProducts(mCmsIds);
            }
            else if (item instanceof CmsCollectionV2) {
                mCollectionV2Ids = ((CmsCollectionV2) item).entityIds;
                String[] mCmsIds = null;

                // This check covers six arrays, leaving out mCollectionV3Ids. When they are all
                // set, the request joins mCollectionIds, mProductIds and this entry's SKUs.
                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {
                    mCmsIds = ArrayUtils.addAll(mCollectionIds,mProductIds);
                    if(mCollectionV2Ids.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionV2Ids);
                    }
                }
                else if(mCollectionV2Ids != null){
                    mCmsIds = mCollectionV2Ids;
                }
                getProducts(mCmsIds);
            }
            else if (item instanceof CmsProductList) {
                mProductListIds = ((CmsProductList) item).entityIds;
                String[] mCmsIds = null;

                // With all seven arrays set, this entry's SKUs are joined with mProductIds.
                // Otherwise just this entry's SKUs are sent.
                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null && mCollectionV3Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {
                    mCmsIds = ArrayUtils.addAll(mProductListIds,mProductIds);
                    if(mProductListIds.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mProductListIds);
                    }
                }
                else if (mProductListIds != null){
                    mCmsIds = mProductListIds;
                }
                getProducts(mCmsIds);
            }
            else if (item instanceof CmsCollectionList) {
                mCollectionListIds = ((CmsCollectionList) item).entityIds;
                String[] mCmsIds = null;

                // Same rule as the product-list branch, applied to collection-list SKUs.
                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null && mCollectionV3Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {
                    mCmsIds = ArrayUtils.addAll(mCollectionListIds,mProductIds);
                    if(mCollectionListIds.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionListIds);
                    }
                }
                else if(mCollectionListIds != null){
                    mCmsIds = mCollectionListIds;
                }
                getProducts(mCmsIds);
            }
        }

        // The adapter gets the whole list in one call and a full refresh before the listener sees
        // it. Any product batch it receives is then placed by mPosition.
        mCmsAdapter.addCmsItemList(data);
        mCmsAdapter.notifyDataSetChanged();
        listener.onCmsContent(mCmsAdapter);
    }
    /**
     * Same walk as setCmsContent(Cms). It differs only in reporting through onCmsContentPos with
     * the caller's position.
     */
    private void setCmsContent(final Cms cms, int position) {
        List<CmsItem> data = new LinkedList<>();
        for (Cms.CMSItem cmsItem : cms.getItems()) {
            if (cmsItem == null) continue;
            CmsItem item = CmsItem.createInstance(cmsItem.getItem());
            if (item != null) {
                data.add(item);
            }
            if (item instanceof CmsCollection) {
                mCollectionIds = ((CmsCollection) item).entityIds;
                processGetProductForRequest(true);
            } else if (item instanceof CmsProducts) {
                mProductIds = ((CmsProducts) item).entityIds;
                processGetProductForRequest(false);
            }
            else if (item instanceof CmsProductV3) {
                mProductV3Ids = ((CmsProductV3) item).entityIds;
                processGetProductForRequest(false);
            }
            else if (item instanceof CmsCollectionV3) {
                mCollectionV3Ids = ((CmsCollectionV3) item).entityIds;
                String[] mCmsIds = null;

                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null && mCollectionV3Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {

                    mCmsIds = ArrayUtils.addAll(mCollectionV3Ids,mProductIds);
                    if(mCollectionV3Ids.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionV3Ids);
                    }
                }
                else if(mCollectionV3Ids != null){
                    mCmsIds = mCollectionV3Ids;
                }
                getProducts(mCmsIds);
            }
            else if (item instanceof CmsCollectionV2) {
                mCollectionV2Ids = ((CmsCollectionV2) item).entityIds;
                String[] mCmsIds = null;

                // Unlike the non-positional version, this check also requires mCollectionV3Ids
                // before joining collection, product and V2 SKUs.
                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null && mCollectionV3Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {
                    mCmsIds = ArrayUtils.addAll(mCollectionIds,mProductIds);
                    if(mCollectionV2Ids.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionV2Ids);
                    }
                }
                else if(mCollectionV2Ids != null){
                    mCmsIds = mCollectionV2Ids;
                }
                getProducts(mCmsIds);
            }
            else if (item instanceof CmsProductList) {
                mProductListIds = ((CmsProductList) item).entityIds;
                String[] mCmsIds = null;

                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null && mCollectionV3Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {
                    mCmsIds = ArrayUtils.addAll(mProductListIds,mProductIds);
                    if(mProductListIds.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mProductListIds);
                    }
                }
                else if (mProductListIds != null){
                    mCmsIds = mProductListIds;
                }
                getProducts(mCmsIds);
            }
            else if (item instanceof CmsCollectionList) {
                mCollectionListIds = ((CmsCollectionList) item).entityIds;
                String[] mCmsIds = null;

                if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                        && mCollectionV2Ids != null && mCollectionV3Ids != null
                        && mProductListIds != null && mCollectionListIds != null) {
                    mCmsIds = ArrayUtils.addAll(mCollectionListIds,mProductIds);
                    if(mCollectionListIds.length > 0) {
                        mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionListIds);
                    }
                }
                else if(mCollectionListIds != null){
                    mCmsIds = mCollectionListIds;
                }
                getProducts(mCmsIds);
            }
        }

        mCmsAdapter.addCmsItemList(data);
        mCmsAdapter.notifyDataSetChanged();
        // position is passed through unchanged so the caller can tell which of its slots this
        // adapter fills.
        listener.onCmsContentPos(mCmsAdapter, position);
    }

    /**
     * Chooses which stored SKU array to request after a collection, products or V3 product entry
     * was just recorded. isCollection is true only for the plain collection kind.
     */
    private void processGetProductForRequest(boolean isCollection) {

        String[]mCmsIds = null;
        // When all seven arrays are set, the request joins collection and product SKUs, then adds
        // V2 SKUs if V2 is non-empty, otherwise V3 SKUs if V3 is non-empty.
        if(mCollectionIds != null && mProductIds != null && mProductV3Ids != null &&
                mCollectionV2Ids != null && mCollectionV3Ids != null
                && mCollectionListIds != null && mProductListIds != null) {

            mCmsIds = ArrayUtils.addAll(mCollectionIds,mProductIds);

            if(mCollectionV2Ids.length > 0) {
                mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionV2Ids);
            }
            else {
                if(mCollectionV3Ids.length > 0) {
                    mCmsIds = ArrayUtils.addAll(mCmsIds, mCollectionV3Ids);
                }
            }

        }
        else {
            // Priority chain. A non-collection call takes mProductIds, then mProductV3Ids, and
            // skips mCollectionIds. A collection call skips both product arrays and takes
            // mCollectionIds. Either then falls back to V2, V3, collection list and product list.
            // Trace: {A,B} collection then {C} products gives mCollectionIds first (isCollection
            // true), then mProductIds (isCollection false).
            if (mProductIds == null || isCollection) {
                if (mProductV3Ids == null || isCollection) {
                    if (mCollectionIds == null || !isCollection) {
                        if (mCollectionV2Ids == null) {
                            if (mCollectionV3Ids == null) {
                                if (mCollectionListIds == null) {
                                    if (mProductListIds == null) {
                                        // With no array set there is nothing to request, so
                                        // getProducts is never reached.
                                        return;
                                    } else {
                                        mCmsIds = mProductListIds;
                                    }
                                } else {
                                    mCmsIds = mCollectionListIds;
                                }
                            } else {
                                mCmsIds = mCollectionV3Ids;
                            }
                        } else {
                            mCmsIds = mCollectionV2Ids;
                        }
                    } else {
                        mCmsIds = mCollectionIds;
                    }
                } else {
                    mCmsIds = mProductV3Ids;
                }
            } else {
                mCmsIds = mProductIds;
            }
        }
        getProducts(mCmsIds);
    }

    /**
     * Routes one product response into the adapter. The batch is passed whole to the current
     * mPosition slot and mPosition moves on when any array is set. If the first five arrays are
     * all set, it is filtered by splitCollectionFromProducts instead. If no array is set, the
     * batch is dropped.
     */
    private void processGetProductForAdapter(List<ElasticProductsResponse.InnerHits> products, String strSkus) {
        if (mCollectionIds != null && mProductIds != null && mProductV3Ids != null
                && mCollectionV2Ids != null && mCollectionV3Ids != null ) {
            // This path does not advance mPosition, so later batches on it target the same slot.
            splitCollectionFromProducts(products, strSkus);
        } else if (mCollectionIds != null) {
            mCmsAdapter.notifyProducts(products, mPosition, strSkus);
            mPosition++;
        } else if (mCollectionV2Ids != null ) {
            mCmsAdapter.notifyProducts(products, mPosition, strSkus);
            mPosition++;
        }
        else if(mCollectionV3Ids != null ) {
            mCmsAdapter.notifyProducts(products, mPosition, strSkus);
            mPosition++;
        }
        else if(mProductIds != null ) {
            mCmsAdapter.notifyProducts(products, mPosition, strSkus);
            mPosition++;
        }
        else if(mProductV3Ids != null ) {
            mCmsAdapter.notifyProducts(products, mPosition, strSkus);
            mPosition++;
        }
        else if(mCollectionListIds != null ) {
            mCmsAdapter.notifyProducts(products, mPosition, strSkus);
            mPosition++;
        }
        else if(mProductListIds != null ) {
            mCmsAdapter.notifyProducts(products, mPosition, strSkus);
            mPosition++;
        }
    }

    /**
     * Keeps, in response order, each product whose SKU equals an id in any stored array. A product
     * whose SKU appears in several arrays, or twice in one, is added once per match. The first
     * four arrays are dereferenced without checks, which relies on the caller's non-null test.
     */
    private void splitCollectionFromProducts(List<ElasticProductsResponse.InnerHits> products, String strSkus) {
        List<ElasticProductsResponse.InnerHits> data = new ArrayList<>();
        for (ElasticProductsResponse.InnerHits item : products) {
            for (String sku : mCollectionIds) {
                if (item.getProduct().getSku().equals(sku)) {
                    data.add(item);
                }
            }
            for (String sku : mProductIds) {
                if (item.getProduct().getSku().equals(sku)) {
                    data.add(item);
                }
            }
            for (String sku : mProductV3Ids) {
                if (item.getProduct().getSku().equals(sku)) {
                    data.add(item);
                }
            }
            for (String sku : mCollectionV2Ids) {
                if (item.getProduct().getSku().equals(sku)) {
                    data.add(item);
                }
            }
            if(mCollectionV3Ids != null) {
                for (String sku : mCollectionV3Ids) {
                    if (item.getProduct().getSku().equals(sku)) {
                        data.add(item);
                    }
                }
            }
            if(mCollectionListIds != null) {
                for (String sku : mCollectionListIds) {
                    if (item.getProduct().getSku().equals(sku)) {
                        data.add(item);
                    }
                }
            }
            if(mProductListIds != null) {
                for (String sku : mProductListIds) {
                    if (item.getProduct().getSku().equals(sku)) {
                        data.add(item);
                    }
                }
            }
        }

        // The filtered list goes to the current mPosition slot, and mPosition is left unchanged.
        mCmsAdapter.notifyProducts(data, mPosition, strSkus);
    }

    /**
     * Joins the ids into a comma list with a trailing comma, for example {A,B,C} gives "A,B,C,".
     * String.split drops the trailing empty piece, so the count is the number of ids. A null or
     * empty array sends nothing.
     */
    private void getProducts(String[] cmsIds) {
        StringBuilder strSkus = new StringBuilder();
        if (cmsIds != null && cmsIds.length > 0) {
            for (String id : cmsIds) {
                strSkus.append(id).append(",");
            }
            // For example, 25 ids exceed the limit of 20, so the list is divided by
            // ElasticCmsActivity and each chunk, joined with commas, is sent as its own request.
            // 20 or fewer go in one request that keeps the trailing comma.
            if (strSkus.toString().split(",").length > PaginationProductNum) {
                List<List<String>> dividedList = ElasticCmsActivity.divideProductsInotLists(strSkus.toString());
                for (int i = 0; i < dividedList.size(); i++) {
                    sendElasticSkusRequest(TextUtils.join(",", dividedList.get(i)));
                }
            }
            else {
                sendElasticSkusRequest(strSkus.toString());
            }
        }
    }

    /**
     * Requests the products for one comma list of SKUs. The SKUs go both in the sku parameter and
     * as the last path segment of the URL, and the response handler later reads them back from
     * that segment.
     */
    private void sendElasticSkusRequest(String skus) {
        if (!AppConfigHelper.isValid(skus))
            return;

        HashMap<String, String> params = new HashMap<>();
        params.put("sku", skus);

        StringBuilder url = new StringBuilder();
        String storeParam = RetrofitClient.getElasticStoreParam();
        url.append("https://www.store.example/api/catalogv1/")
                .append(storeParam)
                .append("/sku/")
                .append(skus);
        // The ProductViewModel comes from the activity's provider, so every request on the same
        // activity uses the same view model instance. Each call still observes the LiveData
        // returned for its own request.
        ProductViewModel mGetCmsProducts = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
        mGetCmsProducts.setActivity(mContext);
        mGetCmsProducts.getMultipleProducts(params, url.toString(), 0)
                .observe((LifecycleOwner) mContext, new Observer<List<Object>>() {
                    @Override
                    public void onChanged(List<Object> elasticData) {
                        if (elasticData != null) {
                            // The result list is read as the response at index 0 and the request
                            // URL at index 1. The casts fail if the view model delivers another
                            // shape.
                            String url = (String) elasticData.get(1);
                            ElasticProductsResponse response = (ElasticProductsResponse) elasticData.get(0);
                            if(response.getOuterHits() != null) {
                                // An empty hit list ends here, so no impression is tracked and the
                                // adapter gets no batch or position change.
                                if (response.getOuterHits().getInnerHits().isEmpty()) {
                                    return;
                                }
                                // Re-read so impressions use the language active when the response
                                // arrives, not the one set at construction.
                                languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
                                ArrayList<ElasticProductsResponse.InnerHits> products = response.getOuterHits().getInnerHits();
                                // Logs one list-impression event for the returned products under
                                // the CMS product list identifiers.
                                EventTrackHelper.getSkuDetailsFromElasticProductsResponseList(mContext, EventTrackHelper.Product_List_Impressions, products, EventTrackHelper.CMS_Product_List, EventTrackHelper.List_Static_Id, languageCD);

                                // the requested skus are taken back out of the request url
                                int position = url.indexOf("sku/") + 4;
                                // Example: for a URL ending in "sku/A,B," the start is just past
                                // "sku/". No later "/" exists, so endPosition is -1 and the
                                // substring runs to the end, giving "A,B,". Semicolons are then
                                // turned into commas.
                                int endPosition = url.indexOf("/", position);
                                String strSkus = url.substring(position, endPosition < 0 ? url.length() : endPosition).replaceAll(";", ",");
                                // Routing is decided by the SKU arrays as they stand when this
                                // response arrives, which may include entries recorded after the
                                // request was sent.
                                processGetProductForAdapter(products, strSkus);
                            }
                        }
                    }
                });
    }

    /**
     * Fills a product's content block into the given RecyclerView. The four-argument call resolves
     * to the non-positional constructor, which swaps in its own adapter and loads through
     * getCmsPage. Nothing happens for a null product or an invalid block id, and exceptions are
     * printed and swallowed.
     */
    public static void bindCmsContentTagBlock(final Activity  activity,final ElasticProduct currentProduct,final LinearLayout mainLayout,final RecyclerView recyclerView) {
        try {
            if (currentProduct == null || !AppConfigHelper.isValid(currentProduct.getHow_to_content_block()))
                return;
            new CmsHelper(activity, currentProduct.getHow_to_content_block(), new CmsAdapter(activity), new OnCmsListener() {
                @Override
                public void onCmsContent(CmsAdapter adapter) {
                    // The layout and list become visible only when at least one CMS item was
                    // produced. Otherwise their visibility is left as it was.
                    if (adapter.getmCmsItemList().size() > 0) {
                        mainLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        recyclerView.setAdapter(adapter);
                    }
                }
                @Override
                public void onCmsContentPos(CmsAdapter adapter, int position) {

                }

            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same flow as bindCmsContentTagBlock, but it loads the product's popup content block id
     * instead.
     */
    public static void bindCmsContentPopupTagBlock(final Activity  activity,final ElasticProduct currentProduct,final LinearLayout mainLayout,final RecyclerView recyclerView) {
        try {
            if (currentProduct == null || !AppConfigHelper.isValid(currentProduct.getHow_to_content_popup_block()))
                return;
            new CmsHelper(activity, currentProduct.getHow_to_content_popup_block(), new CmsAdapter(activity), new OnCmsListener() {
                @Override
                public void onCmsContent(CmsAdapter adapter) {
                    if (adapter.getmCmsItemList().size() > 0) {
                        mainLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.VISIBLE);
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        recyclerView.setAdapter(adapter);
                    }
                }

                @Override
                public void onCmsContentPos(CmsAdapter adapter, int position) {

                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Constructs a DialogCmsPopup for the named block when the name is valid. Any exception thrown
     * during construction is printed and swallowed.
     */
    public static void bindCmsPopupView(Activity mActivity,String cmsPopupName) {
        try {
            if (!AppConfigHelper.isValid(cmsPopupName))
                return;
            new DialogCmsPopup(mActivity, cmsPopupName);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Callback for CMS load results: onCmsContent comes from the non-positional constructor, and
     * onCmsContentPos from the positional ones with the caller's position. onCmsContentPos gets a
     * null adapter when the id was invalid.
     */
    public interface OnCmsListener {
        void onCmsContent(CmsAdapter adapter);
        void onCmsContentPos(CmsAdapter adapter, int position);

    }

}
