/*
 * Hosts product-detail sub-pages on one screen. Each static factory builds an intent holding a
 * type tag and that page's payload extras. onCreate reads the tag back, builds the matching
 * fragment and puts it in the container. The factories and onCreate share the private key
 * constants, so each extra must be written and read under the same key string. Activity results go
 * to whatever fragment is in the container. Touch handling catches IllegalArgumentException and
 * reports the event as not handled.
 */
package com.ixtara.jarirapp.activities.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.fragment.cart.ReviewsFragment;
import com.ixtara.jarirapp.fragment.cart.WriteReviewFragment;
import com.ixtara.jarirapp.fragment.product.PDPBenefitFragment;
import com.ixtara.jarirapp.fragment.product.PDPImageZoomFragment;
import com.ixtara.jarirapp.fragment.product.ProReviewsFragment;
import com.ixtara.jarirapp.fragment.product.ShowroomsFragment;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.genral.ShowRooms;

import java.util.ArrayList;
import java.util.Objects;

public class PDPSubActivity extends AppCompatActivity {
    /**
     * Extra keys. The value stored under TYPE_PARAM decides in onCreate which fragment is built.
     */
    private static final String TYPE_PARAM = "typeParam";
    private static final String CLICKED_IMAGE_INDEX_PARAM = "clickedImageIndexParam";
    private static final String IMAGES_PARAM = "imagesParam";
    private static final String BENEFIT_PARAM = "benefitParam";
    private static final String CITIES_PARAM = "estimatesParam";
    private static final String REVIEWS_PARAM = "reviewsParam";
    private static final String PRODUCT_PARAM = "productParam";
    private static final String ESTIMATES_PARAM = "estimatesParam";
    private static final String BRANCHES_PARAM = "branchesParam";
    private static final String SELECTED_PARAM = "selectedParam";
    private static final String PRO_REVIEWS_PARAM = "proReviewsParam";

    /**
     * Type tags written by the factories and matched by the switch in onCreate.
     */
    private static final String TYPE_ZOOM = "typeZoom";
    private static final String TYPE_BENEFIT = "typeBenefit";
    private static final String TYPE_SHOWROOMS = "typeShowrooms";
    private static final String TYPE_REVIEWS = "typeReviews";
    private static final String TYPE_WRITE_REVIEW = "typeWriteReviews";
    private static final String TYPE_PRO_REVIEWS = "typeProReviews";
    private static final String TYPE_SHOWROOM_CITIES_ESTIMATE = "estimatedhowRoomCities";
    private static final String TYPE_SHOWROOM_SELECTED_CITY = "selectedhowRoomCities";
    private static final String COUNTRY_ID_PARAM = "country_id";

    private ElasticProduct product;

    /**
     * Both the list and the index go into the zoom fragment. If the index extra is absent when
     * read, onCreate uses 0.
     */
    public static Intent getZoomIntent(Context context, ArrayList<String> images, int clickedIndex) {
        Intent intent = new Intent(context, PDPSubActivity.class);
        intent.putExtra(TYPE_PARAM, TYPE_ZOOM);
        intent.putExtra(IMAGES_PARAM, images);
        intent.putExtra(CLICKED_IMAGE_INDEX_PARAM, clickedIndex);
        return intent;
    }

    public static Intent getBenefitIntent(Context context, int clickedIndex) {
        Intent intent = new Intent(context, PDPSubActivity.class);
        intent.putExtra(TYPE_PARAM, TYPE_BENEFIT);
        intent.putExtra(BENEFIT_PARAM, clickedIndex);
        return intent;
    }

    /**
     * Callers must handle null: any exception while filling the extras makes this method return
     * null instead of an intent.
     */
    public static Intent getReviewsIntent(Context context, ElasticProduct product ,ReviewsData data) {
        try {
            Intent intent = new Intent(context, PDPSubActivity.class);
            intent.putExtra(TYPE_PARAM, TYPE_REVIEWS);
            intent.putExtra(PRODUCT_PARAM, product);
            intent.putExtra(REVIEWS_PARAM, data);
            return intent;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static Intent getProReviewsIntent(Context context, ElasticProduct product ,ResultProReview reviewsData) {
        Intent intent = new Intent(context, PDPSubActivity.class);
        intent.putExtra(TYPE_PARAM, TYPE_PRO_REVIEWS);
        intent.putExtra(PRODUCT_PARAM, product);
        intent.putExtra(PRO_REVIEWS_PARAM, reviewsData);
        return intent;
    }

    public static Intent getWriteReviewsIntent(Context context, ElasticProduct product) {
        Intent intent = new Intent(context, PDPSubActivity.class);
        intent.putExtra(TYPE_PARAM, TYPE_WRITE_REVIEW);
        intent.putExtra(PRODUCT_PARAM, product);
        return intent;
    }

    /**
     * productName is stored under SELECTED_PARAM, and the city is stored under the
     * TYPE_SHOWROOM_SELECTED_CITY tag, which is used here as an extra key. onCreate reads both
     * back under the same keys.
     */
    public static Intent getShowroomsIntent(Context context, ArrayList<ShowRooms> showRooms,
                                            String productName, City selectedCity, String contryId) {
        Intent intent = new Intent(context, PDPSubActivity.class);
        intent.putExtra(TYPE_PARAM, TYPE_SHOWROOMS);
        intent.putExtra(BRANCHES_PARAM, showRooms);
        intent.putExtra(SELECTED_PARAM, productName);
        intent.putExtra(COUNTRY_ID_PARAM, contryId);
        intent.putExtra(TYPE_SHOWROOM_SELECTED_CITY,selectedCity);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdp_sub);

        try {
            // The product is read only when it was supplied, so for the zoom, benefit and showroom
            // pages it stays null.
            if (getIntent().hasExtra(PRODUCT_PARAM))
                product = (ElasticProduct) getIntent().getSerializableExtra(PRODUCT_PARAM);

            // A missing type throws NullPointerException here. The catch below prints it, and no
            // fragment is added, which leaves the container empty.
            String type = Objects.requireNonNull(getIntent().getStringExtra(TYPE_PARAM));

            GtmTrackableFragment fragment = null;

            switch (type) {
                case TYPE_ZOOM:
                    // The image list is passed as stored. An absent clicked index becomes 0.
                    fragment = PDPImageZoomFragment.newInstance(getIntent().getStringArrayListExtra(IMAGES_PARAM), getIntent().getIntExtra(CLICKED_IMAGE_INDEX_PARAM, 0));
                    break;

                case TYPE_BENEFIT:
                    fragment = PDPBenefitFragment.newInstance(getIntent().getIntExtra(BENEFIT_PARAM, 0));
                    break;

                case TYPE_SHOWROOMS:
                    String selectedParam = getIntent().getStringExtra(SELECTED_PARAM);
                    // Unchecked cast: the extra is trusted to be the ArrayList that
                    // getShowroomsIntent stored.
                    ArrayList<ShowRooms> branchesParam = (ArrayList<ShowRooms>) getIntent().getSerializableExtra(BRANCHES_PARAM);
                    // getExtras() is non-null in this branch because the type extra was already
                    // read successfully.
                    String countryIDparam = getIntent().getExtras().getString(COUNTRY_ID_PARAM);
                    City cityParam = (City) getIntent().getSerializableExtra(TYPE_SHOWROOM_SELECTED_CITY);

                    fragment = ShowroomsFragment.newInstance(selectedParam, branchesParam, cityParam, countryIDparam);
                    break;

                case TYPE_WRITE_REVIEW:
                    fragment = WriteReviewFragment.newInstance(product);
                    break;

                case TYPE_PRO_REVIEWS:
                    // The pro-reviews payload is read as Serializable, so ResultProReview must be
                    // written as a Serializable extra by getProReviewsIntent.
                    ResultProReview proReviewsData = (ResultProReview) getIntent().getSerializableExtra(PRO_REVIEWS_PARAM);
                    fragment = ProReviewsFragment.newInstance(product ,proReviewsData);
                    break;

                // TYPE_REVIEWS and any unknown type show the reviews list
                default:
                    // When the reviews extra is absent, for example with an unknown type tag, a
                    // null ReviewsData is passed to the fragment.
                    ReviewsData reviewsData = (ReviewsData) getIntent().getSerializableExtra(REVIEWS_PARAM);
                    fragment = ReviewsFragment.newInstance(product ,reviewsData);
                    break;
            }

            // The transaction is started even when nothing will be committed; an uncommitted
            // transaction has no effect.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The fragment replaces, not adds, so only one fragment stays in the container. A
            // restored fragment is kept, except the showrooms one, whose data is not in its arguments.
            if (fragment != null && (savedInstanceState == null || fragment instanceof ShowroomsFragment)) {
                transaction.replace(R.id.container, fragment);
                transaction.commit();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the fragment currently in R.id.container receives the result. If the container is
        // empty, the result is dropped, and the activity's own super handling is not called.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if(fragment==null)return;
        // Request and result codes are passed through unchanged, so the fragment sees the same
        // codes it used.
        fragment.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Same guard as onTouchEvent, applied at dispatch so that errors raised in child views are
        // also caught.
        try {
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }
}
