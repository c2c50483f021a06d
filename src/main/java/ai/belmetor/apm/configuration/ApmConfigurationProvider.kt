package ai.belmetor.apm.configuration

import org.json.JSONObject

/**
 * APM settings from the backend's features configuration ("apm" object).
 */
class ApmConfigurationProvider {
    @Volatile
    var isApmEnabled: Boolean = false
        private set

    @Volatile
    var isNetworkInterceptionEnabled: Boolean = false
        private set

    @Volatile
    var isScreenLoadingEnabled: Boolean = false
        private set

    @Volatile
    var isUiTraceEnabled: Boolean = false
        private set

    /** The most UI traces kept for one session; older ones are dropped. */
    @Volatile
    var maxUiTracesPerSession: Int = DEFAULT_UI_TRACES_PER_SESSION
        private set

    /** How long, in seconds, a UI trace is kept before it is dropped unsent. */
    @Volatile
    var uiTraceExpirationTime: Long = DEFAULT_UI_TRACE_EXPIRATION_SECONDS
        private set

    @Volatile
    private var screenRenderingEnabled: Boolean = false

    /** Added to a frame's time budget at the display's refresh rate before the frame counts as slow. */
    @Volatile
    private var frameDelayToleranceInMicros: Long = 0

    @Volatile
    private var slowFramesRequestLimit: Long = DEFAULT_FRAMES_REQUEST_LIMIT

    @Volatile
    private var slowFramesStoreLimit: Long = DEFAULT_FRAMES_STORE_LIMIT

    @Volatile
    private var frozenFramesRequestLimit: Long = DEFAULT_FRAMES_REQUEST_LIMIT

    @Volatile
    private var frozenFramesStoreLimit: Long = DEFAULT_FRAMES_STORE_LIMIT

    fun isScreenRenderingEnabled(): Boolean = screenRenderingEnabled

    /**
     * The names the screen loading checks read: the company's allowance and the app's switch of a
     * feature are both the backend's setting here, and auto UI traces are the UI traces.
     */
    fun isApmFeatureAvailable(): Boolean = isApmEnabled

    fun isApmEnabledForCompany(): Boolean = isApmEnabled

    fun isScreenLoadingFeatureAvailable(): Boolean = isScreenLoadingEnabled

    fun isScreenLoadingEnabledForCompany(): Boolean = isScreenLoadingEnabled

    fun isScreenLoadingTraceEnabled(): Boolean = isScreenLoadingEnabled

    fun isEndScreenLoadingFeatureAvailable(): Boolean = isScreenLoadingEnabled

    fun isAutoUiTracesEnabled(): Boolean = isUiTraceEnabled

    fun getFrameDelayToleranceInMicros(): Long = frameDelayToleranceInMicros

    /** The most slow frames kept for one session. */
    fun getSlowFramesRequestLimit(): Long = slowFramesRequestLimit

    /** The most slow frames kept over all sessions. */
    fun getSlowFramesStoreLimit(): Long = slowFramesStoreLimit

    fun getFrozenFramesRequestLimit(): Long = frozenFramesRequestLimit

    fun getFrozenFramesStoreLimit(): Long = frozenFramesStoreLimit

    fun parse(featuresResponse: JSONObject) {
        val apm = featuresResponse.optJSONObject("apm")
        isApmEnabled = apm != null && apm.optBoolean("enabled", false)
        isNetworkInterceptionEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("network_enabled", false)
        isScreenLoadingEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("screen_loading_enabled", false)
        isUiTraceEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("ui_traces_enabled", false)
        screenRenderingEnabled = apm != null && apm.optBoolean("enabled", false) &&
            apm.optBoolean("screen_rendering_enabled", false)
        frameDelayToleranceInMicros = apm?.optLong("frame_delay_tolerance_micros", 0) ?: 0
        slowFramesRequestLimit = apm?.optLong("slow_frames_limit_per_session", DEFAULT_FRAMES_REQUEST_LIMIT)
            ?: DEFAULT_FRAMES_REQUEST_LIMIT
        slowFramesStoreLimit = apm?.optLong("slow_frames_store_limit", DEFAULT_FRAMES_STORE_LIMIT)
            ?: DEFAULT_FRAMES_STORE_LIMIT
        frozenFramesRequestLimit = apm?.optLong("frozen_frames_limit_per_session", DEFAULT_FRAMES_REQUEST_LIMIT)
            ?: DEFAULT_FRAMES_REQUEST_LIMIT
        frozenFramesStoreLimit = apm?.optLong("frozen_frames_store_limit", DEFAULT_FRAMES_STORE_LIMIT)
            ?: DEFAULT_FRAMES_STORE_LIMIT
        maxUiTracesPerSession = apm?.optInt("ui_traces_limit_per_session", DEFAULT_UI_TRACES_PER_SESSION)
            ?: DEFAULT_UI_TRACES_PER_SESSION
        uiTraceExpirationTime = apm?.optLong("ui_traces_expiration_seconds", DEFAULT_UI_TRACE_EXPIRATION_SECONDS)
            ?: DEFAULT_UI_TRACE_EXPIRATION_SECONDS
    }

    private companion object {
        const val DEFAULT_UI_TRACES_PER_SESSION = 200
        const val DEFAULT_UI_TRACE_EXPIRATION_SECONDS = 7 * 24 * 60 * 60L
        const val DEFAULT_FRAMES_REQUEST_LIMIT = 200L
        const val DEFAULT_FRAMES_STORE_LIMIT = 1000L
    }
}
