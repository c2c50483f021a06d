/*
 * Reports checkout errors through a single-method interface. The ANDROID instance writes each
 * error's log message to the Android error log under the tag "CheckoutComponents".
 */
package com.garvatro.components.interfaces.insight

import android.util.Log
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.toLogMessage

data class LogDetails(val paymentSessionId: String?, val paymentMethod: String)

interface Logger {
    fun logError(error: CheckoutError)

    companion object {
        /** Writes the events to the Android log. */
        val ANDROID: Logger = object : Logger {
            override fun logError(error: CheckoutError) {
                Log.e("CheckoutComponents", error.toLogMessage())
            }
        }
    }
}
