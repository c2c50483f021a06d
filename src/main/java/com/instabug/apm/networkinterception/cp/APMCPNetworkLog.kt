/*
 * Nests an immutable data class that holds a capture flag, optional ids, a timestamp in seconds
 * and two optional trace strings.
 */
package com.instabug.apm.networkinterception.cp

class APMCPNetworkLog {
    data class W3CExternalTraceAttributes(
            val isCaptured: Boolean,
            val pid: Long?,
            val timestampSeconds: Long?,
            val fullyGeneratedTrace: String?,
            val fullyCapturedTrace: String?,
    )
}
