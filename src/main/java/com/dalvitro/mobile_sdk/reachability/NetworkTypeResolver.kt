/*
 * Maps the device's active network to a NetworkType by reading its capabilities from
 * ConnectivityManager. It returns null when there is no active network, when it has no
 * capabilities, or when its transport is neither Wi-Fi nor cellular.
 */
package com.dalvitro.mobile_sdk.reachability

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkTypeResolver {

    fun resolveNetworkType(context: Application): NetworkType? {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.getActiveNetwork() ?: return null
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return null
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular transports
        // resolves to WIFI.
        return if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            NetworkType.WIFI
        } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            NetworkType.CELLULAR
        } else {
            null
        }
    }
}
