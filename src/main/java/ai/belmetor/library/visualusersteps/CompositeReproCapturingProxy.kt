/*
 * Forwards evaluate to each wrapped proxy in list order. isAuthorized is true for an empty list,
 * and once one proxy returns false, no later proxy is called.
 */
package ai.belmetor.library.visualusersteps

import androidx.annotation.WorkerThread

internal class CompositeReproCapturingProxy(private val proxiesList: List<ReproCapturingProxy>) : ReproCapturingProxy {

    override fun evaluate(configProvider: ReproConfigurationsProvider) {
        proxiesList.forEach {
            it.evaluate(configProvider)
        }
    }

    @WorkerThread
    override fun isAuthorized(): Boolean {
        return proxiesList.fold(true) { acc, proxy -> acc && proxy.isAuthorized() }
    }
}
