package ai.belmetor.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ai.belmetor.library.apmokhttplogger.BelmetorAPMOkhttpInterceptor;
import ai.belmetor.library.core.BelmetorStarter;
import ai.belmetor.library.okhttplogger.BelmetorOkhttpInterceptor;
import ai.belmetor.library.util.threading.PoolProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import monitor.MonitorServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * A request through a Retrofit client built as newApi.RetrofitClient builds its clients (the
 * network-log and APM interceptors added in that order; the app does not compile whole yet, so
 * RetrofitClient itself can't be used) is kept as a network log, masked and capped as the
 * features configuration of the monitoring stand-in says, and as an APM network trace; a sync
 * sends both to the stand-in (the host res/raw/belmetor_config names, 127.0.0.1:8091).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkLogCaptureTest {

    interface StoreApi {
        @POST("cart/items")
        Call<JsonObject> addItem(@Header("Authorization") String authorization, @Query("token") String token,
                                 @Query("page") int page, @Body RequestBody body);
    }

    private MonitorServer monitor;
    private HttpServer store;

    @Before
    public void setUp() throws Exception {
        monitor = MonitorServer.start(8091);
        store = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            StringBuilder items = new StringBuilder();
            for (int i = 0; i < 100; i++) items.append(i == 0 ? "" : ",").append("{\"sku\":\"").append(1000 + i).append("\"}");
            byte[] bytes = ("{\"items\":[" + items + "]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.getResponseHeaders().set("Set-Cookie", "session=s3cr3t");
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        store.start();
    }

    @After
    public void tearDown() {
        store.stop(0);
        monitor.stop();
    }

    @Test
    public void requestIsLoggedAndTracedAndSynced() throws Exception {
        new Belmetor.Builder((Application) RuntimeEnvironment.getApplication(), "test-token").build();
        assertTrue(BelmetorStarter.fetchFeatures());
        waitForApmNetworkLogTasks();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + store.getAddress().getPort() + "/api/v2/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient().newBuilder()
                        .addInterceptor(new BelmetorOkhttpInterceptor())
                        .addInterceptor(new BelmetorAPMOkhttpInterceptor())
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build())
                .build();
        RequestBody body = RequestBody.create("{\"sku\":\"1000\",\"qty\":2}", MediaType.get("application/json"));
        JsonObject cart = retrofit.create(StoreApi.class).addItem("Bearer abc", "t0k3n", 2, body).execute().body();
        assertEquals(100, cart.getAsJsonArray("items").size());
        waitForApmNetworkLogTasks();

        assertTrue(BelmetorStarter.sync());

        JsonArray logs = list("/api/sdk/v3/network_logs").getAsJsonArray("network_logs");
        assertEquals(1, logs.size());
        JsonObject log = logs.get(0).getAsJsonObject();
        assertTrue(log.get("url").getAsString().endsWith("/api/v2/cart/items?token=*****&page=2"));
        assertEquals("POST", log.get("method").getAsString());
        assertEquals("*****", header(log.getAsJsonObject("headers"), "authorization"));
        assertEquals("*****", header(log.getAsJsonObject("response_headers"), "set-cookie"));
        assertEquals(200, log.get("status").getAsInt());
        assertTrue(log.get("request").toString().contains("qty"));
        assertTrue(log.get("response").getAsString().contains("exceeds the maximum size of 1024 bytes"));

        JsonArray traces = list("/api/sdk/v3/apm/network_traces").getAsJsonArray("network_traces");
        assertEquals(1, traces.size());
        JsonObject trace = traces.get(0).getAsJsonObject();
        assertTrue(trace.get("url").getAsString().endsWith("/api/v2/cart/items?token=*****&page=2"));
        assertEquals("POST", trace.get("method").getAsString());
        assertEquals(200, trace.get("response_code").getAsInt());
        assertFalse(trace.get("background").getAsBoolean());
    }

    private static String header(JsonObject headers, String name) {
        for (String key : headers.keySet()) {
            if (key.equalsIgnoreCase(name)) return headers.get(key).getAsString();
        }
        return null;
    }

    /** The APM receiver works on one ordered executor key: wait for what is queued there. */
    private static void waitForApmNetworkLogTasks() throws Exception {
        PoolProvider.getInstance().getOrderedExecutor().submit("APMNetworkLog", () -> null).get(10, TimeUnit.SECONDS);
    }

    private JsonObject list(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + monitor.port() + path).openConnection();
        connection.setRequestProperty("Authorization", "Token test-token");
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
