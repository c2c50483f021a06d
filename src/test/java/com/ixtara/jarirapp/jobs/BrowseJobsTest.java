/*
 * Robolectric tests that drive the app's screens as a user would: they pick a country, browse the
 * menu, open CMS pages, category listings and search, choose a delivery location, follow service
 * links, and handle update, website-mode and offline starts. Each test gets a fresh AppRun in
 * setUp, and most begin with home(0), which goes from the splash screen to a loaded home screen.
 * Screens do not open by themselves under Robolectric, so started() takes the intent a screen
 * fired and AppRun.launch opens the next screen from it. The finders (find, withText, withAdapter)
 * poll through AppRun.waitFor until the view tree holds what they seek. Results are checked
 * through SharedPreferencesManger and through the request log of run.store, whose entries pair a
 * path with its status. The static helpers are package-visible so that other tests can reuse them.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.JarirServicesActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.activities.product.ProductListingActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.dialogs.DialogCountryList;
import com.ixtara.jarirapp.dialogs.DialogInternetConnection;
import com.ixtara.jarirapp.dialogs.ShoppingPreferenceDialog;
import com.ixtara.jarirapp.fragment.home.HomeNewFragment;
import com.ixtara.jarirapp.fragment.home.MenuFragment;
import com.ixtara.jarirapp.helpers.ShoppingPreferenceHelper;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.ShoppingPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

/** Jobs: country and language, menu, CMS pages, services links. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JVM's own TLS provider: Conscrypt reads the whole trust store again for each HTTP client, and
// the app builds dozens a screen (each view model's repository), which filled the heap in one run.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class BrowseJobsTest {
    /**
     * A new run is made for every test by setUp, so no test sees another test's requests, users or
     * configuration changes.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    /**
     * Stops the run after each test. An IllegalStateException from stop() means the run was
     * already stopped, and it is ignored.
     */
    @After
    public void tearDown() {
        try {
            run.stop();
        } catch (IllegalStateException stoppedByTheTest) {
            // failedCallShowsTheErrorDialog stops the stand-in itself
        }
    }

    /**
     * Opens the menu's country list, leaves it once by its back arrow, reopens it and picks the
     * row at index 2. Accepting the restart prompt must start the splash screen, save QA as the
     * country and log the guest out with status 200.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void menuChangesCountryAndRestarts() throws Exception {
        MainActivity main = home(0);
        MenuFragment menu = menu(main);
        AppRun.tap(menu.getView().findViewById(R.id.country_container));
        DialogCountryList first = (DialogCountryList) find(main, DialogCountryList.class);
        AppRun.show("menu-countries", first.getView());
        // The list's back arrow leaves it; the country is chosen when it is opened again.
        AppRun.tap(first.getView().findViewById(R.id.back_arrow));
        // The same list has to be fully closed before it is opened again, or find could return the
        // closing instance.
        AppRun.waitFor("the list to close", () -> !first.isAdded());
        AppRun.tap(menu.getView().findViewById(R.id.country_container));
        DialogCountryList list = (DialogCountryList) find(main, DialogCountryList.class);
        RecyclerView rows = list.getView().findViewById(R.id.cities_recycler);
        // More than two rows must be bound before getChildAt(2) can return the third row.
        AppRun.waitFor("the country rows", () -> rows.getChildCount() > 2);
        AppRun.tap(rows.getChildAt(2));
        // The restart prompt is an AlertDialog, and ShadowDialog keeps the latest one shown.
        AppRun.waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        AppRun.show("menu-restart-prompt", prompt);
        assertTrue(AppRun.texts(prompt).toString(), AppRun.texts(prompt).toString().contains("restart"));
        AppRun.tap(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        // started() also discards other intents fired before the splash screen.
        started(main, SplashScreen.class);
        assertEquals("QA", SharedPreferencesManger.getInstance(main).getCountry().getCode());
        // A guest's logout names no session: it is done, not refused as an ended session.
        AppRun.waitFor("the logout", () -> run.store.store().calls().toString().contains("user/logout"));
        assertTrue(run.store.store().calls().toString(), run.store.store().calls().toString().contains("user/logout 200"));
    }

    /**
     * "Other Countries" in the country list leads to the preference sheet. Picking Jordan there
     * saves JO as the preference's second country, while the store country stays SA.
     */
    @Test
    public void menuOtherCountryIsAShippingCountryOfTheStore() throws Exception {
        MainActivity main = home(0);
        menu(main).getView().findViewById(R.id.country_container).performClick();
        clickText(find(main, DialogCountryList.class).getView(), "Other Countries");
        View view = find(main, ShoppingPreferenceDialog.class).getView();
        AppRun.waitFor("the other countries", () -> AppRun.texts(view).contains("Jordan"));
        AppRun.show("preference-other-countries", view);
        clickText(view, "Jordan");
        started(main, SplashScreen.class);
        ShoppingPreference saved = ShoppingPreferenceHelper.getSavedShoppingPreference(main);
        assertEquals("JO", saved.getSecondCountry().getCountryCode());
        assertEquals("SA", SharedPreferencesManger.getInstance(main).getCountry().getCode());
    }

    /**
     * Switching language from the menu restarts in Arabic. The restart is followed through the
     * splash screen to a new MainActivity, which must lay out right-to-left and load the Arabic
     * home page. Then a showroom is chosen in the sheet, and its address must appear on the home
     * card.
     */
    @Test
    public void menuChangesLanguageAndRestartsInArabic() throws Exception {
        MainActivity main = home(0);
        menu(main).getView().findViewById(R.id.language_continer).performClick();
        positive();
        // The restart intent is kept so that the same start can be replayed by hand with
        // AppRun.launch.
        Intent restart = started(main, SplashScreen.class);
        assertTrue(SharedPreferencesManger.getInstance(main).isArabic());
        SplashScreen splash = AppRun.launch(SplashScreen.class, restart);
        MainActivity arabic = AppRun.launch(MainActivity.class, started(splash, MainActivity.class));
        RecyclerView home = find(arabic, HomeNewFragment.class).getView().findViewById(R.id.recycler);
        AppRun.waitFor("the Arabic home", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        AppRun.show("home-ar", arabic.getWindow().getDecorView());
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.getResources().getConfiguration().getLayoutDirection());
        // The Arabic page is fetched under its own store path, sa_ar, instead of the English one.
        assertTrue(run.store.store().calls().toString().contains("sa_ar/cmspage/page-v2/home 200"));
        // The Arabic home card names a chosen showroom by its address lines.
        View homeView = find(arabic, HomeNewFragment.class).getView();
        // The text view has no click listener of its own. The following loop climbs to the nearest
        // parent that has one, which is the card.
        View card = homeView.findViewById(R.id.shopping_preference_text);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        AppRun.tap(card);
        Fragment sheet = find(arabic, ShoppingPreferenceDialog.class);
        View view = sheet.getView();
        // run.quiet() lets the loads from the previous step end, so that each tap lands on a sheet
        // that has finished updating.
        run.quiet();
        // The sheet's entries are tapped by their Arabic labels, exactly as they are shown.
        tapText(view, "المملكة العربية السعودية");
        run.quiet();
        tapText(view, "الرياض");
        View showroom = view.findViewById(R.id.cardShowroom);
        AppRun.waitFor("the delivery choice", showroom::isShown);
        AppRun.tap(showroom);
        tapText(view, "معرض العليا - الرياض - المملكة العربية السعودية");
        AppRun.waitFor("the sheet to close", () -> !sheet.isAdded());
        android.widget.TextView chosen = homeView.findViewById(R.id.shopping_preference_text);
        AppRun.waitFor("the showroom on home", () -> chosen.getText().toString().contains("شارع العليا حي العليا - الرياض"));
        AppRun.show("home-ar-showroom", arabic.getWindow().getDecorView());
        // The shown text must hold no "[" character.
        assertTrue(chosen.getText().toString(), !chosen.getText().toString().contains("["));
    }

    /**
     * The "Offers" quick link on home opens an ElasticCmsActivity whose blocks include "All
     * current offers". Choosing a country and then a city reloads the page with the same number of
     * blocks. The last block's banner then opens MainActivity on the category listing.
     */
    @Test
    public void homeQuickLinkOpensCmsPage() throws Exception {
        MainActivity main = home(0);
        clickText(find(main, HomeNewFragment.class).getView(), "Offers");
        ElasticCmsActivity cms = AppRun.launch(ElasticCmsActivity.class, started(main, ElasticCmsActivity.class));
        RecyclerView blocks = cms.findViewById(R.id.cms_recycler);
        AppRun.waitFor("the page blocks", () -> blocks.getAdapter() != null && blocks.getAdapter().getItemCount() > 0);
        AppRun.show("cms-offers", cms.getWindow().getDecorView());
        assertTrue(AppRun.texts(blocks).contains("All current offers"));
        // A new delivery location (country, then city) reloads the page: the same blocks, once.
        int rows = blocks.getAdapter().getItemCount();
        clickText(cms.getWindow().getDecorView(), "Choose Your Preferences");
        View preference = find(cms, ShoppingPreferenceDialog.class).getView();
        run.quiet();
        clickText(preference, "Saudi Arabia");
        run.quiet();
        clickText(preference, "Riyadh");
        run.quiet();
        // Each of the three quiet() calls above lets the sheet's loads and the page reload end, so
        // the count is compared only after the reload.
        assertEquals(rows, blocks.getAdapter().getItemCount());
        // The page's category banner opens the category's page on the main screen.
        blocks.scrollToPosition(rows - 1);
        // The list was scrolled to its last row so that the banner gets bound. The one-slot array
        // lets the polling lambda hand the found view back.
        View[] banner = new View[1];
        AppRun.waitFor("the category banner", () -> (banner[0] = blocks.findViewById(R.id.cms_img)) != null);
        banner[0].performClick();
        MainActivity main2 = AppRun.launch(MainActivity.class, started(cms, MainActivity.class));
        // The clock is moved on by one second so that delayed work on the new main screen runs
        // before the listing is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View listing = main2.findViewById(R.id.fragmentCategory);
        AppRun.waitFor("the category listing", () -> listing.getVisibility() == View.VISIBLE
                && AppRun.texts(listing).contains("iPhone 16 Pro 256GB Natural Titanium"));
    }

    /**
     * The home carousel must hold four slides, and its first picture must be drawn. A touch on the
     * second slide must open the category listing, which requests category 20.
     */
    @Test
    public void homeCarouselShowsItsSlidesAndTheSecondOpensItsListing() throws Exception {
        MainActivity main = home(0);
        View home = find(main, HomeNewFragment.class).getView();
        RecyclerView[] carousel = new RecyclerView[1];
        // The wait ends only when the first slide's ImageView has a drawable, so the screenshot
        // shows a loaded picture.
        AppRun.waitFor("the carousel's pictures", () -> (carousel[0] = withAdapter(home, com.ixtara.jarirapp.adapters.home.HomeCourselBannerAdapter.class)) != null
                && carousel[0].getChildCount() > 0
                && ((android.widget.ImageView) carousel[0].getChildAt(0).findViewById(R.id.ivImg)).getDrawable() != null);
        AppRun.show("home-carousel", home);
        assertEquals(4, carousel[0].getAdapter().getItemCount());
        run.quiet();
        // The carousel is looked up again on each poll, so a rebuilt RecyclerView is picked up
        // too. While index 1 has no view holder, the poll scrolls there and returns false, and the
        // next poll checks again.
        AppRun.waitFor("slide 2", () -> {
            carousel[0] = withAdapter(home, com.ixtara.jarirapp.adapters.home.HomeCourselBannerAdapter.class);
            if (carousel[0] == null) return false;
            if (carousel[0].findViewHolderForAdapterPosition(1) != null) return true;
            carousel[0].scrollToPosition(1);
            return false;
        });
        carousel[0].findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivImg).performClick();
        View listing = main.findViewById(R.id.fragmentCategory);
        AppRun.waitFor("the category listing", () -> listing.getVisibility() == View.VISIBLE
                && run.store.store().calls().toString().contains("category_ids/20"));
    }

    /**
     * Scrolls the home quick links to their end, where "Windows 11 Laptops" is, and opens it. The
     * listing must show exactly two products, one IdeaPad and one HP OmniBook.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void homeQuickLinkOpensItsFilteredListing() throws Exception {
        MainActivity main = home(0);
        RecyclerView links = find(main, HomeNewFragment.class).getView().findViewById(R.id.rvCategory);
        links.scrollToPosition(links.getAdapter().getItemCount() - 1);
        tapText(links, "Windows 11 Laptops");
        FragmentActivity plp = AppRun.launch(ProductListingActivity.class, started(main, ProductListingActivity.class));
        RecyclerView products = find(plp, com.ixtara.jarirapp.fragment.product.ElasticProductListingFragment.class).getView().findViewById(R.id.recyclerView);
        AppRun.waitFor("the Windows 11 laptops", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2
                && AppRun.texts(products).toString().contains("IdeaPad") && AppRun.texts(products).toString().contains("HP OmniBook"));
        AppRun.show("home-filtered-listing", plp.getWindow().getDecorView());
    }

    /** Whether each row shown shows its picture: Picasso hands them over after a delay and fades them in, so the clock moves on meanwhile. */
    private static boolean pictured(RecyclerView rows, int image) {
        // The result starts as false when no rows are attached, so an empty list is never reported
        // as pictured. Each child then ANDs in whether its image has a drawable.
        boolean all = rows.getChildCount() > 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            all &= ((android.widget.ImageView) rows.getChildAt(i).findViewById(image)).getDrawable() != null;
        }
        // The main looper is moved on by 200 ms on every call, whatever the result. Used as a
        // waitFor condition, each poll therefore lets Picasso's delayed delivery and fade proceed.
        // Five polls advance one second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        return all;
    }

    /**
     * A depth-first search for the first RecyclerView whose adapter is an instance of the given
     * type. A matching view is returned before its children are searched, and null means none was
     * found.
     */
    private static RecyclerView withAdapter(View v, Class<?> type) {
        if (v instanceof RecyclerView && type.isInstance(((RecyclerView) v).getAdapter())) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView f = withAdapter(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * A sideways drag that starts on the all-categories toggle must only scroll the quick links
     * and leave the overlay hidden. A real tap on the toggle must show the overlay with its icons,
     * and "Smartphones" there must open the listing for category 20 with its products.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void homeCategoryOverlayOpensTheCategoryListing() throws Exception {
        MainActivity main = home(0);
        View home = find(main, HomeNewFragment.class).getView();
        View[] all = new View[1];
        AppRun.waitFor("the all-categories toggle", () -> (all[0] = home.findViewById(R.id.lySpinner)) != null);
        RecyclerView overlay = home.findViewById(R.id.rvMainCategory);
        // A finger that lands on the toggle and scrolls the quick links sideways only scrolls them.
        swipe(all[0], -150);
        assertTrue(overlay.getVisibility() != View.VISIBLE);
        ((RecyclerView) home.findViewById(R.id.rvCategory)).scrollToPosition(0);
        // The quick links were scrolled back to position 0. The toggle is looked up again because
        // scrolling may rebind it to another view.
        AppRun.waitFor("the toggle back in view", () -> (all[0] = home.findViewById(R.id.lySpinner)) != null && all[0].isShown());
        AppRun.tap(all[0]);
        AppRun.waitFor("the category overlay with its icons", () -> overlay.getVisibility() == View.VISIBLE && pictured(overlay, R.id.ivIcon));
        AppRun.show("home-categories", home);
        clickText(overlay, "Smartphones");
        View listing = main.findViewById(R.id.fragmentCategory);
        AppRun.waitFor("the category listing", () -> listing.getVisibility() == View.VISIBLE
                && run.store.store().calls().toString().contains("category_ids/20"));
        AppRun.waitFor("the listed products", () -> AppRun.texts(listing).contains("iPhone 16 Pro 256GB Natural Titanium"));
        AppRun.show("home-category-listing", listing);
    }

    /**
     * Taps the first shown cart button on a home product tile and waits for the cart update
     * request to be answered with 200.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void homeBlockProductGoesIntoTheCart() throws Exception {
        MainActivity main = home(0);
        View home = find(main, HomeNewFragment.class).getView();
        View[] add = new View[1];
        // The button has to be shown on screen, not only present in the tree, before AppRun.tap
        // can touch it.
        AppRun.waitFor("a product's cart button", () -> (add[0] = home.findViewById(R.id.add_to_cart)) != null && add[0].isShown());
        AppRun.show("home-tiles", main.getWindow().getDecorView());
        AppRun.tap(add[0]);
        AppRun.waitFor("the product in the cart", () -> run.store.store().calls().toString().contains("cart/updateMultiple 200"));
    }

    /**
     * "Gaming" in the menu's category grid must open the in-screen listing for category 40, once
     * all shown icons have their pictures.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void menuCategoryOpensTheCategoryListing() throws Exception {
        MainActivity main = home(0);
        MenuFragment menu = menu(main);
        RecyclerView categories = menu.getView().findViewById(R.id.rec_category);
        AppRun.waitFor("the category icons", () -> pictured(categories, R.id.imageCategory));
        AppRun.show("menu", main.getWindow().getDecorView());
        clickText(menu.getView().findViewById(R.id.rec_category), "Gaming");
        View listing = main.findViewById(R.id.fragmentCategory);
        AppRun.waitFor("the category listing", () -> listing.getVisibility() == View.VISIBLE
                && run.store.store().calls().toString().contains("category_ids/40"));
    }

    /**
     * "Books" is a category with a landing page. The listing area shows a CmsAdapter page with
     * more than one block. Its first banner then opens ProductListingActivity for category 51.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void menuLandingCategoryShowsItsPage() throws Exception {
        MainActivity main = home(0);
        clickText(menu(main).getView().findViewById(R.id.rec_category), "Books");
        View listing = main.findViewById(R.id.fragmentCategory);
        RecyclerView[] page = new RecyclerView[1];
        AppRun.waitFor("the Books page", () -> (page[0] = withAdapter(listing, com.ixtara.jarirapp.adapters.home.CmsAdapter.class)) != null
                && page[0].getAdapter().getItemCount() > 1);
        // Scrolls to the third block so that it gets bound and its "Best sellers in books" text
        // becomes searchable.
        page[0].scrollToPosition(2);
        AppRun.waitFor("its blocks", () -> AppRun.texts(page[0]).contains("Best sellers in books"));
        AppRun.show("menu-books", listing);
        // A touch on its banner's picture opens the banner's category.
        page[0].scrollToPosition(0);
        RecyclerView[] banners = new RecyclerView[1];
        AppRun.waitFor("the banners", () -> (banners[0] = withAdapter(listing, com.ixtara.jarirapp.adapters.home.ColBannerTypeAdapter.class)) != null && banners[0].getChildCount() > 0);
        AppRun.tap(banners[0].getChildAt(0).findViewById(R.id.ivImg));
        // The listing screen has to be launched by hand before its request for category 51 can
        // appear in the log.
        AppRun.launch(ProductListingActivity.class, started(main, ProductListingActivity.class));
        AppRun.waitFor("the banner's category", () -> run.store.store().calls().toString().contains("category_ids/51"));
    }

    /**
     * Selects the bottom navigation's item at index 1 to show the search tab, enters a query that
     * finds nothing, and sends the keyboard's search action. The no-result page must appear, which
     * shows "You may also like".
     */
    @Test
    public void searchWithoutResultsShowsTheNoResultPage() throws Exception {
        MainActivity main = home(0);
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        View search = find(main, com.ixtara.jarirapp.fragment.home.SearchTabFragment.class).getView();
        // The home screen's loads end first, so the search request is the only one in flight.
        run.quiet();
        ((android.widget.EditText) search.findViewById(R.id.edSearch)).setText("zzzz");
        ((android.widget.EditText) search.findViewById(R.id.edSearch)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("the no-result page", () -> AppRun.texts(search).contains("You may also like"));
        AppRun.show("search-no-result", search);
    }

    /**
     * Walks the home preference sheet through its whole course: the countries, the cities, the
     * delivery choice, the showrooms and then the map view. The Olaya showroom is picked from the
     * map's list, and the city RUH with that showroom must be saved and shown on home. Reopening
     * the sheet and switching the city to Jeddah saves JED at once.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void deliveryLocationIsChosenDownToAShowroom() throws Exception {
        MainActivity main = home(0);
        clickText(find(main, HomeNewFragment.class).getView(), "Choose Your Preferences");
        Fragment dialog = find(main, ShoppingPreferenceDialog.class);
        View view = dialog.getView();
        AppRun.waitFor("the countries", () -> AppRun.texts(view).contains("Saudi Arabia"));
        AppRun.show("preference-countries", view);
        run.quiet();
        clickText(view, "Saudi Arabia");
        AppRun.waitFor("the cities", () -> AppRun.texts(view).contains("Riyadh"));
        AppRun.show("preference-cities", view);
        clickText(view, "Riyadh");
        View showroom = view.findViewById(R.id.cardShowroom);
        AppRun.waitFor("the delivery choice", () -> showroom.isShown());
        AppRun.show("preference-delivery", view);
        showroom.performClick();
        AppRun.waitFor("the showrooms", () -> AppRun.texts(view).toString().contains("Olaya"));
        AppRun.show("preference-showrooms", view);
        // The map view keeps the city's showrooms, with their dates, in a list under the map; the
        // one touched there is saved.
        AppRun.tap(view.findViewById(R.id.cardMapView));
        AppRun.waitFor("the map's list", () -> view.findViewById(R.id.addressesRecycler) != null && view.findViewById(R.id.addressesRecycler).isShown());
        RecyclerView list = view.findViewById(R.id.addressesRecycler);
        // The map's own load of the city's pickup showrooms brings their dates.
        String date = java.time.LocalDate.now().plusDays(1).toString();
        // The city has exactly two pickup showrooms, and the wait also needs the date to be bound
        // in a row.
        AppRun.waitFor("its showrooms", () -> list.getAdapter().getItemCount() == 2 && AppRun.texts(list).contains(date));
        run.quiet();
        AppRun.show("preference-map", view.getRootView());
        // A height above zero means the map view was actually laid out inside the sheet.
        assertTrue(view.findViewById(R.id.map).getHeight() > 0);
        // With no location fix, no showroom is chosen for the user: the list starts at its first.
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains("Olaya Showroom"));
        // Swiping to the second showroom and back shows that each row keeps its date as it is
        // rebound.
        CheckoutRun.swipeTo(list, "Malqa Showroom");
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains(date));
        CheckoutRun.swipeTo(list, "Olaya Showroom");
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).contains(date));
        CheckoutRun.clickRow(list, "Olaya Showroom", R.id.container);
        AppRun.waitFor("the dialog to close", () -> !dialog.isAdded());
        ShoppingPreference saved = ShoppingPreferenceHelper.getSavedShoppingPreference(main);
        assertEquals("RUH", saved.getCity().getCityCode());
        assertEquals("Olaya Showroom", saved.getShowRoom().getName());
        View home = find(main, HomeNewFragment.class).getView();
        AppRun.waitFor("the preference on home", () -> AppRun.texts(home).toString().contains("Olaya"));

        // Opened again, the sheet starts at the saved city's delivery step: its back arrow leads to
        // the cities, another city is chosen there, and the step's close button closes the sheet.
        View card = home.findViewById(R.id.shopping_preference_text);
        while (!card.hasOnClickListeners()) card = (View) card.getParent();
        AppRun.tap(card);
        Fragment again = find(main, ShoppingPreferenceDialog.class);
        // The delivery step is the parent layout of the showroom card. Its back arrow and done
        // button are looked up inside it.
        View delivery = (View) again.getView().findViewById(R.id.cardShowroom).getParent();
        AppRun.waitFor("the delivery step", delivery::isShown);
        AppRun.show("preference-saved", again.getView());
        AppRun.tap(delivery.findViewById(R.id.back_arrow));
        View cities = again.getView().findViewById(R.id.rvCity);
        AppRun.waitFor("the cities", () -> cities.isShown() && AppRun.texts(cities).contains("Jeddah"));
        AppRun.show("preference-change-city", again.getView());
        tapText(cities, "Jeddah");
        AppRun.waitFor("Jeddah's delivery step", delivery::isShown);
        // A city chosen in the reopened sheet is saved before the sheet is closed.
        assertEquals("JED", ShoppingPreferenceHelper.getSavedShoppingPreference(main).getCity().getCityCode());
        AppRun.show("preference-jeddah", again.getView());
        AppRun.tap(delivery.findViewById(R.id.done_button));
        AppRun.waitFor("the sheet to close", () -> !again.isAdded());
    }

    /**
     * Picking another country, Kuwait, in the home sheet restarts the app. The new main screen
     * must open the sheet again by itself, and KW must be the saved country.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void anotherCountryInTheSheetRestartsWithTheSheetOpenAgain() throws Exception {
        MainActivity main = home(0);
        tapText(find(main, HomeNewFragment.class).getView(), "Choose Your Preferences");
        tapText(find(main, ShoppingPreferenceDialog.class).getView(), "Kuwait");
        run.quiet();
        SplashScreen splash = AppRun.launch(SplashScreen.class, started(main, SplashScreen.class));
        MainActivity kuwait = AppRun.launch(MainActivity.class, started(splash, MainActivity.class));
        View sheet = find(kuwait, ShoppingPreferenceDialog.class).getView();
        AppRun.waitFor("the sheet's countries", () -> sheet.isShown() && AppRun.texts(sheet).contains("Kuwait"));
        AppRun.show("preference-reopened", sheet.getRootView());
        assertEquals("KW", SharedPreferencesManger.getInstance(kuwait).getCountry().getCode());
    }

    /**
     * A signed-in customer's showroom choice is sent to the account. Afterwards run.store's users
     * map must hold, under the user's id, a shopping_preference with the showroom, the COLLECTION
     * delivery method and the city label Riyadh.
     */
    @Test
    public void signedInCustomersDeliveryLocationIsSavedToTheirAccount() throws Exception {
        // CheckoutRun is subclassed anonymously and handed this test's run, so that its sign-in
        // helper works with the same run as the rest of the test.
        CheckoutRun customer = new CheckoutRun() { };
        customer.run = run;
        MainActivity main = customer.signedInWithCart("520114", 1);
        clickText(find(main, HomeNewFragment.class).getView(), "Choose Your Preferences");
        View view = find(main, ShoppingPreferenceDialog.class).getView();
        run.quiet();
        clickText(view, "Saudi Arabia");
        run.quiet();
        clickText(view, "Riyadh");
        View showroom = view.findViewById(R.id.cardShowroom);
        AppRun.waitFor("the delivery choice", () -> showroom.isShown());
        showroom.performClick();
        clickText(view, "Olaya Showroom - Riyadh - Saudi Arabia");
        String id = SharedPreferencesManger.getInstance(main).getUser().getUserId();
        // The account update may arrive after the sheet closes, so the test polls the user's
        // stored record until the showroom name appears in it.
        AppRun.waitFor("the showroom kept on the account", () -> run.store.store().users.get(id).has("shopping_preference")
                && run.store.store().users.get(id).getAsJsonObject("shopping_preference").toString().contains("\"name\":\"Olaya Showroom\""));
        com.google.gson.JsonObject kept = run.store.store().users.get(id).getAsJsonObject("shopping_preference");
        assertEquals("COLLECTION", kept.get("delivery_method").getAsString());
        assertEquals("Riyadh", kept.getAsJsonObject("city").get("label").getAsString());
    }

    /**
     * On the services screen from the menu, "Trade-in Service" must start WebViewActivity with its
     * page in the extra_url extra, and "Our showrooms" must open MainActivity on the locations
     * menu. The back button then finishes the services screen.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void servicesLinkOpensItsWebPage() throws Exception {
        MainActivity main = home(0);
        menu(main).getView().findViewById(R.id.jarir_services).performClick();
        JarirServicesActivity services = AppRun.launch(JarirServicesActivity.class, started(main, JarirServicesActivity.class));
        View links = services.findViewById(R.id.rvFooterLinks);
        AppRun.waitFor("the services links", () -> AppRun.texts(links).contains("Trade-in Service"));
        AppRun.show("services", services.getWindow().getDecorView());
        clickText(links, "Trade-in Service");
        Intent page = started(services, WebViewActivity.class);
        assertEquals("https://www.store.example/jarir-services/trade-in", page.getStringExtra("extra_url"));
        clickText(links, "Our showrooms");
        MainActivity stores = AppRun.launch(MainActivity.class, started(services, MainActivity.class));
        AppRun.waitFor("the showrooms screen", () -> AppRun.texts(stores.findViewById(R.id.tv_menu)).contains(stores.getString(R.string.menu_lbllocations)));
        AppRun.tap(services.findViewById(R.id.back));
        assertTrue(services.isFinishing());
    }

    /**
     * A force-update version set in sales_config must stop the start behind the update dialog. No
     * screen of the app is started, and the dialog's positive button fires a market details
     * intent.
     */
    @Test
    public void forcedUpdateStopsTheStart() throws Exception {
        run.store.store().data.object("sales_config").addProperty("android_latest_force_update_version", "84300000");
        SplashScreen splash = firstRun(0);
        // The country sheet closes while the configuration loads; the update prompt follows it.
        AppRun.waitFor("the update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(splash.getString(R.string.lblforceupdatemsg)));
        // Every intent fired so far is drained and must have no component, which means the splash
        // screen has not started any screen of the app.
        Intent i;
        while ((i = shadowOf(splash).getNextStartedActivity()) != null) assertEquals(null, i.getComponent());
        positive();
        i = shadowOf(splash).getNextStartedActivity();
        assertTrue(i.getData().toString().startsWith("market://details?id="));
    }

    /**
     * An optional update version in sales_config offers an update on home. Ticking the dialog's
     * checkbox and refusing stores "don't show", and that choice must survive a fresh preferences
     * instance.
     */
    @Test
    public void optionalUpdateIsOfferedAndCanBeMuted() throws Exception {
        run.store.store().data.object("sales_config").addProperty("android_latest_version", "84300000");
        MainActivity main = home(0);
        AppRun.waitFor("the update offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(main.getString(R.string.latest_update_message)));
        // The checkbox is inside the dialog's own layout and is looked up by id on the dialog.
        androidx.appcompat.app.AlertDialog offer = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.CheckBox) offer.findViewById(R.id.checkbox)).setChecked(true);
        offer.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(SharedPreferencesManger.getInstance(main).isDontShowUpdateChecked());
        // The next start reads the stored choice again.
        java.lang.reflect.Field prefs = SharedPreferencesManger.class.getDeclaredField("sInstance");
        prefs.setAccessible(true);
        prefs.set(null, null);
        assertTrue(SharedPreferencesManger.getInstance(main).isDontShowUpdateChecked());
    }

    /**
     * With native_mobile_app_status set to "0", the first start must open WebViewActivity on the
     * store's site instead of the home screen.
     */
    @Test
    public void websiteModeOpensTheWebSite() throws Exception {
        run.store.store().data.object("sales_config").addProperty("native_mobile_app_status", "0");
        SplashScreen splash = firstRun(0);
        Intent site = started(splash, WebViewActivity.class);
        assertTrue(site.getStringExtra("extra_url"), site.getStringExtra("extra_url").startsWith("https://www.store.example/"));
    }

    /**
     * With no active network, the splash screen shows the no-connection dialog. Retrying while
     * still offline replaces the dialog with a new instance. Retrying once online leads back to
     * the country choice, and row 2 there saves KW.
     */
    @Test
    public void offlineFirstStartTryAgainLeadsBackToTheCountryChoice() throws Exception {
        ShadowConnectivityManager net = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        // The connected network info is kept before it is cleared, so that it can be restored for
        // the second retry.
        NetworkInfo connected = ((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment dialog = find(splash, DialogInternetConnection.class);
        AppRun.show("no-connection", dialog.getView());
        dialog.getView().findViewById(R.id.btTryAgain).performClick();
        Fragment again = find(splash, DialogInternetConnection.class);
        assertTrue(again != dialog && again.isAdded());
        net.setActiveNetworkInfo(connected);
        again.getView().findViewById(R.id.btTryAgain).performClick();
        run.quiet();
        // Before the country is chosen, no intent with a component may have been fired.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; ) assertTrue(i.getComponent() == null);
        chooseCountry(splash, 2);
        started(splash, MainActivity.class);
        assertEquals("KW", SharedPreferencesManger.getInstance(splash).getCountry().getCode());
    }

    /**
     * With no saved country, the splash screen takes the store from the SIM country. A known SIM
     * country, kw, gives KW, and an unknown one, fr, falls back to SA.
     */
    @Test
    public void simCountryChoosesTheStoreAndAnUnknownOneFallsBackToSA() throws Exception {
        home(0);
        android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setPhoneType(android.telephony.TelephonyManager.PHONE_TYPE_GSM);
        for (String[] sim : new String[][]{{"kw", "KW"}, {"fr", "SA"}}) {
            // A blank country is saved before each launch, so that the splash screen decides the
            // country again.
            SharedPreferencesManger.getInstance(RuntimeEnvironment.getApplication()).setCountry(new com.ixtara.jarirapp.helpers.payment.data.ResultCountry("", "", ""));
            shadowOf(tm).setSimCountryIso(sim[0]);
            AppRun.launch(SplashScreen.class, null);
            assertEquals(sim[1], SharedPreferencesManger.getInstance(RuntimeEnvironment.getApplication()).getCountry().getCode());
        }
    }

    /**
     * Opening ElasticCmsActivity for a page that the log answers with 404 must make the screen
     * finish itself.
     */
    @Test
    public void unknownCmsPageClosesItsScreen() throws Exception {
        MainActivity main = home(0);
        ElasticCmsActivity cms = AppRun.launch(ElasticCmsActivity.class, ElasticCmsActivity.getCmsIntent(main, "no-such-page"));
        AppRun.waitFor("the screen to close", cms::isFinishing);
        assertTrue(run.store.store().calls().toString().contains("cmspage/page-v2/no-such-page 404"));
    }

    /**
     * Once the home screen's loads are done, run.store is stopped, so the services screen's
     * request fails. The error dialog must be shown and the links list hidden.
     */
    @Test
    public void failedCallShowsTheErrorDialog() throws Exception {
        MainActivity main = home(0);
        // the home screen's own loads end first: only the new screen's call fails
        run.quiet();
        run.store.stop();
        JarirServicesActivity services = AppRun.launch(JarirServicesActivity.class, new Intent(main, JarirServicesActivity.class));
        // a late load of the home screen may fail too and show its own dialog over it
        AppRun.waitFor("the error dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing()
                && AppRun.texts(d.getWindow().getDecorView()).contains(services.getString(R.string.error_in_internet_connection))));
        // GONE, not merely empty: the failed load must hide the list altogether.
        assertEquals(View.GONE, services.findViewById(R.id.rvFooterLinks).getVisibility());
    }

    /** The first run up to the country dialog's continue (country at the given row, English). */
    static SplashScreen firstRun(int countryRow) throws Exception {
        // Launches the splash screen with no intent and completes the country dialog.
        return chooseCountry(AppRun.launch(SplashScreen.class, null), countryRow);
    }

    /**
     * Waits for the country dialog, clicks the card in the child at countryRow and presses
     * continue. countryRow counts attached children, so it has to be below the number of rows laid
     * out.
     */
    static SplashScreen chooseCountry(SplashScreen splash, int countryRow) {
        Fragment[] dialog = new Fragment[1];
        AppRun.waitFor("the country dialog", () -> (dialog[0] = find(splash, DialogChooseCountry.class)) != null);
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > countryRow);
        countries.getChildAt(countryRow).findViewById(R.id.card).performClick();
        dialog[0].getView().findViewById(R.id.btContinue).performClick();
        return splash;
    }

    /** The first run as a user makes it, ending on the home screen. */
    static MainActivity home(int countryRow) throws Exception {
        // firstRun leaves the splash screen's intent for MainActivity unconsumed, and started()
        // takes it here.
        SplashScreen splash = firstRun(countryRow);
        MainActivity main = AppRun.launch(MainActivity.class, started(splash, MainActivity.class));
        RecyclerView home = find(main, HomeNewFragment.class).getView().findViewById(R.id.recycler);
        // Returns only after the home RecyclerView has an adapter with at least one block, so
        // every test starts from a loaded home screen.
        AppRun.waitFor("the home CMS blocks", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        return main;
    }

    /**
     * Waits for the latest dialog to be shown, clicks its positive button and idles the main
     * looper so that the click's effects run before the caller checks them.
     */
    static void positive() {
        AppRun.waitFor("the prompt", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A finger put down on the middle of a view and drawn sideways by dx pixels, then lifted: a scroll. */
    private static void swipe(View view, int dx) {
        // Waits for layout so that the location and size used below are final.
        AppRun.waitFor("the screen laid out", () -> !view.getRootView().isLayoutRequested());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // The drag starts at the view's centre in window coordinates. The events go to the root
        // view so that the parents can intercept them as they would a real finger.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        // Twelve events 16 ms apart: a down at i = 0, moves at i = 1 to 10, and an up at i = 11.
        // The x offset is dx·min(i, 10)/10, so with dx = -150 the finger is at -75 px at i = 5 and
        // at -150 px for the last move and the up.
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now + i * 16L, action, x + dx * Math.min(i, 10) / 10f, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Taps the view showing the text (the nearest clickable view around it), as a user would. */
    static void clickText(View root, String text) {
        // Waits until a visible TextView shows exactly the text, then climbs to the nearest parent
        // with a click listener and calls performClick without a touch. If no parent has a
        // listener, the topmost View reached is clicked.
        View[] found = new View[1];
        AppRun.waitFor("\"" + text + "\"", () -> (found[0] = withText(root, text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** Touches the view showing the text (the nearest clickable view around it) with a finger. */
    static void tapText(View root, String text) {
        // Like clickText, but the target gets a touch through AppRun.tap, so touch handling and
        // on-screen checks take part.
        View[] found = new View[1];
        AppRun.waitFor("\"" + text + "\"", () -> (found[0] = withText(root, text)) != null);
        View v = found[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        AppRun.tap(v);
    }

    /**
     * Skips any subtree that is not VISIBLE, whether INVISIBLE or GONE. It compares the whole text
     * exactly and returns the first match found depth-first.
     */
    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Waits until the screen has started the given one (the app may start others first, e.g. after a logout). */
    static Intent started(android.app.Activity from, Class<?> type) {
        // Each poll drains every started intent of the screen. Intents for other screens are
        // thrown away, and of several matches the last one is kept. The wait ends once one match
        // has been seen.
        Intent[] next = new Intent[1];
        AppRun.waitFor(type.getSimpleName() + " started", () -> {
            Intent i;
            while ((i = shadowOf(from).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    static MenuFragment menu(MainActivity main) {
        // Tab index 4 of the bottom navigation shows the menu; CardJobsTest.tab does the switch.
        CardJobsTest.tab(main, 4);
        MenuFragment menu = (MenuFragment) find(main, MenuFragment.class);
        AppRun.waitFor("the menu", () -> menu.isVisible());
        return menu;
    }

    /**
     * Waits until a fragment of the type has a view, then returns the first fragment of that type
     * in the manager's list. null is returned only if none is left by the time of that second
     * pass.
     */
    static Fragment find(FragmentActivity activity, Class<?> type) {
        AppRun.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) return true;
            }
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
