package ai.belmetor.library.model.v3Session

import ai.belmetor.library.sessionV3.providers.SessionUserDataProvider

/**
 * represents user session data attributes combined in one model to help in map conversion
 * @param uuid The uuid of the user.
 * @param userName The name of the user.
 * @param userEmail The email of the user.
 * @param customAttributes The custom user attributes.
 * @param usersPageEnabled The users page enabled state.
 * @param userEvents The json representation of user events.
 */
internal data class SessionUserData(
    val uuid: String,
    val userName: String?,
    val userEmail: String?,
    val customAttributes: String?,
    val usersPageEnabled: Boolean,
    val userEvents: String?,
) {

    /**
     * Reads every field from the provider once; events and custom attributes are stored as the
     * provider's JSON strings, not as objects.
     */
    companion object Factory {
        fun fromProvider(userDataProvider: SessionUserDataProvider): SessionUserData {
            val uuid = userDataProvider.uuid
            val userName = userDataProvider.userName
            val userEmail = userDataProvider.userEmail
            val usersPageEnabled = userDataProvider.usersPageEnabled
            val userEvents = userDataProvider.toJson(userDataProvider.userEvents)
            val customAttributes = userDataProvider.toJson(userDataProvider.customAttributes)

            return SessionUserData(
                uuid = uuid,
                userName = userName,
                userEmail = userEmail,
                customAttributes = customAttributes,
                userEvents = userEvents,
                usersPageEnabled = usersPageEnabled,
            )
        }
    }

    /**
     * Writes into the given map and returns it. "uu" is always written; every other key is left
     * out when its value carries nothing.
     */
    internal fun toMap(map: MutableMap<String, Any?>): MutableMap<String, Any?> {
        map["uu"] = uuid
        if (!userEmail.isNullOrEmpty()) map["uem"] = userEmail
        if (!userName.isNullOrEmpty()) map["un"] = userName
        // Null, "[]" and "{}" are all treated as no events, so no "ue" key is written for them.
        if (userEvents != null && !userEvents.isEmptyJson()) {
            map["ue"] = userEvents
        }
        if (customAttributes != null && !customAttributes.isEmptyJson()) {
            map["ca"] = customAttributes
        }
        return map
    }

    /**
     * This is an exact string match, so "[ ]" or "{ }" with spaces still counts as non-empty and
     * gets written.
     */
    private fun String.isEmptyJson() = this in listOf("[]", "{}")
}
