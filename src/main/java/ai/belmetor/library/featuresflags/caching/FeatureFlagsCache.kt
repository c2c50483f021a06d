/*
 * Declares the operations on stored feature flags: insert any number, delete all or by key, trim
 * to a limit, and fetch by a ratio.
 */
package ai.belmetor.library.featuresflags.caching

import ai.belmetor.library.featuresflags.model.BelmetorFeatureFlag

/**
 * Where the feature flags are kept.
 */
interface FeatureFlagsCache {
    fun insert(vararg belmetorFeatureFlags: BelmetorFeatureFlag)

    fun deleteAll()

    fun trimToLimit(limit: Int): Int

    fun deleteByKeys(featureFlagKeys: List<String>)

    fun fetchFlags(limitRatio: Float): List<BelmetorFeatureFlag>
}
