/*
 * Lists the signed-in user's own reviews, each with its product name, rating, title, text and
 * first image, and opens the product page when a row with a valid SKU is tapped. The review list
 * is swapped in through setReviews, and single rows are taken out through removeReview with a
 * matching removal notice. The user's name and the display language are read from shared
 * preferences when the adapter is built. The language is read again on each tap so the tracked
 * click carries the current language.
 */
package com.ixtara.jarirapp.adapters.product;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.AppConfigManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.models.user.UserResponse;

import java.util.ArrayList;
import java.util.List;

public class MyReviewsAdapter extends RecyclerView.Adapter<MyReviewsAdapter.MyReviewsViewHolder> {

    private static final String TAG = "MyReviewsAdapter";

    private final Activity mContext;

    private List<UserReview> mReviews = new ArrayList<UserReview>();
    /**
     * Holds only the last position passed to removeReview.
     */
    private int mDeletePosition;
    OnReviewDeleted mOnReviewDeleted;
    private String mUserName;

    /**
     * Starts as "English" and is replaced by "Arabic" or "English" from the language preference,
     * both in the constructor and on each row tap.
     */
    String languageCD = "English" ;

    public MyReviewsAdapter(Activity mContext) {
        this.mContext = mContext;
        getUserFullName(mContext);
        languageCD = SharedPreferencesManger.getInstance(mContext).isArabic()?
                "Arabic": "English" ;
    }

    /**
     * Removes the review at the given position, the one deleted. This throws when the list is too
     * short, or when the list given to setReviews does not support remove.
     */
    public void removeReview(int position) {
        mDeletePosition = position;
        mReviews.remove(mDeletePosition);
        notifyItemRemoved(mDeletePosition);
    }

    public void setOnReviewDeleted(OnReviewDeleted mOnReviewDeleted) {
        this.mOnReviewDeleted = mOnReviewDeleted;
    }

    private void getUserFullName(Context context) {
        UserResponse user = SharedPreferencesManger.getInstance(context).getUser();
        // Falls back to the email only when the full name is null, so an empty full name is still
        // kept.
        mUserName = user.getFullName() == null ? user.getEmail() : user.getFullName();
    }

    @Override
    public MyReviewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_reviews_item, parent, false);
        return new MyReviewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyReviewsViewHolder holder, int position) {
        if (holder == null && getItemCount() <= 0 && position >= getItemCount()) {
            return;
        }
        holder.bind(mReviews.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }

    public void setReviews(List<UserReview> reviews) {
        // The given list instance is kept, not copied, and no change is notified, so the list only
        // redraws once a notify call or a new layout happens.
        this.mReviews = reviews;
    }

    public class MyReviewsViewHolder extends RecyclerView.ViewHolder {

        private ImageView mProductImage;
        private TextView mProductName;
        private TextView mProductPrice;
        private TextView mUserNameTextView;
        private TextView tvDescription,tvMonthTitle,dateValue;
        private LinearLayout lyDate;
        private TextView tvReport;
        private RatingBar mRatingBar;
        private TextView mReviewTextView;

        MyReviewsViewHolder(View view) {
            super(view);
            mProductImage = view.findViewById(R.id.my_reviews_product_image);
            mProductName = view.findViewById(R.id.my_reviews_product_name);
            mProductPrice = view.findViewById(R.id.my_reviews_product_new_price);
            mUserNameTextView = view.findViewById(R.id.name);
            tvDescription = view.findViewById(R.id.tvDescription);
            tvReport = view.findViewById(R.id.reportReviewTxt);
            mRatingBar = view.findViewById(R.id.rating_bar);
            mReviewTextView = view.findViewById(R.id.my_reviews_review_message);
            lyDate = view.findViewById(R.id.lyDate);
            dateValue = view.findViewById(R.id.dateValue);
            tvMonthTitle = view.findViewById(R.id.tvMonthTitle);
            // INVISIBLE rather than GONE keeps the date row's space in the layout while hiding it.
            lyDate.setVisibility(View.INVISIBLE);
        }

        public void bind(final UserReview userReview, int position) {
            try{
                mProductName.setText(userReview.getProduct_name());
                // A null or non-numeric rating is shown as zero, and the rest of the row is still
                // bound.
                float rating = 0f;
                try {
                    rating = Float.parseFloat(userReview.getRating());
                } catch (NumberFormatException | NullPointerException e) {
                    e.printStackTrace();
                }
                mRatingBar.setRating(rating);
                mReviewTextView.setText(userReview.getTitle());
                // The author line always shows the "by me" string, since every review here belongs
                // to the current user.
                mUserNameTextView.setText(mContext.getResources().getString(R.string.by_me));
                tvDescription.setText(userReview.getText());
                // Only the first attached image is used. With no images, or an invalid first image
                // path, the placeholder is set explicitly so a recycled row does not keep another
                // review's picture.
                if (!userReview.getmImages().isEmpty() && AppConfigHelper.isValid(userReview.getmImages().get(0).getImage())) {
                    String imageUrl = SharedPreferencesManger.getInstance(mContext).getImageBaseUrl() + userReview.getmImages().get(0).getImage();
                    // The same placeholder is used while loading and on load error, so a failed
                    // download looks the same as a review with no image.
                    GlideHelper.provideGlideSettings(mContext, imageUrl).placeholder(R.drawable.place_holder_pdp).error(R.drawable.place_holder_pdp).into(mProductImage);
                } else {
                    mProductImage.setImageResource(R.drawable.place_holder_pdp);
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps on rows without a valid SKU do nothing, because the product page
                        // and the tracking event both need the SKU.
                        if (AppConfigHelper.isValid(userReview.getSku())) {
                            // Only the SKU and name are set on this ElasticProduct, which is
                            // enough to build both the tracking call and the product page intent.
                            ElasticProduct product = new ElasticProduct();
                            product.setSku(userReview.getSku());
                            product.setName(userReview.getProduct_name());
                            languageCD = SharedPreferencesManger.getInstance(mContext).isArabic()?
                                    "Arabic": "English" ;
                            EventTrackHelper.getSkuDetailsFromElastic(mContext , EventTrackHelper.Product_Clicks,product, EventTrackHelper.MyReviews_Products_list, "plp", languageCD);
                            Intent intent = ProductDetailsPageActivity.getMainDetailsIntent(mContext, product, AppConfigManger.getColor(mContext), "PDP-banner");
                            mContext.startActivity(intent);
                        }

                    }
                });
            }catch (Exception e){
                // An exception anywhere in the row is printed, and the views set before it keep
                // their new values while the rest keep old ones.
                e.printStackTrace();
            }


        }
    }

    /**
     * Callback with the removed review and the position it held in the list.
     */
    public interface OnReviewDeleted {
        void onDelete(UserReview deletedObject, int position);
    }
}
