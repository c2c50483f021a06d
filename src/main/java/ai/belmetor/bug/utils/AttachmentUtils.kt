package ai.belmetor.bug.utils

import ai.belmetor.bug.network.BugsCache
import ai.belmetor.bug.model.Bug
import ai.belmetor.library.model.Attachment
import ai.belmetor.library.util.BelmetorSDKLogger
import android.content.Context
import android.net.Uri
import java.io.File

internal object AttachmentUtils {

    /**
     * Copies the file the uri names (a file or a content uri) into the bug's cache folder and adds
     * it to the bug as an attachment of the type; false when it can't be read.
     */
    @JvmStatic
    fun addAttachment(context: Context, bug: Bug, uri: Uri, type: Attachment.Type): Boolean = runCatching {
        val name = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotBlank() } ?: "attachment"
        val target = File(BugsCache.getBugDirectory(context, bug.id), name.let { if ('.' in it) it else "$it.png" })
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { input.copyTo(it) }
        } ?: return false
        bug.attachments.add(Attachment(target.name, target.absolutePath, type))
        true
    }.getOrElse {
        BelmetorSDKLogger.e("BELMETOR-BR", "Couldn't add attachment $uri", it)
        false
    }

    @JvmStatic
    fun deleteAttachmentFile(attachment: Attachment, bugId: String?) {
        val file = attachment.localPath?.let { File(it) } ?: return
        if (file.exists() && !file.delete()) {
            BelmetorSDKLogger.w("BELMETOR-BR", "Couldn't delete attachment ${attachment.name} of bug $bugId")
        }
    }
}
