/*
 * Sends one SDK request synchronously over HttpURLConnection and reports the outcome through
 * callbacks. doRequestOnSameThread first builds the full URL with url(), then sets the method,
 * timeouts and token header. Next it writes a multipart file or a JSON body, and finally it maps
 * the status code to success or failure. writeMultipart frames the file as a single form part.
 * Every failure, from opening the connection to reading the answer, ends in onFailed rather than
 * an exception thrown to the caller.
 */
package ai.belmetor.library.networkv2

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.networkv2.request.FileToUpload
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.networkv2.utils.IBGDomainProvider
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends the SDK's requests to its backend (the host from IBGDomainProvider, under /api/sdk/v3).
 */
class NetworkManager {

    /**
     * Sends the request on the calling thread and tells the callbacks the outcome: the response
     * for a 2xx answer, RateLimitedException for 429, else an IOException.
     */
    fun doRequestOnSameThread(
        requestType: Int,
        request: Request,
        encrypted: Boolean,
        callbacks: Request.Callbacks<RequestResponse, Throwable>,
    ) {
        // A malformed domain or endpoint raises MalformedURLException, which is an IOException, so
        // it is reported here as well.
        val connection = try {
            url(request.endpoint).openConnection() as HttpURLConnection
        } catch (e: IOException) {
            callbacks.onFailed(e)
            return
        }
        try {
            connection.requestMethod = request.method
            // Both the connect and the read timeout are ten seconds; when either runs out, an
            // IOException reaches the catch below.
            connection.connectTimeout = 10000
            connection.readTimeout = 10000
            // The request's own token wins over the core one; when both are null the header still
            // goes out, with an empty token.
            connection.setRequestProperty("Authorization", "Token ${(request.appToken ?: InstabugCore.getAppToken()).orEmpty()}")
            request.fileToUpload?.let { file -> writeMultipart(connection, file) }
            request.requestBody?.let { body ->
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            }
            // Reading the code sends the request and waits for the answer.
            val code = connection.responseCode
            when {
                // The whole body is read into memory as UTF-8 text.
                code in 200..299 -> callbacks.onSucceeded(
                    RequestResponse(code, connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }),
                )
                // Retry-After is read as whole seconds; a missing or non-numeric value gives 0.
                code == 429 -> callbacks.onFailed(
                    RateLimitedException(connection.getHeaderField("Retry-After")?.toIntOrNull() ?: 0),
                )
                else -> callbacks.onFailed(IOException("Request to ${request.endpoint} failed with $code"))
            }
        } catch (e: IOException) {
            callbacks.onFailed(e)
        } finally {
            // Runs on every path once a connection exists, including after a callback has run.
            connection.disconnect()
        }
    }

    /** Sends the file as the one part of a multipart/form-data body. */
    private fun writeMultipart(connection: HttpURLConnection, file: FileToUpload) {
        // nanoTime makes the boundary differ from one call to the next.
        val boundary = "belmetor-${System.nanoTime()}"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        // use closes the output stream after the closing boundary.
        connection.outputStream.use { out ->
            val head = "--$boundary\r\nContent-Disposition: form-data; name=\"${file.fileKey}\"; filename=\"${file.fileName}\"\r\n" +
                "Content-Type: ${file.fileType.ifEmpty { "application/octet-stream" }}\r\n\r\n"
            out.write(head.toByteArray(Charsets.UTF_8))
            // The file is copied in chunks, not loaded whole. A missing file throws
            // FileNotFoundException, which the caller's catch passes to onFailed.
            File(file.filePath).inputStream().use { it.copyTo(out) }
            // The closing boundary carries the trailing "--" that ends the form.
            out.write("\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8))
        }
    }

    /**
     * A domain without a scheme is reached over https, except a host on this machine, which is
     * reached over http.
     */
    private fun url(endpoint: String): URL {
        val domain = IBGDomainProvider.getInstabugDomain()
        val base = when {
            // A domain that already has a scheme is used as given.
            domain.contains("://") -> domain
            domain.startsWith("127.0.0.1") || domain.startsWith("localhost") -> "http://$domain"
            else -> "https://$domain"
        }
        // A trailing slash on the domain is removed so the path is not doubled. The endpoint is
        // appended as it is, so it has to begin with "/".
        return URL(base.trimEnd('/') + "/api/sdk/v3" + endpoint)
    }
}
