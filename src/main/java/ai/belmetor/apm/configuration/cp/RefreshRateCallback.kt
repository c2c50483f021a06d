package ai.belmetor.apm.configuration.cp

/**
 * Receives the refresh rate of the display a window is shown on.
 */
fun interface RefreshRateCallback {
    fun invoke(refreshRate: Float)
}
