package ai.belmetor.library.sessionreplay

/** Keeps the session replay metadata (id, start, partial id, status) of each session. */
internal interface SessionMetadataHandler {
    fun insertMetadata(metadata: SRSessionMetadata)
    fun getAllSessions(): List<SRSessionMetadata>
    fun getSessionsByStatus(vararg statuses: String): List<SRSessionMetadata>
    fun updateStatus(uuid: String, status: String)
    fun updateSyncStatus(uuids: List<String>, from: String, to: String)
    fun deleteSession(uuid: String)
}
