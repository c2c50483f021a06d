/*
 * Shows CMS banner images in a RecyclerView, giving every card one width that is fixed at
 * construction from the screen width and the first banner's type. Binding loads each image through
 * GlideHelper with a listener. A failed load hides the card, removes that banner from the list the
 * caller passed in, and refreshes the whole adapter, so that list is changed in place. A tap sends
 * product page types to ProductViewModel together with the holder's progress bar. Other page types
 * go to LinkTypeHelper, which takes the filter route when the banner has filters.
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
import com.ixtara.jarirapp.models.cms.CmsBannersColType;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class CourselBannerTypeAdapter extends RecyclerView.Adapter<CourselBannerTypeAdapter.ItemViewHolder> {

    private ArrayList<CmsBannersColType> banners;
    private int width = 0;
    private Context mContext;

    public CourselBannerTypeAdapter(Context mContext, ArrayList<CmsBannersColType> bannerInfos) {
        this.mContext = mContext;
        this.banners = bannerInfos;
        // A lone banner takes 90% of the screen width, so a 1080 px screen gives (int)(1080 * 0.9)
        // = 972. Casting mContext to Activity means a context that is not an Activity throws
        // ClassCastException here.
        if (this.banners.size() == 1)
            this.width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.9);
        else {
            if (!this.banners.isEmpty()) {
                // Only the first banner's type sets the width for every item, and types outside
                // 23–28 leave it at 0. For example, type 26 on a 1080 px screen gives (int)(421.2)
                // = 421.
                switch (this.banners.get(0).type) {
                    case 23:
                    case 24:
                        this.width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.83);
                        break;
                    case 25:
                        this.width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.55);
                        break;
                    case 26:
                        this.width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.39);
                        break;
                    case 27:
                        this.width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.31);
                        break;
                    case 28:
                        this.width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.24);
                        break;
                }
            }
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_coursel_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        try {
            final CmsBannersColType item = banners.get(position);
            // The width is applied on each bind before the image loads. A layout width of 0 is a
            // literal zero, unlike MATCH_PARENT (-1) or WRAP_CONTENT (-2).
            holder.lyContainer.getLayoutParams().width = width;
            if (AppConfigHelper.isValid(item.imageUrl)) {
                GlideHelper.provideGlideSettingsDefault((Activity) mContext, item.imageUrl)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // Hides the card and drops this banner from the shared list, then
                                // notifyDataSetChanged rebinds every row because later positions
                                // shift down by one. Returning false lets Glide still apply its
                                // own failure handling to the target.
                                holder.lyContainer.setVisibility(View.GONE);
                                banners.remove(item);
                                notifyDataSetChanged();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                // Makes the card visible again, which matters when a holder is
                                // reused after an earlier failure hid it. Returning false lets
                                // Glide set the drawable as usual.
                                holder.lyContainer.setVisibility(View.VISIBLE);
                                return false;

                            }
                        })
                        .into(holder.img);
            } else {
                // A banner with no valid URL keeps its slot and shows a gray placeholder instead
                // of being removed.
                holder.img.setImageResource(R.color.gray_background);
                holder.lyContainer.setVisibility(View.VISIBLE);
            }
            holder.img.setOnClickListener(view -> {
                // The comparison ignores case, but the original-case pageType is what gets passed
                // on.
                String pageType = item.pageType.toLowerCase();
                if (pageType.equals("product") || pageType.equals("products")) {
                    ProductViewModel.getProductDetails(mContext, item.pageType, item.pageValue, holder.progress);
                } else {
                    // A numeric pageValue is replaced by an empty string in the third argument, so
                    // "123" becomes "" while "offers" stays "offers". Both routes always receive
                    // the raw pageValue as the fourth argument.
                    if (!item.mapFilters.isEmpty())
                        LinkTypeHelper.configureFilterTypeActivity(mContext,
                                item.pageType,
                                isNumeric(item.pageValue) ? "" : item.pageValue,
                                item.pageValue,
                                item.mapFilters);
                    else {
                        LinkTypeHelper.configureBestActivity(mContext, item.pageType,
                                isNumeric(item.pageValue) ? "" : item.pageValue,
                                item.pageValue);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception during binding is only logged, so the holder can be left partly bound,
            // for example without a click listener.
            e.printStackTrace();
        }
    }

    /**
     * Any string that Double.parseDouble accepts counts as numeric, such as "42", "3.5" or "1e3".
     * A null argument raises NullPointerException, which this catch does not handle.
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
        // Returning the position makes each row its own view type, so a holder is only reused for
        // the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    protected class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView img;
        CardView lyContainer;
        ProgressBar progress;

        public ItemViewHolder(View view) {
            super(view);
            img = (ImageView) view.findViewById(R.id.ivImg);
            lyContainer = (CardView) view.findViewById(R.id.lyContainer);
            progress = view.findViewById(R.id.progress);
        }
    }
}
