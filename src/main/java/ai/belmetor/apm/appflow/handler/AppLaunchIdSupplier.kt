/*
 * Wraps a span ID provider as a no-argument function that returns its current spanId, so it can
 * serve as a lazy initializer.
 */
package ai.belmetor.apm.appflow.handler

import ai.belmetor.library.SpanIDProvider

internal class AppLaunchIdSupplier(private val provider: SpanIDProvider) : () -> String {
    override fun invoke() = provider.spanId
}
