package ai.belmetor.library.model.v3Session

import ai.belmetor.library.core.eventbus.coreeventbus.IBGSdkCoreEvent

/** Maps an in-memory v3 session to the core events that tell of it. */
internal object IBGSessionMapper {
    val IBGInMemorySession.asForegroundStartEvent: IBGSdkCoreEvent.V3Session.V3StartedInForeground
        get() = IBGSdkCoreEvent.V3Session.V3StartedInForeground(startTime.microStartTime, id, randomID)
}
