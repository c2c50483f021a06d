package ai.belmetor.library.logging

import android.util.Log

/**
 * The app's log lines for the monitoring SDK, written under the SDK's tag.
 */
object BelmetorLog {
    private const val TAG = "BELMETOR-AppLog"

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
    }
}
