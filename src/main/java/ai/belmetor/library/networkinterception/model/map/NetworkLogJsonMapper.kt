/*
 * Turns a NetworkLogModel into one flat JSONObject that merges the request and response fields.
 * map wraps toJson so that an exception yields null and goes through getOrLogAndReport. toJson is
 * open, so subclasses can change the layout. Request and response keys are added only when those
 * parts exist. A body that parses as a JSON object is nested as JSON, and any other body is stored
 * as text.
 */
package ai.belmetor.library.networkinterception.model.map

import ai.belmetor.library.map.Mapper
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import ai.belmetor.library.networkinterception.model.NetworkLogRequestModel
import ai.belmetor.library.networkinterception.model.NetworkLogResponseModel
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.toJsonObject
import org.json.JSONObject
import java.util.concurrent.TimeUnit

internal open class NetworkLogJsonMapper : Mapper<NetworkLogModel, JSONObject?> {

    /**
     * Exceptions from toJson do not propagate: the result falls back to null, and the failure is
     * passed to getOrLogAndReport with the message below.
     */
    override fun map(from: NetworkLogModel): JSONObject? {
        return runCatching { toJson(from) }
            .getOrLogAndReport(
                null,
                INVALID_MODEL_EXCEPTION_MESSAGE,
                true,
            )
    }

    open fun toJson(from: NetworkLogModel): JSONObject =
        JSONObject().apply {
            put("url", from.url)
            // The start timestamp is written as a string, not as a number.
            put("date", from.startTimestampMs.toString())
            // Converts microseconds to whole milliseconds and truncates: 1999 becomes 1.
            put("response_time", TimeUnit.MICROSECONDS.toMillis(from.durationMus))

            put("user_modified", from.userModified)
            from.request?.let { putRequest(it) }
            from.response?.let { putResponse(it) }
        }

    private fun JSONObject.putRequest(model: NetworkLogRequestModel) {
        put("method", model.method)
        model.headers
            ?.toJsonObject()
            ?.apply {
                // Content-Length is put into the headers object and replaces any header with that
                // exact key. A request without headers drops the length too.
                model.contentLength?.let { put("Content-Length", it.toLong()) }
            }?.also { put("headers", it) }
        model.body
            ?.parseBody()
            ?.let { put("request", it) }
    }

    private fun JSONObject.putResponse(model: NetworkLogResponseModel) {
        // With org.json, putting a null value removes the key, so a missing code leaves out
        // status.
        put("status", model.responseCode)
        model.headers
            ?.toJsonObject()
            ?.also { put("response_headers", it) }

        // A client-side throwable takes precedence. Its message, or its class's simple name when
        // the message is null, becomes the response, and both the error message and the body are
        // skipped.
        val throwable = model.clientSideThrowable
        if (throwable != null) {
            val responseMessage = throwable.message
                ?: throwable::class.java.simpleName
            put("response", responseMessage)
            return
        }

        // Checked only when there is no throwable. It also replaces the body.
        val errorMessage = model.clientSideErrorMessage
        if (errorMessage != null) {
            put("response", errorMessage)
            return
        }

        // The real body is written only when there is no client-side failure.
        model.body
            ?.parseBody()
            ?.let { put("response", it) }
    }

    // Falls back to the raw text when the body is not a JSON object
    private fun String.parseBody(): Any =
        runCatching { JSONObject(this) }
            .getOrNull() ?: this

    private companion object {
        const val INVALID_MODEL_EXCEPTION_MESSAGE = "Failed to parse Network Log to JSON:"
    }
}
