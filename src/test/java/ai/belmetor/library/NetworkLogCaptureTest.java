package ai.belmetor.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ai.belmetor.library.core.BelmetorStarter;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import monitor.MonitorServer;

/**
 * A request through the app's own client (RetrofitClient, as the app builds it, against the store
 * stand-in) is kept as a network log, capped as the features configuration of the monitoring
 * stand-in says, and as an APM network trace; a sync sends both to the stand-in (the host
 * res/raw/belmetor_config names, 127.0.0.1:8091). App starts the SDK under the token "jarir-android".
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLogCaptureTest {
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
    public void appRequestIsLoggedAndTracedAndSynced() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        // The SDK started a second time in the same process still logs each request once.
        new Belmetor.Builder(RuntimeEnvironment.getApplication(), "jarir-android").build();
        assertTrue(BelmetorStarter.fetchFeatures());
        waitForApmNetworkLogTasks();

        JsonObject home = RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class)
                .getCmsPage("home", "SA").blockingGet();
        assertTrue(home.get("status").getAsBoolean());
        // A small page with a non-ASCII sign: its text is kept whole.
        RetrofitClient.getWebClient(RetrofitClient.BASE_URL_M2_WEB).create(RetroService.class).getCmsPage("mobile-copyright", "SA").blockingGet();
        waitForApmNetworkLogTasks();

        assertTrue(BelmetorStarter.sync());

        JsonArray logs = list("/api/sdk/v3/network_logs").getAsJsonArray("network_logs");
        assertEquals(2, logs.size());
        JsonObject log = logs.get(0).getAsJsonObject();
        assertTrue(logs.toString(), logs.get(1).toString().contains("\u00a9 2026 All rights reserved"));
        assertEquals(HOME, log.get("url").getAsString());
        assertEquals("GET", log.get("method").getAsString());
        assertEquals(200, log.get("status").getAsInt());
        assertTrue(log.get("response").getAsString().contains("exceeds the maximum size of 1024 bytes"));

        JsonArray traces = list("/api/sdk/v3/apm/network_traces").getAsJsonArray("network_traces");
        assertEquals(2, traces.size());
        JsonObject trace = traces.get(0).getAsJsonObject();
        assertEquals(HOME, trace.get("url").getAsString());
        assertEquals(200, trace.get("response_code").getAsInt());
        assertFalse(trace.get("background").getAsBoolean());
    }

    /** The APM receiver works on one ordered executor key: wait for what is queued there. */
    private static void waitForApmNetworkLogTasks() throws Exception {
        PoolProvider.getInstance().getOrderedExecutor().submit("APMNetworkLog", () -> null).get(10, TimeUnit.SECONDS);
    }

    private JsonObject list(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + path).openConnection();
        connection.setRequestProperty("Authorization", "Token jarir-android");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
