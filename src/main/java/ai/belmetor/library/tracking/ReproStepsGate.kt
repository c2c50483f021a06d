package ai.belmetor.library.tracking

import ai.belmetor.library.core.InstabugCore

/**
 * Whether repro steps are recorded, and the step masks of a fragment node's lifecycle flags
 * (single bits in lifecycle order: 1 attached … 8 resumed, 16 paused … 64 detached).
 */
internal object ReproStepsGate {
    fun isEnabled(): Boolean = InstabugCore.isFeatureEnabled("REPRO_STEPS")

    /** Flags up to resumed: this step and every earlier one up to attached count as recorded. */
    fun lowFlag(flag: Int): Int = flag * 2 - 1

    /** Flags after paused: this step and every one from paused count as recorded. */
    fun highFlag(flag: Int): Int = flag * 2 - 16
}
