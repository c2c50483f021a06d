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
import com.ixtara.jarirapp.helpers.managers.AddToCartManger;
import com.ixtara.jarirapp.fragment.cart.ShoppingCartFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;


import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The way to the cart, checkout and payment as a user goes it (shared by CartJobsTest and PaymentJobsTest). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JVM's own TLS provider: Conscrypt reads the whole trust store again for each HTTP client, and
// the app builds dozens a screen (each view model's repository), which filled the heap in one run.
@ConscryptMode(ConscryptMode.Mode.OFF)
public abstract class CheckoutRun {
    AppRun run;
    /** What the signed-in customer's cart showed before checkout. */
    String cartStep;
    /** What the checkout page showed once the saved address was chosen. */
    String addressStep;
    /** The street of a second address the signed-in customer saved, if any. */
    String secondStreet;
    /** The JSON fields (after the name and country) of an address the signed-in customer saved last, if any. */
    String lastAddress;
    /** Whether the signed-in customer registered with the e-mail alone (no mobile number). */
    boolean byEmail;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        System.out.println("calls: " + run.store.store().calls());
        run.stop();
    }







    /** Fills the card form of the payment step and pays: the web payment screen the app opens next. */
    static Intent payByCard(NewCheckoutActivity checkout, PaymentFragment pay, String card) {
        clickRow(pay.getView().findViewById(R.id.installment_recycler), "Credit Card", R.id.lyContainer);
        RecyclerView details = pay.getView().findViewById(R.id.rvInstallmentDetails);
        AppRun.waitFor("the card form", () -> details.getChildCount() > 0 && details.getChildAt(0).findViewById(R.id.credit_card_number) != null);
        View form = details.getChildAt(0);
        ((CheckoutInputField) form.findViewById(R.id.credit_card_number)).setText(card);
        ((CheckoutInputField) form.findViewById(R.id.credit_holder_name)).setText("Sara Ali");
        ((CheckoutInputField) form.findViewById(R.id.credit_exp_date)).setText("12/30");
        ((CheckoutInputField) form.findViewById(R.id.credit_cvv)).setText("123");
        touch(form.findViewById(R.id.buy_now_button));
        return AppRun.nextStarted(checkout);
    }

    /** What the user's browser does on the stand-in payment page: loads it, submits its form, and ends on the URL it is sent to. */
    String browse(String url, String form) throws Exception {
        java.net.URI u = java.net.URI.create(url);
        String path = u.getRawPath() + "?" + u.getRawQuery();
        HttpURLConnection get = (HttpURLConnection) new URL(run.store.url() + path).openConnection();
        get.setRequestProperty("X-Store-Host", u.getHost());
        String html = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<form"));
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"(method|token)\" value=\"([^\"]*)\"").matcher(html);
        StringBuilder body = new StringBuilder(form);
        while (m.find()) body.append('&').append(m.group(1)).append('=').append(java.net.URLEncoder.encode(m.group(2), StandardCharsets.UTF_8));
        HttpURLConnection post = (HttpURLConnection) new URL(run.store.url() + u.getRawPath()).openConnection();
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("X-Store-Host", u.getHost());
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, post.getResponseCode());
        return post.getHeaderField("Location");
    }

    /** A signed-in customer's way from the cart through the checkout page (saved address, terms) to the payment step. */
    NewCheckoutActivity checkoutAsUser(Object... skuQty) throws Exception {
        return checkoutFrom(signedInWithCart(skuQty), "Olaya Street");
    }

    NewCheckoutActivity checkoutFrom(MainActivity main, String street) throws Exception {
        return checkoutFrom(main, street, null);
    }

    /**
     * From the cart of a signed-in customer, through the checkout page (the saved address that
     * names the street, the named shipping speed if any) to the payment step, all with touches.
     */
    NewCheckoutActivity checkoutFrom(MainActivity main, String street, String speed) throws Exception {
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("the line", () -> lines(cart).getChildCount() == 1);
        run.quiet();
        reach(cart.getView().findViewById(R.id.jarir_card_text));
        AppRun.show("cart-user", cart.getView());
        cartStep = text(cart);
        touch(cart.getView().findViewById(R.id.checkout_button));
        NewCheckoutActivity checkout = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(main));
        CheckoutFragment page = (CheckoutFragment) find(checkout, CheckoutFragment.class);
        RecyclerView addresses = page.getView().findViewById(R.id.saved_addresses_recycler);
        AppRun.waitFor("the addresses and shipping", () -> addresses.getChildCount() > 0 && served("checkout/getEtaAndCost"));
        run.quiet();
        AppRun.show("checkout-user", page.getView());
        assertTrue("no showroom or delivery change before a choice", !page.getView().findViewById(R.id.btnChangeDelivery).isShown() && !page.getView().findViewById(R.id.btnChange).isShown());
        // The saved addresses, like the speeds, sit side by side, each as wide as the screen.
        swipeTo(addresses, street);
        clickRow(addresses, street, R.id.container);
        AppRun.waitFor("the shipping speeds", () -> ((RecyclerView) page.getView().findViewById(R.id.shipping_speed_recycler)).getChildCount() > 0);
        run.quiet();
        AppRun.show("checkout-address", page.getView());
        addressStep = text(page);
        if (speed != null) {
            RecyclerView speeds = page.getView().findViewById(R.id.shipping_speed_recycler);
            swipeTo(speeds, speed);
            clickRow(speeds, speed, R.id.shipping_speed_card);
            // Back at the first speed (its row bound again), the picked speed alone stays chosen,
            // in the list and in the checkout cache.
            java.util.List<com.ixtara.jarirapp.models.genral.EstimateTimeCost> costs = com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger.getInstance().getTimeCostArrayList();
            swipeTo(speeds, costs.get(0).getName());
            run.quiet();
            assertEquals("[" + speed + "]", costs.stream().filter(c -> c.isSelected()).map(c -> c.getName()).collect(java.util.stream.Collectors.toList()).toString());
            assertEquals(costs.stream().filter(c -> speed.equals(c.getName())).findFirst().get().getCost().getMethod_code(),
                    com.ixtara.jarirapp.helpers.managers.CheckoutCacheManger.getInstance().getShippingMethod());
            AppRun.show("checkout-shipping", page.getView());
        }
        touch(page.getView().findViewById(R.id.accept_terms_check_box));
        touch(page.getView().findViewById(R.id.continue_to_payment_button));
        AppRun.waitFor("the order", () -> served("payment/place-order-consignment"));
        return checkout;
    }

    /** A guest's way from the cart through the SMS code to the checkout page. */
    NewCheckoutActivity guestAtCheckout(Object... skuQty) throws Exception {
        MainActivity main = homeWithCart(skuQty);
        ShoppingCartFragment cart = openCart(main);
        AppRun.waitFor("the line", () -> lines(cart).getChildCount() == 1);
        touch(cart.getView().findViewById(R.id.checkout_button));
        NewCheckoutActivity checkout = AppRun.launch(NewCheckoutActivity.class, AppRun.nextStarted(main));
        GustCheckoutFragment guest = (GustCheckoutFragment) find(checkout, GustCheckoutFragment.class);
        AppRun.waitFor("the SMS form", () -> guest.getView().findViewById(R.id.verification_sms_button).getVisibility() == View.VISIBLE
                && "966".equals(((CheckoutInputField) guest.getView().findViewById(R.id.country_code)).getText()) && served("addressFieldsByCountryId"));
        settle();
        ((CheckoutInputField) guest.getView().findViewById(R.id.phone_number)).setText("501234567");
        touch(guest.getView().findViewById(R.id.verification_sms_button));
        VerifyCheckoutFragment verify = (VerifyCheckoutFragment) find(checkout, VerifyCheckoutFragment.class);
        ((TextView) verify.getView().findViewById(R.id.txt_pin_entry)).setText(run.store.store().accounts.lastCode("966501234567"));
        return checkout;
    }

    /** Swipes a list of rows as wide as the screen to the one that shows the text. */
    static void swipeTo(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount() && !AppRun.texts(list).toString().contains(text); i++) {
            list.scrollToPosition(i);
            AppRun.waitFor("the next row", () -> !list.isLayoutRequested());
        }
    }

    /** Taps the part (by id) of the list's row that shows a text containing the given one. */
    static void clickRow(RecyclerView list, String text, int id) {
        AppRun.waitFor("a row " + text, () -> {
            for (int i = 0; i < list.getChildCount(); i++) if (AppRun.texts(list.getChildAt(i)).toString().contains(text)) return true;
            return false;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).toString().contains(text)) {
                touch(list.getChildAt(i).findViewById(id));
                return;
            }
        }
    }

    /** A finger's tap on a view of a page, scrolled to it first. */
    static void touch(View view) {
        reach(view);
        AppRun.tap(view);
    }

    /** Scrolls each scroll view that holds the view so that the view stands in its upper part. */
    static void reach(View view) {
        for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView) {
                int y = 0;
                for (View q = view; q != parent; q = (View) q.getParent()) y += q.getTop();
                parent.scrollTo(0, Math.max(0, y - parent.getHeight() / 3));
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Numbers of the orders placed with this e-mail. */
    java.util.List<String> orderNumbers(String email) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (java.util.List<JsonObject> l : run.store.store().orders.values()) {
            for (JsonObject o : l) if (o.has("customer_email") && o.get("customer_email").getAsString().equals(email)) out.add(o.get("order_id").getAsString());
        }
        return out;
    }

    JsonObject order(String number) {
        for (java.util.List<JsonObject> l : run.store.store().orders.values()) for (JsonObject o : l) if (o.get("order_id").getAsString().equals(number)) return o;
        return null;
    }

    /**
     * A customer who registered earlier (verified mobile, an address in the address book) and is
     * signed in on this device, with the given SKU/quantity pairs in the cart.
     */
    MainActivity signedInWithCart(Object... skuQty) throws Exception {
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment dialog = find(splash, DialogChooseCountry.class);
        RecyclerView countries = dialog.getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog.getView().findViewById(R.id.btContinue).performClick();
        Intent next = AppRun.nextStarted(splash);
        SharedPreferencesManger prefs = SharedPreferencesManger.getInstance(splash);
        for (int i = 0; i + 1 < skuQty.length; i += 2) addToCart(splash, (String) skuQty[i], (Integer) skuQty[i + 1]);
        String contact = byEmail ? "\"email\":\"sara@mail.example\"" : "\"mobile_code\":\"966\",\"mobile_number\":\"551234567\"";
        JsonObject otp = data(post("api/v2/sa_en/sms/generateOTP", "{" + contact + "}", null));
        String otpId = otp.get("otp_id").getAsString();
        post("api/v2/sa_en/sms/verifyOTP", "{" + contact + ",\"otp_id\":\"" + otpId
                + "\",\"otp_text\":\"" + run.store.store().accounts.lastCode(byEmail ? "sara@mail.example" : "966551234567") + "\"}", null);
        JsonObject user = data(post("api/v2/sa_en/user/create-v2", "{\"firstname\":\"Sara\",\"lastname\":\"Ali\",\"email\":\"sara@mail.example\","
                + (byEmail ? "" : "\"isd_code\":\"966\",\"mobile\":\"551234567\",") + "\"otp_id\":\"" + otpId + "\",\"password\":\"Secret#2024\",\"cartId\":\""
                + prefs.getCartId() + "\"}", null));
        String token = user.get("access_token").getAsString();
        String saved = post("api/v2/sa_en/address/saveAddress-v2", "{\"address\":{\"firstname\":\"Sara\",\"lastname\":\"Ali\",\"telephone\":\"551234567\","
                + "\"mobile_number\":\"551234567\",\"isd_code\":\"966\",\"country_id\":\"SA\",\"region\":\"Riyadh\",\"city\":\"RUH\",\"street1\":\"Olaya Street\","
                + "\"postcode\":\"12214\",\"building_no\":\"1234\",\"location\":\"OLY\",\"default_shipping\":true,\"default_billing\":true}}", token);
        assertTrue(saved, saved.contains("address_id"));
        if (secondStreet != null) {
            saved = post("api/v2/sa_en/address/saveAddress-v2", "{\"address\":{\"firstname\":\"Sara\",\"lastname\":\"Ali\",\"telephone\":\"551234567\","
                    + "\"mobile_number\":\"551234567\",\"isd_code\":\"966\",\"country_id\":\"SA\",\"region\":\"Riyadh\",\"city\":\"RUH\",\"street1\":\"" + secondStreet
                    + "\",\"postcode\":\"12211\",\"building_no\":\"77\",\"location\":\"OLY\"}}", token);
            assertTrue(saved, saved.contains("address_id"));
        }
        if (lastAddress != null) {
            saved = post("api/v2/sa_en/address/saveAddress-v2", "{\"address\":{\"firstname\":\"Sara\",\"lastname\":\"Ali\",\"country_id\":\"SA\"," + lastAddress + "}}", token);
            data(saved);
        }
        user = data(post("api/v2/sa_en/user/me-v2-post", "{}", token));
        prefs.setToken(token);
        prefs.setUser(new Gson().fromJson(user, UserResponse.class));
        prefs.setIsLogin(true);
        MainActivity main = AppRun.launch(MainActivity.class, next);
        AppRun.waitFor("the cart count", () -> AddToCartManger.getInstance().getCartCount() > 0);
        return main;
    }

    static Fragment find(FragmentActivity activity, Class<?> type) {
        AppRun.waitFor(type.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) return true;
            }
            return false;
        });
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) return f;
        }
        return null;
    }

    /** Lets the replies already served reach the screen (the user reads before tapping). */
    static void settle() {
        long until = System.currentTimeMillis() + 500;
        AppRun.waitFor("a moment", () -> System.currentTimeMillis() > until);
    }

    static String text(Fragment f) {
        return f.getView() == null ? "" : AppRun.texts(f.getView()).toString();
    }

    static RecyclerView lines(ShoppingCartFragment cart) {
        return cart.getView().findViewById(R.id.products_recycler);
    }

    /** The cart line of a product (by the name the catalogue gives it). */
    static View row(ShoppingCartFragment cart, String sku) {
        RecyclerView rv = lines(cart);
        for (int i = 0; i < rv.getChildCount(); i++) {
            RecyclerView.ViewHolder h = rv.getChildViewHolder(rv.getChildAt(i));
            if (AppRun.texts(h.itemView).toString().contains(NAMES.get(sku))) return h.itemView;
        }
        throw new AssertionError("no line for " + sku + " in " + text(cart));
    }

    static final java.util.Map<String, String> NAMES = java.util.Map.of("611203", "iPhone 16 Pro 256GB", "611318", "Galaxy S25 Ultra", "520114", "MX Master 3S", "800560", "Palace Walk");

    boolean served(String path) {
        return run.store.store().calls().toString().contains(path);
    }

    long calls(String path) {
        return run.store.store().calls().stream().filter(c -> c.contains(path)).count();
    }

    /**
     * The first run as a user makes it (Saudi Arabia, English); before the home screen opens, the
     * given SKU/quantity pairs are in the cart as if added earlier from a product page.
     */
    MainActivity homeWithCart(Object... skuQty) throws Exception {
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment dialog = find(splash, DialogChooseCountry.class);
        RecyclerView countries = dialog.getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog.getView().findViewById(R.id.btContinue).performClick();
        Intent next = AppRun.nextStarted(splash);
        for (int i = 0; i + 1 < skuQty.length; i += 2) addToCart(splash, (String) skuQty[i], (Integer) skuQty[i + 1]);
        MainActivity main = AppRun.launch(MainActivity.class, next);
        AppRun.waitFor("the cart count", () -> skuQty.length == 0 || AddToCartManger.getInstance().getCartCount() > 0);
        return main;
    }

    /** The items a user put in the cart earlier (from a product page): the shop API call the app makes for it. */
    void addToCart(FragmentActivity app, String sku, int qty) throws Exception {
        String cartId = SharedPreferencesManger.getInstance(app).getCartId();
        post("api/v2/sa_en/cart/updateMultiple", "{\"cartItem\":{\"quoteId\":\"" + cartId + "\",\"skus\":[{\"sku\":\"" + sku + "\",\"qty\":" + qty + "}]}}");
    }

    static JsonObject data(String reply) {
        JsonObject o = JsonParser.parseString(reply).getAsJsonObject();
        assertTrue(reply, o.get("status").getAsBoolean());
        return o.getAsJsonObject("data");
    }

    String post(String path, String json) throws Exception {
        return post(path, json, null);
    }

    String post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(run.store.url() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Store-Host", "www.store.example");
        if (token != null) c.setRequestProperty("currenttoken", token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        String body = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(body, 200, c.getResponseCode());
        return body;
    }

    static ShoppingCartFragment openCart(MainActivity main) {
        ((AHBottomNavigation) main.findViewById(R.id.bottom_navigation)).setCurrentItem(2);
        ShoppingCartFragment cart = (ShoppingCartFragment) find(main, ShoppingCartFragment.class);
        AppRun.waitFor("the cart lines", () -> cart.getView().findViewById(R.id.shopping_cart_layout) != null
                && cart.getView().findViewById(R.id.shopping_cart_layout).getVisibility() == android.view.View.VISIBLE);
        return cart;
    }
}
