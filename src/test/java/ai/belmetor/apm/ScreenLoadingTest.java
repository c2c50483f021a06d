/*
 * Runs the app's launcher screen under Robolectric and reads back the UI trace the SDK sent to a
 * MonitorServer on port 8091. Both tests go through traceOfTheLauncherScreen, which fetches
 * features, shows and pauses the screen, drains the ui-traces executor, syncs, and only then lists
 * the server's traces. A test that writes a features file must set the monitor.features property
 * before calling that helper. tearDown clears the property, then stops the app run, then stops the
 * server.
 */
package ai.belmetor.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.belmetor.apm.di.ApmServiceLocator;
import ai.belmetor.library.core.BelmetorStarter;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import monitor.MonitorServer;

/**
 * The app's own start (App) starts the SDK, whose screen loading manager registers the activity
 * screen loading handler; its launcher screen, shown and left, records its screen loading, which a
 * sync sends with the screen's UI trace to the monitoring stand-in (127.0.0.1:8091).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScreenLoadingTest {

    private MonitorServer monitor;
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so a listing sees only the uploads from that test.
        monitor = MonitorServer.start(8091);
        run = new AppRun();
    }

    @After
    public void tearDown() {
        System.clearProperty("monitor.features");
        run.stop();
        monitor.stop();
    }

    @Test
    public void openingAScreenRecordsItsScreenLoading() throws Exception {
        JsonObject trace = traceOfTheLauncherScreen();
        JsonObject loading = trace.getAsJsonObject("screen_loading");
        JsonObject stages = loading.getAsJsonObject("stages");
        // create, start and resume, each with its start and its duration
        for (String stage : new String[] {"ac_on_c", "ac_on_st", "ac_on_r"}) {
            // Each stage must report both a positive duration (_mus) and a positive start
            // (_mus_st).
            assertTrue(stage, stages.get(stage + "_mus").getAsLong() > 0);
            assertTrue(stage, stages.get(stage + "_mus_st").getAsLong() > 0);
        }
        // The whole loading must begin at the create stage's start and last at least as long as
        // the resume stage alone.
        assertEquals(stages.get("ac_on_c_mus_st").getAsLong(), loading.get("start_time").getAsLong());
        assertTrue(loading.get("duration").getAsLong() >= stages.get("ac_on_r_mus").getAsLong());
    }

    @Test
    public void screenLoadingIsNotRecordedWhenTheConfigurationDisablesIt() throws Exception {
        Path features = Files.createTempFile("features", ".json");
        // Only screen loading is off, while APM and UI traces stay on. The trace still arrives, so
        // the check can show it lacks a screen_loading object rather than finding no trace at all.
        Files.write(features, "{\"apm\": {\"enabled\": true, \"ui_traces_enabled\": true, \"screen_loading_enabled\": false}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("monitor.features", features.toString());

        assertFalse(traceOfTheLauncherScreen().has("screen_loading"));
    }

    private JsonObject traceOfTheLauncherScreen() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        Robolectric.buildActivity(SplashScreen.class).setup().pause();
        CountDownLatch done = new CountDownLatch(1);
        // Queues a marker task on the ui-traces executor and waits up to 10 seconds for it to run.
        // Trace work queued ahead of the marker has had its turn before the sync.
        ApmServiceLocator.getExecutor("ui-traces-executor").execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertTrue(BelmetorStarter.sync());

        JsonArray traces = list("/api/sdk/v3/apm/ui_traces").getAsJsonArray("ui_traces");
        // Exactly one trace, from the single SplashScreen visit; a second trace would mean a
        // leftover from another run.
        assertEquals(1, traces.size());
        JsonObject trace = traces.get(0).getAsJsonObject();
        assertEquals("SplashScreen", trace.get("name").getAsString());
        return trace;
    }

    private JsonObject list(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + path).openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
