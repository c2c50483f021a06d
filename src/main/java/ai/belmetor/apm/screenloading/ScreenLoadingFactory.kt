/*
 * Supplies the UI loading metric handler by fetching it from the APM service locator on every
 * create call.
 */
package ai.belmetor.apm.screenloading

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.apm.handler.uitrace.uiloading.UiLoadingMetricHandler
import ai.belmetor.library.factory.Factory

internal class ScreenLoadingFactory : Factory<UiLoadingMetricHandler> {
    override fun create(): UiLoadingMetricHandler {
        return ApmServiceLocator.getUiLoadingMetricHandler()
    }
}
