package ai.belmetor.library.datahub;

import static org.junit.Assert.assertEquals;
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
import java.util.Arrays;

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
        waitFor(() -> storeDirectory(hub, "network-logs") != null && storeDirectory(hub, "ibg-logs") != null);

        JsonObject home = RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class)
                .getCmsPage("home", "SA").blockingGet();
        assertTrue(home.get("status").getAsBoolean());
        BelmetorLog.w("Checkout after map");

        waitForLine(hub, "network-logs", HOME.replace("/", "\\/"));
        waitForLine(hub, "ibg-logs", "\"message\":\"Checkout after map\"");
    }

    @Test
    public void aBatchHoldsAQuarterOfTheStoreLimit() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        File networkLogs = new File(RuntimeEnvironment.getApplication().getFilesDir(), "belmetor/data-hub");
        waitFor(() -> storeDirectory(networkLogs, "network-logs") != null);
        RetroService store = RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class);
        for (int i = 0; i < 26; i++) {
            assertTrue(store.getCmsPage("home", "SA").blockingGet().get("status").getAsBoolean());
        }

        File[][] batches = new File[1][];
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline && (batches[0] = batchFiles(networkLogs)).length < 2) {
            Thread.sleep(50);
        }
        // The network logs store's limit is 100 logs: its first batch closes at 25 and the 26th
        // log starts the next one.
        assertEquals(2, batches[0].length);
        Arrays.sort(batches[0], (a, b) -> a.getName().compareTo(b.getName()));
        assertEquals(25, Files.readAllLines(batches[0][0].toPath(), StandardCharsets.UTF_8).size());
        waitFor(() -> lines(batches[0][1]) >= 1);
    }

    private static File[] batchFiles(File hub) {
        File store = storeDirectory(hub, "network-logs");
        File[] files = store == null ? null : store.listFiles();
        return files == null ? new File[0] : files;
    }

    /** The store's folder in the launch directory once the hub has made it (the store is ready). */
    private static File storeDirectory(File hub, String store) {
        File[] launches = hub.listFiles(File::isDirectory);
        if (launches == null || launches.length != 1) return null;
        File directory = new File(launches[0], store);
        return directory.isDirectory() ? directory : null;
    }

    private static int lines(File file) {
        try {
            return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).size();
        } catch (java.io.IOException e) {
            return -1;
        }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("condition not reached");
            Thread.sleep(50);
        }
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
