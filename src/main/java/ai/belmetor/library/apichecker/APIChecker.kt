package ai.belmetor.library.apichecker

import ai.belmetor.library.Belmetor
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.threading.PoolProvider

/** Runs a public API call only once the SDK has been started. */
internal object APIChecker {
    private const val API_EXECUTOR_KEY = "API-executor"

    /** Runs the call on the SDK's API executor (in call order); before the start it is dropped. */
    fun checkAndRunInExecutor(apiName: String, call: () -> Unit) {
        PoolProvider.getInstance().getOrderedExecutor().execute(API_EXECUTOR_KEY) {
            if (!Belmetor.isEnabled()) {
                BelmetorSDKLogger.w("BELMETOR-Core", "$apiName was called before the SDK was built")
                return@execute
            }
            runCatching(call).onFailure { BelmetorSDKLogger.e("BELMETOR-Core", "$apiName failed", it) }
        }
    }

    /** Runs the call now; before the start it throws. */
    fun checkAndRunOrThrow(apiName: String, call: () -> Unit) {
        check(Belmetor.isEnabled()) { "$apiName was called before the SDK was built" }
        call()
    }
}
