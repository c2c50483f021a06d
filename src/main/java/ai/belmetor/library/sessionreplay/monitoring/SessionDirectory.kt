/*
 * A session's folder, named by its id inside the monitoring directory, holding its analytics.txt
 * file.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.Directory
import java.io.File

class SessionDirectory(val sessionId: String, parent: MonitoringDirectory) :
    Directory(parent, sessionId) {

    val analyticsFile: File
        get() = File(this, "analytics.txt")
}
