/*
 * Lays out the rows of one compared product as a multi-view-type list, where each MainResponse
 * entry's view type picks the row: product header with a remove button, star rating, price,
 * attribute text or add-to-cart button. onCreateViewHolder inflates the layout for the requested
 * type into a per-type binding field, and the matching holder's field initializers copy views from
 * that field, so inflation must come directly before construction. onBindViewHolder casts each
 * entry's model and hands it to its holder's bind. Removing a product rewrites the stored compare
 * list in SharedPreferencesManger and then tells the OnCompareListener.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.ElasticAddToCartButton;
import com.ixtara.jarirapp.databinding.CompareAddtocartTypeLayoutBinding;
import com.ixtara.jarirapp.databinding.CompareAttributeTypeLayoutBinding;
import com.ixtara.jarirapp.databinding.ComparePriceTypeLayoutBinding;
import com.ixtara.jarirapp.databinding.CompareProductItemTypeLayoutBinding;
import com.ixtara.jarirapp.databinding.CompareRateTypeLayoutBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.util.ArrayList;
import java.util.List;

public class CompareProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<MainResponse> mMainResponse;

    /**
     * These are the row type codes stored in MainResponse.viewType. CompareItemAdapter builds rows
     * in the order 0, 1, 2, then zero or more 3, then 4.
     */
    public static final int VIEW_TYPE_PRODUCT = 0;
    public static final int VIEW_TYPE_RATE = 1;
    public static final int VIEW_TYPE_PRICE = 2;
    public static final int VIEW_TYPE_ATTRIBUTE = 3;
    public static final int VIEW_TYPE_ADDTOCART = 4;

    /**
     * Each binding field holds the latest inflation of its type and is read by the holder
     * constructed right after it.
     */
    private CompareProductItemTypeLayoutBinding productBind;
    private CompareRateTypeLayoutBinding rateBind;
    private ComparePriceTypeLayoutBinding priceBind;
    private CompareAttributeTypeLayoutBinding attributeBind;
    private CompareAddtocartTypeLayoutBinding addtocartTypeBind;

    private OnCompareListener mListener;

    public CompareProductAdapter(Activity context, List<MainResponse> mMainResponse, OnCompareListener mListener) {
        this.mContext = context;
        this.mMainResponse = mMainResponse;
        this.mListener = mListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions past the list fall back to the product type instead of throwing.
        if (position < mMainResponse.size()) {
            return mMainResponse.get(position).getViewType();
        } else {
            return VIEW_TYPE_PRODUCT;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any cast or bind error is caught and logged, so a bad row stays unbound instead of
        // failing the whole list.
        try {
            if (holder != null) {
                if (getItemCount() > 0 && position < getItemCount()) {
                    // Type 3 and any unrecognized code reach the attribute holder. That holder
                    // receives the whole MainResponse because its text lives in categoryId rather
                    // than in the product.
                    if (getItemViewType(position) == VIEW_TYPE_PRODUCT) {
                        ((ProductTypeViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                    } else if (getItemViewType(position) == VIEW_TYPE_RATE) {
                        ((RateTypeViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                    } else if (getItemViewType(position) == VIEW_TYPE_PRICE) {
                        ((PriceTypeViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                    } else if (getItemViewType(position) == VIEW_TYPE_ADDTOCART) {
                        ((AddToCartTypeViewHolder) holder).bind((ElasticProduct) mMainResponse.get(position).getModel(), position);
                    } else {
                        ((AttributeTypeViewHolder) holder).bind(mMainResponse.get(position), position);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mMainResponse.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PRODUCT) {
            productBind = CompareProductItemTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new ProductTypeViewHolder(productBind.getRoot(), mContext);
        } else if (viewType == VIEW_TYPE_RATE) {
            rateBind = CompareRateTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new RateTypeViewHolder(rateBind.getRoot(), mContext);
        } else if (viewType == VIEW_TYPE_PRICE) {
            priceBind = ComparePriceTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new PriceTypeViewHolder(priceBind.getRoot(), mContext);
        } else if (viewType == VIEW_TYPE_ADDTOCART) {
            addtocartTypeBind = CompareAddtocartTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new AddToCartTypeViewHolder(addtocartTypeBind.getRoot(), mContext);
        } else {
            // Any type other than 0, 1, 2 and 4 gets the attribute layout, which matches the
            // dispatch in onBindViewHolder.
            attributeBind = CompareAttributeTypeLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false);
            return new AttributeTypeViewHolder(attributeBind.getRoot(), mContext);
        }
    }

    public class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        private View lyContainer = productBind.lyContainer;
        private View cardCancel = productBind.cardCancel;
        private TextView tvProductBrand = productBind.tvProductBrand;
        private TextView tvProductName = productBind.tvProductName;
        private TextView tvProductDesc = productBind.tvProductDesc;
        private ImageView ivProduct = productBind.ivProduct;

        ProductTypeViewHolder(View itemView, Activity context) {
            super(itemView);
        }

        public void bind(ElasticProduct response, int position) {
            if (response != null) {
                try {

                    if (AppConfigHelper.isValid(response.getImage())) {
                        // The stored image path is appended to the base URL from
                        // SharedPreferencesManger. A failed load shows the listing placeholder, as
                        // does an invalid path below.
                        GlideHelper.provideGlideSettings(mContext, SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + response.getImage())
                                .apply(new RequestOptions().error(mContext.getResources().getDrawable(R.drawable.place_holder_plp)))
                                .into(ivProduct);
                    } else {
                        ivProduct.setImageResource(R.drawable.place_holder_plp);
                    }

                    if (AppConfigHelper.isValid(response.getBrand())) {
                        tvProductBrand.setText(response.getBrand());
                    }
                    // A valid name is split across the name and description views by
                    // AppConfigHelper.getNameDescription; only without one does the short
                    // description fill the description view.
                    if (AppConfigHelper.isValid(response.getName())) {
                        AppConfigHelper.getNameDescription(mContext, response, response.getName(), tvProductName, tvProductDesc);
                    } else if (AppConfigHelper.isValid(response.getShortDesc())) {
                        tvProductDesc.setText(response.getShortDesc());
                    }
                    // Each bind sets a new click listener that captures this bind's product,
                    // replacing the previous one.
                    cardCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<ElasticProduct> resProduct = SharedPreferencesManger.getInstance(mContext).getCompareProducts();
                            List<ElasticProduct> tempProduct = new ArrayList<>();
                            // Removes the product by equals first; the loop then also removes
                            // every entry that shares its sku, compared ignoring case.
                            resProduct.remove(response);

                            // keep every stored product whose sku differs from the removed one
                            for (int i = 0; i < resProduct.size(); i++) {
                                // Only entries with a valid sku can be kept. For example, with
                                // stored [A "x1", B "X1", C "y2", D without sku], removing A keeps
                                // only C: A goes by equals or sku, B matches ignoring case, and D
                                // has no valid sku.
                                if (AppConfigHelper.isValid(resProduct.get(i).getSku())) {
                                    // When the removed product has no valid sku, it is dropped
                                    // by equals alone and every other entry is kept.
                                    if (!AppConfigHelper.isValid(response.getSku())) {
                                        tempProduct.add(resProduct.get(i));
                                    } else {
                                        if (!resProduct.get(i).getSku().equalsIgnoreCase(response.getSku())) {
                                            tempProduct.add(resProduct.get(i));
                                        }
                                    }
                                }
                            }

                            // Writes an empty list and then the filtered one, so the stored value
                            // ends as tempProduct.
                            SharedPreferencesManger.getInstance(mContext).setCompareProducts(new ArrayList<>());
                            SharedPreferencesManger.getInstance(mContext).setCompareProducts(tempProduct);

                            // This adapter's own mMainResponse is not edited here. The listener,
                            // forwarded through CompareItemAdapter, lets the owner drop the
                            // product, and notifyDataSetChanged rebinds the rows still held.
                            mListener.onCompareRemoved(response);
                            notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    public class RateTypeViewHolder extends RecyclerView.ViewHolder {
        private RatingBar ratingBar = rateBind.ratingBar;
        /**
         * lyContainer is the row root, and this holder only ever sets it to VISIBLE.
         */
        private View lyContainer = itemView;

        RateTypeViewHolder(View itemView, Activity context) {
            super(itemView);
        }

        public void bind(ElasticProduct response, int position) {
            try {
                if (AppConfigHelper.isValid(response.getStarRatings())) {
                    lyContainer.setVisibility(View.VISIBLE);
                    // The rating string is parsed as a float, so "4.5" sets a rating of 4.5. A
                    // non-numeric value throws NumberFormatException, which the catch logs,
                    // leaving the bar unchanged.
                    ratingBar.setRating(Float.parseFloat(response.getStarRatings()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class PriceTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvPrice = priceBind.tvPrice;
        private TextView tvCurrency = priceBind.tvCurrency;
        private View lyContainer = productBind.lyContainer;

        PriceTypeViewHolder(View itemView, Activity context) {
            super(itemView);
        }

        public void bind(ElasticProduct response, int position) {
            try {
                // PriceHelper.setNewPriceValues fills both the currency and the amount views from
                // the product.
                PriceHelper.setNewPriceValues(mContext, tvCurrency, tvPrice, response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class AttributeTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView tvAttributeTitle = attributeBind.tvAttribute;
        private View lyContainer = itemView;

        AttributeTypeViewHolder(View itemView, Activity context) {
            super(itemView);
        }

        public void bind(MainResponse response, int position) {
            try {
                if (response != null) {
                    // The row text is the attribute value that CompareItemAdapter placed in
                    // categoryId. A non-null entry with an invalid value leaves the row as it was.
                    if (AppConfigHelper.isValid(response.getCategoryId())) {
                        lyContainer.setVisibility(View.VISIBLE);
                        tvAttributeTitle.setText(response.getCategoryId());
                    }
                } else {
                    lyContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public class AddToCartTypeViewHolder extends RecyclerView.ViewHolder {
        private ElasticAddToCartButton addToCartAction = addtocartTypeBind.addToCartAction;
        private View lyContainer = addtocartTypeBind.lyContainer;

        AddToCartTypeViewHolder(View itemView, Activity context) {
            super(itemView);
        }

        public void bind(ElasticProduct response, int position) {
            try {
                if (response != null) {
                    lyContainer.setVisibility(View.VISIBLE);
                    // Sets the listing flag to false and hands over the product before
                    // invalidate() asks for a redraw with the new state.
                    addToCartAction.setFromListing(false);
                    addToCartAction.setProduct(response);
                    addToCartAction.invalidate();
                } else {
                    lyContainer.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Implemented in CompareItemAdapter, which forwards the removed product to its own
     * OnCompareListener.
     */
    public interface OnCompareListener {
        void onCompareRemoved(ElasticProduct response);
    }
}
