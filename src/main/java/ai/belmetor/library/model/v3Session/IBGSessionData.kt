package ai.belmetor.library.model.v3Session

import org.json.JSONObject

/**
 * represents a feature's data as json, stored under its feature key.
 */
internal class IBGSessionData(
    val featureKey: String,
    val featureData: JSONObject
)
