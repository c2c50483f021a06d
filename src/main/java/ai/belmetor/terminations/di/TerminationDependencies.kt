package ai.belmetor.terminations.di

import ai.belmetor.commons.caching.FileCacheDirectory
import ai.belmetor.commons.snapshot.Captor
import ai.belmetor.library.Belmetor
import ai.belmetor.library.internal.storage.DiskUtils
import ai.belmetor.terminations.TerminationSnapshot
import ai.belmetor.terminations.configuration.TerminationConfig
import ai.belmetor.terminations.configuration.TerminationSettings
import android.content.Context
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/**
 * Holds the terminations module's shared objects.
 */
internal object TerminationDependencies {

    val appCtx: Context?
        get() = Belmetor.getApplicationContext()

    private val settings: TerminationSettings by lazy { TerminationSettings() }

    /** The folder of the termination snapshots, in the SDK's internal folder. */
    private val snapshotsDirectory: FileCacheDirectory by lazy {
        object : FileCacheDirectory {
            override fun getFileDirectory(): File? =
                appCtx?.let { File(DiskUtils.getInstabugInternalDirectory(it), "terminations-snapshots") }
        }
    }

    /** One thread for the captures and the check at the start, so they never overlap. */
    private val scheduler: ScheduledExecutorService by lazy {
        Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "belmetor-terminations").apply { isDaemon = true }
        }
    }

    /** The captor of this launch, once started. */
    @Volatile
    var captor: Captor<TerminationSnapshot>? = null

    fun fileCacheDirectory(): FileCacheDirectory = snapshotsDirectory

    fun scheduler(): ScheduledExecutorService = scheduler

    fun getConfigurationProvider(): TerminationSettings = settings

    fun featureConfigProvider(): TerminationConfig = settings
}
