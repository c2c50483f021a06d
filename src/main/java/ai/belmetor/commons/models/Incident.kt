package ai.belmetor.commons.models

import android.content.Context
import java.io.File

/**
 * A problem of the app the SDK reports (a crash, an ANR, a termination, …), kept on disk until sent.
 */
interface Incident {
    val metadata: IncidentMetadata

    val type: Type

    /** The folder the incident's files (state, attachments) are kept in. */
    fun getSavingDirOnDisk(ctx: Context): File

    enum class Type {
        Termination,
        ANR,
        FatalHang,
        FatalCrash,
        NDKCrash,
        NonFatalCrash,
        BG_ANR,
    }
}
