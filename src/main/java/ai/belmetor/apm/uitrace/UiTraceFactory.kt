/*
 * Creates a power-management callback bound to the given cache model, so its updates land in that
 * model.
 */
package ai.belmetor.apm.uitrace

import ai.belmetor.apm.cache.model.UiTraceCacheModel
import ai.belmetor.library.factory.ParameterizedFactory

internal class UiTraceFactory : ParameterizedFactory<UiTraceCacheModel> {

    override fun create(type: UiTraceCacheModel): UiTracePowerManagementCallback =
        UiTracePowerManagementCallback(type)
}
