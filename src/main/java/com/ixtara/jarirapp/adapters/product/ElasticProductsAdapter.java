/*
 * Feeds a RecyclerView from a shared list of MainResponse rows, where each row's view type picks
 * between a nested CMS block and a product row. For product rows, the RecyclerItemView mode (grid
 * when unset) picks which of three holder classes onCreateViewHolder inflates, and
 * onBindViewHolder casts back to that same class, so the mode has to stay the same between
 * creating and binding holders. Each product holder hands its ElasticProduct and the wishlist
 * listener to ProductHelper.bindProductData, and fires the load-more listener when it binds the
 * last row of the list. getProducts filters the products that can be bought and records their
 * largest height, which grid holders read when they are built.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.databinding.CmsItemPlpLayoutBinding;
import com.ixtara.jarirapp.databinding.ProductCardItemBinding;
import com.ixtara.jarirapp.databinding.ProductGridListItemBinding;
import com.ixtara.jarirapp.databinding.ProductListItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.views.RecyclerItemView;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.model.user.Wishlist;
import com.ixtara.jarirapp.models.model.user.WishlistProduct;
import com.ixtara.jarirapp.models.shop.Product;

import java.util.ArrayList;
import java.util.List;

public class ElasticProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared with MainResponse.getViewType() in getItemViewType. Any other value, including the
     * -1 returned for a bad position, is inflated as a grid product row and then left unbound.
     */
    public static final int VIEW_TYPE_PRODUCT = 0;
    public static final int VIEW_TYPE_CMS = 1;

    private Activity mContext;
    private OnAddToCartListener mOnAddToCartListener;
    private OnAddToWishListListener mOnAddToWishListListener;
    private OnLoadMoreItemListener loadMoreItemListener;
    /**
     * The caller's own list, held without copying; getMainResponse returns it and
     * setWishListProduct appends to it, so edits on either side show up in both once the
     * RecyclerView is notified.
     */
    private List<MainResponse> mMainResponse;
    /**
     * Layout mode for product rows; null is treated as GRID both when holders are created and when
     * they are bound.
     */
    private RecyclerItemView mRecyclerItemView;
    private boolean isWishList;
    private boolean isRsize;
    private String categoryId;
    private OnShareProductListener mShareListener;
    /**
     * Set by getProducts or the setter and read only in the grid holder constructor, so only grid
     * holders created after an update use the new height.
     */
    private int largestFixedProductHeight;
    private boolean mCanLoadMore = false;
    String TAG = ElasticProductsAdapter.class.getSimpleName();


    public ElasticProductsAdapter(Activity context, List<MainResponse> response, RecyclerItemView recyclerItemView) {
        this.mContext = context;
        this.mMainResponse = response;
        this.mRecyclerItemView = recyclerItemView;
    }

    public int getLargestFixedProductHeight() {
        return largestFixedProductHeight;
    }

    public void setLargestFixedProductHeight(int largestFixedProductHeight) {
        this.largestFixedProductHeight = largestFixedProductHeight;
    }

    public List<MainResponse> getMainResponse() {
        return mMainResponse;
    }

    /**
     * Appends one row per wishlist product to the shared list and does not notify the
     * RecyclerView, so the caller has to. These models are WishlistProduct, not ElasticProduct, so
     * the bind paths, which check for ElasticProduct, do not fill such rows.
     */
    public void setWishListProduct(Wishlist wishlist) {
        for (WishlistProduct product : wishlist.getProducts()) {
            MainResponse response = new MainResponse();
            response.setModel(product);
            mMainResponse.add(response);
        }
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Casts without checking; a position holding a CMS row or a wishlist model throws
     * ClassCastException.
     */
    public ElasticProduct getProductByPosition(int position) {
        return (ElasticProduct) mMainResponse.get(position).getModel();
    }

    /**
     * Returns this so the listener setters can be chained after construction.
     */
    public ElasticProductsAdapter setOnAddToWishListListener(OnAddToWishListListener onAddToWishListListener) {
        this.mOnAddToWishListListener = onAddToWishListListener;
        return this;
    }

    public ElasticProductsAdapter setLoadMoreItemListener(OnLoadMoreItemListener onLoadMoreItemListener) {
        this.loadMoreItemListener = onLoadMoreItemListener;
        return this;
    }

    public ElasticProductsAdapter setOnAddToCartListener(OnAddToCartListener onAddToCartListener) {
        this.mOnAddToCartListener = onAddToCartListener;
        return this;
    }

    public ElasticProductsAdapter setShareListener(OnShareProductListener mShareListener) {
        this.mShareListener = mShareListener;
        return this;
    }

    public void setWishList(boolean isWishList) {
        this.isWishList = isWishList;
    }

    public boolean isCanLoadMore() {
        return mCanLoadMore;
    }

    public void setCanLoadMore(boolean mCanLoadMore) {
        this.mCanLoadMore = mCanLoadMore;
    }

    public void setRecyclerItemView(RecyclerItemView mRecyclerItemView) {
        this.mRecyclerItemView = mRecyclerItemView;
    }


    /**
     * Chooses by view type first, then by mRecyclerItemView for product rows. For example, a
     * product row in LIST mode gets a ProductListItemViewHolder, while an unknown view type such
     * as -1 falls through to the grid layout at the end.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        if (viewType == VIEW_TYPE_CMS) {
            CmsItemPlpLayoutBinding cmsItemPlpLayoutBinding = CmsItemPlpLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new CmsItemViewHolder(cmsItemPlpLayoutBinding);
        } else if (viewType == VIEW_TYPE_PRODUCT) {
            // Treating null as grid here matches the GRID fallback in onBindViewHolder, so the
            // later cast to ProductGridItemViewHolder holds.
            if (mRecyclerItemView == null) {
                ProductGridListItemBinding productGridListBinding = ProductGridListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                return new ProductGridItemViewHolder(productGridListBinding);
            }
            switch (mRecyclerItemView) {
                case GRID:
                    ProductGridListItemBinding productGridListBinding = ProductGridListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                    return new ProductGridItemViewHolder(productGridListBinding);
                case LIST:
                    ProductListItemBinding productListItemBinding = ProductListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                    return new ProductListItemViewHolder(productListItemBinding);
                case CARD:
                    ProductCardItemBinding homeProductCardItemLayoutBinding = ProductCardItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                    return new ProductCardItemViewHolder(homeProductCardItemLayoutBinding);
                default:
                    ProductGridListItemBinding homeProductGridListItemLayoutBinding = ProductGridListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                    return new ProductGridItemViewHolder(homeProductGridListItemLayoutBinding);
            }
        }
        ProductGridListItemBinding productGridListBinding = ProductGridListItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ProductGridItemViewHolder(productGridListBinding);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // - get element from your dataset at this position
            // - replace the contents of the view with that element
            if (holder == null || getItemCount() <= 0 || position >= getItemCount()) {
                return;
            }
            if (getItemViewType(position) == VIEW_TYPE_PRODUCT) {
                try {

                    // Each case casts to the holder class created under the current mode. If
                    // setRecyclerItemView changed the mode after holders were made, the cast
                    // throws, the inner catch prints it, and the row keeps its earlier content
                    // until holders are recreated.
                    switch (mRecyclerItemView == null ? RecyclerItemView.GRID : mRecyclerItemView) {
                        case GRID:
                                // Rows whose model is not an ElasticProduct, such as appended
                                // wishlist entries, are skipped and keep whatever the recycled
                                // view last showed.
                                if (mMainResponse.get(position).getModel() instanceof ElasticProduct) {
                                    ((ProductGridItemViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                                }
                            break;
                        case LIST:
                                if (mMainResponse.get(position).getModel() instanceof ElasticProduct) {
                                    ((ProductListItemViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                                }
                            break;
                        case CARD:
                                if (mMainResponse.get(position).getModel() instanceof ElasticProduct) {
                                    ((ProductCardItemViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);

                                }
                            break;
                        default:
                            if (mMainResponse.get(position).getModel() instanceof ElasticProduct) {
                                ((ProductGridItemViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (getItemViewType(position) == VIEW_TYPE_CMS) {
                // A CMS row's model is itself a CmsAdapter, which becomes the adapter of the
                // nested list.
                if (mMainResponse.get(position).getModel() instanceof CmsAdapter) {
                    ((CmsItemViewHolder) holder).bind((CmsAdapter) mMainResponse.get(position).getModel(), position);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Keeps only products whose display button value is ADD_TO_CART or PREORDER, skipping CMS rows
     * and other models. It also stores their largest height in largestFixedProductHeight, so grid
     * holders created afterwards use it; with no matching products the height falls back to 306.
     */
    public List<ElasticProduct> getProducts() {
        List<ElasticProduct> products = new ArrayList<>();
        for (int i = 0; i < mMainResponse.size(); i++) {
            Object o = mMainResponse.get(i).getModel();
            if (o instanceof ElasticProduct) {
                ElasticProduct product = (ElasticProduct) o;
                if (product.getDisplayButtonValue().equals("ADD_TO_CART")
                        || product.getDisplayButtonValue().equals("PREORDER")) {
                    products.add(product);
                }
            }
        }
        largestFixedProductHeight = getLargestProductHeight(products);
        return products;
    }

    @Override
    public int getItemCount() {
        try {
            // Below 20 rows the count is the list size. From 20 rows the min also caps it at the
            // list size: with 25 rows and mCanLoadMore set, min(26, 25) gives 25, so no extra row
            // is counted.
            if (mMainResponse.size() < 20) {
                return mMainResponse.size();
            } else {
                return Math.min(mMainResponse.size() + (mCanLoadMore ? 1 : 0), mMainResponse.size());
            }

        } catch (Exception e) {
            // A failure here, such as a null list, reports zero rows.
            e.printStackTrace();
        }
        return 0;

    }

    @Override
    public int getItemViewType(int position) {
        try {
            // Out-of-range positions and failures give -1, which matches neither view type
            // constant.
            if (position < mMainResponse.size() && !mMainResponse.isEmpty()) {
                return mMainResponse.get(position).getViewType();
            }
            return -1;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;

        }
    }

    public class ProductListItemViewHolder extends RecyclerView.ViewHolder {

        ProductListItemBinding itemListBinding;
        private ElasticProduct mProduct;

        ProductListItemViewHolder(ProductListItemBinding itemLayoutBinding) {
            super(itemLayoutBinding.getRoot());
            itemListBinding = itemLayoutBinding;
            // Narrows the row to 60% of the screen width, for example 648 px on a 1080 px wide
            // screen.
            if (isRsize) {
                itemListBinding.getRoot().getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.6);
            }
        }

        public void bind(final ElasticProduct product, int position) {
            try {
                mProduct = product;
                ProductHelper.bindProductData(mContext, mProduct, itemListBinding, mOnAddToWishListListener, false, true);
                // Fires on every bind of the last list row, including rebinds when scrolling back,
                // and does not consult mCanLoadMore, so the listener can receive repeated calls
                // for the same last row.
                if (loadMoreItemListener != null && position == getMainResponse().size() - 1) {
                    loadMoreItemListener.onOnLoadMore();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    public class ProductGridItemViewHolder extends RecyclerView.ViewHolder {
        ProductGridListItemBinding itemGridBinding;
        private ElasticProduct mProduct;

        ProductGridItemViewHolder(ProductGridListItemBinding binding) {
            super(binding.getRoot());
            try {
                itemGridBinding = binding;
                // Half the screen width here, for example 540 px on a 1080 px screen, against 60%
                // for list and card rows.
                if (isRsize) {
                    itemGridBinding.getRoot().getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.5);
                }
                // Subtracts 56 from the stored height and scales by display density; with the 306
                // fallback and density 2.0 that is (306 - 56) * 2 = 500 px.
                float pixels = (float) (largestFixedProductHeight - 56) * mContext.getResources().getDisplayMetrics().density;

                ViewGroup.LayoutParams params = itemGridBinding.getRoot().getLayoutParams();
                // Inside a FlexboxLayoutManager the row is kept from shrinking and its container
                // height is left alone; other layout managers get the fixed container height
                // computed above.
                if (params instanceof FlexboxLayoutManager.LayoutParams) {
                    ((FlexboxLayoutManager.LayoutParams) params).setFlexShrink(0.0f);
                } else {
                    itemGridBinding.lyContainer.getLayoutParams().height = (int) pixels;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void bind(final ElasticProduct product, int position) {
            try {
                mProduct = product;
                ProductHelper.bindProductData(mContext, mProduct, itemGridBinding, mOnAddToWishListListener, false, true);
                // Same last-row load-more trigger as the list holder, with the same repeated calls
                // on rebinds.
                if (loadMoreItemListener != null && position == getMainResponse().size() - 1) {
                    loadMoreItemListener.onOnLoadMore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public class ProductCardItemViewHolder extends RecyclerView.ViewHolder {
        ProductCardItemBinding itemCardBinding;
        private ElasticProduct mProduct;

        ProductCardItemViewHolder(ProductCardItemBinding binding) {
            super(binding.getRoot());
            itemCardBinding = binding;
            if (isRsize) {
                itemCardBinding.getRoot().getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.6);
            }

        }

        public void bind(final ElasticProduct product, int position) {
            try {
                mProduct = product;
                ProductHelper.bindProductData(mContext, mProduct, itemCardBinding, mOnAddToWishListListener, false, true);
                // Card rows use the same last-row trigger, so the listener fires whichever layout
                // mode is active.
                if (loadMoreItemListener != null && position == getMainResponse().size() - 1) {
                    loadMoreItemListener.onOnLoadMore();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }


    /**
     * Returns 306 for a null or empty list, otherwise the value from
     * ElasticProductsResponse.getLargestHeightInProductList, which is computed twice here, once
     * for the log line and once for the result.
     */
    public int getLargestProductHeight(List<ElasticProduct> products) {
        if (products == null || products.isEmpty()) {
            return 306;
        }
        Log.d(TAG, "getLargestProductHeight: " + ElasticProductsResponse.getLargestHeightInProductList(products));
        return ElasticProductsResponse.getLargestHeightInProductList(products);
    }

    public class CmsItemViewHolder extends RecyclerView.ViewHolder {
        CmsItemPlpLayoutBinding itemCMSItemPLP;

        CmsItemViewHolder(CmsItemPlpLayoutBinding binding) {
            super(binding.getRoot());
            itemCMSItemPLP = binding;
        }

        public void bind(CmsAdapter adapter, int position) {
            try {
                // Sets a new LinearLayoutManager on every bind, replacing the one left by an
                // earlier bind of this recycled holder, before attaching the row's adapter.
                itemCMSItemPLP.rvCms.setLayoutManager(new LinearLayoutManager(mContext));
                itemCMSItemPLP.rvCms.setAdapter(adapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public interface OnAddToCartListener {
        void onAddedToCart(Product product, int position);
    }

    /**
     * Called from a product holder's bind when the last row of the shared list is bound.
     */
    public interface OnLoadMoreItemListener {
        void onOnLoadMore();
    }

    public interface OnShareProductListener {
        void onShare(ElasticProduct product);
    }

    public interface RemoveFromFavoritesListener {
        void onRemove(String productID, int position);
    }

}
