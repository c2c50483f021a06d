/*
 * Gates another BodyValidator behind flag 2 of the URLConnection interceptor's backend state. The
 * flag is checked through BitmaskUtils.hasFlag on every validate call, so a configuration change
 * applies to the next body checked.
 */
package ai.belmetor.library.networkinterception.urlconnection.delegate.validate

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.validate.BodyValidator
import ai.belmetor.library.util.BitmaskUtils

/**
 * Forwards validation to [delegate] only when state 2 of the URLConnection interceptor is
 * enabled; otherwise declines with `false`.
 */
internal class StateTwoValidationDelegate(
    private val delegate: BodyValidator,
    private val configurations: IBGNetworkInterceptionConfigurationProvider,
) : BodyValidator {
    override fun validate(
        headers: Map<String, String>,
        bodySize: Long,
    ): Pair<Boolean, String?> {
        // With the flag off, the delegate is skipped and the answer is false with a null message.
        // With it on, the delegate's verdict and message pass through as is.
        return delegate.takeIf { isV2Enabled() }?.validate(headers, bodySize) ?: (false to null)
    }

    private fun isV2Enabled() = BitmaskUtils.hasFlag(configurations.v2UrlConnectionInterceptorBEState, 2)
}
