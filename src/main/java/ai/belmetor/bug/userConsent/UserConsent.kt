package ai.belmetor.bug.userConsent

/**
 * Data class representing a user consent
 * @param key: consent key string
 * @param description: consent description string
 * @param isMandatory: is this consent mandatory or not
 * @param isChecked: is this consent checked
 * @param actionType: action applied to the report for this consent
 * */
data class UserConsent(
    val key: String?,
    val description: String?,
    val isMandatory: Boolean,
    var isChecked: Boolean,
    val actionType: @ActionType String?
)
