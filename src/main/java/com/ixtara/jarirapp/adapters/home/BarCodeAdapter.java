/*
 * Fills a RecyclerView with the outcome of a barcode lookup, keeping one flat list of rows in
 * which each row records its own view type. Callers append rows in three ways: a "scanned" header
 * plus the matched product, a "similar items" header plus related products, or an empty-result
 * row. onCreateViewHolder and onBindViewHolder pick one of three holders from that stored type.
 * Tapping a product row shows its spinner and asks ProductViewModel for the product by SKU. When
 * the answer arrives, the spinner is hidden and either the product details page opens or a no-data
 * message is shown.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.images.DensityHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.BarcodeModel;
import com.ixtara.jarirapp.models.ProductSearchBarcode;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;
import java.util.List;

public class BarCodeAdapter extends RecyclerView.Adapter {
    /**
     * Row kinds stored in each BarcodeModel.viewType and returned unchanged by getItemViewType, so
     * they also serve as RecyclerView view types.
     */
    private static final int VIEW_TYPE_PRODUCT = 0;
    private static final int VIEW_TYPE_HEADER_SIMILAR = 1;
    private static final int VIEW_TYPE_HEADER_SCANNED = 2;
    private static final int VIEW_TYPE_EMPTY = 3;
    /**
     * Used to inflate rows and, in getProductDetails, cast to FragmentActivity and LifecycleOwner,
     * so the host must be both for a product tap to work.
     */
    private Activity mContext;
    /**
     * Rows in display order; the set methods only append, so calling them again adds further
     * sections below the existing ones.
     */
    private List<BarcodeModel> mBarcodeModels;

    /**
     * Appends two rows, a header with no product and then the scanned product. On a fresh adapter,
     * setScanned followed by setSimilar with three items gives six rows: header, product, header,
     * three products.
     */
    public void setScanned(ProductSearchBarcode product) {
        mBarcodeModels.add(new BarcodeModel((ProductSearchBarcode)null, VIEW_TYPE_HEADER_SCANNED));
        mBarcodeModels.add(new BarcodeModel(product, VIEW_TYPE_PRODUCT));
        notifyDataSetChanged();
    }

    /**
     * Each element becomes its own product row after one similar-items header; an empty list still
     * adds the header.
     */
    public void setSimilar(List<ProductSearchBarcode> products) {
        mBarcodeModels.add(new BarcodeModel((ProductSearchBarcode) null, VIEW_TYPE_HEADER_SIMILAR));

        for (ProductSearchBarcode product: products) {
            mBarcodeModels.add(new BarcodeModel(product, VIEW_TYPE_PRODUCT));
        }

        notifyDataSetChanged();
    }

    /**
     * The empty row carries no product; its holder shows the no-result container when it is
     * created, and onBindViewHolder has no case for it.
     */
    public void setEmptyView() {
        mBarcodeModels.add(new BarcodeModel((ProductSearchBarcode) null, VIEW_TYPE_EMPTY));

        notifyDataSetChanged();
    }

    /**
     * Constructor of {@link BarCodeAdapter}.
     *
     * @param mContext  Activity Context
     */
    public BarCodeAdapter(Activity mContext) {
        this.mContext = mContext;

        this.mBarcodeModels = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default label shares the product branch, so any type other than the header or empty
        // kinds is inflated as a product row.
        switch (viewType) {
            case VIEW_TYPE_PRODUCT:
            default:
                return new ProductViewHolder(LayoutInflater
                        .from(mContext)
                        .inflate(R.layout.you_scanned, parent, false));
            case VIEW_TYPE_HEADER_SCANNED:
            case VIEW_TYPE_HEADER_SIMILAR:
                return new SectionLabelViewHolder(LayoutInflater
                        .from(mContext)
                        .inflate(R.layout.section_header, parent, false));
            case VIEW_TYPE_EMPTY:
                return new EmptyViewHolder(LayoutInflater
                        .from(mContext)
                        .inflate(R.layout.empty_view, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is reread from the model at this position, so it matches the type the holder
        // was created for and the casts below hold.
        int itemViewType = getItemViewType(position);

        switch (itemViewType) {
            case VIEW_TYPE_PRODUCT:
                ((ProductViewHolder)holder).bind(mBarcodeModels.get(position).mProducts);
                break;
            case VIEW_TYPE_HEADER_SCANNED:
                ((SectionLabelViewHolder) holder).makeScannedHeader();
                break;
            case VIEW_TYPE_HEADER_SIMILAR:
                ((SectionLabelViewHolder) holder).makeRelatedHeader();
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mBarcodeModels.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return mBarcodeModels.size();
    }

    /**
     * Keeps the product bound last, so the click listener, created once per holder, opens whatever
     * product the recycled row currently shows.
     */
    private class ProductViewHolder extends RecyclerView.ViewHolder {

        private ProductSearchBarcode mProduct;
        private final TextView mText;
        private final TextView mPrice;
        private final TextView mOldPrice;
        private final ImageView mImage;
        private ProgressBar progress;

        ProductViewHolder(View itemView) {
            super(itemView);

            this.mText = itemView.findViewById(R.id.product_name);
            this.mPrice = itemView.findViewById(R.id.product_price);
            this.mOldPrice = itemView.findViewById(R.id.product_old_price);
            this.mImage = itemView.findViewById(R.id.product_img);
            this.progress = itemView.findViewById(R.id.progress);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the id, name and SKU are copied; getProductDetails looks the product up
                    // by SKU alone.
                    ElasticProduct elasticProduct = new ElasticProduct();

                    String productId = mProduct.getProductId();
                    // Integer.parseInt needs the id to be a decimal integer string, otherwise it
                    // throws NumberFormatException.
                    int productIdValue = Integer.parseInt(productId);

                    elasticProduct.setProductId(productIdValue);
                    elasticProduct.setName(mProduct.getName());
                    elasticProduct.setSku(mProduct.getSku());

                    // The spinner is hidden again in getProductDetails, either when the response
                    // arrives or when starting the lookup throws.
                    progress.setVisibility(View.VISIBLE);

                    getProductDetails(mContext, elasticProduct, progress, itemView);
                }
            });
        }

        void bind(ProductSearchBarcode product) {
            try {
                // The row's model wraps the actual product; getItem() unwraps it, and the same
                // object is kept for the click handler.
                this.mProduct = product.getItem();

                ProductSearchBarcode mElasticProducts = product.getItem();

                this.mText.setText(Html.fromHtml(mElasticProducts.getName()));

                String newPrice = "";
                String oldPrice = "";

                // Any level of the price chain may be null; if one is, both prices stay empty and
                // an empty price text is shown.
                if (mProduct.getPrice_list() != null &&
                        mProduct.getPrice_list().getPrices() != null &&
                        mProduct.getPrice_list().getPrices().getPrice() != null) {

                    // With a special price, the special becomes the shown price and the unit price
                    // becomes the struck-through old price; without one, the unit price is shown
                    // alone. For special "80" and unit "100", the row shows 80 and a
                    // struck-through 100.
                    if (mProduct.getPrice_list().getPrices().getPrice().getSpecial() != null) {
                        newPrice = mProduct.getPrice_list().getPrices().getPrice().getSpecial().getFormatted_value();
                        if (mProduct.getPrice_list().getPrices().getPrice().getUnit_price() != null) {
                            oldPrice = mProduct.getPrice_list().getPrices().getPrice().getUnit_price().getFormatted_value();
                        }
                    } else
                    if (mProduct.getPrice_list().getPrices().getPrice().getUnit_price() != null) {
                        newPrice = mProduct.getPrice_list().getPrices().getPrice().getUnit_price().getFormatted_value();
                    }
                }

                // The old price appears only when AppConfigHelper.isValid accepts it and it
                // differs from the new price, so an unchanged amount is not shown twice.
                if (AppConfigHelper.isValid(oldPrice) && !oldPrice.equals(newPrice)) {
                    this.mPrice.setVisibility(View.VISIBLE);
                    this.mOldPrice.setVisibility(View.VISIBLE);
                    // The strike flag is ORed onto the existing flags; the else branch does not
                    // clear it but hides the view instead.
                    this.mOldPrice.setPaintFlags(this.mOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    this.mOldPrice.setText(oldPrice);
                    this.mPrice.setText(newPrice);
                } else {
                    this.mOldPrice.setVisibility(View.GONE);
                    this.mPrice.setVisibility(View.VISIBLE);
                    this.mPrice.setText(newPrice);
                }

                // With no images, the placeholder is set directly; otherwise DensityHelper picks a
                // URL and Glide shows the placeholder until that image loads.
                if (product.getItem().getImages().isEmpty()) {
                    this.mImage.setImageResource(R.drawable.place_holder_plp);
                } else {
                    GlideHelper.provideGlideSettings(mContext, DensityHelper.getInstance(mContext).getBestDensityProductImgUrl2(product.getItem().getImages(), true))
                        .apply(new RequestOptions()
                        .placeholder(mContext.getResources().getDrawable(R.drawable.place_holder_plp)))
                        .into(this.mImage);
                }
            } catch (Exception e) {
                // Any failure while binding, such as a null wrapped item, is printed, and the
                // views keep whatever values were set before it.
                e.printStackTrace();
            }
        }
    }

    /**
     * One layout serves both section headers; only the label text and tvResult's visibility
     * differ.
     */
    private class SectionLabelViewHolder extends RecyclerView.ViewHolder {

        TextView tvText;
        TextView tvResult;

        SectionLabelViewHolder(View itemView) {
            super(itemView);

            this.tvText = (TextView)itemView.findViewById(R.id.tvText);
            this.tvResult = (TextView)itemView.findViewById(R.id.tvResult);
        }

        public void makeRelatedHeader() {
            tvResult.setVisibility(View.VISIBLE);
            tvText.setText(R.string.pdp_similar_items);
        }

        public void makeScannedHeader() {
            // INVISIBLE rather than GONE keeps tvResult's space in the layout while hiding it.
            tvResult.setVisibility(View.INVISIBLE);
            tvText.setText(R.string.scanned);
        }
    }

    /**
     * Has no bind step; the no-result container is made visible once, when the holder is created.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View itemView) {
            super(itemView);

            itemView.findViewById(R.id.no_search_result_found_container).setVisibility(View.VISIBLE);
        }
    }

    private void getProductDetails(final Activity context, final ElasticProduct elasticProduct,
                                   final ProgressBar progressBar, final View view) {
        try {
            // The ViewModel is scoped to mContext as a FragmentActivity; a ClassCastException here
            // lands in the catch below, which hides the spinner.
            ProductViewModel mViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
            mViewModel.setActivity(mContext);

            String languageCD = "";

            // The language label only feeds the analytics event sent when a product is found.
            if (SharedPreferencesManger.getInstance(context).isArabic()) {
                languageCD = "Arabic";
            } else {
                languageCD = "English";
            }

            final String finalLanguageCD = languageCD;

            // Each call registers a new observer with mContext as lifecycle owner; LiveData
            // removes it when that owner is destroyed.
            mViewModel.getProductsBySku(elasticProduct.getSku()).observe((LifecycleOwner) mContext, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(@Nullable ElasticProductsResponse response) {
                    progressBar.setVisibility(View.GONE);

                    if (response != null) {
                        // Only the first inner hit is used; a null response, an empty hit list or
                        // a hit without a product all show the same no-data error.
                        if (!response.getOuterHits().getInnerHits().isEmpty()) {
                            ElasticProductsResponse.InnerHits innerHits = response.getOuterHits().getInnerHits().get(0);
                            ElasticProduct product = innerHits.getProduct();

                            if (product != null) {
                                EventTrackHelper.getSkuDetailsFromElastic(context,
                                        EventTrackHelper.Product_Clicks,
                                        product,
                                        "Bar Code Result Screen",
                                        "plp",
                                        finalLanguageCD);

                                // The tapped row view is passed as the anchor for the transition
                                // into the details page.
                                ProductDetailsPageActivity.getMainDetailsIntentAnimation(context,
                                        product,
                                        ContextCompat.getColor(context, R.color.textPrimary),
                                        "PLP-listing",
                                        view);
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(context,
                                        "error",
                                        context.getResources().getString(R.string.error_no_data_found));
                            }
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(context,
                                    "error",
                                    context.getResources().getString(R.string.error_no_data_found));
                        }
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(context,
                                "error",
                                context.getResources().getString(R.string.error_no_data_found));
                    }
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);

            e.printStackTrace();
        }
    }
}
