package ai.belmetor.terminations

import ai.belmetor.commons.DefaultIncidentInfoProvider
import ai.belmetor.commons.ExitInfoExtractor
import ai.belmetor.commons.logging.logDebug
import ai.belmetor.commons.logging.runOrReportError
import ai.belmetor.commons.snapshot.readJsonObject
import ai.belmetor.library.model.State
import ai.belmetor.library.util.TimeUtils
import ai.belmetor.terminations.cache.TerminationFileCache
import ai.belmetor.terminations.cache.TerminationsCache
import ai.belmetor.terminations.di.TerminationDependencies
import ai.belmetor.terminations.diagnostics.TerminationsEnabledCheck
import ai.belmetor.terminations.model.Termination
import ai.belmetor.terminations.sync.toRequestJson
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import java.util.concurrent.Future

/**
 * At the SDK's start, tells from the snapshot the last launch's captor left whether that launch
 * was terminated (killed by the system or the user while in the foreground, neither a crash nor an
 * ANR), stores the termination, then starts this launch's captor.
 */
internal class TerminationsDetector(
    private val windowPolicy: TimeWindowPolicy,
    private val infoExtractor: ExitInfoExtractor,
) {

    /** Runs on the captures' thread, so no capture of the last snapshot overlaps it. */
    fun start(ctx: Context): Future<*> = TerminationDependencies.scheduler().submit {
        TerminationDependencies.captor?.shutdown()
        detect(ctx)
        TerminationDependencies.captor = TerminationCapture.CaptureFactory.create().also { it.start() }
    }

    /** Reads and removes the last launch's snapshot; stores a termination when it ended in one. */
    fun detect(ctx: Context) {
        runCatching {
            val directory = TerminationDependencies.fileCacheDirectory().getFileDirectory() ?: return
            val snapshotFile = TerminationFileCache.cacheFile(directory)
            val json = snapshotFile.takeIf { it.exists() }?.let { readJsonObject(it) }
            snapshotFile.delete()
            if (json == null || !TerminationsEnabledCheck.INSTANCE()) return

            // A termination counts when this start (the next session) comes within the window
            // after it.
            val now = TimeUtils.currentTimeMillis()
            val snapshot: TerminationSnapshot
            val description: String?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                snapshot = PostAndroidRTerminationSnapshot.fromJson(json) ?: return
                val exitInfo = infoExtractor.extractLatest(ctx, 1)?.firstOrNull() ?: return
                // Crashes and ANRs are reported as such.
                if (exitInfo.reason in NOT_TERMINATIONS) return
                if (!windowPolicy.isWithinWindow(now, exitInfo.timestamp)) return
                description = exitInfo.description
            } else {
                val preR = PreAndroidRTerminationSnapshot.fromJson(json) ?: return
                if (preR.isInAnr || preR.hasCrashed) return
                if (!windowPolicy.isWithinWindow(now, preR.timestamp)) return
                snapshot = preR
                description = null
            }
            // The app must have been in the foreground at the last capture.
            if (snapshot.foregroundTimeline.lastOrNull() != true) return

            val state = State.getNonChangingState(ctx)
            val termination = Termination.Factory.create(ctx, now, snapshot.sessionCompositeId.orEmpty(), state, null)
            termination.state = state
            termination.description = description
            TerminationsCache.insert(termination.metadata.uuid, termination.toRequestJson().toString())
            logDebug("Terminations -> the last launch was terminated, $termination stored")
        }.runOrReportError("Terminations -> error while checking the last launch: ")
    }

    companion object {
        private val NOT_TERMINATIONS = setOf(
            ApplicationExitInfo.REASON_CRASH,
            ApplicationExitInfo.REASON_CRASH_NATIVE,
            ApplicationExitInfo.REASON_ANR,
        )

        fun create(): TerminationsDetector = TerminationsDetector(
            SessionWindowChecker.Factory.create(TerminationDependencies.featureConfigProvider()),
            DefaultIncidentInfoProvider(),
        )
    }
}
