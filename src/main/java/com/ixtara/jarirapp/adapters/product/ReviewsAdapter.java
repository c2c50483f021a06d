/*
 * Lists product reviews in a RecyclerView as either customer reviews from a ProductReviews object
 * or pro reviews from a ResultProReviewsList array plus a ResultProReview summary, and the
 * setReviews overload called last picks the mode through isProReviews. Position 0 is always a
 * header bound by ReviewsHeaderViewHolder, which reads the shared fields mReviewCount,
 * mReviewScore and mProReview, while every later position maps to list index position - 1. Scores
 * are halved before they reach the star bars, so 8 shows as 4 stars. Neither setReviews overload
 * calls a notify method, so rows change only when the caller refreshes the adapter.
 */
package com.ixtara.jarirapp.adapters.product;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReviewsList;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.shop.ProductReviews;
import com.ixtara.jarirapp.models.shop.Review;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows either customer reviews or pro reviews, with a header item at position 0
 * whose content depends on which kind of reviews is set.
 */
public class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "ReviewsAdapter";
    /**
     * Only two view types occur: getItemViewType gives FIRST_VIEW to position 0 and ITEM_VIEW to
     * every other position.
     */
    private static final int ITEM_VIEW = 1;
    private static final int FIRST_VIEW = 0;

    private Context mContext;
    private List<Review> mReviews;
    private List<ResultProReviewsList> mProReviewsList;

    private Product mProduct;
    /**
     * Header score before halving, overwritten by whichever setReviews overload ran last.
     */
    private float mReviewScore = 0;
    private int mReviewCount = 0;
    /**
     * Set only by the pro overload and read only while isProReviews is true, which that same
     * overload sets.
     */
    private ResultProReview mProReview;
    private OnLoadMore mOnLoadMore;
    /**
     * Item count at which onLoadMore last fired, and -1 means it has never fired, so the first
     * eligible last row always triggers it.
     */
    private int mLoadMoreCount = -1;
    /**
     * Selects which list getItemCount and onBindViewHolder use and which header container is
     * visible.
     */
    private boolean isProReviews;

    /**
     * Both lists start empty, so getItemCount returns 1 (header only) before any setReviews call.
     */
    public ReviewsAdapter(Context context, Product product) {
        this.mContext = context;
        this.mProduct = product;
        this.mReviews = new ArrayList<>();
        this.mProReviewsList = new ArrayList<>();
    }

    public void setOnLoadMore(OnLoadMore onLoadMore) {
        this.mOnLoadMore = onLoadMore;
    }

    /**
     * Customer mode: a null list from getReviews becomes empty so getItemCount stays valid, and
     * the header score comes from the product's rating summary rather than from productReviews.
     */
    public void setReviews(ProductReviews productReviews) {
        this.mReviews = new ArrayList<>();
        mReviews = productReviews.getReviews();

        if (mReviews == null)
            mReviews = new ArrayList<>();

        this.mReviewCount = productReviews.getReviewsCount();
        this.mReviewScore = mProduct.getRatingSummary();
        isProReviews = false;
    }

    /**
     * Pro mode: the array is copied into a new list, so the rows do not follow later changes to
     * the array, and count, score and per-star totals all come from result.
     */
    public void setReviews(ResultProReviewsList[] reviews, ResultProReview result) {
        this.mReviewCount = result.getProReviewCount();
        this.mReviewScore = (float) result.getReviewScore();
        this.mProReview = result;

        this.mProReviewsList = new ArrayList<>();
        this.mProReviewsList.addAll(Arrays.asList(reviews));

        if (this.mProReviewsList == null)
            mProReviewsList = new ArrayList<>();

        isProReviews = true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates the header layout and view type 1 inflates a review row.
        if (viewType == FIRST_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviews_header_item, parent, false);
            return new ReviewsHeaderViewHolder(view);
        } else if (viewType == ITEM_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.reviews_item, parent, false);
            return new ReviewsViewHolder(view);
        } else
            return new ReviewsViewHolder(LayoutInflater.from(parent.getContext()).inflate(0, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder == null && getItemCount() <= 0 && position >= getItemCount()) {
            return;
        }

        // The header occupies position 0, so list rows are offset by one: position 3 binds index 2
        // of whichever list is active.
        int viewType = getItemViewType(position);
        if (viewType == FIRST_VIEW) {
            ReviewsHeaderViewHolder headerViewHolder = (ReviewsHeaderViewHolder) holder;
            headerViewHolder.bind();
        } else if (viewType == ITEM_VIEW) {
            ReviewsViewHolder reviewsHolder = (ReviewsViewHolder) holder;
            if (isProReviews)
                reviewsHolder.bind(mProReviewsList.get(position - 1));
            else if (reviewsHolder != null)
                reviewsHolder.bind(mReviews.get(position - 1));
        }

        // Binding the last row, once it is at position 10 or later, asks for more data, at most
        // once per item count. setOnLoadMore must have been called before that row is reached,
        // because the call is not null-checked.
        if (position >= 10 && position == getItemCount() - 1 && getItemCount() != mLoadMoreCount) {
            // Example: with 15 reviews the count is 16, so binding position 15 fires and stores
            // 16, and it cannot fire again until the count changes.
            mLoadMoreCount = getItemCount();
            mOnLoadMore.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        // List size plus one for the header, so 0 reviews gives 1 and 5 reviews give 6.
        int size = isProReviews ? mProReviewsList.size() : mReviews.size();
        return ++size;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return FIRST_VIEW;
        else
            return ITEM_VIEW;
    }

    public interface OnLoadMore {
        void onLoadMore();
    }

    /**
     * Holds both header layouts, customer and pro, and bind shows only the one matching the
     * current mode.
     */
    private class ReviewsHeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTotalReviews, mProAvgRateValue, mProTotalReviewsCount, mCount1,
                mCount2, mCount3, mCount4, mCount5;
        private final RatingBar mRatingBar, mProRatingBar;
        private final View mProHeaderContainer, mCustomerHeaderContainer;
        private final ProgressBar mProgress1, mProgress2, mProgress3, mProgress4, mProgress5;

        ReviewsHeaderViewHolder(View itemView) {
            super(itemView);
            mTotalReviews = itemView.findViewById(R.id.pdp_reviews_average_value);
            mRatingBar = itemView.findViewById(R.id.rating_bar_average);

            mProHeaderContainer = itemView.findViewById(R.id.pro_reviews_header_container);
            mCustomerHeaderContainer = itemView.findViewById(R.id.customers_reviews_header_container);
            mProgress5 = itemView.findViewById(R.id.progress_5);
            mProgress4 = itemView.findViewById(R.id.progress_4);
            mProgress3 = itemView.findViewById(R.id.progress_3);
            mProgress2 = itemView.findViewById(R.id.progress_2);
            mProgress1 = itemView.findViewById(R.id.progress_1);
            mProAvgRateValue = itemView.findViewById(R.id.pro_avg_rate_value);
            mProRatingBar = itemView.findViewById(R.id.pro_rating_bar);
            mProTotalReviewsCount = itemView.findViewById(R.id.pro_review_total);
            mCount1 = itemView.findViewById(R.id.count_1);
            mCount2 = itemView.findViewById(R.id.count_2);
            mCount3 = itemView.findViewById(R.id.count_3);
            mCount4 = itemView.findViewById(R.id.count_4);
            mCount5 = itemView.findViewById(R.id.count_5);

            // Tints the average bar's star layers, with layer 0 gray and layers 1 and 2 in the
            // same fixed color.
            LayerDrawable stars = (LayerDrawable) mRatingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_ATOP);

        }

        public void bind() {
            if (isProReviews) {
                mProHeaderContainer.setVisibility(View.VISIBLE);
                mCustomerHeaderContainer.setVisibility(View.GONE);
                bindProReviews();
            } else {
                mProHeaderContainer.setVisibility(View.GONE);
                mCustomerHeaderContainer.setVisibility(View.VISIBLE);

                // A score of 7 shows 3.5 stars, and the count is written as "(12)" for 12 reviews.
                mRatingBar.setRating(mReviewScore / 2);
                mTotalReviews.setText("(");
                mTotalReviews.append(String.valueOf(mReviewCount));
                mTotalReviews.append(")");
            }
        }

        /**
         * The total text is R.string.pdp_basedon and a space, then R.string.one_review for a count
         * of exactly 1, or else the number, a space and a unit from getReviewUnit.
         */
        private void bindProReviews() {
            {
                mProTotalReviewsCount.setText(mContext.getString(R.string.pdp_basedon));
                mProTotalReviewsCount.append(" ");

                if (mReviewCount == 1)
                    mProTotalReviewsCount.append(mContext.getString(R.string.one_review));
                else {
                    mProTotalReviewsCount.append(String.valueOf(mReviewCount));
                    mProTotalReviewsCount.append(" ");
                    mProTotalReviewsCount.append(getReviewUnit(mReviewCount));
                }
            }
            mProRatingBar.setRating(mReviewScore / 2);
            // The average is shown as the halved float, so a score of 9 prints as 4.5.
            mProAvgRateValue.setText(String.valueOf(mReviewScore/2));

            // Fields first to fifth feed count_1 to count_5 and progress_1 to progress_5 in that
            // order.
            mCount1.setText("(" + mProReview.first + ")");
            mCount2.setText("(" + mProReview.second + ")");
            mCount3.setText("(" + mProReview.third + ")");
            mCount4.setText("(" + mProReview.forth + ")");
            mCount5.setText("(" + mProReview.fifth + ")");

            // Each bar's maximum is the total review count, so the fill is that star's share: with
            // 20 reviews and fifth = "5", bar 5 is a quarter full. Integer.parseInt throws
            // NumberFormatException if any per-star value is not an integer string.
            mProgress5.setMax(mReviewCount);
            mProgress5.setProgress(Integer.parseInt(mProReview.fifth));

            mProgress4.setMax(mReviewCount);
            mProgress4.setProgress(Integer.parseInt(mProReview.forth));

            mProgress3.setMax(mReviewCount);
            mProgress3.setProgress(Integer.parseInt(mProReview.third));

            mProgress2.setMax(mReviewCount);
            mProgress2.setProgress(Integer.parseInt(mProReview.second));

            mProgress1.setMax(mReviewCount);
            mProgress1.setProgress(Integer.parseInt(mProReview.first));
        }

        // Arabic uses different plural forms depending on the count
        private String getReviewUnit(int mReviewCount) {
            // The parameter shadows the field. In Arabic a count of 2 gets two_reviews, 3 to 10
            // gets pdp_reviews, 11 or more gets lblreview and anything else gets pdp_reviews,
            // while every other language gets pdp_reviews.
            if (App.sLanguage.equals("ar"))
                if (mReviewCount == 2)
                    return mContext.getString(R.string.two_reviews);
                else if (mReviewCount >= 3 && mReviewCount <= 10)
                    return mContext.getString(R.string.pdp_reviews);
                else if (mReviewCount >= 11)
                    return mContext.getString(R.string.lblreview);
                else
                    return mContext.getString(R.string.pdp_reviews);
            else
                return mContext.getString(R.string.pdp_reviews);
        }
    }

    /**
     * One review row with the same star tinting as the header, and it binds either a customer
     * Review or a pro ResultProReviewsList.
     */
    private class ReviewsViewHolder extends RecyclerView.ViewHolder {

        private TextView mUserName, mReviewPost;
        private ImageView mAvatar;
        private RatingBar mRatingBar;

        ReviewsViewHolder(View itemView) {
            super(itemView);
            mUserName = itemView.findViewById(R.id.pdp_reviews_user_name);
            mReviewPost = itemView.findViewById(R.id.pdp_reviews_review_message);
            mRatingBar = itemView.findViewById(R.id.rating_bar);
            mAvatar = itemView.findViewById(R.id.pdp_reviews_user_profile_image);

            LayerDrawable stars = (LayerDrawable) mRatingBar.getProgressDrawable();
            stars.getDrawable(2).setColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(0).setColorFilter(Color.GRAY, PorterDuff.Mode.SRC_ATOP);
            stars.getDrawable(1).setColorFilter(Color.parseColor("#F5A623"), PorterDuff.Mode.SRC_ATOP);
        }

        void bind(Review review) {
            mUserName.setText(review.getNickname());
            mReviewPost.setText(review.getDetail());
            // The rating arrives as a string, so "10" shows 5 stars, and a non-numeric value
            // throws NumberFormatException.
            mRatingBar.setRating(Float.parseFloat(review.getRating()) / 2);
        }

        public void bind(ResultProReviewsList result) {
            // An empty author is shown as "Unknown", and setIsIndicator makes the bar
            // display-only.
            mUserName.setText(result.getAuthor().isEmpty() ? "Unknown" : result.getAuthor());
            mReviewPost.setText(result.getExtract());
            mRatingBar.setIsIndicator(true);
            mRatingBar.setRating((float) (result.getScore() / 2.0));
            // The logo is loaded only when the URL is non-empty. Otherwise the avatar view is
            // cleared.
            if (!result.getLogo().isEmpty())
                Glide.with(mContext)
                        .load(result.getLogo())
                        .into(mAvatar);
            else
                Glide.with(mContext).clear(mAvatar);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it alter what the
     * rows bind.
     */
    public List<ResultProReviewsList> getProList() {
        return mProReviewsList;
    }
}
