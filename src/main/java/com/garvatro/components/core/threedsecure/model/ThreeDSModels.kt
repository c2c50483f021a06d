package com.garvatro.components.core.threedsecure.model

internal data class ThreeDSRequest(
    val challengeUrl: String,
    val resultHandler: (ThreeDSResult) -> Unit,
)

internal sealed class ThreeDSResult {
    /** token is the session id the gateway appends to the success URL (cko-session-id). */
    data class Success(val token: String?) : ThreeDSResult()
    data class Failure(val token: String?) : ThreeDSResult()
}
