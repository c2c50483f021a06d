/*
 * Exposes underscore-named entry points that forward to the shared CoreFeaturesProvider instance
 * and the core service locator, adding no logic of their own. The feature check comes in two
 * forms: one posts the answer to a callback, and the other returns it directly.
 */
package ai.belmetor.library.internal.crossplatform

import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.screenshot.ScreenshotCaptor

@Suppress("unused")
internal object InternalCore {

    fun _setOnFeaturesUpdatedListener(listener: OnFeaturesUpdatedListener?) =
        CoreServiceLocator.getOnFeaturesUpdatedHandler().setListener(listener)

    fun _isFeatureEnabled(
        @CoreFeature feature: Int,
        callback: FeatureStateCallback
    ) = CoreFeaturesProvider.instance.postFeatureState(feature, callback)

    fun _setScreenshotCaptor(captor: ScreenshotCaptor) =
        CoreServiceLocator.setScreenshotCaptor(captor)

    fun _setFeaturesStateListener(listener: FeaturesStateListener?) =
        CoreFeaturesProvider.instance.setFeaturesStateListener(listener)

    fun _isFeatureEnabled(@CoreFeature feature: Int) =
        CoreFeaturesProvider.instance.isFeatureEnabled(feature)

    fun get_networkLogCharLimit() =
        CoreFeaturesProvider.instance.getNetworkLogCharLimit()
}
