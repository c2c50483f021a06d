/*
 * Lays out CMS banners in a horizontal strip where each cell is a fixed fraction of the screen
 * width, and loads each image as a bitmap through Glide. Tapping a product banner shows the cell's
 * spinner and looks up the SKU through the activity-scoped ProductViewModel, navigating only when
 * a product comes back. Other page types go straight to LinkTypeHelper. The width is computed once
 * in the constructor and read by every holder, so it is in place before any row is built.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.models.cms.CmsBannersColType;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

class ColBannerTypeCollectionAdapter extends RecyclerView.Adapter<ColBannerTypeCollectionAdapter.ItemViewHolder> {
    private Activity mContext;
    private ArrayList<CmsBannersColType> banners = new ArrayList<>();
    /**
     * Dividing the screen width by 3.5 fits three full cells plus half of a fourth across the
     * screen.
     */
    private static final double NUMBER_OF_SHOWN_BANNERS = 3.5;
    /**
     * height is filled from the first bitmap to arrive and stays fixed afterwards, since later
     * loads see a nonzero value.
     */
    private int width = 0, height = 0;


    public ColBannerTypeCollectionAdapter(Activity context, ArrayList<CmsBannersColType> banners) {
        this.mContext = context;
        this.banners = banners;
        // The int cast truncates, e.g. 1080 / 3.5 = 308.57 becomes 308.
        width = (int) (AppConfigHelper.screenDimensions(context).x / NUMBER_OF_SHOWN_BANNERS);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subbanner_layout, parent, false);
        return new ItemViewHolder(view);
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        CardView lyContainer;
        ProgressBar progress;

        /*
        constructor
         */
        public ItemViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.ivImg);
            lyContainer = (CardView) view.findViewById(R.id.lyContainer);
            progress = view.findViewById(R.id.progress);
            // The cell and the card inside it both get width (308 px on 1080). This relies on the
            // outer fields being set in the constructor before any holder exists.
            view.getLayoutParams().width = width;
            lyContainer.getLayoutParams().width = width;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        CmsBannersColType banner = banners.get(position);
        // load the banner image as a bitmap
        try {
            // The custom target puts the decoded bitmap straight into the ImageView, and
            // DiskCacheStrategy.ALL keeps both the source and the decoded image on disk.
            Glide.with(mContext)
                    .asBitmap()
                    .placeholder(R.color.gray_background)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(banner.imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (height == 0)
                                height = resource.getHeight();
                            holder.img.setImageBitmap(resource);
                        }
                    });
            // The listener goes on the image, not the card, so only the image area responds to
            // taps.
            holder.img.setOnClickListener(view -> {
                if (banner.pageType.toLowerCase().equals("product") || banner.pageType.toLowerCase().equals("products")) {
                    getProductDetails(mContext,banner,holder.progress);
                } else {
                    if (!banner.mapFilters.isEmpty())
                        LinkTypeHelper.configureFilterTypeActivity(mContext, banner.pageType, "", banner.pageValue, banner.mapFilters);
                    else
                        LinkTypeHelper.configureBestActivity(mContext, banner.pageType, "", banner.pageValue);
                }
            });
        } catch (Exception e) {
            // If building the request throws, the image falls back to the default Glide settings
            // and this bind attaches no click listener.
            GlideHelper.provideGlideSettingsDefault(mContext, banner.imageUrl)
                    .placeholder(R.color.gray_background)
                    .into(holder.img);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are never reused across positions.
        return position;
    }

    /**
     * Requires the Activity to be a FragmentActivity and a LifecycleOwner; the spinner is shown
     * before the lookup and hidden on every result and on a setup failure.
     */
    private void getProductDetails(Context context, CmsBannersColType info, ProgressBar progressBar) {
        try {
            progressBar.setVisibility(View.VISIBLE);
            ProductViewModel viewModel = ViewModelProviders.of((FragmentActivity) mContext).get(ProductViewModel.class);
            viewModel.setActivity(mContext);
            // The observer is tied to the activity's lifecycle, not the row, so it stays
            // registered while the activity lives.
            viewModel.getProductsBySku(info.pageValue).observe(((LifecycleOwner) mContext), new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        // A null response, an empty hit list, or a first hit without a product all
                        // show the same no-data error.
                        if (elasticProductsResponse != null) {
                            if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                if (elasticProductsResponse.getOuterHits().getInnerHits().get(0).getProduct() != null) {
                                    //handle the product data
                                    LinkTypeHelper.configureBestActivity(mContext, info.pageType, "", info.pageValue);
                                } else
                                    ErrorMessagesManger.getInstance().sendSystemMessage(((Activity) context), "error", context.getResources().getString(R.string.error_no_data_found));
                            } else
                                ErrorMessagesManger.getInstance().sendSystemMessage(((Activity) context), "error", context.getResources().getString(R.string.error_no_data_found));
                        } else
                            ErrorMessagesManger.getInstance().sendSystemMessage(((Activity) context), "error", context.getResources().getString(R.string.error_no_data_found));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            progressBar.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
