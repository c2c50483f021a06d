/*
 * Feeds a list of search hits into product cards, each bound through ProductHelper along with the
 * wish-list listener. Callers set the adapter up with setters before holders are made. The resize
 * and grid flags shape each card once, in the holder's constructor. setLoadMoreItemListener turns
 * on paging, after which binding the last position asks the listener for more. The list passed to
 * the constructor is held by reference and read directly by getItemCount and onBindViewHolder, so
 * changes the caller makes to it show once the adapter is notified.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ProductGridListItemMainLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;

public class ElasticProductAdapterMain extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ElasticProductAdapterMain";
    /**
     * Readable name for passing false as the similarProduct constructor argument.
     */
    public static final boolean IS_NOT_SIMILAR_PRODUCT = false;
    private Activity mContext;
    private List<ElasticProductsResponse.InnerHits> mProductList;
    private List<ElasticProductsResponse.InnerHits> mTempProductList = new ArrayList<>();
    private int largestFixedProductHeight;
    private OnLoadMoreItemListener loadMoreItemListener;
    private boolean mSimilarProduct;
    private boolean mIsFromConfirmation;
    /**
     * Paging switch. It is on only after setLoadMoreItemListener or setLoadMore(true).
     */
    private boolean isLoadMore = false;

    public int getLargestFixedProductHeight() {
        return largestFixedProductHeight;
    }

    public void setLargestFixedProductHeight(int largestFixedProductHeight) {
        this.largestFixedProductHeight = largestFixedProductHeight;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    public String getCmsPage() {
        return cmsPage;
    }

    public void setCmsPage(String cmsPage) {
        this.cmsPage = cmsPage;
    }

    /**
     * getList copies this value into mLocalCmsPage, and the height log prints it next to the
     * largest height.
     */
    private String cmsPage = "cmsPage";
    private String mLocalCmsPage = "localCmsPage";
    private boolean isResizeHeight;
    private boolean isResizeWidth;
    private boolean isResizDimen;
    private boolean isGridManager;

    public boolean isResizeHeight() {
        return isResizeHeight;
    }

    public void setResizeHeight(boolean resizeHeight) {
        isResizeHeight = resizeHeight;
    }

    public boolean isResizeWidth() {
        return isResizeWidth;
    }

    public void setResizeWidth(boolean resizeWidth) {
        isResizeWidth = resizeWidth;
    }

    public boolean isResizDimen() {
        return isResizDimen;
    }

    public void setResizDimen(boolean resizDimen) {
        isResizDimen = resizDimen;
    }

    public boolean isGridManager() {
        return isGridManager;
    }

    public void setGridManager(boolean isGridManager) {
        this.isGridManager = isGridManager;
    }


    private OnAddToWishListListener mOnAddToWishListListener;
    private OnAddToCartListener mOnAddToCartListener;
    private OnShareProductListener mShareListener;
    private String categoryId;

    public OnAddToWishListListener getmOnAddToWishListListener() {
        return mOnAddToWishListListener;
    }

    /**
     * Returns this so setting the listener can be chained onto construction.
     */
    public ElasticProductAdapterMain setmOnAddToWishListListener(OnAddToWishListListener mOnAddToWishListListener) {
        this.mOnAddToWishListListener = mOnAddToWishListListener;
        return this;
    }

    public OnAddToCartListener getmOnAddToCartListener() {
        return mOnAddToCartListener;
    }

    public void setmOnAddToCartListener(OnAddToCartListener mOnAddToCartListener) {
        this.mOnAddToCartListener = mOnAddToCartListener;
    }

    public OnShareProductListener getmShareListener() {
        return mShareListener;
    }

    public void setmShareListener(OnShareProductListener mShareListener) {
        this.mShareListener = mShareListener;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Chains to the three-argument constructor, then records the confirmation flag.
     */
    public ElasticProductAdapterMain(Activity context, List<ElasticProductsResponse.InnerHits> productList, boolean similarProduct, boolean IS_FROM_CONFIRMATION) {
        this(context, productList, similarProduct);
        mIsFromConfirmation = IS_FROM_CONFIRMATION;
    }

    public ElasticProductAdapterMain(Activity context, List<ElasticProductsResponse.InnerHits> productList, boolean similarProduct) {
        mContext = context;
        mProductList = productList;
        mSimilarProduct = similarProduct;
    }

    public ElasticProductAdapterMain setLoadMoreItemListener(OnLoadMoreItemListener onLoadMoreItemListener) {
        this.loadMoreItemListener = onLoadMoreItemListener;
        // Registering a listener also enables paging, so callers need no separate setLoadMore
        // call.
        setLoadMore(true);
        return this;
    }

    public int getLargestProductHeight(List<ElasticProductsResponse.InnerHits> productList) {
        // A null or empty list falls back to the fixed height 306 instead of asking
        // ElasticProductsResponse.
        if (productList == null || productList.isEmpty())
            return 306;
        Log.d(TAG, "getLargestProductHeight: " + getCmsPage() + " : " + ElasticProductsResponse.getLargestHeightInProducts(productList));
        return ElasticProductsResponse.getLargestHeightInProducts(productList);
    }

    // Inflate view/bind view holder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductItemMainViewHolder(LayoutInflater.from(mContext).
                inflate(R.layout.product_grid_list_item_main_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        try {
            // Skips binding for a position past the end of the list, which would otherwise throw
            // from get.
            if (viewHolder != null && getItemCount() > 0 && position < getItemCount())
                ((ProductItemMainViewHolder) viewHolder).bind(mProductList.get(position).getProduct(), position);
            // Reaching the last row while paging is on asks for the next page. With 20 items this
            // fires when position 19 is bound, and again each time that row is rebound.
            if (isLoadMore && loadMoreItemListener != null && position == getItemCount() - 1)
                loadMoreItemListener.onOnLoadMore();




        } catch (Exception e) {
            // Any failure while binding or paging is only printed, so one bad row does not stop
            // the rest of the list.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list directly, and a null list passed to the constructor makes this
        // throw.
        return mProductList.size();
    }

    /**
     * Records the current cmsPage into mLocalCmsPage, then returns the same list the adapter
     * displays rather than a copy.
     */
    public List<ElasticProductsResponse.InnerHits> getList() {
        if (!mLocalCmsPage.equalsIgnoreCase(getCmsPage()) && !mLocalCmsPage.equalsIgnoreCase("localCmsPage")) {

            mLocalCmsPage = getCmsPage();
        } else {
                mLocalCmsPage = getCmsPage();
        }
        return mProductList;
    }


    public interface OnAddToCartListener {
        void onAddedToCart(Product product, int position);
    }

    public interface OnShareProductListener {
        void onShare(ElasticProduct product);
    }

    public interface OnLoadMoreItemListener {
        void onOnLoadMore();
    }

    private class ProductItemMainViewHolder extends RecyclerView.ViewHolder {
        ProductGridListItemMainLayoutBinding itemBinding;
        private ElasticProduct mProduct;

        ProductItemMainViewHolder(View itemView) {
            super(itemView);
            itemBinding = ProductGridListItemMainLayoutBinding.bind(itemView);

            // Width flags are applied in order, and each later one overrides the earlier. On a
            // 1080 px wide screen, isResizeWidth gives 561, isResizDimen then gives 594, and a
            // list of two or fewer items finally forces 540.
            if (isResizeWidth)
                itemView.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.52);
            if (isResizeHeight)
                itemBinding.card.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            if (isResizDimen)
                itemView.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.55);
            // The item count is read when the holder is created, so holders made while the list
            // was short keep the half width after it grows.
            if (getItemCount() <= 2)
                itemView.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.50);
            // Replaces any LinearLayout params set by isResizeHeight with plain ViewGroup params
            // of the same size.
            if (isGridManager)
                itemBinding.card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            // Under a FlexboxLayoutManager, a shrink of 0 keeps cards at their set width instead
            // of squeezing them to fit the row.
            if (lp instanceof FlexboxLayoutManager.LayoutParams) {
                FlexboxLayoutManager.LayoutParams flexboxLp = (FlexboxLayoutManager.LayoutParams) lp;
                flexboxLp.setFlexShrink(0.0f);
            }
        }

        public void bind(ElasticProduct product, int pos) {
            try {
                mProduct = product;

                // Only the wish-list listener is passed on here. The cart and share listeners held
                // by the adapter are not handed to ProductHelper.
                ProductHelper.bindProductData(mContext, mProduct, itemBinding, mOnAddToWishListListener, false, false);


            } catch (Exception e) {
                // A failure is only printed. The card keeps whatever it showed before or whatever
                // was set before the error.
                e.printStackTrace();
            }
        }

    }
}
