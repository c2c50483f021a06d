/*
 * Builds the v2 network interception objects by hand from ApmServiceLocator and
 * NetworkInterceptionExternalServiceLocator. getNetworkInterceptor is the only public entry: it
 * lazily builds one NetworkLogReceiverManager and returns that same instance on every call. The
 * manager gets lambdas rather than instances for the receiver and the registry. So createReceiver,
 * and with it a new repository, filler, attribute provider and sanitizer, runs only when the
 * manager invokes that lambda. Both lazy values use Kotlin's default synchronized lazy, so
 * concurrent first calls still build a single instance of each.
 */
package ai.belmetor.apm.networkinterception.v2.di

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.handler.attributes.AttributesHandler
import ai.belmetor.apm.networkinterception.v2.AsyncNetworkLogReceiver
import ai.belmetor.apm.networkinterception.v2.NetworkInterceptionConfigurations
import ai.belmetor.apm.networkinterception.v2.NetworkInterceptionLifecycle
import ai.belmetor.apm.networkinterception.v2.NetworkLogReceiverManager
import ai.belmetor.apm.networkinterception.v2.NetworkLogRepository
import ai.belmetor.apm.networkinterception.v2.attribute.NetworkTraceAttributesProvider
import ai.belmetor.apm.networkinterception.v2.attribute.TraceAttribute
import ai.belmetor.apm.networkinterception.v2.attribute.TraceAttributeSanitizer
import ai.belmetor.apm.networkinterception.v2.latencyspans.LatencySpansMapper
import ai.belmetor.apm.networkinterception.v2.latencyspans.TimeCaptureCollector
import ai.belmetor.apm.networkinterception.v2.map.APMNetworkLogFactory
import ai.belmetor.apm.networkinterception.v2.map.NetworkLogFiller
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.networkinterception.NetworkInterceptionExternalServiceLocator
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiver
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiverRegistry
import ai.belmetor.library.sanitize.Sanitizer
import ai.belmetor.library.util.threading.KeyedExecutorService
import ai.belmetor.library.util.threading.PoolProvider
import java.util.concurrent.Executor

internal object NetworkInterceptionModule {

    private fun createReceiver(): NetworkLogReceiver {
        // Takes the same lazily built executor instance that the manager receives as
        // executor, so both run their work on one executor.
        return AsyncNetworkLogReceiver(
            getExecutor(),
            createRequestHandler()
        )
    }

    private fun getReceiverRegistry(): NetworkLogReceiverRegistry {
        return NetworkInterceptionExternalServiceLocator.networkLogReceiverRegistry
    }

    /**
     * Ordered executor for Network Logs
     */
    private val networkLogExecutor = lazy {
        // Built on the first getExecutor call, whether that comes from the manager's construction
        // or from a receiver. Every later call returns this same wrapper around the pool's ordered
        // executor.
        KeyedExecutorService(
            "APMNetworkLog",
            PoolProvider.getInstance().getOrderedExecutor()
        )
    }

    private fun createAttributeResolver(): NetworkTraceAttributesProvider {
        // handlerProvider wraps a lambda, so the attributes handler is looked up from
        // ApmServiceLocator only when the provider is invoked. The mapper, sanitizer and
        // configuration are fetched at construction.
        return NetworkTraceAttributesProvider(
            handlerProvider = Provider { getAttributesHandler() },
            mapper = ApmServiceLocator.getNetworkLogToTraceMapper(),
            sanitizer = createSanitizer(),
            configuration = ApmServiceLocator.getApmConfigurationProvider()
        )
    }

    private fun getExecutor(): Executor {
        return networkLogExecutor.value
    }

    /**
     * Each call builds a new TimeCaptureCollector and LatencySpansMapper. Neither keeps state
     * between calls: the collector allocates a fresh array for each map call, and the mapper has
     * no fields.
     */
    private fun createSpanFiller() =
        NetworkLogFiller(
            okHttpEventMapper = TimeCaptureCollector(),
            okHttpLatencySpansMapper = LatencySpansMapper(),
            sessionHandler = ApmServiceLocator.getSessionHandler()
        )


    /**
     * Process NetworkLogs
     */
    private val networkLogProcessor = lazy {
        // Reading getExecutor() here builds the executor together with the manager. The receiver
        // and registry stay deferred behind their lambdas until the manager calls them.
        NetworkLogReceiverManager(
            receiverProvider = { createReceiver() },
            receiverRegistryProvider = { getReceiverRegistry() },
            executor = getExecutor(),
            configurations = createConfigurator()
        )
    }

    @JvmStatic
    fun getNetworkInterceptor(): NetworkInterceptionLifecycle {
        // The first call builds the manager and the executor. Every later call returns the same
        // object.
        return networkLogProcessor.value
    }

    private fun createRequestHandler(): NetworkLogRepository {
        // One session handler lookup is shared by the model factory. createSpanFiller makes its
        // own separate lookup.
        val sessionHandler = ApmServiceLocator.getSessionHandler()
        return NetworkLogRepository(
            modelFactory = APMNetworkLogFactory(sessionHandler = sessionHandler),
            modelFiller = createSpanFiller(),
            attributesProvider = createAttributeResolver(),
            handler = ApmServiceLocator.getNetworkLogHandler()
        )
    }

    private fun getAttributesHandler(): AttributesHandler {
        return ApmServiceLocator.getAttributesHandler()
    }

    private fun createConfigurator(): NetworkInterceptionConfigurations {
        return NetworkInterceptionConfigurations(
            apmConfigurations = ApmServiceLocator.getApmConfigurationProvider(),
            networkConfiguration = NetworkInterceptionExternalServiceLocator.configurationProvider
        )
    }

    private fun createSanitizer(): Sanitizer<TraceAttribute> {
        // A new sanitizer is made for each attribute provider, with a key length of 30 and a value
        // length of 60. How longer attributes are treated is decided inside
        // TraceAttributeSanitizer.
        return TraceAttributeSanitizer(
            logger = ApmServiceLocator.getApmLogger(),
            maxKeyLength = 30,
            maxValueLength = 60,
        )
    }
}
