/*
 * Helpers that pad a view by window insets and colour it by theme. applyInsetsPadding captures the
 * view's current padding once. On each insets dispatch, applySafeAreaPadding adds the chosen
 * sides' insets to that captured base, so repeated dispatches don't stack. Any base padding must
 * therefore be set before applyInsetsPadding is called.
 */
package ai.belmetor.featuresrequest.utils

import ai.belmetor.featuresrequest.R
import ai.belmetor.library.BelmetorColorTheme
import ai.belmetor.library.core.InstabugCore

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun View.applyInsetsPadding(
    applyLeft: Boolean,
    applyTop: Boolean,
    applyRight: Boolean,
    applyBottom: Boolean,
) {
    // Read at call time, outside the listener; reading paddingLeft inside it would include insets
    // added by an earlier dispatch.
    val startPadding = paddingLeft
    val topPadding = paddingTop
    val endPadding = paddingRight
    val bottomPadding = paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        applySafeAreaPadding(
            startPadding,
            applyLeft,
            topPadding,
            applyTop,
            endPadding,
            applyRight,
            bottomPadding,
            applyBottom,
            view,
            windowInsets,
        )
    }
}

private fun applySafeAreaPadding(
    startPadding: Int,
    applyLeft: Boolean,
    topPadding: Int,
    applyTop: Boolean,
    endPadding: Int,
    applyRight: Boolean,
    bottomPadding: Int,
    applyBottom: Boolean,
    view: View,
    windowInsets: WindowInsetsCompat,
): WindowInsetsCompat {
    // Per side, the union of system bars, cutout and keyboard insets, taking the largest; for
    // example, a base top of 8 with a union top of 32 and applyTop gives top padding 40.
    val insets =
        windowInsets.getInsets(
            WindowInsetsCompat.Type.systemBars() or
                WindowInsetsCompat.Type.displayCutout() or
                WindowInsetsCompat.Type.ime(),
        )
    view.setPadding(
        startPadding + (if (applyLeft) insets.left.coerceAtLeast(0) else 0),
        topPadding + (if (applyTop) insets.top.coerceAtLeast(0) else 0),
        endPadding + (if (applyRight) insets.right.coerceAtLeast(0) else 0),
        bottomPadding + (if (applyBottom) insets.bottom.coerceAtLeast(0) else 0),
    )
    // Returning CONSUMED stops these insets reaching child views, so children don't pad for them a
    // second time.
    return WindowInsetsCompat.CONSUMED
}

/**
 * The light theme takes its colour from InstabugCore; any other theme uses the dark toolbar colour
 * resource.
 */
fun View.setThemeBackground(theme: BelmetorColorTheme) {
    if (theme == BelmetorColorTheme.BelmetorColorThemeLight) {
        setBackgroundColor(InstabugCore.getPrimaryColor())
    } else {
        setBackgroundColor(ContextCompat.getColor(context, R.color.ib_fr_toolbar_dark_color))
    }
}
