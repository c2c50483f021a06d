package ai.belmetor.apm.util

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.library.settings.SettingsManager

/**
 * This is evaluated on every read, so it follows platform changes without caching.
 */
internal val isNotCrossPlatform: Boolean
    // return true if the current platform is not cross platform (type 2)
    get() = currentPlatformType != 2

/**
 * Helper method to get current platform with early initialization support.
 *
 * Uses the early platform lookup when the application context is available.
 *
 * @return The current platform type.
 */
private val currentPlatformType: Int
    get() {
        val settingsManager = SettingsManager.getInstance()
        val context = ApmServiceLocator.getContext()

        // Without an application context, the early lookup cannot run, so the regular current
        // platform setting is used.
        return if (context != null) {
            settingsManager.getEarlyCurrentPlatform(context)
        } else {
            settingsManager.currentPlatform
        }
    }
