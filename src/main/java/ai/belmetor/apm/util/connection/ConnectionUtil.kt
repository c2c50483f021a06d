/*
 * Reads the current network type and carrier name from system services of the application context,
 * giving null when the context or the service is not available.
 */
package ai.belmetor.apm.util.connection

import ai.belmetor.library.Belmetor
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager

/**
 * The device's connection, as recorded with each network trace.
 */
object ConnectionUtil {
    @JvmStatic
    fun getRadio(): String? {
        val manager = Belmetor.getApplicationContext()
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
        // A missing context or ConnectivityManager gives null. No capabilities for the active
        // network, including no active network at all, gives no_connection.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "no_connection"
        return when {
            // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports
            // WIFI.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "CELLULAR"
            else -> "OTHER"
        }
    }

    /**
     * A blank operator name becomes null, so callers see empty and missing the same way.
     */
    @JvmStatic
    fun getCarrier(): String? =
        (Belmetor.getApplicationContext()?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkOperatorName?.takeIf { it.isNotBlank() }
}
