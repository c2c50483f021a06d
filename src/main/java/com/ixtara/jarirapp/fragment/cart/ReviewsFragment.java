/*
 * Shows a product's customer reviews as a rating summary header and a list of review cards, with
 * buttons to write a review or go back. newInstance stores the product and an initial ReviewsData
 * in the arguments, and onCreate reads them back. onCreateView finishes the activity with a
 * generic error when the product is missing. Reviews are fetched only when ReviewsData was passed:
 * the fetch asks for REVIEW_COUNT reviews from mOffset, replaces the reviews field and refreshes
 * the adapter, which reads its items directly from that field. Until the fetch answers, the list
 * shows the passed reviews and the header stays unset.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.databinding.CustomerReviewItemBinding;
import com.ixtara.jarirapp.databinding.FragmentReviewsBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.views.ExpandableTextUtils;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.shop.Review;
import com.ixtara.jarirapp.viewmodel.ReviewViewModel;

public class ReviewsFragment extends GtmTrackableFragment {

    private static final String PRODUCT_PARAM = "productParam";
    private static final String REVIEWS_PARAM = "reviewsParam";
    /**
     * Page size requested from the view model on each fetch.
     */
    public static final int REVIEW_COUNT = 20;

    /**
     * Start offset of the fetch; nothing in this class changes it, so every request asks for the
     * first page.
     */
    private int mOffset = 0;

    private FragmentReviewsBinding binding;
    private ReviewViewModel reviewViewModel;
    private ReviewsData reviews;
    private ElasticProduct product;
    private ReviewsAdapter adapter;
    private String languageCD="English";

    /**
     * Both objects go into the Bundle through putSerializable, so they must be Serializable.
     */
    public static ReviewsFragment newInstance(ElasticProduct product, ReviewsData reviewsData) {
        ReviewsFragment fragment = new ReviewsFragment();
        Bundle args = new Bundle();
        args.putSerializable(PRODUCT_PARAM, product);
        args.putSerializable(REVIEWS_PARAM, reviewsData);
        fragment.setArguments(args);
        return fragment;
    }

    public ReviewsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            product = (ElasticProduct) getArguments().getSerializable(PRODUCT_PARAM);
            reviews = (ReviewsData) getArguments().getSerializable(REVIEWS_PARAM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Reviews Screen");
        binding = FragmentReviewsBinding.inflate(inflater, container, false);
        // Scoped to the activity, so any fragment of the same activity that asks for
        // ReviewViewModel gets this same instance.
        reviewViewModel = ViewModelProviders.of(getActivity()).get(ReviewViewModel.class);
        reviewViewModel.setActivity(getActivity());
        languageCD=(SharedPreferencesManger.getInstance(getContext()).isArabic())?"Arabic":"English";
        if(product == null) {
            ErrorMessagesManger.showGenirecErrorMessage(getActivity());
            getActivity().finish();
            return binding.getRoot();
        }
        initView();

        // The passed ReviewsData acts as the trigger for fetching; it also feeds the adapter until
        // the fetch replaces it.
        if(reviews != null)
            initReview();

        return binding.getRoot();
    }

    private void initView() {
        try {
            adapter = new ReviewsAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation());
            // A transparent divider drawable used to put spacing between review cards.
            Drawable divider = getResources().getDrawable(R.drawable.transparent_view_1x8);
            itemDecoration.setDrawable(divider);
            binding.reviewsRecycler.setLayoutManager(linearLayoutManager);
            binding.reviewsRecycler.addItemDecoration(itemDecoration);
            binding.reviewsRecycler.setAdapter(adapter);

            languageCD=(SharedPreferencesManger.getInstance(getContext()).isArabic())?"Arabic":"English";
            binding.addReviewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang(product.getSku(),"write",languageCD,FirebaseEventHelper.Rating_And_Reviews_Write);
                    startActivity(PDPSubActivity.getWriteReviewsIntent(getContext(), ReviewsFragment.this.product));
                }
            });

            binding.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }



    private void initReview(){
        binding.reviewProgress.setVisibility(View.VISIBLE);
        getProductReviews();
    }

    private void getProductReviews(){
        try {
            // Observed with the activity as lifecycle owner, so the observer stays registered for
            // the activity's lifetime, and each call adds another observer.
            reviewViewModel.getProductReviews(product.getSku(), mOffset, REVIEW_COUNT).observe(getActivity(), new Observer<ReviewsData>() {
                @Override
                public void onChanged(ReviewsData reviewsData) {
                    binding.reviewProgress.setVisibility(View.GONE);
                    // A null response only hides the progress bar and keeps the current list and
                    // header.
                    if (reviewsData == null) {
                        return;
                    } else {
                        reviews = reviewsData;
                        if (reviews != null) {
                            binding.reviewsHeaderCountText.setText(reviews.getItems_count() + " " + getString(R.string.pdp_reviews));
                            float avg=0.0f;
                            // The average comes from the first ratings entry when it is present
                            // and valid; for example "4.66" sets 4.66 stars, and %.1f shows it as
                            // 4.7. Otherwise both show 0.
                            if(!reviews.getRatings().isEmpty() && AppConfigHelper.isValid(reviews.getRatings().get(0).getAverage()))
                                avg= Float.parseFloat(reviews.getRatings().get(0).getAverage());
                            binding.lyRatingBar.reviewsRatingBar.setRating(avg);
                            binding.lyRatingBar.ratingSummaryText.setText(String.format("%.1f",avg));
                            binding.lyRatingBar.reviewsCountText.setText(getString(R.string.pdp_basedon,reviews.getItems_count()));
                        }
                        // Rebinds the whole list, because the adapter reads the newly assigned
                        // reviews field directly.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            binding.reviewProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Holds no list of its own: count and binding both read ReviewsFragment.this.reviews, so
     * replacing that field and notifying is all a refresh needs.
     */
    class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ViewHolder> {
        /**
         * Holds the binding of the most recently inflated item; the ViewHolder constructor reads
         * it straight away, so a holder must be built right after the inflate in
         * onCreateViewHolder.
         */
        private CustomerReviewItemBinding itemBinding;
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            itemBinding = CustomerReviewItemBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            return new ViewHolder(itemBinding.getRoot());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Review review = ReviewsFragment.this.reviews.getReviews().get(position);
            // A missing or empty rating shows zero. A non-numeric value makes parseFloat throw.
            holder.ratingBar.setRating(0);
            if(review.getRating() != null && !review.getRating().isEmpty() && !review.getRating().equalsIgnoreCase(""))
                holder.ratingBar.setRating(Float.parseFloat(review.getRating()));
            holder.reviewerTxt.setText(review.getNickname());
            holder.timeTxt.setText(review.getDate());
            holder.titleTxt.setText(review.getTitle());
            holder.reviewTxt.setText(review.getDetail());
            holder.reportClickedtxt.setText(R.string.report_review_txt);
            // The flag and the text colour are reset because holders are reused for other reviews,
            // and report state from an earlier review would otherwise carry over.
            holder.flag = 0;
            holder.reportClickedtxt.setTextColor(holder.reportDefaultColors);
            holder.reportClickedtxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (v.getId() == R.id.reportReviewTxt) {
                        // The first tap switches the label to the success text in green, sets flag
                        // 1 and disables further clicks.
                        if(holder.flag == 0){
                            holder.reportClickedtxt.setText(R.string.successful_report_review_txt);
                            holder.flag = 1;
                            holder.reportClickedtxt.setTextColor(Color.GREEN);
                            holder.reportClickedtxt.setClickable(false);
                        }

                        if(holder.flag == 1)
                        {
                            holder.reportClickedtxt.setClickable(false);
                        }

                    }
                }
            });
            // Collapses long review text to four lines with a "show more" link.
            ExpandableTextUtils.makeTextViewResizable(holder.reviewTxt, 4, getString(R.string.pdp_show_more), null, true);
        }

        @Override
        public int getItemCount() {
            // Any exception from a missing reviews object or list makes the count 0, so an empty
            // list is shown.
            try {
                return ReviewsFragment.this.reviews.getReviews().size();
            }catch (Exception e){
                return 0;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView titleTxt,reviewerTxt,reportClickedtxt ,timeTxt, reviewTxt;
            RatingBar ratingBar;
            /**
             * Report state of this row: 0 means not reported, 1 means reported.
             */
            int flag = 0;
            /**
             * Captures the label's original colours so a reused holder can restore them in
             * onBindViewHolder.
             */
            ColorStateList reportDefaultColors;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                titleTxt = itemBinding.reviewTitle;
                reviewerTxt = itemBinding.userName;
                reportClickedtxt = itemBinding.reportReviewTxt ;
                reportDefaultColors = reportClickedtxt.getTextColors();
                timeTxt = itemBinding.timeText;
                reviewTxt = itemBinding.reviewText;
                ratingBar = itemBinding.ratingBar;
            }
        }
    }
    /**
     * No-op: this screen ignores availability updates.
     */
    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }
}
