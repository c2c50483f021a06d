package ai.belmetor.terminations.configuration

/**
 * The terminations settings the backend gives.
 */
internal interface TerminationConfig {
    /** Whether terminations are detected and reported. */
    fun isEnabled(): Boolean

    /** How long (ms) after a termination the app's next start still reports it. */
    fun getWindowDuration(): Long
}
