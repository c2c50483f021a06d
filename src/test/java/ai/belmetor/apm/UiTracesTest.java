/*
 * Checks that each activity shown and then paused becomes a UI trace, and that a sync uploads it
 * to a MonitorServer on port 8091. One test runs the app's real start under App and checks the
 * fields of the launcher screen's trace. The other builds the SDK itself on a plain Application
 * and uses features files that first switch traces off and then cap them per session.
 * syncAfterTraces drains the ui-traces executor before every sync, so traces still being stored
 * are included. features() only sets the monitor.features property; the test then fetches features
 * so the SDK reads the new file.
 */
package ai.belmetor.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import ai.belmetor.apm.di.ApmServiceLocator;
import ai.belmetor.library.Belmetor;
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
import org.robolectric.RuntimeEnvironment;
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
 * With the SDK started, each activity shown and left is a UI trace that a sync sends to the
 * monitoring stand-in, as the features configuration allows (on, and the most kept per session).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiTracesTest {

    private MonitorServer monitor;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
    }

    @After
    public void tearDown() {
        System.clearProperty("monitor.features");
        monitor.stop();
    }

    /**
     * This method-level Config replaces the class-level plain Application with App, so the app's
     * own start builds the SDK.
     */
    @Test
    @Config(application = App.class)
    public void openingAScreenOfTheAppRecordsItsUiTrace() throws Exception {
        // The app's own start (App) starts the SDK; its launcher screen is shown, then left.
        AppRun run = new AppRun();
        // The app run is stopped in finally, even when an assertion fails; the server is queried
        // only after that.
        try {
            assertTrue(BelmetorStarter.fetchFeatures());
            Robolectric.buildActivity(SplashScreen.class).setup().pause();
            assertTrue(syncAfterTraces());
        } finally {
            run.stop();
        }

        JsonArray traces = uiTraces();
        assertEquals(1, traces.size());
        JsonObject trace = traces.get(0).getAsJsonObject();
        assertEquals("SplashScreen", trace.get("name").getAsString());
        assertEquals(SplashScreen.class.getName(), trace.get("class_name").getAsString());
        assertTrue(trace.get("duration").getAsLong() >= 0);
        // The trace must carry the session that is current when the test reads it, so no new
        // session may begin between the visit and this check.
        assertEquals(ApmServiceLocator.getSessionHandler().getCurrentSessionId(), trace.get("session_id").getAsString());
    }

    @Test
    public void uiTracesFollowTheConfiguration() throws Exception {
        // Turned off: nothing is traced.
        features("{\"apm\": {\"enabled\": true, \"ui_traces_enabled\": false}}");
        // start() builds the SDK directly with the token test-token and fetches the traces-off
        // features.
        start();
        Robolectric.buildActivity(Activity.class).setup().pause();
        assertTrue(syncAfterTraces());
        // A plain Activity shown and paused must leave nothing on the server.
        assertEquals(0, uiTraces().size());

        // A limit of two per session: of three screens, the two latest are kept.
        features("{\"apm\": {\"enabled\": true, \"ui_traces_enabled\": true, \"ui_traces_limit_per_session\": 2}}");
        // The new limit reaches the already-built SDK by fetching features again; the SDK is not
        // rebuilt.
        assertTrue(BelmetorStarter.fetchFeatures());
        for (int i = 0; i < 3; i++) {
            Robolectric.buildActivity(Activity.class).setup().pause();
        }
        assertTrue(syncAfterTraces());
        // The server's total is checked, and the first half sent nothing. So the 2 comes from the
        // three visits in one session, one over the limit.
        assertEquals(2, uiTraces().size());
    }

    private void features(String json) throws Exception {
        Path features = Files.createTempFile("features", ".json");
        Files.write(features, json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("monitor.features", features.toString());
    }

    private static void start() {
        new Belmetor.Builder((Application) RuntimeEnvironment.getApplication(), "test-token").build();
        assertTrue(BelmetorStarter.fetchFeatures());
    }

    private static boolean syncAfterTraces() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        ApmServiceLocator.getExecutor("ui-traces-executor").execute(done::countDown);
        // The same wait as in the marker task, so traces of screens just paused are stored before
        // sync. The sync's result is returned for the caller to assert.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return BelmetorStarter.sync();
    }

    private JsonArray uiTraces() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + "/api/sdk/v3/apm/ui_traces").openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("ui_traces");
        }
    }
}
