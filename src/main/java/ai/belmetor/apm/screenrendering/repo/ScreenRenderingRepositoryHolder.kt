/*
 * Chooses the screen-rendering repository once. On the first getRepository call, it reads the
 * database cache, the session metadata handler and the session save strategy from the service
 * locators. It builds the real repository only when all three are present and otherwise returns
 * the no-op one.
 */
package ai.belmetor.apm.screenrendering.repo

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingCache
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingSaveStrategy
import ai.belmetor.apm.screenrendering.di.ScreenRenderingServiceLocator

internal object ScreenRenderingRepositoryHolder {
    private val repositoryLazy: Lazy<ScreenRenderingRepo> = lazy {
        val cacheHandler: ScreenRenderingCache? = ScreenRenderingServiceLocator.databaseCache
        val sessionMetaDataCacheHandler = ApmServiceLocator.getSessionMetaDataCacheHandler()
        val saveStrategy: ScreenRenderingSaveStrategy? = ScreenRenderingServiceLocator.sessionCache

        // If any dependency is null at this point, the lazy caches the no-op repository and keeps
        // it for the life of the process, even if the locators return values later.
        if (cacheHandler != null && sessionMetaDataCacheHandler != null && saveStrategy != null) {
            ScreenRenderingRepositoryImpl(
                screenRenderingAggregator = ScreenRenderingServiceLocator.createAggregator(),
                sessionMetaDataCacheHandler = sessionMetaDataCacheHandler,
                screenRenderingCacheHandler = cacheHandler,
                screenRenderingSaveStrategy = saveStrategy
            )
        } else {
            NoOpScreenRenderingRepository()
        }
    }
    @JvmStatic
    fun getRepository(): ScreenRenderingRepo = repositoryLazy.value
}
