package ai.belmetor.library.logging

import ai.belmetor.library.Belmetor
import ai.belmetor.library.datahub.Log2
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.util.TimeUtils
import android.util.Log
import org.json.JSONObject

/**
 * The app's log lines for the monitoring SDK, written under the SDK's tag and, once the SDK is
 * started, kept in the data hub of the launch (they go with a bug report).
 */
object BelmetorLog {
    private const val TAG = "BELMETOR-AppLog"

    @JvmStatic
    fun w(message: String) {
        Log.w(TAG, message)
        keep("w", message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(TAG, message)
        keep("e", message)
    }

    private fun keep(level: String, message: String) {
        if (!Belmetor.isEnabled()) return
        val log = JSONObject().put("level", level).put("message", message).put("date", TimeUtils.currentTimeMillis())
        CoreServiceLocator.hubLogsConsumer(object : Log2 {
            override fun getDataHubRep(): JSONObject = log
        })
    }
}
