package ai.belmetor.terminations

import ai.belmetor.terminations.configuration.TerminationConfig

/**
 * Checks whether the difference between two timestamps is positive and within the configured window duration.
 */
internal class SessionWindowChecker(
    private val configProvider: TerminationConfig
) : TimeWindowPolicy {

    override fun isWithinWindow(
        sessionEnd: Long,
        terminationTimestamp: Long
    ): Boolean {
        // Example: sessionEnd 1000 and terminationTimestamp 400 give 600, inside any window of 600
        // or more. Equal timestamps, or a termination after the session end, give false.
        val diff = sessionEnd - terminationTimestamp
        return diff > 0 && diff <= configProvider.getWindowDuration()
    }

    object Factory {
        fun create(
            configProvider: TerminationConfig,
        ): SessionWindowChecker {
            return SessionWindowChecker(
                configProvider
            )
        }
    }
}
