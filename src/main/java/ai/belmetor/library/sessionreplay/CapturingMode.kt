package ai.belmetor.library.sessionreplay

import androidx.annotation.IntDef

/**
 * Source retention means lint alone enforces these three values; any Int still compiles and
 * nothing checks it at runtime.
 */
@IntDef(
    CapturingMode.NAVIGATION,
    CapturingMode.INTERACTIONS,
    CapturingMode.FREQUENCY
)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE
)
@Retention(AnnotationRetention.SOURCE)
internal annotation class CapturingMode {
    companion object {
        /**
         * Start capturing screenshots on view changes.
         */
        const val NAVIGATION = 0

        /**
         * Start capturing screenshots on user interactions.
         */
        const val INTERACTIONS = 1

        /**
         * Start capturing screenshots based on frequency interval configuration.
         */
        const val FREQUENCY = 2
    }
}
