/*
 * Drives the cart and guest checkout through the app's own screens under Robolectric, against the
 * store that the shared AppRun serves. Each test seeds a cart over HTTP before MainActivity opens
 * (homeWithCart), switches to the cart tab (openCart), and then acts only by taps and typed text.
 * Progress is judged two ways: served and calls read the store's log of requests by path, and text
 * and row read what the screen shows. Every touch is followed by a waitFor on both the request and
 * the screen change, and run.quiet lets background loads end before a count or text is
 * snapshotted. Without that, a late reply could change what the next step reads.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.CheckoutWebViewActivity;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.fragment.checkout.CheckoutFragment;
import com.ixtara.jarirapp.fragment.checkout.GustCheckoutFragment;
import com.ixtara.jarirapp.fragment.checkout.OrderConfirmationFragment;
import com.ixtara.jarirapp.fragment.checkout.PaymentFragment;
import com.ixtara.jarirapp.models.user.UserResponse;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtara.jarirapp.fragment.checkout.VerifyCheckoutFragment;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.dialogs.CouponBottomSheetDialog;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.dialogs.ShoppingPreferenceDialog;
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.fragment.home.HomeNewFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import store.Json;


import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs: the cart (lines, quantity, coupons), guest verification, and the refusals. */
public class CartJobsTest extends CheckoutRun {
    /**
     * Quantity, removal and coupon run in sequence on one cart, so each step's expected totals
     * build on the one before.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void cartEditsQuantityRemovesAndAppliesCoupon() throws Exception {
        // Arguments alternate SKU and Integer quantity, and homeWithCart reads them in pairs; a
        // quantity passed as another type fails its cast.
        MainActivity main = homeWithCart("611203", 1, "611318", 1);
        ShoppingCartFragment cart = openCart(main);
        // The child count of the products list is checked as well as the text, since the text
        // alone can show a name before both rows are laid out.
        AppRun.waitFor("both lines", () -> text(cart).contains("iPhone 16 Pro 256GB") && lines(cart).getChildCount() == 2);
        // the cart's own loads end first: they lay its lines out again
        run.quiet();
        AppRun.show("cart", cart.getView());
        // A line's price is its amount with VAT, as the product page gives it.
        assertTrue(text(cart), AppRun.texts(row(cart, "611203")).contains("4,899"));
        // Snapshotting the whole text lets the later wait demand a change, not only a matching
        // total that was already on screen.
        String before = text(cart);

        // Offline, a quantity change sends nothing and leaves no endless wait over the cart.
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be put back; with the active network set to null
        // the app sees itself as offline.
        android.net.NetworkInfo connected = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        touch(row(cart, "611203").findViewById(R.id.qty_inc_button));
        // The latest dialog passes if it isn't a progress dialog, or if it is one that has already
        // been dismissed.
        android.app.Dialog last = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(!(last instanceof android.app.ProgressDialog) || !last.isShowing());
        // The network returns before the next tap, so that increment reaches cart/updatev2.
        shadowOf(net).setActiveNetworkInfo(connected);

        touch(row(cart, "611203").findViewById(R.id.qty_inc_button));
        // Two iPhones at 4,899 make 9,798; the Galaxy line at 5,299 brings the total to 15,097.
        AppRun.waitFor("quantity 2", () -> served("cart/updatev2") && !text(cart).equals(before) && text(cart).contains("15,097"));
        // The bottom-navigation badge counts units, not lines: 2 + 1 = 3.
        AppRun.waitFor("the badge of 3", () -> AppRun.texts(main.findViewById(R.id.bottom_navigation)).contains("3"));
        run.quiet();

        // The row is found by the catalogue name in NAMES, because adapter positions can shift as
        // lines change.
        View other = row(cart, "611318");
        touch(other.findViewById(R.id.remove_button));
        // With the Galaxy gone, two iPhones are left, so the badge must read 2 and one row
        // remains.
        AppRun.waitFor("the line removed", () -> served("cart/deletev2") && lines(cart).getChildCount() == 1);
        AppRun.waitFor("the badge of 2", () -> AppRun.texts(main.findViewById(R.id.bottom_navigation)).contains("2"));

        touch(cart.getView().findViewById(R.id.coupon_text));
        // find waits until the sheet's fragment has a view, so the coupon field can be reached
        // right away.
        CouponBottomSheetDialog sheet = (CouponBottomSheetDialog) find(main, CouponBottomSheetDialog.class);
        ((EditText) sheet.getView().findViewById(R.id.jarir_coupon_et)).setText("SAVE10");
        touch(sheet.getView().findViewById(R.id.apply_button));
        // 10% of 9,798 is 979.80, capped at 300.
        AppRun.waitFor("the coupon in the totals", () -> text(cart).contains("10% off orders from 100") && text(cart).contains("9,498"));
        AppRun.show("cart-coupon", cart.getView());
    }

    /**
     * Checks that a removal makes home ask for its page again without stacking its rows a second
     * time.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void removingALineReloadsTheHomePageOnce() throws Exception {
        MainActivity main = homeWithCart("611203", 1, "611318", 1);
        RecyclerView home = find(main, HomeNewFragment.class).getView().findViewById(R.id.recycler);
        // The home list needs more than one row before its size is worth comparing later.
        AppRun.waitFor("the home page", () -> home.getAdapter() != null && home.getAdapter().getItemCount() > 1);
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("both lines", () -> lines(cart).getChildCount() == 2);
        run.quiet();
        // Both the row count and the number of page requests are taken after run.quiet, so only
        // the removal's effects come after them.
        int rows = home.getAdapter().getItemCount();
        long pages = calls("page-v2/home");
        touch(row(cart, "611318").findViewById(R.id.remove_button));
        // The cart tells home that its products changed: home asks for its page again and shows it once.
        AppRun.waitFor("the home page asked again", () -> served("cart/deletev2")
                && calls("page-v2/home") > pages);
        run.quiet();
        // An unchanged row count means the second page replaced the first one instead of being
        // added to it.
        assertEquals(rows, home.getAdapter().getItemCount());
    }

    /**
     * The stock is changed in the store between loads, so only a refresh can bring the new state
     * into the cart.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aLineThatRanOutIsMarkedOnRefresh() throws Exception {
        MainActivity main = homeWithCart("611203", 1);
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("the line", () -> lines(cart).getChildCount() == 1);
        run.quiet();
        // The shop runs out of the phone in the cart; the user pulls the cart down to refresh it.
        synchronized (run.store.store()) {
            // The product's "SA" stock entry becomes 0 in the JSON the store serves.
            Json.object(run.store.store().data.product("611203"), "stock").addProperty("SA", 0);
        }
        long asked = calls("stock/getavailability");
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) cart.getView().findViewById(R.id.refresh)).setRefreshing(true);
        cart.onRefresh();
        // The wait is on a new availability request, not on text, because the line's words stay
        // the same and only the flag view changes.
        AppRun.waitFor("the stock", () -> calls("stock/getavailability") > asked);
        run.quiet();
        assertEquals(View.VISIBLE, row(cart, "611203").findViewById(R.id.product_unAvailable).getVisibility());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void secondLineBoughtTogetherItemsShowOnce() throws Exception {
        // Palace Walk (69) is the largest line, bought with nothing; the blue pens (2 x 12), bought with 900166, are second.
        MainActivity main = homeWithCart("800560", 1, "900181", 2, "900182", 1);
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("the three lines", () -> lines(cart).getChildCount() == 3);
        run.quiet();
        // The first child of the cart layout is the part that gets rendered for the screenshot.
        View page = ((android.view.ViewGroup) cart.getView().findViewById(R.id.shopping_cart_layout)).getChildAt(0);
        AppRun.show("cart-bought-together", page);
        assertTrue(text(cart), AppRun.texts(cart.getView()).contains("A4 Spiral Notebook 100 Sheets 5 pcs"));
        // Without Palace Walk both pen lines carry "900166": it is asked for once, so its items show once.
        touch(row(cart, "800560").findViewById(R.id.remove_button));
        AppRun.waitFor("the line removed", () -> served("cart/deletev2") && lines(cart).getChildCount() == 2);
        run.quiet();
        AppRun.show("cart-bought-together-once", page);
        // Counting exact matches of the heading proves the shared item was asked for once; a
        // contains check would pass with two sections.
        assertEquals(text(cart), 1, java.util.Collections.frequency(AppRun.texts(cart.getView()), "Items bought together"));
    }

    /**
     * Runs from the preference sheet's showroom choice, through SMS verification, to the checkout
     * page, then checks that the pickup Change sheet keeps the chosen city.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void guestVerifiesBySmsAndReachesCheckout() throws Exception {
        MainActivity main = homeWithCart("520114", 1);
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("the line", () -> lines(cart).getChildCount() == 1);
        // The guest collects in Jeddah: the preference sheet's first map lists Jeddah's showroom, with its date.
        run.quiet();
        // tapText taps a view by its visible label; each run.quiet lets the sheet load its next
        // list before the next tap.
        BrowseJobsTest.tapText(cart.getView(), "Choose Your Preferences");
        Fragment sheet = find(main, ShoppingPreferenceDialog.class);
        View choice = sheet.getView();
        run.quiet();
        BrowseJobsTest.tapText(choice, "Saudi Arabia");
        run.quiet();
        BrowseJobsTest.tapText(choice, "Jeddah");
        AppRun.waitFor("the delivery choice", () -> choice.findViewById(R.id.cardShowroom).isShown());
        touch(choice.findViewById(R.id.cardShowroom));
        AppRun.waitFor("the showrooms", () -> AppRun.texts(choice).toString().contains("Tahlia"));
        touch(choice.findViewById(R.id.cardMapView));
        // The recycler's lookup is repeated inside the wait because it may not be in the tree
        // until the map view opens.
        AppRun.waitFor("the map's list", () -> choice.findViewById(R.id.addressesRecycler) != null && choice.findViewById(R.id.addressesRecycler).isShown());
        RecyclerView map = choice.findViewById(R.id.addressesRecycler);
        // The expected pickup date is two days from today in ISO form, which the regex on the next
        // wait matches.
        String date = java.time.LocalDate.now().plusDays(2).toString();
        AppRun.waitFor("its showrooms", () -> AppRun.texts(map).toString().matches(".*\\d{4}-\\d\\d-\\d\\d.*"));
        run.quiet();
        AppRun.show("guest-preference-map", choice.getRootView());
        // Tahlia must be listed with that date, and Olaya must be absent, which shows the list
        // follows Jeddah.
        assertTrue(AppRun.texts(map).toString(), AppRun.texts(map).contains("Tahlia Showroom") && AppRun.texts(map).contains(date) && !AppRun.texts(map).toString().contains("Olaya"));
        clickRow(map, "Tahlia Showroom", R.id.container);
        // Picking a showroom row is what dismisses the sheet; checkout is touched only after it is
        // gone.
        AppRun.waitFor("the sheet to close", () -> !sheet.isAdded());
        run.quiet();
        touch(cart.getView().findViewById(R.id.checkout_button));
        // The intent the cart started is launched by hand as NewCheckoutActivity, since
        // Robolectric only records started activities.
        Intent next = AppRun.nextStarted(main);
        NewCheckoutActivity checkout = AppRun.launch(NewCheckoutActivity.class, next);
        GustCheckoutFragment guest = (GustCheckoutFragment) find(checkout, GustCheckoutFragment.class);
        // The form counts as ready when the SMS button shows, the country code reads 966 and the
        // address fields have been fetched.
        AppRun.waitFor("the SMS form", () -> guest.getView().findViewById(R.id.verification_sms_button).getVisibility() == View.VISIBLE
                && "966".equals(((CheckoutInputField) guest.getView().findViewById(R.id.country_code)).getText()) && served("addressFieldsByCountryId"));
        // settle waits 500 ms of wall-clock time so replies already served can reach the form
        // before typing.
        settle();
        ((CheckoutInputField) guest.getView().findViewById(R.id.phone_number)).setText("501234567");
        AppRun.show("guest", guest.getView());
        touch(guest.getView().findViewById(R.id.verification_sms_button));
        VerifyCheckoutFragment verify = (VerifyCheckoutFragment) find(checkout, VerifyCheckoutFragment.class);
        // The code is read from the store's record for the full number, 966 followed by 501234567.
        String code = run.store.store().accounts.lastCode("966501234567");
        ((TextView) verify.getView().findViewById(R.id.txt_pin_entry)).setText(code);
        CheckoutFragment page = (CheckoutFragment) find(checkout, CheckoutFragment.class);
                // MX Master is the only line, so its name on the page shows the cart reached
                // checkout.
                AppRun.waitFor("the checkout page", () -> text(page).contains("MX Master"));
        AppRun.waitFor("the pickup date", () -> text(page).contains("Expected delivery "));
        AppRun.show("checkout-guest", page.getView());
        assertTrue(text(page), text(page).contains("Tahlia Showroom"));
        // The pickup's Change sheet lists the guest's city's showrooms, not the default city's.
        touch(page.getView().findViewById(R.id.btnChange));
        MapCheckoutDialog change = (MapCheckoutDialog) find(checkout, MapCheckoutDialog.class);
        // A date in the sheet's text shows its showroom list has loaded.
        AppRun.waitFor("the sheet's showrooms", () -> text(change).matches(".*\\d{4}-\\d\\d-\\d\\d.*"));
        AppRun.show("guest-pickup-change", change.getView().getRootView());
        RecyclerView rooms = change.getView().findViewById(R.id.addressesRecycler);
        assertTrue(text(change), AppRun.texts(rooms).contains("Tahlia Showroom") && AppRun.texts(rooms).contains(date) && !text(change).contains("Olaya"));
    }

    /**
     * Runs at the default screen size, unlike the tests above that set 400 by 800 dp.
     */
    @Test
    public void wrongCodesAndEmptyCartsAreRefused() throws Exception {
        MainActivity main = homeWithCart("520114", 1);
        ShoppingCartFragment cart = openCart(main);
        // The VAT line is awaited so the snapshot below includes the finished summary.
        AppRun.waitFor("the line and VAT summary", () -> lines(cart).getChildCount() == 1 && text(cart).contains("VAT applicable"));
        // The page as it reads (the sticky checkout bar that scrolling shows aside).
        View page = cart.getView().findViewById(R.id.shopping_cart_layout);
        String before = AppRun.texts(page).toString();
        int tried = 0;
        for (String code : new String[]{"NOPE", "SUMMER24"}) {
            // n is an effectively final copy of the running count for the lambda: the first code
            // waits for one apply-couponv2 call, the second for two.
            int n = ++tried;
            touch(cart.getView().findViewById(R.id.coupon_text));
            CouponBottomSheetDialog sheet = (CouponBottomSheetDialog) find(main, CouponBottomSheetDialog.class);
            ((EditText) sheet.getView().findViewById(R.id.jarir_coupon_et)).setText(code);
            touch(sheet.getView().findViewById(R.id.apply_button));
            // A refusal leaves the sheet open, so its visibility is part of the expected outcome.
            AppRun.waitFor("the refusal of " + code, () -> calls("apply-couponv2") == n && sheet.isVisible());
            settle();
            touch(sheet.getView().findViewById(R.id.close_button));
        }
        // The sheet closed before the refusal comes: the refusal goes with the sheet, the app stays up.
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Errors that RxJava can't deliver are collected here instead of going to its default
        // handler, so the assertion below can inspect them.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            touch(cart.getView().findViewById(R.id.coupon_text));
            CouponBottomSheetDialog closed = (CouponBottomSheetDialog) find(main, CouponBottomSheetDialog.class);
            ((EditText) closed.getView().findViewById(R.id.jarir_coupon_et)).setText("NOPE");
            touch(closed.getView().findViewById(R.id.apply_button));
            touch(closed.getView().findViewById(R.id.close_button));
            // The third apply call is awaited after the sheet has closed, so the reply arrives
            // with no sheet to show it in.
            AppRun.waitFor("the late refusal", () -> calls("apply-couponv2") == 3 && !closed.isAdded());
            settle();
        } finally {
            // The handler is cleared in finally, so later tests get the default handler even if
            // this part fails.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        // A collected error passes only if no frame of its stack trace mentions the coupon sheet.
        assertTrue(crashes.toString(), crashes.stream().noneMatch(e -> java.util.Arrays.toString(e.getStackTrace()).contains("CouponBottomSheetDialog")));
        AppRun.waitFor("idle", () -> true);
        // After three refusals the cart page must read exactly as it did before any coupon was
        // tried.
        assertEquals(before, AppRun.texts(page).toString());

        // A wrong SMS code keeps the guest on the code screen.
        touch(cart.getView().findViewById(R.id.checkout_button));
        NewCheckoutActivity checkout = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(main));
        GustCheckoutFragment guest = (GustCheckoutFragment) find(checkout, GustCheckoutFragment.class);
        AppRun.waitFor("the SMS form", () -> guest.getView().findViewById(R.id.verification_sms_button).getVisibility() == View.VISIBLE
                && "966".equals(((CheckoutInputField) guest.getView().findViewById(R.id.country_code)).getText()) && served("addressFieldsByCountryId"));
        settle();
        ((CheckoutInputField) guest.getView().findViewById(R.id.phone_number)).setText("501234567");
        touch(guest.getView().findViewById(R.id.verification_sms_button));
        VerifyCheckoutFragment verify = (VerifyCheckoutFragment) find(checkout, VerifyCheckoutFragment.class);
        String right = run.store.store().accounts.lastCode("966501234567");
        ((TextView) verify.getView().findViewById(R.id.txt_pin_entry)).setText(right.equals("0000") ? "1111" : "0000");
        // A refused code clears the pin field; an empty field together with a served verifyOTP
        // request marks the refusal.
        AppRun.waitFor("the refusal", () -> served("sms/verifyOTP") && ((TextView) verify.getView().findViewById(R.id.txt_pin_entry)).getText().length() == 0);
        assertTrue(verify.isVisible());
        // Send again: the new code, checked with the id that came with it, lets the guest on.
        long sent = calls("sms/generateOTP");
        touch(verify.getView().findViewById(R.id.send_again_label));
        // The hidden progress bar means the resend reply has been handled before the new code is
        // typed.
        AppRun.waitFor("the new code", () -> calls("sms/generateOTP") > sent
                && verify.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        ((TextView) verify.getView().findViewById(R.id.txt_pin_entry)).setText(run.store.store().accounts.lastCode("966501234567"));
        CheckoutFragment next = (CheckoutFragment) find(checkout, CheckoutFragment.class);
        AppRun.waitFor("the checkout page", () -> text(next).contains("MX Master"));

        // The last line removed, the cart shows its empty state.
        touch(row(cart, "520114").findViewById(R.id.remove_button));
        // Empty means the main activity's empty layout is shown and the cart's own layout is gone.
        AppRun.waitFor("the empty cart", () -> served("cart/deletev2") && main.findViewById(R.id.empty_shopping_cart_layout).getVisibility() == View.VISIBLE
                && cart.getView().findViewById(R.id.shopping_cart_layout).getVisibility() == View.GONE);
        AppRun.show("cart-empty", main.getWindow().getDecorView());
    }

    /**
     * Choosing Oman switches the guest form to e-mail, and spending the first code forces a
     * resend.
     */
    @Test
    public void anEmailGuestGetsANewCodeByEmail() throws Exception {
        MainActivity main = homeWithCart("520114", 1);
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("the line", () -> lines(cart).getChildCount() == 1);
        touch(cart.getView().findViewById(R.id.checkout_button));
        NewCheckoutActivity checkout = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(main));
        GustCheckoutFragment guest = (GustCheckoutFragment) find(checkout, GustCheckoutFragment.class);
        // Oman's guests verify by e-mail.
        AppRun.waitFor("the countries", () -> CardJobsTest.adapter(guest.getView(), R.id.country_field) != null);
        CardJobsTest.pick(guest.getView(), R.id.country_field, "Oman");
        AppRun.waitFor("the e-mail form", () -> guest.getView().findViewById(R.id.verification_email_button).isShown());
        settle();
        ((CheckoutInputField) guest.getView().findViewById(R.id.email_verify_field)).setText("guest@example.com");
        touch(guest.getView().findViewById(R.id.verification_email_button));
        VerifyCheckoutFragment verify = (VerifyCheckoutFragment) find(checkout, VerifyCheckoutFragment.class);
        TextView pin = verify.getView().findViewById(R.id.txt_pin_entry);
        // Three wrong codes spend the one sent; send again mails a new one, which lets the guest on.
        String wrong = "0000".equals(run.store.store().accounts.lastCode("guest@example.com")) ? "1111" : "0000";
        long checks = calls("sms/verifyOTP");
        // Each pass waits for one more verifyOTP call; with one earlier check, the passes wait for
        // counts 2, 3 and 4.
        for (long n = checks + 1; n <= checks + 3; n++) {
            // tried is the effectively final copy of n that the wait's lambda needs.
            long tried = n;
            pin.setText(wrong);
            AppRun.waitFor("the refusal", () -> calls("sms/verifyOTP") == tried && pin.getText().length() == 0);
        }
        long sent = calls("sms/generateOTP");
        touch(verify.getView().findViewById(R.id.send_again_label));
        AppRun.waitFor("the new code", () -> calls("sms/generateOTP") > sent
                && verify.getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        pin.setText(run.store.store().accounts.lastCode("guest@example.com"));
        // The test ends once find sees a CheckoutFragment with a view, which only appears after
        // the new code is accepted.
        find(checkout, CheckoutFragment.class);
    }
}
