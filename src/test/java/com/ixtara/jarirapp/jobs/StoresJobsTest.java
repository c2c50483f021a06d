/*
 * Robolectric tests that drive whole screens of the app against a fake store backend. Each test
 * gets a fresh AppRun in setUp and stops it in tearDown. A test first goes through start(), which
 * picks a country on the splash screen to reach the home screen, then opens a feature from the
 * menu or from its intent. It then checks what the screen shows, the intents it starts and the
 * orders it leaves in the fake store. The helpers at the end tap map markers, pick rows from list
 * dialogs and wait for text, and tests share them.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.PointF;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.fragment.home.StoreMapFragment;
import com.ixtara.jarirapp.fragment.product.StoreListFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.activities.home.HelpActivity;
import com.ixtara.jarirapp.activities.home.ShoppingGuideActivity;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.reader.DownloadService;
import com.ixtara.jarirapp.reader.ReaderActivity;
import com.google.gson.JsonObject;
import android.widget.TextView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.widget.RemoteViews;
import com.ixtara.jarirapp.helpers.managers.CacheManger;
import com.ixtara.jarirapp.helpers.managers.WidgetReceiver;
import com.ixtara.jarirapp.helpers.managers.WidgetService;
import store.Json;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs: store locator, service orders, protection plans, shopping guide, help, widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JVM's own TLS provider: Conscrypt reads the whole trust store again for each HTTP client, and
// the app builds dozens a screen (each view model's repository), which filled the heap in one run.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w400dp-h800dp")
public class StoresJobsTest {
    /**
     * The harness for the current test; replaced before each test and stopped after it, so no
     * state is carried from one test to the next. order() reads the orders it records.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // A new harness for every test, so each test sees its own fake store and its own list of
        // calls and orders.
        run = new AppRun();
    }

    @After
    public void tearDown() {
        // Must run even when a test fails, so the next test starts from a new harness.
        run.stop();
    }

    @Test
    public void storeLocatorShowsShowroomsOnTheMapAndInTheList() throws Exception {
        // start() is run first in every test, because the country chosen on the splash screen is
        // what the home screen and its menu are reached from.
        MainActivity main = start();
        Location here = new Location("gps");
        here.setLatitude(24.70);
        here.setLongitude(46.68);
        // Stored before the store page opens, so both the nearest showroom in the header and the
        // origin of the directions link come from this point.
        SharedPreferencesManger.getInstance(main).setLastLocation(here);
        openMenu(main);
        CheckoutRun.touch(main.findViewById(R.id.location_continer));
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The pager gets its adapter only once the showrooms are loaded; the map and list pages
        // are read only after that.
        AppRun.waitFor("the showrooms", () -> pager.getAdapter() != null);

        // the map: a marker for each showroom of Saudi Arabia, the nearest one in the header
        AppRun.waitFor("the map page", () -> first(main, StoreMapFragment.class) != null && first(main, StoreMapFragment.class).getView() != null);
        Fragment map = first(main, StoreMapFragment.class);
        MapView mapView = map.getView().findViewById(R.id.map);
        // A one-slot array, because the map callback's lambda may not assign a local variable.
        GoogleMap[] google = new GoogleMap[1];
        mapView.getMapAsync(m -> google[0] = m);
        AppRun.waitFor("the markers", () -> google[0] != null && !google[0].getMarkers().isEmpty());
        List<String> titles = new ArrayList<>();
        // Titles are gathered into a list so the duplicate check below can compare its size with
        // the size of a set of the same titles.
        for (Marker m : google[0].getMarkers()) titles.add(m.getTitle());
        assertTrue(titles.toString(), titles.contains("Tahlia Showroom"));
        // the map is set up again after each answer to the location request: one marker a showroom
        assertEquals(titles.toString(), new java.util.HashSet<>(titles).size(), titles.size());
        assertTrue(AppRun.texts(map.getView()).toString(), AppRun.texts(map.getView()).toString().contains("Olaya Showroom"));
        // a finger on another showroom's marker shows it in the header, with its way there and its number
        tapMarker(mapView, google[0], "Malqa Showroom", new LatLng(24.8039, 46.6301));
        AppRun.waitFor("the chosen showroom", () -> AppRun.texts(map.getView()).contains("Branch Malqa Showroom"));
        AppRun.show("store-map", main.getWindow().getDecorView());
        AppRun.tap(map.getView().findViewById(R.id.getDirection));
        Intent directions = shadowOf(main).getNextStartedActivity();
        // Coordinates are written with six decimals: the stored 24.70 becomes 24.700000, and the
        // tapped marker at 24.8039 becomes 24.803900.
        assertTrue(String.valueOf(directions), directions.getDataString().contains("origin=24.700000,46.680000&destination=24.803900,46.630100"));
        AppRun.tap(map.getView().findViewById(R.id.branch_call_us));
        assertEquals("tel:+966920000089", shadowOf(main).getNextStartedActivity().getDataString());

        // the list (its tab): pick a country, then a city; call the showroom, show it on a map
        AppRun.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0)).getChildAt(1));
        // Each check moves the main looper 16 ms ahead and scrolls one step. The page is fully in
        // view once the pager's scroll offset equals one page width, as page 1 starts one width to
        // the right when there is no page margin.
        AppRun.waitFor("the list page in sight", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            pager.computeScroll(); // the page slides in frame by frame
            return pager.getCurrentItem() == 1 && pager.getScrollX() == pager.getWidth();
        });
        AppRun.waitFor("the list page", () -> first(main, StoreListFragment.class) != null && first(main, StoreListFragment.class).getView() != null);
        Fragment list = first(main, StoreListFragment.class);
        TextView country = list.getView().findViewById(R.id.country_value);
        // The click is repeated on each check until a dialog is showing, so the country list is
        // opened as soon as a click takes effect.
        AppRun.waitFor("the countries with showrooms", () -> {
            country.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        android.app.Dialog countries = ShadowDialog.getLatestDialog();
        pick(countries, "Saudi Arabia");
        list.getView().findViewById(R.id.city_value).performClick();
        // A different dialog instance from the country one shows that the city list is now open.
        AppRun.waitFor("the cities", () -> ShadowDialog.getLatestDialog() != countries);
        pick(ShadowDialog.getLatestDialog(), "Jeddah");
        RecyclerView rooms = list.getView().findViewById(R.id.stores_recycler);
        // The adapter count and the number of attached children must both be one, so that a row is
        // bound and laid out before its texts and buttons are read.
        AppRun.waitFor("the showrooms of Jeddah", () -> rooms.getAdapter().getItemCount() == 1 && rooms.getChildCount() == 1);
        assertTrue(AppRun.texts(rooms).toString(), AppRun.texts(rooms).contains("Branch Tahlia Showroom"));
        AppRun.show("store-list", list.getView());
        AppRun.tap(rooms.getChildAt(0).findViewById(R.id.branch_call_us));
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+966920000089", call.getDataString());
        AppRun.tap(rooms.getChildAt(0).findViewById(R.id.show_map));
        // The showroom's own coordinates end the map query, which is different from the directions
        // link on the map page.
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().endsWith("query=21.5519,39.1592"));
    }

    @Test
    public void serviceOrderDetailsAreShownAndPaid() throws Exception {
        MainActivity main = start();
        openMenu(main);
        CheckoutRun.touch(main.findViewById(R.id.serviceOrder_continer));
        // The search screen is launched from the intent the home screen started, as are the
        // details screen and payment screen after it.
        UserAccountActivity search = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(main));
        waitText(search, "Track your service order");
        AppRun.show("service-order-search", search.getWindow().getDecorView());
        ((CheckoutInputField) search.findViewById(R.id.order_number)).setText("JO2611045");
        CheckoutRun.touch(search.findViewById(R.id.submit_button));
        UserAccountActivity details = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(search));
        TextView total = details.findViewById(R.id.grand_total_value);
        waitText(details, "Awaiting payment");
        // The total is shown with a thousands separator, "1,320". The order placed in the fake
        // store holds it as the number 1320.0.
        AppRun.waitFor("the charges", () -> total.getText().toString().equals("1,320"));
        List<String> texts = AppRun.texts(details.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Galaxy S25 Ultra 512GB Titanium Black") && texts.contains("Awaiting payment"));
        // The row that holds the battery label has exactly two texts, its label and its value, in
        // that order.
        assertEquals(List.of("Battery", "Yes"), AppRun.texts((View) details.findViewById(R.id.battery_text).getParent()));
        AppRun.show("service-order", details.getWindow().getDecorView());
        // paid from the button at the foot of the order
        CheckoutRun.reach(details.findViewById(R.id.continue_to_payment_button));
        AppRun.show("service-order-foot", details.getWindow().getDecorView());
        AppRun.tap(details.findViewById(R.id.continue_to_payment_button));
        Intent payment = AppRun.nextStarted(details);
        // Compared by class name as a string, so this test does not need the checkout class to
        // start.
        assertEquals("com.ixtara.jarirapp.activities.cart.NewCheckoutActivity", payment.getComponent().getClassName());
        // The order the screen placed in the fake store, found by its checkout type.
        JsonObject order = order("afs");
        assertEquals("JO2611045", Json.str(order, "job_order_number"));
        assertEquals(1320.0, Json.num(order, "grand_total"), 0.001);
        assertEquals("pending_payment", Json.str(order, "status"));
        // the payment screen offers the ways to pay this order
        android.app.Activity pay = AppRun.launch(com.ixtara.jarirapp.activities.cart.NewCheckoutActivity.class, payment);
        // Both the call to the payment-methods endpoint in the fake store's log and at least one
        // bound installment row are required before the screen is captured.
        AppRun.waitFor("the payment methods", () -> run.store.store().calls().toString().contains("payment/payment-methods-v5")
                && pay.findViewById(R.id.installment_recycler) != null && ((RecyclerView) pay.findViewById(R.id.installment_recycler)).getChildCount() > 0);
        AppRun.show("service-order-payment", pay.getWindow().getDecorView());
    }

    @Test
    public void serviceOrdersAreSentToAPhoneNumberAndUnknownOrdersAreRefused() throws Exception {
        MainActivity main = start();
        // The search screen is opened from its own intent, without the menu.
        UserAccountActivity search = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getServiceOrderIntent(main));
        ((CheckoutInputField) search.findViewById(R.id.phone_number)).setText("501234567");
        search.findViewById(R.id.submit_button).performClick();
        // The number typed without its country code is shown back with the +966 prefix, and the
        // count of orders comes from the fake store.
        waitText(search, "We sent your 2 service order(s) by SMS to +966501234567.");
        // a number with no orders is told so
        ((CheckoutInputField) search.findViewById(R.id.phone_number)).setText("509999999");
        CheckoutRun.touch(search.findViewById(R.id.submit_button));
        waitText(search, "There are no service orders for this mobile number.");
        ((CheckoutInputField) search.findViewById(R.id.order_number)).setText("JO0000001");
        search.findViewById(R.id.submit_button).performClick();
        waitText(search, "No service order was found with this number.");
        // A refused lookup starts no activity, so there is no next started intent.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        // an order under repair shows no payment
        UserAccountActivity repair = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getServiceOrderDetailsByIdIntent(main, "JO2611102"));
        TextView status = repair.findViewById(R.id.status_text);
        AppRun.waitFor("the order under repair", () -> status.getText().toString().equals("Under repair"));
        // An order under repair hides the whole totals block, not just the amount.
        assertEquals(View.GONE, repair.findViewById(R.id.totals_layout).getVisibility());
        // nor a button to pay it, at the top or at the foot
        run.quiet();
        List<String> shown = AppRun.texts(repair.getWindow().getDecorView());
        // The label is read from the app's resources, so the check holds in whichever language the
        // screen is shown.
        assertFalse(shown.toString(), shown.contains(repair.getString(R.string.proceed_to_payment)));
        AppRun.show("service-order-repair", repair.getWindow().getDecorView());
    }

    @Test
    public void protectionPlanIsFoundBySerialAndOrdered() throws Exception {
        MainActivity main = start();
        UserAccountActivity tps = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getTpsIntent(main));
        ((CheckoutInputField) tps.findViewById(R.id.device_serial_number)).setText("F2LXK9P3Q1N7");
        tps.findViewById(R.id.next_button).performClick();
        RecyclerView plans = tps.findViewById(R.id.tps_recycler);
        // A single row for this serial: one plan is offered for this device.
        AppRun.waitFor("the plans", () -> plans.getAdapter() != null && plans.getChildCount() == 1);
        assertTrue(AppRun.texts(plans).toString(), AppRun.texts(plans).toString().contains("Screen Protection Plan 1 Year"));
        // The plan's image loads after the row is bound, so it is waited for on its own before the
        // screen is captured.
        AppRun.waitFor("the plan's picture", () -> ((android.widget.ImageView) plans.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
        AppRun.show("tps", tps.getWindow().getDecorView());
        // The plan row must be selected before continuing, because the order below carries this
        // plan's price.
        plans.getChildAt(0).performClick();
        tps.findViewById(R.id.continue_to_payment_button).performClick();
        Intent payment = AppRun.nextStarted(tps);
        assertEquals("com.ixtara.jarirapp.activities.cart.NewCheckoutActivity", payment.getComponent().getClassName());
        JsonObject order = order("tps");
        assertEquals("F2LXK9P3Q1N7", Json.str(order, "serial_number"));
        // The 199 is the selected plan's price, stored as the order's grand total.
        assertEquals(199.0, Json.num(order, "grand_total"), 0.001);
    }

    @Test
    public void protectionPlanIsRefusedForAnUnknownOrUncoveredDevice() throws Exception {
        MainActivity main = start();
        UserAccountActivity tps = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getTpsIntent(main));
        // With an empty serial the first step stays in view and the plan list is not shown.
        tps.findViewById(R.id.next_button).performClick();
        assertEquals(View.VISIBLE, tps.findViewById(R.id.first_view).getVisibility());
        ((CheckoutInputField) tps.findViewById(R.id.device_serial_number)).setText("NOSUCHSERIAL");
        tps.findViewById(R.id.next_button).performClick();
        // Each refusal is read from the texts of the whole window, because the message is not in a
        // fixed view.
        AppRun.waitFor("the refusal", () -> AppRun.texts(tps.getWindow().getDecorView()).toString().contains("No device was found with this serial number."));
        // a laptop has no plan, and a plan once paid is not sold again
        ((CheckoutInputField) tps.findViewById(R.id.device_serial_number)).setText("C02MBA13M4XS");
        tps.findViewById(R.id.next_button).performClick();
        AppRun.waitFor("no plan", () -> AppRun.texts(tps.getWindow().getDecorView()).toString().contains("No protection plan is offered for this device."));
        // After a refusal the screen stays on the serial step, so another serial can be tried.
        assertEquals(View.VISIBLE, tps.findViewById(R.id.first_view).getVisibility());
    }

    @Test
    public void shoppingGuideIsDownloadedAndRead() throws Exception {
        MainActivity main = start();
        // openMenu returns the window's decor view, so the menu row can be found and clicked in
        // the same expression.
        openMenu(main).findViewById(R.id.catalogues_container).performClick();
        Intent next = AppRun.nextStarted(main);
        assertEquals(ShoppingGuideActivity.class.getName(), next.getComponent().getClassName());
        ShoppingGuideActivity guides = AppRun.launch(ShoppingGuideActivity.class, next);
        // Exactly four catalogue rows must be attached before the first row is clicked.
        AppRun.waitFor("the catalogues", () -> guides.findViewById(R.id.recycler) != null
                && ((RecyclerView) guides.findViewById(R.id.recycler)).getChildCount() == 4);
        RecyclerView books = guides.findViewById(R.id.recycler);
        assertTrue(AppRun.texts(books).toString(), AppRun.texts(books).contains("Winter Catalogue 2026"));
        AppRun.show("shopping-guide", guides.getWindow().getDecorView());
        books.getChildAt(0).performClick();
        Intent download;
        // Other services may have been started before the download. The queue is drained until the
        // DownloadService intent comes up, or until it is empty and the result is null.
        do {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (download != null && !download.getComponent().getClassName().equals(DownloadService.class.getName()));
        assertTrue(download != null);
        // Robolectric does not run started services by itself, so the service is built and its
        // start command is called directly with start id 1.
        Robolectric.buildIntentService(DownloadService.class, download).create().get().onStartCommand(download, 0, 1);
        // The file name is the catalogue title followed by a code; a non-empty file means the
        // download was written.
        AppRun.waitFor("the PDF", () -> new java.io.File(guides.getFilesDir(), "Winter Catalogue 2026G2612").length() > 0);
        // The condition is already true, so the call does no more than what waitFor does before
        // its first check.
        AppRun.waitFor("the downloaded badge", () -> true);
        // The same row clicked once the file exists opens the reader instead of downloading again.
        books.getChildAt(0).performClick();
        Intent read = AppRun.nextStarted(guides);
        assertEquals(ReaderActivity.class.getName(), read.getComponent().getClassName());
        ReaderActivity reader = AppRun.launch(ReaderActivity.class, read);
        android.view.ViewGroup pdf = reader.findViewById(R.id.pdfView);
        AppRun.show("reader", reader.getWindow().getDecorView());
        // the reader opens the downloaded catalogue (drawing its pages needs the platform's PDF renderer)
        assertEquals("Winter Catalogue 2026", reader.getTitle().toString());
        // The reader must not show a file-not-found text, which would mean the downloaded file was
        // not the one it opened.
        assertTrue(AppRun.texts(pdf).toString(), !AppRun.texts(pdf).toString().contains("FileNotFound"));
        AppRun.tapUp(reader);
        assertTrue(reader.isFinishing());
        // a landscape flier, read with the phone already held sideways, opens its pages too
        RuntimeEnvironment.setQualifiers("+land");
        // The flier is found by its text rather than by position, because the order of the rows is
        // not fixed.
        View flier = null;
        for (int i = 0; i < books.getChildCount(); i++)
            if (AppRun.texts(books.getChildAt(i)).contains("Back to School Offers")) flier = books.getChildAt(i);
        AppRun.tap(flier);
        do {
            download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (download != null && !download.getComponent().getClassName().equals(DownloadService.class.getName()));
        Robolectric.buildIntentService(DownloadService.class, download).create().get().onStartCommand(download, 0, 1);
        // As with the first catalogue, the flier's file is named by its title and a code.
        AppRun.waitFor("the flier", () -> new java.io.File(guides.getFilesDir(), "Back to School OffersF2650").length() > 0);
        AppRun.tap(flier);
        ReaderActivity sideways = AppRun.launch(ReaderActivity.class, AppRun.nextStarted(guides));
        assertEquals("Back to School Offers", sideways.getTitle().toString());
        AppRun.tapUp(sideways);
        assertTrue(sideways.isFinishing());
    }

    @Test
    public void helpOpensPagesCallsAndWrites() throws Exception {
        MainActivity main = start();
        openMenu(main);
        CheckoutRun.touch(main.findViewById(R.id.help_continer));
        Intent next = AppRun.nextStarted(main);
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        HelpActivity help = AppRun.launch(HelpActivity.class, next);
        // The contact number appears among the help screen's texts as soon as the screen is
        // launched.
        assertTrue(AppRun.texts(help.getWindow().getDecorView()).toString(), AppRun.texts(help.getWindow().getDecorView()).toString().contains("900000000"));
        AppRun.show("help", help.getWindow().getDecorView());
        // each row opens its page
        int[] rows = {R.id.faqs, R.id.policy, R.id.return_exchange, R.id.contact_us, R.id.terms_of_service, R.id.privacy_policy};
        String[] pages = {"help/faqs", "help/warranty-policy", "help/returns", "help/contact-us", "terms-and-conditions", "privacy-policy"};
        for (int i = 0; i < rows.length; i++) {
            CheckoutRun.touch(help.findViewById(rows[i]));
            Intent web = AppRun.nextStarted(help);
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            String url = web.getStringExtra("extra_url");
            // Each page must be on the store's site and end with the path of its own page, so a
            // row that opens the wrong page fails here.
            assertTrue(url, url.startsWith("https://www.store.example/") && url.endsWith(pages[i]));
        }
        // a touch on the middle of the Email box opens a mail
        CheckoutRun.touch(help.findViewById(R.id.email));
        Intent mail = shadowOf(help).getNextStartedActivity();
        assertEquals("mailto:care@store.example", mail.getDataString());
        // With the call permission granted, the call button can start a direct call, not only the
        // dialer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        CheckoutRun.touch(help.findViewById(R.id.call_text));
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        // The call is started only after the positive button of the confirm dialog.
        AppRun.tap(((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        Intent[] started = new Intent[1];
        // The intent found is kept in a one-slot array, because a lambda cannot assign a local.
        AppRun.waitFor("the call", () -> (started[0] = shadowOf(help).getNextStartedActivity()) != null);
        Intent call = started[0];
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:900000000", call.getDataString());
        // The back control closes the help screen itself.
        CheckoutRun.touch(help.findViewById(R.id.back));
        assertTrue(help.isFinishing());
    }

    @Test
    @Config(shadows = WidgetHost.class)
    public void widgetShowsTheRecentlyViewedProducts() throws Exception {
        MainActivity main = start();
        // the product screen keeps each product the user views (the MacBook has no master tag)
        for (String sku : new String[]{"600872", "600931", "900120"}) CacheManger.getInstance().addSku(sku, main);
        AppWidgetManager widgets = AppWidgetManager.getInstance(main);
        // Adds a widget for the receiver with the widget layout. The id it returns is what
        // getViewFor reads back.
        int id = shadowOf(widgets).createWidget(WidgetReceiver.class, R.layout.widget);
        Intent update;
        // As with the download, the widget's update service is found in the started-service queue
        // and run by hand.
        do {
            update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (update != null && !update.getComponent().getClassName().equals(WidgetService.class.getName()));
        assertTrue(update != null);
        Robolectric.buildService(WidgetService.class, update).create().get().onStartCommand(update, 0, 1);
        // The waited-for name is one of the three products, which shows the update has reached the
        // widget's view.
        AppRun.waitFor("the products on the widget", () -> AppRun.texts(shadowOf(widgets).getViewFor(id)).contains("MacBook Air 13 M4 16GB 512GB Silver"));
        View widget = shadowOf(widgets).getViewFor(id);
        List<String> texts = AppRun.texts(widget);
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.recently_view))
                && texts.contains("IdeaPad Slim 5 14 Core Ultra 7 16GB 1TB") && texts.contains("Faber-Castell Grip Colour Pencils 24 pcs"));
        // With products shown, the widget's error text stays hidden.
        assertEquals(View.GONE, widget.findViewById(R.id.error_message).getVisibility());
        // The discounted MacBook's gift bar names the card's extra percent.
        assertTrue(texts.toString(), texts.contains("Extra 5.0% discount with the card"));
        // put on a screen at a home-screen widget's width: each product's image, name and price together
        main.addContentView(widget, new android.widget.FrameLayout.LayoutParams((int) (320 * main.getResources().getDisplayMetrics().density), -2));
        AppRun.waitFor("the widget laid out", () -> widget.getHeight() > 0);
        // The third image is waited for before capture, since images load after the texts.
        AppRun.waitFor("the pictures on the widget", () -> ((android.widget.ImageView) widget.findViewById(R.id.image_3)).getDrawable() != null);
        AppRun.show("widget", widget);
    }

    /** The home screen's widget host: an update sent for the provider reaches each of its widgets. */
    @Implements(AppWidgetManager.class)
    public static class WidgetHost extends ShadowAppWidgetManager {
        /**
         * Used only by the widget test, which names this shadow in its Config. An update addressed
         * to the provider is handed on to each id the shadow knows for it, so the widget made by
         * createWidget gets the views.
         */
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** Waits until the screen shows the text (a message is shown in a snackbar on the screen). */
    static void waitText(android.app.Activity screen, String text) {
        // When waitFor gives up with an AssertionError, its message is extended with the texts the
        // screen does show, so a failure shows what was on the screen instead of the expected
        // text.
        try {
            AppRun.waitFor(text, () -> AppRun.texts(screen.getWindow().getDecorView()).toString().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + AppRun.texts(screen.getWindow().getDecorView()));
        }
    }

    /**
     * Returns the first order found in the fake store whose checkout type equals kind, searching
     * each customer's list in turn, or null when none matches.
     */
    JsonObject order(String kind) {
        for (List<JsonObject> list : run.store.store().orders.values()) {
            for (JsonObject o : list) if (Json.str(o, "checkout_type").equals(kind)) return o;
        }
        return null;
    }

    /** A finger on the showroom's marker at the given place; where it lies in a group, first on the group, which zooms in. */
    static void tapMarker(MapView view, GoogleMap map, String title, LatLng place) {
        // The projection maps coordinates to points only once the map view is shown, has a height
        // and no layout is pending.
        AppRun.waitFor("the map laid out", () -> view.isShown() && view.getHeight() > 0 && !view.getRootView().isLayoutRequested());
        // Up to three rounds. A tap on a group marker zooms the map, so the next round may find
        // the showroom's own marker. After three rounds without it the method fails and lists the
        // markers.
        for (int tries = 0; tries < 3; tries++) {
            Marker hit = null;
            // A marker with the exact title always wins: the loop below replaces the chosen marker
            // only while it lacks the title.
            for (Marker m : map.getMarkers()) if (title.equals(m.getTitle())) hit = m;
            for (Marker m : map.getMarkers()) {
                // With no titled marker, the marker nearest the place is chosen, normally the
                // group that holds the showroom.
                if (hit == null || !title.equals(hit.getTitle()) && far(m, place) < far(hit, place)) hit = m;
            }
            // The map gives a point inside the map view, which is moved by the view's position in
            // the window because the events go to the root view.
            PointF at = map.getProjection().toScreenLocation(hit.getPosition());
            int[] origin = new int[2];
            view.getLocationInWindow(origin);
            long now = SystemClock.uptimeMillis();
            // A down and an up at the same point and time make a single tap, not a drag.
            for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                MotionEvent event = MotionEvent.obtain(now, now, action, origin[0] + at.x, origin[1] + at.y, 0);
                view.getRootView().dispatchTouchEvent(event);
                event.recycle();
            }
            AppRun.waitFor("the tap on the map", () -> true);
            // Only a tap on the titled marker ends the method. A tap on a group triggers another
            // round after the zoom.
            if (title.equals(hit.getTitle())) return;
        }
        throw new AssertionError("no marker " + title + " in " + map.getMarkers());
    }

    static double far(Marker m, LatLng place) {
        // A straight-line distance in degrees, which is enough to rank markers by nearness. For
        // example, a marker at 24.8000, 46.6300 is about 0.0039 from 24.8039, 46.6301.
        return Math.hypot(m.getPosition().latitude - place.latitude, m.getPosition().longitude - place.longitude);
    }

    /** Taps the row of a list dialog that shows the text. */
    static void pick(android.app.Dialog dialog, String text) {
        // The dialog's list must have at least one attached row before it is searched.
        RecyclerView rows = dialog.findViewById(R.id.list);
        AppRun.waitFor("the rows", () -> rows.getChildCount() > 0);
        // Only attached rows are searched, so a row scrolled out of the list is not found and the
        // method fails.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.texts(rows.getChildAt(i)).contains(text)) {
                rows.getChildAt(i).performClick();
                AppRun.waitFor("the choice", () -> true);
                return;
            }
        }
        // The failure lists the row texts that were there.
        throw new AssertionError(text + " not in " + AppRun.texts(rows));
    }

    // ------------------------------------------------------------------ helpers

    static View openMenu(MainActivity main) {
        // Tab index 4 is the fifth tab, zero-based, which holds the menu. The wait ends once the
        // store-locator row is in view.
        AHBottomNavigation nav = main.findViewById(R.id.bottom_navigation);
        nav.setCurrentItem(4);
        AppRun.waitFor("the menu", () -> main.findViewById(R.id.location_continer) != null && main.findViewById(R.id.location_continer).isShown());
        return main.getWindow().getDecorView();
    }

    MainActivity start() {
        // The splash screen is launched without an intent.
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment[] dialog = new Fragment[1];
        // The country dialog is looked up first by its tag, the dialog's simple class name, then
        // by type among the splash screen's fragments. The one found is kept in the array for the
        // steps below.
        AppRun.waitFor("the country dialog", () -> (dialog[0] =
                splash.getSupportFragmentManager().findFragmentByTag(DialogChooseCountry.class.getSimpleName())) != null
                || (dialog[0] = first(splash, DialogChooseCountry.class)) != null);
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        // The first country in the list is chosen. A country must be chosen before continuing.
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog[0].getView().findViewById(R.id.btContinue).performClick();
        // The home screen is launched from the intent the splash screen starts after the choice.
        return AppRun.launch(MainActivity.class, AppRun.nextStarted(splash));
    }

    static Fragment first(FragmentActivity activity, Class<?> type) {
        // Only the activity's own fragments are searched, not fragments nested inside them. The
        // first one of the type is returned, or null when there is none.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        return null;
    }
}
