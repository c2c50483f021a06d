/*
 * Shows saved wishlist products as rows in a RecyclerView, with each row built from a MainResponse
 * model in a list held by reference from the caller. setWishListProduct appends wishlist items to
 * that list and sends one Firebase view event carrying all their SKUs. Each row is a
 * ProductItemViewHolder. Its click handlers open product details, add to the wishlist or remove
 * from it depending on isWishList, and show, hide, edit or delete the product's note through the
 * listeners and WishlistViewModel. The flags isSize, isWishList and mCanLoadMore are read while
 * rows are created, clicked and counted, so they should be set before the list is shown.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.customview.PDPCircleAddToCartButton;
import com.ixtara.jarirapp.databinding.WishlistListItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.views.RecyclerItemView;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.model.Message;
import com.ixtara.jarirapp.models.model.user.WishlistProduct;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "FavouriteAdapter";
    /**
     * Same list object the caller passed in, not a copy; setWishListProduct and removeItem change
     * it in place, and getMainResponse hands that same object back out.
     */
    private List<MainResponse> mMainResponse;
    private Activity mContext;
    /**
     * isWishList decides what a row click and the remove button do; isSize is read only when a
     * view holder is created, so changing it later does not resize existing rows.
     */
    private boolean isWishList, isSize;
    /**
     * When true, getItemCount reports one extra position past the end of the list that has no
     * model behind it.
     */
    private boolean mCanLoadMore = false;
    private OnAddToCartListener mOnAddToCartListener;
    private RemoveFromFavoritesListener mRemoveListener;
    private OnAddToWishListListener mOnAddToWishListListener;
    private OnShareProductListener mShareListener;
    private RecyclerItemView mRecyclerItemView;
    private OnNoteProductListener mNoteListener;
    /**
     * Overwritten by setWishListProduct and by every row click, each time from the Arabic
     * preference in SharedPreferencesManger.
     */
    private String languageCD = "English";


    public FavouriteAdapter(Activity mContext, List<MainResponse> mMainResponse, RecyclerItemView recyclerItemView) {
        this.mContext = mContext;
        this.mMainResponse = mMainResponse;
        this.mRecyclerItemView = recyclerItemView;
    }

    public boolean isSize() {
        return isSize;
    }

    public void setSize(boolean size) {
        isSize = size;
    }

    public List<MainResponse> getMainResponse() {
        return mMainResponse;
    }

    /**
     * Appends, never clears, and calls no notify method, so the caller must refresh the adapter.
     * For items with SKUs A, B and C the event gets "A,B,C". With no items the SKU string stays
     * empty but the event is still sent.
     */
    public void setWishListProduct(WishListData wishListData) {
        String skus = "";
        for (int i = 0; i < wishListData.getItems().size(); i++) {
            if (i == 0) {
                skus = wishListData.getItems().get(i).getSku();
            } else {
                skus = skus + "," + wishListData.getItems().get(i).getSku();
            }
            MainResponse response = new MainResponse();
            response.setModel(wishListData.getItems().get(i));
            mMainResponse.add(response);
        }

        String lang;
        if (SharedPreferencesManger.getInstance(mContext).isArabic()) {
            lang = "Arabic";
        } else {
            lang = "English";
        }
        languageCD = lang;
        FirebaseEventHelper.FirebaseTrackingEventWithLang("view", skus, lang, FirebaseEventHelper.Wishlist_View);
    }

    /**
     * Returns null for an empty list, and also when the position is out of range or the model is
     * not an ElasticProduct, because both exceptions are swallowed.
     */
    public ElasticProduct getProductByPosition(int position) {
        ElasticProduct product = null;
        try {
            if (!mMainResponse.isEmpty())
                product = (ElasticProduct) mMainResponse.get(position).getModel();
        } catch (Exception ignored) {
        }
        return product;
    }

    /**
     * Listener setters return this so they can be chained after the constructor.
     */
    public FavouriteAdapter setOnAddToWishListListener(OnAddToWishListListener listener) {
        this.mOnAddToWishListListener = listener;
        return this;
    }

    public FavouriteAdapter setOnAddToCartListener(OnAddToCartListener listener) {
        this.mOnAddToCartListener = listener;
        return this;
    }

    public FavouriteAdapter setRemoveListener(RemoveFromFavoritesListener listener) {
        this.mRemoveListener = listener;
        return this;
    }

    public FavouriteAdapter setShareListener(OnShareProductListener listener) {
        this.mShareListener = listener;
        return this;
    }

    public FavouriteAdapter setNoteListener(OnNoteProductListener listener) {
        this.mNoteListener = listener;
        return this;
    }

    public void setWishList(boolean wishList) {
        this.isWishList = wishList;
    }

    public boolean isCanLoadMore() {
        return mCanLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.mCanLoadMore = canLoadMore;
    }

    public void setRecyclerItemView(RecyclerItemView mRecyclerItemView) {
        this.mRecyclerItemView = mRecyclerItemView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every position, the load-more slot included, gets the
        // wishlist_list_item layout.
        return new ProductItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.wishlist_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Skips the extra load-more position. Rows whose model is not an ElasticProduct are not
        // rebound, so they keep whatever the view showed before.
        if (holder == null || position >= mMainResponse.size())
            return;

        if (mMainResponse.get(position).getModel() instanceof ElasticProduct) {
            // Binding product item
            ((ProductItemViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
        }
    }


    /**
     * Keeps only WishlistInternal models whose display button value is 1 or 4. Models of other
     * types are passed over.
     */
    public List<WishListData.WishlistInternal> getProducts() {
        List<WishListData.WishlistInternal> listProduct = new ArrayList<>();
        for (int i = 0; i < mMainResponse.size(); i++) {
            Object object = mMainResponse.get(i).getModel();
            if (object instanceof WishListData.WishlistInternal) {
                WishListData.WishlistInternal product = (WishListData.WishlistInternal) object;
                if (product.getDisplay_button_value() == 1 || product.getDisplay_button_value() == 4)
                    listProduct.add(product);
            }

        }
        return listProduct;
    }

    /**
     * Adds the filtered WishlistInternal count from getProducts to the number of ElasticProduct
     * models, so the list is walked twice. Its only caller is the view holder constructor.
     */
    private int getProductCount() {
        int count = getProducts().size();
        for (MainResponse response : mMainResponse) {
            if (response.getModel() instanceof ElasticProduct)
                count++;
        }
        return count;
    }

    @Override
    public int getItemCount() {
        // For example, 5 models with mCanLoadMore true gives 6.
        return mMainResponse.size() + (mCanLoadMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The load-more slot has no model, so it falls back to RecyclerView's default view type of
        // 0.
        if (position >= mMainResponse.size())
            return super.getItemViewType(position);
        return mMainResponse.get(position).getViewType();
    }

    public void removeItem(int position) {
        try {
            // The bound uses getItemCount, which counts the load-more slot. Any exception from
            // remove is caught and printed, and in that case nothing is notified.
            if (position < getItemCount() && position >= 0) {
                mMainResponse.remove(position);
                notifyItemRemoved(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Implemented by the screen that owns the adapter. This adapter holds the listener but never
     * calls it.
     */
    public interface OnAddToCartListener {
        void onAddedToCart(ElasticProduct product, int position);

    }

    public interface OnNoteProductListener {
        void onShowNoteDialog(ElasticProduct product);

        void onEditNoteDialog(ElasticProduct product);
    }

    public interface OnAddToWishListListener {
        void onClick(ElasticProduct product);
    }

    /**
     * onRemove runs from the remove button in wishlist mode. onRemoveFromWishList runs after a
     * successful add to cart and defaults to doing nothing, so implementers only override it when
     * needed.
     */
    public interface RemoveFromFavoritesListener {
        void onRemove(ElasticProduct product, int position);

        default void onRemoveFromWishList(ElasticProduct product, int position) {
        }
    }

    /**
     * Held by the adapter through setShareListener, but no row in this adapter calls it.
     */
    public interface OnShareProductListener {
        void onShare(WishlistProduct product);
    }


    public class ProductItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by bind and read by every click handler, so clicks act on whichever product the
         * recycled view currently shows. It is null until the first bind.
         */
        ElasticProduct mProduct;
        WishlistListItemBinding itemBinding;

        ProductItemViewHolder(View itemView) {
            super(itemView);
            this.itemBinding = WishlistListItemBinding.bind(itemView);
            // Width is fixed once per holder, only in LIST mode when more than one product is
            // counted. A 700-px-wide screen gives 0.85 × 700 = 595; a 1080-px screen gives 0.75 ×
            // 1080 = 810.
            if (isSize) {
                if (mRecyclerItemView == RecyclerItemView.LIST && getProductCount() > 1) {
                    if (AppConfigHelper.screenDimensions(mContext).x <= 700) {
                        itemBinding.viewForeground.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.85);
                    } else {
                        itemBinding.viewForeground.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.75);
                    }
                }
            }
            itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both branches log the same click event before opening details. The wishlist
                    // branch passes a new ElasticProduct carrying only the id and name, while the
                    // other passes the bound product itself.
                    if (mProduct != null) {
                        if (isWishList) {
                            ElasticProduct product = new ElasticProduct();
                            product.setProductId(mProduct.getProductId());
                            product.setName(mProduct.getName());

                            // Tracking failures are caught so they cannot stop the details screen
                            // from opening.
                            try {
                                languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
                                EventTrackHelper.getSkuDetailsFromElastic(mContext, EventTrackHelper.Product_Clicks, mProduct, EventTrackHelper.Wishlist_Products_List, "plp", languageCD);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            itemView.getContext().startActivity(ProductDetailsPageActivity.getMainDetailsIntent(itemView.getContext(), product, ContextCompat.getColor(itemView.getContext(), R.color.textPrimary), "PLP-listing"));
                        } else {
                            try {
                                languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
                                EventTrackHelper.getSkuDetailsFromElastic(mContext, EventTrackHelper.Product_Clicks, mProduct, EventTrackHelper.Wishlist_Products_List, "plp", languageCD);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            itemView.getContext().startActivity(ProductDetailsPageActivity.getMainDetailsIntent(itemView.getContext(), mProduct, ContextCompat.getColor(itemView.getContext(), R.color.textPrimary), "PLP-listing"));
                        }
                    }
                }
            });


            itemBinding.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Outside wishlist mode the button hands the product to the add-to-wishlist
                    // listener. In wishlist mode it asks the remove listener, passing the layout
                    // position read at click time.
                    if (!isWishList) {
                        mOnAddToWishListListener.onClick(mProduct);
                    } else {
                        mRemoveListener.onRemove(mProduct, getLayoutPosition());
                    }
                }
            });
            itemBinding.noteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mProduct == null)
                        return;
                    // When a note exists the button only toggles the note card and swaps its label
                    // and icon. Without a note it asks the listener to open the add-note dialog.
                    if (AppConfigHelper.isValid(mProduct.getComment())) {
                        if (itemBinding.cardNote.getVisibility() == View.VISIBLE) {
                            itemBinding.cardNote.setVisibility(View.GONE);
                            itemBinding.tvNote.setText(mContext.getResources().getString(R.string.lblviewnote));
                            itemBinding.ivNote.setImageResource(R.drawable.ic_fill_note);
                        } else {
                            itemBinding.cardNote.setVisibility(View.VISIBLE);
                            itemBinding.tvNote.setText(mContext.getResources().getString(R.string.lblhidenote));
                            itemBinding.ivNote.setImageResource(R.drawable.ic_hide_note);
                        }
                    } else {
                        if (mNoteListener != null) {
                            mNoteListener.onShowNoteDialog(mProduct);
                        }
                    }
                }
            });
            itemBinding.removeNoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The spinner stays visible until the observer runs. mContext must be a
                    // FragmentActivity and a LifecycleOwner for these casts to succeed.
                    itemBinding.progressRemove.setVisibility(View.VISIBLE);
                    // The ViewModel is scoped to the activity, so every row and click share one
                    // instance.
                    WishlistViewModel mWishlistViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(WishlistViewModel.class);
                    mWishlistViewModel.setActivity(mContext);
                    // Saving an empty note removes it
                    mWishlistViewModel.addNotesWishlist(mProduct.getItem_id(), "").observe((LifecycleOwner) mContext, new Observer<ObjectBaseResponse>() {
                        @Override
                        public void onChanged(ObjectBaseResponse objectBaseResponse) {
                            // A null response is reported with the timeout message, not treated as
                            // a failure returned by the server.
                            if (objectBaseResponse != null) {
                                if (objectBaseResponse.getStatus()) {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(mContext, itemBinding.cardNote, "success", mContext.getResources().getString(R.string.comments_removed));
                                    mProduct.setComment("");
                                    itemBinding.cardNote.setVisibility(View.GONE);
                                    itemBinding.tvNote.setText(mContext.getResources().getString(R.string.lbladdnote));
                                    itemBinding.ivNote.setImageResource(R.drawable.ic_add_note);
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(mContext, itemBinding.cardNote, "error", objectBaseResponse.getMessage());
                                }
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(mContext, itemBinding.cardNote, "error", mContext.getResources().getString(R.string.timeout_desc_error));
                            }
                            // The local note is cleared and the card hidden only when the server
                            // confirms the removal.
                            // notifyDataSetChanged then rebinds every row.
                            itemBinding.progressRemove.setVisibility(View.GONE);
                            notifyDataSetChanged();
                        }
                    });
                }
            });
            // Opens the edit dialog whether or not a note exists. Nothing happens when no note
            // listener is set.
            itemBinding.editNoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mNoteListener != null) {
                        mNoteListener.onEditNoteDialog(mProduct);
                    }
                }
            });
        }

        /**
         * The whole bind runs inside one try, so an exception at any step leaves the remaining
         * views showing recycled data. position is captured for the add-to-cart callback and is
         * not updated if rows move later.
         */
        public void bind(ElasticProduct product, int position) {
            try {
                mProduct = product;
                itemBinding.addToCart.setProduct(mProduct);
                itemBinding.addToCart.setFromListing(true);
                itemBinding.addToCart.invalidate();

                // A SKU already recorded in the checkout cache shows as added, and its button
                // click is replaced with a no-op.
                boolean stateAddedToCart = CheckoutCacheManger.checkAddedToCartProduct(mProduct.getSku());
                if (stateAddedToCart) {
                    itemBinding.addToCart.addedToCart(false);
                    itemBinding.addToCart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                } else {
                    // After a successful add the button is marked added and the remove listener's
                    // onRemoveFromWishList gets the product and its bound position. Add errors are
                    // ignored here.
                    itemBinding.addToCart.setOnProductAddedToCart(new PDPCircleAddToCartButton.OnProductAddedToCart() {
                        @Override
                        public void onProductAdded(String tag) {
                            itemBinding.addToCart.addedToCart(false);
                            mRemoveListener.onRemoveFromWishList(mProduct, position);
                        }

                        @Override
                        public void onProductAddedError(Message error) {

                        }
                    });
                }


                // The add-to-cart area's state depends on the product's display button value.
                ProductHelper.toggleAddToCartButton(mContext, itemBinding.lyAddtoCart, mProduct.getDisplayButtonValue());

                if (AppConfigHelper.isValid(mProduct.getName())) {
                    ProductHelper.getNameProduct(mContext, mProduct, mProduct.getName(), itemBinding.tvTitle);
                    itemBinding.tvTitle.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvTitle.setVisibility(View.INVISIBLE);
                }

                ProductHelper.showDescriptionTag(mContext, mProduct, itemBinding.rvDescription);

                // The image URL is the stored image base URL with the product's image path
                // appended, and a placeholder shows while it loads.
                GlideHelper.provideGlideSettings(mContext, SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + mProduct.getImage()).apply(new RequestOptions().placeholder(mContext.getResources().getDrawable(R.drawable.place_holder_plp))).into(itemBinding.ivImg);

                ProductHelper.getBrandData(mContext, mProduct, itemBinding.lyBrand, itemBinding.tvBrand, itemBinding.ivBrand);

                // Text is right-aligned for Arabic and left-aligned otherwise, then passed on to
                // changeDirectionText.
                if (SharedPreferencesManger.getInstance(mContext).isArabic()) {
                    itemBinding.tvBrand.setGravity(Gravity.RIGHT);
                    itemBinding.tvTitle.setGravity(Gravity.RIGHT);
                } else {
                    itemBinding.tvBrand.setGravity(Gravity.LEFT);
                    itemBinding.tvTitle.setGravity(Gravity.LEFT);
                }

                PriceHelper.setPriceValues(mContext, itemBinding.lyOldPrice, itemBinding.tvCurrencyOld, itemBinding.tvCurrency, itemBinding.oldPrice, itemBinding.newPrice, mProduct, null);
                AppConfigHelper.changeDirectionText(mContext, itemBinding.tvBrand, itemBinding.tvTitle);

                // The note label follows the card's current visibility, which a recycled view
                // keeps from earlier toggles. It shows "hide" while the card is open and "view"
                // while it is closed.
                if (AppConfigHelper.isValid(mProduct.getComment())) {
                    itemBinding.tvNoteDesc.setText(mProduct.getComment());
                    if (itemBinding.cardNote.getVisibility() == View.GONE) {
                        itemBinding.tvNote.setText(mContext.getResources().getString(R.string.lblviewnote));
                        itemBinding.ivNote.setImageResource(R.drawable.ic_fill_note);
                    } else {
                        itemBinding.tvNote.setText(mContext.getResources().getString(R.string.lblhidenote));
                        itemBinding.ivNote.setImageResource(R.drawable.ic_hide_note);
                    }
                } else {
                    itemBinding.tvNote.setText(mContext.getResources().getString(R.string.lbladdnote));
                    itemBinding.ivNote.setImageResource(R.drawable.ic_add_note);
                }
                // The unavailable overlay appears when ProductHelper reports the product as out of
                // stock and is cleared otherwise, so recycled rows do not keep it.
                if (ProductHelper.isOutOfStockProduct(mProduct.getDisplayButtonValue())) {
                    itemBinding.productUnAvailable.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.productUnAvailable.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
