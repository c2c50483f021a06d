package ai.belmetor.library.sessionV3.model

/**
 * Filter over a list of session ids, either keeping or leaving out the given ids.
 */
internal sealed class SessionIdFilter(val sessionIds: List<String>) {

    /**
     * Both variants hold the same list; the subclass alone decides keep or drop.
     */
    class IncludeSessionIds(sessionIds: List<String>) : SessionIdFilter(sessionIds)

    class ExcludeSessionIds(sessionIds: List<String>) : SessionIdFilter(sessionIds)

}
