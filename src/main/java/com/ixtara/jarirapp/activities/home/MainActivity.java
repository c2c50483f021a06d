/*
 * Hosts the app's main screen, a five-tab bottom bar that shows one pre-added fragment and hides
 * the rest inside a shared container, plus a separate fragmentCategory overlay for category
 * product listings. Other screens reach it through the static intent builders, and their extras
 * are read half a second after creation to pick a tab, open a search deep link or show a category.
 * A HomeViewModel string LiveData acts as a command channel: this class and others post names such
 * as "CartProduct" or "StoreFragment", and the observer turns them into tab changes, badge
 * refreshes or visibility changes. The discount-card tab owns a single fragment slot, which the
 * DiscountCardNavigator callbacks replace as the user moves between card screens. On resume, when
 * a network is available, the cart is fetched into shared managers and the badge is redrawn.
 */
package com.ixtara.jarirapp.activities.home;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import ai.belmetor.bug.BugReporting;
import ai.belmetor.library.invocation.BelmetorInvocationEvent;
import com.dalvitro.mobile_sdk.DalviTro;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.databinding.ActivityMainDrawerBinding;
import com.ixtara.jarirapp.dialogs.CouponBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.DialogBoarding;
import com.ixtara.jarirapp.dialogs.ForgetPasswordBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.InfoBottomDialog;
import com.ixtara.jarirapp.dialogs.LoginBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.RegisterBottomSheetDialog;
import com.ixtara.jarirapp.events.LoginEvent;
import com.ixtara.jarirapp.events.UpdateCartNotificationEvent;
import com.ixtara.jarirapp.fragment.cart.LinkCardFragment;
import com.ixtara.jarirapp.fragment.cart.NewDiscountCardFragment;
import com.ixtara.jarirapp.fragment.cart.NoDiscountCardFragment;
import com.ixtara.jarirapp.fragment.cart.PurchasesNeededFragment;
import com.ixtara.jarirapp.fragment.home.CartFragment;
import com.ixtara.jarirapp.fragment.home.HomeNewFragment;
import com.ixtara.jarirapp.fragment.home.JarirCardFragment;
import com.ixtara.jarirapp.fragment.home.MenuFragment;
import com.ixtara.jarirapp.fragment.home.SearchTabFragment;
import com.ixtara.jarirapp.fragment.home.StoreFragment;
import com.ixtara.jarirapp.fragment.product.ElasticProductListingFragment;
import com.ixtara.jarirapp.fragment.user.EditAccountInformationFragment;
import com.ixtara.jarirapp.helpers.AppConfigHelper;
import com.ixtara.jarirapp.helpers.assets.ColorUtil;
import com.ixtara.jarirapp.helpers.assets.LanguageManger;
import com.ixtara.jarirapp.helpers.cms.DiscountCardNavigator;
import com.ixtara.jarirapp.helpers.location.LastLocationService;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.helpers.managers.ErrorMessagesManger;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.trackingevents.ScreenTrackHelper;
import com.ixtara.jarirapp.helpers.trackingevents.adjust.AdjustHelper;
import com.ixtara.jarirapp.helpers.trackingevents.firebase.FirebaseEventHelper;
import com.ixtara.jarirapp.helpers.trackingevents.gtm.GtmHelper;
import com.ixtara.jarirapp.helpers.views.EventBusHelper;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.home.CategoryModel;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.newApi.ResourceUtil;
import com.ixtara.jarirapp.viewmodel.CartViewModel;
import com.ixtara.jarirapp.viewmodel.CategoryViewModel;
import com.ixtara.jarirapp.viewmodel.HomeViewModel;
import com.ixtara.jarirapp.viewmodel.UserViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles tab changes through the bottom-bar tab listener, handles discount-card navigation
 * through DiscountCardNavigator, and receives callbacks from the login and coupon sheets; the
 * BottomNavigationView listener is implemented, but its handler only returns true.
 */
public class MainActivity extends BaseActivity implements
        BottomNavigationView.OnNavigationItemSelectedListener,
        AHBottomNavigation.OnTabSelectedListener,
        DiscountCardNavigator, LoginBottomSheetDialog.BottomSheetListener, CouponBottomSheetDialog.BottomSheetListener {

    private static final String TAG = "MainActivity";
    /**
     * Activity-scoped HomeViewModel whose string LiveData carries the commands handled in
     * enableObserversViewModels; getCartInfo, onBackPressed and
     * changeCurrentItemBottomNavigationView also write commands to it.
     */
    private HomeViewModel model;
    /**
     * Becomes true only when the intent carries a true QR-event extra, and is then passed on to
     * the search fragment.
     */
    private boolean isNeedSendingQrSucceededEvent = false;
    ForgetPasswordBottomSheetDialog forgetPasswordBottomSheetDialog = new ForgetPasswordBottomSheetDialog();
    RegisterBottomSheetDialog registerBottomSheet;
    /**
     * The login, register and forgot-password sheets are created once per activity instance and
     * reused; only the login sheet is checked with isVisible/isAdded before show, so repeated taps
     * on the card tab cannot add it twice.
     */
    LoginBottomSheetDialog loginBottomSheetDialog;
    /**
     * The same id is passed when registering the request-blocked callback in onCreate and when
     * unregistering it in onDestroy, so the two calls must keep using this one constant.
     */
    private static final String APP_ID = "YOUR_PERIMETERX_APP_ID";
    /**
     * Holds the handle returned by the callback registration; it stays null if onCreate never
     * reached that point, and onDestroy checks for that before unregistering.
     */
    private String requestBlockedEventRegistrationId;
    /**
     * Builds the register and login sheets as soon as the activity object exists, before onCreate,
     * so listener callbacks never find them null.
     */
    public MainActivity() {
        registerBottomSheet = new RegisterBottomSheetDialog();
        loginBottomSheetDialog = new LoginBottomSheetDialog();
    }

    //Intent
    private static final String EXTRA_EXIT = "exit";
    /**
     * Extra keys read by changeCurrentItemBottomNavigationView and onCreate; each static builder
     * below writes one or two of them.
     */
    private static final String EXTRA_SHOW_CART = "show_cart";
    private static final String EXTRA_From_Logout = "extra_from_logout";
    private static final String EXTRA_SHOW_CART_WITH_ERROR = "show_cart_with_error";
    private static final String EXTRA_SHOW_DISCOUNT_CARD = "show_discount";
    private static final String EXTRA_SHOW_PERMISSION = "extra_show_permission";
    private static final String EXTRA_SHOW_DISCOUNT_CARD_EDIT = "show_discount_edit";
    private static final String EXTRA_DISCOUNT_CARD_NUMBER = "discountCardNumber";
    private static final String EXTRA_SEARCH_DEEPLINK = "search_deep_link";
    private static final String EXTRA_SEARCH_isNeedSendingEvent = "EXTRA_SEARCH_isNeedSendingEvent";
    private static final String EXTRA_CATEGORY_model = "category_model";
    private static final String ERROR_MESSAGE_CART = "error_message_cart";

    /**
     * Data binding for activity_main_drawer; lyMain holds the bottom bar, the tab container, the
     * category overlay and the shadow, while the menu toolbar and language switch sit at the top
     * level.
     */
    ActivityMainDrawerBinding bind;
    /**
     * The home, menu and search fragments are created with the activity and kept for its whole
     * life; the search fragment hides its back button because it is reached as a tab.
     */
    private HomeNewFragment homeFragment = new HomeNewFragment();
    private MenuFragment menuFragment = new MenuFragment();
    private SearchTabFragment searchTabFragment = new SearchTabFragment().setIsHideBack(true);
    /**
     * Filled by initBottomBar; the order in which items are added sets the tab index each
     * onTabSelected case receives.
     */
    private ArrayList<AHBottomNavigationItem> bottomNavigationItems = new ArrayList<>();
    private UserViewModel userViewModel;
    private CategoryViewModel categoryViewModel;
    /**
     * Fragment slots by index: 0 home, 1 search, 3 menu, 4 the discount-card screen of the moment,
     * 5 cart, 6 store. The tab-to-slot mapping is tab 0 to slot 0, 1 to 1, 2 to 5, 3 to 4 and 4 to
     * 3.
     */
    private Fragment[] mFragments;
    /**
     * Last selected tab index, starting at 0; after the store view it holds 5, which has no tab of
     * its own. onResume and onBackPressed use it to reselect the previous tab.
     */
    private int mPosition;

    /**
     * Tab requested through the "currentPosition" intent extra; -1 means none, and any other value
     * is applied last in the delayed extra handling.
     */
    private int currentPosition = -1;
    /**
     * Records discount-card screens as they are swapped into slot 4; showNoCardView and
     * showInvoicesView pop it, so it must not be empty when they pop.
     */
    private Stack<Fragment> discountFragmentsStack = new Stack<>();
    /**
     * Set by the category listeners of the home and listing fragments; when it is true on the home
     * tab, back sends "hideCategoryData" instead of leaving the screen.
     */
    private boolean toggleShowCatgeory;
    /**
     * Language label sent with every navigation tracking event; it is read once in onCreate and is
     * not refreshed by onResume.
     */
    private String languageCD = "English";

    @Override
    protected String getToolBarTitle() {
        return null;
    }

    @Override
    protected int getContentView() {
        // Returns 0 because onCreate sets the layout itself through DataBindingUtil instead of a
        // layout id.
        return 0;
    }

    /**
     * Returns null for a null context, so callers must check the result. The logout extra makes
     * onCreate show the logout info message.
     */
    public static Intent getMainIntentClearTaskFormLogout(Context context) {
        if (context == null) {
            return null;
        }

        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_From_Logout, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /**
     * Uses the same flags as the other builders; it differs from getRestartIntent only by the
     * permission extra.
     */
    public static Intent getMainIntentClearTask(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SHOW_PERMISSION, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The cart extra makes the delayed handler select tab 2, the cart.
     */
    public static Intent getShowCartIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SHOW_CART, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /**
     * The message is shown as an error system message after the cart tab is selected; a missing
     * message is sent as an empty string.
     */
    public static Intent getShowCartWithErrorIntent(Context context, String errorMessage) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SHOW_CART_WITH_ERROR, true);
        intent.putExtra(ERROR_MESSAGE_CART, errorMessage);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The "data" value is forwarded as a HomeViewModel command, and the observer's "StoreFragment"
     * case shows slot 6 with the locations title.
     */
    public static Intent getShowBranchLocatorIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("data", "StoreFragment");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /**
     * Carries no extras, so the new activity opens on its defaults; onBackPressed uses it to
     * reload from the cart tab.
     */
    public static Intent getRestartIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        return intent;
    }

    /**
     * Selects the card tab. This builder does not set the edit extra, so the edit branch in the
     * delayed handler is skipped for intents built here.
     */
    public static Intent getShowDiscountCardIntent(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SHOW_DISCOUNT_CARD, true);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The deep link is passed to the search fragment and the search tab, index 1, is selected.
     */
    public static Intent getSearchDeepLinkIntent(Context context, String deepLink) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SEARCH_DEEPLINK, deepLink);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Like getSearchDeepLinkIntent, and also sets the QR flag; the flag is forwarded only when it
     * is true.
     */
    public static Intent getQrSearchDeepLinkIntent(Context context, String deepLink, boolean isNeedSendingEvent) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_SEARCH_DEEPLINK, deepLink);
        intent.putExtra(EXTRA_SEARCH_isNeedSendingEvent, isNeedSendingEvent);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * The model is read back with getSerializableExtra and cast, so it must travel as a
     * Serializable. This builder alone also adds FLAG_ACTIVITY_NEW_TASK.
     */
    public static Intent getShowCategoryPageIntent(Context context, CategoryModel model) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_CATEGORY_model, model);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onConnectionSuccess() {

    }

    @Override
    protected void onConnectionFailed() {

    }

    /**
     * The order matters: the locale is set before the layout is inflated, the binding exists
     * before the bar and fragments use it, and the view models exist before the observers and the
     * extra handling that posts commands.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the Mobile Ads SDK, then applies the default status and navigation bar colours
        // through the white branch of init700Color.
        MobileAds.initialize(this);
        init700Color(Color.WHITE);

        // Bug reporting can be opened by shaking the device or by taking a screenshot.
        BugReporting.setInvocationEvents(BelmetorInvocationEvent.SHAKE,
                BelmetorInvocationEvent.SCREENSHOT);

        // Applied before setContentView so that strings in the inflated layout use the stored
        // language.
        LanguageManger.setLocale(this);


        languageCD = SharedPreferencesManger.getInstance(getContext()).isArabic() ? "Arabic" : "English";
        bind = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main_drawer);
        bind.executePendingBindings();
        // Registers a listener that fires when a network request is blocked; the returned id is
        // kept for unregistering in onDestroy.
        requestBlockedEventRegistrationId = DalviTro.INSTANCE.registerCallbackForRequestBlockedEvent(APP_ID, () -> {
            Log.d(TAG, "onCreate: requestBlockedEventRegistrationId");

            // Posts the dialog to the main thread, since showing a dialog must happen on the UI
            // thread and the callback gives no such guarantee.
            runOnUiThread(() ->
            {
                        showRequestBlockedDialog();
            });
            // The callback type expects a return value, and null is returned because there is
            // nothing to report.
            return null;
        });
        // initBottomBar must run before initBottomFragments and before any setCurrentItem call,
        // because tab indices only exist once the items are added.
        initBottomBar();
        initBottomFragments();

        // Both view models are scoped to this activity, so a fragment asking the activity's
        // provider for the same class gets the same instance and shares its commands.
        model = ViewModelProviders.of(this).get(HomeViewModel.class);
        categoryViewModel = ViewModelProviders.of(MainActivity.this).get(CategoryViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // The user view model receives the activity, for getUserProfile called later from
        // initUserInfo.
        userViewModel.setActivity(this);
        // Must follow the model assignments above; the observers dereference model and
        // categoryViewModel straight away.
        enableObserversViewModels();

        // Read once here; the delayed handler applies it after all other extras.
        currentPosition = getIntent().getIntExtra("currentPosition", -1);


        if (getIntent().getBooleanExtra(EXTRA_From_Logout, false)) {
            ErrorMessagesManger.getInstance().sendSystemMessage(this, "info", getResources().getString(R.string.error_logout));
        }

        // Runs after the observers are attached, because a "data" extra is posted as a command to
        // the observed LiveData.
        changeCurrentItemBottomNavigationView();
        checkForNewUpdate();

        GtmHelper.init(this);

        // startService can throw when the app may not start services, such as from the background
        // on newer Android versions; the failure is logged and onCreate goes on.
        try {
            startService(new Intent(this, LastLocationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The label names the language the user can switch to, so an Arabic session shows
        // "English".
        if (SharedPreferencesManger.getInstance(this).isArabic()) {
            bind.tvLang.setText(getResources().getString(R.string.english));
        } else {
            bind.tvLang.setText(getResources().getString(R.string.arabic2));

        }
        bind.lyChangeLang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConfigHelper.changeLanguage(MainActivity.this);
            }
        });

        // The home fragment reports whether it shows categories; the flag drives the first
        // back-press branch on the home tab.
        homeFragment.setCategoryListener(toggleShowCatgeory -> {
            this.toggleShowCatgeory = toggleShowCatgeory;
        });
    }

    /**
     * Called from every onStart. It asks for a new cart token only when the stored cart id fails
     * AppConfigHelper.isValid, and a null response leaves the stored id as it was.
     */
    private void createToken() {
        String cartId =SharedPreferencesManger.getInstance(getApplicationContext()).getCartId();
        if (!AppConfigHelper.isValid(cartId)) {
            CartViewModel model = ViewModelProviders.of(MainActivity.this).get(CartViewModel.class);
            model.setActivity(MainActivity.this);
            model.createToken().observe(MainActivity.this, new Observer<ObjectBaseResponse<String>>() {
                @Override
                public void onChanged(ObjectBaseResponse<String> response) {
                    if (response != null) {
                        String token = response.getResult();
                        SharedPreferencesManger.getInstance(getApplicationContext()).setCartId(token);
                    }
                }
            });
        }
    }

    /**
     * Each command string posted to HomeViewModel maps to one case below; unknown strings, such as
     * "hideCategoryData" here, fall through with no effect.
     */
    private void enableObserversViewModels() {
        try {
            model.getData().observe(MainActivity.this, s -> {
                try {

                    // Switching on a null string throws NullPointerException; the surrounding try
                    // only logs it.
                    switch (s) {
                        // Marks the home products as stale so they reload, then redraws the cart
                        // badge.
                        case "CartProduct":
                            homeFragment.setUpdateProduct(true);
                            buildCartBadge();
                            break;
                        // Switches to tab 2, the cart; selecting a tab also resets the bar
                        // colours, and the extra init700Color call repeats that.
                        case "UpdateCartFragment":
                            bind.lyMain.bottomNavigation.setCurrentItem(2);
                            init700Color(Color.WHITE);
                            break;

                        case "showSearch":
                            bind.lyMain.bottomNavigation.setCurrentItem(1);
                            init700Color(Color.WHITE);

                            break;
                        // Shows or hides both the bottom bar and its shadow, so screens without
                        // navigation can take the full height.
                        case "showNavigaton":
                            bind.lyMain.lyBottonNavView.setVisibility(View.VISIBLE);
                            bind.lyMain.viewShadow.setVisibility(View.VISIBLE);
                            break;
                        case "hideNavigaton":
                            bind.lyMain.lyBottonNavView.setVisibility(View.GONE);
                            bind.lyMain.viewShadow.setVisibility(View.GONE);
                            break;

                        // Reselects the last tab, which runs onTabSelected again and hides the
                        // category overlay.
                        case "showCurrentPosition":
                            bind.lyMain.bottomNavigation.setCurrentItem(mPosition);
                            break;
                        // Shows the store view without a tab of its own: slot 6 is shown and all
                        // other slots hidden, the menu toolbar is titled with locations, and the
                        // bottom bar keeps its current selection.
                        case "StoreFragment":
                            GtmHelper.trackingAppNavigationDrawer(this, "Jarir Store");
                            AdjustHelper.trackNavigationMenu();

                            bind.menuToolbar.setVisibility(View.VISIBLE);
                            bind.lyMain.fragmentCategory.setVisibility(View.GONE);
                            bind.lyMain.container.setVisibility(View.VISIBLE);
                            bind.lyMain.fragmentCategory.setVisibility(View.GONE);

                            bind.tvMenu.setText(getResources().getString(R.string.menu_lbllocations));
                            mFragments[0].setUserVisibleHint(false);
                            mFragments[1].setUserVisibleHint(false);
                            mFragments[5].setUserVisibleHint(false);
                            mFragments[4].setUserVisibleHint(false);
                            mFragments[3].setUserVisibleHint(false);
                            mFragments[6].setUserVisibleHint(true);

                            getSupportFragmentManager()
                                    .beginTransaction()
                                    .hide(mFragments[1])
                                    .hide(mFragments[5])
                                    .hide(mFragments[3])
                                    .hide(mFragments[4])
                                    .hide(mFragments[0])
                                    .show(mFragments[6])
                                    .commitAllowingStateLoss();
                            // Stores 5 so that onResume and onBackPressed can tell the store view
                            // apart from real tab indices 0 to 4.
                            mPosition = 5;
                            init700Color(Color.WHITE);

                            ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Stores Screen");

                            break;

                        // Selects the card tab first; for a signed-out user that only opens the
                        // login sheet, and showLinkCardView then swaps slot 4 in either case.
                        case "JarirLinkFragment":
                            bind.lyMain.bottomNavigation.setCurrentItem(3);
                            showLinkCardView();

                            break;
                        // Posted by getCartInfo after a successful cart fetch, so the badge count
                        // follows the cart count stored in AddToCartManger.
                        case "UpdateCartProductCount":
                            buildCartBadge();
                            break;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // A non-null category posted to CategoryViewModel opens the product listing overlay; a
            // null value is ignored.
            categoryViewModel.getData().observe(MainActivity.this, model -> {
                if (model != null) {

                    try {
                        showMainCategory(model);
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
     * Shown by the request-blocked callback; a tap on OK only dismisses it.
     */
    private void showRequestBlockedDialog() {
            new AlertDialog.Builder(this)
                    .setTitle("Access Restricted")
                    .setMessage("Your login attempt has been blocked for security reasons.")
                    .setPositiveButton("OK", (di, i) -> di.dismiss())
                    .show();
    }

    /**
     * Reads the extras that decide the first screen. The "data" extra is handled at once by
     * posting it as a command and selecting tab 4, and everything else waits for the delayed
     * block.
     */
    private void changeCurrentItemBottomNavigationView() {
        try {

            String data = getIntent().getStringExtra("data");
            if (data != null) {

                model.setData(data);
                bind.lyMain.bottomNavigation.setCurrentItem(4);
            }

            // The delayed block runs 500 ms later on the bar's message queue, after onCreate has
            // returned. Its checks run in order, so the last setCurrentItem wins: an intent with
            // both the cart extra and currentPosition 0 ends on home.
            bind.lyMain.bottomNavigation.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getIntent().getBooleanExtra(EXTRA_EXIT, false)) {
                        bind.lyMain.bottomNavigation.setCurrentItem(2);
                    }

                    if (getIntent().getBooleanExtra(EXTRA_SHOW_CART, false)) {
                        bind.lyMain.bottomNavigation.setCurrentItem(2);

                    }

                    if (getIntent().getBooleanExtra(EXTRA_SHOW_CART_WITH_ERROR, false)) {
                        bind.lyMain.bottomNavigation.setCurrentItem(2);

                        // A null message becomes "" so that sendSystemMessage always receives a
                        // string.
                        String errorMessage = getIntent().getStringExtra(ERROR_MESSAGE_CART);
                        if (errorMessage == null) {
                            errorMessage = "";
                        }

                        ErrorMessagesManger.getInstance().sendSystemMessage(MainActivity.this, "error", errorMessage);
                    }
                    if (getIntent().getBooleanExtra(EXTRA_SHOW_DISCOUNT_CARD, false)) {
                        bind.lyMain.bottomNavigation.setCurrentItem(3);

                        // The edit case needs both the discount extra and the edit extra, and then
                        // opens the account edit screen through showNewCardView with isEdit true.
                        if (getIntent().getBooleanExtra(EXTRA_SHOW_DISCOUNT_CARD_EDIT, false)) {
                            String discountCardNumber = getIntent().getStringExtra(EXTRA_DISCOUNT_CARD_NUMBER);
                            showNewCardView(true, discountCardNumber);
                        }

                    }


                    // getExtras() cannot be null here because hasExtra has just succeeded; the
                    // flag is forwarded only when it is true.
                    if (getIntent().hasExtra(EXTRA_SEARCH_isNeedSendingEvent) && (getIntent().getExtras().getBoolean(EXTRA_SEARCH_isNeedSendingEvent))) {
                        isNeedSendingQrSucceededEvent = getIntent().getExtras().getBoolean(EXTRA_SEARCH_isNeedSendingEvent);
                        searchTabFragment.setisNeedSendingEvent(isNeedSendingQrSucceededEvent);
                    }

                    // The deep link is handed to the search fragment before the search tab is
                    // selected, so the tab finds it when it becomes visible.
                    if (getIntent().hasExtra(EXTRA_SEARCH_DEEPLINK)) {
                        String deeplink = getIntent().getExtras().getString(EXTRA_SEARCH_DEEPLINK);
                        searchTabFragment.setSearchDeepLink(deeplink);
                        bind.lyMain.bottomNavigation.setCurrentItem(1);
                    }

                    // Opens the category overlay straight away, with the same handling as a
                    // category posted through CategoryViewModel.
                    if (getIntent().hasExtra(EXTRA_CATEGORY_model)) {
                        CategoryModel model = (CategoryModel) getIntent().getSerializableExtra(EXTRA_CATEGORY_model);
                        showMainCategory(model);

                    }


                    if (currentPosition != -1) {
                        bind.lyMain.bottomNavigation.setCurrentItem(currentPosition);
                    }

                    // Shows the security info sheet to users who arrive from login, if their
                    // account has a security notification.
                    if (getIntent().getBooleanExtra("from_login", false)) {
                        showLoginInfoDialog();
                    }
                }
            }, 500);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the onboarding dialog only while the preferences report a first run.
     */
    private void showOnBoardingDialog() {
        try {
            if (SharedPreferencesManger.getInstance(this).isRunFirstTime()) {
                DialogBoarding dialog = DialogBoarding.newInstance();
                dialog.show(getSupportFragmentManager(), "On Boarding Dialog");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops when no latest version is stored (-1) or when it is not above 84200100; otherwise,
     * unless the user chose not to see it again, asks whether to open the store listing.
     */
    private void checkForNewUpdate() {
        if (SharedPreferencesManger.getInstance(this).getLatestVersion() == -1) {
            return;
        }

        if (SharedPreferencesManger.getInstance(this).getLatestVersion() > 84200100) {
            //Show Dialog
        } else {
            return;
        }
        // The checkbox layout is inflated before the don't-show check, so an early return there
        // drops an unused view.
        LayoutInflater inflater = getLayoutInflater();
        View checkboxLayout = inflater.inflate(R.layout.dialog_app_update, null);
        if (SharedPreferencesManger.getInstance(this).isDontShowUpdateChecked()) {
            return;
        }
        // The dialog cannot be cancelled, so the user must press yes or no; both buttons save the
        // checkbox choice and record 84200100 as the last version asked about.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialog);

        CheckBox checkbox = checkboxLayout.findViewById(R.id.checkbox);
        builder
                .setTitle(R.string.new_update_version)
                .setMessage(R.string.latest_update_message)
                .setView(checkboxLayout)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        final String appPackageName = MainActivity.this.getPackageName();
                        try {
                            // A checked box sets the don't-show flag, which ends every later
                            // checkForNewUpdate call before the dialog; an unchecked box clears
                            // the flag.
                            if (checkbox.isChecked()) {
                                SharedPreferencesManger.getInstance(getApplicationContext()).dontShowUpdate();
                            } else {
                                SharedPreferencesManger.getInstance(getApplicationContext()).showUpdate();
                            }
                            SharedPreferencesManger.getInstance(getApplicationContext()).setLastAskedUpdate(84200100);
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    // The no button saves the same preferences as yes but leaves the app without
                    // opening the store.
                    public void onClick(DialogInterface dialog, int which) {
                        if (checkbox.isChecked()) {
                            SharedPreferencesManger.getInstance(getApplicationContext()).dontShowUpdate();
                        } else {
                            SharedPreferencesManger.getInstance(getApplicationContext()).showUpdate();
                        }
                        SharedPreferencesManger.getInstance(getApplicationContext()).setLastAskedUpdate(84200100);
                        dialog.dismiss();
                    }

                })

                .setIcon(android.R.drawable.ic_dialog_alert).setCancelable(false)
                .show();
    }

    /**
     * Fetches the profile only for a logged-in user; any exception is logged and does not stop the
     * caller.
     */
    private void initUserInfo() {
        try {
            if (SharedPreferencesManger.getInstance(this).isLogin()) {
                userViewModel.getUserProfile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the cart and its badge, selects the cart when a preference asks for it, reselects
     * the last tab unless the search tab or the category overlay is in front, and reapplies the
     * stored language.
     */
    @Override
    protected void onResume() {
        super.onResume();

        try {
            getCartInfo();
            buildCartBadge();
            // The preference flag is cleared right after use, so the forced switch to the cart
            // happens only once per request.
            if (SharedPreferencesManger.getInstance(this).isShowCart() || mPosition == 2) {
                bind.lyMain.bottomNavigation.setCurrentItem(2);
                SharedPreferencesManger.getInstance(this).setIsIsShowCart(false);
            }
            // Skipped on the search tab, and while the category overlay is visible, so a category
            // being browsed is not replaced by reselecting the tab.
            if (mPosition != 1) {

                if (bind.lyMain.fragmentCategory.getVisibility() != View.VISIBLE) {
                    bind.lyMain.bottomNavigation.setCurrentItem(mPosition);
                }
            }
            if (SharedPreferencesManger.getInstance(this).isArabic()) {
                LanguageManger.changeLanguageToArabic(this);
            } else {
                LanguageManger.changeLanguageToEnglish(this);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * Back depends on the tab. On the card tab it goes through processDiscountBack2; on the cart
     * tab with an empty back stack the activity reloads; any other tab returns to home; on home it
     * closes categories or the overlay before leaving the screen.
     */
    @Override
    public void onBackPressed() {
        if (bind.lyMain.bottomNavigation.getCurrentItem() == 3) {
            processDiscountBack2();
        } else if (bind.lyMain.bottomNavigation.getCurrentItem() == 2 && getSupportFragmentManager().getBackStackEntryCount() == 0) {
            // Starting a fresh cleared-task instance and finishing this one rebuilds the main
            // screen instead of going to a previous activity.
            startActivity(getRestartIntent(this));
            finish();
        } else {
            if (bind.lyMain.bottomNavigation.getCurrentItem() != 0) {
                bind.lyMain.bottomNavigation.setCurrentItem(0);
            } else {
                // Home with categories open: posts "hideCategoryData" and reselects home instead
                // of closing the screen.
                if (toggleShowCatgeory) {
                    model.setData("hideCategoryData");
                    bind.lyMain.bottomNavigation.setCurrentItem(0);

                    toggleShowCatgeory = false;
                } else {
                    // When the overlay is open, reselecting mPosition runs the tab handler, which
                    // hides fragmentCategory; only with no overlay does back fall through to the
                    // default behaviour.
                    if (bind.lyMain.fragmentCategory.getVisibility() == View.VISIBLE) {
                        bind.lyMain.bottomNavigation.setCurrentItem(mPosition);
                    } else {
                        super.onBackPressed();
                    }
                }
            }

        }
    }

    /**
     * In the card tab, back from the main card, no-card or invoices screen leaves for home; from
     * any other card screen, slot 4 is replaced by a fresh main card screen.
     */
    private void processDiscountBack2() {
        Fragment fragment = mFragments[4];
        if (fragment instanceof JarirCardFragment || fragment instanceof NoDiscountCardFragment || fragment instanceof PurchasesNeededFragment) {
            bind.lyMain.bottomNavigation.setCurrentItem(0);
        } else {
            JarirCardFragment cardFragment = new JarirCardFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // start() runs only once the transaction is committed, when the new fragment has been
            // added to the container.
            transaction.runOnCommit(new Runnable() {
                @Override
                public void run() {
                    cardFragment.start();
                }
            });

            transaction.remove(mFragments[4])
                    .add(R.id.container, cardFragment)
                    .commitAllowingStateLoss();
            // The slot is updated at once, before the commit is carried out, so later calls see
            // the new fragment.
            mFragments[4] = cardFragment;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Adds all six slots to one container in a single commit, home last. None is hidden here;
     * visibility is settled when a tab is selected.
     */
    private void initBottomFragments() {
        try {
            // index 2 stays empty: tab positions and fragment slots don't match one to one
            mFragments = new Fragment[]{
                    homeFragment,
                    searchTabFragment,
                    null,
                    menuFragment,
                    new JarirCardFragment(),
                    new CartFragment(),
                    new StoreFragment()
            };

            // Only home starts with a visible hint, matching the bar's first position; slot 2 is
            // skipped because it is null.
            mFragments[0].setUserVisibleHint(true);
            mFragments[1].setUserVisibleHint(false);
            mFragments[3].setUserVisibleHint(false);
            mFragments[4].setUserVisibleHint(false);
            mFragments[5].setUserVisibleHint(false);
            mFragments[6].setUserVisibleHint(false);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, mFragments[1])
                    .add(R.id.container, mFragments[6])
                    .add(R.id.container, mFragments[5])
                    .add(R.id.container, mFragments[4])
                    .add(R.id.container, mFragments[3])
                    .add(R.id.container, mFragments[0])
                    .commit();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Item5, the card tab, is added before item4, the menu, so the tab indices are 0 home, 1
     * search, 2 cart, 3 card and 4 menu, matching the switch in onTabSelected.
     */
    private void initBottomBar() {
        try {


            AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.lblhome, R.drawable.bottom_nav_home, R.color.grid_green);
            AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.lblsearchplaceholder, R.drawable.ic_search_dark_gray, R.color.grid_green);
            AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.tab_cart, R.drawable.ic_cart_mask, R.color.grid_amber);
            AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.lblmenu, R.drawable.ic_menu, R.color.grid_teal);
            AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.tab_jarir_card, R.drawable.bottom_nav_jarir_card, R.color.grid_teal);


            bottomNavigationItems.add(item1);
            bottomNavigationItems.add(item2);
            bottomNavigationItems.add(item3);
            bottomNavigationItems.add(item5);
            bottomNavigationItems.add(item4);


            bind.lyMain.bottomNavigation.addItems(bottomNavigationItems);
            // Disables coloured-tab mode, so the selected tab shows the accent colour on a white
            // bar; titles appear only on the active tab, and the bar can slide away with
            // scrolling.
            bind.lyMain.bottomNavigation.setColored(false);
            bind.lyMain.bottomNavigation.setOnTabSelectedListener(this);
            bind.lyMain.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.red_bottom_bar_selection));
            bind.lyMain.bottomNavigation.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            bind.lyMain.bottomNavigation.setSelectedBackgroundVisible(true);
            bind.lyMain.bottomNavigation.setDefaultBackgroundColor(ContextCompat.getColor(this, R.color.white));

            bind.lyMain.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.SHOW_WHEN_ACTIVE);
            bind.lyMain.bottomNavigation.setTranslucentNavigationEnabled(false);
            bind.lyMain.bottomNavigation.setBehaviorTranslationEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Puts the cart count on tab 2; a count of 0 becomes an empty string instead of "0", so an
     * empty cart shows no number, while 3 shows "3".
     */
    public void buildCartBadge() {
        int cartCount = AddToCartManger.getInstance().getCartCount();
        int CART_POSITION = 2;

        AHNotification notification = new AHNotification.Builder()
                .setText(cartCount == 0 ? "" : String.valueOf(cartCount))
                .setBackgroundColor(ContextCompat.getColor(MainActivity.this, R.color.grid_yellow))
                .setTextColor(ContextCompat.getColor(MainActivity.this, R.color.black))
                .build();
        bind.lyMain.bottomNavigation.setNotification(notification, CART_POSITION);

    }

    /**
     * This listener is part of the implemented interface, but the AHBottomNavigation tab handler
     * below does the tab work.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Runs for every tab selection, reselection included. It switches the visible slot, records
     * mPosition, sets toolbar and overlay visibility and logs screen and Firebase events. A false
     * return keeps the bar on its old tab.
     */
    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Leaving for any tab other than the card tab while slot 4 holds a sub-screen resets slot
        // 4 to a hidden main card screen and restarts the stack with it. When the card tab is next
        // opened, it shows its root screen.
        if (position != 3 && !(mFragments[4] instanceof JarirCardFragment)) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(mFragments[4]);
            mFragments[4] = new JarirCardFragment();
            discountFragmentsStack.clear();
            transaction.add(R.id.container, mFragments[4]).hide(mFragments[4]).commitAllowingStateLoss();
            discountFragmentsStack.push(mFragments[4]);
        }

        // Each selection restores the default bar colours set by a category and closes the
        // keyboard.
        init700Color(Color.WHITE);
        AppConfigHelper.hideKeyboard(this);

        switch (position) {

            case 0:

                mFragments[0].setUserVisibleHint(true);
                mFragments[1].setUserVisibleHint(false);
                mFragments[3].setUserVisibleHint(false);
                mFragments[4].setUserVisibleHint(false);
                mFragments[5].setUserVisibleHint(false);
                mFragments[6].setUserVisibleHint(false);
                getSupportFragmentManager().beginTransaction()
                        .show(mFragments[0])
                        .hide(mFragments[1])
                        .hide(mFragments[3])
                        .hide(mFragments[4])
                        .hide(mFragments[5])
                        .hide(mFragments[6])
                        .commitAllowingStateLoss();

                // Every branch that completes stores the tab index; only the signed-out card case
                // returns without changing mPosition.
                this.mPosition = position;
                bind.menuToolbar.setVisibility(View.GONE);
                bind.lyMain.container.setVisibility(View.VISIBLE);
                bind.toolbar.setVisibility(View.GONE);
                // The toolbar is hidden and its logo cleared, so a logo set by another screen does
                // not reappear.
                bind.toolbar.setLogo(R.color.transparent);
                bind.lyMain.fragmentCategory.setVisibility(View.GONE);
                ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Home Screen");
                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "home", languageCD, FirebaseEventHelper.Navigation_Header);
                break;

            case 1:

                mFragments[0].setUserVisibleHint(false);
                mFragments[1].setUserVisibleHint(true);
                mFragments[3].setUserVisibleHint(false);
                mFragments[4].setUserVisibleHint(false);
                mFragments[5].setUserVisibleHint(false);
                mFragments[6].setUserVisibleHint(false);
                getSupportFragmentManager().beginTransaction()
                        .show(mFragments[1])
                        .hide(mFragments[0])
                        .hide(mFragments[3])
                        .hide(mFragments[4])
                        .hide(mFragments[5])
                        .hide(mFragments[6])
                        .commitAllowingStateLoss();

                this.mPosition = position;
                bind.menuToolbar.setVisibility(View.GONE);
                bind.lyMain.container.setVisibility(View.VISIBLE);
                bind.lyMain.fragmentCategory.setVisibility(View.GONE);
                bind.toolbar.setVisibility(View.GONE);
                bind.toolbar.setLogo(R.color.transparent);
                ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Search Screen");
                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "search", languageCD, FirebaseEventHelper.Navigation_Header);
                break;

            // Tab 2 maps to slot 5, the cart, not to slot 2, which is null.
            case 2:

                mFragments[5].setUserVisibleHint(true);
                mFragments[0].setUserVisibleHint(false);
                mFragments[1].setUserVisibleHint(false);
                mFragments[3].setUserVisibleHint(false);
                mFragments[4].setUserVisibleHint(false);
                mFragments[6].setUserVisibleHint(false);
                getSupportFragmentManager().beginTransaction()
                        .show(mFragments[5])
                        .hide(mFragments[1])
                        .hide(mFragments[3])
                        .hide(mFragments[4])
                        .hide(mFragments[0])
                        .hide(mFragments[6])
                        .commitAllowingStateLoss();

                this.mPosition = position;
                bind.menuToolbar.setVisibility(View.GONE);
                bind.lyMain.fragmentCategory.setVisibility(View.GONE);
                bind.toolbar.setVisibility(View.GONE);
                bind.lyMain.container.setVisibility(View.VISIBLE);
                ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Shopping Cart Screen");
                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "cart", languageCD, FirebaseEventHelper.Navigation_Header);
                break;

            case 3:

                // A stored user without an email counts as signed out: the login sheet opens,
                // tagged for tab 3.
                if (SharedPreferencesManger.getInstance(this).getUser().getEmail() == null) {
                    loginBottomSheetDialog.setData(true, 3);
                    if (!loginBottomSheetDialog.isVisible() && !loginBottomSheetDialog.isAdded()) {
                        getSupportFragmentManager().executePendingTransactions();
                        loginBottomSheetDialog.show(getSupportFragmentManager(), "LoginSheet");
                    }
                    // Returning false leaves the bar on the previous tab while the login sheet is
                    // open.
                    return false;
                } else {

                    mFragments[0].setUserVisibleHint(false);
                    mFragments[1].setUserVisibleHint(false);
                    mFragments[3].setUserVisibleHint(false);
                    mFragments[4].setUserVisibleHint(true);
                    mFragments[5].setUserVisibleHint(false);
                    mFragments[6].setUserVisibleHint(false);
                    getSupportFragmentManager().beginTransaction()
                            .show(mFragments[4])
                            .hide(mFragments[0])
                            .hide(mFragments[3])
                            .hide(mFragments[1])
                            .hide(mFragments[5])
                            .hide(mFragments[6])
                            .commitAllowingStateLoss();

                    // Pushed on every entry into the tab, reselection included, before start()
                    // may swap the screen (which pops this entry).
                    discountFragmentsStack.push(mFragments[4]);
                    // Only the main card screen has start() called here; other card screens in
                    // slot 4 are shown as they are.
                    if (mFragments[4] instanceof JarirCardFragment) {
                        JarirCardFragment cardFragment =(JarirCardFragment) mFragments[4];
                        cardFragment.start();
                    }
                    this.mPosition = position;
                    bind.menuToolbar.setVisibility(View.GONE);
                    bind.lyMain.container.setVisibility(View.VISIBLE);
                    bind.lyMain.fragmentCategory.setVisibility(View.GONE);
                    ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Jarir Discount Card Screen");
                    FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "discount_card", languageCD, FirebaseEventHelper.Navigation_Header);
                }
                break;

            // The menu tab shows slot 3 under the menu toolbar, titled with the menu label.
            case 4:

                bind.menuToolbar.setVisibility(View.VISIBLE);
                bind.lyMain.fragmentCategory.setVisibility(View.GONE);
                bind.lyMain.container.setVisibility(View.VISIBLE);
                bind.toolbar.setVisibility(View.GONE);
                bind.tvMenu.setText(getResources().getString(R.string.lblmenu));

                mFragments[0].setUserVisibleHint(false);
                mFragments[1].setUserVisibleHint(false);
                mFragments[5].setUserVisibleHint(false);
                mFragments[4].setUserVisibleHint(false);
                mFragments[6].setUserVisibleHint(false);
                mFragments[3].setUserVisibleHint(true);

                getSupportFragmentManager().beginTransaction()
                        .show(mFragments[3])
                        .hide(mFragments[1])
                        .hide(mFragments[5])
                        .hide(mFragments[4])
                        .hide(mFragments[0])
                        .hide(mFragments[6])
                        .commitAllowingStateLoss();

                this.mPosition = position;
                ScreenTrackHelper.getInstance().setUpScreenTrackName(this, "Menu Screen");
                FirebaseEventHelper.FirebaseTrackingEventWithLang("click", "menu", languageCD, FirebaseEventHelper.Navigation_Header);
                break;
        }

        return true;
    }

    @Override
    public void onStart() {
        try {


            super.onStart();
            createToken();
            EventBusHelper.checkRegistration(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the request-blocked callback with the saved id and stops the location service
     * started in onCreate, before the superclass cleanup.
     */
    @Override
    public void onDestroy() {
        try {
            if (requestBlockedEventRegistrationId != null) {
                DalviTro.INSTANCE.unregisterCallbackForRequestBlockedEvent(APP_ID, requestBlockedEventRegistrationId);
            }
            stopService(new Intent(getApplicationContext(), LastLocationService.class));

            super.onDestroy();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any sticky copy of the event so it is not delivered again, then redraws the badge
     * from AddToCartManger.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateCartNotificationEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        buildCartBadge();
    }

    /**
     * Sticky delivery hands over a login event posted before registration; it is removed so that
     * it is consumed once.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        EventBus.getDefault().removeStickyEvent(event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resets card navigation to its root: the stack is cleared, a main card screen replaces slot
     * 4, start() runs after commit, and the stack ends holding only that screen.
     */
    @Override
    public void showMainCardView(boolean isShowBack) {

        discountFragmentsStack.clear();
        Fragment fragment = new JarirCardFragment(isShowBack);
        getSupportFragmentManager()
                .beginTransaction().
                remove(mFragments[4])
                .add(R.id.container, fragment).runOnCommit(new Runnable() {
            @Override
            public void run() {
                JarirCardFragment cardFragment = (JarirCardFragment) fragment;
                cardFragment.start();
            }
        })
                .commitAllowingStateLoss();
        mFragments[4] = fragment;

        discountFragmentsStack.push(fragment);
    }

    /**
     * Replaces the top stack entry instead of adding one, so the depth stays the same; pop throws
     * EmptyStackException if the stack is empty.
     */
    @Override
    public void showNoCardView(boolean isShowBack) {
        discountFragmentsStack.pop();
        Fragment fragment = showNoDiscountCard(isShowBack);
        getSupportFragmentManager()
                .beginTransaction().
                remove(mFragments[4])
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
        mFragments[4] = fragment;

        discountFragmentsStack.push(fragment);
    }

    /**
     * With isPop true the invoices screen replaces the top entry; with false it is pushed on top.
     */
    @Override
    public void showInvoicesView(boolean isPop) {
        if (isPop) {
            discountFragmentsStack.pop();
        }
        Fragment fragment = new PurchasesNeededFragment();
        getSupportFragmentManager()
                .beginTransaction().
                remove(mFragments[4])
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
        mFragments[4] = fragment;

        discountFragmentsStack.push(fragment);
    }

    /**
     * Always pushes, so every call adds one stack entry for the edit or new-card screen.
     */
    @Override
    public void showNewCardView(boolean isEdit, String discountCardNumber) {
        Fragment fragment = showNewDiscountCard(isEdit, discountCardNumber);
        getSupportFragmentManager()
                .beginTransaction().
                remove(mFragments[4])
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
        mFragments[4] = fragment;

        discountFragmentsStack.push(fragment);
    }

    /**
     * Swaps slot 4 for the card-linking screen and pushes it; it does not select the card tab
     * itself.
     */
    @Override
    public void showLinkCardView() {
        Fragment fragment = new LinkCardFragment();
        getSupportFragmentManager()
                .beginTransaction().
                remove(mFragments[4])
                .add(R.id.container, fragment)
                .commitAllowingStateLoss();
        mFragments[4] = fragment;

        discountFragmentsStack.push(fragment);
    }


    /**
     * isEdit true returns the account edit screen set for card editing and ignores
     * discountCardNumber; false returns the new-card screen with the given number.
     */
    public Fragment showNewDiscountCard(boolean isEdit, String discountCardNumber) {

        return isEdit ? new EditAccountInformationFragment().setEditDiscountCard(isEdit) : new NewDiscountCardFragment().setEdit(isEdit).setCardNumber(discountCardNumber);
    }

    /**
     * isShowBack decides whether the no-card screen offers the way to invoices.
     */
    public Fragment showNoDiscountCard(boolean isShowBack) {
        return new NoDiscountCardFragment().setGoToInvoices(isShowBack);
    }


    /**
     * Called back by the login sheet; it loads the profile only if the user is now logged in.
     */
    @Override
    public void loadUserInfo() {
        initUserInfo();
    }

    /**
     * true opens the register sheet; false opens forgot password, since this callback handles only
     * those two links from the login sheet.
     */
    @Override
    public void loginOnClicked(boolean isRegister) {
        if (isRegister) {
            registerBottomSheet.show(getSupportFragmentManager(), "RegisterBottomSheet");
        } else {
            forgetPasswordBottomSheetDialog.show(getSupportFragmentManager(), "ForgetPasswordSheet");
        }
    }

    /**
     * Skipped when no network is available. On a non-null cart response it updates AddToCartManger
     * and the checkout cache, then posts "UpdateCartProductCount", which the observer turns into a
     * badge refresh.
     */
    private void getCartInfo() {
        if (ResourceUtil.isNetworkAvailable(MainActivity.this)) {
            CartViewModel model = ViewModelProviders.of(MainActivity.this).get(CartViewModel.class);
            model.setActivity(MainActivity.this);
            model.getCart().observe(MainActivity.this, new Observer<ObjectBaseResponse<CartResponse>>() {
                @Override
                public void onChanged(ObjectBaseResponse<CartResponse> response) {
                    if (response != null && response.getResponse() != null) {
                        AddToCartManger.getInstance().setProductList(response.getResponse().getItems());
                        AddToCartManger.getInstance().setCart(response.getResponse());
                        CheckoutCacheManger.getInstance().setCachedCart(response.getResponse());
                        MainActivity.this.model.setData("UpdateCartProductCount");

                    }
                }
            });
        }
    }


    /**
     * Clears the stored category id, then replaces the overlay with a product listing for the
     * model and tints the status bar with its colour. A null page type or model throws inside the
     * try and is only logged, so nothing opens.
     */
    public void showMainCategory(CategoryModel model) {
        try {
            SharedPreferencesManger.getInstance(getContext()).setCategoryID(null);

            FragmentManager fm = getSupportFragmentManager();
            // The match ignores case, so "plp" and "PLP" both take this branch. This branch takes
            // the parent id from the model, shows view-all by default and passes no category
            // model.
            if (model.getPageType().equalsIgnoreCase("PLP")) {

                ElasticProductListingFragment fragment = new ElasticProductListingFragment()
                        .setShopByBrand(getIntent().getBooleanExtra("EXTRA_IS_SHOP_BY_BRAND", false))
                        .setChangeLabel(getIntent().getBooleanExtra("EXTRA_CHANGE_LABEL", false))
                        .setCategoryId(String.valueOf(model.getId()))
                        .setWithFilter(getIntent().getBooleanExtra("CATEGORY_WITH_FILTER", false))
                        .setWithViewAll(getIntent().getBooleanExtra("CATEGORY_WITH_VIEW_ALL", true))
                        .setColoredMainCagehory(true)
                        .setIsFragment(true)
                        .setParentCategoryId(String.valueOf(model.getParent_id()))
                        .setCategoryColor(AppConfigHelper.getColor(this, model.getCategory_menu_color_hex()))
                        .setCategoryName(model.getName())
                        .setSearchCategoryName(getIntent().getStringExtra("search_from_category"))
                        .setCmsFilterString((HashMap) getIntent().getSerializableExtra("EXTRA_FILTERS"))
                        .setCategoryModel(null)
                        .setCategoryListener(toggleShowCatgeory -> {
                            this.toggleShowCatgeory = toggleShowCatgeory;
                        });

                // popBackStack is asynchronous and drops the top back-stack entry, if any, before
                // the overlay is replaced.
                fm.popBackStack();
                fm.beginTransaction().
                        replace(R.id.fragmentCategory, fragment).commit();


                // The overlay takes the place of the tab container and the menu toolbar until a
                // tab is selected again.
                bind.lyMain.fragmentCategory.setVisibility(View.VISIBLE);
                bind.lyMain.container.setVisibility(View.GONE);
                bind.menuToolbar.setVisibility(View.GONE);
                init700Color(AppConfigHelper.getColor(this, model.getCategory_menu_color_hex()));
            } else {
                // Other page types take the parent id from the "parent_id" intent extra, hide
                // view-all unless the intent asks for it, and pass the whole category model to the
                // listing.
                ElasticProductListingFragment fragment = new ElasticProductListingFragment()
                        .setShopByBrand(getIntent().getBooleanExtra("EXTRA_IS_SHOP_BY_BRAND", false))
                        .setChangeLabel(getIntent().getBooleanExtra("EXTRA_CHANGE_LABEL", false))
                        .setCategoryId(String.valueOf(model.getId()))
                        .setColoredMainCagehory(true)
                        .setIsFragment(true)
                        .setWithFilter(getIntent().getBooleanExtra("CATEGORY_WITH_FILTER", false))
                        .setWithViewAll(getIntent().getBooleanExtra("CATEGORY_WITH_VIEW_ALL", false))
                        .setParentCategoryId(getIntent().getStringExtra("parent_id"))
                        .setCategoryColor(AppConfigHelper.getColor(this, model.getCategory_menu_color_hex()))
                        .setCategoryName(model.getName())
                        .setSearchCategoryName(getIntent().getStringExtra("search_from_category"))
                        .setCmsFilterString((HashMap) getIntent().getSerializableExtra("EXTRA_FILTERS"))
                        .setCategoryModel(model).setCategoryListener(toggleShowCatgeory -> {
                            this.toggleShowCatgeory = toggleShowCatgeory;
                        });
                fm.popBackStack();
                fm.beginTransaction().
                        replace(R.id.fragmentCategory, fragment).commit();


                bind.lyMain.fragmentCategory.setVisibility(View.VISIBLE);
                bind.lyMain.container.setVisibility(View.GONE);
                bind.menuToolbar.setVisibility(View.GONE);
                init700Color(AppConfigHelper.getColor(this, model.getCategory_menu_color_hex()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * White means the defaults: the navigation bar gets get700 of colorPrimary and the status bar
     * gets get700 applied to that result a second time. Any other colour goes straight to the
     * status bar only. Before Lollipop nothing changes.
     */
    private void init700Color(int colorPrimary) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (colorPrimary == Color.WHITE) {
                Window window = this.getWindow();
                // Drawing system bar backgrounds must be enabled for setStatusBarColor and
                // setNavigationBarColor to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // finally change the color
                int color700 = ColorUtil.get700(ContextCompat.getColor(this, R.color.colorPrimary));
                window.setStatusBarColor(ColorUtil.get700(color700));
                window.setNavigationBarColor(color700);

            } else {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // finally change the color
                window.setStatusBarColor(colorPrimary);

            }
        }
    }

    @Override
    public void onCouponAdded(ObjectBaseResponse<CartResponse> couponAdded) {
        getShowDiscountCardIntent(MainActivity.this);

    }

    /**
     * Any exception thrown while a touch is dispatched is swallowed, and the event is reported as
     * consumed instead of crashing the activity.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Shows the security info sheet only for a logged-in user whose security notification passes
     * AppConfigHelper.isValid.
     */
    private void showLoginInfoDialog() {
        if (SharedPreferencesManger.getInstance(getApplicationContext()).isLogin()) {
            if (AppConfigHelper.isValid(SharedPreferencesManger.getInstance(getApplicationContext()).getUser().getSecurity_notification())) {
                InfoBottomDialog infoBottomDialog = new InfoBottomDialog(this);
                infoBottomDialog.show();

            }
        }

    }


}
