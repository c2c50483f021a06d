package ai.belmetor.library.datahub;

import static org.junit.Assert.assertTrue;

import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.logging.BelmetorLog;

import com.google.gson.JsonObject;
import com.ixtara.jarirapp.AppRun;
import com.ixtara.jarirapp.newApi.RetroService;
import com.ixtara.jarirapp.newApi.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import monitor.MonitorServer;

/**
 * The data hub App's start of the SDK (token "jarir-android") starts: a request through the app's
 * own client (against the store stand-in) and a BelmetorLog line are batched as JSON lines into
 * this launch's hub directory (files/belmetor/data-hub/launch id/network-logs and ibg-logs). That
 * a bug report carries them to the monitoring stand-in is shown in BugReportingTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DataHubTest {
    private static final String HOME = "https://www.store.example/api/v2/sa_en/cmspage/page-v2/home?country=SA";

    private MonitorServer monitor;
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        run = new AppRun();
    }

    @After
    public void tearDown() {
        run.stop();
        monitor.stop();
    }

    @Test
    public void appRequestAndAppLogAreBatchedInTheLaunchDirectory() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        File hub = new File(RuntimeEnvironment.getApplication().getFilesDir(), "belmetor/data-hub");

        JsonObject home = RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class)
                .getCmsPage("home", "SA").blockingGet();
        assertTrue(home.get("status").getAsBoolean());
        BelmetorLog.w("Checkout after map");

        waitForLine(hub, "network-logs", HOME.replace("/", "\\/"));
        waitForLine(hub, "ibg-logs", "\"message\":\"Checkout after map\"");
    }

    /** Waits until a batch file of the store's folder in a launch directory has the text in a line. */
    private static void waitForLine(File hub, String store, String text) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            File[] launches = hub.listFiles(File::isDirectory);
            if (launches != null) {
                for (File launch : launches) {
                    File[] batches = new File(launch, store).listFiles();
                    if (batches == null) continue;
                    for (File batch : batches) {
                        for (String line : Files.readAllLines(batch.toPath(), StandardCharsets.UTF_8)) {
                            if (line.contains(text)) return;
                        }
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no line with " + text + " in the hub's " + store);
    }
}
