package ai.belmetor.library.sync

import ai.belmetor.library.core.InstabugCore
import java.net.HttpURLConnection
import java.net.URL

/**
 * The SDK's own calls to its backend hosts (from IBGDomainProvider), authorised by the app token.
 */
internal object SdkRequest {

    /**
     * A domain without a scheme is reached over https, except a host on this machine (no
     * certificate can be had for it), which is reached over http.
     */
    private fun url(domain: String, path: String): URL {
        val base = when {
            domain.contains("://") -> domain
            domain.startsWith("127.0.0.1") || domain.startsWith("localhost") -> "http://$domain"
            else -> "https://$domain"
        }
        return URL(base.trimEnd('/') + path)
    }

    /** Returns the response body, or null when the call failed. */
    fun get(domain: String, path: String): String? = call(domain, path, "GET", null)

    /** Returns true when the backend took the body. */
    fun post(domain: String, path: String, json: String): Boolean = call(domain, path, "POST", json) != null

    /** Returns the response body, or null when the backend didn't take the body. */
    fun postForResponse(domain: String, path: String, json: String): String? = call(domain, path, "POST", json)

    private fun call(domain: String, path: String, method: String, json: String?): String? {
        val connection = url(domain, path).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = method
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            connection.setRequestProperty("Authorization", "Token ${InstabugCore.getAppToken().orEmpty()}")
            if (json != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(json.toByteArray(Charsets.UTF_8)) }
            }
            if (connection.responseCode in 200..299) {
                connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        } finally {
            connection.disconnect()
        }
    }
}
