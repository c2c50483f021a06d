/*
 * Pairs an input stream with the callback that receives its captured body text and size.
 */
package ai.belmetor.library.networkinterception.delegate.extract

import java.io.InputStream

internal data class InputStreamWithCallback(
    val stream: InputStream,
    val callback: (String?, Long?) -> Unit,
)
