/*
 * Holds attachments in one list guarded by the instance lock; getAttachments hands out a copy, and
 * setAttachments replaces the whole content.
 */
package ai.belmetor.commons

import ai.belmetor.library.model.Attachment
import android.net.Uri

/**
 * Keeps attachments in a list; a null uri adds nothing.
 */
class BasicAttachmentsHolder : AttachmentsHolder {

    private val attachments: MutableList<Attachment> = mutableListOf()

    @Synchronized
    override fun addAttachment(uri: Uri?, type: Attachment.Type, visible: Boolean) {
        // Nothing is added for a null uri or a uri with no path; the attachment's name is the
        // uri's last path segment.
        val path = uri?.path ?: return
        attachments.add(Attachment(uri.lastPathSegment, path, type))
    }

    @Synchronized
    override fun getAttachments(): List<Attachment> = attachments.toList()

    @Synchronized
    override fun setAttachments(attachments: List<Attachment>) {
        this.attachments.clear()
        this.attachments.addAll(attachments)
    }
}
