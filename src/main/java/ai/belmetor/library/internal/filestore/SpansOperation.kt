/*
 * Selects several directories from the input and runs the operation on each, returning the results
 * in selection order. An exception from the selection or from any single operation stops the whole
 * call. getOrLogAndReport then receives emptyList as its fallback.
 */
package ai.belmetor.library.internal.filestore

import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.logDebug
import ai.belmetor.library.util.extenstions.logInfo
import ai.belmetor.library.util.extenstions.reportMessage

@Suppress("UNCHECKED_CAST")
internal class SpansOperation<OpIn : Directory, OpOut>(
    private val spansSelector: SpansSelector,
    private val operation: FileOperation<OpIn, OpOut>,
) : FileOperation<ChildDirectory, List<OpOut>> {
    override fun invoke(input: ChildDirectory): List<OpOut> {
        return kotlin.runCatching {
            "[File Op] Operating on multi spans from parent $input".logDebug()

            val directories = spansSelector(input).also { directories ->
                "[File Op] Selected ${directories.size} spans for operations".logInfo()
            }

            // Each directory is cast unchecked from Directory to OpIn before the operation runs on
            // it.
            directories.map { operation(it as OpIn) }
        }.getOrLogAndReport(emptyList(), "[File Op] Error while operating on multi spans".reportMessage())
    }
}
