/*
 * Deletes a session's stored data when invoked with its metadata: it submits a delete operation
 * for the session directory named by the uuid, then removes the metadata record.
 */
package ai.belmetor.library.sessionreplay

internal class DeleteSessionFilesAction(
    private val filesDirectory: SessionDirectoriesManager,
    private val metadataHandler: SessionMetadataHandler
): (SRSessionMetadata) -> Unit {
    override fun invoke(metadata: SRSessionMetadata) {
        deleteSessionFiles(metadata)
    }

    private fun deleteSessionFiles(metadata: SRSessionMetadata) {
        filesDirectory.submitFilesDirectoryOperation(SessionDirectoryDeleter(metadata.uuid))
        metadataHandler.deleteSession(metadata.uuid)
    }
}
