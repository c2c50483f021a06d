/*
 * Shows full-width CMS banner images with rounded corners and opens a target screen when one is
 * tapped. The language label is read from SharedPreferencesManger once, when the adapter is built.
 * Each banner logs one promotion-view event through FirebaseEventHelper, tagged with the page
 * type, its position and that label. The page type defaults to empty, so setPageType must be
 * called before rows are bound for the events to carry it. A banner without a valid image URL is
 * hidden.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.cms.CmsBannerFullImage;

import java.util.ArrayList;
import java.util.List;

public class FullBannerHomeAdapter extends RecyclerView.Adapter<FullBannerHomeAdapter.ItemViewHolder> {

    private Activity mContext;
    private List<CmsBannerFullImage> bannerInfo = new ArrayList<>();
    private String pageType = "";
    String languageCD = "English";

    public FullBannerHomeAdapter(Activity context, List<CmsBannerFullImage> bannerInfo) {
        this.mContext = context;
        this.bannerInfo = bannerInfo;
        // This is a snapshot taken at construction, so a later language change is not seen until a
        // new adapter is built.
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_full_width_banner_layout, parent, false));
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, int position) {
        final CmsBannerFullImage cms = bannerInfo.get(position);
        try {
            if (AppConfigHelper.isValid(cms.imageUrl)) {
                holder.lyContainer.setVisibility(View.VISIBLE);
                try {
                    // The value 16 is the corner radius passed to GlideHelper for the rounded
                    // border.
                    GlideHelper.provideGlideSettingsDefaultWithRoundedBorder(mContext, cms.imageUrl, 16)
                            .into(holder.cms_img);
                    // The viewed flag lives on the banner object, so scrolling back to a row does
                    // not log the event again. The flag is set only after the load call returns,
                    // so an exception from Glide skips both the flag and the event.
                    if (position > -1 && !cms.isViewed()) {
                        cms.setViewed(true);
                        FirebaseEventHelper.PromotionView(cms.imageUrl, getPageType(), position, languageCD);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener is set outside the inner try, so a tap still works even when the
                // image call threw.
                holder.cms_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Banners with filters take the filter route. Both routes pass an empty
                        // string as the third argument and targetId as the id.
                        if (!cms.mapFilters.isEmpty())
                            LinkTypeHelper.configureFilterTypeActivity(mContext, cms.targetType, "", cms.targetId, cms.mapFilters);
                        else
                            LinkTypeHelper.configureBestActivity(mContext, cms.targetType, "", cms.targetId);
                    }
                });
            } else {
                holder.lyContainer.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is never reused
        // across positions.
        return position;
    }

    @Override
    public int getItemCount() {
        return bannerInfo.size();
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView cms_img;
        LinearLayout lyContainer;

        public ItemViewHolder(View view) {
            super(view);
            cms_img = view.findViewById(R.id.cms_img);
            lyContainer = view.findViewById(R.id.lyContainer);
        }
    }
}
