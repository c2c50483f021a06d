/*
 * Selects a session directory's checkpoint screenshots zip as the file to upload.
 */
package ai.belmetor.library.sessionreplay

import java.io.File

internal object ScreenshotsFileSelector: (SessionFilesDirectory) -> File {
    override fun invoke(dir: SessionFilesDirectory): File {
        return dir.screenshotsCheckpointZip
    }
}
