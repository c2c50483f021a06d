package ai.belmetor.crash

import ai.belmetor.commons.threading.CrashInfoParser
import ai.belmetor.early_crash.EarlyCrashSyncer
import ai.belmetor.early_crash.di.EarlyCrashModule
import ai.belmetor.library.Belmetor
import ai.belmetor.library.diagnostics.IBGDiagnostics
import ai.belmetor.library.settings.SettingsManager

/**
 * Catches the app's crashes: each one is cached (and sent at once while the SDK runs) by the
 * early crash syncer, then handed on to the handler that was there before. Installed at the
 * SDK's start, and before it (early capture) when the backend turned early capture on.
 */
internal class CrashUncaughtExceptionHandler private constructor(
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching {
            val parser = CrashInfoParser(
                CrashInfoParser.ThreadSource.ThreadSnapshot(thread),
                CrashInfoParser.StackSource.ThrowableSource(throwable),
                thread,
            )
            EarlyCrashSyncer.EarlyCrashSyncerFactory().create().sync(parser, Belmetor.getApplicationContext())
        }.onFailure {
            IBGDiagnostics.reportNonFatal(it, "Error while capturing crash: ${it.message}")
        }
        previous?.uncaughtException(thread, throwable)
    }

    companion object {
        @JvmStatic
        @Synchronized
        fun install() {
            val current = Thread.getDefaultUncaughtExceptionHandler()
            if (current !is CrashUncaughtExceptionHandler) {
                Thread.setDefaultUncaughtExceptionHandler(CrashUncaughtExceptionHandler(current))
            }
        }

        /** Early capture: before the SDK's start, only when the backend turned it on. */
        @JvmStatic
        fun installIfEarlyCaptureEnabled() {
            if (EarlyCrashModule.getEarlyConfigurations().isEarlyCrashEnabled()) {
                install()
            }
        }

        /**
         * At the SDK's start: keeps the token for crashes of later launches that happen before
         * the start, installs the handler and sends the crashes cached so far.
         */
        @JvmStatic
        fun start(token: String) {
            SettingsManager.getInstance().setEarlyAppToken(token)
            install()
            EarlyCrashModule.createMetadataCrashSender().invoke()
        }
    }
}
