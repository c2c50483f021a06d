/*
 * Wires the screen-loading feature from APM service locator dependencies: it lazily builds one
 * shared manager and offers factory methods for the checker, handler, handler factory and
 * validators. The manager receives lambdas for the handler factory, handler, context and
 * validator, so those are built or read when the manager invokes them rather than when it is
 * wired.
 */
package ai.belmetor.apm.screenloading.di

import ai.belmetor.apm.cache.model.CachedScreenLoadingMetric
import ai.belmetor.apm.configuration.ApiAvailabilityChecker
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.sanitization.ApiValidator
import ai.belmetor.apm.screenloading.ScreenLoadingChecker
import ai.belmetor.apm.screenloading.handler.ScreenLoadingHandler
import ai.belmetor.apm.screenloading.handler.ScreenLoadingHandlerFactory
import ai.belmetor.apm.screenloading.manager.ScreenLoadingManager
import ai.belmetor.apm.screenloading.manager.ScreenLoadingManager2
import ai.belmetor.apm.screenloading.repo.ScreenLoadingRepo
import ai.belmetor.apm.screenloading.repo.ScreenLoadingRepoFactory
import ai.belmetor.apm.screenloading.validator.EndScreenLoadingValidator
import ai.belmetor.apm.screenloading.validator.ScreenLoadingMetricsValidator
import ai.belmetor.library.BuildFieldsProvider
import ai.belmetor.library.factory.ParameterizedFactory
import ai.belmetor.library.settings.SettingsManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

internal object ScreenLoadingModule {
    /**
     * Cache for the manager, written only inside the lock in the manager getter.
     */
    private var cachedManager: ScreenLoadingManager? = null

    @JvmStatic
    val manager: ScreenLoadingManager?
        get() = cachedManager ?: synchronized(ApmServiceLocator.getServiceLocatorLock()) {
            // On SDKs below Jelly Bean null is stored, which leaves the cache empty, so every
            // later access takes the lock again and yields null again.
            cachedManager ?: (if (isUnsupportedSdk) null else createManager()).also {
                cachedManager = it
            }
        }

    private fun createManager(): ScreenLoadingManager {
        return ScreenLoadingManager2(
            ApmServiceLocator.getApmConfigurationProvider(),
            uiTracesExecutor,
            SettingsManager.getInstance(),
            { createHandlerFactory() },
            { createScreenLoadingHandler() },
            ApmServiceLocator.getActivityCallbackDispatcher(),
            ScreenLoadingRepoFactory(),
            ApmServiceLocator.getUiLoadingMetricCacheHandler(),
            ApmServiceLocator.getApmLogger(),
            { ApmServiceLocator.getContext() },
            { createValidator() }
        )
    }

    private val isUnsupportedSdk: Boolean
        get() = BuildFieldsProvider.provideBuildVersion() < Build.VERSION_CODES.JELLY_BEAN

    /**
     * Fetched from the locator by name on each access; every use in this object asks for the same
     * name.
     */
    private val uiTracesExecutor: Executor
        get() = ApmServiceLocator.getExecutor("ui-traces-executor")

    fun createAvailabilityChecker(): ApiAvailabilityChecker {
        return ScreenLoadingChecker(
            ApmServiceLocator.getApmConfigurationProvider(),
            ApmServiceLocator.getApmLogger()
        )
    }

    fun createScreenLoadingHandler(): ScreenLoadingHandler {
        return ScreenLoadingHandler(
            ApmServiceLocator.getApmConfigurationProvider(),
            ApmServiceLocator.getUiLoadingMetricCacheHandler(),
            uiTracesExecutor,
            ApmServiceLocator.getApmLogger()
        )
    }

    fun createHandlerFactory(): ParameterizedFactory<ScreenLoadingRepo> {
        return ScreenLoadingHandlerFactory(
            uiTracesExecutor,
            { Handler(Looper.getMainLooper()) },
            ApmServiceLocator.getApmConfigurationProvider(),
            ApmServiceLocator.getApmLogger()
        )
    }

    fun createValidator(): ApiValidator<Unit> {
        return EndScreenLoadingValidator(
            ApmServiceLocator.getApmConfigurationProvider(),
            ApmServiceLocator.getApmLogger()
        )
    }

    /**
     * Generic over any cached screen loading metric type; it returns a
     * ScreenLoadingMetricsValidator typed to the caller's T.
     */
    fun <T : CachedScreenLoadingMetric> createNoOpValidator(): ApiValidator<T> {
        return ScreenLoadingMetricsValidator()
    }
}
