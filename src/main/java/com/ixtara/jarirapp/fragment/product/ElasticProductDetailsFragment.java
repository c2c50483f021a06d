package com.ixtara.jarirapp.fragment.product;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.product.CompareProductsActivity;
import com.ixtara.jarirapp.adapters.installment.InsallmentTagAdapter;
import com.ixtara.jarirapp.adapters.product.ConfigurableProductAdpater;
import com.ixtara.jarirapp.adapters.product.ElasticPDPGiftCrossAdapter;
import com.ixtara.jarirapp.adapters.product.ElasticPDPSuggestedAdapter;
import com.ixtara.jarirapp.adapters.product.PDPQuantityAdapter;
import com.ixtara.jarirapp.adapters.product.PDPShowroomsAdapter;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.dialogs.DialogMapView;
import com.ixtara.jarirapp.fragment.cart.GtmTrackableFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReview;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.ReviewsData;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CompareViewModel;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import com.ixtara.jarirapp.viewmodel.ReviewViewModel;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/*
 * Product details screen for an elastic product.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements View.OnClickListener,ConfigurableProductAdpater.OnConfigurableListListener {
    /**
     * Two spellings of the dropship fulfilment type are kept as separate constants.
     */
    public static final String DROPSHIP_FULLFILLMENT_TYPE = "Dropship";
    public static final String DROPSHIPPING_FULLFILLMENT_TYPE = "Dropshipping";
    public static final String POD_FULLFILLMENT_TYPE = "POD";

    public static final String COUNTRY_SA = "SA";
    
    // Request types for different API calls
    enum RequestType {
        REQUEST_TYPE_SUGGESTED,
        REQUEST_TYPE_GIFTS,
        REQUEST_TYPE_SIMILAR,
        REQUEST_TYPE_CROSS,
        REQUEST_TYPE_MAIN,
        REQUEST_TYPE_BOUGHT_ALSO
    }
    
    /**
     * Request codes kept distinct so each result can be told apart.
     */
    private static final int REQUEST_CITIES_PAGE_FOR_SHOWROOM = 4;
    private static final int REQUEST_REVIEWS_PAGE = 2;

    private ProductDetailsFragmentBinding binding;
    private FragmentManager mFragmentManager;
    private ProductViewModel productViewModel;
    private WishlistViewModel wishlistViewModel;
    private ReviewViewModel reviewViewModel;
    private CartViewModel cartViewModel;
    private GeneralViewModel generalViewModel;
    private CompareViewModel compareViewModel;
    private MasterDataViewModel masterDataViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * Empty strings rather than null, so these can be used as text before any value is set.
     */
    private String showroomSelectedCity = "";
    private String eBookSKU = "";
    private String printedBookSKU = "";
    private String countryId = "";
    private String countryIdForShowRooms = "";
    private boolean isShowAdditionalInfo;
    private boolean isAddDividerImage;
    private ArrayList<City> mCities = new ArrayList<>();
    private Country selectedCountry;
    private City selectedCity;
    private ElasticProduct mProduct;
    private ElasticProduct elasticCrossProduct;
    private ElasticProduct printedProduct;
    private ElasticProduct ebookProduct;
    private ElasticProduct audioProduct;
    private ElasticPDPGiftCrossAdapter crossAdapter;
    private OnDataListener dataListener;
    private boolean isAddedToWishList;
    private boolean isEmptyShipping;
    private boolean isPressShowCities;
    private boolean isRemoveCrossOffer;
    private ConfigurableProductAdpater mAdapter;
    private HashMap<String, String> mAvailability;
    private CartResponse mCart;
    private String mCurrency;
    private int mPosition;
    private ProgressDialog mProgressDialog;
    private ResultProReview mResultProReview;
    private ReviewsData mReviews;
    private PDPQuantityAdapter pdpQuantityAdapter;
    private Runnable runnable;
    private ElasticProduct.ConfigurableProductValues selectedCapacity;
    private ElasticProduct selectedChildProduct;
    private ElasticProduct.ConfigurableProductValues selectedColor;
    private ShoppingPreference shoppingPreference;
    private PDPShowroomsAdapter showroomsAdapter;
    private ElasticPDPSuggestedAdapter suggestedAdapter;
    private ArrayList<Country> mCountries = new ArrayList<>();
    private List<ShowRooms> mBranches = new ArrayList<>();
    private String languageCD = "English";
    private String mTwoReviewString = "";
    private String mReviewsString = "";
    private String mOneReviewString = "";
    private String mZeroReviewString = "";
    /**
     * The item origin defaults to "plp".
     */
    private String itemOrigin = "plp";
    private final String IS_CONFIGURABALE = "configurable";
    private boolean isSpecialCase = false;
    private double mTotalRateValue = 0.0;
    private double paymentChargesTamara = 0.0;
    private double paymentChargesTabby = 0.0;
    double productFinalPrice = 0.0;
    boolean isPaymentChargeCalculated = false;
    private int mTotalRateCount = 0;
    private int selectedHeight = 0;
    /**
     * Milliseconds: 3,600,000 ms = 3,600 s = 60 minutes.
     */
    private int delay = 3600000;
    private ArrayList<String> productQuantity = new ArrayList<>();
    /**
     * Maps a string key to the kind of request it belongs to.
     */
    private HashMap<String, RequestType> requests = new HashMap<>();
    private HashMap<String, String> crossOfferPrices = new HashMap<>();
    /**
     * Float.MAX_VALUE means the scroll threshold is never reached until a real position is stored.
     */
    private float mScrollYShowAddToCart = Float.MAX_VALUE;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler();
    boolean isExpanded = false;
    private List<ElasticProductsResponse.InnerHits> totalProducts = new ArrayList<>();
    private ArrayList<String> configChildren = new ArrayList<>();
    private ArrayList<ElasticProduct.ConfigurableProduct> configurableOptions = new ArrayList<>();

    /**
     * Handles click events for the emkan layout
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pdp_emkan_main_layout || view.getId() == R.id.btnArrow) {
            // Each expand builds a new adapter with productFinalPrice as it is at that moment. If
            // no installment payment types are configured, the list is not shown and isExpanded
            // stays false, so the next click tries again.
            if (!isExpanded) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                if (!SharedPreferencesManger.getInstance(getActivity()).
                        getAppConfiguration().getConfiguration().getInstallmentConfigPaymentTypes().isEmpty()) {
                    InsallmentTagAdapter insallmentTagAdapter = new InsallmentTagAdapter(getContext(),
                            getParentFragmentManager(), productFinalPrice, 0.0, SharedPreferencesManger.getInstance(getActivity()).
                            getAppConfiguration().getConfiguration().getInstallmentConfigPaymentTypes(),
                            mProduct, null);
                    binding.pdpEmkanLayout.rvInstallmentTag.setVisibility(View.VISIBLE);
                    binding.pdpEmkanLayout.rvInstallmentTag.setLayoutManager(layoutManager);
                    binding.pdpEmkanLayout.rvInstallmentTag.setAdapter(insallmentTagAdapter);
                    isExpanded = true;
                }
            }else if (isExpanded) {
                binding.pdpEmkanLayout.rvInstallmentTag.setVisibility(View.GONE);
                isExpanded = false;
            }
        }
    }

    /**
     * Returns this fragment so setters can be chained.
     */
    public ElasticProductDetailsFragment setDataListener(OnDataListener dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops EventBus delivery to this fragment while it is paused.
        EventBus.getDefault().unregister(this);
    }

    private void toggleShowShowRoomsLayout(ElasticProduct mProduct) {
        try {
            // If the tag is not numeric, parseInt throws. A null button value also throws. Either
            // exception is caught below, so the current visibility of both layouts is left as it
            // was.
            if ((AppConfigHelper.isValid(mProduct.getJarirMasterTag()) &&
                    Integer.parseInt(mProduct.getJarirMasterTag()) == 28) ||
                    mProduct.getDisplayButtonValue().equalsIgnoreCase("PREORDER") ||
                    mProduct.getDisplayButtonValue().equalsIgnoreCase("OX_ADD_TO_CART") ||
                    mProduct.getDisplayButtonValue().equalsIgnoreCase("RESERVE") ||
                    mProduct.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT") ||
                    isOnlineExclusiveProduct(mProduct)) {
                binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                binding.showroomDetailsLayout.setVisibility(View.GONE);
            } else {
                if (AppConfigHelper.isValid(mProduct.getFulfilment_type())) {
                    // Digital fulfilment has no showroom stock, so both showroom layouts are
                    // hidden. Any other non-empty type shows the details layout.
                    if (mProduct.getFulfilment_type().equalsIgnoreCase("digital")) {
                        // The main showroom layout is only ever hidden here, never made visible.
                        binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                        binding.showroomDetailsLayout.setVisibility(View.GONE);
                    } else {
                        binding.showroomDetailsLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.showroomDetailsLayout.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setShowrooms(ElasticProduct mProduct, List<ShowRooms> branch) {
        if (branch != null) {
            // Master tag 28 hides the whole showroom block. The tag is parsed as an integer here
            // outside any try, while toggleShowShowRoomsLayout parses it inside its own try.
            if (!AppConfigHelper.isValid(mProduct.getJarirMasterTag()) || Integer.parseInt(mProduct.getJarirMasterTag()) != 28) {
                // Unlike toggleShowShowRoomsLayout, this also hides the block when the display
                // button value is missing.
                if (AppConfigHelper.isValid(mProduct.getDisplayButtonValue()) &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("PREORDER") &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("OX_ADD_TO_CART") &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("RESERVE") &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT") &&
                        !isOnlineExclusiveProduct(mProduct)) {
                    try {
                        binding.pdpShowroomsLayout.pdpShowroomsCityButton.setText(showroomSelectedCity);
                        // An empty branch list shows the no-data view and stops both the city and
                        // showroom spinners. Otherwise the spinners would keep running.
                        if (branch.isEmpty()) {
                            binding.pdpShowroomsLayout.pdpShowroomsRecycler.setVisibility(View.GONE);
                            binding.pdpShowroomsLayout.tvNoData.setVisibility(View.VISIBLE);
                            binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
                            binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.GONE);
                        } else {
                            binding.pdpShowroomsLayout.tvNoData.setVisibility(View.GONE);
                            binding.pdpShowroomsLayout.pdpShowroomsRecycler.setVisibility(View.VISIBLE);
                            toggleShowShowRoomsLayout(mProduct);
                            // The adapter is created only once. Later calls hand it the new branch
                            // list and refresh it, so the layout manager and click handler are set
                            // only once.
                            if (showroomsAdapter == null) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                                binding.pdpShowroomsLayout.pdpShowroomsRecycler.setLayoutManager(linearLayoutManager);
                                showroomsAdapter = new PDPShowroomsAdapter(getActivity(), branch, rooms -> {
                                    // Any earlier "OpenMap" dialog is removed in the same
                                    // transaction before the new one is shown, so only one map
                                    // dialog exists at a time.
                                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                                    Fragment prev = getFragmentManager().findFragmentByTag("OpenMap");
                                    if (prev != null) {
                                        ft.remove(prev);
                                    }
                                    DialogMapView newFragment = DialogMapView.newInstance(rooms);
                                    newFragment.show(ft, "OpenMap");
                                });
                                binding.pdpShowroomsLayout.pdpShowroomsRecycler.setAdapter(showroomsAdapter);
                            } else {
                                showroomsAdapter.setBranches(branch);
                                showroomsAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                }
            } else {
                binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
            }
        } else {
            binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Defaults to false.
     */
    boolean isShowShowroom = false;

    public ElasticProductDetailsFragment setProduct(ElasticProduct mProduct) {
        this.mProduct = mProduct;
        // Prefixes the stored image path with the image base URL on every call, so setting the
        // same product object twice prefixes it twice. The product must not be null.
        mProduct.setImage(SharedPreferencesManger.getInstance(getActivity()).getImageBaseUrl() + mProduct.getImage());

        return this;
    }

    private String sourceScreen = "PDP-similar";
    public ElasticProductDetailsFragment setSourceScreen(String screenName) {
        this.screenName = screenName;
        return this;
    }
    boolean isNotifyMe = false;

    /**
     * Sets the notify-me flag
     * @param isNotifyMe the notify-me flag
     * @return the current fragment instance for method chaining
     */
    public ElasticProductDetailsFragment setNotifyMe(boolean isNotifyMe) {
        this.isNotifyMe = isNotifyMe;
        return this;
    }

    /**
     * Hands the given product to getCurrentProduct
     * @param product the product
     * @return the current fragment instance for method chaining
     */
    public ElasticProductDetailsFragment setNotifyShoppingPreference(ElasticProduct product) {
        // Passes the product to getCurrentProduct and returns this fragment for chaining.
        getCurrentProduct(product);
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The four payment labels are filled in only when this callback runs. Until then they keep
        // their previous values, which are null on first resume.
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                ElasticProductDetailsFragment.this.transitionLabels = transitionLabels;
                tamara_after_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tamara_after_amount_pdp");
                tamara_before_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tamara_before_amount_pdp");
                tabby_after_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tabby_after_amount_pdp");
                tabby_before_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tabby_before_amount_pdp");
                // A missing "before" label falls back to the same string resource for both Tamara
                // and Tabby. Its matching "after" text is then cleared, so no stale or null suffix
                // is shown.
                if (!AppConfigHelper.isValid(tamara_before_amount_pdp)){
                    tamara_before_amount_pdp = getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tamara_after_amount_pdp = "";
                }
                if (!AppConfigHelper.isValid(tabby_before_amount_pdp)){
                    tabby_before_amount_pdp = getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tabby_after_amount_pdp = "";
                }
            }
        });
        // Errors while refreshing the city, compare bar or book types are caught, so resuming the
        // screen does not crash.
        try {
            if (SharedPreferencesManger.getInstance(getActivity()).getSharedCity() != null) {
                City city = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();
                // Compared by reference, not by value, so any city instance other than the one
                // already held triggers a reload, even one with the same data. The reload also
                // needs a loaded product with a valid SKU.
                if (city != selectedCity && mProduct!=null && AppConfigHelper.isValid(mProduct.getSku())) {
                    changeCurrentCity(mProduct, city);
                }
            }
            CompareProductsActivity.toggleStickyCompareView(getActivity(), binding.lyStickyCompare.lyCompare, binding.lyStickyCompare.tvCompare, binding.lyStickyCompare.btnClear, binding.lyStickyCompare.btnShowCompare);
            checkBookTypes();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Filled by the translation-label callback in onResume.
     */
    ArrayList<TransitionLabel> transitionLabels = new ArrayList<>();
        String tamara_after_amount_pdp,tamara_before_amount_pdp,tabby_after_amount_pdp,tabby_before_amount_pdp;
    /**
     * Creates and initializes the fragment view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Product Details Screen");

        binding = ProductDetailsFragmentBinding.inflate(inflater, container, false);
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.setActivity(getActivity());
        wishlistViewModel = new ViewModelProvider(this).get(WishlistViewModel.class);
        wishlistViewModel.setActivity(getActivity());
        reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        reviewViewModel.setActivity(getActivity());
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());
        generalViewModel = new ViewModelProvider(this).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());
        masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        compareViewModel = new ViewModelProvider(this).get(CompareViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.setActivity(getActivity());

        // Stores the language as a word, "Arabic" or "English", not as a locale code.
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ?  "Arabic":"English";

        // The observer is tied to the activity's lifecycle, not to this fragment's view.
        compareViewModel.getData().observe(getActivity(), s -> {
            try {
                // Only "showOrHideCompareView" is acted on. Any other value is ignored.
                switch (s) {
                    case "showOrHideCompareView":
                        CompareProductsActivity.toggleStickyCompareView(getActivity(), binding.lyStickyCompare.lyCompare, binding.lyStickyCompare.tvCompare, binding.lyStickyCompare.btnClear, binding.lyStickyCompare.btnShowCompare);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Without a product the screen cannot be built. The host activity is finished and only the
        // bare inflated root is returned, skipping all listeners and loading.
        if (mProduct == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            Toast.makeText(getActivity(), R.string.error_try, Toast.LENGTH_SHORT).show();
            return binding.getRoot();
        }

        // All setup below needs an attached context. Without one, the view is returned without
        // product, cart or reviews being loaded.
        if (getContext() != null) {
            // Casts the context to an Activity and takes the platform FragmentManager, not the
            // androidx one used for the map dialog.
            mFragmentManager = ((Activity) getContext()).getFragmentManager();
            mTwoReviewString = getContext().getString(R.string.two_reviews);
            mReviewsString = getContext().getResources().getString(R.string.pdp_reviews);
            mZeroReviewString = getContext().getResources().getString(R.string.pdp_reviews_title);
            mOneReviewString = getContext().getResources().getString(R.string.lblreview);

            checkBookTypes();

            mCurrency = AppConfigHelper.getCurrency(getActivity());
            initProgressDialog();
            // The progress bar is shown before the product and cart are initialised.
            binding.progressBar.setVisibility(View.VISIBLE);

            // Reviews start in the "no reviews" state until review data arrives.
            binding.pdpCustomersReviewsLayout.recyclerLayout.setVisibility(View.GONE);
            binding.pdpCustomersReviewsLayout.writeReviewButton.setVisibility(View.GONE);
            binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.GONE);
            binding.pdpCustomersReviewsLayout.noReviewsLayout.setVisibility(View.VISIBLE);

            binding.pdpEmkanLayout.pdpEmkanMainLayout.setOnClickListener(this);
            binding.pdpEmkanLayout.btnArrow.setOnClickListener(this);

            // Product and cart are initialised before the loading timer is started.
            initProduct();
            initCart();
            setTimerLoadingPage();

            CompareProductsActivity.toggleStickyCompareView(getActivity(), binding.lyStickyCompare.lyCompare, binding.lyStickyCompare.tvCompare, binding.lyStickyCompare.btnClear, binding.lyStickyCompare.btnShowCompare);
        }
        return binding.getRoot();
    }
    
    /**
     * Interface for handling data-related events
     */
    public interface OnDataListener {
        /**
         * Called when a product is retrieved
         * @param product the retrieved product
         */
        void OnGetProduct(ElasticProduct product);
        
        /**
         * Called when shopping preferences need to be notified
         */
        void OnNotifyShoppingPreference();
        
        /**
         * Called on scroll changes
         */
        void OnScroll(boolean scrolled);
    }
}
