/*
 * Shows one product-related screen (main details, warranty, specifications, reviews, pro reviews,
 * review writing or store availability), chosen by an int type carried in the launching intent.
 * The static builders pack that type and its payload into extras. onCreate unpacks the product
 * extra by its runtime class and either shows the screen at once or, for main details with
 * incomplete data, first fetches the product through ProductViewModel. loadFragment then places
 * the matching fragment in the container. The elasticProduct and fragment fields are shared by the
 * fetch callbacks, the share button and the shopping-preference bar, which pushes preference
 * changes to the main details fragment.
 */
package com.ixtara.jarirapp.activities.product;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ActivityProductDetailsPageBinding;
import com.ixtara.jarirapp.dialogs.ForgetPasswordBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.fragment.cart.WarrantyFragment;
import com.ixtara.jarirapp.fragment.cart.WriteReviewFragment;
import com.ixtara.jarirapp.fragment.product.ElasticProductDetailsFragment;
import com.ixtara.jarirapp.fragment.product.ProductReviewsFragment;
import com.ixtara.jarirapp.fragment.product.SpecificationsFragment;
import com.ixtara.jarirapp.fragment.product.StoreAvailabilityFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.api.constants.ResourcePath;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.shop.ProductReviews;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;

import java.io.Serializable;

public class ProductDetailsPageActivity extends JarirStoreActivity implements LoginBottomSheetDialog.BottomSheetListener,
        ForgetPasswordBottomSheetDialog.BottomSheetListener {

    /**
     * Screen type codes stored under EXTRA_TYPE. loadFragment maps them to fragments, and onCreate
     * treats TYPE_MAIN_DETAILS specially; an unknown or missing type (read as -1) falls to the
     * switch default.
     */
    private static final int TYPE_WARRANTY = 1;
    private static final int TYPE_SPECIFICATION = 2;
    private static final int TYPE_PRODUCT_INFORMATION = 3;
    private static final int TYPE_REVIEWS = 4;
    private static final int TYPE_WRITE_REVIEW = 6;
    private static final int TYPE_STORE_AVAILABILITY = 7;
    private static final int TYPE_PRO_REVIEWS = 8;

    public static final int TYPE_MAIN_DETAILS = 5;
    /**
     * Extra keys shared by the intent builders below and by onCreate and loadFragment, which read
     * them back; EXTRA_REVIEWS and EXTRA_PRO_REVIEWS are read only in loadFragment.
     */
    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_PRODUCT = "extra_product";
    private static final String EXTRA_REVIEWS = "extra_reviews";
    private static final String EXTRA_SKU = "extra_sku";
    private static final String EXTRA_PRO_REVIEWS = "extra_pro_review";
    private static final String EXTRA_COLOR = "extra_color";
    private static final String EXTRA_RATE_VALUE = "extra_rate_value";
    private static final String EXTRA_RATE_COUNT = "extra_rate_count";
    private static final String EXTRA_ESTIMATE = "extra_estimate";
    private static final String EXTRA_NOTIFY_ME = "notify_me";
    private static final String EXTRA_PRODUCT_LIST_TYPE = "extra_list_type";

    /**
     * Data-bound view tree, set in onCreate before any other member touches it.
     */
    ActivityProductDetailsPageBinding bind;
    /**
     * The fragment loadFragment last chose for the container; notifySelectShoppingPreference
     * checks its class before forwarding preference changes.
     */
    Fragment fragment;
    /**
     * onCreate sets exactly one of these three from EXTRA_PRODUCT by runtime class; elasticProduct
     * can later be replaced by the result of a fetch.
     */
    Product product = null;
    WishListData.WishlistInternal productWishList = null;
    ElasticProduct elasticProduct = null;
    /**
     * Flipped on every configuration change, so it is true after an odd number of changes since
     * creation.
     */
    private boolean mOrientationChanged;

    /**
     * All three main-details overloads put their product under the same EXTRA_PRODUCT key, and
     * onCreate tells them apart by instanceof, so the product class decides which field gets
     * filled.
     */
    public static Intent getMainDetailsIntent(Context context, Product product, int color, String sourceScreen) {
        Intent intent = new Intent(context, ProductDetailsPageActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MAIN_DETAILS);
        intent.putExtra(EXTRA_COLOR, color);
        intent.putExtra(EXTRA_PRODUCT, (Serializable) product);
        intent.putExtra(EXTRA_PRODUCT_LIST_TYPE, sourceScreen);
        return intent;
    }

    public static Intent getMainDetailsIntent(Context context, WishListData.WishlistInternal product, int color, String sourceScreen) {
        Intent intent = new Intent(context, ProductDetailsPageActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MAIN_DETAILS);
        intent.putExtra(EXTRA_COLOR, color);
        intent.putExtra(EXTRA_PRODUCT, (Serializable) product);
        intent.putExtra(EXTRA_PRODUCT_LIST_TYPE, sourceScreen);
        return intent;
    }

    public static Intent getMainDetailsIntent(Context context, ElasticProduct product, int color, String sourceScreen) {
        Intent intent = new Intent(context, ProductDetailsPageActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MAIN_DETAILS);
        intent.putExtra(EXTRA_COLOR, color);
        intent.putExtra(EXTRA_PRODUCT, (Serializable) product);
        intent.putExtra(EXTRA_PRODUCT_LIST_TYPE, sourceScreen);
        return intent;
    }

    /**
     * Same as the ElasticProduct main-details intent, plus a flag that loadFragment passes to the
     * details fragment through setNotifyMe; without it the flag reads as false.
     */
    public static Intent getMainDetailsAndNotifyMeIntent(Context context, ElasticProduct product, int color, String sourceScreen, boolean notifyMe) {
        Intent intent = new Intent(context, ProductDetailsPageActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_MAIN_DETAILS);
        intent.putExtra(EXTRA_COLOR, color);
        intent.putExtra(EXTRA_PRODUCT, (Serializable) product);
        intent.putExtra(EXTRA_PRODUCT_LIST_TYPE, sourceScreen);
        intent.putExtra(EXTRA_NOTIFY_ME, notifyMe);
        return intent;
    }

    /**
     * Unlike the other builders, this one starts the activity itself with FLAG_ACTIVITY_NEW_TASK,
     * so a non-activity context also works, and it returns the intent it used. Any failure, such
     * as a start error, is printed and yields null instead of being thrown.
     */
    public static Intent getMainDetailsIntentAnimation(Context context, ElasticProduct product, int color, String sourceScreen,
                                                       View sharedView) {
        try {
            Intent intent = new Intent(context, ProductDetailsPageActivity.class);
            intent.putExtra(EXTRA_TYPE, TYPE_MAIN_DETAILS);
            intent.putExtra(EXTRA_COLOR, color);
            intent.putExtra(EXTRA_PRODUCT, (Serializable) product);
            intent.putExtra(EXTRA_PRODUCT_LIST_TYPE, sourceScreen);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return intent;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Product variant of the launcher above, with the same start-then-return behaviour and null on
     * failure.
     */
    public static Intent getMainDetailsIntentAnimation(Context context, Product product, int color, String sourceScreen, View sharedView) {
        try {
            Intent intent = new Intent(context, ProductDetailsPageActivity.class);
            intent.putExtra(EXTRA_TYPE, TYPE_MAIN_DETAILS);
            intent.putExtra(EXTRA_COLOR, color);
            intent.putExtra(EXTRA_PRODUCT, (Serializable) product);
            intent.putExtra(EXTRA_PRODUCT_LIST_TYPE, sourceScreen);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return intent;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Opens the review-writing screen; loadFragment reads the name and SKU from this Product, so
     * it must not be null.
     */
    public static Intent getWriteReviewIntent(Context context, Product product) {
        Intent intent = new Intent(context, ProductDetailsPageActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_WRITE_REVIEW);
        intent.putExtra(EXTRA_PRODUCT, (Serializable) product);
        return intent;
    }

    /**
     * Only the SKU travels here; no product extra is set, so all three product fields stay null
     * for this screen.
     */
    public static Intent getStoreAvailabilityIntent(Context context, String sku) {
        Intent intent = new Intent(context, ProductDetailsPageActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_STORE_AVAILABILITY);
        intent.putExtra(EXTRA_SKU, sku);
        return intent;
    }


    /**
     * Counting changes lets supportFinishAfterTransition know whether the screen has rotated an
     * odd number of times.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mOrientationChanged = !mOrientationChanged;
    }

    /**
     * After one rotation the flag is true and the screen closes with a plain finish; after two it
     * is false again and the shared-element return transition runs. Exceptions from either path
     * are only printed.
     */
    @Override
    public void supportFinishAfterTransition() {
        try {
            if (mOrientationChanged) {
                finish();
            } else {
                super.supportFinishAfterTransition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The locale is set before the layout is inflated so the inflated views pick up the chosen
     * language.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageManger.setLocale(this);
        bind = DataBindingUtil.setContentView(this, R.layout.activity_product_details_page);
        bind.executePendingBindings();
        try {
            // A missing extra gives null, which falls to the last branch and leaves product null
            // without an exception; any other Serializable class would fail the Product cast and
            // jump to the catch below.
            Object objProduct = getIntent().getSerializableExtra(EXTRA_PRODUCT);
            if (objProduct instanceof ElasticProduct) {
                this.elasticProduct = (ElasticProduct) objProduct;
            } else if (objProduct instanceof WishListData.WishlistInternal) {
                this.productWishList = (WishListData.WishlistInternal) objProduct;
            } else {
                this.product = (Product) objProduct;
            }
            // Main details need an ElasticProduct with a valid name, SKU, product id and
            // display-button value; if any is missing the product is fetched first, and the fetch
            // callback does the title and fragment work that the else branch does here.
            if (getIntent().getIntExtra(EXTRA_TYPE, -1) == TYPE_MAIN_DETAILS && (elasticProduct == null || !AppConfigHelper.isValid(elasticProduct.getName()) || !AppConfigHelper.isValid(elasticProduct.getSku())
                    || !AppConfigHelper.isValid(String.valueOf(elasticProduct.getProductId()))
                    || !AppConfigHelper.isValid(elasticProduct.getDisplayButtonValue()))) {
                // A Product or wishlist extra is fetched by its SKU, a deep link that only has a
                // product id by that id.
                if (elasticProduct == null)
                    getProductDetails(product != null ? product.getSku() : productWishList != null ? productWishList.getSku() : null);
                else if (!AppConfigHelper.isValid(elasticProduct.getSku()))
                    getProductDetailsById(String.valueOf(elasticProduct.getProductId()));
                else
                    getProductDetails(elasticProduct.getSku());
            } else {

                // The checks run in order, so a later non-null source overwrites the title set by
                // an earlier one; since only one field is set from the intent, normally just one
                // of them applies.
                if (elasticProduct != null)
                    bind.toolbarTitle.setText(AppConfigHelper.getNameValue(this, elasticProduct.getName(), elasticProduct));
                if (product != null)
                    bind.toolbarTitle.setText(AppConfigHelper.getNameValue(this, product.getName(), null));
                if (productWishList != null)
                    bind.toolbarTitle.setText(AppConfigHelper.getNameValue(this, productWishList.getName(), null));
                loadFragment();

                // loadFragment hides this icon for main details, so the listener acts on the other
                // screen types; it needs elasticProduct and reports an error without it.
                bind.shareIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (elasticProduct == null) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getString(R.string.error_try));
                            return;
                        }
                        String urlLink;
                        // When a product link is saved in preferences, the product's description
                        // URL is preferred and the saved link is the fallback. The base URL array
                        // is indexed by the saved country code: "SA" gives 0, "KW" gives 1 and any
                        // other code gives 2, and the Arabic or English array is picked first. For
                        // example, Arabic with country KW and saved link "x" gives BASE_URL_AR[1]
                        // + "x.html".
                        if (AppConfigHelper.isValid(SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this.getApplicationContext()).getUrlLinkProduct())) {
                            urlLink = elasticProduct.getProductDescriptionUrl();
                            if (urlLink == null || urlLink.isEmpty()) {
                                urlLink = SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this.getApplicationContext()).getUrlLinkProduct();
                                urlLink = (SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this).isArabic() ?
                                        ResourcePath.BASE_URL_AR : ResourcePath.BASE_URL_EN
                                )[SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this).getCountry().getCode().equals("SA") ? 0 :
                                        SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this).getCountry().getCode().equals("KW") ? 1 : 2] +
                                        urlLink + ".html";
                            }
                        } else {
                            // Without a saved link, the description URL is used, then the
                            // product's URL key wrapped with the same language and country base
                            // URL and ".html" suffix.
                            urlLink = elasticProduct.getProductDescriptionUrl();
                            if (urlLink == null || urlLink.isEmpty()) {
                                urlLink = elasticProduct.getUrlKey();
                                if (urlLink == null || urlLink.isEmpty()) {
                                    // No link can be built, report an error
                                    ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getString(R.string.error_try));
                                    return;
                                }
                                urlLink = (SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this).isArabic() ?
                                        ResourcePath.BASE_URL_AR : ResourcePath.BASE_URL_EN
                                )[SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this).getCountry().getCode().equals("SA") ? 0 :
                                        SharedPreferencesManger.getInstance(ProductDetailsPageActivity.this).getCountry().getCode().equals("KW") ? 1 : 2] +
                                        urlLink + ".html";
                            }
                        }
                        // Plain-text ACTION_SEND with the link as the body, started directly
                        // without a chooser.
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, urlLink);
                        shareIntent.setType("text/plain");
                        startActivity(shareIntent);
                    }
                });
            }

            // Wired in both branches, so back works even while a fetch is in progress; it calls
            // the superclass back handling directly, skipping any override of onBackPressed in
            // this class.
            ImageView back = findViewById(R.id.back);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProductDetailsPageActivity.super.onBackPressed();
                }
            });
            // Any exception earlier in this block skips the back button and shopping-preference
            // setup, because the catch only prints it.
            initShoppingPreferences();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // State is deliberately not saved
    }


    /**
     * The container's current fragment is read first, so an unknown type keeps it and re-commits
     * it; every known type replaces it with a new fragment. Called from onCreate or, after a
     * fetch, from the observer, so elasticProduct is already set for main details.
     */
    private void loadFragment() {
        int type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        boolean notifyme = getIntent().getBooleanExtra(EXTRA_NOTIFY_ME, false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        fragment = fragmentManager.findFragmentById(R.id.fragmentContainer);
        switch (type) {
            case TYPE_WARRANTY:
                // These screens take the Product field, which is null unless the intent carried a
                // Product, so they depend on the caller supplying one.
                fragment = new WarrantyFragment().setProduct(product);
                break;
            case TYPE_SPECIFICATION:
                fragment = new SpecificationsFragment().setProduct(product);
                break;
            case TYPE_REVIEWS:
                fragment = new ProductReviewsFragment()
                        .setProduct(product)
                        .setProductReviews((ProductReviews) getIntent().getSerializableExtra(EXTRA_REVIEWS));
                break;
            case TYPE_WRITE_REVIEW:
                // The review fragment expects an ElasticProduct, so a temporary one carries just
                // the SKU and name of the Product.
                ElasticProduct reviewed = new ElasticProduct();
                reviewed.setSku(product.getSku());
                reviewed.setName(product.getName());
                fragment = WriteReviewFragment.newInstance(reviewed);
                break;
            case TYPE_STORE_AVAILABILITY:
                // The store-availability screen shows without the activity toolbar and gets only
                // the SKU extra.
                bind.toolbar.setVisibility(View.GONE);
                fragment = new StoreAvailabilityFragment().setSku(getIntent().getStringExtra(EXTRA_SKU));
                break;
            case TYPE_MAIN_DETAILS:
                // The share icon is hidden here, so the share listener set in onCreate never shows
                // on main details.
                bind.shareIcon.setVisibility(View.GONE);
                fragment = new ElasticProductDetailsFragment()
                        .setProduct(elasticProduct)
                        .setNotifyMe(notifyme)
                        .setSourceScreen(getIntent().getStringExtra(EXTRA_PRODUCT_LIST_TYPE))
                        .setDataListener(new ElasticProductDetailsFragment.OnDataListener() {
                            @Override
                            public void OnGetProduct(ElasticProduct product) {
                                if (product != null) {
                                    String text = AppConfigHelper.getNameValue(getApplicationContext(), product.getName(), product);
                                    bind.toolbarTitle.setText(text);
                                }
                            }

                            @Override
                            public void OnScroll(boolean toShow) {
                                toggleShoppingPreference(toShow);
                            }

                            @Override
                            public void OnNotifyShoppingPreference() {
                                initShoppingPreferences();
                            }
                        });
                break;
            case TYPE_PRO_REVIEWS:
                fragment = new ProductReviewsFragment().setProduct(product).setResultProReviews(
                        (ResultProReview) getIntent().getSerializableExtra(EXTRA_PRO_REVIEWS)
                );
                break;
            default:
                break;
        }
        // Null only when the type is unknown and the container was empty, in which case nothing is
        // committed.
        if (fragment != null)
            fragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit();
    }

    /**
     * Fills the preference title and text, then attaches the selection dialog to the card. Only
     * country, state, city, district and showroom picks are forwarded to the details fragment; the
     * other two callbacks do nothing. Runs from onCreate and again whenever the details fragment
     * asks.
     */
    private void initShoppingPreferences() {
        ShoppingPreferenceHelper.getShoppingPreferenceText(this, bind.shoppingPreferenceView.shoppingPreferenceTitle,
                bind.shoppingPreferenceView.shoppingPreferenceText);
        ShoppingPreferenceHelper.showShoppingPreferenceDialog(this, bind.shoppingPreferenceView.cardChoosePreference,
                bind.shoppingPreferenceView.shoppingPreferenceTitle, bind.shoppingPreferenceView.shoppingPreferenceText, new OnShoppingPreferenceListener() {
                    @Override
                    public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {
                    }

                    @Override
                    public void onEmptyDistrictShoppingPreference() {

                    }

                    @Override
                    public void onSelectCityShoppingPreference(City city) {
                        notifySelectShoppingPreference();
                    }

                    @Override
                    public void onSelectStateShoppingPreference(State state) {
                        notifySelectShoppingPreference();
                    }

                    @Override
                    public void OnSelectCountryShoppingPreference(Country country) {
                        notifySelectShoppingPreference();
                    }

                    @Override
                    public void OnSelectDistrictShoppingPreference(District district) {
                        notifySelectShoppingPreference();
                    }

                    @Override
                    public void OnSelectShowRoomShoppingPreference(ShowRooms showRoom) {
                        notifySelectShoppingPreference();
                    }
                });
    }

    /**
     * Forwards only when the main details fragment is showing and a product is loaded; other
     * screens and a pending fetch ignore preference changes.
     */
    private void notifySelectShoppingPreference() {
        if (fragment instanceof ElasticProductDetailsFragment) {
            if (elasticProduct != null)
                ((ElasticProductDetailsFragment) fragment).setNotifyShoppingPreference(elasticProduct);
        }
    }


    @Override
    protected void onConnectionFailed() {

    }

    @Override
    protected void onConnectionSuccess() {

    }

    /**
     * Results go to whatever fragment sits in the container now, looked up through the fragment
     * manager rather than the field; with an empty container the result is dropped.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the fragment currently shown
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        if (fragment == null) return;
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreateAccountClicked() {

    }

    @Override
    public void loginOnClicked(boolean isRemember) {

    }


    /**
     * ViewModelProviders.of(this) returns the same ViewModel for the activity's lifetime, and the
     * observer stays attached to this activity's lifecycle, so every new emission reloads the
     * fragment. Only the first hit is used. A null response, an empty hit list, a hit without a
     * product or any exception shows the no-data message, and the progress bar is hidden on every
     * path.
     */
    private void getProductDetails(final String sku) {
        try {
            bind.progress.setVisibility(View.VISIBLE);
            ProductViewModel productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
            productViewModel.setActivity(this);
            productViewModel.getProductsBySku(sku).observe(this, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse productsResponse) {
                    try {
                        if (productsResponse != null) {
                            if (!productsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                ElasticProduct elasticProduct = productsResponse.getOuterHits().getInnerHits().get(0).getProduct();
                                if (elasticProduct != null) {
                                    ProductDetailsPageActivity.this.elasticProduct = elasticProduct;
                                    // As in onCreate, a Product or wishlist source overwrites the
                                    // fetched name; opened from a Product, the title ends up as
                                    // the Product's name.
                                    if (ProductDetailsPageActivity.this.elasticProduct != null)
                                        bind.toolbarTitle.setText(AppConfigHelper.getNameValue(ProductDetailsPageActivity.this, elasticProduct.getName(), elasticProduct));
                                    if (product != null)
                                        bind.toolbarTitle.setText(AppConfigHelper.getNameValue(ProductDetailsPageActivity.this, product.getName(), null));
                                    if (productWishList != null)
                                        bind.toolbarTitle.setText(AppConfigHelper.getNameValue(ProductDetailsPageActivity.this, productWishList.getName(), null));
                                    // Runs only after elasticProduct has been replaced, so the
                                    // details fragment receives the fetched product.
                                    loadFragment();
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                                }
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                            }
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                        }
                        bind.progress.setVisibility(View.GONE);
                    } catch (Exception e) {
                        bind.progress.setVisibility(View.GONE);
                        ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            bind.progress.setVisibility(View.GONE);
            ErrorMessagesManger.getInstance().sendSystemMessage(this, "error", getResources().getString(R.string.error_no_data_found));
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getProductDetails, but it queries by product id; onCreate uses it when an
     * ElasticProduct has an id but no valid SKU.
     */
    private void getProductDetailsById(String productId) {
        try {
            bind.progress.setVisibility(View.VISIBLE);
            ProductViewModel productViewModel = ViewModelProviders.of(this).get(ProductViewModel.class);
            productViewModel.setActivity(this);
            productViewModel.getProductsById(productId).observe(this, new Observer<ElasticProductsResponse>() {
                @Override
                public void onChanged(ElasticProductsResponse productsResponse) {
                    try {
                        if (productsResponse != null) {
                            if (!productsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                ElasticProduct elasticProduct = productsResponse.getOuterHits().getInnerHits().get(0).getProduct();
                                if (elasticProduct != null) {
                                    ProductDetailsPageActivity.this.elasticProduct = elasticProduct;
                                    if (ProductDetailsPageActivity.this.elasticProduct != null)
                                        bind.toolbarTitle.setText(AppConfigHelper.getNameValue(ProductDetailsPageActivity.this, elasticProduct.getName(), elasticProduct));
                                    if (product != null)
                                        bind.toolbarTitle.setText(AppConfigHelper.getNameValue(ProductDetailsPageActivity.this, product.getName(), null));
                                    if (productWishList != null)
                                        bind.toolbarTitle.setText(AppConfigHelper.getNameValue(ProductDetailsPageActivity.this, productWishList.getName(), null));
                                    // Runs only once elasticProduct holds the fetched product, so
                                    // the main details fragment never gets the incomplete one.
                                    loadFragment();
                                } else {
                                    ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                                }
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                            }
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                        }
                        bind.progress.setVisibility(View.GONE);
                    } catch (Exception e) {
                        bind.progress.setVisibility(View.GONE);
                        ErrorMessagesManger.getInstance().sendSystemMessage(ProductDetailsPageActivity.this, "error", getResources().getString(R.string.error_no_data_found));
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            bind.progress.setVisibility(View.GONE);
            ErrorMessagesManger.getInstance().sendSystemMessage(this, "error", getResources().getString(R.string.error_no_data_found));
            e.printStackTrace();
        }
    }

    /**
     * Called from the details fragment's scroll callback: true slides the preference card up into
     * view, false slides it down.
     */
    private void toggleShoppingPreference(boolean toShow) {
        if (toShow)
            AppConfigHelper.slideUp(this, bind.shoppingPreferenceView.cardChoosePreference);
        else
            AppConfigHelper.slideDown(this, bind.shoppingPreferenceView.cardChoosePreference);
    }

    /**
     * Any exception thrown while dispatching a touch is swallowed and the event is reported as
     * handled, so the touch is lost instead of crashing the screen.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            return true;
        }
    }
}
