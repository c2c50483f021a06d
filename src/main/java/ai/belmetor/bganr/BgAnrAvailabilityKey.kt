package ai.belmetor.bganr

/**
 * The crash preferences key (and its default) under which the backend's background ANR switch is
 * kept: off until the features turn it on.
 */
internal object BgAnrAvailabilityKey {
    fun get(): Pair<String, Boolean> = "bg_anr_available" to false
}
