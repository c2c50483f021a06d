package ai.belmetor.bug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import ai.belmetor.bug.invocation.invocationdialog.InvocationDialogActivity;
import ai.belmetor.bug.view.reporting.ReportingContainerActivity;
import ai.belmetor.library.Belmetor;
import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.invocation.BelmetorInvocationEvent;
import ai.belmetor.library.okhttplogger.BelmetorOkhttpInterceptor;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import monitor.MonitorServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Bug reporting as MainActivity sets it up (BugReporting.setInvocationEvents(SHAKE, SCREENSHOT))
 * on a plain activity (MainActivity is not in the build yet), against the monitoring stand-in
 * (127.0.0.1:8091, the host res/raw/belmetor_config names).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BugReportingTest {

    private MonitorServer monitor;
    private Application application;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        application = RuntimeEnvironment.getApplication();
        new Belmetor.Builder(application, "test-token").build();
        BugReporting.setInvocationEvents(BelmetorInvocationEvent.SHAKE, BelmetorInvocationEvent.SCREENSHOT);
    }

    @After
    public void tearDown() {
        monitor.stop();
    }

    @Test
    public void shakeOpensThePrompt() {
        Intent prompt = shake();
        assertEquals(InvocationDialogActivity.class.getName(), prompt.getComponent().getClassName());

        InvocationDialogActivity dialog = Robolectric.buildActivity(InvocationDialogActivity.class, prompt).setup().get();
        ListView options = findList(dialog);
        assertEquals(3, options.getAdapter().getCount());
        assertEquals("Report a bug", optionTitle(options, 0));
        assertEquals("Suggest an improvement", optionTitle(options, 1));
        assertEquals("Ask a question", optionTitle(options, 2));
    }

    @Test
    public void bugReportReachesTheBackend() throws Exception {
        assertTrue(BelmetorStarter.fetchFeatures());
        String storeUrl = requestStore();

        ReportingContainerActivity report = openBugReport(shake());
        ((EditText) report.findViewById(R.id.ibg_bug_et_message)).setText("The cart total is wrong");
        ((EditText) report.findViewById(R.id.ibg_bug_et_email)).setText("user@example.com");
        report.findViewById(R.id.ibg_bug_btn_send).performClick();
        assertTrue(report.isFinishing());

        JsonObject bug = waitForBug();
        assertEquals("bug", bug.get("type").getAsString());
        assertEquals("The cart total is wrong", bug.get("message").getAsString());
        assertEquals("user@example.com", bug.get("email").getAsString());
        JsonObject state = bug.getAsJsonObject("state");
        assertTrue(state.getAsJsonArray("network_logs").toString().contains(storeUrl));
        assertTrue(state.getAsJsonArray("visual_user_steps").toString().contains("activity_resumed"));
        JsonObject screenshot = bug.getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertEquals("MAIN_SCREENSHOT", screenshot.get("type").getAsString());
        byte[] png = Base64.decode(screenshot.get("file").getAsString(), Base64.DEFAULT);
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void emptyMessageIsRefused() throws Exception {
        ReportingContainerActivity report = openBugReport(shake());
        ((EditText) report.findViewById(R.id.ibg_bug_et_email)).setText("user@example.com");
        report.findViewById(R.id.ibg_bug_btn_send).performClick();

        EditText message = report.findViewById(R.id.ibg_bug_et_message);
        assertEquals("Please write a message", String.valueOf(message.getError()));
        assertFalse(report.isFinishing());
        Thread.sleep(500);
        assertEquals(0, list("/api/sdk/v3/bugs").getAsJsonArray("bugs").size());
    }

    /** Resumes a plain activity and shakes the phone; returns the activity it started. */
    private Intent shake() {
        SensorManager sensorManager = (SensorManager) application.getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensorManager).addSensor(accelerometer);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SensorManager hostSensors = (SensorManager) host.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(hostSensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(hostSensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[]{25f, 20f, 9.8f})
                .setTimestamp(System.nanoTime())
                .build());
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull("the shake opened nothing", started);
        return started;
    }

    /** Chooses "Report a bug" in the prompt; returns the report screen it opened. */
    private ReportingContainerActivity openBugReport(Intent prompt) {
        InvocationDialogActivity dialog = Robolectric.buildActivity(InvocationDialogActivity.class, prompt).setup().get();
        ListView options = findList(dialog);
        options.performItemClick(options.getAdapter().getView(0, null, options), 0, 0);
        Intent report = shadowOf(application).getNextStartedActivity();
        assertEquals(ReportingContainerActivity.class.getName(), report.getComponent().getClassName());
        return Robolectric.buildActivity(ReportingContainerActivity.class, report).setup().get();
    }

    private static ListView findList(Activity activity) {
        android.view.ViewGroup root = (android.view.ViewGroup) activity.findViewById(android.R.id.content);
        android.view.ViewGroup layout = (android.view.ViewGroup) root.getChildAt(0);
        return (ListView) layout.getChildAt(1);
    }

    private static String optionTitle(ListView options, int position) {
        return ((TextView) options.getAdapter().getView(position, null, options)
                .findViewById(R.id.instabug_prompt_option_title)).getText().toString();
    }

    /** Makes a store call through the app's network-log interceptor; returns its URL. */
    private static String requestStore() throws Exception {
        HttpServer store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store.createContext("/", exchange -> {
            byte[] bytes = "{\"items\":[]}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        store.start();
        try {
            String url = "http://127.0.0.1:" + store.getAddress().getPort() + "/api/v2/cart";
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new BelmetorOkhttpInterceptor()).build();
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals(200, response.code());
            }
            return url;
        } finally {
            store.stop(0);
        }
    }

    private JsonObject waitForBug() throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            JsonArray bugs = list("/api/sdk/v3/bugs").getAsJsonArray("bugs");
            if (bugs.size() > 0 && bugs.get(0).getAsJsonObject().getAsJsonArray("attachments").size() > 0) {
                return bugs.get(0).getAsJsonObject();
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no bug with its screenshot reached the stand-in");
    }

    private JsonObject list(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + path).openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
