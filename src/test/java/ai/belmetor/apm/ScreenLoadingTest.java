package ai.belmetor.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import ai.belmetor.apm.di.ApmServiceLocator;
import ai.belmetor.library.Belmetor;
import ai.belmetor.library.core.BelmetorStarter;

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
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import monitor.MonitorServer;

/**
 * With the SDK started, opening a plain activity records its screen loading through the activity
 * lifecycle; a sync sends it to the monitoring stand-in (127.0.0.1:8091).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenLoadingTest {

    private MonitorServer monitor;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
    }

    @After
    public void tearDown() {
        monitor.stop();
    }

    @Test
    public void openingAnActivityRecordsItsScreenLoading() throws Exception {
        new Belmetor.Builder((Application) RuntimeEnvironment.getApplication(), "test-token").build();
        assertTrue(BelmetorStarter.fetchFeatures());

        Robolectric.buildActivity(Activity.class).setup().pause();
        CountDownLatch done = new CountDownLatch(1);
        ApmServiceLocator.getExecutor("ui-traces-executor").execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));

        assertTrue(BelmetorStarter.sync());

        JsonArray loadings = list("/api/sdk/v3/apm/screen_loadings").getAsJsonArray("screen_loadings");
        assertEquals(1, loadings.size());
        JsonObject loading = loadings.get(0).getAsJsonObject();
        assertEquals("Activity", loading.get("screen_name").getAsString());
        assertTrue(loading.get("duration").getAsLong() >= 0);
        assertEquals(9, loading.getAsJsonArray("stages").size());
    }

    @Test
    public void screenLoadingIsNotRecordedWhenTheConfigurationDisablesIt() throws Exception {
        java.nio.file.Path features = java.nio.file.Files.createTempFile("features", ".json");
        java.nio.file.Files.write(features, "{\"apm\": {\"enabled\": true, \"screen_loading_enabled\": false}}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("monitor.features", features.toString());
        try {
            new Belmetor.Builder((Application) RuntimeEnvironment.getApplication(), "test-token").build();
            assertTrue(BelmetorStarter.fetchFeatures());

            Robolectric.buildActivity(Activity.class).setup().pause();
            CountDownLatch done = new CountDownLatch(1);
            ApmServiceLocator.getExecutor("ui-traces-executor").execute(done::countDown);
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertTrue(BelmetorStarter.sync());

            assertEquals(0, list("/api/sdk/v3/apm/screen_loadings").getAsJsonArray("screen_loadings").size());
        } finally {
            System.clearProperty("monitor.features");
        }
    }

    private JsonObject list(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + path).openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
