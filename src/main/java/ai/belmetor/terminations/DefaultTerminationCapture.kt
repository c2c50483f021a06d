package ai.belmetor.terminations

import ai.belmetor.commons.logging.logVerbose
import ai.belmetor.commons.snapshot.SnapshotConfigurations
import ai.belmetor.terminations.configuration.TerminationConfig
import android.content.Context
import org.json.JSONObject

/**
 * The termination captor before Android R, where the system keeps no record of how a process
 * ended: each snapshot carries its time and the ANR and crash flags.
 */
internal class DefaultTerminationCapture(
    configurations: SnapshotConfigurations,
    @Suppress("unused") private val configProvider: TerminationConfig,
) : TerminationCapture(configurations) {

    override fun getSnapshot(ctx: Context, previousSnapshot: JSONObject?): PreAndroidRTerminationSnapshot =
        PreAndroidRTerminationSnapshot.Factory.capture(ctx, PreAndroidRTerminationSnapshot.fromJson(previousSnapshot))

    override fun onStart() {
        logVerbose("Starting termination snapshot captor")
    }

    override fun onShutdown() {
        logVerbose("Shutting down termination snapshot captor")
    }
}
