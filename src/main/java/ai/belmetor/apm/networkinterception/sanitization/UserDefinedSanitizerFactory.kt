/*
 * Creates a NetworkLogSanitizer around the listener held by the network log repository, so user
 * code can rewrite or drop captured network logs.
 */
package ai.belmetor.apm.networkinterception.sanitization

import ai.belmetor.apm.configuration.ApmConfigurationProvider
import ai.belmetor.apm.logger.internal.InternalLogger
import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.networkinterception.repository.NetworkLogRepository
import ai.belmetor.apm.sanitization.Sanitizer
import ai.belmetor.library.factory.Factory
import ai.belmetor.library.logging.listeners.networklogs.NetworkLogSnapshot
import ai.belmetor.library.map.Mapper

internal class UserDefinedSanitizerFactory(
    private val mapper: Mapper<APMNetworkLog, NetworkLogSnapshot>?,
    private val apmConfigurationProvider: ApmConfigurationProvider,
    private val networkInterceptionRepo: NetworkLogRepository,
    private val logger: InternalLogger
) : Factory<Sanitizer<APMNetworkLog>> {
    override fun create(): Sanitizer<APMNetworkLog>? {
        // Returns null when the repository gives no listener, network logs are disabled, or no
        // mapper was supplied. The listener is fetched before the configuration is checked.
        return networkInterceptionRepo.getListener()?.takeIf {
            apmConfigurationProvider.isNetworkLogsEnabled
        }?.let { userDefinedListener ->
            mapper?.let { NetworkLogSanitizer(userDefinedListener, it, logger) }
        }
    }
}
