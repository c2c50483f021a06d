package ai.belmetor.apm.di

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.handler.attributes.AttributesHandler
import ai.belmetor.apm.handler.networklog.NetworkLogHandler
import ai.belmetor.apm.handler.session.SessionHandler
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.networkinterception.NetworkLogTraceMapper

/**
 * Holds APM's single instances.
 */
object ApmServiceLocator {
    private val apmConfigurationProviderInstance by lazy { ApmConfigurationProvider() }
    private val sessionHandlerInstance by lazy { SessionHandler() }
    private val networkLogHandlerInstance by lazy { NetworkLogHandler() }
    private val attributesHandlerInstance by lazy { AttributesHandler() }
    private val logger by lazy { InternalLogger() }

    @JvmStatic
    fun getApmConfigurationProvider(): ApmConfigurationProvider = apmConfigurationProviderInstance

    @JvmStatic
    fun getSessionHandler(): SessionHandler = sessionHandlerInstance

    @JvmStatic
    fun getNetworkLogHandler(): NetworkLogHandler = networkLogHandlerInstance

    @JvmStatic
    fun getAttributesHandler(): AttributesHandler = attributesHandlerInstance

    @JvmStatic
    fun getApmLogger(): InternalLogger = logger

    @JvmStatic
    internal fun getNetworkLogToTraceMapper() = NetworkLogTraceMapper()
}
