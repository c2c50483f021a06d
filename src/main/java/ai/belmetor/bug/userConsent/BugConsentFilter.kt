/*
 * Strips data from a bug report according to the action types attached to it. applyUserConsents
 * walks the bug's actionTypes and sends each one to a removal routine. Auto-captured media removal
 * takes out screenshot, view-hierarchy, screen-recording and visual-steps attachments, and also
 * clears metadata and the state's visual user steps. Log removal calls dropLogs on the state and
 * removes plain file attachments. Each removed attachment is passed to
 * AttachmentUtils.deleteAttachmentFile and then dropped from the bug's attachment list.
 */
package ai.belmetor.bug.userConsent

import ai.belmetor.bug.model.Bug
import ai.belmetor.bug.utils.AttachmentUtils
import ai.belmetor.library.model.Attachment
import ai.belmetor.library.util.dropLogs

internal class BugConsentFilter : ConsentHandler {

    override fun applyUserConsents(bug: Bug) {
        // A null or empty action list does nothing, and values other than the two handled below,
        // such as NO_CHAT, fall through the when unhandled.
        bug.actionTypes
            ?.takeIf { it.isNotEmpty() }
            ?.forEach { actionType ->
                when (actionType) {
                    ActionType.DROP_AUTO_CAPTURED_MEDIA -> dropAutoCapturedMedia(bug)
                    ActionType.DROP_LOGS -> dropLogs(bug)
                }
            }
    }

    private fun dropAutoCapturedMedia(bug: Bug) {
        removeCapturedAttachments(bug)
        clearMetadata(bug)
        clearStateVisualUserSteps(bug)
    }

    private fun removeCapturedAttachments(bug: Bug) {
        val attachments = bug.attachments
        val attachmentsToRemove = mutableListOf<Attachment>()
        if (!attachments.isNullOrEmpty()) {
            attachments.forEach { attachment ->
                if (listOf(
                        Attachment.Type.VIEW_HIERARCHY,
                        Attachment.Type.MAIN_SCREENSHOT,
                        Attachment.Type.AUTO_SCREEN_RECORDING_VIDEO,
                        Attachment.Type.VISUAL_USER_STEPS
                    ).contains(attachment.type)
                ) {
                    // Matches are collected and removed after the loop so the attachment list is
                    // not changed while it is being iterated.
                    attachmentsToRemove.add(attachment)
                    AttachmentUtils.deleteAttachmentFile(attachment, bugId = bug.id)
                }
            }
            attachments.removeAll(attachmentsToRemove)
        }
    }

    private fun clearMetadata(bug: Bug) {
        bug.metadata = null
    }

    private fun clearStateVisualUserSteps(bug: Bug) {
        bug.state?.visualUserSteps = null
    }

    private fun dropLogs(bug: Bug) {
        bug.state?.dropLogs()
        removeAttachmentFiles(bug)
    }

    private fun removeAttachmentFiles(bug: Bug) =
        bug.attachments
            ?.filter {
                it.type == Attachment.Type.ATTACHMENT_FILE
            }
            ?.also { logAttachments: List<Attachment> ->
                logAttachments.forEach { attachment ->
                    AttachmentUtils.deleteAttachmentFile(attachment, bugId = bug.id)
                }
            }?.let { logAttachments ->
                bug.attachments.removeAll(logAttachments.toList())
            }
}
