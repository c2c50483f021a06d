/*
 * Nests an immutable holder for the W3C trace attributes that applyW3CTraceAttributes copies onto
 * a log.
 */
package ai.belmetor.apm.networkinterception.cp

internal class APMCPNetworkLog {
    internal data class W3CExternalTraceAttributes(
        val isCaptured: Boolean,
        val pid: Long?,
        val timestampSeconds: Long?,
        val fullyGeneratedTrace: String?,
        val fullyCapturedTrace: String?,
    )
}
