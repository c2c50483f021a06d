/*
 * Fills grid cells from one of two CMS banner lists: cmsColBanners when cmsColBanner is empty,
 * otherwise cmsColBanner. getItemCount uses the same rule, so the count and the binding always
 * read the same list. Each bind loads the image through GlideHelper, hides the progress bar and
 * sends a promotion-view event the first time a banner model is bound. A click on the cell sends a
 * promotion-select event and then opens product details, a filtered listing or a plain listing,
 * depending on the banner's page type and filters.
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
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.cms.CmsColBanner;
import com.ixtara.jarirapp.models.cms.CmsColBanners;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class BannerGridAdapter extends RecyclerView.Adapter<BannerGridAdapter.ItemViewHolder> {
    /**
     * Empty defaults are replaced by the constructor's arguments, so whatever lists the caller
     * passes are the ones used.
     */
    private ArrayList<CmsColBanner> cmsColBanner = new ArrayList<>();
    private ArrayList<CmsColBanners> cmsColBanners = new ArrayList<>();
    /**
     * Sent with analytics events; stays empty unless setPageType is called before binding.
     */
    private String pageType = "";
    String languageCD = "English";
    private Activity mContext;

    public BannerGridAdapter(Activity mContext, ArrayList<CmsColBanner> cmsColBanner, ArrayList<CmsColBanners> cmsColBanners) {
        this.mContext = mContext;
        this.cmsColBanner = cmsColBanner;
        this.cmsColBanners = cmsColBanners;
        // Language label for events, fixed at construction from preferences.
        this.languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
    }


    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_banner_grid_layout, parent, false);
        return new ItemViewHolder(view);
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }


    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {

        try {
            // The choice of list must match getItemCount; cmsColBanners is used only when
            // cmsColBanner has no items.
            if (cmsColBanner.isEmpty()) {
                CmsColBanners mData = cmsColBanners.get(position);
                // Cells are 20% of the screen width, for example 1080 * 0.2 = 216 px, so five fill
                // one screen width.
                int width = (int) (AppConfigHelper.screenDimensions(mContext).x * 0.2);
                holder.lyContainer.getLayoutParams().width = width;

                if (position > -1) {
                    // The flag on the model keeps the view event to once per banner object, even
                    // after rebinding.
                    if (!mData.isViewed()) {
                        mData.setViewed(true);
                        FirebaseEventHelper.PromotionView(mData.imageUrl, pageType, position, languageCD);
                    }
                }

                GlideHelper.provideGlideSettingsDefault(mContext, mData.imageUrl).into(holder.img);
                // Hidden right after the load starts; the same bar is handed to getProductDetails
                // on a product click.
                holder.progress.setVisibility(View.GONE);

                // The listener is on the whole cell container, so a tap anywhere on the cell
                // counts.
                holder.lyContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseEventHelper.PromotionSelect(mData.imageUrl, pageType, position, languageCD);

                        // Case-insensitive match on "product" or "products"; this runs at click
                        // time, outside the try.
                        if (mData.pageType.toLowerCase().equals("product") || mData.pageType.toLowerCase().equals("products")) {
                            ProductViewModel.getProductDetails(mContext, mData.pageType, mData.categoryID, holder.progress);
                        } else {
                            if (!mData.mapFilters.isEmpty()) {
                                LinkTypeHelper.configureFilterTypeActivity(mContext, mData.pageType, "", mData.categoryID, mData.mapFilters);
                            } else {
                                LinkTypeHelper.configureBestActivity(mContext, mData.pageType, "", mData.categoryID);
                            }
                        }
                    }
                });
            } else {
                // This branch leaves the cell width as the layout defines it; since view types
                // follow the position, a holder sized in the other branch is not reused here.
                CmsColBanner mData = cmsColBanner.get(position);
                if (position > -1) {
                    if (!mData.isViewed()) {
                        mData.setViewed(true);
                        FirebaseEventHelper.PromotionView(mData.imageUrl, pageType, position, languageCD);
                    }
                }

                GlideHelper.provideGlideSettingsDefault(mContext, mData.imageUrl).into(holder.img);
                holder.progress.setVisibility(View.GONE);


                holder.lyContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FirebaseEventHelper.PromotionSelect(mData.imageUrl, pageType, position, languageCD);

                        if (mData.pageType.toLowerCase().equals("product") || mData.pageType.toLowerCase().equals("products")) {
                            ProductViewModel.getProductDetails(mContext, mData.pageType, mData.categoryID, holder.progress);
                        } else {
                            if (!mData.mapFilters.isEmpty()) {
                                LinkTypeHelper.configureFilterTypeActivity(mContext, mData.pageType, "", mData.categoryID, mData.mapFilters);
                            } else {
                                LinkTypeHelper.configureBestActivity(mContext, mData.pageType, "", mData.categoryID);
                            }
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Binding errors are only printed; the cell stays as it was.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Must use the same rule as onBindViewHolder, or a position could index past the end of
        // the list it reads.
        if (cmsColBanner.isEmpty()) {
            return cmsColBanners.size();
        }
        return cmsColBanner.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        /**
         * Typed as View, since only its layout params and click listener are used.
         */
        private View lyContainer;
        private ProgressBar progress;

        public ItemViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.ivImg);
            lyContainer = itemView.findViewById(R.id.lyContainer);
            progress = itemView.findViewById(R.id.progress);
        }
    }
}
