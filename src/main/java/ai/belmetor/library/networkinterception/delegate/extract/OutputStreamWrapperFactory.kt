/*
 * Wraps an OutputStream in a CapturingOutputStream, building a new PlainTextOutputStream on each
 * create call. That stream checks the first maxBufferCapacity bytes for plain text. It caps
 * capture at the maximum body size the configuration holds when create runs. Every wrapper this
 * factory makes shares the one Utf8CodePointEvaluator given to the constructor.
 */
package ai.belmetor.library.networkinterception.delegate.extract

import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.Utf8CodePointEvaluator
import java.io.OutputStream

internal class OutputStreamWrapperFactory(
    private val configurationProvider: IBGNetworkInterceptionConfigurationProvider,
    private val maxBufferCapacity: Int,
    private val utf8CodePointEvaluator: Utf8CodePointEvaluator,
) : ParameterizedFactory<OutputStreamWithCallback> {

    override fun create(type: OutputStreamWithCallback): OutputStream {
        return CapturingOutputStream(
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
