package com.ixtara.jarirapp.activities.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.fragment.home.HomeNewFragment;
import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.helpers.payment.data.ResultCountry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import com.ixtara.jarirapp.AppRun;

import store.StoreServer;

/**
 * The start job: the first run asks for country and language, reads the store's configuration
 * and ends on the home screen with the CMS blocks the store serves (here its stand-in, through the
 * store.url setting).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    private AppRun run;
    private StoreServer store;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        store = run.store;
    }

    @After
    public void tearDown() {
        System.clearProperty("store.url");
        store.stop();
    }

    private boolean served(String call) {
        return store.store().calls().contains(call);
    }

    /** The next started activity of that class, skipping others (the permission request). */
    private static Intent started(android.app.Activity from, Class<?> of) {
        Intent[] next = new Intent[1];
        AppRun.waitFor(of.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(of.getName())) next[0] = i;
            }
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void firstRunWithCountryAndLanguageEndsOnHomeWithTheStoresCmsBlocks() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("ChooseCountry");
        assertNotNull("first run asks for the country", dialog);

        // Kuwait in English (the list holds each country in English, then Arabic).
        RecyclerView countries = dialog.getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.findViewHolderForAdapterPosition(2) != null);
        AppRun.tap(countries.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card));
        AppRun.show("first-run", dialog.getView());
        assertTrue("the sheet's heading", AppRun.texts(dialog.getView()).contains(splash.getString(R.string.lblchoosecountry)));
        AppRun.tap(dialog.getView().findViewById(R.id.btContinue));

        Intent next = started(splash, MainActivity.class);
        // Before the choice the store is Saudi Arabia in English; the choice makes it Kuwait.
        assertTrue(served("GET api.myip.com/ 200"));
        assertTrue(served("POST www.store.example/api/v2/sa_en/cart/create 200"));
        assertTrue(served("GET www.store.example/api/catalogv1/attribute/store/sa-en/get-attributes/true 200"));
        assertTrue(served("GET assets.store.example/akeneo-prod/jobs/filter-files/meta_filter_sa_en.json 200"));
        assertTrue(served("GET www.store.example/api/v2/kw_en/stock/getShippingCountry 200"));
        assertTrue(served("GET www.store.example/api/v2/kw_en/master/getSalesConfigurations 200"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        List<String> shown = new ArrayList<>();
        AppRun.waitFor("the home CMS blocks", () -> {
            shown.clear();
            shown.addAll(AppRun.texts(main.getWindow().getDecorView()));
            return shown.contains("Deals of the week");
        });
        assertTrue(served("GET www.store.example/api/v2/kw_en/cmspage/page-v2/home 200"));
        AppRun.show("home", main.getWindow().getDecorView());
        // The smartphones block, below the carousel and the deals, lists the catalogue's
        // smartphones, priced in Kuwaiti dinars.
        RecyclerView blocks = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeNewFragment)
                .findFirst().get().getView().findViewById(R.id.recycler);
        AppRun.waitFor("the smartphones block", () -> {
            blocks.scrollBy(0, 100);
            shown.clear();
            shown.addAll(AppRun.texts(main.getWindow().getDecorView()));
            return shown.contains("iPhone 16 Pro 256GB Natural Titanium");
        });
        assertTrue(shown.toString(), shown.contains("Smartphones") && shown.contains("KWD"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aCountrySheetRebuiltByTheSystemAfterContinueLeavesNoDeadSheet() throws Exception {
        org.robolectric.android.controller.ActivityController<SplashScreen> screen = Robolectric.buildActivity(SplashScreen.class).setup();
        // Turned before Continue, the screen shows the sheet again.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("ChooseCountry");
        RecyclerView countries = dialog.getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.findViewHolderForAdapterPosition(2) != null);
        AppRun.tap(countries.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.card));
        // Continue while the store can't be reached: the sheet stays, waiting for the countries.
        store.stop();
        AppRun.tap(dialog.getView().findViewById(R.id.btContinue));
        AppRun.waitFor("the failed call", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != dialog.getDialog());

        // The store back, the screen turns: no sheet without a listener is left in front, and it goes on.
        store = StoreServer.start(0);
        System.setProperty("store.url", store.url());
        SplashScreen turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(turned.getSupportFragmentManager().findFragmentByTag("ChooseCountry") == null);
        started(turned, MainActivity.class);
    }

    @Test
    public void withoutConnectionTheSplashOffersTryAgainWhichContinuesOnceBack() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = offlineReturningUser(connectivity);
        store.stop();

        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("ConnectionDialog");
        assertNotNull("no connection shows the no-internet dialog", dialog);

        // Back online with the store up again: try again reads the configuration and goes home.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        store = StoreServer.start(0);
        System.setProperty("store.url", store.url());
        dialog.getDialog().findViewById(R.id.btTryAgain).performClick();
        started(splash, MainActivity.class);
        assertTrue(served("GET www.store.example/api/v2/sa_en/master/getSalesConfigurations 200"));
    }

    @Test
    public void aNoInternetDialogRebuiltByTheSystemLeavesNoDeadButton() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = offlineReturningUser(connectivity);
        org.robolectric.android.controller.ActivityController<SplashScreen> screen = Robolectric.buildActivity(SplashScreen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("ConnectionDialog"));

        // Still offline, the screen turns: it shows the dialog again.
        SplashScreen turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(turned.getSupportFragmentManager().findFragmentByTag("ConnectionDialog"));

        // Back online, the screen turns again before try again is tapped: no dialog with a dead
        // button is left in front of it, and it goes on.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        SplashScreen back = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(back.getSupportFragmentManager().findFragmentByTag("ConnectionDialog") == null);
        started(back, MainActivity.class);
    }

    /** A returning user with Saudi Arabia chosen, and no connection; gives back the connection it had. */
    private static NetworkInfo offlineReturningUser(ConnectivityManager connectivity) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesManger.getInstance(context).setRunFirstTime(false);
        SharedPreferencesManger.getInstance(context).setCountry(new ResultCountry("Saudi Arabia", "السعودية", "SA", SharedPreferencesManger.LANGUAGE_ENGLISH, R.drawable.ic_flag_sa));
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED));
        return online;
    }
}
