/*
 * Counts product-level reasons that screenshots are off, kept apart from the capture counters in
 * the wrapped analyticsHolder. On each configuration-change event it compares each feature flag
 * with the value seen last time. It counts a code only when that flag turns from enabled to
 * disabled. getAnalytics merges these counts into the holder's analytics, or into empty analytics
 * when repro screenshots are disabled. A reset event clears the counts and marks every flag as
 * previously enabled.
 */
package ai.belmetor.library.screenshot.analytics

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.core.eventbus.eventpublisher.Subscriber
import ai.belmetor.library.visualusersteps.ReproConfigurationsProvider

import androidx.annotation.VisibleForTesting

import java.util.concurrent.atomic.AtomicInteger

internal class ProductAnalyticsCollector(
    private val analyticsHolder: ScreenshotsAnalyticsHolder,
    private val reproConfigurations: ReproConfigurationsProvider
) : ScreenshotsAnalyticsHolder, Subscriber<AnalyticsEvent> {
    @VisibleForTesting
    val productErrors: MutableMap<String, AtomicInteger> = mutableMapOf()

    /**
     * All flags start true, so a flag already disabled at the first configuration check is counted
     * once.
     */
    private var previousReproStepsEnabled: Boolean = true
    private var previousReproScreenshotsEnabled: Boolean = true
    private var previousReproScreenshotsAvailable: Boolean = true

    private var previousIsFeatureAvailable: Boolean = true

    /**
     * An auth id of 1 selects the Bug Report code; any other value selects the Crash Report code.
     */
    private fun adjustRSADisabledBEErrorCodes(reproAuthId: Int): String =
        if (reproAuthId == 1) {
            ScreenshotsErrorCodes.BR_RSA_DISABLED_BE
        } else {
            ScreenshotsErrorCodes.CR_RSA_DISABLED_BE
        }

    private fun adjustReproStepsDisabledSDKErrorCodes(reproAuthId: Int): String =
        if (reproAuthId == 1) {
            ScreenshotsErrorCodes.BR_REPRO_STEPS_DISABLED_SDK
        } else {
            ScreenshotsErrorCodes.CR_REPRO_STEPS_DISABLED_SDK
        }

    private fun adjustScreenShotDisabledSDKErrorCodes(reproAuthId: Int): String =
        if (reproAuthId == 1) {
            ScreenshotsErrorCodes.BR_SCREENSHOTS_DISABLED_SDK
        } else {
            ScreenshotsErrorCodes.CR_SCREENSHOTS_DISABLED_SDK
        }

    /**
     * Returns the current state so the caller stores it as the new previous one. For example, true
     * then false counts 1, a further false adds nothing, and true then false again makes 2.
     */
    private fun updateFeatureState(
        currentState: Boolean,
        previousState: Boolean,
        errorCode: String
    ): Boolean {
        if (!currentState && previousState) {
            productErrors.getOrPut(errorCode) {
                AtomicInteger()
            }.incrementAndGet()
        }
        return currentState
    }

    override fun getAnalytics(): ScreenshotAnalytics {
        return if (reproConfigurations.isReproScreenshotsEnabled) {
            analyticsHolder.getAnalytics()
        } else {
            ScreenshotAnalytics()
        }.also {
            // putAll puts the same AtomicInteger objects into the result, and a product code
            // replaces any captured count stored under the same key.
            it.adjustErrorCodes(productErrors)
        }
    }

    override fun onNewEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.ScreenshotEvent.OnConfigurationChanged -> {
                handleConfigurations()
            }

            is AnalyticsEvent.ResetEvent -> {
                productErrors.clear()
                previousIsFeatureAvailable = true
                previousReproStepsEnabled = true
                previousReproScreenshotsEnabled = true
                previousReproScreenshotsAvailable = true
            }

            else -> {
                // no - op
            }
        }
    }

    fun handleConfigurations() {
        previousIsFeatureAvailable = updateFeatureState(
            InstabugCore.isFeatureAvailable("REPRO_STEPS"),
            previousIsFeatureAvailable,
            ScreenshotsErrorCodes.REPRO_STEPS_DISABLED_BE
        )

        previousReproStepsEnabled = updateFeatureState(
            reproConfigurations.isReproStepsEnabledSDK,
            previousReproStepsEnabled,
            adjustReproStepsDisabledSDKErrorCodes(reproConfigurations.reproProxyAuthId)
        )
        // The screenshots-disabled code is counted only while repro steps are enabled. The
        // previous screenshot flag is still updated on the next line, so turning screenshots off
        // while repro steps are off is never counted later.
        if (previousReproStepsEnabled) {
            updateFeatureState(
                reproConfigurations.isReproScreenShotsEnabledSDK,
                previousReproScreenshotsEnabled,
                adjustScreenShotDisabledSDKErrorCodes(reproConfigurations.reproProxyAuthId)
            )
        }
        previousReproScreenshotsEnabled = reproConfigurations.isReproScreenShotsEnabledSDK

        previousReproScreenshotsAvailable = updateFeatureState(
            reproConfigurations.isReproScreenshotsAvailable,
            previousReproScreenshotsAvailable,
            adjustRSADisabledBEErrorCodes(reproConfigurations.reproProxyAuthId)
        )
    }
}
