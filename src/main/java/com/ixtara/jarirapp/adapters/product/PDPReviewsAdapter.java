/*
 * Lists customer reviews on a product page with a star rating, nickname, date, title and a
 * collapsible review text. onCreateViewHolder inflates a binding into a shared field, and the
 * holder constructor copies its views from that field right away, so the two must run in that
 * order. A failure while binding one row is caught and printed, leaving the rest of that row as it
 * was.
 */
package com.ixtara.jarirapp.adapters.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.PdpCustomerReviewItemBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.views.ExpandableTextUtils;
import com.ixtara.jarirapp.models.shop.Review;

import java.util.List;

public class PDPReviewsAdapter extends RecyclerView.Adapter<PDPReviewsAdapter.ViewHolder> {

    private Context mContext;
    private List<Review> reviewsList;
    /**
     * Only the binding from the latest onCreateViewHolder call; holders copy their views out of it
     * during construction.
     */
    private PdpCustomerReviewItemBinding itemBinding;

    public PDPReviewsAdapter(Context mContext, List<Review> reviewsList) {
        this.mContext = mContext;
        this.reviewsList = reviewsList;
    }

    @NonNull
    @Override
    public PDPReviewsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        itemBinding = PdpCustomerReviewItemBinding.inflate(LayoutInflater.from(mContext),parent, false);
        return new ViewHolder(itemBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull PDPReviewsAdapter.ViewHolder holder, int position) {


        try {

            Review currentItem = reviewsList.get(position);

            // The rating is set only for a non-null item with a valid rating string. Otherwise the
            // bar shows zero.
            holder.ratingBar.setRating(0);
            // A rating string such as "4.5" is parsed straight into stars. A non-numeric but valid
            // string would throw and be caught below.
            if (currentItem != null && AppConfigHelper.isValid(currentItem.getRating()))
                holder.ratingBar.setRating(Float.parseFloat(currentItem.getRating()));


            // A null item gets past the rating reset and then throws here, so the catch leaves the
            // rest of that row unchanged.
            holder.reviewerTxt.setText(currentItem.getNickname());
            holder.timeTxt.setText(currentItem.getDate());
            holder.titleTxt.setText(currentItem.getTitle());
            holder.reviewTxt.setText(currentItem.getDetail());
            // Limits the review text to four lines, with the show-more label as the expand text.
            ExpandableTextUtils.makeTextViewResizable(holder.reviewTxt, 4,
                    mContext.getString(R.string.pdp_show_more),null,true);


            // Unlike the pro reviews list, the count here is not capped, so the shadow marks the
            // true last review.
            if(position == reviewsList.size()-1){
                holder.shadowImage.setVisibility(View.VISIBLE);
            }else{
                holder.shadowImage.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return reviewsList == null?0:reviewsList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        TextView titleTxt, reviewerTxt, reviewTxt, timeTxt;
        RatingBar ratingBar;
        ImageView  shadowImage;

        public ViewHolder(View itemView) {
            super(itemView);

            titleTxt = itemBinding.reviewTitle;
            reviewerTxt = itemBinding.userName;
            timeTxt = itemBinding.timeText;
            reviewTxt = itemBinding.reviewText;
            ratingBar = itemBinding.ratingBar;
            shadowImage = itemBinding.shadowView;
        }
    }
}
