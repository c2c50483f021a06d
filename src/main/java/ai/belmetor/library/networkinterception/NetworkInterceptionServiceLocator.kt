/*
 * Wires the network interception parts for the process. There is a configuration backed by the
 * core preferences and a broadcaster that serves as both the log dispatcher and the receiver
 * registry. A processor runs each captured log through three sanitizers and then hands it to that
 * broadcaster. The configuration, broadcaster and processor are lazy singletons, built on first
 * use and then shared by every caller. The features parser and the interceptor delegates are built
 * anew on each call, and they all read the one shared configuration.
 */
package ai.belmetor.library.networkinterception

import ai.belmetor.library.internal.crossplatform.FeaturesProvider
import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogListener
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.internal.sharedpreferences.corePrefFactory
import ai.belmetor.library.networkinterception.config.PreferencesNetworkInterceptionConfigProvider
import ai.belmetor.library.networkinterception.config.NetworkConfigFeaturesParser
import ai.belmetor.library.networkinterception.delegate.NetworkInterceptorDelegate
import ai.belmetor.library.networkinterception.delegate.NetworkInterceptorDelegateImpl
import ai.belmetor.library.networkinterception.delegate.Utf8CodePointEvaluator
import ai.belmetor.library.networkinterception.delegate.extract.ImmediateInputStreamExtractor
import ai.belmetor.library.networkinterception.delegate.extract.InputStreamExtractor
import ai.belmetor.library.networkinterception.delegate.extract.InputStreamWrapperFactory
import ai.belmetor.library.networkinterception.delegate.validate.RequestBodyValidator
import ai.belmetor.library.networkinterception.delegate.validate.ResponseBodyValidator
import ai.belmetor.library.networkinterception.delegate.validate.Utf8ItemValidator
import ai.belmetor.library.networkinterception.dispatch.NetworkLogBroadcaster
import ai.belmetor.library.networkinterception.dispatch.NetworkLogDispatcher
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiverRegistry
import ai.belmetor.library.networkinterception.invalidate.HeadersInvalidator
import ai.belmetor.library.networkinterception.sanitization.BodySizeSanitizer
import ai.belmetor.library.networkinterception.sanitization.NetworkBodySanitizer
import ai.belmetor.library.networkinterception.sanitization.NetworkLogBuilderMaskingSanitizer
import ai.belmetor.library.sanitize.Sanitizer
import java.io.InputStream

/**
 * Builds and holds the network interception parts: one configuration, one broadcaster (dispatcher
 * and receiver registry) and one processor per process.
 */
internal object NetworkInterceptionServiceLocator {

    /**
     * Passed both to the request extractor and to the response stream wrapper factory, so the two
     * always use the same value.
     */
    private const val PEEK_LIMIT = 1024

    /**
     * Lazy, so the preferences are not touched until some part first asks for the configuration.
     */
    private val configurationProvider by lazy { PreferencesNetworkInterceptionConfigProvider(corePrefFactory()) }

    /**
     * getNetworkLogDispatcher and getNetworkLogReceiverRegistry both return this one object.
     */
    private val broadcaster by lazy { NetworkLogBroadcaster() }

    /** The app sets no manual listener: the provider gives a listener that keeps every log. */
    private val manualSanitizerListener: NetworkLogListener = NetworkLogListener { it }

    /**
     * Returns the headers unchanged and writes nothing to the log builder, so requests get no
     * added headers.
     */
    private val noHeaders = HeadersInvalidator { headers, _ -> headers }

    /**
     * The sanitizers run in list order: body, then body size, then masking. NetworkLogProcessor
     * feeds each one's output into the next and drops the log at the first null, so a log removed
     * early never reaches masking.
     */
    private val processor by lazy {
        val configurations = getConfigurationProvider()
        NetworkLogProcessor(
            listOf(
                NetworkBodySanitizer(configurations),
                BodySizeSanitizer(configurations),
                // Built per log, so keys from a later features configuration apply.
                Sanitizer { builder ->
                    NetworkLogBuilderMaskingSanitizer(
                        configurations.autoMaskingBEHeaderKeys,
                        configurations.autoMaskingBEQueryKeys,
                        configurations,
                    ).sanitize(builder)
                },
            ),
            broadcaster,
        )
    }

    fun getConfigurationProvider(): IBGNetworkInterceptionConfigurationProvider = configurationProvider

    fun getFeaturesParser(): NetworkConfigFeaturesParser =
        NetworkConfigFeaturesParser(getConfigurationProvider(), object : FeaturesProvider {
            // No cross-platform layer runs in this app, so nothing is held to reset.
            override fun reset() = Unit
        })

    fun getNetworkLogDispatcher(): NetworkLogDispatcher = broadcaster

    fun getNetworkLogReceiverRegistry(): NetworkLogReceiverRegistry = broadcaster

    /**
     * Every call of the provider gives the same listener, which returns the snapshot it was given.
     */
    fun getManualSanitizerListenerProvider(): Provider<NetworkLogListener> = Provider { manualSanitizerListener }

    /**
     * Each call of the returned provider builds a new delegate over the shared configuration.
     */
    fun getOkHttpDelegateProvider(): Provider<NetworkInterceptorDelegate<InputStream, InputStream>> = Provider {
        val configurations = getConfigurationProvider()
        // Both extractors get their own new Utf8CodePointEvaluator, so request and response
        // decoding never share state.
        NetworkInterceptorDelegateImpl(
            requestHeadersInvalidators = noHeaders,
            requestBodyValidator = RequestBodyValidator(configurations),
            responseBodyValidator = ResponseBodyValidator(configurations),
            requestBodyExtractor = ImmediateInputStreamExtractor(
                PEEK_LIMIT,
                configurations,
                Utf8ItemValidator(Utf8CodePointEvaluator()),
            ),
            responseBodyExtractor = InputStreamExtractor(
                InputStreamWrapperFactory(configurations, PEEK_LIMIT, Utf8CodePointEvaluator()),
            ),
        )
    }

    /**
     * Both validators and both extractors are null, and the headers invalidator changes nothing.
     */
    fun getGrpcDelegateProvider(): Provider<NetworkInterceptorDelegate<Any, Any>> = Provider {
        // No gRPC client in this app: no body is read.
        NetworkInterceptorDelegateImpl<Any, Any>(noHeaders, null, null, null, null)
    }

    fun getNetworkLogProcessor(): NetworkLogProcessor = processor
}
