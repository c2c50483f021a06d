// Stand-in for the Adjust attribution SDK (adjust-android), which Maven Central does not serve.
package com.adjust.sdk;

import android.net.Uri;

public interface OnDeeplinkResponseListener {
    boolean launchReceivedDeeplink(Uri deeplink);
}
