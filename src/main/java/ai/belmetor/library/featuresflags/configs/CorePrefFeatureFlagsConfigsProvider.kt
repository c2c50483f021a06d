package ai.belmetor.library.featuresflags.configs

import ai.belmetor.library.internal.sharedpreferences.corePref

/**
 * A [FeatureFlagsConfigsProvider] implementation that stores feature flags configs in SharedPreferences. The configs are
 * stored in the core SharedPreferences file of Belmetor.
 */
internal class CorePrefFeatureFlagsConfigsProvider : FeatureFlagsConfigsProvider {

    override var mode: Int by corePref(name = "mode", default = 2)

    override var storeLimit: Int by corePref(name = "limit", default = 200)

    override var charLimit: Int by corePref(name = "char_limit", default = 70)
}
