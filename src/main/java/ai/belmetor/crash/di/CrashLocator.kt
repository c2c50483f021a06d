/*
 * Exposes the single lazily created crash settings instance, typed as its configuration interface,
 * and the migration time constants.
 */
package ai.belmetor.crash.di

import ai.belmetor.crash.configurations.CrashConfigurations
import ai.belmetor.crash.settings.CrashSettings
import ai.belmetor.crash.settings.MigrationTimeConfig

/**
 * Gives the crash reporting parts their shared pieces.
 */
internal object CrashLocator {
    /**
     * Returns the same instance as getCrashConfigurations below.
     */
    @JvmStatic
    fun getCrashSettings(): CrashConfigurations = CrashSettings.getInstance()

    @JvmStatic
    fun getCrashConfigurations(): CrashConfigurations = CrashSettings.getInstance()

    @JvmStatic
    fun lastMigrationTimeConfig(): MigrationTimeConfig = MigrationTimeConfig
}
