/*
 * Shows CMS column banners as grid cells whose images load through GlideHelper, and turns a tap
 * into product details or a listing screen. The crop flag only decides whether a placeholder and
 * error color are applied, and each position gets its own view type.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.cms.CmsBannersColType;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class ColBannerTypeAdapter extends RecyclerView.Adapter<ColBannerTypeAdapter.ItemViewHolder> {
    private Activity mContext;
    private ArrayList<CmsBannersColType> banners = new ArrayList<>();
    /**
     * When true and the image URL is valid, the image loads with no placeholder or error color; in
     * every other case the background color fills both.
     */
    private boolean isCrop;

    public boolean isCrop() {
        return isCrop;
    }

    public void setCrop(boolean crop) {
        isCrop = crop;
    }

    /**
     * Keeps the caller's list itself, so getItemCount reflects that list's current size.
     */
    public ColBannerTypeAdapter(Activity context, ArrayList<CmsBannersColType> banners) {
        this.mContext = context;
        this.banners = banners;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_grid_layout, parent, false);
        return new ItemViewHolder(view);
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        View lyContainer;
        ProgressBar progress;

        /*
        constructor
         */
        public ItemViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.ivImg);
            lyContainer = view.findViewById(R.id.lyContainer);
            progress = view.findViewById(R.id.progress);
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            CmsBannersColType item = banners.get(position);
            if (isCrop()) {
                if (AppConfigHelper.isValid(item.imageUrl)) {
                    GlideHelper.provideGlideSettingsDefault(mContext, item.imageUrl).into(holder.img);
                } else {
                    GlideHelper.provideGlideSettingsDefault(mContext, item.imageUrl)
                            .placeholder(R.color.background_colors)
                            .error(R.color.background_colors)
                            .into(holder.img);
                }
            } else {
                GlideHelper.provideGlideSettingsDefault(mContext, item.imageUrl)
                        .placeholder(R.color.background_colors)
                        .error(R.color.background_colors)
                        .into(holder.img);
            }

            // The spinner starts hidden on each bind; the same view is handed to
            // ProductViewModel.getProductDetails when a product banner is tapped.
            holder.progress.setVisibility(View.GONE);
            holder.lyContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Lowercasing makes "Product" and "PRODUCTS" both count as product pages;
                    // other types open the filter screen when mapFilters has entries and
                    // configureBestActivity otherwise.
                    if (item.pageType.toLowerCase().equals("product") || item.pageType.toLowerCase().equals("products")) {
                        ProductViewModel.getProductDetails(mContext, item.pageType, item.pageValue, holder.progress);
                    } else {
                        if (!item.mapFilters.isEmpty())
                            LinkTypeHelper.configureFilterTypeActivity(mContext, item.pageType, "", item.pageValue, item.mapFilters);
                        else
                            LinkTypeHelper.configureBestActivity(mContext, item.pageType, "", item.pageValue);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView never hands
        // one position's holder to another and each row is inflated fresh.
        return position;
    }

}
