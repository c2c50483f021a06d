/*
 * Starts a local monitoring server on port 8091 and the SDK under the token "test-token", then
 * lets a worker thread die of an uncaught exception and polls the server's crash list until a
 * report appears. setUp clears the default uncaught-exception handler before building the SDK and
 * requires the features fetch to succeed; tearDown clears the handler again and stops the server.
 * crash returns once the dying thread is joined, and waitForCrash then polls list every 100 ms for
 * up to ten seconds. The offline test stops the server before the crash, then restarts both the
 * server and the SDK.
 */
package ai.belmetor.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ai.belmetor.library.Belmetor;
import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.featuresflags.di.FeaturesFlagServiceLocator;
import ai.belmetor.library.featuresflags.managers.FeatureFlagsManager;
import ai.belmetor.library.featuresflags.model.BelmetorFeatureFlag;
import ai.belmetor.library.internal.contentprovider.InstabugApplicationProvider;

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
import java.util.List;

import monitor.MonitorServer;

/**
 * Crash reporting and feature flags of the monitoring SDK, started as the app starts it
 * (Belmetor.Builder(app, token).build()), against the monitoring stand-in (127.0.0.1:8091).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportingTest {

    /**
     * Set to null by the offline test after stopping it, so tearDown does not stop the same server
     * twice.
     */
    private MonitorServer monitor;
    private Application application;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        application = RuntimeEnvironment.getApplication();
        // Each test starts with no default handler before the SDK is built.
        Thread.setDefaultUncaughtExceptionHandler(null);
        new Belmetor.Builder(application, "test-token").build();
        // The features must have been fetched from the server before any test runs.
        assertTrue(BelmetorStarter.fetchFeatures());
    }

    @After
    public void tearDown() {
        // Without this, a handler installed in this test would stay set for the next test in the
        // same process.
        Thread.setDefaultUncaughtExceptionHandler(null);
        // Null when the offline test stopped the server and no new one was started, or when start
        // failed in setUp.
        if (monitor != null) monitor.stop();
    }

    @Test
    public void crashIsSentWithTheFeatureFlags() throws Exception {
        FeatureFlagsManager flags = FeaturesFlagServiceLocator.getFeatureFlagsManager();
        // Leaves only the flag added below, so the size check expects exactly 1.
        flags.clearFeatureFlags();
        flags.addFeatureFlags(new BelmetorFeatureFlag("checkout_v2", "on"));
        List<BelmetorFeatureFlag> stored = flags.getFeatureFlagsByPercentage(1.0f);
        assertEquals(1, stored.size());
        assertEquals("checkout_v2", stored.get(0).getKey());

        crash(new IllegalStateException("cart total is null"));

        // The crash is checked only on the server side, as the JSON it received.
        JsonObject crash = waitForCrash();
        assertEquals("test-token", crash.get("app_token").getAsString());
        assertFalse(crash.get("handled").getAsBoolean());
        // The title field holds a JSON document as a string; it is parsed again to reach its error
        // object.
        JsonObject error = JsonParser.parseString(crash.get("title").getAsString()).getAsJsonObject().getAsJsonObject("error");
        assertEquals("java.lang.IllegalStateException", error.get("name").getAsString());
        assertEquals("cart total is null", error.get("message").getAsString());
        assertTrue(crash.get("threads_details").getAsString().contains("cart total is null"));
        // The ff object maps each flag key to its value, here checkout_v2 to "on".
        assertEquals("on", crash.getAsJsonObject("ff").get("checkout_v2").getAsString());
    }

    @Test
    public void crashIsCachedWhileOfflineAndSentAtTheNextStart() throws Exception {
        monitor.stop();
        monitor = null;
        // With no server listening, the report cannot be sent during the crash.
        crash(new RuntimeException("offline crash"));

        monitor = MonitorServer.start(8091);
        // This second start is what delivers the report kept while the server was down.
        new Belmetor.Builder(application, "test-token").build();

        JsonObject crash = waitForCrash();
        assertTrue(crash.get("title").getAsString().contains("offline crash"));
    }

    @Test
    public void earlyCaptureStartsWithTheAppWhenTheBackendTurnedItOn() {
        // Cleared here so that the assertion can only pass if the provider set up below installed
        // the handler.
        Thread.setDefaultUncaughtExceptionHandler(null);
        Robolectric.setupContentProvider(InstabugApplicationProvider.class);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashUncaughtExceptionHandler);
    }

    @Test
    public void featureFlagLongerThanTheLimitIsNotKept() {
        FeatureFlagsManager flags = FeaturesFlagServiceLocator.getFeatureFlagsManager();
        flags.clearFeatureFlags();
        StringBuilder key = new StringBuilder();
        // Builds a 71-character key; the test expects it to be dropped, while " dark_mode " with a
        // null value is kept with its spaces trimmed.
        for (int i = 0; i < 71; i++) key.append('k');
        flags.addFeatureFlags(new BelmetorFeatureFlag(key.toString(), "on"), new BelmetorFeatureFlag(" dark_mode ", null));
        List<BelmetorFeatureFlag> stored = flags.getFeatureFlagsByPercentage(1.0f);
        assertEquals(1, stored.size());
        assertEquals("dark_mode", stored.get(0).getKey());
    }

    /** A thread of the app dies of the throwable; returns once the crash handler is done. */
    private static void crash(RuntimeException throwable) throws InterruptedException {
        Thread thread = new Thread(() -> {
            // Uncaught on this thread, so the default handler gets it.
            throw throwable;
        }, "app-worker");
        thread.start();
        // Waits at most 15 seconds; the thread ends only after the handler has returned.
        thread.join(15000);
    }

    private static JsonObject waitForCrash() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            JsonArray crashes = list("/api/sdk/v3/crashes").getAsJsonArray("crashes");
            // Returns the first crash the server lists.
            if (crashes.size() > 0) return crashes.get(0).getAsJsonObject();
            Thread.sleep(100);
        }
        throw new AssertionError("no crash reached the backend");
    }

    private static JsonObject list(String path) throws Exception {
        // Same host and port as the server started in setUp, with the test token in the
        // Authorization header.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8091" + path).openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
