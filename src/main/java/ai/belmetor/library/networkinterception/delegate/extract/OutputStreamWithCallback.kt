/*
 * Pairs an output stream with the callback that receives its captured body text and size.
 */
package ai.belmetor.library.networkinterception.delegate.extract

import java.io.OutputStream

internal data class OutputStreamWithCallback(
    val stream: OutputStream,
    val callback: (String?, Long?) -> Unit,
)
