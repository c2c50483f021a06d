package ai.belmetor.bganr

/**
 * The background ANR feature's switches: whether it is on, whether the backend made it available
 * ("crashes": {"bg_anr": …} in the features), and whether ANR reporting is available.
 */
internal interface BgAnrFeature {
    fun isEnabled(): Boolean

    var isAvailable: Boolean

    fun isAnrAvailable(): Boolean
}
