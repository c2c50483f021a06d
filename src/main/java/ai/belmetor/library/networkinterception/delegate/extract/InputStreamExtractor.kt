package ai.belmetor.library.networkinterception.delegate.extract

import ai.belmetor.library.factory.ParameterizedFactory
import java.io.InputStream

/**
 * Extracts the response body from the input stream.
 * the body is captured when the stream is closed.
 */
internal class InputStreamExtractor(
    private val streamWrapperFactory: ParameterizedFactory<InputStreamWithCallback>,
) : BodyExtractor<InputStream> {

    /**
     * Never reads the body itself. The caller must use the returned wrapper instead of `body`,
     * since only reads through it are captured and reported when it is closed.
     */
    override fun extract(
        body: InputStream,
        onBodyReady: (String?, Long?) -> Unit,
    ): InputStream? = streamWrapperFactory.create(
        InputStreamWithCallback(
            stream = body,
            callback = onBodyReady,
        ),
    ) as InputStream?
}
