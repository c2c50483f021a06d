/*
 * Tells whether a view is one of the private views held by the settings manager.
 */
package ai.belmetor.library.interactionstracking

import ai.belmetor.library.settings.SettingsManager
import android.view.View

internal abstract class PrivateViewChecker {
    companion object {
        @JvmStatic
        fun View.isPrivateView(): Boolean {
            val privateViews = SettingsManager.getInstance().getPrivateViews()

            if(privateViews.isEmpty()) return false

            for (privateView in privateViews) {
                if (privateView !== null) {
                    // Both the id and the very same instance must match, so an equal but separate
                    // view never counts, and null entries are skipped.
                    if (privateView.id == this.id && privateView === this) {
                        return true
                    }
                }
            }

            return false
        }
    }
}
