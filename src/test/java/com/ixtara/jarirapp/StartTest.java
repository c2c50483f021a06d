package com.ixtara.jarirapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;
import com.ixtara.jarirapp.dialogs.DialogChooseCountry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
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
    public void firstRunChoosesCountryAndLanguageThenShowsHome() throws Exception {
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment[] dialog = new Fragment[1];
        AppRun.waitFor("the country dialog", () -> (dialog[0] =
                splash.getSupportFragmentManager().findFragmentByTag(DialogChooseCountry.class.getSimpleName())) != null
                || (dialog[0] = first(splash)) != null);
        RecyclerView countries = dialog[0].getView().findViewById(R.id.rvCountry);
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        AppRun.show("first-run", ((androidx.fragment.app.DialogFragment) dialog[0]).getDialog().getWindow().getDecorView());
        countries.getChildAt(0).findViewById(R.id.card).performClick();
        dialog[0].getView().findViewById(R.id.btContinue).performClick();

        Intent next = AppRun.nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = AppRun.launch(MainActivity.class, next);
        RecyclerView home = main.findViewById(R.id.recycler);
        AppRun.waitFor("the home CMS blocks", () -> home != null && home.getAdapter() != null && home.getAdapter().getItemCount() > 0);
        assertTrue(run.store.store().calls().toString(), run.store.store().calls().toString().contains("cmspage"));
        AppRun.show("home", main.getWindow().getDecorView());
    }

    private static Fragment first(SplashScreen splash) {
        for (Fragment f : splash.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogChooseCountry) {
                return f;
            }
        }
        return null;
    }
}
