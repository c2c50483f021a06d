/*
 * Decoded reply to a challenge answer, holding the nested challenge state, a success flag and a
 * client token that may be absent.
 */
package com.garvatro.components.kmp.rememberme.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RespondChallengeResponse(
    val challenge: CreateChallengeResponse,
    val success: Boolean,
    @SerialName("client_token") val clientToken: String?
)
