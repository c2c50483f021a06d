/*
 * Holds one captured network exchange: URL, request and response headers and bodies, and response
 * code.
 */
package ai.belmetor.library.logging.listeners.networklogs

data class NetworkLogSnapshot(
    var url: String?,
    var requestHeaders: MutableMap<String, Any>?,
    var requestBody: String?,
    var responseHeaders: MutableMap<String, Any>?,
    var response: String?,
    val responseCode: Int,
)
