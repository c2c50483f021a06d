/*
 * Decides whether a request body may be captured, returning a pair of an allowed flag and an
 * optional reason text. Header keys are lowercased first so the content-type checks in
 * validateRequest all see one key form, and the first matching rule wins.
 */
package ai.belmetor.library.networkinterception.delegate.validate

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.util.lcIsMultiPart
import ai.belmetor.library.networkinterception.util.lcIsOctetStream
import ai.belmetor.library.networkinterception.util.lcIsProtobuf
import ai.belmetor.library.networkinterception.util.toLowerCaseKeys

internal class RequestBodyValidator(
    private val configurations: IBGNetworkInterceptionConfigurationProvider,
) : BodyValidator {

    private val maxAllowedBodySize: Long
        get() = configurations.v2MaxAllowedBodySizeBytes

    private val isBodyCaptureDisabled: Boolean
        get() = !configurations.shouldCaptureNetworkBodyLogs

    private fun validateRequest(
        headers: Map<String, String>,
        bodySize: Long,
    ): Pair<Boolean, String?> {
        return when {
            // The size check runs before the capture switch, so an oversized body reports the
            // size-limit message even when body capture is off; for example, a limit of 1000 and a
            // size of 1001 fails here.
            bodySize > maxAllowedBodySize -> {
                false to BodyErrorMessages.maxBodySizeExceeded(maxAllowedBodySize)
            }
            isBodyCaptureDisabled -> {
                false to null
            }
            headers.lcIsProtobuf() -> {
                false to "Request body of type protobuf"
            }
            headers.lcIsOctetStream() -> {
                // files aren't supported
                false to "Binary Payload is not supported by Belmetor"
            }
            headers.lcIsMultiPart() -> {
                // omit multipart
                false to "multipart body was omitted"
            }
            else -> {
                true to null
            }
        }
    }

    override fun validate(headers: Map<String, String>, bodySize: Long): Pair<Boolean, String?> {
        return validateRequest(headers.toLowerCaseKeys(), bodySize)
    }
}
