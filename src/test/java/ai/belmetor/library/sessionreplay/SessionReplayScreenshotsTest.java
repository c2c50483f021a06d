package ai.belmetor.library.sessionreplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.internal.storage.cache.dbv2.IBGDbManager;
import ai.belmetor.library.util.threading.PoolProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixtara.jarirapp.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import monitor.MonitorServer;

/**
 * Session replay's screenshots, started by the SDK's start, with the backend's features turning
 * them on ("session_replay": {"screenshots": true}): each screen shown during a session is captured,
 * once it has drawn its content, into the session's screenshots folder (a frame like the last one kept is dropped), and when the
 * session ends they are zipped and sent to the monitoring stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionReplayScreenshotsTest {
    private MonitorServer monitor;
    private AppRun run;
    private File features;

    @Before
    public void setUp() throws Exception {
        String given = new String(Files.readAllBytes(new File("stubs/monitor/features.json").toPath()), StandardCharsets.UTF_8);
        JsonObject config = JsonParser.parseString(given).getAsJsonObject();
        config.getAsJsonObject("session_replay").addProperty("screenshots", true);
        features = File.createTempFile("features", ".json");
        Files.write(features.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("monitor.features", features.getPath());
        monitor = MonitorServer.start(8091);
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
        monitor.stop();
        System.clearProperty("monitor.features");
        features.delete();
    }

    @Test
    public void aScreenShownDuringASessionReachesTheStandInAfterItEnds() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // a dialog over the screen, in a window of its own, is in the frame
        Dialog dialog = new Dialog(screen.get());
        View sheet = new View(dialog.getContext());
        sheet.setBackgroundColor(Color.RED);
        dialog.setContentView(sheet);
        dialog.show();
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        String[] session = new String[3];
        AppRun.waitFor("a running session replay", () -> runningSession(session));
        File screenshots = new File(new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "session-replay"), session[0]), "screenshots");
        waitForFrames(screenshots, 1);
        drainCaptures();
        Bitmap frame = BitmapFactory.decodeFile(screenshots.listFiles()[0].getPath());
        int middle = frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2);
        assertTrue(Integer.toHexString(middle), Color.red(middle) > 200 && Color.green(middle) < 60);

        // the app goes to the background: the session ends and its screenshots are sent
        screen.pause().stop();
        JsonObject[] sent = new JsonObject[1];
        AppRun.waitFor("the session's screenshots at the stand-in", () -> (sent[0] = screenshotsSent()) != null);
        assertEquals("jarir-android-" + session[1] + "-" + session[2], sent[0].get("session_id").getAsString());
        assertEquals("screenshots-cp.zip", sent[0].get("file_name").getAsString());
        JsonArray entries = sent[0].getAsJsonArray("entries");
        assertEquals(1, entries.size());
        assertTrue(entries.get(0).getAsString().endsWith(".webp"));
    }

    @Test
    public void aScreenShownAgainUnchangedIsNotStoredTwice() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        String[] session = new String[3];
        AppRun.waitFor("a running session replay", () -> runningSession(session));
        File screenshots = new File(new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "session-replay"), session[0]), "screenshots");
        waitForFrames(screenshots, 1);

        // shown again as it was: its frame is a duplicate of the last one kept
        first.pause().resume();
        drainCaptures();
        assertEquals(1, count(screenshots));

        // another screen, whose content (fading from white to black, left to right) arrives a
        // moment after it is shown, as data do, is kept
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create();
        View fade = new View(second.get());
        second.get().setContentView(fade);
        second.start().postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        fade.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.WHITE, Color.BLACK}));
        waitForFrames(screenshots, 2);
    }

    /** The captures queued on the main thread run, then the frames they handed over are stored. */
    private static void drainCaptures() throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PoolProvider.getInstance().getOrderedExecutor().submit("SR-capture-exec", () -> null).get(10, TimeUnit.SECONDS);
    }

    /** Time passes on the main thread until the folder holds n frames. */
    private static void waitForFrames(File dir, int n) {
        AppRun.waitFor(n + " screenshots", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return count(dir) == n;
        });
    }

    private static int count(File dir) {
        String[] files = dir.list();
        return files == null ? 0 : files.length;
    }

    /** Reads the running session's id, start time and partial id from the SDK's database. */
    private static boolean runningSession(String[] session) {
        try (Cursor cursor = IBGDbManager.getInstance().query("session_replay_metadata", null, "status = 'RUNNING'",
                null, null, null, null, null)) {
            if (!cursor.moveToFirst()) return false;
            session[0] = cursor.getString(cursor.getColumnIndexOrThrow("suuid"));
            session[1] = String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("start_time")));
            session[2] = String.valueOf(cursor.getLong(cursor.getColumnIndexOrThrow("partial_id")));
            return true;
        }
    }

    private JsonObject screenshotsSent() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + "/api/sdk/v3/sessions").openConnection();
            connection.setRequestProperty("Authorization", "Token jarir-android");
            try (InputStream in = connection.getInputStream()) {
                JsonArray sessions = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                        .getAsJsonObject().getAsJsonArray("sessions");
                for (JsonElement item : sessions) {
                    if ("screenshots".equals(item.getAsJsonObject().get("kind").getAsString())) return item.getAsJsonObject();
                }
                return null;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
