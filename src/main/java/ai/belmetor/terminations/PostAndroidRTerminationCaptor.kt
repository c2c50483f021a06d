/*
 * Builds PostAndroidRTerminationSnapshot instances by parsing the previously stored JSON and
 * capturing a new snapshot that extends it. onStart and onShutdown only log.
 */
package ai.belmetor.terminations

import ai.belmetor.commons.logging.logVerbose
import ai.belmetor.commons.snapshot.SnapshotConfigurations

import android.content.Context

import org.json.JSONObject

internal class PostAndroidRTerminationCaptor(
    configurations: SnapshotConfigurations
) : TerminationCapture(configurations) {

    /**
     * When json is null or fails to parse, previous is null, so the capture starts a fresh
     * one-entry timeline.
     */
    override fun getSnapshot(ctx: Context, json: JSONObject?): PostAndroidRTerminationSnapshot {
        val previous = PostAndroidRTerminationSnapshot.fromJson(json)
        return PostAndroidRTerminationSnapshot.Factory.capture(ctx, previous)
    }

    override fun onStart() {
        logVerbose("Starting termination snapshot captor")
    }

    override fun onShutdown() {
        logVerbose("Shutting down termination snapshot captor")
    }
}
