package ai.belmetor.library.networkinterception.sanitization

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

/**
 * Sanitizer that filters out network logs based on their clientId.
 */
internal class ClientIdFilterSanitizer : Sanitizer<NetworkLogModel> {

    /*
     * Filters out the requests that have a clientId of 3 or 6. In this case the sanitize method will return null
     */
    override fun sanitize(item: NetworkLogModel): NetworkLogModel? =
        try {
            // A null return drops the log; any other clientId passes through unchanged.
            item.takeIf { it.clientId != 3 && it.clientId != 6 }
        } catch (t: Throwable) {
            // On failure the error is reported and the log is dropped rather than passed through.
            val formattedException = constructErrorMessage(null, t)
            InstabugCore.reportError(t, formattedException)
            BelmetorSDKLogger.e("ACME-Core", formattedException, t)
            null
        }
}
