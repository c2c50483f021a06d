/*
 * Robolectric tests of ANR reporting. Each test starts the local monitor server on port 8091 and
 * starts the SDK once, and setUp waits until that start has read the process exits. A test then
 * adds an ANR exit record to the shadow ActivityManager and builds the SDK again, as a new launch
 * would. The first test polls the server until the ANR arrives and checks its fields. The second
 * checks that an ANR raised while the app was cached is not sent.
 */
package ai.belmetor.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;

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

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import monitor.MonitorServer;

/**
 * ANRs of the app: an ANR that ended a launch (in the system's record of process exits) is
 * reported at the SDK's next start and reaches the monitoring stand-in (127.0.0.1:8091).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnrReportingTest {

    /**
     * Thread dump attached as the ANR's trace. It holds a main thread stopped in
     * CartActivity.onCreate and a second thread named "Signal Catcher". The tests expect the main
     * thread's frames as the stack trace and both threads in threads_details.
     */
    private static final String TRACE = "----- pid 4242 at 2026-12-16 03:00:00 -----\n"
            + "Cmd line: com.ixtara.jarirapp\n\n"
            + "DALVIK THREADS (2):\n"
            + "\"main\" prio=5 tid=1 Sleeping\n"
            + "  | group=\"main\" sCount=1\n"
            + "  at java.lang.Thread.sleep(Native Method)\n"
            + "  at com.ixtara.jarirapp.activities.cart.CartActivity.onCreate(CartActivity.java:120)\n\n"
            + "\"Signal Catcher\" daemon prio=10 tid=2 Runnable\n"
            + "  at dalvik.system.NativeStart.run(Native Method)\n\n"
            + "----- end 4242 -----\n";

    private MonitorServer monitor;
    private Application application;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        application = RuntimeEnvironment.getApplication();
        // Cleared so that no default handler left by an earlier test stays in place during this
        // start.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // a launch with the SDK running: it reads the process exits (none yet)
        new Belmetor.Builder(application, "test-token").build();
        assertTrue(BelmetorStarter.fetchFeatures());
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 20 ms, for up to 10 s, until the SDK has stored a nonzero
        // last_migration_time, which this test takes as the sign that the process exits were read.
        while (application.getSharedPreferences("belmetor_anr", Context.MODE_PRIVATE).getLong("last_migration_time", 0) == 0) {
            assertTrue("the exits were not read at the start", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        // Lets the clock move on, so the ANR a test adds afterwards gets a timestamp later than
        // this first start.
        Thread.sleep(5);
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (monitor != null) monitor.stop();
    }

    @Test
    public void anrThatEndedTheLastLaunchIsSentAtTheNextStart() throws Exception {
        endLaunchWithAnr(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND);

        new Belmetor.Builder(application, "test-token").build();

        JsonObject anr = waitForAnr();
        assertEquals("test-token", anr.get("app_token").getAsString());
        JsonObject title = JsonParser.parseString(anr.get("title").getAsString()).getAsJsonObject();
        JsonObject error = title.getAsJsonObject("error");
        assertEquals("ANRError", error.get("name").getAsString());
        // The exception text comes from the exit description set in endLaunchWithAnr.
        assertTrue(error.get("exception").getAsString().contains("Input dispatching timed out"));
        assertTrue(error.get("stackTrace").getAsString().contains("CartActivity.onCreate(CartActivity.java:120)"));
        // NativeStart appears only in the Signal Catcher's frames, so its absence shows that the
        // stack trace holds the main thread alone.
        assertFalse(error.get("stackTrace").getAsString().contains("NativeStart"));
        assertEquals("main", title.getAsJsonObject("thread").get("threadName").getAsString());
        JsonArray threads = JsonParser.parseString(anr.get("threads_details").getAsString()).getAsJsonArray();
        // Two threads, matching "DALVIK THREADS (2)" in the dump, listed in dump order, so index 1
        // is the Signal Catcher.
        assertEquals(2, threads.size());
        assertEquals("Signal Catcher", threads.get(1).getAsJsonObject().getAsJsonObject("thread").get("threadName").getAsString());
    }

    @Test
    public void anrOfTheAppInTheBackgroundIsNotReported() throws Exception {
        endLaunchWithAnr(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);

        new Belmetor.Builder(application, "test-token").build();

        // The report pass has to finish with success and still send nothing, so the empty list
        // below cannot come from a report that is still under way.
        assertTrue(BelmetorStarter.reportAnrs());
        assertEquals(0, list("/api/sdk/v3/anrs").getAsJsonArray("anrs").size());
    }

    /** The launch ends in an ANR of its main thread, with the app at the given importance. */
    private void endLaunchWithAnr(int importance) {
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // The pid and the process name match the dump's header and command line, and each call
        // reads the trace from a fresh byte copy of TRACE.
        shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(application.getPackageName())
                .setPid(4242)
                .setReason(ApplicationExitInfo.REASON_ANR)
                .setImportance(importance)
                .setTimestamp(System.currentTimeMillis())
                .setDescription("Input dispatching timed out")
                .setTraceInputStream(new ByteArrayInputStream(TRACE.getBytes(StandardCharsets.UTF_8)))
                .build());
    }

    private static JsonObject waitForAnr() throws Exception {
        // Polls every 100 ms, for up to 10 s, and returns the first ANR the server lists; it fails
        // if none arrives in time.
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            JsonArray anrs = list("/api/sdk/v3/anrs").getAsJsonArray("anrs");
            if (anrs.size() > 0) return anrs.get(0).getAsJsonObject();
            Thread.sleep(100);
        }
        throw new AssertionError("no ANR reached the backend");
    }

    private static JsonObject list(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8091" + path).openConnection();
        // Sends the same token the SDK was built with.
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
