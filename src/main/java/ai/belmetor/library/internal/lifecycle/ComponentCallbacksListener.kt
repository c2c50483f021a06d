/*
 * Gives empty bodies to onLowMemory and onConfigurationChanged, leaving implementers only
 * ComponentCallbacks2.onTrimMemory to write.
 */
package ai.belmetor.library.internal.lifecycle

import android.content.ComponentCallbacks2
import android.content.res.Configuration

internal interface ComponentCallbacksListener : ComponentCallbacks2 {
    override fun onLowMemory() {}

    override fun onConfigurationChanged(newConfig: Configuration) {}
}
