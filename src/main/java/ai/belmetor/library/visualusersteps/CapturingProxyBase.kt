/*
 * Keeps a set of authorization ids, one per configuration provider, and treats capturing as
 * allowed while that set is non-empty. evaluate runs the subclass's enabled check on the subclass
 * executor. It then adds or removes the provider's id and calls the finish hook. isAuthorized
 * reads the set through executeSync.
 */
package ai.belmetor.library.visualusersteps

internal abstract class CapturingProxyBase : ReproCapturingProxy {
    /**
     * Holds the reproProxyAuthId of each provider whose last check passed. Adding an existing id
     * or removing a missing one changes nothing.
     */
    private val authIds = mutableSetOf<Int>()

    override fun evaluate(configProvider: ReproConfigurationsProvider) {
        executeAsync {
            val shouldAllow = getEnabledCheck().invoke(configProvider)
            val authId = configProvider.reproProxyAuthId
            if (shouldAllow) {
                addAuthId(authId)
            } else {
                removeAuthId(authId)
            }
            // Called after the set is updated, so the hook sees the new authorization state.
            onEvaluationFinished()
        }
    }

    /**
     * The cast relies on executeSync returning the job's result.
     */
    override fun isAuthorized(): Boolean = executeSync { hasAuthIds() } as Boolean

    private fun addAuthId(id: Int) {
        if (authIds.contains(id)) {
            return
        }
        authIds.add(id)
    }

    open fun hasAuthIds(): Boolean = authIds.isNotEmpty()

    private fun removeAuthId(id: Int) {
        if (!authIds.contains(id)) {
            return
        }
        authIds.remove(id)
    }

    abstract fun onEvaluationFinished()

    abstract fun getEnabledCheck(): (ReproConfigurationsProvider) -> Boolean

    abstract fun executeAsync(job: () -> Unit)

    abstract fun executeSync(job: () -> Any?): Any?
}
