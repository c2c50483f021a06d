/*
 * Gives the running Android API level through one static call.
 */
package ai.belmetor.library.util

import android.os.Build

/** The device's state. */
object DeviceStateProvider {
    @JvmStatic
    fun getOSVersion(): Int = Build.VERSION.SDK_INT
}
