/*
 * Models the "sr-monitoring" folder under a root directory, with one SessionDirectory per span
 * named by its id. The nested provider stores the id given to setCurrentSpanId. On each invoke it
 * resolves a context and a root folder into a new MonitoringDirectory holding that id, which is
 * then left out when old span folders are listed.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.ChildDirectory
import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.SpanDirectoryFactory
import ai.belmetor.library.util.extenstions.formatLogMessage
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.toDirectory
import android.content.Context
import java.io.File

class MonitoringDirectory(private val currentSpanId: String?, parent: Directory) :
    ChildDirectory(parent, "sr-monitoring") {
    /**
     * Null when no current span id has been set.
     */
    override fun getCurrentSpanDirectory(): SessionDirectory? {
        return currentSpanId?.let { spanId ->
            SessionDirectory(spanId, this)
        }
    }

    override fun getOldSpansDirectories(): List<Directory> {
        // Any error while listing is logged, reported and turned into an empty list, as is a null
        // listing.
        return runCatching {
            // Every span directory except the current one
            listFiles { file ->
                file.isDirectory && file.name != currentSpanId
            }?.map { file ->
                SessionDirectory(file.name, this)
            } ?: emptyList()
        }.getOrLogAndReport(
            defaultValue = emptyList(),
            prefix = formatLogMessage("[Monitoring] Error retrieving monitoring old spans directories"),
            tag = "BELMETOR-SR",
        )
    }

    class SRMonitoringDirectoryProvider(
        private val ctxGetter: () -> Context?,
        private val rootDirGetter: (Context) -> File?,
    ) : SpanDirectoryFactory {
        /**
         * Read only inside invoke, so a new id affects only directories built afterward.
         */
        private var currentSpanId: String? = null

        override fun setCurrentSpanId(currentSpanId: String?) {
            this.currentSpanId = currentSpanId
        }

        override fun invoke(): MonitoringDirectory? {
            val context: Context = ctxGetter() ?: return null
            val rootDir: File = rootDirGetter(context) ?: return null
            return rootDir.toDirectory()?.let { rootDirectory ->
                MonitoringDirectory(currentSpanId, rootDirectory)
            }
        }
    }
}
