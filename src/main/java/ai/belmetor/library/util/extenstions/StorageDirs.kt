/*
 * Exposes the app's external and internal files directories through parameterizedNullRetryLazy
 * holders, which receive the Context on each get call.
 */
package ai.belmetor.library.util.extenstions

import ai.belmetor.library.util.ParameterizedLazy
import ai.belmetor.library.util.parameterizedNullRetryLazy
import android.content.Context
import java.io.File

/**
 * getExternalFilesDir can return null when shared storage is unavailable, which is why the type is
 * nullable.
 */
private val externalDirLazy: ParameterizedLazy<Context, File?> = parameterizedNullRetryLazy(
    valueProvider = { ctx: Context -> ctx.getExternalFilesDir(null) }
)
private val internalDirLazy: ParameterizedLazy<Context, File?> = parameterizedNullRetryLazy(
    valueProvider = { ctx: Context -> ctx.filesDir }
)

internal fun Context.getExternalDir(): File? = externalDirLazy.get(this)

internal fun Context.getInternalDir(): File? = internalDirLazy.get(this)
