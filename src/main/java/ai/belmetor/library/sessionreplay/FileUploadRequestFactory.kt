/*
 * Builds a POST request that uploads one session file. The session identity is put into the
 * endpoint, the file chosen by fileGetter supplies the path and name, and the file's extension
 * picks the MIME type. Null is returned when no path or name can be resolved.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.networkv2.request.FileToUpload
import ai.belmetor.library.networkv2.request.Request
import ai.belmetor.library.settings.SettingsManager
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

internal object FileUploadRequestFactory {
    @Suppress("RegExpRedundantEscape")
    fun buildRequest(
        composite: Pair<SRSessionMetadata, SessionFilesDirectory>,
        fileGetter: (SessionFilesDirectory) -> File,
        endpoint: String,
    ): Request? {
        val (session, filesDirectory) = composite
        // Example: token T, startTime 100 and partialId 3 give T-100-3, and every :session_id in
        // the endpoint is replaced with it.
        val fullSessionId = "${SettingsManager.getInstance().appToken}-${session.startTime}-${session.partialId}"
        val finalEndpoint = endpoint.replace(":session_id".toRegex(), fullSessionId)

        // Any exception from fileGetter or Uri parsing becomes a pair of nulls, so the method
        // returns null instead of throwing.
        val (filePath, fileName) =
            runCatching {
                val parsed = Uri.parse(fileGetter(filesDirectory).absolutePath)
                parsed.path to parsed.lastPathSegment
            }.getOrDefault(null to null)

        if (filePath == null || fileName == null) return null

        val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        // An unknown or missing extension leaves the MIME type as an empty string.
        val mimeType = extension?.let {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(it)
        } ?: ""

        return Request.Builder()
            .method("POST")
            .endpoint(finalEndpoint)
            .type(2)
            .fileToUpload(
                FileToUpload("file", fileName, filePath, mimeType),
            )
            .build()
    }
}
