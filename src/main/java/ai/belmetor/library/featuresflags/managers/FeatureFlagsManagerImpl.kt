/*
 * Applies feature-flag changes to a cache on an executor lane tagged "ff_executor", and checks the
 * configs provider's mode on every operation, where 0 means disabled. When adding flags, each one
 * is checked against a character limit, its key and value are trimmed, the accepted flags are
 * inserted, and the store is then trimmed to the configured limit. Removals trim the keys before
 * deleting, and clearing deletes every row in either mode. The percentage query submits to the
 * same tagged executor and blocks its caller until the result is ready.
 */
package ai.belmetor.library.featuresflags.managers

import ai.belmetor.library.featuresflags.caching.FeatureFlagsCache
import ai.belmetor.library.featuresflags.configs.FeatureFlagsConfigsProvider
import ai.belmetor.library.featuresflags.model.BelmetorFeatureFlag
import ai.belmetor.library.util.extenstions.logMessage
import ai.belmetor.library.util.threading.OrderedExecutorService

internal class FeatureFlagsManagerImpl(
    private val configsProvider: FeatureFlagsConfigsProvider,
    private val featuresFlagDBManager: FeatureFlagsCache,
    private val executor: OrderedExecutorService,
) : FeatureFlagsManager {
    override fun addFeatureFlags(vararg belmetorFeatureFlags: BelmetorFeatureFlag) {
        // The work runs later on the executor, so the mode, charLimit and storeLimit are read when
        // the task runs, not when the method is called.
        executor.execute(FEATURES_FLAGS_EXECUTOR_TAG) {
            // mode 0 means feature flags are disabled
            if (configsProvider.mode != 0) {
                val trimmedFeaturesFlags: MutableList<BelmetorFeatureFlag> = ArrayList()
                val charLimit: Int =
                    configsProvider.charLimit
                for (eachFeatureFlag in belmetorFeatureFlags) {
                    // Lengths are measured after trimming, and a null value counts as 0. For
                    // example, with charLimit 5 the key "  abc  " trims to length 3 and is kept,
                    // while "abcdef" has length 6 and is rejected. Because this check runs first,
                    // an empty key with an over-long value gets the limit message.
                    if (eachFeatureFlag.getKey().trim()
                            .length > charLimit || eachFeatureFlag.value?.trim()?.length ?: 0 > charLimit
                    ) {
                        String.format(
                            "Feature Flag %1s wasn’t added. Max allowed key/value characters limit is %d characters.",
                            eachFeatureFlag.getKey(),
                            charLimit
                        ).logMessage()

                        continue
                    }

                    // Keys made only of whitespace trim to empty and are dropped here.
                    if (eachFeatureFlag.getKey().trim().isEmpty()) {
                        "Feature Flag with empty key wasn’t added.".logMessage()
                        continue
                    }

                    // The stored copy has the trimmed key and value, which removeFeatureFlags
                    // relies on when it matches keys.
                    trimmedFeaturesFlags.add(
                        eachFeatureFlag.copy(
                            key = eachFeatureFlag.getKey().trim(),
                            value = eachFeatureFlag.value?.trim()
                        )
                    )
                }

                // If every flag was rejected, neither the insert nor the trim runs.
                if (trimmedFeaturesFlags.size > 0) {
                    val eligibleFlags = trimmedFeaturesFlags.toTypedArray<BelmetorFeatureFlag>()
                    featuresFlagDBManager.insert(*eligibleFlags)

                    // Trimming after the insert keeps the store within storeLimit once the new
                    // rows are counted.
                    featuresFlagDBManager.trimToLimit(configsProvider.storeLimit)
                }
            } else {
                "Feature flags mode is disabled from BE".logMessage()
            }
        }
    }

    override fun removeFeatureFlags(vararg featuresFlags: String) {
        executor.execute(FEATURES_FLAGS_EXECUTOR_TAG) {
            if (configsProvider.mode != 0) {
                // Keys are trimmed the same way addFeatureFlags trims them before storing, so
                // padded input still matches stored rows.
                val trimmedFeaturesFlags = featuresFlags.map { it.trim() }
                featuresFlagDBManager.deleteByKeys(trimmedFeaturesFlags)
            } else {
                "Feature flags mode is disabled from BE".logMessage()
            }
        }
    }

    override fun trimFeatureFlags() {
        executor.execute(FEATURES_FLAGS_EXECUTOR_TAG) {
            if (configsProvider.mode != 0) {
                featuresFlagDBManager.trimToLimit(configsProvider.storeLimit)
            } else {
                "Feature flags mode is disabled from BE".logMessage()
            }
        }
    }

    override fun clearFeatureFlags() {
        executor.execute(FEATURES_FLAGS_EXECUTOR_TAG) {
            if (configsProvider.mode != 0) {
                featuresFlagDBManager.deleteAll()
            } else {
                // When the mode is disabled, stored flags are still deleted before the log
                // message.
                featuresFlagDBManager.deleteAll()
                "Feature flags mode is disabled from BE".logMessage()
            }
        }
    }


    override fun getFeatureFlagsByPercentage(percentage: Float): List<BelmetorFeatureFlag>? {
        // The get() call blocks the calling thread until the task has run on the tagged executor.
        return executor.submit(FEATURES_FLAGS_EXECUTOR_TAG) {
            if (configsProvider.mode != 0) {
               return@submit featuresFlagDBManager.fetchFlags(limitRatio = percentage)
            } else {
                "Feature flags mode is disabled from BE".logMessage()
            }
            // When the mode is disabled the result is null, not an empty list.
            return@submit null
        }.get()

    }

    companion object {
        private const val FEATURES_FLAGS_EXECUTOR_TAG: String = "ff_executor"
    }
}
