/*
 * Request and result types for the gateway client.
 */
package com.garvatro.components.card.operations.network.model

data class CardMetaDataRequest(val bin: String)

/** scheme is the gateway's scheme name ("visa", "mada", ...). */
data class CardMetaDataResponse(val bin: String, val scheme: String?)

/**
 * A gateway call's outcome is either parsed data or an HTTP code with its message.
 */
sealed class NetworkApiResponse<out T> {
    data class Success<T>(val data: T) : NetworkApiResponse<T>()
    data class Error(val code: Int, val message: String) : NetworkApiResponse<Nothing>()
}
