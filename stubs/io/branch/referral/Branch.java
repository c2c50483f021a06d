// Stand-in for the Branch deep-linking SDK (io.branch.sdk.android:library 5.0.0 is served, but it
// needs firebase-appindexing, which Maven Central does not serve, and asks Branch's servers for
// link data). There is no link server here: a session starts with no referring link, so its
// parameters only say that no link was clicked.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {
    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    private static Branch instance;

    private Branch() {
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch();
        return instance;
    }

    /** The instance getAutoInstance made, or null before it. */
    public static synchronized Branch getInstance() {
        return instance;
    }

    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback == null) return;
            try {
                JSONObject params = new JSONObject();
                params.put("+clicked_branch_link", false);
                callback.onInitFinished(params, null);
            } catch (JSONException e) {
                callback.onInitFinished(null, new BranchError(e.getMessage()));
            }
        });
        return true;
    }
}
