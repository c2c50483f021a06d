package ai.belmetor.library.util

import ai.belmetor.library.BelmetorCustomTextPlaceHolder
import ai.belmetor.library.settings.SettingsManager

object PlaceHolderUtils {

    /** The app's text for the key when it set one, else the SDK's own text. */
    @JvmStatic
    fun getPlaceHolder(key: BelmetorCustomTextPlaceHolder.Key, fallback: String): String =
        SettingsManager.getInstance().customPlaceHolders.get(key)?.takeIf { it.isNotBlank() } ?: fallback
}
