/*
 * Exposes the network-interception services to code outside the locator by forwarding each
 * property read to NetworkInterceptionServiceLocator. Nothing is cached here, so every access
 * calls the locator's getter again and reflects whatever it currently returns. @JvmStatic lets
 * Java callers read each property as a static getter on the object rather than through its
 * INSTANCE.
 */
package ai.belmetor.library.networkinterception

import ai.belmetor.library.internal.servicelocator.Provider
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogListener
import ai.belmetor.library.networkinterception.config.IBGNetworkInterceptionConfigurationProvider
import ai.belmetor.library.networkinterception.delegate.NetworkInterceptorDelegate
import ai.belmetor.library.networkinterception.dispatch.NetworkLogDispatcher
import ai.belmetor.library.networkinterception.dispatch.NetworkLogReceiverRegistry
import java.io.InputStream

object NetworkInterceptionExternalServiceLocator {

    @JvmStatic
    val configurationProvider: IBGNetworkInterceptionConfigurationProvider
        get() = NetworkInterceptionServiceLocator.getConfigurationProvider()

    @JvmStatic
    val networkLogDispatcher: NetworkLogDispatcher
        get() = NetworkInterceptionServiceLocator.getNetworkLogDispatcher()

    @JvmStatic
    val manualSanitizerListenerProvider: Provider<NetworkLogListener>
        get() = NetworkInterceptionServiceLocator.getManualSanitizerListenerProvider()

    @JvmStatic
    val networkLogReceiverRegistry: NetworkLogReceiverRegistry
        get() = NetworkInterceptionServiceLocator.getNetworkLogReceiverRegistry()

    /**
     * This delegate takes InputStream for both type parameters, while the gRPC one below takes Any
     * for both.
     */
    @JvmStatic
    val okHttpDelegateProvider: Provider<NetworkInterceptorDelegate<InputStream, InputStream>>
        get() = NetworkInterceptionServiceLocator.getOkHttpDelegateProvider()

    @JvmStatic
    val grpcDelegateProvider: Provider<NetworkInterceptorDelegate<Any, Any>>
        get() = NetworkInterceptionServiceLocator.getGrpcDelegateProvider()

    @JvmStatic
    val networkLogProcessor: NetworkLogProcessor
        get() = NetworkInterceptionServiceLocator.getNetworkLogProcessor()
}
