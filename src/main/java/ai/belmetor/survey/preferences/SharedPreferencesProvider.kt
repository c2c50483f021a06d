/*
 * Supplies the survey SharedPreferences on demand, fetched from the core service locator under a
 * fixed name, or null while no application context is available.
 */
package ai.belmetor.survey.preferences

import ai.belmetor.library.Belmetor
import ai.belmetor.library.internal.servicelocator.CoreServiceLocator

import android.content.SharedPreferences

private object SharedPreferencesProvider : () -> SharedPreferences? {
    override fun invoke(): SharedPreferences? =
        Belmetor.getApplicationContext()?.let {
            CoreServiceLocator.getInstabugSharedPreferences(
                it,
                "instabug_survey",
            )
        }
}
