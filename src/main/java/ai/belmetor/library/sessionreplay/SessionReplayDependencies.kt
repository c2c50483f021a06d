/*
 * Gathers the session replay manager's collaborators into one constructor argument. Every one is
 * fixed when the object is built except the recorder, which comes from the factory on each read.
 */
package ai.belmetor.library.sessionreplay

import ai.belmetor.library.InstabugNetworkJob
import ai.belmetor.library.core.eventbus.V3SessionSyncResultEventBus
import ai.belmetor.library.internal.filestore.FileOperation
import ai.belmetor.library.sessionreplay.configurations.CaptureConfigProvider
import ai.belmetor.library.sessionreplay.monitoring.SessionReplayMonitor3
import ai.belmetor.library.sessionreplay.recorder.ReproRecorder
import ai.belmetor.library.util.threading.OrderedExecutorService
import ai.belmetor.library.visualusersteps.ReproCapturingProxy

/** What the session replay manager works with; the recorder is made each time one starts. */
internal class SessionReplayDependencies(
    val sessionDirectoriesManager: DefaultSessionDirectoriesManager,
    val networkJob: InstabugNetworkJob,
    val loggingController: LoggingController,
    val orderedExecutor: OrderedExecutorService,
    val metadataHandler: SessionMetadataHandler,
    val fileOperation: FileOperation<List<SessionFilesDirectory>, List<String>>,
    val configurations: CaptureConfigProvider,
    val reproCapturingProxy: ReproCapturingProxy,
    val monitor: SessionReplayMonitor3,
    val featureState: FeatureState,
    val v3SessionSyncResultEventBus: V3SessionSyncResultEventBus,
    val userEvaluator: SessionReplayUserEvaluator,
    private val recorderFactory: () -> ReproRecorder,
) {
    /**
     * A getter, not a stored value: each read calls the factory again. A caller that needs the
     * same recorder across steps must keep the result of one read.
     */
    val recorder: ReproRecorder
        get() = recorderFactory()
}
