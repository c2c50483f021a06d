/*
 * Drives the app's account features from end to end under Robolectric. Each test starts from a new
 * install through AppRun, chooses the first country on the splash, reaches the home screen, and
 * then logs in or registers through the menu's bottom sheets while a local store server answers
 * every call. Assertions read both the views (texts, labels, field errors, dots) and the server's
 * recorded state: its call log, tokens, users, addresses, wishlists and sent codes. The helpers at
 * the end wrap the shared steps, and await adds the call log to any timeout. Every wait polls
 * while it idles the main looper, so each step runs only after the replies of the step before it.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.activities.product.WebViewActivity;
import com.ixtara.jarirapp.activities.user.AddressMapActivity;
import com.ixtara.jarirapp.activities.user.UserAccountActivity;
import com.ixtara.jarirapp.cookie.PersistentCookieStore;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import store.Json;

/** Jobs: log in and out, register, account, addresses, cards, credit, wishlist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JVM's own TLS provider: Conscrypt reads the whole trust store again for each HTTP client, and
// the app builds dozens a screen (each view model's repository), which filled the heap in one run.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AccountJobsTest {
    /**
     * Credentials of an account the server already holds; logging in with them maps the new token
     * to user id 7001.
     */
    static final String EMAIL = "sara@example.com";
    static final String PASSWORD = "Secret#123";
    /**
     * A new one is made for each test and stopped after it; its store object holds the server
     * state that the assertions read.
     */
    private AppRun run;

    /**
     * A new AppRun clears the preferences singleton and the checkout's showroom cache, starts the
     * server on a free port and points store.url at it, so no test sees another's login.
     */
    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    /**
     * stop clears store.url before it stops the server.
     */
    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void logInWithEmailAndPassword() throws Exception {
        // start goes through the first-run country choice, so every test here begins logged out on
        // the home screen.
        MainActivity start = start();
        DialogFragment sheet = openLoginSheet(start);
        // The sheet draws in its own dialog window, so labels and texts are searched from that
        // window's decor view, not from the activity's.
        View v = sheet.getDialog().getWindow().getDecorView();
        assertEquals("Email or Phone", label(v, R.id.email));
        assertEquals("Password", label(v, R.id.password));
        // containsAll ignores order, so this passes wherever these four texts appear in the
        // sheet's layout.
        assertTrue(AppRun.texts(v).toString(), AppRun.texts(v).containsAll(java.util.List.of("Personal Account", "Forgot password?", "Business Account", "Register")));
        type(sheet, R.id.email, EMAIL);
        type(sheet, R.id.password, PASSWORD);
        // dots checks that the password field masks what is typed with the password
        // transformation.
        assertTrue(dots(v, R.id.password));
        AppRun.show("login-sheet", v);
        CheckoutRun.touch(v.findViewById(R.id.loginButton_loginBottomSheet));
        // A successful login starts a new MainActivity from the current one; launching that intent
        // gives the screen the user lands on.
        MainActivity main = AppRun.launch(MainActivity.class, AppRun.nextStarted(start));
        SharedPreferencesManger prefs = SharedPreferencesManger.getInstance(main);
        assertTrue(prefs.isLogin());
        assertEquals("Sara", prefs.getUser().getFirstName());
        // The server's tokens map goes from token to user id, so 7001 shows that the saved token
        // belongs to the EMAIL account.
        assertEquals("7001", run.store.store().tokens.get(prefs.getToken()));
    }

    @Test
    public void logInWithAnUnverifiedMobileAsksForTheSmsCode() throws Exception {
        MainActivity main = start();
        // codeSheet logs in with an account whose mobile is unverified, which leads to the SMS
        // code sheet instead of home.
        DialogFragment otp = codeSheet(main);
        View code = otp.getDialog().getWindow().getDecorView();
        AppRun.show("login-code", code);
        assertTrue(AppRun.texts(code).contains("Verify Phone"));
        // A width above zero shows that the close button was laid out and can be touched.
        assertTrue(code.findViewById(R.id.close_button).getWidth() > 0);
        // A wrong code is refused and the verify button is ready again for the right one.
        String right = run.store.store().accounts.lastCode("966555123456");
        View verify = code.findViewById(R.id.verifyOtpButton);
        // The button's text is read before any typing, so the wait below can see it return to this
        // same text after the refusal.
        String label = AppRun.texts(verify).toString();
        ((android.widget.EditText) otp.getDialog().findViewById(R.id.verificationCodeText)).setText(right.equals("0000") ? "1111" : "0000");
        // No button is touched; the wait on sms/verifyOTP shows that typing the code is enough for
        // the sheet to send it. calls() is a string, so the path matches whatever status follows
        // it.
        await("the refusal", () -> calls().contains("sms/verifyOTP") && AppRun.texts(verify).toString().equals(label));
        assertTrue(label, label.contains("Verify"));
        ((android.widget.EditText) otp.getDialog().findViewById(R.id.verificationCodeText)).setText(right);
        // With the right code the sheet finishes the login, and the app starts a new main screen.
        Intent next = AppRun.nextStarted(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The token now maps to 7002, the unverified account that logged in.
        assertEquals("7002", run.store.store().tokens.get(SharedPreferencesManger.getInstance(main).getToken()));
    }

    @Test
    public void theSmsCodeSheetCanSendTheCodeByEmailInstead() throws Exception {
        MainActivity main = start();
        DialogFragment otp = codeSheet(main);
        // The link sits low in the sheet; expanding it puts the link inside the window, where
        // AppRun.tap accepts it.
        expand(otp);
        AppRun.tap(otp.getDialog().findViewById(R.id.changeNumberText));
        // The e-mail sheet is found by its tag in the activity's fragment manager.
        await("the e-mail code sheet", () -> main.getSupportFragmentManager().findFragmentByTag("emailVerificationBottomSheetDialog") != null);
        // The server recorded a code for that account's e-mail, so the switch really sent a code.
        assertNotNull(run.store.store().accounts.lastCode("khalid@example.com"));
    }

    @Test
    public void theMobileSheetSendsASaudiNumberTypedWithItsZero() throws Exception {
        // The sheet the login opens when the store has no mobile number for the account.
        MainActivity main = start();
        // The sheet is built and shown directly with the account's credentials, without going
        // through a login.
        com.ixtara.jarirapp.dialogs.VerificationBottomSheetDialog sheet = new com.ixtara.jarirapp.dialogs.VerificationBottomSheetDialog(EMAIL, PASSWORD, 0);
        sheet.show(main.getSupportFragmentManager(), "verificationDialog");
        // Ready means three things: the view exists, the country's address fields were loaded, and
        // the code field reads +966.
        await("the sheet", () -> sheet.getView() != null && calls().contains("addressFieldsByCountryId")
                && "+966".equals(((CheckoutInputField) sheet.getView().findViewById(R.id.country_code)).getText()));
        ((CheckoutInputField) sheet.getView().findViewById(R.id.phone_number)).setText("0501234567");
        sheet.getView().findViewById(R.id.sendOtpButton).performClick();
        // sms/generateOTP in the log shows that the send button made its call.
        await("the code sent", () -> calls().contains("sms/generateOTP"));
        // The code went to 966501234567: the leading 0 was dropped and the country code 966 put in
        // front of the other nine digits.
        assertNotNull(run.store.store().accounts.lastCode("966501234567"));
    }

    /** Logs in as Khalid, whose mobile is not verified, and returns the SMS code sheet that opens. */
    DialogFragment codeSheet(MainActivity main) throws Exception {
        // Same opening steps as any login; only the credentials differ.
        DialogFragment sheet = openLoginSheet(main);
        type(sheet, R.id.email, "khalid@example.com");
        type(sheet, R.id.password, PASSWORD);
        CheckoutRun.touch(sheet.getDialog().findViewById(R.id.loginButton_loginBottomSheet));
        DialogFragment[] otp = new DialogFragment[1];
        // The lambda can't assign a local, so the found sheet is kept in a one-slot array; the
        // sheet counts only once its dialog exists.
        await("the code sheet", () -> (otp[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("OtpBottomSheetDialog")) != null && otp[0].getDialog() != null);
        // The caller gets the sheet with its dialog already built, ready to search for the code
        // field.
        return otp[0];
    }

    @Test
    public void wrongPasswordShowsTheLoginError() throws Exception {
        MainActivity main = start();
        DialogFragment sheet = openLoginSheet(main);
        type(sheet, R.id.email, EMAIL);
        type(sheet, R.id.password, "Wrong#123");
        CheckoutRun.touch(sheet.getDialog().findViewById(R.id.loginButton_loginBottomSheet));
        // The error view is looked up once; the wait below keeps reading its text until the reply
        // fills it.
        TextView error = sheet.getDialog().findViewById(R.id.error_message);
        await("the login error", () -> error.getText().length() > 0);
        // A refused login leaves the preferences logged out and shows this message in the sheet.
        assertEquals("Invalid login or password.", error.getText().toString());
        assertFalse(SharedPreferencesManger.getInstance(main).isLogin());
        AppRun.show("login-error", sheet.getDialog().getWindow().getDecorView());
        // The remove icon hides the error, and the wait checks that the message is no longer
        // shown.
        CheckoutRun.touch(sheet.getDialog().findViewById(R.id.remove_icon));
        await("the error hidden", () -> !error.isShown());
        CheckoutRun.touch(sheet.getDialog().findViewById(R.id.close_button));
        // isAdded turning false means the fragment manager removed the sheet, not just hid it.
        await("the sheet closed", () -> !sheet.isAdded());
    }

    @Test
    public void myAccountShowsNameStoreCreditAndWishlist() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        // The account row on the home screen starts the account activity.
        main.findViewById(R.id.account_container).performClick();
        UserAccountActivity account = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(main));
        TextView credit = account.findViewById(R.id.tvStoreValue);
        RecyclerView wishlist = account.findViewById(R.id.rvWishList);
        // Both parts load on their own, so the wait needs the credit text and the wishlist's two
        // items together.
        await("the store credit and wishlist", () -> credit.getText().length() > 0
                && wishlist.getAdapter() != null && wishlist.getAdapter().getItemCount() == 2);
        // The server's credit value as the screen formats it, one decimal place.
        assertEquals("100.0", credit.getText().toString());
        AppRun.show("account", account.getWindow().getDecorView());
    }

    @Test
    public void myAccountLoadsTheNextPageOfActiveOrders() throws Exception {
        // Ten more orders on their way make Sara's active orders two pages: 10 and 3.
        synchronized (run.store.store()) {
            // The edits are made while holding the store object's monitor; the account's order
            // list is changed in place.
            java.util.List<com.google.gson.JsonObject> orders = run.store.store().orders.get("7001");
            // The shipped order 100009010 is the template, and deepCopy makes each new order its
            // own JSON object.
            com.google.gson.JsonObject shipped = orders.stream().filter(o -> Json.str(o, "order_id").equals("100009010")).findFirst().get();
            for (int i = 1; i <= 10; i++) {
                com.google.gson.JsonObject o = shipped.deepCopy();
                // Ids 100009021 to 100009030 for i from 1 to 10, so none clashes with the
                // template.
                o.addProperty("order_id", String.valueOf(100009020 + i));
                orders.add(o);
            }
        }
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity account = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getUserAccountIntent(main));
        RecyclerView strip = account.findViewById(R.id.rvOrder);
        // A full first page is 10 orders; the other 3 come only when the strip is scrolled to its
        // end.
        await("the first page", () -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 10);
        // The user swipes the strip of orders to its end.
        for (int i = 0; i < 20; i++) {
            // Twenty scrolls of 300 px each reach past the tenth item.
            strip.scrollBy(300, 0);
            // The condition is true at once, so waitFor skips its loop and only idles the main
            // looper once, letting the scroll's load start.
            AppRun.waitFor("the scroll", () -> true);
        }
        // 13 = the 10 of the first page plus the 3 of the second.
        await("the second page", () -> strip.getAdapter().getItemCount() == 13);
    }

    @Test
    public void logOutEndsTheSessionAndClearsCookies() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        // The token is kept before logout so the server can be checked for it after.
        String token = SharedPreferencesManger.getInstance(main).getToken();
        UserAccountActivity account = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getUserAccountIntent(main));
        // Logout starts a new main screen from the account screen.
        account.findViewById(R.id.logout_button).performClick();
        Intent next = AppRun.nextStarted(account);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SharedPreferencesManger.getInstance(account).isLogin());
        // The preferences lose both the login flag and the token, and the cookie store read afresh
        // is empty.
        assertNull(SharedPreferencesManger.getInstance(account).getToken());
        assertTrue(new PersistentCookieStore(account).getCookies().isEmpty());
        // the call carries the token it ends, and the new main screen says so
        await("the logout call", () -> calls().contains("user/logout 200"));
        // The server dropped the token the call carried.
        assertFalse(run.store.store().tokens.containsKey(token));
        MainActivity after = AppRun.launch(MainActivity.class, next);
        // The new main screen shows the logged-out message once it is laid out.
        await("the logged-out message", () -> AppRun.texts(after.getWindow().getDecorView()).contains("You are logged out"));
        AppRun.show("logged-out", after.getWindow().getDecorView());
    }

    @Test
    public void addressBookListsEditsAndDeletesAddresses() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity book = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getAddressBookIntent(main));
        RecyclerView others = book.findViewById(R.id.addresses_recycler);
        // The server holds two addresses, while this list shows one; the default address is shown
        // apart, with the edit button used further down.
        await("the addresses", () -> others.getAdapter() != null && others.getAdapter().getItemCount() == 1);
        AppRun.show("address-book", book.getWindow().getDecorView());
        // make the work address the default: it keeps its district's code
        others.getChildAt(0).findViewById(R.id.default_button).performClick();
        // Index 1 on the server is the work address; default_shipping true shows the server took
        // the change.
        await("the new default", () -> Json.bool(run.store.store().addresses.get("7001").get(1), "default_shipping"));
        // The change left its location code as it was.
        assertEquals("RWD", Json.str(run.store.store().addresses.get("7001").get(1), "location"));
        // delete the other (home) address
        await("the home address listed", () -> others.getChildCount() == 1 && AppRun.texts(others).toString().contains("King Fahd"));
        others.getChildAt(0).findViewById(R.id.delete_button).performClick();
        // positive confirms the delete dialog that the button opened.
        positive();
        // One address left on the server means the delete reached it.
        await("the delete", () -> run.store.store().addresses.get("7001").size() == 1);
        // edit the default one: the form refuses it without a street
        book.findViewById(R.id.edit_button).performClick();
        // The edit button starts a new account activity that holds the form.
        UserAccountActivity edit = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(book));
        CheckoutInputField street = edit.findViewById(R.id.street_addAddressFragment);
        // the form has read the country's address fields (their labels)
        await("the edit form", () -> "Tahlia Street 12".equals(street.getText())
                && "Street".equals(String.valueOf(((TextView) street.findViewById(R.id.edit_text)).getHint())));
        // the street is required there, and the form marks it so
        await("the street marked required", () -> street.findViewById(R.id.mandatory_text).getVisibility() == View.VISIBLE);
        // quiet lets the form's own loads end, so the touches below don't race with a late reply.
        run.quiet();
        CheckoutInputField country = edit.findViewById(R.id.country_addAddressFragment);
        // Opening the country list checks that it shows; it is closed again so the district list
        // can open next.
        CheckoutRun.touch(country);
        await("the country list", () -> inner(country).isPopupShowing());
        inner(country).dismissDropDown();
        // the city's second district, chosen from its list
        choose(edit.findViewById(R.id.district_addAddressFragment), "As Safa");
        AppRun.show("address-form", edit.getWindow().getDecorView());
        // The log's size before submitting marks where this attempt's calls begin.
        int served = run.store.store().calls().size();
        street.setText("");
        CheckoutRun.touch(edit.findViewById(R.id.confirm_button));
        await("the refused address", () -> error(street) != null);
        // Only calls after that mark are searched, and none saved the address.
        assertFalse(calls(), run.store.store().calls().subList(served, run.store.store().calls().size()).toString().contains("address/saveAddress-v2"));
        // The server's copy still has the old street.
        assertEquals("Tahlia Street 12", Json.str(run.store.store().addresses.get("7001").get(0), "street1"));
        // The refused form stays open.
        assertFalse(edit.isFinishing());
        street.setText("Olaya Street 7");
        CheckoutRun.touch(edit.findViewById(R.id.confirm_button));
        await("the saved address", () -> Json.str(run.store.store().addresses.get("7001").get(0), "street1").equals("Olaya Street 7"));
        // The district chosen from the list was saved with its code.
        assertEquals("SFA", Json.str(run.store.store().addresses.get("7001").get(0), "location"));
        // edited again, it keeps its district's code
        UserAccountActivity book2 = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getAddressBookIntent(main));
        await("the edited address", () -> AppRun.texts(book2.getWindow().getDecorView()).toString().contains("Olaya Street 7"));
        CheckoutRun.touch(book2.findViewById(R.id.edit_button));
        UserAccountActivity again = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(book2));
        CheckoutInputField street2 = again.findViewById(R.id.street_addAddressFragment);
        await("the edit form again", () -> "Olaya Street 7".equals(street2.getText()));
        // quiet again before changing a field, for the same reason as in the first edit.
        run.quiet();
        street2.setText("Olaya Street 9");
        CheckoutRun.touch(again.findViewById(R.id.confirm_button));
        await("the saved again", () -> Json.str(run.store.store().addresses.get("7001").get(0), "street1").equals("Olaya Street 9"));
        // The second save kept the code without the district being chosen again.
        assertEquals("SFA", Json.str(run.store.store().addresses.get("7001").get(0), "location"));
    }

    @Test
    public void addAddressOpensTheMapPicker() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity book = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getAddressBookIntent(main));
        // The add button starts the address form in a new account activity.
        book.findViewById(R.id.add_address_button).performClick();
        UserAccountActivity add = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(book));
        // The country must be chosen before the code list below is opened.
        choose(add.findViewById(R.id.country_addAddressFragment), "Saudi Arabia");
        // the code list's row reads the code, which a pick writes into the field without its "+"
        CheckoutInputField code = add.findViewById(R.id.country_code);
        CheckoutRun.touch(code);
        await("the code list", () -> inner(code).isPopupShowing());
        // rows reaches the open list through the field's private popup.
        android.widget.ListView codes = rows(inner(code));
        // The list holds exactly one row, and it reads +966.
        await("its row +966", () -> codes.getChildCount() == 1 && "+966".equals(((TextView) codes.getChildAt(0)).getText().toString()));
        AppRun.show("address-code-list", codes.getRootView());
        AppRun.tap(codes.getChildAt(0));
        // Advancing the clock 200 ms lets the list act on the tap after its row has shown as
        // pressed, as in choose.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // The list has closed, and the field holds 966 without the plus.
        await("the picked code", () -> !inner(code).isPopupShowing() && "966".equals(code.getText()));
        add.findViewById(R.id.add_address_map_button).performClick();
        // The map button starts the map picker.
        Intent map = AppRun.nextStarted(add);
        assertEquals(AddressMapActivity.class.getName(), map.getComponent().getClassName());
        AddressMapActivity picker = AppRun.launch(AddressMapActivity.class, map);
        View mapView = picker.findViewById(R.id.map);
        // A width above zero means the map has been laid out, so its middle is a real point.
        await("the map", () -> mapView.getWidth() > 0);
        tapTheMiddle(mapView);
        // The confirm button turns enabled only once a place has been tapped.
        await("the tapped place", () -> picker.findViewById(R.id.confirmButton).isEnabled());
        AppRun.show("address-map", picker.getWindow().getDecorView());
    }

    @Test
    @Config(shadows = Places.class)
    public void aPlacePickedOnTheMapFillsTheAddressForm() throws Exception {
        // Same way into the address form as in the test before; Places answers the place lookup.
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity book = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getAddressBookIntent(main));
        book.findViewById(R.id.add_address_button).performClick();
        UserAccountActivity add = AppRun.launch(UserAccountActivity.class, AppRun.nextStarted(book));
        CheckoutInputField building = add.findViewById(R.id.building_number_addAddressFragment);
        add.findViewById(R.id.add_address_map_button).performClick();
        AddressMapActivity picker = AppRun.launch(AddressMapActivity.class, AppRun.nextStarted(add));
        View mapView = picker.findViewById(R.id.map);
        await("the map", () -> mapView.getWidth() > 0);
        tapTheMiddle(mapView);
        TextView place = picker.findViewById(R.id.addressTextSub);
        // The place text names the country returned by Places, which shows the tapped point was
        // looked up.
        await("the tapped place", () -> place.getText().toString().contains("Saudi Arabia"));
        AppRun.tap(picker.findViewById(R.id.confirmButton));
        // Confirming closes the picker, which hands the place back to the form.
        await("the picker closed", picker::isFinishing);
        // The returned feature name 1234 went to the building field, and the thoroughfare went to
        // the street field.
        await("the picked building and street in the form", () -> "1234".equals(building.getText())
                && "Prince Sultan Road".equals(((CheckoutInputField) add.findViewById(R.id.street_addAddressFragment)).getText()));
        AppRun.show("address-from-map", add.getWindow().getDecorView());
    }

    /** A short touch in the middle of the map. */
    private static void tapTheMiddle(View mapView) {
        // The coordinates are local to the map view, and the events go straight to it, not to its
        // window as in AppRun.tap.
        long t = android.os.SystemClock.uptimeMillis();
        // The exact middle: half the width and half the height.
        float x = mapView.getWidth() / 2f, y = mapView.getHeight() / 2f;
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift comes 50 ms after the press, a short tap rather than a long press.
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The device's geocoder, which names the tapped point building 1234 on Prince Sultan Road. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class Places {
        /**
         * Replaces the geocoder's place lookup while a test lists this class as a shadow.
         */
        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Every lookup answers with the same single English address, whatever the coordinates
            // or maxResults, so any tapped point gives building 1234 on Prince Sultan Road.
            android.location.Address a = new android.location.Address(java.util.Locale.ENGLISH);
            a.setFeatureName("1234");
            a.setThoroughfare("Prince Sultan Road");
            a.setSubLocality("As Safa");
            a.setLocality("Jeddah");
            a.setPostalCode("23456");
            a.setCountryName("Saudi Arabia");
            a.setCountryCode("SA");
            return java.util.Collections.singletonList(a);
        }
    }

    @Test
    public void savedCardsMakeDefaultAndDelete() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        // Opened offline, the screen is not left behind an endless wait.
        android.net.ConnectivityManager net = (android.net.ConnectivityManager) main.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current connection is kept so it can be put back after the offline open.
        android.net.NetworkInfo connected = net.getActiveNetworkInfo();
        // With no active network the app sees itself offline.
        shadowOf(net).setActiveNetworkInfo(null);
        AppRun.launch(UserAccountActivity.class, UserAccountActivity.getPaymentInformationIntent(main));
        // The last dialog created is not showing, so the offline open left no wait dialog over the
        // screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(net).setActiveNetworkInfo(connected);
        // Online again, a new launch loads the saved cards.
        UserAccountActivity cards = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getPaymentInformationIntent(main));
        RecyclerView list = cards.findViewById(R.id.recycler);
        await("the saved cards", () -> list.getAdapter() != null && list.getChildCount() > 0);
        AppRun.show("cards", cards.getWindow().getDecorView());
        // The first card's make-default control.
        list.getChildAt(0).findViewById(R.id.lyMakeDefault).performClick();
        // The wait needs both the call and the default-card block showing 1003.
        await("the new default", () -> calls().contains("myaccount/makeDefaultPayment") && AppRun.texts(cards.findViewById(R.id.default_card)).contains("1003"));
        CheckoutRun.touch(cards.findViewById(R.id.lyDelete));
        DialogFragment[] confirm = new DialogFragment[1];
        // The confirmation is found by its tag once its view exists.
        await("the delete dialog", () -> (confirm[0] = (DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("DialogDeletePaymentMethod")) != null
                && confirm[0].getView() != null);
        AppRun.show("delete-card", confirm[0].getDialog().getWindow().getDecorView());
        // The confirm button is touched through the window, like a finger would.
        AppRun.tap(confirm[0].getView().findViewById(R.id.confirm_button));
        await("the card removed", () -> calls().contains("myaccount/deleteSavedPayment"));
        // The delete call got a 200 answer from the server.
        assertTrue(calls(), calls().contains("myaccount/deleteSavedPayment 200"));
        // the last card too: the screen says there is none
        await("the one card left", () -> !confirm[0].isAdded() && cards.findViewById(R.id.lyDelete).isShown());
        // quiet lets the list reload before the last card is deleted.
        run.quiet();
        AppRun.show("cards-one", cards.getWindow().getDecorView());
        CheckoutRun.touch(cards.findViewById(R.id.lyDelete));
        await("the delete dialog again", () -> (confirm[0] = (DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("DialogDeletePaymentMethod")) != null
                && confirm[0].getView() != null);
        AppRun.tap(confirm[0].getView().findViewById(R.id.confirm_button));
        // With no card left, the empty layout shows.
        await("no card left", () -> cards.findViewById(R.id.empty_payment_layout).isShown());
        AppRun.show("cards-empty", cards.getWindow().getDecorView());
        assertTrue(AppRun.texts(cards.getWindow().getDecorView()).contains("You have no saved cards"));
    }

    @Test
    public void storeCreditRedeemGiftCouponAndRequestRefund() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity balance = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getBalanceInformationIntent(main));
        TextView current = balance.findViewById(R.id.current_balance_text);
        await("the balance", () -> current.getText().toString().contains("100.0"));
        AppRun.show("store-credit", balance.getWindow().getDecorView());
        // The coupon link opens an AppCompat alert dialog with a text field.
        CheckoutRun.touch(balance.findViewById(R.id.coupon_text));
        // The dialog last created is the coupon dialog that the touch just opened.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.input_text)).setText("GIFT-100-SAR");
        // Redeeming the code raises the balance from 100.0 to 200.0, as the wait checks.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the new balance", () -> current.getText().toString().contains("200.0"));
        RecyclerView history = balance.findViewById(R.id.transactions_recycler);
        View refundable = null;
        // Only rows already laid out are searched; if more than one link is visible, the last one
        // wins.
        for (int i = 0; i < history.getChildCount(); i++) {
            View link = history.getChildAt(i).findViewById(R.id.refund_text);
            if (link.getVisibility() == View.VISIBLE) refundable = link;
        }
        assertNotNull(refundable);
        // Exact text of the link.
        assertEquals("Request a Refund", ((TextView) refundable).getText().toString());
        CheckoutRun.touch(refundable);
        // The refund request reached the server, which answered 200.
        await("the refund request", () -> calls().contains("storecredit/createRefundRequest 200"));
        UserAccountActivity refunds = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getRefundRequestsIntent(main));
        RecyclerView requests = refunds.findViewById(R.id.refund_Requests_recycler);
        // The refund list now holds exactly the one request.
        await("the refund list", () -> requests.getAdapter() != null && requests.getAdapter().getItemCount() == 1);
        AppRun.show("refunds", refunds.getWindow().getDecorView());
    }

    @Test
    public void wishlistRemoveNoteShareAndAddAllToCart() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity favs = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getMyFavoritesIntent(main));
        RecyclerView list = favs.findViewById(R.id.favorites_recycler);
        // Two rows drawn, which is the whole wishlist.
        await("the wishlist", () -> list.getAdapter() != null && list.getChildCount() == 2);
        AppRun.show("wishlist", favs.getWindow().getDecorView());
        // the book has no stock here: marked unavailable, with no add button
        assertTrue(AppRun.texts(list.getChildAt(1)).toString(), AppRun.texts(list.getChildAt(1)).contains("Product not available") && !list.getChildAt(1).findViewById(R.id.lyAddtoCart).isShown());
        AppRun.show("wishlist-unavailable", list.getChildAt(1));
        // a note on the first item
        list.getChildAt(0).findViewById(R.id.note_button).performClick();
        DialogFragment[] note = new DialogFragment[1];
        // The note dialog is found by its class, not by a tag.
        await("the note dialog", () -> (note[0] = (DialogFragment) first(favs, com.ixtara.jarirapp.dialogs.AddNoteWishlistDialog.class)) != null
                && note[0].getView() != null);
        ((android.widget.EditText) note[0].getView().findViewById(R.id.edMessages)).setText("For Eid");
        note[0].getView().findViewById(R.id.btnSave).performClick();
        // The first note was saved on the server.
        await("the note saved", () -> calls().contains("wishlist/add-comment 200"));
        // another note, the dialog closed before the answer: the answer goes with the dialog, the app stays up
        java.util.List<Throwable> crashes = new java.util.concurrent.CopyOnWriteArrayList<>();
        // Errors that RxJava can't deliver go to this list instead of the thread's
        // uncaught-exception handler, so a late reply to a closed dialog shows up here.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // The first dialog is kept so the wait can tell the new one apart from it.
            DialogFragment saved = note[0];
            list.getChildAt(0).findViewById(R.id.note_button).performClick();
            await("the note dialog again", () -> (note[0] = (DialogFragment) first(favs, com.ixtara.jarirapp.dialogs.AddNoteWishlistDialog.class)) != null
                    && note[0] != saved && note[0].getView() != null);
            ((android.widget.EditText) note[0].getView().findViewById(R.id.edMessages)).setText("Gift wrap");
            note[0].getView().findViewById(R.id.btnSave).performClick();
            // The dialog is closed right after Save, before the reply can arrive.
            note[0].getView().findViewById(R.id.ivClose).performClick();
            // The 500 ms floor gives a late reply time to reach the closed dialog.
            long settled = System.currentTimeMillis() + 500;
            // split with limit -1 gives one piece more than the number of matches, so 3 pieces
            // means two saved notes.
            await("the second note saved", () -> calls().split("wishlist/add-comment 200", -1).length == 3
                    && !note[0].isAdded() && System.currentTimeMillis() > settled);
        } finally {
            // null puts back RxJava's default handling, so later tests aren't affected.
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(null);
        }
        // Only errors whose stack trace names the note dialog fail the test; other errors are
        // allowed.
        assertTrue(crashes.toString(), crashes.stream().noneMatch(e -> java.util.Arrays.toString(e.getStackTrace()).contains("AddNoteWishlistDialog")));
        // share
        favs.findViewById(R.id.share_wishlist).performClick();
        DialogFragment[] share = new DialogFragment[1];
        // Found by the tag shareWishlist, once its view exists.
        await("the share dialog", () -> (share[0] = (DialogFragment) favs.getSupportFragmentManager().findFragmentByTag("shareWishlist")) != null
                && share[0].getView() != null);
        AppRun.show("share-wishlist", share[0].getDialog().getWindow().getDecorView());
        // The hints of the two fields are checked before one of them is filled.
        assertEquals("E-mails, separated by commas", ((TextView) share[0].getView().findViewById(R.id.edEmails)).getHint().toString());
        assertEquals("Your message", ((TextView) share[0].getView().findViewById(R.id.edMessages)).getHint().toString());
        ((android.widget.EditText) share[0].getView().findViewById(R.id.edEmails)).setText("noura@example.com");
        CheckoutRun.touch(share[0].getView().findViewById(R.id.btnShare));
        // The share call was answered 200.
        await("the wishlist shared", () -> calls().contains("wishlist/share-wishlist 200"));
        // remove the second item
        CheckoutRun.touch(list.getChildAt(1).findViewById(R.id.remove_button));
        positive();
        // One item left on the server.
        await("the item removed", () -> run.store.store().wishlists.get("7001").size() == 1);
        // add all (the one in stock) to the cart
        favs.findViewById(R.id.add_all_to_cart).performClick();
        // Any cart call is enough: the item left is the one in stock.
        await("the cart call", () -> calls().contains("cart/"));
    }

    @Test
    public void aNoteDialogRebuiltByTheSystemCloses() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        // The controller is kept so the activity can be recreated as the system does.
        org.robolectric.android.controller.ActivityController<UserAccountActivity> screen = org.robolectric.Robolectric
                .buildActivity(UserAccountActivity.class, UserAccountActivity.getMyFavoritesIntent(main)).setup();
        RecyclerView list = screen.get().findViewById(R.id.favorites_recycler);
        await("the wishlist", () -> list.getAdapter() != null && list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.note_button).performClick();
        // The dialog is present before the screen is rebuilt.
        await("the note dialog", () -> first(screen.get(), com.ixtara.jarirapp.dialogs.AddNoteWishlistDialog.class) != null);
        // The screen turns: no note dialog without its product, its save button dead, is left in front.
        UserAccountActivity turned = screen.recreate().get();
        RecyclerView again = turned.findViewById(R.id.favorites_recycler);
        // The list is waited for again, so any dialog the rebuild brings back has had time to
        // appear.
        await("the wishlist again", () -> again.getAdapter() != null && again.getChildCount() == 2);
        // The rebuilt screen has no note dialog.
        assertNull(first(turned, com.ixtara.jarirapp.dialogs.AddNoteWishlistDialog.class));
    }

    @Test
    public void registerPersonalAccountWithSmsCode() throws Exception {
        MainActivity main = start();
        DialogFragment register = openRegisterSheet(main);
        // The mobile 512345678 is the one the code is later read for, with 966 in front.
        fillRegistration(register, "noura@example.com", "512345678");
        View v = register.getView();
        assertEquals("Confirm email", label(v, R.id.confirm_email_field));
        assertEquals("Mobile number", label(v, R.id.phone_number));
        // Both password fields mask what is typed.
        assertTrue(dots(v, R.id.password_field) && dots(v, R.id.confirm_password_field));
        assertTrue(AppRun.texts(v).toString(), AppRun.texts(v).containsAll(java.util.List.of("Select Country", "Terms and Conditions", "Business Account")));
        AppRun.show("register", register.getDialog().getWindow().getDecorView());
        // verifyMobile asks for the SMS code and types it in, and waits for the verify call and
        // the closed code sheet.
        verifyMobile(register, "966512345678");
        // The login offer stays hidden because this mobile is not taken.
        assertFalse(v.findViewById(R.id.continue_login).isShown());
        // the message that the code was sent covers Submit until its time is up
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4));
        // Submitting creates the account, and the app starts a new main screen.
        CheckoutRun.touch(v.findViewById(R.id.submit_button));
        Intent next = AppRun.nextStarted(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        SharedPreferencesManger prefs = SharedPreferencesManger.getInstance(main);
        assertTrue(prefs.isLogin());
        assertEquals("Noura", prefs.getUser().getFirstName());
        // The server knows the token now saved in the preferences.
        assertNotNull(run.store.store().tokens.get(prefs.getToken()));
    }

    @Test
    public void registeringARegisteredMobileOffersToLogIn() throws Exception {
        MainActivity main = start();
        DialogFragment register = openRegisterSheet(main);
        // This mobile belongs to an existing account, so the registration's check reports it as
        // taken.
        fillRegistration(register, "noura@example.com", "501234567");
        View v = register.getView();
        assertFalse(v.findViewById(R.id.continue_login).isShown());
        // Asking for the code is what starts the mobile check.
        CheckoutRun.touch(v.findViewById(R.id.verification_sms_button));
        // Instead of a code sheet, the login offer appears.
        await("the offer to log in", () -> v.findViewById(R.id.continue_login).isShown());
        AppRun.show("register-registered-mobile", register.getDialog().getWindow().getDecorView());
        CheckoutRun.touch(v.findViewById(R.id.continue_login));
        // The offer opens a sheet tagged loginBottomSheetDialog and removes the register sheet.
        await("the login sheet", () -> main.getSupportFragmentManager().findFragmentByTag("loginBottomSheetDialog") != null && !register.isAdded());
    }

    @Test
    public void businessAccountSheetLabelsItsFieldsAndOpensItsLists() throws Exception {
        MainActivity main = start();
        DialogFragment register = openRegisterSheet(main);
        // The business button opens a sheet found below by its tag.
        CheckoutRun.touch(register.getView().findViewById(R.id.register_business_button));
        DialogFragment[] sheet = new DialogFragment[1];
        await("the business sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("createBusinessAccountBottomSheet")) != null && sheet[0].getView() != null);
        // quiet, then expand: the sheet's loads end and its lower fields come inside the window.
        run.quiet();
        expand(sheet[0]);
        View v = sheet[0].getView();
        assertEquals("Commercial registration number", label(v, R.id.cr_number));
        assertEquals("P.O. Box", label(v, R.id.company_post_box_no));
        assertTrue(dots(v, R.id.password_field) && dots(v, R.id.confirm_password_field));
        AppRun.show("business-sheet", sheet[0].getDialog().getWindow().getDecorView());
        // choose with null picks the first row, which checks that each list opens and that a pick
        // fills the field.
        choose(v.findViewById(R.id.industry_field), null);
        choose(v.findViewById(R.id.number_of_employees_field), null);
        // country, city and district open the address picker
        CheckoutRun.touch(v.findViewById(R.id.country_field));
        DialogFragment[] picker = new DialogFragment[1];
        // The picker lives in the sheet's child fragment manager, tagged cityDialog even when it
        // opens for the country.
        await("the country picker", () -> (picker[0] = (DialogFragment) sheet[0].getChildFragmentManager().findFragmentByTag("cityDialog")) != null
                && picker[0].getView() != null);
        AppRun.show("business-countries", picker[0].getDialog().getWindow().getDecorView());
    }

    @Test
    public void registrationRefusesAnInvalidMobileAndATakenEmail() throws Exception {
        MainActivity main = start();
        // The user count before the attempt, compared at the end.
        int users = run.store.store().users.size();
        DialogFragment register = openRegisterSheet(main);
        // EMAIL is taken, and the mobile 12345 is too short.
        fillRegistration(register, EMAIL, "12345");
        register.getView().findViewById(R.id.verification_sms_button).performClick();
        CheckoutInputField phone = register.getView().findViewById(R.id.phone_number);
        // The field shows its error without the server being asked, as the next line checks.
        await("the mobile error", () -> error(phone) != null);
        assertFalse(calls(), calls().contains("user/validate-mobile"));
        phone.setText("512345678");
        // With a valid mobile the code is sent and verified, so the form can be submitted.
        verifyMobile(register, "966512345678");
        register.getView().findViewById(R.id.submit_button).performClick();
        // The wait is on the create call; the refusal shows in the login state and user count
        // below.
        await("the refused registration", () -> calls().contains("user/create-v2 200"));
        // One more idle lets the app handle the reply before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(SharedPreferencesManger.getInstance(main).isLogin());
        // No user was added on the server.
        assertEquals(users, run.store.store().users.size());
    }

    @Test
    public void editProfileAndPasswordChecksTheCurrentPassword() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity edit = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getEditAccountInformationIntent(main));
        CheckoutInputField last = edit.findViewById(R.id.last_name_field);
        // The profile is loaded and the address fields were read, so the form's fields are all in
        // place.
        await("the profile", () -> "Alqahtani".equals(last.getText()) && calls().contains("addressFieldsByCountryId"));
        // quiet lets the remaining loads end before typing.
        run.quiet();
        AppRun.show("edit-profile", edit.getWindow().getDecorView());
        // The stored password before the change, to compare after.
        String password = Json.str(run.store.store().users.get("7001"), "password");
        View form = edit.getWindow().getDecorView();
        assertEquals("Mobile number", label(form, R.id.phone_number));
        last.setText("Alotaibi");
        // The checkbox shows the three password fields.
        CheckoutRun.touch(edit.findViewById(R.id.password_check_box));
        ((CheckoutInputField) edit.findViewById(R.id.current_password_field)).setText("Wrong#123");
        ((CheckoutInputField) edit.findViewById(R.id.new_password_field)).setText("Better#456");
        ((CheckoutInputField) edit.findViewById(R.id.confirm_password_field)).setText("Better#456");
        assertEquals("Current password", label(form, R.id.current_password_field));
        assertTrue(dots(form, R.id.current_password_field) && dots(form, R.id.new_password_field) && dots(form, R.id.confirm_password_field));
        AppRun.show("edit-password", form);
        CheckoutRun.touch(edit.findViewById(R.id.submit_button));
        // With the wrong current password the update is refused as a whole: the last name is
        // unchanged too.
        await("the refused change", () -> calls().contains("myaccount/updateProfile-v2 200"));
        assertEquals("Alqahtani", Json.str(run.store.store().users.get("7001"), "lastname"));
        ((CheckoutInputField) edit.findViewById(R.id.current_password_field)).setText(PASSWORD);
        CheckoutRun.touch(edit.findViewById(R.id.submit_button));
        // The right current password saves the new last name.
        await("the saved profile", () -> Json.str(run.store.store().users.get("7001"), "lastname").equals("Alotaibi"));
        // The stored password changed as well.
        assertFalse(password.equals(Json.str(run.store.store().users.get("7001"), "password")));
    }

    @Test
    public void editProfileTakesAMobileOfAnotherCountryAfterItsCodes() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity edit = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getEditAccountInformationIntent(main));
        CheckoutInputField last = edit.findViewById(R.id.last_name_field);
        await("the profile", () -> "Alqahtani".equals(last.getText()) && calls().contains("addressFieldsByCountryId"));
        run.quiet();
        CheckoutInputField code = edit.findViewById(R.id.country_code);
        // Choosing +971 switches the mobile to that country.
        choose(code, "+971");
        AppRun.show("edit-profile-code", edit.getWindow().getDecorView());
        CheckoutInputField phone = edit.findViewById(R.id.phone_number);
        // Changing the country code empties the mobile field.
        assertEquals("", phone.getText());
        phone.setText("501234567");
        CheckoutRun.touch(edit.findViewById(R.id.submit_button));
        // Submitting a new mobile first asks for an e-mail code in a dialog.
        await("the e-mail dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.send_otp_email_button) != null);
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        CheckoutRun.touch(first.findViewById(R.id.send_otp_email_button));
        android.widget.EditText wrong = first.findViewById(R.id.verification_code_email_text);
        // The code field shows once the send has been answered.
        await("the first e-mail code", wrong::isShown);
        // A wrong code, then the dialog closed and opened again: the new dialog takes the right code.
        wrong.setText("0000".equals(run.store.store().accounts.lastCode(EMAIL)) ? "1111" : "0000");
        // The refused code is cleared from the field.
        await("the refused code", () -> calls().contains("sms/verifyOTP") && wrong.length() == 0);
        CheckoutRun.touch(first.findViewById(R.id.close_button));
        // Submitting again opens a new dialog, not the one closed before.
        CheckoutRun.touch(edit.findViewById(R.id.submit_button));
        await("the e-mail dialog again", () -> ShadowDialog.getLatestDialog() != first
                && ShadowDialog.getLatestDialog().findViewById(R.id.send_otp_email_button) != null);
        android.app.Dialog mail = ShadowDialog.getLatestDialog();
        CheckoutRun.touch(mail.findViewById(R.id.send_otp_email_button));
        TextView button = mail.findViewById(R.id.send_otp_email_button_text);
        // The button reads the verify string once the app has the reply to the send.
        await("the e-mail code", () -> edit.getString(R.string.lblverify).equals(button.getText().toString()));
        ((android.widget.EditText) mail.findViewById(R.id.verification_code_email_text)).setText(run.store.store().accounts.lastCode(EMAIL));
        // The right code closes the e-mail dialog and opens the mobile dialog.
        await("the mobile dialog", () -> ShadowDialog.getLatestDialog() != mail);
        assertFalse(mail.isShowing());
        android.app.Dialog sms = ShadowDialog.getLatestDialog();
        CheckoutRun.touch(sms.findViewById(R.id.send_otp_button));
        // The code went to 971501234567: the chosen code 971 followed by the typed 501234567.
        await("the mobile code", () -> run.store.store().accounts.lastCode("971501234567") != null
                && sms.findViewById(R.id.verification_code_text).isShown());
        ((android.widget.EditText) sms.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("971501234567"));
        // The server keeps the country code 971 and the number without it in separate fields.
        await("the saved mobile", () -> "971".equals(Json.str(run.store.store().users.get("7001"), "isd_code")));
        assertEquals("501234567", Json.str(run.store.store().users.get("7001"), "mobile_number"));
    }

    @Test
    public void forgotPasswordSendsTheResetLink() throws Exception {
        MainActivity main = start();
        DialogFragment login = openLoginSheet(main);
        // The forgot-password link opens its sheet from the login sheet.
        CheckoutRun.touch(login.getDialog().findViewById(R.id.forgot_password_button));
        DialogFragment[] sheet = new DialogFragment[1];
        await("the forgot-password sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("forgetPasswordBottomSheetDialog")) != null && sheet[0].getDialog() != null);
        View forgot = sheet[0].getDialog().getWindow().getDecorView();
        AppRun.show("forgot-password", forgot);
        assertTrue(AppRun.texts(forgot).contains("Forgot password?"));
        assertEquals("Email or Phone", label(forgot, R.id.email_edit_text));
        assertTrue(forgot.findViewById(R.id.close_button).getWidth() > 0);
        // A local mobile with its leading zero is typed instead of an e-mail.
        type(sheet[0], R.id.email_edit_text, "0501234567");
        CheckoutRun.touch(forgot.findViewById(R.id.submit_button));
        // The reset went to the account's e-mail, so the server matched the mobile to that
        // account.
        await("the reset link", () -> run.store.store().accounts.passwordResets().contains(EMAIL));
    }

    @Test
    public void convertToBusinessChecksVatAndCrNumbers() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity edit = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getEditAccountInformationIntent(main));
        CheckoutInputField last = edit.findViewById(R.id.last_name_field);
        await("the profile", () -> "Alqahtani".equals(last.getText()));
        // The convert button opens its sheet from the edit screen, in that screen's fragment
        // manager.
        edit.findViewById(R.id.convert_business_account_button).performClick();
        DialogFragment[] sheet = new DialogFragment[1];
        await("the business sheet", () -> (sheet[0] = (DialogFragment) edit.getSupportFragmentManager()
                .findFragmentByTag("convertBusinessAccountBottomSheet")) != null && sheet[0].getView() != null);
        View v = sheet[0].getView();
        // quiet, then expand, so all fields are loaded and reachable.
        run.quiet();
        expand(sheet[0]);
        AppRun.show("convert-business", sheet[0].getDialog().getWindow().getDecorView());
        assertEquals("Industry", label(v, R.id.industry_field));
        choose(v.findViewById(R.id.industry_field), null);
        choose(v.findViewById(R.id.number_of_employees_field), null);
        CheckoutInputField vat = v.findViewById(R.id.vat_number);
        CheckoutInputField cr = v.findViewById(R.id.cr_number);
        // The CR number is one the server accepts.
        cr.setText("1010123456");
        vat.setText("300012345600004");
        v.findViewById(R.id.convert_button).performClick();
        // The first VAT number is refused, and the field shows an error.
        await("the VAT number refused", () -> error(vat) != null);
        // A VAT number that passes the check.
        vat.setText("300012345600003");
        v.findViewById(R.id.convert_button).performClick();
        // the form goes on with the answers of the last checks: both in (typing already hid the error)
        long settled = System.currentTimeMillis() + 500;
        // split with -1 gives a piece more than the matches, so more than 4 pieces means at least
        // 4 checks. The company name comes from the check's reply.
        await("the checked numbers", () -> calls().split("user/validateVatCRNumber", -1).length > 4
                && System.currentTimeMillis() > settled && error(vat) == null
                && "Nakheel Trading Est.".equals(((CheckoutInputField) v.findViewById(R.id.company_name)).getText()));
        // This tap goes on to the e-mail verification.
        v.findViewById(R.id.convert_button).performClick();
        // the business e-mail is verified with a code
        await("the e-mail dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.send_otp_email_button) != null);
        android.app.Dialog mail = ShadowDialog.getLatestDialog();
        View code = mail.getWindow().getDecorView();
        AppRun.show("email-code", code);
        // The dialog's title and send button text.
        assertTrue(AppRun.texts(code).toString(), AppRun.texts(code).containsAll(java.util.List.of("Verify Email", "Send Code")));
        assertEquals("Email", label(code, R.id.otp_email));
        assertTrue(code.findViewById(R.id.close_button).getWidth() > 0);
        CheckoutRun.touch(mail.findViewById(R.id.send_otp_email_button));
        // the app has taken the reply (its code id) once the button reads "verify"
        TextView button = mail.findViewById(R.id.send_otp_email_button_text);
        // Both conditions together: a code exists on the server, and the button reads verify.
        await("the e-mail code", () -> run.store.store().accounts.lastCode(EMAIL) != null
                && edit.getString(R.string.lblverify).equals(button.getText().toString()));
        ((android.widget.EditText) mail.findViewById(R.id.verification_code_email_text)).setText(run.store.store().accounts.lastCode(EMAIL));
        // The right code makes the server mark the account as a business account.
        await("the business account", () -> Json.bool(run.store.store().users.get("7001"), "is_business_account"));
    }

    @Test
    public void deleteAccountOpensTheStoresDeletePage() throws Exception {
        MainActivity main = logIn(start(), EMAIL, PASSWORD);
        UserAccountActivity account = AppRun.launch(UserAccountActivity.class, UserAccountActivity.getUserAccountIntent(main));
        // The delete button opens a web page instead of deleting in the app.
        account.findViewById(R.id.delete_button).performClick();
        Intent page = AppRun.nextStarted(account);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page's address is in the intent's extras.
        assertTrue(page.getExtras().toString(), page.getExtras().toString().contains("help/delete-account"));
        // The user stays logged in.
        assertTrue(SharedPreferencesManger.getInstance(account).isLogin());
    }

    // ------------------------------------------------------------------ helpers

    /** The first run as a user goes through it: the first country, then the home screen. */
    MainActivity start() {
        // A null intent builds the splash the way a launcher start does.
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment[] dialog = new Fragment[1];
        // The country dialog is found either by its class name as the tag or by its class among
        // the fragments.
        await("the country dialog", () -> (dialog[0] =
                splash.getSupportFragmentManager().findFragmentByTag(DialogChooseCountry.class.getSimpleName())) != null
                || (dialog[0] = first(splash, DialogChooseCountry.class)) != null);
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        // The list's rows are drawn before one is picked.
        await("the countries", () -> countries.getChildCount() > 0);
        // The first row's country; later steps expect its codes, +966 and 966.
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog[0].getView().findViewById(R.id.btContinue).performClick();
        // Continue starts the main screen, which is launched for the caller.
        return AppRun.launch(MainActivity.class, AppRun.nextStarted(splash));
    }

    /** Menu tab, then its log-in row. */
    DialogFragment openLoginSheet(MainActivity main) {
        // Item 4 of the bottom navigation is the menu tab.
        AHBottomNavigation nav = main.findViewById(R.id.bottom_navigation);
        nav.setCurrentItem(4);
        // The login row can be missing until the tab's view is made, so it is null-checked before
        // isShown.
        await("the menu", () -> main.findViewById(R.id.login_continer) != null && main.findViewById(R.id.login_continer).isShown());
        CheckoutRun.touch(main.findViewById(R.id.login_continer));
        DialogFragment[] sheet = new DialogFragment[1];
        // Ready once the sheet found by tag has its dialog.
        await("the login sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("loginBottomSheet")) != null
                && sheet[0].getDialog() != null);
        return sheet[0];
    }

    /** Logs in from the menu; the app then restarts the main screen, which is returned. */
    MainActivity logIn(MainActivity main, String user, String password) {
        DialogFragment sheet = openLoginSheet(main);
        type(sheet, R.id.email, user);
        type(sheet, R.id.password, password);
        // Here performClick is used, not a touch.
        sheet.getDialog().findViewById(R.id.loginButton_loginBottomSheet).performClick();
        Intent next = AppRun.nextStarted(main);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The returned screen is the one started after login, not the one passed in.
        return AppRun.launch(MainActivity.class, next);
    }

    DialogFragment openRegisterSheet(MainActivity main) {
        DialogFragment login = openLoginSheet(main);
        // The sign-up button in the login sheet opens the register sheet.
        CheckoutRun.touch(login.getDialog().findViewById(R.id.sign_up_button));
        DialogFragment[] sheet = new DialogFragment[1];
        await("the register sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("registerBottomSheetDialog")) != null && sheet[0].getView() != null);
        CheckoutInputField isd = sheet[0].getView().findViewById(R.id.country_code);
        // The ISD code 966 shows that the country's data is loaded into the form.
        await("the country's ISD code", () -> "966".equals(isd.getText()));
        run.quiet();
        // Expanding puts the lower fields and buttons inside the window, where taps reach them.
        expand(sheet[0]);
        return sheet[0];
    }

    /** Drags a bottom sheet all the way up, as a finger does to reach its lower part. */
    static void expand(DialogFragment sheet) {
        // design_bottom_sheet is the container in the Material sheet dialog that holds the sheet's
        // behavior.
        com.google.android.material.bottomsheet.BottomSheetBehavior<View> behavior = com.google.android.material.bottomsheet.BottomSheetBehavior
                .from(sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet));
        behavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
        AppRun.waitFor("the sheet drawn up", () -> {
            // Each poll moves the clock 50 ms, so the settle animation can run to the expanded
            // state.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return behavior.getState() == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED;
        });
    }

    static void fillRegistration(DialogFragment sheet, String email, String mobile) {
        // Fixed name and password; the two e-mail fields match, and so do the two password fields.
        View v = sheet.getView();
        ((CheckoutInputField) v.findViewById(R.id.first_name_field)).setText("Noura");
        ((CheckoutInputField) v.findViewById(R.id.last_name_field)).setText("Alharbi");
        ((CheckoutInputField) v.findViewById(R.id.email_field)).setText(email);
        ((CheckoutInputField) v.findViewById(R.id.confirm_email_field)).setText(email);
        ((CheckoutInputField) v.findViewById(R.id.password_field)).setText("Noura#2025");
        ((CheckoutInputField) v.findViewById(R.id.confirm_password_field)).setText("Noura#2025");
        ((CheckoutInputField) v.findViewById(R.id.phone_number)).setText(mobile);
    }

    /** Asks for the SMS code and types it in the code sheet, as the user reads it from the message. */
    void verifyMobile(DialogFragment register, String to) {
        // The activity is taken while the sheet is attached, before the code sheet opens.
        FragmentActivity activity = register.getActivity();
        CheckoutRun.touch(register.getView().findViewById(R.id.verification_sms_button));
        DialogFragment[] otp = new DialogFragment[1];
        await("the code sheet", () -> (otp[0] = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("OtpBottomSheetDialog")) != null && otp[0].getDialog() != null);
        // The code sent to that number, read from the server's records.
        String code = run.store.store().accounts.lastCode(to);
        ((android.widget.EditText) otp[0].getDialog().findViewById(R.id.verificationCodeText)).setText(code);
        // Done once the verify call got 200 and the code sheet is removed.
        await("the verified code", () -> calls().contains("sms/verifyOTP 200") && !otp[0].isAdded());
    }

    /** Touches a drop-down field's box and, in the list it opens, the row that reads the text (the first row for null). */
    static void choose(CheckoutInputField field, String text) throws Exception {
        // Touching the field opens its list.
        CheckoutRun.touch(field);
        android.widget.AutoCompleteTextView box = inner(field);
        AppRun.waitFor("the list", box::isPopupShowing);
        android.widget.ListView rows = rows(box);
        View[] row = new View[1];
        // The failure message lists the rows' texts, to show what the list held.
        AppRun.waitFor("the row " + text + " in " + AppRun.texts(rows), () -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                // With null, the first row matches at once.
                if (text == null || ((TextView) rows.getChildAt(i)).getText().toString().equals(text)) {
                    row[0] = rows.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // The text is kept to compare with the field after the list has closed.
        String chosen = ((TextView) row[0]).getText().toString();
        AppRun.tap(row[0]);
        // the list takes a tap once its row has shown as pressed
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // Chosen means the list is closed and the field holds exactly the row's text.
        AppRun.waitFor("the chosen " + chosen, () -> !box.isPopupShowing() && field.getText().equals(chosen));
    }

    /** The rows of a drop-down field's open list. */
    static android.widget.ListView rows(android.widget.AutoCompleteTextView box) throws Exception {
        // The popup is AutoCompleteTextView's private mPopup field, read through reflection; its
        // list view exists only while the list shows.
        java.lang.reflect.Field popup = android.widget.AutoCompleteTextView.class.getDeclaredField("mPopup");
        popup.setAccessible(true);
        return ((android.widget.ListPopupWindow) popup.get(box)).getListView();
    }

    /**
     * Searches depth-first and returns the first AutoCompleteTextView, the view itself if it is
     * one, or null if there is none.
     */
    static android.widget.AutoCompleteTextView inner(View view) {
        if (view instanceof android.widget.AutoCompleteTextView) return (android.widget.AutoCompleteTextView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.AutoCompleteTextView found = inner(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The label of an input field: its hint while empty, else the floating label above it. */
    static String label(View root, int id) {
        // The field is found by id and then searched for its inner edit_text.
        View field = root.findViewById(id);
        TextView edit = field.findViewById(R.id.edit_text);
        // An empty hint on the edit text means the label has moved to hint_text above it.
        return edit.getHint() != null && edit.getHint().length() > 0 ? edit.getHint().toString()
                : ((TextView) field.findViewById(R.id.hint_text)).getHint().toString();
    }

    /** Whether what is typed in the field shows as dots. */
    static boolean dots(View root, int id) {
        // Masking means a PasswordTransformationMethod on the field's edit text.
        TextView edit = root.findViewById(id).findViewById(R.id.edit_text);
        return edit.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod;
    }

    /** The error shown under an input field, or null. */
    static String error(CheckoutInputField field) {
        TextView message = field.findViewById(R.id.error_message);
        // An error that is hidden or empty counts as no error.
        return message.getVisibility() == View.VISIBLE && message.getText().length() > 0 ? message.getText().toString() : null;
    }

    /** AppRun.waitFor, telling on failure which calls the stand-in served. */
    void await(String what, java.util.function.BooleanSupplier condition) {
        // Only timeouts are caught, which are AssertionErrors from waitFor.
        try {
            AppRun.waitFor(what, condition);
        } catch (AssertionError e) {
            // The call log is added to the message, and the first error is kept as the cause.
            throw new AssertionError(e.getMessage() + "; calls: " + calls(), e);
        }
    }

    /**
     * Returned as one string, so contains matches any part of any entry, such as a path without
     * its status.
     */
    String calls() {
        return run.store.store().calls().toString();
    }

    /** Confirms the latest alert dialog. */
    static void positive() {
        // Waits until the last dialog created is an AppCompat alert dialog, then confirms it.
        AppRun.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static void type(DialogFragment sheet, int id, String text) {
        // Uses the dialog's window when the sheet has a dialog, and otherwise the fragment's own
        // view.
        View root = sheet.getDialog() != null ? sheet.getDialog().getWindow().getDecorView() : sheet.getView();
        ((CheckoutInputField) root.findViewById(id)).setText(text);
    }

    /**
     * Only the activity's top-level fragments are searched, not child fragments; null when none is
     * of the type.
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
