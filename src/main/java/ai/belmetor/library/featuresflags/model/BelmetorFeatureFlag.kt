package ai.belmetor.library.featuresflags.model

/**
 * A feature flag (or experiment) the app has on for the current user: a key and an optional value.
 */
data class BelmetorFeatureFlag @JvmOverloads constructor(
    @get:JvmName("key") val key: String,
    val value: String? = null,
) {
    fun getKey(): String = key
}
