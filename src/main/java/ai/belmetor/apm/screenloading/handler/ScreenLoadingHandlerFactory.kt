/*
 * Builds a new ActivityScreenLoadingHandler for each screen loading repo passed to create, giving
 * each one the shared executor, main-thread Handler provider, configuration and logger.
 */
package ai.belmetor.apm.screenloading.handler

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.di.DependencyProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.screenloading.repo.ScreenLoadingRepo
import ai.belmetor.library.factory.ParameterizedFactory
import android.os.Handler
import java.util.concurrent.Executor

internal class ScreenLoadingHandlerFactory(
    private val executor: Executor,
    private val mainThreadHandlerProvider: DependencyProvider<Handler>,
    private val configurationProvider: ApmConfigurationProvider,
    private val logger: InternalLogger
) : ParameterizedFactory<ScreenLoadingRepo> {
    /**
     * The return type is narrowed from the factory's generic one, so callers holding this class
     * get the activity handler type directly.
     */
    override fun create(type: ScreenLoadingRepo): ActivityScreenLoadingHandler {
        return ActivityScreenLoadingHandler(
            executor,
            mainThreadHandlerProvider,
            configurationProvider,
            type,
            logger = logger
        )
    }
}
