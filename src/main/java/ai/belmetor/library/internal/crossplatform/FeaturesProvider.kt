package ai.belmetor.library.internal.crossplatform

/**
 * Feature states handed to cross-platform layers.
 */
interface FeaturesProvider {
    fun reset()
}
