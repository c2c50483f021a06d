/*
 * Builds the side menu shown inside MainActivity: login or account rows, the current country and
 * language, a category list read from saved preferences, wishlist and cart badges, and footer
 * blocks loaded from CMS requests. State is shared mostly through the SharedPreferencesManger
 * singleton, which the other screens also read and write. Taps on the menu rows either start
 * activities, open dialogs, or post a screen name or category to activity-scoped view models that
 * the host observes. A country change runs a fixed sequence: the selection dialog, a confirmation
 * or preference dialog, changeCountry clearing the session, callCountryAPI saving the matching
 * country, then initConfiguration restarting the app at SplashScreen.
 */
package com.ixtara.jarirapp.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.belmetor.library.Belmetor;
import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.MyOrderActivity;
import com.ixtara.jarirapp.activities.home.HelpActivity;
import com.ixtara.jarirapp.activities.home.JarirServicesActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.adapters.home.CmsAdapter;
import com.ixtara.jarirapp.adapters.home.CmsFooterAdapter;
import com.ixtara.jarirapp.adapters.home.MenuCategoryAdapter;
import com.ixtara.jarirapp.databinding.FragmentMenuBinding;
import com.ixtara.jarirapp.dialogs.DialogCountryList;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.OnCategorySelectedListener;
import com.ixtara.jarirapp.dialogs.OnShoppingPreferenceListener;
import com.ixtara.jarirapp.dialogs.ShoppingPreferenceDialog;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.api.ApiErrorHandel;
import com.ixtara.jarirapp.helpers.cms.CmsHelper;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.AddToWishListManger;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.LogoutManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.trackingevents.insider.InsiderHelper;
import com.ixtara.jarirapp.models.City;
import com.ixtara.jarirapp.models.Country;
import com.ixtara.jarirapp.models.District;
import com.ixtara.jarirapp.models.ShoppingPreference;
import com.ixtara.jarirapp.models.State;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.cms.CmsItem;
import com.ixtara.jarirapp.models.genral.ShowRooms;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.AuthenticationViewModel;
import com.ixtara.jarirapp.viewmodel.CategoryViewModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.MainViewModel;
import com.ixtara.jarirapp.viewmodel.MasterDataViewModel;
import com.ixtara.jarirapp.viewmodel.SplashViewModel;
import com.ixtara.jarirapp.viewmodel.WishlistViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener for every menu row, and as the category listener passed to
 * MenuCategoryAdapter, so both kinds of tap arrive at methods of this class.
 */
public class MenuFragment extends Fragment implements View.OnClickListener, OnCategorySelectedListener {

    /**
     * Assigned in onCreateView. Almost every method reads it without a null check, so any call
     * made before the view exists throws, and most of those calls sit inside try/catch blocks that
     * only print the stack trace.
     */
    public FragmentMenuBinding bind;
    /**
     * Host activity, set in onAttach. Attaching this fragment to any other context throws.
     */
    private MainActivity activity;
    /**
     * Scoped to this fragment, so the ViewModelProviders.of(this) lookups in the footer methods
     * get back this same instance.
     */
    private MainViewModel mainViewModel;
    /**
     * Filled by the getShippingCountry observer and written back to preferences as the
     * other-countries list whenever the country row is tapped.
     */
    private ArrayList<Country> mCountries = new ArrayList<>();
    /**
     * Read from the saved website configuration in initViews.
     */
    private boolean mIsBrowsingMode;
    /**
     * Replaced with the saved category list on each getSavedHomeModel call.
     */
    private List<CategoryModel> mainCategory = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    /**
     * Page size passed to getWishList, so a wishlist request asks for page 0 with up to 99 items.
     */
    private int size = 99;
    /**
     * Language label sent with analytics events, either "Arabic" or "English", derived from the
     * saved language in onCreateView.
     */
    private String languageCD = "English";
    private CmsAdapter mCmsAdapterLinks;
    private CmsAdapter mCmsAdapterBenefit;
    private CmsAdapter mCmsAdapterPayment;
    private CmsAdapter mCmsAdapterSocial;
    private CmsAdapter mCmsAdapterCopyRights;
    /**
     * Fragment-scoped instance used by getShippingCountry. callCountryAPI creates its own
     * activity-scoped instance instead of using this one.
     */
    private MasterDataViewModel masterDataViewModel;
    private List<CmsItem> cmsItems = new ArrayList<>();
    /**
     * Reloaded from preferences on every tap of the country row, then possibly edited before it is
     * handed to the dialog.
     */
    private ArrayList<ResultCountry> mResultCountries = new ArrayList<>();

    /**
     * Takes no arguments. All of the fragment's state comes from preferences and view models once
     * it is attached.
     */
    public static MenuFragment newInstance() {
        return new MenuFragment();
    }

    /**
     * Creates the fragment-scoped view models here, so they already exist when onCreateView calls
     * getShippingCountry.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MainActivity) {
            activity = (MainActivity) context;
        } else
            throw new RuntimeException(context.toString()
                    + " " + MenuFragment.class.getName() + " must be attached to " + MainActivity.class.getName());
        // setActivity gives the view model the host activity, which the fragment gets from
        // getActivity().
        mainViewModel = new ViewModelProvider(this).get(MainViewModel.class);
        mainViewModel.setActivity(getActivity());

        masterDataViewModel = new ViewModelProvider(this).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
    }

    /**
     * Fragment-scoped. changeCountry uses it to log out on a country switch, and logout uses it on
     * its own.
     */
    private AuthenticationViewModel authenticationViewModel;
    /**
     * Activity-scoped in onCreateView, so the screen names posted from the cart and location rows
     * reach observers in the host activity.
     */
    private HomeViewModel homeViewModel;
    /**
     * Activity-scoped, so a category chosen in this menu is visible to other components of the
     * same activity.
     */
    private CategoryViewModel categoryViewModel;
    private WishlistViewModel wishlistViewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment returns the root view itself
        // rather than adding it to the container.
        bind = DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
        bind.executePendingBindings();
        View view = bind.getRoot();

        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        authenticationViewModel.setActivity(getActivity());

        // Passing getActivity() as the owner shares one instance with the host activity and with
        // its other fragments.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

        categoryViewModel = new ViewModelProvider(getActivity()).get(CategoryViewModel.class);

        wishlistViewModel = new ViewModelProvider(this).get(WishlistViewModel.class);
        wishlistViewModel.setActivity(getActivity());
        // Computed once per view creation. A language change made elsewhere is reflected here only
        // after the view is created again.
        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";

        // Starts the country download before the views are filled. It depends on
        // masterDataViewModel, which onAttach has already created.
        getShippingCountry();

        // initViews fills the country and language rows and the categories, configureUi switches
        // between the login and account rows, and getFooter starts the CMS loads.
        initViews();
        configureUi();
        getFooter();

        return view;
    }


    /**
     * Rebinds the category list from preferences once the view exists, then hands off to the
     * superclass.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        getSavedHomeModel();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Wires all twelve rows to onClick on each start. Because super.onStart sits inside the same
     * try, an exception thrown by any binding access is printed and the rest of the block is
     * skipped.
     */
    @Override
    public void onStart() {
        try {
            bind.loginContiner.setOnClickListener(this);
            bind.accountContainer.setOnClickListener(this);
            bind.languageContiner.setOnClickListener(this);
            bind.countryContainer.setOnClickListener(this);

            bind.favoriteListContainer.setOnClickListener(this);
            bind.trackOrderContiner.setOnClickListener(this);
            bind.cartContainer.setOnClickListener(this);
            bind.locationContiner.setOnClickListener(this);
            bind.helpContiner.setOnClickListener(this);
            bind.serviceOrderContiner.setOnClickListener(this);
            bind.cataloguesContainer.setOnClickListener(this);
            bind.jarirServices.setOnClickListener(this);
            super.onStart();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes the categories and the login-dependent rows each time the fragment resumes, so
     * returning from the login or account screens shows the current session state.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            getSavedHomeModel();
            configureUi();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Always installs a fresh vertical layout manager. It sets an adapter only when the saved list
     * is non-empty, so an empty list leaves whatever adapter was bound before.
     */
    private void getSavedHomeModel() {
        mainCategory = SharedPreferencesManger.getInstance(getActivity()).getAllCategories();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        bind.recCategory.setLayoutManager(layoutManager);
        if (!mainCategory.isEmpty()) {
            bind.recCategory.setAdapter(new MenuCategoryAdapter(getActivity(), mainCategory, this));
        }
    }

    /**
     * When the menu becomes visible, refreshes the badges and locale. It reloads the categories on
     * both visibility changes, and if this runs before onCreateView, the null bind throws and is
     * caught here.
     */
    @Override

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (isVisibleToUser) {
                checkUserData();
            }
            getSavedHomeModel();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Logged in: requests the wishlist and shows the cart badge with the count from
     * AddToCartManger. Logged out: clears the saved wishlist. In both cases it then sets the
     * library locale to match the saved language.
     */
    private void checkUserData() {
        try {
            if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                getWishList(size);
                bind.lyCartBadge.cardBadge.setVisibility(View.VISIBLE);
                bind.lyCartBadge.tvBadge.setText("" + AddToCartManger.getInstance().getCartCount());
            } else {
                SharedPreferencesManger.getInstance(getActivity()).setWishlist(new ArrayList<>());
            }
            if (SharedPreferencesManger.getInstance(getContext()).isArabic()) {
                Belmetor.setLocale(new Locale("ar"));
            } else {
                // The default locale set here is immediately replaced by English on the next line,
                // so non-Arabic users always end up with English.
                Belmetor.setLocale(Locale.getDefault());
                Belmetor.setLocale(Locale.ENGLISH);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates the wishlist badge and caches the returned items both in AddToWishListManger and in
     * preferences, so other screens read the same list.
     */
    private void getWishList(int size) {
        try {
            // Requests page 0 with the given page size and observes on the view lifecycle.
            // Each call adds another observer.
            wishlistViewModel.getWishlist(0, size, new ArrayList<>()).observe(getViewLifecycleOwner(), wishlistResponse -> {
                // A null response hides the badge and keeps the previously cached wishlist.
                if (wishlistResponse != null) {
                    if (wishlistResponse.getStatus()) {
                        WishListData wishListData = wishlistResponse.getResponse();
                        AddToWishListManger.getInstance().setWishlistProducts(wishListData.getItems());
                        SharedPreferencesManger.getInstance(getActivity()).setWishlist(wishListData.getItems());
                        bind.lyBadgeWishList.cardBadge.setVisibility(View.VISIBLE);
                        // The badge shows the number of returned items, but falls back to
                        // items_count when no items came back. For example, zero items with
                        // items_count 7 shows "7", while three items shows "3" whatever
                        // items_count says.
                        String wishlistBadge = "" + wishListData.getItems().size();
                        if (wishListData.getItems().size() == 0 && wishListData.getItems_count() > 0) {
                            wishlistBadge = "" + wishListData.getItems_count();
                        }
                        bind.lyBadgeWishList.tvBadge.setText(wishlistBadge);
                    } else {
                        // ApiErrorHandel decides how to report the failure, and the badge is
                        // hidden in every failure case.
                        ApiErrorHandel.getInstance().CheckType(getActivity(), wishlistResponse);
                        bind.lyBadgeWishList.cardBadge.setVisibility(View.GONE);
                    }
                } else {
                    bind.lyBadgeWishList.cardBadge.setVisibility(View.GONE);
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every step reads preferences. getCountry() and getWebsiteConfig() must return non-null
     * values, otherwise the catch block skips the remaining steps, including GtmHelper.init.
     */
    private void initViews() {
        try {
            // Aligns the country text to the right for Arabic, so it lines up with the
            // right-to-left layout.
            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                bind.textCountry.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                bind.textCountry.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            }

            getSavedHomeModel();
            bind.nested.scrollTo(0, 0);
            // Browsing mode comes from the saved website configuration.
            mIsBrowsingMode = SharedPreferencesManger.getInstance(getActivity()).getWebsiteConfig().isBrowsingMode();
            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                // Shows the country name in the saved language, choosing between getName_ar and
                // getName_en.
                bind.textCountry.setText(SharedPreferencesManger.getInstance(getActivity()).getCountry().getName_ar());
            } else {
                bind.textCountry.setText(SharedPreferencesManger.getInstance(getActivity()).getCountry().getName_en());
            }

            if (SharedPreferencesManger.getInstance(getActivity()).isArabic()) {
                // The language row label and the library locale both follow the saved language.
                // Arabic uses the R.string.english2 label and the "ar" locale.
                bind.textLanguage.setText(getResources().getString(R.string.english2));
                Belmetor.setLocale(new Locale("ar"));
            } else {
                bind.textLanguage.setText(getResources().getString(R.string.menu_lbllanguage));
                Belmetor.setLocale(Locale.getDefault());
                Belmetor.setLocale(Locale.ENGLISH);

            }
            // Five country codes map to their own flag icons. Any other code, such as "OM", falls
            // back to ic_faq. Each branch reads the country from preferences again.
            if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equals("KW")) {
                bind.ivFlag.setImageResource(R.drawable.ic_kuwait);
            } else if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equals("SA")) {
                bind.ivFlag.setImageResource(R.drawable.ic_flag_sa);
            } else if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equals("QA")) {
                bind.ivFlag.setImageResource(R.drawable.ic_qatar_flag);
            } else if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equals("BH")) {
                bind.ivFlag.setImageResource(R.drawable.ic_bahrain_flag);
            } else if (SharedPreferencesManger.getInstance(getActivity()).getCountry().getCode().equals("AE")) {
                bind.ivFlag.setImageResource(R.drawable.ic_uae_flag);
            } else {
                bind.ivFlag.setImageResource(R.drawable.ic_faq);
            }

            GtmHelper.init(getActivity());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when a network is available. Offline, mCountries stays as the empty list it was
     * initialised with.
     */
    private void getShippingCountry() {
        if (ResourceUtil.isNetworkAvailable(getContext())) {
            // The observer follows the fragment view lifecycle. The result replaces mCountries and
            // is persisted as the other-countries list.
            masterDataViewModel.getShippingCountry().observe(getViewLifecycleOwner(), response -> {
                // The cast assumes the view model delivers an ArrayList. The same list is then
                // saved as the other-countries list for the country dialog.
                mCountries = (ArrayList<Country>) response;
                SharedPreferencesManger.getInstance(getContext()).setOtherCountries(mCountries);

            });
        }
    }

    /**
     * Dispatches on the id of the tapped view. Any id without a case falls through to default and
     * does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Language switching is left entirely to AppConfigHelper.
            case R.id.language_continer:
                AppConfigHelper.changeLanguage(getActivity());
                break;
            case R.id.login_continer: {
                // Each tap builds a new dialog. setData(true, 4) configures it before show, and
                // executePendingTransactions first flushes queued fragment transactions on the
                // activity's manager.
                LoginBottomSheetDialog loginBottomSheetDialog = new LoginBottomSheetDialog();
                if (!loginBottomSheetDialog.isVisible() && !loginBottomSheetDialog.isAdded()) {
                    loginBottomSheetDialog.setData(true, 4);
                    getActivity().getSupportFragmentManager().executePendingTransactions();
                    loginBottomSheetDialog.show(getActivity().getSupportFragmentManager(),
                            "loginBottomSheet");
                    // The login event is sent when the sheet opens, before any login has taken
                    // place.
                    InsiderHelper.sendEvent("user_logs_in");
                }
            }
            break;

            case R.id.account_container:
                startActivity(UserAccountActivity.getUserAccountIntent(getActivity()));
                InsiderHelper.sendEvent("account_checked");
                break;

            // Builds the country list for the dialog from preferences, adjusts its last entry, and
            // wires the selection flow.
            case R.id.country_container:
                DialogCountryList dialog = new DialogCountryList();

                // Saves the most recently downloaded shipping countries before the dialog reads
                // the saved lists.
                if (mCountries != null)
                    SharedPreferencesManger.getInstance(getContext()).setOtherCountries(mCountries);
                ShoppingPreference preference = ShoppingPreferenceHelper.getSavedShoppingPreference(getContext());
                mResultCountries = SharedPreferencesManger.getInstance(getContext()).getCountriesList();
                // Swaps the last entry for an "OTHER" entry only when all of these hold: there is
                // a saved preference, both of its countries are valid, the list has more than five
                // entries, and the second country differs from the main one. For example, with six
                // entries, main "SA" and second "AE", the sixth entry becomes one labelled with
                // the second country and coded "OTHER".
                if (preference != null && ShoppingPreferenceHelper.checkValidCountry(preference.getSecondCountry()) && ShoppingPreferenceHelper.checkValidCountry(preference.getCountry()) &&
                        mResultCountries.size() > 5 && !preference.getSecondCountry().getCountryCode().equalsIgnoreCase(preference.getCountry().getCountryCode())) {
                    mResultCountries.remove(mResultCountries.size() - 1);
                    mResultCountries.add(new ResultCountry(preference.getSecondCountry().toString(), preference.getSecondCountry().toString(), "OTHER"));
                }
                dialog.setDialogList(mResultCountries);
                // A result coded "OTHER" opens the shopping-preference dialog. Any other code asks
                // the user to confirm a restart first.
                dialog.setOnSelectListener(result -> {
                    if (result.getCode().equals("OTHER")) {
                        ShoppingPreferenceDialog.showShoppingPreferenceDialog((Activity) getContext(), new OnShoppingPreferenceListener() {
                            @Override
                            public void onSelectShoppingPreference(ShoppingPreference shoppingPreference) {
                                // Clears the session for the selected entry and then looks up a
                                // shipping country whose code matches the result's code, ignoring
                                // case.
                                MenuFragment.changeCountry(getActivity(), result, authenticationViewModel, true);
                                callCountryAPI(result.getCode());
                            }

                            @Override
                            public void OnSelectCountryShoppingPreference(Country country) {
                                // Picking a country in the preference dialog restarts at
                                // SplashScreen with a cleared task. It sets automatic reopening of
                                // the preference dialog first, so that the restart can show it
                                // again.
                                ShoppingPreferenceHelper.EnableOpenPreferenceDialogAutomatic(getActivity());
                                Intent mainIntent = null;
                                mainIntent = new Intent(getActivity(), SplashScreen.class);
                                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(mainIntent);
                            }

                            @Override
                            public void onSelectCityShoppingPreference(City city) {

                            }

                            @Override
                            public void onSelectStateShoppingPreference(State state) {

                            }

                            @Override
                            public void OnSelectShowRoomShoppingPreference(ShowRooms showRoom) {
                                // Showroom and district selections only show the saved-preference
                                // confirmation message.
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getActivity().getResources().getString(R.string.preference_saved));
                            }

                            @Override
                            public void OnSelectDistrictShoppingPreference(District districts) {
                                ErrorMessagesManger.getInstance().sendSystemMessage(getActivity(), "success", getActivity().getResources().getString(R.string.preference_saved));

                            }

                            @Override
                            public void onEmptyDistrictShoppingPreference() {

                            }
                        });
                    } else {
                        // Nothing changes until the user presses restart. The "later" button just
                        // dismisses the dialog.
                        new AlertDialog.Builder(getActivity(), R.style.MyAlertDialog)
                                .setMessage(R.string.refresh_message)
                                .setPositiveButton(R.string.restart, (dialogInterface, i) -> {
                                    // changeCountry must run before callCountryAPI, because it
                                    // resets the current country that callCountryAPI then sets.
                                    MenuFragment.changeCountry(getActivity(), result, authenticationViewModel, true);
                                    callCountryAPI(result.getCode());

                                }).setNegativeButton(getString(R.string.later), null).show();
                    }
                }).setTitle(getString(R.string.lbselectcountry)).show(getActivity().getSupportFragmentManager(), "CountryCodeItem");

                break;
            // Sends the navigation events to each analytics helper before opening the services
            // screen.
            case R.id.jarir_services: {
                AdjustHelper.trackNavigationMenu();
                GtmHelper.trackingMyAccount(getActivity(), "Jarir Services");
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "jarir services", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                getActivity().startActivity(new Intent(getActivity(), JarirServicesActivity.class));
            }
            break;
            // Wrapped in try, so a failure in tracking or in building the intent is printed and
            // does not end the click handling.
            case R.id.serviceOrder_continer:
                try {
                    AdjustHelper.trackNavigationMenu();
                    InsiderHelper.sendEvent("my_order_checked");
                    GtmHelper.trackingMyAccount(getActivity(), "Service Order");
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "service order", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                    startActivity(UserAccountActivity.getServiceOrderIntent(getContext()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Opens the shopping guide through WebViewActivity after tracking the tap.
            case R.id.catalogues_container:
                try {
                    AdjustHelper.trackNavigationMenu();
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "catalogues", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                    WebViewActivity.goToShoppingGuide(getContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Sends the navigation events and then opens the order list directly.
            case R.id.trackOrder_continer:
                GtmHelper.trackingAppNavigationDrawer(getActivity(), "My Order");
                AdjustHelper.trackNavigationMenu();
                InsiderHelper.sendEvent("my_order_checked");
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "track order", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(new Intent(getActivity(), MyOrderActivity.class));
                break;

            // Opens the favorites section of UserAccountActivity after sending the navigation
            // events.
            case R.id.favorite_list_container:
                GtmHelper.trackingAppNavigationDrawer(getActivity(), "Wishlist");
                AdjustHelper.trackNavigationMenu();
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "wishlist", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                startActivity(UserAccountActivity.getMyFavoritesIntent(getActivity()));

                break;
            // The cart and location rows start no activity. They post a screen name to the shared
            // HomeViewModel, and its observers in the host act on it.
            case R.id.cart_container:
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "cart", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                homeViewModel.setData("UpdateCartFragment");
                break;
            case R.id.location_continer:
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "our locations", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                homeViewModel.setData("StoreFragment");
            break;
            // Sends the help-menu event, then starts HelpActivity through the host activity.
            case R.id.help_continer:
                FirebaseEventHelper.FirebaseTrackingEventWithLang("top links", "help menu", languageCD, FirebaseEventHelper.Navigation_TopLinks);
                getActivity().startActivity(new Intent(getActivity(), HelpActivity.class));
                break;

            default:
                break;
        }
    }

    /**
     * Static, so it can be called with any activity and view model. It sends the country-change
     * event with the lowercased code, logs out with isLogout, clears the saved location, wishlist,
     * cart and checkout state, stores the new country, and finally tracks the change by its
     * English name.
     */
    public static void changeCountry(Activity activity, ResultCountry result, AuthenticationViewModel authenticationViewModel, boolean isLogout) {
        FirebaseEventHelper.FirebaseTrackingEventWithLang("setting change", result.getCode().toLowerCase(Locale.ROOT), SharedPreferencesManger.getInstance(activity).isArabic() ? "Arabic" : "English", FirebaseEventHelper.Navigation_Country);
        authenticationViewModel.logout(isLogout);
        SharedPreferencesManger.getInstance(activity).setWishlist(new ArrayList<>());
        SharedPreferencesManger.getInstance(activity).setSharedCities(new ArrayList<>());
        SharedPreferencesManger.getInstance(activity).setSharedCity(null);
        SharedPreferencesManger.getInstance(activity).setCurrentCountry(null);
        SharedPreferencesManger.getInstance(activity).setSharedCity(null);
        SharedPreferencesManger.getInstance(activity).setSharedCountry(null);
        // Stored only after the earlier city and country entries have been cleared, so the new
        // country is the only location state that remains.
        SharedPreferencesManger.getInstance(activity).setCountry(result);
        SharedPreferencesManger.getInstance(activity).setShoppingPreference(null);
        // The cart id is cleared through the application context rather than through the passed
        // activity.
        SharedPreferencesManger.getInstance(App.getContext()).setCartId("");
        CheckoutCacheManger.getInstance().clearCache();
        InsiderHelper.sendEvent("user_logs_out");
        InsiderHelper.sendUserAttribute("is_user_logged_in", "false");
        LogoutManger.clear(activity, true);
        GtmHelper.trackLogout(activity);
        AdjustHelper.trackLogout();
        AddToCartManger.getInstance().clearProductList();
        CacheManger.getInstance().clearSku(activity);
        CacheManger.getInstance().setCountryPhoneCodeItemList(null);
        AdjustHelper.trackCountryChange(activity, result.getName_en());
    }

    /**
     * Logged in: hides the login row, greets the user by first name, shows the wishlist and cart
     * rows, and refreshes the badges. Logged out: shows only the login row.
     */
    private void configureUi() {
        try {
            if (SharedPreferencesManger.getInstance(getActivity()).isLogin()) {
                bind.rlLogin.setVisibility(View.GONE);
                bind.rlAccount.setVisibility(View.VISIBLE);
                // getUser() must be non-null whenever isLogin() is true. Otherwise the exception
                // is caught and the remaining rows keep their earlier visibility.
                bind.userName.setText(getActivity().getResources().getString(R.string.hi) + " " + SharedPreferencesManger.getInstance(getActivity()).getUser().getFirstName());
                bind.rlWishList.setVisibility(View.VISIBLE);
                bind.wishlistSperator.setVisibility(View.VISIBLE);
                bind.rlCart.setVisibility(View.VISIBLE);
                checkUserData();

            } else {
                bind.rlAccount.setVisibility(View.GONE);
                bind.wishlistSperator.setVisibility(View.GONE);
                bind.rlWishList.setVisibility(View.GONE);
                bind.rlCart.setVisibility(View.GONE);
                bind.rlLogin.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing when no network is available. With a network, it calls the no-argument logout
     * on the fragment-scoped view model.
     */
    public void logout() {
        if (ResourceUtil.isNetworkAvailable(getActivity())) {
            authenticationViewModel.logout();
        }
    }

    /**
     * OnShow and OnCancelPage need no action from this menu.
     */
    @Override
    public void OnShow() {

    }

    @Override
    public void OnCancelPage() {

    }

    /**
     * Forwards the tapped category to the activity-scoped CategoryViewModel, so other screens in
     * the same activity can react to it.
     */
    @Override
    public void OnItemSelected(CategoryModel model) {
        categoryViewModel.setData(model);
    }


    /**
     * Sets layout managers on all three footer lists before any adapter arrives. The two content
     * blocks and the link list then load independently.
     */
    private void getFooter(){
        bind.rvFooterContent.setLayoutManager(new LinearLayoutManager(getActivity()));

        bind.rvFooterLinks.setLayoutManager(new LinearLayoutManager(getActivity()));
        bind.rvFooterCopyRight.setLayoutManager(new LinearLayoutManager(getActivity()));
        callFooterBlocksAPI(0);
        getCmsFooter();
    }

    private void callFooterBlocksAPI(int position) {
        // Same fragment scope as mainViewModel, so this returns that same instance.
        MainViewModel mViewModel =
                ViewModelProviders.of(this).get(MainViewModel.class);
        mViewModel.setActivity(getActivity());
        String identifier = "";
        switch (position) {
            case 0:
                identifier = "footer-content";
                break;
            case 1:
                identifier = "mobile-copyright";
                break;

        }

        // Only onCmsContentPos is used. Its position decides which list receives the adapter.
        new CmsHelper(getActivity(), identifier, new CmsAdapter(getActivity()), position, new CmsHelper.OnCmsListener() {
            @Override
            public void onCmsContent(CmsAdapter cmsAdapter) {

            }

            @Override
            public void onCmsContentPos(CmsAdapter cmsAdapter, int position) {
                switch (position) {
                    case 0:
                        addCmsItemsFooter(bind.rvFooterContent, cmsAdapter);
                        break;
                    case 1:
                        addCmsItemsFooter(bind.rvFooterCopyRight, cmsAdapter);
                        break;
                }

                // load the footer blocks one after another
                if (position < 1) {
                    callFooterBlocksAPI(position + 1);
                }

            }
        }, true, mViewModel);
    }

    /**
     * Shows the list only for a non-null adapter whose item list is non-empty. The first block
     * shown also sets the footer background colour, while a null or empty adapter hides the list.
     */
    private void addCmsItemsFooter(RecyclerView recyclerView, CmsAdapter cmsAdapter) {
        if (cmsAdapter != null) {
            if (!cmsAdapter.getmCmsItemList().isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(cmsAdapter);
                bind.lyFooter.setBackgroundResource(R.color.gray_card_border);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first group's items feed the links list. Any missing level (a null response, null
     * or empty content, or an empty first group) hides the list.
     */
    private void getCmsFooter() {
        MainViewModel mViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
        mViewModel.setActivity(getActivity());
        mViewModel.getCmsFooter().observe(getViewLifecycleOwner(), response -> {
            if (response != null) {
                if (response.getResponse() != null) {
                    if (!response.getResponse().isEmpty()) {
                        if (!response.getResponse().get(0).getItems().isEmpty()) {
                            bind.rvFooterLinks.setVisibility(View.VISIBLE);
                            bind.rvFooterLinks.setAdapter(new CmsFooterAdapter(getActivity(), response.getResponse().get(0).getItems()));
                        } else {
                            bind.rvFooterLinks.setVisibility(View.GONE);
                        }
                    } else {
                        bind.rvFooterLinks.setVisibility(View.GONE);
                    }
                } else {
                    bind.rvFooterLinks.setVisibility(View.GONE);
                }
            } else {
                bind.rvFooterLinks.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows the progress indicator, then saves the shipping country whose code matches, ignoring
     * case, and clears the first-run flag. If several entries match, the last one wins.
     */
    private void callCountryAPI(String countryCode) {
        bind.progress.setVisibility(View.VISIBLE);
        MasterDataViewModel masterDataViewModel = new ViewModelProvider((getActivity())).get(MasterDataViewModel.class);
        masterDataViewModel.setActivity(getActivity());
        // Observed with the activity as owner, so the callback can still run after this fragment's
        // view has gone.
        masterDataViewModel.getShippingCountry().observe(getActivity(), response -> {
            if (response != null && !response.isEmpty()) {
                for (Country country : response) {
                    if (country.getCountryCode().equalsIgnoreCase(countryCode)) {

                        SharedPreferencesManger.getInstance(getActivity()).setCurrentCountry(country);
                        SharedPreferencesManger.getInstance(getActivity()).setRunFirstTime(false);
                    }
                }
            }
            // Called even when the response is null, empty or has no match, so the restart always
            // follows.
            initConfiguration();
        });
    }

    /**
     * Only with a network does it run the configuration request. Any emitted response, including
     * null, restarts at SplashScreen with the task cleared.
     */
    private void initConfiguration() {
        if (ResourceUtil.isNetworkAvailable(getContext())) {
            SplashViewModel splashViewModel = new ViewModelProvider(this).get(SplashViewModel.class);
            splashViewModel.initConfiguration(getActivity()).observe(this, response -> {
                Intent mainIntent = new Intent(getActivity(), SplashScreen.class);
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainIntent);
            });
        }
    }
}
