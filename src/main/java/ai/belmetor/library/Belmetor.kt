package ai.belmetor.library

import ai.belmetor.bug.BugReporting
import ai.belmetor.crash.CrashUncaughtExceptionHandler
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.internal.contentprovider.InstabugApplicationProvider
import android.app.Application
import android.content.Context
import java.util.Locale

/**
 * The SDK's entry point for the host app: start it with [Builder], set the locale of its screens.
 */
object Belmetor {

    @Volatile
    private var applicationContext: Context? = null

    @JvmStatic
    fun getApplicationContext(): Context? =
        applicationContext ?: InstabugApplicationProvider.getApplication()?.applicationContext

    /** True once the SDK has been started with an app token. */
    @JvmStatic
    fun isEnabled(): Boolean = applicationContext != null && !InstabugCore.getAppToken().isNullOrBlank()

    /** Sets the locale of the SDK's own screens and texts. */
    @JvmStatic
    fun setLocale(locale: Locale) {
        InstabugCore.setLocale(locale)
    }

    /**
     * Starts the SDK for the application with the app token the backend knows it by.
     */
    class Builder(private val application: Application, private val token: String) {
        fun build() {
            applicationContext = application.applicationContext
            InstabugCore.start(token)
            CrashUncaughtExceptionHandler.start(token)
            BugReporting.start(application)
            ai.belmetor.apm.di.ApmServiceLocator.start(application)
            ai.belmetor.library.sessionV3.manager.SessionV3Manager.start(application)
        }
    }
}
