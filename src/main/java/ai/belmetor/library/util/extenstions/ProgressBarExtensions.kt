package ai.belmetor.library.util.extenstions

import android.widget.ProgressBar
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Tints the indeterminate drawable of a progress bar
 */
internal fun ProgressBar.tintIndeterminate(color: Int) {
    // Does nothing when the bar has no indeterminate drawable.
    indeterminateDrawable?.let {
        DrawableCompat.setTint(it, color)
    }
}
