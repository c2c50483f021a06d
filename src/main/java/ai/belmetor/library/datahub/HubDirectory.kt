/*
 * Models the data-hub directory under a parent, with one subdirectory per launch, named by the
 * launch id. The current span is the directory for the stored id, and the old spans are every
 * other subdirectory. The nested provider builds a hub directory from the context and root getters
 * plus the span id last set on it.
 */
package ai.belmetor.library.datahub

import ai.belmetor.library.internal.filestore.ChildDirectory
import ai.belmetor.library.internal.filestore.Directory
import ai.belmetor.library.internal.filestore.DirectoryProvider
import ai.belmetor.library.util.extenstions.getOrLogAndReport
import ai.belmetor.library.util.extenstions.toDirectory
import android.content.Context
import java.io.File

internal class HubDirectory(
    parent: Directory,
    private val launchId: String?,
) : ChildDirectory(parent, "data-hub") {

    /**
     * Null when no launch id is set, so there is then no current span.
     */
    override fun getCurrentSpanDirectory(): LaunchDirectory? = launchId?.let {
        LaunchDirectory(this, it)
    }

    override fun getOldSpansDirectories(): List<LaunchDirectory> {
        return runCatching {
            // With a null launchId, every subdirectory counts as old. A null listing yields an
            // empty list.
            this.listFiles { it.isDirectory && it.name != launchId }
                ?.map {
                    LaunchDirectory(this, it.name)
                } ?: emptyList()
        }.getOrLogAndReport(emptyList(), "Error while getting hub old directories.")
    }

    internal class HubDirectoryProvider(
        private val ctxGetter: () -> Context?,
        private val rootDirGetter: (Context) -> File?,
    ) : DirectoryProvider<HubDirectory> {
        private var currentSpanId: String? = null

        override fun setCurrentSpanId(spanId: String?) {
            currentSpanId = spanId
        }

        override fun invoke(): HubDirectory? {
            return ctxGetter()?.let {
                HubDirectory(
                    rootDirGetter(it)?.toDirectory() ?: return@let null,
                    currentSpanId,
                )
            }
        }
    }
}
