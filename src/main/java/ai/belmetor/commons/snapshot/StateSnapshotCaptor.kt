package ai.belmetor.commons.snapshot

import ai.belmetor.library.model.State

import org.json.JSONObject

import java.io.File

/**
 * The snapshots of the app's state kept in a session's folder ("state-snapshot.json").
 */
internal object StateSnapshotCaptor {
    /** The session's last state snapshot, or null when it has none. */
    @JvmStatic
    fun getStateSnapshot(sessionDir: File): State? =
        File(sessionDir, "state-snapshot.json")
            .takeIf { it.exists() }
            ?.let { State.fromJson(JSONObject(it.readText())) }
}
