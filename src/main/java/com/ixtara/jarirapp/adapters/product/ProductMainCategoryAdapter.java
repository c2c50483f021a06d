/*
 * Shows category tiles, each with an image loaded by Picasso and a coloured title bar, sized as a
 * fraction of screen width; a tap hands the category to a CategoryViewModel and logs analytics.
 * isSearch chooses between two modes: search mode uses narrower tiles, smaller title text and
 * resized images, logs a promotion-view event once per category model, and logs a promotion-select
 * event on tap. Each ViewHolderMain constructor writes the dimen field, and onBindViewHolder reads
 * it for resizing. setCategoryViewModel must be called before any tile is tapped, and pageType,
 * set by setPageType, is passed to the promotion events.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.customview.RoundCornersTransformation;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.viewmodel.CategoryViewModel;

import java.util.List;

public class ProductMainCategoryAdapter extends RecyclerView.Adapter<ProductMainCategoryAdapter.ViewHolderMain> {
    private List<CategoryModel> mainCategory;
    private Context mContext;
    /**
     * Must be set through setCategoryViewModel before a tile is tapped, since the click handler
     * calls setData on it.
     */
    private CategoryViewModel categoryViewModel;
    /**
     * Tile width in pixels, written by each ViewHolderMain constructor; e.g. on a 1080-px-wide
     * screen in search mode it is (int)(1080 * 0.28) = 302, so images are resized to 302 / 3 = 100
     * px square.
     */
    private int dimen;
    private boolean isSearch;
    private String pageType = "";
    /**
     * Reassigned from SharedPreferencesManger before each analytics call, so events carry the
     * language current at that moment.
     */
    private String languageCD = "English";

    public ProductMainCategoryAdapter(Context context, List<CategoryModel> mainCategory,boolean isSearch) {
        this.mainCategory = mainCategory;
        this.mContext = context;
        this.isSearch = isSearch;
    }

    public void setCategoryViewModel(CategoryViewModel categoryViewModel) {
        this.categoryViewModel = categoryViewModel;
    }
    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public ViewHolderMain onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View model = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_main_category_layout, parent, false);
        return new ViewHolderMain(model);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolderMain holder, int position) {
        // Any exception during binding is printed and the row is left partly bound rather than
        // failing the bind.
        try {
            final CategoryModel model = mainCategory.get(position);
            if (AppConfigHelper.isValid(model.getCategory_icon_png())) {
                if (isSearch) {
                    languageCD = SharedPreferencesManger.getInstance(mContext).isArabic() ? "Arabic" : "English";
                    // The isViewed flag on the model makes the promotion-view event fire once per
                    // model object, not every time the row is rebound while scrolling.
                    if (position > -1 && !model.isViewed()) {
                        model.setViewed(true);
                        FirebaseEventHelper.PromotionView(model.getCategory_icon_png(), pageType, position, languageCD);
                    }
                    // Resized to a square one third of the tile width computed for search mode.
                    Picasso.with(mContext).load(model.getCategory_icon_png()).placeholder(R.color.gray_background)
                            .resize(dimen / 3, dimen / 3).transform(new RoundCornersTransformation(8, 0, true, false)).into(holder.ivImg);
                } else {
                    Picasso.with(mContext).load(model.getCategory_icon_png()).placeholder(R.color.gray_background)
                            .transform(new RoundCornersTransformation(8, 0, true, false)).into(holder.ivImg);
                }
            } else {

                // An icon URL that fails isValid is still handed to Picasso, with the placeholder
                // and rounded corners but without resizing or a view event.
                Picasso.with(mContext).load(model.getCategory_icon_png()).placeholder(R.color.gray_background).transform(new RoundCornersTransformation(8, 0, true, false)).into(holder.ivImg);

            }

            // With a valid name, the bar takes the category's hex colour through
            // AppConfigHelper.getColor; otherwise the bar is hidden.
            if (AppConfigHelper.isValid(model.getName())) {
                holder.lyText.setBackgroundColor(AppConfigHelper.getColor(mContext,model.getCategory_menu_color_hex()));
                   holder.tvTitle.setText(model.getName());
            } else {

                // Only this case changes visibility; because getItemViewType gives every position
                // its own type, a holder is only reused at the same position.
                holder.lyText.setVisibility(View.GONE);

            }

            if (isSearch) {
                holder.tvTitle.setTextSize(14f);
            } else {
                holder.tvTitle.setTextSize(16f);
            }

            holder.lyContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Casting to Activity requires the adapter's Context to be an Activity; the
                    // ViewHolderMain constructor makes the same cast.
                    AppConfigHelper.hideKeyboard(((Activity) mContext));
                    categoryViewModel.setData(model);
                    languageCD= SharedPreferencesManger.getInstance(mContext).isArabic()?"Arabic":"English";
                    // The category id is sent as a string along with the language read at tap
                    // time.
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("category open", String.valueOf(model.getId()),languageCD, FirebaseEventHelper.Navigation_Category);
                    if (isSearch)
                        FirebaseEventHelper.PromotionSelect(model.getCategory_icon_png(), pageType, position,languageCD);

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        return mainCategory.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every item its own view type, so RecyclerView never shares
        // holders between positions.
        return position;
    }

    class ViewHolderMain extends RecyclerView.ViewHolder {

        private LinearLayout lyText;
        private CardView card;
        private ImageView ivImg;
        private TextView tvTitle;
        private LinearLayout lyContainer;

        public ViewHolderMain(@NonNull View itemView) {
            super(itemView);

            lyContainer = itemView.findViewById(R.id.lyContainer);

            lyText = itemView.findViewById(R.id.lyText);
            card = itemView.findViewById(R.id.card);
            ivImg = itemView.findViewById(R.id.ivImg);
            tvTitle = itemView.findViewById(R.id.tvTitle);

            // Search tiles take 28% of the screen width and other tiles take 55%, and the same
            // value is stored in dimen for image resizing.
            if (isSearch) {
                dimen = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.28);

                itemView.getLayoutParams().width = dimen;

            } else {
                dimen = (int) (AppConfigHelper.screenDimensions((Activity) mContext).x * 0.55);

                itemView.getLayoutParams().width = dimen;
            }


        }

    }
}
