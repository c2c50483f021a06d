/*
 * Declares the app-facing flag operations: add flags, remove them by key string, trim, clear, and
 * fetch a percentage share that may be null.
 */
package ai.belmetor.library.featuresflags.managers

import ai.belmetor.library.featuresflags.model.BelmetorFeatureFlag

/**
 * Keeps the feature flags the app sets.
 */
interface FeatureFlagsManager {
    fun addFeatureFlags(vararg belmetorFeatureFlags: BelmetorFeatureFlag)

    fun removeFeatureFlags(vararg featuresFlags: String)

    fun trimFeatureFlags()

    fun clearFeatureFlags()

    fun getFeatureFlagsByPercentage(percentage: Float): List<BelmetorFeatureFlag>?
}
