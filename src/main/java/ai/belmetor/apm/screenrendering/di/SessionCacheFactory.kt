/*
 * Builds the session cache writer on the screen-rendering database cache and the session metadata
 * cache handler, returning null when either is unavailable.
 */
package ai.belmetor.apm.screenrendering.di

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingCacheWriter

internal object SessionCacheFactory : () -> ScreenRenderingCacheWriter? {
    override fun invoke(): ScreenRenderingCacheWriter? {
        val screenSessionCache = ApmServiceLocator.getSessionMetaDataCacheHandler() ?: return null

        // Reading databaseCache here triggers its lazy creation if that has not happened yet.
        return ScreenRenderingServiceLocator.databaseCache?.let {
            ScreenRenderingCacheWriter(
                it,
                ApmServiceLocator.getApmConfigurationProvider(),
                screenSessionCache,
            )
        }
    }
}
