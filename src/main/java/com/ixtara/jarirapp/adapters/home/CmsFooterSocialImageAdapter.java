/*
 * Shows footer social images and routes a tap to the page each image links to. Images load through
 * GlideHelper with a gray placeholder. On tap, a pageType of product or products in any case
 * fetches product details through ProductViewModel, which is handed the row's progress bar. Other
 * types open a filtered page through LinkTypeHelper.configureFilterTypeActivity when mapFilters
 * has entries, or go to LinkTypeHelper.configureBestActivity when it is empty. Rows find their
 * views with findViewById instead of a binding.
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
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.models.cms.CmsFooterSocialImages;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

/**
 * Cms Footer Social Media Adapter
 */
public class CmsFooterSocialImageAdapter extends RecyclerView.Adapter<CmsFooterSocialImageAdapter.ItemViewHolder> {

    private Activity mContext;
    private ArrayList<CmsFooterSocialImages> mImages = new ArrayList<>();

    public CmsFooterSocialImageAdapter(Activity context, ArrayList<CmsFooterSocialImages> list) {
        this.mContext = context;
        this.mImages = list;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_image_footer_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, final int position) {
        final CmsFooterSocialImages ci = mImages.get(position);
        try {
            GlideHelper.provideGlideSettingsDefault
                            (mContext, ci.imageUrl)
                    .placeholder(R.color.gray_background)
                    .into(holder.img);
            // The listener runs later, outside the try, so its checks on pageType and mapFilters
            // happen at tap time against the captured entry.
            holder.img.setOnClickListener(view -> {

                if (ci.pageType.equalsIgnoreCase("product") ||
                        ci.pageType.equalsIgnoreCase("products")) {
                    ProductViewModel.getProductDetails(mContext, ci.pageType,
                            ci.pageValue,holder.progress);
                } else {
                    if (!ci.mapFilters.isEmpty()) {
                        LinkTypeHelper.configureFilterTypeActivity(mContext,
                                ci.pageType, "", ci.pageValue, ci.mapFilters);
                    } else {
                        LinkTypeHelper.configureBestActivity(mContext, ci.pageType, "",
                                ci.pageValue);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mImages.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only reuses a
     * holder for the same position and each position inflates its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ProgressBar progress;

        public ItemViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.ivImg);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
