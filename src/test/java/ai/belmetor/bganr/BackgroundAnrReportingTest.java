/*
 * Checks the background-ANR path across two SDK starts against a MonitorServer on port 8091. setUp
 * writes a features file with crashes.bg_anr on, builds the SDK, and waits until a trace-bl.txt
 * file appears under the app's files directory, which marks the launch as watched. Each test then
 * adds a REASON_ANR exit record carrying TRACE through Robolectric's ActivityManager shadow, and
 * builds the SDK again as the next start. With the switch still on, the ANR must reach
 * /api/sdk/v3/anrs with its title and thread details taken from TRACE. With it off, the exits are
 * read, nothing is sent, and one trace-vld.txt file is left.
 */
package ai.belmetor.bganr;

import static org.junit.Assert.assertEquals;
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
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import monitor.MonitorServer;

/**
 * Background ANRs: a launch started with the backend's background-ANR switch on
 * ("crashes": {"bg_anr": true}) is watched; when it ends in an ANR while the app is in the
 * background, the next start turns the system's trace of it into an incident and sends it to the
 * monitoring stand-in (127.0.0.1:8091).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundAnrReportingTest {

    /**
     * A system ANR dump for pid 5151, the pid the exit record is given. It holds three threads:
     * main, blocked in SyncService.onStartCommand; a waiting thread; and a Finalizer marked
     * Terminated. The first test expects main as the ANR's thread, one terminated thread counted,
     * and two entries in threads_details, with the waiting thread second.
     */
    private static final String TRACE = "----- pid 5151 at 2026-12-16 04:00:00 -----\n"
            + "Cmd line: com.ixtara.jarirapp\n\n"
            + "DALVIK THREADS (3):\n"
            + "\"main\" prio=5 tid=1 Blocked\n"
            + "  | group=\"main\" sCount=1\n"
            + "  at com.ixtara.jarirapp.services.SyncService.onStartCommand(SyncService.java:88)\n"
            + "  at android.app.ActivityThread.handleServiceArgs(ActivityThread.java:4839)\n\n"
            + "\"OkHttp Dispatcher\" prio=5 tid=12 Waiting\n"
            + "  at java.lang.Object.wait(Native Method)\n\n"
            + "\"Finalizer\" daemon prio=5 tid=4 Terminated\n"
            + "  at java.lang.Daemons$FinalizerDaemon.run(Daemons.java:250)\n\n"
            + "----- end 5151 -----\n";

    private MonitorServer monitor;
    private Application application;
    private File featuresFile;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        application = RuntimeEnvironment.getApplication();
        // Clears the JVM-wide default uncaught-exception handler before the SDK is built, and
        // again in tearDown. Each test therefore starts without a handler left over from an
        // earlier one.
        Thread.setDefaultUncaughtExceptionHandler(null);
        featuresFile = File.createTempFile("features", ".json");
        setBackgroundAnrSwitch(true);
        // Set before Builder.build, so the start that follows can read this file with bg_anr on.
        System.setProperty("monitor.features", featuresFile.getAbsolutePath());
        // a launch with the switch on: it is watched for background ANRs
        new Belmetor.Builder(application, "test-token").build();
        // Blocks for up to 10 seconds until the watched session exists. The exit record added
        // later is stamped after it, as the check expects.
        waitForWatchedSession();
    }

    @After
    public void tearDown() {
        System.clearProperty("monitor.features");
        Thread.setDefaultUncaughtExceptionHandler(null);
        if (monitor != null) monitor.stop();
        if (featuresFile != null) featuresFile.delete();
    }

    @Test
    public void backgroundAnrThatEndedTheLastLaunchIsSentAtTheNextStart() throws Exception {
        // IMPORTANCE_CACHED means the app was in the background when the launch ended, which the
        // is_background assertion relies on.
        endLaunchWithAnr(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);

        // This second build plays the next start, which reads the exit record and reports it.
        new Belmetor.Builder(application, "test-token").build();

        JsonObject anr = waitForAnr();
        assertEquals("test-token", anr.get("app_token").getAsString());
        assertTrue(anr.get("is_background").getAsBoolean());
        assertEquals("v2", anr.get("source").getAsString());
        // title and threads_details arrive as JSON text inside the JSON body, so each is parsed a
        // second time.
        JsonObject title = JsonParser.parseString(anr.get("title").getAsString()).getAsJsonObject();
        JsonObject error = title.getAsJsonObject("error");
        assertEquals("ANRError", error.get("name").getAsString());
        // The exception text comes from the exit record's description; the stack trace comes from
        // the main thread in TRACE.
        assertTrue(error.get("exception").getAsString().contains("executing service com.ixtara.jarirapp/.services.SyncService"));
        assertTrue(error.get("stackTrace").getAsString().contains("SyncService.onStartCommand(SyncService.java:88)"));
        assertEquals("main", title.getAsJsonObject("thread").get("threadName").getAsString());
        assertEquals(1, title.get("terminatedThreads").getAsInt());
        JsonArray threads = JsonParser.parseString(anr.get("threads_details").getAsString()).getAsJsonArray();
        assertEquals(2, threads.size());
        assertEquals("OkHttp Dispatcher", threads.get(1).getAsJsonObject().getAsJsonObject("thread").get("threadName").getAsString());
    }

    @Test
    public void backgroundAnrIsNotSentOnceTheSwitchIsOff() throws Exception {
        endLaunchWithAnr(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        // The switch is turned off after the ANR exists but before the next start, so that start
        // reads bg_anr false.
        setBackgroundAnrSwitch(false);
        // Waits until the clock passes the stored migration time. Then a migration at the next
        // start stores a strictly greater value, which the loop below can tell apart. For example,
        // with 1000 stored and a start within that same millisecond, 1000 would be stored again
        // and the wait would time out.
        long lastMigration = lastMigrationTime();
        while (System.currentTimeMillis() <= lastMigration) Thread.onSpinWait();

        new Belmetor.Builder(application, "test-token").build();

        // the next start read the exits (after the migration of the watched session)
        long deadline = System.currentTimeMillis() + 10000;
        // A change of last_migration_time marks that the next start has read the exits; it is
        // polled every 20 ms for up to 10 seconds.
        while (lastMigrationTime() == lastMigration) {
            assertTrue("the exits were not read at the next start", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        // The sync gives any queued report its chance to be sent. An empty anrs list then means
        // nothing was reported, not merely that nothing was sent yet.
        assertTrue(BelmetorStarter.sync());
        assertEquals(0, list("/api/sdk/v3/anrs").getAsJsonArray("anrs").size());
        // the ANR was found in the watched session's trace, and left unreported
        assertEquals(1, find(application.getFilesDir().toPath(), "trace-vld.txt"));
    }

    /** The backend's features, with the background-ANR switch set. */
    private void setBackgroundAnrSwitch(boolean on) throws Exception {
        // Starts from stubs/monitor/features.json, read relative to the working directory, and
        // changes only crashes.bg_anr.
        JsonObject features = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/monitor/features.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        features.getAsJsonObject("crashes").addProperty("bg_anr", on);
        Files.write(featuresFile.toPath(), features.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void waitForWatchedSession() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        // Walks the whole files directory on each poll; a trace-bl.txt at any depth counts.
        while (find(application.getFilesDir().toPath(), "trace-bl.txt") == 0) {
            assertTrue("the launch was not watched for background ANRs", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    private long lastMigrationTime() {
        // Returns 0 while the SDK has stored no migration time in the belmetor_anr preferences.
        return application.getSharedPreferences("belmetor_anr", Context.MODE_PRIVATE).getLong("last_migration_time", 0);
    }

    /** The launch ends in an ANR of its main thread, with the app at the given importance. */
    private void endLaunchWithAnr(int importance) {
        ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // The timestamp is now plus one millisecond. It stays later than the watched session even
        // when setUp finished within the same millisecond.
        shadowOf(activityManager).addApplicationExitInfo(ApplicationExitInfoBuilder.newBuilder()
                .setProcessName(application.getPackageName())
                .setPid(5151)
                .setReason(ApplicationExitInfo.REASON_ANR)
                .setImportance(importance)
                // after the watched session started
                .setTimestamp(System.currentTimeMillis() + 1)
                .setDescription("executing service com.ixtara.jarirapp/.services.SyncService")
                .setTraceInputStream(new ByteArrayInputStream(TRACE.getBytes(StandardCharsets.UTF_8)))
                .build());
    }

    private static long find(Path root, String name) throws Exception {
        try (java.util.stream.Stream<Path> files = Files.walk(root)) {
            // Counts matching file names at any depth; returns 0 when none exist. The stream is
            // closed by try-with-resources.
            return files.filter(path -> path.getFileName().toString().equals(name)).count();
        }
    }

    private static JsonObject waitForAnr() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 100 ms and returns the first listed ANR. If none appears within 10 seconds,
        // it fails with an AssertionError.
        while (System.currentTimeMillis() < deadline) {
            JsonArray anrs = list("/api/sdk/v3/anrs").getAsJsonArray("anrs");
            if (anrs.size() > 0) return anrs.get(0).getAsJsonObject();
            Thread.sleep(100);
        }
        throw new AssertionError("no ANR reached the backend");
    }

    private static JsonObject list(String path) throws Exception {
        // Uses the fixed port 8091 because this method is static and cannot reach monitor.port().
        // It relies on the server having bound the port it was asked for.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8091" + path).openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
