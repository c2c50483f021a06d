/*
 * Exposes each NPS score from 0 to 10 drawn by NpsView as an accessibility virtual view. Touch
 * points map to a score through the view, each node gets a spoken description and bounds, and a
 * click selects the score and announces it.
 */
package ai.belmetor.survey.ui.custom

import ai.belmetor.library.util.AccessibilityUtils
import ai.belmetor.library.util.ResourcesUtils

import android.view.View

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

internal class NpsAccessibilityHelper(private val npsView: NpsView) : NpsAccessibilityContract {
    override val view: View = npsView

    override fun getVirtualViewIdAt(
        x: Float,
        y: Float,
    ): Int = npsView.findScoreAt(x, y)

    // One virtual view per NPS score from 0 to 10
    override fun getVirtualViewIds(): List<Int> = (0..10).toList()

    override fun populateNodeForVirtualView(
        virtualViewId: Int,
        info: AccessibilityNodeInfoCompat,
    ) {
        info.a1(buildScoreDescription(virtualViewId))
        info.m0(npsView.getScoreBounds(virtualViewId))
    }

    override fun onVirtualViewClicked(virtualViewId: Int) {
        npsView.selectScore(virtualViewId, true)
        // Built after selectScore, so the description reads npsView.score as it stands after the
        // selection call.
        AccessibilityUtils.sendTextEvent(buildScoreDescription(virtualViewId))
    }

    /**
     * Appends a resource string chosen by whether this score is the current one; for score 7 with
     * npsView.score at 7, the flag passed is true.
     */
    private fun buildScoreDescription(score: Int): String =
        buildString {
            append("$score ")
            append(ResourcesUtils.getSelectedText(npsView.resources, score == npsView.score))
        }
}
