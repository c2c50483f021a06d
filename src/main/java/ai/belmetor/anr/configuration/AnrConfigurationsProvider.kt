package ai.belmetor.anr.configuration

import ai.belmetor.library.visualusersteps.ReproConfigurationsProvider

/**
 * The ANR reporting settings: whether the backend turned ANR reporting (v2, from the exit info of
 * earlier runs) on, and when the exit info was last read.
 */
internal interface AnrConfigurationsProvider : ReproConfigurationsProvider {
    fun isAnrV2Enabled(): Boolean

    fun setAnrV2Available(available: Boolean)

    /** Whether the backend turned ANR reporting on. */
    fun isAnrAvailable(): Boolean

    fun lastMigrationTime(): Long

    fun setLastMigrationTime(time: Long)
}
