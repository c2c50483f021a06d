package com.instabug.apm.configuration.cp

import androidx.annotation.StringDef

/**
 * SOURCE retention means the StringDef is only a lint check on feature arguments. Any other string
 * still compiles and is passed through unchanged.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(APMFeature.NETWORK_INTERCEPTION_ENABLED,
        APMFeature.SCREEN_LOADING,
        APMFeature.APM_NETWORK_PLUGIN_INSTALLED,
        APMFeature.CP_NATIVE_INTERCEPTION_ENABLED
)
annotation class APMFeature {
    companion object {

        /**
         * Feature flag for APM Network Interception.
         */
        const val NETWORK_INTERCEPTION_ENABLED = "network_interception_enabled"

        /**
         * Feature flag for APM Screen Loading.
         */
        const val SCREEN_LOADING = "screen_loading"

        /**
         * Feature flag for whether the APM network plugin is installed.
         */
        const val APM_NETWORK_PLUGIN_INSTALLED = "network_plugin_installed"

        /**
         * Feature flag to check if native interception is enabled.
         */
        const val CP_NATIVE_INTERCEPTION_ENABLED = "cp_native_interception_enabled"
    }
}
