/*
 * Runs a list of header invalidators in order. Each one receives the headers returned by the one
 * before, along with the same log builder, and the chain returns the last result.
 */
package ai.belmetor.library.networkinterception.invalidate

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage

/**
 * invalidates headers by chaining between a list of [HeadersInvalidator]
 * @param invalidators is a list of [HeadersInvalidator]
 */
internal class InvalidatorChain(private val invalidators: List<HeadersInvalidator>) : HeadersInvalidator {

    override fun invalidate(headers: Map<String, String>?, networkLogBuilder: NetworkLogModel.Builder): Map<String, String>? {
        // With an empty list, the input headers come back unchanged.
        return try {
            var invalidatedHeaders = headers
            invalidators.forEach {
                invalidatedHeaders = it.invalidate(invalidatedHeaders, networkLogBuilder)
            }
            invalidatedHeaders
        } catch (exception: Throwable) {
            val message = constructErrorMessage(null, exception)
            InstabugCore.reportError(exception, message)
            BelmetorSDKLogger.e("BELMETOR-Core", message, exception)
            headers
        }
    }
}
