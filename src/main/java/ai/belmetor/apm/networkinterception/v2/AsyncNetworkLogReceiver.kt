/*
 * Receives network log callbacks and hands each one to an executor, so the caller returns at once
 * while the repository records the request's start and later its finished model.
 */
package ai.belmetor.apm.networkinterception.v2

import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiver
import ai.belmetor.library.networkinterception.model.NetworkLogModel
import java.util.concurrent.Executor

internal class AsyncNetworkLogReceiver(
    private val executor: Executor,
    private val repository: NetworkLogRepository
) : NetworkLogReceiver {

    /**
     * A created log means the request finished. The repository drops it unless its start task ran
     * earlier, so the order in which the executor runs these tasks matters.
     */
    override fun onNetworkLogCreated(reference: Any, model: NetworkLogModel) {
        executor.execute { dispatchLogCreated(reference, model) }
    }

    override fun onNetworkRequestStarted(reference: Any) {
        executor.execute { dispatchRequestStarted(reference) }
    }

    private fun dispatchRequestStarted(reference: Any) {
        repository.logRequestStarted(reference)
    }

    private fun dispatchLogCreated(reference: Any, model: NetworkLogModel) {
        repository.logRequestFinished(reference, model)
    }
}
