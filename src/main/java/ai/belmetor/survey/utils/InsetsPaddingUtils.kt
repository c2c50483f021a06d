package ai.belmetor.survey.utils

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type

/**
 * Sets padding values of a view with insets padding
 *
 * @param applyLeft applies Inset padding to the left side
 * @param applyTop applies Inset padding to the top
 * @param applyRight applies Inset padding to the right
 * @param applyBottom applies Inset padding to the bottom
 */
internal fun View.applyInsetsPadding(
    applyLeft: Boolean = true,
    applyTop: Boolean = true,
    applyRight: Boolean = true,
    applyBottom: Boolean = true,
) {
    // The padding is captured once, outside the listener. Each insets pass then adds to the
    // original padding instead of stacking onto an earlier pass.
    val paddingLeft = paddingLeft
    val paddingTop = paddingTop
    val paddingRight = paddingRight
    val paddingBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->

        val insets = windowInsets.getInsets(Type.systemBars() or Type.displayCutout() or Type.ime())

        // Negative insets are clamped to 0 so they never shrink the padding. For example, an
        // original top of 16 with an inset of 24 gives 40.
        v.setPadding(
            if (applyLeft) paddingLeft + insets.left.coerceAtLeast(0) else paddingLeft,
            if (applyTop) paddingTop + insets.top.coerceAtLeast(0) else paddingTop,
            if (applyRight) paddingRight + insets.right.coerceAtLeast(0) else paddingRight,
            if (applyBottom) paddingBottom + insets.bottom.coerceAtLeast(0) else paddingBottom,
        )

        // Returning CONSUMED keeps these insets from reaching child views.
        WindowInsetsCompat.CONSUMED
    }
}
