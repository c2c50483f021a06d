/*
 * Shows one product's detail page and keeps it in step with cart, stock, reviews, showrooms and
 * payment options. onCreateView builds the binding and view models. initProduct then either
 * fetches the product by id or calls bind, which starts one loader per section; each loader binds
 * its section whenever its response arrives. Product-list requests record their URL and
 * RequestType in requests, so validateProductResponse can route each answer. Shared fields such as
 * mProduct, selectedChildProduct, the format products, crossAdapter and productFinalPrice link
 * these callbacks, so setProduct must run before the view exists. A handler reloads product and
 * cart every delay milliseconds until onDestroy.
 */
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
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.events.UpdateCartNotificationEvent;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.trackingevents.FacebookEventsHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import com.ixtara.jarirapp.adapters.cart.SpecificationsAdapter;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.shop.ProductAttribute;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import android.content.Intent;
import android.graphics.Color;
import androidx.recyclerview.widget.DividerItemDecoration;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.product.ElasticPDPSimilarSuggestedAdapter;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.helpers.api.constants.ResourcePath;
import com.ixtara.jarirapp.helpers.managers.AddToWishListManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.models.internal.shop.Accessory;
import com.ixtara.jarirapp.adapters.product.PDPProReviewsAdapter;
import com.ixtara.jarirapp.adapters.product.PDPReviewsAdapter;
import com.ixtara.jarirapp.helpers.payment.data.ResultProReviewsList;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.journify.JournifyHelper;
import com.ixtara.jarirapp.models.shop.Review;
import android.animation.ObjectAnimator;
import android.text.Html;
import com.ixtara.jarirapp.dialogs.DialogCity;
import com.ixtara.jarirapp.dialogs.OnCityDialogListener;
import com.ixtara.jarirapp.helpers.ProductHelper;
import java.text.ParseException;
import org.apache.commons.lang3.StringUtils;
import android.text.TextUtils;
import com.ixtara.jarirapp.adapters.product.ElasticPDPGiftAdapter;
import com.ixtara.jarirapp.customview.ElasticAddToCartButton;
import com.ixtara.jarirapp.customview.TajwalRegular;
import com.ixtara.jarirapp.models.model.Message;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import com.ixtara.jarirapp.dialogs.NotifyMeDialog;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.fragment.cart.NumberPicker;
import com.ixtara.jarirapp.helpers.cms.PriceHelper;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.elastic.Warranty;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.Payment.PaymentCharges;
import com.ixtara.jarirapp.models.elastic.Stock;
import android.util.Log;
import android.widget.AdapterView;
import com.bartoszlipinski.viewpropertyobjectanimator.ViewPropertyObjectAnimator;
import com.bumptech.glide.request.RequestOptions;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.product.ImagesAdapter;
import com.ixtara.jarirapp.adapters.product.MasterTagAdapter;
import com.ixtara.jarirapp.helpers.images.GlideHelper;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.helpers.payment.data.Result;
import com.ixtara.jarirapp.helpers.payment.data.ServerResponse;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import org.json.JSONObject;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ixtara.jarirapp.adapters.product.AdditionalInfoPDPAdapter;
import im.delight.android.webview.AdvancedWebView;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;
import com.ixtara.jarirapp.dialogs.DialogInstallmentPopup;
import com.ixtara.jarirapp.dialogs.PdpReportBottomSheetDialog;
import com.ixtara.jarirapp.helpers.StoreCustomDutyHelper;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import java.util.Comparator;
import android.text.TextPaint;

/*
 * Product details screen for an elastic product.
 */
public class ElasticProductDetailsFragment extends GtmTrackableFragment implements View.OnClickListener,ConfigurableProductAdpater.OnConfigurableListListener {
    /**
     * Fulfilment-type spellings. checkAvailability and bindReportIssue compare against the same
     * words written as literals, ignoring case.
     */
    public static final String DROPSHIP_FULLFILLMENT_TYPE = "Dropship";
    public static final String DROPSHIPPING_FULLFILLMENT_TYPE = "Dropshipping";
    public static final String POD_FULLFILLMENT_TYPE = "POD";

    public static final String COUNTRY_SA = "SA";
    
    // Request types for different API calls
    enum RequestType {
        /**
         * Each value tags one kind of product request in the requests map, and handleResponse and
         * handleNullResponse switch on it to pick the section a response fills. REQUEST_TYPE_MAIN
         * loads the page's own product and replaces mProduct; every other value feeds one list
         * section.
         */
        REQUEST_TYPE_SUGGESTED,
        REQUEST_TYPE_GIFTS,
        REQUEST_TYPE_SIMILAR,
        REQUEST_TYPE_CROSS,
        REQUEST_TYPE_MAIN,
        REQUEST_TYPE_BOUGHT_ALSO
    }
    
    /**
     * Request codes passed to startActivityForResult for the showroom list and the write-review
     * screen. Both launches go through the hosting activity (requireActivity or getActivity), so
     * the results arrive in the activity's onActivityResult, not in this fragment.
     */
    private static final int REQUEST_CITIES_PAGE_FOR_SHOWROOM = 4;
    private static final int REQUEST_REVIEWS_PAGE = 2;

    /**
     * Created in onCreateView. Nearly every method and callback uses it without a null check, so
     * none of them may run before the view exists.
     */
    private ProductDetailsFragmentBinding binding;
    /**
     * The platform FragmentManager of the host activity, read in onCreateView.
     */
    private FragmentManager mFragmentManager;
    /**
     * Serves product, availability, warranty, brand, specification and multi-product requests.
     * Like most view models here it is scoped to this fragment and receives the activity through
     * setActivity.
     */
    private ProductViewModel productViewModel;
    private WishlistViewModel wishlistViewModel;
    private ReviewViewModel reviewViewModel;
    private CartViewModel cartViewModel;
    private GeneralViewModel generalViewModel;
    /**
     * Scoped to the activity, not this fragment, so compare-bar signals posted by other screens of
     * the same activity also reach this page.
     */
    private CompareViewModel compareViewModel;
    private MasterDataViewModel masterDataViewModel;
    private PaymentViewModel paymentViewModel;
    /**
     * City name shown on the showroom city button. When it is empty, bindShowRooms shows the "all
     * cities" label instead. getCitiesList and changeCurrentCity set it from the shared city.
     */
    private String showroomSelectedCity = "";
    private String eBookSKU = "";
    private String printedBookSKU = "";
    /**
     * Country id of the used shopping country, set near the end of bindProduct. The showroom city
     * button uses it as the city-list key when mCities is null.
     */
    private String countryId = "";
    /**
     * Numeric country id kept as a string and passed through Integer.parseInt before each showroom
     * request. Empty means the country is not known yet; a non-numeric value throws inside the
     * caller's try.
     */
    private String countryIdForShowRooms = "";
    /**
     * True while the features section shows every image through the full adapter. Both show-all
     * buttons flip it.
     */
    private boolean isShowAdditionalInfo;
    /**
     * Makes sure the image carousel's spacing decoration is added only once. bindProduct runs
     * again on each rebind, and addItemDecoration would otherwise stack another gap each time.
     */
    private boolean isAddDividerImage;
    /**
     * Cities of the current country. Each getCitiesList response replaces it, and it is re-read
     * from shared preferences when a city is picked in the dialog. When it is empty, the city
     * button loads cities instead of opening the dialog.
     */
    private ArrayList<City> mCities = new ArrayList<>();
    /**
     * Current country from preferences. getShippingCountry refreshes it, and it is handed to the
     * city dialog.
     */
    private Country selectedCountry;
    /**
     * City used to filter showrooms by city id. getAvailableShowrooms and changeCurrentCity
     * re-read it from the shared city.
     */
    private City selectedCity;
    /**
     * Product being shown. setProduct sets it first. A main-request response, a format-card tap or
     * getCurrentProduct can replace it, after which bind reads every section from the new object.
     */
    private ElasticProduct mProduct;
    /**
     * Cross-offer product whose add or remove is in flight. It is set before AddToCart and in
     * RemoveFromCart's callback, read when the cart answers, and reset to null once its row in
     * crossAdapter has been refreshed.
     */
    private ElasticProduct elasticCrossProduct;
    /**
     * printedProduct, ebookProduct and audioProduct are filled by getProductDetails. A non-null
     * entry makes its format card visible and lets a tap on that card switch the page to it.
     */
    private ElasticProduct printedProduct;
    private ElasticProduct ebookProduct;
    private ElasticProduct audioProduct;
    /**
     * Adapter of the buy-together row, created in bindCrossOffer. The AddToCart and RemoveFromCart
     * callbacks call it directly, so they rely on a cross offer having been bound.
     */
    private ElasticPDPGiftCrossAdapter crossAdapter;
    /**
     * Host callback set through setDataListener. bindProductName, the scroll listener and the
     * shopping-preference callbacks call it without a null check, so it must be set before the
     * page binds.
     */
    private OnDataListener dataListener;
    private boolean isAddedToWishList;
    private boolean isEmptyShipping;
    /**
     * Set when the city button is pressed while the cities are still loading. getCitiesList clears
     * it when the list arrives.
     */
    private boolean isPressShowCities;
    /**
     * Set after a cross-offer line is removed, so that the next initCart response finds that line
     * and resets its row. initCart clears it before doing so.
     */
    private boolean isRemoveCrossOffer;
    /**
     * Adapter of the configurable-option list, made in bindConfigurableProducts.
     * getConfigurableSelectedItem calls it, so the options must be bound before any selection is
     * handled.
     */
    private ConfigurableProductAdpater mAdapter;
    private HashMap<String, String> mAvailability;
    /**
     * Latest cart from initCart. RemoveFromCart searches its items by SKU; while it is still null,
     * the cart is fetched first and initCart finishes the row update.
     */
    private CartResponse mCart;
    /**
     * Currency label from AppConfigHelper.getCurrency, set in onCreateView and shown beside the
     * gift worth.
     */
    private String mCurrency;
    /**
     * Adapter position of the cross-offer row being added or removed, so notifyItemChanged
     * refreshes only that row.
     */
    private int mPosition;
    /**
     * Indeterminate "adding" dialog built in initProgressDialog. initCart dismisses it when it is
     * showing and the fragment is still attached to a running activity.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Set by getProReviews only when the pro review count is above zero. fillTotalRatings adds its
     * count to the customer count, and the pro-reviews screen receives it.
     */
    private ResultProReview mResultProReview;
    /**
     * Customer reviews from getProductReviews, first two items only. A null response keeps the
     * previous value.
     */
    private ReviewsData mReviews;
    /**
     * One adapter shared by the inline and the sticky quantity spinner, so both list the same
     * options at the same positions.
     */
    private PDPQuantityAdapter pdpQuantityAdapter;
    /**
     * The hourly reload task, kept so onDestroy can remove it from the handler.
     */
    private Runnable runnable;
    private ElasticProduct.ConfigurableProductValues selectedCapacity;
    /**
     * Child of a configurable product currently on screen. bindChild, initChildGifts and the child
     * format cards work on it instead of mProduct.
     */
    private ElasticProduct selectedChildProduct;
    private ElasticProduct.ConfigurableProductValues selectedColor;
    /**
     * Saved shopping preference, re-read in bindShippingTag, initShoppingPreferences and
     * getEstimationTimeAvailability. Null means no preference has been saved.
     */
    private ShoppingPreference shoppingPreference;
    /**
     * Created once by setShowrooms and reused there through setBranches. bindShowRooms replaces it
     * with a new adapter.
     */
    private PDPShowroomsAdapter showroomsAdapter;
    /**
     * Built in initSuggestedProducts with the accessory groups. bindSuggestedProducts adds each
     * group's products under its comma-separated SKU key as responses arrive.
     */
    private ElasticPDPSuggestedAdapter suggestedAdapter;
    /**
     * Holds just the current country and is rebuilt by getShippingCountry. The city dialog
     * receives it as its country list.
     */
    private ArrayList<Country> mCountries = new ArrayList<>();
    /**
     * All showrooms from the last getAvailableShowrooms response, before city filtering.
     * bindProduct passes it to bindShowRooms, and the city dialog gets it when called with a flag.
     */
    private List<ShowRooms> mBranches = new ArrayList<>();
    /**
     * "Arabic" or "English", sent with tracking events. It is refreshed from preferences in
     * several places before events fire.
     */
    private String languageCD = "English";
    /**
     * The four review-count words are loaded in onCreateView. fillTotalRatings and getReviewUnit
     * pick one of them by count.
     */
    private String mTwoReviewString = "";
    private String mReviewsString = "";
    private String mOneReviewString = "";
    private String mZeroReviewString = "";
    /**
     * Origin label sent with the product-view event in bind. Child bindings send "pdp" instead.
     */
    private String itemOrigin = "plp";
    private final String IS_CONFIGURABALE = "configurable";
    /**
     * Set in bindProduct to true when add_to_cart is 1 and the master tag is 29. While it is true,
     * the mega-discount frame stays hidden.
     */
    private boolean isSpecialCase = false;
    /**
     * Average rating drawn in the header and review rating bars. It is parsed from the first
     * rating entry or from ProductHelper.getRateViewProduct.
     */
    private double mTotalRateValue = 0.0;
    /**
     * paymentChargesTamara and paymentChargesTabby hold the charge of the price band that contains
     * productFinalPrice, found in getPaymentCharges. They stay 0.0 until a band matches.
     */
    private double paymentChargesTamara = 0.0;
    private double paymentChargesTabby = 0.0;
    /**
     * First value of PriceHelper.getPriceValues, set in bindOnlineOffer. getPaymentCharges,
     * bindPaymentByInstallmentConfig, showInstallmentTag and the installment list read it, so
     * bindOnlineOffer has to run before them.
     */
    double productFinalPrice = 0.0;
    /**
     * Set once the first getPaymentCharges response has been handled. After that, a tap on the
     * tabby row opens the dialog with the known charge instead of fetching again.
     */
    boolean isPaymentChargeCalculated = false;
    /**
     * Customer plus pro review count from fillTotalRatings. scrollToReviews and MySpan use it to
     * pick a scroll offset.
     */
    private int mTotalRateCount = 0;
    /**
     * Height the additional-info adapter reported for its first image. Collapsing the features
     * section restores it, or uses 40% of the screen when it is 0.
     */
    private int selectedHeight = 0;
    /**
     * Reload period in milliseconds: 3,600,000 ms is 60 minutes.
     */
    private int delay = 3600000;
    /**
     * Quantity options as strings for both spinners, cleared and rebuilt by each bindProduct. A
     * spinner position indexes straight into it.
     */
    private ArrayList<String> productQuantity = new ArrayList<>();
    /**
     * Maps each request URL to the RequestType of the first request that used it. Entries are
     * never removed and an existing key is not overwritten. So two sections that request the same
     * SKU string share one URL, and both responses are routed to the first section's type.
     */
    private HashMap<String, RequestType> requests = new HashMap<>();
    /**
     * SKU to special-price text, taken from getSkuCross. bindCrossOffer and the cross adapter read
     * prices from it, and entries from earlier products stay in it.
     */
    private HashMap<String, String> crossOfferPrices = new HashMap<>();
    /**
     * Scroll offset computed 200 ms after binding as the benefits block's top minus 100 pixels. It
     * is Float.MAX_VALUE until then.
     */
    private float mScrollYShowAddToCart = Float.MAX_VALUE;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the fragment. It runs the periodic reload.
     */
    private Handler handler = new Handler();
    /**
     * Whether the installment-tag list under the installment row is currently shown.
     */
    boolean isExpanded = false;
    private List<ElasticProductsResponse.InnerHits> totalProducts = new ArrayList<>();
    private ArrayList<String> configChildren = new ArrayList<>();
    /**
     * Options of the configurable product, each holding its chosen value.
     * getConfigurableSelectedItem gives options without a choice their first value.
     */
    private ArrayList<ElasticProduct.ConfigurableProduct> configurableOptions = new ArrayList<>();

    /**
     * Handles click events for the emkan layout
     */
    @Override
    public void onClick(View view) {
        // The installment row and its arrow toggle the same list. Expanding builds a fresh
        // InsallmentTagAdapter from the configured installment payment types and the current
        // productFinalPrice, so the rows reflect the price at tap time. With no configured types
        // nothing is shown and isExpanded stays false, so the next tap tries again.
        if (view.getId() == R.id.pdp_emkan_main_layout || view.getId() == R.id.btnArrow) {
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
     * Returns this so the host can chain setProduct, setDataListener and the other setters before
     * adding the fragment.
     */
    public ElasticProductDetailsFragment setDataListener(OnDataListener dataListener) {
        this.dataListener = dataListener;
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Decides whether the showroom header is offered. Master tag 28, the display states PREORDER,
     * OX_ADD_TO_CART, RESERVE and OX_SOLD_OUT, an online-exclusive tag or digital fulfilment hide
     * both the list and its header. Otherwise only the header becomes visible and the list keeps
     * its current visibility; rotateArrowSubtotal opens it. A non-numeric master tag or a null
     * display value throws, and the catch leaves the views as they were.
     */
    private void toggleShowShowRoomsLayout(ElasticProduct mProduct) {
        try {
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
                // Products with no fulfilment type are treated like physical ones and get the
                // header.
                if (AppConfigHelper.isValid(mProduct.getFulfilment_type())) {
                    if (mProduct.getFulfilment_type().equalsIgnoreCase("digital")) {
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

    /**
     * Fills the inline showroom list with the given branches. A null list, master tag 28, a
     * missing display value, a non-store display state or an online-exclusive tag hide the whole
     * section. The master tag is parsed before the try, so a non-numeric tag is handled by the
     * caller's own catch.
     */
    private void setShowrooms(ElasticProduct mProduct, List<ShowRooms> branch) {
        if (branch != null) {
            if (!AppConfigHelper.isValid(mProduct.getJarirMasterTag()) || Integer.parseInt(mProduct.getJarirMasterTag()) != 28) {
                if (AppConfigHelper.isValid(mProduct.getDisplayButtonValue()) &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("PREORDER") &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("OX_ADD_TO_CART") &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("RESERVE") &&
                        !mProduct.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT") &&
                        !isOnlineExclusiveProduct(mProduct)) {
                    try {
                        binding.pdpShowroomsLayout.pdpShowroomsCityButton.setText(showroomSelectedCity);
                        // An empty filtered list keeps the section but swaps the list for the
                        // no-data text and stops both spinners, so the user can still change city.
                        if (branch.isEmpty()) {
                            binding.pdpShowroomsLayout.pdpShowroomsRecycler.setVisibility(View.GONE);
                            binding.pdpShowroomsLayout.tvNoData.setVisibility(View.VISIBLE);
                            binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
                            binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.GONE);
                        } else {
                            binding.pdpShowroomsLayout.tvNoData.setVisibility(View.GONE);
                            binding.pdpShowroomsLayout.pdpShowroomsRecycler.setVisibility(View.VISIBLE);
                            // Applies the header rules again now that data has arrived, since the
                            // product's state may have changed since the last bind.
                            toggleShowShowRoomsLayout(mProduct);
                            // The adapter is made once. Later calls only swap its data, which
                            // keeps the existing list's click handler and scroll position.
                            if (showroomsAdapter == null) {
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                                binding.pdpShowroomsLayout.pdpShowroomsRecycler.setLayoutManager(linearLayoutManager);
                                // Tapping a showroom opens its map. Any earlier "OpenMap" dialog
                                // is removed in the same transaction that shows the new one, so
                                // two map dialogs do not stack.
                                showroomsAdapter = new PDPShowroomsAdapter(getActivity(), branch, rooms -> {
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
     * True while the showroom list is open under its header. rotateArrowSubtotal reads it to
     * choose the direction and flips it when the animation ends.
     */
    boolean isShowShowroom = false;

    /**
     * Must be called before the view is created, because onCreateView finishes the activity when
     * mProduct is null. The image path is prefixed here with the stored image base URL.
     * bindProduct strips that base from paths before prefixing again, so the image is not loaded
     * with a doubled prefix.
     */
    public ElasticProductDetailsFragment setProduct(ElasticProduct mProduct) {
        this.mProduct = mProduct;
        mProduct.setImage(SharedPreferencesManger.getInstance(getActivity()).getImageBaseUrl() + mProduct.getImage());

        return this;
    }

    private String sourceScreen = "PDP-similar";
    /**
     * Stores the given name in the inherited screenName field and returns this for chaining.
     */
    public ElasticProductDetailsFragment setSourceScreen(String screenName) {
        this.screenName = screenName;
        return this;
    }
    /**
     * When true, the first binding that finds the product not sellable opens the notify-me flow at
     * once, without a tap. notifyMe clears it, so this happens at most once per setting.
     */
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
        // Reloads the product by SKU through getCurrentProduct, whose response replaces mProduct
        // and rebinds the page. It needs productViewModel, so it only works after onCreateView.
        getCurrentProduct(product);
        return this;
    }

    /**
     * On each resume it reloads the translation labels for the installment texts, applies a city
     * chosen on another screen, refreshes the compare bar and rechecks the book formats.
     */
    @Override
    public void onResume() {
        super.onResume();
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabels) {
                ElasticProductDetailsFragment.this.transitionLabels = transitionLabels;
                tamara_after_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tamara_after_amount_pdp");
                tamara_before_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tamara_before_amount_pdp");
                tabby_after_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tabby_after_amount_pdp");
                tabby_before_amount_pdp = WebServiceManger.getLabelsText(transitionLabels, "tabby_before_amount_pdp");
                // Without a "before amount" label, the text falls back to a string resource and
                // the "after amount" part is blanked, so no stray suffix is appended.
                if (!AppConfigHelper.isValid(tamara_before_amount_pdp)){
                    tamara_before_amount_pdp = getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tamara_after_amount_pdp = "";
                }
                // The tabby text uses the same fallback resource as the tamara text.
                if (!AppConfigHelper.isValid(tabby_before_amount_pdp)){
                    tabby_before_amount_pdp = getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tabby_after_amount_pdp = "";
                }
            }
        });
        try {
            // The shared city is compared with selectedCity by reference, not by value. A
            // different object triggers changeCurrentCity even for the same city, and only when a
            // product with a SKU is loaded.
            if (SharedPreferencesManger.getInstance(getActivity()).getSharedCity() != null) {
                City city = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();
                if (city != selectedCity && mProduct!=null && AppConfigHelper.isValid(mProduct.getSku())) {
                    changeCurrentCity(mProduct, city);
                }
            }
            CompareProductsActivity.toggleStickyCompareView(getActivity(), binding.lyStickyCompare.lyCompare, binding.lyStickyCompare.tvCompare, binding.lyStickyCompare.btnClear, binding.lyStickyCompare.btnShowCompare);
            // Runs after the city step, so format cards and prices are refreshed each time the
            // page returns to the front.
            checkBookTypes();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Labels loaded in onResume. getPaymentCharges builds the tabby line from the tabby before and
     * after labels, so that line shows whatever onResume last loaded.
     */
    ArrayList<TransitionLabel> transitionLabels = new ArrayList<>();
        String tamara_after_amount_pdp,tamara_before_amount_pdp,tabby_after_amount_pdp,tabby_before_amount_pdp;
    /**
     * Creates and initializes the fragment view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up the page. It creates the binding and view models and wires the compare bar.
        // Without a product it finishes the host activity and returns an empty view. Otherwise it
        // reads the review strings, checks book formats, shows the loading state, loads product
        // and cart, and starts the hourly reload.
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Product Details Screen");

        binding = ProductDetailsFragmentBinding.inflate(inflater, container, false);
        // Each fragment-scoped view model receives the activity through setActivity.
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
        // The compare view model comes from the activity's store, and no setActivity call is made
        // for it here.
        compareViewModel = new ViewModelProvider(requireActivity()).get(CompareViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        paymentViewModel.setActivity(getActivity());

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ?  "Arabic":"English";

        // Observed with the activity as lifecycle owner, so the observer lives until the activity
        // is destroyed and each new view adds another one. Only the "showOrHideCompareView" signal
        // is handled; it refreshes the sticky compare bar.
        compareViewModel.getData().observe(getActivity(), s -> {
            try {
                switch (s) {
                    case "showOrHideCompareView":
                        CompareProductsActivity.toggleStickyCompareView(getActivity(), binding.lyStickyCompare.lyCompare, binding.lyStickyCompare.tvCompare, binding.lyStickyCompare.btnClear, binding.lyStickyCompare.btnShowCompare);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A page without a product cannot bind anything, so the host activity is finished and a
        // retry toast is shown. The empty root is still returned because onCreateView must return
        // a view.
        if (mProduct == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            Toast.makeText(getActivity(), R.string.error_try, Toast.LENGTH_SHORT).show();
            return binding.getRoot();
        }

        // Everything below needs a context. When the fragment is detached, the root is returned
        // without loading anything.
        if (getContext() != null) {
            mFragmentManager = ((Activity) getContext()).getFragmentManager();
            // The review-count words are read once here; fillTotalRatings uses them for the
            // header.
            mTwoReviewString = getContext().getString(R.string.two_reviews);
            mReviewsString = getContext().getResources().getString(R.string.pdp_reviews);
            mZeroReviewString = getContext().getResources().getString(R.string.pdp_reviews_title);
            mOneReviewString = getContext().getResources().getString(R.string.lblreview);

            // Starts the format lookups before the main bind, so the format cards can fill in
            // while the rest loads.
            checkBookTypes();

            mCurrency = AppConfigHelper.getCurrency(getActivity());
            initProgressDialog();
            // The progress bar stays until bind hides it, including bind's early return when
            // mProduct is null.
            binding.progressBar.setVisibility(View.VISIBLE);

            // The customer-review card starts in its empty state, and bindReviews switches it over
            // when reviews arrive.
            binding.pdpCustomersReviewsLayout.recyclerLayout.setVisibility(View.GONE);
            binding.pdpCustomersReviewsLayout.writeReviewButton.setVisibility(View.GONE);
            binding.pdpCustomersReviewsLayout.mainCard.setVisibility(View.GONE);
            binding.pdpCustomersReviewsLayout.noReviewsLayout.setVisibility(View.VISIBLE);

            // Both views route to onClick, which toggles the installment list.
            binding.pdpEmkanLayout.pdpEmkanMainLayout.setOnClickListener(this);
            binding.pdpEmkanLayout.btnArrow.setOnClickListener(this);

            // initProduct binds or fetches the product, and initCart loads the cart the
            // cross-offer row uses. setTimerLoadingPage then schedules the hourly repeat of both.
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

    /**
     * Chooses which other book formats to look up. When a printed-version SKU exists, it is the
     * alternate and the current product takes the ebook slot (isPrinted false). Otherwise an ebook
     * SKU of at least four characters is the alternate and the current product takes the printed
     * slot (true). With no audio SKU, getProductAudio first looks one up and the method returns.
     * With an audio SKU, getProductDetails gets "alternate,audio" at once: ebook "E100" and audio
     * "A200" give getProductDetails("E100,A200", true).
     */
    private void checkBookTypes() {
        try {
            if (!AppConfigHelper.isValid(mProduct.getPrintBookVersionSku())) {
                if (AppConfigHelper.isValid(mProduct.getEbookVerisonSku()) && mProduct.getEbookVerisonSku().length() >= 4) {
                    if (!AppConfigHelper.isValid(mProduct.getAudioBookVersionSku())) {
                        getProductAudio(mProduct.getEbookVerisonSku() + "," + mProduct.getSku(), true);
                        return;
                    } else
                        getProductDetails(mProduct.getEbookVerisonSku() + "," + mProduct.getAudioBookVersionSku(), true);
                }
            } else {
                if (AppConfigHelper.isValid(mProduct.getPrintBookVersionSku()) && mProduct.getPrintBookVersionSku().length() >= 4) {
                    if (!AppConfigHelper.isValid(mProduct.getAudioBookVersionSku())) {
                        getProductAudio(mProduct.getPrintBookVersionSku() + "," + mProduct.getSku(), false);
                        return;
                    } else
                        getProductDetails(mProduct.getPrintBookVersionSku() + "," + mProduct.getAudioBookVersionSku(), false);
                }
            }
            // Reached when no lookup went through getProductAudio, which includes after the direct
            // getProductDetails call and when no alternate SKU qualifies.
            showCurrentBookVersion();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Highlights the current product's own format card from getBofo, hides the other two cards and
     * fills its price. Only the listed spellings match; any other bofo value, or none, leaves the
     * format block as it is.
     */
    private void showCurrentBookVersion() {
        try {
            if (mProduct == null)
                return;
            if (!AppConfigHelper.isValid(mProduct.getBofo()))
                return;
            switch (mProduct.getBofo()) {
                case "Ebook":
                case "ebook":
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                    break;
                case "Printed":
                case "printed":
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                    break;
                case "Audiobook":
                case "audiobook":
                case "Audio book":
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the current product and its alternate together to find an audio-book SKU. Every hit
     * is scanned, and a later hit overwrites an earlier find; alternates of four characters or
     * fewer are ignored. The next request lists the alternate first, then the audio SKU, and is
     * sent only when an alternate was found. For example, alternate "B5678" and audio "A99" give
     * getProductDetails("B5678,A99", isPrinted). With no alternate found, no further request is
     * made.
     */
    private void getProductAudio(String skus, boolean isPrinted) {
        try {
            if (mProduct != null && AppConfigHelper.isValid(mProduct.getSku())) {
                // Observed with the activity as owner; each call adds an observer for its own
                // request.
                productViewModel.getProductsBySku(skus).observe(getActivity(), new Observer<ElasticProductsResponse>() {
                    @Override
                    public void onChanged(ElasticProductsResponse response) {
                        if (response == null || response.getOuterHits().getInnerHits().isEmpty())
                            return;
                        ArrayList<ElasticProductsResponse.InnerHits> list = response.getOuterHits().getInnerHits();
                        if (list.isEmpty())
                            return;
                        String sku = "", audioSku = "", abSku = "";
                        for (int i = 0; i < list.size(); i++) {
                            if (isPrinted) {
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getAudioBookVersionSku())){
                                    audioSku = list.get(i).getProduct().getAudioBookVersionSku();
                                }
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getEbookVerisonSku()) && list.get(i).getProduct().getEbookVerisonSku().length() > 4)
                                    abSku = list.get(i).getProduct().getEbookVerisonSku();
                            }else {
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getAudioBookVersionSku())){
                                    audioSku = list.get(i).getProduct().getAudioBookVersionSku();
                                }
                                if (AppConfigHelper.isValid(list.get(i).getProduct().getPrintBookVersionSku()) && list.get(i).getProduct().getPrintBookVersionSku().length() > 4)
                                    abSku = list.get(i).getProduct().getPrintBookVersionSku();
                            }
                        }
                        if (AppConfigHelper.isValid(abSku))
                            sku = abSku;
                        if (AppConfigHelper.isValid(audioSku) && AppConfigHelper.isValid(sku))
                           sku += "," + audioSku;
                        if (AppConfigHelper.isValid(sku))
                            getProductDetails(sku,isPrinted);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Schedules initProduct and initCart to run after delay, then repeat by reposting the same
     * runnable. The runnable is stored in the field so onDestroy can cancel it. Nothing pauses it
     * while the fragment is stopped.
     */
    private void setTimerLoadingPage(){
        try {
            handler.postDelayed(runnable = new Runnable() {
                public void run() {
                    initProduct();
                    initCart();
                    handler.postDelayed(runnable, delay);
                }
            }, delay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending reload so the repeating task does not outlive the fragment.
        handler.removeCallbacks(runnable);
    }
    /**
     * Loads the cart when online and caches it in CheckoutCacheManger and AddToCartManger. When a
     * cross-offer removal is pending, it finds that product's line by SKU, posts a sticky
     * cart-update event, updates the cart count and resets the cross-offer row to its add state.
     * Without network nothing is requested and any pending flags remain.
     */
    private void initCart() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            cartViewModel.getCart().observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(final ObjectBaseResponse<CartResponse> response) {
                    // Dismissing only while attached to a running activity avoids touching a
                    // dialog whose window is gone.
                    if(mProgressDialog != null && mProgressDialog.isShowing() && isAdded() && getActivity() != null && !getActivity().isFinishing()){
                        mProgressDialog.dismiss();
                    }
                    if (response != null && response.getResponse() != null) {
                        mCart = response.getResponse();
                        CheckoutCacheManger.getInstance().setCachedCart(mCart);
                        AddToCartManger.getInstance().setCart(mCart);
                        AddToCartManger.getInstance().setProductList(mCart.getItems());
                        if (crossAdapter != null && isRemoveCrossOffer) {
                            isRemoveCrossOffer = false;
                            for (int pos = 0; pos < mCart.getItems().size(); pos++) {
                                if (mCart.getItems().get(pos).getSku().equals(elasticCrossProduct.getSku())) {
                                    CartResponse.LastAddedItems product = mCart.getItems().get(pos);
                                    // A sticky post keeps the last event for subscribers that
                                    // register later.
                                    EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
                                    AddToCartManger.getInstance().setCartCount(product);
                                    crossAdapter.setSelectedProduct(elasticCrossProduct);
                                    crossAdapter.setRemoveSelected(false);
                                    crossAdapter.setLoading(false);
                                    crossAdapter.notifyItemChanged(mPosition);
                                    elasticCrossProduct = null;
                                    if ((mCart.getItems().size() - 1) == 0) {
                                        AddToCartManger.getInstance().clearProductList();
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches page 0 with two reviews for the preview card. A null response keeps the earlier
     * mReviews. bindReviews runs either way, so the write-review buttons are always wired.
     */
    private void getProductReviews(final ElasticProduct selectedProduct) {
        if (selectedProduct == null)
            return;
        try {
            if (AppConfigHelper.isValid(selectedProduct.getSku())) {
                reviewViewModel.getProductReviews(selectedProduct.getSku(), 0, 2).observe(getActivity(), new Observer<ReviewsData>() {
                    @Override
                    public void onChanged(final ReviewsData mReviews) {
                        if (mReviews != null)
                            ElasticProductDetailsFragment.this.mReviews = mReviews;
                        bindReviews(selectedProduct);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches all reviews in one page of the given size and opens the full reviews screen.
     * Responses after the fragment is detached are ignored, and a null response opens nothing.
     */
    private void getAllProductReviews(int size) {
        try {
            reviewViewModel.getProductReviews(mProduct.getSku(), 0, size).observe(getActivity(), new Observer<ReviewsData>() {
                @Override
                public void onChanged(final ReviewsData response) {
                    if(!isAdded())
                        return;
                    if (response == null)
                        return;
                    binding.pdpCustomersReviewsLayout.progressReviews.setVisibility(View.GONE);
                    GtmHelper.trackReviewsShowMore(getContext(), mProduct.getSku());
                    startActivity(PDPSubActivity.getReviewsIntent(getActivity(), mProduct, response));
                }
            });
        } catch (Exception e) {
            binding.pdpCustomersReviewsLayout.progressReviews.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Attaches the scroll handling that shows the sticky add-to-cart bar. Products with master tag
     * 7 get no listener, and the listener is only attached when a display value exists. When no
     * part of the inline availability block is on screen, the sticky bar slides in; when the block
     * is back on screen, the bar slides out. Scroll direction is also reported to the host through
     * OnScroll.
     */
    private void setScrollListener(final ElasticProduct product) {
        try {
            if (!AppConfigHelper.isValid(product.getJarirMasterTag())) {
                if (product == null) {
                    return;
                }
            } else if (Integer.parseInt(product.getJarirMasterTag()) == 7) {
                return;
            }

            // Starts hidden, so the bar only appears after the user scrolls past the availability
            // block.
            binding.addToCartContainer.getRoot().setVisibility(View.GONE);

            if (AppConfigHelper.isValid(product.getDisplayButtonValue())) {
                final Rect scrollBounds = new Rect();
                binding.scrollView.getHitRect(scrollBounds);
                binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                        // getLocalVisibleRect returns false when no part of the view lies in the
                        // visible area; that is the case in which the sticky bar is shown.
                        if (!binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.getLocalVisibleRect(scrollBounds)) {
                            // Each scroll event posts its own 50 ms delayed check. The visibility
                            // test inside keeps repeated posts from animating twice.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding.addToCartContainer.getRoot().getVisibility() == View.GONE) {
                                        binding.addToCartContainer.getRoot().setVisibility(View.VISIBLE);
                                        // Relative-to-self deltas are multiples of the bar's own
                                        // height, so a fromY of 100 starts the slide 100 bar
                                        // heights below its resting place.
                                        TranslateAnimation animate = new TranslateAnimation(
                                                Animation.RELATIVE_TO_SELF, 0.0f, // fromX Start X coordinate
                                                Animation.RELATIVE_TO_SELF, 0.0f, // toX End
                                                Animation.RELATIVE_TO_SELF, 100.0f, // fromY
                                                Animation.RELATIVE_TO_SELF, 0.0f); // toY

                                        animate.setDuration(50);
                                        animate.setFillAfter(true);
                                        binding.addToCartContainer.getRoot().startAnimation(animate);
                                        dataListener.OnScroll(false);
                                    }
                                }
                            }, 50);
                        } else {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding.addToCartContainer.getRoot().getVisibility() == View.VISIBLE) {
                                        TranslateAnimation animate = new TranslateAnimation(
                                                Animation.RELATIVE_TO_SELF, 0.0f, // fromX
                                                Animation.RELATIVE_TO_SELF, 0.0f, // toX
                                                Animation.RELATIVE_TO_SELF, 0.0f, // fromY
                                                Animation.RELATIVE_TO_SELF, 100.0f); // toY
                                        animate.setFillAfter(true);
                                        animate.setDuration(50);
                                        binding.addToCartContainer.getRoot().startAnimation(animate);
                                        binding.addToCartContainer.getRoot().setVisibility(View.GONE);
                                    }
                                }
                            }, 50);
                        }

                        // Scrolling down reports true and scrolling up reports false; reaching the
                        // top also reports false.
                        if (scrollY > oldScrollY) {
                            dataListener.OnScroll(true);
                        }
                        if (scrollY < oldScrollY) {
                            dataListener.OnScroll(false);
                        }
                        if (scrollY == 0) {
                            dataListener.OnScroll(false);
                        }
                        // Compares scrollY with the scroll view's measured height minus its
                        // content's measured height, and reports true when they are equal.
                        if (scrollY == (v.getMeasuredHeight() - v.getChildAt(0).getMeasuredHeight())) {
                            dataListener.OnScroll(true);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the indeterminate "adding" dialog with the default theme (0). initCart dismisses it.
     */
    private void initProgressDialog() {
        mProgressDialog = new ProgressDialog(getActivity(), 0);
        mProgressDialog.setMessage(getResources().getString(R.string.adding));
        mProgressDialog.setIndeterminate(true);
    }

    /**
     * A negative product id shows the empty layout. Without a SKU, the product is fetched by id as
     * REQUEST_TYPE_MAIN and handleResponse binds it; with a SKU it is bound straight away.
     */
    private void initProduct() {
        if (mProduct.getProductId() < 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else
            binding.emptyLayout.setVisibility(View.GONE);

        if (mProduct.getSku() == null)
            sendIdRequest(mProduct, String.valueOf(mProduct.getProductId()), RequestType.REQUEST_TYPE_MAIN);
        else {
            setScrollListener(mProduct);
            bind();
        }
    }

    /**
     * Same as initProduct but for selectedChildProduct. A child fetched by id comes back as
     * REQUEST_TYPE_MAIN, which replaces mProduct and runs bind, not bindChild.
     */
    private void initChildProduct() {
        if (selectedChildProduct.getProductId() < 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else
            binding.emptyLayout.setVisibility(View.GONE);

        if (selectedChildProduct.getSku() == null) {
            sendIdRequest(selectedChildProduct, String.valueOf(selectedChildProduct.getProductId()), RequestType.REQUEST_TYPE_MAIN);
        } else {
            setScrollListener(selectedChildProduct);
            bindChild();
        }
    }

    /**
     * Sends the add-to-cart event with the product's SKU and special price. Null products and
     * negative ids are skipped.
     */
    private void tracking(ElasticProduct product) {
        if (product == null || product.getProductId() < 0)
            return;
        try {
            ElasticProduct mProduct = new ElasticProduct();
            mProduct.setProductId(product.getProductId());
            mProduct.setSku(product.getSku());
            mProduct.setName(product.getName());
            FacebookEventsHelper.logAddedToCartEvent(getActivity(), product.getSku(), product.getSpecialPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds every section of the page for mProduct. The progress bars are hidden first, so a null
     * product still ends on a finished page instead of a spinner. Each loader below starts its own
     * request and binds its section when the answer comes.
     */
    private void bind() {

        binding.progressBar.setVisibility(View.GONE);
        binding.progressBarLayout.setVisibility(View.GONE);

        // Load Translation labels
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabelArrayList) {

            }
        });

        if (mProduct == null)
            return;

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        // Records a product-detail view with quantity 1, the current origin and the language.
        EventTrackHelper.getSkuDetailsFromElastic(getContext(), EventTrackHelper.Product_Detail_Views,
                mProduct, (int) 1, itemOrigin, languageCD);
        InsiderHelper.sendUserAttribute("currentpdpsku", mProduct.getSku() != null ? mProduct.getSku() : "");

        // bindProduct runs first: it builds the quantity options and stores the effective minimum
        // quantity on the product, which the availability and cart steps then use.
        bindProduct(mProduct);
        getProductReviews(mProduct);
        getShippingCountry(mProduct, false);
        getProReviews(mProduct);
        getBrand(mProduct);
        checkAvailability(mProduct, 1);
        // bindOnlineOffer sets productFinalPrice, so it has to come before
        // bindPaymentByInstallmentConfig and bindTabbyPayment, which filter on that price.
        bindOnlineOffer(mProduct);
        initWarranty(mProduct);
        bindTags(mProduct);
        initGifts();
        initCrossOffer(mProduct);
        initSimilarProducts(mProduct);
        initBoughtAlsoProducts(mProduct);
        initSuggestedProducts(mProduct);
        bindButtons(mProduct);
        bindBenefits();
        getSpecifications(mProduct);
        bindCmsBelowImageBlock(mProduct);
        bindPaymentByInstallmentConfig();
        bindTabbyPayment(mProduct);
        bindConfigurableProducts(mProduct);
        // The page block is preferred. When both blocks exist, bindCmsTagBlock itself requests the
        // popup block once the page block arrives, so the popup block is not requested twice.
        if (AppConfigHelper.isValid(mProduct.getHow_to_content_block()))
            bindCmsTagBlock(mProduct, mProduct.getHow_to_content_block(), 1);
        else if (AppConfigHelper.isValid(mProduct.getHow_to_content_popup_block()))
            bindCmsTagBlock(mProduct, mProduct.getHow_to_content_popup_block(), 2);

        bindAdditionalInfo(mProduct);
        bindAdditionalInfoWebView(mProduct);
        calculateAddToCartScroll();

        // Records the SKU in CacheManger.
        CacheManger.getInstance().addSku(mProduct.getSku(), getActivity());

        setVatLabel(mProduct);
        bindReportIssue(mProduct);
    }

    /**
     * Shows the VAT label on the main price and on all three format prices when the product counts
     * as an international shipping item, and hides all four otherwise.
     */
    private void setVatLabel(ElasticProduct mProduct){
        boolean shouldShowVatLbel = ShoppingCartFragment.isInternationalShippingItem(getActivity(), mProduct);
        if (shouldShowVatLbel) {
            binding.pdpImagePriceLayout.vatText.setVisibility(View.VISIBLE);
            binding.pdpOffersInfoLayout.tvVatEbook.setVisibility(View.VISIBLE);
            binding.pdpOffersInfoLayout.tvVatPrinted.setVisibility(View.VISIBLE);
            binding.pdpOffersInfoLayout.tvVatAudio.setVisibility(View.VISIBLE);
        } else {
            binding.pdpImagePriceLayout.vatText.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.tvVatEbook.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.tvVatPrinted.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.tvVatAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the page for selectedChildProduct the way bind does for mProduct, with the child as
     * the subject of every section. It leaves out bindConfigurableProducts, so picking a child
     * keeps the option list and does not start another selection. It also skips the VAT label and
     * the report-issue row, and sends "pdp" as origin.
     */
    private void bindChild() {

        binding.progressBar.setVisibility(View.GONE);
        binding.progressBarLayout.setVisibility(View.GONE);

        // Load Translation labels
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitionLabelArrayList) {

            }
        });

        if (selectedChildProduct == null)
            return;

        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        EventTrackHelper.getSkuDetailsFromElastic(getContext(), EventTrackHelper.Product_Detail_Views,
                selectedChildProduct, (int) 1, "pdp", languageCD);

        InsiderHelper.sendUserAttribute("currentpdpsku", selectedChildProduct.getSku() != null ? selectedChildProduct.getSku() : "");
        getProductReviews(selectedChildProduct);
        getShippingCountry(selectedChildProduct, false);
        getProReviews(selectedChildProduct);
        bindProduct(selectedChildProduct);
        getBrand(selectedChildProduct);
        checkAvailability(selectedChildProduct, 1);
        bindOnlineOffer(selectedChildProduct);
        initWarranty(selectedChildProduct);
        bindTags(selectedChildProduct);
        initChildGifts();
        initCrossOffer(selectedChildProduct);
        initBoughtAlsoProducts(selectedChildProduct);
        initSimilarProducts(selectedChildProduct);
        initSuggestedProducts(selectedChildProduct);
        bindButtons(selectedChildProduct);
        bindBenefits();
        getSpecifications(selectedChildProduct);
        bindCmsBelowImageBlock(selectedChildProduct);
        bindPaymentByInstallmentConfig();
        bindTabbyPayment(selectedChildProduct);

        if (AppConfigHelper.isValid(selectedChildProduct.getHow_to_content_block()))
            bindCmsTagBlock(selectedChildProduct, selectedChildProduct.getHow_to_content_block(), 1);
        else if (AppConfigHelper.isValid(selectedChildProduct.getHow_to_content_popup_block()))
            bindCmsTagBlock(selectedChildProduct, selectedChildProduct.getHow_to_content_popup_block(), 2);

        bindAdditionalInfo(selectedChildProduct);
        bindAdditionalInfoWebView(selectedChildProduct);
        calculateAddToCartScroll();

        CacheManger.getInstance().addSku(selectedChildProduct.getSku(), getActivity());

    }

    /**
     * Loads a CMS block for the how-to section. requestFrom 1 fills the inline list and 2 fills
     * the popup list, and the callback reports the same number back as pos. Empty blocks leave the
     * section as it was. After the inline block arrives, the popup block is requested too when the
     * product has one, so both lists can show.
     */
    private void bindCmsTagBlock(ElasticProduct selectedProduct, String tagIdentifier, int requestFrom) {

        CmsHelper cmsHelper = new CmsHelper(getActivity(), tagIdentifier, new CmsAdapter(getActivity()),
                requestFrom, new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter cmsAdapter) {

            }

            @Override
            public void onCmsContentPos(CmsAdapter cmsAdapter, int pos) {

                if (cmsAdapter.getmCmsItemList().size() > 0) {

                    binding.tagContentLayout.mainLayout.setVisibility(View.VISIBLE);

                    if (pos == 1) // 1 means fromPage content
                    {
                        binding.tagContentLayout.tagContentRecycler.setVisibility(View.VISIBLE);
                        binding.tagContentLayout.tagContentRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        binding.tagContentLayout.tagContentRecycler.setAdapter(cmsAdapter);
                    } else if (pos == 2) // 2 means fromPopup content
                    {
                        binding.tagContentLayout.tagContentPopupRecycler.setVisibility(View.VISIBLE);
                        binding.tagContentLayout.tagContentPopupRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                        // Popup mode also gets the product's popup block identifier when it has
                        // one.
                        cmsAdapter.setFromPopup(true);
                        if (AppConfigHelper.isValid(selectedProduct.getPopup_block())) {
                            cmsAdapter.setCmsPopup(selectedProduct.getPopup_block());
                        }
                        binding.tagContentLayout.tagContentPopupRecycler.setAdapter(cmsAdapter);
                    }
                }

                if (pos == 1 && AppConfigHelper.isValid(selectedProduct.getHow_to_content_popup_block()))
                    bindCmsTagBlock(selectedProduct, selectedProduct.getHow_to_content_popup_block(), 2);
            }
        });
    }

    /**
     * Loads the cities of the given country. An empty list clears the shared city and stops.
     * Otherwise the city button text follows the shared city and the pending-press flag is
     * cleared. A null response changes nothing.
     */
    private void getCitiesList(ElasticProduct selectedProduct, String showroomKey) {
        try {

            masterDataViewModel.getCitiesList(showroomKey).observe(getActivity(), new Observer<ArrayBaseResponse<City>>() {
                @Override
                public void onChanged(ArrayBaseResponse<City> response) {
                    if (response != null) {

                        mCities = response.getResponse();
                        if (mCities.isEmpty()) {
                            SharedPreferencesManger.getInstance(getContext()).setSharedCity(null);
                            return;
                        }

                        if (SharedPreferencesManger.getInstance(getContext()).getSharedCity() != null) {
                            City sharedCity = SharedPreferencesManger.getInstance(getContext()).getSharedCity();
                            showroomSelectedCity = sharedCity.toString();
                        }

                        if (isPressShowCities) {
                            isPressShowCities = false;
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Waits 200 ms so the benefits block has been laid out, then stores its top minus 100 pixels.
     */
    private void calculateAddToCartScroll() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollYShowAddToCart = binding.pdpBenefitsLayout.getRoot().getTop() - 100;
            }
        }, 200);
    }

    /**
     * Shows the specification table from a name-to-value map. Values lose their U+200E
     * left-to-right marks and are dropped when empty or containing "n/a" (lower case only). An
     * empty result hides the table. Because the map is a HashMap, rows appear in hash order, not
     * in the server's order.
     */
    private void bindSpecifications(HashMap<String, String> specs) {
        List<ProductAttribute> specifications = new ArrayList<>();
        if (specs == null || specs.isEmpty()) {
            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        for (String key : specs.keySet()) {
            String value = specs.get(key).replaceAll("\u200e", "");
            if(AppConfigHelper.isValid(value) && !value.contains("n/a")){
                ProductAttribute productAttribute = new ProductAttribute();
                productAttribute.setLabel(key);
                productAttribute.setValue(value);
                specifications.add(productAttribute);
            }
        }


        if (specifications.isEmpty()){
            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.GONE);
        } else {

            // The "read specs" link is appended only when the short description does not already
            // contain it, so rebinding does not add it twice.
            if (!binding.pdpImagePriceLayout.productShortDescText.getText().toString().contains(getResources().getString(R.string.lblreadspecs))) {

                SpannableString readSpecsSS = new SpannableString("  " +getResources().getString(R.string.lblreadspecs)+"  ");
                ClickableSpan clickableSpan = new MySpan();
                // The clickable span covers the whole link, padding spaces included. The image
                // span then replaces the last character, a space, with the down arrow.
                readSpecsSS.setSpan(clickableSpan, 0,readSpecsSS.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                readSpecsSS.setSpan(new ImageSpan(getContext(), R.drawable.ic_down_arrow, ImageSpan.ALIGN_BASELINE), readSpecsSS.length()-1,readSpecsSS.length(),Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.pdpImagePriceLayout.productShortDescText.append(readSpecsSS);
                binding.pdpImagePriceLayout.productShortDescText.setMovementMethod(LinkMovementMethod.getInstance());
            }
            binding.pdpImagePriceLayout.productShortDescText.setBackgroundResource(R.drawable.white);

            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.VISIBLE);
            final SpecificationsAdapter adapter = new SpecificationsAdapter(getContext(), specifications, false);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

            binding.pdpSpecificationsLayout.specificationsRecycler.setLayoutManager(mLayoutManager);
            binding.pdpSpecificationsLayout.specificationsRecycler.setAdapter(adapter);
            final Drawable drawTop = getResources().getDrawable(R.drawable.ic_pdp_droptop_blue);
            final Drawable drawDown = getResources().getDrawable(R.drawable.ic_pdp_dropdown_blue);
            // Collapsing scrolls the page back to the top of the specifications, and the adapter
            // toggle runs after the label has changed.
            binding.pdpSpecificationsLayout.showAllText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (adapter.isExpanded()) {

                        binding.pdpSpecificationsLayout.showAllText.setText(R.string.pdp_show_more);
                        binding.pdpSpecificationsLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawDown, null);
                        binding.scrollView.scrollTo(0, binding.pdpSpecificationsLayout.getRoot().getTop());
                    } else {
                        binding.pdpSpecificationsLayout.showAllText.setText(R.string.pdp_show_less);
                        binding.pdpSpecificationsLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawTop, null);
                    }
                    adapter.toggle();
                }
            });
        }
    }

    /**
     * Shows the shipping tag only when a saved preference has a second country and the product's
     * international_shipping flag is 0. The text joins the country and city names with no
     * separator. The tag is hidden first, so a rebind for another product clears it.
     */
    private void bindShippingTag(ElasticProduct selectedProduct) {
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
        binding.shippingTagViewLayout.lyshippingTagView.setVisibility(View.GONE);
        if(shoppingPreference != null){
            if(shoppingPreference.getSecondCountry() != null && selectedProduct.getInternational_shipping() == 0){
                binding.shippingTagViewLayout.lyshippingTagView.setVisibility(View.VISIBLE);
                binding.shippingTagViewLayout.tvShippingtag.setText(
                        shoppingPreference.getSecondCountry().toString() + (shoppingPreference.getCity() != null ? shoppingPreference.getCity().toString() : ""));
            }  else {
                binding.shippingTagViewLayout.lyshippingTagView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The three benefit rows open the benefit screen on different pages: 1 for the secure row, 0
     * for the authenticate row and 2 for the shipping row.
     */
    private void bindBenefits() {
        binding.pdpBenefitsLayout.pdpSecureLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PDPSubActivity.getBenefitIntent(getContext(), 1));
            }
        });

        binding.pdpBenefitsLayout.pdpAuthenticateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PDPSubActivity.getBenefitIntent(getContext(), 0));
            }
        });

        binding.pdpBenefitsLayout.pdpShippingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PDPSubActivity.getBenefitIntent(getContext(), 2));
            }
        });
    }

    /**
     * Wires share and wishlist. Share builds the product link: a non-empty url path is prefixed
     * with the stored domain name; otherwise the store base URL for the language and country is
     * joined with the url key and ".html". The wishlist heart is turned red up front when the
     * product is already in the manager's list.
     */
    private void bindButtons(final ElasticProduct selectedProduct) {
        binding.pdpShareWishCompareLayout.pdpShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", selectedProduct.getSku(), languageCD, FirebaseEventHelper.Social_Share_Click);


                String URL = selectedProduct.getUrl_path();
                if (URL.isEmpty()) {
                    // No URL path: build the product link from the store base URL and the url key
                    String urlKey = selectedProduct.getUrlKey();
                    if (urlKey == null || urlKey.isEmpty()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
                        return;
                    } else {
                        StringBuilder productURL = new StringBuilder();
                        String[] BASE_URL = SharedPreferencesManger.getInstance(getContext()).isArabic() ? ResourcePath.BASE_URL_AR : ResourcePath.BASE_URL_EN;
                        // Base URL index 0 serves country code "SA", index 1 serves "KW" and index
                        // 2 every other country. For example, a "KW" user with key "blue-pen" gets
                        // BASE_URL[1] + "blue-pen.html".
                        productURL.append(
                                SharedPreferencesManger.getInstance(getContext()).getCountry().getCode().equals("SA") ? BASE_URL[0] : (SharedPreferencesManger.getInstance(getContext()).getCountry().getCode().equals("KW") ? BASE_URL[1] : BASE_URL[2]))
                                .append(urlKey)
                                .append(".html");
                        URL = productURL.toString();
                    }
                } else {
                    String domainName = SharedPreferencesManger.getInstance(getActivity()).getDomainName();
                    URL = domainName + URL;
                }
                Intent share = new Intent();
                share.setAction(Intent.ACTION_SEND);
                share.putExtra(Intent.EXTRA_TEXT, URL);
                share.setType("text/plain");
                // Sends the link as a plain-text ACTION_SEND intent.
                startActivity(share);
            }
        });
        if (AddToWishListManger.getInstance().containsProduct(selectedProduct)) {
            setAddedToWishListUI(false);
        }
        binding.pdpShareWishCompareLayout.pdpWishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A wishlist tap on a listed product opens the favorites screen. A logged-in user
                // adds the product, and a guest gets the login sheet preset with this product.
                isAddedToWishList = true;
                // show list
                if (AddToWishListManger.getInstance().containsProduct(selectedProduct)) {
                    startActivity(UserAccountActivity.getMyFavoritesIntent(getContext()));
                    GtmHelper.trackingMyAccount(getActivity(), "Wishlist");
                } else if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                    languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("add item", selectedProduct.getSku(), languageCD, FirebaseEventHelper.Wishlist_Add_Item);
                    addToWishList(selectedProduct);
                } else {
                    LoginBottomSheetDialog bottomSheetDialog = new LoginBottomSheetDialog("pdp");
                    bottomSheetDialog.setProduct(selectedProduct);
                    bottomSheetDialog.setData(true, 0);
                    // The dialog was created just above, so it is neither visible nor added and is
                    // always shown. executePendingTransactions first flushes queued transactions
                    // on the manager it is shown in.
                    if (!bottomSheetDialog.isVisible() && !bottomSheetDialog.isAdded()) {
                        getActivity().getSupportFragmentManager().executePendingTransactions();
                        bottomSheetDialog.show(getActivity().getSupportFragmentManager(), "loginBottomSheetDialog");
                    }
                }
            }
        });
    }

    /**
     * Puts the wishlist control into its added state: label, red text and red heart. The snack bar
     * only appears when the change comes from a user action, not when the state is restored on
     * bind.
     */
    private void setAddedToWishListUI(boolean showSnackIndicator) {
        try {
            binding.pdpShareWishCompareLayout.wishText.setText(getResources().getString(R.string.pdp_addedtocart));
            binding.pdpShareWishCompareLayout.wishText.setTextColor(Color.parseColor("#ff4949"));
            binding.pdpShareWishCompareLayout.wishImage.setBackgroundResource(R.drawable.ic_heart_red);
            if (showSnackIndicator) {
                AppConfigHelper.showSnackBarWishList(getActivity(), binding.lyFull);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds the product to the wishlist when online; without network nothing happens and no message
     * is shown. A true status updates the heart and sends tracking, and a false status shows the
     * server message.
     */
    private void addToWishList(ElasticProduct selectedProduct) {
        if (selectedProduct == null || selectedProduct.getProductId() < 0) {
            return;
        }
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                wishlistViewModel.addToWishList(selectedProduct.getSku(), null, selectedProduct, "pdp").observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse wishListResponse) {
                        if (wishListResponse != null) {
                            if (wishListResponse.getStatus()) {
                                setAddedToWishListUI(true);
                                InsiderHelper.sendEvent("item_added_to_wishlist");
                                FacebookEventsHelper.logAddedToWishlistEvent(getActivity(), selectedProduct.getSku(), selectedProduct.getSpecialPrice());
                                GtmHelper.trackAddingToWishlist(getActivity(), selectedProduct.getSku());
                            } else {
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", wishListResponse.getMessage());
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
        }
    }

    /**
     * Adds a cross-offer product to the cart with its minimum sale quantity, which the quantity
     * picker may have changed. Whatever the outcome, the row at mPosition is refreshed with its
     * remove state set and loading cleared, and elasticCrossProduct is reset to null. On success
     * the cart is reloaded and the product is recorded in AddToCartManger.
     */
    private void AddToCart(ElasticProduct product) {
        if (product == null || product.getProductId() < 0) {
            return;
        }
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                cartViewModel.addToCart(getActivity(), product.getSku(), product, null, String.valueOf(product.getMinSaleQty()), "pdp").observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                    @Override
                    public void onChanged(ObjectBaseResponse<CartResponse> response) {
                        if (response != null) {
                            if (response.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                // The cart changed, so any cached checkout data is dropped and the
                                // page's cart is reloaded (its Remove looks the line up there).
                                CheckoutCacheManger.getInstance().clearCache();
                                initCart();
                                AddToCartManger.getInstance().addProduct(String.valueOf(product.getProductId()), product.getSku());
                                tracking(elasticCrossProduct);

                                crossAdapter.setSelectedProduct(elasticCrossProduct);
                                crossAdapter.setRemoveSelected(true);
                                crossAdapter.setLoading(false);
                                crossAdapter.notifyItemChanged(mPosition);
                                elasticCrossProduct = null;
                            } else {
                                crossAdapter.setSelectedProduct(elasticCrossProduct);
                                crossAdapter.setRemoveSelected(true);
                                crossAdapter.setLoading(false);
                                crossAdapter.notifyItemChanged(mPosition);
                                elasticCrossProduct = null;
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            }
                        } else {
                            crossAdapter.setSelectedProduct(elasticCrossProduct);
                            crossAdapter.setRemoveSelected(true);
                            crossAdapter.setLoading(false);
                            crossAdapter.notifyItemChanged(mPosition);
                            elasticCrossProduct = null;
                        }
                    }
                });
            }
        } catch (Exception e) {
            crossAdapter.setSelectedProduct(elasticCrossProduct);
            crossAdapter.setRemoveSelected(true);
            crossAdapter.setLoading(false);
            crossAdapter.notifyItemChanged(mPosition);
            elasticCrossProduct = null;

            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", e.getMessage());
        }
    }

    /**
     * Removes a cross-offer product from the cart by product id; ids of 0 or less are ignored. On
     * success it remembers the product and position and marks the removal pending. With a known,
     * non-empty cart it updates the row at once; otherwise initCart finishes the update when the
     * cart arrives. Failures, a null response and exceptions keep the pending state, clear loading
     * on the row and show the error where there is one.
     */
    private void RemoveFromCart(ElasticProduct product, ElasticProduct _elasticCrossProduct, int position) {
        if (product == null || product.getProductId() <= 0) {
            return;
        }
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                cartViewModel.removeFromCart(String.valueOf(product.getProductId()), null, product, "pdp").observe(getActivity(), new Observer<ObjectBaseResponse>() {
                    @Override
                    public void onChanged(ObjectBaseResponse response) {
                        if (response != null) {
                            if (response.getStatus()) {
                                isAddedToWishList = false;
                                isRemoveCrossOffer = true;
                                mPosition = position;
                                elasticCrossProduct = _elasticCrossProduct;
                                crossAdapter.setLoading(false);

                                if (mCart == null) {
                                    initCart();
                                } else {
                                    if (!mCart.getItems().isEmpty()) {
                                        for (int i = 0; i < mCart.getItems().size(); i++) {
                                            // The row is matched through the cart line with the
                                            // same SKU. The cart-count update and the sticky event
                                            // happen only for that line.
                                            if (mCart.getItems().get(i).getSku().equals(_elasticCrossProduct.getSku())) {
                                                CartResponse.LastAddedItems lastAddedItems = mCart.getItems().get(i);
                                                EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
                                                AddToCartManger.getInstance().setCartCount(lastAddedItems);

                                                crossAdapter.setSelectedProduct(elasticCrossProduct);
                                                crossAdapter.setRemoveSelected(false);
                                                crossAdapter.setLoading(false);
                                                crossAdapter.notifyItemChanged(mPosition);
                                                elasticCrossProduct = null;

                                                if (mCart.getItems().size() - 1 == 0) {
                                                    AddToCartManger.getInstance().clearProductList();
                                                }
                                            }
                                        }
                                    } else {
                                        initCart();
                                    }
                                }
                            } else {
                                isAddedToWishList = false;
                                isRemoveCrossOffer = true;
                                mPosition = position;
                                elasticCrossProduct = _elasticCrossProduct;
                                crossAdapter.setLoading(false);
                                crossAdapter.notifyItemChanged(position);
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            }
                        } else {
                            isAddedToWishList = false;
                            isRemoveCrossOffer = true;
                            mPosition = position;
                            elasticCrossProduct = _elasticCrossProduct;
                            crossAdapter.setLoading(false);
                            crossAdapter.notifyItemChanged(position);
                        }
                    }
                });
            }
        } catch (Exception e) {
            isAddedToWishList = false;
            isRemoveCrossOffer = true;
            mPosition = position;
            elasticCrossProduct = _elasticCrossProduct;
            crossAdapter.setLoading(false);
            crossAdapter.notifyItemChanged(position);
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
        }
    }

    /**
     * Turns each suggested-accessory group into an Accessory named in the current language,
     * creates the adapter with all groups, then requests each group's products. SKUs separated by
     * ';' are sent comma separated, so "A1;A2" becomes "A1,A2". The last group decides the
     * section's visibility: a last group with no SKUs hides the section even when earlier groups
     * had some.
     */
    private void initSuggestedProducts(ElasticProduct product) {
        if (product == null) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        if (product.getSuggested_accessories() == null) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        if (product.getSuggested_accessories().isEmpty()) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
            return;
        }

        List<Accessory> accessories = new ArrayList<>();
        for (ElasticProduct.SuggestedAccessories rawAccessory : product.getSuggested_accessories()) {
            Accessory accessory = new Accessory();

            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                accessory.setGroup_name(rawAccessory.getTitle().getAr_SA());
            } else {
                accessory.setGroup_name(rawAccessory.getTitle().getEn_US());
            }
            accessory.setAccessory_skus(rawAccessory.getSkus());

            accessories.add(accessory);
        }

        if (accessories.isEmpty()) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
        } else {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.VISIBLE);
            suggestedAdapter = new ElasticPDPSuggestedAdapter(getActivity(), accessories);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.pdpSuggestedLayout.pdpSuggestedRecycler.setLayoutManager(layoutManager);
            binding.pdpSuggestedLayout.pdpSuggestedRecycler.setAdapter(suggestedAdapter);

            for (Accessory accessory : accessories) {
                String skus = accessory.getAccessory_skus().replaceAll(";", ",");
                if (AppConfigHelper.isValid(skus)) {
                    binding.pdpSuggestedLayout.mainLayout.setVisibility(View.VISIBLE);
                    sendSkusRequest(product, skus, RequestType.REQUEST_TYPE_SUGGESTED);
                } else {
                    binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Adds one group's products under its comma-separated SKU key. An empty response hides the
     * whole suggested section.
     */
    private void bindSuggestedProducts(ArrayList<ElasticProductsResponse.InnerHits> suggestedProducts, String key) {
        if (suggestedProducts == null || suggestedProducts.isEmpty()) {
            binding.pdpSuggestedLayout.mainLayout.setVisibility(View.GONE);
        } else {
            this.suggestedAdapter.addAccessoryProducts(key, suggestedProducts);
        }
    }

    /**
     * Requests the bought-together SKUs as one comma-separated list; with none, the section is
     * hidden.
     */
    private void initBoughtAlsoProducts(ElasticProduct mProduct) {
        if (mProduct == null)
            return;

        String elasticBoughtAlsoSkus = mProduct.getBoughtTogether();
        if (elasticBoughtAlsoSkus == null || elasticBoughtAlsoSkus.isEmpty()) {
            binding.pdpBoughtAlsoLayout.mainLayout.setVisibility(View.GONE);
        } else {
            sendSkusRequest(mProduct, elasticBoughtAlsoSkus, RequestType.REQUEST_TYPE_BOUGHT_ALSO);
        }
    }

    /**
     * Requests the alternative SKUs as the similar list; with none, the section is hidden.
     */
    private void initSimilarProducts(ElasticProduct mProduct) {
        if (mProduct == null)
            return;

        String elasticSimilarSkus = mProduct.getAlternativeSkus();
        if (elasticSimilarSkus == null || elasticSimilarSkus.isEmpty()) {
            binding.pdpSimilarLayout.mainLayout.setVisibility(View.GONE);
        } else {
            sendSkusRequest(mProduct, elasticSimilarSkus, RequestType.REQUEST_TYPE_SIMILAR);
        }
    }

    /**
     * Shows the bought-together row in a single non-wrapping flex row, 2.5 cards across. The title
     * puts the product name between two labels.
     */
    private void bindBoughtAlsoProducts(final ArrayList<ElasticProductsResponse.InnerHits> boughtAlsoProducts) {
        if (boughtAlsoProducts == null || boughtAlsoProducts.isEmpty()) {
            binding.pdpBoughtAlsoLayout.mainLayout.setVisibility(View.GONE);
        } else {
            if (mProduct == null)
                return;

            binding.pdpBoughtAlsoLayout.mainLayout.setVisibility(View.VISIBLE);
            ElasticPDPSimilarSuggestedAdapter boughtAlsoAdapter = new ElasticPDPSimilarSuggestedAdapter(getActivity(), boughtAlsoProducts);
            boughtAlsoAdapter.setNumberOfItemsInRow(2.5f);
            final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getActivity());
            layoutManager.setFlexDirection(FlexDirection.ROW);
            layoutManager.setFlexWrap(FlexWrap.NOWRAP);
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL);
            dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));

            binding.pdpBoughtAlsoLayout.tvBoughtTitle.setText(this.getResources().getString(R.string.pdp_bought_also_items) + " " + AppConfigHelper.getNameValue(getActivity(), mProduct.getName(), mProduct) + " " + getResources().getString(R.string.pdp_bought_also));
            binding.pdpBoughtAlsoLayout.pdpBoughtAlsoRecycler.setLayoutManager(layoutManager);
            binding.pdpBoughtAlsoLayout.pdpBoughtAlsoRecycler.addItemDecoration(dividerItemDecoration);
            binding.pdpBoughtAlsoLayout.pdpBoughtAlsoRecycler.setAdapter(boughtAlsoAdapter);
        }
    }


    /**
     * Shows the similar row in a single non-wrapping flex row, 2.5 cards across.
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
            layoutManager.setFlexWrap(FlexWrap.NOWRAP);
            DividerItemDecoration itemDecorator = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
            itemDecorator.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));
            binding.pdpSimilarLayout.pdpSimilarRecycler.setLayoutManager(layoutManager);
            binding.pdpSimilarLayout.pdpSimilarRecycler.addItemDecoration(itemDecorator);
            binding.pdpSimilarLayout.pdpSimilarRecycler.setAdapter(pdpSimilarAdapter);
        }
    }

    /**
     * Binds the expert-review list while still attached, with dividers between items but not after
     * the last one. "Show all" opens the pro-reviews screen with mResultProReview, which
     * getProReviews sets before this list's response can arrive.
     */
    private void bindExpertReviews(ElasticProduct selectedProduct, ResultProReviewsList[] resultProReviews) {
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
        binding.pdpProReviewsLayout.showAllReviews.setOnClickListener(v -> startActivity(PDPSubActivity.getProReviewsIntent(getContext(), selectedProduct, mResultProReview)));
    }

    /**
     * Binds the customer-review card from mReviews. The write buttons are wired first, so they
     * also work in the empty state. With review data, the average comes from the first rating
     * entry, and the header is refreshed through fillTotalRatings even when the review list itself
     * is empty.
     */
    private void bindReviews(ElasticProduct selectedProduct) {
        try {
            binding.pdpCustomersReviewsLayout.writeReviewButton.setOnClickListener(v -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(selectedProduct.getSku(), "write", languageCD, FirebaseEventHelper.Rating_And_Reviews_Write);
                getActivity().startActivityForResult(PDPSubActivity.getWriteReviewsIntent(getContext(), selectedProduct), REQUEST_REVIEWS_PAGE);
            });

            binding.pdpCustomersReviewsLayout.writeFirstReviewButton.setOnClickListener(v -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(selectedProduct.getSku(), "write", languageCD, FirebaseEventHelper.Rating_And_Reviews_Write);
                getActivity().startActivityForResult(PDPSubActivity.getWriteReviewsIntent(getContext(), selectedProduct), REQUEST_REVIEWS_PAGE);
            });
            if (mReviews != null) {
                if (!mReviews.getRatings().isEmpty()) {
                    // The average arrives as text. A non-numeric value throws, and the catch
                    // leaves the card as it was.
                    mTotalRateValue = Float.parseFloat(mReviews.getRatings().get(0).getAverage());
                }
                fillTotalRatings();
            } else {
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

            // String.format with "%.1f" rounds half up to one decimal, so an average of 4.25 shows
            // as 4.3.
            binding.pdpCustomersReviewsLayout.lyRatingBar.ratingSummaryText.setText(AppConfigHelper.getPriceDecimalValue(String.format("%.1f", mTotalRateValue)));
            if (mReviews != null)
                binding.pdpCustomersReviewsLayout.lyRatingBar.reviewsCountText.setText(getResources().getString(R.string.pdp_basedon, mReviews.getItems_count()));
            binding.pdpCustomersReviewsLayout.lyRatingBar.reviewsRatingBar.setRating((float) mTotalRateValue);

            // A summary with zero reviews falls back to the empty state after the rating bar and
            // count have been filled.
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
            // Two or fewer reviews are already loaded and go straight to the reviews screen. More
            // are fetched in full first; a count of 37 requests one page of 37.
            binding.pdpCustomersReviewsLayout.showAllReviews.setOnClickListener(view -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang(selectedProduct.getSku(), "view", languageCD, FirebaseEventHelper.Rating_And_Reviews_ViewMore);

                GtmHelper.trackReviewsShowMore(getContext(), selectedProduct.getSku());
                if (null != mReviews) {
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

    /**
     * Wires and shows the showroom section for the given list. An empty list either triggers a
     * showroom request for the known country or records the current country for the next attempt.
     * The listeners set here handle the header toggle, "show all" and the city button. The final
     * block picks visibility from the product's state and the list.
     */
    private void bindShowRooms(ElasticProduct selectedProduct, List<ShowRooms> showRooms) {

        try {
            if (showRooms.size() == 0) {

                if (AppConfigHelper.isValid(countryIdForShowRooms)) {
                    getAvailableShowrooms(selectedProduct, Integer.parseInt(countryIdForShowRooms), false);
                } else {

                    if (ShoppingPreferenceHelper.checkValidCountry(SharedPreferencesManger.getInstance(getContext()).getCurrentCountry())) {
                        countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
                    }
                }
            }


            // Tapping the header sends availability tracking and rotates the arrow.
            // rotateArrowSubtotal shows or hides the list after the 400 ms animation.
            binding.showroomDetailsLayout.setOnClickListener(view1 -> {

                AdjustHelper.trackStoreAvailability(getContext(), mProduct);
                JournifyHelper.trackStoreAvailability(getContext(), mProduct);
                if (isShowShowroom) {
                    rotateArrowSubtotal(binding.subTotalArrow, 180, 0);

                } else {
                    rotateArrowSubtotal(binding.subTotalArrow, 0, 180);

                }

            });

            // "Show all" opens the full list when showrooms are loaded. Otherwise it loads them
            // with isGoToShowrooms true, so the list screen opens from the response. Without a
            // country id it starts the country and city lookup instead.
            binding.pdpShowroomsLayout.showAllText.setOnClickListener(view -> {

                FirebaseEventHelper.FirebaseTrackingEventWithLang("showroom", "show all", languageCD, FirebaseEventHelper.Check_Availability_Showroom_All);
                if (showRooms.size() > 0) {
                    ArrayList<ShowRooms> showRoomsList = new ArrayList<>(showRooms);
                    requireActivity().startActivityForResult(PDPSubActivity.getShowroomsIntent(getActivity(), showRoomsList, showroomSelectedCity, selectedCity, countryIdForShowRooms), REQUEST_CITIES_PAGE_FOR_SHOWROOM);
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


            // The city button opens the city dialog when cities are known. Otherwise it shows a
            // spinner, loads the cities for the showroom country (or opens the dialog with
            // countries only), and reloads showrooms for the current country.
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
                            if (ShoppingPreferenceHelper.checkValidCountry(SharedPreferencesManger.getInstance(getContext()).getCurrentCountry())) {
                                countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
                                getAvailableShowrooms(selectedProduct, Integer.parseInt(countryIdForShowRooms), false);
                            }
                        }
                    } else {
                        binding.pdpShowroomsLayout.progressCity.setVisibility(View.VISIBLE);
                        isPressShowCities = true;
                        // When mCities is null, the used-country id set in bindProduct is the city
                        // key instead of countryIdForShowRooms.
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
            // Checked in this order: no list, master tag 28 or an online-exclusive tag hide
            // everything. Next, digital fulfilment or a PREORDER, OX_ADD_TO_CART, RESERVE or
            // OX_SOLD_OUT state hide it. Then an empty list hides it and also stops the spinners.
            // Only a non-empty list for a store product reaches the adapter.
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
                binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                binding.showroomDetailsLayout.setVisibility(View.GONE);
            } else if (showRooms.isEmpty()) {
                binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                binding.showroomDetailsLayout.setVisibility(View.GONE);
                binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
                binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.GONE);
            } else {
                // A new adapter replaces any earlier one, and the city button shows the chosen
                // city or "all cities".
                binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.VISIBLE);
                toggleShowShowRoomsLayout(selectedProduct);

                showroomsAdapter = new PDPShowroomsAdapter(getActivity(), showRooms, showRooms1 -> {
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


    /**
     * Country DialogCity
     */
    private void showCityDialog(ElasticProduct product, boolean... showShowroom) {
        // Opens the city dialog with the current country, cities and selection. Passing any flag,
        // true or false, hands mBranches to the dialog, because only the argument count is
        // checked. Passing no flag hands over an empty list.
        try {
            DialogCity.newInstance(new OnCityDialogListener() {
                        @Override
                        public void OnSelectCity(City city) {
                            FirebaseEventHelper.FirebaseTrackingEventWithLang("pdp", city.toString(), languageCD, FirebaseEventHelper.City_Update_Popup);
                            // Set shared cities again after change
                            mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
                            // Applies the chosen city to the button, preferences and selectedCity.
                            changeCurrentCity(product, city);
                        }

                        @Override
                        public void OnSelectCountry(Country countrys) {

                        }
                    },
                    mCountries,
                    selectedCountry,
                    mCities,
                    selectedCity,
                    showShowroom != null && showShowroom.length > 0 ? mBranches : new ArrayList<>()
            ).show(getChildFragmentManager(), "cityDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * change city
     */
    private void changeCurrentCity(ElasticProduct product, City city) {
        // Applies a picked city; a null city or a blank name is ignored. The name goes on the city
        // button and into preferences, and selectedCity is re-read from preferences so it matches
        // what other screens read. Showrooms are not reloaded here.
        try {
            if (city != null && AppConfigHelper.isValid(city.toString())) {
                selectedCity = city;
                showroomSelectedCity = city.toString();

                binding.pdpShowroomsLayout.pdpShowroomsCityButton.setText(!AppConfigHelper.isValid(showroomSelectedCity) ? getResources().getString(R.string.all_cities) : showroomSelectedCity);
                SharedPreferencesManger.getInstance(getActivity()).setSharedCity(city);
                if (SharedPreferencesManger.getInstance(getActivity()).getSharedCity() != null && AppConfigHelper.isValid(SharedPreferencesManger.getInstance(getActivity()).getSharedCity().toString())) {
                    selectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates the arrow over 400 ms. After a further 400 ms delay it toggles the list and header
     * text and flips isShowShowroom. Taps during that window still see the old flag, so two quick
     * taps animate in the same direction.
     */
    private void rotateArrowSubtotal(View view, float start, float end) {
        try {
            // For rotation
            ObjectAnimator rotate = ObjectAnimator.ofFloat(view, "rotation", start, end);
            rotate.setDuration(400).start();
            // For handler after rotation
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowShowroom) {
                        binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                        binding.showroomDetailsTitle.setText(requireActivity().getResources().getString(R.string.showroom_lblviewavailability));
                    } else {
                        binding.pdpShowroomsLayout.mainLayout.setVisibility(View.VISIBLE);
                        binding.showroomDetailsTitle.setText(requireActivity().getResources().getString(R.string.showroom_lblhideavailability));
                    }
                    isShowShowroom = !isShowShowroom;
                }

            }, 400);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Parses getSkuCross, a comma list of "sku;price" pairs. For "A1;99,B2;149" it requests
     * "A1,B2," as REQUEST_TYPE_CROSS and stores A1→"99" and B2→"149" in crossOfferPrices. Pairs
     * without ';' are skipped. An empty or missing value hides the buy-together section.
     */
    private void initCrossOffer(ElasticProduct product) {
        if (product == null) return;
        String skuCross = product.getSkuCross();
        if (skuCross != null && !skuCross.isEmpty()) {

            try {
                StringBuilder cartSkus = new StringBuilder();

                String[] splitSkuCross = skuCross.split(",");

                for (String sp :
                        splitSkuCross) {
                    String[] crossSplit = sp.split(";");
                    if (crossSplit.length > 1) {
                        String sku = crossSplit[0];
                        cartSkus.append(sku).append(",");
                        crossOfferPrices.put(sku, crossSplit[1]);
                    }

                }

                sendSkusRequest(product, cartSkus.toString(), RequestType.REQUEST_TYPE_CROSS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.pdpBuyTogetherLayout.mainLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the buy-together row. Each returned product takes its special price from
     * crossOfferPrices. The saving shown is the largest regular-minus-special difference: regular
     * 120 and special 99 add 21.0 and the currency to the text. Arabic puts the amount first;
     * other languages put the currency first.
     */
    private void bindCrossOffer(ElasticProduct mProduct, ArrayList<ElasticProductsResponse.InnerHits> elasticProductsList) {
        if (elasticProductsList == null || elasticProductsList.isEmpty()) {
            binding.pdpBuyTogetherLayout.mainLayout.setVisibility(View.GONE);
            return;
        }


        int length = elasticProductsList.size();
        float[] priceSub = new float[length];

        for (int i = 0; i < elasticProductsList.size(); i++) {
            ElasticProduct e = elasticProductsList.get(i).getProduct();

            String specialPriceAsString = crossOfferPrices.get(e.getSku());
            float specialPrice = Float.parseFloat(specialPriceAsString);
            e.setSpecialPrice(specialPrice);

            float regularPrice = e.getRegularPrice();
            priceSub[i] = regularPrice - specialPrice;
        }

        // Largest saving, never below zero
        float maxValue = 00;
        for (int i = 0; i < priceSub.length; i++)
            if (priceSub[i] > maxValue) maxValue = priceSub[i];

        String strCurrency = SharedPreferencesManger.getInstance(getContext()).isArabic() ?
                "<font color='#d4070e'> " + maxValue + "</font>" +
                        "<font color='#d4070e'><small>" + AppConfigHelper.getCurrency(getActivity()) + " </small></font>"

                : "<font color='#d4070e'><small>" + AppConfigHelper.getCurrency(getActivity()) + " </small></font>"
                + "<font color='#d4070e'>" + maxValue + "</font>";

        // The view's original text is kept in its tag and restored before appending, so binding
        // again does not add the amount twice.
        if (binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.getTag() == null)
            binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.setTag(binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.getText());
        binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.setText((CharSequence) binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.getTag());
        binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.append(" ");
        binding.pdpBuyTogetherLayout.pdpBuyTogetherSaveText.append(Html.fromHtml(strCurrency));


        // The adapter's callbacks drive the cart. Remove passes the product both as the removed
        // item and as the cross product. Add marks the row loading and remembers product and
        // position before calling AddToCart.
        crossAdapter = new ElasticPDPGiftCrossAdapter(getActivity(), elasticProductsList, false, new ElasticPDPGiftCrossAdapter.OnProductListener() {
            @Override
            public void OnRemoveProduct(ElasticProduct product, int position) {
                RemoveFromCart(product, product, position);
            }

            @Override
            public void OnAddProduct(ElasticProduct product, int position) {
                isAddedToWishList = false;
                isRemoveCrossOffer = false;
                mPosition = position;

                // block cross offer add button till loader complete
                crossAdapter.setLoading(true);

                elasticCrossProduct = product;
                AddToCart(product);
            }
        });

        // 2.5 cards across. The adapter gets the same price map, so its cards show the cross-offer
        // prices.
        crossAdapter.setNumberOfItemsInRow(2.5f);
        crossAdapter.setCrossOfferPrices(crossOfferPrices);
        LinearLayoutManager gftLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));
        binding.pdpBuyTogetherLayout.pdpBuyTogetherRecycler.setLayoutManager(gftLayoutManager);
        binding.pdpBuyTogetherLayout.pdpBuyTogetherRecycler.addItemDecoration(dividerItemDecoration);
        binding.pdpBuyTogetherLayout.pdpBuyTogetherRecycler.setAdapter(crossAdapter);

    }


    /**
     * Shows the promo tag line as HTML when it is not blank, and otherwise hides its block. The
     * deadline line is delegated to ProductHelper.bindPromoTag; a date parse failure is only
     * logged.
     */
    private void bindTags(ElasticProduct product) {
        if (product == null) return;

        if (StringUtils.isBlank(product.getOxPromoTagLine())) {
            binding.pdpOffersInfoLayout.pdpDiscountsLayout.setVisibility(View.GONE);
        } else {
            binding.pdpOffersInfoLayout.pdpDiscountText.setText(Html.fromHtml(product.getOxPromoTagLine()));
            binding.pdpOffersInfoLayout.pdpDiscountsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }

        try {
            ProductHelper.bindPromoTag(product, getActivity(),
                    binding.pdpOffersInfoLayout.pdpOfferDeadlineLayout, binding.pdpOffersInfoLayout.pdpOfferDeadlineText);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Sets the ebook and audio notes from the "ebook_note" label, requests the gift products from
     * getGiftItemsSkus and wires the three format cards. Gift entries are "sku;extra" pairs and
     * only the SKU part is sent, so "G1;1,G2;1" becomes "G1,G2,". With no gifts, both gift blocks
     * are hidden.
     */
    private void initGifts() {
        if (mProduct == null) return;
        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> labels) {
                try {
                    if(AppConfigHelper.isValid(WebServiceManger.getLabelsText(labels, "ebook_note"))) {
                        binding.pdpOffersInfoLayout.tvEbookNote.setText(WebServiceManger.getLabelsText(labels, "ebook_note"));
                        binding.pdpOffersInfoLayout.tvAudioNote.setText(WebServiceManger.getLabelsText(labels, "ebook_note"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
        String giftItemsSkus = mProduct.getGiftItemsSkus();
        if (giftItemsSkus != null && !giftItemsSkus.isEmpty()) {

            StringBuilder cartSkus = new StringBuilder();

            String[] splitSkuCross = giftItemsSkus.split(",");

            for (String sp :
                    splitSkuCross) {
                cartSkus.append(sp.split(";")[0]).append(",");
            }


            sendSkusRequest(mProduct, cartSkus.toString(), RequestType.REQUEST_TYPE_GIFTS);
        } else {
            binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);
        }

        //Ebook
        binding.pdpOffersInfoLayout.cardEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A format card highlights itself, greys the others and, when that format's
                // product is known, makes it mProduct and reloads the whole page for it. The
                // overlay is shown and hidden within the same click, so it does not stay up while
                // the async loads run.
                binding.progressBarLayout.setVisibility(View.VISIBLE);
                binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray_bold));
                if (ebookProduct != null) {
                    mProduct = ebookProduct;
                    initProduct();
                    initCart();
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);

                }
                binding.progressBarLayout.setVisibility(View.GONE);
            }
        });


        //Printed
        binding.pdpOffersInfoLayout.cardPrinted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressBarLayout.setVisibility(View.VISIBLE);
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray_bold));
                if (printedProduct != null) {

                    mProduct = printedProduct;
                    initProduct();
                    initCart();
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);

                }
                binding.progressBarLayout.setVisibility(View.GONE);
            }
        });

        //Audio
        binding.pdpOffersInfoLayout.cardAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.progressBarLayout.setVisibility(View.VISIBLE);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(),R.color.text_gray_bold));
                // Unlike the other two cards, the audio card reloads the product without calling
                // initCart.
                if (audioProduct != null) {


                    mProduct = audioProduct;
                    initProduct();
                    getProductPrice(mProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                }
                binding.progressBarLayout.setVisibility(View.GONE);
            }
        });

    }


    /**
     * Child version of initGifts. It requests the child's gifts and rewires the format cards to
     * switch selectedChildProduct instead. A view keeps only one click listener, so these replace
     * the handlers initGifts set.
     */
    private void initChildGifts() {

        if (selectedChildProduct == null)
            return;

        WebServiceManger.getInstance().getTranslationLabels(getActivity(), new OnTransitionLabelListener() {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> translationsLabels) {
                try {
                    if (AppConfigHelper.isValid(WebServiceManger.getLabelsText(translationsLabels, "ebook_note"))) {
                        binding.pdpOffersInfoLayout.tvEbookNote.setText(WebServiceManger.getLabelsText(translationsLabels, "ebook_note"));
                        binding.pdpOffersInfoLayout.tvAudioNote.setText(WebServiceManger.getLabelsText(translationsLabels, "ebook_note"));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        String childGifts = selectedChildProduct.getGiftItemsSkus();

        if (childGifts != null && !childGifts.isEmpty()) {
            StringBuilder giftsSkus = new StringBuilder();
            for (String gift : childGifts.split(",")) {
                giftsSkus.append(gift.split(";")[0]).append(",");
            }
            sendSkusRequest(selectedChildProduct, giftsSkus.toString(), RequestType.REQUEST_TYPE_GIFTS);
        } else {
            binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);
        }

        binding.pdpOffersInfoLayout.cardEbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);

                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));


                if (ebookProduct != null) {
                    binding.progressBarLayout.setVisibility(View.VISIBLE);
                    selectedChildProduct = ebookProduct;
                    initChildProduct();
                    initCart();
                    getProductPrice(selectedChildProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                    binding.progressBarLayout.setVisibility(View.GONE);
                }

            }
        });

        binding.pdpOffersInfoLayout.cardPrinted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyAudio.setBackground(null);

                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);

                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));


                if (printedProduct != null) {
                    binding.progressBarLayout.setVisibility(View.VISIBLE);
                    selectedChildProduct = printedProduct;
                    initChildProduct();
                    initCart();
                    getProductPrice(selectedChildProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                    binding.progressBarLayout.setVisibility(View.GONE);

                }

            }
        });

        binding.pdpOffersInfoLayout.cardAudio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);

                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);
                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), PorterDuff.Mode.SRC_IN);

                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));

                if (audioProduct != null) {
                    binding.progressBarLayout.setVisibility(View.VISIBLE);
                    selectedChildProduct = audioProduct;
                    initChildProduct();
                    getProductPrice(selectedChildProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                    binding.progressBarLayout.setVisibility(View.GONE);

                }

            }
        });


    }

    /**
     * Binds the gift blocks. With gifts and a valid worth value, the header shows the currency and
     * the worth, and the list shows the gift products. Tapping the header expands the list, and
     * tapping the expanded header collapses it. With no gifts, both blocks are hidden.
     */
    private void bindGifts(ElasticProduct selectedProduct, List<ElasticProductsResponse.InnerHits> gifts) {
        if (gifts != null && !gifts.isEmpty()){
            if (AppConfigHelper.isValid(selectedProduct.getGiftsWorth())) {
                TajwalRegular giftCurrencyText = binding.pdpOffersInfoLayout.pdpGiftCurrencyText;
                giftCurrencyText.setText(mCurrency != null ? mCurrency : " ");
                if (AppConfigHelper.isValid(selectedProduct.getGiftsWorth())) {
                    // isDigitsOnly rejects decimals, so "149.5" is shown as sent while "150" goes
                    // through getPriceValue.
                    if(TextUtils.isDigitsOnly(selectedProduct.getGiftsWorth())){
                        String price = AppConfigHelper.getPriceValue(selectedProduct.getGiftsWorth());
                        if(AppConfigHelper.isValid(price))
                            binding.pdpOffersInfoLayout.pdpGiftValueText.setText(price);
                        else
                            binding.pdpOffersInfoLayout.pdpGiftValueText.setText(selectedProduct.getGiftsWorth());
                    }
                    else
                        binding.pdpOffersInfoLayout.pdpGiftValueText.setText(selectedProduct.getGiftsWorth());
                    binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.VISIBLE);
                }
                binding.pdpOffersInfoLayout.pdpGiftExpandedCurrencyText.setText(mCurrency != null ? mCurrency : " ");
                binding.pdpOffersInfoLayout.pdpGiftExpandedValueText.setText(selectedProduct.getGiftsWorth() != null ? selectedProduct.getGiftsWorth() : "");

                ElasticPDPGiftAdapter giftAdapter = new ElasticPDPGiftAdapter(getActivity(), gifts, true);

                FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
                flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
                flexboxLayoutManager.setFlexWrap(FlexWrap.NOWRAP);

                DividerItemDecoration decoration = new DividerItemDecoration(getContext(), RecyclerView.HORIZONTAL);
                decoration.setDrawable(getResources().getDrawable(R.drawable.transparent_view_16x1));

                binding.pdpOffersInfoLayout.pdpGiftsRecycler.setLayoutManager(flexboxLayoutManager);
                binding.pdpOffersInfoLayout.pdpGiftsRecycler.addItemDecoration(decoration);
                binding.pdpOffersInfoLayout.pdpGiftsRecycler.setAdapter(giftAdapter);
            }


            binding.pdpOffersInfoLayout.giftsHeaderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (gifts != null) {
                        binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
                        binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.pdpOffersInfoLayout.pdpGiftsExpandedHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.VISIBLE);
                    binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);
                }
            });
        }
        else{
            binding.pdpOffersInfoLayout.giftsHeaderLayout.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.pdpGiftsExpandedLayout.setVisibility(View.GONE);

        }
    }


    /**
     * Decides whether the inline availability block and the sticky bar are shown: only when the
     * selling option is "Selling" and the master tag is missing or not 7. Non-sellable states also
     * send an out-of-stock event. Inside, it picks between the notify-me button and the quantity
     * plus add-to-cart control, then wires the quantity picker, the wishlist title and the
     * shopping preferences.
     */
    private void bindAvailability(ElasticProduct selectedProduct) {

        if (selectedProduct == null) {
            return;
        }

        if (selectedProduct.getDisplayButtonValue().equalsIgnoreCase("NOT_ONLINE") || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("SOLD_OUT")
                || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT") || selectedProduct.getDisplayButtonValue().equalsIgnoreCase("NO_BUTTON")) {
            FirebaseEventHelper.FirebaseTrackingEventWithLang("out of stock", selectedProduct.getSku()
                    , languageCD, FirebaseEventHelper.Out_Of_Stock_Item);
        }
        if (SharedPreferencesManger.getInstance(getActivity()).getSellingOption().equalsIgnoreCase("Selling")
                && (!AppConfigHelper.isValid(selectedProduct.getJarirMasterTag())
                || Integer.parseInt(selectedProduct.getJarirMasterTag()) != 7)) {
            binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.setVisibility(View.VISIBLE);
            binding.addToCartContainer.pdpAddToCartStickyLayout.setVisibility(View.VISIBLE);


            // In this case the notify-me button replaces the quantity and add-to-cart control.
            // When isNotifyMe is set, notifyMe also runs right away, once, without a tap.
            if (checkDisplayButtonNotShown(selectedProduct)) {
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setVisibility(View.GONE);
                binding.pdpAvailabilityLayout.btnNotifyMe.setVisibility(View.VISIBLE);
                if(isNotifyMe)
                    notifyMe(selectedProduct);
                binding.pdpAvailabilityLayout.btnNotifyMe.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyMe(selectedProduct);
                    }
                });
            } else {
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setVisibility(View.VISIBLE);
                binding.pdpAvailabilityLayout.btnNotifyMe.setVisibility(View.GONE);
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setProduct(selectedProduct);
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setFromListing(false);
                binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.invalidate();
            }


            // When the inline button adds the product, the sticky button is marked added too,
            // keeping the two in step.
            binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.setOnProductAddedToCart(new ElasticAddToCartButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded(String productSku) {
                    binding.addToCartContainer.pdpStickyAddToCartAction.addedToCart(false);
                }

                @Override
                public void onProductAddedError(Message error) {

                }
            });

            binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showQuantityPicker(selectedProduct);
                }
            });

            showAddToWishlistTitleView(selectedProduct);
            initShoppingPreferences(selectedProduct);

        } else {
            binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.setVisibility(View.GONE);
            binding.addToCartContainer.pdpAddToCartStickyLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the shopping-preference block and delivery estimate only for sellable states
     * (exact-case checks). A change of city, state, district or showroom tells the host and
     * rebuilds this block. A change of country tells the host and reloads the whole product. With
     * a saved preference the estimate is requested; without one, the default ETA text is shown.
     */
    private void initShoppingPreferences(ElasticProduct selectedProduct) {

        if (!selectedProduct.getDisplayButtonValue().equals("SOLD_OUT") && !selectedProduct.getDisplayButtonValue().equals("OX_SOLD_OUT") && !selectedProduct.getDisplayButtonValue().equals("NO_BUTTON")
                && !selectedProduct.getDisplayButtonValue().equals("NOT_ONLINE")) {

            binding.pdpAvailabilityLayout.pdpAvailabilityCityLayout.setVisibility(View.VISIBLE);
            ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(), binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceTitle, binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceText);
            ShoppingPreferenceHelper.showShoppingPreferenceDialog(getContext(), binding.pdpAvailabilityLayout.shoppingPreferenceView.cardChoosePreference, binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceTitle, binding.pdpAvailabilityLayout.shoppingPreferenceView.shoppingPreferenceText, new OnShoppingPreferenceListener() {
                @Override
                public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {

                }

                @Override
                public void onSelectCityShoppingPreference(City selectedCity) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void onSelectStateShoppingPreference(State selectedState) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void OnSelectCountryShoppingPreference(Country selectedCountry) {

                    dataListener.OnNotifyShoppingPreference();

                    getCurrentProduct(selectedProduct);
                }

                @Override
                public void OnSelectDistrictShoppingPreference(District selectedDistrict) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void OnSelectShowRoomShoppingPreference(ShowRooms selectedShowrooms) {
                    dataListener.OnNotifyShoppingPreference();
                    initShoppingPreferences(selectedProduct);
                }

                @Override
                public void onEmptyDistrictShoppingPreference() {

                }
            });

            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
            if (shoppingPreference != null) {
                // The spinner's selected item is the chosen quantity, or 1 when nothing is
                // selected yet. The city code is only sent when the preference city is valid.
                getEstimationTimeAvailability(selectedProduct, selectedProduct.getSku(), binding.pdpAvailabilityLayout.spQuantity.getSelectedItem() != null ? new int[]{Integer.parseInt(binding.pdpAvailabilityLayout.spQuantity.getSelectedItem().toString())} : new int[]{1}, shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()) ? shoppingPreference.getCity().getCityCode() : "");

            } else {
                ShoppingPreferenceHelper.showETA(getActivity(), null, binding.pdpAvailabilityLayout.lyETADetails.ETAText1, binding.pdpAvailabilityLayout.lyETADetails.ETAText2, binding.pdpAvailabilityLayout.lyETADetails.ETAText3, binding.pdpAvailabilityLayout.lyETADetails.ETAText4);
            }

        } else {
            binding.pdpAvailabilityLayout.pdpAvailabilityCityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads a product by SKU with the boolean option set, then rebinds with the first hit if
     * still attached.
     */
    private void getCurrentProduct(ElasticProduct currentProduct) {
        if (currentProduct == null) return;
        String productSku = currentProduct.getSku();
        if (AppConfigHelper.isValid(productSku))
            productViewModel.getProductsBySku(productSku, true).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                notifyProductData(response.getOuterHits().getInnerHits().get(0).getProduct());
            });
    }

    /**
     * Replaces mProduct and rebinds directly through bind, not initProduct, so the scroll listener
     * and the empty-layout check are not redone.
     */
    private void notifyProductData(ElasticProduct product) {
        mProduct = product;
        bind();
    }

    /**
     * True for the four states in which notify-me replaces the add-to-cart control: NOT_ONLINE,
     * SOLD_OUT, OX_SOLD_OUT and NO_BUTTON, in any letter case.
     */
    private boolean checkDisplayButtonNotShown(ElasticProduct productData) {
        return productData.getDisplayButtonValue().equalsIgnoreCase("NOT_ONLINE") || productData.getDisplayButtonValue().equalsIgnoreCase("SOLD_OUT") ||
                productData.getDisplayButtonValue().equalsIgnoreCase("OX_SOLD_OUT") ||
                productData.getDisplayButtonValue().equalsIgnoreCase("NO_BUTTON") ;
    }
    /**
     * Sets the wishlist title's availability text for the sold-out and not-online states and shows
     * its wishlist and notify lines. Matching is exact-case, and other states leave the title
     * unchanged.
     */
    private void showAddToWishlistTitleView(ElasticProduct product) {

        switch (product.getDisplayButtonValue()) {
            case ("SOLD_OUT"):
            case ("OX_SOLD_OUT"):
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpProductAvailabilityText.setText(getResources().getString(R.string.pdp_lblsoldout));
                binding.pdpAvailabilityLayout.addToWishlistTitle.lyWishList.setVisibility(View.VISIBLE);
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpNotifyText.setVisibility(View.VISIBLE);
                break;

            case ("NOT_ONLINE"):
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpProductAvailabilityText.setText(getResources().getString(R.string.pdp_lblnotavilableonline));
                binding.pdpAvailabilityLayout.addToWishlistTitle.lyWishList.setVisibility(View.VISIBLE);
                binding.pdpAvailabilityLayout.addToWishlistTitle.pdpNotifyText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Clears isNotifyMe first, so an automatic open happens once even though bindAddToCart and
     * bindAvailability can both call this for the same product. Logged-in users get the notify-me
     * dialog, then a success or error message from its response, or a timeout message when there
     * is none. Guests get the login sheet preset for this product.
     */
    private void notifyMe(ElasticProduct product) {
        isNotifyMe = false;
        if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            NotifyMeDialog.showNotifyMeDialog(getActivity(), product, new NotifyMeDialog.OnNotifyMeListener() {
                @Override
                public void onNotify(ObjectBaseResponse response) {

                    if (response != null) {
                        if (response.getStatus()) {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());

                        } else {

                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }

                    } else {

                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.timeout_desc_error));

                    }


                }
            });
        }
        else {
            LoginBottomSheetDialog loginBottomSheetDialog = new LoginBottomSheetDialog();
            if (!loginBottomSheetDialog.isVisible()&&!loginBottomSheetDialog.isAdded()){
                loginBottomSheetDialog.setPDPdata(true,product);
                getActivity().getSupportFragmentManager().executePendingTransactions();
                loginBottomSheetDialog.show(getActivity().getSupportFragmentManager(),"loginBottomSheet");
                InsiderHelper.sendEvent("user_logs_in");

            }
        }
    }

    /**
     * Opens the number picker for quantity. The picker starts at the quantity label's value, or at
     * the minimum sale quantity when the label is empty. A pick writes both labels and stores the
     * number as the product's minimum sale quantity, which AddToCart sends as the quantity.
     */
    private void showQuantityPicker(ElasticProduct selectedProduct) {
        NumberPicker numberPicker = new NumberPicker();

        // The upper bound is the larger of max and min sale quantity, so the picker range is never
        // inverted. For example, min 3 and max 0 give a range of 3 to 3. The step, a float in the
        // response, is taken as a whole number.
        int userMaxQuantity = Integer.parseInt(String.valueOf(selectedProduct.getMaxSaleQty())) < Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())) ? Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())) : Integer.parseInt(String.valueOf(selectedProduct.getMaxSaleQty()));
        numberPicker.setOnSelectListener(new NumberPicker.SelectListener() {
            @Override
            public void onSelect(String selectedQuantity) {
                binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.setText(selectedQuantity);
                binding.addToCartContainer.pdpStickyQuantitySelectedValue.setText(selectedQuantity);
                selectedProduct.setMinSaleQty(Integer.valueOf(selectedQuantity));
            }
        }).setOnDismissListener(new NumberPicker.DismissListener() {
            @Override
            public void onDismiss() {
                // Closing the picker puts the sticky bar back on the bottom edge.
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.addToCartContainer.getRoot().getLayoutParams();
                params.bottomMargin = 0;
                binding.addToCartContainer.getRoot().setLayoutParams(params);
            }
        }).setValues(Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())), userMaxQuantity, binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.getText().toString().isEmpty() ? Integer.parseInt(String.valueOf(selectedProduct.getMinSaleQty())) : Integer.parseInt(binding.pdpAvailabilityLayout.pdpQuantitySelectedValue.getText().toString()), (int) selectedProduct.getQtyIncrements()).show((((AppCompatActivity) getContext())).getSupportFragmentManager(), "number picker");
        // Lift the sticky add-to-cart bar above the picker once it has been laid out
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.addToCartContainer.getRoot().getLayoutParams();
                params.bottomMargin = numberPicker.getHeight();
                binding.addToCartContainer.getRoot().setLayoutParams(params);
            }
        }, 100);
    }

    /**
     * Requests the warranty for the item's warranty code and binds it while attached. Without a
     * code, the warranty section is hidden.
     */
    private void initWarranty(ElasticProduct product) {
        if (product == null) return;
        String warrantyCode = product.getItemWarrantyCode();
        if (!AppConfigHelper.isValid(warrantyCode))
            binding.pdpWarrantyLayout.mainLayout.setVisibility(View.GONE);
        else {
            productViewModel.getWarrantyProducts(warrantyCode).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                bindWarranty(response);
            });
        }
    }

    /**
     * Looks up the product family's attribute list, then this product's values for those
     * attributes. The family's first hit holds the attribute codes comma separated, so
     * "color,size" becomes ["color","size"]. A missing family code hides the table, and an empty
     * family response binds an empty map, which also hides it.
     */
    private void getSpecifications(ElasticProduct currentProduct) {
        if (currentProduct == null) return;
        String productFamilyCodeCode = currentProduct.getFamily_code();
        if (!AppConfigHelper.isValid(productFamilyCodeCode))
            binding.pdpSpecificationsLayout.mainLayout.setVisibility(View.GONE);
        else {
            productViewModel.getProductSpecifications(productFamilyCodeCode).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                if (response != null && response.getOuterHits() != null && !response.getOuterHits().getInnerHits().isEmpty()) {
                    String[] configArray = response.getOuterHits().getInnerHits().get(0).getProduct().getAttributes().split(",");
                    getProductObject(currentProduct, configArray);
                } else {
                    bindSpecifications(new HashMap<>());
                }
            });
        }

    }

    /**
     * Requests this SKU's values for the given attribute codes and binds them as the specification
     * table while attached.
     */
    private void getProductObject(ElasticProduct currentProduct, String[] configArray) {
        if (currentProduct == null) return;
        String productSku = currentProduct.getSku();
        if (AppConfigHelper.isValid(productSku)) {

            productViewModel.getProductSpecificationsObject(getActivity(), productSku, configArray).observe(getActivity(), response -> {
                if(!isAdded()){return;}
                bindSpecifications(response);
            });

        }

    }

    /**
     * Shows the brand label fetched by brand code; a missing or empty label hides it. When the
     * product has no brand, the label is left as it was.
     */
    private void getBrand(ElasticProduct product) {
        if (product == null) return;
        if (!AppConfigHelper.isValid(product.getBrand())) {
            return;
        } else {
            String brandCode = product.getBrand();
            productViewModel.getProductBrand(brandCode).observe(getActivity(), brand -> {
                if(!isAdded()){return;}
                if(brand!=null) {
                    if (AppConfigHelper.isValid(brand.getLabel())) {
                        binding.pdpImagePriceLayout.brandNameText.setText(brand.getLabel());
                        binding.pdpImagePriceLayout.brandNameText.setVisibility(View.VISIBLE);
                    } else {
                        binding.pdpImagePriceLayout.brandNameText.setVisibility(View.GONE);
                    }
                }
                else {
                    binding.pdpImagePriceLayout.brandNameText.setVisibility(View.GONE);
                }
            });
        }
    }

    private void bindWarranty(Warranty warranty) {
        if (warranty == null) {
            binding.pdpWarrantyLayout.mainLayout.setVisibility(View.GONE);
            return;
        } else {
            if (!AppConfigHelper.isValid(warranty.getCode())) {
                binding.pdpWarrantyLayout.mainLayout.setVisibility(View.GONE);
                return;
            } else {

                binding.pdpWarrantyLayout.mainLayout.setVisibility(View.VISIBLE);

                binding.pdpWarrantyLayout.pdpWarrantyPeriodText.setText(warranty.getDevice_prd());


                if (!warranty.getProviderInfos().isEmpty())
                    binding.pdpWarrantyLayout.pdpWarrantyProviderText.setText(warranty.getProviderInfos().get(0).getLabel());

                if (AppConfigHelper.isValid(warranty.getWarranty_dtls_url())) {
                    Uri uri = Uri.parse(warranty.getWarranty_dtls_url());
                    // The plus sign is removed from the phone code before the search, so "+44" is
                    // looked for as "44".
                    String oldPhoneCode = ShoppingPreferenceHelper.getUsedCountry(getContext()).getPhoneCode();
                    // A value holding the country phone code is a phone number: mask its last segment
                    if (warranty.getWarranty_dtls_url().contains(oldPhoneCode.replaceAll("\\+", ""))) {

                        String hiddenNumber = uri.getLastPathSegment()!=null?uri.getLastPathSegment():"";
                        if (AppConfigHelper.isValid(hiddenNumber)) {
                            // replaceAll treats the segment as a regular expression and replaces
                            // every occurrence of it in the URL.
                            binding.pdpWarrantyLayout.pdpWarrantyUrlText.setText(warranty.getWarranty_dtls_url().replaceAll(hiddenNumber, "96X-XXX-XXX-XXX"));

                        } else {
                            binding.pdpWarrantyLayout.pdpWarrantyUrlText.setText(warranty.getWarranty_dtls_url());
                        }

                    } else {
                        binding.pdpWarrantyLayout.pdpWarrantyUrlText.setText(warranty.getWarranty_dtls_url());
                    }
                    binding.pdpWarrantyLayout.pdpWarrantyUrlText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (warranty.getWarranty_dtls_url().contains("http") || warranty.getWarranty_dtls_url().contains("https")) {
                                Intent urlIntent = new Intent(Intent.ACTION_VIEW, uri);
                                requireActivity().startActivity(urlIntent);

                            } else {
                                Uri newUri = Uri.parse("https://" + warranty.getWarranty_dtls_url());
                                Intent urlIntent = new Intent(Intent.ACTION_VIEW, newUri);
                                requireActivity().startActivity(urlIntent);
                            }
                        }
                    });
                }


                if (!warranty.getProviderInfos().isEmpty()) {
                    binding.pdpWarrantyLayout.pdpProviderNameText.setText(warranty.getProviderInfos().get(0).getServ_prov_name());
                    binding.pdpWarrantyLayout.pdpProviderContacts.setText(warranty.getProviderInfos().get(0).getServ_prv_url());

                } else {
                    binding.pdpWarrantyLayout.providerFrame.setVisibility(View.GONE);


                }

                Drawable showMore = getResources().getDrawable(R.drawable.ic_pdp_droptop_blue);
                Drawable showLess = getResources().getDrawable(R.drawable.ic_pdp_dropdown_blue);


                // Toggles the expanded warranty details and swaps the label and arrow to match.
                binding.pdpWarrantyLayout.pdpWarrantyShowMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (binding.pdpWarrantyLayout.expandedLayout.getVisibility() == View.GONE) {

                            binding.pdpWarrantyLayout.expandedLayout.setVisibility(View.VISIBLE);
                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setText(getResources().getString(R.string.pdp_show_less));

                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showMore, null);
                        } else {

                            binding.pdpWarrantyLayout.expandedLayout.setVisibility(View.GONE);
                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setText(getResources().getString(R.string.pdp_show_more));

                            binding.pdpWarrantyLayout.pdpWarrantyShowMore.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, showLess, null);

                        }

                    }
                });
                binding.pdpImagePriceLayout.lyWarrantyTitle.setVisibility(View.VISIBLE);
                // The header line shows the device period followed by the months label, and the
                // name of the warrantor.
                binding.pdpImagePriceLayout.tvWarrantyDate.setText(warranty.getDevice_prd() + " " + getResources().getString(R.string.pdp_months));
                binding.pdpImagePriceLayout.tvWarrantyName.setText(warranty.getWarranted_by());

            }
        }

    }

    /**
     * Stores the product's first price as productFinalPrice, fills the main price views, shows the
     * online-exclusive tag for ox offers and requests payment charges with type 0, which only
     * updates the tabby line.
     */
    private void bindOnlineOffer(ElasticProduct product) {

        productFinalPrice = (double) PriceHelper.getPriceValues(product).get(0);

        if (product == null || !AppConfigHelper.isValid(product.getDisplayButtonValue())) return;

                PriceHelper.setPriceValues(getContext(), binding.pdpImagePriceLayout.lyOldPrice,binding.pdpImagePriceLayout.headerOldPriceCurrency, binding.pdpImagePriceLayout.headerNewPriceCurrency,binding.pdpImagePriceLayout.headerOldPrice, binding.pdpImagePriceLayout.headerNewPrice, product);

                if (product.isOxOffer())
             binding.pdpImagePriceLayout.onlineExclusiveOfferTag.setVisibility(View.VISIBLE);
        else
            binding.pdpImagePriceLayout.onlineExclusiveOfferTag.setVisibility(View.GONE);

        getPaymentCharges(0, product);

    }

    /**
     * Finds the installment charges for productFinalPrice and writes the tabby line. Each band
     * with valid limits whose inclusive range holds the price sets the charge for its method, and
     * later matching bands overwrite earlier ones. The per-installment amount is (price + tabby
     * charge) / tabby duration: 400 with a charge of 20 over 4 gives 105. A duration of 0 leaves
     * the text unchanged.
     */
    private void getPaymentCharges(int type, ElasticProduct mProduct) {
        paymentViewModel.getPaymentCharges().observe(getActivity(), new Observer<ArrayBaseResponse<PaymentCharges>>() {
            @Override
            public void onChanged(ArrayBaseResponse<PaymentCharges> arrayBaseResponse) {
                if (arrayBaseResponse != null && arrayBaseResponse.getResponse() != null) {
                    if (!arrayBaseResponse.getResponse().isEmpty()) {
                        for (PaymentCharges paymentCharges : arrayBaseResponse.getResponse()) {
                            if (AppConfigHelper.isValid(paymentCharges.getMin_gt()) && AppConfigHelper.isValid(paymentCharges.getMax_gt())) {
                                double minGt = Double.parseDouble(paymentCharges.getMin_gt());
                                double maxGt = Double.parseDouble(paymentCharges.getMax_gt());

                                if (productFinalPrice >= minGt && productFinalPrice <= maxGt) {

                                    if (paymentCharges.getPayment_method_code().equalsIgnoreCase("tamara")) {
                                        paymentChargesTamara = paymentCharges.getPayment_charges();
                                    } else if (paymentCharges.getPayment_method_code().equalsIgnoreCase("tabby")) {
                                        paymentChargesTabby = paymentCharges.getPayment_charges();
                                    }
                                }
                            }
                        }
                    }
                }
                int tabbyInstallmentCount = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby().getTabbyDuration();
                if (tabbyInstallmentCount != 0){
                    double installmentPerMonth = (productFinalPrice + paymentChargesTabby) / tabbyInstallmentCount;
                    String priceFormatted = AppConfigHelper.getPriceDecimalValue(String.valueOf(installmentPerMonth));
                    binding.pdpTabbyLayout.tvTabby.setText(tabby_before_amount_pdp + " " + priceFormatted + " " + tabby_after_amount_pdp);

                }

                // 2 requests the Tabby dialog once charges are known
                if (type == 2) {
                    showTabbyDialog();
                }
                // Marks the charges as known, so later tabby taps open the dialog without another
                // request.
                isPaymentChargeCalculated = true;

            }
        });
    }

    /**
     * Builds the installment tag from one installment configuration and productFinalPrice. The
     * down payment is a percentage of the price. Interest is a monthly percentage of the remainder
     * times the longest tenure, and remainder plus interest is spread over that tenure. Example:
     * price 1000, 10% down, 2% monthly, 12 months gives down 100, remainder 900, interest 18 × 12
     * = 216, so (900 + 216) / 12 = 93 per month. With any down payment the shown count is tenure +
     * 1, here 13.
     */
    private void showInstallmentTag(AppConfigurationModel.Configuration.InstallmentConfig element) {

        int days1 = element.getHigestTuner_option();
        double ar1 = element.getMonthly_interest();
        double price1 = productFinalPrice;
        double sedb1 = (Double.valueOf(element.getDown_payment_percent()) / 100);
        double dowpay1 = price1 * sedb1;
        double remnpay1 = price1 - dowpay1;
        double intrst1 = (ar1 / 100) * remnpay1;
        double finalinstr1 = intrst1 * days1;

        int doorValue=0;
        // The down payment counts as one more installment; with no down payment, the count equals
        // the tenure.
        if ((dowpay1 > 0 ) || (Double.valueOf(element.getDown_payment_percent()) > 0)) {
            doorValue= element.getHigestTuner_option()+1;
        } else if ((dowpay1 == 0) && (Double.valueOf(element.getDown_payment_percent()) == 0)) {
            doorValue = element.getHigestTuner_option();
        } else {
            doorValue = element.getHigestTuner_option();
        }

        // A count of 0 draws no tag and leaves the earlier text.
        if (doorValue!=0) {
            int emikaninstallmentCount = doorValue;

            // emi
            double calculatedPrice = Double.parseDouble(String.valueOf((remnpay1 + finalinstr1) / element.getHigestTuner_option()));
            String priceFormatted = AppConfigHelper.getPriceDecimalValue(String.valueOf(calculatedPrice));

            binding.pdpEmkanLayout.tvEmkan.setText("");
            String appendText = "";
            // The text is the currency, the bold red amount, a label, the count and a suffix
            // chosen by count: 11 or more takes tagstr3, fewer takes tagstr2.
            appendText = AppConfigHelper.getCurrency(getContext()) +
                    "<font color=#d4070e><b>" + priceFormatted + " </b></font>" + getText(R.string.checkout_lbl_installment_tagstr1) + " " + emikaninstallmentCount +
                    " " + (emikaninstallmentCount >= 11 ? getText(R.string.checkout_lbl_installment_tagstr3) : getText(R.string.checkout_lbl_installment_tagstr2));

            binding.pdpEmkanLayout.tvEmkan.append(Html.fromHtml(appendText));

        }

    }

    /**
     * Works out the display state for the chosen quantity and binds the cart controls. The four
     * non-sellable states and digital products bind without a stock check, and POD and
     * Dropshipping fulfilment are forced to ADD_TO_CART. Other products ask for stock at the
     * quantity and map the answer: AVAILABLE to ADD_TO_CART (OX_ADD_TO_CART for OX_ITEM),
     * BACKORDER to RESERVE, OUTOFSTOCK to NOT_ONLINE (OX_SOLD_OUT for OX_ITEM), PREORDER
     * unchanged. Any other answer keeps the current value.
     */
    private void checkAvailability(ElasticProduct mProduct, int quantity) {

        if (mProduct == null)
            return;
        try {
            if (!AppConfigHelper.isValid(mProduct.getSku()))
                return;
            if (!AppConfigHelper.isValid(mProduct.getDisplayButtonValue()))
                return;
            if (mProduct.getDisplayButtonValue().equals("SOLD_OUT") || mProduct.getDisplayButtonValue().equals("OX_SOLD_OUT") || mProduct.getDisplayButtonValue().equals("NO_BUTTON") ||mProduct.getDisplayButtonValue().equals("NOT_ONLINE")) {
                bindAddToCart(mProduct);
                bindAvailability(mProduct);
                return;
            }
            if(AppConfigHelper.isValid(mProduct.getFulfilment_type())) {
                if (mProduct.getFulfilment_type().equalsIgnoreCase("digital")) {
                    bindAddToCart(mProduct);
                    bindAvailability(mProduct);
                    return;
                } else if (mProduct.getFulfilment_type().equalsIgnoreCase("POD") || mProduct.getFulfilment_type().equalsIgnoreCase("Dropshipping")) {
                    mProduct.setDisplayButtonValue("ADD_TO_CART");
                    bindAddToCart(mProduct);
                    bindAvailability(mProduct);
                    return;

                }
            }
            productViewModel.getProductAvailability(mProduct.getSku(), new int[]{quantity})
                    .observe(getActivity(), new Observer<ArrayList<Stock>>() {
                        @Override
                        public void onChanged(ArrayList<Stock> stocks) {


                            String displayButtonValue=mProduct.getDisplayButtonValue();
                            if (!stocks.isEmpty()) {
                                Stock stock = stocks.get(0);
                                switch (stock.getStock_availablity()) {
                                    case "AVAILABLE":
                                        if(displayButtonValue.equals("OX_ITEM"))
                                           displayButtonValue="OX_ADD_TO_CART";
                                        else
                                           displayButtonValue="ADD_TO_CART";
                                        break;

                                    case "BACKORDER":
                                        displayButtonValue="RESERVE";
                                        break;
                                    case "OUTOFSTOCK":
                                        if(displayButtonValue.equals("OX_ITEM"))
                                            displayButtonValue="OX_SOLD_OUT";
                                        else
                                           displayButtonValue="NOT_ONLINE";
                                        InsiderHelper.sendUserAttribute("product_status", "not_available");
                                        break;
                                    case "PREORDER":
                                        displayButtonValue="PREORDER";
                                        break;
                                }
                                String text=displayButtonValue;
                                // This POD and Dropshipping check uses case-sensitive contains,
                                // unlike the earlier equalsIgnoreCase check.
                                if(AppConfigHelper.isValid(mProduct.getFulfilment_type()) && (mProduct.getFulfilment_type().contains("POD") || mProduct.getFulfilment_type().contains("Dropshipping")))
                                    text="ADD_TO_CART";
                                // The derived value is written back into the product, so later
                                // calls and bindings read it instead of the value the product
                                // arrived with.
                                mProduct.setDisplayButtonValue(text);
                                bindAddToCart(mProduct);
                                bindAvailability(mProduct);
                                // Custom duties take the seller name of the first stock entry.
                                bindCustomDuties(ElasticProductDetailsFragment.this.mProduct,stocks.get(0).getSeller_name());

                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Binds the sticky add-to-cart bar. Non-selling stores and master tag 7 hide the availability
     * block, the sticky bar and the benefits. Non-sellable states swap the sticky button for
     * notify-me, and other states give the sticky button this product. The sticky quantity label
     * opens the same picker as the inline one.
     */
    private void bindAddToCart(ElasticProduct mProduct) {

        if (mProduct == null)
            return;

        if (!SharedPreferencesManger.getInstance(getActivity()).getSellingOption().equalsIgnoreCase("Selling") ||
                (AppConfigHelper.isValid(mProduct.getJarirMasterTag()) && Integer.parseInt(mProduct.getJarirMasterTag()) == 7)){
            binding.pdpAvailabilityLayout.pdpAvailabilityMainLayout.setVisibility(View.GONE);
            binding.addToCartContainer.pdpAddToCartStickyLayout.setVisibility(View.GONE);
            binding.pdpBenefitsLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        if (checkDisplayButtonNotShown(mProduct)) {
            //don't show add to cart
            binding.addToCartContainer.pdpStickyAddToCartAction.setVisibility(View.GONE);
            binding.addToCartContainer.btnNotifyMe.setVisibility(View.VISIBLE);
            // When isNotifyMe is already set, the notify form opens right away, once, not only
            // when the button is clicked.
            if(isNotifyMe)
                notifyMe(mProduct);
            binding.addToCartContainer.btnNotifyMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyMe(mProduct);
                }
            });

        } else {
            binding.addToCartContainer.btnNotifyMe.setVisibility(View.GONE);
            binding.addToCartContainer.pdpStickyAddToCartAction.setVisibility(View.VISIBLE);
            //show add to cart
            binding.addToCartContainer.pdpStickyAddToCartAction.setProduct(mProduct);
            binding.addToCartContainer.pdpStickyAddToCartAction.setFromListing(false);
            binding.addToCartContainer.pdpStickyAddToCartAction.invalidate();

            binding.addToCartContainer.pdpStickyAddToCartAction.setOnProductAddedToCart(new ElasticAddToCartButton.OnProductAddedToCart() {
                @Override
                public void onProductAdded(String id) {
                    // When the sticky button adds the product, the inline button is marked added
                    // too.
                    binding.pdpAvailabilityLayout.pdpQuantityAddToCartAction.addedToCart(false);
                }

                @Override
                public void onProductAddedError(Message message) {

                }
            });

        }
        binding.addToCartContainer.pdpStickyQuantitySelectedValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showQuantityPicker(mProduct);
            }
        });
    }


    /**
     * Binds images, name, codes, discount, quantity options, return policy, item-type icons and
     * showroom loading for one product. An exception is caught at the end, so every step after the
     * failing one is skipped.
     */
    private void bindProduct(ElasticProduct product) {
        if (product == null) {
            return;
        }

        try {
            final ArrayList<String> urls = new ArrayList<>();
            String baseUrl = SharedPreferencesManger.getInstance(getActivity()).getImageBaseUrl();
            if (product.getMediaGalleries() != null) {
                for (ElasticProduct.MediaGallery media : product.getMediaGalleries()) {
                    // Each gallery path has the base URL removed and then added back in front, so
                    // relative and absolute paths end up with one base. With no gallery, the main
                    // image is used.
                    urls.add(baseUrl + media.getImage().replaceAll(baseUrl, ""));
                }
            }
            if (urls.isEmpty()) {
                urls.add(baseUrl + product.getImage().replaceAll(baseUrl, ""));
            }
            // Several images go into the horizontal carousel. A single image is loaded with a
            // placeholder and opens the zoom screen on tap.
            if (urls.size() > 1) {
                binding.pdpImagePriceLayout.oneImageView.setVisibility(View.GONE);
                binding.pdpImagePriceLayout.productImagesRecycler.setVisibility(View.VISIBLE);
                //multiple images
                ImagesAdapter recycleViewAdapter = new ImagesAdapter(getActivity(), urls);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.pdpImagePriceLayout.productImagesRecycler.setLayoutManager(layoutManager);
                binding.pdpImagePriceLayout.productImagesRecycler.setAdapter(recycleViewAdapter);

                DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(getContext(), DividerItemDecoration.HORIZONTAL);
                dividerItemDecoration1.setDrawable(getContext().getResources().getDrawable(R.drawable.transparent_view_16x1));

                if (!isAddDividerImage) {
                    isAddDividerImage = true;
                    binding.pdpImagePriceLayout.productImagesRecycler.addItemDecoration(dividerItemDecoration1);
                }

            } else {
                binding.pdpImagePriceLayout.productImagesRecycler.setVisibility(View.GONE);
                binding.pdpImagePriceLayout.oneImageView.setVisibility(View.VISIBLE);
                String url = urls.get(0);
                GlideHelper.provideGlideSettings(getActivity(), url).apply(new RequestOptions().placeholder(R.drawable.place_holder_pdp)).into(binding.pdpImagePriceLayout.ivImg);

                binding.pdpImagePriceLayout.oneImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(PDPSubActivity.getZoomIntent(getContext(), urls, 0));
                    }
                });
            }

            bindProductName(product);

            binding.pdpImagePriceLayout.skuText.setText(getResources().getString(R.string.lblsku) + " " + product.getSku());
            // A product with a jarir_bofo value labels its item number as a publishing reference;
            // other products label it as a serial number.
            if (AppConfigHelper.isValid(product.getJarir_bofo())) {
                binding.pdpImagePriceLayout.itemNumberText.setText(getResources().getString(R.string.lblpublishingref) + " " + product.getItemNumber());
            } else {
                binding.pdpImagePriceLayout.itemNumberText.setText(getResources().getString(R.string.lblserialnumber) + " " + product.getItemNumber());
            }

            // The mega-discount frame needs a discount value, isSpecialCase false and a country
            // code other than "qa".
            if (AppConfigHelper.isValid(product.getJarirMegaDiscount()) && !isSpecialCase && !SharedPreferencesManger.getInstance(getActivity()).getCountryCode().equalsIgnoreCase("qa")) {
                binding.pdpImagePriceLayout.discountPercentageFrame.setVisibility(View.VISIBLE);
                binding.pdpImagePriceLayout.discountPercentageText.setText(product.getJarirMegaDiscount());
            } else {
                binding.pdpImagePriceLayout.discountPercentageFrame.setVisibility(View.GONE);
            }

            if (AppConfigHelper.isValid(product.getDisplayButtonValue())) {
                // The quantity cards are hidden for non-sellable states and for products already
                // in the cached cart.
                if (product.getDisplayButtonValue().equals("NOT_ONLINE") || product.getDisplayButtonValue().equals("SOLD_OUT") || CheckoutCacheManger.checkAddedToCartProduct(product.getSku()) || product.getDisplayButtonValue().equals("OX_SOLD_OUT") || product.getDisplayButtonValue().equals("NO_BUTTON")) {
                    binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                    binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                } else {
                    binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.VISIBLE);
                    binding.addToCartContainer.cardQauntity.setVisibility(View.VISIBLE);
                }
            } else {
                binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.VISIBLE);
                binding.addToCartContainer.cardQauntity.setVisibility(View.VISIBLE);
            }
            productQuantity.clear();
            int min = 1;
            int max = 1;
            if (AppConfigHelper.isValid(product.getJarirMasterTag())) {
                // Set only when a master tag exists; otherwise it keeps its previous value.
                isSpecialCase = Integer.parseInt(product.getAdd_to_cart()) == 1 && Integer.parseInt(product.getJarirMasterTag()) == 29;
            }

            if (AppConfigHelper.isValid(product.getFulfilment_type())) {
                // Digital products offer just quantity 1.
                if (product.getFulfilment_type().equalsIgnoreCase("digital")) {
                    min = 0;
                    max = 1;
                    productQuantity.add("1");
                } else {
                    // With no increment and no minimum, the quantity cards are hidden and no
                    // options are built.
                    if (product.getQtyIncrements() == 0 && product.getMinSaleQty() == 0) {
                        binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                        binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                        min = 0;
                        max = 0;
                    } else {
                        // Options run from the minimum (0 is taken as 1) to the maximum in steps
                        // of the increment, at least 1. Min 2, max 10 and step 3 give 2, 5, 8. A
                        // maximum below the minimum yields just the minimum.
                        min = product.getMinSaleQty() == 0 ? 1 : product.getMinSaleQty();
                        max = product.getMaxSaleQty();
                        // min quantity should be 1
                        for (int i = min; i <= max; i = i + Math.max(1, (int) product.getQtyIncrements())) {
                            productQuantity.add(String.valueOf(i));
                        }
                        if (productQuantity.isEmpty()) {
                            productQuantity.add(String.valueOf(min));
                        }

                    }
                }
            } else if (product.getQtyIncrements() == 0) {
                // Reached only without a fulfilment type. An increment of 0 hides the quantity
                // cards and builds no options.
                binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                min = 0;
                max = 0;
            } else if (product.getQtyIncrements() == 0 && product.getMinSaleQty() == 0) {
                binding.pdpAvailabilityLayout.cardQauntity.setVisibility(View.GONE);
                binding.addToCartContainer.cardQauntity.setVisibility(View.GONE);
                min = 0;
                max = 0;
            } else {
                // Options are built as in the fulfilment branch, but the loop steps by the raw
                // increment.
                min = product.getMinSaleQty() == 0 ? 1 : product.getMinSaleQty();
                max = product.getMaxSaleQty();
                // min quantity should be 1
                for (int i = min; i <= max; i = (int) (i + product.getQtyIncrements())) {
                    productQuantity.add(String.valueOf(i));
                }
                if (productQuantity.isEmpty()) {
                    productQuantity.add(String.valueOf(min));
                }

            }
            bindShippingTag(product);




            // The custom-duties line is only shown when the used country is not the main country,
            // and tapping it opens the custom-duties CMS popup.
            if (ShoppingPreferenceHelper.isMainCountry(getContext(), ShoppingPreferenceHelper.getUsedCountry(getContext()))) {
                binding.pdpImagePriceLayout.lyCustomDuties.setVisibility(View.GONE);
            }else
                {
                    binding.pdpImagePriceLayout.lyCustomDuties.setVisibility(View.VISIBLE);
                }
            binding.pdpImagePriceLayout.lyCustomDuties.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Custom_duties", "onClick: ");
                CmsHelper.bindCmsPopupView((Activity) getContext(), CmsHelper.CUSTOM_DUTIES);
                }
            });

            // Both spinners share the adapter and start at the minimum. The master tags are bound
            // here too, and the effective minimum is written back to the product so cart actions
            // use it.
            if (productQuantity != null && !productQuantity.isEmpty()) {
                pdpQuantityAdapter = new PDPQuantityAdapter(R.layout.item_qauntity_pdp_layout, getActivity(), productQuantity, true);
                binding.pdpAvailabilityLayout.spQuantity.setAdapter(pdpQuantityAdapter);
                binding.pdpAvailabilityLayout.spQuantity.setSelection(pdpQuantityAdapter.getPosition(String.valueOf(min)));
                binding.addToCartContainer.spQuantitySticky.setAdapter(pdpQuantityAdapter);
                binding.addToCartContainer.spQuantitySticky.setSelection(pdpQuantityAdapter.getPosition(String.valueOf(min)));

                if (product.getProducttag_data() != null) {
                    if (!product.getProducttag_data().isEmpty()) {
                        binding.pdpImagePriceLayout.lyMasterTag.setVisibility(View.VISIBLE);
                        MasterTagAdapter masterTagAdapter = new MasterTagAdapter(getActivity(), product.getProducttag_data());
                        binding.pdpImagePriceLayout.masterTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        binding.pdpImagePriceLayout.masterTag.setAdapter(masterTagAdapter);

                        AppConfigHelper.changeDirectionTagView(getActivity(), binding.pdpImagePriceLayout.lyMasterTag);
                    } else {
                        binding.pdpImagePriceLayout.lyMasterTag.setVisibility(View.GONE);
                    }
                }

                product.setMinSaleQty(min);
            }

            binding.pdpShareWishCompareLayout.compareButton.setCompareButton(product);
            binding.pdpShareWishCompareLayout.compareButton.invalidate();

            // A cancellation policy of 0 or more hides the eligibility line, and a negative one
            // shows the not-eligible message. A missing policy also hides it.
            if (AppConfigHelper.isValid(product.getCancellation_policy())) {
                if (Integer.parseInt(product.getCancellation_policy()) >= 0) {
                    binding.pdpImagePriceLayout.lyEligible.setVisibility(View.GONE);
                    binding.pdpImagePriceLayout.tvEligible.setText(getResources().getString(R.string.pdp_eligible_messgae));
                } else {
                    binding.pdpImagePriceLayout.lyEligible.setVisibility(View.VISIBLE);
                    binding.pdpImagePriceLayout.tvEligible.setText(getResources().getString(R.string.pdp_not_eligible_messgae));

                }
            } else {
                binding.pdpImagePriceLayout.lyEligible.setVisibility(View.GONE);
                binding.pdpImagePriceLayout.tvEligible.setText(getResources().getString(R.string.pdp_eligible_messgae));

            }

            ProductHelper.showItemTypeIcons(getActivity(), product, binding.pdpImagePriceLayout.ivBookType, binding.pdpImagePriceLayout.ivPlane, binding.pdpImagePriceLayout.ivDigital);


            // Tapping either quantity card opens its spinner.
            binding.pdpAvailabilityLayout.cardQauntity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.pdpAvailabilityLayout.spQuantity.performClick();

                }
            });
            binding.addToCartContainer.cardQauntity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.addToCartContainer.spQuantitySticky.performClick();

                }
            });


            // Picking a quantity in either spinner stores it on the product, moves the other
            // spinner to the same position and rechecks availability for that quantity.
            binding.pdpAvailabilityLayout.spQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    product.setMinSaleQty(Integer.parseInt(productQuantity.get(i)));
                    binding.addToCartContainer.spQuantitySticky.setSelection(i);
                    checkAvailability(product, Integer.parseInt(productQuantity.get(i)));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {


                }
            });
            binding.addToCartContainer.spQuantitySticky.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    product.setMinSaleQty(Integer.parseInt(productQuantity.get(i)));
                    binding.pdpAvailabilityLayout.spQuantity.setSelection(i);
                    checkAvailability(product, Integer.parseInt(productQuantity.get(i)));

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {


                }
            });
            binding.pdpImagePriceLayout.tvLearnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(WebViewActivity.getReturnExchange(getActivity()));
                }
            });

            // Showrooms are loaded for the current country when it has an id; otherwise the
            // country and its cities are looked up. After that come the delivery estimate, the
            // used country id, and the showroom section with the branches already known.
            countryIdForShowRooms = SharedPreferencesManger.getInstance(getContext()).getCurrentCountry().getCountryId();
            if (AppConfigHelper.isValid(countryIdForShowRooms)) {
                getAvailableShowrooms(product, Integer.parseInt(countryIdForShowRooms), false);
            } else {
                getShippingCountry(product, true);
            }
            getEstimationTimeAvailability(product, product.getSku(), binding.pdpAvailabilityLayout.spQuantity.getSelectedItem() != null ? new int[]{Integer.parseInt(binding.pdpAvailabilityLayout.spQuantity.getSelectedItem().toString())} : new int[]{1}, shoppingPreference != null && ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity()) ? shoppingPreference.getCity().getCityCode() : "");

            countryId = ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryId();

            bindShowRooms(product, mBranches);

        } catch (Exception exc) {

            exc.printStackTrace();
        }
    }


    /**
     * Returns true when the tag data marks the product online exclusive with tag id "22". With
     * several tags, id "99" entries are skipped and the last remaining valid id decides: "22" then
     * "5" gives false, "5" then "22" gives true. With one tag, its id must be all digits and equal
     * "22". Any exception gives false.
     */
    private boolean isOnlineExclusiveProduct(ElasticProduct product) {
        boolean isOnlineExclusive = false;
        try {
            if (product.getProducttag_data() != null && !product.getProducttag_data().isEmpty()) {
                if (product.getProducttag_data().size() > 1) {
                    for (int i = 0; i < product.getProducttag_data().size(); i++) {
                        if (product.getProducttag_data().get(i).getId().equalsIgnoreCase("99")) {
                            continue;
                        }
                        if (AppConfigHelper.isValid(product.getProducttag_data().get(i).getId())) {
                            if (product.getProducttag_data().get(i).getId().equalsIgnoreCase(String.valueOf(22)))
                                isOnlineExclusive = true;
                            else
                                isOnlineExclusive = false;
                        }
                    }
                } else {
                    if (AppConfigHelper.isValid(product.getProducttag_data().get(0).getId())) {
                        if (TextUtils.isDigitsOnly(product.getProducttag_data().get(0).getId())) {
                            if (product.getProducttag_data().get(0).getId().equalsIgnoreCase(String.valueOf(22))) {
                                isOnlineExclusive = true;
                            } else {
                                isOnlineExclusive = false;
                            }
                        }
                    } else {
                        isOnlineExclusive = false;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            isOnlineExclusive = false;
        }


        return isOnlineExclusive;
    }

    /**
     * Returns the first tag that is not id "28" with priority "99". A single tag is returned as it
     * is, and no tags give null.
     */
    private ElasticProduct.JarirTag getTagProduct(ElasticProduct product) {
        ElasticProduct.JarirTag jarirTag = null;
        try {
            if (product.getProducttag_data() != null && !product.getProducttag_data().isEmpty()) {
                if (product.getProducttag_data().size() > 1) {
                    for (int i = 0; i < product.getProducttag_data().size(); i++) {
                        if (product.getProducttag_data().get(i).getId().equals("28")
                                && product.getProducttag_data().get(i).getPriority().equals("99")) {

                        } else {
                            jarirTag = product.getProducttag_data().get(i);
                            break;
                        }

                    }
                } else {
                    if (product.getProducttag_data() != null && product.getProducttag_data().size() == 1) {
                        jarirTag = product.getProducttag_data().get(0);
                    } else {
                        jarirTag = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            jarirTag = null;
        }
        return jarirTag;
    }


    /**
     * Binds the title and description tags, then tells the host which product is shown. A blank
     * name returns before that, so the host is not notified. The description tags come from
     * mProduct, not from the argument, and the two differ while a configurable child is shown.
     */
    private void bindProductName(ElasticProduct product) {
        if (StringUtils.isBlank(product.getName())) {
            return;
        }

        AppConfigHelper.changeDirectionText(getActivity(), binding.pdpImagePriceLayout.headerTitle, binding.pdpImagePriceLayout.brandNameText);
        ProductHelper.getNameProduct(getActivity(), product, product.getName(), binding.pdpImagePriceLayout.headerTitle);
        ProductHelper.showDescriptionTag(getActivity(), mProduct, binding.pdpImagePriceLayout.rvDescription, true);


        HashMap<String, String> additionalAtt;
        additionalAtt = product.getAdditionalAttributes();
        List<ProductAttribute> productAttributes = new ArrayList<>();

        if (!additionalAtt.isEmpty()) {
            for (String key : additionalAtt.keySet()) {
                ProductAttribute productAttribute = new ProductAttribute();
                productAttribute.setLabel(key);
                productAttribute.setValue(additionalAtt.get(key));
                productAttributes.add(productAttribute);
            }
        }

        dataListener.OnGetProduct(product);

    }

    /**
     * Animates the scroll to the customer reviews, aiming at the reviews' Y times 1.3 when the
     * warranty section is visible. Otherwise the factor is 1.2 with no reviews and 1.5 with
     * reviews. For example, reviews at Y 1000 with the warranty visible scroll to 1300.
     */
    private void scrollToReviews() {
        try {
            if (mTotalRateCount == 0) {
                if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE) {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.3)).start();
                } else {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.2)).start();
                }

            } else {
                if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE) {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.3)).start();
                } else {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpCustomersReviewsLayout.getRoot().getY() * 1.5)).start();
                }
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }


    }

    /**
     * With pro reviews the total is their count plus the item count. Otherwise it is the item
     * count. Example: 3 pro reviews and 12 items give "(15 ...)".
     */
    private void fillTotalRatings() {
        if (mResultProReview == null) {
            mTotalRateCount = mReviews.getItems_count();
        } else {
            mTotalRateCount = mResultProReview.getProReviewCount() + mReviews.getItems_count();
        }

        // A rating value on the product overrides the review average in the header.
        if (AppConfigHelper.isValid(ProductHelper.getRateViewProduct(mProduct))) {
            mTotalRateValue = Float.parseFloat(ProductHelper.getRateViewProduct(mProduct));
        }

        binding.pdpImagePriceLayout.headerRatingBar.setRating((float) mTotalRateValue);
        binding.pdpImagePriceLayout.headerReviews.setText("(");
        binding.pdpImagePriceLayout.headerReviews.append(String.valueOf(mTotalRateCount));
        // Counts of 0 and 1 take their own words. Larger counts take a space and getReviewUnit's
        // word, so 15 reviews show "(15 " followed by the unit and ")".
        if (mTotalRateCount == 0) {
            binding.pdpImagePriceLayout.headerReviews.append(mZeroReviewString);
        } else if (mTotalRateCount == 1) {
            binding.pdpImagePriceLayout.headerReviews.append(mOneReviewString);
        } else {
            binding.pdpImagePriceLayout.headerReviews.append(" ");
            binding.pdpImagePriceLayout.headerReviews.append(getReviewUnit(mTotalRateCount));
        }
        binding.pdpImagePriceLayout.headerReviews.append(")");
        binding.pdpImagePriceLayout.headerReviews.setVisibility(View.VISIBLE);
        binding.pdpImagePriceLayout.headerReviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToReviews();
            }
        });

    }

    /**
     * Picks the review word for a count. In Arabic, 2 takes the two-reviews form, 3 to 10 the
     * plural, and 11 or more mOneReviewString. Other languages use the plural.
     */
    private String getReviewUnit(double count) {
        if (App.sLanguage.equals("ar")) {
            if (count == 2)
                return mTwoReviewString;
            else if (count >= 3 && count <= 10)
                return mReviewsString;
            else if (count >= 11)
                return mOneReviewString;
            else
                return mReviewsString;
        } else {
            return mReviewsString;
        }
    }

    /**
     * Loads pro reviews for the SKU in the app language and shows their summary. The response is
     * parsed as "pro_reviews" and must start with a ResultProReview. A count above zero requests
     * the review list, stores mResultProReview and shows the halved score, so 8.6 shows as 4.3
     * stars. Anything else, parse errors included, hides the section.
     */
    private void getProReviews(ElasticProduct selectedProduct) {
        if (selectedProduct == null)
            return;
        try {
            if (!AppConfigHelper.isValid(selectedProduct.getSku()))
                return;
            generalViewModel.getProReviews(selectedProduct.getSku(), SharedPreferencesManger.getInstance(getActivity()).isArabic() ? "ar" : "en").observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String jsonObject) {
                    try {
                        if (AppConfigHelper.isValid(jsonObject)) {
                            final ServerResponse serverResponse = new ServerResponse(new JSONObject((jsonObject == null) ? "" : jsonObject), "pro_reviews");

                            if ((serverResponse.data.length == 0) || !(serverResponse.data[0] instanceof ResultProReview)) {
                                binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                                return;
                            }

                            final ResultProReview resultProReview = (ResultProReview) serverResponse.data[0];
                            if (resultProReview.getProReviewCount() > 0) {
                                getProReviewsList(selectedProduct, resultProReview.mProUrl);
                                mResultProReview = resultProReview;
                                binding.pdpProReviewsLayout.mainLayout.setVisibility(View.VISIBLE);
                                binding.pdpProReviewsLayout.lyRatingBar.reviewsRatingBar.setRating((float) (mResultProReview.getReviewScore() / 2.0));
                                binding.pdpProReviewsLayout.lyRatingBar.reviewsCountText.setText(getResources().getString(R.string.pdp_basedon, mResultProReview.getProReviewCount()));
                                binding.pdpProReviewsLayout.lyRatingBar.ratingSummaryText.setText(AppConfigHelper.getPriceDecimalValue(String.format("%.1f", ((mResultProReview.getReviewScore() / 2.0)))));
                            } else {
                                binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                            }


                        } else {
                            binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            binding.pdpProReviewsLayout.mainLayout.setVisibility(View.GONE);

            e.printStackTrace();
        }

    }

    /**
     * Loads the pro review list from the link in the summary, parses it as "pro_reviews_list" and
     * binds it when the first item is of the list type. Every item is cast to that type.
     */
    private void getProReviewsList(ElasticProduct selectedProduct, String link) {
        try {
            if (!AppConfigHelper.isValid(link))
                return;
            generalViewModel.getProReviewsList(link).observe(getActivity(), new Observer<String>() {
                @Override
                public void onChanged(String jsonObject) {
                    try {
                        if (AppConfigHelper.isValid(jsonObject)) {
                            final ServerResponse serverResponse = new ServerResponse(new JSONObject((jsonObject == null) ? "" : jsonObject), "pro_reviews_list");

                            if ((serverResponse.data.length == 0) || !(serverResponse.data[0] instanceof ResultProReviewsList))
                                return;

                            final Result[] response = serverResponse.data;
                            final ResultProReviewsList[] proReviewsResults = new ResultProReviewsList[response.length];
                            for (int i = 0; i < response.length; ++i) {
                                proReviewsResults[i] = (ResultProReviewsList) response[i];
                            }
                            if (proReviewsResults.length > 0) {
                                bindExpertReviews(selectedProduct, proReviewsResults);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests products for a comma-separated SKU list. The request URL is built from the store
     * parameter and the SKUs. It doubles as the key in requests, so the response can be matched
     * back to this section. The gift flag is passed for gift requests.
     */
    private void sendSkusRequest(ElasticProduct selectedProduct, String skus, RequestType requestType) {


        HashMap<String, String> idMap = new HashMap<>();
        idMap.put("sku", skus);
        // The SKUs end the URL after "sku/", so "A1,B2" gives ".../sku/A1,B2". The suggested
        // handler later reads them back from there.
        StringBuilder productBuilder = new StringBuilder("https://www.store.example/api/catalogv1/product/" + RetrofitClient.getElasticStoreParam() + "/sku/" + skus);
        if (!requests.containsKey(productBuilder.toString())) {
            requests.put(productBuilder.toString(), requestType);
        }
        productViewModel.getMultipleProducts(idMap, productBuilder.toString(), 0, requestType.equals(RequestType.REQUEST_TYPE_GIFTS)).observe(getActivity(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {

                try {
                    validateProductResponse(selectedProduct, objects);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests one product by id and registers its URL with the given type in the same way. The
     * shown callers only pass REQUEST_TYPE_MAIN.
     */
    private void sendIdRequest(ElasticProduct selectedProduct, String productId, RequestType requestType) {

        HashMap<String, String> idMap = new HashMap<>();
        idMap.put("id", productId);

        StringBuilder productBuilder = new StringBuilder("https://www.store.example/api/catalogv1/" + RetrofitClient.getElasticStoreParam() + "/id/" + productId);

        if (!requests.containsKey(productBuilder.toString())) {
            requests.put(productBuilder.toString(), requestType);
        }

        productViewModel.getMultipleProducts(idMap, productBuilder.toString(), 0, requestType.equals(RequestType.REQUEST_TYPE_GIFTS)).observe(getActivity(), new Observer<List<Object>>() {
            @Override
            public void onChanged(List<Object> objects) {
                try {
                    validateProductResponse(selectedProduct, objects);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Routes a product response back to its section. Late responses after the fragment is detached
     * are dropped. The second element is the request URL, and a URL with no entry in requests is
     * dropped. A null parsed response hides that section. After routing, the product's url key is
     * saved to preferences.
     */
    private void validateProductResponse(ElasticProduct selectedProduct, List<Object> objects) {
        try {
            if (!isAdded())
                return;
            ElasticProductsResponse response;
            RequestType type;
            String requestUrl;

            if (objects == null) {
                handleNullResponse(null);

                return;
            }

            if (objects.isEmpty()) {
                handleNullResponse(null);
                return;
            }

            // the response list holds the parsed response first and the request url second
            requestUrl = (String) objects.get(1);
            type = requests.get(requestUrl);
            response = (ElasticProductsResponse) objects.get(0);


            if (type == null) {
                return;
            }


            if (response == null) {
                handleNullResponse(type);
            } else {
                handleResponse(selectedProduct, type, response, requestUrl);
            }

            if (AppConfigHelper.isValid(selectedProduct.getUrlKey())) {
                SharedPreferencesManger.getInstance(getActivity()).setUrlLinkProduct(selectedProduct.getUrlKey());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears a section whose request failed. A failed main request sets mProduct to null and calls
     * bind, which hides the progress bars and stops, leaving the page empty.
     */
    private void handleNullResponse(RequestType type) {
        switch (type) {
            case REQUEST_TYPE_MAIN:
                mProduct = null;

                bind();

                break;
            case REQUEST_TYPE_GIFTS:
                bindGifts(null, null);

                break;
            case REQUEST_TYPE_CROSS:
                bindCrossOffer(null, null);

                break;
            case REQUEST_TYPE_BOUGHT_ALSO:
                bindBoughtAlsoProducts(null);
                break;
            case REQUEST_TYPE_SUGGESTED:
                bindSuggestedProducts(null, null);

                break;
            case REQUEST_TYPE_SIMILAR:
                bindSimilarProducts(null);

                break;
            default:
                break;

        }
    }

    /**
     * Binds a successful response by type. Gifts and cross offers are also stored on the product,
     * and gifts send a list-impression event. The main product replaces mProduct and is bound with
     * its scroll listener; if its first hit cannot be read, it is handled like a failed main
     * request.
     */
    private void handleResponse(ElasticProduct selectedProduct, RequestType type, ElasticProductsResponse response, String requestUrl) {
        int startSku, endSku;
        switch (type) {
            case REQUEST_TYPE_MAIN:
                try {
                    final ElasticProduct product = response.getOuterHits().getInnerHits().get(0).getProduct();
                    mProduct = product;
                    bind();
                    setScrollListener(mProduct);
                } catch (Exception e) {
                    e.printStackTrace();
                    mProduct = null;

                    bind();
                }
                break;

            case REQUEST_TYPE_BOUGHT_ALSO:
                bindBoughtAlsoProducts(response.getOuterHits().getInnerHits());
                break;

            case REQUEST_TYPE_GIFTS:
                bindGifts(selectedProduct, response.getOuterHits().getInnerHits());
                selectedProduct.setGiftsProducts(response.getOuterHits().getInnerHits());

                languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

                EventTrackHelper.getSkuDetailsFromElasticProductsResponseList(getContext(), EventTrackHelper.Product_List_Impressions, response.getOuterHits().getInnerHits(), EventTrackHelper.Gift_List, EventTrackHelper.List_Static_Id, languageCD);

                break;
            case REQUEST_TYPE_CROSS:
                bindCrossOffer(selectedProduct, response.getOuterHits().getInnerHits());
                selectedProduct.setCrossOfferProducts(response.getOuterHits().getInnerHits());

                break;
            case REQUEST_TYPE_SUGGESTED:
                // the requested skus follow "sku/" in the request url
                startSku = requestUrl.indexOf("sku/") + 4;
                endSku = requestUrl.indexOf("/", startSku);
                if (endSku < 0)
                    endSku = requestUrl.length();

                String skus = requestUrl.substring(startSku, endSku);
                skus = skus.replaceAll(";", ",");

                bindSuggestedProducts(response.getOuterHits().getInnerHits(), skus);

                String key = "";
                // The group whose SKUs, with ';' turned into ',', equal the request gets the
                // products stored under its original key: "A1;A2" matches "A1,A2" and is stored as
                // "A1;A2".
                for (ElasticProduct.SuggestedAccessories suggestedAccessories : selectedProduct.getSuggested_accessories()) {
                    if (skus.equalsIgnoreCase(suggestedAccessories.getSkus().replaceAll(";", ","))) {
                        key = suggestedAccessories.getSkus();
                        break;
                    }
                }
                if (!key.isEmpty())
                    selectedProduct.getSuggestedProducts().put(key, response.getOuterHits().getInnerHits());
                break;

            case REQUEST_TYPE_SIMILAR:
                bindSimilarProducts(response.getOuterHits().getInnerHits());

                break;
            default:
                break;
        }
    }

    // Loads the other formats (printed, ebook, audio) of a product by SKU and updates the format cards and prices.
        private void getProductDetails(String sku, boolean isPrinted) {
        try {
        productViewModel.getProductsBySku(sku).observe(getActivity(), new Observer<ElasticProductsResponse>() {
            @Override
            public void onChanged(ElasticProductsResponse elasticProductListResponses) {
                if (elasticProductListResponses != null) {
                    if (!elasticProductListResponses.getOuterHits().getInnerHits().isEmpty()) {


                        ElasticProduct elasticProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();


                        if (!elasticProductListResponses.getOuterHits().getInnerHits().isEmpty()) {
                            if (elasticProductListResponses.getOuterHits().getInnerHits().size() > 1) {
                                if (isPrinted) {
                                    ebookProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(1).getProduct();
                                    audioProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();
                                    printedProduct = mProduct;
                                } else {
                                    printedProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(1).getProduct();
                                    audioProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();
                                    ebookProduct = mProduct;
                                }
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.VISIBLE);
                            } else {
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);
                                elasticProduct = elasticProductListResponses.getOuterHits().getInnerHits().get(0).getProduct();
                                if (isPrinted) {
                                    ebookProduct = elasticProduct;
                                    if (AppConfigHelper.isValid(mProduct.getBofo())) {
                                        if (mProduct.getBofo().contains("Audiobook") || mProduct.getBofo().contains("Audio book")) {
                                            audioProduct = mProduct;
                                            binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
                                        } else {
                                            printedProduct = mProduct;
                                        }
                                    } else {
                                        printedProduct = mProduct;
                                    }

                                } else {
                                    printedProduct = elasticProduct;
                                    if (AppConfigHelper.isValid(mProduct.getBofo())) {
                                        if (mProduct.getBofo().contains("Audiobook") || mProduct.getBofo().contains("Audio book")) {
                                            audioProduct = mProduct;
                                            binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);
                                        } else {
                                            ebookProduct = mProduct;
                                        }
                                    } else {
                                        ebookProduct = mProduct;
                                    }
                                }
                            }
                        }

                        // Prices are requested for every known format; getProductPrice hides its
                        // spinner and returns for a null product.
                        if (audioProduct != null) {
                            binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.VISIBLE);
                            if (getActivity() != null) {
                                binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                                binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);

                                binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));

                            }
                            getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                            getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                            if (audioProduct != null)
                                getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                        }
                        if (elasticProduct != null) {
                            binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.VISIBLE);
                            binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.VISIBLE);
                            // show the relevant view
                            if (isPrinted) {
                                if (getActivity() != null) {
                                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                    binding.pdpOffersInfoLayout.lyAudio.setBackground(null);
                                    binding.pdpOffersInfoLayout.lyEbook.setBackground(null);

                                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));

                                    getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                                    getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                                    if (audioProduct != null)
                                        getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                                }
                            } else {
                                if (getActivity() != null) {
                                    binding.pdpOffersInfoLayout.lyEbook.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);
                                    binding.pdpOffersInfoLayout.lyAudio.setBackground(null);

                                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));

                                    getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                                    getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                                    if (audioProduct != null)
                                        getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                                }

                                if (AppConfigHelper.isValid(mProduct.getBofo()))
                                    if (mProduct.getBofo().contains("Audiobook") || mProduct.getBofo().contains("Audio book"))
                                        if (audioProduct != null) {
                                            if (mProduct.getSku().equals(audioProduct.getSku())) {
                                                audioProduct = mProduct;
                                                if (getActivity() != null) {
                                                    binding.pdpOffersInfoLayout.lyAudio.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.selected_rounded_blue_card));
                                                    binding.pdpOffersInfoLayout.lyEbook.setBackground(null);
                                                    binding.pdpOffersInfoLayout.lyPrinted.setBackground(null);

                                                    binding.pdpOffersInfoLayout.ivAudio.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), android.graphics.PorterDuff.Mode.SRC_IN);
                                                    binding.pdpOffersInfoLayout.ivPrinted.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);
                                                    binding.pdpOffersInfoLayout.ivEbook.setColorFilter(ContextCompat.getColor(getActivity(), R.color.text_gray_bold), android.graphics.PorterDuff.Mode.SRC_IN);

                                                    binding.pdpOffersInfoLayout.tvAudioTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                                                    binding.pdpOffersInfoLayout.tvEbookTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                                    binding.pdpOffersInfoLayout.tvPrintedTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.text_gray_bold));
                                                }

                                                getProductPrice(printedProduct, binding.pdpOffersInfoLayout.progressPrinted, binding.pdpOffersInfoLayout.tvPricePrinted, true, false);
                                                getProductPrice(ebookProduct, binding.pdpOffersInfoLayout.progressEbook, binding.pdpOffersInfoLayout.tvPriceEbook, false, false);
                                                if (audioProduct != null)
                                                    getProductPrice(audioProduct, binding.pdpOffersInfoLayout.progressAudio, binding.pdpOffersInfoLayout.tvPriceAudio, false, true);
                                            }
                                        }

                            }
                            binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.VISIBLE);
                            if (ebookProduct != null)
                                binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.VISIBLE);
                            else
                                binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);

                            if (printedProduct != null)
                                binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.VISIBLE);
                            else
                                binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);

                            if (audioProduct != null)
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.VISIBLE);
                            else
                                binding.pdpOffersInfoLayout.cardAudio.setVisibility(View.GONE);


                        } else {
                            binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.GONE);

                        }


                    } else {

                        binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.GONE);


                    }

                } else {

                    // A null response hides the format block and both page progress bars.
                    binding.progressBarLayout.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.pdpOffersInfoLayout.lyFormat.setVisibility(View.GONE);
                }

            }
        });
        }catch (Exception e){
            // On an exception the spinners are stopped and the alternate's card is hidden.
            binding.progressBarLayout.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.GONE);
            if (isPrinted)
                binding.pdpOffersInfoLayout.cardPrinted.setVisibility(View.GONE);
            else
                binding.pdpOffersInfoLayout.cardEbook.setVisibility(View.GONE);


            binding.pdpOffersInfoLayout.progressAudio.setVisibility(View.GONE);
        }

    }

    /**
     * Writes one format's price into tv. The sale price is the ox final price when it is above 0
     * and the state is ADD_TO_CART; else the special price when above 0; else the plain price with
     * no old price. Whole numbers are printed without decimals, so 150.0 becomes "150". When both
     * prices are non-zero and differ, the sale price is shown with the currency string removed;
     * otherwise the non-zero one. Price 150 with special 120 shows "120".
     */
    private void getProductPrice(ElasticProduct e, ProgressBar pb, TextView tv, boolean isPrinted, boolean isAudio) {


        try {
            pb.setVisibility(View.VISIBLE);
            if (e == null) {
                pb.setVisibility(View.GONE);
                return;
            }

            String normalprice = "", specialPrice = "";
            if (e.getOxFinalPrice() > 0 && e.getDisplayButtonValue().trim().equals("ADD_TO_CART")) {

                if (e.getPrice() % 1 == 0) {
                    normalprice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getPrice()));
                } else {
                    normalprice = AppConfigHelper.getPriceValue(String.valueOf(e.getRegularPrice()));
                }

                if (e.getOxFinalPrice() % 1 == 0) {
                    specialPrice = AppConfigHelper.getPriceValue(String.format("%.0f",e.getOxFinalPrice()));
                } else {
                    specialPrice = AppConfigHelper.getPriceValue(String.valueOf(e.getOxFinalPrice()));
                }

            } else if (e.getSpecialPrice() > 0) {
                if (e.getPrice() % 1 == 0) {
                    normalprice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getPrice()));
                } else {
                    normalprice = AppConfigHelper.getPriceValue(String.valueOf(e.getRegularPrice()));
                }

                if (e.getSpecialPrice() % 1 == 0) {
                    specialPrice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getSpecialPrice()));
                } else {
                    specialPrice = AppConfigHelper.getPriceValue(String.valueOf(e.getSpecialPrice()));
                }
            } else {

                if (e.getPrice() % 1 == 0) {
                    specialPrice = AppConfigHelper.getPriceValue(String.format("%.0f", e.getPrice()));
                } else {
                    specialPrice = AppConfigHelper.getPriceValue(String.valueOf(e.getPrice()));

                }
            }

            if (!normalprice.equals("0") && !normalprice.equals(specialPrice) && !specialPrice.equals("0")) {
                tv.setText(String.valueOf(specialPrice).replaceAll(getResources().getString(R.string.s_r), "").trim());
            } else {

                tv.setText(!specialPrice.equals("0") ? String.valueOf(specialPrice) : String.valueOf(normalprice));
            }

            // The currency title goes on the printed card when isPrinted is set and on the ebook
            // card otherwise. Audio calls therefore also set the ebook title and stop the ebook
            // spinner before setting the audio title.
            if (isPrinted) {
                binding.pdpOffersInfoLayout.tvPricePrintedTitle.setText(AppConfigHelper.getCurrency(getActivity()));
                binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.GONE);
            } else {
                binding.pdpOffersInfoLayout.tvPriceEbookTitle.setText(AppConfigHelper.getCurrency(getActivity()));
                binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.GONE);
            }


            if (isAudio) {
                binding.pdpOffersInfoLayout.tvPriceAudioTitle.setText(AppConfigHelper.getCurrency(getActivity()));
                binding.pdpOffersInfoLayout.progressAudio.setVisibility(View.GONE);
            }

            pb.setVisibility(View.GONE);
        } catch (Exception ex) {
            pb.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressPrinted.setVisibility(View.GONE);
            binding.pdpOffersInfoLayout.progressEbook.setVisibility(View.GONE);
            ex.printStackTrace();

        }
    }

    /**
     * Shows the features section from the product's additional-information HTML. Image sources are
     * collected with jsoup's abs:src, which gives an empty string for a relative path because the
     * HTML is parsed without a base URI. With images, the collapsed view shows only the first one
     * at 40% of the screen height, and "show more" swaps in all of them. Without images the HTML
     * is shown in a web view instead.
     */
    private void bindAdditionalInfo(ElasticProduct selectedProduct) {
        //hide feature if json empty or invalid
        try {
            if (selectedProduct == null) {
                binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
            } else if (AppConfigHelper.isValid(selectedProduct.getAdditional_information())) {

                String additionalInfo = selectedProduct.getAdditional_information();

                List<String> urls = new ArrayList<>();
                org.jsoup.nodes.Document doc = Jsoup.parse(additionalInfo);
                Elements img = doc.select("[src]");
                for (int i = 0; i < img.size(); i++) {
                    urls.add(img.get(i).attr("abs:src"));
                }
                if (!urls.isEmpty()) {
                    List<String> additionalInfoData = new ArrayList<>();
                    additionalInfoData.add(urls.get(0));

                    AdditionalInfoPDPAdapter additionalInfoPDPAdapter = new AdditionalInfoPDPAdapter(getActivity(),
                            additionalInfoData);
                    AdditionalInfoPDPAdapter additionalInfoPDPAdapterFull = new AdditionalInfoPDPAdapter(
                            getActivity(),
                            urls);

                    // The adapter reports load state and image height. A false load report
                    // switches the section to the HTML text.
                    additionalInfoPDPAdapter.setListener(new AdditionalInfoPDPAdapter.OnLoadingListener() {
                        @Override
                        public void isLoading(boolean isLoading) {
                            if (isLoading) {
                                binding.pdpFeaturesLayout.mainLayout.setVisibility(View.VISIBLE);
                            } else {
                                shwoAdditionalInfoWithHTMLText(additionalInfo);
                            }
                        }

                        @Override
                        public void setDimension(int position, int height) {
                            try {
                                if (height > 0) {
                                    selectedHeight = height;
                                    if (urls.size() == 1) {
                                        // cap tall images at 40% of the screen height
                                        if(height > binding.pdpFeaturesLayout.mainLayout.getHeight()) {
                                            if (!isAdded()) {
                                                return;
                                            }
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            if (AppConfigHelper.screenDimensions(getActivity()) == null) {
                                                return;
                                            }
                                            // A screen 2000 pixels tall caps the block at 800.
                                            binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.4);
                                        }else{
                                            binding.pdpFeaturesLayout
                                                    .mainLayout
                                                    .getLayoutParams().height = height;
                                        }

                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    binding.pdpFeaturesLayout.mainLayout.setVisibility(View.VISIBLE);
                    binding.pdpFeaturesLayout.rvAdditionalInfo.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
                    binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapter);
                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.4);
                    binding.pdpFeaturesLayout.showAllText.setVisibility(View.VISIBLE);
                    final Drawable arrowUp = getResources().getDrawable(R.drawable.ic_pdp_droptop_blue);
                    final Drawable arrowDown = getResources().getDrawable(R.drawable.ic_pdp_dropdown_blue);
                    // Both show buttons run the same toggle. Collapsing restores the first-image
                    // adapter, scrolls to the section, resets the height and shows the gradient
                    // and the top button. Expanding sets the full adapter, lets the block wrap its
                    // content and moves the button below it.
                    binding.pdpFeaturesLayout.showAllText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isShowAdditionalInfo) {
                                isShowAdditionalInfo = false;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.showAllText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapter);
                                ViewPropertyObjectAnimator.animate(binding.scrollView)
                                        .scrollY((int) (binding.pdpFeaturesLayout.getRoot().getY() + 100)).start();
                                if (selectedHeight > 0) {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = selectedHeight;
                                } else {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.4);
                                }
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.GONE);
                            } else {
                                isShowAdditionalInfo = true;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.showAllText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapterFull);
                                binding.pdpFeaturesLayout.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // The second button sits below the expanded content and runs the same toggle
                    // as the first.
                    binding.pdpFeaturesLayout.showAllText2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isShowAdditionalInfo) {
                                isShowAdditionalInfo = false;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_more);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.showAllText2.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowDown, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapter);
                                ViewPropertyObjectAnimator.animate(binding.scrollView)
                                        .scrollY((int) (binding.pdpFeaturesLayout.getRoot().getY() + 100)).start();
                                if (selectedHeight > 0) {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = selectedHeight;
                                } else {
                                    binding.pdpFeaturesLayout.mainLayout.getLayoutParams().height = (int) (AppConfigHelper.screenDimensions(getActivity()).y * 0.4);
                                }
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.VISIBLE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.GONE);

                            } else {
                                isShowAdditionalInfo = true;
                                binding.pdpFeaturesLayout.showAllText.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText2.setText(R.string.pdp_show_less);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.showAllText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, arrowUp, null);
                                binding.pdpFeaturesLayout.rvAdditionalInfo.setAdapter(additionalInfoPDPAdapterFull);
                                binding.pdpFeaturesLayout.mainLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                binding.pdpFeaturesLayout.gradient.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText.setVisibility(View.GONE);
                                binding.pdpFeaturesLayout.showAllText2.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                } else {
                    shwoAdditionalInfoWithHTMLText(additionalInfo);
                }
            } else {
                binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Uses the web view only when the text is HTML; plain text hides the features section.
     */
    private void shwoAdditionalInfoWithHTMLText(String additionalInfo) {
        if (AppConfigHelper.isHTML(additionalInfo)) {
            binding.pdpFeaturesLayout.mainLayout.setVisibility(View.VISIBLE);
            binding.pdpFeaturesLayout.rvAdditionalInfo.setVisibility(View.GONE);
            binding.pdpFeaturesLayout.webview.setVisibility(View.VISIBLE);

            loadHTML(binding.pdpFeaturesLayout.webview, additionalInfo);
        } else {
            binding.pdpFeaturesLayout.mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the web view for product HTML: wide viewport with overview mode, text autosizing,
     * zoom controls and JavaScript enabled, with two hostnames added as permitted hostnames. Links
     * load inside the web view. Load errors go to AppConfigHelper.handleError, and an SSL error
     * cancels the load and shows an alert. The HTML is loaded with an empty base URL.
     */
    private void loadHTML(AdvancedWebView webView, String html) {

        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.setScrollbarFadingEnabled(false);
        webView.addPermittedHostname("store.example");
        webView.addPermittedHostname("www.store.example");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                handler.cancel();
                AppConfigHelper.showAlertSSLHandler(getActivity(), handler, error);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String
                    failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppConfigHelper.handleError(errorCode, view);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                AppConfigHelper.handleError(error.getErrorCode(), view);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        webView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
    }

    /**
     * Shows a row linking to the product description URL, titled "additional info", plus "from"
     * and the brand when there is one. Tapping it opens the URL in WebViewActivity with that
     * title.
     */
    private void bindAdditionalInfoWebView(ElasticProduct selectedProduct) {
        try {
            if (selectedProduct == null) {
                binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.GONE);
            } else if (AppConfigHelper.isValid(selectedProduct.getProductDescriptionUrl())) {
                binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.VISIBLE);
                if (AppConfigHelper.isValid(selectedProduct.getBrand())) {
                    binding.pdpAdditionalInformationLayout.tvAdditionalInfo.setText(getResources().getString(R.string.additional_info) + " " + getResources().getString(R.string.from) + " " + selectedProduct
                            .getBrand());
                } else {
                    binding.pdpAdditionalInformationLayout.tvAdditionalInfo.setText(getResources().getString(R.string.additional_info));
                }

                binding.pdpAdditionalInformationLayout.mainLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(WebViewActivity.getUrlIntent(getActivity(),
                                selectedProduct
                                        .getProductDescriptionUrl(), binding.pdpAdditionalInformationLayout.tvAdditionalInfo.getText().toString()));
                    }
                });
            } else {
                binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {

            binding.pdpAdditionalInformationLayout.mainLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Loads the showrooms holding the product in the given country. A check_availability_status of
     * 0 or below hides the whole section without a request, and without network nothing happens.
     * An empty answer hides the section and shows the server message. Otherwise all branches are
     * stored, and then either the list screen opens (isGoToShowrooms) or the branches are filtered
     * to the shared city and bound.
     */
    private void getAvailableShowrooms(ElasticProduct product, int countryId, boolean isGoToShowrooms) {
        binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
        if (product == null)return;
        if (!AppConfigHelper.isValid(product.getSku()))return;
        if(product.getCheck_availability_status() <= 0){
            binding.pdpShowroomsLayout.pdpShowroomsRecycler.setVisibility(View.GONE);
            binding.pdpShowroomsLayout.tvNoData.setVisibility(View.VISIBLE);
            binding.pdpShowroomsLayout.progressCity.setVisibility(View.GONE);
            binding.pdpShowroomsLayout.progressShowRoom.setVisibility(View.GONE);
            binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
            binding.showroomDetailsLayout.setVisibility(View.GONE);
            return;
        }
        if (ResourceUtil.isNetworkAvailable(getActivity()))
            generalViewModel.getAvailableShowrooms(countryId, product.getSku()).observe(getActivity(), new Observer<ArrayBaseResponse<ShowRooms>>() {
                    @Override
                    public void onChanged(ArrayBaseResponse<ShowRooms> response) {
                        if (response == null) {
                            binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                            binding.showroomDetailsLayout.setVisibility(View.GONE);
                            return;
                        }
                        if (response.getResponse().isEmpty()) {
                            binding.pdpShowroomsLayout.mainLayout.setVisibility(View.GONE);
                            binding.showroomDetailsLayout.setVisibility(View.GONE);
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        } else {
                            mBranches = response.getResponse();
                            selectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();

                            if (isGoToShowrooms) {
                                ArrayList<ShowRooms> showroomsList = new ArrayList<>(mBranches);
                                requireActivity().startActivityForResult(PDPSubActivity.getShowroomsIntent(getActivity(), showroomsList, showroomSelectedCity, selectedCity, String.valueOf(countryId)), REQUEST_CITIES_PAGE_FOR_SHOWROOM);
                            } else {
                                // With a shared city, only branches with the same city id are
                                // kept: city "12" keeps branches whose city_id is "12". Without a
                                // city, all branches are kept.
                                if (selectedCity != null) {
                                    List<ShowRooms> availableShowrooms = new ArrayList<>();
                                    for (ShowRooms showRooms : mBranches) {
                                        if (showRooms.getCity_id().equals(selectedCity.getCityId())) {
                                            availableShowrooms.add(showRooms);
                                        }
                                    }
                                    setShowrooms(product, availableShowrooms);
                                    bindShowRooms(product, availableShowrooms);
                                } else {
                                    setShowrooms(product, mBranches);
                                    bindShowRooms(product, mBranches);
                                }
                            }
                        }
                    }
                }
            );
    }

    /**
     * Resets the country list to the current country and loads its cities when that country is
     * valid.
     */
    private void getShippingCountry(ElasticProduct productData, boolean isCountryChanged) {
        mCountries.clear();
        selectedCountry = SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry();
        mCountries.add(selectedCountry);

        if (ShoppingPreferenceHelper.checkValidCountry(selectedCountry)) {
            getCitiesList(productData, selectedCountry.getCountryId());
        }
    }
    private void setDeliveryDateMessage(EstimateTime eta) {

    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {

    }


    /**
     * Requests the delivery estimate for the product and quantity when online and a preference is
     * saved. It sends the used country's code, the city code passed in and the product weight, and
     * shows the result in the four ETA lines. Without network or a preference, nothing changes
     * here.
     */
    private void getEstimationTimeAvailability(ElasticProduct productData, String product_id, int[] qty, String shipping_price) {
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());

        if (ResourceUtil.isNetworkAvailable(getActivity()) && shoppingPreference != null) {
            String country = ShoppingPreferenceHelper.getUsedCountry(getActivity()).getCountryCode();
            ShoppingPreferenceHelper.checkValidShowroom(shoppingPreference.getShowRoom());
            cartViewModel.getEstimationTimeAvailabilityPDP(product_id, qty, shipping_price, country, productData, productData.getWeight()).observe(getActivity(), new Observer<EstimateTime>() {
                @Override
                public void onChanged(EstimateTime eta) {
                    ShoppingPreferenceHelper.showETA(getActivity(), eta, binding.pdpAvailabilityLayout.lyETADetails.ETAText1, binding.pdpAvailabilityLayout.lyETADetails.ETAText2, binding.pdpAvailabilityLayout.lyETADetails.ETAText3, binding.pdpAvailabilityLayout.lyETADetails.ETAText4);
                }
            });
        }
    }

    /**
     * Shows the CMS block below the image when the product names one; without one, the section
     * keeps its current visibility.
     */
    private void bindCmsBelowImageBlock(ElasticProduct productData) {
        if (productData == null) return;
        try {
            if (!AppConfigHelper.isValid(productData.getBelow_pdp_image_block())) return;
            binding.pdpCmsLayout.mainLayout.setVisibility(View.VISIBLE);
            binding.pdpCmsLayout.cmsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            String belowPDPImagesBlock = productData.getBelow_pdp_image_block();
            new CmsHelper(getActivity(),belowPDPImagesBlock, new CmsAdapter(getActivity()), new CmsHelper.OnCmsListener() {
                @Override
                public void onCmsContent(CmsAdapter cmsAdapter) {
                    binding.pdpCmsLayout.cmsRecycler.setAdapter(cmsAdapter);
                }

                @Override
                public void onCmsContentPos(CmsAdapter cmsAdapter, int position) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the installment configuration for the tag. The section shows when a least-sort-order
     * configuration exists. The configured list is then narrowed to entries whose min and max
     * amounts include productFinalPrice: with ranges 500–5000 and 1000–10000 and a price of 800,
     * only the first remains. No match hides the section; otherwise the remaining entry with the
     * lowest sort order drives the tag.
     */
    private void bindPaymentByInstallmentConfig() {
        try {

            AppConfigurationModel.Configuration.InstallmentConfig installmentConfigPayment = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getTheLeastSortOrderInstallmentConfig();
            if (installmentConfigPayment != null) {
                binding.pdpEmkanLayout.pdpInstallmentMainLayout.setVisibility(View.VISIBLE);
            } else {
                binding.pdpEmkanLayout.pdpInstallmentMainLayout.setVisibility(View.GONE);
            }
            if (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration() != null && SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration() != null) {
                List<AppConfigurationModel.Configuration.InstallmentConfig> installmentConfigsList = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getInstallmentConfigPaymentTypes();
                List<AppConfigurationModel.Configuration.InstallmentConfig> toBeDeletedList = new ArrayList<>();
                if (!installmentConfigsList.isEmpty())
                    for (int i = 0; i < installmentConfigsList.size(); i++) {
                        AppConfigurationModel.Configuration.InstallmentConfig installmentConfig = installmentConfigsList.get(i);
                        if (installmentConfig.getMin_amount() > productFinalPrice || (installmentConfig.getMax_amount() < productFinalPrice))
                            toBeDeletedList.add(installmentConfig);
                    }
                installmentConfigsList.removeAll(toBeDeletedList);
                if (installmentConfigsList.isEmpty()) {
                    binding.pdpEmkanLayout.pdpInstallmentMainLayout.setVisibility(View.GONE);
                } else {
                    // The comparator orders entries by ascending sort_order when both have a
                    // valid one, and returns 0 in every other case. A non-numeric sort_order makes
                    // Integer.parseInt throw, which skips to the catch below, so
                    // showInstallmentTag is not called.
                    installmentConfigsList.sort(new Comparator<AppConfigurationModel.Configuration.InstallmentConfig>() {
                        @Override
                        public int compare(AppConfigurationModel.Configuration.InstallmentConfig firsr, AppConfigurationModel.Configuration.InstallmentConfig second) {
                            int order = 0;
                            if (firsr != null && second != null)
                                if (AppConfigHelper.isValid(firsr.getSort_order()) && AppConfigHelper.isValid(second.getSort_order()))
                                    order = Integer.compare(Integer.parseInt(firsr.getSort_order()), Integer.parseInt(second.getSort_order()));
                            return order;
                        }
                    });

                    installmentConfigPayment = installmentConfigsList.get(0);
                }
            }

            showInstallmentTag(installmentConfigPayment);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the tabby row when the product allows it, the configured duration is positive and the
     * first price lies within the configured min and max. A tap opens the dialog once charges are
     * known; otherwise it fetches them with type 2, so the dialog opens when they arrive.
     */
    private void bindTabbyPayment(ElasticProduct productData) {
        try {
            AppConfigurationModel.Configuration.PaymentConfig.Tabby tabbyConfig =
                    SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby();

            if (productData.isTabbyEnable() && tabbyConfig.getTabbyDuration() > 0 && AppConfigHelper.isValid(String.valueOf(tabbyConfig.getTabbyMaxAmount())) && AppConfigHelper.isValid(String.valueOf(tabbyConfig.getTabbyMinAmount())))
                if (PriceHelper.getPriceValues(productData).size() > 0 && (double) PriceHelper.getPriceValues(productData).get(0) >= tabbyConfig.getTabbyMinAmount() && (double) PriceHelper.getPriceValues(productData).get(0) <= tabbyConfig.getTabbyMaxAmount())
                    binding.pdpTabbyLayout.pdpTabbyMainLayout.setVisibility(View.VISIBLE);
                else
                    binding.pdpTabbyLayout.pdpTabbyMainLayout.setVisibility(View.GONE);
            else
                binding.pdpTabbyLayout.pdpTabbyMainLayout.setVisibility(View.GONE);

            binding.pdpTabbyLayout.pdpTabbyMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isPaymentChargeCalculated) {
                        showTabbyDialog();
                    } else {
                        if (AppConfigHelper.isValid(String.valueOf(productFinalPrice)))
                            getPaymentCharges(2, productData);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any open "TabbyPopup" dialog with a new one for the product's first price, the
     * tabby charge and mode 2. Nothing is shown when the product has no price values.
     */
    private void showTabbyDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("TabbyPopup");
        if (prev != null) {
            ft.remove(prev);
        }
        if (PriceHelper.getPriceValues(mProduct).size() > 0)
            DialogInstallmentPopup.newInstance((double) PriceHelper.getPriceValues(mProduct).get(0), paymentChargesTabby, 2).show(ft, "TabbyPopup");
    }

    /**
     * For configurable products with options, builds the option list with each option's first
     * value preselected. It then applies the first option's first value, which picks and binds a
     * child product. Other products hide the option block, and products with no entity type leave
     * it as it is.
     */
    private void bindConfigurableProducts(ElasticProduct productData) {
        if (productData == null) return;
        try {
            if (!AppConfigHelper.isValid(productData.getEntityType())) return;
            if (productData.getEntityType().equalsIgnoreCase("configurable")
                    && !productData.getConfigurable_options().isEmpty()) {
                binding.lyConfig.setVisibility(View.VISIBLE);
                configurableOptions = productData.getConfigurable_options();
                if (!configurableOptions.isEmpty()) {
                    ArrayList<ElasticProduct.ConfigurableProductValues> values = new ArrayList<>();
                    binding.rvConfig.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    mAdapter = new ConfigurableProductAdpater(getActivity(), configurableOptions, this);
                    for (int i = 0; i < configurableOptions.size(); i++)
                        values.add(configurableOptions.get(i).getValues().get(0));
                    mAdapter.setValueSelected(values);
                    binding.rvConfig.setAdapter(mAdapter);

                    getConfigurableSelectedItem(configurableOptions.get(0).getValues().get(0), configurableOptions.get(0), true);
                } else binding.lyConfig.setVisibility(View.GONE);
            } else binding.lyConfig.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binds selectedChildProduct through initChildProduct when a child was found; null does
     * nothing.
     */
    private void callConfigurableProductAPI(ElasticProduct data) {
        if (data != null)
            initChildProduct();
    }

    /**
     * Called by the option adapter when the user picks a value.
     */
    @Override
    public void onConfigurableSelected(ElasticProduct.ConfigurableProductValues values, ElasticProduct.ConfigurableProduct product) {
        try {
            getConfigurableSelectedItem(values, product, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records a picked option value and gives each option without a choice its first value. It
     * then collects every option's attribute code and chosen value index in the same order. For
     * example, color picked with index "12" and size unset with first index "40" give indexes
     * ["12","40"] and attributes ["color","size"]. An option with no values adds an empty index.
     * The adapter is refreshed and the matching child is looked up.
     */
    private void getConfigurableSelectedItem(ElasticProduct.ConfigurableProductValues value, ElasticProduct.ConfigurableProduct configurableProduct, boolean withImageSliderInit) {
        ArrayList<String> indexes = new ArrayList<>();
        ArrayList<String> attribute = new ArrayList<>();
        ArrayList<ElasticProduct.ConfigurableProductValues> mValues = new ArrayList<>();

        configurableProduct.setSelectedValue(value);

        for (int i = 0; i < configurableOptions.size(); i++) {

            if (configurableOptions.get(i).getSelectedValue() == null) {
                if (!configurableOptions.get(i).getValues().isEmpty()) {
                    configurableOptions.get(i).setSelectedValue(configurableOptions.get(i).getValues().get(0));
                    indexes.add(configurableOptions.get(i).getValues().get(0).getValue_index());
                } else indexes.add("");
            } else {
                indexes.add(configurableOptions.get(i).getSelectedValue().getValue_index());
            }
            attribute.add(configurableOptions.get(i).getAttribute_code());
            mValues.add(configurableOptions.get(i).getSelectedValue());
        }
        mAdapter.setValueSelected(mValues);
        mAdapter.notifyDataSetChanged();
        if (!attribute.isEmpty() && !indexes.isEmpty())
            getChildProductData(indexes, attribute, withImageSliderInit);
    }

    /**
     * @param selectdAttributes   .. Contains value index
     * @param attribute           .. The attribute codes matched against the selected values
     * @param withImageSliderInit .. true to look for the child product matching the selected values, false to take the first child
     */
    private void getChildProductData(ArrayList<String> selectdAttributes, ArrayList<String> attribute, boolean withImageSliderInit) {
        // Finds the first child whose attribute map matches every (code, index) pair, ignoring
        // case, and binds it. When withImageSliderInit is false, or no child matches, the first
        // child is bound. A child with color "12" and size "40" matches the lists in the example
        // above.
        if (!withImageSliderInit)

            callConfigurableProductAPI(selectedChildProduct = mProduct.getConfigurable_children().get(0));

        else if (withImageSliderInit) {
            boolean isValueFound = false;
            for (ElasticProduct product : mProduct.getConfigurable_children()) {
                int sameSelectedAttributes = 0;//counts the attributes of this child that match the selection
                for (int j = 0; j < attribute.size(); j++) {
                    // Checking a child stops at its first mismatch, so a child is only taken once
                    // the count reaches the number of attributes.
                    if (product.getAttributesAsMap().get(attribute.get(j)).equalsIgnoreCase(selectdAttributes.get(j))) {
                        sameSelectedAttributes = sameSelectedAttributes + 1;
                        if (sameSelectedAttributes == attribute.size()) {

                            selectedChildProduct = product;
                            callConfigurableProductAPI(product);
                            isValueFound = true;
                        }
                    } else
                        break;//stop checking this child and try the next one
                    if (isValueFound)
                        break;
                    else
                        continue;
                }
                if (isValueFound)
                    break;
            }
            if (withImageSliderInit && !isValueFound)
                //fall back to the first child when no child matches the selection
                callConfigurableProductAPI(selectedChildProduct = mProduct.getConfigurable_children().get(0));
        }
    }


    /**
     * Shows the store-seller custom-duty line on the price block for the given seller name.
     */
    private void bindCustomDuties(ElasticProduct elasticProduct, String fulfilment_type) {
        StoreCustomDutyHelper.showStoreSellerCustomDuty(getActivity(), binding.pdpImagePriceLayout.storeCustomDuties, StoreCustomDutyHelper.CUSTOM_DUTY_PAGE.PDP,fulfilment_type);
    }

    /**
     * Shows the report-issue row for POD, Dropshipping and Dropship fulfilment, where a tap opens
     * the report sheet for the product. Other products hide the row.
     */
    private void bindReportIssue(ElasticProduct selectedProduct) {

        if(selectedProduct != null) {
            if(AppConfigHelper.isValid(selectedProduct.getFulfilment_type())) {
                if (selectedProduct.getFulfilment_type().equalsIgnoreCase("POD") ||
                        selectedProduct.getFulfilment_type().equalsIgnoreCase("Dropshipping") ||
                        selectedProduct.getFulfilment_type().equalsIgnoreCase("Dropship")) {
                    binding.pdpReportIssueProductLayout.mainLayout.setVisibility(View.VISIBLE);
                    binding.pdpReportIssueProductLayout.mainLayout.setOnClickListener(view -> {
                        PdpReportBottomSheetDialog.newInstance(selectedProduct).show(getActivity().getSupportFragmentManager(), "PdpReportBottomSheetDialog");
                    });
                }
                else
                {
                    binding.pdpReportIssueProductLayout.getRoot().setVisibility(View.GONE);
                }
            }
            else
                binding.pdpReportIssueProductLayout.getRoot().setVisibility(View.GONE);
        }
        else
            binding.pdpReportIssueProductLayout.getRoot().setVisibility(View.GONE);


    }

    /**
     * Clickable span that scrolls the product details view to the specifications section
     * and is drawn in blue without an underline.
     */
    class MySpan extends ClickableSpan {
        /**
         * Scrolls to the specifications. While the table is collapsed, the target is its Y plus
         * 1.5 heights when the warranty is visible. Otherwise it is Y plus 2 heights, minus
         * another 200 pixels when there are reviews. While expanded, the target is Y plus half a
         * height. With Y 2000, height 400, no warranty and reviews present: 2000 + 800 − 200 =
         * 2600.
         */
        @Override
        public void onClick(View widget) {
            try {

                if (binding.pdpSpecificationsLayout.showAllText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.pdp_show_more)))
                {

                    if (mTotalRateCount > 0)
                    {
                        if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE)
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 1.5)).start();
                        }
                        else
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 2 - 200)).start();
                        }

                    }
                    else
                    {
                        if (binding.pdpWarrantyLayout.getRoot().getVisibility() == View.VISIBLE)
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 1.5)).start();
                        }
                        else
                        {
                            ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 2)).start();
                        }

                    }
                }
                else
                {
                    ViewPropertyObjectAnimator.animate(binding.scrollView).scrollY((int) (binding.pdpSpecificationsLayout.getRoot().getY() + binding.pdpSpecificationsLayout.mainLayout.getHeight() * 0.5)).start();

                }
                binding.pdpImagePriceLayout.productShortDescText.setBackgroundResource(R.drawable.white);


            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            try {
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}
