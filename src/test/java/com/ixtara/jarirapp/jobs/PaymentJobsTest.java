/*
 * Drives checkout scenarios end to end under Robolectric. Each test builds a signed-in or guest
 * cart through helpers inherited from CheckoutRun, walks the checkout page and the
 * PaymentFragment's method list, finishes one payment path, then checks what the screens show and
 * the order read back from the run's store. Screens the app starts are taken with
 * AppRun.nextStarted and launched explicitly, so each hop between activities is a deliberate step.
 * Fields such as secondStreet, byEmail and lastAddress are set before the helpers that read them.
 * pickupShown carries the pickup date from collectAtShowroom to the test that checks it.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.ixtara.jarirapp.activities.cart.MyOrderActivity;
import com.ixtara.jarirapp.activities.cart.NewCheckoutActivity;
import com.ixtara.jarirapp.activities.cart.OrderDetailActivity;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.product.ProductDetailsPageActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.models.elastic.ElasticProduct;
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
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.databinding.FragmentCheckoutBinding;
import com.ixtara.jarirapp.databinding.ManualAddressLayoutBinding;
import com.ixtara.jarirapp.databinding.MapCheckoutDialogLayoutBinding;
import com.ixtara.jarirapp.dialogs.DialogSpinnerAddress;
import com.ixtara.jarirapp.dialogs.MapCheckoutDialog;
import com.ixtara.jarirapp.dialogs.MobileVerificationDialog;
import com.ixtara.jarirapp.dialogs.ShoppingPreferenceDialog;
import org.robolectric.util.ReflectionHelpers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Jobs: checkout as a signed-in customer or a guest (address typed in), paying cash or by card on the payment page, a declined card. */
public class PaymentJobsTest extends CheckoutRun {
    /**
     * Cash on delivery for two units, with the delivery date promised on the product page checked
     * against the checkout page and the stored order. The order is then tracked signed out to show
     * that only the saved address's dialling code finds it.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void userChecksOutAndPaysCashOnDelivery() throws Exception {
        // Of the two saved addresses the page lists (the latest first), the second is chosen, with express delivery.
        secondStreet = "King Fahd Road";
        // secondStreet must be assigned before this call, because the cart and saved addresses are
        // prepared here; the quantity of 2 is what the grand total below is built on.
        MainActivity main = signedInWithCart("520114", 2);
        // The product's page first, Riyadh chosen there: the day it promises is the one the checkout and the order give.
        ElasticProduct mouse = new ElasticProduct();
        mouse.setSku("520114");
        // Opens the product page directly from an ElasticProduct carrying only the SKU. The
        // trailing arguments (position 0 and the listing tag) just identify where the page was
        // opened from.
        ProductDetailsPageActivity pdp = AppRun.launch(ProductDetailsPageActivity.class, ProductDetailsPageActivity.getMainDetailsIntent(main, mouse, 0, "PLP-listing"));
        AppRun.waitFor("the product page", () -> AppRun.texts(pdp.getWindow().getDecorView()).contains("SKU 520114"));
        run.quiet();
        // The preference dialog is opened from the availability card on the product page, not from
        // the cart, so the city chosen here drives the date shown on this page.
        ProductJobsTest.tapOnPage(pdp, ProductJobsTest.page(pdp).pdpAvailabilityLayout.shoppingPreferenceView.cardChoosePreference);
        View choice = find(pdp, ShoppingPreferenceDialog.class).getView();
        run.quiet();
        BrowseJobsTest.tapText(choice, "Saudi Arabia");
        run.quiet();
        BrowseJobsTest.tapText(choice, "Riyadh");
        // The delivery step has no id of its own, so it is reached as the parent of the showroom
        // card, and its done button is looked up inside it.
        View delivery = (View) choice.findViewById(R.id.cardShowroom).getParent();
        AppRun.waitFor("the delivery step", delivery::isShown);
        AppRun.tap(delivery.findViewById(R.id.done_button));
        AppRun.waitFor("the delivery date", () -> AppRun.texts(pdp.getWindow().getDecorView()).toString().contains("Delivery by "));
        AppRun.show("pdp-riyadh", pdp.getWindow().getDecorView());
        // The texts list is turned into a string shaped like "[a, b, ...]", so the regex stops the
        // captured token at the first comma or closing bracket. LocalDate.parse on the next
        // assertion then requires that token to be an ISO yyyy-MM-dd date.
        String promised = AppRun.texts(pdp.getWindow().getDecorView()).toString().replaceAll(".*Delivery by (\\S+?)[,\\]].*", "$1");
        NewCheckoutActivity checkout = checkoutFrom(main, "Olaya Street", "Express delivery");
        // The ISO date from the product page is reformatted with the English "EEE, d MMM" pattern
        // (weekday, day, short month) so it matches the wording on the checkout page's address
        // step.
        assertTrue(addressStep, addressStep.contains("Expected delivery " + java.time.LocalDate.parse(promised)
                .format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.ENGLISH))));
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        // Waits for more than three method rows so that the screenshot and the per-row text check
        // below see the full list rather than a partly bound one.
        AppRun.waitFor("the payment methods", () -> ((RecyclerView) pay.getView().findViewById(R.id.installment_recycler)).getChildCount() > 3);
        AppRun.show("payment", pay.getView());
        RecyclerView methods = pay.getView().findViewById(R.id.installment_recycler);
        // Every method row bound on screen must carry some text; a row that rendered empty fails
        // here.
        for (int i = 0; i < methods.getChildCount(); i++) assertTrue(!AppRun.texts(methods.getChildAt(i)).isEmpty());
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        // Each card form as the user sees it before choosing cash.
        for (String method : new String[]{"Credit", "mada"}) {
            // Each card form is selected in turn only to capture it. The loop ends with the mada
            // form on screen, which is why the CVV help that follows is opened from mada_cvv.
            clickRow(methods, method, R.id.lyContainer);
            AppRun.waitFor("the " + method + " form", () -> details.getChildCount() > 0 && details.getChildAt(0).isShown());
            AppRun.show("payment-form-" + method, pay.getView());
        }
        cvvHelp(details.getChildAt(0).findViewById(R.id.mada_cvv), "cvv-help-mada");
        clickRow(methods, "Pay with Cash", R.id.lyContainer);
        // The cash form is recognised by its buy-now button, because switching methods can briefly
        // leave the previous form as child 0 of the details list.
        AppRun.waitFor("the cash form", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.cod_buy_now_button) != null);
        AppRun.show("payment-form-cash", pay.getView());
        // The agreement box is ticked before the buy-now tap, so the order is placed on the first
        // attempt.
        touch(details.getChildAt(0).findViewById(R.id.agreement_checkbox));
        touch(details.getChildAt(0).findViewById(R.id.cod_buy_now_button));
        // Placing a cash order starts a fresh NewCheckoutActivity, and launching that intent is
        // what brings up the confirmation fragment.
        NewCheckoutActivity done = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(checkout));
        OrderConfirmationFragment confirmation = (OrderConfirmationFragment) find(done, OrderConfirmationFragment.class);
        // The order number is taken from the store by the customer's e-mail; this customer has
        // only this one order, so entry 0 is it.
        String number = orderNumbers("sara@mail.example").get(0);
        AppRun.waitFor("the order number", () -> text(confirmation).contains(number));
        AppRun.show("confirmation", confirmation.getView());
        assertEquals("processing", order(number).get("status").getAsString());
        // 2 x 399, express delivery (45 and 3 a kg for 2 x 0.14 kg) and the cash-on-delivery charge of 15
        assertEquals("EXPRESS", order(number).get("shipping_method").getAsString());
        // The order must carry the first street and not the second one, which proves the pick on
        // the address step reached the order.
        assertTrue(order(number).toString(), order(number).toString().contains("Olaya Street") && !order(number).toString().contains(secondStreet));
        // 2 × 399 = 798; express is 45 plus 3 a kg for 2 × 0.14 = 0.28 kg, so 45.84; adding the 15
        // cash-on-delivery charge gives 858.84.
        assertEquals(858.84, order(number).get("grand_total").getAsDouble(), 0.001);
        assertEquals(promised, order(number).get("eta").getAsString());
        // The saved address's code (966) goes with the order: signed out, it is found with +966 only.
        assertEquals("966", order(number).get("isd_code").getAsString());
        // Signing out from the account screen makes the later order tracking run as a signed-out
        // visitor, as the next two lines require.
        UserAccountActivity account = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getUserAccountIntent(done));
        touch(account.findViewById(R.id.logout_button));
        AppRun.waitFor("the logout", () -> !SharedPreferencesManger.getInstance(account).isLogin());
        foundWith966Only(account, number, "0551234567", "saved-address-order");
    }

    /**
     * Collection at a Jeddah showroom paid in cash at the showroom. The order must record the
     * showroom's centre and address, not the customer's own, and the date the checkout page
     * showed.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void userCollectsTheOrderAtAShowroom() throws Exception {
        // Jeddah showrooms are due in 2 days. The same showroom is set in preferences and picked
        // on the sheet, and Olaya, a Riyadh showroom, must not be listed.
        NewCheckoutActivity checkout = collectAtShowroom(signedInWithCart("520114", 1), "Jeddah", 2, "Tahlia Showroom", "Tahlia Showroom", "Olaya");
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        AppRun.waitFor("the payment methods", () -> ((RecyclerView) pay.getView().findViewById(R.id.installment_recycler)).getChildCount() > 0);
        AppRun.show("pickup-payment", pay.getView());
        // Paying at the showroom is the same red Buy Now button as cash on delivery.
        clickRow(pay.getView().findViewById(R.id.installment_recycler), "Cash on Collection", R.id.lyContainer);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        AppRun.waitFor("the showroom form", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.coc_buy_now_button) != null);
        AppRun.show("payment-form-collection", pay.getView());
        // The collection form's buy-now card background is compared with the same ARGB value as
        // the cash-on-delivery button, as the comment above says.
        assertEquals(0xffd4070e, ((androidx.cardview.widget.CardView) details.getChildAt(0).findViewById(R.id.coc_buy_now_button)).getCardBackgroundColor().getDefaultColor());
        JsonObject order = order(orderNumbers("sara@mail.example").get(0));
        assertEquals("COLLECTION", order.get("delivery_type").getAsString());
        // JED01 is the centre code the store records for the showroom chosen in this flow.
        assertTrue(order.toString(), order.toString().contains("\"centre_code\":\"JED01\""));
        // Recorded at the showroom's address the app sent, not at the customer's saved one.
        String recorded = order.getAsJsonArray("address").toString();
        // The recorded address array must hold the showroom's street and postcode and must not
        // hold the customer's saved street.
        assertTrue(recorded, recorded.contains("Tahlia Street") && recorded.contains("23434") && !recorded.contains("Olaya Street"));
        // Ready on the date the checkout page showed for the showroom.
        assertEquals(pickupShown, "Expected delivery " + java.time.LocalDate.parse(order.get("eta").getAsString())
                .format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.ENGLISH)));
    }

    /** The pickup date the checkout page showed, as collectAtShowroom read it. */
    private String pickupShown;

    /**
     * From the cart, a city's showroom chosen in the shopping preferences, through the checkout page,
     * whose Change sheet lists the city's showrooms due in that many days (not the other city's) and
     * takes the one picked there, to the order.
     */
    private NewCheckoutActivity collectAtShowroom(MainActivity main, String city, int days, String showroom, String pick, String notListed) throws Exception {
        // Expects exactly one cart line before the preferences are opened, so the cart has
        // finished loading when the dialog is used.
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("the line", () -> lines(cart).getChildCount() == 1);
        run.quiet();
        BrowseJobsTest.clickText(cart.getView(), "Choose Your Preferences");
        View choice = find(main, ShoppingPreferenceDialog.class).getView();
        run.quiet();
        BrowseJobsTest.clickText(choice, "Saudi Arabia");
        run.quiet();
        BrowseJobsTest.clickText(choice, city);
        // The showroom card appears only after a city is chosen, so the wait keeps the touch from
        // landing on a hidden view.
        AppRun.waitFor("the delivery choice", () -> choice.findViewById(R.id.cardShowroom).isShown());
        touch(choice.findViewById(R.id.cardShowroom));
        // Showroom entries are matched by their full label, which joins showroom, city and country
        // with " - ".
        BrowseJobsTest.clickText(choice, showroom + " - " + city + " - Saudi Arabia");
        run.quiet();
        touch(cart.getView().findViewById(R.id.checkout_button));
        NewCheckoutActivity checkout = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(main));
        CheckoutFragment page = (CheckoutFragment) find(checkout, CheckoutFragment.class);
        // The checkout page cannot show showroom availability until the shipping-methods-and-cost
        // call has been served.
        AppRun.waitFor("the showrooms", () -> served("checkout/shippingMethodsAndCost"));
        run.quiet();
        AppRun.waitFor("the pickup date", () -> text(page).contains("Expected delivery "));
        AppRun.show("checkout-pickup", page.getView());
        // The chosen showroom must be named on the page and the not-available-for-collection
        // message must be absent.
        assertTrue(text(page), text(page).contains(showroom) && !text(page).contains(checkout.getString(R.string.not_available_for_collection)));
        // The pickup's Change sheet lists the showrooms of the cart's city with their date; the row picked is touched and confirmed.
        touch(page.getView().findViewById(R.id.btnChange));
        MapCheckoutDialog sheet = (MapCheckoutDialog) find(checkout, MapCheckoutDialog.class);
        // The sheet is ready once its text contains an ISO-looking date, since each showroom row
        // shows its due date only after it loads.
        AppRun.waitFor("the sheet's showrooms", () -> text(sheet).matches(".*\\d{4}-\\d\\d-\\d\\d.*"));
        AppRun.show("pickup-change", sheet.getView().getRootView());
        // The due date is today plus days in ISO form. For Jeddah with days = 2 that is today plus
        // two days; notListed checks that the other city's showrooms are filtered out.
        assertTrue(text(sheet), text(sheet).contains(pick) && text(sheet).contains(java.time.LocalDate.now().plusDays(days).toString()) && !text(sheet).contains(notListed));
        clickRow(sheet.getView().findViewById(R.id.addressesRecycler), pick, R.id.container);
        AppRun.tap(sheet.getView().findViewById(R.id.btnConfirm));
        // Waits for the sheet to detach, so the checkout page has received the new showroom before
        // its cards are read.
        AppRun.waitFor("the sheet to close", () -> !sheet.isAdded());
        run.quiet();
        AppRun.show("checkout-pickup-changed", page.getView());
        // The pickup card and the shopping preference card under it both name the showroom picked.
        for (int id : new int[]{R.id.current_ShowRoom_name, R.id.shopping_preference_text})
            assertTrue(text(page), ((TextView) page.getView().findViewById(id)).getText().toString().startsWith(pick + " - " + city));
        // Keeps the last "Expected delivery" text on the page. If no such text is found,
        // pickupShown stays as it was and the showroom test's comparison fails.
        for (String t : AppRun.texts(page.getView())) if (t.startsWith("Expected delivery ")) pickupShown = t;
        touch(page.getView().findViewById(R.id.accept_terms_check_box));
        touch(page.getView().findViewById(R.id.continue_to_payment_button));
        // Returns only after the consignment place-order call has been served, so callers can look
        // up the order in the store right away.
        AppRun.waitFor("the order", () -> served("payment/place-order-consignment"));
        return checkout;
    }

    /**
     * A customer registered by e-mail only, collecting in Riyadh, is asked for a mobile number by
     * the SMS verification dialog. No order exists until the code sent to that number is entered.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void customerWithNoMobileIsAskedForItByTheSmsDialog() throws Exception {
        // Registered with the e-mail alone, collecting at a showroom: no mobile comes with the order.
        byEmail = true;
        // Riyadh showrooms are due in 1 day. The preferences choose Olaya, the sheet switches to
        // Malqa, and Tahlia, in Jeddah, must not be listed.
        NewCheckoutActivity checkout = collectAtShowroom(signedInWithCart("520114", 1), "Riyadh", 1, "Olaya Showroom", "Malqa Showroom", "Tahlia");
        MobileVerificationDialog dialog = (MobileVerificationDialog) find(checkout, MobileVerificationDialog.class);
        View sheet = dialog.getView();
        // The dialog is ready once +966 appears, which is the country code the number below is
        // entered under.
        AppRun.waitFor("the country code", () -> AppRun.texts(sheet).contains("+966"));
        run.quiet();
        AppRun.show("sms-dialog", dialog.getDialog().getWindow().getDecorView());
        // As wide as its words, not as its close button.
        assertEquals(1, ((TextView) sheet.findViewById(R.id.title_text)).getLineCount());
        assertTrue(sheet.getWidth() + " of " + checkout.getWindow().getDecorView().getWidth(), sheet.getWidth() > checkout.getWindow().getDecorView().getWidth() / 2);
        ((CheckoutInputField) sheet.findViewById(R.id.phone_number)).setText("551234567");
        // click, not touch, so that a material-style inner button is tapped when the view has one.
        click(sheet.findViewById(R.id.send_otp_button));
        AppRun.waitFor("the code sent", () -> AppRun.texts(sheet).toString().contains(checkout.getString(R.string.enter_code_sent) + " "));
        AppRun.show("sms-dialog-code", dialog.getDialog().getWindow().getDecorView());
        // A code was recorded for 966 followed by the nine-digit number, showing the dialog joined
        // the country code and the number.
        assertTrue(run.store.store().accounts.lastCode("966551234567") != null);
        // Nothing is placed while the code is still pending.
        assertTrue(orderNumbers("sara@mail.example").isEmpty());
        // The code is checked once its fourth digit is typed, and the order goes on with the mobile it went to.
        ((android.widget.EditText) sheet.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("966551234567"));
        // Typing the code with no further tap triggers verification and placement, as the comment
        // above says.
        AppRun.waitFor("the order", () -> !orderNumbers("sara@mail.example").isEmpty());
        JsonObject order = order(orderNumbers("sara@mail.example").get(0));
        // The order carries the verified mobile and RYD02, the centre code for the showroom picked
        // on the sheet.
        assertTrue(order.toString(), order.toString().contains("551234567") && order.toString().contains("\"centre_code\":\"RYD02\""));
    }

    /**
     * A guest types an address by hand. The code field's list offers only +966, a malformed e-mail
     * blocks the order, Makkah gets no express speed, and home delivery places an order that
     * tracks only with +966.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void guestEntersADeliveryAddressAndReachesPayment() throws Exception {
        NewCheckoutActivity checkout = guestAtCheckout("520114", 1);
        CheckoutFragment page = (CheckoutFragment) find(checkout, CheckoutFragment.class);
        AppRun.waitFor("the checkout page", () -> text(page).contains("MX Master"));
        settle();
        // The page's view binding is a private field named "binding", read by reflection so the
        // guest fields and buttons can be driven directly.
        FragmentCheckoutBinding form = ReflectionHelpers.getField(page, "binding");
        form.guestInfoLayout.firstnameField.setText("Omar");
        form.guestInfoLayout.lastnameField.setText("Saleh");
        // The e-mail is deliberately malformed; it is corrected only after the refusal is checked
        // at the continue step.
        form.guestInfoLayout.emailField.setText("omar-at-mail");
        touch(form.addAddresseCardviewBtn);
        MapCheckoutDialog map = (MapCheckoutDialog) find(checkout, MapCheckoutDialog.class);
        // The map dialog's binding is likewise a private field, named "bind".
        MapCheckoutDialogLayoutBinding sheet = ReflectionHelpers.getField(map, "bind");
        ManualAddressLayoutBinding address = sheet.lyMapDelivery.manualAddressLayout;
        // The manual-entry card is touched only when the manual form is not already visible,
        // because touching it again could toggle the form away.
        if (!address.getRoot().isShown()) touch(sheet.lyMapDelivery.cardEnterManual);
        settle();
        AppRun.show("guest-address", map.getView());
        touch(address.countryField.findViewById(R.id.rlContainer));
        // The country list opens as a child dialog of the map sheet; see pick.
        pick(map, "Saudi Arabia");
        settle();
        address.cityField.setText("Makkah");
        address.districtText.setText("Al Aziziyah");
        address.streetText.setText("Tahlia Street");
        // The code field opens the country's codes, and the address keeps the one picked.
        address.countryCode.setText("");
        touch(address.countryCode);
        android.widget.AutoCompleteTextView codes = AccountJobsTest.inner(address.countryCode);
        AppRun.waitFor("the codes", codes::isPopupShowing);
        android.widget.ListView rows = AccountJobsTest.rows(codes);
        // The texts of the list rows must be exactly "[+966]", so Saudi Arabia offers a single
        // code.
        assertEquals("[+966]", AppRun.texts(rows).toString());
        AppRun.show("guest-address-codes", rows.getRootView());
        AppRun.tap(rows.getChildAt(0));
        // Advances the main looper by 200 ms so the work posted by the row tap, including closing
        // the popup, runs before the next check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The field keeps the code without the plus sign, so "966" is compared.
        AppRun.waitFor("the code", () -> "966".equals(address.countryCode.getText()) && !codes.isPopupShowing());
        address.phoneNumber.setText("501234567");
        AppRun.show("guest-address-filled", map.getView());
        click(sheet.lyMapDelivery.btnConfirm);
        // Shipping speeds appear only once the confirmed address has been priced, so continue is
        // pressed only after this.
        AppRun.waitFor("the shipping speeds", () -> ((RecyclerView) page.getView().findViewById(R.id.shipping_speed_recycler)).getChildCount() > 0);
        touch(form.acceptTermsCheckBox);
        click(form.continueToPaymentButton);
        AppRun.waitFor("the e-mail refused", () -> AppRun.texts(form.guestInfoLayout.emailField).contains(checkout.getString(R.string.incorrect_email)));
        // While the e-mail is refused, no consignment order may be placed.
        assertTrue(!served("payment/place-order-consignment"));
        form.guestInfoLayout.emailField.setText("omar@mail.example");
        run.quiet();
        // Makkah's zone has no express delivery: swiped through, the speeds offer none.
        RecyclerView speeds = page.getView().findViewById(R.id.shipping_speed_recycler);
        // Swipes through the speeds looking for express. Because Makkah's zone has none, this
        // scrolls to the end and the assertion checks that it never appeared.
        swipeTo(speeds, "Express delivery");
        AppRun.show("guest-speeds-makkah", page.getView());
        assertTrue(AppRun.texts(speeds).toString(), !AppRun.texts(speeds).toString().contains("Express delivery"));
        swipeTo(speeds, "Home delivery");
        clickRow(speeds, "Home delivery", R.id.shipping_speed_card);
        click(form.continueToPaymentButton);
        // After the corrected e-mail and a chosen speed, continuing places exactly one order for
        // the guest.
        AppRun.waitFor("the order", () -> orderNumbers("omar@mail.example").size() == 1);
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        AppRun.waitFor("the payment methods", () -> ((RecyclerView) pay.getView().findViewById(R.id.installment_recycler)).getChildCount() > 0);
        AppRun.show("guest-payment", pay.getView());
        // The whole order list is the assertion message, so a failure shows every order that was
        // stored.
        assertEquals(run.store.store().orders.toString(), 1, orderNumbers("omar@mail.example").size());
        JsonObject order = order(orderNumbers("omar@mail.example").get(0));
        // The order must hold the typed street, the guest flag and the 966 code picked from the
        // list.
        assertTrue(order.toString(), order.toString().contains("Tahlia Street") && order.get("is_guest").getAsBoolean()
                && order.toString().contains("\"isd_code\":\"966\""));
        assertEquals("HOME_DELIVERY", order.get("shipping_method").getAsString());
        foundWith966Only(checkout, orderNumbers("omar@mail.example").get(0), "0501234567", "guest-checkout-order");
    }

    /** Tracked as a guest, the order is found with the code it was placed with (+966) only. */
    private void foundWith966Only(android.app.Activity from, String number, String mobile, String picture) throws Exception {
        while (shadowOf(from).getNextStartedActivity() != null) ; // the screens it started itself
        // The started-activity queue was emptied just above, so the tracking screen's own starts
        // are the only ones seen afterwards.
        MyOrderActivity track = AppRun.launch(MyOrderActivity.class, MyOrderActivity.getOrderIntent(from));
        // Asks for the order with the wrong country code, 965, and the same local mobile.
        Dialog other = OrdersJobsTest.askCode(run, track, number, "965", mobile);
        ((EditText) other.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("965" + mobile.substring(1)));
        // A correct code under 965 still finds no order, and the screen shows the empty-orders
        // message.
        AppRun.waitFor("the refusal", () -> AppRun.texts(track.getWindow().getDecorView()).contains(track.getString(R.string.you_don_t_have_any_orders_at_this_time)));
        AppRun.show(picture + "-refused", track.getWindow().getDecorView());
        // The refusal must not open any screen; this depends on the queue having been emptied on
        // entry.
        assertEquals(null, shadowOf(track).getNextStartedActivity());
        // Repeats the request under 966, the code the order was placed with.
        Dialog right = OrdersJobsTest.askCode(run, track, number, "966", mobile);
        ((EditText) right.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("966" + mobile.substring(1)));
        // The right code opens the order detail screen, which is launched explicitly.
        OrderDetailActivity detail = AppRun.launch(OrderDetailActivity.class, AppRun.nextStarted(track));
        AppRun.show(picture, detail.getWindow().getDecorView());
        // The order-number field ends with a space and the number, so a label before it is
        // allowed.
        assertTrue(((TextView) detail.findViewById(R.id.order_number)).getText().toString().endsWith(" " + number));
    }

    /** Opens the CVV help by the field's info icon, with its words, and closes it by its close. */
    private static void cvvHelp(View field, String picture) throws Exception {
        // The help dialog is opened from the field's info icon, and ShadowDialog.getLatestDialog
        // then returns it.
        touch(field.findViewById(R.id.info_image));
        android.app.Dialog help = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        AppRun.show(picture, help.getWindow().getDecorView());
        assertTrue(AppRun.texts(help.getWindow().getDecorView()).contains(help.getContext().getString(R.string.cvv_info_title)));
        AppRun.tap(help.findViewById(R.id.close_button));
        // The close button must dismiss the dialog, not just hide its content.
        assertTrue(!help.isShowing());
    }

    /** Swipes the saved cards (one a screen) to the one with the number and taps it. */
    private static void pickCard(RecyclerView cards, String number) {
        // Saved cards are one per screen, so the wanted card is brought into view before its row
        // is clicked.
        swipeTo(cards, number);
        clickRow(cards, number, R.id.container);
    }

    /** Chooses an entry of the list the address form opened. */
    private static void pick(MapCheckoutDialog form, String text) {
        // The list is a child fragment tagged "cityDialog". Both the fragment and its view must
        // exist before rows can be searched.
        AppRun.waitFor("the list", () -> form.getChildFragmentManager().findFragmentByTag("cityDialog") != null
                && form.getChildFragmentManager().findFragmentByTag("cityDialog").getView() != null);
        DialogSpinnerAddress list = (DialogSpinnerAddress) form.getChildFragmentManager().findFragmentByTag("cityDialog");
        // The list's RecyclerView has no id used here, so it is found as the first RecyclerView in
        // the dialog's view tree.
        RecyclerView rows = (RecyclerView) first(list.getView(), RecyclerView.class);
        clickRow(rows, text, R.id.frame);
        // Waits for the list to detach so the form has received the choice.
        AppRun.waitFor("the list to close", () -> !list.isAdded());
    }

    /**
     * Depth-first, pre-order search that returns v itself when it matches, otherwise the first
     * match among its descendants in child order, or null when none is found.
     */
    private static View first(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The page's request for its favicon, a sub-resource. */
    private static android.webkit.WebResourceRequest favicon(String page) {
        android.net.Uri uri = android.net.Uri.parse(page).buildUpon().path("/favicon.ico").clearQuery().build();
        // An anonymous request reporting a sub-resource: not main frame, not a redirect, no
        // gesture, GET, and a fresh empty header map.
        return new android.webkit.WebResourceRequest() {
            @Override public android.net.Uri getUrl() { return uri; }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return new java.util.HashMap<>(); }
        };
    }

    /**
     * Composite buttons wrap an inner material button under a fixed id. When it is present that
     * inner view gets the touch, otherwise the given view itself.
     */
    private static void click(View button) {
        View inner = button.findViewById(R.id.button_stateMaterialDesignButton);
        touch(inner != null ? inner : button);
    }

    /**
     * Card payment through the hosted payment page. A 404 on a sub-resource must not stop the
     * payment, the success redirect leads to confirmation, and the order keeps the card's last
     * four digits.
     */
    @Test
    public void userPaysByCardOnThePaymentPage() throws Exception {
        NewCheckoutActivity checkout = checkoutAsUser("611425", 1);
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        // payByCard fills the card form for this number and returns the intent for the web payment
        // screen, whose page address is in the extra_url extra.
        Intent web = payByCard(checkout, pay, "4005 5500 0000 0001");
        CheckoutWebViewActivity page = AppRun.launch(CheckoutWebViewActivity.class, web);
        // The payment page's favicon is missing (404): the payment goes on.
        WebView view = page.findViewById(R.id.webview);
        // The 404 is raised on the favicon sub-resource through the WebView's own client, as the
        // page would report it.
        shadowOf(view).getWebViewClient().onReceivedHttpError(view, favicon(web.getStringExtra("extra_url")),
                new android.webkit.WebResourceResponse("text/html", "utf-8", 404, "Not Found", null, null));
        // The error must neither start a screen nor finish the payment page.
        assertTrue(shadowOf(page).peekNextStartedActivity() == null && !page.isFinishing());
        // browse submits the page with action=pay and returns the address it ends on, which is the
        // app-scheme result the WebView would be sent to.
        String result = browse(web.getStringExtra("extra_url"), "action=pay");
        assertTrue(result, result.startsWith("jbapp://success"));
        // Feeding that address to shouldOverrideUrlLoading reproduces the redirect the page would
        // trigger, so the app handles the result.
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(page.findViewById(R.id.webview), result);
        NewCheckoutActivity done = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(page));
        OrderConfirmationFragment confirmation = (OrderConfirmationFragment) find(done, OrderConfirmationFragment.class);
        String number = orderNumbers("sara@mail.example").get(0);
        // The confirmation must show both the order number and the Processing status, which means
        // the online payment was recorded before it appeared.
        AppRun.waitFor("the paid order", () -> text(confirmation).contains(number) && text(confirmation).contains("Processing"));
        AppRun.show("confirmation-card", confirmation.getView());
        run.quiet();
        // The online place-order call must be made exactly once for one payment.
        assertEquals(1, calls("payment/online-place-order"));
        // "0001" is the last four digits of the card number paid with.
        assertEquals("0001", order(number).getAsJsonObject("payment").get("cc_last_4").getAsString());
    }

    /**
     * The card form checks expiry dates before anything is sent. A card the issuer declines
     * returns the customer to the cart with the decline message and leaves the order unpaid.
     */
    @Test
    public void cardIsCheckedAndADeclinedPaymentGoesBackToTheCart() throws Exception {
        NewCheckoutActivity checkout = checkoutAsUser("611425", 1);
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        clickRow(pay.getView().findViewById(R.id.installment_recycler), "Credit Card", R.id.lyContainer);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        AppRun.waitFor("the card form", () -> details.getChildCount() > 0);
        View form = details.getChildAt(0);
        ((CheckoutInputField) form.findViewById(R.id.credit_card_number)).setText("4000 0000 0000 0002");
        ((CheckoutInputField) form.findViewById(R.id.credit_holder_name)).setText("Sara Ali");
        ((CheckoutInputField) form.findViewById(R.id.credit_exp_date)).setText("01/20");
        ((CheckoutInputField) form.findViewById(R.id.credit_cvv)).setText("123");
        // 01/20 is a month already past, so the form refuses it as a past date.
        touch(form.findViewById(R.id.buy_now_button));
        AppRun.waitFor("the expiry error", () -> AppRun.texts(form).contains(checkout.getString(R.string.invalid_past_date)));
        // A pasted expiry without its slash is refused as an invalid date.
        ((CheckoutInputField) form.findViewById(R.id.credit_exp_date)).setText("1230");
        touch(form.findViewById(R.id.buy_now_button));
        AppRun.waitFor("the date error", () -> AppRun.texts(form).contains(checkout.getString(R.string.invalid_date)));
        // Neither refusal may reach tokenization; the card is sent only after the form passes its
        // checks.
        assertTrue(!served("tokenization"));

        Intent web = payByCard(checkout, pay, "4000 0000 0000 0002");
        CheckoutWebViewActivity page = AppRun.launch(CheckoutWebViewActivity.class, web);
        String result = browse(web.getStringExtra("extra_url"), "action=pay");
        // The declined card comes back from the payment page with the failure code in the result
        // address.
        assertTrue(result, result.contains("Code=COMMERCE_SET_PAYMENT_FAILURE"));
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(page.findViewById(R.id.webview), result);
        Intent back = AppRun.nextStarted(page);
        // A decline sends the customer to MainActivity, not to the confirmation screen.
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // The issuer's message travels in the error_message_cart extra for the cart to show.
        assertEquals("Declined by the card issuer", back.getStringExtra("error_message_cart"));
        // The order stays pending_payment after the decline.
        assertEquals("pending_payment", order(orderNumbers("sara@mail.example").get(0)).get("status").getAsString());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void customerPaysWithASavedCard() throws Exception {
        // The saved-card customer is prepared by customerWithSavedCards below and checks out to
        // the Jeddah street.
        NewCheckoutActivity checkout = checkoutFrom(customerWithSavedCards("520114", 1), "Tahlia Street");
        // The address chosen is in Jeddah, two days away.
        String jeddah = java.time.LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.ENGLISH));
        assertTrue(addressStep, addressStep.contains("Expected delivery " + jeddah));
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        clickRow(pay.getView().findViewById(R.id.installment_recycler), "Credit Card", R.id.lyContainer);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        // The card form is ready only when it offers the saved cards, so the touch below has a
        // target.
        AppRun.waitFor("the card form", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.choose_from_saved_cards) != null);
        View form = details.getChildAt(0);
        touch(form.findViewById(R.id.choose_from_saved_cards));
        RecyclerView cards = form.findViewById(R.id.cards_recycler);
        AppRun.waitFor("the saved cards", () -> AppRun.texts(cards).contains("**** 4242"));
        AppRun.show("saved-cards", pay.getView());
        // The mada card chosen first, then changed back to the list for the Visa card.
        pickCard(cards, "**** 1003");
        AppRun.waitFor("the chosen card", () -> form.findViewById(R.id.selected_card_layout).isShown());
        AppRun.show("saved-card-mada", pay.getView());
        touch(form.findViewById(R.id.change_card_layout));
        // Change card must bring back the list and hide the selected-card view before another card
        // is picked.
        AppRun.waitFor("the list again", () -> cards.isShown() && !form.findViewById(R.id.selected_card_layout).isShown());
        pickCard(cards, "**** 4242");
        assertTrue(AppRun.texts(form.findViewById(R.id.selected_card_layout)).contains("**** 4242"));
        cvvHelp(form.findViewById(R.id.cvv_field), "cvv-help-saved-card");
        // A two-digit code is refused, and the screen says why.
        ((CheckoutInputField) form.findViewById(R.id.cvv_field)).setText("12");
        click(form.findViewById(R.id.saved_buy_now_button));
        AppRun.waitFor("the refusal", () -> AppRun.texts(checkout.getWindow().getDecorView()).contains("Invalid security code."));
        AppRun.show("saved-card-bad-cvv", checkout.getWindow().getDecorView());
        // The refusal must not start the payment page.
        assertEquals(null, shadowOf(checkout).peekNextStartedActivity());
        ((CheckoutInputField) form.findViewById(R.id.cvv_field)).setText("123");
        // Idles the main looper so the new CVV text is handled before the buy-now tap.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppRun.show("saved-card", pay.getView());
        click(form.findViewById(R.id.saved_buy_now_button));
        Intent web = AppRun.nextStarted(checkout);
        CheckoutWebViewActivity page = AppRun.launch(CheckoutWebViewActivity.class, web);
        String result = browse(web.getStringExtra("extra_url"), "action=pay");
        assertTrue(result, result.startsWith("jbapp://success"));
        shadowOf((WebView) page.findViewById(R.id.webview)).getWebViewClient().shouldOverrideUrlLoading(page.findViewById(R.id.webview), result);
        NewCheckoutActivity done = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(page));
        OrderConfirmationFragment confirmation = (OrderConfirmationFragment) find(done, OrderConfirmationFragment.class);
        // This customer's order list is read by its own e-mail, and its last entry is taken as the
        // order just placed.
        java.util.List<String> placed = orderNumbers("sara@example.com");
        String number = placed.get(placed.size() - 1);
        // Also waits for the online place-order call, so the status checked next is the paid one.
        AppRun.waitFor("the order number", () -> text(confirmation).contains(number) && served("payment/online-place-order"));
        assertEquals("processing", order(number).get("status").getAsString());
        // "4242" is the last four digits of the saved card chosen second.
        assertEquals("4242", order(number).getAsJsonObject("payment").get("cc_last_4").getAsString());
    }

    /**
     * Each installment provider is offered only within its amount limit. The first refuses the
     * 3,499 order and disables its buy button; the second accepts it and starts the hosted page.
     */
    @Test
    public void installmentProvidersTakeTheOrderWithinTheirLimits() throws Exception {
        // 3,499 is above Tamara's 3,000 and within Tabby's 5,000
        NewCheckoutActivity checkout = checkoutAsUser("600872", 1);
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        RecyclerView methods = pay.getView().findViewById(R.id.installment_recycler);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        clickRow(methods, checkout.getString(R.string.checkout_paywithtamara), R.id.lyContainer);
        // The first provider's refusal is shown after its credit-check call, with the error layout
        // visible inside the method's form.
        AppRun.waitFor("the Tamara check", () -> served("payment/tamara-credit-check") && details.getChildCount() > 0
                && details.getChildAt(0).findViewById(R.id.tamara_error_message_layout) != null
                && details.getChildAt(0).findViewById(R.id.tamara_error_message_layout).getVisibility() == View.VISIBLE);
        AppRun.show("tamara-refused", pay.getView());
        // With the order over the limit, the first provider's buy-now button is disabled.
        assertTrue(!details.getChildAt(0).findViewById(R.id.tamara_buy_now_button).isEnabled());
        clickRow(methods, checkout.getString(R.string.checkout_paywithtabby), R.id.lyContainer);
        // The second provider's button must be present and enabled before it is touched.
        AppRun.waitFor("the Tabby check", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.tabby_buy_now_button) != null
                && details.getChildAt(0).findViewById(R.id.tabby_buy_now_button).isEnabled());
        AppRun.show("tabby-allowed", pay.getView());
        touch(details.getChildAt(0).findViewById(R.id.tabby_buy_now_button));
        Intent web = AppRun.nextStarted(checkout);
        assertEquals(CheckoutWebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web page is opened for the second provider, named by the method parameter in its
        // address.
        assertTrue(web.getStringExtra("extra_url"), web.getStringExtra("extra_url").contains("method=tabby"));
        // The order records the second provider as its payment method once the hosted page is
        // started.
        assertEquals("tabby", order(orderNumbers("sara@mail.example").get(0)).get("payment_method").getAsString());
    }

    /**
     * Part of a 399 order is paid with loyalty points after an SMS code. The order total drops by
     * the amount redeemed and the redemption is recorded.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void memberPaysPartOfTheOrderWithQitafPoints() throws Exception {
        NewCheckoutActivity checkout = checkoutAsUser("520114", 1);
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        clickRow(pay.getView().findViewById(R.id.installment_recycler), "Qitaf", R.id.lyContainer);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        AppRun.waitFor("the Qitaf form", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.qitaf_phone_field) != null);
        View form = details.getChildAt(0);
        ((CheckoutInputField) form.findViewById(R.id.qitaf_phone_field)).setText("551234567");
        touch(form.findViewById(R.id.qitaf_buy_now_button));
        // The code has been sent when the OTP call has been served and the send-again label shows.
        AppRun.waitFor("the Qitaf code", () -> served("payment/qitaf-otp") && form.findViewById(R.id.send_again_label).isShown());
        ((CheckoutInputField) form.findViewById(R.id.qitaf_otp_field)).setText(run.store.store().accounts.lastCode("966551234567"));
        ((CheckoutInputField) form.findViewById(R.id.qitaf_amount_field)).setText("100");
        // With the code and the amount filled in, this label submits the redemption.
        touch(form.findViewById(R.id.send_again_label));
        TextView remaining = pay.getView().findViewById(R.id.qitaf_remaining_amount);
        // 399 − 100 = 299 remains to be paid by another method.
        AppRun.waitFor("the amount left", () -> remaining.getText().toString().contains("299"));
        AppRun.show("qitaf-partial", pay.getView());
        JsonObject order = order(orderNumbers("sara@mail.example").get(0));
        // 100 of the 399 paid with 500 of the member's 1,500 points (5 points a riyal)
        assertEquals(299.0, order.get("grand_total").getAsDouble(), 0.001);
        JsonObject redeemed = order.getAsJsonArray("loyalty_payments").get(0).getAsJsonObject();
        assertEquals("qitaf", redeemed.get("method").getAsString());
        assertEquals(100.0, redeemed.get("amount").getAsDouble(), 0.001);
        assertEquals(500.0, redeemed.get("points").getAsDouble(), 0.001);
    }

    /**
     * The whole 399 is paid with a second points program. A wrong code is refused without changing
     * the order, and the right one completes it.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void memberPaysTheWholeOrderWithMokafaaPointsAfterAWrongCode() throws Exception {
        NewCheckoutActivity checkout = checkoutAsUser("520114", 1);
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        RecyclerView methods = pay.getView().findViewById(R.id.installment_recycler);
        // Emkan finances orders from 1,500 only.
        AppRun.waitFor("the payment methods", () -> AppRun.texts(methods).contains(checkout.getString(R.string.mokafa)));
        // The monthly-financing method is absent because 399 is under its 1,500 floor.
        assertTrue(AppRun.texts(methods).toString(), !AppRun.texts(methods).contains(checkout.getString(R.string.emkan)));
        clickRow(methods, checkout.getString(R.string.mokafa), R.id.lyContainer);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        AppRun.waitFor("the Mokafaa form", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.mokafa_phone_field) != null);
        View form = details.getChildAt(0);
        ((CheckoutInputField) form.findViewById(R.id.mokafa_phone_field)).setText("551234567");
        touch(form.findViewById(R.id.mokafa_buy_now_button));
        CheckoutInputField code = form.findViewById(R.id.mokafa_otp_field);
        // The code field appears only after the OTP call has been served.
        AppRun.waitFor("the code field", () -> served("payment/mokafa-otp") && code.isShown());
        String right = run.store.store().accounts.lastCode("966551234567");
        // Chooses a code that differs from the right one in every case: "1111" when the right code
        // is "0000", otherwise "0000".
        code.setText(right.equals("0000") ? "1111" : "0000");
        ((CheckoutInputField) form.findViewById(R.id.mokafa_amount_field)).setText("399");
        touch(form.findViewById(R.id.send_mokafa_again_label));
        AppRun.waitFor("the refusal", () -> AppRun.texts(code).contains("The verification code is not valid.")
                && form.findViewById(R.id.send_mokafa_again_label).isEnabled());
        AppRun.show("mokafa-wrong-code", pay.getView());
        // A refused code leaves the order pending_payment.
        assertEquals("pending_payment", order(orderNumbers("sara@mail.example").get(0)).get("status").getAsString());
        code.setText(right);
        touch(form.findViewById(R.id.send_mokafa_again_label));
        // The right code completes the payment, and a new NewCheckoutActivity is started for the
        // confirmation.
        NewCheckoutActivity done = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(checkout));
        OrderConfirmationFragment confirmation = (OrderConfirmationFragment) find(done, OrderConfirmationFragment.class);
        String number = orderNumbers("sara@mail.example").get(0);
        AppRun.waitFor("the order number", () -> text(confirmation).contains(number));
        AppRun.show("confirmation-mokafa", confirmation.getView());
        // 399 paid with 798 of the member's 800 points (2 points a riyal)
        JsonObject order = order(number);
        assertEquals("processing", order.get("status").getAsString());
        assertEquals("mokafa", order.get("payment_method").getAsString());
        // 399 riyals at 2 points a riyal uses 798 of the member's 800 points.
        assertEquals(798.0, order.getAsJsonArray("loyalty_payments").get(0).getAsJsonObject().get("points").getAsDouble(), 0.001);
    }

    /**
     * A 3,499 order is financed over months. The same button first sends the OTP and then submits
     * the code, and the order records the plan.
     */
    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void customerPaysInMonthlyInstalmentsWithEmkan() throws Exception {
        NewCheckoutActivity checkout = checkoutAsUser("600872", 1);
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        clickRow(pay.getView().findViewById(R.id.installment_recycler), checkout.getString(R.string.emkan), R.id.lyContainer);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        AppRun.waitFor("the Emkan form", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.emkan_iqama_number) != null);
        View form = details.getChildAt(0);
        AppRun.show("emkan-form", pay.getView());
        ((CheckoutInputField) form.findViewById(R.id.emkan_iqama_number)).setText("1012345678");
        ((CheckoutInputField) form.findViewById(R.id.emkan_reference_no)).setText("EMK-20417");
        // The first press, with the ID number and reference filled in, requests the code.
        click(form.findViewById(R.id.send_emkan_otp_button));
        CheckoutInputField code = form.findViewById(R.id.emkan_app_id);
        AppRun.waitFor("the code field", () -> served("payment/emkan-otp-v2") && code.isShown());
        // The code is read from the account for 966551234567, the customer's mobile.
        code.setText(run.store.store().accounts.lastCode("966551234567"));
        AppRun.show("emkan-code", pay.getView());
        // The second press on the same button submits the code and places the order.
        click(form.findViewById(R.id.send_emkan_otp_button));
        NewCheckoutActivity done = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(checkout));
        OrderConfirmationFragment confirmation = (OrderConfirmationFragment) find(done, OrderConfirmationFragment.class);
        String number = orderNumbers("sara@mail.example").get(0);
        AppRun.waitFor("the order number", () -> text(confirmation).contains(number));
        JsonObject order = order(number);
        assertEquals("emkan", order.get("payment_method").getAsString());
        // 3,499 over 12 months at 1.5% a month
        JsonObject plan = order.getAsJsonObject("installment_plan");
        assertEquals(12, plan.get("months").getAsInt());
        // A flat 1.5% a month over 12 months: 3,499 × (1 + 0.015 × 12) = 3,499 × 1.18 = 4,128.82,
        // and 4,128.82 / 12 = 344.07 rounded.
        assertEquals(344.07, plan.get("monthly_amount").getAsDouble(), 0.001);
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void makkahOrderIsDueOnMakkahsDate() throws Exception {
        // Sets the saved address's fields as JSON members before the checkout is built. A Makkah
        // address replaces the default one and prices delivery for Makkah rather than the cart's
        // city.
        lastAddress = "\"telephone\":\"551234567\",\"mobile_number\":\"551234567\",\"isd_code\":\"966\",\"region\":\"Makkah\",\"city\":\"MKH\",\"location\":\"AZZ\","
                + "\"street1\":\"Ibrahim Al Khalil Road\",\"postcode\":\"24231\",\"building_no\":\"12\"";
        NewCheckoutActivity checkout = checkoutFrom(signedInWithCart("520114", 1), "Ibrahim Al Khalil Road");
        // The speeds are Makkah's: the card's date is the order's, and no express (zone A only).
        String due = java.time.LocalDate.now().plusDays(2).format(java.time.format.DateTimeFormatter.ofPattern("EEE, d MMM", java.util.Locale.ENGLISH));
        // The card's text gives the date label and the expected-delivery phrase together, two days
        // from today.
        assertTrue(addressStep, addressStep.contains("Estimated Date, Expected delivery " + due));
        // The cached time-and-cost list of shipping speeds must have no entry whose method code is
        // EXPRESS.
        assertTrue(CheckoutCacheManger.getInstance().getTimeCostArrayList().stream().noneMatch(s -> "EXPRESS".equals(s.getCost().getMethod_code())));
        // Signed in with no discount card, the cart offers to add one.
        assertTrue(cartStep, cartStep.contains(checkout.getString(R.string.lbladdjarircard)));
        PaymentFragment pay = (PaymentFragment) find(checkout, PaymentFragment.class);
        AppRun.waitFor("the payment methods", () -> ((RecyclerView) pay.getView().findViewById(R.id.installment_recycler)).getChildCount() > 0);
        AppRun.show("payment-makkah", pay.getView());
        // Makkah is two days away; the cart's city, Riyadh, one.
        JsonObject order = order(orderNumbers("sara@mail.example").get(0));
        assertTrue(order.toString(), order.toString().contains("Ibrahim Al Khalil Road"));
        // The order's eta is Makkah's date, today plus 2, not the cart city's one-day date.
        assertEquals(java.time.LocalDate.now().plusDays(2).toString(), order.get("eta").getAsString());
    }

    /** The customer of the stand-in's accounts (a saved address, saved cards) signed in on this device, with the given SKU/quantity in the cart. */
    private MainActivity customerWithSavedCards(String sku, int qty) throws Exception {
        // Starts from the splash screen so the first-run country choice is made as on a fresh
        // install.
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment dialog = find(splash, DialogChooseCountry.class);
        RecyclerView countries = dialog.getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        // Picks the first country in the list; the country rows are bound before this runs.
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog.getView().findViewById(R.id.btContinue).performClick();
        // Only the intent for the next screen is taken here. It is launched after the session is
        // stored so that MainActivity starts signed in.
        Intent next = AppRun.nextStarted(splash);
        // Signs in through the login endpoint; data extracts the payload carrying the token, the
        // user and the cart id.
        JsonObject user = data(post("api/v2/sa_en/user/login-v2", "{\"username\":\"sara@example.com\",\"password\":\"Secret#123\"}"));
        SharedPreferencesManger prefs = SharedPreferencesManger.getInstance(splash);
        // Token, user, login flag and cart id are stored together, because the app reads all four
        // as one signed-in session.
        prefs.setToken(user.get("access_token").getAsString());
        prefs.setUser(new Gson().fromJson(user, UserResponse.class));
        prefs.setIsLogin(true);
        // The cart id comes from the login's quote_id, so the item added next goes to this
        // customer's cart.
        prefs.setCartId(user.get("quote_id").getAsString());
        // Adds the item before MainActivity starts, so the first cart count it loads includes it.
        addToCart(splash, sku, qty);
        MainActivity main = AppRun.launch(MainActivity.class, next);
        // Returns only once the cart count is above zero, so callers see a loaded cart.
        AppRun.waitFor("the cart count", () -> AddToCartManger.getInstance().getCartCount() > 0);
        return main;
    }
}
