/*
 * Wires the screen-rendering parts together. The manager is created once and cached, while
 * aggregators, collectors, handler factories and executors are built fresh on every call. The
 * manager is built lazily under the shared APM service-locator lock with a second check inside it,
 * and only on API level N or higher; below that the getter returns null. The database and session
 * caches are lazy delegates over factory objects, and the session cache factory reads
 * databaseCache, so it depends on this object.
 */
package ai.belmetor.apm.screenrendering.di

import ai.belmetor.apm.common.concurrent.KeyedExecutorService
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingCache
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingSaveStrategy
import ai.belmetor.apm.screenrendering.calculator.FrameCalculator
import ai.belmetor.apm.screenrendering.collectors.ScreenRenderingCollector
import ai.belmetor.apm.screenrendering.handlers.ScreenRenderingAggregator
import ai.belmetor.apm.screenrendering.handlers.ScreenRenderingEventListener
import ai.belmetor.apm.screenrendering.handlers.ScreenRenderingHandlerFactory
import ai.belmetor.apm.screenrendering.manager.ScreenRenderingManager
import ai.belmetor.apm.screenrendering.manager.ScreenRenderingManager2
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepo
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepositoryHolder
import ai.belmetor.library.BuildFieldsProvider
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.util.threading.PoolProvider
import android.os.Build

internal object ScreenRenderingServiceLocator {
    private var managerInstance: ScreenRenderingManager? = null
    private val databaseCacheLazy = lazy(DatabaseCacheFactory)
    private val sessionCacheLazy = lazy(SessionCacheFactory)

    @JvmStatic
    val manager: ScreenRenderingManager?
        get() =
            managerInstance ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
                // The second null check inside the lock keeps two threads from each building a
                // manager. On API levels below N nothing is stored, so every later read enters the
                // lock again and yields null again.
                managerInstance ?: (if (isBelowApiN()) null else createManager())?.also {
                    managerInstance = it
                }
            }

    @JvmStatic
    fun createAggregator(): ScreenRenderingAggregator {
        return ScreenRenderingAggregator(
            collector = createCollector(),
            apmLogger = ApmServiceLocator.getApmLogger(),
        )
    }

    @JvmStatic
    val databaseCache: ScreenRenderingCache? by databaseCacheLazy

    @JvmStatic
    val sessionCache: ScreenRenderingSaveStrategy? by sessionCacheLazy

    private fun createManager(): ScreenRenderingManager {
        // The handler factory is passed as a lambda, so each time it is invoked a new
        // ScreenRenderingHandlerFactory is made, with its own executor.
        return ScreenRenderingManager2(
            ApmServiceLocator.getApmConfigurationProvider(),
            ScreenRenderingRepositoryHolder.getRepository(),
            { createHandlerFactory() },
            ApmServiceLocator.getActivityCallbackDispatcher(),
            createExecutor(),
            ApmServiceLocator.getApmLogger(),
        )
    }

    fun createCollector(): ScreenRenderingCollector {
        return ScreenRenderingCollector(
            ApmServiceLocator.getApmLogger(),
            createCalculator(),
        )
    }

    private fun createCalculator(): FrameCalculator {
        return FrameCalculator(ApmServiceLocator.getApmConfigurationProvider())
    }

    fun createHandlerFactory(): ParameterizedFactory<ScreenRenderingRepo> {
        return ScreenRenderingHandlerFactory(
            executor = createExecutor(),
            apmConfigurationProvider = ApmServiceLocator.getApmConfigurationProvider(),
        )
    }

    /**
     * Each call wraps the executor from PoolProvider's getOrderedExecutor under the same key name.
     * The manager and each handler factory therefore get separate KeyedExecutorService instances
     * over that one executor.
     */
    private fun createExecutor(): KeyedExecutorService {
        return KeyedExecutorService(
            KEY_THREAD_NAME,
            PoolProvider.getInstance().getOrderedExecutor(),
        )
    }

    private fun isBelowApiN(): Boolean {
        return BuildFieldsProvider.provideBuildVersion() < Build.VERSION_CODES.N
    }

    private const val KEY_THREAD_NAME = "screen-rendering-executor"
}
