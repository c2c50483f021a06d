/*
 * Keeps one network log receiver registered in the registry only while V2 interception is enabled.
 * start and refresh queue their work on the executor; start can only attach, while refresh
 * attaches or detaches to match the current configuration. The receiver field records what this
 * manager registered, so repeated attaches add nothing and a detach removes exactly that instance.
 * Failures are reported and logged, not thrown.
 */
package ai.belmetor.apm.networkinterception.v2

import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiver
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiverRegistry
import ai.belmetor.library.util.BelmetorSDKLogger
import ai.belmetor.library.util.extenstions.constructErrorMessage
import java.util.concurrent.Executor

/**
 * Manages the registration of the provided [NetworkLogReceiver] in the receiver registry.
 *
 * Attaches the receiver on [start] when enabled, and on [refresh] attaches or detaches it
 * according to the current configuration.
 */
internal class NetworkLogReceiverManager(
    private val receiverProvider: Provider<NetworkLogReceiver>,
    private val receiverRegistryProvider: Provider<NetworkLogReceiverRegistry>,
    private val executor: Executor,
    private val configurations: NetworkInterceptionConfigurations
) : NetworkInterceptionLifecycle {

    /**
     * The receiver this manager added to the registry, or null when none is attached. It is read
     * and written only from executor tasks.
     */
    private var receiver: NetworkLogReceiver? = null

    override fun start() {
        executor.execute { attachIfEnabled() }
    }

    override fun refresh() {
        executor.execute { syncReceiver() }
    }

    private fun attachIfEnabled() {
        try {
            if (!isEnabled()) return
            attachReceiver()
        } catch (t: Throwable) {
            // Reported and logged rather than rethrown, so a configuration or registry failure
            // never escapes the executor task.
            val message = null.constructErrorMessage(t)
            InstabugCore.reportError(t, message)
            BelmetorSDKLogger.e(TAG, message, t)
        }
    }

    private fun syncReceiver() {
        try {
            if (isEnabled()) attachReceiver() else detachReceiver()
        } catch (t: Throwable) {
            val message = null.constructErrorMessage(t)
            InstabugCore.reportError(t, message)
            BelmetorSDKLogger.e(TAG, message, t)
        }
    }

    private fun isEnabled() = configurations.isV2Enabled()

    private fun attachReceiver() {
        if (receiver == null) {
            val newReceiver = receiverProvider.invoke()
            receiver = newReceiver
            receiverRegistry += newReceiver
        }
    }

    /**
     * Fetched from the provider on each access rather than cached.
     */
    private val receiverRegistry: NetworkLogReceiverRegistry
        get() = receiverRegistryProvider.invoke()

    private fun detachReceiver() {
        receiver?.let { receiverRegistry -= it }
        receiver = null
    }

    companion object {
        private const val TAG = "BELMETOR-APM"
    }
}
