/*
 * Runs session batching on a sync executor: each submit schedules a task that, when session
 * configurations are enabled, batches sessions through the given filter and then starts the
 * network sync job.
 */
package ai.belmetor.library.sessionV3.sync

import ai.belmetor.library.sessionV3.di.SessionServiceLocator

internal object SessionSyncManager : SessionSyncer {
    /**
     * Dependencies come from the service locator lazily, on first use rather than when this object
     * loads.
     */
    private val batchQueueLazy = lazy { SessionServiceLocator.getSessionsBatcher() }
    private val configurationsLazy = lazy { SessionServiceLocator.getSessionConfigurations() }
    private val executorLazy = lazy { SessionServiceLocator.getSyncExecutor() }
    private val networkJobLazy = lazy { SessionServiceLocator.getSyncJob() }

    private val batchQueue by batchQueueLazy
    private val configurations by configurationsLazy
    private val networkJob by networkJobLazy
    private val executor by executorLazy

    override fun submit(batchingFilter: SessionBatchingFilter) {
        (executor.execute { enqueueBatch(batchingFilter) })
    }

    private fun enqueueBatch(batchingFilter: SessionBatchingFilter) {
        if (configurations.isEnabled()) {

            batchQueue.batchSessions(batchingFilter)
            networkJob.start()
        }
    }
}
