/*
 * Gates another BodyValidator behind flag 4 of the URLConnection interceptor's backend state. The
 * flag is checked through BitmaskUtils.hasFlag on every validate call, so a configuration change
 * applies to the next body checked.
 */
package ai.belmetor.library.networkinterception.urlconnection.delegate.validate

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.validate.BodyValidator
import ai.belmetor.library.util.BitmaskUtils

/**
 * Forwards validation to [delegate] only when state 4 of the URLConnection interceptor is
 * enabled; otherwise declines with `false`.
 */
internal class StateFourValidationDelegate(
    private val delegate: BodyValidator,
    private val configurations: IBGNetworkInterceptionConfigurationProvider,
) : BodyValidator {
    /**
     * When the flag is off, takeIf yields null and the result is false with no message, and the
     * delegate is never called. When the flag is on, the delegate's pair is returned unchanged.
     */
    override fun validate(
        headers: Map<String, String>,
        bodySize: Long,
    ): Pair<Boolean, String?> = delegate.takeIf { isStateFourEnabled() }?.validate(headers, bodySize) ?: (false to null)

    private fun isStateFourEnabled() = BitmaskUtils.hasFlag(configurations.v2UrlConnectionInterceptorBEState, 4)
}
