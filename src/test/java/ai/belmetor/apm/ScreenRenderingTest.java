package ai.belmetor.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.FrameMetrics;
import android.view.Window;

import ai.belmetor.apm.di.ApmServiceLocator;
import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.util.threading.PoolProvider;

import com.ixtara.jarirapp.App;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.activities.onboarding.SplashScreen;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.FrameMetricsBuilder;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import monitor.MonitorServer;

/**
 * While a screen of the app is shown, its frames are measured; the slow and frozen ones go with
 * the screen's UI trace to the monitoring stand-in. Robolectric draws no frames of its own: the
 * frames reach the window's frame-metrics listeners as the platform reports them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ScreenRenderingTest {

    private MonitorServer monitor;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        // Activities get their own context, shown on a display, as on a device (the SDK reads the
        // display's refresh rate from the window's context).
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.createActivityContexts");
        monitor.stop();
    }

    @Test
    public void aScreenWithSlowFramesSendsThemWithItsUiTrace() throws Exception {
        AppRun run = new AppRun();
        try {
            assertTrue(BelmetorStarter.fetchFeatures());
            ActivityController<SplashScreen> screen = Robolectric.buildActivity(SplashScreen.class).setup();
            // The capture starts on the screen-rendering executor and attaches its listener on the main thread.
            await(runnable -> PoolProvider.getInstance().getOrderedExecutor().execute("screen-rendering-executor", runnable));
            shadowOf(Looper.getMainLooper()).idle();

            Window window = screen.get().getWindow();
            // At 60 Hz a frame has 16.7 ms: 40 ms is slow, 800 ms is frozen, 5 ms is neither.
            frame(window, 40);
            frame(window, 800);
            frame(window, 5);

            screen.pause();
            await(ApmServiceLocator.getExecutor("ui-traces-executor"));
            // Shown again after another screen ("back"): its frames are measured again.
            screen.stop().restart().resume();
            await(runnable -> PoolProvider.getInstance().getOrderedExecutor().execute("screen-rendering-executor", runnable));
            shadowOf(Looper.getMainLooper()).idle();
            frame(window, 40);
            screen.pause();
            await(ApmServiceLocator.getExecutor("ui-traces-executor"));
            assertTrue(BelmetorStarter.sync());
        } finally {
            run.stop();
        }

        JsonObject trace = uiTraces().get(0).getAsJsonObject();
        assertEquals("SplashScreen", trace.get("name").getAsString());
        assertEquals(60, trace.get("refresh_rate").getAsInt());
        JsonObject rendering = trace.getAsJsonObject("screen_rendering");
        assertEquals(40_000, rendering.get("s_dmus").getAsLong());
        assertEquals(800_000, rendering.get("f_dmus").getAsLong());
        assertEquals(2, rendering.getAsJsonArray("fl").size());
        assertEquals(40_000, rendering.getAsJsonArray("fl").get(0).getAsJsonObject().get("dmus").getAsLong());
        assertEquals(40_000, uiTraces().get(1).getAsJsonObject().getAsJsonObject("screen_rendering").get("s_dmus").getAsLong());
    }

    private static void frame(Window window, long drawMillis) throws Exception {
        FrameMetrics metrics = new FrameMetricsBuilder()
                .setMetric(FrameMetrics.DRAW_DURATION, TimeUnit.MILLISECONDS.toNanos(drawMillis))
                .build();
        shadowOf(window).reportOnFrameMetricsAvailable(metrics);
    }

    private static void await(Executor executor) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        executor.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private com.google.gson.JsonArray uiTraces() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + "/api/sdk/v3/apm/ui_traces").openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("ui_traces");
        }
    }
}
