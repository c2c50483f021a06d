/*
 * Source-retained IntDef annotation that limits annotated parameters and types to the three
 * quality constants, so lint can flag any other integer.
 */
package ai.belmetor.library.sessionreplay

import androidx.annotation.IntDef

@Suppress("ANNOTATION_TARGETS_NON_EXISTENT_ACCESSOR")
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    ScreenshotQuality.NORMAL,
    ScreenshotQuality.HIGH,
    ScreenshotQuality.GREYSCALE,
)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
annotation class ScreenshotQuality {
    companion object {
        const val NORMAL = 0
        const val HIGH = 1
        const val GREYSCALE = 2
    }
}
