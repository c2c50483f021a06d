package ai.belmetor.commons.caching

import ai.belmetor.library.SpansCacheDirectory
import ai.belmetor.library.model.State

import java.io.File

/**
 * Retrieves the old span directory corresponding to the provided `State` object.
 *
 * This function checks if the `State` has an app launch ID and is eligible for screenshots,
 * and returns the matching `File` directory from the `SpansCacheDirectory`.
 *
 * @param state The `State` object that provides the app launch ID and eligibility information.
 * @return The old span directory as a `File`, or null if there is no launch ID, the state is not
 * eligible for screenshots, or no directory matches the launch ID.
 */
fun SpansCacheDirectory.getOldSpanDir(state: State): File? {
    // A launch ID is kept only when the state is eligible for screenshots, so ineligible states
    // never resolve to a directory.
    val appLaunchId = state.appLaunchId?.takeIf { state.isEligibleForScreenshots() }
    return appLaunchId?.let {
        oldSpansDirectories.find { it.name == appLaunchId }
    }
}
