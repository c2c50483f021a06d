package ai.belmetor.apm.networkinterception.sanitization

import ai.belmetor.apm.model.APMNetworkLog
import ai.belmetor.apm.networkinterception.configuration.NetworkInterceptionConfiguration
import ai.belmetor.apm.sanitization.Sanitizer
import ai.belmetor.library.factory.Factory
import ai.belmetor.library.networkv2.utils.IBGDomainProvider

/**
 * A factory class that creates a [UrlQuerySanitizer] for the SDK's own request URLs
 * if sanitization is enabled in the network interception configuration.
 */
internal class SdkRequestSanitizerFactory(
    private val networkInterceptionConfiguration: NetworkInterceptionConfiguration?,
    private val domainProvider: IBGDomainProvider
) : Factory<Sanitizer<APMNetworkLog>> {
    override fun create(): Sanitizer<APMNetworkLog>? {
        // A null configuration or disabled sanitization yields null; the smart cast makes the
        // access below non-null.
        return if (networkInterceptionConfiguration?.isSanitizationEnabled == true
        ) {
            // Requests to either the main SDK domain or the APM domain are sanitized.
            UrlQuerySanitizer(
                setOf(IBGDomainProvider.getInstabugDomain(), IBGDomainProvider.getAPMDomain()),
                networkInterceptionConfiguration.sanitizationQueries
            )
        } else {
            null
        }
    }
}
