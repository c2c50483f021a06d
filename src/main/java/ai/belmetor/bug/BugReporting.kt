package ai.belmetor.bug

import ai.belmetor.library.invocation.BelmetorInvocationEvent

/**
 * Bug reporting settings of the host app.
 */
object BugReporting {

    @Volatile
    private var invocationEvents: Set<BelmetorInvocationEvent> = emptySet()

    /** Sets the user actions that open bug reporting; the invokers read them. */
    @JvmStatic
    fun setInvocationEvents(vararg events: BelmetorInvocationEvent) {
        invocationEvents = events.toSet()
    }
}
