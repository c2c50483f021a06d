package ai.belmetor.library

import ai.belmetor.library.sessionreplay.model.SessionMetadata

/** Asked, for each finished session, whether its replay may be sent. */
fun interface SessionSyncListener {
    fun onSessionReadyToSync(metadata: SessionMetadata): Boolean
}
