/*
 * Shows CategoryModel banners as a carousel of rounded images loaded with Picasso, sized from the
 * screen width, and reports promotion views and clicks. A view event is sent once per model using
 * its viewed flag and a click event on every tap, and the tap opens product details or a
 * LinkTypeHelper screen. Holder construction sets the shared dimen field that binding reads, and
 * RecyclerView always creates a holder before binding it.
 */
package com.ixtara.jarirapp.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.RoundCornersTransformation;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.cms.LinkTypeHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class CourselBannerAdapter extends RecyclerView.Adapter<CourselBannerAdapter.ItemViewHolder> {
    private Context mContext;
    private ArrayList<CategoryModel> bannerInfo = new ArrayList<>();
    private static final int VIEW_ALL_VIEW = 90;
    /**
     * Screen width in pixels, written by each holder constructor; binding resizes images to 85% of
     * it by half of it, e.g. 918 by 540 on a 1080-wide screen.
     */
    private int dimen;
    /**
     * Page label sent with each promotion view; set it before rows bind or views are reported with
     * an empty label.
     */
    private String pageType = "";
    /**
     * Recomputed on every bind that has an icon, so a language switch after construction reaches
     * the view event.
     */
    String languageCD = "English";

    public CourselBannerAdapter(Context context, ArrayList<CategoryModel> bannerInfo) {
        this.mContext = context;
        this.bannerInfo = bannerInfo;
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_slide_panel, parent, false);
        return new ItemViewHolder(view);
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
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
            // The list size is read when the holder is built: with several banners each card takes
            // 85% of the screen width, a single banner takes 95%, e.g. 918 or 1026 px on a
            // 1080-wide screen.
            if (bannerInfo.size() > 1)
                lyContainer.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.85);
            else
                lyContainer.getLayoutParams().width = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.95);
            dimen = AppConfigHelper.screenDimensions((Activity) mContext).x;
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        try {
            CategoryModel image = bannerInfo.get(position);
            if (AppConfigHelper.isValid(image.getCategory_icon_png())) {
                Picasso.with(mContext).load(image.getCategory_icon_png())
                        .resize((int) (dimen * 0.85), dimen / 2)
                        .error(R.color.gray_background).
                                placeholder(R.color.gray_background).
                                transform(new RoundCornersTransformation(14, 0, true, true)).
                                into(holder.img);

                //tracking Promotion Start
                languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
                // The viewed flag lives on the model, so scrolling back rebinds the row without a
                // second view event; a fresh list of models reports again.
                if (position > -1 && !image.isViewed()) {
                    image.setViewed(true);
                    FirebaseEventHelper.PromotionView(image.getCategory_icon_png(), pageType, (position), languageCD);
                }
                //tracking Promotion End
            }

            // The listener is set even when the icon is invalid; product pages send the click
            // event and then open details by name, other types navigate with name and display mode
            // before sending it.
            holder.img.setOnClickListener(view -> {
                if (image.getPageType().toLowerCase().equals("product") || image.getPageType().toLowerCase().equals("products")) {
                    //tracking Promotion Click Start
                    GtmHelper.trackingPromotionClick(mContext, image, position);
                    //tracking Promotion Click End
                    ProductViewModel.getProductDetails(mContext, image.getPageType(), image.getName(), holder.progress);
                }else {
                    LinkTypeHelper.configureBestActivity(mContext, image.getPageType(), image.getName(), image.getDisplay_mode());
                    //tracking Promotion Click Start
                    GtmHelper.trackingPromotionClick(mContext, image, position);
                    //tracking Promotion Click End
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return bannerInfo.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so each row builds its own holder and rereads the
        // screen width.
        return position;
    }
}
