package com.dalvitro.mobile_sdk.block

import org.json.JSONObject

/**
 * A block response as the protected backend sends it (HTTP 403, JSON body):
 * {"appId": "...", "action": "captcha" or "block", "uuid": "<block reference>", "vid": "...",
 *  "mobileSessionId": "<the SDK session it answers, optional>"}.
 */
internal class BlockContext(json: JSONObject) {
    val appId: String? = json.optString("appId").ifEmpty { null }

    val uuid: String? = json.optString("uuid").ifEmpty { null }

    val vid: String? = json.optString("vid").ifEmpty { null }

    val mobileSessionId: String? = json.optString("mobileSessionId").ifEmpty { null }

    private val action: String = json.optString("action")

    /**
     * Null unless the body names a known block action.
     */
    fun blockAction(): String? = action.takeIf { it == "captcha" || it == "block" }
}
