package ai.belmetor.library.featuresflags.configs

/**
 * The feature flags settings from the features configuration: mode (0 off), how many flags are
 * kept and the longest key/value.
 */
interface FeatureFlagsConfigsProvider {
    var mode: Int
    var storeLimit: Int
    var charLimit: Int
}
