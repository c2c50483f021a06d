/*
 * Builds the signed-in user's account screen. It shows the profile from stored preferences, the
 * discount card, a horizontal row of active orders that pages on scroll, a short wishlist row and
 * the store-credit balance, each loaded through its own view model LiveData observed with the host
 * activity as lifecycle owner. Most rows and cards log a tracking event with the language label
 * and then open another screen. Order paging shares mPageNumber, mIsLoadMore and mListener between
 * LoadMoreListener and orderListObserver, which take the scroll listener off and put it back
 * around each request. Wishlist actions go through adapter listeners and end in choseView, while
 * logout asks the server when online, clears stored session data and restarts the main screen.
 */
package com.ixtara.jarirapp.fragment.user;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.MyOrderActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.cart.MyOrderAdapter;
import com.ixtara.jarirapp.adapters.product.FavouriteAdapter;
import com.ixtara.jarirapp.databinding.AccountFragmentBinding;
import com.ixtara.jarirapp.dialogs.AddNoteWishlistDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.DateHelper;
import com.ixtara.jarirapp.helpers.MobileMask;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.LogoutManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.helpers.views.EndlessLoaderScrollListener;
import com.ixtara.jarirapp.helpers.views.RecyclerItemView;
import com.ixtara.jarirapp.models.DiscountCardDetailsResponse;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.discount.CardInfoStatus;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
import com.ixtara.jarirapp.models.model.request.OrderHistoryRequest;
import com.ixtara.jarirapp.models.model.user.BalanceTransaction;
import com.ixtara.jarirapp.models.newapi.OrderList;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ArrayBaseResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.newApi.Types;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.OrderViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides setIsAvailable from SocialLoginFragment with an empty body. All other state lives in
 * the fields below, which onCreateView and the network callbacks fill in.
 */
public class AccountFragment extends SocialLoginFragment {
    /**
     * Country and language bases for the student and teacher promotion link. The click handler
     * picks one by country code and app language and appends URL_STUDENT_TEACHER_PROMOTION to it.
     */
    private static final String BASE_SA_AR = "http://www.bookstore.example/";
    private static final String BASE_KW_AR = "http://www.bookstore.example/kw-ar/";
    private static final String BASE_SA_EN = "http://www.bookstore.example/sa-en/";
    private static final String BASE_KW_EN = "http://www.bookstore.example/kw-en/";
    private static final String URL_STUDENT_TEACHER_PROMOTION = "my-account/student-teacher-promo";
    private static final String TAG = "AccountFragment";
    AccountFragmentBinding bind;
    /**
     * Adapter position of the wishlist item last sent to the cart. The add-to-cart success
     * callback passes it to deleteFromList, so a product that reached the cart leaves the wishlist
     * row.
     */
    int added_pos;
    private OrderViewModel orderViewModel;
    private AuthenticationViewModel authenticationViewModel;
    private UserViewModel userViewModel;
    private WishlistViewModel wishlistViewModel;
    private CartViewModel cartViewModel;
    private ProgressDialog mProgress;
    private String mOrderType;
    /**
     * The page of active orders to request. It counts pages from 1 and grows by one per extra page.
     */
    private int mPageNumber = 1;
    /**
     * True from the moment a load-more request starts until orderListObserver handles its reply.
     * It decides whether a delivery fills the list as a first load or ends a paging step, and
     * whether a progress row has to be removed.
     */
    private boolean mIsLoadMore;
    /**
     * The single scroll listener instance for rvOrder. The load-more runnable clears every scroll
     * listener on the list, and orderListObserver adds this one back after each non-null delivery.
     */
    private LoadMoreListener mListener;
    private RecyclerItemView mRecyclerItemView;
    private Menu mMenu;
    private FavouriteAdapter mAdapter;
    private List<MainResponse> mResponseArrayList;
    private LinearLayoutManager mLayoutManager;
    private ProgressDialog mProgressDialog;
    /**
     * Product the user last asked to remove from the wishlist, stored before the confirm dialog
     * opens.
     */
    private ElasticProduct mRemovedProduct;
    private ElasticProduct addProduct;
    private MyOrderAdapter mOrderAdapter;
    private DiscountCardDetailsResponse mDiscountCardDetailsResponse;
    private CardInfoStatus mCard;
    private int mPosition;
    private int mCounter = 0;
    /**
     * Reused buffer for balance entries. Each balance delivery clears it and copies the new list
     * in, and only entry 0 is shown.
     */
    private ArrayList<BalanceTransaction> transactions = new ArrayList<>();
    /**
     * Language label sent with every tracking event in this class. onCreateView overwrites it from
     * preferences, so this default only holds before that.
     */
    private String languageCD = "English";
    /**
     * Kept so getBalanceInfo and onDestroy can remove the observers added to it. It is observed
     * with the activity as owner, and the activity outlives this fragment.
     */
    private LiveData<ArrayBaseResponse<BalanceTransaction>> mBalanceInfo;

    /**
     * One observer is shared by every order-history request, whether it is the first page or a
     * later one. A null list ends any load-more step and hides the orders section when nothing is
     * shown yet. A non-null list either fills the adapter or completes a paging step, and then
     * hides the shimmer and puts mListener back for the next scroll.
     */
    private Observer<OrderList> orderListObserver = new Observer<OrderList>() {
        @Override
        public void onChanged(@Nullable OrderList orderList) {
            if (orderList == null) {
                // A failed page still has a progress row added by the runnable, so the row is
                // taken out and paging mode is left here.
                if (mIsLoadMore) {
                    mOrderAdapter.removeLoadMoreProgress();
                    mIsLoadMore = false;
                }
                // The section is hidden only when nothing has been shown. A failed second page
                // leaves the orders from page 1 in view.
                if (mOrderAdapter.getItemCount() == 0) {
                    bind.lyOrders.setVisibility(View.GONE);
                }
                return;
            }
            // On a first load the list replaces the adapter content. An empty list hides the whole
            // orders section, for example for a user with no active orders.
            if (!mIsLoadMore) {
                mOrderAdapter.setProductList(orderList.getOrders());
                mOrderAdapter.notifyDataSetChanged();
                if (orderList.getOrders().isEmpty()) {
                    bind.lyOrders.setVisibility(View.GONE);
                }
            } else {
                // The progress row added in onLoadMore is removed before the page is appended.
                // mIsLoadMore is then reset, so the next delivery counts as a fresh load unless
                // another scroll sets it again.
                mOrderAdapter.removeLoadMoreProgress();
                mOrderAdapter.setProductList(orderList.getOrders());
                mOrderAdapter.notifyDataSetChanged();
                mIsLoadMore = false;
            }
            // The shimmer started in onCreateView is hidden on any non-null delivery, whether it
            // was a first load or a later page.
            bind.shimmerOrder.setVisibility(View.GONE);
            bind.shimmerOrder.hideShimmerAdapter();
            // Adds back the listener that the load-more runnable removed, so the next scroll to
            // the end can ask for another page.
            bind.rvOrder.addOnScrollListener(mListener);
        }
    };

    /**
     * Wires the screen in a fixed order: the binding, the five view models with the activity
     * passed in, the dialogs and the language label, and then the card, orders and wishlist. Each
     * load step needs bind and its view model already assigned. The order request also needs
     * mOrderAdapter and mListener in place, because orderListObserver uses both.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ScreenTrackHelper.getInstance().setUpScreenTrackName(getActivity(), "Account Screen");
        bind = DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false);

        bind.executePendingBindings();

        View view = bind.getRoot();
        if (getActivity() != null)
            getActivity().setTitle(getString(R.string.checkout_lblaccount));

        // Each view model is obtained from a provider scoped to this fragment, and setActivity
        // hands it the host activity before any request is made.
        orderViewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        orderViewModel.setActivity(getActivity());

        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        userViewModel.setActivity(getActivity());

        wishlistViewModel = new ViewModelProvider(this).get(WishlistViewModel.class);
        wishlistViewModel.setActivity(getActivity());

        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(getActivity());

        mProgressDialog = new ProgressDialog(getActivity());
        mProgressDialog.setMessage(getString(R.string.loading));

        languageCD = SharedPreferencesManger.getInstance(this.getContext()).isArabic() ?
                "Arabic" : "English";

        // loadCard is called here because it needs both bind and cartViewModel, and both are
        // assigned above.
        loadCard();
        /**
         * Logout Button
         */
        bind.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseEventHelper.FirebaseTrackingEventWithLang("my account", "logout", languageCD,
                        FirebaseEventHelper.Navigation_My_Account);
                // mProgress is assigned further down in onCreateView, and this handler reads it
                // only on a click, after onCreateView has returned. The server logout starts
                // first, then performLogout clears local state and finishes the activity.
                mProgress.show();
                logout();
                performLogout();
                mProgress.dismiss();
            }
        });

        /**
         * order recycler view
         */
        bind.rvOrder.setLayoutManager(new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false));
        // setSize(true) is passed to the order adapter. The wishlist adapter below gets the same
        // call.
        mOrderAdapter = new MyOrderAdapter(getActivity());
        mOrderAdapter.setSize(true);
        bind.rvOrder.setAdapter(mOrderAdapter);

        // The listener reads positions from the horizontal layout manager set just above. It is
        // not attached here. orderListObserver attaches it after the first delivery, so paging
        // cannot start before page 1 has arrived.
        mListener = new LoadMoreListener((LinearLayoutManager) bind.rvOrder.getLayoutManager());

        bind.shimmerOrder.setVisibility(View.VISIBLE);
        bind.shimmerOrder.showShimmerAdapter();
        getOrderHistory();
        getWishList();

        /**
         * Wishlist recycler view
         */
        bind.shimmerWish.setVisibility(View.VISIBLE);
        bind.shimmerWish.showShimmerAdapter();
        // The wishlist row has a fixed size and nested scrolling turned off, so it scrolls
        // sideways on its own inside the account layout.
        bind.rvWishList.setHasFixedSize(true);
        bind.rvWishList.setNestedScrollingEnabled(false);
        mResponseArrayList = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        mRecyclerItemView = RecyclerItemView.LIST;
        if (mMenu != null) {
            mMenu.getItem(0).setIcon(R.drawable.large_icon);
        }
        // The adapter starts with the empty mResponseArrayList. Each later wishlist delivery
        // clears getMainResponse() and sets the new wishlist data.
        mAdapter = new FavouriteAdapter(getActivity(), mResponseArrayList,
                mRecyclerItemView);
        mAdapter.setSize(true);
        mAdapter.setWishList(true);
        bind.rvWishList.setLayoutManager(mLayoutManager);
        bind.rvWishList.setAdapter(mAdapter);

        // Attaches the remove, add-to-cart and note listeners. It must run after mAdapter is
        // created, since every listener is set on that adapter.
        setFavoritesList();

        /**
         * Logout Dialog
         */
        mProgress = new ProgressDialog(getActivity(), 0);
        mProgress.setMessage(getString(R.string.logging_out));

        initListeners();

        return view;
    }

    /**
     * Attaches click handlers to the account rows. The whole body sits in one try, so if any call
     * throws, the handlers after it are not attached and only a stack trace is printed.
     */
    private void initListeners() {
        try {
            // Navigation rows follow one pattern: log the row with languageCD, most also log a
            // named account event, and then open the matching screen from an intent factory.
            bind.addressesBook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "address book", languageCD, FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Address Book");
                    startActivity(UserAccountActivity.getAddressBookIntent(getContext()));
                }
            });

            bind.myReviews.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "reviews and ratings", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "My Review");
                    startActivity(UserAccountActivity.getMyReviewsIntent(getContext()));
                }
            });

            bind.serviceOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The service-order and protection-service handlers catch their own
                    // exceptions. If a tracking call throws, only a trace is printed and the
                    // screen is not opened.
                    try {
                        AdjustHelper.trackNavigationMenu();
                        InsiderHelper.sendEvent("my_order_checked");
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                                "service order", languageCD,
                                FirebaseEventHelper.Navigation_My_Account);
                        GtmHelper.trackingMyAccount(getActivity(), "Service Order");
                        startActivity(UserAccountActivity.getServiceOrderIntent(getContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bind.tps.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        AdjustHelper.trackNavigationMenu();
                        InsiderHelper.sendEvent("sell_tps");
                        FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                                "total protection service", languageCD,
                                FirebaseEventHelper.Navigation_My_Account);
                        GtmHelper.trackingMyAccount(getActivity(), "Sell Tps");
                        startActivity(UserAccountActivity.getTpsIntent(getContext()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            bind.refundRequests.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "refund requests", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "My Refund Requests");
                    startActivity(UserAccountActivity.getRefundRequestsIntent(getContext()));
                }
            });

            // The "show all" header and the wishlist row both open the same favourites screen and
            // log the same account event. Only the first tracking label differs.
            bind.lyViewWishList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "wishlist show all", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Wishlist");
                    startActivity(UserAccountActivity.getMyFavoritesIntent(getContext()));
                }
            });

            bind.wishlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "wishlist", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Wishlist");
                    startActivity(UserAccountActivity.getMyFavoritesIntent(getContext()));
                }
            });

            // The "show all" header asks MyOrderActivity for its active-order view, while the
            // my-orders row below opens the activity with a plain intent.
            bind.lyViewOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "active order show all", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "My Order");
                    startActivity(MyOrderActivity.getActiveOrder(getActivity(), true));
                }
            });

            bind.myOrders.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    InsiderHelper.sendEvent("my_order_checked");
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "all orders", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "My Order");
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                }
            });

            bind.paymentInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "saved payment methods", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Payment Information");
                    startActivity(UserAccountActivity.getPaymentInformationIntent(getContext()));
                }
            });

            // The five discount card entry points (add link, main card, card row, card info and
            // card header) all open the main screen's discount card view and then finish the host
            // activity, which removes it from the back stack.
            bind.addLinkCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "apply bookstore discount card", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    startActivity(MainActivity.getShowDiscountCardIntent(getActivity()));
                    getActivity().finish();
                }
            });

            bind.mainCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "my linked discount card", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    startActivity(MainActivity.getShowDiscountCardIntent(getActivity()));
                    getActivity().finish();
                }
            });

            bind.jarirDiscountCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "bookstore discount card", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    startActivity(MainActivity.getShowDiscountCardIntent(getActivity()));
                    getActivity().finish();
                }
            });

            bind.cardInfoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "my linked discount card", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    startActivity(MainActivity.getShowDiscountCardIntent(getActivity()));
                    getActivity().finish();
                }
            });

            bind.lyHeaderCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "my linked discount card", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    startActivity(MainActivity.getShowDiscountCardIntent(getActivity()));
                    getActivity().finish();
                }
            });

            bind.storeCredit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "store credit", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Balance Information");
                    startActivity(UserAccountActivity.getBalanceInformationIntent(getContext()));
                }
            });

            bind.studentsTeachersPromotion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "student teacher promotion", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    // The link is built from stored country and app language. For example, country
                    // "SA" with language "en" gives BASE_SA_EN plus the promotion path, and any
                    // other country falls to the KW bases. The URL is sent as an ACTION_VIEW
                    // intent, so an app that handles web links opens it.
                    SharedPreferencesManger sharedManger = SharedPreferencesManger
                            .getInstance(getActivity());
                    String base = "";
                    if (sharedManger.getCountry().getCode().equals("SA")) {
                        base = App.sLanguage.equals("ar") ? BASE_SA_AR : BASE_SA_EN;
                    } else {
                        base = App.sLanguage.equals("ar") ? BASE_KW_AR : BASE_KW_EN;
                    }
                    String url = base + URL_STUDENT_TEACHER_PROMOTION;

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            });

            bind.lyEditProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "edit my profile", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Account Information");
                    startActivity(UserAccountActivity.
                            getEditAccountInformationIntent(getActivity()));
                }
            });

            bind.accountInformation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "account information", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Account Information");
                    startActivity(UserAccountActivity.
                            getEditAccountInformationIntent(getActivity()));
                }
            });

            bind.cardComplaints.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                            "complaints and suggestions", languageCD,
                            FirebaseEventHelper.Navigation_My_Account);
                    GtmHelper.trackingMyAccount(getActivity(), "Complaints and Suggestions");
                    startActivity(WebViewActivity.getComplaintsIntent(getActivity()));
                }
            });

            // This is the only handler here that logs no tracking event. It hands straight off to
            // the delete-account web page.
            bind.deleteButton.setOnClickListener(view -> {
                WebViewActivity.goToDeleteAccountURL(getContext());
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setIsAvailable(Boolean isAvailable) {
    }

    /**
     * Logout
     */
    private void logout() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            authenticationViewModel.logout();
        }
    }

    /**
     * Needs a stored user whose email passes AppConfigHelper.isValid, and otherwise does nothing.
     * The result is observed with the activity as owner.
     */
    private void deleteAccount(){
        UserResponse user = SharedPreferencesManger.getInstance(getActivity()).getUser();
        if (user != null && AppConfigHelper.isValid(user.getEmail())) {
            authenticationViewModel
                    .deleteAccount(user.getEmail())
                    .observe(getActivity(), response -> {
                        if(response != null) {
                            // Counts as deleted when the status is true or the code equals the
                            // delete-success constant. It then logs out and clears the session the
                            // same way as the logout button, and opens the delete-account
                            // confirmation screen.
                            if(response.getStatus() || response.getCode().equals(Types.COMMERCE_CUSTOMER_DELETE_SUCCESS)){
                                logout();
                                performLogout();
                                startActivity(UserAccountActivity.getUserDeleteAccountIntent(getActivity()));
                            }else{
                                // A non-null failure shows the server's message, and a null
                                // response falls back to the generic try-again text.
                                ErrorMessagesManger
                                        .getInstance()
                                        .sendSystemMessage(getActivity(), "error", response.getMessage());
                            }
                        }else{
                            ErrorMessagesManger
                                    .getInstance()
                                    .sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));
                        }
                    });
        }

    }

    /**
     * Shows the progress bar and asks for discount card details when online. The reply type
     * selects the view: active binds the card, inactive shows only an info message, and the
     * details error or any other type shows an error and reveals the add-link button. A null
     * result or type only hides the progress bar.
     */
    private void loadCard() {
        bind.progressBar.setVisibility(View.VISIBLE);
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            cartViewModel.getDiscountCardDetails().observe(this.getActivity(),
                    result -> {
                        bind.progressBar.setVisibility(View.GONE);
                        if (result == null || result.getType() == null) {
                            return;
                        }
                        if (result.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_ACTIVE")) {
                            bindCard(result);
                        } else if (result.getType().equals("COMMERCE_DISCOUNT_CARD_DETAILS_ERROR")) {
                            ErrorMessagesManger
                                    .getInstance()
                                    .sendSystemMessage(getActivity(), "error", result.getMessage());
                            bind.addLinkCard.setVisibility(View.VISIBLE);
                        } else if (result.getType().equals("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_INACTIVE")) {
                            ErrorMessagesManger
                                    .getInstance()
                                    .sendSystemMessage(getActivity(), "info", result.getMessage());
                        } else {
                            ErrorMessagesManger
                                    .getInstance()
                                    .sendSystemMessage(getActivity(), "error", result.getMessage());
                            bind.addLinkCard.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Fills the card views from the response. It returns early when the fragment is no longer
     * attached, because the callback is tied to the activity and can fire after this fragment
     * leaves it. Any exception, such as a missing nested field, is printed and the card stays
     * partly bound.
     */
    private void bindCard(ObjectBaseResponse<DiscountCardDetailsResponse> response) {
        try {
            if (!isAdded()) {
                return;
            }
            bind.frameJarirCard.setVisibility(View.VISIBLE);
            mDiscountCardDetailsResponse = response.getResponse();
            bind.cardNumberText.setText(response.getResponse().getDiscountcard().getDiscount_card_number());
            bind.cardNameText.setText(response.getResponse().getDiscountcard().getName_on_card());
            String expDate = DateHelper.parseCardExpDate(response.getResponse().
                    getDiscountcard().getCard_expiry());
            // The expiry text comes from DateHelper.parseCardExpDate with a fixed "EXP DATE "
            // prefix in front of it.
            bind.cardDateText.setText("EXP DATE " + expDate);
            bind.cardInfoLayout.setVisibility(View.VISIBLE);
            // The percent is parsed as a double and cast to int, which drops any fraction. For
            // example, "12.75" becomes 12 and is shown as "12%". A null or non-numeric value
            // throws and is caught below.
            bind.discountPercent.setText((int) Double.parseDouble(response.getResponse().
                    getDiscountcard().getDiscount_percent()) + "%");
            // The type is compared again here, ignoring case. Inactive shows the main card with
            // its inactive overlay and message. Active shows the main card and hides all inactive
            // parts.
            if (response.getType().
                    equalsIgnoreCase("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_INACTIVE")) {

                bind.mainCard.setVisibility(View.VISIBLE);
                bind.inActiveCard.setVisibility(View.VISIBLE);
                bind.inactiveMessageText.setVisibility(View.VISIBLE);
                bind.inactiveBgImage.setVisibility(View.VISIBLE);
                bind.inactiveMessageText.setText(getResources().getString(R.string.inactive_card_message));

            } else if (response.getType().
                    equalsIgnoreCase("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_SUCCESS_ACTIVE")) {

                if (isAdded()) {
                    bind.mainCard.setVisibility(View.VISIBLE);
                    bind.inActiveCard.setVisibility(View.GONE);
                    bind.inactiveMessageText.setVisibility(View.GONE);
                    bind.inactiveBgImage.setVisibility(View.GONE);
                    bind.cardInfoLayout.setVisibility(View.VISIBLE);
                }
            } else {
                // Any other type shows an error unless it is the add-invalid type. It uses the
                // server message, or the generic try-again text when that message is null.
                if (!response.getType().equalsIgnoreCase("COMMERCE_DISCOUNT_CARD_CHECK_STATUS_ADD_INV")) {
                    ErrorMessagesManger
                            .getInstance()
                            .sendSystemMessage(getActivity(), "error",
                                    response.getMessage() != null
                                            ? response.getMessage() : getString(R.string.error_try));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when mCard is null. Otherwise it sends the discount card number of the stored
     * user. A null result or status shows the generic error. Success shows the server message and,
     * when the host activity implements DiscountCardNavigator, asks it to update its no-card view.
     * Failure shows the server message.
     */
    private void unlinkCard() {
        if (mCard == null) {
            return;
        }
        bind.progressBar.setVisibility(View.VISIBLE);
        cartViewModel.unlinkDiscountCard(SharedPreferencesManger.getInstance(getActivity()).
                getUser().getDiscount_card_number()).observe(getActivity(),
                result -> {
                    bind.progressBar.setVisibility(View.GONE);
                    if (result == null || result.getStatus() == null) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),
                                "error", getString(R.string.error_try));
                        return;
                    }
                    if (result.getStatus()) {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),
                                "success", result.getMessage());
                        if (getActivity() instanceof DiscountCardNavigator) {
                            ((DiscountCardNavigator) getActivity()).showNoCardView(false);
                        }
                    } else {
                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(),
                                "error", result.getMessage());
                    }
                });
    }

    /**
     * Get list of active order history
     */
    private void getOrderHistory() {
        // Every call makes a new request with type "active" and observes its LiveData with the
        // same orderListObserver, using the activity as owner.
        OrderHistoryRequest request = new OrderHistoryRequest();
        request.setOrderType("active");
        // The page comes from mPageNumber, which the load-more runnable moves forward before
        // calling here again.
        request.setOffset(mPageNumber);
        orderViewModel.getOrderHistory(request)
                .observe(getActivity(), orderListObserver);
    }

    /**
     * Stores the order type and returns this fragment, so the call can be chained after
     * construction.
     */
    public AccountFragment setOrderType(String orderType) {
        mOrderType = orderType;
        return this;
    }

    /**
     * Turns the end of a horizontal scroll on the order row into a request for the next page of
     * active orders.
     */
    private class LoadMoreListener extends EndlessLoaderScrollListener {

        protected LoadMoreListener(LinearLayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {

            // Paging only starts once the adapter holds at least 10 orders. With 7 orders, for
            // example, no further page is requested.
            if (mOrderAdapter.getItemCount() < 10) {
                return;
            }

            // A Handler created with no arguments posts to the current thread's looper. The
            // runnable then runs after the scroll callback returns, since RecyclerView does not
            // allow adapter changes from inside a scroll callback.
            Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {
                    bind.shimmerOrder.setVisibility(View.GONE);
                    bind.shimmerOrder.hideShimmerAdapter();
                    mIsLoadMore = true;
                    // Each load-more step asks for the next page: 2, 3 and so on.
                    mPageNumber++;
                    // The progress row is added before the request goes out. orderListObserver
                    // removes it whether the page arrives or the delivery is null.
                    mOrderAdapter.addLoadMoreProgress();
                    getOrderHistory();
                    // Removing all scroll listeners stops further onLoadMore calls while this page
                    // is loading. The observer adds mListener back when the reply is handled.
                    bind.rvOrder.clearOnScrollListeners();
                }
            };
            handler.post(r);
        }
    }

    /**
     * Loads the wishlist in two steps. The first request passes 0, 2 and an empty list. Its
     * response supplies the item count and items, and these feed the second request, whose reply
     * fills the adapter. A failed or null first reply hides the shimmer and updates the section
     * visibility, and a failure is also passed to ApiErrorHandel.
     */
    private void getWishList() {
        try {
            bind.shimmerWish.setVisibility(View.VISIBLE);
            bind.shimmerWish.showShimmerAdapter();
            wishlistViewModel.getWishlist(0, 2, new ArrayList<>())
                    .observe(getActivity(), new Observer<ObjectBaseResponse<WishListData>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<WishListData> response) {
                            if (response != null) {
                                if (response.getStatus()) {
                                    // Chains into the overload below with the count and items from
                                    // this reply.
                                    getWishList(response.getResponse().getItems_count(),
                                            response.getResponse().getItems());
                                } else {
                                    bind.shimmerWish.setVisibility(View.GONE);
                                    bind.shimmerWish.hideShimmerAdapter();
                                    choseView();
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                                }
                            } else {
                                choseView();
                                bind.shimmerWish.setVisibility(View.GONE);
                                bind.shimmerWish.hideShimmerAdapter();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the wishlist load. A successful reply replaces the adapter content and sends
     * one view event per product, and every reply ends with the shimmer hidden and choseView
     * deciding whether the section shows.
     */
    private void getWishList(int itemCount, List<ElasticProduct> items) {
        try {
            wishlistViewModel.getWishlist(0, itemCount, items)
                    .observe(getActivity(), new Observer<ObjectBaseResponse<WishListData>>() {
                        @Override
                        public void onChanged(ObjectBaseResponse<WishListData> response) {

                            if (response != null) {
                                bind.shimmerWish.setVisibility(View.GONE);
                                bind.shimmerWish.hideShimmerAdapter();
                                if (response.getStatus()) {
                                    WishListData wishlist = response.getResponse();
                                    // The old entries are cleared before the new data is set, so a
                                    // reload after a note edit does not add duplicates to the row.
                                    mAdapter.getMainResponse().clear();
                                    mAdapter.setWishListProduct(wishlist);
                                    mAdapter.notifyDataSetChanged();
                                    sendTrackingEvents(wishlist);
                                }
                                choseView();
                            } else {
                                bind.shimmerWish.setVisibility(View.GONE);
                                bind.shimmerWish.hideShimmerAdapter();
                                choseView();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFavoritesList() {
        // Removing asks for confirmation first. Only the positive button calls deleteFromList,
        // with the progress dialog enabled and the position the adapter passed in.
        mAdapter.setRemoveListener(new FavouriteAdapter.RemoveFromFavoritesListener() {
            @Override
            public void onRemove(ElasticProduct product, final int position) {

                mRemovedProduct = product;

                new AlertDialog.Builder(getContext(), R.style.MyAlertDialog)
                        .setTitle(R.string.remove_from_favorites)
                        .setMessage(R.string.remove_favorite_message)
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                deleteFromList(position, true);
                            }
                        })
                        .setNegativeButton(R.string.no, null)
                        .show();
            }
        });

        // Adding to the cart sends one unit of the product's SKU. It also keeps a copy of the
        // product in addProduct, built from its id, name, image and both prices as strings.
        mAdapter.setOnAddToCartListener(new FavouriteAdapter.OnAddToCartListener() {
            @Override
            public void onAddedToCart(ElasticProduct p, int position) {


                String original = String.valueOf(p.getPrice());
                String actual = String.valueOf(p.getFinalPrice());
                addProduct = new ElasticProduct(p.getProductId(), p.getName(), "", p.getImage(), original, actual);

                AddProductToCart(p.getSku(), p, "1");
                // The position is saved so the success callback in AddProductToCart can remove
                // this product from the wishlist.
                added_pos = position;
            }
        });

        // Both note actions open the same dialog. The flag tells it whether it is editing an
        // existing note or adding a new one.
        mAdapter.setNoteListener(new FavouriteAdapter.OnNoteProductListener() {
            @Override
            public void onShowNoteDialog(ElasticProduct product) {
                showAddNoteDialog(product, false);

            }

            @Override
            public void onEditNoteDialog(ElasticProduct product) {
                showAddNoteDialog(product, true);
            }
        });
    }

    /**
     * Removes any note dialog already shown under the same tag, in the same transaction that shows
     * the new one, so only one note dialog is ever open. When a note is saved, the wishlist is
     * reloaded from the server. An exception only prints a trace.
     */
    private void showAddNoteDialog(ElasticProduct product, boolean isEdit) {
        try {
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            Fragment prev = getFragmentManager()
                    .findFragmentByTag(AddNoteWishlistDialog.mDialogName);
            if (prev != null) {
                ft.remove(prev);
            }
            DialogFragment dialogFragment =
                    AddNoteWishlistDialog.newInstance(product, new AddNoteWishlistDialog.OnAddNoteListener() {
                        @Override
                        public void onNoteAdded(ElasticProduct product) {
                            getWishList();
                        }
                    }, isEdit);
            dialogFragment.show(ft, AddNoteWishlistDialog.mDialogName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the product at the position and starts its removal if it exists. choseView runs
     * right away against the current count, and the removal callback runs it again after the item
     * is gone. removeFromWishList dismisses the progress dialog at its start.
     */
    private void deleteFromList(int position, boolean loading) {
        try {
            if (loading)
                mProgressDialog.show();

            if (mAdapter.getProductByPosition(position) != null)
                removeFromWishList(mAdapter.getProductByPosition(position), position);

            choseView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the progress dialog only while the fragment is attached and the activity is not
     * finishing. It then adds the product to the cart when online, with "plp" passed as given. The
     * exact add-success type shows the server message and drops the item from the wishlist at
     * added_pos, and any other type shows the server message as an error. An exception thrown
     * while setting up the request shows the generic error.
     */
    private void AddProductToCart(String sku, ElasticProduct product, String qty) {

        try {
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                mProgressDialog.dismiss();
            }
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                cartViewModel.addToCart(getActivity(), sku, product, null, qty, "plp")
                        .observe(getActivity(), new Observer<ObjectBaseResponse<CartResponse>>() {
                            @Override
                            public void onChanged(ObjectBaseResponse<CartResponse> response) {
                                if (response != null) {
                                    if (response.getType().equals("COMMERCE_QUOTE_ITEM_ADD_SUCCESS")) {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", response.getMessage());
                                        deleteFromList(added_pos, false);
                                        choseView();
                                    } else {
                                        ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", response.getMessage());
                                    }
                                }
                            }
                        });
            }

        } catch (Exception e) {
            ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "error", getResources().getString(R.string.error_try));

        }
    }

    /**
     * Hides the wishlist section when the adapter holds no items and shows it otherwise. The
     * shimmer is hidden in both cases, so every path that calls this also ends the loading look.
     */
    private void choseView() {
        try {
            if (mAdapter.getItemCount() == 0) {
                bind.lyWishList.setVisibility(View.GONE);
            } else {
                bind.lyWishList.setVisibility(View.VISIBLE);
            }

            bind.shimmerWish.hideShimmerAdapter();
            bind.shimmerWish.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the profile and balance each time the screen comes back, for example after the
     * user edits the profile. It expects a stored user, because the email is read without a null
     * check. A null name or mobile becomes an empty string before the mobile mask is applied.
     */
    @Override
    public void onResume() {
        super.onResume();
        UserResponse user = SharedPreferencesManger.getInstance(getActivity()).getUser();
        bind.accountEmail.setText(user.getEmail());
        bind.accountName.setText(user.getFullName() == null ? "" : user.getFullName());
        bind.accountPhone.setText(user.getMobile_number() != null ? user.getMobile_number() : "");
        MobileMask.applyMask(bind.accountPhone);
        getBalanceInfo();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * The balance LiveData is observed with the activity as owner, so its observers are removed
     * here, or they would stay until the activity itself is destroyed.
     */
    @Override
    public void onDestroy() {
        if (mBalanceInfo != null) {
            mBalanceInfo.removeObservers(getActivity());
        }
        super.onDestroy();
    }

    /**
     * Removes the product on the server when online. Success removes the row at the given
     * position, sends remove events with the product id and updates visibility. A failure or null
     * reply goes to ApiErrorHandel.CheckType.
     */
    private void removeFromWishList(ElasticProduct product, int position) {
        try {
            if (isAdded() && getActivity() != null && !getActivity().isFinishing()) {
                mProgressDialog.dismiss();
            }
            if (ResourceUtil.isNetworkAvailable(getActivity())) {
                wishlistViewModel.removeFromWishlist(product)
                        .observe(getActivity(), new Observer<ObjectBaseResponse>() {
                            @Override
                            public void onChanged(ObjectBaseResponse response) {
                                if (response != null) {
                                    if (response.getStatus()) {
                                        mAdapter.removeItem(position);
                                        GtmHelper.trackWishlistRemove(getActivity(), String.valueOf(product.getProductId()));
                                        AdjustHelper.trackWishListRemove(getActivity(), product);
                                        choseView();
                                    } else {
                                        ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                                    }
                                } else {
                                    ApiErrorHandel.getInstance().CheckType(getActivity(), response);
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the local session in order: tracking events, LogoutManger.clear, the stored cookies,
     * the shopping preference and the cart id. It then starts the main screen with the intent from
     * getMainIntentClearTaskFormLogout and finishes the host activity.
     */
    private void performLogout() {
        /**
         * Clear Shared-preference
         * Clear Cookies
         *
         */

        FirebaseEventHelper.FirebaseTrackingEventWithLang("logout", "click", languageCD, FirebaseEventHelper.Logout_Account);
        LogoutManger.clear(getActivity());
        GtmHelper.trackLogout(getContext());
        AdjustHelper.trackLogout();

        SharedPreferencesManger.getInstance(getActivity()).setSharedCookie(
                "key_cookies", null);
        SharedPreferencesManger.getInstance(getActivity()).setShoppingPreference(null);
        // The cart id is cleared through the application context, while the entries above use the
        // activity's preferences instance.
        SharedPreferencesManger.getInstance(App.getContext()).setCartId(null);
        startActivity(MainActivity.getMainIntentClearTaskFormLogout(getActivity()));
        getActivity().finish();
    }

    /**
     * Sends one view event per wishlist product to each of the two tracking helpers. A null result
     * or item list sends nothing.
     */
    private void sendTrackingEvents(WishListData result) {
        if (result != null && result.getItems() != null) {
            for (ElasticProduct product : result.getItems()) {
                GtmHelper.trackWishlistView(getActivity(), String.valueOf(product.getProductId()));
                AdjustHelper.trackWishListView(getActivity(), String.valueOf(product.getProductId()));
            }
        }
    }

    /**
     * Runs only when online. Each call first removes observers from the previous balance LiveData,
     * so the resume calls do not pile up observers. The isAdded check drops replies that arrive
     * after the fragment has left the activity.
     */
    private void getBalanceInfo() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            if (mBalanceInfo != null) {
                mBalanceInfo.removeObservers(getActivity());
            }
            mBalanceInfo = userViewModel.getBalanceInfo();
            mBalanceInfo.observe(getActivity(),
                    result -> {
                        if (!isAdded()) {
                            return;
                        }
                        if (result != null
                                && result.getResponse() != null) {
                            transactions.clear();
                            transactions.addAll(result.getResponse());
                            // The section shows only when at least one entry came back, and the
                            // first entry's balance is shown. For example, with three entries,
                            // entry 0 supplies the value and the stored currency is shown next to
                            // it. An empty or null reply hides the section.
                            if (transactions != null && transactions.size() != 0) {
                                bind.lyStoreCredit.setVisibility(View.VISIBLE);
                                bind.tvStoreValue.setText(transactions.get(0).getBalance());
                                bind.tvCurrency.setText(SharedPreferencesManger.getInstance(getActivity()).getCurrency());
                                // Setting the listener again on each delivery replaces the
                                // previous one, so a click opens the balance screen once.
                                bind.lyTransaction.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        FirebaseEventHelper.FirebaseTrackingEventWithLang("my account",
                                                "credit transactions", languageCD,
                                                FirebaseEventHelper.Navigation_My_Account);
                                        startActivity(UserAccountActivity.getBalanceInformationIntent(getContext()));
                                        GtmHelper.trackingMyAccount(getActivity(), "Balance Information");
                                    }
                                });
                            } else {
                                bind.lyStoreCredit.setVisibility(View.GONE);
                            }
                        } else {
                            bind.lyStoreCredit.setVisibility(View.GONE);
                        }
                    });
        }
    }
}
