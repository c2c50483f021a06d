package ai.belmetor.library.networkinterception.okhttp.delegate.validate

import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.validate.ResponseBodyValidator
import ai.belmetor.library.networkinterception.util.lcIsContentEncoded
import ai.belmetor.library.networkinterception.util.lcIsGZipped
import ai.belmetor.library.util.BitmaskUtils

/**
 * OkHttp-specific response body validator. Validation only runs when flag 4 of the
 * OkHttp interceptor state is set; otherwise no error is reported.
 */
internal class OkHttpEncodedBodyValidator(
    configurations: IBGNetworkInterceptionConfigurationProvider,
) : ResponseBodyValidator(configurations) {

    /**
     * A getter, so flag 4 of the same state whose flag 2 gates StateGatedValidator is re-read on
     * each validation.
     */
    private val isV4InterceptorEnabled: Boolean
        get() =
            configurations.v2OkHttpInterceptorBEState.let {
                BitmaskUtils.hasFlag(it, 4)
            }

    /**
     * takeIf on this yields null when flag 4 is clear, which skips the base validation entirely
     * and returns (false, null) instead.
     */
    override fun validate(
        headers: Map<String, String>,
        maxBodySize: Long,
    ): Pair<Boolean, String?> =
        takeIf { isV4InterceptorEnabled }
            ?.let { super.validate(headers, maxBodySize) }
            ?: Pair(false, null)

    // Gzipped bodies are not treated as content-encoded.
    override fun Map<String, String>.isContentEncoded(): Boolean =
        this.lcIsContentEncoded() && !this.lcIsGZipped()
}
