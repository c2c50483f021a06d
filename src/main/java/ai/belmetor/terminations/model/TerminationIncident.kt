/*
 * Models an app termination incident and builds it from a captured state and optional repro
 * screenshots. Factory.create marks the state as foreground, writes it as JSON into the incident's
 * own saving directory, keeps the resulting file URI, and then zips the screenshots into an
 * attachment. loadState later reads the state back from that URI, and clearState drops it from
 * memory. Attachments go to an internal holder, while equality and hashing depend only on metadata
 * and incident ID.
 */
package ai.belmetor.terminations.model

import ai.belmetor.commons.AttachmentsHolder
import ai.belmetor.commons.BasicAttachmentsHolder
import ai.belmetor.commons.caching.DiskHelper
import ai.belmetor.commons.models.Incident
import ai.belmetor.commons.models.IncidentMetadata
import ai.belmetor.library.internal.storage.DiskUtils
import ai.belmetor.library.internal.storage.operation.WriteStateToFileDiskOperation
import ai.belmetor.library.model.Attachment
import ai.belmetor.library.model.State
import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Represents an app termination incident.
 *
 * @param metadata The metadata of the incident.
 *
 * @property incidentId The ID of the incident.
 */
internal class Termination(override val metadata: IncidentMetadata, val incidentId: Long) : Incident, AttachmentsHolder {
    /**
     * Starts at 1 for every new incident; nothing in this class changes it.
     */
    var attemptCount: Int = 1

    var sessionId: String? = null

    var description: String? = null

    var state: State? = null

    /**
     * Set by Factory.create only when both a context and a state were given, and null otherwise;
     * loadState reads from it.
     */
    var stateFileUri: Uri? = null

    private val attachmentsHolder: AttachmentsHolder = BasicAttachmentsHolder()

    /**
     * The directory is keyed by the type name and the incident ID, so the state file and the
     * screenshot zip of one incident end up together.
     */
    override fun getSavingDirOnDisk(ctx: Context): File {
        return DiskHelper.getIncidentSavingDirectory(ctx, type.name, incidentId.toString())
    }

    override val type: Incident.Type
        get() = Incident.Type.Termination

    override fun addAttachment(uri: Uri?, type: Attachment.Type, visible: Boolean) {
        attachmentsHolder.addAttachment(uri, type, visible)
    }

    /**
     * Mutable fields such as sessionId, state and attachments are ignored, so two incidents with
     * equal metadata and ID compare equal even when their contents differ; hashCode uses the same
     * two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Termination) return false

        if (metadata != other.metadata) return false
        if (incidentId != other.incidentId) return false

        return true
    }

    override fun getAttachments(): List<Attachment> {
        return attachmentsHolder.attachments
    }

    override fun hashCode(): Int {
        var result = metadata.hashCode()
        result = 31 * result + incidentId.hashCode()
        return result
    }

    override fun setAttachments(attachments: MutableList<Attachment>) {
        attachmentsHolder.setAttachments(attachments)
    }

    override fun toString(): String {
        return "Termination(metadata=$metadata, id=$incidentId)"
    }

    /**
     * Loads the state of the incident from the state file.
     * @param context The context to use.
     */
    fun loadState(context: Context) {
        // Passes stateFileUri even when it is null, so the result in that case is whatever
        // State.getState returns for a null URI.
        state = State.getState(context, stateFileUri)
    }

    /**
     * Clears the state of the incident.
     */
    fun clearState() {
        // Only drops the in-memory copy; the file at stateFileUri stays on disk.
        state = null
    }

    /**
     * Factory for creating new instances of [Termination].
     */
    object Factory {
        fun create(
            context: Context?,
            id: Long,
            sessionId: String,
            state: State?,
            reproScreenshotsDirectory: File?,
            metadata: IncidentMetadata = IncidentMetadata.Factory.create()
        ): Termination {
            val incident = Termination(metadata, id)

            // Runs before serialising, so the state file is written with the foreground status
            // already applied.
            state?.setAppStatusToForeground()

            // Without a context there is no saving directory, so the state is not persisted and
            // the incident's URI stays null.
            val storedStateFileStringUri = if (context != null && state != null) {
                writeStateFile(state, context, incident.getSavingDirOnDisk(context))
            } else {
                null
            }
            incident.stateFileUri = storedStateFileStringUri

            if (reproScreenshotsDirectory != null && context != null) {
                attachReproScreenshots(incident, context, reproScreenshotsDirectory)
            }

            incident.sessionId = sessionId

            return incident
        }

        /**
         * Creates a new [Termination] incident with a creator function.
         */
        fun createWithCreator(
            id: Long,
            metadata: IncidentMetadata,
            creator: (Termination) -> Unit
        ): Termination {
            // Writes no state file and adds no attachments; the caller's lambda must fill in any
            // fields it needs on the bare incident.
            val incident = Termination(metadata, id)
            creator(incident)
            return incident
        }

        private fun writeStateFile(state: State, context: Context, savingDir: File): Uri {
            // Uses a fixed file name, so writing twice for the same incident ID targets the same
            // file.
            val stateFile = DiskHelper.getIncidentStateFile(savingDir, "app_termination_state")

            val storedFileUri =
                DiskUtils.with(context)
                    .writeOperation(WriteStateToFileDiskOperation(stateFile, state.toJson()))
                    .execute()

            return storedFileUri
        }

        private fun attachReproScreenshots(
            incident: Termination,
            context: Context,
            reproScreenshotsDirectory: File
        ) {
            val savingDir = incident.getSavingDirOnDisk(context)
            // The result is a pair of the zip path, which may be null, and a flag telling whether
            // the screenshots were compressed.
            val result =
                DiskHelper.getReproScreenshotsZipPath(
                    context,
                    incident.incidentId.toString(),
                    savingDir,
                    reproScreenshotsDirectory
                )

            val reproScreenshotZipPath = result.first
            val isReproStepsCompressed = result.second

            // A null path means no zip was produced, so nothing is attached; the compressed flag
            // is passed on as the attachment's visible argument.
            reproScreenshotZipPath?.let {
                incident.addAttachment(Uri.parse(it), Attachment.Type.VISUAL_USER_STEPS, isReproStepsCompressed)
            }
        }
    }
}
