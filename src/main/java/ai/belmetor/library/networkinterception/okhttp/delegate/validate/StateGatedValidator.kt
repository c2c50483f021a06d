package ai.belmetor.library.networkinterception.okhttp.delegate.validate

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.validate.BodyValidator
import ai.belmetor.library.util.BitmaskUtils

/**
 * Wraps a delegate validator with a gate on flag 2 of the OkHttp interceptor state.
 * When the flag is not set, the delegate is skipped and no error is reported.
 */
internal class StateGatedValidator(
    private val delegate: BodyValidator,
    private val configurations: IBGNetworkInterceptionConfigurationProvider,
) : BodyValidator {

    /**
     * A false result with a null message is also what callers get when the flag is off, so they
     * cannot tell a skipped check from a passing one.
     */
    override fun validate(
        headers: Map<String, String>,
        maxBodySize: Long,
    ): Pair<Boolean, String?> =
        delegate
            .takeIf { isV2InterceptorEnabled() }
            ?.validate(headers, maxBodySize)
            ?: Pair(false, null)

    /**
     * The state is read from the configuration on every call, not cached here, so a flag change
     * applies from the next validation.
     */
    private fun isV2InterceptorEnabled(): Boolean =
        BitmaskUtils.hasFlag(
            configurations.v2OkHttpInterceptorBEState,
            2,
        )
}
