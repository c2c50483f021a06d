/*
 * Keeps HTTP cookies in memory, grouped by host, and mirrors each host's set into
 * SharedPreferences as one JSON string, so cookies outlive the process. The constructor loads
 * every "host_" entry and drops cookies already past their deadline. add and remove change the
 * in-memory map and then rewrite only that host's entry through save, while removeAll wipes the
 * whole preference file. An identity map holds each cookie's absolute expiry; save writes it out
 * and decode turns it back into a remaining max-age. addAppCode and getUserId are app-level
 * helpers built on add and getCookies.
 */
package com.ixtara.jarirapp.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixtara.jarirapp.newApi.RetrofitClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A java.net.CookieStore that keeps its cookies in SharedPreferences, so the session survives a
 * restart. Cookies are grouped by host; expired cookies are dropped when read. Besides the
 * server's cookies it holds the app's country code ("app_code"), and it reads the signed-in
 * user's id from the "user_id" cookie.
 */
public class PersistentCookieStore implements CookieStore {

    /**
     * Preference keys are HOST_PREFIX followed by the host; the constructor reads back only keys
     * with this prefix.
     */
    private static final String PREFS_NAME = "CookiePrefsFile";
    private static final String HOST_PREFIX = "host_";
    private static final String COOKIE_APP_CODE = "app_code";
    private static final String COOKIE_USER_ID = "user_id";

    private final SharedPreferences mPreferences;
    /**
     * Host to (cookieKey to cookie); save serialises each inner map as one JSON object.
     */
    private final Map<String, Map<String, HttpCookie>> mCookies = new HashMap<>();
    /**
     * Absolute expiry in epoch ms per cookie object, or -1 for a session cookie. It is keyed by
     * identity because HttpCookie.equals treats cookies with the same name, domain and path as
     * equal, and each entry must follow the exact object held in mCookies.
     */
    private final Map<HttpCookie, Long> mExpiries = new IdentityHashMap<>();

    public PersistentCookieStore(Context context) {
        mPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : mPreferences.getAll().entrySet()) {
            // Skips keys without the prefix and values that are not strings.
            if (!entry.getKey().startsWith(HOST_PREFIX) || !(entry.getValue() instanceof String)) continue;
            String host = entry.getKey().substring(HOST_PREFIX.length());
            try {
                JSONObject stored = new JSONObject((String) entry.getValue());
                Map<String, HttpCookie> hostCookies = new HashMap<>();
                Iterator<String> keys = stored.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    HttpCookie cookie = decode(stored.getJSONObject(key));
                    // decode returns null for an unreadable entry. Such entries and expired ones
                    // are left out of memory, and they stay in preferences until that host is
                    // saved again.
                    if (cookie != null && !cookie.hasExpired()) {
                        hostCookies.put(key, cookie);
                        // Keeps the stored deadline rather than one recomputed from the max-age
                        // that decode derived.
                        mExpiries.put(cookie, stored.getJSONObject(key).optLong("expires", -1L));
                    }
                }
                mCookies.put(host, hostCookies);
            } catch (JSONException e) {
                // A malformed entry jumps here before the put, so that whole host loads with no
                // cookies; other hosts still load.
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the app's country code as a cookie for the store's host.
     */
    public void addAppCode(String appCode) {
        // A null code is ignored and leaves any stored code in place.
        if (appCode == null) return;
        // The domain is the host of RetrofitClient.BASE_URL, so hostOf files the cookie under that
        // host and get returns it for requests to it.
        URI uri = URI.create(RetrofitClient.BASE_URL);
        HttpCookie cookie = new HttpCookie(COOKIE_APP_CODE, appCode);
        cookie.setDomain(uri.getHost());
        cookie.setPath("/");
        cookie.setVersion(0);
        add(uri, cookie);
    }

    /**
     * The value of the "user_id" cookie, or null when no such cookie is stored.
     */
    public synchronized String getUserId() {
        // Goes through getCookies, so an expired user_id is skipped. If several hosts hold one,
        // HashMap iteration order decides which is returned.
        for (HttpCookie cookie : getCookies()) {
            if (COOKIE_USER_ID.equals(cookie.getName())) {
                return cookie.getValue();
            }
        }
        return null;
    }

    @Override
    public synchronized void add(URI uri, HttpCookie cookie) {
        if (cookie == null) return;
        String host = hostOf(uri, cookie);
        Map<String, HttpCookie> hostCookies = mCookies.get(host);
        if (hostCookies == null) {
            hostCookies = new HashMap<>();
            mCookies.put(host, hostCookies);
        }
        // A cookie with the same name and path replaces the earlier one for this host.
        String key = cookieKey(cookie);
        // An already expired cookie (for example Max-Age=0) acts as a delete of the stored cookie
        // with that key. The host map is still created if it was missing.
        if (cookie.hasExpired()) {
            mExpiries.remove(hostCookies.remove(key));
        } else {
            // put returns the replaced cookie, and its expiry entry is dropped so mExpiries holds
            // only stored cookies.
            mExpiries.remove(hostCookies.put(key, cookie));
            long maxAge = cookie.getMaxAge();
            // A max-age of 3600 at time T ms gives T + 3,600,000. A negative max-age marks a
            // session cookie, stored as -1.
            mExpiries.put(cookie, maxAge < 0 ? -1L : System.currentTimeMillis() + maxAge * 1000L);
        }
        save(host);
    }

    @Override
    public synchronized List<HttpCookie> get(URI uri) {
        List<HttpCookie> result = new ArrayList<>();
        // With no host there is nothing to match, so the list is empty.
        if (uri == null || uri.getHost() == null) return result;
        String requestHost = uri.getHost();
        for (Map.Entry<String, Map<String, HttpCookie>> entry : mCookies.entrySet()) {
            for (HttpCookie cookie : entry.getValue().values()) {
                if (cookie.hasExpired()) continue;
                // A cookie without a domain is matched against the host it was filed under.
                String domain = cookie.getDomain() != null ? cookie.getDomain() : entry.getKey();
                // Accepts an exact host or a domain match as HttpCookie.domainMatches defines it.
                if (requestHost.equalsIgnoreCase(domain) || HttpCookie.domainMatches(domain, requestHost)) {
                    // A URI without a path counts as "/".
                    String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
                    // This is a plain prefix test: cookie path "/" matches every request, and a
                    // null path matches all paths.
                    if (cookie.getPath() == null || path.startsWith(cookie.getPath())) {
                        result.add(cookie);
                    }
                }
            }
        }
        return result;
    }

    @Override
    public synchronized List<HttpCookie> getCookies() {
        List<HttpCookie> result = new ArrayList<>();
        for (Map<String, HttpCookie> hostCookies : mCookies.values()) {
            for (HttpCookie cookie : hostCookies.values()) {
                if (!cookie.hasExpired()) result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized List<URI> getURIs() {
        List<URI> result = new ArrayList<>();
        for (String host : mCookies.keySet()) {
            try {
                // Each host becomes an https URI with path "/". Hosts with empty maps are
                // included, and hosts that do not form a valid URI are logged and left out.
                result.add(new URI("https", host, "/", null));
            } catch (java.net.URISyntaxException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public synchronized boolean remove(URI uri, HttpCookie cookie) {
        if (cookie == null) return false;
        String host = hostOf(uri, cookie);
        Map<String, HttpCookie> hostCookies = mCookies.get(host);
        // Looks up by the same host and key as add, so the argument only has to match the stored
        // cookie's domain, name and path.
        HttpCookie removed = hostCookies == null ? null : hostCookies.remove(cookieKey(cookie));
        // Returns false without touching preferences when nothing matched.
        if (removed == null) return false;
        mExpiries.remove(removed);
        save(host);
        return true;
    }

    @Override
    public synchronized boolean removeAll() {
        boolean hadCookies = !mCookies.isEmpty();
        mCookies.clear();
        mExpiries.clear();
        // Clears the entire preference file, not only the "host_" keys. The result is true when
        // any host map existed, even an empty one.
        mPreferences.edit().clear().apply();
        return hadCookies;
    }

    /**
     * A leading dot is stripped, so ".x.y" and "x.y" share one entry. Without a domain the URI
     * host is used, and with neither the cookie is filed under an empty host name.
     */
    private static String hostOf(URI uri, HttpCookie cookie) {
        String domain = cookie.getDomain();
        if (domain != null && !domain.isEmpty()) {
            return domain.startsWith(".") ? domain.substring(1) : domain;
        }
        return uri != null && uri.getHost() != null ? uri.getHost() : "";
    }

    private static String cookieKey(HttpCookie cookie) {
        // For example "user_id@/". A null path counts as "/", so it shares a key with an explicit
        // "/".
        return cookie.getName() + "@" + (cookie.getPath() == null ? "/" : cookie.getPath());
    }

    private void save(String host) {
        Map<String, HttpCookie> hostCookies = mCookies.get(host);
        SharedPreferences.Editor editor = mPreferences.edit();
        // A missing or empty map removes the entry instead of storing an empty object.
        if (hostCookies == null || hostCookies.isEmpty()) {
            editor.remove(HOST_PREFIX + host);
        } else {
            JSONObject stored = new JSONObject();
            try {
                for (Map.Entry<String, HttpCookie> entry : hostCookies.entrySet()) {
                    JSONObject json = encode(entry.getValue());
                    // The deadline kept in mExpiries replaces the one encode computed from the
                    // current max-age, so rewriting a cookie that was loaded earlier keeps its
                    // original deadline.
                    Long expires = mExpiries.get(entry.getValue());
                    if (expires != null) json.put("expires", expires.longValue());
                    stored.put(entry.getKey(), json);
                }
            } catch (JSONException e) {
                // If encoding throws, the loop stops, and the entries already added are still
                // written.
                e.printStackTrace();
            }
            editor.putString(HOST_PREFIX + host, stored.toString());
        }
        // apply writes asynchronously; this store reads only from memory after construction.
        editor.apply();
    }

    private static JSONObject encode(HttpCookie cookie) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("name", cookie.getName());
        json.put("value", cookie.getValue());
        // JSONObject.put with a null value removes the key, so a null domain or path is simply
        // absent; decode checks for this.
        json.put("domain", cookie.getDomain());
        json.put("path", cookie.getPath());
        json.put("secure", cookie.getSecure());
        json.put("httpOnly", cookie.isHttpOnly());
        json.put("version", cookie.getVersion());
        // Absolute expiry time in ms, -1 for a session cookie.
        long maxAge = cookie.getMaxAge();
        json.put("expires", maxAge < 0 ? -1L : System.currentTimeMillis() + maxAge * 1000L);
        return json;
    }

    private static HttpCookie decode(JSONObject json) {
        try {
            // A missing value becomes "" through optString. A missing name, or a name HttpCookie
            // rejects, reaches the catch and yields null.
            HttpCookie cookie = new HttpCookie(json.getString("name"), json.optString("value"));
            if (json.has("domain") && !json.isNull("domain")) cookie.setDomain(json.getString("domain"));
            if (json.has("path") && !json.isNull("path")) cookie.setPath(json.getString("path"));
            cookie.setSecure(json.optBoolean("secure"));
            cookie.setHttpOnly(json.optBoolean("httpOnly"));
            cookie.setVersion(json.optInt("version"));
            long expires = json.optLong("expires", -1L);
            // Converts to remaining seconds: a deadline 90,500 ms ahead gives 90. A passed
            // deadline gives 0, which hasExpired treats as expired.
            cookie.setMaxAge(expires < 0 ? -1L : Math.max(0L, (expires - System.currentTimeMillis()) / 1000L));
            return cookie;
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }
}
