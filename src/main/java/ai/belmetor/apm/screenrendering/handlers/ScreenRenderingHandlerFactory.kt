/*
 * Produces lifecycle listeners bound to a given screen-rendering repository, sharing this
 * factory's executor and configuration provider with every listener it creates.
 */
package ai.belmetor.apm.screenrendering.handlers

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.screenrendering.repo.ScreenRenderingRepo
import ai.belmetor.library.factory.ParameterizedFactory
import java.util.concurrent.Executor

internal class ScreenRenderingHandlerFactory(
    private val executor: Executor,
    private val apmConfigurationProvider: ApmConfigurationProvider,
) : ParameterizedFactory<ScreenRenderingRepo> {
    /**
     * Each call returns a new ScreenRenderingLifecycleHandler, and the passed repository is where
     * that handler starts captures.
     */
    override fun create(type: ScreenRenderingRepo): ScreenRenderingEventListener {
        return ScreenRenderingLifecycleHandler(
            apmConfigurationProvider = apmConfigurationProvider,
            screenRenderingRepo = type,
            executor = executor,
        )
    }
}
