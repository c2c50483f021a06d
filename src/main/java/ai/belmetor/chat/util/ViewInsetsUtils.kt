/*
 * Turns window insets into view padding. The padding at call time is captured, and on each inset
 * dispatch every requested side gets that base plus the matching inset while the other sides keep
 * the base. The shorter overload uses system bars, IME and display cutout together.
 */
package ai.belmetor.chat.util

import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

private val defaultInsetTypes: Int = WindowInsetsCompat.Type.systemBars() or
    WindowInsetsCompat.Type.ime() or
    WindowInsetsCompat.Type.displayCutout()

@JvmOverloads
fun View.applyInsetsPadding(
    left: Boolean,
    top: Boolean,
    right: Boolean,
    bottom: Boolean,
    onInsets: ((Insets) -> Unit)? = null
) = applyInsetsPadding(left, top, right, bottom, defaultInsetTypes, onInsets)

@JvmOverloads
fun View.applyInsetsPadding(
    left: Boolean,
    top: Boolean,
    right: Boolean,
    bottom: Boolean,
    insetTypes: Int,
    onInsets: ((Insets) -> Unit)? = null
) {
    // The padding is captured once, outside the listener, so repeated dispatches add to the
    // original value instead of piling up. For example, a base of 16 with a 48 inset gives 64
    // every time, never 112.
    val initialLeft = paddingLeft
    val initialTop = paddingTop
    val initialRight = paddingRight
    val initialBottom = paddingBottom

    ViewCompat.setOnApplyWindowInsetsListener(this) { v, windowInsets ->
        val insets = windowInsets.getInsets(insetTypes)

        v.setPadding(
            computeInset(initialLeft, left, insets.left),
            computeInset(initialTop, top, insets.top),
            computeInset(initialRight, right, insets.right),
            computeInset(initialBottom, bottom, insets.bottom)
        )

        // The callback receives the raw insets after the padding has been set.
        onInsets?.invoke(insets)

        // Returning CONSUMED stops these insets from being passed on to child views.
        WindowInsetsCompat.CONSUMED
    }
}

// Adds the non-negative inset to the initial padding when the side is requested
fun computeInset(padding: Int, applyInset: Boolean, inset: Int) =
    padding + if (applyInset) inset.coerceAtLeast(0) else 0
