/*
 * Picks the analytics.txt file inside a session directory as the file to read for that session.
 */
package ai.belmetor.library.sessionreplay.monitoring

import ai.belmetor.library.internal.filestore.FileSelector
import java.io.File

internal class SRAnalyticsFileSelector : FileSelector<SessionDirectory, File> {
    override fun invoke(input: SessionDirectory): File = input.analyticsFile
}
