/*
 * Public entry points for block responses and challenges seen by the host app's networking. A
 * response is parsed into a BlockContext and counts as a block only when it has a block action;
 * handleResponse then gives it to the session for its app id as a background challenge task. The
 * header and custom-parameter methods read and update session state. errorBody and errorType
 * encode and decode the three blocked-request messages so they round trip.
 */
package com.dalvitro.mobile_sdk.main

import androidx.annotation.Keep
import com.dalvitro.mobile_sdk.DalviTro
import com.dalvitro.mobile_sdk.DalviTroErrorType
import com.dalvitro.mobile_sdk.block.BlockContext
import com.dalvitro.mobile_sdk.configurations.PxHeader
import com.dalvitro.mobile_sdk.configurations.PxHeaderValue
import com.dalvitro.mobile_sdk.session.ChallengeResultTask
import com.dalvitro.mobile_sdk.session.SessionManager
import com.dalvitro.mobile_sdk.session.SessionMapUpdateLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONException
import org.json.JSONObject

@Keep
public object HSBotDefender {

    public var delegate: HSBotDefenderDelegate? = null

    /**
     * Returns true whenever the response is a block with an app id, even when no session is found
     * and so no task is launched; a parse failure, or a response without a block action, gives
     * false. The callback goes to the launched task, which is not awaited.
     */
    public fun handleResponse(response: String, callback: ((HSBotDefenderChallengeResult) -> Unit)?): Boolean {
        // only a response that parses as a block response is handled
        val context = try {
            BlockContext(JSONObject(response)).takeIf { it.blockAction() != null }
        } catch (e: Exception) {
            null
        }
        if (context != null) {
            val appId = context.appId
            if (appId != null) {
                val session = SessionManager.sessionFor(appId)
                if (session != null) {
                    CoroutineScope(Dispatchers.Default).launch {
                        ChallengeResultTask(
                            appSession = session,
                            context = context,
                            callback = callback
                        ).invoke()
                    }
                }
                return true
            }
        }
        return false
    }

    /**
     * True in exactly the cases where handleResponse returns true, without launching anything.
     */
    public fun canHandleResponse(response: String): Boolean {
        val context = try {
            BlockContext(JSONObject(response)).takeIf { it.blockAction() != null }
        } catch (e: Exception) {
            null
        }
        return context?.appId != null
    }

    public fun headersForURLRequest(appId: String?): HashMap<String, String> {
        // Any failure in verification or lookup is swallowed and the fallback headers below are
        // returned.
        try {
            SessionManager.verifyAppId(appId)
            val session = SessionManager.sessionFor(appId)
            val headers = session?.sessionHeaders(true)
            if (headers != null) {
                return headers
            }
        } catch (e: Exception) {
        }
        // no session headers: fall back to default headers without a token
        val defaultHeaders = hashMapOf(
            PxHeader.PX_OS.value() to PxHeaderValue.PX_ANDROID_VALUE.value(),
            PxHeader.PX_MOBILE_SDK_VERSION.value() to DalviTro.sdkVersion(),
            PxHeader.PX_UUID.value() to SessionManager.referenceId
        )
        val authorizationHeaders = hashMapOf(
            PxHeader.PX_AUTHORIZATION.value() to PxHeaderValue.PX_AUTHORIZATION_NO_TOKEN.value()
        )
        // Keys of both maps are merged, the default keys first and then the authorization key; a
        // key present in both would get its distinct values joined with a comma and a space, while
        // here each key maps to a single value.
        val keys = defaultHeaders.keys + authorizationHeaders.keys
        return keys.associateWithTo(LinkedHashMap()) { key ->
            setOf(defaultHeaders[key], authorizationHeaders[key]).filterNotNull().joinToString()
        }
    }

    /**
     * Sets the custom parameters whose keys are custom_param1 to custom_param10
     */
    @Throws(Exception::class)
    public fun setCustomParameters(parameters: HashMap<String, String>, appId: String?) {
        SessionManager.verifyAppId(appId)
        val session = SessionManager.sessionFor(appId)
            ?: throw Exception(DalviTroErrorType.START_WAS_NOT_CALLED.message())

        val params = hashMapOf<String, String>()

        for (item in parameters) {
            // Only custom_param1 through custom_param10 pass; for example custom_param0,
            // custom_param11 and custom_param01 are dropped without error.
            if (Regex("^custom_param([1-9]|10)$").matches(item.key)) {
                params[item.key] = item.value
            }
        }
        // Blocks the caller until the session's header map is updated with the filtered
        // parameters.
        runBlocking {
            SessionMapUpdateLambda(owner = session, newHeaders = params).invoke()
        }
    }

    public fun challengeReferenceId(): String = SessionManager.referenceId

    /**
     * Each message must match errorType's strings exactly for a round trip; any other type, such
     * as UNKNOWN, yields an empty string.
     */
    @Throws(JSONException::class)
    public fun errorBody(type: HSBotDefenderErrorType): String =
        when (type) {
            HSBotDefenderErrorType.REQUEST_WAS_BLOCKED -> {
                val json = JSONObject()
                json.putOpt("px_error", "The request was blocked by ACME")
                json.toString()
            }
            HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED -> {
                val json = JSONObject()
                json.putOpt("px_error", "The request was blocked by ACME; The user solved the challenge")
                json.toString()
            }
            HSBotDefenderErrorType.CHALLENGE_WAS_CANCELLED -> {
                val json = JSONObject()
                json.putOpt("px_error", "The request was blocked by ACME; The challenge was cancelled")
                json.toString()
            }
            else -> ""
        }

    /**
     * Invalid JSON or a missing px_error key lands in the catch and yields UNKNOWN, as does any
     * unrecognised message.
     */
    public fun errorType(response: String): HSBotDefenderErrorType =
        try {
            val error = JSONObject(response).getString("px_error")
            when (error) {
                "The request was blocked by ACME" ->
                    HSBotDefenderErrorType.REQUEST_WAS_BLOCKED
                "The request was blocked by ACME; The user solved the challenge" ->
                    HSBotDefenderErrorType.CHALLENGE_WAS_SOLVED
                "The request was blocked by ACME; The challenge was cancelled" ->
                    HSBotDefenderErrorType.CHALLENGE_WAS_CANCELLED
                else -> HSBotDefenderErrorType.UNKNOWN
            }
        } catch (e: Exception) {
            HSBotDefenderErrorType.UNKNOWN
        }
}
