/*
 * Lazily builds and caches the compose spans object graph, wiring together the listener manager,
 * span tracker, configuration, handler and session writers. The getters use double-checked
 * locking: a volatile field is read first, and only on a miss is the shared service locator lock
 * taken and the field read again before anything is created. Every creation path returns null as
 * soon as a dependency from ApmServiceLocator is missing and caches nothing in that case, so a
 * later call tries again. Only the dispatcher, the configuration and the handler are kept; the
 * create functions build new instances on every call.
 */
package ai.belmetor.apm.compose.compose_spans

import ai.belmetor.apm.common.concurrent.KeyedExecutorService
import ai.belmetor.apm.compose.ComposeEventListener
import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationHandler
import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationImpl
import ai.belmetor.apm.compose.compose_spans.configuration.ComposeSpansConfigurationProvider
import ai.belmetor.apm.compose.compose_spans.handler.ComposeSpansCacheHandler
import ai.belmetor.apm.compose.compose_spans.handler.ComposeSpansDatabaseHandler
import ai.belmetor.apm.compose.compose_spans.handler.ComposeSpansDbHandler
import ai.belmetor.apm.compose.compose_spans.handler.ComposeSpansHandler
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpanCaptures
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpanParser
import ai.belmetor.apm.compose.compose_spans.model.ComposeSpansCacheModel
import ai.belmetor.apm.compose.compose_spans.model.transform.ComposableNameMapper
import ai.belmetor.apm.compose.compose_spans.model.transform.ComposeSpanMapper
import ai.belmetor.apm.compose.compose_spans.model.transform.ComposeSpanValuesMapper
import ai.belmetor.apm.compose.compose_spans.model.transform.ComposeSpansListMapper
import ai.belmetor.apm.configuration.ApmConfigurationHandler
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.networking.mapping.sessions.SessionCacheUpdater
import ai.belmetor.apm.networking.mapping.sessions.SessionJsonFiller
import ai.belmetor.library.factory.Factory
import ai.belmetor.library.map.Mapper
import ai.belmetor.library.parse.Parser
import ai.belmetor.library.util.threading.PoolProvider
import org.json.JSONArray
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

internal object ComposeSpansServiceLocator {
    /**
     * Set only by createConfigurations, and volatile so that the unlocked first read in
     * getConfigurations sees a fully published instance.
     */
    @Volatile
    private var configurationsCache: ComposeSpansConfigurationProvider? = null

    // The handler is only weakly held, so it is recreated on demand once collected
    @Volatile
    private var handlerRef: WeakReference<ComposeSpansHandler>? = null

    /**
     * Holds the manager strongly, and the manager holds the handler, so once a dispatcher exists
     * the weakly held handler stays reachable.
     */
    @Volatile
    private var dispatcherCache: ComposeSpansManager? = null

    fun getDispatcher(): ComposeSpansManager? {
        // The return inside synchronized leaves getDispatcher directly, because synchronized is
        // inline. Creation calls other getters that lock the same monitor; the monitor is
        // reentrant, so this nesting does not deadlock.
        return dispatcherCache ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            return dispatcherCache ?: createDispatcher()
        }
    }

    private fun createDispatcher(): ComposeSpansManager? {
        // The listener factory is built first; building it already goes through getHandler and
        // getConfigurations, so the two calls below normally return those same instances.
        val listenerFactory = createListenerFactory() ?: return null
        val configurationProvider = getConfigurations() ?: return null
        val handler = getHandler() ?: return null
        val apmConfigurations = ApmServiceLocator.getApmConfigurationProvider()
        // Each dispatcher gets its own executor wrapper from createExecutor.
        val executor = createExecutor()

        return ComposeEventListenerManager(
            apmConfigurations = apmConfigurations,
            executor = executor,
            listenerFactory = listenerFactory,
            configurations = configurationProvider,
            handler = handler,
        )
            .also {
                dispatcherCache = it
            }
    }

    fun getConfigurations(): ComposeSpansConfigurationProvider? {
        return configurationsCache ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            return configurationsCache ?: createConfigurations()
        }
    }

    /**
     * Both cache handlers must be present; the other dependencies are taken from ApmServiceLocator
     * without null checks.
     */
    private fun createConfigurations(): ComposeSpansConfigurationImpl? {
        val configurationHandler =
            ApmServiceLocator.getConfigurationsCacheHandler() ?: return null
        val sessionHandler =
            ApmServiceLocator.getSessionConfigurationsCacheHandler() ?: return null

        return ComposeSpansConfigurationImpl(
            apmConfigurations = ApmServiceLocator.getApmConfigurationProvider(),
            limitConstraintApplier = ApmServiceLocator.getLimitConstraintApplier(),
            cacheHandler = configurationHandler,
            sessionHandler = sessionHandler,
        ).also {
            configurationsCache = it
        }
    }

    /**
     * Each call returns a new wrapper around the cached configuration, or null while that
     * configuration cannot be built.
     */
    fun createConfigurationProvider(): ApmConfigurationHandler? {
        return getConfigurations()?.let {
            ComposeSpansConfigurationHandler(configurationProvider = it)
        }
    }

    fun getHandler(): ComposeSpansHandler? {
        return handlerRef?.get() ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            return handlerRef?.get() ?: createSpansHandler()
        }
    }

    /**
     * Needs the session cache handler, a database-backed repository and the configuration. The
     * result is stored only as a weak reference, so callers must keep their own reference to keep
     * it alive.
     */
    private fun createSpansHandler(): ComposeSpansCacheHandler? {
        val sessionHandler = ApmServiceLocator.getSessionCacheHandler() ?: return null
        val spansRepository = createSpansRepository() ?: return null
        val configurations = getConfigurations() ?: return null
        val logger = ApmServiceLocator.getApmLogger()

        return ComposeSpansCacheHandler(
            spansRepository = spansRepository,
            sessionHandler = sessionHandler,
            configurations = configurations,
            logger = logger,
        ).also {
            handlerRef = WeakReference(it)
        }
    }

    /**
     * Wraps the pool's orderedExecutor in a KeyedExecutorService named ComposeEventDispatcher,
     * making a new wrapper on every call.
     */
    fun createExecutor(): Executor {
        val poolExecutor = PoolProvider.getInstance().orderedExecutor

        return KeyedExecutorService("ComposeEventDispatcher", poolExecutor)
    }

    /**
     * The sanitizer gets a cap of 150 and the APM logger; when it returns null for a name, the
     * tracker skips that span.
     */
    private fun createSpanNameMapper(): Mapper<String, String> {
        return ComposableNameMapper(
            cap = 150,
            logger = ApmServiceLocator.getApmLogger()
        )
    }

    private fun createSpanMapper(): Mapper<ComposeSpanCaptures, ComposeSpansCacheModel> {
        return ComposeSpanMapper()
    }

    fun createListenerFactory(): Factory<ComposeEventListener>? {
        // Null when the repository cannot be built, and that null in turn stops createDispatcher.
        return createRepository()?.let {
            ComposeEventListenerFactory(repository = it)
        }
    }

    /**
     * Each call builds a new ComposeSpanTracker with its own span cache, so records are shared
     * only among listeners made by the same factory.
     */
    fun createRepository(): ComposeSpansRepository? {
        val handler = getHandler() ?: return null
        val configurations = getConfigurations() ?: return null
        val sessionHandler = ApmServiceLocator.getSessionHandler() ?: return null

        return ComposeSpanTracker(
            handler = handler,
            sessionHandler = sessionHandler,
            mapper = createSpanMapper(),
            nameSanitizer = createSpanNameMapper(),
            configurationProvider = configurations,
        )
    }

    private fun createCacheMapper(): Mapper<ComposeSpanCaptures, String> {
        return ComposeSpanValuesMapper()
    }

    private fun createParser(): Parser<String, ComposeSpansCacheModel> {
        return ComposeSpanParser()
    }

    /**
     * Builds a new database handler on every call, pairing a mapper from captures to strings with
     * a parser from strings back to cache models.
     */
    fun createSpansRepository(): ComposeSpansDbHandler? {
        val databaseManager = ApmServiceLocator.getDatabaseManager() ?: return null
        val mapper = createCacheMapper()
        val parser = createParser()
        val logger = ApmServiceLocator.getApmLogger()

        return ComposeSpansDatabaseHandler(
            databaseManager,
            mapper,
            parser,
            logger,
        )
    }

    /**
     * Null while no handler can be obtained.
     */
    fun createSessionSpansWriter(): SessionCacheUpdater? {
        val handler = getHandler() ?: return null

        return ComposeSpansSessionWriter(
            composeSpansHandler = handler,
        )
    }

    fun createSessionJsonWriter(): SessionJsonFiller {
        return ComposeSpansSessionJsonWriter(
            mapper = createSpanTimeMapper(),
        )
    }

    /**
     * Maps each cached span with ComposeSpanTimeMapper, and ComposeSpansListMapper gathers the
     * results into one JSONArray.
     */
    fun createSpanTimeMapper(): Mapper<List<ComposeSpansCacheModel>, JSONArray> {
        return ComposeSpansListMapper(
            itemMapper = ComposeSpanTimeMapper(),
        )
    }

    /**
     * Each create call returns a new forwarder, but all of them share the one repository passed in
     * here, and so one span cache.
     */
    private class ComposeEventListenerFactory(
        private val repository: ComposeSpansRepository,
    ) : Factory<ComposeEventListener> {
        override fun create(): ComposeEventListener {
            return ComposeEventForwarder(
                repository = repository,
            )
        }
    }
}
