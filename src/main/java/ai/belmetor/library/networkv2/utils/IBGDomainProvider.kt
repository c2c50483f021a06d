/*
 * Supplies host domains for network requests, with fixed defaults. Overrides for the main and APM
 * domains are read once from a bundled JSON resource, when the object is first used. The
 * diagnostics domain is never overridden.
 */
package ai.belmetor.library.networkv2.utils

import ai.belmetor.library.Belmetor
import ai.belmetor.library.R
import org.json.JSONObject
import java.nio.charset.Charset

object IBGDomainProvider {

    private var baseDomain: String? = null
    private var apmDomain: String? = null

    init {
        // Each key applies only if present and not blank; otherwise the field stays null and its
        // getter returns the default.
        loadConfig().let { config ->
            config
                ?.takeIf { it.has("belmetor-domain") }
                ?.getString("belmetor-domain")
                ?.takeIf { it.isNotBlank() }
                ?.let { baseDomain = it }
            config
                ?.takeIf { it.has("apm-domain") }
                ?.getString("apm-domain")
                ?.takeIf { it.isNotBlank() }
                ?.let { apmDomain = it }
        }
    }

    /**
     * No context, a missing resource or unparsable JSON all yield null, so init never throws here.
     */
    private fun loadConfig(): JSONObject? {
        return try {
            val config = Belmetor.getApplicationContext()
                ?.resources?.openRawResource(R.raw.belmetor_config)
                ?.reader(Charset.forName("UTF-8"))?.readLines()?.joinToString("")
            config?.let { parseConfig(config = it) }
        } catch (e: Throwable) {
            null
        }
    }

    @JvmStatic
    fun getAPMDomain(): String {
        return apmDomain ?: DEFAULT_APM_DOMAIN
    }

    @JvmStatic
    fun getDiagnosticsDomain(): String {
        return DEFAULT_DIAGNOSTICS_DOMAIN
    }

    @JvmStatic
    fun getInstabugDomain(): String {
        return baseDomain ?: DEFAULT_INSTABUG_DOMAIN
    }

    private fun parseConfig(config: String) = runCatching {
        JSONObject(config)
    }.getOrNull()

    private const val DEFAULT_APM_DOMAIN = "api-apm.sdk-host.example"
    private const val DEFAULT_INSTABUG_DOMAIN = "api.sdk-host.example"
    private const val DEFAULT_DIAGNOSTICS_DOMAIN = "monitoring.sdk-host.example"

}
