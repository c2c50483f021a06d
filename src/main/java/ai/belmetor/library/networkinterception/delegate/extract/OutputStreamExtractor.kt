/*
 * Hands the stream and callback to the wrapper factory and returns its result cast to
 * OutputStream, so callers write through the returned wrapper.
 */
package ai.belmetor.library.networkinterception.delegate.extract

import ai.belmetor.library.factory.ParameterizedFactory
import java.io.OutputStream

internal class OutputStreamExtractor(
    private val streamWrapperFactory: ParameterizedFactory<OutputStreamWithCallback>,
) : BodyExtractor<OutputStream> {

    override fun extract(
        body: OutputStream,
        onBodyReady: (String?, Long?) -> Unit,
    ): OutputStream? = streamWrapperFactory.create(
        OutputStreamWithCallback(
            stream = body,
            callback = onBodyReady,
        ),
    ) as OutputStream?
}
