package ai.belmetor.library.tracking

import android.app.Activity
import android.view.Window

object WindowCallbackInstaller {

    /**
     * Holds activity hash codes. An entry is removed only by uninstall.
     */
    private val wrappedActivityIds = mutableListOf<Int>()

    /**
     * Wraps [activity]'s window callback with [WindowCallbackDelegate] if not already wrapped.
     * Skips the install if the existing callback is already a [WindowCallbackDelegate]
     * or if the activity was already wrapped.
     */
    @JvmStatic
    fun install(activity: Activity) {
        val callback = activity.window?.callback ?: return
        // This avoids wrapping a delegate inside another delegate.
        if (callback is WindowCallbackDelegate) return
        if (wrappedActivityIds.contains(activity.hashCode())) return
        activity.window?.callback = WindowCallbackDelegate(callback)
        wrappedActivityIds.add(activity.hashCode())
    }

    /**
     * Unwraps [activity]'s window callback back from [WindowCallbackDelegate]
     * and removes it from the tracked set.
     */
    @JvmStatic
    fun uninstall(activity: Activity) {
        // The id is dropped first. The original callback is restored only if the delegate is still
        // installed; a callback set later by someone else is left in place.
        if (!wrappedActivityIds.contains(activity.hashCode())) return
        wrappedActivityIds.remove(activity.hashCode())
        (activity.window?.callback as? WindowCallbackDelegate)?.getOriginalCallback()
            ?.let { activity.window?.callback = it }
    }
}
