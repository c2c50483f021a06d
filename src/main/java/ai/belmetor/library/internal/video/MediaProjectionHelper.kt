/*
 * Decides whether a media projection foreground service can be started by this app. On API 34 and
 * above it reads the app's own requested permissions from the package manager and looks for
 * FOREGROUND_SERVICE_MEDIA_PROJECTION. Below 34 no check is made, and the answer is always true.
 */
package ai.belmetor.library.internal.video

import ai.belmetor.library.BuildFieldsProvider
import android.Manifest
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

internal object MediaProjectionHelper {

    private fun getPermissionsInManifest(context: Context): Array<String?>? {
        val packageInfo: PackageInfo? =
            context.packageManager?.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
        // requestedPermissions is null when the manifest requests nothing, and
        // isPermissionInManifest then answers false.
        return packageInfo?.requestedPermissions
    }

    private fun isPermissionInManifest(context: Context, permission: String): Boolean {
        val permissionsInManifest = getPermissionsInManifest(context)
        if (permissionsInManifest != null) {
            for (p in permissionsInManifest) {
                if (p == permission) {
                    return true
                }
            }
        }
        return false
    }

    fun isMediaProjectionServiceAvailable(context: Context): Boolean {
        return if (BuildFieldsProvider.isAtleastVersion34OrAbove) {
            // applications that declare a foreground service with type mediaProjection must
            // declare the associated permission FOREGROUND_SERVICE_MEDIA_PROJECTION.
            isPermissionInManifest(context, Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION)
        } else {
            true
        }
    }
}
