/*
 * Forwards each SDK log call unchanged to android.util.Log at the same level; JvmStatic lets Java
 * call them as static methods.
 */
package ai.belmetor.library.util

import android.util.Log

/**
 * The SDK's own debug log, written to logcat.
 */
object BelmetorSDKLogger {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun v(tag: String, message: String) {
        Log.v(tag, message)
    }

    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    /**
     * JvmOverloads also gives Java a two-argument e that passes a null throwable.
     */
    @JvmStatic
    @JvmOverloads
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tag, message, throwable)
    }
}
