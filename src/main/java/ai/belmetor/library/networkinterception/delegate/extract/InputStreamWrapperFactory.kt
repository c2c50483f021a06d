/*
 * Wraps an InputStream in a CapturingInputStream, so the body is captured while it is read and
 * reported when the stream is closed. Each create call builds a new PlainTextOutputStream that
 * checks the first maxBufferCapacity bytes for plain text. It caps the capture at the maximum body
 * size that the configuration holds at that moment. Every wrapper shares the single
 * Utf8CodePointEvaluator passed in.
 */
package ai.belmetor.library.networkinterception.delegate.extract

import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.Utf8CodePointEvaluator
import java.io.InputStream

internal class InputStreamWrapperFactory(
    private val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
    private val maxBufferCapacity: Int,
    private val utf8CodePointEvaluator: Utf8CodePointEvaluator,
) : ParameterizedFactory<InputStreamWithCallback> {

    override fun create(type: InputStreamWithCallback): InputStream {
        return CapturingInputStream(
            delegate = type.stream,
            plainTextOutputStream = PlainTextOutputStream(
                capacity = maxBufferCapacity,
                configurationProvider.v2MaxAllowedBodySizeBytes,
                utf8CodePointEvaluator,
            ),
            onBodyReady = type.callback,
        )
    }
}
