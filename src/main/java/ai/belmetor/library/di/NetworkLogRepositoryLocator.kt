package ai.belmetor.library.di

import ai.belmetor.apm.di.InterceptorsServiceLocator
import ai.belmetor.library.apm_network_log_repository.NetworkLogRepository
import ai.belmetor.library.apm_network_log_repository.NetworkLogRepositoryImpl
import ai.belmetor.library.apm_okhttp_event_listener.LatencySpansJsonMapper
import ai.belmetor.library.apm_okhttp_event_listener.NetworkEventListener
import ai.belmetor.library.apm_okhttp_event_listener.NetworkLatencyListener

/**
 * DI locator for the shared [NetworkLogRepository].
 */
internal object NetworkLogRepositoryLocator {
    /**
     * Volatile so the unlocked read below sees a repository fully published by another thread.
     */
    @Volatile
    private var repository: NetworkLogRepository? = null

    /** Get (lazily create) the shared network log repository. */
    @JvmStatic
    fun getNetworkLogRepository(): NetworkLogRepository {
        // Once the repository exists, it is returned without taking the lock.
        repository?.let { return it }

        // The check is repeated under the lock so that two racing callers never build two
        // repositories. The lock is shared with InterceptorsServiceLocator.
        synchronized(InterceptorsServiceLocator.getApmServiceLocatorLock()) {
            return repository
                ?: NetworkLogRepositoryImpl(
                    InterceptorsServiceLocator::okHttpSanitizer
                ).also {
                    repository = it
                }
        }
    }

    /**
     * Factory for the OkHttp EventListener.
     * Always returns a [NetworkLatencyListener] backed by the shared repository.
     */
    @JvmStatic
    fun createOkHttpEventListener(): NetworkEventListener = NetworkLatencyListener(
        InterceptorsServiceLocator::postNetworkLoggingTask,
        LatencySpansJsonMapper(),
        getNetworkLogRepository(),
    )
}
