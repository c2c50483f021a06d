/*
 * Builds the screen-rendering database cache from the APM database manager and logger, or returns
 * null when the service locator has no database manager.
 */
package ai.belmetor.apm.screenrendering.di

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.screenrendering.cache.ScreenRenderingDbCache

internal object DatabaseCacheFactory : () -> ScreenRenderingDbCache? {
    override fun invoke(): ScreenRenderingDbCache? {
        val dbManager = ApmServiceLocator.getDatabaseManager() ?: return null

        return ScreenRenderingDbCache(dbManager, ApmServiceLocator.getApmLogger())
    }
}
