/*
 * Pairs each preference key with its default as a Kotlin Pair, so first is the key and second the
 * default. The default's type (Boolean, Int, Float or String) is the type the stored value has. A
 * changed default applies only while the backend has sent no value for that key.
 */
package ai.belmetor.library.sessionreplay

/**
 * Preference keys of session replay's persisted settings, each with the value used until the
 * backend sends one (the same defaults the features parser applies).
 */
internal object SessionReplayKeys {
    /**
     * False by default, so session replay stays off until the backend turns it on; the *_AVAILABLE
     * flags below all default to true.
     */
    val SR_AVAILABLE = "sr_available" to false
    val NETWORK_LOGS_AVAILABLE = "sr_network_logs_available" to true
    val NETWORK_LOG_LIMIT = "sr_network_log_limit" to 10240
    val IBG_LOGS_AVAILABLE = "sr_ibg_logs_available" to true
    val IBG_LOGS_LIMIT = "sr_ibg_logs_limit" to 500
    val USER_STEPS_AVAILABLE = "sr_user_steps_available" to true
    val REPRO_SCREENSHOTS_AVAILABLE = "sr_repro_screenshots_available" to true
    /**
     * The size limits are Floats, while the counts, rates and durations are Ints.
     */
    val MAX_SDK_SIZE = "sr_max_sdk_size" to 50.0f
    val MAX_LOGS = "sr_max_logs" to 500
    val SAMPLING_RATE = "sr_sampling_rate" to 30
    val MAX_SESSION_SIZE = "sr_max_session_size" to 15.0f
    val MAX_SCREENSHOTS_SIZE_PER_SESSION = "sr_max_screenshots_size_per_session" to 2.0f
    val MONITORING_AVAILABLE = "sr_monitoring_available" to true
    val SESSION_LINK_PREFIX = "sr_session_link_prefix" to "broken_link"
    val CALLBACK_ENABLED = "sr_callback_enabled" to true
    val SCREENSHOTS_COMPRESSION_QUALITY = "sr_screenshots_compression_quality" to 0.25f
    val SCREENSHOTS_COMPRESSION_HIGH = "sr_screenshots_compression_high" to 0.5f
    val DUPLICATES_HAMMING_DISTANCE = "sr_duplicates_hamming_distance" to 2
    val DEBOUNCING_DURATION = "sr_debouncing_duration" to 500
    val SCROLLING_TRIGGER = "sr_scrolling_trigger" to false
    val SCREENSHOT_FREQUENCY_ENABLED = "sr_screenshot_frequency_enabled" to true
    val SCREENSHOT_INTERACTION_ENABLED = "sr_screenshot_interaction_enabled" to true
    val SCREENSHOTS_GRAY_SCALE_ENABLED = "sr_screenshots_gray_scale_enabled" to true
    val SCREENSHOTS_DHASH_ENABLED = "sr_screenshots_dhash_enabled" to true
}
