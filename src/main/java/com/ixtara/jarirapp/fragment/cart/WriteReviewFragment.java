/*
 * Shows a product review form for one product, pre-filling it from an existing review when one is
 * passed, and submits the title, body, reviewer name and star rating through an activity-scoped
 * ReviewViewModel. Factory methods pack the product, an order flag and an optional review into the
 * arguments Bundle, and onCreate reads them back before any view exists. A submit click runs field
 * validation, then a rating check, then the request. On a successful response the hosting activity
 * gets an OK result carrying the server message and closes two seconds later.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.FragmentWriteReviewBinding;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ProductHelper;
import com.ixtara.jarirapp.helpers.assets.FormHelper;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.models.ProductReviewForm;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.internal.shop.UserReview;
import com.ixtara.jarirapp.models.model.form.Form;
import com.ixtara.jarirapp.models.model.user.OrderProduct;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.viewmodel.ReviewViewModel;

public class WriteReviewFragment extends GtmTrackableFragment implements View.OnClickListener {
    /**
     * Bundle keys for the arguments read in onCreate; "fromOrder" is written and read as a literal
     * instead.
     */
    private static final String PRODUCT_PARAM = "productParam";
    private static final String REVIEW_PARAM = "reviewParam";
    /**
     * Extra keys on the result Intent, so the caller of the hosting activity can show the outcome;
     * the status extra is only ever set to "success".
     */
    public static final String EXTRA_REVIEW_MESSAGE_STATUS="review_message_status";
    public static final String EXTRA_REVIEW_MESSAGE_TEXT="review_message_text";
    private ProgressDialog mProgressDialog;

    private ElasticProduct product;
    private ProductReviewForm mReviewForm2;
    private Form mReviewForm;
    private boolean mFormWasNull;
    /**
     * Rating captured at submit time in buildReviewForm and reused for the request and every
     * tracking call.
     */
    private float mRateGiven;
    private boolean fromOrder;
    private OrderProduct orderProduct;
    private ReviewViewModel reviewViewModel;
    private FragmentWriteReviewBinding binding;
    private UserReview userReview;
    /**
     * Only "English" or "Arabic", chosen from the saved language in onCreateView; it is sent with
     * the Firebase submit event.
     */
    private String languageCD = "English" ;


    public WriteReviewFragment() {
        // Required empty public constructor
    }

    /**
     * Builds and returns a new fragment whose arguments carry a product made from the order line
     * (sku, name, and the image or, if that is not valid, the thumbnail). orderProduct and
     * fromOrder are assigned to the receiver, not to the returned instance, which gets fromOrder
     * only from its Bundle.
     */
    public WriteReviewFragment setOrderProduct(boolean value, OrderProduct orderProduct) {
        WriteReviewFragment fragment = new WriteReviewFragment();
        Bundle args = new Bundle();
        this.orderProduct = orderProduct;
        this.fromOrder = value;

        ElasticProduct product = new ElasticProduct();
        product.setSku(orderProduct.getSku());
        product.setImage(AppConfigHelper.isValid(orderProduct.getImage()) ? orderProduct.getImage() : orderProduct.getThumbnail());
        product.setName(orderProduct.getName());

        args.putSerializable(PRODUCT_PARAM, product);
        args.putSerializable("fromOrder", value);

        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Same as setOrderProduct, but the existing review is also put in the arguments so bindReview
     * can pre-fill the form for editing.
     */
    public WriteReviewFragment setEditReview(boolean value, OrderProduct orderProduct, UserReview userReview) {
        WriteReviewFragment fragment = new WriteReviewFragment();
        Bundle args = new Bundle();
        this.orderProduct = orderProduct;
        this.fromOrder = value;

        ElasticProduct product = new ElasticProduct();
        product.setSku(orderProduct.getSku());
        product.setImage(AppConfigHelper.isValid(orderProduct.getImage()) ? orderProduct.getImage() : orderProduct.getThumbnail());
        product.setName(orderProduct.getName());

        args.putSerializable(PRODUCT_PARAM, product);
        args.putSerializable("fromOrder", value);
        args.putSerializable(REVIEW_PARAM, userReview);

        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Plain entry point: no review is passed, so fromOrder falls back to false in onCreate.
     */
    public static WriteReviewFragment newInstance(ElasticProduct product) {
        WriteReviewFragment fragment = new WriteReviewFragment();
        Bundle args = new Bundle();
        args.putSerializable(PRODUCT_PARAM, product);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            product = (ElasticProduct) getArguments().getSerializable(PRODUCT_PARAM);
            fromOrder = getArguments().getBoolean("fromOrder", false);
            // Stays null when no review was passed, which makes bindReview do nothing.
            userReview = (UserReview) getArguments().getSerializable(REVIEW_PARAM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(),"Write Review Screen");
        binding = FragmentWriteReviewBinding.inflate(inflater, container, false);
        // Without a product there is nothing to show or submit, so the activity is closed and the
        // bare root view is returned with no listeners set.
        if (product == null) {
            ErrorMessagesManger.showGenirecErrorMessage(getActivity());
            getActivity().finish();
            return binding.getRoot();
        }
        // Scoped to the activity, so the view model is shared with anything else in that activity
        // that asks for ReviewViewModel.
        reviewViewModel = ViewModelProviders.of(getActivity()).get(ReviewViewModel.class);
        reviewViewModel.setActivity(getActivity());
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic()?"Arabic":"English";

        initView();
        // When opened from an order the fragment's own toolbar is hidden.
        if(fromOrder){
            binding.toolbar.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }

    private void initView() {
        // Any exception here stops the remaining steps, so later failures can leave the submit and
        // close buttons without listeners.
        try {

            String imageUrl = SharedPreferencesManger.getInstance(getActivity()).getImageBaseUrl() + product.getImage();
            GlideHelper.provideGlideSettings(getActivity(), imageUrl).into(binding.productImage);


            bindProductName();
            // Runs before the login check below, so for a logged-in user the account's full name
            // replaces the name taken from the review.
            bindReview();

            if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                binding.reviewNameEdit.setText(SharedPreferencesManger.getInstance(getContext()).getUser().getFullName());
            }

            initProgressDialog();

            binding.submitButton.setOnClickListener(this);
            binding.closeButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindReview() {
        if (userReview != null) {
            binding.reviewTitleEdit.setText(userReview.getTitle());
            binding.reviewBodyEdit.setText(userReview.getText());
            binding.reviewNameEdit.setText(userReview.getUser_name());
            // The rating is stored as text; it is parsed only when valid, e.g. "4" gives 4.0
            // stars, otherwise the bar keeps its default.
            if (AppConfigHelper.isValid(userReview.getRating()))
                binding.ratingBar.setRating(Float.parseFloat(userReview.getRating()));

        }
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }

    private void bindProductName() {
        // The brand line is shown only for a non-null, non-empty brand; otherwise the view keeps
        // its layout visibility.
        if (product.getBrand() != null && !product.getBrand().isEmpty()) {
            binding.brandNameText.setVisibility(View.VISIBLE);
            binding.brandNameText.setText(product.getBrand());
        }
        ProductHelper.getNameProduct(getActivity(), product, product.getName(), binding.productNameText);
        ProductHelper.showDescriptionTag(getActivity(), product, binding.productShortDescText);
    }

    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getString(R.string.submitting));
        mProgressDialog.setIndeterminate(true);
    }


    @Override
    public void onClick(View view) {
        // Dispatch by view id because the fragment is the single listener for both buttons.
        switch (view.getId()) {
            case R.id.submit_button:
                processReview();
                break;
            case R.id.closeButton:
                try {
                    // Guarded because getActivity() is null once the fragment is detached.
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    private void processReview() {
        // Field errors are shown first; the rating message only appears once all three text fields
        // are filled.
        if (!fieldsIsValid()) {
            return;
        }
        // A bar left at 0 stars counts as no rating; any value above zero, such as 0.5, is
        // accepted.
        if (binding.ratingBar.getRating() > 0.0f) {
            addReview();
        } else {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.rate_required));
        }
    }

    private boolean fieldsIsValid() {
        // Each field is checked even after one fails, so every empty field gets its error marker
        // in a single pass.
        boolean done = true;

        if (binding.reviewTitleEdit.getText().toString().isEmpty()) {
            binding.reviewTitleEdit.setError(getString(R.string.field_required));
            done = false;
        }
        if (binding.reviewBodyEdit.getText().toString().isEmpty()) {
            binding.reviewBodyEdit.setError(getString(R.string.field_required));
            done = false;
        }
        if (binding.reviewNameEdit.getText().toString().isEmpty()) {
            binding.reviewNameEdit.setError(getString(R.string.field_required));
            done = false;
        }
        return done;
    }

    private void addReview() {
        try {
            // Must run first: it is what sets mRateGiven from the rating bar.
            buildReviewForm();
            if (product == null) return;
            // A product without a valid sku is silently not submitted.
            if (!AppConfigHelper.isValid(product.getSku())) return;

            String reviewTitle = binding.reviewTitleEdit.getText().toString();
            String reviewBody = binding.reviewBodyEdit.getText().toString();
            String reviewName = binding.reviewNameEdit.getText().toString();
            UserResponse userResponse = SharedPreferencesManger.getInstance(getActivity()).getUser();
            // A stored user is required because its id goes with the request.
            if (userResponse == null) {
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.user_must_be_logged_in));
                return;
            }
            // String.valueOf turns the float rating into text, e.g. 3.5f becomes "3.5" and 4.0f
            // becomes "4.0". The LiveData is observed with the activity as lifecycle owner, so the
            // observer lives as long as the activity rather than the fragment's view.
            reviewViewModel.addReviewProduct(product.getSku(), reviewTitle, reviewBody, reviewName, String.valueOf(mRateGiven), userResponse.getUserId()).observe(getActivity(), new Observer<ArrayBaseResponse>() {
                @Override
                public void onChanged(final ArrayBaseResponse response) {
                    // The callback can arrive after the fragment is detached, when getActivity()
                    // would be null.
                    if (!isAdded()) return;
                    // A null response shows no message at all; only a non-null response with a
                    // false status shows the server's error text.
                    if (response != null) {
                        if (response.getStatus()) {
                            FirebaseEventHelper.FirebaseTrackingEventWithLang(product.getSku(), String.valueOf(mRateGiven), languageCD, FirebaseEventHelper.Rating_And_Reviews_Submit);
                            AdjustHelper.trackReviewSubmission(getContext(),product,mRateGiven);
                            Intent intent=new Intent();
                            intent.putExtra(EXTRA_REVIEW_MESSAGE_TEXT,response.getMessage());
                            intent.putExtra(EXTRA_REVIEW_MESSAGE_STATUS,"success");
                            // The result is set before the delayed finish, so it is what the
                            // caller receives when the activity closes.
                            getActivity().setResult(Activity.RESULT_OK,intent);
                            FacebookEventsHelper.logRatedEvent(getActivity(),product.getSku(),mRateGiven);
                            GtmHelper.trackRatingAndReview(getContext(),product.getSku(),mRateGiven);
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success",response.getMessage());
                            // The two-second delay leaves the success message visible before the
                            // screen closes, and the isAdded check skips finish if the fragment
                            // has already gone.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isAdded()) {
                                        getActivity().finish();
                                    }
                                }
                            },2000);
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),"error",response.getMessage());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void buildReviewForm() {
        try {
            // Read directly from the bar, so it is the rating on screen at submit time, e.g. 5.0.
            mRateGiven = binding.ratingBar.getRating();
            if (fromOrder) {
                FormHelper.fillWriteReviewForm(mReviewForm.getFieldSets(), binding.ratingBar.getRating(), binding.reviewNameEdit.getText().toString(), binding.reviewTitleEdit.getText().toString(), binding.reviewBodyEdit.getText().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
