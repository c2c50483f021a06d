/*
 * Builds a new ScreenLoadingRepo2 on every create call. It wires in a ScreenLoadingFactory as the
 * metric handler factory, the service locator's ui loading metric cache handler, and the validator
 * from ScreenLoadingModule.createNoOpValidator.
 */
package ai.belmetor.apm.screenloading.repo

import ai.belmetor.apm.cache.model.UiLoadingMetric
import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.screenloading.ScreenLoadingFactory
import ai.belmetor.apm.screenloading.di.ScreenLoadingModule
import ai.belmetor.library.factory.Factory

internal class ScreenLoadingRepoFactory: Factory<ScreenLoadingRepo> {

    override fun create(): ScreenLoadingRepo {
        // ScreenLoadingRepo2 calls this factory once for each screen it adds.
        val uiLoadingMetricHandler = ScreenLoadingFactory()
        val uiLoadingMetricCacheHandler = ApmServiceLocator.getUiLoadingMetricCacheHandler()
        val uiLoadingStagesValidator = ScreenLoadingModule.createNoOpValidator<UiLoadingMetric>()

        return ScreenLoadingRepo2(
            uiLoadingMetricHandler,
            uiLoadingMetricCacheHandler,
            uiLoadingStagesValidator
        )
    }
}
