package ai.belmetor.terminations

/**
 * Decides whether a termination lies within the time window of a session.
 */
internal interface TimeWindowPolicy {
    fun isWithinWindow(sessionEnd: Long, terminationTimestamp: Long): Boolean
}
