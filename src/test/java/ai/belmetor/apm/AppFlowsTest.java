/*
 * Robolectric tests of app flows; setUp starts the local monitor server and builds the SDK. Each
 * test fetches the features configuration and drives the use cases that start and end a flow. It
 * then checks the flows stored for the current session and, after a sync, the flows the server
 * lists. A test can point the server at its own features JSON through the monitor.features system
 * property, and tearDown clears that property so the next test gets the default configuration.
 */
package ai.belmetor.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ai.belmetor.apm.appflow.di.AppFlowServiceLocator;
import ai.belmetor.apm.appflow.model.AppLaunchFlow;
import ai.belmetor.apm.di.ApmServiceLocator;
import ai.belmetor.apm.model.EventTimeMetricCapture;
import ai.belmetor.apm.model.TimedEvent;
import ai.belmetor.library.Belmetor;
import ai.belmetor.library.core.BelmetorStarter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import monitor.MonitorServer;

/**
 * An app flow started and ended through the app flow use cases is stored, and a sync sends it to
 * the monitoring stand-in, as the features configuration and the name rules allow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppFlowsTest {

    private MonitorServer monitor;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        new Belmetor.Builder((Application) RuntimeEnvironment.getApplication(), "test-token").build();
    }

    @After
    public void tearDown() {
        System.clearProperty("monitor.features");
        monitor.stop();
    }

    @Test
    public void aStartedAndEndedFlowIsStoredAndSent() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());

        AppFlowServiceLocator.getFlowStartUseCase().invoke(new TimedEvent<>("Checkout", new EventTimeMetricCapture()));
        List<AppLaunchFlow> flows = storedFlows();
        assertEquals(1, flows.size());
        assertEquals("Checkout", flows.get(0).getName());
        // An end time of 0 marks a flow that was started but not yet ended.
        assertEquals(0, flows.get(0).getEndTime());

        AppFlowServiceLocator.getEndFlowUseCase().invoke(new TimedEvent<>("Checkout", new EventTimeMetricCapture()));
        // Ending a flow with the same name, "Checkout", closes the stored flow instead of adding a
        // second one.
        assertTrue(storedFlows().get(0).getEndTime() >= flows.get(0).getStartTime());

        assertTrue(BelmetorStarter.sync());
        JsonArray sent = appFlows();
        assertEquals(1, sent.size());
        JsonObject flow = sent.get(0).getAsJsonObject();
        assertEquals("Checkout", flow.get("name").getAsString());
        assertTrue(flow.get("duration").getAsLong() >= 0);
        // Once the sync has sent the flow, it is no longer stored locally.
        assertEquals(0, storedFlows().size());
    }

    @Test
    public void appFlowsFollowTheConfigurationAndTheNameRules() throws Exception {
        // Turned off in the configuration: nothing is stored.
        features("{\"apm\": {\"enabled\": true, \"traces\": {\"enabled\": false}}}");
        assertTrue(BelmetorStarter.fetchFeatures());
        AppFlowServiceLocator.getFlowStartUseCase().invoke(new TimedEvent<>("Checkout", new EventTimeMetricCapture()));
        // With traces turned off, the start call stores nothing and raises no error.
        assertEquals(0, storedFlows().size());

        // Turned on: a blank name is refused, a long one is cut to 150 characters.
        features("{\"apm\": {\"enabled\": true, \"traces\": {\"enabled\": true}}}");
        assertTrue(BelmetorStarter.fetchFeatures());
        // A name made only of spaces is refused, so the store stays empty.
        AppFlowServiceLocator.getFlowStartUseCase().invoke(new TimedEvent<>("  ", new EventTimeMetricCapture()));
        assertEquals(0, storedFlows().size());
        String longName = "x".repeat(200);
        AppFlowServiceLocator.getFlowStartUseCase().invoke(new TimedEvent<>(longName, new EventTimeMetricCapture()));
        assertEquals(1, storedFlows().size());
        // The 200-character name is stored cut down to 150 characters.
        assertEquals(150, storedFlows().get(0).getName().length());
    }

    private static List<AppLaunchFlow> storedFlows() {
        // Reads the flows kept under the SDK's current session id.
        return AppFlowServiceLocator.getHandler().getFlows(ApmServiceLocator.getSessionHandler().getCurrentSessionId());
    }

    private void features(String json) throws Exception {
        // Writes the JSON to a temporary file and puts its path in monitor.features; the tests
        // call fetchFeatures after each change so the new configuration is picked up.
        Path features = Files.createTempFile("features", ".json");
        Files.write(features, json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("monitor.features", features.toString());
    }

    private JsonArray appFlows() throws Exception {
        // Uses the port the server reports and the SDK's token, and returns the "app_flows" array
        // from the answer.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + "/api/sdk/v3/apm/app_flows").openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("app_flows");
        }
    }
}
