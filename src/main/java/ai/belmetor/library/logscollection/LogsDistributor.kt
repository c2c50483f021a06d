/*
 * Fans each log payload out to the receivers in constructor order. Any throwable from the loop is
 * reported to the error reporter and logcat rather than thrown.
 */
package ai.belmetor.library.logscollection

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

class LogsDistributor(vararg receivers: LogConsumer<Any?>) : LogsConsumer {

    private val receivers: List<LogConsumer<Any?>> = receivers.toList()

    override fun invoke(logs: Any?) {
        // A receiver that throws ends the loop, so receivers after it miss this payload.
        runCatching {
            receivers.forEach {
                it.invoke(logs)
            }
        }.onFailure {
            val errorMessage =
                "Error while distribute logs to receivers".constructErrorMessage(it)

            // Catch any remaining JVM exception and report it gracefully
            InstabugCore.reportError(it, errorMessage)

            // Additionally, for visibility using adb logcat
            BelmetorSDKLogger.e("BELMETOR-Core", errorMessage, it)
        }
    }
}
