package ai.belmetor.commons.snapshot

import android.content.Context
import java.io.File
import java.util.concurrent.ScheduledExecutorService

/**
 * What a snapshot captor works with: the app's context and the folder it saves to (both read at
 * each capture, null when not available) and the scheduler its captures run on.
 */
class SnapshotConfigurations(
    private val ctxGetter: () -> Context?,
    private val savingDirectoryGetter: () -> File?,
    val scheduler: ScheduledExecutorService,
) {
    val context: Context?
        get() = ctxGetter()

    val savingDirectory: File?
        get() = savingDirectoryGetter()
}
