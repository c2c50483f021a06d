package ai.belmetor.apm.util.powermanagement

/**
 * Told of power changes while a trace runs: a frame-rate limit, or that the power state changed.
 */
interface PowerManagementCallback {
    fun limitFrameRate(frameRate: Int)
    fun markChanged(changed: Boolean)
}
