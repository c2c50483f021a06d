/*
 * Robolectric tests that drive the app's search, product listing, compare and barcode-scan screens
 * as a user would, on a native-graphics test device. Each test first gets past the splash screen's
 * country dialog through home(). It then launches activities from the intents the app starts, taps
 * and types on real views, and waits on UI conditions through AppRun. Assertions check both the
 * drawn texts and the call list of run.store, which setUp creates fresh for every test and
 * tearDown prints before stopping. Shared helpers find fragments anywhere in an activity's
 * fragment tree, scroll a list until a row with given text appears, and open a filter group to
 * tick one value.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.ixtara.jarirapp.activities.home.QRScanActivity;
import com.ixtara.jarirapp.activities.product.CompareProductsActivity;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.activities.product.ProductListingActivity;
import com.ixtara.jarirapp.dialogs.DialogClearCompare;
import com.ixtara.jarirapp.fragment.cart.QRScanFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.SourceData;
import com.ixtara.jarirapp.dialogs.DialogFilter;
import com.ixtara.jarirapp.dialogs.DialogSort;
import com.ixtara.jarirapp.fragment.home.HomeNewFragment;
import com.ixtara.jarirapp.fragment.home.SearchTabFragment;
import com.ixtara.jarirapp.fragment.product.ElasticProductListingFragment;

import com.ixtara.jarirapp.adapters.product.ElasticProductsAdapter;
import com.ixtara.jarirapp.models.MainResponse;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;

import java.time.Duration;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Jobs: search, QR scan, product listing with filters and sort, compare. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FindJobsTest {
    /**
     * Per-test harness, replaced in setUp before every test; its store's call list is what
     * searches() counts and what several assertions read.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        // Printed ahead of stop(), while run is still live, so each test's output ends with the
        // calls its store received.
        System.out.println("calls: " + run.store.store().calls());
        run.stop();
    }

    /**
     * The w400dp-h800dp qualifier fixes a 400 by 800 dp screen, so the rows and child positions
     * used below lay out the same way on every run.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void searchSuggestsThenShowsResults() throws Exception {
        // Kuwait in English: its prices have fils (the cheapest "wireless" one is 22.058 KWD).
        MainActivity main = home(2);
        // The home page's search box opens the search tab.
        View box = find(main, HomeNewFragment.class).getView().findViewById(R.id.lySearch);
        AppRun.show("home-search-box", box);
        AppRun.tap(box);
        SearchTabFragment search = (SearchTabFragment) find(main, SearchTabFragment.class);
        RecyclerView suggestions = search.getView().findViewById(R.id.recycler);
        // The same suggestions list later shows typed suggestions and recent searches; the null
        // check covers the adapter being attached after the view exists.
        AppRun.waitFor("popular searches", () -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() > 0);
        AppRun.show("search-popular", search.getView());
        EditText field = search.getView().findViewById(R.id.edSearch);
        field.setText("wireless");
        // texts(...).toString().contains matches a substring anywhere in the joined texts, whereas
        // texts(...).contains, used elsewhere, needs one whole text equal to the argument.
        AppRun.waitFor("suggestions", () -> AppRun.texts(suggestions).toString().contains("DualSense"));
        AppRun.show("search-suggestions", search.getView());
        // Sends the keyboard's search action straight to the field, as the input method would,
        // instead of tapping any button.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView products = search.getView().findViewById(R.id.rvProducts);
        // This query is expected to give exactly three results; the sort and filter counts below
        // are all measured against that starting set.
        AppRun.waitFor("results", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 3);
        AppRun.show("search-results", search.getView());

        AppRun.tap(search.getView().findViewById(R.id.lySort));
        DialogSort sort = (DialogSort) find(main, DialogSort.class);
        RecyclerView sorts = sort.getView().findViewById(R.id.rvSort);
        // The search tab's sheet has three option rows; the third, at index 2, is the one the next
        // wait expects to put the dearest product first.
        AppRun.waitFor("the sort options", () -> sorts.getChildCount() == 3);
        sorts.getChildAt(2).findViewById(R.id.frame).performClick();
        sort.getView().findViewById(R.id.tvDone).performClick();
        // Only the first visible child is read, so this checks order, not just membership.
        AppRun.waitFor("dearest first", () -> products.getAdapter().getItemCount() == 3 && AppRun.texts(products.getChildAt(0)).toString().contains("MX Keys"));

        AppRun.tap(search.getView().findViewById(R.id.lyFilter));
        // A second tap on the button opens no second filter sheet.
        AppRun.tap(search.getView().findViewById(R.id.lyFilter));
        // Both taps have already run, so counting DialogFilter instances in the search fragment's
        // own child manager shows whether the second tap stacked another sheet; the sheet belongs
        // to that fragment, not to the activity.
        assertEquals(1, search.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFilter).count());
        DialogFilter filter = (DialogFilter) find(main, DialogFilter.class);
        RecyclerView groups = filter.getView().findViewById(R.id.recyclerFilterSearch);
        // row() scrolls the group list itself, so this passes once any position holds the heading,
        // even one off screen at first.
        AppRun.waitFor("the brand group", () -> row(groups, "Brand") != null);
        // The groups come closed: the user opens the brands.
        assertNull(row(groups, "Sony"));
        row(groups, "Brand").findViewById(R.id.main_layout).performClick();
        // Advances the main looper's clock by half a second so delayed work posted by the
        // expanding group runs before its child rows are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AppRun.waitFor("the brands", () -> row(groups, "Sony") != null);
        // Each group row holds its own nested list of values, which row() then scrolls separately.
        View brands = row(groups, "Sony").findViewById(R.id.children_recyclerview);
        row((RecyclerView) brands, "Sony").findViewById(R.id.block_view).performClick();
        // Choosing an option already reloads the list behind the dialog; the user sees it, then confirms.
        AppRun.waitFor("the Sony one behind the dialog", () -> products.getAdapter().getItemCount() == 1 && AppRun.texts(products).toString().contains("DualSense"));
        row((RecyclerView) brands, "Logitech").findViewById(R.id.block_view).performClick();
        // Ticking a second brand widens the list back to three, so values within one group
        // combine: a product matching either brand stays.
        AppRun.waitFor("Sony and Logitech behind the dialog", () -> products.getAdapter().getItemCount() == 3);
        // The upper price thumb moved to about 36 KWD: the keyboard (40.918) goes, the cheapest stays.
        filter.getView().findViewById(R.id.lyRangePrice).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View range = filter.getView().findViewById(R.id.range);
        // Both events carry time 0 and the same point, three quarters of the view's width across
        // and halfway down, with no move between them.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            range.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, range.getWidth() * 0.75f, range.getHeight() / 2f, 0));
        }
        AppRun.waitFor("the two in the range behind the dialog", () -> products.getAdapter().getItemCount() == 2
                && AppRun.texts(products).toString().contains("DualSense") && AppRun.texts(products).toString().contains("MX Master"));
        // Snapshot of the search count, so the wait below demands a fresh request from the result
        // button rather than accepting the list already reloaded behind the dialog.
        int before = searches();
        AppRun.tap(filter.getView().findViewById(R.id.btnResult));
        // The two in the range are shown, and no further page is asked for.
        AppRun.waitFor("the same two", () -> searches() > before && products.getAdapter().getItemCount() == 2
                && AppRun.texts(products).toString().contains("DualSense") && AppRun.texts(products).toString().contains("MX Master"));
        // A second snapshot: after two more seconds of looper time the count must be unchanged
        // while the two items stay listed.
        int searches = searches();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        AppRun.waitFor("no more pages", () -> searches() == searches && products.getAdapter().getItemCount() == 2);
        RecyclerView chips = search.getView().findViewById(R.id.rv_quick_filters);
        // The message argument is the chip texts themselves, so a failure prints what the chips
        // actually showed.
        assertTrue(AppRun.texts(chips).toString(), AppRun.texts(chips).toString().contains("Sony"));
        AppRun.show("search-filtered", search.getView());

        // The text cleared and a new query searched: its results come unfiltered, without the last one's chips.
        field.setText("");
        // Setting empty text first takes the field through its cleared state before the new query
        // is typed, as a user deleting the old one would.
        field.setText("watch");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitFor("the watches", () -> products.getAdapter().getItemCount() == 2 && AppRun.texts(products).toString().contains("Galaxy Watch7"));
        // The chips list is the same view as before; the previous query's brand chip must no
        // longer appear in it.
        assertFalse(AppRun.texts(chips).toString(), AppRun.texts(chips).toString().contains("Sony"));

        search.getView().findViewById(R.id.ivBack).performClick();
        // Whole-text match: the recent entry must read exactly the last query, not merely contain
        // it.
        AppRun.waitFor("the recent search", () -> AppRun.texts(suggestions).contains("watch"));
        AppRun.show("search-recent", search.getView());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void listingSortsFiltersAndCompares() throws Exception {
        MainActivity main = home();
        // The listing is launched from the intent the activity's own builder makes, so its extras
        // are the ones the app itself would set.
        FragmentActivity plp = AppRun.launch(ProductListingActivity.class,
                ProductListingActivity.goToProductListingPage(main, 0, "Computers", "30"));
        // find() waits until the fragment exists with a view, so getView() here is not null.
        ElasticProductListingFragment listing = (ElasticProductListingFragment) find(plp, ElasticProductListingFragment.class);
        RecyclerView products = listing.getView().findViewById(R.id.recyclerView);
        AppRun.waitFor("the listing", () -> AppRun.texts(products).toString().contains("MacBook Air"));
        AppRun.show("plp", plp.getWindow().getDecorView());
        AppRun.show("plp-filter-bar", listing.getView().findViewById(R.id.card));
        // Stock of the store's country rewrites the buttons: none left in SA of the HP laptop (taken
        // on back-order) nor of the Galaxy Tab (pre-order).
        assertEquals("RESERVE", product(products, "600915").getDisplayButtonValue());
        assertEquals("PREORDER", product(products, "611530").getDisplayButtonValue());
        assertEquals("ADD_TO_CART", product(products, "600931").getDisplayButtonValue());

        TextView mode = listing.getView().findViewById(R.id.tvListView);
        // The label's text is captured before the toggle, so the assertion only needs it to
        // change, whatever the two labels read.
        String before = mode.getText().toString();
        AppRun.tap(listing.getView().findViewById(R.id.lyListView));
        assertNotEquals(before, mode.getText().toString());

        // The sort sheet's close closes it.
        AppRun.tap(listing.getView().findViewById(R.id.lySort));
        // The first sheet is kept in its own variable: its isAdded() turning false is how the
        // close is seen, and the reopened sheet is looked up afresh.
        DialogSort closed = (DialogSort) find(plp, DialogSort.class);
        AppRun.tap(closed.getView().findViewById(R.id.ivBack));
        AppRun.waitFor("the sort sheet closed", () -> !closed.isAdded());
        AppRun.tap(listing.getView().findViewById(R.id.lySort));
        DialogSort sort = (DialogSort) find(plp, DialogSort.class);
        RecyclerView sorts = sort.getView().findViewById(R.id.rvSort);
        // This sheet must have more than three rows, unlike the search tab's, since index 3 is
        // tapped next.
        AppRun.waitFor("the sort options", () -> sorts.getChildCount() > 3);
        AppRun.show("plp-sort", sort.getView());
        // Taps the option's name view; the fourth option is the one the wait below expects to put
        // the cheapest product first.
        AppRun.tap(sorts.getChildAt(3).findViewById(R.id.name_sort));
        sort.getView().findViewById(R.id.tvDone).performClick();
        AppRun.waitFor("cheapest first", () -> products.getChildCount() > 0 && AppRun.texts(products.getChildAt(0)).toString().contains("MX Master"));

        AppRun.tap(listing.getView().findViewById(R.id.lyFilter));
        DialogFilter filter = (DialogFilter) find(plp, DialogFilter.class);
        RecyclerView groups = filter.getView().findViewById(R.id.recyclerFilterSearch);
        // Whole-text match on the heading, so a value row merely containing the word does not
        // satisfy it.
        AppRun.waitFor("the filter groups", () -> AppRun.texts(groups).contains("Brand"));
        AppRun.show("plp-filter", filter.getView());
        choose(groups, "Brand", "Lenovo");
        RecyclerView brands = row(groups, "Brand").findViewById(R.id.children_recyclerview);
        // The lambda idles the looper for 200 ms on every poll so the logo's image load can
        // finish; the check passes only once the ImageView holds a BitmapDrawable.
        AppRun.waitFor("the Lenovo logo", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) row(brands, "Lenovo").findViewById(R.id.ivBrand)).getDrawable() instanceof BitmapDrawable;
        });
        // The listing changes only after the result button: the wait below needs the chosen
        // brand's items in and another brand's out.
        AppRun.tap(filter.getView().findViewById(R.id.btnResult));
        AppRun.waitFor("only Lenovo", () -> AppRun.texts(products).toString().contains("IdeaPad") && !AppRun.texts(products).toString().contains("MacBook"));
        AppRun.show("plp-filtered", plp.getWindow().getDecorView());
        // A second filter that leaves no product: the page says so, and the filter bar stays.
        AppRun.tap(listing.getView().findViewById(R.id.lyFilter));
        // This choice is not confirmed with the result button: ticking it already reloads the
        // list, so the empty state shows while the sheet is still open.
        choose(find(plp, DialogFilter.class).getView().findViewById(R.id.recyclerFilterSearch), "Color", "Silver");
        View empty = listing.getView().findViewById(R.id.no_search_result_found_container);
        AppRun.waitFor("the empty listing", empty::isShown);
        AppRun.show("plp-no-result", plp.getWindow().getDecorView());
        assertTrue(AppRun.texts(empty).toString(), AppRun.texts(empty).contains("No results found"));
        // The filter bar must stay shown on an empty result, so the user can change the filters
        // again.
        assertTrue(listing.getView().findViewById(R.id.lyFilter).isShown());

        // A value holding a comma: Connectivity "5G, Wi-Fi 7" gives the two phones that have it, not the 5G-only one.
        FragmentActivity phones = AppRun.launch(ProductListingActivity.class, ProductListingActivity.goToProductListingPage(main, 0, "Smartphones", "20"));
        ElasticProductListingFragment phoneListing = (ElasticProductListingFragment) find(phones, ElasticProductListingFragment.class);
        RecyclerView found = phoneListing.getView().findViewById(R.id.recyclerView);
        AppRun.waitFor("the phones", () -> row(found, "Galaxy A56") != null);
        AppRun.tap(phoneListing.getView().findViewById(R.id.lyFilter));
        // Back closes the filter, and the filter opens again.
        DialogFilter backed = (DialogFilter) find(phones, DialogFilter.class);
        // A back press reaches the sheet as a down and up pair of back key events sent to the
        // decor view of the dialog's own window.
        View sheetWindow = backed.getDialog().getWindow().getDecorView();
        sheetWindow.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        sheetWindow.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        AppRun.waitFor("the filter closed", () -> !backed.isAdded());
        AppRun.tap(phoneListing.getView().findViewById(R.id.lyFilter));
        DialogFilter byConnectivity = (DialogFilter) find(phones, DialogFilter.class);
        choose(byConnectivity.getView().findViewById(R.id.recyclerFilterSearch), "Connectivity", "5G, Wi-Fi 7");
        AppRun.show("plp-filter-connectivity", byConnectivity.getView());
        View result = byConnectivity.getView().findViewById(R.id.btnResult);
        // With immediate set to true the sheet scrolls at once to bring the whole button into
        // view; idling lets that scroll and layout settle before the tap.
        result.requestRectangleOnScreen(new Rect(0, 0, result.getWidth(), result.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        AppRun.tap(result);
        // An exact count of 2 plus both named rows present shows the comma-holding value was
        // matched as one value, not split.
        AppRun.waitFor("the two phones", () -> found.getAdapter().getItemCount() == 2 && row(found, "iPhone 16 Pro") != null && row(found, "Galaxy S25") != null);
        AppRun.show("plp-connectivity", phones.getWindow().getDecorView());

        // A two-word brand: Penguin Books' logo beside its name, and its pick lists its books alone.
        FragmentActivity books = AppRun.launch(ProductListingActivity.class, ProductListingActivity.goToProductListingPage(main, 0, "Books", "50"));
        ElasticProductListingFragment bookListing = (ElasticProductListingFragment) find(books, ElasticProductListingFragment.class);
        RecyclerView shelf = bookListing.getView().findViewById(R.id.recyclerView);
        AppRun.waitFor("the books", () -> row(shelf, "Azazeel") != null);
        AppRun.tap(bookListing.getView().findViewById(R.id.lyFilter));
        DialogFilter byBrandFilter = (DialogFilter) find(books, DialogFilter.class);
        RecyclerView bookGroups = byBrandFilter.getView().findViewById(R.id.recyclerFilterSearch);
        choose(bookGroups, "Brand", "Penguin Books");
        AppRun.waitFor("the Penguin Books logo", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return ((ImageView) row(row(bookGroups, "Brand").findViewById(R.id.children_recyclerview), "Penguin Books").findViewById(R.id.ivBrand)).getDrawable() instanceof BitmapDrawable;
        });
        // The same nested lookup again, now that the logo has loaded, to measure the finished row.
        View penguin = row(row(bookGroups, "Brand").findViewById(R.id.children_recyclerview), "Penguin Books");
        // The logo must end at or before where the name starts, both measured in their parent's
        // coordinates, so the logo lies to the name's left.
        assertTrue(penguin.findViewById(R.id.ivBrand).getRight() <= penguin.findViewById(R.id.tvBrand).getLeft());
        // Other brands stay listed in the group after one is picked, so the user can still add
        // them.
        assertTrue(AppRun.texts(row(bookGroups, "Brand")).toString(), AppRun.texts(row(bookGroups, "Brand")).contains("Dar Al Shorouk"));
        AppRun.show("plp-filter-books", byBrandFilter.getView());
        AppRun.tap(byBrandFilter.getView().findViewById(R.id.btnResult));
        // Eleven items with a known title present and another absent show the pick kept that
        // brand's books and dropped the rest.
        AppRun.waitFor("Penguin's books alone", () -> shelf.getAdapter().getItemCount() == 11 && row(shelf, "Atomic Habits") != null && row(shelf, "Azazeel") == null);
        AppRun.show("plp-books-penguin", books.getWindow().getDecorView());

        // By brand, and by a link that carries a filter.
        FragmentActivity byBrand = AppRun.launch(ProductListingActivity.class,
                ProductListingActivity.goToProductListingPage(main, 0, "Apple", true));
        RecyclerView apple = find(byBrand, ElasticProductListingFragment.class).getView().findViewById(R.id.recyclerView);
        AppRun.waitFor("the brand's products", () -> apple.getAdapter() != null && apple.getAdapter().getItemCount() == 4);
        HashMap<String, String> silver = new HashMap<>();
        // The key is used as it stands; the link-type builder receives the map as the filters its
        // link carries.
        silver.put("colo", "Silver");
        FragmentActivity linked = AppRun.launch(ProductListingActivity.class,
                ProductListingActivity.goToFilteredProductListingPageByLinkType(main, 0, "Computers", "30", false, silver));
        RecyclerView silverOnes = find(linked, ElasticProductListingFragment.class).getView().findViewById(R.id.recyclerView);
        AppRun.waitFor("the silver computers", () -> silverOnes.getAdapter() != null && silverOnes.getAdapter().getItemCount() == 2
                && row(silverOnes, "HP OmniBook") != null);
    }

    @Test
    public void listingLoadsTheNextPageAtItsEnd() throws Exception {
        MainActivity main = home();
        FragmentActivity plp = AppRun.launch(ProductListingActivity.class,
                ProductListingActivity.goToProductListingPage(main, 0, "Books", "50"));
        RecyclerView products = find(plp, ElasticProductListingFragment.class).getView().findViewById(R.id.recyclerView);
        // The first page holds 20 items; the listing has 21 in all.
        AppRun.waitFor("the first page", () -> products.getAdapter() != null && products.getAdapter().getItemCount() == 20);
        // No request for offset 20 may exist yet: the first page alone must have been loaded.
        assertTrue(!run.store.store().calls().toString().contains("/from/20"));
        // Books holds 21 products: at the end of the first page the listing asks for the rest.
        products.scrollToPosition(19);
        AppRun.waitFor("the second page", () -> products.getAdapter().getItemCount() == 21);
        // The follow-up request starts at offset 20, the number of items already loaded.
        assertTrue(run.store.store().calls().toString().contains("/from/20"));
        java.util.Set<String> skus = new java.util.HashSet<>();
        // Every model is cast to ElasticProduct; 21 distinct SKUs show the second page appended
        // only the one new book and repeated none of the first 20.
        for (MainResponse r : ((ElasticProductsAdapter) products.getAdapter()).getMainResponse()) skus.add(((ElasticProduct) r.getModel()).getSku());
        assertEquals(21, skus.size());
        products.scrollToPosition(20);
        // A view holder at position 20 means the appended item was actually bound and laid out,
        // not just counted.
        AppRun.waitFor("the last book shown", () -> products.findViewHolderForAdapterPosition(20) != null);
    }

    /**
     * Read fresh on every call: each call entry containing the search path followed by a space
     * counts once, so two such entries give 2. Waits compare it against an earlier snapshot.
     */
    private int searches() {
        int n = 0;
        for (String call : run.store.store().calls()) if (call.contains("n-search/search ")) n++;
        return n;
    }

    private static ElasticProduct product(RecyclerView list, String sku) {
        // Walks the adapter's models in order and returns the first ElasticProduct with that SKU;
        // models of other types are skipped, and no match gives null.
        for (MainResponse r : ((ElasticProductsAdapter) list.getAdapter()).getMainResponse()) {
            if (r.getModel() instanceof ElasticProduct && sku.equals(((ElasticProduct) r.getModel()).getSku())) return (ElasticProduct) r.getModel();
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void compareTwoLaptopsThenClearAll() throws Exception {
        MainActivity main = home();
        FragmentActivity plp = AppRun.launch(ProductListingActivity.class,
                ProductListingActivity.goToProductListingPage(main, 0, "Computers", "30"));
        ElasticProductListingFragment listing = (ElasticProductListingFragment) find(plp, ElasticProductListingFragment.class);
        RecyclerView products = listing.getView().findViewById(R.id.recyclerView);
        AppRun.waitFor("the listing", () -> row(products, "MacBook Air") != null && row(products, "IdeaPad") != null);
        // The MacBook has no discount: its old price is hidden with its currency, so one price shows.
        assertEquals(1, java.util.Collections.frequency(AppRun.texts(row(products, "MacBook Air")), "SAR"));
        row(products, "MacBook Air").findViewById(R.id.compareButton).performClick();
        row(products, "IdeaPad").findViewById(R.id.compareButton).performClick();
        View bar = listing.getView().findViewById(R.id.ly_compare);
        // The compare bar appears only after products are added to compare; both buttons have been
        // tapped by now.
        AppRun.waitFor("the compare bar", () -> bar.getVisibility() == View.VISIBLE);
        // A substring check on the bar's text: it must mention the number of products chosen.
        assertTrue(AppRun.texts(listing.getView().findViewById(R.id.tv_compare)).toString().contains("2"));
        listing.getView().findViewById(R.id.btn_show_compare).performClick();

        // nextStarted gives the intent the listing asked to start; the test then launches that
        // activity itself from it.
        Intent next = AppRun.nextStarted(plp);
        assertEquals(CompareProductsActivity.class.getName(), next.getComponent().getClassName());
        CompareProductsActivity compare = AppRun.launch(CompareProductsActivity.class, next);
        RecyclerView columns = compare.findViewById(R.id.rv_compare_item);
        RecyclerView titles = compare.findViewById(R.id.rv_compare_title);
        AppRun.waitFor("both columns", () -> columns.getAdapter() != null && columns.getAdapter().getItemCount() == 2);
        AppRun.waitFor("the specification rows", () -> AppRun.texts(titles).toString().contains("Screen Size"));
        AppRun.show("compare", compare.getWindow().getDecorView());
        // Each name stands level with both laptops' values, also once the user has scrolled the screen to its last row.
        RecyclerView macbook = columns.getChildAt(0).findViewById(R.id.rv_product), ideapad = columns.getChildAt(1).findViewById(R.id.rv_product);
        // level() gives each row's top in window coordinates, so a title and a value in separate
        // lists compare directly: equal means they sit on one line.
        assertEquals(level(titles, "Processor"), level(macbook, "Apple M4"));
        assertEquals(level(titles, "Processor"), level(ideapad, "Intel Core Ultra 7"));
        // The rating row shows each laptop's stars.
        assertTrue(((android.widget.RatingBar) macbook.findViewById(R.id.rating_bar)).getRating() > 4);
        View rows = compare.findViewById(R.id.lyContainer);
        ((View) rows.getParent()).scrollTo(0, rows.getHeight());
        // getGlobalVisibleRect returns true only if some part of the row is visible on screen.
        assertTrue(row(titles, "RAM").getGlobalVisibleRect(new Rect()));
        assertEquals(level(titles, "RAM"), level(ideapad, "16 GB"));
        // A second tap on the MacBook's add button while its first add is on its way adds nothing more.
        View add = macbook.findViewById(R.id.add_to_cart_action);
        // Two taps in a row, with no wait between them, so the second lands while the first add
        // has not finished.
        AppRun.tap(add);
        AppRun.tap(add);
        Fragment sheet = find(compare, com.ixtara.jarirapp.fragment.cart.ElasticConfirmationPageFragment.class);
        AppRun.waitFor("the added sheet", () -> sheet.getView().findViewById(R.id.go_to_cart_button).isEnabled());
        // Counted only after run.quiet(): exactly one cart update call and a quantity of 1 in the
        // store's cart show the second tap added nothing.
        run.quiet();
        assertEquals(run.store.store().calls().toString(), 1, run.store.store().calls().stream().filter(c -> c.contains("cart/updateMultiple ")).count());
        // Reads the cart the app has stored under its cart id; get(0) fails if the cart is empty.
        assertEquals(1, run.store.store().cart(SharedPreferencesManger.getInstance(compare).getCartId()).items.get(0).qty);
        AppRun.tap(sheet.getView().findViewById(R.id.close_button));
        // After closing the sheet, going up from the compare screen must finish it.
        AppRun.tapUp(compare);
        assertTrue(compare.isFinishing());

        // The clear dialog asks first; its close keeps the products, its OK removes them.
        AppRun.tap(listing.getView().findViewById(R.id.btn_clear));
        // The clear button shows a confirmation dialog first; the first instance is kept to see
        // its close via isAdded().
        DialogClearCompare asked = (DialogClearCompare) find(plp, DialogClearCompare.class);
        AppRun.show("compare-clear", asked.getView());
        assertTrue(AppRun.texts(asked.getView()).toString(), AppRun.texts(asked.getView()).contains("Remove all products from compare?"));
        AppRun.tap(asked.getView().findViewById(R.id.ivClose));
        AppRun.waitFor("the dialog to close", () -> !asked.isAdded());
        // Closing the dialog keeps both products saved in preferences.
        assertEquals(2, SharedPreferencesManger.getInstance(plp).getCompareProducts().size());
        AppRun.tap(listing.getView().findViewById(R.id.btn_clear));
        DialogClearCompare clear = (DialogClearCompare) find(plp, DialogClearCompare.class);
        AppRun.tap(clear.getView().findViewById(R.id.btnOk));
        // OK empties the saved compare list and asks to start the main screen.
        assertTrue(SharedPreferencesManger.getInstance(plp).getCompareProducts().isEmpty());
        assertEquals(MainActivity.class.getName(), AppRun.nextStarted(plp).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void scannedProductCodeOpensItsPageAndOtherCodesSearch() throws Exception {
        MainActivity home = home();
        // The camera permission is granted up front so the scanner screen does not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The scanner beeps on a decode: the test device plays any sound as a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The search tab's scan icon starts the scanner.
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(1);
        // setCurrentItem(1) selects the second bottom tab, whose fragment is then looked up.
        View searchTab = find(home, SearchTabFragment.class).getView();
        AppRun.waitFor("the search bar", () -> searchTab.findViewById(R.id.qr_icon).isShown());
        AppRun.show("search-tab", searchTab);
        AppRun.tap(searchTab.findViewById(R.id.qr_icon));
        // The scan icon's result is read as the intent the home screen started, then launched by
        // the test.
        Intent started = AppRun.nextStarted(home);
        assertEquals(QRScanActivity.class.getName(), started.getComponent().getClassName());
        QRScanActivity scan = AppRun.launch(QRScanActivity.class, started);
        QRScanFragment fragment = (QRScanFragment) find(scan, QRScanFragment.class);
        // The decoder is bypassed: the fragment's own callback is taken by reflection and fed
        // results directly, so no camera frames are needed.
        BarcodeCallback callback = callback(fragment);
        // A QR code whose text is a product link ending in a SKU opens that product's page.
        callback.barcodeResult(scanned("https://www.jarir.com/SKU/600931", BarcodeFormat.QR_CODE));
        Intent pdp = AppRun.nextStarted(scan);
        assertEquals(ProductDetailsPageActivity.class.getName(), pdp.getComponent().getClassName());

        // A plain EAN-13 number is not a product link, so it goes to the main screen with a search
        // instead.
        callback.barcodeResult(scanned("6281234567890", BarcodeFormat.EAN_13));
        Intent search = AppRun.nextStarted(scan);
        assertEquals(MainActivity.class.getName(), search.getComponent().getClassName());
        MainActivity main = AppRun.launch(MainActivity.class, search);
        SearchTabFragment tab = (SearchTabFragment) find(main, SearchTabFragment.class);
        // 600 ms of looper time lets delayed work on the new screen run before the search call is
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        AppRun.waitFor("the scanned code searched", () -> run.store.store().calls().toString().contains("n-search/search "));
        // The scanned number must also stand in the search field as the query text.
        assertEquals("6281234567890", ((EditText) tab.getView().findViewById(R.id.edSearch)).getText().toString());
    }

    private static BarcodeCallback callback(QRScanFragment fragment) throws Exception {
        // Reads the private field named callback; if it is renamed, getDeclaredField throws
        // NoSuchFieldException and the test fails here.
        java.lang.reflect.Field f = QRScanFragment.class.getDeclaredField("callback");
        f.setAccessible(true);
        return (BarcodeCallback) f.get(fragment);
    }

    /** What the camera decoder hands the callback for a code in front of it. */
    private static BarcodeResult scanned(String text, BarcodeFormat format) {
        // An NV21 frame needs width times height times 3/2 bytes: 64 by 48 gives 3072 luma plus
        // 1536 chroma, 4608 in all. Its pixels are never decoded, as the text is given directly.
        SourceData frame = new SourceData(new byte[64 * 48 * 3 / 2], 64, 48, ImageFormat.NV21, 0);
        // The crop rectangle covers the whole 64 by 48 frame.
        frame.setCropRect(new Rect(0, 0, 64, 48));
        // No raw bytes and no result points are set: only the text and the format matter to the
        // callback.
        return new BarcodeResult(new Result(text, null, new ResultPoint[0], format), frame);
    }

    /** Opens a group of the filter dialog by a touch and ticks one of its values. */
    private static void choose(RecyclerView groups, String group, String value) {
        // Waits for the group heading to be reachable by scrolling, then expands it with a touch;
        // the 500 ms idle lets the expansion's posted work run before the nested list is read.
        AppRun.waitFor("the " + group + " filter", () -> row(groups, group) != null);
        View row = row(groups, group);
        AppRun.tap(row.findViewById(R.id.main_layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // The nested value list lives inside the group's own row, so it is searched with row()
        // separately.
        RecyclerView values = row.findViewById(R.id.children_recyclerview);
        AppRun.waitFor(value, () -> row(values, value) != null);
        AppRun.tap(row(values, value).findViewById(R.id.block_view));
    }

    /** The row showing the text; the list is scrolled to each of its items in turn, as a user would. */
    private static View row(RecyclerView list, String text) {
        // The count is read once, and a null adapter counts as empty. With 3 items: children are
        // checked, then the list scrolls to 0, 1 and 2, checking after each, and at position 3 it
        // checks once more and returns null.
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; ; position++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                // Matches a substring of a child's joined texts, and the first visible match wins,
                // so a short text can hit a row holding a longer one.
                if (AppRun.texts(list.getChildAt(i)).toString().contains(text)) return list.getChildAt(i);
            }
            if (position >= count) return null;
            list.scrollToPosition(position);
            // Idling the main looper lets the scroll lay out the newly shown children before the
            // next check.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static int level(RecyclerView list, String text) {
        // Top edge of the matching row in window coordinates; a missing text makes row() return
        // null and this throw.
        int[] at = new int[2];
        row(list, text).getLocationInWindow(at);
        return at[1];
    }

    static MainActivity home() throws Exception {
        // Place 0, the first entry of the country list.
        return home(0);
    }

    /** Through the first-run dialog, choosing the given place of its list (each country in English, then Arabic). */
    static MainActivity home(int country) throws Exception {
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        // A one-element array lets the lambda both assign the found dialog and test it.
        Fragment[] dialog = new Fragment[1];
        AppRun.waitFor("the country dialog", () -> (dialog[0] = first(splash, DialogChooseCountry.class)) != null);
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        // getChildAt indexes the laid-out rows, so the chosen place must already be drawn; home(2)
        // takes the third row.
        countries.getChildAt(country).findViewById(R.id.card).performClick();
        dialog[0].getView().findViewById(R.id.btContinue).performClick();
        // Continue makes the splash start the next screen; that intent is launched by the test as
        // MainActivity.
        Intent next = AppRun.nextStarted(splash);
        MainActivity main = AppRun.launch(MainActivity.class, next);
        RecyclerView home = main.findViewById(R.id.recycler);
        // The home page counts as ready once its block list has at least one item.
        AppRun.waitFor("the home CMS blocks", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        return main;
    }

    static Fragment find(FragmentActivity activity, Class<?> type) {
        Fragment[] f = new Fragment[1];
        // Waits until a fragment of the type, with its view created, exists anywhere in the
        // activity's tree; the array carries it out of the lambda.
        AppRun.waitFor(type.getSimpleName(), () -> (f[0] = first(activity, type)) != null);
        return f[0];
    }

    private static Fragment first(FragmentActivity activity, Class<?> type) {
        // Starts the search from the activity's support fragment manager, the top of the tree.
        return first(activity.getSupportFragmentManager(), type);
    }

    /** Also looks among the fragments' own children (dialogs a fragment shows). */
    private static Fragment first(FragmentManager manager, Class<?> type) {
        // Depth-first in the manager's own order: each fragment is tested before its children are
        // searched, fragments that are not added are not descended into, and a match without a
        // view is passed over so find() keeps waiting.
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
            Fragment child = f.isAdded() ? first(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }
}
