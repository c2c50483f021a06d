// Stand-in for the Journify analytics SDK (Kotlin core), which Maven Central does not serve:
// identify, screen and track calls are written to the debug log; nothing is sent.
package io.journify.analytics.kotlin.core;

import android.util.Log;

import kotlinx.serialization.json.JsonObject;

public class Journify {
    private static final String TAG = "Journify";

    private final Configuration configuration;
    private String userId;

    public Journify(Configuration configuration) {
        this.configuration = configuration;
    }

    public void identify(String userId, JsonObject traits) {
        this.userId = userId;
        Log.d(TAG, "identify " + userId + " " + traits);
    }

    public void screen(String title, JsonObject properties) {
        Log.d(TAG, "screen " + title + " " + properties + " user=" + userId);
    }

    public void track(String name, JsonObject properties) {
        Log.d(TAG, "track " + name + " " + properties + " user=" + userId);
    }
}
