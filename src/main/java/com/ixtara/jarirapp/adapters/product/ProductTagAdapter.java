/*
 * Shows a product's description lines as tag chips, and a tap on any chip opens the product's
 * detail page unless the adapter is marked as used on that page. The constructor fills tags from
 * AppConfigHelper.getDescription and drops blank and null entries, so a null product gives an
 * empty list. onCreateViewHolder inflates into the shared itemBinding field, which the
 * ViewHolder's field initializers and constructor read, so inflation must come before each holder
 * is created. Binding depends on the tag count: a single tag may wrap to three lines, otherwise
 * each chip shows one line and the last one is ellipsized.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.databinding.ProductTagItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.util.ArrayList;
import java.util.Arrays;

public class ProductTagAdapter extends RecyclerView.Adapter<ProductTagAdapter.ViewHolder> {
    private ProductTagItemBinding itemBinding;
    /**
     * Starts empty, so a null product gives zero items.
     */
    private ArrayList<String> tags = new ArrayList<>();
    /**
     * When true, chip taps do nothing; it is read at tap time, so setPDP takes effect on holders
     * that already exist.
     */
    private boolean isPDP;
    private ElasticProduct mProduct;
    private Activity mContext;
    String languageCD = "English";


    public ProductTagAdapter(Activity context, ElasticProduct elasticProduct) {
        this.mProduct = elasticProduct;
        this.mContext = context;
        if (elasticProduct != null) {
            tags.addAll(AppConfigHelper.getDescription(context, elasticProduct));
            // Removes every occurrence of "", " " and null; other whitespace-only strings stay in
            // the list.
            tags.removeAll(Arrays.asList("", " ", null));
        }
        languageCD= SharedPreferencesManger.getInstance(mContext).isArabic()?"Arabic":"English";
    }

    public boolean isPDP() {
        return isPDP;
    }

    public void setPDP(boolean PDP) {
        isPDP = PDP;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        itemBinding = ProductTagItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            // Trimmed before validation, so surrounding spaces are neither shown nor counted.
            String htmlText = tags.get(position).trim();
            if (mProduct != null) {

                // A lone tag may wrap to three lines, while several tags are each limited to one
                // line.
                if (tags.size() == 1) {
                    holder.tvDescription.setMaxLines(3);
                } else {
                    holder.tvDescription.setMaxLines(1);
                }
                if (AppConfigHelper.isValid(htmlText)) {
                    if (htmlText.length() > 0) {

                        // Both item and card are made visible here because a recycled holder may
                        // have been hidden for an earlier tag.
                        holder.itemView.setVisibility(View.VISIBLE);
                        holder.card.setVisibility(View.VISIBLE);
                            holder.tvDescription.setText(htmlText);
                        // Only the chip at the last index gets an ellipsis at its end.
                        if (position == tags.size() - 1)
                            holder.tvDescription.setEllipsize(TextUtils.TruncateAt.END);
                    } else {
                        holder.itemView.setVisibility(View.GONE);
                    }
                } else {

                    holder.itemView.setVisibility(View.GONE);

                }

            } else {

                holder.itemView.setVisibility(View.GONE);

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    /**
     * Holder class for List Items
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CardView card = itemBinding.card;
        private TextView tvDescription = itemBinding.tvDescription;


        public ViewHolder(View itemView) {
            super(itemView);


            // Refreshes the shared language value each time a holder is created, so later taps
            // send the language current at that point.
            languageCD= SharedPreferencesManger.getInstance(mContext).isArabic()?"Arabic":"English";

            // These layout params come from inflating with the parent, so under
            // FlexboxLayoutManager they are its own type.
            ViewGroup.LayoutParams params = itemBinding.getRoot().getLayoutParams();
            // Flexbox chips are kept from shrinking; under any other layout manager the root
            // height is set to 25, which LayoutParams treats as pixels.
            if (params instanceof FlexboxLayoutManager.LayoutParams) {
                ((FlexboxLayoutManager.LayoutParams)params).setFlexShrink(0);
            } else {
                itemBinding.getRoot().getLayoutParams().height = 25;
            }


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!isPDP) {

                        // Logs the product click with the "plp" list type before opening the
                        // detail page, using itemView as the view for the opening animation.
                        EventTrackHelper.getSkuDetailsFromElastic(mContext,EventTrackHelper.Product_Clicks,mProduct, EventTrackHelper.Product_List, "plp", languageCD);

                        ProductDetailsPageActivity.getMainDetailsIntentAnimation(mContext, mProduct, ContextCompat.getColor(mContext, R.color.textPrimary), "PLP-listing", itemView);
                    }
                }
            });
        }
    }
}
