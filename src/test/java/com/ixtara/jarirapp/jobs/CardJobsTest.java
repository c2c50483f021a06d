/*
 * Robolectric tests drive the app's discount-card screens from the first run onward and check both
 * what the screens show and the records kept by the backend that AppRun serves. A fresh AppRun is
 * built before each test and stopped after it, and the tests read the stored users and card
 * applications through run.store. The helpers must run in order: start goes through the splash and
 * country dialog to the main screen, logIn signs in and hands back the restarted main screen,
 * apply sends a card application and returns the invoices screen, and addInvoice works on that
 * screen. Most waits go through await, which adds the served calls and the visible texts to a
 * failure message.
 */
package com.ixtara.jarirapp.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.gson.JsonObject;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.activities.product.ElasticCmsActivity;
import com.ixtara.jarirapp.customview.CheckoutInputField;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;
import com.ixtara.jarirapp.fragment.cart.LinkCardFragment;
import com.ixtara.jarirapp.fragment.cart.NewDiscountCardFragment;
import com.ixtara.jarirapp.fragment.cart.NoDiscountCardFragment;
import com.ixtara.jarirapp.fragment.cart.PurchasesNeededFragment;
import com.ixtara.jarirapp.fragment.home.JarirCardFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import store.Json;

/** Discount card jobs: link an existing card and unlink it, apply for a new card, the invoices it needs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// The JVM's own TLS provider: Conscrypt reads the whole trust store again for each HTTP client the app builds.
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w400dp-h800dp")
public class CardJobsTest {
    /**
     * Key under which the store keeps this user's records, both in users and in cardApplications.
     */
    private static final String SARA = "7001";
    /**
     * Reassigned before every test and stopped after it; every store lookup in the tests and
     * helpers goes through it.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
    }

    @After
    public void tearDown() {
        // JUnit runs this after a failing test too, so each run is stopped whatever the test's
        // outcome.
        run.stop();
    }

    @Test
    public void applyForANewCardWithTheNationalAddress() throws Exception {
        // logIn returns the restarted main screen, and every later step must use that activity,
        // not the one start returned.
        MainActivity main = logIn(start());
        apply(main);
        // The typed fields sit in a nested "form" object; the date 1990, month 2, day 5 set in
        // apply reads back as 1990-03-05 because DatePickerDialog months count from zero.
        JsonObject form = Json.object(run.store.store().cardApplications.get(SARA), "form");
        assertEquals("SARA ALQAHTANI", Json.str(form, "card_fullname_en"));
        assertEquals("RUH", Json.str(form, "region"));
        assertEquals("King Fahd Road", Json.str(form, "address_street"));
        assertEquals("12214", Json.str(form, "address_zip_code"));
        assertEquals("1990-03-05", Json.str(form, "date_of_birth"));
        assertEquals("HOME", Json.str(form, "address_type"));
        // The ID number is checked on the application record itself, not inside its form.
        assertEquals("1023456789", Json.str(run.store.store().cardApplications.get(SARA), "national_id"));
    }

    @Test
    public void addAndDeleteInvoicesUntilTheCardIsIssued() throws Exception {
        MainActivity main = logIn(start());
        PurchasesNeededFragment screen = apply(main);
        addInvoice(main, screen, "SR-204417", "320");
        RecyclerView list = screen.getView().findViewById(R.id.invoices_recycler);
        // A child count of one means the row is laid out, which the tap on its remove button below
        // needs.
        await(main, "the invoice listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // The amount typed as 320 comes back with two decimals.
        assertEquals("320.00", ((TextView) screen.getView().findViewById(R.id.spent_text)).getText().toString());
        AppRun.show("invoices", main.getWindow().getDecorView());
        AppRun.tap(list.getChildAt(0).findViewById(R.id.remove_button));
        // Removal is checked both in the store and on screen, where the invoices card is hidden
        // once the list is empty.
        await(main, "the invoice removed", () -> Json.array(run.store.store().cardApplications.get(SARA), "invoices").size() == 0
                && screen.getView().findViewById(R.id.invoices_card).getVisibility() == View.GONE);
        addInvoice(main, screen, "SR-204417", "320");
        await(main, "the invoice added again", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // With this second invoice the application gets an issued card; the message is matched as
        // a prefix because the card number follows it.
        addInvoice(main, screen, "SR-204588", "185.5");
        await(main, "the card issued", () -> shown(main, "Your discount card was issued: "));
        String number = Json.str(run.store.store().users.get(SARA), "discount_card_number");
        // The issued number kept on the application must match the one now stored on the user.
        assertEquals(number, Json.str(run.store.store().cardApplications.get(SARA), "issued"));
        // The app then shows the card tab's main screen; going back to the tab shows the new card.
        // The message covers the bar until it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tab(main, 0);
        tab(main, 3);
        // A one-element array lets the lambda keep the fragment it found, since a lambda can only
        // capture effectively final locals.
        Fragment[] card = new Fragment[1];
        // isVisible is required because first may return a card fragment from before the tab
        // switch that is no longer on screen.
        await(main, "the new card", () -> (card[0] = first(main, JarirCardFragment.class)) != null && card[0].isVisible()
                && number.equals(((TextView) card[0].getView().findViewById(R.id.card_number_text)).getText().toString()));
    }

    @Test
    public void unlinkTheCard() throws Exception {
        // A guest's Card tab opens the login sheet and the bar stays on the home tab.
        MainActivity guest = start();
        tab(guest, 3);
        // The tap did not move the bar: item 0 is still selected.
        assertEquals(0, ((AHBottomNavigation) guest.findViewById(R.id.bottom_navigation)).getCurrentItem());
        ((DialogFragment) guest.getSupportFragmentManager().findFragmentByTag("LoginSheet")).dismiss();
        MainActivity main = logIn(guest);
        tab(main, 3);
        Fragment[] screen = new Fragment[1];
        // AppRun.waitFor is used directly until main's screen is known to be up; await would add
        // the store's calls on failure.
        AppRun.waitFor("the no-card screen", () -> (screen[0] = first(main, NoDiscountCardFragment.class)) != null && screen[0].getView() != null);
        AppRun.tap(screen[0].getView().findViewById(R.id.link_card));
        AppRun.waitFor("the link form", () -> (screen[0] = first(main, LinkCardFragment.class)) != null && screen[0].getView() != null);
        View form = screen[0].getView();
        AppRun.show("link-card-form", form);
        ((CheckoutInputField) form.findViewById(R.id.card_number_field)).setText("7700123456");
        ((CheckoutInputField) form.findViewById(R.id.iqama_field)).setText("1023456789");
        AppRun.tap(form.findViewById(R.id.confirm_button));
        // The card screen is accepted only once it shows the number just typed, not merely when
        // the fragment exists.
        await(main, "the linked card", () -> (screen[0] = first(main, JarirCardFragment.class)) != null && screen[0].getView() != null
                && "7700123456".equals(((TextView) screen[0].getView().findViewById(R.id.card_number_text)).getText().toString()));
        assertEquals("7700123456", Json.str(run.store.store().users.get(SARA), "discount_card_number"));
        AppRun.show("discount-card", main.getWindow().getDecorView());
        ImageView code = screen[0].getView().findViewById(R.id.bar_code_image);
        // The code image must be on screen, laid out with a height above zero and holding a
        // drawable.
        assertTrue(code.isShown() && code.getHeight() > 0 && code.getDrawable() != null);
        AppRun.tap(screen[0].getView().findViewById(R.id.switch_code_label));
        // After the switch the label offers the bar code, so the other code is now showing.
        assertEquals(main.getString(R.string.lblshowbarcode), ((TextView) screen[0].getView().findViewById(R.id.switch_code_label)).getText().toString());
        // Coming back to the tab reloads the card, which shows its first code again under the matching label.
        // The message covers the bar until it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        tab(main, 0);
        tab(main, 3);
        // After the reload the label offers the QR code again, which goes with the first code
        // being shown.
        await(main, "the label back with the first code", () -> (screen[0] = first(main, JarirCardFragment.class)) != null && screen[0].isVisible()
                && main.getString(R.string.lblshowqrcode).equals(((TextView) screen[0].getView().findViewById(R.id.switch_code_label)).getText().toString()));
        // the benefits card opens the card's page
        AppRun.tap(screen[0].getView().findViewById(R.id.benefits_card));
        // Robolectric records the started intent without opening the activity, so the test reads
        // it and launches the page itself.
        Intent benefits = AppRun.nextStarted(main);
        assertEquals(ElasticCmsActivity.class.getName(), benefits.getComponent().getClassName());
        // The page is chosen by this CMS id extra.
        assertEquals("jarir-discount-card", benefits.getStringExtra("EXTRA_CMS_ID"));
        ElasticCmsActivity page = AppRun.launch(ElasticCmsActivity.class, benefits);
        AppRun.waitFor("the benefits", () -> AppRun.texts(page.getWindow().getDecorView()).contains("What the discount card gives you"));
        AppRun.show("card-benefits", page.getWindow().getDecorView());
        assertFalse(page.isFinishing());
        // The toolbar's up arrow finishes the page.
        AppRun.tapUp(page);
        assertTrue(page.isFinishing());
        AppRun.tap(screen[0].getView().findViewById(R.id.delete_card));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Unlinking happens only after the positive button of the confirmation dialog.
        AppRun.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        await(main, "the no-card screen again", () -> first(main, NoDiscountCardFragment.class) != null);
        // The unlinked user keeps an empty card number rather than losing the field.
        assertEquals("", Json.str(run.store.store().users.get(SARA), "discount_card_number"));
        // A card of another mobile number links once that number's SMS code is typed; it has expired.
        AppRun.tap(first(main, NoDiscountCardFragment.class).getView().findViewById(R.id.link_card));
        AppRun.waitFor("the link form", () -> (screen[0] = first(main, LinkCardFragment.class)) != null && screen[0].getView() != null);
        View other = screen[0].getView();
        ((CheckoutInputField) other.findViewById(R.id.card_number_field)).setText("7700987654");
        // The country code and phone number are combined below as 966551112233: the code without
        // its plus sign followed by the number.
        AccountJobsTest.choose(other.findViewById(R.id.country_code), "+966");
        ((CheckoutInputField) other.findViewById(R.id.phone_number)).setText("551112233");
        ((CheckoutInputField) other.findViewById(R.id.iqama_field)).setText("1098765432");
        AppRun.tap(other.findViewById(R.id.confirm_button));
        // A code asked for, then the dialog closed: confirming again asks for a code again and links nothing.
        AlertDialog closed = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.tap(closed.findViewById(R.id.send_otp_button));
        // A code exists in the store and the code field is showing before the dialog is closed.
        await(main, "the first SMS code", () -> run.store.store().accounts.lastCode("966551112233") != null && closed.findViewById(R.id.verification_code_text).isShown());
        AppRun.tap(closed.findViewById(R.id.close_button));
        AppRun.tap(other.findViewById(R.id.confirm_button));
        AlertDialog sms = (AlertDialog) ShadowDialog.getLatestDialog();
        // A different dialog object proves confirming again built a new SMS dialog rather than
        // reopening the closed one.
        assertTrue("a new SMS dialog", sms != closed && sms.isShowing());
        assertEquals("", Json.str(run.store.store().users.get(SARA), "discount_card_number"));
        assertEquals(main.getString(R.string.verify_lblphone), ((TextView) sms.findViewById(R.id.title_text)).getText().toString());
        AppRun.tap(sms.findViewById(R.id.send_otp_button));
        await(main, "the SMS code", () -> run.store.store().accounts.lastCode("966551112233") != null && sms.findViewById(R.id.verification_code_text).isShown());
        ((android.widget.EditText) sms.findViewById(R.id.verification_code_text)).setText(run.store.store().accounts.lastCode("966551112233"));
        // The same button that asked for the code now sends the typed code.
        AppRun.tap(sms.findViewById(R.id.send_otp_button));
        await(main, "the inactive card", () -> (screen[0] = first(main, JarirCardFragment.class)) != null && screen[0].getView() != null
                && screen[0].getView().findViewById(R.id.inactive_message_text).isShown());
        AppRun.show("inactive-card", main.getWindow().getDecorView());
        assertEquals(main.getString(R.string.inactive_card_message), ((TextView) screen[0].getView().findViewById(R.id.inactive_message_text)).getText().toString());
        assertEquals("7700987654", ((TextView) screen[0].getView().findViewById(R.id.card_number_text)).getText().toString());
        // An inactive card shows the number and the message but no scannable code.
        assertFalse("an inactive card gives no code to scan", screen[0].getView().findViewById(R.id.bar_code_image).isShown());
    }

    /** Invoices are refused when unknown, of another amount, or already used; none of those is kept. */
    @Test
    public void invoiceRules() throws Exception {
        MainActivity main = logIn(start());
        PurchasesNeededFragment screen = apply(main);
        // No purchase in the store has this number, so the app shows the backend's message.
        addInvoice(main, screen, "SR-000000", "100");
        await(main, "the unknown invoice refused", () -> shown(main, "No purchase of yours has this invoice number."));
        // The invoice exists, but 90 is not its amount; the next call with 99 is accepted.
        addInvoice(main, screen, "SR-209901", "90");
        await(main, "the wrong amount refused", () -> shown(main, "The amount does not match the invoice."));
        // Neither refused invoice was kept.
        assertEquals(0, Json.array(run.store.store().cardApplications.get(SARA), "invoices").size());
        addInvoice(main, screen, "SR-209901", "99");
        await(main, "the invoice added", () -> Json.array(run.store.store().cardApplications.get(SARA), "invoices").size() == 1);
        // Lower case is refused as already used, so the number matches the accepted invoice
        // regardless of case.
        addInvoice(main, screen, "sr-209901", "99");
        await(main, "the used invoice refused", () -> shown(main, "This invoice has already been used."));
        assertEquals(1, Json.array(run.store.store().cardApplications.get(SARA), "invoices").size());
        // One invoice alone does not issue the card.
        assertFalse(run.store.store().cardApplications.get(SARA).has("issued"));
    }

    // ------------------------------------------------------------------ helpers

    /** First run: the country dialog, then the main screen (as in OrdersJobsTest). */
    MainActivity start() {
        // A null intent launches the splash as a first run would.
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment[] dialog = new Fragment[1];
        // The dialog is looked up by its tag, and failing that by type among the splash's
        // fragments.
        AppRun.waitFor("the country dialog", () -> (dialog[0] =
                splash.getSupportFragmentManager().findFragmentByTag(DialogChooseCountry.class.getSimpleName())) != null
                || (dialog[0] = first(splash, DialogChooseCountry.class)) != null);
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        // The first country in the list is taken; no test depends on which one it is.
        AppRun.tap(countries.getChildAt(0).findViewById(R.id.card));
        AppRun.tap(dialog[0].getView().findViewById(R.id.btContinue));
        // The main screen opens from the intent the splash started, since Robolectric does not
        // open it by itself.
        return AppRun.launch(MainActivity.class, AppRun.nextStarted(splash));
    }

    /** Logs Sara in from the menu; the app then restarts the main screen, which is returned. */
    static MainActivity logIn(MainActivity main) {
        // Tab 4 holds the menu with the login row.
        tab(main, 4);
        AppRun.waitFor("the menu", () -> main.findViewById(R.id.login_continer) != null && main.findViewById(R.id.login_continer).isShown());
        int[] row = new int[2], bar = new int[2];
        main.findViewById(R.id.login_continer).getLocationInWindow(row);
        main.findViewById(R.id.menu_toolbar).getLocationInWindow(bar);
        // The row's top must be at or below the toolbar's bottom in window coordinates; a toolbar
        // at y 24 and 56 high needs the row at y 80 or lower.
        assertTrue("the menu's toolbar leaves its first row in sight", row[1] >= bar[1] + main.findViewById(R.id.menu_toolbar).getHeight());
        AppRun.tap(main.findViewById(R.id.login_continer));
        DialogFragment[] sheet = new DialogFragment[1];
        // The sheet counts as open only once its fragment has a dialog, whose window the fields
        // are read from.
        AppRun.waitFor("the login sheet", () -> (sheet[0] = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("loginBottomSheet")) != null
                && sheet[0].getDialog() != null);
        View root = sheet[0].getDialog().getWindow().getDecorView();
        ((CheckoutInputField) root.findViewById(R.id.email)).setText("sara@example.com");
        ((CheckoutInputField) root.findViewById(R.id.password)).setText("Secret#123");
        AppRun.tap(root.findViewById(R.id.loginButton_loginBottomSheet));
        // Logging in restarts the main screen, so the intent the old one started is launched and
        // returned.
        MainActivity next = AppRun.launch(MainActivity.class, AppRun.nextStarted(main));
        // The restarted main screen picks its tab half a second after it opens; the user waits for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next;
    }

    /** A finger on a tab of the bottom bar. */
    static void tab(MainActivity main, int position) {
        // The bar's first child holds the tab views in order; these tests use 0 for home, 3 for
        // the card and 4 for the menu.
        AppRun.tap(((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(position));
    }

    /**
     * Returns the first fragment of the given type among the support manager's fragments, or null
     * when none is there; child fragments are not searched.
     */
    static Fragment first(FragmentActivity activity, Class<?> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** From the card tab's no-card screen, fills the application form and sends it; returns the invoices screen. */
    PurchasesNeededFragment apply(MainActivity main) throws Exception {
        tab(main, 3);
        Fragment[] screen = new Fragment[1];
        // The card tab of a user without a card opens on the no-card screen.
        AppRun.waitFor("the no-card screen", () -> (screen[0] = first(main, NoDiscountCardFragment.class)) != null && screen[0].getView() != null);
        AppRun.tap(screen[0].getView().findViewById(R.id.apply_card));
        await(main, "the application form", () -> (screen[0] = first(main, NewDiscountCardFragment.class)) != null && screen[0].getView() != null);
        View form = screen[0].getView();
        // The country and nationality lists load asynchronously, and pick fails if a list has no
        // adapter yet.
        await(main, "the form's lists", () -> adapter(form, R.id.country_field) != null && adapter(form, R.id.nationality_field) != null);
        ((CheckoutInputField) form.findViewById(R.id.name_field)).setText("SARA ALQAHTANI");
        ((CheckoutInputField) form.findViewById(R.id.iqama_field)).setText("1023456789");
        pick(form, R.id.language_field, "English");
        pick(form, R.id.nationality_field, "Saudi");
        pick(form, R.id.gender_field, main.getString(R.string.female));
        // Touching the birth field opens a date picker, which becomes the latest dialog.
        CheckoutRun.touch(form.findViewById(R.id.birth_field).findViewById(R.id.edit_text));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 2 is March, as DatePickerDialog months count from zero.
        date.updateDate(1990, 2, 5);
        AppRun.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        pick(form, R.id.country_field, "Saudi");
        // Cities load only once a country is picked, and districts once a city is.
        await(main, "the cities", () -> adapter(form, R.id.city_field) != null);
        pick(form, R.id.city_field, "Riyadh");
        await(main, "the districts", () -> adapter(form, R.id.district_text) != null);
        pick(form, R.id.district_text, "Al Olaya");
        ((CheckoutInputField) form.findViewById(R.id.street_text)).setText("King Fahd Road");
        ((CheckoutInputField) form.findViewById(R.id.postcode_text)).setText("12214");
        ((CheckoutInputField) form.findViewById(R.id.building_number_text)).setText("4410");
        AppRun.show("card-form", main.getWindow().getDecorView());
        // The no-card screen's message covers the foot of the form, where the button is, until it goes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        CheckoutRun.touch(form.findViewById(R.id.confirm_button));
        // The invoices screen is ready once its progress bar is gone.
        await(main, "the invoices screen", () -> (screen[0] = first(main, PurchasesNeededFragment.class)) != null && screen[0].getView() != null
                && screen[0].getView().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        // The application is in the store by the time the invoices screen appears.
        assertNotNull(run.store.store().cardApplications.get(SARA));
        return (PurchasesNeededFragment) screen[0];
    }

    void addInvoice(MainActivity main, PurchasesNeededFragment screen, String number, String amount) {
        // The call count taken first lets the wait below tell this request from earlier ones.
        int calls = run.store.store().calls().size();
        AppRun.tap(screen.getView().findViewById(R.id.add_invoice_label));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CheckoutInputField) dialog.findViewById(R.id.invoice_number_text)).setText(number);
        ((CheckoutInputField) dialog.findViewById(R.id.amount_text)).setText(amount);
        AppRun.tap(dialog.findViewById(R.id.add_invoice_button));
        // The wait ends only when the dialog has closed and the store has served at least one more
        // call.
        await(main, "the invoice " + number + " sent", () -> !dialog.isShowing() && run.store.store().calls().size() > calls);
    }

    static ListAdapter adapter(View form, int field) {
        // Each of these fields wraps an AutoCompleteTextView with the id edit_text, and its
        // adapter holds the list.
        return ((AutoCompleteTextView) form.findViewById(field).findViewById(R.id.edit_text)).getAdapter();
    }

    /** Opens a field's drop-down list by a touch and picks its first entry that reads the given text, as a tap on it would. */
    static void pick(View form, int field, String text) {
        AutoCompleteTextView box = form.findViewById(field).findViewById(R.id.edit_text);
        CheckoutRun.touch(box);
        // a field one can type in takes the first touch as its focus (typing filters the list); the next opens the list
        if (!box.isPopupShowing()) AppRun.tap(box);
        // The wait names the field by its resource entry name, so a failure says which list never
        // opened.
        AppRun.waitFor("the list of " + form.getResources().getResourceEntryName(field), box::isPopupShowing);
        ListAdapter list = box.getAdapter();
        for (int i = 0; i < list.getCount(); i++) {
            // Entries match by substring, so the first entry that contains the text wins; "Saudi"
            // picks whichever such entry comes first.
            if (String.valueOf(list.getItem(i)).contains(text)) {
                ListView view = new ListView(box.getContext());
                view.setAdapter(list);
                Object item = list.getItem(i);
                // The field's own item listener is called directly, with a throwaway ListView as
                // parent and the position also given as the id.
                if (box.getOnItemClickListener() != null) box.getOnItemClickListener().onItemClick(view, null, i, i);
                ((CheckoutInputField) form.findViewById(field)).setText(String.valueOf(item));
                // The drop-down is closed so it does not cover the next field.
                box.dismissDropDown();
                return;
            }
        }
        // Fails the test when no entry reads the text.
        throw new AssertionError("no " + text + " in the list of " + form.getResources().getResourceEntryName(field));
    }

    boolean shown(MainActivity main, String text) {
        // True when any visible text on the main window contains the substring, so messages are
        // found by a part of their text.
        return AppRun.texts(main.getWindow().getDecorView()).stream().anyMatch(t -> t.contains(text));
    }

    /** AppRun.waitFor, telling on failure the calls served and what the screen shows. */
    void await(MainActivity main, String what, java.util.function.BooleanSupplier condition) {
        try {
            AppRun.waitFor(what, condition);
        } catch (AssertionError e) {
            // The original error stays as the cause, and the store's calls and the visible texts
            // are added to its message.
            throw new AssertionError(e.getMessage() + "; calls: " + run.store.store().calls() + "; shown: " + AppRun.texts(main.getWindow().getDecorView()), e);
        }
    }
}
