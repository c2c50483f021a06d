package ai.belmetor.library.featuresflags.configs

import ai.belmetor.library.internal.sharedpreferences.corePref

/**
 * A [FeatureFlagsConfigsProvider] implementation that stores feature flags configs in SharedPreferences. The configs are
 * stored in the core SharedPreferences file of Belmetor.
 */
internal class CorePrefFeatureFlagsConfigsProvider : FeatureFlagsConfigsProvider {

    override var mode: Int by corePref(key = "mode", value = 2)

    override var storeLimit: Int by corePref(key = "limit", value = 200)

    override var charLimit: Int by corePref(key = "char_limit", value = 70)
}
