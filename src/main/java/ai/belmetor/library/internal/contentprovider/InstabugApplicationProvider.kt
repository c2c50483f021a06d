package ai.belmetor.library.internal.contentprovider

import ai.belmetor.crash.CrashUncaughtExceptionHandler
import ai.belmetor.early_crash.di.EarlyCrashModule
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Created by the system with the app's process, before Application.onCreate: keeps the
 * Application for the SDK and starts early crash capture, so crashes before the SDK's start are
 * caught too. Serves no data.
 */
class InstabugApplicationProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        context?.let { EarlyCrashModule.initApplicationProvider(it) }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        @Volatile
        private var application: Application? = null

        @JvmStatic
        fun getApplication(): Application? = application

        @JvmStatic
        fun init(application: Application) {
            this.application = application
            CrashUncaughtExceptionHandler.installIfEarlyCaptureEnabled()
        }
    }
}
