/*
 * Turns a list of CMS background-collection banners into RecyclerView cards, each as wide as the
 * screen width divided by 3.5. Binding loads a banner's image as a bitmap through Glide, then sets
 * the card's width and shows the bitmap. The width and height fields belong to the adapter, so
 * every row shares them. A click on the image routes by the banner's page type: product types open
 * product details using the row's progress bar, and other types open a filtered or a plain listing
 * through LinkTypeHelper.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.models.cms.CmsBannersBackgroundCollection;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class BannerBackgroundCollectionAdapter extends RecyclerView.Adapter<BannerBackgroundCollectionAdapter.ItemViewHolder> {
    /**
     * Divisor of the screen width that gives each card's width; on a 1080 px screen 1080 / 3.5 =
     * 308.57, cast down to 308 px.
     */
    private static final double NUMBER_OF_SHOWN_BANNERS = 3.5;
    private ArrayList<CmsBannersBackgroundCollection> bannerInfo;
    /**
     * Shared card size for all rows; height stays 0 until the block in onResourceReady runs.
     */
    private int width = 0;
    private int height = 0;

    private Activity mContext;

    public BannerBackgroundCollectionAdapter(Activity mContext, ArrayList<CmsBannersBackgroundCollection> bannerInfo) {

        this.mContext = mContext;
        this.bannerInfo = bannerInfo;
        // Width is worked out here, before any bitmap has loaded.
        this.width = (int) (AppConfigHelper.screenDimensions(mContext).x / NUMBER_OF_SHOWN_BANNERS);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_background_collection_list_layout, parent, false);
        return new ItemViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Read outside the try, so a position outside the list throws past the catch below.
        CmsBannersBackgroundCollection mData = bannerInfo.get(position);
        try {

            // Loads into a SimpleTarget rather than the ImageView, so the card can be sized before
            // the bitmap is shown; results are cached both in memory and on disk.
            Glide.with(mContext)
                    .asBitmap()
                    .placeholder(R.color.gray_background)
                    .load(mData.imageUrl)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // Runs only while both width and height are still 0; it stores the
                    // screen-based width and the height of the first loaded bitmap.
                    if (width == 0 && height == 0) {
                        width = (int) (AppConfigHelper.screenDimensions(mContext).x / NUMBER_OF_SHOWN_BANNERS);
                        height = bitmap.getHeight();
                    }
                    // Changes the width on the card's existing layout params in place; the card's
                    // height is left as the layout defines it.
                    holder.lyContainer.getLayoutParams().width = width;

                    holder.img.setImageBitmap(bitmap);
                }
            });

            // Set on every bind, so a recycled holder gets the listener for its current banner.
            holder.img.setOnClickListener(view -> {

                // The lowercase comparison matches "Product", "PRODUCTS" and other cases; this
                // runs at click time, outside the try, so a null pageType throws there.
                if (mData.pageType.toLowerCase().equals("product") || mData.pageType.toLowerCase().equals("products")) {
                    ProductViewModel.getProductDetails(mContext, mData.pageType, mData.categoryID, holder.progress);
                } else {
                    // A non-empty filter map opens the filtered screen; otherwise a plain listing
                    // for the category opens.
                    if (!mData.mapFilters.isEmpty()) {
                        LinkTypeHelper.configureFilterTypeActivity(mContext, mData.pageType, "", mData.categoryID, mData.mapFilters);
                    } else {
                        LinkTypeHelper.configureBestActivity(mContext, mData.pageType, "", mData.categoryID);
                    }

                }
            });
        } catch (Exception e) {
            // Failures are only printed; the row keeps whatever it showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return bannerInfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private CardView lyContainer;
        private ProgressBar progress;

        public ItemViewHolder(View itemView) {
            super(itemView);

            img = itemView.findViewById(R.id.ivImg);
            lyContainer = itemView.findViewById(R.id.lyContainer);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
