/*
 * Holds the module's SharedPreferences, built lazily from the APM service locator's context under
 * a fixed preferences name; the getter yields null whenever no context was available to build
 * them.
 */
package ai.belmetor.apm.preferences

import ai.belmetor.apm.di.ApmServiceLocator
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator
import ai.belmetor.library.util.nullRetryLazy
import android.content.SharedPreferences

internal object ApmPreferences {

    private val preferencesLazy = nullRetryLazy {
        ApmServiceLocator.getContext()?.let {
            CoreServiceLocator.getInstabugSharedPreferences(
                it,
                "instabug_apm"
            )
        }
    }

    val preferences: SharedPreferences?
        get() = preferencesLazy.value
}
