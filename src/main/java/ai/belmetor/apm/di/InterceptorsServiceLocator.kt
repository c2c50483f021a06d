/*
 * Gives network interceptors static, Java-callable access to ApmServiceLocator: posting logging
 * tasks, getting a sanitizer for each interceptor type, and a lock object.
 */
package ai.belmetor.apm.di

import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.sanitization.Sanitizer

/**
 * Sanitizer getters are computed properties, so each read asks ApmServiceLocator again; each
 * number passed matches the interceptor type named in the comment above it.
 */
object InterceptorsServiceLocator {
    @JvmStatic
    fun postNetworkLoggingTask(runnable: Runnable) {
        ApmServiceLocator.submitNetworkLoggingTask(runnable)
    }

    // InterceptorType.OK_HTTP
    @JvmStatic
    val okHttpSanitizer: Sanitizer<APMNetworkLog>
        get() = ApmServiceLocator.getNetworkInterceptionSanitizer(1)

    // InterceptorType.HTTP_URL_CONNECTION
    @JvmStatic
    val httpUrlConnectionSanitizer: Sanitizer<APMNetworkLog>
        get() = ApmServiceLocator.getNetworkInterceptionSanitizer(2)

    // InterceptorType.GRPC
    @JvmStatic
    val grpcSanitizer: Sanitizer<APMNetworkLog>
        get() = ApmServiceLocator.getNetworkInterceptionSanitizer(3)

    // InterceptorType.APM_NETWORK_LOGGER
    @JvmStatic
    val apmNetworkLoggerSanitizer: Sanitizer<APMNetworkLog>
        get() = ApmServiceLocator.getNetworkInterceptionSanitizer(4)

    /**
     * Exposes the ApmServiceLocator class object so Java code can use it as a monitor.
     */
    @JvmStatic
    val apmServiceLocatorLock: Class<ApmServiceLocator>
        get() = ApmServiceLocator::class.java
}
