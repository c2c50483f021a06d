/*
 * Turns foreground ANR records from the system's process-exit history into cached ANR incidents.
 * reportEarlyAnrs checks the ANR V2 flag and the SDK's last enabled state. It then fetches exit
 * infos, either the latest five or those since the stored migration time. It drops timestamps
 * already migrated, converts records that still have a trace stream, and inserts each one into
 * AnrCache. Finally it stores the current time as the new migration time. The next run uses that
 * time as its lower bound, so the order fetch-then-update matters.
 */
package ai.belmetor.anr.early_anr

import ai.belmetor.anr.cache.AnrCache
import ai.belmetor.anr.configuration.AnrConfigurationsProvider
import ai.belmetor.anr.model.AnrIncident
import ai.belmetor.commons.ExitInfo
import ai.belmetor.commons.ExitInfoExtractor
import ai.belmetor.commons.isAnr
import ai.belmetor.commons.isForeground
import ai.belmetor.commons.logging.logDebug
import ai.belmetor.commons.logging.runOrReportError
import ai.belmetor.commons.models.IncidentMetadata
import ai.belmetor.commons.utils.updateScreenShotAnalytics
import ai.belmetor.crash.di.CrashLocator
import ai.belmetor.library.core.InstabugCore
import ai.belmetor.library.model.State
import ai.belmetor.library.util.TimeUtils
import android.content.Context

internal class EarlyAnrReporter(
    private val configurationsProvider: AnrConfigurationsProvider,
    private val infoExtractor: ExitInfoExtractor,
) : EarlyAnrHandler {

    /**
     * Any exception is caught and reported as critical. When that happens, the migration time is
     * not advanced, so the same window is read again on the next call.
     */
    override fun reportEarlyAnrs(ctx: Context, migratedAnrsTimestamps: List<Long>) {
        kotlin.runCatching {
            // Both conditions must hold: the V2 flag from configuration and the SDK's enabled
            // state recorded for the last session.
            val isAnrEnabled =
                configurationsProvider.isAnrV2Enabled() && InstabugCore.isLastSDKStateEnabled(
                    ctx,
                )

            if (isAnrEnabled) {
                logDebug("ANRs-V2 -> getting exit info")

                // A null result means nothing is processed, but the migration time is still
                // updated below.
                val exitInfoList = fetchExitInfos(infoExtractor, ctx)

                if (exitInfoList != null) {
                    logDebug("ANRs-V2 -> filtering exit info list $exitInfoList")

                    // Keeps only foreground ANRs. It then skips any record whose timestamp appears
                    // in migratedAnrsTimestamps, and mapNotNull drops records that yield no
                    // incident.
                    exitInfoList
                        .filter { exitInfo ->
                            exitInfo.isAnr() && exitInfo.isForeground()
                        }
                        .filter { exitInfo ->
                            exitInfo.timestamp !in migratedAnrsTimestamps // ANRs that are already processed are removed
                        }
                        .mapNotNull { exitInfo ->
                            exitInfo.toAnrReport(ctx)
                        }
                        .forEach { anrReport ->
                            AnrCache.insert(anrReport)
                        }
                }
            }

            // Runs even when ANR reporting is disabled, so the next run's window starts from now
            // rather than reaching back over the disabled period.
            updateLastMigrationTime()
        }.runOrReportError(
            "ANRs-V2 -> something went wrong while capturing early anr",
            isCritical = true,
        )
    }

    /**
     * Retrieves a list of [ExitInfo] objects based on whether a migration is required.
     *
     * @param extractor The [ExitInfoExtractor] used to extract information.
     * @param context The Android context.
     * @return A list of [ExitInfo] objects, or null.
     */
    private fun fetchExitInfos(extractor: ExitInfoExtractor, context: Context): List<ExitInfo>? {
        // A migration time still equal to the config default is treated as having no prior run. In
        // that case only the latest five exit records are read, instead of everything since the
        // default value.
        return if (isMigrationCurrent()) {
            extractor.extractLatest(
                context,
                5,
            )
        } else {
            extractor
                .extractSince(
                    context,
                    configurationsProvider.lastMigrationTime(),
                )
                .exitInfos()
        }
    }

    /**
     * Converts an [ExitInfo] object into an [AnrIncident] instance.
     *
     * @receiver The exit information.
     * @param context The Android context.
     * @return An [AnrIncident] instance, or null if the input stream is null.
     */
    private fun ExitInfo.toAnrReport(context: Context): AnrIncident? {
        // Records without a trace stream cannot be parsed into an incident and are skipped.
        val inputStream = traceStreamProvider() ?: return null

        logDebug("ANRs-V2 -> found Anr $this and added for sync ")

        // The state is built during this call from the current context, not at the moment the ANR
        // occurred.
        val state = State.getNonChangingState(context)

        state.updateScreenShotAnalytics()

        val anrReport = AnrIncident.AnrIncidentBuilder()
            .build(
                context = context,
                inputStream = inputStream,
                state = state,
                metadata = IncidentMetadata.Factory.create(),
                description,
            )

        return anrReport
    }

    private fun updateLastMigrationTime() {
        configurationsProvider.setLastMigrationTime(TimeUtils.currentTimeMillis())
    }

    private fun isMigrationCurrent(): Boolean {
        val isMigrationCurrent =
            configurationsProvider.lastMigrationTime() ==
                CrashLocator.lastMigrationTimeConfig().defaultValue()
        if (isMigrationCurrent) {
            logDebug("ANRs-V2 -> last migration time is ${configurationsProvider.lastMigrationTime()}")
        }
        return isMigrationCurrent
    }
}
