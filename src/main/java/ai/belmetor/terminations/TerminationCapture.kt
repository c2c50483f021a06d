/*
 * Periodically records a termination snapshot to a cache file in a configured directory. Each
 * capture passes the abstract getSnapshot to saveSnapshot, which supplies the context and any
 * earlier snapshot read from disk. CaptureFactory picks the concrete captor by Android version.
 */
package ai.belmetor.terminations

import ai.belmetor.commons.snapshot.SnapshotConfigurations
import ai.belmetor.commons.snapshot.SnapshotCaptor
import ai.belmetor.commons.snapshot.Captor
import ai.belmetor.commons.snapshot.readJsonObject
import ai.belmetor.commons.snapshot.writeString
import ai.belmetor.terminations.cache.TerminationFileCache
import ai.belmetor.terminations.di.TerminationDependencies

import android.content.Context
import android.os.Build

import java.io.File
import java.util.concurrent.ScheduledExecutorService

import org.json.JSONObject

internal abstract class TerminationCapture(
    private val configurations: SnapshotConfigurations,
) : SnapshotCaptor<TerminationSnapshot>(configurations.scheduler) {

    final override val capturingPeriod: Long
        get() = 2L

    final override val id: Int
        get() = 2

    final override fun capture() {
        // A run on an interrupted thread skips the save, so it neither touches nor writes files.
        if (Thread.currentThread().isInterrupted) return
        saveSnapshot(::getSnapshot)
    }

    abstract fun getSnapshot(ctx: Context, previousSnapshot: JSONObject?): TerminationSnapshot

    /**
     * Does nothing when no saving directory is available. Otherwise the old cache file is deleted
     * first, then a new one is written only if a context exists.
     */
    fun saveSnapshot(snapshotGetter: (Context, JSONObject?) -> TerminationSnapshot) {
        configurations.savingDirectory?.let { savingDirectory ->

            TerminationFileCache.cacheFile(savingDirectory)
                .takeIf { it.exists() }
                ?.let { crashFile ->
                    TerminationFileCache.deleteFile(crashFile)
                }

            // Without a context the cache file has already been removed and none is rewritten, yet
            // the previous file below is still deleted.
            configurations.context?.let { ctx ->
                if (!savingDirectory.exists()) {
                    savingDirectory.mkdirs()
                }
                // The getter receives null when there is no previous file or it does not exist.
                val previousSnapshot = TerminationFileCache.previousFile(savingDirectory)
                    ?.takeIf { it.exists() }
                    ?.let { previousStateFile ->
                        readJsonObject(previousStateFile)
                    }

                writeString(
                    TerminationFileCache.cacheFile(savingDirectory),
                    snapshotGetter(ctx, previousSnapshot).toJson().toString(),
                )
            }
            // Runs whether or not a snapshot was written, so a previous file is read by at most
            // one save.
            TerminationFileCache.previousFile(savingDirectory)
                ?.takeIf { it.exists() }
                ?.delete()
        }
    }

    companion object

    object CaptureFactory {
        fun create(
            ctxGetter: () -> Context? = TerminationDependencies::appCtx,
            savingDirectoryGetter: () -> File? = TerminationDependencies.fileCacheDirectory()::getFileDirectory,
            scheduler: ScheduledExecutorService = TerminationDependencies.scheduler(),
        ): Captor<TerminationSnapshot> {
            val configurations = SnapshotConfigurations(ctxGetter, savingDirectoryGetter, scheduler)

            // API 30 (Android R) and later get PostAndroidRTerminationCaptor. Older versions get
            // DefaultTerminationCapture, which also needs the feature config provider.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                PostAndroidRTerminationCaptor(configurations)
            } else {
                DefaultTerminationCapture(
                    configurations,
                    TerminationDependencies.featureConfigProvider(),
                )
            }
        }
    }
}
