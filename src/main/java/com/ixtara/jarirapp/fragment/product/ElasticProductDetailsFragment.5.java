package com.ixtara.jarirapp.fragment.product;

import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.adapters.product.ElasticPDPSimilarSuggestedAdapter;
import com.ixtara.jarirapp.adapters.product.PDPProReviewsAdapter;
import com.ixtara.jarirapp.adapters.product.PDPReviewsAdapter;
import com.ixtara.jarirapp.adapters.product.PDPShowroomsAdapter;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.dialogs.DialogMapView;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReviewsList;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.journify.JournifyHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.Rate;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.shop.Review;
import java.util.ArrayList;
import java.util.List;

/**
 * Binds the similar-products, expert-review, customer-review and showroom sections of the product
 * page. Each bind method hides its section when its data is missing or the product rules exclude
 * it.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements ConfigurableProductAdpater.OnConfigurableListListener, View.OnClickListener {

    private ProductDetailsFragmentBinding binding;
    private boolean isPressShowCities;
    private ElasticProduct mProduct;
    private ArrayList<Country> mCountries = new ArrayList<>();
    private List<ShowRooms> mBranches = new ArrayList<>();
    private ResultProReview mResultProReview;
    /**
     * Passed as the language argument to every Firebase event fired from this screen.
     */
    private String languageCD = "English";
    private String showroomSelectedCity = "";
    private String countryId = "";
    /**
     * The country used for showroom and city lookups. It is kept apart from countryId, and several
     * taps overwrite it with the current country before fetching.
     */
    private String countryIdForShowRooms = "";
    private PDPShowroomsAdapter showroomsAdapter;
    boolean isShowShowroom;
    private City selectedCity;
    /**
     * Kept between calls, so a product with no ratings shows the last parsed average (0.0 before
     * any parse).
     */
    private double mTotalRateValue;
    private ReviewsData mReviews;
    private ArrayList<City> mCities = new ArrayList<>();


    /**
     * A null or empty list hides the whole section, so no adapter is built.
     */
    private void bindSimilarProducts(ArrayList<ElasticProductsResponse.InnerHits> elasticProducts) {
        if (elasticProducts == null || elasticProducts.isEmpty()) {
            binding.pdpSimilarLayout.mainLayout.setVisibility(View.GONE);
        } else {
            binding.pdpSimilarLayout.mainLayout.setVisibility(View.VISIBLE);
            ElasticPDPSimilarSuggestedAdapter pdpSimilarAdapter = new ElasticPDPSimilarSuggestedAdapter(getActivity(), elasticProducts);
            pdpSimilarAdapter.setNumberOfItemsInRow(2.5f);
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            // ROW with NOWRAP keeps every item on one flex line instead of wrapping into more
            // rows.
            layoutManager.setFlexWrap(FlexWrap.NOWRAP);
            DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            // For a HORIZONTAL divider the drawable's intrinsic width sets the gap between items.
            itemDecorator.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));
            binding.pdpSimilarLayout.pdpSimilarRecycler.setLayoutManager(layoutManager);
            // addItemDecoration appends, so the recycler gains one more decoration each time this
            // method runs.
            binding.pdpSimilarLayout.pdpSimilarRecycler.addItemDecoration(itemDecorator);
            binding.pdpSimilarLayout.pdpSimilarRecycler.setAdapter(pdpSimilarAdapter);
        }
    }

    private void bindExpertReviews(ElasticProduct selectedProduct, ResultProReviewsList[] resultProReviews) {
        // Skips binding once the fragment is detached, because getActivity() and getContext() are
        // null then.
        if (getContext() == null || !isAdded()) return;

        PDPProReviewsAdapter pdSimilarAdapter = new PDPProReviewsAdapter(getActivity(), resultProReviews);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                final int itemPosition = parent.getChildAdapterPosition(view);
                // No divider after the last item
                if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        };
        binding.pdpProReviewsLayout.proReviewsRecycler.setLayoutManager(layoutManager);
        binding.pdpProReviewsLayout.proReviewsRecycler.addItemDecoration(dividerItemDecoration);
        binding.pdpProReviewsLayout.proReviewsRecycler.setAdapter(pdSimilarAdapter);
        // mResultProReview is read when the tap happens, not when this runs.
        binding.pdpProReviewsLayout.showAllReviews.setOnClickListener(v -> startActivity(PDPSubActivity.getProReviewsIntent(getContext(), selectedProduct, mResultProReview)));
    }

    private void bindReviews(ElasticProduct selectedProduct) {
        // Every step below runs inside this try. An exception partway, such as a non-numeric
        // average, leaves the views in whatever state they had reached.
        try {
            binding.pdpCustomersReviewsLayout.writeReviewButton.setOnClickListener(v -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(selectedProduct.getSku(), "write", languageCD, FirebaseEventHelper.Rating_And_Reviews_Write);
                // Started on the activity, so request code 2 comes back through the activity's
                // onActivityResult, not this fragment's.
                getActivity().startActivityForResult(PDPSubActivity.getWriteReviewsIntent(getContext(), selectedProduct), 2);
            });

            binding.pdpCustomersReviewsLayout.writeFirstReviewButton.setOnClickListener(v -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(selectedProduct.getSku(), "write", languageCD, FirebaseEventHelper.Rating_And_Reviews_Write);
                getActivity().startActivityForResult(PDPSubActivity.getWriteReviewsIntent(getContext(), selectedProduct), 2);
            });
            if (mReviews != null) {
                // Only the first rating's average is used. It is a string parsed as a float, and
                // an empty ratings list leaves mTotalRateValue unchanged.
                if (!mReviews.getRatings().isEmpty()) {
                    mTotalRateValue = Float.parseFloat(((Rate) mReviews.getRatings().get(0)).getAverage());
                }
                fillTotalRatings();
            } else {
                // With no review data the section shows only the empty state and its write-first
                // button.
                binding.pdpCustomersReviewsLayout.recyclerLayout.setVisibility(View.GONE);
                binding.pdpCustomersReviewsLayout.writeReviewButton.setVisibility(View.GONE);
                binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.GONE);
                binding.pdpCustomersReviewsLayout.noReviewsLayout.setVisibility(View.VISIBLE);
                return;
            }

            binding.pdpCustomersReviewsLayout.noReviewsLayout.setVisibility(View.GONE);
            binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.VISIBLE);
            binding.pdpCustomersReviewsLayout.writeReviewButton.setVisibility(View.VISIBLE);
            binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.VISIBLE);

            // Formats in the default locale to one decimal, for example 3.67 becomes "3.7" before
            // getPriceDecimalValue gets it.
            binding.pdpCustomersReviewsLayout.lyRatingBar.ratingSummaryText.setText(AppConfigHelper.getPriceDecimalValue(String.format("%.1f", mTotalRateValue)));
            if (mReviews != null)
                binding.pdpCustomersReviewsLayout.lyRatingBar.reviewsCountText.setText(getResources().getString(R.string.pdp_basedon, mReviews.getItems_count()));
            binding.pdpCustomersReviewsLayout.lyRatingBar.reviewsRatingBar.setRating((float) mTotalRateValue);

            // The summary above is already filled. Ratings without review entries still switch to
            // the empty state, and showAllReviews keeps its earlier visibility.
            if (mReviews.getReviews().isEmpty()) {
                binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.GONE);
                binding.pdpCustomersReviewsLayout.writeReviewButton.setVisibility(View.GONE);
                binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.GONE);
                binding.pdpCustomersReviewsLayout.noReviewsLayout.setVisibility(View.VISIBLE);

                return;
            }

            List<Review> reviewsList = mReviews.getReviews();
            binding.pdpCustomersReviewsLayout.showAllReviews.setVisibility(View.VISIBLE);
            binding.pdpCustomersReviewsLayout.recyclerLayout.setVisibility(View.VISIBLE);
            binding.pdpCustomersReviewsLayout.writeReviewButton.setVisibility(View.VISIBLE);
            binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.VISIBLE);
            binding.pdpCustomersReviewsLayout.noReviewsLayout.setVisibility(View.GONE);

            PDPReviewsAdapter pdpSimilarAdapter = new PDPReviewsAdapter(getContext(), reviewsList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL) {
                @Override
                public void getItemOffsets(Rect outRect, View view,
                                           RecyclerView parent, RecyclerView.State state) {
                    final int itemPosition = parent.getChildAdapterPosition(view);
                    // No divider after the last item
                    if (itemPosition == parent.getAdapter().getItemCount() - 1) {
                        outRect.setEmpty();
                    } else {
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                }
            };
            binding.pdpCustomersReviewsLayout.reviewsRecycler.setLayoutManager(layoutManager);
            binding.pdpCustomersReviewsLayout.reviewsRecycler.addItemDecoration(dividerItemDecoration);
            binding.pdpCustomersReviewsLayout.reviewsRecycler.setAdapter(pdpSimilarAdapter);
            binding.pdpCustomersReviewsLayout.showAllReviews.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(selectedProduct.getSku(), "view", languageCD, FirebaseEventHelper.Rating_And_Reviews_ViewMore);

                GtmHelper.trackReviewsShowMore(getContext(), selectedProduct.getSku());
                if (null != mReviews) {
                    // Two or fewer reviews are already loaded, so they are passed on directly.
                    // Larger counts fetch all items_count reviews first while the spinner shows.
                    if (mReviews.getItems_count() <= 2) {
                        startActivity(PDPSubActivity.getReviewsIntent(getContext(), selectedProduct, mReviews));
                    } else {
                        binding.pdpCustomersReviewsLayout.progressReviews.setVisibility(View.VISIBLE);
                        getAllProductReviews(mReviews.getItems_count());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindShowRooms(ElasticProduct selectedProduct, List<ShowRooms> showRooms) {

        try {
            // An empty list starts a fetch only when a showroom country is known, and passes false
            // so the list screen does not open. Otherwise it only takes the current country for
            // later taps.
            if (showRooms.size() == 0) {

                if (AppConfigHelper.isValid(countryIdForShowRooms)) {
                    getAvailableShowrooms(selectedProduct, Integer.parseInt(countryIdForShowRooms), false);
                } else {

                    if (ShoppingPreferenceHelper.checkValidCountry(SharedPreferencesManger.getInstance(getContext()).getCurrentCountry())) {
                        countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
                    }
                }
            }


            // Tracking fires on every tap. The arrow direction comes from isShowShowroom, which
            // this listener does not change.
            binding.showroomDetailsLayout.setOnClickListener(view1 -> {

                AdjustHelper.trackStoreAvailability(getContext(), mProduct);
                JournifyHelper.trackStoreAvailability(getContext(), mProduct);
                if (isShowShowroom) {
                    rotateArrowSubtotal(binding.subTotalArrow, 180, 0);

                } else {
                    rotateArrowSubtotal(binding.subTotalArrow, 0, 180);

                }

            });

            binding.pdpShowroomsLayout.showAllText.setOnClickListener(view -> {

                FirebaseEventHelper.FirebaseTrackingEventWithLang("showroom", "show all", languageCD, FirebaseEventHelper.Check_Availability_Showroom_All);
                // A copy of the list opens the full showroom screen under request code 4 on the
                // activity. With no showrooms the tap resolves a country and fetches with true, or
                // looks up the shipping country first.
                if (showRooms.size() > 0) {
                    ArrayList<ShowRooms> showRoomsList = new ArrayList<>(showRooms);
                    requireActivity().startActivityForResult(PDPSubActivity.getShowroomsIntent(getActivity(), showRoomsList, showroomSelectedCity, selectedCity, countryIdForShowRooms), 4);
                } else {
                    if (ShoppingPreferenceHelper.checkValidCountry(SharedPreferencesManger.getInstance(getContext()).getCurrentCountry())) {
                        countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
                    }
                    if (AppConfigHelper.isValid(countryIdForShowRooms)) {
                        getAvailableShowrooms(selectedProduct, Integer.parseInt(countryIdForShowRooms), true);
                    } else {
                        getShippingCountry(selectedProduct, true);
                    }
                }
            });


            // Non-empty cities open the dialog at once. Otherwise the spinner and
            // isPressShowCities are set before the requests start.
            binding.pdpShowroomsLayout.pdpShowroomsCityButton.setOnClickListener(view -> {
                try {
                    if (mCities != null) {
                        if (!mCities.isEmpty()) {
                            showCityDialog(selectedProduct, true);
                        } else {
                            binding.pdpShowroomsLayout.progressCity.setVisibility(View.VISIBLE);
                            isPressShowCities = true;
                            if (AppConfigHelper.isValid(countryIdForShowRooms)) {
                                getCitiesList(selectedProduct, countryIdForShowRooms);
                            } else if (!mCountries.isEmpty()) {
                                showCityDialog(selectedProduct);

                            }
                            // Runs whichever branch ran above: a valid current country replaces
                            // countryIdForShowRooms and showrooms are fetched again for it.
                            if (ShoppingPreferenceHelper.checkValidCountry(SharedPreferencesManger.getInstance(getContext()).getCurrentCountry())) {
                                countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
                                getAvailableShowrooms(selectedProduct, Integer.parseInt(countryIdForShowRooms), false);
                            }
                        }
                    } else {
                        binding.pdpShowroomsLayout.progressCity.setVisibility(View.VISIBLE);
                        isPressShowCities = true;
                        // This null-cities branch looks up cities by countryId, not
                        // countryIdForShowRooms.
                        if (AppConfigHelper.isValid(countryId)) {
                            getCitiesList(selectedProduct, countryId);
                        } else if (!mCountries.isEmpty()) {
                            showCityDialog(selectedProduct, true);

                        }
                        if (ShoppingPreferenceHelper.checkValidCountry(SharedPreferencesManger.getInstance(getContext()).getCurrentCountry())) {
                            countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
                            getAvailableShowrooms(selectedProduct, Integer.parseInt(countryIdForShowRooms), false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // A null list, master tag 28 or an online-exclusive product hides both showroom views.
            // A non-numeric tag throws here and the outer catch leaves visibility unchanged.
            if (showRooms == null || (AppConfigHelper.isValid(selectedProduct.getJarirMasterTag())
                    && selectedProduct != null
                    && selectedProduct.getJarirMasterTag() != null
                    && Integer.parseInt(selectedProduct.getJarirMasterTag()) == 28) || isOnlineExclusiveProduct(selectedProduct)) {
                binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                binding.showroomDetailsLayout.setVisibility(View.GONE);

            } else if (AppConfigHelper.isValid(selectedProduct.getFulfilment_type()) &&
                    (selectedProduct.getFulfilment_type().toLowerCase().equalsIgnoreCase("digital") ||
                            selectedProduct.getDisplayButtonValue().trim().equals("PREORDER")
                            || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("OX_ADD_TO_CART")
                            || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("RESERVE")
                            || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT")
                    )) {
                // Checked only when the fulfilment type is valid. Digital fulfilment or a
                // PREORDER, OX_ADD_TO_CART, RESERVE or OX_SOLD_OUT button value also hides both
                // views.
                binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                binding.showroomDetailsLayout.setVisibility(View.GONE);
            } else if (showRooms.isEmpty()) {
                // An empty list hides both views and clears both spinners that earlier taps may
                // have shown.
                binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                binding.showroomDetailsLayout.setVisibility(View.GONE);
                binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
                binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.GONE);
            } else {
                // This spinner is shown and then hidden again within this same call.
                binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.VISIBLE);
                toggleShowShowRoomsLayout(selectedProduct);

                showroomsAdapter = new PDPShowroomsAdapter(getActivity(), showRooms, showRooms1 -> {
                    // Any existing "OpenMap" dialog is removed in the same transaction, so at most
                    // one map dialog carries that tag.
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    Fragment prev = getFragmentManager().findFragmentByTag("OpenMap");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    DialogMapView.newInstance(showRooms1).show(ft, "OpenMap");
                });

                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.pdpShowroomsLayout.pdpShowroomsRecycler.setLayoutManager(layoutManager);
                binding.pdpShowroomsLayout.pdpShowroomsRecycler.setAdapter(showroomsAdapter);
                // Without a selected city the button shows the all-cities label.
                binding.pdpShowroomsLayout.pdpShowroomsCityButton.
                        setText((AppConfigHelper.isValid(showroomSelectedCity)) ?
                                showroomSelectedCity : (getResources().getString(R.string.all_cities)));


                binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.GONE);
                binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
