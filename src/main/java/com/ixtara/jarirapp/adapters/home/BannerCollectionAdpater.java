/*
 * Shows CMS banner-collection images as square cards, each as wide as the screen width divided by
 * 4.5. Binding loads the bitmap through Glide, sizes the card once it arrives, and sends a
 * promotion-view event the first time each banner model is bound. Clicks send a promotion-select
 * event, then route by page type to product details, a filtered listing or a plain listing. Both
 * events carry the page type set through setPageType and the language label read from preferences
 * when the adapter is built. If setting up a row throws, the catch loads the image straight into
 * the ImageView instead.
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
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.cms.CmsBannersCollection;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class BannerCollectionAdpater extends RecyclerView.Adapter<BannerCollectionAdpater.ItemViewHolder> {
    /**
     * On a 1080 px screen this gives 1080 / 4.5 = 240 px per card.
     */
    private static final double NUMBER_OF_SHOWN_BANNERS = 4.5;
    private ArrayList<CmsBannersCollection> bannerInfo;
    /**
     * Page name sent with the analytics events; it is empty unless setPageType is called, and it
     * is read at bind and click time, so later changes apply to later events.
     */
    private String pageType = "";
    private int width = 0;
    private int height = 0;
    /**
     * Fixed when the adapter is built; a language switch afterwards is not seen by this adapter.
     */
    String languageCD = "English";
    private Activity mContext;

    public BannerCollectionAdpater(Activity mContext, ArrayList<CmsBannersCollection> bannerInfo) {
        this.mContext = mContext;
        this.bannerInfo = bannerInfo;
        this.languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subbanner_layout, parent, false);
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
        CmsBannersCollection mData = bannerInfo.get(position);
        try {
            Glide.with(mContext).asBitmap().placeholder(R.color.gray_background).load(mData.imageUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                    // The first bitmap to load sets both sizes to the screen-based width, making
                    // cards square, for example 240 x 240 px on a 1080 px screen; later loads
                    // reuse these values.
                    if (width == 0 && height == 0) {
                        width = (int) (AppConfigHelper.screenDimensions(mContext).x / NUMBER_OF_SHOWN_BANNERS);
                        height = width;
                    }
                    holder.lyContainer.getLayoutParams().width = width;
                    holder.lyContainer.getLayoutParams().height = height;
                    holder.img.setImageBitmap(bitmap);
                }
            });
            // The viewed flag lives on the model, so rebinding the same banner object after
            // scrolling sends no second view event.
            if (position > -1) {
                if (!mData.isViewed()) {
                    mData.setViewed(true);
                    FirebaseEventHelper.PromotionView(mData.imageUrl, pageType, position, languageCD);
                }
            }


            holder.img.setOnClickListener(view -> {
                // Sent on every click, before navigation starts.
                FirebaseEventHelper.PromotionSelect(mData.imageUrl, pageType, position, languageCD);
                // Lowercase matching, so any case of "product" or "products" opens product
                // details; a null pageType would throw at click time, outside the try.
                if (mData.pageType.toLowerCase().equals("product") || mData.pageType.toLowerCase().equals("products")) {
                    ProductViewModel.getProductDetails(mContext, mData.pageType, mData.categoryID, holder.progress);
                } else {
                    if (!mData.mapFilters.isEmpty()) {
                        LinkTypeHelper.configureFilterTypeActivity(mContext, mData.pageType, "", mData.categoryID, mData.mapFilters);
                    } else {
                        LinkTypeHelper.configureBestActivity(mContext, mData.pageType, "", mData.categoryID);
                    }

                }

            });
        } catch (Exception e) {
            // Loads without resizing the card; this call runs inside the catch, so if it throws,
            // the exception leaves onBindViewHolder.
            GlideHelper.provideGlideSettingsDefault(mContext, mData.imageUrl).placeholder(R.color.gray_background).into(holder.img);
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return bannerInfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are recycled only for the same position.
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
            // The item root gets the card's width when the holder is created, for example 240 px
            // on a 1080 px screen. The card inside is resized separately once its bitmap loads.
            itemView.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions(mContext).x / NUMBER_OF_SHOWN_BANNERS);
        }
    }
}
