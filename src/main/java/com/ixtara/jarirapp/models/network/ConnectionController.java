/*
 * Wraps a Spring RestTemplate to run GET and POST requests and reports their results as Response
 * objects instead of throwing. The constructor adds the given message converters to the template.
 * It also installs a process-wide java.net CookieManager if no default CookieHandler exists, so
 * HTTP clients that consult that handler share one cookie store across requests. Static helpers
 * read or remove a named cookie for a URL from that shared store. Another helper copies cookies
 * saved in shared preferences into the WebView cookie manager, so web pages get the same cookies.
 */
package com.ixtara.jarirapp.models.network;

import android.content.Context;
import android.util.Log;
import android.webkit.CookieSyncManager;

import com.ixtara.jarirapp.helpers.managers.SharedPreferencesManger;
import com.ixtara.jarirapp.models.internal.CookieInfo;
import com.ixtara.jarirapp.models.internal.Request;
import com.ixtara.jarirapp.models.model.Response;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cookie;

import org.springframework.http.HttpStatus;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.Assert;
import org.springframework.web.client.HttpStatusCodeException;
import org.springframework.web.client.RestTemplate;

public class ConnectionController {

    private static final String TAG = "ConnectionController";
    /**
     * Every request made by this instance goes through this template; converters are added to its
     * existing list, not swapped in.
     */
    private RestTemplate mRestTemplate;

    /**
     * Creates a new instance of the {@link ConnectionController}. Spring's
     * {@link RestTemplate} will be used as HTTP client.
     */
    public ConnectionController() {
        // Form, plain-string and byte-array converters are added after whatever converters a new
        // RestTemplate already holds.
        this(new RestTemplate(), new FormHttpMessageConverter(), new StringHttpMessageConverter(), new ByteArrayHttpMessageConverter());
    }

    /**
     * Creates a new instance of the {@link ConnectionController}.
     *
     * @param restTemplate  the {@link RestTemplate} should be used as HTTP client
     * @param messageReader Spring's HTTP message reader used by the {@link RestTemplate}
     */
    public ConnectionController(RestTemplate restTemplate, HttpMessageConverter<?>... messageReader) {
        Assert.notNull(restTemplate, "RestTemplate object must not be null!");
        // Only a null or empty converter array is rejected here; a null entry inside the array
        // passes and is then skipped by addHttpMessageConverter.
        Assert.notEmpty(messageReader, "Converter arguments must be present!");
        this.mRestTemplate = restTemplate;
        for (HttpMessageConverter<?> anMessageReader : messageReader) {
            this.addHttpMessageConverter(anMessageReader);
        }
        // setup cookie globally for all requests.
        initCookieHandler();
    }

    public void addHttpMessageConverter(HttpMessageConverter<?> converter) {
        if (converter != null) {
            // Appended at the end, so converters already in the list are tried first when the
            // template looks for one that fits a type.
            this.mRestTemplate.getMessageConverters().add(converter);
        }
    }

    /**
     * Installs a CookieManager allowing us to pass authentication credential automatically
     * between API calls.
     */
    public void initCookieHandler() {
        // An existing default handler is kept, so building a second controller does not discard
        // cookies already collected through the first.
        if (CookieHandler.getDefault() == null) {
            CookieHandler.setDefault(new CookieManager());
        }
    }

    public List<HttpCookie> getCookies() {
        CookieManager manager = (CookieManager) CookieHandler.getDefault();
        return manager.getCookieStore().getCookies();
    }

    public static HttpCookie getCookie(CookieInfo cookieInfo) {
        Assert.notNull(cookieInfo);
        String uname = cookieInfo.getName();
        String url = cookieInfo.getUrl();
        Assert.notNull(uname);
        Assert.notNull(url);

        CookieHandler manager = CookieHandler.getDefault();
        if (manager == null) {
            return null;
        }

        // The store returns the cookies it associates with this URI; the first whose name equals
        // the requested name is returned, and null means none matched or no handler is installed.
        List<HttpCookie> serverCookies = ((CookieManager) manager).getCookieStore().get(URI.create(url));
        for (HttpCookie cookie : serverCookies) {
            if (uname.contentEquals(cookie.getName())) {
                return cookie;
            }
        }
        return null;
    }

    public static void dropCookie(CookieInfo cookieInfo) {
        Assert.notNull(cookieInfo);
        String url = cookieInfo.getUrl();
        Assert.notNull(url);

        // Looked up first because the store's remove takes a cookie instance with its URI, not
        // just a name; if nothing matches, nothing is removed.
        HttpCookie cookie = getCookie(cookieInfo);
        if (cookie != null) {
            ((CookieManager) CookieHandler.getDefault()).getCookieStore().remove(URI.create(url), cookie);
        }
    }

    public static void pushCookiesToWebKit(Context context) {
        // getInstance throws IllegalStateException until createInstance has run, so the catch
        // creates the sync manager on first use only.
        try {
            CookieSyncManager.getInstance();
        } catch (IllegalStateException e) {
            CookieSyncManager.createInstance(context);
        }
        android.webkit.CookieManager webKitCookieManager = android.webkit.CookieManager.getInstance();
        webKitCookieManager.setAcceptCookie(true);
      // Cookies come from the key_cookies entry in shared preferences, not from the java.net
      // store; each is set for its own domain using the cookie's Set-Cookie style text.
      List<Cookie> list = SharedPreferencesManger.getInstance(context).getSharedCookie("key_cookies");
        CookieManager httpCookieManager = (CookieManager) CookieHandler.getDefault();
        List<HttpCookie> httpCookies = httpCookieManager.getCookieStore().getCookies();
        for (Cookie cookie : list) {
            webKitCookieManager.setCookie(cookie.domain(), cookie.toString());
            Log.d("cookies", "Cookies from SharedPreferencesManger web payment");
        }

    }

    /**
     * GET and POST go to the template, with URL variables filling the URL template placeholders in
     * order; any other method returns a 405 Response without a network call. An HTTP error status
     * becomes a Response with the server's status text and code, for example a 404 reply gives
     * code 404. Any other exception becomes its message with code -1, so callers cannot tell a
     * transport failure from an empty result by code alone.
     */
    public <T> Response<T> executeRequest(Request request, Class<T> responseType) {
        Assert.notNull(request, "Request object must not be null!");
        Assert.notNull(responseType, "Response type object must not be null!");
        T result;
        Log.d(TAG, "executeRequest url to: " + request.getUrl());
        Log.d(TAG, "executeRequest url variable to: " + Arrays.toString(request.getUrlVariables()));
        try {
            if (request.getRequestMethod() == Request.REQUEST_METHOD.GET) {
                result = mRestTemplate.getForObject(request.getUrl(), responseType, (Object[]) request.getUrlVariables());
            } else if (request.getRequestMethod() == Request.REQUEST_METHOD.POST) {
                result = mRestTemplate.postForObject(request.getUrl(), request.getPayload(), responseType, (Object[]) request.getUrlVariables());
            } else {
                return new Response<>(HttpStatus.METHOD_NOT_ALLOWED.getReasonPhrase(), HttpStatus.METHOD_NOT_ALLOWED.value());
            }
        } catch (Exception e) {
            if (e instanceof HttpStatusCodeException) {
                HttpStatusCodeException exception = (HttpStatusCodeException) e;
                return new Response<>(exception.getStatusText(), exception.getStatusCode().value());
            } else {
                return new Response<>(e.getMessage(), -1);
            }

        }

        if (result != null) {
            return new Response<>(result);
        } else {
            // Reached when the template returns null, such as for a reply with no body.
            return new Response<>("Unknown connection error", -1);
        }
    }
}
