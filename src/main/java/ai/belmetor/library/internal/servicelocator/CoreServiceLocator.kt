package ai.belmetor.library.internal.servicelocator

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK core's shared instances.
 */
object CoreServiceLocator {
    @JvmStatic
    fun getInstabugSharedPreferences(context: Context, name: String): SharedPreferences =
        context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
