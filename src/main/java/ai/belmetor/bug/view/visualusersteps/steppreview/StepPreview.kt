/*
 * Holds one visual step's title, screenshot URI and screen name, and converts it to and from a
 * Bundle under the keys title, screen_name and uri.
 */
package ai.belmetor.bug.view.visualusersteps.steppreview

import android.os.Bundle

internal class StepPreview(val title: String, val screenShotUri: String, val screenName: String) {

    fun toBundle() = Bundle().apply {
        putString("title", title)
        putString("screen_name", screenName)
        putString("uri", screenShotUri)
    }

    companion object {
        @JvmStatic
        fun Bundle.fromBundle(): StepPreview {
            // A missing key reads as an empty string, so any Bundle yields a StepPreview.
            val title = getString("title", "")

            val screenName = getString("screen_name", "")

            val uri = getString("uri", "")

            // The URI goes second here, before the screen name, matching the constructor order.
            return StepPreview(title, uri, screenName)
        }
    }
}
