/*
 * Exercises bug reporting end to end under Robolectric with native graphics. A new user goes from
 * SplashScreen through the country dialog to MainActivity, shakes the device, gets the prompt, and
 * opens the report screen. setUp starts a MonitorServer on 8091 and an AppRun, adds an
 * accelerometer so the shake has a sensor, and fetches features. The helpers chain in a fixed
 * order: shake returns the prompt's intent, openBugReport builds the prompt and picks its first
 * option, and the report activity comes back to be filled and sent. Tests then poll
 * /api/sdk/v3/bugs until a report with an attachment arrives, and check its message, state,
 * screenshot and visual_user_steps.
 */
package ai.belmetor.bug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.belmetor.bug.invocation.invocationdialog.InvocationDialogActivity;
import ai.belmetor.bug.view.reporting.ReportingContainerActivity;
import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.logging.BelmetorLog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.activities.home.MainActivity;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import monitor.MonitorServer;

/**
 * Bug reporting as MainActivity sets it up (BugReporting.setInvocationEvents(SHAKE, SCREENSHOT)),
 * on MainActivity reached as a new user reaches it (SplashScreen, country, continue) against the
 * store stand-in, with App's start of the SDK (token "jarir-android") and the monitoring stand-in
 * (127.0.0.1:8091, the host res/raw/belmetor_config names).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BugReportingTest {

    private MonitorServer monitor;
    private AppRun run;
    private Application application;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        run = new AppRun();
        application = RuntimeEnvironment.getApplication();
        SensorManager sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        // Without an accelerometer on the shadow sensor manager, getDefaultSensor in shake would
        // find no sensor to send the reading from.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // Features are fetched before any screen is launched, so every test runs with the server's
        // settings already in place.
        assertTrue(BelmetorStarter.fetchFeatures());
    }

    @After
    public void tearDown() {
        run.stop();
        monitor.stop();
    }

    @Test
    public void shakeOnMainActivityOpensThePrompt() {
        Intent prompt = shake();
        InvocationDialogActivity dialog = Robolectric.buildActivity(InvocationDialogActivity.class, prompt).setup().get();
        ListView options = findList(dialog);
        // Three options in this order; openBugReport relies on "Report a bug" being at position 0.
        assertEquals(3, options.getAdapter().getCount());
        assertEquals("Report a bug", optionTitle(options, 0));
        assertEquals("Suggest an improvement", optionTitle(options, 1));
        assertEquals("Ask a question", optionTitle(options, 2));
    }

    @Test
    public void bugReportReachesTheBackend() throws Exception {
        ReportingContainerActivity report = openBugReport(shake());
        // A log line written while the report screen is open; the uploaded belmetor_logs must
        // contain it.
        BelmetorLog.w("Checkout after map");
        ((EditText) report.findViewById(R.id.ibg_bug_et_message)).setText("The cart total is wrong");
        ((EditText) report.findViewById(R.id.ibg_bug_et_email)).setText("user@example.com");
        // Sending must finish the report screen. The upload itself is awaited by polling in
        // waitForBug.
        report.findViewById(R.id.ibg_bug_btn_send).performClick();
        assertTrue(report.isFinishing());

        JsonObject bug = waitForBug();
        assertEquals("bug", bug.get("type").getAsString());
        assertEquals("The cart total is wrong", bug.get("message").getAsString());
        assertEquals("user@example.com", bug.get("email").getAsString());
        JsonObject state = bug.getAsJsonObject("state");
        // network_logs must include the store API requests the app made on the way to
        // MainActivity.
        assertTrue(state.getAsJsonArray("network_logs").toString().contains("https://www.store.example/api/v2/"));
        assertTrue(state.getAsJsonArray("belmetor_logs").toString().contains("Checkout after map"));
        assertTrue(state.getAsJsonArray("visual_user_steps").toString().contains("activity_resumed"));
        // The first attachment is the main screenshot, sent base64-encoded in its file field.
        JsonObject screenshot = bug.getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("MAIN_SCREENSHOT", screenshot.get("type").getAsString());
        byte[] png = Base64.decode(screenshot.get("file").getAsString(), Base64.DEFAULT);
        // A PNG file starts with one non-ASCII byte followed by the letters P, N, G, so bytes 1 to
        // 3 identify the format.
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void reproStepsCarryTheScreensAndTheTap() throws Exception {
        // A one-element array, so the click listener lambda can record the click.
        boolean[] clicked = new boolean[1];
        ReportingContainerActivity report = openBugReport(shake(main -> {
            Button giftWrap = new Button(main);
            giftWrap.setText("Gift wrap");
            giftWrap.setOnClickListener(v -> clicked[0] = true);
            ((ViewGroup) main.findViewById(android.R.id.content)).addView(giftWrap, new FrameLayout.LayoutParams(200, 80, Gravity.BOTTOM));
            shadowOf(Looper.getMainLooper()).idle();
            int[] at = new int[2];
            giftWrap.getLocationOnScreen(at);
            tap(main, at[0] + 100, at[1] + 40);
        }));
        // The click proves the tap hit the button, so the TAP step found below belongs to it.
        assertTrue(clicked[0]);
        report.findViewById(R.id.ibg_bug_btn_send).performClick();

        JsonArray steps = waitForBug().getAsJsonObject("state").getAsJsonArray("visual_user_steps");
        String main = MainActivity.class.getName();
        JsonObject tap = null;
        String lastResumedFragment = null;
        // Scans up to the first TAP, keeping the view of the last FRAGMENT_RESUMED seen before it.
        for (int i = 0; i < steps.size() && tap == null; i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            String type = step.get("type").getAsString();
            if (type.equals("FRAGMENT_RESUMED")) lastResumedFragment = step.get("view").getAsString();
            if (type.equals("TAP")) tap = step;
        }
        assertTrue(steps.toString(), tap != null);
        assertEquals("Tap on \"Gift wrap\" in " + main, tap.get("view").getAsString());
        // The tap is on the screen activated last: the fragment resumed last, after MainActivity.
        assertEquals(lastResumedFragment, tap.get("screen_name").getAsString());
        // Activity steps use the lowercase type activity_resumed and the activity's simple name,
        // unlike fragment steps.
        assertTrue(steps.toString(), steps.toString().contains("\"activity_resumed\",\"screen_name\":\"MainActivity\""));
    }

    @Test
    public void aFragmentShownAgainIsAStepAgain() throws Exception {
        ReportingContainerActivity report = openBugReport(shake(main -> {
            FragmentManager fragments = main.getSupportFragmentManager();
            Fragment home = null;
            // Picks HomeNewFragment by simple name. commitNow runs each transaction at once, so
            // detach and then attach cycle the fragment through pause, stop, view creation, start
            // and resume before the shake.
            for (Fragment f : fragments.getFragments()) if (f.getClass().getSimpleName().equals("HomeNewFragment")) home = f;
            fragments.beginTransaction().detach(home).commitNow();
            fragments.beginTransaction().attach(home).commitNow();
        }));
        report.findViewById(R.id.ibg_bug_btn_send).performClick();

        JsonArray steps = waitForBug().getAsJsonObject("state").getAsJsonArray("visual_user_steps");
        int from = 0;
        for (int i = 0; i < steps.size(); i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            // Keeps overwriting from, so it ends at the last MainActivity resume; only steps from
            // that visit are collected.
            if (step.get("type").getAsString().equals("activity_resumed") && step.get("screen_name").getAsString().equals("MainActivity")) from = i;
        }
        StringBuilder home = new StringBuilder();
        for (int i = from; i < steps.size(); i++) {
            JsonObject step = steps.get(i).getAsJsonObject();
            if ("HomeNewFragment".equals(step.get("screen_name").getAsString())) home.append(step.get("type").getAsString()).append(' ');
        }
        // Hidden (paused, stopped) then shown again: its view, start and resume are steps again.
        assertEquals("FRAGMENT_RESUMED FRAGMENT_PAUSED FRAGMENT_STOPPED FRAGMENT_VIEW_CREATED FRAGMENT_STARTED FRAGMENT_RESUMED ",
                home.toString());
    }

    /** A finger put down and lifted at one point of the activity's window. */
    private static void tap(Activity activity, float x, float y) {
        // Touches go to the decor view, so the window's view tree routes them as a real touch
        // would. Both events share one down time, and the lift comes 50 ms after the press.
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        decor.dispatchTouchEvent(down);
        decor.dispatchTouchEvent(up);
        // Events from MotionEvent.obtain are returned to the pool once dispatched. Idling then
        // runs the click that the button posts to the main looper on lift.
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Reaches MainActivity as a new user does and shakes the phone; returns the prompt it started. */
    private Intent shake() {
        return shake(main -> { });
    }

    /** As {@link #shake()}, with what the user does on MainActivity before shaking. */
    private Intent shake(java.util.function.Consumer<MainActivity> onMain) {
        // Launches SplashScreen with no intent; its ChooseCountry dialog fragment holds the
        // country list.
        SplashScreen splash = AppRun.launch(SplashScreen.class, null);
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("ChooseCountry");
        RecyclerView countries = dialog.getView().findViewById(com.ixtara.jarirapp.R.id.rvCountry);
        // The country list fills asynchronously from the store, so the first card can be clicked
        // only after rows exist.
        AppRun.waitFor("the countries", () -> countries.getChildCount() > 0);
        countries.getChildAt(0).findViewById(com.ixtara.jarirapp.R.id.card).performClick();
        dialog.getView().findViewById(com.ixtara.jarirapp.R.id.btContinue).performClick();
        // Choosing a country and continuing makes SplashScreen start MainActivity. Its intent is
        // taken from what the splash started.
        MainActivity main = AppRun.launch(MainActivity.class, AppRun.nextStarted(splash));
        // Waits until the store has recorded the home page request, so onMain runs on a loaded
        // home screen.
        AppRun.waitFor("the home page", () -> run.store.store().calls().toString().contains("cmspage/page-v2/home"));
        onMain.accept(main);

        SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        // One accelerometer reading of (25, 20, 9.8) has a magnitude of about 33.5 (square root of
        // 625 + 400 + 96.04), far above gravity's 9.8. The test expects this single reading to
        // count as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{25f, 20f, 9.8f})
                .setTimestamp(System.nanoTime())
                .build());
        Intent[] prompt = new Intent[1];
        AppRun.waitFor("the prompt", () -> {
            // Drains every intent MainActivity started and keeps the last one aimed at
            // InvocationDialogActivity. waitFor retries until such an intent appears.
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(InvocationDialogActivity.class.getName())) prompt[0] = i;
            }
            return prompt[0] != null;
        });
        return prompt[0];
    }

    /** Chooses "Report a bug" in the prompt; returns the report screen it opened. */
    private ReportingContainerActivity openBugReport(Intent prompt) {
        InvocationDialogActivity dialog = Robolectric.buildActivity(InvocationDialogActivity.class, prompt).setup().get();
        ListView options = findList(dialog);
        // Clicks a freshly built row for position 0. The report activity is started through the
        // application, so its intent is read from the application's shadow.
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        Intent report = shadowOf(application).getNextStartedActivity();
        assertEquals(ReportingContainerActivity.class.getName(), report.getComponent().getClassName());
        return Robolectric.buildActivity(ReportingContainerActivity.class, report).setup().get();
    }

    private static ListView findList(Activity activity) {
        // Relies on a fixed layout: the content view's first child holds the option list as its
        // second child. Any other layout would fail the casts.
        android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(android.R.id.content);
        android.view.ViewGroup layout = (android.view.ViewGroup) root.getChildAt(0);
        return (ListView) layout.getChildAt(1);
    }

    private static String optionTitle(ListView options, int position) {
        // Passing a null convert view makes the adapter build a fresh row for each call.
        return ((TextView) options.getAdapter().getView(position, null, options)
                .findViewById(R.id.instabug_prompt_option_title)).getText().toString();
    }

    private JsonObject waitForBug() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            JsonArray bugs = list("/api/sdk/v3/bugs").getAsJsonArray("bugs");
            // A listed bug without attachments is skipped, so polling continues until its
            // screenshot is there, for up to 10 seconds.
            if (bugs.size() > 0 && bugs.get(0).getAsJsonObject().getAsJsonArray("attachments").size() > 0) {
                return bugs.get(0).getAsJsonObject();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no bug with its screenshot reached the stand-in");
    }

    private JsonObject list(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + path).openConnection();
        // The listing uses the token jarir-android, the token the overview gives for App's start,
        // not test-token.
        connection.setRequestProperty("Authorization", "Token jarir-android");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
