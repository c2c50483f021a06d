/*
 * Tests termination reporting with Robolectric's shadow `ActivityManager` and a local monitoring
 * server. `setUp` launches the SDK once, so its captor writes foreground-state snapshots to a
 * file. Each test waits for a snapshot with the wanted state, adds a system exit record for this
 * process, then builds the SDK again as the next start. That start reads the exit record against
 * the last snapshot and either sends a termination or not, which the test checks through the
 * monitor's terminations list.
 */
package ai.belmetor.terminations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Process;

import ai.belmetor.library.Belmetor;
import ai.belmetor.library.core.BelmetorStarter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivityManager.ApplicationExitInfoBuilder;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import monitor.MonitorServer;

/**
 * Terminations of the app: a launch killed while in the foreground (the foreground state its
 * captor recorded, the system's record of process exits) is reported at the SDK's next start and
 * reaches the monitoring stand-in (127.0.0.1:8091).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TerminationReportingTest {

    /**
     * Bound to port 8091, which `list()` also uses directly.
     */
    private MonitorServer monitor;
    private Application application;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        application = RuntimeEnvironment.getApplication();
        // The default handler is cleared before each launch and after each test, so a handler set
        // by one SDK build does not carry into the next test.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // a launch with the SDK running: its captor records the app's foreground state
        new Belmetor.Builder(application, "test-token").build();
        // The features fetch must succeed before any test starts waiting on the captor.
        assertTrue(BelmetorStarter.fetchFeatures());
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (monitor != null) monitor.stop();
    }

    @Test
    public void launchKilledInTheForegroundIsSentAtTheNextStart() throws Exception {
        // Ending the launch only after a foreground snapshot exists makes the exit fall into a
        // foreground launch.
        waitForLastCapture(true);
        endLaunch(ApplicationExitInfo.REASON_USER_REQUESTED, "stop by user");

        // This second build is the "next start" that reads the exit record and reports it.
        new Belmetor.Builder(application, "test-token").build();

        JsonObject termination = waitForTermination();
        assertEquals("test-token", termination.get("app_token").getAsString());
        assertEquals("stop by user", termination.get("description").getAsString());
        // `app_status` comes out as "foreground" because the captor's last snapshot had the app in
        // the foreground.
        assertEquals("foreground", termination.get("app_status").getAsString());
        assertEquals(application.getPackageName(), termination.get("app_package_name").getAsString());
        // Only that some session id was attached is checked, not its value.
        assertFalse(termination.get("session_id").getAsString().isEmpty());
    }

    @Test
    public void launchKilledInTheBackgroundIsNotATermination() throws Exception {
        // Marking this process as cached makes the captor record the app as not in the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                application.getPackageName(), Process.myPid(), new String[] {application.getPackageName()});
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(activityManager()).setProcesses(Collections.singletonList(process));
        waitForLastCapture(false);
        // The exit record itself still carries foreground importance (see `endLaunch`); the empty
        // list below shows that the captor's last snapshot decides.
        endLaunch(ApplicationExitInfo.REASON_LOW_MEMORY, "low memory");

        new Belmetor.Builder(application, "test-token").build();

        // Reporting is run directly and must return true, so the empty list that follows is not an
        // early read taken before reporting finished.
        assertTrue(BelmetorStarter.reportTerminations());
        assertEquals(0, list().getAsJsonArray("terminations").size());
    }

    private ActivityManager activityManager() {
        return (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** The system ends the launch (a second ago) for the reason. */
    private void endLaunch(int reason, String description) {
        // The record matches this app's process name and pid, and its timestamp is one second in
        // the past, so it falls after the launch's snapshot.
        shadowOf(activityManager()).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(application.getPackageName())
                .setPid(Process.myPid())
                .setReason(reason)
                .setImportance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
                .setTimestamp(System.currentTimeMillis() - 1000)
                .setDescription(description)
                .build());
    }

    /** Waits until the captor's latest snapshot has the app in the foreground, or not. */
    private void waitForLastCapture(boolean inForeground) throws Exception {
        // The captor's snapshot file under `filesDir`; it may be missing or half-written while the
        // captor replaces it.
        File snapshot = new File(application.getFilesDir(), "belmetor/terminations-snapshots/snapshot");
        // The wait gives up after 15 seconds and polls every 50 ms.
        long deadline = System.currentTimeMillis() + 15000;
        while (true) {
            try {
                JsonArray timeline = JsonParser.parseString(new String(Files.readAllBytes(snapshot.toPath()), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("FOREGROUND_TIMELINE");
                // The last entry of `FOREGROUND_TIMELINE` is the newest state, so only it is
                // compared.
                if (timeline.get(timeline.size() - 1).getAsBoolean() == inForeground) return;
            } catch (Exception notYetWritten) {
                // the captor is between two files
            }
            // The deadline is checked only after a failed read, so a matching snapshot found just
            // at the deadline still passes.
            assertTrue("the captor recorded no such snapshot", System.currentTimeMillis() < deadline);
            Thread.sleep(50);
        }
    }

    private static JsonObject waitForTermination() throws Exception {
        // Polls every 100 ms for up to 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            JsonArray terminations = list().getAsJsonArray("terminations");
            // Only the first termination is returned; the tests expect a single one.
            if (terminations.size() > 0) return terminations.get(0).getAsJsonObject();
            Thread.sleep(100);
        }
        throw new AssertionError("no termination reached the backend");
    }

    private static JsonObject list() throws Exception {
        // The token sent must match the one the SDK was built with, `test-token`.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8091/api/sdk/v3/terminations").openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
