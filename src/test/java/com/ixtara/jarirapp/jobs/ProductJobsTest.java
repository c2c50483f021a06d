/*
 * Drives the app's product page through Robolectric the way a user would, one scenario per test,
 * against the fake store held by an AppRun. setUp builds a fresh AppRun, publishes it in the
 * static field the static helpers read, and walks the first run from the splash screen's country
 * dialog to a filled home screen; tearDown stops that run. Each test opens a product page by SKU
 * through openSku or openProduct, which wait for the page and then for the store's call log to go
 * quiet. It taps views after scrolling them into place and checks both the screens' texts and what
 * the store recorded: cart lines, reviews, wish lists and the calls themselves.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.activities.product.PDPSubActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.customview.LabeledRatingBar;
import com.ixtara.jarirapp.databinding.ProductDetailsFragmentBinding;
import com.ixtara.jarirapp.dialogs.NotifyMeDialog;
import com.ixtara.jarirapp.fragment.cart.DialogFragmentProtectionService;
import com.ixtara.jarirapp.fragment.cart.DialogFragmentRenewal;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ixtara.jarirapp.dialogs.PdpReportBottomSheetDialog;
import com.ixtara.jarirapp.fragment.cart.ElasticConfirmationPageFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.elastic.CartResponse;
import com.ixtara.jarirapp.models.model.user.OrderProduct;
import com.ixtara.jarirapp.models.WishListData;
import com.ixtara.jarirapp.models.shop.Product;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.ixtara.jarirapp.newApi.ObjectBaseResponse;
import com.ixtara.jarirapp.viewmodel.CartViewModel;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.fragment.product.ElasticProductDetailsFragment;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Product page, add to cart, store availability, reviews and notify me, run as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JVM's own TLS provider: Conscrypt reads the whole trust store again for each HTTP client, and
// the app builds dozens a screen (each view model's repository), which filled the heap in one run.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProductJobsTest {
    static {
        // As on a device, a spinner reports a selection only when it changes (Robolectric's own
        // shadow reports every setSelection, so the page's two mirrored quantity spinners would
        // call each other without end).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    /**
     * Static copy of the current test's run, read by settle, a static helper that has no instance
     * to ask; setUp must assign it before any page is opened, and each test replaces it with its
     * own.
     */
    private static AppRun current;
    /**
     * The run for this test alone: assertions read its store, and tearDown stops it.
     */
    private AppRun run;
    /**
     * Home screen left by firstRun, used as the context for intents and preferences, and as the
     * host of the cart tab.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // A new run per test, so each test starts from its own store rather than from the carts,
        // reviews and wish lists of an earlier one.
        run = new AppRun();
        // Assigned before firstRun and before any settle call, both of which depend on the store
        // being reachable through this field.
        current = run;
        main = firstRun();
    }

    @After
    public void tearDown() {
        // Pairs with setUp: JUnit calls @After whether the test passed or failed, so every run
        // created there is stopped here.
        run.stop();
    }

    /** The first run as a user makes it: the country dialog, then the home screen. */
    private static MainActivity firstRun() {
        // Launched with no intent, as from the launcher; on a fresh start the country dialog is
        // what it shows.
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        // One-element array so the lambda can hand the fragment it found to the code below; locals
        // captured by a lambda must be effectively final.
        Fragment[] dialog = new Fragment[1];
        // The dialog is looked up first by its class's simple name as tag and, failing that, by
        // scanning every fragment, so the wait succeeds whichever way it was added.
        AppRun.waitFor("the country dialog", () -> (dialog[0] =
                splash.getSupportFragmentManager().findFragmentByTag(DialogChooseCountry.class.getSimpleName())) != null
                || (dialog[0] = countryDialog(splash)) != null);
        // The country list fills after the dialog appears, hence its own wait before the first row
        // is read.
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        // Picks the first country listed; the row's card view, not the row itself, takes the
        // click.
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog[0].getView().findViewById(R.id.btContinue).performClick();
        // MainActivity is launched from the intent the splash screen started after Continue, not
        // from a fresh one, so whatever the splash screen put in it reaches the home screen.
        MainActivity main = AppRun.launch(MainActivity.class, AppRun.nextStarted(splash));
        RecyclerView home = main.findViewById(R.id.recycler);
        // The home screen counts as ready only once its list has an adapter with at least one
        // item; an adapter that reports zero items keeps the wait polling.
        AppRun.waitFor("the home screen", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Fallback for firstRun's wait: the first DialogChooseCountry among the splash screen's
     * fragments, or null when none is attached yet, which keeps the wait polling.
     */
    private static Fragment countryDialog(SplashScreen splash) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogChooseCountry) {
                return f;
            }
        }
        return null;
    }

    private static ProductDetailsPageActivity openProduct(Intent intent) {
        ProductDetailsPageActivity pdp = AppRun.launch(ProductDetailsPageActivity.class, intent);
        // Ready means two things at once: the container holds the product fragment, and some text
        // on screen contains SKU, which appears once the product's data is shown; texts is a
        // substring search, so "SKU 611203" matches.
        AppRun.waitFor("the product page", () -> pdp.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof ElasticProductDetailsFragment
                && texts(pdp).contains("SKU"));
        // Lets the page's follow-up calls finish, so later assertions and taps do not race answers
        // still arriving.
        settle();
        return pdp;
    }

    /** Lets the screen's calls run until the store has been quiet for a second. */
    private static void settle() {
        // Starts at -1 so the first poll always counts as a change and restarts the clock,
        // whatever the current call count is.
        int[] seen = {-1};
        long[] since = {System.currentTimeMillis()};
        AppRun.waitFor("the calls to settle", () -> {
            // Only the number of recorded calls is watched; the page is taken as quiet once that
            // count stops growing.
            int n = current.store.store().calls().size();
            if (n != seen[0]) {
                seen[0] = n;
                since[0] = System.currentTimeMillis();
            }
            // Example: counts of 12 on the first poll, 14 at 300 ms and 14 on every later poll
            // make this true after about 1300 ms, a full second after the last change.
            return System.currentTimeMillis() - since[0] > 1000;
        });
    }

    /**
     * The product carries only its SKU, so the name, price and everything else the page shows come
     * from the store's answers for that SKU.
     */
    private static ProductDetailsPageActivity openSku(Activity from, String sku) {
        ElasticProduct p = new ElasticProduct();
        p.setSku(sku);
        return openProduct(ProductDetailsPageActivity.getMainDetailsIntent(from, p, 0, "PLP-listing"));
    }

    /** The product page's views, as its fragment holds them. */
    static ProductDetailsFragmentBinding page(ProductDetailsPageActivity pdp) {
        // Reads the fragment's private field named binding by reflection; renaming that field
        // breaks every caller of page at run time rather than at compile time. Each call looks the
        // fragment up again, so a later call reads whatever binding the fragment then holds.
        return ReflectionHelpers.getField(pdp.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer), "binding");
    }

    /** Scrolls the product page to a view, as a user drags it, then taps it. */
    static void tapOnPage(ProductDetailsPageActivity pdp, View view) {
        // at holds the target view's position and top the scroll view's, both in window
        // coordinates.
        int[] at = new int[2], top = new int[2];
        // Two passes, each measuring afresh: if the first scroll moves content above the view, the
        // second scroll corrects for it.
        for (int i = 0; i < 2; i++) {
            // Running the main looper for 100 ms before measuring lets pending layout and posted
            // work finish, so the positions read are current.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            view.getLocationInWindow(at);
            page(pdp).scrollView.getLocationInWindow(top);
            // Puts the view's top a third of the way down the scroll view. Example: view at y
            // 1500, scroll view top at 200, height 600: it scrolls by 1500 - 200 - 200 = 1100, so
            // the view lands 200 px below the scroll view's top.
            page(pdp).scrollView.scrollBy(0, at[1] - top[1] - page(pdp).scrollView.getHeight() / 3);
        }
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppRun.tap(view);
    }

    private static String texts(Activity a) {
        // Joins every text under the window's root into one string, so a caller's contains is a
        // substring search; contains on the collection AppRun.texts returns compares whole texts
        // instead.
        return AppRun.texts(a.getWindow().getDecorView()).toString();
    }

    /** What a finished sign-in leaves in the app's preferences. */
    private void signIn() {
        // Sets only the preferences a sign-in would leave, with no call to the store; user id 7001
        // is the one the wish-list and review checks below look for.
        UserResponse user = new UserResponse();
        user.setUserId("7001");
        user.setFirstName("Sara");
        user.setLastName("Ali");
        user.setEmail("sara@example.com");
        user.setMobile_number("501234567");
        user.setLogin(true);
        SharedPreferencesManger.getInstance(main).setUser(user);
        SharedPreferencesManger.getInstance(main).setIsLogin(true);
    }

    private boolean called(String path) {
        // Substring search over the printed call log: callers append a status to require it, as in
        // "stock/notifyme 200", while a bare path matches any call to it.
        return run.store.store().calls().toString().contains(path);
    }

    private static void click(View button) {
        // Some buttons wrap an inner view with this id that takes the click; a plain view has no
        // such child and is clicked itself.
        View inner = button.findViewById(R.id.button_stateMaterialDesignButton);
        (inner != null ? inner : button).performClick();
    }

    /** The view that shows a text, within a screen. */
    private static View find(View in, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case, so
        // the first match may carry a longer label.
        in.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Fails with the missing text as its message rather than returning null to the caller.
        assertFalse(text, found.isEmpty());
        return found.get(0);
    }

    /**
     * Searches only the activity's own fragments, not their children; the first of the given type
     * wins, and null means none is attached, which the waits use to tell that a sheet has closed.
     */
    private static Fragment dialog(AppCompatActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void productPageOpensFromEveryEntryPoint() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "611203");
        AppRun.show("pdp", pdp.getWindow().getDecorView());
        String page = texts(pdp);
        // One joined string is searched, so the name, the price and the specifications link may
        // each sit anywhere on the page, but all three must be there.
        assertTrue(page, page.contains("iPhone 16 Pro 256GB Natural Titanium") && page.contains("4,899") && page.contains("Read Specifications"));
        tapOnPage(pdp, page(pdp).pdpShareWishCompareLayout.pdpShareView);
        // Robolectric records the started intent instead of running it; it must be a send whose
        // text ends with the product's page address.
        Intent share = Shadows.shadowOf(pdp).getNextStartedActivity();
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), Intent.ACTION_SEND.equals(share.getAction())
                && share.getStringExtra(Intent.EXTRA_TEXT).endsWith("iphone-16-pro-256gb-natural-titanium.html"));
        tapOnPage(pdp, page(pdp).pdpBenefitsLayout.pdpShippingLayout);
        // The shipping benefit opens in a separate sub-screen activity, launched here from the
        // intent the page started.
        PDPSubActivity benefit = AppRun.launch(PDPSubActivity.class, AppRun.nextStarted(pdp));
        AppRun.show("pdp-benefit", benefit.getWindow().getDecorView());
        AppRun.tap(benefit.findViewById(R.id.close_button));
        // Closing only starts finishing the activity; isFinishing is enough to show the close
        // button ends that screen.
        assertTrue(benefit.isFinishing());
        // The warranty's Show More opens its details: the warranty's page and its service provider.
        tapOnPage(pdp, page(pdp).pdpWarrantyLayout.pdpWarrantyShowMore);
        // containsAll compares whole texts, so the warranty link, the service provider and the
        // toggled Show Less label must each be the exact text of some view.
        assertTrue(AppRun.texts(page(pdp).pdpWarrantyLayout.getRoot()).toString(), AppRun.texts(page(pdp).pdpWarrantyLayout.getRoot())
                .containsAll(List.of("https://www.store.example/warranty/apple", "Apple Authorised Service", "Show Less")));
        AppRun.show("pdp-warranty", pdp.getWindow().getDecorView());
        // Emkan's instalments read as a sentence.
        String emkan = page(pdp).pdpEmkanLayout.tvEmkan.getText().toString();
        // The monthly line must start with the currency and a figure of digits, commas and dots,
        // as in "SAR12.50 a month", followed by the four-instalment sentence.
        assertTrue(emkan, emkan.matches("SAR[0-9,.]+ a month: split your payment into 4 monthly installments.*"));
        // Its price is within Tabby's range: the instalment row opens Tabby's terms, with the same figure.
        assertTrue(page(pdp).pdpTabbyLayout.pdpTabbyMainLayout.getVisibility() == View.VISIBLE);
        assertTrue(page(pdp).pdpTabbyLayout.tvTabby.getText().toString(), page(pdp).pdpTabbyLayout.tvTabby.getText().toString()
                .startsWith("Split it with Tabby: pay " + emkan.substring(3, emkan.indexOf(" a month")) + " "));
        page(pdp).pdpTabbyLayout.pdpTabbyMainLayout.performClick();
        // The popup is found by its tag; this first wait ends as soon as a fragment with that tag
        // is attached, before its view or content exists.
        AppRun.waitFor("Tabby's terms", () -> pdp.getSupportFragmentManager().findFragmentByTag("TabbyPopup") != null);
        androidx.fragment.app.DialogFragment tabby = (androidx.fragment.app.DialogFragment) pdp.getSupportFragmentManager().findFragmentByTag("TabbyPopup");
        // Its content comes from the store, so the wait needs both the heading on screen and a
        // recorded call to that popup's endpoint answered with 200.
        AppRun.waitFor("Tabby's pages", () -> tabby.getView() != null && AppRun.texts(tabby.getView()).contains("Pay later with Tabby") && called("tabby-after-pdp-popup 200"));
        AppRun.show("pdp-tabby", tabby.getDialog().getWindow().getDecorView());
        assertTrue(AppRun.texts(tabby.getView()).toString(), AppRun.texts(tabby.getView()).toString().contains("With Tabby you pay "));

        // Second entry point: a shop Product rather than an ElasticProduct, still carrying only a
        // SKU.
        Product product = new Product();
        product.setSku("611318");
        ProductDetailsPageActivity galaxy = openProduct(ProductDetailsPageActivity.getMainDetailsIntent(main, product, 0, "PLP-listing"));
        assertTrue(texts(galaxy).contains("SKU 611318"));
        // Its free gift, the mouse, with what it is worth.
        RecyclerView gifts = page(galaxy).pdpOffersInfoLayout.pdpGiftsRecycler;
        // The gift list fills after the page has opened, so it gets its own wait for a row and the
        // gift's name.
        AppRun.waitFor("the gift", () -> gifts.getChildCount() > 0 && AppRun.texts(gifts).toString().contains("MX Master 3S Wireless Mouse Graphite"));
        // The gift's worth is shown as the bare figure 449 in its own text view, and its header
        // must be visible.
        assertTrue(page(galaxy).pdpOffersInfoLayout.giftsHeaderLayout.getVisibility() == View.VISIBLE
                && page(galaxy).pdpOffersInfoLayout.pdpGiftValueText.getText().toString().equals("449"));

        // Third entry point: a wish-list entry with a SKU and a name.
        WishListData.WishlistInternal wished = new WishListData.WishlistInternal();
        wished.setSku("520114");
        wished.setName("MX Master 3S Wireless Mouse Graphite");
        assertTrue(texts(openProduct(ProductDetailsPageActivity.getMainDetailsIntent(main, wished, 0, "PLP-listing"))).contains("SKU 520114"));

        // Fourth: only a product id and another source string; the page resolves id 1001 to SKU
        // 611203, which is what it must show.
        ElasticProduct byId = new ElasticProduct();
        byId.setProductId(1001);
        assertTrue(texts(openProduct(ProductDetailsPageActivity.getMainDetailsIntent(main, byId, 0, "PDP-banner"))).contains("SKU 611203"));
    }

    /** The zoom screen opens on the gallery picture tapped, though that picture's thumbnail is off the strip's screen. */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void zoomOpensOnTheTappedPicture() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "611203");
        RecyclerView gallery = page(pdp).pdpImagePriceLayout.productImagesRecycler;
        // Scrolling lays out the second picture, so its view holder exists before it is tapped.
        gallery.scrollToPosition(1);
        AppRun.waitFor("the second picture", () -> gallery.findViewHolderForAdapterPosition(1) != null);
        tapOnPage(pdp, gallery.findViewHolderForAdapterPosition(1).itemView);
        PDPSubActivity zoom = AppRun.launch(PDPSubActivity.class, AppRun.nextStarted(pdp));
        RecyclerView strip = zoom.findViewById(R.id.images_recycler);
        AppRun.waitFor("the thumbnails", () -> strip.getChildCount() > 0);
        // No view for position 1 in the thumbnail strip shows that thumbnail is off the strip's
        // screen, which is the case under test.
        assertNull(((LinearLayoutManager) strip.getLayoutManager()).findViewByPosition(1));
        // Yet the pager opens on index 1, the tapped picture, not on the first.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) zoom.findViewById(R.id.images_view_pager)).getCurrentItem());
    }

    /** The picture of a product sub-page's header: the thumb at the screen's density, not the first image listed. */
    @Test
    public void subPageHeaderPictureIsTheThumbAtTheScreenDensity() {
        List<com.ixtara.jarirapp.models.image.ImageProductModel> images = new ArrayList<>();
        // Each row is image, type, density. The standard image comes first and the 3x thumb before
        // the 1x one, so neither expected answer can come from list order alone.
        for (String[] i : new String[][]{{"standard-1x.jpg", "standard", "1x"}, {"thumb-3x.jpg", "thumb", "3x"}, {"thumb-1x.jpg", "thumb", "1x"}}) {
            com.ixtara.jarirapp.models.image.ImageProductModel image = new com.ixtara.jarirapp.models.image.ImageProductModel();
            image.setImage(i[0]);
            image.setImage_type(i[1]);
            image.setDensity(i[2]);
            images.add(image);
        }
        // Robolectric's screen is mdpi, the 1x bucket.
        com.ixtara.jarirapp.helpers.images.DensityHelper density = com.ixtara.jarirapp.helpers.images.DensityHelper.getInstance(main);
        // true asks for a thumb: of the two thumbs, the 1x one matches the mdpi screen.
        assertEquals("thumb-1x.jpg", density.getBestDensityProductImgUrl(images, true));
        // false asks for the standard image, the only one of that type here.
        assertEquals("standard-1x.jpg", density.getBestDensityProductImgUrl(images, false));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void addToCartShowsTheAddedSheetAndTheBadge() throws Exception {
        // A line already in the cart: the mouse, added from its page and its sheet closed.
        ProductDetailsPageActivity mouse = openSku(main, "520114");
        // The mouse goes in first, so the cart already has a line when the phone is added and the
        // sheet must list both.
        tapOnPage(mouse, page(mouse).pdpAvailabilityLayout.pdpQuantityAddToCartAction);
        // The sheet counts as ready once its go-to-cart button is enabled, not merely once the
        // fragment is attached.
        AppRun.waitFor("the mouse's added sheet", () -> dialog(mouse, ElasticConfirmationPageFragment.class) != null
                && dialog(mouse, ElasticConfirmationPageFragment.class).getView().findViewById(R.id.go_to_cart_button).isEnabled());
        AppRun.tap(dialog(mouse, ElasticConfirmationPageFragment.class).getView().findViewById(R.id.close_button));
        // dialog returns null once the sheet is removed from the mouse's page, so the phone's page
        // opens with no sheet left open.
        AppRun.waitFor("the sheet to close", () -> dialog(mouse, ElasticConfirmationPageFragment.class) == null);

        ProductDetailsPageActivity pdp = openSku(main, "611203");
        tapOnPage(pdp, page(pdp).pdpAvailabilityLayout.pdpQuantityAddToCartAction);
        AppRun.waitFor("the added-to-cart sheet", () -> dialog(pdp, ElasticConfirmationPageFragment.class) != null
                && dialog(pdp, ElasticConfirmationPageFragment.class).getView().findViewById(R.id.go_to_cart_button).isEnabled());
        View sheet = dialog(pdp, ElasticConfirmationPageFragment.class).getView();
        run.quiet();
        AppRun.show("added-to-cart", ((ElasticConfirmationPageFragment) dialog(pdp, ElasticConfirmationPageFragment.class)).getDialog().getWindow().getDecorView());
        // Its first screen, unscrolled, with both lines listed: the message and the way to the cart.
        android.graphics.Rect seen = new android.graphics.Rect();
        // The sheet's visible rectangle on screen, the bound each label must end within to count
        // as seen without scrolling.
        sheet.getGlobalVisibleRect(seen);
        assertTrue(AppRun.texts(sheet).toString(), AppRun.texts(sheet).containsAll(List.of("MX Master 3S Wireless Mouse Graphite", "iPhone 16 Pro 256GB Natural Titanium")));
        for (String word : List.of("Added to Cart", "Go to cart")) {
            View v = find(sheet, word);
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            // A label counts only if shown and its bottom, y plus height, is at or above the
            // visible bottom; for example y 700 with height 40 needs a visible bottom of at least
            // 740.
            assertTrue(word + " at " + at[1] + " of " + seen, v.isShown() && at[1] + v.getHeight() <= seen.bottom);
        }
        AppRun.tap(sheet.findViewById(R.id.go_to_cart_button));
        // Go to cart leads back to the home activity rather than to a cart screen of its own.
        assertTrue(AppRun.nextStarted(pdp).getComponent().getClassName().equals(MainActivity.class.getName()));
        // Index 1 because the mouse's line, added first, is index 0.
        assertTrue(run.store.store().cart(SharedPreferencesManger.getInstance(main).getCartId()).items.get(1).sku.equals("611203"));
        // contains on the collection compares whole texts, so this needs a view whose entire text
        // is "2", the badge counting two lines.
        AppRun.waitFor("the cart badge", () -> AppRun.texts(main.findViewById(R.id.bottom_navigation)).contains("2"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void addToCartWithAProtectionPlan() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "650410");
        tapOnPage(pdp, page(pdp).pdpAvailabilityLayout.pdpQuantityAddToCartAction);
        // This SKU offers protection plans, so the add opens the plan sheet before anything
        // reaches the cart.
        AppRun.waitFor("the protection sheet", () -> dialog(pdp, DialogFragmentProtectionService.class) != null);
        View sheet = dialog(pdp, DialogFragmentProtectionService.class).getView();
        RecyclerView plans = sheet.findViewById(R.id.product_list);
        AppRun.waitFor("the plans", () -> plans.getChildCount() > 0 && AppRun.texts(plans).contains("Screen Protection Plan 1 Year"));
        run.quiet();
        // The plan is chosen (its Add turns into Remove), then confirmed.
        AppRun.tap(plans.getChildAt(0).findViewById(R.id.add_button));
        // Choosing a plan swaps its Add for Remove and shows CONTINUE; both are checked before the
        // choice is confirmed.
        assertTrue(plans.getChildAt(0).findViewById(R.id.remove_button).isShown() && AppRun.texts(sheet).contains("CONTINUE"));
        AppRun.show("protection-plans", sheet.getRootView());
        AppRun.tap(sheet.findViewById(R.id.continue_button));
        AppRun.waitFor("the added-to-cart sheet", () -> dialog(pdp, ElasticConfirmationPageFragment.class) != null);
        List<store.Store.Item> items = run.store.store().cart(SharedPreferencesManger.getInstance(main).getCartId()).items;
        // Exactly two lines: the watch, then the plan SKU 990001, whose parent item id is the
        // watch's item id as a string, tying the plan to the product it covers.
        assertTrue(items.size() == 2 && items.get(1).sku.equals("990001") && items.get(1).parentItemId.equals(String.valueOf(items.get(0).itemId)));

        // The cart shows the plan with the watch it protects.
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        // Index 2 of the bottom navigation shows the cart fragment; the wait needs its view to
        // exist and the plan's name to be among its texts.
        AppRun.waitFor("the cart with the plan", () -> dialog(main, ShoppingCartFragment.class) != null && dialog(main, ShoppingCartFragment.class).getView() != null
                && AppRun.texts(dialog(main, ShoppingCartFragment.class).getView()).toString().contains("Screen Protection Plan 1 Year"));
        AppRun.show("cart-protection", dialog(main, ShoppingCartFragment.class).getView());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void addToCartARenewedItemAfterItsTerms() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "650455");
        tapOnPage(pdp, page(pdp).pdpAvailabilityLayout.pdpQuantityAddToCartAction);
        // This renewed SKU opens a terms dialog on add; the wait needs both the fragment and its
        // view, since the terms are read from that view.
        AppRun.waitFor("the renewal terms", () -> dialog(pdp, DialogFragmentRenewal.class) != null && dialog(pdp, DialogFragmentRenewal.class).getView() != null);
        View terms = dialog(pdp, DialogFragmentRenewal.class).getView();
        AppRun.show("renewal-terms", terms.getRootView());
        assertTrue(AppRun.texts(terms).toString(), AppRun.texts(terms).toString().contains("This is a renewed item")
                && AppRun.texts(terms).containsAll(List.of("Agree", "Cancel")));
        String cartId = SharedPreferencesManger.getInstance(main).getCartId();
        // Empty before Agree: the terms hold the add back until the user accepts them.
        assertTrue(run.store.store().cart(cartId).items.isEmpty());
        AppRun.tap(terms.findViewById(R.id.dialog_agree));
        AppRun.waitFor("the added-to-cart sheet", () -> dialog(pdp, ElasticConfirmationPageFragment.class) != null);
        // After Agree the renewed SKU is the cart's first line.
        assertTrue(run.store.store().cart(cartId).items.get(0).sku.equals("650455"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void addToCartAPreOrderItemAfterItsNotice() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "611530");
        tapOnPage(pdp, page(pdp).pdpAvailabilityLayout.pdpQuantityAddToCartAction);
        // Array so the wait's lambda can keep the dialog it found.
        android.app.Dialog[] notice = new android.app.Dialog[1];
        // This notice is a plain dialog, not a fragment, so it is found through Robolectric's
        // latest dialog; the wait also checks its text, since another dialog could be the latest
        // one.
        AppRun.waitFor("the store's notice", () -> (notice[0] = ShadowDialog.getLatestDialog()) != null
                && AppRun.texts(notice[0].getWindow().getDecorView()).toString().contains("Your order reserves one for you"));
        View popup = notice[0].getWindow().getDecorView();
        AppRun.show("preorder-notice", popup);
        assertTrue(AppRun.texts(popup).toString(), AppRun.texts(popup).containsAll(List.of("Pre-order", "Add to Cart", "Cancel")));
        String cartId = SharedPreferencesManger.getInstance(main).getCartId();
        // Empty before the notice is accepted: the pre-order add waits for the user's answer.
        assertTrue(run.store.store().cart(cartId).items.isEmpty());
        AppRun.tap(popup.findViewById(R.id.agree_button));
        AppRun.waitFor("the item in the cart", () -> !run.store.store().cart(cartId).items.isEmpty());
        assertEquals("611530", run.store.store().cart(cartId).items.get(0).sku);
        // The notice is checked closed only after the cart holds the item.
        AppRun.waitFor("the notice closed", () -> !notice[0].isShowing());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void addTheBuyTogetherOfferToTheCart() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "700210");
        tapOnPage(pdp, page(pdp).pdpAvailabilityLayout.pdpQuantityAddToCartAction);
        AppRun.waitFor("the added-to-cart sheet", () -> dialog(pdp, ElasticConfirmationPageFragment.class) != null);
        ((ElasticConfirmationPageFragment) dialog(pdp, ElasticConfirmationPageFragment.class)).dismiss();
        // Settling after the sheet is dismissed lets the offers list load before it is read.
        settle();
        RecyclerView offers = page(pdp).pdpBuyTogetherLayout.pdpBuyTogetherRecycler;
        AppRun.waitFor("the DualSense offer", () -> offers.getChildCount() > 0 && AppRun.texts(offers.getChildAt(0)).contains("DualSense Wireless Controller Cobalt Blue"));
        View add = offers.getChildAt(0).findViewById(R.id.add_to_cart_button);
        assertTrue(AppRun.texts(add).toString(), AppRun.texts(add).contains("Add"));
        tapOnPage(pdp, add);
        String cartId = SharedPreferencesManger.getInstance(main).getCartId();
        // Two lines: the console from the add above first, and the offer's SKU 700245 second.
        AppRun.waitFor("the offer in the cart", () -> run.store.store().cart(cartId).items.size() == 2);
        assertTrue(run.store.store().cart(cartId).items.get(1).sku.equals("700245"));
        run.quiet();
        // The offer's button now removes it again.
        AppRun.waitFor("the offer's Remove", () -> AppRun.texts(offers.getChildAt(0).findViewById(R.id.add_to_cart_button)).contains("Remove"));
        AppRun.show("pdp-buy-together", pdp.getWindow().getDecorView());
        // Its Remove takes the offer out and leaves the PS5.
        tapOnPage(pdp, offers.getChildAt(0).findViewById(R.id.add_to_cart_button));
        // Removing must leave one line, the console, and the button must read Add again; all three
        // must hold in the same poll.
        AppRun.waitFor("the offer out, the PS5 kept", () -> run.store.store().cart(cartId).items.size() == 1 && run.store.store().cart(cartId).items.get(0).sku.equals("700210")
                && AppRun.texts(offers.getChildAt(0).findViewById(R.id.add_to_cart_button)).contains("Add"));
        AppRun.show("pdp-buy-together-removed", pdp.getWindow().getDecorView());
    }

    @Test
    public void outOfStockAndQuantityLimitsRefuseTheAdd() throws Exception {
        // On back-order: the page offers to reserve it.
        assertTrue(texts(openSku(main, "600915")).contains("Reserve"));
        // Sold out here: the page offers "notify me" instead of adding to the cart.
        ProductDetailsPageActivity soldOut = openSku(main, "810278");
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // parent also passes.
        assertFalse(page(soldOut).pdpAvailabilityLayout.pdpQuantityAddToCartAction.isShown());
        assertTrue(page(soldOut).pdpAvailabilityLayout.btnNotifyMe.isShown());

        // At most 5 of this phone a customer: a sixth is refused with the store's reason.
        ProductDetailsPageActivity pdp = openSku(main, "611203");
        // The page's own view model, taken from the activity's provider and given the page as its
        // activity before the add.
        CartViewModel cart = new ViewModelProvider(pdp).get(CartViewModel.class);
        cart.setActivity(pdp);
        ElasticProduct phone = new ElasticProduct();
        phone.setSku("611203");
        List<ObjectBaseResponse<CartResponse>> replies = new ArrayList<>();
        // Asks for 6 directly, past the page's quantity picker; each reply the live data delivers
        // is collected in replies while the page is active.
        cart.addToCart(pdp, "611203", phone, null, "6", "pdp").observe(pdp, replies::add);
        AppRun.waitFor("the refused add", () -> !replies.isEmpty());
        // A null reply, or any type other than the success type, counts as refused.
        assertTrue(String.valueOf(replies.get(0)), replies.get(0) == null || !"COMMERCE_QUOTE_ITEM_ADD_SUCCESS".equals(replies.get(0).getType()));
        // The refusal leaves the cart empty: no line was created for the phone.
        assertTrue(run.store.store().cart(SharedPreferencesManger.getInstance(main).getCartId()).items.isEmpty());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void storeAvailabilityListsTheShowroomsWithStock() throws Exception {
        // Opens the availability screen straight from its own intent for the SKU, without going
        // through a product page.
        ProductDetailsPageActivity page = AppRun.launch(ProductDetailsPageActivity.class,
                ProductDetailsPageActivity.getStoreAvailabilityIntent(main, "611203"));
        RecyclerView rooms = page.findViewById(R.id.store_availability_rv);
        // listed scrolls the whole list, so showrooms below the first screen count too.
        AppRun.waitFor("the showrooms", () -> listed(rooms).containsAll(List.of("Olaya Showroom", "Tahlia Showroom")));
        // Riyadh: its two showrooms only.
        AppRun.tap(page.findViewById(R.id.cityContainer));
        // The city picker is a plain dialog, read through Robolectric's latest dialog once it is
        // showing.
        AppRun.waitFor("the cities", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView cities = ShadowDialog.getLatestDialog().findViewById(R.id.cities_recycler);
        AppRun.waitFor("Riyadh", () -> cities.getChildCount() > 0 && AppRun.texts(cities).contains("Riyadh"));
        for (int i = 0; i < cities.getChildCount(); i++) {
            // Taps every row whose texts include Riyadh; each tap goes to the row's frame view.
            if (AppRun.texts(cities.getChildAt(i)).contains("Riyadh")) AppRun.tap(cities.getChildAt(i).findViewById(R.id.frame));
        }
        AppRun.waitFor("Riyadh's showrooms", () -> {
            List<String> riyadh = listed(rooms);
            // Riyadh's list must include one showroom and leave out another, so a list that merely
            // kept the old rows fails.
            return riyadh.contains("Malqa Showroom") && !riyadh.contains("Tahlia Showroom");
        });
        AppRun.show("store-availability", page.getWindow().getDecorView());
        // Element comparison: some view's text must be exactly this address, trailing space
        // included.
        assertTrue(AppRun.texts(rooms).toString(), AppRun.texts(rooms).contains("Olaya Street Al Olaya "));
        // A showroom's map link opens its map.
        View link = rooms.getChildAt(0).findViewById(R.id.lyMapLink);
        assertTrue(AppRun.texts(link).toString(), AppRun.texts(link).contains("Map View"));
        AppRun.tap(link);
        // The map opens as a fragment tagged OpenMap on the same activity.
        AppRun.waitFor("the showroom's map", () -> page.getSupportFragmentManager().findFragmentByTag("OpenMap") != null);

        // From the product page: "show all" opens the showrooms screen.
        ProductDetailsPageActivity pdp = openSku(main, "611203");
        // The showroom section is tapped first and the looper run for 500 ms before its show-all
        // link is tapped.
        tapOnPage(pdp, page(pdp).showroomDetailsLayout);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        tapOnPage(pdp, page(pdp).pdpShowroomsLayout.showAllText);
        PDPSubActivity showrooms = AppRun.launch(PDPSubActivity.class, AppRun.nextStarted(pdp));
        AppRun.waitFor("the showrooms screen", () -> texts(showrooms).contains("Olaya Showroom"));
        AppRun.show("showrooms", showrooms.getWindow().getDecorView());
        // Its arrow leaves it.
        AppRun.tap(showrooms.findViewById(R.id.back_arrow));
        // The back arrow starts finishing the showrooms screen.
        assertTrue(showrooms.isFinishing());

        // Back on the availability screen, Oman is chosen (its one city, no showroom): Riyadh's showrooms go.
        AppRun.tap(page.findViewById(R.id.cityContainer));
        // A new dialog with a new list, not the one from the first pick, must be the latest before
        // it is used.
        AppRun.waitFor("the cities again", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.cities_recycler) != cities);
        android.app.Dialog choose = ShadowDialog.getLatestDialog();
        // The back arrow moves the picker from cities to countries, reusing the same list view.
        AppRun.tap(choose.findViewById(R.id.back_arrow_frame));
        RecyclerView countries = choose.findViewById(R.id.cities_recycler);
        AppRun.waitFor("Oman", () -> AppRun.texts(countries).contains("Oman"));
        for (int i = 0; i < countries.getChildCount(); i++) {
            if (AppRun.texts(countries.getChildAt(i)).contains("Oman")) AppRun.tap(countries.getChildAt(i).findViewById(R.id.frame));
        }
        // Choosing a country with one city closes the picker without a city step.
        AppRun.waitFor("Oman's only city", () -> !choose.isShowing());
        settle();
        // An empty list is what a country without showrooms gives.
        assertTrue(listed(rooms).toString(), listed(rooms).isEmpty());
    }

    /** The texts of a list's rows, read as a user drags it from its top to its end (where it stays). */
    private static List<String> listed(RecyclerView list) {
        while (list.canScrollVertically(-1)) list.scrollBy(0, -list.getHeight());
        // Reading starts at the top after scrolling up a full height at a time; the list is then
        // read again after each step down.
        List<String> seen = new ArrayList<>(AppRun.texts(list));
        while (list.canScrollVertically(1)) {
            // Half-height steps make consecutive reads overlap, so no row is skipped; overlapping
            // rows appear twice, which contains checks tolerate. Example: height 800 and 2000 px
            // of rows give reads at 0, 400, 800 and 1200, where scrolling stops.
            list.scrollBy(0, list.getHeight() / 2);
            seen.addAll(AppRun.texts(list));
        }
        return seen;
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void writeAReviewThenReadItAndFindItInMyReviews() throws Exception {
        // Signed in through preferences only, as user 7001.
        signIn();
        ProductDetailsPageActivity pdp = openSku(main, "611425");
        ProductDetailsFragmentBinding page = page(pdp);
        // Not reviewed yet: no stars, and the count reads as words.
        assertTrue(page.pdpImagePriceLayout.headerReviews.getText().toString().equals("(0 Customer Reviews)")
                && page.pdpImagePriceLayout.headerRatingBar.getRating() == 0);
        // Whichever write button is shown gets the tap; a product without reviews may show the
        // first-review variant instead.
        tapOnPage(pdp, page.pdpCustomersReviewsLayout.writeReviewButton.isShown()
                ? page.pdpCustomersReviewsLayout.writeReviewButton : page.pdpCustomersReviewsLayout.writeFirstReviewButton);
        PDPSubActivity form = AppRun.launch(PDPSubActivity.class, AppRun.nextStarted(pdp));
        AppRun.waitFor("the review form", () -> form.findViewById(R.id.submit_button) != null);
        AppRun.show("write-review", form.getWindow().getDecorView());
        // The form shows the product's brand name.
        assertTrue(((android.widget.TextView) form.findViewById(R.id.brand_name_text)).isShown());
        EditText title = form.findViewById(R.id.review_title_edit);
        EditText body = form.findViewById(R.id.review_body_edit);
        LabeledRatingBar rating = form.findViewById(R.id.rating_bar);

        // Validation: empty fields and a missing rating send nothing.
        AppRun.tap(form.findViewById(R.id.submit_button));
        // Submitting empty fields puts an error on the title field, from the form itself.
        assertNotNull(title.getError());
        title.setText("Sharp and light");
        body.setText("Great screen, the battery lasts the day.");
        AppRun.tap(form.findViewById(R.id.submit_button));
        // Title and body alone still send nothing, because the rating is missing.
        assertFalse(called("review/postReview"));

        rating.setRating(5);
        AppRun.tap(form.findViewById(R.id.submit_button));
        // getOrDefault keeps the wait from failing while the SKU has no review entry yet.
        AppRun.waitFor("the review to be kept", () -> !run.store.store().reviews.getOrDefault("611425", List.of()).isEmpty());
        sameRatingOnThePageAndItsReviews("611425", 5);

        // Rewritten at 3 stars, it stays one review, and both screens read its new stars.
        ProductDetailsPageActivity again = openSku(main, "611425");
        tapOnPage(again, page(again).pdpCustomersReviewsLayout.writeReviewButton);
        PDPSubActivity rewrite = AppRun.launch(PDPSubActivity.class, AppRun.nextStarted(again));
        AppRun.waitFor("the review form", () -> rewrite.findViewById(R.id.submit_button) != null);
        ((EditText) rewrite.findViewById(R.id.review_title_edit)).setText("Good, not great");
        ((EditText) rewrite.findViewById(R.id.review_body_edit)).setText("The battery is fine, the camera is average.");
        ((LabeledRatingBar) rewrite.findViewById(R.id.rating_bar)).setRating(3);
        AppRun.tap(rewrite.findViewById(R.id.submit_button));
        // The first entry of the SKU's list must carry the new rating; the helper below then
        // checks that the count is still one.
        AppRun.waitFor("the rewritten review", () -> "3".equals(store.Json.str(run.store.store().reviews.get("611425").get(0), "rating")));
        sameRatingOnThePageAndItsReviews("611425", 3);

        // My reviews opens in the account activity from its own intent.
        UserAccountActivity mine = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getMyReviewsIntent(main));
        RecyclerView list = mine.findViewById(R.id.my_reviews_recycler);
        // Needs the customer reviews call answered 200 and exactly one item in the list, so the
        // rewrite did not add a second entry.
        AppRun.waitFor("my reviews", () -> called("review/getCustomerReviews 200") && list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        AppRun.show("my-reviews", mine.getWindow().getDecorView());
    }

    /** The product page and its reviews screen show one review and the same average. */
    private void sameRatingOnThePageAndItsReviews(String sku, float stars) throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, sku);
        ProductDetailsFragmentBinding page = page(pdp);
        // Waits for the summary that counts one review; the header must then read the singular
        // form.
        AppRun.waitFor("the review on the page", () -> texts(pdp).contains("Based on 1 reviews"));
        assertTrue(page.pdpImagePriceLayout.headerReviews.getText().toString(), page.pdpImagePriceLayout.headerReviews.getText().toString().equals("(1 Review)"));
        // Exact float comparison; whole star values such as 5 and 3 are exact in float, and the
        // summary text must parse to the same number.
        assertTrue(page.pdpImagePriceLayout.headerRatingBar.getRating() == stars
                && Float.parseFloat(page.pdpCustomersReviewsLayout.lyRatingBar.ratingSummaryText.getText().toString()) == stars);
        tapOnPage(pdp, page.pdpCustomersReviewsLayout.showAllReviews);
        AppRun.show("pdp-reviews-" + (int) stars, pdp.getWindow().getDecorView());
        PDPSubActivity reviews = AppRun.launch(PDPSubActivity.class, AppRun.nextStarted(pdp));
        AppRun.waitFor("the reviews screen", () -> texts(reviews).contains("Based on 1 reviews"));
        run.quiet();
        // The reviews screen must repeat the same average, both as its summary text and as its
        // rating bar's value.
        assertTrue(texts(reviews), Float.parseFloat(((android.widget.TextView) reviews.findViewById(R.id.rating_summary_text)).getText().toString()) == stars
                && ((android.widget.RatingBar) reviews.findViewById(R.id.reviews_rating_bar)).getRating() == stars);
        AppRun.show("reviews-" + (int) stars, reviews.getWindow().getDecorView());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void writeAReviewFromAnOrder() throws Exception {
        signIn();
        OrderProduct bought = new OrderProduct();
        bought.setSku("810233");
        bought.setName("Atomic Habits (Paperback)");
        // The review form opens in the order detail activity from its own intent, carrying the
        // bought product's SKU and name.
        OrderDetailActivity order = AppRun.launch(OrderDetailActivity.class, OrderDetailActivity.getWriteReviewIntentFromOrder(main, true, bought));
        AppRun.waitFor("the review form", () -> order.findViewById(R.id.submit_button) != null);
        ((EditText) order.findViewById(R.id.review_title_edit)).setText("Practical");
        ((EditText) order.findViewById(R.id.review_body_edit)).setText("Small habits, clearly explained.");
        ((LabeledRatingBar) order.findViewById(R.id.rating_bar)).setRating(5);
        AppRun.tap(order.findViewById(R.id.submit_button));
        // The kept review is checked through its JSON text, which must name user 7001 as author.
        AppRun.waitFor("the review to be kept", () -> run.store.store().reviews.get("810233").toString().contains("\"authorId\":\"7001\""));
        // The same form from a product's "write a review".
        Product product = new Product();
        product.setSku("611203");
        product.setName("Expert product");
        // The same form reached from a product's write-review intent.
        ProductDetailsPageActivity write = AppRun.launch(ProductDetailsPageActivity.class, ProductDetailsPageActivity.getWriteReviewIntent(main, product));
        AppRun.waitFor("the product's review form", () -> write.findViewById(R.id.submit_button) != null);
        ((EditText) write.findViewById(R.id.review_title_edit)).setText("Solid");
        ((EditText) write.findViewById(R.id.review_body_edit)).setText("Does what it says.");
        ((LabeledRatingBar) write.findViewById(R.id.rating_bar)).setRating(4);
        AppRun.tap(write.findViewById(R.id.submit_button));
        // String.valueOf turns a missing entry into "null" rather than throwing, so the wait keeps
        // polling until the review exists.
        AppRun.waitFor("the product's review to be kept", () -> String.valueOf(run.store.store().reviews.get("611203")).contains("\"authorId\":\"7001\""));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void expertReviewsAndReportingAProduct() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "611203");
        // Two expert reviews, scoring 9.0 and 8.4 of 10: 4.4 stars.
        assertTrue(texts(pdp).contains("Based on 2 reviews") && texts(pdp).contains("4.4"));
        tapOnPage(pdp, page(pdp).pdpProReviewsLayout.showAllReviews);
        PDPSubActivity experts = AppRun.launch(PDPSubActivity.class, AppRun.nextStarted(pdp));
        AppRun.waitFor("the expert reviews", () -> texts(experts).contains("Gadget Weekly"));
        AppRun.show("pro-reviews", experts.getWindow().getDecorView());
        // The back button starts finishing the expert reviews screen.
        AppRun.tap(experts.findViewById(R.id.back_button));
        assertTrue(experts.isFinishing());

        // A product a partner ships can be reported: a reason chosen from the list, a comment, Submit.
        pdp = openSku(main, "700245");
        // The report entry on this partner-shipped product's page opens a bottom sheet fragment.
        tapOnPage(pdp, page(pdp).pdpReportIssueProductLayout.mainLayout);
        ProductDetailsPageActivity reported = pdp;
        AppRun.waitFor("the report sheet", () -> dialog(reported, PdpReportBottomSheetDialog.class) != null);
        View sheet = dialog(reported, PdpReportBottomSheetDialog.class).getView();
        // The comment field's hint sits on the edit text inside the CheckoutInputField, hence the
        // nested lookup.
        assertTrue(AppRun.texts(sheet).toString(), AppRun.texts(sheet).contains("Report an issue with this product")
                && "Comment (optional)".equals(String.valueOf(((android.widget.TextView) sheet.findViewById(R.id.comment_text).findViewById(R.id.edit_text)).getHint())));
        RecyclerView options = sheet.findViewById(R.id.rvOptions);
        AppRun.tap(sheet.findViewById(R.id.ly_option_dropdown));
        // Waits for at least two reason rows, since the second is the one chosen.
        AppRun.waitFor("the reasons", () -> options.isShown() && options.getChildCount() > 1);
        AppRun.tap(options.getChildAt(1).findViewById(R.id.tv_option));
        ((CheckoutInputField) sheet.findViewById(R.id.comment_text)).setText("The price shown is not the one in the showroom.");
        AppRun.show("report-sheet", sheet.getRootView());
        // Submit is wrapped, so its inner button takes the tap.
        AppRun.tap(sheet.findViewById(R.id.submit).findViewById(R.id.button_stateMaterialDesignButton));
        // Success shows as the thanks layout turning visible; its text and the 200 answer to the
        // report call are checked after.
        AppRun.waitFor("the thanks", () -> sheet.findViewById(R.id.lyThanks).getVisibility() == View.VISIBLE);
        assertTrue(AppRun.texts(sheet).toString(), AppRun.texts(sheet).contains("Thank you, your report was sent"));
        assertTrue(run.store.store().calls().toString().contains("review/reportProduct 200"));
    }

    @Test
    public void notifyMeWhenBackInStock() throws Exception {
        // A guest taps "notify me", logs in, and the page comes back with one form.
        ProductDetailsPageActivity guest = openSku(main, "810278");
        // click handles the wrapped button; a guest gets a login sheet instead of the form.
        click(page(guest).pdpAvailabilityLayout.btnNotifyMe);
        // The login sheet here has a different tag from the one the wish-list test waits for.
        logInOnTheSheet(guest, "loginBottomSheet");
        // After login the page starts a new copy of itself, opened and waited for like any product
        // page.
        ProductDetailsPageActivity pdp = openProduct(AppRun.nextStarted(guest));
        AppRun.waitFor("the notify-me form", () -> dialog(pdp, NotifyMeDialog.class) != null);
        // Exactly one form: a second one stacked on the reopened page fails here.
        assertTrue(pdp.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof NotifyMeDialog).count() == 1);
        View form = dialog(pdp, NotifyMeDialog.class).getView();
        AppRun.show("notify-me", form);
        ((CheckoutInputField) form.findViewById(R.id.country_code)).setText("+966");
        ((CheckoutInputField) form.findViewById(R.id.phone_number)).setText("501234567");
        ((CheckoutInputField) form.findViewById(R.id.email_field)).setText("sara@example.com");
        click(form.findViewById(R.id.btnSubmit));
        // Sending the form counts only once the notify-me call is answered 200.
        AppRun.waitFor("the request", () -> called("stock/notifyme 200"));
        // The form closes after the request, leaving no NotifyMeDialog attached.
        AppRun.waitFor("the form to close", () -> dialog(pdp, NotifyMeDialog.class) == null);
        // The form's observer of the page's phone codes went with it.
        assertFalse(new ViewModelProvider(pdp).get(com.ixtara.jarirapp.viewmodel.MasterDataViewModel.class).getPhoneCodes().hasObservers());
    }

    @Test
    public void addToTheWishListFromTheProductPage() throws Exception {
        // A guest taps the wish button and logs in: the login wishes the product.
        ProductDetailsPageActivity guest = openSku(main, "611425");
        // performClick directly, with no scroll: the wish button is pressed wherever it sits.
        page(guest).pdpShareWishCompareLayout.pdpWishView.performClick();
        logInOnTheSheet(guest, "loginBottomSheetDialog");
        // The login wishes the product: user 7001's wish list in the store gains the SKU.
        AppRun.waitFor("the wished product", () -> run.store.store().wishlists.getOrDefault("7001", List.of()).contains("611425"));
        // Logged in, the button wishes another one and says so.
        ProductDetailsPageActivity pdp = openSku(main, "611318");
        page(pdp).pdpShareWishCompareLayout.pdpWishView.performClick();
        // The label must change and the store must hold the second SKU, both in the same poll.
        AppRun.waitFor("the wish button's label", () -> page(pdp).pdpShareWishCompareLayout.wishText.getText().toString().equals("Added to Wish List")
                && run.store.store().wishlists.get("7001").contains("611318"));
    }

    private static void logInOnTheSheet(AppCompatActivity on, String tag) {
        // Array so the waiting lambda can hand out the sheet.
        androidx.fragment.app.DialogFragment[] sheet = new androidx.fragment.app.DialogFragment[1];
        // The sheet counts only once its dialog exists, since the fields and the login button are
        // found through it.
        AppRun.waitFor("the login sheet", () -> (sheet[0] = (androidx.fragment.app.DialogFragment) on.getSupportFragmentManager().findFragmentByTag(tag)) != null
                && sheet[0].getDialog() != null);
        // Types the shared account's credentials with AccountJobsTest's helper, then presses the
        // sheet's login button.
        AccountJobsTest.type(sheet[0], R.id.email, AccountJobsTest.EMAIL);
        AccountJobsTest.type(sheet[0], R.id.password, AccountJobsTest.PASSWORD);
        sheet[0].getDialog().findViewById(R.id.loginButton_loginBottomSheet).performClick();
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void chooseAQuantityThenAddAProductWithoutAMasterTag() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "600931");
        ProductDetailsFragmentBinding page = page(pdp);
        // Similar laptops, what is bought with it and its accessories; no instalments above Tabby's range.
        AppRun.waitFor("the related products", () -> AppRun.texts(page.pdpSimilarLayout.getRoot()).toString().contains("IdeaPad")
                && AppRun.texts(page.pdpBoughtAlsoLayout.getRoot()).toString().contains("MX Keys")
                && AppRun.texts(page.pdpSuggestedLayout.getRoot()).toString().contains("Suggested for Mice and keyboards"));
        // This laptop's price is outside the pay-later range, so its row is not visible.
        assertTrue(page.pdpTabbyLayout.pdpTabbyMainLayout.getVisibility() != View.VISIBLE);
        AppRun.show("pdp-related", pdp.getWindow().getDecorView());

        tapOnPage(pdp, page.pdpAvailabilityLayout.pdpQuantitySelectedValue);
        // The picker is a dialog fragment tagged "number picker"; its dialog must exist before its
        // views are read.
        AppRun.waitFor("the quantity picker", () -> pdp.getSupportFragmentManager().findFragmentByTag("number picker") != null
                && ((androidx.fragment.app.DialogFragment) pdp.getSupportFragmentManager().findFragmentByTag("number picker")).getDialog() != null);
        android.app.Dialog picker = ((androidx.fragment.app.DialogFragment) pdp.getSupportFragmentManager().findFragmentByTag("number picker")).getDialog();
        // The quantities offered before any choice, kept to compare with the second opening.
        List<String> offered = offered(picker.findViewById(R.id.picker_year));
        // The right arrow moves the wheel one step, to 2, which OK then keeps.
        AppRun.tap(picker.findViewById(R.id.right_arrow));
        AppRun.show("quantity-picker", picker.getWindow().getDecorView());
        AppRun.tap(picker.findViewById(R.id.ok_button));
        assertTrue(page.pdpAvailabilityLayout.pdpQuantitySelectedValue.getText().toString().equals("2"));
        // Opened again, it offers the same quantities from the chosen one on, and OK keeps 2.
        tapOnPage(pdp, page.pdpAvailabilityLayout.pdpQuantitySelectedValue);
        android.app.Dialog[] again = new android.app.Dialog[1];
        // The new picker's dialog must differ from the first one, or the wait could read the
        // dismissed picker.
        AppRun.waitFor("the quantity picker again", () -> pdp.getSupportFragmentManager().findFragmentByTag("number picker") != null
                && (again[0] = ((androidx.fragment.app.DialogFragment) pdp.getSupportFragmentManager().findFragmentByTag("number picker")).getDialog()) != null
                && again[0] != picker);
        // The second opening offers the first list without its first entry: it starts at the
        // chosen quantity. If the first showed 1 to 5, this one shows 2 to 5.
        assertEquals(offered.subList(1, offered.size()), offered(again[0].findViewById(R.id.picker_year)));
        AppRun.tap(again[0].findViewById(R.id.ok_button));
        assertTrue(page.pdpAvailabilityLayout.pdpQuantitySelectedValue.getText().toString().equals("2"));

        // performClick without scrolling: the add goes in with the picked quantity.
        page.pdpAvailabilityLayout.pdpQuantityAddToCartAction.performClick();
        AppRun.waitFor("the added-to-cart sheet", () -> dialog(pdp, ElasticConfirmationPageFragment.class) != null
                && AppRun.texts(dialog(pdp, ElasticConfirmationPageFragment.class).getView()).toString().contains("MX Keys"));
        AppRun.show("added-to-cart-related", dialog(pdp, ElasticConfirmationPageFragment.class).getView());
        store.Store.Item line = run.store.store().cart(SharedPreferencesManger.getInstance(main).getCartId()).items.get(0);
        // One line with the laptop's SKU and a quantity of 2, the amount picked.
        assertTrue(line.sku + " x" + line.qty, line.sku.equals("600931") && line.qty == 2);
        // The cart offers what is bought with it.
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        // The cart tab must show an also-bought product for the laptop.
        AppRun.waitFor("the cart's also-bought", () -> dialog(main, ShoppingCartFragment.class) != null && dialog(main, ShoppingCartFragment.class).getView() != null
                && AppRun.texts(dialog(main, ShoppingCartFragment.class).getView()).toString().contains("A4 Spiral Notebook"));
        AppRun.show("cart-also-bought", dialog(main, ShoppingCartFragment.class).getView());
    }

    /** The quantities a picker's wheel shows, from its first position to its last. */
    private static List<String> offered(android.widget.NumberPicker wheel) {
        List<String> shown = new ArrayList<>();
        // Reads displayed values by offset from the minimum: with minimum 1 and maximum 5 it reads
        // indexes 0 to 4, five entries. The wheel must have displayed values set, as
        // getDisplayedValues returns null otherwise.
        for (int v = wheel.getMinValue(); v <= wheel.getMaxValue(); v++) shown.add(wheel.getDisplayedValues()[v - wheel.getMinValue()]);
        return shown;
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void closeTheAddedSheetBeforeItsListsArrive() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "600931");
        // The store is slow with the sheet's lists (what is bought with the laptop, its accessories):
        // once it has answered the add and the look-up of the cart's products that comes before the
        // sheet, it answers nothing more until the user has closed the sheet.
        store.Store store = run.store.store();
        // Released once the sheet is closed; until then the watcher thread holds the store's
        // monitor.
        java.util.concurrent.CountDownLatch closed = new java.util.concurrent.CountDownLatch(1);
        // Watches the call log from a second thread, since the test's own thread drives the
        // screens.
        new Thread(() -> {
            try {
                String after = "";
                // Looks only at calls after the cart update, polling every millisecond until both
                // the lookup of the laptop's products and the availability call have been made.
                while (!after.contains("600931/visibilityAll/true") || !after.contains("stock/getavailability")) {
                    Thread.sleep(1);
                    String calls = store.calls().toString();
                    after = calls.contains("cart/updateMultiple") ? calls.substring(calls.indexOf("cart/updateMultiple")) : "";
                }
                // Holding the store's monitor blocks any store code that synchronizes on the same
                // object, which keeps the remaining answers back.
                synchronized (store) {
                    // await does not release the monitor: it stays held while the thread waits for
                    // the latch.
                    closed.await();
                }
            } catch (InterruptedException ignored) {
                // the answers go out
            }
        }).start();
        // What reaches the main thread's last handler ends the app on a phone.
        List<Throwable> crashes = new ArrayList<>();
        // Saved so finally can restore it, leaving later tests with the original handler.
        Thread.UncaughtExceptionHandler handler = Thread.currentThread().getUncaughtExceptionHandler();
        // Any exception that reaches this thread's uncaught handler is recorded instead of handled
        // the default way.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            // performClick without scrolling; the sheet appears while its lists are still held
            // back.
            page(pdp).pdpAvailabilityLayout.pdpQuantityAddToCartAction.performClick();
            AppRun.waitFor("the added-to-cart sheet", () -> dialog(pdp, ElasticConfirmationPageFragment.class) != null
                    && dialog(pdp, ElasticConfirmationPageFragment.class).getView() != null);
            AppRun.tap(dialog(pdp, ElasticConfirmationPageFragment.class).getView().findViewById(R.id.close_button));
            AppRun.waitFor("the sheet to close", () -> dialog(pdp, ElasticConfirmationPageFragment.class) == null);
            // Releases the watcher once the sheet is gone, letting the held answers arrive for a
            // closed sheet.
            closed.countDown();
            run.quiet();
        } finally {
            // A second countDown does nothing once the count is zero; here it frees the watcher if
            // anything above threw, which would otherwise keep the store's monitor held.
            closed.countDown();
            Thread.currentThread().setUncaughtExceptionHandler(handler);
        }
        // Late answers reaching the closed sheet must not have thrown anything.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void chooseAnotherColourOfAProduct() throws Exception {
        ProductDetailsPageActivity pdp = openSku(main, "900180");
        // The options sit below the picture, one colour at a time across the screen: the user scrolls the
        // page to them and swipes to the second colour.
        RecyclerView options = page(pdp).rvConfig;
        // Opening the first SKU shows SKU 900181 and the option list labelled Color.
        AppRun.waitFor("the colour option", () -> AppRun.texts(options).contains("Color") && texts(pdp).contains("SKU 900181"));
        // Scrolled straight to the options' top rather than through tapOnPage.
        page(pdp).scrollView.scrollTo(0, page(pdp).lyConfig.getTop());
        RecyclerView colours = options.getChildAt(0).findViewById(R.id.rvConfig);
        // Three colours offered.
        assertTrue(colours.getAdapter().getItemCount() == 3);
        // Scrolling the colour row by its width lays out the second colour, so its holder exists;
        // findViewHolderForAdapterPosition returns null for an item not laid out.
        colours.scrollBy(colours.getWidth(), 0);
        colours.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_config).performClick();
        // Choosing the second colour switches the page to SKU 900182.
        AppRun.waitFor("the black pen", () -> texts(pdp).contains("SKU 900182"));
        settle();
        AppRun.show("pdp-options", pdp.getWindow().getDecorView());
        page(pdp).pdpAvailabilityLayout.pdpQuantityAddToCartAction.performClick();
        AppRun.waitFor("the added-to-cart sheet", () -> dialog(pdp, ElasticConfirmationPageFragment.class) != null);
        // The add uses the chosen colour's SKU.
        assertTrue(run.store.store().cart(SharedPreferencesManger.getInstance(main).getCartId()).items.get(0).sku.equals("900182"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aBrowsingStoreSendsTheAddToItsShowrooms() throws Exception {
        // Kuwait's store is for browsing: nothing is sold online, an add shows where it is in stock.
        BrowseJobsTest.menu(main).getView().findViewById(R.id.country_container).performClick();
        // The country list opens as a DialogCountryList; its rows must number more than one so row
        // 1 exists.
        RecyclerView countries = ((Fragment) BrowseJobsTest.find(main, com.ixtara.jarirapp.dialogs.DialogCountryList.class)).getView().findViewById(R.id.cities_recycler);
        AppRun.waitFor("the country rows", () -> countries.getChildCount() > 1);
        // Row 1 is picked; the positive button confirms, and the app restarts through the splash
        // screen into a new home activity.
        countries.getChildAt(1).performClick();
        BrowseJobsTest.positive();
        SplashScreen splash = AppRun.launch(SplashScreen.class, BrowseJobsTest.started(main, SplashScreen.class));
        MainActivity kuwait = AppRun.launch(MainActivity.class, BrowseJobsTest.started(splash, MainActivity.class));
        ProductDetailsPageActivity pdp = openSku(kuwait, "611203");
        // The availability section and both sticky buttons are hidden for a browsing store.
        assertFalse(page(pdp).pdpAvailabilityLayout.pdpAvailabilityMainLayout.isShown());
        assertFalse(page(pdp).addToCartContainer.pdpStickyAddToCartAction.isShown() || page(pdp).addToCartContainer.btnNotifyMe.isShown());
        // Compare is the way in to an add here: it shows a compare bar whose button opens the
        // compare screen.
        tapOnPage(pdp, page(pdp).pdpShareWishCompareLayout.compareButton);
        View bar = page(pdp).lyStickyCompare.lyCompare;
        AppRun.waitFor("the compare bar", () -> bar.getVisibility() == View.VISIBLE);
        click(page(pdp).lyStickyCompare.btnShowCompare);
        com.ixtara.jarirapp.activities.product.CompareProductsActivity compare = AppRun.launch(com.ixtara.jarirapp.activities.product.CompareProductsActivity.class, AppRun.nextStarted(pdp));
        RecyclerView columns = compare.findViewById(R.id.rv_compare_item);
        AppRun.waitFor("the product's column", () -> columns.getChildCount() > 0);
        settle();
        // The add button ends the product's column, below its specifications: the user scrolls the screen (names
        // and columns together) down to it.
        RecyclerView column = columns.getChildAt(0).findViewById(R.id.rv_product);
        AppRun.waitFor("the compare add button", () -> AppRun.texts(column).contains("Add to Cart"));
        View rows = compare.findViewById(R.id.lyContainer);
        ((View) rows.getParent()).scrollTo(0, rows.getHeight());
        View add = column.findViewById(R.id.add_to_cart_action);
        // getGlobalVisibleRect returns true only when some part of the view is visible, showing
        // the scroll reached the button.
        assertTrue(add.getGlobalVisibleRect(new android.graphics.Rect()));
        add.performClick();
        // The add opens the availability screen listing the showroom instead of adding to a cart.
        ProductDetailsPageActivity rooms = AppRun.launch(ProductDetailsPageActivity.class, AppRun.nextStarted(compare));
        AppRun.waitFor("Kuwait's showroom", () -> texts(rooms).contains("Sharq Showroom"));
        AppRun.show("browsing-store-availability", rooms.getWindow().getDecorView());
        // The PS5's buy-together offer in Kuwait's currency: the DualSense at 19.598 KWD instead of 24.518 KWD,
        // both shown with their fractions.
        ProductDetailsPageActivity ps5 = openSku(kuwait, "700210");
        RecyclerView offers = page(ps5).pdpBuyTogetherLayout.pdpBuyTogetherRecycler;
        AppRun.waitFor("the DualSense offer", () -> offers.getChildCount() > 0 && AppRun.texts(offers.getChildAt(0)).contains("DualSense Wireless Controller Cobalt Blue"));
        // The expected texts are the two prices rounded to two places, without the trailing zero
        // of 19.60: 19.598 reads 19.6 and 24.518 reads 24.52.
        assertEquals("19.6", ((android.widget.TextView) offers.getChildAt(0).findViewById(R.id.tvNewPrice)).getText().toString());
        assertEquals("24.52", ((android.widget.TextView) offers.getChildAt(0).findViewById(R.id.tvOldPrice)).getText().toString());
    }
}
