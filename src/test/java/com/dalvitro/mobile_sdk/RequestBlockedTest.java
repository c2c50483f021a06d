/*
 * Tests blocked-request handling with a local `HttpServer` as the backend and an OkHttp client.
 * The client's network interceptor adds the SDK's current headers to each request, and
 * `HSInterceptor` is added as an application interceptor. The backend stores the headers it
 * receives and answers 200, or 403 with a block body while `blocking` is set. `setUp` starts the
 * collector, points the SDK at it, and starts the SDK, waiting until it has a vid before building
 * the client.
 */
package com.dalvitro.mobile_sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.dalvitro.mobile_sdk.main.HSBotDefenderErrorType;
import com.dalvitro.mobile_sdk.main.HSInterceptor;
import com.dalvitro.mobile_sdk.main.policy.HSPolicy;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import collector.CollectorServer;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's clients (RetrofitClient) put the SDK's headers on each request in a network
 * interceptor and add HSInterceptor; the app does not compile whole yet, so the client here is
 * built the same way. The backend answers 200, or the block response while blocking is on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestBlockedTest {
    /**
     * The same id is used to start the SDK, in the block body's `appId`, and to register the
     * callback, so the block response matches the registered callback.
     */
    private static final String APP_ID = "TEST_APP_ID";

    private CollectorServer collector;
    private HttpServer backend;
    /**
     * Set by the test thread and read on the server's handler thread, so it is volatile.
     */
    private volatile boolean blocking;
    /**
     * Keys are upper-cased on store so lookups do not depend on how header names were cased on the
     * way in; only each header's first value is kept.
     */
    private final Map<String, String> receivedHeaders = new HashMap<>();
    private OkHttpClient client;

    @Before
    public void setUp() throws Exception {
        collector = CollectorServer.start(0);
        System.setProperty("dalvitro.collector.url", collector.url());
        backend = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        backend.createContext("/", exchange -> {
            // The handler runs on the server's thread while the test reads the map, so writes are
            // done under the map's lock.
            synchronized (receivedHeaders) {
                exchange.getRequestHeaders().forEach((name, values) -> receivedHeaders.put(name.toUpperCase(), values.get(0)));
            }
            // While blocking, the body names the app id, a captcha action and a uuid; otherwise it
            // is an empty JSON object.
            String body = blocking ? "{\"appId\":\"" + APP_ID + "\",\"action\":\"captcha\",\"uuid\":\"b-1\"}" : "{}";
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The body length is given up front, so the body must be written in full before
            // `close`.
            exchange.sendResponseHeaders(blocking ? 403 : 200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        backend.start();

        DalviTro.INSTANCE.start(RuntimeEnvironment.getApplication(), APP_ID, new HSPolicy());
        // Waits up to 100 × 50 ms = 5 s for the SDK to have a vid for the app id; the assertion
        // below fails if it never comes.
        for (int i = 0; i < 100 && DalviTro.INSTANCE.vid(APP_ID) == null; i++) {
            Thread.sleep(50);
        }
        assertNotNull(DalviTro.INSTANCE.vid(APP_ID));

        client = new OkHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    // The headers are fetched on every request rather than once, so a token that
                    // changes after `setUp` is still sent; `header` replaces any existing value of
                    // the same name.
                    for (Map.Entry<String, String> entry : DalviTro.INSTANCE.getBD().headersForURLRequest(null).entrySet()) {
                        builder.header(entry.getKey(), entry.getValue());
                    }
                    return chain.proceed(builder.build());
                })
                .addInterceptor(new HSInterceptor())
                .build();
    }

    @After
    public void tearDown() {
        backend.stop(0);
        collector.stop();
        System.clearProperty("dalvitro.collector.url");
    }

    private Response get() throws Exception {
        return client.newCall(new Request.Builder().url("http://localhost:" + backend.getAddress().getPort() + "/products").build()).execute();
    }

    @Test
    public void requestsCarryTheSessionHeaders() throws Exception {
        get().close();
        // Read after the request so it is compared with the headers the SDK gave at send time.
        Map<String, String> expected = DalviTro.INSTANCE.getBD().headersForURLRequest(null);
        for (Map.Entry<String, String> entry : expected.entrySet()) {
            assertEquals(entry.getValue(), receivedHeaders.get(entry.getKey().toUpperCase()));
        }
        // The token the collector gave, not the no-token value.
        assertNotEquals("1", receivedHeaders.get("X-DT-AUTHORIZATION"));
    }

    @Test
    public void blockResponseFiresRegisteredCallbackUntilUnregistered() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The returned id is the handle `unregisterCallbackForRequestBlockedEvent` takes later.
        String id = DalviTro.INSTANCE.registerCallbackForRequestBlockedEvent(APP_ID, () -> {
            calls.incrementAndGet();
            return null;
        });
        blocking = true;
        try (Response response = get()) {
            assertEquals(403, response.code());
            // The body is read once here; `errorType` classifies this block body as
            // `CHALLENGE_WAS_CANCELLED`.
            assertEquals(HSBotDefenderErrorType.CHALLENGE_WAS_CANCELLED, DalviTro.INSTANCE.getBD().errorType(response.body().string()));
        }
        // One blocked response fires the callback exactly once.
        assertEquals(1, calls.get());

        DalviTro.INSTANCE.unregisterCallbackForRequestBlockedEvent(APP_ID, id);
        get().close();
        // `blocking` is still true, so this second request is also blocked; the count staying at 1
        // shows the callback was removed.
        assertEquals(1, calls.get());
    }
}
