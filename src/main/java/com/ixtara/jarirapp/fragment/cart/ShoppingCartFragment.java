/*
 * Shows and manages the shopping cart screen. It draws the cart at once from the cached cart, then
 * refreshes it through CartViewModel. Product rows, totals, VAT, promotions, the discount card,
 * coupons, the installment tag, recommendations, the delivery estimate and the international
 * shipping tag are all bound from the same CartResponse held in mCart. User actions arrive through
 * the CartInterface callbacks and AddToCartManger. Each request that changes the cart sends its
 * result to one shared observer, cartObserver, which switches on the response type and then either
 * rebinds or fetches the cart again. The checkout buttons open the delivery checkout, or place the
 * order directly when a logged-in user has a virtual cart.
 */
package com.ixtara.jarirapp.fragment.cart;

import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.adapters.cart.CartMainProductAdapter;
import com.ixtara.jarirapp.adapters.cart.ElasticConfirmationCartAdapter;
import com.ixtara.jarirapp.adapters.cart.VatItemAdapter;
import com.ixtara.jarirapp.adapters.installment.InsallmentTagAdapter;
import com.ixtara.jarirapp.databinding.FragmentShoppingCart2Binding;
import com.ixtara.jarirapp.dialogs.CouponBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.DialogCity;
import com.ixtara.jarirapp.dialogs.DialogInstallmentPopup;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.MobileVerificationDialog;
import com.ixtara.jarirapp.dialogs.OnCityDialogListener;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.events.UpdateCartNotificationEvent;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.BindTotalLayout;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.analysis.EventTrackHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.OnTransitionLabelListener;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.managers.WebServiceManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultTranslationLabels;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.interfaces.CartInterface;
import com.ixtara.jarirapp.models.AppConfigurationModel;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.Payment.PaymentCharges;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.checkout.CreateOrderModel;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.elastic.ElasticProductsResponse;
import com.ixtara.jarirapp.models.elastic.Stock;
import com.ixtara.jarirapp.models.genral.EstimateTime;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.genral.TransitionLabel;
import com.ixtara.jarirapp.models.model.cart.CartProduct;
import com.ixtara.jarirapp.models.model.cart.UpdateProductModel;
import com.ixtara.jarirapp.models.model.cart.VatModel;
import com.ixtara.jarirapp.models.newapi.checkout.OrderModelResponse;
import com.ixtara.jarirapp.models.newapi.user.AddressResponse;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CheckoutViewModel;
import com.ixtara.jarirapp.viewmodel.GeneralViewModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.MainViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.PaymentViewModel;
import com.ixtara.jarirapp.viewmodel.ProductViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is the listener for three roles: pull-to-refresh (onRefresh), cart actions coming
 * from the adapter, AddToCartManger and BindTotalLayout (CartInterface), and taps on the
 * installment tag header and arrow (onClick).
 */
public class ShoppingCartFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener , CartInterface, View.OnClickListener {

    private static final int REQUEST_CODE_PROCEED_TO_PAYMENT = 1;
    private static final int REQUEST_CODE_JARIR_DISCOUNT_CARD = 2;
    private static final int REQUEST_CODE_PROMOTION = 4;

    private static final int REQUEST_CODE_PROCEED_TO_PROMO_LINK = 5;
    private static final int REQUEST_CODE_COUPON_CARD = 6;
private static final int REQUEST_CITIES_PAGE = 7;
    public static final String COUNTRY_SA = "SA";
    private static final int REQUEST_ADD_TO_WISH_LIST = 3;
    private static final Map<String, String> assetFolders = new HashMap<String, String>() {
        {
            put("empty_cart_x.json", "Images/Loader");
        }
    };
    /**
     * Each of these view models is assigned in onCreateView before any bind method runs. Most
     * helpers below dereference them without a null check, so they must not be used before
     * onCreateView.
     */
    private PaymentViewModel paymentViewModel;
    private HomeViewModel homeViewModel;
    private MasterDataViewModel masterDataViewModel;
    private GeneralViewModel generalViewModel;
    private ProductViewModel productViewModel;
    private CartViewModel cartViewModel;
    private CheckoutViewModel checkoutViewModel;
    private UserViewModel userViewModel;
    private ProgressDialog mProgressDialog;
    private FragmentShoppingCart2Binding binding;
    private MainViewModel mainViewModel;
    private Product mWishListProduct;
    private CartProduct mWishListProductToRemove;
    boolean isTabbyAllowed;
    /**
     * Whether the installment option list under the tag is open. onClick flips it, and it only
     * becomes true once an adapter has actually been attached.
     */
    boolean isExpanded = false;
    private LinearLayoutManager mManagerMainProduct;
    /**
     * The most recently bound cart. It is null until the first bind and is set back to null when
     * cartObserver receives a null response. Methods that read items or extension attributes
     * either check it first or run only from bindCart, after it has been assigned.
     */
    private CartResponse mCart;
    private ElasticConfirmationCartAdapter mAdapter;
    private String mErrorMessage;
    private Country mSelectedCountry;
    private String mCountryId;
    private ArrayList<Country> mCountries = new ArrayList<>();
    private ArrayList<City> mCities = new ArrayList<>();
    private City mSelectedCity;
    private boolean mJarirDiscount;
    private boolean isShowVat;
    private boolean isPressShowCities;
    /**
     * Checkout stays blocked while this is false. It is set through setIsAvailable and set back to
     * true after a successful removal.
     */
    private boolean mIsAvailable = true;
    private boolean mIsAvailableForShipping = true;
    private ShoppingPreference shoppingPreference;
    LinearLayoutManager linearLayoutManager;
 private EstimateTime mEstimateTime;
    private String mExpectedShippingDate;
    /**
     * Becomes true only after a successful removal (onRemoveFromCart). From then on, showEmptyView
     * also sends the "clear_cart" event.
     */
    private boolean mIsRemoved;
    private BindTotalLayout bindTotalLayout;
    /**
     * A mutable copy of mCart's items that backs mainProductAdapter. bindProducts clears and
     * refills it on every bind, and callETA_API reads it to decide whether an estimate can be
     * requested.
     */
    private ArrayList<CartResponse.LastAddedItems> cartProducts = new ArrayList<>();
    private List<AddressResponse.AddressModel> mAllAddresses = new ArrayList<>();
    private CartMainProductAdapter mainProductAdapter;
    /**
     * Recommendation lists keyed by section title. bindAlsoBought replaces the whole map on each
     * call, so results from an earlier cart are dropped.
     */
    private HashMap<String, List<ElasticProductsResponse.InnerHits>> mElasticProductMap = new HashMap<>();
    /**
     * Stays at Float.MAX_VALUE, which no scroll position reaches, until calculateAddToCartScroll
     * replaces it shortly after the view is created.
     */
    private float mScrollYShowAddToCart = Float.MAX_VALUE;
    /**
     * The per-method charges that getPaymentCharges picks for the current grandTotal. They keep
     * their last values when no range in a new response matches.
     */
    private double paymentChargesTamara = 0, paymentChargesTabby = 0;
    private boolean isPaymentChargesCalculated = false;
    private ArrayList<ShowRooms> mCollectionLocation = new ArrayList<>();
    private boolean mAddProtectionService = false;
    private CartProduct productData;
    private String currency;
    /**
     * The four installment label texts are filled asynchronously by the translation label callback
     * in onCreateView. They are null until that callback runs.
     */
    String tabby_after_amount_pdp;
    String tabby_before_amount_pdp;
    String tamara_after_amount_pdp;
    String tamara_before_amount_pdp;
    ResultTranslationLabels []  renewals;
    /**
     * Returns this so the call can be chained when the fragment is created. The message is only
     * stored here.
     */
    public ShoppingCartFragment setErrorMessage(String message) {
        this.mErrorMessage = message;
        return this;
    }

    /**
     * The order matters here. The binding is inflated before anything touches views. mEmptyLayout
     * is looked up before initCart, because initCart calls showEmptyView and hideEmptyView, which
     * dereference it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
        ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShoppingCart2Binding.inflate(inflater, container,
                false);
        // The empty-cart layout belongs to the host activity, not to this fragment's binding. It
        // is therefore read from getActivity() and toggled from here.
        mEmptyLayout = getActivity().findViewById(R.id.empty_shopping_cart_layout);

        // Each view model but the activity's command bus (homeViewModel) is scoped to this
        // fragment, so it is recreated along with the fragment.
        mainViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(MainViewModel.class);
        // setActivity is called on each fragment-scoped view model right after it is obtained,
        // before any request method on it is used.
        mainViewModel.setActivity(getActivity());
        homeViewModel = new ViewModelProvider(getActivity(),
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(HomeViewModel.class);
        userViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());
        generalViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(GeneralViewModel.class);
        generalViewModel.setActivity(getActivity());
        cartViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());
        masterDataViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        checkoutViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(CheckoutViewModel.class);
        checkoutViewModel.setActivity(getActivity());
        productViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(ProductViewModel.class);
        productViewModel.setActivity(getActivity());

        paymentViewModel = new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(
                        getActivity().getApplication())).get(PaymentViewModel.class);
        paymentViewModel.setActivity(getActivity());
        // languageCD is recomputed here and again before each analytics call, so events follow the
        // current language setting.
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        // Clears the collection-only checkout flag each time the cart view is created.
        CheckoutCacheManger.getInstance().setForCollectionOnly(false);
        // The labels arrive asynchronously. Until the callback runs, the tamara and tabby label
        // fields stay null.
        WebServiceManger.getInstance().getTranslationLabels( getActivity(), new OnTransitionLabelListener()
        {
            @Override
            public void onTransitionLabel(ArrayList<TransitionLabel> transitions)
            {
                transitionLabels = transitions;
                tamara_after_amount_pdp=  WebServiceManger.getLabelsText(transitionLabels, "tamara_after_amount_pdp");
                tamara_before_amount_pdp= WebServiceManger.getLabelsText(transitionLabels, "tamara_before_amount_pdp");
                tabby_after_amount_pdp= WebServiceManger.getLabelsText(transitionLabels, "tabby_after_amount_pdp");
                tabby_before_amount_pdp= WebServiceManger.getLabelsText(transitionLabels, "tabby_before_amount_pdp");
                // When a "before" label is missing or invalid, both providers fall back to the
                // same string resource, and the matching "after" text is blanked so no stale
                // suffix is shown.
                if (!AppConfigHelper.isValid(tamara_before_amount_pdp)){
                    tamara_before_amount_pdp=getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tamara_after_amount_pdp="";
                }
                if (!AppConfigHelper.isValid(tabby_before_amount_pdp)){
                    tabby_before_amount_pdp=getActivity().getResources().getString(R.string.checkout_paywithstepstamara1);
                    tabby_after_amount_pdp="";
                }
            }
        });

        if (getActivity() != null) {
            getActivity().setTitle(getString(R.string.lblcart));
        }
        currency=AppConfigHelper.getCurrency(getActivity());
        // The country and city chosen earlier are restored from shared preferences, but only when
        // they exist and their string form is valid.
        if (SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry() != null
                && AppConfigHelper.isValid(SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry().toString())) {
            mSelectedCountry = SharedPreferencesManger.getInstance(getActivity()).getCurrentCountry();
        }
        mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
        if (SharedPreferencesManger.getInstance(getActivity()).getSharedCity() != null
                && AppConfigHelper.isValid(SharedPreferencesManger.getInstance(getActivity()).getSharedCity().toString())) {
            mSelectedCity = SharedPreferencesManger.getInstance(getActivity()).getSharedCity();
        }
        // initRefresh turns the spinner on first; cartObserver turns it off when a response
        // arrives. bindTerms appends text, so it relies on being called once per created view.
        initRefresh();
        bindTerms();
        initCart();
        initShippingCountryCityListener();
        setScrollListener();
        calculateAddToCartScroll();
        bindVatLabel();
        return binding.getRoot();
    }

    /**
     * Toggles the installment options list. On the first tap it builds a vertical list from the
     * configured installment payment types, using the current grandTotal and mCart, and marks it
     * expanded. When that list is empty, nothing is shown and isExpanded stays false, so the next
     * tap tries again. A tap while expanded only hides the list.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.pdp_emkan_main_layout || view.getId() == R.id.btnArrow){
            if (!isExpanded){
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,  false);
                if (!SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getInstallmentConfigPaymentTypes().isEmpty() ) {
                    InsallmentTagAdapter insallmentTagAdapter = new InsallmentTagAdapter(getContext(), getParentFragmentManager(), grandTotal, 0.0, SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getInstallmentConfigPaymentTypes(), null, mCart);
                    binding.pdpInstallmentLayout.rvInstallmentTag.setVisibility(View.VISIBLE);
                    binding.pdpInstallmentLayout.rvInstallmentTag.setLayoutManager(linearLayoutManager);
                    binding.pdpInstallmentLayout.rvInstallmentTag.setAdapter(insallmentTagAdapter);
                    isExpanded = true;
                }

            }else if (isExpanded){
                binding.pdpInstallmentLayout.rvInstallmentTag.setVisibility(View.GONE);
                isExpanded = false;
            }
        }


    }
    /**
     * Replaced with the list delivered by the translation label callback. It starts empty so label
     * lookups before that point have a list to search.
     */
    ArrayList<TransitionLabel>transitionLabels= new ArrayList<>();
    /**
     * Binds both shopping preference cards, the one near the delivery section and the one at the
     * top, then refreshes the delivery estimate through callETA_API. It runs on every cart bind,
     * so the click handlers are re-registered each time.
     */
    private void initShoppingPreferences(ArrayList<CartResponse.LastAddedItems> itemList) {
        ShoppingPreferenceHelper.getShoppingPreferenceText(getContext(), binding.shoppingPreferenceView.shoppingPreferenceTitle,
                binding.shoppingPreferenceView.shoppingPreferenceText,
                binding.shoppingPreferenceViewTop.shoppingPreferenceTitle,
                binding.shoppingPreferenceViewTop.shoppingPreferenceText);
        // Any change of city, state, country, district or showroom, and clearing the district,
        // reloads the cart. Selecting a plain preference does nothing here. The reload rebinds the
        // cart, which calls back into this method and recomputes the estimate.
        ShoppingPreferenceHelper.showShoppingPreferenceDialog(getContext(), binding.shoppingPreferenceView.cardChoosePreference,
                binding.shoppingPreferenceView.shoppingPreferenceTitle, binding.shoppingPreferenceView.shoppingPreferenceText, new OnShoppingPreferenceListener() {
                    @Override
                    public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {
                    }

                    @Override
                    public void onSelectCityShoppingPreference(City city) {
                        getCartInfo();
                    }

                    @Override
                    public void onSelectStateShoppingPreference(State state) {
                        getCartInfo();
                    }

                    @Override
                    public void OnSelectCountryShoppingPreference(Country country) {

                        getCartInfo();
                    }

                    @Override
                    public void OnSelectDistrictShoppingPreference(District district) {
                        getCartInfo();
                    }

                    @Override
                    public void OnSelectShowRoomShoppingPreference(ShowRooms showRooms) {
                        getCartInfo();
                    }

                    @Override
                    public void onEmptyDistrictShoppingPreference() {
                        getCartInfo();
                    }
                });

        // The same handlers for the top card, so a change made from either card reloads the cart
        // the same way.
        ShoppingPreferenceHelper.showShoppingPreferenceDialog(getContext(), binding.shoppingPreferenceViewTop.cardChoosePreference,
                binding.shoppingPreferenceViewTop.shoppingPreferenceTitle, binding.shoppingPreferenceViewTop.shoppingPreferenceText, new OnShoppingPreferenceListener() {
                    @Override
                    public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {
                    }

                    @Override
                    public void onSelectCityShoppingPreference(City city) {
                        getCartInfo();
                    }

                    @Override
                    public void onSelectStateShoppingPreference(State state) {
                        getCartInfo();
                    }

                    @Override
                    public void OnSelectCountryShoppingPreference(Country country) {

                        getCartInfo();
                    }

                    @Override
                    public void OnSelectDistrictShoppingPreference(District district) {
                        getCartInfo();
                    }

                    @Override
                    public void OnSelectShowRoomShoppingPreference(ShowRooms showRooms) {
                        getCartInfo();
                    }

                    @Override
                    public void onEmptyDistrictShoppingPreference() {
                        getCartInfo();
                    }
                });
        callETA_API();
    }

    /**
     * Picks one of three paths. With a saved preference and loaded items, it requests an estimate
     * for the used country and the saved city. With a saved preference but no items yet, it
     * fetches the cart, whose bind path returns here. With no saved preference, it lets showETA
     * render its null state.
     */
    private void callETA_API() {
        shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getActivity());
        if (shoppingPreference != null) {
            if (cartProducts != null && !cartProducts.isEmpty()) {
                getEstimationTimeAvailability(cartProducts, ShoppingPreferenceHelper.getUsedCountry(getContext()), shoppingPreference.getCity());
            } else {
                getCartInfo();
            }
        } else
            ShoppingPreferenceHelper.showETA(getActivity(), null, binding.lyETADetails.ETAText1, binding.lyETADetails.ETAText2, binding.lyETADetails.ETAText3,binding.lyETADetails.ETAText4);
    }

    /**
     * Sets the VAT label on the top and bottom checkout blocks alike, so both show the same
     * inclusive-VAT text.
     */
    private void bindVatLabel() {
        AppConfigHelper.setVatLabel(getActivity(), binding.bottomCheckoutLayout.inclusiveVatLabel);
        AppConfigHelper.setVatLabel(getActivity(), binding.topCheckoutLayout.inclusiveVatLabel);
    }

    /**
     * The cart is re-fetched only while the fragment is visible. deleteCard then runs at once on
     * the current state, before that asynchronous fetch returns. Any exception is printed and
     * ignored, so resuming itself does not fail.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (isVisible()) {
                notifyUpdateCartAndETA();
            }
            deleteCard();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the empty view when either the product adapter has no rows or the current cart has no
     * items. It never hides the empty view; hiding is done only by the bind paths.
     */
    private void deleteCard(){
        if (mainProductAdapter != null && mainProductAdapter.getItemCount() <= 0) {
            showEmptyView();
        }
        if (mCart != null && mCart.getItems().isEmpty()) {
            showEmptyView();
        }
    }
    /**
     * When the fragment becomes visible and no cart has been loaded yet, it triggers a fetch. A
     * cart that is already loaded is left as is.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (mCart == null) {
                    notifyUpdateCartAndETA();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Wraps getCartInfo so an exception thrown while starting the request is printed instead of
     * crashing the caller.
     */
    private void notifyUpdateCartAndETA() {
        try {
            getCartInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses whichever progress dialog was last created, so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The spinner starts on so the first load shows progress. It stops when cartObserver handles a
     * response, or in onRefresh when starting the request throws.
     */
    private void initRefresh() {
        binding.refresh.setRefreshing(true);
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setColorSchemeColors(ContextCompat.getColor(requireActivity(), R.color.colorAccent));
    }

    /**
     * If starting the request throws, cartObserver will not be called for it, so the spinner is
     * stopped here instead.
     */
    @Override
    public void onRefresh() {
        try {
            getCartInfo();
        } catch (Exception e) {
            binding.refresh.setRefreshing(false);
            e.printStackTrace();
        }
    }

    /**
     * Builds the text "terms and conditions", the localized "and", then "privacy policy", each
     * link opening its own page in WebViewActivity. The same text is appended to the top and the
     * bottom checkout blocks.
     */
    private void bindTerms() {
        // Padded with spaces on both sides so the joining word does not run into the two links.
        StringBuilder andSignBuilder = new StringBuilder(" ").append(getString(R.string.and)).append(" ");

        SpannableString termsSpannableString = new SpannableString(getString(R.string.lbltermsandconditions2));
        ClickableSpan clickableSpanTermsOfUse = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                startActivity(WebViewActivity.goToTermOfUse(getActivity()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Links are drawn in one fixed color without an underline. super is called first
                // so the default span styling is applied before being overridden.
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        };

        SpannableString privacyPolicySpannableString = new SpannableString(getString(R.string.privacy_policy));
        ClickableSpan clickableSpanPrivacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                startActivity(WebViewActivity.goToPrivacyPolicy(getActivity()));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#0052cc"));
                ds.setUnderlineText(false);
            }
        };

        // Each span covers its whole string, from index 0 to its length, so any part of either
        // phrase is clickable.
        termsSpannableString.setSpan(clickableSpanTermsOfUse, 0, termsSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        privacyPolicySpannableString.setSpan(clickableSpanPrivacyPolicy, 0, privacyPolicySpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // LinkMovementMethod must be set for ClickableSpan.onClick to fire on a TextView. The
            // spannables are appended after the existing text, not set in its place.
            binding.topCheckoutLayout.termsText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.topCheckoutLayout.termsText.append(termsSpannableString);
            binding.topCheckoutLayout.termsText.append(andSignBuilder);
            binding.topCheckoutLayout.termsText.append(privacyPolicySpannableString);


            binding.bottomCheckoutLayout.termsText.setMovementMethod(LinkMovementMethod.getInstance());
            binding.bottomCheckoutLayout.termsText.append(termsSpannableString);
            binding.bottomCheckoutLayout.termsText.append(andSignBuilder);
            binding.bottomCheckoutLayout.termsText.append(privacyPolicySpannableString);

    }

    /*
        Handle add to cart data
     */

    private void initCart() {
        // Registers this fragment as AddToCartManger's listener. BindTotalLayout is created here
        // because bindTotals, reached through bindCart just below, uses it.
        AddToCartManger.getInstance().setListener(this);
        bindTotalLayout = new BindTotalLayout(getActivity(),this);

        // The cached cart, when there is one, is drawn before any network reply, so the screen is
        // filled at once.
        CartResponse cartResponse = CheckoutCacheManger.getInstance().getCachedCart();
        if (cartResponse != null) {
            bindCart(cartResponse);
        }

        // When MainViewModel emits "UpdateCartProduct", the screen is redrawn from the cache. The
        // cart is rebound only if a cached cart exists and the manager's count is above zero;
        // otherwise the empty view is shown. Other strings are ignored.
        mainViewModel.getData().observe(getViewLifecycleOwner(), data -> {
            if (data.equals("UpdateCartProduct")) {
                CartResponse cart = CheckoutCacheManger.getInstance().getCachedCart();
                if (cart != null && AddToCartManger.getInstance().getCartCount() > 0) {
                    hideEmptyView();
                    bindCart(cart);
                } else {
                    showEmptyView();

                }
            }
        });

        // The initial empty or filled state follows the manager's item count, not the cached cart,
        // so it holds even when no cached cart exists.
        if (AddToCartManger.getInstance().getCartCount() > 0) {
            hideEmptyView();
        } else {
            showEmptyView();
        }
        initCouponsListener();
        initDiscountCardListener();
    }

    /**
     * Shows the sticky checkout bar once the top checkout block has left the visible area and
     * scrollY is past that block's height; otherwise it hides the bar. Each change is posted 50 ms
     * later and acts only if the bar is in the opposite state, so repeated scroll events do not
     * restart the animation.
     */
    private void setScrollListener() {
        try {
            final NestedScrollView scrollViewMain = binding.shoppingCartLayout;

            // scrollBounds is reused by every scroll event. getLocalVisibleRect returns false when
            // no part of the top block is visible.
            final Rect scrollBounds = new Rect();
            scrollViewMain.getHitRect(scrollBounds);

            scrollViewMain.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                boolean show = false;
                if (!binding.topCheckoutLayout.mainLayout.getLocalVisibleRect(scrollBounds) &&
                        scrollY > binding.topCheckoutLayout.mainLayout.getHeight())
                    show = true;
                if (show) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.checkoutStickLayout.getRoot().getVisibility() == View.GONE) {


                                binding.checkoutStickLayout.getRoot().setVisibility(View.VISIBLE);
                                // RELATIVE_TO_SELF values are multiples of the bar's own size. The
                                // bar therefore starts 100 of its heights below its place and
                                // slides up to 0 over 50 ms, and fillAfter keeps it at the end
                                // position.
                                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 100,
                                        Animation.RELATIVE_TO_SELF, 0);
                                translateAnimation.setDuration(50);
                                translateAnimation.setFillAfter(true);
                                binding.checkoutStickLayout.getRoot().startAnimation(translateAnimation);
                            }
                        }
                    }, 50);

                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.checkoutStickLayout.getRoot().getVisibility() == View.VISIBLE) {
                                // The reverse slide, from 0 down to 100 heights. The bar is set to
                                // GONE right after the animation starts.
                                TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                                        Animation.RELATIVE_TO_SELF, 100);
                                translateAnimation.setFillAfter(true);
                                translateAnimation.setDuration(50);
                                binding.checkoutStickLayout.getRoot().startAnimation(translateAnimation);
                                binding.checkoutStickLayout.getRoot().setVisibility(View.GONE);
                            }
                        }
                    }, 50);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The value is read 50 ms after creation so the layout has placed the top checkout block. For
     * example, a block whose top is at 900 px gives a threshold of 800 px.
     */
    private void calculateAddToCartScroll() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScrollYShowAddToCart = binding.topCheckoutLayout.getRoot().getTop() - 100;
            }
        }, 50);


    }


    /**
     * For a cart with items, it shows the scroll layout, hides the empty view, requests the VAT
     * summary and binds the cart. For an empty cart, it clears the manager's product list, hides
     * the layout and notifies the cart count, both through homeViewModel and as a sticky EventBus
     * event.
     */
    private void switchInViews(CartResponse data) {
        if (data.getItems().size() != 0) {
            binding.shoppingCartLayout.setVisibility(View.VISIBLE);
            hideEmptyView();
            getVatSummary();
            bindCart(data);
        } else {
            showEmptyView();
            AddToCartManger.getInstance().clearProductList();
            binding.shoppingCartLayout.setVisibility(View.GONE);
            homeViewModel.setData("UpdateCartProductCount");
            EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
        }
    }
    /**
     * The activity's empty-cart view. It is null until onCreateView assigns it, so showEmptyView
     * and hideEmptyView must only run after that.
     */
    private View mEmptyLayout;
    private void hideEmptyView() {
        mEmptyLayout.setVisibility(View.GONE);

    }

    /**
     * Sends the clear_cart analytics event only when the cart became empty after a removal made
     * here, not when the cart was empty on load.
     */
    private void showEmptyView() {
        mEmptyLayout.setVisibility(View.VISIBLE);
        if (mIsRemoved) {
            InsiderHelper.sendEvent("clear_cart");

        }
    }

    /**
     * Sends the view-cart analytics event only while the fragment is visible. It then stores the
     * cart and, if it has items, binds each section in turn. An exception in any step is caught
     * here, so the remaining steps are skipped for that call only.
     */
    private void bindCart(CartResponse cartResponse) {
        try {
            if ( isVisible())

            {
                languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
                EventTrackHelper.getSkuDetailsFromCartProductList(getContext(), EventTrackHelper.View_Cart, cartResponse,
                        "", "", EventTrackHelper.Cart_List, "cart screen", languageCD);
            }
            binding.progressBar.setVisibility(View.GONE);
            mCart = cartResponse;
            // With an empty item list only mCart and the progress bar change; the empty view is
            // handled by the callers.
            if ((mCart.getItems().size() != 0)){
                getItemsAvailability();
                binding.mainFrame.setVisibility(View.VISIBLE);
                // The count shown comes from AddToCartManger, not from the size of mCart's item
                // list.
                binding.deliveryLayout.itemsCountText.setText(getString(R.string.cart_count_parentheses, AddToCartManger.getInstance().getCartCount()));
                bindDiscountCard();
                bindProducts();
                bindTotals();
                bindCheckoutButtons();
                bindPromoMessage();
                // The click listeners are set again on every bind; setting the same listener again
                // just replaces it.
                binding.pdpInstallmentLayout.pdpEmkanMainLayout.setOnClickListener(this);
                binding.pdpInstallmentLayout.btnArrow.setOnClickListener(this);
                bindPaymentByInstallmentConfig();
                bindAlsoBought(mCart);
                initShoppingPreferences(mCart.getItems());
                bindInternationalTag();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Picks the two highest-priced items (by base row total), leaving out protection services and
     * gift items, and loads the recommended products for each into a fresh extras list.
     */
    private void bindAlsoBought(CartResponse response) {
        if (response != null) {
            try {

                // A new map, layout manager and adapter are created on each call, so
                // recommendations for a cart that has changed do not pile up.
                mElasticProductMap = new HashMap<>();
                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                binding.extrasRecycler.setLayoutManager(manager);
                mAdapter = new ElasticConfirmationCartAdapter(getActivity());
                binding.extrasRecycler.setAdapter(mAdapter);

                ArrayList<CartResponse.LastAddedItems> products = new ArrayList<>();
                if (!response.getItems().isEmpty()) {
                    products = response.getItems();
                }

                if (products.isEmpty()) {
                    return;
                }

                // Seeds the first pick with item 0 and the second with a blank item whose total is
                // 0. For totals 100, 300, 200 the trace is: i=0 puts item 0 in the second slot;
                // i=1 moves item 0 down and puts 300 on top; i=2 replaces 100 with 200, giving 300
                // and 200. For 300 and 100 the equality branch fills the second slot with 100.
                CartResponse.LastAddedItems produt1 = products.get(0);
                CartResponse.LastAddedItems produt2 = new CartResponse.LastAddedItems();
                produt2.setBase_row_total(0);
                for (int i = 0; i < products.size(); i++) {
                    if (products.get(i).getExtension_attributes().is_protection_service() || products.get(i).getExtension_attributes().is_giftitem() )
                        continue;
                    if (produt1.getBase_row_total() < products.get(i).getBase_row_total()) {
                        produt2 = produt1;
                        produt1 = products.get(i);
                    } else if (produt2.getBase_row_total() < products.get(i).getBase_row_total()) {
                        produt2 = products.get(i);
                    } else if (produt1.equals(produt2) && i > 0) {
                        produt2 = products.get(i);
                    }
                }

                // getBoughtTogether gives the SKU string used to query related products. The blank
                // placeholder has no product information, so the second item must be a real item
                // by now.
                String produt1Sku = produt1.getProductInformation().getBoughtTogether();
                String produt2Sku = null;
                if (produt2 != null) {
                    produt2Sku = produt2.getProductInformation().getBoughtTogether();
                }

                // The observer is bound to the activity's lifecycle, so it can fire after this
                // fragment is detached. isAdded() guards the getResources() call and the adapter
                // updates.
                if (AppConfigHelper.isValid(produt1Sku)) {
                    productViewModel
                            .getProductsBySku(produt1Sku, true)
                            .observe(getActivity(), new Observer<ElasticProductsResponse>() {
                                @Override
                                public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    if (elasticProductsResponse != null) {
                                        if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                            // Both recommendation requests store their results
                                            // under the same title key. A later result replaces
                                            // the earlier one in the map before the map is pushed
                                            // into the adapter.
                                            mElasticProductMap.put(getResources().getString(R.string.pdp_bought_also_items), elasticProductsResponse.getOuterHits().getInnerHits());
                                        }

                                        Map<String, List<ElasticProductsResponse.InnerHits>> map = mElasticProductMap;
                                        for (String key : map.keySet()) {
                                            List<ElasticProductsResponse.InnerHits> innerHits = map.get(key);
                                            if (innerHits != null && !innerHits.isEmpty()) {
                                                mAdapter.addAccessory(key, innerHits);
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }

                                    }
                                }
                            });

                }
                // The second request is skipped when it would repeat the first SKU string or when
                // it is invalid.
                if (AppConfigHelper.isValid(produt2Sku) && !produt2Sku.equals(produt1Sku)) {
                    productViewModel
                            .getProductsBySku(produt2Sku, true)
                            .observe(getActivity(), new Observer<ElasticProductsResponse>() {
                                @Override
                                public void onChanged(ElasticProductsResponse elasticProductsResponse) {
                                    if (!isAdded()) {
                                        return;
                                    }
                                    if (elasticProductsResponse != null) {
                                        if (!elasticProductsResponse.getOuterHits().getInnerHits().isEmpty()) {
                                            mElasticProductMap.put(getResources().getString(R.string.pdp_bought_also_items), elasticProductsResponse.getOuterHits().getInnerHits());
                                        }

                                        Map<String, List<ElasticProductsResponse.InnerHits>> map = mElasticProductMap;
                                        for (String key : map.keySet()) {
                                            List<ElasticProductsResponse.InnerHits> innerHits = map.get(key);
                                            if (innerHits != null && !innerHits.isEmpty()) {
                                                mAdapter.addAccessory(key, innerHits);
                                                mAdapter.notifyDataSetChanged();
                                            }
                                        }

                                    }
                                }
                            });
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs only when the cart has a bin promotion. The discounted total is written only when it is
     * non-zero, and the promotion block is shown only when the message is non-empty. Without a
     * promotion, the block's visibility is left as it was.
     */
    private void bindPromoMessage() {
        if(mCart == null)
            return;

        if(mCart.getExtension_attributes().getBin_promotion() != null)
        {
            binding.totalsLayout.promoTotalCurrency.setText(currency);
            if(mCart.getExtension_attributes().getBin_promotion().getGrand_total_with_discount() != 0)
                binding.totalsLayout.promoTotalText.setText(String.valueOf(mCart.getExtension_attributes().getBin_promotion().getGrand_total_with_discount()));
            boolean visible = false;
            if(mCart.getExtension_attributes().getBin_promotion().getMessage() != null && !mCart.getExtension_attributes().getBin_promotion().getMessage().isEmpty())
            {
                binding.totalsLayout.promoMessageText.setText(String.valueOf(mCart.getExtension_attributes().getBin_promotion().getMessage()));
                visible = true;
            }
            if(visible)
                binding.totalsLayout.promoLayout.setVisibility(View.VISIBLE);
            else
                binding.totalsLayout.promoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The top, sticky and bottom checkout buttons all run the same handler.
     */
    private void bindCheckoutButtons() {
        binding.topCheckoutLayout.checkoutButton.setOnClickListener(v -> {
            checkoutButtonClick();
        });
        binding.checkoutStickLayout.checkoutButtonSticky.setOnClickListener(v -> {
            checkoutButtonClick();
        });
        binding.bottomCheckoutLayout.checkoutButton.setOnClickListener(v -> {
            checkoutButtonClick();
        });
    }

    /**
     * Blocks checkout with a message while an item is unavailable. Otherwise it logs the
     * begin-checkout event and routes the user. A virtual cart shows a wait dialog, then either
     * creates the order at once (logged in) or opens the delivery checkout. Any other cart opens
     * the delivery checkout directly, with the cached addresses and collection locations.
     */
    private void checkoutButtonClick() {
        if (!mIsAvailable) {
            ErrorMessagesManger.getInstance().
                    sendSystemMessage(getActivity(), "info",
                            getActivity().getResources().getString(R.string.error_unavilable_product));

        } else {
            if (mCart != null) {
                languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
                EventTrackHelper.getSkuDetailsFromCartProductList(getContext(), EventTrackHelper.Checkout_Begin, mCart,
                        "", "", EventTrackHelper.Cart_List, "cart screen", languageCD);}
            // The existing dialog is reused when there is one. For a logged-in user, createOrder's
            // observer dismisses it.
            if (mCart != null && mCart.isIs_virtual()) {
                if (mProgressDialog == null)
                    mProgressDialog = ProgressDialog.show(getContext(), "", getString(R.string.please_wait), false, false);
                else
                    mProgressDialog.show();
                if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                    createOrder();
                } else {
                    // The shipping countries are handed to the checkout cache only when the list
                    // has entries, so an empty list does not overwrite cached ones.
                    if (mCountries != null && mCountries.size() > 0)
                        CheckoutCacheManger.getInstance().setShippingCountries(mCountries);

                    startActivity(NewCheckoutActivity.getDeliveryIntentWithAddress(getActivity(),
                            CheckoutCacheManger.getInstance().getCachedAddresses(), mCollectionLocation));
                    InsiderHelper.sendEvent("checkout_triggered");
                }
            } else {
                if (mCountries != null && mCountries.size()>0)
                    CheckoutCacheManger.getInstance().setShippingCountries(mCountries);

                startActivity(NewCheckoutActivity.getDeliveryIntentWithAddress(getActivity(),
                        CheckoutCacheManger.getInstance().getCachedAddresses(), mCollectionLocation));
                InsiderHelper.sendEvent("checkout_triggered");
            }


        }
    }

    /**
     * Each tap logs the coupon-add event and opens a new coupon sheet with this fragment as its
     * callback target. The callbacks come back as onCouponAdded and removeCoupon.
     */
    private void initCouponsListener() {
        binding.totalsLayout.couponText.setOnClickListener(v -> {
                FirebaseEventHelper.FirebaseTrackingEventWithLang("add", "cart", languageCD, FirebaseEventHelper.Coupon_Add);
                couponBottomSheetDialog=new CouponBottomSheetDialog(ShoppingCartFragment.this);
                couponBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "discountBottomSheetDialog");
        });
    }

    CouponBottomSheetDialog couponBottomSheetDialog;

    /**
     * The discount card block and its separator are shown only to logged-in users. A tap posts
     * "JarirLinkFragment" to the activity-scoped HomeViewModel, which resolves to the same
     * instance as homeViewModel.
     */
    private void initDiscountCardListener() {

        if (SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                binding.totalsLayout.frameAddJarirCard.setVisibility(View.VISIBLE);
                binding.totalsLayout.lySeparator.setVisibility(View.VISIBLE);
                binding.totalsLayout.lyRemoveJarirCard.setOnClickListener(v -> {
                    ViewModelProviders.of(getActivity()).get(HomeViewModel.class).setData("JarirLinkFragment");
                });
        }else{
            binding.totalsLayout.frameAddJarirCard.setVisibility(View.GONE);
            binding.totalsLayout.lySeparator.setVisibility(View.GONE);
        }
        
    }



    /**
     * Only a valid card number changes the views. It marks the discount as applied, shows the
     * number and a remove icon, and the icon unlinks the card from the current cart.
     */
    private void bindDiscountCard() {
        if (AppConfigHelper.isValid(mCart.getExtension_attributes().getDiscountCardNumber())) {
            mJarirDiscount = true;
            binding.totalsLayout.jarirCardText.setText(mCart.getExtension_attributes().getDiscountCardNumber());
            binding.totalsLayout.removeIcon.setVisibility(View.VISIBLE);
            binding.totalsLayout.removeIcon.setOnClickListener(v -> unlinkCartDiscountCard(mCart));
        }
    }

    /**
     * Passes the current cart, the totals layout and this fragment as listener to the shared total
     * binder.
     */
    private void bindTotals() {
        bindTotalLayout.BindTotal(mCart,binding.totalsLayout,this);
    }

    /**
     * A new adapter is built over cartProducts on each bind, with this fragment as the action
     * listener. Nested scrolling is off so the list scrolls with the outer NestedScrollView.
     */
    private void bindProducts() {
        cartProducts.clear();
        cartProducts.addAll(mCart.getItems());

        mManagerMainProduct = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        binding.productsRecycler.setLayoutManager(mManagerMainProduct);

        mainProductAdapter = new CartMainProductAdapter(getActivity(), productViewModel,cartProducts,true).setActionsListener(this);
        binding.productsRecycler.setAdapter(mainProductAdapter);
        binding.productsRecycler.setNestedScrollingEnabled(false);

        // The spacer decoration is added only while the list has none, so repeated binds do not
        // stack extra spacing between rows.
        if (binding.productsRecycler.getItemDecorationCount() == 0 && mManagerMainProduct != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), mManagerMainProduct.getOrientation());
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.transparent_view_1x16);
            dividerItemDecoration.setDrawable(drawable);
            binding.productsRecycler.addItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * A null summary changes nothing. When the saved preference has a valid second country, the
     * VAT block is hidden. Otherwise the block shows a horizontal table of VAT rates plus one row
     * for items without VAT and one total row, each with before-tax, tax and with-tax amounts
     * formatted by getPriceDecimalValue.
     */
    private void bindVat(VatModel data) {
        if (data == null) {
            return;
        }
        if (shoppingPreference != null && ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())) {
            binding.vatLayout.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.vatLayout.getRoot().setVisibility(View.VISIBLE);
        VatItemAdapter vatItemAdapter = new VatItemAdapter(data.getVat_amount(),  getActivity());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        binding.vatLayout.vatTable.setLayoutManager(manager);
        binding.vatLayout.vatTable.setAdapter(vatItemAdapter);

        binding.vatLayout.nonVatItem.beforeTaxCurrency.setText(currency);
        binding.vatLayout.nonVatItem.taxAmountCurrrency.setText(currency);
        binding.vatLayout.nonVatItem.withTaxCurrency.setText(currency);

        binding.vatLayout.totalVatItem.beforeTaxCurrency.setText(currency);
        binding.vatLayout.totalVatItem.taxAmountCurrrency.setText(currency);
        binding.vatLayout.totalVatItem.withTaxCurrency.setText(currency);

        // The code is shown wrapped in double quotes, with a fixed description for items where VAT
        // does not apply.
        binding.vatLayout.nonVatItem.codeLabel.setText("\"" + data.getNon_vat_code() + "\"");
        binding.vatLayout.nonVatItem.codeDescLabel.setText(R.string.lblnotapplicablevat);
        binding.vatLayout.nonVatItem.beforeTaxValue.setText(AppConfigHelper.getPriceDecimalValue(data.getNonvat_excl_amount()));
        binding.vatLayout.nonVatItem.taxAmountValue.setText(AppConfigHelper.getPriceDecimalValue(data.getNonvat_tax_amount()));
        binding.vatLayout.nonVatItem.withTaxValue.setText(AppConfigHelper.getPriceDecimalValue(data.getNonvat_incl_amount()));

        binding.vatLayout.totalVatItem.vatCodeLabel.setText(R.string.lbltotal);
        // The total row has no code; its description stays in the layout but is made invisible.
        binding.vatLayout.totalVatItem.codeLabel.setText("");
        binding.vatLayout.totalVatItem.codeDescLabel.setVisibility(View.INVISIBLE);
        binding.vatLayout.totalVatItem.beforeTaxValue.setText(AppConfigHelper.getPriceDecimalValue(data.getTotal_excl_amount()));
        binding.vatLayout.totalVatItem.taxAmountValue.setText(AppConfigHelper.getPriceDecimalValue(data.getTotal_tax_amount()));
        binding.vatLayout.totalVatItem.withTaxValue.setText(AppConfigHelper.getPriceDecimalValue(data.getTotal_incl_amount()));


        // The arrow turns 0 to 180 degrees while isShowVat is false and back otherwise. The
        // content change and the flag flip happen in rotateArrow after the animation.
        binding.vatLayout.ivArrow.setOnClickListener(v -> {
            if (!isShowVat) {
                rotateArrow(v, 0f, 180f);
            } else {
                rotateArrow(v, 180f, 0f);
            }
        });
    }

    /**
     * A null country is ignored. Otherwise the country is kept in memory, its id is stored in
     * mCountryId and it is written to shared preferences. Exceptions are printed and ignored.
     */
    private void changeCurrentCountry(Country selectedCountry) {
        if (selectedCountry != null) {
            try {
                if (mSelectedCountry != null) {
                    selectedCountry.getCountryCode().equalsIgnoreCase(mSelectedCountry.getCountryCode());
                }
                mSelectedCountry = selectedCountry;
                mCountryId = selectedCountry.getCountryId();
                SharedPreferencesManger.getInstance(getActivity()).setCurrentCountry(selectedCountry);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The city is saved to preferences and memory first. Then the preference cards and the
     * international tag are rebound, which reads mCart, so with no cart loaded the exception is
     * caught after the city is already stored.
     */
    private void changeCurrentCity(City selectedCity) {
        if (selectedCity != null) {
            try {
                SharedPreferencesManger.getInstance(getActivity()).setSharedCity(selectedCity);
                mSelectedCity = selectedCity;
                initShoppingPreferences(this.mCart.getItems());
                bindInternationalTag();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Opens the city and country picker with the current lists and selections. The shared city
     * list is read again from preferences before the chosen city is applied.
     */
    private void showCityDialog() {
        try {
            DialogCity.newInstance(new OnCityDialogListener() {
                @Override
                public void OnSelectCity(City city) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("cart", city.toString(), languageCD, FirebaseEventHelper.City_Update_Popup);
                    mCities = SharedPreferencesManger.getInstance(getActivity()).getSharedCities();
                    changeCurrentCity(city);
                }

                @Override
                public void OnSelectCountry(Country country) {
                    changeCurrentCountry(country);
                }
            }, mCountries, mSelectedCountry, mCities, mSelectedCity).show(getChildFragmentManager(), "cityDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rotates the arrow over 400 ms, then after 400 ms changes the content to match. The branch
     * depends on the flag's value before it is flipped: with false, the subtitle and table are
     * hidden and the title reads "view" plus "VAT summary" in the marker color; with true, they
     * are shown, the title reads "hide", and the text is drawn in slate.
     */
    private void rotateArrow(View view, float from, float to) {
        try {
            ObjectAnimator.ofFloat(view, "rotation", from, to).setDuration(400).start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isShowVat) {
                        binding.vatLayout.lyVatSubTitle.setVisibility(View.GONE);
                        binding.vatLayout.lyVatTable.setVisibility(View.GONE);
                        binding.vatLayout.vatTitle.setText(getResources().getString(R.string.view) + " " + getResources().getString(R.string.vat_summary));
                        binding.vatLayout.vatTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                        binding.vatLayout.varSubtitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                        binding.vatLayout.varSubtitle2.setTextColor(ContextCompat.getColor(getActivity(), R.color.blue_text_marker));
                        binding.vatLayout.ivArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.blue_text_marker), PorterDuff.Mode.SRC_IN);
                    } else {
                        binding.vatLayout.lyVatSubTitle.setVisibility(View.VISIBLE);
                        binding.vatLayout.lyVatTable.setVisibility(View.VISIBLE);
                        binding.vatLayout.vatTitle.setText(getResources().getString(R.string.hide) + " " + getResources().getString(R.string.vat_summary));
                        binding.vatLayout.vatTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
                        binding.vatLayout.varSubtitle1.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
                        binding.vatLayout.varSubtitle2.setTextColor(ContextCompat.getColor(getActivity(), R.color.slate));
                        binding.vatLayout.ivArrow.setColorFilter(ContextCompat.getColor(getActivity(), R.color.slate), PorterDuff.Mode.SRC_IN);
                    }
                    isShowVat = !isShowVat;
                }
                    }, 400);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    *Actions
    * */

    @Override
    public void removeProduct(CartResponse.LastAddedItems cartProduct) {
        // Offline, nothing happens and no dialog opens. Otherwise a wait dialog is shown and the
        // manager removes the item; the result arrives in onRemoveFromCart, which dismisses the
        // dialog.
        try {
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                mProgressDialog = ProgressDialog.show(getContext(), "", getString(R.string.please_wait), false, false);
                AddToCartManger.getInstance().removeProductFromCart(getActivity(), cartProduct, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void moveProductToWishlist(CartResponse.LastAddedItems product) {
        // Moving an item goes through moveToWishList, which asks guests to log in first.
        moveToWishList(product);
    }

    @Override
    public void addProtectionService(CartResponse.LastAddedItems products) {
        // Stops with an error message when the row has no protection service SKU.
        if (products == null || products.getProtection_service_info() == null || products.getProtection_service_info().getSku() == null) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error",
                    getString(R.string.product_not_available));
            return;
        }
        // The protection line copies the parent item's quantity and links to it through the
        // parent's item id, and it is never a gift. The country comes from the selected country
        // or, failing that, the stored country code. The result returns through cartObserver.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            mAddProtectionService = true;
            UpdateProductModel product = new UpdateProductModel();
            product.setSku(products.getProtection_service_info().getSku());
            product.setQty(products.getQty());
            product.setLinked_parent_item_id(products.getItem_id());
            product.setIs_protection_service(true);
            product.setIs_giftitem(false);
            product.setCountry_code(mSelectedCountry != null ? mSelectedCountry.getCountryCode() : SharedPreferencesManger.getInstance(App.getContext()).getCountryCode());
            product.setCartId(SharedPreferencesManger.getInstance(getActivity()).getCartId());
            updateProduct(product, "plp");
        }

    }

    @Override
    public void onQuantityClicked(CartResponse.LastAddedItems product, int qty, boolean isProtectionService) {
        try {
            // An unchanged quantity sends no request. Otherwise the model carries the new total
            // quantity and the positive difference. For example, going from 3 to 1 sets the reduce
            // flag and a change of 2, and going from 1 to 4 sends a change of 3.
            if (product.getQty() == qty) {
                return;
            }
            UpdateProductModel model = new UpdateProductModel();
            model.setCartId(SharedPreferencesManger.getInstance(getActivity()).getCartId());
            model.setSku(product.getSku());
            model.setQty(qty);
            model.setItem_id(product.getItem_id());
            model.setCountry_code(ShoppingPreferenceHelper.getUsedCountry(getContext()).getCountryCode());
            model.setIs_protection_service(isProtectionService);
            if (isProtectionService) {
                // For a protection service row, the parent link comes from that row's extension
                // attributes.
                model.setLinked_parent_item_id(product.getExtension_attributes().getLinked_parent_item_id());
            }

            if (product.getQty() > qty) {
                model.setFromReduceQuantity(true);
                model.setQtyChanged(product.getQty() - qty);
            } else {
                model.setQtyChanged(qty - product.getQty());
            }
            updateProduct(model, "cart");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAddProductWithPs(boolean available, String sku, String linkedParentItemId) {
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {
        // Set by the cart callbacks; checkoutButtonClick reads it to block checkout.
        mIsAvailable = isAvailable;
    }

    @Override
    public void setIsAvailableForShipping(Boolean isAvailable) {
        mIsAvailableForShipping = isAvailable;
    }

    @Override
    public void onAddMulipleProductToCart() {
    }

    @Override
    public void onAddToCart() {
    }

    @Override
    public void onDiscountAdded(ObjectBaseResponse<CartResponse> response) {
        // Hands the response to cartObserver, so applying a discount card is handled like any
        // other cart response, for example COMMERCE_DISCOUNT_CARD_CART_APPLY_SUCCESS.
        cartObserver.onChanged(response);
    }

    @Override
    public void onCouponAdded(ObjectBaseResponse<CartResponse> response) {
        // After a coupon is added, the cart is fetched again rather than bound from the given
        // response.
        getCartInfo();
    }

    public void failedCartWithResponse(ObjectBaseResponse<CartResponse> cartResponse) {

    }

    /**
     * Needs a network, a country and at least one item. It builds the comma-separated SKU list, a
     * quantity array in the same order, a total weight and a map from SKU to item. For A (qty 2,
     * weight 1.5) and B (qty 1, weight 0.5) this gives "A,B", [2, 1] and 2.0; weight is summed per
     * item, not multiplied by quantity. A repeated SKU keeps the later item in the map.
     */
    private void getEstimationTimeAvailability(ArrayList<CartResponse.LastAddedItems> cartProducts, Country selectedCountry, City selectedCity) {
        HashMap<String, CartResponse.LastAddedItems> CartProductList = new HashMap<>();
        if (ResourceUtil.isNetworkAvailable(getActivity())) {

            if (selectedCountry != null && cartProducts.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                int[] soriginalQuantityData = new int[cartProducts.size()];
                double weight = 0;
                for (int i = 0; i < cartProducts.size(); i++) {
                    if (i == 0) {
                        stringBuilder.append(cartProducts.get(i).getSku());
                    } else {
                        stringBuilder.append(",").append(cartProducts.get(i).getSku());
                    }

                    soriginalQuantityData[i] = cartProducts.get(i).getQty();
                    if (cartProducts.get(i).getProductInformation() != null) {
                        weight = weight + cartProducts.get(i).getProductInformation().getWeight();
                    }
                    CartProductList.put(cartProducts.get(i).getSku(), cartProducts.get(i));
                }

                // A missing city is sent as an empty city code. Every emitted estimate is stored
                // and passed to showETA for the four ETA lines.
                cartViewModel.getEstimationTimeAvailability(stringBuilder.toString(), soriginalQuantityData, selectedCity != null ? selectedCity.getCityCode() : "", selectedCountry.getCountryCode(), "", CartProductList, weight).observe(getActivity(), new Observer<EstimateTime>() {
                    @Override
                    public void onChanged(EstimateTime data) {
                        mEstimateTime = data;
                        ShoppingPreferenceHelper.showETA(getActivity(), data, binding.lyETADetails.ETAText1, binding.lyETADetails.ETAText2, binding.lyETADetails.ETAText3,  binding.lyETADetails.ETAText4);
                    }
                });
            }
        }
    }

    private void bindDelivery(EstimateTime estimateTime) {

        try {
            // Returns early unless at least one of the delivery and collection maximum estimates
            // is valid. If building the message throws, "UpdateCartFragment" is posted to
            // homeViewModel.
            if (estimateTime == null || (!AppConfigHelper.isValid(estimateTime.getMax_eta()) && !AppConfigHelper.isValid(estimateTime.getMax_collect_eta()))) {
                return;
            }
            setDeliveryDateMessage(estimateTime);

        } catch (Exception e) {
            homeViewModel.setData("UpdateCartFragment");
        }


    }

    private void setDeliveryDateMessage(EstimateTime estimateTime) {
    }
    /**
     * Returns the six-installment duration for the first item whose tamara_six_enable is 1, but
     * only when that config exists; otherwise it returns the default duration. For example, items
     * with flags 0, 1 give the six-installment duration, and flags 0, 0 give the default.
     */
    public int getTamaraDurationfromCart(CartResponse cart)
    {
        AppConfigurationModel.Configuration.PaymentConfig.Tamara tamaraNormal =SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara();
        AppConfigurationModel.Configuration.PaymentConfig.TamaraSix tamara6 =null;
        for(CartResponse.LastAddedItems addedProduct: cart.getItems()){
            if(addedProduct.getProductInformation().getTamara_six_enable()!=1) {
                continue;
            }else {
                if(SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig()!=null)
                {
                    tamara6= SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTamara_six();
                    if(tamara6!=null)
                        return tamara6.getTamara_duration();
                }

            }

        }
        return tamaraNormal.getDefaultTamaraDuration();
    }
    /**
     * The numeric grand total from the totals binder. It is 0.0 until bindGrandTotal runs, and the
     * installment and payment charge logic all read it.
     */
    Double grandTotal =0.0;
    /**
     * The numeric total is stored first because the payment charge lookup and the installment tag
     * both read grandTotal. Charges are fetched only when the display text is valid, while the
     * text, the currency and the installment tag are updated in either case.
     */
    @Override
    public void bindGrandTotal(String totalPrice, Double totalpri) {
        try {
            this.grandTotal = totalpri;
            if (AppConfigHelper.isValid(totalPrice)) {
                getPaymentCharges(0);
                bindPaymentByInstallmentConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.topCheckoutLayout.grandTotalValue.setText(totalPrice);
        binding.topCheckoutLayout.grandTotalCurrency.setText(SharedPreferencesManger.getInstance(getActivity()).getCurrency());
        bindPaymentByInstallmentConfig();
    }

    @Override
    public void allowTamaraView(boolean isAllowedForTamara) {

    }

    @Override
    public void allowTamaraSixView(boolean isAllowedForTamara2) {

    }

    @Override
    public void allowTabbyView(boolean isAllowedForTabby) {

    }

    @Override
    public void callETA(ArrayList<CartResponse.LastAddedItems> itemList) {
        // Refreshes the preference cards and the estimate, then the item count and the
        // international tag.
        initShoppingPreferences(itemList);

        int itemCount = AddToCartManger.getInstance().getCartCount();
        // A count of zero leaves the label blank instead of showing 0.
        binding.deliveryLayout.itemsCountText.setText(itemCount == 0 ? "" : String.valueOf(itemCount));
        bindInternationalTag();
    }

    /*
     * APIS
     * */
    private void getCartInfo() {
        // Offline, nothing is requested. Each reply is observed with the activity's lifecycle and
        // handled by cartObserver, which also stops the refresh spinner.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            cartViewModel.getCart().observe(getActivity(), cartObserver);
        }
    }

    /**
     * A null response or a response without a body is ignored. A failed status shows the server
     * message instead of the table.
     */
    private void getVatSummary() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            cartViewModel.getVatSummary().observe(getActivity(), new Observer<ObjectBaseResponse<VatModel>>() {
                @Override
                public void onChanged(ObjectBaseResponse<VatModel> response) {
                    if (response != null) {
                        if (response.getResponse() == null) {
                            return;
                        }

                        if (response.getStatus()) {
                            bindVat(response.getResponse());
                        } else {
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * The dialog is shown only when a request is sent; cartObserver dismisses it when the response
     * arrives.
     */
    private void updateProduct(UpdateProductModel model, String sku) {
        // Offline, no dialog is shown and no request is made. The second argument is passed on
        // unchanged: "plp" from addProtectionService and "cart" from onQuantityClicked.
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            mProgressDialog = ProgressDialog.show(getContext(), "", getString(R.string.please_wait), false, false);
            cartViewModel.updateProduct(getActivity(), model, sku).observe(getActivity(), cartObserver);
        }
    }

    private void moveToWishList(CartResponse.LastAddedItems product) {
        // Guests get the login sheet instead. Pending fragment transactions are executed first so
        // the sheet is added to an up-to-date fragment manager.
        if (!SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
            LoginBottomSheetDialog loginBottomSheetDialog = new LoginBottomSheetDialog();
            loginBottomSheetDialog.setData(true, 2);
            getActivity().getSupportFragmentManager().executePendingTransactions();
            loginBottomSheetDialog.show(getActivity().getSupportFragmentManager(), "loginBottomSheet");

        } else {
            // A wait dialog stays open while the manager adds the item to the wishlist; the result
            // comes back in onAddToWishList.
            try {
                if (ResourceUtil.isNetworkAvailable(getActivity())) {
                    mProgressDialog = ProgressDialog.show(getContext(), "", getString(R.string.please_wait), false, false);
                    AddToCartManger.getInstance().addToWishList(getActivity(), product, "cart screen", this);
                }
            } catch (Exception e) {
                e.printStackTrace();
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getString(R.string.error_try));
            }

        }
    }

    /**
     * English until onCreateView reads the stored language. It is used as the language label in
     * analytics events.
     */
    private String languageCD="English";

    /**
     * Does nothing when no cart is loaded. The progress bar is shown before the network check;
     * cartObserver hides it once the coupon removal reply arrives.
     */
    private void unlinkCoupon(String couponCode) {
        if (mCart == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            cartViewModel.removeCartCoupon(couponCode, 1).observe(getActivity(), cartObserver);
        }
    }

    /**
     * The card number removed is the one stored in the given cart's extension attributes. The
     * reply goes to cartObserver, which sets mJarirDiscount to false on success.
     */
    private void unlinkCartDiscountCard(CartResponse cart) {
        if (cart == null) {
            return;
        }
        binding.progressBar.setVisibility(View.VISIBLE);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            cartViewModel.unlinkCartDiscountCard(getContext(), cart.getExtension_attributes().getDiscountCardNumber()).observe(getActivity(), cartObserver);
        }
    }


    /**
     * Creates an order for the current cart id and routes on the response type. Failure types
     * reopen the cart with the error message. Redirect types open the checkout with one switch
     * code for guests and another for logged-in users. Place-order success caches the order and
     * opens either a switch screen or the payment screen. Update success opens the confirmation
     * and finishes the activity. A missing mobile number asks for verification.
     */
    private void createOrder() {
        CreateOrderModel model = new CreateOrderModel();
        model.setCartId(SharedPreferencesManger.getInstance(getActivity()).getCartId());

        checkoutViewModel.createOrder(model).observe(getActivity(), new Observer<ObjectBaseResponse<OrderModelResponse>>() {
            @Override
            public void onChanged(ObjectBaseResponse<OrderModelResponse> response) {
                // The observer uses the activity's lifecycle, so a reply that comes after detach
                // is dropped before any view or fragment manager is touched.
                if (!isAdded()) {
                    return;
                }
                if (mProgressDialog != null && isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                    mProgressDialog.dismiss();
                }


                if ((response != null)) {
                    switch (response.getType()) {
                        case "COMMERCE_SET_PAYMENT_REDIRECT_CART":
                        case "COMMERCE_SET_PAYMENT_FAILURE_V4":
                        case "COMMERCE_SET_PAYMENT_FAILURE":
                            startActivity(MainActivity.getShowCartWithErrorIntent(getActivity(), response.getMessage()));
                            break;
                        case "COMMERCE_SET_PAYMENT_REDIRECT_V4":
                        case "COMMERCE_SET_PAYMENT_REDIRECT":
                        case "COMMERCE_SET_PAYMENT_REDIRECT_SHIPPING":
                            if (!SharedPreferencesManger.getInstance(getContext()).isLogin()) {
                                startActivity(NewCheckoutActivity.getSwitchIntent( getContext(), 0));
                            } else {
                                startActivity(NewCheckoutActivity.getSwitchIntent( getContext(), 11));
                            }
                            break;
                        case "COMMERCE_BASE_PAYMENT_PLACE_ORDER_SUCCESS":
                            CheckoutCacheManger.getInstance().setCachedOrderModel(response.getResponse());

                            // An order with more than one consignment goes to a separate switch
                            // screen; an order with none or one goes straight to payment from the
                            // cart.
                            if (response.getResponse().getTotals() != null && response.getResponse().getTotals().getExtension_attributes() != null &&
                                    response.getResponse().getTotals().getExtension_attributes().getConsignments() != null &&
                                    response.getResponse().getTotals().getExtension_attributes().getConsignments().size() > 1) {
                                startActivity(NewCheckoutActivity.getSwitchIntent( getActivity(), 12));
                            } else {
                                startActivity(NewCheckoutActivity.getPaymentIntentFromCart( getActivity(),false));
                            }
                            break;
                        case "COMMERCE_BASE_PAYMENT_UPDATE_ORDER_SUCCESS":
                            startActivity(NewCheckoutActivity.getOrderConfirmationIntent(getActivity(), response.getResponse().getOrder_id(), response.getResponse().getReal_order_id(), response.getResponse()));
                            // The host activity is finished after the confirmation starts, so
                            // going back does not return to the cart.
                            getActivity().finish();
                            break;
                        case "COMMERCE_SALES_ORDER_MOBILE_DETAILS_MISSING":
                            // Any earlier verification popup is removed in the same transaction
                            // before a new one is shown, so only one popup exists under the tag.
                            FragmentTransaction ft = getFragmentManager().beginTransaction();
                            Fragment prev = getFragmentManager().findFragmentByTag("MobileVerificationPopup");
                            if (prev != null) ft.remove(prev);
                            MobileVerificationDialog.newInstance(new MobileVerificationDialog.MobileVerificationInterface() {
                                        @Override
                                        public void onSuccessOPT(String otp, String mobile) {
                                            // A successful OTP check places the order again from
                                            // the start, using the same cart id.
                                            createOrder();
                                        }
                                       @Override
                                        public void onDismiss() {


                                        }

                                        @Override
                                        public void onSuccess() {

                                        }
                                    }
                            ).show(ft, "MobileVerificationPopup");
                            break;
                        default:
                            // Any unlisted response type is shown as an error message.
                            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                            break;
                    }
                }
            }
        });
    }


    /*
     * OBSERVERS
     * */

    @Override
    public void onAddToWishList(ObjectBaseResponse<CartResponse> cartResponse, CartResponse.LastAddedItems product, String productType) {
        // Analytics are sent only for the wishlist-add success type. Removal from the cart is
        // requested only when the add succeeded.
        try {
            languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
            if (cartResponse.getType().equals("COMMERCE_CUSTOMER_WISHLIST_ITEM_ADD_SUCCESS")) {
                EventTrackHelper.getSkuDetailsFromCartProduct(getContext(), EventTrackHelper.Add_To_WishList, product,
                        EventTrackHelper.Cart_List, "cart screen", languageCD);
                EventTrackHelper.getSkuDetailsFromCartProduct(getContext(), EventTrackHelper.Remove_From_Cart, product,
                        EventTrackHelper.Cart_List, "cart screen", languageCD);
            }
            if (cartResponse.getStatus()) {
                AddToCartManger.getInstance().removeProductFromCart(getActivity(), product, this);
                homeViewModel.setData("CartProduct");
            } else {
                // On a failed add the removal never starts, so the dialog that moveToWishList
                // opened has to be dismissed here; on success onRemoveFromCart dismisses it.
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", cartResponse.getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRemoveFromCart(ObjectBaseResponse<CartResponse> cartResponse) {
        // On success it posts "CartProduct" and sets both availability flags back to true. The
        // cart is fetched again in either case, and the dialog opened by removeProduct or
        // moveToWishList is then dismissed.
        if (isAdded()) {
            if (cartResponse.getStatus()) {
                homeViewModel.setData("CartProduct");
                mIsRemoved = true;
                mIsAvailable = true;
                mIsAvailableForShipping = true;
            }
            getCartInfo();
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    @Override
    public void removeCoupon(String couponCode) {
        // A null code is ignored; otherwise the progress bar is shown and the coupon is unlinked.
        if (couponCode != null) {
            binding.progressBar.setVisibility(View.VISIBLE);
            unlinkCoupon(couponCode);
        }
    }


    /**
     * Observers
     */
    
    Observer<ObjectBaseResponse<CartResponse>> cartObserver = new Observer<ObjectBaseResponse<CartResponse>>() {
        // Every cart-changing request reports here. Bind-ready responses are bound, update and add
        // successes trigger a fresh fetch whose reply returns here, and a null response clears
        // mCart and shows the empty view. After the switch, the dialog, spinner and progress bar
        // are cleared, and deleteCard runs on the resulting state.
        @Override
        public void onChanged(ObjectBaseResponse<CartResponse> cartResponse) {
            if (!isAdded()) {
                return;
            }

            if (cartResponse != null) {
                switch (cartResponse.getType()) {
                    case "COMMERCE_CHECKOUT_SHIPPING_INFORMATION_SUCCESS":
                        successCartResponse(cartResponse, false);
                        break;
                    case "COMMERCE_QUOTE_ITEM_ADD_UPDATE_FAILURE":
                        // After a failed add or update, the last cached cart is bound again so the
                        // rows match the stored state.
                        failedCartWithResponse(cartResponse);
                        bindCart(CheckoutCacheManger.getInstance().getCachedCart());
                        break;
                    // The server reported an empty cart, so the manager's list is cleared and the
                    // cart layout hidden.
                    case "COMMERCE_CHECKOUT_SHIPPING_INFORMATION_EMPTY_CART": //then no items in cart
                        showEmptyView();
                        AddToCartManger.getInstance().clearProductList();
                        binding.shoppingCartLayout.setVisibility(View.GONE);
                        break;

                    // These successes return no cart to bind, so the cart is fetched again and the
                    // reply comes back through this observer.
                    case "COMMERCE_QUOTE_ITEM_UPDATE_SUCCESS":
                    case "COMMERCE_QUOTE_MULTI_ITEM_UPDATE_SUCCESS":
                    case "COMMERCE_CUSTOMER_WISHLIST_ITEM_ADD_SUCCESS":
                        getCartInfo();
                        break;
                    case "COMMERCE_COUPON_REDEEM_SUCCESS":
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("apply coupon", "cart", languageCD, FirebaseEventHelper.Coupon_Apply);
                        successCartResponse(cartResponse, true);
                        break;
                    case "COMMERCE_COUPON_REMOVE_SUCCESS":
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("remove", "cart", languageCD, FirebaseEventHelper.Coupon_Remove);
                        successCartResponse(cartResponse, true);
                        break;
                    case "COMMERCE_DISCOUNT_CARD_CART_APPLY_SUCCESS":
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("submit", "cart", languageCD, FirebaseEventHelper.Jarir_Dc_Cart_Submit);
                        // mJarirDiscount follows the card state: true after apply, false after
                        // unlink. The success message is shown in both cases.
                        mJarirDiscount = true;
                        successCartResponse(cartResponse, true);
                        break;
                    case "COMMERCE_DISCOUNT_CARD_UNLINK_SUCCESS":
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("remove", "cart", languageCD, FirebaseEventHelper.Jarir_Dc_Cart_Remove);
                        mJarirDiscount = false;
                        successCartResponse(cartResponse, true);
                        break;


                    case "COMMERCE_QUOTE_ITEM_ADD_SUCCESS":
                        getCartInfo();
                        break;
                    case "COMMERCE_QUOTE_MULTI_ITEM_ADD_SUCCESS":
                        getCartInfo();
                        break;

                    case "COMMERCE_QUOTE_ITEM_DELETE_SUCCESS":

                        getCartInfo();
                        break;
                }
            } else {
                mCart = null;
                showEmptyView();
            }

            // The dialog is dismissed only while it is showing and the host activity is still
            // alive.
            if (mProgressDialog != null && mProgressDialog.isShowing() && isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                mProgressDialog.dismiss();
            }

            binding.refresh.setRefreshing(false);
            binding.progressBar.setVisibility(View.GONE);
            deleteCard();

        }
    };

    /**
     * Shows the server message only when showMsg is set, then switches views on the returned cart
     * and notifies the cart count through homeViewModel and a sticky EventBus event.
     */
    public void successCartResponse(ObjectBaseResponse<CartResponse> cart, boolean showMsg) {
        if (showMsg)
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", cart.getMessage());

        switchInViews(cart.getResponse());
        homeViewModel.setData("UpdateCartProductCount");
        EventBus.getDefault().postSticky(new UpdateCartNotificationEvent());
    }

    /**
     * Starts hidden. Only the first item that has product information and whose
     * international_shipping is not 1 decides the tag. It is shown with "city, state, country" or
     * "city, country" when the saved preference has a valid second country and a valid city, and
     * stays hidden otherwise.
     */
    private void bindInternationalTag() {
        binding.internationTag.cardInternational.setVisibility(View.GONE);
        if (mCart == null || mCart.getItems() == null) return;
        for (CartResponse.LastAddedItems item : mCart.getItems()) {
            if (item.getProductInformation() == null) continue;

            if (item.getProductInformation().getInternational_shipping() == 1) continue;

            binding.internationTag.cardInternational.setVisibility(View.VISIBLE);
            shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());


            if (shoppingPreference != null) {
                String strInternationalCountry = "";
                String countryName = "";
                if (ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())) {
                    // The country's toString is used when it has locales; otherwise the default
                    // country name is used.
                    if (!shoppingPreference.getSecondCountry().getLocales().isEmpty()) {
                        countryName = shoppingPreference.getSecondCountry().toString();
                    } else {
                        countryName = shoppingPreference.getSecondCountry().getDefaultCountryName();
                    }
                    if (ShoppingPreferenceHelper.checkValidCity(shoppingPreference.getCity())) {
                        if (ShoppingPreferenceHelper.checkValidState(shoppingPreference.getState())) {
                            strInternationalCountry = shoppingPreference.getCity().toString() + ", " + shoppingPreference.getState().toString() + ", " + countryName;
                        } else {
                            strInternationalCountry = shoppingPreference.getCity().toString()  + ", " + countryName;
                        }
                    }
                } else {
                    binding.internationTag.cardInternational.setVisibility(View.GONE);
                }

                if (AppConfigHelper.isValid(strInternationalCountry)) {
                    binding.internationTag.internationalCountry.setText(strInternationalCountry);
                } else {
                    binding.internationTag.cardInternational.setVisibility(View.GONE);
                }

            } else {
                binding.internationTag.cardInternational.setVisibility(View.GONE);
            }


            return;
        }
    }

    /**
     * Returns true for a null or empty list, and when every item with product information has
     * international_shipping equal to 1; items without information are skipped. For flags 1,
     * missing, 1 it returns true, and for 1, 0 it returns false.
     */
    public static boolean isInternationalShipping(ArrayList<CartResponse.LastAddedItems> items) {
        if (items == null || items.isEmpty()) return true;

        boolean isInternationalShipping = true;
        for (CartResponse.LastAddedItems item : items) {

            if (item.getProductInformation() == null) continue;

            if (item.getProductInformation().getInternational_shipping() == 1) continue;

            isInternationalShipping = false;
            return isInternationalShipping;
        }


        return isInternationalShipping;
    }
    /**
     * True only with a saved preference, a non-null item, a valid second country in that
     * preference and the item's international_shipping equal to 1.
     */
    public static boolean isInternationalShippingItem(Context context,ElasticProduct item) {
        ShoppingPreference shoppingPreference = ShoppingPreferenceHelper.getSavedShoppingPreference(context);
        if (shoppingPreference == null) return false;

        if ( item == null ) return false;

        if (!ShoppingPreferenceHelper.checkValidCountry(shoppingPreference.getSecondCountry())) return false;

        if ( item.getInternational_shipping() != 1) return false;

        return true;
    }

    private void getItemsAvailability() {

        // Each SKU is followed by a comma, so two items give "A,B,". The quantities follow the
        // same order as the SKUs.
        StringBuilder stringBuilder = new StringBuilder();
        int[] soriginalQuantityData = new int[mCart.getItems().size()];
        for (int i = 0; i < mCart.getItems().size(); i++) {
            stringBuilder.append(mCart.getItems().get(i).getSku());
            stringBuilder.append(",");
            soriginalQuantityData[i] = mCart.getItems().get(i).getQty();
        }


        productViewModel.getProductAvailability(stringBuilder.toString(), soriginalQuantityData).observe(getActivity(), new Observer<ArrayList<Stock>>() {
            @Override
            public void onChanged(ArrayList<Stock> stocks) {
                // The stock list is applied to whichever product adapter exists when the reply
                // arrives; with none, it is dropped.
                if (mainProductAdapter != null)
                    mainProductAdapter.setStockArrayList(stocks);
            }
        });
    }


    private void initShippingCountryCityListener() {
    }
    private void getShippingCountry() {
    }

    /**
     * The observer removes itself on its first emission, so each call handles exactly one reply.
     * For each charge whose min and max are valid, a grandTotal inside the inclusive range sets
     * the tamara or tabby charge, and a later match overwrites an earlier one. For example,
     * grandTotal 500 with a tabby range from 100 to 1000 takes that tabby charge.
     */
    private void getPaymentCharges(int showTabbyDialog) {
        final LiveData<ArrayBaseResponse<PaymentCharges>> paymentChargesData = paymentViewModel.getPaymentCharges();
        paymentChargesData.observe(getActivity(), new Observer<ArrayBaseResponse<PaymentCharges>>() {
            @Override
            public void onChanged(ArrayBaseResponse<PaymentCharges> paymentChargesArrayBaseResponse) {
                paymentChargesData.removeObserver(this);
                if (paymentChargesArrayBaseResponse != null && paymentChargesArrayBaseResponse.getResponse() != null && !paymentChargesArrayBaseResponse.getResponse().isEmpty()) {

                    for (PaymentCharges charges : paymentChargesArrayBaseResponse.getResponse())
                    {
                        if (AppConfigHelper.isValid(charges.getMin_gt()) && AppConfigHelper.isValid(charges.getMax_gt()))
                        {
                            double minGT = Double.parseDouble(charges.getMin_gt());
                            double maxGT = Double.parseDouble(charges.getMax_gt());
                            if (grandTotal >= minGT && grandTotal <= maxGT)
                            {
                                if (charges.getPayment_method_code().equalsIgnoreCase("tamara"))
                                {
                                    paymentChargesTamara  =charges.getPayment_charges();
                                }  else if (charges.getPayment_method_code().equalsIgnoreCase("tabby"))
                                {
                                    paymentChargesTabby  = charges.getPayment_charges();
                                }
                            }

                        }

                    }

                }

                int installmentCounts = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getPaymentConfig().getTabby().getTabbyDuration();
                // The tabby duration is checked against zero before it is used as a divisor.
                if (installmentCounts!=0) {
                    AppConfigHelper.getPriceDecimalValue(String.valueOf((grandTotal + paymentChargesTabby) / installmentCounts));
                }

                // Only the value 2 opens the tabby dialog; bindGrandTotal passes 0.
                if (showTabbyDialog == 2)
                {
                    showTabbyDialog();
                }
                isPaymentChargesCalculated = true;
            }
        });
    }

    /**
     * Shows the installment block when a least-sort-order config exists. It then drops the configs
     * whose amount range does not contain grandTotal, and hides the block if none remain.
     * Otherwise it takes the lowest sort order as the one to display. For example, with grandTotal
     * 800, configs spanning 500 to 5000 and 1000 to 9000, only the first stays.
     */
    private void bindPaymentByInstallmentConfig() {
        try {
            AppConfigurationModel.Configuration.InstallmentConfig theLeast = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getTheLeastSortOrderInstallmentConfig();
            if (theLeast != null) {
                binding.pdpInstallmentLayout.pdpInstallmentMainLayout.setVisibility(View.VISIBLE);


            } else {
                binding.pdpInstallmentLayout.pdpInstallmentMainLayout.setVisibility(View.GONE);
            }

            Log.d("grandtotal", "bindPaymentByInstallmentConfig: "+grandTotal);
            if (SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration() != null && SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration() != null) {
                List<AppConfigurationModel.Configuration.InstallmentConfig> installmentConfigs = SharedPreferencesManger.getInstance(getActivity()).getAppConfiguration().getConfiguration().getInstallmentConfigPaymentTypes();

                List<AppConfigurationModel.Configuration.InstallmentConfig> Whitelist = new ArrayList<>();
                if (!installmentConfigs.isEmpty()) {
                    for (int i = 0; i < installmentConfigs.size(); i++) {
                        AppConfigurationModel.Configuration.InstallmentConfig s = installmentConfigs.get(i);
                        if (s.getMin_amount() > grandTotal || s.getMax_amount() < grandTotal) {
                            Whitelist.add(s);
                        }
                    }
                }
                installmentConfigs.removeAll(Whitelist);
                if (installmentConfigs.isEmpty()) {
                    binding.pdpInstallmentLayout.pdpInstallmentMainLayout.setVisibility(View.GONE);
                }else {
                    // ascending by sort order, so the first entry is the least one
                    installmentConfigs.sort(new Comparator<AppConfigurationModel.Configuration.InstallmentConfig>() {
                        @Override
                        public int compare(AppConfigurationModel.Configuration.InstallmentConfig o1, AppConfigurationModel.Configuration.InstallmentConfig o2) {
                            // Entries with a null value or an invalid sort order compare as equal,
                            // so the sort keeps their relative order.
                            if (o1 == null || o2 == null || !AppConfigHelper.isValid(o1.getSort_order()) || !AppConfigHelper.isValid(o2.getSort_order())) {
                                return 0;
                            }
                            int sort_order1 = Integer.parseInt(o1.getSort_order());
                            int sort_order2 = Integer.parseInt(o2.getSort_order());
                            return Integer.compare(sort_order1, sort_order2);
                        }
                    });
                    theLeast = installmentConfigs.get(0);

                }
            }

            // Receives the least-sort-order config from the configuration when filtering did not
            // replace it.
            showInstallmentTag(theLeast);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The amount shown is (total minus down payment plus interest) divided by the highest tenure,
     * while the count adds one when there is a down payment. For example, 1200 with 10% down, 1% a
     * month and 12 months gives 120 down, 129.6 interest, (1200-120+129.6)/12 = 100.8 and a count
     * of 13. With no down payment it gives (1200+144)/12 = 112 over 12.
     */
    private void showInstallmentTag(AppConfigurationModel.Configuration.InstallmentConfig installmentConfig) {
        int duration = installmentConfig.getHigestTuner_option();
        double monthlyInterestRate = installmentConfig.getMonthly_interest();
        double initialCost = grandTotal * (Double.valueOf(installmentConfig.getDown_payment_percent()) / 100);
        double interestToBorrowedAmount = (grandTotal - initialCost) * (monthlyInterestRate / 100) * duration;
        int installmentCount = 0;
        if (initialCost > 0 || Double.valueOf(installmentConfig.getDown_payment_percent()) > 0) {
            installmentCount = installmentConfig.getHigestTuner_option() + 1;
        } else if (initialCost == 0 && Double.valueOf(installmentConfig.getDown_payment_percent()) == 0) {
            installmentCount = installmentConfig.getHigestTuner_option();
        } else {
            installmentCount = installmentConfig.getHigestTuner_option();
        }
        // A count of zero leaves the tag text as it was.
        if (installmentCount != 0) {
            String priceDecimal = AppConfigHelper.getPriceDecimalValue(String.valueOf((grandTotal - initialCost + interestToBorrowedAmount) / installmentConfig.getHigestTuner_option()));
            binding.pdpInstallmentLayout.tvEmkan.setText("");
            binding.pdpInstallmentLayout.tvEmkan.append(Html.fromHtml(AppConfigHelper.getCurrency(getContext()) + "<font color=#d4070e><b>" + priceDecimal + " " + "</b></font>" + getText(R.string.checkout_lbl_installment_tagstr1) + " " + installmentCount + " " + getText(R.string.checkout_lbl_installment_tagstr2)));
        }
    }
    /**
     * Any tabby popup already under the tag is removed in the same transaction before a new one is
     * shown with the current grand total and tabby charge.
     */
    private void showTabbyDialog() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment fragment = getFragmentManager().findFragmentByTag("TabbyPopup");
        if (fragment != null)
            ft.remove(fragment);
        DialogInstallmentPopup dialog = DialogInstallmentPopup.newInstance(grandTotal, paymentChargesTabby,2);
        dialog.show(ft, "TabbyPopup");
    }
}
