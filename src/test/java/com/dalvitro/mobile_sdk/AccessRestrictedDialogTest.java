package com.dalvitro.mobile_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.R;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.fragment.home.HomeNewFragment;
import com.ixtara.jarirapp.newApi.RetroService;
import com.ixtara.jarirapp.newApi.RetrofitClient;
import com.ixtara.jarirapp.viewmodel.BaseViewModel;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import collector.CollectorServer;

/**
 * MainActivity, reached as a new user reaches it, registers a request-blocked callback: a block
 * response from the store stand-in (the store.block setting) to a request of the app's client
 * shows the "Access Restricted" dialog; once MainActivity is destroyed (it unregisters in
 * onDestroy) a block shows nothing. App starts the SDK, so the collector is set before it runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccessRestrictedDialogTest {
    private static CollectorServer collector;
    private AppRun run;

    @BeforeClass
    public static void startCollector() throws Exception {
        collector = CollectorServer.start(0);
        System.setProperty("dalvitro.collector.url", collector.url());
    }

    @AfterClass
    public static void stopCollector() {
        System.clearProperty("dalvitro.collector.url");
        collector.stop();
    }

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        AppRun.waitFor("the bot-protection session", () -> DalviTro.INSTANCE.vid(BaseViewModel.PERIMETERX_APPID) != null);
    }

    @After
    public void tearDown() {
        System.clearProperty("store.block");
        run.stop();
    }

    /** A request of the app's client while the stand-in blocks; the dialogs shown so far after it. */
    private static int blockedRequest() {
        System.setProperty("store.block", BaseViewModel.PERIMETERX_APPID);
        try {
            RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class).getCmsPage("home", "SA").blockingGet();
        } catch (RuntimeException blocked) {
            // retrofit2.HttpException 403: the block response.
        } finally {
            System.clearProperty("store.block");
        }
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getShownDialogs().size();
    }

    @Test
    public void blockShowsAccessRestrictedUntilMainActivityUnregisters() {
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment choose = splash.getSupportFragmentManager().findFragmentByTag("ChooseCountry");
        RecyclerView countries = choose.getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        choose.getView().findViewById(R.id.btContinue).performClick();
        Intent next = AppRun.nextStarted(splash);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        AppRun.waitFor("the home page", () -> run.store.store().calls().toString().contains("cmspage/page-v2/home"));

        // The home page pulled to refresh while blocked: its own requests get the block response,
        // and the app takes it without an exception (one would end the app).
        List<Throwable> uncaught = new ArrayList<>();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        HomeNewFragment home = null;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) if (f instanceof HomeNewFragment) home = (HomeNewFragment) f;
        SwipeRefreshLayout refresh = home.getView().findViewById(R.id.refresh);
        System.setProperty("store.block", BaseViewModel.PERIMETERX_APPID);
        refresh.setRefreshing(true);
        home.onRefresh();
        AppRun.waitFor("the refresh's end", () -> !refresh.isRefreshing());
        System.clearProperty("store.block");
        Thread.currentThread().setUncaughtExceptionHandler(null);
        assertEquals(List.of(), uncaught);
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Access Restricted"));
        ShadowDialog.getLatestDialog().dismiss();

        int before = ShadowDialog.getShownDialogs().size();
        assertEquals(before + 1, blockedRequest());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(AppRun.texts(dialog.getWindow().getDecorView()).toString(),
                AppRun.texts(dialog.getWindow().getDecorView()).contains("Access Restricted"));
        dialog.dismiss();

        main.pause().stop().destroy();
        assertEquals(before + 1, blockedRequest());
    }
}
