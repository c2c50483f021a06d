/*
 * Shows carousel banners as cards sized from the screen width: 90% when there is only one banner,
 * 85% otherwise. Binding loads each image through GlideHelper with a listener. A failed load
 * removes the banner from the caller's list and refreshes the adapter. Each banner with a valid
 * URL logs one promotion-view event, and every tap logs a promotion-select event before routing by
 * the banner's link type. Both events carry the page type set through setPageType, the position,
 * and the language label read at construction.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.cms.CmsCoursel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class HomeCourselBannerAdapter extends RecyclerView.Adapter<HomeCourselBannerAdapter.ItemViewHolder> {

    private ArrayList<CmsCoursel> bannerInfo;
    private Context mContext;
    private int width = 0;
    private String pageType = "";
    String languageCD = "English";

    public HomeCourselBannerAdapter(Context context, ArrayList<CmsCoursel> bannerInfo) {
        this.mContext = context;
        this.bannerInfo = bannerInfo;
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
        // On a 1080 px screen, one banner gives (int)(1080 * 0.9) = 972 and several give
        // (int)(1080 * 0.85) = 918. The context must be an Activity, or the cast throws
        // ClassCastException.
        if (bannerInfo.size() == 1)
            width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.9);
        else
            width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.85);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coursel_layout, parent, false));
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        try {
            final CmsCoursel item = bannerInfo.get(position);
            if (AppConfigHelper.isValid(item.imageUrl)) {
                // Only banners with a valid image URL get the computed width. Placeholder cards
                // keep whatever width their layout params already hold.
                holder.lyContainer.getLayoutParams().width = width;
                GlideHelper.provideGlideSettingsDefault((Activity) mContext, item.imageUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Hides the card, removes the banner from the shared list and
                                // rebinds every row because later positions shift. Returning false
                                // leaves Glide's own failure handling in place.
                                holder.lyContainer.setVisibility(View.GONE);
                                bannerInfo.remove(item);
                                notifyDataSetChanged();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Restores visibility on a holder that an earlier failed load may
                                // have hidden.
                                holder.lyContainer.setVisibility(View.VISIBLE);
                                return false;
                            }
                        })
                        .into(holder.img);

                // The event is logged as soon as the request starts, before success is known, so
                // banners whose images later fail also count as viewed once.
                if (position > -1 && !item.isViewed()) {
                    item.setViewed(true);
                    FirebaseEventHelper.PromotionView(item.imageUrl, getPageType(), position, languageCD);
                }
            } else {
                // Without a valid URL the card stays visible with a gray placeholder and keeps its
                // slot in the list.
                holder.img.setImageResource(R.color.gray_background);
                holder.lyContainer.setVisibility(View.VISIBLE);
            }
            holder.img.setOnClickListener(view -> {
                // Logged on every tap, before any routing, using the position captured when the
                // row was bound.
                FirebaseEventHelper.PromotionSelect(item.imageUrl, getPageType(), position, languageCD);
                // The link type is matched ignoring case, while the original-case value is passed
                // on to the handlers.
                String linkType = item.linkType.toLowerCase();
                if (linkType.equals("product") || linkType.equals("products")) {
                    ProductViewModel.getProductDetails(mContext, item.linkType, item.page, holder.progress);
                } else {
                    // A numeric page such as "55" is sent as an empty string in the third
                    // argument, while a text page is sent as is. Both routes always receive the
                    // raw page as the fourth argument.
                    if (!item.mapFilters.isEmpty())
                        LinkTypeHelper.configureFilterTypeActivity(mContext,
                                item.linkType,
                                isNumeric(item.page) ? "" : item.page,
                                item.page,
                                item.mapFilters);
                    else {
                        LinkTypeHelper.configureBestActivity(mContext, item.linkType,
                                isNumeric(item.page) ? "" : item.page,
                                item.page);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any string that Double.parseDouble accepts, such as "7" or "2.5e1", counts as numeric. A
     * null argument raises NullPointerException, which this catch does not handle.
     */
    private static boolean isNumeric(String strNum) {
        try {
            Double.parseDouble(strNum);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position means holders are only reused for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return bannerInfo.size();
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        CardView lyContainer;
        ProgressBar progress;

        public ItemViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.ivImg);
            lyContainer = (CardView) view.findViewById(R.id.lyContainer);
            progress = (ProgressBar) view.findViewById(R.id.progress);
        }
    }
}
