/*
 * Decides whether a response body may be captured, as a pair of an allowed flag and an optional
 * reason. validate lowercases the header keys and hands off to validateResponse, whose rules are
 * checked in order so that the first match wins. Because they are open, subclasses can replace
 * validateResponse or the content-encoding test.
 */
package ai.belmetor.library.networkinterception.delegate.validate

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.util.lcIsContentEncoded
import ai.belmetor.library.networkinterception.util.lcIsFileDownload
import ai.belmetor.library.networkinterception.util.lcIsMultiPart
import ai.belmetor.library.networkinterception.util.lcIsOctetStream
import ai.belmetor.library.networkinterception.util.lcIsProtobuf
import ai.belmetor.library.networkinterception.util.toLowerCaseKeys

internal open class ResponseBodyValidator(
    val configurations: IBGNetworkInterceptionConfigurationProvider,
) : BodyValidator {

    private val maxAllowedBodySize: Long
        get() = configurations.v2MaxAllowedBodySizeBytes

    private val isBodyCaptureDisabled: Boolean
        get() = !configurations.shouldCaptureNetworkBodyLogs

    open fun Map<String, String>.isContentEncoded(): Boolean = lcIsContentEncoded()

    open fun validateResponse(
        lowerCaseKeyHeaders: Map<String, String>,
        bodySize: Long,
    ): Pair<Boolean, String?> {
        return when {
            // As with the request rules, the size limit is checked before the capture switch, so a
            // body larger than the limit always yields the size message.
            bodySize > maxAllowedBodySize -> {
                false to BodyErrorMessages.maxBodySizeExceeded(maxAllowedBodySize)
            }
            isBodyCaptureDisabled -> {
                // if network body capture is disabled, the message here should be null
                false to null
            }
            lowerCaseKeyHeaders.lcIsOctetStream() -> {
                // files aren't supported
                false to "Binary Payload is not supported by Belmetor"
            }
            lowerCaseKeyHeaders.lcIsFileDownload() -> {
                // files aren't supported
                false to "Binary Payload is not supported by Belmetor"
            }
            // Content-encoded bodies are rejected before the multipart and protobuf checks, so a
            // content-encoded multipart response gets a null reason rather than the multipart
            // message.
            lowerCaseKeyHeaders.isContentEncoded() -> {
                // content encoded bodies are dropped with no message
                false to null
            }
            lowerCaseKeyHeaders.lcIsMultiPart() -> {
                // omit multipart
                false to "multipart body was omitted"
            }
            lowerCaseKeyHeaders.lcIsProtobuf() -> {
                false to "Response body of type protobuf"
            }
            else -> {
                true to null
            }
        }
    }

    override fun validate(headers: Map<String, String>, bodySize: Long): Pair<Boolean, String?> {
        return validateResponse(headers.toLowerCaseKeys(), bodySize)
    }
}
