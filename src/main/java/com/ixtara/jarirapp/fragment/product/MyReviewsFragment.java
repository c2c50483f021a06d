/*
 * Lists the signed-in user's reviews in a RecyclerView and fetches them through a ReviewViewModel
 * that it shares with the host activity. onCreateView builds the views and adapter, then
 * getReviews reads the stored user and observes the reviews LiveData. Each update either fills the
 * adapter or shows the empty layout, and then hides the progress view. A touch helper that swipes
 * left is attached to the list, the fragment is set as the adapter's delete listener, and a
 * progress dialog is prepared with a deleting message.
 */
package com.ixtara.jarirapp.fragment.product;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.adapters.product.MyReviewsAdapter;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.views.RecyclerItemTouchHelper;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.ReviewViewModel;

import java.util.List;

/**
 * Shows all of the user's reviews.
 */

public class MyReviewsFragment extends GtmTrackableFragment implements MyReviewsAdapter.OnReviewDeleted, RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    private MyReviewsAdapter mMyReviewsAdapter;
    private LinearLayout mEmptyReviewsLayout;
    /**
     * Only hidden by this code, after each result or on failure; it stays visible until one of
     * those happens.
     */
    private View mProgress;
    private ProgressDialog mProgressDialog;
    private ReviewViewModel reviewViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

 //track screen
 ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "My Reviews Screen");

        View rootView =
                inflater.inflate(R.layout.my_reviews_fragment, container, false);
        getActivity().setTitle(getString(R.string.lblreviews_rating));

        // Scoped to the activity, so other fragments in the same activity get this same ViewModel
        // instance and its data.
        reviewViewModel =
                ViewModelProviders.of(getActivity()).get(ReviewViewModel.class);
        reviewViewModel.setActivity(getActivity());

        RecyclerView myReviewsRecyclerView = rootView.findViewById(R.id.my_reviews_recycler);

        mEmptyReviewsLayout = rootView.findViewById(R.id.empty_my_reviews_list);
        mProgress = rootView.findViewById(R.id.my_review_progress);

        mMyReviewsAdapter = new MyReviewsAdapter(getActivity());
        myReviewsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myReviewsRecyclerView.setAdapter(mMyReviewsAdapter);

        // The observer uses mEmptyReviewsLayout, mProgress and mMyReviewsAdapter. They must be
        // assigned before this call, because LiveData that already holds a value calls back as
        // soon as the view's lifecycle is active.
        getReviews();
        // A theme of 0 makes the dialog use the default dialog theme from the activity's context.
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getString(R.string.deleteing));

        mMyReviewsAdapter.setOnReviewDeleted(this);

        // Drag directions are 0, so items can't be reordered and can only be swiped left; this
        // fragment is passed as the listener for those swipes.
        ItemTouchHelper.SimpleCallback simpleCallback =
                new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleCallback);
        itemTouchHelper.attachToRecyclerView(myReviewsRecyclerView);

        return rootView;
    }

    /**
     * With no stored user it shows a system message and returns before it observes anything. The
     * progress view then stays visible and the list stays empty. With a user, the observer is tied
     * to getViewLifecycleOwner, so it is removed when the view is destroyed and never touches
     * views from an earlier one.
     */
    private void getReviews() {
        try {
            UserResponse user = SharedPreferencesManger.getInstance(getActivity()).getUser();
            if (user == null) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.user_must_be_logged_in));
                return;
            }
            reviewViewModel.getUserReviewsList(user.getUserId(), "reviews").observe(getViewLifecycleOwner(), new Observer<ArrayBaseResponse<UserReview>>() {
                @Override
                public void onChanged(ArrayBaseResponse<UserReview> reviewResponse) {
                    // Trace: a successful response holding three reviews fills the adapter and
                    // leaves the empty layout as it was. A successful empty list, a failed status
                    // or a null response shows the empty layout instead, and a failed status also
                    // goes to ApiErrorHandel. Every path reaches the line that hides the progress
                    // view.
                    if (reviewResponse != null) {
                        if (reviewResponse.getStatus()) {
                            List<UserReview> mReviews;
                            if (!reviewResponse.getResponse().isEmpty()) {
                                mReviews = reviewResponse.getResponse();
                                if (mReviews.isEmpty()) {
                                    mEmptyReviewsLayout.setVisibility(View.VISIBLE);
                                } else {
                                    mMyReviewsAdapter.setReviews(mReviews);
                                    mMyReviewsAdapter.notifyDataSetChanged();
                                }
                            } else {
                                mEmptyReviewsLayout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            mEmptyReviewsLayout.setVisibility(View.VISIBLE);
                            ApiErrorHandel.getInstance().CheckType(getActivity(), reviewResponse);
                        }

                    } else {
                        //Data is not found
                        mEmptyReviewsLayout.setVisibility(View.VISIBLE);
                    }

                    mProgress.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            mEmptyReviewsLayout.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }


    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    /**
     * Unlike the observer, which only ever makes the empty layout visible, this also hides it
     * again when the adapter has items.
     */
    private void choseView() {
        if (mMyReviewsAdapter.getItemCount() == 0)
            mEmptyReviewsLayout.setVisibility(View.VISIBLE);
        else
            mEmptyReviewsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

    }

    @Override
    public void onDelete(UserReview review, int position) {

    }
}
