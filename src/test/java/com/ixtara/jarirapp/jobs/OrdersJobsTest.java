/*
 * Drives the order screens end to end under Robolectric, using the AppRun harness and the store it
 * serves. Most tests first go through start, which picks the first country on the splash screen,
 * and then logIn. Each next screen is launched from the intent the previous one started
 * (AppRun.nextStarted). Tests wait on views with waitFor and then check both what the screen shows
 * and what the store holds: orders, cart contents and the log of served calls. The helpers order,
 * await and calls read that store, and askCode fills the guest tracking form until the code dialog
 * appears.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.cart.CheckoutWebViewActivity;
import com.ixtara.jarirapp.activities.cart.MyOrderActivity;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.fragment.checkout.OrderConfirmationFragment;
import com.ixtara.jarirapp.fragment.checkout.PaymentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import store.Json;
import store.Store;

/** Jobs: my orders, guest tracking, order details; the discount card jobs are in CardJobsTest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JVM's own TLS provider: Conscrypt reads the whole trust store again for each HTTP client, and
// the app builds dozens a screen (each view model's repository), which filled the heap in one run.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w400dp-h800dp")
public class OrdersJobsTest {
    /**
     * Created before each test and stopped after it. Its store holds the orders, accounts, carts
     * and served calls that the tests inspect.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void myOrdersListsTabsAndLoadsTheNextPage() throws Exception {
        MainActivity main = logIn(start());
        MyOrderActivity orders = AppRun.launch(MyOrderActivity.class, MyOrderActivity.getOrderIntent(main));
        RecyclerView list = orders.findViewById(R.id.orderRecycler);
        // The first page of orders holds 10 rows.
        AppRun.waitFor("the first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        AppRun.show("my-orders", orders.getWindow().getDecorView());
        // Twenty scrolls of 300 pixels reach the end of the list, which makes the screen load the
        // next page. The always-true condition returns at once and only lets the app handle each
        // scroll before the next one.
        for (int i = 0; i < 20; i++) {
            list.scrollBy(0, 300);
            AppRun.waitFor("the scroll", () -> true);
        }
        // 12 rows means the 10 from the first page plus 2 from the second.
        AppRun.waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
        ((Spinner) orders.findViewById(R.id.spinnerMyOrders)).setSelection(3);
        // Choosing the canceled tab puts a new RecyclerView in place, so the condition needs a
        // list other than the first one, holding the 2 canceled orders.
        AppRun.waitFor("the canceled tab", () -> {
            RecyclerView l = orders.findViewById(R.id.orderRecycler);
            return l != list && l.getAdapter() != null && l.getAdapter().getItemCount() == 2;
        });
        assertTrue(AppRun.texts(orders.getWindow().getDecorView()).contains("Cancelled"));
        AppRun.tapUp(orders);
        // Tapping up finishes the orders screen.
        assertTrue(orders.isFinishing());
    }

    @Test
    public void guestTracksAnOrderWithAnSmsCode() throws Exception {
        start();
        // The intent is built from the application rather than a logged-in screen, and nobody has
        // logged in, so the screen offers the guest tracking form that askCode fills.
        MyOrderActivity track = AppRun.launch(MyOrderActivity.class, MyOrderActivity.getOrderIntent(RuntimeEnvironment.getApplication()));
        // The order was placed with +966 551112233: the same number with the code of the Emirates finds none.
        Dialog other = askCode(run, track, "100009101", "971", "0551112233");
        ((android.widget.EditText) other.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("971551112233"));
        AppRun.waitFor("the refusal", () -> AppRun.texts(track.getWindow().getDecorView()).contains(track.getString(R.string.you_don_t_have_any_orders_at_this_time)));
        AppRun.show("guest-refused", track.getWindow().getDecorView());
        // No order detail screen was started after the refusal.
        assertEquals(null, shadowOf(track).getNextStartedActivity());
        // The same order and number, now with the code the order was placed with, opens the order.
        Dialog dialog = askCode(run, track, "100009101", "966", "0551112233");
        ((android.widget.EditText) dialog.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("966551112233"));
        Intent detail = AppRun.nextStarted(track);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        OrderDetailActivity screen = AppRun.launch(OrderDetailActivity.class, detail);
        // The detail screen shows this order's subtotal, 399.0.
        assertEquals("399.0", ((TextView) screen.findViewById(R.id.textSubTotal)).getText().toString());
        AppRun.show("guest-order", screen.getWindow().getDecorView());
        // back on the same form, another order looked up opens that order, not the first one
        AppRun.tap(screen.findViewById(R.id.imageBack));
        // The back image finishes the detail screen and leaves the tracking form, which is used
        // again below.
        assertTrue(screen.isFinishing());
        Dialog second = askCode(run, track, "100009002", "966", "0501234567");
        ((android.widget.EditText) second.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("966501234567"));
        OrderDetailActivity next = AppRun.launch(OrderDetailActivity.class, AppRun.nextStarted(track));
        AppRun.show("guest-order-second", next.getWindow().getDecorView());
        // The order number shown ends with the second order's number, and its subtotal differs
        // from the first order's.
        assertTrue(((TextView) next.findViewById(R.id.order_number)).getText().toString().endsWith(" 100009002"));
        assertEquals("898.0", ((TextView) next.findViewById(R.id.textSubTotal)).getText().toString());
    }

    @Test
    public void wrongSmsCodeShowsNoOrder() throws Exception {
        start();
        MyOrderActivity track = AppRun.launch(MyOrderActivity.class, MyOrderActivity.getOrderIntent(RuntimeEnvironment.getApplication()));
        Dialog dialog = askCode(run, track, "100009101", "966", "0551112233");
        // The code typed below is always different from this one: "2222" when the right code is
        // "1111", otherwise "1111".
        String right = run.store.store().accounts.lastCode("966551112233");
        ((android.widget.EditText) dialog.findViewById(R.id.verification_code_text)).setText(right.equals("1111") ? "2222" : "1111");
        // The check is served and logged as "sms/verifyOTP 200", yet the app clears the code field
        // instead of going on.
        AppRun.waitFor("the code check", () -> calls().contains("sms/verifyOTP 200") && ((TextView) dialog.findViewById(R.id.verification_code_text)).getText().length() == 0);
        assertTrue(dialog.isShowing());
        // After the failed check the dialog stays open, and no guest order lookup is called.
        assertFalse(calls().contains("orderext/guestOrdersById"));
        // nor can another order be looked up with someone else's number
        assertEquals(null, shadowOf(track).getNextStartedActivity());
    }

    @Test
    public void orderDetailsShowTotalsBarcodeAndDownloadTheInvoice() throws Exception {
        MainActivity main = logIn(start());
        OrderDetailActivity detail = AppRun.launch(OrderDetailActivity.class, OrderDetailActivity.getOrderDetailByIdIntent(main, "100009002"));
        TextView total = detail.findViewById(R.id.textSubTotal);
        // The subtotal fills in only after the order loads, so the test waits for the text rather
        // than reading it at once.
        AppRun.waitFor("the order", () -> total.getText().toString().equals("898.0"));
        // The row holding the total shows exactly the label, the currency and the amount, in that
        // order.
        assertEquals(List.of("Total", "SAR", "898.0"), AppRun.texts((View) total.getParent()));
        // the order's date "2026-03-20 10:11:00" is shown with its day name
        String date = ((TextView) detail.findViewById(R.id.textDate)).getText().toString();
        // The date begins with a weekday abbreviation and ends in day-month-year form.
        assertTrue(date, date.startsWith("Fri") && date.endsWith(" 20-03-2026"));
        List<String> texts = AppRun.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Delivered") || texts.toString().contains("100009002"));
        // A barcode image is drawn for the order.
        assertNotNull(((android.widget.ImageView) detail.findViewById(R.id.imageBarCode)).getDrawable());
        // The cancel button stays hidden for this order.
        assertEquals(View.GONE, detail.findViewById(R.id.cancelOrder).getVisibility());
        AppRun.show("order-detail", detail.getWindow().getDecorView());
        // The storage permission is granted before the touch, so the download is not held back by
        // a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CheckoutRun.touch(detail.findViewById(R.id.zatca_invoice_text));
        DownloadManager dm = (DownloadManager) detail.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        AppRun.waitFor("the download", () -> shadowOf(dm).getRequestCount() > 0);
        String uri = "";
        // Request ids are not assumed to start anywhere in particular, so the loop tries every id
        // from -1 to the count plus one and keeps the URI of the last request it finds.
        for (long id = -1; id <= shadowOf(dm).getRequestCount() + 1; id++) {
            DownloadManager.Request r = shadowOf(dm).getRequest(id);
            if (r != null) uri = String.valueOf(shadowOf(r).getUri());
        }
        assertTrue(uri, uri.endsWith("orderext/pdf/invoice/100009002.pdf"));
    }

    @Test
    public void reorderPutsTheItemsInTheCart() throws Exception {
        MainActivity main = logIn(start());
        OrderDetailActivity detail = AppRun.launch(OrderDetailActivity.class, OrderDetailActivity.getOrderDetailByIdIntent(main, "100009002"));
        View reorder = detail.findViewById(R.id.reOrderButton);
        AppRun.waitFor("the reorder button", () -> reorder.getVisibility() == View.VISIBLE);
        reorder.performClick();
        Intent next = AppRun.nextStarted(detail);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The cart is looked up by the cart id the app saved in its preferences, so the check
        // reads the cart the app itself uses.
        Store.Cart cart = run.store.store().cart(com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger.getInstance(detail).getCartId());
        // Both items of the reordered order are now in the cart.
        assertEquals(2, cart.items.size());
    }

    @Test
    public void payNowOpensThePaymentForAPendingOrder() throws Exception {
        MainActivity main = logIn(start());
        OrderDetailActivity detail = AppRun.launch(OrderDetailActivity.class, OrderDetailActivity.getOrderDetailByIdIntent(main, "100009012"));
        View pay = detail.findViewById(R.id.pay_now_button);
        // The pay-now button appears only after the order loads.
        AppRun.waitFor("the pay-now button", () -> pay.getVisibility() == View.VISIBLE);
        // a pending order offers no reorder
        assertEquals(View.GONE, detail.findViewById(R.id.reOrderButton).getVisibility());
        AppRun.tap(pay);
        Intent next = AppRun.nextStarted(detail);
        assertEquals("com.ixtara.jarirapp.activities.cart.NewCheckoutActivity", next.getComponent().getClassName());
        // paid by card, the confirmation names the order
        CheckoutRun customer = new CheckoutRun() { };
        customer.run = run;
        NewCheckoutActivity checkout = AppRun.launch(NewCheckoutActivity.class, next);
        PaymentFragment payment = (PaymentFragment) CheckoutRun.find(checkout, PaymentFragment.class);
        // payByCard enters the card and returns the intent for the web payment page.
        Intent web = CheckoutRun.payByCard(checkout, payment, "4005 5500 0000 0001");
        // the card form asks the order's own total, and the payment is set for it
        AppRun.show("pay-now-card-form", payment.getView());
        // The grand total is read from the store's copy of the order. The label uses US grouping,
        // so for example 1234.5 is shown as "1,234.5".
        double total = customer.order("100009012").get("grand_total").getAsDouble();
        assertEquals("Buy Now for " + java.text.NumberFormat.getInstance(java.util.Locale.US).format(total), ((TextView) payment.getView().findViewById(R.id.buy_now_text)).getText().toString());
        // The store's payment amount must match that total to within 0.001.
        assertEquals(total, customer.order("100009012").getAsJsonObject("payment").get("amount_ordered").getAsDouble(), 0.001);
        CheckoutWebViewActivity page = AppRun.launch(CheckoutWebViewActivity.class, web);
        // Sends action=pay to the payment page URL from the intent and gets back the URL the page
        // would move to.
        String result = customer.browse(web.getStringExtra("extra_url"), "action=pay");
        // Handing that URL to the web view's client acts as the page's own navigation, and the app
        // then starts the checkout screen again.
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(page.findViewById(R.id.webview), result);
        NewCheckoutActivity done = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(page));
        Fragment confirmation = CheckoutRun.find(done, OrderConfirmationFragment.class);
        // The confirmation shows the number of the order that was paid.
        await(done, "the order number", () -> CheckoutRun.text(confirmation).contains("100009012"));
    }

    @Test
    public void customerEditsTheAddressOfAnOrder() throws Exception {
        MainActivity main = logIn(start());
        OrderDetailActivity detail = AppRun.launch(OrderDetailActivity.class, OrderDetailActivity.getOrderDetailByIdIntent(main, "100009011"));
        View edit = detail.findViewById(R.id.edit_button);
        AppRun.waitFor("the edit button", () -> edit.getVisibility() == View.VISIBLE);
        AppRun.tap(edit);
        // The edit button opens the account screen's address form, which is launched from the
        // intent it started.
        UserAccountActivity form = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(detail));
        CheckoutInputField street = form.findViewById(R.id.street_addAddressFragment);
        CheckoutInputField lastName = form.findViewById(R.id.lastName_addAddressFragment);
        // The order's country, city and district are chosen, its postcode filled, each field shown.
        await(form, "the form filled from the order", () -> "King Fahd Road 4410".equals(street.getText()) && street.isShown()
                && "Al Olaya".equals(((CheckoutInputField) form.findViewById(R.id.district_addAddressFragment)).getText()));
        run.quiet();
        assertEquals("Riyadh", ((CheckoutInputField) form.findViewById(R.id.city_addAddressFragment)).getText());
        assertEquals("12214", ((CheckoutInputField) form.findViewById(R.id.postcode_addAddressFragment)).getText());
        AppRun.show("order-address-form", form.getWindow().getDecorView());
        lastName.setText("Alharbi");
        View save = form.findViewById(R.id.confirm_button);
        ((View) save.getParent()).requestRectangleOnScreen(new android.graphics.Rect(0, 0, save.getWidth(), save.getHeight()));
        AppRun.tap(save);
        // Waits until the first address stored on the order carries the new last name.
        await(form, "the order's new name", () -> Json.array(order("100009011"), "address").get(0).toString().contains("Alharbi"));
        String saved = Json.array(order("100009011"), "address").get(0).toString();
        // The saved address keeps the street and the postcode, and it stores city and location as
        // the codes shown here, not as the names the form displays.
        assertTrue(saved, saved.contains("King Fahd Road 4410") && saved.contains("\"city\":\"RUH\"") && saved.contains("\"location\":\"OLY\"") && saved.contains("12214"));
    }

    @Test
    public void customerCancelsAnOrderWithAReason() throws Exception {
        MainActivity main = logIn(start());
        OrderDetailActivity detail = AppRun.launch(OrderDetailActivity.class, OrderDetailActivity.getOrderDetailByIdIntent(main, "100009011"));
        View cancel = detail.findViewById(R.id.cancelOrder);
        AppRun.waitFor("the cancel button", () -> cancel.getVisibility() == View.VISIBLE);
        cancel.performClick();
        // The cancel button opens the detail activity again, this time as the cancellation survey.
        OrderDetailActivity survey = AppRun.launch(OrderDetailActivity.class, AppRun.nextStarted(detail));
        // A one-element array lets the lambda store the list it finds.
        RecyclerView[] reasons = new RecyclerView[1];
        // The survey offers 9 reasons.
        await(survey, "the reasons", () -> (reasons[0] = survey.findViewById(R.id.answers_list)) != null && reasons[0].getChildCount() == 9);
        View cancelButton = survey.findViewById(R.id.place_order_button);
        AppRun.tap(reasons[0].getChildAt(0).findViewById(R.id.answer_item_radio_botton));
        // The Cancel Order button shows only once a reason is picked.
        await(survey, "the Cancel Order button", cancelButton::isShown);
        AppRun.show("cancel-order", survey.getWindow().getDecorView());
        CheckoutRun.touch(cancelButton);
        // The order's status in the store becomes "canceled" only after the cancellation is
        // served.
        await(survey, "the cancellation", () -> "canceled".equals(Json.str(order("100009011"), "status")));
        // The stored reason is the text of the first choice, the one tapped.
        assertEquals(survey.getString(R.string.cancel_survey_choice1), Json.str(order("100009011"), "cancel_reason"));
    }

    // ------------------------------------------------------------------ helpers

    com.google.gson.JsonObject order(String number) {
        // Searches every list of orders in the store and returns the first order whose order_id
        // matches, or null if none does.
        for (List<com.google.gson.JsonObject> list : run.store.store().orders.values()) {
            for (com.google.gson.JsonObject o : list) if (Json.str(o, "order_id").equals(number)) return o;
        }
        return null;
    }

    /** AppRun.waitFor, telling on failure the calls served and what the screen shows. */
    void await(android.app.Activity screen, String what, java.util.function.BooleanSupplier condition) {
        // On a timeout, rethrows with the served calls and the screen's texts added, and keeps the
        // original error as the cause.
        try {
            AppRun.waitFor(what, condition);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + "; calls: " + calls() + "; shown: " + AppRun.texts(screen.getWindow().getDecorView()), e);
        }
    }

    String calls() {
        // The store's log of served calls as text, each entry being an endpoint and a status such
        // as "sms/verifyOTP 200".
        return run.store.store().calls().toString();
    }

    /** Fills the guest form and asks for the SMS code; returns the code dialog. */
    static Dialog askCode(AppRun run, MyOrderActivity track, String order, String isd, String mobile) throws Exception {
        // Waits for the guest tracking form and fills in the country code, the mobile number and
        // the order number.
        View form = track.findViewById(R.id.fragmentGuest);
        AppRun.waitFor("the guest form", () -> form.findViewById(R.id.order_number) != null);
        // the Code field is typed in: a touch opens no (empty) list
        AppRun.tap(form.findViewById(R.id.country_code));
        // After the tap, the focused view is the code field.
        android.widget.AutoCompleteTextView code = (android.widget.AutoCompleteTextView) track.getWindow().getDecorView().findFocus();
        assertFalse(code.isPopupShowing());
        code.setText(isd);
        ((CheckoutInputField) form.findViewById(R.id.phone_number)).setText(mobile);
        ((CheckoutInputField) form.findViewById(R.id.order_number)).setText(order);
        AppRun.show("guest-track", track.getWindow().getDecorView());
        AppRun.tap(form.findViewById(R.id.sendOtpButton));
        // Codes are stored under the country code plus the mobile without its leading zero: "966"
        // and "0551112233" give "966551112233".
        AppRun.waitFor("the code sent", () -> run.store.store().accounts.lastCode(isd + mobile.substring(1)) != null);
        // The code dialog is the most recent dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is returned only once its code field is visible.
        AppRun.waitFor("the code field", () -> dialog.findViewById(R.id.verification_code_text).getVisibility() == View.VISIBLE);
        return dialog;
    }

    /**
     * Chooses the first country on the splash screen and returns the main screen that this opens.
     */
    MainActivity start() {
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment[] dialog = new Fragment[1];
        // The country dialog is found by its tag, or else as the first fragment of its type.
        AppRun.waitFor("the country dialog", () -> (dialog[0] =
                splash.getSupportFragmentManager().findFragmentByTag(DialogChooseCountry.class.getSimpleName())) != null
                || (dialog[0] = first(splash, DialogChooseCountry.class)) != null);
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog[0].getView().findViewById(R.id.btContinue).performClick();
        return AppRun.launch(MainActivity.class, AppRun.nextStarted(splash));
    }

    /** Logs Sara in from the menu; the app then restarts the main screen, which is returned. */
    static MainActivity logIn(MainActivity main) {
        // Opens the fifth bottom tab, which holds the login entry.
        AHBottomNavigation nav = main.findViewById(R.id.bottom_navigation);
        nav.setCurrentItem(4);
        AppRun.waitFor("the menu", () -> main.findViewById(R.id.login_continer) != null && main.findViewById(R.id.login_continer).isShown());
        main.findViewById(R.id.login_continer).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        // The login sheet is usable only once its dialog exists.
        AppRun.waitFor("the login sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("loginBottomSheet")) != null
                && sheet[0].getDialog() != null);
        View root = sheet[0].getDialog().getWindow().getDecorView();
        ((CheckoutInputField) root.findViewById(R.id.email)).setText("sara@example.com");
        ((CheckoutInputField) root.findViewById(R.id.password)).setText("Secret#123");
        // Submits the login form with the fixed test account typed in above.
        root.findViewById(R.id.loginButton_loginBottomSheet).performClick();
        // After the login the app starts the main screen again, and that new instance is returned.
        return AppRun.launch(MainActivity.class, AppRun.nextStarted(main));
    }

    /**
     * Returns the first fragment of the given type among the activity's support fragments, or null
     * when none matches.
     */
    static Fragment first(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }
}
