package ai.belmetor.library

import androidx.annotation.IntDef
import androidx.annotation.Keep

/**
 * A mask for whichever types of [ReproMode] is be used.
 */
@Keep
@IntDef(
    flag = true,
    value = [
        ReproMode.Disable,
        ReproMode.EnableWithNoScreenshots,
        ReproMode.EnableWithScreenshots,
    ]
)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
@Retention(AnnotationRetention.SOURCE)
internal annotation class ReproMode {
    /**
     * EnableWithScreenshots (0x03) contains the 0x01 bit of EnableWithNoScreenshots, so testing
     * `mode and 0x01` is true for both enabled modes.
     */
    companion object {
        /**
         * Repro Mode that disables Repro steps capturing.
         */
        const val Disable: Int = 0x00

        /**
         * Repro Mode that enables Repro steps capturing without screenshots.
         */
        const val EnableWithNoScreenshots: Int = 0x01

        /**
         * Repro Mode that enables Repro steps capturing with screenshots.
         */
        const val EnableWithScreenshots: Int = 0x03
    }
}
