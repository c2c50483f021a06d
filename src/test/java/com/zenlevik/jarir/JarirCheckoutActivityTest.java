/*
 * Drives the card checkout activity under Robolectric against a GatewayServer started fresh for
 * each test, whose address the tests publish in a system property. A test creates a payment
 * session over HTTP, launches the activity with the session id, secret and public key as Intent
 * extras, fills the card fields found by view tag and taps pay, then polls until the activity
 * finishes or shows an error. Outcomes are checked in the result code and extras the activity sets
 * and, where a payment is made, in the record fetched back from the gateway by the returned
 * paymentID.
 */
package com.zenlevik.jarir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import gateway.GatewayServer;

/**
 * The card checkout screen against the payment-gateway stand-in: a payment session for an amount,
 * a card typed into the card component's fields, the pay button, the merchant relay and the
 * result the activity hands back. (Compose UI can't be built here: the component's fields are
 * Android views that the setContent stand-in composes.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JarirCheckoutActivityTest {

    private GatewayServer gateway;

    @Before
    public void setUp() throws IOException {
        gateway = GatewayServer.start(0);
        // Set before any activity is built; tearDown clears it before stopping the server so no
        // later test reads the address of a stopped one.
        System.setProperty("garvatro.gateway.url", gateway.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("garvatro.gateway.url");
        gateway.stop();
    }

    @Test
    public void paysAValidCard() throws Exception {
        JsonObject session = createSession(12500, false);
        Activity activity = start(session);
        enterCard(activity, "4242 4242 4242 4242", "12/35", "100");
        // A second tap on pay while the first payment is still starting pays nothing more.
        activity.findViewById(android.R.id.content).findViewWithTag("cko_pay_button").performClick();
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("card", result.getStringExtra("paymentMethod"));
        String paymentId = result.getStringExtra("paymentID");
        JsonObject payment = get("payments/" + paymentId);
        assertEquals("Approved", payment.get("status").getAsString());
        assertEquals(12500, payment.get("amount").getAsLong());
        assertEquals(session.get("id").getAsString(), payment.get("session_id").getAsString());
        // Worked example: paymentID pay_7 gives payments/pay_8; this relies on the gateway
        // numbering payments one after another after the pay_ prefix.
        String nextPayment = "payments/pay_" + (Integer.parseInt(paymentId.substring("pay_".length())) + 1);
        // Polls for two seconds, idling the main looper each round so a queued second payment
        // would get the chance to reach the gateway; getResponseCode is used because, unlike read,
        // it does not throw on 404.
        for (long end = System.currentTimeMillis() + 2_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("a second payment was made", 404, open(gateway.url() + nextPayment).getResponseCode());
        }
    }

    @Test
    public void refusesAnInvalidCardNumber() throws Exception {
        Activity activity = start(createSession(5000, false));
        enterCard(activity, "4242 4242 4242 4241", "12/35", "100");
        TextView error = activity.findViewById(android.R.id.content).findViewWithTag("cko_error");
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals("Invalid card number", error.getText().toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void completesAThreeDSecureChallenge() throws Exception {
        Activity activity = start(createSession(99900, true));
        enterCard(activity, "5555 5555 5555 4444", "01/40", "737");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A one-element array lets the lambda below store the WebView it finds, since a lambda can
        // capture only effectively final locals.
        WebView[] challenge = new WebView[1];
        waitFor(() -> (challenge[0] = findWebView(content)) != null);

        // The cardholder reads the code on the challenge page and submits it there.
        String challengeUrl = shadowOf(challenge[0]).getLastLoadedUrl();
        // Robolectric's WebView renders nothing, so the test fetches the challenge page itself and
        // takes the digits that sit directly inside the element with id code.
        Matcher code = Pattern.compile("id=\"code\">(\\d+)<").matcher(read(open(challengeUrl)));
        assertTrue(code.find());
        HttpURLConnection post = open(challengeUrl);
        // Redirects are not followed, so the 302 and its Location header stay readable for the
        // steps below.
        post.setInstanceFollowRedirects(false);
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("code=" + code.group(1)).getBytes(StandardCharsets.UTF_8));
        }
        // The shadow WebView does not navigate, so the Location is handed to the activity's
        // WebViewClient by hand; true means the client took over that URL.
        assertEquals(302, post.getResponseCode());
        // The WebView follows the page's redirect to the end of the challenge.
        assertTrue(shadowOf(challenge[0]).getWebViewClient()
                .shouldOverrideUrlLoading(challenge[0], post.getHeaderField("Location")));
        waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(shadowOf(activity).getResultIntent());
        String paymentId = shadowOf(activity).getResultIntent().getStringExtra("paymentID");
        // The challenged payment is expected to end as Authorized, while the plain one in
        // paysAValidCard ends as Approved.
        assertEquals("Authorized", get("payments/" + paymentId).get("status").getAsString());
        assertEquals(null, findWebView(content));
    }

    @Test
    public void aPaymentWithoutTheMerchantUrlEndsWithAnError() throws Exception {
        // A null url extra: the activity still finishes, but with result code 300 rather than
        // RESULT_OK.
        Activity activity = start(createSession(5000, false), null);
        enterCard(activity, "4242 4242 4242 4242", "12/35", "100");
        waitFor(activity::isFinishing);

        assertEquals(300, shadowOf(activity).getResultCode());
    }

    private Activity start(JsonObject session) throws InterruptedException {
        // The default merchant url is a path on the same test server, so the relay call is served
        // locally.
        return start(session, gateway.url() + "merchant/payments");
    }

    private Activity start(JsonObject session, String url) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setClassName("com.ixtara.jarirapp", JarirCheckoutActivity.class.getName())
                .putExtra("id", session.get("id").getAsString())
                .putExtra("secret", session.get("payment_session_secret").getAsString())
                .putExtra("key", gateway.publicKey())
                .putExtra("locale", "en")
                .putExtra("userToken", "user-1")
                .putExtra("orderReference", 42)
                .putExtra("url", url);
        Activity activity = Robolectric.buildActivity(JarirCheckoutActivity.class, intent).setup().get();
        // Waiting for the pay button means enterCard never looks up a field before the form is in
        // the view tree.
        waitFor(() -> activity.findViewById(android.R.id.content).findViewWithTag("cko_pay_button") != null);
        return activity;
    }

    /**
     * findViewWithTag gives null for a missing tag, and setText on it then throws, failing the
     * test rather than skipping a field.
     */
    private static void enterCard(Activity activity, String number, String expiry, String cvv) {
        View form = activity.findViewById(android.R.id.content);
        ((EditText) form.findViewWithTag("cko_card_number")).setText(number);
        ((EditText) form.findViewWithTag("cko_card_expiry_date")).setText(expiry);
        ((EditText) form.findViewWithTag("cko_card_security_code")).setText(cvv);
        ((EditText) form.findViewWithTag("cko_card_holder_name")).setText("Test Holder");
        form.findViewWithTag("cko_pay_button").performClick();
    }

    /**
     * Looks only at direct children and returns the first WebView, or null; one nested deeper is
     * not found.
     */
    private static WebView findWebView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) return (WebView) group.getChildAt(i);
        }
        return null;
    }

    /**
     * Under Robolectric, work posted to the main looper runs only when the test idles it, so each
     * round idles before sleeping 20 ms; fails with timed out after 15 seconds.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Worked example: amount 12500 and threeDS false send
     * {"amount":12500,"currency":"SAR","three_ds":false}; the secret key is the raw Authorization
     * value, and the reply must hold the id and payment_session_secret that start reads.
     */
    private JsonObject createSession(long amount, boolean threeDS) throws IOException {
        HttpURLConnection connection = open(gateway.url() + "payment-sessions");
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Authorization", gateway.secretKey());
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("{\"amount\":" + amount + ",\"currency\":\"SAR\",\"three_ds\":" + threeDS + "}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(read(connection)).getAsJsonObject();
    }

    private JsonObject get(String path) throws IOException {
        return JsonParser.parseString(read(open(gateway.url() + path))).getAsJsonObject();
    }

    private static HttpURLConnection open(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    private static String read(HttpURLConnection connection) throws IOException {
        // Reads the whole body as UTF-8; for a status of 400 or more getInputStream throws an
        // IOException, so a failed request fails the test.
        return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
