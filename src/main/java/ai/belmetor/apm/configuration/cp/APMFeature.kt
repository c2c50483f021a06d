/*
 * Declares the string keys accepted by feature-availability checks, plus a StringDef annotation so
 * lint can flag parameters given strings outside this set.
 */
package ai.belmetor.apm.configuration.cp

import androidx.annotation.StringDef

/**
 * String constants naming the APM features whose availability can be checked.
 */
@StringDef(
    APMFeature.APM,
    APMFeature.APM_NETWORK_PLUGIN_INSTALLED,
    APMFeature.SCREEN_LOADING,
    APMFeature.CP_NATIVE_INTERCEPTION_ENABLED,
    APMFeature.UI_TRACE,
    APMFeature.SCREEN_RENDERING,
    APMFeature.NETWORK_INTERCEPTION_ENABLED
)
/**
 * With SOURCE retention the annotation is gone at run time, so any String still compiles and
 * nothing blocks other values when the program runs.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class APMFeature {
    companion object {
        const val APM = "apm"
        const val APM_NETWORK_PLUGIN_INSTALLED = "network_plugin_installed"
        const val SCREEN_LOADING = "screen_loading"
        const val CP_NATIVE_INTERCEPTION_ENABLED = "cp_native_interception_enabled"
        const val UI_TRACE = "ui_trace"
        const val SCREEN_RENDERING = "screen_rendering"
        const val NETWORK_INTERCEPTION_ENABLED = "network_interception_enabled"
    }
}
