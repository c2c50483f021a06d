package com.dalvitro.mobile_sdk.configurations

/**
 * The collector backend's base URL comes from the system property "dalvitro.collector.url" (for a
 * run or a test, the collector stand-in in stubs/collector). Unset, the SDK sends no reports and
 * its sessions get no token.
 */
internal object SdkConfig {
    val baseUrl: String?
        get() = System.getProperty("dalvitro.collector.url")?.trimEnd('/')
}
