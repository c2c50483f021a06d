/*
 * Subclasses pick a screen node; its full name is returned, or "NA" when none is found.
 */
package ai.belmetor.library.tracking

internal abstract class ScreenNameResolver : ScreenNameSource {
    override fun getScreenName(screensRoot: ScreenContainer): String {
        return findScreenNode(screensRoot)?.fullName ?: "NA"
    }

    abstract fun findScreenNode(screensRoot: ScreenContainer): ScreenNode?
}
