/*
 * Reads android.os.Build fields through one object. The API 34 check carries ChecksSdkIntAtLeast,
 * so lint accepts it as a version guard.
 */
package ai.belmetor.library

import android.os.Build

import androidx.annotation.ChecksSdkIntAtLeast

internal object BuildFieldsProvider {
    fun provideBuildDevice(): String? = Build.DEVICE

    fun provideBuildManufacturer(): String = Build.MANUFACTURER

    @get:ChecksSdkIntAtLeast(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE) // 34
    val isAtleastVersion34OrAbove: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    fun provideBuildVersion(): Int = Build.VERSION.SDK_INT
}
