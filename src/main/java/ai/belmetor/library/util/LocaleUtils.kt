package ai.belmetor.library.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleUtils {
    /** The string [resId] in [locale], whatever the app's current locale. */
    @JvmStatic
    fun getLocaleStringResource(locale: Locale, resId: Int, context: Context): String {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration).getString(resId)
    }
}
