package ai.belmetor.bganr

import ai.belmetor.anr.cache.AnrCache
import ai.belmetor.anr.model.AnrIncident
import ai.belmetor.anr.model.AnrMetadata
import ai.belmetor.commons.ExitInfo
import ai.belmetor.commons.ExitInfoExtractor
import ai.belmetor.commons.ExitInfoUtils
import ai.belmetor.commons.caching.CrashesCacheDir
import ai.belmetor.commons.caching.SessionCacheDirectory
import ai.belmetor.commons.logging.getOrReportError
import ai.belmetor.commons.logging.logVerbose
import ai.belmetor.commons.logging.runOrReportError
import ai.belmetor.commons.models.IncidentMetadata
import ai.belmetor.commons.snapshot.StateSnapshotCaptor
import ai.belmetor.commons.snapshot.rename
import ai.belmetor.commons.utils.dropReproStepsIfNeeded
import ai.belmetor.commons.utils.getScreenshotsDir
import ai.belmetor.commons.utils.modifyWithHubData
import ai.belmetor.library.SpansCacheDirectory

import android.content.Context

import java.io.File

/**
 * Migration class to handle the migration of Background ANRs recorded by old sessions. This class
 * is responsible for processing and validating old background ANR sessions, and creating
 * corresponding ANR incidents.
 *
 * The migration process involves:
 * 1. Processing the old sessions cache directories.
 * 2. Extracting each session's start time.
 * 3. Validating the baseline trace files against the process exit information.
 * 4. Creating new ANR incidents with the appropriate metadata.
 * 5. Persisting new incidents in the ANR cache.
 *
 * @param crashesCacheDir the directory where the sessions are cached.
 * @param exitInfoExtractor an extractor to fetch process exit information.
 * @param reproScreenshotsDir the directory where screenshots are saved.
 * @param configurationsProvider an external resource to check if ANRs are enabled.
 *
 * @see AnrMigrator for the interface that defines the migration contract.
 * @see IncidentMetadata for metadata associated with incidents.
 * @see StateSnapshotCaptor for reading the state snapshot of a session.
 * @see AnrIncident for the incident that is created.
 * @see AnrCache for the cache of the incident.
 * @see SessionCacheDirectory for the sessions cache directory.
 */
internal class BackgroundAnrMigrator(
    private val crashesCacheDir: SessionCacheDirectory,
    private val exitInfoExtractor: ExitInfoExtractor,
    private val reproScreenshotsDir: SpansCacheDirectory,
    private val configurationsProvider: BgAnrFeature,
) : AnrMigrator {

    override fun migrate(context: Context): MigrationResult {
        val oldSessionsDirectories = crashesCacheDir.oldSessionsDirectories
        val usedSessions: List<String> = oldSessionsDirectories.map { it.name }
        // Any failure yields no incidents and no cutoffs, but the same sources.
        return runCatching {
            // Starts unbounded so the newest session may match any exit info; each later (older)
            // session is then bounded by the start time of the session processed just before it.
            var lastEndTime: Long = Long.MAX_VALUE
            val validationResults: MutableList<Long> = mutableListOf()

            // This method is responsible only for the Sequencing the Migration process.
            val incidents: List<AnrIncident> = oldSessionsDirectories
                .asSequence()
                // first maps all session directories into a pair(directory -> session start time)
                .map { it.toDirAndStartTime() }
                // mark all sessions who have no start time as migrated
                .onEach(::markAsMigratedIfNoStartTime)
                // skip all sessions who have no start time coz,
                // it's impossible to know whether their crash or not!
                .filterNot(NoStartTimeFilter::hasNoStartTime)
                // order all of the available sessions from the latest session to the oldest
                .sortedWith(StartTimeComparator())
                // log each processed session
                .onEach(SessionProcessingLogger::logProcessing)
                .map { it.validateSession(context, lastEndTime) }
                // each older session is validated against the start time of the session that followed it
                .onEach { lastEndTime = it.startTime }
                .onEach { it.endTime?.let { endTime -> validationResults.add(endTime) } }
                .filterIsInstance<SessionMigrationState.ValidatedSession>()
                .mapNotNull { it.createAnrIncident(context) }
                .toList()

            // sources lists every old session, including those without a start time or that failed
            // validation.
            MigrationResult(
                incidents = incidents,
                sources = usedSessions,
                cutoffs = validationResults,
            )
        }.getOrReportError(
            MigrationResult(
                incidents = emptyList(),
                sources = usedSessions,
                cutoffs = emptyList(),
            ),
            "Failed to migrate Background ANRs",
            false,
        )
    }

    /**
     * Pairs a session (sessionDirectory) with the timestamp from which it was started in the system.
     *
     * Epoch start times needs 64-bit integers.
     */
    private fun File.toDirAndStartTime(): Pair<File, Long?> = runCatching {
        // The start time is the text after "-sst" in the file name; for example, a name ending in
        // "-sst1700000000000" gives 1700000000000. A name that does not parse gives null.
        Pair(
            this,
            CrashesCacheDir.findStartTimeFile(this)
                ?.name
                ?.substringAfter("-sst")
                ?.toLongOrNull(),
        )
    }.getOrReportError(
        Pair(this, null),
        "ANRs-V2 -> Couldn't extract session start time",
    )

    private fun markAsMigratedIfNoStartTime(sessionDirAndStartTime: Pair<File, Long?>) {
        // Action is not required, the session already have a start time
        if (sessionDirAndStartTime.second != null) return

        runCatching {
            val (sessionDir, _) = sessionDirAndStartTime
            val traceFile = BgAnrFileCacheDirectory.findBlTraceFile(sessionDir)
            // Renaming the baseline trace keeps a session with no start time from being picked up
            // again.
            traceFile?.rename("trace-mig.txt")
            logVerbose("ANRs-V2 -> Session ${sessionDir.name} marked as migrated (no start time available)")
        }.runOrReportError(
            message = "ANRs-V2 -> Couldn't mark timeless session as migrated",
        )
    }

    private fun Pair<File, Long?>.validateSession(
        context: Context,
        timestamp: Long,
    ): SessionMigrationState {
        val (sessionDir, sessionStartTime) = this
        val traceFile: File? = runCatching {
            BgAnrFileCacheDirectory.findBlTraceFile(sessionDir)
        }.getOrReportError(
            null,
            "ANRs-V2 -> Error while searching for baseline file",
        )
        // Sessions without a start time were filtered out earlier, so requireNotNull holds here. A
        // null end time means no cutoff is recorded for this session.
        if (traceFile == null) {
            // We aren't able to identify whether we missed a session of not!
            return SessionMigrationState.UnknownStartSession(
                sessionStartTime = requireNotNull(sessionStartTime),
                sessionEndTime = null,
            )
        }

        var sessionEndTime: Long? = null

        val validationProcess = runCatching {
            val exitInfos = exitInfoExtractor.extractSince(
                context = context,
                time = requireNotNull(sessionStartTime),
            ).exitInfos()
            logVerbose("ANRs-V2 -> Reasonable Info for session ${sessionDir.name} $exitInfos")
            val exitInfo = exitInfos
                .lastOrNull { info -> info.timestamp < timestamp }
            logVerbose("ANRs-V2 -> Prominent info for session ${sessionDir.name} $exitInfo")
            val validatedExitInfo: ExitInfo? = exitInfo
                // First, check if the exit info is valid or not
                ?.takeIf { ExitInfoUtils.isValid(it) }
                // Second, check if the exit info's trace could be copied into the trace file.
                ?.takeIf { copyTraceIfValid(traceFile, it) }
            if (validatedExitInfo != null) {
                // Set only for validated sessions, so cutoffs hold only their exit timestamps.
                sessionEndTime = validatedExitInfo.timestamp
                logVerbose("ANRs-V2 -> An incident detected for session ${sessionDir.name}")
                // The validated name is what findValidatedTraceFile looks for when the incident is
                // created.
                traceFile.rename("trace-vld.txt")
                SessionMigrationState.ValidatedSession(
                    sessionDir = sessionDir,
                    startTime = sessionStartTime,
                    isBackground = !ExitInfoUtils.isForeground(validatedExitInfo),
                    description = validatedExitInfo.description,
                    endTime = sessionEndTime,
                )
            } else {
                logVerbose("ANRs-V2 -> No incidents detected for session ${sessionDir.name}")
                traceFile.rename("trace-mig.txt")
                SessionMigrationState.UnknownStartSession(sessionStartTime, sessionEndTime)
            }
        }.runOrReportError(
            message = "ANRs-V2 -> Couldn't validate session",
        )
        // Both branches fall back the same way; the failure branch also renames the trace so the
        // session is not retried.
        return if (validationProcess.isFailure) {
            // "move" the trace file to avoid being considered for next usages
            traceFile.rename("trace-mig.txt")
            validationProcess
                // fall back to an unknown session if the validation failed.
                .getOrElse { SessionMigrationState.UnknownStartSession(requireNotNull(sessionStartTime), sessionEndTime) }
        } else {
            validationProcess
                // fall back to an unknown session if the validation failed.
                .getOrElse { SessionMigrationState.UnknownStartSession(requireNotNull(sessionStartTime), sessionEndTime) }
        }
    }

    /**
     * The exit info's trace overwrites the baseline file; the result decides whether the exit info
     * counts as validated.
     */
    private fun copyTraceIfValid(
        baseTrace: File,
        exitInfo: ExitInfo,
    ) = ExitInfoUtils.copyTrace(exitInfo) { baseTrace.outputStream().use { stream -> it.copyTo(stream) } }

    @Suppress("ReturnCount")
    private fun SessionMigrationState.ValidatedSession.createAnrIncident(
        context: Context,
    ): AnrIncident? {
        val traceFile = runCatching {
            BgAnrFileCacheDirectory.findVldTraceFile(sessionDir)
        }.getOrReportError(
            null,
            "ANRs-V2 -> Error while searching for validated trace file",
        )
        if (traceFile == null) {
            return null
        }
        // An incident is dropped only when both checks fail: a background ANR is kept only if
        // isEnabled is true, a foreground one only if isAnrAvailable is true.
        if (!isAnrEnabled(isBackground) && !isBackgroundAnrAllowed(isBackground)) return null
        return runCatching {
            val snapshot = StateSnapshotCaptor.getStateSnapshot(sessionDir)
            snapshot.modifyWithHubData()
            snapshot.dropReproStepsIfNeeded(16)
            val screenshots = snapshot?.getScreenshotsDir(reproScreenshotsDir, 16)
            val metadata = AnrMetadata(
                sessionId = sessionDir.name,
                description = description,
                reproScreenshotsDir = screenshots,
                isBackground = isBackground,
            )
            AnrIncident
                .AnrIncidentBuilder()
                .build(
                    context = context,
                    traceStream = traceFile.inputStream(),
                    snapshot = snapshot,
                    incidentMetadata = IncidentMetadata.Factory.create(),
                    anrMetadata = metadata,
                )?.apply {
                    version = 1
                    // The trace is renamed before the incident is persisted; if building throws,
                    // onFailure renames it anyway.
                    traceFile.rename("trace-mig.txt")
                    source = "v2"
                    AnrCache.insert(this)
                    logVerbose("ANRs-V2 -> Session ${sessionDir.name} migrated")
                }
        }.onFailure {
            // "move" the trace file to avoid being considered for next usages
            traceFile.rename("trace-mig.txt")
        }.getOrReportError(
            null,
            "ANRs-V2 -> Error while creating Anr incident.",
        )
    }

    /**
     * Helper method that checks if the ANRs V2  feature is enabled based on the configurations
     * provider.
     */
    private fun isAnrEnabled(isBackground: Boolean): Boolean {
        return isBackground && configurationsProvider.isEnabled()
    }

    private fun isBackgroundAnrAllowed(isBackground: Boolean): Boolean {
        return !isBackground && configurationsProvider.isAnrAvailable()
    }

    /**
     * Helper method to validate a session, by checking a set of rules that need their [Pair]
     * to have a specific value.
     */
    object NoStartTimeFilter {
        /**
         * @return `true` if the [Pair]'s second property is `null`, means that the associated
         * session have no start time.
         */
        fun hasNoStartTime(filePair: Pair<File, Long?>) = filePair.second == null
    }

    /**
     * Common location for logging session processing.
     */
    private object SessionProcessingLogger {
        fun logProcessing(old: Pair<File, Long?>) = logVerbose("ANRs-V2 -> Processing session ${old.first.name}")
    }

    /**
     * Compare any migrate session based on its start time.
     *
     * By default, this comparator put the higher value at first, so the sort will result in the latest
     * sessions coming first.
     */
    class StartTimeComparator : Comparator<Pair<File, Long?>> {
        override fun compare(
            old: Pair<File, Long?>,
            new: Pair<File, Long?>,
        ): Int {
            val oldStartTime = old.second
            val newStartTime = new.second
            // The arguments are swapped, so the order is descending; for example, start times 100,
            // 300, 200 sort as 300, 200, 100.
            return compareValues(newStartTime, oldStartTime)
        }
    }
}
