/*
 * Tests session replay end to end against a local monitoring server. Each test starts the monitor
 * and the app, brings an activity to the foreground, and reads the running session's id, start
 * time and partial id from the SDK's `session_replay_metadata` table. It then drives requests
 * through the app's web client and checks three things: the session's log file on disk, the
 * session list the monitor received, and the table. Background work is awaited either by polling
 * with `AppRun.waitFor` or by sending no-op tasks through the SDK's ordered executor keys.
 */
package ai.belmetor.library.sessionreplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.Cursor;

import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.internal.storage.cache.dbv2.IBGDbManager;
import ai.belmetor.library.util.threading.PoolProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.newApi.RetroService;
import com.ixtara.jarirapp.newApi.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import monitor.MonitorServer;

/**
 * Session replay, started by the SDK's start (App starts it under the token "jarir-android"): while
 * the app is in the foreground its session records the app's network logs in the session's files;
 * when it goes to the background the session's logs are packed and sent to the monitoring stand-in.
 * The backend's features configuration turns it on ("session_replay": {"enabled": true}).
 */
@RunWith(RobolectricTestRunner.class)
public class SessionReplayTest {
    /**
     * The URL the app's web client builds for `getCmsPage("home", "SA")`; every recorded or sent
     * network log is expected to carry exactly this string.
     */
    private static final String HOME = "https://www.store.example/api/v2/sa_en/cmspage/page-v2/home?country=SA";

    /**
     * Started fresh for each test on port 8091 and queried through `list()`, so nothing received
     * in one test is seen by the next.
     */
    private MonitorServer monitor;
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // The port is fixed rather than picked at random, so the server must be free to bind 8091
        // each time `setUp` runs.
        monitor = MonitorServer.start(8091);
        run = new AppRun();
    }

    @After
    public void tearDown() {
        // The app is stopped before the monitor, so the app's shutdown still has a server to
        // reach.
        run.stop();
        monitor.stop();
    }

    @Test
    public void sessionReplayLogIsWrittenAndSynced() throws Exception {
        // The feature config has to be fetched before the activity starts, since the foreground
        // transition is what starts a session.
        assertTrue(BelmetorStarter.fetchFeatures());
        // `setup()` takes the activity through create, start and resume, putting the app in the
        // foreground; the controller is kept so the test can later pause and stop it.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // Filled by `runningSession`: index 0 is the `suuid`, 1 the start time and 2 the partial
        // id. An array is used so the polling lambda can write into it.
        String[] session = new String[3];
        // The session row is written off the main thread, so the test polls until a row with
        // status RUNNING exists.
        AppRun.waitFor("a running session replay", () -> runningSession(session));

        // `blockingGet` waits for the response, but the log entry is written afterwards by the
        // SDK, hence the later poll on the file.
        JsonObject home = RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class)
                .getCmsPage("home", "SA").blockingGet();
        assertTrue(home.get("status").getAsBoolean());
        // Each session keeps its files in `filesDir/session-replay/<suuid>`; the same path is
        // later checked to be gone.
        File sessionDir = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "session-replay"), session[0]);
        File logsFile = new File(sessionDir, "logs.txt");
        AppRun.waitFor("the session's log", () -> logsFile.exists() && logsFile.length() > 0);
        // Each line of `logs.txt` is one JSON log entry, and the first line must be this
        // request's.
        JsonObject written = JsonParser.parseString(Files.readAllLines(logsFile.toPath()).get(0)).getAsJsonObject();
        assertEquals("NETWORK_LOG", written.get("log_type").getAsString());
        assertEquals(HOME, written.get("url").getAsString());

        // the app goes to the background: the session ends and its replay is sent
        screen.pause().stop();
        // A one-element array lets the polling lambda keep the latest list it fetched, so the
        // assertions below check that same response.
        JsonArray[] sessions = new JsonArray[1];
        AppRun.waitFor("the session's logs at the stand-in", () -> {
            sessions[0] = list("/api/sdk/v3/sessions").getAsJsonArray("sessions");
            return sessions[0].size() > 0;
        });
        // Exactly one session must arrive: a second entry would mean the session was sent twice or
        // split.
        assertEquals(1, sessions[0].size());
        JsonObject sent = sessions[0].get(0).getAsJsonObject();
        // The sent id joins the token, the start time and the partial id with hyphens; for
        // example, a start time of 5000 and a partial id of 1 give the token followed by
        // "-5000-1".
        assertEquals("jarir-android-" + session[1] + "-" + session[2], sent.get("session_id").getAsString());
        assertEquals("logs", sent.get("kind").getAsString());
        // The log file is sent under its packed copy's name, not as `logs.txt` itself.
        assertEquals("logs-cp.txt", sent.get("file_name").getAsString());
        JsonArray logs = sent.getAsJsonArray("logs");
        // Only the one home-page request happened while in the foreground, so exactly one entry,
        // with its HTTP status, is expected.
        assertEquals(1, logs.size());
        assertEquals(HOME, logs.get(0).getAsJsonObject().get("url").getAsString());
        assertEquals(200, logs.get(0).getAsJsonObject().get("status").getAsInt());

        // a synced session leaves neither files nor metadata
        AppRun.waitFor("the synced session to be cleared", () -> !sessionDir.exists() && !hasMetadata(session[0]));
    }

    /**
     * Switching network logs off must stop recording for the same running session, and switching
     * them back on must resume it.
     */
    @Test
    public void networkLogsTurnedOffByTheAppAreNotRecorded() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        Robolectric.buildActivity(Activity.class).setup();
        String[] session = new String[3];
        AppRun.waitFor("a running session replay", () -> runningSession(session));
        File logsFile = new File(new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "session-replay"), session[0]), "logs.txt");
        RetroService service = RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class);

        // The switch is applied on the SDK's executor, so the next line waits for it before the
        // request is made.
        SessionReplay.setNetworkLogsEnabled(false);
        // A no-op on `API-executor` completes only after the tasks queued earlier on that key, so
        // the flag change is in effect before the request; the wait gives up after 10 seconds.
        PoolProvider.getInstance().getOrderedExecutor().submit("API-executor", () -> null).get(10, TimeUnit.SECONDS);
        service.getCmsPage("home", "SA").blockingGet();
        // Without draining, the file could still be written after the assertion, and the check
        // would pass too early.
        drainSessionReplayTasks();
        assertFalse(logsFile.exists());

        // Turning logs back on is awaited the same way, so the second request is recorded.
        SessionReplay.setNetworkLogsEnabled(true);
        PoolProvider.getInstance().getOrderedExecutor().submit("API-executor", () -> null).get(10, TimeUnit.SECONDS);
        service.getCmsPage("home", "SA").blockingGet();
        AppRun.waitFor("the session's log", () -> logsFile.exists() && logsFile.length() > 0);
        // One line means only the request made after re-enabling was logged; the disabled request
        // left nothing behind.
        assertEquals(1, Files.readAllLines(logsFile.toPath()).size());
    }

    /**
     * With the backend's config setting `session_replay.enabled` to false, the SDK must leave no
     * directory, no metadata row and no sent session.
     */
    @Test
    public void nothingIsRecordedWhenTheBackendTurnsSessionReplayOff() throws Exception {
        // Starts from the default features file and changes only the session replay entry, so
        // every other feature keeps its usual value.
        String features = new String(Files.readAllBytes(new File("stubs/monitor/features.json").toPath()), StandardCharsets.UTF_8);
        JsonObject config = JsonParser.parseString(features).getAsJsonObject();
        JsonObject sessionReplay = new JsonObject();
        sessionReplay.addProperty("enabled", false);
        // `add` replaces any existing `session_replay` entry with `{"enabled": false}`.
        config.add("session_replay", sessionReplay);
        File off = File.createTempFile("features", ".json");
        Files.write(off.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        // The `monitor.features` property names the file whose config is served here. It is
        // cleared in `finally`, so later tests get the default even if an assertion fails.
        System.setProperty("monitor.features", off.getPath());
        try {
            assertTrue(BelmetorStarter.fetchFeatures());
            ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
            RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class)
                    .getCmsPage("home", "SA").blockingGet();
            // Going to the background is where an enabled session would be sent, so this step
            // exercises the send path too.
            screen.pause().stop();
            drainSessionReplayTasks();

            // Not even the parent `session-replay` directory may exist.
            assertFalse(new File(RuntimeEnvironment.getApplication().getFilesDir(), "session-replay").exists());
            try (Cursor cursor = IBGDbManager.getInstance().query("session_replay_metadata", null, null,
                    null, null, null, null, null)) {
                assertEquals(0, cursor.getCount());
            }
            // The monitor must have received no session at all.
            assertEquals(0, list("/api/sdk/v3/sessions").getAsJsonArray("sessions").size());
        } finally {
            System.clearProperty("monitor.features");
            off.delete();
        }
    }

    /** Session replay queues its work on two ordered executor keys, each task at most two deep. */
    private static void drainSessionReplayTasks() throws Exception {
        // Three rounds cover tasks that queue follow-up work. A task on one key that queues
        // another on the other key is caught by a later round, and each wait gives up after 10
        // seconds.
        for (int i = 0; i < 3; i++) {
            PoolProvider.getInstance().getOrderedExecutor().submit("SR-ordered-exec", () -> null).get(10, TimeUnit.SECONDS);
            PoolProvider.getInstance().getOrderedExecutor().submit("SR-dir-exec", () -> null).get(10, TimeUnit.SECONDS);
        }
    }

    /** Reads the running session's id, start time and partial id from the SDK's database. */
    private static boolean runningSession(String[] session) {
        // Only a session in the RUNNING state counts; other rows in the table are ignored.
        try (Cursor cursor = IBGDbManager.getInstance().query("session_replay_metadata", null, "status = 'RUNNING'",
                null, null, null, null, null)) {
            // Returning false instead of throwing lets `waitFor` keep polling until the row
            // appears.
            if (!cursor.moveToFirst()) return false;
            session[0] = cursor.getString(cursor.getColumnIndexOrThrow("suuid"));
            // The numbers are stored as strings because they are only used to build the expected
            // session id.
            session[1] = String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("start_time")));
            session[2] = String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("partial_id")));
            return true;
        }
    }

    /**
     * True if any metadata row with this `suuid` remains; used to check that a synced session's
     * row is deleted.
     */
    private static boolean hasMetadata(String id) {
        try (Cursor cursor = IBGDbManager.getInstance().query("session_replay_metadata", null, "suuid = '" + id + "'",
                null, null, null, null, null)) {
            return cursor.moveToFirst();
        }
    }

    /**
     * GETs a JSON object from the monitor, sending the app's token in the `Authorization` header.
     */
    private JsonObject list(String path) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + path).openConnection();
            connection.setRequestProperty("Authorization", "Token jarir-android");
            try (InputStream in = connection.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            // Any I/O or parse failure becomes an `AssertionError`, so a failure inside a polling
            // lambda fails the test instead of being swallowed.
            throw new AssertionError(e);
        }
    }
}
