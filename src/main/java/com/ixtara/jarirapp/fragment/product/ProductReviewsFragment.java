/*
 * Shows a product's customer reviews and, optionally, a list of pro reviews in one RecyclerView
 * below a header. Callers set the product, the reviews summary and the pro review through chained
 * setters before the view is created, and onCreateView reads those fields to decide what to load.
 * With no product, it shows a generic error and finishes the activity. Customer reviews come from
 * ReviewViewModel and are requested again with the server's full item count when more exist than
 * were asked for. Pro reviews come from GeneralViewModel as a JSON string, which is parsed into
 * ServerResponse entries and either shown or appended in a ReviewsAdapter.
 */
package com.ixtara.jarirapp.fragment.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.adapters.product.PDPReviewsAdapter;
import com.ixtara.jarirapp.adapters.product.ReviewsAdapter;
import com.ixtara.jarirapp.fragment.cart.HeaderViewFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.payment.data.Result;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReviewsList;
import com.ixtara.jarirapp.helpers.payment.data.ServerResponse;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.model.request.ReviewsRequest;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.shop.ProductReviews;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.ReviewViewModel;

import org.json.JSONObject;

public class ProductReviewsFragment extends HeaderViewFragment {
    private final static String TAG = "ProductReviewsFragment";

    // 1- Variables that defines the view or user actions
    private ResultProReview mProReview;
    /**
     * This field is required: onCreateView finishes the activity when it is still null, and the
     * write-review buttons pass it to the write-review intent.
     */
    public Product mProduct;
    private ProductReviews mProductReviews;
    /**
     * Size of the first customer reviews request; if the server reports more items than this, the
     * whole list is requested again using the reported count.
     */
    public static final int REVIEW_COUNT = 20;
    private int mOffset;
    /**
     * Holds next_url from the last pro reviews page that had exactly 10 entries; it stays empty
     * until such a page arrives.
     */
    private String mLoadMoreUrl = "";

    // 2- objects that will init the view
    private RecyclerView mRecyclerView;
    /**
     * Two adapters share the same RecyclerView: this one for customer reviews and the one below
     * for pro reviews, so whichever is set last is what the list shows.
     */
    private PDPReviewsAdapter mReviewsAdapter;
    private ReviewsAdapter reviewsAdapter;
    private ReviewViewModel reviewViewModel;
    private TextView mAddReviewsButton;
    private View mProgress;


    /**
     * Set product in the view
     *
     * @param product the product whose reviews are shown
     * @return this fragment
     */
    public ProductReviewsFragment setProduct(Product product) {
        // Like the other setters, this returns the fragment so calls can be chained, and it must
        // run before onCreateView, which is where the field is read.
        mProduct = product;
        return this;
    }

    /**
     * Set the product reviews summary in the view
     *
     * @param productReviews the product reviews summary
     * @return this fragment
     */
    public ProductReviewsFragment setProductReviews(ProductReviews productReviews) {
        mProductReviews = productReviews;
        return this;
    }

    /**
     * Set the pro review in the view
     *
     * @param proReview the pro review holding the pro reviews list URL
     * @return this fragment
     */
    public ProductReviewsFragment setResultProReviews(ResultProReview proReview) {
        mProReview = proReview;
        return this;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Product Reviews Screen");
        // Scoped to the activity, so the same ReviewViewModel instance is shared with any other
        // fragment of that activity that asks for it.
        reviewViewModel = ViewModelProviders.of(getActivity()).get(ReviewViewModel.class);
        reviewViewModel.setActivity(getActivity());
        View view = inflater.inflate(R.layout.reviews_fragment, container, false);
        getActivity().setTitle(getString(R.string.pdp_popupreviews));
        view.findViewById(R.id.header).setVisibility(View.VISIBLE);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.reviews_rv);
        LinearLayout mEmptyView = (LinearLayout) view.findViewById(R.id.empty_list_view);
        mProgress = view.findViewById(R.id.review_progress);
        mAddReviewsButton = (TextView) view.findViewById(R.id.add_review_button);
        mAddReviewsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getContext().startActivity(ProductDetailsPageActivity.getWriteReviewIntent(getContext(), mProduct));
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setHasFixedSize(true);

        // The check comes before addHeaderView and every fetch, so no request is built from a null
        // product.
        if (mProduct == null) {
            ErrorMessagesManger.showGenirecErrorMessage(getActivity());
            getActivity().finish();
            return view;
        }

        addHeaderView(view);

        if (mProductReviews != null) {
            // A zero count shows the empty view with its own add-review button, but initReview
            // below still runs; its callback hides the progress when the returned list is empty.
            if (mProductReviews.getReviewsCount() == 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                view.findViewById(R.id.add_review).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getContext().startActivity(ProductDetailsPageActivity.getWriteReviewIntent(getContext(), mProduct));
                    }
                });
            }
        }
        if (mProductReviews != null) {
            initReview();
        }
        // A non-empty pro URL sets the pro adapter right away and hides the empty view, even when
        // the summary reported zero customer reviews.
        if (mProReview != null)
        {
            if (!mProReview.getProUrl().isEmpty() )
            {
                reviewsAdapter = new ReviewsAdapter(getContext(), mProduct);
                mRecyclerView.setAdapter(reviewsAdapter);
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                getProReviewsList(mProReview.getProUrl());
            }
        }
    return view;
    }

    /**
     * Get all reviews for the selected product review
     */
    private void initReview() {
        // The progress view is hidden again by the observer callback in getAllProductReviews, or
        // by its catch block.
        mProgress.setVisibility(View.VISIBLE);
        // The request is built from a fresh Product that carries only the id.
        Product product = new Product();
        product.setId(mProduct.getId());
        try {
            ReviewsRequest reviewsRequest = new ReviewsRequest(product);
            reviewsRequest.setCount(REVIEW_COUNT);
            reviewsRequest.setOffset(mOffset);
            // The load itself is keyed by SKU, always starts at offset 0 and asks for REVIEW_COUNT
            // items.
            getAllProductReviews(REVIEW_COUNT);
        } catch (Exception e) {
            // Any exception thrown while building the request shows a system error message instead
            // of the list.
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_loading_reviews));
        }

    }

    /**
     * Loads the product reviews; reloads with the full item count when more
     * reviews exist than were requested.
     *
     * @param count number of reviews to request
     */
    private void getAllProductReviews(int count)
    {
        try {
            // Observed with the fragment's view as lifecycle owner, so the callback is removed
            // when this fragment's view is destroyed.
            reviewViewModel.getProductReviews(mProduct.getSku(), 0, count).observe(getViewLifecycleOwner(), new Observer<ReviewsData>() {
                @Override
                public void onChanged(ReviewsData reviewsData) {
                    if (reviewsData != null) {
                        if (reviewsData == null) return;
                        // An empty list leaves the RecyclerView and the add-review button as they
                        // are and only hides the progress.
                        if (reviewsData.getReviews().isEmpty()) { mProgress.setVisibility(View.GONE); return; }
                        // Example: with count 20 and items_count 35, this calls itself with 35,
                        // which observes a new LiveData; that result has 35 <= 35 and is shown in
                        // full.
                        if (reviewsData.getItems_count() <= count) {
                            mReviewsAdapter = new PDPReviewsAdapter(getContext(), reviewsData.getReviews());


                            // The layout manager is rebuilt on every display, replacing the one
                            // set in onCreateView together with any pro adapter already on the
                            // list.
                            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            layoutManager.setSmoothScrollbarEnabled(true);
                            mRecyclerView.setLayoutManager(layoutManager);
                            mRecyclerView.setHasFixedSize(true);
                            mRecyclerView.setAdapter(mReviewsAdapter);
                            // The add-review button becomes visible only once customer reviews are
                            // shown; a pro reviews page hides it again.
                            mAddReviewsButton.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }else{
                            getAllProductReviews(reviewsData.getItems_count());
                        }

                    }
                    // This runs after both branches, so the progress is hidden even while the
                    // larger follow-up request is still pending.
                    mProgress.setVisibility(View.GONE);
                }
            });

        } catch (Exception e) {
            mProgress.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
    /**
     * Get reviews list from API
     *
     * @param url the pro reviews list URL
     */
    private void getProReviewsList(String url)
    {
        try {
            // Nothing is requested when AppConfigHelper rejects the URL.
            if (!AppConfigHelper.isValid(url)) return;
            final GeneralViewModel generalViewModel;
            // Like the review model, this view model is taken from the activity scope.
            generalViewModel = ViewModelProviders.of(getActivity()).get(GeneralViewModel.class);
            generalViewModel.setActivity(getActivity());
            generalViewModel.getProReviewsList(url).observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    try {
                        if (!AppConfigHelper.isValid(s)) {
                            return;
                        }

                        // JSONObject throws on malformed input; that exception is caught below and
                        // only printed.
                        JSONObject proReviewsObj = new JSONObject(s == null ? "" : s);
                        // The response is parsed under the key "pro_reviews_list".
                        ServerResponse mProReviews = new ServerResponse(proReviewsObj, "pro_reviews_list");
                        if (mProReviews.data.length == 0) return;
                        // Only the first entry's type is checked; each entry is then cast in the
                        // loop, and a cast failure would reach the catch block below.
                        if (mProReviews.data[0] instanceof ResultProReviewsList) {
                            Result[] dds = mProReviews.data;
                            ResultProReviewsList[] data = new ResultProReviewsList[mProReviews.data.length];
                            for (int i = 0; i < dds.length; i++) {
                                data[i] = (ResultProReviewsList) dds[i];
                            }

                            // Save the next URL only if the page is full
                            if (data.length == 10) {
                                mLoadMoreUrl = mProReviews.next_url;
                            }

                            mProgress.setVisibility(View.GONE);
                            mAddReviewsButton.setVisibility(View.GONE);

                            // If the adapter already holds pro reviews, the new page is appended
                            // one item at a time, with a notify after each add; otherwise the page
                            // replaces the adapter's data.
                            if (reviewsAdapter.getProList() != null && reviewsAdapter.getProList().size() > 0) {
                                // Append the loaded reviews to the existing list
                                for (ResultProReviewsList r : data) {
                                    reviewsAdapter.getProList().add(r);
                                    reviewsAdapter.notifyDataSetChanged();
                                }
                                return;
                            }
                            // Save all the reviews to the view adapter
                            reviewsAdapter.setReviews(data, mProReview);
                            reviewsAdapter.notifyDataSetChanged();
                        }

                    } catch (Exception e) {
                        // Parse and cast failures are only printed, so the list keeps its previous
                        // contents.
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
